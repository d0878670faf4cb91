/*
 * Internal contract of an operation node: it ties the node to its operation, its parent node and
 * edge, and the DfOperationObject that carries its per-object state, and it exposes that object's
 * repository ids, local file, format, read-only and directory flags and client-registry update
 * settings to the operation's steps.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfNodeRelationship;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.INodeRelationship;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.internal.IOperationNodeInternal;
import java.io.Reader;

/**
 * Internal view of an operation node: its operation object, file, object ids and registry
 * settings.
 */
public interface IOperationNode extends IOperationNodeInternal
{
    IOperation getOperationInternal();

    void setParentInfo(IDfOperation operation, IDfOperationNode parentNode, IDfNodeRelationship parentEdge)
        throws DfException;

    INodeRelationship getParentNodeRelation();

    /**
     * Node classes cast this to their operation's own object type, as DfInboundOperationNode does
     * with DfInboundOperationObject, so setOperationObject must get a matching subtype or those
     * casts throw ClassCastException.
     */
    DfOperationObject getOperationObject();

    void setOperationObject(DfOperationObject operationObject);

    IDfSession getSession();

    String getName() throws DfException;

    IDfSysObject getObject() throws DfException;

    /**
     * DfInboundOperationNode treats a null id, or one whose isNull is true, as a node for a new
     * object.
     */
    IDfId getObjectId() throws DfException;

    IDfId getEffectiveObjectId() throws DfException;

    IDfId getChronicleId() throws DfException;

    IDfId getNewObjectId() throws DfException;

    void setNewObjectName(String newObjectName) throws DfException;

    IDfFile getFile();

    String getFilePath() throws DfException;

    IDfFile getFileSpecForRegistration() throws DfException;

    IDfList getLocalFilesForCleanup() throws DfException;

    String getFormat() throws DfException;

    String getResolvedFormat() throws DfException;

    boolean hasContent() throws DfException;

    boolean getIsFileDirectory();

    void setIsFileDirectory(boolean isDirectory);

    boolean isReadOnly() throws DfException;

    void setIsReadOnly(boolean isReadOnly);

    boolean hasDoneStep() throws DfException;

    void setHasDoneStep(boolean done) throws DfException;

    boolean isCompoundDocument() throws DfException;

    boolean isInlineEntity() throws DfException;

    IDfEnumeration getReferenceObjectIds() throws DfException;

    int getUpdateRegistryType();

    void setUpdateRegistryType(int updateRegistryType);

    int getUpdateRegistryAction();

    /**
     * In DfInboundOperationNode this stores the item, copies its attribute values and aspect
     * changes, and takes its server file only when getFile is still null.
     */
    void populateNodeFromPkgItem(IDfContentPackageItem pkgItem) throws DfException;

    void setReader(Reader reader);
}
