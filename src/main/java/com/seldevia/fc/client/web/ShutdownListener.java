/*
 * Servlet context listener that, when the web application's context is destroyed, asks the shared
 * LifecycleManager to fire its shutdown event; context start does nothing.
 */
package com.seldevia.fc.client.web;

import com.seldevia.fc.client.internal.util.LifecycleManager;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class ShutdownListener implements ServletContextListener {
	public ShutdownListener() {
	}

	public void contextInitialized(ServletContextEvent servletContextEvent) {
	}

	public void contextDestroyed(ServletContextEvent servletContextEvent) {
		LifecycleManager.getInstance().fireShutdownEvent();
	}
}
