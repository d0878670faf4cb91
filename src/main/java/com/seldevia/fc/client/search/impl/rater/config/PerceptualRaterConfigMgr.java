package com.seldevia.fc.client.search.impl.rater.config;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfPerceptualRaterConfig;
import com.seldevia.fc.client.search.IDfResultRaterConfig;
import com.seldevia.fc.common.DfLogger;

import java.io.IOException;

/**
 * Maintains a global reference to the perceptual rater config object.
 * It is a singleton. It has a method to get the
 * perceptual rater config object. When it gets it, it may need to load the config
 * file. It will load the config file only if it hasn't been done yet.
 */
public class PerceptualRaterConfigMgr {
	// singleton instance
	private static PerceptualRaterConfigMgr s_configMgr = null;

	private PerceptualRaterConfigReader m_perceptualRaterConfigReader;
	private boolean m_configLoaded;
	private DfSearchException m_loadingException;

	/**
	 * Lazy creation is synchronized so concurrent first calls share one instance.
	 */
	public static synchronized PerceptualRaterConfigMgr getInstance() {
		if (s_configMgr == null)
			s_configMgr = new PerceptualRaterConfigMgr();
		return s_configMgr;
	}

	/**
	 *	Returns the current perceptual rater config
	 *	
	 *	@return a perceptual rating configuration object
	 * 	@ref IDfPerceptualRaterConfig
	 */
	public synchronized IDfPerceptualRaterConfig getPerceptualRaterConfig() {
		loadConfigIfNeeded();
		// After a failed load the reader is still set, so this returns whatever the reader holds
		// instead of retrying.
		return m_perceptualRaterConfigReader.getPerceptualRaterConfig();
	}

	/**
	 * Method to get the result rater config
	 * @return a result rating configuration object
	 */
	public synchronized IDfResultRaterConfig getResultRaterConfig() {
		loadConfigIfNeeded();
		return m_perceptualRaterConfigReader.getResultRaterConfig();
	}

	/**
	 * A stored load failure is rethrown on every call until reset() clears it.
	 */
	public synchronized boolean isConfigLoaded() throws DfSearchException {
		if (m_loadingException != null)
			throw m_loadingException;
		else
			return m_configLoaded;
	}

	/**
	 * After reset the next config request reloads the file.
	 */
	public synchronized void reset() {
		m_perceptualRaterConfigReader = null;
		m_configLoaded = false;
		m_loadingException = null;
	}

	private PerceptualRaterConfigMgr() {
		reset();
	}

	private void loadConfigIfNeeded() {
		// The reader, not m_configLoaded, marks a load attempt, so a failed or false load is never
		// retried automatically.
		if (m_perceptualRaterConfigReader == null)
			loadConfig();
	}

	private void loadConfig() {
		// Clears any earlier failure so exception and loaded flag describe only this attempt.
		reset();
		PerceptualRaterConfigReader reader = new PerceptualRaterConfigReader();

		try {
			// Assigned before loading so later calls see an attempt was made even if loading
			// throws.
			m_perceptualRaterConfigReader = reader;
			m_configLoaded = reader.loadConfigFile();
		} catch (IOException e) {
			// IOException is wrapped so isConfigLoaded can report every failure as
			// DfSearchException.
			m_loadingException = new DfSearchException(e);
			trace(e);
		} catch (DfSearchException e) {
			m_loadingException = e;
			trace(e);
		}
	}

	protected static void trace(String msg) {
		trace(msg, null);
	}

	protected static void trace(Throwable t) {
		trace("Unexpected exception: " + t.getMessage(), t);
	}

	protected static void trace(String msg, Throwable t) {
		DfLogger.debug(PerceptualRaterConfigMgr.class, msg, null, t);
	}
}
