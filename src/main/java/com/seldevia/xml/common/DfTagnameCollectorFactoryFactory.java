/*
 * Each collector made here owns one list, and every action it creates adds the raw tag name of the
 * element on top of the context stack when that element starts. getValues then returns the names
 * in the order the elements started.
 */
package com.seldevia.xml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the collectors of a variable that takes the tag name of each element its pattern selects.
 */
class DfTagnameCollectorFactoryFactory implements IDfCollectorActionFactoryFactory {

    DfTagnameCollectorFactoryFactory() {
    }

    public IDfCollectorActionFactory createCollectorActionFactory() {
        return new Collector();
    }

    private static class Collector implements IDfCollectorActionFactory {

        /**
         * All actions of one collector share this list, so names from several selected elements
         * add up and repeated names are kept.
         */
        private final List m_values = new ArrayList();

        public IDfElementAction createAction() {
            return new IDfElementAction() {
                public void start(DfContextStack c) {
                    DfContextStack.ElementLevel element = c.peekElement();
                    // With no element on the stack, nothing is added.
                    if (element != null) {
                        m_values.add(element.rawName);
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
