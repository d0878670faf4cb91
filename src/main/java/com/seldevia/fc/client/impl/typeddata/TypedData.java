/*
 * Holds the values of a typed object, with one ValueHolder slot for each attribute of its type,
 * stored in a list indexed like the type's attributes. Slots start as null and are filled lazily
 * through getValueHolder, which either creates a holder, throws MissingValueException or returns
 * null, depending on the caller's flags and the auto-fill setting. A single-valued attribute keeps
 * a string in its holder, while a repeating one keeps a list, and each edit records the changed
 * positions in the holder. Cloning deep-copies the holders, and externalization writes the holder
 * list after the base state.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public class TypedData
  extends AbstractTypedData
  implements ITypedData, ITraceString, Externalizable, Cloneable
{
    /**
     * Entry i belongs to attribute i, and null means no value has been loaded or set.
     * createValueHolderSlots and addAttr keep the list at least as long as the attribute count.
     */
    private List<ValueHolder> m_valueHolders;
    private static final long serialVersionUID = 5978699260696491993L;

    public TypedData()
    {
        this(null, null);
    }

    public TypedData(ILiteType type)
    {
        this(type, null);
    }

    public TypedData(ILiteType type, IDfId id)
    {
        super(type, id);
        createValueHolderSlots();
    }

    public void setType(ILiteType type)
    {
        super.setType(type);
        // A type change only appends null slots for added attributes, so existing holders are kept
        // and the list never shrinks.
        createValueHolderSlots();
    }

    private void createValueHolderSlots()
    {
        // The first call creates the list, sized for the current attribute count.
        if (m_valueHolders == null)
            m_valueHolders = new ArrayList(getAttrCount());

        // For example, with 3 holders and a type of 5 attributes, the loop adds nulls at indexes 3
        // and 4.
        int currentHolders = m_valueHolders.size();

        // one empty slot for every attribute that does not have a holder yet
        for (int i = currentHolders; i < getAttrCount(); i++)
            m_valueHolders.add(null);
    }

    public void addAttr(Attribute attr)
    {
        super.addAttr(attr);
        // The new attribute is appended at the end, so its empty slot goes at the end too, keeping
        // indexes aligned.
        m_valueHolders.add(null);
    }

    public synchronized Object clone()
    {
        TypedData cloned = (TypedData)super.clone();
        // super.clone leaves the clone sharing this list, so it is replaced to keep the clone's
        // edits from reaching this object.
        cloned.m_valueHolders = cloneValueHolders();

        return cloned;
    }

    /**
     * Copies only the first getAttrCount slots, copying each holder through its copy constructor
     * and keeping null slots as null.
     */
    private List<ValueHolder> cloneValueHolders()
    {
        int n = getAttrCount();
        List cloneHolder = new ArrayList(n);
        for (int i = 0; i < n; i++)
        {
            ValueHolder holder = (ValueHolder)m_valueHolders.get(i);
            cloneHolder.add(holder == null ? null : new ValueHolder(holder));
        }

        return cloneHolder;
    }

    public final int getValueCount(int index)
    {
        // The count for a repeating attribute is its list size; a missing holder with auto-fill
        // off throws MissingValueException. A single-valued attribute always reports 1, even when
        // no value is set.
        if (isRepeating(index))
            return getValueHolder(index).getList().size();
        return 1;
    }

    private ValueHolder getValueHolder(int index)
        throws MissingValueException
    {
        // Creates a missing holder only when auto-fill is on, and throws otherwise.
        return getValueHolder(index, isAutoFill(), true);
    }

    private ValueHolder getValueHolder(int index, boolean createIfMissing, boolean exceptionIfMissing)
        throws MissingValueException
    {
        // An index past the slots throws NoSuchAttributeException; a negative index reaches
        // List.get instead.
        if (index >= m_valueHolders.size())
        {
            throw new NoSuchAttributeException(index);
        }

        ValueHolder valueHolder = (ValueHolder)m_valueHolders.get(index);
        if (valueHolder == null)
        {
            // With both flags false, a missing slot yields null, which isMissing, isModified and
            // the trace output rely on.
            if (createIfMissing)
            {
                valueHolder = new ValueHolder();
                m_valueHolders.set(index, valueHolder);
            }
            else if (exceptionIfMissing)
            {
                throw new MissingValueException(getAttrName(index));
            }
        }

        return valueHolder;
    }

    public final String get(int index)
    {
        Attribute attr = getType().getAttr(index);
        if (!attr.isRepeating())
        {
            String vstring = getValueHolder(index).getString();
            // A holder with no string falls back to the attribute's default from AttrUtil.
            if (vstring == null)
                return AttrUtil.getDefaultValue(attr);
            return vstring;
        }
        // For a repeating attribute, get returns the first value, so an empty list throws
        // ValueIndexException.
        return getRepeating(index, 0);
    }

    public final String getRepeating(int index, int repident)
    {
        if (isRepeating(index))
        {
            ValueHolder holder = getValueHolder(index);
            List repeatingValues = holder.getList();
            // For example, a size of 2 with repident 2 throws and reports 1 as the highest valid
            // position.
            if (repeatingValues.size() <= repident || repident < 0)
            {
                throw new ValueIndexException(getAttrName(index), repident, repeatingValues.size() - 1);
            }
            return (String)repeatingValues.get(repident);
        }

        // A single-valued attribute acts as a list of one value at position 0.
        if (repident == 0)
        {
            return get(index);
        }
        throw new ValueIndexException(getAttrName(index), repident, 0);
    }

    public final void set(int index, String value)
    {
        if (!isRepeating(index))
        {
            verifyWritability();
            // Forces the holder to be created whatever auto-fill says, so setting a value never
            // fails as missing.
            ValueHolder valueHolder = getValueHolder(index, true, true);
            valueHolder.setString(value);
            valueHolder.setModified(true);
        }
        else {
            setRepeating(index, 0, value);
        }
    }

    public void setRepeating(int index, int repident, String value)
    {
        if (isRepeating(index))
        {
            verifyWritability();
            ValueHolder valueHolder = getValueHolder(index);
            List repeatingValues = valueHolder.getList();
            // Overwrites an existing position, or appends when repident equals the size. For
            // example, with size 3, repident 3 adds a fourth value, while repident 5 or -1 throws.
            if (repeatingValues.size() > repident && repident >= 0)
                repeatingValues.set(repident, value);
            else if (repeatingValues.size() == repident)
            {
                repeatingValues.add(value);
            }
            else
                throw new ValueIndexException(getAttrName(index), repident, repeatingValues.size() - 1);
            // The position is recorded only after a successful write.
            valueHolder.addModifiedIndex(repident);
        }
        else
        {
            if (repident != 0)
            {
                throw new ValueIndexException(getAttrName(index), repident, 0);
            }
            set(index, value);
        }
    }

    public void append(int index, String value)
    {
        verifyWritability();
        // Passes 1 as the position reported if the attribute is not repeating.
        verifyIsRepeating(index, 1);
        ValueHolder valueHolder = getValueHolder(index);
        List valueList = valueHolder.getList();
        // Records the size before adding, which is the position the new value takes.
        valueHolder.addModifiedIndex(valueList.size());
        valueList.add(value);
    }

    private void verifyIsRepeating(int index, int repident)
    {
        if (!isRepeating(index))
            throw new ValueIndexException(getAttrName(index), repident, 0);
    }

    public void insert(int index, int repident, String value)
    {
        verifyWritability();
        verifyIsRepeating(index, repident);

        ValueHolder valueHolder = getValueHolder(index);
        List valueList = valueHolder.getList();
        int size = valueList.size();

        // A position at or past the end simply appends; for example, size 2 with repident 5 stores
        // the value at 2 and marks 2.
        if (repident >= size)
        {
            valueList.add(value);
            valueHolder.addModifiedIndex(size);
        }
        else
        {
            // Builds a new list: copies positions before repident, adds the value, then copies the
            // rest one place later, marking every shifted position modified. For example, [a,b,c]
            // with repident 1 becomes [a,v,b,c] with 1, 2 and 3 marked.
            List newValueList = new ArrayList();
            for (int i = 0; i < repident; i++)
            {
                newValueList.add(valueList.get(i));
            }

            newValueList.add(value);
            valueHolder.addModifiedIndex(repident);
            for (int i = repident; i < size; i++)
            {
                newValueList.add(valueList.get(i));
                valueHolder.addModifiedIndex(i + 1);
            }

            valueHolder.setList(newValueList);
        }
    }

    public int find(int index, String value)
    {
        if (isRepeating(index))
        {
            ValueHolder valueHolder = getValueHolder(index);
            List valueList = valueHolder.getList();
            // Returns the first matching position, or -1 when the value is absent.
            return valueList.indexOf(value);
        }

        ValueHolder valueHolder = getValueHolder(index);
        // Compares by calling equals on the argument, so value must be non-null.
        if (value.equals(valueHolder.getString()))
        {
            return 0;
        }
        return -1;
    }

    public void remove(int index, int repident)
    {
        verifyWritability();
        verifyIsRepeating(index, repident);

        ValueHolder valueHolder = getValueHolder(index);
        List valueList = valueHolder.getList();
        int size = valueList.size();
        // An out-of-range repident leaves everything unchanged, without an exception.
        if (repident >= 0 && repident < size)
        {
            valueList.remove(repident);
            // For example, removing position 1 from 4 values marks 1 and 2, the shifted slots, and
            // unmarks 3, which no longer exists.
            for (int i = repident; i < size - 1; i++)
            {
                valueHolder.addModifiedIndex(i);
            }
            valueHolder.removeModifiedIndex(size - 1);
            valueHolder.setModified(true);
        }
    }

    public void removeAll(int index)
    {
        verifyWritability();
        verifyIsRepeating(index, 0);
        ValueHolder valueHolder = getValueHolder(index);
        valueHolder.getList().clear();
        // Clearing drops all per-position marks, so the whole holder is flagged modified instead.
        valueHolder.removeAllModifiedIndexes();
        valueHolder.setModified(true);
    }

    public final boolean isMissing(int index)
    {
        // With auto-fill on, this check creates the holder itself and so reports the value as
        // present.
        return getValueHolder(index, isAutoFill(), false) == null;
    }

    public final boolean isModified(int index)
    {
        // Never creates a holder, so an untouched attribute reads as not modified.
        ValueHolder valueHolder = getValueHolder(index, false, false);
        if (valueHolder != null)
        {
            return valueHolder.isModified();
        }
        return false;
    }

    public final void setModified(int index, boolean modified)
    {
        ValueHolder valueHolder = getValueHolder(index);
        valueHolder.setModified(modified, true);
    }

    public List<Integer> getModifiedIndexes(int index)
    {
        ValueHolder holder = getValueHolder(index, false, false);
        if (holder != null)
        {
            return holder.getModifiedIndexes();
        }
        // Returns a fresh empty list on each call when the attribute has no holder.
        return new ArrayList();
    }

    public final boolean isValidated(int index)
    {
        try
        {
            // Only MissingValueException becomes false; NoSuchAttributeException still propagates.
            ValueHolder valueHolder = getValueHolder(index);
            return valueHolder.isValidated();
        }
        catch (MissingValueException e)
        {
        }
        return false;
    }

    public final void setValidated(int index, boolean validated)
    {
        ValueHolder valueHolder = getValueHolder(index);
        valueHolder.setValidated(validated);
    }

    public final boolean isModifiedButNotValidated(int index)
    {
        // Unlike isValidated, a missing holder throws here when auto-fill is off.
        ValueHolder valueHolder = getValueHolder(index);
        return (valueHolder.isModified()) && (!valueHolder.isValidated());
    }

    protected String getTraceStringDetails(boolean fullString)
    {
        StringBuilder sb = new StringBuilder(super.getTraceStringDetails(fullString));
        if (fullString)
        {
            // Adds a separator only when the base class produced some text.
            if (sb.length() != 0)
                sb.append(", ");
            sb.append("values=[");
            int n = getAttrCount();
            for (int i = 0; i < n; i++)
            {
                if (i > 0)
                    sb.append(", ");
                sb.append(getAttrName(i));
                sb.append("=");
                ValueHolder vh = getValueHolder(i, false, false);
                if (vh != null)
                {
                    Object value = isRepeating(i) ? vh.getList() : vh.getString();

                    if (value != null)
                    {
                        // Masks values of attributes whose lower-cased names contain password,
                        // passwd or encrypt. A missing holder or a null value leaves just the name
                        // and "=".
                        if (!(getAttrName(i).toLowerCase().contains("password")) && (!(getAttrName(i).toLowerCase().contains("passwd"))) && (!(getAttrName(i).toLowerCase().contains("encrypt"))))
                        {
                            sb.append(value);
                        }
                        else {
                            sb.append("******");
                        }
                    }
                }
            }
            sb.append(']');
        }

        return sb.toString();
    }

    protected boolean equals(ITypedData td, int index, int tdIndex)
    {
        // Other ITypedData implementations are compared by the base class logic.
        if (!(td instanceof TypedData))
            return super.equals(td, index, tdIndex);

        ValueHolder val0 = getValueHolder(index, false, false);
        ValueHolder val1 = ((TypedData)td).getValueHolder(tdIndex, false, false);
        if ((val0 != null) && (val1 != null))
        {
            return val0.equals(val1);
        }

        // Two missing holders count as equal; one missing and one present do not.
        return (val0 == null) && (val1 == null);
    }

    public void readExternal(ObjectInput in)
        throws IOException, ClassNotFoundException
    {
        super.readExternal(in);
        // The read order must mirror writeExternal: base state first, then the holder list.
        m_valueHolders = ((List)in.readObject());
    }

    public void writeExternal(ObjectOutput out)
        throws IOException
    {
        super.writeExternal(out);
        out.writeObject(m_valueHolders);
    }
}
