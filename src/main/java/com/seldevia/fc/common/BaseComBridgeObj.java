/*
 * Holds one int value behind IBaseComBridgeObj, zero after construction, stored by setComImp and
 * read back by getComImp, with TracingAspect calls wrapped around each step. The static block
 * builds one join-point static part for the constructor and for each of the two methods. Every
 * member follows the same pattern: if BaseTracingAspect.ajc$if_0() is true, it builds a JoinPoint
 * from its static part and passes it to the aspect's before method. Then it runs the body and
 * calls after-returning; if anything is thrown, it calls after-throwing and rethrows.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BaseComBridgeObj implements IBaseComBridgeObj {
  /**
   * Set only by the constructor and setComImp and returned unchanged by getComImp; no range or
   * sign check is applied.
   */
  private int m_com_ptr;
  private static final JoinPoint.StaticPart setComImpJp;
  private static final JoinPoint.StaticPart getComImpJp;
  private static final JoinPoint.StaticPart constructorJp;

  static {
    try {
      // One Factory serves all three static parts; if Class.forName or any makeSJP call fails,
      // class initialisation fails through the catch below.
      Factory factory = new Factory("BaseComBridgeObj.java", Class.forName("com.seldevia.fc.common.BaseComBridgeObj"));
      // Parameter types and names are colon-terminated lists that must stay in step with the real
      // signature, here one int named com_ptr returning void.
      setComImpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComImp", "com.seldevia.fc.common.BaseComBridgeObj", "int:", "com_ptr:", "", "void"), 10);
      getComImpJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComImp", "com.seldevia.fc.common.BaseComBridgeObj", "", "", "", "int"), 15);
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.BaseComBridgeObj", "", "", ""), 18);
    } catch (Throwable undeclared$) {
      // Written as a throw so the compiler sees the block end abruptly, which keeps the three
      // static final fields definitely assigned.
      throw rethrow(undeclared$);
    }
  }

  public BaseComBridgeObj() {
    // Built lazily and shared by the before, after-returning and after-throwing calls, so one
    // constructor run creates at most one JoinPoint.
    JoinPoint point = null;
    try {
      // The guard is tested again before each aspect call; when it is false no JoinPoint is built
      // and the body runs untraced.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(constructorJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The default is zero until setComImp stores another value.
      this.m_com_ptr = 0;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Reuses the JoinPoint from the before step if one was made; it is built here only when
        // the earlier guard test was false.
        if (point == null) {
          point = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Precise rethrow lets a Throwable variable be rethrown without widening the constructor's
      // throws clause.
      throw e;
    }
  }

  public void setComImp(int com_ptr) {
    // Keeps the argument in a local so every JoinPoint built for this call, including the one in
    // the catch, carries the same boxed int.
    int i = com_ptr;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(setComImpJp, this, this, Conversions.intObject(i));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.m_com_ptr = com_ptr;
      // The after-returning call gets null as the return value because setComImp returns void.
      Object o = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(setComImpJp, this, this, Conversions.intObject(i));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(setComImpJp, this, this, Conversions.intObject(i));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  public int getComImp() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        point = Factory.makeJP(getComImpJp, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int comPtr = this.m_com_ptr;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The result is boxed only when tracing is on, so the untraced path does no allocation.
        Object o = Conversions.intObject(comPtr);
        if (point == null) {
          point = Factory.makeJP(getComImpJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
      }
      return comPtr;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(getComImpJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so any Throwable leaves unchanged, checked or not;
    // the RuntimeException return type is never produced and only lets callers write throw.
    throw (T) thrown;
  }
}
