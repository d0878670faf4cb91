/*
 * Receives the remote search callbacks for one query (result batches, events, completion and
 * restore notices) and passes them to the adapter held in m_ecisBroker. Every callback first
 * stamps the current time into m_latestCallbackFromECISTime, which getLatestECICallbackTime
 * exposes. For a batch, resultsReceived gets the source's counter from getNbResults. While holding
 * that counter's lock, transformResults converts results through m_filter until the per-source cap
 * m_maxResults is reached, then runs the list through m_queryFilters. The filtered list reaches
 * the adapter's found outside the lock. Each member body is wrapped in before, after-returning and
 * after-throwing calls to TracingAspect, made only while BaseTracingAspect.ajc$if_0() returns
 * true.
 */
package com.seldevia.fc.client.search.impl.execution.adapter.remoteeci;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.ecis.ECISEventTranlator;
import com.seldevia.fc.client.search.impl.execution.data.DfQueryEvent;
import com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import xtrim.client.QueryControl;
import xtrim.data.Result;
import xtrim.data.XtrimEvent;
import xtrim.rmiapi.LocalResultReceiver;
import xtrim.rmiapi.RmiSession;

/**
 * Implements LocalResultReceiver, so the remote session calls these methods as results, events and
 * completion arrive. Calls for different sources can run at once, so the per-source counters carry
 * their own locks.
 */
class ECISResultReceiver implements LocalResultReceiver {
    /**
     * Adapter that gets every converted batch through found, status events through status, and the
     * end of the query through notifyCompletion.
     */
    private ECISAdapter m_ecisBroker;
    /**
     * Converts one Result into a DfResultEntry, given the running index of that result within its
     * source.
     */
    private ECISFilter m_filter;
    /**
     * Cap on how many results are converted per source. For example, with a cap of 100, a source
     * already at 95 that sends 10 more gets only 5 converted.
     */
    private int m_maxResults;
    /**
     * Maps each source name to its EditableInteger counter. Reads and writes lock on the map
     * itself, and queryCompleted clears it, so a batch after completion starts again from zero.
     */
    private Map m_srcResults;
    /**
     * Wall-clock milliseconds from System.currentTimeMillis. It is set at construction and at the
     * start of every callback.
     */
    private long m_latestCallbackFromECISTime;

    /**
     * Only the first filtering failure is stored here. Later failures are reported through status
     * but never replace it.
     */
    private Throwable m_firstErrorDuringRetrieval;
    /**
     * Pipeline applied to each converted batch before it is forwarded. A null return or a throw
     * counts as a failure.
     */
    private FilterPipeline m_queryFilters;

