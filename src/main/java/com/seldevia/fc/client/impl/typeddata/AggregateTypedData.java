package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfId;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;

/**
 * The data of a light object: typed data over an AggregateLiteType. Values of the child's own
 * attributes are held here; values of the attributes that come from the sharing parent are read
 * from the parent's data. Unless the parent data was copied at construction (materialized), it
 * is shared with the parent object, and the first write to a parent attribute replaces it with a
 * private copy.
 */
public class AggregateTypedData extends AbstractTypedData
{
    public AggregateTypedData()
    {
        // Externalizable needs a public no-arg constructor; readExternal fills every field, and
        // until then the child data is null.
        super(null, null);
    }

    /**
     * @param type the aggregate type
     * @param parentData the data of the sharing parent
     * @param id the object id
     * @param copyParentData true to give this data a private copy of the parent data
     */
    public AggregateTypedData(AggregateLiteType type, ITypedData parentData, IDfId id, boolean copyParentData)
    {
        super(type, id);
        m_aggregateType = type;
        // The child data spans the whole aggregate type, so its indexes are this data's indexes;
        // its parent-attribute slots go unread while parent data is set.
        m_childData = new TypedData(type, id);
        // Without copying, the parent's own data object is shared and read directly.
        m_parentData = (copyParentData && parentData != null) ? parentData.newWritableCopy() : parentData;
        m_privateParentData = copyParentData;
    }

    /**
     * Returns the parent's data as this object sees it.
     */
    public ITypedData getParentTypedData()
    {
        return m_parentData;
    }

    /**
     * Gives this data a private copy of the parent data, as a materialized light object has.
     */
    public void copyParentData()
    {
        getWritableParentData();
    }

    /**
     * Shares the data of a (new) parent from now on; a private copy is dropped.
     */
    public void setParentTypedData(ITypedData parentData)
    {
        m_parentData = parentData;
        // Writes made to a private copy before this are dropped with it.
        m_privateParentData = false;
    }

    public void setType(ILiteType type)
    {
        super.setType(type);
        // Null only for data made by the no-arg constructor.
        if (m_childData != null)
            m_childData.setType(type);
    }

    public void addAttr(Attribute attr)
    {
        super.addAttr(attr);
        // the child data follows the (possibly new) extended type, so extra slots match
        m_childData.setType(getType());
    }

    public void setAutoFill(boolean autoFill)
    {
        super.setAutoFill(autoFill);
        // Child values are read with the same auto-fill setting as this data.
        m_childData.setAutoFill(autoFill);
    }

    /**
     * True for an attribute whose value comes from the parent data.
     */
    private boolean isParentIndex(int index)
    {
        // Indexes past the aggregate type's count, from attributes added later, always belong to
        // the child data; without parent data every index does.
        return m_parentData != null && index < m_aggregateType.getAttrCount() && m_aggregateType.isParentAttribute(index);
    }

    private int getParentIndex(int index)
    {
        // Parent data has its own layout, so the index is found by name.
        return m_parentData.getAttrIndex(getAttrName(index));
    }

    /**
     * Makes sure the parent data may be written by this object.
     */
    private ITypedData getWritableParentData()
    {
        // Copy-on-write: the first write copies the shared parent data, later writes reuse that
        // copy, and the parent object never sees them.
        if (!m_privateParentData)
        {
            m_parentData = m_parentData.newWritableCopy();
            m_privateParentData = true;
        }
        return m_parentData;
    }

    public int getValueCount(int index)
    {
        if (isParentIndex(index))
            return m_parentData.getValueCount(getParentIndex(index));
        return m_childData.getValueCount(index);
    }

    public String get(int index)
    {
        if (isParentIndex(index))
            return m_parentData.get(getParentIndex(index));
        return m_childData.get(index);
    }

    public String getRepeating(int index, int repident)
    {
        if (isParentIndex(index))
            return m_parentData.getRepeating(getParentIndex(index), repident);
        return m_childData.getRepeating(index, repident);
    }

    public void set(int index, String value)
    {
        verifyWritability();
        if (isParentIndex(index))
            getWritableParentData().set(getParentIndex(index), value);
        else
            m_childData.set(index, value);
    }

