package com.seldevia.fc.client;

/**
 * The object is already linked to the folder it is being linked to.
 */
public class DfAlreadyLinkedException extends DfSysObjectException
{
    public DfAlreadyLinkedException(IDfSysObject sysObject, String folderPath)
    {
        // The message arguments are the object's name, then the folder path.
        super("DM_SYSOBJECT_E_ALREADY_LINKED", sysObject, new Object[] { getObjectName(sysObject), folderPath });
    }
}
