package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfMBeanServerProvider;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Publishes the preferences over JMX: registers a PreferencesMBean for the active and for the
 * persistent preferences with the MBean server of the provider named by
 * dfc.jmx.mbean_server_provider (the platform MBean server when that class cannot be loaded).
 */
public final class DfJMXInitializer {
    /**
     * Cached even when it is the fallback, so a later change of dfc.jmx.mbean_server_provider has
     * no effect.
     */
    private static IDfMBeanServerProvider s_provider;

    private DfJMXInitializer() {
    }

    /**
     * Returns the MBean server provider, creating it on first use.
     */
    public static synchronized IDfMBeanServerProvider getProvider() {
        if (s_provider == null) {
            String className = DfPreferences.getInstance().getMBeanServerProvider();
            try {
                // Loaded and initialized with this class's loader, not with the thread's context
                // loader.
                Class<?> providerClass = Class.forName(className, true, DfJMXInitializer.class.getClassLoader());
                s_provider = (IDfMBeanServerProvider) providerClass.newInstance();
            } catch (ClassNotFoundException e) {
                // no such provider here: the platform MBean server serves
                s_provider = new EmcMBeanServerProvider();
            } catch (Exception e) {
                // Reached when the class is not a provider, cannot be instantiated or its
                // constructor fails. An unset preference also ends here, since Class.forName
                // rejects a null name.
                DfLogger.warn(DfJMXInitializer.class, "MBean server provider {0} cannot be used, using the platform MBean server",
                        new Object[] {className}, e);
                s_provider = new EmcMBeanServerProvider();
            }
        }
        return s_provider;
    }

    static void initialize(PreferencesManager manager, DfPreferences active, DfPreferences persistent) {
        try {
            IDfMBeanServerProvider provider = getProvider();
            MBeanServer server = provider.getMBeanServer();
            String domain = provider.getMBeanServerDomain();
            // With the platform default domain this gives
            // "DefaultDomain:type=DfcPreferences,name=active".
            register(server, new ObjectName(domain + ":type=DfcPreferences,name=active"),
                    new PreferencesMBean(manager, active, "The preferences in use by this DFC instance"));
            register(server, new ObjectName(domain + ":type=DfcPreferences,name=persistent"),
                    new PreferencesMBean(manager, persistent, "The preferences stored in the configuration file"));
        } catch (Exception e) {
            // Publishing is best effort: failures are logged, never thrown. If only the second
            // registration fails, the first one stays.
            DfLogger.warn(DfJMXInitializer.class, "Unable to publish the preferences over JMX", null, e);
        }
    }

    private static void register(MBeanServer server, ObjectName name, Object mbean) throws Exception {
        // Replacing an MBean left under the same name keeps a repeated initialization from failing
        // with InstanceAlreadyExistsException.
        if (server.isRegistered(name)) {
            server.unregisterMBean(name);
        }
        server.registerMBean(mbean, name);
    }
}
