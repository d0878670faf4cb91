/*
 * Answers, for one docbase and a given object, whether reads and writes through content-transfer
 * servers are allowed and which branch-office encryption mode applies. Each answer combines a
 * docbase-wide value with the entry found by walking up from the object's type through its
 * supertypes.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.common.DfException;
import java.util.Collections;

/**
 * The content-transfer settings of one docbase: what is enabled docbase-wide, and per object
 * type. A type without settings of its own takes those of its nearest supertype that has them,
 * and a type with none takes the docbase-wide ones.
 */
public class ContentTransferInfo {
    private final long m_docbaseId;
    private final String m_docbaseName;
    private final boolean m_acsReadEnabled;
    private final boolean m_acsWriteEnabled;
    private final boolean m_acsAsynchWriteEnabled;
    private final boolean m_bocsPrecachingEnabled;
    private final String m_bocsEncryptionMode;
    private final ContentTransferAllEntries m_entries;

    ContentTransferInfo(long docbaseId, String docbaseName, boolean acsReadEnabled, boolean acsWriteEnabled, boolean acsAsynchWriteEnabled, boolean bocsPrecachingEnabled, String bocsEncryptionMode, ContentTransferAllEntries entries) {
        m_docbaseId = docbaseId;
        m_docbaseName = docbaseName;
        m_acsReadEnabled = acsReadEnabled;
        m_acsWriteEnabled = acsWriteEnabled;
        m_acsAsynchWriteEnabled = acsAsynchWriteEnabled;
        m_bocsPrecachingEnabled = bocsPrecachingEnabled;
        m_bocsEncryptionMode = bocsEncryptionMode;
        m_entries = entries;
    }

    /**
     * Settings for a docbase without a configuration object: reads and writes through
     * content-transfer servers are enabled, asynchronous writes and precaching are not.
     */
    static ContentTransferInfo newInstance(long docbaseId, String docbaseName, boolean isDefault) {
        // Read and write both follow isDefault. Asynchronous writes and precaching are off, there
        // is no encryption mode and there are no type entries, so every per-object question falls
        // back to the docbase-wide values.
        return new ContentTransferInfo(docbaseId, docbaseName, isDefault, isDefault, false, false, null,
                new ContentTransferAllEntries(Collections.<ContentTransferTypeEntry>emptyList()));
    }

    public long getDocbaseId() {
        return m_docbaseId;
    }

    public String getDocbaseName() {
        return m_docbaseName;
    }

    public boolean isAcsReadEnabled(IDfSysObject sysObject) throws DfException {
        ContentTransferTypeEntry entry = getEntry(sysObject);
        // A type entry can only narrow the docbase-wide setting. Docbase read true with an entry
        // read false gives false, and docbase read false gives false whatever the entry says.
        return m_acsReadEnabled && (entry == null || entry.isReadEnabled());
    }

    public boolean isAcsWriteEnabled(IDfSysObject sysObject) throws DfException {
        ContentTransferTypeEntry entry = getEntry(sysObject);
        return m_acsWriteEnabled && (entry == null || entry.isWriteEnabled());
    }

    public boolean isAcsAsynchWriteEnabled(IDfSysObject sysObject) throws DfException {
        // Needs both the docbase asynchronous flag and an enabled write for this object; when the
        // flag is off, the type walk is skipped.
        return m_acsAsynchWriteEnabled && isAcsWriteEnabled(sysObject);
    }

    public boolean isBocsPrecachingEnabled() {
        return m_bocsPrecachingEnabled;
    }

    public String getBocsEncryptionMode(IDfSysObject sysObject) throws DfException {
        ContentTransferTypeEntry entry = getEntry(sysObject);
        // The entry's mode wins only when it is non-null; otherwise the docbase-wide mode, which
        // may be null, is returned.
        return entry != null && entry.getBocsEncryptionMode() != null ? entry.getBocsEncryptionMode() : m_bocsEncryptionMode;
    }

    private ContentTransferTypeEntry getEntry(IDfSysObject sysObject) throws DfException {
        if (sysObject == null)
            return null;
        // Starts at the object's own type, so the nearest type with an entry wins. A null object,
        // or a chain without entries, gives null.
        for (IDfType type = sysObject.getType(); type != null; type = type.getSuperType()) {
            ContentTransferTypeEntry entry = m_entries.get(type.getName());
            if (entry != null)
                return entry;
        }
        return null;
    }

    @Override
    public String toString() {
        return "ContentTransferInfo{docbaseName=" + m_docbaseName + ", isAcsReadEnabled=" + m_acsReadEnabled
                + ", isAcsWriteEnabled=" + m_acsWriteEnabled + ", isAcsAsynchWriteEnabled=" + m_acsAsynchWriteEnabled
                + ", isBocsPrecachingEnabled=" + m_bocsPrecachingEnabled + ", bocsEncryptionMode=" + m_bocsEncryptionMode
                + ", entries=" + m_entries + '}';
    }
}
