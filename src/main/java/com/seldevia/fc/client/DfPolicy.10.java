package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

@IntrinsicObject
public class DfPolicy extends DfSysObject
    implements IPolicy
{

    public boolean isExceptionState(int stateNo)
        throws DfException
    {
        int index = getStateIndex(stateNo);
        int stateType = getComputedStateType(index);
        // A found state with computed type -1 is one whose state class is not 0. An unknown
        // stateNo gives false.
        return index >= 0 && stateType == -1;
    }

    public String getStateNameForStateNo(int stateNo)
        throws DfException
    {
        int index = getStateIndex(stateNo);
        String stateName = null;
        if(index >= 0)
            stateName = getStateName(index);
        return stateName;
    }

    public boolean canSuspend(int stateNo)
        throws DfException
    {
        String exceptionState = getExceptionStateNameForStateNo(stateNo);
        // An unknown stateNo yields "", so it cannot be suspended.
        return !"".equals(exceptionState);
    }

    public String getExceptionStateNameForStateNo(int stateNo)
        throws DfException
    {
        // Unlike getStateNameForStateNo, an unknown state gives "" rather than null, and
        // canSuspend relies on that.
        String exceptionStateName = "";
        int index = getStateIndex(stateNo);
        if(index >= 0)
            exceptionStateName = getExceptionState(index);
        return exceptionStateName;
    }

    public String getNextStateNameForStateNo(int stateNo)
        throws DfException
    {
        String nextStateName = getNextStateNameForStateIndex(getStateIndex(stateNo));
        return nextStateName;
    }

    private String getNextStateNameForStateIndex(int index)
        throws DfException
    {
        String nextStateName = null;
        // Starting at index + 1 with i > 0 required means an unknown state (index -1) gives null
        // instead of a scan from index 0. Only class-0 states count as next.
        for(int i = index + 1; i > 0 && i < getStateCount(); i++)
            if(getStateClass(i) == 0)
            {
                nextStateName = getStateName(i);
                break;
            }

        return nextStateName;
    }

    public String getPreviousStateNameForStateNo(int stateNo)
        throws DfException
    {
        String prevStateName = getPreviousStateNameForStateIndex(getStateIndex(stateNo));
        return prevStateName;
    }

    private String getPreviousStateNameForStateIndex(int index)
        throws DfException
    {
        String prevStateName = null;
        // An unknown state (index -1) starts at -2, so the loop never runs and null is returned.
        for(int i = index - 1; i >= 0; i--)
            if(getStateClass(i) == 0)
            {
                prevStateName = getStateName(i);
                break;
            }

        return prevStateName;
    }

    private int getTermStateIndex()
        throws DfException
    {
        int index = -1;
        // Scanning backward makes the last class-0 state the terminal one. The result is -1 when
        // there is none.
        for(int i = getStateCount() - 1; i >= 0; i--)
            if(getStateClass(i) == 0)
            {
                index = i;
                break;
            }

        return index;
    }

    public int getBaseStateIndex()
        throws DfException
    {
        int index = -1;
        // The first class-0 state is the base state. The result is -1 when there is none.
        for(int i = 0; i < getStateCount(); i++)
            if(getStateClass(i) == 0)
            {
                index = i;
                break;
            }

        return index;
    }

    // 0 for the base state, 1 for the terminal state, 2 for other normal states,
    // -1 for exception states and invalid indexes
    private int getComputedStateType(int index)
        throws DfException
    {
        int type = -1;
        // With a single class-0 state, the base and terminal indexes are the same and the base
        // check comes first, so that state is typed 0, not 1.
        if(index >= 0 && index < getStateCount() && getStateClass(index) == 0)
            if(index == getBaseStateIndex())
                type = 0;
            else
            if(index == getTermStateIndex())
                type = 1;
            else
                type = 2;
        return type;
    }

    public void setSaveForSaveAsNew(boolean saveForSaveAsNew)
    {
        m_isSaveForSaveAsNew = saveForSaveAsNew;
    }

    private boolean m_isSaveForSaveAsNew;
}
