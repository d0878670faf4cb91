/*
 * Wraps a java.text RuleBasedCollator for the given locale to offer locale-aware string comparison
 * and substring search through the StringSearch interface. The constructor builds the collator,
 * then sets it to case-insensitive, boundary-insensitive matching; setters change the collator's
 * strength or the boundary flag afterwards. getSearchIterator hands the collator and flag to a
 * LocalizedSearchIterator, so settings made before that call govern the search. Every method has
 * the same tracing frame: when BaseTracingAspect.ajc$if_0() is true, TracingAspect is called
 * before the body, again with the result after it, and with the throwable if it fails, after which
 * the throwable is rethrown.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class LocalizedStringSearch
  implements StringSearch
{
  /**
   * Locale the collator was built for; it is passed on to each search iterator together with the
   * collator.
   */
  private Locale m_locale;
  /**
   * Holds the only comparison state besides the boundary flag: its strength decides whether case
   * and accent differences count, and isCaseSensitive reads that strength back.
   */
  private RuleBasedCollator m_collator;
  /**
   * Plain flag with no effect on compare; it only reaches LocalizedSearchIterator when
   * getSearchIterator is called.
   */
  private boolean m_boundarySensitive;
  /**
   * Static join point descriptions, one per traced constructor or method, built once in the static
   * initializer and shared by all instances; each JoinPoint made at run time pairs one of them
   * with this and the call's arguments.
   */
  private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
  private static final JoinPoint.StaticPart SET_CASE_SENSITIVE_JP;
  private static final JoinPoint.StaticPart IS_CASE_SENSITIVE_JP;
  private static final JoinPoint.StaticPart SET_COMPARISON_STRENGTH_JP;
  private static final JoinPoint.StaticPart SET_BOUNDARY_SENSITIVE_JP;
  private static final JoinPoint.StaticPart IS_BOUNDARY_SENSITIVE_JP;
  private static final JoinPoint.StaticPart COMPARE_JP;
  private static final JoinPoint.StaticPart GET_SEARCH_ITERATOR_JP;
  private static final JoinPoint.StaticPart LOCALE_CONSTRUCTOR_JP;

  static
  {
    try
    {
      // Factory is created against this class so that every static part below describes a member
      // of it; Class.forName can fail, which is one reason the block is wrapped.
      Factory factory = new Factory("LocalizedStringSearch.java", Class.forName("com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch"));
      // Describes the initialization of the StringSearch interface type, used by the nested try in
      // the constructor rather than by the constructor's own join point.
      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.StringSearch", "", "", ""), 76);

      SET_CASE_SENSITIVE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCaseSensitive", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "boolean:", "caseSensitive:", "", "void"), 85);

      IS_CASE_SENSITIVE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCaseSensitive", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "", "", "", "boolean"), 90);

      SET_COMPARISON_STRENGTH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComparisonStrength", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "int:", "comparisonStrength:", "", "void"), 101);

      SET_BOUNDARY_SENSITIVE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBoundarySensitive", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "boolean:", "boundarySensitive:", "", "void"), 106);

      IS_BOUNDARY_SENSITIVE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isBoundarySensitive", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "", "", "", "boolean"), 111);

      COMPARE_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compare", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "java.lang.String:java.lang.String:", "source:target:", "", "int"), 116);

      GET_SEARCH_ITERATOR_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchIterator", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "java.lang.String:java.lang.String:", "source:pattern:", "", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.SearchIterator"), 121);

      LOCALE_CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.rater.eval.stringsearch.LocalizedStringSearch", "java.util.Locale:", "locale:", ""), 76);
    }
    catch (Throwable throwable)
    {
      // Throwing the result of rethrow ends the block on every path, so the static final fields
      // count as definitely assigned; any failure here leaves the class unusable.
      throw rethrow(throwable);
    }
  }

  /**
   * Sets up the collator for the locale with primary strength and boundary matching off. A null
   * locale or a collator that is not rule based makes construction fail, and the throwable is
   * reported to the tracing aspect before it propagates.
   */
  LocalizedStringSearch(Locale locale)
  {
    JoinPoint joinPoint = null;
    try
    {
      // The JoinPoint object is created lazily and only when tracing is active, so untraced calls
      // allocate nothing; the null checks reuse one object across before, after-returning and
      // after-throwing calls.
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(LOCALE_CONSTRUCTOR_JP, this, this, locale);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Initialization join point of the StringSearch interface
      JoinPoint interfaceJoinPoint = null;
      // Traces the StringSearch interface's initialization with its own join point, nested inside
      // the constructor's; a failure there is reported for that join point and then again by the
      // outer catch.
      try
      {
        if (BaseTracingAspect.ajc$if_0()) {
          if (interfaceJoinPoint == null) {
            interfaceJoinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
          }
          TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceJoinPoint);
        }
        if (BaseTracingAspect.ajc$if_0()) {
          if (interfaceJoinPoint == null) {
            interfaceJoinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
          }
          TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceJoinPoint);
        }
      }
      catch (Throwable throwable)
      {
        if (BaseTracingAspect.ajc$if_0()) {
          if (interfaceJoinPoint == null) {
            interfaceJoinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this);
          }
          TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, interfaceJoinPoint);
        }
        throw throwable;
      }
      this.m_locale = locale;
      // Collator.getInstance is declared to return Collator, so the cast throws ClassCastException
      // if the locale's collator is not rule based.
      this.m_collator = ((RuleBasedCollator)Collator.getInstance(this.m_locale));
      // These calls must follow the assignment above, because setComparisonStrength dereferences
      // m_collator; with them the default is primary strength, where "resume" and "Résumé" compare
      // as equal.
      setCaseSensitive(false);
      setBoundarySensitive(false);
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(LOCALE_CONSTRUCTOR_JP, this, this, locale);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(LOCALE_CONSTRUCTOR_JP, this, this, locale);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Case sensitivity is not stored separately: it is encoded only as the collator's strength, so
   * this call overwrites any strength set directly with setComparisonStrength.
   */
  public void setCaseSensitive(boolean caseSensitive)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_CASE_SENSITIVE_JP, this, this, Conversions.booleanObject(caseSensitive));
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Uses the Collator constants TERTIARY (2) for true and PRIMARY (0) for false; PRIMARY
      // ignores accents as well as case, and true does not restore SECONDARY (1).
      setComparisonStrength(caseSensitive ? 2 : 0);
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_CASE_SENSITIVE_JP, this, this, Conversions.booleanObject(caseSensitive));
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_CASE_SENSITIVE_JP, this, this, Conversions.booleanObject(caseSensitive));
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Derives the answer from the collator rather than from a field.
   */
  public boolean isCaseSensitive()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(IS_CASE_SENSITIVE_JP, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // True only for TERTIARY. After setComparisonStrength(1) or (3) this returns false; with
      // IDENTICAL (3), "a" and "A" still differ, yet false is reported.
      boolean result = this.m_collator.getStrength() == 2;
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(IS_CASE_SENSITIVE_JP, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(IS_CASE_SENSITIVE_JP, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Sets any Collator strength directly; java.text Collator rejects values other than PRIMARY,
   * SECONDARY, TERTIARY or IDENTICAL with IllegalArgumentException, which goes through the
   * after-throwing trace.
   */
  public void setComparisonStrength(int comparisonStrength)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_COMPARISON_STRENGTH_JP, this, this, Conversions.intObject(comparisonStrength));
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Changes the shared collator in place, so it also affects iterators that were given this
      // collator earlier if they keep using that same object.
      this.m_collator.setStrength(comparisonStrength);
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_COMPARISON_STRENGTH_JP, this, this, Conversions.intObject(comparisonStrength));
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_COMPARISON_STRENGTH_JP, this, this, Conversions.intObject(comparisonStrength));
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  public void setBoundarySensitive(boolean boundarySensitive)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_BOUNDARY_SENSITIVE_JP, this, this, Conversions.booleanObject(boundarySensitive));
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Only stored here; compare ignores it, and it takes effect for searches created afterwards.
      this.m_boundarySensitive = boundarySensitive;
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_BOUNDARY_SENSITIVE_JP, this, this, Conversions.booleanObject(boundarySensitive));
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(SET_BOUNDARY_SENSITIVE_JP, this, this, Conversions.booleanObject(boundarySensitive));
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  public boolean isBoundarySensitive()
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(IS_BOUNDARY_SENSITIVE_JP, this, this);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Returns the stored flag as set by the constructor or setBoundarySensitive.
      boolean result = this.m_boundarySensitive;
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(IS_BOUNDARY_SENSITIVE_JP, this, this);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(IS_BOUNDARY_SENSITIVE_JP, this, this);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Orders two strings by the collator's current strength and returns negative, zero or positive
   * as Collator.compare does.
   */
  public int compare(String source, String target)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(COMPARE_JP, this, this, source, target);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // At PRIMARY, compare("Apple", "apple") returns 0; after setCaseSensitive(true) the same
      // call returns a nonzero value because TERTIARY strength counts case.
      int result = this.m_collator.compare(source, target);
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(COMPARE_JP, this, this, source, target);
        }
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
      }
      return result;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(COMPARE_JP, this, this, source, target);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Creates a new iterator for each call; the boundary flag is passed by value, so a later
   * setBoundarySensitive does not change an iterator already returned.
   */
  public SearchIterator getSearchIterator(String source, String pattern)
  {
    JoinPoint joinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(GET_SEARCH_ITERATOR_JP, this, this, source, pattern);
        }
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Argument order is source, pattern, locale, collator, flag; the collator is this instance's
      // own object, not one built for the iterator.
      LocalizedSearchIterator iterator = new LocalizedSearchIterator(source, pattern, this.m_locale, this.m_collator, this.m_boundarySensitive);
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(GET_SEARCH_ITERATOR_JP, this, this, source, pattern);
        }
        // The new iterator is the value reported to the tracing aspect as the method's result.
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, joinPoint);
      }
      return iterator;
    }
    catch (Throwable throwable)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(GET_SEARCH_ITERATOR_JP, this, this, source, pattern);
        }
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
      }
      // The original throwable propagates unchanged after tracing, so callers see exactly the
      // exception the body raised.
      throw throwable;
    }
  }

  // Rethrows any throwable unchanged without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased at run time, so the throwable is thrown as is, checked or
    // not; the RuntimeException return type is never produced.
    throw (T) thrown;
  }
}
