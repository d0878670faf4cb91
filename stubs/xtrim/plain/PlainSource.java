package xtrim.plain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import xtrim.adapter.definition.BackendConfig;
import xtrim.data.Constraint;
import xtrim.data.DataConstants;
import xtrim.data.EditableQuery;
import xtrim.data.Result;

/**
 * Stand-in for the outside federated-search kit, whose backends can't be had here: a plain source
 * that answers queries from the entries it holds (read from sources.txt next to this class). An
 * entry matches a query when every constraint holds for it: the expression's values (quoted when
 * they hold blanks; combined with AND, OR, ANDNOT and parentheses; "a..b" a range) compared with
 * the entry's value of the constraint's attribute (FULLTEXT: all its values) by the operator code.
 */
public final class PlainSource
{
    /** The attribute of a result that names its source. */
    public static final String SOURCE = "source";
    private static final String FULLTEXT = "FULLTEXT";

    private static PlainSource s_instance;

    private final Map<String, BackendConfig> m_configs = new LinkedHashMap<String, BackendConfig>();
    private final Map<String, List<Map<String, String>>> m_entries = new LinkedHashMap<String, List<Map<String, String>>>();

    /** The sources of sources.txt. */
    public static synchronized PlainSource getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new PlainSource();
            try (InputStream in = PlainSource.class.getResourceAsStream("sources.txt"))
            {
                s_instance.load(in);
            }
            catch (IOException e)
            {
                throw new IllegalStateException("sources.txt cannot be read", e);
            }
        }
        return s_instance;
    }

    private void load(InputStream in) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        List<Map<String, String>> entries = null;
        for (String line; (line = reader.readLine()) != null;)
        {
            List<String> words = split(line.trim());
            if (words.isEmpty() || words.get(0).startsWith("#"))
                continue;
            Map<String, String> values = new LinkedHashMap<String, String>();
            for (String word : words.subList(words.get(0).equals("source") ? 2 : 1, words.size()))
                values.put(word.substring(0, word.indexOf('=')), word.substring(word.indexOf('=') + 1));
            if (words.get(0).equals("source"))
            {
                BackendConfig config = new BackendConfig(words.get(1));
                config.getSettings().putAll(values);
                m_configs.put(words.get(1), config);
                m_entries.put(words.get(1), entries = new ArrayList<Map<String, String>>());
            }
            else
                entries.add(values);
        }
    }

    /** Words separated by blanks; a quoted part is one word, without its quotes. */
    private static List<String> split(String text)
    {
        List<String> words = new ArrayList<String>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : text.toCharArray())
        {
            if (c == '"')
                quoted = !quoted;
            else if (c == ' ' && !quoted)
            {
                if (word != null)
                    words.add(word.toString());
                word = null;
                continue;
            }
            if (word == null)
                word = new StringBuilder();
            if (c != '"')
                word.append(c);
        }
        if (word != null)
            words.add(word.toString());
        return words;
    }

    /** @return the configuration of the source, or null when it holds no such source */
    public BackendConfig getConfig(String source)
    {
        return m_configs.get(source);
    }

    /** @return the results of the source's entries that match the query */
    public Result[] search(String source, EditableQuery query)
    {
        List<Result> results = new ArrayList<Result>();
        List<Map<String, String>> entries = m_entries.get(source);
        for (Map<String, String> entry : entries == null ? new ArrayList<Map<String, String>>() : entries)
        {
            boolean match = true;
            for (Enumeration constraints = query.getConstraints(); match && constraints.hasMoreElements();)
                match = holds((Constraint)constraints.nextElement(), entry);
            if (!match)
                continue;
            Result result = new Result();
            for (Map.Entry<String, String> value : entry.entrySet())
                result.setValue(value.getKey(), value.getValue());
            result.setValue(SOURCE, source);
            results.add(result);
        }
        return results.toArray(new Result[results.size()]);
    }

    private static boolean holds(Constraint constraint, Map<String, String> entry)
    {
        String value = constraint.getName().equals(FULLTEXT) ? String.join(" ", entry.values())
            : entry.get(constraint.getName());
        if (value == null)
            return false;
        List<String> tokens = new ArrayList<String>();
        for (String word : split(constraint.getExpression().replace("(", " ( ").replace(")", " ) ")))
            tokens.add(word);
        int[] pos = {0};
        return expression(tokens, pos, constraint.getOperator(), value);
    }

    /** term ((AND|OR|ANDNOT) term)*, from left to right */
    private static boolean expression(List<String> tokens, int[] pos, int operator, String value)
    {
        boolean result = term(tokens, pos, operator, value);
        while (pos[0] < tokens.size() && !tokens.get(pos[0]).equals(")"))
        {
            String label = tokens.get(pos[0]++);
            boolean next = term(tokens, pos, operator, value);
            if (label.equals(DataConstants.AND_CONSTRAINT_LABEL))
                result = result && next;
            else if (label.equals(DataConstants.OR_CONSTRAINT_LABEL))
                result = result || next;
            else if (label.equals(DataConstants.ANDNOT_CONSTRAINT_LABEL))
                result = result && !next;
            else
                throw new IllegalArgumentException("Unknown operator " + label);
        }
        return result;
    }

    private static boolean term(List<String> tokens, int[] pos, int operator, String value)
    {
        String token = tokens.get(pos[0]++);
        if (!token.equals("("))
            return compare(operator, value, token);
        boolean result = expression(tokens, pos, operator, value);
        pos[0]++;
        return result;
    }

    /**
     * The operator codes: 1 contains, 2 is (text), 5 is (number), 3 below, 4 at most, 6 at least,
     * 7 above (numbers), 8 from and 9 up to (dates), 10 between ("low..high").
     */
    private static boolean compare(int operator, String value, String wanted)
    {
        switch (operator)
        {
        case 1:
            return value.toLowerCase(Locale.ROOT).contains(wanted.toLowerCase(Locale.ROOT));
        case 2:
            return value.equals(wanted);
        case 3:
            return order(value, wanted) < 0;
        case 4:
        case 9:
            return order(value, wanted) <= 0;
        case 5:
            return order(value, wanted) == 0;
        case 6:
        case 8:
            return order(value, wanted) >= 0;
        case 7:
            return order(value, wanted) > 0;
        case 10:
            int range = wanted.indexOf(DataConstants.BETWEEN_CONSTRAINT_SEPARATOR);
            return order(value, wanted.substring(0, range)) >= 0
                && order(value, wanted.substring(range + DataConstants.BETWEEN_CONSTRAINT_SEPARATOR.length())) <= 0;
        default:
            throw new IllegalArgumentException("Unknown operator code " + operator);
        }
    }

    /** Numbers by value, other texts (such as dates, yyyy-MM-ddTHH:mm:ss) as they sort. */
    private static int order(String a, String b)
    {
        try
        {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        }
        catch (NumberFormatException e)
        {
            return a.compareTo(b);
        }
    }
}
