package com.seldevia.operations.contentpackage;

import com.seldevia.fc.client.IDfEnumeration;

/**
 * The stylesheet of an XML transformation, with its parameters.
 */
public interface IDfXMLTransformStylesheet extends IDfXMLTransformInput
{
    String getParameter(String name);

    /**
     * The names whose values getParameter gives.
     */
    IDfEnumeration getParameterNames();
}
