/*
 * Implements the file-store map as an identity: every store counts as directly accessible, and
 * every server path is returned unchanged as the local path. No state is kept, so calls can come
 * in any order and never depend on earlier ones. The constructor and the two public methods report
 * entry, return and exceptions to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true,
 * then rethrow the same exception. Unlike the mapped variant, nothing here queries a session or
 * throws IllegalArgumentException.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfFtSameMountsFileStoreMap implements IDfFtFileStoreMap {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;

    /**
     * There is no state to set up; the body only emits the before and after-returning trace
     * events.
     */
    public DfFtSameMountsFileStoreMap() {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_2, this, this);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Returns true for any storeName, including null or unknown names, since no store list is
     * kept.
     */
    public boolean isDirectClientAccess(String storeName) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, storeName);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                // Boxing happens only when tracing is on, because the after-returning report takes
                // an Object.
                Object booleanObject = Conversions.booleanObject(result);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(booleanObject, tjp);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    /**
     * Identity mapping: serverPath comes back as is, null included, so this method never throws
     * for an unknown path.
     */
    public String getLocalPathForServerPath(String serverPath) {
        JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this, (Object) serverPath);
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            String result = serverPath;
            String returned = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, tjp);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, tjp);
            }
            throw thrown;
        }
    }

    static {
        // Builds the three join-point parts that makeJP uses in the constructor and methods.
        // Class.forName may throw the checked ClassNotFoundException, which rethrow lets escape.
        try {
            Factory factory = new Factory("DfFtSameMountsFileStoreMap.java", Class.forName("com.seldevia.fc.client.fulltext.impl.DfFtSameMountsFileStoreMap"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirectClientAccess", "com.seldevia.fc.client.fulltext.impl.DfFtSameMountsFileStoreMap", "java.lang.String:", "storeName:", "", "boolean"), 18);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalPathForServerPath", "com.seldevia.fc.client.fulltext.impl.DfFtSameMountsFileStoreMap", "java.lang.String:", "serverPath:", "", "java.lang.String"), 21);
            ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.fulltext.impl.DfFtSameMountsFileStoreMap", "", "", ""), 16);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the given throwable unchanged through an unchecked cast to T, so checked exceptions
     * can leave the static initializer; the RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
