/*
 * Performs checkout, checkin, branch, save-as-new, e-signature and rendition changes for a replica
 * sys object by working on its master, then bringing the replica back in line. Each public method
 * hands off to a private defaultImpl_ method. That method does the work between before,
 * after-returning and after-throwing calls into TracingAspect, all run only when
 * BaseTracingAspect's guard holds. Rendition adds and removes go to the master during a global
 * change and to the replica otherwise. Non-atomic replica-side adds are kept in a shared
 * RenditionAdderManager, which preGlobalChangeMasterSetup replays onto the master and then
 * empties.
 */
package com.seldevia.fc.client.distributed.replica.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.DfTypedObject;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.distributed.replica.IDfReplica;
import com.seldevia.fc.client.distributed.replica.ReplicaUnsupportedOperationException;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Takes getReplica, validateReplicaCurrent and the base preGlobalChangeMasterSetup from
 * ReplicaHelper. Every operation here reaches the master through getReplica().getMaster().
 */
public class ReplicaSysObjectHelper extends ReplicaHelper {
    /**
     * Holds the non-atomic rendition adders applied to the replica outside a global change.
     * doRemoveRendition drops matching entries, and preGlobalChangeMasterSetup applies all of them
     * to the master and then clears it. It is final and set once in the constructor, so its
     * entries live as long as this helper.
     */
    private final RenditionAdderManager m_addedRenditionManager;
    /**
     * Static join point descriptors, one per traced method plus one for the save-as-new functor's
     * construction. All are built once in the static block and shared by every instance, so each
     * call only pairs a descriptor with its own arguments.
     */
    private static final JoinPoint.StaticPart checkoutJoinPoint, checkinJoinPoint, isGlobalRenditionJoinPoint, constructorJoinPoint, saveAsNewJoinPoint, addRenditionJoinPoint, addContentSaverManagerJoinPoint, addRenditionInternalJoinPoint, removeRenditionJoinPoint, preGlobalChangeJoinPoint, branchJoinPoint, addESignatureJoinPoint, saveAsNewFunctorJoinPoint;

    /**
     * The replica is passed to the superclass first. Only then is the rendition manager created
     * through the traced hook, so the tracing join point can reference a fully set-up superclass.
     */
    public ReplicaSysObjectHelper(IReplica r) {
        super(r);
        m_addedRenditionManager = defaultImpl_constructorJP(r);
    }

