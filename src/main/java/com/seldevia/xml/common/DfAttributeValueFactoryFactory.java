/*
 * Collects, in document order, the value of one attribute from each element a variable's pattern
 * selects, for that variable's values. A Collector is made per variable; each action it creates
 * reads the innermost open element's attributes at start and appends the value to the list that
 * getValues later returns as an array.
 */
package com.seldevia.xml.common;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Makes the collectors of a variable that takes the value of an attribute (by namespace and name)
 * of each element its pattern selects.
 */
class DfAttributeValueFactoryFactory implements IDfCollectorActionFactoryFactory {

    private final String m_strNamespace;

    private final String m_strAttrName;

    DfAttributeValueFactoryFactory(String strNamespace, String strAttrName) {
        m_strNamespace = strNamespace;
        m_strAttrName = strAttrName;
    }

    public IDfCollectorActionFactory createCollectorActionFactory() {
        return new Collector();
    }

    private class Collector implements IDfCollectorActionFactory {

        /**
         * Shared by every action this collector creates, so values from all matched elements
         * accumulate here.
         */
        private final List m_values = new ArrayList();

        public IDfElementAction createAction() {
            return new IDfElementAction() {
                public void start(DfContextStack c) {
                    DfContextStack.ElementLevel element = c.peekElement();
                    // With no open element or no attributes, nothing is collected.
                    Attributes attrs = (element == null) ? null : element.attrs;
                    if (attrs == null) {
                        return;
                    }
                    // A null or empty namespace looks the attribute up by qualified name;
                    // otherwise by namespace URI and local name.
                    String value = (m_strNamespace == null || m_strNamespace.length() == 0)
                        ? attrs.getValue(m_strAttrName) : attrs.getValue(m_strNamespace, m_strAttrName);
                    // An element without the attribute adds nothing, so there may be fewer values
                    // than matched elements.
                    if (value != null) {
                        m_values.add(value);
                    }
                }

                public void end(DfContextStack c) {
                }
            };
        }

        public String[] getValues() {
            return (String[]) m_values.toArray(new String[m_values.size()]);
        }
    }
}
