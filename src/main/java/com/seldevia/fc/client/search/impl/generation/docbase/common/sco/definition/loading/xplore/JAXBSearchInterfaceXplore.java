/*
 * Binds one searchInterface element of a full text mapping by field access: its required name, its
 * optional rootType and its alias children as JAXBAliasXplore entries. JAXBMappingXplore gathers
 * these into its own list.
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
 * A search interface of a full text mapping: its name, root type and aliases.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchInterfaceXploreType")
public class JAXBSearchInterfaceXplore
{
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "rootType")
    protected String rootType;
    @XmlElement(name = "alias")
    protected List<JAXBAliasXplore> aliases;

    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getRootType() { return rootType; }
    public void setRootType(String value) { rootType = value; }

    /** @return the live list of aliases, never null */
    public List<JAXBAliasXplore> getAliases()
    {
        // Stays null until first read when the element has no alias children. From then on the
        // same list object is returned, so later additions persist.
        if (aliases == null)
            aliases = new ArrayList<JAXBAliasXplore>();
        return aliases;
    }
}
