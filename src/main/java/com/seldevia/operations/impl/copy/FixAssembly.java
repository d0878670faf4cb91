/*
 * Rebuilds the assembly of a copied document. fixupAssembly looks up the copy and its
 * assembled-from object in the id map and calls createAssembly to make the copy an assembly of
 * that object. It then reads the original document's dm_assembly rows in order, replaces reference
 * ids with their remote ids, remaps ids and saves one new dm_assembly row on the copy for each row
 * read. createAssembly asks hasContainmentChildren whether a temporary dummy part is needed, and
 * removeDummyChild takes that part away again. All methods share the session and node factory
 * reached through the operation given to the constructor.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfAssembly;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.internal.IOperationNodeFactory;

/**
 * Sets up assembly objects for the copy
 */
public class FixAssembly {
    
    /**
     * The copy operation whose session, copy preference and node factory every method reads; it is
     * set once by the constructor.
     */
    private ICopyOperation m_operation;
    
    public FixAssembly(ICopyOperation operation) {
        m_operation = operation;
    }
    
    /**
     * Set up assembly objects for the new assembly document.
     * @param originalIdSource Mapping of original ids to new ids
     * @param originalAssemblyDocument The original assembly document.
     */
    public void fixupAssembly(IdSource originalIdSource,
                    IDfSysObject originalAssemblyDocument)
                    throws DfException {
        IDfSession session = m_operation.getSession();
        // The copy preference selects the remapping below: with 2, ids come only from the id map;
        // otherwise the original From object and any parent other than the book are kept.
        int copyPreference = m_operation.getCopyPreference();
        IDfId originalAssemblyDocumentId =
                                originalAssemblyDocument.getObjectId();
        
        // Only documents registered in the id map get their assembly fixed up.
        IDfId copyAssemblyDocumentId = originalIdSource.get(
                                            originalAssemblyDocumentId);
        
        IDfId originalAssembleFromId =
                    originalAssemblyDocument.getAssembledFromId();
        // With preference 2, a From object that has no entry in the map leaves this null, and the
        // whole fixup is skipped.
        IDfId copyAssembleFromId = originalIdSource.get(
                                            originalAssembleFromId);
        // A document that has no copy in the id map gets no assembly work at all.
        if (copyAssemblyDocumentId != null) {
            if (copyPreference != 2 && copyAssembleFromId == null) {
                // The From object was not copied; keep assembling from the original.
                copyAssembleFromId = originalAssembleFromId;
            }
            // This is null only under preference 2, when the From object has no copy in the map.
            if (copyAssembleFromId != null) {

                // Must run before any rows are saved; it makes the copy an assembly of the From
                // object, limited to that object alone.
                createAssembly(copyAssemblyDocumentId, copyAssembleFromId);

                // Now put back the assembly rows.
                DfQuery q = new DfQuery();
                // Rows with order_no 0 are left out and the rest are read in ascending order, so
                // the new rows are saved in the original sequence.
                q.setDQL("select parent_id,"
                        + "component_id,"
                        + "component_chron_id,"
                        + "depth_no,"
                        + "order_no "
                        + "from dm_assembly where book_id_i = ID('"
                        + originalAssemblyDocumentId
                        + "') and order_no != 0 order by order_no");
                IDfCollection assemblyRecords = null;
                try {
                    // The query runs in the repository scope of the original document's id.
                    assemblyRecords = q.executeDocbaseScopedQuery(session,
                                                        originalAssemblyDocumentId,
                                                        0);
                    // Each row read here yields exactly one new dm_assembly saved further down.
                    while (assemblyRecords.next()) {
                        IDfId parentIdIdf = assemblyRecords.getId(DfDocbaseConstants.PARENT_ID);
                        int depth = assemblyRecords.getInt(DfDocbaseConstants.DEPTH_NO);
                        double orderNumber = assemblyRecords.getDouble(DfDocbaseConstants.ORDER_NO);
                        
                        IDfId componentIdIdf = assemblyRecords.getId(DfDocbaseConstants.COMPONENT_ID);
                        IDfId componentChronIdIdf = assemblyRecords.getId(DfDocbaseConstants.COMPONENT_CHRON_ID);
                        // The node factory returns the operation object for this id, or null when
                        // the id is not a node of this operation; only a known node flagged as a
                        // reference has its id replaced.
                        DfOperationObject parent
                                = ((IOperationNodeFactory)
                                    ((IOperation)m_operation)
                                    .getNodePopulatorContext()
                                    .getNodeFactory())
                                .getOperationObjectById(
                                        parentIdIdf);
                        if (parent != null
                                && parent.getOpProperties()
                                    .getPersistentProps()
                                    .getIsReference()) {
                            // For a reference node the row holds the reference object's own id;
                            // its remote id is written into the new row instead.
                            IDfSysObject referenceObject
                                = (IDfSysObject)session.getObject(parentIdIdf);
                            
                            // Get the remote id of the reference.
                            parentIdIdf
                                = referenceObject.getRemoteId();
                        }
                        
                        // Now deal with the componentIdIdf.  It could be that this
                        // is a reference also.
                        DfOperationObject component
                                = ((IOperationNodeFactory)
                                    ((IOperation)m_operation)
                                    .getNodePopulatorContext()
                                    .getNodeFactory())
                                .getOperationObjectById(
                                        componentIdIdf);
                        // A null component, or one that is not a reference, keeps the id read from
                        // the row.
                        if (component != null) {
                            IDfBasicAttributes attrs
                                                = component.getOpProperties()
                                                    .getPersistentProps();
                            if (attrs.getIsReference()) {
                                IDfSysObject referenceComponent
                                    = (IDfSysObject)session.getObject(componentIdIdf);
                                    
                                // Get the remote id of the reference.
                                componentIdIdf
                                    = referenceComponent.getRemoteId();
                            }
                        }
                        // Map parent and component ids to their copies.
                        if (copyPreference == 2) {
                            // Parent and component are replaced by whatever the id map returns for
                            // them.
                            parentIdIdf = originalIdSource.get(parentIdIdf);
                            componentIdIdf = originalIdSource.get(componentIdIdf);
                            // The chronicle id is set to the mapped component id, not to a mapped
                            // chronicle id.
                            componentChronIdIdf = componentIdIdf;
                        } else {
                            // Only a parent equal to the original book is redirected, so a row
                            // with parent = original document and component X becomes parent =
                            // copy, component X.
                            if (originalAssemblyDocumentId.equals(parentIdIdf)) {
                                parentIdIdf = copyAssemblyDocumentId;
                            }
                        }
                        
                        
                        // Make a new dm_assembly record in the session related
                        // to the copied assembly document.
                        IDfSession relatedSession
                            = ((ISession)session)
                                .getRelatedSession(copyAssemblyDocumentId);
                        // The row is created in the session related to the copy, so it is stored
                        // alongside the copied document.
                        IDfAssembly assembly
                            = (IDfAssembly)relatedSession.newObject(
                                            DfDocbaseConstants.DM_ASSEMBLY);
                        // Every new row belongs to the copy as its book, whatever the preference.
                        assembly.setBookId(copyAssemblyDocumentId);
                        assembly.setParentId(parentIdIdf);
                        assembly.setComponentId(componentIdIdf);
                        assembly.setComponentChronicleId(componentChronIdIdf);
                        assembly.setDepth(depth);
                        assembly.setOrderNumber(orderNumber);
                        assembly.save();
                    }
                } finally {
                    // Closing in finally releases the query collection even when a save inside the
                    // loop throws.
                    if (assemblyRecords != null) {
                        assemblyRecords.close();
                    }
                }
                
                // Freezing runs only after all rows are saved, so the copy is frozen with its full
                // assembly in place.
                if (originalAssemblyDocument.getHasFrozenAssembly()) {
                    
                    // The original assembly was frozen, so freeze the copy too.
                    IDfSysObject copyAssemblyDocument
                            = (IDfSysObject)session.getObject(
                                    copyAssemblyDocumentId);
                    // The freeze flag takes effect only once the following save persists it.
                    copyAssemblyDocument.freeze(true);
                    copyAssemblyDocument.save();
                }
            }
        }
        return;
    }
    
