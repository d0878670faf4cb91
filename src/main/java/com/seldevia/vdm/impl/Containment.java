/*
 * Maps each containment attribute to one getter and setter pair, serving both the IContainment
 * setters and the IContainmentEdge getters. It also adds a selected version that lives only in
 * this Java object. Persisted values change through the inherited typed setters. The selected
 * version is never written to any attribute, so it is lost when the object is read again.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * A containment object (dmr_containment) of the repository.
 */
@IntrinsicObject
public class Containment extends DfPersistentObject implements IContainment, IContainmentEdge
{
    /**
     * The version a user selected for the component in a virtual document tree; kept in memory
     * only.
     */
    private transient String m_selectedVersion;

    public Containment()
    {
    }

    /**
     * Null until setSelectedVersion is called; nothing in this class fills it from the repository.
     */
    public String getSelectedVersion()
    {
        return m_selectedVersion;
    }

    public void setSelectedVersion(String selectedVersion)
    {
        m_selectedVersion = selectedVersion;
    }

    public IDfId getParentId() throws DfException
    {
        return getId("parent_id");
    }

    public void setParentId(IDfId parentId) throws DfException
    {
        setId("parent_id", parentId);
    }

    /**
     * ContainmentFactory fills this with the component's chronicle id, not with the id of one
     * version.
     */
    public IDfId getComponentId() throws DfException
    {
        return getId("component_id");
    }

    public void setComponentId(IDfId componentId) throws DfException
    {
        setId("component_id", componentId);
    }

    public String getVersionLabel() throws DfException
    {
        return getString("version_label");
    }

    public void setVersionLabel(String versionLabel) throws DfException
    {
        setString("version_label", versionLabel);
    }

    public double getOrderNumber() throws DfException
    {
        return getDouble("order_no");
    }

    public void setOrderNumber(double orderNumber) throws DfException
    {
        setDouble("order_no", orderNumber);
    }

    public boolean getUseNodeVerLabel() throws DfException
    {
        return getBoolean("use_node_ver_label");
    }

    public void setUseNodeVerLabel(boolean useNodeVerLabel) throws DfException
    {
        setBoolean("use_node_ver_label", useNodeVerLabel);
    }

    public boolean getFollowAssembly() throws DfException
    {
        return getBoolean("follow_assembly");
    }

    public void setFollowAssembly(boolean followAssembly) throws DfException
    {
        setBoolean("follow_assembly", followAssembly);
    }

    /**
     * Stored as a plain int under copy_child; this class does not check its range.
     */
    public int getCopyBehavior() throws DfException
    {
        return getInt("copy_child");
    }

    public void setCopyBehavior(int copyBehavior) throws DfException
    {
        setInt("copy_child", copyBehavior);
    }

    /**
     * ContainmentFactory sets type and description only when they are non-null. Otherwise a new
     * containment keeps whatever these attributes hold when the object is created.
     */
    public String getContainmentType() throws DfException
    {
        return getString("a_contain_type");
    }

    public void setContainmentType(String containmentType) throws DfException
    {
        setString("a_contain_type", containmentType);
    }

    public String getContainmentDesc() throws DfException
    {
        return getString("a_contain_desc");
    }

    public void setContainmentDesc(String containmentDesc) throws DfException
    {
        setString("a_contain_desc", containmentDesc);
    }
}
