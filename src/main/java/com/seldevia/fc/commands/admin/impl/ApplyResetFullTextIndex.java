/*
 * Builds an admin apply command that resets a full-text index. setIndexName stores the index name
 * as the NAME string parameter and clears the inherited object id, and getAdminMethodName gives
 * the AdminApplyCommand base the fixed method name RESET_FTINDEX. Every member, the constructor
 * included, follows one tracing pattern: when BaseTracingAspect.ajc$if_0() is true, TracingAspect
 * receives a before call, then either an after-returning call with the result or an after-throwing
 * call with the exception, which is then rethrown. The static initializer builds the join point
 * descriptors these calls use, once, when the class loads.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyResetFullTextIndex;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyResetFullTextIndex extends AdminApplyCommand implements IDfApplyResetFullTextIndex
{
  /**
   * Holds the same key that setIndexName passes as a literal to setString.
   */
  private static final String s_nameParam = "NAME";
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;

  public ApplyResetFullTextIndex()
  {
    // Created lazily and at most once per call, so the before, after-returning and after-throwing
    // hooks share one join point, and Factory.makeJP is never reached while tracing is off.
    JoinPoint joinPoint = null;
    try {
      // The constructor has no body of its own, so the before hook is followed directly by the
      // after-returning hook, both under the construction descriptor tjp_2.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The exception is rethrown unchanged after the after-throwing hook, so tracing reports a
      // failure but never absorbs it.
      throw e;
    }
  }

  @Override
  protected final String getAdminMethodName() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        // The hook receives the same constant that the method returns, so the trace records the
        // actual result.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("RESET_FTINDEX", joinPoint);
      }
      return "RESET_FTINDEX";
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setIndexName(String indexName)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, indexName);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // If setString throws, the next line is skipped and m_objectId keeps its earlier value while
      // the exception goes to the after-throwing hook.
      setString("NAME", indexName);
      // After a normal return the command holds an index name and no object id, whatever an
      // earlier call had set.
      this.m_objectId = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, indexName);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, indexName);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  // Join point descriptors used by the tracing aspect.
  static
  {
    try {
      // If Class.forName or a Factory call fails here, the descriptors stay unassigned and the
      // catch below rethrows the failure unchanged.
      Factory factory = new Factory("ApplyResetFullTextIndex.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex"));
      // tjp_0 describes setIndexName with its one String argument, tjp_1 describes
      // getAdminMethodName, and tjp_2 describes the constructor as an initialization join point;
      // each matches the makeJP calls in its member.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIndexName", "com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex", "java.lang.String:", "indexName:", "", "void"), 14);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex", "", "", "", "java.lang.String"), 20);

      ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyResetFullTextIndex", "", "", ""), 8);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type parameter lets a checked Throwable leave a method that declares none.
    // The RuntimeException return type lets the caller write throw rethrow$(e), which Java's
    // definite-assignment rules need so that the static final descriptors count as assigned on
    // every path.
    throw (T) thrown;
  }
}
