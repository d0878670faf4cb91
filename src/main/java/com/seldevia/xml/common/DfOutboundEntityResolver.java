/*
 * Resolves external entity references met during parsing into SAX InputSources. Content comes
 * either from the context stack's access object or from a file found first under the application
 * directory and then under the parent file's directory. The constructors store the shared
 * DfContextStack and, optionally, encoding info. setInternalEntitiesTable should run before
 * resolveEntity, because each DfXMLReader that resolveEntity builds receives whatever
 * m_internalDeclHash holds at that moment. Every public member reports entry, normal return and
 * any thrown exception to TracingAspect, but only while the BaseTracingAspect guard returns true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Builds on DfEntityResolver and uses its isDRL, normalizeSystemId, the two directory lookups,
 * recordExternalEntity, getEmptyInputSource and the inherited m_contextStack field.
 */
public class DfOutboundEntityResolver extends DfEntityResolver
{

    /**
     * Internal entity declarations handed to each DfXMLReader that resolveEntity creates. It is
     * null until setInternalEntitiesTable is called, and a new table reaches only readers created
     * after the call.
     */
    protected Hashtable m_internalDeclHash;

    /**
     * Set only by the four-argument constructor; the three-argument constructor leaves it null.
     */
    protected DfEncodingInfo m_encodingInfo;

