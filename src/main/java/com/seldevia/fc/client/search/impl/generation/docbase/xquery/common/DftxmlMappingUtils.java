package com.seldevia.fc.client.search.impl.generation.docbase.xquery.common;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.fulltext.internal.DfFtXmlElementNames;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.ComputedAttributes;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;

/**
 * Where the attributes of an object lie in the XML document the full-text export writes for it,
 * and the data type names that document uses.
 */
public final class DftxmlMappingUtils
{
    /** The kinds of attribute paths. */
    public enum AttributeType
    {
        /** An attribute of the object's type, anywhere below the metadata element. */
        METADATA,
        /** An attribute of an aspect, below the aspect's element. */
        ASPECT,
        /** An attribute the export writes in an element of its own (folders, versions...). */
        SPECIAL
    }

    /**
     * The path of an attribute: the path of its parent elements and the name of its element.
     */
    public static class DftxmlAttributePath
    {
        private final String m_parentsValue;
        private final String m_leafValue;
        private final AttributeType m_type;
        private final String m_aspectName;

        public DftxmlAttributePath(String parentsValue, String leafValue, AttributeType type, String aspectName)
        {
            m_parentsValue = parentsValue;
            m_leafValue = leafValue;
            m_type = type;
            m_aspectName = aspectName;
        }

        /**
         * @return the path of the parent elements, such as "dmftmetadata"
         */
        public String getParentsValue()
        {
            return m_parentsValue;
        }

        /**
         * @return the name of the attribute's element
         */
        public String getLeafValue()
        {
            return m_leafValue;
        }

        public AttributeType getType()
        {
            return m_type;
        }

        /**
         * @return the aspect of an aspect attribute, else null
         */
        public String getAspectName()
        {
            return m_aspectName;
        }

        /**
         * @return the whole path; the metadata element holds the type element first, so its
         *         attributes lie at any depth below it
         */
        public String getCompletePath()
        {
            // A metadata path with parents P and leaf L gives "P//L"; the other kinds give "P/L".
            return m_parentsValue + (m_type == AttributeType.METADATA ? "//" : "/") + m_leafValue;
        }
    }

    /**
     * The object id is a plain metadata attribute, so it is found at any depth below the metadata
     * element.
     */
    public static final DftxmlAttributePath R_OBJECT_ID_PATH = new DftxmlAttributePath(DfFtXmlElementNames.METADATA,
            DfFtXmlElementNames.R_OBJECT_ID, AttributeType.METADATA, null);

    private DftxmlMappingUtils()
    {
    }

    /**
     * @param attrName an attribute name; "aspect.attribute" names an aspect attribute
     */
    public static DftxmlAttributePath getDftxmlAttributePath(String attrName, IDfSession session) throws DfException
    {
        // attrName must not be null. Only the first dot splits the name: "a.b.c" gives aspect "a"
        // and attribute "b.c".
        int dot = attrName.indexOf('.');
        // A name that starts with a dot is not taken as an aspect attribute; it falls through to
        // the checks below. "my_aspect.my_attr" gives parents METADATA + "//dmAspect/my_aspect"
        // and leaf "my_attr".
        if (dot > 0)
        {
            String aspectName = attrName.substring(0, dot);
            return new DftxmlAttributePath(DfFtXmlElementNames.METADATA + "//dmAspect/" + aspectName,
                    attrName.substring(dot + 1), AttributeType.ASPECT, aspectName);
        }
        // These names are checked before the metadata fallback, so a type attribute with one of
        // these names is looked for in the export's own element, not under metadata.
        if (attrName.equals(DfFtXmlElementNames.I_FOLDER_ID) || attrName.equals(DfFtXmlElementNames.I_ANCESTOR_ID))
            return new DftxmlAttributePath(DfFtXmlElementNames.FOLDERS, attrName, AttributeType.SPECIAL, null);
        if (attrName.equals(DfFtXmlElementNames.VERSION_LABEL))
            return new DftxmlAttributePath(DfFtXmlElementNames.VERSIONS, attrName, AttributeType.SPECIAL, null);
        if (attrName.equals(DfFtXmlElementNames.ACL_NAME) || attrName.equals(DfFtXmlElementNames.ACL_DOMAIN))
            return new DftxmlAttributePath(DfFtXmlElementNames.SECURITY, attrName, AttributeType.SPECIAL, null);
        return new DftxmlAttributePath(DfFtXmlElementNames.METADATA, attrName, AttributeType.METADATA, null);
    }

    /**
     * @return the export's data type name (dmstring, dmint...) of the attribute of the type
     */
    public static String getDftxmlDataType(String typeName, String attrName, QueryContext context) throws DfException
    {
        // Only codes 0 to 5 have a name; any other code gives "dmundef" instead of an exception.
        switch (context.getTypeUtil().getExtendedAttribute(typeName, attrName).getDataType())
        {
        case 0:
            return "dmbool";
        case 1:
            return "dmint";
        case 2:
            return "dmstring";
        case 3:
            return "dmid";
        case 4:
            return "dmdate";
        case 5:
            return "dmdouble";
        default:
            return "dmundef";
        }
    }

    public static boolean isIndexerComputedAttribute(String attrName)
    {
        return ComputedAttributes.isIndexerComputedAttribute(attrName);
    }
}
