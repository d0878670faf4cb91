/*
 * Builds the parameters of an admin apply command whose method name is REPLICATE. setQuery,
 * setStore and setType each pass one string to the inherited setString under its own key, and
 * getAdminMethodName returns the fixed name. Each setter writes only its own key, so they can be
 * called in any order. The constructor and each method run their work between TracingAspect hooks
 * guarded by BaseTracingAspect.ajc$if_0(), using join-point descriptors built once in the static
 * initializer.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyReplicate;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyReplicate extends AdminApplyCommand
    implements IDfApplyReplicate
{

	/**
	 * Parameter key for the query, the same text setQuery passes to setString.
	 */
	private static final String s_queryParam = "QUERY";

	/**
	 * Parameter key for the store name, the same text setStore passes to setString.
	 */
	private static final String s_storeParam = "STORE";

	/**
	 * Parameter key for the type name, the same text setType passes to setString.
	 */
	private static final String s_typeParam = "TYPE";

    /**
     * Static join-point descriptors: 0 to 2 for the setters, 3 for getAdminMethodName and 4 for
     * the constructor. They stay null until ajc$preClinit runs in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * Builds each descriptor from a Factory bound to this class. A ClassNotFoundException from
     * Class.forName is passed on to the static block.
     */
    private static void ajc$preClinit() throws ClassNotFoundException {
        Factory factory = new Factory("ApplyReplicate.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyReplicate"));
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuery", "com.seldevia.fc.commands.admin.impl.ApplyReplicate", "java.lang.String:", "query:", "", "void"), 16);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStore", "com.seldevia.fc.commands.admin.impl.ApplyReplicate", "java.lang.String:", "storeName:", "", "void"), 21);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.seldevia.fc.commands.admin.impl.ApplyReplicate", "java.lang.String:", "typeName:", "", "void"), 26);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyReplicate", "", "", "", "java.lang.String"), 31);
        ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyReplicate", "", "", ""), 8);
    }


    /**
     * Has no work of its own, so only the before hook and the no-result after-returning hook run.
     * A throwable from either is reported to after-throwing and rethrown.
     */
    public ApplyReplicate() {
        // Created at most once per call and shared by all hooks of that call. It stays null if
        // tracing is off at every check.
        JoinPoint point = null;
        try {
            // The guard is tested again before each hook, so the join point is built at the first
            // hook that runs.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the query text under QUERY as given, with no parsing or validation here.
     */
    public void setQuery(String query) {
        // Snapshot of the argument, passed to the join point as its single argument.
        String tracedQuery = query;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedQuery);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("QUERY", query);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedQuery);
                // Void methods pass null as the returned value to the after-returning hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, tracedQuery);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The original throwable propagates unchanged after after-throwing has seen it.
            throw e;
        }
    }

    /**
     * Stores the store name under STORE without checking it.
     */
    public void setStore(String storeName) {
        String tracedStoreName = storeName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedStoreName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("STORE", storeName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedStoreName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, tracedStoreName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the type name under TYPE without checking it.
     */
    public void setType(String typeName) {
        String tracedTypeName = typeName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedTypeName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setString("TYPE", typeName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedTypeName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, tracedTypeName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Marked final, so subclasses cannot change the name. The after-returning hook receives the
     * same result that is returned.
     */
    @Override
    protected final String getAdminMethodName() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result = "REPLICATE";
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so any checked throwable escapes undeclared.
        // The method never returns normally; its return type only allows the form throw
        // rethrow$(t).
        throw (T) thrown;
    }


    static {
        try {
            // Runs once, when the class is initialized. If it fails, the JVM reports the failure
            // as ExceptionInInitializerError and the class cannot be used.
            ajc$preClinit();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }


}
