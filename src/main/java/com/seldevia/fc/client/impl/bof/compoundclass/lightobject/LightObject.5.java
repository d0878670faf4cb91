package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A light object is one whose state may not be materialized yet. While it is unmaterialized,
 * content changes (renditions, bound files) go ahead only after the helper's content check passes,
 * and lifecycle policy operations are refused with a DfException. Once materialized, every
 * override defers straight to DfSysObject. Each method also reports entry, normal return and
 * failure to the TracingAspect.
 */
public class LightObject extends DfSysObject implements IDfLightObject {
    /**
     * One static join point per overridden method: 35 add rendition, 36 remove rendition, 37 bind
     * file, 38 attach policy, 39 detach policy, 40 promote, 41 schedule promote, 42 cancel
     * scheduled promote. Mixing them up would attribute trace records to the wrong method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;

    @Override
    public void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs) throws DfException {
        // The join point is built lazily and shared by the before, after-returning and
        // after-throwing reports. Nothing is allocated or boxed while tracing is off.
        JoinPoint _aj_jpo = null;
        try {
            // The tracing flag is read again at each report point rather than cached. A call can
            // therefore be reported on exit without a matching entry report if tracing is switched
            // on partway through.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    // Primitives are boxed because join point arguments are carried as Object
                    // values.
                    _aj_jpo = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Both branches reach the same superclass call. An unmaterialized object must first
            // pass verifyContentChangable, and if that throws, no rendition is added.
            if (isMaterialized()) {
                super.doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, extendedArgs);
            } else {
                getHelper().verifyContentChangable();
                super.doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, extendedArgs);
            }
            // The method returns void, so the after-returning report always receives a null
            // result.
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Removing a rendition follows the same rule as adding one: it needs the content check
            // only while unmaterialized.
            if (isMaterialized()) {
                super.doRemoveRendition(formatName, pageNumber, pageModifier, atomic, extendedArgs);
            } else {
                getHelper().verifyContentChangable();
                super.doRemoveRendition(formatName, pageNumber, pageModifier, atomic, extendedArgs);
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doBindFile(int pageNumber, IDfId srcId, int srcPageNumber, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{Conversions.intObject(pageNumber), srcId, Conversions.intObject(srcPageNumber), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Binding a file changes content, so an unmaterialized object must pass the same
            // content check before the superclass call.
            if (isMaterialized()) {
                super.doBindFile(pageNumber, srcId, srcPageNumber, extendedArgs);
            } else {
                getHelper().verifyContentChangable();
                super.doBindFile(pageNumber, srcId, srcPageNumber, extendedArgs);
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{Conversions.intObject(pageNumber), srcId, Conversions.intObject(srcPageNumber), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{Conversions.intObject(pageNumber), srcId, Conversions.intObject(srcPageNumber), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doAttachPolicy(IDfId policyId, String stateNameOrIndex, String scope, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{policyId, stateNameOrIndex, scope, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Lifecycle policy changes have no unmaterialized path. Without materialization the
            // call fails outright rather than running the helper check.
            if (isMaterialized()) {
                super.doAttachPolicy(policyId, stateNameOrIndex, scope, extendedArgs);
            } else {
                // This exception is thrown inside the try, so it is reported through the
                // after-throwing trace before propagating.
                throw new DfException("Operation doAttachPolicy is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{policyId, stateNameOrIndex, scope, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{policyId, stateNameOrIndex, scope, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doDetachPolicy(Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    // The cast to Object selects the single-argument overload of makeJP. The array
                    // is then recorded as one argument instead of being taken as the whole
                    // argument list.
                    _aj_jpo = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Detaching a policy is refused on an unmaterialized object, just like attaching one.
            if (isMaterialized()) {
                super.doDetachPolicy(extendedArgs);
            } else {
                throw new DfException("Operation doDetachPolicy is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_39, (Object) this, (Object) this, (Object) extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doPromote(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Promotion is refused while unmaterialized even when fTestOnly is true. The
            // materialization check comes before any test-only handling in the superclass.
            if (isMaterialized()) {
                super.doPromote(stateNameOrIndex, override, fTestOnly, extendedArgs);
            } else {
                throw new DfException("Operation doPromote is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doSchedulePromote(String stateNameOrIndex, IDfTime scheduleDate, boolean override, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Scheduling a promotion needs a materialized object. The schedule date is only handed
            // to the superclass once that holds.
            if (isMaterialized()) {
                super.doSchedulePromote(stateNameOrIndex, scheduleDate, override, extendedArgs);
            } else {
                throw new DfException("Operation doSchedulePromote is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    @Override
    public void doCancelScheduledPromote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    // With exactly two arguments, the two-argument makeJP overload is used, so no
                    // array is built here.
                    _aj_jpo = Factory.makeJP(ajc$tjp_42, this, this, scheduleDate, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            // Cancelling a scheduled promotion is also a policy operation and is refused on an
            // unmaterialized object.
            if (isMaterialized()) {
                super.doCancelScheduledPromote(scheduleDate, extendedArgs);
            } else {
                throw new DfException("Operation doCancelScheduledPromote is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_42, this, this, scheduleDate, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_42, this, this, scheduleDate, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }
}
