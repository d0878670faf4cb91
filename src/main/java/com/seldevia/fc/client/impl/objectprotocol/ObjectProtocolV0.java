package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.LiteType;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;

/**
 * Version 0 of the object serialization protocol.  This object protocol
 * converts objects in the server representation to typed data used by
 * the client, and serializes typed data back into that representation.
 *
 * <p><b>WARNING:</b> This interface is not for external use.  Please use
 * only as provided for internal purposes.
 */
public class ObjectProtocolV0 extends AbstractObjectProtocol
{

    public ObjectProtocolV0() {}

    /**
     * Creates the object protocol for the given connection and type manager.
     *
     * @param connection A connection to a docbase.
     * @param typeManager The type manager corresponding to the connection.
     */
    public ObjectProtocolV0(IDocbaseConnection connection,
            LiteTypeManager typeManager)
    {
        m_connection = connection;
        m_typeManager = typeManager;
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Deserialization methods
    //
    ////////////////////////////////////////////////////////////////////////

    public ITypedData[] deserializeObjects(String buffer, ILiteType type, int count)
            throws DfException
    {
        // One tokenizer is shared so that the objects are read back to back, all with the same
        // type. A count of 0 returns an empty array.
        Tokenizer tokenizer = new Tokenizer(buffer);
        ITypedData[] objects = new ITypedData[count];
        for (int i = 0; i < count; i += 1)
        {
            objects[i] = deserializeObject(tokenizer, type);
        }
        return objects;
    }


    public ITypedData deserializeObject(String buffer, ILiteType type) throws DfException
    {
        return deserializeObject(new Tokenizer(buffer), type);
    }


    public ILiteType[] deserializePersistentTypes(String buffer, int persistentTypeCount)
            throws DfException
    {
        return deserializePersistentTypes(new Tokenizer(buffer), persistentTypeCount);
    }


    public ILiteType deserializeType(String buffer) throws DfException
    {
        return super.deserializeType(new Tokenizer(buffer));
    }


    protected ITypedData deserializeObject(Tokenizer tokenizer, ILiteType prevType)
            throws DfException
    {
        // Look for the object token to begin deserialization; if the first
        // token is not it, the following token is tried
        String objToken = tokenizer.nextToken();
        // Up to two tokens are consumed while looking for "OBJ", so one leading token is
        // tolerated.
        if (!objToken.equals("OBJ")
                && !tokenizer.nextToken().equals("OBJ"))
        {
            throw ObjectProtocolException.newMissingObjTokenException(tokenizer);
        }

        String prevTypeName = tokenizer.nextToken();
        ILiteType type = prevType;
        // "NULL" marks anonymous data. In that case prevType is ignored and a new empty type is
        // used.
        if (prevTypeName.equals("NULL"))
        {
            // Anonymous data: use a new empty type instead of the given one
            type = new LiteType();
        }
        else if (type == null)
        {
            throw ObjectProtocolException.newUnknownTypeException(tokenizer);
        }
        else if (!prevTypeName.equals(type.getUnextendedType().getName()))
        {
            // The type name sent by the server differs from the expected type
            throw ObjectProtocolException.newTypeMismatchException(
                    prevTypeName, type.getUnextendedType().getName());
        }

        ITypedData itd = new TypedData(type);

        // Read the values of the static attributes of the type
        int newAttrCount = deserializeInteger(tokenizer, "static attribute count");
        for (int i = 0; i < newAttrCount; i += 1)
        {
            // Static values arrive by position, so they must be in the same order as the type's
            // attributes. The count must not exceed the type's attribute count.
            deserializeValue(tokenizer, type.getAttr(i), itd);
        }

        // Now read the extended attributes, each preceded by its descriptor
        newAttrCount = deserializeInteger(tokenizer, "extended attribute count");
        for (int i = 0; i < newAttrCount; i += 1)
        {
            Attribute attr = deserializeAttribute(tokenizer);
            // Extended attributes are added to the object's type as they are read. A clash with a
            // known attribute raises AttributeMismatchException.
            deserializeValue(tokenizer, resolveAttribute(itd, attr), itd);
        }

        // Clear the modified flag since the object was just read from the server
        itd.setModified(false);

        return itd;
    }


    public ITypedData deserializeObjectWithPreamble(String buffer)
            throws DfException
    {
        Tokenizer tokenizer = new Tokenizer(buffer);
        ILiteType type = null;
        ITypedData data = null;
        String typeName = null;
        DfId dfid = null;

        // Examine the first characters for the 'TYPE' token
        if (buffer.startsWith("TYPE"))
        {
            type = super.deserializeType(tokenizer);
            return deserializeObject(tokenizer, type);
        }
        else if (buffer.startsWith("OBJ"))
        {
            throw new DfCriticalException("An object without preamble was not expected");
        }

        typeName = tokenizer.nextToken();
        String idString = tokenizer.nextToken();
        dfid = new DfId(idString);

        type = getLastKnownExtendedType(typeName, null);

        data = deserializeObjectWithPossiblyExtendedType(tokenizer, type);
        data.setObjectId(dfid);

        // If deserialization extended the type, register the new extended type
        if (data.getType() != type)
        {
            ILiteType newType = data.getType();
            m_typeManager.registerExtendedType(newType.getUnextendedType().getName(), null, newType);
        }

        return data;
    }


    protected ITypedData deserializeObjectWithPossiblyExtendedType(Tokenizer tokenizer, ILiteType type)
            throws DfException
    {
        // The mark lets the same object be read a second time. A second mismatch is not caught.
        tokenizer.mark();
        try
        {
            return deserializeObject(tokenizer, type);
        }
        catch (AttributeMismatchException ame)
        {
            // An extended attribute no longer matches the known extended type
            DfLogger.debug(ObjectProtocolV0.class, "Extended attributes changed for type {0}, attribute {1}", new String[] { type.getUnextendedType().getName(), ame.getAttributeName() }, null);
            tokenizer.reset();

            // Read the object again with the unextended type
            return deserializeObject(tokenizer, type.getUnextendedType());
        }
    }


    private static Attribute deserializeAttribute(Tokenizer tokenizer)
            throws DfException
    {
        String name = tokenizer.nextToken();
        int datatype = deserializeDataType(tokenizer);
        boolean repeating = deserializeRepeatingIndicator(tokenizer);
        int length = deserializeInteger(tokenizer, "attribute length");

        return new Attribute(name, repeating, datatype, length);
    }


    protected ILiteType deserializeType(Tokenizer tokenizer, ILiteType prevType) throws DfException
    {
        // Look for the type token to begin deserialization
        if (!tokenizer.nextToken().equals("TYPE"))
        {
            throw ObjectProtocolException.newMissingTypeTokenException(tokenizer);
        }

        // The type name is read up to a space; the token after it names a light type's shared
        // parent type ("0" for none).
        String typeName = tokenizer.nextToken(' ');
        String sharedParentName = tokenizer.nextToken();
        String superName = tokenizer.nextToken();
        verifySuperNameMatchesExpectations(superName, prevType);
        int attrCount = deserializeInteger(tokenizer, "attribute count");
        // prevType becomes the new type's supertype. It has already been checked against the
        // supertype name just read.
        LiteType type = new LiteType(typeName, prevType);
        if (!sharedParentName.equals("0") && !sharedParentName.equals("NULL"))
            type.setDeclaredParentTypeName(sharedParentName);

        for (int i = 0; i < attrCount; i += 1)
        {
            // An attribute of the server's type gets an id: its type's name and its own.
            Attribute attr = deserializeAttribute(tokenizer);
            type.addAttr(new Attribute(-1, attr.getName(), typeName + "." + attr.getName(), attr.isRepeating(),
                    attr.getDataType(), attr.getLength(), 0));
        }
        return type;
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Serialization methods
    //
    ////////////////////////////////////////////////////////////////////////


    /**
     * Serializes a single attribute descriptor to the buffer.
     *
     * <p><b>WARNING:</b> This interface is not for external use.  Please use
     * only as provided for internal purposes.
     */
    private static void serializeAttribute(StringBuilder out, IDfAttr attr)
    {
        out.append(attr.getName());
        out.append(' ');
        // The layout is "name TYPE R|S length" on one line, in the same order that
        // deserializeAttribute reads.
        out.append(s_dataTypeNames[attr.getDataType()]);
        out.append(' ');
        out.append(attr.isRepeating() ? 'R' : 'S');
        out.append(' ');
        out.append(Integer.toString(attr.getLength()));
        out.append('\n');
    }


    /**
     * Serializes the object to the output StringBuilder.
     *
     * <p><b>WARNING:</b> This interface is not for external use.  Please use
     * only as provided for internal purposes.
     */
    public void serializeObject(StringBuilder out, ITypedData itd)
    {
        ILiteType type = itd.getType();
        ILiteType nonAnonymousType = null;
        // An unextended type with an empty name is anonymous. It is written as "NULL" with 0
        // static values, so all of its attributes go out as extended attributes with descriptors.
        if (type.getUnextendedType().getName().length() > 0)
        {
            nonAnonymousType = type.getUnextendedType();
        }

        // Write the type name (where the special NULL name indicates anonymous
        // data)
        out.append("OBJ ");
        out.append(nonAnonymousType != null ? nonAnonymousType.getName() : "NULL");
        out.append(' ');

        // Write out the number of static attribute values to follow, then
        // output them
        int attrCount = (nonAnonymousType != null) ? nonAnonymousType.getAttrCount() : 0;
        out.append(Integer.toString(attrCount));
        out.append('\n');

        for (int i = 0; i < attrCount; i += 1)
        {
            serializeValue(out, type.getAttr(i), itd);
        }

        // Write out the number of the extended attributes to follow; each one
        // is written as its descriptor followed by its value.
        final int extAttrCount = type.getAttrCount() - attrCount;
        out.append(Integer.toString(extAttrCount));
        out.append('\n');

        for (int i = attrCount; i < attrCount + extAttrCount; i += 1)
        {
            Attribute attr = type.getAttr(i);
            serializeAttribute(out, attr);
            serializeValue(out, attr, itd);
        }
    }

    /**
     * This protocol takes no out-of-band data, so the call does nothing.
     */
    public void receiveOutOfBandData(int datatype) {}
}
