/*
 * Keeps one item of a content package in memory: its object id, the parent fixed at construction,
 * its child items, attribute and repeating-attribute values, named properties and links to a
 * virtual document and node. The constructor registers the new item with its parent and with its
 * package, so making a child after its parent is enough to build the tree. Setting the object id
 * or a property marks the item dirty, and the private flag changes only through setIsDirty. Name
 * and value lookups return enumerations over copies of the collections, so later changes do not
 * show in an enumeration already taken.
 */
package com.seldevia.operations.contentpackage.impl;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.operations.contentpackage.IDfContentPackage;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfDataValue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the content package items: the object the item is for, its parent and children, the
 * attribute values to set on the object, and named properties.
 */
public class DfContentPackageItem implements IDfContentPackageItem, IDfContentPackageItemInternal
{
    /**
     * Final, like the parent: an item never moves to another package or parent after it is made.
     */
    private final IDfContentPackage m_package;
    private final IDfContentPackageItem m_parent;
    private IDfId m_objectId;
    /**
     * Children in the order they were added; addToChildItemsList keeps each one once.
     */
    private final List<IDfContentPackageItem> m_children = new ArrayList<IDfContentPackageItem>();
    /**
     * LinkedHashMap keeps names in the order they were first put, which is the order getAttrNames
     * returns them.
     */
    private final Map<String, IDfDataValue> m_attrValues = new LinkedHashMap<String, IDfDataValue>();
    /**
     * Repeating values to add to the object's values, by attribute name; repeatingValues looks
     * here first.
     */
    private final Map<String, List<IDfDataValue>> m_appendRepeatingValues = new LinkedHashMap<String, List<IDfDataValue>>();
    /**
     * Repeating values that replace the object's values; read only for a name that has no append
     * list.
     */
    private final Map<String, List<IDfDataValue>> m_replaceRepeatingValues = new LinkedHashMap<String, List<IDfDataValue>>();
    private final Map<String, IDfDataValue> m_properties = new LinkedHashMap<String, IDfDataValue>();
    private boolean m_isDirty;
    private boolean m_processDfcOLELinks = true;
    private IDfVirtualDocument m_virtualDocument;
    private IDfVirtualDocumentNode m_virtualDocumentNode;

