package com.seldevia.fc.client.acs.impl.common.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;

/**
 * The request for one fork of a file (its data or its resource fork), for one server.
 */
public interface IContentRequestElement
{
    /**
     * The same request for another server.
     */
    public IContentRequestElement getInstance(IAcsServerBaseInfo serverBaseInfo);
}
