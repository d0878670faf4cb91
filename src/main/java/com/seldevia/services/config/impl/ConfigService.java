package com.seldevia.services.config.impl;

import com.seldevia.fc.client.DfServiceException;
import com.seldevia.fc.client.DfSingleDocbaseModule;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.services.config.IConfigElement;
import com.seldevia.services.config.IConfigLookup;
import com.seldevia.services.config.IConfigService;
import com.seldevia.services.config.IContext;
import com.seldevia.services.config.IDocbaseContext;

/**
 * The configuration service of a plain client. The repository context is the docbase and session
 * manager the module was initialised with. A plain client carries no application configuration,
 * so every lookup finds nothing and the consumers fall back on their defaults.
 */
public class ConfigService extends DfSingleDocbaseModule implements IConfigService
{
    /**
     * Finds nothing for every path, so each consumer uses its own default.
     */
    private final IConfigLookup m_configLookup = new IConfigLookup()
    {
        public String lookupString(String path, IContext context)
        {
            return null;
        }

        public IConfigElement lookupElement(String path, IContext context)
        {
            return null;
        }
    };

    /**
     * Reads the module's docbase name and session manager on each call rather than holding them.
     */
    private final IDocbaseContext m_docbaseContext = new IDocbaseContext()
    {
        public String getCurrentDocbaseName()
        {
            return getDocbaseName();
        }

        public IDfSession getCurrentDfSession()
        {
            // Session for the docbase the module was initialised with.
            return getDfSession(getDocbaseName());
        }

        public IDfSession getDfSession(String docbaseName)
        {
            try
            {
                // The session manager comes from the module; a failure is rethrown unchecked, as
                // this interface declares no exceptions.
                return getSessionManager().getSession(docbaseName);
            }
            catch (DfServiceException e)
            {
                throw new DfRuntimeException(e);
            }
        }
    };

    public ConfigService()
    {
    }

    public IConfigLookup getConfigLookup()
    {
        return m_configLookup;
    }

    public IDocbaseContext getDocbaseContext()
    {
        return m_docbaseContext;
    }
}
