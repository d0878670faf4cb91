/*
 * Hands out the platform MBean server, fetched once in the constructor, and a domain taken from
 * the preferences, and on request builds and starts a JMX connector server over that MBean server.
 * startConnectorServer builds the authenticator and connector on its first call and, on each call,
 * starts the connector if it is not running. The read-only forwarder is a dynamic proxy passed to
 * the connector's constructor. It holds the MBean server set on it and passes every call through,
 * except that it refuses changing calls whose caller carries a principal the authenticator marks
 * read-only.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfMBeanServerProvider;

import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.MBeanServerForwarder;
import javax.security.auth.Subject;

/**
 * Provides the platform MBean server and runs the library's own JMX connector server on it, on
 * the port dfc.jmx.connector.port, open to the configured read-only and read-write users. The
 * read-only user can read attributes but not set them or invoke operations.
 */
public class EmcMBeanServerProvider implements IDfMBeanServerProvider {
    private final MBeanServer m_MBeanServer;
    private DfJMXConnectorServer m_connectorServer;

    public EmcMBeanServerProvider() {
        m_MBeanServer = ManagementFactory.getPlatformMBeanServer();
    }

    public MBeanServer getMBeanServer() throws DfException {
        return m_MBeanServer;
    }

    public String getMBeanServerDomain() throws DfException {
        String domain = DfPreferences.getInstance().getString(DfPreferences.DFC_JMX_MBEANSERVER_DOMAIN);
        // An unset or empty domain preference falls back to the MBean server's default domain.
        return (domain == null || domain.length() == 0) ? m_MBeanServer.getDefaultDomain() : domain;
    }

    /**
     * Starts the connector server unless it runs already.
     */
    public synchronized void startConnectorServer() throws DfException {
        // The user, password and port preferences are read only here, on the first call, so later
        // changes to them do not reach the existing connector.
        if (m_connectorServer == null) {
            DfPreferences prefs = DfPreferences.getInstance();
            final DfJMXAuthenticator authenticator = new DfJMXAuthenticator(
                    prefs.getString(DfPreferences.DFC_JMX_CONNECTOR_READONLY_USER),
                    prefs.getString(DfPreferences.DFC_JMX_CONNECTOR_READONLY_PASSWORD),
                    prefs.getString(DfPreferences.DFC_JMX_CONNECTOR_READWRITE_USER),
                    prefs.getString(DfPreferences.DFC_JMX_CONNECTOR_READWRITE_PASSWORD));
            int port = prefs.getInt(DfPreferences.DFC_JMX_CONNECTOR_PORT);
            m_connectorServer = new DfJMXConnectorServer(m_MBeanServer, port, authenticator,
                    newReadOnlyForwarder(authenticator));
        }
        // This check runs on every call, so a connector that exists but is not running gets
        // started, and a running one is left alone.
        if (!m_connectorServer.isStarted()) {
            m_connectorServer.startConnectorServer();
            DfLogger.info(this, "JMX connector server started", null, null);
        }
    }

    /**
     * Makes a forwarder that refuses changes (setting attributes, invoking operations, creating,
     * registering or unregistering MBeans) to the read-only user.
     */
    private static MBeanServerForwarder newReadOnlyForwarder(final DfJMXAuthenticator authenticator) {
        InvocationHandler handler = new InvocationHandler() {
            private MBeanServer m_server;

            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                String name = method.getName();
                // The forwarder's own getMBeanServer and setMBeanServer are answered from m_server
                // instead of being passed on.
                if ("getMBeanServer".equals(name) && (args == null || args.length == 0)) {
                    return m_server;
                }
                if ("setMBeanServer".equals(name) && args != null && args.length == 1) {
                    m_server = (MBeanServer) args[0];
                    return null;
                }
                // The check goes by method name, so setAttribute, setAttributes, invoke,
                // createMBean, registerMBean and unregisterMBean are all caught.
                if (name.startsWith("set") || name.equals("invoke") || name.startsWith("create")
                        || name.startsWith("register") || name.startsWith("unregister")) {
                    // When no Subject is bound to the calling context, the call goes through
                    // unchecked.
                    Subject subject = Subject.getSubject(AccessController.getContext());
                    if (subject != null) {
                        Set<JMXPrincipal> principals = subject.getPrincipals(JMXPrincipal.class);
                        // One read-only principal is enough to refuse the call, whatever other
                        // principals the subject also holds.
                        for (JMXPrincipal principal : principals) {
                            if (authenticator.isReadOnlyUser(principal.getName())) {
                                throw new SecurityException("Access denied: read-only user");
                            }
                        }
                    }
                }
                // The reflective call is unwrapped, so the caller sees the MBean server's own
                // exception and not an InvocationTargetException.
                try {
                    return method.invoke(m_server, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        };
        // The proxy implements MBeanServerForwarder, which extends MBeanServer, so every
        // MBeanServer method goes through the handler above.
        return (MBeanServerForwarder) Proxy.newProxyInstance(MBeanServerForwarder.class.getClassLoader(),
                new Class[] {MBeanServerForwarder.class}, handler);
    }
}
