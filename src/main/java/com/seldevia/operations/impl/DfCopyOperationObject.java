/*
 * Holds the copy-specific state of one operation object: the new object's id and name and three
 * boolean flags, all kept in a single DfCopyOpObjProps instance made in the constructor and read
 * or written by every accessor. Each public method runs inside the same tracing frame. When
 * BaseTracingAspect.ajc$if_0() is true, it calls the TracingAspect before method, then the
 * afterReturning method with the result (null for void methods), or the afterThrowing method with
 * the caught throwable before rethrowing it. Setting the new object id also records an
 * original-to-copy id pair in a table held by the owning operation, so that table and these props
 * move together.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfOperationObject and overrides getOpProperties, so code that only knows the base type
 * still reaches the copy-specific props.
 */
public class DfCopyOperationObject extends DfOperationObject {

    /**
     * Sole instance state, assigned once in the constructor; every accessor dereferences it, so
     * none of them can work before that assignment has run.
     */
    private DfCopyOpObjProps m_oOpProps;
    /**
     * One static join-point description per traced method plus one for the constructor, built once
     * in the static block and shared by all instances; each makeJP call below pairs one of them
     * with the current instance and its arguments.
     */
    private static final JoinPoint.StaticPart getOpPropertiesJp, getNewObjectIdJp, setNewObjectIdJp, getNewObjectNameJp, setNewObjectNameJp, isAlreadyLinkedJp, setAlreadyLinkedJp,
            isRelationResolvedJp, setRelationResolvedJp, isNotForMoveJp, setNotForMoveJp, constructorJp;

