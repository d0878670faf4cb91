package com.seldevia.fc.client.impl;

import com.seldevia.fc.common.DfException;

/**
 * A part of a sysobject kept in separate objects (e.g. its containments) that is saved,
 * saved-as-new and checked in together with the sysobject.
 */
public interface IPersistableSysObjectPart
{
    /**
     * Each of save, saveAsNew and checkin has its own prepare step here.
     */
    public void prepareForSave() throws DfException;

    public void save() throws DfException;

    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas) throws DfException;

    public void saveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas) throws DfException;

    public void prepareForCheckin() throws DfException;

    public void checkin(ISysObject newObject) throws DfException;
}
