package com.seldevia.xml.common;

/**
 * One link of a DfActionStack's chain: the exclusive action of an element or entity and its
 * non-exclusive actions (IDfElementAction or IDfEntityAction objects).
 */
class ActionLink {

    Object m_action;

    Object[] m_nonExclusives;

    ActionLink m_prev;

    ActionLink m_next;

    /**
     * m_prev and m_next are left null here. They are set when the link is put into a chain.
     */
    ActionLink(Object exclusive, Object[] nonExclusives) {
        m_action = exclusive;
        m_nonExclusives = nonExclusives;
    }
}
