/*
 * Keeps one cache of relationship definitions as info objects, shared by every instance through
 * static fields guarded by one lock. getAllRelationships needs a server of version 6 or higher,
 * reloads the cache when it is empty or timed out, and hands back a copy. A reload queries the
 * current versions of dmc_relationship_def objects, fetches each by id, drops those that fail
 * validation, and turns the rest into info objects keyed by name. satisfiesConstraints checks an
 * object against a list of constraints for one relationship.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.DfSmartClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.com.IDfSmartClientX;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.relationship.DfRelationshipException;
import com.seldevia.fc.client.relationship.DfSchema;
import com.seldevia.fc.client.relationship.IDfRelationshipInfo;
import com.seldevia.fc.client.relationship.internal.IRelationship;
import com.seldevia.fc.client.relationship.repository.IDfRelationshipDef;
import com.seldevia.fc.client.smart.IDfConstraint;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RelationshipDefSchema extends AbstractSchema
{

    public RelationshipDefSchema(IDfSession session)
    {
        super(session);
    }

    public Map<String, IDfRelationshipInfo> getAllRelationships()
        throws DfException
    {
        // The version check runs before the lock, so an unsupported server fails without touching
        // the cache.
        if(!DfUtil.isServerVersion6OrHigher(getSession()))
            throw new DfException("DM_DFC_E_NOT_SUPPORTED_BY_SERVER");
        synchronized(s_cacheLock)
        {
            // s_queryTime starts at class load, but a null cache forces the first load whatever
            // isTimedOut reports.
            if(s_cachedInfos == null || isTimedOut(s_queryTime))
                refresh();
            assert s_cachedInfos != null;
            // The caller gets its own shallow copy, taken under the lock so a refresh cannot be
            // filling the map while it is read; changes to the returned map never reach the
            // shared cache, but the info objects themselves are still shared.
            Object copy = ((Map) (new HashMap(s_cachedInfos)));
            return ((Map) (copy));
        }
    }

    /**
     * Takes the same lock as getAllRelationships; Java monitors are reentrant, so calling it from
     * there while holding the lock does not block.
     */
    public void refresh()
        throws DfException
    {
        synchronized(s_cacheLock)
        {
            // A new map is built while holding the lock, so readers in getAllRelationships never
            // see it half filled; it replaces the cache only once filled, so a failing query
            // leaves the cache as it was.
            Map infos = new HashMap();
            for(Iterator iterator = queryAllRelationshipDefs().iterator(); iterator.hasNext();)
            {
                IDfRelationshipDef def = (IDfRelationshipDef)iterator.next();
                // Entries are keyed by name, so two valid definitions with the same name leave
                // only the one iterated last.
                infos.put(def.getName(), makeInfo(def));
            }
            s_cachedInfos = infos;

            // The timestamp is set only after a successful fill, so the timeout counts from the
            // last completed load.
            s_queryTime = Calendar.getInstance();
        }
    }

    @Override
    boolean satisfiesConstraints(IDfRelationshipInfo info, IDfPersistentObject object, List<IDfConstraint> constraints)
        throws DfException
    {
        assert info != null;
        assert object != null;
        assert constraints != null;
        // Stops at the first constraint that rejects and skips the rest; an empty list accepts
        // every object.
        for(Iterator iterator = constraints.iterator(); iterator.hasNext();)
        {
            IDfConstraint c = (IDfConstraint)iterator.next();
            if(!c.accept(object, info))
                return false;
        }

        return true;
    }

    private IDfRelationshipInfo makeInfo(IDfRelationshipDef def)
        throws DfException
    {
        assert def != null;
        // Each call builds a new info object and copies the definition's fields into it; the
        // schema is always set to RELATIONSHIP_DEF.
        IDfRelationshipInfo info = smartClientX.getRelationshipInfo();
        info.setName(def.getName());
        info.setDescription(def.getDescription());
        info.setSourceType(def.getSourceType());
        info.setSourceRole(def.getSourceRole());
        info.setTargetType(def.getTargetType());
        info.setTargetRole(def.getTargetRole());
        info.setPreferredSaveRole(getFirstSaveRole(def));
        info.setDegree(def.getDegree());
        info.setSchema(DfSchema.RELATIONSHIP_DEF);
        info.setPrivate(def.isPrivate());
        info.setComposition(def.isComposition());
        info.setSourceConstraints(def.getSourceConstraints());
        info.setTargetConstraints(def.getTargetConstraints());
        return info;
    }

    private String getFirstSaveRole(IDfRelationshipDef def)
        throws DfException
    {
        assert def != null;
        assert def instanceof IRelationship;
        // The role whose side alone gets modified is saved first; null when both or neither are.
        String role = null;
        // For example, if only the source side will be modified the source role is returned; if
        // both or neither will be, the result is null. willBeModified may be called up to four
        // times.
        if(((IRelationship)def).willBeModified(getSession(), true) && !((IRelationship)def).willBeModified(getSession(), false))
            role = def.getSourceRole();
        else
        if(((IRelationship)def).willBeModified(getSession(), false) && !((IRelationship)def).willBeModified(getSession(), true))
            role = def.getTargetRole();
        return role;
    }

    private List<IDfRelationshipDef> queryAllRelationshipDefs()
        throws DfException
    {
        List defs = new ArrayList();
        DfLogger.trace(this, "Initializing dmc_relationship_def schema cache", null, null);
        IDfQuery query = clientX.getQuery();
        query.setDQL(makeRelationshipDefQueryString());
        IDfCollection c = query.execute(getSession(), 4);
        // The finally block closes the collection even when fetching, casting or logging throws
        // partway through the rows.
        try
        {
            while(c.next()) 
            {
                // Each row gives only an id, so every definition costs a separate fetch; the cast
                // expects the fetched object to implement IDfRelationshipDef.
                IDfRelationshipDef def = (IDfRelationshipDef)getSession().getObject(c.getId(DfDocbaseConstants.R_OBJECT_ID));
                try
                {
                    // Only DfRelationshipException is caught, so one bad definition is skipped
                    // while any other failure aborts the whole refresh.
                    def.validate();
                    defs.add(def);
                }
                catch(DfRelationshipException e)
                {
                    DfLogger.warn(this, "dmc_relationship_def [{0}] is not valid - skipped", new String[] {
                        def.getName()
                    }, e);
                }
            }
        }
        finally
        {
            if(c != null)
                c.close();
        }
        return defs;
    }

    private String makeRelationshipDefQueryString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("select ").append(DfDocbaseConstants.R_OBJECT_ID);
        buf.append(" from ").append(DMC_RELATIONSHIP_DEF);
        // The any keyword matches when any value of the repeating version label attribute equals
        // CURRENT, so only current versions are returned.
        buf.append(" where any ").append(DfDocbaseConstants.R_VERSION_LABEL).append("='").append(DfDocbaseConstants.CURRENT).append("'");
        return buf.toString();
    }

    private static final String DMC_RELATIONSHIP_DEF = "dmc_relationship_def";
    private static final IDfClientX clientX = new DfClientX();
    private static final IDfSmartClientX smartClientX;

    static
    {
        smartClientX = new DfSmartClientX();
    }

    /**
     * Stays null until the first refresh; after that it is replaced as a whole and never edited in
     * place.
     */
    private static Map<String, IDfRelationshipInfo> s_cachedInfos = null;
    private static Calendar s_queryTime = Calendar.getInstance();
    private static final Object s_cacheLock = new Object();
}