    /**
     * Create an assembly
     */
    private void createAssembly(IDfId copyAssemblyDocumentId,
                                IDfId copyAssembleFromId)
                throws DfException {
        IDfSession session = m_operation.getSession();
        // The answer decides whether a dummy part is added now and removed in the finally block
        // below.
        boolean hasContaintmentChildren
                                = hasContainmentChildren(copyAssembleFromId);
        IDfId containmentId = null;
        IDfSysObject dummyChild = null;
        if (!hasContaintmentChildren) {
            // The From object has no containment children, so a dummy part is
            // attached for the duration of the assemble call.
            dummyChild = (IDfSysObject)session.newObject(DfDocbaseConstants.DM_DOCUMENT);
            // Saved first so the dummy has a chronicle id to append as a part.
            dummyChild.save();
            IDfSysObject parentObj = (IDfSysObject)session.getObject(copyAssembleFromId);
            // The returned containment id is kept so exactly this part can be removed afterwards.
            containmentId = parentObj.appendPart(dummyChild.getChronicleId(),
                                                            "",
                                                            false,
                                                            false,
                                                            0);
            // The parent is saved so the new part exists before assemble runs.
            parentObj.save();
        }
        IDfSysObject copyAssemblyDocument
            = (IDfSysObject)session.getObject(copyAssemblyDocumentId);
        // The outer try makes sure the dummy part is removed even when assemble or closing the
        // collection throws.
        try {
            IDfCollection coll = null;
            try {
                // Restrict the assembly to the From object itself.
                String qualification
                            = "dm_sysobject IN DOCUMENT ID('"
                                + copyAssembleFromId
                                + "') where r_object_id_i = ID('"
                                + copyAssembleFromId
                                + "')";
                // The qualification names the From object both as the document scope and as the
                // only selected object.
                coll = copyAssemblyDocument.assemble(
                                    copyAssembleFromId,
                                    0,
                                    qualification,
                                    null);

                // The collection is advanced once, its result is not read, and it is closed in the
                // inner finally.
                coll.next();
            } finally {
                if (coll != null) {
                    coll.close();
                }
            }
        } finally {
            // Cleanup runs only when a dummy part was added, which is when containmentId and
            // dummyChild are set.
            if (!hasContaintmentChildren) {
                // The From object is fetched again rather than reusing the earlier variable, which
                // exists only inside the if block above.
                IDfSysObject parentObj = (IDfSysObject)session.getObject(copyAssembleFromId);
                removeDummyChild(parentObj, containmentId, dummyChild);
            }
        }
        return;
    }

