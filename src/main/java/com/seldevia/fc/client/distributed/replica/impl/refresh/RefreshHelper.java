package com.seldevia.fc.client.distributed.replica.impl.refresh;

import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.IdRemapHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.QueryHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operation.IRefreshOperation;
import com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory.RefreshOperationFactory;
import com.seldevia.fc.common.DfException;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state of one replica refresh run: the job options, the factories by object, the id
 * remapping between source and replica, and the queries the operations need.
 */
public class RefreshHelper
{
    public RefreshHelper(ReplicationOptions options)
    {
        // Uses QueryHelper.DEFAULT_CATALOG_TABLE.
        this(options, new QueryHelper());
    }

    public RefreshHelper(ReplicationOptions options, QueryHelper queryHelper)
    {
        m_options = options;
        m_queryHelper = queryHelper;
    }

    public ReplicationOptions getReplicationOptions()
    {
        return m_options;
    }

    public RefreshMap getRefreshMap()
    {
        return m_refreshMap;
    }

    public IdRemapHelper getIdRemapHelper()
    {
        return m_idRemapHelper;
    }

    public QueryHelper getQueryHelper()
    {
        return m_queryHelper;
    }

    /**
     * Settles the action of every factory once all source and target data are in, then collects
     * their operations in factory order.
     */
    public List<IRefreshOperation> buildOperations()
        throws DfException
    {
        // One copy of the factories in insertion order, so both passes see the same factories.
        List<RefreshOperationFactory> factories = m_refreshMap.getOperationFactories();
        // No factory is asked for operations until every factory has been marked fully populated.
        for(RefreshOperationFactory factory : factories)
            factory.markFullyPopulated();
        List<IRefreshOperation> operations = new ArrayList<>();
        for(RefreshOperationFactory factory : factories)
            operations.addAll(factory.getOperations());
        return operations;
    }

    /** Builds the operations and invokes them in order; the first failure stops the run. */
    public void refresh()
        throws DfException
    {
        // An exception from invoke leaves earlier operations done; nothing is rolled back here.
        for(IRefreshOperation operation : buildOperations())
            operation.invoke();
    }

    private final ReplicationOptions m_options;
    /**
     * State lives per instance: one helper is one run, and reusing it carries the factories and
     * ids over.
     */
    private final RefreshMap m_refreshMap = new RefreshMap();
    private final IdRemapHelper m_idRemapHelper = new IdRemapHelper();
    private final QueryHelper m_queryHelper;
}
