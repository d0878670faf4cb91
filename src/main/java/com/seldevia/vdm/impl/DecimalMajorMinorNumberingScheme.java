/*
 * Builds a node's number by joining its outline path with dots, after an optional starting number.
 * The constructor and setter strip one trailing ".0" from that starting number the same way, and
 * getNodeNumber reads the result as the scheme's only state.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfVDMNumberingScheme;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.common.DfException;

import java.util.Vector;

/**
 * Numbers virtual document nodes as dot-separated outline paths, optionally prefixed by a starting number.
 */
public class DecimalMajorMinorNumberingScheme implements IDfVDMNumberingScheme
{
    public DecimalMajorMinorNumberingScheme() {
        m_startingNumber = null;
    }

    /**
     * Creates the scheme with the given starting number
     */
    public DecimalMajorMinorNumberingScheme(String startingNumber) {
        //Strip trailing .0 if needed
        if(startingNumber.endsWith(".0")) {
            int len = startingNumber.length();
            m_startingNumber = startingNumber.substring(0, len - 2); //Strip it off
        } else {
            m_startingNumber = startingNumber;
        }
    }

    public void setStartingNumber(String startingNumber) {
        //Strip trailing .0 if needed
        if(startingNumber.endsWith(".0")) {
            int len = startingNumber.length();
            m_startingNumber = startingNumber.substring(0, len - 2); //Strip it off
        } else {
            m_startingNumber = startingNumber;
        }
    }

    public String getStartingNumber() {
        return m_startingNumber;
    }

    public String getNodeNumber(IDfVirtualDocumentNode node) throws DfException {
        // The cast requires the node to implement INodeInternal, otherwise a ClassCastException is
        // thrown.
        Vector numberingPath = VDMNumbering.getOutlineNumberingPath((INodeInternal) node);
        if(numberingPath == null) {
            // With no path, the result is the starting number alone, which is null after the
            // no-argument constructor.
            return m_startingNumber;
        } else {
            StringBuffer buffer = new StringBuffer();
            // A null or empty start adds no prefix; start "2" with path [1, 4] yields "2.1.4".
            if(m_startingNumber != null && m_startingNumber.length() != 0) {
                buffer = buffer.append(m_startingNumber);
                buffer = buffer.append(".");
            }
            for(int i = 0; i < numberingPath.size(); ++i) {
                String num = numberingPath.elementAt(i).toString();
                buffer = buffer.append(num);
                // Dots go only between elements, so nothing trails the last number.
                if(i != numberingPath.size() - 1)
                    buffer = buffer.append(".");
            }
            return buffer.toString();
        }
    }

    private String m_startingNumber;
}