    public void setRepeating(int index, int repident, String value)
    {
        verifyWritability();
        if (isParentIndex(index))
            getWritableParentData().setRepeating(getParentIndex(index), repident, value);
        else
            m_childData.setRepeating(index, repident, value);
    }

    public void append(int index, String value)
    {
        verifyWritability();
        if (isParentIndex(index))
            getWritableParentData().append(getParentIndex(index), value);
        else
            m_childData.append(index, value);
    }

    public void insert(int index, int repident, String value)
    {
        verifyWritability();
        if (isParentIndex(index))
            getWritableParentData().insert(getParentIndex(index), repident, value);
        else
            m_childData.insert(index, repident, value);
    }

    public int find(int index, String value)
    {
        if (isParentIndex(index))
            return m_parentData.find(getParentIndex(index), value);
        return m_childData.find(index, value);
    }

    public void remove(int index, int repident)
    {
        verifyWritability();
        if (isParentIndex(index))
            getWritableParentData().remove(getParentIndex(index), repident);
        else
            m_childData.remove(index, repident);
    }

    public void removeAll(int index)
    {
        verifyWritability();
        if (isParentIndex(index))
            getWritableParentData().removeAll(getParentIndex(index));
        else
            m_childData.removeAll(index);
    }

    public boolean isMissing(int index)
    {
        if (isParentIndex(index))
            return m_parentData.isMissing(getParentIndex(index));
        return m_childData.isMissing(index);
    }

    /**
     * Values read from shared parent data are never modified by this object.
     */
    public boolean isModified(int index)
    {
        if (isParentIndex(index))
            return m_privateParentData && m_parentData.isModified(getParentIndex(index));
        return m_childData.isModified(index);
    }

    public void setModified(int index, boolean modified)
    {
        if (isParentIndex(index))
        {
            // Flags of shared parent data are not changed from here.
            if (m_privateParentData)
                m_parentData.setModified(getParentIndex(index), modified);
        }
        else
            m_childData.setModified(index, modified);
    }

    public List<Integer> getModifiedIndexes(int index)
    {
        if (isParentIndex(index))
            return m_parentData.getModifiedIndexes(getParentIndex(index));
        return m_childData.getModifiedIndexes(index);
    }

    public boolean isValidated(int index)
    {
        if (isParentIndex(index))
            return m_parentData.isValidated(getParentIndex(index));
        return m_childData.isValidated(index);
    }

    public void setValidated(int index, boolean validated)
    {
        if (isParentIndex(index))
        {
            if (m_privateParentData)
                m_parentData.setValidated(getParentIndex(index), validated);
        }
        else
            m_childData.setValidated(index, validated);
    }

    public boolean isModifiedButNotValidated(int index)
    {
        return isModified(index) && !isValidated(index);
    }

    /**
     * The child values are copied; a private parent copy is copied too, while shared parent data
     * stays shared.
     */
    public Object clone()
    {
        AggregateTypedData copy = (AggregateTypedData)super.clone();
        // Without this the clone and the original would write into the same child values.
        copy.m_childData = (TypedData)m_childData.clone();
        if (m_privateParentData && m_parentData != null)
            copy.m_parentData = (ITypedData)m_parentData.clone();
        return copy;
    }

    protected String getTraceStringDetails(boolean fullString)
    {
        StringBuilder sb = new StringBuilder(super.getTraceStringDetails(fullString));
        if (fullString)
        {
            sb.append(", childData=").append(m_childData);
            sb.append(", parentData=").append(m_parentData);
        }
        return sb.toString();
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Base fields first, then these in the order writeExternal writes them.
        super.readExternal(in);
        m_aggregateType = (AggregateLiteType)in.readObject();
        m_childData = (TypedData)in.readObject();
        m_parentData = (ITypedData)in.readObject();
        m_privateParentData = in.readBoolean();
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        super.writeExternal(out);
        out.writeObject(m_aggregateType);
        out.writeObject(m_childData);
        out.writeObject(m_parentData);
        out.writeBoolean(m_privateParentData);
    }

    private AggregateLiteType m_aggregateType;
    private TypedData m_childData;
    private ITypedData m_parentData;
    private boolean m_privateParentData;
    private static final long serialVersionUID = 1L;
}
