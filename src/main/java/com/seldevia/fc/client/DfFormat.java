/*
 * Reads the attributes of a format object by attribute name through the inherited typed getters,
 * one attribute per getter. toString gives the format name and falls back to the inherited text
 * when reading the name fails.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfId;

import com.seldevia.fc.client.impl.IFormat;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;

/**
 * A content format (dm_format): its name, file extension, MIME type, Macintosh type and creator,
 * and whether content of the format can be full-text indexed.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfFormat extends DfPersistentObject implements IFormat
{
    public DfFormat()
    {
    }

    public String getName() throws DfException
    {
        return getString("name");
    }

    /**
     * Reads default_storage as an id rather than as text.
     */
    public IDfId getDefaultStorage() throws DfException
    {
        return getId("default_storage");
    }

    public String getDescription() throws DfException
    {
        return getString("description");
    }

    public String getDOSExtension() throws DfException
    {
        return getString("dos_extension");
    }

    public String getMIMEType() throws DfException
    {
        return getString("mime_type");
    }

    public String getMacType() throws DfException
    {
        return getString("mac_type");
    }

    public String getMacCreator() throws DfException
    {
        return getString("mac_creator");
    }

    public boolean canIndex() throws DfException
    {
        return getBoolean("can_index");
    }

    @Override
    public String toString()
    {
        // toString cannot throw the checked DfException, so a failure reading the name is caught
        // here and super.toString supplies the text instead.
        try
        {
            return getName();
        }
        catch (DfException e)
        {
            return super.toString();
        }
    }
}
