/*
 * Reports a value an attribute rejected, keeping the object, the bad value, the attribute name and
 * the IllegalArgumentException behind the rejection as its cause.
 */
package com.seldevia.fc.client;

/**
 * A value that the attribute cannot hold.
 */
public class DfAttributeValueException extends DfTypedObjectException
{
    protected DfAttributeValueException(String errorCode, IDfTypedObject object, Object[] args, Throwable cause)
    {
        super(errorCode, object, args, cause);
    }

    public static DfAttributeValueException newBadAttrValueException(IDfTypedObject object, String attrName,
            String attrValue, IllegalArgumentException cause)
    {
        // The value comes before the attribute name in the arguments, the reverse of the parameter
        // order.
        return new DfAttributeValueException("DM_API_E_BADVALUE", object, new Object[] { attrValue, attrName }, cause);
    }
}
