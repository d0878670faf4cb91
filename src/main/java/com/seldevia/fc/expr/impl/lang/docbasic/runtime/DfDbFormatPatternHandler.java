/*
 * Parses a Basic Format-style pattern string and uses it to format a DfDbVariant as a number, a
 * string or a date. On the first format call, processPrefix reads literal text up to the first
 * pattern symbol, and that symbol picks a NumberFormatPattern, StringFormatPattern or
 * DateFormatPattern. processNumberPattern, processStringPattern or processDatePattern and then
 * processSuffix fill that object, and number patterns repeat this for up to four sections
 * separated by ';'. Every parse step moves the shared cursor m_nIndex over m_caRawPattern, and an
 * unexpected character raises DfDbRuntimeException. Many methods of the nested formats also report
 * entry, return and failure to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Holds one raw pattern and the FormatPattern parsed from it, so each handler formats with one
 * pattern only; the nested classes are the formats the parser assembles.
 */
class DfDbFormatPatternHandler {

/**
 * DateFormat that writes only the AM/PM marker of a date in GMT, either in full or as its first
 * letter, and optionally in lower case; parsing is not supported.
 */
static class DbAmPmFormat extends DateFormat {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

      /**
       * One SimpleDateFormat for pattern "a", created in the constructor and used by every format
       * call of this instance.
       */
      private DateFormat m_format;
      /**
       * When true only the first character of the marker is kept, so "PM" becomes "P"; findAMPM
       * sets it for the a/p forms.
       */
      private boolean m_bIsShortForm;
      /**
       * Set when the pattern spelled the marker with a lower-case 'a', so "am/pm" yields "pm"
       * while "AM/PM" yields "PM".
       */
      private boolean m_bIsLowerCase;

      /**
       * Each traced member follows the same frame: a before report, the body, then an
       * after-returning report, or an after-throwing report followed by rethrowing the same
       * Throwable.
       */
      public DbAmPmFormat(boolean bIsShortForm, boolean bIsLowerCase) {
         // Built lazily, only when tracing is on, and reused by whichever report comes later so
         // one JoinPoint describes the whole call.
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(bIsShortForm), Conversions.booleanObject(bIsLowerCase));
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Pattern "a" gives only the locale's AM/PM marker for the date, using the default
            // locale and GMT, like the other date formats.
            this.m_format = new SimpleDateFormat("a");
            this.m_format.setTimeZone(TimeZone.getTimeZone("GMT"));
            this.m_bIsShortForm = bIsShortForm;
            this.m_bIsLowerCase = bIsLowerCase;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(bIsShortForm), Conversions.booleanObject(bIsLowerCase));
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(bIsShortForm), Conversions.booleanObject(bIsLowerCase));
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      @Override
      public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{date, toAppendTo, pos});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            try {
               // The SimpleDateFormat has the GMT time zone, so the marker agrees with hours
               // written by the other GMT date formats for the same Date.
               String s = this.m_format.format(date);
               if (this.m_bIsShortForm) {
                  // Keeps only the first letter; an empty marker would make substring throw, which
                  // the catch below logs.
                  s = s.substring(0, 1);
               }

               if (this.m_bIsLowerCase) {
                  // String.toLowerCase() without arguments follows the default locale.
                  s = s.toLowerCase();
               }

               toAppendTo.append(s);
            } catch (Exception e) {
               // A format failure is logged and nothing is appended, so the surrounding date text
               // is still produced without the marker.
               DfLogger.error(this, "DbAmPmFormat encountered format error", new String[0], e);
            }

            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{date, toAppendTo, pos});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(toAppendTo, jp);
            }

            return toAppendTo;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{date, toAppendTo, pos});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      @Override
      public Date parse(String source, ParsePosition pos) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_1, this, this, source, pos);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            throw new UnsupportedOperationException();
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_1, this, this, source, pos);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      static {
         try {
            // Builds the static join point descriptions that the tracing calls in this class pass
            // to Factory.makeJP; a failure here leaves the class unusable.
            Factory factory = new Factory("DfDbFormatPatternHandler.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "format", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat", "java.util.Date:java.lang.StringBuffer:java.text.FieldPosition:", "date:toAppendTo:pos:", "", "java.lang.StringBuffer"), 1307);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parse", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat", "java.lang.String:java.text.ParsePosition:", "source:pos:", "", "java.util.Date"), 1326);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat", "boolean:boolean:", "isShortForm:isLowerCase:", ""), 1297);
         } catch (Throwable e) {
            // rethrow$ always throws, so the returned RuntimeException is never used; writing
            // "throw" lets the compiler see that the block ends here.
            throw rethrow$(e);
         }
      }

      /**
       * The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
       * none.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
}

/**
 * Format that places the characters of a value into a pattern: each '@' takes one character or the
 * fill character when the value is used up, each '&' takes one character or nothing, and other
 * pattern characters are copied. Placement starts from the right end unless setLeftToRight was
 * called.
 */
static class DbStringFormat extends Format {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

      /**
       * Text written before the pattern output; in right-to-left mode any value characters beyond
       * the placeholders come before it.
       */
      private String m_strPrefix;
      private String m_strPattern;
      /**
       * True until setLeftToRight is called; nothing sets it back.
       */
      private boolean m_bRightToLeft;
      /**
       * 1 means lower case, 2 upper case, anything else leaves the text as it is; set by
       * StringFormatPattern from '<' and '>'.
       */
      private int m_nCase;
      /**
       * '\0' means no fill character yet; format turns it into a blank on its first call.
       */
      private char m_charFiller;

