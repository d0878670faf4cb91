package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfSearchSource;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.util.DateUtil;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

import xtrim.data.EditableQuery;
import xtrim.data.Result;

/**
 * Translates between the search service and the external (ECI) sources of one query: values of
 * the query into the external syntax, and external results into result entries.
 */
public class ECISFilter
{
    /** The value of a result that names the source it comes from. */
    public static final String RESULT_SOURCE = "source";

    public ECISFilter(DfQueryDefinition queryDef)
    {
        m_queryDef = queryDef;
    }

    /**
     * @return the external query to run; the query as it is, since the external sources take
     *         the generated constraints without change
     */
    public EditableQuery transformQuery(EditableQuery query)
    {
        return query;
    }

    /**
     * @return the value in the external syntax: dates (read in the expression's date format) in
     *         the external date format, other values as they are
     */
    public String convertToExternalValue(String value, IDfAttrExpression expr)
    {
        // Only date-typed values are converted; null and other types pass unchanged.
        if (value == null || expr.getValueDataType() != IDfValue.DF_TIME)
            return value;
        // A DfAttrExpression supplies a Java date pattern; other expressions give their own date
        // format. With no format, the value is returned as it is.
        String format = expr instanceof DfAttrExpression ? ((DfAttrExpression)expr).getJavaDateFormat()
            : expr.getDateFormat();
        if (format == null)
            return value;
        try
        {
            // A new SimpleDateFormat per call, since instances must not be shared across threads.
            // An unparsable value or a bad pattern (IllegalArgumentException) leaves the value
            // unchanged.
            Date date = new SimpleDateFormat(format).parse(value);
            return DateUtil.formatExternalDate(date);
        }
        catch (ParseException e)
        {
            return value;
        }
        catch (IllegalArgumentException e)
        {
            return value;
        }
    }

    /**
     * Makes the result entry of an external result: each value of the result becomes an attribute
     * (texts, numbers, booleans and dates with their type; collections as repeating attributes).
     *
     * @param index the place of the result among the results of its source
     */
    public DfResultEntry transformResult(Result result, int index) throws DfException
    {
        // A known source gives an entry of that source. Otherwise the key is the name plus "/"
        // plus the index, e.g. "web/3", or "null/3" when the result names no source.
        Object sourceValue = result.getValue(RESULT_SOURCE);
        String sourceName = sourceValue == null ? null : sourceValue.toString();
        IDfSearchSource source = null;
        if (sourceName != null && m_queryDef != null)
        {
            IDfSearchSourceMap sourceMap = m_queryDef.getMetadataMgr().getSourceMap();
            source = sourceMap == null ? null : sourceMap.getSource(sourceName);
        }
        DfResultEntry entry = source != null ? new DfResultEntry(source) : new DfResultEntry(sourceName + "/" + index);
        // The index doubles as the global sequence number.
        entry.setGlobalSeqNumber(index);
        for (Map.Entry<String, Object> pair : result.getValues().entrySet())
        {
            Object value = pair.getValue();
            if (value instanceof Collection)
            {
                Collection<?> values = (Collection<?>)value;
                // A repeating attribute takes its type from the first element; an empty collection
                // is typed as string. Each element is still converted with its own type.
                int dataType = values.isEmpty() ? IDfValue.DF_STRING : dataType(values.iterator().next());
                entry.addAttribute(pair.getKey(), true, dataType);
                for (Object element : values)
                    entry.appendRepeatingValue(pair.getKey(), toValue(element));
            }
            else if (value != null)
            {
                IDfValue dfValue = toValue(value);
                // The length is that of the value's string form.
                entry.addAttribute(pair.getKey(), dfValue.getDataType(), dfValue, dfValue.asString().length());
            }
        }
        return entry;
    }

    private static int dataType(Object value)
    {
        if (value instanceof Boolean)
            return IDfValue.DF_BOOLEAN;
        // Integer, Long and Short count as integers. Any other Number, such as Float or Byte,
        // counts as a double.
        if (value instanceof Integer || value instanceof Long || value instanceof Short)
            return IDfValue.DF_INTEGER;
        if (value instanceof Number)
            return IDfValue.DF_DOUBLE;
        if (value instanceof Date)
            return IDfValue.DF_TIME;
        return IDfValue.DF_STRING;
    }

    private static IDfValue toValue(Object value)
    {
        if (value instanceof Date)
            return new DfValue(new DfTime((Date)value));
        // Null becomes an empty string typed as string.
        return new DfValue(value == null ? "" : value.toString(), dataType(value));
    }

    private final DfQueryDefinition m_queryDef;
}
