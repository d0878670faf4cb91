/*
 * Binds one search interface element of the legacy mapping by field access: the required name, the
 * optional rootType, and every alias child element gathered into a list of JAXBAlias.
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
 * A search interface: its name, the repository type its objects are, and its aliases.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchInterfaceType")
public class JAXBSearchInterface
{
    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * Optional. The getter applies no default, so callers get null when the attribute is absent.
     */
    @XmlAttribute(name = "rootType")
    protected String rootType;
    @XmlElement(name = "alias")
    protected List<JAXBAlias> aliases;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getRootType() { return rootType; }
    public void setRootType(String value) { rootType = value; }

    /** @return the live list of aliases, never null */
    public List<JAXBAlias> getAliases()
    {
        // An element with no alias children leaves the field null until this first call. After
        // that the same list object is kept, so entries added through it persist.
        if (aliases == null)
            aliases = new ArrayList<JAXBAlias>();
        return aliases;
    }
}
