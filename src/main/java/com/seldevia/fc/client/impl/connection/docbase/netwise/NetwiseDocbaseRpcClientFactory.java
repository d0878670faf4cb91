/*
 * Opens the socket behind each docbase RPC client, choosing plain or SSL and IPV6 or IPV4 from
 * either a protocol already recorded on the server entry or the login's security mode.
 * newDocbaseRpcClient hands the entry to openSocket, which either switches on the recorded
 * protocol or runs the make and try methods; these attempt IPV6 first when allowed, fall back to
 * IPV4 on a SocketException, and write the protocol that connected back onto the entry. Static
 * state shared by all instances holds the keep-alive flag (kept current by a preferences
 * observer), the one-time trust store setup with its certificate flag, and cached cipher suites
 * and trust managers.
 */
package com.seldevia.fc.client.impl.connection.docbase.netwise;

import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.impl.connection.docbase.DocbaseConnectionProtocol;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClient;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseRpcClientFactory;
import com.seldevia.fc.client.impl.connection.docbase.ServerEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.nio.channels.SocketChannel;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/*
 * Creates Netwise RPC clients connected to a docbase server over a native
 * or SSL socket, using IPV6 or IPV4 addresses.
 */

public final class NetwiseDocbaseRpcClientFactory implements
		IDocbaseRpcClientFactory {
	/**
	 * Must run before any SSL socket is built, since it sets the certificate flag that
	 * getCipherSuitesToEnable reads once and caches; later constructions find the store already
	 * initialized and do nothing.
	 */
	public NetwiseDocbaseRpcClientFactory() {
		intializeTrustStoreIfNeeded();
	}

	/**
	 * Only the IPV4 address is type-checked here, even when an IPV6 address ends up being used.
	 * Every exception from opening the socket, including an invalid security mode, leaves as a
	 * communication failure DfException.
	 */
	public IDocbaseRpcClient newDocbaseRpcClient(ServerEntry serverChoice,
			IDfLoginInfo loginInfo) throws DfException {
		if (!(serverChoice.getAddress() instanceof InetSocketAddress)) {
			throw new IllegalArgumentException("address");
		}
		try {
			return new NetwiseDocbaseRpcClient(openSocket(serverChoice,
					loginInfo.getSecurityMode()));
		} catch (Exception e) {
			throw DfIOException.newCommunicationFailureException(e);
		}
	}

	private Socket openSocket(ServerEntry serverChoice, String securityMode)
			throws Exception {
		Socket socket = null;
		DocbaseConnectionProtocol protocol = null;
		// A protocol stored on the entry, such as one set by makeNativeConnection or
		// makeSecureConnection, is used as is, with no security-mode lookup and no IPV6 to IPV4
		// fallback.
		if ((protocol = serverChoice.getProtocol()) != null) {
			switch (protocol) {
			case IPV4_NATIVE:
				socket = openNormalSocket((InetSocketAddress) serverChoice
						.getAddress());
				break;
			case IPV4_SSL:
				socket = openSslSocket((InetSocketAddress) serverChoice
						.getAddress());
				break;
			case IPV6_NATIVE:
				socket = openNormalSocket((InetSocketAddress) serverChoice
						.getAddressIPV6());
				break;
			case IPV6_SSL:
				socket = openSslSocket((InetSocketAddress) serverChoice
						.getAddressIPV6());
				break;
			default:
				break;
			}
		} else {
			// An empty or null mode is replaced by the secure-connect default from preferences
			// before it is matched against the four known modes.
			if (StringUtil.isEmptyOrNull(securityMode)) {
				securityMode = DfPreferences.getInstance()
						.getSessionSecureConnectDefault();
			}
			boolean canuseIPV6 = DfUtil.canUseIPV6();
			if (IDfLoginInfo.SECURITY_MODE_NATIVE.equals(securityMode)) {
				socket = makeNativeConnection(serverChoice, canuseIPV6);
			} else if (IDfLoginInfo.SECURITY_MODE_SECURE.equals(securityMode)) {
				socket = makeSecureConnection(serverChoice, canuseIPV6);
			} else if (IDfLoginInfo.SECURITY_MODE_TRY_SECURE_FIRST
					.equals(securityMode)) {
				socket = trySecureFirst(serverChoice, canuseIPV6);
			} else if (IDfLoginInfo.SECURITY_MODE_TRY_NATIVE_FIRST
					.equals(securityMode)) {
				socket = tryNativeFirst(serverChoice, canuseIPV6);
			} else {
				throw new IllegalArgumentException("Invalid security mode");
			}
		}
		return socket;
	}

	private Socket openNormalSocket(final InetSocketAddress address)
			throws IOException {

		try {

			return AccessController
					.doPrivileged(new PrivilegedExceptionAction<Socket>() {

						public Socket run() throws IOException {

							// The channel is opened and connected in blocking mode and its socket
							// returned, so keep-alive is applied only after the connection exists.
							SocketChannel socketChannel = SocketChannel.open();

							socketChannel.configureBlocking(true);

							socketChannel.connect(address);

							Socket socket = socketChannel.socket();

							setKeepAliveIfEnabled(socket);

							return socket;

						}
					});

		} catch (PrivilegedActionException e) {
			// On Windows only, a failure whose message contains the address-family text is retried
			// once with a plain socket from the default SocketFactory; every other failure is
			// rethrown unchanged.
			IOException ioEx = (IOException) e.getCause();
			if (System.getProperty("os.name").contains("Windows")) {
				if (ioEx.getMessage().contains(
						DFC_IPV6_WINDOWS_ERROR_MESSAGE)) {
					return createNormalSocketOnWindowsIPV6Error(address);
				} else {
					throw ioEx;
				}
			} else {
				throw ioEx;
			}
		}
	}

	/**
	 * Unlike openNormalSocket, keep-alive is set on the unconnected socket before connect is
	 * called.
	 */
	private Socket createNormalSocketOnWindowsIPV6Error(
			final InetSocketAddress address) throws IOException {
		try {

			return AccessController
					.doPrivileged(new PrivilegedExceptionAction<Socket>() {

						public Socket run() throws IOException {

							Socket socket = SocketFactory.getDefault()
									.createSocket();

							setKeepAliveIfEnabled(socket);

							socket.connect(address);

							return socket;

						}
					});

		} catch (PrivilegedActionException e) {
			throw ((IOException) e.getCause());
		}
	}

	private Socket openSslSocket(final InetSocketAddress baseAddress)
			throws Exception {

		try {

			return AccessController
					.doPrivileged(new PrivilegedExceptionAction<Socket>() {

						public Socket run() throws Exception {

							// The SSL listener is on the port after the native one.
							InetSocketAddress sslAddress = new InetSocketAddress(
									baseAddress.getAddress(),
									(baseAddress.getPort() + 1));

							SSLSocket socket = getSSLSocket();

							// For a base address with port 5000 the SSL connection goes to port
							// 5001 on the same host.
							socket.connect(sslAddress);

							return socket;

						}
					});

		} catch (PrivilegedActionException e) {

			throw ((IOException) e.getCause());
		}
	}

	/**
	 * Builds an unconnected SSL socket so keep-alive and the enabled cipher suites are set before
	 * the caller connects it.
	 */
	private SSLSocket getSSLSocket() throws Exception {

		SSLSocketFactory socketFactory = getSocketFactory();

		SSLSocket socket = (SSLSocket) socketFactory.createSocket();

		setKeepAliveIfEnabled(socket);

		socket.setEnabledCipherSuites(getCipherSuitesToEnable(socketFactory));

		return socket;
	}

	private SSLSocketFactory getSocketFactory() throws Exception {
		SSLSocketFactory socketFactory = null;
		String javaVendor = System.getProperty("java.vendor");
		// Only runtimes whose vendor string contains IBM get a TLS context initialized with this
		// class's trust manager; all others use the platform default SSL factory.
		if (javaVendor.contains("IBM")) {
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, getTrustManager(), null);
			socketFactory = ctx.getSocketFactory();
		} else {
			socketFactory = (SSLSocketFactory) SSLSocketFactory.getDefault();
		}
		return socketFactory;
	}

	/**
	 * Created on first use and then shared by all instances through a static field.
	 */
	private synchronized TrustManager[] getTrustManager() throws Exception {
		if (s_trustManager == null) {
			s_trustManager = new TrustManager[] { new IBMX509TrustManager() };
		}
		return s_trustManager;
	}

	private synchronized String[] getCipherSuitesToEnable(
			SSLSocketFactory socketFactory) {
		// The list is computed on the first call and reused, so a later factory or a later change
		// to the certificate flag does not alter it.
		if (s_cipherSuitesToEnable == null) {
			String[] preferredCipherSuites = {
					"TLS_DH_anon_WITH_AES_128_CBC_SHA",
					"SSL_DH_anon_WITH_3DES_EDE_CBC_SHA" };
			List<String> defaultCipherSuites = new ArrayList<String>(Arrays
					.asList(socketFactory.getDefaultCipherSuites()));
			List<String> anonCipherSuites = new ArrayList<String>(Arrays
					.asList(preferredCipherSuites));

			// If CAC based authentication is enabled
			// simply use the default cipher suites as they are
			if (!s_shouldUseCertificateAuthentication) {
				// If CAC based authentication is not enabled
				// add the Anon cipher suites
				defaultCipherSuites.addAll(anonCipherSuites);
			}
			// Without certificate authentication, a default list of, say, 20 suites becomes 22,
			// with the two anonymous suites appended at the end; with it, the defaults are kept
			// unchanged.
			s_cipherSuitesToEnable = defaultCipherSuites
					.toArray(new String[defaultCipherSuites.size()]);
		}
		return s_cipherSuitesToEnable;
	}

	private Socket trySecureFirst(ServerEntry serverChoice, boolean canuseIPV6)
			throws Exception {
		// Only a SocketException triggers the native fallback; any other exception from the secure
		// attempt propagates. Since makeSecureConnection already tries IPV6 then IPV4, up to four
		// connection attempts can happen through this path.
		Socket socket = trySecureFirstInternal(serverChoice, canuseIPV6);
		return socket;
	}

	private Socket trySecureFirstInternal(ServerEntry serverChoice,
			boolean canuseIPV6) throws Exception {
		
		Socket socket;
		
		try {
			
			// it will try IPV6 or IPV4.
			socket = makeSecureConnection(serverChoice, canuseIPV6);

		} catch (SocketException e) {

			socket = makeNativeConnection(serverChoice, canuseIPV6);
		}
		
		return socket;
	}

	private Socket tryNativeFirst(ServerEntry serverChoice, boolean canuseIPV6)
			throws Exception {
		Socket socket = tryNativeFirstInternal(serverChoice, canuseIPV6);
		return socket;
	}

	private Socket tryNativeFirstInternal(ServerEntry serverChoice,
			boolean canuseIPV6) throws Exception {
		
		Socket socket;
		
		try {
			
			// Mirrors trySecureFirstInternal: SSL is tried only after the native attempt fails
			// with a SocketException, and each side tries IPV6 then IPV4.
			socket = makeNativeConnection(serverChoice, canuseIPV6);

		} catch (SocketException ex) {
			
			socket = makeSecureConnection(serverChoice, canuseIPV6);
		}
		
		return socket;
	}

	// Decide to make native IPV6 connection.
	private Socket makeNativeConnection(ServerEntry serverChoice,
			boolean canuseIPV6) throws Exception {
		
		Socket socket;
		
		// IPV6 is attempted only when allowed and the entry's IPV6 address is not held as a
		// String; otherwise the IPV4 address is used directly.
		if (canuseIPV6 && !(serverChoice.getAddressIPV6() instanceof String)) {
			
			try {
				
				socket = openNormalSocket((InetSocketAddress) serverChoice
						.getAddressIPV6());
				
				DfLogger.debug(this, "1:IPV6: " + canuseIPV6 + " address: "
						+ serverChoice.getAddressIPV6(), null, null);
				
				// The protocol that actually connected is recorded on the entry, for openSocket's
				// getProtocol branch to use.
				serverChoice
						.setconnectionProtocol(DocbaseConnectionProtocol.IPV6_NATIVE);
				
			} catch (SocketException e) {

				// Fall back to IPV4 ADDRESS.
				socket = openNormalSocket((InetSocketAddress) serverChoice
						.getAddress());

				// Only a SocketException from the IPV6 attempt reaches this IPV4 retry; a failure
				// here propagates to the caller.
				DfLogger.debug(this, "2:IPV6: " + canuseIPV6 + " address: "
						+ serverChoice.getAddress(), null, null);

				serverChoice
						.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_NATIVE);
			}
		} else {
			socket = openNormalSocket((InetSocketAddress) serverChoice
					.getAddress());
			
			DfLogger.debug(this, "3:IPV6: " + canuseIPV6 + " address: "
					+ serverChoice.getAddress(), null, null);

			serverChoice
					.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_NATIVE);
		}

		return socket;

	}

	// Decide to make secure IPV6 connection.
	private Socket makeSecureConnection(ServerEntry serverChoice,
			boolean canuseIPV6) throws Exception {
		
		Socket socket;
		
		// Same address choice as makeNativeConnection, but every attempt goes to the SSL port one
		// above the chosen address's port.
		if (canuseIPV6 && !(serverChoice.getAddressIPV6() instanceof String)) {

			try {

				socket = openSslSocket((InetSocketAddress) serverChoice
						.getAddressIPV6());

				DfLogger.debug(this, "4:IPV6: " + canuseIPV6 + " address: "
						+ serverChoice.getAddressIPV6(), null, null);
				
				serverChoice
						.setconnectionProtocol(DocbaseConnectionProtocol.IPV6_SSL);

			} catch (SocketException e) {

				// Fall back to IPV4 ADDRESS.
				socket = openSslSocket((InetSocketAddress) serverChoice
						.getAddress());

				DfLogger.debug(this, "5:IPV6: " + canuseIPV6 + " address: "
						+ serverChoice.getAddress(), null, null);

				serverChoice
						.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_SSL);
			}
		} else {
			socket = openSslSocket((InetSocketAddress) serverChoice
					.getAddress());

			DfLogger.debug(this, "6:IPV6: " + canuseIPV6 + " address: "
					+ serverChoice.getAddress(), null, null);

			serverChoice
					.setconnectionProtocol(DocbaseConnectionProtocol.IPV4_SSL);
		}
		return socket;
	}

	private void setKeepAliveIfEnabled(Socket socket) {
		// A failure to set the option is logged as a warning and the socket is still returned and
		// used.
		if (s_keepAliveEnabled) {
			try {
				socket.setKeepAlive(s_keepAliveEnabled);
			} catch (SocketException ex) {
				DfLogger.warn(this, " Setting Socket keep-alive option failed ",
						null, ex);
			}
		}
	}

	/**
	 * The guard flag is set even when no trust store is found, so setup happens only once per
	 * class load.
	 */
	private static void intializeTrustStoreIfNeeded() {
		String currentTrustStore = "";
		String currentTrustStorePassword = "";
		// do this once only initially
		if (!s_isTrustStoreInitialized) {
			boolean s_shouldUseExistingTrustStore = DfPreferences.access()
					.shouldUseExistingTrustStore();
			// When told to use the existing store, the system trust store property is only read,
			// never changed, and certificate authentication is enabled just when that property is
			// set.
			if (s_shouldUseExistingTrustStore) {
				/*
				 * If the trust store system property is already set simply
				 * use the trust store specified
				 */
				currentTrustStore = System
						.getProperty("javax.net.ssl.trustStore");
				if (!StringUtil.isEmptyOrNull(currentTrustStore)) {
					s_shouldUseCertificateAuthentication = true;
				}
			} else {
				/*
				 * Else use the trust store from the preferences
				 */
				currentTrustStore = DfPreferences.access().getSSLTrustStore();
				currentTrustStorePassword = DfPreferences.access()
						.getSSLTrustStorePassword();
				// Preference values are copied into system properties only when a store path
				// exists; a password with no path is ignored.
				if (!StringUtil.isEmptyOrNull(currentTrustStore)) {
					System.setProperty("javax.net.ssl.trustStore",
							currentTrustStore);
					if (!StringUtil.isEmptyOrNull(currentTrustStorePassword)) {
						System.setProperty(
								"javax.net.ssl.trustStorePassword",
								currentTrustStorePassword);
					}
					s_shouldUseCertificateAuthentication = true;
				}
			}
			s_isTrustStoreInitialized = true;
			if (DfLogger.isDebugEnabled(NetwiseDocbaseRpcClientFactory.class)) {
				DfLogger.debug(NetwiseDocbaseRpcClientFactory.class,
						"Use Certificate Based Authentication = "
								+ s_shouldUseCertificateAuthentication
								+ " Trust Store = " + currentTrustStore, null,
						null);
			}
		}
	}

	private static final class PreferencesObserver implements
			IPreferencesObserver {
		/**
		 * Registers for changes and then calls update at once, so the keep-alive flag holds the
		 * preference value before any socket is made.
		 */
		PreferencesObserver() {
			DfPreferences.getInstance().addObserver(this);
			update(DfPreferences.getInstance(), null);
		}

		/**
		 * Each notification rereads keep-alive regardless of which preference changed.
		 */
		public void update(TypedPreferences preferences, String preferenceName) {
			DfPreferences p = DfPreferences.getInstance();
			s_keepAliveEnabled = p.getDocbaseConnectionKeepAlive();
		}
	}

	/**
	 * All these caches and flags are static, so every factory instance sees the same values.
	 */
	private static String[] s_cipherSuitesToEnable = null;
	private static TrustManager[] s_trustManager = null;
	/**
	 * Matched as a substring of the connection error message on Windows.
	 */
	private static final String DFC_IPV6_WINDOWS_ERROR_MESSAGE = "Address family not supported by protocol"
			.intern();
	private static boolean s_keepAliveEnabled = false;
	private static boolean s_isTrustStoreInitialized = false;
	private static boolean s_shouldUseCertificateAuthentication = false;

	static {
		// This block must stay after the field declarations: static initializers run in textual
		// order, so placed earlier, the false initializer of s_keepAliveEnabled would overwrite
		// the value set by the observer.
		new PreferencesObserver();
	}
}
