/*
 * Persistent workflow timer object that reads and writes two stored attributes, an int calendar
 * status and a calendar id, through the inherited getInt/setInt and getId/setId accessors. The
 * constructor and each public method surround their work with tracing hooks: one before the body,
 * one after a normal return that receives the result, and one after a throw that receives the
 * throwable before it is rethrown. The join point for a call is created only when a hook is
 * active, at most once per call, and is then reused by that call's later hooks. The attribute
 * names and the join point descriptors are static state, set once in the static initializer.
 */
package com.seldevia.fc.client.internal.workflow;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfWorkflowTimer extends DfPersistentObject
    implements IPersistentObject, IDfWorkflowTimer
{
    /**
     * Attribute name read by getCalendarStatus and written by setCalendarStatus; it is assigned
     * only at the end of the static block.
     */
    private static String CALENDER_STATUS;
    /**
     * Attribute name shared by getCalendarId and setCalendarId, assigned alongside
     * CALENDER_STATUS.
     */
    private static String CALENDER_ID;

    // Static join point descriptors used by the tracing aspect
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Builds one static descriptor for each traced member (four methods and the constructor), so
     * calls only pair a descriptor with the current instance and arguments.
     */
    static
    {
        try
        {
            // Class.forName can throw a checked ClassNotFoundException, which is why this block
            // sits in a try.
            Factory factory = new Factory("DfWorkflowTimer.java",
                                          Class.forName("com.seldevia.fc.client.internal.workflow.DfWorkflowTimer"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarStatus",
                                                                                   "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer",
                                                                                   "",
                                                                                   "",
                                                                                   "com.seldevia.fc.common.DfException:",
                                                                                   "int"), 25);

            // The parameter type and name strings end with a colon, matching the form the getter
            // descriptors use for their declared exception.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCalendarStatus",
                                                                                   "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer",
                                                                                   "int:",
                                                                                   "status:",
                                                                                   "com.seldevia.fc.common.DfException:",
                                                                                   "void"), 30);

            ajc$tjp_2 =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCalendarId", "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer", "", "",
                                                                           "com.seldevia.fc.common.DfException:",
                                                                           "com.seldevia.fc.common.IDfId"), 34);

            ajc$tjp_3 =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCalendarId", "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer",
                                                                           "com.seldevia.fc.common.IDfId:",
                                                                           "calendarId:",
                                                                           "com.seldevia.fc.common.DfException:",
                                                                           "void"), 39);

            // Descriptor for object initialization rather than method execution, used by every
            // constructor hook.
            ajc$tjp_4 = factory.makeSJP("initialization",
                                        factory.makeConstructorSig("1", "com.seldevia.fc.client.internal.workflow.DfWorkflowTimer", "", "", ""), 21);
            // These names are set only after every descriptor has been built, so a failure above
            // leaves both null.
            CALENDER_STATUS = "i_calendar_status";
            CALENDER_ID = "r_calendar_id";
        }
        catch(Throwable throwable)
        {
            // rethrow passes the throwable on unwrapped; a non-Error throwable leaving a static
            // initializer surfaces as ExceptionInInitializerError, after which the class cannot be
            // used.
            throw rethrow(throwable);
        }
    }

    public DfWorkflowTimer()
    {
        JoinPoint jp = null;
        try
        {
            // The tracing switch is checked separately at each hook, so each hook must be able to
            // create the join point itself if an earlier one did not.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The null check lets whichever active hook runs first build the join point; later
                // hooks in the same call reuse it.
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // The same throwable is rethrown unchanged once the after-throwing hook has seen it.
            throw throwable;
        }
    }

    public int getCalendarStatus()
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A DfException from getInt skips the after-returning hook and goes to the catch block
            // instead.
            int status = getInt(CALENDER_STATUS);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int is boxed only when tracing is on, because the after-returning hook takes
                // an Object result.
                Object result = Conversions.intObject(status);
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return status;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_0, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    public void setCalendarStatus(int status)
        throws DfException
    {
        // A copy of the argument is used as the join point argument, so every hook in this call
        // sees the same value.
        int traced = status;
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(traced));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The write goes through the inherited setInt under the status attribute name; nothing
            // here checks the range of status.
            setInt(CALENDER_STATUS, status);
            // A void method has no result, so the after-returning hook receives null.
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(traced));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(traced));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            // A DfException from setInt reaches the caller after the after-throwing hook has run.
            throw throwable;
        }
    }

    public IDfId getCalendarId()
        throws DfException
    {
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The id comes from the inherited getId; whatever it returns is what the hook sees and
            // the caller receives.
            IDfId calendarId = getId(CALENDER_ID);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this);
                // The IDfId is already an object, so unlike getCalendarStatus no boxing is needed
                // before the hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(calendarId, jp);
            }
            return calendarId;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_2, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    public void setCalendarId(IDfId calendarId)
        throws DfException
    {
        // The copy is the join point argument; it refers to the same IDfId object the caller
        // passed.
        IDfId traced = calendarId;
        JoinPoint jp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, traced);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // calendarId goes to setId without a null check, so any handling of null depends on
            // setId.
            setId(CALENDER_ID, calendarId);
            Object result = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, traced);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(jp == null)
                    jp = Factory.makeJP(ajc$tjp_3, this, this, traced);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(...) so Java treats
        // that path as ending, and the method never actually returns.
        throw (T) thrown;
    }

}
