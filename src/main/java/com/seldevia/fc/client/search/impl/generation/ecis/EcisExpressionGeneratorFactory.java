/*
 * Selects and builds an ECIS expression generator for a search expression by double dispatch, then
 * hands it the analysis or translation request. The static entry points getGenerator,
 * analyseExternalExpr and getExternalExpression each create a fresh factory and call newGenerator.
 * newGenerator lets the expression call back the matching visit overload, which stores a new
 * generator in m_generator, and then reads that field back. Every constructor and method body is
 * wrapped in tracing advice: before, after-returning and after-throwing calls on TracingAspect,
 * each guarded by BaseTracingAspect.ajc$if_0(), with the join point built at most once per call.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.client.search.impl.definition.expression.DfExtExprStatus;
import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfQueryGenerationException;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfFullTextExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfRelativeDateExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfSimpleAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueListAttrExpression;
import com.seldevia.fc.client.search.impl.definition.expression.DfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts as a visitor with one piece of mutable state, m_generator, which the visit overloads write
 * and newGenerator reads. The static methods create a new instance for each request, so no
 * instance is shared between expressions. Reusing one instance would leave the previous
 * expression's generator in the field until the next visit overwrites it.
 */
class EcisExpressionGeneratorFactory extends DfExpressionVisitor
   {
      /**
       * The generator chosen by the most recent visit overload, or null if no overload has run on
       * this instance yet; newGenerator returns it unchanged.
       */
      private EcisExpressionGenerator m_generator;

      // AspectJ generated code start
      private static final JoinPoint.StaticPart GET_GENERATOR_JP;
      /**
       * Together with GET_GENERATOR_JP, these static parts describe one traced constructor or
       * method each. They are built once in the static block and shared by every call, so each
       * call only attaches its runtime this, target and arguments via Factory.makeJP.
       */
      private static final JoinPoint.StaticPart ANALYSE_EXTERNAL_EXPR_JP;
      private static final JoinPoint.StaticPart VISIT_DEFAULT_JP;
      private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
      private static final JoinPoint.StaticPart GET_EXTERNAL_EXPRESSION_JP;
      private static final JoinPoint.StaticPart NEW_GENERATOR_JP;
      private static final JoinPoint.StaticPart VISIT_EXPRESSION_SET_JP;
      private static final JoinPoint.StaticPart VISIT_VALUE_LIST_JP;
      private static final JoinPoint.StaticPart VISIT_FULL_TEXT_JP;
      private static final JoinPoint.StaticPart VISIT_SIMPLE_ATTR_JP;
      private static final JoinPoint.StaticPart VISIT_RELATIVE_DATE_JP;
      private static final JoinPoint.StaticPart VISIT_VALUE_RANGE_JP;

      /**
       * Fills every final static part before any instance or static method can run, so the advice
       * code never sees a null static part.
       */
      static
      {
        try
        {
          // The Factory is bound to this very class, loaded by its fully qualified name, so the
          // signatures below are reported as members of EcisExpressionGeneratorFactory.
          Factory f = new Factory("EcisExpressionGeneratorFactory.java", Class.forName("com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory"));
          // The first signature argument is the member's modifier bits in decimal, as in
          // java.lang.reflect.Modifier: "9" is 1 (public) plus 8 (static), matching getGenerator.
          // Parameter types and names are colon-separated lists in declaration order, followed by
          // the declared exceptions and the return type. If a method's parameters or return type
          // change, its string here must be edited too, or traces will describe the wrong
          // signature.
          GET_GENERATOR_JP = f.makeSJP("method-execution", f.makeMethodSig("9", "getGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:", "expression:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator"), 28);
          ANALYSE_EXTERNAL_EXPR_JP = f.makeSJP("method-execution", f.makeMethodSig("9", "analyseExternalExpr", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus:java.util.Set:", "expression:analysisStatus:attrNames:", "com.seldevia.fc.common.DfException:", "void"), 38);
          // Modifier "4" is protected, matching visitDefault. Its parameter is recorded as "expr".
          VISIT_DEFAULT_JP = f.makeSJP("method-execution", f.makeMethodSig("4", "visitDefault", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 95);
          // The constructor is recorded as an "initialization" join point with modifier "0"
          // (package-private), no parameters and no exceptions.
          CONSTRUCTOR_JP = f.makeSJP("initialization", f.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "", "", ""), 20);
          GET_EXTERNAL_EXPRESSION_JP = f.makeSJP("method-execution", f.makeMethodSig("9", "getExternalExpression", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.impl.definition.expression.DfExpression:java.lang.String:com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus:com.seldevia.fc.client.search.impl.execution.adapter.remoteeci.ECISFilter:", "expression:attrName:analysisStatus:eciToDFCFilter:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.ecis.DfExtExprStatus"), 50);
          // Modifier "2" is private, matching newGenerator.
          NEW_GENERATOR_JP = f.makeSJP("method-execution", f.makeMethodSig("2", "newGenerator", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfExpression:", "expression:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGenerator"), 59);
          // The six visit overloads share the name "visit" and modifier "1" (public). Only the
          // parameter type string tells their static parts apart, so each overload must keep using
          // its own constant below.
          VISIT_EXPRESSION_SET_JP = f.makeSJP("method-execution", f.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfExpressionSet:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 65);
          VISIT_VALUE_LIST_JP = f.makeSJP("method-execution", f.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfValueListAttrExpression:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 70);
          VISIT_FULL_TEXT_JP = f.makeSJP("method-execution", f.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfFullTextExpression:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 75);
          VISIT_SIMPLE_ATTR_JP = f.makeSJP("method-execution", f.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfSimpleAttrExpression:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 80);
          VISIT_RELATIVE_DATE_JP = f.makeSJP("method-execution", f.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfRelativeDateExpression:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 85);
          VISIT_VALUE_RANGE_JP = f.makeSJP("method-execution", f.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.generation.ecis.EcisExpressionGeneratorFactory", "com.seldevia.fc.client.search.IDfValueRangeAttrExpression:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 90);
        }
        catch (Throwable initFailureCause)
        {
          // Class.forName can throw the checked ClassNotFoundException, and the Factory calls may
          // fail too. sneakyThrow rethrows whatever was caught without wrapping it. The "throw"
          // keyword makes the catch block end abruptly, which the compiler needs to accept the
          // final static fields as definitely assigned. Because it escapes a static initializer,
          // the JVM wraps any non-Error throwable in ExceptionInInitializerError, and later uses
          // of the class fail with NoClassDefFoundError.
          throw sneakyThrow(initFailureCause);
        }
      }
      // AspectJ generated code end

      EcisExpressionGeneratorFactory()
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         // The constructor body is empty, so only the advice calls run inside this try.
         try
         {
            // The guard is re-evaluated before each advice call rather than cached. Tracing can
            // therefore switch on or off between the before and after calls of the same
            // construction.
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               // The join point is created lazily. If the before advice already built it, the
               // after advice reuses the same object; if tracing was off at the start, it is built
               // here on first need.
               if(joinPoint == null)
               {
                  // For a constructor both "this" and "target" are the new instance.
                  joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
               }
               // Before advice fires at the start of construction.
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Nothing runs between before and after-returning because the constructor has no body
            // of its own.
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
               }
               // After-returning advice for a constructor receives no return value, only the join
               // point.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
         }
         catch(Throwable e)
         {
            // Runs only if an advice call above throws; the object itself has nothing that can
            // fail.
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
               }
               // After-throwing advice gets the throwable before it propagates, so it can be
               // logged against the same join point.
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the original throwable unchanged. Because the try can only throw unchecked
            // exceptions here, the compiler's precise rethrow analysis lets the constructor stay
            // free of a throws clause.
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Returns the generator for the expression's concrete kind by building a throwaway factory
       * and delegating to newGenerator. A DfException or DfQueryGenerationException from
       * visitDefault passes through the after-throwing advice and reaches the caller unchanged.
       */
      public static EcisExpressionGenerator getGenerator(final IDfExpression expression) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  // Static method, so this and target are null; the single argument is passed
                  // directly rather than in an array.
                  joinPoint = Factory.makeJP(GET_GENERATOR_JP, null, null, expression);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         final EcisExpressionGeneratorFactory generatorFactory = new EcisExpressionGeneratorFactory();
         // A new factory per call keeps m_generator private to this one request, so concurrent
         // callers never share the field.
         final EcisExpressionGenerator methodReturn = generatorFactory.newGenerator(expression);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(GET_GENERATOR_JP, null, null, expression);
               }
               // After-returning advice receives the generator, or null if no visit overload set
               // one.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodReturn, joinPoint);
            }
            // The return sits inside the try so that failures in the after advice also pass
            // through the after-throwing branch.
            return methodReturn;
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(GET_GENERATOR_JP, null, null, expression);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Precise rethrow: only DfException or unchecked throwables can reach here, matching
            // the method's throws clause.
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Resolves the generator for the expression and lets it record its analysis into
       * analysisStatus and attrNames. Both arguments are handed on unchanged, so the generator's
       * own rules decide how they are filled.
       */
      public static void analyseExternalExpr(final IDfExpression expression, final ExternalExprAnalysisStatus analysisStatus, final Set<String> attrNames) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  // With three arguments the join point takes them as an Object array in
                  // declaration order, matching the parameter list recorded in
                  // ANALYSE_EXTERNAL_EXPR_JP.
                  joinPoint = Factory.makeJP(ANALYSE_EXTERNAL_EXPR_JP, null, null, new Object[] { expression, analysisStatus, attrNames });
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         final EcisExpressionGenerator expressionGenerator = getGenerator(expression);
         // The nested getGenerator call runs its own traced execution, so a trace shows it nested
         // inside this one.
         expressionGenerator.analyseExternalExpr(analysisStatus, attrNames);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(ANALYSE_EXTERNAL_EXPR_JP, null, null, new Object[] { expression, analysisStatus, attrNames });
               }
               // The method is void, so null is passed as the returned value.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(ANALYSE_EXTERNAL_EXPR_JP, null, null, new Object[] { expression, analysisStatus, attrNames });
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Resolves the generator for sourceExpr and asks it for the external form of the expression
       * for one property, using the attribute's analysis status and the ECIS filter. The result
       * comes straight from the generator, and a failure in either step is traced here and
       * rethrown.
       */
      public static DfExtExprStatus getExternalExpression(final DfExpression sourceExpr, final String propertyName, final ExternalExprAnalysisStatus.AttributeStatus analysisStatus, final ECISFilter eciToDFCFilter) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  // The four arguments are recorded in declaration order.
                  joinPoint = Factory.makeJP(GET_EXTERNAL_EXPRESSION_JP, null, null, new Object[] { sourceExpr, propertyName, analysisStatus, eciToDFCFilter });
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         final EcisExpressionGenerator expressionGenerator = getGenerator(sourceExpr);
         // Generator selection depends only on sourceExpr; propertyName, analysisStatus and the
         // filter go only to the chosen generator.
         final DfExtExprStatus methodReturn = expressionGenerator.getExternalExpression(propertyName, analysisStatus, eciToDFCFilter);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(GET_EXTERNAL_EXPRESSION_JP, null, null, new Object[] { sourceExpr, propertyName, analysisStatus, eciToDFCFilter });
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodReturn, joinPoint);
            }
            return methodReturn;
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(GET_EXTERNAL_EXPRESSION_JP, null, null, new Object[] { sourceExpr, propertyName, analysisStatus, eciToDFCFilter });
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Runs double dispatch: acceptVisitor is expected to call back the visit overload matching
       * the expression's type, and that overload stores the new generator in m_generator. The
       * result is read only after the callback returns.
       */
      private EcisExpressionGenerator newGenerator(final IDfExpression expression) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  // Instance method, so this instance serves as both this and target of the join
                  // point.
                  joinPoint = Factory.makeJP(NEW_GENERATOR_JP, this, this, expression);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         expression.acceptVisitor(this);
         // If no visit overload ran, the field is still null and null is returned; visitDefault
         // throws instead of returning, so that path never gets here.
         final EcisExpressionGenerator methodReturn = this.m_generator;
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(NEW_GENERATOR_JP, this, this, expression);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodReturn, joinPoint);
            }
            return methodReturn;
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(NEW_GENERATOR_JP, this, this, expression);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Expression sets keep the interface type; unlike the other overloads, no cast to a concrete
       * class is made.
       */
      public void visit(final IDfExpressionSet expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_EXPRESSION_SET_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         this.m_generator = new EcisExpressionSetGenerator(expr);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_EXPRESSION_SET_JP, this, this, expr);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_EXPRESSION_SET_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * The cast requires a DfValueListAttrExpression. Any other implementation of the interface
       * throws ClassCastException, which goes through the after-throwing advice and is rethrown.
       */
      public void visit(final IDfValueListAttrExpression expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         this.m_generator = new EcisValueListAttrExpressionGenerator((DfValueListAttrExpression)expr);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, expr);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_VALUE_LIST_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Full-text expressions must be DfFullTextExpression instances, or the cast throws
       * ClassCastException.
       */
      public void visit(final IDfFullTextExpression expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         this.m_generator = new EcisFullTextExpressionGenerator((DfFullTextExpression)expr);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, expr);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_FULL_TEXT_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Simple attribute expressions are cast to DfSimpleAttrExpression before the generator is
       * built.
       */
      public void visit(final IDfSimpleAttrExpression expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         this.m_generator = new EcisSimpleAttrExpressionGenerator((DfSimpleAttrExpression)expr);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, expr);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_SIMPLE_ATTR_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Relative-date expressions get the same generator class as simple attribute expressions;
       * the argument is cast to DfRelativeDateExpression first.
       */
      public void visit(final IDfRelativeDateExpression expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         this.m_generator = new EcisSimpleAttrExpressionGenerator((DfRelativeDateExpression)expr);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, expr);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_RELATIVE_DATE_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Value-range expressions must be DfValueRangeAttrExpression instances for the cast to
       * succeed.
       */
      public void visit(final IDfValueRangeAttrExpression expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         this.m_generator = new EcisValueRangeAttrExpressionGenerator((DfValueRangeAttrExpression)expr);
         // AspectJ generated code start
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, expr);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_VALUE_RANGE_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
         }
         // AspectJ generated code end
      }

      /**
       * Fallback for expression kinds without a dedicated overload. It always throws
       * DfQueryGenerationException, so m_generator is never set for them and the static entry
       * points fail instead of returning a generator.
       */
      protected void visitDefault(final IDfExpression expr) throws DfException
      {
         // AspectJ generated code start
         JoinPoint joinPoint = null;
         try
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  // The before advice still runs, so the unsupported expression appears in the
                  // trace before the failure.
                  joinPoint = Factory.makeJP(VISIT_DEFAULT_JP, this, this, expr);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
         // AspectJ generated code end
         throw new DfQueryGenerationException();
         // AspectJ generated code start
         }
         catch(Throwable e)
         {
            if(BaseTracingAspect.ajc$if_0())
            {
               final TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null)
               {
                  joinPoint = Factory.makeJP(VISIT_DEFAULT_JP, this, this, expr);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // No after-returning branch exists because the body never completes normally; the
            // exception from the try is rethrown after after-throwing advice.
            throw e;
         }
         // AspectJ generated code end
      }

      // Rethrows any throwable, checked or not, without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
      {
         // The cast to T is unchecked and erased at runtime, so it never fails. At the call site T
         // is inferred as RuntimeException, which lets checked throwables pass without a throws
         // clause. The RuntimeException return type is never produced; it only lets callers write
         // "throw sneakyThrow(...)".
         throw (T) thrown;
      }
   }
