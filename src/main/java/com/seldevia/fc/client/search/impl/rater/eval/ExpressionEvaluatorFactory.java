/*
 * Builds an ExpressionEvaluator for a full-text constraint and for each kind of attribute
 * constraint. Full-text values are split into words, phrases and wildcard prefixes for
 * FullTextEvaluator, which counts their occurrences. Attribute constraints become AttrEvaluator,
 * which parses its constraint values once by data type and then tests each attribute value against
 * the operation code. All text searching and ordering goes through StringSearch objects that
 * newStringSearch makes for the factory's locale, with case and word-boundary sensitivity chosen
 * per evaluator. Each evaluator holds its own searches and parsed values and is reused across
 * results.
 */
package com.seldevia.fc.client.search.impl.rater.eval;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfAttrExpression;
import com.seldevia.fc.client.search.impl.rater.eval.stringsearch.SearchIterator;
import com.seldevia.fc.client.search.impl.rater.eval.stringsearch.StringSearch;
import com.seldevia.fc.client.search.impl.rater.eval.stringsearch.StringSearchFactory;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;

import java.text.BreakIterator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Makes the evaluator of each kind of constraint. Texts are compared and searched following the
 * rules of the factory's locale.
 */
public class ExpressionEvaluatorFactory
{
    // Search operation codes of the attribute constraints.
    private static final int OP_EQUAL = 1;
    private static final int OP_NOT_EQUAL = 2;
    private static final int OP_GREATER_THAN = 3;
    private static final int OP_LESS_THAN = 4;
    private static final int OP_GREATER_EQUAL = 5;
    private static final int OP_LESS_EQUAL = 6;
    private static final int OP_BEGINS_WITH = 7;
    private static final int OP_CONTAINS = 8;
    private static final int OP_DOES_NOT_CONTAIN = 9;
    private static final int OP_ENDS_WITH = 10;
    private static final int OP_IN = 11;
    private static final int OP_NOT_IN = 12;
    private static final int OP_BETWEEN = 13;
    /**
     * These two codes ignore the constraint values; TextEntry turns a null value into empty text,
     * so it counts as null.
     */
    private static final int OP_IS_NULL = 14;
    private static final int OP_IS_NOT_NULL = 15;

    public ExpressionEvaluatorFactory(Locale locale)
    {
        m_locale = locale;
    }

