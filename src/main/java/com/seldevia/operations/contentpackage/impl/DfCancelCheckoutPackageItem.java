/*
 * Records, for one item of a cancel-checkout package, whether its local file should be kept, on
 * top of the generic content package item it extends. The choice is a tri-state Boolean:
 * setKeepLocalFile stores it and marks the item dirty, shouldKeepLocalFile reads it with an unset
 * value counting as false, and isBooleanMethodSet reports for id 5 whether it was ever set,
 * passing other ids to the superclass. Each constructor and method runs its body between calls on
 * TracingAspect, made only while BaseTracingAspect.ajc$if_0() returns true, using join-point
 * descriptors the static initializer builds once per class load. Exceptions go through the
 * after-throwing call and are rethrown unchanged.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage;
import com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds only the keep-local-file choice; identity, parent link and dirty tracking come from
 * DfContentPackageItem.
 */
public class DfCancelCheckoutPackageItem extends DfContentPackageItem implements IDfCancelCheckoutPackageItem
{
    /**
     * Null means the caller never chose, which isBooleanMethodSet(5) tells apart from an explicit
     * false; otherwise it holds Boolean.TRUE or Boolean.FALSE.
     */
    private Boolean m_keepLocalFile;
    /**
     * Static descriptors of the traced members, one per method and one per constructor, assigned
     * only in the static initializer and shared by every instance.
     */
    private static final JoinPoint.StaticPart jpSetKeepLocalFile;
    private static final JoinPoint.StaticPart jpShouldKeepLocalFile;
    private static final JoinPoint.StaticPart jpIsBooleanMethodSet;
    private static final JoinPoint.StaticPart jpGetParent;
    private static final JoinPoint.StaticPart jpConstructorCancelCheckoutPackageObjectId;
    private static final JoinPoint.StaticPart jpConstructorCancelCheckoutPackageParentObjectId;
    
