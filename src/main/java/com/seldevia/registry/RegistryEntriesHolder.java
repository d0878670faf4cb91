/*
 * Keeps an ordered list of string key and value pairs in two parallel Vectors. append fills the
 * two in step, so position i in one pairs with position i in the other. get turns a position back
 * into a fresh two-element array, or null outside the stored range, and RegistryEntriesIterator
 * treats that null as the end of the entries. The constructor and each instance method also report
 * entry, return and any throw to TracingAspect when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.registry;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RegistryEntriesHolder
{
    /**
     * Keys and values at the same index form one entry. Only append writes these lists, so their
     * sizes stay equal as long as each append completes both adds.
     */
    private Vector m_keys;
    private Vector m_values;
    private static final JoinPoint.StaticPart appendJp;
    private static final JoinPoint.StaticPart getJp;
    private static final JoinPoint.StaticPart constructorJp;

    static
    {
        try
        {
            Factory factory = new Factory("RegistryEntriesHolder.java", Class.forName("com.seldevia.registry.RegistryEntriesHolder"));
            appendJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "append", "com.seldevia.registry.RegistryEntriesHolder", "java.lang.String:java.lang.String:", "key:value:", "", "void"), 22);
            getJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "get", "com.seldevia.registry.RegistryEntriesHolder", "int:", "index:", "", "[Ljava.lang.String;"), 28);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.registry.RegistryEntriesHolder", "", "", ""), 16);
        }
        catch(Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * Protected, so only subclasses and classes in this package create holders.
     */
    protected RegistryEntriesHolder()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.constructorJp, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Both lists start empty, so get returns null for every index until append runs.
            m_keys = new Vector();
            m_values = new Vector();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.constructorJp, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.constructorJp, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    protected void append(String key, String value)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.appendJp, this, this, key, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The key is added first and the value second, with no check for duplicates or null. A
            // repeated key is stored again as a separate entry at its own index.
            m_keys.add(key);
            m_values.add(value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.appendJp, this, this, key, value);
                // The method returns nothing, so null is passed as the result to after-returning
                // advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.appendJp, this, this, key, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    protected String[] get(int index)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.getJp, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String[] result;
            String[] entry;
            // Only the key list's size bounds the check, which is enough while both lists have the
            // same length. Example: after append("A","1") and append("B","2"), get(1) gives
            // {"B","2"}, while get(2) and get(-1) give null.
            if(index < 0 || index >= m_keys.size())
                result = null;
            else
            {
                // A new array is built on each call, so a caller may change it without touching
                // the stored lists. A stored null key or value still comes back inside a non-null
                // array, so a null from get only means the index is out of range.
                entry = new String[2];
                entry[0] = (String)m_keys.elementAt(index);
                entry[1] = (String)m_values.elementAt(index);
                result = entry;
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.getJp, this, this, Conversions.intObject(index));
                // The advice receives the same array, or null, that the caller gets.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch(Throwable t)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                    tjp = Factory.makeJP(RegistryEntriesHolder.getJp, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
