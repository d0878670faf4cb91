/*
 * Wraps a java.io.File path behind the IDfFile interface. It offers name, extension, directory and
 * full-path accessors, a file URI built on first use, existence and permission checks, renaming,
 * deletion with a retry for read-only files, and temp-file creation in the client's user
 * directory. Most constructors and renameTo pass the path through
 * SetAndNormalizeInternalFileObject, which makes it absolute and, when the file exists, canonical;
 * the File constructor and the setters store the path as given. The String constructor first turns
 * a "file:" URI into a platform path via convertFromURI. Every method except hashCode and rethrow
 * calls the TracingAspect before, after-returning and after-throwing hooks whenever
 * BaseTracingAspect.ajc$if_0() returns true, using static join-point parts built once at class
 * initialization.
 */
package com.seldevia.operations.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfVDMPlatformUtils;
import com.seldevia.registry.IDfClientRegistry;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances are mutable: the setters and renameTo replace m_file in place. equals and hashCode
 * both derive from m_file, so a DfFile used as a key in a hash-based collection must not be
 * changed while it is stored there.
 */
public class DfFile extends DfObject implements IDfFile
{
    /**
     * The wrapped path that every accessor reads. It stays null after the protected no-argument
     * constructor until a setter such as setFullPath assigns it; setName, setDirectory and most
     * getters dereference it directly.
     */
    protected File m_file;
    /**
     * Set only through setMacResourcePath and read back unchanged by getMacResourcePath; no other
     * method reads it, and it is independent of m_file.
     */
    String m_macResourceFilePath;
    /**
     * Cache for getURI. Each constructor sets it to null and getURI fills it on the first call; no
     * setter and not renameTo clears it, so it keeps the URI built from the path in effect at that
     * first call.
     */
    String m_fileURI;
    /**
     * One client object shared by all instances, created in the static initializer and used only
     * by getTempFile to reach the client registry.
     */
    private static IDfClientX s_clientX;
    /**
     * One static part per traced method or constructor describes that member's signature;
     * Factory.makeJP combines it with the current target and arguments to build the JoinPoint
     * handed to the tracing hooks.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;

    /**
     * Runs once when the class is initialized, building each static join-point part and the shared
     * DfClientX. If any step throws, the throwable leaves class initialization and the class
     * cannot be used afterwards.
     */
    static
    {
        try
        {
            // Class.forName declares the checked ClassNotFoundException, which is one reason the
            // block catches Throwable.
            Factory factory = new Factory("DfFile.java", Class.forName("com.seldevia.operations.impl.DfFile"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 98);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "fileName:", "", "void"), 131);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "renameTo", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "newPath:", "", "void"), 274);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURI", "com.seldevia.operations.impl.DfFile", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 285);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMacResourcePath", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "macFilePath:", "", "void"), 308);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMacResourcePath", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 314);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFile", "com.seldevia.operations.impl.DfFile", "", "", "", "void"), 323);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canRead", "com.seldevia.operations.impl.DfFile", "", "", "", "boolean"), 364);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canWrite", "com.seldevia.operations.impl.DfFile", "", "", "", "boolean"), 377);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.operations.impl.DfFile", "java.lang.Object:", "obj:", "", "boolean"), 392);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "SetAndNormalizeInternalFileObject", "com.seldevia.operations.impl.DfFile", "java.io.File:", "internalFileObject:", "", "void"), 423);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isValidCharForFileName", "com.seldevia.operations.impl.DfFile", "char:", "ch:", "", "boolean"), 478);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExtension", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 145);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getClassName", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 535);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("c", "convertFromURI", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "filePath:", "java.net.MalformedURLException:", "java.lang.String"), 540);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getTempFile", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "dosExtension:", "com.seldevia.fc.common.DfException:java.io.IOException:", "java.io.File"), 578);
            ajc$tjp_23 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.operations.impl.DfFile", "", "", ""), 591);
            ajc$tjp_24 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "filePath:", "com.seldevia.fc.common.DfException:"), 591);
            ajc$tjp_25 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFile", "java.io.File:", "file:", ""), 591);
            ajc$tjp_26 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFile", "java.lang.String:java.lang.String:", "dirPath:fileName:", ""), 591);
            ajc$tjp_27 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfFile", "com.seldevia.operations.IDfFile:java.lang.String:", "dir:fileName:", ""), 591);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExtension", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "newExtension:", "", "void"), 172);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirectory", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 206);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDirectory", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "dirPath:", "", "void"), 218);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullPath", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 229);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullPath", "com.seldevia.operations.impl.DfFile", "java.lang.String:", "filePath:", "", "void"), 240);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSeparator", "com.seldevia.operations.impl.DfFile", "", "", "", "java.lang.String"), 252);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exists", "com.seldevia.operations.impl.DfFile", "", "", "", "boolean"), 263);
            s_clientX = new DfClientX();
        }
        catch(Throwable thrown)
        {
            // rethrow is declared to return RuntimeException so that this statement can use throw,
            // which ends the block for the language's flow analysis; what actually propagates is
            // the original throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Leaves m_file null. Callers or subclasses must assign a path before using any accessor that
     * reads the current path; setFullPath works for this because it does not read m_file.
     */
    protected DfFile()
    {
        // The tracing pattern repeated in every traced member starts here: joinPoint is built
        // lazily, the first time an enabled hook needs it, then reused by the after-returning or
        // after-throwing hook, so one call builds at most one JoinPoint.
        JoinPoint joinPoint = null;
        try
        {
            // The check is repeated before each hook rather than kept in a local, so each hook
            // runs only if ajc$if_0() returns true at that moment.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fileURI = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                // Constructors use the $6 after-returning hook, which takes no result value, while
                // methods use the $9 variant that also receives the returned value, null for void
                // methods.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
                // Any throwable from the body, checked or unchecked, is reported to the
                // after-throwing hook with the same JoinPoint and then rethrown unchanged.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Because throwable is never reassigned, the language's precise rethrow treats it as
            // only the exceptions the try body can throw, so the constructor needs no throws
            // clause for Throwable.
            throw throwable;
        }
    }

    /**
     * Accepts either a plain path or a "file:" URI. Example on a '/' platform: "file:/tmp/a.txt"
     * becomes "/tmp/a.txt", which SetAndNormalizeInternalFileObject then makes absolute and, if
     * the file exists, canonical.
     */
    public DfFile(String filePath)
        throws DfException
    {
        // The caller's argument is kept so the tracing hooks receive the path as passed, even
        // after filePath is replaced by its converted form.
        String originalPath = filePath;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, originalPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fileURI = null;
            try
            {
                // Strings not starting with "file:" come back unchanged. A null filePath makes
                // convertFromURI throw a NullPointerException, which the outer catch traces and
                // rethrows.
                filePath = convertFromURI(filePath);
            }
            catch(MalformedURLException e)
            {
                // The checked MalformedURLException is turned into a DfException, the only checked
                // exception this constructor declares.
                DfException dfcException = new DfException();
                // The message starts with the text for error code 1059. The URL exception's own
                // message is appended on a new line only when it is non-null and non-empty, so an
                // exception without detail yields only the code's text.
                String errMessage = DfOperationError.getStringForErrorCode(1059);
                String eMsg = e.getMessage();
                if(eMsg != null && eMsg.length() > 0)
                    errMessage = errMessage.concat("\n" + eMsg);
                dfcException.setMessage(errMessage);
                throw dfcException;
            }
            // Normalization runs after conversion so that it sees a platform path; a relative path
            // is resolved against the process's working directory.
            SetAndNormalizeInternalFileObject(new File(filePath));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, originalPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_24, this, this, originalPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the given File as is, without absolute or canonical normalization, so equals compares
     * it by its path as written; a null file leaves m_file null.
     */
    public DfFile(File file)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, file);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fileURI = null;
            m_file = file;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, file);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_25, this, this, file);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A null dirPath gives the same File as new File(fileName), which normalization then resolves
     * against the working directory. Example: dirPath "/data" and fileName "a.txt" yield
     * "/data/a.txt".
     */
    public DfFile(String dirPath, String fileName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, dirPath, fileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fileURI = null;
            SetAndNormalizeInternalFileObject(new File(dirPath, fileName));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, dirPath, fileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_26, this, this, dirPath, fileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * The dir argument must be a DfFile, because its m_file is read through a cast; any other
     * IDfFile implementation causes a ClassCastException, which the catch traces and rethrows.
     */
    public DfFile(IDfFile dir, String fileName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, dir, fileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_fileURI = null;
            // The child is resolved against dir's stored File rather than a path string, so dir's
            // normalized absolute form carries over to the new path.
            SetAndNormalizeInternalFileObject(new File(((DfFile)dir).m_file, fileName));
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, dir, fileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_27, this, this, dir, fileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns only the last path element, even when the stored name still holds a separator
     * character.
     */
    public String getName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String name = m_file.getName();
            // Both separators are searched because the stored name may contain a separator that
            // java.io.File did not split on, such as a backslash on a '/' platform. Example: a
            // name "sub\\a.txt" gives backslashIndex 3 and slashIndex -1, so the result is
            // "a.txt".
            int backslashIndex = name.lastIndexOf('\\');
            int slashIndex = name.lastIndexOf('/');
            // When neither character occurs, both indexes are -1, neither branch runs, and the
            // name is returned unchanged.
            if(backslashIndex > slashIndex)
                name = name.substring(backslashIndex + 1);
            else
            if(slashIndex > backslashIndex)
                name = name.substring(slashIndex + 1);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(name, joinPoint);
            }
            return name;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Keeps the current parent and replaces the last element. A path with no parent yields a
     * relative File holding just fileName. The new path is not normalized, and the file on disk is
     * not renamed.
     */
    public void setName(String fileName)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, fileName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // getParent is read before m_file is replaced; a null m_file, as after the no-argument
            // constructor, raises a NullPointerException here.
            m_file = new File(m_file.getParent(), fileName);

            // Void methods report a null result to the after-returning hook, which receives the
            // return value in methods that have one.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, fileName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this, fileName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the text after the last dot of getName, or null when the name has no dot. Examples:
     * "a.tar.gz" gives "gz", ".profile" gives "profile", and "a." gives an empty string.
     */
    public String getExtension()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // getName is used rather than m_file.getName, so a stray separator left in the name
            // cannot hide the real last element.
            String fileName = getName();
            int pos = fileName.lastIndexOf('.');
            String extension = null;
            if(pos >= 0)
            {
                extension = fileName.substring(pos + 1);
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(extension, joinPoint);
            }
            return extension;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces the text after the last dot, or appends an extension when there is no dot, then
     * delegates to setName. Examples: "report.txt" with ".pdf" becomes "report.pdf", "readme" with
     * "md" becomes "readme.md", and "a.tar.gz" with "zip" becomes "a.tar.zip".
     */
    public void setExtension(String newExtension)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, newExtension);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String extension = newExtension;
            // A null extension becomes an empty string, which still leaves a trailing dot: "a.txt"
            // with null becomes "a.".
            if(extension == null)
                extension = DfConstants.EMPTY_STRING;
            // Only one leading dot is stripped, so ".pdf" and "pdf" give the same result, while
            // "..pdf" keeps one dot and produces a name like "report..pdf".
            if(extension.length() > 0 && extension.charAt(0) == '.')
                extension = extension.substring(1);
            String fileName = getName();
            int pos = fileName.lastIndexOf('.');
            // pos is -1 only when the name has no dot. A name starting with a dot, such as
            // ".profile", has pos 0 and loses all of its text, so with extension "txt" it becomes
            // ".txt".
            if(pos != -1)
                fileName = fileName.substring(0, pos);
            fileName = fileName + "." + extension;
            setName(fileName);

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, newExtension);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, newExtension);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns m_file's parent path as stored, or null when the path has no parent element, as for
     * a bare relative name such as "a.txt".
     */
    public String getDirectory()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String parent = m_file.getParent();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parent, joinPoint);
            }
            return parent;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Moves only this object's path to dirPath while keeping getName's result; nothing on disk
     * changes and the result is not normalized. A null dirPath leaves just the name as a relative
     * path.
     */
    public void setDirectory(String dirPath)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, dirPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_file = new File(dirPath, getName());

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, dirPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this, dirPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * A relative m_file, possible after the File constructor or a setter, is resolved against the
     * working directory; no canonicalization happens here.
     */
    public String getFullPath()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String absolutePath = m_file.getAbsolutePath();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(absolutePath, joinPoint);
            }
            return absolutePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Takes a plain path only: unlike the String constructor, it neither converts a "file:" URI
     * nor normalizes the path.
     */
    public void setFullPath(String filePath)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, filePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_file = new File(filePath);

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, filePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this, filePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Always the platform separator from java.io.File, "/" or "\\", regardless of which separator
     * the stored path uses.
     */
    public String getSeparator()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String separator = File.separator;

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(separator, joinPoint);
            }
            return separator;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Checks the disk at call time on every call; nothing is cached.
     */
    public boolean exists()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean exists = m_file.exists();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only inside the tracing branch, because the after-returning
                // hook takes an Object; untraced calls skip the boxing.
                Object result = Conversions.booleanObject(exists);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return exists;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Renames the file on disk to newPath, which this object then points at. A rename that fails
     * throws a DfRuntimeException and leaves the object at its old path.
     */
    public void renameTo(String newPath)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, newPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            File newFile = new File(newPath);
            // File.renameTo signals failure only by returning false, with no reason given, so the
            // message names both absolute paths.
            if(!m_file.renameTo(newFile))
                throw new DfRuntimeException("Could not rename " + m_file.getAbsolutePath() + " to " + newFile.getAbsolutePath());
            // The target now exists, so normalization resolves its canonical path. A relative
            // newPath is resolved against the working directory, not against the old file's
            // directory.
            SetAndNormalizeInternalFileObject(newFile);

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, newPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_10, this, this, newPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the URI from getFullPath with the "file" protocol and an empty host, so "/tmp/a.txt"
     * gives "file:/tmp/a.txt". The string is built once and cached in m_fileURI.
     */
    public String getURI()
        throws DfException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only the first call builds the URI. Later calls return the cached string, even if a
            // setter or renameTo has changed the path in between.
            if(m_fileURI == null)
            {
                try
                {
                    URL url = new URL("file", DfConstants.EMPTY_STRING, getFullPath());
                    m_fileURI = url.toString();
                }
                catch(MalformedURLException e)
                {
                    DfException dfcException = new DfException();
                    // Failure is reported the same way as in the String constructor: the text for
                    // error code 1059, plus the URL exception's message on a new line when there
                    // is one.
                    String errMessage = DfOperationError.getStringForErrorCode(1059);
                    String eMsg = e.getMessage();
                    if(eMsg != null && eMsg.length() > 0)
                        errMessage = errMessage.concat("\n" + eMsg);
                    dfcException.setMessage(errMessage);
                    throw dfcException;
                }
            }
            String uri = m_fileURI;

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uri, joinPoint);
            }
            return uri;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Stores the path as given, including null, with no check or conversion.
     */
    public void setMacResourcePath(String macFilePath)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, macFilePath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_macResourceFilePath = macFilePath;

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, macFilePath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_12, this, this, macFilePath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String getMacResourcePath()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String macResourcePath = m_macResourceFilePath;

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(macResourcePath, joinPoint);
            }
            return macResourcePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Tries to delete once. If that fails for an existing file that is not writable, it clears the
     * lowest attribute bit through the platform utilities and tries once more. Neither failure is
     * reported, so a caller that must know the outcome has to call exists() afterwards.
     */
    public void deleteFile()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The path is taken after the first attempt; getAbsolutePath resolves a relative
            // m_file against the working directory, and that resolved path is what the platform
            // utilities receive.
            boolean result = m_file.delete();
            String path = m_file.getAbsolutePath();
            // The retry happens only when the file still exists and is not writable; a missing
            // file, or a writable file that failed for another reason, gets no second attempt.
            if(!result && path != null && path.length() > 0 && exists() && !canWrite())
            {
                // clear the read-only attribute and retry the delete
                IDfVDMPlatformUtils vdmUtils = DfOpUtils.getPlatformUtils();
                // DfOpUtils.getPlatformUtils supplies the platform-specific attribute access; only
                // the lowest bit of the returned value is examined.
                int attr = vdmUtils.getFileAttributes(path);
                if((attr & 1) != 0)
                {
                    // -2 has every bit set except the lowest, so this clears only that bit and
                    // keeps the others. Example: attr 33 becomes 32.
                    attr &= -2;
                    vdmUtils.setFileAttributes(path, attr);
                }
                // The second delete runs even when the bit was already clear, and its result is
                // not checked.
                m_file.delete();
            }

            Object returned = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Delegates to java.io.File.canRead on the stored path at call time.
     */
    public boolean canRead()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean canRead = m_file.canRead();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(canRead);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return canRead;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * deleteFile also calls this to decide whether the read-only retry applies.
     */
    public boolean canWrite()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean canWrite = m_file.canWrite();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(canWrite);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return canWrite;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Two DfFile objects are equal when their m_file objects are equal under java.io.File.equals,
     * which compares the abstract paths and follows the platform's case rules; the files on disk
     * are not consulted.
     */
    @Override
    public boolean equals(Object obj)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, obj);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isEqual;
            if(obj == this)
            {
                isEqual = true;
            } else
            {
                isEqual = false;
                // instanceof is false for null, so equals(null) returns false; a subclass instance
                // can compare equal to a DfFile with the same path.
                if(obj instanceof DfFile)
                {
                    File objFile = ((DfFile)obj).m_file;
                    // Because the normalizing constructors store the canonical path of existing
                    // files, DfFile objects built from "/a/../b.txt" and "/b.txt" compare equal
                    // when that file exists, but not when it does not.
                    isEqual = m_file.equals(objFile);
                }
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isEqual);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, obj);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isEqual;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_17, this, this, obj);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Not traced. Uses m_file's hash so that it agrees with equals; a null m_file makes it throw a
     * NullPointerException, which also affects getClassName.
     */
    @Override
    public int hashCode()
    {
        return m_file.hashCode();
    }

    /**
     * Stores an absolute form of the path, upgraded to the canonical form when the file exists.
     * Example with working directory "/home/u": "docs/../a.txt" becomes "/home/u/docs/../a.txt",
     * and then "/home/u/a.txt" if that file exists.
     */
    private void SetAndNormalizeInternalFileObject(File internalFileObject)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, internalFileObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String normalizedFilePath = internalFileObject.getAbsolutePath();
            m_file = new File(normalizedFilePath);
            // Canonicalization is attempted only for existing files, so the path of a file not yet
            // created keeps its "." and ".." elements unresolved.
            if(m_file.exists())
            {
                try
                {
                    // getCanonicalPath resolves "." and ".." elements and, where the platform
                    // supports it, symbolic links; this is what lets equals match different
                    // spellings of the same existing file.
                    String canonicalPath = m_file.getCanonicalPath();
                    m_file = new File(canonicalPath);
                }
                catch(IOException ioex)
                {
                    // keep the absolute path when the canonical one cannot be resolved
                }
            }

            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, internalFileObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_18, this, this, internalFileObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Rejects control characters 0 to 31 and 127, and the nine characters listed in the switch;
     * every other char is accepted, including space and any character above 127. Examples: 'a' and
     * ' ' pass, while '\t' (9) and '?' fail.
     */
    public static boolean isValidCharForFileName(char ch)
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, null, null, Conversions.charObject(ch));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean isValidChar = true;
            // char is unsigned, so ch <= '\0' matches only 0; together the conditions cover 0
            // through 31 and 127.
            if(ch <= '\0' || ch > '\0' && ch <= '\037' || ch == '\177')
                isValidChar = false;
            // The switch can only set the flag to false, so a character rejected above stays
            // rejected; the listed characters are checked whatever the first test decided.
            switch(ch)
            {
            case 34: // '"'
            case 42: // '*'
            case 47: // '/'
            case 58: // ':'
            case 60: // '<'
            case 62: // '>'
            case 63: // '?'
            case 92: // '\\'
            case 124: // '|'
                isValidChar = false;
                break;
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(isValidChar);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, null, null, Conversions.charObject(ch));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return isValidChar;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_19, null, null, Conversions.charObject(ch));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns "DfFile@" plus the hexadecimal hashCode, which derives from m_file, so equal DfFile
     * objects share the same name. Example: a hash code of 255 gives "DfFile@ff", and -1 gives
     * "DfFile@ffffffff".
     */
    @Override
    protected String getClassName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String className = "DfFile@" + Integer.toHexString(hashCode());

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(className, joinPoint);
            }
            return className;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the URL's file part, with separators adjusted for the platform, when the input is a
     * "file:" URI; any other input is returned unchanged. The method is static and touches no
     * instance state.
     */
    protected static String convertFromURI(String filePath)
        throws MalformedURLException
    {
        String originalPath = filePath;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, null, null, originalPath);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The prefix test is case-sensitive, so "FILE:/x" is returned as is.
            if(filePath.startsWith("file:"))
            {
                // A null context makes the URL parse filePath on its own; a malformed string
                // throws MalformedURLException, which the String constructor turns into a
                // DfException.
                URL urlObj = new URL(null, filePath);
                // getFile returns the path and any query part as written in the URI, without
                // decoding escapes such as %20. An empty path, as in "file:" alone, makes
                // charAt(0) below throw StringIndexOutOfBoundsException.
                String file = urlObj.getFile();
                // A leading slash is dropped on a backslash platform. For "file:/C:/docs/a.txt"
                // the file part "/C:/docs/a.txt" becomes "C:/docs/a.txt".
                if(file.charAt(0) == '/' && File.separatorChar != '/')
                    file = file.substring(1, file.length());
                // Separators are rewritten only when the path contains no platform separator at
                // all. Example on a backslash platform: "C:/docs/a.txt" has no '\\', so it becomes
                // "C:\\docs\\a.txt"; a path that already holds a backslash is kept as is, mixed
                // separators included.
                if(file.indexOf(File.separator) == -1)
                {
                    // On a '/' platform, a path without '/' has its backslashes turned into
                    // slashes, so "a\\b.txt" becomes "a/b.txt".
                    if(File.separatorChar == '/')
                        filePath = file.replace('\\', '/');
                    else
                        filePath = file.replace('/', '\\');
                } else
                {
                    filePath = file;
                }
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, null, null, originalPath);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(filePath, joinPoint);
            }
            return filePath;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_21, null, null, originalPath);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates a new empty file on disk, not just a name, in the user directory reported by the
     * client registry, and returns it; nothing here deletes it later. The name is "dmxmlt", then
     * characters chosen by File.createTempFile, then "." and dosExtension, so "xml" gives a name
     * ending in ".xml".
     */
    public static File getTempFile(String dosExtension)
        throws DfException, IOException
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_22, null, null, dosExtension);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The registry comes from the shared s_clientX; a DfException from the registry
            // propagates to the caller after tracing.
            IDfClientRegistry registry = s_clientX.getClientRegistry();
            String dfcPath = registry.getUserDirectory();
            File rootDir = new File(dfcPath);
            // The dot is always added, so a null extension gives the suffix ".null" and an empty
            // one gives a name ending in ".".
            String suffix = "." + dosExtension;
            // createTempFile throws IOException when the directory does not exist or cannot be
            // written, and IllegalArgumentException for a prefix shorter than three characters,
            // which "dmxmlt" avoids.
            File tempFile = File.createTempFile("dmxmlt", suffix, rootDir);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_22, null, null, dosExtension);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tempFile, joinPoint);
            }
            return tempFile;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(ajc$tjp_22, null, null, dosExtension);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and has no effect at run time, so the original throwable
        // leaves unchanged whatever its type; the method never returns normally.
        throw (T)thrown;
    }
}
