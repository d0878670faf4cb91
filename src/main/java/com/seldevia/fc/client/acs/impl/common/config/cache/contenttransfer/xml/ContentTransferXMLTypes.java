/*
 * JAXB binding for the list of type elements in a content-transfer configuration.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.xml;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object types listed in a content-transfer configuration.
 */
@XmlType
public class ContentTransferXMLTypes {
    /**
     * Each type child element becomes one list item; the list starts empty, not null.
     */
    @XmlElement(name = "type")
    public List<ContentTransferXMLType> types = new ArrayList<ContentTransferXMLType>();

    public ContentTransferXMLTypes() {
    }

    @Override
    public String toString() {
        return "ContentTransferXMLTypes{types=" + types + '}';
    }
}
