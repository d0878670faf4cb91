/*
 * Holds the per-object state of a delete operation. A DfDelOpObjProps instance keeps the deleted
 * flag, the original object id and the exception recorded when deletion was refused, while a
 * directly set repository object and a link-deleted flag live in this class's own fields. Every
 * public member runs the same pattern: it builds an AspectJ JoinPoint from a static part prepared
 * in the static initializer, runs TracingAspect before advice, does its work, then runs
 * after-returning advice with the result, or after-throwing advice before rethrowing. Each advice
 * call is guarded by BaseTracingAspect.ajc$if_0(), so when that returns false only the plain work
 * runs. The constructor must have completed before any accessor is used, because the delegating
 * accessors dereference the props object it creates.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Extends DfOperationObject, overriding getObject so a locally set object can stand in for the
 * inherited lookup, and getOpProperties so it returns the delete-specific property set.
 */
public class DfDeleteOperationObject extends DfOperationObject {

	/**
	 * Created once in the constructor and never reassigned, so every delegating accessor reads and
	 * writes one shared state, which is also the object getOpProperties hands out.
	 */
	private DfDelOpObjProps m_oOpProps;
	/**
	 * Null until setObject is called; while it is null, getObject falls back to the inherited
	 * lookup.
	 */
	private IDfSysObject m_object;
	/**
	 * Starts false by Java default and is only ever set to true, by setObjectLinkDeleted; it lives
	 * here rather than being forwarded to m_oOpProps.
	 */
	private boolean m_objLinkDeleted;
   	/**
   	 * One static join point descriptor per traced member; each is built once in the static block
   	 * and reused on every call, so at runtime only the per-call JoinPoint carrying this and the
   	 * arguments is allocated.
   	 */
   	private static final JoinPoint.StaticPart tjpGetOpProperties;
   	private static final JoinPoint.StaticPart tjpIsObjectDeleted;
   	private static final JoinPoint.StaticPart tjpSetIsObjectDeleted;
	private static final JoinPoint.StaticPart tjpGetOrigObjId;
   	private static final JoinPoint.StaticPart tjpSetOrigObjId;
	private static final JoinPoint.StaticPart tjpGetCantDeleteException;
	private static final JoinPoint.StaticPart tjpSetCantDeleteException;
	private static final JoinPoint.StaticPart tjpGetObject;
	private static final JoinPoint.StaticPart tjpSetObject;
	private static final JoinPoint.StaticPart tjpIsObjectLinkDeleted;
	private static final JoinPoint.StaticPart tjpSetObjectLinkDeleted;
   	private static final JoinPoint.StaticPart tjpInit;
	
