/*
 * Parses the XML content of a content-transfer configuration object with JAXB into type entries,
 * one per type element, in document order.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer;

import com.seldevia.fc.client.acs.IDfContentTransferConfig;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.xml.ContentTransferXMLConfig;
import com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.xml.ContentTransferXMLType;
import com.seldevia.fc.common.DfException;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXB;

/**
 * Reads the per-type settings that a content-transfer configuration object keeps as XML
 * content.
 */
class ContentTransferContentProcessor {
    private ContentTransferContentProcessor() {
    }

    /**
     * The type entries of the configuration; empty when the object has no content.
     */
    static List<ContentTransferTypeEntry> getEntries(IDfContentTransferConfig config) throws DfException {
        List<ContentTransferTypeEntry> entries = new ArrayList<ContentTransferTypeEntry>();
        // A configuration without content pages yields an empty list, and its content is never
        // read.
        if (config.getPageCount() == 0)
            return entries;
        ByteArrayInputStream content = config.getContent();
        ContentTransferXMLConfig xmlConfig;
        try {
            xmlConfig = JAXB.unmarshal(content, ContentTransferXMLConfig.class);
        } catch (DataBindingException e) {
            // A parse failure becomes a DfException carrying the object id and the parser message,
            // with the original exception as its cause.
            throw new DfException("DFC_ACS_CONFIG_CONTENT_INVALID", new Object[] { config.getObjectId(), e.getMessage() }, e);
        }
        // A missing document or types element also yields an empty list.
        if (xmlConfig != null && xmlConfig.types != null) {
            for (ContentTransferXMLType type : xmlConfig.types.types)
                entries.add(new ContentTransferTypeEntry(type.name, type.isReadEnabled, type.isWriteEnabled, type.bocsEncryptionMode));
        }
        return entries;
    }
}