    static {
        // Each signature string lists modifiers, name, declaring type, parameter types, parameter
        // names, declared exceptions and return type in that order; empty strings mean none, so
        // getter signatures carry no parameters.
        try {
            // Class.forName throws the checked ClassNotFoundException, which is one reason the
            // whole block sits inside a catch.
            Factory factory = new Factory("DfCopyOperationObject.java", Class.forName("com.seldevia.operations.impl.DfCopyOperationObject"));
            getOpPropertiesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpProperties", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "com.seldevia.operations.impl.DfOpObjProps"), 31);
            getNewObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectId", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 36);
            setNotForMoveJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNotForMove", "com.seldevia.operations.impl.DfCopyOperationObject", "boolean:", "fIsNotForMove:", "", "void"), 86);
            // The constructor entry uses the initialization kind and a constructor signature that
            // declares DfException and names its single IOperation argument.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfCopyOperationObject", "com.seldevia.operations.impl.IOperation:", "oOper:", "com.seldevia.fc.common.DfException:"), 26);
            setNewObjectIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectId", "com.seldevia.operations.impl.DfCopyOperationObject", "com.seldevia.fc.common.IDfId:", "oId:", "com.seldevia.fc.common.DfException:", "void"), 41);
            getNewObjectNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNewObjectName", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "java.lang.String"), 51);
            setNewObjectNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNewObjectName", "com.seldevia.operations.impl.DfCopyOperationObject", "java.lang.String:", "strName:", "", "void"), 56);
            isAlreadyLinkedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAlreadyLinked", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "boolean"), 61);
            setAlreadyLinkedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAlreadyLinked", "com.seldevia.operations.impl.DfCopyOperationObject", "boolean:", "fIsAlreadyLinked:", "", "void"), 66);
            isRelationResolvedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRelationResolved", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "boolean"), 71);
            setRelationResolvedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRelationResolved", "com.seldevia.operations.impl.DfCopyOperationObject", "boolean:", "fIsRelationResolved:", "", "void"), 76);
            isNotForMoveJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNotForMove", "com.seldevia.operations.impl.DfCopyOperationObject", "", "", "", "boolean"), 81);
        } catch (Throwable e) {
            // Any failure is rethrown unchanged; a throwable leaving a static initializer fails
            // class initialization (a non-Error arrives wrapped in ExceptionInInitializerError),
            // so the class cannot be used afterwards.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the props holder inside the tracing frame; the caller must pass the operation this
     * object belongs to, which setNewObjectId later casts to ICopyOperation.
     */
    public DfCopyOperationObject(IOperation oOper)
            throws DfException {
        // super runs before the tracing before call, so a failure in the base constructor is never
        // reported to afterThrowing here.
        super(oOper);
        // Copy of the argument used only as the join point's argument value.
        IOperation oper = oOper;
        // Built at most once per call: whichever tracing step first finds tracing on creates it
        // and later steps reuse it, so no JoinPoint is allocated while tracing is off.
        JoinPoint joinPoint = null;
        try {
            // The guard is checked again before every step rather than once, so if it changes
            // mid-call a later step may run without the earlier one; the repeated null check
            // covers that case.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, oper);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // A fresh props object per operation object, so flags, name and new id are never
            // shared between two objects.
            m_oOpProps = new DfCopyOpObjProps();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, oper);
                }
                // The constructor's completion call passes only the join point, unlike the method
                // variants, which also hand over a result value.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            // Catches everything, including errors, so the aspect sees every failure of the body;
            // tracing calls inside the try that throw also land here.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, oper);
                }
                // The throwable comes first and the join point second, the same order used by
                // every method below.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrows the same throwable object, so callers get the original exception type after
            // the aspect has been told of it.
            throw e;
        }
    }

    /**
     * Returns the very instance held in m_oOpProps, not a copy, so changes made through it show up
     * in every accessor of this class.
     */
    @Override
    public DfOpObjProps getOpProperties() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOpPropertiesJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Read once into a local so afterReturning receives exactly the value that is
            // returned.
            DfCopyOpObjProps props = m_oOpProps;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOpPropertiesJp, this, this);
                }
                // afterReturning receives the real return value here; void methods pass null in
                // this position instead.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(props, joinPoint);
            }
            return props;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getOpPropertiesJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Reads the id last stored by setNewObjectId straight from the props; before any set it
     * returns whatever the props object starts with.
     */
    public IDfId getNewObjectId() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNewObjectIdJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // No caching here: each call asks the props again, so an update made through
            // getOpProperties() is seen at once.
            IDfId newObjId = m_oOpProps.getNewObjId();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNewObjectIdJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newObjId, joinPoint);
            }
            return newObjId;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNewObjectIdJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the new id and also registers the pair (this object's original id, new id) with the
     * owning operation, so other objects of the same copy can look up the copy by the original id.
     */
    public void setNewObjectId(IDfId oId)
            throws DfException {
        IDfId id = oId;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point's argument is the id being set, captured before the body
                    // runs.
                    joinPoint = Factory.makeJP(setNewObjectIdJp, this, this, id);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Props are updated before the table entry; if the cast or put on the next line
            // throws, the props already hold the new id while the table does not. The next line
            // needs the operation to implement ICopyOperation, otherwise the cast throws
            // ClassCastException. For example, an object whose getObjectId().getId() yields K,
            // given new id N, records the pair K and N.
            m_oOpProps.setNewObjId(oId);
            ((ICopyOperation) getOperation()).getOriginalIdToCopyIdHash().put(getObjectId().getId(), oId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNewObjectIdJp, this, this, id);
                }
                // Void method, so afterReturning gets null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNewObjectIdJp, this, this, id);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // DfException from the table step, or any unchecked failure, leaves here after
            // afterThrowing has seen it.
            throw e;
        }
    }

    /**
     * Reads the stored new name from the props; no default or fallback is applied here.
     */
    public String getNewObjectName() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNewObjectNameJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Whatever the props hold, null included, is returned as is.
            String newObjectName = m_oOpProps.getNewObjectName();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNewObjectNameJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newObjectName, joinPoint);
            }
            return newObjectName;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(getNewObjectNameJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Unlike setNewObjectId, only the props are touched; the owning operation is not told, and the
     * name is passed on without any check on null or empty values.
     */
    public void setNewObjectName(String strName) {
        String name = strName;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The join point carries the name argument as given.
                    joinPoint = Factory.makeJP(setNewObjectNameJp, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_oOpProps.setNewObjectName(strName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNewObjectNameJp, this, this, name);
                }
                // Void method, so afterReturning again gets null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNewObjectNameJp, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Plain read of the already-linked flag from the props, wrapped in the same tracing frame.
     */
    public boolean isAlreadyLinked() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAlreadyLinkedJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean alreadyLinked = m_oOpProps.isAlreadyLinked();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only inside the guard, so an untraced call returns the primitive
                // without allocating a wrapper.
                Object result = Conversions.booleanObject(alreadyLinked);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAlreadyLinkedJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            // Returns the primitive read before tracing ran, so the tracing calls cannot change
            // the result.
            return alreadyLinked;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isAlreadyLinkedJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the flag in the props; nothing else in this class reads or reacts to it.
     */
    public void setAlreadyLinked(boolean fIsAlreadyLinked) {
        boolean flag = fIsAlreadyLinked;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // The primitive argument is boxed only when a join point is actually built,
                    // since JoinPoint arguments are objects.
                    joinPoint = Factory.makeJP(setAlreadyLinkedJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Setting the same value twice simply writes it again; the code here does not detect
            // repeats.
            m_oOpProps.setAlreadyLinked(fIsAlreadyLinked);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setAlreadyLinkedJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setAlreadyLinkedJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same read pattern as isAlreadyLinked, for the relation-resolved flag.
     */
    public boolean isRelationResolved() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRelationResolvedJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean relationResolved = m_oOpProps.isRelationResolved();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed copy for the aspect only; the method still returns the unboxed local.
                Object result = Conversions.booleanObject(relationResolved);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRelationResolvedJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return relationResolved;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isRelationResolvedJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the relation-resolved flag in the props, with the argument boxed for the join point
     * only when tracing is on.
     */
    public void setRelationResolved(boolean fIsRelationResolved) {
        boolean flag = fIsRelationResolved;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setRelationResolvedJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The props setter is the only state change; tracing around it does not alter what is
            // stored.
            m_oOpProps.setRelationResolved(fIsRelationResolved);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setRelationResolvedJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setRelationResolvedJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Same read pattern again, for the not-for-move flag held in the props.
     */
    public boolean isNotForMove() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNotForMoveJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean notForMove = m_oOpProps.isNotForMove();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed only for the afterReturning call, as in the other boolean getters.
                Object result = Conversions.booleanObject(notForMove);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNotForMoveJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return notForMove;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isNotForMoveJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Stores the not-for-move flag in the props; like the other setters it returns normally unless
     * the props call or a tracing call throws.
     */
    public void setNotForMove(boolean fIsNotForMove) {
        boolean flag = fIsNotForMove;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNotForMoveJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // Written after the before call, so a tracing failure in that call leaves the flag
            // unchanged.
            m_oOpProps.setNotForMove(fIsNotForMove);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNotForMoveJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setNotForMoveJp, this, this, Conversions.booleanObject(flag));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            // Rethrown unchanged after the aspect has been told of it, matching every other method
            // in this class.
            throw e;
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable leaves as
        // is, checked or not; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler treats that statement as ending the block.
        throw (T) thrown;
    }
}
