package com.seldevia.fc.common;

import javax.management.MBeanServer;

/**
 * Gives the MBean server with which the library registers its MBeans (for example the one of the
 * application server it runs in).
 */
public interface IDfMBeanServerProvider {
    /**
     * Declares DfException, so a provider can report failure instead of returning a server.
     */
    public MBeanServer getMBeanServer() throws DfException;

    public String getMBeanServerDomain() throws DfException;
}