    /**
     * Builds an item with no parent item, handing null as the parent to the superclass, and leaves
     * the keep-local-file choice unset.
     */
    public DfCancelCheckoutPackageItem(final IDfCancelCheckoutPackage cancelCheckoutPackage, final IDfId objectId) {
        super(cancelCheckoutPackage, null, objectId);
        // Built lazily so no join point is allocated while tracing is off; the same object then
        // serves the before call and the after call.
        JoinPoint point = null;
        try {
            // The guard is read again before each tracing call, so a call made while tracing is
            // off makes no TracingAspect lookup and no allocation.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpConstructorCancelCheckoutPackageObjectId, this, this, (Object)cancelCheckoutPackage, objectId);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Starts the choice as unset, so shouldKeepLocalFile gives false and
            // isBooleanMethodSet(5) gives false until setKeepLocalFile runs.
            this.m_keepLocalFile = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // Reuses the join point from the before call, or builds it here if tracing was
                // switched on after the before guard was read.
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpConstructorCancelCheckoutPackageObjectId, this, this, (Object)cancelCheckoutPackage, objectId);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable throwable) {
            // Reports the failure to tracing before it leaves the constructor, building the join
            // point if no earlier call built it.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpConstructorCancelCheckoutPackageObjectId, this, this, (Object)cancelCheckoutPackage, objectId);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            // The same throwable object is rethrown, so callers see the original type and stack
            // trace.
            throw throwable;
        }
    }
    
    /**
     * Package-private variant that links the new item to a parent item; it traces like the public
     * constructor but under its own descriptor.
     */
    DfCancelCheckoutPackageItem(final IDfCancelCheckoutPackage cancelCheckoutPackage, final IDfCancelCheckoutPackageItem parentItem, final IDfId objectId) {
        super(cancelCheckoutPackage, parentItem, objectId);
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    // With three arguments the join point takes them as an Object array rather
                    // than as separate parameters.
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpConstructorCancelCheckoutPackageParentObjectId, this, this, new Object[] { cancelCheckoutPackage, parentItem, objectId });
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_keepLocalFile = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpConstructorCancelCheckoutPackageParentObjectId, this, this, new Object[] { cancelCheckoutPackage, parentItem, objectId });
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpConstructorCancelCheckoutPackageParentObjectId, this, this, new Object[] { cancelCheckoutPackage, parentItem, objectId });
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Stores an explicit choice; calling it again overwrites the earlier value, and even a false
     * makes the choice count as set.
     */
    public void setKeepLocalFile(final boolean keepLocalFile) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpSetKeepLocalFile, this, this, Conversions.booleanObject(keepLocalFile));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Keeps the field to the two shared Boolean constants, so only null marks the unset
            // state.
            this.m_keepLocalFile = (keepLocalFile ? Boolean.TRUE : Boolean.FALSE);
            // Marks the item changed through the inherited setIsDirty after every call, even when
            // the stored value does not change.
            this.setIsDirty(true);
            // A void method has no result, so the after-returning call receives null.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpSetKeepLocalFile, this, this, Conversions.booleanObject(keepLocalFile));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, point);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpSetKeepLocalFile, this, this, Conversions.booleanObject(keepLocalFile));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Reads the choice without changing it; an item that was never set answers the same as one set
     * to false.
     */
    public boolean shouldKeepLocalFile() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpShouldKeepLocalFile, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Example: new item gives false; after setKeepLocalFile(true) it gives true; after
            // setKeepLocalFile(false) it gives false, yet isBooleanMethodSet(5) is then true where
            // before it was false.
            final boolean returnValue = (boolean)((this.m_keepLocalFile == null) ? Boolean.FALSE : this.m_keepLocalFile);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // The result is boxed only for the tracing call; the method itself returns the
                // primitive.
                final Object booleanObject = Conversions.booleanObject(returnValue);
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpShouldKeepLocalFile, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpShouldKeepLocalFile, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Answers whether the boolean option with the given id was set explicitly; this class handles
     * id 5 itself and passes other ids up the hierarchy.
     */
    @Override
    public boolean isBooleanMethodSet(final int methodId) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            final boolean returnValue;
            switch (methodId) {
                // Id 5 is true exactly when setKeepLocalFile has run at least once on this item.
                case 5: {
                    returnValue = (this.m_keepLocalFile != null);
                    break;
                }
                default: {
                    // Any other id, including negative ones, is answered by the superclass, so
                    // options kept there stay visible through this override.
                    returnValue = super.isBooleanMethodSet(methodId);
                    break;
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                final Object booleanObject = Conversions.booleanObject(returnValue);
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, point);
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpIsBooleanMethodSet, this, this, Conversions.intObject(methodId));
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Narrows the inherited parent lookup to the cancel-checkout item type for callers.
     */
    public IDfCancelCheckoutPackageItem getParent() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpGetParent, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast throws ClassCastException if the inherited lookup yields an item of another
            // type; a null result passes the cast and is returned as null.
            final IDfCancelCheckoutPackageItem returnValue = (IDfCancelCheckoutPackageItem)super.getParentImpl();
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                final Object returnValue2 = returnValue;
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpGetParent, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue2, point);
            }
            return returnValue;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutPackageItem.jpGetParent, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    static {
        try {
            // One Factory per class, naming the source file and this class; Class.forName can
            // throw a checked ClassNotFoundException, which the catch below handles.
            final Factory factory = new Factory("DfCancelCheckoutPackageItem.java", Class.forName("com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem"));
            // Each descriptor records the member's kind, modifiers, name, declaring class,
            // parameter types and names, and return type, as the tracing calls later see them.
            jpSetKeepLocalFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setKeepLocalFile", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem", "boolean:", "keepLocalFile:", "", "void"), 27);
            jpShouldKeepLocalFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldKeepLocalFile", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem", "", "", "", "boolean"), 33);
            jpIsBooleanMethodSet = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBooleanMethodSet", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem", "int:", "methodId:", "", "boolean"), 38);
            jpGetParent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem", "", "", "", "com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem"), 49);
            // Constructors are described as initialization join points, with parameter types and
            // names joined by colons in declaration order.
            jpConstructorCancelCheckoutPackageObjectId = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem", "com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage:com.seldevia.fc.common.IDfId:", "cancelCheckoutPackage:objectId:", ""), 52);
            jpConstructorCancelCheckoutPackageParentObjectId = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.contentpackage.impl.DfCancelCheckoutPackageItem", "com.seldevia.operations.contentpackage.IDfCancelCheckoutPackage:com.seldevia.operations.contentpackage.IDfCancelCheckoutPackageItem:com.seldevia.fc.common.IDfId:", "cancelCheckoutPackage:parentItem:objectId:", ""), 52);
        }
        catch (Throwable throwable) {
            // Writing throw before the call tells the compiler this path never completes, so the
            // final static fields need not be assigned here; at run time a non-Error failure
            // surfaces as ExceptionInInitializerError.
            throw rethrow$(throwable);
        }
    }
    
    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // method never returns, and its RuntimeException return type exists only so callers can
        // write throw before it.
        throw (T) thrown;
    }
}
