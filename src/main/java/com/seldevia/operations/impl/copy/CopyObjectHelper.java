/*
 * Prepares a node's object to be saved as a copy and finishes the work once the copy exists, with
 * each step wrapped in tracing calls. setupCopy runs first: it relinks the object into copied
 * folders or the destination folder, then applies the destination's default ACL.
 * performPostProcessing runs after the copy has an id: it records that id on the node, then
 * adjusts the copy's lifecycle policy, then appends the id to a list shared through the
 * operation's properties. All state comes from the one copy node held per helper and from the
 * operation that node belongs to.
 */
package com.seldevia.operations.impl.copy;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.impl.DfOpUtils;
import com.seldevia.operations.impl.ICopyOperation;
import com.seldevia.operations.impl.common.IdSource;
import com.seldevia.operations.nodes.impl.DfCopyNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Performs all the operations required to copy an object.
 */
public class CopyObjectHelper {
    /**
     * The copy node whose object, session, operation and destination every method reads; set once
     * in the constructor and never replaced.
     */
    private DfCopyNode m_node;
    /**
     * Static join point parts built in the static initializer, one for the constructor and one for
     * each method, passed to Factory.makeJP when tracing is on.
     */
    private static final JoinPoint.StaticPart ajc$static_6;
    private static final JoinPoint.StaticPart ajc$static_1;
    private static final JoinPoint.StaticPart ajc$static_4;
    private static final JoinPoint.StaticPart ajc$static_0;
    private static final JoinPoint.StaticPart ajc$static_5;
    private static final JoinPoint.StaticPart ajc$static_3;
    private static final JoinPoint.StaticPart ajc$static_2;
    private static final String SEPARATOR = ",";

    private static final String FOLDER_ID = "i_folder_id";

