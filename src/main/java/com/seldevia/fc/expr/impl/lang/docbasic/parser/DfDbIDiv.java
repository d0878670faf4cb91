/*
 * Defines a SimpleNode subtype that carries no fields of its own and uses the shared visitor
 * dispatch: jjtAccept passes the node to visitor.visit and returns whatever comes back.
 * Construction through either constructor, and each jjtAccept call, is traced for TracingAspect
 * with paired notices (before, then after-returning, or after-throwing with the caught throwable)
 * whenever BaseTracingAspect.ajc$if_0() allows. The join point descriptions are built once at
 * class load and shared, while each call builds its own JoinPoint at most once, and only if a
 * notice fires.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.parser;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfDbIDiv extends SimpleNode {

	/**
	 * These three are final and static, so the static block must give each of them a value or
	 * leave by throwing.
	 */
	private static final JoinPoint.StaticPart jjtAcceptPoint;
	private static final JoinPoint.StaticPart idConstructorPoint;
	private static final JoinPoint.StaticPart parserConstructorPoint;
		
	static {
		try {
			Factory factory = new Factory("DfDbIDiv.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv"));
			jjtAcceptPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "jjtAccept", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParserVisitor:java.lang.Object:", "visitor:data:", "", "java.lang.Object"), 17);
			idConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv", "int:", "id:", ""), 8);
			parserConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDbIDiv", "com.seldevia.fc.expr.impl.lang.docbasic.parser.DfDocbasicParser:int:", "p:id:", ""), 12);
		} 
		catch(Throwable ex) {
			// Because sneakyThrow returns RuntimeException, this throw satisfies the
			// definite-assignment rules for the final fields above.
			throw sneakyThrow(ex);
		}
	}
	
  public DfDbIDiv(int id)
  {
	  super(id);
	  int nodeId = id;
	  // Created lazily by whichever notice runs first; with tracing disabled it stays null and the
	  // constructor costs only the flag checks.
	  JoinPoint point = null;
	  try{
		  // Conversions.intObject boxes the id, because a JoinPoint carries its arguments as
		  // objects.
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(nodeId));
			  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		  }
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(nodeId));
			  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
		  }
		  return;
	  }
	  catch(Throwable e){
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(idConstructorPoint, this, this, Conversions.intObject(nodeId));
			  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		  }
		  // Rethrowing keeps the exception's type and stack trace exactly as the caller would see
		  // them without tracing.
		  throw e;
	  }
  }

  public DfDbIDiv(DfDocbasicParser p, int id)
  {
    // Runs before the try block, so an exception thrown by SimpleNode's constructor bypasses the
    // after-throwing notice.
    super(p, id);
	  DfDocbasicParser parser = p;
	  int nodeId = id;
	  JoinPoint point = null;
	  try{
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(parserConstructorPoint, this, this, parser, Conversions.intObject(nodeId));
			  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		  }
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(parserConstructorPoint, this, this, parser, Conversions.intObject(nodeId));
			  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
		  }
		  return;
	  }
	  catch(Throwable e){
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(parserConstructorPoint, this, this, parser, Conversions.intObject(nodeId));
			  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		  }
		  throw e;
	  }
  }

  @Override
  public Object jjtAccept(DfDocbasicParserVisitor visitor, Object data) {
	  DfDocbasicParserVisitor visitorArg = visitor;
	  Object dataArg = data;
	  JoinPoint point = null;
	  try{
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg);
			  aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
		  }
		  Object result;
		  // An exception from visit skips the after-returning notice and reaches the catch below,
		  // which reports it and then rethrows it.
		  Object resultCopy = result = visitor.visit(this, data);
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg);
			  aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(resultCopy, point);
		  }
		  return result;
	  }
	  catch(Throwable e){
		  if(BaseTracingAspect.ajc$if_0()) {
			  TracingAspect aspect = TracingAspect.aspectOf();
			  if(point == null)
				  point = Factory.makeJP(jjtAcceptPoint, this, this, visitorArg, dataArg);
			  // The notice receives both the throwable and the call's JoinPoint, which is built
			  // here if no earlier notice in this call needed it.
			  aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
		  }
		  throw e;
	  }
  }
  
  
  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
	    // The erased cast never fails at run time, so the caller's throwable, checked or not,
	    // leaves this method unchanged.
	    throw (T)e;
	  }
}
