package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a full text (xPlore) complex object mapping file (element "mapping"): search
 * interfaces whose aliases are paths in the indexed XML of the objects.
 * <pre>
 * &lt;mapping xmlns="http://www.seldevia.com"&gt;
 *   &lt;searchInterface name="contact" rootType="my_contact"&gt;
 *     &lt;alias name="city" path="dmftcustom/address/city"/&gt;
 *   &lt;/searchInterface&gt;
 * &lt;/mapping&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mappingXploreType")
public class JAXBMappingXplore
{
    /**
     * One entry per "searchInterface" element, in document order; entries with the same name are
     * all kept.
     */
    @XmlElement(name = "searchInterface")
    protected List<JAXBSearchInterfaceXplore> searchInterfaces;

    /** @return the live list of search interfaces, never null */
    public List<JAXBSearchInterfaceXplore> getSearchInterfaces()
    {
        // Created on first read, so a mapping with no search interface gives an empty list.
        if (searchInterfaces == null)
            searchInterfaces = new ArrayList<JAXBSearchInterfaceXplore>();
        return searchInterfaces;
    }
}
