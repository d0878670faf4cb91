package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

/**
 * A content-addressed store (dm_ca_store). Its content is named by the content itself, so stored
 * content never changes; writes that fail are retried as the preferences say.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class CAStore extends Store {
    public CAStore() {
    }

    /**
     * Plugin-enabled stores keep the plugin path of Store; otherwise content is pushed with the
     * retries of a content-addressed store.
     */
    @Override
    public IContentStorer newContentStorer(ISession session, IContentDataRelatedIds relatedIds,
            IContentStorerExtraData extraData, String localPath) throws DfException {
        // Plugin-enabled stores leave this path early, so the retry settings below never apply to
        // them.
        if (isPluginEnabledStore())
            return super.newContentStorer(session, relatedIds, extraData, localPath);
        // Preferences are read on each call, so a changed retry setting applies to the next storer
        // made.
        DfPreferences preferences = DfPreferences.access();
        return new CAContentStorer(session, this, relatedIds, extraData,
                preferences.getCAStoreMaxWriteAttempts(), preferences.getCAStoreWriteSleepInterval(), false);
    }

    /**
     * Content is addressed by what it holds, so a copy of it never goes stale.
     */
    @Override
    public boolean isContentImmutable() throws DfException {
        // Always true for this store type, whatever the content.
        return true;
    }
}
