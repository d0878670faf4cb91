/*
 * Base for configuration objects stored as repository sys-objects: each save, check-in, destroy,
 * destroy-all-versions and prune request is wrapped in a small processable object and passed to
 * AcsConfigTransactionProcessor instead of running directly. A processable records the object's
 * session when it is built. Its process() refuses to run outside an active transaction, runs the
 * operation, then asks the subclass to updateChangeRecord. Save and check-in first require a
 * system administrator and a unique object name among objects of the same type, then call the
 * subclass's checkSize, and only then reach the DfSysObject implementation through private
 * super-calling helpers. Most methods also report before, after-returning and after-throwing
 * events to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfBusinessObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclasses supply two hooks. checkSize runs in Save and Checkin after the administrator and
 * uniqueness checks. updateChangeRecord runs after every successful operation, with the
 * processable's session. Subclasses may also override getObjectNameClause and
 * getUniqueAttributeName to change what checkDocbase treats as a duplicate and how it reports one.
 */
public abstract class DfBaseConfig extends DfSysObject implements IDfDynamicInheritance, IDfBusinessObject {
    /**
     * Returned unchanged by getVendorString and used nowhere else in this class.
     */
    private static final String COPYRIGHT = "Copyright © 1994-2009. Acme Software Ltd.  All Rights Reserved.";
    /**
     * getVersion and isCompatible each use their own "1.0" literal instead of this constant.
     * Changing the version therefore means editing the constant and both literals together, or
     * isCompatible will stop accepting what getVersion reports.
     */
    private static final String VERSION = "1.0";
    /**
     * Static join-point descriptors for the tracing calls, one per traced member of this class,
     * filled by the static block near the end when the class initializes, so they are set before
     * any constructor, method or static bridge can use them. Indices 0 to 15 belong to the
     * methods, 16 to 21 to the static invoke bridges, and 22 to the constructor. Each member must
     * pass its own index, or its trace events are reported under another member's signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;

    /**
     * The constructor has no work of its own beyond tracing. It reports object initialization
     * through descriptor 22 before and after an empty body, with this object as both the this and
     * the target of the join point.
     */
    public DfBaseConfig() {
        // The join point is built only when tracing is on, and at most once per call. Each advice
        // branch repeats the null check so that a later branch can still build it when tracing was
        // off at the earlier check and was switched on during the call.
        JoinPoint point = null;
        try {
            // BaseTracingAspect.ajc$if_0() is read again before each advice call rather than
            // cached. Each of the before, after-returning and after-throwing reports is therefore
            // made or skipped on its own.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Catching Throwable and rethrowing the same variable is allowed here because the
            // rethrow is precise: only what the try block can actually throw may leave. For this
            // constructor that means unchecked exceptions only, so no throws clause is needed and
            // the exception reaches the caller unchanged.
            throw e;
        }
    }

