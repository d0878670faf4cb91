/*
 * Keeps a docbase class cache in step with the repository by comparing change stamps. init reads
 * the stored master stamp through the maker, and must run before makeConsistent. makeConsistent
 * reads the repository's current stamp; when it differs, it loads every module under
 * /System/Modules, passes them to the maker, persists the new stamp and updates the in-memory
 * copy. A synchronized flag lets only one check run at a time.
 */
package com.seldevia.fc.client.impl.bof.cache;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.bof.util.DfModificationManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.HashMap;
import java.util.Map;

final class BofConsistencyChecker implements IConsistencyChecker {
    /**
     * Stamp the cache was last synced to; init replaces the initial 0 with the parsed master
     * stamp.
     */
    private int m_inMemoryStamp;
    private IDocbaseClassCache m_classCache;
    IConsistencyMaker m_maker;
    private boolean m_consistencyCheckInProgress;

    BofConsistencyChecker() {
        this.m_inMemoryStamp = 0;
    }

    public synchronized void init(IDocbaseClassCache classCache, IConsistencyMaker maker) throws DfException {
        this.m_classCache = classCache;
        this.m_maker = maker;
        this.m_inMemoryStamp = Integer.parseInt(this.m_maker.getMasterStamp(classCache));
    }

    /**
     * Returns true when nothing was done and false after a resync. Example: in-memory 7, remote 9
     * means modules are reloaded, the stamp becomes 9, and the call returns false.
     */
    public boolean makeConsistent(IDfSession session) throws DfException {

        // A caller that finds a check already running returns at once without waiting for it.
        if (!(this.setConsistencyCheckInProgress())) {
            return true;
        }
        try {

            int remoteStamp = DfModificationManager.getInstance(session).getCurrentChangeStamp(session);
            if (remoteStamp == this.m_inMemoryStamp) {
                return true;
            }

            Map modules = getAllModulesInDocbase(session);
            this.m_maker.makeConsistent(session, this.m_classCache, modules);
            // A failed persist only logs a warning, yet the in-memory stamp still advances.
            try {
                this.m_maker.persistMasterStamp(this.m_classCache, String.valueOf(remoteStamp));
            } catch (DfException e) {
                String docbaseName = this.m_classCache.getDocbaseName();
                String[] parmas = { docbaseName };
                DfLogger.warn(this, "DFC_BOF_CONSISTENCY_FAILURE", parmas, e);
            }
            this.m_inMemoryStamp = remoteStamp;
        } finally {
            // Cleared even when the query or maker throws; otherwise every later check would be
            // skipped.
            this.unsetConsistencyCheckInProgress();
        }
        return false;
    }

    private synchronized boolean setConsistencyCheckInProgress() {
        if (!(this.m_consistencyCheckInProgress)) {
            this.m_consistencyCheckInProgress = true;
            return true;
        }

        return false;
    }

    private synchronized void unsetConsistencyCheckInProgress() {
        this.m_consistencyCheckInProgress = false;
    }

    /**
     * Maps each module name to its object id and i_vstamp; a repeated name keeps the last row
     * read.
     */
    private Map<String, String[]> getAllModulesInDocbase(IDfSession session) throws DfException {
        IDfCollection col = null;
        Map<String, String[]> modules = new HashMap<String, String[]>();
        String queryString = "select object_name, i_vstamp, r_object_id from dmc_module where folder('/System/Modules',descend)";
        try {
            IDfQuery q = new DfQuery();
            q.setDQL(queryString);
            col = q.execute(session, 1003);
            while (col.next()) {
                modules.put(col.getString("object_name"), new String[] { col.getId("r_object_id").getId(), String.valueOf(col.getInt("i_vstamp")) });
            }

        } finally {
            if (col != null) {
                col.close();
            }

        }

        return modules;
    }
}
