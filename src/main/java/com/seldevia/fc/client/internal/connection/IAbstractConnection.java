package com.seldevia.fc.client.internal.connection;

/**
 * A connection to a server.
 */
public interface IAbstractConnection {
}
