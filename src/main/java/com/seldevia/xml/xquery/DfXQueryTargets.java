/*
 * Keeps an ordered list of target names for an XQuery and leaves the numeric target type to
 * subclasses, which return 0 or 1 in the code shown.
 */
package com.seldevia.xml.xquery;

import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

public abstract class DfXQueryTargets implements IDfXQueryTargets
{
    private List<String> m_names = null;
    
    public DfXQueryTargets()
    {
        super();
        m_names = new ArrayList<String>();        
    }

    /* (non-Javadoc)
     * @see com.seldevia.xml.xquery.IDfXQueryTargets#addName(java.lang.String)
     */
    public void addName(String name) throws DfException {
        // Duplicates and null are added as given, since nothing checks them.
        m_names.add(name);        
    }

    /* (non-Javadoc)
     * @see com.seldevia.xml.xquery.IDfXQueryTargets#getNames()
     */
    public List<String> getNames() {
        // Returns the list itself rather than a copy, so a caller's changes alter this object's
        // names.
        return this.m_names;
    }

    /* (non-Javadoc)
     * @see com.seldevia.xml.xquery.IDfXQueryTargets#getTargetType()
     */
    public abstract int getTargetType();	

}
