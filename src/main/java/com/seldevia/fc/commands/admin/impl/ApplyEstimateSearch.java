/*
 * Builds an administrative apply command that carries three string parameters, NAME, TYPE and
 * QUERY, and reports ESTIMATE_SEARCH as its admin method name. Each setter stores its argument
 * through the inherited setString under a fixed key, so callers fill in the parameters before the
 * inherited command code uses them. Every constructor and method body follows the same tracing
 * pattern: a before hook, the real work, then an after-returning hook, with an after-throwing hook
 * on failure. Each hook runs only while BaseTracingAspect.ajc$if_0() is true and receives a join
 * point built from the static parts prepared once in the static block.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyEstimateSearch;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyEstimateSearch extends AdminApplyCommand implements IDfApplyEstimateSearch
{
    /**
     * Parameter keys; the setters below pass the same text as literals, so a key renamed here must
     * also be renamed in the matching setter.
     */
    private static final String s_nameParam = "NAME";
    private static final String s_typeParam = "TYPE";
    private static final String s_queryParam = "QUERY";
    /**
     * Static join-point descriptors, one per traced member, built once in the static block and
     * shared by all instances; each call pairs one with the live target and arguments.
     */
    private static final /* synthetic */ JoinPoint.StaticPart tjpConstructor;
    private static final /* synthetic */ JoinPoint.StaticPart tjpSetName;
    private static final /* synthetic */ JoinPoint.StaticPart tjpSetType;
    private static final /* synthetic */ JoinPoint.StaticPart tjpSetQuery;
    private static final /* synthetic */ JoinPoint.StaticPart tjpGetAdminMethodName;
    
    static {
        try {
        	 // Class.forName resolves this same class; any failure here, checked or not, leaves
        	 // through rethrow unwrapped, so class initialization fails and no field below stays
        	 // unassigned.
        	 Factory factory = new Factory("ApplyEstimateSearch.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch"));
            tjpSetName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch", "java.lang.String:", "name:", "", "void"), 16);
            tjpSetType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch", "java.lang.String:", "typeName:", "", "void"), 21);
            tjpSetQuery = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQuery", "com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch", "java.lang.String:", "query:", "", "void"), 26);
            tjpGetAdminMethodName = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch", "", "", "", "java.lang.String"), 31);
            // The constructor descriptor uses the initialization kind, so hooks see object
            // construction rather than a method execution.
            tjpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyEstimateSearch", "", "", ""), 8);
        }
        catch (Throwable throwable) {
        	throw rethrow(throwable);
        }
    }
    
    /**
     * Runs only the tracing hooks; the implicit super() call to AdminApplyCommand runs before the
     * try, so a failure there reaches the caller without passing through the after-throwing hook.
     */
    public ApplyEstimateSearch() {
        // The join point is built lazily, at most once per call and only when a hook is enabled,
        // so calls with tracing off allocate nothing and later hooks reuse the same object.
        JoinPoint point$ = null;
        try {
            // The guard is checked again before each hook, so a hook fires only if tracing is on
            // at that moment; the null checks cover the case where the first guard was false and a
            // later one true.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpConstructor, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point$);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpConstructor, this, this);
                }
                // The constructor's after-returning hook takes no result value, unlike the method
                // hook that receives the returned object.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point$);
            }
        }
        catch (Throwable throwable) {
            // Anything thrown inside the try, including by the before hook itself, is reported
            // here and then rethrown as the same object.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpConstructor, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point$);
            }
            throw throwable;
        }
    }
    
    /**
     * Stores name under the NAME key; the hooks see the argument through the join point, and the
     * after-returning hook gets null because the method returns nothing.
     */
    public void setName(final String name) {
        JoinPoint point$ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetName, this, this, (Object)name);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point$);
            }
            this.setString("NAME", name);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetName, this, this, (Object)name);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point$);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetName, this, this, (Object)name);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point$);
            }
            throw throwable;
        }
    }
    
    /**
     * Same pattern as setName, storing typeName under the TYPE key.
     */
    public void setType(final String typeName) {
        JoinPoint point$ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetType, this, this, (Object)typeName);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point$);
            }
            this.setString("TYPE", typeName);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetType, this, this, (Object)typeName);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point$);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetType, this, this, (Object)typeName);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point$);
            }
            throw throwable;
        }
    }
    
    /**
     * Same pattern again, storing query under the QUERY key.
     */
    public void setQuery(final String query) {
        JoinPoint point$ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetQuery, this, this, (Object)query);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point$);
            }
            this.setString("QUERY", query);
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetQuery, this, this, (Object)query);
                }
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point$);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpSetQuery, this, this, (Object)query);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point$);
            }
            throw throwable;
        }
    }

	/**
	 * Returns the fixed name ESTIMATE_SEARCH; being final, subclasses cannot change which admin
	 * method this command names.
	 */
	@Override
    protected final String getAdminMethodName() {
        JoinPoint point$ = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point$);
            }
            final String result = "ESTIMATE_SEARCH";
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf2 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                // The result is handed to the after-returning hook before it is returned, so
                // traces record the exact name.
                aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)result, point$);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspectOf3 = TracingAspect.aspectOf();
                if (point$ == null) {
                    point$ = Factory.makeJP(tjpGetAdminMethodName, this, this);
                }
                aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point$);
            }
            throw throwable;
        }
    }

	/**
	 * Throws its argument as whatever type T the call site infers; in the static block T resolves
	 * to RuntimeException, so a checked Throwable escapes without a throws clause. The
	 * RuntimeException return value is never produced; it lets callers write throw rethrow(...) so
	 * Java treats that path as ending, which keeps the final static fields definitely assigned.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
