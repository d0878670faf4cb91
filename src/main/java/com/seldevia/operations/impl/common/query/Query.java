/*
 * Creates query objects that run DQL statements against a repository session and report every
 * constructor and method execution to a tracing aspect. `getQuery` is the only shown way to get a
 * `Query`: it returns a `SessionQuery` bound to a `SessionSource`, and `getCollection` asks that
 * source for a session on each call. Each traced body follows one pattern. It calls before advice
 * on entry, then after-returning advice with any result on success, or after-throwing advice with
 * the throwable before rethrowing it. Each advice call runs only when
 * `BaseTracingAspect.ajc$if_0()` is true.
 */
package com.seldevia.operations.impl.common.query;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class Query
{
  /**
   * Describes the `getQuery` execution and is built once when the class loads. Each call pairs it
   * with that call's actual argument to make its own join point.
   */
  private static final JoinPoint.StaticPart ajc$GET_QUERY_JP_0;
  private static final JoinPoint.StaticPart ajc$CONSTRUCTOR_JP_1;

  static
  {
    try
    {
      // `Class.forName` declares a checked exception, which is why the whole setup sits in a try
      // block.
      Factory factory = new Factory("Query.java", Class.forName("com.seldevia.operations.impl.common.query.Query")); ajc$GET_QUERY_JP_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getQuery", "com.seldevia.operations.impl.common.query.Query", "com.seldevia.operations.impl.common.query.SessionSource:", "sessionSource:", "", "com.seldevia.operations.impl.common.query.Query"), 29); ajc$CONSTRUCTOR_JP_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.common.query.Query", "", "", ""), 32);
    }
    catch (Throwable e)
    {
      // `rethrow$` passes the original throwable on unchecked, so a setup failure makes class
      // initialisation fail instead of leaving the static parts null.
      throw rethrow$(e);
    }
  }

  /**
   * Also runs as the implicit super call of `SessionQuery`, so its trace events come before those
   * of the subclass constructor.
   */
  public Query()
  {
    // The join point is created once and shared by every advice call of this execution.
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$CONSTRUCTOR_JP_1, this, this); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The guard is evaluated again before each advice call, so the before and after events are
      // decided separately.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$CONSTRUCTOR_JP_1, this, this); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
      return;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$CONSTRUCTOR_JP_1, this, this); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The same throwable is rethrown after the after-throwing advice, so callers see the
      // original failure.
      throw e;
    }
  }

  /**
   * Traced as a static execution, so the join point carries null for this and target, and
   * `sessionSource` as its only argument.
   */
  public static Query getQuery(SessionSource sessionSource) {
    JoinPoint joinPoint = null;
    try { if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$GET_QUERY_JP_0, null, null, sessionSource); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // `sessionSource` is not checked here; a null is stored and only fails later, when
      // `getCollection` calls `getSession` on it.
      Query localQuery = new SessionQuery(sessionSource); if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$GET_QUERY_JP_0, null, null, sessionSource); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localQuery, joinPoint);
      }
      return localQuery; }
    catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$GET_QUERY_JP_0, null, null, sessionSource); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * The result comes from the DQL in `queryString`, run with `objectId` as its scope. Repository
   * failures surface as `DfException`.
   */
  public abstract IDfCollection getCollection(IDfId objectId, String queryString) throws DfException;

  // Rethrows a checked throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Keeps the source rather than a session, so every `getCollection` call fetches its session at
   * that moment.
   */
  private static class SessionQuery extends Query
  {
    /**
     * Assigned once by the constructor and never changed afterwards.
     */
    private SessionSource m_sessionSource;
    private static final JoinPoint.StaticPart ajc$GET_COLLECTION_JP_0;
    private static final JoinPoint.StaticPart ajc$CONSTRUCTOR_JP_1;

    static
    {
      try
      {
        Factory factory = new Factory("Query.java", Class.forName("com.seldevia.operations.impl.common.query.Query$SessionQuery")); ajc$GET_COLLECTION_JP_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollection", "com.seldevia.operations.impl.common.query.Query$SessionQuery", "com.seldevia.fc.common.IDfId:java.lang.String:", "objectId:queryString:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 48); ajc$CONSTRUCTOR_JP_1 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.operations.impl.common.query.Query$SessionQuery", "com.seldevia.operations.impl.common.query.SessionSource:", "sessionSource:", ""), 42);
      }
      catch (Throwable e)
      {
        throw rethrow$(e);
      }
    }

    @Override
    public IDfCollection getCollection(IDfId objectId, String queryString)
      throws DfException
    {
      JoinPoint joinPoint = null;
      try { if (BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$GET_COLLECTION_JP_0, this, this, objectId, queryString); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }
        // A new `DfQuery` is built on each call, so no query state carries over from one call to
        // the next.
        DfQuery query = new DfQuery();
        query.setDQL(queryString);

        // The session is obtained only now, so an exception from `getSession` or the query is
        // reported to after-throwing advice along with `objectId` and `queryString`.
        IDfCollection localIDfCollection1 = query.executeDocbaseScopedQuery(this.m_sessionSource.getSession(), objectId, 4); if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$GET_COLLECTION_JP_0, this, this, objectId, queryString); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfCollection1, joinPoint);
        } return localIDfCollection1; }
      catch (Throwable e)
      {
        if (BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$GET_COLLECTION_JP_0, this, this, objectId, queryString); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        // The original exception, such as a `DfException`, reaches the caller unchanged after
        // tracing.
        throw e;
      }
    }

    /**
     * Private, and in the shown code it is called only from `getQuery`.
     */
    private SessionQuery(SessionSource sessionSource)
    {
      JoinPoint joinPoint = null;
      try
      {
        if (BaseTracingAspect.ajc$if_0()) {
          // This before advice runs before the field assignment below, so tracing sees the object
          // with `m_sessionSource` still null.
          TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$CONSTRUCTOR_JP_1, this, this, sessionSource); aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }

        this.m_sessionSource = sessionSource;
        if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$CONSTRUCTOR_JP_1, this, this, sessionSource); aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
        return; }
      catch (Throwable e) {
        if (BaseTracingAspect.ajc$if_0()) {
          TracingAspect aspect = TracingAspect.aspectOf(); if (joinPoint == null) joinPoint = Factory.makeJP(ajc$CONSTRUCTOR_JP_1, this, this, sessionSource); aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
        }
        throw e;
      }
    }
  }
}
