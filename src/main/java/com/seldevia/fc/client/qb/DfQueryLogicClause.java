package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import java.util.Enumeration;

/**
 * The attribute conditions of a legacy query (its WHERE part). Each line is joined to the one
 * before it by its own logical operator; DQL binds "and" before "or", so the lines read as "or"
 * of "and" groups. A group may also hold nested groups, which findGroup numbers from 1 in the
 * order they appear (0 is this group). Unless hidden objects are asked for, the root group
 * adds "a_is_hidden = FALSE".
 */
class DfQueryLogicClause extends DfQueryClause
{
    public DfQueryLogicClause()
    {
        super(TYPE_WHERE);
        m_bFindHidden = false;
    }

    public boolean getFindHidden()
    {
        return m_bFindHidden;
    }

    public void setFindHidden(boolean bFindHidden)
    {
        m_bFindHidden = bFindHidden;
    }

    /**
     * @return the group with the given number, or null when there is none
     */
    public DfQueryLogicClause findGroup(int group)
    {
        // An array, so the nested calls share one countdown. With groups A (holding B) and C,
        // group 1 is A, 2 is B and 3 is C. A negative number never reaches 0 and gives null.
        int counter[] = { group };
        return findGroup(counter);
    }

    private DfQueryLogicClause findGroup(int counter[])
    {
        if (counter[0] == 0)
            return this;
        for (Enumeration e = elements(); e.hasMoreElements();)
        {
            Object child = e.nextElement();
            if (child instanceof DfQueryLogicClause)
            {
                counter[0]--;
                DfQueryLogicClause found = ((DfQueryLogicClause)child).findGroup(counter);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Override
    protected DfQueryComponent constructLeaf()
    {
        return new DfQueryLogicLeaf();
    }

    /**
     * The root group gives " WHERE ..." (or null when it has no condition); a nested group gives
     * its conditions in parentheses.
     */
    @Override
    public String getStatement() throws DfQueryException
    {
        String conditions = DfConstants.EMPTY_STRING;
        boolean bFirst = true;
        for (Enumeration e = elements(); e.hasMoreElements();)
        {
            DfQueryComponent component = (DfQueryComponent)e.nextElement();
            if (component == null)
                continue;
            String temp = component.getStatement();
            if (temp == null)
                continue;
            if (!bFirst)
            {
                // The first line's operator is ignored. A line without one is joined by AND.
                String op = "and";
                if (component instanceof IDfAttrLine && ((IDfAttrLine)component).getLogicOp() != null)
                    op = ((IDfAttrLine)component).getLogicOp();
                // The operator is upper-cased: "or" becomes " OR ".
                conditions = conditions + " " + op.toUpperCase() + " ";
            }
            conditions = conditions + temp;
            bFirst = false;
        }
        // A group whose parent is not a logic clause, including one with no parent, is the root.
        boolean bRoot = !(getParent() instanceof DfQueryLogicClause);
        if (!bRoot)
            return bFirst ? null : "(" + conditions + ")";
        if (!m_bFindHidden)
            conditions = bFirst ? "a_is_hidden = FALSE" : "(" + conditions + ") AND a_is_hidden = FALSE";
        else if (bFirst)
            return null;
        // The root always leads with a space; it does not check myIndex.
        String statement = " " + getPrefix() + " " + conditions;
        if (getConcat() != null)
            statement = statement + getConcat();
        return statement;
    }

    /**
     * Reads or writes "NumOfAttrs" of "SmartList\Attribute" and then each line, and "FindHidden"
     * of "SmartList".
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        if (!getSerializable())
            return false;
        if (file.getLoading())
        {
            String current = file.readEntry("SmartList\\Attribute", "NumOfAttrs");
            int count = current != null ? DfQueryFile.strToInt(current) : 0;
            // The loaded lines are appended after any existing children.
            for (int i = 0; i < count; i++)
                addLeaf().serialize(file);
            current = file.readEntry("SmartList", "FindHidden");
            // A missing "FindHidden" entry means hidden objects are left out.
            setFindHidden(current != null && DfQueryFile.strToBool(current));
        }
        else
        {
            // Counts only children with getSerializable set; null slots are skipped.
            file.writeEntry("SmartList\\Attribute", "NumOfAttrs", DfQueryFile.intToStr(countSerializable()));
            for (Enumeration e = elements(); e.hasMoreElements();)
            {
                DfQueryComponent component = (DfQueryComponent)e.nextElement();
                if (component != null)
                    component.serialize(file);
            }
            file.writeEntry("SmartList", "FindHidden", DfQueryFile.boolToStr(getFindHidden()));
        }
        return true;
    }

    private boolean m_bFindHidden;
}
