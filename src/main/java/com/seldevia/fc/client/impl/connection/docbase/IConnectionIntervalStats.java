package com.seldevia.fc.client.impl.connection.docbase;

/**
 * This interface defines the API used to accumulate connection statistics
 */

public interface IConnectionIntervalStats
{
	/**
	 * The interface is used by the connection manager when it marks the
	 * interval has expired and starts a new set of statistics. The physical
	 * implementation of this notion (eg, scalar and ring buffer) are not part
	 * of the contract.
	 */
	public void cycle();

	/**
	 * Called when statistics gathering begins based on state of the connection
	 *
	 * @param state
	 */
	public void startInuse(IDocbaseConnection.ConnectionState state);

	/**
	 * Called when statistics gathering ends based on state of the connection
	 *
	 * @param state
	 */
	public void endInuse(IDocbaseConnection.ConnectionState state);
}
