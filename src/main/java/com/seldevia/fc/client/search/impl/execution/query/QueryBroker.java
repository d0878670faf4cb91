/*
 * Routes search queries from a caller-side Surrogate to a QueryHandler, and routes results,
 * facets, status events and completion back to the Surrogate that submitted each query. search
 * records a query-to-Surrogate entry in a shared map and hands the query to the handler; the
 * handler's callbacks look the query up in that map to find whom to notify. done and stop remove
 * the entry, and shutdown clears the map. connectToSubsystems must be called before search or
 * stop, because both use the handler field directly. Every constructor and public method also
 * reports entry, normal return and thrown exceptions to TracingAspect when
 * BaseTracingAspect.ajc$if_0() allows it.
 */
package com.seldevia.fc.client.search.impl.execution.query;

import com.seldevia.fc.client.search.IDfFacet;
import com.seldevia.fc.client.search.IDfQueryEvent;
import com.seldevia.fc.client.search.IDfResultEntry;
import com.seldevia.fc.client.search.impl.execution.broker.QueryHandler;
import com.seldevia.fc.client.search.impl.execution.broker.ResultReceiver;
import com.seldevia.fc.client.search.impl.execution.data.ServerQuery;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as both the receiver of queries and the receiver of results, so one instance sits between
 * callers and the handler in both directions.
 */
public class QueryBroker implements QueryReceiver, ResultReceiver {
   /**
    * Set only by connectToSubsystems and set back to null by shutdown; search and stop use it
    * without a null check, so they throw NullPointerException before a connect or after a
    * shutdown.
    */
   private QueryHandler m_scheduler;
   /**
    * HashMap is not synchronized itself, so every read and write in this class locks the map
    * object. Keys compare by ServerQuery's equals and hashCode, and each query maps to at most one
    * Surrogate.
    */
   private Map<ServerQuery, Surrogate> m_clients;
   /**
    * Static join-point descriptions, built once when the class loads and shared by every instance,
    * so each traced call only has to attach its target and arguments to the matching one.
    */
   private static final JoinPoint.StaticPart initResultReceiverJp;
   private static final JoinPoint.StaticPart initQueryReceiverJp;
   private static final JoinPoint.StaticPart connectToSubsystemsJp;
   private static final JoinPoint.StaticPart shutdownJp;
   private static final JoinPoint.StaticPart searchJp;
   private static final JoinPoint.StaticPart stopJp;
   private static final JoinPoint.StaticPart foundJp;
   private static final JoinPoint.StaticPart foundFacetsJp;
   private static final JoinPoint.StaticPart doneJp;
   private static final JoinPoint.StaticPart statusJp;
   private static final JoinPoint.StaticPart initQueryBrokerJp;

