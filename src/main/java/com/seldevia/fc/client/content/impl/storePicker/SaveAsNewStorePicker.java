/*
 * Chooses the store for the new content when a sysobject is saved as a new object. The constructor
 * records the new object, a storage-policy helper for it, whether the operation is distributed,
 * and whether the parent's storage type was modified. determineStore takes the source content sc
 * and the new content nc and applies the first branch that matches. Unmaterialized lightweight
 * objects get the store of the same name as the source store, looked up in nc's session. A
 * non-distributed explicit rendition request reuses the source store. Renditions kept in their
 * storage area get the same-named store, provided its type matches. Anything else falls to the
 * storage policy and then to a preferred store. Entry, return and exceptions are reported to
 * TracingAspect while its condition holds.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.IStore;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SaveAsNewStorePicker {
	private final ISysObject m_newObject;
	private final StoragePolicyHelper m_storePolicyHelper;
	private final boolean m_isDistributed;
	private final boolean m_isParentStorageTypeModified;
	static {
		try {
			// Creates the two static join point descriptions once per class; the last argument of
			// each makeSJP call is the source line recorded for it.
			Factory localFactory = new Factory("SaveAsNewStorePicker.java",
					Class.forName("com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker"));
			determineStoreJp = localFactory
					.makeSJP("method-execution",
							localFactory
									.makeMethodSig("1", "determineStore",
											"com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker",
											"com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent:boolean:",
											"sc:nc:keepStorageAreasForRenditions:",
											"com.seldevia.fc.common.DfException:", "void"), 27);

			constructorJp = localFactory.makeSJP("initialization",
					localFactory
							.makeConstructorSig("1",
									"com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker",
									"com.seldevia.fc.client.impl.ISysObject:boolean:boolean:",
									"newObject:isDistributed:isParentStorageTypeModified:",
									"com.seldevia.fc.common.DfException:"), 19);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	private static final JoinPoint.StaticPart determineStoreJp;
	private static final JoinPoint.StaticPart constructorJp;

	public SaveAsNewStorePicker(ISysObject newObject, boolean isDistributed,
			boolean isParentStorageTypeModified)
			throws DfException {
		// the join point is only built once tracing is enabled
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					// With three arguments, the join point takes an Object[], and
					// Conversions.booleanObject boxes each boolean so the advice sees Boolean
					// values.
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { newObject,
							Conversions.booleanObject(isDistributed),
							Conversions.booleanObject(isParentStorageTypeModified) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint);
			}

			this.m_storePolicyHelper = new StoragePolicyHelper(newObject);
			this.m_newObject = newObject;
			// Both flags are fixed at construction and shared by every determineStore call on this
			// instance.
			this.m_isDistributed = isDistributed;
			this.m_isParentStorageTypeModified = isParentStorageTypeModified;

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { newObject,
							Conversions.booleanObject(isDistributed),
							Conversions.booleanObject(isParentStorageTypeModified) });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						thisJoinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, new Object[] { newObject,
							Conversions.booleanObject(isDistributed),
							Conversions.booleanObject(isParentStorageTypeModified) });
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJoinPoint);
			}
			// Precise rethrow keeps this compatible with the throws DfException clause even though
			// Throwable is caught.
			throw e;
		}
	}

	public void determineStore(IContent sc, IContent nc,
			boolean keepStorageAreasForRenditions)
			throws DfException {
		// the join point is only built once tracing is enabled
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(determineStoreJp, this, this, new Object[] { sc, nc,
							Conversions.booleanObject(keepStorageAreasForRenditions) });
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint);
			}

			// This branch is checked first, so an unmaterialized lightweight object never reaches
			// the storage policy, even when renditions are kept or a store was explicitly
			// requested.
			if (this.m_newObject.isUnmaterializedLightObject()) {
				// Distributed save-as-new is rejected for these objects before any store lookup
				// takes place.
				if (this.m_isDistributed)
					throw new IllegalStateException(
							"Distributed saveasnew not supported for unmaterialized lightweight SysObjects.");

				ISession s = nc.getObjectSession();

				// The store is found by the source store's name in nc's session, because sc's
				// store object belongs to the source session, which may be a different docbase.
				IStore store = s.getDocbase().getStoreManager()
						.getStore(sc.getStore().getName(), s);

				nc.setStore(store);
			} else if ((!(this.m_isDistributed))
					&& (nc.getIsExplicitStoreRequestedForRendition())) {
				// In the non-distributed case, the source store object is reused directly; there
				// is no lookup by name and no type check.
				nc.setStore(sc.getStore());
			} else if ((keepStorageAreasForRenditions)
					&& (nc.getRendition() != 0)) {
				ISession s = nc.getObjectSession();

				IStore ns = s.getDocbase().getStoreManager()
						.getStore(sc.getStore().getName(), s);

				// If a store with the same name exists in the target docbase but has a different
				// store type, the operation fails with an exception naming the new object, both
				// docbase names and the store name, rather than placing content in a store of
				// another type.
				if (ns.getStoreType() != sc.getStore().getStoreType()) {
					throw DfSysObjectException
							.newSaveASNewStoreMismatchException(
									this.m_newObject, sc.getSession()
											.getDocbaseName(),
									s.getDocbaseName(), sc
											.getStore().getName());
				}

				nc.setStore(ns);
			} else if (!(this.m_storePolicyHelper
					.determineStoreFromStoragePolicy(nc))) {
				String preferredContentStore = StorePickerUtils
						.getPreferredStorageForCheckInAndSaveAsNew(
								this.m_newObject.getObjectSession(),
								this.m_newObject.getStorageType(),
								this.m_isParentStorageTypeModified);
				StorePickerUtils.computeAndSetStorageType(this.m_newObject, nc,
						preferredContentStore, this.m_newObject.getFormat());
			}

			// The method is void, so null is what the after-returning advice receives.
			Object result = null;

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(determineStoreJp, this, this, new Object[] { sc, nc,
							Conversions.booleanObject(keepStorageAreasForRenditions) });
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, thisJoinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(determineStoreJp, this, this, new Object[] { sc, nc,
							Conversions.booleanObject(keepStorageAreasForRenditions) });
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
		// The cast is erased, so the caught throwable propagates unchanged and unchecked; the
		// method never returns normally.
		throw (T) thrown;
	}
}
