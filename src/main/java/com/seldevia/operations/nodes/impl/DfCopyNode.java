/*
 * Keeps the per-item state for one copy inside a larger copy operation, and works out which folder
 * and which object that copy should use. The new object's id and name live in a
 * DfCopyOperationObject held by the node. The destination folder lives in the operation cache,
 * keyed by this node. The effective getters fall back from these per-node values to the
 * operation-wide folder and to the source object. populateNodeFromPkgItem fills the node from a
 * copy package item after the base class has run its own population. Every constructor and method
 * body is wrapped in TracingAspect before, after-returning and after-throwing calls, which run
 * only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.operations.nodes.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfCopyOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfCopyPackageItem;
import com.seldevia.operations.impl.DfCopyOperationObject;
import com.seldevia.operations.impl.DfOperationObject;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.impl.copy.CopyObjectHelper;
import com.seldevia.operations.nodes.internal.ICopyNodeInternal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Copy-specific node. Part of its state sits in its own fields, and the destination folder sits in
 * operation-wide storage, so code that copies or resets a node must handle both places.
 */
public class DfCopyNode extends DfOperationNode implements ICopyNodeInternal {
    static {
        // A single Factory per class builds the static join point parts. They are shared by all
        // instances and calls, and only the per-call JoinPoint objects are made fresh inside each
        // method.
        Factory factory = new Factory("DfCopyNode.java", DfCopyNode.class);
        // Each static part records one member's signature as strings in the order makeMethodSig
        // takes them: modifiers, declaring type, parameter types, parameter names, exceptions and
        // return type. If a member's signature changes and its string does not, traces will report
        // the stale signature.
        tjpGetDestinationFolderId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestinationFolderId", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 25);
        tjpSetDestinationFolderId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestinationFolderId", "com.seldevia.operations.nodes.impl.DfCopyNode", "com.seldevia.fc.common.IDfId:", "destinationFolderId:", "com.seldevia.fc.common.DfException:", "void"), 31);
        // The method name in this string is spelled exactly as the declared
        // getEffectiveDesinationFolderId, so the traced signature matches the real member.
        tjpGetEffectiveDesinationFolderId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveDesinationFolderId", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 110);
        tjpGetVirtualDocumentNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVirtualDocumentNode", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "", "com.seldevia.fc.client.IDfVirtualDocumentNode"), 121);
        tjpSetVirtualDocumentNode = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVirtualDocumentNode", "com.seldevia.operations.nodes.impl.DfCopyNode", "com.seldevia.fc.client.IDfVirtualDocumentNode:", "vdocNode:", "", "void"), 126);
        tjpPopulateNodeFromPkgItem = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateNodeFromPkgItem", "com.seldevia.operations.nodes.impl.DfCopyNode", "com.seldevia.operations.contentpackage.IDfContentPackageItem:", "pkgItem:", "com.seldevia.fc.common.DfException:", "void"), 140);
        tjpSetHasDoneStep = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasDoneStep", "com.seldevia.operations.nodes.impl.DfCopyNode", "boolean:", "done:", "com.seldevia.fc.common.DfException:", "void"), 177);
        tjpHasDoneStep = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasDoneStep", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 196);
        tjpGetDelegate = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDelegate", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "", "com.seldevia.operations.impl.copy.CopyObjectHelper"), 207);
        // The constructor's part uses the "initialization" kind and makeConstructorSig, while
        // every other part is "method-execution" with makeMethodSig.
        tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.nodes.impl.DfCopyNode", "com.seldevia.operations.IDfOperation:", "oOper:", "com.seldevia.fc.common.DfException:"), 212);
        tjpGetNewObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObject", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 37);
        tjpGetNewObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectName", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 47);
        tjpSetNewObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.nodes.impl.DfCopyNode", "java.lang.String:", "strObjectName:", "com.seldevia.fc.common.DfException:", "void"), 52);
        tjpGetEffectiveObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEffectiveObject", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 66);
        tjpGetNewObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectId", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 87);
        tjpSetNewObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectId", "com.seldevia.operations.nodes.impl.DfCopyNode", "com.seldevia.fc.common.IDfId:", "oId:", "com.seldevia.fc.common.DfException:", "void"), 93);
        tjpGetOperationObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperationObject", "com.seldevia.operations.nodes.impl.DfCopyNode", "", "", "", "com.seldevia.operations.impl.DfOperationObject"), 99);
        tjpSetOperationObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperationObject", "com.seldevia.operations.nodes.impl.DfCopyNode", "com.seldevia.operations.impl.DfOperationObject:", "oOpObject:", "", "void"), 104);
    }