    /**
     * Does not save directly. It builds a Save processable, which records this object's session at
     * construction, and passes it to AcsConfigTransactionProcessor.process. The write itself lives
     * in Save.processImpl, which runs checkDocbase and checkSize before DfSysObject.doSave. A
     * duplicate name, a non-administrator user or a failed size check therefore leaves the object
     * unsaved.
     */
    @Override
    public void doSave(boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The traced arguments are packed into an Object array in declaration order,
                    // with the boolean boxed through Conversions.booleanObject. The same array is
                    // rebuilt in whichever advice branch first needs the point, because the point
                    // is created lazily.
                    point = Factory.makeJP(ajc$tjp_0, this, this,
                            new Object[]{Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The processable is created before the processor sees it, so its constructor reads
            // this object's session now, at the moment doSave is entered.
            IAcsConfigProcessable processable = new Save(saveLock, versionLabel, extendedArgs);
            AcsConfigTransactionProcessor.process(processable);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this,
                            new Object[]{Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                }
                // A void operation reports null as its returned value to the after-returning
                // advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this,
                            new Object[]{Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrown as is, so callers see the processor's own exception type, DfException or
            // unchecked, never a wrapper.
            throw e;
        }
    }

    /**
     * Same delegation as doSave, except that a result must come back out of the processable. The
     * Checkin object is kept in a typed local so that, once the processor returns, getNewId can
     * read the id that Checkin.processImpl stored from DfSysObject.doCheckin. If the processor
     * throws, the id is never read and the exception goes to the tracer and then to the caller.
     */
    @Override
    public IDfId doCheckin(boolean fRetainLock, String strVersionLabels, String strOldCompoundArchValue, String strOldSpecialAppValue, String strNewCompoundArchValue, String strNewSpecialAppValue, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this,
                            new Object[]{Conversions.booleanObject(fRetainLock), strVersionLabels,
                                    strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                    strNewSpecialAppValue, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Argument order here must match the Checkin constructor exactly. The five String
            // parameters share a type, so swapping two of them would compile yet pass the
            // compound-architecture and special-app values to the wrong slots.
            Checkin checkin = new Checkin(fRetainLock, strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs);
            AcsConfigTransactionProcessor.process(checkin);
            // Read only after process has returned. m_newId starts as null and is assigned solely
            // in Checkin.processImpl, so this returns null if that assignment never happened.
            IDfId newId = checkin.getNewId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this,
                            new Object[]{Conversions.booleanObject(fRetainLock), strVersionLabels,
                                    strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                    strNewSpecialAppValue, extendedArgs});
                }
                // The new id, not null, is what the after-returning advice receives for this
                // method.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newId, point);
            }
            return newId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this,
                            new Object[]{Conversions.booleanObject(fRetainLock), strVersionLabels,
                                    strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                    strNewSpecialAppValue, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps the request in a DestroyAllVersions processable, which forwards straight to
     * DfSysObject.doDestroyAllVersions. Unlike save and check-in, this path adds no administrator,
     * uniqueness or size check inside the processable. The transaction check and change record of
     * BaseProcessable.process still apply.
     */
    @Override
    public void doDestroyAllVersions(Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The single array argument is cast to Object so makeJP treats it as one
                    // argument rather than as the argument array itself.
                    point = Factory.makeJP(ajc$tjp_2, this, this, (Object) extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Typed as the interface because nothing is read back from this processable after
            // processing, unlike the check-in path.
            IAcsConfigProcessable processable = new DestroyAllVersions(extendedArgs);
            AcsConfigTransactionProcessor.process(processable);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, (Object) extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, (Object) extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps the destroy in a Destroy processable that carries the force flag through unchanged to
     * DfSysObject.doDestroy. As with the other destroy path, no name or administrator check is
     * made by the processable.
     */
    @Override
    public void doDestroy(boolean force, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With exactly two traced arguments, makeJP takes them as separate parameters
                    // instead of an array; force is boxed first.
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(force), extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IAcsConfigProcessable processable = new Destroy(force, extendedArgs);
            AcsConfigTransactionProcessor.process(processable);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(force), extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(force), extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps the prune in a Prune processable that passes keepSLabel unchanged to
     * DfSysObject.doPrune. The only work added around it is the transaction check and the change
     * record in BaseProcessable.process.
     */
    @Override
    public void doPrune(boolean keepSLabel, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(keepSLabel), extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IAcsConfigProcessable processable = new Prune(keepSLabel, extendedArgs);
            AcsConfigTransactionProcessor.process(processable);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(keepSLabel), extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(keepSLabel), extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the fixed string "1.0", reported to the after-returning advice before being
     * returned. isCompatible accepts exactly this string and nothing else.
     */
    public String getVersion() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String version = "1.0";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(version, point);
            }
            return version;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public String getVendorString() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String vendor = COPYRIGHT;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vendor, point);
            }
            return vendor;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Exact, case-sensitive comparison with "1.0": "1.0" gives true, while "1.00", "1" and " 1.0"
     * give false. The literal is the receiver of equals, so a null argument returns false instead
     * of throwing.
     */
    public boolean isCompatible(String s) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean equals = "1.0".equals(s);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, s);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(equals), point);
            }
            return equals;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Treats the requested feature as a substring of this object's type name. For a type named
     * "abc_config", "config" and "abc" are supported and "xyz" is not. An empty string matches any
     * type name because indexOf("") is 0. A null argument makes indexOf throw
     * NullPointerException, which the after-throwing advice sees before it propagates.
     */
    public boolean supportsFeature(String s) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, s);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String strFeatures = getTypeName();
            boolean supported = strFeatures.indexOf(s) > -1;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, s);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(supported), point);
            }
            return supported;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, s);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Runs before every save and check-in. It first requires a system administrator, then queries
     * for any other object of the same type that matches getObjectNameClause. This object's own id
     * is excluded so that re-saving an existing object does not collide with itself. A single
     * returned row is enough to fail with DFC_MUST_HAVE_UNIQUE; no further rows are read.
     */
    private void checkDocbase() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Obtained through getSessionThatNeedsToBeReleased and paired with releaseSession in
            // the outer finally. It is released on every exit, including when verifyUser, the
            // query or the uniqueness check throws.
            IDfSession session = getSessionThatNeedsToBeReleased();
            try {
                String typeName = getTypeName();
                // The administrator check comes first, so a user without that right gets
                // DFC_MUST_BE_SYS_ADMIN even when the name would also be a duplicate.
                verifyUser(session, typeName);
                // Example: for type name T, the default clause object_name='a' and own id I, the
                // statement reads select r_object_id from T where object_name='a' and
                // r_object_id<>'I'. The type name and clause are inserted as text, so an
                // overriding getObjectNameClause must return a complete condition that can sit
                // between where and and.
                String queryStr = "select r_object_id from " + typeName + " where " + getObjectNameClause()
                        + " and r_object_id<>'" + getObjectId().getId() + "'";
                IDfQuery query = new DfQuery();
                query.setDQL(queryStr);
                IDfCollection collection = null;
                try {
                    // The collection is closed in the inner finally, which runs before the outer
                    // finally releases the session, whether the check passes, throws
                    // DFC_MUST_HAVE_UNIQUE, or the execution itself fails.
                    collection = query.execute(session, 1003);
                    if (collection.next()) {
                        // The message arguments are the type name and getUniqueAttributeName(),
                        // which is DfDocbaseConstants.OBJECT_NAME unless overridden. The attribute
                        // name only appears in this message and does not shape the query above.
                        throw new DfAcsConfigException("DFC_MUST_HAVE_UNIQUE", new String[]{typeName, getUniqueAttributeName()});
                    }
                } finally {
                    if (collection != null) {
                        collection.close();
                    }
                }
            } finally {
                releaseSession(session);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Throws DfAcsConfigException with DFC_MUST_BE_SYS_ADMIN, naming the type, unless the
     * session's current user reports isSystemAdmin. It uses the session passed in by checkDocbase,
     * not the processable's session.
     */
    private void verifyUser(IDfSession session, String typeName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, session, typeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean isSystemAdmin = session.getUser(null).isSystemAdmin();
            if (!isSystemAdmin) {
                throw new DfAcsConfigException("DFC_MUST_BE_SYS_ADMIN", new String[]{typeName});
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, session, typeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this, session, typeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Deferred save that holds the doSave arguments until processImpl runs; the inherited
     * constructor records the session and extended arguments. As an inner class it acts on the
     * enclosing DfBaseConfig instance that created it, reached as DfBaseConfig.this.
     */
    private class Save extends BaseProcessable {
        private final boolean m_saveLock;
        private final String m_versionLabel;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;

        static {
            // Builds this class's two descriptors, one for processImpl and one for the
            // constructor. If Class.forName fails, rethrow passes the failure out of the static
            // initializer, where it surfaces as ExceptionInInitializerError and the class cannot
            // be used.
            try {
                Factory factory = new Factory("DfBaseConfig.java",
                        Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Save"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processImpl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Save", "", "", "com.seldevia.fc.common.DfException:", "void"), 219);
                ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Save", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:java.lang.String:[Ljava.lang.Object;:", "arg0:saveLock:versionLabel:extendedArgs:", ""), 213);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * super(extendedArgs) runs first, so the session is taken from the enclosing object before
         * these fields are set. The trace lists the enclosing instance as the first argument,
         * ahead of the doSave arguments.
         */
        Save(boolean saveLock, String versionLabel, Object[] extendedArgs) {
            super(extendedArgs);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.m_saveLock = saveLock;
                this.m_versionLabel = versionLabel;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Order matters: checkDocbase first (administrator and uniqueness), then the subclass
         * checkSize, and only when both pass the DfSysObject save. A throw from either check
         * leaves the object unsaved and propagates out of process, so updateChangeRecord is not
         * called either.
         */
        @Override
        protected void processImpl() throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DfBaseConfig.invokeCheckDocbase(DfBaseConfig.this);
                DfBaseConfig.this.checkSize();
                // Goes through invokeSuperDoSave to reach DfSysObject.doSave. Calling
                // DfBaseConfig.this.doSave instead would land back in the override above, build
                // another Save and hand it to the processor again, never reaching the actual
                // write.
                DfBaseConfig.invokeSuperDoSave(DfBaseConfig.this, this.m_saveLock, this.m_versionLabel, this.m_extendedArgs);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Deferred check-in carrying all six doCheckin arguments besides the extended arguments.
     * m_newId is its one mutable field: null until processImpl stores the id returned by the
     * DfSysObject check-in, then read by doCheckin through getNewId.
     */
    private class Checkin extends BaseProcessable {
        private final boolean m_fRetainLock;
        private IDfId m_newId;
        private final String m_strNewCompoundArchValue;
        private final String m_strNewSpecialAppValue;
        private final String m_strOldCompoundArchValue;
        private final String m_strOldSpecialAppValue;
        private final String m_strVersionLabels;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("DfBaseConfig.java",
                        Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Checkin"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processImpl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Checkin", "", "", "com.seldevia.fc.common.DfException:", "void"), 249);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getNewId", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Checkin", "", "", "", "com.seldevia.fc.common.IDfId"), 262);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Checkin", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "arg0:fRetainLock:strVersionLabels:strOldCompoundArchValue:strOldSpecialAppValue:strNewCompoundArchValue:strNewSpecialAppValue:extendedArgs:", ""), 239);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Copies each argument unchanged into its final field after the base constructor has
         * recorded the session. The parameter order mirrors doCheckin and invokeSuperDoCheckin.
         */
        Checkin(boolean fRetainLock, String strVersionLabels, String strOldCompoundArchValue, String strOldSpecialAppValue, String strNewCompoundArchValue, String strNewSpecialAppValue, Object[] extendedArgs) {
            super(extendedArgs);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(fRetainLock), strVersionLabels,
                                        strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                        strNewSpecialAppValue, extendedArgs});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.m_fRetainLock = fRetainLock;
                this.m_strVersionLabels = strVersionLabels;
                this.m_strOldCompoundArchValue = strOldCompoundArchValue;
                this.m_strOldSpecialAppValue = strOldSpecialAppValue;
                this.m_strNewCompoundArchValue = strNewCompoundArchValue;
                this.m_strNewSpecialAppValue = strNewSpecialAppValue;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(fRetainLock), strVersionLabels,
                                        strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                        strNewSpecialAppValue, extendedArgs});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(fRetainLock), strVersionLabels,
                                        strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                        strNewSpecialAppValue, extendedArgs});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Same guard order as Save.processImpl: uniqueness and administrator check, then size
         * check, then the superclass check-in. The returned id is stored only when
         * DfSysObject.doCheckin returns normally; if it throws, m_newId stays null.
         */
        @Override
        protected void processImpl() throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DfBaseConfig.invokeCheckDocbase(DfBaseConfig.this);
                DfBaseConfig.this.checkSize();
                // Uses the static bridge so the call reaches DfSysObject.doCheckin rather than the
                // doCheckin override, which would wrap the request in a new Checkin instead of
                // performing it.
                this.m_newId = DfBaseConfig.invokeSuperDoCheckin(DfBaseConfig.this, this.m_fRetainLock, this.m_strVersionLabels, this.m_strOldCompoundArchValue, this.m_strOldSpecialAppValue, this.m_strNewCompoundArchValue, this.m_strNewSpecialAppValue, this.m_extendedArgs);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Plain accessor for the id stored by processImpl. It returns null if processImpl has not
         * completed, or if it threw before the assignment.
         */
        IDfId getNewId() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfId newId = this.m_newId;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newId, point);
                }
                return newId;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Carries nothing beyond the extended arguments kept by BaseProcessable; its constructor does
     * nothing but trace.
     */
    private class DestroyAllVersions extends BaseProcessable {
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;

        static {
            try {
                Factory factory = new Factory("DfBaseConfig.java",
                        Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$DestroyAllVersions"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processImpl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$DestroyAllVersions", "", "", "com.seldevia.fc.common.DfException:", "void"), 283);
                ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$DestroyAllVersions", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:[Ljava.lang.Object;:", "arg0:extendedArgs:", ""), 279);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        DestroyAllVersions(Object[] extendedArgs) {
            super(extendedArgs);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, DfBaseConfig.this, extendedArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, DfBaseConfig.this, extendedArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this, DfBaseConfig.this, extendedArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Forwards straight to DfSysObject.doDestroyAllVersions through the static bridge, with
         * none of the checks that Save and Checkin perform first.
         */
        @Override
        protected void processImpl() throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DfBaseConfig.invokeSuperDoDestroyAllVersions(DfBaseConfig.this, this.m_extendedArgs);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Keeps the force flag from doDestroy until processImpl passes it on.
     */
    private class Destroy extends BaseProcessable {
        private final boolean m_force;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;

        static {
            try {
                Factory factory = new Factory("DfBaseConfig.java",
                        Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Destroy"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processImpl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Destroy", "", "", "com.seldevia.fc.common.DfException:", "void"), 297);
                ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Destroy", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:[Ljava.lang.Object;:", "arg0:force:extendedArgs:", ""), 292);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        Destroy(boolean force, Object[] extendedArgs) {
            super(extendedArgs);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(force), extendedArgs});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.m_force = force;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(force), extendedArgs});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(force), extendedArgs});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Passes the stored force flag and extended arguments to DfSysObject.doDestroy through the
         * bridge, with no name, administrator or size check before it.
         */
        @Override
        protected void processImpl() throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DfBaseConfig.invokeSuperDoDestroy(DfBaseConfig.this, this.m_force, this.m_extendedArgs);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Keeps the keepSLabel flag from doPrune until processImpl passes it on.
     */
    private class Prune extends BaseProcessable {
        private final boolean m_keepSLabel;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;

        static {
            try {
                Factory factory = new Factory("DfBaseConfig.java",
                        Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Prune"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "processImpl", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Prune", "", "", "com.seldevia.fc.common.DfException:", "void"), 313);
                ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$Prune", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:[Ljava.lang.Object;:", "arg0:keepSLabel:extendedArgs:", ""), 308);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        Prune(boolean keepSLabel, Object[] extendedArgs) {
            super(extendedArgs);
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(keepSLabel), extendedArgs});
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.m_keepSLabel = keepSLabel;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(keepSLabel), extendedArgs});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this,
                                new Object[]{DfBaseConfig.this, Conversions.booleanObject(keepSLabel), extendedArgs});
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Passes the stored flag and extended arguments to DfSysObject.doPrune through the bridge,
         * with no name, administrator or size check before it.
         */
        @Override
        protected void processImpl() throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                DfBaseConfig.invokeSuperDoPrune(DfBaseConfig.this, this.m_keepSLabel, this.m_extendedArgs);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Shared skeleton for the five operations. The constructor fixes the session and extended
     * arguments, and process() enforces an active transaction and the change-record step after the
     * work, so subclasses only fill in processImpl. process is final, so no operation can skip the
     * transaction check or the change record.
     */
    private abstract class BaseProcessable implements IAcsConfigProcessable {
        /**
         * Protected so subclasses can pass it through to the superclass operation. It holds the
         * caller's array reference as received.
         */
        protected final Object[] m_extendedArgs;
        /**
         * Taken from the enclosing object at construction and used both for the transaction check
         * and for updateChangeRecord. Both therefore act on the same session object even if the
         * enclosing object later returns a different one.
         */
        private final IDfSession m_session;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            try {
                Factory factory = new Factory("DfBaseConfig.java",
                        Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$BaseProcessable"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "process", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$BaseProcessable", "", "", "com.seldevia.fc.common.DfException:", "void"), 330);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$BaseProcessable", "", "", "", "com.seldevia.fc.client.IDfSession"), 340);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig$BaseProcessable", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:[Ljava.lang.Object;:", "arg0:extendedArgs:", ""), 323);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Performs the operation itself. It is called only from process, after the transaction
         * check, and its exceptions skip the change record.
         */
        protected abstract void processImpl() throws DfException;

        /**
         * Runs as the first step of every subclass constructor, so getSession() is read on the
         * enclosing object before any subclass field is assigned.
         */
        BaseProcessable(Object[] extendedArgs) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, DfBaseConfig.this, extendedArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                this.m_session = DfBaseConfig.this.getSession();
                this.m_extendedArgs = extendedArgs;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, DfBaseConfig.this, extendedArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this, DfBaseConfig.this, extendedArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Rejects the call with an unchecked DfRuntimeException, DFC_ACS_NO_TX, when the recorded
         * session has no active transaction, before any check or write happens. After processImpl
         * returns normally, it calls updateChangeRecord with the same session. If processImpl
         * throws, the change record is skipped and the exception passes to the tracer and then to
         * the caller.
         */
        @Override
        public final void process() throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (!this.m_session.isTransactionActive()) {
                    throw new DfRuntimeException("DFC_ACS_NO_TX");
                }
                processImpl();
                // A throw here still propagates out of process even though processImpl has already
                // completed its operation within the transaction.
                DfBaseConfig.this.updateChangeRecord(this.m_session);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Returns the session recorded at construction, the same one process checks and passes to
         * updateChangeRecord, rather than asking the enclosing object again.
         */
        @Override
        public IDfSession getSession() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfSession session = this.m_session;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, point);
                }
                return session;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Default uniqueness condition: object_name equal to this object's name. The name goes through
     * DfUtil.escapeQuotedString before being wrapped in single quotes, so for a name a the result
     * is object_name='a'. An override must return a full condition, because checkDocbase inserts
     * it between where and and.
     */
    protected String getObjectNameClause() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String objectName = getObjectName();
            String str = "object_name='" + DfUtil.escapeQuotedString(objectName) + "'";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Names the attribute reported in the DFC_MUST_HAVE_UNIQUE message. Overriding it changes only
     * that message, so it should stay consistent with getObjectNameClause, which decides what
     * actually counts as a duplicate.
     */
    protected String getUniqueAttributeName() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String str = DfDocbaseConstants.OBJECT_NAME;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Reads an integer attribute as an on/off value. Any positive value means enabled, so 1 and 5
     * are enabled while 0 and every negative value are not.
     */
    protected boolean isAttrEnabled(String attributeName) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, attributeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean enabled = getInt(attributeName) > 0;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, attributeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(enabled), point);
            }
            return enabled;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this, attributeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Enabling sets the lowest bit and keeps every other bit. Disabling writes 0, clearing the
     * whole value and not just that bit. Example: a stored 4 becomes 5 when enabled and 0 when
     * disabled, and a stored 0 becomes 1 when enabled.
     */
    protected void setAttrEnabled(String attributeName, boolean isEnabled) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, attributeName, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The stored value is read only on the enable branch; the disable branch overwrites it
            // without looking.
            setInt(attributeName, isEnabled ? getInt(attributeName) | 1 : 0);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, attributeName, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, attributeName, Conversions.booleanObject(isEnabled));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Enabling ORs mask + 1 into the stored value, while disabling ANDs the stored value with the
     * complement of mask, so the two branches work with different bit patterns. Example with a
     * stored 4 and mask 2: enabling gives 4 | 3 = 7, and disabling gives 4 & ~2 = 4. With a stored
     * 7 and mask 2, disabling gives 5. Unlike the two-argument form this one is public.
     */
    public void setAttrEnabled(String attributeName, boolean isEnabled, int mask) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this,
                            new Object[]{attributeName, Conversions.booleanObject(isEnabled), Conversions.intObject(mask)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The stored value is read once, and both branches compute the new value from this
            // single read.
            int capability = getInt(attributeName);
            // mask + 1 is int arithmetic and wraps: mask Integer.MAX_VALUE gives
            // Integer.MIN_VALUE, so enabling sets the sign bit. The stored value then becomes
            // negative, and isAttrEnabled reports it as disabled.
            setInt(attributeName, isEnabled ? (mask + 1) | capability : (~mask) & capability);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this,
                            new Object[]{attributeName, Conversions.booleanObject(isEnabled), Conversions.intObject(mask)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this,
                            new Object[]{attributeName, Conversions.booleanObject(isEnabled), Conversions.intObject(mask)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    static {
        // Fills every descriptor declared at the top of the class from a method or constructor
        // signature built by the factory. It runs once, at class initialization, before any
        // instance method or static bridge can be traced. A failure here goes through rethrow and
        // leaves the class unusable.
        try {
            Factory factory = new Factory("DfBaseConfig.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSave", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "boolean:java.lang.String:[Ljava.lang.Object;:", "saveLock:versionLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 26);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckin", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "fRetainLock:strVersionLabels:strOldCompoundArchValue:strOldSpecialAppValue:strNewCompoundArchValue:strNewSpecialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 39);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroyAllVersions", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 53);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroy", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 59);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doPrune", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "boolean:[Ljava.lang.Object;:", "keepSLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 65);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersion", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "", "", "", "java.lang.String"), 71);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVendorString", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "", "", "", "java.lang.String"), 76);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCompatible", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "java.lang.String:", "s:", "", "boolean"), 81);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "supportsFeature", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "java.lang.String:", "s:", "", "boolean"), 86);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getObjectNameClause", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 96);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getUniqueAttributeName", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 102);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "isAttrEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "boolean"), 107);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAttrEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "java.lang.String:boolean:", "attributeName:isEnabled:", "com.seldevia.fc.common.DfException:", "void"), 112);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAttrEnabled", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "java.lang.String:boolean:int:", "attributeName:isEnabled:mask:", "com.seldevia.fc.common.DfException:", "void"), 126);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkDocbase", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "", "", "com.seldevia.fc.common.DfException:", "void"), 163);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyUser", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:typeName:", "com.seldevia.fc.common.DfException:", "void"), 201);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:", "x0:", "com.seldevia.fc.common.DfException:", "void"), 21);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$101", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:java.lang.String:[Ljava.lang.Object;:", "x0:x1:x2:x3:", "com.seldevia.fc.common.DfException:", "void"), 21);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$201", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "x0:x1:x2:x3:x4:x5:x6:x7:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 21);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$301", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:[Ljava.lang.Object;:", "x0:x1:", "com.seldevia.fc.common.DfException:", "void"), 21);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$401", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:[Ljava.lang.Object;:", "x0:x1:x2:", "com.seldevia.fc.common.DfException:", "void"), 21);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$501", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig:boolean:[Ljava.lang.Object;:", "x0:x1:x2:", "com.seldevia.fc.common.DfException:", "void"), 21);
            ajc$tjp_22 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.DfBaseConfig", "", "", ""), 319);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Subclass hook run by Save and Checkin after checkDocbase and before the superclass write. A
     * throw here stops the save or check-in and skips the change record.
     */
    protected abstract void checkSize() throws DfException;

    /**
     * Subclass hook that BaseProcessable.process calls with the processable's session after each
     * successful save, check-in, destroy, destroy-all-versions or prune.
     */
    protected abstract void updateChangeRecord(IDfSession session) throws DfException;

    // Traced static bridges through which the inner processables reach checkDocbase() and the superclass operations.
    static void invokeCheckDocbase(DfBaseConfig config) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A static bridge has no this or target, hence the two nulls; the config
                    // instance appears only as the traced argument.
                    point = Factory.makeJP(ajc$tjp_16, null, null, config);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The private checkDocbase is reached from the inner processables only through this
            // bridge.
            config.checkDocbase();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, null, null, config);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, null, null, config);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to superDoSave, which calls DfSysObject.doSave directly and so bypasses the
     * wrapping doSave override. Within this class it is called only from Save.processImpl, after
     * the uniqueness and size checks.
     */
    static void invokeSuperDoSave(DfBaseConfig config, boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, null, null,
                            new Object[]{config, Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If the superclass save throws, the exception is reported here, then again in
            // Save.processImpl and process, before leaving the processor.
            config.superDoSave(saveLock, versionLabel, extendedArgs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, null, null,
                            new Object[]{config, Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, null, null,
                            new Object[]{config, Conversions.booleanObject(saveLock), versionLabel, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the id from the DfSysObject check-in unchanged, after reporting it to the
     * after-returning advice. Checkin.processImpl stores it as m_newId.
     */
    static IDfId invokeSuperDoCheckin(DfBaseConfig config, boolean fRetainLock, String strVersionLabels, String strOldCompoundArchValue, String strOldSpecialAppValue, String strNewCompoundArchValue, String strNewSpecialAppValue, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, null, null,
                            new Object[]{config, Conversions.booleanObject(fRetainLock), strVersionLabels,
                                    strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                    strNewSpecialAppValue, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfId id = config.superDoCheckin(fRetainLock, strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, null, null,
                            new Object[]{config, Conversions.booleanObject(fRetainLock), strVersionLabels,
                                    strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                    strNewSpecialAppValue, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(id, point);
            }
            return id;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, null, null,
                            new Object[]{config, Conversions.booleanObject(fRetainLock), strVersionLabels,
                                    strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue,
                                    strNewSpecialAppValue, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to superDoDestroyAllVersions so the DfSysObject version runs instead of the
     * wrapping override; used only by DestroyAllVersions.processImpl.
     */
    static void invokeSuperDoDestroyAllVersions(DfBaseConfig config, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, null, null, config, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            config.superDoDestroyAllVersions(extendedArgs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, null, null, config, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, null, null, config, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards force and the extended arguments to superDoDestroy so the DfSysObject version runs
     * instead of the wrapping override; used only by Destroy.processImpl.
     */
    static void invokeSuperDoDestroy(DfBaseConfig config, boolean force, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, null, null,
                            new Object[]{config, Conversions.booleanObject(force), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            config.superDoDestroy(force, extendedArgs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, null, null,
                            new Object[]{config, Conversions.booleanObject(force), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, null, null,
                            new Object[]{config, Conversions.booleanObject(force), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards keepSLabel and the extended arguments to superDoPrune so the DfSysObject version
     * runs instead of the wrapping override; used only by Prune.processImpl.
     */
    static void invokeSuperDoPrune(DfBaseConfig config, boolean keepSLabel, Object[] extendedArgs) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, null, null,
                            new Object[]{config, Conversions.booleanObject(keepSLabel), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            config.superDoPrune(keepSLabel, extendedArgs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, null, null,
                            new Object[]{config, Conversions.booleanObject(keepSLabel), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, null, null,
                            new Object[]{config, Conversions.booleanObject(keepSLabel), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable leaves exactly as it
        // is, checked or not. The static blocks write throw rethrow(...) so that their catch block
        // ends in a throw, which lets every final descriptor field count as assigned on each
        // normal path.
        throw (T) thrown;
    }

    /**
     * This helper and the four below it are the only places in this class that call the
     * DfSysObject versions with super. The static bridges go through them because calling the
     * public overrides would re-enter the processable wrapping.
     */
    private void superDoSave(boolean saveLock, String versionLabel, Object[] extendedArgs) throws DfException {
        super.doSave(saveLock, versionLabel, extendedArgs);
    }

    /**
     * Returns the id produced by DfSysObject.doCheckin unchanged; this id is what doCheckin
     * finally hands back to its caller.
     */
    private IDfId superDoCheckin(boolean fRetainLock, String strVersionLabels, String strOldCompoundArchValue, String strOldSpecialAppValue, String strNewCompoundArchValue, String strNewSpecialAppValue, Object[] extendedArgs)
            throws DfException {
        return super.doCheckin(fRetainLock, strVersionLabels, strOldCompoundArchValue, strOldSpecialAppValue, strNewCompoundArchValue, strNewSpecialAppValue, extendedArgs);
    }

    /**
     * Calls DfSysObject.doDestroyAllVersions with the extended arguments as received by the
     * processable.
     */
    private void superDoDestroyAllVersions(Object[] extendedArgs) throws DfException {
        super.doDestroyAllVersions(extendedArgs);
    }

    /**
     * Calls DfSysObject.doDestroy with the force flag and extended arguments as received by the
     * processable.
     */
    private void superDoDestroy(boolean force, Object[] extendedArgs) throws DfException {
        super.doDestroy(force, extendedArgs);
    }

    /**
     * Calls DfSysObject.doPrune with the keepSLabel flag and extended arguments as received by the
     * processable.
     */
    private void superDoPrune(boolean keepSLabel, Object[] extendedArgs) throws DfException {
        super.doPrune(keepSLabel, extendedArgs);
    }
}
