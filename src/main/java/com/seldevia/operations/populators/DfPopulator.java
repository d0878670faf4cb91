/*
 * Holds the shared state of a node populator: a property bag created in the constructor, an
 * operation kept in that bag under the key "Operation", and a populator context supplied from
 * outside through setContext. DfReaderPopulator reads the context to reach a node factory, and the
 * operation accessors are thin views over the bag, so getProperties() exposes the same entry. The
 * constructor and each public method run their body between AspectJ tracing calls: a before call,
 * an after-returning call with the result, and an after-throwing call that reports the throwable
 * and rethrows it. The static initializer builds the join-point descriptions that these calls use.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfNodePopulatorContext;
import com.seldevia.operations.impl.IOperation;
import com.seldevia.operations.populators.impl.INodePopulator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so only subclasses such as DfReaderPopulator are instantiated; they inherit the bag,
 * the context and the traced accessors.
 */
@Visibility(visibility=VisibilityType.PUBLIC)
public abstract class DfPopulator
extends DfObject
implements INodePopulator,
IDfModule {
    /**
     * Null until setContext is called; there is no default, so getContext() returns null before
     * that.
     */
    private IDfNodePopulatorContext m_nodePopulatorContext;
    /**
     * Created once in the constructor and not replaced in this class, so every getProperties()
     * call returns this same instance; subclasses can also reach it directly because it is
     * protected.
     */
    protected IDfProperties m_properties;
    protected String m_traceClassName;
    /**
     * Static join-point descriptions, one per traced member. Each is built once in the static
     * initializer and combined on each call with the instance and arguments to make a JoinPoint.
     */
    private static final JoinPoint.StaticPart constructorPoint;
    private static final JoinPoint.StaticPart getOperationPoint;
    private static final JoinPoint.StaticPart setOperationPoint;
    private static final JoinPoint.StaticPart getPropertiesPoint;
    private static final JoinPoint.StaticPart setContextPoint;
    private static final JoinPoint.StaticPart getContextPoint;

    public DfPopulator() {
        // Built lazily: it stays null unless tracing is on, and once built the same object is
        // passed to each later advice call, so all of them report one execution.
        JoinPoint constructor = null;
        try {
            // The tracing switch is checked again before each advice call, so a single call can be
            // reported only in part if tracing changes while it runs.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructor == null) {
                    constructor = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(constructor);
            }
            // Assigned between the before and after-returning calls, so the bag exists before any
            // subclass constructor body runs.
            this.m_properties = new DfProperties();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructor == null) {
                    constructor = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(constructor);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (constructor == null) {
                    constructor = Factory.makeJP(constructorPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, constructor);
            }
            // Rethrown unchanged, so callers see the same exception whether or not tracing is on.
            throw throwable;
        }
    }

    public IOperation getOperation() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Reads from the property bag rather than a field, so a value put under "Operation"
            // through getProperties() is returned here too. A value of another type under that key
            // fails the cast with ClassCastException, which goes through the after-throwing call
            // below.
            IOperation iOperation = (IOperation)this.m_properties.get("Operation");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iOperation, joinPoint);
            }
            return iOperation;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOperationPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setOperation(IOperation operation) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The argument is part of the join point, so the trace records the operation
                    // being set.
                    joinPoint = Factory.makeJP(setOperationPoint, this, this, operation);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Overwrites any earlier entry under this key; the key must stay identical to the one
            // getOperation reads.
            this.m_properties.put("Operation", operation);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOperationPoint, this, this, operation);
                }
                // Passes null as the result because the method returns void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setOperationPoint, this, this, operation);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfProperties getProperties() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPropertiesPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns the live bag, not a copy, so changes the caller makes, including to the
            // "Operation" entry, are seen by this populator.
            IDfProperties iDfProperties = this.m_properties;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPropertiesPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iDfProperties, joinPoint);
            }
            return iDfProperties;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getPropertiesPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public void setContext(IDfNodePopulatorContext nodePopulatorContext) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContextPoint, this, this, nodePopulatorContext);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The argument is not checked. Passing null clears the context, and
            // DfReaderPopulator.process then throws NullPointerException for reader input when it
            // calls getNodeFactory().
            this.m_nodePopulatorContext = nodePopulatorContext;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContextPoint, this, this, nodePopulatorContext);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setContextPoint, this, this, nodePopulatorContext);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public IDfNodePopulatorContext getContext() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContextPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfNodePopulatorContext iDfNodePopulatorContext = this.m_nodePopulatorContext;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContextPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iDfNodePopulatorContext, joinPoint);
            }
            return iDfNodePopulatorContext;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getContextPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    static {
        try {
            // Class.forName loads this class by name; any failure here, such as
            // ClassNotFoundException, reaches the catch below.
            Factory factory = new Factory("DfPopulator.java", Class.forName("com.seldevia.operations.populators.DfPopulator"));
            // Each signature gives the name, the declaring type, colon-terminated parameter types,
            // parameter names and thrown types, and then the return type.
            getOperationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOperation", "com.seldevia.operations.populators.DfPopulator", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.impl.IOperation"), 34);
            setOperationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOperation", "com.seldevia.operations.populators.DfPopulator", "com.seldevia.operations.impl.IOperation:", "operation:", "", "void"), 40);
            getPropertiesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.operations.populators.DfPopulator", "", "", "", "com.seldevia.fc.common.IDfProperties"), 46);
            setContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContext", "com.seldevia.operations.populators.DfPopulator", "com.seldevia.operations.IDfNodePopulatorContext:", "nodePopulatorContext:", "", "void"), 52);
            getContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContext", "com.seldevia.operations.populators.DfPopulator", "", "", "", "com.seldevia.operations.IDfNodePopulatorContext"), 57);
            // The constructor uses an "initialization" join point rather than "method-execution".
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.DfPopulator", "", "", ""), 61);
        }
        catch (Throwable throwable) {
            // The leading throw ends control flow for the compiler, so the final static fields
            // need no assignment on this path; the throwable escapes the initializer and class
            // initialization fails.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The cast to T is erased, so it is not checked at runtime and the original throwable is
        // thrown as it is, whether checked or not.
        throw (T) ex;
    }
}
