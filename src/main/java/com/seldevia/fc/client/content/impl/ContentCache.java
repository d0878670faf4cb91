/*
 * Indexes the content objects linked to one parent in two maps: one keyed by object id, and one
 * keyed by page number and format, then by page modifier. add(IContent) files each content under
 * every link whose parent id equals this cache's parent, and always records it by id.
 * unRegisterLink drops one page link and, for new content not linked to the given parent, the id
 * entry too. The lookups, the predicate search and the dirty-content scans only read the two plain
 * HashMaps, which every method shares. Each method also reports entry, normal return and any
 * throwable to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, using join-point
 * descriptors built once in the static initializers.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ContentCache
{
    /**
     * Slot name for a link with no page modifier. The literal " " in get and normalizePageModifier
     * must stay equal to this value, or lookups and registrations would use different slots.
     */
    static final String UNSPECIFIED_PAGE_MODIFIER = " ";
    /**
     * Page and format key to an inner map of normalized page modifier to content. Inner maps are
     * created only when an entry goes into them, and unRegisterLink removes them once they are
     * empty, so no empty inner map is left behind.
     */
    private final Map<PageAndFormatKey, Map<String, IContent>> m_keyMap;
    /**
     * Object id to content. Every content passed to either add method is put here, including
     * content that has no link to m_parentId and so never reaches m_keyMap.
     */
    private final Map<IDfId, IContent> m_idMap;
    /**
     * Parent whose links are indexed by page. add(IContent) compares each of a content's parent
     * ids against this value.
     */
    private final IDfId m_parentId;
    /**
     * One static join-point descriptor per traced method or constructor, filled in by the static
     * initializer. The tracing calls in each method pass the descriptor for that method.
     */
    private static final JoinPoint.StaticPart addJp;
    private static final JoinPoint.StaticPart unRegisterLinkJp;
    private static final JoinPoint.StaticPart getByPageJp;
    private static final JoinPoint.StaticPart normalizePageModifierJp;
    private static final JoinPoint.StaticPart getLinkedCachedContentMapJp;
    private static final JoinPoint.StaticPart getByIdJp;
    private static final JoinPoint.StaticPart isCachedJp;
    private static final JoinPoint.StaticPart getAllChangedContentJp;
    private static final JoinPoint.StaticPart isContentChangedJp;
    private static final JoinPoint.StaticPart getAllCachedContentJp;
    private static final JoinPoint.StaticPart addPageJp;
    private static final JoinPoint.StaticPart constructorJp;

    /**
     * Starts with both maps empty. No content is indexed until add is called.
     */
    ContentCache(IDfId parentId)
    {
        // Tracing pattern used throughout: when BaseTracingAspect.ajc$if_0() is true, a JoinPoint
        // carrying this and the arguments is built lazily. It is built at most once per call,
        // hence the null check, and is passed to the aspect's before advice, afterReturning advice
        // or afterThrowing advice.
        JoinPoint.StaticPart staticpart = constructorJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, parentId);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_keyMap = new HashMap();
            m_idMap = new HashMap();
            m_parentId = parentId;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, parentId);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, parentId);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Registers one content object. Each link to m_parentId becomes an entry in m_keyMap, and the
     * object is then recorded by id whether or not any link matched.
     */
    void add(IContent c)
        throws DfException
    {
        JoinPoint.StaticPart staticpart = addJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, c);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Parent index i lines up with getPage(i) and getPageModifier(i), so each matching
            // link gives its own page and modifier.
            int nParents = c.getParentCount();
            // Walks indices from last to first. If two matching links share page, format and
            // modifier, the lower index is put last and keeps the slot. For example, with parents
            // [P, Q, P] and m_parentId P, index 2 is filed first and index 0 second.
            for(int i = nParents - 1; i >= 0; i--)
                if(c.getParentId(i).equals(m_parentId))
                    add(c.getPage(i), c.getFullFormat(), normalizePageModifier(c.getPageModifier(i)), c);

            // Done after the loop, so a content with zero matching links is still found by
            // get(IDfId), isCached and the dirty scans, but never by get(page, format, modifier).
            m_idMap.put(c.getObjectId(), c);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, c);
                // add has no return value, so the aspect is given null as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, c);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Removes the link at page, format and modifier from this cache. The lookup does not use
     * parentId; it only decides whether the id entry is dropped as well. Returns the removed
     * content, or null if nothing was filed there.
     */
    IContent unRegisterLink(IDfId parentId, int page, String format, String pageModifier)
        throws DfException
    {
        JoinPoint.StaticPart staticpart = unRegisterLinkJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        parentId, Conversions.intObject(page), format, pageModifier
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A key with the same page and format equals the stored key, by
            // PageAndFormatKey.equals and hashCode, so a fresh instance finds the existing inner
            // map.
            PageAndFormatKey pafk = new PageAndFormatKey(page, format);
            Map pageMap = (Map)m_keyMap.get(pafk);
            IContent content;
            if(pageMap == null)
            {
                content = null;
            } else
            {
                // The modifier is normalized the same way add does, so null and "" both remove the
                // " " slot.
                content = (IContent)pageMap.remove(normalizePageModifier(pageModifier));
                // The id entry goes only when the content is new and parentId is not one of its
                // parents. Otherwise it stays in m_idMap even with no page links left, and is
                // still reported by get(IDfId), isCached and the dirty scans.
                if(content != null && content.isNew() && !content.isParent(parentId))
                {
                    m_idMap.remove(content.getObjectId());
                }
                // Drops the inner map when its last modifier is removed, keeping the
                // no-empty-inner-map rule that add relies on when it creates maps lazily.
                if(pageMap.size() == 0)
                {
                    m_keyMap.remove(pafk);
                }
            }
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        parentId, Conversions.intObject(page), format, pageModifier
                    });
                // The removed content, or null, is what the aspect sees as the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, joinpoint);
            }
            return content;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        parentId, Conversions.intObject(page), format, pageModifier
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Page lookup. Returns null when no inner map exists for page and format, or when the modifier
     * slot is empty.
     */
    IContent get(int page, String format, String pageModifier)
    {
        JoinPoint.StaticPart staticpart = getByPageJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        Conversions.intObject(page), format, pageModifier
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A new key is built for each lookup. Its hashCode and equals match stored keys by
            // page number and format string.
            Map pageMap = (Map)m_keyMap.get(new PageAndFormatKey(page, format));
            IContent c;
            // A modifier that StringUtil.isEmptyOrNull reports as empty reads the " " slot, which
            // is where add files null and "" modifiers. Any other modifier is used exactly as
            // given, with no trimming here.
            if(pageMap == null)
                c = null;
            else
            if(StringUtil.isEmptyOrNull(pageModifier))
                c = (IContent)pageMap.get(" ");
            else
                c = (IContent)pageMap.get(pageModifier);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        Conversions.intObject(page), format, pageModifier
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(c, joinpoint);
            }
            return c;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        Conversions.intObject(page), format, pageModifier
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Maps null and "" to " " and returns any other modifier unchanged. For example, "" becomes "
     * " and "a" stays "a". A caller-supplied " " therefore lands in the same slot as no modifier.
     */
    String normalizePageModifier(String pageModifier)
    {
        JoinPoint.StaticPart staticpart = normalizePageModifierJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, pageModifier);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String s;
            // Never returns null, which satisfies the private add's null check for values coming
            // through add(IContent).
            if(pageModifier == null || pageModifier.length() == 0)
                s = " ";
            else
                s = pageModifier;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, pageModifier);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, joinpoint);
            }
            return s;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, pageModifier);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Scans only page-linked content, so content recorded by id without any link to m_parentId is
     * never tested. Keying by object id means a content filed under several page slots appears
     * once.
     */
    Map<IDfId, IContent> getLinkedCachedContentMap(IContentSearchPredicate p)
        throws DfException
    {
        JoinPoint.StaticPart staticpart = getLinkedCachedContentMapJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, p);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Map result = new HashMap();
            // Outer loop over the inner maps of m_keyMap; the do-while with break behaves like a
            // plain while loop. The predicate is called once per slot, so a content filed in three
            // slots is tested three times.
            Iterator keyIterator = m_keyMap.values().iterator();
            do
            {
                if(!keyIterator.hasNext())
                    break;
                Map pageModifierMap = (Map)keyIterator.next();
                Iterator contentIterator = pageModifierMap.values().iterator();
                while(contentIterator.hasNext()) 
                {
                    IContent c = (IContent)contentIterator.next();
                    if(p.isMatch(c))
                        result.put(c.getObjectId(), c);
                }
            } while(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, p);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            // A new map is returned on each call; callers can change it without changing the
            // cache's maps.
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, p);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the content recorded by id, or null. Content stays findable here after
     * unRegisterLink unless that call dropped its id entry.
     */
    IContent get(IDfId id)
        throws DfException
    {
        JoinPoint.StaticPart staticpart = getByIdJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IContent content = (IContent)m_idMap.get(id);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, id);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, joinpoint);
            }
            return content;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    boolean isCached(IDfId id)
        throws DfException
    {
        JoinPoint.StaticPart staticpart = isCachedJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, id);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Each stored content had getObjectId called on it before it was put, so no stored
            // value is null and a null here means the id is absent.
            boolean flag = m_idMap.get(id) != null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The boolean is boxed only inside the tracing branch, so no object is created
                // when tracing is off.
                Object obj = Conversions.booleanObject(flag);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, id);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, id);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Collects every id-registered content whose isDirty is true, in the HashMap's iteration
     * order, which is unspecified.
     */
    List<IContent> getAllChangedContent()
        throws DfException
    {
        JoinPoint.StaticPart staticpart = getAllChangedContentJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The list is new on each call. Content that is only page-linked is also in m_idMap,
            // so scanning m_idMap alone covers both kinds.
            List l = new ArrayList();
            Iterator iterator = m_idMap.values().iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                IContent c = (IContent)iterator.next();
                if(c.isDirty())
                    l.add(c);
            } while(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(l, joinpoint);
            }
            return l;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Answers whether any id-registered content is dirty, stopping at the first one found instead
     * of building the full list as getAllChangedContent does.
     */
    boolean isContentChanged()
        throws DfException
    {
        JoinPoint.StaticPart staticpart = isContentChangedJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Iterator iterator = m_idMap.values().iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                IContent c = (IContent)iterator.next();
                // Returning from inside the loop skips the afterReturning call after the loop, so
                // this branch makes its own call with true before returning.
                if(c.isDirty())
                {
                    boolean flag = true;
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        Object obj = Conversions.booleanObject(flag);
                        if(joinpoint == null)
                            joinpoint = Factory.makeJP(staticpart, this, this);
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                    }
                    return true;
                }
            } while(true);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(false), joinpoint);
            }
            return false;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Copies every id-registered content into a new map keyed by getObjectId. Changes to the
     * returned map do not reach m_idMap.
     */
    Map<IDfId, IContent> getAllCachedContent()
        throws DfException
    {
        JoinPoint.StaticPart staticpart = getAllCachedContentJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Map m = new HashMap();
            IContent c;
            // The loop body fetches c, then the update clause puts it, so each element is stored
            // right after it is read. An empty cache yields an empty map.
            for(Iterator iterator = m_idMap.values().iterator(); iterator.hasNext(); m.put(c.getObjectId(), c))
                c = (IContent)iterator.next();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(m, joinpoint);
            }
            return m;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Files c in one page, format and modifier slot, creating the inner map on first use, and
     * records c by id. Returns the content that previously held that slot, or null.
     */
    private IContent add(int page, String format, String pageModifier, IContent c)
    {
        JoinPoint.StaticPart staticpart = addPageJp;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        Conversions.intObject(page), format, pageModifier, c
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Modifiers are expected already normalized. A null is rejected before any map
            // changes, so nothing is partly written.
            if(pageModifier == null)
                throw new IllegalArgumentException("pageModifier=null");
            PageAndFormatKey pafk = new PageAndFormatKey(page, format);
            Map m = (Map)m_keyMap.get(pafk);
            if(m == null)
            {
                m = new HashMap();
                m_keyMap.put(pafk, m);
            }
            // A content displaced from this slot is not removed from m_idMap and stays findable by
            // id.
            IContent result = (IContent)m.put(pageModifier, c);
            m_idMap.put(c.getObjectId(), c);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        Conversions.intObject(page), format, pageModifier, c
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(staticpart, this, this, new Object[] {
                        Conversions.intObject(page), format, pageModifier, c
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        // The cast to T is erased, so the original throwable instance propagates as-is and the
        // declared RuntimeException is never actually returned. Callers write throw rethrow(...)
        // so the static initializers end in a throw statement and the final fields need no
        // assignment on that path.
        throw (T)thrown;
    }

    /**
     * Runs once when the class loads. It creates a descriptor for each traced method and for the
     * constructor, naming the declaring type, parameter types and names, declared exceptions and
     * return type. Tracing calls made later just reuse these shared objects.
     */
    static
    {
        try
        {
            // Class.forName with the class's own name loads no other class; the Factory ties each
            // descriptor to ContentCache.
            Factory factory = new Factory("ContentCache.java", Class.forName("com.seldevia.fc.client.content.impl.ContentCache"));
            addJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "add", "com.seldevia.fc.client.content.impl.ContentCache", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "void"), 24);
            unRegisterLinkJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "unRegisterLink", "com.seldevia.fc.client.content.impl.ContentCache", "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:", "parentId:page:format:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 39);
            // Describes the private four-argument add, which is kept distinct from addJp by its
            // parameter list and return type.
            addPageJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "add", "com.seldevia.fc.client.content.impl.ContentCache", "int:java.lang.String:java.lang.String:com.seldevia.fc.client.content.impl.IContent:", "page:format:pageModifier:c:", "", "com.seldevia.fc.client.content.impl.IContent"), 160);
            // The constructor uses the "initialization" join-point kind, while every method uses
            // "method-execution".
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentCache", "com.seldevia.fc.common.IDfId:", "parentId:", ""), 212);
            // The two get overloads get separate descriptors, getByPageJp and getByIdJp, told
            // apart by their parameter lists.
            getByPageJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "get", "com.seldevia.fc.client.content.impl.ContentCache", "int:java.lang.String:java.lang.String:", "page:format:pageModifier:", "", "com.seldevia.fc.client.content.impl.IContent"), 74);
            normalizePageModifierJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "normalizePageModifier", "com.seldevia.fc.client.content.impl.ContentCache", "java.lang.String:", "pageModifier:", "", "java.lang.String"), 91);
            getLinkedCachedContentMapJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getLinkedCachedContentMap", "com.seldevia.fc.client.content.impl.ContentCache", "com.seldevia.fc.client.content.impl.IContentSearchPredicate:", "p:", "com.seldevia.fc.common.DfException:", "java.util.Map"), 99);
            getByIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "get", "com.seldevia.fc.client.content.impl.ContentCache", "com.seldevia.fc.common.IDfId:", "id:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 113);
            isCachedJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isCached", "com.seldevia.fc.client.content.impl.ContentCache", "com.seldevia.fc.common.IDfId:", "id:", "com.seldevia.fc.common.DfException:", "boolean"), 118);
            getAllChangedContentJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllChangedContent", "com.seldevia.fc.client.content.impl.ContentCache", "", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 123);
            isContentChangedJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isContentChanged", "com.seldevia.fc.client.content.impl.ContentCache", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 132);
            getAllCachedContentJp = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getAllCachedContent", "com.seldevia.fc.client.content.impl.ContentCache", "", "", "com.seldevia.fc.common.DfException:", "java.util.Map"), 140);
        }
        catch(Throwable throwable)
        {
            // The Throwable caught here is rethrown unchanged; a failure at this point leaves
            // ContentCache unusable.
            throw rethrow(throwable);
        }
    }

    /**
     * Map key combining a page number and a format string. Equality and hash use both fields, so
     * any two keys built from the same values hit the same m_keyMap entry.
     */
    private static class PageAndFormatKey
    {

        /**
         * instanceof is false for null and for other types, so those return false, and the typed
         * overload only ever receives a real key from here.
         */
        public boolean equals(Object o)
        {
            JoinPoint.StaticPart staticpart = objectEqualsJp;
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, o);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                boolean flag;
                if(o instanceof PageAndFormatKey)
                    flag = equals((PageAndFormatKey)o);
                else
                    flag = false;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object obj = Conversions.booleanObject(flag);
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, o);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
                return flag;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, o);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Pages are compared with == and formats with String.equals, so "PDF" and "pdf" are
         * different keys.
         */
        public boolean equals(PageAndFormatKey o)
        {
            JoinPoint.StaticPart staticpart = keyEqualsJp;
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, o);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Dereferences the other key's format, which relies on the constructor's rule that
                // format is non-null.
                boolean flag = o.m_page == m_page && o.m_format.equals(m_format);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object obj = Conversions.booleanObject(flag);
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, o);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
                }
                return flag;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, o);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        /**
         * Combines the same two fields that equals compares, so equal keys hash alike. For page 2,
         * the hash is 2 XOR the format's String hash. This method and toString carry no tracing.
         */
        public int hashCode()
        {
            return m_page ^ m_format.hashCode();
        }

        public String toString()
        {
            return "PageAndFormatKey: page=" + m_page + " format=" + m_format;
        }

        /**
         * Keys are immutable once built. Every m_keyMap lookup and insert in the outer class
         * creates one.
         */
        PageAndFormatKey(int page, String format)
        {
            JoinPoint.StaticPart staticpart = constructorJp;
            JoinPoint joinpoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, Conversions.intObject(page), format);
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
                }
                // Format must be non-null. This is checked only when assertions are enabled for
                // ContentCache, and hashCode and equals dereference the format unconditionally.
                if(!assertionsDisabled && format == null)
                    throw new AssertionError();
                m_page = page;
                m_format = format;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, Conversions.intObject(page), format);
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinpoint == null)
                        joinpoint = Factory.makeJP(staticpart, this, this, Conversions.intObject(page), format);
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
                }
                throw throwable;
            }
        }

        private final int m_page;
        private final String m_format;
        /**
         * Follows the assertion setting of the outer ContentCache class, not of this nested class.
         */
        private static final boolean assertionsDisabled = !ContentCache.class.desiredAssertionStatus();
        private static final JoinPoint.StaticPart objectEqualsJp;
        private static final JoinPoint.StaticPart keyEqualsJp;
        private static final JoinPoint.StaticPart constructorJp;

        /**
         * Builds this nested class's three join-point descriptors once, when the class is loaded,
         * before any key can be constructed.
         */
        static 
        {
            try
            {
                Factory factory = new Factory("ContentCache.java", Class.forName("com.seldevia.fc.client.content.impl.ContentCache$PageAndFormatKey"));
                objectEqualsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.content.impl.ContentCache$PageAndFormatKey", "java.lang.Object:", "o:", "", "boolean"), 189);
                keyEqualsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.content.impl.ContentCache$PageAndFormatKey", "com.seldevia.fc.client.content.impl.ContentCache$PageAndFormatKey:", "o:", "", "boolean"), 196);
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentCache$PageAndFormatKey", "int:java.lang.String:", "page:format:", ""), 182);
            }
            catch(Throwable throwable)
            {
                // Any failure, including Class.forName not finding the class, propagates as the
                // original throwable and stops the class from initializing.
                throw rethrow(throwable);
            }
        }
    }

}
