/*
 * Scores how one cached search result matches each leaf of a search expression tree and reports
 * the counts to a listener. A caller sets the listener with setListener and the result with
 * setResultToMatch, then walks the expression with this visitor. Each leaf visit resolves an
 * attribute index through getAttrIndex and looks up a count with getCachedEvaluation; on a miss it
 * builds an evaluator, runs it over the result's values through evaluate and getTextEntries, and
 * stores the count. Counts live in a MatchCountCache keyed by expression and attribute index,
 * which is shared across visits and results until reset empties it. Every method body is wrapped
 * by TracingAspect before, after-returning and after-throwing advice, each gated on
 * BaseTracingAspect.ajc$if_0().
 */
package com.seldevia.fc.client.search.impl.rater;

import com.seldevia.fc.client.search.DfExpressionVisitor;
import com.seldevia.fc.client.search.DfSearchException;
import com.seldevia.fc.client.search.IDfAttrExpression;
import com.seldevia.fc.client.search.IDfExpression;
import com.seldevia.fc.client.search.IDfExpressionSet;
import com.seldevia.fc.client.search.IDfFullTextExpression;
import com.seldevia.fc.client.search.IDfRelativeDateExpression;
import com.seldevia.fc.client.search.IDfSimpleAttrExpression;
import com.seldevia.fc.client.search.IDfValueListAttrExpression;
import com.seldevia.fc.client.search.IDfValueRangeAttrExpression;
import com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator;
import com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluatorFactory;
import com.seldevia.fc.client.search.impl.rater.eval.TextEntry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Keeps mutable per-result state (result cache, fixed index, match counts) with no
 * synchronization, so two walks running at once on one instance would overwrite each other's
 * result and index.
 */
class ExprMatcherVisitor extends DfExpressionVisitor
{
  /**
   * Gets reportMatch for each leaf and reportVisit for each set; visits call it with no null
   * check, so it must be set before the first visit.
   */
  private ExprMatcherListener m_listener;
  /**
   * The result being matched; null from construction until setResultToMatch, and read by
   * getAttrIndex (when no fixed index is set) and by getTextEntries.
   */
  private ResultCache m_resultCache;
  /**
   * Fixed attribute index for every leaf; -1 means none, so getAttrIndex derives the index from
   * each expression instead.
   */
  private int m_attrIndex;

  /**
   * Static join point parts, one per traced method or the constructor, passed to Factory.makeJP so
   * the tracing aspect sees the signature and the call's arguments.
   */
  private static final JoinPoint.StaticPart jpSetListener;
  private static final JoinPoint.StaticPart jpReset;
  private static final JoinPoint.StaticPart jpSetResultToMatch;
  private static final JoinPoint.StaticPart jpVisitSet;
  private static final JoinPoint.StaticPart jpVisitFullText;
  private static final JoinPoint.StaticPart jpVisitSimpleAttr;
  private static final JoinPoint.StaticPart jpVisitRelativeDate;
  private static final JoinPoint.StaticPart jpVisitValueList;
  private static final JoinPoint.StaticPart jpVisitValueRange;
  private static final JoinPoint.StaticPart jpGetAttrIndex;
  private static final JoinPoint.StaticPart jpGetCachedEvaluation;
  private static final JoinPoint.StaticPart jpEvaluate;
  private static final JoinPoint.StaticPart jpGetTextEntries;
  private static final JoinPoint.StaticPart jpConstructor;

