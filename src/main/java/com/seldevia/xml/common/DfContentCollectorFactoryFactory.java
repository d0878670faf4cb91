package com.seldevia.xml.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the collectors of a variable that takes the text of each element its pattern selects.
 * While the element is open the collector is the matcher's text action, which receives the
 * element's text; with subelement option 0 only the element's own text counts, otherwise that of
 * its sub-elements too.
 */
class DfContentCollectorFactoryFactory implements IDfCollectorActionFactoryFactory {

    private final String m_strName;

    private final int m_nSubelementOption;

    DfContentCollectorFactoryFactory(String strName, int nSubelementOption) {
        m_strName = strName;
        m_nSubelementOption = nSubelementOption;
    }

    public IDfCollectorActionFactory createCollectorActionFactory() {
        return new Collector();
    }

    private class Collector implements IDfCollectorActionFactory {

        private final List m_values = new ArrayList();

        public IDfElementAction createAction() {
            return new TextAction();
        }

        public String[] getValues() {
            return (String[]) m_values.toArray(new String[m_values.size()]);
        }

        /** Gathers the text of one element. */
        class TextAction implements IDfElementAction, DfMatcher.ITextReceiver {

            private final StringBuffer m_text = new StringBuffer();

            private IDfElementAction m_previous;

            /** How many elements are open at the element, the element included. */
            private int m_nDepth;

            public void start(DfContextStack c) {
                // The depth includes the element itself; text seen at a greater depth belongs to a
                // sub-element.
                m_nDepth = c.getDepth();
                // The previous text action is restored in end, so nested collectors hand it back
                // in order.
                m_previous = c.m_matcher.getTextExclusiveAction();
                c.m_matcher.setTextExclusiveAction(this);
            }

            /** Text of the element, or of a sub-element when the option lets it count. */
            public void characters(DfContextStack c, char[] ch, int start, int length) {
                // With option 0, text from deeper sub-elements is dropped.
                if (c.getDepth() == m_nDepth || m_nSubelementOption != 0) {
                    m_text.append(ch, start, length);
                }
            }

            public void end(DfContextStack c) {
                c.m_matcher.setTextExclusiveAction(m_previous);
                // An element with no text adds an empty string, so there is one value for each
                // element.
                m_values.add(m_text.toString());
            }
        }
    }
}
