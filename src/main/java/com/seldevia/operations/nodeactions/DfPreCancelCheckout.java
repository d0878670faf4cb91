/*
 * Pre-processes one node of a cancel-checkout operation. It does this only when the operation is
 * not in remote mode and has object IDs: it first fills m_rootIds with the IDs of the operation's
 * root nodes, then checks the node's checked-out registry entry for parent documents that share
 * it. Sharing parents outside the operation are resolved through getActualId, and their names go
 * into error 1097, which also makes the node read-only; otherwise checkSharedByDocuments makes the
 * node read-only unless a sharing document is a root. An inline node that is not checked out
 * instead gets a root check that can report error 1098. execute must run first, because it sets
 * m_node, which the later steps dereference.
 */
package com.seldevia.operations.nodeactions;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.common.DfResources;
import com.seldevia.operations.impl.DfOperationError;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import com.seldevia.operations.nodes.impl.IOperationNode;
import com.seldevia.registry.IDfCheckedOutObject;
import com.seldevia.registry.IDfClientRegistryInternal;
import com.seldevia.registry.IDfInlineDescendantInternal;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends {@link com.seldevia.operations.nodeactions.DfNodeAction node action} and
 * does pre-processing for cancel checkout operations.
 *
 * <p>
 * Performs operation pre-processing for cancel checkout operations, identifies which
 * documents are shared among other parent documents. If the document is shared by another
 * parent that is not part of the operation, the node is marked read-only and an error is
 * reported.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfPreCancelCheckout extends DfNodeAction {

    /** Stores a reference to the node this action runs on. */
    private IOperationNode m_node;

    /** Maps root ID to true. */
    HashMap<String, Boolean> m_rootIds;

    /**
     * Static join-point descriptions, one per traced method plus the constructor, built once in
     * the static block and shared by all instances; each call passes one to Factory.makeJP
     * together with its arguments.
     */
    private static final JoinPoint.StaticPart executeJp;
    private static final JoinPoint.StaticPart executePreCancelCheckoutJp;
    private static final JoinPoint.StaticPart preProcessingJp;
    private static final JoinPoint.StaticPart checkSharedByDocumentsJp;
    private static final JoinPoint.StaticPart getActualIdJp;
    private static final JoinPoint.StaticPart putRootIdsInMapJp;
    private static final JoinPoint.StaticPart constructorJp;

    static {
        // Class.forName can throw a checked ClassNotFoundException, which a static initializer
        // cannot declare, so any failure is passed through rethrow.
        try {
            Factory factory = new Factory("DfPreCancelCheckout.java",
                    Class.forName("com.seldevia.operations.nodeactions.DfPreCancelCheckout"));
            // Each signature string lists parameter types and names ending in ':' and the declared
            // exception, so the tracer can report the method with its argument names.
            executeJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "execute", "com.seldevia.operations.nodeactions.DfPreCancelCheckout",
                    "com.seldevia.operations.IDfOperationNode:", "node:", "com.seldevia.fc.common.DfException:",
                    "void"), 32);
            executePreCancelCheckoutJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "executePreCancelCheckout",
                    "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 46);
            preProcessingJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "preProcessing",
                    "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 68);
            checkSharedByDocumentsJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkSharedByDocuments",
                    "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "com.seldevia.fc.common.IDfList:",
                    "sharedByDocuments:", "com.seldevia.fc.common.DfException:", "void"), 231);
            getActualIdJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("0", "getActualId",
                    "com.seldevia.operations.nodeactions.DfPreCancelCheckout",
                    "com.seldevia.fc.common.IDfId:com.seldevia.registry.IDfClientRegistryInternal:",
                    "parentId:clientReg:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"),
                    258);
            putRootIdsInMapJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "putRootIdsInMap",
                    "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "com.seldevia.fc.common.IDfList:",
                    "rootNodes:", "com.seldevia.fc.common.DfException:", "void"), 299);
            constructorJp = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.operations.nodeactions.DfPreCancelCheckout", "", "",
                    ""), 319);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets the static block compile as
            // ending abruptly, so class initialization fails with the original throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the empty root-ID map that executePreCancelCheckout fills; the map is never cleared
     * in this class, so IDs added by one run remain for later runs on the same instance.
     */
    public DfPreCancelCheckout() {
        JoinPoint jp = null;
        try {
            // Tracing runs only when BaseTracingAspect.ajc$if_0() returns true; the join point is
            // created lazily once per call and reused for the before, after-returning and
            // after-throwing notices.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_rootIds = new HashMap<>();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(constructorJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /**
     * Begins the process of pre-processing cancel checkout operations.
     *
     * @param node The node to do an operation on.
     * @throws DfException if an error occurred.
     */
    @Override
    public void execute(IDfOperationNode node) throws DfException {
        // The parameter is kept in a local only so that it can be recorded in the join point; the
        // node actually processed comes from getNode().
        IDfOperationNode currentNode = node;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(executeJp, this, this, currentNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // m_node must be set before executePreCancelCheckout, because preProcessing,
            // checkSharedByDocuments and getActualId all read it without a null check.
            m_node = (IOperationNode) getNode();
            executePreCancelCheckout();
            // A void method has no result, so null is reported to the tracer as the return value.
            Object _tracingAround_ = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(executeJp, this, this, currentNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tracingAround_, jp);
            }

        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(executeJp, this, this, currentNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /**
     * Pre-processing for cancel checkout operations.
     *
     * @throws DfException If an error occurred.
     */
    public void executePreCancelCheckout() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(executePreCancelCheckoutJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // The operation comes from getOperation() here, while preProcessing and getActualId
            // take it from m_node.
            IOperation operation = getOperation();
            // Disabled for remote operations and operations with no objects.
            if ((!operation.isEnabledRemoteMode()) && (operation.getObjectIdList().size() != 0)) {
                // The root IDs must be in m_rootIds before preProcessing runs, because its inline
                // and compound checks look them up. If the operation is in remote mode or its
                // object ID list is empty, the map is left as it was and no node is checked.
                IDfList rootNodes = operation.getRootNodes();
                putRootIdsInMap(rootNodes);
                preProcessing();
            }
            Object _tracingAround_ = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(executePreCancelCheckoutJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tracingAround_, jp);
            }

        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(executePreCancelCheckoutJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /**
     * Pre-processing for cancel checkout operations.
     *
     * @throws DfException If an error occurred.
     */
    protected void preProcessing() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(preProcessingJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Error messages are appended to sharedParent as a comma-separated list of the names
            // of parent documents that share this node but lie outside the operation.
            IOperation operation = (IOperation) m_node.getOperation();
            StringBuffer sharedParent = new StringBuffer();
            IDfId objectId = m_node.getObjectId();
            // Work is done only for a node with a real, non-null ID whose operation object is
            // either not an inline entity, or is inline while the operation requires inline
            // registry processing.
            boolean doWork =
                    ((objectId != null) && (!objectId.isNull()) &&
                            (!m_node.getOperationObject().isInlineEntity() ||
                                    operation.isInlineRegistryProcessingRequired()));
            if (doWork) {
                IDfClientRegistryInternal clientReg = operation.getClientRegistry();

                // The first branch handles a node that is itself checked out; the else-if branch
                // further down handles one that is not, but only when inline registry processing
                // is required.
                IDfCheckedOutObject checkedOutObj =
                        clientReg.getCheckedOutObjectById(
                                objectId);
                if (checkedOutObj != null) {
                    IDfList sharedByDocuments = checkedOutObj.getSharedDocuments();
                    int sharedByDocumentsCount = 0;
                    // A null sharing list is treated as empty: the count stays 0 and the loop is
                    // skipped.
                    if (sharedByDocuments != null) {
                        sharedByDocumentsCount = sharedByDocuments.getCount();
                    }
                    // The loop runs from the last index down, so names are collected in reverse
                    // list order. For example, with sharing parents [Alpha, Beta], both checked
                    // out and neither in the operation, sharedParent ends as "Beta,Alpha".
                    for (int i = sharedByDocumentsCount - 1; i >= 0; i--) {
                        IDfId parentId = sharedByDocuments.getId(i);
                        IDfCheckedOutObject parentObj =
                                clientReg.getCheckedOutObjectById(parentId);
                        if (parentObj != null) {
                            // A sharing parent that is itself part of the operation is being
                            // cancelled too, so it adds nothing to the error list.
                            if (!operation.getObjectIdList().containsKey(parentObj.getObjectId())) {
                                // The name reported is that of the parent resolved by getActualId,
                                // not necessarily that of parentId itself; if the session returns
                                // no object, the parent is silently left out.
                                IDfId actualId = getActualId(parentId, clientReg);
                                IDfSession session = m_node.getSession();
                                IDfSysObject actualObj = (IDfSysObject) session.getObject(actualId);
                                if (actualObj != null) {
                                    String parentName = actualObj.getObjectName();
                                    if (sharedParent.length() <= 0) {
                                        sharedParent = sharedParent.append(parentName);
                                    } else {
                                        sharedParent = sharedParent.append(",");
                                        sharedParent = sharedParent.append(parentName);
                                    }
                                }
                            }
                        } else {
                            // A sharing parent that is no longer a checked-out object in the
                            // registry is dropped from this node's shared list. The node's
                            // inline-descendant record is removed, and updateRegistry is then
                            // called on the checked-out object.
                            checkedOutObj.removeSharedDocument(parentId);
                            clientReg.removeInlineDescendant(objectId);
                            checkedOutObj.updateRegistry();
                        }
                    }
                    // The list is read again after the loop, so the checks below see the state
                    // left by any removals made above.
                    sharedByDocuments = checkedOutObj.getSharedDocuments();
                    // Any sharing parent outside the operation fails the node: error 1097 is
                    // reported with %PARENT_DOCUMENT% replaced by the joined names, and the node
                    // becomes read-only.
                    if (sharedParent.length() > 0) {
                        String resultString = DfOperationError.getStringForErrorCode(1097);
                        resultString = DfResources.doStringSubstitution(resultString, "%PARENT_DOCUMENT%", sharedParent.toString());
                        operation.reportError(m_node, 1097, resultString, null);
                        m_node.setIsReadOnly(true);
                    } else {
                        // If the root of this inline tree is not part of the operation, disable
                        // the node unless one of its sharing documents is a root node.
                        IDfInlineDescendantInternal inlineObj = clientReg.getInlineDescendant(objectId);
                        // For an inline node, checkSharedByDocuments runs only if its tree root is
                        // not one of the operation's roots; a node whose root is an operation root
                        // stays writable.
                        if (inlineObj != null) {
                            IDfId rootId = inlineObj.getRootId();
                            if (!m_rootIds.containsKey(rootId.toString())) {
                                checkSharedByDocuments(sharedByDocuments);
                            }
                        } else // compound document that is not itself a root node
                            if ((!m_rootIds.containsKey(objectId.toString())) &&
                                    (m_node.isCompoundDocument())) {
                                checkSharedByDocuments(sharedByDocuments);
                            }
                    }
                } else if (operation.isInlineRegistryProcessingRequired()) {
                    // This branch covers a node that is not checked out but belongs to an inline
                    // tree. It acts only when the tree's root is missing from the operation's
                    // object ID list.
                    IDfInlineDescendantInternal inlineObj = clientReg.getInlineDescendant(objectId);
                    if (inlineObj != null) {
                        IDfId rootId = inlineObj.getRootId();
                        // Leaving this block early still runs the tracing below.
                        rootCheck:
                        if (!operation.getObjectIdList().containsKey(rootId.getId())) {
                            // If the root is checked out, the node survives only when one of the
                            // root's sharing documents is an operation root, which is the same
                            // test as for checked-out nodes. Otherwise the code falls through to
                            // error 1098.
                            IDfCheckedOutObject checkedOutParent = clientReg.getCheckedOutObjectById(rootId);
                            if (checkedOutParent != null) {
                                IDfList sharedByDocuments = checkedOutParent.getSharedDocuments();
                                checkSharedByDocuments(sharedByDocuments);
                                // If that check left the node writable, error 1098 is not
                                // reported. Leaving the labelled block still runs the tracing
                                // below.
                                if (!m_node.isReadOnly()) break rootCheck;
                            }
                            // This point is reached when the root is not checked out, or when
                            // checkSharedByDocuments made the node read-only. Error 1098 names the
                            // root document, and the node is made read-only; if the session finds
                            // no root object, no error is reported.
                            IDfSession session = m_node.getSession();
                            IDfSysObject actualObj = (IDfSysObject) session.getObject(rootId);
                            if (actualObj != null) {
                                String parentName = actualObj.getObjectName();
                                String resultString = DfOperationError.getStringForErrorCode(1098);
                                resultString = DfResources.doStringSubstitution(resultString, "%PARENT_DOCUMENT%", parentName);
                                operation.reportError(m_node, 1098, resultString, null);
                                m_node.setIsReadOnly(true);
                            }
                        }
                    }
                }
            }
            // The labelled break lands here, so the after-returning trace runs on every normal
            // exit from preProcessing.
            Object _tracingAround_ = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(preProcessingJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tracingAround_, jp);
            }

        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(preProcessingJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /**
     * Marks the node read-only unless one of the shared by documents is in the root node list.
     *
     * @param sharedByDocuments A list of IDs of potential shared by documents.
     * @throws DfException If an error occurred.
     */
    private void checkSharedByDocuments(IDfList sharedByDocuments) throws DfException {
        // The argument is copied to a local only for the join point; the logic below uses the
        // parameter itself.
        IDfList sharedByDocumentsArg = sharedByDocuments;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(checkSharedByDocumentsJp, this, this, sharedByDocumentsArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // The node stays writable only if at least one sharing document's ID string is a key
            // in m_rootIds. For example, with sharing list [X, Y] and only Y as a root, Y is found
            // and the node is left untouched. A null or empty list finds nothing, so the node
            // becomes read-only.
            boolean found = false;
            int sharedByDocumentsCount = 0;
            if (sharedByDocuments != null) {
                sharedByDocumentsCount = sharedByDocuments.getCount();
            }
            for (int i = sharedByDocumentsCount - 1; i >= 0; i--) {
                IDfId parentId = sharedByDocuments.getId(i);
                if (m_rootIds.containsKey(parentId.toString())) {
                    found = true;
                    break;
                }
            }
            // This method only ever sets read-only and never clears it, so an earlier read-only
            // mark on the node is kept.
            if (!found) {
                m_node.setIsReadOnly(true);
            }
            Object _tracingAround_ = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(checkSharedByDocumentsJp, this, this, sharedByDocumentsArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tracingAround_, jp);
            }

        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(checkSharedByDocumentsJp, this, this, sharedByDocumentsArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /**
     * Determines the actual ID of a parent document. If the parent is itself shared by other
     * checked out documents that are not part of the operation, their actual ID is used.
     *
     * @param parentId     The ID of the parent to check for shared documents.
     * @param clientReg    The client registry.
     * @return An ID object representing the actual ID.
     * @throws DfException If an error occurred.
     */
    IDfId getActualId(IDfId parentId, IDfClientRegistryInternal clientReg) throws DfException {
        // Locals copying the parameters are used only to build the join point.
        IDfId jpParentId = parentId;
        IDfClientRegistryInternal jpClientReg = clientReg;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(getActualIdJp, this, this, jpParentId, jpClientReg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            IDfId actualId;
            IOperation operation = (IOperation) m_node.getOperation();
            // The result starts as parentId and changes only if a sharing document outside the
            // operation is found.
            IDfId retval = parentId;
            // parentObj is dereferenced without a check. Both callers pass only IDs whose
            // checked-out object they have just found to be non-null.
            IDfCheckedOutObject parentObj = clientReg.getCheckedOutObjectById(parentId);
            IDfList sharedByDocumentsList = parentObj.getSharedDocuments();
            // A parent with no sharing documents is its own actual ID.
            if (sharedByDocumentsList == null || sharedByDocumentsList.getCount() == 0) {
                actualId = retval;
            } else {
                int size = sharedByDocumentsList.getCount();
                // Each sharing document that is checked out and not in the operation replaces the
                // result with its own actual ID, found recursively, so the last such document in
                // the list decides. For example, if P is shared by Q (outside the operation,
                // shared by nothing) and R (inside the operation), the result is Q.
                for (int i = 0; i < size; i++) {
                    IDfId parId = sharedByDocumentsList.getId(i);
                    IDfCheckedOutObject parObj = clientReg.getCheckedOutObjectById(parId);
                    if (parObj != null) {
                        if (!operation.getObjectIdList().containsKey(parId.getId())) {
                            retval = getActualId(parId, clientReg);
                        }
                    } else {
                        parentObj.removeSharedDocument(parId);
                        parentObj.updateRegistry();
                    }
                }
                actualId = retval;
            }
            // Unlike the void methods, the computed ID is passed to the after-returning trace and
            // then returned.
            IDfId _tracingAround_ = actualId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(getActualIdJp, this, this, jpParentId, jpClientReg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tracingAround_, jp);
            }

            return _tracingAround_;
        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(getActualIdJp, this, this, jpParentId, jpClientReg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /**
     * Extracts the IDs from a list of operation nodes and places them in a hash table.
     *
     * @param rootNodes An IDfList containing root operation nodes.
     * @throws DfException If an error occurred.
     */
    private void putRootIdsInMap(IDfList rootNodes) throws DfException {
        IDfList rootNodesArg = rootNodes;
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(putRootIdsInMapJp, this, this, rootNodesArg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Every element of rootNodes is cast to DfOperationNode, so any other element type
            // fails with a ClassCastException.
            int nodeCount = rootNodes.getCount();
            for (int i = 0; i < nodeCount; i++) {
                DfOperationNode node = (DfOperationNode) rootNodes.get(i);
                IDfId objectId = node.getObjectId();
                // Roots without a real ID are skipped. Keys are the getId() strings, and the value
                // is always Boolean.TRUE, so the map acts as a set of root IDs.
                if ((objectId != null) && (!objectId.isNull()))
                    m_rootIds.put(objectId.getId(), Boolean.TRUE);
            }
            Object _tracingAround_ = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(putRootIdsInMapJp, this, this, rootNodesArg);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_tracingAround_, jp);
            }

        } catch (final Throwable __tracingThrowable__) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(putRootIdsInMapJp, this, this, rootNodesArg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__tracingThrowable__, jp);
            }

            throw __tracingThrowable__;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
