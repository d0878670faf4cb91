/*
 * Carries the per-object state for a cancel-checkout operation on top of DfOperationObject. That
 * state is its own DfOpObjProps, created at construction, and an optional IDfSysObject that, once
 * set, replaces the object the superclass would supply. setObject and getObject cooperate through
 * m_object: while it is null, getObject defers to super.getObject(). Every member shown here other
 * than the private helper runs inside tracing hooks guarded by BaseTracingAspect.ajc$if_0(): a
 * before hook, then either an after-returning hook or an after-throwing hook followed by a
 * rethrow. The join point descriptors for these hooks come from the static initializer.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfCancelCheckoutOperationObject extends DfOperationObject
{
    /**
     * Assigned a fresh instance in the constructor and never replaced, so every getOpProperties
     * call on one operation object returns that same instance.
     */
    private DfOpObjProps m_properties;

    /**
     * Null means no override is set; getObject then falls back to the superclass lookup.
     */
    private IDfSysObject m_object;

    /**
     * Built once per class in the static initializer and shared by all instances.
     */
    private static final JoinPoint.StaticPart tjpGetOpProperties;

    private static final JoinPoint.StaticPart tjpGetObject;

    private static final JoinPoint.StaticPart tjpSetObject;

    private static final JoinPoint.StaticPart tjpConstructor;

    public DfCancelCheckoutOperationObject(final IOperation operation) throws DfException {
        // The superclass constructor runs before the before hook, so a DfException it raises never
        // reaches this class's after-throwing hook.
        super(operation);
        // Created by whichever hook fires first and reused by the later ones in the same call; it
        // stays null while tracing is off.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpConstructor, this, this, operation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // m_object starts null, so getObject uses the superclass object until setObject
            // supplies one.
            this.m_properties = null;
            this.m_object = null;
            this.m_properties = new DfOpObjProps();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpConstructor, this, this, operation);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpConstructor, this, this, operation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing the caught variable keeps its original type, so only DfException or
            // unchecked exceptions can leave here, matching the throws clause.
            throw e;
        }
    }

    @Override
    public DfOpObjProps getOpProperties() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpGetOpProperties, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Read into a local so the after-returning hook and the caller get the same reference.
            DfOpObjProps properties = this.m_properties;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpGetOpProperties, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(properties, point);
            }
            return properties;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpGetOpProperties, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    @Override
    public IDfSysObject getObject() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpGetObject, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With m_object null, the result is whatever super.getObject() returns, and a
            // DfException from it goes through the after-throwing hook. After setObject(x) with x
            // non-null, x is returned and the superclass is not consulted.
            IDfSysObject object = this.m_object == null ? super.getObject() : this.m_object;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpGetObject, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, point);
            }
            return object;
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpGetObject, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Accepts null, which clears the override and restores the superclass lookup in getObject.
     */
    public void setObject(final IDfSysObject obj) {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpSetObject, this, this, obj);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_object = obj;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpSetObject, this, this, obj);
                }
                // A void method has no result, so null is passed to the hook as the returned
                // value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(DfCancelCheckoutOperationObject.tjpSetObject, this, this, obj);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the caller write throw rethrow(e) for any throwable; T is
        // inferred as an unchecked type, so nothing needs to be declared.
        throw (T) thrown;
    }

    static {
        try {
            // The descriptors live in final static fields, so they are built exactly once when the
            // class initializes, and any failure here aborts that initialization.
            Factory factory = new Factory("DfCancelCheckoutOperationObject.java", Class.forName("com.seldevia.operations.impl.DfCancelCheckoutOperationObject"));
            tjpGetOpProperties = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpProperties", "com.seldevia.operations.impl.DfCancelCheckoutOperationObject", "", "", "", "com.seldevia.operations.impl.DfOpObjProps"), 32);
            // getObject's signature lists DfException in the exceptions slot, which the other
            // method signatures leave empty.
            tjpGetObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.operations.impl.DfCancelCheckoutOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 47);
            // One parameter type and its name, each terminated by a colon, describe setObject's
            // single argument.
            tjpSetObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObject", "com.seldevia.operations.impl.DfCancelCheckoutOperationObject", "com.seldevia.fc.client.IDfSysObject:", "obj:", "", "void"), 55);
            // The constructor descriptor uses the initialization kind and records both the
            // IOperation parameter and the declared DfException.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfCancelCheckoutOperationObject", "com.seldevia.operations.impl.IOperation:", "operation:", "com.seldevia.fc.common.DfException:"), 58);
        }
        catch (Throwable e) {
            // Thrown through rethrow so this path ends abruptly, which the definite assignment of
            // the final fields above needs.
            throw rethrow(e);
        }
    }
}
