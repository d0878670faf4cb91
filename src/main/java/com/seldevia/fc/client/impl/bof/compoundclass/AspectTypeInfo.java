package com.seldevia.fc.client.impl.bof.compoundclass;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * What is known of an aspect type: its class, the type holding its attributes, the object types
 * it may be attached to, its versioning and copy policies, who may attach and detach it, its
 * categories, and, for a built-in aspect, when it applies by itself and how its class is made.
 */
public class AspectTypeInfo
{
    public AspectTypeInfo(String name, String className, String attrDefName, List<String> targetTypes, int versioningPolicy,
                          int copyPolicy, List attachingPolicies, List detachingPolicies, List categories,
                          IAspectCriteria criteria, IAspectClassGenerator generator, boolean isSystemAspect,
                          boolean isImplicitAspect, boolean isDataShared)
    {
        m_name = name;
        m_className = className;
        m_attrDefName = attrDefName;
        // Target types are kept as given, null included; the other lists become empty lists when
        // null. No list is copied, so later changes by the caller show here.
        m_targetTypes = targetTypes;
        m_versioningPolicy = versioningPolicy;
        m_copyPolicy = copyPolicy;
        m_attachingPolicies = (attachingPolicies == null) ? Collections.EMPTY_LIST : attachingPolicies;
        m_detachingPolicies = (detachingPolicies == null) ? Collections.EMPTY_LIST : detachingPolicies;
        m_categories = (categories == null) ? Collections.EMPTY_LIST : categories;
        m_criteria = criteria;
        m_generator = generator;
        m_isSystemAspect = isSystemAspect;
        m_isImplicitAspect = isImplicitAspect;
        m_isDataShared = isDataShared;
    }

    public String getName()
    {
        return m_name;
    }

    public String getClassName()
    {
        return m_className;
    }

    public String getAttrDefName()
    {
        return m_attrDefName;
    }

    /**
     * The object types the aspect may be attached to; null for any.
     */
    public Iterator<String> getTargetTypes()
    {
        // An empty list reads as null too, so callers test for null only.
        return (m_targetTypes == null || m_targetTypes.isEmpty()) ? null : m_targetTypes.iterator();
    }

    /**
     * 1 when a new version keeps the aspect, 0 when it loses it.
     */
    public int getVersioningPolicy()
    {
        // enforceVersioningPolicy keeps the aspect for any non-zero value, not only 1.
        return m_versioningPolicy;
    }

    /**
     * 1 when a copy keeps the aspect, 0 when it loses it.
     */
    public int getCopyPolicy()
    {
        // enforceCopyPolicy likewise keeps the aspect for any non-zero value.
        return m_copyPolicy;
    }

    /**
     * The policies of which one must accept an attach, or null when anyone may attach.
     */
    public ListIterator getAttachingPolicies()
    {
        // Each call returns a fresh iterator over the same list.
        return m_attachingPolicies.isEmpty() ? null : m_attachingPolicies.listIterator();
    }

    /**
     * The policies of which one must accept a detach, or null when anyone may detach.
     */
    public ListIterator getDetachingPolicies()
    {
        return m_detachingPolicies.isEmpty() ? null : m_detachingPolicies.listIterator();
    }

    /**
     * Never null; an empty list when none were given.
     */
    public List getCategories()
    {
        return m_categories;
    }

    public IAspectCriteria getCriteria()
    {
        return m_criteria;
    }

    /**
     * Null when the aspect class is used as found; AspectTransformer then only changes its super
     * class.
     */
    public IAspectClassGenerator getGenerator()
    {
        return m_generator;
    }

    public boolean isSystemAspect()
    {
        return m_isSystemAspect;
    }

    public boolean isImplicitAspect()
    {
        return m_isImplicitAspect;
    }

    public boolean isDataShared()
    {
        return m_isDataShared;
    }

    public String toString()
    {
        return "AspectTypeInfo{name=" + m_name + ", class=" + m_className + ", attrDef=" + m_attrDefName + "}";
    }

    private final String m_name;
    private final String m_className;
    private final String m_attrDefName;
    private final List<String> m_targetTypes;
    private final int m_versioningPolicy;
    private final int m_copyPolicy;
    private final List m_attachingPolicies;
    private final List m_detachingPolicies;
    private final List m_categories;
    private final IAspectCriteria m_criteria;
    private final IAspectClassGenerator m_generator;
    private final boolean m_isSystemAspect;
    private final boolean m_isImplicitAspect;
    private final boolean m_isDataShared;
}
