package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfValue;

@IntrinsicObject
public class DfTypedObject extends DfObject
    implements ITypedObject, Cloneable, IDfTypedObjectInternal
{

    protected final void setRepeatingStringUnchecked(String attributeName, int index, String value)
    {
        try
        {
            setRepeatingString(attributeName, index, value);
        }
        catch(DfException ex)
        {
            throw convertToRuntimeException(ex);
        }
    }

    public final void setRepeatingValue(String attributeName, int valueIndex, IDfValue value)
        throws DfException
    {
        // A null value fails at once with the argument name, before any attribute is written.
        if(value == null)
            throw new NullPointerException("value");
        // data type 4 is a time value
        if(value.getDataType() == 4)
            setRepeatingTime(attributeName, valueIndex, value.asTime());
        else
            setRepeatingString(attributeName, valueIndex, value.toString());
    }

    public final void appendBoolean(String attrname, boolean value)
        throws DfException
    {
        // The boolean is stored through its string form via appendString; appendBooleanRaw instead
        // appends the typed value directly.
        appendString(attrname, DataConverter.convertToString(value));
    }

    protected final void appendBooleanRaw(String attrName, boolean value)
        throws DfException
    {
        // The access check runs before any data is touched, so a refused attribute is left
        // unchanged.
        verifyInternalAttributeAccessRights(attrName);
        appendBooleanInternal(attrName, value);
    }

    /**
     * Synchronized so the missing-data load and the retry run under this object's lock, with no
     * other call changing the data between them.
     */
    protected final synchronized void appendBooleanInternal(String attrName, boolean value)
        throws DfException
    {
        try
        {
            getData(true).appendBoolean(attrName, value);
        }
        catch(MissingValueException missing)
        {
            // load the missing data, then retry once
            onDataMissing(attrName);
            // A second missing-value failure is not caught here and reaches the caller, so the
            // load-and-retry never loops.
            getData(true).appendBoolean(attrName, value);
        }
    }

    protected final void appendBooleanUnchecked(String attrname, boolean value)
    {
        try
        {
            appendBoolean(attrname, value);
        }
        catch(DfException ex)
        {
            // Wraps the checked DfException in a runtime exception so callers need not declare it.
            throw convertToRuntimeException(ex);
        }
    }

    public final void appendDouble(String attrname, double value)
        throws DfException
    {
        appendString(attrname, DataConverter.convertToString(value));
    }

    protected final void appendDoubleRaw(String attrName, double value)
        throws DfException
    {
        verifyInternalAttributeAccessRights(attrName);
        appendDoubleInternal(attrName, value);
    }

    protected final synchronized void appendDoubleInternal(String attrName, double value)
        throws DfException
    {
        try
        {
            getData(true).appendDouble(attrName, value);
        }
        catch(MissingValueException missing)
        {
            // load the missing data, then retry once
            onDataMissing(attrName);
            getData(true).appendDouble(attrName, value);
        }
    }

    protected final void appendDoubleUnchecked(String attrname, double value)
    {
        try
        {
            appendDouble(attrname, value);
        }
        catch(DfException ex)
        {
            throw convertToRuntimeException(ex);
        }
    }

    public final void appendId(String attrname, IDfId value)
        throws DfException
    {
        appendString(attrname, DataConverter.convertToString(value));
    }

    protected final void appendIdRaw(String attrName, IDfId value)
        throws DfException
    {
        verifyInternalAttributeAccessRights(attrName);
        appendIdInternal(attrName, value);
    }

    protected final synchronized void appendIdInternal(String attrName, IDfId value)
        throws DfException
    {
        try
        {
            getData(true).appendId(attrName, value);
        }
        catch(MissingValueException missing)
        {
            // load the missing data, then retry once
            onDataMissing(attrName);
            getData(true).appendId(attrName, value);
        }
    }
}
