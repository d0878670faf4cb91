/*
 * Stores named attribute values in a Hashtable, where each name maps either to a single String or
 * to a Vector of Strings that holds a repeating value. Lookups go through isValue, which leaves
 * the found object in m_valueCache so the calling method can test its type and use it without a
 * second get. Each reader and writer therefore calls isValue or isRepeatingValue first and reads
 * m_valueCache right after, before another lookup replaces it. Wrong-kind access, null arguments
 * and bad indexes are reported as numbered codes through DfCDManager.throwException.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.DfException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public abstract class DfCDAttrs implements IDfCDAttrs {

    public DfCDAttrs() {
        m_attributes = new Hashtable();
    }

    public boolean isValue(String attrName) {
        // The looked-up value is kept in m_valueCache for the calling method.
        m_valueCache = m_attributes.get(attrName);
        return m_valueCache != null;
    }

    public boolean isRepeatingValue(String attrName) {
        boolean isRepeating = false;
        // A missing name gives false here, and so does a name that holds a plain String.
        if (isValue(attrName) && m_valueCache instanceof Vector) {
            isRepeating = true;
        }
        return isRepeating;
    }

    public String getValue(String attrName)
            throws DfException {
        String retVal = null;
        if (isValue(attrName)) {
            if (m_valueCache instanceof Vector) {
                Vector valueVect = (Vector) m_valueCache;
                // A repeating value emptied by removeRepeatingValue still exists, so its first
                // element is read only when there is one.
                retVal = valueVect.isEmpty() ? null : (String) valueVect.firstElement();
                valueVect = null;
            } else {
                retVal = (String) m_valueCache;
            }
        }
        // Null means the name is absent or its Vector is empty.
        return retVal;
    }

    public int getRepeatingValueCount(String attrName)
            throws DfException {
        int count = 0;
        if (isRepeatingValue(attrName)) {
            Vector valueVect = (Vector) m_valueCache;
            count = valueVect.size();
            valueVect = null;
        } else {
            // A single-valued or absent name is reported as 5001 rather than counted as zero.
            DfCDManager.throwException(5001);
        }
        return count;
    }

    public String getRepeatingValue(String attrName, int attrNo)
            throws DfException {
        String retVal = null;
        if (isRepeatingValue(attrName)) {
            Vector valueVect = (Vector) m_valueCache;
            try {
                retVal = (String) valueVect.elementAt(attrNo);
                valueVect = null;
            } catch (ArrayIndexOutOfBoundsException e) {
                DfException dfcException = new DfException();
                dfcException.setMessage(e.getMessage());
                throw dfcException;
            } finally {
                valueVect = null;
            }
        } else {
            DfCDManager.throwException(5001);
        }
        return retVal;
    }

    public void setValue(String attrName, String value)
            throws DfException {
        if (!isRepeatingValue(attrName)) {
            try {
                // Hashtable rejects a null key or value with NullPointerException, which is turned
                // into a DfException here.
                m_attributes.put(attrName, value);
            } catch (NullPointerException e) {
                DfException dfcException = new DfException();
                dfcException.setMessage(e.getMessage());
                throw dfcException;
            }
        } else {
            DfCDManager.throwException(5002);
        }
    }

    public void setRepeatingValue(String attrName, String value, int attrNo)
            throws DfException {
        if (attrName == null || value == null) {
            DfCDManager.throwException(5003);
        }
        // A new name may only start at index 0, and it starts as a one-element Vector.
        if (!isValue(attrName)) {
            if (attrNo != 0) {
                DfCDManager.throwException(5004);
            }
            Vector valueVect = new Vector();
            valueVect.addElement(value);
            m_attributes.put(attrName, valueVect);
            valueVect = null;
        } else if (m_valueCache instanceof Vector) {
            Vector valueVect = (Vector) m_valueCache;
            try {
                // An index equal to the size appends and a lower one replaces. With two elements,
                // 2 adds a third, 1 overwrites the second, and 3 makes setElementAt throw, which
                // is reported as 5004.
                if (attrNo == valueVect.size()) {
                    valueVect.addElement(value);
                } else {
                    valueVect.setElementAt(value, attrNo);
                }
                valueVect = null;
            } catch (ArrayIndexOutOfBoundsException e) {
                DfCDManager.throwException(5004);
            } finally {
                valueVect = null;
            }
        } else {
            DfCDManager.throwException(5001);
        }
    }

    public void appendRepeatingValue(String attrName, String value)
            throws DfException {
        if (attrName == null || value == null) {
            DfCDManager.throwException(5003);
        }
        if (!isValue(attrName)) {
            Vector valueVect = new Vector();
            valueVect.addElement(value);
            m_attributes.put(attrName, valueVect);
            valueVect = null;
        } else if (m_valueCache instanceof Vector) {
            Vector valueVect = (Vector) m_valueCache;
            // The element is added in place, because m_valueCache is the Vector stored in the
            // table.
            valueVect.addElement(value);
            valueVect = null;
        } else {
            DfCDManager.throwException(5001);
        }
    }

    public void removeRepeatingValue(String attrName, int attrNo)
            throws DfException {
        if (attrName == null) {
            DfCDManager.throwException(5003);
        }
        if (isValue(attrName) && m_valueCache instanceof Vector) {
            Vector valueVect = (Vector) m_valueCache;
            try {
                // Removing the last element leaves an empty Vector under the name, so the name
                // stays in the table.
                valueVect.removeElementAt(attrNo);
                valueVect = null;
            } catch (ArrayIndexOutOfBoundsException e) {
                DfCDManager.throwException(5004);
            } finally {
                valueVect = null;
            }
        } else {
            DfCDManager.throwException(5000);
        }
    }

    public int getNameCount() {
        return m_attributes.size();
    }

    public String getNameAt(int index)
            throws DfException {
        String retVal = null;
        int count = 0;
        Enumeration en = m_attributes.keys();
        if (index < 0) {
            DfCDManager.throwException(5004);
        }
        // Keys are counted in the Hashtable's own enumeration order, which need not match
        // insertion order, so an index names the same key only while the table is unchanged.
        for (; en.hasMoreElements(); count++) {
            if (count == index) {
                Object obj = en.nextElement();
                retVal = (String) obj;
                break;
            }
            en.nextElement();
        }

        // An index at or past the name count leaves retVal null. With three names, index 3 ends
        // here in 5004.
        if (retVal == null) {
            DfCDManager.throwException(5004);
        }
        return retVal;
    }

    /**
     * Keys are names, and values are a String or a Vector of Strings.
     */
    protected Hashtable m_attributes;
    /**
     * Holds the object found by the latest isValue call, or null if none was found.
     */
    protected Object m_valueCache;
}
