package com.seldevia.fc.client.qb;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import java.util.Vector;

/**
 * Query manager that passes most of its work to a DfQueryBuilder, which holds the clauses at fixed
 * indices (3 full text, 4 predicate, 9 location).
 */
public class DfQueryMgr implements IDfQueryMgr
{
    /**
     * Changed only through setInformation with the single_threaded values.
     */
    private boolean m_singleThreaded;
    private DfQueryBuilder m_qb;
    
    private final static String SINGLE_THREADED_ON = "single_threaded=ON";
    private final static String SINGLE_THREADED_OFF = "single_threaded=OFF";
    /**
     * Returns an IDfList of names of repositories searched in this context.
     * 
     * @return the list of repositories searched in this context, null if
     * there is no location clause
     */
    public IDfList getSearchedDocbases()
    {
        Vector dbNames = new Vector();
        DfQueryClause locClause;
        DfQueryLocationLeaf locLeaf;
        int clauseSize;
        String name;
        IDfSession s;

        // child 9 of the query builder is the location clause
        locClause = (DfQueryClause)m_qb.getChild(9);
        if (locClause == null)
            return null;

        clauseSize = locClause.size();
        for (int i = 0; i < clauseSize; i++)
        {
            locLeaf = (DfQueryLocationLeaf)locClause.getChild(i);
            name = locLeaf.getDocbaseName();
            if (name == null || name.length() == 0)
            {
                // A leaf without its own repository name falls back to its own session, then to
                // this manager's session.
                s = locLeaf.getSession();
                if (s == null)
                    s = getSession();
                try
                {
                    // If the lookup fails, the name stays as the leaf returned it.
                    name = getDocbaseName(s);
                } catch (DfException ex)
                {
                }
            }
            // Each name is added once, in order of first appearance.
            if (!findDBName(dbNames, name))
                dbNames.addElement(name);
        }
        return new DfList(dbNames);
    }

    /**
     * Returns an {@link IDfQueryFullText} object associated with this
     * context object. If the full text clause has no leaf yet, one is added.
     * 
     * @return the IDfQueryFullText object associated with this context object,
     * null if there is no full text clause
     */
    public IDfQueryFullText getFullText()
    {
        DfQueryClause ftClause;
        DfQueryFullTextLeaf ftLeaf;

        // clause 3 is the full text clause
        ftClause = m_qb.getClause(3);
        if (ftClause == null)
            return null;
        ftLeaf = (DfQueryFullTextLeaf)ftClause.getChild(0);
        // Calling this getter may change the query, because it adds a leaf to an empty full text
        // clause.
        if (ftLeaf == null)
            ftLeaf = (DfQueryFullTextLeaf)ftClause.addLeaf();
        return ftLeaf;
    }

    /**
     * Returns the state of the flag indicating whether to search the system 
     * for hidden or normal assets.
     * 
     * @return true if only hidden assets should be found; false if normal assets
     * should be found.
     */
    public boolean getFindHidden() {
        DfQueryLogicClause root;
        // clause 4 is the predicate clause
        root = (DfQueryLogicClause)m_qb.getClause(4);
        // Without a predicate clause, this reports normal assets and setFindHidden has no effect.
        if (root == null)
            return false;
        else
            return root.getFindHidden();
    }

    /**
     * Sets the flag indicating whether to search the system for hidden
     * or normal assets.
     * 
     * @param bFindHidden true if only hidden assets should be found; false if
     * normal assets should be found.
     */
    public void setFindHidden(boolean bFindHidden)
    {
        DfQueryLogicClause root;
        root = (DfQueryLogicClause)m_qb.getClause(4);
        if (root != null)
            root.setFindHidden(bFindHidden);
    }

    /**
     * Returns the state of the flag indicating whether string searches 
     * should be case sensitive or insensitive.
     *  
     * @return true if string searches should be case insensitive;
     * false if searches should be case sensitive.
     */
    public boolean isIgnoreCaseSearching()
    {
        return m_qb.isIgnoreCaseSearching();
    }