    /**
     * Uses the hasChildren flag of the operation node when the From object is part of this
     * operation; otherwise it uses the repository object's link count.
     */
    private boolean hasContainmentChildren(
                                IDfId copyAssembleFromId)
                        throws DfException {
        // Starts as true, so only a link count of 0 on an object outside the operation yields
        // false.
        boolean retval = true;
        IDfSession session = m_operation.getSession();
        DfOperationObject assembleFromOperObj
            = ((IOperationNodeFactory)
                ((IOperation)m_operation)
                .getNodePopulatorContext()
                .getNodeFactory())
            .getOperationObjectById(
                    copyAssembleFromId);
        if (assembleFromOperObj == null) {
            IDfSysObject assembleFromSysObject
                = (IDfSysObject)session.getObject(copyAssembleFromId);
            int linkCount = assembleFromSysObject.getLinkCount();
            // Any positive link count keeps the result true.
            if (linkCount == 0) {
                retval = false;
            }
        } else {
            // If hasChildren is true, then there is at least one
            // containment child.
            retval = ((DfBasicAttributes)assembleFromOperObj.getOpProperties()
                                    .getPersistentProps())
                         .getHasChildren();
        }
        return retval;
    }

    /**
     * The part is removed and the parent saved before the dummy is destroyed, so the parent never
     * refers to a destroyed object.
     */
    private static void removeDummyChild(IDfSysObject parentObj,
                                            IDfId containmentId,
                                            IDfSysObject dummyChild)
                        throws DfException {
        // Detach the dummy part and destroy the dummy object.
        parentObj.removePart(containmentId, 0.0, false);
        parentObj.save();
        dummyChild.destroy();
    }
}
