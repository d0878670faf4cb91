package com.seldevia.fc.client.content.internal;

/**
 * The settings a content mover works with.
 */
public interface IContentMoverData
{
    /**
     * What to do with a file's resource fork while moving it.
     */
    public enum ResourceForkMode
    {
        /** Move the data fork only. */
        DATA_ONLY,
        /** Move the data fork and its resource fork. */
        DATA_AND_RESOURCE_FORK
    }
}
