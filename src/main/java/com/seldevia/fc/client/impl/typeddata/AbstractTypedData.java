/*
 * Holds a type, an object id and three data-wide settings (auto-fill, read-only, fetch timestamp),
 * and turns each name-based accessor into an index lookup through the type followed by a call to
 * an index-based primitive, such as get(int) or set(int, String), that a subclass implements.
 * Typed values pass through DataConverter as strings in both directions. Reads look up the index
 * with getIndex and writes with getIndexForWrite, which a subclass may override; string values are
 * length-checked against their attribute before being written. Whole-data operations such as
 * modified state, copying and comparison loop over attribute indexes. Externalization writes the
 * base fields in a fixed order, and a subclass appends its own fields after calling super, as
 * AggregateTypedData does.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Base of the typed data classes. It keeps the type, the object id and the data-wide flags, and
 * builds the name-based typed accessors on the index-based string primitives that the subclasses
 * provide.
 */
public abstract class AbstractTypedData implements ITypedData, Externalizable, Cloneable
{
    /**
     * Type and id may both be null, as the no-argument AggregateTypedData constructor passes them.
     * A null type makes getAttrCount return 0 and hasAttr return false, but getAttrName,
     * getAttrIndex and isRepeating dereference it without a check.
     */
    protected AbstractTypedData(ILiteType type, IDfId id)
    {
        m_type = type;
        m_objectId = id;
    }

    public ILiteType getType()
    {
        return m_type;
    }

    public void setType(ILiteType type)
    {
        m_type = type;
    }

    public IDfId getObjectId()
    {
        return m_objectId;
    }

    public void setObjectId(IDfId objectId)
    {
        m_objectId = objectId;
    }

    public int getAttrCount()
    {
        // With no type the count is 0, so the whole-data loops in isModified and setModified do
        // nothing.
        return (m_type == null) ? 0 : m_type.getAttrCount();
    }

    public boolean hasAttr(String name)
    {
        return m_type != null && m_type.hasAttr(name);
    }

    public String getAttrName(int index)
    {
        return m_type.getAttrName(index);
    }

    public int getAttrIndex(String name)
    {
        return m_type.getAttrIndex(name);
    }

    public boolean isRepeating(int index)
    {
        return m_type.getAttr(index).isRepeating();
    }

    /**
     * Adds an attribute to this data's type. A read-only type may be shared, so it is not changed:
     * this data gets an extended copy of it with the attribute added.
     */
    public void addAttr(Attribute attr)
    {
        // The type receives a new Attribute built from attr rather than attr itself, and the local
        // flag is copied onto it explicitly.
        Attribute copy = new Attribute(attr);
        copy.setLocal(attr.isLocal());
        if (m_type == null)
        {
            // Data created without a type gets an empty LiteType here, so the first added
            // attribute has a type to go into.
            m_type = new LiteType();
        }
        if (m_type.isReadOnly())
        {
            ILiteType extended = new ExtendedLiteType(m_type);
            extended.addAttr(copy);
            // The extended copy is marked read-only again, so a later addAttr wraps it once more
            // instead of changing it; adding two attributes to a read-only type T gives
            // ExtendedLiteType(ExtendedLiteType(T)).
            extended.setReadOnly(true);
            // Goes through setType rather than assigning the field, so a subclass override runs;
            // AggregateTypedData uses it to give its child data the new type.
            setType(extended);
        }
        else
        {
            m_type.addAttr(copy);
        }
    }

    public void addAttr(String name, boolean repeating, int dataType, int length)
    {
        addAttr(new Attribute(name, repeating, dataType, length));
    }

    /**
     * Looks up the index of an attribute for reading; throws NoSuchAttributeException if the
     * type lacks it.
     */
    protected int getIndex(String name)
    {
        // Only a null type is checked here; for a name the type lacks, the result is whatever
        // ILiteType.getAttrIndex does.
        if (m_type == null)
            throw new NoSuchAttributeException(name);
        return m_type.getAttrIndex(name);
    }

    /**
     * Looks up the index of an attribute for writing. Subclasses that create attributes on first
     * write override this.
     */
    protected int getIndexForWrite(String name, int dataType, boolean repeating)
    {
        // The base version creates nothing and ignores dataType and repeating, so writing an
        // unknown name ends the same way as reading one.
        return getIndex(name);
    }

    protected final void verifyWritability()
    {
        // The name-based setters in this class never call this themselves; the check belongs in
        // the subclass's index-based writers, as in AggregateTypedData.
        if (m_readOnly)
            throw new IllegalStateException("The typed data is read-only");
    }

