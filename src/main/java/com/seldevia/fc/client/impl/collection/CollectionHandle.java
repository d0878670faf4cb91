package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.ThrowableStack;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.tracing.IUserIdentifyingObject;

/**
 * Handle to a query collection. A nested disposable resource reports and closes
 * a collection that was left open.
 */
public class CollectionHandle implements IDfCollection, ICollectionInternal,
        IUserIdentifyingObject
{
    private static class DisposableData implements IDisposableResource
    {
        private ICollectionInternal m_collection;
        private ThrowableStack m_constructionStack;

        public void dispose()
        {
            // An already closed collection is left alone and not logged; only one still open
            // counts as left open.
            if (m_collection.getState() != IDfCollection.DF_CLOSED_STATE)
            {
                // The construction stack goes into the log so the report shows where the
                // collection was created.
                DfLogger.error(this,
                               "DFC_QUERY_NOT_CLOSED",
                               new Object[]{m_collection},
                               m_constructionStack);

                // A failed close is only logged as a warning, so dispose never passes a
                // DfException to its caller.
                try
                {
                    m_collection.close();
                }
                catch (DfException dfe)
                {
                    DfLogger.warn(this,
                                  "DFC_QUERY_CLOSE_ERROR",
                                  new Object[]{m_collection},
                                  dfe);
                }
            }
        }
    }

    private DisposableData m_data;

    private static boolean s_saveStacks;
    private static boolean s_watchForLeaks;
}