    /**
     * Holds the new object's id and name for this node. The constructor creates it, and
     * setOperationObject can swap it, which changes what getNewObjectId, getNewObject and
     * getNewObjectName return.
     */
    private DfCopyOperationObject m_oOpObject;
    /**
     * Stays null until setVirtualDocumentNode is called; within this class it is only read back by
     * getVirtualDocumentNode.
     */
    private IDfVirtualDocumentNode m_vdocNode;
    /**
     * Final, so one helper is bound to this node for its whole life; it is built in the
     * constructor and handed out by getDelegate.
     */
    private final CopyObjectHelper m_delegate;

    /**
     * Each of these finals must be assigned exactly once in the static block above, or the class
     * does not compile.
     */
    private static final JoinPoint.StaticPart tjpConstructor;
    private static final JoinPoint.StaticPart tjpGetDelegate;
    private static final JoinPoint.StaticPart tjpGetDestinationFolderId;
    private static final JoinPoint.StaticPart tjpGetEffectiveDesinationFolderId;
    private static final JoinPoint.StaticPart tjpGetEffectiveObject;
    private static final JoinPoint.StaticPart tjpGetNewObject;
    private static final JoinPoint.StaticPart tjpGetNewObjectId;
    private static final JoinPoint.StaticPart tjpGetNewObjectName;
    private static final JoinPoint.StaticPart tjpGetOperationObject;
    private static final JoinPoint.StaticPart tjpGetVirtualDocumentNode;
    private static final JoinPoint.StaticPart tjpHasDoneStep;
    private static final JoinPoint.StaticPart tjpPopulateNodeFromPkgItem;
    private static final JoinPoint.StaticPart tjpSetDestinationFolderId;
    private static final JoinPoint.StaticPart tjpSetHasDoneStep;
    private static final JoinPoint.StaticPart tjpSetNewObjectId;
    private static final JoinPoint.StaticPart tjpSetNewObjectName;
    private static final JoinPoint.StaticPart tjpSetOperationObject;
    private static final JoinPoint.StaticPart tjpSetVirtualDocumentNode;

