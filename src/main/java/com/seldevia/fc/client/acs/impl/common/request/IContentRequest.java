package com.seldevia.fc.client.acs.impl.common.request;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;

/**
 * A request for content, for one server.
 */
public interface IContentRequest
{
    /**
     * The same request for another server.
     */
    public IContentRequest newInstance(IAcsServerBaseInfo serverBaseInfo);
}
