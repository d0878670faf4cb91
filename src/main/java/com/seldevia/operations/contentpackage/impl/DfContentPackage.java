package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the content packages: its root items and all its items, and the virtual document
 * relations already added (so a relation is added once).
 */
public class DfContentPackage implements IDfContentPackage, IDfContentPackageInternal
{
    private final List<IDfContentPackageItem> m_rootItems = new ArrayList<IDfContentPackageItem>();
    private final List<IDfContentPackageItem> m_items = new ArrayList<IDfContentPackageItem>();
    /**
     * Keyed by the id string rather than the IDfId object, so two id objects for one relation
     * count once.
     */
    private final Set<String> m_cachedRelations = new HashSet<String>();

    public DfContentPackage()
    {
    }

    public IDfEnumeration getRootLevelItems()
    {
        return DfContentPackageItem.enumerate(m_rootItems);
    }

    public IDfEnumeration getItems()
    {
        return DfContentPackageItem.enumerate(m_items);
    }

    protected void addRootLevelPackageItem(IDfContentPackageItem item)
    {
        // contains uses equals, so an item already present is not added twice. A root item always
        // goes into the full item list as well.
        if (!m_rootItems.contains(item))
            m_rootItems.add(item);
        addItem(item);
    }

    void addItem(IDfContentPackageItem item)
    {
        if (!m_items.contains(item))
            m_items.add(item);
    }

    /**
     * No setting of this base package has a number.
     */
    public boolean isBooleanMethodSet(int methodId)
    {
        return false;
    }

    protected boolean isCached(IDfId relationshipId)
    {
        // A null id is never cached and never reported as cached.
        return relationshipId != null && m_cachedRelations.contains(relationshipId.getId());
    }

    protected void cacheRelation(IDfId relationshipId)
    {
        if (relationshipId != null)
            m_cachedRelations.add(relationshipId.getId());
    }

    /**
     * Records on the item the id of the relation (containment) the virtual document node stands
     * for, as its "containment_id" property.
     */
    protected void setReferenceIdOnPkgItem(IDfVirtualDocumentNode node, IDfContentPackageItem item) throws DfException
    {
        IDfId relationshipId = node.getRelationshipId();
        // Null ids and null-valued ids are skipped. Only items of the base item class can take the
        // property.
        if (relationshipId != null && !relationshipId.isNull() && item instanceof DfContentPackageItem)
            ((DfContentPackageItem)item).setProperty("containment_id",
                new DfContentPackageItem.DataValue(relationshipId.getId(), 2));
    }
}
