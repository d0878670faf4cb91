/*
 * Turns a sub-select search expression into a DQL condition of the form attribute IN (query),
 * using the attribute name and query text held by the SubSelectExpression. The constructor only
 * stores the expression. getDocbaseExpression joins the two strings as they are, without
 * validating or escaping them. The constructor and the method report entry, normal return and
 * thrown exceptions to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true, using join
 * point descriptions built once in the static initializer.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements ExpressionGenerator directly, without the attribute helpers the range generator
 * inherits, so it does no value quoting or FTDQL check of its own.
 */
public class SubSelectExpressionGenerator implements ExpressionGenerator {
   /**
    * Assigned once in the constructor and only read afterwards; getDocbaseExpression calls its
    * getAttrName and getDQL on every run.
    */
   private SubSelectExpression m_subSelect;
   private static final JoinPoint.StaticPart superCtorJp;
   private static final JoinPoint.StaticPart getDocbaseExprJp;
   private static final JoinPoint.StaticPart ctorJp;

   static {
      // Any failure, checked ones from Class.forName included, goes through rethrow so it escapes
      // the static initializer unchecked.
      try {
         Factory factory = new Factory("SubSelectExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.SubSelectExpressionGenerator"));
         superCtorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.ExpressionGenerator", "", "", ""), 20);
         getDocbaseExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseExpression", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.SubSelectExpressionGenerator", "boolean:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "root:queryContext:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus"), 27);
         ctorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.SubSelectExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.SubSelectExpression:", "subSelect:", ""), 20);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Keeps a reference to the given expression without checks. A null is stored as is and causes a
    * NullPointerException only when getDocbaseExpression dereferences it.
    */
   public SubSelectExpressionGenerator(SubSelectExpression subSelect) {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ctorJp, this, this, subSelect);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Traces the ExpressionGenerator initialization as a separate step, with before and
         // after-returning reports around no work.
         JoinPoint superPoint = null;
         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (superPoint == null) {
                  superPoint = Factory.makeJP(superCtorJp, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(superPoint);
            }

            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (superPoint == null) {
                  superPoint = Factory.makeJP(superCtorJp, this, this);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(superPoint);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (superPoint == null) {
                  superPoint = Factory.makeJP(superCtorJp, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, superPoint);
            }

            throw e;
         }

         this.m_subSelect = subSelect;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ctorJp, this, this, subSelect);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ctorJp, this, this, subSelect);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Neither root nor queryContext affects the text; both only go into the trace join point.
    * Example: attribute r and query SELECT x FROM t give r IN (SELECT x FROM t).
    */
   public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDocbaseExprJp, this, this, Conversions.booleanObject(root), queryContext);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The query text is inserted verbatim between the parentheses, so it must already be a
         // complete DQL query. Through string concatenation, a null name or query would appear as
         // the word null.
         String dql = this.m_subSelect.getAttrName() + " IN (" + this.m_subSelect.getDQL() + ")";
         DfDocExprStatus status;
         // Only the built string is given to DfDocExprStatus; the same object is passed to tracing
         // and returned.
         DfDocExprStatus returnedStatus = status = new DfDocExprStatus(dql, null);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDocbaseExprJp, this, this, Conversions.booleanObject(root), queryContext);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedStatus, point);
         }

         return status;
      } catch (Throwable e) {
         // Failures from getAttrName or getDQL are reported to tracing and rethrown unchanged,
         // which the DfException throws clause allows.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDocbaseExprJp, this, this, Conversions.booleanObject(root), queryContext);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Throws its argument by casting to the type parameter, so checked exceptions pass without a
    * throws clause. The return type only lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
