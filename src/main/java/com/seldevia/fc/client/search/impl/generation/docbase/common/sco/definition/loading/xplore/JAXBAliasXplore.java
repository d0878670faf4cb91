/*
 * Binds one alias element of a full text mapping by field access. It reads a required name,
 * optional path and searchInterface attributes, an optional default flag and repeated specialValue
 * children. Getters return attributes as read, except two. isDefault treats an absent flag as
 * false. getSpecialValues creates its list on first call.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An alias of a full text mapping: the path of its value in the indexed XML, or another search
 * interface it leads to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aliasXploreType")
public class JAXBAliasXplore
{
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "path")
    protected String path;
    @XmlAttribute(name = "searchInterface")
    protected String searchInterface;
    /**
     * The field is called defaultAlias because default is a Java keyword; the XML attribute is
     * still default. It is boxed so that absence stays null.
     */
    @XmlAttribute(name = "default")
    protected Boolean defaultAlias;
    @XmlElement(name = "specialValue")
    protected List<JAXBSpecialValueXplore> specialValues;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getPath() { return path; }
    public void setPath(String value) { path = value; }
    public String getSearchInterface() { return searchInterface; }
    public void setSearchInterface(String value) { searchInterface = value; }
    public boolean isDefault() { return defaultAlias != null && defaultAlias.booleanValue(); }
    /**
     * Null is allowed and reads back as false through isDefault.
     */
    public void setDefault(Boolean value) { defaultAlias = value; }

    /** @return the live list of special values, never null */
    public List<JAXBSpecialValueXplore> getSpecialValues()
    {
        // An alias without specialValue children gets an empty list here that callers may add to.
        // The list then stays in the field.
        if (specialValues == null)
            specialValues = new ArrayList<JAXBSpecialValueXplore>();
        return specialValues;
    }
}
