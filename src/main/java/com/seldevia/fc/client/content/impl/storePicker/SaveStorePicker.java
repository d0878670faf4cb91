/*
 * Chooses the content store for a content object when its parent sysobject is saved. The
 * constructor keeps the parent, a storage-policy helper for it, and a retain-until store name.
 * determineStore sets a store only when one compound condition holds. That condition needs a
 * materialized parent and new content, no retain-until store name, no store chosen by the policy
 * and no explicit rendition store. It also needs either a rendition value of 0 or a modified
 * parent storage type. In that case the store is computed straight from the parent's storage type
 * and the format of the content's full format, with no preferred-store lookup. Constructor and
 * method calls are reported to TracingAspect while its condition holds.
 */
package com.seldevia.fc.client.content.impl.storePicker;

import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaveStorePicker {
	private final ISysObject m_parent;
	private final StoragePolicyHelper m_storePolicyHelper;
	/**
	 * A non-null value turns off store selection in determineStore entirely, including the
	 * storage-policy lookup.
	 */
	private final String m_retainUntilStoreName;
	static {
		try {
			// Builds the determineStore and constructor join point descriptions once per class,
			// each recording its source line as the last argument.
			Factory localFactory = new Factory("SaveStorePicker.java",
					Class.forName("com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker"));
			determineStoreJp = localFactory.makeSJP("method-execution",
					localFactory
							.makeMethodSig("1", "determineStore",
									"com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker",
									"com.seldevia.fc.client.content.impl.IContent:", "c:",
									"com.seldevia.fc.common.DfException:", "void"), 25);

			constructorJp = localFactory.makeSJP("initialization",
					localFactory
							.makeConstructorSig("1",
									"com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker",
									"com.seldevia.fc.client.impl.ISysObject:java.lang.String:", "parent:retainUntilStoreName:",
									"com.seldevia.fc.common.DfException:"), 18);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	private static final JoinPoint.StaticPart determineStoreJp;
	private static final JoinPoint.StaticPart constructorJp;

	public SaveStorePicker(ISysObject parent, String retainUntilStoreName)
			throws DfException {
		// the join point is only built once tracing is enabled
		JoinPoint thisJoinPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					// With two arguments, makeJP takes them directly, without an Object[] array.
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, parent, retainUntilStoreName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						thisJoinPoint);
			}

			this.m_storePolicyHelper = new StoragePolicyHelper(parent);
			this.m_parent = parent;
			this.m_retainUntilStoreName = retainUntilStoreName;

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, parent, retainUntilStoreName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(
						thisJoinPoint);
			}
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (thisJoinPoint == null) {
					thisJoinPoint = Factory.makeJP(constructorJp, this, this, parent, retainUntilStoreName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						e, thisJoinPoint);
			}
			// Precise rethrow lets the caught Throwable leave under the throws DfException clause.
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

			// Because && short-circuits, the storage policy helper is consulted only after the
			// parent, new-content and retain-until checks pass, and the rendition test runs last.
			// For example, new content with rendition 2 whose parent storage type is unmodified
			// keeps its current store even when the policy returns false.
			if ((!(this.m_parent.isUnmaterializedLightObject()))
					&& (c.isNew())
					&& (this.m_retainUntilStoreName == null)
					&& (!(this.m_storePolicyHelper
							.determineStoreFromStoragePolicy(c)))
					&& (!(c.getIsExplicitStoreRequestedForRendition()))
					&& ((c.getRendition() == 0) || (this.m_parent
							.isStorageTypeModified()))) {
				// The format comes from the content's own full format through its session, not
				// from the parent's format as in the checkin and save-as-new pickers.
				IDfFormat format = c.getObjectSession().getFormat(
						c.getFullFormat());
				// The parent's storage type is passed as is, so the store follows whatever storage
				// type the parent currently has.
				StorePickerUtils.computeAndSetStorageType(this.m_parent, c,
						this.m_parent.getStorageType(), format);
			}

			// Since determineStore is void, the after-returning advice is given null.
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
		// The erased cast rethrows the original throwable unchanged, so checked exceptions escape
		// without being declared.
		throw (T) thrown;
	}
}
