/*
 * Each getter and setter pair reads or writes one named attribute through the inherited typed get
 * and set methods. Nothing is checked or derived here, so any rule on these values must be kept by
 * the caller or the server.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * One row of an assembly (dm_assembly): a component of a virtual document snapshot, with the
 * book (the snapshot's root), the parent it sits under, its depth and its order among siblings.
 */
@IntrinsicObject
public class Assembly extends DfPersistentObject implements IDfAssembly
{
    public Assembly()
    {
    }

    public IDfId getBookId() throws DfException
    {
        return getId("book_id");
    }

    public void setBookId(IDfId bookId) throws DfException
    {
        setId("book_id", bookId);
    }

    public IDfId getParentId() throws DfException
    {
        return getId("parent_id");
    }

    public void setParentId(IDfId parentId) throws DfException
    {
        setId("parent_id", parentId);
    }

    public IDfId getComponentId() throws DfException
    {
        return getId("component_id");
    }

    public void setComponentId(IDfId componentId) throws DfException
    {
        setId("component_id", componentId);
    }

    /**
     * Kept under its own attribute, component_chron_id, separately from component_id, and set
     * independently of it.
     */
    public IDfId getComponentChronicleId() throws DfException
    {
        return getId("component_chron_id");
    }

    public void setComponentChronicleId(IDfId componentChronicleId) throws DfException
    {
        setId("component_chron_id", componentChronicleId);
    }

    public int getDepth() throws DfException
    {
        return getInt("depth_no");
    }

    public void setDepth(int depth) throws DfException
    {
        setInt("depth_no", depth);
    }

    /**
     * The order number is a double, so a component can be given a value between two siblings'
     * numbers, such as 1.5 between 1 and 2, without renumbering the others.
     */
    public double getOrderNumber() throws DfException
    {
        return getDouble("order_no");
    }

    public void setOrderNumber(double orderNumber) throws DfException
    {
        setDouble("order_no", orderNumber);
    }
}
