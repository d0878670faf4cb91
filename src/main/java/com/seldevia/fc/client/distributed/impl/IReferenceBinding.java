package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.common.DfException;

/**
 * How a reference finds its source object: by exact id, or by version label.
 */
public interface IReferenceBinding
{
    /**
     * Gets the source object the binding currently points to.
     */
    IPersistentObject fetch() throws DfException;
}
