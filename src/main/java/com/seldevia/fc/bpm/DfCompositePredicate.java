/*
 * Keeps a list of member predicates as object ids in the repeating attribute predicate_id of a
 * persistent object and tests them as a short-circuit AND. Members are added and removed by id,
 * read back by index through the session, and saved before this object, so the stored ids refer to
 * saved objects. getPredicateCount bounds every loop, and getPredicate loads a member by the id at
 * its position; toString reads the ids without loading members. Each public method and the
 * constructor report before, after-returning and after-throwing events to TracingAspect when
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.bpm;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPredicate;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfDynamicInheritance;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(allowForwarding=false)
@IntrinsicObject
@SuppressWarnings("unchecked")
public class DfCompositePredicate extends DfPersistentObject implements IDfCompositePredicate, IDfDynamicInheritance
{
    /**
     * Names the repeating attribute that holds member ids; a member's index is its position in
     * that attribute, and the duplicate check in addPredicate keeps each id there at most once.
     */
    private final static String PREDICATE_ID = "predicate_id";
    /**
     * Join point descriptions, one per traced member, are built once in the static block; a
     * failure there escapes through rethrow and leaves the class unusable.
     */
    private static final JoinPoint.StaticPart jpTest;
    private static final JoinPoint.StaticPart jpSave;
    private static final JoinPoint.StaticPart jpAddPredicate;
    private static final JoinPoint.StaticPart jpGetPredicate;
    private static final JoinPoint.StaticPart jpGetPredicateCount;
    private static final JoinPoint.StaticPart jpRemovePredicate;
    private static final JoinPoint.StaticPart jpInit;

    static {
        try {
            Factory localFactory =  new Factory("DfCompositePredicate.java", Class.forName("com.seldevia.fc.bpm.DfCompositePredicate"));

            jpTest = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "test", "com.seldevia.fc.bpm.DfCompositePredicate", "java.lang.Object:", "state:", "com.seldevia.fc.common.DfException:", "boolean"), 23);
            jpSave = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "save", "com.seldevia.fc.bpm.DfCompositePredicate", "", "", "com.seldevia.fc.common.DfException:", "void"), 37);
            jpAddPredicate = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "addPredicate", "com.seldevia.fc.bpm.DfCompositePredicate", "com.seldevia.fc.client.IDfPredicate:", "predicate:", "com.seldevia.fc.common.DfException:", "void"), 47);
            jpGetPredicate = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "getPredicate", "com.seldevia.fc.bpm.DfCompositePredicate", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPredicate"), 63);
            jpGetPredicateCount = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "getPredicateCount", "com.seldevia.fc.bpm.DfCompositePredicate", "", "", "com.seldevia.fc.common.DfException:", "int"), 71);
            jpRemovePredicate = localFactory.makeSJP("method-execution",  localFactory.makeMethodSig("1", "removePredicate", "com.seldevia.fc.bpm.DfCompositePredicate", "com.seldevia.fc.client.IDfPredicate:", "predicate:", "com.seldevia.fc.common.DfException:", "void"), 76);
            jpInit = localFactory.makeSJP("initialization",  localFactory.makeConstructorSig("1", "com.seldevia.fc.bpm.DfCompositePredicate", "", "", ""), 19);
        } catch (Throwable localThrowable) {
            throw rethrow(localThrowable);
        }
    }

    /**
     * Applies every contained predicate to the argument.
     * @param paramObject argument
     * @return true if no contained predicate rejects the argument
     * @throws DfException predication failed
     */
    public boolean test(Object paramObject)
            throws DfException
    {
        // Created only when a tracing hook needs it and then shared by the hooks of the same call.
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpTest, this, this, paramObject);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // With no members the loop body never runs and true is returned. With members
            // returning false then true, the first test sets flag false and the loop ends at i=0,
            // so the second member is never loaded.
            boolean flag =  true;
            // stops at the first predicate that rejects the state
            for (int i = 0; (i < getPredicateCount()) &&  (flag = getPredicate(i).test(paramObject)); i++) ;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only for the after-returning hook; the primitive flag is
                // what the caller gets.
                Object result = Conversions.booleanObject(flag);
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpTest, this, this, paramObject);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, localJoinPoint);
            }
            return flag;
        }
        catch (Throwable localObject)
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpTest, this, this, paramObject);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject, localJoinPoint);
            }
            // The original exception, such as a member's DfException, reaches the caller unchanged
            // after the after-throwing hook.
            throw localObject;
        }
    }

    @Override
    public void save()
            throws DfException
    {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpSave, this,  this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // new predicates must be saved before their ids are stored with this object
            for (int i = 0; i < getPredicateCount(); i++)
                if (((IDfPersistentObject)getPredicate(i)).isNew())
                    ((IDfPersistentObject)getPredicate(i)).save();
            // This runs only after every new member has saved. If a member save throws, this
            // object is not saved. Members that are not new are not saved here, even if they were
            // changed.
            super.save();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpSave, this,  this);
                // The result passed is null because save returns nothing.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
        } catch (Throwable localObject) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpSave, this,  this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject, localJoinPoint);
            }
            throw localObject;
        }
    }

    /**
     * Checks run in this order: null gives NullPointerException, a non-persistent object gives
     * IllegalArgumentException, an object from another docbase gives IllegalArgumentException, and
     * an id already present gives IllegalStateException.
     */
    public void addPredicate(IDfPredicate predicate)
            throws DfException
    {
        JoinPoint localJoinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpAddPredicate, this, this, predicate);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (predicate == null)
                throw new NullPointerException("predicate");
            if (!(predicate instanceof IDfPersistentObject))
                throw new IllegalArgumentException("predicate: must be  persistent object");
            // Compares the docbase part of both object ids, so members must belong to the same
            // docbase as this composite.
            if (!((IDfPersistentObject)predicate).getObjectId().getDocbaseId().equals(getObjectId().getDocbaseId()))
                throw new IllegalArgumentException("predicate: incompatible docbase id");
            // Each current member is loaded through getPredicate to compare ids, so adding to a
            // list of n members costs n session lookups.
            for (int i = 0; i < getPredicateCount(); i++)
                if (((IDfPersistentObject)getPredicate(i)).getObjectId().equals(((IDfPersistentObject)predicate).getObjectId()))
                    throw new IllegalStateException("predicate already added");

            // The new id goes last, so with three members it gets index 3 and is tested after
            // them.
            appendId(PREDICATE_ID, ((IDfPersistentObject)predicate).getObjectId());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpAddPredicate, this, this, predicate);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
        } catch (Throwable localObject) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpAddPredicate, this, this, predicate);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject, localJoinPoint);
            }
            throw localObject;
        }
    }

    /**
     * Valid indexes run from 0 to getPredicateCount()-1; for example, index 2 of a two-member list
     * throws ArrayIndexOutOfBoundsException before any lookup.
     */
    public IDfPredicate getPredicate(int index)
            throws DfException
    {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The index is boxed so the join point can carry it as its argument.
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpGetPredicate, this, this, Conversions.intObject(index));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if ((index < 0) || (index >= getPredicateCount()))
                throw new ArrayIndexOutOfBoundsException("index");
            // Loads the member by the id stored at that position; the cast throws
            // ClassCastException if the object found is not an IDfPredicate.
            IDfPredicate localObject =  (IDfPredicate)getSession().getObject(getRepeatingId(PREDICATE_ID, index));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpGetPredicate, this, this, Conversions.intObject(index));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
            }
            return localObject;
        } catch (Throwable localObject1) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpGetPredicate, this, this, Conversions.intObject(index));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject1, localJoinPoint);
            }
            throw localObject1;
        }
    }

    public int getPredicateCount()
            throws DfException
    {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpGetPredicateCount, this,  this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            // The count is the number of values in predicate_id, read again on every call, so
            // loops that call this see additions and removals at once.
            int i = getValueCount(PREDICATE_ID);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(i);
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpGetPredicateCount, this,  this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, localJoinPoint);
            }
            return i;
        } catch (Throwable localObject) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpGetPredicateCount, this,  this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject, localJoinPoint);
            }
            throw localObject;
        }
    }

    /**
     * Uses the same null and persistence checks as addPredicate but skips the docbase and
     * duplicate checks.
     */
    public void removePredicate(IDfPredicate predicate)
            throws DfException
    {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpRemovePredicate, this, this, predicate);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (predicate == null)
                throw new NullPointerException("predicate");
            if (!(predicate instanceof IDfPersistentObject))
                throw new IllegalArgumentException("predicate: must be  persistent object");
            // A negative result means the id is absent, and the call then returns with no change
            // and no error.
            int i = findId(PREDICATE_ID, ((IDfPersistentObject) predicate).getObjectId());
            if (i >= 0)
                remove(PREDICATE_ID, i);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpRemovePredicate, this, this, predicate);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
            }
        } catch (Throwable localObject) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpRemovePredicate, this, this, predicate);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localObject, localJoinPoint);
            }
            throw localObject;
        }
    }

    /**
     * The body only reports construction to the tracing hooks and sets no state.
     */
    public DfCompositePredicate()
    {
        JoinPoint localJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(localJoinPoint);
            }
        } catch (Throwable localThrowable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (localJoinPoint == null) localJoinPoint = Factory.makeJP(jpInit, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
            }
            throw localThrowable;
        }
    }

    /**
     * Lists the class name and the ids of the contained predicates.
     * @return class info
     */
    @Override
    public String toString()
    {
        // Example output with two members: "com.seldevia.fc.bpm.DfCompositePredicate [0]=<id0>
        // [1]=<id1>". The text reads ids only and never loads the members.
        StringBuffer localStringBuffer =  new StringBuffer();
        try {
            int i = 0;
            // The class literal is used, so a subclass such as DfAndPredicateAspect also prints
            // this class's name.
            localStringBuffer.append(DfCompositePredicate.class.getName()).append(" ");
            while (i < getPredicateCount()) {
                // Puts a space between entries and none before the first.
                if (i > 0) localStringBuffer.append(" ");
                localStringBuffer.append("[").append(i).append("]=");
                localStringBuffer.append(getRepeatingId(PREDICATE_ID, i).toString());
                i++;
            }
        } catch(DfException localDfException) {
            // The DfException is logged as a warning and swallowed, so the text built before the
            // failure is returned; it may hold only the class name and a trailing space.
            DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", null, localDfException);
        }
        return localStringBuffer.toString();
    }

    /**
     * The unchecked cast to T lets checked exceptions such as ClassNotFoundException leave the
     * static block, and the RuntimeException return type makes throw rethrow(...) compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
