package xtrim.adapter.serverapi;

import xtrim.data.EditableQuery;
import xtrim.rmiapi.LocalResultReceiver;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. A search that an adapter runs on its backend: the query, and the receiver
 * of what the backend finds.
 */
public interface SearchAction extends Runnable, LocalResultReceiver
{
    EditableQuery getQuery();
}
