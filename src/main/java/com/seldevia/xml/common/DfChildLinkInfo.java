/*
 * Holds four string values for a child link (link URI, version label, object id and status), each
 * with a plain getter and setter, and runs the constructor and every accessor inside the same
 * tracing sequence. The static initializer builds one JoinPoint.StaticPart per traced member
 * through the AspectJ Factory. Each member checks BaseTracingAspect.ajc$if_0() before each
 * TracingAspect advice call; when it is true, the member builds a JoinPoint from its matching
 * static part on first use and passes it to the before, after-returning and after-throwing advice
 * around the real field read or write. Nothing is validated, so any value, including null, is
 * stored and returned as given.
 */
package com.seldevia.xml.common;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DfChildLinkInfo {
    /**
     * All four fields start as null and change only through their setters, which store the
     * argument reference exactly as passed.
     */
    private String m_linkURI;
    private String m_versionlabel;
    private String m_objectId;
    private String m_status;
    /**
     * One static part per traced member; each is combined with this and any arguments in
     * Factory.makeJP so the tracing advice can tell which member ran and with what inputs.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetLinkURI;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetLinkURI;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetVersionLabel;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetVersionLabel;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetObjectId;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetObjectId;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetStatus;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpSetStatus;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, which is one reason the
            // whole setup sits inside a try that catches Throwable.
            Factory factory = new Factory("DfChildLinkInfo.java", Class.forName("com.seldevia.xml.common.DfChildLinkInfo"));
            // Parameter type and name lists end with a colon per entry, so a getter has "" for
            // both and a one-argument setter has "java.lang.String:" and its name followed by a
            // colon.
            tjpGetLinkURI = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLinkURI", "com.seldevia.xml.common.DfChildLinkInfo", "", "", "", "java.lang.String"), 12);
            tjpSetLinkURI = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLinkURI", "com.seldevia.xml.common.DfChildLinkInfo", "java.lang.String:", "m_linkURI:", "", "void"), 17);
            tjpGetVersionLabel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionLabel", "com.seldevia.xml.common.DfChildLinkInfo", "", "", "", "java.lang.String"), 22);
            tjpSetVersionLabel = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionLabel", "com.seldevia.xml.common.DfChildLinkInfo", "java.lang.String:", "m_versionlabel:", "", "void"), 27);
            tjpGetObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.xml.common.DfChildLinkInfo", "", "", "", "java.lang.String"), 32);
            tjpSetObjectId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectId", "com.seldevia.xml.common.DfChildLinkInfo", "java.lang.String:", "m_objectId:", "", "void"), 37);
            tjpGetStatus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.seldevia.xml.common.DfChildLinkInfo", "", "", "", "java.lang.String"), 42);
            tjpSetStatus = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.seldevia.xml.common.DfChildLinkInfo", "java.lang.String:", "m_status:", "", "void"), 47);
            // The constructor is registered as an "initialization" join point built with
            // makeConstructorSig, not as a "method-execution" one like the accessors.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.xml.common.DfChildLinkInfo", "", "", ""), 50);
        } catch ( Throwable thr ) {
            // Any failure here propagates out of the static initializer, so class initialization
            // fails and the class cannot be used afterwards.
            throw rethrow(thr);
        }
    }

    public DfChildLinkInfo() {
        // joinPoint stays null until the first tracing check passes and is then reused by the
        // later advice calls in this same invocation, so no JoinPoint is built while tracing is
        // off.
        JoinPoint joinPoint = null;
        try {
            // The condition is evaluated again before each advice call, so within one call the
            // before advice may run without the after advice, or the reverse, if the result
            // changes in between.
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // These assignments give the same null values the fields would already have by
            // default.
            this.m_linkURI = null;
            this.m_versionlabel = null;
            this.m_objectId = null;
            this.m_status = null;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpConstructor, this, this);
                }
                // The constructor's after-returning advice takes only the join point, while the
                // getters and setters call a different after-returning advice that also receives a
                // return value.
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

    public String getLinkURI() {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetLinkURI, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The field is read once into returnValue, so the after-returning advice and the
            // caller get the same value; after setLinkURI("a"), both receive "a".
            String returnValue = this.m_linkURI;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetLinkURI, this, this);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetLinkURI, this, this);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * The parameter shares the field's name, so this. is required on the assignment; without it
     * the parameter would be assigned to itself and the field would not change.
     */
    public void setLinkURI( String m_linkURI ) {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    // The new value goes into the JoinPoint arguments, so the before advice sees
                    // what is about to be stored.
                    joinPoint = Factory.makeJP(tjpSetLinkURI, this, this, m_linkURI);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_linkURI = m_linkURI;
            // A void method still passes null as its return value, so it can use the same
            // after-returning advice as the getters.
            Object returnValue = null;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetLinkURI, this, this, m_linkURI);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetLinkURI, this, this, m_linkURI);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * The accessor is named getVersionLabel, while the field it reads is spelled m_versionlabel
     * with a lower-case l.
     */
    public String getVersionLabel() {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetVersionLabel, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Returns null if setVersionLabel was never called or was last called with null.
            String returnValue = this.m_versionlabel;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetVersionLabel, this, this);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetVersionLabel, this, this);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * Repeated calls simply overwrite the previous label; there is no check for duplicates or
     * empty strings.
     */
    public void setVersionLabel( String m_versionlabel ) {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetVersionLabel, this, this, m_versionlabel);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_versionlabel = m_versionlabel;
            Object returnValue = null;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetVersionLabel, this, this, m_versionlabel);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetVersionLabel, this, this, m_versionlabel);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * Works the same way as the other getters and uses the tjpGetObjectId static part.
     */
    public String getObjectId() {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetObjectId, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String returnValue = this.m_objectId;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetObjectId, this, this);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetObjectId, this, this);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * Stores the object id reference without checking its format or length.
     */
    public void setObjectId( String m_objectId ) {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetObjectId, this, this, m_objectId);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The parameter hides the field here as well, so this. is what makes the write reach
            // the instance.
            this.m_objectId = m_objectId;
            Object returnValue = null;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetObjectId, this, this, m_objectId);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetObjectId, this, this, m_objectId);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * Returns the last status given to setStatus, or null on a new instance.
     */
    public String getStatus() {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetStatus, this, this);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String returnValue = this.m_status;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetStatus, this, this);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
            return returnValue;
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpGetStatus, this, this);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            throw thr;
        }
    }

    /**
     * Any string is accepted as status; the class defines no fixed set of allowed values.
     */
    public void setStatus( String m_status ) {
        JoinPoint joinPoint = null;
        try {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetStatus, this, this, m_status);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            this.m_status = m_status;
            Object returnValue = null;
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetStatus, this, this, m_status);
                }
                tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
            }
        } catch ( Throwable thr ) {
            if ( BaseTracingAspect.ajc$if_0() ) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if ( joinPoint == null ) {
                    joinPoint = Factory.makeJP(tjpSetStatus, this, this, m_status);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thr, joinPoint);
            }
            // The same exception object reaches the caller after the after-throwing advice has
            // seen it.
            throw thr;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static < T extends Throwable > RuntimeException rethrow( Throwable thr ) throws T {
        // The unchecked cast to T is erased at runtime, so thr is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(thr), which tells the
        // compiler the block ends there.
        throw (T)thr;
    }
}
