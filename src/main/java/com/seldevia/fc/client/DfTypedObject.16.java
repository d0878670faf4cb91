package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaAttributeMap;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

// Typed insert methods for long, time and string attributes, with their raw and
// unchecked variants.
@IntrinsicObject
public class DfTypedObject extends DfObject
        implements ITypedObject, Cloneable, IDfTypedObjectInternal {

    protected final void insertLongRaw(String attrName, int valueIndex, long value)
            throws DfException {
        // Only the access-rights check stands before the write; attribute handlers are not
        // consulted.
        verifyInternalAttributeAccessRights(attrName);
        insertLongInternal(attrName, valueIndex, value);
    }

    protected synchronized final void insertLongInternal(String attrName, int valueIndex, long value)
            throws DfException {
        try {
            // A missing value is fetched through onDataMissing and the insert is retried once; a
            // second MissingValueException is not caught here. The lock keeps the fetch and retry
            // together.
            getData(true).insertLong(attrName, valueIndex, value);
        }catch (MissingValueException e) {
            onDataMissing(attrName);
            getData(true).insertLong(attrName, valueIndex, value);
        }
    }

    protected final void insertLongUnchecked(String attrName, int valueIndex, long value) {
        try {
            insertLong(attrName, valueIndex, value);
        } catch (DfException e) {
            // The DfException is rethrown unchecked so callers need no throws clause.
            throw convertToRuntimeException(e);
        }
    }

    public final void insertTime(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        // The time goes in as a string through insertString, so attribute handlers and replica
        // redirection apply. insertTimeRaw instead writes the typed value directly.
        insertString(attrName, valueIndex, DataConverter.convertToString(value));
    }

    protected final void insertTimeRaw(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        verifyInternalAttributeAccessRights(attrName);
        insertTimeInternal(attrName, valueIndex, value);
    }

    protected synchronized final void insertTimeInternal(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        try {
            // Same single retry as insertLongInternal: fetch the missing attribute, then repeat
            // the insert once.
            getData(true).insertTime(attrName, valueIndex, value);
        }catch (MissingValueException e) {
            onDataMissing(attrName);
            getData(true).insertTime(attrName, valueIndex, value);
        }
    }

    protected final void insertTimeUnchecked(String attrName, int valueIndex, IDfTime value) {
        try {
            insertTime(attrName, valueIndex, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    @Override
    public void insertString(String attrName, int valueIndex, String value) throws DfException {
        doInsertString(attrName, valueIndex, value, null);
    }

    @ReplicaMethodBehavior(runtimeTest = "isGlobalAttribute($1)", value = ReplicaRedirectPolicy.RUNTIME_TEST)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doInsertString(String attrName, int valueIndex, @ReplicaAttributeMap(attributeName = "$1", value = "com.seldevia.fc.client.distributed.replica.impl.ReplicaIdToMasterIdMap") String value, Object[] os) throws DfException {
        // A null name is rejected before any handler lookup.
        if(attrName == null)
            throw DfTypedObjectException.newBadAttrNameException(this, attrName);
        try {
            IDfAttributeHandler handler = getAttributeHandler(attrName);
            if (handler != null)
                handler.insert(this, attrName, valueIndex, value);
            else
                insertStringRaw(attrName, valueIndex, value);
        } catch (RuntimeException e) {
            // Runtime failures from a handler or the raw insert come back as checked exceptions
            // carrying the attribute name and value.
            throw possiblyConvertToCheckedException(e, attrName, value);
        }
    }
}
