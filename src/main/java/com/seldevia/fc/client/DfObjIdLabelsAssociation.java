/*
 * Keeps an in-memory map from object-id strings to growing Vectors of label strings, backed by a
 * single Hashtable that every method reads or writes. Callers either append one label at a time
 * through insertValue, which creates the list on first use, or replace a whole list with
 * updateValue. They then read it back through getValue, containsKey and getObjectIdList, and reset
 * it with clear. Each operation uses the same tracing pattern: when BaseTracingAspect.ajc$if_0()
 * is true, TracingAspect gets a before call, then either an after-returning call with the result
 * or an after-throwing call with the exception, all sharing one lazily built JoinPoint.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Package-private, so only code in com.seldevia.fc.client can construct it. Each Hashtable call is
 * synchronized on its own, but insertValue's lookup, append and put are separate calls.
 */
class DfObjIdLabelsAssociation {
    /**
     * Keys are object ids and values are Vectors of labels. Hashtable rejects null keys and values
     * with NullPointerException, so a stored value is never null, and a null from getValue always
     * means the id is absent.
     */
    private Hashtable objIdLabelsAssociation;
    /**
     * Static join-point descriptions, one for each traced method plus one for the constructor.
     * They are built once in the static block and passed to Factory.makeJP on every traced call.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart insertValueJp;
    private static final JoinPoint.StaticPart updateValueJp;
    private static final JoinPoint.StaticPart getValueJp;
    private static final JoinPoint.StaticPart containsKeyJp;
    private static final JoinPoint.StaticPart getObjectIdListJp;
    private static final JoinPoint.StaticPart clearJp;
    private static final JoinPoint.StaticPart isEmptyJp;

    static {
        try {
            // The Factory is tied to this class, and any failure here, including one from
            // Class.forName, falls to the catch below.
            Factory factory = new Factory("DfVersionTreeLabels.java", Class.forName("com.seldevia.fc.client.DfObjIdLabelsAssociation"));
            // The modifier string "1" is the value of Modifier.PUBLIC. Parameter types and
            // parameter names follow as colon-terminated lists, and the return type comes last.
            insertValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "java.lang.String:java.lang.String:", "objectId:label:", "", "void"), 638);
            updateValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateValue", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "java.lang.String:java.util.Vector:", "objectId:labels:", "", "void"), 650);
            getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "java.lang.String:", "objectId:", "", "java.util.Vector"), 659);
            containsKeyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsKey", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "java.lang.String:", "objId:", "", "boolean"), 674);
            getObjectIdListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectIdList", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "", "", "", "java.util.Enumeration"), 682);
            clearJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "", "", "", "void"), 689);
            isEmptyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "", "", "", "boolean"), 698);
            // Uses the initialization kind and modifier "0", which fits the package-private
            // constructor with no parameters.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfObjIdLabelsAssociation", "", "", ""), 627);
        } catch (Throwable throwable) {
            // Written as a throw so the compiler knows this path never completes normally, which
            // the definite assignment of the final static fields requires. The exception then
            // propagates out of class initialization, and the class cannot be used.
            throw rethrow(throwable);
        }
    }

    DfObjIdLabelsAssociation() {
        // Stays null until tracing first needs it. Each traced phase builds it only if it is still
        // null, so the before, after-returning and after-throwing calls share one JoinPoint when
        // tracing is on from the start.
        JoinPoint joinPoint = null;
        try {
            // The guard is tested again before each phase, so if it changes during the call only
            // some phases fire, and the join point is built at the first phase that does.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The map is created after the before advice, so a new instance starts with no entries
            // and isEmpty returns true.
            this.objIdLabelsAssociation = new Hashtable();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this);
                }
                // The constructor uses a different after-returning advice from the methods, and it
                // passes no return value.
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                // Falls back to a fresh JoinPoint when the failure came before one was built, for
                // example when tracing was off at the before phase. The catch also covers
                // exceptions thrown by the before advice itself.
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(constructorJp, this, this) : joinPoint);
            }
            // The original throwable is rethrown unchanged after it is reported.
            throw throwable;
        }
    }

    public void insertValue(String objectId, String label) {
        Vector labels;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertValueJp, this, this, objectId, label);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The first label for an id starts a new Vector. Otherwise the stored Vector is
            // fetched through getValue, whose own traced calls run nested inside this one. A null
            // objectId throws NullPointerException from Hashtable here.
            if (!this.objIdLabelsAssociation.containsKey(objectId)) {
                labels = new Vector();
            } else {
                labels = getValue(objectId);
            }
            // Labels are appended without a duplicate check, so inserting ("a", "x") twice leaves
            // ["x", "x"] under "a". Vector also accepts a null label.
            labels.addElement(label);
            // For an existing id this puts back the same Vector that was just changed in place.
            // For a new id it creates the entry.
            this.objIdLabelsAssociation.put(objectId, labels);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(insertValueJp, this, this, objectId, label);
                }
                // Void methods report null as the returned value.
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(insertValueJp, this, this, objectId, label) : joinPoint);
            }
            throw throwable;
        }
    }

    public void updateValue(String objectId, Vector labels) {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(updateValueJp, this, this, objectId, labels);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Replaces any earlier list as a whole and stores the caller's own Vector. Later
            // changes made through that reference, or appends from insertValue, are seen through
            // both. A null objectId or null labels throws NullPointerException.
            this.objIdLabelsAssociation.put(objectId, labels);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(updateValueJp, this, this, objectId, labels);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(updateValueJp, this, this, objectId, labels) : joinPoint);
            }
            throw throwable;
        }
    }

    public Vector getValue(String objectId) {
        JoinPoint joinPoint = null;
        // Stays null when the id is absent, and that null is what the caller receives.
        Vector vec = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this, objectId);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Does two lookups, containsKey and then get. Because stored values are never null,
            // the check only decides whether vec is assigned. A null objectId throws
            // NullPointerException here.
            if (this.objIdLabelsAssociation.containsKey(objectId)) {
                // Returns the stored Vector itself rather than a copy, so changing it changes the
                // map's entry.
                vec = (Vector) this.objIdLabelsAssociation.get(objectId);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getValueJp, this, this, objectId);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(vec, joinPoint);
            }
            return vec;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(getValueJp, this, this, objectId) : joinPoint);
            }
            throw throwable;
        }
    }

    public boolean containsKey(String objId) {
        JoinPoint joinPoint = null;
        boolean result = false;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(containsKeyJp, this, this, objId);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean containsKey = this.objIdLabelsAssociation.containsKey(objId);
            result = containsKey;
            if (BaseTracingAspect.ajc$if_0()) {
                // The primitive result is boxed with Conversions.booleanObject because the
                // after-returning advice takes an Object.
                Object valueOf = Conversions.booleanObject(containsKey);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(containsKeyJp, this, this, objId);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(containsKeyJp, this, this, objId) : joinPoint);
            }
            throw throwable;
        }
    }

    public Enumeration getObjectIdList() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getObjectIdListJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The Enumeration walks the table's keys in the table's own order, not in insertion
            // order.
            Enumeration enumKeys = this.objIdLabelsAssociation.keys();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getObjectIdListJp, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumKeys, joinPoint);
            }
            return enumKeys;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(getObjectIdListJp, this, this) : joinPoint);
            }
            throw throwable;
        }
    }

    public void clear() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(clearJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Drops every id along with its Vector. Vectors already handed out by getValue stay
            // usable but are no longer reachable from the map.
            this.objIdLabelsAssociation.clear();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(clearJp, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(clearJp, this, this) : joinPoint);
            }
            throw throwable;
        }
    }

    public boolean isEmpty() {
        JoinPoint joinPoint = null;
        boolean result = false;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isEmptyJp, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // True only when the map has no entries: at construction or after clear, and before
            // any insertValue or updateValue. An id whose Vector the caller has emptied still
            // counts as an entry.
            boolean isEmpty = this.objIdLabelsAssociation.isEmpty();
            result = isEmpty;
            if (BaseTracingAspect.ajc$if_0()) {
                // As in containsKey, the boolean is boxed so the after-returning advice can take
                // it as an Object.
                Object valueOf = Conversions.booleanObject(isEmpty);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isEmptyJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueOf, joinPoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint == null ? Factory.makeJP(isEmptyJp, this, this) : joinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable without declaring it, as the static initializer cannot throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The declared
        // RuntimeException return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
