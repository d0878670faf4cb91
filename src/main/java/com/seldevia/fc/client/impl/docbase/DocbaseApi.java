/*
 * Wraps named server methods of a repository connection as typed Java calls. Each public method
 * builds a DynamicallyTypedData argument set, passes one through from the caller, or sends none,
 * and picks a server method name such as EXEC or WflowAddPackage. It then hands both, with an
 * optional target object id, to one of the connection's apply variants, whose return type decides
 * the Java result. The only shared state is the connection given to the constructor, and nothing
 * is cached between calls. Content transfer works through handles: makePuller, makePusher or
 * makeMultiPusher opens a transfer, and later calls such as startPull, seek, endPush or
 * endMultiPush pass that handle back under the HANDLE key.
 */
package com.seldevia.fc.client.impl.docbase;

import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.connection.docbase.UnknownServerResponseException;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-call state: every method creates or receives its own argument set, so instances
 * differ only in the connection they forward to.
 */
public final class DocbaseApi {
    /**
     * Receives every request; a few methods also read its stored exception through getException,
     * and auditSecurityFailure reads its server info to check which methods the server lists.
     */
    private final IDocbaseConnection m_connection;
    /**
     * Batch hint for most collection-returning calls; exec uses the caller's hint instead,
     * sysObjBuildAssembly uses 1, and the dynamic group and datacenter calls repeat 50 as a
     * literal.
     */
    private static final int STANDARD_BATCH_HINT = 50;
    /**
     * Sent as the REQUEST value by doShutdown when immediate is true.
     */
    private static final int IMMEDIATE_SHUTDOWN = 2;
    /**
     * Sent as the REQUEST value by doShutdown when immediate is false.
     */
    private static final int GRACEFUL_SHUTDOWN = 1;

    /**
     * Stores the connection without checking it, so a null connection only fails with
     * NullPointerException on the first call made through this object.
     */
    public DocbaseApi(IDocbaseConnection connection) {
        m_connection = connection;
    }

