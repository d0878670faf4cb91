/*
 * Keeps per-connection usage statistics in a bounded list of time intervals, newest first, and
 * tracks the connection's current state. A connection manager calls cycle to open a new interval.
 * startInuse/endInuse and startRPCcall/endRPCcall bracket checkout and server calls, adding counts
 * and elapsed milliseconds to the newest interval. All list access goes through
 * m_intervalStatsMutex, while the start timestamps and the state are written outside it. When
 * profiling is off, only the state and timestamps change and dumpStatistics logs nothing.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.common.DfLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;

/**
 * This class helps in holding and accumulating the statistics
 */

public class ConnectionIntervalStats implements IConnectionIntervalStats
{
	/**
	 * Profiling is enabled only if it is requested and intervalCount is positive. The list starts
	 * with one entry, so getFirst always finds a current interval.
	 */
	ConnectionIntervalStats(int intervalCount, long intervalDuration, boolean shouldProfile) {
		m_intervalStatsMutex = new Object();
		m_intervalCount = intervalCount;
		m_intervalDuration = intervalDuration;
		m_intervals = new LinkedList<ConnectionStatsEntry>();
		m_intervals.add(new ConnectionStatsEntry());
		m_connectionState = IDocbaseConnection.ConnectionState.FREE;
		this.m_shouldProfile = shouldProfile && (intervalCount > 0);
	}

	public void cycle()
	{
		if (false == m_shouldProfile) 
		{
			return;
		}
		
		synchronized (m_intervalStatsMutex) 
		{
			// The list grows to intervalCount + 1 entries before trimming: with intervalCount 2
			// the sizes go 1, 2, 3, then stay at 3 as the oldest is dropped and a new one added.
			if (m_intervals.size() > m_intervalCount) 
			{
				m_intervals.removeLast();
			}
			m_intervals.addFirst(new ConnectionStatsEntry());
		}
	}

	public void endRPCcall(IDocbaseConnectionManager connectionManager)
	{
		m_connectionState = IDocbaseConnection.ConnectionState.USED;
		if (false == m_shouldProfile) 
		{
			return;
		}
		
		synchronized (m_intervalStatsMutex) 
		{
			// startRPCcall records the start time even when profiling is off. The duration lands
			// in whichever interval is newest when the call ends, so a call spanning a cycle is
			// counted entirely in the new interval.
			long duration = System.currentTimeMillis() - m_timeOfLastServerCallStart;
			/* decrement the metric */
			if (connectionManager != null)
				connectionManager.decrementActiveConnections();

			m_intervals.getFirst().addActiveDuration(duration);
		}
	}

	void startRPCcall(IDocbaseConnectionManager connectionManager)
	{
		m_timeOfLastServerCallStart = System.currentTimeMillis();
		m_connectionState = IDocbaseConnection.ConnectionState.ACTIVE;

		if (false == m_shouldProfile) 
		{
			return;
		}
		
		synchronized (m_intervalStatsMutex) 
		{
			/* increment concurrent connections metric */
			if (connectionManager != null) 
			{
				connectionManager.incrementActiveConnections();
			}
			m_intervals.getFirst().incrementActiveCount();
		}
	}

	public void startInuse(IDocbaseConnection.ConnectionState state) 
	{
		m_timeOfLastInUseStart = System.currentTimeMillis();
		m_connectionState = state;
		if (false == m_shouldProfile) 
		{
			return;
		}
		
		synchronized (m_intervalStatsMutex) 
		{
			m_intervals.getFirst().incrementInUseCount();
		}
	}

	public void endInuse(IDocbaseConnection.ConnectionState state) 
	{
		m_connectionState = state;
		if (false == m_shouldProfile) 
		{
			return;
		}
	
		synchronized (m_intervalStatsMutex) 
		{
			// Pairs with the timestamp taken in startInuse, so each endInuse measures from the
			// most recent startInuse.
			long duration = System.currentTimeMillis() - m_timeOfLastInUseStart;
			m_intervals.getFirst().addInUseDuration(duration);
		}
	}

	public void dumpStatistics() {
        if (false == m_shouldProfile) 
        {
            return;
        }
        
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyy MMM dd hh:mm:ss:SSSS");
		synchronized (m_intervalStatsMutex) 
		{
			for (int i = 0; i < m_intervals.size(); i++) 
			{
				ConnectionStatsEntry s = m_intervals.get(i);
				Date d1 = new Date(s.m_intervalStartTime);
				Date d2 = new Date(s.m_intervalStartTime + m_intervalDuration);
				// The newest interval is still open, so its end is shown as the current time
				// rather than start plus duration.
				if (i == 0) 
				{
					d2 = new Date(System.currentTimeMillis());
				}
	
				logMessage("---> Statistics for Interval: " + formatter.format(d1) + " to " + formatter.format(d2));
				s.dump();
			}
		}
	}

	private void logMessage(String message) {
		DfLogger.debug(this, message, null, null);
	}

	private long m_timeOfLastServerCallStart;
	private long m_timeOfLastInUseStart;
	private final Object m_intervalStatsMutex;
	private int m_intervalCount;
	private long m_intervalDuration;
	private boolean m_shouldProfile;
	private LinkedList<ConnectionStatsEntry> m_intervals = null;
	private IDocbaseConnection.ConnectionState m_connectionState;

	/**
	 * Switching on a null state throws NullPointerException, so state must be non-null; the
	 * default branch matches none of the current enum values.
	 */
	private String ConnectionStateValueToString(IDocbaseConnection.ConnectionState state)
	{
		String state_str;

		switch (state)
		{
			case FREE:
				state_str = "FREE";
				break;
			case USED:
				state_str = "used/inactive";
				break;
			case ACTIVE:
				state_str = "in RPC call";
				break;
			default:
				state_str = "unknown";
		}

		return state_str;
	}

	public String getConnectionState()
	{

		return ConnectionStateValueToString(m_connectionState);

	}


	class ConnectionStatsEntry 
	{
		private int m_inUseCount;
		private int m_activeCount;
		private long m_usedTime;
		private long m_activeTime;
		private long m_intervalStartTime;

		ConnectionStatsEntry() {
			m_intervalStartTime = System.currentTimeMillis();
		}

		void incrementInUseCount() {
			m_inUseCount++;
		}

		void addInUseDuration(long duration) {
			m_usedTime += duration;
		}

		void incrementActiveCount() {
			m_activeCount++;
		}

		void addActiveDuration(long duration) {
			m_activeTime += duration;
		}

		void dump() {
			logMessage("GetConnection count : " + m_inUseCount);
			logMessage("ContentServer calls : " + m_activeCount);
			logMessage("Used connection time (in milliseconds) : " + m_usedTime);
			logMessage("Active connection time (in milliseconds) : " + m_activeTime);
			// Clamped at zero: used 500 and active 200 give 300, while used 100 and active 150
			// give 0.
			long inactiveTime = (m_usedTime > m_activeTime) ? m_usedTime - m_activeTime : 0;
			logMessage("Inactive time (in milliseconds) : " + inactiveTime);
		}
	};
}
