/*
 * Holds one attribute condition of a legacy query and turns it into a DQL predicate or stores it
 * in a query file. getStatement walks up to the root DfQueryBuilder to learn the attribute's data
 * type from the DfQueryTypeLeaf and whether the search ignores case. It then picks the operator
 * text from the relational code and formats each value through literal and escape. serialize maps
 * every field to an indexed entry of one section, keyed by the line's position among its siblings,
 * so loading and saving must see the lines in the same order.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfValue;
import java.util.StringTokenizer;

/**
 * An attribute condition (see IDfAttrLine) and its DQL form.
 */
class DfQueryLogicLeaf extends DfQueryComponent implements IDfAttrLine
{
    /**
     * Starts as an "and"-joined equality condition (code 1) with no attribute, so getStatement
     * returns null until an attribute is loaded. These defaults match the fallbacks serialize uses
     * when a file lacks the entries.
     */
    public DfQueryLogicLeaf()
    {
        super();
        m_attr = null;
        m_logicOp = "and";
        m_relationalOp = 1;
        m_value = null;
        m_endValue = null;
        // Always a list rather than null, so getStatement and serialize can loop over it without a
        // check.
        m_valueList = new DfList();
        m_bRepeating = false;
        m_timePattern = null;
        m_bVisible = false;
    }

    public String getAttr()
    {
        return m_attr;
    }

    public String getLogicOp()
    {
        return m_logicOp;
    }

    public int getRelationalOp()
    {
        return m_relationalOp;
    }

    public String getValue()
    {
        return m_value;
    }

    public String getEndValue()
    {
        return m_endValue;
    }

    public IDfList getValueList()
    {
        // Returns the field itself, so values a caller appends appear in the next getStatement or
        // save.
        return m_valueList;
    }

    public boolean isRepeating()
    {
        return m_bRepeating;
    }

    public String getTimePattern()
    {
        return m_timePattern;
    }

    public boolean isVisible()
    {
        return m_bVisible;
    }

