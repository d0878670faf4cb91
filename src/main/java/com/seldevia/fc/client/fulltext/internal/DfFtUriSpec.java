/*
 * DfFtUriSpec holds one immutable description of content to index: a URI, a flag for deleting
 * after indexing, a MIME type and a map of custom metadata. The constructor stores the four
 * values, and the getters hand them back unchanged. Each constructor and getter call is wrapped in
 * tracing advice from TracingAspect: before advice on entry, after-returning advice on success and
 * after-throwing advice on failure. That advice runs only while BaseTracingAspect.ajc$if_0() is
 * true. Each call builds its JoinPoint lazily, at most once, from static descriptors that the
 * class initializer creates once for the whole class.
 */
package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All four data fields are final, so an instance's values cannot be reassigned after the
 * constructor returns; only the contents of the metadata map can still change.
 */
public class DfFtUriSpec implements IDfFtUriSpec {
    private final String m_uri;
    private final boolean m_delete;
    private final String m_mimeType;
    /**
     * Never null once construction succeeds, because the constructor substitutes an empty HashMap
     * for a null argument.
     */
    private final Map m_customMetaDataMap;
    /**
     * One static join point descriptor per traced member, shared by every instance: indexes 0 to 3
     * are the four getters and index 4 is the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    // Static join point descriptors used by the tracing aspect
    static {
        try {
            // The Factory is bound to this class and produces the descriptors below; Class.forName
            // can throw a checked exception, which the catch handles.
            Factory factory = new Factory("DfFtUriSpec.java", Class.forName("com.seldevia.fc.client.fulltext.internal.DfFtUriSpec"));

            // The signature strings give the modifier ("1", the java.lang.reflect.Modifier value
            // for public), the method name, the declaring type, empty parameter types and names,
            // no exceptions, and the return type.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUri", "com.seldevia.fc.client.fulltext.internal.DfFtUriSpec", "", "", "", "java.lang.String"), 29);

            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeleteAfterIndexing", "com.seldevia.fc.client.fulltext.internal.DfFtUriSpec", "", "", "", "boolean"), 34);

            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMimeType", "com.seldevia.fc.client.fulltext.internal.DfFtUriSpec", "", "", "", "java.lang.String"), 38);

            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomMetaDataMap", "com.seldevia.fc.client.fulltext.internal.DfFtUriSpec", "", "", "", "java.util.Map"), 43);

            // Constructor parameter types and names are colon-separated lists in matching order,
            // so the tracing aspect can pair each argument with its name.
            ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.internal.DfFtUriSpec", "java.lang.String:boolean:java.lang.String:java.util.Map:", "uri:delete:mimeType:customMetaDataMap:", ""), 21);
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original throwable unchanged; its RuntimeException return type
            // only lets this line be written as a throw.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the four values, with tracing advice before and after; if any advice throws,
     * after-throwing advice runs and the same throwable propagates, so no instance is returned.
     */
    public DfFtUriSpec(String uri, boolean delete, String mimeType, Map customMetaDataMap) {
        // Starts null and is built only by the first advice that needs it, so no JoinPoint is
        // allocated when tracing is switched off.
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    // The primitive flag is boxed through Conversions.booleanObject because the
                    // argument array holds only objects; the map is passed as the caller gave it,
                    // before any null substitution.
                    localJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {uri, Conversions.booleanObject(delete), mimeType, customMetaDataMap});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            this.m_uri = uri;
            this.m_delete = delete;
            this.m_mimeType = mimeType;

            // A null map becomes a new empty HashMap, while a non-null map is kept as the same
            // reference, so later changes the caller makes to it show through
            // getCustomMetaDataMap.
            this.m_customMetaDataMap = (customMetaDataMap == null ? new HashMap() : customMetaDataMap);
            // After-returning advice runs only once all four fields are assigned; it reuses the
            // JoinPoint from the before advice if one was built.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {uri, Conversions.booleanObject(delete), mimeType, customMetaDataMap});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            // This also catches failures thrown by the before advice itself, so after-throwing
            // advice can run even when no field was assigned.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {uri, Conversions.booleanObject(delete), mimeType, customMetaDataMap});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            // Rethrows the same throwable, so the caller sees the original failure once the advice
            // has seen it.
            throw localThrowable;
        }
    }

    /**
     * Returns the stored URI, which may be null because the constructor does not check it, wrapped
     * in the same before, after-returning and after-throwing advice as the constructor.
     */
    public String getUri() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // The value is read into a local so the after-returning advice receives exactly the
            // value that is then returned.
            String str = this.m_uri;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, localJoinPoint);
            }
            return str;
        } catch (Throwable localThrowable) {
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
     * Returns the delete flag as given to the constructor, wrapped in the same tracing advice.
     */
    public boolean getDeleteAfterIndexing() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            boolean bool = this.m_delete;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed for the advice call only; the method still returns the
                // primitive.
                Object boxed = Conversions.booleanObject(bool);
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, localJoinPoint);
            }
            return bool;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Returns the stored MIME type, possibly null, wrapped in the same tracing advice.
     */
    public String getMimeType() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            String str = this.m_mimeType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, localJoinPoint);
            }
            return str;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Returns the metadata map, never null, wrapped in the same tracing advice.
     */
    public Map getCustomMetaDataMap() {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // The field itself is returned rather than a copy, so callers that modify it change
            // this object's state.
            Map localMap = this.m_customMetaDataMap;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localMap, localJoinPoint);
            }
            return localMap;
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) {
                    localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Builds a one-line description by concatenating labelled field values; it runs no tracing
     * advice.
     */
    @Override
    public String toString() {
        return "DfFtUriSpec" + " m_urt=" + this.m_uri + " m_delete=" + this.m_delete + "m_customMetaDataMap=" + this.m_customMetaDataMap;
    }

    /**
     * Throws its argument as type T; because generic types are erased at run time, a checked
     * throwable passes through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
