/*
 * Finds search filter modules in the global registry and turns each one into a Filter. The
 * constructor runs one registry query and keeps the module object names. Every later getFilters
 * call builds new service instances for those cached names from the local client and wraps each
 * with FilterFactory. The registry session is borrowed only for that query: the result collection
 * is closed first, and then the session is released. If there is no registry, the loader holds an
 * empty name list and every getFilters call returns an empty list.
 */
package com.seldevia.fc.client.search.impl.generation.filter;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfService;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.filter.IDfCompletionFilter;
import com.seldevia.fc.client.search.filter.IDfFacetFilter;
import com.seldevia.fc.client.search.filter.IDfQueryFilter;
import com.seldevia.fc.client.search.filter.IDfResultFilter;
import com.seldevia.fc.common.DfDocbaseConstants;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.internal.RuntimeContextInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class GlobalRegistryFilterLoader implements FilterLoader {

    /**
     * Names are read only here, so getFilters works from the registry contents as they were when
     * this loader was built.
     */
    public GlobalRegistryFilterLoader() throws DfException {
        super();
        m_filterNames = getFilterModulesNames();
    }

    /**
     * Each call creates new service objects rather than reusing earlier ones.
     */
    public List<Filter> getFilters() throws DfException {
        return instantiateFilters(m_filterNames);
    }

    private static List<Filter> instantiateFilters(List<String> filterNames)
            throws DfException {
        IDfClientX clientx = new DfClientX();
        IDfClient client = clientx.getLocalClient();
        List filters = new ArrayList();
        for (String serviceName : filterNames) {
            try {
                // Each service gets its own newly created session manager.
                IDfService service = client.newService(serviceName,
                        client.newSessionManager());
                // The label is the module name with the registry origin and the service version
                // appended.
                String name = serviceName + " (from global registry) version - "
                        + service.getVersion();
                filters.add(FilterFactory.newFilter(service, name, false));
            } catch (DfServiceException e) {
                // The first failing module stops the whole load, and filters already built in this
                // call are dropped.
                throw new DfSearchException("SEARCH_FILTER_LOADING_ERROR", e,
                        serviceName, "global registry");
            }
        }

        return filters;

    }

    private List<String> getFilterModulesNames() throws DfException {
        IGlobalRegistryInternal globalRegistry = RuntimeContextInternal
                .getInstance().getGlobalRegistryInternalFactory()
                .getGlobalRegistryInternal();
        // With no registry the constructor still succeeds and only logs a warning.
        if (globalRegistry == null) {
            DfLogger.warn(this,
                    "No global registry, unable to load search filters", null,
                    null);
            List list = Collections.emptyList();
            return list;
        }
        IDfSession session = globalRegistry.getSession();
        try {
            String queryStatement = getGlobalRegistryQuery();
            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(
                        this,
                        "Find all search filters modules from global registry using query:"
                                + queryStatement, null, null);
            }
            IDfQuery dfQuery = new DfQuery();
            dfQuery.setDQL(queryStatement);
            IDfCollection resultsCollection = dfQuery.execute(session, 1003);
            try {
                List<String> returnList = new ArrayList<String>();
                // The loop reads rows until next() returns false, so an empty result gives an
                // empty name list.
                do {
                    if (!resultsCollection.next()) {
                        break;
                    }
                    String moduleName = resultsCollection
                            .getString(DfDocbaseConstants.OBJECT_NAME);
                    returnList.add(moduleName);
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this,
                                "Found filter module:" + moduleName, null,
                                null);
                    }
                } while (true);

                // Duplicate object names are kept as separate entries, so the same module would be
                // loaded more than once.
                List modulesNames = returnList;
                return modulesNames;

            } finally {
                // The collection is closed before the outer finally releases the session it was
                // read from.
                resultsCollection.close();
            }
        } finally {
            globalRegistry.release(session);
        }

    }

    // Selects the modules under /System/Modules that implement any of the search filter interfaces.
    private static String getGlobalRegistryQuery() {
        String[] interfaces = {IDfQueryFilter.class.getName(),
                IDfResultFilter.class.getName(),
                IDfCompletionFilter.class.getName(),
                IDfFacetFilter.class.getName()};
        // With four interface names A, B, C, D this produces 'A', 'B', 'C', 'D' for the IN list.
        String interfaceStr = "'" + StringUtils.join(interfaces, "', '") + "'";
        StringBuilder queryBuilder = (new StringBuilder("SELECT ")).append(
                DfDocbaseConstants.OBJECT_NAME).append(" FROM ").append(
                DfDocbaseConstants.DMC_MODULE).append(
                " WHERE any a_interfaces IN (");
        // The descend option also matches modules in subfolders of /System/Modules.
        queryBuilder.append(interfaceStr).append(")").append(" and folder('")
                .append("/System/Modules").append("',descend)");
        return queryBuilder.toString();
    }

    /**
     * Set once by the constructor and read by getFilters.
     */
    private List<String> m_filterNames;
}
