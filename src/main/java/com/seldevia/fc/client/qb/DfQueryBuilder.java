/*
 * Root of a query tree that turns its clause children into DQL. The constructor fills ten child
 * slots, making clauses only for the select, from, where, fulltext and location types, and seeds
 * the from clause with one leaf. resolveLocations groups the location leaves into DfQueryInfo
 * entries, one per statement to run. getQueries and getStatement build each statement from the
 * shared clauses plus that entry's location parts, so every query shares the select list, type,
 * fulltext and sort settings. serialize loads or saves the settings and then hands the file to
 * each clause. m_sortAttrs and m_sortDescend are parallel arrays and are always replaced together.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The root of a legacy query tree. Its children are the clauses, each at the slot of its type:
 * 0 select list, 1 object type, 3 full text, 4 attribute conditions, 9 locations (the other
 * slots are empty). The locations are resolved into one DfQueryInfo per query to run: the path
 * and folder locations of one docbase share a query, each virtual document or assembly location
 * gets its own; with no location one query runs in the builder's own docbase.
 */
class DfQueryBuilder extends DfQueryComposite
{
    /**
     * Every slot gets one child, null when it has no clause, so child positions line up with the
     * TYPE_ constants that getClause is called with.
     */
    private static final int NUM_SLOTS = 10;

    public DfQueryBuilder(IDfSession session)
    {
        super();
        m_session = session;
        m_information = null;
        m_bIgnoreCaseSearching = false;
        m_bIgnoreCaseSorting = false;
        // Server and query-manager sorting start on, and serialize neither reads nor writes them,
        // so they keep their values across loads.
        m_bServerSorting = true;
        m_bQueryMgrSorting = true;
        m_bSortByDocbase = false;
        m_bDocbaseSortDescending = false;
        // The sort arrays start empty; only serialize fills them, so until a load no ORDER BY is
        // built.
        m_sortAttrs = new String[0];
        m_sortDescend = new boolean[0];
        m_resultLimit = 0;
        m_queryInfos = new Vector();
        m_dqlIndex = 0;
        m_unresolvedInfos = new Vector();
        for (int i = 0; i < NUM_SLOTS; i++)
        {
            DfQueryClause clause;
            switch (i)
            {
            case DfQueryClause.TYPE_SELECT:
                clause = new DfQueryDisplayClause();
                break;
            case DfQueryClause.TYPE_WHERE:
                clause = new DfQueryLogicClause();
                break;
            case DfQueryClause.TYPE_FROM:
            case DfQueryClause.TYPE_FULLTEXT:
            case DfQueryClause.TYPE_LOCATION:
                clause = new DfQueryClause(i);
                break;
            default:
                clause = null;
                break;
            }
            add(clause);
        }
        // The from clause starts with one leaf, which getObjectType reads as child 0.
        getClause(DfQueryClause.TYPE_FROM).addLeaf();
    }

    public IDfSession getSession()
    {
        return m_session;
    }

    /**
     * @return the clause in the given slot, or null when the slot is empty
     */
    public DfQueryClause getClause(int index)
    {
        return (DfQueryClause)getChild(index);
    }

    public DfQueryTypeLeaf getObjectType()
    {
        DfQueryClause clause = getClause(DfQueryClause.TYPE_FROM);
        return clause != null ? (DfQueryTypeLeaf)clause.getChild(0) : null;
    }

    @Override
    protected DfQueryComponent constructLeaf()
    {
        // The builder's clauses are made directly in the constructor, so it never builds leaves
        // itself.
        throw new UnsupportedOperationException("The query builder holds clauses only");
    }

    public String getInformation()
    {
        return m_information;
    }

    public void setInformation(String information)
    {
        m_information = information;
    }

    public boolean isIgnoreCaseSearching()
    {
        return m_bIgnoreCaseSearching;
    }

    public void setIgnoreCaseSearching(boolean bIgnore)
    {
        m_bIgnoreCaseSearching = bIgnore;
    }

    public boolean isIgnoreCaseSorting()
    {
        return m_bIgnoreCaseSorting;
    }

    public boolean isServerSorting()
    {
        return m_bServerSorting;
    }

    public void setServerSorting(boolean bServerSort)
    {
        m_bServerSorting = bServerSort;
    }

    public boolean isQueryMgrSorting()
    {
        return m_bQueryMgrSorting;
    }

    public void setQueryMgrSorting(boolean bQueryMgrSort)
    {
        m_bQueryMgrSorting = bQueryMgrSort;
    }

    public boolean isSortedByDocbase()
    {
        return m_bSortByDocbase;
    }

    public boolean isDocbaseSortDescending()
    {
        return m_bDocbaseSortDescending;
    }

    public int getNumSortAttrs()
    {
        return m_sortAttrs.length;
    }

    public String[] getSortAttrs()
    {
        return m_sortAttrs;
    }