    // Static join point descriptors used by the tracing aspect
    static {
        // Builds one static descriptor per traced member from its name and signature strings. Any
        // failure, including Class.forName, is rethrown unchecked from class initialization, so
        // the class then fails to load.
        try {
            Factory factory = new Factory("ECISResultReceiver.java", Class.forName("com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver"));
            jpGetFirstErrorDuringRetrieval = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirstErrorDuringRetrieval", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "", "", "", "java.lang.Throwable"), 88);
            jpResultsReceived = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resultsReceived", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "xtrim.rmiapi.RmiSession:long:java.lang.String:[Lxtrim.data.Result;:", "rmiSession:l:source:results:", "java.rmi.RemoteException:", "void"), 94);
            jpTransformResults = factory.makeSJP("method-execution", factory.makeMethodSig("2", "transformResults", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "java.lang.String:[Lxtrim.data.Result;:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver$EditableInteger:int:", "source:results:nbResults:nbRes:", "", "java.util.List"), 118);
            jpEventReceived = factory.makeSJP("method-execution", factory.makeMethodSig("1", "eventReceived", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "xtrim.rmiapi.RmiSession:long:xtrim.data.XtrimEvent:", "rmiSession:l:event:", "java.rmi.RemoteException:", "void"), 166);
            jpQueryCompleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryCompleted", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "xtrim.rmiapi.RmiSession:long:", "rmiSession:l:", "java.rmi.RemoteException:", "void"), 180);
            jpQueryRestored = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queryRestored", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "xtrim.rmiapi.RmiSession:xtrim.client.QueryControl:", "rmiSession:queryControl:", "java.rmi.RemoteException:", "void"), 198);
            jpGetNbResults = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNbResults", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "java.lang.String:", "source:", "", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver$EditableInteger"), 208);
            jpGetLatestECICallbackTime = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLatestECICallbackTime", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "", "", "", "long"), 226);
            jpResetECICallbackTime = factory.makeSJP("method-execution", factory.makeMethodSig("2", "resetECICallbackTime", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "", "", "", "void"), 231);
            jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISAdapter:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter:int:com.seldevia.fc.client.search.impl.generation.filter.FilterPipeline:", "ecisBroker:filter:maxResults:queryFilters:", ""), 66);
        } catch(Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Shared by all instances and read only when tracing is on, to build the JoinPoint passed to
     * the aspect.
     */
    private static final JoinPoint.StaticPart jpGetFirstErrorDuringRetrieval;
    private static final JoinPoint.StaticPart jpResultsReceived;
    private static final JoinPoint.StaticPart jpTransformResults;
    private static final JoinPoint.StaticPart jpEventReceived;
    private static final JoinPoint.StaticPart jpQueryCompleted;
    private static final JoinPoint.StaticPart jpQueryRestored;
    private static final JoinPoint.StaticPart jpGetNbResults;
    private static final JoinPoint.StaticPart jpGetLatestECICallbackTime;
    private static final JoinPoint.StaticPart jpResetECICallbackTime;
    private static final JoinPoint.StaticPart jpConstructor;

    /**
     * Mutable int box used both as the per-source count and as the lock for that source. Because
     * it is updated in place, the object in m_srcResults keeps its identity, and every thread
     * working on a source locks the same object.
     */
    private static class EditableInteger {
        static {
            try {
                // Same descriptor setup as the outer class, here only for this constructor.
                Factory factory = new Factory("ECISResultReceiver.java", Class.forName("com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver$EditableInteger"));
                jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISResultReceiver$EditableInteger", "int:", "value:", ""), 240);
            } catch(Throwable e) {
                throw rethrow$(e);
            }
        }

        public EditableInteger(int value) {
            // Each JoinPoint is created lazily, at most once per call, then reused by the later
            // advice calls. When tracing is off, none is built.
            JoinPoint joinPoint = null;
            try {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null) joinPoint = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(value));
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Holds the starting count. getNbResults always passes 0.
                m_value = value;
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null) joinPoint = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(value));
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch(Throwable e) {
                if(BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if(joinPoint == null) joinPoint = Factory.makeJP(jpConstructor, this, this, Conversions.intObject(value));
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // The aspect is told of the failure first, then the same throwable propagates
                // unchanged.
                throw e;
            }
        }

