package com.seldevia.fc.client.internal.bof.util;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM helpers.
 */
public final class XMLUtils {
    private XMLUtils() {
    }

    /**
     * Returns the elements with the tag name below the element, in document order.
     */
    public static NodeList getNodeList(Element element, String tagName) {
        // getElementsByTagName searches all descendants, not only direct children, and "*" matches
        // every tag.
        return element.getElementsByTagName(tagName);
    }

    /**
     * Returns the value of the named attribute, or null when there is no such attribute.
     */
    public static String getAttributeValue(NamedNodeMap attributes, String name) {
        Node attribute = attributes.getNamedItem(name);
        // An attribute that is present with an empty value gives "", not null.
        return (attribute == null) ? null : attribute.getNodeValue();
    }
}
