package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;

/**
 * An object made inline below a root document, as the registry records it.
 */
public interface IDfInlineDescendantInternal
{
    /**
     * Id of the inline object itself.
     */
    public IDfId getObjectId();

    /**
     * Id of the root document it sits below.
     */
    public IDfId getRootId();
}
