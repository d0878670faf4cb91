package com.seldevia.fc.impl.util;

import com.seldevia.registry.IDfRegistryHandler;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads a registry dump into a registry handler. The dump is INI-like: a line "[root\key\subkey]"
 * opens a key (creating it when missing), and the "name=value" lines after it are its entries.
 * Blank lines and lines starting with ';' or '#' are skipped.
 */
public class DfRegistryParser {
    private final IDfRegistryHandler m_handler;

    public DfRegistryParser(IDfRegistryHandler handler) {
        m_handler = handler;
    }

    public void process(BufferedReader reader) throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            String trimmed = line.trim();
            if (trimmed.length() == 0 || trimmed.startsWith(";") || trimmed.startsWith("#")) {
                continue;
            }
            // Key path split on backslashes: "[a\b\c]" gives a, b and c.
            if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
                String keyName = trimmed.substring(1, trimmed.length() - 1);
                m_handler.processKeys(keyName.split("\\\\"));
                continue;
            }
            // Split at the first '=': the name is trimmed, the value kept as is and may contain
            // '='.
            int equals = line.indexOf('=');
            // Lines without '=' or starting with it are ignored.
            if (equals > 0) {
                m_handler.processEntry(line.substring(0, equals).trim(), line.substring(equals + 1));
            }
        }
    }
}
