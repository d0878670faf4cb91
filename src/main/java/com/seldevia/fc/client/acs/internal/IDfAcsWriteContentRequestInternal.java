package com.seldevia.fc.client.acs.internal;

import com.seldevia.fc.client.acs.IDfAcsContentRequest;
import com.seldevia.fc.common.IDfId;

/**
 * A request to write content through a content-transfer server, with what its URL carries.
 */
public interface IDfAcsWriteContentRequestInternal extends IDfAcsContentRequest
{
    public IAcsUrlCommand getCommand();

    public IDfId getContentObjectId();

    public IDfId getFormatId();

    public IDfId getStoreId();

    public String getContentStorerExtraData();

    public int getPartition();

    /**
     * Whether the server is to compute the content hash; null leaves it to the server.
     */
    public Boolean getCalculateHash();

    /**
     * A long has no null value, so isResourceForkLengthSet says whether a length was given at all.
     */
    public long getResourceForkLength();

    /**
     * Check this before relying on getResourceForkLength.
     */
    public boolean isResourceForkLengthSet();
}
