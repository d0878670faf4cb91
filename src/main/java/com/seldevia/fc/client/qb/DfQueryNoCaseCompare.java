/*
 * Orders query result items by docbase name and then by each sort attribute in turn, ignoring case
 * for docbase names and whenever both values are strings. Attribute positions are looked up once,
 * from the first item compared, and reused for every later pair. All items must therefore share
 * one attribute layout, and the sort attributes must be set before the first compare.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfValue;

/**
 * Like DfQueryCaseCompare, but docbase names and string values are compared without regard to
 * case.
 */
class DfQueryNoCaseCompare
    implements IDfQueryComparator
{
    DfQueryNoCaseCompare()
    {
        m_orderIndex = null;
        m_sortAttrs = null;
        m_bDescend = null;
        // Docbase ordering is on and descending until setDocbaseSorting changes it.
        m_bSortByDocbase = true;
        m_bSortDescendingByDocbase = true;
    }

    public void setSortAttrs(String sortAttrs[])
    {
        m_sortAttrs = sortAttrs;
    }

    public String[] getSortAttrs()
    {
        return m_sortAttrs;
    }

    public void setDescend(boolean bDescend[])
    {
        m_bDescend = bDescend;
    }

    public boolean[] getDescend()
    {
        return m_bDescend;
    }

    public void setDocbaseSorting(boolean bSortByDocbase, boolean bDescend)
    {
        m_bSortByDocbase = bSortByDocbase;
        m_bSortDescendingByDocbase = bDescend;
    }

    public int compare(DfQueryResultItem item1, DfQueryResultItem item2)
    {
        int nRet = 0;
        try
        {
            IDfTypedObject tobj1 = item1.getTypedObject();
            IDfTypedObject tobj2 = item2.getTypedObject();
            if (m_orderIndex == null)
            {
                // Cached from tobj1. With no sort attributes the loop below does nothing, and
                // items from the same docbase compare as equal.
                m_orderIndex = new int[m_sortAttrs.length];
                for (int i = 0; i < m_sortAttrs.length; i++)
                    m_orderIndex[i] = tobj1.findAttrIndex(m_sortAttrs[i]);
            }
            if (m_bSortByDocbase)
                nRet = item1.getDocbaseName().compareToIgnoreCase(item2.getDocbaseName());
            if (nRet != 0)
            {
                // nRet is nonzero here, so a negative result becomes 1 and a positive one becomes
                // -1.
                if (m_bSortDescendingByDocbase)
                    nRet = nRet <= 0 ? 1 : -1;
            }
            else
            {
                for (int i = 0; i < m_orderIndex.length; i++)
                {
                    IDfValue value1 = tobj1.getValueAt(m_orderIndex[i]);
                    IDfValue value2 = tobj2.getValueAt(m_orderIndex[i]);
                    // Mixed or non-string types fall back to IDfValue.compareTo.
                    if (value1.getDataType() == IDfValue.DF_STRING && value2.getDataType() == IDfValue.DF_STRING)
                        nRet = value1.asString().compareToIgnoreCase(value2.asString());
                    else
                        nRet = value1.compareTo(value2);
                    if (nRet != 0)
                    {
                        if (m_bDescend[i])
                            nRet = nRet <= 0 ? 1 : -1;
                        break;
                    }
                }
            }
        }
        catch (DfException dfe)
        {
            // A lookup failure makes the pair compare as equal instead of throwing.
            nRet = 0;
        }
        return nRet;
    }

    private int m_orderIndex[];
    private String m_sortAttrs[];
    private boolean m_bDescend[];
    private boolean m_bSortByDocbase;
    private boolean m_bSortDescendingByDocbase;
}
