package com.seldevia.fc.common;
import com.seldevia.fc.client.impl.docbase.DocbaseLocaleUtility;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed accessors for named preference keys. Each accessor wraps a single read or write in the
 * same three tracing hooks: before, after returning and after throwing.
 */
public class DfPreferences extends TypedPreferences {
  /**
   * Each accessor passes its own static part to Factory.makeJP, one field per method in the order
   * the methods appear. Passing another method's field would report the call as that other method
   * in traces.
   */
  private static final JoinPoint.StaticPart ajc$tjp_274;
  private static final JoinPoint.StaticPart ajc$tjp_275;
  private static final JoinPoint.StaticPart ajc$tjp_276;
  private static final JoinPoint.StaticPart ajc$tjp_277;
  private static final JoinPoint.StaticPart ajc$tjp_278;
  private static final JoinPoint.StaticPart ajc$tjp_279;
  private static final JoinPoint.StaticPart ajc$tjp_280;
  private static final JoinPoint.StaticPart ajc$tjp_281;
  private static final JoinPoint.StaticPart ajc$tjp_282;
  private static final JoinPoint.StaticPart ajc$tjp_283;
  private static final JoinPoint.StaticPart ajc$tjp_284;
  private static final JoinPoint.StaticPart ajc$tjp_285;
  private static final JoinPoint.StaticPart ajc$tjp_286;
  private static final JoinPoint.StaticPart ajc$tjp_287;

  /**
   * Stores under the cleanup_check_window key. The long is boxed for the join point only when
   * tracing is on.
   */
  public void setFreeConnectionCleanupWindow(long newValue) {
    // One join point per call. It is built lazily by whichever hook runs first and reused by the
    // later hooks, so before, after returning and after throwing all see the same object.
    JoinPoint point = null;

    try {
      // The tracing switch is checked again at every stage rather than once at entry. If tracing
      // is turned on partway through a call, that call can report an after hook without a before
      // hook. The null check on point covers that case.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Building the join point boxes the argument. Doing it only inside the guard means nothing
        // is allocated while tracing is off.
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_274, this, this, Conversions.longObject(newValue));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setLongUnchecked("dfc.connection.cleanup_check_window", newValue);

      // A void method has no return value, so the after-returning hook receives null as the
      // result.
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_274, this, this, Conversions.longObject(newValue));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      // Any throwable from the store or from a hook is reported to tracing here. It is then
      // rethrown unchanged, so callers see the same exception whether tracing is on or off.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_274, this, this, Conversions.longObject(newValue));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      // Rethrowing the same object keeps its type and stack trace. Tracing only observes the
      // failure and never replaces it.
      throw e;
    }
  }

  /**
   * Stores under the statistics_history_count key, whatever the method name suggests. The getter
   * for this value, if any, must read the same key.
   */
  public void setStatisticsCollectionIntervalCount(int intCount) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_275, this, this, Conversions.intObject(intCount));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setIntUnchecked("dfc.connection.statistics_history_count", intCount);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_275, this, this, Conversions.intObject(intCount));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_275, this, this, Conversions.intObject(intCount));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public boolean isConnectionProfilingEnabled() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_276, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // Reads the same key that setIsConnectionProfilingEnabled writes. Renaming the key in only
      // one place splits the pair.
      boolean result = this.getBooleanUnchecked("dfc.connection.profile_connections");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The boolean is boxed only when tracing is on. The primitive is what the caller gets
        // back.
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_276, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_276, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setIsConnectionProfilingEnabled(boolean newValue) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_277, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.connection.profile_connections", newValue);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_277, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_277, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Paired with setIsTraceConnectionsOnlyEnabled through the key
   * "dfc.connection.trace_connections_only". Both must change together.
   */
  public boolean isTraceConnectionsOnlyEnabled() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_278, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.connection.trace_connections_only");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_278, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_278, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setIsTraceConnectionsOnlyEnabled(boolean newValue) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_279, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.connection.trace_connections_only", newValue);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_279, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_279, this, this, Conversions.booleanObject(newValue));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Picks the language code used as the default preference value. A code only passes through if a
   * best-fit supported locale name exists for it; otherwise English is used. Example: if no fit is
   * found for the JVM code, this returns "en" and logs the JVM code next to "en".
   */
  private static String getDefaultLanguage() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The method is static, so there is no this or target object. Both are passed as null,
          // and the join point only carries its static part.
          point = Factory.makeJP(ajc$tjp_280, null, null);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // This takes only the language part of the JVM default locale. Country and variant never
      // reach the best-fit lookup.
      String fromJVM = Locale.getDefault().getLanguage();
      // A null result means no supported locale fits the JVM language. It is replaced below, so
      // this method never returns null.
      String fromDFC = DocbaseLocaleUtility.getBestFitSupportedLocaleName(fromJVM);
      if (fromDFC == null) {
        fromDFC = Locale.ENGLISH.getLanguage();
      }

      // The debug entry is written only when the chosen code differs from the JVM default, so a
      // matching default leaves no log line.
      if (!fromDFC.equals(fromJVM)) {
        DfLogger.debug(DfPreferences.class, "DFC_PREFERENCE_LOCALE_JVM_DEFAULT_MODIFIED", new Object[]{fromJVM, fromDFC}, null);
      }

      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_280, null, null);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fromDFC, point);
      }

      return fromDFC;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_280, null, null);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Reads the key written by setLdapBofValidatePassword. The two must stay on the same string.
   */
  public boolean getLdapBofValidatePassword() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_281, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.ldap.bof.validate_password");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_281, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_281, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setLdapBofValidatePassword(boolean validate) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_282, this, this, Conversions.booleanObject(validate));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.ldap.bof.validate_password", validate);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_282, this, this, Conversions.booleanObject(validate));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_282, this, this, Conversions.booleanObject(validate));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Reads the key written by setAllowLightObjectParentChanges. The key name says propagating
   * changes, while the method name says parent changes. Callers go by the key.
   */
  public boolean getAllowLightObjectParentChanges() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.lwo.allow_propagating_changes");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_283, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setAllowLightObjectParentChanges(boolean allowChanges) throws DfException {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_284, this, this, Conversions.booleanObject(allowChanges));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      this.setBooleanUnchecked("dfc.lwo.allow_propagating_changes", allowChanges);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_284, this, this, Conversions.booleanObject(allowChanges));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_284, this, this, Conversions.booleanObject(allowChanges));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Returns whatever string is stored under "dfc.crypto.repository". No default or trimming is
   * applied here.
   */
  public String getCryptoRepository() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_285, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // This is read and passed to the after-returning hook before it is returned, so traces show
      // exactly the value the caller receives.
      String result = this.getStringUnchecked("dfc.crypto.repository");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_285, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_285, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  public void setCryptoRepository(String CryptoRepository) {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // The String argument is already an object, so it is handed to the join point without a
          // Conversions call, and a null argument is passed through as is.
          point = Factory.makeJP(ajc$tjp_286, this, this, CryptoRepository);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      // The value is stored as given. This method does no check for empty or null.
      this.setStringUnchecked("dfc.crypto.repository", CryptoRepository);

      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_286, this, this, CryptoRepository);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }

    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_286, this, this, CryptoRepository);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

  /**
   * Reads the key under the lwo prefix. It shares that prefix with the light object parent-changes
   * flag but is an independent setting.
   */
  public boolean getLogMaterializeStack() {
    JoinPoint point = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }

      boolean result = this.getBooleanUnchecked("dfc.lwo.log_materialize_stack");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }

      return result;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_287, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }

      throw e;
    }
  }

}
