package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import java.util.Enumeration;

/**
 * One clause of a legacy query. Its type is also its slot in the DfQueryBuilder: 0 the select
 * list, 1 the object type, 3 the full-text part, 4 the attribute conditions and 9 the
 * locations. The statement of a clause is its DQL keyword followed by the statements of its
 * children, or null when no child has one.
 */
class DfQueryClause extends DfQueryComposite
{
    static final int TYPE_SELECT = 0;
    static final int TYPE_FROM = 1;
    static final int TYPE_FULLTEXT = 3;
    static final int TYPE_WHERE = 4;
    static final int TYPE_LOCATION = 9;

    /**
     * Indexed by clause type. Types 2 and 5 to 9 have no keyword, so a location clause opens with
     * a bare space.
     */
    private static final String PREFIXES[] = {
        "SELECT", "FROM", "", "SEARCH TOPIC", "WHERE", "", "", "", "", ""
    };

    public DfQueryClause(int type)
    {
        super();
        m_type = type;
    }

    public final int getType()
    {
        return m_type;
    }

    /**
     * @return the DQL keyword that opens a clause of the given type ("" when it has none)
     */
    public static String prefixFromType(int type)
    {
        // A type outside the table gets an empty keyword rather than an exception.
        if (type < 0 || type >= PREFIXES.length)
            return DfConstants.EMPTY_STRING;
        return PREFIXES[type];
    }

    protected String getPrefix()
    {
        return prefixFromType(m_type);
    }

    @Override
    protected DfQueryComponent constructLeaf()
    {
        switch (m_type)
        {
        case TYPE_SELECT:
            return new DfQueryDisplayLeaf();
        case TYPE_FROM:
            return new DfQueryTypeLeaf();
        case TYPE_FULLTEXT:
            return new DfQueryFullTextLeaf();
        case TYPE_WHERE:
            return new DfQueryLogicLeaf();
        case TYPE_LOCATION:
            return new DfQueryLocationLeaf();
        default:
            // Types 2 and 5 to 8 have no leaf kind.
            throw new IllegalStateException("No leaf for clause type " + m_type);
        }
    }

    @Override
    public String getStatement() throws DfQueryException
    {
        String statement = DfConstants.EMPTY_STRING;
        // A clause that is not the first child of its parent is set off from the clause before it
        // by a space.
        if (myIndex() > 0)
            statement += " ";
        statement = statement + getPrefix() + " ";
        boolean hasSub = false;
        for (Enumeration e = elements(); e.hasMoreElements();)
        {
            DfQueryComponent component = (DfQueryComponent)e.nextElement();
            if (component == null)
                continue;
            String temp = component.getStatement();
            if (temp != null)
            {
                // The full-text leaf escapes its quotes; the clause puts the topic in quotes.
                if (m_type == TYPE_FULLTEXT)
                    temp = "'" + temp + "'";
                statement = statement + temp;
                hasSub = true;
            }
        }
        // A concat string counts as content, so it keeps the keyword even when no child gives a
        // statement.
        if (getConcat() != null)
        {
            statement = statement + getConcat();
            hasSub = true;
        }
        // Null, not the bare keyword, lets the caller leave out an empty clause entirely.
        return hasSub ? statement : null;
    }

    /**
     * The object type and full-text clauses hold one leaf; the location clause keeps a count of
     * its leaves under "SmartList\Location" "NumOfLocations" (a version 1 file has at most one
     * location, its "Path").
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        if (!getSerializable())
            return false;
        if (file.getLoading())
        {
            if (m_type == TYPE_LOCATION)
            {
                int count;
                // A version 1 file holds at most one location, stored as "Path", so the count is 1
                // or 0.
                if (file.getVersion() == 1.0F)
                    count = file.readEntry("SmartList\\Location", "Path") != null ? 1 : 0;
                else
                {
                    String current = file.readEntry("SmartList\\Location", "NumOfLocations");
                    // A count that does not parse reads as 0 locations.
                    count = current != null ? DfQueryFile.strToInt(current) : 0;
                }
                // The loaded leaves are appended after any existing ones. The early return keeps
                // the loop below from serializing them a second time.
                for (int i = 0; i < count; i++)
                    addLeaf().serialize(file);
                return true;
            }
            // The other clauses hold one leaf. An existing leaf is reused, so loading twice does
            // not add a second.
            if (size() == 0)
                addLeaf();
        }
        else if (m_type == TYPE_LOCATION)
        {
            // Counts only children with getSerializable set, the same number that a load turns
            // back into leaves.
            file.writeEntry("SmartList\\Location", "NumOfLocations", DfQueryFile.intToStr(countSerializable()));
        }
        for (Enumeration e = elements(); e.hasMoreElements();)
        {
            DfQueryComponent component = (DfQueryComponent)e.nextElement();
            if (component != null)
                component.serialize(file);
        }
        return true;
    }

    private final int m_type;
}
