/*
 * Reads lists of names from each external source's backend configuration through the allocator.
 * Each public method fetches the configuration by source name on every call, with no caching, and
 * turns one comma-separated setting into a list.
 */
package com.seldevia.fc.client.search.impl.ecis;

import com.seldevia.fc.client.search.DfSearchException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.BackendConfig;
import xtrim.adapter.serverapi.Allocator;

/**
 * What the external sources support, read from the configuration of each backend: the object
 * types it holds ("supported_types"), the attributes it can search ("query_attributes") and the
 * ones its results carry ("result_attributes"), each a comma-separated list.
 */
public class ECISMetadataMgr
{
    public static final String SETTING_SUPPORTED_TYPES = "supported_types";
    public static final String SETTING_QUERY_ATTRIBUTES = "query_attributes";
    public static final String SETTING_RESULT_ATTRIBUTES = "result_attributes";

    public ECISMetadataMgr(Allocator allocator)
    {
        m_allocator = allocator;
    }

    public Iterator<String> getSupportedTypes(String sourceName) throws DfSearchException
    {
        return getList(sourceName, SETTING_SUPPORTED_TYPES).iterator();
    }

    public Enumeration<String> getQueryAttributes(String sourceName) throws DfSearchException
    {
        return Collections.enumeration(getList(sourceName, SETTING_QUERY_ATTRIBUTES));
    }

    public Enumeration<String> getResultAttributes(String sourceName) throws DfSearchException
    {
        return Collections.enumeration(getList(sourceName, SETTING_RESULT_ATTRIBUTES));
    }

    /**
     * A configuration failure is wrapped as ECIS_METADATA_UNAVAILABLE; a null configuration or a
     * missing setting gives an empty list. Entries are trimmed and blank ones dropped, so " doc ,
     * ,folder" gives [doc, folder].
     */
    private List<String> getList(String sourceName, String setting) throws DfSearchException
    {
        BackendConfig config;
        try
        {
            config = m_allocator.getBackendConfig(sourceName);
        }
        catch (AdapterConfigException e)
        {
            throw new DfSearchException("ECIS_METADATA_UNAVAILABLE", e, sourceName);
        }
        List<String> values = new ArrayList<String>();
        String list = config == null ? null : config.getSettings().get(setting);
        if (list != null)
        {
            for (String value : list.split(","))
            {
                if (value.trim().length() > 0)
                    values.add(value.trim());
            }
        }
        return values;
    }

    /**
     * Supplies the backend configuration for each source name.
     */
    private final Allocator m_allocator;
}
