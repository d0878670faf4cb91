package com.seldevia.services.config;

/**
 * The configuration service: lookups in the application's configuration and the repository
 * context it works in.
 */
public interface IConfigService
{
    public IConfigLookup getConfigLookup();

    /**
     * The repository and sessions the lookups are made for.
     */
    public IDocbaseContext getDocbaseContext();
}
