/*
 * Holds an immutable role name plus an optional docbase name, compared by value through equals and
 * hashCode. The role name must be non-null, while the docbase name may be null. The constructors,
 * both getters and equals report entry, normal return and any thrown exception to TracingAspect,
 * but only when BaseTracingAspect.ajc$if_0() is true. They share static join-point descriptions
 * that the static initializer builds once. hashCode and toString carry no tracing.
 */
package com.seldevia.fc.client.security;

import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfRoleSpec
    implements Serializable
{

    /**
     * Never null once construction succeeds, because both constructors throw before assigning it
     * when given null. This lets equals and hashCode call methods on it directly.
     */
    private final String m_roleName;
    /**
     * May be null: the one-argument constructor always sets it to null, and the two-argument
     * constructor stores its argument without checking it.
     */
    private final String m_docbaseName;
    private static final long serialVersionUID = -9200936337968598629L;
    /**
     * One static join-point description per traced constructor or method, built once in the static
     * initializer and shared by every call and every instance.
     */
    private static final JoinPoint.StaticPart tjpGetRoleName;
    private static final JoinPoint.StaticPart tjpGetDocbaseName;
    private static final JoinPoint.StaticPart tjpEquals;
    private static final JoinPoint.StaticPart tjpInitRoleName;
    private static final JoinPoint.StaticPart tjpInitRoleAndDocbase;

    public DfRoleSpec(String roleName)
    {
        // Copy of the argument handed to the join point, so a trace shows the value as passed in.
        String roleNameArg = roleName;
        JoinPoint joinPoint = null;
        try
        {
            // The tracing flag is read again at each hook, so a flag that flips mid-call can yield
            // a before with no matching return, or the reverse. The join point is built lazily by
            // whichever hook fires first and is reused by the later hooks of the same call, so
            // nothing is allocated when tracing is off.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitRoleName, this, this, roleNameArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A null roleName raises NullPointerException with message roleName. The catch below
            // reports it to afterThrowing when tracing is on and rethrows the same object, so no
            // instance is produced.
            if(roleName != null)
                m_roleName = roleName;
            else
                throw new NullPointerException("roleName");
            m_docbaseName = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitRoleName, this, this, roleNameArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitRoleName, this, this, roleNameArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Same check, tracing and failure path as the one-argument constructor. The differences are
     * that it stores docbaseName as given, null included, and traces with the two-argument join
     * point, whose arguments are the local copies taken before any field is set.
     */
    public DfRoleSpec(String roleName, String docbaseName)
    {
        super();
        String roleNameArg = roleName;
		String docbaseNameArg = docbaseName;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitRoleAndDocbase, this, this, roleNameArg, docbaseNameArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(roleName != null)
                m_roleName = roleName;
            else
                throw new NullPointerException("roleName");
            m_docbaseName = docbaseName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitRoleAndDocbase, this, this, roleNameArg, docbaseNameArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpInitRoleAndDocbase, this, this, roleNameArg, docbaseNameArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String getRoleName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetRoleName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read into a local so the same reference goes to afterReturning and back to the
            // caller.
            String roleName = m_roleName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetRoleName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(roleName, joinPoint);
            }
            return roleName;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetRoleName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    public String getDocbaseName()
    {
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetDocbaseName, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String docbaseName = m_docbaseName;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetDocbaseName, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(docbaseName, joinPoint);
            }
            return docbaseName;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpGetDocbaseName, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public boolean equals(Object o)
    {
        Object other = o;
        JoinPoint joinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpEquals, this, this, other);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean result;
			// Identity short-circuits first. Then getClass equality, not instanceof, applies, so a
			// subclass instance never equals a plain DfRoleSpec in either direction, and null is
			// never equal.
			if(o == this)
                result = true;
            else
            if(o != null && o.getClass() == getClass())
            {
                DfRoleSpec spec = (DfRoleSpec)o;
                // Calling m_roleName.equals directly relies on role names never being null. The
                // docbase names, which may be null, are compared through CompareUtil.isEqual
                // instead. This agrees with hashCode, which hashes a null docbase as 0.
                result = m_roleName.equals(spec.m_roleName) && CompareUtil.isEqual(m_docbaseName, spec.m_docbaseName);
            } else
                result = false;
            boolean traced = result;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // afterReturning takes an Object, so the boolean is boxed for tracing only; the
                // method returns the primitive result.
                Object obj = Conversions.booleanObject(traced);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpEquals, this, this, other);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinPoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(tjpEquals, this, this, other);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    @Override
    public int hashCode()
    {
        // Each step computes result = 38 * result + hash, since += adds 37 * result to result
        // itself, and int overflow wraps silently. Example with role "a" (hash 97) and no docbase:
        // 98 becomes 98 + 3626 + 97 = 3821, then 38 * 3821 + 0 = 145198.
        int result = 98;
        result += 37 * result + m_roleName.hashCode();
        result += 37 * result + (m_docbaseName != null ? m_docbaseName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // String concatenation prints a null docbase as the word null. For example, role admin
        // without a docbase gives DfRoleSpec{roleName=admin, docbaseName=null}.
        return "DfRoleSpec{roleName=" + m_roleName + ", docbaseName=" + m_docbaseName + "}";
    }

    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which is why the whole
            // setup sits in a try block.
            Factory factory = new Factory("DfRoleSpec.java", Class.forName("com.seldevia.fc.client.security.DfRoleSpec"));
            tjpGetRoleName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoleName", "com.seldevia.fc.client.security.DfRoleSpec", "", "", "", "java.lang.String"), 40);
            tjpGetDocbaseName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseName", "com.seldevia.fc.client.security.DfRoleSpec", "", "", "", "java.lang.String"), 45);
            tjpEquals = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.security.DfRoleSpec", "java.lang.Object:", "o:", "", "boolean"), 51);
            tjpInitRoleName = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.DfRoleSpec", "java.lang.String:", "roleName:", ""), 31);
            tjpInitRoleAndDocbase = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.security.DfRoleSpec", "java.lang.String:java.lang.String:", "roleName:docbaseName:", ""), 31);
        }
        catch(Throwable throwable)
        {
            // The catch path leaves the final static fields unassigned. Writing throw before the
            // call tells the compiler this path never falls through, which keeps definite
            // assignment satisfied. At run time the original throwable leaves the class
            // initializer, and the JVM wraps it in ExceptionInInitializerError unless it is
            // already an Error.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast is unchecked and erased, so nothing is checked at run time and the throwable,
        // checked or not, propagates as the same object. The method never returns normally; its
        // RuntimeException return type exists only so callers can write throw before it.
        throw (T)thrown;
    }
}
