package com.seldevia.fc.impl.util.enumeration;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Base of enumerations that find their next element ahead of time: moveToNextElement stores it in
 * m_nextObject, or clears m_hasMoreElements when there is none.
 */
public abstract class BaseEnumeration implements Enumeration {
    protected boolean m_hasMoreElements = true;
    protected Object m_nextObject;

    /**
     * This must set m_nextObject or clear m_hasMoreElements. Subclasses call it once when
     * constructed, so the first element is ready.
     */
    protected abstract void moveToNextElement();

    public boolean hasMoreElements() {
        return m_hasMoreElements;
    }

    public Object nextElement() {
        if (!m_hasMoreElements) {
            throw new NoSuchElementException();
        }
        // The element is taken first, because moveToNextElement overwrites m_nextObject.
        Object result = m_nextObject;
        moveToNextElement();
        return result;
    }
}
