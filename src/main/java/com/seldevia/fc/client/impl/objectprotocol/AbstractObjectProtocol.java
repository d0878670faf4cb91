package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.DfRestrictedAccessException;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.UTF8Util;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements common features of the object protocol for use in inheriting
 * classes for the primary objects' data serialization and deserialization.
 * The derived classes provide the deserialization support for the type
 * definition of the primary data.
 *
 * <p><b>WARNING:</b> This interface is not for external use.  Please use
 * only as provided for internal purposes.
 */
abstract class AbstractObjectProtocol implements IObjectProtocol
{
    ////////////////////////////////////////////////////////////////////////
    //
    // Methods not in the public protocol
    //
    ////////////////////////////////////////////////////////////////////////

    /**
     * The derived class should provide the deserialization of a type
     * definition, given the expected supertype (null if there is none).
     */
    protected abstract ILiteType deserializeType(Tokenizer tokenizer, ILiteType prevSuperType) throws DfException;

    /**
     * Deserializes a list of persistent type definitions, each of which is
     * a supertype of the next one.
     */
    protected ILiteType[] deserializePersistentTypes(Tokenizer tokenizer, int persistentTypeCount)
            throws DfException
    {
        ILiteType[] types = new ILiteType[persistentTypeCount];
        for (int i = 0; i < persistentTypeCount; i += 1)
        {
            // Types arrive root first, so element i uses element i-1 as its supertype. The first
            // type has no supertype, so its supertype name must be "NULL" or empty.
            ILiteType superType = (i > 0) ? types[i - 1] : null;
            types[i] = deserializeType(tokenizer, superType);

            ILiteType type = types[i].getUnextendedType();
            LocalAttributeRegistry registry = LocalAttributeRegistry.getInstance(type);

            // Mark each attribute of the unextended type as local or not,
            // according to the registry, going from the last one backwards.
            for (int a = type.getAttrCount() - 1; a >= 0; a -= 1)
            {
                Attribute attr = type.getAttr(a);
                attr.setLocal(registry.isLocal(attr.getName()));
            }
        }
        return types;
    }

    public ILiteType deserializeType(Tokenizer tokenizer)
            throws DfException
    {
        return deserializeType(tokenizer, null);
    }

    /* *********************************** *
     *  Methods to be used by derivatives  *
     * *********************************** */


    /**
     * Resolves the given attribute against the destination object, adding
     * it if it is not yet present and validating that an existing attribute
     * of the same name has the same repeating flag and data type.
     */
    protected static Attribute resolveAttribute(ITypedData dest, Attribute srcAttr) throws DfException
    {
        ILiteType type = dest.getType();
        Attribute attr = type.getAttrIfPresent(srcAttr.getName());
        if (attr != null)
        {
            // A mismatch is thrown as AttributeMismatchException, and ObjectProtocolV0 catches it
            // to re-read the object with the unextended type. Mismatches must keep that class for
            // the retry to happen.
            if (attr.isRepeating() != srcAttr.isRepeating())
            {
                throw new AttributeMismatchException(srcAttr.getName());
            }
            else if (attr.getDataType() != srcAttr.getDataType())
            {
                throw new AttributeMismatchException(srcAttr.getName());
            }
            return attr;
        }
        else
        {
            dest.addAttr(srcAttr);
        }

        // The type is read again from dest rather than reusing type, because adding an attribute
        // can give dest a different type object. ObjectProtocolV0 relies on this to notice that a
        // type was extended.
        return dest.getType().getAttr(srcAttr.getName());
    }


    /**
     * A malformed number becomes an ObjectProtocolException, and what names the field in the
     * message.
     */
    protected static long deserializeLong(Tokenizer tokenizer, String what)
            throws DfException
    {
        try
        {
            return Long.parseLong(tokenizer.nextToken());
        }
        catch (NumberFormatException ex)
        {
            throw ObjectProtocolException.newBadNumberFormatException(
                    tokenizer, what);
        }
    }


    protected static int deserializeInteger(Tokenizer tokenizer, String what)
            throws DfException
    {
        try
        {
            return Integer.parseInt(tokenizer.nextToken());
        }
        catch (NumberFormatException ex)
        {
            throw ObjectProtocolException.newBadNumberFormatException(
                    tokenizer, what);
        }
    }


