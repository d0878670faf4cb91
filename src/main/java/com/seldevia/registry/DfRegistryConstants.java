/*
 * Holds the string names used as registry keys and key paths, where a single backslash joins path
 * parts, as in Common\HouseKeeping. Most values are compile-time constants. LOCAL_FILES,
 * WORKING_FILES and VIEWED_FILES are built in the static initializer, which also prepares the
 * join-point data the public constructor passes to TracingAspect when BaseTracingAspect.ajc$if_0()
 * is true.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfRegistryConstants
{
    /**
     * The Java literal is one backslash character, the same single character that joins the parts
     * of the Common\ paths below.
     */
    public static final String KEY_DELIMITER = "\\";
    public static final String COMMON = "Common";
    public static final String CONTENT_DETECTORS = "ContentDetectors";
    public static final String APPLICATION_SUPPORT_DOCUMENTS = "Common\\ApplicationSupportDocuments";
    public static final String FILES_TO_BE_DELETED = "Common\\FilesToBeDeleted";
    public static final String HOUSE_KEEPING = "Common\\HouseKeeping";
    public static final String INLINE_DESCENDENTS = "Common\\InlineDescendents";
    /**
     * These are blank finals assigned in the static block, so unlike the literal fields they are
     * not compile-time constants; other classes read them at run time instead of copying the text
     * in. LOCAL_FILES ends up as Common\LocalFiles.
     */
    public static final String LOCAL_FILES;
    public static final String WORKING_FILES;
    /**
     * Its value is Common\ViewFiles, built from the part ViewFiles.
     */
    public static final String VIEWED_FILES;
    public static final String PROGRAM_DIR = "ProgramDirectory";
    public static final String USER_DIR = "UserDirectory";
    public static final String CHECKOUT_DIR = "CheckoutDirectory";
    public static final String EXPORT_DIR = "ExportDirectory";
    public static final String ALTERNATE_FILEPATHS = "Alternate FilePaths";
    public static final String ATTRS = "Attrs";
    public static final String SHARED_BY_DOCUMENT = "SharedByDocument";
    public static final String DOCBASE_ID = "DocbaseId";
    public static final String DOCBASE_NAME = "DocbaseName";
    public static final String DOCBROKER_NAME = "DocbrokerName";
    public static final String DOMAIN_NAME = "DomainName";
    public static final String FILE_NAME = "FileName";
    public static final String FORMAT = "Format";
    public static final String FORMAT_DESCRIPTION = "FormatDescription";
    public static final String FOLDER_PATH = "FolderPath";
    public static final String OBJECT_NAME = "ObjName";
    public static final String TITLE = "Title";
    public static final String TYPE = "Type";
    public static final String USER = "User";
    public static final String VSTAMP = "VStamp";
    public static final String CHRONICLE_ID = "ChronicleId";
    public static final String DOCBASE_OBJECT_MODIFIED = "DocbaseObjectModified";
    public static final String LOCAL_FILE_CREATED = "LocalFileCreated";
    public static final String CREATED_AS_LOCAL_COPY = "CreatedAsLocalCopy";
    public static final String KEEP_LOCAL_FILE = "KeepLocalFile";
    public static final String MASTER_OBJECT_ID = "MasterObjectId";
    public static final String MODIFIED = "Modified";
    public static final String REFERENCE_OBJECT_ID = "ReferenceObjectId";
    public static final String USER_NAME = "UserName";
    public static final String VERSION = "Version";
    public static final String ROOT_ID = "RootID";
    public static final String PARENT_OBJECTID = "ParentObjectId";
    /**
     * The STR_ fields hold the last part alone without the Common\ prefix; for example
     * WorkingFiles here versus the full Common\WorkingFiles in WORKING_FILES.
     */
    public static final String STR_INLINE_DESCENDENTS = "InlineDescendents";
    public static final String STR_WORKING_FILES = "WorkingFiles";
    public static final String STR_APPLICATION_SUPPORT_DOCUMENTS = "ApplicationSupportDocuments";
    private static final JoinPoint.StaticPart constructorJp;

    static
    {
        try
        {
            Factory factory = new Factory("DfRegistryConstants.java", Class.forName("com.seldevia.registry.DfRegistryConstants"));
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfRegistryConstants", "", "", ""), 10);
            // Concatenating with the result of intern() is not a constant expression, so the
            // string is built when the class loads and holds the same text a literal would.
            LOCAL_FILES = "Common\\" + "LocalFiles".intern();
            WORKING_FILES = "Common\\" + "WorkingFiles".intern();
            VIEWED_FILES = "Common\\" + "ViewFiles".intern();
        }
        catch(Throwable t)
        {
            // Class.forName declares a checked ClassNotFoundException. Putting throw in front of
            // the call tells the compiler the block ends here, so the blank final fields still
            // count as definitely assigned; rethrow itself never returns.
            throw rethrow(t);
        }
    }

    public DfRegistryConstants()
    {
        JoinPoint tjp = null;
        try
        {
            // The gate is checked again before each advice call, so before and after-returning
            // advice run only when it returns true at that moment.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // tjp is built on first use and then kept, so all advice calls in one constructor
                // call receive the same JoinPoint object.
                if (tjp == null)
                    tjp = Factory.makeJP(DfRegistryConstants.constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // This call sits inside the try, so if after-returning advice throws, the catch also
            // runs after-throwing advice for the same call.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(DfRegistryConstants.constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(DfRegistryConstants.constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            // Rethrowing a Throwable compiles without a throws clause because the try block can
            // only throw unchecked exceptions.
            throw t;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // T is erased, so the cast has no effect at run time and the original throwable leaves
        // unchanged, checked or not.
        throw (T) thrown;
    }
}
