package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    private int m_nextStateNo;

    private void removeUserPostprocessingService(int index) throws DfException
    {
        removeInternal("user_postprocessing_service", index);
    }

    public String getUserValidationService() throws DfException
    {
        return getString("user_validation_service");
    }

    public void setUserValidationService(String value) throws DfException
    {
        setString("user_validation_service", value);
    }

    public IDfId getSystemActions(int index) throws DfException
    {
        return getRepeatingId("system_actions", index);
    }

    public int getSystemActionsCount() throws DfException
    {
        return getValueCount("system_actions");
    }

    public void setSystemActions(int index, IDfId value) throws DfException
    {
        setRepeatingIdInternal("system_actions", index, value);
    }

    private void insertSystemActions(int index, IDfId value) throws DfException
    {
        insertIdInternal("system_actions", index, value);
    }

    private void removeSystemActions(int index) throws DfException
    {
        removeInternal("system_actions", index);
    }

    private int getStateCount() throws DfException
    {
        return getValueCount("state_name");
    }

    // Moves the next state number past the highest state number already in use.
    private void initilizeNextStateNo() throws DfException
    {
        // Starting at -1 makes a policy with no states yield 0. States numbered 0, 2 and 5 yield
        // 6.
        int lastStateNumber = -1;
        for (int ix = 0; ix < getStateCount(); ix++)
        {
            if (getStateNo(ix) > lastStateNumber)
                lastStateNumber = getStateNo(ix);
        }
        lastStateNumber++;
        // This only ever raises the counter, so numbers it has already handed out are not issued
        // again.
        if (m_nextStateNo < lastStateNumber)
            m_nextStateNo = lastStateNumber;
    }

    private int getNextStateNo() throws DfException
    {
        // Returns the current number, then advances it for the next call.
        return m_nextStateNo++;
    }

    public void insertState(int index) throws DfException
    {
        // An index equal to the state count is allowed and appends. A negative index or one beyond
        // the count is rejected before any list changes.
        if (index < 0 || index > getStateCount())
        {
            throw new IllegalArgumentException("index = " + index);
        }
        else
        {
            int nextStateNumber = getNextStateNo();
            insertStateNo(index, nextStateNumber);
            insertUserPostprocId(index, DfId.DF_NULLID);
            insertStateName(index, "");
            insertStateDescription(index, "");
            insertStateClass(index, 0);
            insertEntryCriteriaId(index, DfId.DF_NULLID);
            insertUserCriteriaId(index, DfId.DF_NULLID);
            insertUserCriteriaVer(index, "");
            insertActionObjectId(index, DfId.DF_NULLID);
            insertUserActionId(index, DfId.DF_NULLID);
            insertUserActionVer(index, "");
            insertUserPostprocVer(index, "");
            insertExceptionState(index, "");
            insertAllowAttach(index, false);
            insertAllowSchedule(index, true);
            insertReturnToBase(index, false);
            insertTypeOverrideId(index, DfId.DF_NULLID);
            insertAllowDemote(index, false);
            insertReturnCondition(index, 0);
            insertStateType(index, "");
            // These attributes may be absent on some types, so they are extended only when
            // present. Every other list must grow at the same index so each state stays one row
            // across all of them.
            if (hasAttr("user_criteria_service"))
                insertUserCriteriaService(index, "");
            if (hasAttr("user_action_service"))
                insertUserActionService(index, "");
            if (hasAttr("user_postprocessing_service"))
                insertUserPostprocessingService(index, "");
            if (hasAttr("system_actions"))
                insertSystemActions(index, DfId.DF_NULLID);
            insertDmExprString(index, "");
        }
    }

    public int appendState() throws DfException
    {
        insertState(getStateCount());
        // The new state is last, so its index is the new count minus one.
        return getStateCount() - 1;
    }
}
