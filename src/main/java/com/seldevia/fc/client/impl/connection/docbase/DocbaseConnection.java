/*
 * Maintains one client session with a repository server and sends every remote call through it.
 * Opening picks a server entry, starts the session, chooses the object protocol from the server's
 * option array and authenticates, retrying transient connection failures. Each apply method first
 * adds any requested protected roles, then runs inside evaluateRpc, which reopens a stale
 * connection and repeats I/O failures and deadlocks unless the calling thread owns a transaction.
 * Transactions, batches, read queries and explicit locks each record an owning thread, and other
 * threads wait on this object's monitor until notifyAll signals a release. Retry limits and
 * content-server policy are static values kept current by a preferences observer.
 */
package com.seldevia.fc.client.impl.connection.docbase;

import com.seldevia.fc.client.DfAuthenticationException;
import com.seldevia.fc.client.DfDeadlockException;
import com.seldevia.fc.client.DfDocbaseUnreachableException;
import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.DfNoServersException;
import com.seldevia.fc.client.impl.AuthenticationLevel;
import com.seldevia.fc.client.impl.Docbase;
import com.seldevia.fc.client.impl.Server;
import com.seldevia.fc.client.impl.bof.security.RoleRequest;
import com.seldevia.fc.client.impl.bof.security.RoleRequestManager;
import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.crypto.CryptoUtils;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.docbase.DocbaseCharSetUtility;
import com.seldevia.fc.client.impl.docbase.DocbaseDateFormat;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.client.impl.docbase.DocbaseMessages;
import com.seldevia.fc.client.impl.docbase.DocbasePlatformUtility;
import com.seldevia.fc.client.impl.docbase.DocbaseSpec;
import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV1;
import com.seldevia.fc.client.impl.tokenstorage.TokenStorageManager;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.IBatchedTypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.client.security.impl.IIdentityManager;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.UnifiedLoginHelper;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.impl.security.action.GetPropertyAction;
import com.seldevia.fc.impl.security.action.GetenvAction;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.RegistryPasswordUtils;
import com.seldevia.fc.impl.util.holders.BooleanHolder;
import com.seldevia.fc.impl.util.holders.ObjectHolder;
import com.seldevia.fc.internal.util.SoftwareVersion;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.emc.documentum.kerberos.utility.KerberosUtility;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Stack;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;

