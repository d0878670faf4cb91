/*
 * Picks the store for newly added content on a parent object. When there is existing content and
 * the parent's storage type is unchanged, the existing store is reused. Otherwise the store is
 * computed from the parent's storage type and the format.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;

public class AddNewContentStorePicker {
  private final ISysObject m_parent;

  public AddNewContentStorePicker(ISysObject parent) {
    this.m_parent = parent;
  }

  public IStore determineStore(IFormat format, IContent existingContent) throws DfException {
    IStore store;
    // Reuse the existing content's store unless the parent's storage type was changed
    if(existingContent != null && !this.m_parent.isStorageTypeModified()) {
      store = existingContent.getStore();
    } else {
      // This branch also covers a first content with no existing store. The parent's current
      // storage type name drives StorePickerUtils.
      String name = this.m_parent.getStorageType();
      store = StorePickerUtils.computeStorageType(this.m_parent, name, format);
    }

    return store;
  }
}
