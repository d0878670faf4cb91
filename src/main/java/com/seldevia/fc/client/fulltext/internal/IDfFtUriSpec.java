package com.seldevia.fc.client.fulltext.internal;

import java.util.Map;

/**
 * Names content to export by URI instead of by repository content.
 */
public interface IDfFtUriSpec
{
    String getUri();

    /**
     * True when the file at the URI may be deleted once it is indexed.
     */
    boolean getDeleteAfterIndexing();

    String getMimeType();

    Map getCustomMetaDataMap();
}
