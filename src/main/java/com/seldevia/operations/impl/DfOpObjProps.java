/*
 * Holds the per-object state of an operation: a mutable DfBasicAttributes record of repository
 * attributes, plus local flags, a file spec, an input stream, a list of associated nodes and a
 * node that carries XML changes. Attribute getters delegate to that record through the
 * IDfBasicAttributes type, and attribute setters write to it after casting it to
 * DfBasicAttributes. Local flags live in their own fields, except two that share bits of m_flags.
 * Every method and the constructor run their body between TracingAspect callbacks: a before call,
 * then either afterReturning with the result (null for void methods) or afterThrowing followed by
 * a rethrow. Each callback fires only while BaseTracingAspect.ajc$if_0() returns true, and all the
 * callbacks of one call share a single JoinPoint built lazily from a static part created in the
 * class initializer.
 */
package com.seldevia.operations.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVersionLabels;
import com.seldevia.fc.common.DfBasicAttributes;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfBasicAttributes;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfInputStreamContent;
import com.seldevia.operations.nodes.impl.DfOperationNode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A mutable holder whose only behaviour besides plain stores is delegation and bit masking. No
 * method synchronizes and no field is volatile, so an instance shared across threads needs outside
 * locking.
 */
public class DfOpObjProps extends DfObject {
	/**
	 * Sets every default explicitly except m_isInlineEntity, m_fileSpec and m_flags, which keep
	 * the Java defaults false, null and 0. After construction, isDRL() and isXMLProcessingDone()
	 * return false, and getFileSpec() returns null. Tracing uses the "initialization" static part,
	 * jpConstructor.
	 */
	public DfOpObjProps() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// The JoinPoint is created only when the first guarded block runs. Each later
					// block checks for null and reuses it, so one call builds at most one
					// JoinPoint, and it builds none when tracing is off for every block.
					jp = Factory.makeJP(jpConstructor, this, this);
				}
				// Before-advice runs ahead of any field assignment, so the tracer sees the object
				// before its defaults are set.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_isChild = false;
			this.m_versionLabels = null;
			// A fresh empty list, so getAssocNodes() never returns null. No other code in this
			// class assigns m_oAssocNodes.
			this.m_oAssocNodes = new DfList();
			this.m_fIsInlineEntRegEntry = false;
			this.m_fIsWorkFilesRegEntry = false;
			this.m_oNodeWithXMLChanges = null;
			this.m_fReadOnly = false;
			this.m_fIsDone = false;
			this.m_configLocator = null;
			this.m_inputStreamContent = null;
			// The default permit is 7. setPermit can replace it with any int, because nothing here
			// checks the range.
			this.m_iPermit = 7;
			// Every attribute setter and several getters cast this field to DfBasicAttributes. The
			// casts hold because only this line and setCopyPersistProps assign the field, and both
			// store a DfBasicAttributes.
			this.m_oPersObjProps = new DfBasicAttributes();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpConstructor, this, this);
				}
				// The constructor reports completion through an afterReturning hook that takes
				// only the JoinPoint, because a constructor has no result to pass.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpConstructor, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			// The throwable is rethrown unchanged. Because the try body throws no checked
			// exception, Java's precise rethrow lets this compile without a throws clause.
			throw t;
		}
	}

	/**
	 * Returns the live list created in the constructor, not a copy. Callers add or remove
	 * associated nodes on it directly, and every later call returns the same object.
	 */
	public IDfList getAssocNodes() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetAssocNodes, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfList result = this.m_oAssocNodes;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetAssocNodes, this, this);
				}
				// afterReturning receives the list reference itself, so a tracer that prints it
				// shows the current contents of the shared list.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetAssocNodes, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The result starts as false from the constructor and changes only through setIsDone.
	 */
	public boolean isDone() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsDone, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_fIsDone;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive is boxed only inside the guard. When tracing is off, reading the
				// flag allocates nothing.
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsDone, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsDone, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Plain store with no check against the current value. Calling it twice with the same argument
	 * is harmless, and each call is traced.
	 */
	public void setIsDone(boolean fIsDone) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// A primitive argument must be boxed to sit in the JoinPoint's argument array,
					// so the tracer sees the value being set before the store happens.
					jp = Factory.makeJP(jpSetIsDone, this, this, Conversions.booleanObject(fIsDone));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_fIsDone = fIsDone;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsDone, this, this, Conversions.booleanObject(fIsDone));
				}
				// Void methods pass null as the returned value, so a tracer cannot tell a setter's
				// completion from a getter that returned null. Only the JoinPoint's signature
				// separates them.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsDone, this, this, Conversions.booleanObject(fIsDone));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads m_fIsInlineEntRegEntry, which is independent of m_isInlineEntity behind
	 * isInlineEntity(). Setting one never changes the other.
	 */
	public boolean isInlineEntRegEntry() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsInlineEntRegEntry, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_fIsInlineEntRegEntry;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsInlineEntRegEntry, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsInlineEntRegEntry, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Overwrites the registry-entry flag. Its default is false from the constructor.
	 */
	public void setInlineEntRegEntry(boolean fIsInlineEntRegEntry) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetInlineEntRegEntry, this, this, Conversions.booleanObject(fIsInlineEntRegEntry));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_fIsInlineEntRegEntry = fIsInlineEntRegEntry;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetInlineEntRegEntry, this, this, Conversions.booleanObject(fIsInlineEntRegEntry));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetInlineEntRegEntry, this, this, Conversions.booleanObject(fIsInlineEntRegEntry));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads m_fIsWorkFilesRegEntry, which starts false. Like the other registry flag, it is only
	 * stored here and never derived from the attribute record.
	 */
	public boolean isWorkFilesRegEntry() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsWorkFilesRegEntry, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_fIsWorkFilesRegEntry;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsWorkFilesRegEntry, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsWorkFilesRegEntry, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the flag as given. Nothing in this class reads it except isWorkFilesRegEntry().
	 */
	public void setWorkFilesRegEntry(boolean fIsWorkFilesRegEntry) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetWorkFilesRegEntry, this, this, Conversions.booleanObject(fIsWorkFilesRegEntry));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_fIsWorkFilesRegEntry = fIsWorkFilesRegEntry;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetWorkFilesRegEntry, this, this, Conversions.booleanObject(fIsWorkFilesRegEntry));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetWorkFilesRegEntry, this, this, Conversions.booleanObject(fIsWorkFilesRegEntry));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The id is not cached here. It is read from the attribute record on each call, so it follows
	 * setOpObjId, setPersistPropsFromSysObject and setCopyPersistProps. A DfException from the
	 * record passes through afterThrowing and is rethrown.
	 */
	public IDfId getOpObjId() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetOpObjId, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// If setCopyPersistProps stored null, this dereference throws NullPointerException.
			// afterThrowing reports it before it propagates.
			IDfId result = this.m_oPersObjProps.getObjectId();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetOpObjId, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetOpObjId, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Unlike most attribute setters, this one declares no DfException, so only unchecked
	 * exceptions can leave it.
	 */
	public void setOpObjId(IDfId oId) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetOpObjId, this, this, oId);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setObjectId(oId);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetOpObjId, this, this, oId);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetOpObjId, this, this, oId);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the live record, not a copy. Changes made through it show in every delegating getter
	 * here, until setCopyPersistProps swaps in a different object.
	 */
	public IDfBasicAttributes getPersistentProps() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetPersistentProps, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfBasicAttributes result = this.m_oPersObjProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetPersistentProps, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetPersistentProps, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Delegates to the record on every call, so the value reflects whatever init or a setter last
	 * wrote there.
	 */
	public String getCompoundArchitecture() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetCompoundArchitecture, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_oPersObjProps.getCompoundArchitecture();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetCompoundArchitecture, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetCompoundArchitecture, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Writes into the shared record. Any holder of the object from getPersistentProps or
	 * setCopyPersistProps sees the change.
	 */
	public void setCompoundArchitecture(String compoundArchitecture) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetCompoundArchitecture, this, this, compoundArchitecture);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setCompoundArchitecture(compoundArchitecture);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetCompoundArchitecture, this, this, compoundArchitecture);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetCompoundArchitecture, this, this, compoundArchitecture);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads the content type from the record. setContentType below writes the same attribute,
	 * although its parameter is named strDocFormat.
	 */
	public String getContentType() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetContentType, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_oPersObjProps.getContentType();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetContentType, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetContentType, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The format string becomes the record's content type unchanged. No validation or
	 * normalization happens here.
	 */
	public void setContentType(String strDocFormat) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetContentType, this, this, strDocFormat);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setContentType(strDocFormat);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetContentType, this, this, strDocFormat);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetContentType, this, this, strDocFormat);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * This class offers no getter for the page number; the value is stored only in the attribute
	 * record. Any range rule would come from DfBasicAttributes.
	 */
	public void setContentPageNumber(int iPageNumber) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetContentPageNumber, this, this, Conversions.intObject(iPageNumber));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setContentPageNumber(iPageNumber);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetContentPageNumber, this, this, Conversions.intObject(iPageNumber));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetContentPageNumber, this, this, Conversions.intObject(iPageNumber));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the local permit field, which is 7 after construction. It is not read from the
	 * attribute record.
	 */
	public int getPermit() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetPermit, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = this.m_iPermit;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpGetPermit, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetPermit, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores any int, including negative values, with no bounds check.
	 */
	public void setPermit(int iPermit) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetPermit, this, this, Conversions.intObject(iPermit));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_iPermit = iPermit;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetPermit, this, this, Conversions.intObject(iPermit));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetPermit, this, this, Conversions.intObject(iPermit));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads the name from the record, so a name loaded by setPersistPropsFromSysObject appears
	 * here without a separate copy.
	 */
	public String getObjectName() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetObjectName, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_oPersObjProps.getObjectName();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetObjectName, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetObjectName, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Changes the name only in the in-memory record that this object and any sharers hold.
	 */
	public void setObjectName(String objectName) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetObjectName, this, this, objectName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setObjectName(objectName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetObjectName, this, this, objectName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetObjectName, this, this, objectName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reports a virtual document when the record says so, or when the record reports children.
	 */
	public boolean isVirtualDoc() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsVirtualDoc, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The second call runs only when the first returns false. For example, if
			// isVirtualDoc() is false and getHasChildren() is true, the result is true; if both
			// are false, it is false.
			boolean result = ((DfBasicAttributes)this.m_oPersObjProps).isVirtualDoc()
					|| ((DfBasicAttributes)this.m_oPersObjProps).getHasChildren();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsVirtualDoc, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsVirtualDoc, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns null until setNodeWithXMLChanges is called, because the constructor clears the
	 * field.
	 */
	public DfOperationNode getNodeWithXMLChanges() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetNodeWithXMLChanges, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			DfOperationNode result = this.m_oNodeWithXMLChanges;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetNodeWithXMLChanges, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetNodeWithXMLChanges, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the node reference without copying it. Passing null clears it, and the getter then
	 * returns null again.
	 */
	public void setNodeWithXMLChanges(DfOperationNode oNode) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetNodeWithXMLChanges, this, this, oNode);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_oNodeWithXMLChanges = oNode;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetNodeWithXMLChanges, this, this, oNode);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetNodeWithXMLChanges, this, this, oNode);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the local read-only flag, which starts false. No setter in this class consults it,
	 * so attribute writes still go through when it is true.
	 */
	public boolean getIsReadOnly() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsReadOnly, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_fReadOnly;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsReadOnly, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsReadOnly, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Only records the flag. Enforcing read-only behaviour is left to whoever calls
	 * getIsReadOnly().
	 */
	public void setReadOnly(boolean fReadOnly) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetReadOnly, this, this, Conversions.booleanObject(fReadOnly));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_fReadOnly = fReadOnly;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetReadOnly, this, this, Conversions.booleanObject(fReadOnly));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetReadOnly, this, this, Conversions.booleanObject(fReadOnly));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The public name says ACategory, but the value comes from the record's getCategory, the same
	 * attribute that setACategory writes.
	 */
	public String getACategory() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetACategory, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_oPersObjProps.getCategory();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetACategory, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetACategory, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Writes the record's category through the DfBasicAttributes cast. It pairs with getACategory.
	 */
	public void setACategory(String strACategory) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetACategory, this, this, strACategory);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setCategory(strACategory);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetACategory, this, this, strACategory);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetACategory, this, this, strACategory);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The type name is read from the record on every call rather than cached here.
	 */
	public String getObjectType() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetObjectType, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_oPersObjProps.getObjectType();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetObjectType, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetObjectType, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Writes the type name into the shared record with no check against the current value.
	 */
	public void setObjectType(String strType) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetObjectType, this, this, strType);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).setObjectType(strType);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetObjectType, this, this, strType);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetObjectType, this, this, strType);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The record decides validity. This method declares no DfException, unlike most delegating
	 * getters.
	 */
	public boolean isObjectIdValid() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsObjectIdValid, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = ((DfBasicAttributes)this.m_oPersObjProps).isObjectIdValid();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsObjectIdValid, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsObjectIdValid, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Read-only here because no setter exists. The value changes only through the record itself,
	 * for example after setPersistPropsFromSysObject re-initializes it.
	 */
	public boolean getIsLocked() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsLocked, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_oPersObjProps.getIsLocked();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsLocked, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsLocked, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Read from the record; this class has no setter for it. It is refreshed only when the record
	 * is re-initialized or replaced.
	 */
	public IDfId getChronicleId() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetChronicleId, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfId result = this.m_oPersObjProps.getChronicleId();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetChronicleId, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetChronicleId, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Unlike most getters, this returns a local field rather than a record value. It is null from
	 * the constructor until setVersionLabels is called.
	 */
	public IDfVersionLabels getVersionLabels() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetVersionLabels, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The DfException in the signature cannot come from this field read. Only unchecked
			// failures reach afterThrowing here.
			IDfVersionLabels result = this.m_versionLabels;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetVersionLabels, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetVersionLabels, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the reference as given. A later change to that labels object shows through
	 * getVersionLabels.
	 */
	public void setVersionLabels(IDfVersionLabels vlabel) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetVersionLabels, this, this, vlabel);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_versionLabels = vlabel;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetVersionLabels, this, this, vlabel);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetVersionLabels, this, this, vlabel);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Delegates to the record. There is no title setter here, so the title changes only through
	 * the record.
	 */
	public String getTitle() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetTitle, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_oPersObjProps.getTitle();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetTitle, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetTitle, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads the record's stamp each call. Two reads around a re-initialization can differ.
	 */
	public int getVStamp() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetVStamp, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int result = this.m_oPersObjProps.getVStamp();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.intObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpGetVStamp, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetVStamp, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Maps the record's getIsReplica to an is-style name. This class has no way to set it.
	 */
	public boolean isReplica() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsReplica, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_oPersObjProps.getIsReplica();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsReplica, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsReplica, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Delegates to the record's getIsReference; the value is never stored locally.
	 */
	public boolean isReference() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsReference, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_oPersObjProps.getIsReference();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsReference, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsReference, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns m_isInlineEntity, which the constructor does not assign. It is false by Java default
	 * until setIsInlineEntity runs.
	 */
	public boolean isInlineEntity() throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsInlineEntity, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_isInlineEntity;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsInlineEntity, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsInlineEntity, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Declares DfException although the body only stores a boolean. Callers must still handle the
	 * checked exception.
	 */
	public void setIsInlineEntity(boolean isInline) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsInlineEntity, this, this, Conversions.booleanObject(isInline));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_isInlineEntity = isInline;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsInlineEntity, this, this, Conversions.booleanObject(isInline));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsInlineEntity, this, this, Conversions.booleanObject(isInline));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Refills the existing record in place rather than replacing it. A reference obtained earlier
	 * from getPersistentProps sees the new values. Protected, so only this package and subclasses
	 * can reload from a sys object.
	 */
	protected void setPersistPropsFromSysObject(IDfSysObject oObject) throws DfException {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetPersistPropsFromSysObject, this, this, oObject);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			((DfBasicAttributes)this.m_oPersObjProps).init(oObject);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetPersistPropsFromSysObject, this, this, oObject);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetPersistPropsFromSysObject, this, this, oObject);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Replaces the record reference instead of copying fields. This object and the caller then
	 * share one record, so a write through either shows in both. The DfBasicAttributes parameter
	 * type keeps the casts in the setters valid.
	 */
	protected void setCopyPersistProps(DfBasicAttributes oProps) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetCopyPersistProps, this, this, oProps);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The previous record is dropped. A reference from an earlier getPersistentProps no
			// longer tracks this object, and passing null makes every delegating method throw
			// NullPointerException.
			this.m_oPersObjProps = oProps;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetCopyPersistProps, this, this, oProps);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetCopyPersistProps, this, this, oProps);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns the file spec, or null until setFileSpec runs. The constructor leaves the field at
	 * its default.
	 */
	public IDfFile getFileSpec() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetFileSpec, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfFile result = this.m_fileSpec;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetFileSpec, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetFileSpec, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the reference as given. Null is accepted and makes getFileSpec return null again.
	 */
	public void setFileSpec(IDfFile fileSpec) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetFileSpec, this, this, fileSpec);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_fileSpec = fileSpec;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetFileSpec, this, this, fileSpec);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetFileSpec, this, this, fileSpec);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Null from the constructor until setInputStreamContent stores a value. The object is handed
	 * back as is, not reopened or copied.
	 */
	public IDfInputStreamContent getInputStreamContent() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetInputStreamContent, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfInputStreamContent result = this.m_inputStreamContent;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetInputStreamContent, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetInputStreamContent, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Keeps a reference only. Who opens or closes the underlying stream is not decided here.
	 */
	public void setInputStreamContent(IDfInputStreamContent inputStreamContent) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetInputStreamContent, this, this, inputStreamContent);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_inputStreamContent = inputStreamContent;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetInputStreamContent, this, this, inputStreamContent);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetInputStreamContent, this, this, inputStreamContent);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * The public name says VDMChild, but the value lands in m_isChild, which the constructor sets
	 * to false.
	 */
	public void setIsVDMChild(boolean isChild) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsVDMChild, this, this, Conversions.booleanObject(isChild));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_isChild = isChild;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsVDMChild, this, this, Conversions.booleanObject(isChild));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsVDMChild, this, this, Conversions.booleanObject(isChild));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Reads m_isChild. It is independent of isVirtualDoc(), which consults the attribute record
	 * instead.
	 */
	public boolean getIsVDMChild() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsVDMChild, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = this.m_isChild;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsVDMChild, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetIsVDMChild, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Sets or clears bit value 1 of m_flags while leaving the XML-processing bit untouched, so
	 * both flags fit in one short.
	 */
	public void setIsDRL(boolean isDRL) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsDRL, this, this, Conversions.booleanObject(isDRL));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			if (isDRL) {
				// OR sets the bit. For example, flags 2 become 3, and flags already at 1 or 3 stay
				// unchanged.
				this.m_flags |= 1;
			} else {
				// -2 is every bit except 1, so AND clears only that bit. For example, 3 & -2 gives
				// 2 and keeps the XML-processing bit; the compound assignment narrows back to
				// short implicitly.
				this.m_flags &= -2;
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsDRL, this, this, Conversions.booleanObject(isDRL));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsDRL, this, this, Conversions.booleanObject(isDRL));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Tests bit value 1 alone. For example, flags 2 give 2 & 1 = 0, which is false, and flags 3
	 * give 1, which is true.
	 */
	public boolean isDRL() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsDRL, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = (this.m_flags & 1) == 1;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsDRL, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsDRL, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Stores the string exactly as given, without parsing or checking it. The default is null from
	 * the constructor.
	 */
	public void setXMLConfigLocator(String idStr) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetXMLConfigLocator, this, this, idStr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			this.m_configLocator = idStr;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetXMLConfigLocator, this, this, idStr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetXMLConfigLocator, this, this, idStr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Returns whatever setXMLConfigLocator stored, or null if it was never called.
	 */
	public String getXMLConfigLocator() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetXMLConfigLocator, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String result = this.m_configLocator;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetXMLConfigLocator, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpGetXMLConfigLocator, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Masks bit value 2. For example, flags 3 give 3 & 2 = 2, which is true, and flags 1 give 0,
	 * which is false. The DRL bit does not affect the result.
	 */
	public boolean isXMLProcessingDone() {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsXMLProcessingDone, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean result = (this.m_flags & 2) == 2;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object returned = Conversions.booleanObject(result);
				if (jp == null) {
					jp = Factory.makeJP(jpIsXMLProcessingDone, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, jp);
			}
			return result;
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpIsXMLProcessingDone, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Uses the same read-modify-write as setIsDRL on the shared short. Without outside locking,
	 * two threads updating the two flags at once can lose one update.
	 */
	public void setIsXMLProcessingDone(boolean processingDone) {
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsXMLProcessingDone, this, this, Conversions.booleanObject(processingDone));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			if (processingDone) {
				// OR with 2 sets the bit. For example, flags 1 become 3, keeping DRL set.
				this.m_flags |= 2;
			} else {
				// -3 is every bit except 2. For example, 3 & -3 gives 1, clearing only the
				// XML-processing bit.
				this.m_flags &= -3;
			}

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsXMLProcessingDone, this, this, Conversions.booleanObject(processingDone));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
			}
		} catch (Throwable t) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(jpSetIsXMLProcessingDone, this, this, Conversions.booleanObject(processingDone));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, jp);
			}
			throw t;
		}
	}

	/**
	 * Read by getIsVDMChild and written by setIsVDMChild. It is false after construction.
	 */
	private boolean m_isChild;
	/**
	 * Assigned once in the constructor and shared with every caller of getAssocNodes.
	 */
	private IDfList m_oAssocNodes;
	/**
	 * The attribute record behind most getters and setters. It always holds a DfBasicAttributes,
	 * because only the constructor and setCopyPersistProps assign it, and both store that type.
	 */
	private IDfBasicAttributes m_oPersObjProps;
	/**
	 * Kept locally rather than in the record. It is null until setVersionLabels runs.
	 */
	private IDfVersionLabels m_versionLabels;
	private boolean m_fIsDone;
	private boolean m_fIsInlineEntRegEntry;
	private boolean m_fIsWorkFilesRegEntry;
	/**
	 * The node with XML changes. It is null until set and never dereferenced inside this class.
	 */
	private DfOperationNode m_oNodeWithXMLChanges;
	private boolean m_fReadOnly;
	/**
	 * Not assigned by the constructor, so it starts false by Java default.
	 */
	private boolean m_isInlineEntity;
	/**
	 * Starts at 7 from the constructor. Any int may be stored later.
	 */
	private int m_iPermit;
	/**
	 * Not assigned by the constructor, so it starts null by Java default.
	 */
	private IDfFile m_fileSpec;
	private IDfInputStreamContent m_inputStreamContent;
	/**
	 * Packs two flags: value 1 for DRL and value 2 for XML processing done. Other bits are never
	 * set by this class, and the field starts at 0.
	 */
	private short m_flags;
	private String m_configLocator;
	/**
	 * Bit value for the DRL flag in m_flags. It equals the literal 1 that setIsDRL and isDRL mask
	 * with.
	 */
	private static final short S_IS_DRL = 1;
	/**
	 * Bit value for the XML-processing flag. It equals the literal 2 used by isXMLProcessingDone
	 * and, as -3, by the clearing branch.
	 */
	private static final short S_XML_PROCESSING_DONE = 2;
	// Static join points used by the tracing aspect
	private static final JoinPoint.StaticPart jpGetAssocNodes;
	private static final JoinPoint.StaticPart jpIsDone;
	private static final JoinPoint.StaticPart jpSetIsDone;
	private static final JoinPoint.StaticPart jpIsInlineEntRegEntry;
	private static final JoinPoint.StaticPart jpSetInlineEntRegEntry;
	private static final JoinPoint.StaticPart jpIsWorkFilesRegEntry;
	private static final JoinPoint.StaticPart jpSetWorkFilesRegEntry;
	private static final JoinPoint.StaticPart jpGetOpObjId;
	private static final JoinPoint.StaticPart jpSetOpObjId;
	private static final JoinPoint.StaticPart jpGetPersistentProps;
	private static final JoinPoint.StaticPart jpGetCompoundArchitecture;
	private static final JoinPoint.StaticPart jpSetCompoundArchitecture;
	private static final JoinPoint.StaticPart jpGetContentType;
	private static final JoinPoint.StaticPart jpSetContentType;
	private static final JoinPoint.StaticPart jpSetContentPageNumber;
	private static final JoinPoint.StaticPart jpGetPermit;
	private static final JoinPoint.StaticPart jpSetPermit;
	private static final JoinPoint.StaticPart jpGetObjectName;
	private static final JoinPoint.StaticPart jpSetObjectName;
	private static final JoinPoint.StaticPart jpIsVirtualDoc;
	private static final JoinPoint.StaticPart jpGetNodeWithXMLChanges;
	private static final JoinPoint.StaticPart jpSetNodeWithXMLChanges;
	private static final JoinPoint.StaticPart jpGetIsReadOnly;
	private static final JoinPoint.StaticPart jpSetReadOnly;
	private static final JoinPoint.StaticPart jpGetACategory;
	private static final JoinPoint.StaticPart jpSetACategory;
	private static final JoinPoint.StaticPart jpGetObjectType;
	private static final JoinPoint.StaticPart jpSetObjectType;
	private static final JoinPoint.StaticPart jpIsObjectIdValid;
	private static final JoinPoint.StaticPart jpGetIsLocked;
	private static final JoinPoint.StaticPart jpGetChronicleId;
	private static final JoinPoint.StaticPart jpGetVersionLabels;
	private static final JoinPoint.StaticPart jpSetVersionLabels;
	private static final JoinPoint.StaticPart jpGetTitle;
	private static final JoinPoint.StaticPart jpGetVStamp;
	private static final JoinPoint.StaticPart jpIsReplica;
	private static final JoinPoint.StaticPart jpIsReference;
	private static final JoinPoint.StaticPart jpIsInlineEntity;
	private static final JoinPoint.StaticPart jpSetIsInlineEntity;
	private static final JoinPoint.StaticPart jpSetPersistPropsFromSysObject;
	private static final JoinPoint.StaticPart jpSetCopyPersistProps;
	private static final JoinPoint.StaticPart jpGetFileSpec;
	private static final JoinPoint.StaticPart jpSetFileSpec;
	private static final JoinPoint.StaticPart jpGetInputStreamContent;
	private static final JoinPoint.StaticPart jpSetInputStreamContent;
	private static final JoinPoint.StaticPart jpSetIsVDMChild;
	private static final JoinPoint.StaticPart jpGetIsVDMChild;
	private static final JoinPoint.StaticPart jpSetIsDRL;
	private static final JoinPoint.StaticPart jpIsDRL;
	private static final JoinPoint.StaticPart jpSetXMLConfigLocator;
	private static final JoinPoint.StaticPart jpGetXMLConfigLocator;
	private static final JoinPoint.StaticPart jpIsXMLProcessingDone;
	private static final JoinPoint.StaticPart jpSetIsXMLProcessingDone;
	/**
	 * The constructor's static part has kind "initialization" and a constructor signature, where
	 * all the others are "method-execution" parts.
	 */
	private static final JoinPoint.StaticPart jpConstructor;

	static {
		// All static parts come from this one Factory, so they share the source file name and
		// owning class given below.
		Factory factory;
		try {
			// Class.forName names this very class. If it fails, class initialization cannot
			// continue and no static part would exist.
			factory = new Factory("DfOpObjProps.java", Class.forName("com.seldevia.operations.impl.DfOpObjProps"));
		} catch (ClassNotFoundException e) {
			// Wrapping the failure in ExceptionInInitializerError makes the class unusable. Any
			// later use then fails with NoClassDefFoundError rather than running with null static
			// parts.
			throw new ExceptionInInitializerError(e);
		}
		// The makeMethodSig strings are: modifiers, method name, declaring type, parameter types,
		// parameter names, exception types and return type. Each list item ends with a colon, and
		// an empty string means none.
		jpGetAssocNodes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAssocNodes", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "com.seldevia.fc.common.IDfList"), 49);
		jpIsDone = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDone", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 54);
		// Methods that declare DfException list it in the exception slot, so the tracer's
		// signature matches the Java declaration.
		jpGetCompoundArchitecture = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 99);
		jpSetCompoundArchitecture = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.operations.impl.DfOpObjProps", "java.lang.String:", "compoundArchitecture:", "com.seldevia.fc.common.DfException:", "void"), 104);
		jpGetContentType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentType", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 109);
		jpSetContentType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentType", "com.seldevia.operations.impl.DfOpObjProps", "java.lang.String:", "strDocFormat:", "com.seldevia.fc.common.DfException:", "void"), 114);
		jpSetContentPageNumber = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentPageNumber", "com.seldevia.operations.impl.DfOpObjProps", "int:", "iPageNumber:", "com.seldevia.fc.common.DfException:", "void"), 119);
		jpGetPermit = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermit", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "int"), 124);
		jpSetPermit = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPermit", "com.seldevia.operations.impl.DfOpObjProps", "int:", "iPermit:", "", "void"), 129);
		jpGetObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 134);
		jpSetObjectName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.operations.impl.DfOpObjProps", "java.lang.String:", "objectName:", "com.seldevia.fc.common.DfException:", "void"), 139);
		jpIsVirtualDoc = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isVirtualDoc", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 144);
		// The assignment order here differs from the declaration order, which is harmless. Static
		// initialization finishes before any constructor or method can read these finals.
		jpSetIsDone = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsDone", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "fIsDone:", "", "void"), 59);
		jpGetNodeWithXMLChanges = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNodeWithXMLChanges", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "com.seldevia.operations.nodes.impl.DfOperationNode"), 150);
		jpSetNodeWithXMLChanges = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNodeWithXMLChanges", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.operations.nodes.impl.DfOperationNode:", "oNode:", "", "void"), 155);
		jpGetIsReadOnly = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsReadOnly", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 160);
		jpSetReadOnly = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReadOnly", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "fReadOnly:", "", "void"), 165);
		jpGetACategory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACategory", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 170);
		jpSetACategory = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACategory", "com.seldevia.operations.impl.DfOpObjProps", "java.lang.String:", "strACategory:", "com.seldevia.fc.common.DfException:", "void"), 175);
		jpGetObjectType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectType", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 180);
		jpSetObjectType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectType", "com.seldevia.operations.impl.DfOpObjProps", "java.lang.String:", "strType:", "com.seldevia.fc.common.DfException:", "void"), 185);
		jpIsObjectIdValid = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isObjectIdValid", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 191);
		jpGetIsLocked = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsLocked", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 196);
		jpIsInlineEntRegEntry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineEntRegEntry", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 64);
		jpGetChronicleId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getChronicleId", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 201);
		jpGetVersionLabels = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionLabels", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfVersionLabels"), 207);
		jpSetVersionLabels = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVersionLabels", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.fc.client.IDfVersionLabels:", "vlabel:", "com.seldevia.fc.common.DfException:", "void"), 212);
		jpGetTitle = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTitle", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 218);
		jpGetVStamp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVStamp", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "int"), 223);
		jpIsReplica = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReplica", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 228);
		jpIsReference = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReference", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 233);
		jpIsInlineEntity = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInlineEntity", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 238);
		jpSetIsInlineEntity = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsInlineEntity", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "isInline:", "com.seldevia.fc.common.DfException:", "void"), 243);
		// The modifier string "4" matches java.lang.reflect.Modifier.PROTECTED, as this method is
		// protected. Public methods use "1", which is Modifier.PUBLIC.
		jpSetPersistPropsFromSysObject = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setPersistPropsFromSysObject", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.fc.client.IDfSysObject:", "oObject:", "com.seldevia.fc.common.DfException:", "void"), 248);
		jpSetInlineEntRegEntry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInlineEntRegEntry", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "fIsInlineEntRegEntry:", "", "void"), 69);
		// The signature lists DfBasicAttributes as the parameter type, the concrete class that
		// setCopyPersistProps requires.
		jpSetCopyPersistProps = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setCopyPersistProps", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.fc.common.DfBasicAttributes:", "oProps:", "", "void"), 253);
		jpGetFileSpec = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileSpec", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "com.seldevia.operations.IDfFile"), 258);
		jpSetFileSpec = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileSpec", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.operations.IDfFile:", "fileSpec:", "", "void"), 263);
		jpGetInputStreamContent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInputStreamContent", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "com.seldevia.operations.IDfInputStreamContent"), 268);
		jpSetInputStreamContent = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInputStreamContent", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.operations.IDfInputStreamContent:", "inputStreamContent:", "", "void"), 273);
		jpSetIsVDMChild = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsVDMChild", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "isChild:", "", "void"), 280);
		jpGetIsVDMChild = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsVDMChild", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 286);
		jpSetIsDRL = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsDRL", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "isDRL:", "", "void"), 291);
		jpIsDRL = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDRL", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 303);
		jpSetXMLConfigLocator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setXMLConfigLocator", "com.seldevia.operations.impl.DfOpObjProps", "java.lang.String:", "idStr:", "", "void"), 311);
		jpIsWorkFilesRegEntry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isWorkFilesRegEntry", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 74);
		jpGetXMLConfigLocator = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXMLConfigLocator", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "java.lang.String"), 316);
		jpIsXMLProcessingDone = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isXMLProcessingDone", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "boolean"), 321);
		jpSetIsXMLProcessingDone = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsXMLProcessingDone", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "processingDone:", "", "void"), 329);
		// makeConstructorSig takes modifiers, declaring type, parameter types, parameter names and
		// exception types. All but the first two are empty for the no-argument constructor.
		jpConstructor = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.impl.DfOpObjProps", "", "", ""), 339);
		jpSetWorkFilesRegEntry = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWorkFilesRegEntry", "com.seldevia.operations.impl.DfOpObjProps", "boolean:", "fIsWorkFilesRegEntry:", "", "void"), 79);
		jpGetOpObjId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOpObjId", "com.seldevia.operations.impl.DfOpObjProps", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 84);
		jpSetOpObjId = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOpObjId", "com.seldevia.operations.impl.DfOpObjProps", "com.seldevia.fc.common.IDfId:", "oId:", "", "void"), 89);
		// This is the last of the static parts. Every JoinPoint.StaticPart final is assigned
		// exactly once in this block, as Java requires for static finals.
		jpGetPersistentProps = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPersistentProps", "com.seldevia.operations.impl.DfOpObjProps", "", "", "", "com.seldevia.fc.common.IDfBasicAttributes"), 94);
	}
}
