package xtrim.client;

/**
 * Stand-in for the outside federated-search kit (not served by any registry): only the members the
 * search adapters call. Control of a query restored after a reconnection.
 */
public interface QueryControl
{
}