    public DfCopyNode(IDfOperation oOper)
            throws DfException {
        // super(oOper) runs before the traced try block, so a failure in the base constructor
        // never reaches the after-throwing hook below.
        super(oOper);
        // The join point starts as null and is built only by the first hook that runs, then reused
        // by the later hooks, so nothing is allocated while tracing is off.
        JoinPoint tjp = null;
        try {
            // The guard is evaluated again at each hook. If it changes during a call, only some of
            // the before, after-returning and after-throwing hooks fire for that call.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpConstructor, this, this, oOper);
                }
                // The before hook gets a join point carrying this node as both this and target,
                // plus the constructor argument.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {
                // The delegate is assigned before m_oOpObject, so anything the helper's
                // constructor reads back from this node sees m_oOpObject still unset.
                m_delegate = new CopyObjectHelper(this);
                // oOper is cast to IOperation for the operation object, so an operation that does
                // not implement it fails here with ClassCastException.
                m_oOpObject = new DfCopyOperationObject((IOperation) oOper);
                // Explicitly null, so getVirtualDocumentNode returns null until
                // setVirtualDocumentNode is called.
                m_vdocNode = null;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpConstructor, this, this, oOper);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpConstructor, this, this, oOper);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            // Java's precise rethrow lets this compile with only DfException declared, because thr
            // can only be DfException or an unchecked throwable.
            throw thr;
        }
    }

    /**
     * Returns the helper built in the constructor; the result is never null and never changes.
     */
    public CopyObjectHelper getDelegate() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetDelegate, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The value is captured first, so the after-returning hook sees exactly what the
            // caller gets.
            CopyObjectHelper result = m_delegate;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetDelegate, this, this);
                }
                // For methods that return a value, the after-returning hook receives that value;
                // void methods pass null instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetDelegate, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            // This method declares no checked exceptions, so only unchecked throwables can reach
            // this rethrow.
            throw thr;
        }
    }

    /**
     * The folder is not a field of this node. It is read from the operation cache using this node
     * as the key, so nodes in the same operation keep separate values.
     */
    public IDfId getDestinationFolderId()
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetDestinationFolderId, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // getOperationInternal() and its cache come from the base class; the value is whatever
            // setDestinationFolderId last stored for this node, or the cache's default.
            IDfId retVal;
            {retVal = getOperationInternal().getOperationCache().getDestinationFolderId(this);}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetDestinationFolderId, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, tjp);
            }
            return retVal;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetDestinationFolderId, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Writes the same cache entry that getDestinationFolderId reads. Nothing is checked here;
     * populateNodeFromPkgItem is the caller that skips null ids.
     */
    public void setDestinationFolderId(IDfId destinationFolderId)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetDestinationFolderId, this, this, destinationFolderId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {getOperationInternal().getOperationCache().setDestinationFolderId(this, destinationFolderId);}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetDestinationFolderId, this, this, destinationFolderId);
                }
                // A void method has no return value, so null is handed to the after-returning
                // hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetDestinationFolderId, this, this, destinationFolderId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Gives the folder this node's copy should go to: the per-node folder when set, otherwise the
     * folder set on the whole operation.
     */
    public IDfId getEffectiveDesinationFolderId()
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetEffectiveDesinationFolderId, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfId result;
            {
                // Goes through the traced getter, so with tracing on, this call shows up as a
                // nested trace inside this one.
                IDfId destFolderId = getDestinationFolderId();
                // A Java null and an id object whose isNull() is true both count as unset. For
                // example, no per-node folder makes the cache return null, and the operation's
                // folder is used. If both are unset, whatever the operation returns is passed
                // through.
                if ((destFolderId == null) || (destFolderId.isNull())) {
                    // getOperation() is cast to DfCopyOperation, so a node attached to any other
                    // operation type fails here with ClassCastException.
                    destFolderId = ((DfCopyOperation) getOperation()).getDestinationFolderId();
                }
                result = destFolderId;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetEffectiveDesinationFolderId, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetEffectiveDesinationFolderId, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Returns the copy once it exists, otherwise the source object, so callers get the most
     * current object for this node without checking which stage the copy has reached.
     */
    public IDfSysObject getEffectiveObject()
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetEffectiveObject, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfSysObject result;
            {
                // Before a new object id has been recorded, getNewObject returns null and the
                // source object from getObject() is used instead. After setNewObjectId, the copy
                // is returned.
                IDfSysObject sysobj = getNewObject();
                if (sysobj == null) {
                    sysobj = getObject();
                }
                result = sysobj;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetEffectiveObject, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetEffectiveObject, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Nothing is cached; each call reloads the copy from the session, using the id held in the
     * operation object.
     */
    public IDfSysObject getNewObject()
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObject, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfSysObject result;
            {
                // Only a Java null id skips the lookup and yields null; any other id goes to the
                // session, and the result is cast to IDfSysObject.
                IDfId oNewId = getNewObjectId();
                result = oNewId == null ? null : (IDfSysObject) getSession().getObject(oNewId);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObject, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObject, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    public IDfId getNewObjectId() throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObjectId, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Reads m_oOpObject directly, not through getOperationObject(), but both reach the
            // same object.
            IDfId retVal;
            {retVal = m_oOpObject.getNewObjectId();}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObjectId, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, tjp);
            }
            return retVal;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObjectId, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * The name is stored on the operation object, not on the node. It stays null or empty until
     * setNewObjectName stores a value, for example from a package item.
     */
    public String getNewObjectName()
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObjectName, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String retVal;
            {retVal = ((DfCopyOperationObject) getOperationObject()).getNewObjectName();}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObjectName, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retVal, tjp);
            }
            return retVal;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetNewObjectName, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * The field has the narrower DfCopyOperationObject type, but it is returned as
     * DfOperationObject to match the inherited signature; callers must cast to get copy-specific
     * accessors.
     */
    public DfOperationObject getOperationObject() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetOperationObject, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfCopyOperationObject result = m_oOpObject;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetOperationObject, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetOperationObject, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Returns exactly what setVirtualDocumentNode last stored, or null if it was never called.
     */
    public IDfVirtualDocumentNode getVirtualDocumentNode() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetVirtualDocumentNode, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfVirtualDocumentNode result = m_vdocNode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetVirtualDocumentNode, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpGetVirtualDocumentNode, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * The NodeHasDoneStep property, when present, overrides the operation object's done flag.
     */
    public boolean hasDoneStep()
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpHasDoneStep, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            boolean result;
            {
                // Checking the key first separates "not set" from "set to false". A stored false
                // is returned as is and never falls back to getIsDone().
                if (getProperties().containsProperty(
                        "NodeHasDoneStep")) {
                    result = getProperties().getBoolean(
                            "NodeHasDoneStep");
                } else {
                    // With no property, the answer comes from the operation object held by this
                    // node.
                    result = getOperationObject().getIsDone();
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The hook takes an Object, so the primitive result is boxed, and only when
                // tracing is on.
                Object boxed = Conversions.booleanObject(result);
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpHasDoneStep, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, tjp);
            }
            return result;
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpHasDoneStep, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Fills this node from a copy package item. Empty fields in the item leave the node's existing
     * values unchanged.
     */
    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpPopulateNodeFromPkgItem, this, this, pkgItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {super.populateNodeFromPkgItem(pkgItem);


                // The base population has already run. The item is now cast to IDfCopyPackageItem,
                // so a package item of any other type throws ClassCastException here.
                IDfCopyPackageItem copyItem = (IDfCopyPackageItem) pkgItem;


                IDfId destFolderId = copyItem.getDestinationFolderId();
                // A null folder in the item leaves the cached per-node folder unchanged, and
                // getEffectiveDesinationFolderId then falls back as usual.
                if (destFolderId != null) {
                    setDestinationFolderId(destFolderId);
                }

                String newObjectName = copyItem.getObjectName();


                // Both null and "" are skipped, so an empty name in the item never wipes a name
                // set earlier.
                if ((newObjectName != null) && (newObjectName.length() > 0)) {


                    setNewObjectName(newObjectName);
                }

                // These three helper calls all take the same copy item and run after the folder
                // and name are set, in this order: single-value, append repeating, replace
                // repeating.
                handleSingleValueAttrs(copyItem);

                handleAppendRepeatingAttrs(copyItem);
                handleReplaceRepeatingAttrs(copyItem);}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpPopulateNodeFromPkgItem, this, this, pkgItem);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpPopulateNodeFromPkgItem, this, this, pkgItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Clearing the flag also drops the property override. Setting it leaves the property alone,
     * and super.setHasDoneStep handles the rest.
     */
    public void setHasDoneStep(boolean done)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    // The primitive argument is boxed so it can be stored in the join point's
                    // argument list.
                    tjp = Factory.makeJP(tjpSetHasDoneStep, this, this, Conversions.booleanObject(done));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {if ((!done) && (getProperties().containsProperty("NodeHasDoneStep"))) {
                    // Removing the key makes hasDoneStep fall back to getIsDone(). For example,
                    // with the property true, setHasDoneStep(false) removes it, and the next
                    // hasDoneStep returns the operation object's flag.
                    getProperties().remove("NodeHasDoneStep");
                }

                // Runs after the property cleanup, so a false value reaches the base class only
                // once the override is gone.
                super.setHasDoneStep(done);}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetHasDoneStep, this, this, Conversions.booleanObject(done));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetHasDoneStep, this, this, Conversions.booleanObject(done));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * Stores the id in m_oOpObject. From then on, getNewObject loads the copy by this id, and
     * getEffectiveObject returns the copy instead of the source.
     */
    public void setNewObjectId(IDfId oId)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetNewObjectId, this, this, oId);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {m_oOpObject.setNewObjectId(oId);}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetNewObjectId, this, this, oId);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetNewObjectId, this, this, oId);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * The name is written to the operation object, not the node, through the same cast that
     * getNewObjectName uses to read it.
     */
    public void setNewObjectName(String strObjectName)
            throws DfException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetNewObjectName, this, this, strObjectName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {((DfCopyOperationObject) getOperationObject()).setNewObjectName(strObjectName);}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetNewObjectName, this, this, strObjectName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetNewObjectName, this, this, strObjectName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * The argument is cast to DfCopyOperationObject. A plain DfOperationObject throws
     * ClassCastException before the assignment, leaving the old object in place, and the
     * after-throwing hook sees that exception.
     */
    public void setOperationObject(DfOperationObject oOpObject) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetOperationObject, this, this, oOpObject);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {m_oOpObject = (DfCopyOperationObject) oOpObject;}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetOperationObject, this, this, oOpObject);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetOperationObject, this, this, oOpObject);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }

    /**
     * The value is stored without any check, and passing null clears the reference.
     */
    public void setVirtualDocumentNode(IDfVirtualDocumentNode vdocNode) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetVirtualDocumentNode, this, this, vdocNode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            {m_vdocNode = vdocNode;}
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetVirtualDocumentNode, this, this, vdocNode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable thr) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(tjpSetVirtualDocumentNode, this, this, vdocNode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, tjp);
            }
            throw thr;
        }
    }
}
