/*
 * Represents a server file built from an IDfServerFile and optionally paired with an
 * IDfClientFile, answering content path and name questions from the client file when one exists
 * and from its own path otherwise. The constructor stores the client file and calls set(), which
 * computes the directory flag, content path and content name once; the getters only return those
 * cached fields. Remote and Mac queries either return a fixed false or always throw
 * DfRuntimeException. Every method except hashCode and rethrow reports its entry, return value and
 * thrown exception to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, using JoinPoint
 * static parts built in the static initializer.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfClientFile;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.IDfServerFile;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfServerFile, so the full path, name and part of equality come from the inherited state
 * given to super(serverFile); the fields below add the optional client file and the values derived
 * from it.
 */
class InboundLocalServerFile extends DfServerFile implements IDfInboundServerFile
{

    /**
     * One static part per traced method, eleven in all, each assigned once in the static block
     * below and shared by every instance; makeJP later combines one with the current instance to
     * form the join point passed to the advice.
     */
    private static final JoinPoint.StaticPart jpIsDirectory;
    private static final JoinPoint.StaticPart jpHasClientFile;
    private static final JoinPoint.StaticPart jpGetContentFullPath;
    private static final JoinPoint.StaticPart jpGetContentFileName;
    private static final JoinPoint.StaticPart jpIsServerFileRemote;
    private static final JoinPoint.StaticPart jpGetRemoteLocations;
    private static final JoinPoint.StaticPart jpIsNeedsResourceForkCreation;
    private static final JoinPoint.StaticPart jpGetMacType;
    private static final JoinPoint.StaticPart jpGetMacCreator;
    private static final JoinPoint.StaticPart jpEquals;
    private static final JoinPoint.StaticPart jpSet;



    /**
     * The constructor itself is not traced. m_clientFile must be assigned before set() runs,
     * because set() reads it to decide where the content path and name come from; a null
     * clientFile is accepted and produces an instance without a client file.
     */
    InboundLocalServerFile(IDfClientFile clientFile, IDfServerFile serverFile)
    {
        super(serverFile);
        m_clientFile = clientFile;
        set();
    }

