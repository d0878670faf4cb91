/*
 * Keeps a registry of virtual document trees and forwards change notifications to each one still
 * alive. Trees are held through weak references registered with a shared reference queue, so add,
 * remove, size and update first call cleanup to drain the queue and drop entries whose documents
 * were collected. update copies the list under the instance lock and then calls into each document
 * without holding it, newest registration first, choosing a containment, assembly or resync update
 * from the change code. Every method and the constructor run tracing hooks before the body, after
 * a normal return and after a throw, only when the tracing aspect's condition holds.
 */
package com.seldevia.vdm.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Referenced classes of package com.seldevia.vdm.impl:
//            VirtualDocument

public class VDMGlobalTreeList {

	/**
	 * Holds WeakReference entries whose referents are IDfVirtualDocument instances, so a
	 * registered tree never keeps its document reachable. Guarded by this instance's monitor in
	 * every method that reads or changes it.
	 */
	private final List m_treeList;
	/**
	 * The queue each weak reference is registered with; the garbage collector enqueues a reference
	 * once its document is collected, and cleanup drains it.
	 */
	private final ReferenceQueue m_queue;
	private static final JoinPoint.StaticPart addStaticPart;
	private static final JoinPoint.StaticPart removeStaticPart;
	private static final JoinPoint.StaticPart updateStaticPart;
	private static final JoinPoint.StaticPart removeAllStaticPart;
	private static final JoinPoint.StaticPart sizeStaticPart;
	private static final JoinPoint.StaticPart cleanupStaticPart;
	private static final JoinPoint.StaticPart constructorStaticPart;
	static 
	{
		// Builds one static join point descriptor per traced member, each recording the member's
		// name, declaring type, parameter types and names, declared exceptions and return type;
		// the tracing hooks pair these with the runtime receiver and arguments.
		Factory factory = new Factory("VDMGlobalTreeList.java", com.seldevia.vdm.impl.VDMGlobalTreeList.class);
		addStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("21", "add", "com.seldevia.vdm.impl.VDMGlobalTreeList", "com.seldevia.fc.client.IDfVirtualDocument:", "obsvr:", "", "void"), 27);
		removeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("21", "remove", "com.seldevia.vdm.impl.VDMGlobalTreeList", "java.util.Observer:", "o:", "", "void"), 38);
		updateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "update", "com.seldevia.vdm.impl.VDMGlobalTreeList", "int:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "changeCode:arg1:arg2:assemblyDocId:childObjName:", "com.seldevia.fc.common.DfException:", "void"), 46);
		removeAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("21", "removeAll", "com.seldevia.vdm.impl.VDMGlobalTreeList", "", "", "", "void"), 106);
		sizeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("21", "size", "com.seldevia.vdm.impl.VDMGlobalTreeList", "", "", "", "int"), 111);
		cleanupStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cleanup", "com.seldevia.vdm.impl.VDMGlobalTreeList", "", "", "", "void"), 118);
		constructorStaticPart = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.vdm.impl.VDMGlobalTreeList", "", "", ""), 21);
	}

	public VDMGlobalTreeList() {
		// The join point is built lazily, at most once per call, and shared by the before,
		// after-returning and after-throwing hooks; when tracing is off it is never built.
		JoinPoint joinpoint = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(constructorStaticPart, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_treeList = new LinkedList();
			m_queue = new ReferenceQueue();
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(constructorStaticPart, this, this);
				}
				tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
			}
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(constructorStaticPart, this, this);
				}
				tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			// Rethrows the same throwable after the after-throwing hook, so tracing neither
			// swallows nor wraps a failure.
			throw throwable;
		}
	}

	/**
	 * Registers a document by appending a weak reference to it; adding the same document twice
	 * gives two entries, and a later remove drops both.
	 */
	public synchronized void add(IDfVirtualDocument obsvr) {
		JoinPoint joinpoint = null;
		IDfVirtualDocument tracedDocument = obsvr;
		try
		{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(addStaticPart, this, this, tracedDocument);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// A null document is rejected before cleanup runs, so a failed add leaves the list
			// untouched.
			if(obsvr == null) {
				throw new NullPointerException();
			}
			// Draining collected references here keeps the list from filling with dead entries
			// when only add is called.
			cleanup();
			// Registering with m_queue is what lets cleanup find this entry after the document is
			// collected.
			m_treeList.add(new WeakReference(obsvr, m_queue));
			// The after-returning hook receives null as the result of a void method.
			Object obj = null;
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(addStaticPart, this, this, tracedDocument);
				}
				tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
			}
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(addStaticPart, this, this, tracedDocument);
				}
				tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Unregisters by identity, removing every entry whose referent is the very object o, not one
	 * that is merely equal to it.
	 */
	public synchronized void remove(Observer o) {
		JoinPoint joinpoint = null;
		Observer tracedObserver = o;
		try
		{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(removeStaticPart, this, this, tracedObserver);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			cleanup();
			// The list holds weak references, so match on the referent
			for(Iterator iterator = m_treeList.iterator(); iterator.hasNext();)
			{
				// When o is null this also matches entries whose referents were cleared but not
				// yet enqueued, since get returns null for them.
				if(((WeakReference)iterator.next()).get() == o) {
					iterator.remove();
				}
			}
			Object obj = null;
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(removeStaticPart, this, this, tracedObserver);
				}
				tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
			}
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(removeStaticPart, this, this, tracedObserver);
				}
				tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards one change to every live registered tree. If a document call throws, the loop
	 * stops, trees not yet visited get no update, and the exception reaches the caller after the
	 * after-throwing hook.
	 */
	public void update(int changeCode, String arg1, String arg2, IDfId assemblyDocId, String childObjName)
			throws DfException {
			JoinPoint joinpoint = null;
			int tracedCode = changeCode;
			String tracedArg1 = arg1;
			String tracedArg2 = arg2;
			IDfId tracedDocId = assemblyDocId;
			String tracedChildName = childObjName;
			try
			{
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracingaspect = TracingAspect.aspectOf();
					if(joinpoint == null) {
						joinpoint = Factory.makeJP(updateStaticPart, this, this, new Object[] {Conversions.intObject(tracedCode), tracedArg1, tracedArg2, tracedDocId, tracedChildName});
					}
					tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
				}
				//This method updates all the refreshable trees when the container on the ref tree is updated
				//The container on the ref tree can be modified by adding or deleting an object.

				cleanup();
				Object referenceArray[];
				// Copying the list under the lock lets the loop call into documents without
				// holding this monitor, and adds or removes from other threads cannot disturb the
				// iteration, which a live LinkedList iterator would report as a
				// ConcurrentModificationException.
				synchronized(this)
				{
					referenceArray = m_treeList.toArray();
				}
				// Walking from the end visits the most recently added tree first, because add
				// appends; with entries [A, B, C] the order is C, B, A.
				for(int index = referenceArray.length - 1; index >= 0; index--)
				{
					// The referent is cast to VirtualDocument, the concrete class whose change
					// methods are called below.
					VirtualDocument virtualdocument = (VirtualDocument)((WeakReference)referenceArray[index]).get();
					if(virtualdocument == null)
					{
						// Drops a reference that was collected after cleanup ran. This removal
						// briefly takes the lock.
						synchronized(this)
						{
							m_treeList.remove(referenceArray[index]);
						}
					} else
					if(changeCode == 2501 ||
						changeCode == 2502){
						// For these two codes arg1 and arg2 are parsed into the document id and
						// parent id. Any code other than 2500, 2501 or 2502 only leads to dead
						// references being dropped.
						IDfId vdmDocId = new DfId(arg1);
						IDfId parentId = new DfId(arg2);
						// A null assembly id selects a containment update; any other value selects
						// an assembly update that carries that id.
						if(assemblyDocId == null){
							virtualdocument.updateContainmentChangeDescription(changeCode,vdmDocId,parentId,childObjName);
						}
						else{
							virtualdocument.updateAssemblyChangeDescription(changeCode,vdmDocId,parentId,assemblyDocId,childObjName);
						}
					}else if (changeCode == 2500)
					{
						// For this code arg1 is the id of the object to resync and arg2 holds the
						// flags as a decimal integer; trim tolerates surrounding whitespace, a
						// non-numeric arg2 throws NumberFormatException and a null one throws
						// NullPointerException.
						IDfId resyncId = new DfId(arg1);
						int resyncFlags = Integer.parseInt(arg2.trim());
						// Each tree loads the object through its own session, so this lookup
						// repeats once for every live tree.
						IDfSysObject sysObject = (IDfSysObject)virtualdocument.getSession().getObject(resyncId);
						virtualdocument.resyncTree(sysObject, resyncFlags);
					}
				}

				Object obj = null;
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracingaspect = TracingAspect.aspectOf();
					if(joinpoint == null) {
						joinpoint = Factory.makeJP(updateStaticPart, this, this, new Object[] {Conversions.intObject(tracedCode), tracedArg1, tracedArg2, tracedDocId, tracedChildName});
					}
					tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
				}
			}
			catch(Throwable throwable) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracingaspect = TracingAspect.aspectOf();
					if(joinpoint == null) {
						joinpoint = Factory.makeJP(updateStaticPart, this, this, new Object[] {Conversions.intObject(tracedCode), tracedArg1, tracedArg2, tracedDocId, tracedChildName});
					}
					tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
				}
				throw throwable;
			}
		}


	/**
	 * Empties the registry without draining the queue; references enqueued later are polled by
	 * cleanup and simply not found in the list.
	 */
	public synchronized void removeAll() {
		JoinPoint joinpoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(removeAllStaticPart, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			m_treeList.clear();
			Object obj = null;
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(removeAllStaticPart, this, this);
				}
				tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
			}
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(removeAllStaticPart, this, this);
				}
				tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Counts registered trees after cleanup, so documents whose references were enqueued are
	 * excluded; a reference cleared but not yet enqueued is still counted.
	 */
	public synchronized int size() {
		JoinPoint joinpoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(sizeStaticPart, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			cleanup();
			int size = m_treeList.size();
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				// The int result is boxed only when tracing is on, for the after-returning hook.
				Object obj = Conversions.intObject(size);
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(sizeStaticPart, this, this);
				}
				tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
			}
			return size;
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(sizeStaticPart, this, this);
				}
				tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}

	/**
	 * Removes each reference the garbage collector has enqueued. It synchronizes on this instance;
	 * add, remove and size call it while already holding the monitor.
	 */
	public synchronized void cleanup() {
		JoinPoint joinpoint = null;
		try
		{
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(cleanupStaticPart, this, this);
				}
				tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
			}
			// poll never blocks and returns null once the queue is empty, which ends the loop.
			// List.remove matches the reference object itself, and a reference already dropped by
			// update or remove is just not found.
			for(WeakReference refObs; (refObs = (WeakReference)m_queue.poll()) != null;)
			{
				m_treeList.remove(refObs);
			}
			Object obj = null;
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(cleanupStaticPart, this, this);
				}
				tracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, joinpoint);
			}
		}
		catch(Throwable throwable) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect tracingaspect = TracingAspect.aspectOf();
				if(joinpoint == null) {
					joinpoint = Factory.makeJP(cleanupStaticPart, this, this);
				}
				tracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
			}
			throw throwable;
		}
	}
}
