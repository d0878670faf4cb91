/*
 * Represents one file of a content package in one of two modes, fixed by the constructor used. In
 * local mode every file operation is forwarded to a wrapped IDfFile. In remote mode the object
 * instead collects ACS requests for where the content can be fetched, and the first request added
 * fixes the content and resource fork identifiers. A remote instance can also be marked as needing
 * a resource fork, after which Mac type and creator may be set; with assertions on, those
 * accessors fail unless that order is kept. Every public method and constructor except hashCode
 * runs inside the same tracing hooks, and the static initializer builds the signature objects
 * those hooks receive.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifier;
import com.seldevia.fc.client.acs.impl.common.request.impl.ContentIdentifierFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Fields split by mode: m_localFile serves local mode, while m_remoteLocations,
 * m_contentIdentifier and the resource fork and Mac fields serve remote mode. m_i18NSafeName is
 * used in either mode. Nothing outside the constructors writes m_isServerFileRemote, so an
 * instance never changes mode.
 */
public class DfServerFile
implements IDfServerFile {
    /**
     * Target of every path, existence, permission, URI and Mac resource path call. It is null on
     * instances from the no-argument constructor, and only exists, equals and hashCode test for
     * that.
     */
    private IDfFile m_localFile;
    /**
     * True for remote, false for local. getRemoteLocations and addRemoteLocations throw
     * DfRuntimeException when it is false, and the resource fork and Mac accessors assert that it
     * is true.
     */
    private boolean m_isServerFileRemote;
    /**
     * Allocated only by the no-argument constructor, so it stays null on local instances. The mode
     * checks in getRemoteLocations and addRemoteLocations are what keep those instances from
     * reaching it.
     */
    private AcsEnumeration m_remoteLocations;
    /**
     * Stored and returned as given; no method in this class computes, checks or clears it.
     */
    private String m_i18NSafeName;
    /**
     * Starts false in both constructors. The Mac type and creator accessors assert that it is
     * true, so it must be set before them.
     */
    private boolean m_isNeedsResourceForkCreation;
    /**
     * Mac type string, held only for remote instances flagged for resource fork creation while
     * assertions are on; with assertions off it can be written and read in any state.
     */
    private String m_macType;
    /**
     * Mac creator string, under the same conditions as m_macType and independent of it.
     */
    private String m_macCreator;
    /**
     * Derived from the first request given to addRemoteLocations and never replaced afterwards.
     * While it is null, both identifier getters return null.
     */
    private ContentIdentifier m_contentIdentifier;
    /**
     * Set in the static initializer to the negation of the class's desired assertion status. When
     * it is true every AssertionError check in the accessors is skipped, so those checks act only
     * when assertions are enabled for this class, for example with -ea.
     */
    private static final boolean assertionsOff;
    /**
     * One static join point descriptor per traced member, built once in the static initializer and
     * passed to Factory.makeJP whenever a hook fires. ajc$tjp_31 and ajc$tjp_32 belong to the two
     * constructors and the rest to methods. The suffix is only a key and does not follow
     * declaration order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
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
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Builds a remote instance: the location list starts empty, no resource fork is requested, and
     * m_localFile stays null, so the delegating file methods cannot be used on it.
     */
    public DfServerFile() {
        // The join point is created lazily, so Factory.makeJP runs only if some hook actually
        // fires. The first hook to fire creates it, and any later hook in the same call reuses it.
        JoinPoint constructorJp = null;
        try {
            // Each hook runs only while BaseTracingAspect.ajc$if_0() returns true. The test is
            // repeated before every hook, so within one call the before hook may run and the after
            // hook not, or the reverse.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructorJp == null) {
                    constructorJp = Factory.makeJP(ajc$tjp_31, this, this);
                }
                // The before hook runs ahead of any field assignment, so at that point the
                // instance's fields still hold their defaults.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructorJp);
            }
            // These assignments sit between the before and after-returning hooks, so a failure
            // while allocating the AcsEnumeration is reported to the after-throwing hook.
            this.m_isServerFileRemote = true;
            this.m_remoteLocations = new AcsEnumeration();
            this.m_isNeedsResourceForkCreation = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructorJp == null) {
                    constructorJp = Factory.makeJP(ajc$tjp_31, this, this);
                }
                // The constructor after-returning hook takes only the join point, while the method
                // hooks below also pass the return value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructorJp);
            }
            return;
        }
        catch (Throwable e) {
            // Any Throwable, checked or not, is first reported to the after-throwing hook and then
            // rethrown as the same object, so callers see exactly the original failure and its
            // stack trace.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructorJp == null) {
                    constructorJp = Factory.makeJP(ajc$tjp_31, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, constructorJp);
            }
            // Rethrowing the catch parameter compiles without a throws clause because Java types a
            // rethrown, unassigned catch parameter by the exceptions its try block can actually
            // throw.
            throw e;
        }
    }

    /**
     * Builds a local instance around the given file. There is no null check: a null file gives an
     * instance that is neither remote nor backed by a file, and equals and hashCode fall back to
     * identity for it.
     */
    public DfServerFile(IDfFile file) {
        JoinPoint constructorJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructorJp == null) {
                    // This join point also records the file argument, so the hooks can see what
                    // was wrapped.
                    constructorJp = Factory.makeJP(ajc$tjp_32, this, this, file);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructorJp);
            }
            this.m_localFile = file;
            // No AcsEnumeration is created here. The DfRuntimeException checks in the location
            // methods are what keep this mode away from the null m_remoteLocations.
            this.m_isServerFileRemote = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructorJp == null) {
                    constructorJp = Factory.makeJP(ajc$tjp_32, this, this, file);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructorJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructorJp == null) {
                    constructorJp = Factory.makeJP(ajc$tjp_32, this, this, file);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, constructorJp);
            }
            throw e;
        }
    }

    /**
     * Reports the mode chosen at construction; the value never changes for an instance.
     */
    public boolean isServerFileRemote() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // The result is read into a local first, so the after-returning hook is given the same
            // value that is then returned.
            boolean flag = this.m_isServerFileRemote;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // The boolean is boxed with Conversions.booleanObject because the after-returning
                // hook takes the result as an Object.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), methodJp);
            }
            return flag;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the ACS requests added through addRemoteLocations, for remote instances only.
     */
    public IDfEnumeration getRemoteLocations() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // A local instance has no location list, so the call fails here with
            // DfRuntimeException and never reaches the null m_remoteLocations.
            if (!this.m_isServerFileRemote) {
                throw new DfRuntimeException("Attempt to retrieve URL on the local file");
            }
            // Every call wraps the same AcsEnumeration. Its read position advances with
            // nextElement and is not reset here, so what a later call sees depends on how far
            // earlier reads went.
            DfEnumeration result = new DfEnumeration(this.m_remoteLocations);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // The after-returning hook receives the DfEnumeration itself, not the requests
                // inside it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Records whether a resource fork must be created. Call it with true before setMacType or
     * setMacCreator, because their assertions require the flag.
     */
    public void setNeedsResourceForkCreation(boolean needs) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(needs));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // With assertions on, a local instance fails here with AssertionError before the flag
            // changes. With them off, the flag is stored in either mode.
            if (!assertionsOff && !this.m_isServerFileRemote) {
                throw new AssertionError();
            }
            this.m_isNeedsResourceForkCreation = needs;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(needs));
                }
                // Void methods pass null to the after-returning hook in place of a result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(needs));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Reads the flag set by setNeedsResourceForkCreation.
     */
    public boolean isNeedsResourceForkCreation() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // This is the same remote-only assertion as the setter. With assertions off, a local
            // instance returns false unless the setter was called on it.
            if (!assertionsOff && !this.m_isServerFileRemote) {
                throw new AssertionError();
            }
            boolean result = this.m_isNeedsResourceForkCreation;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Stores the Mac type as given, with no format, length or null check.
     */
    public void setMacType(String macType) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_4, this, this, macType);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // Both conditions must hold when assertions are on. For example, a remote instance
            // whose flag is still false fails here, so the working order is the no-argument
            // constructor, then setNeedsResourceForkCreation(true), then setMacType.
            if (!assertionsOff && (!this.m_isServerFileRemote || !this.m_isNeedsResourceForkCreation)) {
                throw new AssertionError();
            }
            this.m_macType = macType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_4, this, this, macType);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_4, this, this, macType);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the stored Mac type, or null if setMacType was never called.
     */
    public String getMacType() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // Reading is held to the same precondition as writing. With assertions on, a local
            // instance or a remote one not flagged for a resource fork cannot read the value
            // either.
            if (!assertionsOff && (!this.m_isServerFileRemote || !this.m_isNeedsResourceForkCreation)) {
                throw new AssertionError();
            }
            String result = this.m_macType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Stores the Mac creator as given. It does not depend on setMacType, and the two can be called
     * in either order.
     */
    public void setMacCreator(String macCreator) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_6, this, this, macCreator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // This is the same gate as setMacType: remote mode and the resource fork flag must
            // both hold when assertions are enabled.
            if (!assertionsOff && (!this.m_isServerFileRemote || !this.m_isNeedsResourceForkCreation)) {
                throw new AssertionError();
            }
            this.m_macCreator = macCreator;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_6, this, this, macCreator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_6, this, this, macCreator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the stored Mac creator, or null until setMacCreator has been called.
     */
    public String getMacCreator() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // Held to the same assertion as the setter, so the getter and setter always agree on
            // when access is allowed.
            if (!assertionsOff && (!this.m_isServerFileRemote || !this.m_isNeedsResourceForkCreation)) {
                throw new AssertionError();
            }
            String result = this.m_macCreator;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Unlike the Mac accessors, this has no mode or flag check, so local and remote instances both
     * carry the name. It returns null until the setter is called.
     */
    public String getI18NSafeName() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // The value comes from this object alone; the wrapped local file is not consulted.
            String result = this.m_i18NSafeName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_8, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Overwrites any earlier value; null is accepted and stored.
     */
    public void setI18NSafeName(String i18NSafeName) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_9, this, this, i18NSafeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_i18NSafeName = i18NSafeName;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_9, this, this, i18NSafeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_9, this, this, i18NSafeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Appends one ACS request to the location list. On the first successful derivation it also
     * fixes the identifier object used by getContentIdentifier and getResourceForkIdentifier.
     */
    public void addRemoteLocations(IDfAcsRequest request) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_10, this, this, request);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // A local instance is rejected here with DfRuntimeException before the list or the
            // identifier is touched.
            if (!this.m_isServerFileRemote) {
                throw new DfRuntimeException("Attempt to add URL to the local file");
            }
            // Requests are kept in call order with no duplicate check, so adding the same request
            // twice makes it appear twice in the enumeration.
            this.m_remoteLocations.addRequest(request);
            // Only the first request sets the identifier: after adding r1 and then r2, both
            // identifier getters still read from the object derived from r1. If the factory
            // returns null, the next added request gets another try.
            if (this.m_contentIdentifier == null) {
                this.m_contentIdentifier = ContentIdentifierFactory.getContentIdentifier(request);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_10, this, this, request);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_10, this, this, request);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the content identifier string from the first request added, or null if none has been
     * added.
     */
    public String getContentIdentifier() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // This is always null for local instances, because only addRemoteLocations sets
            // m_contentIdentifier and it rejects local instances.
            String result = this.m_contentIdentifier == null ? null : this.m_contentIdentifier.getContentIdentifier();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the resource fork identifier string derived from the first request added, or null
     * before any request.
     */
    public String getResourceForkIdentifier() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // It reads from the same identifier object as getContentIdentifier, so both values
            // always come from the same request.
            String result = this.m_contentIdentifier == null ? null : this.m_contentIdentifier.getResourceForkIdentifier();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_12, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the wrapped file's name. m_localFile is not null-checked, so on an instance from the
     * no-argument constructor this throws NullPointerException, which passes through the
     * after-throwing hook to the caller.
     */
    public String getName() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // No name is cached here; each call asks the wrapped file again.
            String result = this.m_localFile.getName();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Passes the new name to the wrapped file. This class keeps no copy, so getName afterwards
     * reads back whatever the wrapped file now holds.
     */
    public void setName(String fileName) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_14, this, this, fileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.setName(fileName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_14, this, this, fileName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_14, this, this, fileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * The extension is read from the wrapped file, not derived from m_i18NSafeName or any field of
     * this class.
     */
    public String getExtension() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            String result = this.m_localFile.getExtension();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Forwards the new extension unchanged. Like the other path setters it needs an instance built
     * with an IDfFile.
     */
    public void setExtension(String newExtension) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_16, this, this, newExtension);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.setExtension(newExtension);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_16, this, this, newExtension);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_16, this, this, newExtension);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the wrapped file's directory. How it relates to the name and the full path is
     * decided by that file, not here.
     */
    public String getDirectory() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            String result = this.m_localFile.getDirectory();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_17, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Forwards the directory path to the wrapped file without validating it.
     */
    public void setDirectory(String dirPath) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_18, this, this, dirPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.setDirectory(dirPath);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_18, this, this, dirPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_18, this, this, dirPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the wrapped file's full path as that file reports it.
     */
    public String getFullPath() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            String result = this.m_localFile.getFullPath();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_19, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Forwards the full path. Any effect on the name, extension or directory getters comes from
     * the wrapped file, since this class stores none of them.
     */
    public void setFullPath(String filePath) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_20, this, this, filePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.setFullPath(filePath);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_20, this, this, filePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_20, this, this, filePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Returns the path separator reported by the wrapped file. There is no platform default to
     * fall back on, so it needs a local instance.
     */
    public String getSeparator() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            String result = this.m_localFile.getSeparator();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_21, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Reports whether the wrapped file exists.
     */
    public boolean exists() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // This is the only delegating method that checks m_localFile: the && skips the call
            // when the field is null, so a remote instance returns false instead of throwing.
            boolean result = this.m_localFile != null && this.m_localFile.exists();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Forwards the rename to the wrapped file. Any failure there goes through the after-throwing
     * hook and reaches the caller unchanged.
     */
    public void renameTo(String newPath) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_23, this, this, newPath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.renameTo(newPath);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_23, this, this, newPath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_23, this, this, newPath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Deletes through the wrapped file. Nothing in this object is cleared, and m_localFile still
     * refers to the same file object afterwards.
     */
    public void deleteFile() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.deleteFile();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_24, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Reports the wrapped file's read permission. There is no null guard like the one in exists,
     * so it needs a local instance.
     */
    public boolean canRead() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            boolean result = this.m_localFile.canRead();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_25, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Reports the wrapped file's write permission, under the same precondition as canRead.
     */
    public boolean canWrite() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            boolean result = this.m_localFile.canWrite();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_26, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Equality depends only on the wrapped local file. A remote instance, which has none, is equal
     * only to itself. Mode, locations, Mac fields and the safe name are ignored. Anything that is
     * not a DfServerFile is never equal to this object.
     */
    @Override
    public boolean equals(Object fileSpec) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_27, this, this, fileSpec);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            // When this instance wraps a file and the other does not, the wrapped file's equals is
            // called with null, and the result is whatever that method returns for a null
            // argument.
            boolean result = fileSpec instanceof DfServerFile && (this.m_localFile == null ? this == fileSpec : this.m_localFile.equals(((DfServerFile)fileSpec).m_localFile));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_27, this, this, fileSpec);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_27, this, this, fileSpec);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Kept consistent with equals by hashing the same wrapped local file, or this object's identity
     * for a remote instance. It has no tracing hooks, unlike the other methods.
     */
    @Override
    public int hashCode() {
        // System.identityHashCode ignores any hashCode override, which matches the reference test
        // that equals uses when m_localFile is null.
        return this.m_localFile == null ? System.identityHashCode(this) : this.m_localFile.hashCode();
    }

    /**
     * Returns the wrapped file's URI. It is the only method here that declares DfException, which
     * comes from the wrapped call and reaches the caller after the after-throwing hook.
     */
    public String getURI() throws DfException {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            String result = this.m_localFile.getURI();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_28, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Unlike setMacType, this goes to the wrapped file and has no assertion, so it needs a local
     * instance rather than a remote one flagged for resource fork creation.
     */
    public void setMacResourcePath(String macFilePath) {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_29, this, this, macFilePath);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            this.m_localFile.setMacResourcePath(macFilePath);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_29, this, this, macFilePath);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
            }
            return;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_29, this, this, macFilePath);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    /**
     * Reads the Mac resource path back from the wrapped file. No copy is kept in this class, so it
     * returns what that file holds.
     */
    public String getMacResourcePath() {
        JoinPoint methodJp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
            }
            String result = this.m_localFile.getMacResourcePath();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
            }
            return result;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (methodJp == null) {
                    methodJp = Factory.makeJP(ajc$tjp_30, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
            }
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original object is thrown as is. At the call sites T is inferred as RuntimeException, so
        // no checked exception needs declaring, and the RuntimeException return type lets callers
        // write throw sneakyThrow(x).
        throw (T) thrown;
    }

    static {
        // Each descriptor is built from string signatures giving modifiers, name, declaring type,
        // parameter types, parameter names, declared exceptions and return type. Parameter entries
        // end with a colon, and an empty string means none.
        try {
            // The Factory is keyed by the source file name and by this class, loaded by its binary
            // name through Class.forName; a failure there ends in the catch block below.
            Factory factory = new Factory("DfServerFile.java", Class.forName("com.seldevia.operations.contentpackage.impl.DfServerFile"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServerFileRemote", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 35);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteLocations", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 40);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRemoteLocations", "com.seldevia.operations.contentpackage.impl.DfServerFile", "com.seldevia.fc.client.acs.IDfAcsRequest:", "request:", "", "void"), 94);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentIdentifier", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 105);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResourceForkIdentifier", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 110);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 117);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "fileName:", "", "void"), 122);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtension", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 127);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExtension", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "newExtension:", "", "void"), 132);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirectory", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 137);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirectory", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "dirPath:", "", "void"), 142);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullPath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 147);
            // Assignments follow the string order of the suffixes, not their numeric order. Each
            // descriptor is still assigned exactly once, which the final fields require.
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNeedsResourceForkCreation", "com.seldevia.operations.contentpackage.impl.DfServerFile", "boolean:", "needs:", "", "void"), 48);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullPath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "filePath:", "", "void"), 152);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSeparator", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 157);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exists", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 162);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameTo", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "newPath:", "", "void"), 167);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFile", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "void"), 172);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canRead", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 177);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canWrite", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 182);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.Object:", "fileSpec:", "", "boolean"), 187);
            // This is the only method signature that lists a declared exception, matching the
            // throws clause of getURI.
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURI", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 204);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacResourcePath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "macFilePath:", "", "void"), 209);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNeedsResourceForkCreation", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "boolean"), 54);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourcePath", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 214);
            // The two constructor descriptors are of kind initialization rather than
            // method-execution, and the second lists the IDfFile parameter so hooks can report it.
            ajc$tjp_31 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", ""), 22);
            ajc$tjp_32 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfServerFile", "com.seldevia.operations.IDfFile:", "file:", ""), 29);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacType", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "macType:", "", "void"), 60);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacType", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 66);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacCreator", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "macCreator:", "", "void"), 72);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacCreator", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 78);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getI18NSafeName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "", "", "", "java.lang.String"), 84);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setI18NSafeName", "com.seldevia.operations.contentpackage.impl.DfServerFile", "java.lang.String:", "i18NSafeName:", "", "void"), 89);
            // The assertion status is read after all descriptors are built. Nothing in this class
            // reads assertionsOff before class initialization finishes.
            assertionsOff = !DfServerFile.class.desiredAssertionStatus();
        }
        catch (Throwable throwable) {
            // The throw makes the catch block end abruptly, which the compiler needs because the
            // static final fields are not assigned on this path. A failure that is not an Error
            // then reaches the first user of the class wrapped in ExceptionInInitializerError.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Append-only, single-pass cursor over ACS requests in which additions and reads may
     * interleave. It implements the raw Enumeration, so nextElement returns Object and callers
     * must cast to IDfAcsRequest.
     */
    private static class AcsEnumeration
    implements Enumeration {
        /**
         * Requests in insertion order; nothing removes entries from this list.
         */
        private List<IDfAcsRequest> m_acs;
        /**
         * Index of the next request nextElement returns. It only grows, so a request already
         * returned is never returned again by this instance.
         */
        private int m_index;
        /**
         * Join point descriptors for this nested class: ajc$tjp_0 to ajc$tjp_2 for its three
         * methods and ajc$tjp_3 for its constructor.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Package-private constructor, used only by DfServerFile's no-argument constructor.
         */
        AcsEnumeration() {
            JoinPoint constructorJp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constructorJp == null) {
                        constructorJp = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructorJp);
                }
                // The list starts empty and the cursor at 0, so hasMoreElements is false until
                // addRequest is called.
                this.m_acs = new ArrayList<IDfAcsRequest>();
                this.m_index = 0;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constructorJp == null) {
                        constructorJp = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructorJp);
                }
                return;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (constructorJp == null) {
                        constructorJp = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, constructorJp);
                }
                throw e;
            }
        }

        /**
         * Appends at the end of the list. Elements already read are unaffected, and the new one
         * becomes readable once the cursor reaches it.
         */
        public void addRequest(IDfAcsRequest request) {
            JoinPoint methodJp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_0, this, this, request);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
                }
                // There is no null check: ArrayList accepts null, so a null request is stored and
                // later returned by nextElement as null.
                this.m_acs.add(request);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_0, this, this, request);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, methodJp);
                }
                return;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_0, this, this, request);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
                }
                throw e;
            }
        }

        /**
         * Reports whether the cursor has not yet reached the current end of the list.
         */
        @Override
        public boolean hasMoreElements() {
            JoinPoint methodJp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
                }
                // The size is read on every call, so exhaustion is not final. For example, with
                // three requests and m_index at 3, 3 > 3 is false, but one more addRequest makes 4
                // > 3 true again.
                boolean result = this.m_acs.size() > this.m_index;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), methodJp);
                }
                return result;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
                }
                throw e;
            }
        }

        /**
         * Returns the request at the cursor and moves the cursor forward by one.
         */
        @Override
        public Object nextElement() {
            JoinPoint methodJp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(methodJp);
                }
                // Exhaustion is checked before reading, so the caller gets NoSuchElementException,
                // as the Enumeration contract expects, rather than the list's
                // IndexOutOfBoundsException.
                if (this.m_acs.size() <= this.m_index) {
                    throw new NoSuchElementException("No more elements left");
                }
                // Post-increment reads at the current index and then advances. With two requests,
                // the first call returns index 0, the second index 1, and m_index ends at 2, so a
                // third call throws.
                Object result = this.m_acs.get(this.m_index++);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, methodJp);
                }
                // The returned request is the same object that was added; nothing is copied or
                // wrapped on the way out.
                return result;
            }
            catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (methodJp == null) {
                        methodJp = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, methodJp);
                }
                throw e;
            }
        }

        static {
            // This is the same setup as the outer static block, with its own descriptors keyed to
            // the nested class.
            try {
                // Class.forName needs the binary name with the $ separator to load a nested class;
                // the dotted source form would not resolve.
                Factory factory = new Factory("DfServerFile.java", Class.forName("com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRequest", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "com.seldevia.fc.client.acs.IDfAcsRequest:", "request:", "", "void"), 237);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasMoreElements", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "", "", "", "boolean"), 242);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "nextElement", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "", "", "", "java.lang.Object"), 247);
                // Descriptor for this class's no-argument constructor; it is assigned last but is
                // fetched as ajc$tjp_3.
                ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfServerFile$AcsEnumeration", "", "", ""), 231);
            }
            catch (Throwable throwable) {
                // Calls the enclosing class's private sneakyThrow, which a nested class is allowed
                // to access. The throw keeps the final fields definitely assigned on every path
                // that completes normally.
                throw sneakyThrow(throwable);
            }
        }
    }
}
