/*
 * Keeps a two-way, one-to-one mapping between keys and values in two Hashtables, one for each
 * direction, so a lookup by key or by value is a single hashed get. Every mutating method updates
 * both tables in the same call, and the readers rely on that: size reads one table, and values
 * enumerates the reverse table's keys. The constructor and each public method wrap their body in
 * the same tracing pattern. When BaseTracingAspect.ajc$if_0() is true, TracingAspect's before
 * advice runs, then its after-returning advice with the result, or its after-throwing advice with
 * any Throwable, which is then rethrown unchanged. The static initializer builds one
 * JoinPoint.StaticPart per traced member, and each call combines it with this object and its
 * arguments through Factory.makeJP.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Hashtable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Neither table is exposed, so the pairing between them can only change through set, removeKey,
 * removeValue and clear. Each Hashtable call is synchronized on its own table; the class adds no
 * lock of its own.
 */
public class DfMapping {

    /**
     * Starts with both tables empty; they are created between the before and after-returning
     * advice, so the traced initialization covers their creation.
     */
    public DfMapping() {
        // point stays null until an advice call needs it, so when the guard is false at every site
        // no JoinPoint is built at all.
        JoinPoint point = null;
        try {
            // The guard is evaluated separately at each advice site, so the before and after
            // advice of one call are decided independently.
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_keyToValueTable = new Hashtable();
            m_valueToKeyTable = new Hashtable();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(constructorPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Reverse lookup through m_valueToKeyTable. It returns null when the value is unmapped; a null
     * value makes Hashtable.get throw NullPointerException, which passes through the
     * after-throwing advice.
     */
    public Object getKey(Object value) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getKeyPoint, this, this, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The cast succeeds only when the lookup misses or the stored key is a
            // DfNodeMappingKey; a key of any other type stored through set makes this line throw
            // ClassCastException.
            DfNodeMappingKey obj = (DfNodeMappingKey)m_valueToKeyTable.get(value);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getKeyPoint, this, this, value);
                // The advice receives the same object that the method returns.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return obj;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getKeyPoint, this, this, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Forward lookup through m_keyToValueTable. It returns null when the key is unmapped, and a
     * null key makes Hashtable.get throw NullPointerException.
     */
    public Object getValue(Object key) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getValuePoint, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object obj = m_keyToValueTable.get(key);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getValuePoint, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return obj;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(getValuePoint, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * A null key or null value makes the call do nothing apart from tracing, because the check
     * below skips both tables; Hashtable itself would reject a null.
     */
    public void set(Object key, Object value) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setPoint, this, this, key, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Both arguments must be non-null before either table is touched, so a rejected pair
            // never leaves one table changed and the other not.
            if(key != null &&  value != null)
            {
                // put returns the value that key was bound to before, which becomes obj; likewise
                // obj1 is the key that value was bound to before.
                Object obj = m_keyToValueTable.put(key, value);
                // Both puts run before any removal, so the removals below can compare the
                // displaced entries with the new pair.
                Object obj1 = m_valueToKeyTable.put(value, key);
                // drop the stale reverse entries so both tables stay one-to-one
                if(obj != null && !obj.equals(value))
                    m_valueToKeyTable.remove(obj);
                // Example: starting from a->1 and b->2, set(a, 2) gives obj = 1 and obj1 = b. The
                // forward table briefly holds a->2 and b->2, the reverse holds 1->a and 2->a, and
                // the two removals leave only a->2 and 2->a. Setting an existing pair again, such
                // as set(a, 1) on a->1, removes nothing because obj equals value and obj1 equals
                // key.
                if(obj1 != null && !obj1.equals(key))
                    m_keyToValueTable.remove(obj1);
            }
            // set returns nothing, so null is what the after-returning advice receives.
            Object obj2 = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setPoint, this, this, key, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj2, point);
            }
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(setPoint, this, this, key, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Removes key and its paired value from both tables and returns that value. When the key is
     * absent it returns null and the reverse table is left untouched.
     */
    public Object removeKey(Object key) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(removeKeyPoint, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object obj = m_keyToValueTable.remove(key);
            // Removing by the returned value keeps the reverse table in step; under the one-to-one
            // rule that reverse entry maps back to key.
            if(obj != null)
                m_valueToKeyTable.remove(obj);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(removeKeyPoint, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return obj;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(removeKeyPoint, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Mirror of removeKey: removes value and its paired key from both tables and returns the key,
     * or null when value was not mapped.
     */
    public Object removeValue(Object value) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(removeValuePoint, this, this, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object obj = m_valueToKeyTable.remove(value);
            // The forward entry is found through the key just returned, so no scan of the forward
            // table is needed.
            if(obj != null)
                m_keyToValueTable.remove(obj);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(removeValuePoint, this, this, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
            return obj;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(removeValuePoint, this, this, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Empties both tables together; clearing only one would leave the other still answering getKey
     * or getValue for pairs that no longer exist.
     */
    public void clear() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_keyToValueTable.clear();
            m_valueToKeyTable.clear();
            // clear has no result, so the after-returning advice receives null.
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(clearPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Single hashed lookup in the forward table; a null key makes Hashtable.containsKey throw
     * NullPointerException.
     */
    public boolean containsKey(Object key) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(containsKeyPoint, this, this, key);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag1 = m_keyToValueTable.containsKey(key);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed only when the advice runs, because the advice
                // takes an Object.
                Object result = Conversions.booleanObject(flag1);
                if(point == null)
                    point = Factory.makeJP(containsKeyPoint, this, this, key);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag1;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(containsKeyPoint, this, this, key);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Uses the reverse table's key lookup instead of a scan over the forward table's values, so it
     * costs one hashed get.
     */
    public boolean containsValue(Object value) {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(containsValuePoint, this, this, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag1 = m_valueToKeyTable.containsKey(value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag1);
                if(point == null)
                    point = Factory.makeJP(containsValuePoint, this, this, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag1;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(containsValuePoint, this, this, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Enumerates the forward table's keys directly through Hashtable.keys(); the order follows the
     * hash table, not the order in which pairs were set.
     */
    public Enumeration keys() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(keysPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Enumeration enumeration = m_keyToValueTable.keys();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(keysPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
            }
            return enumeration;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(keysPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Values are read as the reverse table's keys, so each value appears once; under the
     * one-to-one rule this yields as many elements as keys().
     */
    public Enumeration values() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(valuesPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Enumeration enumeration = m_valueToKeyTable.keys();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(valuesPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
            }
            return enumeration;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(valuesPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Checks both tables, even though set, removeKey, removeValue and clear keep their sizes
     * equal.
     */
    public boolean isEmpty() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isEmptyPoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean flag1 = m_keyToValueTable.isEmpty() && m_valueToKeyTable.isEmpty();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag1);
                if(point == null)
                    point = Factory.makeJP(isEmptyPoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return flag1;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(isEmptyPoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Counts only the forward table, which gives the number of pairs; the reverse table holds the
     * same number under the one-to-one rule.
     */
    public int size() {
        JoinPoint point = null;
        try {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(sizePoint, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int j = m_keyToValueTable.size();
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(j);
                if(point == null)
                    point = Factory.makeJP(sizePoint, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return j;
        } catch(Throwable exception) {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(point == null)
                    point = Factory.makeJP(sizePoint, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the static initializer pass on ClassNotFoundException or
        // any other Throwable from a block that cannot declare checked exceptions. The
        // RuntimeException return type only lets a caller write throw rethrow(...); the method
        // itself never returns.
        throw (T) thrown;
    }

    /**
     * Forward table from key to value. It holds the same pairs as m_valueToKeyTable with the two
     * sides swapped, and both are created once in the constructor and never replaced.
     */
    private Hashtable m_keyToValueTable;
    /**
     * Reverse table from value to key; its keys are the mapping's values.
     */
    private Hashtable m_valueToKeyTable;
    /**
     * Descriptor for the constructor, of kind initialization rather than method-execution like the
     * others.
     */
    private static final JoinPoint.StaticPart constructorPoint;
    /**
     * One descriptor per traced method, assigned once in the static block and shared by every
     * instance; each call pairs its own descriptor with this object and its arguments in
     * Factory.makeJP.
     */
    private static final JoinPoint.StaticPart getKeyPoint;
    private static final JoinPoint.StaticPart getValuePoint;
    private static final JoinPoint.StaticPart setPoint;
    private static final JoinPoint.StaticPart removeKeyPoint;
    private static final JoinPoint.StaticPart removeValuePoint;
    private static final JoinPoint.StaticPart clearPoint;
    private static final JoinPoint.StaticPart containsKeyPoint;
    private static final JoinPoint.StaticPart containsValuePoint;
    private static final JoinPoint.StaticPart keysPoint;
    private static final JoinPoint.StaticPart valuesPoint;
    private static final JoinPoint.StaticPart isEmptyPoint;
    private static final JoinPoint.StaticPart sizePoint;

    /**
     * Builds every StaticPart when the class loads. Because all of them are final, each must be
     * assigned exactly once here, and any failure stops class initialization, so no instance can
     * run with a missing descriptor.
     */
    static
    {
        try
        {
            // Class.forName declares ClassNotFoundException, a checked exception, which is why the
            // block catches Throwable.
            Factory factory = new Factory("DfMapping.java", Class.forName("com.seldevia.xml.common.DfMapping"));
            // Each makeMethodSig call names the method, its declaring type, its colon-separated
            // parameter types and parameter names, and its return type, and these must match the
            // method that the descriptor is passed to.
            getKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getKey", "com.seldevia.xml.common.DfMapping", "java.lang.Object:", "value:", "", "java.lang.Object"), 46);
            getValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.xml.common.DfMapping", "java.lang.Object:", "key:", "", "java.lang.Object"), 57);
            isEmptyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.xml.common.DfMapping", "", "", "", "boolean"), 179);
            sizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.xml.common.DfMapping", "", "", "", "int"), 190);
            // The constructor signature carries no method name and no return type, only the
            // declaring type and its empty parameter lists.
            constructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfMapping", "", "", ""), 34);
            setPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.xml.common.DfMapping", "java.lang.Object:java.lang.Object:", "key:value:", "", "void"), 67);
            removeKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeKey", "com.seldevia.xml.common.DfMapping", "java.lang.Object:", "key:", "", "java.lang.Object"), 102);
            removeValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeValue", "com.seldevia.xml.common.DfMapping", "java.lang.Object:", "value:", "", "java.lang.Object"), 116);
            clearPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.xml.common.DfMapping", "", "", "", "void"), 126);
            containsKeyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsKey", "com.seldevia.xml.common.DfMapping", "java.lang.Object:", "key:", "", "boolean"), 139);
            containsValuePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsValue", "com.seldevia.xml.common.DfMapping", "java.lang.Object:", "value:", "", "boolean"), 151);
            keysPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "keys", "com.seldevia.xml.common.DfMapping", "", "", "", "java.util.Enumeration"), 160);
            valuesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "values", "com.seldevia.xml.common.DfMapping", "", "", "", "java.util.Enumeration"), 169);
        }
        catch(Throwable throwable)
        {
            // Writing throw here ends the catch path, so Java accepts that the final fields stay
            // unassigned on it.
            throw rethrow(throwable);
        }
    }
}
