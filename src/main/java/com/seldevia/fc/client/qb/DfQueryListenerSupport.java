/*
 * Keeps a list of query result listeners and passes each event to them in the order they were
 * added. addListener and removeListener change the shared Vector. sendEvent walks a copy of it, so
 * listeners added or removed during delivery only affect later events. When
 * BaseTracingAspect.ajc$if_0() is true, each method reports its entry, its normal return and any
 * throwable to TracingAspect, using a JoinPoint built from a static part set up in the static
 * initializer. A throwable is reported and then rethrown unchanged to the caller.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfQueryListenerSupport
{

    public DfQueryListenerSupport()
    {
        // jp starts null and is built at most once per call, when the first guarded hook fires, so
        // a call where the guard is false never creates a JoinPoint.
        JoinPoint jp=null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_3,this,this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The methods below all use m_listeners, so the constructor must finish before any of
            // them is called.
            m_listeners=new Vector();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_3,this,this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_3,this,this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,jp);
            }
            // The aspect only observes the failure; rethrowing it means the caller still sees the
            // original throwable.
            throw t;
        }
    }

    public void addListener(IDfQueryResultListener listener)
    {
        JoinPoint jp=null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_0,this,this,listener);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // addElement does no duplicate check. A listener added twice gets each event twice,
            // and a null entry is stored but skipped later by sendEvent.
            m_listeners.addElement(listener);
            // The afterReturning hook takes a result argument, and these void methods pass null
            // for it.
            Object _ajc_result=null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_0,this,this,listener);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result,jp);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_0,this,this,listener);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,jp);
            }
            throw t;
        }
    }

    public void removeListener(IDfQueryResultListener listener)
    {
        JoinPoint jp=null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_1,this,this,listener);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // removeElement removes only the first equal entry, so a listener added twice needs
            // two removals. Removing a listener that was never added changes nothing.
            m_listeners.removeElement(listener);
            Object _ajc_result=null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_1,this,this,listener);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result,jp);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_1,this,this,listener);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,jp);
            }
            throw t;
        }
    }

    public void sendEvent(IDfQueryResultEvent event)
    {
        JoinPoint jp=null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_2,this,this,event);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The clone is a shallow copy, and the loop reads only this copy. For example, with
            // listeners A then B, if A removes B inside receiveEvent, B still gets the current
            // event.
            Vector temp=(Vector)m_listeners.clone();
            // The size is read once from the copy, so the loop bound stays fixed even if
            // m_listeners changes during delivery.
            int max=temp.size();
            for(int i=0;i<max;i++)
            {
                IDfQueryResultListener listener=(IDfQueryResultListener)temp.elementAt(i);
                // An exception from receiveEvent stops delivery to the remaining listeners and
                // goes to the catch block, where it is traced and rethrown.
                if(listener!=null)
                    listener.receiveEvent(event);
            }
            Object _ajc_result=null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_2,this,this,event);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_ajc_result,jp);
            }
        }
        catch(Throwable t)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect=TracingAspect.aspectOf();
                if(jp==null)
                    jp=Factory.makeJP(ajc$tjp_2,this,this,event);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,jp);
            }
            throw t;
        }
    }

    /**
     * Holds listeners in the order they were added and may contain duplicates or null. It is
     * written by addListener and removeListener and copied by sendEvent.
     */
    private Vector m_listeners;

    /**
     * The static parts describe the join points: tjp_0, tjp_1 and tjp_2 for addListener,
     * removeListener and sendEvent, and tjp_3 for constructor initialization. Each one is built
     * once and shared by every call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    static 
    {
        try
        {
            // Any failure while building the factory or the signatures goes through rethrow$
            // unchecked, which makes class initialization fail.
            Factory factory=new Factory("DfQueryListenerSupport.java",Class.forName("com.seldevia.fc.client.qb.DfQueryListenerSupport"));
            ajc$tjp_0=factory.makeSJP("method-execution",factory.makeMethodSig("1","addListener","com.seldevia.fc.client.qb.DfQueryListenerSupport","com.seldevia.fc.client.qb.IDfQueryResultListener:","listener:","","void"),18);
            ajc$tjp_1=factory.makeSJP("method-execution",factory.makeMethodSig("1","removeListener","com.seldevia.fc.client.qb.DfQueryListenerSupport","com.seldevia.fc.client.qb.IDfQueryResultListener:","listener:","","void"),23);
            ajc$tjp_2=factory.makeSJP("method-execution",factory.makeMethodSig("1","sendEvent","com.seldevia.fc.client.qb.DfQueryListenerSupport","com.seldevia.fc.client.qb.IDfQueryResultEvent:","event:","","void"),28);
            ajc$tjp_3=factory.makeSJP("initialization",factory.makeConstructorSig("1","com.seldevia.fc.client.qb.DfQueryListenerSupport","","",""),39);
        }
        catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
