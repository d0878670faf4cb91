package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfMBeanServerProvider;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

/**
 * The provider named by default in dfc.jmx.mbean_server_provider: the platform MBean server of
 * the running virtual machine, under its own default domain.
 */
public class DefaultMBeanServerProvider implements IDfMBeanServerProvider {
    private final MBeanServer m_MBeanServer;

    public DefaultMBeanServerProvider() {
        // Looked up once, so every call returns this same platform server.
        m_MBeanServer = ManagementFactory.getPlatformMBeanServer();
    }

    public MBeanServer getMBeanServer() throws DfException {
        return m_MBeanServer;
    }

    public String getMBeanServerDomain() throws DfException {
        // Unlike EmcMBeanServerProvider, the domain comes from the server and not from a
        // preference.
        return m_MBeanServer.getDefaultDomain();
    }
}
