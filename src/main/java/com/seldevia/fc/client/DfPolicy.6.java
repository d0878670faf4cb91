package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//	---------- FOR Policy ----------
    @IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    /**
     * Each traced method has its own static part, and it uses that part for every join point it
     * builds. The numbering runs 121 to 125 for user_criteria_service, 126 to 130 for
     * user_action_service and 131 to 134 for user_postprocessing_service, in method order. A
     * method that used another method's part would be traced under the wrong signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;
    private static final JoinPoint.StaticPart ajc$tjp_133;
    private static final JoinPoint.StaticPart ajc$tjp_134;

    /**
     * Reads one value of the repeating attribute user_criteria_service. The index is passed on
     * with no range check here, so getRepeatingString alone decides what an out-of-range index
     * does.
     */
    public String getUserCriteriaService(final int index) throws DfException {
        // The join point is only built when tracing is enabled.
        JoinPoint jp = null;
        try {
            // The tracing switch is read again at each step rather than once per call, so it can
            // be off here and on at the exit checks below.
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_121, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The before advice runs inside the try. If it throws, the exception reaches the catch
            // below and is reported as thrown by this method.
            final String ret = this.getRepeatingString("user_criteria_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                // A null join point means tracing was off on entry. It is built now from the same
                // final arguments, so exit tracing still records this call's index.
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_121, this, this, Conversions.intObject(index));
                }
                // This advice also runs inside the try. If it throws, the catch below reports the
                // call as failed and the caller gets that exception, even though the read itself
                // succeeded.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            // The same lazy build as on the return path, for a failure that happened before any
            // join point existed.
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_121, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            // The caught Throwable is rethrown as is, so tracing neither swallows nor wraps a
            // failure and callers see the original exception.
            throw __aw_thrown;
        }
    }
    
    /**
     * Number of values held in user_criteria_service, as reported by getValueCount.
     */
    public int getUserCriteriaServiceCount() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_122, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int ret = this.getValueCount("user_criteria_service");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_122, this, this);
                }
                // The advice takes an Object, so the count is boxed for tracing only. The caller
                // still receives the primitive int.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ret), jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_122, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Writes the value at index in user_criteria_service. Index and value go into the join point
     * exactly as given, so a null value is traced as null.
     */
    public void setUserCriteriaService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_123, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.setRepeatingStringInternal("user_criteria_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_123, this, this, Conversions.intObject(index), value);
                }
                // A void method has no result, so null is passed as the returned value.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_123, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Adds a value to user_criteria_service through insertStringInternal. Tracing, lazy join point
     * building and rethrow work the same way as in the public setter.
     */
    private void insertUserCriteriaService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_124, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.insertStringInternal("user_criteria_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_124, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_124, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Removes the entry at index through removeInternal. It is traced as one call whose only
     * argument is the index.
     */
    private void removeUserCriteriaService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_125, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.removeInternal("user_criteria_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_125, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_125, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * The same pattern as getUserCriteriaService, on user_action_service with static part 126. The
     * attribute name here must match the count, set, insert and remove methods below, or they act
     * on different lists.
     */
    public String getUserActionService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_126, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String ret = this.getRepeatingString("user_action_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_126, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_126, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Value count for user_action_service. It must use the same attribute name as the getter for
     * index ranges to agree.
     */
    public int getUserActionServiceCount() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_127, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int ret = this.getValueCount("user_action_service");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_127, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ret), jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_127, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Writes the value at index in user_action_service. As with the other setters, null is
     * reported to the after-returning advice.
     */
    public void setUserActionService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_128, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.setRepeatingStringInternal("user_action_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_128, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_128, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Adds to user_action_service through insertStringInternal, under static part 129.
     */
    private void insertUserActionService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_129, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.insertStringInternal("user_action_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_129, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_129, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Removes the entry at index from user_action_service, under static part 130.
     */
    private void removeUserActionService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_130, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.removeInternal("user_action_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_130, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_130, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Reads one value of user_postprocessing_service, under static part 131. The index is passed
     * on unchecked.
     */
    public String getUserPostprocessingService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_131, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String ret = this.getRepeatingString("user_postprocessing_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_131, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_131, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Value count for user_postprocessing_service. The result is boxed for tracing only.
     */
    public int getUserPostprocessingServiceCount() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_132, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int ret = this.getValueCount("user_postprocessing_service");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_132, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ret), jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_132, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Writes the value at index in user_postprocessing_service, under static part 133.
     */
    public void setUserPostprocessingService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_133, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.setRepeatingStringInternal("user_postprocessing_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_133, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_133, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Adds to user_postprocessing_service, under static part 134, the last static part declared
     * above.
     */
    private void insertUserPostprocessingService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_134, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Insertion goes through insertStringInternal, not the setter path. Any failure it
            // raises is traced and then rethrown unchanged.
            this.insertStringInternal("user_postprocessing_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_134, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_134, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
}
