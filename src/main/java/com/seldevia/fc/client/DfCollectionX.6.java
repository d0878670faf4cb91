package com.seldevia.fc.client;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

// Attribute accessors and value-manipulation methods, each wrapped with tracing hooks that
// delegate to the underlying collection.
public final class DfCollectionX implements IDfCollection, IDfContentCollection
{
	/**
	 * Every method forwards to this collection, and a null value here surfaces as a
	 * NullPointerException that goes through the after-throwing hook before it is rethrown.
	 */
	private IDfCollection m_collection;
	
	/**
	 * Each static part belongs to one method and is shared by that method's before,
	 * after-returning and after-throwing hooks, so all three report the same signature; the
	 * numbering runs from 62 to 75 in method order.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_62;
	private static final JoinPoint.StaticPart ajc$tjp_63;
	private static final JoinPoint.StaticPart ajc$tjp_64;
	private static final JoinPoint.StaticPart ajc$tjp_65;
	private static final JoinPoint.StaticPart ajc$tjp_66;
	private static final JoinPoint.StaticPart ajc$tjp_67;
	private static final JoinPoint.StaticPart ajc$tjp_68;
	private static final JoinPoint.StaticPart ajc$tjp_69;
	private static final JoinPoint.StaticPart ajc$tjp_70;
	private static final JoinPoint.StaticPart ajc$tjp_71;
	private static final JoinPoint.StaticPart ajc$tjp_72;
	private static final JoinPoint.StaticPart ajc$tjp_73;
	private static final JoinPoint.StaticPart ajc$tjp_74;
	private static final JoinPoint.StaticPart ajc$tjp_75;
	
	@Override
	public Enumeration enumAttrs() throws DfException {
		// The join point starts as null and is built only when a hook is about to run, so calls
		// with tracing off allocate nothing and box no arguments.
		JoinPoint point = null;
		try {
			Enumeration ajc$return;
			// Tracing is checked again before each hook rather than once per call. If it is
			// switched on mid-call, the after hook still runs, and the null check below builds the
			// join point at that point.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_62, this, this);
				// The before hook runs inside the try block. An exception it throws skips the
				// delegate call but still reaches the after-throwing hook.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The delegate's result is held in a local so the after-returning hook can see it
			// before it is returned unchanged.
			ajc$return = m_collection.enumAttrs();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_62, this, this);
				aspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return, point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_62, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			// A precise rethrow compiles here because the try block can only throw DfException or
			// unchecked exceptions.
			throw throwable;
		}
	}

	@Override
	public int findAttrIndex(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			int ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_63, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.findAttrIndex(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_63, this, this, attrName);
				// The primitive result is boxed only for the hook. The unboxed value is what the
				// method returns.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_63, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public IDfAttr getAttr(int attrIndex) throws DfException {
		JoinPoint point = null;
		try {
			IDfAttr ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.getAttr(attrIndex);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex));
				aspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return, point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public int getAttrCount() throws DfException {
		JoinPoint point = null;
		try {
			int ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_65, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.getAttrCount();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_65, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_65, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public int getAttrDataType(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			int ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_66, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.getAttrDataType(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_66, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_66, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public boolean hasAttr(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			boolean ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_67, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.hasAttr(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_67, this, this, attrName);
				// A boolean result is boxed the same way as an int before it reaches the
				// after-returning hook.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_67, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public boolean isAttrRepeating(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			boolean ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_68, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.isAttrRepeating(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_68, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_68, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public void remove(String attrName, int valueIndex) throws DfException {
		JoinPoint point = null;
		try {
			// Void methods pass null as the returned value, so the after-returning hook can handle
			// every method the same way.
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The collection is changed before the after hook runs. If that hook throws, the
			// removal has already happened even though the caller sees an exception.
			m_collection.remove(attrName, valueIndex);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public void removeAll(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_70, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// This call clears every value of the attribute in one delegate call; there are no
			// per-value hooks.
			m_collection.removeAll(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_70, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_70, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public void truncate(String attrName, int valueIndex) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The attribute name and index are passed to the delegate unchanged; this method does
			// no range or null checks of its own.
			m_collection.truncate(attrName, valueIndex);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public boolean isNull(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			boolean ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_72, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.isNull(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_72, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_72, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public void setNull(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Like the other mutators, this returns nothing, and the after-returning hook receives
			// null.
			m_collection.setNull(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public IDfValue getValueAt(int index) throws DfException {
		JoinPoint point = null;
		try {
			IDfValue ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The index is forwarded as given, so its meaning and valid range are whatever the
			// delegate defines.
			ajc$return = m_collection.getValueAt(index);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	@Override
	public void setSessionManager(IDfSessionManager sessMgr) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The session manager is captured in the join point as given, including null,
				// before it reaches the delegate.
				if (point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, sessMgr);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Replacing the session manager affects only the wrapped collection; this class keeps
			// no reference of its own.
			m_collection.setSessionManager(sessMgr);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, sessMgr);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, sessMgr);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

}
