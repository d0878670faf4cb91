package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root of a DQL complex object mapping file (element "mapping"): the repository types with
 * the relations between them, and the search interfaces with their aliases.
 * <pre>
 * &lt;mapping xmlns="http://www.seldevia.com"&gt;
 *   &lt;relation type="my_contact" referencedType="my_address" key="contact_id"/&gt;
 *   &lt;searchInterface name="contact" rootType="my_contact"&gt;
 *     &lt;alias name="city"&gt;&lt;field type="my_address" attribute="city"/&gt;&lt;/alias&gt;
 *   &lt;/searchInterface&gt;
 * &lt;/mapping&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mappingType")
public class JAXBMapping
{
    /**
     * With field access, JAXB fills these lists directly in document order and leaves them null
     * when no element of the name appears; the getters create them on demand.
     */
    @XmlElement(name = "relation")
    protected List<JAXBRelation> relations;
    @XmlElement(name = "searchInterface")
    protected List<JAXBSearchInterface> searchInterfaces;

    /** @return the live list of relations, never null */
    public List<JAXBRelation> getRelations()
    {
        // The list returned is the stored one, so additions by the caller become part of the
        // mapping.
        if (relations == null)
            relations = new ArrayList<JAXBRelation>();
        return relations;
    }

    /** @return the live list of search interfaces, never null */
    public List<JAXBSearchInterface> getSearchInterfaces()
    {
        if (searchInterfaces == null)
            searchInterfaces = new ArrayList<JAXBSearchInterface>();
        return searchInterfaces;
    }
}
