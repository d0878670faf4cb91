/*
 * Supplies the JMX MBean server found by a JNDI lookup and keeps the last result in a field. The
 * domain can be read only after getMBeanServer has succeeded at least once on the same instance.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfMBeanServerProvider;

import javax.management.MBeanServer;
import javax.naming.InitialContext;

public class WeblogicMBeanServerProvider implements IDfMBeanServerProvider {
	
	public WeblogicMBeanServerProvider()
	{
	}

	public MBeanServer getMBeanServer() throws DfException 
	{
        try
        {
            // The runtime MBean server is looked up through JNDI on every call
            InitialContext ctx = new InitialContext();
            m_MBeanServer = (MBeanServer)ctx.lookup("java:comp/env/jmx/runtime");
        }
        catch(Exception e)
        {
            // Any lookup or cast failure is wrapped here, and the field keeps the server from the
            // last successful lookup.
            throw new DfException(e);
        }
		return m_MBeanServer;
	}

	public String getMBeanServerDomain() throws DfException 
	{
		// Null means getMBeanServer has not yet succeeded on this instance.
		if(m_MBeanServer!=null){
			return m_MBeanServer.getDefaultDomain();
		}
		throw new DfException("MBean Server not intialized");
	}
private MBeanServer m_MBeanServer;
}
