/*
 * Runs one query against a single backend source through a wrapper taken from a shared allocator.
 * execute gets the allocator from LocalECIProxy, takes and initializes a wrapper for the first
 * source, filters a copy of the query definition, builds a search action and hands it to the
 * wrapper. Each caught exception is reported as a status event with an error code, and the adapter
 * is marked failed. cleanUp gives the wrapper back to the allocator, and requestStop aborts the
 * running search.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.localeci;

import com.seldevia.fc.client.search.DfConfigurationException;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.filter.DfFilterException;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.ecis.ECISMetadataMgr;
import com.seldevia.fc.client.search.impl.ecis.EcisSourceValidation;
import com.seldevia.fc.client.search.impl.execution.adapter.SourceAdapter;
import com.seldevia.fc.client.search.impl.execution.adapter.commoneci.FilterPipelineFactory;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.generation.ecis.EcisQueryGenerator;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;

import java.util.List;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.AdapterException;
import xtrim.adapter.definition.BackendConfig;
import xtrim.adapter.serverapi.Allocator;
import xtrim.adapter.serverapi.Wrapper;
import xtrim.data.BackendInfoImpl;
import xtrim.data.DataException;
import xtrim.data.DomainConfig;
import xtrim.data.EditableQuery;

public class LocalECIAdapter extends SourceAdapter
{
    /**
     * Set during execute and released and cleared in cleanUp.
     */
    private Wrapper m_currentEciAdapter;

    /**
     * Class-wide counter shared by every instance and advanced only through the synchronized
     * getNewQueryIndex, so the first query gets index 0, the next 1, and so on.
     */
    private static int s_eciQueryUniqueIndex = 0;
    
    private Allocator m_allocator;
    
    /**
     * {@inheritDoc}
     */
    public void execute()
    {

        // These checks run only when assertions are enabled; otherwise an empty source list fails
        // later in getFirstSource or the allocator.
        assert getSources() != null : getClass().getName() + " called with empty sources";
        
        assert getSources().size() == 1 : getClass().getName() + " called with unexpected number of sources:" + getSources().size() ;
        
        //Get the allocator
        try
        {
            // On failure nothing has been taken yet: m_allocator stays null, so cleanUp skips the
            // release.
            m_allocator = LocalECIProxy.getECISProxy().getAllocator();
        }
        catch (DfSearchException dfs)
        {
            this.status(7, 77,
                this.getFirstSource(), dfs.getMessage(), dfs);
            //finished
            this.setFailed();
            return;
        }
        
        try
        {
            // The order matters: the wrapper must be initialized with this source's backend config
            // before it can execute an action.
            m_currentEciAdapter = m_allocator.get(getFirstSource());
            
            BackendConfig conf = m_allocator.getBackendConfig(getFirstSource());
            
            m_currentEciAdapter.init(conf);
        }
        catch (AdapterConfigException ace)
        {
            // Configuration errors get the same event code, 77, as a failure to reach the
            // allocator, but carry a configuration message key.
            DfSearchException dfs = new DfConfigurationException("LOCAL_ECIS_CONFIGURATION", ace);
            this.status(7, 77,
                this.getFirstSource(), dfs.getMessage(), dfs);
            //finished
            this.setFailed();
            return;
        }
        
        try
        {
            DfQueryDefinition originalQueryDef = this.getServerQuery().getQuery();

            // Filtering works on the result of copy(), not on the definition held by the server
            // query.
            DfQueryDefinition queryDef = (DfQueryDefinition) originalQueryDef.copy();

            FilterPipeline customQueryFilters = FilterPipelineFactory.createFilterPipeline(this,
                this.getServerQuery().getAccount(), getSources());

            queryDef = (DfQueryDefinition) customQueryFilters.filterQuery(queryDef);
            
            DFCSearchAction action = getSearchAction(queryDef, customQueryFilters);
            
            // A null action means no source passed validation; getSearchAction has already marked
            // the adapter failed, so nothing is sent to the wrapper, but the pipeline's onComplete
            // still runs.
            if (action != null)
            {
                m_currentEciAdapter.execute(action);
            }
            customQueryFilters.onComplete();
            
        }
        catch (AdapterException ae)
        {
            notifyECIAdapterException(ae);
            this.setFailed();
        }
        catch (DfQueryGenerationException e)
        {
            this.status(7,
                70, this.getFirstSource(), e
                    .getMessage(), e);
            
            this.setFailed();
        }
        catch (DfFilterException e)
        {
            // Filter errors supply their own event code instead of a fixed one.
            this.status(7,
                    e.getErrorType().getEventErrorCode(), this.getFirstSource(), e.getMessage(), e);

            this.setFailed();
        }
        catch (DfException e)
        {
            // Any other DfException, including the DfSearchException thrown by getSearchAction for
            // a DataException, is reported with code 74.
            this.status(7, 74,
              this.getFirstSource(), e.getMessage(), e);

            this.setFailed();
        }
       
        
        
    }
    
    /**
     * Maps the adapter's numeric error id to an event code and reports it. For example, id 5 gives
     * 71, id 10 gives 701, and an unlisted id such as 8 falls to the default, giving 74 plus a
     * warning log.
     */
    private void notifyECIAdapterException(AdapterException ae)
    {
        DfException ex = new DfSearchException(ae);
        
        int eventErrorCode = 0;
        
        // map the adapter error id to a query event error code
        switch (ae.getId())
        {
            case 0:
            case 3:
                eventErrorCode = 70;
                break;

            case 1:
            case 5:
            case 6:
            case 7:
                eventErrorCode = 71;
                break;

            case 2:
                eventErrorCode = 73;
                break;

            case 4:
                eventErrorCode = 72;
                break;
                
            case 9:
                eventErrorCode = 75;
                break;

            case 10:
                eventErrorCode = 701;
                break;
                
            case 11:
                eventErrorCode = 702;
                break;
                
            default:
                eventErrorCode = 74;
                //log a warning
                if (DfLogger.isWarnEnabled(this))
                {
                    DfLogger.warn(this, DfSearchMessages.getString(
                        "UNSUPPORTED_RETRIEVAL_ERROR_CODE", Integer.toString(ae.getId())), null,
                        null);
                }
                break;
                
        }
        
        // The adapter's reason text becomes the event message, and the wrapping DfSearchException
        // is attached.
        status(7, eventErrorCode, getFirstSource(), ae.getReason(), ex);
 
    }
    
    /**
     * Builds the external query for the first source and returns an action for it, or null after
     * marking the adapter failed when no source passes validation.
     */
    private DFCSearchAction getSearchAction(DfQueryDefinition queryDef, FilterPipeline customQueryFilters) throws DfException
    {
        
        DFCSearchAction action = null;
        
        //create the eci filter
        ECISFilter eciFilter = new ECISFilter(queryDef);

        //Generate the external query       
        try
        {
            ServerQuery sq = getServerQuery();

            // get a unique sessionId and queryIndex to construct a unique
            // query ID
            long sessionId = getSessionId();
            // With the session id fixed at 0, this index alone keeps query IDs apart.
            int queryIndex = getNewQueryIndex();
            
            EditableQuery eciQuery = EcisQueryGenerator.getExternalQuery(queryDef,
                    sessionId, queryIndex, eciFilter, sq.getApplicationContext(),  
                    getSources());

            
            
            // The query's domain holds a single backend, named by the first source.
            eciQuery.setDomain(DomainConfig.newConfig().createNewBackend(getFirstSource(), 
                    new BackendInfoImpl()));
            
            ECISMetadataMgr metadataMgr = LocalECIProxy.getECISProxy().getECISMetadataMgr();
            
            //Select the valid sources
            List<String> reposIds = EcisSourceValidation.selectValidSources(metadataMgr,
                eciQuery, queryDef, getSources(), new MyValidationNotification());
            
            //If there are valid sources proceed with the query
            if (!reposIds.isEmpty())
            {
                // The same eciFilter that shaped the generated query is passed to the action
                // together with the custom pipeline.
                action = new DFCSearchAction(getContext(), eciQuery, eciFilter,
                        customQueryFilters);
            }
            else
            {
                this.setFailed();
            }
        }
        catch (DataException e)
        {
            // Only DataException is caught here; DfException from generation or validation passes
            // straight to execute.
            DfLogger.error(this,  "Unexpected error", null, e);
            throw new DfSearchException(e);
        }
        
        return action;

    }
    
    public void requestStop()
    {
        this.m_currentEciAdapter.abortCurrentSearch();
    }

    
    public void cleanUp()
    {
        // Tolerates an early failure in execute: a wrapper that was never taken is skipped.
        if (m_currentEciAdapter != null)
            m_currentEciAdapter.cleanUp();
        
        // Release runs whenever an allocator was obtained, even if get failed and the wrapper is
        // null.
        if (m_allocator != null)
            m_allocator.release(m_currentEciAdapter);
        
        // Cleared so a second cleanUp does not call the wrapper's cleanUp again.
        m_currentEciAdapter = null;
    }    
    
    /**
     * Returns false on every call.
     */
    public boolean handleLifeCycleEvent()
    {
        return false;
    }
    
    
    /**
     * Returns 0 on every call.
     */
    private static long getSessionId()
    {
        long sessionId = 0;
        
        return sessionId;
        
    }
    
    /**
     * Return a new index to be used as part of the eci query ID.
     */
    private synchronized static int getNewQueryIndex()
    {
        return s_eciQueryUniqueIndex++;
    }
    
    /**
     * Forwards each validation event to status, so rejected sources are reported through the same
     * channel as execution errors.
     */
    private class MyValidationNotification implements EcisSourceValidation.ValidationNotification
    {

        public void addEvent(IDfQueryEvent event)
        {
            status(event);
        }
        
    }
}
