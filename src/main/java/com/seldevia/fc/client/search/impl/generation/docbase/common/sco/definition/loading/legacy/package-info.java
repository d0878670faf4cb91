/**
 * Maps every class in this package to the same XML namespace that ObjectFactory uses for
 * "mapping".
 */
@XmlSchema(namespace = "http://www.seldevia.com")
package com.seldevia.fc.client.search.impl.generation.docbase.common.sco.definition.loading.legacy;

import javax.xml.bind.annotation.XmlSchema;
