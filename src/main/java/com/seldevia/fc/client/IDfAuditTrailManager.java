/*
 * Declares the management of audited events. Events are checked, listed, registered and
 * unregistered either for one object id or for a type, and a type can be narrowed by controlling
 * application, policy id and state name. Audit entries can also be created directly. Bulk forms
 * apply an event list to an object, to the results of a query or to the contents of a folder.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfPair;
import java.util.List;

/**
 * Registers and unregisters audited events, and creates audit trail entries.
 */
public interface IDfAuditTrailManager
{
    boolean isEventAudited(IDfId objectId, String event) throws DfException;

    /**
     * Type-level calls scope an event by type name, controlling application, policy id and state
     * name, the same four values used when registering and unregistering for a type.
     */
    boolean isEventAuditedForType(String typeName, String event, String controllingApp, IDfId policyId, String stateName) throws DfException;

    IDfList getRegisteredEvents(IDfId objectId) throws DfException;

    IDfList getRegisteredEventsForType(String typeName, String controllingApp, IDfId policyId, String stateName) throws DfException;

    void registerEvent(IDfId objectId, String event) throws DfException;

    void registerEventForType(String typeName, String event, boolean auditSubtypes, String controllingApp, IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList) throws DfException;

    /**
     * Each Ex form repeats its base call and adds the eSignatureRequired flag.
     */
    void registerEventForTypeEx(String typeName, String event, boolean auditSubtypes, String controllingApp, IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList, boolean eSignatureRequired) throws DfException;

    void registerEventForObject(IDfId objectId, String event, boolean signAudit, int authentication, String eventDescription, IDfList attributeList) throws DfException;

    void registerEventForObjectEx(IDfId objectId, String event, boolean signAudit, int authentication, String eventDescription, IDfList attributeList, boolean eSignatureRequired) throws DfException;

    /**
     * Ex2 gives the object-level call the full type-level scope, with auditSubtypes, controlling
     * application, policy and state.
     */
    void registerEventForObjectEx2(IDfId objectId, String event, boolean auditSubtypes, String controllingApp, IDfId policyId, String stateName, boolean signAudit, int authentication, String eventDescription, IDfList attributeList, boolean eSignatureRequired) throws DfException;

    void unregisterEvent(IDfId objectId, String event) throws DfException;

    void unregisterEventForObject(IDfId objectId, String event, IDfId policyId, String stateName) throws DfException;

    void unregisterEventForType(String typeName, String event, String controllingApp, IDfId policyId, String stateName) throws DfException;

    void registerEvents(IDfId objectId, IDfList events) throws DfException;

    void unregisterEvents(IDfId objectId, IDfList events) throws DfException;

    void registerEventsFromQuery(String query, IDfList events) throws DfException;

    void unregisterEventsFromQuery(String query, IDfList events) throws DfException;

    void registerEventsInFolder(IDfId folderId, IDfList events) throws DfException;

    void unregisterEventsInFolder(IDfId folderId, IDfList events) throws DfException;

    void setRegisterEvents(IDfId objectId, IDfList events) throws DfException;

    IDfList getAllEvents() throws DfException;

    IDfList getApplicableEvents(IDfId objectId) throws DfException;

    void unregisterAllEvents(IDfId objectId) throws DfException;

    /**
     * Creates one audit entry for an object and event, with string and id arguments passed as two
     * separate arrays, and returns an id.
     */
    IDfId createAudit(IDfId objectId, String event, String[] stringArgs, IDfId[] idArgs) throws DfException;

    /**
     * Splits one id into a list of pairs, each holding an id and a string.
     */
    List<IDfPair<IDfId, String>> parseBatchedIds(IDfId id) throws DfException;
}