    private void validateString(int index, String value)
    {
        Attribute attr = m_type.getAttr(index);
        // The check depends on the attribute's own data type, not on the type the caller asked
        // for, and is skipped for a null value.
        if (attr.getDataType() == IDfAttr.DM_STRING && value != null)
            attr.validateValueLength(value);
    }

    private int getRestriction(int index)
    {
        // The restriction is passed to convertToTime so each time value is parsed according to its
        // attribute.
        return m_type.getAttr(index).getRestriction();
    }

    // Name-based access

    public int getValueCount(String name)
    {
        // Every name-based read resolves the index through getIndex and then delegates to the
        // index-based method of the same name.
        return getValueCount(getIndex(name));
    }

    public boolean isMissing(String name)
    {
        return isMissing(getIndex(name));
    }

    public boolean isModified(String name)
    {
        return isModified(getIndex(name));
    }

    public String get(String name)
    {
        return get(getIndex(name));
    }

    public String getRepeating(String name, int repident)
    {
        return getRepeating(getIndex(name), repident);
    }

    public boolean getBoolean(String name)
    {
        return DataConverter.convertToBoolean(get(name));
    }

    public int getInt(String name)
    {
        return DataConverter.convertToInt(get(name));
    }

    public long getLong(String name)
    {
        return DataConverter.convertToLong(get(name));
    }

    public double getDouble(String name)
    {
        return DataConverter.convertToDouble(get(name));
    }

    public String getString(String name)
    {
        return get(name);
    }

    public IDfId getId(String name)
    {
        return DataConverter.convertToId(get(name));
    }

    public IDfTime getTime(String name)
    {
        // The index is looked up once and used both for the value and for the restriction that
        // controls how it is parsed.
        int index = getIndex(name);
        return DataConverter.convertToTime(get(index), getRestriction(index));
    }

    public boolean getRepeatingBoolean(String name, int repident)
    {
        return DataConverter.convertToBoolean(getRepeating(name, repident));
    }

    public int getRepeatingInt(String name, int repident)
    {
        return DataConverter.convertToInt(getRepeating(name, repident));
    }

    public long getRepeatingLong(String name, int repident)
    {
        return DataConverter.convertToLong(getRepeating(name, repident));
    }

    public double getRepeatingDouble(String name, int repident)
    {
        return DataConverter.convertToDouble(getRepeating(name, repident));
    }

    public String getRepeatingString(String name, int repident)
    {
        return getRepeating(name, repident);
    }

    public IDfId getRepeatingId(String name, int repident)
    {
        return DataConverter.convertToId(getRepeating(name, repident));
    }

    public IDfTime getRepeatingTime(String name, int repident)
    {
        int index = getIndex(name);
        return DataConverter.convertToTime(getRepeating(index, repident), getRestriction(index));
    }

    public void set(String name, String value)
    {
        // Asks for a single-valued string attribute; only this setter and setString, which calls
        // it, validate the value length.
        int index = getIndexForWrite(name, IDfAttr.DM_STRING, false);
        validateString(index, value);
        set(index, value);
    }

    private void setValue(String name, int dataType, String value)
    {
        set(getIndexForWrite(name, dataType, false), value);
    }

    public void setBoolean(String name, boolean value)
    {
        setValue(name, IDfAttr.DM_BOOLEAN, DataConverter.convertToString(value));
    }

    public void setInt(String name, int value)
    {
        setValue(name, IDfAttr.DM_INTEGER, DataConverter.convertToString(value));
    }

    public void setLong(String name, long value)
    {
        // setLong asks for DM_INTEGER, the same data type as setInt; a long is written as its
        // decimal string.
        setValue(name, IDfAttr.DM_INTEGER, DataConverter.convertToString(value));
    }

    public void setDouble(String name, double value)
    {
        setValue(name, IDfAttr.DM_DOUBLE, DataConverter.convertToString(value));
    }

    public void setString(String name, String value)
    {
        set(name, DataConverter.convertToString(value));
    }

    public void setId(String name, IDfId value)
    {
        setValue(name, IDfAttr.DM_ID, DataConverter.convertToString(value));
    }

    public void setTime(String name, IDfTime value)
    {
        setValue(name, IDfAttr.DM_TIME, DataConverter.convertToString(value));
    }

    private void setRepeatingValue(String name, int dataType, int repident, String value)
    {
        // Repeating writes, appends and inserts all ask getIndexForWrite for a repeating attribute
        // and validate length only when the requested type is DM_STRING.
        int index = getIndexForWrite(name, dataType, true);
        if (dataType == IDfAttr.DM_STRING)
            validateString(index, value);
        setRepeating(index, repident, value);
    }

