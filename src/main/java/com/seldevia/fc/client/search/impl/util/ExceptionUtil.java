/*
 * Packs one, two or three strings into a new three-slot Object array, reporting each call to the
 * tracing aspect when tracing is on. Each overload, and the constructor, follows the same pattern:
 * a before event, the body, then either an after-returning event carrying the result or an
 * after-throwing event carrying the exception, which is then rethrown unchanged. All events are
 * guarded by BaseTracingAspect.ajc$if_0(), so with tracing off only the array work runs. The
 * JoinPoint for a call is built at most once, by whichever event fires first, and shared by the
 * later ones. The static initializer must build the StaticPart descriptors before any of these
 * methods can report an event.
 */
package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("unused")
public class ExceptionUtil
{

    /**
     * Stores the three arguments in order. For example, ("a", "b", null) gives {"a", "b", null}.
     * Null arguments are stored as they are.
     */
    public static Object[] toObjectArray(String arg0, String arg1, String arg2)
    {
        // Stays null until an event needs it, so nothing is allocated when tracing is off.
        JoinPoint point = null;
        try {
            // The guard is checked again before each event, so the tracing switch can change
            // between the before and after events of a single call.
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                // With three arguments the array form of makeJP is used. The one- and two-argument
                // overloads below pass their arguments directly.
                if(point == null)point = Factory.makeJP(toObjectArrayJp3, null, null, new Object[] {
                    arg0, arg1, arg2
                });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Every slot is filled here, so the array holds no nulls unless the caller passed
            // them.
            final Object[] result = new Object[3];
            result[0] = arg0;
            result[1] = arg1;
            result[2] = arg2;
            // The after-returning event receives the same array that is returned, so code that
            // handles the event sees the caller's instance.
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp3, null, null, new Object[] {
                    arg0, arg1, arg2
                });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable from the body or from the before or after-returning events ends up
            // here. It is reported and then rethrown as it is.
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp3, null, null, new Object[] {
                    arg0, arg1, arg2
                });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same as the three-argument form, with arg2's slot left null. For example, ("a", "b") gives
     * {"a", "b", null}.
     */
    public static Object[] toObjectArray(String arg0, String arg1)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp2, null, null, arg0, arg1);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Always three slots; the unused one stays null
            final Object[] result = new Object[3];
            result[0] = arg0;
            result[1] = arg1;
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp2, null, null, arg0, arg1);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp2, null, null, arg0, arg1);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * For example, ("a") gives {"a", null, null}.
     */
    public static Object[] toObjectArray(String arg0)
    {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp1, null, null, arg0);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Always three slots; the unused ones stay null
            final Object[] result = new Object[3];
            result[0] = arg0;
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp1, null, null, arg0);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(toObjectArrayJp1, null, null, arg0);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Has no body of its own. It only reports the "initialization" events, using this object as
     * both the this and target of the JoinPoint.
     */
    public ExceptionUtil(){
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
    
    /**
     * Shared, call-independent descriptors, one per traced member. Each per-call JoinPoint pairs
     * one of them with that call's arguments.
     */
    private static final JoinPoint.StaticPart toObjectArrayJp1;
    private static final JoinPoint.StaticPart toObjectArrayJp2;
    private static final JoinPoint.StaticPart toObjectArrayJp3;
    private static final JoinPoint.StaticPart ctorJp;
    
    static {
		try {
			// The Class.forName lookup can throw a checked ClassNotFoundException, which is
			// rethrown as it is through sneakyThrow.
			Factory field = new Factory("ExceptionUtil.java", Class.forName("com.seldevia.fc.client.search.impl.util.ExceptionUtil"));
			// The modifier string uses java.lang.reflect.Modifier bits: "9" is public (1) plus
			// static (8).
			toObjectArrayJp1 = field.makeSJP("method-execution", field.makeMethodSig("9", "toObjectArray", "com.seldevia.fc.client.search.impl.util.ExceptionUtil", "java.lang.String:","arg0:","","[Ljava.lang.Object;"), 37);
			toObjectArrayJp2 = field.makeSJP("method-execution", field.makeMethodSig("9", "toObjectArray", "com.seldevia.fc.client.search.impl.util.ExceptionUtil", "java.lang.String:java.lang.String:","arg0:arg1:","","[Ljava.lang.Object;"), 29);
			toObjectArrayJp3 = field.makeSJP("method-execution", field.makeMethodSig("9", "toObjectArray", "com.seldevia.fc.client.search.impl.util.ExceptionUtil", "java.lang.String:java.lang.String:java.lang.String:","arg0:arg1:arg2:","","[Ljava.lang.Object;"), 20);
			// "1" is the public modifier bit. The empty strings mean no parameter types, no
			// parameter names and no declared exceptions.
			ctorJp = field.makeSJP("initialization", field.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.util.ExceptionUtil", "","",""), 16);
		} catch (Throwable throwable) {throw sneakyThrow(throwable);}
	}

    /**
     * Rethrows any Throwable, including checked ones, without declaring or wrapping it, because
     * the unchecked cast to T is erased. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(...)"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
