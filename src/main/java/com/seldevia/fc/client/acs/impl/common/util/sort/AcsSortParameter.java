/*
 * Holds, in final fields, a content description of any type, the key it is sorted by and the
 * server base info that goes with it; each getter returns the reference given to the constructor.
 */
package com.seldevia.fc.client.acs.impl.common.util.sort;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;

/**
 * A content description to be sorted, its sort key, and the server it goes to.
 */
public class AcsSortParameter<T, C extends Comparable<C>>
{
    private final T m_contentInfo;
    private final C m_comparable;
    private final IAcsServerBaseInfo m_serverBaseInfo;

    public AcsSortParameter(T contentInfo, C comparable, IAcsServerBaseInfo serverBaseInfo)
    {
        m_contentInfo = contentInfo;
        m_comparable = comparable;
        m_serverBaseInfo = serverBaseInfo;
    }

    public T getContentInfo()
    {
        return m_contentInfo;
    }

    public C getComparable()
    {
        return m_comparable;
    }

    public IAcsServerBaseInfo getServerBaseInfo()
    {
        return m_serverBaseInfo;
    }
}