        /**
         * Read and written only by resultsReceived and transformResults, while they hold this
         * object's monitor.
         */
        public int m_value;
        private static final JoinPoint.StaticPart jpConstructor;
    }

    /**
     * Stores the collaborators and creates an empty counter map. No remote calls are made here.
     */
    public ECISResultReceiver(ECISAdapter ecisBroker, ECISFilter filter, int maxResults, FilterPipeline queryFilters) {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpConstructor, this, this, new Object[]{ecisBroker, filter, Conversions.intObject(maxResults), queryFilters});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The constructor starts with no recorded error, so getFirstErrorDuringRetrieval
            // returns null until filtering fails.
            m_firstErrorDuringRetrieval = null;
            m_filter = filter;
            m_ecisBroker = ecisBroker;
            m_maxResults = maxResults;
            // Initial capacity 20; the map still grows if more sources report.
            m_srcResults = new HashMap(20);
            m_queryFilters = queryFilters;
            // Stamps the time at construction, so a receiver that never gets a callback still
            // reports a meaningful latest time.
            resetECICallbackTime();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpConstructor, this, this, new Object[]{ecisBroker, filter, Conversions.intObject(maxResults), queryFilters});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpConstructor, this, this, new Object[]{ecisBroker, filter, Conversions.intObject(maxResults), queryFilters});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the first filtering failure seen by transformResults, or null if none occurred.
     */
    public Throwable getFirstErrorDuringRetrieval() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpGetFirstErrorDuringRetrieval, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read without taking a lock.
            Throwable throwable = m_firstErrorDuringRetrieval;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpGetFirstErrorDuringRetrieval, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(throwable, joinPoint);
            }
            return throwable;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpGetFirstErrorDuringRetrieval, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Handles one batch from one source. The count check and the conversion happen under that
     * source's counter lock. found is called only when a non-null filtered list comes back.
     */
    public void resultsReceived(RmiSession rmiSession, long l, String source, Result results[]) throws RemoteException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpResultsReceived, this, this, new Object[]{rmiSession, Conversions.longObject(l), source, results});
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The debug line reads results.length, which is evaluated only when debug logging is
            // on.
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "ECIS results received queryId=" + l + ", nb=" + results.length, null, null);
            // The time is refreshed before any processing, so even a batch that is dropped for the
            // cap counts as activity.
            resetECICallbackTime();
            // Created with 0 on the first batch from this source since construction or since the
            // last queryCompleted.
            EditableInteger nbResults = getNbResults(source);
            List filteredResults = null;
            // Locking the per-source counter means two batches from the same source are counted
            // one after the other and never interleave, while other sources proceed in parallel.
            synchronized (nbResults) {
                // The count is read under the lock. transformResults relies on it still matching
                // m_value.
                int nbRes = nbResults.m_value;
                // Results beyond the per-source limit are dropped
                if(nbRes < m_maxResults)
                    filteredResults = transformResults(source, results, nbResults, nbRes);
            }
            // filteredResults stays null when the source was already at the cap, or when the
            // pipeline returned null or threw. In all these cases nothing is forwarded. found runs
            // after the lock is released.
            if(filteredResults != null)
                m_ecisBroker.found(source, filteredResults);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpResultsReceived, this, this, new Object[]{rmiSession, Conversions.longObject(l), source, results});
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null) joinPoint = Factory.makeJP(jpResultsReceived, this, this, new Object[]{rmiSession, Conversions.longObject(l), source, results});
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Precondition: the caller holds the nbResults monitor and nbRes equals nbResults.m_value.
     * Returns the filtered list, or null when filtering failed.
     */
    private List transformResults(String source, Result results[], EditableInteger nbResults, int nbRes) {
        // nbRes is advanced in the loop, so the entry value is kept here for the trace arguments.
        int originalNbRes = nbRes;
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpTransformResults, this, this, new Object[]{
                            source, results, nbResults, Conversions.intObject(originalNbRes)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Sized to the whole batch, though fewer entries are added when the cap cuts the batch
            // short.
            List res = new ArrayList(results.length);
            int i = 0;
            // The loop stops at the end of the batch or at the cap. Example: cap 50, nbRes 48, 5
            // results: indices 48 and 49 are converted and nbRes ends at 50.
            do {
                if(!(i < results.length && nbRes < m_maxResults))
                    break;
                Result result = results[i];
                DfResultEntry entry = null;
                try {
                    // The index is passed before it is incremented, so entries are numbered
                    // consecutively across all batches from the same source.
                    entry = m_filter.transformResult(result, nbRes++);
                } catch(DfException de) {
                    // On DfException the error is logged and the loop goes on. The null entry is
                    // still added and its index is still used up.
                    DfLogger.error(this, DfSearchMessages.getString("UNABLE_TO_CREATE_RESULT", source), null, de);
                }
                res.add(entry);
                i++;
            } while(true);
            // The advanced count is written back while the caller still holds the lock, so the
            // next batch from this source starts where this one ended.
            nbResults.m_value = nbRes;
            // A batch that reaches the cap sends this status event. Later batches from the source
            // then fail the check in resultsReceived and never get here, so the event goes out
            // once per source until the counters are cleared.
            if(nbRes >= m_maxResults) {
                DfQueryEvent event = new DfQueryEvent(11, 0, source, "", null);
                m_ecisBroker.status(event);
            }
            List filteredResults = null;
            try {
                // Filtering runs on the whole converted batch, including any null entries.
                filteredResults = m_queryFilters.filterResults(res);
                // A null from the pipeline is recorded as an error (if none is stored yet),
                // reported through status, and returned as null.
                if(filteredResults == null) {
                    if(m_firstErrorDuringRetrieval == null)
                        m_firstErrorDuringRetrieval = new DfSearchException("filter returned null");
                    m_ecisBroker.status(7, 74, source, "filter returned null", null);
                }
            } catch(Throwable e) {
                // Any throwable from the pipeline is reported wrapped in a DfSearchException,
                // while the raw throwable is what gets stored. filteredResults stays null.
                m_ecisBroker.status(7, 74, source, e.getMessage(), new DfSearchException(e));
                if(m_firstErrorDuringRetrieval == null)
                    m_firstErrorDuringRetrieval = e;
            }
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpTransformResults, this, this, new Object[]{
                            source, results, nbResults, Conversions.intObject(originalNbRes)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(filteredResults, joinPoint);
            }
            return filteredResults;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpTransformResults, this, this, new Object[]{
                            source, results, nbResults, Conversions.intObject(originalNbRes)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Translates the remote event and passes it on as a status. A null translation is dropped
     * without notice.
     */
    public void eventReceived(RmiSession rmiSession, long l, XtrimEvent event) throws RemoteException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpEventReceived, this, this, new Object[]{
                            rmiSession, Conversions.longObject(l), event
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "ECIS event received queryId=" + l + ", event id=" + event.getId() + " subid=" + event.getSubid(), null, null);
            resetECICallbackTime();
            // The time was already refreshed above, so an event that translates to null still
            // counts as activity.
            IDfQueryEvent dfEvent = ECISEventTranlator.translate(event);
            if(dfEvent != null)
                m_ecisBroker.status(dfEvent);
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpEventReceived, this, this, new Object[]{
                            rmiSession, Conversions.longObject(l), event
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpEventReceived, this, this, new Object[]{
                            rmiSession, Conversions.longObject(l), event
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Ends the query: the adapter is notified first, then every per-source counter is discarded.
     */
    public void queryCompleted(RmiSession rmiSession, long l) throws RemoteException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpQueryCompleted, this, this, rmiSession, Conversions.longObject(l));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "ECIS query completed queryId=" + l, null, null);
            resetECICallbackTime();
            // notifyCompletion runs before the counters are cleared, so the adapter learns of
            // completion while the counts still exist.
            m_ecisBroker.notifyCompletion();
            // Clearing under the map lock matches getNbResults. A batch that arrives later gets a
            // fresh counter at 0, while a thread already holding an old counter keeps using that
            // object.
            synchronized (m_srcResults) {
                m_srcResults.clear();
            }
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpQueryCompleted, this, this, rmiSession, Conversions.longObject(l));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpQueryCompleted, this, this, rmiSession, Conversions.longObject(l));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Only refreshes the callback time and logs. The QueryControl argument is passed to tracing
     * but otherwise not used.
     */
    public void queryRestored(RmiSession rmiSession, QueryControl queryControl) throws RemoteException {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpQueryRestored, this, this, rmiSession, queryControl);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if(DfLogger.isDebugEnabled(this))
                DfLogger.debug(this, "ECIS query restored", null, null);
            resetECICallbackTime();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpQueryRestored, this, this, rmiSession, queryControl);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpQueryRestored, this, this, rmiSession, queryControl);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the counter for a source and creates it with 0 on first use. The lookup under the
     * m_srcResults lock ensures that only one counter object is put for each source, because
     * callers lock on that object.
     */
    private EditableInteger getNbResults(String source) {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNbResults, this, this, source);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // On first use for a source, the new counter is put in the map before the lock is
            // released, so a second caller for the same source gets the same object.
            EditableInteger nbResults;
            synchronized (m_srcResults) {
                    nbResults = (EditableInteger)m_srcResults.get(source);
                    if(nbResults == null) {
                        nbResults = new EditableInteger(0);
                        m_srcResults.put(source, nbResults);
                    }
                }
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNbResults, this, this, source);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(nbResults, joinPoint);
            }
            return nbResults;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetNbResults, this, this, source);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the milliseconds stamp of the last callback or of construction. Subtracting it from
     * System.currentTimeMillis gives how long the receiver has been idle.
     */
    public long getLatestECICallbackTime() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetLatestECICallbackTime, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The field is read without a lock.
            long latestCallbackTime = m_latestCallbackFromECISTime;
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive is boxed only for the after-returning advice; the caller gets the
                // plain long.
                Object object = Conversions.longObject(latestCallbackTime);
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetLatestECICallbackTime, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(object, joinPoint);
            }
            return latestCallbackTime;
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpGetLatestECICallbackTime, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Called by the constructor and at the start of every callback, so the stamp always shows the
     * most recent activity.
     */
    private void resetECICallbackTime() {
        JoinPoint joinPoint = null;
        try {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpResetECICallbackTime, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Wall-clock time, so a change to the system clock also shifts the idle time worked
            // out from it.
            m_latestCallbackFromECISTime = System.currentTimeMillis();
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpResetECICallbackTime, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch(Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(jpResetECICallbackTime, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets any checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow$(e), so the compiler sees
        // the block end in a throw.
        throw (T) thrown;
    }
}