    public boolean[] getSortAttrsDescend()
    {
        return m_sortDescend;
    }

    /**
     * @return the sort attributes that the select list lacks; they are selected as well, so the
     *         results can be sorted on them
     */
    public String[] getSortAttrsToAdd()
    {
        Vector toAdd = new Vector();
        DfQueryClause display = getClause(DfQueryClause.TYPE_SELECT);
        for (int i = 0; i < m_sortAttrs.length; i++)
        {
            boolean found = false;
            // The search stops at the first select leaf whose attribute matches ignoring case; a
            // null leaf or a missing select clause counts as no match.
            for (int j = 0; display != null && j < display.size() && !found; j++)
            {
                DfQueryDisplayLeaf leaf = (DfQueryDisplayLeaf)display.getChild(j);
                found = leaf != null && m_sortAttrs[i].equalsIgnoreCase(leaf.getAttr());
            }
            // Duplicates are checked case-sensitively, unlike the select match: sort attributes
            // {"a","B","B","b"} with "a" selected give {"B","b"}.
            if (!found && !toAdd.contains(m_sortAttrs[i]))
                toAdd.addElement(m_sortAttrs[i]);
        }
        String result[] = new String[toAdd.size()];
        toAdd.copyInto(result);
        return result;
    }

    /**
     * Drops the sort attributes that the result item does not have, so the items can be compared.
     */
    public void resetSortAttrs(DfQueryResultItem item)
    {
        IDfTypedObject typedObject = item != null ? item.getTypedObject() : null;
        if (typedObject == null)
            return;
        Vector attrs = new Vector();
        Vector descend = new Vector();
        for (int i = 0; i < m_sortAttrs.length; i++)
        {
            try
            {
                // An attribute is kept only when findAttrIndex finds it, and a lookup error drops
                // it too. For example, sort {"title","x"} with flags {false,true} on an item
                // lacking x becomes {"title"} with {false}.
                if (typedObject.findAttrIndex(m_sortAttrs[i]) < 0)
                    continue;
            }
            catch (DfException e)
            {
                continue;
            }
            attrs.addElement(m_sortAttrs[i]);
            descend.addElement(Boolean.valueOf(m_sortDescend[i]));
        }
        String newAttrs[] = new String[attrs.size()];
        boolean newDescend[] = new boolean[attrs.size()];
        // Both arrays are rebuilt from the same kept indexes, so each name still sits beside its
        // own descending flag.
        for (int i = 0; i < newAttrs.length; i++)
        {
            newAttrs[i] = (String)attrs.elementAt(i);
            newDescend[i] = ((Boolean)descend.elementAt(i)).booleanValue();
        }
        m_sortAttrs = newAttrs;
        m_sortDescend = newDescend;
    }

    /**
     * @return the most results that each query monitor collects (0 for no limit)
     */
    public int getResultLimit()
    {
        return m_resultLimit;
    }

    /**
     * Chooses the query whose DQL getStatement gives.
     */
    public void setDQLIndex(int index)
    {
        m_dqlIndex = index;
    }

    /**
     * Groups the location leaves into the queries to run.
     */
    public void resolveLocations()
    {
        // Both lists start empty on each call, so earlier grouping and unresolved marks are
        // discarded.
        m_queryInfos = new Vector();
        m_unresolvedInfos = new Vector();
        DfQueryClause locClause = getClause(DfQueryClause.TYPE_LOCATION);
        int count = locClause != null ? locClause.size() : 0;
        for (int i = 0; i < count; i++)
        {
            DfQueryLocationLeaf leaf = (DfQueryLocationLeaf)locClause.getChild(i);
            if (leaf == null)
                continue;
            IDfSession session = locationSession(leaf);
            // A location without a reachable session still becomes its own entry, bound to the
            // builder's session and marked unresolved so that buildStatement refuses it. When the
            // builder has no session either, the leaf falls through with a null session.
            if (session == null && m_session != null)
            {
                DfQueryInfo unresolved = new DfQueryInfo(m_session, leaf);
                m_unresolvedInfos.addElement(unresolved);
                m_queryInfos.addElement(unresolved);
                continue;
            }
            DfQueryInfo shared = null;
            // Only leaves for which isUsedIn is false look for an existing entry that has a path
            // and the same session, compared by reference. Used-in leaves always get their own
            // entry. For example, two folders in docbase A and one in B give two entries, A's
            // folders sharing one.
            if (!leaf.isUsedIn())
            {
                for (Enumeration e = m_queryInfos.elements(); e.hasMoreElements() && shared == null;)
                {
                    DfQueryInfo info = (DfQueryInfo)e.nextElement();
                    if (info.hasPath() && info.getSession() == session)
                        shared = info;
                }
            }
            if (shared != null)
                shared.addUniquePath(leaf);
            else
                m_queryInfos.addElement(new DfQueryInfo(session, leaf));
        }
        // With no usable location leaf, one query without a location runs against the builder's
        // session.
        if (m_queryInfos.size() == 0)
            m_queryInfos.addElement(new DfQueryInfo(m_session, null));
    }

