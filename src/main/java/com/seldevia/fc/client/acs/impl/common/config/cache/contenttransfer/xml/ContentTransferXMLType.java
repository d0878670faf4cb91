/*
 * Binds one XML element's attributes to a content-transfer type's name, read and write flags and
 * optional encryption mode, with each public field mapped by JAXB to an attribute of the same
 * name.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache.contenttransfer.xml;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType
public class ContentTransferXMLType {
    @XmlAttribute(required = true)
    public String name;

    /**
     * As a primitive boolean, this field holds false whenever it is not set.
     */
    @XmlAttribute(required = true)
    public boolean isReadEnabled;

    @XmlAttribute(required = true)
    public boolean isWriteEnabled;

    /**
     * Not marked required, so it stays null when the attribute is absent.
     */
    @XmlAttribute
    public String bocsEncryptionMode;

    /**
     * Used by JAXB to create the object before filling its fields.
     */
    public ContentTransferXMLType() {
    }

    public ContentTransferXMLType(String name, boolean isReadEnabled, boolean isWriteEnabled, String bocsEncryptionMode) {
        this.name = name;
        this.isReadEnabled = isReadEnabled;
        this.isWriteEnabled = isWriteEnabled;
        this.bocsEncryptionMode = bocsEncryptionMode;
    }

    @Override
    public String toString() {
        return "ContentTransferXMLEntry{" +
                "typeName='" + name + '\'' +
                ", isReadEnabled=" + isReadEnabled +
                ", isWriteEnabled=" + isWriteEnabled +
                ", bocsEncryptionMode='" + bocsEncryptionMode + '\'' +
                '}';
    }

}
