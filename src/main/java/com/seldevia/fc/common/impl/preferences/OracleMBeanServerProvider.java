/*
 * Supplies a JMX MBean server created when the provider is constructed, so each instance owns its
 * own server and always returns that same server and its default domain.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfMBeanServerProvider;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;

public class OracleMBeanServerProvider implements IDfMBeanServerProvider {
	
	public OracleMBeanServerProvider()
	{
		// MBeanServerFactory also keeps a reference to each server created this way.
		m_MBeanServer = MBeanServerFactory.createMBeanServer();
	}

	public MBeanServer getMBeanServer() throws DfException 
	{
		return m_MBeanServer;
	}

	public String getMBeanServerDomain() throws DfException 
	{
		return m_MBeanServer.getDefaultDomain();
	}
private MBeanServer m_MBeanServer;
}