    /**
     * The condition, e.g. "object_name LIKE 'abc%'", without its logical operator; null when no
     * attribute is set. String comparisons are made on UPPER() of both sides when the builder
     * ignores case; a repeating attribute is tested with ANY.
     */
    @Override
    public String getStatement()
    {
        if (m_attr == null || m_attr.length() == 0)
            return null;
        // Stays -1 when the line is not under a DfQueryBuilder or the type cannot answer for the
        // attribute. literal then takes its quoted-string branch, and case folding is still
        // allowed.
        int dataType = -1;
        boolean bIgnoreCase = false;
        DfQueryComposite root = getRoot();
        if (root instanceof DfQueryBuilder)
        {
            DfQueryBuilder builder = (DfQueryBuilder)root;
            DfQueryTypeLeaf typeLeaf = builder.getObjectType();
            if (typeLeaf != null)
                dataType = typeLeaf.getDataType(m_attr);
            bIgnoreCase = builder.isIgnoreCaseSearching();
        }
        // Codes 14 and 15 (is null, is not null) compare no value, so they are left unwrapped.
        // Example: ignoring case on string attribute title with code 8 and value ab gives
        // UPPER(title) LIKE UPPER('%ab%').
        boolean bUpper = bIgnoreCase && (dataType == IDfValue.DF_STRING || dataType == -1)
            && m_relationalOp != 14 && m_relationalOp != 15;
        String attr = bUpper ? "UPPER(" + m_attr + ")" : m_attr;
        // ANY goes before the UPPER wrapper, e.g. ANY UPPER(keywords) = UPPER('x').
        if (m_bRepeating)
            attr = "ANY " + attr;
        String statement;
        switch (m_relationalOp)
        {
        case 2:
            statement = attr + " <> " + literal(m_value, dataType, bUpper);
            break;
        case 3:
            statement = attr + " > " + literal(m_value, dataType, bUpper);
            break;
        case 4:
            statement = attr + " < " + literal(m_value, dataType, bUpper);
            break;
        case 5:
            statement = attr + " >= " + literal(m_value, dataType, bUpper);
            break;
        case 6:
            statement = attr + " <= " + literal(m_value, dataType, bUpper);
            break;
        case 7:
            // LIKE patterns are always formatted as strings, so a numeric attribute still gets a
            // quoted pattern with the % wildcards inside the quotes.
            statement = attr + " LIKE " + literal(m_value + "%", IDfValue.DF_STRING, bUpper);
            break;
        case 8:
            statement = attr + " LIKE " + literal("%" + m_value + "%", IDfValue.DF_STRING, bUpper);
            break;
        case 9:
            statement = attr + " NOT LIKE " + literal("%" + m_value + "%", IDfValue.DF_STRING, bUpper);
            break;
        case 10:
            statement = attr + " LIKE " + literal("%" + m_value, IDfValue.DF_STRING, bUpper);
            break;
        case 11:
        case 12:
        {
            // Each element goes through literal on its own, so strings are quoted and escaped one
            // by one; values a and b give ('a', 'b').
            String list = DfConstants.EMPTY_STRING;
            for (int i = 0; i < m_valueList.getCount(); i++)
            {
                if (i > 0)
                    list = list + ", ";
                list = list + literal(valueAt(i), dataType, bUpper);
            }
            statement = attr + (m_relationalOp == 11 ? " IN (" : " NOT IN (") + list + ")";
            break;
        }
        case 13:
            // Written as two inclusive bounds inside parentheses, so a following logical operator
            // cannot split the pair.
            statement = "(" + attr + " >= " + literal(m_value, dataType, bUpper) + " AND " + attr + " <= "
                + literal(m_endValue, dataType, bUpper) + ")";
            break;
        case 14:
            statement = attr + " IS NULL";
            break;
        case 15:
            statement = attr + " IS NOT NULL";
            break;
        default:
            statement = attr + " = " + literal(m_value, dataType, bUpper);
            break;
        }
        // Whatever getConcat supplies is appended after the finished condition.
        if (getConcat() != null)
            statement = statement + getConcat();
        return statement;
    }

