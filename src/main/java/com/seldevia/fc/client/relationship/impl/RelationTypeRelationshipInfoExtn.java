/*
 * Wraps one relation type object and returns it unchanged from getRelationType, so a relationship
 * info object can carry the relation type it was built from. The constructor and the getter are
 * each bracketed by AspectJ tracing advice: a before call, then an after-returning call on success
 * or an after-throwing call before rethrowing on failure. Each advice call is made only when
 * BaseTracingAspect.ajc$if_0() is true. The join point is built lazily, at most once per call, and
 * shared by the before and after steps.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfRelationType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class RelationTypeRelationshipInfoExtn {
	
    /**
     * True when assertions are disabled for this class. In that case the constructor's null check
     * does nothing, and a null relation type is stored without complaint.
     */
    private static final boolean assertionsDisabled;
    private final IDfRelationType m_relationTypeObj;
    /**
     * Static descriptions of the getter execution and of the constructor initialization, built
     * once in the static block and reused for every join point. Each traced call therefore only
     * builds the per-call part.
     */
    private static final JoinPoint.StaticPart getRelationTypeSJP;

    private static final JoinPoint.StaticPart constructorSJP;

    static {
        try {
            Factory factory = new Factory("RelationTypeRelationshipInfoExtn.java", Class.forName("com.seldevia.fc.client.relationship.impl.RelationTypeRelationshipInfoExtn"));
            getRelationTypeSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRelationType", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationshipInfoExtn", "", "", "", "com.seldevia.fc.client.IDfRelationType"), 21);
            constructorSJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.RelationTypeRelationshipInfoExtn", "com.seldevia.fc.client.IDfRelationType:", "relationTypeObj:", ""), 15);
            assertionsDisabled = !RelationTypeRelationshipInfoExtn.class.desiredAssertionStatus();
        } catch (Throwable t) {
            // Because rethrow is declared to return RuntimeException, this throw ends the catch
            // path abruptly as far as the language is concerned, which keeps every static final
            // field definitely assigned. What actually propagates is the original throwable,
            // checked or not.
            throw rethrow(t);
        }
    }

    public RelationTypeRelationshipInfoExtn(IDfRelationType relationTypeObj) {
        IDfRelationType traceArg;
        traceArg = relationTypeObj;
        // joinpoint stays null until tracing is found to be enabled. Thanks to the null checks
        // below, whichever advice call runs first builds it and any later one reuses it, and it is
        // never built when tracing is off.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorSJP, this, this, traceArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Null is rejected only when assertions are enabled. The resulting AssertionError then
            // also passes through the after-throwing advice before leaving the constructor.
            if (!assertionsDisabled && relationTypeObj == null)
                throw new AssertionError();
            m_relationTypeObj = relationTypeObj;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorSJP, this, this, traceArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(constructorSJP, this, this, traceArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The caught throwable is rethrown as is after the after-throwing advice, so callers
            // see the same exception whether tracing is on or off.
            throw throwable;
        }
    }

    public IDfRelationType getRelationType() {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getRelationTypeSJP, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfRelationType relationType;
            relationType = m_relationTypeObj;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getRelationTypeSJP, this, this);
                // The value about to be returned is handed to the after-returning advice so
                // tracing can record it.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relationType, joinpoint);
            }
            return relationType;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(getRelationTypeSJP, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
