package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An alias of a search interface. It is mapped either to a repository attribute (field), or to
 * another search interface (attribute searchInterface), in which case its name is a step of
 * paths like "contact.address.city". Special values are conditions the alias brings along.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aliasType")
public class JAXBAlias
{
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "searchInterface")
    protected String searchInterface;
    /**
     * Boxed so an absent attribute reads as null, which isDefault turns into false.
     */
    @XmlAttribute(name = "default")
    protected Boolean defaultAlias;
    /**
     * At most one field; null when the element is absent.
     */
    @XmlElement(name = "field")
    protected JAXBField field;
    @XmlElement(name = "specialValue")
    protected List<JAXBSpecialValue> specialValues;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getSearchInterface() { return searchInterface; }
    public void setSearchInterface(String value) { searchInterface = value; }
    public boolean isDefault() { return defaultAlias != null && defaultAlias.booleanValue(); }
    public void setDefault(Boolean value) { defaultAlias = value; }
    public JAXBField getField() { return field; }
    public void setField(JAXBField value) { field = value; }

    /** @return the live list of special values, never null */
    public List<JAXBSpecialValue> getSpecialValues()
    {
        // JAXB fills the field directly and leaves it null when no element appears, so the list is
        // created here. The list returned is the stored one: items added by the caller become part
        // of the alias.
        if (specialValues == null)
            specialValues = new ArrayList<JAXBSpecialValue>();
        return specialValues;
    }
}
