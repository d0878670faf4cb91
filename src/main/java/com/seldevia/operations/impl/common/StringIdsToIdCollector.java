/*
 * Groups a collection of string object ids into IdCollector batches, one batch per distinct sort
 * value. The constructor runs the whole pipeline once. toListOfObjectIdSortElement resolves each
 * string through the IdSource and wraps each resolved id in an ObjectIdSortElement.
 * toListOfIdCollector then sorts those elements and cuts them into groups, and iterator hands out
 * the groups. Each method body is bracketed by TracingAspect before, after-returning and
 * after-throwing calls whenever BaseTracingAspect.ajc$if_0() is true. These calls use join point
 * descriptions that the static initializer builds when the class loads.
 */
package com.seldevia.operations.impl.common;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.impl.common.query.IdCollector;
import com.seldevia.operations.impl.copy.ObjectIdSortElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StringIdsToIdCollector {
    /**
     * Holds IdCollector groups in sorted order, one per distinct sort value. It is assigned only
     * in the constructor, and no method here changes it afterwards.
     */
    private List m_listOfIdCollector;
    /**
     * Static join point descriptions, one per traced member. Factory.makeJP combines each with the
     * current call's target and arguments so the aspect can report which member ran and with what.
     */
    private static final JoinPoint.StaticPart iteratorJoinPoint;
    private static final JoinPoint.StaticPart toListOfIdCollectorJoinPoint;
    private static final JoinPoint.StaticPart toListOfObjectIdSortElementJoinPoint;
    private static final JoinPoint.StaticPart constructorJoinPoint;

    public StringIdsToIdCollector(StringIds stringIds, IdSource idSource) {
        // the join point is only built once tracing is enabled
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this, stringIds, idSource);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // The elements must exist before grouping. toListOfIdCollector sorts the list it
            // receives in place, which is harmless because this list is local and no caller sees
            // it.
            List listOfObjectIdSortElement = toListOfObjectIdSortElement(stringIds, idSource);
            m_listOfIdCollector = toListOfIdCollector(listOfObjectIdSortElement);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // makeJP may already have been built by the before block for this same call, so
                // the null check reuses it instead of building a second one.
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this, stringIds, idSource);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(makeJP);
            }
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(constructorJoinPoint, this, this, stringIds, idSource);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            // After the after-throwing report, the same throwable is rethrown unchanged, so
            // callers see the original exception. An example is a ClassCastException from a
            // non-String element in stringIds.
            throw unknown;
        }
    }

    public Iterator iterator() {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(iteratorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // Returns an ArrayList iterator over the internal list itself. Its remove therefore
            // deletes a group from this object.
            Iterator iterator = m_listOfIdCollector.iterator();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(iteratorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, makeJP);
            }
            return iterator;
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(iteratorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            throw unknown;
        }
    }

    private static List toListOfIdCollector(List listOfObjectIdSortElement) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(toListOfIdCollectorJoinPoint, null, null, listOfObjectIdSortElement);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // An empty input gives an empty result list. The fSize > 0 guard is required because
            // the unconditional it.next() below would otherwise throw NoSuchElementException.
            int fSize = listOfObjectIdSortElement.size();
            List listOfIdCollector = new ArrayList(fSize);
            if (fSize > 0) {
                // sort so that elements with the same sort value are adjacent, then group them
                Collections.sort(listOfObjectIdSortElement);
                Iterator it = listOfObjectIdSortElement.iterator();
                // The first element seeds the first group, so the loop only needs to compare each
                // later element with the value of the current group.
                ObjectIdSortElement osEl = (ObjectIdSortElement) it.next();
                String sortVal = osEl.getSortValue();
                IdCollector idc = new IdCollector();
                idc.add(osEl.getObjectId());
                while (it.hasNext()) {
                    osEl = (ObjectIdSortElement) it.next();
                    String newSortVal = osEl.getSortValue();
                    // Suppose the sorted sort values are A, A, B. The second A joins the first
                    // group. B closes the group [id1, id2], starts a new group and then adds id3
                    // to it.
                    if (!sortVal.equals(newSortVal)) {
                        listOfIdCollector.add(idc);
                        idc = new IdCollector();
                        sortVal = newSortVal;
                    }
                    idc.add(osEl.getObjectId());
                }
                // The group that is open when the loop ends is never closed inside the loop, so it
                // is added here. With A, A, B that group is [id3].
                listOfIdCollector.add(idc);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(toListOfIdCollectorJoinPoint, null, null, listOfObjectIdSortElement);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(listOfIdCollector, makeJP);
            }
            return listOfIdCollector;
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(toListOfIdCollectorJoinPoint, null, null, listOfObjectIdSortElement);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            throw unknown;
        }
    }

    private static List toListOfObjectIdSortElement(StringIds stringIds, IdSource idSource) {
        JoinPoint makeJP = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(toListOfObjectIdSortElementJoinPoint, null, null, stringIds, idSource);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(makeJP);
            }
            // The capacity is only an upper bound, since ids the IdSource cannot resolve are
            // skipped.
            int myArrSize = stringIds.size();
            List myArr = new ArrayList(myArrSize);
            Iterator iterator = stringIds.iterator();
            while (iterator.hasNext()) {
                // Every element of stringIds must be a String, or the cast throws
                // ClassCastException and the after-throwing path runs.
                String objectId = (String) iterator.next();
                IDfId idId = idSource.get(objectId);
                // An id for which idSource returns null is dropped silently, so the result can be
                // shorter than stringIds. Duplicate strings are kept as separate elements.
                if (idId != null) {
                    myArr.add(new ObjectIdSortElement(objectId, idId.getDocbaseId()));
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(toListOfObjectIdSortElementJoinPoint, null, null, stringIds, idSource);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(myArr, makeJP);
            }
            return myArr;
        } catch (Throwable unknown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (makeJP == null) {
                    makeJP = Factory.makeJP(toListOfObjectIdSortElementJoinPoint, null, null, stringIds, idSource);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(unknown, makeJP);
            }
            throw unknown;
        }
    }

    static {
        try {
            // This runs once, when the class loads, and builds the static parts used by every
            // traced call of this class.
            Factory factory = new Factory("StringIdsToIdCollector.java", Class.forName("com.seldevia.operations.impl.common.StringIdsToIdCollector"));
            iteratorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.operations.impl.common.StringIdsToIdCollector", "", "", "", "java.util.Iterator"), 33);
            toListOfIdCollectorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "toListOfIdCollector", "com.seldevia.operations.impl.common.StringIdsToIdCollector", "java.util.List:", "listOfObjectIdSortElement:", "", "java.util.List"), 40);
            toListOfObjectIdSortElementJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "toListOfObjectIdSortElement", "com.seldevia.operations.impl.common.StringIdsToIdCollector", "com.seldevia.operations.impl.common.StringIds:com.seldevia.operations.impl.common.IdSource:", "stringIds:idSource:", "", "java.util.List"), 71);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.common.StringIdsToIdCollector", "com.seldevia.operations.impl.common.StringIds:com.seldevia.operations.impl.common.IdSource:", "stringIds:idSource:", ""), 26);
        } catch (Throwable thrown) {
            // A failure here is rethrown without wrapping, so initializing the class fails with
            // the original throwable.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable is thrown as is, even
        // a checked one. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }

}
