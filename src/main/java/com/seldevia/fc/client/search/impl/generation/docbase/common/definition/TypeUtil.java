package com.seldevia.fc.client.search.impl.generation.docbase.common.definition;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers questions on the attributes of the types of one source, reading the types through the
 * type manager and keeping the answers.
 */
public class TypeUtil
{
    /**
     * What the query generators need to know of an attribute.
     */
    public static class ExtendedAttribute
    {
        private final boolean m_exists;
        private final boolean m_repeating;
        private final int m_dataType;

        ExtendedAttribute(boolean exists, boolean repeating, int dataType)
        {
            m_exists = exists;
            m_repeating = repeating;
            m_dataType = dataType;
        }

        /**
         * @return the data type code of the attribute, 6 (undefined) when the type lacks it
         */
        public int getDataType()
        {
            return m_dataType;
        }

        public boolean exists()
        {
            return m_exists;
        }

        public boolean isRepeating()
        {
            return m_repeating;
        }

        /**
         * @return true when a query selecting the attribute returns one row per value (a
         *         repeating attribute)
         */
        public boolean isRowBased()
        {
            return m_repeating;
        }
    }

    private final IDfSessionManager m_sessionManager;
    private final String m_sourceName;
    /**
     * The key is "type.attr". Answers for absent attributes are kept too, so each pair is read
     * from the type manager at most once per instance.
     */
    private final Map<String, ExtendedAttribute> m_attributes = new HashMap<String, ExtendedAttribute>();

    public TypeUtil(IDfSessionManager sessionManager, String sourceName)
    {
        m_sessionManager = sessionManager;
        m_sourceName = sourceName;
    }

    public ExtendedAttribute getExtendedAttribute(String typeName, String attrName) throws DfException
    {
        // For example, type dm_document and attribute title give the key "dm_document.title".
        String key = typeName + "." + attrName;
        ExtendedAttribute attribute = m_attributes.get(key);
        if (attribute == null)
        {
            // A session is taken only on a cache miss. It is released in the finally block even
            // when reading the type throws.
            IDfSession session = m_sessionManager.getSession(m_sourceName);
            try
            {
                IDfType type = TypeManager.getTypeManager().getType(session, typeName);
                // An unknown type (null) is handled like a missing attribute by using index -1.
                int index = type == null ? -1 : type.findTypeAttrIndex(attrName);
                // A missing type or attribute gives exists false, not repeating, data type 6. This
                // answer is cached like any other.
                if (index < 0)
                    attribute = new ExtendedAttribute(false, false, 6);
                else
                {
                    IDfAttr attr = type.getTypeAttr(index);
                    attribute = new ExtendedAttribute(true, attr.isRepeating(), attr.getDataType());
                }
            }
            finally
            {
                m_sessionManager.release(session);
            }
            m_attributes.put(key, attribute);
        }
        return attribute;
    }

    public boolean isRepeating(String typeName, String attrName) throws DfException
    {
        return getExtendedAttribute(typeName, attrName).isRepeating();
    }

    /**
     * @return true when a query on the type can select the attribute: the type has it, or the
     *         repository or the index server computes it
     */
    public boolean isSupportedInSelect(String typeName, String attrName) throws DfException
    {
        // The computed names are tested first, so for them no type is read and no session is
        // taken.
        return ComputedAttributes.isContentServerComputedAttribute(attrName)
                || ComputedAttributes.isIndexerComputedAttribute(attrName)
                || getExtendedAttribute(typeName, attrName).exists();
    }
}
