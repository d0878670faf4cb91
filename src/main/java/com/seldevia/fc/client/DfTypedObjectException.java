/*
 * Builds exceptions that carry an error code, the message arguments and the typed object the error
 * concerns. Static factories fix the code and the order of the arguments, for instance the value
 * index before the attribute name for a bad index. The overloads that take a lower-level exception
 * pass it on as the cause. getObjectId gives message code a text id without letting a read failure
 * escape.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * Error raised about one typed object; the object is kept with the exception.
 */
public class DfTypedObjectException extends DfException
{
    /**
     * Transient, so it is not serialized and reads back as null after deserialization; it is also
     * null for bad-date errors.
     */
    private final transient IDfTypedObject m_typedObject;

    protected DfTypedObjectException(String errorCode, IDfTypedObject object, Object[] errorMessageArguments)
    {
        super(errorCode, errorMessageArguments);
        m_typedObject = object;
    }

    protected DfTypedObjectException(String errorCode, IDfTypedObject object, Object[] errorMessageArguments,
            Throwable throwable)
    {
        super(errorCode, errorMessageArguments, throwable);
        m_typedObject = object;
    }

    public IDfTypedObject getTypedObject()
    {
        return m_typedObject;
    }

    public static DfTypedObjectException newBadAttrNameException(IDfTypedObject object, String attrName)
    {
        return new DfTypedObjectException("DM_API_E_BADATTRNAME", object, new Object[] { attrName });
    }

    public static DfTypedObjectException newBadAttrNameException(IDfTypedObject object, NoSuchAttributeException e)
    {
        return new DfTypedObjectException("DM_API_E_BADATTRNAME", object, new Object[] { e.getAttributeName() }, e);
    }

    public static DfTypedObjectException newBadAttrIndexException(IDfTypedObject object, String attrName, int valueIndex)
    {
        return new DfTypedObjectException("DM_API_E_BADATTRINDX", object,
                new Object[] { Integer.valueOf(valueIndex), attrName });
    }

    public static DfTypedObjectException newBadAttrIndexException(IDfTypedObject object, ValueIndexException e)
    {
        return new DfTypedObjectException("DM_API_E_BADATTRINDX", object,
                new Object[] { Integer.valueOf(e.getIndex()), e.getAttributeName() }, e);
    }

    public static DfTypedObjectException newBadDateException(String value, String pattern)
    {
        // No object is involved in parsing a date, so the object kept is null.
        return new DfTypedObjectException("DM_API_E_BADDATE", null, new Object[] { value, pattern });
    }

    /**
     * The object id as text for messages; "" when it cannot be read.
     */
    protected static String getObjectId(IDfTypedObject object)
    {
        // A failure to read the id is logged as a warning and turned into an empty string, so
        // building a message never throws a DfException.
        try {
            return object.getObjectId().getId();
        } catch (DfException dfe) {
            DfLogger.warn(DfTypedObjectException.class, "Failed to obtain object id for exception", null, dfe);
        }
        return "";
    }
}
