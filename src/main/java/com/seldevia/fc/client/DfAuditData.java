/*
 * Holds one attribute's audit change record: the attribute name plus three lists for new values,
 * old values and modified indexes. The constructor sets all four once, and the four getters hand
 * them back unchanged. The constructor and every getter share one tracing pattern. When
 * BaseTracingAspect.ajc$if_0() is true, a JoinPoint is built lazily from a static part prepared in
 * the static block. TracingAspect then gets a before call, an after-returning call with the
 * result, or an after-throwing call with the failure, which is then rethrown. Class initialization
 * fills the static parts before any constructor or getter can run.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfAuditData as a plain holder with no setters, so callers get back exactly the
 * references passed to the constructor; the lists are stored as given, not copied here.
 */
public class DfAuditData implements IDfAuditData
{
    /**
     * Audited attribute's name; the constructor does no checks, so it may be null.
     */
    private String m_attrName;
    /**
     * New values for the attribute, returned as-is by getNewValues.
     */
    private IDfList m_newValueList;
    /**
     * Previous values for the attribute, returned as-is by getOldValues.
     */
    private IDfList m_oldValueList;
    /**
     * Indexes that changed, returned by getModifiedIndexes; nothing here checks that it lines up
     * with the two value lists.
     */
    private IDfList m_modifiedIndexList;


    /**
     * Stores the four arguments without validation; a null for any of them is kept and later
     * returned by its getter.
     */
    public DfAuditData(String attrName, IDfList newValueList, IDfList oldValueList, IDfList modifiedIndexList)
    {
        // Stays null until the tracing guard is true, so no JoinPoint is allocated when tracing is
        // off.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                // The null check lets the before, after-returning and after-throwing steps share
                // one JoinPoint; whichever step needs it first builds it and the rest reuse it.
                if (joinpoint == null) {
                    // The argument array hands all four constructor inputs to the tracer in their
                    // declared order.
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this,
                        new Object[] {
                                attrName, newValueList, oldValueList, modifiedIndexList
                        });
                }
                // Before advice runs ahead of the field assignments, so at that point the tracer
                // sees the fields still unset.
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_attrName = attrName;
            m_newValueList = newValueList;
            m_oldValueList = oldValueList;
            m_modifiedIndexList = modifiedIndexList;
            // The guard is checked again rather than remembered, so if tracing turns on mid-call
            // the after-returning report still happens and builds the JoinPoint here.
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this,
                        new Object[] {
                                attrName, newValueList, oldValueList, modifiedIndexList
                        });
                }
                // After-returning for a constructor passes no value, unlike the getters, which
                // pass their result.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpConstructor,
                        this,
                        this,
                        new Object[] {
                                attrName, newValueList, oldValueList, modifiedIndexList
                        });
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the stored name; the tracing around the read does not change the value.
     */
    public String getAttributeName()
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetAttributeName,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            String attributeName;
            // The value is kept in returned so the same reference is both reported to the tracer
            // and returned to the caller.
            String returned = attributeName = m_attrName;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetAttributeName,
                        this,
                        this);
                }
                // After-returning advice receives the value about to be returned.
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return attributeName;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetAttributeName,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the new-value list reference held since construction, with the same tracing around
     * the read.
     */
    public IDfList getNewValues()
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetNewValues,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList newValues;
            IDfList returned = newValues = m_newValueList;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetNewValues,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return newValues;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetNewValues,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the old-value list reference held since construction, with the same tracing around
     * the read.
     */
    public IDfList getOldValues()
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetOldValues,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList oldValues;
            IDfList returned = oldValues = m_oldValueList;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetOldValues,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return oldValues;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetOldValues,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns the modified-index list reference held since construction, with the same tracing
     * around the read.
     */
    public IDfList getModifiedIndexes()
    {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetModifiedIndexes,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfList modifiedIndexes;
            IDfList returned = modifiedIndexes = m_modifiedIndexList;
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetModifiedIndexes,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, joinpoint);
            }
            return modifiedIndexes;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(tjpGetModifiedIndexes,
                        this,
                        this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Static parts describe each traced getter and the constructor; they are built once in the
     * static block and reused by every JoinPoint made from them.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetAttributeName;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetNewValues;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetOldValues;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpGetModifiedIndexes;
    private static final org.aspectj.lang.JoinPoint.StaticPart tjpConstructor;

    static 
    {
        try {
            // The factory is tied to this class, and any failure while building the parts goes
            // through rethrow.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("DfAuditData.java", java.lang.Class.forName("com.seldevia.fc.client.DfAuditData"));
            // Each method signature lists modifiers, name, declaring type, parameter types,
            // parameter names, exceptions and return type; empty strings mean none, and "1"
            // matches Modifier.PUBLIC.
            tjpGetAttributeName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttributeName", "com.seldevia.fc.client.DfAuditData", "", "", "", "java.lang.String"), 44);
            tjpGetNewValues = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewValues", "com.seldevia.fc.client.DfAuditData", "", "", "", "com.seldevia.fc.common.IDfList"), 56);
            tjpGetOldValues = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOldValues", "com.seldevia.fc.client.DfAuditData", "", "", "", "com.seldevia.fc.common.IDfList"), 68);
            tjpGetModifiedIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getModifiedIndexes", "com.seldevia.fc.client.DfAuditData", "", "", "", "com.seldevia.fc.common.IDfList"), 80);
            // The constructor is recorded as an initialization join point, with its four parameter
            // types and names each followed by a colon.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfAuditData", "java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:", "attrName:newValueList:oldValueList:modifiedIndexList:", ""), 29);
        } catch (Throwable throwable) {
            // rethrow lets a checked throwable escape the static block; the throw keyword only
            // satisfies Java's flow rules, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown whatever its
        // type and the method never returns normally.
        throw (T) thrown;
    }
}
