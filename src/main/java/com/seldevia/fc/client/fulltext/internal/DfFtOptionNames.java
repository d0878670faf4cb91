/*
 * Collects string keys used as option names in the full-text client, as public constants so
 * callers share one spelling for each. The class is final and its constructor private, so it is
 * not instantiated from outside. Apart from the tracing around that constructor, it has no
 * behaviour.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfFtOptionNames
{

    /**
     * Reachable only from inside the class; the body reports the construction to tracing and does
     * nothing else.
     */
    private DfFtOptionNames()
    {
        JoinPoint point = null;
        try
        {
            // Tracing is tested before each advice, and the join point is built at most once per
            // call.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch(Throwable e)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Each value is a compile-time constant, copied into the code that reads it when that code is
     * compiled; changing a value means recompiling those users.
     */
    public static final String LATE_BINDING_VALUE = "lateBindingValue";
    /**
     * The value ends in _remote_mount while the constant name ends in REMOTE, so the key is the
     * value, not a form of the name.
     */
    public static final String LOCAL_CONTENT_AREA_REMOTE = "local_content_area_remote_mount";
    public static final String LOCAL_CONTENT_AREA = "local_content_area";
    /**
     * Values mix camel case and underscore styles, so each key must be spelled exactly as its
     * value and not derived from the constant name.
     */
    public static final String BYPASS_CONTENT = "bypassContent";
    public static final String USE_PRIMARY_CONTENT_ONLY = "use_primary_content_only";
    public static final String KEEP_LOCAL_CONTENT = "keepLocalContent";
    public static final String DO_EXPORT = "doExport";
    public static final String INCLUDE_EXTERNAL_REFERENCES = "includeExternalReferences";
    public static final String EXPORT_AS_VIRTUAL_DOCUMENT = "exportAsVirtualDocument";
    public static final String FOLLOW_ROOT_ASSEMBLY = "followRootAssembly";
    public static final String ENABLE_MANAGE_APPLICATION_SUPPORT_DOCUMENTS = "enableManageApplicationSupportDocuments";
    public static final String TIME_STAMP_TRACE = "timeStampTrace";
    public static final String SKIP_EXPORT = "skipExport";
    public static final String FORCE_GETFILE = "forceGetfile";
    public static final String CONTENT_SIZE_LIMIT = "contentSizeLimit";
    public static final String IS_SUPER_USER = "isSuperUser";
    public static final String GET_ALL_RENDITIONS = "getAllRenditions";
    public static final String INDEX_METADATA_ONLY = "indexMetadataOnly";

    private static final JoinPoint.StaticPart ajc$tjp_0;

    // Join point descriptors used by the tracing aspect
    static
    {
        try
        {
            // Builds the one descriptor, for the private constructor; any failure goes through
            // rethrow and stops class initialization.
            Factory factory = new Factory("DfFtOptionNames.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtOptionNames"));
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.fulltext.internal.DfFtOptionNames", "", "", ""), 16);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Unchecked and erased cast: the original throwable propagates unchanged, and the return
        // type only allows throw rethrow(t).
        throw (T) thrown;
    }
}
