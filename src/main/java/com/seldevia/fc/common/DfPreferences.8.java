package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfIntegerFilter;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds attribute filters that apply special read and write rules to preference values.
 */
public class DfPreferences extends TypedPreferences
 {
	/**
	 * Integer filter whose reads fall back to the attribute's prototype value when a
	 * ValueIndexException is thrown.
	 */
	static class DocbrokerIntegerFilter extends DfIntegerFilter { 

		/*synthetic*/ private static final JoinPoint.StaticPart ajc$tjp_0;
		/*synthetic*/ private static final JoinPoint.StaticPart ajc$tjp_1;

		/*synthetic*/ static {
			try {
				// The class-name string must match this nested class's binary name, or
				// Class.forName fails while the class is initialized.
				Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences$DocbrokerIntegerFilter")); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfPreferences$DocbrokerIntegerFilter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2155); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$DocbrokerIntegerFilter", "int:int:", "minValue:maxValue:", ""), 2149); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Throwable th) {
				// rethrow lets a checked exception from Class.forName leave the static initializer
				// without being wrapped.
				throw rethrow(th);
			}
		}

		/** Constructs a new integer filter given the maximum and minimum
		 * value that can be accepted.
		 * @param minValue the minimum value that can be accepted
		 * @param maxValue the maximum value which can be accepted
		 */
		public DocbrokerIntegerFilter(int minValue, int maxValue) {
		    // The tracing hooks below run only after the superclass has stored the bounds, so a
		    // failing super call reaches no hook.
		    super(minValue, maxValue);
			// Arguments are kept in locals so each tracing hook reports the values the constructor
			// was called with.
			int argMinValue = minValue;
			int argMaxValue = maxValue;
			JoinPoint tjp = null;
			try {
				// Each hook checks the tracing switch on its own, so a switch flipped mid-call can
				// yield an after-hook with no matching before-hook.
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					// The join point is built once, on first use, and shared by the before,
					// after-returning and after-throwing hooks.
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(argMinValue), Conversions.intObject(argMaxValue));
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(argMinValue), Conversions.intObject(argMaxValue));
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(argMinValue), Conversions.intObject(argMaxValue));
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				// Rethrows the original throwable unchanged, so callers see the same exception
				// whether tracing is on or off.
				throw e;
			}
		}

		/**
		 * Gets the value of an attribute as a String. When the index lies past the
		 * stored values but within the docbroker count, the prototype value is returned.
		 * 
		 * @param object
		 *            the object to get the value from.
		 * @param attributeName
		 *            the name of the attribute whose value is to be gotten.
		 * @param valueIndex
		 *            the index of the value to be gotten.
		 * @throws DfException
		 *            if the value cannot be read.
		 */
		@Override
		public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
			IDfTypedObject argObject = object;
			String argAttributeName = attributeName;
			int argValueIndex = valueIndex;
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				String result;
				String str;
				try {
					// Only ValueIndexException is handled here; any other DfException goes
					// straight to the outer handler and is rethrown.
					str = super.get(object, attributeName, valueIndex);
					result = str;
				} catch (ValueIndexException e) {
					// The fallback assumes the object is a DfPreferences; any other IDfTypedObject
					// fails here with a ClassCastException.
					DfPreferences preferences = (DfPreferences) object;
					// An index at or past the count taken from the preferences still throws the
					// original exception.
					if (valueIndex < access$500(preferences, access$200()))
						str = access$600(preferences, attributeName).getPrototypeValue().toString();
					else
						throw e;
					result = str;
				}
				// The after-returning hook receives the same string as the caller, whether it was
				// read or taken from the prototype.
				String returnValue = str;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/*synthetic*/ private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			// The cast is unchecked, so any throwable, checked or not, propagates as is; the
			// RuntimeException return type lets callers write "throw rethrow(th)".
			throw (T)x;
		}
	}

	/**
	 * Untyped filter with the same prototype fallback on reads as the integer filter above.
	 */
	static class DocbrokerFilter extends DfAbstractAttributeFilter { 

		/*synthetic*/ private static final JoinPoint.StaticPart ajc$tjp_0;
		/*synthetic*/ private static final JoinPoint.StaticPart ajc$tjp_1;

		/*synthetic*/ static {
			try {
				Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences$DocbrokerFilter")); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfPreferences$DocbrokerFilter", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2124); //$NON-NLS-1$ //$NON-NLS-2$
				// The constructor signature is recorded with modifier "0" because this constructor
				// is package-private.
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.DfPreferences$DocbrokerFilter", "", "", ""), 2118); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		DocbrokerFilter() {
		    super();
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/**
		 * Gets the value of an attribute as a String. When the index lies past the
		 * stored values but within the docbroker count, the prototype value is returned.
		 * 
		 * @param object
		 *            the object to get the value from.
		 * @param attributeName
		 *            the name of the attribute whose value is to be gotten.
		 * @param valueIndex
		 *            the index of the value to be gotten.
		 * @throws DfException
		 *            if the value cannot be read.
		 */
		@Override
		public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
			IDfTypedObject argObject = object;
			String argAttributeName = attributeName;
			int argValueIndex = valueIndex;
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				String result;
				String str;
				try {
					// Only ValueIndexException falls into the prototype fallback; other failures
					// propagate unchanged.
					str = super.get(object, attributeName, valueIndex);
					result = str;
				} catch (ValueIndexException e) {
					// The fallback assumes the object is a DfPreferences; any other IDfTypedObject
					// fails here with a ClassCastException.
					DfPreferences preferences = (DfPreferences) object;
					// An index at or past the count taken from the preferences still throws the
					// original exception.
					if (valueIndex < access$300(preferences, access$200()))
						str = access$400(preferences, attributeName).getPrototypeValue().toString();
					else
						throw e;
					result = str;
				}
				String returnValue = str;
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, tjp);
				}
				return result;
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex) });
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/*synthetic*/ private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			throw (T)x;
		}
	}

	/**
	 * Filter that normalizes values on write; reads are left to the base filter.
	 */
	static class MachineIdHandler extends DfAbstractAttributeFilter { 

		/*synthetic*/ private static final JoinPoint.StaticPart ajc$tjp_0;
		/*synthetic*/ private static final JoinPoint.StaticPart ajc$tjp_1;

		/*synthetic*/ static {
			try {
				Factory factory = new Factory("DfPreferences.java", Class.forName("com.seldevia.fc.common.DfPreferences$MachineIdHandler")); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.fc.common.DfPreferences$MachineIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:java.lang.String:", "object:attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2090); //$NON-NLS-1$ //$NON-NLS-2$
				ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.common.DfPreferences$MachineIdHandler", "", "", ""), 2084); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (Throwable th) {
				throw rethrow(th);
			}
		}

		/**
		 * Tracing hooks run only after the superclass constructor has returned.
		 */
		public MachineIdHandler() {
		    super();
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_1, this, this);
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/**
		 * Sets the value of an attribute after normalizing it: the value is lower-cased and,
		 * if it splits into six groups, the groups are zero-padded to two characters and joined.
		 * 
		 * @param object
		 *            the object to set the value on.
		 * @param attributeName
		 *            the name of the attribute whose value is to be set.
		 * @param valueIndex
		 *            the index of the value to be set.
		 * @param value
		 *            the new value.
		 * @throws DfException
		 *            if the value cannot be set.
		 */
		@Override
		public void set(IDfTypedObject object, String attributeName, int valueIndex, String value) throws DfException {
			IDfTypedObject argObject = object;
			String argAttributeName = attributeName;
			int argValueIndex = valueIndex;
			// The trace records the caller's raw value, not the normalized value passed to
			// super.set.
			String argValue = value;
			JoinPoint tjp = null;
			try {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex), argValue });
					}
					tracer.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
				}
				// A null value fails here with a NullPointerException before anything is stored.
				String _value = value.toLowerCase();
				// Lower-casing happens first, so the A-Z range in the pattern never matches
				// anything. Any other character separates groups, and String.split drops trailing
				// empty groups, so "a:b:c:d:e:" gives five groups.
				String[] parts = _value.split("[^a-zA-Z0-9]"); //$NON-NLS-1$
				// Only exactly six groups are rewritten. Any other count stores the lower-cased
				// value with its separators, e.g. "AB-CD" becomes "ab-cd".
				if (parts.length == 6) {
					String val = ""; //$NON-NLS-1$
					for (String part : parts) {
						String newPart = part;
						// Only one-character groups are padded. Empty groups add nothing and
						// longer groups are kept as is. For example, "0:1A:2b:C:4d:5" becomes
						// "001a2b0c4d05".
						if (newPart.length() == 1)
							newPart = '0' + newPart;
						// Groups are joined with no separator, so the stored value has no
						// delimiters.
						val += newPart;
					}
					_value = val;
				}
				super.set(object, attributeName, valueIndex, _value);
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex), argValue });
					}
					// A null result is reported because set returns void.
					tracer.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
				}
			} catch (Throwable e) {
				if (BaseTracingAspect.ajc$if_0()) {
					TracingAspect tracer = TracingAspect.aspectOf();
					if (tjp == null) {
						tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] { argObject, argAttributeName, Conversions.intObject(argValueIndex), argValue });
					}
					tracer.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, tjp);
				}
				throw e;
			}
		}

		/*synthetic*/ private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
			throw (T)x;
		}
	}

}
