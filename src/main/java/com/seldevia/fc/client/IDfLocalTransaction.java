/*
 * Gives access to a local transaction's IDfTransactionObservable.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.transaction.IDfTransactionObservable;

public interface IDfLocalTransaction {
	public IDfTransactionObservable getObservable();
}
