package xtrim.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. One result of a backend: its attribute values by name.
 */
public class Result implements java.io.Serializable
{
    private final Map<String, Object> m_values = new LinkedHashMap<String, Object>();

    public Result()
    {
    }

    public void setValue(String name, Object value)
    {
        m_values.put(name, value);
    }

    public Object getValue(String name)
    {
        return m_values.get(name);
    }

    public Map<String, Object> getValues()
    {
        return m_values;
    }
}
