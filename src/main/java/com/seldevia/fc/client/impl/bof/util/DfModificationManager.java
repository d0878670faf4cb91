package com.seldevia.fc.client.impl.bof.util;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the change stamp of a docbase's modules. Every change to a module, and through the module
 * item change monitor every change to an item in it, raises the module's version stamp, so the
 * number of modules together with the sum of their version stamps moves with every change.
 */
public final class DfModificationManager
{
    private DfModificationManager(String docbaseName)
    {
        m_docbaseName = docbaseName;
    }

    /**
     * There is one manager per docbase name, kept for the life of the class. The shared map is
     * guarded by its own lock.
     */
    public static DfModificationManager getInstance(IDfSession session) throws DfException
    {
        String docbaseName = session.getDocbaseName();
        synchronized (s_instances)
        {
            DfModificationManager manager = s_instances.get(docbaseName);
            if (manager == null)
            {
                manager = new DfModificationManager(docbaseName);
                s_instances.put(docbaseName, manager);
            }
            return manager;
        }
    }

    /**
     * Returns 0 when the query gives no row.
     */
    public int getCurrentChangeStamp(IDfSession session) throws DfException
    {
        IDfQuery query = new DfQuery();
        // Counts only modules under /System/Modules, subfolders included.
        query.setDQL("select count(r_object_id) as module_count, sum(i_vstamp) as vstamp_sum from dmc_module where folder('/System/Modules', descend)");
        IDfCollection rows = query.execute(session, IDfQuery.DF_READ_QUERY);
        try
        {
            if (!rows.next())
                return 0;
            // For example, 3 modules with stamps 2, 5 and 4 give 31 * 3 + 11 = 104. A changed
            // stamp or module count changes the result.
            return 31 * rows.getInt("module_count") + rows.getInt("vstamp_sum");
        }
        finally
        {
            rows.close();
        }
    }

    public String toString()
    {
        return "DfModificationManager{" + m_docbaseName + "}";
    }

    private final String m_docbaseName;
    private static final Map<String, DfModificationManager> s_instances = new HashMap<String, DfModificationManager>();
}
