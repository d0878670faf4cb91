package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps another IDfCollection and passes each shown call straight to m_collection, adding trace
 * events around it; the results, values and exceptions seen by callers are those of the wrapped
 * collection, unchanged.
 */
class DfAdminCollection implements IDfCollection {

	// --- <AspectJ> ---
	private static final JoinPoint.StaticPart ajc$tjp_13;

	private static final JoinPoint.StaticPart ajc$tjp_14;

	private static final JoinPoint.StaticPart ajc$tjp_15;

	private static final JoinPoint.StaticPart ajc$tjp_16;

	private static final JoinPoint.StaticPart ajc$tjp_17;

	private static final JoinPoint.StaticPart ajc$tjp_18;

	private static final JoinPoint.StaticPart ajc$tjp_19;

	private static final JoinPoint.StaticPart ajc$tjp_20;

	private static final JoinPoint.StaticPart ajc$tjp_21;

	private static final JoinPoint.StaticPart ajc$tjp_22;

	private static final JoinPoint.StaticPart ajc$tjp_23;

	private static final JoinPoint.StaticPart ajc$tjp_24;

	private static final JoinPoint.StaticPart ajc$tjp_25;

	private static final JoinPoint.StaticPart ajc$tjp_26;

	// --- </AspectJ> ---
	protected IDfCollection m_collection;

	@Override
	public int findDouble(String strAttr, double dVal)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			// The flag is read again at each of the three points, so tracing switched on or off
			// mid-call can yield a before event with no matching after event, or the reverse.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is built lazily, at most once per call, and only when tracing is
				// on; with tracing off no argument boxing or allocation happens on this path.
				if (jp == null) {
					// The arguments are boxed in declaration order so the trace shows them as
					// passed; dVal must go through doubleObject because the join point takes
					// Object arguments.
					jp = Factory.makeJP(ajc$tjp_13, this, this, strAttr, Conversions.doubleObject(dVal));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// m_collection must be set before any call, since every method dereferences it without
			// a check and a null here fails as a NullPointerException.
			int ajc$result = m_collection.findDouble(strAttr, dVal);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed only for the tracing hook; the unboxed value is what the
				// method returns.
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					// The join point may still be null here if tracing was off before the delegate
					// call and turned on during it.
					jp = Factory.makeJP(ajc$tjp_13, this, this, strAttr, Conversions.doubleObject(dVal));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, strAttr, Conversions.doubleObject(dVal));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			// The original exception object is rethrown, so callers see the same type and stack
			// trace as from the wrapped collection.
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int findId(String strAttr, IDfId id)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// Each method uses its own static join-point part, so a trace entry is tied to
					// the method it came from; ajc$tjp_14 here belongs to findId.
					jp = Factory.makeJP(ajc$tjp_14, this, this, strAttr, id);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The id is handed on as given, with no check or copy here, so a null id goes to the
			// wrapped collection as is.
			int ajc$result = m_collection.findId(strAttr, id);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this, strAttr, id);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this, strAttr, id);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int findInt(String strAttr, int iVal)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, strAttr, Conversions.intObject(iVal));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findInt(strAttr, iVal);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, strAttr, Conversions.intObject(iVal));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, strAttr, Conversions.intObject(iVal));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int findString(String strAttr, String strVal)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this, strAttr, strVal);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The return value is whatever the wrapped collection gives, with no mapping or range
			// check here.
			int ajc$result = m_collection.findString(strAttr, strVal);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this, strAttr, strVal);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this, strAttr, strVal);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int findTime(String strAttr, IDfTime dfTime)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, strAttr, dfTime);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findTime(strAttr, dfTime);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, strAttr, dfTime);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, strAttr, dfTime);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int findValue(String strAttr, IDfValue value)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this, strAttr, value);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findValue(strAttr, value);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this, strAttr, value);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this, strAttr, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public String getAllRepeatingStrings(String strAttr, String separator)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, strAttr, separator);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The separator is handed on as given; how repeating values are joined, and what an
			// empty attribute gives, is up to the wrapped collection.
			String ajc$result = m_collection.getAllRepeatingStrings(strAttr, separator);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// A String needs no boxing, so the reference is handed to the hook directly; it
				// may be null if the delegate returns null.
				Object ajc$ret = ajc$result;

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, strAttr, separator);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, strAttr, separator);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public IDfAttr getAttr(int iIndex)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// The index goes to the wrapped collection unchecked; any out-of-range
					// handling happens there and shows up here as a rethrown exception.
					jp = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(iIndex));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfAttr ajc$result = m_collection.getAttr(iIndex);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = ajc$result;

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(iIndex));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(iIndex));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int getAttrCount()
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					// With no arguments the join point carries only the static part and this
					// object as both this and target.
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.getAttrCount();

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int getAttrDataType(String attrName)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// The data type code is passed through as returned, without mapping.
			int ajc$result = m_collection.getAttrDataType(attrName);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this, attrName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public boolean getBoolean(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean ajc$result = m_collection.getBoolean(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// booleanObject is used for the hook only; the primitive result goes back to the
				// caller.
				Object ajc$ret = Conversions.booleanObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public double getDouble(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			double ajc$result = m_collection.getDouble(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Boxing for the hook has no effect on the double returned, so NaN and signed zero
				// reach the caller as produced.
				Object ajc$ret = Conversions.doubleObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public IDfId getId(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// A null id from the delegate goes through to the hook and to the caller without
			// change.
			IDfId ajc$result = m_collection.getId(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = ajc$result;

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	@Override
	public int getInt(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// This method follows the same pattern as the others: before hook, delegate call,
			// afterReturning hook, or afterThrowing and rethrow on any failure.
			int ajc$result = m_collection.getInt(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}
}
