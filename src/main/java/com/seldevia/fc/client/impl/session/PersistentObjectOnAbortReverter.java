/*
 * Records on creation whether a persistent object was new, and on revert passes that saved flag to
 * its onTransactionRollback.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.IPersistentObject;

class PersistentObjectOnAbortReverter
{
  private final IPersistentObject m_persistentObject;
  private final boolean m_isObjectNewWhenJoiningTransaction;

  PersistentObjectOnAbortReverter(IPersistentObject po)
  {
    m_persistentObject = po;
    // isNew is read only once here, so later changes do not alter the flag passed on rollback.
    m_isObjectNewWhenJoiningTransaction = po.isNew(); }

  void revert() {
    m_persistentObject.onTransactionRollback(m_isObjectNewWhenJoiningTransaction);
  }
}
