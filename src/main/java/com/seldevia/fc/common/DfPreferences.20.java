package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.impl.docbase.DocbaseCharSetUtility;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import java.nio.charset.Charset;
import java.util.Set;

public class DfPreferences extends TypedPreferences
{
    private static final String[] CORRELATED_DOCBROKER_SET;

    /**
     * Sets the selected preference to a charset identifier;
     * Java charset names and docbase charset names that map to one are supported,
     * otherwise an exception is thrown.
     */
    static class CodepageHandler extends DfAbstractAttributeFilter
    {
        /**
         * Snapshot of canonical charset names taken once at class load. Aliases are not keys, so
         * an alias passes only if the docbase mapping yields a canonical name.
         */
        private static final Set<String> AVAILABLE_IDS = Charset.availableCharsets().keySet();

        CodepageHandler()
        {
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            if (!isAvailableId(value))
            {
                String alt = DocbaseCharSetUtility.getJavaCharSetName(value);
                if (!isAvailableId(alt))
                {
                    throw new IllegalArgumentException("Invalid or unsupported codepage - " + value);
                }
                // The mapped Java name is stored, not the docbase name that was passed in.
                value = alt;
            }

            // The value keeps the caller's casing, since matching ignores case.
            super.set(object, name, index, value);
        }

        private static boolean isAvailableId(String id)
        {
            for (String validId : AVAILABLE_IDS)
            {
                if (validId.equalsIgnoreCase(id))
                {
                    boolean return1 = true;

                    return return1;
                }
            }
            boolean return2 = false;

            return return2;
        }
    }

    /**
     * Checks the supplied preference value against the allowed string values, throws an
     * exception for a value not among them, performs case-insensitive comparison.
     * An empty list of values accepts any value.
     */
    static class StringValuesHandler extends DfAbstractAttributeFilter
    {
        private String[] m_values;

        public StringValuesHandler(String[] values)
        {
            // Checked only when assertions are enabled; otherwise a null array fails in set().
            assert values != null : "String values argument cannot be null";
            m_values = values;
        }

        @Override
        public void set(IDfTypedObject object, String name, int index, String value) throws DfException
        {
            if (m_values.length > 0)
            {
                boolean isFound = false;
                for (String val : m_values)
                {
                    // A null value never matches here, so it is rejected unless the list is empty.
                    // Entries must be non-null.
                    if (val.equalsIgnoreCase(value))
                    {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound)
                {
                    StringBuffer msg = new StringBuffer();
                    msg.append("Invalid value specified, must be among the following:");
                    for (String val : m_values)
                    {
                        msg.append(' ');
                        msg.append('"');
                        msg.append(val);
                        msg.append('"');
                    }
                    throw new IllegalArgumentException(msg.toString());
                }
            }
            // The value is stored as given, not converted to the casing of the allowed entry.
            super.set(object, name, index, value);
        }
    }

}
