package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A condition an alias brings along: alias "alias" of the same interface must be EQUALS,
 * CONTAINS or IN the values (STRING or NUMERIC).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "specialValueType")
public class JAXBSpecialValue
{
    @XmlAttribute(name = "alias", required = true)
    protected String alias;
    /**
     * The raw attribute values are kept, so these fields may be null; only the getters apply the
     * EQUALS and STRING defaults.
     */
    @XmlAttribute(name = "operator")
    protected String operator;
    @XmlAttribute(name = "type")
    protected String type;
    /**
     * One string per "value" element, in document order; the type decides how the strings are
     * read.
     */
    @XmlElement(name = "value")
    protected List<String> values;

    public String getAlias() { return alias; }
    public void setAlias(String value) { alias = value; }
    /** @return the operator name, EQUALS when not given */
    public String getOperator() { return operator == null ? "EQUALS" : operator; }
    /**
     * Setting null brings back the EQUALS default on read.
     */
    public void setOperator(String value) { operator = value; }
    /** @return the value type name, STRING when not given */
    public String getType() { return type == null ? "STRING" : type; }
    public void setType(String value) { type = value; }

    /** @return the live list of values, never null */
    public List<String> getValues()
    {
        // Created on first read, because the field stays null when no value element is present.
        if (values == null)
            values = new ArrayList<String>();
        return values;
    }
}
