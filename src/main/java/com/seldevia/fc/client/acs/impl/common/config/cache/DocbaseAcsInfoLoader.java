/*
 * Fills a DocbaseAcsInfo in two passes: first the enabled ACS configuration objects of the
 * docbase, queried through the caller's session, then the enabled branch-office configurations in
 * the global registry's BocsConfig folder that serve this docbase. Each pass first gathers object
 * ids with a query and only then fetches the objects. When no registry session can be had, the ACS
 * servers stay loaded and the info is marked as partially loaded instead of failing. Version
 * strings are parsed leniently, so a bad value becomes 0 rather than an error.
 */
package com.seldevia.fc.client.acs.impl.common.config.cache;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfAcsConfig;
import com.seldevia.fc.client.acs.IDfBocsConfig;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ACS servers of a docbase from its ACS configuration objects, and the branch-office
 * servers that serve it from the global registry.
 */
class DocbaseAcsInfoLoader
{
    /**
     * Has no folder condition, so every ACS configuration the session can see is read; disabled
     * ones are dropped in addAcs.
     */
    private static final String ACS_QUERY = "select r_object_id from dm_acs_config";
    /**
     * Runs on the global registry session, not the docbase session, and returns only objects filed
     * directly in that folder.
     */
    private static final String BOCS_QUERY = "select r_object_id from dm_bocs_config WHERE FOLDER('/System/BocsConfig')";

    /** Read capability bit of a server configuration. */
    private static final int READ_CAPABILITY = 1;
    /** Write capability bit of a server configuration. */
    private static final int WRITE_CAPABILITY = 2;

    private DocbaseAcsInfoLoader()
    {
    }

    /**
     * The ACS pass runs before the registry is touched, so a registry failure still leaves the ACS
     * servers in place. A RuntimeException from getting the registry session is logged and treated
     * like a null session. A DfException from either query is not caught and reaches the caller.
     */
    static void load(IDfSession session, DocbaseAcsInfo docbaseAcsInfo) throws DfException
    {
        for (IDfId id : query(session, ACS_QUERY))
            addAcs(docbaseAcsInfo, (IDfAcsConfig)session.getObject(id));
        IDfSession registrySession = null;
        try
        {
            registrySession = AcsGlobalRegistryImpl.getInstance().getSession();
        }
        catch (RuntimeException e)
        {
            DfLogger.warn(DocbaseAcsInfoLoader.class, "Global registry is unavailable, no BOCS servers are loaded", null, e);
        }
        if (registrySession == null)
        {
            // Records that the branch-office pass was skipped, then returns without running it.
            docbaseAcsInfo.setPartiallyLoaded();
            return;
        }
        // Taken from the docbase session, because the other session belongs to the registry;
        // servesDocbase matches against this name.
        String docbaseName = session.getDocbaseName();
        for (IDfId id : query(registrySession, BOCS_QUERY))
            addBocs(docbaseAcsInfo, (IDfBocsConfig)registrySession.getObject(id), docbaseName);
    }

    /**
     * The ids are copied into a list, and the collection is closed in finally even when next or
     * getId throws. Callers therefore fetch objects only after the collection is closed.
     */
    private static List<IDfId> query(IDfSession session, String dql) throws DfException
    {
        List<IDfId> ids = new ArrayList<IDfId>();
        IDfQuery query = new DfQuery();
        query.setDQL(dql);
        IDfCollection collection = query.execute(session, DfQuery.DF_READ_QUERY);
        try
        {
            while (collection.next())
                ids.add(collection.getId(DfDocbaseConstants.R_OBJECT_ID));
        }
        finally
        {
            collection.close();
        }
        return ids;
    }

    /**
     * Each URL entry becomes its own AcsInfo sharing the name, versions and capability bits. For
     * example, capability 3 gives read and write, 1 gives read only, 2 gives write only and 0
     * neither. A projection is kept only when it and its network location are enabled and the
     * location id is non-null.
     */
    private static void addAcs(DocbaseAcsInfo docbaseAcsInfo, IDfAcsConfig config) throws DfException
    {
        if (!config.isEnabled())
            return;
        final String name = config.getObjectName();
        int capability = config.getRWCapability();
        int major = toInt(config.getServerMajorVersion());
        int minor = toInt(config.getServerMinorVersion());
        IDfList urls = config.getUrlEntries();
        for (int i = 0; i < urls.getCount(); i++)
        {
            IDfAcsConfig.UrlEntry url = (IDfAcsConfig.UrlEntry)urls.get(i);
            docbaseAcsInfo.addAcs(new AcsInfo(name, url.getProtocol(), url.getUrl(), major, minor, false, false, (capability & READ_CAPABILITY) != 0, (capability & WRITE_CAPABILITY) != 0));
        }
        IDfList projections = config.getProjectionEntries();
        for (int i = 0; i < projections.getCount(); i++)
        {
            IDfAcsConfig.ProjectionEntry projection = (IDfAcsConfig.ProjectionEntry)projections.get(i);
            if (!projection.isEnabled() || !projection.isNetworkLocationEnabled() || projection.getNetworkLocationIdentifier() == null)
                continue;
            // Copied into a final local on each pass so the anonymous AcsData captures this
            // projection's proximity.
            final int proximity = projection.getProximity();
            docbaseAcsInfo.addAcsData(projection.getNetworkLocationIdentifier(), new IDfAcsClient.AcsData()
            {
                public String getAcsName()
                {
                    return name;
                }

                public int getProximity()
                {
                    return proximity;
                }
            });
        }
    }

    /**
     * Network locations are read once, and the same list instance goes into every BocsInfo of this
     * server and into each addBocs call.
     */
    private static void addBocs(DocbaseAcsInfo docbaseAcsInfo, IDfBocsConfig config, String docbaseName) throws DfException
    {
        if (!config.isEnabled() || !servesDocbase(config, docbaseName))
            return;
        List<String> networkLocations = new ArrayList<String>();
        IDfList locations = config.getNetworkLocationIdentifiers();
        for (int i = 0; i < locations.getCount(); i++)
            networkLocations.add(locations.getString(i));
        String name = config.getObjectName();
        int major = toInt(config.getServerMajorVersion());
        int minor = toInt(config.getServerMinorVersion());
        IDfList urls = config.getUrlEntries();
        for (int i = 0; i < urls.getCount(); i++)
        {
            IDfBocsConfig.UrlEntry url = (IDfBocsConfig.UrlEntry)urls.get(i);
            docbaseAcsInfo.addBocs(networkLocations, new BocsInfo(name, url.getProtocol(), url.getUrl(), major, minor, false, false, networkLocations));
        }
    }

    /**
     * The docbase names list the docbases served, or those not served.
     */
    private static boolean servesDocbase(IDfBocsConfig config, String docbaseName) throws DfException
    {
        // Matching ignores case and stops at the first hit. Example: an exclusion list holding
        // SALES with docbase sales gives listed true, so it is not served. An empty list serves no
        // docbase as an inclusion list and every docbase as an exclusion list.
        IDfList names = config.getDocbaseNames();
        boolean listed = false;
        for (int i = 0; i < names.getCount() && !listed; i++)
            listed = docbaseName.equalsIgnoreCase(names.getString(i));
        return config.isInclusionList() ? listed : !listed;
    }

    /**
     * Null or non-numeric input yields 0. Blanks are trimmed, so " 7 " gives 7 while "7.1" gives
     * 0.
     */
    private static int toInt(String version)
    {
        if (version == null)
            return 0;
        try
        {
            return Integer.parseInt(version.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