    public void setRepeatingBoolean(String name, int repident, boolean value)
    {
        setRepeatingValue(name, IDfAttr.DM_BOOLEAN, repident, DataConverter.convertToString(value));
    }

    public void setRepeatingInt(String name, int repident, int value)
    {
        setRepeatingValue(name, IDfAttr.DM_INTEGER, repident, DataConverter.convertToString(value));
    }

    public void setRepeatingLong(String name, int repident, long value)
    {
        setRepeatingValue(name, IDfAttr.DM_INTEGER, repident, DataConverter.convertToString(value));
    }

    public void setRepeatingDouble(String name, int repident, double value)
    {
        setRepeatingValue(name, IDfAttr.DM_DOUBLE, repident, DataConverter.convertToString(value));
    }

    public void setRepeatingString(String name, int repident, String value)
    {
        setRepeatingValue(name, IDfAttr.DM_STRING, repident, DataConverter.convertToString(value));
    }

    public void setRepeatingId(String name, int repident, IDfId value)
    {
        setRepeatingValue(name, IDfAttr.DM_ID, repident, DataConverter.convertToString(value));
    }

    public void setRepeatingTime(String name, int repident, IDfTime value)
    {
        setRepeatingValue(name, IDfAttr.DM_TIME, repident, DataConverter.convertToString(value));
    }

    private void appendValue(String name, int dataType, String value)
    {
        int index = getIndexForWrite(name, dataType, true);
        if (dataType == IDfAttr.DM_STRING)
            validateString(index, value);
        append(index, value);
    }

    public void appendBoolean(String name, boolean value)
    {
        appendValue(name, IDfAttr.DM_BOOLEAN, DataConverter.convertToString(value));
    }

    public void appendInt(String name, int value)
    {
        appendValue(name, IDfAttr.DM_INTEGER, DataConverter.convertToString(value));
    }

    public void appendLong(String name, long value)
    {
        appendValue(name, IDfAttr.DM_INTEGER, DataConverter.convertToString(value));
    }

    public void appendDouble(String name, double value)
    {
        appendValue(name, IDfAttr.DM_DOUBLE, DataConverter.convertToString(value));
    }

    public void appendString(String name, String value)
    {
        appendValue(name, IDfAttr.DM_STRING, DataConverter.convertToString(value));
    }

    public void appendId(String name, IDfId value)
    {
        appendValue(name, IDfAttr.DM_ID, DataConverter.convertToString(value));
    }

    public void appendTime(String name, IDfTime value)
    {
        appendValue(name, IDfAttr.DM_TIME, DataConverter.convertToString(value));
    }

    private void insertValue(String name, int dataType, int repident, String value)
    {
        int index = getIndexForWrite(name, dataType, true);
        if (dataType == IDfAttr.DM_STRING)
            validateString(index, value);
        insert(index, repident, value);
    }

    public void insertBoolean(String name, int repident, boolean value)
    {
        insertValue(name, IDfAttr.DM_BOOLEAN, repident, DataConverter.convertToString(value));
    }

    public void insertInt(String name, int repident, int value)
    {
        insertValue(name, IDfAttr.DM_INTEGER, repident, DataConverter.convertToString(value));
    }

    public void insertLong(String name, int repident, long value)
    {
        insertValue(name, IDfAttr.DM_INTEGER, repident, DataConverter.convertToString(value));
    }

    public void insertDouble(String name, int repident, double value)
    {
        insertValue(name, IDfAttr.DM_DOUBLE, repident, DataConverter.convertToString(value));
    }

    public void insertString(String name, int repident, String value)
    {
        insertValue(name, IDfAttr.DM_STRING, repident, DataConverter.convertToString(value));
    }

    public void insertId(String name, int repident, IDfId value)
    {
        insertValue(name, IDfAttr.DM_ID, repident, DataConverter.convertToString(value));
    }

    public void insertTime(String name, int repident, IDfTime value)
    {
        insertValue(name, IDfAttr.DM_TIME, repident, DataConverter.convertToString(value));
    }

    public int findBoolean(String name, boolean value)
    {
        // Looks for the value's string form through the index-based find, whereas findDouble and
        // findTime parse each stored value before comparing.
        return find(getIndex(name), DataConverter.convertToString(value));
    }

    public int findInt(String name, int value)
    {
        return find(getIndex(name), DataConverter.convertToString(value));
    }

    public int findLong(String name, long value)
    {
        return find(getIndex(name), DataConverter.convertToString(value));
    }

