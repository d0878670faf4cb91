package com.seldevia.fc.methodserver.impl;

import com.seldevia.fc.methodserver.DfMethodArgumentException;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the value of a list argument: items are separated by commas, and an item in double
 * quotes may hold commas ("a,\"b,c\",d" gives a, b,c and d). A quote left open is an invalid
 * value.
 */
public final class StringListUtil
{
    private StringListUtil()
    {
    }

    /**
     * value must not be null. Each item keeps its blanks as they are.
     */
    public static String[] parse(String argumentName, String value)
        throws DfMethodArgumentException
    {
        List<String> items = new ArrayList<String>();
        StringBuffer item = new StringBuffer();
        boolean inQuotes = false;
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Quotes only switch the mode and are never kept, so a"b"c gives abc. A quote cannot
            // be part of an item.
            if (c == '"')
                inQuotes = !inQuotes;
            else if (c == ',' && !inQuotes)
            {
                items.add(item.toString());
                item.setLength(0);
            }
            else
                item.append(c);
        }
        if (inQuotes)
            throw DfMethodArgumentException.invalidArgument(argumentName, value);
        // The last item is always added: an empty value gives one empty item, and "a," gives a and
        // an empty item.
        items.add(item.toString());
        return items.toArray(new String[items.size()]);
    }
}
