/*
 * Looks up text by key from a resource bundle whose base name is the runtime class name followed
 * by "Text", loading the bundle on first use and keeping it. The two getString methods share that
 * lazy load: a numeric id is turned into its decimal key, and a missing key or failed load gives
 * null instead of an exception. getKeys lists the bundle's keys in ascending string order, and the
 * static doStringSubstitution replaces every occurrence of a placeholder in a string. Every method
 * and the constructor report themselves to TracingAspect before running, after returning and on
 * throwing, but only while BaseTracingAspect.ajc$if_0() returns true.
 */
package com.seldevia.operations.common;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subclasses get their own text just by existing, because the bundle name is derived from the
 * runtime class in initResourceBundle.
 */
public class DfResources
extends DfObject {
    /**
     * Stays null until initResourceBundle first succeeds; a subclass that sets it beforehand stops
     * the lookup by name from ever happening.
     */
    protected ResourceBundle m_propertyResourceBundle;
    /**
     * Each of these seven holds the fixed description of one traced method or constructor, built
     * once in the static block below and shared by all calls.
     */
    private static final /* synthetic */ JoinPoint.StaticPart GET_STRING_ID_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart GET_STRING_KEY_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart DO_STRING_SUBSTITUTION_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart GET_KEYS_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart INIT_RESOURCE_BUNDLE_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart GET_CLASS_NAME_POINT;
    private static final /* synthetic */ JoinPoint.StaticPart CONSTRUCTOR_POINT;

    // Static descriptions of the traced join points
    static {
        try {
            Factory factory = new Factory("DfResources.java",
                    Class.forName("com.seldevia.operations.common.DfResources"));
            GET_STRING_ID_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getString", "com.seldevia.operations.common.DfResources", "int:",
                    "resourceId:", "", "java.lang.String"), 50);
            GET_STRING_KEY_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getString", "com.seldevia.operations.common.DfResources",
                    "java.lang.String:", "resourceKey:", "", "java.lang.String"), 72);
            DO_STRING_SUBSTITUTION_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "doStringSubstitution", "com.seldevia.operations.common.DfResources",
                    "java.lang.String:java.lang.String:java.lang.String:",
                    "formatString:substitutionKey:substitutionValue:", "", "java.lang.String"), 122);
            GET_KEYS_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getKeys", "com.seldevia.operations.common.DfResources", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 164);
            INIT_RESOURCE_BUNDLE_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("24", "initResourceBundle", "com.seldevia.operations.common.DfResources",
                    "", "", "java.io.IOException:com.seldevia.fc.common.DfException:", "void"), 239);
            GET_CLASS_NAME_POINT = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getClassName", "com.seldevia.operations.common.DfResources", "", "",
                    "", "java.lang.String"), 251);
            CONSTRUCTOR_POINT = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.operations.common.DfResources", "", "", ""), 38);
        } catch (Throwable throwable) {
            // rethrow never returns, so any failure while building these descriptions aborts class
            // initialization with the original throwable.
            throw rethrow(throwable);
        }
    }

    /**
     * Does no work beyond tracing; the bundle is loaded on the first getString or getKeys call,
     * not here.
     */
    public DfResources() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_POINT, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_POINT, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(CONSTRUCTOR_POINT, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Numeric ids are stored in the bundle as decimal text, so id 42 is looked up as key "42" and
     * id -1 as "-1"; the result and its null cases are those of getString(String).
     */
    public String getString(int resourceId) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_ID_POINT, this, this, Conversions.intObject(resourceId));
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String resourceKey = String.valueOf(resourceId);
            String retval = getString(resourceKey);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_ID_POINT, this, this, Conversions.intObject(resourceId));
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_ID_POINT, this, this, Conversions.intObject(resourceId));
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns null rather than throwing when the bundle cannot be loaded or the key is absent, so
     * callers must check for null.
     */
    public String getString(String resourceKey) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_KEY_POINT, this, this, resourceKey);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String retval = null;
            try {
                // Loading first means the first lookup on any instance triggers the bundle search,
                // and later lookups reuse the loaded bundle.
                initResourceBundle();
                retval = this.m_propertyResourceBundle.getString(resourceKey);
            } catch (MissingResourceException e) {
                retval = null;
            } catch (IOException e) {
                retval = null;
            } catch (DfException e) {
                retval = null;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_KEY_POINT, this, this, resourceKey);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_STRING_KEY_POINT, this, this, resourceKey);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // A null key is not caught above: ResourceBundle.getString throws NullPointerException
            // for it, which is reported and passed on to the caller.
            throw throwable;
        }
    }

    /**
     * Replaces every occurrence of the key in the format string by recursing on the text after
     * each match. Example: "a{0}b{0}" with key "{0}" and value "X" gives "a" + "X" + the result
     * for "b{0}", which is "b" + "X" + the result for "", so the result is "aXbX".
     */
    public static String doStringSubstitution(String formatString, String substitutionKey, String substitutionValue) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = DO_STRING_SUBSTITUTION_POINT;
                    Object[] objectArray = new Object[3];
                    objectArray[0] = formatString;
                    objectArray[1] = substitutionKey;
                    objectArray[2] = substitutionValue;
                    // The join point has no this or target because the method is static; only the
                    // three arguments are recorded.
                    joinPoint = Factory.makeJP(staticPart, null, null, objectArray);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null argument or an empty key returns the format string unchanged, even when it is
            // null; the empty-key test also stops indexOf from matching at position 0 on every
            // recursion without ever advancing.
            if (formatString != null && substitutionKey != null && substitutionValue != null
                    && substitutionKey.length() > 0) {
                int index = formatString.indexOf(substitutionKey);
                // No occurrence left ends the recursion; for the last piece of the example, ""
                // gives back "".
                if (index == -1) {
                    String result = formatString;
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect tracingAspect = TracingAspect.aspectOf();
                        if (joinPoint == null) {
                            JoinPoint.StaticPart staticPart = DO_STRING_SUBSTITUTION_POINT;
                            Object[] objectArray = new Object[3];
                            objectArray[0] = formatString;
                            objectArray[1] = substitutionKey;
                            objectArray[2] = substitutionValue;
                            joinPoint = Factory.makeJP(staticPart, null, null, objectArray);
                        }
                        tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                    }
                    return result;
                }
                StringBuffer stringBuffer = new StringBuffer();
                // A match at position 0 has no prefix to copy, as with the first occurrence of the
                // key in "{0}x".
                if (index > 0) {
                    stringBuffer.append(formatString.substring(0, index));
                }
                stringBuffer.append(substitutionValue);
                // Only the text after the replaced key is searched again
                stringBuffer.append(DfResources.doStringSubstitution(
                        formatString.substring(index + substitutionKey.length()), substitutionKey, substitutionValue));
                // Because the value is appended and never searched, a value that contains the key
                // is not expanded again, and the recursion depth equals the number of occurrences.
                String result = stringBuffer.toString();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = DO_STRING_SUBSTITUTION_POINT;
                        Object[] objectArray = new Object[3];
                        objectArray[0] = formatString;
                        objectArray[1] = substitutionKey;
                        objectArray[2] = substitutionValue;
                        joinPoint = Factory.makeJP(staticPart, null, null, objectArray);
                    }
                    tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            }
            // Reached only through the guard above, so a null format, key or value, or an empty
            // key, gives back the format string unchanged.
            String result = formatString;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = DO_STRING_SUBSTITUTION_POINT;
                    Object[] objectArray = new Object[3];
                    objectArray[0] = formatString;
                    objectArray[1] = substitutionKey;
                    objectArray[2] = substitutionValue;
                    joinPoint = Factory.makeJP(staticPart, null, null, objectArray);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = DO_STRING_SUBSTITUTION_POINT;
                    Object[] objectArray = new Object[3];
                    objectArray[0] = formatString;
                    objectArray[1] = substitutionKey;
                    objectArray[2] = substitutionValue;
                    joinPoint = Factory.makeJP(staticPart, null, null, objectArray);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds a new list of all keys in ascending String.compareTo order on each call; the bundle's
     * own enumeration order is not kept.
     */
    public IDfList getKeys() throws DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_KEYS_POINT, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            IDfList retval = null;
            try {
                initResourceBundle();
                retval = new DfList();
                // ResourceBundle.getKeys also enumerates keys inherited from parent bundles, so
                // those appear in the list too.
                Enumeration keys = this.m_propertyResourceBundle.getKeys();
                while (keys.hasMoreElements()) {
                    String keyString = (String) keys.nextElement();
                    // Insert the key before the first larger one to keep the list sorted
                    int keyCount = retval.getCount();
                    boolean insertedKey = false;
                    for (int i = 0; i < keyCount; i++) {
                        // The comparison goes by UTF-16 code units, so every key starting with an
                        // upper-case ASCII letter sorts before any key starting with a lower-case
                        // one.
                        if (keyString.compareTo(retval.getString(i)) <= 0) {
                            retval.insertString(i, keyString);
                            insertedKey = true;
                            break;
                        }
                    }
                    if (!insertedKey) {
                        retval.appendString(keyString);
                    }
                }
            } catch (IOException e) {
                // IOException is turned into a DfException with the same message so that the
                // method only declares DfException; a MissingResourceException from a missing
                // bundle is not converted and goes to the caller unchecked.
                DfException dfe = new DfException();
                dfe.setMessage(e.getMessage());
                throw dfe;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_KEYS_POINT, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint);
            }
            return retval;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_KEYS_POINT, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized so that concurrent first calls on one instance load the bundle only once; after
     * that the null check makes each call return at once.
     */
    protected synchronized void initResourceBundle() throws IOException, DfException {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(INIT_RESOURCE_BUNDLE_POINT, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (this.m_propertyResourceBundle == null) {
                // Uses the runtime class, so a subclass reads its own bundle; for this class the
                // base name is "com.seldevia.operations.common.DfResourcesText".
                this.m_propertyResourceBundle = PropertyResourceBundle.getBundle(this.getClass().getName() + "Text");
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(INIT_RESOURCE_BUNDLE_POINT, this, this);
                }
                // The method returns nothing, so the after-returning report gets null as its
                // result.
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(INIT_RESOURCE_BUNDLE_POINT, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    protected String getClassName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_CLASS_NAME_POINT, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String string = "DfResources" + Integer.toHexString(this.hashCode());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_CLASS_NAME_POINT, this, this);
                }
                tracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinPoint);
            }
            return string;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(GET_CLASS_NAME_POINT, this, this);
                }
                tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
