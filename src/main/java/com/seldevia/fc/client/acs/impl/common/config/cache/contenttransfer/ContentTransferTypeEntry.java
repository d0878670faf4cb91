/*
 * Holds one content-transfer type's name, its read and write flags and its encryption mode, all
 * set once in the package-private constructor and never changed afterwards.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;

class ContentTransferTypeEntry {
    private final String m_typeName;
    private final boolean m_isReadEnabled;
    private final boolean m_isWriteEnabled;
    private final String m_bocsEncryptionMode;


    /**
     * No argument is checked, so a null name or encryption mode is stored and returned by the
     * getters as given.
     */
    ContentTransferTypeEntry(String typeName, boolean readEnabled, boolean writeEnabled, String bocsEncryptionMode) {
        m_typeName = typeName;
        m_isReadEnabled = readEnabled;
        m_isWriteEnabled = writeEnabled;
        m_bocsEncryptionMode = bocsEncryptionMode;
    }

    String getTypeName() {
        return m_typeName;
    }

    boolean isReadEnabled() {
        return m_isReadEnabled;
    }

    boolean isWriteEnabled() {
        return m_isWriteEnabled;
    }

    String getBocsEncryptionMode() {
        return m_bocsEncryptionMode;
    }

    @Override
    public String toString() {
        // The two string fields go through AcsStringUtil, while the booleans are appended
        // directly.
        return "ContentTransferTypeEntry{" + AcsStringUtil.toString("typeName", m_typeName) + ", isReadEnabled="
                + m_isReadEnabled + ", isWriteEnabled=" + m_isWriteEnabled + ", "
                + AcsStringUtil.toString("bocsEncryptionMode", m_bocsEncryptionMode) + '}';
    }
}
