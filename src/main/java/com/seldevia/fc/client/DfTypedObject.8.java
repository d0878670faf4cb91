package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;

@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal {

    /**
     * Typed public setters convert the value to a string and write it through setString, not
     * through the typed data.
     */
    public final void setBoolean(String name, boolean value) throws DfException {
        setString(name, DataConverter.convertToString(value));
    }

    protected final void setBooleanRaw(String name, boolean value) throws DfException {
        // The rights check runs before the write, so a refused attribute is left unchanged.
        verifyInternalAttributeAccessRights(name);
        setBooleanInternal(name, value);
    }

    /**
     * Synchronized so that the missing-value recovery and the retry run as one step against other
     * synchronized calls on this object.
     */
    protected final synchronized void setBooleanInternal(String name, boolean value) throws DfException {
        // If the value is missing, onDataMissing runs for this name and the write is tried once
        // more. A second MissingValueException is not caught here and reaches the caller.
        try {
            getData(true).setBoolean(name, value);
        } catch (MissingValueException e) {
            onDataMissing(name);
            getData(true).setBoolean(name, value);
        }
    }

    protected final void setBooleanUnchecked(String name, boolean value) {
        // This goes through the public string path, not setBooleanInternal. Any DfException is
        // rethrown unchecked for callers that cannot declare it.
        try {
            setBoolean(name, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    public final void setDouble(String attrname, double value) throws DfException {
        setString(attrname, DataConverter.convertToString(value));
    }

    protected final void setDoubleRaw(String name, double value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setDoubleInternal(name, value);
    }

    protected final synchronized void setDoubleInternal(String name, double value) throws DfException {
        try {
            getData(true).setDouble(name, value);
        } catch (MissingValueException e) {
            onDataMissing(name);
            getData(true).setDouble(name, value);
        }
    }

    protected final void setDoubleUnchecked(String name, double value) {
        try {
            setDouble(name, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    public final void setId(String name, IDfId value) throws DfException {
        setString(name, DataConverter.convertToString(value));
    }

    protected final void setIdRaw(String name, IDfId value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setIdInternal(name, value);
    }

    protected final synchronized void setIdInternal(String name, IDfId value) throws DfException {
        try {
            getData(true).setId(name, value);
        } catch (MissingValueException e) {
            onDataMissing(name);
            getData(true).setId(name, value);
        }
    }

    protected final void setIdUnchecked(String name, IDfId value) {
        try {
            setId(name, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    public final void setInt(String attrname, int value) throws DfException {
        setString(attrname, DataConverter.convertToString(value));
    }

    protected final void setIntRaw(String name, int value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setIntInternal(name, value);
    }
}