	static {
		// Each makeSJP pairs a kind, either method-execution or initialization, with a signature
		// whose strings give modifiers, name, declaring type, parameter types, parameter names,
		// thrown types and return type in that order.
		Factory factory = new Factory("DfDeleteOperationObject.java", DfDeleteOperationObject.class);
      	tjpGetOpProperties = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpProperties", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "", "com.seldevia.operations.impl.DfOpObjProps"), 26);
      	tjpIsObjectDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectDeleted", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "", "boolean"), 31);
      	tjpSetObjectLinkDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectLinkDeleted", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "", "void"), 90);
      	// The constructor descriptor uses the initialization kind and lists IOperation as its
      	// parameter and DfException as its thrown type, matching the constructor below.
      	tjpInit = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfDeleteOperationObject", "com.seldevia.operations.impl.IOperation:", "oOper:", "com.seldevia.fc.common.DfException:"), 21);
      	tjpSetIsObjectDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsObjectDeleted", "com.seldevia.operations.impl.DfDeleteOperationObject", "boolean:", "fIsObjDeleted:", "", "void"), 36);
      	tjpGetOrigObjId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrigObjId", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "", "com.seldevia.fc.common.IDfId"), 43);
      	tjpSetOrigObjId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOrigObjId", "com.seldevia.operations.impl.DfDeleteOperationObject", "com.seldevia.fc.common.IDfId:", "oId:", "", "void"), 48);
      	tjpGetCantDeleteException = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCantDeleteException", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "", "com.seldevia.fc.common.DfException"), 53);
      	tjpSetCantDeleteException = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCantDeleteException", "com.seldevia.operations.impl.DfDeleteOperationObject", "com.seldevia.fc.common.DfException:", "e:", "", "void"), 58);
     	tjpGetObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObject", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSysObject"), 72);
     	tjpSetObject = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObject", "com.seldevia.operations.impl.DfDeleteOperationObject", "com.seldevia.fc.client.IDfSysObject:", "obj:", "", "void"), 80);
      	tjpIsObjectLinkDeleted = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectLinkDeleted", "com.seldevia.operations.impl.DfDeleteOperationObject", "", "", "", "boolean"), 85);
	}
	
	/**
	 * The super constructor runs first and outside the traced block, so a failure there reaches
	 * the caller without any after-throwing advice.
	 */
	public DfDeleteOperationObject(IOperation oOper) throws DfException {
		super(oOper);
   		// The operation argument is captured in the join point so the tracing advice can see it.
   		JoinPoint tjp = Factory.makeJP(tjpInit, this, this, oOper);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// After this assignment m_oOpProps is non-null for the rest of the object's life,
			// which the delegating accessors rely on.
			m_oOpProps = new DfDelOpObjProps();
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
		} catch (Throwable t) {
			// Tracing sees the failure first; the same throwable is then rethrown, so callers
			// receive exactly what was raised.
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}


	/**
	 * Returns the live props object itself, typed as the base DfOpObjProps. Anything a caller
	 * stores through it is what isObjectDeleted, getOrigObjId and getCantDeleteException later
	 * read.
	 */
	@Override
	public DfOpObjProps getOpProperties() {
   		JoinPoint tjp = Factory.makeJP(tjpGetOpProperties, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// The value is held in a local so that the same reference is both reported to the
			// after-returning advice and returned.
			DfDelOpObjProps tmpVal = m_oOpProps;
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpVal, tjp);
			return tmpVal;
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}

  	public boolean isObjectDeleted() {
   		JoinPoint tjp = Factory.makeJP(tjpIsObjectDeleted, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// Read straight from m_oOpProps, so it reflects whatever setIsObjectDeleted, or a
			// holder of getOpProperties, last stored.
			boolean tmpVal = m_oOpProps.isObjectDeleted();
			// The primitive is boxed with Conversions.booleanObject because the after-returning
			// advice receives the result as an object; a false result, for example, is passed as a
			// boxed false.
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tmpVal), tjp);
			return tmpVal;
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}

	public void setIsObjectDeleted(boolean fIsObjDeleted) {
   		// The boolean argument is boxed the same way so it can travel in the join point's argument
   		// list.
   		JoinPoint tjp = Factory.makeJP(tjpSetIsObjectDeleted, this, this, Conversions.booleanObject(fIsObjDeleted));
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			m_oOpProps.setIsObjectDeleted(fIsObjDeleted);
			// Void members report null as their result to the after-returning advice.
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}
	
	public IDfId getOrigObjId() {
   		JoinPoint tjp = Factory.makeJP(tjpGetOrigObjId, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// Delegates to the props object; what comes back when setOrigObjId was never called is
			// decided there.
			IDfId tmpVal = m_oOpProps.getOrigObjId();
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpVal, tjp);
			return tmpVal;
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}

	public void setOrigObjId(IDfId oId) {
   		JoinPoint tjp = Factory.makeJP(tjpSetOrigObjId, this, this, oId);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// Overwrites any earlier id, and because it is stored in the props object rather than
			// here, getOpProperties exposes it as well.
			m_oOpProps.setOrigObjId(oId);
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}

	public DfException getCantDeleteException() {
   		JoinPoint tjp = Factory.makeJP(tjpGetCantDeleteException, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// Hands back the exception recorded by setCantDeleteException; it is only returned,
			// never thrown, by this member.
			DfException tmpVal = m_oOpProps.getCantDeleteException();
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpVal, tjp);
			return tmpVal;
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}

	public void setCantDeleteException(DfException e) {
   		JoinPoint tjp = Factory.makeJP(tjpSetCantDeleteException, this, this, e);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// Records the exception without throwing it; a null argument is forwarded as given.
			m_oOpProps.setCantDeleteException(e);
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}
	
	/**
	 * Can throw DfException only through the inherited lookup; an object set through setObject is
	 * returned without touching the superclass.
	 */
	@Override
	public IDfSysObject getObject() throws DfException {
   		JoinPoint tjp = Factory.makeJP(tjpGetObject, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// An object set via setObject takes precedence over the inherited lookup
			IDfSysObject tmpVal;
			// Example: with no setObject call, every getObject goes to super.getObject(); after
			// setObject(obj) the same obj comes back each time; after a later setObject(null) the
			// inherited lookup applies again.
			if (m_object == null )
				tmpVal = super.getObject();
			else
				tmpVal = m_object;
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tmpVal, tjp);
			return tmpVal;
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}
	
	/**
	 * Replaces any earlier object by a plain assignment, with no check and no copy; passing null
	 * restores the inherited lookup in getObject.
	 */
	public void setObject(IDfSysObject obj) {
   		JoinPoint tjp = Factory.makeJP(tjpSetObject, this, this, obj);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			m_object = obj;
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}
	
	public boolean isObjectLinkDeleted() {
   		JoinPoint tjp = Factory.makeJP(tjpIsObjectLinkDeleted, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			// Reads the local flag, which stays false until setObjectLinkDeleted has run once.
			boolean tmpVal = this.m_objLinkDeleted;
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(tmpVal), tjp);
			return tmpVal;
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}

	/**
	 * Takes no argument and can only set the flag to true; nothing in this class sets it back to
	 * false, so once marked the object stays marked.
	 */
	public void setObjectLinkDeleted() {
   		JoinPoint tjp = Factory.makeJP(tjpSetObjectLinkDeleted, this, this);
   		try {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
			this.m_objLinkDeleted = true;
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
		} catch (Throwable t) {
			if( BaseTracingAspect.ajc$if_0() )
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
			throw t;
		}
	}
}
