/*
 * Reads an object's attribute values through the access object held by a DfContextStack, with
 * dates formatted by the given pattern. It reads either a single value or successive values of a
 * repeating attribute.
 */
package com.seldevia.xml.common;

import java.util.Hashtable;

public class DfDctmAttributeValueRetriever {

    public DfDctmAttributeValueRetriever()
    {
    }

    public String get(DfContextStack c, String name, String objectId, String dateFormat)
        throws Exception
    {
        return c.m_access.getAttributeValue(objectId, name, dateFormat);
    }

    public String getRepeating(DfContextStack c, Hashtable counters, String name, String objectId, String dateFormat)
        throws Exception
    {
        // each call moves on to the next value index of this attribute
        int counter = -1;
        if(counters.containsKey(name))
            counter = ((Integer)(counters.get(name))).intValue();
        // A name not yet in counters starts at -1, so its first call reads index 0 and its second
        // reads index 1. The stored value is always the last index read.
        counter++;
        counters.put(name, new Integer(counter));
        return c.m_access.getRepeatingAttributeValue(objectId, name, counter, dateFormat);
    }
}
