/*
 * Builds exceptions for failures while reading object-protocol text, each with a message id and
 * arguments. Most factories put the reader's position and surrounding context first; the mismatch
 * and type-manager ones pass names or the cause instead. By default each instance is logged as a
 * warning as it is constructed, through an overridable hook.
 */
package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

/**
 * Thrown when an object-protocol text cannot be read. The messages give the position in the
 * text where reading failed.
 */
public class ObjectProtocolException extends DfException
{
    /**
     * Logging happens here, in the constructor, so an exception built but never thrown is still
     * logged; the hook runs before any subclass constructor body, so an override must not rely on
     * subclass fields.
     */
    protected ObjectProtocolException(String messageId, Throwable cause, Object[] args)
    {
        // The superclass takes the arguments before the cause, the reverse of this constructor's
        // order.
        super(messageId, args, cause);
        optionallyLogException();
    }

    /**
     * Logs the failure; subclasses for expected conditions log nothing.
     */
    protected void optionallyLogException()
    {
        DfLogger.warn(this, getMessage(), null, this);
    }

    /**
     * Puts the position as text and the tokenizer's context first, then the extra values: position
     * 42 and hex string x give {"42", context, x}.
     */
    private static Object[] at(Tokenizer tokenizer, Object... more)
    {
        Object[] args = new Object[more.length + 2];
        args[0] = Integer.toString(tokenizer.getPosition());
        args[1] = tokenizer.getContext();
        System.arraycopy(more, 0, args, 2, more.length);
        return args;
    }

    public static ObjectProtocolException newBadDatatypeException(Tokenizer tokenizer)
    {
        // Factories with no extra detail pass only the position and context.
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_DATATYPE", null, at(tokenizer));
    }

    public static ObjectProtocolException newBadHexStringException(Tokenizer tokenizer, String hexString)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_HEX_STRING", null, at(tokenizer, hexString));
    }

    public static ObjectProtocolException newBadNumberFormatException(Tokenizer tokenizer, String what)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_NUMBER_FORMAT", null, at(tokenizer, what));
    }

    public static ObjectProtocolException newBadSRIndicatorException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_SR_INDICATOR", null, at(tokenizer));
    }

    public static ObjectProtocolException newBadStringFormatException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_STRING_FORMAT", null, at(tokenizer));
    }

    public static ObjectProtocolException newBadStringLengthException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_STRING_LENGTH", null, at(tokenizer));
    }

    public static ObjectProtocolException newBadTimeStringException(Tokenizer tokenizer, String timeString)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_BAD_TIME_STRING", null, at(tokenizer, timeString));
    }

    public static ObjectProtocolException newMissingObjTokenException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_MISSING_OBJ_TOKEN", null, at(tokenizer));
    }

    public static ObjectProtocolException newMissingTypeTokenException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_MISSING_TYPE_TOKEN", null, at(tokenizer));
    }

    public static ObjectProtocolException newUnknownTypeException(Tokenizer tokenizer)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_UNKNOWN_TYPE", null, at(tokenizer));
    }

    public static ObjectProtocolException newTypeMismatchException(String receivedTypeName, String expectedTypeName)
    {
        // No tokenizer here, so the message carries only the received and expected names, in that
        // order.
        return new ObjectProtocolException("DFC_OBJPROTO_TYPE_MISMATCH", null, new Object[] { receivedTypeName, expectedTypeName });
    }

    public static ObjectProtocolException newSupertypeMismatchException(String receivedSuperName, String expectedSuperName)
    {
        return new ObjectProtocolException("DFC_OBJPROTO_SUPERTYPE_MISMATCH", null, new Object[] { receivedSuperName, expectedSuperName });
    }

    public static ObjectProtocolException newTypeManagerFailedException(Throwable cause)
    {
        // The cause text is both an argument and the chained cause; a null cause shows as "null".
        return new ObjectProtocolException("DFC_OBJPROTO_TYPE_MANAGER_FAILED", cause, new Object[] { String.valueOf(cause) });
    }

    /**
     * Pinned serial version id for this serializable exception.
     */
    private static final long serialVersionUID = 1L;
}
