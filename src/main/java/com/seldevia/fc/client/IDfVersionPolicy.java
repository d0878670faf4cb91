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

    /**
     * The label the next major version gets: 1.2 gives 2.0.
     */
    String getNextMajorLabel() throws com.seldevia.fc.common.DfException;
}
