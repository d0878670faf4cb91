/*
 * Holds a fixed triple of parent name, child name and integer relation type, and reports
 * construction and each getter call to the AspectJ TracingAspect. The static block builds one
 * JoinPoint.StaticPart per traced member. Each traced member then follows the same pattern: when
 * BaseTracingAspect.ajc$if_0() is true it calls the aspect's before advice, does its work, then
 * calls the after-returning advice, or calls the after-throwing advice and rethrows if anything
 * fails. toString reads the fields directly and calls no advice.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class AspectRelationInfo {
    /**
     * Set once in the constructor with no null or range checks, and no setter exists, so getters
     * and toString always see the values given at construction.
     */
    private final String m_parent;
    private final String m_child;
    private final int m_relationType;
    /**
     * Static join-point descriptions, one per traced member: 0 to 2 serve getParent, getChild and
     * getRelationType, and 3 serves the constructor; each call pairs one with the current
     * instance.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Class.forName on this class's own name supplies the Factory's target; any failure in
        // these calls goes out through rethrow unchecked, so class initialization fails and no
        // instance can be built.
        try {
            Factory factory = new Factory("AspectRelationInfo.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getParent", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "", "", "", "java.lang.String"), 18);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getChild", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "", "", "", "java.lang.String"), 23);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRelationType", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "", "", "", "int"), 28);
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.bof.compoundclass.AspectRelationInfo", "java.lang.String:java.lang.String:int:", "parent:child:relationType:", ""), 11);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    AspectRelationInfo(String parent, String child, int relationType) {
        // Built lazily and at most once per call, so all advice calls in one constructor run share
        // a single JoinPoint; when the guard is false at every site, none is ever created.
        JoinPoint joinPoint = null;
        try {
            // The guard is evaluated again at each advice site, so each of the before,
            // after-returning and after-throwing calls is made only if the guard holds at that
            // moment.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // relationType is boxed with Conversions.intObject because the join point
                    // carries its arguments as an Object array, in the order parent, child,
                    // relationType.
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{parent, child, Conversions.intObject(relationType)});
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Assignments sit between the two advice calls, so the before advice sees an instance
            // whose fields are not yet set, while the after-returning advice sees all three set.
            this.m_parent = parent;
            this.m_child = child;
            this.m_relationType = relationType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{parent, child, Conversions.intObject(relationType)});
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable th) {
            // Any throwable from the body or from the earlier advice calls lands here; it goes to
            // the after-throwing advice and is rethrown unchanged, unless that advice call itself
            // throws.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{parent, child, Conversions.intObject(relationType)});
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Reads the field into a local first so the same value goes to the after-returning advice and
     * back to the caller; a null parent is returned as null.
     */
    String getParent() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_parent;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same traced pattern as getParent, using ajc$tjp_1 for the join point and returning the child
     * name as stored.
     */
    String getChild() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            String str = this.m_child;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, joinPoint);
            }
            return str;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Same traced pattern as the other getters, using ajc$tjp_2.
     */
    int getRelationType() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int i = this.m_relationType;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf2 = TracingAspect.aspectOf();
                // Boxing happens only when the guard holds, because the after-returning advice
                // takes an Object while the caller still receives the primitive int.
                Object intObject = Conversions.intObject(i);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(intObject, joinPoint);
            }
            return i;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds the text from the fields without any advice calls; for parent "a", child "b" and type
     * 2 it returns AspectRelation{parent='a', child='b', relationType=2}, and a null name prints
     * as null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AspectRelation{");
        sb.append("parent='").append(this.m_parent).append('\'');
        sb.append(", child='").append(this.m_child).append('\'');
        sb.append(", relationType=").append(this.m_relationType);
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(th) so the compiler
        // sees the block end.
        throw (T) th;
    }
}
