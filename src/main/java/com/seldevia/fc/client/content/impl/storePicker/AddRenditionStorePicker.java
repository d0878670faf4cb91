/*
 * Picks the store for a new rendition of a parent object. Candidates come from the session's store
 * manager, the parent's storage policy helper, the format's default store, and the parent's
 * storage type. A labelled block stops at the first one that applies.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfContentInfo;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.content.impl.StoreManager;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

public class AddRenditionStorePicker {
  private final ISysObject m_parent;
  private final StoragePolicyHelper m_storePolicyHelper;

  public AddRenditionStorePicker(ISysObject parent) {
    this.m_parent = parent;
    this.m_storePolicyHelper = new StoragePolicyHelper(parent);
  }

  public IStore determineStore(int page, IFormat format, String pageModifier, long contentSize, String requestedStoreName, boolean isAtomic, boolean isBatch) throws DfException {
    IStore store;
    // Order: requested store, storage policy (atomic non-batch only), format default, parent's storage type
    found: {
      ISession session = this.m_parent.getObjectSession();
      if(!StringUtil.isEmptyOrNull(requestedStoreName)) {
        // A non-empty requested name is decisive: its lookup result is returned without trying any
        // of the fallbacks below.
        store = session.getDocbase().getStoreManager().getStore(requestedStoreName, session);
      } else {
        if(isAtomic && !isBatch) {
          // The policy is evaluated against this content's format name, size, page and page
          // modifier.
          DfContentInfo policy = new DfContentInfo(format.getName(), contentSize, page, pageModifier);
          IStore policyStore = this.m_storePolicyHelper.determineStoreFromPolicy(policy);
          if(policyStore != null) {
            store = policyStore;
            // Leaving the labelled block skips the format-default and storage-type fallbacks.
            break found;
          }
        }

        // Runs when no policy store was found, or when the call was not atomic or was a batch.
        IStore lastresort = StoreManager.getDefaultStoreForFormat(format);
        if(lastresort != null) {
          store = lastresort;
        } else {
          String name = this.m_parent.getStorageType();
          store = StorePickerUtils.computeStorageType(this.m_parent, name, format);
        }
      }
    }

    return store;
  }
}
