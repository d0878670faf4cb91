/*
 * Gives a named tree node that also carries an optimizable flag, which starts true and can be
 * switched by the setter. Concrete nodes supply acceptVisitor and setParentNode. Each public
 * member runs its small body inside the same tracing wrapper: a before hook, then the body, then
 * an after-returning hook, with an after-throwing hook and rethrow if anything fails. Every hook
 * runs only when BaseTracingAspect.ajc$if_0() is true. The static initializer builds the shared
 * static parts that each call turns into a JoinPoint.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class PathNode
{

    /**
     * Each static part describes one traced member and is built once in the static initializer;
     * Factory.makeJP then combines it with this instance and the call's arguments into a per-call
     * JoinPoint.
     */
    private static final JoinPoint.StaticPart getNameJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart isOptimizableJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart setOptimizableJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart constructorJoinPoint$6ea2c55c;

    /**
     * Every node starts out optimizable and keeps the given name exactly as passed; a null name is
     * accepted here and is later returned unchanged by getName.
     */
    public PathNode(String pName)
    {
        // The join point is built lazily, only when a hook is about to run and at most once per
        // call, so all hooks of one call share one object and nothing is allocated while tracing
        // is off.
        JoinPoint joinpoint = null;
        try
        {
            // The guard is checked again before each hook, so if its result changes during a call,
            // one hook can run without its partner.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint$6ea2c55c, this, this, pName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_isOptimizable = true;
            m_name = pName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint$6ea2c55c, this, this, pName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // Anything thrown by the body, or by the before or after-returning hook, lands here,
            // is reported to the after-throwing hook and is rethrown as is, so callers see the
            // same throwable they would see without tracing.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint$6ea2c55c, this, this, pName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public String getName()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getNameJoinPoint$6ea2c55c, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The name is read into a local first so the very same value goes to the
            // after-returning hook and to the caller.
            java.lang.String s = m_name;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getNameJoinPoint$6ea2c55c, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getNameJoinPoint$6ea2c55c, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Each concrete node implements this; it may throw DfException, the same checked exception the
     * visitor's visit overloads declare.
     */
    public abstract void acceptVisitor(PathNodeVisitor pathnodevisitor)
        throws DfException;

    /**
     * Package-private, so only types in this package can attach a node to a parent.
     */
    abstract void setParentNode(ParentNode parentnode);

    public boolean isOptimizable()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isOptimizableJoinPoint$6ea2c55c, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag = m_isOptimizable;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The primitive result is boxed only for the after-returning hook, which takes an
                // Object; the caller still gets the plain boolean.
                java.lang.Object obj = Conversions.booleanObject(flag);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isOptimizableJoinPoint$6ea2c55c, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isOptimizableJoinPoint$6ea2c55c, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public void setOptimizable(boolean pFlag)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The new flag is boxed into the join point so the hooks can see the argument; the
                // setter itself stores it with no check.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setOptimizableJoinPoint$6ea2c55c, this, this, Conversions.booleanObject(pFlag));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_isOptimizable = pFlag;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // The method returns void, so the after-returning hook is given null as the
                // result.
                java.lang.Object obj = null;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setOptimizableJoinPoint$6ea2c55c, this, this, Conversions.booleanObject(pFlag));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setOptimizableJoinPoint$6ea2c55c, this, this, Conversions.booleanObject(pFlag));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged whatever its
        // type; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T)thrown;
    }

    /**
     * Protected, so subclasses can read and reassign the name directly, bypassing getName and its
     * tracing.
     */
    protected String m_name;
    /**
     * Read and written only through isOptimizable and setOptimizable, whose traced calls make each
     * access visible to the hooks.
     */
    private boolean m_isOptimizable;

    /**
     * Runs once when the class is initialized, before any constructor or method can use the static
     * parts; Class.forName looks up this same class.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("PathNode.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode"));
            getNameJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode", "", "", "", "java.lang.String"), 21);
            isOptimizableJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isOptimizable", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode", "", "", "", "boolean"), 36);
            setOptimizableJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOptimizable", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode", "boolean:", "pFlag:", "", "void"), 41);
            // The constructor's static part is of kind initialization, unlike the three
            // method-execution parts above.
            constructorJoinPoint$6ea2c55c = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNode", "java.lang.String:", "pName:", ""), 12);
        }
        catch(Throwable throwable)
        {
            // A failure such as the checked ClassNotFoundException passes through rethrow so the
            // initializer can throw it undeclared, which leaves the class failing to initialize.
            throw rethrow(throwable);
        }
    }
}
