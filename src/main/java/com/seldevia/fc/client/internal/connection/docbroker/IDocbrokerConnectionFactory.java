package com.seldevia.fc.client.internal.connection.docbroker;

import com.seldevia.fc.client.impl.connection.docbroker.IDocbrokerRpcClientFactory;

/**
 * What the runtime context opens docbroker connections with; another one may be set in its place.
 */
public interface IDocbrokerConnectionFactory extends IDocbrokerRpcClientFactory {
}
