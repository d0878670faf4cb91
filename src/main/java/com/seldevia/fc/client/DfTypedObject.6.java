package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@IntrinsicObject
public class DfTypedObject
    extends DfObject
    implements ITypedObject, Cloneable, IDfTypedObjectInternal
{

    protected final double getRepeatingDoubleUnchecked(String attributeName, int valueIndex)
    {
        double value;
        try {
            value = getRepeatingDouble(attributeName, valueIndex);
        } catch (DfException ex) {
            // Callers that cannot declare DfException get it back as the runtime exception built
            // by convertToRuntimeException.
            throw convertToRuntimeException(ex);
        }
        return value;
    }

    public final IDfId getRepeatingId(String attributeName, int valueIndex)
        throws DfException
    {
        // Reads the value as a string and converts it, so this goes through getRepeatingString
        // rather than the stored id. getRepeatingIdRaw reads the stored value directly.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToId(value);
    }

    /**
     * Synchronized so the first read, onDataMissing and the retry run as one step against this
     * object's data.
     */
    protected final synchronized IDfId getRepeatingIdRaw(String attributeName, int valueIndex)
        throws DfException
    {
        IDfId id = null;
        try {
            id = getData(false).getRepeatingId(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            // A missing value goes to onDataMissing for this attribute, and the read is repeated
            // once. If it is still missing, nothing here catches the second failure.
            onDataMissing(attributeName);
            id = getData(false).getRepeatingId(attributeName, valueIndex);
        }
        return id;
    }

    protected final IDfId getRepeatingIdUnchecked(String attributeName, int valueIndex)
    {
        IDfId value;
        try {
            value = getRepeatingId(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return value;
    }

    public final int getRepeatingInt(String attributeName, int valueIndex)
        throws DfException
    {
        // Same string-then-convert path as getRepeatingId.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToInt(value);
    }

    protected final synchronized int getRepeatingIntRaw(String attributeName, int valueIndex)
        throws DfException
    {
        int i = 0;
        try {
            i = getData(false).getRepeatingInt(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            // Same once-only retry as getRepeatingIdRaw.
            onDataMissing(attributeName);
            i = getData(false).getRepeatingInt(attributeName, valueIndex);
        }
        return i;
    }

    protected final int getRepeatingIntUnchecked(String attributeName, int valueIndex)
    {
        int index;
        try {
            index = getRepeatingInt(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return index;
    }

    public final long getRepeatingLong(String attributeName, int valueIndex)
        throws DfException
    {
        // Same string-then-convert path as getRepeatingId.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToLong(value);
    }

    protected final synchronized long getRepeatingLongRaw(String attributeName, int valueIndex)
        throws DfException
    {
        long l = 0L;
        try {
            l = getData(false).getRepeatingLong(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            // Same once-only retry as getRepeatingIdRaw.
            onDataMissing(attributeName);
            l = getData(false).getRepeatingLong(attributeName, valueIndex);
        }
        return l;
    }

    protected final long getRepeatingLongUnchecked(String attributeName, int valueIndex)
    {
        long longVal;
        try {
            longVal = getRepeatingLong(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return longVal;
    }

    public final IDfTime getRepeatingTime(String attributeName, int valueIndex)
        throws DfException
    {
        // Same string-then-convert path as getRepeatingId.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToTime(value);
    }

    protected final synchronized IDfTime getRepeatingTimeRaw(String attributeName, int valueIndex)
        throws DfException
    {
        IDfTime time = null;
        try {
            time = getData(false).getRepeatingTime(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            // Same once-only retry as getRepeatingIdRaw.
            onDataMissing(attributeName);
            time = getData(false).getRepeatingTime(attributeName, valueIndex);
        }
        return time;
    }

}