// NOT PUBLIC - Do not use outside DFC
final class DocbaseConnection implements IDocbaseConnection,
        IUserIdentifyingObject {
    /**
     * Create a docbase session, and returns the new connection. This
     * method performs these steps:
     * <OL>
     * <LI>Get the session attributes from passed credentials and client info
     * <LI>Call establishNewRpcClient to get the connection for the session.
     * <LI>Send beginSession to get to the server info stage.
     * <LI>Call authenticate to complete authentication
     * </OL>
     */
    DocbaseConnection(final IDocbaseRpcClientFactory rpcClientFactory,
                      final IDocbaseSpec docbaseSpec, final IDfLoginInfo loginInfo,
                      final ClientInfo clientInfo) throws DfException {
        // Opens a regular, non-content session. MAXIMUM_PROXIMITY (1000) is the limit, so any
        // server entry whose proximity is below 1000 qualifies and only entries at 1000 or more
        // are skipped.
        this(rpcClientFactory, docbaseSpec, loginInfo, clientInfo, false,
                MAXIMUM_PROXIMITY);
    }

    /**
     * Hands out process-wide sequence numbers used by toString. The static lock stops two
     * connections built at the same moment from getting the same value: the first connection gets
     * 0, the next 1, and so on.
     */
    private static synchronized long getNextInternalId() {
        return s_nextInternalId++;
    }

    /**
     * Shared by the public constructor and by content-connection creation. forContent selects the
     * content-server list, and maximumProximity is either 1000 or the parent connection's server
     * proximity, so a content connection only uses servers closer than its parent's.
     */
    private DocbaseConnection(final IDocbaseRpcClientFactory rpcClientFactory,
                              final IDocbaseSpec docbaseSpec, final IDfLoginInfo loginInfo,
                              final ClientInfo clientInfo, final boolean forContent,
                              final int maximumProximity) throws DfException {
        // These checks run only when assertions are enabled; otherwise nothing here rejects a null
        // spec or login info.
        assert (docbaseSpec != null);
        assert (loginInfo != null);

        // Placeholder external id passed to the first newSessionByAddr call, whose reply replaces
        // it; a reopen sends the current value back. The session hint of -1 likewise marks that
        // the server has not supplied one yet.
        m_externalId = "0000000000000000";
        m_sessionRecordHint = -1;

        m_rpcClientFactory = rpcClientFactory;
        m_requestedDocbaseSpec = docbaseSpec;
        m_forContent = forContent;
        m_deadlockVictim = false;
        m_transactionThread = null;
        m_readQueryThread = null;
        m_threadWithConnectionLock = null;
        m_connectionLockAcquireCount = 0;
        m_reconnectCount = 0;
        // The DocbaseApi is created before any server is contacted because beginSession's message
        // manager and authenticate both call through it.
        m_docbaseApi = new DocbaseApi(this);
        m_currentServerChoice = null;
        m_contentConnection = null;
        m_reconnectNeeded = false;
        m_numberOfErrorsToGenerate = 0;
        m_internalId = getNextInternalId();
        m_reuseCount = 0;
        m_creationTime = System.currentTimeMillis();
        m_server = null;
        m_docbase = null;
        m_timeOfLastAuthenticate = 0;
        m_noEscalation = false;
        m_messageManager = null;
        m_typeManager = null;

        // Retry is true here, so an I/O failure during authentication makes authenticate reopen
        // the session instead of failing at once.
        open(loginInfo, clientInfo, maximumProximity, true);
    }

    /**
     * Loops until a session is fully opened or a failure is judged not retryable. Example with a
     * maximum of 3 open retries: the first failure refreshes the server choices without waiting,
     * the second and third sleep about 200 and 300 ms, and the fourth is thrown, so four attempts
     * in all. Synchronization keeps a reopen from running alongside other calls on this
     * connection.
     */
    private synchronized void open(final IDfLoginInfo loginInfo,
                                   final ClientInfo clientInfo, final int maximumProximity,
                                   final boolean retry) throws DfException {
        int numberOfIOErrors = 0;
        while (true) {
            try {
                // Establish the low level TCP connection, may fail, have to retry
                establishNewRpcClient(loginInfo, maximumProximity);

                // If this point is reached, connection established
                m_rpcClient.setUserIdentifyingObject(this);

                // From here on the new socket exists, so every failure must close it before
                // leaving; the inner handlers do that and rethrow to the outer retry decision.
                try {
                    // beginSession may fail.
                    beginSession(clientInfo);

                    // may fail.
                    authenticate(loginInfo, clientInfo, false, false, retry);
                    return;
                } catch (final DfException e) {
                    // close(false) skips the closeSession RPC because the session may never have
                    // started, but the socket is still released before the error reaches the retry
                    // check.
                    close(false);
                    throw e;
                } catch (final RuntimeException e) {
                    // Runtime failures also release the socket, but they are not DfException, so
                    // they leave the retry loop at once and are never retried.
                    close(false);
                    throw e;
                }
            } catch (final DfException e) {
                if (shouldRetryOpenException(e)
                        && numberOfIOErrors++ < getMaximumOpenRetries()) {
                    final String message;
                    // For a wrapped I/O error the cause's message is the more specific one, so it
                    // is what the warning logs.
                    if ((e instanceof DfIOException)
                            && (e.getCause() != null)) {
                        message = e.getCause().getMessage();
                    } else {
                        message = e.getMessage();
                    }
                    DfLogger.warn(this, "DFC_SESSION_RETRYING_OPEN",
                            new Object[]{m_requestedDocbaseSpec, message},
                            null);
                    // Forgetting the chosen server makes establishNewRpcClient scan every choice
                    // again rather than retrying the server that just failed.
                    m_currentServerChoice = null;

                    // The first failure refreshes the shared server list right away; later
                    // failures back off with a growing delay instead.
                    if (numberOfIOErrors == 1) {
                        updateServerChoices();
                    } else {
                        delayBeforeOpenRetry(numberOfIOErrors);
                    }
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * Decides which open failures are transient. I/O and unreachable errors are retried unless
     * caused by a connect timeout (a message containing "timed out") or by having no servers at
     * all, since repeating those only repeats the same wait or the same empty list.
     * UnknownSessionStartException is retried; every other DfException, such as an authentication
     * failure, is thrown at once.
     */
    private boolean shouldRetryOpenException(final DfException e) {
        if (false
                || (e instanceof DfIOException)
                || (e instanceof DfDocbaseUnreachableException)) {
            final Throwable cause = e.getCause();
            if (cause instanceof ConnectException) {
                final String message = cause.getMessage();
                if (message.contains("timed out")) {
                    return false;
                } else {
                    return true;
                }
            } else if (cause instanceof DfNoServersException) {
                return false;
            } else {
                return true;
            }
        } else if (e instanceof UnknownSessionStartException) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sleeps numberOfRetry × 100 ms plus up to 50 ms of random jitter, e.g. 3 gives 300 to 350 ms,
     * so clients retrying together spread out. An interrupt only ends the sleep early and the
     * retry goes ahead.
     */
    private void delayBeforeOpenRetry(final int numberOfRetry) {
        try {
            Thread.sleep((long) ((numberOfRetry * 100)
                    + (50.0 * Math.random())));
        } catch (final InterruptedException e) {
        }
    }

    // PRIVATE METHODS

    private void establishNewRpcClient(final IDfLoginInfo loginInfo,
                                       final int maximumProximity) throws DfException {
        // Keeps the most recent rejection so the final exception says why the last candidate
        // failed.
        DfException lastException = null;

        // Try last server chosen first
        try {
            // The server chosen earlier is tried first; it survives reopen because close does not
            // clear it, while open clears it after a failed attempt. An I/O error here falls
            // through to the full scan below.
            if (m_currentServerChoice != null) {
                m_rpcClient = m_rpcClientFactory.newDocbaseRpcClient(
                        m_currentServerChoice, loginInfo);
                return; // We are done
            }
        } catch (final DfIOException e) {
            lastException = e;
        }

        // Distinguish content and non-content servers
        // If we didn't succeed on the first one, make a second pass through
        // the servers, and then update the server choices, then we are out
        // of luck, and give up.
        for (int i = 0; i++ < 2;) {
            // Try each entry until one works
            for (final ServerEntry choice : getServerChoices()) {
                // The enclosing loop makes two passes over the choices. Each candidate must match
                // the requested spec and be strictly below the proximity limit; I/O errors and
                // version rejections are kept as lastException and the scan moves on to the next
                // entry.
                try {
                    // docbase id must match, and proximity below threshold
                    if (true
                            && choice.getDocbaseSpec().matches(
                            m_requestedDocbaseSpec)
                            && (choice.getServerProximity() < maximumProximity)) {

                        // Check that the minimum server version is respected
                        if (MINIMUM_SERVER_VERSION.compareTo(choice
                                .getServerVersion()) > 0) {
                            // Servers older than MINIMUM_SERVER_VERSION are rejected one entry at
                            // a time; the exception is caught just below, so it only surfaces if
                            // no other entry works.
                            throw UnsupportedRepositoryServerVersionException
                                    .newUnsupportedRepositoryServerVersionException(
                                            choice.getDocbaseSpec()
                                                    .toString(),
                                            choice.getServerVersion()
                                                    .getFormatted());
                        }

                        m_rpcClient = m_rpcClientFactory
                                .newDocbaseRpcClient(choice, loginInfo);
                        // Recording the choice lets getDocbaseSpec, getServerProximity,
                        // beginSession and later reconnects use this server.
                        m_currentServerChoice = choice;
                        return; // We are done
                    }
                } catch (final DfIOException e) {
                    lastException = e;
                } catch (final UnsupportedRepositoryServerVersionException e) {
                    lastException = e; // continue looking for other servers
                }
            }

            // We weren't able to run against any of these servers.
            // In the case of a client server deployment, we may not know
            // about the new servers introduced to the network since we started.
            // We will update our server choices and try again.
            if (!m_forContent) {
                // A non-content connection refreshes the shared list after each pass, including
                // the last; a content connection scans its list twice as it is.
                updateServerChoices();
            }
        }

        // Nothing was even attempted, meaning no entry matched the spec and proximity, so the
        // cause reported is that no servers exist.
        if (lastException == null) {
            lastException = new DfNoServersException(m_requestedDocbaseSpec);
        }
        // If the lastException is a DfIOException, we'll convert it to a
        // DfDocbaseUnreachableException.
        if ((lastException instanceof DfIOException)
                && (lastException.getCause() != null)) {
            // An I/O error is unwrapped to its underlying cause, while other errors, such as
            // version rejection or no servers, become the cause themselves. Callers always see
            // DfDocbaseUnreachableException, and shouldRetryOpenException later classifies it by
            // that cause.
            throw new DfDocbaseUnreachableException(m_requestedDocbaseSpec,
                    lastException.getCause());
        } else {
            throw new DfDocbaseUnreachableException(m_requestedDocbaseSpec,
                    lastException);
        }
    }

    /**
     * Choices are kept per repository name by ServerChoiceManager and shared by all connections to
     * that repository; content connections draw from a separate list.
     */
    private ServerEntry[] getServerChoices() throws DfException {
        final ServerChoiceManager choiceManager = ServerChoiceManager
                .getInstance(m_requestedDocbaseSpec.getDocbase());
        if (m_forContent) {
            return choiceManager.getContentServerChoices();
        } else {
            return choiceManager.getServerChoices();
        }
    }

    private void updateServerChoices() throws DfException {
        final ServerChoiceManager choiceManager = ServerChoiceManager
                .getInstance(m_requestedDocbaseSpec.getDocbase());
        choiceManager.updateServerChoices();
    }

    /**
     * Step 2 of making a session. Send beginSession RPC.
     */
    private void beginSession(final ClientInfo clientInfo) throws DfException {
        // The type and message managers are created on the first open and reused on every reopen
        // of this connection.
        if (m_typeManager == null) {
            m_typeManager = LiteTypeManager.getInstance(m_requestedDocbaseSpec
                    .getDocbase());
        }

        if (m_messageManager == null) {
            m_messageManager = new DocbaseMessageManager(m_docbaseApi);
        }
        m_rpcClient.setMessageManager(m_messageManager);

        // Let's use object protocol v0 before we know what version we can use
        final IObjectProtocol entryPointObjectProtocol = new ObjectProtocolV0(
                this, m_typeManager);
        // Version 0 serves the session-start exchange because the server's supported serialization
        // version is known only after its reply.
        m_rpcClient.setEntryPointObjectProtocol(entryPointObjectProtocol);

        // set it again to make sure the rpcClientImpl use it for all
        // serializing.
        m_rpcClient.setObjectProtocol(entryPointObjectProtocol);
        // newSessionByAddr fills this holder with an int array of server options. Index 6 becomes
        // the session hint, indexes 7 and 9 feed chooseObjectProtocol, and ServerInfo receives the
        // whole array.
        final ObjectHolder serverOptions = new ObjectHolder();
        // Sends the chosen server's repository id, the client option array with the current hint,
        // and the previous external id; the returned id is what getId reports and closeSession
        // uses.
        m_externalId = m_rpcClient.newSessionByAddr(m_currentServerChoice
                .getDocbaseId(), null, buildClientOptions(m_sessionRecordHint),
                serverOptions, m_externalId);

        // Change protocol now that I have it
        m_rpcClient
                .setObjectProtocol(chooseObjectProtocol((int[]) serverOptions.value));

        // Remember session hint for reconnect
        m_sessionRecordHint = ((int[]) serverOptions.value)[6];

        // We should get server information before sending other
        // RPCs.
        final ITypedData serverInfoData = applyForObject(null, DfId.DF_NULLID,
                buildArgumentsFromClientInfo(clientInfo), true, true, false);

        // Create ServerInfo object, and have type manager do useful things
        // with it.
        m_serverInfo = new ServerInfo(serverInfoData,
                (int[]) serverOptions.value);
        // The type manager is updated from the server info, and the rpc client receives the
        // server's method map, before any other RPC goes out on this session.
        m_typeManager.updateFromServerInfo(m_serverInfo);

        m_rpcClient.setMethodMap(m_serverInfo.getMethodMap());
    }

    /**
     * Ten-slot client option array; unset slots stay 0. Slot 2 carries the session hint, -1 on the
     * first open and the value the server returned at index 6 on a reopen. Slots 1, 3 and 9 are
     * fixed constants.
     */
    private static int[] buildClientOptions(final int sessionHint) {
        final int[] clientOptions = new int[10];
        clientOptions[1] = 2;
        clientOptions[2] = sessionHint;
        clientOptions[3] = 2;
        clientOptions[9] = 11;
        return clientOptions;
    }

    /**
     * Set up arguments for the server info query, based on what the client needs
     * to communicate to the server as part of the server connection
     * establishment.
     */
    private static ITypedData buildArgumentsFromClientInfo(
            final ClientInfo clientInfo) {
        // Builds the locale and client description sent at server-info time and again by
        // setLocale, setSessionParameters, and authenticate when assuming a user. Date and time
        // fields come from a DocbaseDateFormat built from the client's pattern and locale; the UTC
        // offset is the zone's current offset, so a zone one hour ahead gives 3600000 / 1000 =
        // 3600.
        final ITypedData data = new DynamicallyTypedData();

        final DocbaseDateFormat df = new DocbaseDateFormat(clientInfo
                .getDatePattern(), clientInfo.getLocale());

        data.setInt("SDF_AN_custom_date_order", df.getCustomDateOrder());
        data.setInt("SDF_AN_custom_scan_fields", df.getCustomScanFields());
        data.setString("SDF_AN_date_separator", df.getDateSeparator());
        data.setInt("SDF_AN_date_order", df.getDateOrder());
        data.setBoolean("SDF_AN_day_leading_zero", df.getDayLeadingZero());
        data.setBoolean("SDF_AN_month_leading_zero", df.getMonthLeadingZero());
        data.setBoolean("SDF_AN_century", df.getFourDigitYear());

        data.setString("SDF_AN_time_separator", df.getTimeSeparator());
        data.setBoolean("SDF_AN_hours_24", df.getHours24());
        data.setBoolean("SDF_AN_hour_leading_zero", df.getHourLeadingZero());
        data.setBoolean("SDF_AN_noon_is_zero", df.getNoonIsZero());
        data.setString("SDF_AN_am", df.getAm());
        data.setString("SDF_AN_pm", df.getPm());

        // TimeZone offset measured in seconds
        data.setInt("UTC_OFFSET", clientInfo.getTimeZone().getOffset(
                System.currentTimeMillis())
                / 1000);

        data.setInt("LANGUAGE", DocbaseLocaleUtility.getLocaleId(clientInfo
                .getLocale()));
        // The client always communicates with the server in UTF-8
        data.setInt("CHARACTER_SET", DocbaseCharSetUtility
                .getCharSetId("UTF-8"));

        // The platform id and the JVM's os.name property describe the client machine to the
        // server.
        data.setInt("PLATFORM_ENUM", DocbasePlatformUtility.getPlatformId());
        data.setString("PLATFORM_VERSION_IMAGE", System.getProperty("os.name"));

        // Application codes; an empty one is sent when there are none
        if (clientInfo.getApplicationCodes().size() == 0) {
            // The loop below adds nothing in this case, so the attribute ends with exactly one
            // empty value; with codes a and b it holds just those two.
            data.appendString("APPLICATION_CODE", "");
        }
        for (final String applicationCode : clientInfo.getApplicationCodes()) {
            data.appendString("APPLICATION_CODE", applicationCode);
        }

        return data;
    }

    /**
     * Index 7 of the server options is the serialization version: only the value 2 selects
     * ObjectProtocolV1, and any other value, higher or lower, falls back to V0. When the lowest
     * bit of index 9 is set, V1 is built without time-zone awareness.
     */
    private IObjectProtocol chooseObjectProtocol(final int[] serverOptions) {
        final int serializationVersion = serverOptions[7];
        boolean tzAware = true;
        if ((serverOptions[9] & 1) != 0) {
            tzAware = false;
        }

        DfLogger.info(this, "Object protocol version {0}", new Object[]{
                        Integer.valueOf(serializationVersion)},
                null);

        if (serializationVersion == SERIALIZATION_VERSION_CLIENT_SUPPORT) {
            return new ObjectProtocolV1(this, m_typeManager,
                    serializationVersion, tzAware);
        } else {
            return new ObjectProtocolV0(this, m_typeManager);
        }
    }

    /**
     * Authenticates the user on this connection. If checkOnly is true, the
     * cached login info and client info are left unchanged; otherwise they are
     * replaced by the given ones.
     */
    public void authenticate(final IDfLoginInfo loginInfo,
                             final ClientInfo clientInfo, final boolean assumeUser,
                             final boolean checkOnly, final boolean retry) throws DfException {
        // Remember original info
        final IDfLoginInfo originalLoginInfo = m_loginInfo;
        final ClientInfo originalClientInfo = m_clientInfo;

        // The fields are replaced before the server call so that a reopen triggered inside uses
        // the new credentials; the catch blocks at the end restore the saved values on any
        // failure.
        if (!checkOnly) {
            setLoginInfo(loginInfo); // do not change if checkOnly
            m_clientInfo = clientInfo; // do not change if checkOnly
        }

        try {
            // The password is resolved on every call: a Kerberos credential yields a freshly
            // delegated ticket wrapped as a plugin password, and anything else is decrypted from
            // the stored form.
            final String password = getDocbasePassword(loginInfo);
            ITypedData localeArguments = null;
            // Locale arguments go with the call only when assuming a user whose client info
            // differs from the current one; otherwise null leaves the session locale as it is.
            if (assumeUser && !clientInfo.equals(originalClientInfo)) {
                localeArguments = buildArgumentsFromClientInfo(clientInfo);
            }
            Boolean trustedLoginDisabled = !DfPreferences.access()
                    .isTrustedLoginAllowed();

            // Get the identity bundle from the SSO identity manager
            final IIdentityManager im = RuntimeContext.getInstance()
                    .getIdentityManager();
            // The identity bundle and the per-repository client token come from the runtime's
            // identity manager and are passed to the server unchanged.
            final String clientAuthData = im.getIdentityBundle();
            final String clientConnectToken = im.getClientToken(getDocbaseSpec()
                            .getDocbase());

            String logonName = loginInfo.getUser();

            String s_ulLogonType = "";
            String s_ulSecurityInfo = "";
            // Unless authentication is forced, the server is told this is a reconnect.
            final boolean reconnect = !loginInfo.getForceAuthentication();

            if (DfLogger.isDebugEnabled(this)) {
                DfLogger.debug(this,
                        "Authenticate [assume={0}, reconnect={1}, user={2}]",
                        new Object[]{Boolean.valueOf(assumeUser),
                                Boolean.valueOf(reconnect),
                                loginInfo.getUser()}, null);
            }

            // A null or empty user name selects unified logon. The locals then take the OS logon
            // name read by the static initializer and the static logon type and security id set by
            // initializeUnifiedLogin; the locals shadow the static fields of the same names.
            if (checkForUnifiedLogin(loginInfo)) {
                // There will be a SSO dm_unified_logon case here
                initializeUnifiedLogin();
                logonName = s_logonName;
                s_ulLogonType = DocbaseConnection.s_ulLogonType;
                s_ulSecurityInfo = DocbaseConnection.s_ulSecurityInfo;
            }

            try {
                // Argument order is fixed: the OS user name and domain read by the static
                // initializer go as client name and domain, followed by logon name, password,
                // logon type, security info, the six extra credentials, identity bundle, principal
                // mode, reconnect flag and client token.
                final ITypedData connectionInfo = m_docbaseApi
                        .authenticateUser(
                                assumeUser,
                                checkOnly,
                                false, // noServerRoundTrip,
                                true, // logFailedAttempt
                                trustedLoginDisabled, // trustedLoginDisabled
                                localeArguments, // localeArguments
                                s_logonName, // clientName
                                s_logonDomain, // clientDomain
                                logonName, password, s_ulLogonType,
                                s_ulSecurityInfo,
                                getExtraCredentials(loginInfo),
                                clientAuthData, loginInfo.getPrincipalMode(),
                                reconnect, clientConnectToken);

                // Recorded for check-only and full authentication alike; dumpStatistics prints it.
                m_timeOfLastAuthenticate = System.currentTimeMillis();
                if (!checkOnly) {
                    // Only a full authentication stores the returned connection info, which
                    // isRestricted reads, and reapplies the dynamic groups.
                    m_connectionInfo = connectionInfo;
                    initializeDynamicGroups();
                    // Session parameters are resent only when earlier client info exists and its
                    // application codes differ. On the first open originalClientInfo is null, and
                    // the codes already went out with the server-info call in beginSession.
                    if (false
                            || (originalClientInfo != null)
                            && !originalClientInfo.getApplicationCodes().equals(
                            clientInfo.getApplicationCodes())) {
                        m_docbaseApi
                                .setSessionParameters(buildArgumentsFromClientInfo(clientInfo));
                    }
                }
            } catch (final DfIOException e) {
                // With retry, a check-only call is repeated once on the same connection and its
                // result discarded; a full authentication instead reopens the whole session, which
                // runs authenticate again with the stored login info and retry off. Without retry
                // the I/O error propagates.
                if (retry) {
                    if (checkOnly) {
                        // No connection info to save, just try again.
                        m_docbaseApi
                                .authenticateUser(
                                        assumeUser,
                                        checkOnly,
                                        false, // noServerRoundTrip,
                                        true, // logFailedAttempt
                                        trustedLoginDisabled, // trustedLoginDisabled
                                        localeArguments, // localeArguments
                                        s_logonName, // clientName
                                        s_logonDomain, // clientDomain
                                        logonName, password, s_ulLogonType,
                                        s_ulSecurityInfo,
                                        getExtraCredentials(loginInfo),
                                        clientAuthData, loginInfo
                                        .getPrincipalMode(), reconnect,
                                        clientConnectToken);
                        m_timeOfLastAuthenticate = System.currentTimeMillis();
                    } else {
                        reopen();
                    }
                } else {
                    throw e;
                }
            }
        } catch (final DfException e) {
            // Restoring both fields keeps the connection describing the last successful login,
            // including when a reopen inside fails; for a check-only call the values were never
            // changed.
            m_loginInfo = originalLoginInfo;
            m_clientInfo = originalClientInfo;
            throw e;
        } catch (final RuntimeException e) {
            m_loginInfo = originalLoginInfo;
            m_clientInfo = originalClientInfo;
            throw e;
        }
    }

    /**
     * Kerberos is chosen whenever the login's binary credential is a GSSCredential; any other
     * login uses its stored, encrypted password.
     */
    @Mask
    private String getDocbasePassword(final IDfLoginInfo loginInfo)
            throws DfException {
        if (isKerberosAuthentication(loginInfo)) {
            return getKerberosPassword(loginInfo);
        } else {
            return getDecryptedPassword(loginInfo);
        }
    }

    /**
     * Decrypts the stored password. Only for the global registry user is a second, registry-level
     * decryption tried, and its failure falls back to the first result. SecurityException becomes
     * a critical error; every other failure is reported as an authentication failure for this user
     * and repository.
     */
    @Mask
    private String getDecryptedPassword(final IDfLoginInfo loginInfo)
            throws DfException {
        try {
            final String decryptedPassword = CryptoUtils.getInstance()
                    .decryptPassword(loginInfo.getPassword());

            if (!loginInfo.getUser().equals(
                    DfPreferences.getInstance().getGlobalRegistryUsername())) {
                return decryptedPassword;
            }
            // Determine whether the decrypted password is regestry encrypted
            try {
                return RegistryPasswordUtils.decrypt(decryptedPassword);
            } catch (final DfException dfe) {
                // Not really regestry encrypted
            }

            return decryptedPassword;
        } catch (final SecurityException e) {
            throw new DfCriticalException(
                    "Unexpected internal security error");
        } catch (final Throwable t) { // NOPMD: Want to deflect all errors as
            // authentication failures
            throw DfAuthenticationException.newAuthFailException(
                    getDocbaseSpec(), loginInfo.getUser());
        }
    }

    /**
     * Fills six extra credential slots in a fixed order: domain, user argument 1, whether the
     * socket is secure as a string, machine id, application token and application id. When the
     * login's token is the empty string and token storage is enabled, a token stored for this
     * repository is used instead.
     */
    private String[] getExtraCredentials(final IDfLoginInfo loginInfo)
            throws DfException {
        String applicationToken = loginInfo.getApplicationToken();
        if (applicationToken.length() == 0 && isTokenStorageEnabled()) {
            applicationToken = TokenStorageManager
                    .getApplicationToken(getDocbaseSpec().getDocbase());
        }

        final String[] result = new String[6];

        result[0] = loginInfo.getDomain();
        result[1] = loginInfo.getUserArg1();
        result[2] = DataConverter.convertToString(isSecure());
        result[3] = DfPreferences.getInstance().getMachineId();
        result[4] = applicationToken;
        // Type of application associated with the token
        result[5] = loginInfo.getApplicationId();

        return result;
    }

    /**
     * Sends dynamic group changes only when either list is non-empty, so a plain login costs no
     * extra round trip.
     */
    private void initializeDynamicGroups() throws DfException {
        if ((m_clientInfo.getAddedDynamicGroups().size() > 0)
                || (m_clientInfo.getRemovedDynamicGroups().size() > 0)) {
            m_docbaseApi.setDynamicGroups(m_clientInfo
                    .getAddedDynamicGroups(), m_clientInfo
                    .getRemovedDynamicGroups(), true, false);
        }
    }

    /**
     * Closes without closeSession, then opens again with the last stored login and client info and
     * retry off, so a failure inside is thrown rather than starting another reopen. Clearing
     * m_reconnectNeeded first keeps evaluateRpc from reopening twice. The count rises only when
     * open succeeds.
     */
    private synchronized void reopen() throws DfException {
        // We should already be closed at this point, but just in case, we
        // close again.
        m_reconnectNeeded = false;

        close(false);

        // Use last successful login info to attempt restore
        open(m_loginInfo, m_clientInfo, MAXIMUM_PROXIMITY, false);

        // There was a fault, we reconnected, bump the count
        m_reconnectCount++;
    }

    public synchronized ClientInfo getClientInfo() {
        return m_clientInfo;
    }

    /**
     * Sends only what changed: a new locale or date pattern triggers setLocale, new application
     * codes trigger setSessionParameters, and either dynamic group list triggers setDynamicGroups.
     * m_clientInfo is switched first, so on an I/O error reopen rebuilds the session from the new
     * info, which authenticate then sends.
     */
    public synchronized void setClientInfo(final ClientInfo newClientInfo,
                                           final boolean validateDynamicGroups) throws DfException {
        final ClientInfo oldClientInfo = m_clientInfo;

        // Will try to adjust to new client info
        m_clientInfo = newClientInfo;

        try {
            // Compare with old locale. If different, send the new locale.
            if (!(oldClientInfo.getLocale().equals(newClientInfo.getLocale()))
                    || !(oldClientInfo.getDatePattern().equals(newClientInfo
                    .getDatePattern()))) {
                m_docbaseApi
                        .setLocale(buildArgumentsFromClientInfo(newClientInfo));
            }

            // Compare with old application codes. If different, send the
            // session parameters.
            if (!oldClientInfo.getApplicationCodes().equals(
                    newClientInfo.getApplicationCodes())) {
                m_docbaseApi
                        .setSessionParameters(buildArgumentsFromClientInfo(newClientInfo));
            }

            // Compare with old dynamic role info
            if (true
                    && ((!oldClientInfo.getAddedDynamicGroups().equals(
                    newClientInfo.getAddedDynamicGroups())) || (!oldClientInfo
                    .getRemovedDynamicGroups().equals(
                            newClientInfo.getRemovedDynamicGroups())))) {
                m_docbaseApi.setDynamicGroups(newClientInfo
                        .getAddedDynamicGroups(), newClientInfo
                        .getRemovedDynamicGroups(), true,
                        validateDynamicGroups);
            }
        } catch (final DfIOException e) {
            reopen();
        }
    }

    /**
     * Resends the current locale settings without checking whether anything changed.
     */
    public void resendLocale() throws DfException {
        m_docbaseApi.setLocale(buildArgumentsFromClientInfo(m_clientInfo));
    }

    /**
     * Close the docbase.
     */
    public void close() {
        close(true);
    }

    /**
     * closeSession is sent only when asked for and the socket is still open; an I/O error there is
     * ignored and any other error is logged. The socket and a separate content connection are then
     * closed, and the content connection is forgotten so getContentConnection builds a new one. A
     * connection that is its own content connection is not closed twice.
     */
    private synchronized void close(final boolean sendCloseSessionRpc) {
        if (m_rpcClient.isOpen() && sendCloseSessionRpc) {
            try {
                // The session is named by the server-assigned external id, not the internal
                // sequence number.
                m_rpcClient.closeSession(new DfId(getId()));
            } catch (final DfIOException e) {
                // This is expected if the server has died since last call
            } catch (final DfException e) {
                // In this case, we want to know that the attempt failed.
                DfLogger.warn(this, "Failed to send closeSession RPC for session={0}", new Object[]{getId()}, e);
            }
        }
        m_rpcClient.close();
        if ((m_contentConnection != null) && (m_contentConnection != this)) {
            m_contentConnection.close();
        }
        m_contentConnection = null;
    }

    /**
     * Prepares a connection for return to a pool: a read query, transaction or explicit lock still
     * held is logged and cleared, an open transaction is rolled back on the server, and both
     * acquire counters go back to zero.
     */
    public synchronized void quiesce() {
        if (null != m_readQueryThread) {
            cleanupFromUnexpectedReadQueryState();
        }

        if (null != m_transactionThread) {
            cleanupFromUnexpectedTransactionState();
        }

        if (null != m_threadWithConnectionLock) {
            cleanupUnexpectedConnectionLockState();
        }

        m_rpcClient.quiesce();
        m_readQueryAcquireCount = 0;
        m_connectionLockAcquireCount = 0;
    }

    /**
     * @return The number of RPC calls made over the connection.
     */
    public synchronized int getNumberOfSends() {
        // The rpc client keeps these counters as longs; the statistics getters narrow them to int.
        return (int) m_rpcClient.getNumberOfSends();
    }

    /**
     * @return The number of bytes sent over the connection.
     */
    public synchronized int getNumberOfBytesSent() {
        return (int) m_rpcClient.getNumberOfBytesSent();
    }

    /**
     * @return The number of times a response was received for an RPC call.
     */
    public synchronized int getNumberOfReceives() {
        return (int) m_rpcClient.getNumberOfReceives();
    }

    /**
     * @return The number of bytes received over the connection.
     */
    public synchronized int getNumberOfBytesReceived() {
        return (int) m_rpcClient.getNumberOfBytesReceived();
    }

    /**
     * @return True if the connection is being made over an SSL socket.
     */
    public synchronized boolean isSecure() {
        return m_rpcClient.isSecure();
    }

    /**
     * @return True if the connection is made to a local address.
     */
    public synchronized boolean isLocalAddress() {
        return m_rpcClient.isLocalAddress();
    }

    /**
     * @return True if the last RPC call was chosen as a deadlock victim.
     */
    public synchronized boolean isDeadlockVictim() {
        return m_deadlockVictim;
    }

    /**
     * @return the connection to send content operations to.
     */
    public synchronized IDocbaseConnection getContentConnection()
            throws DfException {
        // Created on first use and cached until close; the result may be this connection itself.
        if (m_contentConnection == null) {
            m_contentConnection = newContentConnectionOrThis();
        }
        return m_contentConnection;
    }

    private void cleanupFromUnexpectedReadQueryState() {
        DfLogger.error(this,
                "Connection put back in pool with read query active, {0}",
                new Object[]{toString()}, null);
        m_readQueryThread = null;
    }

    /**
     * Rolls back on the server and ignores any failure, then empties the whole stack, nested
     * transactions and batch marker included, so the next user of the connection starts with none.
     */
    private void cleanupFromUnexpectedTransactionState() {
        DfLogger.error(
                this,
                "Connection put back in pool with transaction active, {0}",
                new Object[]{toString()}, null);
        try {
            m_docbaseApi.endTrans(false);
        } catch (final DfException e) { // NOPMD
            // swallow, what else is there to do?
        } finally {
            txStack.clear();
            m_transactionThread = null;
        }
    }

    private void cleanupUnexpectedConnectionLockState() {
        DfLogger
                .error(
                        this,
                        "Connection put back in pool and can be locked by any other thread, {0}",
                        new Object[]{toString()}, null);

        m_threadWithConnectionLock = null;
    }

    /**
     * Returns this connection when it already serves content, when preferences say never use a
     * content server, or when the caller named a host or server and preferences do not force
     * content servers. Otherwise it opens a content connection for the bare repository name,
     * limited to servers below the current entry's server proximity, and falls back to this one if
     * none is reachable.
     */
    private IDocbaseConnection newContentConnectionOrThis() throws DfException {
        if (m_forContent) {
            return this;
        }

        if (shouldNeverUseContentServer()) {
            return this;
        }

        if (isExplicitDocbaseSpec(m_requestedDocbaseSpec)
                && !shouldAlwaysUseContentServer()) {
            return this;
        }

        try {
            final IDocbaseSpec simpleDocbaseSpec = new DocbaseSpec(
                    m_requestedDocbaseSpec.getDocbase());
            return new DocbaseConnection(m_rpcClientFactory,
                    simpleDocbaseSpec, m_loginInfo, m_clientInfo, true,
                    m_currentServerChoice.getServerProximity());
        } catch (final DfDocbaseUnreachableException e) {
            // We want simple docbase specs and content servers, and we couldn't
            // get those, let's fall back on the connection first allocated
            return this;
        }
    }

    /**
     * A spec naming host "h1" or server "s1" counts as explicit; one where both are empty strings
     * does not.
     */
    private static boolean isExplicitDocbaseSpec(
            final IDocbaseSpec docbaseSpec) {
        return (docbaseSpec.getHost().length() > 0)
                || (docbaseSpec.getServer().length() > 0);
    }

    /**
     * Ids -1 and -3 may appear at most once between them on the stack, so a second such begin
     * fails while either is active. For them the server call carries no id and the value itself is
     * pushed; any other xid goes to the server, whose returned id is pushed and returned. The
     * first entry on an empty stack makes the caller the owner and installs a handler that rolls
     * back if that thread dies.
     */
    public synchronized int begin(int xid, final boolean startScope)
            throws DfException {
        // Blocks while another thread owns a transaction, read query or explicit lock here.
        waitForCorrectSharingContext();
        assert ((m_transactionThread == null) || (m_transactionThread == Thread
                .currentThread()));

        // Checking for SDT/BDT with existing implicit transactions
        if (((xid == -1) || (xid == -3))
                && ((txStack.contains(Integer.valueOf(-1))) || (txStack
                .contains(Integer.valueOf(-3))))) {
            // throw error
            throw DfException.newTransactionActiveException();

        }

        if ((xid == -1) || (xid == -3)) {
            m_docbaseApi.beginTrans(false, startScope);
        } else {
            xid = m_docbaseApi.beginTrans(false, xid, startScope);
        }
        assert ((xid != 0));
        if (txStack.empty()) {
            m_transactionThread = Thread.currentThread();
            addUncaughtExceptionHandler(m_transactionThread);
        }
        txStack.push(xid);
        return xid;
    }

    /**
     * Upper bound on each wait, in milliseconds; the owner conditions are rechecked at least this
     * often even if no notifyAll arrives.
     */
    private final static long WAIT_INTERVAL = 10000; // 10 seconds

    /**
     * Loops until no other thread owns a transaction, read query or explicit lock; the calling
     * thread passes its own holds. wait releases this monitor, including the reentrant holds of
     * the synchronized callers, so owners can finish. Interrupts are absorbed and the wait
     * resumes.
     */
    private synchronized void waitForCorrectSharingContext() {
        // Don't allow operations to join a transaction, read query, or lock
        // from another thread; give them time to finish what they are doing.
        while (((m_transactionThread != null) && (m_transactionThread != Thread
                .currentThread()))
                || ((m_readQueryThread != null) && (m_readQueryThread != Thread
                .currentThread()))
                || ((m_threadWithConnectionLock != null) && (m_threadWithConnectionLock != Thread
                .currentThread()))) {
            try {
                // We are waiting on whoever holds the transaction or the
                // read query to notify that the work is done. The wait is
                // bounded so the condition is checked again periodically.
                wait(WAIT_INTERVAL);
            } catch (final InterruptedException e) { // NOPMD
            }
        }
    }

    /**
     * Wraps the thread's existing handler rather than replacing it, so that handler still runs. If
     * a security manager forbids the change, a warning is logged and the transaction continues
     * without rollback on thread death.
     */
    private void addUncaughtExceptionHandler(final Thread thread) {
        try {
            thread
                    .setUncaughtExceptionHandler(new UncaughtExceptionHandler(
                            thread.getUncaughtExceptionHandler()));
        } catch (final AccessControlException e) {
            DfLogger.warn(this, "DFC_SESSION_EXSETUP_FAILED", null, e);
        }
    }

    /**
     * The id being committed must be the top of the stack. A DfException still pops it, since the
     * transaction is treated as gone; a RuntimeException leaves it on the stack. Whenever the
     * stack ends up empty, ownership is released and waiters are woken.
     */
    public synchronized void commit(final int xid) throws DfException {
        assert (m_transactionThread == Thread.currentThread());
        assert (txStack.peek().intValue() == xid);
        try {
            if ((xid == -1) || (xid == -3)) {
                m_docbaseApi.endTrans(true);
            } else {
                m_docbaseApi.endTrans(true, xid);
            }
            txStack.pop();
        } catch (final DfException e) {
            // We give up :(
            txStack.pop();
            DfLogger.info(this, "DFC_SESSION_COMMIT_FAILED", new Object[]{
                    m_transactionThread}, e);
            throw e;
        } catch (final RuntimeException e) {
            DfLogger.info(this, "DFC_SESSION_COMMIT_FAILED", new Object[]{
                    m_transactionThread}, e);
            throw e;
        } finally {
            if (txStack.empty()) {
                makeTransactionAvailableForOtherThreads();
            }
        }
    }

    /**
     * Must run with the monitor held, as every caller does, for notifyAll to be legal.
     */
    private void makeTransactionAvailableForOtherThreads() {
        removeUncaughtExceptionHandler(Thread.currentThread());
        m_transactionThread = null;
        // Let any threads waiting for the transaction know that they can
        // proceed.
        notifyAll();
    }

    /**
     * Only a handler installed by this class is unwrapped, restoring the one it replaced; a
     * handler someone else set afterwards is left alone.
     */
    private void removeUncaughtExceptionHandler(final Thread thread) {
        try {
            final Thread.UncaughtExceptionHandler handler = thread
                    .getUncaughtExceptionHandler();
            if (handler instanceof UncaughtExceptionHandler) {
                thread
                        .setUncaughtExceptionHandler(((UncaughtExceptionHandler) handler)
                                .getOldUncaughtExceptionHandler());
            }
        } catch (final AccessControlException e) {
            DfLogger.warn(this,
                    "Failed to establish uncaught exception handler", null, e);
        }
    }

    /**
     * Pops every entry down to and including xid, so rolling back an outer transaction also
     * discards nested ones: with stack [-1, 17, -2], rollback(-1) pops -2, 17 and -1. With a
     * reconnect pending there is no server call, yet the finally block still clears the stack. A
     * DfException from the server clears it too; only a RuntimeException leaves the stack
     * untouched.
     */
    public synchronized void rollback(final int xid) throws DfException {
        assert (m_transactionThread == Thread.currentThread());
        assert (txStack.contains(Integer.valueOf(xid)));
        boolean clear = true;
        try {
            // If a reconnect is pending, the transaction is already gone on
            // the server, so only the local state is cleared.
            if (m_reconnectNeeded) {
                return;
            }
            if ((xid == -1) || (xid == -3)) { // -2 does not arrive here
                m_docbaseApi.endTrans(false);
            } else {
                m_docbaseApi.endTrans(false, xid);
            }
        } catch (final RuntimeException e) {
            clear = false;
            throw e;
        } finally {
            if (clear) {
                while (txStack.pop().intValue() != xid) {
                    // keep popping
                }
                if (txStack.empty()) {
                    makeTransactionAvailableForOtherThreads();
                }
            }
        }
    }

    /**
     * A batch is represented on the transaction stack by the marker -2, so it shares ownership,
     * waiting and the dead-thread handler with transactions, and only one can be open at a time.
     * The caller's arguments object gets op code 0 and the scope flag written into it before the
     * BATCH_OPERATION call.
     */
    public synchronized void openBatch(final ITypedData arguments,
                                       final boolean startScope) throws DfException {
        waitForCorrectSharingContext();
        assert (m_transactionThread == null || m_transactionThread == Thread
                .currentThread());
        if (txStack.contains(Integer.valueOf(-2))) {
            throw new DfException("DFC_BATCHMANAGER_BATCH_IN_PROGRESS");
        }
        // The op codes of one BATCH_OPERATION method distinguish the steps: 0 open, 1 flush, 2
        // commit, 3 abort, 4 close.
        arguments.setInt("OP_CODE", 0);
        arguments.setBoolean("START_SCOPE", startScope);
        // The marker is pushed only after the server accepts the open, so a failed open leaves the
        // stack and ownership unchanged.
        apply("BATCH_OPERATION", null, arguments, true, true, true);
        if (txStack.empty()) {
            m_transactionThread = Thread.currentThread();
            addUncaughtExceptionHandler(m_transactionThread);
        }
        txStack.push(Integer.valueOf(-2));
    }

    /**
     * Op code 1; the batch stays open and the stack is unchanged.
     */
    public synchronized void flushBatch() throws DfException {
        assert (m_transactionThread == Thread.currentThread());
        assert (txStack.peek().intValue() == -2);
        final ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("OP_CODE", 1);
        apply("BATCH_OPERATION", null, arguments, true, true, true);
    }

    /**
     * Op code 2; the -2 marker stays on the stack, so closeBatch or abortBatch must still end the
     * batch.
     */
    public synchronized void commitBatch() throws DfException {
        assert (m_transactionThread == Thread.currentThread());
        assert (txStack.peek().intValue() == -2);
        final ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("OP_CODE", 2);
        try { // try-catch is for logging.
            apply("BATCH_OPERATION", null, arguments, true, true, true);
        } catch (final DfException e) {
            // We give up :(
            DfLogger.info(this, "DFC_SESSION_COMMIT_FAILED", new Object[]{
                    m_transactionThread}, e);
            throw e;
        } catch (final RuntimeException e) {
            DfLogger.info(this, "DFC_SESSION_COMMIT_FAILED", new Object[]{
                    m_transactionThread}, e);
            throw e;
        }
    }

    /**
     * Op code 3. Like rollback, it pops everything down to and including the -2 marker unless a
     * RuntimeException occurred, then releases ownership if the stack is empty.
     */
    public synchronized void abortBatch() throws DfException {
        assert (m_transactionThread == Thread.currentThread());
        assert (txStack.contains(Integer.valueOf(-2)));
        boolean clear = true;
        try {
            final ITypedData arguments = new DynamicallyTypedData();
            arguments.setInt("OP_CODE", 3);
            apply("BATCH_OPERATION", null, arguments, true, true, true);
        } catch (final RuntimeException e) {
            clear = false;
            throw e;
        } finally {
            if (clear) {
                while (txStack.pop().intValue() != -2) {
                    // keep popping
                }
                if (txStack.empty()) {
                    makeTransactionAvailableForOtherThreads();
                }
            }
        }
    }

    /**
     * Op code 4. The marker is popped only after the server accepts the close, so a failed close
     * leaves the batch on the stack.
     */
    public synchronized void closeBatch() throws DfException {
        assert (m_transactionThread == Thread.currentThread());
        assert (txStack.peek().intValue() == -2);
        final ITypedData arguments = new DynamicallyTypedData();
        arguments.setInt("OP_CODE", 4);
        try { // try-catch is for logging.
            apply("BATCH_OPERATION", null, arguments, true, true, true);
            txStack.pop();
            if (txStack.empty()) {
                makeTransactionAvailableForOtherThreads();
            }
        } catch (final DfException e) {
            // We give up :(
            DfLogger.info(this, "DFC_SESSION_COMMIT_FAILED", new Object[]{
                    m_transactionThread}, e);
            throw e;
        }
    }

    /**
     * Answers for the calling thread only; isTransactionActiveForAnyThread answers for any thread.
     */
    public synchronized boolean isTransactionActive() {
        return m_transactionThread == Thread.currentThread();
    }

    public synchronized boolean isTransactionActiveForAnyThread() {
        return m_transactionThread != null;
    }

    /**
     * Reentrant per thread: each acquire raises the count, and other threads block in
     * waitForCorrectSharingContext until the count drops back to zero and the owner is cleared.
     */
    private synchronized void acquireReadQueryLock() {
        waitForCorrectSharingContext();
        ++m_readQueryAcquireCount;
        m_readQueryThread = Thread.currentThread();
    }

    /**
     * notifyAll wakes waiters even when the count stays above zero; they recheck and wait again.
     */
    private synchronized void releaseReadQueryLock() {
        waitForCorrectSharingContext();

        assert (m_readQueryThread == Thread.currentThread());
        assert (m_readQueryAcquireCount >= 1);
        --m_readQueryAcquireCount;
        if (m_readQueryAcquireCount == 0) {
            m_readQueryThread = null;
        }
        notifyAll(); // wake threads waiting for the read query to finish
    }

    /**
     * Explicit lock with the same counting as the read-query lock: two acquires need two releases
     * before another thread can go ahead.
     */
    public synchronized void acquireLock() {
        waitForCorrectSharingContext();
        ++m_connectionLockAcquireCount;
        m_threadWithConnectionLock = Thread.currentThread();
    }

    public synchronized void releaseLock() {
        assert (m_threadWithConnectionLock == Thread.currentThread());
        assert (m_connectionLockAcquireCount >= 1);
        --m_connectionLockAcquireCount;
        if (m_connectionLockAcquireCount == 0) {
            m_threadWithConnectionLock = null;
        }
        notifyAll(); // notify any threads waiting for the lock to be released
    }

    public synchronized boolean isExplicitlyLocked() {
        return m_threadWithConnectionLock == Thread.currentThread();
    }

    public synchronized boolean isExplicitlyLockedByAnyThread() {
        return m_threadWithConnectionLock != null;
    }

    /**
     * Central retry wrapper for all apply and fetchType calls. The outer loop handles I/O failures
     * and reconnection, the inner loop deadlocks; both retry only when retry is requested and the
     * caller owns no transaction here, since a reconnect or a repeat would lose the transaction's
     * earlier work.
     */
    private synchronized Object evaluateRpc(final Functor rpcFunctor,
                                            final boolean retry) throws DfException {
        m_intervalStats.startRPCcall(m_connectionManager);
        waitForCorrectSharingContext();
        int numberOfIOErrors = 0;
        while (true) {
            try {
                // Set by an earlier I/O failure: outside a transaction the session is reopened
                // before the call, while inside one the transaction is reported lost.
                if (m_reconnectNeeded) {
                    if (isTransactionActive()) {
                        // Do not retry on remote calls when transaction
                        // active,
                        // as only the partial result of the transaction would
                        // be saved if we reconnect
                        throw DfException.newTransactionLostException();
                    } else {
                        // This call is in the case where there is no
                        // transaction
                        // active, and where the connection is stale
                        reopen();
                    }
                }
                int numberOfDeadlockRetries = 0;
                while (true) {
                    try {
                        m_deadlockVictim = false;
                        // Injected-failure countdown from setNumberOfErrorsToGenerate; each call
                        // uses one and then takes the same path as a real communication failure,
                        // including the reconnect.
                        if (m_numberOfErrorsToGenerate > 0) {
                            // Generate an IO Exception in this case.
                            --m_numberOfErrorsToGenerate;
                            throw DfIOException
                                    .newCommunicationFailureException(new IOException(
                                            "Phoney I/O error generated for testing purposes"));
                        }
                        try {
                            return rpcFunctor.evaluate();
                        } finally {
                            // Runs whether the repeated call succeeded or failed, adding an
                            // informational message once any deadlock retry has happened.
                            if (numberOfDeadlockRetries > 0) {
                                addMessage(0, "DM_SESSION_I_DEADLOCK_RETRY",
                                        null);
                            }
                        }
                    } catch (final DfDeadlockException e) {
                        m_deadlockVictim = true;
                        // With a preference of 3 deadlock retries, attempts continue while the
                        // counter reads 0, 1 and 2, so four attempts in all before the deadlock is
                        // thrown; the victim flag stays true for isDeadlockVictim.
                        if (!isTransactionActive() && retry
                                && (numberOfDeadlockRetries++ < DfPreferences
                                .getInstance().getSessionMaxDeadlockRetries())) {
                            // will retry.
                            continue;
                        } else {
                            throw e;
                        }
                    }
                }
            } catch (final DfIOException e) {
                // The connection is marked stale before deciding, so even when this error is
                // thrown the next call reopens first. With a maximum of 2 error retries the
                // counter becomes 1 and 2 and both retry; the third failure is thrown, making
                // three attempts.
                m_reconnectNeeded = true;
                if (!isTransactionActive() && retry) {
                    ++numberOfIOErrors;
                    if (numberOfIOErrors <= getMaximumErrorRetries()) {
                        continue; // will retry
                    }
                }
                throw e;
            } catch (final UnsupportedOperationException e) {
                // Treated like a communication error
                m_reconnectNeeded = true;
                // Counted against the same limit and counter as I/O failures.
                if (!isTransactionActive() && retry) {
                    ++numberOfIOErrors;
                    if (numberOfIOErrors <= getMaximumErrorRetries()) {
                        continue; // will retry
                    }
                }
                throw e;
            } finally {
                m_intervalStats.endRPCcall(m_connectionManager);
            }
        }
    }

    /**
     * Turns a false result into an exception: the message manager's pending exception if there is
     * one, otherwise UnknownServerResponseException naming the method, id and arguments.
     */
    public void apply(final String methodName, final IDfId id,
                      final ITypedData arguments, final boolean throwErrors,
                      final boolean flushOldMessages, final boolean retry)
            throws DfException {
        if (!applyForBool(methodName, id, arguments, throwErrors,
                flushOldMessages, retry)) {
            final DfException exception = getException();
            if (exception != null) {
                throw exception;
            } else {
                throw new UnknownServerResponseException(methodName, id,
                        arguments);
            }
        }
    }

    public synchronized boolean applyForBool(final String methodName,
                                             final IDfId objectId, final ITypedData arguments,
                                             final boolean throwErrors, final boolean flushOldMessages,
                                             final boolean retry) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        // Roles are added once, before the retry wrapper, so every retry sends the same arguments.
        // The functor takes the monitor again because evaluate runs inside evaluateRpc.
        return ((Boolean) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return Boolean.valueOf(m_rpcClient.applyForBool(methodName,
                            objectId, augmentedArguments, throwErrors,
                            flushOldMessages));
                }
            }
        }, retry)).booleanValue();
    }

    /**
     * Null arguments become a new empty object so roles can be appended. With escalation off the
     * arguments pass through unchanged. Otherwise each pending request for this repository, or
     * naming no repository, is checked, which may throw, and its role name is appended to
     * __REQUESTED_PROTECTED_ROLES; on a repo1 connection a repo2 request is skipped. The caller's
     * object is changed in place.
     */
    private ITypedData addProtectedRolesIfNecessary(
            ITypedData arguments) {
        // Add protected roles, if any, in the arguments
        if (arguments == null) {
            arguments = new DynamicallyTypedData();
        }
        assert arguments instanceof DynamicallyTypedData;
        if (m_noEscalation) {
            return arguments;
        }

        final Collection<RoleRequest> requests = RoleRequestManager
                .getInstance().getRoleRequests();
        if (requests.size() > 0) {
            final String thisDocbaseName = getDocbaseSpec().getDocbase();
            for (final RoleRequest request : requests) {
                final String requestDocbaseName = request.getRoleSpec()
                        .getDocbaseName();
                if ((requestDocbaseName != null)
                        && !requestDocbaseName.equals(thisDocbaseName)) {
                    continue;
                }
                // finalize and check validity
                request.check(thisDocbaseName);
                arguments.appendString(
                        "__REQUESTED_PROTECTED_ROLES", request.getRoleSpec()
                                .getRoleName());
            }
        }
        return arguments;
    }

    public byte[] applyForByteArray(final String methodName,
                                    final IDfId objectId, final ITypedData arguments,
                                    final boolean throwErrors, final boolean flushOldMessages,
                                    final boolean retry) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return (byte[]) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return m_rpcClient.applyForByteArray(methodName, objectId,
                            augmentedArguments, throwErrors, flushOldMessages);
                }
            }
        }, retry);
    }

    /**
     * The read-query lock, when requested, is taken inside the functor so a retried call takes it
     * again. It stays held after return and is released by the iterator's close, or right here
     * when no iterator was produced. The rpc client is always asked to flush old messages on this
     * path, whatever flushOldMessages says.
     */
    public ITypedDataIterator applyForCollection(final String methodName,
                                                 final IDfId objectId, final ITypedData arguments,
                                                 final int batchHint, final boolean throwErrors,
                                                 final boolean flushOldMessages, final boolean retry,
                                                 final boolean acquireReadQueryLock) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return (ITypedDataIterator) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                ITypedDataIterator result = null;
                if (acquireReadQueryLock) {
                    acquireReadQueryLock();
                }
                try {
                    synchronized (DocbaseConnection.this) {
                        final ITypedDataIterator rawIterator = m_rpcClient
                                .applyForCollection(methodName, objectId,
                                        augmentedArguments, batchHint,
                                        throwErrors, true);
                        result = new IteratorSynchronizer(rawIterator,
                                acquireReadQueryLock);
                        return result;
                    }
                } finally {
                    if (acquireReadQueryLock && (result == null)) {
                        releaseReadQueryLock();
                    }
                }
            }
        }, retry);
    }

    public double applyForDouble(final String methodName,
                                 final IDfId objectId, final ITypedData arguments,
                                 final boolean throwErrors, final boolean flushOldMessages,
                                 final boolean retry) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return ((Double) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return Double.valueOf(m_rpcClient.applyForDouble(
                            methodName, objectId, augmentedArguments,
                            throwErrors, flushOldMessages));
                }
            }
        }, retry)).doubleValue();
    }

    public IDfId applyForId(final String methodName, final IDfId objectId,
                            final ITypedData arguments, final boolean throwErrors,
                            final boolean flushOldMessages, final boolean retry)
            throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return (IDfId) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return m_rpcClient.applyForId(methodName, objectId,
                            augmentedArguments, throwErrors, flushOldMessages);
                }
            }
        }, retry);
    }

    public int applyForInt(final String methodName, final IDfId objectId,
                           final ITypedData arguments, final boolean throwErrors,
                           final boolean flushOldMessages, final boolean retry)
            throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return ((Integer) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return Integer.valueOf(m_rpcClient.applyForInt(methodName,
                            objectId, augmentedArguments, throwErrors,
                            flushOldMessages));
                }
            }
        }, retry)).intValue();
    }

    public long applyForLong(final String methodName, final IDfId objectId,
                             final ITypedData arguments, final boolean throwErrors,
                             final boolean flushOldMessages, final boolean retry)
            throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return ((Long) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return Long.valueOf(m_rpcClient.applyForLong(methodName,
                            objectId, augmentedArguments, throwErrors,
                            flushOldMessages));
                }
            }
        }, retry)).longValue();
    }

    public ITypedData applyForObject(final String methodName,
                                     final IDfId objectId, final ITypedData arguments,
                                     final boolean throwErrors, final boolean flushOldMessages,
                                     final boolean retry) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return (ITypedData) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                ITypedData data;
                synchronized (DocbaseConnection.this) {
                    data = m_rpcClient.applyForObject(methodName, objectId,
                            augmentedArguments, throwErrors, flushOldMessages);
                }
                // Each fetched object is stamped with the local time it arrived.
                data.setFetchTimestamp(System.currentTimeMillis());
                return data;
            }
        }, retry);
    }

    public String applyForString(final String methodName,
                                 final IDfId objectId, final ITypedData arguments,
                                 final boolean throwErrors, final boolean flushOldMessages,
                                 final boolean retry) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return (String) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return m_rpcClient.applyForString(methodName, objectId,
                            augmentedArguments, throwErrors, flushOldMessages);

                }
            }
        }, retry);
    }

    public IDfTime applyForTime(final String methodName,
                                final IDfId objectId, final ITypedData arguments,
                                final boolean throwErrors, final boolean flushOldMessages,
                                final boolean retry) throws DfException {
        final ITypedData augmentedArguments = addProtectedRolesIfNecessary(arguments);
        return (IDfTime) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    return m_rpcClient.applyForTime(methodName, objectId,
                            augmentedArguments, throwErrors, flushOldMessages);
                }
            }
        }, retry);
    }

    public ILiteType fetchType(final String typeName, final boolean retry)
            throws DfException {
        // The type cache stamp is read under the monitor before the call and sent with the fetch
        // request.
        final int vStamp;
        synchronized (this) {
            vStamp = m_typeManager.getCacheVStamp();
        }
        return (ILiteType) evaluateRpc(new Functor() {
            @Override
            public Object evaluate() throws DfException {
                synchronized (DocbaseConnection.this) {
                    try {
                        m_intervalStats.startRPCcall(m_connectionManager);
                        return m_rpcClient.fetchType(typeName, vStamp);
                    } finally {
                        m_intervalStats.endRPCcall(m_connectionManager);
                    }
                }
            }
        }, retry);
    }

    public RawPuller makePuller(final IDfId storeId, final IDfId contentId,
                                final IDfId sysobjId, final IDfId formatId, final int storeTicket,
                                final boolean isOffline, final boolean isOther,
                                final boolean compression, final boolean noAccessUpdate)
            throws DfException {
        return new RawPuller(this, storeId, contentId, sysobjId, formatId,
                storeTicket, isOffline, isOther, compression, noAccessUpdate);
    }

    /**
     * Content transfer calls skip evaluateRpc: they wait for the sharing context and record
     * statistics, but have no reconnect or retry.
     */
    public synchronized byte[] getBlock(final int pullerHandle,
                                        final int blockNumber, final BooleanHolder isLastBlockHolder)
            throws DfException {
        try {
            m_intervalStats.startRPCcall(m_connectionManager);
            waitForCorrectSharingContext();
            return m_rpcClient.getBlock(pullerHandle, blockNumber,
                    isLastBlockHolder);
        } finally {
            m_intervalStats.endRPCcall(m_connectionManager);
        }
    }

    /**
     * Pushes content from the stream under the given handle, with the same waiting and no retry.
     */
    public synchronized long doPush(final int pusherHandle,
                                    final InputStream inputStream) throws DfException {
        try {
            m_intervalStats.startRPCcall(m_connectionManager);
            waitForCorrectSharingContext();
            return m_rpcClient.doPush(pusherHandle, inputStream);
        } finally {
            m_intervalStats.endRPCcall(m_connectionManager);
        }
    }

    public synchronized String getMessage(final int severity) {
        return m_messageManager.getMessage(severity);
    }

    public synchronized ITypedData doMultiPush(final ITypedData arguments,
                                               final InputStream inputStream) throws DfException {
        try {
            m_intervalStats.startRPCcall(m_connectionManager);
            waitForCorrectSharingContext();
            return m_rpcClient.doMultiPush(arguments, inputStream);
        } finally {
            m_intervalStats.endRPCcall(m_connectionManager);
        }
    }

    public synchronized DfException getExceptionForAllMessages(
            final int severity) {
        return m_messageManager.getExceptionForAllMessages(severity);
    }

    public synchronized DfException getException() {
        return m_messageManager.getException();
    }

    public synchronized void flushMessages() {
        m_messageManager.flushMessages();
    }

    public synchronized void addMessage(final int severity,
                                        final String message, final Object[] arguments) {
        m_messageManager.addMessage(severity, message, arguments);
    }

    public synchronized List<MessageEntry> saveMessageEntries() {
        return m_messageManager.saveMessageEntries();
    }

    public synchronized void restoreMessageEntries(
            final List<MessageEntry> entries) {
        m_messageManager.restoreMessageEntries(entries);

    }

    /**
     * The server-assigned session id, or the constructor's placeholder before the first session
     * starts.
     */
    public synchronized String getId() {
        return m_externalId;
    }

    public IDocbaseConnectionManager getConnectionManager() {
        return m_connectionManager;
    }

    public void setConnectionManager(final IDocbaseConnectionManager manager) {
        m_connectionManager = manager;
    }

    public synchronized int getReconnectCount() {
        return m_reconnectCount;
    }

    /**
     * Prefers the spec of the server actually connected, which may name a specific server, over
     * the one requested.
     */
    public synchronized IDocbaseSpec getDocbaseSpec() {
        if (m_currentServerChoice != null) {
            return m_currentServerChoice.getDocbaseSpec();
        } else {
            return m_requestedDocbaseSpec;
        }
    }

    public synchronized IDocbaseSpec getRequestedDocbaseSpec() {
        return m_requestedDocbaseSpec;
    }

    public synchronized IDfLoginInfo getLoginInfo() {
        return m_loginInfo;
    }

    /**
     * A Kerberos login takes its user name from the credential's principal, so name@REALM becomes
     * name.
     */
    public synchronized void setLoginInfo(final IDfLoginInfo loginInfo) {
        // Create a copy so that the caller cannot change the info later
        final IDfLoginInfo newLoginInfo = new DfLoginInfo(loginInfo);

        // For Kerberos, the user name is taken from the credential.
        if (isKerberosAuthentication(newLoginInfo)) {
            newLoginInfo.setUser(getKerberosUsername(newLoginInfo));
        }

        m_loginInfo = newLoginInfo;
    }

    public synchronized ITypedData getConnectionInfo() {
        return m_connectionInfo;
    }

    public synchronized ServerInfo getServerInfo() {
        return m_serverInfo;
    }

    public DocbaseApi getDocbaseApi() {
        return m_docbaseApi;
    }

    public synchronized ILiteType getLiteType(final String typeName)
            throws DfException {
        return m_typeManager.getType(typeName, this);
    }

    public synchronized ILiteType getLiteType(final String typeName,
                                              final List<String> aspectlist) throws DfException {
        return m_typeManager.getType(typeName, aspectlist, this);
    }

    public synchronized void setNumberOfErrorsToGenerate(
            final int numberOfErrors) {
        m_numberOfErrorsToGenerate = numberOfErrors;
    }

    public void setUserIdentifyingObject(
            final IUserIdentifyingObject userIdentifyingObject) {
        m_userIdentifyingObject = userIdentifyingObject;
    }

    /**
     * Delegates to the object set by setUserIdentifyingObject; returns null until one is set.
     */
    public String[] getUsersForTracing() {
        return (m_userIdentifyingObject != null) ? m_userIdentifyingObject
                .getUsersForTracing() : null;
    }

    public IUserTracingInfo getUserTracingInfo(final String userArg) {
        return (m_userIdentifyingObject != null) ? m_userIdentifyingObject
                .getUserTracingInfo(userArg) : null;
    }

    public IConnectionIntervalStats getIntervalStatistics() {
        return m_intervalStats;
    }

    /**
     * Replaces the statistics collector; the default built with the field has zero intervals and
     * profiling off.
     */
    public void initStatistics(final int interval_count,
                               final long interval_duration, final boolean shouldProfile) {
        m_intervalStats = new ConnectionIntervalStats(interval_count,
                interval_duration, shouldProfile);
    }

    /**
     * The creation time is logged as raw milliseconds, while the last authentication time is
     * formatted; both go to the debug log only.
     */
    public void dumpStatistics() {
        final SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyyy MMM dd hh:mm:ss:SSSS");

        DfLogger.debug(this, "  Statistics For Docbase Connection: ({0})",
                new Object[]{toString()}, null);
        DfLogger.debug(this, "  reconnect count: {0}", new Object[]{Integer
                .valueOf(m_reconnectCount)}, null);
        DfLogger.debug(this, "  reuse count: {0}", new Object[]{Integer
                .valueOf(m_reuseCount)}, null);
        DfLogger.debug(this, "  connection creation time : {0}", new Object[]{
                Long.valueOf(m_creationTime)}, null);
        DfLogger.debug(this, "  last authenticate : {0}", new Object[]{
                formatter.format(new Date(m_timeOfLastAuthenticate))}, null);
        m_intervalStats.dumpStatistics();
    }

    /**
     * Compares the AUTHENTICATION_LEVEL attribute from the last full authentication with the
     * change-password level, so it needs a completed authentication.
     */
    public boolean isRestricted() {
        return m_connectionInfo.getInt(AUTH_LEVEL) == AuthenticationLevel.ALChangePassword
                .getAuthLevel();
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder();
        b.append("Connection{");
        b.append("id=").append(m_internalId);
        b.append(", docbase=").append(m_requestedDocbaseSpec.getDocbase());
        b.append(", user=").append(m_loginInfo.getUser());
        b.append(", state=").append(m_intervalStats.getConnectionState());
        b.append("}");
        return b.toString();
    }

    /**
     * Limits read by every connection; the synchronized static accessors make the preferences
     * observer's updates visible to all threads.
     */
    private static synchronized int getMaximumErrorRetries() {
        return s_maximumErrorRetries;
    }

    private static synchronized void setMaximumErrorRetries(
            final int maximumErrorRetries) {
        s_maximumErrorRetries = maximumErrorRetries;
    }

    private static synchronized int getMaximumOpenRetries() {
        return s_maximumOpenRetries;
    }

    private static synchronized void setMaximumOpenRetries(
            final int maximumOpenRetries) {
        s_maximumOpenRetries = maximumOpenRetries;
    }

    private static synchronized boolean isTokenStorageEnabled() {
        return s_tokenStorageEnabled;
    }

    private static synchronized void setTokenStorageEnabled(
            final boolean tokenStorageEnabled) {
        s_tokenStorageEnabled = tokenStorageEnabled;
    }

    private static synchronized boolean shouldNeverUseContentServer() {
        return s_neverUseContentServer;
    }

    private static synchronized void setNeverUseContentServer(
            final boolean neverUseContentServer) {
        s_neverUseContentServer = neverUseContentServer;
    }

    private static synchronized boolean shouldAlwaysUseContentServer() {
        return s_alwaysUseContentServer;
    }

    private static synchronized void setAlwaysUseContentServer(
            final boolean alwaysUseContentServer) {
        s_alwaysUseContentServer = alwaysUseContentServer;
    }

    /**
     * Only a null or empty user selects unified logon, and only if the client supports it;
     * otherwise an exception stops authentication.
     */
    private static boolean checkForUnifiedLogin(final IDfLoginInfo loginInfo)
            throws DfException {
        boolean isUnifiedLogin = false;
        final String logonName = loginInfo.getUser();

        // An empty or missing logon name selects Unified Logon.
        if (null == logonName || logonName.equals("")) {
            if (!UnifiedLoginHelper.isULSupportedByClient()) {
                throw new DfException("DFC_UNIFIED_LOGON_NO_CLIENT_SUPPORT");
            }
            isUnifiedLogin = true;
        }
        return isUnifiedLogin;
    }

    /**
     * Writes the logon type and the user's security id into static fields shared by all
     * connections; a null id stops with a setup error.
     */
    private void initializeUnifiedLogin() throws DfException {
        s_ulLogonType = "dm_Unified_Logon";
        s_ulSecurityInfo = UnifiedLoginHelper.getULUserSid();
        if (null == s_ulSecurityInfo) {
            throw new DfException("DFC_UNIFIED_LOGON_SETUP_FAIL");
        }
    }

    private boolean isKerberosAuthentication(final IDfLoginInfo loginInfo) {
        return loginInfo.getBinaryCredential() instanceof GSSCredential;
    }

    /**
     * Splits the principal at the first @: name@REALM gives name, and a principal without @ is
     * returned whole. GSS errors become unchecked exceptions.
     */
    private static String getKerberosUsername(final IDfLoginInfo loginInfo) {
        try {
            final GSSCredential credential = (GSSCredential) loginInfo
                    .getBinaryCredential();
            final String name = credential.getName().toString();

            final int separatorIndex = name.indexOf(DOMAIN_SEPARATOR);
            return (separatorIndex != -1) ? name
                    .substring(0, separatorIndex) : name;
        } catch (final GSSException e) {
            throw new DfRuntimeException("DFC_UNEXPECTED_GSS_EXCEPTION", e);
        }
    }

    /**
     * The domain is the text after the first @ of the principal, or empty; it selects the service
     * name for this repository, and a ticket delegated to that name becomes the password.
     */
    private String getKerberosPassword(final IDfLoginInfo loginInfo)
            throws DfException {
        try {
            final GSSCredential credential = (GSSCredential) loginInfo
                    .getBinaryCredential();
            final String name = credential.getName().toString();

            final int separatorIndex = name.indexOf(DOMAIN_SEPARATOR);
            final String domain = (separatorIndex != -1) ? name
                    .substring(separatorIndex + 1) : "";

            final String docbaseSPN = buildKerberosSPN(getDocbaseSpec(), domain);
            return buildKerberosPassword(credential, docbaseSPN);
        } catch (final GSSException e) {
            throw new DfRuntimeException("DFC_UNEXPECTED_GSS_EXCEPTION", e);
        }
    }

    /**
     * Repository repo1 with domain REALM gives CS/repo1@REALM when the Kerberos utility requires a
     * domain, otherwise CS/repo1.
     */
    private static String buildKerberosSPN(final IDocbaseSpec docbaseSpec,
                                           final String domainName) throws DfException {
        final StringBuffer csSPN = new StringBuffer();
        csSPN.append(CONTENT_SERVER_PROTOCOL);
        csSPN.append(PROTOCOL_SEPARATOR);
        csSPN.append(docbaseSpec.getDocbase());

        if (KerberosUtility.isDomainRequired()) {
            csSPN.append(DOMAIN_SEPARATOR);
            csSPN.append(domainName);
        }

        return csSPN.toString();
    }

    @Mask
    private String buildKerberosPassword(final GSSCredential credential,
                                         final String spnName) throws DfException {
        try {
            final String targetST = KerberosUtility.delegate(spnName,
                    credential);
            return buildPluginPassword("dm_krb", targetST);
        } catch (final GSSException e) {
            throw new DfException("DFC_UNEXPECTED_KRB_UTIL_EXCEPTION", e);
        }
    }

    /**
     * Produces DM_PLUGIN=<plugin>/<value>; for dm_krb the value is the delegated ticket.
     */
    @Mask
    private static String buildPluginPassword(final String pluginName,
                                              @Mask final String password) {
        final StringBuilder pluginPassword = new StringBuilder();
        pluginPassword.append("DM_PLUGIN=");
        pluginPassword.append(pluginName);
        pluginPassword.append(PROTOCOL_SEPARATOR);
        pluginPassword.append(password);
        return pluginPassword.toString();
    }

    public int getReuseCount() {
        return m_reuseCount;
    }

    public void incrementReuseCount() {
        ++m_reuseCount;
    }

    /**
     * Age-based: with a limit of 60000 ms a connection created 59 s ago may be reused, one created
     * 60 s ago may not.
     */
    public boolean canReuse(final long reuseTimeLimit) {
        return (System.currentTimeMillis() - m_creationTime) < reuseTimeLimit;
    }

    /**
     * Built on first use from this connection and its Server, then cached for the connection's
     * lifetime.
     */
    public synchronized Docbase getDocbase() throws DfException {
        if (m_docbase == null) {
            m_docbase = Docbase.getInstance(this, getServer());
        }
        return m_docbase;
    }

    public synchronized Server getServer() throws DfException {
        if (m_server == null) {
            m_server = Server.getInstance(this);
        }
        return m_server;
    }

    /**
     * Evicts the server from Server's shared cache by its config id and clears the local
     * reference, so the next getServer fetches it again.
     */
    public synchronized void flushServer() throws DfException {
        if (m_server != null) {
            Server.flush(m_server.getConfigId());
            m_server = null;
        }
    }

    public long getTimeOfLastAuthenticate() {
        return m_timeOfLastAuthenticate;
    }

    /**
     * Returns -1 until a server has been chosen.
     */
    public int getServerProximity() {
        return (m_currentServerChoice != null) ? m_currentServerChoice
                .getProximity() : -1;
    }

    // Configure the way protected roles requests are handled in this
    // connection
    public void setNoEscalation(final boolean value) {
        // When true, addProtectedRolesIfNecessary returns arguments without adding role requests.
        m_noEscalation = value;
    }

    /**
     * Created once by the static initializer; the constructor applies the current preferences at
     * once, and update runs again on each change.
     */
    private static class PreferencesObserver implements IPreferencesObserver {
        public PreferencesObserver() {
            DfPreferences.getInstance().addObserver(this);
            update(DfPreferences.getInstance(), null);
        }

        public void update(final TypedPreferences typedPreferences,
                           final String preferenceName) {
            final DfPreferences preferences = (DfPreferences) typedPreferences;
            setMaximumErrorRetries(preferences.getSessionMaxErrorRetries());
            setMaximumOpenRetries(preferences.getSessionMaxOpenRetries());
            setTokenStorageEnabled(preferences.isTokenStorageEnabled());
            // Content-server policy has three outcomes: use-content-server false means never; true
            // and explicitly set means always; true by default sets neither flag, so
            // newContentConnectionOrThis decides by whether the spec is explicit.
            setNeverUseContentServer(!preferences.getUseContentServer());
            setAlwaysUseContentServer(!preferences
                    .isUseContentServerDefaulted()
                    && preferences.getUseContentServer());
        }
    }

    /**
     * Wraps a server result iterator so each access holds the connection's monitor, keeping
     * iteration from interleaving with other RPCs on the same socket, and ties the read-query lock
     * to the iterator's lifetime.
     */
    private class IteratorSynchronizer implements IBatchedTypedDataIterator {
        IteratorSynchronizer(final ITypedDataIterator delegate,
                             final boolean releaseReadQueryLock) {
            m_delegate = delegate;
            m_releaseReadQueryLock = releaseReadQueryLock;
        }

        public boolean hasNext() throws DfException {
            synchronized (DocbaseConnection.this) {
                return m_delegate.hasNext();
            }
        }

        public ITypedData next() throws DfException, NoSuchElementException {
            synchronized (DocbaseConnection.this) {
                return m_delegate.next();
            }
        }

        /**
         * Releases the read-query lock at most once even if close is called again, and before the
         * delegate is closed.
         */
        public void close() throws DfException {
            synchronized (DocbaseConnection.this) {
                if (m_releaseReadQueryLock) {
                    releaseReadQueryLock();
                }
                m_releaseReadQueryLock = false;
                m_delegate.close();
            }
        }

        public ILiteType getType() {
            synchronized (DocbaseConnection.this) {
                return m_delegate.getType();
            }
        }

        public boolean isValid() {
            return m_delegate.isValid();
        }

        /**
         * Delegates without batching return an empty array rather than null.
         */
        public ITypedData[] getBatch() throws DfException {
            synchronized (DocbaseConnection.this) {
                if (m_delegate instanceof IBatchedTypedDataIterator) {
                    return ((IBatchedTypedDataIterator) m_delegate).getBatch();
                } else {
                    return new TypedData[0];
                }
            }
        }

        private final ITypedDataIterator m_delegate;
        private boolean m_releaseReadQueryLock;
    }

    /**
     * Installed on the thread that pushes the first entry onto an empty transaction stack and
     * removed when the stack empties.
     */
    private class UncaughtExceptionHandler implements
            Thread.UncaughtExceptionHandler {
        UncaughtExceptionHandler(final Thread.UncaughtExceptionHandler oldHandler) {
            m_oldHandler = oldHandler;
        }

        /**
         * Runs on the dying thread, so isTransactionActive checks that thread's ownership; the
         * outermost transaction is rolled back, which pops every nested entry. The previous
         * handler is then called whether or not a rollback happened.
         */
        public void uncaughtException(final Thread t, final Throwable e) {
            if (isTransactionActive()) {
                try {
                    DfLogger.error(this,
                            "Thread died with transaction active", null, e);
                    rollback(getActiveXid());
                } catch (final DfException e1) {
                    DfLogger.warn(this,
                            "Failed to rollback transaction for dead thread",
                            null, e1);
                }
            }
            if (null != m_oldHandler) {
                m_oldHandler.uncaughtException(t, e);
            }
        }

        /**
         * Index 0 is the bottom of the stack, the first transaction begun.
         */
        private Integer getActiveXid() {
            synchronized (DocbaseConnection.this) {
                return txStack.get(0);
            }
        }

        public Thread.UncaughtExceptionHandler getOldUncaughtExceptionHandler() {
            return m_oldHandler;
        }

        private final Thread.UncaughtExceptionHandler m_oldHandler;
    }

    /**
     * Only this serialization version selects ObjectProtocolV1.
     */
    private final static int SERIALIZATION_VERSION_CLIENT_SUPPORT = 2;

    /**
     * Server entries reporting an older version are skipped during server selection.
     */
    private static SoftwareVersion MINIMUM_SERVER_VERSION = new SoftwareVersion(
            "5.3.0.0");

    private final IDocbaseRpcClientFactory m_rpcClientFactory;
    /**
     * Hint from index 6 of the server options, sent back in client option slot 2 on every later
     * session start; -1 before any session.
     */
    private int m_sessionRecordHint;
    /**
     * Server-assigned session id, sent back to newSessionByAddr on a reopen and used by
     * closeSession.
     */
    private String m_externalId;

    private final IDocbaseSpec m_requestedDocbaseSpec;
    private IDfLoginInfo m_loginInfo;
    private ClientInfo m_clientInfo;
    private ServerInfo m_serverInfo;
    private ITypedData m_connectionInfo;
    /**
     * Owner fields: null means free, and any non-null thread other than the caller makes
     * waitForCorrectSharingContext block.
     */
    private Thread m_transactionThread;
    private Thread m_readQueryThread;
    private int m_readQueryAcquireCount;
    private Thread m_threadWithConnectionLock;
    private int m_connectionLockAcquireCount;
    private LiteTypeManager m_typeManager;
    /**
     * Replaced on every open; close only closes it, so it is never null after construction
     * succeeds.
     */
    private IDocbaseRpcClient m_rpcClient;

    private final DocbaseApi m_docbaseApi;
    private final boolean m_forContent;
    private boolean m_deadlockVictim;
    /**
     * Server entry in use; set on a successful connect and cleared after a failed open attempt.
     */
    private ServerEntry m_currentServerChoice;
    private IDocbaseMessageManager m_messageManager;
    private int m_reconnectCount;
    private int m_reuseCount;
    private long m_creationTime;
    /**
     * Content connection cached by getContentConnection; may be this connection, and is cleared by
     * close.
     */
    private IDocbaseConnection m_contentConnection;
    private IDocbaseConnectionManager m_connectionManager;
    /**
     * Set on any I/O or unsupported-operation failure in evaluateRpc and cleared by reopen.
     */
    private boolean m_reconnectNeeded;
    private int m_numberOfErrorsToGenerate;
    private IUserIdentifyingObject m_userIdentifyingObject;
    /**
     * Sequence number from getNextInternalId, shown by toString.
     */
    private final long m_internalId;
    private ConnectionIntervalStats m_intervalStats = new ConnectionIntervalStats(
            0, 0, false);
    private Docbase m_docbase;
    private Server m_server;
    private long m_timeOfLastAuthenticate;
    private boolean m_noEscalation;

    private static int s_maximumErrorRetries;
    private static int s_maximumOpenRetries;
    private static boolean s_tokenStorageEnabled;
    private static boolean s_neverUseContentServer;
    private static boolean s_alwaysUseContentServer;

    /**
     * Filled once by the static initializer from the user.name property and the USERDOMAIN
     * environment variable; they stay null if the security manager refuses.
     */
    private static String s_logonName;
    private static String s_logonDomain;
    private static long s_nextInternalId = 0;
    /**
     * Shared by all connections and overwritten by each unified logon.
     */
    private static String s_ulLogonType = "";
    private static String s_ulSecurityInfo = "";

    private static final int MAXIMUM_PROXIMITY = 1000;

    /**
     * Active transaction ids, with -2 marking an open batch. begin and openBatch push; commit,
     * rollback, closeBatch and abortBatch pop. An empty stack means no thread owns a transaction.
     */
    private Stack<Integer> txStack = new Stack<Integer>();

    private final static String AUTH_LEVEL = "AUTHENTICATION_LEVEL";

    private final static String CONTENT_SERVER_PROTOCOL = "CS";
    private final static String PROTOCOL_SEPARATOR = "/";
    private final static String DOMAIN_SEPARATOR = "@";

    static {
        // Creating the observer registers it and loads the static retry limits and content-server
        // flags before any connection is built.
        new PreferencesObserver();
        DfException.registerResourceBundle(DocbaseMessages.getResourceBundle());

        // Learn the client user name and domain once, up front
        try {
            // Read with privileges so that callers with restricted permissions still report the OS
            // user and domain.
            s_logonName = AccessController.doPrivileged(new GetPropertyAction("user.name")); //$NON-NLS-1$
            s_logonDomain = AccessController.doPrivileged(new GetenvAction("USERDOMAIN")); //$NON-NLS-1$
        } catch (final AccessControlException e) {
            DfLogger
                    .error(DocbaseConnection.class, "Failed to learn user name and domain", null,
                            e);
        }
    }
}
