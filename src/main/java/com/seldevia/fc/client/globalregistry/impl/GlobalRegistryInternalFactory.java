package com.seldevia.fc.client.globalregistry.impl;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.globalregistry.internal.IGlobalRegistryInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * This is really just a convenience class to make it easier to deal with the
 * global registry. Most requests for a Global Registry are farmed out to this
 * dispatcher which in turn creates a GlobalRegistryInternal to fill each
 * request.
 */
public class GlobalRegistryInternalFactory implements IGlobalRegistryInternalFactory
{
	public GlobalRegistryInternalFactory()
	{
		// Fields start out reset, so the first request reads the preferences lazily.
		reset();
		m_observer = new PreferencesObserver();
	}

	/**
	 * Note that new GlobalRegistryInternal's are created for each request.
	 * Returns null when no global registry repository is configured.
	 * 
	 * @throws DfException
	 *             when something goes wrong.
	 */
	public synchronized IGlobalRegistryInternal getGlobalRegistryInternal() throws DfException
	{
		if (m_toBeInitialized)
			set();
		// The session manager is shared by every instance handed out; only the wrapper is new per
		// call.
		return m_sessionManager == null ? null : new GlobalRegistryInternal(m_sessionManager, m_docbaseName);
	}

	/**
	 * Initializes the settings so that new GlobalRegistryInternal's can be
	 * created on request. This is called lazily by
	 * <code>getGlobalRegistryInternal</code> after the settings were reset.
	 * 
	 * @throws DfException
	 *             when the global registry settings cannot be properly
	 *             initialized.
	 */
	private void set() throws DfException
	{
		String docbaseRegistryName = DfPreferences.access().getGlobalRegistryRepository();
		// An empty or null repository name leaves the session manager null, which makes
		// getGlobalRegistryInternal return null.
		if (!StringUtil.isEmptyOrNull(docbaseRegistryName))
		{
			IDfClientX clientx = new DfClientX();
			IDfClient client = clientx.getLocalClient();
			IDfSessionManager sessionManager = client.newSessionManager();
			IDfLoginInfo loginInfo = getLoginInfo();
			sessionManager.setIdentity(docbaseRegistryName, loginInfo);
			// Fields are assigned only after setIdentity succeeds, so a failure never leaves a
			// half-configured session manager cached.
			m_sessionManager = sessionManager;
			m_docbaseName = docbaseRegistryName;
		}
		// The flag is cleared only once every step succeeded, so a step that throws is tried again
		// on the next call.
		m_toBeInitialized = false;
	}

	private static IDfLoginInfo getLoginInfo()
	{
		IDfLoginInfo loginInfo = new DfLoginInfo();
		DfPreferences preferences = DfPreferences.getInstance();
		loginInfo.setUser(preferences.getGlobalRegistryUsername());
		loginInfo.setPassword(preferences.getGlobalRegistryPassword());
		loginInfo.setDomain(preferences.getGlobalRegistryDomain());
		return loginInfo;
	}

	/**
	 * Clears all settings for the dispatcher. The next time
	 * <code>getGlobalRegistryInternal</code> is called, it can query the dfc
	 * properties for the new settings.
	 */
	private synchronized void reset()
	{
		// Both callers hold the factory lock, since the inner observer's call to reset locks the
		// outer instance.
		m_toBeInitialized = true;
		m_sessionManager = null;
		m_docbaseName = null;
	}
	
	private boolean m_toBeInitialized;
	private IDfSessionManager m_sessionManager;
	private String m_docbaseName;
	private final PreferencesObserver m_observer;

	private class PreferencesObserver implements IPreferencesObserver
	{
		// Any preference change invalidates the cached registry settings.
		public void update(TypedPreferences preferences, String preferenceName)
		{
			reset();
		}

		PreferencesObserver()
		{
			// The observer registers itself on construction, so any preference change from then on
			// clears the cached settings.
			DfPreferences.getInstance().addObserver(this);
		}
	}
}
