/*
 * Writes one value constraint as an XQuery condition on the current element. getStringValue
 * switches on the operator code. The comparison and list codes pass values through literal, which
 * writes numeric text of types 1 and 5 unquoted. Codes 8 and 9 write a contains text selection
 * built by fullTextSelection with its match options, and any other code throws. The static helpers
 * let the set writer find these full text conditions, then cut out or wrap the part after contains
 * text when merging several into one.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.xquery.fttree.translation;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.IPathNodeLanguageGenerator;
import com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint;

import java.util.List;

/**
 * Writes a condition on the value of the current element in XQuery: comparisons, lists, ranges,
 * and full-text conditions with "contains text" and their match options.
 */
class ValueNodeConstraintGenerator implements IPathNodeLanguageGenerator
{
    /**
     * The helpers search for exactly this text, spaces included, so it must match what
     * getStringValue writes.
     */
    private static final String CONTAINS_TEXT = " contains text ";

    private final ValueNodeConstraint m_leafNode;

    ValueNodeConstraintGenerator(ValueNodeConstraint pLeafNode)
    {
        m_leafNode = pLeafNode;
    }

    /**
     * @return true for the operations written with "contains text" (contains, does not contain)
     */
    static boolean isFullTextOperator(int operator)
    {
        // Matches the two cases of getStringValue that write CONTAINS_TEXT.
        return operator == 8 || operator == 9;
    }

    /**
     * @return the condition with its full-text selection in parentheses
     */
    static String addFTConstraintParenthseses(String constraint)
    {
        // Only the first occurrence counts; for example, ". contains text 'a' ftor 'b'" becomes ".
        // contains text ('a' ftor 'b')". Text without the marker is wrapped whole.
        int index = constraint.indexOf(CONTAINS_TEXT);
        if (index < 0)
            return Constants.addParentheses(constraint);
        int start = index + CONTAINS_TEXT.length();
        return constraint.substring(0, start) + Constants.addParentheses(constraint.substring(start));
    }

    /**
     * @return the full-text selection of a "contains text" condition
     */
    static String getFTRepresentationPart(String constraint)
    {
        // For example, ". contains text 'a' using fuzzy" gives "'a' using fuzzy"; text without the
        // marker comes back unchanged.
        int index = constraint.indexOf(CONTAINS_TEXT);
        return index < 0 ? constraint : constraint.substring(index + CONTAINS_TEXT.length());
    }

    public String getStringValue() throws DfSearchException
    {
        List<String> values = m_leafNode.getValue();
        // An empty value list is written as empty text, so the single-value codes still produce a
        // condition, such as ". = ''" for a text value.
        String first = values.isEmpty() ? "" : values.get(0);
        switch (m_leafNode.getOperator())
        {
        case 1:
            return ". = " + literal(first);
        case 2:
            return ". != " + literal(first);
        case 3:
            return ". > " + literal(first);
        case 4:
            return ". < " + literal(first);
        case 5:
            return ". >= " + literal(first);
        case 6:
            return ". <= " + literal(first);
        case 7:
            return "starts-with(., " + Constants.quote(first) + ")";
        case 8:
            return "." + CONTAINS_TEXT + fullTextSelection(values);
        case 9:
            return "not(." + CONTAINS_TEXT + fullTextSelection(values) + ")";
        case 10:
            return "ends-with(., " + Constants.quote(first) + ")";
        case 11:
            return ". = " + list(values);
        case 12:
            return "not(. = " + list(values) + ")";
        case 13:
            // A range with one value uses it as both bounds; for example, values 5 and 9 of type 1
            // give "(. >= 5 and . <= 9)".
            return "(. >= " + literal(first) + " and . <= " + literal(values.size() > 1 ? values.get(1) : first) + ")";
        case 14:
            return ". = ''";
        case 15:
            return ". != ''";
        default:
            // Carries the unknown code and the node name.
            throw new DfSearchException("INVALID_SEARCH_OPERATION", Integer.toString(m_leafNode.getOperator()), m_leafNode.getName());
        }
    }

    /**
     * Numbers are compared as numbers, other values as text.
     */
    private String literal(String value)
    {
        int type = m_leafNode.getType();
        // Blank text is always quoted, even for types 1 and 5.
        if ((type == 1 || type == 5) && value.trim().length() > 0)
        {
            try
            {
                // The parse only tests the text; the trimmed text is written, so " 42 " becomes
                // 42, while "4a" falls through and becomes '4a'.
                Double.parseDouble(value.trim());
                return value.trim();
            }
            catch (NumberFormatException e)
            {
                // Not a number: compared as text below.
            }
        }
        return Constants.quote(value);
    }

    private String list(List<String> values)
    {
        // Each value goes through literal; for example, text values a and b give "('a', 'b')".
        StringBuilder list = new StringBuilder("(");
        for (int i = 0; i < values.size(); i++)
            list.append(i == 0 ? "" : ", ").append(literal(values.get(i)));
        return list.append(')').toString();
    }

    /**
     * @return the values joined by ftor, with the match options of the condition
     */
    private String fullTextSelection(List<String> values)
    {
        StringBuilder selection = new StringBuilder();
        // Values are quoted and joined by ftor, then options follow in a fixed order: wildcards,
        // fuzzy, thesaurus. Similarity is not written here; for example, a and b with fuzzy on
        // give "'a' ftor 'b' using fuzzy".
        for (int i = 0; i < values.size(); i++)
            selection.append(i == 0 ? "" : " ftor ").append(Constants.quote(values.get(i)));
        if (m_leafNode.containsWildcards())
            selection.append(" using wildcards");
        if (m_leafNode.isFuzzySearchEnabled())
            selection.append(" using fuzzy");
        if (m_leafNode.isThesaurusSearchEnabled())
        {
            selection.append(" using thesaurus");
            // The at clause appears only when a library was resolved.
            if (m_leafNode.getThesaurusLibrary() != null)
                selection.append(" at ").append(Constants.quote(m_leafNode.getThesaurusLibrary()));
        }
        return selection.toString();
    }
}
