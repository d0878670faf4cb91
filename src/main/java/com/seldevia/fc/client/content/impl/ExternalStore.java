package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

/**
 * An external store (dm_extern_store): content kept outside the repository's control. Such
 * content may change behind the repository's back, so it counts as immutable only when the store
 * says so (a_content_static) or the preference declares all external content static.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class ExternalStore extends Store {
    private static final String CONTENT_STATIC = "a_content_static";

    public ExternalStore() {
    }

    @Override
    public boolean isContentImmutable() throws DfException {
        // The preference wins over the store. hasAttr is asked first, so without a_content_static
        // the content counts as changeable unless the preference says otherwise.
        return DfPreferences.access().isExternStoreContentStatic()
                || (hasAttr(CONTENT_STATIC) && getBoolean(CONTENT_STATIC));
    }
}
