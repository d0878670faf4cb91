/*
 * Bounds a LinkedHashMap to a maximum size by evicting its eldest entry after an insertion that
 * pushes the size above the limit, and reports each member's execution to the tracing aspect. Both
 * constructors pass the sizing hints to the map and then store the limit through init. The map
 * then calls removeEldestEntry after each insertion, and that method compares the current size
 * with the stored limit. Every member wraps its body in the same tracing pattern: a before event,
 * then either an after-returning or an after-throwing event, all guarded by
 * BaseTracingAspect.ajc$if_0(). Each call builds its JoinPoint at most once and shares it among
 * those events. The static initializer builds one StaticPart descriptor per traced member.
 */
package com.seldevia.fc.client.search.impl.util;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.LinkedHashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * With the superclass constructors used here, entries are kept in insertion order, so the eldest
 * entry is the earliest inserted key still present. Putting an existing key again does not move
 * it.
 */
@SuppressWarnings("serial")
public class LruCache<K, V> extends LinkedHashMap<K, V> {
	
    /**
     * The limit does not depend on initialSize. For example, (16, 100) starts with room for 16 and
     * keeps at most 100 entries.
     */
    public LruCache(final int initialSize, final int maxSize) {
        // This runs before the try block, so an IllegalArgumentException for a negative
        // initialSize skips every tracing event.
        super(initialSize);
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                // Conversions.intObject boxes the primitive arguments so that they can be stored
                // in the JoinPoint.
                if(point == null)point = Factory.makeJP(ctorJp2, this, this, Conversions.intObject(initialSize), Conversions.intObject(maxSize));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The map holds no entries until the constructor returns, so removeEldestEntry never
            // reads m_maxSize before it is set here.
            init(maxSize);
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp2, this, this, Conversions.intObject(initialSize), Conversions.intObject(maxSize));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp2, this, this, Conversions.intObject(initialSize), Conversions.intObject(maxSize));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    public LruCache(final int initialSize, final int maxSize, final float loadFactor) {
        // A negative initialSize, or a loadFactor that is zero, negative or NaN, makes this call
        // throw before any tracing event.
        super(initialSize, loadFactor);
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp1, this, this, new Object[] {
                    Conversions.intObject(initialSize), Conversions.intObject(maxSize), Conversions.floatObject(loadFactor)
                });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            init(maxSize);
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp1, this, this, new Object[] {
                    Conversions.intObject(initialSize), Conversions.intObject(maxSize), Conversions.floatObject(loadFactor)
                });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(ctorJp1, this, this, new Object[] {
                    Conversions.intObject(initialSize), Conversions.intObject(maxSize), Conversions.floatObject(loadFactor)
                });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Shared by both constructors, so the limit is stored in one place. The value is not checked.
     */
    private void init(final int maxSize) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(initJp, this, this, Conversions.intObject(maxSize));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_maxSize = maxSize;
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(initJp, this, this, Conversions.intObject(maxSize));
                // The result is null because init returns void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
            return;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(initJp, this, this, Conversions.intObject(maxSize));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    @SuppressWarnings("unchecked")
	@Override
    protected boolean removeEldestEntry(final Map.Entry eldest) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(removeEldestJp, this, this, eldest);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // With m_maxSize 3, the fourth distinct insertion gives size 4, which is greater than
            // 3, so the eldest is evicted and the size goes back to 3. With 0 or a negative limit,
            // every new entry is removed right after it is added.
            final boolean result = (size() > this.m_maxSize);
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only when tracing is on, because only the event needs it as
                // an object.
                final Object boxedResult = Conversions.booleanObject(result);
                if(point == null)point = Factory.makeJP(removeEldestJp, this, this, eldest);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
            }
            return result;
        } catch (Throwable throwable) {
            if(BaseTracingAspect.ajc$if_0()){
                final TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)point = Factory.makeJP(removeEldestJp, this, this, eldest);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Set once by init. It is not changed afterwards.
     */
    private int m_maxSize;
    private static final JoinPoint.StaticPart initJp;
    private static final JoinPoint.StaticPart removeEldestJp;
    private static final JoinPoint.StaticPart ctorJp1;
    private static final JoinPoint.StaticPart ctorJp2;
    
	static {
		try {
			// The checked ClassNotFoundException that Class.forName can throw is rethrown without
			// wrapping, through sneakyThrow.
			Factory field = new Factory("LruCache.java", Class.forName("com.seldevia.fc.client.search.impl.util.LruCache"));
			// "2" is the private modifier bit. For removeEldestEntry below, "4" is protected, and
			// "1" is public for the constructors.
			initJp = field.makeSJP("method-execution", field.makeMethodSig("2", "init", "com.seldevia.fc.client.search.impl.util.LruCache", "int:","maxSize:","","void"), 35);
			removeEldestJp = field.makeSJP("method-execution", field.makeMethodSig("4", "removeEldestEntry", "com.seldevia.fc.client.search.impl.util.LruCache", "java.util.Map$Entry:","eldest:","","boolean"), 40);
			ctorJp1 = field.makeSJP("initialization", field.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.util.LruCache", "int:int:float:","initialSize:maxSize:loadFactor:",""), 30);
			ctorJp2 = field.makeSJP("initialization", field.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.util.LruCache", "int:int:","initialSize:maxSize:",""), 24);
		} catch (Throwable throwable) {throw sneakyThrow(throwable);}
	}

    /**
     * Rethrows any Throwable without declaring it. The cast to T is erased, and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
