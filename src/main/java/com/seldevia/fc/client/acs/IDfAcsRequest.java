package com.seldevia.fc.client.acs;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A request for a file from a content-transfer server: the request for its data, and for its Mac
 * resource fork when it has one.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfAcsRequest extends IDfAcsContentRequest
{
    /**
     * The request for the resource fork, or null when the file has none.
     */
    public abstract IDfAcsContentRequest getMacResourceFork();
}
