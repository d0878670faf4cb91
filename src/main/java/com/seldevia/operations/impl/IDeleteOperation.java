/*
 * Adds delete-only settings to the public delete operation: forcing, deep folder expansion (read
 * by OperationNodeTreeBuilder.add) and which versions get added.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.operations.IDfDeleteOperation;

/**
 * Internal view of the delete operation.
 */
public interface IDeleteOperation extends IOperation, IDfDeleteOperation
{
    boolean isForceDelete();

    boolean getDeepFolders();

    boolean getAddAllVersions() throws DfException;

    boolean getAddUnusedVersions() throws DfException;
}
