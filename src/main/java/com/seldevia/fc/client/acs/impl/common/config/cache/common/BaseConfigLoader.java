package com.seldevia.fc.client.acs.impl.common.config.cache.common;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import java.util.ArrayList;
import java.util.List;

/**
 * What loaders of configuration objects share: the id column and the ordering of their queries,
 * and reading repeating values of a query row.
 */
public abstract class BaseConfigLoader
{
    /**
     * The id column every loader selects and orders by.
     */
    protected static final String R_OBJECT_ID = DfDocbaseConstants.R_OBJECT_ID;

    /**
     * Orders query rows by object id, so loads see objects in a stable order.
     */
    protected static final String ORDER_BY_STRING = " ORDER BY " + R_OBJECT_ID;

    protected BaseConfigLoader()
    {
    }

    /**
     * All values of a repeating string attribute of the current row.
     */
    protected static List<String> getStringList(IDfCollection collection, String attrName) throws DfException
    {
        // The count is per row and attribute, and zero gives an empty list. Values keep their
        // index order.
        int count = collection.getValueCount(attrName);
        List<String> values = new ArrayList<String>(count);
        for (int i = 0; i < count; i++)
            values.add(collection.getRepeatingString(attrName, i));
        return values;
    }
}
