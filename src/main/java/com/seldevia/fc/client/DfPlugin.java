package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;


/**
 * A server plug-in (dm_plugin) whose content is the plug-in library.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfPlugin extends DfSysObject
{
    public DfPlugin()
    {
    }

    public String getPluginType() throws DfException
    {
        // The plug-in type is returned as stored; the library itself is the object's content.
        return getString("plugin_type");
    }
}
