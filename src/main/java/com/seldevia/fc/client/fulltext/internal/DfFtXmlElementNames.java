/*
 * DfFtXmlElementNames lists the element names of the full-text XML document as public constants:
 * structural dmft-prefixed elements such as the root, metadata, contents and security sections,
 * and plain names such as r_object_id and acl_name. Callers read the constants without an
 * instance. The public constructor only runs tracing advice.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfFtXmlElementNames {
    /**
     * Name of the document's root element; the other dmft-prefixed constants name its sections.
     */
    public static final String ROOT = "dmftdoc";
    /**
     * Same value as DfFtXmlAttributeNames.KEY, so the same string can be used as an element name
     * and as an attribute name.
     */
    public static final String KEY = "dmftkey";
    public static final String METADATA = "dmftmetadata";
    public static final String VSTAMP = "dmftvstamp";
    public static final String VERSIONS = "dmftversions";
    public static final String FOLDERS = "dmftfolders";
    public static final String CONTENTS = "dmftcontents";
    public static final String INTERNAL = "dmftinternal";
    public static final String SECURITY = "dmftsecurity";
    public static final String CUSTOM = "dmftcustom";
    public static final String CUSTOM_RESULT = "dmftcustomresult";
    public static final String CONTENT_REF = "dmftcontentref";
    public static final String CONTENT_ATTRS = "dmftcontentattrs";
    public static final String CONTENT = "dmftcontent";
    public static final String CONTENT_CUSTOM = "dmftcontentcustom";
    /**
     * From here the constants drop the dmft prefix and use the plain object attribute names, such
     * as i_folder_id and r_object_type.
     */
    public static final String I_FOLDER_ID = "i_folder_id";
    public static final String ACL_NAME = "acl_name";
    public static final String ACL_DOMAIN = "acl_domain";
    public static final String I_VSTAMP = "i_vstamp";
    public static final String VERSION_LABEL = "r_version_label";
    public static final String I_ANCESTOR_ID = "i_ancestor_id";
    public static final String I_ALL_TYPES = "i_all_types";
    public static final String CONTENTID = "contentid";
    public static final String R_OBJECT_ID = "r_object_id";
    public static final String R_OBJECT_TYPE = "r_object_type";
    public static final String IS_PUBLIC = "ispublic";
    public static final String IS_CURRENT = "iscurrent";
    /**
     * The schema version is carried in an element with this name, not in an attribute.
     */
    public static final String SCHEMA_VERSION = "i_dftxml_schema_version";
    public static final String DOCBASE_ID = "docbase_id";
    public static final String SERVER_CONFIG_NAME = "server_config_name";
    public static final String PAGE = "page";
    public static final String I_FULL_FORMAT = "i_full_format";
    public static final String PAGE_MODIFIER = "page_modifier";
    /**
     * This is the only constant ending in an underscore, so it is text that comes before another
     * name rather than a complete element name.
     */
    public static final String REPEATING_ELEMENT_PREFIX = "dmftlist_";
    /**
     * Descriptor for the public constructor's initialization join point.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static
    {
        try {
            Factory factory = new Factory("DfFtXmlElementNames.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtXmlElementNames"));
            
            // The modifier "1" (public) and the empty parameter and exception lists describe the
            // no-argument constructor.
            ajc$tjp_0 = factory.makeSJP("initialization", 
                    factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtXmlElementNames", "", "", ""), 16);
        } catch (Throwable undeclared$) {
            // Passes any failure from Class.forName out unchanged.
            throw rethrow$(undeclared$);
        }
    }
 
    /**
     * Has no state to set; the body runs tracing advice only while BaseTracingAspect.ajc$if_0() is
     * true.
     */
    public DfFtXmlElementNames() {
        JoinPoint localJoinPoint = null;
      try {
          // The JoinPoint is created here on first use and reused by the after-returning advice.
          if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (localJoinPoint == null) {
                  localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
          }
          // Runs straight after the before advice, because there is no constructor work between
          // them.
          if (BaseTracingAspect.ajc$if_0()) {
              TracingAspect aspect = TracingAspect.aspectOf();
              if (localJoinPoint == null) {
                  localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
              }
              aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
          }
      }
        catch (Throwable localThrowable) {
            // Reached if either advice call throws; after-throwing advice sees the throwable
            // before it propagates.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * The erased cast to T lets a checked throwable leave the static initializer unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
