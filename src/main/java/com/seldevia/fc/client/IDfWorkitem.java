/*
 * Declares one task of a workflow, extending IDfPersistentObject: its packages and attachments,
 * acquiring and completing it, choosing output ports or next activities, delegation and
 * performers, and read accessors for its sequence number, dates, priority and automatic-method
 * results. Every method declares DfException.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;

/**
 * One task of a running workflow, given to one performer.
 */
public interface IDfWorkitem extends IDfPersistentObject
{
    IDfList getNextActivityNames() throws DfException;

    IDfList getPreviousActivityNames() throws DfException;

    /**
     * getPackages and getAllPackages return an IDfCollection and take the extra attribute names as
     * one String.
     */
    IDfCollection getPackages(String additionalAttributes) throws DfException;

    /**
     * There are four overloads: component ids alone or with names, each with or without an int
     * skill level; all return an IDfId.
     */
    IDfId addPackage(String packageName, String packageType, IDfList componentIds) throws DfException;

    IDfId addPackageEx(String packageName, String packageType, IDfList componentIds, int skillLevel) throws DfException;

    IDfId addPackage(String packageName, String packageType, IDfList componentIds, IDfList componentNames) throws DfException;

    IDfId addPackageEx(String packageName, String packageType, IDfList componentIds, IDfList componentNames, int skillLevel) throws DfException;

    /**
     * getPackage takes an id, while removePackage and setPackageSkillLevel address a package by
     * name.
     */
    IDfPackage getPackage(IDfId packageId) throws DfException;

    void removePackage(String packageName) throws DfException;

    void acquire() throws DfException;

    void repeat(IDfList list) throws DfException;

    void setOutput(IDfList list) throws DfException;

    void setPriority(int newPriority) throws DfException;

    void delegateTask(String user) throws DfException;

    IDfActivity getActivity() throws DfException;

    boolean isDelegatable() throws DfException;

    /**
     * Both return an IDfList, the type setOutputByActivities accepts.
     */
    IDfList getRejectActivities() throws DfException;

    IDfList getForwardActivities() throws DfException;

    void setOutputByActivities(IDfList actList) throws DfException;

    IDfCollection getMissingOutputPackages() throws DfException;

    IDfId getWorkflowId() throws DfException;

    int getActSeqno() throws DfException;

    IDfId getActDefId() throws DfException;

    String getPerformerName() throws DfException;

    IDfTime getCreationDate() throws DfException;

    IDfTime getDueDate() throws DfException;

    int getPriority() throws DfException;

    IDfId getAutoMethodId() throws DfException;

    int getReturnValue() throws DfException;

    IDfId getExecResultId() throws DfException;

    boolean isExecLaunch() throws DfException;

    boolean isExecTimeOut() throws DfException;

    String getExecOsError() throws DfException;

    /**
     * Output ports and extended performers are each read as a count plus an indexed getter.
     */
    String getOutputPort(int valueIndex) throws DfException;

    int getOutputPortCount() throws DfException;

    String getExtendedPerformer(int valueIndex) throws DfException;

    int getExtendedPerformerCount() throws DfException;

    int getRuntimeState() throws DfException;

    IDfId getQueueItemId() throws DfException;

    boolean isSignOffRequired() throws DfException;

    IDfTime getLaunchTimeout() throws DfException;

    /**
     * setPerformers names the activity as a String and the users or groups as an IDfList.
     */
    void setPerformers(String actName, IDfList userGroupList) throws DfException;

    /**
     * addAttachment returns an IDfId of the type removeAttachment and getAttachment accept.
     */
    IDfId addAttachment(String componentType, IDfId componentId) throws DfException;

    void removeAttachment(IDfId attachmentId) throws DfException;

    IDfCollection getAttachments() throws DfException;

    IDfWorkflowAttachment getAttachment(IDfId attachmentId) throws DfException;

    IDfCollection getAllPackages(String additionalAttributes) throws DfException;

    double getUserCost() throws DfException;

    int getUserTime() throws DfException;

    /**
     * Same parameter and return types as IDfSysObject.queue.
     */
    IDfId queue(String user, String eventType, int priority, boolean sendMail, IDfTime dueDate, String message) throws DfException;

    void setPackageSkillLevel(String packageName, int skillLevel) throws DfException;

    int getSkillLevel() throws DfException;

    String resolveAlias(String scopeAlias) throws DfException;

    void pause() throws DfException;

    void resume() throws DfException;

    /**
     * The arguments match the types of getReturnValue (int), getExecOsError (String),
     * getExecResultId (IDfId), getUserTime (int) and getUserCost (double).
     */
    void completeEx2(int returnValue, String osError, IDfId resultId, int userTime, double userCost) throws DfException;
}
