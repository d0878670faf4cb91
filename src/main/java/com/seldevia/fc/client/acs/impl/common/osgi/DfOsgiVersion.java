/*
 * Holds a version made of three non-negative integer parts plus an optional qualifier limited to
 * letters, digits, underscore and hyphen, built either by a constructor or from dotted text by
 * parse. Each constructor passes its numbers through checkVersion and its qualifier through
 * checkVersionQualifier (or uses the empty string) before setting the final fields, so a built
 * object holds only valid parts. Parse trims the text, splits it into at most four dot-separated
 * fields and calls the constructor that matches the field count, returning the shared
 * defaultVersion for null or blank input. Most methods report entry, normal return and thrown
 * exceptions to TracingAspect whenever BaseTracingAspect.ajc$if_0() is true; hashCode and toString
 * do not.
 */
package com.seldevia.fc.client.acs.impl.common.osgi;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Instances cannot change after construction except for the lazily filled m_toString cache, so
 * equal objects keep equal hash codes and text forms.
 */
public class DfOsgiVersion
{
  /**
   * Version 0.0.0 with an empty qualifier, built once in the static block; parse returns this same
   * instance for null or blank input instead of a new object.
   */
  public static final DfOsgiVersion defaultVersion;

  private static final String SEPARATOR = ".";
  private static final String EMPTY_STRING = "";
  /**
   * Allowed qualifier characters; a qualifier passes checkVersionQualifier only if every character
   * appears here, and the dot is absent, so a qualifier can never hold the separator.
   */
  private static final String ALFANUMERIC2 = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_-";

  private final int m_major;
  private final int m_minor;
  private final int m_micro;
  private final String m_qualifier;
  /**
   * Cache for toString, left null until the first call; it is not final, unlike the version parts.
   */
  private String m_toString;

  // Static join point descriptors handed to the tracing aspect, one per traced member
  private static final JoinPoint.StaticPart TJP_PARSE;
  private static final JoinPoint.StaticPart TJP_GET_MAJOR;
  private static final JoinPoint.StaticPart TJP_GET_MINOR;
  private static final JoinPoint.StaticPart TJP_GET_MICRO;
  private static final JoinPoint.StaticPart TJP_GET_QUALIFIER;
  private static final JoinPoint.StaticPart TJP_EQUALS;
  private static final JoinPoint.StaticPart TJP_CHECK_VERSION;
  private static final JoinPoint.StaticPart TJP_CHECK_VERSION_QUALIFIER;
  private static final JoinPoint.StaticPart TJP_INIT;
  private static final JoinPoint.StaticPart TJP_INIT_MAJOR;
  private static final JoinPoint.StaticPart TJP_INIT_MAJOR_MINOR;
  private static final JoinPoint.StaticPart TJP_INIT_MAJOR_MINOR_MICRO;
  private static final JoinPoint.StaticPart TJP_INIT_FULL;

