/*
 * Adds a setter for each containment value, implemented by Containment and used by
 * ContainmentFactory. It also makes clone public for holders of this interface.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfContainment;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Containment as the virtual document manager changes it.
 */
public interface IContainment extends IDfContainment, Cloneable
{
    void setParentId(IDfId parentId) throws DfException;

    void setComponentId(IDfId componentId) throws DfException;

    void setVersionLabel(String versionLabel) throws DfException;

    void setOrderNumber(double orderNumber) throws DfException;

    void setUseNodeVerLabel(boolean useNodeVerLabel) throws DfException;

    void setFollowAssembly(boolean followAssembly) throws DfException;

    void setCopyBehavior(int copyBehavior) throws DfException;

    void setContainmentType(String containmentType) throws DfException;

    void setContainmentDesc(String containmentDesc) throws DfException;

    /**
     * Redeclared as public so callers can copy a containment through this interface; Object.clone
     * is protected otherwise.
     */
    Object clone();
}
