package com.seldevia.services.config;

import java.util.Iterator;

/**
 * One element of the configuration, with its text value and its child elements.
 */
public interface IConfigElement
{
    /**
     * The element's own text; child elements are read separately.
     */
    public String getValue();

    /**
     * The child elements with the given name, in document order.
     */
    public Iterator getChildElements(String name);
}
