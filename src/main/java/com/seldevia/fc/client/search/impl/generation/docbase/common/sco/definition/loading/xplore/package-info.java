/**
 * Sets the default XML namespace that JAXB uses for this package's bound classes.
 */
@XmlSchema(namespace = "http://www.seldevia.com")
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.xplore;

import javax.xml.bind.annotation.XmlSchema;
