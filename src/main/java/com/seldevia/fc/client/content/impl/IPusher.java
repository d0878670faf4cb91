package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;

/**
 * Pushes content to a store: startPush gives the first step of one push; close releases the
 * pusher.
 */
interface IPusher
{
    /**
     * Each push begins here; close is for the pusher, not for a single push.
     */
    public IPushStep1 startPush(IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData);

    public void close();
}
