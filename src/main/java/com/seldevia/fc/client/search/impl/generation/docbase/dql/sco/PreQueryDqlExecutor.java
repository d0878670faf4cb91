/*
 * Runs a DQL statement against a caller-supplied session and returns the resulting IDfCollection.
 * Each call builds its own DfQuery with a batch size of 50, so instances keep no state between
 * calls. The constructor and executeQuery report to TracingAspect before running, after returning
 * and on a throw, but only while BaseTracingAspect.ajc$if_0() is true. Within one call, all of
 * these hooks share a single join point that is created lazily.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.sco;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PreQueryDqlExecutor
  implements IPreQueryDqlExecutor
{
  /**
   * Same value as the literal batch size passed to setBatchSize in executeQuery.
   */
  private static final int DEFAULT_BATCH_SIZE = 50;
  // Join point descriptions used by the tracing aspect
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;

  /**
   * Builds the static join point descriptions once, when the class is loaded. Any Throwable,
   * including the checked ClassNotFoundException that Class.forName may throw, is rethrown
   * unchanged through rethrow$.
   */
  static
  {
    try
    {
      Factory factory = new Factory("PreQueryDqlExecutor.java",
        Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryDqlExecutor"));
      ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "executeQuery",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryDqlExecutor",
          "com.seldevia.fc.client.IDfSession:java.lang.String:", "session:queryStatement:",
          "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 28);
      ajc$tjp_1 = factory.makeSJP("initialization",
        factory.makeConstructorSig("0",
          "com.seldevia.fc.client.search.impl.generation.docbase.dql.sco.PreQueryDqlExecutor", "", "", ""),
        19);
    }
    catch (Throwable undeclared)
    {
      throw rethrow$(undeclared);
    }
  }

  /**
   * Package-private, so only code in this package, such as PreQueryExecutorFactory.reset, can
   * create an instance.
   */
  PreQueryDqlExecutor()
  {
    // Whichever hook runs first creates this join point, and later hooks in the same call reuse
    // it, so they all report the same one.
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The guard is checked again before each hook, so the after hook does not depend on whether
      // the before hook ran.
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
      }
      return;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * A DfException from building or executing the query goes through the throw hook and is then
   * rethrown. On success, the collection returned by execute goes to the after-returning hook and
   * then back to the caller.
   */
  public IDfCollection executeQuery(IDfSession session, String queryStatement)
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, session, queryStatement);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // A new query object on every call, so concurrent calls share no query state.
      IDfQuery localIDfQuery = new DfQuery();
      localIDfQuery.setDQL(queryStatement);
      localIDfQuery.setBatchSize(50);
      IDfCollection localIDfCollection = localIDfQuery.execute(session, 4);
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, session, queryStatement);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfCollection, localJoinPoint);
      }
      return localIDfCollection;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, session, queryStatement);
        }
        // Receives the original Throwable before it propagates.
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      // Precise rethrow: the try body throws only DfException or unchecked exceptions, so
      // rethrowing the caught Throwable still satisfies the throws clause.
      throw localThrowable;
    }
  }

  /**
   * T is inferred as an unchecked type at each call site and the cast is erased, so the original
   * Throwable is thrown as-is with no throws clause. The RuntimeException return type only lets
   * callers write throw rethrow$(...); the method never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
