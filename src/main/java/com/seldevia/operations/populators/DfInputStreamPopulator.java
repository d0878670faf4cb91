/*
 * Wraps a caller's object as operation content and builds a node for it through the context's node
 * factory. process passes an IDfInputStreamContent straight to newNode. It adapts a bare
 * InputStream first, using an anonymous IDfInputStreamContent that hands back that same stream and
 * reports a size of zero. Any other input, including null, yields a null node. Every method and
 * constructor reports before, after-returning and after-throwing events to TracingAspect, but only
 * while BaseTracingAspect.ajc$if_0() is true. The static join-point descriptors those events use
 * are built once in the static initializers.
 */
package com.seldevia.operations.populators;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.IDfOperationNode;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@Visibility (visibility=VisibilityType.PUBLIC)
public class DfInputStreamPopulator extends DfPopulator
{
    // Static descriptor for the constructor's initialization, set once in the static block and
    // shared by all instances; the constructor pairs it with the new instance to build its
    // JoinPoint.
    private static final JoinPoint.StaticPart constructorJoinPoint;
    // Static descriptor for process executions, combined on each call with this object and the
    // argument newObject.
    private static final JoinPoint.StaticPart processJoinPoint;

    public IDfOperationNode process(final Object newObject)
        throws DfException
    {
        // Built lazily and at most once per call, so the before, after-returning and
        // after-throwing events share one JoinPoint; while tracing is off it stays null and
        // nothing is allocated.
        JoinPoint tjp = null;
        try
        {
            // The tracing switch is tested again at each event, so the before and after events are
            // each reported only if the switch holds at that moment.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(processJoinPoint, this, this, newObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            IDfOperationNode info = null;
            IDfOperationNode resultNode = null;
            // The content test comes first, so an object that is both IDfInputStreamContent and
            // InputStream is used as content directly and is not wrapped again.
            if(newObject instanceof IDfInputStreamContent)
            {
                info = getContext().getNodeFactory().newNode((IDfInputStreamContent)newObject);
                resultNode = info;
            } else
            if(newObject instanceof InputStream)
            {
                // Final because the anonymous class below captures it; getInputStream hands back
                // this exact stream object.
                final InputStream inputStream = (InputStream)newObject;
                // Adapter that makes a bare stream look like IDfInputStreamContent, so both
                // branches end in the same newNode call.
                IDfInputStreamContent inputStreamContent = new IDfInputStreamContent() {

                    // Descriptors for the adapter's own initialization and its two methods, built
                    // once in the adapter's static block below.
                    private static final JoinPoint.StaticPart anonymousConstructorJoinPoint;
                    private static final JoinPoint.StaticPart getSizeJoinPoint;
                    private static final JoinPoint.StaticPart getInputStreamJoinPoint;

                    static
                    {
                        try
                        {
                            // The class is looked up by the binary name DfInputStreamPopulator$1,
                            // which must name this anonymous class; if the lookup fails,
                            // initializing the adapter fails.
                            Factory factory = new Factory("DfInputStreamPopulator.java", Class.forName("com.seldevia.operations.populators.DfInputStreamPopulator$1"));
                            getSizeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSize", "com.seldevia.operations.populators.DfInputStreamPopulator$1", "", "", "", "long"), 30);
                            getInputStreamJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputStream", "com.seldevia.operations.populators.DfInputStreamPopulator$1", "", "", "", "java.io.InputStream"), 35);
                            anonymousConstructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.operations.populators.DfInputStreamPopulator$1", "com.seldevia.operations.populators.DfInputStreamPopulator:java.io.InputStream:", "arg0:arg1:", ""), 27);
                        }
                        catch(Throwable ex)
                        {
                            // Class.forName throws the checked ClassNotFoundException, which a
                            // static initializer cannot declare; sneakyThrow rethrows it
                            // unchanged, so initializing the class fails with it.
                            throw sneakyThrow(ex);
                        }
                    }

                    {
                        // Instance initializer standing in for the adapter's constructor; its join
                        // point carries the enclosing populator and the captured stream as
                        // arguments.
                        JoinPoint tjp1 = null;
                        try
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect1 = TracingAspect.aspectOf();
                                if(tjp1 == null)
                                    tjp1 = Factory.makeJP(anonymousConstructorJoinPoint, this, this, DfInputStreamPopulator.this, inputStream);
                                aspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
                            }
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect1 = TracingAspect.aspectOf();
                                if(tjp1 == null)
                                    tjp1 = Factory.makeJP(anonymousConstructorJoinPoint, this, this, DfInputStreamPopulator.this, inputStream);
                                aspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp1);
                            }
                        }
                        catch(Throwable _ex)
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect1 = TracingAspect.aspectOf();
                                if(tjp1 == null)
                                    tjp1 = Factory.makeJP(anonymousConstructorJoinPoint, this, this, DfInputStreamPopulator.this, inputStream);
                                aspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, tjp1);
                            }
                            // After the failure is reported it is rethrown unchanged, so tracing
                            // never swallows an error.
                            throw _ex;
                        }
                    }

                    // Always reports a size of 0; the value is held in tempSize so that the number
                    // traced is the number returned.
                    public long getSize()
                    {
                        JoinPoint tjp = null;
                        try
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(tjp == null)
                                    tjp = Factory.makeJP(getSizeJoinPoint, this, this);
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                            }
                            long tempSize = 0L;
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                // The primitive long is boxed because the after-returning advice
                                // takes its result as an Object.
                                Object sizeObject = Conversions.longObject(tempSize);
                                if(tjp == null)
                                    tjp = Factory.makeJP(getSizeJoinPoint, this, this);
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(sizeObject, tjp);
                            }
                            return tempSize;
                        }
                        catch(Throwable _ex)
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(tjp == null)
                                    tjp = Factory.makeJP(getSizeJoinPoint, this, this);
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, tjp);
                            }
                            throw _ex;
                        }
                    }

                    // Returns the captured stream itself, so each call yields the same instance
                    // and reading it advances it for every later caller.
                    public InputStream getInputStream()
                    {
                        JoinPoint tjp = null;
                        try
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(tjp == null)
                                    tjp = Factory.makeJP(getInputStreamJoinPoint, this, this);
                                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
                            }
                            // Held in a local so that the after-returning event records exactly
                            // the object that is returned.
                            InputStream tempInputStream = inputStream;
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(tjp == null)
                                    tjp = Factory.makeJP(getInputStreamJoinPoint, this, this);
                                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempInputStream, tjp);
                            }
                            return tempInputStream;
                        }
                        catch(Throwable _ex)
                        {
                            if(BaseTracingAspect.ajc$if_0())
                            {
                                TracingAspect aspect = TracingAspect.aspectOf();
                                if(tjp == null)
                                    tjp = Factory.makeJP(getInputStreamJoinPoint, this, this);
                                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(_ex, tjp);
                            }
                            throw _ex;
                        }
                    }
                };
                // getContext() is inherited from DfPopulator; both branches build the node through
                // the same node factory.
                info = getContext().getNodeFactory().newNode(inputStreamContent);
                resultNode = info;
            }
            // tempNode, info and resultNode all hold the same node, so the traced result matches
            // the returned one, including null for unsupported input.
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
            // Any failure in node creation reaches the after-throwing advice and is then rethrown,
            // so callers still see the original DfException or runtime error.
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

    // Runs once when the class is initialized; each signature string lists parameter types, names
    // and exceptions separated by colons, with an empty string where there are none.
    static
    {
        try
        {
            Factory factory = new Factory("DfInputStreamPopulator.java", Class.forName("com.seldevia.operations.populators.DfInputStreamPopulator"));
            processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.seldevia.operations.populators.DfInputStreamPopulator", "java.lang.Object:", "newObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.operations.IDfOperationNode"), 19);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.populators.DfInputStreamPopulator", "", "", ""), 15);
        }
        catch(Throwable ex)
        {
            throw sneakyThrow(ex);
        }
    }

    // Does no work beyond tracing: it reports before and after-returning events, or reports
    // after-throwing and rethrows if the advice itself fails.
    public DfInputStreamPopulator()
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
        // At run time the cast to T is erased to Throwable, so any checked exception passes
        // through undeclared; the RuntimeException return type is never produced and only lets
        // callers write throw sneakyThrow(ex).
        throw (T)thrown;
    }
}
