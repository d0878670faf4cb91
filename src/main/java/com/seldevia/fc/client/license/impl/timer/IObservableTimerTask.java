/*
 * Contract for a named timer task that exposes its start delay and repeat interval and accepts
 * Observer registrations.
 */
package com.seldevia.fc.client.license.impl.timer;

import java.util.Observer;

public abstract interface IObservableTimerTask
{
  public abstract long getDelay();

  public abstract long getInterval();

  public abstract String getName();

  public abstract void addObserver(Observer paramObserver);

  public abstract void deleteObserver(Observer paramObserver);
}
