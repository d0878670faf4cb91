/*
 * Evaluates the member predicates held by DfCompositePredicate as an AND and reports each test
 * call and each construction to TracingAspect. test reads members through the inherited
 * getPredicateCount and getPredicate, so the member list and its storage belong to the parent
 * class. This class adds only its own join point descriptions, so tracing records this type's
 * signatures for its own test and constructor.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("unchecked")
public class DfAndPredicateAspect extends DfCompositePredicate implements IDfPredicate
{
    /**
     * Built once in the static block and shared by every call; the tracing hooks use it to
     * describe the event.
     */
    private static final JoinPoint.StaticPart jpTest;
    private static final JoinPoint.StaticPart jpInit;

    static {
        try {
            // Any failure here, including a checked ClassNotFoundException from Class.forName, is
            // thrown through rethrow. Because this runs in a static initializer, the JVM wraps a
            // non-Error in ExceptionInInitializerError and the class cannot be used.
            Factory localFactory =  new Factory("DfAndPredicateAspect.java", Class.forName("com.seldevia.fc.bpm.DfAndPredicateAspect"));

            jpTest = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "test", "com.seldevia.fc.bpm.DfAndPredicateAspect", "java.lang.Object:", "state:", "com.seldevia.fc.common.DfException:", "boolean"), 16);
            jpInit = localFactory.makeSJP("initialization",  localFactory.makeConstructorSig("1", "com.seldevia.fc.bpm.DfAndPredicateAspect", "", "", ""), 12);
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    @Override
    public boolean test(Object paramObject)
            throws DfException
    {
        // The join point is built only when tracing is on and is reused by the later hook of the
        // same call; each hook builds it if it is still null.
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpTest, this, this, paramObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // Starting at true makes an empty composite accept every state. Example with members
            // returning true, false, true: i=0 sets flag true, i=1 sets flag false and ends the
            // loop, so the third member is never tested and false is returned.
            boolean flag =  true;
            // stops at the first predicate that rejects the state
            for (int i = 0; (i < getPredicateCount()) &&  (flag = getPredicate(i).test(paramObject)); i++) ;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpTest, this, this, paramObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, localJoinPoint);
            }
            return flag;
        }
        catch (Throwable localObject)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpTest, this, this, paramObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject, localJoinPoint);
            }
            // Precise rethrow lets the caught Throwable leave while the method declares only
            // DfException, since the try block throws nothing else checked.
            throw localObject;
        }
    }

    public DfAndPredicateAspect()
    {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * The cast to the type parameter lets a checked exception escape undeclared; the return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
