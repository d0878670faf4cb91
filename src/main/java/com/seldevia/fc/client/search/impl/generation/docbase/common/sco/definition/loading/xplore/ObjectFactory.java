package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry JAXB scans to learn which element names map to which classes in this package; a
 * JAXBContext built on the package finds the mapping root element only through this factory.
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Namespace and local name must match the package schema namespace, or a "mapping" root
     * element will not bind to JAXBMappingXplore.
     */
    private static final QName MAPPING_QNAME = new QName("http://www.seldevia.com", "mapping");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JAXBSpecialValueXplore }
     * 
     */
    public JAXBSpecialValueXplore createJAXBSpecialValueXplore() {
        return new JAXBSpecialValueXplore();
    }

    /**
     * Create an instance of {@link JAXBMappingXplore }
     * 
     */
    public JAXBMappingXplore createJAXBMappingXplore() {
        return new JAXBMappingXplore();
    }

    /**
     * Create an instance of {@link JAXBAliasXplore }
     * 
     */
    public JAXBAliasXplore createJAXBAliasXplore() {
        return new JAXBAliasXplore();
    }

    /**
     * Create an instance of {@link JAXBSearchInterfaceXplore }
     * 
     */
    public JAXBSearchInterfaceXplore createJAXBSearchInterfaceXplore() {
        return new JAXBSearchInterfaceXplore();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JAXBMappingXplore }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.seldevia.com", name = "mapping")
    public JAXBElement<JAXBMappingXplore> createMapping(JAXBMappingXplore value) {
        // The null scope marks the element as global, so it may appear as a document root rather
        // than only inside another type.
        return new JAXBElement<JAXBMappingXplore>(MAPPING_QNAME, JAXBMappingXplore.class, null, value);
    }

}
