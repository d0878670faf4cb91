/*
 * Works out which relationship roles a repository type name or a persistent object may fill, using
 * the relationship definitions that getAllRelationships() supplies, keyed by relationship name.
 * The public getQualifiedRoles and isQualifiedForRole methods reject null arguments and check that
 * a named relationship, and where given its role, is defined. They then hand off to private
 * helpers that test the source and the target side of each relationship through isQualifiedSource,
 * isQualifiedTarget, isCompatible and isInstanceOf, which asks the stored session about the type
 * hierarchy. A static isTimedOut compares the time since a last query with an expiry interval read
 * from DfPreferences. Every method except rethrow reports its entry, its result and any thrown
 * exception to TracingAspect, but only while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.IDfRelationshipRolePair;
import com.seldevia.fc.client.relationship.IDfRelationshipSchema;
import com.seldevia.fc.client.relationship.internal.DfRelationshipExceptions;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the session that all subtype checks run against. Subclasses are expected to supply the
 * relationship map through getAllRelationships(), which the validators, the role collectors and
 * isQualifiedForRole read again on every call.
 */
abstract class AbstractSchema implements IDfRelationshipSchema
{
    /**
     * Set once by the constructor, which rejects null, so every later call to isInstanceOf and
     * getSession can use it without a check.
     */
    private final IDfSession m_session;
    /**
     * 60 seconds times 1000 milliseconds. It turns the expiry interval, which preferences give in
     * minutes, into milliseconds.
     */
    private static final long MILLISECONDS_PER_MINUTE = 60000L;
    /**
     * True when assertions are off for this class. Each `!assertionsDisabled && condition` guard
     * below then skips its check, so those AssertionErrors can only occur when assertions are
     * enabled.
     */
    private static final boolean assertionsDisabled;
    /**
     * Each static part describes one traced method or the constructor. The static initializer
     * builds each one once, and Factory.makeJP pairs it with the live arguments whenever tracing
     * needs a join point.
     */
    private static final JoinPoint.StaticPart getQualifiedRolesTypeJp;
    private static final JoinPoint.StaticPart getQualifiedRolesTypeNameJp;
    private static final JoinPoint.StaticPart isQualifiedForRoleTypeNameRoleJp;
    private static final JoinPoint.StaticPart getQualifiedRolesObjectJp;
    private static final JoinPoint.StaticPart getQualifiedRolesObjectNameJp;
    private static final JoinPoint.StaticPart isQualifiedForRoleObjectNameRoleJp;
    private static final JoinPoint.StaticPart satisfiesConstraintsJp;
    private static final JoinPoint.StaticPart isCompatibleObjectRoleJp;
    private static final JoinPoint.StaticPart isCompatibleTypeRoleJp;
    private static final JoinPoint.StaticPart isInstanceOfJp;
    private static final JoinPoint.StaticPart getSessionJp;
    private static final JoinPoint.StaticPart isTimedOutJp;
    private static final JoinPoint.StaticPart validateRelationshipJp;
    private static final JoinPoint.StaticPart validateRelationshipRoleJp;
    private static final JoinPoint.StaticPart getQualifiedRolesInternalTypeJp;
    private static final JoinPoint.StaticPart getQualifiedRolesInternalObjectJp;
    private static final JoinPoint.StaticPart getExpirationIntervalMillisJp;
    private static final JoinPoint.StaticPart getElapsedTimeMillisJp;
    private static final JoinPoint.StaticPart isQualifiedInfoTypeRoleJp;
    private static final JoinPoint.StaticPart isQualifiedSourceInfoTypeJp;
    private static final JoinPoint.StaticPart isQualifiedTargetInfoTypeJp;
    private static final JoinPoint.StaticPart isQualifiedInfoObjectRoleJp;
    private static final JoinPoint.StaticPart isQualifiedSourceInfoObjectJp;
    private static final JoinPoint.StaticPart isQualifiedTargetInfoObjectJp;
    private static final JoinPoint.StaticPart isQualifiedFlagsJp;
    /**
     * Built with the "initialization" kind and a constructor signature, not as a method execution,
     * so the tracer can tell construction apart from method calls.
     */
    private static final JoinPoint.StaticPart constructorJp;
    