    /**
     * Specifies whether a string search against attributes is case sensitive
     * or case insensitive.
     * 
     * @param bIgnore true if string searches should be case insensitive;
     * false if searches should be case sensitive.
     */
    public void setIgnoreCaseSearching(boolean bIgnore)
    {
        m_qb.setIgnoreCaseSearching(bIgnore);
    }

    /**
     * Returns information from the DfQueryMgr.
     * 
     * @return a string containing information used to initialize this
     * context object
     */
    public String getInformation()
    {
        return m_qb.getInformation();
    }

    /**
     * Sets information into the DfQueryMgr. The values single_threaded=ON
     * and single_threaded=OFF switch the single-threaded mode of the query
     * manager; any other information is passed to the DfQueryBuilder.
     *  
     * @param info a string containing information used to initialize this
     * context object
     */
    public void setInformation(String info)
    {
        if (info != null) {
            // Only an exact, case-sensitive match switches the mode, and such a value is kept here
            // instead of being passed to the builder.
            if (info.equals(SINGLE_THREADED_ON)) {
                m_singleThreaded = true;
            } else if (info.equals(SINGLE_THREADED_OFF)) {
                m_singleThreaded = false;
            } else {
                m_qb.setInformation(info);
            }
        } else {
            // Null is not treated as a mode switch and goes to the builder unchanged.
            m_qb.setInformation(info);
        }
    }

    /**
     * Delegated to build a DQL string from the query criteria.
     * 
     * @return the DQL string, null if the statement cannot be built
     */
    public String getDQL()
    {
        String retval = null;
        boolean bServerSort, bQMgrSort;

        // The sort flags are saved, forced to server sorting only while the statement is built,
        // and then restored, so building DQL leaves the caller's sorting settings unchanged.
        m_qb.resolveLocations();
        m_qb.setDQLIndex(0);
        bServerSort = m_qb.isServerSorting();
        bQMgrSort = m_qb.isQueryMgrSorting();
        m_qb.setServerSorting(true);
        m_qb.setQueryMgrSorting(false);

        // A DfQueryException is swallowed here, so the caller gets null and the flags below are
        // still restored.
        try
        {
            retval = m_qb.getStatement();
        } catch (DfQueryException dfqe)
        {
        }

        m_qb.setServerSorting(bServerSort);
        m_qb.setQueryMgrSorting(bQMgrSort);
        return retval;
    }

    /**
     * Returns whether any attribute line of the first group is visible.
     * 
     * @return true if at least one attribute line is visible
     */
    public boolean isForm()
    {
        int count = getAttrLineCount();
        boolean bIsForm = false;
        // Stops at the first visible line, and only lines at group index 0 are checked.
        for (int i = 0; i < count; i++)
        {
            IDfAttrLine attrLine = getAttrLine(i, 0);
            if (attrLine.isVisible())
            {
                bIsForm = true;
                break;
            }
        }
        return bIsForm;
    }

    /**
     * Specifies whether the server is performing the sorting or not.
     * 
     * @param bServerSort true if sorting is performed on the server side; false
     *            to remove server side sorting
     */
    public void setServerSorting(boolean bServerSort)
    {
        // Ignored until the manager is initialized, and isServerSorting then reports false.
        if (isInitialized())
        {
            m_qb.setServerSorting(bServerSort);
        }
    }

    /**
     * Returns whether the server is performing the sorting or not.
     * 
     * @return true if sorting is performed on the server side
     */
    public boolean isServerSorting()
    {
        boolean retval = false;
        if (isInitialized())
        {
            retval = m_qb.isServerSorting();
        }
        return retval;
    }

    /**
     * Specifies whether the QueryMgr should automatically sort the
     * attributes that are currently being sorted.
     * 
     * @param bQueryMgrSort true if sorting is performed on the interface side; false
     *            to not auto sort the attributes that are already sorted.
     */
    public void setQueryMgrSorting(boolean bQueryMgrSort)
    {
        // Like setServerSorting, this has no effect before initialization.
        if (isInitialized())
            m_qb.setQueryMgrSorting(bQueryMgrSort);
    }
}
