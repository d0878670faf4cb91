package xtrim.adapter.serverapi;

import xtrim.adapter.definition.AdapterConfigException;
import xtrim.adapter.definition.AdapterException;
import xtrim.adapter.definition.BackendConfig;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. An adapter to one backend, which runs search actions on it.
 */
public interface Wrapper
{
    void init(BackendConfig config) throws AdapterConfigException;

    void execute(SearchAction action) throws AdapterException;

    void abortCurrentSearch();

    void cleanUp();
}