    /**
     * Compares as numbers, so "5" and "5.0" both match 5.0.
     */
    public int findDouble(String name, double value)
    {
        int index = getIndex(name);
        // Returns the first matching position, or -1 when there is none or the attribute has no
        // values. A NaN argument never matches, because NaN == NaN is false.
        int n = getValueCount(index);
        for (int i = 0; i < n; i++)
        {
            if (DataConverter.convertToDouble(getRepeating(index, i)) == value)
                return i;
        }
        return -1;
    }

    public int findString(String name, String value)
    {
        return find(getIndex(name), DataConverter.convertToString(value));
    }

    public int findId(String name, IDfId value)
    {
        return find(getIndex(name), DataConverter.convertToString(value));
    }

    /**
     * Compares the parsed times, so differently spelled forms of the same instant match.
     */
    public int findTime(String name, IDfTime value)
    {
        int index = getIndex(name);
        int restriction = getRestriction(index);
        int n = getValueCount(index);
        for (int i = 0; i < n; i++)
        {
            IDfTime t = DataConverter.convertToTime(getRepeating(index, i), restriction);
            // A null argument matches the first stored value that parses to a null date; any other
            // argument matches on compareTo == 0.
            if (value == null ? t.isNullDate() : t.compareTo(value) == 0)
                return i;
        }
        return -1;
    }

    public void remove(String name, int repident)
    {
        remove(getIndex(name), repident);
    }

    public void removeAll(String name)
    {
        removeAll(getIndex(name));
    }

    // Whole-data state

    public boolean isModified()
    {
        // Returns true as soon as one attribute is modified; data with no attributes is never
        // modified.
        int n = getAttrCount();
        for (int i = 0; i < n; i++)
        {
            if (isModified(i))
                return true;
        }
        return false;
    }

    /**
     * Sets or clears the modified flag of every attribute that has a value.
     */
    public void setModified(boolean modified)
    {
        // Auto-fill is switched off while the flags are set, and the finally block restores the
        // earlier setting even if a call throws.
        boolean autoFill = m_autoFill;
        m_autoFill = false;
        try
        {
            int n = getAttrCount();
            for (int i = 0; i < n; i++)
            {
                // Missing attributes are skipped, so setModified(true) never marks an attribute
                // that holds no value.
                if (!isMissing(i))
                    setModified(i, modified);
            }
        }
        finally
        {
            m_autoFill = autoFill;
        }
    }

    public boolean isAutoFill()
    {
        return m_autoFill;
    }

    public void setAutoFill(boolean autoFill)
    {
        m_autoFill = autoFill;
    }

    public boolean isReadOnly()
    {
        return m_readOnly;
    }

    public void setReadOnly(boolean readOnly)
    {
        m_readOnly = readOnly;
    }

    public long getFetchTimestamp()
    {
        return m_fetchTimestamp;
    }

    public void setFetchTimestamp(long fetchTimestamp)
    {
        m_fetchTimestamp = fetchTimestamp;
    }

    public ITypedData newWritableCopy()
    {
        // The clone is shallow unless a subclass overrides clone, so the copy shares the type and
        // id objects; only the copy becomes writable, and this data keeps its own read-only flag.
        ITypedData copy = (ITypedData)clone();
        copy.setReadOnly(false);
        return copy;
    }

    public void copyValuesFrom(ITypedData src)
    {
        copyValuesFrom(src, null, false);
    }

    public void copyValuesFrom(ITypedData src, Set<String> attrNames)
    {
        copyValuesFrom(src, attrNames, false);
    }

    /**
     * Values that src does not hold, and attributes this data lacks, are skipped. The copied
     * values are not marked modified.
     */
    public void copyValuesFrom(ITypedData src, Set<String> attrNames, boolean exclude)
    {
        int n = src.getAttrCount();
        for (int i = 0; i < n; i++)
        {
            String name = src.getAttrName(i);
            // Matching is by name because the two types may order attributes differently. With
            // attrNames {"a"} and exclude false only "a" is copied; with exclude true every
            // attribute except "a" is copied; a null set copies all.
            if (attrNames != null && attrNames.contains(name) == exclude)
                continue;
            if (!hasAttr(name) || src.isMissing(i))
                continue;
            int index = getIndex(name);
            copyValue(src, i, index);
            // Copied values are marked unmodified, so a copy made after a fetch does not count as
            // a change.
            setModified(index, false);
        }
    }

