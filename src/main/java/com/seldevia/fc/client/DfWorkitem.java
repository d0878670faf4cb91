/*
 * Represents one workflow work item on the client. It reads its own attributes (workflow id,
 * activity sequence number, activity definition id, ports, performers) and loads the workflow,
 * process and activity objects through the object session to find the neighbouring, forward and
 * reject activities. Operations that change state, such as package and attachment changes,
 * acquire, repeat, output, priority, delegation, pause, resume, queue and complete, are passed to
 * the docbase API with this item's object id, and most then call requestDelayedDataRefresh. The
 * activity name and the forward and reject lists are cached in fields that onDataStale clears.
 * Several methods report entry, return value or thrown exception to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true, using static join point parts built once in the static
 * initializer.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.IDfTime;
import java.util.ArrayList;

/**
 * Work item class that also resolves aliases, through IAliasResolution, against its workflow. The
 * annotations mark it as an intrinsic object and set allowForwarding to false in its replica class
 * info.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;

    /**
     * Runs once when the class loads and fills every final ajc$tjp field before any traced method
     * can use it. Each static part pairs the kind "method-execution" with a signature given as
     * strings: a modifier code that matches java.lang.reflect.Modifier (1 public, 2 private), the
     * method name, the declaring class, colon-terminated parameter types and names, the exceptions
     * and the return type.
     */
    static
    {
        try
        {
            // Class.forName loads the class by its full name, and it is the only call here that
            // can throw ClassNotFoundException.
            Factory factory = new Factory("DfWorkitem.java", Class.forName("com.seldevia.fc.client.DfWorkitem"));
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:", "packageName:packageType:componentIds:componentNames:skillLevel:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 197);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPackageInternal", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:", "packageNameArg:packageTypeArg:componentIdsArg:compNameListArg:skillLevelArg:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 267);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackage", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfId:", "packageId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPackage"), 332);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePackage", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:", "packageName:", "com.seldevia.fc.common.DfException:", "void"), 367);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "acquire", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException:", "void"), 408);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "repeat", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList:", "list:", "com.seldevia.fc.common.DfException:", "void"), 442);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOutput", "com.seldevia.fc.client.DfWorkitem", "com.seldevia.fc.common.IDfList:", "list:", "com.seldevia.fc.common.DfException:", "void"), 476);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPriority", "com.seldevia.fc.client.DfWorkitem", "int:", "newPriority:", "com.seldevia.fc.common.DfException:", "void"), 511);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "delegateTask", "com.seldevia.fc.client.DfWorkitem", "java.lang.String:", "user:", "com.seldevia.fc.common.DfException:", "void"), 545);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivity", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfActivity"), 586);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDelegatable", "com.seldevia.fc.client.DfWorkitem", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 621);
        }
        catch (ClassNotFoundException e)
        {
            // The checked exception is turned into NoClassDefFoundError, so class loading fails
            // outright and no final join point field is left unassigned.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * All three caches start as null. The first call to getNextActivityNames,
     * getPreviousActivityNames, getForwardActivities or getRejectActivities therefore computes its
     * value from the workflow and process.
     */
    public DfWorkitem() {
        m_rejectActivities = null;
        m_forwardActivities = null;
        m_actName = null;
    }

    /* (non-Javadoc)
       * @see com.seldevia.fc.client.DfPersistentObject#onDataStale()
       */
    @Override
    protected void onDataStale() {
        // The superclass handling runs first, and then all three caches are dropped. Without this,
        // the activity name and the forward and reject lists would go on describing data that the
        // superclass has just marked stale.
        super.onDataStale();
        m_forwardActivities = null;
        m_rejectActivities = null;
        m_actName = null;
    }

    /**
     *  (non-Javadoc)
     * @see com.seldevia.fc.client.IDfWorkitem#getNextActivityNames()
     */
    public IDfList getNextActivityNames() throws DfException {
        // Returns the destination activity name of each process link whose source is this item's
        // activity, with one entry per link. Two links to the same activity add the name twice,
        // and an activity with no outgoing links gives an empty list.
        IDfList names = new DfList();
        // The workflow is loaded on every call, even when m_actName is already cached, because its
        // process id is needed further down.
        IDfWorkflow workflow = (IDfWorkflow) getObjectSession().getObject(getWorkflowId());
        // resolve this work item's activity name from the workflow by its sequence number
        if (m_actName == null) {
            // The first index whose sequence number matches wins. For example, with workflow
            // activities at sequence numbers 0, 1 and 2 and getActSeqno() returning 2, the loop
            // stops at index 2 and caches that activity's name.
            int seqno = getActSeqno();
            for (int i = 0; i < workflow.getActivityCount(); i++) {
                if (workflow.getActSeqno(i) == seqno) {
                    m_actName = workflow.getActName(i);
                    break;
                }
            }
        }
        // No workflow activity has this sequence number. DfException(255) is thrown and m_actName
        // stays null, so the next call searches again.
        if (m_actName == null) {
            throw new DfException(255);
        }
        // collect the destinations of the process links leaving this activity
        IDfProcess process = (IDfProcess) getObjectSession().getObject(workflow.getProcessId());
        for (int i = 0; i < process.getProcessLinkCount(); i++) {
            String src = process.getLinkSrcActivity(i);
            // compareTo returning zero is an exact, case-sensitive string match; a name that
            // differs only in case is not counted.
            if (src.compareTo(m_actName) == 0) {
                String dest = process.getLinkDestActivity(i);
                names.append(dest);
            }
        }
        return names;
    }

    /**
     * <p>
     * (non-Javadoc)
     * @see com.seldevia.fc.client.IDfWorkitem#getPreviousActivityNames()
     */
    public IDfList getPreviousActivityNames() throws DfException {
        // Works like getNextActivityNames, using the same name lookup and the same m_actName
        // cache. The difference is the link direction: it collects the source names of links whose
        // destination is this activity, one entry per link.
        IDfList names = new DfList();
        IDfWorkflow workflow = (IDfWorkflow) getObjectSession().getObject(getWorkflowId());
        // resolve this work item's activity name from the workflow by its sequence number
        if (m_actName == null) {
            int seqno = getActSeqno();
            for (int i = 0; i < workflow.getActivityCount(); i++) {
                if (workflow.getActSeqno(i) == seqno) {
                    m_actName = workflow.getActName(i);
                    break;
                }
            }
        }
        if (m_actName == null) {
            throw new DfException(255);
        }
        // collect the sources of the process links entering this activity
        IDfProcess process = (IDfProcess) getObjectSession().getObject(workflow.getProcessId());
        for (int i = 0; i < process.getProcessLinkCount(); i++) {
            String dest = process.getLinkDestActivity(i);
            if (dest.compareTo(m_actName) == 0) {
                String src = process.getLinkSrcActivity(i);
                names.append(src);
            }
        }
        return names;
    }

    /**
     * Lists the package rows for this item's workflow and activity sequence number, ordered by
     * i_position descending. The query runs in the workflow's own session through
     * executeObjectRelatedQuery.
     */
    public IDfCollection getPackages(String additionalAttributes) throws DfException {
        String sIncludeAttributes = "";
        // A null or empty additionalAttributes adds nothing. Otherwise the text is inserted after
        // a comma. For example, "a_x, a_y" yields "..., r_note_id, a_x, a_y from dmi_package".
        if (additionalAttributes != null && additionalAttributes.length() > 0) {
            sIncludeAttributes = ", " + additionalAttributes;
        }
        String sQuery = "select r_object_id, r_component_id, " +
                        "r_package_name, r_package_type, i_package_oprtn, " +
                        "r_note_id" + sIncludeAttributes + " from dmi_package " +
                        "where r_workflow_id = '" +
                        this.getWorkflowId().toString() + "' and r_act_seqno = " +
                        this.getString("r_act_seqno");
        // The r_package_flag filter is added only when DfActivity.isPackageFlagSupported says the
        // session supports it. Without it, every package row of the activity is returned, as
        // getAllPackages does.
        if (DfActivity.isPackageFlagSupported(this.getObjectSession())) {
            sQuery += " and r_package_flag in (1, 3)";
        }
        // The order clause must follow any filter that was added, which is why it is appended
        // last.
        sQuery += " order by i_position desc";
        IDfQuery packageQuery = new DfQuery();
        packageQuery.setDQL(sQuery);
        return executeObjectRelatedQuery(getWorkflowId(), packageQuery, 0);
    }

    /**
     * Shared by getPackages, getAllPackages and getAttachments. Each of them passes the workflow
     * id and query type 0, so their queries run wherever the workflow object was loaded rather
     * than in this item's session.
     */
    private IDfCollection executeObjectRelatedQuery(IDfId objectId, IDfQuery query, int queryType) throws DfException {
        // load the related object through the original session and run the query in that object's session
        IPersistentObject appObj = (IPersistentObject) this.getOriginalSession().getObject(objectId);
        return query.execute(appObj.getObjectSession(), queryType);
    }

    /**
     * Checks the name and type, then delegates with null component names and skill level 0. A null
     * componentIds is accepted here and is replaced inside addPackageInternal.
     */
    public IDfId addPackage(String packageName, String packageType, IDfList componentIds)
            throws DfException {
        // StringUtil.isEmptyOrNull rejects both null and empty names with IllegalArgumentException
        // before any server call is made.
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }
        return addPackageInternal(packageName, packageType, componentIds, null, 0);
    }

    /**
     * Adds a package with a skill level. The server capability check comes first, so on a session
     * where isServer53SP1Above is false a DfException 519 is thrown even when the arguments are
     * invalid.
     */
    public IDfId addPackageEx(String packageName, String packageType, IDfList componentIds,
                              int skillLevel)
            throws DfException {
        if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
            throw new DfException(519,
                                  "addPackageEx", "5.3.SP1", null);
        }
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }
        // Zero is accepted and any negative level is rejected. The three-argument addPackage
        // always passes 0.
        if (skillLevel < 0) {
            throw new IllegalArgumentException("skill level is negative");
        }
        return addPackageInternal(packageName, packageType, componentIds, null, skillLevel);
    }

    /**
     * The caller supplies the component names. If componentNames is null, addPackageInternal looks
     * them up with DfWorkflow.getComponentNames.
     */
    public IDfId addPackage(String packageName, String packageType, IDfList componentIds,
                            IDfList componentNames) throws DfException {
        if (StringUtil.isEmptyOrNull(packageName)) {
            throw new IllegalArgumentException("package name is null or empty");
        }
        if (StringUtil.isEmptyOrNull(packageType)) {
            throw new IllegalArgumentException("package type is null or empty");
        }
        return addPackageInternal(packageName, packageType, componentIds, componentNames, 0);
    }

    /**
     * Lazily built list of the IDfActivity objects reached through REVERT destination ports. Null
     * means it has not been computed since creation or since the last onDataStale.
     */
    IDfList m_rejectActivities;
    /**
     * Lazily built list of the IDfActivity objects used for forwarding. Null means it has not been
     * computed since creation or since the last onDataStale.
     */
    IDfList m_forwardActivities;
    /**
     * Name of this item's activity as the workflow lists it, found by sequence number. It stays
     * null until it is resolved.
     */
    String m_actName;


    /**
     * Traced five-argument variant. Unlike the four-argument overload it does not check for a
     * negative skill level, and it passes the caller's component names through. The argument
     * checks run inside the try, so their exceptions also reach the after-throwing advice before
     * being rethrown.
     */
    @Override
    public IDfId addPackageEx(String packageName, String packageType, IDfList componentIds, IDfList componentNames, int skillLevel) throws DfException {
        JoinPoint joinpoint = null;
        try {
            // Tracing happens only when BaseTracingAspect.ajc$if_0() is true. The join point is
            // built at most once per call, and the after-returning or after-throwing step reuses
            // it.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        packageName, packageType,
                        componentIds, componentNames,
                        Conversions.intObject(skillLevel)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
                throw new DfException(519, "addPackageEx", "5.3.SP1", null);
            }
            if (StringUtil.isEmptyOrNull(packageName)) {
                throw new IllegalArgumentException("package name is null or empty");
            }
            if (StringUtil.isEmptyOrNull(packageType)) {
                throw new IllegalArgumentException("package type is null or empty");
            }
            IDfId idfid = addPackageInternal(packageName, packageType, componentIds, componentNames, skillLevel);
            // The same id is given to the after-returning advice and returned unchanged; tracing
            // never changes the result.
            IDfId idtraced2 = idfid;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        packageName, packageType,
                        componentIds, componentNames,
                        Conversions.intObject(skillLevel)
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idtraced2, joinpoint);
            }
            return idfid;
        } catch (Throwable throwable1) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        packageName, packageType,
                        componentIds, componentNames,
                        Conversions.intObject(skillLevel)
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable1, joinpoint);
            }
            throw throwable1;
        }
    }

    /**
     * Common path for all addPackage overloads. It checks each component's type, fills in
     * defaults, asks the docbase API to add the package and returns the id the API gives back.
     */
    private IDfId addPackageInternal(String packageNameArg, String packageTypeArg, IDfList componentIdsArg, IDfList compNameListArg, int skillLevelArg) throws DfException {
        // the join point reports the arguments as passed in, before defaults are filled in
        IDfList originalComponentIds = componentIdsArg;
        IDfList originalCompNameList = compNameListArg;
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9,
                        this, this, new Object[]{packageNameArg,
                                packageTypeArg,
                                originalComponentIds,
                                originalCompNameList,
                                Conversions.intObject(skillLevelArg)});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The type check runs before the defaults are filled in, so it sees the caller's list;
            // a null list checks nothing. A component that is neither packageType nor one of its
            // subtypes aborts with DfException before anything changes on the server.
            checkComponentTypes(getObjectSession(), packageTypeArg, componentIdsArg);
            if (componentIdsArg == null)
                componentIdsArg = new DfList(3);
            // Names are looked up for the final id list, which is the replacement list when the
            // caller gave no ids.
            if (compNameListArg == null)
                compNameListArg = DfWorkflow.getComponentNames(getObjectSession(), componentIdsArg);
            IDfId resultId = getDocbaseApi().witemAddPackage(getObjectId(), packageNameArg, packageTypeArg, componentIdsArg, compNameListArg, skillLevelArg);
            // The server has changed this item, so its data is marked for refresh and later
            // attribute reads can see the new package.
            requestDelayedDataRefresh();
            IDfId retValue = resultId;
            IDfId traceVal = resultId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9,
                        this, this, new Object[]{packageNameArg,
                                packageTypeArg,
                                originalComponentIds,
                                originalCompNameList,
                                Conversions.intObject(skillLevelArg)});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traceVal, joinpoint);
            }
            return retValue;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9,
                        this, this, new Object[]{packageNameArg,
                                packageTypeArg,
                                originalComponentIds,
                                originalCompNameList,
                                Conversions.intObject(skillLevelArg)});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, joinpoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Loads packageId through this item's session and casts the result to IDfPackage. An object of
     * another type fails with ClassCastException, which is traced and rethrown like any other
     * error.
     */
    @Override
    public IDfPackage getPackage(IDfId packageId) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, packageId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfPackage idfpackage = (IDfPackage) getObjectSession().getObject(packageId);
            IDfPackage idftraced1 = idfpackage;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, packageId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idftraced1, joinpoint);
            }
            return idfpackage;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, packageId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes the named package through the docbase API and marks data for refresh. A null or
     * empty name is rejected before any server call, and that rejection also passes through the
     * after-throwing advice.
     */
    @Override
    public void removePackage(String packageName) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this, packageName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (StringUtil.isEmptyOrNull(packageName)) {
                throw new IllegalArgumentException("package name is null or empty");
            } else {
                getDocbaseApi().witemRemovePackage(getObjectId(), packageName);
                requestDelayedDataRefresh();
                // A void method reports null as its returned value to the after-returning advice.
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_11, this, this, packageName);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this, packageName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Acquires this work item through the docbase API, keyed only by its object id, then marks
     * data for refresh. The join point carries no arguments.
     */
    @Override
    public void acquire() throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getDocbaseApi().witemAcquire(getObjectId());
            requestDelayedDataRefresh();
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Passes list to the docbase API unchanged, with no check for null or empty, then marks data
     * for refresh.
     */
    @Override
    public void repeat(IDfList list) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this, list);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getDocbaseApi().witemRepeat(getObjectId(), list);
            requestDelayedDataRefresh();
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this, list);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this, list);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Sends list to the server as this item's output without checking it. setOutputByActivities
     * builds such a list of source port names and then calls this method.
     */
    @Override
    public void setOutput(IDfList list) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_14, this, this, list);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getDocbaseApi().witemSetOutput(getObjectId(), list);
            requestDelayedDataRefresh();
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_14, this, this, list);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_14, this, this, list);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Sends newPriority to the server without a range check. The int is boxed only to build the
     * join point arguments.
     */
    @Override
    public void setPriority(int newPriority) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(newPriority));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            getDocbaseApi().witemSetPriority(getObjectId(), newPriority);
            requestDelayedDataRefresh();
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(newPriority));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.intObject(newPriority));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Reassigns the work item to user after DfUtil.fromQuotedString removes any quoting, and
     * passes the session's alias set along. The join point records the user exactly as given.
     */
    @Override
    public void delegateTask(String user) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this, user);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String unquotedUser = DfUtil.fromQuotedString(user);
            // The check runs on the unquoted name, so a value that is empty once unquoted is
            // rejected as well.
            if (StringUtil.isEmptyOrNull(unquotedUser)) {
                throw new IllegalArgumentException("user name is null or empty");
            } else {
                getDocbaseApi().witemReassign(getObjectId(), unquotedUser, getObjectSession().getAliasSet());
                requestDelayedDataRefresh();
                Object obj = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinpoint == null) {
                        joinpoint = Factory.makeJP(ajc$tjp_16, this, this, user);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this, user);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Loads the activity definition named by r_act_def_id. isDelegatable, isSequentialActivity,
     * hasSelfRejectLink and the forward list all call this, and the object is fetched through the
     * session on each call.
     */
    @Override
    public IDfActivity getActivity() throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfActivity idfactivity = (IDfActivity) getObjectSession().getObject(getActDefId());
            IDfActivity idftraced1 = idfactivity;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idftraced1, joinpoint);
            }
            return idfactivity;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Decides delegation from the activity's performer flag. It calls the traced getActivity, so
     * one call can produce two traced entries. The result is boxed with Conversions.booleanObject
     * only for the after-returning advice.
     */
    @Override
    public boolean isDelegatable() throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag;
            flag = false;
            IDfActivity idfactivity = getActivity();
            int performerFlag = idfactivity.getPerformerFlag();
            // only performer flags 1 and 3 allow delegation
            if (performerFlag == 1 || performerFlag == 3) {
                flag = true;
            }
            boolean flag1 = flag;
            boolean traceval = flag1;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object tracedResult = Conversions.booleanObject(traceval);
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinpoint);
            }
            return flag1;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

	/**
	 * Returns true if the workitems of the current activity are performed in
	 * sequence (performer type 9).
	 * @throws DfException
	 */
	protected boolean isSequentialActivity() throws DfException {
		// The activity is loaded on each call and nothing is cached, so the answer follows the
		// current definition.
		boolean rv = this.getActivity().getPerformerType() == 9;
		return rv;
	}

	/**
	 * Finds the workflow's activity index by r_act_seqno and returns true when exactly one work
	 * item of that activity is not yet complete. For example, total 3 with complete 2 gives true,
	 * and total 3 with complete 1 gives false. If findInt returns a negative index, the result is
	 * false.
	 */
	protected boolean isLastPerformerOfActivity() throws DfException {
		boolean rv = false;

		IDfWorkflow wf = (IDfWorkflow) this.getObjectSession().getObject(this.getWorkflowId());
		int i = wf.findInt("r_act_seqno", this.getActSeqno());

		if (i >= 0) {
			int totalWItem = wf.getTotalWitem(i);
			int completeWItem = wf.getCompleteWitem(i);
			rv = ((totalWItem - 1) == completeWItem);
		}
		return rv;
	}

	/**
	 * True when no work item of the activity has completed yet, for example complete 0 out of 3.
	 * It is false when the sequence number is not found.
	 */
	protected boolean isFirstPerformerOfActivity() throws DfException {
		boolean rv = false;

		IDfWorkflow wf = (IDfWorkflow) this.getObjectSession().getObject(this.getWorkflowId());
		int i = wf.findInt("r_act_seqno", this.getActSeqno());

		if (i >= 0) {
			int completeWItem = wf.getCompleteWitem(i);
			rv = (completeWItem == 0);
		}
		return rv;
	}

	/**
	 * Looks for a process link whose source and destination are both this activity and whose
	 * destination port on this activity has type REVERT, compared case-insensitively. It stops at
	 * the first such link.
	 */
	protected boolean hasSelfRejectLink() throws DfException {
		boolean rv = false;

		IDfId wId = this.getWorkflowId();
		IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));

		IDfId pId = wf.getProcessId();
		IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));

		IDfId dId = this.getActDefId();
		// The process holds the activity names. This finds the name at the index whose
		// r_act_def_id matches this item's definition.
		int p = process.findId("r_act_def_id", dId);
		String activity = process.getActivityName(p);

		// link in the same activity
		for (int j = 0, num = process.getProcessLinkCount(); j < num; j++) {
			String src = process.getLinkSrcActivity(j);
			String dest = process.getLinkDestActivity(j);
			if (activity.equals(src) && activity.equals(dest)) {
				String port = process.getLinkDestPort(j);
				IDfActivity act = this.getActivity();

				// The port is found by name on this activity's own definition so that its type can
				// be read.
				p = act.findString("r_port_name", port);

				if (act.getPortType(p).equalsIgnoreCase("REVERT")) {
					rv = true;
					break;
				}
			}
		}

		return rv;
	}

	/**
	 * Builds the list once and caches it: the activities reached by links leaving this activity
	 * whose destination port has type REVERT. Later calls return the same list object until
	 * onDataStale clears it.
	 */
	@Override
	public IDfList getRejectActivities() throws DfException {
		if (this.m_rejectActivities == null) {

			String activity = null;

			// the activity itself is left out of the reject list when a
			// sequential activity's first performer has a self reject link
			boolean notIncludeSelf = false;

			this.m_rejectActivities = new DfList();
			IDfId wId = this.getWorkflowId();
			IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));
			IDfId pId = wf.getProcessId();
			IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));

			IDfId dId = this.getActDefId();
			int p = process.findId("r_act_def_id", dId);
			activity = process.getActivityName(p);

			IDfActivity act = null;

			// The helpers are evaluated in order and short-circuit. A non-sequential activity
			// skips the workflow counts and the self-link scan.
			if (isSequentialActivity() && isFirstPerformerOfActivity() && hasSelfRejectLink()) {
				notIncludeSelf = true;
			} else {
				notIncludeSelf = false;
			}

			// links leaving the current activity
			for (int j = 0, num1 = process.getProcessLinkCount(); j < num1; j++) {
				String s1 = process.getLinkSrcActivity(j);

				if (activity.equals(s1)) {
					String dest = process.getLinkDestActivity(j);
					String destPort = process.getLinkDestPort(j);

					// A link is skipped only when self-exclusion is on and the link points back to
					// this activity. For example, the first performer of a sequential activity
					// with a REVERT self link is offered only other activities.
					if (!notIncludeSelf || !dest.equals(activity)) {
						// Resolves the destination name to its activity definition, and the first
						// matching activity name wins.
						for (int k = 0, num2 = process.getActivityCount(); k < num2; k++) {
							if (dest.equals(process.getActivityName(k))) {
								dId = process.getActivityDefId(k);
								act = ((IDfActivity) this.getObjectSession().getObject(dId));

								break;
							}

						}

						// Only the port named by the link is checked, and the scan stops at that
						// port. A destination reached through two REVERT links is added twice.
						for (int m = 0, num3 = act.getPortCount(); m < num3; m++) {
							if (destPort.equals(act.getPortName(m))) {
								if (act.getPortType(m).equalsIgnoreCase("REVERT")) {
									this.m_rejectActivities.append(act);
								}
								break;
							}
						}

					}

				}

			}

		}

		return this.m_rejectActivities;
	}

	/**
	 * Builds the list once and caches it: the destinations of outgoing links that enter an INPUT
	 * port, plus this activity itself when it is sequential and more than one of its work items is
	 * still incomplete.
	 */
	@Override
	public IDfList getForwardActivities() throws DfException {
		if (this.m_forwardActivities == null) {

			String activity = null;

			this.m_forwardActivities = new DfList();
			IDfId wId = this.getWorkflowId();
			IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));
			IDfId pId = wf.getProcessId();
			IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));

			IDfActivity act = null;

			this.getActSeqno();

			wf.getActivityCount();

			// When the process's special app is "distribution3", compared case-insensitively, and
			// this is not the last performer, the list holds only this item's own activity and no
			// links are examined.
			if (process.getSpecialApp().equalsIgnoreCase("distribution3") && !this.isLastPerformerOfActivity()) {
				this.m_forwardActivities.append(this.getActivity());
			} else {
				IDfId dId = this.getActDefId();
				int p = process.findId("r_act_def_id", dId);
				activity = process.getActivityName(p);

				// links leaving the current activity
				for (int i = 0, num1 = process.getProcessLinkCount(); i < num1; i++) {
					String s1 = process.getLinkSrcActivity(i);

					if (activity.equals(s1)) {
						String dest = process.getLinkDestActivity(i);
						String destPort = process.getLinkDestPort(i);

						for (int j = 0, num2 = process.getActivityCount(); j < num2; j++) {
							if (dest.equals(process.getActivityName(j))) {
								dId = process.getActivityDefId(j);
								act = ((IDfActivity) this.getObjectSession().getObject(dId));

								break;
							}
						}

						// Uses the same port match as the reject list, but accepts INPUT ports
						// instead of REVERT.
						for (int k = 0, num3 = act.getPortCount(); k < num3; k++) {
							if (destPort.equals(act.getPortName(k))) {
								if (act.getPortType(k).equalsIgnoreCase("INPUT")) {
									this.m_forwardActivities.append(act);
								}
								break;
							}
						}

					}
				}// end for links

				// For example, with 3 work items and 1 complete, the own activity is added. With 2
				// complete, this is the last performer and it is not added.
				if (isSequentialActivity()) {
					if (!isLastPerformerOfActivity()) {
						this.m_forwardActivities.append(this.getActivity());
					}
				}
			}
		}

		return this.m_forwardActivities;
	}

	/**
	 * Turns the chosen destination activities into the source port names of links that leave this
	 * activity, then sends them with setOutput. An activity definition used by several process
	 * activities matches all of their names.
	 */
	@Override
	public void setOutputByActivities(IDfList actList) throws DfException {
		IDfList outputPorts = new DfList();
		IDfId wId = this.getWorkflowId();
		IDfWorkflow wf = ((IDfWorkflow) this.getObjectSession().getObject(wId));
		IDfId pId = wf.getProcessId();
		IDfProcess process = ((IDfProcess) this.getObjectSession().getObject(pId));
		// check the output ports, and to which activities it is connected
		int actSeqNo = this.getActSeqno();

		// j is the workflow's index for this item's sequence number. It is used to read the
		// activity name that links are matched against.
		int j = wf.findInt("r_act_seqno", actSeqNo);

		// a negative sequence number selects no output ports
		if (actSeqNo >= 0) {
			String aliasName = wf.getActName(j);

			// Ports are appended per requested activity and per link, so one port can appear more
			// than once when it reaches several chosen activities.
			for (int k = 0; k < actList.getCount(); k++) {
				IDfActivity act = (IDfActivity) actList.get(k);
				IDfId actID = act.getObjectId();
				IDfList actNames = new DfList();

				// find the activity names from the process, it may be more than
				// one
				for (int m = 0, num1 = process.getActivityCount(); m < num1; m++) {
					if (process.getActivityDefId(m).equals(actID)) {
						actNames.appendString(process.getActivityName(m));
					}
				}

				// check the srcPort(s) and destPorts of the aliasName to find if
				// it's goes to the activity
				for (int m = 0; m < process.getProcessLinkCount(); m++) {
					if (process.getLinkSrcActivity(m).compareTo(aliasName) == 0) {
						String destActName = process.getLinkDestActivity(m);
						// findStringIndex above -1 means the link's destination is one of the
						// chosen activity's names.
						int destListIndex = actNames.findStringIndex(destActName);
						if (destListIndex > -1) {
							String srcPort = process.getLinkSrcPort(m);
							outputPorts.appendString(srcPort);
						}
					}
				}
			}
		}
		// setOutput runs even when no port was found, and then it sends an empty list.
		this.setOutput(outputPorts);
	}

	/**
	 * Lists the output port entries of this activity's definition that meet the r_package_id
	 * condition and whose package name has no dmi_package row yet for this workflow and sequence
	 * number. Rows are sorted by package name and run as a read query.
	 */
	@Override
	public IDfCollection getMissingOutputPackages() throws DfException {
		IDfId activityId = this.getActDefId();
		IDfId workflowID = this.getWorkflowId();
		int sequenceNum = this.getActSeqno();
		String booleanType = "";
		String booleanAttr = "";

		// When package flags are supported, the flag column is selected and rows are filtered on
		// it. Otherwise both strings stay empty and add nothing to the query.
		if (DfActivity.isPackageFlagSupported(this.getObjectSession())) {
			booleanType = " and r_package_flag in (0, 1) ";
			booleanAttr = " ,r_package_flag ";
		}

		String qry = "select "
				+ "r_port_type, r_port_name, r_package_name, r_package_type, r_package_label, r_package_oprtn, r_package_id"
				+ booleanAttr + " from dm_portinfo " + " where r_package_id = '0000000000000000' and r_port_type = 'OUTPUT' and r_object_id = '"
				+ activityId.toString() + "'" + booleanType
				+ " and r_package_name not in(select x.r_package_name from dmi_package x where x.r_workflow_id=" + "'"
				+ workflowID.toString() + "' and x.r_act_seqno = " + sequenceNum + ") order by r_package_name";

		IDfQuery query = new DfQuery();
		query.setDQL(qry);

		// Unlike getPackages, this query runs directly in this item's session rather than through
		// executeObjectRelatedQuery.
		return query.execute(this.getObjectSession(), IDfQuery.DF_READ_QUERY);
	}
	/**
	 * Read from r_workflow_id on every call. Most navigation and query methods here start from it.
	 */
	public IDfId getWorkflowId() throws DfException
	{

		return getId("r_workflow_id");

	}



	/**
	 * The sequence number that links this work item to its activity entry in the workflow and to
	 * its dmi_package rows.
	 */
	public int getActSeqno() throws DfException
	{

		return getInt("r_act_seqno");

	}
	public IDfId getActDefId() throws DfException
	{

		return getId("r_act_def_id");

	}
	public String getPerformerName() throws DfException
	{

		return getString("r_performer_name");

	}
	public IDfTime getCreationDate() throws DfException
	{

		return getTime("r_creation_date");

	}
	public IDfTime getDueDate() throws DfException
	{

		return getTime("r_due_date");

	}
	public int getPriority() throws DfException
	{

		return getInt("r_priority");

	}
	public IDfId getAutoMethodId() throws DfException
	{

		return getId("r_auto_method_id");

	}
	public int getReturnValue() throws DfException
	{

		return getInt("return_value");

	}
	public IDfId getExecResultId() throws DfException
	{

		return getId("r_exec_result_id");

	}
	public boolean isExecLaunch() throws DfException
	{

		return getBoolean("r_exec_launch");

	}
	public boolean isExecTimeOut() throws DfException
	{

		return getBoolean("r_exec_time_out");

	}
	public String getExecOsError() throws DfException
	{

		return getString("r_exec_os_error");

	}
	/**
	 * Paired with getOutputPortCount to step through the repeating r_output_port values.
	 */
	public String getOutputPort(int valueIndex) throws DfException
	{

		return getRepeatingString("r_output_port", valueIndex);

	}


        public int getOutputPortCount() throws DfException
   {
      return getValueCount("r_output_port");
   }

   /**
    * Paired with getExtendedPerformerCount to step through the repeating r_ext_performer values.
    */
   public String getExtendedPerformer(int valueIndex)
      throws DfException
   {
      return getRepeatingString("r_ext_performer", valueIndex);
   }

   public int getExtendedPerformerCount()
      throws DfException
   {
      return getValueCount("r_ext_performer");
   }

   public int getRuntimeState()
      throws DfException
   {
      return getInt("r_runtime_state");
   }

   public IDfId getQueueItemId()
      throws DfException
   {
      return getId("r_queue_item_id");
   }

   public boolean isSignOffRequired()
      throws DfException
   {
      return getBoolean("r_sign_off_req");
   }

   public IDfTime getLaunchTimeout()
      throws DfException
   {
      return getTime("r_launch_timeout");
   }

   /**
    * Sets performers for the named activity of this item's workflow through the docbase API.
    * userGroupList is passed unchecked, and no refresh is requested for this work item itself.
    */
   public void setPerformers(String actName, IDfList userGroupList)
      throws DfException
   {
      if(StringUtil.isEmptyOrNull(actName))
         throw new IllegalArgumentException("activity name is null or empty");
      getDocbaseApi().wflowSetPerformers(getObjectId(), actName, userGroupList);
      IDfId wflowId = getWorkflowId();
      // a cached copy of the workflow has to reload its data
      if(getObjectSession().getObjectManager().isObjectInCache(wflowId))
      {
         IDfWorkflow wflow = (IDfWorkflow)getObjectSession().getObject(wflowId);
         ((IPersistentObject)wflow).requestDelayedDataRefresh();
      }
   }

   /**
    * Checks the type and id, looks up the component's name with DfWorkflow.getComponentName, and
    * adds the attachment keyed on this item's object id. It returns the id that wflowAddAttachment
    * gives back.
    */
   public IDfId addAttachment(String componentType, IDfId componentId)
      throws DfException
   {
      if(StringUtil.isEmptyOrNull(componentType))
         throw new IllegalArgumentException("component type is null or empty");
      if(componentId == null || componentId.isNull())
         throw new IllegalArgumentException("component id is null or null id");
      String compName = DfWorkflow.getComponentName(getObjectSession(), 
componentId);
      return getDocbaseApi().wflowAddAttachment(getObjectId(), componentType, componentId, 
compName);
   }

   /**
    * Rejects a null id or a null-id value. Unlike the package changes, no data refresh is
    * requested afterwards.
    */
   public void removeAttachment(IDfId attachmentId)
      throws DfException
   {
      if(attachmentId == null || attachmentId.isNull())
      {
         throw new IllegalArgumentException("attachment id is null or null id");
      }
      else
      {
         getDocbaseApi().wflowRemoveAttachment(getObjectId(), attachmentId);
         return;
      }
   }

   /**
    * Lists the attachment rows of the whole workflow, not only this activity, and runs the query
    * in the workflow's session.
    */
   public IDfCollection getAttachments()
      throws DfException
   {
      IDfQuery query = new DfQuery();
      query.setDQL("select r_object_id, r_component_id, r_component_name, r_component_type, r_creator_name, r_creation_date from dmi_wf_attachment where r_workflow_id = '" + 
getWorkflowId().toString() + "'");
      return executeObjectRelatedQuery(getWorkflowId(), query, 0);
   }

   /**
    * Returns the attachment only when it belongs to this item's workflow. A null object, or one
    * from another workflow, yields DfException DM_API_E_BADID carrying the id text.
    */
   public IDfWorkflowAttachment getAttachment(IDfId attachmentId)
      throws DfException
   {
      IDfWorkflowAttachment attachment = (IDfWorkflowAttachment)getObjectSession().getObject(attachmentId);
      if(attachment != null && 
attachment.getWorkflowId().equals(getWorkflowId()))
         return attachment;
      throw new DfException("DM_API_E_BADID", new String[] {
            attachmentId.toString()
         });
   }
    /**
     * Runs the same query as getPackages but without the package flag filter and without an order
     * clause, so every package row of this activity is returned.
     */
    public IDfCollection getAllPackages(String additionalAttributes) throws DfException
    {
        String extraAttributes = "";
        if(additionalAttributes != null && additionalAttributes.length() > 0)
            extraAttributes = ", " + additionalAttributes;
        String queryStr = "select r_object_id, r_component_id, r_package_name, r_package_type, i_package_oprtn, r_note_id" + extraAttributes + " from dmi_package where r_workflow_id = '" + getWorkflowId().toString() + "' and r_act_seqno" + " = " + getString("r_act_seqno");
        IDfQuery query = new DfQuery();
        query.setDQL(queryStr);
        return executeObjectRelatedQuery(getWorkflowId(), query, 0);
    }

    public double getUserCost()
        throws DfException
    {
        return getDouble("user_cost");
    }

    public int getUserTime()
        throws DfException
    {
        return getInt("user_time");
    }

    /**
     * Appends an inbox item for user tied to this work item and passes the session's alias set.
     * None of the arguments is checked here. It then marks data for refresh and returns the id
     * from the API.
     */
    public IDfId queue(String user, String eventType, int priority, boolean sendMail,
                       IDfTime dueDate, String message) throws DfException {
        IDfId id = getDocbaseApi().inboxItemAppend(getObjectId(), user, priority,
                eventType, sendMail, message, dueDate, getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
        return id;
    }

  /**
   * Here the name check comes before the server capability check, the reverse of addPackageEx, so
   * an empty name gives IllegalArgumentException even on an unsupported server. No data refresh
   * follows.
   */
  public void setPackageSkillLevel(String packageName, int skillLevel)
    throws DfException
  {
    if (StringUtil.isEmptyOrNull(packageName))
      throw new IllegalArgumentException("package name is null or empty");
    if (!DfWorkflow.isServer53SP1Above(getObjectSession()))
      throw new DfException(519, "setPackageSkillLevel", "5.3.SP1", null);
    if (skillLevel < 0)
      throw new IllegalArgumentException("skill level is negative");
    getDocbaseApi().wflowSetSkillLevel(getObjectId(), packageName, skillLevel);
  }

  /**
   * Returns 0 when loading the queue item gives null. The double is truncated toward zero by the
   * cast, so 2.9 becomes 2.
   */
  public int getSkillLevel()
    throws DfException
  {
    int skillLevel = 0;
    IDfQueueItem queueItem = (IDfQueueItem)getObjectSession().getObject(getQueueItemId());
    // the skill level is kept in the queue item's position attribute
    if (queueItem != null)
      skillLevel = (int)queueItem.getDouble("position");
    return skillLevel;
  }

/**
 * Resolves the alias against the workflow id rather than this item's id, using the session's alias
 * set. A null alias throws NullPointerException with the message "scopeAlias".
 */
public String resolveAlias(String scopeAlias) throws DfException
    {
        if(scopeAlias == null)
            throw new NullPointerException("scopeAlias");
        else
            return getDocbaseApi().aliasSetResolveAlias(getWorkflowId(), scopeAlias, getObjectSession().getAliasSet());
    }

    /**
     * Static, so it needs no work item. A null list passes, null ids in the list are skipped, and
     * the first component of a wrong type stops the loop with the DfException from
     * checkObjectType.
     */
    public static void checkComponentTypes(IDfSession session, String packageType, IDfList componentIdsList)
    		throws DfException {
			      	        // check the component type (must be packageType or a sub-type of it)
			      	        if (componentIdsList != null) {
			      		    	int count = componentIdsList.getCount();
			      		    	for(int i = 0; i < count; i++) {
			      		    		IDfId dctmComponentId = (IDfId)componentIdsList.get(i);
			      		    		if (dctmComponentId.isNull() == false) { // non-null id
			      		    			IDfPersistentObject dctmComponent = session.getObject(dctmComponentId);
			      		    			checkObjectType(packageType, dctmComponent);
			      		    		}
			      		    	}
			      	        }
			  			}

	/**
	 * Compares pInputType by exact, case-sensitive name against the object's type and all its
	 * supertypes. For example, a type chain type_c, type_b, type_a accepts "type_b" or "type_a"
	 * but not "Type_b".
	 */
	static void checkObjectType(String pInputType, IDfPersistentObject pObject) throws DfException
	{
		ArrayList<String> typeList = getTypeHierarchy(pObject.getType());
		if (typeList.contains(pInputType) == false) {
       		throw DfException.newApiBadType(pObject.getObjectId(), pObject.getType().getName());
		}
	}

	/**
	 * Follows getSuperType until it returns null and lists names from the type itself up to its
	 * root. For example, type_c with parent type_b and grandparent type_a gives [type_c, type_b,
	 * type_a]. Reassigning pType does not affect the caller's reference.
	 */
	static ArrayList<String> getTypeHierarchy(IDfType pType) throws DfException
	{
       		ArrayList<String> typeList = new ArrayList<String>();
           	typeList.add(pType.getName());
           	while ((pType = pType.getSuperType()) != null) {
           		typeList.add(pType.getName());
           	}
           	return typeList;
	}

    /**
     * Pauses the item through the docbase API and marks data for refresh, without tracing.
     */
    public void pause() throws DfException
    {
        getDocbaseApi().witemPause(getObjectId());
        requestDelayedDataRefresh();
    }

    /**
     * Resumes the item through the docbase API and marks data for refresh, without tracing.
     */
    public void resume() throws DfException
    {
        getDocbaseApi().witemResume(getObjectId());
        requestDelayedDataRefresh();
    }

    /**
     * Completes the work item with the result of its automatic method.
     */
    public void completeEx2(int returnValue, String osError, IDfId resultId, int userTime, double userCost)
        throws DfException
    {
        // Passes every value to the server unchecked, together with the session's alias set. The
        // refresh afterwards lets later reads such as getReturnValue or getUserCost reflect what
        // the server stored.
        getDocbaseApi().witemComplete(getObjectId(), returnValue, osError, resultId, userTime, userCost,
                getObjectSession().getAliasSet());
        requestDelayedDataRefresh();
    }
}
