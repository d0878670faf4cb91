/*
 * Chooses the content store for a content object when its parent sysobject is checked in. The
 * constructor keeps the parent and a storage-policy helper built from it, and determineStore
 * applies the store rules to one content at a time. When neither the storage policy nor an
 * explicit rendition request settles the store, a preferred store is computed from the parent's
 * session, storage type and storage-type-modified flag. Both the constructor and determineStore
 * report entry, normal return and any thrown exception to TracingAspect, but only while the
 * aspect's condition holds.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CheckinStorePicker {
	private final ISysObject m_parent;
	private final StoragePolicyHelper m_storePolicyHelper;
	static {
		try {
			// Builds the static join point descriptions once per class, one for determineStore and
			// one for the constructor, so a traced call only has to create its per-call join
			// point; the trailing number is the source line recorded in each description.
			Factory localFactory = new Factory("CheckinStorePicker.java",
					Class.forName("com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker"));
			determineStoreJp = localFactory.makeSJP("method-execution",
					localFactory
							.makeMethodSig("1", "determineStore",
									"com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker",
									"com.seldevia.fc.client.content.impl.IContent:", "c:",
									"com.seldevia.fc.common.DfException:", "void"), 24);

			constructorJp = localFactory.makeSJP("initialization",
					localFactory
							.makeConstructorSig("1",
									"com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker",
									"com.seldevia.fc.client.impl.ISysObject:", "parent:",
									"com.seldevia.fc.common.DfException:"), 18);
		} catch (Throwable e) {
			// A failure here, such as Class.forName not finding the class, fails class
			// initialization instead of leaving the final join point fields unassigned.
			throw rethrow(e);
		}
	}

	private static final JoinPoint.StaticPart determineStoreJp;
	private static final JoinPoint.StaticPart constructorJp;

	public CheckinStorePicker(ISysObject parent)
			throws DfException {
		// the join point is only built once tracing is enabled
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, parent);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint);
			}

			// The helper is created before the fields are set, so an exception from its
			// constructor reaches the after-throwing advice and is then rethrown.
			this.m_storePolicyHelper = new StoragePolicyHelper(parent);
			this.m_parent = parent;

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, parent);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						thisJoinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, parent);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJoinPoint);
			}
			// Java's precise rethrow lets this catch of Throwable rethrow under the constructor's
			// throws DfException clause, because the try block can only throw DfException or
			// unchecked exceptions.
			throw e;
		}
	}

	public void determineStore(IContent c)
			throws DfException {
		// the join point is only built once tracing is enabled
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(determineStoreJp, this, this, c);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint);
			}

			// Unmaterialized lightweight parents and content that is not new keep whatever store
			// they already have; nothing is chosen for them.
			if ((!(this.m_parent.isUnmaterializedLightObject()))
					&& (c.isNew())) {
				// Only a false result from the storage policy helper lets selection continue; a
				// true result ends it here.
				if (!(this.m_storePolicyHelper
						.determineStoreFromStoragePolicy(c))) {
					// Content with an explicitly requested rendition store keeps that store and is
					// not overridden.
					if (!(c.getIsExplicitStoreRequestedForRendition())) {
						// The preferred store depends on the parent's session, its current storage
						// type and whether that type was modified, and computeAndSetStorageType
						// then applies it to c together with the parent's format.
						String preferredContentStore = StorePickerUtils
								.getPreferredStorageForCheckInAndSaveAsNew(
										this.m_parent.getObjectSession(),
										this.m_parent.getStorageType(),
										this.m_parent
												.isStorageTypeModified());
						StorePickerUtils.computeAndSetStorageType(this.m_parent,
								c, preferredContentStore, this.m_parent
										.getFormat());
					}
				}
			}

			// determineStore returns void, so the after-returning advice always receives null as
			// the result.
			Object result = null;

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(determineStoreJp, this, this, c);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, thisJoinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(determineStoreJp, this, this, c);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJoinPoint);
			}
			throw e;
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at run time, so the original throwable is thrown
		// unchanged and the method never returns; its return type exists so callers can write
		// throw rethrow(e).
		throw (T) thrown;
	}
}
