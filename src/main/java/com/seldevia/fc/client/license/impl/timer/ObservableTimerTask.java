package com.seldevia.fc.client.license.impl.timer;

import java.util.Observable;
import java.util.Observer;
import java.util.TimerTask;

/**
 * A timer task that observers can watch. When its interval changes, the observers are told, so
 * that whoever schedules it can reschedule it with the new interval.
 */
abstract class ObservableTimerTask extends TimerTask implements IObservableTimerTask
{
    protected ObservableTimerTask()
    {
    }

    public void addObserver(Observer observer)
    {
        m_observable.addObserver(observer);
    }

    public void deleteObserver(Observer observer)
    {
        m_observable.deleteObserver(observer);
    }

    /**
     * Rereads the interval; returns true when it changed.
     */
    protected abstract boolean updateInterval();

    /**
     * Rereads the interval and tells the observers, with this task as the argument, when it
     * changed.
     */
    protected void checkInterval()
    {
        if (updateInterval())
        {
            // Observable.notifyObservers does nothing unless setChanged was called first. It
            // clears the changed flag afterwards, so each change notifies once.
            m_observable.markChanged();
            m_observable.notifyObservers(this);
        }
    }

    /**
     * Observable keeps setChanged protected, so this subclass opens it to the task.
     */
    private static final class TaskObservable extends Observable
    {
        void markChanged()
        {
            setChanged();
        }
    }

    /**
     * A TimerTask cannot also extend Observable, so the observable is held and its methods are
     * delegated to it.
     */
    private final TaskObservable m_observable = new TaskObservable();
}
