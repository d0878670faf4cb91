package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;

/**
 * A virtual document: a tree of nodes, each selecting one version of a component, under a root
 * object.
 */
public interface IDfVirtualDocument
{
    IDfVirtualDocumentNode getRootNode() throws DfException;

    /**
     * Whether nodes whose binding selects no version are kept, showing the CURRENT version.
     */
    boolean getIncludeBrokenBindings();

    void setIncludeBrokenBindings(boolean includeBrokenBindings);
}
