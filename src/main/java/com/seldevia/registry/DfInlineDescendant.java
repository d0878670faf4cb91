/*
 * Holds a pair of identifiers, an object id and a root id, fixed at construction and returned by
 * two getters. The constructor is package-private, so only code in this package can create
 * instances; the superclass constructor runs first and traces its own initialization. The
 * constructor and both getters report entry, normal return with the result, and any thrown
 * exception to TracingAspect when BaseTracingAspect.ajc$if_0() holds. Each then rethrows that
 * exception unchanged.
 */
package com.seldevia.registry;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DfInlineDescendant extends DfInlineDescendantBaseInternal {
  /**
   * Both fields are private and are assigned only in the constructor, so the getters always return
   * the references passed in, null included.
   */
  private IDfId m_objectId;
  private IDfId m_rootId;

  /**
   * Static join point descriptors for the two getters and the constructor, created once when the
   * class loads.
   */
  private static final JoinPoint.StaticPart getRootIdJP;
  private static final JoinPoint.StaticPart getObjectIdJP;
  private static final JoinPoint.StaticPart constructorJP;

  static {
    try {
      final Factory factory = new Factory("DfInlineDescendant.java", Class.forName("com.seldevia.registry.DfInlineDescendant"));
      getRootIdJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootId", "com.seldevia.registry.DfInlineDescendant", "", "", "", "com.seldevia.fc.common.IDfId"), 24);
      getObjectIdJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.registry.DfInlineDescendant", "", "", "", "com.seldevia.fc.common.IDfId"), 29);
      constructorJP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.registry.DfInlineDescendant", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "objectId:rootId:", ""), 18);
    } catch (final Throwable throwable) {
      // Rethrows the checked exception from Class.forName unchanged, which makes class loading
      // fail.
      throw sneakyThrow(throwable);
    }
  }

  DfInlineDescendant(final IDfId objectId, final IDfId rootId) {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            // The two constructor arguments are recorded in the join point so the trace can report
            // them.
            ajc$tjp = Factory.makeJP(constructorJP, this, this, objectId, rootId);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // There is no null check, so null ids are stored and later returned as null.
      m_objectId = objectId;
      m_rootId = rootId;

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(constructorJP, this, this, objectId, rootId);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(ajc$tjp);
        }
      }

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(constructorJP, this, this, objectId, rootId);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  public IDfId getRootId() {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getRootIdJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // The same stored reference is passed to the after-returning trace and then returned to the
      // caller.
      IDfId result_5 = m_rootId;

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getRootIdJP, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_5, ajc$tjp);
        }
      }

      return result_5;

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(getRootIdJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  public IDfId getObjectId() {
    JoinPoint ajc$tjp = null;
    try {
      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getObjectIdJP, this, this);
          }
          aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(ajc$tjp);
        }
      }

      // Follows the same pattern as getRootId, reading the object id instead.
      IDfId result_6 = m_objectId;

      {
        if (BaseTracingAspect.ajc$if_0()) {
          final TracingAspect aspect = TracingAspect.aspectOf();
          if (ajc$tjp == null) {
            ajc$tjp = Factory.makeJP(getObjectIdJP, this, this);
          }
          aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result_6, ajc$tjp);
        }
      }

      return result_6;

    } catch (final Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        final TracingAspect aspect = TracingAspect.aspectOf();
        if (ajc$tjp == null) {
          ajc$tjp = Factory.makeJP(getObjectIdJP, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, ajc$tjp);
      }
      throw e;
    }
  }

  /**
   * The erased cast rethrows the original Throwable as is; the return type only lets callers write
   * a throw statement.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