    /**
     * Every word of the full-text value (or the whole phrase, when it is in double quotes) must
     * occur as a word; the count is the number of occurrences. A word ending in a wildcard ("*"
     * or "?") matches as a prefix.
     */
    public ExpressionEvaluator createEvaluator(IDfFullTextExpression expr)
    {
        // A null or blank value yields no terms, and the evaluator then returns 0 for every
        // result.
        String value = expr.getValue() == null ? "" : expr.getValue().trim();
        List<String> terms = new ArrayList<String>();
        // The length check keeps a lone quote from being read as a phrase; "\"big data\"" gives
        // the single term big data, while big data unquoted gives two terms.
        if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\""))
            terms.add(value.substring(1, value.length() - 1).trim());
        else
        {
            // Trimming removed leading whitespace, but splitting an empty value still yields one
            // empty string, which the length check drops.
            for (String term : value.split("\\s+"))
            {
                if (term.length() > 0)
                    terms.add(term);
            }
        }
        return new FullTextEvaluator(terms);
    }

    public ExpressionEvaluator createEvaluator(IDfSimpleAttrExpression expr)
    {
        return new AttrEvaluator(expr, new String[] { expr.getValue() });
    }

    /**
     * The date is now moved by the expression's quantity of its time unit.
     */
    public ExpressionEvaluator createEvaluator(IDfRelativeDateExpression expr)
    {
        // The offset is taken from the moment the evaluator is made, in the default time zone; for
        // example field DAY_OF_MONTH with quantity -7 gives a week back. The Date is kept as it is
        // by AttrEvaluator, so comparisons are by date.
        Calendar date = Calendar.getInstance();
        date.add(expr.getTimeUnit(), expr.getTimeQuantity());
        return new AttrEvaluator(expr, new Object[] { date.getTime() });
    }

    public ExpressionEvaluator createEvaluator(IDfValueListAttrExpression expr)
    {
        List<String> values = new ArrayList<String>();
        for (IDfEnumeration e = expr.getValues(); e.hasMoreElements();)
            values.add((String)e.nextElement());
        return new AttrEvaluator(expr, values.toArray(new String[values.size()]));
    }

    public ExpressionEvaluator createEvaluator(IDfValueRangeAttrExpression expr)
    {
        // From and to become constraint values 0 and 1, which OP_BETWEEN reads as the inclusive
        // low and high ends.
        return new AttrEvaluator(expr, new String[] { expr.getFromValue(), expr.getToValue() });
    }

    /**
     * Each call makes a new StringSearch from the factory, so evaluators never share one.
     */
    private StringSearch newStringSearch(boolean caseSensitive, boolean boundarySensitive)
    {
        StringSearch search = StringSearchFactory.create(m_locale);
        search.setCaseSensitive(caseSensitive);
        search.setBoundarySensitive(boundarySensitive);
        return search;
    }

    /**
     * @return how often pattern occurs in text
     */
    private static int countMatches(StringSearch search, String text, String pattern)
    {
        int count = 0;
        SearchIterator matches = search.getSearchIterator(text, pattern);
        while (matches.next() != SearchIterator.DONE)
            count++;
        return count;
    }

    private class FullTextEvaluator implements ExpressionEvaluator
    {
        FullTextEvaluator(List<String> terms)
        {
            m_words = new ArrayList<String>();
            m_prefixes = new ArrayList<String>();
            for (String term : terms)
            {
                // Text after the first wildcard is ignored: "data*" gives prefix data and "da?a"
                // gives da; a term starting with a wildcard, such as "*", gives index 0 and is
                // dropped.
                int wildcard = firstWildcard(term);
                if (wildcard == -1)
                    m_words.add(term);
                else if (wildcard > 0)
                    m_prefixes.add(term.substring(0, wildcard));
            }
            // The word search is boundary-sensitive so that data does not match inside database;
            // the prefix search is not, and countPrefixMatches checks only the start of each
            // match. Both ignore case.
            m_wordSearch = newStringSearch(false, true);
            m_prefixSearch = newStringSearch(false, false);
        }

        public int evaluate(Iterator<TextEntry> textEntries)
        {
            // The values are collected first because every term scans all of them and the iterator
            // can be walked only once.
            List<String> texts = new ArrayList<String>();
            while (textEntries.hasNext())
                texts.add(textEntries.next().getText());
            if (m_words.isEmpty() && m_prefixes.isEmpty())
                return 0;
            int total = 0;
            // Words come first, then prefixes, in one index range, and any term with no occurrence
            // makes the whole result 0. Example: terms big and da* over the text "big data, big
            // database" give 2 for big plus 2 for da, so 4.
            for (int i = 0; i < m_words.size() + m_prefixes.size(); i++)
            {
                boolean prefix = i >= m_words.size();
                String term = prefix ? m_prefixes.get(i - m_words.size()) : m_words.get(i);
                int count = 0;
                for (String text : texts)
                    count += prefix ? countPrefixMatches(text, term) : countMatches(m_wordSearch, text, term);
                if (count == 0)
                    return 0;
                total += count;
            }
            return total;
        }

        private int firstWildcard(String term)
        {
            int star = term.indexOf('*');
            int question = term.indexOf('?');
            if (star == -1)
                return question;
            return question == -1 ? star : Math.min(star, question);
        }

        private int countPrefixMatches(String text, String prefix)
        {
            // A match counts only when it starts on a word boundary, so prefix data is found in
            // "database" but not at offset 4 of "metadata".
            BreakIterator words = BreakIterator.getWordInstance(m_locale);
            words.setText(text);
            int count = 0;
            SearchIterator matches = m_prefixSearch.getSearchIterator(text, prefix);
            for (int start = matches.next(); start != SearchIterator.DONE; start = matches.next())
            {
                if (words.isBoundary(start))
                    count++;
            }
            return count;
        }

        private final List<String> m_words;
        private final List<String> m_prefixes;
        private final StringSearch m_wordSearch;
        private final StringSearch m_prefixSearch;
    }

    /**
     * Checks each value of the attribute against the constraint's operation. The constraint's
     * values are read as its data type: texts, numbers, dates (in its date format) or booleans.
     * Each value that satisfies the operation counts once, except for "contains", which counts
     * every occurrence.
     */
    private class AttrEvaluator implements ExpressionEvaluator
    {
        /**
         * String constraint values are parsed once here by data type; a value that fails to parse
         * becomes null and compare then reports it as not comparable. Non-strings, such as the
         * relative date, are kept as given.
         */
        AttrEvaluator(IDfAttrExpression expr, Object[] constraintValues)
        {
            m_opCode = expr.getSearchOperationCode();
            m_dataType = expr.getValueDataType();
            m_dateFormat = dateFormat(expr);
            // Attribute searches are never boundary-sensitive and follow the expression's case
            // sensitivity.
            m_search = newStringSearch(expr.isCaseSensitive(), false);
            m_constraintValues = new Object[constraintValues.length];
            for (int i = 0; i < constraintValues.length; i++)
            {
                Object value = constraintValues[i];
                m_constraintValues[i] = value instanceof String ? parse((String)value) : value;
            }
        }

        public int evaluate(Iterator<TextEntry> textEntries)
        {
            int count = 0;
            while (textEntries.hasNext())
                count += evaluate(textEntries.next());
            return count;
        }

        private int evaluate(TextEntry entry)
        {
            String text = entry.getText();
            switch (m_opCode)
            {
            case OP_IS_NULL:
                // Each value counts on its own: three values of which one is empty give 1.
                return text.length() == 0 ? 1 : 0;
            case OP_IS_NOT_NULL:
                return text.length() != 0 ? 1 : 0;
            case OP_BEGINS_WITH:
            {
                // The pattern is the text of the first constraint value, or empty when there is
                // none.
                String pattern = constraintText(0);
                SearchIterator matches = m_search.getSearchIterator(text, pattern);
                // Only the first match is checked, and it must start at offset 0; the length check
                // skips the search for an empty pattern, which never matches.
                return pattern.length() > 0 && matches.next() == 0 ? 1 : 0;
            }
            case OP_CONTAINS:
                // Every occurrence the search iterator reports is added, so one value can count
                // more than once.
                return countMatches(m_search, text, constraintText(0));
            case OP_DOES_NOT_CONTAIN:
                return countMatches(m_search, text, constraintText(0)) == 0 ? 1 : 0;
            case OP_ENDS_WITH:
            {
                String pattern = constraintText(0);
                SearchIterator matches = m_search.getSearchIterator(text, pattern);
                for (int start = matches.next(); start != SearchIterator.DONE; start = matches.next())
                {
                    // The match length, not the pattern length, is compared with the text's end,
                    // since a collator-based match may differ in length from the pattern.
                    if (start + matches.getMatchLength() == text.length())
                        return 1;
                }
                return 0;
            }
            case OP_IN:
            case OP_NOT_IN:
            {
                boolean found = false;
                // The loop stops at the first equal value; constraint values that failed to parse
                // never compare equal, so with OP_NOT_IN they never exclude a value.
                for (int i = 0; i < m_constraintValues.length && !found; i++)
                {
                    Integer comparison = compare(entry, m_constraintValues[i]);
                    found = comparison != null && comparison.intValue() == 0;
                }
                return found == (m_opCode == OP_IN) ? 1 : 0;
            }
            case OP_BETWEEN:
            {
                // Both ends are inclusive: for the range 10 to 20, the value 20 compares 1 with
                // the low end and 0 with the high end, so it counts.
                if (m_constraintValues.length < 2)
                    return 0;
                Integer low = compare(entry, m_constraintValues[0]);
                Integer high = compare(entry, m_constraintValues[1]);
                return low != null && high != null && low.intValue() >= 0 && high.intValue() <= 0 ? 1 : 0;
            }
            default:
            {
                // The sign is of the attribute value against the constraint: OP_GREATER_THAN 5
                // with the value "7" gives Double.compare(7, 5) = 1, so it counts; a value that
                // cannot be compared counts for no operation, OP_NOT_EQUAL included.
                Integer comparison = m_constraintValues.length == 0 ? null : compare(entry, m_constraintValues[0]);
                if (comparison == null)
                    return 0;
                int c = comparison.intValue();
                switch (m_opCode)
                {
                case OP_EQUAL:
                    return c == 0 ? 1 : 0;
                case OP_NOT_EQUAL:
                    return c != 0 ? 1 : 0;
                case OP_GREATER_THAN:
                    return c > 0 ? 1 : 0;
                case OP_LESS_THAN:
                    return c < 0 ? 1 : 0;
                case OP_GREATER_EQUAL:
                    return c >= 0 ? 1 : 0;
                case OP_LESS_EQUAL:
                    return c <= 0 ? 1 : 0;
                default:
                    return 0;
                }
            }
            }
        }

        /**
         * @return the sign of the comparison of the value with the constraint value, or null when
         *         they cannot be compared
         */
        private Integer compare(TextEntry entry, Object constraintValue)
        {
            // The runtime type of the parsed constraint value, not m_dataType, picks the
            // comparison.
            if (constraintValue == null)
                return null;
            if (constraintValue instanceof Date)
            {
                Date date = toDate(entry);
                return date == null ? null : Integer.valueOf(Integer.signum(date.compareTo((Date)constraintValue)));
            }
            if (constraintValue instanceof Double)
            {
                try
                {
                    // The attribute text is trimmed before parsing; a non-numeric value gives null
                    // and so matches nothing.
                    double number = Double.parseDouble(entry.getText().trim());
                    return Integer.valueOf(Double.compare(number, ((Double)constraintValue).doubleValue()));
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            }
            if (constraintValue instanceof Boolean)
            {
                // A typed boolean value is read directly; any other text is true only if it equals
                // "true" ignoring case. True orders above false.
                boolean value = entry.getValue() != null && entry.getValue().getDataType() == IDfValue.DF_BOOLEAN
                    ? entry.getValue().asBoolean() : Boolean.parseBoolean(entry.getText().trim());
                return Integer.valueOf(value == ((Boolean)constraintValue).booleanValue() ? 0 : (value ? 1 : -1));
            }
            // Other values are ordered through m_search rather than String.compareTo, so the
            // ordering comes from the locale-bound StringSearch.
            return Integer.valueOf(Integer.signum(m_search.compare(entry.getText(), (String)constraintValue)));
        }

        private Date toDate(TextEntry entry)
        {
            IDfValue value = entry.getValue();
            // Values typed as time are used directly; all others are parsed with the constraint's
            // date format.
            if (value != null && value.getDataType() == IDfValue.DF_TIME)
            {
                IDfTime time = value.asTime();
                return time == null ? null : time.getDate();
            }
            Object parsed = parseDate(entry.getText());
            return parsed instanceof Date ? (Date)parsed : null;
        }

        private Object parse(String value)
        {
            if (value == null)
                return null;
            switch (m_dataType)
            {
            case IDfValue.DF_INTEGER:
            case IDfValue.DF_DOUBLE:
                try
                {
                    // Integer and double constraints both become Double, so "5" and "5.0" compare
                    // equal.
                    return Double.valueOf(value.trim());
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
            case IDfValue.DF_TIME:
                return parseDate(value);
            case IDfValue.DF_BOOLEAN:
                return Boolean.valueOf(value.trim());
            default:
                return value;
            }
        }

        private Object parseDate(String value)
        {
            try
            {
                // A new formatter is made on each call, so no formatter state is shared.
                // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
                // rolling them over.
                SimpleDateFormat format = new SimpleDateFormat(m_dateFormat);
                format.setLenient(false);
                return format.parse(value.trim());
            }
            catch (ParseException e)
            {
                return null;
            }
            catch (IllegalArgumentException e)
            {
                // The SimpleDateFormat constructor throws this for an invalid pattern, so a bad
                // format makes every date parse give null.
                return null;
            }
        }

        private String constraintText(int index)
        {
            Object value = index < m_constraintValues.length ? m_constraintValues[index] : null;
            return value == null ? "" : value.toString();
        }

        private final int m_opCode;
        private final int m_dataType;
        private final String m_dateFormat;
        private final StringSearch m_search;
        private final Object[] m_constraintValues;
    }

    private static String dateFormat(IDfAttrExpression expr)
    {
        // A DfAttrExpression supplies its Java date format, and other implementations supply
        // getDateFormat; when that is null, DATE_FORMAT_DEFAULT is used.
        String format = expr instanceof DfAttrExpression ? ((DfAttrExpression)expr).getJavaDateFormat()
            : expr.getDateFormat();
        return format == null ? IDfExpression.DATE_FORMAT_DEFAULT : format;
    }

    private final Locale m_locale;
}