    public boolean isDirectory()
    {
        // jp starts null and is built at most once per call, and only while tracing is on; the
        // same object then goes to the before and after advice. Each advice point repeats the null
        // check because ajc$if_0() is asked again there, so an after advice can run even when the
        // before advice was skipped.
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpIsDirectory, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Returns the value cached by set() during construction; the disk is not checked
            // again, so a later change at that path is not reflected.
            boolean d = m_isDirectory;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The after-returning advice takes an Object, so the boolean result is boxed
                // before it is passed on.
                Object result = Conversions.booleanObject(d);
                if(jp == null)
                    jp = Factory.makeJP(jpIsDirectory, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return d;
        }
        catch(Throwable throwable)
        {
            // Any throwable is reported to the after-throwing advice and then rethrown unchanged,
            // so tracing never hides a failure from the caller.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpIsDirectory, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    public boolean hasClientFile()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpHasClientFile, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // True exactly when a non-null client file was passed to the constructor; it never
            // changes afterwards.
            boolean hcf = m_hasClientFile;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(hcf);
                if(jp == null)
                    jp = Factory.makeJP(jpHasClientFile, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return hcf;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpHasClientFile, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    public String getContentFullPath()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetContentFullPath, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // When a client file exists this is the client file's full path, otherwise the
            // inherited full path of the server file, as fixed by set().
            String s = m_contentFullPath;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetContentFullPath, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetContentFullPath, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    public String getContentFileName()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetContentFileName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Follows the same rule as the content path: the client file's name when present,
            // otherwise the inherited name.
            String s = m_contentFileName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetContentFileName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, jp);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetContentFileName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public boolean isServerFileRemote()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpIsServerFileRemote, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(false);
                if(jp == null)
                    jp = Factory.makeJP(jpIsServerFileRemote, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            // Always false for this class: no field or argument is consulted.
            return false;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpIsServerFileRemote, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public IDfEnumeration getRemoteLocations()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetRemoteLocations, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Always throws, so the try block never returns normally and the after-returning
            // advice is never reached; control always ends in the catch below, which reports the
            // DfRuntimeException to tracing and rethrows it.
            throw new DfRuntimeException("Attempt to execute getRemoteLocations() for inbound file");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetRemoteLocations, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public boolean isNeedsResourceForkCreation()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpIsNeedsResourceForkCreation, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Thrown unconditionally, exactly as in getRemoteLocations, so callers must not ask an
            // inbound file about resource fork creation.
            throw new DfRuntimeException("Attempt to execute isNeedsResourceForkCreation() for inbound file");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpIsNeedsResourceForkCreation, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public String getMacType()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetMacType, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Thrown unconditionally; no Mac type is ever produced for an inbound file.
            throw new DfRuntimeException("Attempt to execute getMacType() for inbound file");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetMacType, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public String getMacCreator()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetMacCreator, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Thrown unconditionally; no Mac creator is ever produced for an inbound file.
            throw new DfRuntimeException("Attempt to execute getMacCreator() for inbound file");
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpGetMacCreator, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public boolean equals(Object file)
    {
        // obj holds the argument so that the join point records it as the method's single
        // argument.
        Object obj = file;
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpEquals, this, this, obj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Same reference gives true at once; the branches below run only when file is a
            // different reference.
            boolean flag1 = this == file;
            if(this != file)
                if(file instanceof InboundLocalServerFile)
                {
                    // For another InboundLocalServerFile, the inherited comparison must hold
                    // first; client files are compared only after it passes.
                    flag1 = super.equals(file);
                    if(flag1)
                    {
                        InboundLocalServerFile localfile = (InboundLocalServerFile)file;
                        // With a client file here, the result is whatever its equals returns for
                        // the other instance's client file, which is null when the other has none.
                        // Without one here, the other must also lack one, so two instances with
                        // equal inherited parts and no client files are equal.
                        if(m_hasClientFile)
                            flag1 = m_clientFile.equals(localfile.m_clientFile);
                        else
                            flag1 = !localfile.m_hasClientFile;
                    }
                } else
                {
                    // Null and any object that is not an InboundLocalServerFile are unequal,
                    // because instanceof is false for them.
                    flag1 = false;
                }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag1);
                if(jp == null)
                    jp = Factory.makeJP(jpEquals, this, this, obj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return flag1;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpEquals, this, this, obj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    @Override
    public int hashCode()
    {
        // Combines the inherited hash with the client file's hash, or with the fixed 123 when
        // there is none, matching equals, which also looks at client files only when one is
        // present. Example: an inherited hash of 5 and no client file gives 5 ^ 123 = 126. Unlike
        // the other public methods, this one is not traced.
        return super.hashCode() ^ (m_hasClientFile ? m_clientFile.hashCode() : 123);
    }

    /**
     * Called only from the constructor; it fills the four derived fields, and nothing in this
     * class updates them afterwards.
     */
    private void set()
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpSet, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The server path is read once and used both as the fallback content path and for the
            // directory check below.
            java.lang.String s = getFullPath();
            m_hasClientFile = m_clientFile != null;
            if(m_hasClientFile)
            {
                // Content details come from the client file when present, so callers see the
                // client-side path and name even though the directory flag still reflects the
                // server path.
                m_contentFullPath = m_clientFile.getFullPath();
                m_contentFileName = m_clientFile.getName();
            } else
            {
                m_contentFullPath = s;
                m_contentFileName = getName();
            }
            // java.io.File.isDirectory returns false when nothing exists at the path, so a missing
            // server file is reported as not a directory instead of raising an error.
            java.io.File file = new File(s);
            m_isDirectory = file.isDirectory();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpSet, this, this);
                // set() is void, so null is passed as the returned value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(jpSet, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchecked, so checked ones can leave the static initializer
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast targets an erased type parameter, so no ClassCastException occurs and the
        // original throwable propagates as it is; the declared RuntimeException return value is
        // never actually produced.
        throw (T)thrown;
    }

    /**
     * The client half of the pair, or null; read by set(), equals and hashCode.
     */
    private IDfClientFile m_clientFile;
    /**
     * Computed once in set() from the server path, never from the client file.
     */
    private boolean m_isDirectory;
    /**
     * Mirrors whether m_clientFile is non-null, cached so equals and hashCode can branch on it.
     */
    private boolean m_hasClientFile;
    /**
     * Client file full path when present, otherwise the inherited full path; set once in set().
     */
    private java.lang.String m_contentFullPath;
    /**
     * Client file name when present, otherwise the inherited name; set once in set().
     */
    private java.lang.String m_contentFileName;

    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which the catch below
            // passes on through rethrow.
            Factory factory = new Factory("InboundLocalServerFile.java", Class.forName("com.seldevia.operations.contentpackage.impl.InboundLocalServerFile"));
            // In makeMethodSig the modifier strings "1" and "2" are the java.lang.reflect.Modifier
            // values for public and private, so set() is the one private traced method; the empty
            // strings mean no parameters and no declared exceptions.
            jpIsDirectory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirectory", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "boolean"), 26);
            jpHasClientFile = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasClientFile", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "boolean"), 31);
            jpSet = factory.makeSJP("method-execution", factory.makeMethodSig("2", "set", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "void"), 92);
            jpGetContentFullPath = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentFullPath", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "java.lang.String"), 36);
            jpGetContentFileName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentFileName", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "java.lang.String"), 41);
            jpIsServerFileRemote = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isServerFileRemote", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "boolean"), 46);
            jpGetRemoteLocations = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteLocations", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 51);
            jpIsNeedsResourceForkCreation = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNeedsResourceForkCreation", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "boolean"), 56);
            jpGetMacType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacType", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "java.lang.String"), 61);
            jpGetMacCreator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacCreator", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "", "", "", "java.lang.String"), 66);
            // Only equals takes a parameter, so its signature lists one parameter type and one
            // parameter name, each ending in a colon.
            jpEquals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.operations.contentpackage.impl.InboundLocalServerFile", "java.lang.Object:", "file:", "", "boolean"), 72);
        }
        catch(Throwable throwable)
        {
            // Putting throw in front of rethrow tells the compiler this path cannot complete
            // normally, which the final static fields require; at runtime the class then fails to
            // initialize, with any throwable that is not an Error arriving wrapped in
            // ExceptionInInitializerError.
            throw rethrow(throwable);
        }
    }
}
