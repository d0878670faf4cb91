/*
 * Keeps a hierarchical key/value registry entirely in memory. A HashMap maps each full key path,
 * whose parts are joined by a single backslash, to a DfRegistryKeyInfo holding that key's direct
 * child names and its named values. Callers choose a current key with openKey, which also creates
 * any missing path components, and every value or child-list method then acts on that open key
 * until closeKey clears it. Integer, String and IDfList values share one value map per key, so
 * typed getters filter with instanceof and return -1 or null on a mismatch. Every method body is
 * wrapped in TracingAspect before, after-returning and after-throwing hooks.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * All registry state lives in the three protected fields declared near the end of the class and
 * starts empty for each instance. Subclasses in the package can read or replace them directly. Key
 * and value methods are not synchronized, and the backing HashMap is not synchronized either, so
 * concurrent callers would need their own locking around one instance.
 */
public class DfRemoteRegistry extends DfRegistry
    implements IDfRegistry
{

    /**
     * Makes rootKey the initially open key but adds no map entry for it. Value methods called
     * straight after construction therefore pass the open-key check, find no entry and return
     * their not-found result (null, false or -1) or do nothing, until openKey(rootKey) creates the
     * entry. Example: new DfRemoteRegistry("R") then setStringValue("x", "y") stores nothing;
     * after openKey("R") the same call stores the value.
     */
    public DfRemoteRegistry(String rootKey)
    {
        // The join point is built lazily and at most once per call: each hook checks for null
        // before calling Factory.makeJP, so the before, after-returning and after-throwing hooks
        // of one call all receive the same object. The same pattern repeats in every method below.
        JoinPoint joinpoint = null;
        try
        {
            // Every hook is guarded by BaseTracingAspect.ajc$if_0(); when it returns false no
            // JoinPoint is allocated and no TracingAspect call is made, so the body runs with only
            // the cost of the checks.
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, rootKey);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The map has to exist before any other method runs, because nearly every method calls
            // containsKey or get on it without a null check.
            m_registryInfo = new HashMap();
            // A null argument leaves m_rootKey at its default null instead of overwriting it,
            // while the next line still copies the argument into the open key.
            if(rootKey != null)
                m_rootKey = rootKey;
            // Assigned even when rootKey is null; in that case every later value call fails
            // assertFunc(m_openKey) with DfException until openKey names a key.
            m_openKey = rootKey;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, rootKey);
                // The constructor's after-returning hook takes only the join point, while method
                // hooks also receive the returned value or null.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructorJp, this, this, rootKey);
                // The after-throwing hook receives the throwable and the same join point used by
                // the before hook, so a trace can pair the start and failure of one call.
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            // Rethrows the same throwable unchanged after tracing, so callers see exactly what the
            // body raised and the hooks never swallow an exception.
            throw e;
        }
    }

    public void openRegistry()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(openRegistryJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(openRegistryJp, this, this);
                // Void methods pass null as the result to the after-returning hook; every void
                // method in this class follows that convention.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(openRegistryJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public void closeRegistry()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeRegistryJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeRegistryJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeRegistryJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public void createKey()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(createKeyJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(createKeyJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(createKeyJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Makes subKey the open key, first creating map entries for it and for every missing ancestor
     * so later value calls find an entry. subKey is a full path from the top, not a path relative
     * to the currently open key: the map lookup, the splitting and the final assignment all use
     * the string as given. Example: after openKey("A\B"), calling openKey("C") opens a top-level
     * key C, not A\B\C.
     */
    public void openKey(String subKey)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(openKeyJp, this, this, subKey);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Validated before closeKey, so a null or empty subKey throws DfException and leaves
            // the previously open key in place.
            assertFunc(subKey);
            // Clearing the open key first means that if path construction below throws, no key
            // stays open, and later value calls fail assertFunc instead of silently acting on the
            // old key.
            closeKey();
            // An existing path is opened as is and nothing below runs, so opening the same key
            // twice adds no duplicate child names and keeps its values.
            if(!m_registryInfo.containsKey(subKey))
            {
                // Collect the missing path components, then create every key from the deepest existing ancestor down
                Stack subKeyStack = new Stack();
                // Worked example on an empty map with subKey A\B\C: the stack ends with A on top,
                // then B, then C, and the call returns null because no ancestor has an entry. If A
                // already existed, the stack would hold B on top of C and the returned ancestor
                // would be A.
                String currentKey = constructNewKeyStack(subKey, subKeyStack);
                DfRegistryKeyInfo currentRegKeyInfo;
                // A null ancestor means even the top-level component is new. It is popped and
                // given its own entry here so that the loop below always has a parent entry to
                // attach the next child to; in the A\B\C example this creates the entry for A.
                if(currentKey == null && subKeyStack.size() > 0)
                {
                    currentKey = (String)subKeyStack.pop();
                    currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(currentKey);
                    // The popped top-level name was only pushed after a containsKey miss, so an
                    // entry is created here; the null check keeps an entry that exists rather than
                    // replacing it.
                    if(currentRegKeyInfo == null)
                    {
                        currentRegKeyInfo = new DfRegistryKeyInfo();
                        m_registryInfo.put(currentKey, currentRegKeyInfo);
                    }
                }
                // Each pass links one new child under currentKey and then descends into it.
                // Continuing the example: pop B, add B to A's child list, create A\B; pop C, add C
                // to A\B's list, create A\B\C. The loop ends with the map holding A, A\B and
                // A\B\C.
                while(subKeyStack.size() > 0) 
                {
                    String currentSubKey = (String)subKeyStack.pop();
                    // currentKey has an entry at this point on each pass: the existing ancestor
                    // returned by constructNewKeyStack, the top-level entry just made, or the
                    // child created on the previous pass. The else branch still creates one, with
                    // the child already listed, if it is missing.
                    currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(currentKey);
                    if(currentRegKeyInfo != null)
                    {
                        currentRegKeyInfo.addSubKey(currentSubKey);
                    } else
                    {
                        currentRegKeyInfo = new DfRegistryKeyInfo();
                        currentRegKeyInfo.addSubKey(currentSubKey);
                        m_registryInfo.put(currentKey, currentRegKeyInfo);
                    }
                    // Child paths are built by joining with a single backslash, the same separator
                    // constructNewKeyStack splits on and recursiveRemoveSubKeys joins with;
                    // changing one without the others would make created keys unreachable.
                    String newKey = currentKey + "\\" + currentSubKey;
                    currentRegKeyInfo = new DfRegistryKeyInfo();
                    // The child entry is new and empty. It does not overwrite data, because every
                    // name on the stack was pushed only after its full path missed in the map.
                    m_registryInfo.put(newKey, currentRegKeyInfo);
                    currentKey = newKey;
                }
            }
            // Set only after creation, so when openKey returns normally the open key names an
            // entry that exists in the map.
            m_openKey = subKey;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(openKeyJp, this, this, subKey);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(openKeyJp, this, this, subKey);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Tests whether subKey is a direct child name of the open key, comparing against the short
     * names stored in that key's child list rather than against full paths. With A, A\B and A\B\C
     * created and A open, isSubKey("B") is true but isSubKey("B\C") and isSubKey("A\B") are false.
     * Returns false when the open key has no map entry.
     */
    public boolean isSubKey(String subKey)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isSubKeyJp, this, this, subKey);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean retval;
            // Both checks throw DfException for null or empty strings, so a closed registry or a
            // blank name fails with an exception instead of returning false.
            assertFunc(m_openKey);
            assertFunc(subKey);
            retval = false;
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                // No null check is needed here, unlike in most readers, because containsKey has
                // just returned true and the class only ever stores non-null DfRegistryKeyInfo
                // objects in the map.
                retval = currentRegKeyInfo.hasSubKey(subKey);
            }
            // The result is copied to a local so the after-returning hook and the return statement
            // see the same value; boolean and int results are boxed through Conversions before
            // being passed to the hook.
            boolean booleanvalue = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isSubKeyJp, this, this, subKey);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(booleanvalue), joinpoint);
            }
            return booleanvalue;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isSubKeyJp, this, this, subKey);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Removes the named value from the open key; a missing name, or an open key without a map
     * entry, is a silent no-op. name itself is not validated, so a null name is passed on to
     * HashMap.remove, which treats null as an ordinary key.
     */
    public void deleteValue(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteValueJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            // The containsKey test and the null check below both guard the lookup. The same guard
            // repeats in every value method, so each one quietly does nothing or returns its
            // not-found value, rather than throwing, when the open key has no entry.
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                    currentRegKeyInfo.removeRegistryKeyValue(name);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteValueJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteValueJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Removes the named direct child of the open key together with its whole subtree. Example with
     * A, A\B and A\B\C and open key A: deleteSubKey("B") builds the path A\B,
     * recursiveRemoveSubKeys drops A\B\C and then A\B, and B is then removed from A's child list.
     * A name that is not a child removes no map entries and leaves the list unchanged.
     */
    public void deleteSubKey(String subKey)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteSubKeyJp, this, this, subKey);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            assertFunc(subKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    // The child's full path is derived from the open key and the short name,
                    // because map entries are keyed by full path while the parent's list stores
                    // only short names.
                    String key = m_openKey + "\\" + subKey;
                    // Map entries are removed first; the parent's child list has to be updated
                    // separately below, because recursiveRemoveSubKeys only touches map entries
                    // and never edits any child list.
                    recursiveRemoveSubKeys(key);
                    currentRegKeyInfo.removeSubKey(subKey);
                }
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteSubKeyJp, this, this, subKey);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteSubKeyJp, this, this, subKey);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Removes every child subtree of the open key but keeps the open key's own entry and its
     * values. Example: with children B and D under open key A, the A\B and A\D subtrees are
     * removed and A's child list is emptied, while values stored under A remain.
     */
    public void deleteSubKeys()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteSubKeysJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    IDfList subKeyList = currentRegKeyInfo.getSubKeys();
                    // The list is walked by index while the recursion only changes map entries, so
                    // the indexes stay valid throughout; clearing the list only after the loop
                    // preserves that.
                    for(int i = 0; i < subKeyList.getCount(); i++)
                    {
                        String subKey = subKeyList.getString(i);
                        String key = m_openKey + "\\" + subKey;
                        recursiveRemoveSubKeys(key);
                    }

                    // getSubKeys returns the list field itself, so removeAll clears the stored
                    // child names of the open key in place rather than a copy.
                    subKeyList.removeAll();
                }
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteSubKeysJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(deleteSubKeysJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Clears only the open key, not any stored data; until the next openKey every method that
     * calls assertFunc(m_openKey) throws DfException. openKey calls this itself before switching
     * keys.
     */
    public void closeKey()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeKeyJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_openKey = null;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeKeyJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeKeyJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the value names of the open key as a new DfList built from the value map's key set,
     * so the order follows HashMap iteration and changes to the returned list do not affect the
     * registry. Returns null, not an empty list, when the open key has no map entry, so callers
     * must check for null before iterating.
     */
    public IDfList values()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(valuesJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                    retval = currentRegKeyInfo.getRegistryValueKeys();
            }
            IDfList func = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(valuesJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(valuesJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the open key's child name list itself rather than a copy, so a caller that appends
     * to or removes from it changes the stored child names directly, which later affects isSubKey,
     * deleteSubKey and deleteSubKeys. Returns null when the open key has no map entry.
     */
    public IDfList subKeys()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(subKeysJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                    retval = currentRegKeyInfo.getSubKeys();
            }
            IDfList func = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(subKeysJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(subKeysJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the stored int, or -1 when the name is missing, holds a value of another type, or
     * the open key has no entry. A stored -1 therefore cannot be told apart from absence by this
     * method alone; isValueNamePresent reports whether the name exists at all.
     */
    public int getIntValue(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValueJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int retval = -1;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    // All value types share one map per key, so the same name may hold a String or
                    // a list set by another setter; only an Integer is accepted here.
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    // instanceof also rejects null, so a name mapped to null reads as -1 like a
                    // missing one.
                    if(obj instanceof Integer)
                    {
                        Integer val = (Integer)obj;
                        retval = val.intValue();
                    }
                }
            }
            int integer = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValueJp, this, this, name);
                // The int result is boxed with Conversions.intObject because the after-returning
                // hook takes an Object.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(integer), joinpoint);
            }
            return integer;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValueJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Stores data boxed as an Integer under name in the open key, replacing whatever value of any
     * type the name held before, since all types share one map. Nothing is stored and no error is
     * raised when the open key has no entry; name is not validated, so null and empty names are
     * accepted as map keys.
     */
    public void setIntValue(String name, int data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // Traced arguments are passed as objects, so the int data is boxed before being
                // handed to Factory.makeJP.
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setIntValueJp, this, this, name, Conversions.intObject(data));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Boxed before the open-key check; if assertFunc throws, the box is discarded and the
            // map is unchanged.
            Integer value = new Integer(data);
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                    currentRegKeyInfo.setRegistryKeyValue(name, value);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setIntValueJp, this, this, name, Conversions.intObject(data));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setIntValueJp, this, this, name, Conversions.intObject(data));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the stored String, or null when the name is missing, holds a non-String such as an
     * Integer or a list, or the open key has no entry. A null result therefore does not say which
     * of these cases applied.
     */
    public String getStringValue(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValueJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof String)
                        retval = (String)obj;
                }
            }
            String string = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValueJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinpoint);
            }
            return string;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValueJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Stores data under name in the open key, replacing any earlier value of any type. A null data
     * is stored as a null mapping: isValueNamePresent then reports true while getStringValue
     * returns null.
     */
    public void setStringValue(String name, String data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValueJp, this, this, name, data);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                // The map keeps the String reference; since String is immutable, later reads
                // always return the value passed here.
                if(currentRegKeyInfo != null)
                    currentRegKeyInfo.setRegistryKeyValue(name, data);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValueJp, this, this, name, data);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValueJp, this, this, name, data);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Copies every pair from holder into the open key by calling setStringValue once per pair, so
     * each pair is checked and stored exactly as a single call would be. Without an open key the
     * first pair throws DfException before anything is stored. An empty holder stores nothing and
     * never checks the open key, so it succeeds even on a closed registry.
     */
    protected void setStringValues(RegistryEntriesHolder holder)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValuesHolderJp, this, this, holder);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            RegistryEntriesIterator iter = new RegistryEntriesIterator(holder);
            while(iter.hasMoreElements()) 
            {
                // next must come before key and value, which read the pair it has advanced to.
                // When the holder yields the same key twice, the later pair overwrites the earlier
                // one.
                iter.next();
                String key = iter.key();
                String value = iter.value();
                // Each pair also produces its own nested trace events, because setStringValue is
                // traced separately from this method.
                setStringValue(key, value);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValuesHolderJp, this, this, holder);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValuesHolderJp, this, this, holder);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the IDfList stored under name, or null when the name is missing, holds a non-list,
     * or the open key has no entry. The returned list is the stored object itself, so changes made
     * by the caller show up in later reads of the same name.
     */
    public IDfList getBinaryValue(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValueJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                        retval = (IDfList)obj;
                }
            }
            IDfList func = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValueJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValueJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Stores data as given, with no null or element-type check, unlike setBinaryValues. The
     * registry keeps the reference, so later changes the caller makes to data are seen by every
     * reader of name.
     */
    public void setBinaryValue(String name, IDfList data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setBinaryValueJp, this, this, name, data);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                    currentRegKeyInfo.setRegistryKeyValue(name, data);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setBinaryValueJp, this, this, name, data);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setBinaryValueJp, this, this, name, data);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Delegates to getValues, which returns any list stored under name whatever its element type;
     * the element type is checked only when writing through setIntValues, not here or in the other
     * readers.
     */
    public IDfList getIntValues(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValuesJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList func = getValues(name);
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValuesJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValuesJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Accepts only a non-null list whose getElementType() equals 1 and throws DfException
     * otherwise, then stores it through setValues. name is not validated here, and the open key is
     * checked only inside setValues, so an invalid list is rejected before the open-key check is
     * reached.
     */
    public void setIntValues(String name, IDfList data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setIntValuesJp, this, this, name, data);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Null is rejected first because the getElementType call on the next line would
            // otherwise dereference it.
            if(data == null)
                throw new DfException();
            if(data.getElementType() != 1)
            {
                // A DfException thrown here is caught by this method's own catch block, reported
                // to the after-throwing hook and rethrown, which is why after-returning is reached
                // only on the else path.
                throw new DfException();
            } else
            {
                // setValues stores the caller's list object, not a copy, so later element changes
                // through setIntValueAt or by the caller are visible to getIntValues.
                setValues(name, data);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setIntValuesJp, this, this, name, data);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setIntValuesJp, this, this, name, data);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Reads element index of the list stored under name through IDfList.getInt. Returns -1 when
     * the name is missing, holds a non-list, or the open key has no entry; index is passed to
     * getInt without any range check here.
     */
    public int getIntValueAt(String name, int index)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int retval = -1;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        // The list is used whatever its element type; a list stored by
                        // setStringValues would also be read with getInt.
                        IDfList values = (IDfList)obj;
                        retval = values.getInt(index);
                    }
                }
            }
            int integer = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(integer), joinpoint);
            }
            return integer;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getIntValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Writes data into position index of a list already stored under name. It cannot create the
     * list, so with no list under name, or no entry for the open key, the call does nothing and
     * raises no error.
     */
    public void setIntValueAt(String name, int index, int data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    // With three traced arguments the join point is built from an Object array;
                    // every method here with more than two traced arguments uses this form of
                    // Factory.makeJP.
                    joinpoint = Factory.makeJP(setIntValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), Conversions.intObject(data)
                    });
                }
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        // The stored list is changed in place, so no second store into the value
                        // map is needed for later reads to see the new element.
                        values.setInt(index, data);
                    }
                }
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setIntValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), Conversions.intObject(data)
                    });
                }
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setIntValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), Conversions.intObject(data)
                    });
                }
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Same path as getIntValues: returns any list stored under name, or null, without checking
     * that its elements are strings.
     */
    public IDfList getStringValues(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValuesJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList func = getValues(name);
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValuesJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValuesJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Unlike setIntValues and setBinaryValues this also rejects a null or empty name, before
     * looking at data. The list must then be non-null with getElementType() equal to 2; the open
     * key is checked only inside setValues.
     */
    public void setStringValues(String name, IDfList data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValuesJp, this, this, name, data);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(name);
            if(data == null)
                throw new DfException();
            // A list built for another element type fails here even if it is empty, since only the
            // reported element type is compared.
            if(data.getElementType() != 2)
            {
                throw new DfException();
            } else
            {
                // Stored by reference through setValues, so setStringValueAt later edits this same
                // list object.
                setValues(name, data);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setStringValuesJp, this, this, name, data);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setStringValuesJp, this, this, name, data);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Reads one string element of the stored list through getString; returns null on the same
     * not-found cases as getStringValue, and passes index on without a range check.
     */
    public String getStringValueAt(String name, int index)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        // A null result can also come from the list itself if the element at index
                        // is null, which looks the same to the caller as a missing list.
                        retval = values.getString(index);
                    }
                }
            }
            String string = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, joinpoint);
            }
            return string;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getStringValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Replaces element index of the stored list in place; because the registry holds the list
     * object itself, the change is seen by every later read of name without a separate store. A
     * missing or non-list value makes the call a silent no-op.
     */
    public void setStringValueAt(String name, int index, String data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setStringValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), data
                    });
                }
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        values.setString(index, data);
                    }
                }
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setStringValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), data
                    });
                }
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setStringValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), data
                    });
                }
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Delegates to getValues like the other list getters, so for any name it returns the same
     * object getBinaryValue would.
     */
    public IDfList getBinaryValues(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValuesJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList func = getValues(name);
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValuesJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValuesJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Requires a non-null list whose getElementType() equals 4096 and throws DfException
     * otherwise; name is not validated, and the open key is checked only when setValues runs.
     */
    public void setBinaryValues(String name, IDfList data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setBinaryValuesJp, this, this, name, data);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(data == null)
                throw new DfException();
            if(data.getElementType() != 4096)
            {
                throw new DfException();
            } else
            {
                setValues(name, data);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setBinaryValuesJp, this, this, name, data);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setBinaryValuesJp, this, this, name, data);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Treats the stored value as a list of lists and returns the nested list at index through
     * getList; returns null when no list is stored under name or the open key has no entry.
     */
    public IDfList getBinaryValueAt(String name, int index)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        // The nested list is returned as held by the outer list, so changing it
                        // changes what later reads of that element see.
                        retval = values.getList(index);
                    }
                }
            }
            IDfList func = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getBinaryValueAtJp, this, this, name, Conversions.intObject(index));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Stores data as the nested list at position index through setList. A missing or non-list
     * value under name, or an open key without an entry, makes the call a silent no-op.
     */
    public void setBinaryValueAt(String name, int index, IDfList data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setBinaryValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), data
                    });
                }
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        values.setList(index, data);
                    }
                }
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setBinaryValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), data
                    });
                }
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                {
                    joinpoint = Factory.makeJP(setBinaryValueAtJp, this, this, new Object[] {
                        name, Conversions.intObject(index), data
                    });
                }
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Returns the element count of the list under name, or -1 when no list is stored, which keeps
     * an empty list (count 0) distinguishable from a missing one.
     */
    public int getValuesSize(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getValuesSizeJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int retval = -1;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        // getCount reflects the live list, so the size follows any in-place edits
                        // made through the At setters or by callers holding the list.
                        retval = values.getCount();
                    }
                }
            }
            int integer = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getValuesSizeJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(integer), joinpoint);
            }
            return integer;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getValuesSizeJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Can only shrink a stored list; no code here grows it. A missing or non-list value, or an
     * open key without an entry, is left alone without an error.
     */
    public void setValuesSize(String name, int size)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setValuesSizeJp, this, this, name, Conversions.intObject(size));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                    {
                        IDfList values = (IDfList)obj;
                        // A size equal to or above the current count changes nothing. Example: a
                        // count of 5 and a size of 2 remove indexes 4, 3 and 2, leaving the first
                        // two elements.
                        if(values.getCount() > size)
                        {
                            // Truncate from the end so that removals do not shift the remaining indexes
                            for(int i = values.getCount() - 1; i >= size; i--)
                                values.remove(i);
                        }
                    }
                }
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setValuesSizeJp, this, this, name, Conversions.intObject(size));
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setValuesSizeJp, this, this, name, Conversions.intObject(size));
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * True when name has an entry in the open key's value map, whatever the type of its value and
     * even when that value is null; false when the open key has no map entry. This is the only
     * reader that reports presence independently of type.
     */
    public boolean isValueNamePresent(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isValueNamePresentJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean retval;
            retval = false;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                // Unlike the typed getters this does not look at the value, so an Integer under
                // name makes it true even though getStringValue would return null.
                if(currentRegKeyInfo != null)
                    retval = currentRegKeyInfo.containsKeyValue(name);
            }
            boolean booleanvalue = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isValueNamePresentJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(booleanvalue), joinpoint);
            }
            return booleanvalue;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(isValueNamePresentJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Precondition check shared across the class: throws a DfException with no message for null or
     * an empty string. Because it is traced itself, each failing check appears as a nested
     * after-throwing event inside the trace of the calling method, followed by the caller's own
     * after-throwing event.
     */
    protected void assertFunc(String param)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(assertFuncJp, this, this, param);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Only null and zero length are rejected; a string of spaces, or one containing
            // backslashes, passes unchanged.
            if(param == null || param.length() == 0)
                throw new DfException();
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(assertFuncJp, this, this, param);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(assertFuncJp, this, this, param);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Recursive helper for openKey that walks a path upward from its last component, pushing every
     * component whose path has no map entry, and never changes the map. The push order matters:
     * the component closest to the top of the hierarchy ends up on top of the stack, which is the
     * order openKey needs to create parents before children.
     */
    protected String constructNewKeyStack(String subKey, Stack subKeyStack)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructNewKeyStackJp, this, this, subKey, subKeyStack);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Pushes the path components not yet in the registry and returns the deepest existing ancestor, or null
            int index = subKey.lastIndexOf("\\");
            String func;
            // A path with no backslash is a top-level name; it is pushed and null signals to
            // openKey that no ancestor exists.
            if(index == -1)
            {
                subKeyStack.push(subKey);
                func = null;
            } else
            {
                // The split is at the last backslash. For A\B\C the parent is A\B and the
                // component pushed is C; a second level of recursion then splits A\B into A and B.
                String parent = subKey.substring(0, index);
                String sub = subKey.substring(index + 1, subKey.length());
                subKeyStack.push(sub);
                // The walk stops at the first ancestor that has an entry and returns its full
                // path, so only the missing tail of the path is ever pushed; each level adds one
                // stack frame, so depth grows with the number of missing components.
                if(m_registryInfo.containsKey(parent))
                    func = parent;
                else
                    func = constructNewKeyStack(parent, subKeyStack);
            }
            String key = func;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructNewKeyStackJp, this, this, subKey, subKeyStack);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(key, joinpoint);
            }
            return key;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(constructNewKeyStackJp, this, this, subKey, subKeyStack);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Shared reader for the three list getters: returns the stored object only when it is an
     * IDfList, otherwise null, including when the open key has no entry.
     */
    protected IDfList getValues(String name)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getValuesJp, this, this, name);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList retval;
            retval = null;
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                {
                    Object obj = currentRegKeyInfo.getRegistryKeyValue(name);
                    if(obj instanceof IDfList)
                        retval = (IDfList)obj;
                }
            }
            IDfList func = retval;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getValuesJp, this, this, name);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(func, joinpoint);
            }
            return func;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(getValuesJp, this, this, name);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Shared writer for the three typed list setters, which validate the list before calling it;
     * it stores the reference under name, replacing any earlier value of any type, and is a silent
     * no-op when the open key has no entry.
     */
    protected void setValues(String name, IDfList data)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setValuesJp, this, this, name, data);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            assertFunc(m_openKey);
            if(m_registryInfo.containsKey(m_openKey))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(m_openKey);
                if(currentRegKeyInfo != null)
                    currentRegKeyInfo.setRegistryKeyValue(name, data);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setValuesJp, this, this, name, data);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(setValuesJp, this, this, name, data);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Removes the map entry for key and every entry below it, depth first, children before their
     * parent. Each child path is rebuilt by joining key and the child's short name with a
     * backslash. An absent key does nothing, which also ends the walk for a listed child that has
     * no entry. It never edits any parent's child list; deleteSubKey and deleteSubKeys do that
     * afterwards.
     */
    protected void recursiveRemoveSubKeys(String key)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(recursiveRemoveSubKeysJp, this, this, key);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if(m_registryInfo.containsKey(key))
            {
                DfRegistryKeyInfo currentRegKeyInfo = (DfRegistryKeyInfo)m_registryInfo.get(key);
                IDfList subKeyList = currentRegKeyInfo.getSubKeys();
                // The child list is read from the entry being removed and is not modified during
                // the loop, since the recursion only removes map entries of deeper paths.
                for(int i = 0; i < subKeyList.getCount(); i++)
                {
                    String subKey = subKeyList.getString(i);
                    recursiveRemoveSubKeys(key + "\\" + subKey);
                }

                // The entry is removed only after its children, because its child list is what
                // drives the recursion above.
                m_registryInfo.remove(key);
            }
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(recursiveRemoveSubKeysJp, this, this, key);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(recursiveRemoveSubKeysJp, this, this, key);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public synchronized int acquireInterProcessLock()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(acquireInterProcessLockJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int retval = 0;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(acquireInterProcessLockJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), joinpoint);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(acquireInterProcessLockJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    public synchronized int releaseInterProcessLock()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(releaseInterProcessLockJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int retval = 0;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(releaseInterProcessLockJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(retval), joinpoint);
            }
            return retval;
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(releaseInterProcessLockJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Drops the whole in-memory registry by setting the map to null. Afterwards any method that
     * reaches m_registryInfo, including openKey and every value method with an open key, throws
     * NullPointerException unless the field is assigned again.
     */
    protected void closeRootKey()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeRootKeyJp, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_registryInfo = null;
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeRootKeyJp, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable e)
        {
            if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(closeRootKeyJp, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
            }
            throw e;
        }
    }

    /**
     * Generic helper that throws any Throwable without the caller having to declare it: T is
     * inferred as an unchecked type at the call site and the cast is unchecked, so the original
     * throwable propagates unchanged. The RuntimeException return type lets the static initializer
     * end its catch block with a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    /**
     * Maps each full key path, such as A\B, to its DfRegistryKeyInfo. Keys are compared as exact
     * strings, so A\B and A\B\ would be separate entries.
     */
    protected HashMap m_registryInfo;
    /**
     * Full path that every value and child-list method acts on; null after closeKey, and set by
     * openKey only after its entry exists.
     */
    protected String m_openKey;
    /**
     * Set by the constructor only when its argument is non-null.
     */
    protected String m_rootKey;
    /**
     * Static join point descriptions, one per traced member, built once in the static initializer
     * and shared by every call and instance; each hook passes its member's part to Factory.makeJP
     * together with this and the call's arguments.
     */
    private static final JoinPoint.StaticPart openRegistryJp;
    private static final JoinPoint.StaticPart closeRegistryJp;
    private static final JoinPoint.StaticPart createKeyJp;
    private static final JoinPoint.StaticPart openKeyJp;
    private static final JoinPoint.StaticPart isSubKeyJp;
    private static final JoinPoint.StaticPart deleteValueJp;
    private static final JoinPoint.StaticPart deleteSubKeyJp;
    private static final JoinPoint.StaticPart deleteSubKeysJp;
    private static final JoinPoint.StaticPart closeKeyJp;
    private static final JoinPoint.StaticPart valuesJp;
    private static final JoinPoint.StaticPart subKeysJp;
    private static final JoinPoint.StaticPart getIntValueJp;
    private static final JoinPoint.StaticPart setIntValueJp;
    private static final JoinPoint.StaticPart getStringValueJp;
    private static final JoinPoint.StaticPart setStringValueJp;
    private static final JoinPoint.StaticPart setStringValuesHolderJp;
    private static final JoinPoint.StaticPart getBinaryValueJp;
    private static final JoinPoint.StaticPart setBinaryValueJp;
    private static final JoinPoint.StaticPart getIntValuesJp;
    private static final JoinPoint.StaticPart setIntValuesJp;
    private static final JoinPoint.StaticPart getIntValueAtJp;
    private static final JoinPoint.StaticPart setIntValueAtJp;
    private static final JoinPoint.StaticPart getStringValuesJp;
    private static final JoinPoint.StaticPart setStringValuesJp;
    private static final JoinPoint.StaticPart getStringValueAtJp;
    private static final JoinPoint.StaticPart setStringValueAtJp;
    private static final JoinPoint.StaticPart getBinaryValuesJp;
    private static final JoinPoint.StaticPart setBinaryValuesJp;
    private static final JoinPoint.StaticPart getBinaryValueAtJp;
    private static final JoinPoint.StaticPart setBinaryValueAtJp;
    private static final JoinPoint.StaticPart getValuesSizeJp;
    private static final JoinPoint.StaticPart setValuesSizeJp;
    private static final JoinPoint.StaticPart isValueNamePresentJp;
    private static final JoinPoint.StaticPart assertFuncJp;
    private static final JoinPoint.StaticPart constructNewKeyStackJp;
    private static final JoinPoint.StaticPart getValuesJp;
    private static final JoinPoint.StaticPart setValuesJp;
    private static final JoinPoint.StaticPart recursiveRemoveSubKeysJp;
    private static final JoinPoint.StaticPart acquireInterProcessLockJp;
    private static final JoinPoint.StaticPart releaseInterProcessLockJp;
    private static final JoinPoint.StaticPart closeRootKeyJp;
    private static final JoinPoint.StaticPart constructorJp;

    /**
     * Builds the StaticPart for every traced member from its signature strings; each assignment is
     * independent, so their order here does not matter. If any step throws, rethrow$ propagates it
     * and class initialization fails, after which the class cannot be used.
     */
    static 
    {
        try
        {
            Factory factory = new Factory("DfRemoteRegistry.java", Class.forName("com.seldevia.registry.DfRemoteRegistry"));
            openRegistryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openRegistry", "com.seldevia.registry.DfRemoteRegistry", "", "", "", "void"), 59);
            closeRegistryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeRegistry", "com.seldevia.registry.DfRemoteRegistry", "", "", "", "void"), 63);
            subKeysJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "subKeys", "com.seldevia.registry.DfRemoteRegistry", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 349);
            getIntValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "int"), 381);
            setIntValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 426);
            getStringValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 450);
            setStringValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:java.lang.String:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 480);
            setStringValuesHolderJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setStringValues", "com.seldevia.registry.DfRemoteRegistry", "com.seldevia.registry.RegistryEntriesHolder:", "holder:", "com.seldevia.fc.common.DfException:", "void"), 494);
            getBinaryValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBinaryValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 513);
            setBinaryValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBinaryValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:com.seldevia.fc.common.IDfList:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 544);
            getIntValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 565);
            setIntValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:com.seldevia.fc.common.IDfList:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 581);
            createKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createKey", "com.seldevia.registry.DfRemoteRegistry", "", "", "com.seldevia.fc.common.DfException:", "void"), 70);
            getIntValueAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntValueAt", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:", "name:index:", "com.seldevia.fc.common.DfException:", "int"), 608);
            setIntValueAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIntValueAt", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:int:", "name:index:data:", "com.seldevia.fc.common.DfException:", "void"), 641);
            getStringValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 667);
            setStringValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:com.seldevia.fc.common.IDfList:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 680);
            getStringValueAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringValueAt", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:", "name:index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 710);
            setStringValueAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringValueAt", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:java.lang.String:", "name:index:data:", "com.seldevia.fc.common.DfException:", "void"), 744);
            getBinaryValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBinaryValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 772);
            setBinaryValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBinaryValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:com.seldevia.fc.common.IDfList:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 787);
            getBinaryValueAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBinaryValueAt", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:", "name:index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 813);
            setBinaryValueAtJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBinaryValueAt", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:com.seldevia.fc.common.IDfList:", "name:index:data:", "com.seldevia.fc.common.DfException:", "void"), 848);
            openKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openKey", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "subKey:", "com.seldevia.fc.common.DfException:", "void"), 83);
            isSubKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSubKey", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "subKey:", "com.seldevia.fc.common.DfException:", "boolean"), 187);
            getValuesSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValuesSize", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "int"), 874);
            setValuesSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValuesSize", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:int:", "name:size:", "com.seldevia.fc.common.DfException:", "void"), 907);
            isValueNamePresentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValueNamePresent", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "boolean"), 933);
            assertFuncJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "assertFunc", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "param:", "com.seldevia.fc.common.DfException:", "void"), 957);
            constructNewKeyStackJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "constructNewKeyStack", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:java.util.Stack:", "subKey:subKeyStack:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 968);
            getValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 995);
            setValuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setValues", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:com.seldevia.fc.common.IDfList:", "name:data:", "com.seldevia.fc.common.DfException:", "void"), 1016);
            recursiveRemoveSubKeysJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "recursiveRemoveSubKeys", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "key:", "com.seldevia.fc.common.DfException:", "void"), 1031);
            acquireInterProcessLockJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "acquireInterProcessLock", "com.seldevia.registry.DfRemoteRegistry", "", "", "", "int"), 1156);
            releaseInterProcessLockJp = factory.makeSJP("method-execution", factory.makeMethodSig("21", "releaseInterProcessLock", "com.seldevia.registry.DfRemoteRegistry", "", "", "", "int"), 1163);
            closeRootKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "closeRootKey", "com.seldevia.registry.DfRemoteRegistry", "", "", "com.seldevia.fc.common.DfException:", "void"), 1169);
            // The constructor's part uses the initialization kind and a constructor signature
            // instead of method-execution, and it is the part the constructor's three hooks pass
            // on.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "rootKey:", ""), 46);
            deleteValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteValue", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "name:", "com.seldevia.fc.common.DfException:", "void"), 205);
            deleteSubKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSubKey", "com.seldevia.registry.DfRemoteRegistry", "java.lang.String:", "subKey:", "com.seldevia.fc.common.DfException:", "void"), 234);
            deleteSubKeysJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteSubKeys", "com.seldevia.registry.DfRemoteRegistry", "", "", "com.seldevia.fc.common.DfException:", "void"), 267);
            closeKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeKey", "com.seldevia.registry.DfRemoteRegistry", "", "", "com.seldevia.fc.common.DfException:", "void"), 305);
            valuesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "values", "com.seldevia.registry.DfRemoteRegistry", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 317);
        }
        catch(Throwable throwable)
        {
            throw rethrow$(throwable);
        }
    }

    /**
     * Per-key record holding the ordered list of direct child names and a map from value name to
     * value object. Entries are created empty by openKey and reached only through m_registryInfo;
     * its methods are package-private helpers used by the outer class.
     */
    static class DfRegistryKeyInfo
    {

        /**
         * Appends the name without checking for an existing copy; it relies on openKey calling it
         * only for a child whose full path has no map entry.
         */
        void addSubKey(String subKey)
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(addSubKeyJp, this, this, subKey);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                subKeyList.appendString(subKey);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(addSubKeyJp, this, this, subKey);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(addSubKeyJp, this, this, subKey);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Removes the first matching name found by findStringIndex; an index of -1 means the name
         * is absent and the call changes nothing.
         */
        void removeSubKey(String subKey)
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(removeSubKeyJp, this, this, subKey);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                int index = subKeyList.findStringIndex(subKey);
                if(index != -1)
                    subKeyList.remove(index);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(removeSubKeyJp, this, this, subKey);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(removeSubKeyJp, this, this, subKey);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Uses the same findStringIndex lookup as removeSubKey, so only an exact direct child name
         * matches; a full path or a deeper descendant never does.
         */
        boolean hasSubKey(String subKey)
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(hasSubKeyJp, this, this, subKey);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                boolean retval = false;
                int index = subKeyList.findStringIndex(subKey);
                if(index != -1)
                    retval = true;
                boolean flag = retval;
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(hasSubKeyJp, this, this, subKey);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint);
                }
                return flag;
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(hasSubKeyJp, this, this, subKey);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Tests the value name as a HashMap key, so a name mapped to null still counts as present.
         */
        boolean containsKeyValue(String key)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(containsKeyValueJp, this, this, key);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                boolean flag = registryKeyValue.containsKey(key);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(containsKeyValueJp, this, this, key);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint);
                }
                return flag;
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(containsKeyValueJp, this, this, key);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * A plain HashMap put: replaces the previous value for key whatever its type, and accepts
         * null for both key and value.
         */
        void setRegistryKeyValue(String key, Object value)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setRegistryKeyValueJp, this, this, key, value);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                registryKeyValue.put(key, value);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setRegistryKeyValueJp, this, this, key, value);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(setRegistryKeyValueJp, this, this, key, value);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Returns null both for an absent name and for one mapped to null; the outer getters then
         * treat either case as not found.
         */
        Object getRegistryKeyValue(String key)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getRegistryKeyValueJp, this, this, key);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                Object obj = registryKeyValue.get(key);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getRegistryKeyValueJp, this, this, key);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
                return obj;
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getRegistryKeyValueJp, this, this, key);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Removing an absent name is a no-op, which is why deleteValue needs no presence check of
         * its own.
         */
        void removeRegistryKeyValue(String key)
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(removeRegistryKeyValueJp, this, this, key);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                registryKeyValue.remove(key);
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(removeRegistryKeyValueJp, this, this, key);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
                }
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(removeRegistryKeyValueJp, this, this, key);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Builds a fresh DfList of value names on each call, so callers may change it without
         * affecting the registry.
         */
        IDfList getRegistryValueKeys()
            throws DfException
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getRegistryValueKeysJp, this, this);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                IDfList valueList = new DfList();
                String key;
                // The update clause appends key after the body has assigned it, so each name read
                // in the body is appended before the next hasNext check. The order follows HashMap
                // iteration and can differ after values are added or removed.
                for(Iterator it = registryKeyValue.keySet().iterator(); it.hasNext(); valueList.appendString(key))
                    key = (String)it.next();

                IDfList idflist = valueList;
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getRegistryValueKeysJp, this, this);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idflist, joinpoint);
                }
                return idflist;
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getRegistryValueKeysJp, this, this);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Returns the field itself, not a copy; deleteSubKeys relies on this when it clears the
         * list through removeAll, and subKeys hands the same object to callers.
         */
        IDfList getSubKeys()
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getSubKeysJp, this, this);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                IDfList idflist = subKeyList;
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getSubKeysJp, this, this);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idflist, joinpoint);
                }
                return idflist;
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(getSubKeysJp, this, this);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Both containers start empty, so a new entry has no children and no values; the other
         * methods assume neither field is null.
         */
        DfRegistryKeyInfo()
        {
            JoinPoint joinpoint = null;
            try
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    // This constructorJp is the nested class's own field, not the outer one with
                    // the same name.
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(constructorJp, this, this);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                subKeyList = new DfList();
                registryKeyValue = new HashMap();
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(constructorJp, this, this);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable e)
            {
                if(com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(constructorJp, this, this);
                    tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinpoint);
                }
                throw e;
            }
        }

        /**
         * Same helper as in the outer class, kept here so the nested static initializer can
         * rethrow any failure without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown)
            throws T
        {
            throw (T)thrown;
        }

        /**
         * Short names of direct children only, not full paths; the full child path is always
         * rebuilt by joining with the parent's path.
         */
        protected IDfList subKeyList;
        /**
         * Value name to value object; Integer, String and IDfList values share this one map, so a
         * name holds only one value at a time whatever its type.
         */
        protected HashMap registryKeyValue;
        private static final JoinPoint.StaticPart addSubKeyJp;
        private static final JoinPoint.StaticPart removeSubKeyJp;
        private static final JoinPoint.StaticPart hasSubKeyJp;
        private static final JoinPoint.StaticPart containsKeyValueJp;
        private static final JoinPoint.StaticPart setRegistryKeyValueJp;
        private static final JoinPoint.StaticPart getRegistryKeyValueJp;
        private static final JoinPoint.StaticPart removeRegistryKeyValueJp;
        private static final JoinPoint.StaticPart getRegistryValueKeysJp;
        private static final JoinPoint.StaticPart getSubKeysJp;
        private static final JoinPoint.StaticPart constructorJp;

        /**
         * Same scheme as the outer static initializer, applied to the nested class's own members;
         * a failure here makes the nested class unusable.
         */
        static 
        {
            try
            {
                Factory factory = new Factory("DfRemoteRegistry.java", Class.forName("com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo"));
                addSubKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addSubKey", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:", "subKey:", "com.seldevia.fc.common.DfException:", "void"), 1065);
                removeSubKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "removeSubKey", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:", "subKey:", "com.seldevia.fc.common.DfException:", "void"), 1073);
                hasSubKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "hasSubKey", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:", "subKey:", "com.seldevia.fc.common.DfException:", "boolean"), 1085);
                containsKeyValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "containsKeyValue", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:", "key:", "", "boolean"), 1094);
                setRegistryKeyValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setRegistryKeyValue", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:java.lang.Object:", "key:value:", "", "void"), 1101);
                getRegistryKeyValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRegistryKeyValue", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:", "key:", "", "java.lang.Object"), 1108);
                removeRegistryKeyValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "removeRegistryKeyValue", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "java.lang.String:", "key:", "", "void"), 1115);
                getRegistryValueKeysJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRegistryValueKeys", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1123);
                getSubKeysJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getSubKeys", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "", "", "", "com.seldevia.fc.common.IDfList"), 1137);
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.registry.DfRemoteRegistry$DfRegistryKeyInfo", "", "", ""), 1056);
            }
            catch(Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }
    }

}
