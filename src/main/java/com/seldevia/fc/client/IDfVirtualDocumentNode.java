package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;

/**
 * One node of a virtual document tree: a component, the version of it that is selected, and the
 * containment that binds it to its parent.
 */
public interface IDfVirtualDocumentNode
{
    IDfId getId() throws DfException;

    IDfId getChronId() throws DfException;

    IDfId getRelationshipId() throws DfException;

    boolean isRoot();

    IDfVirtualDocumentNode getParent();

    int getChildCount() throws DfException;

    IDfVirtualDocumentNode getChild(int index) throws DfException;

    IDfSysObject getSelectedObject() throws DfException;

    IDfBasicAttributes getBasicAttributes() throws DfException;

    String getBinding() throws DfException;

    boolean getFollowAssembly() throws DfException;

    boolean getOverrideLateBindingValue() throws DfException;

    boolean isFromAssembly();

    IDfVirtualDocumentNode getAssemblyParent() throws DfException;

    boolean canBeRestructured() throws DfException;
}
