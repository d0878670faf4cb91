/*
 * Walks the entries of a RegistryEntriesHolder with a cursor that starts before the first entry.
 * Callers check hasMoreElements, call next to move forward, and then read key and value. Both
 * readers go through retrieveEntry, which fetches the current pair from the holder once and caches
 * it until the next move. The holder is read at each step rather than copied, so entries appended
 * during a walk become visible. The constructor and each instance method report entry, return and
 * throws to TracingAspect when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RegistryEntriesIterator {
    /**
     * Not copied; hasMoreElements and retrieveEntry read the holder's current contents each time.
     */
    private RegistryEntriesHolder m_holder;
    /**
     * Position of the current entry; -1 means next has not been called yet.
     */
    private int m_index;
    /**
     * The cached {key, value} pair for m_index, or null when it has not been fetched since the
     * last next.
     */
    private String[] m_entry;
    private static final JoinPoint.StaticPart hasMoreElementsJp;
    private static final JoinPoint.StaticPart nextJp;
    private static final JoinPoint.StaticPart retrieveEntryJp;
    private static final JoinPoint.StaticPart keyJp;
    private static final JoinPoint.StaticPart valueJp;
    private static final JoinPoint.StaticPart constructorJp;

    static {
        try {
            Factory factory = new Factory("RegistryEntriesIterator.java", Class.forName("com.seldevia.registry.RegistryEntriesIterator"));
            hasMoreElementsJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "hasMoreElements", "com.seldevia.registry.RegistryEntriesIterator", "", "", "", "boolean"), 22);
            nextJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "next", "com.seldevia.registry.RegistryEntriesIterator", "", "", "", "void"), 27);
            retrieveEntryJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "retrieveEntry", "com.seldevia.registry.RegistryEntriesIterator", "", "", "", "void"), 33);
            keyJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "key", "com.seldevia.registry.RegistryEntriesIterator", "", "", "", "java.lang.String"), 45);
            valueJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "value", "com.seldevia.registry.RegistryEntriesIterator", "", "", "", "java.lang.String"), 51);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.registry.RegistryEntriesIterator", "com.seldevia.registry.RegistryEntriesHolder:", "holder:", ""), 14);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A null holder is accepted here and fails only later, with a NullPointerException from
     * hasMoreElements, or from key or value after next.
     */
    protected RegistryEntriesIterator(RegistryEntriesHolder holder) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.constructorJp, this, this, holder);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_holder = holder;
            // Starting at -1 makes the first next land on index 0, and lets retrieveEntry reject
            // key or value calls made before any next.
            m_index = -1;
            m_entry = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.constructorJp, this, this, holder);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.constructorJp, this, this, holder);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    protected boolean hasMoreElements() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.hasMoreElementsJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Looks one place past the cursor without moving it, so repeated calls give the same
            // answer. Example with two entries: at -1 it asks for get(0) and returns true; after
            // two next calls it asks for get(2), gets null and returns false. Each call builds a
            // pair array and drops it.
            boolean flag = m_holder.get(m_index + 1) != null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only when the gate is open, because the advice takes the
                // result as an Object.
                Object result = Conversions.booleanObject(flag);
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.hasMoreElementsJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return flag;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.hasMoreElementsJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    protected void next() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.nextJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // There is no bounds check: next can move past the end, and the error shows up only
            // when key or value is read.
            m_index++;
            // Clearing the cache makes retrieveEntry fetch the pair for the new index instead of
            // returning the previous one.
            m_entry = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.nextJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.nextJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    private void retrieveEntry() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.retrieveEntryJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Reached when key or value is called before next; the exception carries the index -1.
            if (m_index < 0)
                throw new ArrayIndexOutOfBoundsException(m_index);
            // The pair is fetched once per position, so key then value on the same index cost one
            // holder lookup. A change to the holder after that fetch is not seen until next is
            // called.
            if (m_entry == null)
                m_entry = m_holder.get(m_index);
            // get returns null only outside the holder's range, so this catches a cursor moved
            // past the end by next. For example, with two entries a third next leaves m_index at
            // 2, and key throws with 2.
            if (m_entry == null)
                throw new ArrayIndexOutOfBoundsException(m_index);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.retrieveEntryJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.retrieveEntryJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    protected String key() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.keyJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // An exception from retrieveEntry also passes through this method's catch, so
            // after-throwing advice runs for both retrieveEntry and key.
            retrieveEntry();
            // Index 0 of the pair is the key, in the order get fills it.
            String s = m_entry[0];
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.keyJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, tjp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.keyJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    protected String value() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.valueJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            retrieveEntry();
            // Index 1 holds the value that append stored at the same position as the key.
            String s = m_entry[1];
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.valueJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, tjp);
            }
            return s;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesIterator.valueJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // It is called only by the static block, where the checked exception from Class.forName
        // must leave without a throws clause.
        throw (T) thrown;
    }
}
