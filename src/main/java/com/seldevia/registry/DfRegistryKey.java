/*
 * Keeps a tree of named registry keys in memory, where each key holds string-valued entries and
 * child keys, and every instance links back to its parent so it can build its backslash-joined
 * path and print itself as a bracketed section header followed by name=value lines. Entries and
 * child keys of one instance share a single synchronized sorted map keyed by name, and listing
 * methods sort the map's items by the runtime type of their values. Each public method except
 * toString, plus the private listing helper, calls the tracing aspect before the work, after a
 * normal return with the result, and after a throw with the exception. The throw is then passed on
 * unchanged.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfRegistryKey
{
    public static final char KEY_DELIMITER = 92;

    public static final char SECTION_START = 91;

    public static final char SECTION_END = 93;

    /**
     * One namespace for both kinds of child: a name maps either to a String (an entry) or to a
     * DfRegistryKey (a subkey), so storing one kind under a name replaces the other. It is a
     * TreeMap wrapped by Collections.synchronizedMap, so names come back in natural String order,
     * and a null name throws NullPointerException on put and get.
     */
    private Map m_keyData;

    /**
     * The key's own name, set once in the constructor; it is the last component of getFullKeyName
     * and the first element of parseFullName's result.
     */
    private String m_keyName;

    /**
     * One tracing descriptor per traced member, built once in the static block below and handed to
     * Factory.makeJP each time a call is traced.
     */
    private static final JoinPoint.StaticPart DfRegistryKey_initialization_0;

    private static final JoinPoint.StaticPart getParent_2;

    private static final JoinPoint.StaticPart getRootSubkeyName_3;

    private static final JoinPoint.StaticPart parseFullName_2;

    private static final JoinPoint.StaticPart addSubkey_9;

    private static final JoinPoint.StaticPart addEntry_10;

    private static final JoinPoint.StaticPart getSubkey_10;

    private static final JoinPoint.StaticPart getEntry_1;

    private static final JoinPoint.StaticPart containsEntry_2;

    private static final JoinPoint.StaticPart subkeys_0;

    private static final JoinPoint.StaticPart entries_0;

    private static final JoinPoint.StaticPart components_1;

    private static final JoinPoint.StaticPart getName_0;

    private static final JoinPoint.StaticPart getFullKeyName_1;

    private static final JoinPoint.StaticPart removeEntry_5;

    /**
     * Builds every descriptor from a Factory bound to this class; if Class.forName or any make
     * call fails, the throwable is rethrown unchecked, so loading the class fails.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("DfRegistryKey.java", Class.forName("com.seldevia.registry.DfRegistryKey"));
            addSubkey_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addSubkey", "com.seldevia.registry.DfRegistryKey", "java.lang.String:", "name:", "", "void"), 26);
            getSubkey_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSubkey", "com.seldevia.registry.DfRegistryKey", "java.lang.String:", "name:", "", "com.seldevia.registry.DfRegistryKey"), 31);
            getFullKeyName_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullKeyName", "com.seldevia.registry.DfRegistryKey", "", "", "", "java.lang.String"), 129);
            getRootSubkeyName_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootSubkeyName", "com.seldevia.registry.DfRegistryKey", "", "", "", "java.lang.String"), 142);
            parseFullName_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseFullName", "com.seldevia.registry.DfRegistryKey", "java.lang.String:", "fullName:", "", "[Ljava.lang.String;"), 153);
            removeEntry_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String:", "name:", "", "void"), 191);
            DfRegistryKey_initialization_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfRegistryKey", "java.lang.String:com.seldevia.registry.DfRegistryKey:", "name:parent:", ""), 18);
            getParent_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParent", "com.seldevia.registry.DfRegistryKey", "", "", "", "com.seldevia.registry.DfRegistryKey"), 38);
            addEntry_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String:java.lang.String:", "name:value:", "", "void"), 43);
            getEntry_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String:", "name:", "", "java.lang.String"), 48);
            containsEntry_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsEntry", "com.seldevia.registry.DfRegistryKey", "java.lang.String:", "name:", "", "boolean"), 55);
            subkeys_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "subkeys", "com.seldevia.registry.DfRegistryKey", "", "", "", "[Ljava.lang.String;"), 60);
            entries_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "entries", "com.seldevia.registry.DfRegistryKey", "", "", "", "[Ljava.lang.String;"), 65);
            components_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "components", "com.seldevia.registry.DfRegistryKey", "java.lang.Class:", "clazz:", "", "[Ljava.lang.String;"), 70);
            getName_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getName", "com.seldevia.registry.DfRegistryKey", "", "", "", "java.lang.String"), 124);
        }
        catch (Throwable e)
        {
            // rethrow always throws itself; the throw keyword here only lets the compiler treat
            // this branch as ending the initializer.
            throw rethrow(e);
        }
    }

    /**
     * Null marks a root key; getFullKeyName stops recursing at the first key whose parent is null.
     */
    private DfRegistryKey m_parent;

    /**
     * Creates an empty key; pass a null parent for a root, or the owning key for a child, which is
     * how addSubkey calls it.
     */
    public DfRegistryKey(String name, DfRegistryKey parent)
    {
        // Built lazily the first time tracing is on, then reused for the after-advice of the same
        // call, so one call makes at most one join point.
        JoinPoint tjp = null;
        try
        {
            // The tracing check is repeated before each advice call, so turning tracing on or off
            // mid-call can lead to only some of the advice running.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(DfRegistryKey_initialization_0, this, this, name, parent);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The map is created before the name and parent are stored; none of the three fields
            // is assigned anywhere else in the class.
            this.m_keyData = Collections.synchronizedMap(new TreeMap());
            this.m_keyName = name;
            this.m_parent = parent;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(DfRegistryKey_initialization_0, this, this, name, parent);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        }
        catch (Throwable temp)
        {
            // Any failure in the body is reported to the tracing aspect and then rethrown
            // unchanged.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(DfRegistryKey_initialization_0, this, this, name, parent);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp, tjp);
            }
            throw temp;
        }
    }

    /**
     * Creates a new empty child whose parent is this key and stores it under name. An existing
     * subkey or entry with that name is replaced, and the old subkey's entries and children are
     * dropped.
     */
    public void addSubkey(String name)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(addSubkey_9, this, this, name);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The child receives the same name as its map key, so getFullKeyName of the child is
            // this key's full name, a backslash, then name.
            this.m_keyData.put(name, new DfRegistryKey(name, this));
            // The method returns nothing, so null is what the after-returning advice receives as
            // the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(addSubkey_9, this, this, name);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(addSubkey_9, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp, tjp);
            }
            throw temp;
        }
    }

    /**
     * Returns the child stored under name, or null if nothing is stored there. If name holds an
     * entry rather than a subkey, the cast throws ClassCastException, which is reported to tracing
     * and rethrown.
     */
    public DfRegistryKey getSubkey(String name)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getSubkey_10, this, this, name);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Lookup and cast are separate steps: a missing name yields null without casting, and
            // any non-null value must be a DfRegistryKey.
            Object value = this.m_keyData.get(name);
            DfRegistryKey subkey = (value == null) ? null : (DfRegistryKey) value;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getSubkey_10, this, this, name);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        subkey, tjp);
            }
            return subkey;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getSubkey_10, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Returns the parent passed to the constructor, null for a root.
     */
    public DfRegistryKey getParent()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getParent_2, this, this);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfRegistryKey parent = this.m_parent;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getParent_2, this, this);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(parent,
                        tjp);
            }
            return parent;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getParent_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Stores value under name, replacing any earlier entry or subkey with that name; a null name
     * throws NullPointerException from the sorted map.
     */
    public void addEntry(String name, String value)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(addEntry_10, this, this, name, value);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // A null value is stored as is, and getEntry then returns null for it just as for a
            // missing name.
            this.m_keyData.put(name, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(addEntry_10, this, this, name, value);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(addEntry_10, this, this, name, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Returns the string stored under name, or null when the name is absent or mapped to null. A
     * name holding a subkey makes the cast throw ClassCastException.
     */
    public String getEntry(String name)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getEntry_1, this, this, name);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            Object value = this.m_keyData.get(name);
            // Only a non-null value is cast, so a DfRegistryKey under this name fails here instead
            // of being returned.
            String entry = (value == null) ? null : (String) value;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getEntry_1, this, this, name);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        entry, tjp);
            }
            return entry;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getEntry_1, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Tests whether name is present in the shared map, so it also returns true for a subkey name,
     * not only for entries.
     */
    public boolean containsEntry(String name)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(containsEntry_2, this, this,
                            name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // containsKey on the synchronized wrapper is atomic on its own; no outer lock is
            // needed for this single call.
            boolean contains = this.m_keyData.containsKey(name);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The aspect takes an Object result, so the boolean is boxed only when tracing is
                // on.
                Object containsObject = Conversions.booleanObject(contains);
                if (tjp == null)
                {
                    tjp = Factory.makeJP(containsEntry_2, this, this,
                            name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        containsObject, tjp);
            }
            return contains;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(containsEntry_2, this, this,
                            name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        temp, tjp);
            }
            throw temp;
        }
    }

    /**
     * Lists the names of child keys in sorted order by filtering the shared map on DfRegistryKey
     * values; returns null, not an empty array, when there are none.
     */
    public String[] subkeys()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(subkeys_0, this, this);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Passing DfRegistryKey.class keeps only values that are child keys; String entries
            // under other names are skipped.
            String[] result = components(DfRegistryKey.class);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(subkeys_0, this, this);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(subkeys_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Lists entry names in sorted order; returns null when the key holds no String-valued entries,
     * so callers such as toString must check for null.
     */
    public String[] entries()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(entries_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // A name mapped to a null value is not returned, because isInstance is false for null.
            String[] result = components(String.class);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(entries_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(entries_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    // Returns the names of all stored items whose value is an instance of clazz, or null if there are none.
    private String[] components(Class clazz)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(components_1, this, this, clazz);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            ArrayList names = new ArrayList();
            // Iterating a Collections.synchronizedMap view requires holding the map's own lock,
            // otherwise a concurrent put or remove can throw ConcurrentModificationException
            // mid-loop.
            synchronized (this.m_keyData)
            {
                Iterator it = this.m_keyData.keySet().iterator();
                while (it.hasNext())
                {
                    String name = (String) it.next();
                    // The value is looked up again by name while the lock is held, so it matches
                    // the key being visited.
                    if (clazz.isInstance(this.m_keyData.get(name)))
                    {
                        names.add(name);
                    }
                }
            }
            String[] result = null;
            int componentCount = names.size();
            // An empty list leaves result null. For example, a key with entries x and y but no
            // children returns null for DfRegistryKey.class and the array x, y for String.class.
            if (componentCount != 0)
            {
                result = new String[componentCount];
                for (int i = 0; i < componentCount; i++)
                {
                    result[i] = (String) names.get(i);
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(components_1, this, this, clazz);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(components_1, this, this, clazz);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Renders the key as a section: the full name in square brackets on its own line, then one
     * name=value line per entry in sorted order, each followed by DfSystem.LINE_SEPARATOR. For a
     * child b of root a holding x=1, the text is [a\b], a separator, x=1 and a separator. Subkeys
     * are not printed.
     */
    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        String fullKeyName = getFullKeyName();
        buf.append('[');
        buf.append(fullKeyName);
        buf.append(']');
        buf.append(DfSystem.LINE_SEPARATOR);
        // entries and getFullKeyName are traced calls, so printing a key produces tracing output
        // even though toString itself is not traced.
        String[] entries = entries();
        // No entries means only the header line is returned.
        if (entries == null)
        {
            return buf.toString();
        }
        String value = null;
        for (int i = 0; i < entries.length; i++)
        {
            buf.append(entries[i]);
            buf.append('=');
            // The value is read again outside any lock; a null value is appended as the text null.
            value = (String) this.m_keyData.get(entries[i]);
            buf.append(value);
            buf.append(DfSystem.LINE_SEPARATOR);
        }
        return buf.toString();
    }

    /**
     * Returns the name given to the constructor, which is this key's own path component.
     */
    public String getName()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getName_0, this, this);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String result = this.m_keyName;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getName_0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getName_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Builds the path by recursing up the parent chain and joining names with a backslash. With
     * root r, child a and grandchild b, calling it on b gives r\a\b. Recursion depth equals the
     * number of ancestors, and each level makes its own traced call.
     */
    public String getFullKeyName()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getFullKeyName_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            StringBuffer fullName = new StringBuffer();
            // Only non-root keys add a prefix, so a root's full name is just its own name with no
            // leading backslash.
            if (this.m_parent != null)
            {
                // The parent's full name is computed first, so components run from the root down
                // to this key.
                fullName.append(this.m_parent.getFullKeyName());
                fullName.append('\\');
            }
            fullName.append(getName());
            String result = fullName.toString();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getFullKeyName_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getFullKeyName_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    // Returns the full key name without its first component, or "" if there is no delimiter.
    public String getRootSubkeyName()
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getRootSubkeyName_3, this, this);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Builds on the full path, so for r\a\b the result is a\b, and for a root named r with
            // no backslash it is the empty string.
            String fullKey = getFullKeyName();
            int index = fullKey.indexOf('\\');
            String result = "";
            // Only the first backslash is used; everything after it is kept, including any further
            // backslashes.
            if (index != -1)
            {
                // A root whose own name contains a backslash would also yield a non-empty result
                // here, since only the text is searched.
                result = fullKey.substring(index + 1);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getRootSubkeyName_3, this, this);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(getRootSubkeyName_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    // Splits fullName at each delimiter; the result starts with this key's own name.
    public String[] parseFullName(String fullName)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(parseFullName_2, this, this, fullName);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // begin marks the start of the next component and end the position of the backslash
            // that closes it, or -1 once none remain.
            int begin = 0;
            int end = 0;
            Vector tempVec = new Vector();
            // This key's name goes first, so the array always has at least one element and the
            // null branch below is never taken. For a key named k and fullName a\b the result is
            // k, a, b.
            tempVec.addElement(this.m_keyName);
            do
            {
                // A null fullName throws NullPointerException here. An empty fullName gives one
                // empty component, so "" yields k and an empty string.
                end = fullName.indexOf('\\', begin);
                if (end == -1)
                {
                    tempVec.addElement(fullName.substring(begin));
                }
                else
                {
                    tempVec.addElement(fullName.substring(begin, end));
                    // Moving past the backslash means consecutive backslashes produce empty
                    // components: a\\b yields k, a, an empty string and b, and a trailing
                    // backslash adds a final empty string.
                    begin = end + 1;
                }
            }
            while (end != -1);
            String[] result = null;
            int componentCount = tempVec.size();
            // Copied element by element into a String array because Vector elements come back as
            // Object.
            if (componentCount != 0)
            {
                result = new String[componentCount];
                for (int i = 0; i < componentCount; i++)
                {
                    result[i] = (String) tempVec.elementAt(i);
                }
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(parseFullName_2, this, this, fullName);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
            return result;
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(parseFullName_2, this, this, fullName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    /**
     * Removes whatever is stored under name, entry or subkey alike, so a whole child key and its
     * contents can be dropped here; an absent name is a no-op.
     */
    public void removeEntry(String name)
    {
        JoinPoint tjp = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(removeEntry_5, this, this, name);
                }
                temp.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The removed child keeps its own parent reference, so its full name still reads as if
            // it were attached.
            this.m_keyData.remove(name);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect temp = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(removeEntry_5, this, this, name);
                }
                temp.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        result, tjp);
            }
        }
        catch (Throwable temp)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null)
                {
                    tjp = Factory.makeJP(removeEntry_5, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(temp,
                        tjp);
            }
            throw temp;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast is never checked at run time, so the original throwable, checked or
        // not, reaches the caller unchanged.
        throw (T) thrown;
    }
}
