package com.seldevia.fc.client;

/**
 * The versioning choices a checkin of an object has.
 */
public interface IDfVersionPolicy
{
    /**
     * The version a checkin makes when the caller chooses none: 0 next major, 1 next minor,
     * 2 same version, 3 branch.
     */
    int getDefaultCheckinVersion();
}
