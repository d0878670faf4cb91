/*
 * Declares the internal side of the public node factory. Beyond what IDfOperationNodeFactory
 * offers, it creates DfOperationObject instances, internal IOperationNode nodes and two kinds of
 * node relationship. It also lets a caller register an operation object and look it up again by id
 * or by file. Every member declares DfException.
 */
package com.seldevia.operations.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.IDfOperationNodeFactory;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.vdm.impl.INodeInternal;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.operations.IDfInputStreamContent;
import java.io.Reader;
import java.net.URL;
import org.w3c.dom.Document;

/**
 * Internal view of the node factory: makes nodes, operation objects and edges, and finds the
 * operation object already made for an object id or file.
 */
public interface IOperationNodeFactory extends IDfOperationNodeFactory
{
    void addOperationObject(DfOperationObject newOperationObject) throws DfException;

    DfOperationObject getOperationObjectById(IDfId objectId) throws DfException;

    DfOperationObject getOperationObjectByFile(IDfFile fileSpec) throws DfException;

    /**
     * The newNode overloads take each input a node can be built from: a repository id, a local
     * file, stream content, a URL, a parsed DOM Document or a character Reader.
     */
    IDfOperationNode newNode(IDfId id) throws DfException;

    IDfOperationNode newNode(IDfFile fileSpec) throws DfException;

    IDfOperationNode newNode(IDfInputStreamContent inputStreamContent) throws DfException;

    IDfOperationNode newNode(URL url) throws DfException;

    IDfOperationNode newNode(Document doc) throws DfException;

    IDfOperationNode newNode(Reader reader) throws DfException;

    /**
     * Unlike newNode, this returns the internal IOperationNode type and takes the parent node and
     * its edge along with the operation object.
     */
    IOperationNode newOperationNode(IDfOperationNode parentNode, IDfNodeRelationship parentEdge,
                                    DfOperationObject operationObject) throws DfException;

    DfOperationObject newOperationObject(IDfSysObject sysObject) throws DfException;

    IDfNodeRelationship newNodeRelationship(IDfId parentId, IDfId childId, String edgeType) throws DfException;

    /**
     * Builds the edge from an INodeInternal rather than from two ids and an edge type string, and
     * returns the internal INodeRelationship type.
     */
    INodeRelationship newNodeRelationship(INodeInternal vdmNode) throws DfException;
}
