package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfPair;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Interface for a helper class that combines all the audit trail methods and enforces Content Addressed Storage (CAS)
 * compatibility.
 * </p>
 * Core audit trail methods are available through the {@link IDfSession} interface which is implemented by the
 * {@link DfSession} class. Despite the possibility to directly use those methods, this helper class exists in order to:
 * <ul>
 * <li>enforce CAS compatibility (backward and forward compatibility) so the programmer don't have to take care of any
 * difference between CAS enabled and not CAS enabled docbases.</li>
 * <li>centralize all the audit related methods in a single class/interface.</li>
 * </ul>
 *
 * @see IDfAuditTrailManager
 *
 */
public class DfAuditTrailManager implements IDfAuditTrailManager {
    private ISession m_session;

    /**
     * Null until isCASSupported first runs, then fixed for the life of this manager.
     */
    private Boolean m_casSupport;

    private static final String[] s_availableEvents;

    private static final String[] s_available52Events;

    /**
     * Only the keys of these tables are read, so they act as sets. The values are placeholders.
     */
    private static final Hashtable<String, Object> s_folderEvents;

    private static final Hashtable<String, Object> s_sysObjectEvents;

    private static final Hashtable<String, Object> s_processEvents;

    private static final Hashtable<String, Object> m_policyEvents;

    private static final String s_objectIdParam = "r_object_id";

    private static final String s_auditableSyseventsParam = "auditable_sysevents";

    private static final String s_auditableAppeventsParam = "auditable_appevents";

    private static final String s_event = "event";

    private static final String s_dmFolder = "dm_folder";

    private static final String s_dmProcess = "dm_process";

    private static final String s_dmPolicy = "dm_policy";

    private static final String s_dmSysobject = "dm_sysobject";

    private static final String s_dmType = "dm_type";

    private static final String s_audittrail = "dm_audittrail";

    private static final String s_atttribute_list = "attribute_list";

    private static final String s_attribute_list_id = "attribute_list_id";

    private static final String s_event_name = "event_name";

    private static final String s_batch_flush_event = "dm_batch_flush";

    @SuppressWarnings("unused")
    private static final String s_event_type = "dmi_queue_item";

    @SuppressWarnings("unused")
    private static final String s_event_detail = "event_detail";

    /**
     * Action codes for modifyEventsFromQuery and modifyEventsInFolder, compared by value. Any
     * value other than AUDIT means unregister.
     */
    public static int AUDIT = 0;

    public static int UNAUDIT = 1;

    static {
        s_availableEvents = new String[] {"dm_abortworkflow", "dm_addnote", "dm_addpackage",
                "dm_all_workflow", "dm_archive", "dm_assemble", "dm_autotransactivity",
                "dm_bp_attach", "dm_bp_demote", "dm_bp_install", "dm_bp_promote",
                "dm_bp_resume", "dm_bp_suspend", "dm_bp_uninstall", "dm_bp_validate",
                "dm_branch", "dm_changedactivityinstancestate", "dm_changestateprocess",
                "dm_changestateworkflow", "dm_checkin", "dm_checkout",
                "dm_completedworkitem", "dm_createworkflow", "dm_delegatedworkitem",
                "dm_destroy", "dm_fetch", "dm_finishworkflow", "dm_freeze",
                "dm_link", "dm_lock", "dm_mark", "dm_portselect", "dm_prune",
                "dm_removenote", "dm_removepackage", "dm_restore", "dm_save",
                "dm_selectedworkitem", "dm_setfile", "dm_signoff", "dm_startedworkitem",
                "dm_startworkflow", "dm_unfreeze", "dm_unlink", "dm_unlock"};
        s_available52Events = new String[] {"dm_addrendition", "dm_appendpart", "dm_assume",
                "dm_audit", "dm_authenticate", "dm_connect", "dm_disassemble",
                "dm_disconnect", "dm_getfile", "dm_getlogin", "dm_insertpart",
                "dm_install", "dm_invalidate", "dm_kill", "dm_logon_failure",
                "dm_removecontent", "dm_removerendition", "dm_removepart",
                "dm_repeatworkitem", "dm_saveasnew", "dm_snapshot", "dm_unaudit",
                "dm_updatepart", "dm_uninstall", "dm_unmark", "dm_validate"};

        s_folderEvents = new Hashtable<String, Object>();
        s_folderEvents.put("dm_link", new Object());
        s_folderEvents.put("dm_unlink", new Object());

        s_sysObjectEvents = new Hashtable<String, Object>();
        Object o = new Object();
        s_sysObjectEvents.put("dm_archive", o);
        s_sysObjectEvents.put("dm_assemble", o);
        s_sysObjectEvents.put("dm_branch", o);
        s_sysObjectEvents.put("dm_checkin", o);
        s_sysObjectEvents.put("dm_checkout", o);
        s_sysObjectEvents.put("dm_destroy", o);
        s_sysObjectEvents.put("dm_fetch", o);
        s_sysObjectEvents.put("dm_freeze", o);
        s_sysObjectEvents.put("dm_link", o);
        s_sysObjectEvents.put("dm_mark", o);
        s_sysObjectEvents.put("dm_prune", o);
        s_sysObjectEvents.put("dm_restore", o);
        s_sysObjectEvents.put("dm_save", o);
        s_sysObjectEvents.put("dm_setfile", o);
        s_sysObjectEvents.put("dm_signoff", o);
        s_sysObjectEvents.put("dm_unfreeze", o);
        s_sysObjectEvents.put("dm_unlink", o);
        s_sysObjectEvents.put("dm_unlock", o);

        s_processEvents = new Hashtable<String, Object>();
        Object o1 = new Object();
        s_processEvents.put("dm_all_workflow", o1);
        s_processEvents.put("dm_abortworkflow", o1);
        s_processEvents.put("dm_addnote", o1);
        s_processEvents.put("dm_addpackage", o1);
        s_processEvents.put("dm_autotransactivity", o1);
        s_processEvents.put("dm_changedactivityinstancestate", o1);
        s_processEvents.put("dm_changestateprocess", o1);
        s_processEvents.put("dm_changestateworkflow", o1);
        s_processEvents.put("dm_completedworkitem", o1);
        s_processEvents.put("dm_createworkflow", o1);
        s_processEvents.put("dm_delegatedworkitem", o1);
        s_processEvents.put("dm_finishworkflow", o1);
        s_processEvents.put("dm_portselect", o1);
        s_processEvents.put("dm_removenote", o1);
        s_processEvents.put("dm_removepackage", o1);
        s_processEvents.put("dm_selectedworkitem", o1);
        s_processEvents.put("dm_startedworkitem", o1);
        s_processEvents.put("dm_startworkflow", o1);

        m_policyEvents = new Hashtable<String, Object>();
        Object o2 = new Object();
        m_policyEvents.put("dm_bp_attach", o2);
        m_policyEvents.put("dm_bp_install", o2);
        m_policyEvents.put("dm_bp_resume", o2);
        m_policyEvents.put("dm_bp_uninstall", o2);

    }

