/*
 * Keeps an entity reference as a reference in the output instead of expanding it. On start,
 * pending serializer output is flushed and the builder opens a read-only entity chunk for the
 * entity's system id. On end, the chunk is closed, "&name;" is written to the XML writer, and a
 * child entity is recorded under the node mapping key read just before the chunk closed. Each
 * constructor and public method reports before, after-returning and after-throwing events to
 * TracingAspect, guarded by BaseTracingAspect.ajc$if_0(), using join point descriptors built once
 * in static initializers. end relies on start having opened the chunk it closes.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has no instance fields. Each createAction call returns a new MyAction, and all the entity
 * handling lives there.
 */
public class DfPreserveEntityReferenceActionFactory implements IDfEntityActionFactory
{
    /**
     * Built once per class load and shared by every instance, so tracing a call never rebuilds
     * signature data.
     */
    private static final JoinPoint.StaticPart createActionJp;
    private static final JoinPoint.StaticPart constructorJp;

    // Join point descriptors handed to the tracing aspect
    static
    {
        try
        {
            // The Factory is tied to this class's Class object. A Class.forName failure goes to
            // the catch below.
            final Factory factory = new Factory("DfPreserveEntityReferenceActionFactory.java",
                    Class.forName("com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory"));
            createActionJp = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "createAction",
                    "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory", "", "", "",
                    "com.seldevia.xml.common.IDfEntityAction"), 28);
            constructorJp = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory",
                    "", "", ""), 31);
        }
        catch (Throwable e)
        {
            // rethrow throws the original throwable unchanged. Writing "throw" in front satisfies
            // Java's definite-assignment rule for the final fields. Any failure here makes class
            // initialization fail.
            throw rethrow(e);
        }
    }

    /**
     * Stateless apart from its static descriptors. start and end get everything they need from the
     * DfContextStack argument.
     */
    private static class MyAction implements IDfEntityAction
    {
        private static final JoinPoint.StaticPart startJp;
        private static final JoinPoint.StaticPart endJp;
        private static final JoinPoint.StaticPart defaultConstructorJp;
        private static final JoinPoint.StaticPart markerConstructorJp;

        static
        {
            try
            {
                final Factory factory = new Factory("DfPreserveEntityReferenceActionFactory.java",
                        Class.forName("com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction"));
                startJp = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "start",
                        "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction",
                        "com.seldevia.xml.common.DfContextStack:java.lang.String:com.seldevia.xml.common.DfContextStack$EntityDecl:",
                        "c:name:ent:", "java.lang.Exception:", "void"), 40);
                endJp = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "end",
                        "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction",
                        "com.seldevia.xml.common.DfContextStack:java.lang.String:", "c:name:",
                        "java.io.IOException:java.lang.Exception:", "void"), 49);
                // The two constructor descriptors differ by modifiers and parameter list, so
                // tracing can tell the two constructors apart.
                defaultConstructorJp = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2",
                        "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction", "", "", ""), 31);
                markerConstructorJp = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000",
                        "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$MyAction",
                        "com.seldevia.xml.common.DfPreserveEntityReferenceActionFactory$1:", "x0:", ""), 31);
            }
            catch (Throwable e)
            {
                throw rethrow(e);
            }
        }

        /**
         * Opens the entity chunk so that content produced while the entity is active is attributed
         * to it. Tracing events bracket the work, and failures are reported and then rethrown.
         */
        public void start(final DfContextStack context, final String name, final DfContextStack.EntityDecl ent)
                throws Exception
        {
            // The join point stays null until a tracing guard is true. Each guard builds it only
            // if it is still null, so one call passes the same JoinPoint to every piece of advice.
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(startJp, this, this, new Object[] { context, name, ent });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Empty write followed by flush pushes pending serializer output before the entity chunk starts
                final char[] chunk = new char[1];
                context.m_serializer.characters(chunk, 0, 0);
                context.m_serializer.flush();
                // ent must be non-null, or reading systemId throws NullPointerException, which
                // then goes through the after-throwing path. The flags false, "Read-Only" and true
                // are passed as they stand.
                context.m_builder.startEntityChunk(name, ent.systemId, false, "Read-Only", true);
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(startJp, this, this, new Object[] { context, name, ent });
                    // Receives null as the return value because start is void.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(startJp, this, this, new Object[] { context, name, ent });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // The original throwable propagates unchanged; the tracing advice only observes
                // it.
                throw e;
            }
        }

        /**
         * Must follow start for the same entity: it closes the chunk start opened, then emits the
         * reference and records it in the node mapping.
         */
        public void end(final DfContextStack context, final String name)
                throws IOException, Exception
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(endJp, this, this, context, name);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Read before endChunk, so addChildEntity uses the key that was current inside the
                // chunk, not whatever is current after the chunk closes.
                final DfNodeMappingKey nodeMapKey = context.m_builder.getCurrentNodeMappingKey();
                context.m_builder.endChunk();
                // Writes the reference as "&" + name + ";", so "copy" becomes "&copy;" instead of
                // the entity's replacement text.
                context.m_XMLWriter.write((new StringBuilder("&")).append(name).append(";").toString());
                // Registers the entity by name as a child of the saved key, with an empty-string
                // third argument and a true flag.
                context.m_builder.addChildEntity(nodeMapKey, name, DfConstants.EMPTY_STRING, true);
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(endJp, this, this, context, name);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(endJp, this, this, context, name);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // Same as in start: tracing sees the failure, and the caller gets the original
                // exception.
                throw e;
            }
        }

        /**
         * Does nothing beyond the construction tracing events, because there is no state to set.
         */
        private MyAction()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(defaultConstructorJp, this, this);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(defaultConstructorJp, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(defaultConstructorJp, this, this);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * x0 is never used except as the tracing join point's argument. createAction passes null.
         */
        MyAction(final Object x0)
        {
            final Object marker = x0;
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(markerConstructorJp, this, this, marker);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(markerConstructorJp, this, this, marker);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    final TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(markerConstructorJp, this, this, marker);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }
    }

    /**
     * Only emits construction tracing events, since the factory holds no state.
     */
    public DfPreserveEntityReferenceActionFactory()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns a fresh action on every call, so no action object is shared between two entity
     * references.
     */
    public IDfEntityAction createAction()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createActionJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Calls the one-argument constructor with null. The argument only shows up in the
            // tracing join point.
            final MyAction myAction = new MyAction(null);
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createActionJp, this, this);
                // Receives the created action as the traced return value, so tracing can log which
                // instance was handed out.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(myAction, point);
            }
            return myAction;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(createActionJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T
    {
        // The cast to T is erased, so any throwable, checked or not, leaves without being
        // declared. The RuntimeException return type is never produced; it only lets callers write
        // "throw rethrow(e)".
        throw (T) thrown;
    }
}
