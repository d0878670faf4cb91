/*
 * Feeds a content package into the operation's node tree. process wraps an IDfContentPackage in a
 * DfContentPackageItemMap, installs that map on the context's tree builder and then has the
 * builder add the package, so the map is in place before addPackage runs. Any other input yields
 * null. add, which takes a parent node and a relationship, rejects every call with
 * DfUnsupportedOperationException. Constructor and method events go to TracingAspect only while
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfOperationNode;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.impl.DfContentPackageItemMap;
import com.seldevia.operations.impl.DfNodeRelationship;
import com.seldevia.operations.internal.IOperationNodeTreeBuilder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Visibility (visibility=VisibilityType.PUBLIC)
public class DfPackagePopulator extends DfPopulator
{
    // Static join-point descriptors, one per traced member, built once in the static block and
    // shared by all instances.
    private static final JoinPoint.StaticPart constructorJoinPoint;
    private static final JoinPoint.StaticPart addJoinPoint;
    private static final JoinPoint.StaticPart processJoinPoint;

    // Returns the node the builder creates for a content package, or null for any other argument,
    // null included, since the instanceof test fails.
    public IDfOperationNode process(Object newObject)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(processJoinPoint, this, this, newObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfOperationNode info = null;
            IDfOperationNode resultNode = null;
            if(newObject instanceof IDfContentPackage)
            {
                IDfContentPackage contentPackage = (IDfContentPackage)newObject;
                // A fresh item map is built from this package on every call, so the builder gets a
                // map that matches the package it is about to add.
                DfContentPackageItemMap itemMap = new DfContentPackageItemMap(contentPackage);
                // The cast assumes the context's tree builder implements
                // IOperationNodeTreeBuilder; if it does not, the ClassCastException is reported by
                // the catch below and rethrown.
                IOperationNodeTreeBuilder builder = (IOperationNodeTreeBuilder)getContext().getNodeTreeBuilder();
                // Must come before addPackage so that the builder already holds this package's
                // item map when it adds the package.
                builder.setContentPackageItemMap(itemMap);
                info = builder.addPackage(contentPackage);
                resultNode = info;
            }
            // The traced result and the returned node are the same reference, so null from an
            // unsupported input is also what gets traced.
            IDfOperationNode tempNode = info;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(processJoinPoint, this, this, newObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempNode, tjp);
            }
            return resultNode;
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(processJoinPoint, this, this, newObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, tjp);
            }
            throw _ex;
        }
    }

    static
    {
        try
        {
            Factory factory = new Factory("DfPackagePopulator.java", Class.forName("com.seldevia.operations.populators.DfPackagePopulator"));
            processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.operations.populators.DfPackagePopulator", "java.lang.Object:", "newObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 24);
            // The add signature lists its three parameter types and names in the same
            // colon-separated order as the method's parameters.
            addJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.operations.populators.DfPackagePopulator", "java.lang.Object:com.seldevia.operations.IDfOperationNode:com.seldevia.operations.impl.DfNodeRelationship:", "newObject:parentNode:parentEdge:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 40);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.DfPackagePopulator", "", "", ""), 20);
        }
        catch(Throwable ex)
        {
            throw sneakyThrow(ex);
        }
    }

    // Never returns a node: after the before event it throws, so no after-returning event is ever
    // reported for this method.
    public IDfOperationNode add(Object newObject, IDfOperationNode parentNode, DfNodeRelationship parentEdge)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // With more than two arguments, makeJP takes them as an Object array in parameter
                // order.
                if(tjp == null)
                    tjp = Factory.makeJP(addJoinPoint, this, this, new Object[] {
                        newObject, parentNode, parentEdge
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The message text is read from the bundle through DfUtil rather than written here.
            String msg = DfUtil.getDFCBundleString(512);
            throw new DfUnsupportedOperationException(msg);
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(addJoinPoint, this, this, new Object[] {
                        newObject, parentNode, parentEdge
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, tjp);
            }
            // The thrown DfUnsupportedOperationException passes through this catch like any other
            // failure, so it is traced as after-throwing before it leaves.
            throw _ex;
        }
    }

    // Does no work beyond tracing: it reports before and after-returning events, or reports
    // after-throwing and rethrows if the advice fails.
    public DfPackagePopulator()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable _ex)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJoinPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, joinpoint);
            }
            throw _ex;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased at run time, so a checked exception leaves without being
        // declared; the RuntimeException return type is never produced.
        throw (T)thrown;
    }
}
