/*
 * Declares what a local transaction adds to IDfLocalTransaction: an int xid, joining persistent
 * objects, rolling back read or modified objects, clearing, merging another transaction and event
 * notification.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfLocalTransaction;
import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.transaction.impl.TransactionEvent;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

public abstract interface ILocalTransaction extends IDfLocalTransaction
{
  public abstract int getXid();

  public abstract void joinTransactionIfActive(IPersistentObject persistentObject);

  public abstract void rollbackReadOrModifiedObjects();

  public abstract void clear();

  public abstract void merge(ILocalTransaction transaction);

  /**
   * The map is keyed by object id, so it holds at most one PersistentObjectOnAbortReverter for
   * each id.
   */
  public abstract Map<IDfId, PersistentObjectOnAbortReverter> getRevertObjects();

  public abstract IDfScope getScope();

  /**
   * Notification declares DfException, so callers must handle a failure while passing on a
   * TransactionEvent.
   */
  public abstract void notify(TransactionEvent event, IDfSession session, int value)
    throws DfException;
}
