/*
 * Declares the contract for a workflow object, extending IDfPersistentObject with operations that
 * start, halt, resume, restart and abort the workflow or single activities. It also adds and
 * removes packages and attachments, and reads per-activity runtime data by index. Int constants
 * give the workflow and activity state codes and a set of combinable flag bits. Every method
 * declares DfException, so each call can fail.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Interface for workflow objects.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public interface IDfWorkflow extends IDfPersistentObject
{
    /**
     * Workflow runtime states are sequential codes from -1 (UNKNOWN) to 4 (TERMINATED), for
     * equality tests against getRuntimeState. These fields are public even without the modifier,
     * because interface fields are implicitly public.
     */
    static final int DF_WF_STATE_UNKNOWN = -1;
    static final int DF_WF_STATE_DORMANT = 0;
    static final int DF_WF_STATE_RUNNING = 1;
    static final int DF_WF_STATE_FINISHED = 2;
    static final int DF_WF_STATE_HALTED = 3;
    static final int DF_WF_STATE_TERMINATED = 4;

    /**
     * These values are bits: END_NOTIFICATION is 1, SIGN_OFF is 2 and SEQUENTIAL is 4.
     */
    static final int DF_REQ_END_NOTIFICATION = 1;
    static final int DF_REQ_SIGN_OFF = 2;
    static final int DF_SEQUENTIAL = 4;
    /**
     * ALLOW_REJECT_PREVIOUS is 12, which is 8 | 4, so it already carries the SEQUENTIAL bit. As a
     * result, (flags & 12) != 0 is also true for SEQUENTIAL alone (4); test with (flags & 12) ==
     * 12 instead.
     */
    static final int DF_ALLOW_REJECT_PREVIOUS = 12;
    /**
     * ALLOW_REJECT_INITIATOR is 20, which is 16 | 4, so it too carries the SEQUENTIAL bit. OR-ing
     * both reject values gives 28, because the two values share bit 4.
     */
    static final int DF_ALLOW_REJECT_INITIATOR = 20;

    /**
     * Activity states reuse the workflow numbering from -1 to 3, but 4 means FAILED here rather
     * than TERMINATED. Read each value against its own group: getActState for these codes,
     * getRuntimeState for the workflow codes.
     */
    static final int DF_ACT_STATE_UNKNOWN = -1;
    static final int DF_ACT_STATE_DORMANT = 0;
    static final int DF_ACT_STATE_ACTIVE = 1;
    static final int DF_ACT_STATE_FINISHED = 2;
    static final int DF_ACT_STATE_HALTED = 3;
    static final int DF_ACT_STATE_FAILED = 4;

    public void execute()
        throws DfException;

    /**
     * restart, halt and resume name one activity by an int. restartAll, haltAll and resumeAll take
     * no argument. restartEx and haltEx each add a second argument to the single-activity call.
     */
    public void restart(int activityID)
        throws DfException;

    /**
     * Restarts the specified activity.
     *
     * @param activityID
     * @param forceMarkWorkflowDirty
     * @throws DfException
     */
    public void restartEx(int activityID, boolean forceMarkWorkflowDirty)
        throws DfException;

    public void halt(int activityID)
        throws DfException;

    /**
     * Halts the specified activity.
     *
     * @param activityID
     * @param versionAffected
     * @throws DfException
     */
    public void haltEx(int activityID, int versionAffected)
        throws DfException;

    public void resume(int activityID)
        throws DfException;

    public void restartAll()
        throws DfException;

    public void abort()
        throws DfException;

    public IDfId queue(String user, String polish, int priority, boolean post_now, IDfTime postDate, String message)
        throws DfException;

    /**
     * addPackage and addPackageEx each have two overloads. The Ex forms append an int
     * activity-definition ID, and the longer form of each inserts an IDfList of descriptions after
     * the varying attributes. All four return an IDfId.
     */
    public IDfId addPackage(String activityName, String component_name, String componentType, String componentID, String userName, boolean includeContent, IDfList varyingAttributes)
        throws DfException;

    public IDfId addPackageEx(String activityName, String component_name, String componentType, String componentID, String userName, boolean includeContent, IDfList varyingAttributes, int actDefID)
        throws DfException;


    public IDfId addPackage(String activityName, String component_name, String componentType, String componentID, String userName, boolean includeContent, IDfList varyingAttributes, IDfList descriptions)
        throws DfException;

    public IDfId addPackageEx(String activityName, String component_name, String componentType, String componentID, String userName, boolean includeContent, IDfList varyingAttributes, IDfList descriptions, int actDefID)
        throws DfException;

    public void removePackage(String activityName, String component_name, String omit_parent)
        throws DfException;

    public String getObjectName()
        throws DfException;

    public void setObjectName(String name)
        throws DfException;

    public IDfId getProcessId()
        throws DfException;

    public void setProcessId(IDfId processId)
        throws DfException;

    public String getCreatorName()
        throws DfException;

    public String getSupervisorName()
        throws DfException;

    public void setSupervisorName(String supevisorName)
        throws DfException;

    /**
     * Returns an int to compare with the DF_WF_STATE_ codes; for example, 3 means HALTED and 2
     * means FINISHED.
     */
    public int getRuntimeState()
        throws DfException;

    public IDfTime getStartDate()
        throws DfException;

    public int getNextSeqno()
        throws DfException;

    /**
     * Use this count as the bound when walking the index-taking activity getters that follow, from
     * getActSeqno through getPerformerFlag, each of which reads one activity's entry at the given
     * index.
     */
    public int getActivityCount()
        throws DfException;

    public int getActSeqno(int index)
        throws DfException;

    public String getActName(int index)
        throws DfException;

    public IDfId getActDefId(int index)
        throws DfException;

    public int getActErrorno(int index)
        throws DfException;

    /**
     * Returns a DF_ACT_STATE_ code for the activity at the given index; for example, 4 means
     * FAILED, not the workflow-level TERMINATED.
     */
    public int getActState(int index)
        throws DfException;

    public boolean getRepeatInvoke(int index)
        throws DfException;

    public int getTriggerThresh(int index)
        throws DfException;

    public int getTriggerInput(int index)
        throws DfException;

    public int getTriggerRevert(int index)
        throws DfException;

    public IDfTime getPreTimer(int index)
        throws DfException;

    public IDfTime getPostTimer(int index)
        throws DfException;

    public int getTotalWitem(int index)
        throws DfException;

    public int getCompleteWitem(int index)
        throws DfException;

    public String getLastPerformer(int index)
        throws DfException;

    public IDfId getLastWitemId(int index)
        throws DfException;

    public int getPerformerFlag(int index)
        throws DfException;

    public void haltAll()
        throws DfException;

    public void resumeAll()
        throws DfException;

    public IDfId getAliasSetId()
        throws DfException;

    /**
     * Gives the number of instruction entries that getInstructions and setInstructions address by
     * index.
     */
    public int getInstructionsCount()
        throws DfException;

    public String getInstructions(int index)
        throws DfException;

    public void setInstructions(int index, String value)
        throws DfException;

    /**
     * Performers are kept per activity name. getPerformerActivityNames returns the names that can
     * then be passed to getPerformers.
     */
    public void setPerformers(String actName, IDfList performers)
        throws DfException;

    public IDfList getPerformerActivityNames()
        throws DfException;

    public IDfList getPerformers(String actName)
        throws DfException;

    public void updateSupervisorName(String ownerName)
        throws DfException;

    /**
     * Returns an IDfId for the added attachment, separate from the userAttachmentID passed in.
     * removeAttachment and getAttachment take an attachment ID rather than the user's object ID.
     */
    public IDfId addAttachment(String performerName, IDfId userAttachmentID)
        throws DfException;

    public void removeAttachment(IDfId workflowAttachID)
        throws DfException;

    public IDfCollection getAttachments()
        throws DfException;

    public IDfWorkflowAttachment getAttachment(IDfId attachId)
        throws DfException;

    public void setPackageSkillLevel(String criteria, int value)
        throws DfException;

    public int getPackageSkillLevel(String criteria)
        throws DfException;

    /**
     * The parent workflow ID, parent activity name and parent activity sequence number each have
     * their own getter and setter pair, so setting one does not set the others.
     */
    public IDfId getParentId()
        throws DfException;

    public void setParentId(IDfId parentId)
        throws DfException;

    public String getParentActName()
        throws DfException;

    public void setParentActName(String parentActName)
        throws DfException;

    public int getParentActSeqno()
        throws DfException;

    public void setParentActSeqno(int parentActSeqno)
        throws DfException;

    public String getInitiateAct()
        throws DfException;

    public void setInitiateAct(String initiateAct)
        throws DfException;

    /**
     * Adds packages to the initiate activity.
     *
     * @param attach_type
     * @param pkg_name
     * @param pkg_skill_level
     * @throws DfException
     */
    public void addPackageToInitiateAct(String attach_type, String pkg_name, IDfList pkg_skill_level)
        throws DfException;

    /**
     * Adds packages to the initiate activity.
     *
     * @param attach_type
     * @param pkg_name
     * @param pkg_skill_level
     * @param pkgType
     * @param includeContent
     * @param actDefId
     * @throws DfException
     */
    public void addPackageToInitiateAct(String attach_type, String pkg_name, IDfList pkg_skill_level, String pkgType, boolean includeContent, int actDefId)
        throws DfException;

    /**
     * Returns the correlation identifier of the workflow.
     */
    public String getCorrelationIdentifier()
        throws DfException;
}
