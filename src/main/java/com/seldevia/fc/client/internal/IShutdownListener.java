/*
 * Callback that LifecycleManager holds and invokes each time it fires a shutdown event.
 */
package com.seldevia.fc.client.internal;

public abstract interface IShutdownListener
{
  public abstract void shutdown();
}
