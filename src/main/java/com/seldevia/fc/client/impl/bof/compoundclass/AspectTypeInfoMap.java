/*
 * Keeps an aspect set together with a lookup from aspect name to the AspectTypeInfo that an
 * AspectMgr supplies for a session. The constructor stores the set and creates an empty map, and
 * init fills that map, so getTypeInfo and contains find nothing until init has run.
 * getPrecustomizationAspectSet builds a separate, finalized AspectSet from the set's ordered
 * pre-customization aspects. Each public method runs inside the same tracing wrapper: when
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect receives a before call, an after-returning
 * call with the result, or an after-throwing call with the exception, which is then rethrown
 * unchanged.
 */
package com.seldevia.fc.client.impl.bof.compoundclass;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AspectTypeInfoMap {
    /**
     * The set this map describes, stored as the reference passed to the constructor; getAspectSet
     * hands back that same reference, and init walks its aspects.
     */
    private AspectSet m_set;
    /**
     * Keyed by aspect name, holding only the names for which the manager returned non-null info;
     * it stays empty until init runs, and nothing in this class removes entries.
     */
    private Map<String, AspectTypeInfo> m_infoMap;
    /**
     * Static join point descriptors, one per traced method or constructor, built once in the
     * static block and passed to Factory.makeJP whenever tracing needs a JoinPoint for a call.
     */
    private static final JoinPoint.StaticPart initJoinPoint;
    private static final JoinPoint.StaticPart getAspectSetJoinPoint;
    private static final JoinPoint.StaticPart getPrecustomizationAspectSetJoinPoint;
    private static final JoinPoint.StaticPart hasPrecustomizationAspectSetJoinPoint;
    private static final JoinPoint.StaticPart getTypeInfoJoinPoint;
    private static final JoinPoint.StaticPart containsJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    static {
        try {
            // Class.forName declares a checked ClassNotFoundException, which is why the whole
            // block is wrapped; the Factory ties every descriptor below to this class and file
            // name.
            Factory factory = new Factory("AspectTypeInfoMap.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap"));
            initJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.bof.compoundclass.AspectMgr:", "session:mgr:", "com.seldevia.fc.common.DfException:", "void"), 24);
            getAspectSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "", "", "", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"), 34);
            getPrecustomizationAspectSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPrecustomizationAspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "", "", "", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet"), 39);
            hasPrecustomizationAspectSetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPrecustomizationAspectSet", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "", "", "", "boolean"), 49);
            getTypeInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeInfo", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "java.lang.String:", "aspectName:", "", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfo"), 54);
            containsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "contains", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "java.lang.String:", "aspectName:", "", "boolean"), 59);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.AspectTypeInfoMap", "com.seldevia.fc.client.impl.bof.compoundclass.AspectSet:", "set:", ""), 17);
        } catch (Throwable th) {
            // Any failure while building the descriptors leaves the class unusable, because an
            // exception escaping a static initializer makes class initialization fail.
            throw rethrow(th);
        }
    }

    /**
     * The set must not be null: set.size() is read below, so a null set throws
     * NullPointerException, which the after-throwing hook sees before it is rethrown.
     */
    public AspectTypeInfoMap(AspectSet set) {
        AspectSet aspectSet = set;
        // The JoinPoint is created lazily, at most once per call and only if tracing is on; each
        // hook checks for null first so the before and after hooks share one object.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this, aspectSet);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            this.m_set = set;
            // set.size() is only an initial capacity hint; init puts at most one entry per aspect
            // name in the set.
            this.m_infoMap = new HashMap<>(set.size());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this, aspectSet);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(constructorJoinPoint, this, this, aspectSet);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            // The original throwable is rethrown as is, so callers see exactly what failed; the
            // tracing hook only observes it.
            throw th;
        }
    }

    /**
     * Loads type info for every aspect in the set by asking the manager once per name. For
     * example, with aspects a and b, where the manager returns info for a and null for b, the map
     * ends up holding only a, so contains("a") is true and contains("b") is false. A repeated call
     * overwrites entries for the same names and removes none.
     */
    public void init(IDfSession session, AspectMgr mgr) throws DfException {
        IDfSession sessionArg = session;
        AspectMgr mgrArg = mgr;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(initJoinPoint, this, this, sessionArg, mgrArg);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            for (String aspect : this.m_set.aspects()) {
                AspectTypeInfo info = mgr.getAspectTypeInfo(session, aspect);
                // Skipping null results keeps the rule that a key in the map always has usable
                // info, which is what contains reports.
                if (info != null) {
                    this.m_infoMap.put(aspect, info);
                }
            }
            // init returns nothing, so the after-returning hook is given null as the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(initJoinPoint, this, this, sessionArg, mgrArg);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(initJoinPoint, this, this, sessionArg, mgrArg);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            // A DfException from the manager ends the loop early, leaving entries for the aspects
            // already processed in the map.
            throw th;
        }
    }

    /**
     * Returns the stored set itself, so changes made through it are visible to this map and to
     * every other holder of the reference.
     */
    public AspectSet getAspectSet() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            AspectSet result = this.m_set;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Builds a new AspectSet on each call rather than caching one, so the result reflects m_set's
     * pre-customization aspects at the time of the call.
     */
    public AspectSet getPrecustomizationAspectSet() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getPrecustomizationAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            AspectSet set = new AspectSet();
            // Each ordered pre-customization aspect is first added as a plain member. The same
            // list is then also recorded as the new set's pre-customization order, so a later
            // getPrecustomizationAspectSet on a map over this result would see the same aspects.
            // If m_set has pre-customization aspects x then y, the result contains x and y with
            // that order recorded.
            for (String aspect : this.m_set.orderedPreCustomizationAspects()) {
                set.add(aspect);
            }
            set.setPrecustomAspects(this.m_set.orderedPreCustomizationAspects());
            // finalizeSet runs only after every add and the precustom list are in place.
            set.finalizeSet();
            AspectSet aspectSet = set;
            AspectSet result = set;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getPrecustomizationAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return aspectSet;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getPrecustomizationAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Reports whether getPrecustomizationAspectSet would have anything to add. An empty ordered
     * list gives false, and in that case getPrecustomizationAspectSet still returns a finalized
     * but empty set.
     */
    public boolean hasPrecustomizationAspectSet() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(hasPrecustomizationAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean result = this.m_set.orderedPreCustomizationAspects().size() > 0;
            boolean hasAspects = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // The hook takes an Object result, so the boolean is boxed, and only while tracing
                // is on.
                Object boxedResult = Conversions.booleanObject(result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(hasPrecustomizationAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, thisJoinPoint);
            }
            return hasAspects;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(hasPrecustomizationAspectSetJoinPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Returns null for any name without loaded info: a name not in the set, one for which the
     * manager returned null, or any name before init has run.
     */
    public AspectTypeInfo getTypeInfo(String aspectName) {
        String nameArg = aspectName;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getTypeInfoJoinPoint, this, this, nameArg);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            AspectTypeInfo result = this.m_infoMap.get(aspectName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getTypeInfoJoinPoint, this, this, nameArg);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(getTypeInfoJoinPoint, this, this, nameArg);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Checks the info map, not m_set, so an aspect that belongs to the set but got no info from
     * the manager counts as absent.
     */
    public boolean contains(String aspectName) {
        String nameArg = aspectName;
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(containsJoinPoint, this, this, nameArg);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            boolean result = this.m_infoMap.containsKey(aspectName);
            boolean found = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                Object boxedResult = Conversions.booleanObject(result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(containsJoinPoint, this, this, nameArg);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, thisJoinPoint);
            }
            return found;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(containsJoinPoint, this, this, nameArg);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    // Rethrows any throwable unchanged without declaring it, so the static initializer can propagate checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at runtime. The
        // RuntimeException return type lets callers write throw rethrow(th), which the compiler
        // accepts as ending that path.
        throw (T) thrown;
    }
}
