package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static implementations of the built-in functions from Lof to MidB$. Each method first offers its
 * arguments to DfDbRuntimeUtil.callOverride under a fixed id, then falls back to its own code or
 * fails as unsupported. Each id matches the suffix of the ajc$tjp field that the method traces
 * with, so keep the two paired when adding a function.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
	/**
	 * Argument positions reported in the Null-use and invalid-call errors.
	 */
	private static final Integer ARG1;
	private static final Integer ARG2;
	private static final Integer ARG3;
	private static final JoinPoint.StaticPart ajc$tjp_109;
	private static final JoinPoint.StaticPart ajc$tjp_110;
	private static final JoinPoint.StaticPart ajc$tjp_111;
	private static final JoinPoint.StaticPart ajc$tjp_112;
	private static final JoinPoint.StaticPart ajc$tjp_113;
	private static final JoinPoint.StaticPart ajc$tjp_114;
	private static final JoinPoint.StaticPart ajc$tjp_115;
	private static final JoinPoint.StaticPart ajc$tjp_116;
	private static final JoinPoint.StaticPart ajc$tjp_117;
	private static final JoinPoint.StaticPart ajc$tjp_118;

	public static DfDbVariant LOF(DfDbVariant v) throws DfDbFuncNotSupportedException {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is built lazily and only while BaseTracingAspect.ajc$if_0() is
				// true, so an untraced call allocates nothing for tracing.
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_109, (Object)null, (Object)null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			// A non-null override result replaces the built-in; null means no override applies.
			// Lof has no built-in of its own, so without an override the call always fails as
			// unsupported.
			if((retval = DfDbRuntimeUtil.callOverride(109, v)) != null) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_109, (Object)null, (Object)null, v);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
				}
				return retval;
			}
			throw new DfDbFuncNotSupportedException("Lof");
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_109, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant LOG(DfDbVariant v) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_110, (Object)null, (Object)null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(110, v)) != null) {
				rv = retval;
			} else {
				DfDbRuntimeUtil.checkInvalidUseOfNull("Log", v, ARG1);
				// Math.log returns NaN for negative input and negative infinity for zero. Apart
				// from the Null check, no range check is made here.
				rv = DfDbVariant.createVariant(Math.log(v.toDbDouble()));
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_110, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_110, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}


	public static DfDbVariant LTRIM(DfDbVariant vText) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_111, (Object)null, (Object)null, vText);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(111, vText)) != null) {
				rv = retval;
			} else if(vText.isNull()) {
				rv = DfDbVariant.NULL;
			} else {
				String str = vText.toString();
				int len;
				String sRet;
				// An empty string gives an empty result without any scanning.
				if(str != null && (len = str.length()) != 0) {
					int i;
					// skip leading characters of type SPACE_SEPARATOR (12)
					for(i = 0; i < len && Character.getType(str.charAt(i)) == 12; ++i) {
					}

					sRet = str.substring(i);
				} else {
					sRet = "";
				}

				rv = DfDbVariant.createVariant(sRet);
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_111, (Object)null, (Object)null, vText);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_111, (Object)null, (Object)null, vText);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant LTRIM$(DfDbVariant v) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_112, (Object)null, (Object)null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// LTrim returns Null for a Null argument, but LTrim$ turns it into an error before
			// delegating. LTRIM still consults its own override.
			DfDbRuntimeUtil.checkInvalidUseOfNull("LTrim$", v, ARG1);
			DfDbVariant rv = LTRIM(v);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_112, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_112, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MACID(DfDbVariant vText) throws DfDbFuncNotSupportedException {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_113, (Object)null, (Object)null, vText);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			// MacID follows the same pattern as Lof and works only through an override.
			if((retval = DfDbRuntimeUtil.callOverride(113, vText)) != null) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_113, (Object)null, (Object)null, vText);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
				}
				return retval;
			}
			throw new DfDbFuncNotSupportedException("MacID");
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_113, (Object)null, (Object)null, vText);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MCI(DfDbVariant vCmd, DfDbVariant vResult, DfDbVariant vErr) throws DfDbFuncNotSupportedException {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_114, (Object)null, (Object)null, new Object[]{vCmd, vResult, vErr});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			// Mci also works only through an override, and all three arguments are passed to it
			// unchanged.
			if((retval = DfDbRuntimeUtil.callOverride(114, vCmd, vResult, vErr)) != null) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_114, (Object)null, (Object)null, new Object[]{vCmd, vResult, vErr});
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
				}
				return retval;
			}
			throw new DfDbFuncNotSupportedException("Mci");
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_114, (Object)null, (Object)null, new Object[]{vCmd, vResult, vErr});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MID(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_115, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(115, vText, vStart, vLen)) != null) {
				rv = retval;
			} else {
				// Start and length are checked for Null before the text is looked at. A Null start
				// therefore raises an error even when the text itself is Null.
				DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vStart, ARG2);
				// A Java null length means the optional argument was left out, and everything from
				// the start position to the end is returned.
				if(vLen != null) {
					DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vLen, ARG3);
				}

				if(vText.isNull()) {
					rv = DfDbVariant.NULL;
				} else {
					String s = vText.toString();
					// Start is 1-based. "Hello" with start 2 and length 3 gives beg 1 and end
					// min(5, 4) = 4, so the result is "ell".
					int beg = vStart.toDbLong() - 1;
					int length = s.length();
					if(beg < 0) {
						// Any start below 1 is rejected; a start of zero is not treated as 1.
						throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Mid", ARG2});
					}
					String sRet;
					// A start just after the last character makes beg equal to length, and
					// substring already returns an empty string for that. Only a beg above length
					// needs this branch.
					if(beg > length) {
						sRet = "";
					} else if(vLen == null) {
						sRet = s.substring(beg);
					} else {
						int len = vLen.toDbLong();
						// A length that runs past the end is clamped. "Hello" with start 4 and
						// length 10 gives end min(5, 13) = 5 and the result "lo".
						int end = Math.min(length, beg + len);
						sRet = s.substring(beg, end);
					}

					rv = DfDbVariant.createVariant(sRet);
				}
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_115, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_115, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MID$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_116, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Mid$ adds no check of its own, so a Null text still yields Null here.
			DfDbVariant rv = MID(vText, vStart, vLen);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_116, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_116, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MIDB(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_117, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(117, vText, vStart, vLen)) != null) {
				rv = retval;
			} else {
				// Without an override, MidB returns exactly the Mid result, counting characters by
				// String index.
				rv = MID(vText, vStart, vLen);
			}

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_117, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_117, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MIDB$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_118, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant rv = MID$(vText, vStart, vLen);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_118, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_118, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}
}
