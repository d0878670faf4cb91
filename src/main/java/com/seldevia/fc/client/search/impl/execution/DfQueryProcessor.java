/*
 * Runs one search query through a query receiver and collects what comes back. search() marks the
 * status started and passes this object, as the callback, to the receiver together with a
 * ServerQuery built from the definition and a per-source result cap. The receiver then calls back
 * found, foundFacets, status and done, which rate and number result entries, add them to the
 * results set, record facets, update the DfQueryStatus and notify registered IDfQueryListener
 * objects. The results set, status, facets, completion flag and sequence counter are guarded by
 * this object's monitor, and listeners are called after the monitor is released. blockingSearch
 * waits on the same monitor until done or stop sets the completion flag, and stops the query if
 * the timeout passes first. When BaseTracingAspect.ajc$if_0() is true, every method and the
 * constructor also report before, after-returning and after-throwing events to TracingAspect.
 */
package com.seldevia.fc.client.search.impl.execution;

import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.search.DfApplicationContext;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfModifiableResultsSet;
import com.seldevia.fc.client.search.IDfQueryBuilder;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfQueryListener;
import com.seldevia.fc.client.search.IDfQueryProcessor;
import com.seldevia.fc.client.search.IDfQueryStatus;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.IDfResultRaterFactory;
import com.seldevia.fc.client.search.IDfResultsSet;
import com.seldevia.fc.client.search.IDfSearchSourceMap;
import com.seldevia.fc.client.search.impl.config.DfSearchMessages;
import com.seldevia.fc.client.search.impl.config.SearchConfigFactory;
import com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly;
import com.seldevia.fc.client.search.impl.execution.query.QueryReceiver;
import com.seldevia.fc.client.search.impl.execution.query.Surrogate;
import com.seldevia.fc.client.search.impl.rater.QueryRater;
import com.seldevia.fc.client.search.impl.result.DfDuplicateRemover;
import com.seldevia.fc.client.search.impl.result.DfResultEntry;
import com.seldevia.fc.client.search.impl.result.DfResultsSet;
import com.seldevia.fc.client.search.impl.result.FacetsList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Plays two roles. As IDfQueryProcessor it is what callers use to start, stop, wait for and read a
 * search. As Surrogate it is the object handed to m_receiver.search, through which the receiver
 * reports result batches, facets, status events and completion. Both roles share the same
 * monitor-guarded state.
 */
