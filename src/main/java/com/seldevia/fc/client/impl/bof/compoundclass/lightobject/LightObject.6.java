package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lightweight sys object. The lifecycle state-transition operations (demote, suspend,
 * resume and their scheduled and cancelled variants) are traced and are only allowed
 * once the object is materialized.
 */
public class LightObject extends DfSysObject implements IDfLightObject {
    /**
     * One static part per traced operation, in the order the methods appear: ajc$tjp_43 for
     * doDemote through ajc$tjp_51 for doCancelScheduledResume.
     */
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;

    /**
     * Every operation below follows one sequence. It traces "before", checks materialization,
     * delegates to the superclass and traces "after returning". Any throwable from those steps is
     * traced "after throwing" and rethrown unchanged. When BaseTracingAspect.ajc$if_0() is false,
     * every trace step is skipped and only the materialization check and delegation run.
     */
    @Override
    public void doDemote(String stateNameOrIndex, boolean toBase, Object[] extendedArgs) throws DfException {
        // Arguments are copied before the try so all three trace points record the values the
        // caller passed, in parameter order. Null arguments are neither checked nor replaced; they
        // reach the trace and the superclass as given.
        String tracedState = stateNameOrIndex;
        boolean tracedToBase = toBase;
        Object[] tracedArgs = extendedArgs;
        // The join point is built lazily, only when tracing is enabled.
        JoinPoint joinPoint = null;
        try {
            // The "before" trace fires ahead of the materialization check, so a rejected call
            // still shows up in the trace, followed by its after-throwing record.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                // The null check lets the before, after-returning and after-throwing points share
                // one join point per call. It is built only at whichever point first finds tracing
                // on.
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_43;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = tracedState;
                    // Join point arguments are an Object array, so boolean parameters are boxed
                    // here.
                    jpArgs[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Only a materialized object delegates to the superclass. Otherwise the call fails
            // below without reaching the superclass at all.
            if (isMaterialized()) {
                super.doDemote(stateNameOrIndex, toBase, extendedArgs);
                // The operation is void, so after-returning always receives null as its result.
                Object returnValue = null;
                // Tracing is checked again here rather than remembered from the start. If it is
                // switched on during the call, an after-returning record can appear with no
                // matching before record, and the join point is then first built here.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_43;
                        Object[] jpArgs2 = new Object[3];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = Conversions.booleanObject(tracedToBase);
                        jpArgs2[2] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    // This call sits inside the try. If it throws, the handler below reports that
                    // throwable as an after-throwing event and rethrows it, even though the demote
                    // itself completed.
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            // This exception is caught by the handler below, traced and rethrown to the caller
            // unchanged. The message names the operation so each method's rejection can be told
            // apart.
            throw new DfException("Operation doDemote is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_43;
                    Object[] jpArgs3 = new Object[3];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs3[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                // If this trace call itself throws, that throwable propagates in place of th.
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            // Rethrowing a caught Throwable from a method that declares only DfException compiles
            // because th is effectively final. Assigning to th anywhere in the handler would break
            // the rethrow.
            throw th;
        }
    }

    /**
     * Same sequence as doDemote, with the schedule time as the second traced argument.
     */
    @Override
    public void doScheduleDemote(String stateNameOrIndex, IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // All three trace points of one operation use the same static part. Using
                    // another method's field would label the records with the wrong operation.
                    JoinPoint.StaticPart staticPart = ajc$tjp_44;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = tracedTime;
                    jpArgs[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doScheduleDemote(stateNameOrIndex, scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_44;
                        Object[] jpArgs2 = new Object[3];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = tracedTime;
                        jpArgs2[2] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doScheduleDemote is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_44;
                    Object[] jpArgs3 = new Object[3];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = tracedTime;
                    jpArgs3[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * There is no state argument here, so the two traced values go through the two-argument makeJP
     * form instead of an array.
     */
    @Override
    public void doCancelScheduledDemote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, tracedTime, tracedArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doCancelScheduledDemote(scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_45, this, this, tracedTime, tracedArgs);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doCancelScheduledDemote is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, tracedTime, tracedArgs);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Four traced arguments, with both flags boxed. The materialization check ignores fTestOnly,
     * so even a test-only suspend is refused on an unmaterialized object.
     */
    @Override
    public void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        boolean tracedOverride = override;
        boolean tracedTestOnly = fTestOnly;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_46;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = Conversions.booleanObject(tracedOverride);
                    jpArgs[2] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doSuspend(stateNameOrIndex, override, fTestOnly, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_46;
                        Object[] jpArgs2 = new Object[4];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[2] = Conversions.booleanObject(tracedTestOnly);
                        jpArgs2[3] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doSuspend is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_46;
                    Object[] jpArgs3 = new Object[4];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[2] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs3[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Traced argument order must match the parameters: state, time, override, extendedArgs.
     */
    @Override
    public void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        IDfTime tracedTime = scheduleDate;
        boolean tracedOverride = override;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_47;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = tracedTime;
                    jpArgs[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doScheduleSuspend(stateNameOrIndex, scheduleDate, override, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_47;
                        Object[] jpArgs2 = new Object[4];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = tracedTime;
                        jpArgs2[2] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[3] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doScheduleSuspend is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_47;
                    Object[] jpArgs3 = new Object[4];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = tracedTime;
                    jpArgs3[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same two-argument join point form as doCancelScheduledDemote, with its own static part.
     */
    @Override
    public void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, tracedTime, tracedArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doCancelScheduledSuspend(scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_48, this, this, tracedTime, tracedArgs);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doCancelScheduledSuspend is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, tracedTime, tracedArgs);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Five traced arguments: state, toBase, override, fTestOnly and extendedArgs, with all three
     * flags boxed.
     */
    @Override
    public void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        boolean tracedToBase = toBase;
        boolean tracedOverride = override;
        boolean tracedTestOnly = fTestOnly;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    JoinPoint.StaticPart staticPart = ajc$tjp_49;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs[3] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized())
            {
                super.doResume(stateNameOrIndex, toBase, override, fTestOnly, extendedArgs);
                Object returnValue = null;
                // Unlike the other methods, this path has no return when tracing is off. Control
                // leaves the if block and the try and reaches the end of the method, with the same
                // effect.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_49;
                        Object[] jpArgs2 = new Object[5];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = Conversions.booleanObject(tracedToBase);
                        jpArgs2[2] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[3] = Conversions.booleanObject(tracedTestOnly);
                        jpArgs2[4] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
            } else
            {
                // Thrown inside the try like the others, so it is traced as after-throwing before
                // it reaches the caller.
                throw new DfException("Operation doResume is Prohibited in unmaterialized object");
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_49;
                    Object[] jpArgs3 = new Object[5];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs3[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[3] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs3[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Five traced arguments in parameter order: state, time, toBase, override and extendedArgs.
     * Only the two flags are boxed.
     */
    @Override
    public void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        IDfTime tracedTime = scheduleDate;
        boolean tracedToBase = toBase;
        boolean tracedOverride = override;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_50;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = tracedTime;
                    jpArgs[2] = Conversions.booleanObject(tracedToBase);
                    jpArgs[3] = Conversions.booleanObject(tracedOverride);
                    jpArgs[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doScheduleResume(stateNameOrIndex, scheduleDate, toBase, override, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_50;
                        Object[] jpArgs2 = new Object[5];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = tracedTime;
                        jpArgs2[2] = Conversions.booleanObject(tracedToBase);
                        jpArgs2[3] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[4] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doScheduleResume is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_50;
                    Object[] jpArgs3 = new Object[5];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = tracedTime;
                    jpArgs3[2] = Conversions.booleanObject(tracedToBase);
                    jpArgs3[3] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same two-argument join point form as the other cancel operations. Like them, cancelling
     * requires a materialized object.
     */
    @Override
    public void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, tracedTime, tracedArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doCancelScheduledResume(scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_51, this, this, tracedTime, tracedArgs);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doCancelScheduledResume is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, tracedTime, tracedArgs);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
}
