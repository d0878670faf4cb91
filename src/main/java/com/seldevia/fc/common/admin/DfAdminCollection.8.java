package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wrapper that forwards each IDfCollection call to m_collection, with tracing hooks around the
 * call. The wrapper only rethrows whatever the delegate throws and never converts or swallows it;
 * setSessionManager and getSessionManager are the two methods that do not delegate.
 */
class DfAdminCollection implements IDfCollection {
    protected IDfCollection m_collection;
    /**
     * One static join-point descriptor per traced method, from ajc$tjp_66 for setRepeatingString
     * through ajc$tjp_78 for getSessionManager. Each method must pass its own descriptor, or trace
     * output would name the wrong method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;

    /**
     * Stores a string at position valueIndex of a repeating attribute by delegating to
     * m_collection. Index range checks, and any failure for an unknown attribName, come from the
     * delegate.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
        // The join point is built lazily and at most once per call. Whichever tracing branch runs
        // first creates it, and the later branches reuse it, so before, after-returning and
        // after-throwing all see the same object.
        JoinPoint point = null;
        try {
            // The guard is checked again before every advice call rather than once per method.
            // Tracing can therefore switch on or off while the call is running, and an advice call
            // may run without the earlier one having run.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_66;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    point = Factory.makeJP(part, this, this, args);
                }
                // The before-advice runs before the delegate call, so a trace entry exists even if
                // m_collection throws.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingString(attrName, valueIndex, value);
            // The method is void, so the after-returning advice gets null as the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_66;
                    Object[] args2 = new Object[3];
                    args2[0] = attrName;
                    args2[1] = Conversions.intObject(valueIndex);
                    args2[2] = value;
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_66;
                    Object[] args3 = new Object[3];
                    args3[0] = attrName;
                    args3[1] = Conversions.intObject(valueIndex);
                    args3[2] = value;
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates setRepeatingTime with the same tracing pattern as setRepeatingString, using
     * ajc$tjp_67.
     */
    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_67;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingTime(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_67;
                    Object[] args2 = new Object[3];
                    args2[0] = attrName;
                    args2[1] = Conversions.intObject(valueIndex);
                    args2[2] = value;
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_67;
                    Object[] args3 = new Object[3];
                    args3[0] = attrName;
                    args3[1] = Conversions.intObject(valueIndex);
                    args3[2] = value;
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates setRepeatingValue with the same tracing pattern as setRepeatingString, using
     * ajc$tjp_68.
     */
    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_68;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingValue(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_68;
                    Object[] args2 = new Object[3];
                    args2[0] = attrName;
                    args2[1] = Conversions.intObject(valueIndex);
                    args2[2] = value;
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_68;
                    Object[] args3 = new Object[3];
                    args3[0] = attrName;
                    args3[1] = Conversions.intObject(valueIndex);
                    args3[2] = value;
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates setString with the same tracing pattern, using ajc$tjp_69. Its two arguments are
     * passed to makeJP directly instead of in an Object array.
     */
    public void setString(String attrName, String value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setString(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates setTime with the same tracing pattern, using ajc$tjp_70.
     */
    public void setTime(String attrName, IDfTime value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setTime(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates setValue with the same tracing pattern, using ajc$tjp_71.
     */
    public void setValue(String attrName, IDfValue value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setValue(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates truncate with the same tracing pattern, using ajc$tjp_72. valueIndex is boxed so
     * the tracer can record it as an argument.
     */
    public void truncate(String attrName, int valueIndex) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.truncate(attrName, valueIndex);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates getBytesBuffer and returns the delegate's stream as is. The stream is returned to
     * the caller only after the after-returning advice has seen it.
     */
    public ByteArrayInputStream getBytesBuffer(String dmlText, String columnName, String idColumn, int colId) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_73;
                    Object[] args = new Object[4];
                    args[0] = dmlText;
                    args[1] = columnName;
                    args[2] = idColumn;
                    // The int colId is boxed through Conversions.intObject, because join-point
                    // arguments must be objects.
                    args[3] = Conversions.intObject(colId);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ByteArrayInputStream result = this.m_collection.getBytesBuffer(dmlText, columnName, idColumn, colId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_73;
                    Object[] args2 = new Object[4];
                    args2[0] = dmlText;
                    args2[1] = columnName;
                    args2[2] = idColumn;
                    args2[3] = Conversions.intObject(colId);
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_73;
                    Object[] args3 = new Object[4];
                    args3[0] = dmlText;
                    args3[1] = columnName;
                    args3[2] = idColumn;
                    args3[3] = Conversions.intObject(colId);
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates getTypedObject and returns the delegate's result unchanged, null included.
     */
    public IDfTypedObject getTypedObject() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTypedObject result = this.m_collection.getTypedObject();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates getState. The int result is boxed only when tracing is on, so the untraced path
     * does no allocation.
     */
    public int getState() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_collection.getState();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                // The boxed value is used for the trace record only. The method still returns the
                // primitive result.
                Object[] args = {Conversions.intObject(result)};
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(args[0], point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Delegates getStateEx with the same boxing of the result as getState.
     */
    public int getStateEx() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_collection.getStateEx();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                Object[] args = {Conversions.intObject(result)};
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(args[0], point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Always throws DfUnsupportedOperationException and never reaches m_collection. The
     * before-advice still runs, and the thrown exception goes through the catch block, so it is
     * traced as a failure of this method.
     */
    public void setSessionManager(IDfSessionManager sessionManager) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, sessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This message text is what callers see in the exception.
            throw new DfUnsupportedOperationException("The IDfCollection object does not supported this method.");
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, sessionManager);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Never delegates and always returns null, so callers must treat the session manager as
     * absent. Tracing still records the call and its null result.
     */
    public IDfSessionManager getSessionManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfSessionManager result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Throws any Throwable while letting the compiler treat it as unchecked, because of the
     * unchecked cast to T. Nothing in this class calls it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
