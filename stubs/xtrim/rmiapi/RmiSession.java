package xtrim.rmiapi;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. The session a query's results arrive through.
 */
public interface RmiSession
{
}