    /**
     * Constructor
     *
     * @param dfcSession {@link IDfSession}
     *
     */
    public DfAuditTrailManager(IDfSession dfcSession) {
        // The session must be an ISession, or this cast throws ClassCastException.
        m_session = null;
        m_casSupport = null;
        m_session = (ISession) dfcSession;
    }

    /**
     * Determines whether an event is being audited.
     *
     * @param objectId The ID of the object to check auditing.
     * @param event The name of the event to check for auditing.
     * @return <code>True</code> if the event is being audited, <code>False</code> if not.
     * @exception DfException
     *
     */
    @Override
    public boolean isEventAudited(IDfId objectId, String event) throws DfException {
        boolean retval = false;
        IDfCollection collection = null;
        try {
            String registeredId = getRegisterId(objectId);
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select registered_id from dmi_registry where registered_id='");
            stringBuffer.append(registeredId);
            stringBuffer.append("' and is_audittrail = true and event='");
            stringBuffer.append(quote(event));
            stringBuffer.append("'");
            IDfQuery query = new DfQuery();
            query.setDQL(stringBuffer.toString());
            // No application, policy or state conditions are added, so this is true if the event
            // is registered on the id in any context, CAS or not.
            collection = query.execute(m_session, 1003);
            if (collection.next()) {
                retval = true;
            }
            return retval;
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    /**
     * Determines whether an event is being audited for a given type including inherited events from more generic parent
     * types up to and including dm_sysobject.
     *
     * @param typeName The name of the type to check for event auditing.
     * @param event The name of the event to check for auditing.
     * @param controllingApp The audit object being audited application management
     * @param policyId Lifecycle policy ID
     * @param stateName Lifecycle state name
     * @return
     * <ul>
     * <li><code>True</code> if the event is being audited for the supertype, otherwise <code>False</code></li>
     * </ul>
     * @exception DfException
     *
     */
    @Override
    public boolean isEventAuditedForType(String typeName, String event, String controllingApp, IDfId policyId,
            String stateName) throws DfException {
        // The type itself is checked without audit_subtypes, then each supertype in turn with it.
        // The walk stops at the first hit, or when getSuperType returns null at the root of the
        // hierarchy. It does not stop at dm_sysobject.
        boolean audit = isEventAuditedEx(getTypeId(typeName), event, controllingApp, policyId, stateName);

        if (!audit) {
            IDfType type = m_session.getType(typeName);
            while (type != null && !audit) {
                type = type.getSuperType();
                if (type != null) {
                    audit = isEventAuditedEx2(type.getObjectId(), event, controllingApp, policyId, stateName, true);
                }
            }
        }
        return audit;
    }

    /**
     * Determines whether an event is being audited on an object.
     *
     * @param typeId The type to be checked for auditing
     * @param event The name of the event to check for auditing
     * @param controllingApp The audit object's controlling application
     * @param policyId Lifecycle ID
     * @param stateName Lifecycle state name
     * @return
     * <ul>
     * <li><code>True</code> if the event is being audited, otherwise <code>False</code></li>
     * </ul>
     * @exception DfException
     *
     */
    private boolean isEventAuditedEx(IDfId typeId, String event, String controllingApp, IDfId policyId, String stateName)
            throws DfException {
        return isEventAuditedEx2(typeId, event, controllingApp, policyId, stateName, false);
    }

    /**
     * Dertemines whether an event is being audited for a type indicating if the check involves higher level types or
     * not.
     *
     * @param typeId The The type to be checked for auditing
     * @param event The name of the event to check for auditing
     * @param controllingApp The audit object's controlling application
     * @param policyId Lifecycle ID
     * @param stateName Lifecycle state name
     * @param checkSuper
     * <ul>
     * <li><code>True</code> if event auditing on the supertypes need to be checked, otherwise <code>False</code></li>
     * </ul>
     *
     * @return
     * <ul>
     * <li><code>True</code> if the event is being audited, otherwise <code>False</code></li>
     * </ul>
     * @exception DfException
     *
     */
    private boolean isEventAuditedEx2(IDfId typeId, String event, String controllingApp, IDfId policyId,
            String stateName, boolean checkSuper) throws DfException {
        boolean retval = false;
        IDfCollection collection = null;
        try {
            String registeredId = getRegisterId(typeId);
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select registered_id from dmi_registry where registered_id='");
            stringBuffer.append(registeredId);
            stringBuffer.append("' and is_audittrail = true and event='");
            stringBuffer.append(quote(event));
            // Without CAS the registry has no controlling_app, policy_id or policy_state columns,
            // so these conditions are added only when isCASSupported is true. In both branches the
            // quote appended after this block closes whichever literal is still open: the event
            // literal, or the policy_state literal.
            if (isCASSupported()) {
                stringBuffer.append("' and controlling_app='");
                // An empty application or state is matched against a single space, and a null
                // policy id against the same zero string that getRegisterId uses for a null id.
                // Passing nulls therefore finds only registrations made without those options; it
                // does not act as a wildcard.
                if (controllingApp == null || controllingApp.length() == 0) {
                    stringBuffer.append(" "); // Default space
                } else {
                    stringBuffer.append(quote(controllingApp));
                }
                stringBuffer.append("' and policy_id='");
                if (policyId != null) {
                    stringBuffer.append(policyId.getId());
                } else {
                    stringBuffer.append("0000000000000000"); // Default zeroes
                }
                stringBuffer.append("' and policy_state='");
                if (stateName == null || stateName.length() == 0) {
                    stringBuffer.append(" "); // Default space
                } else {
                    stringBuffer.append(quote(stateName));
                }
            }
            stringBuffer.append("'");
            // A registration on an ancestor type counts for a descendant only if it was made with
            // audit_subtypes, so supertype lookups add this condition.
            if (checkSuper) {
                stringBuffer.append(" and audit_subtypes = true");
            }
            IDfQuery query = new DfQuery();
            query.setDQL(stringBuffer.toString());
            collection = query.execute(m_session, 1003);
            if (collection.next()) {
                retval = true;
            }
            return retval;
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    /**
     * 
     * Returns a collection of the audited event names for an object or type.
     * 
     * @param objectId The id of the object to be checked. This id can
     *            specify a SysObject
     *            or a type.
     * @return A collection (IDfList) of the audited event names with the
     *         collection pointer initially positioned just before the first
     *         event in the collection. For information on IDfList,
     *         see the Javadoc for the fc.common package.
     * @exception DfException
     * 
     */
    @Override
    public IDfList getRegisteredEvents(IDfId objectId) throws DfException {
        // Lists the audited events on the id regardless of application, policy or state. Distinct
        // collapses one event registered in several contexts into a single name. A null id lists
        // repository-wide registrations.
        IDfList retval = new DfList();
        IDfCollection collection = null;
        try {
            String registeredId = getRegisterId(objectId);
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select distinct event from dmi_registry where registered_id='");
            stringBuffer.append(registeredId);
            stringBuffer.append("' and is_audittrail = true");
            IDfQuery query = new DfQuery();
            query.setDQL(stringBuffer.toString());
            collection = query.execute(m_session, 1003);
            while (collection.next()) {
                retval.appendString(collection.getString(s_event));
            }
            return retval;
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    /**
     * Returns the name of each event for which audit entries are being generated for any object of a type specified.
     * 
     * @param typeName The The name of the type being queried.
     * @param controllingApp The audit object application managed.
     * @param policyId Lifecycle ID.
     * @param stateName Lifecycle state name.
     *
     * @return a collection (IDfList) of the audited event names with the collection pointer initially positioned just
     *         before the first event in the collection. For information on IDfList, see the Javadoc for the fc.common
     *         package.
     * @exception DfException
     *
     */
    @Override
    public IDfList getRegisteredEventsForType(String typeName, String controllingApp, IDfId policyId, String stateName)
            throws DfException {
        return getRegisteredEventsEx(getTypeId(typeName), controllingApp, policyId, stateName);
    }

    /**
     * Returns the name of each event being audited for a specific object.
     *
     * @param objectId The The ID or type of the object being queried.
     * @param controllingApp The audit object application managed
     * @param policyId Lifecycle ID
     * @param stateName Lifecycle state name
     * @return A collection (IDfList) of the audited event names with the collection pointer initially positioned just
     *         before the first event in the collection. For information on IDfList, see the Javadoc for the fc.common
     *         package.
     * @exception DfException
     *
     */
    private IDfList getRegisteredEventsEx(IDfId objectId, String controllingApp, IDfId policyId, String stateName)
            throws DfException {
        IDfList retval = new DfList();
        IDfCollection collection = null;
        try {
            String registeredId = getRegisterId(objectId);
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select distinct event from dmi_registry where registered_id='");
            stringBuffer.append(registeredId);
            // This closes the registered_id literal, so the CAS block below opens and closes its
            // own quotes. isEventAuditedEx2 instead leaves its last literal to be closed after its
            // block.
            stringBuffer.append("' and is_audittrail = true");
            // Under CAS, only registrations whose application, policy and state match the
            // arguments are listed. The space and zero-string defaults are the same as in
            // isEventAuditedEx2.
            if (isCASSupported()) {
                stringBuffer.append(" and controlling_app='");
                if (controllingApp == null || controllingApp.length() == 0) {
                    stringBuffer.append(" "); // Default space
                } else {
                    stringBuffer.append(quote(controllingApp));
                }
                stringBuffer.append("' and policy_id='");
                if (policyId != null) {
                    stringBuffer.append(policyId.getId());
                } else {
                    stringBuffer.append("0000000000000000"); // Default zeroes
                }
                stringBuffer.append("' and policy_state='");
                if (stateName == null || stateName.length() == 0) {
                    stringBuffer.append(" "); // Default space
                } else {
                    stringBuffer.append(quote(stateName));
                }
                stringBuffer.append("'");
            }
            IDfQuery query = new DfQuery();
            query.setDQL(stringBuffer.toString());
            collection = query.execute(m_session, 1003);
            while (collection.next()) {
                retval.appendString(collection.getString(s_event));
            }
            return retval;
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    /**
     * Enables audit entry generation for an event on one object by registering the event on that object. This method is
     * useful for enabling an audit trail that reflects only significant events on an object. That is, you can use this
     * method to make sure that audit trail entries are generated only for events that you consider significant.
     *
     * @param objectId The ID of the object on which the event is registered.
     * @param event The name of the event to register.
     * @exception DfException
     *
     */
    @Override
    public void registerEvent(IDfId objectId, String event) throws DfException {
        // The existence check passes no application, policy or state, so under CAS it only sees
        // the default-context registration of this event. auditSubtypes is true exactly when the
        // id is a dm_type object.
        if (!isEventAuditedEx(objectId, event, null, null, null)) {
            audit(objectId, event, isType(objectId), null, null, null, false, 0, null, null, false);
        }
    }

    /**
     * Enables auditing for a specific event on a type.
     *
     * @param typeName The name of the type on which the event is to be audited.
     * @param event The name of the event to register.
     * @param auditSubtypes
     * <ul>
     * <li><code>True</code> to apply the registration to subtypes of the object
     * type.</li>
     * <li><code>False</code> to apply it only to the specified object type.</li>
     * </ul>
     * @param controllingApp The audit object application managed
     * @param policyId Lifecycle ID
     * @param stateName Lifecycle state name
     * @param signAudit
     * <ul>
     * <li><code>True</code> to enable electronic signature for the event when an
     * object is audited.</li>
     * <li><code>False</code> if electronic signature is not needed.</li>
     * </ul>
     * @param authentication The level of authentication required, where.
     * <ul>
     * <li>0 (zero) = none is needed.</li>
     * <li>1 = requires current user name and password.</li>
     * <li>2 = requires an external trusted password.</li>
     * </ul>
     * @param eventDescription The signature text on signature audit event. Has
     * meaning only when an electronic signature is requested.
     * @param attributeList A list (IDfList) of the names of the properties to be
     * audited. For information on IDfList, see the Javadoc for the
     * fc.common package. The list must not be immutable; that is,
     * it must have allowed methods for adding or removing
     * properties. Set the attribute list only if signAudit is true.
     * Otherwise, the attribute list will be ignored.
     * @exception DfException
     * 
     */
    @Override
    public void registerEventForType(String typeName, String event, boolean auditSubtypes, String controllingApp,
            IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription,
            IDfList attributeList) throws DfException {
        registerEventForTypeEx(typeName, event, auditSubtypes, controllingApp, policyId, stateName, signAudit,
                authentication, eventDescription, attributeList, false);
    }

    /**
     * If an event type parameter resolves to a type, it enables entry of auditable events
     *
     * @param typeName Name of event Type
     * @param event The event to be registered.
     * @param auditSubtypes
     * <ul>
     * <li><code>True</code> to apply the registration to subtypes of the type
     * specified in typeName.</li>
     * <li><code>False</code> to apply it only to the specified type.</li>
     * </ul>
     * @param controllingApp The audit object application managed
     * @param policyId Lifecycle ID
     * @param stateName Lifecycle state name
     * @param signAudit True to enable electronic signature for the event when an object is audited, False if
     * electronic signature is not needed.
     * @param authentication The level of authentication required, where 0 = none is needed, 1 = requires current user
     * name and password, and 2 = requires an external trusted password.
     * @param eventDescription The signature text on signature audit event. Has meaning only when an electronic
     * signature is requested.
     * @param attributeList {@link IDfList} A list of the names of the properties to be audited. The list must not be
     * immutable; that is, it must have allowed methods for adding or removing properties. Set the attribute list only
     * if signAudit is true. Otherwise, the attribute list will be ignored.
     * @param eSignatureRequired True if an eSignature is required
     * @exception DfException
     *
     */
    @Override
    public void registerEventForTypeEx(String typeName, String event, boolean auditSubtypes, String controllingApp,
            IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription,
            IDfList attributeList, boolean eSignatureRequired) throws DfException {
        // An unknown type name throws DM_DFC_E_BAD_VALUE before any registry query. The existence
        // check uses the same context as the registration, so one event can be registered once per
        // application, policy and state combination.
        IDfId typeId = getTypeId(typeName);
        if (!isEventAuditedEx(typeId, event, controllingApp, policyId, stateName)) {
            audit(typeId, event, auditSubtypes, controllingApp, (policyId == null ? null : policyId.getId()),
                    stateName, signAudit, authentication, eventDescription, attributeList, eSignatureRequired);
        }
    }

    /**
     * Enables auditing for an object with the option of generating an electronic signature.
     * 
     * @param objectId The ID of the object to be audited.
     * @param event The event to be registered.
     * @param signAudit
     * <ul>
     * <li><code>True</code> to enable electronic signature for the event when an
     * object is audited.</li>
     * <li><code>False</code> if electronic signature is not needed.</li>
     * </ul>
     * @param authentication The level of authentication required, where
     * <ul>
     * <li>0 = none is needed.</li>
     * <li>1 = requires current user name and password.</li>
     * <li>2 = requires an external trusted password.</li>
     * </ul>
     * @param eventDescription The signature text on signature audit event. Has
     * meaning only when an electronic signature is requested.
     * @param attributeList A list (IDfList) of the names of the properties to be
     * audited.
     * @exception DfException
     * 
     */
    @Override
    public void registerEventForObject(IDfId objectId, String event, boolean signAudit, int authentication,
            String eventDescription, IDfList attributeList) throws DfException {
        registerEventForObjectEx(objectId, event, signAudit, authentication, eventDescription, attributeList, false);
    }

    /**
     * Enables auditing for an object with the option of generating an electronic signature.
     * 
     * @param objectId The ID of the object to be audited.
     * @param event The event to be registered.
     * @param signAudit true to enable electronic signature for the event
     *            when an object is audited; false if electronic
     *            signature is not needed.
     * @param authentication The level of authentication required, where
     *            0 = none is needed, 1 = requires current user name
     *            and password, and
     *            2 = requires an external trusted password.
     * @param eventDescription The signature text on signature audit event. Has meaning only
     *            when an electronic signature is requested.
     * @param attributeList A list (IDfList) of the names of the properties to be audited. The
     *            list must not be immutable; that is, it must have allowed
     *            methods for adding or removing properties. Set the attribute list
     *            only if signAudit is true. Otherwise, the attribute list will be
     *            ignored.
     * @param eSignatureRequired true if an electronic signature is required.
     * @throws DfException 
     * 
     */
    @Override
    public void registerEventForObjectEx(IDfId objectId, String event, boolean signAudit, int authentication,
            String eventDescription, IDfList attributeList, boolean eSignatureRequired) throws DfException {
        // The check and the registration both use the default context. registerEventForObjectEx2
        // makes no existence check of its own.
        if (!isEventAuditedEx(objectId, event, null, null, null)) {
            registerEventForObjectEx2(objectId, event, false, null, null, null, signAudit, authentication,
                    eventDescription, attributeList, eSignatureRequired);
        }
    }

    /**
     * Enables auditing for a specific event on an object with the option of generating an electronic signature.
     *
     * @param objectId The ID of the item being audited.
     * @param event The event to register
     * @param auditSubtypes
     * <ul>
     * <li><code>True</code> to apply the registration to subtypes of the object
     * type.</li>
     * <li><code>False</code> to apply it only to the specified object type.</li>
     * </ul>
     * @param controllingApp The audit object application managed
     * @param policyId Lifecycle Policy ID
     * @param stateName Lifecycle state name
     * @param signAudit True to enable electronic signature for the event when an object is audited, False if
     * electronic signature is not needed.
     * @param authentication The level of authentication required, where 0 = none is needed, 1 = requires current user
     * name and password, and 2 = requires an external trusted password.
     * @param eventDescription The signature text on signature audit event. Has meaning only when an electronic
     * signature is requested.
     * @param attributeList A list of the names of the properties to be audited, of data type IDfList The list must not
     * be immutable; that is, it must have allowed methods for adding or removing properties. Set the attribute list
     * only if signAudit is true. Otherwise, the attribute list will be ignored.
     * @param eSignatureRequired True if an eSignature is required
     * @throws DfException 
     *
     */
    @Override
    public void registerEventForObjectEx2(IDfId objectId, String event, boolean auditSubtypes, String controllingApp,
            IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription,
            IDfList attributeList, boolean eSignatureRequired) throws DfException {
        String strPolicyId = null;
        if (policyId != null) {
            strPolicyId = policyId.getId();
        }

        audit(objectId, event, auditSubtypes, controllingApp, strPolicyId, stateName, signAudit, authentication,
                eventDescription, attributeList, eSignatureRequired);
    }

    /**
     * Disables auditing for one event on an object or type.
     * 
     * @param objectId An ID for the object or type.
     * @param event The name of the event to be unregistered.
     * @exception DfException
     * 
     */
    @Override
    public void unregisterEvent(IDfId objectId, String event) throws DfException {
        // Removes only the default-context registration. Registrations made with an application,
        // policy or state are left in place; unregisterAllEvents removes those.
        if (isEventAuditedEx(objectId, event, null, null, null)) {
            unaudit(objectId, event, null, null, null);
        }
    }

    /**
     * Disables auditing for a specific event on an object and activity ID.
     * 
     * @param objectId The ID or type of the object being unregistered.
     * @param event The event to unregister
     * @param policyId The ID of the lifecycle associated with the object.
     * @param stateName The name of the state associated with the object.
     * @exception DfException
     * 
     */
    @Override
    public void unregisterEventForObject(IDfId objectId, String event, IDfId policyId, String stateName)
            throws DfException {
        // The application is always passed as null, so under CAS only registrations made without
        // an application are matched and removed.
        if (isEventAuditedEx(objectId, event, null, policyId, stateName)) {
            unaudit(objectId, event, null, (policyId == null ? null : policyId.getId()), stateName);
        }
    }

    /**
     * If an event type parameter resolves to a type, it removes the auditable events on that type.
     *
     * @param typeName The name of the type to be unregistered
     * @param event The event to unregister
     * @param controllingApp Managed application name of the object
     * @param policyId Lifecycle PolicyID
     * @param stateName Lifecycle state name
     * @throws DfException 
     *
     */
    @Override
    public void unregisterEventForType(String typeName, String event, String controllingApp, IDfId policyId,
            String stateName) throws DfException {
        IDfId typeId = getTypeId(typeName);
        // The check uses the same context that is then passed to unaudit, so only that one
        // registration is removed.
        if (isEventAuditedEx(typeId, event, controllingApp, policyId, stateName)) {
            unaudit(typeId, event, controllingApp, (policyId == null ? null : policyId.getId()), stateName);
        }
    }

    /**
     * Enables auditing for a set of events on an object or a type. Events that are already registered are skipped.
     * 
     * @param objectId The ID of the object or type.
     * @param events A list (IDfList) of the names of the events to be registered.
     *            For information on IDfList, see the Javadoc for the
     *            fc.common package.
     * @exception DfException
     * 
     */
    @Override
    public void registerEvents(IDfId objectId, IDfList events) throws DfException {
        // The registered list is read once before the loop and is never updated. A name repeated
        // in events is therefore passed to audit each time it appears. Under CAS, only
        // default-context registrations count as already present.
        IDfList registeredEvents = getRegisteredEventsEx(objectId, null, null, null);
        int count = events.getCount();
        for (int i = 0; i < count; i++) {
            String event = events.getString(i);
            if (registeredEvents.findStringIndex(event) == -1) {
                audit(objectId, event, isType(objectId), null, null, null, false, 0, null, null, false);
            }
        }
    }

    /**
     * Disables auditing on a set of events for an object.
     * 
     * @param objectId The ID of the object or type.
     * @param events A list (IDfList) of the names of the events to be unregistered.
     *            For information on IDfList, see the Javadoc for the
     *            fc.common package.
     *            Specifying an event that had not already been registered is
     *            ignored.
     * @exception DfException
     * 
     */
    @Override
    public void unregisterEvents(IDfId objectId, IDfList events) throws DfException {
        // Names missing from the default-context list are skipped without error.
        IDfList registeredEvents = getRegisteredEventsEx(objectId, null, null, null);
        int count = events.getCount();
        for (int i = 0; i < count; i++) {
            String event = events.getString(i);
            if (registeredEvents.findStringIndex(event) != -1) {
                unaudit(objectId, event, null, null, null);
            }
        }
    }

    /**
     * Enables auditing for a set of events on a collection of objects identified through a query.
     * 
     * @param query An rvalue in a SELECT statement, including everything that follows the FROM keyword, up through the
     *            end of the statement.
     * @param events A list (IDfList) of the names of the events to be registered.
     * @exception DfException
     * 
     */
    @Override
    public void registerEventsFromQuery(String query, IDfList events) throws DfException {
        modifyEventsFromQuery(AUDIT, query, events);
    }

    /**
     * Disables auditing of a set of events for a collection of objects identified through a query.
     * 
     * @param query An rvalue in a select statement, including everything that follows the FROM keyword, up through
     *            (but not including) the end of the statement.
     * @param events A list (IDfList) of the names of the events to be unregistered.
     *            For information on IDfList, see the Javadoc for the
     *            fc.common package.
     * @exception DfException
     * 
     */
    @Override
    public void unregisterEventsFromQuery(String query, IDfList events) throws DfException {
        modifyEventsFromQuery(UNAUDIT, query, events);
    }

    /**
     * Enables auditing of specific events on all objects in a specific folder.
     * 
     * @param folderId The ID of the folder.
     * @param events A list (IDfList) of the names of the events to be registered.
     *            For information on IDfList, see the Javadoc for the
     *            fc.common package.
     * @exception DfException
     * 
     */
    @Override
    public void registerEventsInFolder(IDfId folderId, IDfList events) throws DfException {
        modifyEventsInFolder(AUDIT, folderId, events);
    }

    /**
     * Disables auditing of specific events on all objects in a specific folder.
     * 
     * @param folderId The ID of the folder.
     * @param events A list (IDfList) of the names of the events to be unregistered.
     *            For information on IDfList, see the Javadoc for the
     *            fc.common package.
     * @exception DfException
     * 
     */
    @Override
    public void unregisterEventsInFolder(IDfId folderId, IDfList events) throws DfException {
        modifyEventsInFolder(UNAUDIT, folderId, events);
    }

    /**
     * Disables auditing for all events on an object and registers the events in the list.
     * 
     * @param objectId The object ID.
     * @param events A list (IDfList) of the names of the events to be registered.
     *            For information on IDfList, see the Javadoc for the
     *            fc.common package.
     * @exception DfException
     * 
     */
    @Override
    public void setRegisterEvents(IDfId objectId, IDfList events) throws DfException {
        // Unregistering must come first. In the other order, unregisterAllEvents would remove the
        // registrations just made.
        unregisterAllEvents(objectId);
        registerEvents(objectId, events);
    }

    /**
     * Returns a list (IDfList) of all events. For information on IDfList, see the Javadoc for the fc.common package.
     * 
     * @exception DfException
     * 
     */
    @Override
    public IDfList getAllEvents() throws DfException {
        IDfList retval = null;
        // Without CAS the fixed s_availableEvents list is returned. With CAS the repository's
        // auditable system events are returned, followed by its application events. The result is
        // null if the dm_docbase_config description is unavailable.
        if (!isCASSupported()) {
            // Return default events
            retval = new DfList(s_availableEvents);
        } else {
            IDfTypedObject docbaseConfigDescription = m_session.getTypeDescription("dm_docbase_config", null,
                    null, null);
            if (docbaseConfigDescription != null) {
                retval = new DfList(2);
                int count = docbaseConfigDescription.getValueCount(s_auditableSyseventsParam);
                int i = 0;
                while (i < count) {
                    retval.appendString(docbaseConfigDescription.getRepeatingString(s_auditableSyseventsParam, i));
                    i++;
                }

                count = docbaseConfigDescription.getValueCount(s_auditableAppeventsParam);
                i = 0;
                while (i < count) {
                    retval.appendString(docbaseConfigDescription.getRepeatingString(s_auditableAppeventsParam, i));
                    i++;
                }
            }
        }
        return retval;
    }

    /**
     * Returns a collection of the events that can be audited for an object. This returned list will only contain the
     * auditable event IDs of the event that applies either to the object type or to the supertype.
     * 
     * @param objectId The object ID
     * @return The auditable event list
     * @exception DfException
     * 
     */
    @Override
    public IDfList getApplicableEvents(IDfId objectId) throws DfException {
        IDfList retval = null;

        // A null or null-valued id falls back to every event. This also keeps getSuperType from
        // returning null for the equals calls below.
        if (objectId == null || objectId.isNull()) {
            return getAllEvents();
        }

        if (isCASSupported()) {
            String objectType = getTypeName(objectId);

            // If the type description is unavailable, the result is null rather than an empty
            // list.
            IDfTypedObject typeDescription = m_session.getTypeDescription(objectType, null, null, null);
            if (typeDescription != null) {
                retval = new DfList(2);

                int count = typeDescription.getValueCount(s_auditableSyseventsParam);
                int i = 0;
                while (i < count) {
                    retval.appendString(typeDescription.getRepeatingString(s_auditableSyseventsParam, i));
                    i++;
                }

                count = typeDescription.getValueCount(s_auditableAppeventsParam);
                i = 0;
                while (i < count) {
                    retval.appendString(typeDescription.getRepeatingString(s_auditableAppeventsParam, i));
                    i++;
                }
            }
        } else {
            // Without CAS the list is the category set for policies, processes or folders,
            // followed by the sysobject set. Hashtable key order is unspecified, so order within
            // each set is not stable. A folder gets dm_link and dm_unlink twice, because both its
            // set and the sysobject set contain them.
            String superType = getSuperType(objectId);
            retval = new DfList(2);
            Enumeration keys = null;
            if (superType.equals(s_dmPolicy)) {
                keys = m_policyEvents.keys();
            } else if (superType.equals(s_dmProcess)) {
                keys = s_processEvents.keys();
            } else if (superType.equals(s_dmFolder)) {
                keys = s_folderEvents.keys();
            }

            if (keys != null) {
                while (keys.hasMoreElements()) {
                    retval.appendString((String) keys.nextElement());
                }
            }

            keys = s_sysObjectEvents.keys();
            while (keys.hasMoreElements()) {
                retval.appendString((String) keys.nextElement());
            }
        }

        return retval;
    }

    /**
     * Disables auditing for all events on an object.
     * 
     * @param objectId The object ID.
     * @exception DfException
     * 
     */
    @Override
    public void unregisterAllEvents(IDfId objectId) throws DfException {
        IDfQuery query = new DfQuery();
        IDfCollection collection = null;
        try {
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select event");
            // Under CAS, each row's own application, policy and state are read back and passed to
            // unaudit. This removes registrations in every context, not just the default one.
            if (isCASSupported()) {
                stringBuffer.append(",controlling_app,policy_id,policy_state");
            }
            stringBuffer.append(" from dmi_registry where registered_id='");
            // A null id is replaced here so the query and the unaudit calls both target
            // repository-wide registrations.
            if (objectId == null) {
                objectId = DfId.DF_NULLID;
            }
            stringBuffer.append(objectId.getId());
            stringBuffer.append("' and is_audittrail = true");
            query.setDQL(stringBuffer.toString());
            collection = query.execute(m_session, 3);
            while (collection.next()) {
                String controllingApp = null;
                IDfId policyId = null;
                String policyState = null;
                if (isCASSupported()) {
                    controllingApp = collection.getString("controlling_app");
                    policyId = collection.getId("policy_id");
                    policyState = collection.getString("policy_state");
                }
                unaudit(objectId, collection.getString(s_event), controllingApp, (policyId == null ? null : policyId
                        .getId()), policyState);
            }
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    /**
     * Creates an audit trail entry in the repository using the supplied parameters. Up to 5 string values and up to 5
     * IDs can be supplied
     *
     * @param objectId   The id of the object to create the audit trail entry
     * @param event      The name of the event being audited
     * @param stringArgs An array of string values to be PUT into the audit trail entry
     * @param idArgs     An array of {@link IDfId}s to be PUT into the audit trail entry
     * @return the object id of the new audit trail entry
     * @throws DfException 
     */
    @Override
    public IDfId createAudit(IDfId objectId, String event, String[] stringArgs, IDfId[] idArgs) throws DfException {
        // Each array fills numbered slots starting at 1. For example, three strings set string_1
        // to string_3, and two ids set id_1 and id_2. A sixth value would have no slot.
        if (((stringArgs != null) && (stringArgs.length > 5)) ||
            ((idArgs != null) && (idArgs.length > 5)))
            throw new IllegalArgumentException("Too many arguments for createAudit.");

        // The new entry is not saved until every argument has been set. A bad id thrown below
        // therefore leaves nothing in the repository.
        IDfPersistentObject audit = m_session.newObject(s_audittrail);

        audit.setId("audited_obj_id", objectId);
        audit.setString(s_event_name, event);

        int i = 0;

        while ((stringArgs != null) && (i < stringArgs.length)) {
            audit.setString("string_" + String.valueOf(i + 1), stringArgs[i]);
            i++;
        }

        i = 0;

        while ((idArgs != null) && (i < idArgs.length)) {
            // Only null ids and object ids are stored; any other id throws a bad-id DfException.
            if (idArgs[i].isNull() || idArgs[i].isObjectId()) {
                audit.setId("id_" + String.valueOf(i + 1), idArgs[i]);
            } else {
                throw DfException.newBadIdException(idArgs[i]);
            }
            i++;
        }

        audit.save();

        // Force a re-fetch the next time the saved audit object is read.
        ((IPersistentObject) audit).requestDelayedDataRefresh();

        return audit.getObjectId();
    }

    /**
     * For a dm_type object this returns the name of the type it describes, so the CAS branch of
     * getApplicableEvents reads that type's description.
     */
    private String getTypeName(IDfId objectId) throws DfException {
        IPersistentObject object = (IPersistentObject) m_session.getObject(objectId);
        if (object instanceof IDfType) {
            return ((IDfType) object).getName();
        }

        return object.getTypeName();
    }

    /**
     * Checks run in the order policy, process, folder; the first match wins. Anything else,
     * including types outside dm_sysobject, maps to dm_sysobject. A null or null-valued id gives
     * null.
     */
    private String getSuperType(IDfId objectId) throws DfException {
        String retval = null;

        if (objectId != null && !objectId.isNull()) {
            IPersistentObject object = (IPersistentObject) m_session.getObject(objectId);
            ILiteType type = object.getLiteType();
            // For a dm_type object, look at the type it describes.
            if (type.isTypeOf(s_dmType))
                type = m_session.getLiteType(object.getString("name"));
            if (type.isTypeOf(s_dmPolicy)) {
                retval = s_dmPolicy;
            } else if (type.isTypeOf(s_dmProcess)) {
                retval = s_dmProcess;
            } else if (type.isTypeOf(s_dmFolder)) {
                retval = s_dmFolder;
            } else {
                retval = s_dmSysobject;
            }
        }

        return retval;
    }

    /**
     * Every registration goes through here. A null register id becomes the null id. The checks run
     * in a fixed order, and the first one that fails decides which error is thrown; nothing
     * reaches the repository unless all of them pass.
     */
    private void audit(IDfId registerId, String event, boolean auditSubtypes, String controllingApp, String policyId,
            String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList,
            boolean esignatureRequired) throws DfException {

        if (registerId == null) {
            registerId = DfId.DF_NULLID;
        }

        // An empty or null event fails before any other check, including the repository-wide one.
        if (StringUtil.isEmptyOrNull(event)) {
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_NO_EVENT");
        }

        // A null register id means a repository-wide registration, which may carry only the bare
        // event name. Any of the following is rejected: the subtype flag, an application, a
        // policy, a state, signAudit, a non-zero authentication level, a description, a non-empty
        // attribute list or the eSignature flag. The offending values are joined with commas into
        // the error.
        if (registerId.isNull()
                && (auditSubtypes || !StringUtil.isEmptyOrNull(controllingApp) || !StringUtil.isEmptyOrNull(policyId)
                        || !StringUtil.isEmptyOrNull(stateName) || signAudit || authentication != 0
                        || !StringUtil.isEmptyOrNull(eventDescription)
                        || (attributeList != null && attributeList.getCount() > 0) || esignatureRequired)) {

            String attrs = "";
            if (attributeList != null) {
                attrs = attributeList.toString();
            }
            StringBuffer values = new StringBuffer();
            values.append(auditSubtypes).append(",").append(controllingApp).append(",").append(policyId).append(",");
            values.append(stateName).append(",").append(String.valueOf(signAudit)).append(",").append(
                    String.valueOf(authentication));
            values.append(",").append(eventDescription).append(",").append(attrs).append(",").append(
                    String.valueOf(esignatureRequired));
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_DOCBASE_WIDE_NOT_ALLOW_EXTRA", new Object[] {values.toString()});
        }

        // The catch-all names "all" and "dm_all" reject the same extras as a repository-wide
        // registration, except auditSubtypes, which stays allowed here.
        if ((event.equals("all") || event.equals("dm_all"))
                && (!StringUtil.isEmptyOrNull(controllingApp) || !StringUtil.isEmptyOrNull(policyId)
                        || !StringUtil.isEmptyOrNull(stateName) || signAudit || authentication != 0
                        || !StringUtil.isEmptyOrNull(eventDescription)
                        || (attributeList != null && attributeList.getCount() > 0) || esignatureRequired)) {

            String attrs = "";
            if (attributeList != null) {
                attrs = attributeList.toString();
            }
            StringBuffer values = new StringBuffer();
            values.append(controllingApp).append(",").append(policyId).append(",");
            values.append(stateName).append(",").append(String.valueOf(signAudit)).append(",").append(
                    String.valueOf(authentication));
            values.append(",").append(eventDescription).append(",").append(attrs).append(",").append(
                    String.valueOf(esignatureRequired));
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_ALL_NOT_ALLOW_EXTRA", new Object[] {values});

        }

        // This rewrite runs after the repository-wide check, so dm_all_applications still counts
        // as an extra there. It runs before the type-part check below, where the empty string no
        // longer counts as an application.
        if ((controllingApp != null) && controllingApp.equals("dm_all_applications")) {
            controllingApp = "";
        }

        // The literal policy id "default" is accepted only with dm_bp_attach; the error names that
        // event.
        if (!StringUtil.isEmptyOrNull(policyId) && policyId.equals("default")
                && !event.equals("dm_bp_attach")) {
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_DEFAULT_NOT_ALLOWED", new Object[] {"dm_bp_attach"});
        }

        // A state name is only allowed together with a real policy id.
        if ((StringUtil.isEmptyOrNull(policyId) || policyId.equals("0000000000000000"))
                && !StringUtil.isEmptyOrNull(stateName)) {
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_NOT_ALLOW_STATE_NAME", new Object[] {stateName});
        }

        // The subtype, application, policy and state options are accepted only when the register
        // id's type part is 3; any other id must pass none of them. registerEvent and
        // registerEvents take auditSubtypes from isType, so it is false for anything that is not a
        // dm_type object.
        if (registerId.getTypePart() != 3
                && (auditSubtypes || !StringUtil.isEmptyOrNull(controllingApp) || !StringUtil.isEmptyOrNull(policyId) || !StringUtil.isEmptyOrNull(stateName))) {
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_OBJ_NOT_ALLOW_EXTRA", new Object[] {Boolean.valueOf(auditSubtypes),
                    controllingApp, policyId, stateName});
        }

        // dm_all_workflow may be combined with auditSubtypes and with signature options, but not
        // with an application, a policy or a state.
        if (event.equals("dm_all_workflow")
                && (!StringUtil.isEmptyOrNull(controllingApp) || !StringUtil.isEmptyOrNull(policyId) || !StringUtil.isEmptyOrNull(stateName))) {
            throw new DfException("DM_AUDITTRAIL_E_AUDIT_GROUP_NOT_ALLOW_EXTRA", new Object[] {controllingApp,
                    policyId, stateName, event});
        }


        m_session.getDocbaseApi().audit(registerId, event, auditSubtypes, controllingApp, policyId, stateName,
                authentication, eventDescription, attributeList, signAudit, esignatureRequired);
    }

    /**
     * Unlike audit, an empty event throws IllegalArgumentException rather than DfException, and no
     * option checks are made before the call.
     */
    private void unaudit(IDfId registerId, String event, String controllingApp, String policyId, String stateName)
            throws DfException {
        if (registerId == null) {
            registerId = DfId.DF_NULLID;
        }

        if (StringUtil.isEmptyOrNull(event)) {
            throw new IllegalArgumentException("event=" + event);
        }

        m_session.getDocbaseApi().unaudit(registerId, event, controllingApp, policyId, stateName);
    }

    /**
     * A null or null-valued id becomes the zero string, which is then placed inside a DQL literal.
     */
    private String getRegisterId(IDfId objectId) {
        String retval;
        if (objectId == null || objectId.isNull()) {
            retval = "0000000000000000";
        } else {
            retval = objectId.getId();
        }
        return retval;
    }

    // Doubles single quotes so the value can be placed inside a quoted DQL literal.
    private static String quote(String value) {
        // For example, O'Brien becomes O''Brien. Null stays null, and StringBuffer.append writes
        // it as the text "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The query is appended after "select r_object_id from", so it must begin with a type name and
     * may add a where clause. Each row runs registerEvents or unregisterEvents, each with its own
     * registry query, while this collection stays open. Any action other than AUDIT unregisters.
     */
    private void modifyEventsFromQuery(int action, String query, IDfList lEvents) throws DfException {
        IDfCollection collection = null;
        try {
            StringBuffer stringBuffer = new StringBuffer(512);
            stringBuffer.append("select r_object_id from ");
            stringBuffer.append(query);
            IDfQuery dfQuery = new DfQuery();
            dfQuery.setDQL(stringBuffer.toString());
            collection = dfQuery.execute(m_session, 1003);
            while (collection.next()) {
                if (action == AUDIT) {
                    registerEvents(collection.getId(s_objectIdParam), lEvents);
                } else {
                    unregisterEvents(collection.getId(s_objectIdParam), lEvents);
                }
            }
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    private void modifyEventsInFolder(int action, IDfId folderId, IDfList lEvents) throws DfException {
        IDfCollection collection = null;
        try {
            StringBuffer stringBuffer = new StringBuffer(512);
            // Matches only objects linked directly into the folder; objects inside its subfolders
            // are not included.
            stringBuffer.append("select r_object_id from dm_sysobject where ANY i_folder_id ='");
            stringBuffer.append(folderId.getId());
            stringBuffer.append("'");
            IDfQuery dfQuery = new DfQuery();
            dfQuery.setDQL(stringBuffer.toString());
            collection = dfQuery.execute(m_session, 1003);
            while (collection.next()) {
                if (action == AUDIT) {
                    registerEvents(collection.getId(s_objectIdParam), lEvents);
                } else {
                    unregisterEvents(collection.getId(s_objectIdParam), lEvents);
                }
            }
        } finally {
            if (collection != null) {
                collection.close();
            }
        }
    }

    private boolean isType(IDfId objectId) throws DfException {
        boolean isTypeResult;
        if (objectId == null || objectId.isNull()) {
            isTypeResult = false;
        } else {
            IPersistentObject object = (IPersistentObject) m_session.getObject(objectId);
            // This is an exact type-name comparison, so an object of a dm_type subtype is not
            // treated as a type.
            isTypeResult = s_dmType.equals(object.getTypeName());
        }
        return isTypeResult;
    }

    private IDfId getTypeId(String typeName) throws DfException {
        StringBuffer stringBuffer = new StringBuffer(512);
        stringBuffer.append("dm_type where name='");
        stringBuffer.append(quote(typeName));
        stringBuffer.append("'");
        // The type name is quoted, so a name containing an apostrophe still forms a valid literal.
        IDfId retval = m_session.getIdByQualification(stringBuffer.toString());
        if (retval == null || retval.isNull()) {
            throw new DfException("DM_DFC_E_BAD_VALUE", new Object[] {typeName});
        }
        return retval;
    }

    /**
     * Probed at most once per manager and cached in m_casSupport. CAS is assumed when dmi_registry
     * has a controlling_app attribute.
     */
    private boolean isCASSupported() throws DfException {
        if (m_casSupport == null) {
            ILiteType registryType = m_session.getLiteType("dmi_registry");
            if (registryType.hasAttr("controlling_app")) {
                m_casSupport = Boolean.TRUE;
            } else {
                m_casSupport = Boolean.FALSE;
            }
        }
        return m_casSupport.booleanValue();
    }

    @Override
    public List<IDfPair<IDfId, String>> parseBatchedIds(IDfId id) throws DfException {
        // Returns null for a missing object, for an entry whose event is not dm_batch_flush, and
        // for an entry with no attribute_list.
        IDfPersistentObject obj = m_session.getObject(id);
        if (obj == null)
            return null;
        // The type name is compared exactly, so subtypes of dm_audittrail are also rejected.
        if (!obj.getType().getName().equals(s_audittrail))
            throw new DfException("DM_DFC_EXCEPTION_OBJECT_TYPE_MISMATCH");
        if (!s_batch_flush_event.equals(obj.getString(s_event_name)))
            return null;
        String batchAudit = obj.getString(s_atttribute_list);
        if (batchAudit == null) {
            return null;
        }
        // Text that does not fit in the entry continues in the object named by attribute_list_id,
        // and its values are appended in order. For example, "A" plus the values "B" and "C" gives
        // "ABC".
        IDfId attrId = obj.getId(s_attribute_list_id);
        if (attrId != null && attrId.isObjectId()) {
            IDfPersistentObject attr = m_session.getObject(attrId);
            if (attr != null) {
                int count = attr.getValueCount(s_atttribute_list);
                if (count > 0) {
                    StringBuffer buff = new StringBuffer(batchAudit);
                    for (int i = 0; i < count; i++)
                        buff.append(attr.getRepeatingString(s_atttribute_list, i));
                    batchAudit = buff.toString();
                }
            }
        }

        return m_session.parseBatchedIds(batchAudit);
    }

}