  /**
   * Builds every join point descriptor before defaultVersion is created, because the no-argument
   * constructor reads TJP_INIT when tracing is on and would otherwise see a null descriptor.
   */
  static
  {
    try {
      // The factory ties each descriptor to this class, so the tracing aspect can name the class,
      // member, parameter types and parameter names in its output.
      Factory factory = new Factory("DfOsgiVersion.java",
          Class.forName("com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion"));
      TJP_PARSE = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "parse", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion",
          "java.lang.String:", "version:", "", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion"), 88);
      TJP_GET_MAJOR = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getMajor",
          "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "", "", "", "int"), 130);
      TJP_INIT_MAJOR_MINOR = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion",
          "int:int:", "major:minor:", ""), 72);
      TJP_INIT_MAJOR_MINOR_MICRO = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion",
          "int:int:int:", "major:minor:micro:", ""), 72);
      TJP_INIT_FULL = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion",
          "int:int:int:java.lang.String:", "major:minor:micro:qualifier:", ""), 72);
      TJP_GET_MINOR = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getMinor",
          "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "", "", "", "int"), 135);
      TJP_GET_MICRO = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getMicro",
          "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "", "", "", "int"), 140);
      TJP_GET_QUALIFIER = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getQualifier",
          "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "", "", "", "java.lang.String"), 145);
      TJP_EQUALS = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "equals", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion",
          "java.lang.Object:", "obj:", "", "boolean"), 163);
      TJP_CHECK_VERSION = factory.makeSJP("method-execution",
          factory.makeMethodSig("a", "checkVersion",
          "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "int:java.lang.String:", "n:s:", "",
          "int"), 189);
      TJP_CHECK_VERSION_QUALIFIER = factory.makeSJP("method-execution",
          factory.makeMethodSig("a", "checkVersionQualifier",
          "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "java.lang.String:", "s:", "",
          "java.lang.String"), 198);
      TJP_INIT = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion", "",
          "", ""), 72);
      TJP_INIT_MAJOR = factory.makeSJP("initialization",
          factory.makeConstructorSig("1", "com.seldevia.fc.client.acs.impl.common.osgi.DfOsgiVersion",
          "int:", "major:", ""), 72);
      // Must stay the last step of the block: it runs the traced constructor, which needs TJP_INIT
      // and the checkVersion descriptors already set.
      defaultVersion = new DfOsgiVersion();
    } catch (Throwable thrown) {
      // Throwing the result of rethrow makes the catch end abruptly, so the static finals assigned
      // in the try still count as definitely assigned, while the original throwable propagates
      // unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Parses text such as "1.2.3.beta"; missing parts default to 0 and a missing qualifier to empty,
   * so "1.2" gives the same value as new DfOsgiVersion(1, 2, 0).
   */
  public static DfOsgiVersion parse(String version)
  {
    JoinPoint point = null;
    try {
      // The tracing flag is read again before each advice call, and the join point is built only
      // when first needed and then reused, so no join point object is made when tracing is off.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_PARSE, null, null, version);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      DfOsgiVersion result = null;
      // Null and whitespace-only input both yield defaultVersion; callers should not compare the
      // result by identity to tell these cases from "0.0.0", since that text yields a new but
      // equal object.
      if (version == null)
      {
        result = defaultVersion;
      } else {
        String s = version.trim();
        if (s.length() == 0)
          result = defaultVersion;
        else {
          // The limit of 4 keeps anything after the third dot as one qualifier field, so
          // "1.2.3.a.b" gives fields[3] = "a.b", which then fails the qualifier check on the dot
          // with IllegalArgumentException.
          String[] fields = s.split("\\.", 4);
          // Integer.parseInt throws NumberFormatException for empty or non-numeric fields; for
          // example "1..2" or "1.2." (trailing empty fields are kept with a positive limit) fail
          // here on the empty string, and "1.x" fails on "x".
          int major = Integer.parseInt(fields[0]);
          // Negative numbers such as "-1" parse here but are rejected by checkVersion inside the
          // chosen constructor with IllegalArgumentException.
          if (fields.length == 1)
            result = new DfOsgiVersion(major);
          else {
            int minor = Integer.parseInt(fields[1]);
            if (fields.length == 2)
              result = new DfOsgiVersion(major, minor);
            else {
              int micro = Integer.parseInt(fields[2]);
              if (fields.length == 3)
                result = new DfOsgiVersion(major, minor, micro);
              else
                result = new DfOsgiVersion(major, minor, micro, fields[3]);
            }
          }
        }
      }
      // Reports the returned object to the tracing aspect before handing it back; the same join
      // point from the before-advice is reused if it was built.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_PARSE, null, null, version);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return result;
    } catch (Throwable thrown) {
      // Reports the failure, such as a NumberFormatException or IllegalArgumentException, to the
      // tracing aspect, then rethrows the same throwable so the caller still sees it.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_PARSE, null, null, version);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Builds 0.0.0 with an empty qualifier; it still runs the checks so tracing output shows the
   * same steps as for the other constructors.
   */
  public DfOsgiVersion()
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The before-advice has already seen the object while its parts were unset, so tracing code
      // that reads them at that point would see default values.
      this.m_major = checkVersion(0, "Major");
      this.m_minor = checkVersion(0, "Minor");
      this.m_micro = checkVersion(0, "Micro");
      // The empty qualifier passes the check at once because the character loop does not run.
      this.m_qualifier = checkVersionQualifier(EMPTY_STRING);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Builds major.0.0; a negative major makes checkVersion throw IllegalArgumentException naming
   * "Major", which the after-throwing advice reports before it propagates.
   */
  public DfOsgiVersion(int major)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR, this, this, Conversions.intObject(major));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.m_major = checkVersion(major, "Major");
      this.m_minor = checkVersion(0, "Minor");
      this.m_micro = checkVersion(0, "Micro");
      this.m_qualifier = checkVersionQualifier(EMPTY_STRING);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR, this, this, Conversions.intObject(major));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR, this, this, Conversions.intObject(major));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Builds major.minor.0 with an empty qualifier; each part is checked in order, so a negative
   * major is reported before a negative minor is looked at.
   */
  public DfOsgiVersion(int major, int minor)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR_MINOR, this, this, Conversions.intObject(major), Conversions.intObject(minor));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.m_major = checkVersion(major, "Major");
      this.m_minor = checkVersion(minor, "Minor");
      this.m_micro = checkVersion(0, "Micro");
      this.m_qualifier = checkVersionQualifier(EMPTY_STRING);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR_MINOR, this, this, Conversions.intObject(major), Conversions.intObject(minor));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR_MINOR, this, this, Conversions.intObject(major), Conversions.intObject(minor));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Builds major.minor.micro with an empty qualifier, checking each part in that order.
   */
  public DfOsgiVersion(int major, int minor, int micro)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR_MINOR_MICRO, this, this, new Object[] { Conversions.intObject(major), Conversions.intObject(minor), Conversions.intObject(micro) });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.m_major = checkVersion(major, "Major");
      this.m_minor = checkVersion(minor, "Minor");
      this.m_micro = checkVersion(micro, "Micro");
      this.m_qualifier = checkVersionQualifier(EMPTY_STRING);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR_MINOR_MICRO, this, this, new Object[] { Conversions.intObject(major), Conversions.intObject(minor), Conversions.intObject(micro) });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_MAJOR_MINOR_MICRO, this, this, new Object[] { Conversions.intObject(major), Conversions.intObject(minor), Conversions.intObject(micro) });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * The only constructor that takes a qualifier; parse calls it when the text has four fields.
   */
  public DfOsgiVersion(int major, int minor, int micro, String qualifier)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_FULL, this, this, new Object[] { Conversions.intObject(major), Conversions.intObject(minor), Conversions.intObject(micro), qualifier });
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      this.m_major = checkVersion(major, "Major");
      this.m_minor = checkVersion(minor, "Minor");
      this.m_micro = checkVersion(micro, "Micro");
      // A null qualifier becomes the empty string without checking; any other value is trimmed
      // first, so " beta " is stored as "beta", while an inner space as in "be ta" fails the
      // check.
      this.m_qualifier = (qualifier == null ? EMPTY_STRING : checkVersionQualifier(qualifier.trim()));
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_FULL, this, this, new Object[] { Conversions.intObject(major), Conversions.intObject(minor), Conversions.intObject(micro), qualifier });
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_INIT_FULL, this, this, new Object[] { Conversions.intObject(major), Conversions.intObject(minor), Conversions.intObject(micro), qualifier });
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Returns the stored major part; the int is boxed only when tracing is on, so the untraced path
   * does not allocate.
   */
  public int getMajor() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_MAJOR, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int value = this.m_major;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // Boxing happens only inside the tracing branch, which is why the value is kept in a local
        // and returned after the advice.
        Object boxed = Conversions.intObject(value);
        if (point == null)
          point = Factory.makeJP(TJP_GET_MAJOR, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }
      return value;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_MAJOR, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  public int getMinor() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_MINOR, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int value = this.m_minor;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.intObject(value);
        if (point == null)
          point = Factory.makeJP(TJP_GET_MINOR, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }
      return value;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_MINOR, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  public int getMicro() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_MICRO, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      int value = this.m_micro;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.intObject(value);
        if (point == null)
          point = Factory.makeJP(TJP_GET_MICRO, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }
      return value;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_MICRO, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Never returns null: every constructor stores either the empty string or a checked non-null
   * string.
   */
  public String getQualifier() {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_QUALIFIER, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      String value = this.m_qualifier;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_QUALIFIER, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
      }
      return value;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_GET_QUALIFIER, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Combines the four parts with the usual 31-multiplier scheme, covering the same fields that
   * equals compares; the qualifier is never null, so its hashCode call cannot fail.
   */
  public int hashCode() {
    int prime = 31;
    int result = 1;
    // The parts are mixed in the order major, micro, minor, so 1.2.3 and 1.3.2 hash differently;
    // for 1.2.3 with an empty qualifier: (31+1)=32, 32*31+3=995, 995*31+2=30847,
    // 30847*31+0=956257.
    result = 31 * result + this.m_major;
    result = 31 * result + this.m_micro;
    result = 31 * result + this.m_minor;
    result = 31 * result + this.m_qualifier.hashCode();
    return result;
  }

  /**
   * Two versions are equal only when all three numbers and the qualifier string match exactly,
   * with case-sensitive qualifier comparison, so "1.0.0.A" and "1.0.0.a" differ.
   */
  public boolean equals(Object obj)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_EQUALS, this, this, obj);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      boolean result = false;
      // The identity check returns early and skips the field comparison; null and other types give
      // false without casting.
      if (this == obj)
        result = true;
      else if (obj == null)
        result = false;
      else if (!(obj instanceof DfOsgiVersion)) {
        result = false;
      } else {
        DfOsgiVersion other = (DfOsgiVersion)obj;
        // Reading the other object's numbers through its getters fires that object's own getter
        // tracing when tracing is on; the qualifier is read directly from its field.
        result = (this.m_major == other.getMajor()) && (this.m_minor == other.getMinor()) && (this.m_micro == other.getMicro()) && (this.m_qualifier.equals(other.m_qualifier));
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.booleanObject(result);
        if (point == null)
          point = Factory.makeJP(TJP_EQUALS, this, this, obj);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_EQUALS, this, this, obj);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Formats the version as major.minor.micro, adding ".qualifier" only when the qualifier is not
   * empty, for example 1.2.0 or 1.2.0.beta, so the output can be fed back to parse to get an equal
   * object.
   */
  public String toString()
  {
    // The string is built on the first call and reused after that; because the parts are final,
    // the cached text never goes stale.
    if (this.m_toString == null) {
      this.m_toString = (this.m_major + SEPARATOR + this.m_minor + SEPARATOR + this.m_micro);
      // An empty qualifier leaves no trailing separator, so parse("1.2") prints as "1.2.0" rather
      // than "1.2.0.".
      if (this.m_qualifier.length() != 0)
        this.m_toString = (this.m_toString + SEPARATOR + this.m_qualifier);
    }
    return this.m_toString;
  }

  /**
   * Returns v unchanged when it is zero or positive and throws IllegalArgumentException otherwise;
   * s only names the part in the message, for example "Minor version is negative. value=-3".
   */
  private static int checkVersion(int v, String s)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_CHECK_VERSION, null, null, Conversions.intObject(v), s);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Zero is allowed, so only values below zero are rejected; Integer.MAX_VALUE passes
      // unchanged.
      if (v < 0)
        throw new IllegalArgumentException(s + " version is negative. value=" + v);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object boxed = Conversions.intObject(v);
        if (point == null)
          point = Factory.makeJP(TJP_CHECK_VERSION, null, null, Conversions.intObject(v), s);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
      }
      return v;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_CHECK_VERSION, null, null, Conversions.intObject(v), s);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  /**
   * Returns s unchanged when every character is in ALFANUMERIC2 and throws
   * IllegalArgumentException at the first character that is not; the empty string passes. s must
   * not be null, since its length is read at once.
   */
  private static String checkVersionQualifier(String s)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_CHECK_VERSION_QUALIFIER, null, null, s);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Callers have already trimmed the qualifier, so only inner spaces and other characters
      // outside the allowed set reach the rejection below.
      int size = s.length();
      for (int k = 0; k < size; k++) {
        char ch = s.charAt(k);
        // The message gives the zero-based position and the character itself, for example position
        // 2 for the dot in "ab.c".
        if (ALFANUMERIC2.indexOf(ch) == -1) {
          throw new IllegalArgumentException("Illigal version qualifier character #" + k + " ='" + ch + "'");
        }
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_CHECK_VERSION_QUALIFIER, null, null, s);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(s, point);
      }
      return s;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null)
          point = Factory.makeJP(TJP_CHECK_VERSION_QUALIFIER, null, null, s);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
      }
      throw thrown;
    }
  }

  // Rethrows any throwable unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased, so no ClassCastException can happen and a checked
    // throwable leaves without any throws clause; the RuntimeException return type only lets
    // callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
