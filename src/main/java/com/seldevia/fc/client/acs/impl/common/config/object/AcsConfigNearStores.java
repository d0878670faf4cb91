/*
 * Checks that every store name in a list matches a store the repository knows, and fails on the
 * first name that does not. checkStores is the entry point: it fetches every name from dm_store
 * through retrieveStoreNames into a set, then hands the list and the set to checkStoreNames, which
 * walks the list. A null list skips both the query and the check. Every method and the constructor
 * also report entry, normal return and exceptions to TracingAspect, using join point descriptors
 * built once in the static initializer.
 */
package com.seldevia.fc.client.acs.impl.common.config.object;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AcsConfigNearStores {
    /**
     * One descriptor per traced method or constructor, built once at class initialization and
     * shared by every call to that member.
     */
    private static final JoinPoint.StaticPart checkStoresSJP;
    private static final JoinPoint.StaticPart retrieveStoreNamesSJP;
    private static final JoinPoint.StaticPart checkStoreNamesSJP;
    private static final JoinPoint.StaticPart constructorSJP;

    // Static join point descriptors used by the tracing aspect
    static {
        try {
            // The Factory is bound to this class, and the descriptors it makes carry each member's
            // name, parameter types and names, declared exceptions and return type for the tracing
            // output.
            Factory factory = new Factory("AcsConfigNearStores.java", Class.forName("com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigNearStores"));
            checkStoresSJP = factory.makeSJP("method-execution", factory.makeMethodSig("8", "checkStores", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigNearStores", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfList:", "session:stores:", "com.seldevia.fc.common.DfException:", "void"), 26);
            retrieveStoreNamesSJP = factory.makeSJP("method-execution", factory.makeMethodSig("9", "retrieveStoreNames", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigNearStores", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "java.util.Set"), 45);
            checkStoreNamesSJP = factory.makeSJP("method-execution", factory.makeMethodSig("a", "checkStoreNames", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigNearStores", "com.seldevia.fc.common.IDfList:java.util.Set:", "stores:knownStores:", "com.seldevia.fc.common.DfException:", "void"), 66);
            constructorSJP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.config.object.AcsConfigNearStores", "", "", ""), 21);
        } catch (Throwable th) {
            // A failure while building descriptors fails class initialization; the JVM wraps any
            // non-Error throwable in ExceptionInInitializerError.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws DfAcsConfigException if a listed name is not among the repository's stores, and
     * passes on DfException from the query.
     */
    static void checkStores(IDfSession session, IDfList stores) throws DfException {
        // Starts null so the join point is built only when the first tracing hook needs it; later
        // hooks in the same call reuse that one object.
        JoinPoint linkClosureAndJoinPoint = null;
        try {
            // Hooks run only while BaseTracingAspect.ajc$if_0() returns true, and the flag is
            // checked again at each hook.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    // Both this and target are null because the method is static; the arguments
                    // are recorded in declared order.
                    linkClosureAndJoinPoint = Factory.makeJP(checkStoresSJP, (Object) null, (Object) null, session, stores);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(linkClosureAndJoinPoint);
            }
            // With a null list the method returns without querying; with an empty list the query
            // still runs, but the loop checks nothing.
            if (stores != null) {
                // The full set is fetched first so each name costs one hash lookup instead of one
                // query.
                Set<String> knownStores = retrieveStoreNames(session);
                checkStoreNames(stores, knownStores);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(checkStoresSJP, (Object) null, (Object) null, session, stores);
                }
                // The return value passed to the hook is null because the method is void.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, linkClosureAndJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(checkStoresSJP, (Object) null, (Object) null, session, stores);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, linkClosureAndJoinPoint);
            }
            // This compiles despite catching Throwable because Java's precise rethrow sees that
            // the try body can throw only DfException or unchecked exceptions.
            throw th;
        }
    }

    private static void checkStoreNames(IDfList stores, Set<String> knownStores) throws DfException {
        JoinPoint linkClosureAndJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(checkStoreNamesSJP, (Object) null, (Object) null, stores, knownStores);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(linkClosureAndJoinPoint);
            }
            // The lookup is exact, using String equality. For example, list ["a","b"] against
            // known {"a"} passes "a" and throws for "b" with params {"b"}.
            for (int i = 0; i < stores.getCount(); i++) {
                String storeName = stores.getString(i);
                if (!knownStores.contains(storeName)) {
                    String[] params = {storeName};
                    // The throw lands in this method's own catch, so the after-throwing hook sees
                    // it before it reaches checkStores.
                    throw new DfAcsConfigException("DFC_ACS_CONFIG_STORE", params);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(checkStoreNamesSJP, (Object) null, (Object) null, stores, knownStores);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, linkClosureAndJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(checkStoreNamesSJP, (Object) null, (Object) null, stores, knownStores);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, linkClosureAndJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds a new HashSet on every call, so callers may change it freely; names that repeat in
     * dm_store collapse to one entry.
     */
    public static Set<String> retrieveStoreNames(IDfSession session) throws DfException {
        JoinPoint linkClosureAndJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(retrieveStoreNamesSJP, (Object) null, (Object) null, session);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(linkClosureAndJoinPoint);
            }
            Set<String> knownStores = new HashSet<>();
            IDfQuery query = new DfQuery();
            query.setDQL("select name from dm_store");
            // The returned collection holds a result cursor and must be closed whatever happens
            // while reading it.
            IDfCollection col = query.execute(session, 1003);
            try {
                while (col.next()) {
                    String name = col.getString("name");
                    knownStores.add(name);
                }
            } finally {
                // finally closes the collection even when next() or getString() throws, and before
                // the set is returned.
                col.close();
            }
            // The same set object goes to the after-returning hook and back to the caller.
            Set<String> set = knownStores;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(retrieveStoreNamesSJP, (Object) null, (Object) null, session);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(knownStores, linkClosureAndJoinPoint);
            }
            return set;
        } catch (Throwable th2) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(retrieveStoreNamesSJP, (Object) null, (Object) null, session);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th2, linkClosureAndJoinPoint);
            }
            throw th2;
        }
    }

    /**
     * Holds no state; the body only reports construction to the tracing hooks.
     */
    public AcsConfigNearStores() {
        JoinPoint linkClosureAndJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(constructorSJP, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(linkClosureAndJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(constructorSJP, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(linkClosureAndJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (linkClosureAndJoinPoint == null) {
                    linkClosureAndJoinPoint = Factory.makeJP(constructorSJP, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, linkClosureAndJoinPoint);
            }
            throw th;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // throwable, checked or not, leave unchanged; the RuntimeException return type exists only
        // so callers can write throw.
        throw (T) thrown;
    }
}