    /**
     * Requests pending events as an iterator. USER is added only for a non-empty name, while
     * TRANSACTION is always present, so for a null or empty username the request carries
     * TRANSACTION alone.
     */
    public ITypedDataIterator getEvents(String username, boolean inTransaction) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(username))
            arguments.setString("USER", username);

        arguments.setBoolean("TRANSACTION", inTransaction);

        return m_connection.applyForCollection("GetEvents", null, arguments, STANDARD_BATCH_HINT, true, true, true, false);
    }

    /**
     * Sends AnyEvents with no target object and no arguments and returns the connection's boolean
     * unchanged.
     */
    public boolean anyEvents() throws DfException {
        return m_connection.applyForBool("AnyEvents", null, null, true, true, true);
    }

    /**
     * Runs a query through the EXEC server method. The batch hint is used twice: as the BATCH_HINT
     * argument and as the batch size the connection uses for the returned iterator. BOF_DQL is
     * always true, and acquireReadQueryLock is forwarded as the last connection flag.
     */
    public ITypedDataIterator exec(String query, boolean forUpdate, int batchHint, boolean acquireReadQueryLock) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("QUERY", query);
        arguments.setBoolean("FOR_UPDATE", forUpdate);
        arguments.setInt("BATCH_HINT", batchHint);
        arguments.setBoolean("BOF_DQL", true);

        return m_connection.applyForCollection("EXEC", null, arguments, batchHint, true, true, true, acquireReadQueryLock);
    }

    /**
     * Builds the same request as the four-argument exec and adds FLUSH_BATCH; every other key and
     * connection flag matches that overload.
     */
    public ITypedDataIterator exec(String query, boolean forUpdate, int batchHint, boolean acquireReadQueryLock, int flushBatch) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("QUERY", query);
        arguments.setBoolean("FOR_UPDATE", forUpdate);
        arguments.setInt("BATCH_HINT", batchHint);
        arguments.setBoolean("BOF_DQL", true);
        arguments.setInt("FLUSH_BATCH", flushBatch);

        return m_connection.applyForCollection("EXEC", null, arguments, batchHint, true, true, true, acquireReadQueryLock);
    }

    /**
     * Fetches an object through a caller-chosen server method. OBJECT_TYPE comes from typeName
     * when it is non-empty, otherwise from the options' type name, and is left out when both are
     * empty. objectOptions is read for the partition even when typeName is given, so it must never
     * be null. A partition id of -1 means no I_PARTITION argument; any other value, 0 included, is
     * sent.
     */
    public ITypedData parameterizedFetch(String methodName, IDfId objectId, String typeName, boolean forRevert, int cacheVStamp, IDfGetObjectOptions objectOptions) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(typeName))
            arguments.setString("OBJECT_TYPE", typeName);
        else if (!StringUtil.isEmptyOrNull(objectOptions.getTypeName()))
            arguments.setString("OBJECT_TYPE", objectOptions.getTypeName());

        arguments.setBoolean("FOR_REVERT", forRevert);
        arguments.setInt("CACHE_VSTAMP", cacheVStamp);

        if (objectOptions.getPartitionId() != -1)
            arguments.setInt("I_PARTITION", objectOptions.getPartitionId());

        return m_connection.applyForObject(methodName, objectId, arguments, true, true, true);
    }

    /**
     * Builds the same arguments as parameterizedFetch with FOR_REVERT fixed to true and the method
     * fixed to SysObjRevert; for example, a null typeName with an options type of doc_type sends
     * OBJECT_TYPE=doc_type.
     */
    public ITypedData sysObjRevert(IDfId objectId, String typeName, int cacheVStamp, IDfGetObjectOptions objectOptions) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(typeName))
            arguments.setString("OBJECT_TYPE", typeName);
        else if (!StringUtil.isEmptyOrNull(objectOptions.getTypeName()))
            arguments.setString("OBJECT_TYPE", objectOptions.getTypeName());

        arguments.setBoolean("FOR_REVERT", true);
        arguments.setInt("CACHE_VSTAMP", cacheVStamp);

        if (objectOptions.getPartitionId() != -1)
            arguments.setInt("I_PARTITION", objectOptions.getPartitionId());

        return m_connection.applyForObject("SysObjRevert", objectId, arguments, true, true, true);
    }

    /**
     * Identical argument building to sysObjRevert, including the non-null objectOptions
     * requirement; only the server method name, LiteObjRevert, differs.
     */
    public ITypedData lightObjRevert(IDfId objectId, String typeName, int cacheVStamp, IDfGetObjectOptions objectOptions) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(typeName))
            arguments.setString("OBJECT_TYPE", typeName);
        else if (!StringUtil.isEmptyOrNull(objectOptions.getTypeName()))
            arguments.setString("OBJECT_TYPE", objectOptions.getTypeName());

        arguments.setBoolean("FOR_REVERT", true);
        arguments.setInt("CACHE_VSTAMP", cacheVStamp);

        if (objectOptions.getPartitionId() != -1)
            arguments.setInt("I_PARTITION", objectOptions.getPartitionId());

        return m_connection.applyForObject("LiteObjRevert", objectId, arguments, true, true, true);

    }

    /**
     * When lightObjectData is given it becomes the argument set itself, so the caller's object
     * gains every checkout key set below; otherwise a fresh set is used. The optional strings go
     * only when non-empty, while the chronicle id, the relock flag and the cache vstamp are always
     * sent.
     */
    public ITypedData sysObjCheckout(IDfId objectId, String typeName, IDfId chronicleId, String versionLabel, String compoundArchValue, String specialAppValue, boolean disallowRelock, ITypedData lightObjectData, int cacheVStamp) throws DfException {
        ITypedData arguments = (lightObjectData != null) ? lightObjectData : new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(typeName))
            arguments.setString("OBJECT_TYPE", typeName);

        arguments.setId("_CHRONICLE_ID_", chronicleId);

        if (!StringUtil.isEmptyOrNull(versionLabel))
            arguments.setString("_VERSION_LABEL_", versionLabel);

        if (!StringUtil.isEmptyOrNull(compoundArchValue))
            arguments.setString("_COMP_ARCH_", compoundArchValue);

        if (!StringUtil.isEmptyOrNull(specialAppValue))
            arguments.setString("_SPEC_APP_", specialAppValue);

        arguments.setBoolean("_DISALLOW_RELOCK_FLAG_", disallowRelock);
        arguments.setInt("CACHE_VSTAMP", cacheVStamp);

        return m_connection.applyForObject("SysObjCheckout", objectId, arguments, true, true, true);
    }

    /**
     * _SEND_MAIL_ is always sent; the _COMP_ARCH_ and _SPEC_APP_ values are added only when
     * non-empty, matching how sysObjCheckout treats the same keys.
     */
    public boolean sysObjUnlock(IDfId objectId, boolean sendMail, String compoundValue, String specialValue) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("_SEND_MAIL_", sendMail);

        if (!StringUtil.isEmptyOrNull(compoundValue))
            arguments.setString("_COMP_ARCH_", compoundValue);

        if (!StringUtil.isEmptyOrNull(specialValue))
            arguments.setString("_SPEC_APP_", specialValue);

        return m_connection.applyForBool("SysObjUnlock", objectId, arguments, true, true, true);
    }

    /**
     * Returns the server's IsCurrent answer for the object, sending the object vstamp, the cache
     * vstamp and the type cache vstamp, plus one name and vstamp pair for each named aspect.
     */
    public boolean isCurrent(IDfId objectId, String typeName, int vstamp, int cacheVStamp, int typeCacheVStamp, List<String> aspectTypeNames, List<Integer> aspectTypeVStamp) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(typeName))
            arguments.setString("OBJECT_TYPE", typeName);

        arguments.setInt("i_vstamp", vstamp);
        arguments.setInt("CACHE_VSTAMP", cacheVStamp);
        arguments.setInt("TYPE_CACHE_VSTAMP", typeCacheVStamp);

        // Names and vstamps go into two parallel repeating values. A pair is skipped when its name
        // is empty, so both stay the same length. The vstamp is read at the name's index, so
        // aspectTypeVStamp needs at least as many entries as aspectTypeNames. Example: names [a,
        // "", b] with vstamps [3, 4, 5] send a/3 and b/5. A null name list sends no aspect keys.
        if (aspectTypeNames != null) {
            int count = aspectTypeNames.size();

            for (int i = 0; i < count; i++) {
                String aspectTypeName = aspectTypeNames.get(i);
                if (!StringUtil.isEmptyOrNull(aspectTypeName)) {
                    arguments.appendString("ASPECT_INT_TYPE_NAME", aspectTypeName);
                    arguments.appendInt("ASPECT_INT_TYPE_VSTAMP", aspectTypeVStamp.get(i).intValue());
                }
            }
        }

        return m_connection.applyForBool("IsCurrent", objectId, arguments, true, true, true);
    }

    /**
     * Sends NOTIFY_FLAG as the only argument alongside the policy object; policyUninstall builds
     * the same single-key set for PolicyUninstall.
     */
    public void policyInstall(IDfId objectId, boolean notifyFlag) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("NOTIFY_FLAG", notifyFlag);

        m_connection.apply("PolicyInstall", objectId, arguments, true, true, true);
    }

    public void policyUninstall(IDfId objectId, boolean notifyFlag) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setBoolean("NOTIFY_FLAG", notifyFlag);

        m_connection.apply("PolicyUninstall", objectId, arguments, true, true, true);
    }

    public String policySubtypes(IDfId policyId) throws DfException {
        return m_connection.applyForString("PolicySubtypes", policyId, null, true, true, true);
    }

    /**
     * Sends no arguments, only the target id, and returns nothing; any failure reporting is left
     * to the connection.
     */
    public void policyValidate(IDfId objectId) throws DfException {
        m_connection.apply("PolicyValidate", objectId, null, true, true, true);
    }

    /**
     * Wraps the string reply in a new DfId; the id is built from whatever string comes back, with
     * no check here.
     */
    public IDfId getExtTypeObjId(IDfId policyId, int stateNo) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("_STATE_NO_", stateNo);

        return new DfId(m_connection.applyForString("GetExtTypeObjID", policyId, arguments, true, true, true));
    }

    /**
     * Passes the page range, cover flag, save flag and copy count as given; no range check happens
     * here, so a start page after the end page reaches the server unchanged.
     */
    public String outputDoc(IDfId objectId, String outputDeviceName, long start, long end, boolean cover, boolean save, long copies) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_DEVICE_NAME_", outputDeviceName);

        arguments.setLong("startpage", start);
        arguments.setLong("endpage", end);
        arguments.setBoolean("cover", cover);
        arguments.setBoolean("saverend", save);
        arguments.setLong("copies", copies);

        return m_connection.applyForString("OutputDoc", objectId, arguments, true, true, true);
    }

    /**
     * chronicleId is sent in its string form and must not be null. A null userName or reason
     * becomes an empty string, so USER_NAME and REASON are always present.
     */
    public IDfId createAuditForEvent(IDfId objectId, IDfId chronicleId, String eventName, String userName, String reason) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("CHRON_ID", chronicleId.getId());
        arguments.setString("EVENT", eventName);
        arguments.setString("USER_NAME", (userName == null) ? "" : userName);
        arguments.setString("REASON", (reason == null) ? "" : reason);

        return m_connection.applyForId("CreateAuditForEvent", objectId, arguments, true, true, true);
    }

    /**
     * The new policy id serves both as the target object of the call and as the _NEW_POLICY_ID_
     * argument.
     */
    public void createExtTypeObj(IDfId newPolicyId, IDfId oldPolicyId, String oldExtensionType) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_NEW_POLICY_ID_", newPolicyId);
        arguments.setId("_OLD_POLICY_ID_", oldPolicyId);
        arguments.setString("_OLD_EXTENSION_TYPE_", oldExtensionType);

        m_connection.apply("CreateExtTypeObj", newPolicyId, arguments, true, true, true);
    }

    /**
     * A null state or aliasSet becomes an empty string, while policyId and sessionAliasSet are
     * passed as given, null included.
     */
    public void sysObjectAttach(IDfId sysObjectId, String policyId, String state, String aliasSet, String sessionAliasSet) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_POLICY_ID_", policyId);
        arguments.setString("_ATTACH_STATE_", (state == null) ? "" : state);
        arguments.setString("_ALIAS_SET_", (aliasSet == null) ? "" : aliasSet);
        arguments.setString("_SESSION_ALIAS_SET_", sessionAliasSet);

        m_connection.apply("SysObjAttach", sysObjectId, arguments, true, true, true);
    }

    /**
     * Detaching reuses the SysObjAttach server method with empty policy, state and alias values
     * instead of a separate server method.
     */
    public void sysObjectDetachPolicy(IDfId sysObjectId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_POLICY_ID_", "");
        arguments.setString("_ATTACH_STATE", "");
        arguments.setString("_ALIAS_SET_", "");

        m_connection.apply("SysObjAttach", sysObjectId, arguments, true, true, true);
    }

    /**
     * A null target state becomes an empty string; the override, test-only and cancel flags are
     * always sent, and scheduledDate is passed through without a check.
     */
    public void sysObjectPromote(IDfId sysObjectId, String state, boolean override, boolean testOnly, boolean cancel, IDfTime scheduledDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_TO_STATE_", (state == null) ? "" : state);
        arguments.setBoolean("_OVERRIDE_FLAG_", override);
        arguments.setBoolean("_TEST_ONLY_FLAG_", testOnly);
        arguments.setBoolean("_CANCEL_FLAG_", cancel);
        arguments.setTime("_SCHEDULED_DATE_", scheduledDate);

        m_connection.apply("SysObjPromote", sysObjectId, arguments, true, true, true);
    }

    /**
     * Same shape as sysObjectPromote, but _BASE_FLAG_ replaces the override and test-only flags.
     */
    public void sysObjectDemote(IDfId sysObjectId, String toState, boolean toBase, boolean cancel, IDfTime scheduledDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_TO_STATE_", (toState == null) ? "" : toState);
        arguments.setBoolean("_BASE_FLAG_", toBase);
        arguments.setBoolean("_CANCEL_FLAG_", cancel);
        arguments.setTime("_SCHEDULED_DATE_", scheduledDate);

        m_connection.apply("SysObjDemote", sysObjectId, arguments, true, true, true);
    }

    /**
     * Names the state being left under _FROM_STATE_ and carries both the base flag and the
     * override and test-only flags, so it sends the most flags of the lifecycle calls.
     */
    public void sysObjectResume(IDfId sysObjectId, String fromState, boolean toBase, boolean override, boolean testOnly, boolean cancel, IDfTime scheduledDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_FROM_STATE_", (fromState == null) ? "" : fromState);
        arguments.setBoolean("_BASE_FLAG_", toBase);
        arguments.setBoolean("_OVERRIDE_FLAG_", override);
        arguments.setBoolean("_TEST_ONLY_FLAG_", testOnly);
        arguments.setBoolean("_CANCEL_FLAG_", cancel);
        arguments.setTime("_SCHEDULED_DATE_", scheduledDate);

        m_connection.apply("SysObjResume", sysObjectId, arguments, true, true, true);
    }

    /**
     * Same keys as sysObjectResume without _BASE_FLAG_; a null fromState becomes an empty string.
     */
    public void sysObjectSuspend(IDfId sysObjectId, String fromState, boolean override, boolean fTestOnly, boolean cancel, IDfTime scheduledDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_FROM_STATE_", (fromState == null) ? "" : fromState);
        arguments.setBoolean("_OVERRIDE_FLAG_", override);
        arguments.setBoolean("_TEST_ONLY_FLAG_", fTestOnly);
        arguments.setBoolean("_CANCEL_FLAG_", cancel);
        arguments.setTime("_SCHEDULED_DATE_", scheduledDate);

        m_connection.apply("SysObjSuspend", sysObjectId, arguments, true, true, true);
    }

    /**
     * bindingCondition travels under BINDING_TYPE and bindingLabel under BINDING_LABEL; the reply
     * object is returned as received.
     */
    public ITypedData referenceFetchInfo(IDfId sourceObjectId, String bindingLabel, String bindingCondition, boolean returnACLInfo) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("BINDING_TYPE", bindingCondition);
        arguments.setString("BINDING_LABEL", bindingLabel);
        arguments.setBoolean("RETURN_ACL_INFO", returnACLInfo);

        return m_connection.applyForObject("ReferenceFetchInfo", sourceObjectId, arguments, true, true, true);
    }

    /**
     * The caller builds refreshData and it is sent unchanged as the argument set;
     * referenceRefreshAcl works the same way for ReferenceRefreshAcl.
     */
    public void referenceRefresh(IDfId mirrorId, ITypedData refreshData) throws DfException {
        m_connection.apply("ReferenceRefresh", mirrorId, refreshData, true, true, true);
    }

    public void referenceRefreshAcl(IDfId mirrorId, ITypedData refreshData) throws DfException {
        m_connection.apply("ReferenceRefreshAcl", mirrorId, refreshData, true, true, true);
    }

    /**
     * page_modifier is the one optional key, left out when null or empty; page, format and both
     * convert flags are always sent.
     */
    public IDfId convertId(IDfId objectId, String format, int page, String pageModifier, boolean convert, boolean useConvert) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("page", page);
        arguments.setString("format", format);

        if (!StringUtil.isEmptyOrNull(pageModifier))
            arguments.setString("page_modifier", pageModifier);

        arguments.setBoolean("convert", convert);
        arguments.setBoolean("useconvert", useConvert);

        return m_connection.applyForId("CONVERT_ID", objectId, arguments, true, true, true);
    }

    /**
     * Caller-supplied args go through unchanged; replicaRefreshPostD6 differs only in the server
     * method name it targets.
     */
    public boolean replicaRefresh(IDfId id, ITypedData args) throws DfException {
        return m_connection.applyForBool("ReplicaRefresh", id, args, true, true, true);
    }

    public boolean replicaRefreshPostD6(IDfId id, ITypedData args) throws DfException {
        return m_connection.applyForBool("ReplicaRefreshPostD6", id, args, true, true, true);
    }

    /**
     * Registers auditing of an event on an object. The object id is sent both as the target and as
     * _AUDITEDOBJECTID_, and null optional strings become empty strings so every key is present.
     */
    public void audit(IDfId objectId, String eventName, boolean auditSubtypes, String controllingApp, String policyId, String stateName, int authentication, String eventDescription, IDfList attributeList, boolean signAudit, boolean esignatureRequired) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_AUDITEDOBJECTID_", objectId);
        arguments.setString("_EVENTNAME_", eventName);
        arguments.setBoolean("_AUDIT_SUBTYPES_FLAG_", auditSubtypes);
        arguments.setString("_CONTROLLING_APP_", (controllingApp == null) ? "" : controllingApp);
        arguments.setString("_POLICY_ID_STR_", (policyId == null) ? "" : policyId);
        arguments.setString("_STATE_NAME_", (stateName == null) ? "" : stateName);
        arguments.setInt("_AUTHENTICATION_", authentication);
        arguments.setString("_EVENT_DESCRIPTION_", (eventDescription == null) ? "" : eventDescription);

        // Joins the attribute names with commas and no spaces: [title, subject] becomes
        // "title,subject". A null or empty list gives an empty string, and _ATTRIBUTE_LIST_ is
        // sent either way.
        StringBuffer sb = new StringBuffer();

        if (attributeList != null) {
            int count = attributeList.getCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    if (i > 0)
                        sb.append(",");
                    sb.append(attributeList.getString(i));
                }
            }
        }

        arguments.setString("_ATTRIBUTE_LIST_", sb.toString());
        arguments.setBoolean("_SIGN_AUDIT_", signAudit);

        // The signature requirement goes as an int, 1 for true and 0 for false, while _SIGN_AUDIT_
        // just before it is sent as a boolean.
        if (esignatureRequired)
            arguments.setInt("_ESIGNATURE_REQUIRED_", 1);
        else {
            arguments.setInt("_ESIGNATURE_REQUIRED_", 0);
        }

        m_connection.apply("dmAudit", objectId, arguments, true, true, true);
    }

    /**
     * Sends the same identifying keys as audit, namely object, event, application, policy and
     * state, with null optional strings turned into empty strings; no attribute list and no flags
     * are sent.
     */
    public void unaudit(IDfId objectId, String eventName, String controllingApp, String policyId, String stateName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_AUDITEDOBJECTID_", objectId);
        arguments.setString("_EVENTNAME_", eventName);
        arguments.setString("_CONTROLLING_APP_", (controllingApp == null) ? "" : controllingApp);
        arguments.setString("_POLICY_ID_STR_", (policyId == null) ? "" : policyId);
        arguments.setString("_STATE_NAME_", (stateName == null) ? "" : stateName);

        m_connection.apply("dmUnAudit", objectId, arguments, true, true, true);
    }

    /**
     * Sends the retainer's type name and status value exactly as given; nothing here checks the
     * status range.
     */
    public void retainerObjSetStatus(IDfId retainerId, String retainerTypeName, int status) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OBJECT_TYPE", retainerTypeName);
        arguments.setInt("STATUS_VALUE", status);

        m_connection.apply("RetainerObjSetStatus", retainerId, arguments, true, true, true);
    }

    /**
     * Has no target object; the config name and the FORCE_CHECK flag make up the whole request.
     */
    public ITypedData checkCacheConfig(String name, boolean forceCheck) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("CONFIG_NAME", name);
        arguments.setBoolean("FORCE_CHECK", forceCheck);

        return m_connection.applyForObject("CHECK_CACHE_CONFIG", null, arguments, true, true, true);
    }

    public IDfTime getServerTime() throws DfException {
        return m_connection.applyForTime("TIME", null, null, true, true, true);
    }

    /**
     * All four strings are set as given, with no empty or null check, and the reply is read with
     * the standard batch hint.
     */
    public ITypedDataIterator setContentAttrs(IDfId parentId, String format, int page, String pageModifier, String parameters) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("FORMAT", format);
        arguments.setInt("PAGE", page);
        arguments.setString("PAGE_MODIFIER", pageModifier);
        arguments.setString("PARAMETERS", parameters);

        return m_connection.applyForCollection("SET_CONTENT_ATTRS", parentId, arguments, STANDARD_BATCH_HINT, true, true, false, false);
    }

    /**
     * Targets the parent object; the target store, renditions string and removeOriginal flag are
     * the whole request.
     */
    public ITypedDataIterator migrateContent(IDfId parentId, String targetStore, String renditions, boolean removeOriginal) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("TARGET_STORE", targetStore);
        arguments.setString("RENDITIONS", renditions);
        arguments.setBoolean("REMOVE_ORIGINAL", removeOriginal);

        return m_connection.applyForCollection("MIGRATE_CONTENT", parentId, arguments, STANDARD_BATCH_HINT, true, true, false, false);
    }

    /**
     * Resolves a folder path to an id with no target object; the path is sent as given.
     */
    public IDfId folderIdFindByPath(String folderPath) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_FOLDER_PATH_", folderPath);

        return m_connection.applyForId("FolderIdFindByPath", null, arguments, true, true, true);
    }

    /**
     * Sends the caller's storeExtraData unchanged as the argument set of
     * PUSH_CONTENT_ATTRS_INTERNAL.
     */
    public void pushContentAttrsInternal(IDfId id, ITypedData storeExtraData) throws DfException {
        m_connection.apply("PUSH_CONTENT_ATTRS_INTERNAL", id, storeExtraData, true, true, true);
    }

    /**
     * Targets the parent object and sends only the page number; the id reply is returned as the
     * connection gives it.
     */
    public IDfId originalContent(IDfId parentId, int page) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("PAGE", page);

        return m_connection.applyForId("ORIGINAL_CONTENT", parentId, arguments, true, true, true);
    }

    /**
     * Targets the content id and names the owning sys object under SYSOBJ_ID; the bytes are
     * returned as the connection delivers them.
     */
    public byte[] getTurboContent(IDfId contentId, IDfId sysObjectId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("SYSOBJ_ID", sysObjectId);

        return m_connection.applyForByteArray("GET_TURBO_CONTENT", contentId, arguments, true, true, true);
    }

    /**
     * Asks about an open puller; pullerHandle is the value makePuller returned.
     */
    public boolean isSeekable(int pullerHandle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", pullerHandle);

        return m_connection.applyForBool("IS_SEEKABLE", null, arguments, true, true, false);
    }

    /**
     * Splits the 64-bit position into two 32-bit halves, with the upper part from an arithmetic
     * shift and the lower from a mask: 5000000000 gives POSITION_HIGH 1 and POSITION_LOW
     * 705032704. The reply carries the resulting position split the same way into two ints.
     */
    public long seek64(int pullerHandle, long position, int direction) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", pullerHandle);

        int upper = (int) (position >> 32);
        arguments.setInt("POSITION_HIGH", upper);
        int lower = (int) (position & 4294967295L);
        arguments.setInt("POSITION_LOW", lower);
        arguments.setInt("DIRECTION", direction);

        ITypedData resultObj = m_connection.applyForObject("SEEK_64", null, arguments, true, true, false);
        long position_low = resultObj.getInt("position_low");
        long position_high = resultObj.getInt("position_high");

        // getInt returns a signed int, so a low half above 2147483647 arrives negative and
        // sign-extends when widened; shifting left and then unsigned right by 32 keeps only its 32
        // bits. Example: low -1 becomes 4294967295, and with high 1 the result is 4294967296 |
        // 4294967295 = 8589934591.
        position_low <<= 32;
        position_low >>>= 32;

        return position_high << 32L | position_low;
    }

    /**
     * Sends the position split exactly as seek64 does, but reads the new position back as one long
     * through applyForLong instead of two ints.
     */
    public long seek(int pullerHandle, long position, int direction) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", pullerHandle);

        int upper = (int) (position >> 32);
        arguments.setInt("POSITION_HIGH", upper);
        int lower = (int) (position & 4294967295L);
        arguments.setInt("POSITION_LOW", lower);
        arguments.setInt("DIRECTION", direction);

        return m_connection.applyForLong("SEEK", null, arguments, true, true, false);
    }

    /**
     * Opens a content puller on a store and returns its handle. When contentId is non-null and not
     * a null id, the content, ticket, format and flags go in the same request, so the pull is set
     * up at once; otherwise only STORE is sent and startPull later supplies these values for the
     * handle.
     */
    public int makePuller(IDfId storeId, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setId("STORE", storeId);

        boolean implicitlyStartPull = (contentId != null && !contentId.isNull());
        if (implicitlyStartPull) {
            arguments.setId("CONTENT", contentId);
            arguments.setInt("TICKET", storeTicket);
            arguments.setId("FORMAT", formatId);
            arguments.setBoolean("IS_OTHER", isOther);
            arguments.setBoolean("IS_OFFLINE", isOffline);
            arguments.setBoolean("COMPRESSION", compression);
            // NO_ACCESS_UPDATE is only ever sent as true; false leaves the key out.
            if (noAccessUpdate) {
                arguments.setBoolean("NO_ACCESS_UPDATE", noAccessUpdate);
            }

            // sysobjId must be non-null on this path because isNull is called on it; a null-valued
            // id leaves SYSOBJ_ID out.
            if (!sysobjId.isNull()) {
                arguments.setId("SYSOBJ_ID", sysobjId);
            }
        }

        int pullerHandle = m_connection.applyForInt("MAKE_PULLER", null, arguments, true, true, true);
        // A zero handle is treated as a failed reply and raises UnknownServerResponseException
        // with the arguments sent, so callers never receive 0.
        if (pullerHandle == 0) {
            throw new UnknownServerResponseException("MAKE_PULLER", null, arguments);
        }
        return pullerHandle;
    }

    /**
     * Starts a pull on a handle from makePuller using the same content keys makePuller can send.
     * contentId is set without a null check here, and sysobjId must still be non-null.
     */
    public boolean startPull(int handle, IDfId contentId, IDfId sysobjId, IDfId formatId, int storeTicket, boolean isOffline, boolean isOther, boolean compression, boolean noAccessUpdate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("HANDLE", handle);
        arguments.setId("CONTENT", contentId);
        arguments.setInt("TICKET", storeTicket);
        arguments.setId("FORMAT", formatId);
        arguments.setBoolean("IS_OTHER", isOther);
        arguments.setBoolean("IS_OFFLINE", isOffline);
        arguments.setBoolean("COMPRESSION", compression);
        if (noAccessUpdate) {
            arguments.setBoolean("NO_ACCESS_UPDATE", noAccessUpdate);
        }

        if (!sysobjId.isNull()) {
            arguments.setId("SYSOBJ_ID", sysobjId);
        }

        return m_connection.applyForBool("START_PULL", null, arguments, true, true, false);
    }

    /**
     * Sends only the handle; killPuller below has the same shape for KILL_PULLER.
     */
    public boolean endPull(int handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);

        return m_connection.applyForBool("END_PULL", null, arguments, true, true, false);
    }

    public boolean killPuller(int handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);

        return m_connection.applyForBool("KILL_PULLER", null, arguments, true, true, false);
    }

    /**
     * Opens a pusher and returns the server's handle as is; unlike makePuller, a zero handle is
     * not checked here.
     */
    public int makePusher(IDfId storeId, boolean compression) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("STORE", storeId);
        arguments.setBoolean("COMPRESSION", compression);

        return m_connection.applyForInt("MAKE_PUSHER", null, arguments, true, true, true);
    }

    /**
     * Copies the caller's extraData into a fresh set first, then sets the fixed keys. The size
     * goes as both SIZE and SIZE_LOW, taken from sizeLow, with SIZE_HIGH holding the upper part
     * the caller computed. CAN_USE_NEW_CALLBACKS is always true, and the variable is typed as
     * DynamicallyTypedData so addValuesFrom can be called.
     */
    public boolean startPush(int handle, IDfId contentId, IDfId formatId, int storeTicket, int sizeLow, int sizeHigh, boolean isOther, boolean compression, String encodedContentAttrs,
                             ITypedData extraData, int partition_id) throws DfException {
        DynamicallyTypedData arguments = new DynamicallyTypedData();

        arguments.addValuesFrom(extraData);

        arguments.setInt("HANDLE", handle);
        arguments.setId("CONTENT_ID", contentId);
        arguments.setId("FORMAT", formatId);
        arguments.setInt("D_TICKET", storeTicket);
        arguments.setInt("SIZE", sizeLow);
        arguments.setInt("SIZE_LOW", sizeLow);
        arguments.setInt("SIZE_HIGH", sizeHigh);
        arguments.setBoolean("IS_OTHER", isOther);
        arguments.setBoolean("COMPRESSION", compression);
        arguments.setBoolean("CAN_USE_NEW_CALLBACKS", true);
        arguments.setString("ENCODED_CONTENT_ATTRS", encodedContentAttrs);
        arguments.setInt("I_PARTITION", partition_id);

        return m_connection.applyForBool("START_PUSH", null, arguments, true, true, false);
    }

    /**
     * Finishes the push on a handle from makePusher and returns the int reply, held as the data
     * ticket. The first connection flag is false here, unlike most calls in this class.
     */
    public int endPush(int handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);

        int dataTicket = m_connection.applyForInt("END_PUSH", null, arguments, false, true, false);
        return dataTicket;
    }

    /**
     * Sends the same single HANDLE key as endPush, with the same connection flags, but to
     * END_PUSH_V2, and returns the whole reply object instead of one int.
     */
    public ITypedData endPushV2(int handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);

        ITypedData result = m_connection.applyForObject("END_PUSH_V2", null, arguments, false, true, false);
        return result;
    }

    /**
     * Sends only the handle returned by makePusher.
     */
    public boolean killPusher(int handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);

        return m_connection.applyForBool("KILL_PUSHER", null, arguments, true, true, false);
    }

    /**
     * Targets the content id; the owning object's id, its chronicle id and the IS_OTHER flag ride
     * along as arguments.
     */
    public ITypedDataIterator getPath(IDfId contentId, IDfId sysObjectId, IDfId sysObjectChronId, boolean other) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("SYSOBJ_ID", sysObjectId);
        arguments.setId("SYSOBJ_CHRON_ID", sysObjectChronId);
        arguments.setBoolean("IS_OTHER", other);

        return m_connection.applyForCollection("GET_PATH", contentId, arguments, STANDARD_BATCH_HINT, true, true, false, false);
    }

    /**
     * Writes CACHE_VSTAMP straight into the caller's saveData, so that object is changed by this
     * call. A reply of 0 counts as failure and raises UnknownServerResponseException carrying the
     * method name, id and data.
     */
    public void parameterizedSave(String methodName, IDfId objectId, ITypedData saveData, int cacheVStamp) throws DfException {
        saveData.setInt("CACHE_VSTAMP", cacheVStamp);

        if (m_connection.applyForInt(methodName, objectId, saveData, true, true, true) == 0) {
            throw new UnknownServerResponseException(methodName, objectId, saveData);
        }
    }

    /**
     * Sends the caller's saveData unchanged and returns the reply object.
     */
    public ITypedData saveContAttrsV6(IDfId objectId, ITypedData saveData) throws DfException {
        ITypedData result = m_connection.applyForObject("SAVE_CONT_ATTRS_V6", objectId, saveData, true, true, true);
        return result;
    }

    /**
     * argData is sent unchanged and the id reply is returned as received; makeLoad below has the
     * same shape for MAKE_LOAD.
     */
    public IDfId makeDump(IDfId objectId, ITypedData argData) throws DfException {
        return m_connection.applyForId("MAKE_DUMP", objectId, argData, true, true, true);
    }

    /**
     * Sends only the target id and returns the boolean reply; continueLoad below does the same for
     * CONTINUE_LOAD.
     */
    public boolean continueDump(IDfId objectId) throws DfException {
        return m_connection.applyForBool("CONTINUE_DUMP", objectId, null, true, true, true);
    }

    public IDfId makeLoad(IDfId objectId, ITypedData argData) throws DfException {
        return m_connection.applyForId("MAKE_LOAD", objectId, argData, true, true, true);
    }

    public boolean continueLoad(IDfId objectId) throws DfException {
        return m_connection.applyForBool("CONTINUE_LOAD", objectId, null, true, true, true);
    }

    public ITypedData getType(IDfId objectId) throws DfException {
        return m_connection.applyForObject("GETTYPE", objectId, null, true, true, true);
    }

    /**
     * TAG and HOW_MANY are the whole request, with no target object; nextIdList sends the same two
     * keys to NEXT_ID_LIST and returns the full reply object instead of one id.
     */
    public IDfId nextId(int tag, int count) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("TAG", tag);
        arguments.setInt("HOW_MANY", count);

        return m_connection.applyForId("NEXT_ID", null, arguments, true, true, true);
    }

    public ITypedData nextIdList(int tag, int count) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("TAG", tag);
        arguments.setInt("HOW_MANY", count);

        return m_connection.applyForObject("NEXT_ID_LIST", null, arguments, true, true, true);
    }

    /**
     * The data dictionary handle is the only argument and there is no target object.
     */
    public ITypedData getDDObject(String handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("DD_HANDLE", handle);

        return m_connection.applyForObject("GET_DD_OBJECT", null, arguments, true, true, true);
    }

    /**
     * Deletes an object through a caller-chosen method. i_vstamp is always sent, and OBJECT_TYPE
     * only for a non-empty type name.
     */
    public void parameterizedExpunge(String methodName, IDfId objectId, int vstamp, String typeName, boolean force, String reason, boolean forceDeleteChildren) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("i_vstamp", vstamp);

        if (!StringUtil.isEmptyOrNull(typeName)) {
            arguments.setString("OBJECT_TYPE", typeName);
        }
        // The force flag is sent under a key chosen by methodName: _ACL_FORCE_ for ACLExpunge,
        // EXPUNGE_OPTION for PolicyExpunge, _EXPUNGE_OPTION_ for LocationExpunge and
        // MountPointExpunge, and FORCE_DELETE for SysObjExpunge. Any other method name gets no
        // force key, yet a non-null reason is still added as FORCE_DELETE_REASON whenever force is
        // true.
        if (force) {
            if (methodName.equals("ACLExpunge")) {
                arguments.setBoolean("_ACL_FORCE_", force);
            } else if (methodName.equals("PolicyExpunge")) {
                arguments.setBoolean("EXPUNGE_OPTION", force);
            } else if (methodName.equals("LocationExpunge") || methodName.equals("MountPointExpunge")) {
                arguments.setBoolean("_EXPUNGE_OPTION_", force);
            } else if (methodName.equals("SysObjExpunge")) {
                arguments.setBoolean("FORCE_DELETE", true);
            }
            if (reason != null) {
                arguments.setString("FORCE_DELETE_REASON", reason);
            }
        }
        // DELETE_ALL_CHILDREN is only ever sent as true and does not depend on force.
        if (forceDeleteChildren) {
            arguments.setBoolean("DELETE_ALL_CHILDREN", forceDeleteChildren);
        }
        m_connection.apply(methodName, objectId, arguments, true, true, true);
    }

    /**
     * User name, scope and server name are sent only when non-empty, and the timeout only when
     * positive, so 0 or a negative value leaves LOGIN_TICKET_TIMEOUT out. SINGLE_USE goes as the
     * string T or F, not as a boolean.
     */
    public String getLogin(String userName, String scope, int timeout, boolean singleUse, String serverName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(userName)) {
            arguments.setString("OPTIONAL_USER_NAME", userName);
        }
        if (!StringUtil.isEmptyOrNull(scope)) {
            arguments.setString("LOGIN_TICKET_SCOPE", scope);
        }
        if (!StringUtil.isEmptyOrNull(serverName)) {
            arguments.setString("SERVER_NAME", serverName);
        }
        if (timeout > 0) {
            arguments.setInt("LOGIN_TICKET_TIMEOUT", timeout);
        }
        if (singleUse) {
            arguments.setString("SINGLE_USE", "T");
        } else {
            arguments.setString("SINGLE_USE", "F");
        }

        return m_connection.applyForString("GET_LOGIN", null, arguments, true, true, true);
    }

    /**
     * BATCH_SIZE is always sent; the queue name and recipient are each left out when null or
     * empty.
     */
    public ITypedData acquireMessages(int batchSize, String queueName, String recipient) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("BATCH_SIZE", batchSize);

        if (!StringUtil.isEmptyOrNull(queueName)) {
            arguments.setString("QUEUE_NAME", queueName);
        }
        if (!StringUtil.isEmptyOrNull(recipient)) {
            arguments.setString("RECIPIENT", recipient);
        }

        return m_connection.applyForObject("ACQUIRE_MESSAGES", null, arguments, true, true, true);
    }

    /**
     * objIds and success must both be non-null, since the list is iterated and success is unboxed.
     * BATCH_SIZE equals the number of ids appended, so three ids give BATCH_SIZE 3. DESCRIPTION is
     * added only when non-empty, and the boolean reply is boxed into the Boolean result.
     */
    public Boolean acknowledgeMessages(String queueName, List<IDfId> objIds, Boolean success, String description) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("QUEUE_NAME", queueName);
        for (IDfId id : objIds) {
            arguments.appendId("MSG_IDS", id);
        }

        arguments.setInt("BATCH_SIZE", objIds.size());
        arguments.setBoolean("SUCCESS", success.booleanValue());
        if (!StringUtil.isEmptyOrNull(description)) {
            arguments.setString("DESCRIPTION", description);
        }
        return m_connection.applyForBool("ACKNOWLEDGE_MESSAGES", null, arguments, true, true, true);
    }

    /**
     * Queue name and predicates are both optional and left out when null or empty, so a call with
     * neither sends an empty argument set; purgeMessages and getMessageCount build their arguments
     * the same way.
     */
    public ITypedData getMessages(String queueName, String predicates) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(queueName)) {
            arguments.setString("QUEUE_NAME", queueName);
        }
        if (!StringUtil.isEmptyOrNull(predicates)) {
            arguments.setString("PREDICATES", predicates);
        }

        return m_connection.applyForObject("GET_MESSAGES", null, arguments, true, true, true);
    }

    public int purgeMessages(String queueName, String predicates) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(queueName)) {
            arguments.setString("QUEUE_NAME", queueName);
        }
        if (!StringUtil.isEmptyOrNull(predicates)) {
            arguments.setString("PREDICATES", predicates);
        }

        return m_connection.applyForInt("PURGE_MESSAGES", null, arguments, true, true, true);
    }

    public int getMessageCount(String queueName, String predicates) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(queueName)) {
            arguments.setString("QUEUE_NAME", queueName);
        }
        if (!StringUtil.isEmptyOrNull(predicates)) {
            arguments.setString("PREDICATES", predicates);
        }

        return m_connection.applyForInt("GET_MESSAGE_COUNT", null, arguments, true, true, true);
    }

    /**
     * METHOD is always sent. Each boxed parameter is optional: null leaves its key out instead of
     * sending a default, while a non-null value is unboxed into an int or boolean.
     */
    public ITypedDataIterator doMethod(IDfId objectId, String method, String methodArguments, Integer timeOutSeconds, Boolean launchDirect, Boolean launchAsync, Boolean runAsServer, Boolean traceLaunch) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("METHOD", method);

        if (methodArguments != null) {
            arguments.setString("ARGUMENTS", methodArguments);
        }
        if (timeOutSeconds != null) {
            arguments.setInt("TIME_OUT", timeOutSeconds.intValue());
        }
        if (launchDirect != null) {
            arguments.setBoolean("LAUNCH_DIRECT", launchDirect.booleanValue());
        }
        if (launchAsync != null) {
            arguments.setBoolean("LAUNCH_ASYNC", launchAsync.booleanValue());
        }
        if (runAsServer != null) {
            arguments.setBoolean("RUN_AS_SERVER", runAsServer.booleanValue());
        }
        if (traceLaunch != null) {
            arguments.setBoolean("TRACE_LAUNCH", traceLaunch.booleanValue());
        }
        return m_connection.applyForCollection("DO_METHOD", objectId, arguments, STANDARD_BATCH_HINT, true, true, true, false);
    }

    /**
     * The flush type string is the only argument, under _TYPES_, and there is no target object.
     */
    public boolean flushSessionCache(String flushType) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_TYPES_", flushType);

        return m_connection.applyForBool("FlushSessionCache", null, arguments, true, true, true);
    }

    /**
     * The target is the object to flush, and _DISCARD_DIRTY_ is the only argument.
     */
    public boolean sysObjFlushCache(boolean discardDirty, IDfId objectIdToFlush) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setBoolean("_DISCARD_DIRTY_", discardDirty);

        return m_connection.applyForBool("SysObjFlushCache", objectIdToFlush, arguments, true, true, true);
    }

    /**
     * Returns the server's permit as an int for the named accessor. The three methods below send
     * the same single _ACC_NAME_ key, each to a different server method.
     */
    public int sysObjGetPermit(IDfId objectId, String accessorName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_ACC_NAME_", accessorName);

        return m_connection.applyForInt("SysObjGetPermit", objectId, arguments, true, true, true);
    }

    public int sysObjGetXPermit(IDfId objectId, String accessorName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_ACC_NAME_", accessorName);

        return m_connection.applyForInt("SysObjGetXPermit", objectId, arguments, true, true, true);
    }

    public int aclObjGetPermit(IDfId objectId, String accessorName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_ACC_NAME_", accessorName);

        return m_connection.applyForInt("AclObjGetPermit", objectId, arguments, true, true, true);
    }

    public int aclObjGetXPermit(IDfId objectId, String accessorName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_ACC_NAME_", accessorName);

        return m_connection.applyForInt("AclObjGetXPermit", objectId, arguments, true, true, true);
    }

    /**
     * Sends the caller's saveData unchanged and returns the reply object.
     */
    public ITypedData sysObjProcACL(IDfId objectId, ITypedData saveData) throws DfException {
        return m_connection.applyForObject("SysObjProcACL", objectId, saveData, true, true, true);
    }

    /**
     * The caller chooses the prune method; only _KEEP_LABELS_ is sent.
     */
    public boolean paramatarizedPrune(String methodName, IDfId objectId, boolean keepLabels) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setBoolean("_KEEP_LABELS_", keepLabels);

        return m_connection.applyForBool(methodName, objectId, arguments, true, true, true);
    }

    public boolean checkRetentionExpiredForContent(IDfId contentId) throws DfException {
        return m_connection.applyForBool("CHECK_RETENTION_EXPIRED_FOR_CONTENT", contentId, null, true, true, true);
    }

    /**
     * Locale, type and attribute are each optional and left out when null or empty;
     * FORCE_REPUBLISH is always sent.
     */
    public void publishDataDictionary(String locale, String typeName, String attributeName, boolean forceRepublish) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(locale)) {
            arguments.setString("NLS_KEY", locale);
        }
        if (!StringUtil.isEmptyOrNull(typeName)) {
            arguments.setString("TYPE_NAME", typeName);
        }
        if (!StringUtil.isEmptyOrNull(attributeName)) {
            arguments.setString("ATTRIBUTE_NAME", attributeName);
        }

        arguments.setBoolean("FORCE_REPUBLISH", forceRepublish);

        m_connection.apply("PUBLISH_DATA_DICTIONARY", null, arguments, true, true, true);
    }

    /**
     * Sends no arguments and returns the boolean reply; disableTimeout is the same call for
     * DISABLE_TIMEOUT.
     */
    public boolean enableTimeout() throws DfException {
        return m_connection.applyForBool("ENABLE_TIMEOUT", null, null, true, true, true);
    }

    public boolean disableTimeout() throws DfException {
        return m_connection.applyForBool("DISABLE_TIMEOUT", null, null, true, true, true);
    }

    /**
     * The only method here that lets the caller set the first connection flag, taken from
     * throwErrors. The arguments and method name are the caller's own, and the standard batch hint
     * applies.
     */
    public ITypedDataIterator parameterizedApply(String methodName, IDfId objectId, ITypedData arguments, boolean throwErrors) throws DfException {
        return m_connection.applyForCollection(methodName, objectId, arguments, STANDARD_BATCH_HINT, throwErrors, true, true, false);
    }

    public String groupAllUsers(IDfId objectId) throws DfException {
        return m_connection.applyForString("GroupAllUsers", objectId, null, true, true, true);
    }

    /**
     * Sends the caller's saveData unchanged to the chosen method and returns the reply object.
     */
    public ITypedData parameterizedCheckin(String methodName, IDfId objectId, ITypedData saveData) throws DfException {
        return m_connection.applyForObject(methodName, objectId, saveData, true, true, true);
    }

    /**
     * OBJECT_TYPE and the chronicle id go as given; a null version label becomes an empty string.
     */
    public ITypedData parameterizedBranch(String methodName, IDfId objectId, IDfId chronicleId, String typeName, String versionLabel) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OBJECT_TYPE", typeName);
        arguments.setId("_CHRONICLE_ID_", chronicleId);
        arguments.setString("_VERSION_LABEL_", (versionLabel == null) ? "" : versionLabel);

        return m_connection.applyForObject(methodName, objectId, arguments, true, true, true);
    }

    /**
     * The action code and the recur and restart flags are sent as given, with no check on the
     * action value.
     */
    public void procStateOp(IDfId objectId, int action, boolean recur, boolean restart) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("ArgAction", action);
        arguments.setBoolean("ArgRecur", recur);
        arguments.setBoolean("ArgRestart", restart);

        m_connection.apply("ProcStateOp", objectId, arguments, true, true, true);
    }

    public void procDestroy(IDfId objectId) throws DfException {
        m_connection.apply("ProcDestroy", objectId, null, true, true, true);
    }

    /**
     * Delegates to wflowStateOpEx with no extra arguments.
     */
    public void wflowStateOp(IDfId objectId, int action, String sessionAliasSet) throws DfException {
        wflowStateOpEx(objectId, action, sessionAliasSet, null);
    }

    /**
     * The cast is needed because addValuesFrom exists on the concrete DynamicallyTypedData; extra
     * values are merged only after ArgAction and sessionaliasset are set.
     */
    public void wflowStateOpEx(IDfId objectId, int action, String sessionAliasSet, ITypedData extraArguments) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("ArgAction", action);
        arguments.setString("sessionaliasset", sessionAliasSet);

        if (extraArguments != null) {
            ((DynamicallyTypedData) arguments).addValuesFrom(extraArguments);
        }
        m_connection.apply("WflowStateOp", objectId, arguments, true, true, true);
    }

    /**
     * Sends the action, activity sequence number, suspend interval, manual-complete flag and
     * session alias set as given.
     */
    public void wflowActStateOp(IDfId objectId, int action, int actSeqNo, int suspendInterval, boolean manualComplete, String sessionAliasSet) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("ArgAction", action);
        arguments.setInt("ArgActSeqno", actSeqNo);
        arguments.setInt("ArgSuspendInterval", suspendInterval);
        arguments.setBoolean("ArgManualCompleteFlag", manualComplete);
        arguments.setString("sessionaliasset", sessionAliasSet);

        m_connection.apply("WflowActStateOp", objectId, arguments, true, true, true);
    }

    /**
     * The package name and the skill level are the whole request.
     */
    public void wflowSetSkillLevel(IDfId objectId, String packageName, int skillLevel) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("ArgPackageName", packageName);
        arguments.setInt("ArgSkillLevel", skillLevel);

        m_connection.apply("WflowSetSkillLevel", objectId, arguments, true, true, true);
    }

    /**
     * The attachment id is sent under ArgAttachmentId and nothing is returned.
     */
    public void wflowRemoveAttachment(IDfId objectId, IDfId attachmentId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("ArgAttachmentId", attachmentId);

        m_connection.apply("WflowRemoveAttachment", objectId, arguments, true, true, true);
    }

    /**
     * The component type, id and name go under ArgPackageType, ArgComponentId and
     * ArgComponentName; the new id reply is returned.
     */
    public IDfId wflowAddAttachment(IDfId objectId, String compType, IDfId compId, String compName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("ArgPackageType", compType);
        arguments.setId("ArgComponentId", compId);
        arguments.setString("ArgComponentName", compName);

        return m_connection.applyForId("WflowAddAttachment", objectId, arguments, true, true, true);
    }

    /**
     * The new supervisor's name is sent under the ArgPackageType key.
     */
    public void wflowSetSupervisor(IDfId objectId, String newSupervisor) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("ArgPackageType", newSupervisor);

        m_connection.apply("WflowSetSupervisor", objectId, arguments, true, true, true);
    }

    /**
     * Each performer name passes through DfUtil.fromQuotedString before the empty check, so an
     * entry that is empty after that step is dropped. A null list sends only ArgPackageName, and
     * names are appended under ArgPackageType in list order.
     */
    public void wflowSetPerformers(IDfId objectId, String actName, IDfList performerName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("ArgPackageName", actName);

        if (performerName != null) {
            int limit = performerName.getCount();

            for (int i = 0; i < limit; i++) {
                String name = performerName.getString(i);

                name = DfUtil.fromQuotedString(name);

                if (!StringUtil.isEmptyOrNull(name))
                    arguments.appendString("ArgPackageType", name);
            }
        }
        m_connection.apply("WflowSetPerformers", objectId, arguments, true, true, true);
    }

    public void wflowRemovePackage(IDfId objectId, String actName, String portName, String packageName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("ArgStartActName", actName);
        arguments.setString("ArgInputPortName", portName);
        arguments.setString("ArgPackageName", packageName);

        m_connection.apply("WflowRemovePackage", objectId, arguments, true, true, true);
    }

    /**
     * Delegates to wflowAddPackageEx with no extra arguments.
     */
    public IDfId wflowAddPackage(IDfId objectId, String startActName, String inputPortName, String packageName, String packageType, IDfId noteId, boolean keepPermanent, IDfList componentIds, IDfList componentNames, int skillLevel, String sessionAliasSet) throws DfException {
        return wflowAddPackageEx(objectId, startActName, inputPortName, packageName, packageType, noteId, keepPermanent, componentIds, componentNames, skillLevel, sessionAliasSet, null);
    }

    /**
     * Adds a package to a workflow and returns its id. componentIds and componentNames must both
     * be non-null, since both counts are read before the loop.
     */
    public IDfId wflowAddPackageEx(IDfId objectId, String startActName, String inputPortName, String packageName, String packageType, IDfId noteId, boolean keepPermanent, IDfList componentIds, IDfList componentNames, int skillLevel, String sessionAliasSet, ITypedData extraArguments) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("ArgStartActName", startActName);
        arguments.setString("ArgInputPortName", inputPortName);
        arguments.setString("ArgPackageName", packageName);
        arguments.setString("ArgPackageType", packageType);
        arguments.setId("ArgNoteId", noteId);
        arguments.setBoolean("ArgKeepPermanent", keepPermanent);
        arguments.setInt("ArgSkillLevel", skillLevel);
        arguments.setString("sessionaliasset", sessionAliasSet);

        int comp_cnt = componentIds.getCount();
        int comp_name_cnt = componentNames.getCount();

        // Each component id gets a matching name entry so the two repeating values stay aligned; a
        // missing or null name becomes an empty string. Example: 3 ids with names [n1, null] send
        // names n1, "", "".
        for (int i = 0; i < comp_cnt; i++) {
            arguments.appendString("ArgComponentId", componentIds.getId(i).getId());

            if (i < comp_name_cnt && componentNames.get(i) != null)
                arguments.appendString("ArgComponentName", componentNames.getString(i));
            else {
                arguments.appendString("ArgComponentName", "");
            }
        }
        // Extra values are merged only after all the package keys and components have been set.
        if (extraArguments != null) {
            ((DynamicallyTypedData) arguments).addValuesFrom(extraArguments);
        }
        // The first connection flag is false here and failure is handled below: a null or
        // null-valued id makes the method throw the connection's stored exception, or
        // UnknownServerResponseException when none is stored.
        IDfId result = m_connection.applyForId("WflowAddPackage", objectId, arguments, false, true, true);

        if (result != null && !result.isNull()) {
            return result;
        }
        DfException exception = m_connection.getException();
        if (exception != null) {
            throw exception;
        }
        throw new UnknownServerResponseException("WflowAddPackage", objectId, arguments);
    }

    /**
     * Delegates to inboxItemAppendEx with no extra arguments.
     */
    public IDfId inboxItemAppend(IDfId objectId, String queueName, int priority, String event, boolean sendMail, String message, IDfTime dueDate, String sessionAliasSet) throws DfException {
        return inboxItemAppendEx(objectId, queueName, priority, event, sendMail, message, dueDate, sessionAliasSet, null);
    }

    /**
     * queueName and message pass through DfUtil.fromQuotedString before being sent; event, due
     * date and session alias set go as given.
     */
    public IDfId inboxItemAppendEx(IDfId objectId, String queueName, int priority, String event, boolean sendMail, String message, IDfTime dueDate, String sessionAliasSet, ITypedData extraArguments) throws DfException {
        queueName = DfUtil.fromQuotedString(queueName);
        message = DfUtil.fromQuotedString(message);

        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("list_id", queueName);
        arguments.setInt("priority", priority);
        arguments.setString("event", event);
        arguments.setBoolean("sendmail", sendMail);
        arguments.setString("message", message);
        arguments.setTime("due_date", dueDate);
        arguments.setString("sessionaliasset", sessionAliasSet);

        if (extraArguments != null) {
            ((DynamicallyTypedData) arguments).addValuesFrom(extraArguments);
        }
        return m_connection.applyForId("InboxItemAppend", objectId, arguments, true, true, true);
    }

    /**
     * Completes a work item with no reply. The same six keys are built by witemCompleteEx,
     * witemCompleteWithDestinationActivities and witemCompleteForcePause, each of which adds to
     * them.
     */
    public void witemComplete(IDfId objectId, int returnValue, String osError, IDfId resultId, int userTime, double userCost, String sessionAliasSet) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("return_value", returnValue);
        arguments.setString("os_error", osError);
        arguments.setId("result_id", resultId);
        arguments.setInt("user_time", userTime);
        arguments.setDouble("user_cost", userCost);
        arguments.setString("sessionaliasset", sessionAliasSet);

        m_connection.apply("WITEMComplete", objectId, arguments, true, true, true);
    }

    /**
     * Adds caller-supplied extra values after the six completion keys and returns the reply object
     * from WITEMCompleteEx.
     */
    public ITypedData witemCompleteEx(IDfId objectId, int returnValue, String osError, IDfId resultId, int userTime, double userCost, String sessionAliasSet, ITypedData extraArguments) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("return_value", returnValue);
        arguments.setString("os_error", osError);
        arguments.setId("result_id", resultId);
        arguments.setInt("user_time", userTime);
        arguments.setDouble("user_cost", userCost);
        arguments.setString("sessionaliasset", sessionAliasSet);

        if (extraArguments != null) {
            ((DynamicallyTypedData) arguments).addValuesFrom(extraArguments);
        }
        return m_connection.applyForObject("WITEMCompleteEx", objectId, arguments, true, true, true);
    }

    public void witemCompleteWithDestinationActivities(IDfId objectId, int returnValue, String osError, IDfId resultId, int userTime, double userCost, String sessionAliasSet, boolean hasPostConditionMet, List<String> destinationActivityNames) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("return_value", returnValue);
        arguments.setString("os_error", osError);
        arguments.setId("result_id", resultId);
        arguments.setInt("user_time", userTime);
        arguments.setDouble("user_cost", userCost);
        arguments.setString("sessionaliasset", sessionAliasSet);

        // When the post condition is met, at least one destination activity is required: a null or
        // empty list throws DfException before any request is sent, and the names then go under
        // xcp_output_ports. The flag itself is sent as int 1 or 0.
        if (hasPostConditionMet) {
            arguments.setInt("has_post_condition_met", 1);

            if (destinationActivityNames == null || destinationActivityNames.size() <= 0) {
                throw new DfException("DestinationActivities cannot be empty when post condition is met");
            }

            for (String destinationActivityName : destinationActivityNames) {
                arguments.appendString("xcp_output_ports", destinationActivityName);
            }
        } else {
            arguments.setInt("has_post_condition_met", 0);
        }

        m_connection.apply("WITEMComplete", objectId, arguments, true, true, true);
    }

    /**
     * Uses the same WITEMComplete method as witemComplete, adding FORCE_STOP set to true.
     */
    public void witemCompleteForcePause(IDfId objectId, int returnValue, String osError, IDfId resultId, int userTime, double userCost, String sessionAliasSet) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("return_value", returnValue);
        arguments.setString("os_error", osError);
        arguments.setId("result_id", resultId);
        arguments.setInt("user_time", userTime);
        arguments.setDouble("user_cost", userCost);
        arguments.setString("sessionaliasset", sessionAliasSet);
        arguments.setBoolean("FORCE_STOP", true);

        m_connection.apply("WITEMComplete", objectId, arguments, true, true, true);
    }

    /**
     * Sends only the target id; witemPause and witemAcquire below have the same shape.
     */
    public void witemResume(IDfId objectId) throws DfException {
        m_connection.apply("WITEMResume", objectId, null, true, true, true);
    }

    public void witemPause(IDfId objectId) throws DfException {
        m_connection.apply("WITEMPause", objectId, null, true, true, true);
    }

    /**
     * The new performer and the session alias set are passed as given.
     */
    public void witemReassign(IDfId objectId, String newPerformer, String sessionAliasSet) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("newperformer", newPerformer);
        arguments.setString("sessionaliasset", sessionAliasSet);

        m_connection.apply("WITEMReassign", objectId, arguments, true, true, true);
    }

    /**
     * The new priority is sent under the return_value key.
     */
    public void witemSetPriority(IDfId objectId, int newPriority) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("return_value", newPriority);

        m_connection.apply("WITEMSetPriority", objectId, arguments, true, true, true);
    }

    /**
     * ext_performer_count counts only the non-empty port names appended, so [p1, "", null, p2]
     * sends two ports and a count of 2; a null list sends a count of 0.
     */
    public void witemSetOutput(IDfId objectId, IDfList outputPorts) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        int performer_cnt = 0;

        if (outputPorts != null) {
            int limit = outputPorts.getCount();

            for (int i = 0; i < limit; i++) {
                String name = outputPorts.getString(i);

                if (name != null && name.length() > 0) {
                    performer_cnt++;

                    arguments.appendString("output_ports", name);
                }
            }
        }
        arguments.setInt("ext_performer_count", performer_cnt);

        m_connection.apply("WITEMSetOutput", objectId, arguments, true, true, true);
    }

    /**
     * Like witemSetOutput, but each name first passes through DfUtil.fromQuotedString and is
     * appended under ext_performers, and only names non-empty after that step are counted.
     */
    public void witemRepeat(IDfId objectId, IDfList users) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        int performer_cnt = 0;

        if (users != null) {
            int limit = users.getCount();

            for (int i = 0; i < limit; i++) {
                String name = users.getString(i);

                name = DfUtil.fromQuotedString(name);

                if (!StringUtil.isEmptyOrNull(name)) {
                    performer_cnt++;

                    arguments.appendString("ext_performers", name);
                }
            }
        }

        arguments.setInt("ext_performer_count", performer_cnt);

        m_connection.apply("WITEMRepeat", objectId, arguments, true, true, true);
    }

    public void witemAcquire(IDfId objectId) throws DfException {
        m_connection.apply("WITEMAcquire", objectId, null, true, true, true);
    }

    public void witemRemovePackage(IDfId objectId, String packageName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("pkgname", packageName);

        m_connection.apply("WITEMRemovePackage", objectId, arguments, true, true, true);
    }

    /**
     * Pairs ids under components with names or empty strings under ArgComponentName, as
     * wflowAddPackageEx does, and sets component_count to the number of ids, not names. Both lists
     * must be non-null.
     */
    public IDfId witemAddPackage(IDfId objectId, String packageName, String packageType, IDfList componentIds, IDfList componentNames, int skillLevel) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("pkgname", packageName);
        arguments.setString("pkgtype", packageType);
        arguments.setInt("skill_level", skillLevel);

        int comp_cnt = componentIds.getCount();
        int comp_name_cnt = componentNames.getCount();

        for (int i = 0; i < comp_cnt; i++) {
            arguments.appendString("components", componentIds.getId(i).getId());

            if ((i < comp_name_cnt) && (componentNames.get(i) != null))
                arguments.appendString("ArgComponentName", componentNames.getString(i));
            else {
                arguments.appendString("ArgComponentName", "");
            }
        }
        arguments.setInt("component_count", comp_cnt);

        return m_connection.applyForId("WITEMAddPackage", objectId, arguments, true, true, true);
    }

    /**
     * noteId must be non-null, since it is sent in its string form, and the keep flag goes as
     * IPKGFlag.
     */
    public void iPkgAddNote(IDfId objectId, IDfId noteId, boolean keepPermernent) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("IPKGIdString", noteId.getId());
        arguments.setBoolean("IPKGFlag", keepPermernent);

        m_connection.apply("IPKGAddNote", objectId, arguments, true, true, true);
    }

    /**
     * Sends the note id in its string form, so it must be non-null.
     */
    public void iPkgRemoveNote(IDfId objectId, IDfId noteId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("IPKGIdString", noteId.getId());

        m_connection.apply("IPKGRemoveNote", objectId, arguments, true, true, true);
    }

    /**
     * Component id, label, chronicle id and package type are sent as given; the bound id reply is
     * returned.
     */
    public IDfId iPkgBind(IDfId objectId, IDfId compId, String compLabel, IDfId compChronId, String packageType) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("IPKGPackageId", compId);
        arguments.setString("IPKGPackageLabel", compLabel);
        arguments.setString("ArgPackageType", packageType);
        arguments.setId("IPKGComponentChronId", compChronId);

        return m_connection.applyForId("IPKGBind", objectId, arguments, true, true, true);
    }

    public void actStateOp(IDfId objectId, int action) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("ArgAction", action);

        m_connection.apply("ActStateOp", objectId, arguments, true, true, true);
    }

    /**
     * Passes the caller's stamp as ExtVstamp; actGetPerformerConditionTable sends the same single
     * key to its own method.
     */
    public ITypedData actGetRouteTable(IDfId objectId, int stamp) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("ExtVstamp", stamp);

        return m_connection.applyForObject("ActGetRouteTable", objectId, arguments, true, true, true);
    }

    public ITypedData actGetPerformerConditionTable(IDfId objectId, int stamp) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("ExtVstamp", stamp);

        return m_connection.applyForObject("ActGetPerformerConditionTable", objectId, arguments, true, true, true);
    }

    /**
     * Timer object id and new due date go as given, with the workflow object as target.
     */
    public void wflowUpdateTimer(IDfId objectId, IDfId timerObjId, IDfTime newDueDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_TIMER_OBJ_ID_", timerObjId);
        arguments.setTime("_NEW_DUE_DATE_", newDueDate);

        m_connection.apply("WflowUpdateTimer", objectId, arguments, true, true, true);
    }

    /**
     * excludedContainmentIds is a raw list and must be non-null. Each element is cast to IDfId, so
     * any other element type throws ClassCastException before anything is sent.
     */
    public void containmentCopy(IDfId objectId, IDfId newParentId, List excludedContainmentIds) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_NEW_PARENT_", newParentId);

        for (Object excludedContainmentId : excludedContainmentIds) {
            IDfId excludedId = (IDfId) excludedContainmentId;
            arguments.appendId("_REMOVE_PART_", excludedId);
        }

        m_connection.apply("ContainmentCopy", objectId, arguments, true, true, true);
    }

    /**
     * Calls applyForBool but drops the boolean, so the method returns nothing.
     */
    public void relationCopy(IDfId objectId, IDfId newParentId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_NEW_PARENT_", newParentId);

        m_connection.applyForBool("RelationCopy", objectId, arguments, true, true, true);
    }

    /**
     * A frequency of 0 or less is sent as -1, and a null qualification as an empty string. The
     * iterator uses a batch hint of 1 instead of the standard 50.
     */
    public ITypedDataIterator sysObjBuildAssembly(IDfId objectId, IDfId bookId, int frequency, String qualification, String nodesortList) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("_BOOK_ID_", bookId);
        arguments.appendInt("_FREQUENCY_", (frequency > 0) ? frequency : -1);
        arguments.appendString("_PREDICATE_", (qualification != null) ? qualification : "");
        arguments.appendString("_NODESORT_LIST_", nodesortList);

        return m_connection.applyForCollection("SysObjBuildAssembly", objectId, arguments, 1, true, true, true, false);
    }

    public void sysObjExpungeAssembly(IDfId objectId) throws DfException {
        m_connection.apply("SysObjExpungeAssembly", objectId, null, true, true, true);
    }

    /**
     * The root id is set while the path flag and version list are appended as repeating values.
     */
    public ITypedDataIterator getVDMPathQuery(IDfId objectId, IDfId rootId, boolean shortestPath, String versionList) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("ROOT_ID", rootId);
        arguments.appendBoolean("SHORTEST_PATH", shortestPath);
        arguments.appendString("BIND_CONDITION", versionList);

        return m_connection.applyForCollection("GetVDMPathQuery", objectId, arguments, STANDARD_BATCH_HINT, true, true, true, false);
    }

    /**
     * Root id, parent type, shortest-path flag, binding label and sort order are sent, with all
     * but the root appended as repeating values.
     */
    public ITypedDataIterator getVDMPathDQLQuery(IDfId objectId, IDfId rootId, boolean shortestPath, String parentType, String bindingLabel, String nodeSortBy) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("ROOT_ID", rootId);
        arguments.appendString("OBJECT_TYPE", parentType);
        arguments.appendBoolean("SHORTEST_PATH", shortestPath);
        arguments.appendString("BIND_CONDITION", bindingLabel);
        arguments.appendString("SORT_BY", nodeSortBy);

        return m_connection.applyForCollection("GetVDMPathDQLQuery", objectId, arguments, STANDARD_BATCH_HINT, true, true, true, false);
    }

    /**
     * When validateStamp is false, i_vstamp is sent as -1 and the caller's vstamp is ignored; when
     * true, the given vstamp is sent.
     */
    public boolean lockObject(IDfId objectId, String typeName, int vstamp, boolean validateStamp) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (!StringUtil.isEmptyOrNull(typeName)) {
            arguments.setString("OBJECT_TYPE", typeName);
        }
        arguments.setBoolean("VALIDATE_STAMP", validateStamp);
        arguments.setInt("i_vstamp", validateStamp ? vstamp : -1);

        return m_connection.applyForBool("LOCK_OBJECT", objectId, arguments, true, true, true);
    }

    /**
     * The link count is sent as MAX_CNT with no check on its range.
     */
    public void containmentReorder(IDfId objectId, int linkCnt) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("MAX_CNT", linkCnt);

        m_connection.apply("ContainmentReorder", objectId, arguments, true, true, true);
    }

    /**
     * Sends an empty argument set rather than null, with no target object; inboxItemDelete below
     * does the same but targets one item.
     */
    public boolean inboxItemDeleteAll() throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        return m_connection.applyForBool("InboxItemDeleteAll", null, arguments, true, true, true);
    }

    public boolean inboxItemDelete(IDfId objectId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        return m_connection.applyForBool("InboxItemDelete", objectId, arguments, true, true, true);
    }

    /**
     * OBJECT_TYPE is fixed to the sys-object type constant from DfDocbaseConstants, whatever the
     * target object is.
     */
    public String aliasSetResolveAlias(IDfId objectId, String aliasValue, String sessionAliasSet) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OBJECT_TYPE", DfDocbaseConstants.DM_SYSOBJECT);
        arguments.setString("_ALIAS_VALUE_", aliasValue);
        arguments.setString("_SESSION_ALIAS_SET_", sessionAliasSet);

        return m_connection.applyForString("AliasSetResolveAlias", objectId, arguments, true, true, true);
    }

    /**
     * Config name and project flag are the whole request; doRestart sends the same two keys to
     * DO_RESTART.
     */
    public ITypedData doReinit(String configName, boolean projectFlag) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_CONFIG_NAME_", configName);
        arguments.setBoolean("_PROJECT_FLAG_", projectFlag);

        return m_connection.applyForObject("DO_REINIT", null, arguments, true, true, true);
    }

    /**
     * immediate selects request 2, otherwise 1; deleteEntry is sent as DOCBROKER_REQUEST.
     */
    public boolean doShutdown(boolean immediate, boolean deleteEntry) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        int request = immediate ? IMMEDIATE_SHUTDOWN : GRACEFUL_SHUTDOWN;

        arguments.setInt("REQUEST", request);
        arguments.setBoolean("DOCBROKER_REQUEST", deleteEntry);

        return m_connection.applyForBool("STOP_SERVER", null, arguments, true, true, true);
    }

    public ITypedData doRestart(String configName, boolean projectFlag) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_CONFIG_NAME_", configName);
        arguments.setBoolean("_PROJECT_FLAG_", projectFlag);

        return m_connection.applyForObject("DO_RESTART", null, arguments, true, true, true);
    }

    /**
     * The event name is lower-cased with the default locale before sending, so a null event throws
     * NullPointerException; eventUnRegister treats its event the same way.
     */
    public boolean eventRegister(IDfId objectId, String message, String event, int priority, boolean sendMail, boolean oneShot) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_EVENT_", event.toLowerCase());
        arguments.setString("_MSG_", message);
        arguments.setInt("_PRIORITY_", priority);
        arguments.setBoolean("_SENDMAIL_", sendMail);
        arguments.setBoolean("_ONESHOT_", oneShot);

        return m_connection.applyForBool("EventRegister", objectId, arguments, true, true, true);
    }

    public boolean eventUnRegister(IDfId objectId, String event, String userName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_EVENT_", event.toLowerCase());
        arguments.setString("_USER_", userName);

        return m_connection.applyForBool("EventUnRegister", objectId, arguments, true, true, true);
    }

    /**
     * Sends ids in string form: the new parent under NEW_PARENT_ID and each child appended under
     * LITE_OBJ_LIST in list order. Both arguments must be non-null, and there is no target object.
     */
    public void reparentLiteObjBatch(IDfId newParentId, IDfList childIds) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("NEW_PARENT_ID", newParentId.getId());

        int count = childIds.getCount();
        for (int i = 0; i < count; i++) {
            IDfId childId = childIds.getId(i);

            arguments.appendString("LITE_OBJ_LIST", childId.getId());
        }
        m_connection.apply("REPARENT_LITE_OBJ_BATCH", null, arguments, true, true, true);
    }

    /**
     * Store name and the read-only and offline flags are sent as given.
     */
    public void setStorageState(IDfId objectId, String storeName, boolean readOnly, boolean offline) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("STORE", storeName);
        arguments.setBoolean("READONLY", readOnly);
        arguments.setBoolean("OFFLINE", offline);

        m_connection.apply("SET_STORAGE_STATE", objectId, arguments, true, true, true);
    }

    public void electronicSignOff(IDfId objectId, String user, @Mask String password, String reason, int objVStamp) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_SINGER_NAME_", user);
        arguments.setString("_SIGNER_PASSWD_", password);
        arguments.setString("_REASON_STRING_", reason);
        arguments.setInt("_OBJECT_VSTAMP_", objVStamp);

        m_connection.apply("ElectronicSignOff", objectId, arguments, true, true, true);
    }

    /**
     * Opens a transaction with no reply; endTrans(boolean) is its counterpart.
     */
    public void beginTrans(boolean insertOnly, boolean startScope) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setBoolean("INSERT_ONLY", insertOnly);
        arguments.setBoolean("START_SCOPE", startScope);

        m_connection.apply("BEGIN_TRANS", null, arguments, true, true, true);
    }

    /**
     * All three connection flags are false. Afterwards any exception the connection has stored is
     * only logged at debug level under DFC_SESSION_IGNORED_ERRORS, so this method does not rethrow
     * a failed END_TRANS.
     */
    public void endTrans(boolean commit) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setBoolean("COMMIT", commit);

        m_connection.apply("END_TRANS", null, arguments, false, false, false);
        DfException exception = m_connection.getException();
        if (exception != null) {
            DfLogger.debug(this, "DFC_SESSION_IGNORED_ERRORS", new Object[]{"END_TRANS"}, exception);
        }
    }

    /**
     * Variant keyed by a transaction id sent as XID; returns the server's int reply, and
     * endTrans(boolean, int) is its counterpart.
     */
    public int beginTrans(boolean insertOnly, int xid, boolean startScope) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setBoolean("INSERT_ONLY", insertOnly);
        arguments.setInt("XID", xid);
        arguments.setBoolean("START_SCOPE", startScope);

        return m_connection.applyForInt("BEGIN_TRANS_EX", null, arguments, true, true, true);
    }

    /**
     * Same flags and the same log-and-continue handling of a stored exception as
     * endTrans(boolean).
     */
    public void endTrans(boolean commit, int xid) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setBoolean("COMMIT", commit);
        arguments.setInt("XID", xid);

        m_connection.apply("END_TRANS_EX", null, arguments, false, false, false);
        DfException exception = m_connection.getException();
        if (exception != null) {
            DfLogger.debug(this, "DFC_SESSION_IGNORED_ERRORS", new Object[]{"END_TRANS"}, exception);
        }
    }

    /**
     * The object type is the only argument; the reply is read with the standard batch hint.
     */
    public ITypedDataIterator getErrors(String objectType) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OBJECT_TYPE", objectType);

        return m_connection.applyForCollection("GET_ERRORS", null, arguments, STANDARD_BATCH_HINT, true, true, false, false);
    }

    /**
     * The caller's arguments are sent unchanged; setSessionParameters below does the same for
     * SET_SESSION_PARAMETERS.
     */
    public void setLocale(ITypedData arguments) throws DfException {
        m_connection.apply("SET_LOCALE", null, arguments, true, true, false);
    }

    public void setSessionParameters(ITypedData arguments) throws DfException {
        m_connection.apply("SET_SESSION_PARAMETERS", null, arguments, true, true, false);
    }

    /**
     * Both lists must be non-null, though empty lists are fine. Additions and removals go as
     * separate repeating values, followed by the reset and validate flags.
     */
    public void setDynamicGroups(List<String> addGroups, List<String> removeGroups, boolean reset, boolean validate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        for (String entry : addGroups) {
            arguments.appendString("DYNAMIC_GROUP_ADD", entry);
        }
        for (String entry : removeGroups) {
            arguments.appendString("DYNAMIC_GROUP_REMOVE", entry);
        }
        arguments.setBoolean("DYNAMIC_GROUP_RESET", reset);
        arguments.setBoolean("DYNAMIC_GROUP_VALIDATE", validate);

        m_connection.apply("SET_DYNAMIC_GROUPS", null, arguments, true, true, false);
    }

    /**
     * Sends no arguments and reads the groups with a literal batch hint of 50.
     */
    public ITypedDataIterator getDynamicGroups() throws DfException {
        return m_connection.applyForCollection("GET_DYNAMIC_GROUPS", null, null, 50, true, true, true, false);
    }

    /**
     * When localeArguments is given it becomes the argument set, so the caller's object gains all
     * the login keys, and DO_SET_LOCALE is true in exactly that case.
     */
    public ITypedData authenticateUser(boolean assumeUser, boolean checkOnly, boolean authenticateOnly, boolean connectPooling, boolean isTrustedLoginDisabled, ITypedData localeArguments,
                                       String osLogonName, String osLogonDomain, String logonName, String password, String ulLogonType, String ulSecurityInfo, String[] extraCredentials,
                                       String clientAuthData, boolean principalAuth, boolean reconnect, String clientToken) throws DfException {
        ITypedData arguments = (localeArguments != null) ? localeArguments : new DynamicallyTypedData();

        arguments.setBoolean("DO_SET_LOCALE", (localeArguments != null));
        arguments.setBoolean("CONNECT_POOLING", connectPooling);
        arguments.setBoolean("RECONNECT", reconnect);
        arguments.setBoolean("ASSUME_USER", assumeUser);
        arguments.setBoolean("CHECK_ONLY", checkOnly);
        arguments.setBoolean("AUTHENTICATE_ONLY", authenticateOnly);

        arguments.setString("OS_LOGON_NAME", osLogonName);
        arguments.setString("OS_LOGON_DOMAIN", osLogonDomain);
        arguments.setString("LOGON_NAME", logonName);
        arguments.setString("USER_PASSWORD", DfUtil.obfuscate(password));

        for (String extraCredential : extraCredentials) {
            arguments.appendString("USER_EXTRA_CREDENTIAL", DfUtil.obfuscate(extraCredential));
        }

        arguments.setString("CLIENT_AUTH_DATA", clientAuthData);
        arguments.setString("CLIENT_TOKEN", clientToken);

        // TRUSTED_LOGIN_ALLOWED is only ever sent as false; when trusted login is not disabled,
        // the key is absent.
        if (isTrustedLoginDisabled) {
            arguments.setBoolean("TRUSTED_LOGIN_ALLOWED", false);
        }
        // UL_LOGON_TYPE and UL_SECURITY_INFO are sent together or not at all: either being null
        // leaves both out.
        if (ulLogonType != null && ulSecurityInfo != null) {
            arguments.setString("UL_LOGON_TYPE", ulLogonType);
            arguments.setString("UL_SECURITY_INFO", ulSecurityInfo);
        }

        arguments.setBoolean("PRINCIPAL_AUTH", principalAuth);

        return m_connection.applyForObject("AUTHENTICATE_USER", null, arguments, true, true, false);
    }

    /**
     * The plain text goes through the same DfUtil helper used for passwords; decryptText below
     * sends its input unchanged.
     */
    public String encryptText(String textToEncrypt) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("TEXT_TO_ENCRYPT", DfUtil.obfuscate(textToEncrypt));

        return m_connection.applyForString("ENCRYPT_TEXT", null, arguments, true, true, true);
    }

    public String decryptText(String textToDecrypt) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("TEXT_TO_DECRYPT", textToDecrypt);

        return m_connection.applyForString("DECRYPT_TEXT", null, arguments, true, true, true);
    }

    /**
     * The password passes through the DfUtil helper before being sent, as in authenticateUser.
     */
    public String encryptPassword(String passwordToEncrypt) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("PASSWORD_TO_ENCRYPT", DfUtil.obfuscate(passwordToEncrypt));

        return m_connection.applyForString("ENCRYPT_PASSWORD", null, arguments, true, true, true);
    }

    /**
     * Sends no arguments and returns the boolean reply.
     */
    public boolean resetSession() throws DfException {
        return m_connection.applyForBool("RESET_SESSION", null, null, true, true, false);
    }

    public void verifyESignature(IDfId objectId) throws DfException {
        m_connection.apply("VERIFY_E_SIGNATURE", objectId, null, true, true, true);
    }

    /**
     * due_date travels as a string. archive and restore build identical arguments, for
     * ArchiveRequest and RestoreRequest.
     */
    public IDfId archive(String predicate, String operatorName, int priority, boolean sendMail, String dueDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("predicate", predicate);
        arguments.setString("operator", operatorName);
        arguments.setBoolean("send_mail", sendMail);
        arguments.setInt("priority", priority);
        arguments.setString("due_date", dueDate);

        return m_connection.applyForId("ArchiveRequest", null, arguments, true, true, true);
    }

    public IDfId restore(String predicate, String operatorName, int priority, boolean sendMail, String dueDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("predicate", predicate);
        arguments.setString("operator", operatorName);
        arguments.setBoolean("send_mail", sendMail);
        arguments.setInt("priority", priority);
        arguments.setString("due_date", dueDate);

        return m_connection.applyForId("RestoreRequest", null, arguments, true, true, true);
    }

    /**
     * Every value is sent as given, null included, and the password is not passed through the
     * DfUtil helper here.
     */
    public IDfId addESignature(IDfId objectId, int vStamp, String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("V_STAMP", vStamp);
        arguments.setString("USER_NAME", userName);
        arguments.setString("USER_PASSWORD", password);
        arguments.setString("SIGNATURE_JUSTIFICATION", signatureJustification);
        arguments.setString("FORMAT_TO_SIGN", formatToSign);
        arguments.setString("HASH_ALGORITHM", hashAlgorithm);
        arguments.setString("PRE_SIGNATURE_HASH", preSignatureHash);
        arguments.setString("SIGNATURE_METHOD_NAME", signatureMethodName);
        arguments.setString("APPLICATION_PROPERTIES", applicationProperties);
        arguments.setString("PASS_THROUGH_ARGUMENT_1", passThroughArgument1);
        arguments.setString("PASS_THROUGH_ARGUMENT_2", passThroughArgument2);

        return m_connection.applyForId("ADD_E_SIGNATURE", objectId, arguments, true, true, true);
    }

    /**
     * Old and new passwords pass through the DfUtil helper before sending. The one extra
     * credential is appended even when null, and UL_SECURITY_INFO only when non-null.
     * UL_LOGON_TYPE is an int here, while authenticateUser sends it as a string.
     */
    public ITypedData changePassword(String osLogonName, String osLogonDomain, String logonName, @Mask String oldPassword, @Mask String newPassword, String extraCredential1, int logonType, String securityInfo) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OS_LOGON_NAME", osLogonName);
        arguments.setString("OS_LOGON_DOMAIN", osLogonDomain);
        arguments.setString("LOGON_NAME", logonName);
        arguments.setString("OLD_USER_PASSWORD", DfUtil.obfuscate(oldPassword));
        arguments.setString("NEW_USER_PASSWORD", DfUtil.obfuscate(newPassword));
        arguments.appendString("USER_EXTRA_CREDENTIAL", extraCredential1);
        arguments.setInt("UL_LOGON_TYPE", logonType);

        if (securityInfo != null) {
            arguments.setString("UL_SECURITY_INFO", securityInfo);
        }
        return m_connection.applyForObject("CHANGE_USER_PASSWORD", null, arguments, true, true, true);
    }

    public void resetTicketKey() throws DfException {
        m_connection.apply("RESET_TICKET_KEY", null, null, true, true, true);
    }

    /**
     * The password is sent as given; importTicketKey below sends the key string with the same kind
     * of password.
     */
    public String exportTicketKey(@Mask String password) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("PASSWORD", password);

        return m_connection.applyForString("EXPORT_TICKET_KEY", null, arguments, true, true, true);
    }

    public void importTicketKey(String key, @Mask String password) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("KEY_STRING", key);
        arguments.setString("PASSWORD", password);

        m_connection.apply("IMPORT_TICKET_KEY", null, arguments, true, true, true);
    }

    /**
     * Unlike getLogin, the user name and scope are sent even when empty. The timeout is sent only
     * when positive and APPLICATION_DATA only when non-empty, while THIS_MACHINE_ONLY goes as T or
     * F.
     */
    public String getToken(String userName, String scope, int timeout, String appId, boolean machineOnly, String machineId) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPTIONAL_USER_NAME", userName);
        arguments.setString("APP_TOKEN_SCOPE", scope);

        if (timeout > 0) {
            arguments.setInt("APP_TOKEN_TIMEOUT", timeout);
        }
        if (appId != null && appId.length() > 0) {
            arguments.setString("APPLICATION_DATA", appId);
        }
        if (machineOnly)
            arguments.setString("THIS_MACHINE_ONLY", "T");
        else {
            arguments.setString("THIS_MACHINE_ONLY", "F");
        }
        arguments.setString("MACHINE_ID", machineId);

        return m_connection.applyForString("GET_TOKEN", null, arguments, true, true, true);
    }

    /**
     * The caller's errorData is the argument set, and the string reply is returned.
     */
    public String processNewServerMessage(ITypedData errorData) throws DfException {
        return m_connection.applyForString("PROCESS_NEW_SERVER_MESSAGE", null, errorData, true, true, false);
    }

    public String getDbTableOwner() throws DfException {
        return m_connection.applyForString("GET_DBTABLEOWNER", null, null, true, true, true);
    }

    /**
     * The option name and its boolean value are the whole request.
     */
    public boolean setOptions(String option, boolean value) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPTION", option);
        arguments.setBoolean("VALUE", value);

        return m_connection.applyForBool("SET_OPTIONS", null, arguments, true, true, true);
    }

    /**
     * Object type, reset flag and subtype flag are sent as given, with no target object.
     */
    public void flushRegistryCache(String objectType, boolean resetChangeBit, boolean includeSubtypes) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OBJECT_TYPE", objectType);
        arguments.setBoolean("RESET_CHANGE_BIT", resetChangeBit);
        arguments.setBoolean("INCLUDE_SUBTYPES", includeSubtypes);

        m_connection.apply("FlushRegistryCache", null, arguments, true, true, true);
    }

    public int getAspectUseInfo(String aspectName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setString("ASPECT_NAME", aspectName);
        return m_connection.applyForInt("GET_ASPECT_USE_INFO", null, arguments, true, true, true);
    }

    /**
     * The cache vstamp is the only argument; the reply object is returned as received.
     */
    public ITypedData getTypesChanged(int cacheVStamp) throws DfException {
        ITypedData args = new DynamicallyTypedData();
        args.setInt("CACHE_VSTAMP", cacheVStamp);
        return m_connection.applyForObject("GET_TYPES_CHANGED", null, args, true, true, true);
    }

    /**
     * The level string is sent as _VENGEANCE_LEVEL_, with the session id as the target.
     */
    public void killSession(IDfId id, String vengenceLevel, String message) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_VENGEANCE_LEVEL_", vengenceLevel);
        arguments.setString("_MESSAGE_", message);

        m_connection.apply("KILL_SESSION", id, arguments, true, true, false);
    }

    public boolean verifyAuditRecord(IDfId id) throws DfException {
        return m_connection.applyForBool("VerifyAuditRecord", id, null, true, true, false);
    }

    public String getSignData(IDfId id) throws DfException {
        return m_connection.applyForString("GetSignData", id, null, true, true, true);
    }

    public ITypedData triggerConditionalRetention(IDfId objectId) throws DfException {
        return m_connection.applyForObject("TRIGGER_CONDITIONAL_RETENTION", objectId, null, true, true, false);
    }

    /**
     * The facility and level decide how the reply is read, tested in this order.
     * DIST_CONTENT_TRACE reads a boolean; otherwise level 11 reads an int, true when non-zero;
     * otherwise SQL_TRACE reads a boolean; anything else reads a non-zero int. So SQL_TRACE at
     * level 11 takes the int path, while DIST_CONTENT_TRACE at level 11 takes the boolean path.
     */
    public boolean trace(int level, String facility, String argument, String clientMachine, int clientProcess, int clientThread) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("_TRACE_LEVEL_", level);
        arguments.setString("_TRACE_FACILITY_", facility);
        arguments.setString("_TRACE_ARGUMENT_", argument);
        arguments.setString("_TRACE_CLIENT_MACHINE_", clientMachine);
        arguments.setInt("_TRACE_CLIENT_PROCESS_", clientProcess);
        arguments.setInt("_TRACE_CLIENT_THREAD_", clientThread);

        if (facility != null && facility.equals("DIST_CONTENT_TRACE")) {
            return m_connection.applyForBool("TRACE", DfId.DF_NULLID, arguments, true, true, true);
        }

        if (level == 11) {
            return (m_connection.applyForInt("TRACE", DfId.DF_NULLID, arguments, true, true, true) != 0);
        }

        if ((facility != null) && (facility.equals("SQL_TRACE"))) {
            return m_connection.applyForBool("TRACE", DfId.DF_NULLID, arguments, true, true, true);
        }

        return (m_connection.applyForInt("TRACE", DfId.DF_NULLID, arguments, true, true, true) != 0);
    }

    /**
     * Sends only the object id and returns the type name string.
     */
    public String getTypeName(IDfId objectId) throws DfException {
        return m_connection.applyForString("GETTYPENAME", objectId, null, true, true, true);
    }

    /**
     * The cache selector string is the only argument, with no target object.
     */
    public void sysObjFlushGlobalCache(String whichCache) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("_WHICH_CACHE_", whichCache);

        m_connection.apply("SysObjFlushGlobalCache", null, arguments, true, true, true);
    }

    /**
     * bNested is sent as OVERRIDE and POLICY is fixed at 0; DF_NULLID serves as the target object.
     */
    public int serverScopeOperation(int scopeOp, int scopeId, boolean bNested) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("OP_CODE", scopeOp);
        arguments.setBoolean("OVERRIDE", bNested);
        arguments.setInt("SCOPE_ID", scopeId);
        arguments.setInt("POLICY", 0);

        return m_connection.applyForInt("SERVER_SCOPE_OPERATION", DfId.DF_NULLID, arguments, true, true, true);
    }

    /**
     * Shared by both XQuery calls. Target type 0 means the xmlstore target and adds each of the
     * target's names as STORE_NAME; any other type is sent as fulltext with no store names. Caller
     * properties are copied as plain string arguments after QUERY and TARGET.
     */
    private ITypedData execXQuerySetupArgs(String xquery, IDfXQueryTargets target, HashMap<String, String> properties) {
        int targetType = target.getTargetType();

        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("QUERY", xquery);
        arguments.setString("TARGET", (targetType == 0) ? "xmlstore" : "fulltext");

        if (properties != null) {
            Set<Map.Entry<String, String>> set = properties.entrySet();
            for (Map.Entry<String, String> entry : set) {
                arguments.setString(entry.getKey(), entry.getValue());
            }
        }

        if (targetType == 0) {
            for (int k = 0; k < target.getNames().size(); k++) {
                arguments.appendString("STORE_NAME", (String) target.getNames().get(k));
            }
        }

        return arguments;
    }

    /**
     * Returns the int reply; execXQueryForObject sends the same arguments to the same method and
     * returns the whole reply object.
     */
    public int execXQuery(String xquery, IDfXQueryTargets target, HashMap<String, String> properties) throws DfException {
        ITypedData arguments = execXQuerySetupArgs(xquery, target, properties);

        return m_connection.applyForInt("EXEC_XQUERY", null, arguments, true, true, true);
    }

    public ITypedData execXQueryForObject(String xquery, IDfXQueryTargets target, HashMap<String, String> properties) throws DfException {
        ITypedData arguments = execXQuerySetupArgs(xquery, target, properties);

        return m_connection.applyForObject("EXEC_XQUERY", null, arguments, true, true, true);
    }

    /**
     * Sends an empty argument set with no target object.
     */
    public ITypedData getFulltextCapability() throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        return m_connection.applyForObject("GET_FULLTEXT_CAPABILITY", null, arguments, true, true, true);
    }

    /**
     * Targets the store, sending the format and the resource-fork flag.
     */
    public ITypedData getFilestoreMetadataAndPath(IDfId storeId, String format, boolean includeResourceFork) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("format", format);
        arguments.setBoolean("includeResourceFork", includeResourceFork);

        return m_connection.applyForObject("GET_FILESTORE_METADATA_AND_PATH", storeId, arguments, true, true, true);
    }

    /**
     * Returns without sending anything when the server method map has no AUDIT_SECURITY_FAILURE
     * entry, so the call does nothing against servers that do not list it. ERROR_MESSAGE is added
     * only when non-empty.
     */
    public void auditSecurityFailure(IDfId objectId, String operationName, String errorMsg) throws DfException {
        if (!m_connection.getServerInfo().getMethodMap().containsKey("AUDIT_SECURITY_FAILURE"))
            return;

        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPERATION_NAME", operationName);
        if (errorMsg != null && errorMsg.length() > 0) {
            arguments.setString("ERROR_MESSAGE", errorMsg);
        }
        m_connection.apply("AUDIT_SECURITY_FAILURE", objectId, arguments, true, true, true);
    }

    /**
     * Both values are written at index 0 of repeating attributes, giving a one-entry list for the
     * single object.
     */
    public ITypedData getObjectInfo(IDfId objectId, boolean fetchImmutabilityStatus) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setRepeatingId("OBJECT_ID", 0, objectId);
        arguments.setRepeatingBoolean("FETCH_IMMUTABILITY_STATUS", 0, fetchImmutabilityStatus);

        return m_connection.applyForObject("GET_OBJECT_INFO", null, arguments, true, true, true);
    }

    /**
     * TOTAL_DATA_SIZE_HIGH holds the size shifted right by 32, so 6442450944 bytes gives 1.
     */
    public ITypedData makeMultiPusher(IDfId storeId, boolean compression, int numberOfFiles, long totalDataSize) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setId("STORE", storeId);
        arguments.setBoolean("COMPRESSION", compression);
        arguments.setInt("NUM_OF_FILES", numberOfFiles);

        arguments.setLong("TOTAL_DATA_SIZE_LOW", totalDataSize);
        arguments.setLong("TOTAL_DATA_SIZE_HIGH", totalDataSize >> 32L);

        return m_connection.applyForObject("MAKE_MULTI_PUSHER", null, arguments, true, true, true);
    }

    /**
     * Sets CAN_USE_NEW_CALLBACKS on the caller's args, changing that object, and then sends it.
     */
    public ITypedData startMultiPush(ITypedData args) throws DfException {
        args.setBoolean("CAN_USE_NEW_CALLBACKS", true);

        return m_connection.applyForObject("START_MULTI_PUSH", null, args, true, true, false);
    }

    /**
     * Ends a multi-push on its handle; doAbort is sent as ABORT and the reply object is returned.
     */
    public ITypedData endMultiPush(int handle, boolean doAbort) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);
        arguments.setBoolean("ABORT", doAbort);

        ITypedData result = m_connection.applyForObject("END_MULTI_PUSH", null, arguments, true, true, false);
        return result;
    }

    /**
     * Sends only the handle and returns the reply object.
     */
    public ITypedData killMultiPusher(int handle) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setInt("HANDLE", handle);

        return m_connection.applyForObject("KILL_MULTI_PUSHER", null, arguments, true, true, false);
    }

    /**
     * Reads the boolean named result from the reply object; a null reply would throw
     * NullPointerException here.
     */
    public boolean isMultiPushSupported(IDfId storeId) throws DfException {
        ITypedData result = m_connection.applyForObject("IS_MULTI_PUSH_SUPPORTED", storeId, null, true, true, false);
        return result.getBoolean("result");
    }

    /**
     * Every datacenter call shares the DATACENTER_OPERATION server method, with OPERATION choosing
     * the action. REQUEST_STATE is added when non-null, and PROJECTION_ONLY only as true.
     */
    public ITypedDataIterator datacenterDormancy(String operationName, boolean allServersForThisDocbase, String requestState, boolean projectionOnly) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPERATION", operationName);
        arguments.setBoolean("APPLY_TO_ALL_SERVERS", allServersForThisDocbase);

        if (requestState != null) {
            arguments.setString("REQUEST_STATE", requestState);
        }
        if (projectionOnly) {
            arguments.setBoolean("PROJECTION_ONLY", projectionOnly);
        }
        return m_connection.applyForCollection("DATACENTER_OPERATION", null, arguments, 50, true, true, false, false);
    }

    /**
     * Picks ALLOW_SAVE_IN_DORMANT_STATE or DISALLOW_SAVE_IN_DORMANT_STATE as the operation from
     * the flag.
     */
    public ITypedDataIterator saveInDormantState(boolean enableOrDisableSave) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        if (enableOrDisableSave) {
            arguments.setString("OPERATION", "ALLOW_SAVE_IN_DORMANT_STATE");
        } else {
            arguments.setString("OPERATION", "DISALLOW_SAVE_IN_DORMANT_STATE");
        }

        return m_connection.applyForCollection("DATACENTER_OPERATION", null, arguments, 50, true, true, false, false);
    }

    /**
     * metricsList must be non-null; each metric is appended under METRICS after the caller's
     * operation name.
     */
    public ITypedDataIterator startOrStopGatheringMetrics(List<String> metricsList, String operationName) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPERATION", operationName);

        for (String metric : metricsList) {
            arguments.appendString("METRICS", metric);
        }
        return m_connection.applyForCollection("DATACENTER_OPERATION", null, arguments, 50, true, true, false, false);
    }

    /**
     * Uses the fixed COLLECT_METRICS operation; metricsToCollect must be non-null, and the format
     * is sent as given.
     */
    public ITypedDataIterator collectMetrics(List<String> metricsToCollect, String collectionFormat) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPERATION", "COLLECT_METRICS");

        for (String metric : metricsToCollect) {
            arguments.appendString("METRICS", metric);
        }
        arguments.setString("COLLECTION_FORMAT", collectionFormat);

        return m_connection.applyForCollection("DATACENTER_OPERATION", null, arguments, 50, true, true, false, false);
    }

    /**
     * Sends only the LIST_METRICS_STATES operation name; resetMetrics below does the same with
     * RESET_METRICS.
     */
    public ITypedDataIterator listMetricsState() throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPERATION", "LIST_METRICS_STATES");

        return m_connection.applyForCollection("DATACENTER_OPERATION", null, arguments, 50, true, true, false, false);
    }

    public ITypedDataIterator resetMetrics() throws DfException {
        ITypedData arguments = new DynamicallyTypedData();

        arguments.setString("OPERATION", "RESET_METRICS");

        return m_connection.applyForCollection("DATACENTER_OPERATION", null, arguments, 50, true, true, false, false);
    }

    /**
     * Sends the access date to TOUCH_CONTENT with the sys object as the target.
     */
    public void touchObject(IDfId sysObjectId, IDfTime accessDate) throws DfException {
        ITypedData arguments = new DynamicallyTypedData();
        arguments.setTime("ACCESS_DATE", accessDate);

        m_connection.apply("TOUCH_CONTENT", sysObjectId, arguments, true, true, true);
    }
}