  static
  {
    try
    {
      // Each method signature gives its parameter types and names as colon-separated strings, in
      // the order the method declares them, plus declared exceptions and return type.
      Factory factory = new Factory("ExprMatcherVisitor.java",
          Class.forName("com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor"));
      jpSetListener = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setListener",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherListener:", "listener:", "", "void"), 48);
      jpReset = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "reset", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "", "", "", "void"), 53);
      jpGetCachedEvaluation = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getCachedEvaluation",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfExpression:int:", "constraint:attrIndex:", "", "int"), 155);
      jpEvaluate = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "evaluate",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfExpression:int:com.seldevia.fc.client.search.impl.rater.eval.ExpressionEvaluator:",
          "constraint:attrIndex:evaluator:", "", "int"), 161);
      jpGetTextEntries = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getTextEntries",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor", "int:", "attrIndex:", "",
          "java.util.Iterator"), 168);
      jpConstructor = factory.makeSJP("initialization",
          factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor", "",
          "", ""), 40);
      jpSetResultToMatch = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "setResultToMatch",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.impl.rater.ResultCache:int:", "resultCache:attrIndex:", "", "void"),
          65);
      jpVisitSet = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfExpressionSet:", "constraint:",
          "com.seldevia.fc.common.DfException:", "void"), 71);
      jpVisitFullText = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfFullTextExpression:", "constraint:",
          "com.seldevia.fc.client.search.DfSearchException:", "void"), 77);
      jpVisitSimpleAttr = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfSimpleAttrExpression:", "constraint:",
          "com.seldevia.fc.client.search.DfSearchException:", "void"), 89);
      jpVisitRelativeDate = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfRelativeDateExpression:", "constraint:",
          "com.seldevia.fc.client.search.DfSearchException:", "void"), 101);
      jpVisitValueList = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfValueListAttrExpression:", "constraint:",
          "com.seldevia.fc.client.search.DfSearchException:", "void"), 113);
      jpVisitValueRange = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "visit", "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfValueRangeAttrExpression:", "constraint:",
          "com.seldevia.fc.client.search.DfSearchException:", "void"), 125);
      jpGetAttrIndex = factory.makeSJP("method-execution",
          factory.makeMethodSig("2", "getAttrIndex",
          "com.seldevia.fc.client.search.impl.rater.ExprMatcherVisitor",
          "com.seldevia.fc.client.search.IDfExpression:", "constraint:", "", "int"), 137);
    }catch(Throwable e) {
      // Any failure here, such as Class.forName not finding the class, escapes the static
      // initializer unchanged; the JVM then reports a non-Error throwable as
      // ExceptionInInitializerError and the class cannot be used.
      throw rethrow(e);
    }
  }
  /**
   * Creates one evaluator per leaf expression, only when no count is cached.
   */
  private ExpressionEvaluatorFactory m_exprEvaluatorFactory;
  /**
   * Match counts keyed by expression and attribute index; setResultToMatch leaves them in place
   * and only reset empties them.
   */
  private MatchCountCache m_matchCountCache;

  /**
   * Before advice runs ahead of the field setup and after-returning advice after it; the same
   * JoinPoint is built at most once and reused by each advice that runs.
   */
  ExprMatcherVisitor()
  {
    JoinPoint point = null;
    try
    {
      // ajc$if_0 is checked before each advice call, so with tracing off no JoinPoint is built and
      // only the body runs.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Built lazily: whichever advice runs first creates the join point and the later advice
        // calls share it.
        if (point == null) {
          point = Factory.makeJP(jpConstructor, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The default locale is read once here, at construction, and handed to the evaluator
      // factory.
      m_exprEvaluatorFactory = new ExpressionEvaluatorFactory(Locale.getDefault());
      m_matchCountCache = new MatchCountCache();
      // No result and no fixed index yet, so setResultToMatch must run before any visit that needs
      // a result cache lookup.
      m_resultCache = null;
      m_attrIndex = -1;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpConstructor, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
    }catch(Throwable e) {
      // After-returning advice is called inside the try, so an exception from it also reaches this
      // handler and its after-throwing advice.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpConstructor, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrows the same throwable after the after-throwing advice; because e is never
      // reassigned, the method's declared exceptions still hold.
      throw e;
    }
  }

  /**
   * Replaces the listener for later visits; null is stored as given and makes the next visit throw
   * NullPointerException.
   */
  public void setListener(ExprMatcherListener listener)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The listener argument is captured in the join point for the advice.
          point = Factory.makeJP(jpSetListener, this, this, listener);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      m_listener = listener;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpSetListener, this, this, listener);
        }
        // After-returning advice gets null as the result because this method returns nothing.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpSetListener, this, this, listener);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Empties the match-count cache so later visits recompute every count; counts are keyed only by
   * expression and index, so without a reset between results the counts of the previous result are
   * reported again.
   */
  public void reset() {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpReset, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      m_matchCountCache.clear();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpReset, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpReset, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Points later visits at a result and may fix the attribute index. With -1, getAttrIndex looks
   * up each attribute expression's name in resultCache; any other value is used for every leaf,
   * expressions of type 2 included.
   */
  public void setResultToMatch(ResultCache resultCache, int attrIndex) {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // Conversions.intObject boxes the index so it can travel as a join point argument.
          point = Factory.makeJP(jpSetResultToMatch, this, this, resultCache, Conversions.intObject(attrIndex));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      m_resultCache = resultCache;
      m_attrIndex = attrIndex;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpSetResultToMatch, this, this, resultCache, Conversions.intObject(attrIndex));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpSetResultToMatch, this, this, resultCache, Conversions.intObject(attrIndex));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Runs the base class's visit of the set first and only then reports the set, so any reports the
   * base visit produces reach the listener before reportVisit for this set.
   */
  @Override
  public void visit(IDfExpressionSet constraint) throws DfException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitSet, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      super.visit(constraint);
      m_listener.reportVisit(constraint);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitSet, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitSet, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Leaf visit: resolve the index, take a cached count or evaluate one, then report it. Example:
   * with no fixed index and an attribute the result cache maps to 3, the first visit evaluates and
   * caches the count for (constraint, 3); a second visit before reset reports that count without
   * creating an evaluator.
   */
  @Override
  public void visit(IDfFullTextExpression constraint) throws DfSearchException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitFullText, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int attrIndex = getAttrIndex(constraint);
      int count = getCachedEvaluation(constraint, attrIndex);
      // -1 means no count is cached yet
      if (count == -1) {
        // An evaluator is created only on a miss, so a cache hit costs one lookup and no
        // evaluation.
        ExpressionEvaluator evaluator = m_exprEvaluatorFactory.createEvaluator(constraint);
        count = evaluate(constraint, attrIndex, evaluator);
      }
      // The count reported is 0, with no evaluation, when the index is -1, because
      // getCachedEvaluation returns 0 for that index.
      m_listener.reportMatch(constraint, attrIndex, count);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitFullText, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitFullText, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Same resolve, lookup, evaluate and report sequence as the full-text visit; the expression's
   * attribute name picks the index unless setResultToMatch fixed one.
   */
  @Override
  public void visit(IDfSimpleAttrExpression constraint) throws DfSearchException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitSimpleAttr, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int attrIndex = getAttrIndex(constraint);
      int count = getCachedEvaluation(constraint, attrIndex);
      if (count == -1) {
        // The static type of constraint selects which createEvaluator overload is called.
        ExpressionEvaluator evaluator = m_exprEvaluatorFactory.createEvaluator(constraint);
        count = evaluate(constraint, attrIndex, evaluator);
      }
      m_listener.reportMatch(constraint, attrIndex, count);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitSimpleAttr, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitSimpleAttr, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Leaf visit with the same sequence as the others; only the createEvaluator overload picked by
   * the parameter type and the traced join point differ.
   */
  @Override
  public void visit(IDfRelativeDateExpression constraint) throws DfSearchException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitRelativeDate, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int attrIndex = getAttrIndex(constraint);
      int count = getCachedEvaluation(constraint, attrIndex);
      if (count == -1) {
        ExpressionEvaluator evaluator = m_exprEvaluatorFactory.createEvaluator(constraint);
        count = evaluate(constraint, attrIndex, evaluator);
      }
      m_listener.reportMatch(constraint, attrIndex, count);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitRelativeDate, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitRelativeDate, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Leaf visit for value-list expressions; if reportMatch throws, a count just stored by evaluate
   * stays in the cache and the next visit reuses it.
   */
  @Override
  public void visit(IDfValueListAttrExpression constraint) throws DfSearchException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitValueList, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int attrIndex = getAttrIndex(constraint);
      int count = getCachedEvaluation(constraint, attrIndex);
      if (count == -1) {
        ExpressionEvaluator evaluator = m_exprEvaluatorFactory.createEvaluator(constraint);
        count = evaluate(constraint, attrIndex, evaluator);
      }
      m_listener.reportMatch(constraint, attrIndex, count);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitValueList, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitValueList, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Leaf visit for value-range expressions; every visit that does not throw calls reportMatch
   * once, with either the cached or the freshly evaluated count.
   */
  @Override
  public void visit(IDfValueRangeAttrExpression constraint) throws DfSearchException
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitValueRange, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int attrIndex = getAttrIndex(constraint);
      int count = getCachedEvaluation(constraint, attrIndex);
      if (count == -1) {
        ExpressionEvaluator evaluator = m_exprEvaluatorFactory.createEvaluator(constraint);
        count = evaluate(constraint, attrIndex, evaluator);
      }
      m_listener.reportMatch(constraint, attrIndex, count);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitValueRange, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
      }
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpVisitValueRange, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Chooses the result attribute a leaf is matched against. A fixed index from setResultToMatch
   * wins for every expression; otherwise type 2 maps to -2 and any other type must be an
   * IDfAttrExpression whose name the result cache turns into an index. Example: a fixed index of 5
   * yields 5 for any constraint; with -1 and a name the cache maps to 2, it yields 2.
   */
  private int getAttrIndex(IDfExpression constraint)
  {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetAttrIndex, this, this, constraint);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int attrIndex;
      // A fixed index of -1 never reaches the return directly; -1 can come back only from the
      // result cache lookup.
      if (m_attrIndex != -1) {
        attrIndex = m_attrIndex;
      } else {
        // expression type 2 has no attribute name and maps to index -2
        if (constraint.getExpressionType() == 2) {
          attrIndex = -2;
        }
        else {
          // Throws ClassCastException for an expression that is neither type 2 nor an attribute
          // expression, and NullPointerException if no result cache has been set.
          IDfAttrExpression attrExpr = (IDfAttrExpression)constraint;
          attrIndex = m_resultCache.getAttrIndex(attrExpr.getAttrName());
        }
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxed only so the after-returning advice can see the returned index.
        Object result = Conversions.intObject(attrIndex);
        if (point == null) {
          point = Factory.makeJP(jpGetAttrIndex, this, this, constraint);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return attrIndex;
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetAttrIndex, this, this, constraint);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Returns the stored count for (constraint, attrIndex), or -1 on a miss as the callers expect.
   * Index -1 short-circuits to 0, which callers treat as a hit, so nothing is evaluated and 0 is
   * reported for that leaf.
   */
  private int getCachedEvaluation(IDfExpression constraint, int attrIndex) {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetCachedEvaluation, this, this, constraint, Conversions.intObject(attrIndex));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int i = attrIndex == -1 ? 0 : m_matchCountCache.getMatchCount(constraint, attrIndex);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.intObject(i);
        if (point == null) {
          point = Factory.makeJP(jpGetCachedEvaluation, this, this, constraint, Conversions.intObject(attrIndex));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return i;
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetCachedEvaluation, this, this, constraint, Conversions.intObject(attrIndex));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Runs the evaluator over the text entries for attrIndex and stores the count before returning
   * it, so the next visit of the same expression and index hits the cache. If evaluation throws,
   * nothing is stored and the next visit evaluates again.
   */
  private int evaluate(IDfExpression constraint, int attrIndex, ExpressionEvaluator evaluator) {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // With three arguments, the join point is built from an Object array rather than the
          // fixed-arity makeJP overloads.
          point = Factory.makeJP(jpEvaluate, this, this, new Object[] { constraint, Conversions.intObject(attrIndex), evaluator });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int count = evaluator.evaluate(getTextEntries(attrIndex));
      // Overwrites any count already kept for this expression and index.
      m_matchCountCache.setMatchCount(constraint, attrIndex, count);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.intObject(count);
        if (point == null) {
          point = Factory.makeJP(jpEvaluate, this, this, new Object[] { constraint, Conversions.intObject(attrIndex), evaluator });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return count;
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpEvaluate, this, this, new Object[] { constraint, Conversions.intObject(attrIndex), evaluator });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Wraps the result's values for attrIndex in a CachedTextEntries iterator that also gets the
   * result cache; the -2 index of type 2 expressions is passed to getValues unchanged.
   */
  private Iterator<TextEntry> getTextEntries(int attrIndex) {
    JoinPoint point = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetTextEntries, this, this, Conversions.intObject(attrIndex));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Needs a result cache from setResultToMatch; with none this throws NullPointerException.
      IDfValue[] attrValues = m_resultCache.getValues(attrIndex);
      CachedTextEntries ret = new CachedTextEntries(attrValues, m_resultCache);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetTextEntries, this, this, Conversions.intObject(attrIndex));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, point);
      }
      return ret;
    }catch(Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(jpGetTextEntries, this, this, Conversions.intObject(attrIndex));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  // Rethrows any throwable unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so nothing is checked or wrapped at run time; the RuntimeException
    // return type lets callers write throw rethrow(e), which tells the compiler the static
    // initializer cannot complete normally there.
    throw (T) thrown;
  }
}
