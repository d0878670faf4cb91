/*
 * Converts between a list of DmsConfigEntry objects and an XML DOM document whose DmsConfigs root
 * holds one DmsConfig child per entry, with the entry's fields stored as attributes. The document
 * constructor serves reading through getEntries, and the list-and-version-stamp constructor serves
 * writing through getDocument. Both hand their state to BaseConverter, which supplies m_document,
 * m_configEntries and createDocument. set and loadDmsInfo are mirror images, so an attribute name
 * used by one must match the other, or values are lost on the round trip.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.dms;

import com.seldevia.fc.client.acs.impl.common.config.cache.common.BaseConverter;
import com.seldevia.fc.client.internal.bof.util.XMLUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

class DmsConverter extends BaseConverter<DmsConfigEntry> {
    private static final String SCHEMA_FILE_NAME = "DmsConfigs.xsd";
    private static final String DMS_CONIFGS_TAG = "DmsConfigs";
    private static final String DMS_CONIFG_TAG = "DmsConfig";
    private static final String SERVER_NAME_ATTR = "ServerName";
    private static final String MESSAGE_POST_URL_ATTR = "MessagePostUrl";
    private static final String MESSAGE_CONSUME_URL_ATTR = "MessageConsumeUrl";
    private static final String CAPABILITY_ATTR = "Capability";
    private static final String SERVER_MAJOR_VERSION_ATTR = "ServerMajorVersion";
    private static final String SERVER_MINOR_VERSION_ATTR = "ServerMinorVersion";

    /**
     * Reading side: getEntries parses the root element of this document.
     */
    DmsConverter(Document document) {
        super(document);
    }

    /**
     * Writing side: getDocument serializes these entries under the given version stamp.
     */
    DmsConverter(List<DmsConfigEntry> configEntries, int versionStamp) {
        super(configEntries, versionStamp);
    }

    @Override
    public Document getDocument() {
        // The schema file name and root tag go to createDocument. Entries are then appended in
        // list order, so document order matches list order.
        Document document = createDocument(SCHEMA_FILE_NAME, DMS_CONIFGS_TAG);
        Element entries = document.getDocumentElement();
        for (DmsConfigEntry dmsConfigEntry : m_configEntries) {
            Element entry = document.createElement(DMS_CONIFG_TAG);
            entries.appendChild(entry);
            set(entry, dmsConfigEntry);
        }
        return document;
    }

    @Override
    public List<DmsConfigEntry> getEntries() {
        Element rootElement = m_document.getDocumentElement();
        // A null node list is treated like an empty one, and an empty list comes back.
        NodeList nodeList = XMLUtils.getNodeList(rootElement, DMS_CONIFG_TAG);
        List<DmsConfigEntry> configEntries = new ArrayList<DmsConfigEntry>();
        if (nodeList != null) {
            int size = nodeList.getLength();
            for (int i = 0; i < size; i++) {
                // Each matched node is cast to Element, so every node found under the DmsConfig
                // tag has to be an element.
                DmsConfigEntry configEntry = loadDmsInfo((Element) nodeList
                    .item(i));
                configEntries.add(configEntry);
            }
        }
        return configEntries;
    }

    private void set(Element entry, DmsConfigEntry dmsConfigEntry) {
        entry.setAttribute(SERVER_NAME_ATTR, dmsConfigEntry.getServerName());
        entry.setAttribute(MESSAGE_POST_URL_ATTR, dmsConfigEntry
            .getMessagePostUrl());
        entry.setAttribute(MESSAGE_CONSUME_URL_ATTR, dmsConfigEntry
            .getMessageConsumeUrl());
        // The int capability is written as decimal text, for example 5 becomes "5". loadDmsInfo
        // reads it back with Integer.parseInt.
        entry.setAttribute(CAPABILITY_ATTR, String.valueOf(dmsConfigEntry
            .getCapability()));
        entry.setAttribute(SERVER_MAJOR_VERSION_ATTR, dmsConfigEntry
            .getServerMajorVersion());
        entry.setAttribute(SERVER_MINOR_VERSION_ATTR, dmsConfigEntry
            .getServerMinorVersion());
    }

    private DmsConfigEntry loadDmsInfo(Element entry) {
        NamedNodeMap attributes = entry.getAttributes();
        String serverName = XMLUtils.getAttributeValue(attributes,
            SERVER_NAME_ATTR);
        String postUrl = XMLUtils.getAttributeValue(attributes,
            MESSAGE_POST_URL_ATTR);
        String consumeUrl = XMLUtils.getAttributeValue(attributes,
            MESSAGE_CONSUME_URL_ATTR);
        String capability = XMLUtils.getAttributeValue(attributes,
            CAPABILITY_ATTR);
        String majorVersion = XMLUtils.getAttributeValue(attributes,
            SERVER_MAJOR_VERSION_ATTR);
        String minorVersion = XMLUtils.getAttributeValue(attributes,
            SERVER_MINOR_VERSION_ATTR);
        DmsConfigEntry configEntry = DmsConfigEntry.getInstance(serverName,
            postUrl, consumeUrl, Integer.parseInt(capability), majorVersion,
            minorVersion);
        return configEntry;
    }
}
