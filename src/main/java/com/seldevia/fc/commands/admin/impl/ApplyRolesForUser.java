/*
 * Builds an admin apply command that looks up roles for a user. setUser and setDomain store their
 * arguments as the USER and DOMAIN string parameters, and getAdminMethodName gives the
 * AdminApplyCommand base the constant ROLES_FOR_USER. Unlike the other setters of this kind,
 * neither setter touches m_objectId. Every member, the constructor included, runs inside the same
 * tracing pattern: when BaseTracingAspect.ajc$if_0() is true, TracingAspect is called before the
 * body and then after it returns or throws, using join point descriptors that the static
 * initializer built once.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRolesForUser;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRolesForUser extends AdminApplyCommand implements IDfApplyRolesForUser
{
  /**
   * Holds the same key that setUser passes as a literal to setString.
   */
  private static final String s_userParam = "USER";
  /**
   * Holds the same key that setDomain passes as a literal to setString.
   */
  private static final String s_domainParam = "DOMAIN";
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;

  public ApplyRolesForUser()
  {
    // Stays null unless a hook runs; the first hook that runs creates it, and the later hooks in
    // the same call reuse it.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The constructor has no body, so only the before and after-returning hooks fire on
        // success, both under the initialization descriptor tjp_3.
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The exception is rethrown after the after-throwing hook, so tracing never hides a failed
      // construction.
      throw e;
    }
  }

  @Override
  protected final String getAdminMethodName() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        // The hook receives the exact value that the method returns next, so the trace records the
        // method name that is sent.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("ROLES_FOR_USER", joinPoint);
      }
      return "ROLES_FOR_USER";
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setUser(String userId)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The argument is passed to makeJP so that the trace captures the user value.
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, userId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The value is stored as the USER string parameter; a later call overwrites it, and no check
      // is made here.
      setString("USER", userId);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, userId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, userId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setDomain(String domain) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, domain);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // DOMAIN is a separate slot from USER, so the two setters can be called in either order.
      setString("DOMAIN", domain);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, domain);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, domain);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The exception is rethrown unchanged after the after-throwing hook, so a failure in
      // setString reaches the caller.
      throw e;
    }
  }

  // Join point descriptors used by the tracing aspect.
  static {
    try {
      // Failure of Class.forName or of any Factory call is sent to the catch, which rethrows it
      // unchanged, so the class cannot load with unset descriptors.
      Factory factory = new Factory("ApplyRolesForUser.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyRolesForUser"));
      // tjp_0 describes setUser, tjp_1 describes setDomain, tjp_2 describes getAdminMethodName and
      // tjp_3 describes the constructor; each member's makeJP call must use its own index, or the
      // trace would name the wrong member.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUser", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "java.lang.String:", "userId:", "", "void"), 15);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDomain", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "java.lang.String:", "domain:", "", "void"), 20);

      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "", "", "", "java.lang.String"), 25);

      ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRolesForUser", "", "", ""), 8);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to the type parameter lets a checked Throwable escape undeclared. The
    // RuntimeException return type lets the static block write throw rethrow$(e), so Java treats
    // that path as ending abruptly and the final descriptor fields as definitely assigned.
    throw (T) thrown;
  }
}