      static {
         // Builds the join point descriptions used by the traced methods of this class.
         try {
            Factory factory = new Factory("DfDbFormatPatternHandler.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat"));
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLeftToRight", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "", "", "", "void"), 1385);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFillChar", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "char:", "chFill:", "", "void"), 1375);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "java.lang.String:", "strPattern:", "", "void"), 1365);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "format", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "java.lang.Object:java.lang.StringBuffer:java.text.FieldPosition:", "obj:toAppendTo:pos:", "", "java.lang.StringBuffer"), 1390);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parseObject", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "java.lang.String:java.text.ParsePosition:", "source:pos:", "", "java.lang.Object"), 1420);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillRightToLeft", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "java.lang.String:java.lang.StringBuffer:", "str:fmtStr:", "", "void"), 1426);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fillLeftToRight", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbStringFormat", "java.lang.String:java.lang.StringBuffer:", "str:fmtStr:", "", "void"), 1480);
         } catch (Throwable e) {
            throw rethrow$(e);
         }
      }

      /**
       * An empty prefix and pattern, filled from the right with blanks and with the case kept,
       * until the setters say otherwise.
       */
      public DbStringFormat() {
         m_strPrefix = "";
         m_strPattern = "";
         m_bRightToLeft = true;
         m_nCase = 0;
         // With the filler still '\0', the first setFillChar call decides the fill character.
         m_charFiller = '\0';
      }

      /**
       * Untraced setter; the prefix becomes part of the text that format later changes to upper or
       * lower case.
       */
      public void setPrefix(String strPrefix) {
         m_strPrefix = strPrefix;
      }

      /** 1 writes the result in lower case, 2 in upper case, anything else as it is. */
      public void setCase(int nCase) {
         m_nCase = nCase;
      }

      /**
       * Stores the pattern as processStringPattern built it, where "\@" and "\&" stay as backslash
       * plus character so the fill methods can tell them from placeholders.
       */
      public void setPattern(String strPattern) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_5, this, this, strPattern);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            this.m_strPattern = strPattern;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_5, this, this, strPattern);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_5, this, this, strPattern);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      /**
       * Only the first call before formatting has any effect: once m_charFiller holds a character,
       * later calls and the blank chosen by format are both kept.
       */
      public void setFillChar(char chFill) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_4, this, this, Conversions.charObject(chFill));
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // '\0' marks the filler as unset, so '*' followed by a NUL character in a pattern
            // counts as no choice.
            if (this.m_charFiller == '\0') {
               this.m_charFiller = chFill;
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_4, this, this, Conversions.charObject(chFill));
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_4, this, this, Conversions.charObject(chFill));
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      /**
       * Called for each '!' in a string pattern; repeating it changes nothing more.
       */
      public void setLeftToRight() {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_3, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            this.m_bRightToLeft = false;
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_3, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_3, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      @Override
      public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{obj, toAppendTo, pos});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Every value is handled as its toString() text; a null obj fails here with
            // NullPointerException.
            String val = obj.toString();
            StringBuffer fmtStr = new StringBuffer(128);
            // A blank is the default filler; storing it here also makes later setFillChar calls
            // ineffective.
            if (this.m_charFiller == '\0') {
               this.m_charFiller = ' ';
            }

            // fillRightToLeft writes from the last character backwards, so the buffer is reversed
            // once to read forwards again.
            if (this.m_bRightToLeft) {
               this.fillRightToLeft(val, fmtStr);
               fmtStr = fmtStr.reverse();
            } else {
               this.fillLeftToRight(val, fmtStr);
            }

            String str = fmtStr.toString();
            // The case change covers the whole output: prefix, copied pattern characters, fill
            // characters and value characters alike.
            switch(this.m_nCase) {
               case 1:
                  str = str.toLowerCase();
                  break;
               case 2:
                  str = str.toUpperCase();
                  break;
               default:
                  break;
            }

            StringBuffer result = toAppendTo.append(str);
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{obj, toAppendTo, pos});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }

            return result;
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{obj, toAppendTo, pos});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      @Override
      public Object parseObject(String source, ParsePosition pos) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_7, this, this, source, pos);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            throw new UnsupportedOperationException();
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_7, this, this, source, pos);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      // Builds the output backwards; the caller reverses it afterwards.
      private void fillRightToLeft(String str, StringBuffer fmtStr) {
         // Reads pattern and value from their ends: "@@-@@" with "abc" and a blank filler appends
         // 'c', 'b', '-', 'a', ' ', which the reversal in format turns into " a-bc".
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_8, this, this, str, fmtStr);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Both character arrays are taken afresh on each call, so the fields may be changed
            // between calls.
            char[] pattern = this.m_strPattern.toCharArray();
            char[] val = str.toCharArray();
            // p walks the pattern and v the value from their last positions; v below zero means
            // the value is used up.
            int p = pattern.length - 1;
            int v = val.length - 1;

            int i;
            while(p >= 0) {
               char ch = pattern[p];
               if (ch == '@') {
                  // A backslash just before '@' makes it literal; the extra --p together with the
                  // loop's --p steps over both characters.
                  if (p > 0 && pattern[p - 1] == '\\') {
                     --p;
                     fmtStr.append('@');
                  } else if (v >= 0) {
                     fmtStr.append(val[v--]);
                  } else {
                     // Value used up: '@' still holds its place with the fill character, which is
                     // how short values get padded on the left.
                     fmtStr.append(this.m_charFiller);
                  }
               } else if (ch == '&') {
                  // Same escape rule as for '@'; an unescaped '&' with no value left writes
                  // nothing, so the output gets shorter instead of padded.
                  if (p > 0 && pattern[p - 1] == '\\') {
                     --p;
                     fmtStr.append('&');
                  } else if (v >= 0) {
                     fmtStr.append(val[v--]);
                  }
               } else {
                  // Any other character, including a backslash not followed by '@' or '&', is
                  // copied as it is.
                  fmtStr.append(ch);
               }

               --p;
            }

            // The prefix goes in reversed so that after the final reversal it reads forwards,
            // ahead of the pattern output.
            char[] prefix = this.m_strPrefix.toCharArray();

            for(i = prefix.length - 1; i >= 0; --i) {
               fmtStr.append(prefix[i]);
            }

            // Value characters the placeholders did not take are written last, so after reversal
            // they come first, ahead of the prefix: "@@" with prefix "X" and value "abcd" gives
            // "abXcd".
            for(i = v; i >= 0; --i) {
               fmtStr.append(val[i]);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_8, this, this, str, fmtStr);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_8, this, this, str, fmtStr);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      /**
       * Fills from the left: the prefix, then the pattern with placeholders taking value
       * characters from the start, then any value characters left over. "@@-@@" with "abc" and a
       * blank filler gives "ab-c ".
       */
      private void fillLeftToRight(String str, StringBuffer fmtStr) {
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_9, this, this, str, fmtStr);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            char[] val = str.toCharArray();
            int len = val.length;
            int p = 0;
            int v = 0;
            char[] prefix = this.m_strPrefix.toCharArray();
            int patLen = prefix.length;

            // patLen first holds the prefix length; it is reused for the pattern length below.
            while(p < patLen) {
               fmtStr.append(prefix[p++]);
            }

            char[] pattern = this.m_strPattern.toCharArray();
            patLen = pattern.length;

            for(p = 0; p < patLen; ++p) {
               char ch = pattern[p];
               if (ch == '@') {
                  if (v < len) {
                     // '@' takes the next value character or, once the value is used up, the fill
                     // character.
                     fmtStr.append(val[v++]);
                  } else {
                     fmtStr.append(this.m_charFiller);
                  }
               } else if (ch == '&') {
                  if (v < len) {
                     // '&' takes the next value character or writes nothing.
                     fmtStr.append(val[v++]);
                  }
               } else {
                  // A backslash before '@' or '&' writes that character literally and skips it; a
                  // backslash before anything else, or at the end, is written itself.
                  if (ch == '\\' && p < patLen - 1) {
                     char cNext = pattern[p + 1];
                     if (cNext == '@' || cNext == '&') {
                        ch = cNext;
                        ++p;
                     }
                  }

                  fmtStr.append(ch);
               }
            }

            // Leftover value characters follow the pattern output, the mirror of the right-to-left
            // case.
            while(v < len) {
               fmtStr.append(val[v++]);
            }

            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_9, this, this, str, fmtStr);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
         } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_9, this, this, str, fmtStr);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }

            throw e;
         }
      }

      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
}

/**
 * Date format built from an ordered list of DateFormat pieces, each writing its part of the date
 * into one buffer, with one prefix and one suffix around them. processDatePattern fills the list,
 * alternating SimpleDateFormat pieces for plain text with special formatters.
 */
static class DateFormatPattern extends FormatPattern {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;

        /**
         * One prefix and one suffix for the whole pattern; the section index passed to the
         * accessors is ignored.
         */
        private String m_strPrefix;
        private String m_strSuffix;

        static {
            try {
                // Builds the join point descriptions for this class's traced members.
                Factory factory = new Factory("DfDbFormatPatternHandler.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "", "", "", "int"), 1156);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrefix", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "int:", "n:", "", "java.lang.String"), 1161);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrefix", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "int:java.lang.String:", "n:strPrefix:", "", "void"), 1166);
                ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSuffix", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "int:", "n:", "", "java.lang.String"), 1171);
                ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSuffix", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "int:java.lang.String:", "n:strSuffix:", "", "void"), 1176);
                ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "int:java.lang.String:", "index:strPattern:", "", "void"), 1181);
                ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFormatter", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "int:java.text.Format:", "index:formatter:", "", "void"), 1188);
                ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "format", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:", "v:", "", "java.lang.String"), 1193);
                ajc$tjp_8 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DateFormatPattern", "", "", ""), 1214);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Formatters in the order they write; list positions match the indices processDatePattern
         * passes to setPattern and setFormatter.
         */
        private ArrayList m_listFormats;

        /**
         * Prefix and suffix stay null until processPrefix and processSuffix store the strings they
         * collect; both always store one before format runs.
         */
        DateFormatPattern() {
            JoinPoint jp = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                this.m_listFormats = new ArrayList<>(10);
                this.m_strPrefix = null;
                this.m_strSuffix = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public int getType() {
            JoinPoint joinPoint = null;
            int nRet = 3;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int i = 3;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object objectValueOf = Conversions.intObject(nRet);
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectValueOf, joinPoint);
                }
                return i;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public String getPrefix(int n) {
            int nArgs = n;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(nArgs));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                String str = this.m_strPrefix;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(nArgs));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
                }
                return str;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(nArgs));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public void setPrefix(int n, String strPrefix) {
            int nIndex = n;
            String strArgs = strPrefix;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(nIndex), strArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_strPrefix = strPrefix;
                Object objNull = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(nIndex), strArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objNull, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(nIndex), strArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public String getSuffix(int n) {
            int nArgs = n;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(nArgs));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                String str = this.m_strSuffix;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(nArgs));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
                }
                return str;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(nArgs));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public void setSuffix(int n, String strSuffix) {
            int nIndex = n;
            String strArgs = strSuffix;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(nIndex), strArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_strSuffix = strSuffix;
                Object objNull = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(nIndex), strArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objNull, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(nIndex), strArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public void setPattern(int nIndex, String strPattern) {
            int nIndex2 = nIndex;
            String strArgs = strPattern;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(nIndex2), strArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // SimpleDateFormat throws IllegalArgumentException for a pattern it cannot read;
                // the text here was built by processDatePattern with literals inside single
                // quotes.
                SimpleDateFormat formatCreateDateFormat = new SimpleDateFormat(strPattern);
                formatCreateDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                this.m_listFormats.add(nIndex2, formatCreateDateFormat);
                Object objNull = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(nIndex2), strArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objNull, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(nIndex2), strArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public void setFormatter(int nIndex, Format formatter) {
            int nIndex2 = nIndex;
            Format formatArgs = formatter;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nIndex2), formatArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                this.m_listFormats.add(nIndex2, formatArgs);
                Object objNull = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nIndex2), formatArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objNull, joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(nIndex2), formatArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        @Override // com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler.FormatPattern
        public String format(DfDbVariant x) {
            DfDbVariant variantArgs = x;
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this, variantArgs);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                StringBuffer str = new StringBuffer(128);
                str.append(this.m_strPrefix);
                try {
                    // The variant is converted to a date and the result cast to DfDbDateVariant;
                    // if either step throws, the catch below is used.
                    Date date = ((DfDbDateVariant) x.toDate()).getJavaDate();
                    FieldPosition pos = new FieldPosition(0);
                    int nFormatters = this.m_listFormats.size();
                    for (int n = 0; n < nFormatters; n++) {
                        // Each list element is cast to DateFormat; setFormatter accepts any
                        // Format, so a piece of another type would throw ClassCastException here.
                        DateFormat formatFmt = (DateFormat) this.m_listFormats.get(n);
                        formatFmt.format(date, str, pos);
                    }
                } catch (Exception e) {
                    str.append(x.toString());
                }
                str.append(this.m_strSuffix);
                String strRet = str.toString();
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this, variantArgs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(strRet, joinPoint);
                }
                return strRet;
            } catch (Throwable e2) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_7, this, this, variantArgs);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e2, joinPoint);
                }
                throw e2;
            }
        }

        /**
         * Lets the static initializer rethrow any Throwable without declaring it.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}

/**
 * Writes one number of a date that SimpleDateFormat has no letter for: the quarter of the year
 * (1 to 4) or the day of the week (1 for Sunday to 7), read in GMT like the other date formats.
 */
