package com.seldevia.fc.common;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static string helpers used for argument lists and type names. Every public method follows the
 * same pattern: tracing hooks before, on return and on throw, around a plain body.
 */
public class DfUtil {
  /**
   * One static join-point descriptor per traced method. buildArgs with 4 to 9 arguments uses
   * tjp_26 to tjp_31, and getTypeString uses tjp_32. A new overload needs its own descriptor and
   * must not reuse one of these.
   */
  private static final JoinPoint.StaticPart ajc$tjp_26;
  private static final JoinPoint.StaticPart ajc$tjp_27;
  private static final JoinPoint.StaticPart ajc$tjp_28;
  private static final JoinPoint.StaticPart ajc$tjp_29;
  private static final JoinPoint.StaticPart ajc$tjp_30;
  private static final JoinPoint.StaticPart ajc$tjp_31;
  private static final JoinPoint.StaticPart ajc$tjp_32;

  // Joins the arguments with commas, dropping empty trailing ones but keeping
  // empty positions that come before a non-empty argument.
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4)
  {
    // Starts as null and is built at most once per call. Any hook that finds tracing enabled
    // creates it, and later hooks reuse the same object.
    JoinPoint joinPoint = null;
    try {
      // The tracing flag is checked again at every hook rather than once per call. If tracing
      // turns on mid-call, a later hook may be the first to need the join point, which is why each
      // hook has a null check.
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_26, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // The string is built from the last argument back to the first. A comma is added for an
      // empty slot only once something non-empty already sits to its right.
      String ret = "";

      // The last argument gets no placeholder comma when it is null or empty. This is what drops
      // empty trailing arguments.
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4;
      // An empty middle argument still adds a comma once ret is non-empty, so later arguments keep
      // their positions. For example, ("a", null, "c", "") gives "a,,c". All null or empty
      // arguments give "".
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      // The first argument never adds its own comma. If it is empty but a later one is not, the
      // leading comma stays, so ("", "b", null, null) gives ",b".
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_26, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4 });
        // The after-return hook receives the exact string that is returned.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      // Any failure, including an Error, is reported to tracing and then rethrown unchanged, so
      // callers see the same exception as without tracing.
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_26, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      // Rethrowing the Throwable compiles only because the try body throws no checked exceptions.
      throw e;
    }
  }
  
  /**
   * Same rule as the four-argument form, extended to five. Example: (null, "b", "", "d", null)
   * gives ",b,,d".
   */
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_27, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      String ret = "";

      // Only the last argument is handled without the else branch, because nothing can follow it.
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      // A null or empty first argument adds nothing, so any leading comma added by pArg2 remains.
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_27, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_27, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }
  
  /**
   * Six-argument form of the same joining rule. The checks must stay in order from last to first,
   * or the trailing-empty rule breaks.
   */
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_28, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      String ret = "";

      // The last argument seeds ret. Empty or null leaves ret as "", so empty arguments before it
      // add nothing until a non-empty one appears.
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      // Example: ("x", "", "", "", "", "") gives "x". ("", "", "", "", "", "z") gives ",,,,,z".
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_28, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_28, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

  /**
   * Seven-argument form. The behaviour matches the shorter overloads and differs only in the
   * number of slots.
   */
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6, String pArg7)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_29, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      String ret = "";

      // Empty and null are treated the same in every slot.
      if ((pArg7 != null) && (pArg7.length() != 0))
        ret = "," + pArg7;
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_29, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_29, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

  /**
   * Eight-argument form of the same joining rule.
   */
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6, String pArg7, String pArg8)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_30, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      String ret = "";

      // No trimming is done. An argument holding only spaces counts as non-empty and is kept.
      if ((pArg8 != null) && (pArg8.length() != 0))
        ret = "," + pArg8;
      if ((pArg7 != null) && (pArg7.length() != 0))
        ret = "," + pArg7 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      // The first argument is prepended without a comma, whether or not ret is empty.
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_30, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_30, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }

  /**
   * Nine-argument form, the largest overload. Longer lists would need another method with its own
   * join-point descriptor.
   */
  public static String buildArgs(String pArg1, String pArg2, String pArg3, String pArg4, String pArg5, String pArg6, String pArg7, String pArg8, String pArg9)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_31, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8, pArg9 });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      String ret = "";

      // As in every overload, processing starts from the last argument.
      if ((pArg9 != null) && (pArg9.length() != 0))
        ret = "," + pArg9;
      if ((pArg8 != null) && (pArg8.length() != 0))
        ret = "," + pArg8 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg7 != null) && (pArg7.length() != 0))
        ret = "," + pArg7 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg6 != null) && (pArg6.length() != 0))
        ret = "," + pArg6 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg5 != null) && (pArg5.length() != 0))
        ret = "," + pArg5 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg4 != null) && (pArg4.length() != 0))
        ret = "," + pArg4 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg3 != null) && (pArg3.length() != 0))
        ret = "," + pArg3 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg2 != null) && (pArg2.length() != 0))
        ret = "," + pArg2 + ret;
      else if (!ret.equals(""))
        ret = "," + ret;
      if ((pArg1 != null) && (pArg1.length() != 0))
        ret = pArg1 + ret;

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_31, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8, pArg9 });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, joinPoint); }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_31, null, null, new Object[] { pArg1, pArg2, pArg3, pArg4, pArg5, pArg6, pArg7, pArg8, pArg9 });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      throw e;
    }
  }
  
  /**
   * Maps a numeric type code to a type name. Any code not listed, including negative ones, returns
   * "".
   */
  public static String getTypeString(int pType) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_32, null, null, Conversions.intObject(pType));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint); }
      // This is the default result for codes that match no case.
      String retval = "";
      // Case order does not matter. Each case ends with break except the last, so no case falls
      // through into another.
      switch (pType) {
      case 0:
        retval = "boolean";
        break;
      case 2:
        retval = "String";
        break;
      case 3:
        retval = "IDfId";
        break;
      case 4:
        retval = "IDfTime";
        break;
      case 5:
        retval = "double";
        break;
      case 1:
        retval = "int";
        break;
      case 4096:
        retval = "IDfList";
        break;
      case 1025:
        retval = "IDfValue";
        break;
      // This is the last case, so its missing break cannot fall through into anything.
      case 1024:
        retval = "Object";
      }

      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_32, null, null, Conversions.intObject(pType));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, joinPoint); }
      // The result is never null.
      return retval;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) { TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null)
          joinPoint = Factory.makeJP(ajc$tjp_32, null, null, Conversions.intObject(pType));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint); }
      // The switch itself cannot throw. This path only rethrows failures raised by the tracing
      // hooks.
      throw e;
    }
  }
}