    protected String deserializeSingleValue(Tokenizer tokenizer, Attribute attr)
            throws DfException
    {
        // The codes are positions in s_dataTypeNames: 2 is STRING, 4 is TIME and 5 is DOUBLE. Any
        // other type is one raw token.
        switch (attr.getDataType())
        {
            case 2: // string
                return deserializeStringValue(tokenizer);
            case 4: // time
                return deserializeTimeValue(tokenizer, attr.getRestriction());
            case 5: // double
                // Doubles are re-rendered through DataConverter, so the stored text is in the
                // client's canonical form, not the server's spelling.
                double dvalue = DataConverter.convertToDouble(tokenizer.nextToken());
                return DataConverter.convertToString(dvalue);
        }

        return tokenizer.nextToken();
    }


    protected static String deserializeStringValue(Tokenizer tokenizer)
            throws DfException
    {
        // Examine the first char to instantiate the string value according
        // to the format
        char firstCharToken = tokenizer.nextToken().charAt(0);
        switch (firstCharToken)
        {
            case 'A':
                return deserializeAsciiStringValue(tokenizer);
            case 'H':
                return deserializeHexStringValue(tokenizer);
        }

        // Invalid string format
        throw ObjectProtocolException.newBadStringFormatException(tokenizer);
    }


    protected static String deserializeAsciiStringValue(Tokenizer tokenizer)
            throws DfException
    {
        // The length comes before the separator, and exactly that many characters are then read,
        // so the value may contain spaces or newlines.
        int byteLength = deserializeInteger(tokenizer, "string length");
        // skip the separator, then read exactly the given number of characters
        tokenizer.skipChar();
        return new String(tokenizer.nextToken(byteLength));
    }


    protected static String deserializeHexStringValue(Tokenizer tokenizer)
            throws DfException
    {
        int byteLength = deserializeInteger(tokenizer, "string length");
        String hexString = tokenizer.nextToken();

        // The token must hold exactly two hex digits per byte, so a byte length of 3 needs 6
        // digits.
        if (hexString.length() != (byteLength * 2))
        {
            throw ObjectProtocolException.newBadStringLengthException(tokenizer);
        }

        // All valid so now decode the bytes as UTF-8
        try
        {
            return new String(convertHexStringToBytes(tokenizer, hexString), "UTF-8");
        }
        catch (UnsupportedEncodingException ex)
        {
            throw new DfCriticalException("UTF-8 should always be supported", ex);
        }
    }


    protected static byte[] convertHexStringToBytes(Tokenizer tokenizer, String hexString)
            throws DfException
    {
        // Callers have already checked that the length is twice the byte count, so no digit is
        // dropped.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0, limit = bytes.length; i < limit; i += 1)
        {
            int value;

            value = Character.digit(hexString.charAt(2 * i), 16);
            if (value < 0)
            {
                throw ObjectProtocolException.newBadHexStringException(tokenizer, hexString);
            }
            // Each byte is built from two hex digits. For "C3", 0xC << 4 gives 192, which casts to
            // -64. Adding 3 gives -61, whose bit pattern is 0xC3, so byte arithmetic wraps
            // correctly.
            bytes[i] = (byte) (value << 4);

            value = Character.digit(hexString.charAt(2 * i + 1), 16);
            if (value < 0)
            {
                throw ObjectProtocolException.newBadHexStringException(tokenizer, hexString);
            }
            bytes[i] += (byte) value;
        }

        return bytes;
    }


    protected String deserializeTimeValue(Tokenizer tokenizer, int resolution)
            throws DfException
    {
        // The rest of the line is read as one token because formatted times contain spaces.
        String timeString = tokenizer.nextToken('\n');
        // These markers pass through unchanged, matching what serializeTimeValue writes.
        if (timeString.equals("nulldate") || timeString.equals("invaliddate"))
        {
            return timeString;
        }

        // Strip the "xxx " prefix that precedes formatted time values
        if (timeString.startsWith("xxx "))
        {
            timeString = timeString.substring(4);
        }

        try
        {
            // The repository form is "MMM dd HH:mm:ss yyyy" with English month names, after the
            // "xxx " prefix.
            Date time = getDateFormat().parse(timeString);
            return DataConverter.convertToString(time, resolution);
        }
        catch (ParseException ex)
        {
            throw ObjectProtocolException.newBadTimeStringException(tokenizer, timeString);
        }
    }