static class DbCalendarFieldFormat extends DateFormat {

      /**
       * True writes the quarter, false the day of the week.
       */
      private final boolean m_bQuarter;

      /**
       * The calendar uses GMT so quarters and weekdays agree with the GMT SimpleDateFormat pieces
       * for the same Date.
       */
      DbCalendarFieldFormat(boolean bQuarter) {
         m_bQuarter = bQuarter;
         setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
      }

      @Override
      public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
         // QUARTER_OF_YEAR_FORMAT and DAY_OF_WEEK_FORMAT are single shared instances, so each call
         // sets the time on a clone and leaves the shared Calendar untouched.
         Calendar c = (Calendar) getCalendar().clone();
         c.setTime(date);
         // Calendar.MONTH counts from 0, so August (7) gives 7 / 3 + 1 = 3; for 2004/08/01, a
         // Sunday, the weekday branch gives 1.
         int n = m_bQuarter ? c.get(Calendar.MONTH) / 3 + 1 : c.get(Calendar.DAY_OF_WEEK);
         return toAppendTo.append(n);
      }

      @Override
      public Date parse(String source, ParsePosition pos) {
         throw new UnsupportedOperationException();
      }
}

/**
 * A format of strings: an optional prefix, then a pattern whose @ and & take the characters of
 * the value (see DbStringFormat), then a suffix. There is one section only.
 */
static class StringFormatPattern extends FormatPattern {

        /**
         * Does the character placement; this class passes on prefix, pattern, case, direction and
         * fill settings to it and adds the suffix itself.
         */
        private final DbStringFormat m_format = new DbStringFormat();
        private String m_strPrefix = "";
        private String m_strSuffix = "";

        /**
         * 2 is the value process treats as a string pattern.
         */
        public int getType() {
            return 2;
        }

        public String getPrefix(int n) {
            return m_strPrefix;
        }

        /**
         * Kept here for getPrefix and also given to DbStringFormat, which places it relative to
         * the value according to the direction.
         */
        public void setPrefix(int n, String strPrefix) {
            m_strPrefix = strPrefix;
            m_format.setPrefix(strPrefix);
        }

        public String getSuffix(int n) {
            return m_strSuffix;
        }

        /**
         * Only stored here, because format appends it after DbStringFormat's output and so outside
         * the case change.
         */
        public void setSuffix(int n, String strSuffix) {
            m_strSuffix = strSuffix;
        }

        public void setPattern(int n, String strPattern) {
            m_format.setPattern(strPattern);
        }

        public void setCase(int nCase) {
            m_format.setCase(nCase);
        }

        public void setLeftToRight() {
            m_format.setLeftToRight();
        }

        public void setFillChar(char c) {
            m_format.setFillChar(c);
        }

        /**
         * Formats the variant's text and appends the suffix; the index arguments of the setters
         * are ignored since there is one section.
         */
        public String format(DfDbVariant input) {
            StringBuffer str = new StringBuffer(128);
            m_format.format(input.toString(), str, new FieldPosition(0));
            return str.append(m_strSuffix).toString();
        }
}

/**
 * A format of numbers with up to four sections: for positive values, for negative values (written
 * without their sign), for zero and for Null. Each has a prefix, a DecimalFormat pattern and a
 * suffix; a missing section falls back to the first.
 */
static class NumberFormatPattern extends FormatPattern {

        /**
         * Section 0 is for positive values and the fallback, 1 for negative, 2 for zero and 3 for
         * Null; an entry stays null until process reaches that section.
         */
        private final String[] m_astrPrefix = new String[4];
        private final String[] m_astrSuffix = new String[4];
        private final String[] m_astrPattern = new String[4];
        /**
         * Exponent settings are shared by all sections; setExpInfo is called by
         * processNumberPattern for each 'E' or 'e' it accepts, and the last call wins.
         */
        private boolean m_bHasExp;
        private boolean m_bExpLowerCase;
        private boolean m_bExpIncludePlus;

        public int getType() {
            return 1;
        }

        public String getPrefix(int n) {
            return m_astrPrefix[n];
        }

        public void setPrefix(int n, String strPrefix) {
            m_astrPrefix[n] = strPrefix;
        }

        public String getSuffix(int n) {
            return m_astrSuffix[n];
        }

        public void setSuffix(int n, String strSuffix) {
            m_astrSuffix[n] = strSuffix;
        }

        public void setPattern(int n, String strPattern) {
            m_astrPattern[n] = strPattern;
        }

        /**
         * hasExp turns on the exponent fix-ups in format, isLowerCase writes 'e' instead of 'E',
         * includePlus adds '+' to positive exponents.
         */
        public void setExpInfo(boolean hasExp, boolean isLowerCase, boolean includePlus) {
            m_bHasExp = hasExp;
            m_bExpLowerCase = isLowerCase;
            m_bExpIncludePlus = includePlus;
        }

