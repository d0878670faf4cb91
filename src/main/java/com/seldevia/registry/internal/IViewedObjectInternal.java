package com.seldevia.registry.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;

/**
 * The parent objects recorded with a viewed object, one for each of its file paths: the virtual
 * document through which each copy was fetched.
 */
public interface IViewedObjectInternal
{
    public void setParentObjectId(String objectId);

    public String getParentObjectId();

    /**
     * Add and remove parent ids along with the file paths, so each path keeps its parent.
     */
    public void addParentObjectId(String objectId);

    public void removeParentObjectId(String parentObjectId)
        throws DfException;

    public IDfList getParentObjectIds()
        throws DfException;
}
