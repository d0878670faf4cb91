/*
 * Tree node class that reports its construction and each visitor dispatch to TracingAspect at
 * entry, on normal return and on a throw. The static block prepares one descriptor per traced
 * member when the class loads, and each call turns the matching descriptor into a JoinPoint,
 * created only when BaseTracingAspect.ajc$if_0() is true at some site. jjtAccept delegates to
 * DfDocbasicParserVisitor.visit and returns its result unchanged, so the behaviour of this node
 * lives in the visitor.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbNull extends SimpleNode {
  /**
   * Static part for jjtAccept executions. Each call pairs it with the node, visitor and data.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  /**
   * Static part for the id-only constructor.
   */
  private static final JoinPoint.StaticPart ajc$tjp_1;
  /**
   * Static part for the constructor that also receives the parser.
   */
  private static final JoinPoint.StaticPart ajc$tjp_2;
  
  static
  {
    try
    {
      // If the class lookup fails, the checked exception is rethrown untouched and, leaving a
      // static initializer, turns into ExceptionInInitializerError.
      Factory factory = new Factory("DfDbNull.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull"));
      
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
      
      ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull", "int:", "id:", ""), 8);
      
      ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbNull", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
    }
    catch (Throwable e)
    {
      throw sneakyThrow(e);
    }
  }
  
  public DfDbNull(int id)
  {
    // Called before the try, so an exception from SimpleNode's constructor gets no afterThrowing
    // report.
    super(id);
    // Created at most once per call, at the first site where tracing is on, and shared by the
    // sites after it.
    JoinPoint point = null;
    try
    {
      // The tracing check is repeated at each site. A change in its result during the call can
      // leave a before report with no after report, or the reverse.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      
      // The normal-exit report follows entry directly because the constructor body is empty apart
      // from super.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      
    }
    catch (Throwable e)
    {

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(id));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // The caught throwable goes back to the caller as is after the aspect has seen it.
      throw e;
    }
  }
  
  public DfDbNull(DfDocbasicParser p, int id)
  {
    // The superclass call is outside the try, so its failures are not traced.
    super(p, id);
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // This JoinPoint carries both p and the boxed id as arguments.
          point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      
    }
    catch (Throwable e)
    {

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this, p, Conversions.intObject(id));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }
  
  @Override
  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      
      // Double dispatch selects the visit overload for DfDbNull, so what this node yields is
      // decided by the visitor.
      Object result = visitor.visit(this, data);
      

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
        }
        // This exit report receives the visitor's result as well as the JoinPoint.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    }
    catch (Throwable e)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this, visitor, data);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Visitor failures are reported and then propagate unchanged.
      throw e;
    }
  }
  
  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Because of erasure, the cast to T is never checked, so any throwable, checked or not, leaves
    // here undeclared. The declared return type exists only so callers can write throw
    // sneakyThrow(e).
    throw (T) thrown;
  }
}
