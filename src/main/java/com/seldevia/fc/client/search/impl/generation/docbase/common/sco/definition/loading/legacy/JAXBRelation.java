/*
 * Holds one relation element, which JAXB binds straight into the fields (field access), so the
 * attribute names in the annotations decide what is read and the getters play no part in binding.
 * Two getters apply defaults at read time instead of storing them: an absent referencedField reads
 * as r_object_id, and an absent fullText reads as false. The setters keep whatever they are given,
 * null included, so an absent value stays absent.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference between two repository types: the attribute "key" of "type" holds the value of
 * "referencedField" (r_object_id unless given) of "referencedType".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationType")
public class JAXBRelation
{
    @XmlAttribute(name = "type", required = true)
    protected String type;
    @XmlAttribute(name = "referencedType", required = true)
    protected String referencedType;
    @XmlAttribute(name = "key", required = true)
    protected String key;
    @XmlAttribute(name = "referencedField")
    protected String referencedField;
    /**
     * Boxed so that a missing attribute stays null; isFullText turns both null and false into
     * false.
     */
    @XmlAttribute(name = "fullText")
    protected Boolean fullText;

    public String getType() { return type; }
    public void setType(String value) { type = value; }
    public String getReferencedType() { return referencedType; }
    public void setReferencedType(String value) { referencedType = value; }
    public String getKey() { return key; }
    public void setKey(String value) { key = value; }
    /** @return the referenced field, r_object_id when not given */
    public String getReferencedField() { return referencedField == null ? "r_object_id" : referencedField; }
    /**
     * Passing null brings back the r_object_id default that getReferencedField reports.
     */
    public void setReferencedField(String value) { referencedField = value; }
    public boolean isFullText() { return fullText != null && fullText.booleanValue(); }
    public void setFullText(Boolean value) { fullText = value; }
}
