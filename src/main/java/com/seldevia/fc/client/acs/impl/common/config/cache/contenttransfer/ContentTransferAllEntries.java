package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The per-type settings of a content-transfer configuration, by type name.
 */
public class ContentTransferAllEntries {
    /**
     * Keyed by exact type name, so lookups are case-sensitive.
     */
    private final Map<String, ContentTransferTypeEntry> m_entries = new HashMap<String, ContentTransferTypeEntry>();

    ContentTransferAllEntries(List<ContentTransferTypeEntry> entries) {
        // A later entry with the same type name replaces an earlier one.
        for (ContentTransferTypeEntry entry : entries)
            m_entries.put(entry.getTypeName(), entry);
    }

    /**
     * The entry of the type, or null when the type has none of its own.
     */
    ContentTransferTypeEntry get(String typeName) {
        return m_entries.get(typeName);
    }

    @Override
    public String toString() {
        return m_entries.values().toString();
    }
}
