/*
 * Splits a query into decoded name and value pairs kept in a map of lists, so a repeated parameter
 * keeps all its values in arrival order; static helpers percent-encode values as UTF-8. Parsing
 * happens once in the constructor, and the map is only read afterwards.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the parameters of a URL query ("a=1&amp;b=2", with or without the part before '?'), and
 * encodes values for one. Text is UTF-8.
 */
public class URLQueryParser
{
    private static final String ENCODING = "UTF-8";

    private final Map<String, List<String>> m_parameters = new HashMap<String, List<String>>();

    public URLQueryParser(String url)
    {
        int start = url.indexOf('?');
        // Only the first '?' splits; a later '?' stays in the query text.
        String query = start < 0 ? url : url.substring(start + 1);
        for (String pair : query.split("&"))
        {
            if (pair.length() == 0)
                continue;
            // Only the first '=' splits, and a pair without one gets an empty value: "flag&a=b=c"
            // gives flag the value "" and a the value "b=c".
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = m_parameters.get(name);
            if (values == null)
            {
                values = new ArrayList<String>();
                m_parameters.put(name, values);
            }
            values.add(value);
        }
    }

    /**
     * The first value of the named parameter, or null when the query has none.
     */
    public String getFirst(String name)
    {
        List<String> values = m_parameters.get(name);
        // A list exists only after a value has been added to it, so get(0) always finds an
        // element.
        return values == null ? null : values.get(0);
    }

    public static String safeEncode(String value)
    {
        try
        {
            return URLEncoder.encode(value, ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            // Every Java platform must support UTF-8, so the checked exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String trimAndEncode(String value)
    {
        return safeEncode(value.trim());
    }

    private static String decode(String text)
    {
        try
        {
            return URLDecoder.decode(text, ENCODING);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
