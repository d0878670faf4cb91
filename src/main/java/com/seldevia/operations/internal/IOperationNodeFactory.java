package com.seldevia.operations.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.nodes.impl.IOperationNode;
import java.io.Reader;

/**
 * Internal view of the node factory: makes nodes, operation objects and edges, and finds the
 * operation object already made for an object id or file.
 */
public interface IOperationNodeFactory extends IDfOperationNodeFactory
{
    void addOperationObject(DfOperationObject newOperationObject) throws DfException;

    DfOperationObject getOperationObjectById(IDfId objectId) throws DfException;

    DfOperationObject getOperationObjectByFile(IDfFile fileSpec) throws DfException;

    IDfOperationNode newNode(Reader reader) throws DfException;

    IOperationNode newOperationNode(IDfOperationNode parentNode, IDfNodeRelationship parentEdge,
                                    DfOperationObject operationObject) throws DfException;

    DfOperationObject newOperationObject(IDfSysObject sysObject) throws DfException;

    IDfNodeRelationship newNodeRelationship(IDfId parentId, IDfId childId, String edgeType) throws DfException;
}
