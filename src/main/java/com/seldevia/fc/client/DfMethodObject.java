/*
 * Read-only view of a method object's attributes: its verb and type, the minimum, maximum and
 * default timeouts, and four launch flags. Each getter reads one attribute by name through the
 * inherited getters.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;


/**
 * A method (dm_method): a program the server runs on request, named by its verb.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfMethodObject extends DfSysObject
{
    public DfMethodObject()
    {
    }

    public String getMethodVerb() throws DfException
    {
        return getString("method_verb");
    }

    public String getMethodType() throws DfException
    {
        return getString("method_type");
    }

    /**
     * The three timeout getters read separate integer attributes, and no order among them, such as
     * min not above default and default not above max, is checked here.
     */
    public int getTimeoutMin() throws DfException
    {
        return getInt("timeout_min");
    }

    public int getTimeoutMax() throws DfException
    {
        return getInt("timeout_max");
    }

    public int getTimeoutDefault() throws DfException
    {
        return getInt("timeout_default");
    }

    public boolean isLaunchDirect() throws DfException
    {
        return getBoolean("launch_direct");
    }

    public boolean isLaunchAsync() throws DfException
    {
        return getBoolean("launch_async");
    }

    public boolean isRunAsServer() throws DfException
    {
        return getBoolean("run_as_server");
    }

    public boolean isUseMethodServer() throws DfException
    {
        return getBoolean("use_method_server");
    }
}
