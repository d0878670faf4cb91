/*
 * Implements IDfProperties by forwarding each call to a DfProperties held in m_delegate, and wraps
 * each constructor and method in calls into TracingAspect. Each wrapper makes up to three calls: a
 * before call; an after-returning call that gets the result (boxed when primitive, null for void);
 * and an after-throwing call that gets the exception before it is rethrown. Each of these calls
 * runs only when BaseTracingAspect.ajc$if_0() returns true at that point, so a call can be traced
 * at one stage and not another. The static initializer prepares one JoinPoint.StaticPart per
 * member, and class initialization runs it before any constructor or method can use those parts.
 */
package com.seldevia.fc.common.impl;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * IDfProperties wrapper that delegates to a DfProperties instance, with tracing advice woven
 * around every member. The join point of a call is created lazily and shared by its advice calls.
 */
public class DfNotSerializableProperties implements IDfProperties
{
	/**
	 * Holds all property state; both constructors assign a fresh DfProperties here, and every
	 * method reads or writes through it. The wrapper keeps no state of its own, so counts,
	 * emptiness and stored values all come from this object.
	 */
	IDfProperties m_delegate;

	/**
	 * Each StaticPart describes one member's signature and is combined with the target and
	 * arguments by Factory.makeJP at call time. All are assigned in the static block at the end of
	 * the class, in an order that differs from these declarations.
	 */
	private static final JoinPoint.StaticPart clearJp;
	private static final JoinPoint.StaticPart containsPropertyJp;
	private static final JoinPoint.StaticPart getPropertiesJp;
	private static final JoinPoint.StaticPart getPropertyTypeJp;
	private static final JoinPoint.StaticPart getStringJp;
	private static final JoinPoint.StaticPart getTimeJp;
	private static final JoinPoint.StaticPart getValueJp;
	private static final JoinPoint.StaticPart isEmptyJp;
	private static final JoinPoint.StaticPart putJp;
	private static final JoinPoint.StaticPart putBooleanJp;
	private static final JoinPoint.StaticPart putDoubleJp;
	private static final JoinPoint.StaticPart putIdJp;
	private static final JoinPoint.StaticPart putIntJp;
	private static final JoinPoint.StaticPart putListJp;
	private static final JoinPoint.StaticPart putStringJp;
	private static final JoinPoint.StaticPart putTimeJp;
	private static final JoinPoint.StaticPart putValueJp;
	private static final JoinPoint.StaticPart removeJp;
	/**
	 * The two constructor parts are built with makeConstructorSig and kind "initialization",
	 * unlike the method parts, which use "method-execution".
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart constructorSizeJp;
	private static final JoinPoint.StaticPart getJp;
	private static final JoinPoint.StaticPart getBooleanJp;
	private static final JoinPoint.StaticPart getCountJp;
	private static final JoinPoint.StaticPart getDoubleJp;
	private static final JoinPoint.StaticPart getIdJp;
	private static final JoinPoint.StaticPart getIntJp;
	private static final JoinPoint.StaticPart getListJp;
	private static final JoinPoint.StaticPart containsValueJp;

	/**
	 * Creates an empty wrapper whose delegate is built with DfProperties' no-argument constructor,
	 * tracing the construction like any other member.
	 */
	public DfNotSerializableProperties()
	{
		// Stays null until some advice call actually needs it, so a call with tracing off at every
		// site never allocates a JoinPoint.
		JoinPoint point = null;

		try {
			// Before the delegate exists, advice already sees this object as target; any method
			// call the advice makes on it here would hit a null m_delegate.
			if (BaseTracingAspect.ajc$if_0()) {
				// The conditional either reuses the JoinPoint or creates it and stores it in
				// point, so every advice call made during this construction gets the same object.
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(constructorJp, this, this)));
			}

