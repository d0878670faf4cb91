package com.seldevia.fc.internal.reshousekeeper;

/**
 * A resource that must be released when the object owning it is no longer used.
 */
public interface IDisposableResource {
    /**
     * Releases the resource. Must not throw.
     */
    public void dispose();
}
