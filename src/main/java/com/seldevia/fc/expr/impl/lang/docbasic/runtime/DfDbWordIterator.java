/*
 * Splits a string into words, meaning runs of characters that DfDbRuntimeUtil.isAlphaNumeric
 * accepts, and hands them out one at a time through the Iterator methods and nextString. Words are
 * found lazily: hasNext and next call the private getNext only when no word is buffered in m_next,
 * and getNext moves m_nIndex past what it reads, so the string is scanned once from left to right.
 * When m_bIncludeSeps is set, the run of separators before each word is kept in the returned text,
 * and a trailing run of separators becomes a last token of its own. Each method reports its entry,
 * its normal result and any thrown Throwable to TracingAspect whenever
 * BaseTracingAspect.ajc$if_0() is true, building the JoinPoint from static parts prepared in the
 * static initializer.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds mutable scan state with no synchronization and no way to rewind, so an instance covers one
 * left-to-right pass over one string.
 */
final class DfDbWordIterator
  implements Iterator
{
  /**
   * Never reassigned after construction, which keeps the cached m_nLength valid.
   */
  private String m_string;
  private int m_nLength;
  /**
   * One-word lookahead; null means nothing is buffered, and after getNext it is null only when
   * m_bAtEnd has been set.
   */
  private String m_next;
  /**
   * Index of the first character not yet scanned; getNext starts here and leaves it just past the
   * token it returns.
   */
  private int m_nIndex;
  /**
   * Set only in getNext and never cleared, so once true every later hasNext returns false and
   * every later next returns null.
   */
  private boolean m_bAtEnd;
  private boolean m_bIncludeSeps;
  /**
   * Static join-point descriptions, one per traced member, built once in the static initializer
   * and reused by every call.
   */
  private static final JoinPoint.StaticPart tjpGetIncludeSeps;
  private static final JoinPoint.StaticPart tjpSetIncludeSeps;
  private static final JoinPoint.StaticPart tjpRemove;
  private static final JoinPoint.StaticPart tjpNextString;
  private static final JoinPoint.StaticPart tjpNext;
  private static final JoinPoint.StaticPart tjpHasNext;
  private static final JoinPoint.StaticPart tjpGetNext;
  private static final JoinPoint.StaticPart tjpConstructor;

  public DfDbWordIterator(String s)
  {
    // Created at most once per call, only when tracing is on, and shared by the before,
    // after-returning and after-throwing reports; the null checks repeat because ajc$if_0 is
    // tested again at each point, so tracing may switch on between entry and exit.
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpConstructor, this, this, s);
        // The entry report runs before any field is set, so it can rely only on the constructor
        // argument.
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      this.m_next = null;
      this.m_nIndex = 0;
      this.m_bAtEnd = false;
      this.m_bIncludeSeps = false;
      this.m_string = s;
      // A null s throws NullPointerException here; the catch block reports it and rethrows the
      // same object.
      this.m_nLength = s.length();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpConstructor, this, this, s);
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpConstructor, this, this, s);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public boolean hasNext()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpHasNext, this, this);
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      boolean bool2;
      boolean bool1;
      // Three cases: past the end, a word already buffered, or nothing buffered yet and the string
      // must be scanned.
      if (this.m_bAtEnd)
      {
        bool1 = false;
        bool2 = bool1;
      }
      else if (this.m_next != null)
      {
        bool1 = true;
        bool2 = bool1;
      }
      else
      {
        // Fills m_next without consuming it, so repeated hasNext calls read ahead only once and
        // the word waits for next.
        getNext();
        // When m_bAtEnd is still false here, m_next holds a non-empty token, because both
        // substring branches in getNext take at least one character.
        bool1 = (this.m_bAtEnd) ? false : true;
        bool2 = bool1;
      }
      Object localObject;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        // The boolean result is boxed because the after-returning report takes an Object.
        Object localObject1 = Conversions.booleanObject(bool2);
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(tjpHasNext, this, this);
          localObject = localObject1;
        }
        else
        {
          localObject = localObject1;
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }
      return bool2;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpHasNext, this, this);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public Object next()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpNext, this, this);
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String str2;
      String str1;
      // Once the end is reached, next keeps returning null on every call.
      if (this.m_bAtEnd)
      {
        str1 = null;
        str2 = str1;
      }
      else if (this.m_next != null)
      {
        str1 = this.m_next;
        // Clearing the buffer consumes the word, so the following hasNext or next scans onward
        // from m_nIndex.
        this.m_next = null;
        str2 = str1;
      }
      else
      {
        // next also works without a preceding hasNext; at the end getNext leaves m_next null, so
        // null is returned.
        getNext();
        str1 = this.m_next;
        this.m_next = null;
        str2 = str1;
      }
      Object localObject;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(tjpNext, this, this);
          localObject = str1;
        }
        else
        {
          localObject = str1;
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }
      return str2;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpNext, this, this);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public void remove()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpRemove, this, this);
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      Object localObject = null;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpRemove, this, this);
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpRemove, this, this);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public String nextString()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpNextString, this, this);
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String str1;
      // The cast cannot fail, because next only ever returns m_next, which is a String or null.
      String str2 = str1 = (String)next();
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = str1;
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpNextString, this, this);
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }
      return str2;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpNextString, this, this);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public void setIncludeSeps(boolean paramBoolean)
  {
    // Copy of the argument, boxed for the trace reports.
    boolean bool = paramBoolean;
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpSetIncludeSeps, this, this, Conversions.booleanObject(bool));
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // Affects only later getNext calls; a word already buffered in m_next keeps the form it was
      // read with, and once m_bAtEnd is set this flag has no effect.
      this.m_bIncludeSeps = paramBoolean;
      Object localObject;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(tjpSetIncludeSeps, this, this, Conversions.booleanObject(bool));
          localObject = null;
        }
        else
        {
          localObject = null;
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpSetIncludeSeps, this, this, Conversions.booleanObject(bool));
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  public boolean getIncludeSeps()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpGetIncludeSeps, this, this);
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      boolean bool2;
      boolean bool1 = bool2 = this.m_bIncludeSeps;
      Object localObject2;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject1 = Conversions.booleanObject(bool1);
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(tjpGetIncludeSeps, this, this);
          localObject2 = localObject1;
        }
        else
        {
          localObject2 = localObject1;
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, localJoinPoint);
      }
      return bool2;
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpGetIncludeSeps, this, this);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  // Reads the next word into m_next, with its leading separators when m_bIncludeSeps is set;
  // marks the end when nothing is left.
  private void getNext()
  {
    JoinPoint localJoinPoint = null;
    try
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpGetNext, this, this);
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      Object localObject1 = null;
      int i;
      // j marks where the token would start if separators are kept; i then skips the separator run
      // that begins at m_nIndex.
      int j = i = this.m_nIndex;
      while ((i < this.m_nLength) && (!DfDbRuntimeUtil.isAlphaNumeric(this.m_string.charAt(i))))
        i++;
      if (i < this.m_nLength)
      {
        // Without separators the token starts at the first word character, dropping the run just
        // skipped.
        if (!this.m_bIncludeSeps)
          j = i;
        // i stops at the first separator or at the end, so the next scan begins on the separators
        // that follow this word.
        while ((i < this.m_nLength) && (DfDbRuntimeUtil.isAlphaNumeric(this.m_string.charAt(i))))
          i++;
        // Example, assuming isAlphaNumeric accepts letters and rejects comma and space: for "ab,
        // cd" the first call returns "ab" with m_nIndex 2; the second skips ", " to i = 4 and
        // returns "cd" without separators or ", cd" with them, leaving m_nIndex at 6.
        localObject1 = this.m_string.substring(j, i);
      }
      else if ((!this.m_bIncludeSeps) || (j >= i))
      {
        // Only separators or nothing remained: without separators they are discarded, and j >= i
        // means the scan started at the end of the string, so iteration stops.
        this.m_bAtEnd = true;
        localObject1 = null;
      }
      else
      {
        // With separators kept, a trailing run becomes a final token, for "ab." the text "." after
        // "ab"; m_bAtEnd stays false here, and the following call finds j == i and ends.
        localObject1 = this.m_string.substring(j, i);
      }
      // Moving the index past the token keeps each character in at most one token.
      this.m_nIndex = i;
      this.m_next = ((String) localObject1);
      Object localObject2 = null;
      Object localObject3;
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
        {
          localJoinPoint = Factory.makeJP(tjpGetNext, this, this);
          localObject3 = localObject2;
        }
        else
        {
          localObject3 = localObject2;
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject3, localJoinPoint);
      }
    }
    catch (Throwable localThrowable)
    {
      if (BaseTracingAspect.ajc$if_0())
      {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null)
          localJoinPoint = Factory.makeJP(tjpGetNext, this, this);
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  // Throws the given throwable without the compiler requiring it to be declared.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to the type variable is unchecked, so the given object is thrown as is, checked or
    // not.
    throw (T) thrown;
  }

  static
  {
    Factory localFactory;
    try
    {
      // Class.forName declares ClassNotFoundException, a checked exception that a static
      // initializer cannot throw directly; the catch routes it through rethrow.
      localFactory = new Factory("DfDbWordIterator.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator"));
      tjpHasNext = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "hasNext", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "", "", "", "boolean"), 19);
      tjpNext = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "next", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "", "", "", "java.lang.Object"), 32);
      tjpRemove = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "remove", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "", "", "", "void"), 52);
      tjpNextString = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "nextString", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "", "", "", "java.lang.String"), 56);
      tjpSetIncludeSeps = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "setIncludeSeps", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "boolean:", "bIncludeSeps:", "", "void"), 61);
      tjpGetIncludeSeps = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIncludeSeps", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "", "", "", "boolean"), 66);
      tjpGetNext = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("2", "getNext", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "", "", "", "void"), 71);
      tjpConstructor = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbWordIterator", "java.lang.String:", "s:", ""), 109);
    }
    catch (Throwable localThrowable)
    {
      // rethrow never returns; the throw statement only lets the compiler see that this block
      // cannot complete normally, so the final static fields count as definitely assigned.
      throw rethrow(localThrowable);
    }
  }
}
