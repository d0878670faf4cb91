/*
 * Looks up replacement ids in a caller's map keyed by id string, so an IDfId and its string form
 * find the same entry, and unmapped ids give null.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.common.IDfId;

import java.util.Map;

/**
*
* Used to store object ids mapping.
*  
*/
public class IdSource
{
    private final Map m_map;

    public IdSource(Map map)
    {
        m_map = map;
    }


    public IDfId get(IDfId originalId)
    {
        return(IDfId)m_map.get(originalId.getId());
    }

    public IDfId get(String originalId)
    {
        return(IDfId)m_map.get(originalId);
    }
}