    /**
     * Makes an item of the package; an item with a parent is added to the children of the parent.
     */
    public DfContentPackageItem(IDfContentPackage contentPackage, IDfContentPackageItem parentItem, IDfId objectId)
    {
        m_package = contentPackage;
        m_parent = parentItem;
        m_objectId = objectId;
        // A null parent (a root item) fails instanceof, so no null check is needed; parents and
        // packages of other implementations are not told about the item.
        if (parentItem instanceof DfContentPackageItem)
            ((DfContentPackageItem)parentItem).addToChildItemsList(this);
        if (contentPackage instanceof DfContentPackage)
            ((DfContentPackage)contentPackage).addItem(this);
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public void setObjectId(IDfId objectId)
    {
        m_objectId = objectId;
        // Changing the object the item stands for counts as a change to the item.
        setIsDirty(true);
    }

    public IDfContentPackage getPackage()
    {
        return m_package;
    }

    protected IDfContentPackageItem getParentImpl()
    {
        return m_parent;
    }

    public IDfEnumeration getChildren()
    {
        // A child added after this call does not appear in the returned enumeration.
        return enumerate(m_children);
    }

    /**
     * Adds the item to the children of this item, once.
     */
    public void addToChildItemsList(IDfContentPackageItem childItem)
    {
        // contains compares with equals, so an item added both by its constructor and by a direct
        // call is kept once.
        if (!m_children.contains(childItem))
            m_children.add(childItem);
    }

    public IDfEnumeration getAttrNames()
    {
        return enumerate(m_attrValues.keySet());
    }

    public IDfDataValue getAttrValue(String attrName)
    {
        return m_attrValues.get(attrName);
    }

    public IDfEnumeration getAppendRepeatingAttrNames()
    {
        return enumerate(m_appendRepeatingValues.keySet());
    }

    public IDfEnumeration getReplaceRepeatingAttrNames()
    {
        return enumerate(m_replaceRepeatingValues.keySet());
    }

    public int getRepeatingAttrValueCount(String attrName)
    {
        // Zero for a name that has neither an append nor a replace list.
        return repeatingValues(attrName).size();
    }

    public IDfEnumeration getRepeatingAttrValues(String attrName)
    {
        return enumerate(repeatingValues(attrName));
    }

    private List<IDfDataValue> repeatingValues(String attrName)
    {
        // When a name is in both maps the append list wins and the replace list is never seen.
        List<IDfDataValue> values = m_appendRepeatingValues.get(attrName);
        if (values == null)
            values = m_replaceRepeatingValues.get(attrName);
        // Unknown names get a fresh empty list, so callers never see null; adding to that list
        // changes nothing in the item.
        return values == null ? new ArrayList<IDfDataValue>() : values;
    }

    public IDfDataValue getProperty(String name)
    {
        return m_properties.get(name);
    }

    public void setProperty(String name, IDfDataValue value)
    {
        // put replaces an earlier value of the same name; a stored null reads back just like a
        // name never set.
        m_properties.put(name, value);
        setIsDirty(true);
    }

    public void setIsDirty(boolean isDirty)
    {
        m_isDirty = isDirty;
    }

    public boolean isDirty()
    {
        return m_isDirty;
    }

    /**
     * No setting of this base item has a number.
     */
    public boolean isBooleanMethodSet(int methodId)
    {
        return false;
    }

    public boolean getProcessDfcOLELinks()
    {
        return m_processDfcOLELinks;
    }

    /**
     * Walks up from this item itself, so an item is its own ancestor. A step matches when it is
     * the same item, or when the given item has a non-null id equal to that step's object id: with
     * C under B under A, and X a separate item for A's object, C.isAncestor(X) is true. The walk
     * stops at a parent of another implementation, whose own parent cannot be read. A null item
     * throws NullPointerException.
     */
    public boolean isAncestor(IDfContentPackageItem item)
    {
        IDfId id = item.getObjectId();
        for (IDfContentPackageItem current = this; current != null;
             current = current instanceof DfContentPackageItem ? ((DfContentPackageItem)current).getParentImpl() : null)
        {
            if (current == item || (id != null && id.equals(current.getObjectId())))
                return true;
        }
        return false;
    }

    public void setVirtualDocument(IDfVirtualDocument vdoc)
    {
        m_virtualDocument = vdoc;
    }

    public IDfVirtualDocument getVirtualDocument()
    {
        return m_virtualDocument;
    }

    public void setVirtualDocumentNode(IDfVirtualDocumentNode vdocNode)
    {
        m_virtualDocumentNode = vdocNode;
    }

    public IDfVirtualDocumentNode getVirtualDocumentNode()
    {
        return m_virtualDocumentNode;
    }

    static IDfEnumeration enumerate(Collection<?> values)
    {
        // The copy lets the maps and child list change while an enumeration is read; nextElement
        // past the end throws NoSuchElementException.
        final Iterator<?> it = new ArrayList<Object>(values).iterator();
        return new IDfEnumeration()
        {
            public boolean hasMoreElements()
            {
                return it.hasNext();
            }

            public Object nextElement()
            {
                return it.next();
            }
        };
    }

    /**
     * A value of a property or attribute of an item.
     */
    static class DataValue implements IDfDataValue, IDfDataValueInternal
    {
        /**
         * Kept as given; each as... method converts on every read.
         */
        private final Object m_value;
        private final int m_dataType;

        DataValue(Object value, int dataType)
        {
            m_value = value;
            m_dataType = dataType;
        }

        public int getDataType()
        {
            return m_dataType;
        }

        public Object asObject()
        {
            return m_value;
        }

        public boolean asBoolean()
        {
            // Other values are read through their text, and parseBoolean is true only for "true"
            // in any letter case, so "yes" or a null value gives false.
            return m_value instanceof Boolean ? ((Boolean)m_value).booleanValue() : Boolean.parseBoolean(asString());
        }

        public int asInteger()
        {
            // A Number is cut to int, so 12.9 gives 12; text such as "12" gives 12, while other
            // text or a null value throws NumberFormatException.
            return m_value instanceof Number ? ((Number)m_value).intValue() : Integer.parseInt(asString());
        }

        public double asDouble()
        {
            // Here a null value throws NullPointerException rather than NumberFormatException.
            return m_value instanceof Number ? ((Number)m_value).doubleValue() : Double.parseDouble(asString());
        }

        public String asString()
        {
            return m_value == null ? null : m_value.toString();
        }

        public IDfTime asDateTime()
        {
            // No parsing: only a value that already is an IDfTime comes back, anything else gives
            // null.
            return m_value instanceof IDfTime ? (IDfTime)m_value : null;
        }
    }
}
