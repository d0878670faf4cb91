package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Workitem operations that delegate to the docbase API. Every traced method has the same shape: a
 * before-trace, the work, then either an after-returning trace or an after-throwing trace followed
 * by a rethrow of the same exception.
 */
@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
public class DfWorkitem extends DfPersistentObject implements IDfWorkitem, IAliasResolution {
    /**
     * One static part per traced method, tjp_8 through tjp_18. Each method must keep using its own
     * part, or its trace entries are reported under another method.
     */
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


    @Override
    public IDfId addPackageEx(String packageName, String packageType, IDfList componentIds, IDfList componentNames, int skillLevel) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily, at most once per call, and reused by whichever
                // after-trace fires. The tracing condition is tested again at each point, so
                // tracing may be off at the before-trace and on afterwards. The null checks cover
                // that case.
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        packageName, packageType,
                        componentIds, componentNames,
                        Conversions.intObject(skillLevel)
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The server version is checked before the arguments. An older server therefore
            // reports error 519 even when the package name or type is also invalid.
            if (!DfWorkflow.isServer53SP1Above(getObjectSession())) {
                throw new DfException(519, "addPackageEx", "5.3.SP1", null);
            }
            // IllegalArgumentException is unchecked and not a DfException. It still passes through
            // the catch below, so it is traced as thrown before reaching the caller.
            if (StringUtil.isEmptyOrNull(packageName)) {
                throw new IllegalArgumentException("package name is null or empty");
            }
            if (StringUtil.isEmptyOrNull(packageType)) {
                throw new IllegalArgumentException("package type is null or empty");
            }
            // Either component list may be null here. The defaults are filled in by
            // addPackageInternal, not by this method.
            IDfId idfid = addPackageInternal(packageName, packageType, componentIds, componentNames, skillLevel);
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
            // Rethrowing the caught Throwable compiles only because the try body throws nothing
            // but DfException and unchecked exceptions. Adding a call that throws another checked
            // exception breaks this.
            throw throwable1;
        }
    }

    /**
     * This method has its own static part, so one addPackageEx call produces two nested trace
     * entries.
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
            // This check runs on the id list as the caller passed it, so it can receive null.
            // Moving it below the default would change what it inspects.
            checkComponentTypes(getObjectSession(), packageTypeArg, componentIdsArg);
            // A null id list becomes a new empty list, so the server call never gets null ids.
            if (componentIdsArg == null)
                componentIdsArg = new DfList(3);
            // Names are derived only when the caller gave none. This must follow the id default so
            // a null id list is never passed in. With no ids, the names are derived from an empty
            // list.
            if (compNameListArg == null)
                compNameListArg = DfWorkflow.getComponentNames(getObjectSession(), componentIdsArg);
            // The server receives the filled-in lists, while the traces keep reporting the
            // caller's originals.
            IDfId resultId = getDocbaseApi().witemAddPackage(getObjectId(), packageNameArg, packageTypeArg, componentIdsArg, compNameListArg, skillLevelArg);
            // A refresh is requested only after the server call returns. If that call throws, no
            // refresh is requested.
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
            // If the id names an object that is not a package, the cast throws ClassCastException.
            // That exception is traced and rethrown like any other.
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
            // Validation runs after the before-trace, so a rejected name still appears in the
            // trace as a call that threw.
            if (StringUtil.isEmptyOrNull(packageName)) {
                throw new IllegalArgumentException("package name is null or empty");
            } else {
                // The package is removed by name. An empty or null name never reaches the server.
                getDocbaseApi().witemRemovePackage(getObjectId(), packageName);
                requestDelayedDataRefresh();
                // A void method reports null as its result to the after-returning trace.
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
            // Nothing local is checked before acquiring; any rejection comes from the server call.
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
            // The list is passed through unchecked, including when it is null.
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
            // The list is passed through unchecked, and the refresh follows only a successful
            // call.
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
            // No range check is made on the priority here; any value goes to the server.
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
            // The name is unquoted before validation, so a quoted empty name is rejected just like
            // an empty one. The trace records the name as given, with its quotes.
            String unquotedUser = DfUtil.fromQuotedString(user);
            if (StringUtil.isEmptyOrNull(unquotedUser)) {
                throw new IllegalArgumentException("user name is null or empty");
            } else {
                // The session's alias set is passed along with the unquoted user name.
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
            // The activity is looked up by this workitem's activity definition id. A non-activity
            // object fails the cast.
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
            // This call is itself traced, so the trace shows getActivity nested inside
            // isDelegatable. If the lookup throws, that exception propagates and false is not
            // returned.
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
                // The primitive result is boxed only when tracing is on at this point.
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
}
