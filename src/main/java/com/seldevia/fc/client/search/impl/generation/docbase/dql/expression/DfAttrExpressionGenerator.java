/*
 * Builds the DQL text for one attribute search expression: the attribute name on the left and the
 * literal value on the right. Both appendAttrName and appendDqlValue switch on the expression's
 * value data type. For string-like types, both sides drop uppercasing when full-text DQL is on or
 * the expression is case sensitive. Dates are parsed with the expression's Java pattern and
 * re-timed according to what the server reports. They are then wrapped as DATE('value','format').
 * The instance keeps a UTC calendar that the date path mutates on each call.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.util.ContentServerDateFormat;
import com.seldevia.fc.internal.util.SoftwareVersion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

abstract class DfAttrExpressionGenerator
{

    public static final String DQL_ANY = "ANY ";
    public static final String DQL_TRUE = "TRUE";
    public static final String DQL_FALSE = "FALSE";

    DfAttrExpressionGenerator(DfAttrExpression expression)
    {
        super();
        // Only the branch that shifts by the server offset reads this calendar, and it is reset
        // with setTime each time it is used.
        m_utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        m_attrExpression = expression;
    }

    public void appendDqlValue(String value, StringBuffer stringBuffer, QueryContext queryContext)
    {
        FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
        boolean ftDQLEnabled = fullTextSettings.isFTDQLEnabled();

        int valueDataType = m_attrExpression.getValueDataType();
        switch (valueDataType) {
        case 0:
            // Only a case-insensitive match of "true" yields TRUE, so "yes", "1" or null all
            // become FALSE.
            String booleanValue = parseBoolean(value) ? DQL_TRUE : DQL_FALSE;
            stringBuffer.append(booleanValue);
            break;
        case 4:
            appendDateDqlValue(value, stringBuffer, queryContext);
            break;
        case 1:
        case 5:
            // The parsed number is thrown away, so this only checks the value. Non-numeric text
            // throws NumberFormatException before anything is appended. Text that passes is
            // written as given, untrimmed.
            Double.parseDouble(value.trim());
            stringBuffer.append(value); 
            break;
        case 507:
            // Appended verbatim, with no quotes, escaping or check.
            stringBuffer.append(value); 
            break;
            
        case 2:
        case 3:
        default:
            stringBuffer.append("'");
            // For example, O'Brien on a case-insensitive expression without full-text DQL becomes
            // 'O''BRIEN'. With full-text DQL on, it stays 'O''Brien'.
            if (ftDQLEnabled)
                stringBuffer.append(quoteLiteral(value));
            else
            if (m_attrExpression.isCaseSensitive())
                stringBuffer.append(quoteLiteral(value));
            else
                stringBuffer.append(quoteLiteral(value.toUpperCase()));
            stringBuffer.append("'");
            break;
        }
    }

    private static String quoteLiteral(String value)
    {
        // Doubling each single quote keeps the value inside the surrounding DQL string literal, so
        // it's becomes it''s.
        return value.replace("'", "''");
    }

    private boolean isUTCSupported(String pServerVersion)
    {
        boolean supported = false;
        if ((pServerVersion.contains("6.5.0.2") || pServerVersion.contains("6.5.0.3")) && pServerVersion.contains("P0"))
            supported = true;
        else
        if (pServerVersion.contains("6.6.0.0") && pServerVersion.contains("P0"))
            supported = true;
        else
        if (pServerVersion.contains("6.6.") && pServerVersion.contains("SP"))
            supported = true;
        else
        if ((new SoftwareVersion(pServerVersion)).compareTo(new SoftwareVersion("6.7")) > 0)
            supported = true;
        return supported;
    }

    private void appendDateDqlValue(String value, StringBuffer stringBuffer, QueryContext queryContext)
    {
        boolean ftDQLEnabled = queryContext.getFullTextSettings().isFTDQLEnabled();
        boolean supportTokenUTC = true;
        boolean supportADTIMEType = true;
        int contentServerTimezone = 0;
        // If any lookup throws, the flags already set are kept. A failure on the first call leaves
        // token support true and the offset at zero.
        try {
        	supportADTIMEType = isUTCSupported(queryContext.getSearchSource().getServerVersion());
        	supportTokenUTC = queryContext.getSearchSource().checkMinServerVersionCompatibility("6.0.0.53");
        	contentServerTimezone = queryContext.getSearchSource().getContentServerTimezone(queryContext.getSessionManager());
        }
        catch(DfException ex) {
              supportADTIMEType = true;
        }
        // The prefix is already appended, so a parse failure leaves a partial DATE(' in the
        // caller's buffer.
        stringBuffer.append("DATE('");
        SimpleDateFormat dateFormat = new SimpleDateFormat(m_attrExpression.getJavaDateFormat());
        try {
            // The input is read as a local time in the configured DFC time zone before any UTC
            // conversion.
            dateFormat.setTimeZone(TimeZone.getTimeZone(SearchConfigFactory.getConfig().getDfcTimeZone()));
            Date pDate = dateFormat.parse(value);

            // Full-text DQL needs only token support to emit UTC. Otherwise, a server offset of
            // zero or ADTIME support also emits UTC with the " utc" token. If neither holds, the
            // date is shifted by hand. Without token support the raw input is passed through.
            if (ftDQLEnabled) {
                if(supportTokenUTC) {
                    stringBuffer.append(convertToUtc(dateFormat, pDate))
                    .append(" utc");
                    } else
                        stringBuffer.append(value);
                    } else if(supportTokenUTC){
    		            if( contentServerTimezone == 0){
			                stringBuffer.append(convertToUtc(dateFormat, pDate))
	                        .append(" utc");
	                    } else if(supportADTIMEType){
	                    	stringBuffer.append(convertToUtc(dateFormat, pDate))
	                        .append(" utc");
	                       } else { 
	                	        // Shift by the content server's offset (seconds) and format in UTC
	                	        m_utcCalendar.setTime(pDate);
	                	        // For example, input 10:00 with a DFC zone of UTC and an offset of
	                	        // 3600 seconds is formatted as 11:00 with no utc token.
	                	        m_utcCalendar.add(Calendar.SECOND, contentServerTimezone);
	                	        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	                	        dateFormat.setLenient(false);
	                	        String convertedTime = dateFormat.format(m_utcCalendar.getTime());
	                	        stringBuffer.append(convertedTime);
	                         }
       	            } else stringBuffer.append(value);
        }
        catch(ParseException e) {
            // The checked ParseException is carried as the cause of an IllegalDateValueException
            // built from the rejected value.
            IllegalDateValueException illegalDateException = new IllegalDateValueException(value);
            illegalDateException.initCause(e);
            throw illegalDateException;
        }
        stringBuffer.append("','").append(getContentServerDateFormat()).append("')");
    }

    private String convertToUtc(SimpleDateFormat pDateFormat, Date pDate)
    {
        // This changes the caller's format object itself, so any later format call on it also
        // renders in UTC.
        pDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        pDateFormat.setLenient(false);
        return pDateFormat.format(pDate);
    }

    private String getContentServerDateFormat()
    {
        String dateFormat = m_attrExpression.getDateFormat();
        // If the pattern has no content server mapping, it is passed through unchanged.
        String csFormat = ContentServerDateFormat.getContentServerPattern(dateFormat);
        if (csFormat == null)
        	csFormat = dateFormat;
        return csFormat;
    }

    public void appendAttrName(StringBuffer attrExprBuffer, boolean ftDQLEnabled)
    {
        // Repeated attributes get the ANY prefix before any UPPER wrapping, giving ANY
        // UPPER(name).
        if (m_attrExpression.isRepeated())
            attrExprBuffer.append("ANY ");
        int valueDataType = m_attrExpression.getValueDataType();
        switch (valueDataType) {
        case 0:
        case 1:
        case 4:
        case 5:
            attrExprBuffer.append(m_attrExpression.getAttrName());
            break;
        default:
            int searchOpcode = m_attrExpression.getSearchOperationCode();
            // Operation codes 14 and 15 keep the name unwrapped even when the value side would
            // still be uppercased.
            if (ftDQLEnabled || m_attrExpression.isCaseSensitive() || searchOpcode == 14 || searchOpcode == 15) {
                attrExprBuffer.append(m_attrExpression.getAttrName());
            } else {
                attrExprBuffer.append("UPPER(");
                attrExprBuffer.append(m_attrExpression.getAttrName());
                attrExprBuffer.append(")");
            }
            break;
        }
    }

    private static boolean parseBoolean(String booleanString)
    {
        return "TRUE".equalsIgnoreCase(booleanString);
    }

    public void throwInvalidSearchOpFTDQL()
        throws DfSearchException
    {
        // The error carries the operator text and the attribute name for the message key.
        throw new DfSearchException("INVALID_SEARCH_OPERATION_FTDQL", m_attrExpression.getSearchOpString(), m_attrExpression.getAttrName());
    }

    private DfAttrExpression m_attrExpression;
    private Calendar m_utcCalendar;
}