    /**
     * Each member follows the same tracing pattern: before, afterReturning and afterThrowing calls
     * that run only while BaseTracingAspect.ajc$if_0() is true.
     */
    public CopyObjectHelper(DfCopyNode node) {
        // Created lazily and at most once per call, so the before, afterReturning and
        // afterThrowing calls share one join point and nothing is built when tracing is off.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_0, this, this, node);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only assignment in the class; every other method dereferences m_node without a null
            // check, so a null node fails at the first method call rather than here.
            m_node = node;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_0, this, this, node);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable e) {
            // The failure is reported to the tracing aspect and then rethrown unchanged, so
            // callers see the original exception.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_0, this, this, node);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Applies the default ACL for the destination folder's session, except for a cabinet
     * whose default ACL is "FOLDER".
     * 
     * @throws DfException
     */
    public void assignACL() throws DfException {
        // Reads the node's object, which becomes the copy, so the ACL set here goes into the saved
        // copy.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSysObject origSysObject = m_node.getObject();
            IDfId origId = origSysObject.getObjectId();
            // Only the type part of the original's id is used, and only to test for the value 12
            // below.
            int cabinet = origId.getTypePart();
            String acl;
            ISession session = (ISession) m_node.getSession();
            IDfId destinationFolderId = m_node.getEffectiveDesinationFolderId();
            // The default ACL is looked up through the session related to the effective
            // destination folder, not through the node's own session.
            acl = DfOpUtils.getDefaultACL(session.getRelatedSession(destinationFolderId));
            // Skipped only when both hold: type part 12 and a default ACL equal to "FOLDER". A
            // type part of 12 with any other ACL, or any other type part, still gets useACL.
            if (cabinet != 12 || !acl.equals("FOLDER")) {
                origSysObject.useACL(acl);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_1, this, this);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_1, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Must run before the copy is saved. Links are fixed first and the ACL is assigned second; an
     * exception from fixupLinks means assignACL is not reached.
     */
    public void setupCopy() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            fixupLinks();
            assignACL();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_2, this, this);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_2, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Decides which folders the object to be saved as a copy is linked into: folders that were
     * themselves copied in this operation if any apply, otherwise the operation's effective
     * destination folder.
     */
    public void fixupLinks() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSysObject origSysObject = m_node.getObject();
            ICopyOperation copyOperation = (ICopyOperation) m_node.getOperation();

            String effectiveDestinationFolderId;
            boolean isObjectAlreadyLinked = false;
            IDfId destinationFolderId;
            int i;
            IDfId copyFolderId;
            // Wraps the operation's map from original ids to copy ids; get returns null for an id
            // that was not copied.
            IdSource originalIdSource = new IdSource(copyOperation.getOriginalIdToCopyIdHash());
            int origFolderIdCnt = origSysObject.getFolderIdCount();
            // The folder ids are read as one comma-joined string and split, so this array is
            // expected to hold at least origFolderIdCnt entries.
            String[] iFolderIds = origSysObject.getAllRepeatingStrings("i_folder_id", ",").split(",");
            // Walks the indexes downward. Each pass unlinks the folder at index i and looks up the
            // copy of the folder at the mirrored index. With two folders [A, B]: i=1 unlinks B and
            // looks up A's copy, then i=0 unlinks A and looks up B's copy.
            for (i = origFolderIdCnt - 1; i >= 0; i--) {
                ((ISysObjectInternal) origSysObject).unlinkForSaveasNew(iFolderIds[i]);
                copyFolderId = originalIdSource.get(iFolderIds[origFolderIdCnt - 1 - i]);
                // A folder with no copy in this operation is just dropped. One with a copy gets
                // the object linked into that copy, and the flag stops the destination fallback at
                // the end.
                if (copyFolderId != null) {
                    origSysObject.link(copyFolderId.toString());
                    isObjectAlreadyLinked = true;
                }
            }

            // Reference objects of the node add more candidate folders. Each one is fetched
            // through the operation's session and its folders are checked against the same
            // original-to-copy map.
            IDfEnumeration en = m_node.getReferenceObjectIds();
            while (en.hasMoreElements()) {
                IDfId refId = (IDfId) en.nextElement();
                IDfSysObject refObj = (IDfSysObject) copyOperation.getSession().getObject(refId);
                int refFolderIdCnt = refObj.getFolderIdCount();
                // The reference's own folder ids come from getFolderId(i), not from a split
                // string. Only folders copied in this operation lead to a link.
                for (i = refFolderIdCnt - 1; i >= 0; i--) {
                    IDfId origFolderId = refObj.getFolderId(i);
                    copyFolderId = originalIdSource.get(origFolderId);
                    if (copyFolderId != null) {
                        origSysObject.link(copyFolderId.toString());
                        isObjectAlreadyLinked = true;
                    }
                }

            }
            // Fallback so the object ends up linked somewhere. It links to the destination folder
            // only when neither the original's folders nor any reference's folders had a copy.
            if (!isObjectAlreadyLinked) {
                destinationFolderId = copyOperation.getEffectiveDestinationFolderId(m_node);
                effectiveDestinationFolderId = destinationFolderId.toString();
                origSysObject.link(effectiveDestinationFolderId);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_3, this, this);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_3, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Called with the id of the saved copy. The id is stored on the node before attachLifeCycle,
     * which reaches the copy through m_node.getNewObject(). An exception from attachLifeCycle
     * leaves the id out of the shared list.
     */
    public void performPostProcessing(IDfId copyObjId) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_4, this, this, copyObjId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_node.setNewObjectId(copyObjId);
            attachLifeCycle();
            addToNewlyCopiedObjectsList(copyObjId);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_4, this, this, copyObjId);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_4, this, this, copyObjId);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }

    }

    /**
     * Nothing happens unless the original has a non-null policy id. The copy is then handled by
     * whether the original and the destination folder share a docbase id, and by the operation's
     * lifecycle setting.
     */
    private void attachLifeCycle() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSysObject origObj = m_node.getObject();
            IDfId origPolicyId = origObj.getPolicyId();
            if (origPolicyId != null && !origPolicyId.isNull()) {
                IDfSysObject copyObj = m_node.getNewObject();
                String origObjDocbaseId = m_node.getObjectId().getDocbaseId();
                String destFolderDocbaseId = m_node.getEffectiveDesinationFolderId().getDocbaseId();
                // Different docbase ids: the copy's policy is only detached. A DfException here is
                // logged as a warning and swallowed, so post-processing goes on.
                if (!origObjDocbaseId.equals(destFolderDocbaseId)) {
                    try {
                        copyObj.detachPolicy();
                    } catch (DfException e1) {
                        DfLogger.warn(
                                m_node,
                                "Could not detach policy during distributed copy of document",
                                null,
                                e1);
                    }
                } else {
                    // Same docbase: 0 leaves the copy's policy as it is. For 1 and 2 the copy is
                    // saved, detached and reattached to the original policy. Any other nonzero
                    // value saves and detaches without reattaching.
                    int lifeSt = ((ICopyOperation) m_node.getOperation()).getLifecycleState();
                    if (lifeSt != 0) {
                        try {
                            copyObj.save();
                            copyObj.detachPolicy();
                            // For 2, the copy is reattached at the original's current state name
                            // with the original's alias set. For 1, it is reattached with
                            // empty-string state and alias arguments.
                            if (lifeSt == 2) {
                                String policyStateName = origObj.getCurrentStateName();
                                String policyAliasSet = origObj.getAliasSet();
                                copyObj.attachPolicy(origPolicyId, policyStateName, policyAliasSet);
                            } else if (lifeSt == 1) {
                                copyObj.attachPolicy(origPolicyId, DfConstants.EMPTY_STRING, DfConstants.EMPTY_STRING);
                            }
                        } catch (DfException e) {
                            m_node.getOperation().reportError(m_node, 1041, null, null);
                        }
                    }
                }
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_5, this, this);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_5, this, this);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Used to populate the list of newly copied objects, kept in the operation's properties.
     * @throws DfException
     */
    private void addToNewlyCopiedObjectsList(IDfId newObjectId) throws DfException {
        // Appending here is how each copied object's new id builds up the operation-wide
        // "NewlyCopiedObjectsList".
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_6, this, this, newObjectId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            IDfOperation operation = m_node.getOperation();
            // The first helper to add an id for an operation finds no list, creates one and stores
            // it. Later helpers, and later calls, append to that same stored list.
            IDfList newObjectIdList = operation.getProperties().getList("NewlyCopiedObjectsList");
            if (newObjectIdList == null) {
                newObjectIdList = new DfList();
                operation.getProperties().putList("NewlyCopiedObjectsList", newObjectIdList);
            }
            // No duplicate check: if an id is passed twice, it appears twice in the list.
            newObjectIdList.append(newObjectId);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect1 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_6, this, this, newObjectId);
                }
                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$static_6, this, this, newObjectId);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Throws any Throwable, including checked ones, without declaring it. The RuntimeException
     * return type only lets callers write "throw rethrow(t)" where a value is expected.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds each static join point part from a method or constructor signature. Class.forName
        // can throw a checked ClassNotFoundException, which a static initializer cannot declare,
        // so the catch rethrows it unchecked through rethrow.
        try {
            Factory ajc$Factory = new Factory(
                    "CopyObjectHelper.java",
                    Class.forName("com.seldevia.operations.impl.copy.CopyObjectHelper"));
            ajc$static_6 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "addToNewlyCopiedObjectsList", "com.seldevia.operations.impl.copy.CopyObjectHelper",
                    "com.seldevia.fc.common.IDfId:", "newObjectId:", "com.seldevia.fc.common.DfException:", "void"), 246);
            ajc$static_1 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "assignACL", "com.seldevia.operations.impl.copy.CopyObjectHelper", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 29);
            ajc$static_4 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "performPostProcessing", "com.seldevia.operations.impl.copy.CopyObjectHelper",
                    "com.seldevia.fc.common.IDfId:", "copyObjId:", "com.seldevia.fc.common.DfException:", "void"), 133);
            ajc$static_0 = ajc$Factory.makeSJP("initialization", ajc$Factory.makeConstructorSig("1", "com.seldevia.operations.impl.copy.CopyObjectHelper",
                    "com.seldevia.operations.nodes.impl.DfCopyNode:", "node:", ""), 24);
            ajc$static_5 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("2", "attachLifeCycle", "com.seldevia.operations.impl.copy.CopyObjectHelper",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 152);
            ajc$static_3 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "fixupLinks", "com.seldevia.operations.impl.copy.CopyObjectHelper", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 66);
            ajc$static_2 = ajc$Factory.makeSJP("method-execution",
                    ajc$Factory.makeMethodSig("1", "setupCopy", "com.seldevia.operations.impl.copy.CopyObjectHelper", "", "", "com.seldevia.fc.common.DfException:", "void"), 55);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