    public void copyModifiedValuesFrom(ITypedData src)
    {
        int n = src.getAttrCount();
        for (int i = 0; i < n; i++)
        {
            if (!src.isModified(i))
                continue;
            String name = src.getAttrName(i);
            // Unlike copyValuesFrom, an attribute this data lacks is added from src's type before
            // its value is copied, and each copied value is then marked modified.
            if (!hasAttr(name))
                addAttr(new Attribute(src.getType().getAttr(i)));
            int index = getIndex(name);
            copyValue(src, i, index);
            setModified(index, true);
        }
    }

    private void copyValue(ITypedData src, int srcIndex, int index)
    {
        // A repeating attribute is emptied and then refilled value by value, so it ends up with
        // exactly src's values in src's order. This writes through the index primitives and so
        // skips validateString and getIndexForWrite.
        if (isRepeating(index))
        {
            removeAll(index);
            int count = src.getValueCount(srcIndex);
            for (int j = 0; j < count; j++)
                append(index, src.getRepeating(srcIndex, j));
        }
        else
        {
            set(index, src.get(srcIndex));
        }
    }

    public boolean equals(ITypedData other, String name)
    {
        boolean has0 = hasAttr(name);
        boolean has1 = other.hasAttr(name);
        // Two data that both lack the attribute count as equal; if only one has it, they differ.
        if (has0 && has1)
            return equals(other, getIndex(name), other.getAttrIndex(name));
        return !has0 && !has1;
    }

    /**
     * Compares the values of attribute index of this data with attribute tdIndex of td; two
     * missing values are equal.
     */
    protected boolean equals(ITypedData td, int index, int tdIndex)
    {
        boolean missing0 = isMissing(index);
        boolean missing1 = td.isMissing(tdIndex);
        // When either side is missing, the two are equal only if both are missing.
        if (missing0 || missing1)
            return missing0 && missing1;
        int n = getValueCount(index);
        if (n != td.getValueCount(tdIndex))
            return false;
        for (int i = 0; i < n; i++)
        {
            String v0 = getRepeating(index, i);
            String v1 = td.getRepeating(tdIndex, i);
            // Values are compared as plain strings, null-safe, so "5" and "5.0" are different
            // here.
            if (v0 == null ? v1 != null : !v0.equals(v1))
                return false;
        }
        return true;
    }

    public Object clone()
    {
        try
        {
            // Object.clone makes a field-by-field copy because the class is Cloneable, so the
            // catch cannot be reached.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new RuntimeException("This should not happen since clone is implemented");
        }
    }

    public String toString()
    {
        return toTraceString(true);
    }

    public String toTraceString(boolean isVerbose)
    {
        StringBuilder sb = new StringBuilder(128);
        // Produces, for a type named t, a string such as TypedData@1f{type=t}; the braces are left
        // out when there are no details.
        sb.append(getTraceInstanceId());
        String details = getTraceStringDetails(isVerbose);
        if (details.length() > 0)
            sb.append('{').append(details).append('}');
        return sb.toString();
    }

    public String getTraceInstanceId()
    {
        String className = getClass().getName();
        // Keeps the class name after the last dot; for a class with no package lastIndexOf gives
        // -1 and the whole name is kept.
        return className.substring(className.lastIndexOf('.') + 1) + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    protected String getTraceStringDetails(boolean fullString)
    {
        StringBuilder sb = new StringBuilder(64);
        // The fullString argument is not used here; AggregateTypedData uses it to add its child
        // and parent data.
        if (m_type != null)
            sb.append("type=").append(m_type.getName());
        if (m_objectId != null)
        {
            if (sb.length() > 0)
                sb.append(", ");
            sb.append("objectId=").append(m_objectId);
        }
        return sb.toString();
    }

    /**
     * Must read in the order writeExternal writes.
     */
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
    {
        // Fields are read in exactly the order writeExternal writes them; a subclass must call
        // this before reading its own fields.
        m_type = (ILiteType)in.readObject();
        m_objectId = (IDfId)in.readObject();
        m_autoFill = in.readBoolean();
        m_readOnly = in.readBoolean();
        m_fetchTimestamp = in.readLong();
    }

    public void writeExternal(ObjectOutput out) throws IOException
    {
        out.writeObject(m_type);
        out.writeObject(m_objectId);
        out.writeBoolean(m_autoFill);
        out.writeBoolean(m_readOnly);
        out.writeLong(m_fetchTimestamp);
    }

    private ILiteType m_type;
    private IDfId m_objectId;
    /**
     * Auto-fill starts as true for newly built data; readExternal replaces it with the stored
     * value.
     */
    private boolean m_autoFill = true;
    private boolean m_readOnly;
    /**
     * Stored, copied by clone and serialized, but never interpreted in this class.
     */
    private long m_fetchTimestamp;
    private static final long serialVersionUID = 1L;
}