    /**
     * Rejects a null session so that every instance holds a usable one. The tracing "before" hook
     * still runs first, so even a rejected call gets recorded.
     */
    AbstractSchema(final IDfSession session) {
        // The join point is built lazily. The `point != null ? point : (point = ...)` pattern
        // below creates it at most once per call, and only if some tracing hook actually fires.
        JoinPoint point = null;
        try {
            // Tracing hooks run only while this condition holds. When tracing is off, no JoinPoint
            // object is ever allocated.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.constructorJp, this, this, session)));
            }
            // The NullPointerException is thrown inside the try block, so the afterThrowing hook
            // in the catch records it before it propagates.
            if (session == null) {
                throw new NullPointerException("session");
            }
            this.m_session = session;
            // A constructor has no return value, so the hook receives only the join point.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point != null ? point : (point = Factory.makeJP(AbstractSchema.constructorJp, this, this, session)));
            }
        }
        catch (Throwable t) {
            // The same Throwable is passed on unchanged after tracing, so callers see exactly what
            // the constructor threw.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.constructorJp, this, this, session)));
            }
            throw t;
        }
    }
    
    /**
     * Collects the roles that the given type name can fill, across every defined relationship. No
     * name is involved, so nothing is validated beyond the null check.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(final String type) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesTypeJp, this, this, type)));
            }
            if (type == null) {
                throw new NullPointerException("type");
            }
            // A null name tells the internal collector to scan all relationships instead of
            // looking up a single one.
            final List<IDfRelationshipRolePair> result = this.getQualifiedRolesInternal(type, null);
            if (BaseTracingAspect.ajc$if_0()) {
                // The list handed to the afterReturning hook is the same object that is returned
                // to the caller.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesTypeJp, this, this, type)));
            }
            return result;
        }
        catch (Throwable t) {
            // Exceptions from the role collection, including DfException from session type
            // lookups, are recorded here and then rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesTypeJp, this, this, type)));
            }
            throw t;
        }
    }
    
    /**
     * Same as the one-argument form, but limited to the relationship called name. An unknown name
     * fails instead of giving an empty list.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(final String type, final String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesTypeNameJp, this, this, type, name)));
            }
            // The type check comes before the name check, so when both are null the
            // NullPointerException names "type".
            if (type == null) {
                throw new NullPointerException("type");
            }
            if (name == null) {
                throw new NullPointerException("name");
            }
            // Validation runs before collecting. Without it, getQualifiedRolesInternal would
            // quietly return an empty list for a relationship that does not exist.
            this.validateRelationship(name);
            final List<IDfRelationshipRolePair> result = this.getQualifiedRolesInternal(type, name);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesTypeNameJp, this, this, type, name)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesTypeNameJp, this, this, type, name)));
            }
            throw t;
        }
    }
    
    /**
     * Answers whether the type name can fill one role of one named relationship. The call fails
     * with a DfException if the relationship or the role is not defined.
     */
    public boolean isQualifiedForRole(final String type, final String name, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedForRoleTypeNameRoleJp, this, this, new Object[] { type, name, role })));
            }
            // Null checks run in parameter order, so the first null argument is the one named in
            // the exception message.
            if (type == null) {
                throw new NullPointerException("type");
            }
            if (name == null) {
                throw new NullPointerException("name");
            }
            if (role == null) {
                throw new NullPointerException("role");
            }
            // The relationship is checked first, so an unknown name is reported as an undefined
            // relationship and never as an undefined role.
            this.validateRelationship(name);
            this.validateRelationshipRole(name, role);
            // get(name) returns a definition here because validateRelationship has just confirmed
            // the key. The role is non-null, so isQualified keeps only the side whose role
            // matches.
            final boolean result = this.isQualified(this.getAllRelationships().get(name), type, role);
            if (BaseTracingAspect.ajc$if_0()) {
                // The primitive result is boxed with Conversions.booleanObject because the tracing
                // hook takes an Object.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedForRoleTypeNameRoleJp, this, this, new Object[] { type, name, role })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedForRoleTypeNameRoleJp, this, this, new Object[] { type, name, role })));
            }
            throw t;
        }
    }
    
    /**
     * Same as the type-name form, but it tests a live persistent object, so object-based
     * compatibility applies, including the IDfRelatable requirement.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(final IDfPersistentObject object) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesObjectJp, this, this, object)));
            }
            // Null objects are rejected up front. Further down only assertions guard against null,
            // and those may be disabled.
            if (object == null) {
                throw new NullPointerException("object");
            }
            // A null name selects a scan over every relationship definition.
            final List<IDfRelationshipRolePair> result = this.getQualifiedRolesInternal(object, null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesObjectJp, this, this, object)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesObjectJp, this, this, object)));
            }
            throw t;
        }
    }
    
    /**
     * Limits the object-based search to one named relationship. An undefined name raises the
     * relationship-not-defined DfException.
     */
    public List<IDfRelationshipRolePair> getQualifiedRoles(final IDfPersistentObject object, final String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesObjectNameJp, this, this, object, name)));
            }
            if (object == null) {
                throw new NullPointerException("object");
            }
            if (name == null) {
                throw new NullPointerException("name");
            }
            // Without this check, an unknown name would give an empty list, which looks the same
            // as a defined relationship the object cannot join.
            this.validateRelationship(name);
            final List<IDfRelationshipRolePair> result = this.getQualifiedRolesInternal(object, name);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesObjectNameJp, this, this, object, name)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesObjectNameJp, this, this, object, name)));
            }
            throw t;
        }
    }
    
    /**
     * Answers whether the object can fill the given role of the named relationship. Both the
     * relationship and the role must be defined, or a DfException is thrown.
     */
    public boolean isQualifiedForRole(final IDfPersistentObject object, final String name, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedForRoleObjectNameRoleJp, this, this, new Object[] { object, name, role })));
            }
            if (object == null) {
                throw new NullPointerException("object");
            }
            if (name == null) {
                throw new NullPointerException("name");
            }
            if (role == null) {
                throw new NullPointerException("role");
            }
            // The name is validated first and then the role. With both defined, the map lookup
            // below cannot return null.
            this.validateRelationship(name);
            this.validateRelationshipRole(name, role);
            // The object-based isQualified is chosen here, so an object that is not IDfRelatable
            // is never qualified, whatever its type.
            final boolean result = this.isQualified(this.getAllRelationships().get(name), object, role);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedForRoleObjectNameRoleJp, this, this, new Object[] { object, name, role })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedForRoleObjectNameRoleJp, this, this, new Object[] { object, name, role })));
            }
            throw t;
        }
    }
    
    /**
     * Package-level check that returns true no matter what is passed. A null object or a null or
     * empty constraints list is accepted without any check, and the arguments only reach the
     * tracing hooks.
     */
    boolean satisfiesConstraints(final IDfRelationshipInfo info, final IDfPersistentObject object, final List<IDfConstraint> constraints) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.satisfiesConstraintsJp, this, this, new Object[] { info, object, constraints })));
            }
            // Constraints are not evaluated; every object is accepted.
            final boolean result = true;
            // The constant result is still reported to the tracer, so traces show the call like
            // any other check.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.satisfiesConstraintsJp, this, this, new Object[] { info, object, constraints })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.satisfiesConstraintsJp, this, this, new Object[] { info, object, constraints })));
            }
            throw t;
        }
    }
    
    /**
     * An object can fill a role only if it implements IDfRelatable. The role must then match the
     * source or target role of info, and the object must belong to that side's type; a null type
     * on a side accepts any relatable object there.
     */
    boolean isCompatible(final IDfRelationshipInfo info, final IDfPersistentObject object, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isCompatibleObjectRoleJp, this, this, new Object[] { info, object, role })));
            }
            // These assertion checks document that all three arguments must be non-null. When
            // assertions are off, a null info or role instead surfaces as a NullPointerException
            // inside the expression below.
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && object == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && role == null) {
                throw new AssertionError();
            }
            // Example: source role "a" with type T and target role "b" with no type. An
            // IDfRelatable object that is not a T gets false for "a" and true for "b", because the
            // null target type accepts it. If both roles share one name, either side can qualify
            // the object.
            final boolean result = object instanceof IDfRelatable && (info.getSourceRole().equals(role) && (info.getSourceType() == null || object.isInstanceOf(info.getSourceType())) || info.getTargetRole().equals(role) && (info.getTargetType() == null || object.isInstanceOf(info.getTargetType())));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isCompatibleObjectRoleJp, this, this, new Object[] { info, object, role })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isCompatibleObjectRoleJp, this, this, new Object[] { info, object, role })));
            }
            throw t;
        }
    }
    
    /**
     * Type-name form of isCompatible. It has no IDfRelatable test, since there is no object. Each
     * side's type is checked through isInstanceOf, which may ask the session.
     */
    boolean isCompatible(final IDfRelationshipInfo info, final String type, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isCompatibleTypeRoleJp, this, this, new Object[] { info, type, role })));
            }
            // The assertions state the preconditions. The private callers pass info and type
            // straight from their own asserted arguments and take role from info.
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && type == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && role == null) {
                throw new AssertionError();
            }
            // Example: source role "a" with type T, target role "b" with type U, type S a subtype
            // of U. Role "b" skips the source branch, then isInstanceOf(U, S) returns true. For
            // role "a", isInstanceOf(T, S) decides.
            final boolean result = info.getSourceRole().equals(role) && (info.getSourceType() == null || this.isInstanceOf(info.getSourceType(), type)) || info.getTargetRole().equals(role) && (info.getTargetType() == null || this.isInstanceOf(info.getTargetType(), type));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isCompatibleTypeRoleJp, this, this, new Object[] { info, type, role })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isCompatibleTypeRoleJp, this, this, new Object[] { info, type, role })));
            }
            throw t;
        }
    }
    
    /**
     * True when candidate names the same type as target or a subtype of it. Any DfException from
     * the session lookup is passed on to the caller.
     */
    boolean isInstanceOf(final String target, final String candidate) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isInstanceOfJp, this, this, target, candidate)));
            }
            if (!AbstractSchema.assertionsDisabled && target == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && candidate == null) {
                throw new AssertionError();
            }
            // The string comparison comes first and short-circuits, so matching names such as
            // ("T", "T") never reach the session. Only different names cost a getType lookup on
            // the repository session.
            final boolean result = target.equals(candidate) || this.m_session.getType(candidate).isSubTypeOf(target);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isInstanceOfJp, this, this, target, candidate)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isInstanceOfJp, this, this, target, candidate)));
            }
            throw t;
        }
    }
    
    /**
     * Package-level accessor for the session fixed at construction. It never returns null, because
     * the constructor rejects a null session.
     */
    IDfSession getSession() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getSessionJp, this, this)));
            }
            // The stored reference itself is returned. Callers share the session with this schema
            // rather than getting a copy.
            final IDfSession result = this.m_session;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(AbstractSchema.getSessionJp, this, this)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getSessionJp, this, this)));
            }
            throw t;
        }
    }
    
    /**
     * Static check of whether a cached result taken at lastQueryTime has expired. The comparison
     * is strict, so an elapsed time exactly equal to the interval does not count as expired.
     */
    static boolean isTimedOut(final Calendar lastQueryTime) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // In a static method there is no this, so the join point is built with null for
                // both the this and target arguments.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isTimedOutJp, null, null, lastQueryTime)));
            }
            // Example: an interval preference of 5 gives 300000 ms. A query 6 minutes old (360000
            // ms) times out; one 4 minutes old does not. With an interval of 0, any positive
            // elapsed time times out.
            final boolean result = getElapsedTimeMillis(lastQueryTime) > getExpirationIntervalMillis();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isTimedOutJp, null, null, lastQueryTime)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isTimedOutJp, null, null, lastQueryTime)));
            }
            throw t;
        }
    }
    
    /**
     * Throws the relationship-not-defined DfException unless getAllRelationships() has name as a
     * key. Callers use it to separate an unknown name from an empty result.
     */
    private void validateRelationship(final String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.validateRelationshipJp, this, this, name)));
            }
            if (!AbstractSchema.assertionsDisabled && name == null) {
                throw new AssertionError();
            }
            // containsKey is tested rather than get() != null, so a key that maps to a null value
            // still passes here.
            if (!this.getAllRelationships().containsKey(name)) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            // The method returns nothing, so null is passed to the afterReturning hook as the
            // result.
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point != null ? point : (point = Factory.makeJP(AbstractSchema.validateRelationshipJp, this, this, name)));
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.validateRelationshipJp, this, this, name)));
            }
            throw t;
        }
    }
    
    /**
     * Checks that role is the source role or the target role of the named relationship. The
     * relationship is looked up again, so this also works as a check on its own.
     */
    private void validateRelationshipRole(final String name, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.validateRelationshipRoleJp, this, this, name, role)));
            }
            if (!AbstractSchema.assertionsDisabled && name == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && role == null) {
                throw new AssertionError();
            }
            // A missing definition, or a key mapped to null, yields the same
            // relationship-not-defined error as validateRelationship.
            final IDfRelationshipInfo info = this.getAllRelationships().get(name);
            if (info == null) {
                throw DfRelationshipExceptions.relationshipNotDefined(name);
            }
            // role is the receiver of equals, so a null source or target role in the definition
            // just fails to match and does not throw.
            if (!role.equals(info.getSourceRole()) && !role.equals(info.getTargetRole())) {
                throw DfRelationshipExceptions.relationshipRoleNotDefined(name, role);
            }
            final Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point != null ? point : (point = Factory.makeJP(AbstractSchema.validateRelationshipRoleJp, this, this, name, role)));
            }
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.validateRelationshipRoleJp, this, this, name, role)));
            }
            throw t;
        }
    }
    
    /**
     * Builds a new list of role pairs for a type name. With a name, only that relationship is
     * checked; with null, every defined relationship is checked. Each qualifying side adds one
     * pair, so a relationship can add zero, one or two pairs.
     */
    private List<IDfRelationshipRolePair> getQualifiedRolesInternal(final String type, final String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesInternalTypeJp, this, this, type, name)));
            }
            // type is required. name may be null on purpose, since null is how callers ask for a
            // scan over all relationships.
            if (!AbstractSchema.assertionsDisabled && type == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && name == null && name != null) {
                throw new AssertionError();
            }
            // A fresh list is built on every call, so callers own the result and may change it
            // without touching the schema.
            final List<IDfRelationshipRolePair> roles = new ArrayList<IDfRelationshipRolePair>();
            if (name != null) {
                final IDfRelationshipInfo info = this.getAllRelationships().get(name);
                // An unknown name gives an empty list here. The public callers rule this out by
                // calling validateRelationship first.
                if (info != null) {
                    if (this.isQualifiedSource(info, type)) {
                        // The true flag marks the pair that was added after the source-side check.
                        roles.add(new RelationshipRolePair(info, true));
                    }
                    if (this.isQualifiedTarget(info, type)) {
                        // false marks the target-side pair. When a type qualifies for both sides,
                        // both pairs are added, source first.
                        roles.add(new RelationshipRolePair(info, false));
                    }
                }
            }
            else {
                // The pairs follow the iteration order of the map's values(), so the result order
                // depends on the map that getAllRelationships() returns.
                for (final IDfRelationshipInfo info : this.getAllRelationships().values()) {
                    if (this.isQualifiedSource(info, type)) {
                        roles.add(new RelationshipRolePair(info, true));
                    }
                    if (this.isQualifiedTarget(info, type)) {
                        roles.add(new RelationshipRolePair(info, false));
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesInternalTypeJp, this, this, type, name)));
            }
            return roles;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesInternalTypeJp, this, this, type, name)));
            }
            throw t;
        }
    }
    
    /**
     * Object-based twin of the type-name collector. It runs the same scan or single lookup, but
     * each side is tested with the object overloads, which require IDfRelatable and call the
     * object's own isInstanceOf.
     */
    private List<IDfRelationshipRolePair> getQualifiedRolesInternal(final IDfPersistentObject object, final String name) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesInternalObjectJp, this, this, object, name)));
            }
            if (!AbstractSchema.assertionsDisabled && object == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && name == null && name != null) {
                throw new AssertionError();
            }
            // A new list is built on every call, so the returned collection is never shared
            // between callers.
            final List<IDfRelationshipRolePair> roles = new ArrayList<IDfRelationshipRolePair>();
            if (name != null) {
                final IDfRelationshipInfo info = this.getAllRelationships().get(name);
                // An unknown name leaves the list empty. The public entry point has already
                // validated the name.
                if (info != null) {
                    if (this.isQualifiedSource(info, object)) {
                        // The source-side pair is added first. If the object also qualifies for
                        // the target side, a second pair for the same relationship follows.
                        roles.add(new RelationshipRolePair(info, true));
                    }
                    if (this.isQualifiedTarget(info, object)) {
                        roles.add(new RelationshipRolePair(info, false));
                    }
                }
            }
            else {
                // Each relationship is tested on both sides in turn. An object that qualifies
                // nowhere gets an empty list, not null.
                for (final IDfRelationshipInfo info : this.getAllRelationships().values()) {
                    if (this.isQualifiedSource(info, object)) {
                        roles.add(new RelationshipRolePair(info, true));
                    }
                    if (this.isQualifiedTarget(info, object)) {
                        roles.add(new RelationshipRolePair(info, false));
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roles, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesInternalObjectJp, this, this, object, name)));
            }
            return roles;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getQualifiedRolesInternalObjectJp, this, this, object, name)));
            }
            throw t;
        }
    }
    
    /**
     * Reads the expiry interval from DfPreferences on every call, so a changed preference takes
     * effect at the next isTimedOut without any caching here.
     */
    private static long getExpirationIntervalMillis() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getExpirationIntervalMillisJp, null, null)));
            }
            // Example: a preference value of 10 becomes 10 × 60000 = 600000 milliseconds.
            final long result = DfPreferences.getInstance().getRelationshipSchemaExpirationInterval() * MILLISECONDS_PER_MINUTE;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.getExpirationIntervalMillisJp, null, null)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getExpirationIntervalMillisJp, null, null)));
            }
            throw t;
        }
    }
    
    /**
     * Milliseconds between lastQueryTime and the current time. A null argument fails with a
     * NullPointerException at getTimeInMillis.
     */
    private static long getElapsedTimeMillis(final Calendar lastQueryTime) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.getElapsedTimeMillisJp, null, null, lastQueryTime)));
            }
            // Both values are epoch milliseconds, so time zones cancel out. A lastQueryTime in the
            // future gives a negative result, which never counts as timed out.
            final long result = Calendar.getInstance().getTimeInMillis() - lastQueryTime.getTimeInMillis();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.getElapsedTimeMillisJp, null, null, lastQueryTime)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.getElapsedTimeMillisJp, null, null, lastQueryTime)));
            }
            throw t;
        }
    }
    
    /**
     * Computes the type's fit for both sides and then lets the flag-based isQualified pick the
     * side that role names.
     */
    private boolean isQualified(final IDfRelationshipInfo info, final String type, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedInfoTypeRoleJp, this, this, new Object[] { info, type, role })));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && type == null) {
                throw new AssertionError();
            }
            // Java evaluates both arguments before the call, so the source and target checks, and
            // any session lookups they need, always run even though only one result may be used.
            final boolean result = this.isQualified(info, role, this.isQualifiedSource(info, type), this.isQualifiedTarget(info, type));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedInfoTypeRoleJp, this, this, new Object[] { info, type, role })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedInfoTypeRoleJp, this, this, new Object[] { info, type, role })));
            }
            throw t;
        }
    }
    
    /**
     * Tests the source side by calling isCompatible with the source role. That role always
     * matches, so the result depends on the source type, or on the target type too when both roles
     * share one name.
     */
    private boolean isQualifiedSource(final IDfRelationshipInfo info, final String type) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedSourceInfoTypeJp, this, this, info, type)));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && type == null) {
                throw new AssertionError();
            }
            // The role comes from info itself, so an undefined role cannot reach isCompatible from
            // this path.
            final boolean result = this.isCompatible(info, type, info.getSourceRole());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedSourceInfoTypeJp, this, this, info, type)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedSourceInfoTypeJp, this, this, info, type)));
            }
            throw t;
        }
    }
    
    /**
     * Mirror of isQualifiedSource for the target role. It is true when the type fits the target
     * type, or when no target type is set.
     */
    private boolean isQualifiedTarget(final IDfRelationshipInfo info, final String type) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedTargetInfoTypeJp, this, this, info, type)));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && type == null) {
                throw new AssertionError();
            }
            // Passing the target role makes isCompatible test the source branch first. That branch
            // only matters when the source role has the same name as the target role.
            final boolean result = this.isCompatible(info, type, info.getTargetRole());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedTargetInfoTypeJp, this, this, info, type)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedTargetInfoTypeJp, this, this, info, type)));
            }
            throw t;
        }
    }
    
    /**
     * Object counterpart of the type-name isQualified: it computes both side flags for the object
     * and then keeps the one selected by role.
     */
    private boolean isQualified(final IDfRelationshipInfo info, final IDfPersistentObject object, final String role) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedInfoObjectRoleJp, this, this, new Object[] { info, object, role })));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && object == null) {
                throw new AssertionError();
            }
            // Both side checks run before the choice is made, so a DfException from either side
            // propagates even when the other side decides the answer.
            final boolean result = this.isQualified(info, role, this.isQualifiedSource(info, object), this.isQualifiedTarget(info, object));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedInfoObjectRoleJp, this, this, new Object[] { info, object, role })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedInfoObjectRoleJp, this, this, new Object[] { info, object, role })));
            }
            throw t;
        }
    }
    
    /**
     * Source-side check for a live object. Because isCompatible demands IDfRelatable, a
     * non-relatable object is rejected here whatever its type.
     */
    private boolean isQualifiedSource(final IDfRelationshipInfo info, final IDfPersistentObject object) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedSourceInfoObjectJp, this, this, info, object)));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && object == null) {
                throw new AssertionError();
            }
            // The object's own isInstanceOf decides type membership here; isInstanceOf(String,
            // String) and its session lookup are not used on this path.
            final boolean result = this.isCompatible(info, object, info.getSourceRole());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedSourceInfoObjectJp, this, this, info, object)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedSourceInfoObjectJp, this, this, info, object)));
            }
            throw t;
        }
    }
    
    /**
     * Target-side check for a live object. A missing target type accepts any IDfRelatable object.
     */
    private boolean isQualifiedTarget(final IDfRelationshipInfo info, final IDfPersistentObject object) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedTargetInfoObjectJp, this, this, info, object)));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            if (!AbstractSchema.assertionsDisabled && object == null) {
                throw new AssertionError();
            }
            // The target role is taken from info, so the role test in isCompatible always passes
            // for the target branch.
            final boolean result = this.isCompatible(info, object, info.getTargetRole());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedTargetInfoObjectJp, this, this, info, object)));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedTargetInfoObjectJp, this, this, info, object)));
            }
            throw t;
        }
    }
    
    /**
     * Turns the two side flags into one answer for the requested role. It does no lookups of its
     * own and throws no checked exception.
     */
    private boolean isQualified(final IDfRelationshipInfo info, final String role, final boolean qualifiedSource, final boolean qualifiedTarget) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedFlagsJp, this, this, new Object[] { info, role, Conversions.booleanObject(qualifiedSource), Conversions.booleanObject(qualifiedTarget) })));
            }
            if (!AbstractSchema.assertionsDisabled && info == null) {
                throw new AssertionError();
            }
            // This combined flag is used only when role is null.
            final boolean qualified = qualifiedSource || qualifiedTarget;
            // Without a role either side qualifies; with a role only the matching side counts.
            final boolean result = (role != null) ? (info.getSourceRole().equals(role) ? qualifiedSource : (info.getTargetRole().equals(role) ? qualifiedTarget : false)) : qualified;
            // Example: source role "a", target role "b", qualifiedSource false, qualifiedTarget
            // true. Role "b" gives true, role "a" gives false, an unmatched role "c" gives false,
            // and a null role gives true. When both roles have the same name, the source flag
            // decides.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedFlagsJp, this, this, new Object[] { info, role, Conversions.booleanObject(qualifiedSource), Conversions.booleanObject(qualifiedTarget) })));
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point != null ? point : (point = Factory.makeJP(AbstractSchema.isQualifiedFlagsJp, this, this, new Object[] { info, role, Conversions.booleanObject(qualifiedSource), Conversions.booleanObject(qualifiedTarget) })));
            }
            throw t;
        }
    }
    
    /**
     * Throws target unchanged. The unchecked cast to T lets a checked Throwable pass without being
     * declared, and the RuntimeException return type lets callers write `throw rethrow(...)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable target) throws T {
        throw (T)target;
    }
    
    static {
        try {
            // The Factory is tied to this class, looked up by its fully qualified name. Every
            // static part below comes from it.
            final Factory factory = new Factory("AbstractSchema.java", Class.forName("com.seldevia.fc.client.relationship.impl.AbstractSchema"));
            // Each makeSJP call records the join-point kind and a method signature: modifiers,
            // name, declaring type, parameter types, parameter names, declared exceptions and
            // return type. The tracer reads these when reporting calls.
            getQualifiedRolesTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:", "type:", "com.seldevia.fc.common.DfException:", "java.util.List"), 27);
            getQualifiedRolesTypeNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String:", "type:name:", "com.seldevia.fc.common.DfException:", "java.util.List"), 35);
            getSessionJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSession", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "", "", "", "com.seldevia.fc.client.IDfSession"), 144);
            isTimedOutJp = factory.makeSJP("method-execution", factory.makeMethodSig("8", "isTimedOut", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.util.Calendar:", "lastQueryTime:", "", "boolean"), 151);
            validateRelationshipJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateRelationship", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "void"), 160);
            validateRelationshipRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateRelationshipRole", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:", "void"), 168);
            getQualifiedRolesInternalTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getQualifiedRolesInternal", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String:", "type:name:", "com.seldevia.fc.common.DfException:", "java.util.List"), 180);
            getQualifiedRolesInternalObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getQualifiedRolesInternal", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String:", "object:name:", "com.seldevia.fc.common.DfException:", "java.util.List"), 210);
            getExpirationIntervalMillisJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getExpirationIntervalMillis", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "", "", "", "long"), 240);
            getElapsedTimeMillisJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getElapsedTimeMillis", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.util.Calendar:", "lastQueryTime:", "", "long"), 245);
            isQualifiedInfoTypeRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualified", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:java.lang.String:", "info:type:role:", "com.seldevia.fc.common.DfException:", "boolean"), 250);
            isQualifiedSourceInfoTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedSource", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:", "info:type:", "com.seldevia.fc.common.DfException:", "boolean"), 259);
            isQualifiedTargetInfoTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedTarget", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:", "info:type:", "com.seldevia.fc.common.DfException:", "boolean"), 267);
            isQualifiedInfoObjectRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualified", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:java.lang.String:", "info:object:role:", "com.seldevia.fc.common.DfException:", "boolean"), 275);
            isQualifiedSourceInfoObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedSource", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:", "info:object:", "com.seldevia.fc.common.DfException:", "boolean"), 284);
            isQualifiedTargetInfoObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualifiedTarget", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:", "info:object:", "com.seldevia.fc.common.DfException:", "boolean"), 292);
            isQualifiedFlagsJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isQualified", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:boolean:boolean:", "info:role:qualifiedSource:qualifiedTarget:", "", "boolean"), 300);
            // The constructor's part uses makeConstructorSig, so it has no method name or return
            // type.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfSession:", "session:", ""), 18);
            isQualifiedForRoleTypeNameRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedForRole", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String:java.lang.String:", "type:name:role:", "com.seldevia.fc.common.DfException:", "boolean"), 47);
            getQualifiedRolesObjectJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:", "object:", "com.seldevia.fc.common.DfException:", "java.util.List"), 64);
            getQualifiedRolesObjectNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQualifiedRoles", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String:", "object:name:", "com.seldevia.fc.common.DfException:", "java.util.List"), 72);
            isQualifiedForRoleObjectNameRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isQualifiedForRole", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.IDfPersistentObject:java.lang.String:java.lang.String:", "object:name:role:", "com.seldevia.fc.common.DfException:", "boolean"), 84);
            satisfiesConstraintsJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "satisfiesConstraints", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:java.util.List:", "info:object:constraints:", "com.seldevia.fc.common.DfException:", "boolean"), 108);
            isCompatibleObjectRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isCompatible", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:com.seldevia.fc.client.IDfPersistentObject:java.lang.String:", "info:object:role:", "com.seldevia.fc.common.DfException:", "boolean"), 113);
            isCompatibleTypeRoleJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isCompatible", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "com.seldevia.fc.client.relationship.IDfRelationshipInfo:java.lang.String:java.lang.String:", "info:type:role:", "com.seldevia.fc.common.DfException:", "boolean"), 126);
            isInstanceOfJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isInstanceOf", "com.seldevia.fc.client.relationship.impl.AbstractSchema", "java.lang.String:java.lang.String:", "target:candidate:", "com.seldevia.fc.common.DfException:", "boolean"), 136);
            // Set last in the initializer from the class's desired assertion status. The assertion
            // guards read it whenever the methods run.
            assertionsDisabled = !AbstractSchema.class.desiredAssertionStatus();
        }
        catch (Throwable ex) {
            // Any failure while building the static parts is rethrown as is, and the JVM reports
            // it as an ExceptionInInitializerError when it is not an Error. The outer throw never
            // runs, but it tells Java's flow analysis that the catch ends abruptly, so the final
            // static fields need no assignment on that path.
            throw rethrow(ex);
        }
    }
}
