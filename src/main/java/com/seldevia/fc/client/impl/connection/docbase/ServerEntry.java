package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.internal.util.SoftwareVersion;

/**
 * Holds one server's details taken from a broker server map entry: its docbase spec, docbase id,
 * proximity, IPv4 and IPv6 addresses, version and status strings. It also carries two values that
 * can change after construction: the connection protocol and a counter used by the balanced
 * ordering in ServerChoiceManager.
 */
public final class ServerEntry {
	ServerEntry(IDocbaseSpec docbaseSpec, int docbaseId, int proximity, Object[] address, SoftwareVersion serverVersion, String serverRunningState, String serverDormantState) {
		m_docbaseSpec = docbaseSpec;
		m_docbaseId = docbaseId;
		m_proximity = proximity;
		// The address array needs at least two elements, with IPv4 at index 0 and IPv6 at index 1.
		m_address = address[IPV4_INDEX];
		m_address_ipv6 = address[IPV6_INDEX];
		m_serverVersion = serverVersion;
		m_connectProtocol = null;
		m_counter = 0;
		m_lastServerStatus=serverRunningState;
		m_dormantStatus=serverDormantState;
	}

	/**
	 * Gets the client proximity of this docbase server.
	 * @return the client proximity
	 */
	public int getProximity() {
		return m_proximity;
	}
   public int getServerProximity() {
      // The last three digits of the proximity, so 9001 gives 1; ServerChoiceManager groups
      // servers by this value while sorting them by the full one.
      return m_proximity % 1000;
   }
	public String getHostName() {
		return m_docbaseSpec.getHost();
	}
	public String getServerName() {
		return m_docbaseSpec.getServer();
	}
	public SoftwareVersion getServerVersion() {
		return m_serverVersion;
	}
	public Object getAddress() {
		return m_address;
	}
	public IDocbaseSpec getDocbaseSpec() {
		return m_docbaseSpec;
	}
	public int getDocbaseId() {
		return m_docbaseId;
	}
	public Object getAddressIPV6() {
		return m_address_ipv6;
	}
	
	public void setconnectionProtocol(DocbaseConnectionProtocol docbaseConProtocol) {
		m_connectProtocol = docbaseConProtocol;
	}
	
	/**
	 * Returns null until setconnectionProtocol is called.
	 */
	public DocbaseConnectionProtocol getProtocol() {
		return m_connectProtocol;
	}
	public int getCounter() {
		return m_counter;
	}
	public void incCounter() {
		m_counter++;
	}
	public void resetCounter() {
		m_counter = 0;
	}
	public String getLastStatus() {
		return m_lastServerStatus;
	}
	public String getDormantStatus() {
		return m_dormantStatus;
	}

	//
	// internal resources
	//
	private static final int IPV4_INDEX = 0;
	private static final int IPV6_INDEX = 1;

	//
	// Resources
	//
	private int m_proximity;
	private IDocbaseSpec m_docbaseSpec;
	private Object m_address;
	private Object m_address_ipv6;
	private int m_docbaseId;
	private SoftwareVersion m_serverVersion;
	private DocbaseConnectionProtocol m_connectProtocol;
	/**
	 * The same entry object can sit in both the all-server and content-server arrays, so
	 * reordering either array updates this one counter.
	 */
	private int m_counter;
	private String m_lastServerStatus;
	private String m_dormantStatus;
}