    /**
     * Builds the join point descriptions that every traced member passes to TracingAspect. Any
     * failure, such as Class.forName not finding the class, is rethrown through rethrow, so class
     * initialization fails instead of leaving the final fields unassigned.
     */
    static 
    {
        try
        {
            // The class is named by string here, so renaming or moving the class means changing
            // this literal too.
            Factory factory = new Factory("DfOutboundEntityResolver.java", Class.forName("com.seldevia.xml.common.DfOutboundEntityResolver"));
            // Each signature string must match the real member's parameter types, names,
            // exceptions and return type, or the traces will describe the wrong method.
            tjpSetEntities = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInternalEntitiesTable", "com.seldevia.xml.common.DfOutboundEntityResolver", "java.util.Hashtable:", "entities:", "", "void"), 27);
            tjpResolveEntity = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveEntity", "com.seldevia.xml.common.DfOutboundEntityResolver", "java.lang.String:java.lang.String:", "publicId:systemId:", "org.xml.sax.SAXException:java.io.IOException:", "org.xml.sax.InputSource"), 33);
            tjpInitArgs3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfOutboundEntityResolver", "java.lang.String:java.lang.String:com.seldevia.xml.common.DfContextStack:", "parentFilePath:downloadedAppDirPath:contextStack:", ""), 96);
            tjpInitArgs4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfOutboundEntityResolver", "java.lang.String:java.lang.String:com.seldevia.xml.common.DfContextStack:com.seldevia.xml.common.DfEncodingInfo:", "parentFilePath:downloadedAppDirPath:contextStack:encodingInfo:", ""), 96);
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public DfOutboundEntityResolver(String parentFilePath, String downloadedAppDirPath, DfContextStack contextStack)
    {
        // The super call must come first, so the tracing before-callback runs only after the base
        // resolver already holds both paths.
        super(parentFilePath, downloadedAppDirPath);
        Object $ajc_this = this;
        // Holds the constructor arguments so the tracing join point can report them.
        Object $ajc_args[] = {
            parentFilePath, downloadedAppDirPath, contextStack
        };
        JoinPoint.StaticPart $ajc_sjp = tjpInitArgs3;
        JoinPoint $ajc_staticPart = null;
        Object $ajc_ref = null;
        try
        {
            // The guard is tested again at each callback, so the join point is built only when
            // tracing is on, and at most once per call because of the null check below.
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
            // Both fields start as null; the encoding info and the entity table arrive later, if
            // at all.
            m_internalDeclHash = null;
            m_encodingInfo = null;
            // resolveEntity reads m_contextStack.m_access when isDRL accepts a systemId, so the
            // stack must be set before parsing starts.
            m_contextStack = contextStack;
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
            // Any throwable is reported to afterThrowing and then rethrown unchanged, so tracing
            // never swallows or wraps the failure.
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

    public DfOutboundEntityResolver(String parentFilePath, String downloadedAppDirPath, DfContextStack contextStack, DfEncodingInfo encodingInfo)
    {
        super(parentFilePath, downloadedAppDirPath);
        Object $ajc_this = this;
        Object $ajc_args[] = {
            parentFilePath, downloadedAppDirPath, contextStack, encodingInfo
        };
        JoinPoint.StaticPart $ajc_sjp = tjpInitArgs4;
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
            m_internalDeclHash = null;
            m_encodingInfo = null;
            m_contextStack = contextStack;
            m_contextStack = contextStack;
            // The encoding info is kept only by this constructor; the other one leaves the field
            // null.
            m_encodingInfo = encodingInfo;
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
     * Stores the reference itself without copying it, so later changes to the same Hashtable are
     * visible to readers built afterwards.
     */
    public void setInternalEntitiesTable(Hashtable entities)
    {
        Object $ajc_this = this;
        Object $ajc_args[] = {
            entities
        };
        JoinPoint.StaticPart $ajc_sjp = tjpSetEntities;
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
            m_internalDeclHash = entities;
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
     * Returns a reader over either fetched content or a local file. Failures in either path reach
     * the parser as SAXException, and an unresolved entity gets the base class's empty input
     * source.
     */
    public InputSource resolveEntity(String publicId, String systemId)
        throws SAXException, IOException
    {
        Object $ajc_this = this;
        Object $ajc_args[] = {
            publicId, systemId
        };
        JoinPoint.StaticPart $ajc_sjp = tjpResolveEntity;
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
            InputSource source = null;
            // For systemIds that isDRL accepts, the content is fetched by systemId through the
            // context stack's access object. A null result leaves source null and leads to the
            // empty fallback below.
            if(isDRL(systemId))
            {
                try
                {
                    String content = m_contextStack.m_access.getEntityContent(systemId);
                    if(content != null)
                    {
                        StringReader sr = new StringReader(content);
                        source = new InputSource(new DfXMLReader(sr, m_internalDeclHash));
                    }
                }
                catch(Exception e)
                {
                    // Any failure in fetching or wrapping the content, checked or unchecked, is
                    // turned into the SAXException the parser expects.
                    throw new SAXException(e);
                }
            } else
            {
                // The application directory is searched before the parent file's directory. A file
                // present in both places therefore resolves to the application directory copy.
                String systemId1 = normalizeSystemId(systemId);
                File entityFile = resolveEntityUsingAppDirPath(systemId1);
                if(entityFile == null)
                {
                    entityFile = resolveEntityUsingParentDirPath(systemId1);
                }
                if(entityFile != null)
                {
                    try
                    {
                        Reader reader = new DfXMLReader(entityFile.getAbsolutePath(), m_internalDeclHash);
                        // The file and its reader are registered with the base class before the
                        // parser starts reading from the reader.
                        recordExternalEntity(entityFile, reader);
                        source = new InputSource(reader);
                    }
                    catch(DfXMLDeclException e)
                    {
                        // Both errors from opening the file are wrapped, so callers see only
                        // SAXException or IOException.
                        throw new SAXException(e);
                    }
                    catch(FileNotFoundException e)
                    {
                        throw new SAXException(e);
                    }
                }
            }
            // An unknown entity does not stop the parse; it resolves to the empty source, not to
            // null.
            if(source == null)
            {
                source = getEmptyInputSource();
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
                // The resolved source goes to the tracing callback before it is returned.
                $ajc_aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(source, $ajc_staticPart);
            }
            return source;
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
        // The cast to T is unchecked and erased, so the original throwable leaves as it is.
        // Declaring RuntimeException as the return type lets the static block write throw
        // rethrow(t), which ends that path for the compiler.
        throw (T) thrown;
    }

    /**
     * Assigned exactly once in the static block; each one identifies its member in the trace.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetEntities;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpResolveEntity;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpInitArgs3;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpInitArgs4;

}
