/*
 * Loads, once and lazily, the name and parent folder ids of the given objects, then of every
 * folder above them, through batched read queries, and hands the results out as id lookups. The
 * first getter call runs all the queries and later calls reuse the two maps, which keep object
 * rows apart from folder rows.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the locations of objects and of all folders above them: each object's name and the ids
 * of the folders it is linked into, up to the cabinets.
 */
public class ObjectLocationManager
{
    /**
     * Ids per query; 250 ids are sent as three queries of 100, 100 and 50.
     */
    private static final int s_idsPerQuery = 100;

    private final IDfSession m_session;
    private final List<String> m_objectIds;
    /**
     * Null until load runs; it doubles as the loaded flag.
     */
    private Map<String, ObjectLocation> m_objectLocations;
    private Map<String, ObjectLocation> m_folderLocations;

    public ObjectLocationManager(IDfSession session, List<String> objectIds)
    {
        m_session = session;
        m_objectIds = objectIds;
    }

    /**
     * The locations of the objects themselves.
     */
    public IGetObjectLocationById getObjectLocations() throws DfException
    {
        load();
        return toLookup(m_objectLocations);
    }

    /**
     * The locations of the folders above the objects.
     */
    public IGetObjectLocationById getFolderLocationsForObject() throws DfException
    {
        load();
        return toLookup(m_folderLocations);
    }

    /**
     * For objects that are folders: their own locations and those of the folders above them.
     */
    public IGetObjectLocationById getFolderLocationsForFolder() throws DfException
    {
        load();
        // Object rows are put last, so for an id in both maps the object's own row wins.
        Map<String, ObjectLocation> all = new HashMap<String, ObjectLocation>(m_folderLocations);
        all.putAll(m_objectLocations);
        return toLookup(all);
    }

    private static IGetObjectLocationById toLookup(final Map<String, ObjectLocation> locations)
    {
        return new IGetObjectLocationById() {
            public ObjectLocation get(String id)
            {
                return locations.get(id);
            }
        };
    }

    private void load() throws DfException
    {
        // Any later call returns at once; the maps are never reloaded.
        if (m_objectLocations != null)
            return;
        m_objectLocations = new HashMap<String, ObjectLocation>();
        m_folderLocations = new HashMap<String, ObjectLocation>();
        query("dm_sysobject (all)", m_objectIds, m_objectLocations);
        // Walks up one level of folders per round until only cabinets are left.
        List<String> pending = parentsNotRead(m_objectLocations.values());
        // Ids already asked for; an id that returned no row would otherwise be pending again each
        // round and the loop would never end.
        Set<String> requested = new HashSet<String>();
        while (!pending.isEmpty()) {
            requested.addAll(pending);
            query("dm_folder", pending, m_folderLocations);
            pending = parentsNotRead(m_folderLocations.values());
            pending.removeAll(requested);
        }
    }

    private List<String> parentsNotRead(Collection<ObjectLocation> locations)
    {
        List<String> pending = new ArrayList<String>();
        for (ObjectLocation location : locations) {
            for (int i = 0; i < location.getParentSize(); i++) {
                String parentId = location.getParentId(i);
                // Skips parents already read and ids already listed, so each id is queried at most
                // once per round.
                if (!m_folderLocations.containsKey(parentId) && !pending.contains(parentId))
                    pending.add(parentId);
            }
        }
        return pending;
    }

    private void query(String from, List<String> ids, Map<String, ObjectLocation> into) throws DfException
    {
        for (int start = 0; start < ids.size(); start += s_idsPerQuery) {
            StringBuilder dql = new StringBuilder("select r_object_id, object_name, i_folder_id from ");
            dql.append(from).append(" where r_object_id in (");
            int end = Math.min(ids.size(), start + s_idsPerQuery);
            for (int i = start; i < end; i++)
                dql.append(i > start ? ",'" : "'").append(ids.get(i)).append('\'');
            dql.append(')');
            IDfQuery query = new DfQuery();
            query.setDQL(dql.toString());
            // Fetches rows read-only; an id with no matching row adds nothing to the map.
            IDfCollection rows = query.execute(m_session, IDfQuery.DF_READ_QUERY);
            try {
                while (rows.next()) {
                    String id = rows.getString("r_object_id");
                    // i_folder_id is repeating; an object with no parents gets an empty array,
                    // which adds no pending ids.
                    String[] parents = new String[rows.getValueCount("i_folder_id")];
                    for (int i = 0; i < parents.length; i++)
                        parents[i] = rows.getRepeatingString("i_folder_id", i);
                    into.put(id, new ObjectLocation(id, rows.getString("object_name"), parents));
                }
            } finally {
                // Closed in finally so the collection is released even when reading a row throws.
                rows.close();
            }
        }
    }
}
