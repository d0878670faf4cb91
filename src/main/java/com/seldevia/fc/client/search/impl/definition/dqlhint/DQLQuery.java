/*
 * Collects from a query builder and a repository name the facts that the DQL hint rules test: the
 * result attributes, the object type, the repository, the recorded attribute conditions and
 * whether a full-text condition was seen. The constructor reads the builder once. It gathers the
 * where conditions by handing the builder's root expression set to the inner ConditionCollector,
 * which writes into this object's lists and flag. DQLRule then reads the result through the
 * getters and hasWhereCondition.
 */
package com.seldevia.fc.client.search.impl.definition.dqlhint;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * What the DQL hint rules look at in a query: its selected attributes, its type, the attribute
 * conditions of its where clause, its repository and whether it has a full-text condition.
 */
class DQLQuery
{
    private final List<String> m_selectedAttributes = new ArrayList<String>();
    private final String m_objectType;
    /** The attribute conditions, as attribute name and search operation code. */
    private final List<String> m_whereAttributes = new ArrayList<String>();
    /**
     * Kept parallel to m_whereAttributes: add appends to both lists, so index i of the two lists
     * describes one condition.
     */
    private final List<Integer> m_whereOperations = new ArrayList<Integer>();
    private final String m_docbase;
    /**
     * Set by the collector when it visits a full-text expression, and stays false for a builder
     * without a root set.
     */
    private boolean m_hasFullText;

    DQLQuery(IDfQueryBuilder queryBuilder, String docbase) throws DfSearchException
    {
        IDfEnumeration attributes = queryBuilder.getResultAttributes();
        while (attributes.hasMoreElements())
            m_selectedAttributes.add((String) attributes.nextElement());
        m_objectType = queryBuilder.getObjectType();
        m_docbase = docbase;
        // Without a root set the where lists stay empty, so hasWhereCondition returns false for
        // every name.
        IDfExpressionSet root = queryBuilder.getRootExpressionSet();
        if (root != null)
        {
            try
            {
                root.acceptVisitor(new ConditionCollector());
            }
            catch (DfSearchException e)
            {
                // A DfSearchException passes through unchanged, and any other DfException from the
                // visit is wrapped, so the constructor throws only DfSearchException.
                throw e;
            }
            catch (DfException e)
            {
                throw new DfSearchException(e);
            }
        }
    }

    List<String> getSelectedAttributes()
    {
        return m_selectedAttributes;
    }

    String getObjectType()
    {
        return m_objectType;
    }

    String getDocbase()
    {
        return m_docbase;
    }

    boolean hasFullText()
    {
        return m_hasFullText;
    }

    /**
     * @param searchOperation the search operation code, or 0 for any
     * @return true when the where clause has a condition on the attribute with the operation
     */
    boolean hasWhereCondition(String attrName, int searchOperation)
    {
        // Names match ignoring case, and operation 0 matches any code. Example: with a recorded
        // (title, 8), the calls ("TITLE", 0) and ("title", 8) give true and ("title", 1) gives
        // false.
        for (int i = 0; i < m_whereAttributes.size(); i++)
            if (m_whereAttributes.get(i).equalsIgnoreCase(attrName)
                    && (searchOperation == 0 || m_whereOperations.get(i).intValue() == searchOperation))
                return true;
        return false;
    }

    private class ConditionCollector extends DfExpressionVisitor
    {
        public void visit(IDfFullTextExpression expr)
        {
            m_hasFullText = true;
        }

        public void visit(IDfSimpleAttrExpression expr)
        {
            add(expr);
        }

        public void visit(IDfValueListAttrExpression expr)
        {
            add(expr);
        }

        public void visit(IDfValueRangeAttrExpression expr)
        {
            add(expr);
        }

        public void visit(IDfRelativeDateExpression expr)
        {
            add(expr);
        }

        /**
         * Records the name and operation code of each attribute condition it visits, in visit
         * order, and keeps duplicates.
         */
        private void add(IDfAttrExpression expr)
        {
            m_whereAttributes.add(expr.getAttrName());
            m_whereOperations.add(Integer.valueOf(expr.getSearchOperationCode()));
        }
    }
}