   static {
      // Class.forName throws a checked exception, so the whole setup sits in a try that catches
      // Throwable.
      try {
         // The factory ties each static part to this class and this source name, and each makeSJP
         // call below takes a join-point kind plus a signature.
         Factory factory = new Factory("QueryBroker.java", Class.forName("com.seldevia.fc.client.search.impl.execution.query.QueryBroker"));
         initResultReceiverJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.broker.ResultReceiver", "", "", ""), 57);
         initQueryReceiverJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.query.QueryReceiver", "", "", ""), 57);
         initQueryBrokerJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "", "", ""), 57);
         // Method signatures list parameter types and parameter names as colon-terminated strings,
         // in the same order as the Java parameters.
         connectToSubsystemsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "connectToSubsystems", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.broker.QueryHandler:", "scheduler:", "", "void"), 70);
         shutdownJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shutdown", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "", "", "", "void"), 87);
         searchJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "search", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.query.Surrogate:com.seldevia.fc.client.search.impl.execution.data.ServerQuery:", "sg:query:", "", "void"), 110);
         stopJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stop", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:", "currentQuery:", "", "void"), 129);
         foundJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "found", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:java.util.List:", "query:backend:results:", "", "void"), 160);
         foundFacetsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "foundFacets", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:java.lang.Iterable:", "query:backend:facets:", "", "void"), 174);
         doneJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "done", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:", "query:", "", "void"), 194);
         statusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "status", "com.seldevia.fc.client.search.impl.execution.query.QueryBroker", "com.seldevia.fc.client.search.impl.execution.data.ServerQuery:java.lang.String:com.seldevia.fc.client.search.IDfQueryEvent:", "query:backend:xevt:", "", "void"), 221);
      } catch (Throwable undeclared) {
         // The throw keyword makes the compiler treat this branch as never completing, which the
         // static final fields need for definite assignment; rethrow itself throws the original
         // throwable unchanged.
         throw rethrow(undeclared);
      }
   }

   /**
    * Runs the tracing hooks for three initializations nested inside each other: this class's own,
    * then the ResultReceiver one, then the QueryReceiver one. Only after those does it create the
    * client map.
    */
   public QueryBroker() {
      super();
      // Created lazily and at most once per call, and only when the guard passes, so untraced
      // calls allocate no join point. The same object is then given to both the before and the
      // after hooks.
      JoinPoint point = null;
      try {
         // The guard is checked again before each hook rather than once per call, so each hook
         // follows the guard's value at the moment it runs.
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(initQueryBrokerJp, this, this);
            }

            // Before-advice: tells the aspect that construction of this object has started.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The interface initializations have no code of their own here, so each try holds only
         // its before and after-returning hooks, and an exception thrown by either hook is
         // reported against that interface's join point.
         JoinPoint resultReceiverPoint = null;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(resultReceiverPoint == null) {
                  resultReceiverPoint = Factory.makeJP(initResultReceiverJp, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(resultReceiverPoint);
            }

            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(resultReceiverPoint == null) {
                  resultReceiverPoint = Factory.makeJP(initResultReceiverJp, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(resultReceiverPoint);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(resultReceiverPoint == null) {
                  resultReceiverPoint = Factory.makeJP(initResultReceiverJp, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, resultReceiverPoint);
            }

            // Rethrows the same throwable after reporting it, so tracing never swallows or
            // replaces a failure; the outer catch then reports it a second time, against the
            // QueryBroker join point.
            throw e;
         }

         JoinPoint queryReceiverPoint = null;

         try {
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(queryReceiverPoint == null) {
                  queryReceiverPoint = Factory.makeJP(initQueryReceiverJp, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(queryReceiverPoint);
            }

            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(queryReceiverPoint == null) {
                  queryReceiverPoint = Factory.makeJP(initQueryReceiverJp, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(queryReceiverPoint);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(queryReceiverPoint == null) {
                  queryReceiverPoint = Factory.makeJP(initQueryReceiverJp, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, queryReceiverPoint);
            }

            throw e;
         }

         // Sized up front for about 50 concurrent queries before the table has to grow.
         this.m_clients = new HashMap(50);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(initQueryBrokerJp, this, this);
            }

            // This after-returning hook takes no result argument, unlike the one the void methods
            // use, which passes null.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         // After-throwing hook: reports the exception with the constructor's join point and then
         // rethrows it unchanged.
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(initQueryBrokerJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Stores the handler that search and stop forward to. Calling it again replaces the previous
    * handler, and any map entries already recorded stay as they are.
    */
   public void connectToSubsystems(QueryHandler scheduler) {
      // Local copies of the arguments are what go into the join point, so the trace records the
      // values the method was called with.
      QueryHandler handler = scheduler;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(connectToSubsystemsJp, this, this, handler);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A null handler is rejected before assignment, so a failed call leaves any earlier
         // handler in place; the exception still passes through the after-throwing hook.
         if(scheduler == null) {
            throw new NullPointerException();
         } else {
            this.m_scheduler = scheduler;
            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(connectToSubsystemsJp, this, this, handler);
               }

               // Void method: the after-returning hook receives null as its result.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }

         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(connectToSubsystemsJp, this, this, handler);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Forgets every pending query, so callbacks that arrive later find no Surrogate and are
    * dropped. It then drops the handler, so search and stop fail until connectToSubsystems is
    * called again. The handler is not told to stop anything.
    */
   public void shutdown() {
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(shutdownJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Clearing under the map lock keeps this from overlapping a lookup or removal in another
         // thread's callback.
         synchronized(this.m_clients) {
            this.m_clients.clear();
         }

         // Done after the clear, so no query is left mapped while there is no handler.
         this.m_scheduler = null;
         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(shutdownJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(shutdownJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Registers the Surrogate for the query and then submits the query to the handler. Submitting
    * the same query again replaces the earlier Surrogate, and from then on only the newer one gets
    * callbacks.
    */
   public void search(Surrogate sg, ServerQuery query) {
      Surrogate surrogate = sg;
      ServerQuery searchQuery = query;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(searchJp, this, this, surrogate, searchQuery);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Registration happens before submission, so a result the handler delivers right away,
         // even on another thread, already finds its Surrogate.
         synchronized(this.m_clients) {
            this.m_clients.put(query, sg);
         }

         // Forwards the query with fixed extra arguments. If this throws, the map entry added
         // above is left in place.
         this.m_scheduler.search(query, 5, false);
         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(searchJp, this, this, surrogate, searchQuery);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(searchJp, this, this, surrogate, searchQuery);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Cancels the query at the handler first and then drops its Surrogate, so callbacks that the
    * stop produces are still delivered. The Surrogate gets no done notification from here.
    */
   public void stop(ServerQuery currentQuery) {
      ServerQuery query = currentQuery;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(stopJp, this, this, query);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Throws NullPointerException if connectToSubsystems was never called or shutdown has
         // run, and in that case the map entry stays.
         this.m_scheduler.stop(currentQuery);
         // Unknown queries are fine: get returns null and nothing is removed, so stopping an
         // already finished query is harmless.
         synchronized(this.m_clients) {
            Surrogate client = this.m_clients.get(currentQuery);
            if(client != null) {
               this.m_clients.remove(currentQuery);
            }
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(stopJp, this, this, query);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(stopJp, this, this, query);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Passes a batch of result entries for the query from the named backend to its Surrogate. The
    * handler calls it as a ResultReceiver and may do so several times per query.
    */
   public void found(ServerQuery query, String backend, List<IDfResultEntry> results) {
      ServerQuery foundQuery = query;
      String backendName = backend;
      List resultList = results;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(foundJp, this, this, new Object[]{foundQuery, backendName, resultList});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Surrogate client;
         // Only the lookup happens under the lock. The Surrogate is called after the lock is
         // released, so a slow or re-entrant client cannot block other queries' callbacks or
         // deadlock on the map.
         synchronized(this.m_clients) {
            client = this.m_clients.get(query);
         }

         // No entry means the query was stopped, finished, cleared by shutdown or never
         // registered, and the results are silently dropped.
         if(client != null) {
            client.found(query, backend, results);
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(foundJp, this, this, new Object[]{foundQuery, backendName, resultList});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(foundJp, this, this, new Object[]{foundQuery, backendName, resultList});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Same lookup-then-notify pattern as found, but it passes facets. A missing Surrogate drops
    * them without error.
    */
   public void foundFacets(ServerQuery query, String backend, Iterable<IDfFacet> facets) {
      ServerQuery foundQuery = query;
      String backendName = backend;
      Iterable facetList = facets;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(foundFacetsJp, this, this, new Object[]{foundQuery, backendName, facetList});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Surrogate client;
         synchronized(this.m_clients) {
            client = this.m_clients.get(query);
         }

         if(client != null) {
            client.foundFacets(query, backend, facets);
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(foundFacetsJp, this, this, new Object[]{foundQuery, backendName, facetList});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(foundFacetsJp, this, this, new Object[]{foundQuery, backendName, facetList});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Removes the query's entry and tells its Surrogate once. A second done for the same query
    * finds no entry, so each registration gets at most one done. Results that arrive after it are
    * dropped.
    */
   public void done(ServerQuery query) {
      ServerQuery doneQuery = query;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(doneJp, this, this, doneQuery);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Surrogate client;
         // Lookup and removal happen in one locked block, so two concurrent done calls cannot both
         // find the Surrogate.
         synchronized(this.m_clients) {
            client = this.m_clients.get(query);
            if(client != null) {
               this.m_clients.remove(query);
            }
         }

         // Notified outside the lock for the same reason as in found, and only after the entry is
         // gone, so the Surrogate may submit the same query again from inside this callback.
         if(client != null) {
            client.done(query);
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(doneJp, this, this, doneQuery);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(doneJp, this, this, doneQuery);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Passes a backend's query event to the query's Surrogate, without removing the entry, since
    * more results may follow.
    */
   public void status(ServerQuery query, String backend, IDfQueryEvent xevt) {
      ServerQuery statusQuery = query;
      String backendName = backend;
      IDfQueryEvent event = xevt;
      JoinPoint point = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(statusJp, this, this, new Object[]{statusQuery, backendName, event});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         Surrogate client;
         synchronized(this.m_clients) {
            client = this.m_clients.get(query);
         }

         // Dropped without error when the query has no registered Surrogate.
         if(client != null) {
            client.status(query, backend, xevt);
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(statusJp, this, this, new Object[]{statusQuery, backendName, event});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(statusJp, this, this, new Object[]{statusQuery, backendName, event});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Rethrows any throwable without having to declare it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and is never checked at run time, so the original throwable,
      // checked or not, leaves unchanged. The declared RuntimeException return lets callers write
      // throw rethrow(...).
      throw (T) thrown;
   }
}
