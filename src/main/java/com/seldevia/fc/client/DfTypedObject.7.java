package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.client.security.impl.util.ClassContextFetcher;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.net.URL;
import java.security.CodeSource;

/**
 * Typed object backed by per-attribute data and an optional session. Every method here reports
 * entry, normal return and thrown exceptions to TracingAspect, but only while
 * BaseTracingAspect.ajc$if_0() is true. The join point is built at most once per call, and only
 * when a report is made. A reported exception is then rethrown unchanged.
 */
@IntrinsicObject
public class DfTypedObject
        extends DfObject
        implements ITypedObject, Cloneable, IDfTypedObjectInternal {

    /**
     * Transient, so it is not written with the object and is null after deserialization until set
     * again. While it is null, verifyInternalAttributeAccessRights lets every attribute through.
     */
    private transient ISession m_session;

    private static final boolean $assertionsOff;

    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;

    /**
     * Same as getRepeatingTime, but a DfException leaves as the runtime exception from
     * convertToRuntimeException, so callers need no throws clause. The after-throwing report sees
     * the converted exception.
     */
    protected final IDfTime getRepeatingTimeUnchecked(String attributeName, int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTime result;
            try {
                result = getRepeatingTime(attributeName, index);
            } catch (DfException e) {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public String getRepeatingString(String attributeName, int valueIndex)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = doGetString(attributeName, valueIndex, null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Reads straight from getData(false) instead of going through doGetString.
     */
    protected final synchronized String getRepeatingStringRaw(String attributeName,
            int index)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String str;
            try {
                str = getData(false).getRepeatingString(attributeName, index);
            } catch (MissingValueException mve) {
                // Load the missing value and read it again
                onDataMissing(attributeName);
                // A second MissingValueException after onDataMissing is not caught and goes to the
                // caller. Because the method is synchronized, the load and the re-read happen
                // under this object's lock.
                str = getData(false).getRepeatingString(attributeName, index);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Same as getRepeatingString, but a DfException leaves as the runtime exception from
     * convertToRuntimeException.
     */
    protected final String getRepeatingStringUnchecked(String attributeName, int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            try {
                result = getRepeatingString(attributeName, index);
            } catch (DfException e) {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public final IDfValue getRepeatingValue(String attributeName, int valueIndex)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int type = getAttrDataType(attributeName);
            DfValue dfValue;
            // Type code 4 is read through getRepeatingTime. Every other type is read as a string
            // and wrapped together with its type code.
            if (type == 4) {
                dfValue = new DfValue(getRepeatingTime(attributeName, valueIndex));
            } else {
                dfValue = new DfValue(getRepeatingString(attributeName, valueIndex), type);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfValue, point);
            }
            return dfValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public synchronized String getAllRepeatingStrings(String attributeName,
            String separator)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this, attributeName, separator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String sepStr;
            // A null separator means a comma. For values a, b, c, the separator "; " gives "a; b;
            // c" and null gives "a,b,c". Separators that occur inside values are not escaped.
            if (separator == null)
                sepStr = ",";
            else
                sepStr = separator;
            String str;
            // The count is read once, and each value is then fetched by index while this object's
            // lock is held.
            int cnt = getValueCount(attributeName);
            // Zero values give the empty string, never null. 64 characters per value is only the
            // starting capacity; the buffer grows as needed.
            if (cnt > 0) {
                StringBuffer result = new StringBuffer(64 * cnt);
                result.append(getRepeatingString(attributeName, 0));
                for (int i = 1; i < cnt; i++) {
                    result.append(sepStr);
                    result.append(getRepeatingString(attributeName, i));
                }
                str = result.toString();
            } else {
                str = "";
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this, attributeName, separator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this, attributeName, separator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Throws the bad-attribute update exception when an i_ or r_ attribute is named by a caller
     * that neither isCalledByTrustedCaller accepts nor is a super user.
     */
    final void verifyInternalAttributeAccessRights(String attributeName)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, attributeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only i_ and r_ attributes are checked, and only while a session is attached. The
            // stack walk runs before the user lookup, so getUser is reached only when no matching
            // caller frame is found. A super user passes even from an unmatched caller.
            if (isInternalAttribute(attributeName)
                    && m_session != null
                    && !isCalledByTrustedCaller()
                    && !m_session.getUser(null).isSuperUser()) {
                DfException dfe = DfException.newUpdateBadAttrException(attributeName);
                throw dfe;
            }
            // The method returns nothing, so null is reported as its result.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, attributeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, attributeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private boolean isInternalAttribute(String attributeName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attributeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The prefix test is case-sensitive, so "I_x" does not match; a null name throws
            // NullPointerException.
            boolean result = attributeName.startsWith("i_") || attributeName.startsWith("r_");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when it is reported.
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attributeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attributeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Decides whether this call came from DFC code loaded from the same source as this class, by
     * walking the class context.
     */
    private boolean isCalledByTrustedCaller() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Frames of this class are skipped. Until a proxy frame is seen, any trusted
            // DFC class makes the caller trusted; after it, the next frame decides.
            boolean insideProxy = true;
            // If the stack runs out without a decision, the result stays false.
            boolean trustedCaller = false;
            Class[] stack = getCallStackStartingAtTopOfStack();
            for (Class cls : stack) {
                if (cls == DfTypedObject.class) {
                    continue;
                }
                // Once a ___PROXY frame has been passed, only the next frame not of this class is
                // checked, and its result is final. The stack DfTypedObject, Foo___PROXY, AppMain,
                // com.seldevia.fc.X gives false, because AppMain decides before the DFC frame
                // below it is reached.
                if (!insideProxy) {
                    trustedCaller = isTrustedDfcClass(cls);
                    break;
                }
                // The proxy test runs before the name and source test. So a proxy class whose name
                // starts with com.seldevia.fc never counts as the caller itself; it only hands
                // the decision to the frame after it.
                if (isProxyClass(cls)) {
                    insideProxy = false;
                    continue;
                }
                if (!isTrustedDfcClass(cls)) {
                    continue;
                }
                trustedCaller = true;
                break;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(trustedCaller);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return trustedCaller;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private Class[] getCallStackStartingAtTopOfStack() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The walk in isCalledByTrustedCaller treats the first element as the innermost frame.
            // Nothing is filtered here; frames of this class are skipped by the caller.
            Class[] fullStack = ClassContextFetcher.getClassContext();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullStack, point);
            }
            return fullStack;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private boolean isTrustedDfcClass(Class clazz) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, clazz);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With assertions on, a null class fails here; with them off, it fails with
            // NullPointerException at getName.
            if (!$assertionsOff && clazz == null) {
                throw new AssertionError();
            }
            // The name prefix alone is not enough. The class must also come from the same code
            // source location as DfTypedObject, so a class from elsewhere that only uses a
            // com.seldevia.fc package name is rejected.
            boolean result = clazz.getName().startsWith("com.seldevia.fc")
                    && isLoadedFromDfcCodeSource(clazz);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, clazz);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, clazz);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private static boolean isLoadedFromDfcCodeSource(Class clazz) {
        URL own = codeSourceLocation(DfTypedObject.class);
        URL other = codeSourceLocation(clazz);
        // When either location is missing, the class matches only if both are missing and it
        // shares DfTypedObject's class loader.
        if (own == null || other == null) {
            return own == other && clazz.getClassLoader() == DfTypedObject.class.getClassLoader();
        }
        // Locations are compared as external strings rather than with URL.equals, which can
        // resolve host names.
        return own.toExternalForm().equals(other.toExternalForm());
    }

    private static URL codeSourceLocation(Class clazz) {
        // getCodeSource can return null, for example for classes from the bootstrap loader;
        // callers get null in that case.
        CodeSource source = clazz.getProtectionDomain().getCodeSource();
        return source == null ? null : source.getLocation();
    }

    private boolean isProxyClass(Class clazz) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_73, this, this, clazz);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsOff && clazz == null) {
                throw new AssertionError();
            }
            // Proxy classes are recognised only by the ___PROXY suffix of the class name.
            boolean result = clazz.getName().endsWith("___PROXY");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_73, this, this, clazz);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_73, this, this, clazz);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

}