    protected void deserializeValue(Tokenizer tokenizer, Attribute attr, ITypedData td) throws DfException
    {
        if (attr.isRepeating())
        {
            List<String> valueList = deserializeRepeatingValue(tokenizer, attr);
            Iterator<String> iter = valueList.iterator();
            while (iter.hasNext())
            {
                // Values are appended, so any values td already holds for this attribute are kept
                // ahead of them.
                td.append(attr.getIndex(), iter.next());
            }
        }
        else
        {
            td.set(attr.getIndex(), deserializeSingleValue(tokenizer, attr));
        }
    }


    protected List<String> deserializeRepeatingValue(Tokenizer tokenizer, Attribute attr)
            throws DfException
    {
        List<String> valueList = new ArrayList<String>();

        // A count of zero or less yields an empty list. The layout is the same as
        // serializeRepeatingValue writes: the count, then one value per entry.
        int count = deserializeInteger(tokenizer, "value count");
        for (int i = 0; i < count; i += 1)
        {
            valueList.add(deserializeSingleValue(tokenizer, attr));
        }

        return valueList;
    }


    protected static int deserializeDataType(Tokenizer tokenizer) throws DfException
    {
        Integer dataType = (Integer)s_dataTypeNameMap.get(tokenizer.nextToken());
        if (dataType == null)
        {
            throw ObjectProtocolException.newBadDatatypeException(tokenizer);
        }
        return dataType;
    }


    protected static boolean deserializeRepeatingIndicator(Tokenizer tokenizer) throws DfException
    {
        String token = tokenizer.nextToken();
        if (token.equals("R")) return true;
        if (token.equals("S")) return false;

        throw ObjectProtocolException.newBadSRIndicatorException(tokenizer);
    }


    /* ****************************** *
     *  Members for use in the client *
     * ****************************** */


    /**
     * Outputs the attribute value to the output StringBuilder.
     */
    protected void serializeValue(StringBuilder sb, Attribute attr, ITypedData td)
    {
        if (attr.isRepeating())
        {
            List<String> valueList = getRepeatingAsList(td, attr.getIndex());
            serializeRepeatingValue(sb, attr, valueList);
        }
        else
        {
            serializeSingleValue(sb, attr, td.get(attr.getIndex()));
        }
    }


    /**
     * Serializes single attribute value which is not in a list.
     */
    protected void serializeSingleValue(StringBuilder sb, Attribute attr, String value)
    {
        switch (attr.getDataType())
        {
            case 2: // string
                serializeStringValue(sb, value);
                break;
            case 4: // time
                serializeTimeValue(sb, value);
                break;
            default:
                sb.append(value);
                sb.append('\n');
                break;
        }
    }


    protected static void serializeStringValue(StringBuilder sb, String value)
    {
        sb.append("A ");
        // The length prefix is the value's UTF-8 encoded length, as computed by UTF8Util, not its
        // char count.
        sb.append(UTF8Util.calculateEncodedLength(value));
        sb.append(' ');
        sb.append(value);
        sb.append('\n');
    }


    protected void serializeTimeValue(StringBuilder sb, String value)
    {
        // An empty value is written as "nulldate", so after a round trip it comes back as
        // "nulldate" rather than as an empty string.
        if (value.length() == 0)
        {
            sb.append("nulldate");
        }
        else if (value.equals("nulldate") || value.equals("invaliddate"))
        {
            sb.append(value);
        }
        else
        {
            // The "xxx " prefix is stripped again by deserializeTimeValue.
            sb.append("xxx ");
            sb.append(getDateFormat().format(DataConverter.convertToDate(value)));
        }
        sb.append('\n');
    }


    protected void serializeRepeatingValue(StringBuilder sb, Attribute attr, List<String> valueList)
    {
        int valueCount = valueList.size();
        sb.append(Integer.toString(valueCount));
        sb.append('\n');

        for (int i = 0; i < valueCount; i += 1)
        {
            serializeSingleValue(sb, attr, valueList.get(i));
        }
    }




    protected static List<String> getRepeatingAsList(ITypedData itd, int index)
    {
        int valueCount = itd.getValueCount(index);
        List<String> valueList = new ArrayList<String>(valueCount);

        for (int i = 0; i < valueCount; i += 1)
        {
            valueList.add(itd.getRepeating(index, i));
        }

        return valueList;
    }


    protected static void verifySuperNameMatchesExpectations(String superName, ILiteType superType)
            throws DfException
    {
        // The check passes when the expected supertype has the given name, or when there is no
        // expected supertype and the name is "NULL" or empty. Any other combination throws.
        if  ((superType == null || !superType.getName().equals(superName))
            && (superType != null || !(superName.equals("NULL") || superName.length() == 0)))
        {
            throw ObjectProtocolException.newSupertypeMismatchException(
                    superName, (superType != null ? superType.getName() : null));
        }
    }