    /**
     * Resolves the locations and builds the DQL of each query to run, with the current settings.
     * A query whose DQL cannot be built keeps the exception, which its getStatement throws.
     *
     * @return the queries to run
     */
    public Enumeration getQueries()
    {
        // Each call regroups the locations, replacing the entries made by earlier calls.
        resolveLocations();
        for (Enumeration e = m_queryInfos.elements(); e.hasMoreElements();)
        {
            DfQueryInfo info = (DfQueryInfo)e.nextElement();
            try
            {
                // A failure is stored on its entry rather than thrown, so one bad location does
                // not stop the others from being built.
                info.setStatement(buildStatement(info));
            }
            catch (DfQueryException dfqe)
            {
                info.setException(dfqe);
            }
        }
        return m_queryInfos.elements();
    }

    /**
     * @return the DQL, with the current settings, of the query chosen by setDQLIndex
     */
    @Override
    public String getStatement() throws DfQueryException
    {
        // The grouping of the last resolve is reused; resolving happens here only when the list is
        // empty, as after clearClauses.
        if (m_queryInfos.size() == 0)
            resolveLocations();
        // With two entries, for example, index 2 or -1 throws.
        if (m_dqlIndex < 0 || m_dqlIndex >= m_queryInfos.size())
            throw new DfQueryException("No query at index " + m_dqlIndex);
        return buildStatement((DfQueryInfo)m_queryInfos.elementAt(m_dqlIndex));
    }

    /**
     * Reads or writes the settings of the "SmartList" and "SmartList\Sort" sections, then each
     * clause.
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        if (file.getLoading())
        {
            // Loading starts from cleared clauses and an empty query list, so getStatement later
            // regroups the locations.
            clearClauses();
            setInformation(file.readEntry("SmartList", "Information"));
            m_bIgnoreCaseSearching = readBool(file, "SmartList", "IgnoreCase", false);
            m_bIgnoreCaseSorting = readBool(file, "SmartList", "IgnoreCaseSorting", false);
            String value = file.readEntry("SmartList", "ResultLimit");
            m_resultLimit = value != null ? DfQueryFile.strToInt(value) : 0;
            m_bSortByDocbase = readBool(file, SORT_SECTION, "SortByDocbase", false);
            m_bDocbaseSortDescending = readBool(file, SORT_SECTION, "DocbaseSortDescending", false);
            value = file.readEntry(SORT_SECTION, "NumOfSortAttrs");
            int count = value != null ? DfQueryFile.strToInt(value) : 0;
            Vector attrs = new Vector();
            Vector descend = new Vector();
            // The arrays start at 0 but the file entries are numbered from 1. An index whose
            // SortAttr is missing is skipped together with its SortDescend, so a NumOfSortAttrs of
            // 3 with the second entry missing loads 2 attributes.
            for (int i = 1; i <= count; i++)
            {
                String attr = file.readEntry(SORT_SECTION, DfQueryFile.indexedEntry("SortAttr", i));
                if (attr == null)
                    continue;
                attrs.addElement(attr);
                descend.addElement(Boolean.valueOf(readBool(file, SORT_SECTION, DfQueryFile.indexedEntry("SortDescend", i), false)));
            }
            m_sortAttrs = new String[attrs.size()];
            m_sortDescend = new boolean[attrs.size()];
            for (int i = 0; i < m_sortAttrs.length; i++)
            {
                m_sortAttrs[i] = (String)attrs.elementAt(i);
                m_sortDescend[i] = ((Boolean)descend.elementAt(i)).booleanValue();
            }
        }
        else
        {
            file.writeEntry("SmartList", "Information", getInformation());
            file.writeEntry("SmartList", "IgnoreCase", DfQueryFile.boolToStr(m_bIgnoreCaseSearching));
            file.writeEntry("SmartList", "IgnoreCaseSorting", DfQueryFile.boolToStr(m_bIgnoreCaseSorting));
            file.writeEntry("SmartList", "ResultLimit", DfQueryFile.intToStr(m_resultLimit));
            file.writeEntry(SORT_SECTION, "SortByDocbase", DfQueryFile.boolToStr(m_bSortByDocbase));
            file.writeEntry(SORT_SECTION, "DocbaseSortDescending", DfQueryFile.boolToStr(m_bDocbaseSortDescending));
            // The count written matches the entries that follow, numbered 1 to n, which loading
            // reads back in the same order.
            file.writeEntry(SORT_SECTION, "NumOfSortAttrs", DfQueryFile.intToStr(m_sortAttrs.length));
            for (int i = 0; i < m_sortAttrs.length; i++)
            {
                file.writeEntry(SORT_SECTION, DfQueryFile.indexedEntry("SortAttr", i + 1), m_sortAttrs[i]);
                file.writeEntry(SORT_SECTION, DfQueryFile.indexedEntry("SortDescend", i + 1), DfQueryFile.boolToStr(m_sortDescend[i]));
            }
        }
        // In both directions the clauses follow the settings in slot order, so loading reads them
        // in the order that saving wrote them; null slots are skipped.
        for (Enumeration e = elements(); e.hasMoreElements();)
        {
            DfQueryComponent clause = (DfQueryComponent)e.nextElement();
            if (clause != null)
                clause.serialize(file);
        }
        return true;
    }

    /**
     * SELECT, FROM, the IN DOCUMENT/ASSEMBLY part of the location, SEARCH TOPIC, WHERE with the
     * folder conditions, and ORDER BY when the server sorts.
     */
    private String buildStatement(DfQueryInfo info) throws DfQueryException
    {
        // An entry that resolveLocations marked unresolved fails here, before any clause is read.
        if (m_unresolvedInfos.contains(info))
            throw new DfQueryException("No session to the docbase of the location");
        // A null select or from statement stops the build, but a null fulltext statement only
        // leaves out SEARCH.
        String select = getClause(DfQueryClause.TYPE_SELECT).getStatement();
        if (select == null)
            throw new DfQueryException("The query selects no attribute");
        String from = getClause(DfQueryClause.TYPE_FROM).getStatement();
        if (from == null)
            throw new DfQueryException("The query has no object type");
        // No separators are added between the pieces; any spacing comes from the clause statements
        // themselves.
        String statement = select + from;
        if (info.isUsedIn())
            statement = statement + info.getInStatement();
        String search = getClause(DfQueryClause.TYPE_FULLTEXT).getStatement();
        if (search != null)
            statement = statement + search;
        statement = statement + info.getWhereStatement((DfQueryLogicClause)getClause(DfQueryClause.TYPE_WHERE));
        // For example, attributes {"title","r_modify_date"} with flags {false,true} append " ORDER
        // BY title, r_modify_date DESC".
        if (m_bServerSorting && m_sortAttrs.length > 0)
        {
            statement = statement + " ORDER BY ";
            for (int i = 0; i < m_sortAttrs.length; i++)
            {
                if (i > 0)
                    statement = statement + ", ";
                statement = statement + m_sortAttrs[i];
                if (m_sortDescend[i])
                    statement = statement + " DESC";
            }
        }
        return statement;
    }