    /**
     * Returns the id of the replica that matches the checked-out master, which can be a different
     * replica from this one.
     */
    public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs) throws DfException {
        return defaultImpl_doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedArgs);
    }

    /**
     * Returns the id of the replica mirroring the master produced by the checkin, not the master's
     * id.
     */
    public IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs) throws DfException {
        return defaultImpl_doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs);
    }

    /**
     * Returns the id that the master's saveAsNew produced in the target session taken from
     * extendedArgs.
     */
    public IDfId doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs) throws DfException {
        return defaultImpl_doSaveAsNew(shareContent, copyRelations, extendedArgs);
    }

    /**
     * Builds a file-based adder and routes it through addRenditionInternal, which decides whether
     * the master or the replica receives it.
     */
    public void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs) throws DfException {
        defaultImpl_doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, extendedArgs);
    }

    /**
     * Same routing as doAddRendition, but the content comes from a content saver manager and no
     * extended arguments are taken.
     */
    public void addContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        defaultImpl_addContentSaverManagerForRendition(contentSaverManager, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
    }

    /**
     * Shared entry for both add paths. It goes through the traced implementation so the routing
     * decision gets its own join point.
     */
    private void addRenditionInternal(ARenditionAdder ra) throws DfException {
        defaultImpl_addRenditionInternal(ra);
    }

    /**
     * A rendition is removed from the master during a global change and from the replica
     * otherwise. An atomic removal during a global change is refused.
     */
    public void doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic, Object[] extendedArgs) throws DfException {
        defaultImpl_doRemoveRendition(formatName, pageNumber, pageModifier, atomic, extendedArgs);
    }

    /**
     * Overrides the base setup so the recorded replica-side renditions are carried over to the
     * master as a global change begins.
     */
    @Override
    public void preGlobalChangeMasterSetup(IPersistentObject master) throws DfException {
        defaultImpl_preGlobalChangeMasterSetup(master);
    }

    /**
     * Returns the id of the replica for the branched master, found after the replica is refreshed.
     */
    public IDfId doBranch(String versionLabel, Object[] extendedArgs) throws DfException {
        return defaultImpl_doBranch(versionLabel, extendedArgs);
    }

    /**
     * Returns the id the master's addESignature hands back. Unlike checkout and branch, it does
     * not look up a replica id for it.
     */
    public IDfId doAddESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs) throws DfException {
        return defaultImpl_doAddESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs);
    }

    /**
     * Despite the method name, the answer comes from the content manager's isReplicaRendition
     * check on the format, page and modifier triple.
     */
    private boolean isGlobalRendition(String formatName, int pageNumber, String pageModifier) throws DfException {
        return defaultImpl_isGlobalRendition(formatName, pageNumber, pageModifier);
    }

    /**
     * Traces the helper's construction as an initialization join point and returns a new, empty
     * RenditionAdderManager. The constructor stores that manager in the final field.
     */
    private RenditionAdderManager defaultImpl_constructorJP(IReplica r) {
        JoinPoint point = null;
        try {
            // The same pattern repeats in every traced method: the aspect instance is fetched and
            // advice run only when this guard holds. With tracing off, no JoinPoint is built and
            // no arguments are boxed.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The JoinPoint is created lazily and at most once per call. The before,
                // after-returning and after-throwing blocks reuse whichever one was made first.
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this, r);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            RenditionAdderManager renditionAdderManager = new RenditionAdderManager();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this, r);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return renditionAdderManager;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(constructorJoinPoint, this, this, r);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing a caught Throwable is allowed here because Java's precise rethrow limits
            // it to what the try body can throw: DfException and unchecked exceptions.
            throw e;
        }
    }

    /**
     * Checks out the master rather than the replica. It then refreshes the replica and, if the
     * master hands back a new id, switches to the replica mapped to that id.
     */
    private IDfId defaultImpl_doCheckout(String versionLabel, String compoundArchValue, String specialAppValue, Object[] extendedArgs) throws DfException {
        // the join point reports the label as passed in, not the substituted one
        String requestedVersionLabel = versionLabel;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkoutJoinPoint, this, this, new Object[] {requestedVersionLabel, compoundArchValue, specialAppValue, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The replica is cast to ISysObject and then to IDfReplica below, so the replica
            // object must implement both interfaces.
            ISysObject rso = (ISysObject) getReplica();
            ISysObject mso = (ISysObject) getReplica().getMaster();
            // An empty or null label becomes "CURRENT" whenever the replica carries the CURRENT
            // label, so the master is checked out by that label; a label the caller names passes
            // through unchanged.
            if (StringUtil.isEmptyOrNull(versionLabel) && rso.findVersionLabel("CURRENT") >= 0) {
                versionLabel = "CURRENT";
            }
            // Starts from the master's own id. If checkoutEx throws, this value is never used; if
            // it succeeds, the variable holds whatever id checkoutEx returned.
            IDfId newMasterId = mso.getObjectId();
            try {
                // The disallow-relock flag is set only around checkoutEx. The finally block clears
                // it even when checkoutEx throws, so the master is never left with the flag set.
                mso.setDisallowRelockFlag(true);
                newMasterId = mso.checkoutEx(versionLabel, compoundArchValue, specialAppValue);
            } finally {
                mso.setDisallowRelockFlag(false);
            }
            ((IDfReplica) rso).refreshReplica(true, false, true);
            // The replica was refreshed just above. When checkoutEx returned an id other than the
            // master's, the session is asked for the replica of that new master; when the ids are
            // equal, the original replica is kept.
            if (!newMasterId.equals(mso.getObjectId())) {
                rso = (ISysObject) rso.getObjectSession().getReplicaForMaster(newMasterId);
            }
            // The id returned is the replica's, so callers stay on the replica side even when the
            // master's id changed.
            IDfId objectId = rso.getObjectId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkoutJoinPoint, this, this, new Object[] {requestedVersionLabel, compoundArchValue, specialAppValue, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, point);
            }
            return objectId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkoutJoinPoint, this, this, new Object[] {requestedVersionLabel, compoundArchValue, specialAppValue, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Checks in the master and then rebuilds the replica-side state on the replica that mirrors
     * the new master. It carries over any attribute values and extended data that were changed on
     * the old replica before the checkin.
     */
    private IDfId defaultImpl_doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkinJoinPoint, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Three checks run before any state is read or changed. A failing check throws before
            // checkinEx, leaving master and replica untouched.
            validateReplicaCurrent();
            getReplica().validateMasterAndReferenceVStamps();
            ISysObject rso = (ISysObject) getReplica();
            ISysObject mso = (ISysObject) getReplica().getMaster();
            // The no-transaction check is made after the replica and master references are
            // obtained but still before the checkin.
            getReplica().validateNoXact();
            // The current data and a clone of the extended data are captured before checkinEx and
            // the refresh. The refresh can reload the replica, and the clone keeps the pre-checkin
            // extended values independent of the replica's own object.
            ITypedData oldData = rso.getData(false);
            ITypedData oldExtendedData = (ITypedData) rso.getExtendedData().clone();
            // The checkin runs on the master with every caller argument passed through. keepLock
            // is boxed only for the join point's argument array.
            IDfId masterId = mso.checkinEx(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue);
            ((IDfReplica) rso).refreshReplica(true, false, true);
            // The reference for the new master id gives the mirror object id. That object is the
            // new replica whose id this method returns.
            IReference r = ReferenceFinder.getForReplicaMasterId(masterId, rso.getObjectSession());
            ISysObject newReplica = (ISysObject) rso.getObjectSession().getObject(r.getMirrorObjectId());
            // The new replica must be clean before the old values are copied in. If it is already
            // dirty, the checkin fails with IllegalStateException after the master has been
            // checked in.
            if (newReplica.isDirty()) {
                throw new IllegalStateException("Distributed checkin failed because new replica is dirty.");
            }
            // Only values marked modified on the old data are copied, and only when there are any.
            // For example, if one attribute was edited on the replica before checkin, just that
            // one is copied onto the new replica.
            if (oldData.isModified()) {
                ITypedData newData = newReplica.getData(true);
                newData.copyModifiedValuesFrom(oldData);
            }
            // The cloned extended data always replaces the new replica's, whether or not anything
            // changed. localSave then saves the replica locally, not through the master.
            newReplica.setExtendedData(oldExtendedData);
            ((IReplica) newReplica).localSave(false, null, DfTypedObject.NO_ARGS);
            IDfId objectId = newReplica.getObjectId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkinJoinPoint, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, point);
            }
            return objectId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(checkinJoinPoint, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads the replica's content manager and reports whether the format, page number and page
     * modifier name a replica rendition. pageNumber is boxed only for the tracing arguments.
     */
    private boolean defaultImpl_isGlobalRendition(String formatName, int pageNumber, String pageModifier) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isGlobalRenditionJoinPoint, this, this, new Object[] {formatName, Conversions.intObject(pageNumber), pageModifier});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ContentManager cm = ((ISysObject) getReplica()).getContentManager();
            boolean zIsReplicaRendition = cm.isReplicaRendition(formatName, pageNumber, pageModifier);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean result is boxed only inside the guard, for the after-returning
                // advice. The unboxed value is what the method returns.
                Object returned = Conversions.booleanObject(zIsReplicaRendition);
                if (point == null) {
                    point = Factory.makeJP(isGlobalRenditionJoinPoint, this, this, new Object[] {formatName, Conversions.intObject(pageNumber), pageModifier});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
            }
            return zIsReplicaRendition;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(isGlobalRenditionJoinPoint, this, this, new Object[] {formatName, Conversions.intObject(pageNumber), pageModifier});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Saves the master as a new object in a target session taken from extendedArgs. It then copies
     * the replica's modified values and extended data onto that new object and saves it. Returns
     * the new object's id.
     */
    private IDfId defaultImpl_doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(saveAsNewJoinPoint, this, this, new Object[] {Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Unlike checkin, save-as-new does not call validateReplicaCurrent. It checks version
            // stamps and the absence of a transaction, and fails before any work if either check
            // throws.
            getReplica().validateMasterAndReferenceVStamps();
            getReplica().validateNoXact();
            final ISysObject rso = (ISysObject) getReplica();
            final ISysObject mso = (ISysObject) getReplica().getMaster();
            // Both the target session and the keep-storage-areas flag come from extendedArgs
            // through DfSysObject helpers, so the same argument array controls where the copy
            // lands and how storage is handled.
            final ISession targetSession = DfSysObject.getTargetSession(rso, extendedArgs);
            final boolean keepStorageAreas = DfSysObject.getKeepStorageAreas(extendedArgs);
            // Old data and a clone of the extended data are taken from the replica before the
            // master is copied. They are final so the anonymous functor can capture them.
            final ITypedData oldData = rso.getData(false);
            final ITypedData oldExtendedData = (ITypedData) rso.getExtendedData().clone();
            // The work is wrapped in a TransactionalFunctor tied to targetSession. The master
            // copy, the value copying and the save all happen inside one evaluate call under that
            // wrapper.
            Functor potentiallyTransactionalProcessing = new TransactionalFunctor(targetSession, new Functor() {
                {
                    // This instance initializer only traces the functor's construction. Its join
                    // point arguments mirror the captured state: the outer helper, the master, the
                    // three flags, the target session and the two data objects.
                    JoinPoint functorPoint = null;
                    try {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (functorPoint == null) {
                                functorPoint = Factory.makeJP(saveAsNewFunctorJoinPoint, this, this, new Object[] {ReplicaSysObjectHelper.this, mso, Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), Conversions.booleanObject(keepStorageAreas), targetSession, oldData, oldExtendedData});
                            }
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(functorPoint);
                        }
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (functorPoint == null) {
                                functorPoint = Factory.makeJP(saveAsNewFunctorJoinPoint, this, this, new Object[] {ReplicaSysObjectHelper.this, mso, Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), Conversions.booleanObject(keepStorageAreas), targetSession, oldData, oldExtendedData});
                            }
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(functorPoint);
                        }
                    } catch (Throwable th) {
                        if (BaseTracingAspect.ajc$if_0()) {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (functorPoint == null) {
                                functorPoint = Factory.makeJP(saveAsNewFunctorJoinPoint, this, this, new Object[] {ReplicaSysObjectHelper.this, mso, Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), Conversions.booleanObject(keepStorageAreas), targetSession, oldData, oldExtendedData});
                            }
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, functorPoint);
                        }
                        throw th;
                    }
                }

                @Override
                public Object evaluate() throws DfException {
                    // The new object is fetched from targetSession, not the replica's session, so
                    // the modified values and extended data are applied to the copy in the session
                    // where it was created.
                    IDfId resultId = mso.saveAsNew(shareContent, copyRelations, keepStorageAreas, targetSession);
                    ISysObject result = (ISysObject) targetSession.getObject(resultId);
                    // As in checkin, only modified values are copied. An unmodified replica leaves
                    // the new object's attributes as saveAsNew produced them.
                    if (oldData.isModified()) {
                        ITypedData newData = result.getData(true);
                        newData.copyModifiedValuesFrom(oldData);
                    }
                    result.setExtendedData(oldExtendedData);
                    // A full save is used here, not a local replica save, because the result is
                    // the object saveAsNew created, not a replica.
                    result.save();
                    return resultId;
                }
            });
            // evaluate returns Object, so the id is cast back to IDfId. Any DfException from the
            // wrapped work reaches the outer catch and the after-throwing advice.
            IDfId result = (IDfId) potentiallyTransactionalProcessing.evaluate();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(saveAsNewJoinPoint, this, this, new Object[] {Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(saveAsNewJoinPoint, this, this, new Object[] {Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Wraps the file-based rendition arguments in a FileRenditionAdder and passes it to
     * addRenditionInternal. extendedArgs appear only in the tracing join point.
     */
    private void defaultImpl_doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addRenditionJoinPoint, this, this, new Object[] {fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The adder keeps every argument, so the same object can be applied to the replica now
            // and replayed onto the master later.
            FileRenditionAdder fra = new FileRenditionAdder(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName);
            addRenditionInternal(fra);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addRenditionJoinPoint, this, this, new Object[] {fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                // A void method has no value to report, so null is passed to the after-returning
                // advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addRenditionJoinPoint, this, this, new Object[] {fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same as defaultImpl_doAddRendition, except the content comes from a content saver manager
     * wrapped in a SaverRenditionAdder.
     */
    private void defaultImpl_addContentSaverManagerForRendition(IContentSaverManager contentSaverManager, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addContentSaverManagerJoinPoint, this, this, new Object[] {contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            SaverRenditionAdder sra = new SaverRenditionAdder(contentSaverManager, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch);
            addRenditionInternal(sra);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addContentSaverManagerJoinPoint, this, this, new Object[] {contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addContentSaverManagerJoinPoint, this, this, new Object[] {contentSaverManager, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sends a rendition adder to the master during a global change, or to the replica otherwise.
     * Each side refuses one flag combination, and the method records replica-side non-atomic adds
     * for a later replay.
     */
    private void defaultImpl_addRenditionInternal(ARenditionAdder ra) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addRenditionInternalJoinPoint, this, this, ra);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IReplica r = getReplica();
            // When no global change is active and the rendition is reported as global, the master
            // is fetched. The result is not kept, and isGlobalChange is read again below rather
            // than reusing this first result.
            if (!r.isGlobalChange() && isGlobalRendition(ra.getFormatName(), ra.getPageNumber(), ra.getPageModifier())) {
                r.getMaster();
            }
            if (r.isGlobalChange()) {
                // During a global change, an atomic add is refused with
                // ReplicaUnsupportedOperationException carrying the replica's id. A non-atomic add
                // is applied to the master.
                if (ra.isAtomic()) {
                    throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(r.getObjectId());
                }
                ra.addMaster((ISysObject) r.getMaster());
            } else {
                // Outside a global change, a batch add is refused. Any other add is applied to the
                // replica.
                if (ra.isBatch()) {
                    throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(r.getObjectId());
                }
                ra.addReplica((IReplicaSysObjectExtras) r);
                // Only non-atomic replica-side adds are recorded. For example, atomic=false and
                // batch=false with no global change applies the add to the replica and stores it
                // for preGlobalChangeMasterSetup. atomic=true applies it to the replica only.
                if (!ra.isAtomic()) {
                    m_addedRenditionManager.add(ra);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addRenditionInternalJoinPoint, this, this, ra);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addRenditionInternalJoinPoint, this, this, ra);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Removes a rendition from the master during a global change, or from the replica otherwise.
     * For non-atomic replica-side removals, it also forgets any recorded add for the same format,
     * page and modifier.
     */
    private void defaultImpl_doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeRenditionJoinPoint, this, this, new Object[] {formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IReplica r = getReplica();
            // This refusal is checked before any master fetch or removal, so an atomic removal
            // during a global change changes nothing.
            if (r.isGlobalChange() && atomic) {
                throw ReplicaUnsupportedOperationException.newReplciaUnsupporedOperationException(r.getObjectId());
            }
            // Same master fetch as in addRenditionInternal. The result is discarded, and the
            // global-change state is read again for the branch below.
            if (!r.isGlobalChange() && isGlobalRendition(formatName, pageNumber, pageModifier)) {
                r.getMaster();
            }
            // During a global change, the master's removeRenditionEx2 does the removal, and the
            // recorded adders are left as they are.
            if (r.isGlobalChange()) {
                ISysObject m = (ISysObject) r.getMaster();
                m.removeRenditionEx2(formatName, pageNumber, pageModifier, atomic);
            } else {
                ((IReplicaSysObjectExtras) r).localRemoveRenditionEx3(formatName, pageNumber, pageModifier, atomic);
                // Dropping the recorded entry keeps a later replay from re-adding a rendition the
                // caller removed. Atomic removals skip this step, matching the fact that atomic
                // adds are never recorded.
                if (!atomic) {
                    m_addedRenditionManager.remove(formatName, pageNumber, pageModifier);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeRenditionJoinPoint, this, this, new Object[] {formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(removeRenditionJoinPoint, this, this, new Object[] {formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Prepares the master for a global change in a fixed order. The base setup runs first, then
     * the recorded replica-side renditions are applied to the master.
     */
    private void defaultImpl_preGlobalChangeMasterSetup(IPersistentObject master) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(preGlobalChangeJoinPoint, this, this, master);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast is made before the base setup runs, so a master that is not an ISysObject
            // fails before any setup work is done.
            ISysObject m = (ISysObject) master;
            super.preGlobalChangeMasterSetup(master);
            // The manager is cleared after apply so the same renditions are not applied twice on a
            // later global change. The replica's content manager is then reset.
            m_addedRenditionManager.apply(m);
            m_addedRenditionManager.clear();
            ((ISysObject) getReplica()).resetContentManager();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(preGlobalChangeJoinPoint, this, this, master);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(preGlobalChangeJoinPoint, this, this, master);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Branches the master with the given label, refreshes the replica, and looks up the replica
     * for the branched master through the replica's session. That replica's id is returned.
     */
    private IDfId defaultImpl_doBranch(String versionLabel, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(branchJoinPoint, this, this, versionLabel, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IReplica r = getReplica();
            ISysObject m = (ISysObject) r.getMaster();
            // The refresh must come after the branch and before the lookup so the replica-side
            // view knows about the new master. extendedArgs are used only for tracing.
            IDfId masterBranchId = m.branch(versionLabel);
            r.refreshReplica(true, false, true);
            ISysObject replica = (ISysObject) r.getObjectSession().getReplicaForMaster(masterBranchId);
            IDfId objectId = replica.getObjectId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(branchJoinPoint, this, this, versionLabel, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectId, point);
            }
            return objectId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(branchJoinPoint, this, this, versionLabel, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds the electronic signature on the master with every string argument passed through, then
     * refreshes the replica.
     */
    private IDfId defaultImpl_doAddESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addESignatureJoinPoint, this, this, new Object[] {userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IReplica rso = getReplica();
            ISysObject mso = (ISysObject) rso.getMaster();
            // The master-side id is what this method returns. No replica lookup is made for it,
            // unlike checkout and branch.
            IDfId mId = mso.addESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2);
            rso.refreshReplica(true, false, true);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addESignatureJoinPoint, this, this, new Object[] {userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(mId, point);
            }
            return mId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(addESignatureJoinPoint, this, this, new Object[] {userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    static {
        // Builds every static join point descriptor once, using the method names, parameter types,
        // parameter names, exceptions and return types that the tracing advice reports.
        try {
            Factory factory = new Factory("ReplicaSysObjectHelper.java", ReplicaSysObjectHelper.class);
            // The first argument to makeMethodSig is the modifier flag: 1 for the public methods
            // and 2 for the private isGlobalRendition and addRenditionInternal.
            checkoutJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckout", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "versionLabel:compoundArchValue:specialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 34);
            checkinJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckin", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 60);
            isGlobalRenditionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isGlobalRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 218);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.distributed.replica.impl.IReplica:", "r:", ""), 222);
            saveAsNewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSaveAsNew", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "boolean:boolean:[Ljava.lang.Object;:", "shareContent:copyRelations:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 87);
            addRenditionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;:", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 119);
            addContentSaverManagerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addContentSaverManagerForRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:", "contentSaverManager:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:", "com.seldevia.fc.common.DfException:", "void"), 127);
            addRenditionInternalJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addRenditionInternal", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.distributed.replica.impl.ARenditionAdder:", "ra:", "com.seldevia.fc.common.DfException:", "void"), 133);
            removeRenditionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemoveRendition", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:int:java.lang.String:boolean:[Ljava.lang.Object;:", "formatName:pageNumber:pageModifier:atomic:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 158);
            preGlobalChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "preGlobalChangeMasterSetup", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "com.seldevia.fc.client.impl.IPersistentObject:", "master:", "com.seldevia.fc.common.DfException:", "void"), 185);
            branchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBranch", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:[Ljava.lang.Object;:", "versionLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 194);
            addESignatureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddESignature", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 207);
            // join point for constructing the anonymous functor used by doSaveAsNew
            Factory functorFactory = new Factory("ReplicaSysObjectHelper.java", Class.forName("com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper$1"));
            // The functor's class is loaded by its binary name with Class.forName. If that class
            // cannot be found, the ClassNotFoundException reaches the catch below and fails class
            // initialization.
            saveAsNewFunctorJoinPoint = functorFactory.makeSJP("initialization", functorFactory.makeConstructorSig("0", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper$1", "com.seldevia.fc.client.distributed.replica.impl.ReplicaSysObjectHelper:com.seldevia.fc.client.impl.ISysObject:boolean:boolean:boolean:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:", "arg0:arg1:arg2:arg3:arg4:arg5:arg6:arg7:", ""), 96);
        } catch (Throwable undeclared) {
            // Writing throw in front of the call shows this block ends abruptly, so the static
            // final fields count as definitely assigned even on the failure path.
            throw rethrow$(undeclared);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves this
        // method as is. The call site infers T as RuntimeException, so no throws clause is needed
        // there.
        throw (T) thrown;
    }
}
