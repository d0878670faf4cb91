package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfDbFormatPatternHandler {
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;

   // Formats the AM/PM marker of a date, optionally shortened to one letter and/or lower-cased.
   static class DbAmPmFormat extends DateFormat {
      private DateFormat m_format;
      private boolean m_bIsShortForm;
      private boolean m_bIsLowerCase;
      private static final JoinPoint.StaticPart ajc$tjp_0;
      private static final JoinPoint.StaticPart ajc$tjp_1;
      private static final JoinPoint.StaticPart ajc$tjp_2;

      public DbAmPmFormat(boolean bIsShortForm, boolean bIsLowerCase) {
         // The join point is built lazily, at most once per call, and only while tracing is
         // enabled. It is shared by the before, after-returning and after-throwing reports.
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
            // locale and time zone.
            this.m_format = new SimpleDateFormat("a");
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
               String s = this.m_format.format(date);
               if (this.m_bIsShortForm) {
                  // Keeps the first character only, e.g. "PM" becomes "P". An empty marker makes
                  // this throw. The catch below logs it and nothing is appended.
                  s = s.substring(0, 1);
               }

               if (this.m_bIsLowerCase) {
                  // Applied after shortening, so "PM" with both flags set gives "p".
                  s = s.toLowerCase();
               }

               toAppendTo.append(s);
            } catch (Exception e) {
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

            // Parsing is never supported. Every call throws, and the throw is reported to tracing
            // on the way out.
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
            // Builds the static join-point descriptors that every traced method in this class
            // passes to the tracing aspect. A failure here is rethrown unchanged out of class
            // initialization.
            Factory factory = new Factory("DfDbFormatPatternHandler.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "format", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat", "java.util.Date:java.lang.StringBuffer:java.text.FieldPosition:", "date:toAppendTo:pos:", "", "java.lang.StringBuffer"), 1307);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "parse", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat", "java.lang.String:java.text.ParsePosition:", "source:pos:", "", "java.util.Date"), 1326);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFormatPatternHandler$DbAmPmFormat", "boolean:boolean:", "isShortForm:isLowerCase:", ""), 1297);
         } catch (Throwable e) {
            throw rethrow$(e);
         }
      }

      /**
       * Lets a caught Throwable be thrown again without declaring it. The cast to T is unchecked,
       * so the original exception, checked or not, reaches the caller as is.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   // Formats a string by a pattern: '@' takes the next character or the fill character,
   // '&' takes the next character or nothing, and a backslash makes either of them literal.
   static class DbStringFormat extends Format {
      private String m_strPrefix;
      private String m_strPattern;
      private boolean m_bRightToLeft;
      private int m_nCase;
      private char m_charFiller;
      private static final JoinPoint.StaticPart ajc$tjp_3;
      private static final JoinPoint.StaticPart ajc$tjp_4;
      private static final JoinPoint.StaticPart ajc$tjp_5;
      private static final JoinPoint.StaticPart ajc$tjp_6;
      private static final JoinPoint.StaticPart ajc$tjp_7;
      private static final JoinPoint.StaticPart ajc$tjp_8;
      private static final JoinPoint.StaticPart ajc$tjp_9;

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

            // Only the first non-zero fill character is kept, and later calls are ignored. Because
            // format() sets the filler to a space when it is still unset, calling this after the
            // first format() has no effect.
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

            // A null obj throws NullPointerException here, before anything is appended to
            // toAppendTo.
            String val = obj.toString();
            StringBuffer fmtStr = new StringBuffer(128);
            // This default is written into the instance, not a local. It therefore also fixes the
            // filler for later setFillChar() calls.
            if (this.m_charFiller == '\0') {
               this.m_charFiller = ' ';
            }

            // In right-to-left mode, the last value character is matched against the last pattern
            // placeholder. The output is built backwards and reversed here, e.g. pattern "@@-@@"
            // with "abc" gives "*a-bc" with filler '*', against "ab-c*" left to right.
            if (this.m_bRightToLeft) {
               this.fillRightToLeft(val, fmtStr);
               fmtStr = fmtStr.reverse();
            } else {
               this.fillLeftToRight(val, fmtStr);
            }

            String str = fmtStr.toString();
            // Case 1 lower-cases and case 2 upper-cases the whole result, literals and prefix
            // included. Any other value leaves it unchanged.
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

            // Parsing is never supported. Every call throws, and the throw is reported to tracing
            // on the way out.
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
         JoinPoint jp = null;

         try {
            if (BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (jp == null) {
                  jp = Factory.makeJP(ajc$tjp_8, this, this, str, fmtStr);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            char[] pattern = this.m_strPattern.toCharArray();
            char[] val = str.toCharArray();
            int p = pattern.length - 1;
            int v = val.length - 1;

            int i;
            while(p >= 0) {
               char ch = pattern[p];
               if (ch == '@') {
                  // Walking backwards, an escape is seen after the '@' it protects. The extra
                  // decrement skips the backslash so it is not copied as a literal. This consumes
                  // no value character.
                  if (p > 0 && pattern[p - 1] == '\\') {
                     --p;
                     fmtStr.append('@');
                  } else if (v >= 0) {
                     // Value characters are taken from the end, so with fewer of them than
                     // placeholders the fill goes to the left side.
                     fmtStr.append(val[v--]);
                  } else {
                     // This runs only once the value is used up. '@' always produces one
                     // character, either from the value or the filler.
                     fmtStr.append(this.m_charFiller);
                  }
               } else if (ch == '&') {
                  if (p > 0 && pattern[p - 1] == '\\') {
                     --p;
                     fmtStr.append('&');
                  } else if (v >= 0) {
                     // '&' produces nothing once the value is used up, so the output can be
                     // shorter than the pattern.
                     fmtStr.append(val[v--]);
                  }
               } else {
                  // A backslash not followed by '@' or '&' is copied literally.
                  fmtStr.append(ch);
               }

               --p;
            }

            // The prefix is appended reversed so that it reads forwards after the final reverse.
            // It lands in front of the pattern output.
            char[] prefix = this.m_strPrefix.toCharArray();

            for(i = prefix.length - 1; i >= 0; --i) {
               fmtStr.append(prefix[i]);
            }

            // Value characters that no placeholder consumed are appended reversed. After the final
            // reverse they come first, ahead of the prefix, e.g. pattern "@@" with "abcd" ends as
            // "ab" + prefix + "cd".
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
       * Fills the pattern from the front: the prefix, then the pattern with placeholders consumed
       * from the start of the value, then any unused value characters.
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

            // The prefix is copied verbatim and never interprets '@', '&' or backslashes.
            while(p < patLen) {
               fmtStr.append(prefix[p++]);
            }

            char[] pattern = this.m_strPattern.toCharArray();
            patLen = pattern.length;

            for(p = 0; p < patLen; ++p) {
               char ch = pattern[p];
               if (ch == '@') {
                  // Value characters are consumed from the start, so a short value is padded with
                  // the filler on the right, e.g. "@@@" with "ab" and filler '*' gives "ab*".
                  if (v < len) {
                     fmtStr.append(val[v++]);
                  } else {
                     fmtStr.append(this.m_charFiller);
                  }
               } else if (ch == '&') {
                  // '&' drops out silently once the value is used up, so the output can be shorter
                  // than the pattern.
                  if (v < len) {
                     fmtStr.append(val[v++]);
                  }
               } else {
                  // A backslash escapes only a following '@' or '&'. The escaped character is
                  // emitted and skipped. Any other backslash, including a trailing one, is copied
                  // as a literal.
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

            // A value longer than its placeholders is not truncated. The rest follows the pattern
            // output, e.g. "@@" with "abcd" gives "abcd".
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

      /**
       * Lets a caught Throwable be thrown again without declaring it. The cast to T is unchecked,
       * so the original exception reaches the caller unchanged.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
