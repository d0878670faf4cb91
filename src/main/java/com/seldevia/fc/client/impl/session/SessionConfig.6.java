package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.common.DfException;

final class SessionConfig extends DfTypedObject
{
    private ISession m_session;

    public int getDiskFullLimit()
        throws DfException
    {
        return getInt("local_diskfull_limit");
    }

    public int getDiskFullWarningLimit()
        throws DfException
    {
        return getInt("local_diskfull_warn");
    }

    public int getDiskFullCheckFrequency()
        throws DfException
    {
        return getInt("local_diskfull_check");
    }

    public boolean getUseLocalAlways()
        throws DfException
    {
        return getBoolean("use_local_always");
    }

    public boolean getPurgeOnDiskFull()
        throws DfException
    {
        return getBoolean("local_purge_on_diskfull");
    }

    public boolean getCleanOnInitialize()
        throws DfException
    {
        return getBoolean("local_clean_on_init");
    }

    public boolean getUseLocalOnCopy()
        throws DfException
    {
        return getBoolean("use_local_on_copy");
    }
}