    /**
     * Returns the last known extended version of the type from the type
     * manager, or the type itself if no extended version is known.
     */
    protected ILiteType getLastKnownExtendedType(String typeName, List<String> tokenlist)
            throws DfException
    {
        try
        {
            // Get the most common case by just looking for the last extended
            ILiteType type = m_typeManager.getExtendedType(typeName, tokenlist);
            if (type != null) return type;

            // If the extended type does not exist, get the type from the
            // type manager
            return m_typeManager.getType(typeName, tokenlist, m_connection);
        }
        catch (DfRestrictedAccessException dre)
        {
            // Access restrictions are passed on unchanged
            throw dre;
        }
        catch (DfException ex)
        {
            // Never throw the type manager exception, change it to be of the
            // object protocol
            throw ObjectProtocolException.newTypeManagerFailedException(ex);
        }
    }


    /**
     * Gets the date format instance which formats the date and time in
     * the format used by the repository.
     */
    protected SimpleDateFormat getDateFormat()
    {
        // The format is created lazily, once per thread. The returned instance must not be handed
        // to another thread.
        SimpleDateFormat f = (SimpleDateFormat) s_dateFormat.get();
        if (f == null)
        {
            f = new SimpleDateFormat(REPOSITORY_DATE_PATTERN, s_englishLocale);
            s_dateFormat.set(f);
        }
        return f;
    }


    /**
     * Gets the type with the specified name from the type manager.
     */
    public ILiteType getType(String typeName) throws DfException
    {
        return m_typeManager.getType(typeName, m_connection);
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Members
    //
    ////////////////////////////////////////////////////////////////////////

    protected LiteTypeManager m_typeManager = null;
    protected IDocbaseConnection m_connection = null;

    /**
     * The array index is the data type code, so the order of these entries is part of the wire
     * format. serializeAttribute indexes this array, and s_dataTypeNameMap maps back from it.
     */
    protected static final String[] s_dataTypeNames =
        new String[] {
            "BOOL",                  // BOOLEAN
            "INT",                   // INTEGER
            "STRING",                // STRING
            "ID",                    // ID/OBJECT ID
            "TIME",                  // TIME
            "DOUBLE",                // DOUBLE
            "UNDEFINED"              // UNDEFINED
    };

    private static final String REPOSITORY_DATE_PATTERN =
        "MMM dd HH:mm:ss yyyy";

    /**
     * Name-to-code lookup for deserializeDataType. With the entries above, "TIME" maps to 4.
     */
    private static Map<String, Integer> s_dataTypeNameMap = new HashMap<String, Integer>();
    static
    {
        for (int i = 0, limit = s_dataTypeNames.length; i < limit; i += 1)
        {
            s_dataTypeNameMap.put(s_dataTypeNames[i], i);
        }
    }


    ////////////////////////////////////////////////////////////////////////
    //
    // Statics
    //
    ////////////////////////////////////////////////////////////////////////

    protected static final Locale s_englishLocale = new Locale("en", "US");

    /**
     * This object is thread-local because SimpleDateFormat is not thread-safe.
     * Therefore, we need a different SimpleDateFormat for each thread.
     */
    private static ThreadLocal<SimpleDateFormat> s_dateFormat =
        new ThreadLocal<SimpleDateFormat>();


    ////////////////////////////////////////////////////////////////////////
    //
    // Inner exception class
    //
    ////////////////////////////////////////////////////////////////////////


    /**
     * Exception that can be thrown during deserialization when an attribute
     * descriptor is found to have changed for an attribute already
     * included in a given object.
     */
    protected static class AttributeMismatchException
            extends ObjectProtocolException
    {
        private String m_attributeName;

        public AttributeMismatchException(String attributeName)
        {
            super("DFC_OBJPROTO_ATTRIBUTE_MISMATCH", null, new Object[] { attributeName });
            m_attributeName = attributeName;
        }

        /**
         * This exception is expected during retries with an unextended type, so it is not logged.
         */
        protected void optionallyLogException()
        {
            // This is just an internal condition which may or may not be an
            // error.  No need to log anything here.
        }

        public String getAttributeName()
        {
          return m_attributeName;
        }
    }

}
