/*
 * Root JAXB element for the content-transfer XML configuration, holding the container of type
 * entries in its public types field.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.xml;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ContentTransferXMLConfig {
    public ContentTransferXMLTypes types;


    /**
     * JAXB needs this no-argument constructor to unmarshal, and it sets types to a new container
     * so the field starts non-null.
     */
    public ContentTransferXMLConfig() {
        types = new ContentTransferXMLTypes();
    }

    public ContentTransferXMLConfig(ContentTransferXMLTypes types) {
        this.types = types;
    }

    @Override
    public String toString() {
        return "ContentTransferXMLConfig{" +
                "types=" + types +
                '}';
    }
}
