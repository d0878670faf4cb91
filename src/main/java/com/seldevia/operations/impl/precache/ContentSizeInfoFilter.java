package com.seldevia.operations.impl.precache;

import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;

/**
 * Lets through the content at least as long as the minimum size (data and resource fork
 * together).
 */
public class ContentSizeInfoFilter implements Filter<DataAndResourceContentInfo>
{
    private final long m_minimumSize;

    public ContentSizeInfoFilter(long minimumSize)
    {
        m_minimumSize = minimumSize;
    }

    public boolean accept(DataAndResourceContentInfo info)
    {
        // A missing fork counts as 0. For example, data 700 and resource 300 against a minimum of
        // 1000 passes. A minimum of 0 or less lets everything through, even content with no forks.
        long length = 0;
        if (info.getData() != null)
            length += info.getData().getLength();
        if (info.getResource() != null)
            length += info.getResource().getLength();
        return length >= m_minimumSize;
    }
}
