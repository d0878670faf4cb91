/*
 * Provides the entity actions used while writing outbound XML. createAction returns a fresh
 * MyAction. Its start writes the reference "&name;" straight to the context stack's writer and
 * announces the entity's file to the access object. Its end closes that entity's reader and
 * announces the end. Both calls work on the same DfContextStack: start uses the serializer, the
 * writer and m_entitySysIdMapping keyed by file name, while end also looks the declaration up by
 * name in m_entityDecls. For systemIds starting with "dctm" start only flushes and end does
 * nothing, and every member is traced the same way as the resolver.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no fields; its only work is creating actions.
 */
public class DfOutboundExternalEntityActionFactory
    implements IDfEntityActionFactory
{

    /**
     * Does nothing besides the tracing callbacks.
     */
    public DfOutboundExternalEntityActionFactory()
    {
        Object $ajc_this = this;
        Object $ajc_args[] = new Object[0];
        JoinPoint.StaticPart $ajc_sjp = tjpInit;
        JoinPoint $ajc_staticPart = null;
        Object $ajc_ref = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                $ajc_ref = $ajc_this;
                TracingAspect $ajc_aspect;
                if($ajc_staticPart == null)
                {
                    $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                }
                $ajc_aspect = TracingAspect.aspectOf();
                $ajc_aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36($ajc_staticPart);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                $ajc_ref = $ajc_this;
                TracingAspect $ajc_aspect;
                if($ajc_staticPart == null)
                {
                    $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                }
                $ajc_aspect = TracingAspect.aspectOf();
                $ajc_aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924($ajc_staticPart);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                $ajc_ref = $ajc_this;
                TracingAspect $ajc_aspect;
                if($ajc_staticPart == null)
                {
                    $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                }
                $ajc_aspect = TracingAspect.aspectOf();
                $ajc_aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, $ajc_staticPart);
            }
            throw throwable;
        }
    }

    /**
     * Each call returns a new MyAction. MyAction has no instance fields, so the new object carries
     * no state between entities.
     */
    public IDfEntityAction createAction()
    {
        Object $ajc_this = this;
        Object $ajc_args[] = new Object[0];
        JoinPoint.StaticPart $ajc_sjp = tjpCreateAction;
        JoinPoint $ajc_staticPart = null;
        Object $ajc_ref = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                $ajc_ref = $ajc_this;
                TracingAspect $ajc_aspect;
                if($ajc_staticPart == null)
                {
                    $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                }
                $ajc_aspect = TracingAspect.aspectOf();
                $ajc_aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36($ajc_staticPart);
            }
            // Typed as Object so the same reference can go to the afterReturning callback, which
            // is why it is cast back on return.
            Object obj1 = new MyAction();
            if(BaseTracingAspect.ajc$if_0())
            {
                $ajc_ref = $ajc_this;
                TracingAspect $ajc_aspect;
                if($ajc_staticPart == null)
                {
                    $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                }
                $ajc_aspect = TracingAspect.aspectOf();
                $ajc_aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj1, $ajc_staticPart);
            }
            return (IDfEntityAction)obj1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                $ajc_ref = $ajc_this;
                TracingAspect $ajc_aspect;
                if($ajc_staticPart == null)
                {
                    $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                }
                $ajc_aspect = TracingAspect.aspectOf();
                $ajc_aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, $ajc_staticPart);
            }
            throw throwable;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Same unchecked, erased cast as in the resolver: the original throwable passes through
        // undeclared.
        throw (T) thrown;
    }

    /**
     * Assigned only in the static block below, and used as the join points for createAction and
     * the factory's constructor.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpCreateAction;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpInit;

    static 
    {
        try
        {
            Factory factory = new Factory("DfOutboundExternalEntityActionFactory.java", Class.forName("com.seldevia.xml.common.DfOutboundExternalEntityActionFactory"));
            // The signature strings must match createAction exactly for the trace to name it
            // correctly.
            tjpCreateAction = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createAction", "com.seldevia.xml.common.DfOutboundExternalEntityActionFactory", "", "", "", "com.seldevia.xml.common.IDfEntityAction"), 29);
            tjpInit = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfOutboundExternalEntityActionFactory", "", "", ""), 23);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * MyAction declares its own tjpInit, which hides the outer class's field. Its constructor is
     * therefore traced with MyAction's join point, not the factory's.
     */
    static class MyAction
        implements IDfEntityAction
    {

        MyAction()
        {
            Object $ajc_this = this;
            Object $ajc_args[] = new Object[0];
            JoinPoint.StaticPart $ajc_sjp = tjpInit;
            JoinPoint $ajc_staticPart = null;
            Object $ajc_ref = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36($ajc_staticPart);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924($ajc_staticPart);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, $ajc_staticPart);
                }
                throw throwable;
            }
        }

        /**
         * Replaces the entity's expanded content with a reference to it in the output. Before
         * that, it pushes out anything the serializer has buffered and tells the access object
         * which file the entity came from.
         */
        public void start(DfContextStack c, String name, com.seldevia.xml.common.DfContextStack.EntityDecl ent)
            throws IOException, Exception
        {
            Object $ajc_this = this;
            Object $ajc_args[] = {
                c, name, ent
            };
            JoinPoint.StaticPart $ajc_sjp = tjpStart;
            JoinPoint $ajc_staticPart = null;
            Object $ajc_ref = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36($ajc_staticPart);
                }
                // flush the serializer before writing the entity reference directly to the writer
                char blank[] = new char[1];
                // The length is 0, so no character is passed; the one-element array only supplies
                // a buffer that is not null.
                c.m_serializer.characters(blank, 0, 0);
                c.m_serializer.flush();
                // For systemIds starting with "dctm", no reference is written and
                // startExternalEntity is not called. Only the flush above takes effect.
                if(!ent.systemId.startsWith("dctm"))
                {
                    // The serializer is bypassed here, which is why the flush must come first;
                    // otherwise buffered output could appear after the reference. For example, the
                    // name chap1 writes "&chap1;".
                    c.m_XMLWriter.write("&" + name + ";");
                    File entityFile = new File(ent.systemId);
                    // The key is only the last path component. A systemId of ents/chap1.xml looks
                    // up "chap1.xml", so entities whose files share a name in different
                    // directories map to the same entry.
                    com.seldevia.xml.common.DfContextStack.ResolvedEntity entity = (com.seldevia.xml.common.DfContextStack.ResolvedEntity)c.m_entitySysIdMapping.get(entityFile.getName());
                    String entityFilePath = entity.m_filePath;
                    // Passes the recorded file path, not the systemId, to the access object.
                    c.m_access.startExternalEntity(entityFilePath);
                }
                Object $ajc_result = null;
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($ajc_result, $ajc_staticPart);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, $ajc_staticPart);
                }
                throw throwable;
            }
        }

        /**
         * Ends the entity that start opened. Unlike start, it receives only the name, so the
         * declaration must be found in m_entityDecls under that same name.
         */
        public void end(DfContextStack c, String name)
            throws IOException, Exception
        {
            Object $ajc_this = this;
            Object $ajc_args[] = {
                c, name
            };
            JoinPoint.StaticPart $ajc_sjp = tjpEnd;
            JoinPoint $ajc_staticPart = null;
            Object $ajc_ref = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36($ajc_staticPart);
                }
                com.seldevia.xml.common.DfContextStack.EntityDecl ent = (com.seldevia.xml.common.DfContextStack.EntityDecl)c.m_entityDecls.get(name);
                // This is the same test as in start, so endExternalEntity is called exactly when
                // start called startExternalEntity, and the two stay balanced.
                if(!ent.systemId.startsWith("dctm"))
                {
                    File entityFile = new File(ent.systemId);
                    com.seldevia.xml.common.DfContextStack.ResolvedEntity entity = (com.seldevia.xml.common.DfContextStack.ResolvedEntity)c.m_entitySysIdMapping.get(entityFile.getName());
                    // The reader is closed before the end is announced. It is found through the
                    // same file-name key that start used.
                    entity.m_reader.close();
                    c.m_access.endExternalEntity();
                }
                // A void method has no result, so null is what afterReturning receives.
                Object $ajc_result = null;
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1($ajc_result, $ajc_staticPart);
                }
                return;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    $ajc_ref = $ajc_this;
                    TracingAspect $ajc_aspect;
                    if($ajc_staticPart == null)
                    {
                        $ajc_staticPart = Factory.makeJP($ajc_sjp, $ajc_this, $ajc_ref, $ajc_args);
                    }
                    $ajc_aspect = TracingAspect.aspectOf();
                    $ajc_aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, $ajc_staticPart);
                }
                throw throwable;
            }
        }

        /**
         * MyAction's own join points; tjpInit here hides the one in the factory.
         */
        private static final org.aspectj.lang.JoinPoint.StaticPart tjpStart;
        private static final org.aspectj.lang.JoinPoint.StaticPart tjpEnd;
        private static final org.aspectj.lang.JoinPoint.StaticPart tjpInit;

        static 
        {
            try
            {
                // Class.forName needs the binary name with "$MyAction", so this literal must
                // follow any rename of either class.
                Factory factory = new Factory("DfOutboundExternalEntityActionFactory.java", Class.forName("com.seldevia.xml.common.DfOutboundExternalEntityActionFactory$MyAction"));
                tjpStart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.seldevia.xml.common.DfOutboundExternalEntityActionFactory$MyAction", "com.seldevia.xml.common.DfContextStack:java.lang.String:com.seldevia.xml.common.DfContextStack$EntityDecl:", "c:name:ent:", "java.io.IOException:java.lang.Exception:", "void"), 39);
                tjpEnd = factory.makeSJP("method-execution", factory.makeMethodSig("1", "end", "com.seldevia.xml.common.DfOutboundExternalEntityActionFactory$MyAction", "com.seldevia.xml.common.DfContextStack:java.lang.String:", "c:name:", "java.io.IOException:java.lang.Exception:", "void"), 55);
                tjpInit = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.xml.common.DfOutboundExternalEntityActionFactory$MyAction", "", "", ""), 31);
            }
            catch(Throwable throwable)
            {
                throw rethrow(throwable);
            }
        }
    }

}
