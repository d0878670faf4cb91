package com.seldevia.fc.client.acs.impl.common.cache;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import java.util.HashMap;
import java.util.Map;

/**
 * Docbase names by docbase id, as the docbrokers list them.
 */
final class IdToNameMap
{
    private IdToNameMap()
    {
    }

    /**
     * The names by id; empty when the docbrokers cannot be asked.
     */
    static Map<String, String> getIdToNameMap()
    {
        // A new map on each call.
        Map<String, String> map = new HashMap<String, String>();
        try
        {
            IDfDocbaseMap docbaseMap = DfClient.getLocalClient().getDocbaseMap();
            // A docbase id listed twice keeps the last name.
            for (int i = 0; i < docbaseMap.getDocbaseCount(); i++)
                map.put(docbaseMap.getDocbaseId(i), docbaseMap.getDocbaseName(i));
        }
        catch (DfException e)
        {
            // A failure part way through keeps the names already read.
            DfLogger.warn(IdToNameMap.class, "Cannot read the docbase map", null, e);
        }
        return map;
    }
}
