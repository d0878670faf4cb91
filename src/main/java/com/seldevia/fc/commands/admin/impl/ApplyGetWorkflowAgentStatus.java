/*
 * Defines the admin apply command named GET_WORKFLOW_AGENT_STATUS, which sets no arguments of its
 * own and only supplies that name to AdminApplyCommand. Its constructor and getAdminMethodName
 * follow one tracing pattern. Static descriptors built at class load become a join point on first
 * need, which is reported to TracingAspect before the body, after a normal return and on a
 * throwable, each only while BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfAdminCommand;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyGetWorkflowAgentStatus extends AdminApplyCommand implements IDfAdminCommand
{

    private static final JoinPoint.StaticPart tjpGetAdminMethodName;
    private static final JoinPoint.StaticPart tjpConstructor;

    // Static join point descriptors used by the tracing aspect
    static 
    {
        try 
        {
            // The descriptors are built once from textual signatures that traces report verbatim,
            // so they have to match the real members below.
            Factory factory = new Factory("ApplyGetWorkflowAgentStatus.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus"));
            tjpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus", "", "", "", "java.lang.String"), 12);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyGetWorkflowAgentStatus", "", "", ""), 7);
        } 
        catch(Throwable t) 
        {
            // If a descriptor cannot be built, sneakyThrow passes the original throwable on
            // unwrapped and the class fails to initialize. The leading throw only lets the
            // compiler see that the final fields are never left unassigned.
            throw sneakyThrow(t);
        }
    }

    public ApplyGetWorkflowAgentStatus()
    {
        // super() runs outside the try, so failures in the base constructor bypass this
        // constructor's afterThrowing report.
        super();
        // A join point is built at most once per call and shared by all advice. None is built
        // while tracing is off, and the guard is checked afresh before each report.
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpConstructor, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpConstructor, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp1);
            }
            return;
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpConstructor, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    @Override
    protected final String getAdminMethodName()
    {
        JoinPoint tjp1 = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpGetAdminMethodName, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp1);
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpGetAdminMethodName, this, this);
                // The reported result and the returned value are the same literal and must change
                // together.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("GET_WORKFLOW_AGENT_STATUS", tjp1);
            }
            return "GET_WORKFLOW_AGENT_STATUS";
        }
        catch(Throwable tt1) 
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                if(tjp1 == null) tjp1 = Factory.makeJP(tjpGetAdminMethodName, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(tt1, tjp1);
            }
            throw tt1;
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T 
    {
        // Because the cast is erased, the original throwable is thrown unchanged, checked or not,
        // and callers need no throws clause.
        throw (T)throwable;
    }
}
