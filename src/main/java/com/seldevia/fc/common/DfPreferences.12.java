package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors for named preference keys. Each method reads or writes one key through the
 * unchecked accessors it inherits, and wraps that call in before, after-returning and
 * after-throwing tracing advice.
 */
public class DfPreferences extends TypedPreferences {

	/**
	 * Each method uses its own static part, so trace records name the right method. Reusing one
	 * field in two methods would credit the records to the wrong one.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_41;
	private static final JoinPoint.StaticPart ajc$tjp_42;
	private static final JoinPoint.StaticPart ajc$tjp_43;
	private static final JoinPoint.StaticPart ajc$tjp_44;
	private static final JoinPoint.StaticPart ajc$tjp_45;
	private static final JoinPoint.StaticPart ajc$tjp_46;
	private static final JoinPoint.StaticPart ajc$tjp_47;
	private static final JoinPoint.StaticPart ajc$tjp_48;
	private static final JoinPoint.StaticPart ajc$tjp_49;
	private static final JoinPoint.StaticPart ajc$tjp_50;
	private static final JoinPoint.StaticPart ajc$tjp_51;
	private static final JoinPoint.StaticPart ajc$tjp_52;
	private static final JoinPoint.StaticPart ajc$tjp_53;
	private static final JoinPoint.StaticPart ajc$tjp_54;


	/**
	 * Reads the boolean stored under the key that setThrowWarnings writes. The two key strings
	 * must stay identical or the setter has no effect on this getter.
	 */
	public boolean shouldThrowWarnings() {
		// The join point is built at most once per call and shared by every advice call that
		// follows. If tracing is off, it is never built at all.
		JoinPoint point = null;
		try {
			// The tracing check runs again before each advice call. If tracing turns on during a
			// call, an after record can appear with no before record, and the join point is built
			// at that later stage.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, this, this);
				}
				// The before advice runs inside the try. A throwable raised by the advice itself
				// is therefore also reported to the after-throwing advice and then rethrown.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.exception.throw_warnings");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The primitive is boxed only when tracing is on, so untraced calls allocate
				// nothing extra.
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_41, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			// Java allows rethrowing a Throwable here only because nothing in the try body
			// declares a checked exception. Adding such a call would require a throws clause on
			// the method.
			throw temp_throwable;
		}
	}

	/**
	 * Writes the key that shouldThrowWarnings reads. The argument is boxed into the join point so
	 * the trace shows the value being set.
	 */
	public void setThrowWarnings(boolean throwSensitiveWarning) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, this, this,
							Conversions.booleanObject(throwSensitiveWarning));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.exception.throw_warnings",
					throwSensitiveWarning);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, this, this,
							Conversions.booleanObject(throwSensitiveWarning));
				}
				// The method is void, so null is passed as the traced result.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_42, this, this,
							Conversions.booleanObject(throwSensitiveWarning));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads the rename-warning flag. This is the same key that setWarnAboutRenamedPreference
	 * writes.
	 */
	public boolean shouldWarnAboutRenamedPreference() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_43, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_rename");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_43, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_43, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Writes the rename-warning flag that shouldWarnAboutRenamedPreference reads. The key strings
	 * must match exactly.
	 */
	public void setWarnAboutRenamedPreference(boolean warn) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_44, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_rename",
					warn);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_44, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_44, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads the deprecation-warning flag written by setWarnAboutDeprecatedPreference.
	 */
	public boolean shouldWarnAboutDeprecatedPreference() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_45, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_deprecation");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_45, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_45, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Writes the deprecation-warning flag read by shouldWarnAboutDeprecatedPreference.
	 */
	public void setWarnAboutDeprecatedPreference(boolean warn) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_46, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.preference.warn_about_deprecation",
					warn);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_46, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_46, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads the same key that setWarnAboutDmclCall writes. The method name spells it differently
	 * from the key, so search by the key string.
	 */
	public boolean shouldWarnAboutDcmlCall() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_47, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			boolean r = getBooleanUnchecked(
					"dfc.diagnostics.warn_about_dmcl_call");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.booleanObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_47, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_47, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Writes the key read by shouldWarnAboutDcmlCall.
	 */
	public void setWarnAboutDmclCall(boolean warn) {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_48, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			setBooleanUnchecked(
					"dfc.diagnostics.warn_about_dmcl_call",
					warn);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_48, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						null, point);
			}
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_48, this, this,
							Conversions.booleanObject(warn));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads a string preference. The string already is an object, so it goes to the
	 * after-returning advice without conversion.
	 */
	public String getMacResourceFileExt() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_49, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			String r = getStringUnchecked(
					"dfc.appledouble.resource_file_ext");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_49, this, this);
				}
				// The value passes to the advice exactly as read, so the trace shows whatever the
				// accessor returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						r, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_49, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int preference. Like the other int getters below, it returns the stored value as
	 * is, with no range check.
	 */
	public int getQueryCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_50, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.query.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int is boxed only for the trace; the method still returns the primitive.
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_50, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_50, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int size preference under its own key. Tracing follows the same pattern as
	 * getQueryCacheSize.
	 */
	public int getObjectCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_51, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.object.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_51, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_51, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int size preference under its own key. Tracing follows the same pattern as
	 * getQueryCacheSize.
	 */
	public int getDDInfoCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_52, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.ddinfo.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_52, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_52, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an int size preference under its own key. Tracing follows the same pattern as
	 * getQueryCacheSize.
	 */
	public int getTypeCacheSize() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked("dfc.cache.type.size");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_53, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}

	/**
	 * Reads an interval as a plain int. The code applies no unit and no conversion; the caller
	 * decides how to interpret it.
	 */
	public int getFormatCurrencyCheckInterval() {
		JoinPoint point = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_54, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(
						point);
			}
			int r = getIntUnchecked(
					"dfc.cache.format.currency_check_interval");

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object result = Conversions.intObject(r);
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_54, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						result, point);
			}
			return r;
		} catch (Throwable temp_throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null) {
					point = Factory.makeJP(ajc$tjp_54, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
						temp_throwable, point);
			}
			throw temp_throwable;
		}
	}
}
