package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.typeddata.ITypedData;

import java.util.HashMap;
import java.util.Map;

/**
 * What the server tells of itself when a session begins: the number under which it serves each method
 * (its repeating method_name and method_number attributes, pair by pair), and the count of type
 * changes that it has seen (type_change_count).
 */
public final class ServerInfo {
    private final Map<String, Integer> m_methodMap = new HashMap<String, Integer>();
    private final int m_typeChangeCount;

    public ServerInfo(ITypedData data, int[] serverOptions) {
        // Names and numbers are paired by index. If a name repeats, the number of its last
        // occurrence wins.
        for (int i = 0, count = data.getValueCount("method_name"); i < count; i++) {
            m_methodMap.put(data.getRepeatingString("method_name", i), data.getRepeatingInt("method_number", i));
        }
        m_typeChangeCount = data.getInt("type_change_count");
    }

    public Map<String, Integer> getMethodMap() {
        // This returns the map itself, not a copy, so a change made by a caller shows here.
        return m_methodMap;
    }

    public int getTypeChangeCount() {
        return m_typeChangeCount;
    }
}
