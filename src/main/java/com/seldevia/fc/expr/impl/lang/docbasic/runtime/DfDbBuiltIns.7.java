package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Docbasic built-ins in this class do no work themselves. Each one asks
 * DfDbRuntimeUtil.callOverride for a registered implementation under a fixed numeric id. A
 * non-null result is returned as is. A null result becomes DfDbFuncNotSupportedException carrying
 * the Docbasic name of the function. Every call is wrapped in TracingAspect before,
 * after-returning and after-throwing reports.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {

    /**
     * Each static part belongs to exactly one method. Its suffix equals the id that method passes
     * to callOverride, for example 36 for DDB. DIR$ uses ajc$tjp_41 but never calls callOverride,
     * so id 41 is not consulted anywhere in this class.
     */
    private static final JoinPoint.StaticPart ajc$tjp_36;

    private static final JoinPoint.StaticPart ajc$tjp_37;

    private static final JoinPoint.StaticPart ajc$tjp_38;

    private static final JoinPoint.StaticPart ajc$tjp_39;

    private static final JoinPoint.StaticPart ajc$tjp_40;

    private static final JoinPoint.StaticPart ajc$tjp_41;

    private static final JoinPoint.StaticPart ajc$tjp_42;

    private static final JoinPoint.StaticPart ajc$tjp_43;

    private static final JoinPoint.StaticPart ajc$tjp_44;

    private static final JoinPoint.StaticPart ajc$tjp_45;

    private static final JoinPoint.StaticPart ajc$tjp_46;

    private static final JoinPoint.StaticPart ajc$tjp_47;

    /**
     * DDB is override id 36. The four arguments are passed to the override and to tracing
     * unchanged, nulls included. The method returns a value only if an override answers for id 36.
     */
    public static DfDbVariant DDB(DfDbVariant vCost, DfDbVariant vSalvage, DfDbVariant vLife, DfDbVariant vPeriod)
            throws DfDbFuncNotSupportedException {
        DfDbVariant cost = vCost;
        DfDbVariant salvage = vSalvage;
        DfDbVariant life = vLife;
        DfDbVariant period = vPeriod;
        // The join point is built lazily, at most once per call, and only when tracing is on.
        // Later branches reuse it rather than building a second one.
        JoinPoint point = null;
        try {
            // ajc$if_0() is read again at every tracing step. Tracing can therefore turn on
            // partway through a call, and a later step may still find point null. That is why each
            // step repeats the null check before building it.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_36;
                    // Factory.makeJP has fixed-arity overloads for up to two arguments only. With
                    // four arguments they must be packed into an Object[] in declaration order.
                    Object[] os = new Object[4];
                    os[0] = cost;
                    os[1] = salvage;
                    os[2] = life;
                    os[3] = period;
                    point = Factory.makeJP(part, null, null, os);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The override receives the original parameters, and tracing receives the local
            // aliases. Both name the same references, so the two always see identical objects.
            Object[] args = {vCost, vSalvage, vLife, vPeriod};
            DfDbVariant retval;
            // Null from callOverride means no implementation is registered for this id. It is not
            // treated as a null result; execution falls through to the not-supported exception.
            if ((retval = DfDbRuntimeUtil.callOverride(36, args)) != null) {
                DfDbVariant value = retval;
                // valueCopy is the same reference as value. Anything the after-returning advice
                // does to that object is visible in what the caller receives.
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_36;
                        Object[] os = new Object[4];
                        os[0] = cost;
                        os[1] = salvage;
                        os[2] = life;
                        os[3] = period;
                        point = Factory.makeJP(part, null, null, os);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            // This throw sits inside the try. The not-supported case is therefore reported through
            // after-throwing like any other failure, and then rethrown.
            throw new DfDbFuncNotSupportedException("DDB");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_36;
                    Object[] os = new Object[4];
                    os[0] = cost;
                    os[1] = salvage;
                    os[2] = life;
                    os[3] = period;
                    point = Factory.makeJP(part, null, null, os);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DDEINITIATE is override id 37. It is reported to tracing with the application and topic
     * arguments in that order.
     */
    public static DfDbVariant DDEINITIATE(DfDbVariant vApp, DfDbVariant vTopic) throws DfDbFuncNotSupportedException {
        DfDbVariant app = vApp;
        DfDbVariant topic = vTopic;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With one or two arguments the matching makeJP overload is used directly, so
                    // no array is needed.
                    point = Factory.makeJP(ajc$tjp_37, null, null, app, topic);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(37, vApp, vTopic)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_37, null, null, app, topic);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DDEInitiate");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, null, null, app, topic);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DDEREQUEST is override id 38.
     */
    public static DfDbVariant DDEREQUEST(DfDbVariant vChannel, DfDbVariant vDataItem)
            throws DfDbFuncNotSupportedException {
        DfDbVariant channel = vChannel;
        DfDbVariant dataItem = vDataItem;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, null, null, channel, dataItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(38, vChannel, vDataItem)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_38, null, null, channel, dataItem);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DDERequest");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, null, null, channel, dataItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DDEREQUEST$ has its own id, 39, and does not fall back to DDEREQUEST. Registering an
     * override for 38 alone leaves this function unsupported.
     */
    public static DfDbVariant DDEREQUEST$(DfDbVariant vChannel, DfDbVariant vDataItem)
            throws DfDbFuncNotSupportedException {
        DfDbVariant channel = vChannel;
        DfDbVariant dataItem = vDataItem;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, null, null, channel, dataItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(39, vChannel, vDataItem)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_39, null, null, channel, dataItem);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DDERequest$");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, null, null, channel, dataItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DIR is override id 40. DIR$ also routes through this method.
     */
    public static DfDbVariant DIR(DfDbVariant vFileSpec, DfDbVariant vAttrs) throws DfDbFuncNotSupportedException {
        DfDbVariant fileSpec = vFileSpec;
        DfDbVariant attrs = vAttrs;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, null, null, fileSpec, attrs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(40, vFileSpec, vAttrs)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_40, null, null, fileSpec, attrs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("Dir");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, null, null, fileSpec, attrs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DIR$ has no override lookup of its own. It returns whatever DIR returns, and it fails
     * exactly when DIR fails.
     */
    public static DfDbVariant DIR$(DfDbVariant vFileSpec, DfDbVariant vAttrs)
            throws DfDbFuncNotSupportedException {
        DfDbVariant fileSpec = vFileSpec;
        DfDbVariant attrs = vAttrs;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, null, null, fileSpec, attrs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant value;
            // Calling DIR nests a complete traced call inside this one. With tracing on, a single
            // DIR$ call produces before and after reports for both DIR$ and DIR.
            DfDbVariant valueCopy = value = DIR(vFileSpec, vAttrs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, null, null, fileSpec, attrs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, null, null, fileSpec, attrs);
                }
                // A failure raised inside DIR has already gone through DIR's after-throwing
                // advice. It is reported here a second time under the DIR$ join point.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DISKFREE is override id 42 and takes one argument, the drive.
     */
    public static DfDbVariant DISKFREE(DfDbVariant vDrive) throws DfDbFuncNotSupportedException {
        DfDbVariant drive = vDrive;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, null, null, drive);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(42, vDrive)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_42, null, null, drive);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DiskFree");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, null, null, drive);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMAPIEXEC is override id 43. The not-supported message uses the mixed-case name dmAPIExec,
     * not the upper-case method name.
     */
    public static DfDbVariant DMAPIEXEC(DfDbVariant vMethod) throws DfDbFuncNotSupportedException {
        DfDbVariant method = vMethod;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, null, null, method);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(43, vMethod)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_43, null, null, method);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmAPIExec");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, null, null, method);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMAPIGET is override id 44. The same pattern applies as for DMAPIEXEC.
     */
    public static DfDbVariant DMAPIGET(DfDbVariant vMethod) throws DfDbFuncNotSupportedException {
        DfDbVariant method = vMethod;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, null, null, method);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(44, vMethod)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_44, null, null, method);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmAPIGet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, null, null, method);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMAPISET is override id 45. The second parameter is held as val because value names the
     * returned result further down.
     */
    public static DfDbVariant DMAPISET(DfDbVariant vMethod, DfDbVariant vValue)
            throws DfDbFuncNotSupportedException {
        DfDbVariant method = vMethod;
        DfDbVariant val = vValue;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, null, null, method, val);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(45, vMethod, vValue)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_45, null, null, method, val);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmAPISet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, null, null, method, val);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMEXIT is override id 46. Any effect of the status argument belongs entirely to the
     * registered override.
     */
    public static DfDbVariant DMEXIT(DfDbVariant vStatus) throws DfDbFuncNotSupportedException {
        DfDbVariant status = vStatus;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, null, null, status);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(46, vStatus)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_46, null, null, status);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmExit");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, null, null, status);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * ENVIRON is override id 47, the last id handled in this class.
     */
    public static DfDbVariant ENVIRON(DfDbVariant vVar) throws DfDbFuncNotSupportedException {
        DfDbVariant var = vVar;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, null, null, var);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(47, vVar)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_47, null, null, var);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("Environ");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, null, null, var);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

}
