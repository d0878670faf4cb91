/*
 * Opens plain TCP or TLS sockets to docbrokers and wraps them in NetwiseDocbrokerRpcClient
 * objects. A request starts from a DocbrokerMap entry. Its secure-connect mode picks the first
 * connection type, and the mode that worked is written back into the map. The host is resolved to
 * a preferred and a fallback address, and each connect runs under a timer that aborts slow
 * attempts. Failures are counted per address, port and secure flag in one map shared across the
 * JVM; at the preference-driven threshold a target is refused without dialing until a background
 * timer task reaches it again. Trust store properties and enabled cipher suites are set up once
 * and shared by every instance.
 */
package com.seldevia.fc.client.impl.connection.docbroker.netwise;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.connection.docbase.netwise.IBMX509TrustManager;
import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClient;
import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClientFactory;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMap;
import com.seldevia.fc.client.impl.docbroker.DocbrokerMapHelper;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class NetwiseDocbrokerRpcClientFactory implements IDocbrokerRpcClientFactory {

	/**
	 * Runs the trust store setup before any socket is opened, because it may set javax.net.ssl
	 * trust store properties that the JDK's default SSL context reads when first built; later
	 * instances find the static flag already set.
	 */
	public NetwiseDocbrokerRpcClientFactory() {
		//Init SSL TrustStore once per JVM
		intializeTrustStoreIfNeeded();
	}

	/**
	 * Returns a DocbrokerRpcClient for a given docbroker
	 * @param dmap The DocbrokerMap
	 * @param dbrokerIndex The index in the Docbroker map
	 * @return IDocbrokerRpcClient
	 * @throws DfException
	 */
	public IDocbrokerRpcClient newDocbrokerRpcClient(DocbrokerMap dmap, int dbrokerIndex) throws DfException {
		// Any IOException left after both connection types were tried, including the
		// DFC_DOCBROKER_EXCLUDED refusal, becomes a communication-failure DfException. A
		// successful call may also have rewritten the entry's secure-connect mode in dmap.
		try {
			return new NetwiseDocbrokerRpcClient(openSocket(dmap, dbrokerIndex));
		} catch (IOException ioe) {
			throw DfIOException.newCommunicationFailureException(ioe);
		}
	}    

	/**
	 * Returns a DocbrokerRpcClient for a given docbroker
	 * @param host The host name to which a socket has to be opened
	 * @param port The port to which a socket has to be opened(PortNumber)
	 * @param connectionTimeout The connection timeout(Time out)
	 * @return IDocbrokerRpcClient
	 * @throws DfException
	 */
	public IDocbrokerRpcClient newDocbrokerRpcClient(String host, int port, int connectionTimeout) throws DfException {
		// Builds a one-entry map so the map-based path can be reused with index 0; any
		// secure-connect mode that openSocket records lands in this local map and is dropped when
		// the call returns.
		DocbrokerMap docbrokerMap = DocbrokerMapHelper.createDocbrokerMap();
		DocbrokerMapHelper.addDocbrokerEntry(docbrokerMap, host, port, null, connectionTimeout);
		return newDocbrokerRpcClient(docbrokerMap, 0);
	}

	private Socket openSocket(DocbrokerMap dmap, int dbrokerIndex) throws IOException {
		String host = dmap.getHostName(dbrokerIndex);
		int port = dmap.getPortNumber(dbrokerIndex);
		int connectionTimeout = dmap.getTimeOut(dbrokerIndex);
		// Modes 0 and 1 are not yet verified: the preferred connection type is tried
		// first and on failure we fall back to the other one. Modes 2 and 3 are
		// already verified and are not retried.
		int secureConnectMode = dmap.getSecureConnectMode(dbrokerIndex);
		Socket socket = null;
		// Cases 0 and 3 keep connectSecurely true and cases 1 and 2 clear it; the fallback below
		// dials the opposite of whatever the failed attempt used.
		boolean connectSecurely = true;

		try {
			switch (secureConnectMode) {
			case 0: // Not verified, try secure first
				socket = connect(host, port, connectSecurely, connectionTimeout);
				// Successful connection. Set for future reference
				dmap.setSecureConnectMode(dbrokerIndex, 3);
				break;

			case 1: // Not verified, try plain first
				connectSecurely = false;
				socket = connect(host, port, connectSecurely, connectionTimeout);
				// Successful connection. Set for future reference
				dmap.setSecureConnectMode(dbrokerIndex, 2);
				break;

			case 2: // Verified plain connection
				connectSecurely = false;
				socket = connect(host, port, connectSecurely, connectionTimeout);
				break;

			case 3: // Verified secure connection
				socket = connect(host, port, connectSecurely, connectionTimeout);
				break;
			default:
			}
		} catch (IOException e) {
			//Fall back to the other connection type only for unverified modes
			if (secureConnectMode == 2
					|| secureConnectMode == 3) {
				throw e;
			}
			// Example: mode 0 fails on the secure port, so this dials plain, and on success the
			// entry becomes mode 2. If this second connect also throws, the IOException leaves the
			// method and the mode is unchanged.
			socket = connect(host, port, !connectSecurely, connectionTimeout);
			if (connectSecurely) {
				dmap.setSecureConnectMode(dbrokerIndex, 2);
			} else {
				dmap.setSecureConnectMode(dbrokerIndex, 3);
			}
		}

		return socket;
	}

	private Socket connect(final String host, final int docbrokerPort, final boolean connectSecurely, final int timeout) throws IOException {
		int port = docbrokerPort;
		// The secure listener is taken as one port above the plain one, e.g. plain 1000 gives 1001
		// for TLS. The adjusted port is part of the identity key, so plain and secure failures are
		// counted separately.
		if (connectSecurely)
			port = docbrokerPort + 1;

		// Primary is the chosen IPv6 address if any, else the first IPv4 one; secondary is the
		// first IPv4 address. For a literal address both are the same.
		ResolvedIPAddress resolvedIPAddress = resolveHostNameCorrectly(host);

		DocBrokerIdentity docBrokerIdentity = new DocBrokerIdentity(resolvedIPAddress.getPrimary(), port, connectSecurely);

		try {
			// An excluded target is refused by throwing inside the try, so the catch still counts
			// the refusal and still lets the secondary address be tried.
			if (isBlackListed(docBrokerIdentity)) {
				throw new IOException("DFC_DOCBROKER_EXCLUDED");
			}
			Socket socket = openSocket(docBrokerIdentity, timeout);
			// A successful connect clears any failure count for this exact target.
			removeDocBrokerFromExcludedList(docBrokerIdentity);
			return socket;
		} catch (IOException ioEx) {
			updateDocBrokerExcludedList(docBrokerIdentity, ioEx);
			// The secondary is tried only when it exists and differs from the primary, i.e. an
			// IPv6 primary with an IPv4 fallback. Its failure is counted under its own identity
			// and rethrown in place of the primary's exception.
			if (resolvedIPAddress.getSecondary() != null
					&& !resolvedIPAddress.getPrimary().equals(resolvedIPAddress.getSecondary())) {
				try {
					docBrokerIdentity = new DocBrokerIdentity(resolvedIPAddress.getSecondary(),
							port, connectSecurely);
					if (isBlackListed(docBrokerIdentity)) {
						throw new IOException("DFC_DOCBROKER_EXCLUDED");
					}
					Socket socket = openSocket(docBrokerIdentity, timeout);
					removeDocBrokerFromExcludedList(docBrokerIdentity);
					return socket;
				} catch (IOException ex) {
					updateDocBrokerExcludedList(docBrokerIdentity, ex);
					throw ex;
				}
			}
			// Reached when there is no distinct secondary: the primary's exception goes to
			// openSocket, which may retry in the other mode.
			throw ioEx;
		}
	}

	/**
	 * 
	 * @param docBrokerIdentity
	 * @param timeoutSecs
	 * @return Socket
	 * @throws IOException
	 *             - This will throw IOException even while opening Secure SSL
	 *             Connection. In this case the caller may retry by trying to open 
	 *             normal Connection.
	 */
	private static Socket openSocket(final DocBrokerIdentity docBrokerIdentity, final int timeoutSecs)
			throws IOException {
		try {
			// Socket creation and connect run privileged, so they are checked against this code's
			// own permissions rather than its callers'; checked exceptions come back wrapped in
			// PrivilegedActionException.
			return AccessController.doPrivileged(new PrivilegedExceptionAction<Socket>() {
				public Socket run() throws Exception {
					// The socket is created unconnected, so the timer task below has an object to
					// close while connect blocks.
					final Socket m_newSocket = docBrokerIdentity.getSecure() ? openSSLSocket()
							: openNormalSocket();

					Thread ct = Thread.currentThread();
					ClassLoader ccl = ct.getContextClassLoader();
					// The context class loader is cleared while the Timer is built so its new
					// thread does not inherit the caller's loader; finally restores it even if
					// construction fails.
					ct.setContextClassLoader(null);
					final Timer timer;
					try {
						timer = new Timer();
					} finally {
						ct.setContextClassLoader(ccl);
					}

					try {
						// timer task to interrupt if connection gets too long.
						if (timeoutSecs > 0) {
							final Thread socketThread = Thread.currentThread();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									if (!m_newSocket.isConnected()) {
										// interrupt the connecting thread and close its socket
										socketThread.interrupt();
										try {
											m_newSocket.close();
										} catch (Exception ex) { /* ignore */
										}
									}
								}
							}, timeoutSecs * 1000 /* milliseconds */);
						}
						// connect gets no timeout argument; the timer task is the only limit on
						// how long it waits.
						m_newSocket.connect(new InetSocketAddress(docBrokerIdentity.getHost(), docBrokerIdentity.getPort()));
					} finally {
						// Cancelling ends the timer thread whether connect succeeded or threw.
						// Clearing the interrupt flag keeps a late-firing task's interrupt from
						// reaching the caller's later blocking calls.
						timer.cancel(); // clear the interruption task.
						// clear the current interrupt status.
						Thread.interrupted();
					}

					return m_newSocket;
				}
			});
		} catch (PrivilegedActionException ex) {
			// The cause is rethrown as IOException, so callers see one exception type for plain
			// and TLS failures.
			throw (IOException) ex.getCause();
		}
	}

	private static Socket openNormalSocket() throws IOException {
		SocketFactory factory = SocketFactory.getDefault();
		return factory.createSocket();
	}

	private static Socket openSSLSocket() throws Exception {
		SSLSocketFactory factory = getSocketFactory();
		SSLSocket socket = (SSLSocket) factory.createSocket();
		// The suite list is computed once per JVM by getCipherSuitesToEnable and applied to every
		// new TLS socket.
		socket.setEnabledCipherSuites(getCipherSuitesToEnable(factory));
		return socket;
	}

	private static SSLSocketFactory getSocketFactory() throws Exception {
		SSLSocketFactory factory = null;
		String javaVendor = System.getProperty("java.vendor");
		// If the vendor string contains IBM, each call builds a fresh TLS context with the shared
		// trust manager. Otherwise the JDK default factory is used, which reads the trust store
		// system properties.
		if (javaVendor.contains("IBM")) {
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, getTrustManager(), null);
			factory = ctx.getSocketFactory();
		} else {
			factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
		}
		return factory;
	}

	private ResolvedIPAddress resolveHostNameCorrectly(String host) throws IOException {

		ResolvedIPAddress addresses = null;
		// Try to resolve the host name to IP address
		if (!isHostName(host)) {
			InetAddress addressToUse = InetAddress.getByName(host);
			return new ResolvedIPAddress(addressToUse, addressToUse);
		}
		try {
			InetAddress[] addrs = null;
			InetAddress v6Address = null;
			InetAddress v4Address = null;
			IPV6AddressType lastIPV6AddressType = null;
			addrs = InetAddress.getAllByName(host);
			
			synchronized (m_syncObject) {
				for (InetAddress addr : addrs) {
					// IPv6 addresses count only when DfUtil.canUseIPV6 allows it. Among them the
					// enum order DONT_USE < LINK_LOCAL < SITE_LOCAL < GLOBAL ranks candidates, and
					// only a strictly higher rank replaces the current pick.
					if ((addr instanceof Inet6Address) && DfUtil.canUseIPV6()) {
						DfLogger.debug(this, "IPV6 Address is: " + addr.getHostAddress(), null, null);
						IPV6AddressType addressType = getIPV6AddressType((Inet6Address) addr);
						//If it's the first available address, can use this for now.
						if(lastIPV6AddressType == null && addressType != IPV6AddressType.DONT_USE){
							v6Address = addr;
							lastIPV6AddressType = addressType;
						}else{
							//We have already found one and we need to find a better one in the list
							switch(addressType){
							case LINK_LOCAL:
								if(lastIPV6AddressType.ordinal() < IPV6AddressType.LINK_LOCAL.ordinal()){
									v6Address = addr;
									lastIPV6AddressType = IPV6AddressType.LINK_LOCAL;
								}
								break;
							case SITE_LOCAL:
								if(lastIPV6AddressType.ordinal() < IPV6AddressType.SITE_LOCAL.ordinal()){
									v6Address = addr;
									lastIPV6AddressType = IPV6AddressType.SITE_LOCAL;
								}
								break;
							case GLOBAL:
								if(lastIPV6AddressType.ordinal() < IPV6AddressType.GLOBAL.ordinal()){
									v6Address = addr;
									lastIPV6AddressType = IPV6AddressType.GLOBAL;
								}
								break;
							default:
								break;
							}
						}
					} else if (addr instanceof Inet4Address) {
						// Only the first IPv4 address in resolver order is kept; later ones are
						// just logged.
						if (v4Address == null) {
							v4Address = addr;
						}
						DfLogger.debug(this, "IPV4 Address is: " + addr.getHostAddress(), null, null);
					}
				}
				addresses = new ResolvedIPAddress(v6Address, v4Address);
			}
		} catch (Exception ex) {
			// Failures inside the resolution are rewrapped as IOException with only the original
			// message, so callers handle them through their IOException paths.
			throw new IOException(ex.getMessage());
		}
		return addresses;
	}
	
	private IPV6AddressType getIPV6AddressType(Inet6Address ipv6addr) {
		// Site-local is tested before link-local and both before the global test, so the first
		// matching test decides the class.
		if (ipv6addr.isSiteLocalAddress()) {
			return IPV6AddressType.SITE_LOCAL;
		} else if (ipv6addr.isLinkLocalAddress()) {
			return IPV6AddressType.LINK_LOCAL;
		} else if(isUnicastGlobal(ipv6addr)) {
			return IPV6AddressType.GLOBAL;
		}else{			
			return IPV6AddressType.DONT_USE;
		}
	}
	
	private boolean isHostName(String host) {
		boolean isHost = false;
		// If it is an IPV4 we always have a '.'
		// We get an IPV4 or IPV6 address or a host name
		//Ensure it is not IPV6
		if(host.contains(":"))
			return isHost;
		String hostComponents[] = host.split("[\\p{Punct}.]");
		try{
			for(String component : hostComponents) {
				int ipPart = Integer.parseInt(component);
				if(ipPart > 255 || ipPart < 1) {
					isHost = true;
					break;
				}
			}
		}catch(NumberFormatException numEx){
			isHost = true;
		}
		return isHost;
	}
	
	private boolean isUnicastGlobal(Inet6Address ipv6Addr){
	    // Tests bit 1 of the character code of the address text's first character; for text
	    // starting with 2, the code is 0x32, and 0x32 & 2 is 2, so it counts as global.
	    return (ipv6Addr.getHostAddress().charAt(0) & 2) == 2; 
	}
	
	/**
	 * The one-element trust manager array is created lazily under the class lock and reused by
	 * every IBM-path TLS context.
	 */
	private static synchronized TrustManager[] getTrustManager() throws Exception {
		if (s_trustManager == null) {
			s_trustManager = new TrustManager[1];
			s_trustManager[0] = new IBMX509TrustManager();
		}
		return s_trustManager;
	}

	/**
	 * Filled on the first getCipherSuitesToEnable call and never recomputed for the life of the
	 * JVM.
	 */
	private static String[] s_cipherSuitesToEnable = null;
	private static TrustManager[] s_trustManager = null;
	/**
	 * Instance lock used only by resolveHostNameCorrectly; it does not guard the static failure
	 * map.
	 */
	private final Object m_syncObject = new Object();
	/**
	 * Failure counts keyed by address, port and secure flag, shared by all instances and guarded
	 * by the class monitor; an entry at or above the threshold means excluded, and a successful
	 * connect removes it.
	 */
	private static Map<DocBrokerIdentity, Integer> s_docbrokerFailureCount = new HashMap<DocBrokerIdentity, Integer>();
	/**
	 * Loaded from preferences by PreferencesObserver and refreshed whenever preferences change.
	 */
	private static int s_docbrokerExcludeFailureThreshold;
	/**
	 * Reset task period: 1000 * 60 * 2 ms is 120000 ms, two minutes.
	 */
	private static long s_retryTimer = 1000 * 60 * 2;
	/**
	 * Connect timeout in seconds that the reset task uses when probing excluded targets.
	 */
	private static final int s_failedConnectionResponseTimeThreshold = 10;
	/**
	 * Set by intializeTrustStoreIfNeeded; the second flag decides whether anonymous cipher suites
	 * are enabled.
	 */
	private static boolean s_isTrustStoreInitialized = false;
	private static boolean s_shouldUseCertificateAuthentication = false;

	static {
		// Static fields above this block are already initialized, so the observer can load the
		// threshold and s_retryTimer holds two minutes before the task is scheduled.
		new PreferencesObserver();
		// Create the daemon timer without a context class loader
		Thread ct = Thread.currentThread();
		ClassLoader ccl = ct.getContextClassLoader();
		ct.setContextClassLoader(null);
		Timer timer;
		try {
			// A daemon timer does not keep the JVM alive, and building it with no context class
			// loader keeps its thread from holding the caller's loader.
			timer = AccessController.doPrivileged(new PrivilegedAction<Timer>() {
				public Timer run() {
					return new Timer(true);
				}
			});
		} finally {
			ct.setContextClassLoader(ccl);
		}
		// Periodically retry excluded docbrokers
		timer.scheduleAtFixedRate(new DocBrokerResetThread(), 1L, s_retryTimer);
	}

	/**
	 * Declaration order is the ranking used when choosing an IPv6 address: a higher ordinal wins.
	 */
	private enum IPV6AddressType{
		DONT_USE,
		LINK_LOCAL,
		SITE_LOCAL,
		GLOBAL	
	}

	private static class ResolvedIPAddress {
		private final InetAddress primary;
		private final InetAddress secondary;

		ResolvedIPAddress(InetAddress v6Address, InetAddress v4Address) {
			// With no IPv6 pick, primary falls back to the IPv4 address, so primary equals
			// secondary and connect skips the second attempt.
			primary = v6Address == null ? v4Address : v6Address;
			secondary = v4Address;
		}

		InetAddress getPrimary() {
			return primary;
		}

		InetAddress getSecondary() {
			return secondary;
		}
	}

	/**
	 * Failure-map key: equals and hashCode both use address, port and secure flag, so one
	 * address's plain and TLS ports are tracked separately.
	 */
	private static class DocBrokerIdentity {
		private final InetAddress host;
		private final int port;
		private final boolean secure;

		public DocBrokerIdentity(final InetAddress host, final int port, final boolean secure) {
			this.host = host;
			this.port = port;
			this.secure = secure;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			final DocBrokerIdentity that = (DocBrokerIdentity) o;

			if (port != that.port) return false;
			if (secure != that.secure) return false;
			if (host != null ? !host.equals(that.host) : that.host != null)
				return false;

			return true;
		}

		@Override
		public String toString() {
			return "Host: " + host + "Port: " + port + "Secure: " + secure;
		}

		@Override
		public int hashCode() {
			int result = (host != null ? host.hashCode() : 0);
			result = 31 * result + port;
			result = 31 * result + (secure ? 1 : 0);
			return result;
		}

		public InetAddress getHost() {
			return host;
		}

		public int getPort() {
			return port;
		}

		public boolean getSecure() {
			return secure;
		}
	}

	/**
	 * It copies the failure keys under the class lock, then probes each excluded target outside
	 * the lock, so slow connects do not block threads that update counts.
	 */
	private static class DocBrokerResetThread extends TimerTask {
		@Override
		public void run() {
			try {
				if (!s_docbrokerFailureCount.isEmpty()) {
					final List<DocBrokerIdentity> currentIdentities;
					synchronized (NetwiseDocbrokerRpcClientFactory.class) {
						currentIdentities = new ArrayList<DocBrokerIdentity>(s_docbrokerFailureCount.keySet());
					}
					for (DocBrokerIdentity docBrokerIdentity : currentIdentities) {
						Integer failureCount;
						synchronized (NetwiseDocbrokerRpcClientFactory.class) {
							failureCount = s_docbrokerFailureCount.get(docBrokerIdentity);
						}
						// Only targets at or above the threshold are probed; a failed probe leaves
						// the count unchanged.
						if(failureCount != null && failureCount >= s_docbrokerExcludeFailureThreshold) {
							DfLogger.debug(this, "Trying to recconnect to excluded docbroker at "
									+ docBrokerIdentity.getHost() + " and port " + docBrokerIdentity.getPort(),
									null, null);
							try {
								// The probe opens a real connection with a 10-second limit and
								// closes it at once; success removes the entry, so normal connects
								// use the target again.
								Socket socket = openSocket(docBrokerIdentity, s_failedConnectionResponseTimeThreshold);
								if (socket != null) {
									removeDocBrokerFromExcludedList(docBrokerIdentity);
									socket.close();
								}
							} catch (Exception io) {
								DfLogger.debug(this, "Excluded docbroker still unreachable at host "
										+ docBrokerIdentity.getHost() + " and port " + docBrokerIdentity.getPort()
										+ " with Exception " + io.getMessage(), null, null);
							}
						}
					}
				}
			} catch (Exception e) {
				// Catching everything keeps an exception from escaping run, which would cancel the
				// Timer and stop all later runs.
				DfLogger.warn(this, "Error occured while resetting the docbroker excluded list", null, e);
			}
		}
	}

	/**
	 * Registers with the preferences singleton and calls update once at construction, so the
	 * threshold is loaded before first use and follows later changes; update ignores its
	 * arguments.
	 */
	private static final class PreferencesObserver implements IPreferencesObserver {
		PreferencesObserver() {
			DfPreferences.getInstance().addObserver(this);
			update(DfPreferences.getInstance(), null);
		}

		public void update(final TypedPreferences preferences, final String preferenceName) {
			final DfPreferences p = DfPreferences.getInstance();
			s_docbrokerExcludeFailureThreshold = p.getDocBrokerExcludeFailureThreshold();
		}
	}

	/**
	 * Runs under this instance's monitor and the class monitor; only the class monitor orders it
	 * against the static and reset-task code.
	 */
	private synchronized void updateDocBrokerExcludedList (final DocBrokerIdentity docBrokerIdentity,
			final Exception e) {
		// A refusal from the exclusion check is still counted but not logged at debug level.
		if(!e.getMessage().equals("DFC_DOCBROKER_EXCLUDED")){
			DfLogger.debug(this, "Docbroker request failed at " + docBrokerIdentity.getHost() +
					":" + docBrokerIdentity.getPort() + " due to Exception " + e.getMessage(),
					null, e);
		}

		synchronized (NetwiseDocbrokerRpcClientFactory.class) {
			Integer count = s_docbrokerFailureCount.get(docBrokerIdentity);
			if (count == null) {
				count = 1;
			} else {
				count++;
			}
			s_docbrokerFailureCount.put(docBrokerIdentity, count);
			// Warns on every failure once the count reaches the threshold. With a threshold of 3
			// the third failure warns, and from then on isBlackListed refuses the target.
			if (s_docbrokerFailureCount.get(docBrokerIdentity) >= s_docbrokerExcludeFailureThreshold) {
				DfLogger.warn(this, "DFC_DOCBROKER_EXCLUDED", new Object[]{docBrokerIdentity.getHost(),
						docBrokerIdentity.getPort(), s_docbrokerExcludeFailureThreshold, e.getMessage()}, e);
			}
		}
	}

	/**
	 * static synchronized takes the class monitor, the same lock as the synchronized blocks
	 * elsewhere; the info message appears only when an entry really existed.
	 */
	private static synchronized void removeDocBrokerFromExcludedList(final DocBrokerIdentity docBrokerIdentity) {
		if (s_docbrokerFailureCount.size() > 0) {
			if (s_docbrokerFailureCount.remove(docBrokerIdentity) != null)
				DfLogger.info(NetwiseDocbrokerRpcClientFactory.class, "DFC_DOCBROKER_EXCLUDE_RESET",
						new Object[]{docBrokerIdentity.getHost(), docBrokerIdentity.getPort()}, null);
		}
	}	

	private synchronized boolean isBlackListed(final DocBrokerIdentity docBrokerIdentity) {
		Integer docBrokerFailureCount;
		synchronized (NetwiseDocbrokerRpcClientFactory.class) {
			docBrokerFailureCount = s_docbrokerFailureCount.get(docBrokerIdentity);
		}
		// No entry means the target never failed or was reset; with threshold 3, counts 1 and 2
		// still allow an attempt.
		if (docBrokerFailureCount != null
				&& docBrokerFailureCount >= s_docbrokerExcludeFailureThreshold) {
			return true;
		}
		return false;
	}

	/** This is to initialize the trust store based on the preference and property settings. It will initialize it only once per JVM.
	 * If the existing trust store preference is on then DFC will use the existing system property value (javax.net.ssl.trustStore)
	 * as the trust store path. Otherwise the SSL trust store preference will be used as the trust
	 * store path and if it's value is available then the preference setting will be set as the new system property
	 * javax.net.ssl.trustStore, so that existing trust store path will be ignored.
	 */
	private static void intializeTrustStoreIfNeeded() {	  
		String currentTrustStore = "";
		String currentTrustStorePassword = "";
		if (!s_isTrustStoreInitialized) {
			boolean s_shouldUseExistingTrustStore = DfPreferences.access().shouldUseExistingTrustStore();
			if (s_shouldUseExistingTrustStore) {
				currentTrustStore = System.getProperty("javax.net.ssl.trustStore");
				if (!StringUtil.isEmptyOrNull(currentTrustStore)) {
					// With the existing-store preference on, the property is only read, and
					// certificate authentication is turned on only when it is non-empty.
					s_shouldUseCertificateAuthentication = true;
				}
			}
			else {
				currentTrustStore = DfPreferences.access().getSSLTrustStore();
				currentTrustStorePassword = DfPreferences.access().getSSLTrustStorePassword();
				if (!StringUtil.isEmptyOrNull(currentTrustStore)) {
					System.setProperty("javax.net.ssl.trustStore", currentTrustStore);
					if (!StringUtil.isEmptyOrNull(currentTrustStorePassword)) {
						System.setProperty("javax.net.ssl.trustStorePassword", currentTrustStorePassword);
					}
					// Certificate authentication here depends only on the trust store preference
					// being set; an empty password preference leaves any existing password
					// property untouched.
					s_shouldUseCertificateAuthentication = true;
				}
			}
			s_isTrustStoreInitialized = true;
			if(DfLogger.isDebugEnabled(NetwiseDocbrokerRpcClientFactory.class)) {
				DfLogger.debug(NetwiseDocbrokerRpcClientFactory.class, "Use Certificate Based Authentication = " + 
						s_shouldUseCertificateAuthentication + " Trust Store = " + currentTrustStore, null, null);
			}			
		}
	}
	/**
	 * On the first call the list is built from that call's factory: its default suites, plus the
	 * two anonymous suites when certificate authentication is off. The result is cached, so the
	 * trust store flag must already be set; later calls return the same array whatever factory
	 * they pass.
	 */
	private static synchronized String[] getCipherSuitesToEnable(final SSLSocketFactory socketFactory) {
		if (s_cipherSuitesToEnable == null) {
			// Anonymous cipher suites, added only when certificate authentication is not used
			final String preferredCipherSuites[] = {

					"TLS_DH_anon_WITH_AES_128_CBC_SHA", // OpenSSL_TLS_DH_anon_AES_128_CBC_SHA

					"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA" // OpenSSL_TLS_DH_anon_3DES_EDE_CBC_SHA

			};

			List<String> defaultCipherSuites = new ArrayList<String>(Arrays.asList( socketFactory.getDefaultCipherSuites()));
			List<String> anonCipherSuites = new ArrayList<String>(Arrays.asList(preferredCipherSuites));
			if (!s_shouldUseCertificateAuthentication) defaultCipherSuites.addAll(anonCipherSuites);
			s_cipherSuitesToEnable = defaultCipherSuites.toArray(new String[defaultCipherSuites.size()]);
		}
		return s_cipherSuitesToEnable;
	}
}
