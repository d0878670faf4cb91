/*
 * Flattens an enumeration of enumerations. Like its base class, it always holds the next element
 * ready, so hasMoreElements answers without asking the sources.
 */
package com.seldevia.fc.impl.util.enumeration;

import java.util.Enumeration;

/**
 * Walks the elements of several enumerations, given as an enumeration of enumerations, one after
 * the other.
 */
public class CompoundEnumeration extends BaseEnumeration {
    private final Enumeration m_enumerations;
    private Enumeration m_current;

    public CompoundEnumeration(Enumeration enumerations) {
        m_enumerations = enumerations;
        // Finds the first element at once; with no inner enumerations, or only empty ones, the
        // result starts out empty.
        moveToNextElement();
    }

    protected void moveToNextElement() {
        // Skips empty or used-up inner enumerations until one yields an element.
        while (m_current == null || !m_current.hasMoreElements()) {
            if (!m_enumerations.hasMoreElements()) {
                m_hasMoreElements = false;
                m_nextObject = null;
                m_current = null;
                return;
            }
            m_current = (Enumeration) m_enumerations.nextElement();
        }
        m_nextObject = m_current.nextElement();
    }
}
