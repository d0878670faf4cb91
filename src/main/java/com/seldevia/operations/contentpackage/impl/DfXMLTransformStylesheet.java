/*
 * Holds one reference in exactly one of three forms (an IDfId, an IDfClientServerFile or a URL
 * string), together with a map of named string parameters. Each constructor stores its argument in
 * a shared Object field and records a type code (0, 1 or 2) that getDataType returns. The matching
 * as* accessor casts the field back, and the other two accessors throw
 * UnsupportedOperationException. Every constructor and public method follows one tracing pattern:
 * when the tracing aspect's condition holds, it calls before advice, then after-returning advice
 * with the result, or after-throwing advice before rethrowing. The join point descriptors these
 * calls use are built once, in the static initializer.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.contentpackage.IDfClientServerFile;
import com.seldevia.operations.contentpackage.IDfXMLTransformStylesheet;

import java.util.Collections;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfXMLTransformStylesheet implements IDfXMLTransformStylesheet {
    /**
     * The stored reference. Its runtime type always matches m_dataType, because only the
     * constructors write both fields and they never change afterwards; the as* casts rely on this.
     */
    private Object m_data;
    /**
     * Type code set once per constructor: 0 for an object id, 1 for a client-server file, 2 for a
     * URL. asObjectId, asFile and asURL each test for exactly one of these values.
     */
    private int m_dataType;
    /**
     * Raw map from parameter name to String value. It is created in every constructor, so the
     * parameter methods never see it null; only setParameter writes to it, which keeps the String
     * cast in getParameter valid.
     */
    private HashMap m_paramMap;

    // aspectj join point descriptors used for tracing
    private static final JoinPoint.StaticPart asObjectIdPoint;
    private static final JoinPoint.StaticPart asFilePoint;
    private static final JoinPoint.StaticPart asURLPoint;
    private static final JoinPoint.StaticPart getDataTypePoint;
    private static final JoinPoint.StaticPart setParameterPoint;
    private static final JoinPoint.StaticPart getParameterPoint;
    private static final JoinPoint.StaticPart getParameterCountPoint;
    private static final JoinPoint.StaticPart getParameterNamesPoint;
    private static final JoinPoint.StaticPart objectIdConstructorPoint;
    private static final JoinPoint.StaticPart csFileConstructorPoint;
    private static final JoinPoint.StaticPart urlConstructorPoint;

    static {
        try {
            // One Factory builds an immutable static descriptor for each traced method and
            // constructor. Each call site later passes its descriptor to Factory.makeJP together
            // with this and the actual arguments to make a per-call join point.
            Factory factory = new Factory("DfXMLTransformStylesheet.java", Class.forName("com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet"));
            asObjectIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asObjectId", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "", "", "", "com.seldevia.fc.common.IDfId"), 41);
            asFilePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asFile", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "", "", "", "com.seldevia.operations.contentpackage.IDfClientServerFile"), 49);
            urlConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "java.lang.String:", "url:", ""), 88);
            asURLPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "asURL", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "", "", "", "java.lang.String"), 57);
            getDataTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataType", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "", "", "", "int"), 65);
            setParameterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParameter", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "java.lang.String:java.lang.String:", "name:value:", "", "void"), 70);
            getParameterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParameter", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "java.lang.String:", "name:", "", "java.lang.String"), 75);
            getParameterCountPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParameterCount", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "", "", "", "int"), 80);
            getParameterNamesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParameterNames", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "", "", "", "com.seldevia.fc.client.IDfEnumeration"), 85);
            objectIdConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "com.seldevia.fc.common.IDfId:", "objectId:", ""), 88);
            csFileConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentpackage.impl.DfXMLTransformStylesheet", "com.seldevia.operations.contentpackage.IDfClientServerFile:", "csFile:", ""), 88);
        } catch (Throwable t) {
            // The initializer must either assign every final descriptor or end abruptly, so any
            // failure, including a checked one such as ClassNotFoundException, is thrown from here
            // through rethrow rather than swallowed; class loading then fails.
            throw rethrow(t);
        }
    }

    /**
     * Wraps a repository object id; a null id is stored as given, and asObjectId would then return
     * null.
     */
    public DfXMLTransformStylesheet(IDfId objectId) {
        JoinPoint point = null;
        try {
            // Advice runs only while this tracing condition holds; otherwise the constructor just
            // sets the fields and no join point object is ever allocated.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily and at most once per call, so the before,
                // after-returning and after-throwing advice of one call share the same instance.
                if (point == null)
                    point = Factory.makeJP(objectIdConstructorPoint, this, this, objectId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_data = null;
            m_paramMap = null;
            m_data = objectId;
            // Code 0 is what asObjectId accepts; the other accessors will throw for this instance.
            m_dataType = 0 /*OBJECTID*/;
            // A fresh map per instance, so parameters never leak between stylesheets.
            m_paramMap = new HashMap();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(objectIdConstructorPoint, this, this, objectId);
                // Constructors report completion with no return value, unlike the methods, which
                // pass their result to a different after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            // Also reached when the before advice itself throws, so tracing failures go through
            // after-throwing advice too.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(objectIdConstructorPoint, this, this, objectId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same exception object propagates unchanged, so callers see the original failure
            // type and stack.
            throw e;
        }
    }

    /**
     * Wraps a client-server file; only asFile will return it.
     */
    public DfXMLTransformStylesheet(IDfClientServerFile csFile) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(csFileConstructorPoint, this, this, csFile);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_data = null;
            m_paramMap = null;
            m_data = csFile;
            // Code 1 selects asFile; asObjectId and asURL throw for this instance.
            m_dataType = 1 /*CSFILE*/;
            m_paramMap = new HashMap();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(csFileConstructorPoint, this, this, csFile);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(csFileConstructorPoint, this, this, csFile);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps a URL given as a plain String; the value is not parsed or checked here, so any string,
     * including an empty one or null, is accepted.
     */
    public DfXMLTransformStylesheet(String url) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(urlConstructorPoint, this, this, url);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_data = null;
            m_paramMap = null;
            m_data = url;
            // Code 2 selects asURL; asObjectId and asFile throw for this instance.
            m_dataType = 2 /*URL*/;
            m_paramMap = new HashMap();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(urlConstructorPoint, this, this, url);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(urlConstructorPoint, this, this, url);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the id only for an instance built from an IDfId. For example, an instance built from
     * a URL has code 2, fails the test below, and throws UnsupportedOperationException.
     */
    public IDfId asObjectId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(asObjectIdPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This code check is what keeps the cast safe; it mirrors the constructor that stored
            // the value.
            if (m_dataType == 0 /*OBJECTID*/) {
                IDfId _iReturn = (IDfId) m_data;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(asObjectIdPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_iReturn, point);
                }
                return _iReturn;
            }
            // This throw happens inside the try, so the catch below passes it to after-throwing
            // advice before it leaves the method.
            throw new UnsupportedOperationException();
        } catch (Throwable e) {
            // Catches both the type-mismatch exception above and any failure in the advice calls.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(asObjectIdPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same dispatch as asObjectId, but succeeds only for code 1.
     */
    public IDfClientServerFile asFile() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(asFilePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A file-built instance passes here; an id-built one (code 0) or a URL-built one (code
            // 2) falls to the throw.
            if (m_dataType == 1 /*CSFILE*/) {
                IDfClientServerFile _iReturn = (IDfClientServerFile) m_data;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(asFilePoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_iReturn, point);
                }
                return _iReturn;
            } else {
                throw new UnsupportedOperationException();
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(asFilePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Same dispatch as asObjectId, but succeeds only for code 2; it returns the string exactly as
     * it was given to the constructor.
     */
    public String asURL() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(asURLPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the URL constructor sets 2, so the String cast cannot fail here.
            if (m_dataType == 2 /*URL*/) {
                String _iReturn = (String) m_data;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(asURLPoint, this, this);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_iReturn, point);
                }
                return _iReturn;
            } else {
                throw new UnsupportedOperationException();
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(asURLPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Lets callers choose the matching as* accessor without catching
     * UnsupportedOperationException: 0 for asObjectId, 1 for asFile, 2 for asURL.
     */
    public int getDataType() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDataTypePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int _iReturn = m_dataType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The advice takes an Object, so the int result is boxed first; the boxing happens
                // only when tracing is active.
                Object boxed = Conversions.intObject(_iReturn);
                if (point == null)
                    point = Factory.makeJP(getDataTypePoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return _iReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getDataTypePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Adds or replaces a named parameter. HashMap keeps one value per name, so setting "mode" to
     * "a" and then "b" leaves a single entry "b" and the count stays 1.
     */
    public void setParameter(String name, String value) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setParameterPoint, this, this, name, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // HashMap accepts a null name and null values. A null value makes getParameter return
            // null, which looks the same as an absent name, although the name still counts toward
            // getParameterCount.
            m_paramMap.put(name, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setParameterPoint, this, this, name, value);
                // A void method has no result, so null is passed as the returned value to the
                // after-returning advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(setParameterPoint, this, this, name, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Looks the name up in the parameter map and returns null when it was never set.
     */
    public String getParameter(String name) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterPoint, this, this, name);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast holds because setParameter only stores String values.
            String _iReturn = (String) m_paramMap.get(name);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterPoint, this, this, name);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_iReturn, point);
            }
            return _iReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterPoint, this, this, name);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Counts distinct names, not setParameter calls; repeated names are counted once.
     */
    public int getParameterCount() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterCountPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Taken from the live map, so the count reflects every setParameter call made before
            // this point.
            int _iReturn = m_paramMap.size();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.intObject(_iReturn);
                if (point == null)
                    point = Factory.makeJP(getParameterCountPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return _iReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterCountPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Wraps the parameter names in an IDfEnumeration; on an empty map the enumeration simply has
     * no elements.
     */
    public IDfEnumeration getParameterNames() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterNamesPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Collections.enumeration iterates the map's live key set, so names come out in
            // HashMap order, not in the order they were set.
            IDfEnumeration _iReturn = new DfEnumeration(Collections.enumeration(m_paramMap.keySet()));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterNamesPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_iReturn, point);
            }
            return _iReturn;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(getParameterNamesPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as an unchecked type at the call site, this unchecked cast lets a
        // checked Throwable escape without a throws clause. The RuntimeException return type
        // exists only so callers can write throw rethrow(t); the method never actually returns.
        throw (T) thrown;
    }

}
