package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;

/**
 * Converts objects and types between the server's text representation and typed data.
 *
 * <p><b>WARNING:</b> This interface is not for external use.
 */
public interface IObjectProtocol
{
    /**
     * Reads count objects of the given type, written back to back.
     */
    public ITypedData[] deserializeObjects(String buffer, ILiteType type, int count) throws DfException;

    /**
     * Reads a single object of the given type.
     */
    public ITypedData deserializeObject(String buffer, ILiteType type) throws DfException;

    /**
     * Reads an object preceded by its type name and id, or by an inline type description.
     */
    public ITypedData deserializeObjectWithPreamble(String buffer) throws DfException;

    /**
     * Reads persistentTypeCount type descriptions, each the super type of the next.
     */
    public ILiteType[] deserializePersistentTypes(String buffer, int persistentTypeCount) throws DfException;

    /**
     * Reads a single type description.
     */
    public ILiteType deserializeType(String buffer) throws DfException;

    /**
     * Appends the text form of the data to out.
     */
    public void serializeObject(StringBuilder out, ITypedData data);

    /**
     * Takes out-of-band data of the given kind sent along with a result.
     */
    public void receiveOutOfBandData(int datatype);

    /**
     * Returns the type with the given name.
     */
    public ILiteType getType(String typeName) throws DfException;
}