public class DfQueryProcessor
        implements IDfQueryProcessor,
        Surrogate {
	
	// start - tracing aspect

    private static final JoinPoint.StaticPart ctorSurrogatePoint;
    /**
     * Holds one static join-point descriptor per traced member, all built once in the static block
     * below. Each method passes its own descriptor to Factory.makeJP whenever tracing is on, so
     * the trace names the right member and arguments.
     */
    private static final JoinPoint.StaticPart addListenerPoint;
    private static final JoinPoint.StaticPart getResultsRangePoint;
    private static final JoinPoint.StaticPart getResultsSizePoint;
    private static final JoinPoint.StaticPart getFacetsPoint;
    private static final JoinPoint.StaticPart setResultRaterFactoryPoint;
    private static final JoinPoint.StaticPart setRangePoint;
    private static final JoinPoint.StaticPart getRangeLowerBoundPoint;
    private static final JoinPoint.StaticPart getRangeUpperBoundPoint;
    private static final JoinPoint.StaticPart setApplicationContextPoint;
    private static final JoinPoint.StaticPart getApplicationContextPoint;
    private static final JoinPoint.StaticPart foundPoint;
    private static final JoinPoint.StaticPart removeListenerPoint;
    private static final JoinPoint.StaticPart foundFacetsPoint;
    private static final JoinPoint.StaticPart addResultsPoint;
    private static final JoinPoint.StaticPart donePoint;
    private static final JoinPoint.StaticPart statusPoint;
    private static final JoinPoint.StaticPart getMaxResultsPerSourcePoint;
    private static final JoinPoint.StaticPart notifyCompletionPoint;
    private static final JoinPoint.StaticPart computeMaxResultsPoint;
    private static final JoinPoint.StaticPart ctorPoint;
    private static final JoinPoint.StaticPart setResultsSetPoint;
    private static final JoinPoint.StaticPart searchPoint;
    private static final JoinPoint.StaticPart stopPoint;
    private static final JoinPoint.StaticPart blockingSearchPoint;
    private static final JoinPoint.StaticPart getQueryStatusPoint;
    private static final JoinPoint.StaticPart getResultsPoint;
    private static final JoinPoint.StaticPart getResultsFromPoint;

    /**
     * Builds every descriptor from strings that spell out the member name, declaring type,
     * parameter types and names, declared exceptions and return type. If a traced method is
     * renamed or its parameters change, the matching string here must change with it, or the trace
     * will keep describing the old signature.
     */
    static 
    {
        try
        {
            // Looks up this class by its fully qualified name. Class.forName can throw the checked
            // ClassNotFoundException, which the catch below covers along with any failure inside
            // makeSJP.
            Factory factory = new Factory("DfQueryProcessor.java", Class.forName("com.seldevia.fc.client.search.impl.execution.DfQueryProcessor"));
            // Describes the initialization of the Surrogate side of this object. Only the nested
            // traced block in the constructor uses it, separately from ctorPoint.
            ctorSurrogatePoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.query.Surrogate", "", "", ""), 89);
            addListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addListener", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfQueryListener:", "listener:", "", "void"), 113);
            getResultsRangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "int:int:", "from:to:", "", "com.seldevia.fc.client.search.IDfResultsSet"), 201);
            getResultsSizePoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResultsSize", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 206);
            getFacetsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFacets", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "java.util.List"), 211);
            setResultRaterFactoryPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResultRaterFactory", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfResultRaterFactory:", "resultRaterFactory:", "", "void"), 224);
            setRangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRange", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "int:int:", "pLowerBound:pUpperBound:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 229);
            getRangeLowerBoundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRangeLowerBound", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 242);
            getRangeUpperBoundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRangeUpperBound", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 247);
            setApplicationContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setApplicationContext", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.DfApplicationContext:", "applicationContext:", "", "void"), 252);
            getApplicationContextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApplicationContext", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "com.seldevia.fc.client.search.DfApplicationContext"), 257);
            foundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "found", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:java.util.List:", "query:backend:results:", "", "void"), 262);
            removeListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeListener", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfQueryListener:", "listener:", "", "void"), 122);
            foundFacetsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "foundFacets", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:java.lang.Iterable:", "query:backend:facets:", "", "void"), 300);
            addResultsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "java.util.List:", "results:", "", "void"), 312);
            donePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "done", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:", "query:", "", "void"), 320);
            statusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "status", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:com.seldevia.fc.client.search.IDfQueryEvent:", "query:backend:evt:", "", "void"), 331);
            getMaxResultsPerSourcePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMaxResultsPerSource", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "int"), 353);
            notifyCompletionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "notifyCompletion", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "void"), 362);
            computeMaxResultsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "computeMaxResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition:", "queryDef:", "", "int"), 384);
            // Lists the constructor's five parameters in order. The argument arrays passed to
            // makeJP in the constructor must keep that order so traced values line up with their
            // names.
            ctorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.impl.definition.query.DfQueryDefinition:com.seldevia.fc.client.IDfSessionManager:com.seldevia.fc.client.search.impl.execution.query.BrokerAssembly:boolean:com.seldevia.fc.client.search.IDfSearchSourceMap:", "def:sessionMgr:assembly:removeDuplicate:sourceMap:", ""), 89);
            setResultsSetPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "setResultsSet", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "com.seldevia.fc.client.search.IDfModifiableResultsSet:", "resultSet:", "", "void"), 131);
            searchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "search", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "void"), 136);
            stopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stop", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "void"), 145);
            blockingSearchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "blockingSearch", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "long:", "timeout:", "java.lang.InterruptedException:com.seldevia.fc.client.search.DfSearchException:", "com.seldevia.fc.client.search.IDfResultsSet"), 167);
            getQueryStatusPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getQueryStatus", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "com.seldevia.fc.client.search.IDfQueryStatus"), 186);
            getResultsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "", "", "", "com.seldevia.fc.client.search.IDfResultsSet"), 191);
            getResultsFromPoint = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getResults", "com.seldevia.fc.client.search.impl.execution.DfQueryProcessor", "int:", "from:", "", "com.seldevia.fc.client.search.IDfResultsSet"), 196);
        }
        catch(Throwable throwable)
        {
            // Rethrows any failure without wrapping it, so class initialization itself fails and
            // the class cannot be used, rather than running with null descriptors.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so the throwable leaves as itself,
        // even a checked one. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...) and the compiler accepts that the block ends there.
        throw (T) thrown;
    }
	
	// end - tracing aspect
	
	public DfQueryProcessor(DfQueryDefinition queryDef, IDfSessionManager sessionMgr, BrokerAssembly brokerAssembly, boolean removeDuplicate, IDfSearchSourceMap sourceMap)
    {
		// start - tracing aspect
		JoinPoint joinPoint = null;
	    // Wraps the constructor in the same tracing shape used everywhere in this class. A before
	    // event is recorded for ctorPoint, then a nested block traces the Surrogate
	    // initialization, then the fields are set up and an after-returning event follows. Any
	    // throwable gets an after-throwing event and is rethrown unchanged.
	    try
	    {
	        // The join point is built lazily, only when tracing is on. With tracing off, no
	        // argument array is allocated and no primitive is boxed. Every method below repeats
	        // this pattern.
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(ctorPoint, this, this, new Object[] {
	                    queryDef, sessionMgr, brokerAssembly, Conversions.booleanObject(removeDuplicate), sourceMap
	                });
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	        // This nested block has nothing between its before and after-returning calls. Its only
	        // job is to record the Surrogate initialization as a separate trace event.
	        JoinPoint surrogateJoinPoint = null;
	        try
	        {
	            if(BaseTracingAspect.ajc$if_0())
	            {
	                TracingAspect tracer = TracingAspect.aspectOf();
	                if(surrogateJoinPoint == null)
	                    surrogateJoinPoint = Factory.makeJP(ctorSurrogatePoint, this, this);
	                tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(surrogateJoinPoint);
	            }
	            if(BaseTracingAspect.ajc$if_0())
	            {
	                TracingAspect tracer = TracingAspect.aspectOf();
	                if(surrogateJoinPoint == null)
	                    surrogateJoinPoint = Factory.makeJP(ctorSurrogatePoint, this, this);
	                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(surrogateJoinPoint);
	            }
	        }
	        catch(Throwable throwable)
	        {
	            if(BaseTracingAspect.ajc$if_0())
	            {
	                TracingAspect tracer = TracingAspect.aspectOf();
	                if(surrogateJoinPoint == null)
	                    surrogateJoinPoint = Factory.makeJP(ctorSurrogatePoint, this, this);
	                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, surrogateJoinPoint);
	            }
	            // The rethrow here is caught again by the outer catch. A failure in this block is
	            // therefore traced twice, once against ctorSurrogatePoint and once against
	            // ctorPoint.
	            throw throwable;
	        }
	    
	        // end - tracing aspect
	    
            if(!(assertionsDisabled || queryDef != null))
                throw new AssertionError((new StringBuilder()).append("Definition should not be null at this point").append("").toString());
            // These checks run only when assertions are enabled for this class (see
            // assertionsDisabled). When they are off, a null queryDef first fails inside
            // computeMaxResults and a null brokerAssembly fails at getQueryBroker. Appending an
            // empty string leaves each message unchanged.
            if(!(assertionsDisabled || sessionMgr != null))
                throw new AssertionError((new StringBuilder()).append("IDfSessionManager should not be null at this point").append("").toString());
            // The else branch runs when assertions are off or brokerAssembly is non-null. All
            // field initialization happens inside it.
            if(!(assertionsDisabled || brokerAssembly != null))
            {
                throw new AssertionError((new StringBuilder()).append("BrokerAssembly should not be null at this point").append("").toString());
            } else
            {
                // Takes the receiver from the assembly's query broker. search and stop are
                // delegated to it, and it receives this object as the callback.
                m_receiver = brokerAssembly.getQueryBroker();
                // computeMaxResults must run before ServerQuery is built, because its per-source
                // cap is a constructor argument of the query. getMaxResultsPerSource later reads
                // that same value back from m_query.
                int maxResults = computeMaxResults(queryDef);
                m_query = new ServerQuery(queryDef, maxResults, sessionMgr);
                // Uses a synchronized list with initial capacity one. Each add, remove, get and
                // size call is atomic on its own, which is why addListener and removeListener do
                // not lock this object.
                m_listeners = Collections.synchronizedList(new ArrayList<IDfQueryListener>(1));
                // removeDuplicate picks a DfDuplicateRemover built with sourceMap, otherwise a
                // plain DfResultsSet. found() does not rely on which was chosen: it measures the
                // effect of each batch by comparing m_results.size() before and after adding.
                if(removeDuplicate)
                {
                    m_results = new DfDuplicateRemover(sourceMap);
                } else
                {
                    m_results = new DfResultsSet();
                }
                // The status starts out knowing the sources selected in the definition's metadata
                // manager. Later, receiving, status, searchCompleted, stopped and timedOut update
                // it.
                m_status = new DfQueryStatus(queryDef.getMetadataMgr().getSelectedSources());
                // Completion starts false, and only the first of done() or stop() turns it true.
                // Global sequence numbers for result entries start at zero.
                m_completed = false;
                m_sequenceNumber = 0;
                // The rater is built from the query object held by m_query. setResultRaterFactory
                // configures it later, and found() uses it to rate each incoming batch before
                // numbering.
                m_queryRater = new QueryRater(m_query.getQuery());
            
                // start - tracing aspect
            
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracer = TracingAspect.aspectOf();
                    if(joinPoint == null)
                        joinPoint = Factory.makeJP(ctorPoint, this, this, new Object[] {
                            queryDef, sessionMgr, brokerAssembly, Conversions.booleanObject(removeDuplicate), sourceMap
                        });
                    tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            }
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(ctorPoint, this, this, new Object[] {
	                    queryDef, sessionMgr, brokerAssembly, Conversions.booleanObject(removeDuplicate), sourceMap
	                });
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        // This is a precise rethrow: the compiler allows a caught Throwable to be rethrown
	        // without a throws clause because the try body here can only throw unchecked
	        // exceptions. The same holds in the other methods, and in blockingSearch the declared
	        // exceptions cover the checked ones.
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * Adds the listener to the synchronized list; null is rejected before anything is added.
     * Because the list is a plain List, adding the same listener twice means it receives every
     * callback twice.
     */
    @Override
    public void addListener(IDfQueryListener listener)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(addListenerPoint, this, this, listener);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect
	    	
	        if(listener == null)
	        {
	            // The exception is thrown inside the try, so the after-throwing trace records it
	            // before it reaches the caller.
	            throw new NullPointerException();
	        } else
	        {
	            m_listeners.add(listener);
	            
	            // start - tracing aspect
	            
	            if(BaseTracingAspect.ajc$if_0())
	            {
	                TracingAspect tracer = TracingAspect.aspectOf();
	                if(joinPoint == null)
	                    joinPoint = Factory.makeJP(addListenerPoint, this, this, listener);
	                // Void methods pass null as the returned value to the after-returning trace
	                // call.
	                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	            }
	            return;
	        }
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(addListenerPoint, this, this, listener);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * List.remove(Object) takes out only the first matching occurrence, so a listener added twice
     * must be removed twice. Removing a listener that is not registered changes nothing, and null
     * throws NullPointerException.
     */
    @Override
    public void removeListener(IDfQueryListener listener)
    {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(removeListenerPoint, this, this, listener);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect
	    	
	        if(listener == null)
	        {
	            throw new NullPointerException();
	        } else
	        {
	            m_listeners.remove(listener);
	            
	            // start - tracing aspect
	            
	            if(BaseTracingAspect.ajc$if_0())
	            {
	                TracingAspect tracer = TracingAspect.aspectOf();
	                if(joinPoint == null)
	                    joinPoint = Factory.makeJP(removeListenerPoint, this, this, listener);
	                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	            }
	            return;
	        }
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(removeListenerPoint, this, this, listener);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * Swaps the results set under the monitor. Batches that found() receives afterwards go into
     * the new set, while entries already in the old set stay there. getResults and the subset and
     * size readers then operate on whichever set is current.
     */
    @Override
    public synchronized void setResultsSet(IDfModifiableResultsSet resultSet)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setResultsSetPoint, this, this, resultSet);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	    	
	    	
	        m_results = resultSet;
	        
	        // start - tracing aspect
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setResultsSetPoint, this, this, resultSet);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
		}
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setResultsSetPoint, this, this, resultSet);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * Marks the status started under the monitor, then hands this object and the ServerQuery to
     * the receiver.
     */
    @Override
    public void search()
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(searchPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect
	    	
	        synchronized(this)
	        {
	            m_status.started();
	        }
	        // The receiver call is made after the monitor is released. That way callbacks into
	        // found, status or done, which lock this object, are not held up by this call.
	        m_receiver.search(this, m_query);
	        
	        // start - tracing aspect
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(searchPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(searchPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * Stops the query at the receiver first, then marks the status stopped under the monitor.
     * stopped() runs on every call, even after done(). Completion is signalled, by waking
     * blockingSearch waiters and later calling listeners, only if nothing has completed the query
     * yet.
     */
    @Override
    public void stop()
    {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(stopPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect
	    	
	        m_receiver.stop(m_query);
	        
	        // The flag carries the decision out of the synchronized block. notifyCompletion then
	        // runs without the monitor, and at most once across all stop and done calls, because
	        // m_completed is never reset.
	        boolean notify = false;
	        synchronized(this)
	        {
	            m_status.stopped();
	            if(!m_completed)
	            {
	                m_completed = true;
	                notify = true;
	                // Wakes every thread waiting in blockingSearch. They re-enter the monitor
	                // after this block ends and then see m_completed set.
	                notifyAll();
	            }
	        }
	        if(notify)
	            notifyCompletion();
	            
	        // start - tracing aspect
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(stopPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(stopPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * Starts the search, then waits once on this monitor for up to timeout milliseconds. Per
     * Object.wait, zero waits with no limit and a negative value throws IllegalArgumentException.
     * For example, with a timeout of 5000 and done arriving after 2 seconds, notifyAll wakes the
     * wait, m_completed is true and the current results set is returned.
     */
    @Override
    public IDfResultsSet blockingSearch(long timeout)
        throws InterruptedException, DfSearchException
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(blockingSearchPoint, this, this, Conversions.longObject(timeout));
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        search();
	        IDfModifiableResultsSet results;
	        boolean timedOut = false;
	        synchronized(this)
	        {
	            // If the receiver already finished before this lock was taken, m_completed is true
	            // and no wait happens. This avoids waiting for a notifyAll that has already fired.
	            if(!m_completed)
	            {
	                // wait releases the monitor while it waits, which lets done or stop enter and
	                // set m_completed. After a single wait, only the m_completed check decides the
	                // outcome, so a wake-up without completion counts as a timeout.
	                wait(timeout);
	                if(!m_completed)
	                {
	                    // The timed-out mark is set before stop() runs. stop() then also calls
	                    // stopped() on the same status and, since m_completed is still false,
	                    // completes the query.
	                    m_status.timedOut();
	                    // stop() is called after this monitor is released, so listeners are
	                    // notified without the lock held.
	                    timedOut = true;
	                }
	            }
	            // The results reference is read while the monitor is still held, so the set
	            // returned is the one current when the wait ended.
	            results = m_results;
			}
	        if(timedOut)
	        {
	            // By the time the exception is thrown, the receiver has been told to stop and
	            // listeners have received onQueryCompleted. The TIME_OUT exception also passes
	            // through the after-throwing trace below.
	            stop();
	            throw new DfSearchException("TIME_OUT");
	        }
	            
	        // start - tracing aspect	    	
	            
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(blockingSearchPoint, this, this, Conversions.longObject(timeout));
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(results, joinPoint);
	        }
			return results;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(blockingSearchPoint, this, this, Conversions.longObject(timeout));
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect	    
    }

    /**
     * Returns m_status.copy(), taken under the monitor, rather than the live status object that
     * the callbacks keep updating.
     */
    @Override
    public synchronized IDfQueryStatus getQueryStatus()
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getQueryStatusPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        DfQueryStatus status = m_status.copy();
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getQueryStatusPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(status, joinPoint);
	        }
	        return status;
		}
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getQueryStatusPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect	    
    }

    /**
     * Returns the current results set itself, not a snapshot. Batches that found() adds later
     * appear through the returned reference unless setResultsSet replaces the set.
     */
    @Override
    public synchronized IDfResultsSet getResults()
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	

	        IDfModifiableResultsSet results = m_results;

	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(results, joinPoint);
	        }
	        return results;
		}
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect	    
    }

    /**
     * Delegates to subset(from) while holding the monitor, so no batch is added while the subset
     * is being formed. How an out-of-range from is handled depends on the results set's own
     * subset.
     */
    @Override
    public synchronized IDfResultsSet getResults(int from)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsFromPoint, this, this, Conversions.intObject(from));
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        IDfResultsSet subset = m_results.subset(from);
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsFromPoint, this, this, Conversions.intObject(from));
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(subset, joinPoint);
	        }
	        return subset;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsFromPoint, this, this, Conversions.intObject(from));
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect	    
    	
    }

    /**
     * Same as the one-argument form, with both bounds passed unchanged to the results set's
     * subset(from, to).
     */
    @Override
    public synchronized IDfResultsSet getResults(int from, int to)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsRangePoint, this, this, Conversions.intObject(from), Conversions.intObject(to));
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        IDfResultsSet subset = m_results.subset(from, to);
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsRangePoint, this, this, Conversions.intObject(from), Conversions.intObject(to));
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(subset, joinPoint);
	        }
	        return subset;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsRangePoint, this, this, Conversions.intObject(from), Conversions.intObject(to));
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect	    
    }

    /**
     * Reads the size under the monitor, so it matches the set state between whole batches, since
     * found() adds a batch while holding the same lock.
     */
    @Override
    public synchronized int getResultsSize()
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsSizePoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        int size = m_results.size();
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            // Boxing happens only inside this tracing branch, because the trace takes an
	            // Object return value.
	            Object returned = Conversions.intObject(size);
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsSizePoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
	        }
	        return size;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getResultsSizePoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Creates an empty FacetsList on first use, so callers get facets even before any foundFacets
     * call. The lazy creation and the read happen under the same monitor as foundFacets, so the
     * two cannot each create a list.
     */
    @Override
    public List<IDfFacet> getFacets()
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getFacetsPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	

	        List<IDfFacet> facets;
	        synchronized(this)
	        {
	            if(m_facets == null)
	                m_facets = new FacetsList();
	            facets = m_facets.getFacets();
	        }
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getFacetsPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(facets, joinPoint);
	        }
	        return facets;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getFacetsPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
		
		// end - tracing aspect	
    }

    /**
     * Forwards the factory to the rater built in the constructor. Only batches that found() rates
     * after this call are affected.
     */
    @Override
    public void setResultRaterFactory(IDfResultRaterFactory resultRaterFactory)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setResultRaterFactoryPoint, this, this, resultRaterFactory);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        m_queryRater.setResultRaterFactory(resultRaterFactory);
	        
	        // start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setResultRaterFactoryPoint, this, this, resultRaterFactory);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setResultRaterFactoryPoint, this, this, resultRaterFactory);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    }

    /**
     * Stores an arbitrary range only when the query is an IDfQueryBuilder that reports range
     * access support. Otherwise the only accepted pair is (-1, -1), which is still passed on. For
     * example, setRange(0, 50) on a query that is not a builder throws DfSearchException with the
     * code UNSUPPORTED_QUERY_FORMAT.
     */
    @Override
    public void setRange(int pLowerBound, int pUpperBound)
        throws DfSearchException
    {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setRangePoint, this, this, Conversions.intObject(pLowerBound), Conversions.intObject(pUpperBound));
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        if(!m_query.getQuery().isQueryBuilder() || !((IDfQueryBuilder)m_query.getQuery()).isRangeAccessSupported())
	        {
	            // Both bounds must be -1 together; a pair such as (-1, 10) is rejected like any
	            // other range.
	            if(pLowerBound == -1 && pUpperBound == -1)
	            {
	                m_query.setRange(pLowerBound, pUpperBound);
	            } else
	            {
	                throw new DfSearchException("Range acccess not possible : there is more than one source targeted by the query or the targeted source doesn\'t support range access", "UNSUPPORTED_QUERY_FORMAT");
	            }
	        } else
	        {
	            m_query.setRange(pLowerBound, pUpperBound);
	        }
	        
	        // start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setRangePoint, this, this, Conversions.intObject(pLowerBound), Conversions.intObject(pUpperBound));
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setRangePoint, this, this, Conversions.intObject(pLowerBound), Conversions.intObject(pUpperBound));
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
    	
    }

    /**
     * Reads the lower bound stored in m_query by setRange. If setRange was never called, the value
     * is whatever ServerQuery starts with.
     */
    @Override
    public int getRangeLowerBound()
    {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getRangeLowerBoundPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        int rangeLowerBound = m_query.getRangeLowerBound();
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            Object returned = Conversions.intObject(rangeLowerBound);
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getRangeLowerBoundPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
	        }
	        return rangeLowerBound;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getRangeLowerBoundPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Reads the upper bound stored in m_query, in the same way as getRangeLowerBound.
     */
    @Override
    public int getRangeUpperBound()
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getRangeUpperBoundPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        int rangeUpperBound = m_query.getRangeUpperBound();
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            Object returned = Conversions.intObject(rangeUpperBound);
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getRangeUpperBoundPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
	        }
	        return rangeUpperBound;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getRangeUpperBoundPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Stores the context on m_query, where getApplicationContext reads it back. This method and
     * its getter keep no state of their own.
     */
    @Override
    public void setApplicationContext(DfApplicationContext applicationContext) {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setApplicationContextPoint, this, this, applicationContext);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	

	    	m_query.setApplicationContext(applicationContext);
	    	
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setApplicationContextPoint, this, this, applicationContext);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(setApplicationContextPoint, this, this, applicationContext);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Returns the context held by m_query, which is the last one set through
     * setApplicationContext.
     */
    @Override
    public DfApplicationContext getApplicationContext() {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getApplicationContextPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	

	        DfApplicationContext applicationContext = m_query.getApplicationContext();

	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getApplicationContextPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(applicationContext, joinPoint);
	        }
	        return applicationContext;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getApplicationContextPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Handles one batch of results from a backend. The batch is rated first without the lock.
     * Then, under the monitor, each entry gets the next global sequence number and the batch is
     * added. Listeners hear of the change after the monitor is released.
     */
    @Override
    public void found(ServerQuery query, String backend, List<IDfResultEntry> results) {
    	
    	// start - tracing aspect
    	JoinPoint joinPoint = null;
        try {
        	if(BaseTracingAspect.ajc$if_0())
        	{
        		TracingAspect tracer = TracingAspect.aspectOf();
        		if(joinPoint == null)
        			joinPoint = Factory.makeJP(foundPoint, this, this, new Object[] {
        				query, backend, results
        			});
        		tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
        	// end - tracing aspect
        	
        	m_queryRater.rate(results);
        	
        	// These counts are declared outside the synchronized block so that the listener loop
        	// can use them after the monitor is released.
        	int nbResults = 0;
        	int nbDuplicateRemoved = 0;
        	int nbTotalResults = 0;
        	synchronized(this)
        	{
	        	for (IDfResultEntry result : results) {
	        		// Each entry must be a DfResultEntry, or this cast throws ClassCastException
	        		// while the monitor is held and before any entry of the batch is added.
	        		DfResultEntry entry = (DfResultEntry) result;
	        		// Numbers continue across batches and backends. A first batch of 3 gets 0, 1
	        		// and 2, and the next batch of 2 gets 3 and 4. Numbering happens before
	        		// adding, so an entry the results set does not keep still uses up its number.
	        		entry.setGlobalSeqNumber(m_sequenceNumber);
	        		m_sequenceNumber++;
	        	}
	        	nbResults = m_results.size();
	        	addResults(results);
	        	nbTotalResults = m_results.size();
	        	// This is the growth of the set caused by this batch. For example, if the set held
	        	// 10 entries and a batch of 4 leaves 13, nbResults is 10, nbTotalResults is 13 and
	        	// 3 is passed to receiving.
	        	nbDuplicateRemoved = nbTotalResults - nbResults;
	        	// The status is updated for every batch, even an empty one, which reports size 0
	        	// and a growth of 0.
	        	m_status.receiving(backend, results.size(), nbDuplicateRemoved);
        	}
        	// Listeners are called only when the set actually grew. A batch that adds nothing, or
        	// an empty batch, produces no onResultChange.
        	if (nbResults != nbTotalResults)
        	{
	        	// Walks the synchronized list by index, outside this object's monitor. Each get
	        	// and size call locks the list on its own.
	        	for (int i = 0; i < m_listeners.size(); i++) {
	        		IDfQueryListener listener = m_listeners.get(i);	
	        		try {
	        			listener.onResultChange(this, nbResults, nbTotalResults);
	        		} catch (Throwable t) {
	        			// A failing listener is logged and skipped, so the other listeners still
	        			// run and the receiver's callback does not fail because of it.
	        			DfLogger.error(this, DfSearchMessages.getString("PROCESSOR_LISTENER_ERROR"), null, t);
	        		}
	        	}
        	}
        	
            // start - tracing aspect
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(foundPoint, this, this, new Object[] {
                        query, backend, results
                    });
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
    	}
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(foundPoint, this, this, new Object[] {
                        query, backend, results
                    });
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        
        // end - tracing aspect   	
    }

    /**
     * Adds one backend's facets to the shared FacetsList, creating it on first use under the same
     * monitor as getFacets. query and backend are used only for tracing.
     */
    @Override
	public void foundFacets(ServerQuery query, String backend,
			Iterable<IDfFacet> facets) {
    	
    	// start - tracing aspect
    	JoinPoint joinPoint = null;
        try {
        	if(BaseTracingAspect.ajc$if_0())
        	{
        		TracingAspect tracer = TracingAspect.aspectOf();
        		if(joinPoint == null)
        			joinPoint = Factory.makeJP(foundFacetsPoint, this, this, new Object[] {
        				query, backend, facets
        			});
        		tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
        	// end - tracing aspect

    		synchronized (this) {
                if (m_facets == null)
                    m_facets = new FacetsList();
                m_facets.add(facets);
            }
    		
            // start - tracing aspect
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(foundFacetsPoint, this, this, new Object[] {
                        query, backend, facets
                    });
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
    	}
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(foundFacetsPoint, this, this, new Object[] {
                        query, backend, facets
                    });
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        
        // end - tracing aspect			
	}

    /**
     * Called only from found(), which already holds the monitor, so this method takes no lock of
     * its own. Entries go in one by one, letting a results set such as DfDuplicateRemover decide
     * about each entry separately.
     */
    private void addResults(List<IDfResultEntry> results)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(addResultsPoint, this, this, results);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	    
	    	
			for (IDfResultEntry entry : results) { 
				m_results.add(entry);
			}
			
	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(addResultsPoint, this, this, results);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(addResultsPoint, this, this, results);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect	
    }

	/**
	 * Called when the query finishes. It marks completion and wakes waiters under the lock, then
	 * calls the listeners outside it. If stop() or an earlier done() already set m_completed, it
	 * changes nothing and raises no second notification.
	 */
	public void done(ServerQuery query)
    {
		// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(donePoint, this, this, query);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect
		
			boolean notify = false;
			synchronized (this) {
	            if (!m_completed) {
	                // searchCompleted is recorded only when this is the first completion. A done()
	                // that comes after stop() or a timeout leaves the status as stopped() set it.
	                m_status.searchCompleted();
	                m_completed = true;
	                notify = true;
	                // Wakes threads blocked in blockingSearch, which then find m_completed true
	                // and return the results.
	                notifyAll();
	            }
	        }
	        if (notify)
	            notifyCompletion();
	        
	        // start - tracing aspect
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(donePoint, this, this, query);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
            return;
    	}
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(donePoint, this, this, query);
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        
        // end - tracing aspect   	
    }

    /**
     * Records the event in the status under the monitor, then passes it to every listener outside
     * it. Unlike found(), this notifies listeners on every call, not only when something changed.
     */
    @Override
    public void status(ServerQuery query, String backend, IDfQueryEvent evt) {
    	// start - tracing aspect
    	JoinPoint joinPoint = null;
        try {
        	if(BaseTracingAspect.ajc$if_0())
        	{
        		TracingAspect tracer = TracingAspect.aspectOf();
        		if(joinPoint == null)
        			joinPoint = Factory.makeJP(statusPoint, this, this, new Object[] {
        				query, backend, evt
        			});
        		tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        	}
        	// end - tracing aspect

        	synchronized (this) {
	        	m_status.status(evt);
        	}
        	for (int i = 0; i < m_listeners.size(); i++) {
        		IDfQueryListener listener = m_listeners.get(i);	
        		try {
        			listener.onStatusChange(this, evt);
        		} catch (Throwable t) {
        			// A listener that throws is logged and skipped, so the remaining listeners
        			// still receive the event.
        			DfLogger.error(this, DfSearchMessages.getString("PROCESSOR_LISTENER_ERROR"), null, t);
        		}
        	}        	
        	
            // start - tracing aspect
            
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(statusPoint, this, this, new Object[] {
                        query, backend, evt
                    });
                tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
    	}
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracer = TracingAspect.aspectOf();
                if(joinPoint == null)
                    joinPoint = Factory.makeJP(statusPoint, this, this, new Object[] {
                        query, backend, evt
                    });
                tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
        
        // end - tracing aspect
    }

    /**
     * Returns the per-source cap that the constructor computed with computeMaxResults and stored
     * in m_query.
     */
    @Override
	public int getMaxResultsPerSource() {
    	
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getMaxResultsPerSourcePoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	
	    	
	        int maxResultsPerSource = m_query.getMaxResultsPerSource();

	    	// start - tracing aspect	    	
	        
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            Object returned = Conversions.intObject(maxResultsPerSource);
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getMaxResultsPerSourcePoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
	        }
	        return maxResultsPerSource;
		}
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(getMaxResultsPerSourcePoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect
	}

    /**
     * Calls onQueryCompleted on every listener registered at the moment of the copy. Only done()
     * and stop() call it, each at most once in total thanks to the m_completed check. The
     * callbacks run outside the monitor, so a listener may call back into getResults or
     * getQueryStatus.
     */
    private void notifyCompletion() {
    	// start - tracing aspect
    	JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(notifyCompletionPoint, this, this);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect

        	List<IDfQueryListener> listenersToNotify = null;
        	synchronized (this) {
        		// Works from a copy, so listeners added or removed during the callbacks do not
        		// change who is notified in this round.
        		listenersToNotify = new ArrayList<IDfQueryListener>(m_listeners);
        	}
        	for (IDfQueryListener aListener : listenersToNotify) {
        		try {
        			aListener.onQueryCompleted(this);
        		} catch (Throwable t) {
        			// A failure in one listener is logged and the loop moves on to the next
        			// listener.
        			DfLogger.error(this, DfSearchMessages.getString("PROCESSOR_LISTENER_ERROR"), null, t);
        		}
        	}

	        // start - tracing aspect

	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(notifyCompletionPoint, this, this);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
	        }
	        return;
	    }
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(notifyCompletionPoint, this, this);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Computes the per-source result cap from the user limit, the configured limit and the number
     * of selected sources. Negative user values mean the user gave no limit. For example, a user
     * limit of -1, a config limit of 1000 and 4 sources give 1000, then 250 per source; with a
     * configured per-source cap of 200 and a user per-source limit of 50, the result is 50.
     */
    private int computeMaxResults(DfQueryDefinition queryDef)
    {
    	// start - tracing aspect
		JoinPoint joinPoint = null;
	    try
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(computeMaxResultsPoint, this, this, queryDef);
	            tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
	        }
	    	// end - tracing aspect	    	
	    	
        int maxResultsUser = queryDef.getMaxResultCount();
        int nbSources = queryDef.getSelectedSourceCount();
        // The configured total limit caps the user's limit. It is the only limit used when the
        // user value is negative.
        int maxResultsConf = SearchConfigFactory.getConfig().getMaxResults();
        
		int maxResults = ( maxResultsUser < 0 ? 
				maxResultsConf 
				: Math.min(maxResultsUser, maxResultsConf));
		
		// Clamps a negative result, which can come only from a negative configured limit, to 0, so
		// no negative cap reaches the division below.
		if( maxResults < 0){
			maxResults = 0;
		}
        
        // Integer division rounds down: a limit of 30 across 4 sources gives 7 per source. With no
        // selected sources, the whole limit is used, so this never divides by zero.
        int maxResultsPerSource = (nbSources > 0 ? maxResults / nbSources
        		 : maxResults);

		// The configured per-source cap is applied after the division, so it can only lower the
		// share each source gets.
		maxResultsPerSource = Math.min(maxResultsPerSource, SearchConfigFactory
				.getConfig().getMaxResultsPerSource());             
        int maxResultsPerSourceUser = queryDef.getMaxResultPerSource();
        // A non-negative user per-source limit can only lower the cap further, never raise it; a
        // negative one leaves the value as it is.
        maxResultsPerSource =
        		( maxResultsPerSourceUser < 0 ? 
        				maxResultsPerSource 
        				: Math.min(maxResultsPerSourceUser, maxResultsPerSource));

	        // start - tracing aspect

	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            Object returned = Conversions.intObject(maxResultsPerSource);
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(computeMaxResultsPoint, this, this, queryDef);
	            tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinPoint);
	        }
        return maxResultsPerSource;
		}
	    catch(Throwable throwable)
	    {
	        if(BaseTracingAspect.ajc$if_0())
	        {
	            TracingAspect tracer = TracingAspect.aspectOf();
	            if(joinPoint == null)
	                joinPoint = Factory.makeJP(computeMaxResultsPoint, this, this, queryDef);
	            tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
	        }
	        throw throwable;
	    }
	    
	    // end - tracing aspect    	
    }

    /**
     * Built once in the constructor from the query; found() uses it to rate each batch before
     * numbering.
     */
    private QueryRater m_queryRater;
    /**
     * A synchronized list whose own lock, not this object's monitor, guards each single operation
     * on it.
     */
    private List<IDfQueryListener> m_listeners;
    /**
     * Swapped by setResultsSet and otherwise added to only through addResults. Every read and
     * write happens under this object's monitor.
     */
    private IDfModifiableResultsSet m_results;
    /**
     * Null until the first foundFacets or getFacets call creates it under the monitor.
     */
    private FacetsList m_facets;
    /**
     * The broker obtained from the BrokerAssembly; search and stop are forwarded to it.
     */
    private QueryReceiver m_receiver;
    /**
     * Holds the definition, the per-source cap, the session manager, the range and the application
     * context for this query.
     */
    private ServerQuery m_query;
    /**
     * Turned true by the first of done() or stop() and never reset. It is the condition
     * blockingSearch waits on, and it guarantees a single completion notification.
     */
    private boolean m_completed;
    /**
     * Live status, updated only under the monitor. getQueryStatus hands out copies of it.
     */
    private DfQueryStatus m_status;
    /**
     * The next global sequence number to assign. It is incremented once per received entry, under
     * the monitor, across all batches.
     */
    private int m_sequenceNumber;
    /**
     * True when assertions are disabled for this class, which turns the constructor's null checks
     * into no-ops.
     */
    private static final boolean assertionsDisabled;

    static 
    {
        // Evaluated once, when the class is initialized, so changing the assertion setting later
        // does not affect this class.
        assertionsDisabled = !(DfQueryProcessor.class).desiredAssertionStatus();
    }
}
