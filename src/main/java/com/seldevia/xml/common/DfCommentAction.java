/*
 * Writes one XML comment through the serializer held by a DfContextStack. The comment call is
 * placed between two flushes, and an IOException from either flush is turned into a SAXException.
 * Both the constructor and comment() run inside the same before, after-returning and
 * after-throwing tracing advice, which is used only when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.xml.sax.SAXException;

public class DfCommentAction {
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpComment;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    static {
        try {
            Factory factory = new Factory("DfCommentAction.java", Class.forName("com.seldevia.xml.common.DfCommentAction"));
            // The comment signature lists four parameters: a context stack, a char array written
            // as [C, and two ints. It also declares SAXException, so the tracing advice can see
            // that the method declares it.
            tjpComment = factory.makeSJP("method-execution", factory.makeMethodSig("1", "comment", "com.seldevia.xml.common.DfCommentAction",
                    "com.seldevia.xml.common.DfContextStack:[C:int:int:", "c:ch:start:length:", "org.xml.sax.SAXException:", "void"), 25);
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfCommentAction",
                    "", "", ""), 19);
        } catch ( Throwable thr ) {
            // Any failure while building the static parts stops class initialization, which leaves
            // the class unusable.
            throw rethrow(thr);
        }
    }

    public DfCommentAction() {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    public void comment( DfContextStack c, char[] ch, int start, int length ) throws SAXException {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    // The int arguments are boxed with Conversions.intObject, because JoinPoint
                    // arguments are held as objects in an array.
                    joinPoint = Factory.makeJP(tjpComment, this, this, new Object[] {
                            c, ch, Conversions.intObject(start), Conversions.intObject(length)
                    });
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            try {
                // The first flush pushes out anything already buffered before the comment is
                // passed to the serializer.
                c.m_serializer.flush();
            } catch ( IOException ioe ) {
                // The IOException is wrapped in a SAXException so callers only need to handle the
                // exception that comment() declares.
                throw new SAXException(ioe);
            }
            // Writes length characters of ch beginning at index start; for example, start 4 and
            // length 3 write ch[4], ch[5] and ch[6]. A null c or a null serializer raises
            // NullPointerException here.
            c.m_serializer.comment(ch, start, length);
            try {
                // The second flush pushes the comment itself out before the method returns.
                c.m_serializer.flush();
            } catch ( IOException ioe ) {
                throw new SAXException(ioe);
            }
            Object returnValue = null;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpComment, this, this, new Object[] {
                            c, ch, Conversions.intObject(start), Conversions.intObject(length)
                    });
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpComment, this, this, new Object[] {
                            c, ch, Conversions.intObject(start), Conversions.intObject(length)
                    });
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static < T extends Throwable > RuntimeException rethrow( Throwable thr ) throws T {
        // Because T is erased, the cast does not check anything at runtime and thr is thrown
        // unchanged.
        throw (T)thr;
    }
}