    /**
     * Reads or writes the line as "Attribute<n>", "LogicOp<n>", "RelationalOp<n>", "Value<n>",
     * "EndValue<n>", "ValueList<n>" (the values joined by DfQueryMgr.ITEM_SEP), "Repeating<n>",
     * "TimePattern<n>" and "Visible<n>" of "SmartList\Attribute", n counting from 1.
     */
    @Override
    public boolean serialize(DfQueryFile file) throws DfQueryException
    {
        // A non-serializable line neither reads nor writes and reports false.
        if (!getSerializable())
            return false;
        int index = myIndex() + 1;
        if (file.getLoading())
        {
            m_attr = file.readEntry(SECTION, DfQueryFile.indexedEntry("Attribute", index));
            String value = file.readEntry(SECTION, DfQueryFile.indexedEntry("LogicOp", index));
            // Lowercased so a file holding AND or Or still yields the lowercase "and"/"or" form; a
            // missing entry falls back to "and".
            m_logicOp = value != null ? value.toLowerCase() : "and";
            value = file.readEntry(SECTION, DfQueryFile.indexedEntry("RelationalOp", index));
            m_relationalOp = value != null ? DfQueryFile.strToInt(value) : 1;
            m_value = file.readEntry(SECTION, DfQueryFile.indexedEntry("Value", index));
            m_endValue = file.readEntry(SECTION, DfQueryFile.indexedEntry("EndValue", index));
            // The list is replaced before reading, so values from an earlier state don't mix with
            // the loaded ones.
            m_valueList = new DfList();
            value = file.readEntry(SECTION, DfQueryFile.indexedEntry("ValueList", index));
            if (value != null)
            {
                try
                {
                    // Each token is trimmed. StringTokenizer treats every character of ITEM_SEP as
                    // a delimiter and skips empty tokens, so an empty value is not read back.
                    for (StringTokenizer tokens = new StringTokenizer(value, DfQueryMgr.ITEM_SEP); tokens.hasMoreTokens();)
                        m_valueList.appendString(tokens.nextToken().trim());
                }
                catch (DfException e)
                {
                    // The list error is rethrown as DfQueryException, keeping the cause.
                    throw new DfQueryException(e.getMessage(), e);
                }
            }
            value = file.readEntry(SECTION, DfQueryFile.indexedEntry("Repeating", index));
            // A missing Repeating or Visible entry reads as false.
            m_bRepeating = value != null && DfQueryFile.strToBool(value);
            m_timePattern = file.readEntry(SECTION, DfQueryFile.indexedEntry("TimePattern", index));
            value = file.readEntry(SECTION, DfQueryFile.indexedEntry("Visible", index));
            m_bVisible = value != null && DfQueryFile.strToBool(value);
        }
        else
        {
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("Attribute", index), m_attr);
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("LogicOp", index), m_logicOp);
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("RelationalOp", index), DfQueryFile.intToStr(m_relationalOp));
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("Value", index), m_value);
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("EndValue", index), m_endValue);
            // Stays null when the list is empty; otherwise values a and b become a + ITEM_SEP + b,
            // with no separator at either end.
            String list = null;
            for (int i = 0; i < m_valueList.getCount(); i++)
                list = list == null ? valueAt(i) : list + DfQueryMgr.ITEM_SEP + valueAt(i);
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("ValueList", index), list);
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("Repeating", index), DfQueryFile.boolToStr(m_bRepeating));
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("TimePattern", index), m_timePattern);
            file.writeEntry(SECTION, DfQueryFile.indexedEntry("Visible", index), DfQueryFile.boolToStr(m_bVisible));
        }
        return true;
    }

    /**
     * A value as DQL: strings and ids in quotes (UPPER() when bUpper), dates as DATE(), numbers
     * and booleans as they are.
     */
    private String literal(String value, int dataType, boolean bUpper)
    {
        // A null value becomes an empty literal such as ''.
        if (value == null)
            value = DfConstants.EMPTY_STRING;
        switch (dataType)
        {
        case IDfValue.DF_BOOLEAN:
        case IDfValue.DF_INTEGER:
        case IDfValue.DF_DOUBLE:
            // Booleans and numbers go into the DQL as written, without quotes or escaping.
            return value;
        case IDfValue.DF_TIME:
            // The pattern is escaped like the value, giving DATE('<value>', '<pattern>').
            if (m_timePattern != null)
                return "DATE('" + escape(value) + "', '" + escape(m_timePattern) + "')";
            return "DATE('" + escape(value) + "')";
        default:
            // Every other type, including -1, is quoted. UPPER wraps the quoted literal to match
            // the UPPER around the attribute.
            String quoted = "'" + escape(value) + "'";
            return bUpper ? "UPPER(" + quoted + ")" : quoted;
        }
    }

    /**
     * Reads one list entry as a string; a DfException gives an empty string, which literal renders
     * as ''.
     */
    private String valueAt(int index)
    {
        try
        {
            return m_valueList.getString(index);
        }
        catch (DfException e)
        {
            return DfConstants.EMPTY_STRING;
        }
    }

    /**
     * Doubles each single quote so the value stays one DQL string literal; O'Neil becomes O''Neil.
     */
    private static String escape(String value)
    {
        return value.replace("'", "''");
    }

    /**
     * Section shared by every attribute line; the index suffix on each key tells the lines apart.
     */
    private static final String SECTION = "SmartList\\Attribute";

    private String m_attr;
    private String m_logicOp;
    /**
     * A code from IDfAttrLine.getRelationalOp; any code outside 2 to 15 is written as equality.
     */
    private int m_relationalOp;
    private String m_value;
    /**
     * Read only for code 13, as the upper bound.
     */
    private String m_endValue;
    private IDfList m_valueList;
    private boolean m_bRepeating;
    /**
     * Used only when the attribute's data type is a time.
     */
    private String m_timePattern;
    private boolean m_bVisible;
}
