/*
 * Turns a value-range attribute search expression into a DQL BETWEEN condition: the attribute
 * name, BETWEEN, a from value, AND, and a to value. getDocbaseExpression validates the expression
 * and calls throwInvalidSearchOpFTDQL when FTDQL is enabled in the query context. It then writes
 * into one StringBuffer, calling getDqlPredicate for the keyword and appendDqlValue for the two
 * bounds. Both private helpers switch on the same search operation code and accept only 13. Each
 * method and the constructor report entry, normal return and thrown exceptions to TracingAspect
 * whenever BaseTracingAspect.ajc$if_0() is true, using join point descriptions built once in the
 * static initializer.
 */
package com.seldevia.fc.client.search.impl.generation.docbase.dql.expression;

import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.FullTextSettings;
import com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Inherits appendAttrName, the three-argument appendDqlValue and throwInvalidSearchOpFTDQL from
 * DfAttrExpressionGenerator; its own work covers only the predicate keyword and the pair of
 * bounds.
 */
class DfValueRangeAttrExpressionGenerator extends DfAttrExpressionGenerator implements ExpressionGenerator {
   /**
    * The same expression object passed to the superclass constructor, assigned at the end of
    * construction. Every method below reads it for validation, the operation code, the bounds and
    * the repeated flag.
    */
   private DfValueRangeAttrExpression m_valueRangeAttrExpression;
   /**
    * Holds the same text as the literal that getDqlPredicate returns for code 13.
    */
   public static final String DQL_PREDICATE_BETWEEN = "BETWEEN";
   /**
    * Static descriptions of the traced constructor and methods, built once in the static
    * initializer and paired with the live this and arguments in each Factory.makeJP call.
    */
   private static final JoinPoint.StaticPart superCtorJp;
   private static final JoinPoint.StaticPart getDocbaseExprJp;
   private static final JoinPoint.StaticPart appendDqlValueJp;
   private static final JoinPoint.StaticPart getDqlPredicateJp;
   private static final JoinPoint.StaticPart ctorJp;