        /**
         * For "#,##0.00;(#,##0.00)" the value -1234.5 takes section 1 with d = 1234.5,
         * DecimalFormat gives "1,234.50", and the prefix and suffix wrap it as "(1,234.50)".
         */
        public String format(DfDbVariant input) {
            if (input.isNull()) {
                // Null uses only the text of section 3, and gives "" when there are fewer than
                // four sections.
                return (m_astrPattern[3] != null) ? nullToEmpty(m_astrPrefix[3]) + nullToEmpty(m_astrSuffix[3]) : "";
            }
            double d = input.toDbDouble();
            int n = 0;
            // Zero uses section 2 only when a third section exists; otherwise it stays in section
            // 0.
            if (d == 0.0 && m_astrPattern[2] != null) {
                n = 2;
            }
            else if (d < 0.0 && m_astrPattern[1] != null) {
                // The sign is dropped because the negative section writes its own marks, such as
                // parentheses.
                n = 1;
                d = -d;
            }
            // A section of text only (no digit placeholders) shows just its text.
            String s = "";
            // The chosen section always has a pattern: n is 0 unless sections 1 or 2 exist, and
            // process always sets section 0.
            if (m_astrPattern[n].length() > 0) {
                // A new DecimalFormat per call, using the default locale's symbols for the decimal
                // point and grouping.
                DecimalFormat format = new DecimalFormat(m_astrPattern[n]);
                // Basic's Format rounds halves away from zero.
                format.setRoundingMode(RoundingMode.HALF_UP);
                // The number pattern only ever carries 'E' without a sign, so DecimalFormat writes
                // "1.23E03" for positive exponents and "1.23E-03" for negative ones.
                s = format.format(d);
            }
            if (m_bHasExp) {
                int e = s.indexOf('E');
                if (e >= 0) {
                    // Adds '+' only when the exponent is not already negative: "1.23E03" becomes
                    // "1.23E+03", while "1.23E-03" stays.
                    if (m_bExpIncludePlus && e + 1 < s.length() && s.charAt(e + 1) != '-') {
                        s = s.substring(0, e + 1) + '+' + s.substring(e + 1);
                    }
                    if (m_bExpLowerCase) {
                        // Replaces every 'E' in the text, which in a DecimalFormat result is only
                        // the exponent mark.
                        s = s.replace('E', 'e');
                    }
                }
            }
            // Without a section for negative values the minus sign leads the section's text ("-$1.00").
            if (s.startsWith("-")) {
                // The minus is moved in front of the prefix and stripped from the number, so
                // prefix text such as "$" sits between sign and digits.
                return "-" + nullToEmpty(m_astrPrefix[n]) + s.substring(1) + nullToEmpty(m_astrSuffix[n]);
            }
            return nullToEmpty(m_astrPrefix[n]) + s + nullToEmpty(m_astrSuffix[n]);
        }

        /**
         * Sections that never got a prefix or suffix contribute nothing instead of "null".
         */
        private static String nullToEmpty(String s) {
            return (s == null) ? "" : s;
        }
}


    // stores the pattern
    private char[] m_caRawPattern;

    // after parsing, the pattern handler is set to one of the three type of format pattern
    // handlers, which provide the abstraction to perform the actual format operations
    // given a data input.
    private FormatPattern m_formatPattern;

    // indices used for parsing
    private int m_nLength;
    /**
     * Shared parse cursor: each process step starts reading at it and leaves it on the first
     * character it did not consume.
     */
    private int m_nIndex;
/**
 * Common interface of the three parsed formats; loc is a section index, and the hooks with empty
 * bodies are only acted on by the format kinds that have such a setting.
 */
abstract static class FormatPattern {

        public FormatPattern() {
        }

        /**
         * Turns one value into its text using everything the parser stored.
         */
        public abstract String format(DfDbVariant input);

        public abstract String getPrefix(int loc);

        public abstract void setPrefix(int loc, String strPrefix);

        public abstract String getSuffix(int loc);

        public abstract void setSuffix(int loc, String strSuffix);

        /**
         * 1 for number, 2 for string, 3 for date, as process chooses its parse step.
         */
        public abstract int getType();

        public abstract void setPattern(int loc, String strPattern);

        /**
         * Only DateFormatPattern stores formatters; the others ignore the call.
         */
        public void setFormatter(int loc, Format formatter) {
        }

        /**
         * Only NumberFormatPattern keeps exponent settings.
         */
        public void setExpInfo(boolean hasExp, boolean isLowerCase, boolean includePlus) {
        }

        /**
         * The case, direction and fill hooks only do something in StringFormatPattern.
         */
        public void setCase(int nCase) {
        }

        public void setLeftToRight() {
        }

