package com.seldevia.vdm.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * The link between a node of a virtual document and its parent: the containment values, and the
 * version the user selected for the node, if any.
 */
interface IContainmentEdge
{
    /**
     * For the root edge this and getParentId are the null id, since the root has no containment
     * object.
     */
    IDfId getObjectId() throws DfException;

    IDfId getParentId() throws DfException;

    IDfId getComponentId() throws DfException;

    String getVersionLabel() throws DfException;

    double getOrderNumber() throws DfException;

    boolean getUseNodeVerLabel() throws DfException;

    void setUseNodeVerLabel(boolean useNodeVerLabel) throws DfException;

    boolean getFollowAssembly() throws DfException;

    int getCopyBehavior() throws DfException;

    String getContainmentType() throws DfException;

    String getContainmentDesc() throws DfException;

    /**
     * The version the user picked for the node. For the root edge it is null until set, and it is
     * held only on the edge.
     */
    String getSelectedVersion();

    void setSelectedVersion(String selectedVersion);
}