   static {
      // Any failure here, including a checked one from Class.forName, is passed to rethrow so it
      // escapes the static initializer unchecked and class initialization fails.
      try {
         Factory factory = new Factory("DfValueRangeAttrExpressionGenerator.java", Class.forName("com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueRangeAttrExpressionGenerator"));
         superCtorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.ExpressionGenerator", "", "", ""), 31);
         getDocbaseExprJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDocbaseExpression", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueRangeAttrExpressionGenerator", "boolean:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "root:queryContext:", "com.seldevia.fc.client.search.DfSearchException:", "com.seldevia.fc.client.search.impl.generation.common.DfDocExprStatus"), 38);
         appendDqlValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "appendDqlValue", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueRangeAttrExpressionGenerator", "java.lang.StringBuffer:com.seldevia.fc.client.search.impl.generation.docbase.common.definition.QueryContext:", "attrExprBuffer:queryContext:", "com.seldevia.fc.client.search.DfSearchException:", "void"), 64);
         getDqlPredicateJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getDqlPredicate", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueRangeAttrExpressionGenerator", "", "", "com.seldevia.fc.client.search.DfSearchException:", "java.lang.String"), 80);
         ctorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.generation.docbase.dql.expression.DfValueRangeAttrExpressionGenerator", "com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression:", "valueRangeAttrExpression:", ""), 31);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Builds the condition in a fixed order: attribute name, space, predicate, space, bounds. The
    * root flag only goes into the trace join point. queryContext must be non-null because
    * getFullTextSettings is called on it.
    */
   public DfDocExprStatus getDocbaseExpression(boolean root, QueryContext queryContext) throws DfSearchException {
      JoinPoint point = null;
      try {
         // The join point is made lazily, only when tracing is on, and the same object is reused
         // for the after-returning or after-throwing report of this call.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDocbaseExprJp, this, this, Conversions.booleanObject(root), queryContext);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Validation comes before any text is built, so if it throws, no buffer exists yet.
         this.m_valueRangeAttrExpression.validate();
         FullTextSettings fullTextSettings = queryContext.getFullTextSettings();
         boolean ftDqlEnabled = fullTextSettings.isFTDQLEnabled();
         // Range searches are routed to throwInvalidSearchOpFTDQL under FTDQL; the same flag is
         // still handed to appendAttrName below.
         if (ftDqlEnabled) {
            this.throwInvalidSearchOpFTDQL();
         }

         // 50 is only the starting capacity; the buffer grows as needed for long names or values.
         StringBuffer attrExprBuffer = new StringBuffer(50);
         this.appendAttrName(attrExprBuffer, ftDqlEnabled);
         // The spaces on both sides separate the keyword from the attribute name and from the
         // first bound.
         attrExprBuffer.append(' ').append(this.getDqlPredicate()).append(' ');
         this.appendDqlValue(attrExprBuffer, queryContext);
         // Example: a buffer holding ANY r BETWEEN 1 AND 5 becomes ANY (r BETWEEN 1 AND 5). The
         // opening parenthesis goes right after the four characters of ANY and the space, and the
         // closing one goes at the very end.
         if (this.m_valueRangeAttrExpression.isRepeated()) {
            // For repeated attributes, parenthesize everything after "ANY "
            int anyIndex = attrExprBuffer.indexOf("ANY ");
            attrExprBuffer.insert(anyIndex + "ANY ".length(), '(').append(')');
         }

         DfDocExprStatus status;
         DfDocExprStatus returnedStatus = status = new DfDocExprStatus(attrExprBuffer.toString(), null);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDocbaseExprJp, this, this, Conversions.booleanObject(root), queryContext);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedStatus, point);
         }

         return status;
      } catch (Throwable e) {
         // The failure is reported to tracing and rethrown unchanged. Only DfSearchException and
         // unchecked exceptions can reach this point, so the throws clause still holds.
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
    * The expression goes to the superclass first, as Java requires. It is stored in this class's
    * own field only after the superclass constructor and the traced initialization step have
    * finished.
    */
   public DfValueRangeAttrExpressionGenerator(DfValueRangeAttrExpression valueRangeAttrExpression) {
      super(valueRangeAttrExpression);
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ctorJp, this, this, valueRangeAttrExpression);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Reports the ExpressionGenerator initialization as its own traced step, with a before
         // and an after-returning report and no work in between.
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

         this.m_valueRangeAttrExpression = valueRangeAttrExpression;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ctorJp, this, this, valueRangeAttrExpression);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ctorJp, this, this, valueRangeAttrExpression);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * For code 13, appends the from value, the word AND and the to value, in that order. Example:
    * from 1 and to 5 add the written form of 1, then AND, then the written form of 5. Any other
    * code goes to throwInvalidSearchOp.
    */
   private void appendDqlValue(StringBuffer attrExprBuffer, QueryContext queryContext) throws DfSearchException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(appendDqlValueJp, this, this, attrExprBuffer, queryContext);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The codes accepted here must stay in step with getDqlPredicate, so the keyword and the
         // bounds describe the same operation.
         switch(this.m_valueRangeAttrExpression.getSearchOperationCode()) {
         case 13:
            String fromValue = this.m_valueRangeAttrExpression.getFromValue();
            // This overload is inherited from the superclass, and it decides how the value is
            // written (quoted and escaped) for the attribute and context.
            this.appendDqlValue(fromValue, attrExprBuffer, queryContext);
            attrExprBuffer.append(" AND ");
            String toValue = this.m_valueRangeAttrExpression.getToValue();
            this.appendDqlValue(toValue, attrExprBuffer, queryContext);
            break;
         default:
            this.m_valueRangeAttrExpression.throwInvalidSearchOp();
         }

         // The method returns void, so the after-returning report receives null as its result.
         Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(appendDqlValueJp, this, this, attrExprBuffer, queryContext);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(appendDqlValueJp, this, this, attrExprBuffer, queryContext);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Maps code 13 to the BETWEEN keyword; any other code is passed to throwInvalidSearchOp.
    */
   private String getDqlPredicate() throws DfSearchException {
      JoinPoint point = null;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDqlPredicateJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String predicate = null;
         switch(this.m_valueRangeAttrExpression.getSearchOperationCode()) {
         case 13:
            predicate = "BETWEEN";
            break;
         default:
            this.m_valueRangeAttrExpression.throwInvalidSearchOp();
         }

         String result;
         String returnedPredicate = result = predicate;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDqlPredicateJp, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnedPredicate, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDqlPredicateJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Casting to the type parameter lets any Throwable, checked or not, be thrown without a throws
    * clause at the call site. The RuntimeException return type only lets callers write throw
    * rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
