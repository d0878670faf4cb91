package xtrim.adapter.serverapi;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.BackendConfig;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Hands out the adapters of the configured backends.
 */
public interface Allocator
{
    Wrapper get(String backend) throws AdapterConfigException;

    BackendConfig getBackendConfig(String backend) throws AdapterConfigException;

    void release(Wrapper wrapper);
}