			// If DfProperties' constructor throws, m_delegate stays unset and the exception goes
			// to the after-throwing call below before leaving the constructor.
			this.m_delegate = new DfProperties();
			// Constructors use a separate after-returning entry that takes no result value, since
			// a constructor returns nothing to report.
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point != null ? point : (point = Factory.makeJP(constructorJp, this, this)));
		}
		catch (Throwable thrown)
		{
			// This catch also covers the before and after-returning calls, so an exception thrown
			// by the advice itself is passed to the after-throwing call and then rethrown.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(constructorJp, this, this)));
			}

			// Rethrowing the same Throwable compiles without a throws clause because Java's
			// precise rethrow sees that the try block can only throw unchecked exceptions here.
			throw thrown;
		}
	}

	/**
	 * Same as the no-argument constructor, except that size is passed to DfProperties(int) and
	 * also recorded as the join point's single argument.
	 */
	public DfNotSerializableProperties(int size) {
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0()) {
				// The int is boxed with Conversions.intObject only inside makeJP, so boxing
				// happens only when a JoinPoint is created.
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(constructorSizeJp, this, this, Conversions.intObject(size))));
			}

			// Whatever DfProperties does with size, including a zero or negative value, is its own
			// behaviour; this wrapper passes it through unchecked.
			this.m_delegate = new DfProperties(size);
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point != null ? point : (point = Factory.makeJP(constructorSizeJp, this, this, Conversions.intObject(size))));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(constructorSizeJp, this, this, Conversions.intObject(size))));
			}

			throw thrown;
		}
	}

	/**
	 * Empties the delegate. With tracing on, the before call, the delegate's clear and the
	 * after-returning call with a null result run in that order on one JoinPoint.
	 */
	public void clear()
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(clearJp, this, this)));
			// The delegate call sits between the two advice calls, so the before call sees the
			// contents still present and the after call sees them gone.
			this.m_delegate.clear();
			// A void method has no result, so null is passed as the returned value to the
			// after-returning call, the same shape as for value-returning methods.
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(clearJp, this, this)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(clearJp, this, this)));
			}

			throw thrown;
		}
	}

	/**
	 * Reports whether the delegate holds propertyName. For example, after putString("a", "x") with
	 * tracing on, the before call gets a JoinPoint with argument "a", then the after call receives
	 * Boolean.TRUE, and the method returns true.
	 */
	public boolean containsProperty(String propertyName)
	{
		JoinPoint point = null;

		try { boolean result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(containsPropertyJp, this, this, propertyName)));
			// The value is kept twice: traced feeds the advice and result is what the method
			// returns, and both hold the same delegate answer.
			boolean traced = result = this.m_delegate.containsProperty(propertyName);

			// Conversions.booleanObject boxes the primitive because the after-returning entry
			// takes an Object result.
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traced), point != null ? point : (point = Factory.makeJP(containsPropertyJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(containsPropertyJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Forwards the value lookup to the delegate; how values are compared, and what a null
	 * propertyValue matches, is up to DfProperties.
	 */
	public boolean containsValue(Object propertyValue)
	{
		JoinPoint point = null;

		// propertyValue goes into the JoinPoint as is, so advice can see the very object being
		// searched for.
		try { boolean result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(containsValueJp, this, this, propertyValue)));
			boolean traced = result = this.m_delegate.containsValue(propertyValue);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traced), point != null ? point : (point = Factory.makeJP(containsValueJp, this, this, propertyValue)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(containsValueJp, this, this, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns whatever the delegate stores under propertyName, as an untyped Object; a null from
	 * the delegate is returned and traced unchanged.
	 */
	public Object get(String propertyName)
	{
		JoinPoint point = null;

		try { Object result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getJp, this, this, propertyName)));
			Object traced = result = this.m_delegate.get(propertyName);

			// Reference results need no boxing and go straight to the after-returning call.
			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Typed getters declare DfException; a DfException from the delegate is reported to the
	 * after-throwing call and then rethrown as the same object, so callers see it unchanged.
	 */
	public boolean getBoolean(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { boolean result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getBooleanJp, this, this, propertyName)));
			// Any conversion of the stored value to boolean, or failure when the name is missing
			// or of another type, happens inside DfProperties.
			boolean traced = result = this.m_delegate.getBoolean(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traced), point != null ? point : (point = Factory.makeJP(getBooleanJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getBooleanJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the delegate's property count with no argument in the JoinPoint. For example, after
	 * two puts under different names, the after-returning call receives Integer 2, assuming the
	 * delegate counts distinct names.
	 */
	public int getCount()
	{
		JoinPoint point = null;

		try { int result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getCountJp, this, this)));
			// The primitive int is boxed only at the advice call below, and only when that call
			// runs.
			int traced = result = this.m_delegate.getCount();

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(traced), point != null ? point : (point = Factory.makeJP(getCountJp, this, this)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getCountJp, this, this)));
			}

			throw thrown;
		}
	}

	/**
	 * Forwards to the delegate's getDouble and traces the result boxed with
	 * Conversions.doubleObject.
	 */
	public double getDouble(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { double result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getDoubleJp, this, this, propertyName)));
			double traced = result = this.m_delegate.getDouble(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.doubleObject(traced), point != null ? point : (point = Factory.makeJP(getDoubleJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getDoubleJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the stored IDfId from the delegate; advice receives the same reference that the
	 * caller gets.
	 */
	public IDfId getId(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { IDfId result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getIdJp, this, this, propertyName)));
			// traced is typed Object here, unlike in the primitive getters, because the advice
			// parameter takes Object and no boxing is needed.
			Object traced = result = this.m_delegate.getId(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getIdJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getIdJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Forwards to the delegate's getInt. For example, with tracing on and the delegate returning 5
	 * for "n", the before call gets a JoinPoint with argument "n", the after call gets Integer 5
	 * on that same JoinPoint, and 5 is returned.
	 */
	public int getInt(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { int result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getIntJp, this, this, propertyName)));
			int traced = result = this.m_delegate.getInt(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(traced), point != null ? point : (point = Factory.makeJP(getIntJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getIntJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the delegate's IDfList for propertyName as is; the same reference goes to the caller
	 * and to the advice.
	 */
	public IDfList getList(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { IDfList result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getListJp, this, this, propertyName)));
			Object traced = result = this.m_delegate.getList(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getListJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getListJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the delegate's list of properties; its JoinPoint carries no arguments because the
	 * method takes none.
	 */
	public IDfList getProperties() throws DfException
	{
		JoinPoint point = null;

		try { IDfList result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getPropertiesJp, this, this)));
			Object traced = result = this.m_delegate.getProperties();

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getPropertiesJp, this, this)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getPropertiesJp, this, this)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the delegate's int type code for propertyName; this wrapper neither checks nor maps
	 * the code.
	 */
	public int getPropertyType(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { int result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getPropertyTypeJp, this, this, propertyName)));
			int traced = result = this.m_delegate.getPropertyType(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(traced), point != null ? point : (point = Factory.makeJP(getPropertyTypeJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getPropertyTypeJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Forwards to the delegate's getString; a null or empty string from the delegate is returned
	 * and traced unchanged.
	 */
	public String getString(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { String result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getStringJp, this, this, propertyName)));
			Object traced = result = this.m_delegate.getString(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getStringJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getStringJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the stored IDfTime from the delegate unchanged; the caller and the advice share the
	 * reference.
	 */
	public IDfTime getTime(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { IDfTime result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getTimeJp, this, this, propertyName)));
			Object traced = result = this.m_delegate.getTime(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getTimeJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getTimeJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Returns the delegate's IDfValue for propertyName; lookup and failure on a missing name are
	 * handled inside DfProperties.
	 */
	public IDfValue getValue(String propertyName) throws DfException
	{
		JoinPoint point = null;

		try { IDfValue result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(getValueJp, this, this, propertyName)));
			Object traced = result = this.m_delegate.getValue(propertyName);

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(traced, point != null ? point : (point = Factory.makeJP(getValueJp, this, this, propertyName)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(getValueJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Reports the delegate's emptiness, boxed for the after-returning call; it reflects puts,
	 * removes and clears made through this wrapper.
	 */
	public boolean isEmpty()
	{
		JoinPoint point = null;

		try { boolean result; if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(isEmptyJp, this, this)));
			boolean traced = result = this.m_delegate.isEmpty();

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(traced), point != null ? point : (point = Factory.makeJP(isEmptyJp, this, this)));
			return result;
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(isEmptyJp, this, this)));
			}

			throw thrown;
		}
	}

	/**
	 * Stores an untyped value through the delegate; both the name and the value are captured in
	 * the JoinPoint, in parameter order.
	 */
	public void put(String propertyName, Object propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putJp, this, this, propertyName, propertyValue)));
			// Any check on the type, or the handling of a null value, is left to DfProperties; the
			// wrapper adds no validation.
			this.m_delegate.put(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putJp, this, this, propertyName, propertyValue)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putJp, this, this, propertyName, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * The boolean is boxed into the JoinPoint arguments, while the delegate still gets the
	 * primitive.
	 */
	public void putBoolean(String propertyName, boolean propertyValue)
	{
		JoinPoint point = null;

		// The boxing expression appears in each advice call site, but it runs only in the one that
		// first creates the JoinPoint.
		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putBooleanJp, this, this, propertyName, Conversions.booleanObject(propertyValue))));
			this.m_delegate.putBoolean(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putBooleanJp, this, this, propertyName, Conversions.booleanObject(propertyValue))));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putBooleanJp, this, this, propertyName, Conversions.booleanObject(propertyValue))));
			}

			throw thrown;
		}
	}

	/**
	 * Stores a double through the delegate; the JoinPoint records it boxed with
	 * Conversions.doubleObject, alongside the name.
	 */
	public void putDouble(String propertyName, double propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putDoubleJp, this, this, propertyName, Conversions.doubleObject(propertyValue))));
			this.m_delegate.putDouble(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putDoubleJp, this, this, propertyName, Conversions.doubleObject(propertyValue))));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putDoubleJp, this, this, propertyName, Conversions.doubleObject(propertyValue))));
			}

			throw thrown;
		}
	}

	/**
	 * Stores an IDfId reference through the delegate; advice sees the same reference, not a copy.
	 */
	public void putId(String propertyName, IDfId propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putIdJp, this, this, propertyName, propertyValue)));
			this.m_delegate.putId(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putIdJp, this, this, propertyName, propertyValue)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putIdJp, this, this, propertyName, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * Stores an int through the delegate; for example, putInt("n", 5) records "n" and Integer 5 in
	 * the JoinPoint and passes the primitive 5 to DfProperties.
	 */
	public void putInt(String propertyName, int propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putIntJp, this, this, propertyName, Conversions.intObject(propertyValue))));
			this.m_delegate.putInt(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putIntJp, this, this, propertyName, Conversions.intObject(propertyValue))));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putIntJp, this, this, propertyName, Conversions.intObject(propertyValue))));
			}

			throw thrown;
		}
	}

	/**
	 * Stores an IDfList through the delegate; the wrapper does not copy the list.
	 */
	public void putList(String propertyName, IDfList propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putListJp, this, this, propertyName, propertyValue)));
			this.m_delegate.putList(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putListJp, this, this, propertyName, propertyValue)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putListJp, this, this, propertyName, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * Stores a String through the delegate; what happens when a name is stored twice is decided by
	 * DfProperties.
	 */
	public void putString(String propertyName, String propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putStringJp, this, this, propertyName, propertyValue)));
			this.m_delegate.putString(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putStringJp, this, this, propertyName, propertyValue)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putStringJp, this, this, propertyName, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * Stores an IDfTime through the delegate; the same reference is recorded as the second
	 * JoinPoint argument.
	 */
	public void putTime(String propertyName, IDfTime propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putTimeJp, this, this, propertyName, propertyValue)));
			this.m_delegate.putTime(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putTimeJp, this, this, propertyName, propertyValue)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putTimeJp, this, this, propertyName, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * Stores an IDfValue through the delegate, with name and value captured in parameter order
	 * like the other put methods.
	 */
	public void putValue(String propertyName, IDfValue propertyValue)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(putValueJp, this, this, propertyName, propertyValue)));
			this.m_delegate.putValue(propertyName, propertyValue);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(putValueJp, this, this, propertyName, propertyValue)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(putValueJp, this, this, propertyName, propertyValue)));
			}

			throw thrown;
		}
	}

	/**
	 * Removes propertyName through the delegate; whether removing an absent name throws or does
	 * nothing is decided by DfProperties.
	 */
	public void remove(String propertyName)
	{
		JoinPoint point = null;

		try { if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point != null ? point : (point = Factory.makeJP(removeJp, this, this, propertyName)));
			this.m_delegate.remove(propertyName);
			Object result = null;

			if (BaseTracingAspect.ajc$if_0())
				TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point != null ? point : (point = Factory.makeJP(removeJp, this, this, propertyName)));
		}
		catch (Throwable thrown)
		{
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point != null ? point : (point = Factory.makeJP(removeJp, this, this, propertyName)));
			}

			throw thrown;
		}
	}

	/**
	 * Builds the StaticPart for every member once, when the class is initialized; any failure here
	 * aborts class initialization, so no instance can exist with unset parts.
	 */
	static
	{
		Factory factory;
		try {
			// Class.forName looks up this class by its own name, so the factory's source name and
			// class match the members being described.
			factory = new Factory("DfNotSerializableProperties.java", Class.forName("com.seldevia.fc.common.impl.DfNotSerializableProperties"));
		}
		catch (ClassNotFoundException e)
		{
			// ClassNotFoundException is checked and cannot escape a static block, so it is wrapped
			// in ExceptionInInitializerError; the class then fails to initialize.
			throw new ExceptionInInitializerError(e);
		}

		// makeMethodSig takes colon-terminated lists of parameter types, parameter names and
		// exception types; an empty string stands for an empty list, as here for clear.
		clearJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "", "", "void"), 26);

		containsPropertyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsProperty", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "", "boolean"), 34);

		// The exception list names DfException, matching the throws clause of getProperties.
		getPropertiesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProperties", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 106);

		getPropertyTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPropertyType", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "int"), 114);

		getStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 122);

		getTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 130);

		getValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 138);

		isEmptyJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "", "", "boolean"), 146);

		// Two-parameter methods list both types and both names, each followed by a colon, in
		// declaration order.
		putJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "put", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:java.lang.Object:", "propertyName:propertyValue:", "", "void"), 154);

		putBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putBoolean", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 162);

		putDoubleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putDouble", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:double:", "propertyName:propertyValue:", "", "void"), 170);

		putIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putId", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:com.seldevia.fc.common.IDfId:", "propertyName:propertyValue:", "", "void"), 178);

		putIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putInt", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:int:", "propertyName:propertyValue:", "", "void"), 186);

		putListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putList", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:com.seldevia.fc.common.IDfList:", "propertyName:propertyValue:", "", "void"), 194);

		putStringJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putString", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:java.lang.String:", "propertyName:propertyValue:", "", "void"), 202);

		putTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putTime", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:com.seldevia.fc.common.IDfTime:", "propertyName:propertyValue:", "", "void"), 210);

		putValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "putValue", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:com.seldevia.fc.common.IDfValue:", "propertyName:propertyValue:", "", "void"), 218);

		removeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "", "void"), 226);

		// Constructor signatures omit a method name and return type; this one has empty parameter
		// and exception lists.
		constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "", ""), 13);

		// The single int parameter named size matches the argument boxed into each JoinPoint made
		// by the sized constructor.
		constructorSizeJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "int:", "size:", ""), 18);

		getJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "", "java.lang.Object"), 50);

		getBooleanJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "boolean"), 58);

		getCountJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "", "", "", "int"), 66);

		getDoubleJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "double"), 74);

		getIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 82);

		getIntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "int"), 90);

		getListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getList", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 98);

		// The containsValue part is assigned last; its Object parameter type matches the
		// containsValue(Object) method above.
		containsValueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "containsValue", "com.seldevia.fc.common.impl.DfNotSerializableProperties", "java.lang.Object:", "propertyValue:", "", "boolean"), 42);
	}
}
