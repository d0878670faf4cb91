/*
 * Pairs an IClientRights with an IDfACL in two package-visible fields that nothing here sets or
 * reads, so other code in the package fills and uses them directly. Construction does nothing
 * beyond reporting itself to TracingAspect.
 */
package com.seldevia.fc.client.security.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.privilege.internal.IClientRights;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightsAndItsAcl
{
    IClientRights rights;
    IDfACL acl;
    /**
     * Describes the constructor for tracing; it is built once in the static block and reused by
     * every JoinPoint the constructor makes.
     */
    private static final JoinPoint.StaticPart joinPoint0;

    RightsAndItsAcl() {
        // Built lazily, at most once per construction and only when ajc$if_0 returns true, so the
        // before and after hooks share one JoinPoint.
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint0, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinpoint == null) {
                    joinpoint = Factory.makeJP(joinPoint0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // The try block declares no checked exceptions, so Java's precise rethrow lets the
            // Throwable go out unchanged without a throws clause.
            throw throwable;
        }
    }
    
    static {
        try {
            final Factory factory = new Factory("DfcRightsCreator.java", Class.forName("com.seldevia.fc.client.security.impl.RightsAndItsAcl"));
            joinPoint0 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.security.impl.RightsAndItsAcl", "", "", ""), 953);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
