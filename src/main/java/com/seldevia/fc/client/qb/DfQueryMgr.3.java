package com.seldevia.fc.client.qb;
import java.util.Vector;

public class DfQueryMgr implements IDfQueryMgr
{
    public boolean reSort()
    {
        boolean retval = false;
        // With no collection there is nothing to sort, so this reports false.
        if(m_collection != null)
            retval = m_collection.reSort();
        return retval;
    }

    public void addIDfQueryResultListener(IDfQueryResultListener listener)
    {
        // The listener is always kept in m_listeners, but it is passed to the collection only
        // while the search is still running.
        m_listeners.addElement(listener);
        if(!isSearchFinished())
            m_collection.addListener(listener);
    }

    public void removeIDfQueryResultListener(IDfQueryResultListener listener)
    {
        m_listeners.removeElement(listener);
        if(!isSearchFinished())
            m_collection.removeListener(listener);
    }

    public boolean copyAttrLine(int srcIndex, int destIndex)
    {
        return true;
    }

    public boolean pasteAttrLine(int srcIndex, int destIndex)
    {
        return true;
    }

    public boolean moveAttrLine(int iOld, int grpOld, int iNew, int grpNew)
    {
        if(iOld < 0 || iNew < 0)
            return false;
        DfQueryLogicClause grpRoot = (DfQueryLogicClause)m_qb.getChild(4);
        if(grpRoot == null)
            return false;
        DfQueryLogicClause grpL = grpRoot.findGroup(grpOld);
        DfQueryLogicClause grpR = grpRoot.findGroup(grpNew);
        if(grpL == null || grpR == null)
            return false;
        // The line leaves grpL before grpR is sized, so iNew counts positions without the moved
        // line; within one group, the indices after iOld shift down by one.
        DfQueryComponent qc = grpL.remove(iOld);
        if(qc == null)
            return false;
        // An iNew at or past the end appends, so any large index places the line last.
        if(iNew >= grpR.size())
            grpR.add(qc);
        else
            grpR.insert(qc, iNew);
        return true;
    }

    public int getAttrLineCount()
    {
        DfQueryLogicClause c = (DfQueryLogicClause)m_qb.getChild(4);
        int retval = 0;
        if(c == null)
            retval = 0;
        else
            retval = c.size();
        return retval;
    }

    public IDfAttrLine getAttrLine(int index, int group)
    {
        IDfAttrLine retval;
        if(index < 0)
            retval = null;
        else
        {
            DfQueryLogicClause c = (DfQueryLogicClause)m_qb.getChild(4);
            if(c == null)
                retval = null;
            else
            {
                DfQueryLogicClause grp = c.findGroup(group);
                // An unknown group or an index past the group's end gives null rather than an
                // exception.
                if(grp == null || index >= grp.size())
                    retval = null;
                else
                    retval = (IDfAttrLine)grp.getChild(index);
            }
        }
        return retval;
    }

    public IDfAttrLine insertAttrLine(int group, int index, int position)
    {
        DfQueryLogicLeaf retval;
        // -1 is the only negative index accepted; it means append.
        if(index < -1)
            retval = null;
        else
        {
            DfQueryLogicClause c = (DfQueryLogicClause)m_qb.getClause(4);
            if(c == null)
                retval = null;
            else
            // -1 appends a new leaf, any other index inserts at that position
            if(index == -1)
                retval = (DfQueryLogicLeaf)c.addLeaf();
            else
                retval = (DfQueryLogicLeaf)c.insertLeaf(index);
        }
        return retval;
    }

    public boolean removeAttrLines(int iStart, int iEnd, int group)
    {
        DfQueryLogicClause grp = (DfQueryLogicClause)m_qb.getChild(4);
        boolean retval;
        if(grp == null)
            retval = false;
        else
        {
            DfQueryLogicClause rGrp = grp.findGroup(group);
            retval = removeComponents(iStart, iEnd, rGrp);
        }
        return retval;
    }

    public boolean isIgnoreCaseSorting()
    {
        boolean retval = false;
        // Until initialization this reports false, meaning case-sensitive sorting.
        if(isInitialized())
            retval = m_qb.isIgnoreCaseSorting();
        return retval;
    }

    private DfQueryBuilder m_qb;
    private DfQueryCollection m_collection;
    private Vector m_listeners;
}
