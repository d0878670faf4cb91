package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfObject;

// Abstract base for operation objects. It holds a static counter, the owning
// operation and a flag for ignoring node actions.
public abstract class DfOperationObject extends DfObject {
  /**
   * Static, so one counter is shared by every operation object in the class loader.
   */
  private static int s_nextIdKey;
  private IOperation m_oOperation;
  /**
   * Package-private, so other classes in this package can set it directly.
   */
  boolean shouldIgnoreNodeActions;
}
