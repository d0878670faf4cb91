/*
 * Gets and sets the attributes of a relation object: its name, the parent and child ids, a child
 * label, the permanent_link flag and a description. Each setter writes one attribute through the
 * inherited typed setter, and each getter reads that attribute back by the same name; no setter
 * checks its value.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A relation object (dm_relation) of the repository.
 */
@IntrinsicObject
public class DfRelation extends DfPersistentObject implements IDfRelation
{
    public DfRelation()
    {
    }

    public String getRelationName() throws DfException
    {
        return getString("relation_name");
    }

    public void setRelationName(String relationName) throws DfException
    {
        setString("relation_name", relationName);
    }

    public IDfId getParentId() throws DfException
    {
        return getId("parent_id");
    }

    /**
     * Which object is the parent and which is the child follows only from whether its id is
     * written to parent_id or to child_id.
     */
    public void setParentId(IDfId parentId) throws DfException
    {
        setId("parent_id", parentId);
    }

    public IDfId getChildId() throws DfException
    {
        return getId("child_id");
    }

    public void setChildId(IDfId childId) throws DfException
    {
        setId("child_id", childId);
    }

    public String getChildLabel() throws DfException
    {
        return getString("child_label");
    }

    public void setChildLabel(String childLabel) throws DfException
    {
        setString("child_label", childLabel);
    }

    public boolean getPermanentLink() throws DfException
    {
        return getBoolean("permanent_link");
    }

    public void setPermanentLink(boolean permanentLink) throws DfException
    {
        setBoolean("permanent_link", permanentLink);
    }

    public String getDescription() throws DfException
    {
        return getString("description");
    }

    public void setDescription(String description) throws DfException
    {
        setString("description", description);
    }
}
