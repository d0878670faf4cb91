package com.seldevia.registry;

import com.seldevia.fc.common.DfException;

import java.util.Calendar;

/**
 * When the client last cleaned up its local files and how often it should.
 */
public interface IDfHouseKeepingObject
{
    /**
     * The time of the last clean up; compared with getHouseKeepingFrequency it tells whether
     * another one is due.
     */
    public Calendar getLastHouseKeeping()
        throws DfException;

    /**
     * Days between clean ups, or -1 when none is set.
     */
    public int getHouseKeepingFrequency()
        throws DfException;

    /**
     * Days to keep viewed files, or -1 when none is set.
     */
    public int getViewedFilesCleanupFrequency()
        throws DfException;

    /**
     * Records today as the day of the last clean up.
     */
    public void setLastHouseKeeping()
        throws DfException;
}
