/*
 * Bundles an instruction list with an instruction handle so both can be passed or returned as one
 * value. The constructor stores both references as given, with no null checks, and getList and
 * getHandle return them; no method reassigns them afterwards. Each member reports before,
 * after-returning and after-throwing events to TracingAspect only when
 * BaseTracingAspect.ajc$if_0() is true, building its join point lazily and reusing it for the
 * later event of the same call.
 */
package com.seldevia.fc.expr.impl.codegen;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DfInstrListHandlePair implements IDfInstrListHandlePair
{
   /**
    * Set only in the constructor; it is null if the caller passed null.
    */
   private IDfInstrList   m_list;
   private IDfInstrHandle m_handle;
   public IDfInstrList getList()
   {  
      JoinPoint point = null;
      try
      {
         // The join point is created only when tracing is enabled, and it is then shared with the
         // after-returning or after-throwing event of the same call.
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_LIST_JP, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Held in a local so that the same value is passed to the after-returning advice and also
         // returned.
         IDfInstrList result = this.m_list;
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_LIST_JP, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_LIST_JP, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         // Reading the field cannot throw, so this path only carries failures raised by the advice
         // itself; they propagate unchanged after being reported.
         throw e;
      }
   }
   public IDfInstrHandle getHandle()
   {  
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_HANDLE_JP, this, this);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfInstrHandle result = this.m_handle;
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_HANDLE_JP, this, this);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(GET_HANDLE_JP, this, this);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }
   /**
    * The arguments are recorded in the join point so tracing can log them, while the pair keeps
    * the references themselves.
    */
   public DfInstrListHandlePair(IDfInstrList instrList, IDfInstrHandle instrHandle)
   {
      JoinPoint point = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this, instrList, instrHandle);
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         this.m_list = instrList;
         this.m_handle = instrHandle;
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this, instrList, instrHandle);
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      }
      catch (Throwable e)
      {
         if (BaseTracingAspect.ajc$if_0()){
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null)
               point = Factory.makeJP(CONSTRUCTOR_JP, this, this, instrList, instrHandle);
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }
   
   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
      throw (T) thrown;
   }
   
   /**
    * Builds the static join point descriptions before any instance exists; a checked exception
    * from Class.forName is rethrown unchanged through rethrow.
    */
   static
   {
      try
      {
         Factory factory = new Factory("DfInstrListHandlePair.java", Class.forName("com.seldevia.fc.expr.impl.codegen.DfInstrListHandlePair"));
         // "1" is the public modifier bit, and the empty strings mean no parameters and no
         // declared exceptions.
         GET_LIST_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getList", "com.seldevia.fc.expr.impl.codegen.DfInstrListHandlePair", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrList"), 18);
         GET_HANDLE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHandle", "com.seldevia.fc.expr.impl.codegen.DfInstrListHandlePair", "", "", "", "com.seldevia.fc.expr.impl.codegen.IDfInstrHandle"), 23);
         CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.codegen.DfInstrListHandlePair", "com.seldevia.fc.expr.impl.codegen.IDfInstrList:com.seldevia.fc.expr.impl.codegen.IDfInstrHandle:", "instrList:instrHandle:", ""), 12);
      }
      catch (Throwable t)
      {
         throw rethrow(t);
      }
   }
   private static final JoinPoint.StaticPart GET_LIST_JP;
   private static final JoinPoint.StaticPart GET_HANDLE_JP;
   private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
}
