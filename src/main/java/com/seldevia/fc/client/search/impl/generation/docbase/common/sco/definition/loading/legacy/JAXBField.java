package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The repository attribute an alias stands for: attribute "attribute" of type "type" (the
 * root type of the interface when not given).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldType")
public class JAXBField
{
    /**
     * Null when the attribute is absent; the root type of the interface is then meant.
     */
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "attribute", required = true)
    protected String attribute;

    public String getType() { return type; }
    public void setType(String value) { type = value; }
    public String getAttribute() { return attribute; }
    public void setAttribute(String value) { attribute = value; }
}
