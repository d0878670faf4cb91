package xtrim.plain;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.BackendConfig;
import xtrim.adapter.serverapi.Allocator;
import xtrim.adapter.serverapi.Wrapper;

/**
 * Stand-in for the outside federated-search kit, whose backends can't be had here: hands out the
 * adapters of the plain sources (registered as the kit's Allocator service, so the client finds
 * it in process when dfc.search.external_sources.enable is true).
 */
public class PlainAllocator implements Allocator
{
    public Wrapper get(String backend) throws AdapterConfigException
    {
        getBackendConfig(backend);
        return new PlainWrapper();
    }

    public BackendConfig getBackendConfig(String backend) throws AdapterConfigException
    {
        BackendConfig config = PlainSource.getInstance().getConfig(backend);
        if (config == null)
            throw new AdapterConfigException("No source " + backend);
        return config;
    }

    public void release(Wrapper wrapper)
    {
    }
}
