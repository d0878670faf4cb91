package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.common.IDfId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The contents of one sys object, read by a DfFtContentBatchOp, kept per page and by page,
 * modifier and format.
 */
class DfFtContentBatchItem
{
    private final IDfId m_sysObjectId;
    private final List<List<DfFtContentInfo>> m_pages = new ArrayList<List<DfFtContentInfo>>();
    private final Map<String, DfFtContentInfo> m_byKey = new HashMap<String, DfFtContentInfo>();

    DfFtContentBatchItem(IDfId sysObjectId)
    {
        m_sysObjectId = sysObjectId;
    }

    IDfId getSysObjectId()
    {
        return m_sysObjectId;
    }

    void add(DfFtContentInfo info)
    {
        int page = info.getPage();
        // Grows the list to page + 1 entries. Example: content only on page 2 gives three pages,
        // with pages 0 and 1 empty.
        while (m_pages.size() <= page)
            m_pages.add(new ArrayList<DfFtContentInfo>());
        m_pages.get(page).add(info);
        // A later content with the same page, modifier and format replaces the earlier one here.
        // Both stay in the page list.
        m_byKey.put(info.stringForHash(), info);
    }

    /**
     * @return one more than the highest page number that has content
     */
    int getNumPages()
    {
        return m_pages.size();
    }

    /**
     * @return the contents of the page, an empty list when it has none
     */
    List getPageList(int page)
    {
        if (page >= m_pages.size())
            return new ArrayList<DfFtContentInfo>();
        return m_pages.get(page);
    }

    /**
     * @return the content of the page with the modifier and format, or null
     */
    DfFtContentInfo getContentInfo(int page, String pageModifier, String format)
    {
        return m_byKey.get(DfFtContentInfo.stringForHash(page, pageModifier, format));
    }
}
