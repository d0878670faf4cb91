package com.seldevia.fc.methodserver.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects "-name value" pairs into the form a server method receives its arguments in: each name,
 * without its leading dash, mapped to the array of its values. A name given without a value
 * counts as present with no values.
 */
public class ExecuteArgumentBuilder
{
    /**
     * LinkedHashMap keeps names in first-added order. A name added again appends its values to the
     * same list.
     */
    private final Map<String, List<String>> m_arguments = new LinkedHashMap<String, List<String>>();

    public ExecuteArgumentBuilder()
    {
    }

    public void add(String name, String value)
    {
        // Only one leading dash is removed: "-docbase" and "docbase" share the key "docbase",
        // while "--x" is stored as "-x".
        String key = name.startsWith("-") ? name.substring(1) : name;
        List<String> values = m_arguments.get(key);
        if (values == null)
        {
            values = new ArrayList<String>();
            m_arguments.put(key, values);
        }
        // A null value still records the name, so it is inserted as an empty array.
        if (value != null)
            values.add(value);
    }

    /**
     * Puts the collected arguments into the map. A name the map holds already keeps its values
     * there, so arguments given to the method directly win over those collected here.
     */
    public void insertInto(Map executeArguments)
    {
        for (Map.Entry<String, List<String>> argument : m_arguments.entrySet())
        {
            // Values go in as String[]. A key already in the map is left untouched, even when its
            // value there is empty.
            if (!executeArguments.containsKey(argument.getKey()))
                executeArguments.put(argument.getKey(), argument.getValue().toArray(new String[argument.getValue().size()]));
        }
    }
}
