package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class DfDbFormatPatternHandler {
    /**
     * Format pattern for date values. It holds one prefix, one suffix and an ordered list of date
     * formatters whose outputs are joined between them. The type code returned by getType is 3.
     */
    static class DateFormatPattern extends FormatPattern {
        private String m_strPrefix;
        private String m_strSuffix;
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;
        private static final JoinPoint.StaticPart ajc$tjp_4;
        private static final JoinPoint.StaticPart ajc$tjp_5;
        private static final JoinPoint.StaticPart ajc$tjp_6;
        private static final JoinPoint.StaticPart ajc$tjp_7;
        private static final JoinPoint.StaticPart ajc$tjp_8;

        static {
            // Builds the static join point descriptors used by the tracing hooks in each method.
            // Any failure is rethrown as is, so class initialization fails.
            try {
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
         * Ordered formatters applied by format. The initial capacity of 10 only presizes the list
         * and places no limit on its length.
         */
        private ArrayList m_listFormats;

        /**
         * Starts with no formatters and no prefix or suffix. The tracing hooks run before and
         * after the field setup only when tracing is enabled.
         */
        DateFormatPattern() {
            JoinPoint jp = null;
            try {
                // The tracing checks repeat around every body in this class. When tracing is off,
                // the join point object is never built.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // The join point is created lazily and then reused, so the before,
                    // after-returning and after-throwing hooks all see the same object.
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_8, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
                }
                // An empty list here means format emits only the prefix and suffix around nothing.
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
                // Anything thrown is reported to tracing and then rethrown unchanged.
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
                // The pattern is compiled right away, so a malformed pattern throws
                // IllegalArgumentException here. It does not throw later in format, and nothing is
                // added to the list.
                SimpleDateFormat formatCreateDateFormat = new SimpleDateFormat(strPattern);
                // Formatting is pinned to GMT rather than the JVM default zone. The same Date
                // always renders to the same wall-clock text on every host, and the output matches
                // the dates this runtime produces only if those are meant as GMT.
                formatCreateDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                // ArrayList.add at an index inserts and shifts later entries right rather than
                // replacing. Calling this twice with the same index keeps both formatters. An
                // index below 0 or above the current size throws IndexOutOfBoundsException.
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
                // Same insert-and-shift rule as setPattern. The list holds a reference to the
                // caller's Format, so later changes to that object show up in format.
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
                // The buffer starts with room for 128 chars and grows as needed, so long output is
                // not cut off.
                StringBuffer str = new StringBuffer(128);
                // The prefix is appended before the conversion is tried, so it appears in the
                // fallback output too.
                str.append(this.m_strPrefix);
                try {
                    // Any exception from the date conversion or from a formatter lands in the
                    // catch below. That includes a variant that can't become a date, a
                    // ClassCastException on either cast, and a non-DateFormat entry set through
                    // setFormatter. The variant's own text is then appended instead. Text already
                    // written by earlier formatters in the loop stays in the buffer, so a failure
                    // part-way leaves partial date text followed by the raw value.
                    Date date = ((DfDbDateVariant) x.toDate()).getJavaDate();
                    // One FieldPosition is shared by every formatter call. It only reports where
                    // field 0 falls and has no effect on what is appended.
                    FieldPosition pos = new FieldPosition(0);
                    int nFormatters = this.m_listFormats.size();
                    // Formatters run in list order and each appends to the same buffer. Two
                    // patterns such as "yyyy-MM-dd" and "'T'HH:mm" therefore concatenate into one
                    // string after the prefix.
                    for (int n = 0; n < nFormatters; n++) {
                        // Every entry is cast to DateFormat, so setFormatter must only ever be
                        // given DateFormat instances. Otherwise the whole date part falls back to
                        // the variant text.
                        DateFormat formatFmt = (DateFormat) this.m_listFormats.get(n);
                        formatFmt.format(date, str, pos);
                    }
                } catch (Exception e) {
                    str.append(x.toString());
                }
                // The suffix is appended after both the success and the fallback paths.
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
         * Lets a checked Throwable be thrown from the static initializer without wrapping. The
         * cast is unchecked, so the original exception type reaches the caller.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
