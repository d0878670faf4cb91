/*
 * Reads one rule element of the hint file and tests it against a DQLQuery. The constructor reads
 * the first Condition element into optional parts: select attributes, from types, where attribute
 * and operator pairs, repositories and full-text presence. It builds the DQLHint from the rule's
 * DQLHint, SelectOption, DisableFullText and DisableFTDQL children. getDQLHint checks each part
 * that was read, and returns the rule's one DQLHint object when all of them pass.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * One rule of the DQL hint file: a condition on the query, and the hint that applies when the
 * condition holds. Every part of the condition that is present must hold.
 */
class DQLRule
{
    /**
     * Null when the condition has no Select element, and such a part is not tested; the same holds
     * for m_fromTypes, m_whereAttributes, m_docbases and m_fullTextExists.
     */
    private List<String> m_selectAttributes;
    private boolean m_selectAll;
    private List<String> m_fromTypes;
    private boolean m_fromAll;
    private List<String> m_whereAttributes;
    private List<Integer> m_whereOperations;
    private boolean m_whereAll;
    private List<String> m_docbases;
    private Boolean m_fullTextExists;
    private final DQLHint m_hint;

    DQLRule(Node ruleNode) throws DfSearchException
    {
        // Only the first Condition is read. A rule without one leaves every part null, so it
        // applies to every query.
        Node[] conditions = XMLUtil.getChildNodes(ruleNode, "Condition", false);
        if (conditions.length > 0)
            readCondition(conditions[0]);
        m_hint = new DQLHint(getChildValue(ruleNode, "DQLHint"), getChildValue(ruleNode, "SelectOption"),
                XMLUtil.getChildNodes(ruleNode, "DisableFullText", false).length > 0,
                XMLUtil.getChildNodes(ruleNode, "DisableFTDQL", false).length > 0);
    }

    private void readCondition(Node condition) throws DfSearchException
    {
        Node[] select = XMLUtil.getChildNodes(condition, "Select", false);
        if (select.length > 0)
        {
            // Any condition value other than "any", a missing one included, requires all of the
            // listed attributes.
            m_selectAll = !"any".equals(XMLUtil.getAttribute(select[0], "condition", false));
            m_selectAttributes = getChildValues(select[0], "Attribute");
        }
        Node[] from = XMLUtil.getChildNodes(condition, "From", false);
        if (from.length > 0)
        {
            m_fromAll = !"any".equals(XMLUtil.getAttribute(from[0], "condition", false));
            m_fromTypes = getChildValues(from[0], "Type");
        }
        Node[] where = XMLUtil.getChildNodes(condition, "Where", false);
        if (where.length > 0)
        {
            m_whereAll = !"any".equals(XMLUtil.getAttribute(where[0], "condition", false));
            m_whereAttributes = new ArrayList<String>();
            m_whereOperations = new ArrayList<Integer>();
            for (Node attribute : XMLUtil.getChildNodes(where[0], "Attribute", true))
            {
                m_whereAttributes.add(XMLUtil.getValue(attribute, true).trim());
                String operator = XMLUtil.getAttribute(attribute, "operator", false);
                // A missing operator is stored as 0, which hasWhereCondition treats as any
                // operation on that attribute.
                m_whereOperations.add(Integer.valueOf(operator == null ? 0 : toSearchOperation(operator)));
            }
        }
        Node[] docbase = XMLUtil.getChildNodes(condition, "Docbase", false);
        if (docbase.length > 0)
            m_docbases = getChildValues(docbase[0], "Name");
        Node[] fullText = XMLUtil.getChildNodes(condition, "FulltextExpression", false);
        if (fullText.length > 0)
            m_fullTextExists = Boolean.valueOf(XMLUtil.getAttribute(fullText[0], "exists", true));
    }

    /**
     * @return the search operation code of an operator of the rule file ("like" stands for the
     *         begins with, contains and ends with operations and is matched as contains)
     */
    private static int toSearchOperation(String operator)
    {
        // like becomes contains (8) and not_like becomes does_not_contain (9). Other names and
        // plain numbers go through XMLQueryConstants, and an unknown name gives 0.
        if (operator.equals("like"))
            return 8;
        if (operator.equals("not_like"))
            return 9;
        return XMLQueryConstants.convertXMLToSearchOperation(operator);
    }

    /**
     * @return the hint of the rule when its condition holds for the query, else null
     */
    DQLHint getDQLHint(DQLQuery query)
    {
        if (m_selectAttributes != null && !matches(m_selectAll, m_selectAttributes, query.getSelectedAttributes()))
            return null;
        if (m_fromTypes != null)
        {
            // The single object type is wrapped in a list so that matches can be reused. With
            // condition all and types A and B, a query of type A fails on B.
            List<String> types = new ArrayList<String>(1);
            types.add(query.getObjectType());
            if (!matches(m_fromAll, m_fromTypes, types))
                return null;
        }
        if (m_whereAttributes != null && !matchesWhere(query))
            return null;
        // A query with a null repository never passes a Docbase part, because containsIgnoreCase
        // rejects null.
        if (m_docbases != null && !containsIgnoreCase(m_docbases, query.getDocbase()))
            return null;
        if (m_fullTextExists != null && m_fullTextExists.booleanValue() != query.hasFullText())
            return null;
        return m_hint;
    }

    private boolean matchesWhere(DQLQuery query)
    {
        for (int i = 0; i < m_whereAttributes.size(); i++)
        {
            int op = m_whereOperations.get(i).intValue();
            // A like rule condition (8) also accepts a begins_with (7) or ends_with (10) condition
            // on the attribute in the query.
            boolean found = query.hasWhereCondition(m_whereAttributes.get(i), op)
                    || (op == 8 && (query.hasWhereCondition(m_whereAttributes.get(i), 7)
                            || query.hasWhereCondition(m_whereAttributes.get(i), 10)));
            if (found && !m_whereAll)
                return true;
            if (!found && m_whereAll)
                return false;
        }
        // Reached only when no early return fired. For all it means every attribute was found, for
        // any that none was; an empty list gives true for all and false for any.
        return m_whereAll;
    }

    private static boolean matches(boolean all, List<String> wanted, List<String> present)
    {
        for (String name : wanted)
        {
            boolean found = containsIgnoreCase(present, name);
            if (found && !all)
                return true;
            if (!found && all)
                return false;
        }
        // Example: wanted [a, b] and present [B]. With all, a is missing and false returns at
        // once. With any, a is missing, b matches ignoring case, and true returns.
        return all;
    }

    private static boolean containsIgnoreCase(List<String> names, String name)
    {
        if (name == null)
            return false;
        for (String n : names)
            if (n.equalsIgnoreCase(name))
                return true;
        return false;
    }

    private static String getChildValue(Node node, String childName) throws DfSearchException
    {
        Node[] children = XMLUtil.getChildNodes(node, childName, false);
        // Null when the child is absent, and DQLHint then skips that hint or option.
        return children.length == 0 ? null : XMLUtil.getValue(children[0], false);
    }

    private static List<String> getChildValues(Node node, String childName) throws DfSearchException
    {
        List<String> values = new ArrayList<String>();
        for (Node child : XMLUtil.getChildNodes(node, childName, true))
            values.add(XMLUtil.getValue(child, true).trim());
        return values;
    }
}
