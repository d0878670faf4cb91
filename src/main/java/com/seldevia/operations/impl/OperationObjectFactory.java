/*
 * Hands out module-backed objects through a single shared instance, and every method ends in one
 * call to the module manager it obtained at construction. newModule asks that manager for a module
 * by name and session. newOperation, newNodePopulator, newStepAction and newNodeAction each call
 * newModule and cast its result to their own interface. The constructor and every method body are
 * wrapped in tracing hooks: when BaseTracingAspect.ajc$if_0() is true, the TracingAspect is told
 * before the body runs, after it returns (with the result, for methods), and when it throws, using
 * join points built from static descriptors prepared in the static initializer.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.classmgmt.IModuleManager;
import com.seldevia.fc.client.impl.bof.classmgmt.ModuleManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfNodeAction;
import com.seldevia.operations.IDfNodePopulator;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfStepAction;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The private constructor and getInstance keep construction inside this class, and callers reach
 * it through the IOperationObjectFactory interface.
 */
public class OperationObjectFactory
        implements IOperationObjectFactory
{
    /**
     * Fetches the module manager once, and every later newModule call goes through that stored
     * reference. A failure here propagates out of getInstance and leaves the shared instance
     * unset.
     */
    private OperationObjectFactory() throws DfException
    {
        // Built only when tracing is on, and at most once per call, so the before, after-returning
        // and after-throwing hooks of one execution all receive the same join point object.
        JoinPoint jointpoint = null;
        try {
            // Tracing is checked again before each hook rather than once per call. If the check's
            // result changes mid-call, an after hook can run without the before hook having built
            // the join point, and the null check covers that case.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            m_moduleManager = ModuleManager.getInstance();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jointpoint);
            }
            return;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is reported to the after-throwing hook and then
            // rethrown unchanged, so callers see the original exception rather than a wrapper.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(constructorStaticPart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jointpoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     * If the constructor throws, the field stays null and the next call tries again.
     */
    public static IOperationObjectFactory getInstance()
            throws DfException
    {
        if (m_operationObjectFactory == null)
            m_operationObjectFactory = new OperationObjectFactory();
        return m_operationObjectFactory;
    }

    /**
     * Delegates creation entirely to the module manager, with no caching or type checking here.
     * Every typed factory method routes through this method, so its tracing hooks also fire,
     * nested inside theirs.
     */
    public IDfModule newModule(String moduleName, IDfSession session)
            throws DfException
    {
        JoinPoint jointpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newModuleStaticPart, this, this, moduleName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            // The manager's result is returned as is; what happens for an unknown name is decided
            // by the manager.
            IDfModule module = m_moduleManager.newModule(moduleName, session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newModuleStaticPart, this, this, moduleName, session);
                // Unlike the constructor's after-returning hook, this one also receives the
                // returned module.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(module, jointpoint);
            }
            return module;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newModuleStaticPart, this, this, moduleName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jointpoint);
            }
            throw throwable;
        }
    }

    /**
     * Calls this.newModule, so one newOperation call produces two traced executions. The order is
     * newOperation's before hook, then newModule's before and after-returning hooks, then
     * newOperation's after-returning hook.
     */
    public IDfOperation newOperation(String moduleName, IDfSession session)
            throws DfException
    {
        JoinPoint jointpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newOperationStaticPart, this, this, moduleName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            // The cast runs after newModule has returned and traced success. If the module does
            // not implement IDfOperation, the ClassCastException reaches only newOperation's
            // after-throwing hook, since newModule itself completed normally.
            IDfOperation operation = (IDfOperation)newModule(moduleName, session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newOperationStaticPart, this, this, moduleName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(operation, jointpoint);
            }
            return operation;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newOperationStaticPart, this, this, moduleName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jointpoint);
            }
            throw throwable;
        }
    }

    /**
     * Follows the same route as newOperation, with the result cast to IDfNodePopulator. A module
     * of another type fails here with ClassCastException.
     */
    public IDfNodePopulator newNodePopulator(String moduleName, IDfSession session)
            throws DfException
    {
        JoinPoint jointpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newNodePopulatorStaticPart, this, this, moduleName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            IDfNodePopulator populator = (IDfNodePopulator)newModule(moduleName, session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newNodePopulatorStaticPart, this, this, moduleName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(populator, jointpoint);
            }
            return populator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newNodePopulatorStaticPart, this, this, moduleName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jointpoint);
            }
            throw throwable;
        }
    }

    /**
     * Follows the same route as newOperation, casting the module to IDfStepAction.
     */
    public IDfStepAction newStepAction(String moduleName, IDfSession session)
            throws DfException
    {
        JoinPoint jointpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newStepActionStaticPart, this, this, moduleName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            IDfStepAction action = (IDfStepAction)newModule(moduleName, session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newStepActionStaticPart, this, this, moduleName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(action, jointpoint);
            }
            return action;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newStepActionStaticPart, this, this, moduleName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jointpoint);
            }
            throw throwable;
        }
    }

    /**
     * Follows the same route as newOperation, casting the module to IDfNodeAction.
     */
    public IDfNodeAction newNodeAction(String moduleName, IDfSession session)
            throws DfException
    {
        JoinPoint jointpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newNodeActionStaticPart, this, this, moduleName, session);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jointpoint);
            }
            IDfNodeAction action = (IDfNodeAction)newModule(moduleName, session);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newNodeActionStaticPart, this, this, moduleName, session);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(action, jointpoint);
            }
            return action;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jointpoint == null)
                    jointpoint = Factory.makeJP(newNodeActionStaticPart, this, this, moduleName, session);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jointpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown. The RuntimeException return type lets callers write throw
        // rethrow(...), so the compiler treats the call site as never completing normally.
        throw (T)thrown;
    }

    /**
     * Set once in the constructor and shared by every newModule call on the single instance.
     */
    private IModuleManager m_moduleManager;
    /**
     * Holds the instance created by getInstance and stays null until the first construction
     * succeeds.
     */
    private static IOperationObjectFactory m_operationObjectFactory;
    /**
     * These descriptors are final and assigned only in the static initializer. Each one describes
     * one traced execution and is passed to Factory.makeJP together with the target and the
     * arguments.
     */
    private static final JoinPoint.StaticPart constructorStaticPart;
    private static final JoinPoint.StaticPart newModuleStaticPart;
    private static final JoinPoint.StaticPart newOperationStaticPart;
    private static final JoinPoint.StaticPart newNodePopulatorStaticPart;
    private static final JoinPoint.StaticPart newStepActionStaticPart;
    private static final JoinPoint.StaticPart newNodeActionStaticPart;

    // Static join point descriptors used by the tracing aspect.
    static
    {
        try {
            // Class.forName can throw the checked ClassNotFoundException, which is one reason the
            // block catches Throwable.
            Factory factory = new Factory("OperationObjectFactory.java", Class.forName("com.seldevia.operations.impl.OperationObjectFactory"));
            // Each method signature gives its parameter types, parameter names and declared
            // exceptions as colon-terminated strings, followed by the return type. These must
            // match the method they describe for trace output to name it correctly.
            newModuleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newModule", "com.seldevia.operations.impl.OperationObjectFactory", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfModule"), 33);
            newOperationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newOperation", "com.seldevia.operations.impl.OperationObjectFactory", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperation"), 38);
            newNodePopulatorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newNodePopulator", "com.seldevia.operations.impl.OperationObjectFactory", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfNodePopulator"), 43);
            newStepActionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newStepAction", "com.seldevia.operations.impl.OperationObjectFactory", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfStepAction"), 48);
            newNodeActionStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newNodeAction", "com.seldevia.operations.impl.OperationObjectFactory", "java.lang.String:com.seldevia.fc.client.IDfSession:", "moduleName:session:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfNodeAction"), 54);
            // The constructor is described as an initialization join point rather than a method
            // execution, with empty parameter lists because it takes no arguments.
            constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.operations.impl.OperationObjectFactory", "", "", "com.seldevia.fc.common.DfException:"), 20);
        } catch (Throwable throwable) {
            // Because the block ends in a throw, the compiler accepts that every final descriptor
            // is definitely assigned whenever the initializer completes normally. A throwable
            // escaping a static initializer that is not an Error is wrapped by the JVM in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }
}
