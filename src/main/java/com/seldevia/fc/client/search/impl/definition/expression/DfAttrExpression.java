package com.seldevia.fc.client.search.impl.definition.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.XMLQueryConstants;
import com.seldevia.fc.client.search.impl.util.XMLUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the conditions on one attribute.
 */
public abstract class DfAttrExpression extends DfExpression implements IDfAttrExpression
{
    /** DQL operator of each search operation code (1 equal ... 15 is not null). */
    private static final String[] SEARCH_OP_STRINGS = { "", "=", "<>", ">", "<", ">=", "<=", "LIKE", "LIKE",
            "NOT LIKE", "LIKE", "IN", "NOT IN", "BETWEEN", "IS NULL", "IS NOT NULL" };

    private String m_attrName;
    private final int m_valueDataType;
    private final int m_searchOpCode;
    private final boolean m_isCaseSensitive;
    private boolean m_isRepeated;

    protected DfAttrExpression(String dateFormat, String attrName, int valueDataType, int searchOpCode,
            boolean isCaseSensitive, boolean isRepeated)
    {
        super(dateFormat);
        m_attrName = attrName;
        m_valueDataType = valueDataType;
        m_searchOpCode = searchOpCode;
        m_isCaseSensitive = isCaseSensitive;
        m_isRepeated = isRepeated;
    }

    /**
     * Reads the expression from its XML element.
     */
    protected DfAttrExpression(Node node) throws DfSearchException
    {
        // The dateFormat is optional. Without it, getDateFormat gives the default.
        super(XMLUtil.getAttribute(node, "dateFormat", false));
        m_attrName = XMLUtil.getAttribute(node, "name", true);
        // An unknown data type name gives 6. That code is not numeric and is written back as
        // "undefined".
        m_valueDataType = XMLQueryConstants.convertXMLToDataType(XMLUtil.getAttribute(node, "dataType", true));
        m_searchOpCode = XMLQueryConstants.convertXMLToSearchOperation(XMLUtil.getAttribute(node, "operator", true));
        // Missing or any value other than "true", in any case, gives false.
        m_isCaseSensitive = Boolean.valueOf(XMLUtil.getAttribute(node, "caseSensitive", false)).booleanValue();
        m_isRepeated = Boolean.valueOf(XMLUtil.getAttribute(node, "repeated", false)).booleanValue();
    }

    public String getAttrName()
    {
        return m_attrName;
    }

    public abstract DfAttrExpression copy() throws DfException;

    public void setAttrName(String attrName)
    {
        m_attrName = attrName;
    }

    public int getValueDataType()
    {
        return m_valueDataType;
    }

    /**
     * @return true for integer and double values
     */
    public boolean isNumericType()
    {
        // Codes 1 and 5 follow the order of the data type names: integer and double.
        return m_valueDataType == 1 || m_valueDataType == 5;
    }

    public int getSearchOperationCode()
    {
        return m_searchOpCode;
    }

    /**
     * @return the DQL operator of the search operation
     */
    public String getSearchOpString()
    {
        // Code 0 and out-of-range codes give the code as digits, for example "0" or "99". These
        // can appear in error messages.
        return m_searchOpCode > 0 && m_searchOpCode < SEARCH_OP_STRINGS.length ? SEARCH_OP_STRINGS[m_searchOpCode]
                : Integer.toString(m_searchOpCode);
    }

    public boolean isCaseSensitive()
    {
        return m_isCaseSensitive;
    }

    public boolean isRepeated()
    {
        return m_isRepeated;
    }

    public void setRepeated(boolean isRepeated)
    {
        m_isRepeated = isRepeated;
    }

    /**
     * @return the date format as a java.text pattern (a repository date format is converted)
     */
    public String getJavaDateFormat()
    {
        String dateFormat = getDateFormat();
        String javaPattern = ContentServerDateFormat.getJavaPattern(dateFormat);
        // When no conversion is given, the format is used as it stands.
        return javaPattern != null ? javaPattern : dateFormat;
    }

    /**
     * @return the value the attribute is compared with, or null when the condition has none
     */
    public String getValue()
    {
        // The base class has no value, so containsWildcards is false unless a subclass overrides
        // this.
        return null;
    }

    /**
     * @return true when the value holds a wildcard character
     */
    public boolean containsWildcards()
    {
        String value = getValue();
        if (value == null)
            return false;
        // A "*" or "?" anywhere in the value counts. No escape is recognized.
        for (String wildcard : SUPPORTED_WILDCARD_CHARACTERS_SET)
            if (value.contains(wildcard))
                return true;
        return false;
    }

    public boolean isFullTextCompliant(List<String> repeatedAttributes)
    {
        // With a null list every attribute complies. Otherwise only an attribute named in the
        // list, matched case-sensitively, does not comply.
        return repeatedAttributes == null || !repeatedAttributes.contains(m_attrName);
    }

    /**
     * Throws the error of a search operation this kind of condition does not support.
     */
    public void throwInvalidSearchOp() throws DfSearchException
    {
        throw new DfSearchException("INVALID_SEARCH_OPERATION", getSearchOpString(), m_attrName);
    }

    /**
     * Checks that the search operation is one of the valid ones.
     */
    protected void validateOperation(int[] validOperations) throws DfSearchException
    {
        // An empty array accepts no operation and always throws.
        for (int op : validOperations)
            if (op == m_searchOpCode)
                return;
        throwInvalidSearchOp();
    }

    /**
     * Checks that the value data type is one of the valid ones.
     */
    protected void validateValueDataType(int[] validDataTypes) throws DfSearchException
    {
        // An empty array accepts no data type and always throws.
        for (int type : validDataTypes)
            if (type == m_valueDataType)
                return;
        throw new DfSearchException("INVALID_VALUE_DATA_TYPE", Integer.toString(m_valueDataType), m_attrName);
    }

    /**
     * @return the name of the XML element of the expression
     */
    protected abstract String getXmlNodeName();

    /**
     * Writes the element with the attribute, data type, operation and flags; subclasses add
     * their values to it.
     */
    public Node generateXML(Document doc, Node parent)
    {
        Element expr = doc.createElement(getXmlNodeName());
        expr.setAttribute("name", m_attrName);
        expr.setAttribute("dataType", XMLQueryConstants.convertDataTypeToXML(m_valueDataType));
        // The operation is written as its name, so the reading constructor gets back the same
        // code. Unknown codes are written as digits.
        expr.setAttribute("operator", XMLQueryConstants.convertSearchOperationToXML(m_searchOpCode));
        expr.setAttribute("caseSensitive", Boolean.toString(m_isCaseSensitive));
        expr.setAttribute("repeated", Boolean.toString(m_isRepeated));
        // The default format is written when none was set. An expression read back from the XML
        // then holds it explicitly.
        expr.setAttribute("dateFormat", getDateFormat());
        parent.appendChild(expr);
        return expr;
    }
}
