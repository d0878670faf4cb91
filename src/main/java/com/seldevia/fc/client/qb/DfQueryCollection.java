/*
 * Runs the queries held by a DfQueryBuilder through DfQueryMonitor objects and collects their
 * result items into one list. That list is sorted on the client only when the builder's settings
 * call for it. start groups the builder's DfQueryInfo entries into monitors and decides whether to
 * sort. It then either runs each monitor in the calling thread, or starts each one and counts it
 * in m_numQuerying. insertSorted, addFailed and monitorEnded take in items, failed queries and
 * completions, and listeners get a DfQueryResultEvent when the count returns to zero. reSort
 * rebuilds the order after the builder's sort attributes change, but only once querying has
 * finished.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private class. The synchronized methods start, stop, insertSorted, monitorEnded and
 * reSort share this object's lock, and all mutable state lives in the instance fields near the
 * end. Each method body is wrapped in the same TracingAspect before, afterReturning and
 * afterThrowing calls, and the method's own result or exception is passed on as is.
 */
class DfQueryCollection
{

    /**
     * Requires a non-null builder, else throws RuntimeException before any Vector is created. The
     * new object has no comparator and m_numQuerying at zero, so isFinished is true and the first
     * start call will do its work.
     */
    public DfQueryCollection(DfQueryBuilder builder)
    {
        // The join point is built at most once per call, by whichever tracing call fires first, so
        // a call made with tracing off never allocates one.
        JoinPoint joinpoint = null;
        try
        {
            // BaseTracingAspect.ajc$if_0() is checked again before every tracing call, so tracing
            // may switch on or off between the before and after calls of one method.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_24, this, this, builder);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_items = null;
            m_monitors = null;
            // These defaults are placeholders: start's setDoSort overwrites m_bDoSort, and
            // saveSortState overwrites the other three before reSort ever reads them.
            m_bDoSort = true;
            m_bSortByDocbase = true;
            m_bSortByDocbaseDescend = false;
            m_bIgnoreCaseSorting = false;
            m_qb = null;
            m_numQuerying = 0;
            m_comparator = null;
            m_failedQueryInfos = null;
            m_broadcaster = new DfQueryListenerSupport();
            // The check comes after the defaults are written, but a throwing constructor leaves no
            // object, so those defaults never reach a caller.
            if(builder == null)
                throw new RuntimeException("Query Builder not set.");
            m_qb = builder;
            m_items = new Vector();
            m_monitors = new Vector();
            m_failedQueryInfos = new Vector();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_24, this, this, builder);
                // A constructor has no return value, so this afterReturning variant is passed only
                // the join point.
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_24, this, this, builder);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The Throwable is reported to afterThrowing and then rethrown unchanged, so callers
            // see the same exception they would see with tracing off.
            throw throwable;
        }
    }

    /**
     * m_qb is assigned only in the constructor, so start, reSort and the sort helpers always read
     * settings from this same builder.
     */
    public final DfQueryBuilder getBuilder()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            DfQueryBuilder result = m_qb;

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                // The returned value goes to afterReturning before the method returns it, so the
                // tracing sees exactly what the caller gets.
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * True when m_numQuerying is zero. That holds before any start, after a single-threaded run or
     * a failed one, and after every counted monitor has gone through monitorEnded. start and
     * reSort both use it as a gate.
     */
    public final boolean isFinished()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            boolean result = m_numQuerying == 0;

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                // afterReturning takes an Object, so the primitive result is boxed only when
                // tracing is on.
                Object returned = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_1, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Listeners are held by m_broadcaster, which sends them the completion event from start or
     * monitorEnded. This method takes no lock on this object.
     */
    public void addListener(IDfQueryResultListener listener)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, listener);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_broadcaster.addListener(listener);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, listener);
                // Void methods pass null as the returned value to afterReturning.
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_2, this, this, listener);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Removal goes through the same broadcaster that addListener fills.
     */
    public void removeListener(IDfQueryResultListener listener)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, listener);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_broadcaster.removeListener(listener);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, listener);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_3, this, this, listener);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Runs every query of the builder. With singleThreaded true, each monitor's runQuery executes
     * in the caller's thread; start returns only after all of them have finished and sends the
     * completion event itself. With false, each monitor is counted and started, and completion is
     * signalled later by monitorEnded. If a previous run is still counted, the call does nothing.
     */
    public synchronized void start(boolean singleThreaded)
        throws DfQueryException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(singleThreaded));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            // A call made while monitors are still counted is ignored: no exception, no event, and
            // the earlier results stay in place.
            if(isFinished())
            {
                // The previous run's items and failed infos are dropped before any new results can
                // arrive.
                clearItems();
                // Queries come from the builder in its own enumeration order, which decides how
                // they fall into monitors below.
                Enumeration queries = m_qb.getQueries();
                do
                {
                    if(!queries.hasMoreElements())
                        break;
                    DfQueryInfo info = (DfQueryInfo)queries.nextElement();
                    boolean accepted = false;
                    // hand the query to the first monitor that accepts it, otherwise start a new monitor
                    for(Enumeration monitors = m_monitors.elements(); monitors.hasMoreElements() && !accepted;)
                    {
                        DfQueryMonitor monitor = (DfQueryMonitor)monitors.nextElement();
                        // addQueryInfo decides whether a query may share an existing monitor. The
                        // loop stops at the first true, so a query joins at most one monitor.
                        // Example: if the monitor holding A accepts B but refuses C, queries A, B,
                        // C end up in two monitors, {A, B} and {C}.
                        accepted = monitor.addQueryInfo(info);
                    }

                    if(!accepted)
                    {
                        // A new monitor gets this collection and the builder's result limit before
                        // its query. The return value of addQueryInfo is not checked here.
                        DfQueryMonitor newMonitor = new DfQueryMonitor(this);
                        newMonitor.setResultLimit(m_qb.getResultLimit());
                        newMonitor.addQueryInfo(info);
                        m_monitors.addElement(newMonitor);
                    }
                } while(true);
                // setDoSort must follow the grouping, because its decision reads the number of
                // monitors and the query count of a lone monitor.
                setDoSort();
                // Records the docbase and case settings this run sorted with; reSort later
                // compares against this snapshot to tell whether anything changed.
                saveSortState();
                // The count is set to the monitor total before any query runs, so isFinished
                // reports false for the whole run. Example: three monitors give 3, then 2, 1 and 0
                // as each runQuery returns.
                if(singleThreaded)
                    m_numQuerying = m_monitors.size();
                for(Enumeration monitors = m_monitors.elements(); monitors.hasMoreElements();)
                {
                    DfQueryMonitor monitor = (DfQueryMonitor)monitors.nextElement();
                    if(singleThreaded)
                    {
                        try
                        {
                            monitor.runQuery();
                        }
                        catch(Throwable e)
                        {
                            // On failure the run is abandoned. The count returns to zero and the
                            // monitor list is emptied, so the collection reads as finished and a
                            // later start can run. Monitors after the failing one never run, and
                            // no completion event is sent before the Throwable is rethrown.
                            m_numQuerying = 0;
                            m_monitors.removeAllElements();
                            throw e;
                        }
                        // Lowered only after runQuery returns normally.
                        m_numQuerying--;
                    } else
                    {
                        // The monitor is counted before it is started. Because start holds this
                        // object's lock and monitorEnded is synchronized on the same object, a
                        // monitor that finishes at once still waits to report until start returns.
                        // The count therefore cannot reach zero before every monitor has been
                        // counted.
                        monitorStarted();
                        monitor.start();
                    }
                }

                if(singleThreaded)
                {
                    // After a single-threaded run, the monitors are discarded and listeners are
                    // told directly by this method. This event is sent even when the builder had
                    // no queries, whereas the threaded path sends none in that case because
                    // nothing is counted.
                    m_monitors.removeAllElements();
                    m_broadcaster.sendEvent(new DfQueryResultEvent(this, 1, 0));
                }
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(singleThreaded));
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.booleanObject(singleThreaded));
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same as start(false): each monitor is counted and launched through its start method, and
     * completion is reported through monitorEnded.
     */
    public synchronized void start()
        throws DfQueryException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            start(false);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Calls haltQuery on every current monitor and then drops them all from the list. Items
     * already gathered stay in place. m_numQuerying is left as it is and changes only as monitors
     * report through monitorEnded. When a dropped monitor reports, its removeElement call finds
     * nothing to remove.
     */
    public synchronized void stop()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            // The monitors are halted in list order while this method holds the lock, so no start
            // can add or remove monitors in between.
            Enumeration monitors = m_monitors.elements();
            do
            {
                if(!monitors.hasMoreElements())
                    break;
                DfQueryMonitor monitor = (DfQueryMonitor)monitors.nextElement();
                monitor.haltQuery();
            } while(true);
            m_monitors.removeAllElements();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds one result item. With sorting on, the item goes where searchItem places it in
     * m_comparator's order, which needs m_comparator to be set. With sorting off, it is appended
     * in arrival order. Being synchronized, each search-then-insert pair finishes before another
     * item or a reSort can touch m_items.
     */
    public synchronized void insertSorted(DfQueryResultItem item)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, item);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            if(m_bDoSort)
            {
                // searchItem returns a position from 0 to the current size, and insertElementAt at
                // that position shifts later items up by one.
                int index = searchItem(item);
                if(index > -1)
                    m_items.insertElementAt(item, index);
            } else
            {
                m_items.addElement(item);
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, item);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, item);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Records a query reported as failed. The method takes no lock on this object and relies on
     * Vector's own synchronized addElement. clearItems empties this list at each new start.
     */
    public void addFailed(DfQueryInfo info)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, info);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_failedQueryInfos.addElement(info);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, info);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, info);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Counts only failures recorded since the last start.
     */
    public int getFailedInfoCount()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            int result = m_failedQueryInfos.size();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * An out-of-range index gives null rather than an exception, unlike getItem. Example: with two
     * failures recorded, index 2 or -1 returns null, and 0 and 1 return the entries in the order
     * addFailed received them.
     */
    public DfQueryInfo getFailedInfo(int index)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            DfQueryInfo info = null;
            if(index >= 0 && index < m_failedQueryInfos.size())
                info = (DfQueryInfo)m_failedQueryInfos.elementAt(index);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, joinpoint);
            }
            return info;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(index));
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Each call removes the given monitor and lowers the count by one, and the call that brings
     * the count to zero sends the completion event. Example: three started monitors reporting in
     * turn leave counts 2, 1 and 0, so exactly one event goes out, on the third call.
     */
    public synchronized void monitorEnded(DfQueryMonitor mon)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this, mon);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            // removeElement does nothing if stop already dropped this monitor, but the count below
            // is still lowered.
            m_monitors.removeElement(mon);
            m_numQuerying--;
            if(m_numQuerying == 0)
                m_broadcaster.sendEvent(new DfQueryResultEvent(this, 1, 0));

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this, mon);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this, mon);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads the size without taking this object's lock, so while monitors are still inserting, the
     * value can grow between calls.
     */
    public int getItemCount()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            int result = m_items.size();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Wraps m_items in a DfList. Whether that list shares storage with m_items depends on DfList.
     * Before isFinished turns true, it holds only the items gathered so far.
     */
    public IDfList getItems()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            IDfList list = new DfList(m_items);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(list, joinpoint);
            }
            return list;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The index is a position in the current order, which insertSorted and reSort can shift. An
     * index outside 0 to getItemCount()-1 makes Vector.elementAt throw
     * ArrayIndexOutOfBoundsException.
     */
    public IDfQueryResultItem getItem(int index)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            IDfQueryResultItem item = (IDfQueryResultItem)m_items.elementAt(index);

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(item, joinpoint);
            }
            return item;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(index));
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Re-orders the gathered items after the builder's sort settings change. Returns true only
     * when it rebuilt the list. It returns false while querying is running, when fewer than two
     * items exist, or when the settings are judged unchanged.
     */
    public synchronized boolean reSort()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_15, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            boolean resorted = false;
            // Only a finished result set with at least two items is rebuilt; a single item or an
            // empty list has no order to change.
            if(isFinished() && m_items != null && m_items.size() >= 2)
            {
                DfQueryResultItem firstItem = (DfQueryResultItem)m_items.elementAt(0);
                // resetSortAttrs is fed the item currently in first place, so the new attributes
                // may depend on which item leads. The builder is changed even when the method then
                // returns false.
                m_qb.resetSortAttrs(firstItem);
                String newSortAttrs[] = m_qb.getSortAttrs();
                boolean newDescends[] = m_qb.getSortAttrsDescend();
                String oldSortAttrs[];
                boolean oldDescends[];
                // The old attributes and descend flags are read back from the comparator. This
                // branch applies only when a comparator exists and both of its arrays are
                // non-null.
                if(m_comparator != null && (oldSortAttrs = m_comparator.getSortAttrs()) != null && (oldDescends = m_comparator.getDescend()) != null)
                {
                    int length = oldSortAttrs.length;
                    // Old and new settings match only if the docbase and case settings equal the
                    // saveSortState snapshot, the lengths agree, and every attribute name and
                    // descend flag agree position by position. Example: old {name ascending}
                    // against new {name descending} differs at the flag, so the list is rebuilt.
                    boolean sameAttrs = isDocbaseSortingUnchanged() && isCaseSortingUnchanged() && length == newSortAttrs.length;
                    for(int i = 0; sameAttrs && i < length; i++)
                    {
                        sameAttrs = oldSortAttrs[i].equals(newSortAttrs[i]);
                        sameAttrs &= oldDescends[i] == newDescends[i];
                    }

                    // With a comparator in place, an empty new attribute list also returns false,
                    // whatever the docbase and case settings.
                    if(sameAttrs || newSortAttrs.length == 0)
                    {
                        if(BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect tracingaspect = TracingAspect.aspectOf();
                            Object returned = Conversions.booleanObject(false);
                            if(joinpoint == null)
                                joinpoint = Factory.makeJP(ajc$tjp_15, this, this);
                            tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
                        }
                        return false;
                    }
                } else
                if(newSortAttrs.length == 0 && isDocbaseSortingUnchanged() && isCaseSortingUnchanged())
                {
                    // With no comparator to compare against, only an empty attribute list with
                    // unchanged docbase and case settings counts as nothing to do; any other case
                    // falls through to a rebuild.
                    if(BaseTracingAspect.ajc$if_0())
                    {
                        TracingAspect tracingaspect = TracingAspect.aspectOf();
                        Object returned = Conversions.booleanObject(false);
                        if(joinpoint == null)
                            joinpoint = Factory.makeJP(ajc$tjp_15, this, this);
                        tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
                    }
                    return false;
                }
                // The new settings are saved before the comparator is rebuilt, so the next reSort
                // compares against them.
                saveSortState();
                createComparator();
                // The items are re-inserted one at a time into a fresh Vector with sorting forced
                // on, so each lands at its binary-search position under the new comparator.
                // insertSorted's lock is already held by this thread, and Java locks are
                // reentrant, so the nested calls do not block.
                Vector oldItems = m_items;
                m_items = new Vector();
                // m_bDoSort stays true until the next start calls setDoSort again, even if that
                // earlier setDoSort had turned client sorting off.
                m_bDoSort = true;
                int size = oldItems.size();
                // Rebuilding n items costs n binary searches of at most about log2(n)+1
                // comparisons each, plus the element shifts of each insert.
                for(int i = 0; i < size; i++)
                    insertSorted((DfQueryResultItem)oldItems.elementAt(i));

                resorted = true;
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(resorted);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_15, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return resorted;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_15, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Empties the result items and failed infos, but keeps the monitors, comparator, sort snapshot
     * and listeners. start calls it before grouping the new queries.
     */
    protected void clearItems()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_items.removeAllElements();
            m_failedQueryInfos.removeAllElements();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_16, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Binary search over m_items using m_comparator. It returns the position at which item keeps
     * the list ordered, a value from 0 to the size. On an equal element, it returns that element's
     * index, so the new item goes before the match found. An empty list gives 0 without calling
     * the comparator.
     */
    protected int searchItem(DfQueryResultItem item)
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, item);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            int lowerBound = 0;
            // upperBound is inclusive, so a list of n items starts the search range at 0 to n-1.
            int upperBound = m_items.size() - 1;
            int result;
            if(upperBound < 0)
            {
                result = 0;
            } else
            {
                // binary search for the insertion position of the item
                do
                {
                    // Example: items ordered as 10, 20, 30, inserting 25. The first probe is index
                    // 1 (20) and compares greater, so lowerBound becomes 2. The next probe is
                    // index 2 (30) and compares less, so upperBound becomes 1. The loop ends and 2
                    // is returned, giving 10, 20, 25, 30.
                    int index = (upperBound + lowerBound) / 2;
                    DfQueryResultItem current = (DfQueryResultItem)m_items.elementAt(index);
                    int comparison = m_comparator.compare(item, current);
                    if(comparison < 0)
                        upperBound = index - 1;
                    else
                    if(comparison > 0)
                    {
                        lowerBound = index + 1;
                    } else
                    {
                        // A tie stops the search at once. Which of several equal elements is hit
                        // depends on the probe order, so equal items do not keep their arrival
                        // order.
                        lowerBound = index;
                        break;
                    }
                } while(lowerBound <= upperBound);
                // Without a tie, the loop ends with lowerBound one past upperBound, at the first
                // element that compares greater than item, or at the size if none does.
                result = lowerBound;
            }

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object returned = Conversions.intObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, item);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_17, this, this, item);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds one to the running-monitor count. Within this class only start's threaded path calls
     * it, and it does so while holding the lock.
     */
    private void monitorStarted()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_numQuerying++;

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_18, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Decides whether insertSorted must order items on the client, and builds the comparator if
     * so. It clears m_bDoSort first, so each start begins from unsorted.
     */
    private void setDoSort()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_bDoSort = false;
            // Client sorting is considered only when the builder has sort attributes and
            // isQueryMgrSorting is true. Otherwise the items stay in arrival order.
            if(m_qb.getNumSortAttrs() > 0 && m_qb.isQueryMgrSorting() && m_monitors != null)
            {
                int monitorCount = m_monitors.size();
                // Several monitors' results must be merged, and case-insensitive order is applied
                // here, so either one forces client sorting. A single monitor holding more than
                // one query info also forces it. Failing those, sorting is on only when
                // isServerSorting is false. Example: one monitor with one query and server sorting
                // on leaves sorting off. Zero monitors fall through to the isServerSorting test
                // too.
                if(monitorCount > 1 || m_qb.isIgnoreCaseSorting())
                    m_bDoSort = true;
                else
                if(monitorCount == 1 && ((DfQueryMonitor)m_monitors.elementAt(0)).getQueryInfosSize() > 1)
                    m_bDoSort = true;
                else
                if(!m_qb.isServerSorting())
                    m_bDoSort = true;
            }
            // The comparator is built only when sorting is on; otherwise m_comparator keeps
            // whatever value it had before.
            if(m_bDoSort)
                createComparator();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_19, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Replaces m_comparator with a new one from DfQueryCompareFactory, either no-case or
     * match-case depending on the builder's flag. It then copies the docbase sorting, sort
     * attributes and descend flags from the builder. reSort later reads the attributes and descend
     * flags back from this comparator to detect a change.
     */
    private void createComparator()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_20, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            if(m_qb.isIgnoreCaseSorting())
                m_comparator = DfQueryCompareFactory.createNoCase();
            else
                m_comparator = DfQueryCompareFactory.createMatchCase();
            m_comparator.setDocbaseSorting(m_qb.isSortedByDocbase(), m_qb.isDocbaseSortDescending());
            m_comparator.setSortAttrs(m_qb.getSortAttrs());
            m_comparator.setDescend(m_qb.getSortAttrsDescend());

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_20, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_20, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * True only if both the docbase sort flag and its direction, as saved by saveSortState, still
     * equal the builder's current values.
     */
    private boolean isDocbaseSortingUnchanged()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_21, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            boolean result = m_bSortByDocbase == m_qb.isSortedByDocbase() && m_bSortByDocbaseDescend == m_qb.isDocbaseSortDescending();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_21, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_21, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * True if the case-insensitive flag saved by saveSortState still equals the builder's current
     * flag.
     */
    private boolean isCaseSortingUnchanged()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_22, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            boolean result = m_bIgnoreCaseSorting == m_qb.isIgnoreCaseSorting();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_22, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_22, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Snapshots three builder settings for the two comparison helpers above. The attribute list is
     * not copied here; reSort reads it from m_comparator instead.
     */
    private void saveSortState()
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_23, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }

            m_bSortByDocbase = m_qb.isSortedByDocbase();
            m_bSortByDocbaseDescend = m_qb.isDocbaseSortDescending();
            m_bIgnoreCaseSorting = m_qb.isIgnoreCaseSorting();

            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_23, this, this);
                tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_23, this, this);
                tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Result items of the current run. They are kept in comparator order while m_bDoSort is true,
     * and reSort swaps in a new Vector.
     */
    private Vector m_items;
    /**
     * Monitors of the current run. stop and a single-threaded run empty the whole list, and
     * monitorEnded removes monitors one by one.
     */
    private Vector m_monitors;
    /**
     * Chooses between binary-search insertion and appending in insertSorted. setDoSort sets it,
     * and reSort forces it true.
     */
    private boolean m_bDoSort;
    /**
     * These three hold the saveSortState snapshot that reSort's helpers compare with the builder.
     */
    private boolean m_bSortByDocbase;
    private boolean m_bSortByDocbaseDescend;
    private boolean m_bIgnoreCaseSorting;
    private DfQueryBuilder m_qb;
    /**
     * Number of monitors still counted as running; zero means isFinished is true.
     */
    private int m_numQuerying;
    /**
     * Null until a start that sorts or a reSort builds it. It holds the attribute list that reSort
     * compares against.
     */
    private IDfQueryComparator m_comparator;
    /**
     * Queries reported through addFailed since the last start.
     */
    private Vector m_failedQueryInfos;
    /**
     * Sends DfQueryResultEvent to the listeners registered through addListener.
     */
    private DfQueryListenerSupport m_broadcaster;
    /**
     * Static join point parts, one for each traced method and one for the constructor. They are
     * set once in the static initializer and passed to Factory.makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;

    /**
     * Builds the signature description of each traced member for the tracing join points. Any
     * failure, such as Class.forName not finding the class, is rethrown unchecked, so loading the
     * class fails.
     */
    static 
    {
        try
        {
            // The Factory is tied to this class's own Class object and source file name, and every
            // static part below is made from it.
            Factory factory = new Factory("DfQueryCollection.java", Class.forName("com.seldevia.fc.client.qb.DfQueryCollection"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getBuilder", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "com.seldevia.fc.client.qb.DfQueryBuilder"), 32);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isFinished", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "boolean"), 38);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addListener", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.IDfQueryResultListener:", "listener:", "", "void"), 43);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeListener", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.IDfQueryResultListener:", "listener:", "", "void"), 48);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "start", "com.seldevia.fc.client.qb.DfQueryCollection", "boolean:", "singleThreaded:", "com.seldevia.fc.client.qb.DfQueryException:", "void"), 57);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "start", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "com.seldevia.fc.client.qb.DfQueryException:", "void"), 148);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "stop", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "void"), 156);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "insertSorted", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.DfQueryResultItem:", "item:", "", "void"), 172);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFailed", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.DfQueryInfo:", "info:", "", "void"), 188);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFailedInfoCount", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "int"), 193);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFailedInfo", "com.seldevia.fc.client.qb.DfQueryCollection", "int:", "index:", "", "com.seldevia.fc.client.qb.DfQueryInfo"), 198);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "monitorEnded", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.DfQueryMonitor:", "mon:", "", "void"), 206);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "int"), 220);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItems", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "com.seldevia.fc.common.IDfList"), 225);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.seldevia.fc.client.qb.DfQueryCollection", "int:", "index:", "", "com.seldevia.fc.client.qb.IDfQueryResultItem"), 231);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "reSort", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "boolean"), 238);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "clearItems", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "void"), 300);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "searchItem", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.DfQueryResultItem:", "item:", "", "int"), 312);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "monitorStarted", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "void"), 360);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setDoSort", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "void"), 369);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createComparator", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "void"), 411);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isDocbaseSortingUnchanged", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "boolean"), 423);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isCaseSortingUnchanged", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "boolean"), 429);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveSortState", "com.seldevia.fc.client.qb.DfQueryCollection", "", "", "", "void"), 436);
            // The last entry describes the constructor as an initialization join point, while the
            // others describe method-execution.
            ajc$tjp_24 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.qb.DfQueryCollection", "com.seldevia.fc.client.qb.DfQueryBuilder:", "builder:", ""), 341);
        }
        catch(Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so
     * checked exceptions pass through the static initializer, which could not otherwise throw
     * them. It never returns; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
        throws T
    {
        throw (T)throwable;
    }
}
