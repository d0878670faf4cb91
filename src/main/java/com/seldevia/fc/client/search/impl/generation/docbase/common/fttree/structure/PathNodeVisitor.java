/*
 * Serves as a base visitor with one visit overload per node type: ParentNode, MetadataNode,
 * ValueNodeConstraint and SetNode. Every default visit does nothing beyond tracing, so a subclass
 * overrides only the node types it handles and silently ignores the rest. The constructor and each
 * overload share one pattern. When BaseTracingAspect.ajc$if_0() is true, a before hook runs, then
 * an after-returning hook, and an after-throwing hook runs before a rethrow if something fails.
 * The five static parts that feed these hooks are built in the static initializer at the end.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class PathNodeVisitor
{

    /**
     * Has no body of its own, so it only reports creation to the tracing hooks when the guard
     * allows.
     */
    public PathNodeVisitor()
    {
        // Built lazily and at most once per call; while the guard is false, no JoinPoint object is
        // ever created.
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint$6ea2c55c, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The guard is checked again here rather than reusing the first answer, so a change
            // between the two checks can leave one hook without its partner.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint$6ea2c55c, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint$6ea2c55c, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * An override replaces this whole method, tracing included, so these hooks run for a subclass
     * only if its override calls super.visit.
     */
    public void visit(ParentNode pParentNode)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // The node is only placed in the join point as an argument and is never
                // dereferenced here, so a null node passes through without error.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitParentNodeJoinPoint$6ea2c55c, this, this, pParentNode);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // visit returns void, so the after-returning hook gets null as its result value.
                java.lang.Object obj = null;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitParentNodeJoinPoint$6ea2c55c, this, this, pParentNode);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // The default body does nothing that can throw, so only a throwable raised by a
            // tracing hook can reach this handler; it is reported and rethrown unchanged.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitParentNodeJoinPoint$6ea2c55c, this, this, pParentNode);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Like the other overloads, it is chosen by the argument's static type at the call site, so a
     * node held in a variable of a broader type will not reach this overload.
     */
    public void visit(MetadataNode pMetadataNode)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // Uses the MetadataNode static part, so the hooks can tell this overload apart
                // from the others that share the name visit.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitMetadataNodeJoinPoint$6ea2c55c, this, this, pMetadataNode);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                java.lang.Object obj = null;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitMetadataNodeJoinPoint$6ea2c55c, this, this, pMetadataNode);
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
                    joinpoint = Factory.makeJP(visitMetadataNodeJoinPoint$6ea2c55c, this, this, pMetadataNode);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The parameter is named pLeafNode although its type is ValueNodeConstraint; the signature
     * string for this static part records that same name.
     */
    public void visit(ValueNodeConstraint pLeafNode)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitValueNodeConstraintJoinPoint$6ea2c55c, this, this, pLeafNode);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                // As with the other overloads, null is passed as the result because nothing is
                // returned.
                java.lang.Object obj = null;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitValueNodeConstraintJoinPoint$6ea2c55c, this, this, pLeafNode);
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
                    joinpoint = Factory.makeJP(visitValueNodeConstraintJoinPoint$6ea2c55c, this, this, pLeafNode);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * It gives a SetNode no special treatment by default; any handling of it comes from a subclass
     * override.
     */
    public void visit(SetNode pSetNode)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitSetNodeJoinPoint$6ea2c55c, this, this, pSetNode);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                java.lang.Object obj = null;
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitSetNodeJoinPoint$6ea2c55c, this, this, pSetNode);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            // The after-throwing hook gets the throwable before it is rethrown, so a trace shows
            // the failure even when a caller catches it.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(visitSetNodeJoinPoint$6ea2c55c, this, this, pSetNode);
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
        // The unchecked cast is erased, so the throwable is rethrown unchanged, and its checked
        // type never has to be declared by the static initializer.
        throw (T)thrown;
    }

    /**
     * These fields are declared after the methods that read them, which is legal because the
     * static initializer assigns them before any instance can exist.
     */
    private static final JoinPoint.StaticPart visitParentNodeJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart visitMetadataNodeJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart visitValueNodeConstraintJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart visitSetNodeJoinPoint$6ea2c55c;
    private static final JoinPoint.StaticPart constructorJoinPoint$6ea2c55c;

    /**
     * The static parts are built once at class initialization; any failure, including the checked
     * ClassNotFoundException from Class.forName, is thrown through rethrow and makes the class
     * fail to initialize.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("PathNodeVisitor.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor"));
            // Each signature string gives parameter types, parameter names and declared
            // exceptions, each ending in a colon; since all four overloads share the name visit,
            // only the parameter type tells their static parts apart.
            visitParentNodeJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ParentNode:", "pParentNode:", "com.seldevia.fc.common.DfException:", "void"), 12);
            visitMetadataNodeJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.MetadataNode:", "pMetadataNode:", "com.seldevia.fc.common.DfException:", "void"), 16);
            visitValueNodeConstraintJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.ValueNodeConstraint:", "pLeafNode:", "com.seldevia.fc.common.DfException:", "void"), 20);
            visitSetNodeJoinPoint$6ea2c55c = factory.makeSJP("method-execution", factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.SetNode:", "pSetNode:", "com.seldevia.fc.common.DfException:", "void"), 24);
            // The constructor takes no arguments, so its parameter type, name and exception lists
            // are all empty strings.
            constructorJoinPoint$6ea2c55c = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.common.fttree.structure.PathNodeVisitor", "", "", ""), 8);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }
}
