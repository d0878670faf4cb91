package com.seldevia.fc.client.acs.impl.content.saver.common;

import com.seldevia.fc.client.content.internal.IContentMoverData;

/**
 * Turns the settings of the operations into those of content movers.
 */
public final class AcsContentSaverObjectFactory
{
    /** The Mac option of the operations that asks for the resource fork to be left out. */
    private static final int MAC_OPTION_DATA_ONLY = 0;

    private AcsContentSaverObjectFactory()
    {
    }

    /**
     * The resource fork is moved when the file has one and the option does not leave it out.
     */
    public static IContentMoverData.ResourceForkMode getResourceForkMode(int macOption, boolean hasResourceFork)
    {
        // A file with a resource fork and option 0 moves data only. A file without one moves data
        // only whatever the option.
        return hasResourceFork && macOption != MAC_OPTION_DATA_ONLY ? IContentMoverData.ResourceForkMode.DATA_AND_RESOURCE_FORK : IContentMoverData.ResourceForkMode.DATA_ONLY;
    }
}
