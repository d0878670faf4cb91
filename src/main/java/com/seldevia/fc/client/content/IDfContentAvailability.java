package com.seldevia.fc.client.content;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Whether content can be read, and from where: from the content server, or from a
 * content-transfer server.
 */
@Visibility( visibility = VisibilityType.PUBLIC)
public interface IDfContentAvailability
{
    /**
     * True when the content can be read at all.
     */
    public abstract boolean isAvailable();

    /**
     * True when the content can be read through a content-transfer server.
     */
    public abstract boolean isAcsAvailable();
}