    /**
     * A location names its docbase; it is searched through a session related to the builder's.
     * Gives null when that related session cannot be obtained.
     */
    private IDfSession locationSession(DfQueryLocationLeaf leaf)
    {
        // A session already set on the leaf is reused, so only the first resolution looks up its
        // docbase.
        IDfSession session = leaf.getSession();
        if (session != null)
            return session;
        session = m_session;
        String docbaseName = leaf.getDocbaseName();
        if (docbaseName != null && docbaseName.length() > 0 && m_session != null)
        {
            try
            {
                // The builder's own docbase, matched ignoring case, keeps the builder's session;
                // any other docbase goes through getRelatedSession.
                if (!docbaseName.equalsIgnoreCase(DfQueryMgr.getDocbaseName(m_session)))
                    session = m_session.getRelatedSession(docbaseName);
            }
            catch (DfException e)
            {
                // Nothing is stored on the leaf after a failure, so the next resolve tries the
                // lookup again.
                return null;
            }
        }
        leaf.setSession(session);
        return session;
    }

    private void clearClauses()
    {
        for (Enumeration e = elements(); e.hasMoreElements();)
        {
            DfQueryComponent clause = (DfQueryComponent)e.nextElement();
            if (clause != null)
                clause.clear();
        }
        // The resolved queries are emptied too, so the next getStatement regroups the locations.
        m_queryInfos = new Vector();
    }

    private static boolean readBool(DfQueryFile file, String section, String entry, boolean defaultValue)
    {
        String value = file.readEntry(section, entry);
        return value != null ? DfQueryFile.strToBool(value) : defaultValue;
    }

    private static final String SORT_SECTION = "SmartList\\Sort";

    private final IDfSession m_session;
    private String m_information;
    private boolean m_bIgnoreCaseSearching;
    private boolean m_bIgnoreCaseSorting;
    private boolean m_bServerSorting;
    private boolean m_bQueryMgrSorting;
    private boolean m_bSortByDocbase;
    private boolean m_bDocbaseSortDescending;
    private String m_sortAttrs[];
    private boolean m_sortDescend[];
    private int m_resultLimit;
    private Vector m_queryInfos;
    private Vector m_unresolvedInfos;
    private int m_dqlIndex;
}
