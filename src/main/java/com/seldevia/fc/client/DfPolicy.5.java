package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Policy object on top of DfSysObject that exposes the repeating attributes allow_attach,
 * allow_schedule, return_to_base and type_override_id by index. Every accessor below follows the
 * same traced pattern, so a change to that pattern has to be made in all fourteen methods.
 */
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{

    /**
     * One static part per traced method, in declaration order: ajc$tjp_78 belongs to
     * insertAllowAttach and ajc$tjp_91 to getTypeOverrideIdCount. Pairing a method with another
     * method's static part would make its trace records name the wrong method.
     */
    private static final JoinPoint.StaticPart ajc$tjp_78;

    private static final JoinPoint.StaticPart ajc$tjp_79;

    private static final JoinPoint.StaticPart ajc$tjp_80;

    private static final JoinPoint.StaticPart ajc$tjp_81;

    private static final JoinPoint.StaticPart ajc$tjp_82;

    private static final JoinPoint.StaticPart ajc$tjp_83;

    private static final JoinPoint.StaticPart ajc$tjp_84;

    private static final JoinPoint.StaticPart ajc$tjp_85;

    private static final JoinPoint.StaticPart ajc$tjp_86;

    private static final JoinPoint.StaticPart ajc$tjp_87;

    private static final JoinPoint.StaticPart ajc$tjp_88;

    private static final JoinPoint.StaticPart ajc$tjp_89;

    private static final JoinPoint.StaticPart ajc$tjp_90;

    private static final JoinPoint.StaticPart ajc$tjp_91;

    // Each accessor reports entry, return and failure to the tracing aspect while tracing is on;
    // the join point is built once, on first use.
    private void insertAllowAttach(int repeatingIndex, boolean value)
        throws DfException
    {
        // Stays null until the first report that needs it, so a call made while tracing is off
        // never builds a join point. Once built, the same object goes to every later report in
        // this call, so the entry, return and failure records of one call can be matched.
        JoinPoint joinpoint = null;

        try {
            // The tracing check is repeated at each report rather than read once. If tracing is
            // switched on or off while a call runs, that call may emit only some of its records,
            // and whichever report comes first builds the join point.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            // The arguments are boxed into the join point only for tracing; the attribute call
            // itself gets the raw int and boolean.
            insertBooleanInternal("allow_attach", repeatingIndex, value);
            // Void accessors report null as the returned value. This report sits inside the try,
            // so anything it throws is also passed to the failure report below before it leaves
            // the method.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // The catch only reports; it does not recover or wrap, so callers see exactly the
            // throwable raised by the attribute call.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            // Rethrowing a Throwable compiles against the DfException throws clause because the
            // try body can only raise DfException or unchecked exceptions. Adding a call that
            // throws some other checked exception inside the try would break that.
            throw throwable;
        }
    }

    /**
     * Private, like the insert methods. This is index-based removal of one allow_attach value,
     * traced the same way as the public accessors.
     */
    private void removeAllowAttach(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            removeInternal("allow_attach", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Reads one value of the repeating allow_schedule attribute; getAllowScheduleCount gives how
     * many values there are.
     */
    public boolean getAllowSchedule(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_80, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            boolean flag = getRepeatingBoolean("allow_schedule", repeatingIndex);
            // The boolean result is boxed for the report only; the caller gets the unboxed flag.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_80, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_80, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Counts the values of allow_schedule. It takes no arguments, so its join point carries only
     * this object.
     */
    public int getAllowScheduleCount()
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_81, this, this) : joinpoint);
            int i = getValueCount("allow_schedule");
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_81, this, this) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_81, this, this) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Public setter for one allow_schedule value. Its trace records both the index and the new
     * value.
     */
    public void setAllowSchedule(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_82, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            setRepeatingBooleanInternal("allow_schedule", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_82, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_82, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Private insert for allow_schedule. It goes through insertBooleanInternal rather than the
     * setter's setRepeatingBooleanInternal, so the two write paths stay separate.
     */
    private void insertAllowSchedule(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            insertBooleanInternal("allow_schedule", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    private void removeAllowSchedule(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_84, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            removeInternal("allow_schedule", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_84, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_84, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Same shape as the allow_schedule accessors, applied to return_to_base. Its own static parts,
     * ajc$tjp_85 to ajc$tjp_89, keep its trace records apart from the others.
     */
    public boolean getReturnToBase(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            boolean flag = getRepeatingBoolean("return_to_base", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    public int getReturnToBaseCount()
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_86, this, this) : joinpoint);
            int i = getValueCount("return_to_base");
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_86, this, this) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_86, this, this) : joinpoint);
            throw throwable;
        }
    }

    public void setReturnToBase(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            setRepeatingBooleanInternal("return_to_base", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    private void insertReturnToBase(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            insertBooleanInternal("return_to_base", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    private void removeReturnToBase(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            removeInternal("return_to_base", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Reads one value of type_override_id as an IDfId. The id object goes to the return report as
     * it is, with no boxing.
     */
    public IDfId getTypeOverrideId(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_90, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            IDfId idfid = getRepeatingId("type_override_id", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_90, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            return idfid;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_90, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Count for type_override_id, using ajc$tjp_91, the last static part of this class.
     */
    public int getTypeOverrideIdCount()
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_91, this, this) : joinpoint);
            int i = getValueCount("type_override_id");
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_91, this, this) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_91, this, this) : joinpoint);
            throw throwable;
        }
    }

}