        public void setFillChar(char c) {
        }
}


    /**
     * Only copies the pattern; it is parsed on the first format call, so a bad pattern surfaces
     * there. A null format throws NullPointerException here.
     */
    public DfDbFormatPatternHandler(String format) {
        m_caRawPattern = format.toCharArray();
        m_nLength = m_caRawPattern.length;
        m_nIndex = 0;
    }

    /**
     * Parses the pattern on the first call, then formats with the result; later calls reuse the
     * parsed format.
     */
    public String format(DfDbVariant input) {
        process();

        return m_formatPattern.format(input);
    }

    /**
     * Parses the whole pattern into m_formatPattern, section by section.
     */
    private void process() {
        // A parsed format means the work is done; the cursor is never reset, so parsing cannot
        // start again.
        if (m_formatPattern != null)
            return;

        // number patterns may hold up to four sections separated by ';'
        for (int patternCount = 0; ; ) {
            // Only section 0 decides the kind of format; later sections keep it.
            processPrefix(patternCount);

            switch (m_formatPattern.getType()) {
                case 1: // number
                    processNumberPattern(patternCount);
                    break;
                case 2: // string
                    processStringPattern(patternCount);
                    break;
                case 3: // date
                    processDatePattern(patternCount);
                    break;
                default:
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL2", "Format");
            }

            processSuffix(patternCount);

            // Characters left after a section's suffix mean the suffix step stopped at ';', which
            // only number patterns allow.
            if (m_nIndex < m_nLength) {
                char ch = m_caRawPattern[m_nIndex++];

                if (m_formatPattern.getType() == 1 && ch == ';') {
                    // A trailing ';', or one after the fourth section, ends parsing and anything
                    // after it is ignored: "0;" has one section and "0;0;0;0;0" has four.
                    if (patternCount == 3 || m_nIndex >= m_nLength) {
                        return;
                    }
                    // The cursor is already past the ';', so the next round reads the next
                    // section's prefix.
                    patternCount++;
                } else {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "BAD_FORMAT_PATTERN", new Object[]{new String(m_caRawPattern)});
                }
            } else {
                return;
            }

        }
    }

    /**
     * Collects the literal text in front of the first pattern symbol of section nCount and stores
     * it as that section's prefix, leaving the cursor on the symbol.
     */
    private void processPrefix(int nCount) {
        StringBuffer sbuf = new StringBuffer(m_nLength);
        char ch = 0;
        boolean bContinue = true;

        // collects literal prefix characters until the first pattern symbol decides the pattern type
        while (bContinue && m_nIndex < m_nLength) {
            // Letters are matched case-insensitively, so "D" starts a date pattern like "d"; the
            // characters appended as literals are not letters, so lowering them changes nothing.
            ch = Character.toLowerCase(m_caRawPattern[m_nIndex]);

            switch (ch) {
                case 63: // '?'
                case 73: // 'I'
                case 75: // 'K'
                case 77: // 'M'
                case 80: // 'P'
                case 90: // 'Z'
                case 105: // 'i'
                case 107: // 'k'
                case 112: // 'p'
                case 122: // 'z'
                // Any character not listed below ends parsing with an error; a letter that is not
                // a pattern symbol has to be escaped or quoted.
                default:
                    raiseInvalidProcCallError();
                    break;
                // Digit placeholders, the decimal point and '%' start a number pattern.
                case 46: // '.'
                case 35: // '#'
                case 37: // '%'
                case 48: // '0'
                    bContinue = false;
                    // In a later section this only ends the prefix; its symbols are then read by
                    // the number parser, so text of another kind fails there.
                    if (nCount == 0) {
                        m_formatPattern = new NumberFormatPattern();
                    }
                    break;
                // Case marks, placeholders and '!' start a string pattern.
                case 60: // '<'
                case 62: // '>'
                case 38: // '&'
                case 33: // '!'
                case 64: // '@'
                    bContinue = false;
                    if (nCount == 0) {
                        m_formatPattern = new StringFormatPattern();
                    }
                    break;
                // Date letters start a date pattern; they are read again from here by
                // processDatePattern.
                case 116: // 't'
                case 119: // 'w'
                case 100: // 'd'
                case 121: // 'y'
                case 115: // 's'
                case 109: // 'm'
                case 104: // 'h'
                case 110: // 'n'
                case 113: // 'q'
                case 99: // 'c'
                    bContinue = false;
                    if (nCount == 0) {
                        m_formatPattern = new DateFormatPattern();
                    }
                    break;
                // 'a' starts a date pattern only as AM/PM, am/pm, AMPM or A/P in either case;
                // findAMPM(false) checks without moving the cursor.
                case 97: // 'a'
                    if (findAMPM(false) != null) {
                        bContinue = false;
                        if (nCount == 0) {
                            m_formatPattern = new DateFormatPattern();
                        }
                        break;
                    }
                    raiseInvalidProcCallError();
                    break;
                // Plain punctuation and blanks are taken as prefix text without quoting.
                case 40: // '('
                case 41: // ')'
                case 45: // '-'
                case 32: // ' '
                case 36: // '$'
                case 43: // '+'
                    sbuf.append(ch);
                    break;
                // Quoted text is copied without its quotes; processQuote leaves the cursor on the
                // closing quote, which the step below skips.
                case 34: // '"'
                    m_nIndex++;
                    processQuote(sbuf);
                    break;
                // A backslash makes the next character literal whatever it is; a backslash at the
                // very end is an error.
                case 92: // '\\'
                    m_nIndex++;
                    if (m_nIndex < m_nLength) {
                        sbuf.append(m_caRawPattern[m_nIndex]);
                    } else {
                        raiseInvalidProcCallError();
                    }
                    break;
            }

            // The cursor only moves while collecting, so a found symbol is left for the pattern
            // step.
            if (bContinue) {
                m_nIndex++;
            }
        }

        // A pattern of literal text only, such as "$", becomes a string pattern whose empty
        // placement writes the prefix followed by the whole value.
        if (nCount == 0 && m_nIndex == m_nLength) {
            m_formatPattern = new StringFormatPattern();
        }
        // Called with m_formatPattern set: the loop either picked a kind, raised an error, or
        // reached the end, which the step above covers for section 0.
        m_formatPattern.setPrefix(nCount, sbuf.toString());
    }

    /**
     * Collects the literal text after a section's pattern, stopping at ';' or the end; each of the
     * three kinds of pattern gets one, even if empty.
     */
    private void processSuffix(int suffixIndex)
    {
        // String and date steps read to the end, so for them this stores an empty suffix.
        if(m_nIndex >= m_nLength)
        {
            m_formatPattern.setSuffix(suffixIndex, "");
            return;
        }
        StringBuffer suffix = new StringBuffer(m_nLength);
        boolean doBreak = true;
        do
        {
            if(!doBreak || m_nIndex >= m_nLength)
                break;
            char ch1 = m_caRawPattern[m_nIndex];
            char ch = Character.toLowerCase(ch1);
            switch(ch)
            {
            // The same unquoted literals as in a prefix.
            case 32: // ' '
            case 36: // '$'
            case 40: // '('
            case 41: // ')'
            case 43: // '+'
            case 45: // '-'
                suffix.append(ch);
                break;

            case 92: // '\\'
                m_nIndex++;
                if(m_nIndex < m_nLength)
                    suffix.append(m_caRawPattern[m_nIndex]);
                else
                    raiseInvalidProcCallError();
                break;

            case 34: // '"'
                m_nIndex++;
                processQuote(suffix);
                break;

            // The ';' is not consumed here; process reads it to start the next section.
            case 59: // ';'
                doBreak = false;
                break;

            // Any other character is an error, so "0.00 kg" fails while "0.00 \"kg\"" writes kg
            // after the number.
            default:
                raiseInvalidProcCallError();
                break;
            }
            if(doBreak)
                m_nIndex++;
        } while(true);
        m_formatPattern.setSuffix(suffixIndex, suffix.toString());
    }

    private StringBuffer processQuote(StringBuffer pattern)
    {
        return processQuote(pattern, false);
    }

    /**
     * Copies the text of a double-quoted run, starting just after the opening quote, and leaves
     * the cursor on the closing quote for the caller's own step. Two quotes in a row stand for one
     * literal quote, so "a""b" gives a"b.
     */
    private StringBuffer processQuote(StringBuffer pattern, boolean isProcessEscapeSequence)
    {
        boolean endFound = false;
        do
        {
            // Running out of pattern before a closing quote ends with an error below.
            if(m_nIndex >= m_nLength)
                break;
            char ch = m_caRawPattern[m_nIndex];
            if(ch == '"')
            {
                // A quote as the last character of the pattern is taken as the closing one.
                int nextIndex = m_nIndex + 1;
                if(nextIndex >= m_nLength)
                {
                    endFound = true;
                    break;
                }
                if(m_caRawPattern[nextIndex] == '"')
                {
                    // The doubled quote is copied once and both characters are passed.
                    m_nIndex++;
                    pattern.append(ch);
                    m_nIndex++;
                } else
                {
                    endFound = true;
                    break;
                }
            } else
            {
                // For date patterns the text goes inside a single-quoted SimpleDateFormat literal,
                // where a single quote has to be doubled: o'clock becomes o''clock.
                if(isProcessEscapeSequence && ch == '\'')
                    pattern.append(ch).append(ch);
                else
                    pattern.append(ch);
                m_nIndex++;
            }
        } while(true);
        if(!endFound)
            raiseInvalidProcCallError();
        return pattern;
    }

    /**
     * Copies the digit part of a number section into a DecimalFormat pattern, checking its shape,
     * and stops at the first character that is not part of it. Commas are dropped while reading
     * and put back once by insertCommaSep.
     */
    private void processNumberPattern(int patternIndex)
    {
        char prev = '\0';
        StringBuffer pattern = new StringBuffer(m_nLength);
        boolean doBreak = true;
        // Set once a '.' has been read, so a second '.' is rejected.
        boolean allowComma = false;
        boolean allowExp = false;
        boolean containsComma = false;
        // Set by a ',' so the character after it has to be '0' or '#'; "#,00.00#" passes while
        // "#,.0" fails.
        boolean needDigit = false;
label0:
        do
        {
            if(!doBreak || m_nIndex >= m_nLength)
                break;
            char ch = m_caRawPattern[m_nIndex];
            if(needDigit)
            {
                if(ch != '0' && ch != '#')
                    raiseInvalidProcCallError();
                needDigit = false;
            }
            switch(ch)
            {
            // '%' ends the digit part and is kept, making DecimalFormat scale the value by 100;
            // the cursor moves past it here because the loop exits without its own step.
            case 37: // '%'
                pattern.append(ch);
                doBreak = false;
                m_nIndex++;
                break label0;

            case 46: // '.'
                if(allowComma || allowExp)
                    raiseInvalidProcCallError();
                allowComma = true;
                pattern.append(ch);
                break;

            // An exponent needs a digit placeholder just before it and an explicit sign after it:
            // "0.00E+00" passes, "00.000E00" fails.
            case 69: // 'E'
            case 101: // 'e'
                if(allowExp || prev != '0' && prev != '#')
                    raiseInvalidProcCallError();
                m_nIndex++;
                // The cursor is already past the 'E', so this reads the sign character.
                char epowSign = m_nIndex < m_nLength ? m_caRawPattern[m_nIndex] : '\0';
                if(m_nIndex < m_nLength && (epowSign == '-' || epowSign == '+'))
                {
                    // Only 'E' goes into the DecimalFormat pattern; the sign becomes the flags
                    // passed to setExpInfo, and the loop's normal step moves past it.
                    pattern.append('E');
                    m_formatPattern.setExpInfo(true, ch == 'e', epowSign == '+');
                } else
                {
                    raiseInvalidProcCallError();
                }
                break;

            case 48: // '0'
            case 35: // '#'
                pattern.append(ch);
                break;

            // The ',' itself is not copied; its presence only asks insertCommaSep for grouping.
            case 44: // ','
                if(prev != '0' && prev != '#')
                    raiseInvalidProcCallError();
                needDigit = true;
                containsComma = true;
                break;

            // Anything else ends the digit part without being consumed, so processSuffix reads it
            // next.
            default:
                doBreak = false;
                break;
            }
            // prev lets ',' and 'E' check the character before them.
            prev = ch;
            if(doBreak)
                m_nIndex++;
        } while(true);
        if(containsComma)
            insertCommaSep(pattern);
        m_formatPattern.setPattern(patternIndex, pattern.toString());
    }

    // Rebuilds the pattern with a grouping separator three digits before the decimal point (or the end)
    private void insertCommaSep(StringBuffer pattern)
    {
        // Works on a copy of the text because the buffer is rebuilt from empty.
        String strPattern = pattern.toString();
        pattern.setLength(0);
        int commaIndex = strPattern.indexOf('.');
        if(commaIndex < 0)
        {
            // Without a decimal point, the integer part ends before a final '%' or else at the end
            // of the text.
            commaIndex = strPattern.length() - 1;
            if(strPattern.charAt(commaIndex) != '%')
                commaIndex++;
        }
        // Fewer than four integer places get a "#,###" start so the comma still sits three places
        // before the point: "00.00" becomes "#,#00.00" and "#0" becomes "#,##0".
        if(commaIndex < 4)
            pattern.append("#,###".substring(0, 5 - commaIndex)).append(strPattern);
        else
        {
            // Otherwise the comma goes three places before the point: "###0.00" becomes "#,##0.00"
            // and "####%" becomes "#,###%".
            commaIndex -= 3;
            pattern.append(strPattern.substring(0, commaIndex)).append(',').append(strPattern.substring(commaIndex));
        }
    }

    /**
     * Reads the rest of the pattern as the one string section, so ';' is an ordinary character
     * here. Placeholders and literals go into the pattern text; '!', '*', '<' and '>' only change
     * settings.
     */
    private void processStringPattern(int patternIndex)
    {
        StringBuffer pattern = new StringBuffer(m_nLength);
        char ch;
        for(; m_nIndex < m_nLength; m_nIndex++)
        {
            ch = m_caRawPattern[m_nIndex];
            switch(ch)
            {
            // Any '!' switches placement to left to right; it writes nothing.
            case 33: // '!'
                m_formatPattern.setLeftToRight();
                break;

            // Quoted text is copied into the pattern without its quotes, so a quoted '@' becomes a
            // placeholder.
            case 34: // '"'
                m_nIndex++;
                processQuote(pattern);
                break;

            case 38: // '&'
            case 64: // '@'
                pattern.append(ch);
                break;

            case 42: // '*'
                m_nIndex++;
                // The character after '*' is offered as the filler; setFillChar keeps only the
                // first one, and a '*' at the end has no effect.
                if(m_nIndex < m_nLength)
                    m_formatPattern.setFillChar(m_caRawPattern[m_nIndex]);
                break;

            case 60: // '<'
                // '<' asks for lower case and '>' for upper case; the last one read wins.
                m_formatPattern.setCase(1);
                break;

            case 62: // '>'
                m_formatPattern.setCase(2);
                break;

            // "\@" and "\&" keep their backslash so the fill methods can write the symbol
            // literally; for other characters the backslash is dropped since they are literal
            // anyway.
            case 92: // '\\'
                m_nIndex++;
                if(m_nIndex < m_nLength)
                {
                    char c = m_caRawPattern[m_nIndex];
                    if(c == '@' || c == '&')
                        pattern.append(ch).append(c);
                    else
                        pattern.append(c);
                } else
                {
                    raiseInvalidProcCallError();
                }
                break;

            // Everything else, blanks and letters included, is copied as literal text.
            default:
                pattern.append(ch);
                break;
            }
        }

        m_formatPattern.setPattern(patternIndex, pattern.toString());
    }
    /**
     * Shared formatters for the quarter (q) and the single-letter day of the week (w);
     * DbCalendarFieldFormat works on a cloned calendar for each call.
     */
    private static final DateFormat QUARTER_OF_YEAR_FORMAT;
    private static final DateFormat DAY_OF_WEEK_FORMAT;
    /**
     * Lock held while processDatePattern handles each letter of a date pattern.
     */
    private static final Object MUTEX_DATE_FORMAT;

    static {
        QUARTER_OF_YEAR_FORMAT = new DbCalendarFieldFormat(true);
        DAY_OF_WEEK_FORMAT = new DbCalendarFieldFormat(false);
        MUTEX_DATE_FORMAT = new Object();
    }

    /**
     * lastIdxAfterH is the position just after a run of 'h'. When ":m" follows, the 'm' and a
     * second lower-case 'm' after it are rewritten to 'n', so "hh:mm" reads as hours and minutes
     * instead of hours and month. The rewrite changes m_caRawPattern itself, so the error text of
     * a later failure shows the rewritten pattern.
     */
    void fixHhMmMistake(int lastIdxAfterH)
    {
        if (m_nLength - lastIdxAfterH > 1 && m_caRawPattern[lastIdxAfterH] == ':' && m_caRawPattern[lastIdxAfterH + 1] == 'm')
        {
            m_caRawPattern[lastIdxAfterH + 1] = 'n';
            if (m_nLength - lastIdxAfterH > 2 && m_caRawPattern[lastIdxAfterH + 2] == 'm')
                m_caRawPattern[lastIdxAfterH + 2] = 'n';
        }
    }

    /**
     * Checks whether the cursor starts AM/PM, am/pm, AMPM or A/P in any case and returns a
     * DbAmPmFormat for it, or null. With bAdjustIndex the cursor moves to the form's last
     * character, so the caller's own step passes it.
     */
    DateFormat findAMPM(boolean bAdjustIndex)
    {
        DateFormat amPmFormat = null;
        int remain = m_nLength - m_nIndex;
        // Only the first letter decides the case of the output: "am/pm" writes "pm", "AM/pm"
        // writes "PM".
        boolean bUseLowerCase = m_caRawPattern[m_nIndex] == 'a';
        // At least three characters are needed for any form; for "a/p" exactly, with nothing after
        // it, remain is 3.
        if (remain > 2)
            switch (Character.toLowerCase(m_caRawPattern[m_nIndex + 1]))
            {
            case 109: // 'm'
                // "ampm" needs four characters; a following "p" that is not completed by "m" gives
                // no match, and the am/pm form is not tried then.
                if (remain > 3 && Character.toLowerCase(m_caRawPattern[m_nIndex + 2]) == 'p')
                {
                    if (Character.toLowerCase(m_caRawPattern[m_nIndex + 3]) == 'm')
                    {
                        amPmFormat = new DbAmPmFormat(false, bUseLowerCase);
                        if (bAdjustIndex)
                            m_nIndex += 3;
                    }
                } else
                if (remain > 4 && m_caRawPattern[m_nIndex + 2] == '/' && Character.toLowerCase(m_caRawPattern[m_nIndex + 3]) == 'p' && Character.toLowerCase(m_caRawPattern[m_nIndex + 4]) == 'm')
                {
                    // The am/pm form writes the full marker, like ampm.
                    amPmFormat = new DbAmPmFormat(false, bUseLowerCase);
                    if (bAdjustIndex)
                        m_nIndex += 4;
                }
                break;

            case 47: // '/'
                // "a/p" writes only the first letter of the marker.
                if (Character.toLowerCase(m_caRawPattern[m_nIndex + 2]) == 'p')
                {
                    amPmFormat = new DbAmPmFormat(true, bUseLowerCase);
                    if (bAdjustIndex)
                        m_nIndex += 2;
                }
                break;
            }
        return amPmFormat;
    }

    /**
     * Measures the run of letter c starting at the cursor (case-insensitive) and returns it in
     * lower case when it is at least min long, moving the cursor to the run's last letter. A run
     * shorter than min gives null and leaves the cursor where it was.
     */
    String grab(char c, int min, int max)
    {
        int count = 1;
        int n = m_nIndex + 1;
        for (; count <= max && n < m_nLength && Character.toLowerCase(m_caRawPattern[n]) == c; count++)
            n++;

        String retval = null;
        if (count >= min)
        {
            retval = new String(m_caRawPattern, m_nIndex, count);
            retval = retval.toLowerCase();
            m_nIndex = n - 1;
        }
        return retval;
    }

    /**
     * Starts a single-quoted literal in escBuf unless one is already open; returns true so callers
     * can keep the state in one variable.
     */
    static boolean openEscapeInDate(boolean bBufOpen, StringBuffer escBuf)
    {
        if (!bBufOpen)
        {
            escBuf.setLength(0);
            escBuf.append('\'');
        }
        return true;
    }

    /**
     * Opens the literal if needed and adds one character to it.
     */
    static boolean openEscapeInDate(char c, boolean bBufOpen, StringBuffer escBuf)
    {
        bBufOpen = openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(c);
        return bBufOpen;
    }

    /**
     * Opens the literal if needed and adds a string; used with "''" so a single quote in the
     * pattern reaches SimpleDateFormat doubled, which it reads as one literal quote.
     */
    static boolean openEscapeInDate(String s, boolean bBufOpen, StringBuffer escBuf)
    {
        bBufOpen = openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(s);
        return bBufOpen;
    }

    /**
     * Turns the rest of the pattern into SimpleDateFormat text, quoting literals and mapping the
     * Basic letters. "mmm-dd-yy at h \"o'clock\"" becomes "MMM-dd-yy 'at' H 'o''clock'". Letters
     * that need a formatter of their own (c, ddddd, dddddd, q, ttttt, w, AM/PM) split the text
     * into consecutive list entries.
     */
    private void processDatePattern(int n)
    {
        // buf holds SimpleDateFormat text not yet stored; escBuf holds an open quoted literal
        // until a pattern letter or plain character closes it.
        StringBuffer buf = new StringBuffer(m_nLength);
        StringBuffer escBuf = new StringBuffer(m_nLength);
        String strSubFormat;
        boolean bEscActive = false;
        int patternCnt = 0;
        boolean hasAMPM = false;

        // check if we have any of the AMPM patterns. We need it because the hh pattern
        // depends on it
        strSubFormat = new String(m_caRawPattern, m_nIndex, m_nLength - m_nIndex);
        // Searched in lower case from the section start to the end of the whole pattern, so
        // "AM/PM" and "a/p" count alike.
        strSubFormat = strSubFormat.toLowerCase();
        // With any AM/PM form present, 'h' means the 12-hour clock; without one it becomes 'H',
        // the 24-hour clock.
        if (strSubFormat.indexOf("am/pm") >= 0 || strSubFormat.indexOf("a/p") >= 0 || strSubFormat.indexOf("ampm") >= 0)
            hasAMPM = true;

        // The cursor always ends at the pattern's end, so date patterns take no suffix and no
        // further section.
        while (m_nIndex < m_nLength)
        {
            char c = m_caRawPattern[m_nIndex];

            if (Character.isLetter(c))
            {
                // Each letter is handled inside this lock, including the uses of the shared
                // quarter and weekday formatters.
                synchronized (MUTEX_DATE_FORMAT)
                {
                    boolean bIsFormatChar;
                    boolean bRequiresSepFormatter;
                    DateFormat formatter;

                    bIsFormatChar = true;
                    bRequiresSepFormatter = false;
                    formatter = null;
                    strSubFormat = null;

                    // lc is the lower-case form used both for the switch and as the letter grab
                    // counts.
                    char lc = Character.toLowerCase(m_caRawPattern[m_nIndex]);

                    switch (lc)
                    {
                    // Each 'c' becomes a separate formatter writing the short date and medium
                    // time, DateFormat.SHORT (3) and MEDIUM (2).
                    case 99: // 'c'
                        bRequiresSepFormatter = true;
                        formatter = DateFormat.getDateTimeInstance(3, 2);
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                        break;

                    case 100: // 'd'
                        // min 1 means grab always returns text here; lengths 1 and 2 stay "d" and
                        // "dd", the day of the month.
                        strSubFormat = grab(lc, 1, 6);

                        // 3 and 4 map to the short and full day name; 5 and 6 become separate
                        // formatters for the short (3) and full (0) locale date, whose text is
                        // then not used.
                        switch (strSubFormat.length())
                        {
                        case 3:
                            strSubFormat = "E";
                            break;

                        case 4:
                            strSubFormat = "EEEE";
                            break;

                        case 5:
                            bRequiresSepFormatter = true;
                            formatter = DateFormat.getDateInstance(3);
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                            break;

                        case 6:
                            bRequiresSepFormatter = true;
                            formatter = DateFormat.getDateInstance(0);
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                            break;
                        }
                        break;

                    case 104: // 'h'
                        // "h" or "hh"; made upper case for the 24-hour clock when no AM/PM form
                        // was found above.
                        strSubFormat = grab(lc, 1, 2);
                        if (!hasAMPM)
                            strSubFormat = strSubFormat.toUpperCase();
                        // The cursor now sits on the last 'h', so m_nIndex + 1 is the character
                        // right after the run.
                        fixHhMmMistake(m_nIndex + 1);
                        break;

                    // Month: "m" to "mmmm" become "M" to "MMMM", number through full month name.
                    case 109: // 'm'
                        strSubFormat = grab(lc, 1, 4);
                        strSubFormat = strSubFormat.toUpperCase();
                        break;

                    // 'n' stands for minutes: one letter becomes "m", longer runs "mm".
                    case 110: // 'n'
                        strSubFormat = grab(lc, 1, 2);
                        strSubFormat = strSubFormat.length() != 1 ? "mm" : "m";
                        break;

                    // 'q' has no break: after choosing the quarter formatter it runs the 's' step,
                    // whose grab moves the cursor past the run of 'q', and the grabbed text is
                    // then not used.
                    case 113: // 'q'
                        bRequiresSepFormatter = true;
                        formatter = QUARTER_OF_YEAR_FORMAT;

                    // Seconds: "s" or "ss" pass through as they are.
                    case 115: // 's'
                        strSubFormat = grab(lc, 1, 2);
                        break;

                    case 116: // 't'
                        // Only a run of five 't' is the medium time format, DateFormat.MEDIUM (2).
                        strSubFormat = grab(lc, 5, 5);
                        if (strSubFormat != null)
                        {
                            bRequiresSepFormatter = true;
                            formatter = DateFormat.getTimeInstance(2);
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                            break;
                        }
                        // A shorter run gives null with the cursor unchanged, so this 't' becomes
                        // a quoted literal and the next 't' is read on its own.
                        bIsFormatChar = false;
                        bEscActive = openEscapeInDate(c, bEscActive, escBuf);
                        break;

                    case 119: // 'w'
                        strSubFormat = grab(lc, 1, 2);
                        // A single 'w' writes the day of the week as a number through
                        // DAY_OF_WEEK_FORMAT; longer runs become "w", the week of the year.
                        if (strSubFormat.length() == 1)
                        {
                            bRequiresSepFormatter = true;
                            formatter = DAY_OF_WEEK_FORMAT;
                        } else
                        {
                            strSubFormat = "w";
                        }
                        break;

                    case 121: // 'y'
                        // A lone 'y' gives null and ends with an error; two or three letters
                        // become "yy", four or more "yyyy".
                        strSubFormat = grab(lc, 2, 4);
                        if (strSubFormat == null)
                            raiseInvalidProcCallError();
                        strSubFormat = strSubFormat.length() >= 4 ? "yyyy" : "yy";
                        break;

                    case 97: // 'a'
                        // 'a' is an AM/PM marker only when the section contains an AM/PM form and
                        // one starts here; findAMPM(true) also moves the cursor over it.
                        if (hasAMPM && (formatter = findAMPM(true)) != null)
                        {
                            bRequiresSepFormatter = true;
                            break;
                        }
                        // Otherwise 'a' is literal text, as in "at".
                        bIsFormatChar = false;
                        bEscActive = openEscapeInDate(c, bEscActive, escBuf);
                        break;

                    // Letters that are not date symbols are quoted as literals, so
                    // SimpleDateFormat does not read them as its own letters.
                    default:
                        bIsFormatChar = false;
                        bEscActive = openEscapeInDate(c, bEscActive, escBuf);
                        break;
                    }

                    // Closes any open literal, stores the text gathered so far (possibly empty) as
                    // one SimpleDateFormat piece and the special formatter as the next, then
                    // starts fresh. "h:nn AM/PM" gives the pieces "h:mm ", the marker format and a
                    // final empty piece, which write "11:34 PM" for 23:34 GMT in an English
                    // locale.
                    if (bRequiresSepFormatter)
                    {
                        // Closing first puts any open literal into buf before buf is stored.
                        bEscActive = closeEscapeInDate(bEscActive, escBuf, buf);
                        m_formatPattern.setPattern(patternCnt++, buf.toString());
                        m_formatPattern.setFormatter(patternCnt++, formatter);
                        buf.setLength(0);
                    } else
                    if (bIsFormatChar)
                    {
                        // A mapped letter ends any open literal before its SimpleDateFormat
                        // letters are added.
                        bEscActive = closeEscapeInDate(bEscActive, escBuf, buf);
                        buf.append(strSubFormat);
                    }
                }
            } else
            if (c == '\\')
            {
                // A backslash makes the next character literal, added to the open literal; a
                // backslash at the end is an error.
                m_nIndex++;
                if (m_nIndex < m_nLength)
                    bEscActive = openEscapeInDate(m_caRawPattern[m_nIndex], bEscActive, escBuf);
                else
                    raiseInvalidProcCallError();
            } else
            if (c == '"')
            {
                // Double-quoted text joins the open literal with single quotes doubled; the loop's
                // step then passes the closing quote.
                bEscActive = openEscapeInDate(bEscActive, escBuf);
                m_nIndex++;
                processQuote(escBuf, true);
            } else
            if (c == '\'')
                bEscActive = openEscapeInDate("''", bEscActive, escBuf);
            else
            {
                // Any other non-letter character, such as '/', ':', '-' or a blank, closes an open
                // literal and is copied as it is; a single quote never gets here, since it was
                // added to the literal as "''" above.
                bEscActive = closeEscapeInDate(bEscActive, escBuf, buf);
                buf.append(c);
            }
            // Every branch leaves the cursor on the last character it handled, so this one step
            // moves to the next.
            m_nIndex++;
        }

        // A literal still open at the end is closed into buf.
        closeEscapeInDate(bEscActive, escBuf, buf);
        // The trailing text goes into the slot after the last formatter (patternCnt), even when it
        // is empty.
        m_formatPattern.setPattern(patternCnt, buf.toString());
    }

    /**
     * Ends an open literal with its closing quote and moves it into patBuf; returns false so the
     * caller's state shows no literal open, and does nothing when none is.
     */
    static boolean closeEscapeInDate(boolean bufOpen, StringBuffer escBuf, StringBuffer patBuf)
    {
        // When nothing was opened escBuf may hold older text, so it is only copied when the flag
        // says a literal is open.
        if (bufOpen)
        {
            escBuf.append('\'');
            patBuf.append(escBuf);
        }
        return false;
    }

    /**
     * Throws the error used for malformed patterns, carrying the whole pattern text; as it always
     * throws, code after a call to it runs only when no error was raised.
     */
    void raiseInvalidProcCallError()
    {
        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "BAD_FORMAT_PATTERN", new Object[]{new String(
                m_caRawPattern)});
    }

    // Runs sample variants through the date patterns and prints the results.
    public static void main(String[] a)
    {
        // Sample values of several kinds: booleans, dates and times, doubles, shorts, ints, a
        // float and strings that look like text, booleans, dates and numbers.
        DfDbVariant[] vv = new DfDbVariant[22];
        vv[0] = DfDbVariant.createVariant(true);
        vv[1] = DfDbVariant.createVariant(false);
        vv[2] = DfDbVariant.createDateVariant("2004/08/01");
        vv[3] = DfDbVariant.createDateVariant("23:34:12");
        vv[4] = DfDbVariant.createDateVariant("2003/12/18 09:17:52");
        vv[5] = DfDbVariant.createVariant(234.56787891234);
        vv[6] = DfDbVariant.createVariant((-1.23E18));
        vv[7] = DfDbVariant.createVariant((short) (23));
        vv[8] = DfDbVariant.createVariant((short) (-3467));
        vv[9] = DfDbVariant.createVariant(345678);
        vv[10] = DfDbVariant.createVariant(-567890);
        vv[11] = DfDbVariant.createVariant((float) 34.56);
        vv[12] = DfDbVariant.createVariant(-.96);
        vv[13] = DfDbVariant.createVariant(76234.56787891233);
        vv[14] = DfDbVariant.createVariant("Bob");
        vv[15] = DfDbVariant.createVariant("True");
        vv[16] = DfDbVariant.createVariant("2004/07/04");
        vv[17] = DfDbVariant.createVariant("2345.568763");
        vv[18] = DfDbVariant.createVariant("512");
        vv[19] = DfDbVariant.createVariant("123456");
        vv[20] = DfDbVariant.createVariant("1.54");
        vv[21] = DfDbVariant.createVariant("False");
        // Only the date samples are run; doNumbers and doStrings are available for the number and
        // string patterns.
        try
        {
            // PRINT BIG BLOCKS OF RESULTS
            doDates(vv);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Prints every sample value formatted with each good and then each bad number pattern; f turns
     * errors into printed text, so one failing pattern does not stop the rest.
     */
    static void doNumbers(DfDbVariant[] vv)
    {
        // Patterns the number parser accepts, including grouping, percent, both exponent cases, a
        // quoted prefix, escaped letters and doubled quotes.
        final String[] GOOD_PATTERNS = {"###.###", "#,00.00#", "#,###%", "00.000E+00",
                                        "##0.000e-00", "\"ABC\" #.000 \\h\\e\\r\\e",
                                        "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"Another Quote\"\"\"",
                                        "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"Another\"\" Quote\""};
         // Patterns the parser rejects, such as a blank inside the digits, a stray letter, two
         // decimal points, an exponent without a sign and unbalanced quotes.
         final String[] BAD_PATTERNS = {"### ###", "#,00.00# a", "#.##.#%", "00.000E00",
                                        "##0.000e00", "\"\"ABC\" #.000 \\h\\e\\r\\e",
                                        "\"ABC\" #.000 \\\\h\\e\\r\\e\"\"\"Another Quote\"\"\"",
                                        "\"ABC\" #.000 \\h\\e\\r\\e\"\"Another\"\" Quote\""};
        for (int vi = 0; vi < vv.length; vi++)
        {
            for (int pi = 0; pi < GOOD_PATTERNS.length; pi++)
            {
                DfDbFormatPatternHandler.f(vv[vi], GOOD_PATTERNS[pi]);
            }
        }
        System.out.println("BAD PATTERNS");
        for (int vi = 0; vi < vv.length; vi++)
        {
            for (int pi = 0; pi < BAD_PATTERNS.length; pi++)
            {
                f(vv[vi], BAD_PATTERNS[pi]);
            }
        }
    }

    /**
     * Prints every sample value formatted with each string pattern.
     */
    static void doStrings(DfDbVariant[] vv)
    {
        // Exercise '@' and '&', quoted prefixes, escaped characters, the case marks '<' and '>',
        // and '!' for left-to-right placement.
        final String[] GOOD_PATTERNS = {"&&&@@@@",
                                        "\"Prefix:\" @@@@@@@@@@",
                                        "\\S\\o\\m\\e \\e\\s\\c\\a\\p\\e\\d \\c\\h\\a\\r\\s\\: @@@@@. These don't need to be",
                                        "\"This should be upper case: \" &>&@<<@<@",
                                        "@@@!@@@@ Left to Right ",
                                        "@!<@&><><>!!@!@>@@!<@&!>&!>&!&& Bunches of \\< \\> and \\! chars mixed with \\@"};
        for (int vi = 0; vi < vv.length; vi++)
        {
            for (int pi = 0; pi < GOOD_PATTERNS.length; pi++)
            {
                DfDbFormatPatternHandler.f(vv[vi], GOOD_PATTERNS[pi]);
            }
        }
    }

    /**
     * Prints five of the sample values formatted with each date pattern.
     */
    static void doDates(DfDbVariant[] vv)
    {
        // The two dates, the date-time, the integer 345678 and the date-like string; the non-date
        // ones show what the conversion fallback in DateFormatPattern.format writes.
        DfDbVariant[] vvd = new DfDbVariant[5];
        vvd[0] = vv[2];
        vvd[1] = vv[3];
        vvd[2] = vv[4];
        vvd[3] = vv[9];
        vvd[4] = vv[16];
        // One pattern for each supported date symbol, then combinations with literals, "hh:mm" and
        // quotes.
        final String[] GOOD_PATTERNS = new String[]{
                                                    "c", "d", "dd", "ddd", "dddd", "ddddd", "dddddd", "w", "ww", "m", "mm", "mmm", "mmmm",
                                                    "q", "yy", "yyyy", "h", "hh", "n", "nn", "s", "ss", "ttttt", "AM/PM", "am/pm", "A/P", "a/p",
                                                    "AMPM", "mm/dd/yyyy", "mm/dd/yyyy at hh:mm:ss", "mmm-dd-yy at h \"o'clock\"",
                                                    "\"The \"\"surprise\"\" meeting starts at \" h o'\\clo\\ck"};
        for (int vi = 0; vi < vvd.length; vi++)
        {
            for (int pi = 0; pi < GOOD_PATTERNS.length; pi++)
            {
                f(vvd[vi], GOOD_PATTERNS[pi]);
            }
        }
    }

    // Formats v with the given pattern and prints the outcome (or the error).
    static void f(DfDbVariant v, String pattern)
    {
        // A new handler for each pattern, because a handler parses its pattern once and keeps the
        // result.
        DfDbFormatPatternHandler fph = new DfDbFormatPatternHandler(pattern);
        String result;
        // A parse or format error is printed in place of the result instead of ending the run.
        try
        {
            result = fph.format(v);
        }
        catch (DfDbRuntimeException dre)
        {
            result = dre.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = e.toString();
        }
        String quoter = "";
        // When getType() returns 8, the value is printed between double quotes.
        if (v.getType() == 8)
        {
            quoter = "\"";
        }
        System.out.println("format(" + quoter + v.toString() + quoter + ",\"" + pattern + "\") ==> \"" + result + "\"");
    }
}
