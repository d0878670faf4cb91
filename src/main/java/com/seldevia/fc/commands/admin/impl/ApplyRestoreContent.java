/*
 * Builds an admin apply command that restores content. setContentId stores the content id in the
 * inherited m_objectId field, while setFilePath and setOtherFile store their paths as the FILE and
 * OTHER_FILE string parameters, and getAdminMethodName reports RESTORE_CONTENT to the
 * AdminApplyCommand base. Callers may use the setters in any order, because each one writes its
 * own slot. Every member runs inside the same tracing pattern: if BaseTracingAspect.ajc$if_0() is
 * true, TracingAspect gets a before call and then an after-returning call, or an after-throwing
 * call followed by a rethrow, each using a join point descriptor that the static initializer
 * prepared.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyRestoreContent;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ApplyRestoreContent extends AdminApplyCommand implements IDfApplyRestoreContent
{
  /**
   * Holds the same key that setFilePath passes as a literal to setString.
   */
  private static final String s_fileParam = "FILE";
  /**
   * Holds the same key that setOtherFile passes as a literal to setString.
   */
  private static final String s_otherFileParam = "OTHER_FILE";
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;

  public ApplyRestoreContent()
  {
    // Created only when a hook actually runs and then reused, so one call shares a single join
    // point across its hooks, and nothing is built while tracing is off.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The constructor uses descriptor tjp_4, which the static initializer registers as an
        // initialization join point, not a method execution.
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The exception is rethrown after the after-throwing hook, so construction still fails as it
      // would without tracing.
      throw e;
    }
  }

  public void setContentId(IDfId contentId)
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // The argument is passed to makeJP so that the trace can show the id that was supplied.
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contentId);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // Unlike the two file setters, the id goes into the inherited object id field rather than a
      // named string parameter. A null argument is stored as given, and a later call replaces the
      // earlier value.
      this.m_objectId = contentId;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contentId);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contentId);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setFilePath(String filePath) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, filePath);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // The path is stored under FILE; calling again overwrites it, and no check is made on the
      // value.
      setString("FILE", filePath);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, filePath);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_1, this, this, filePath);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  public void setOtherFile(String otherFile) {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        // tjp_2 belongs to this setter; makeJP receives the argument so the trace records the
        // other file value.
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this, otherFile);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      // This slot is independent of FILE, so setting one path leaves the other unchanged.
      setString("OTHER_FILE", otherFile);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this, otherFile);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_2, this, this, otherFile);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  @Override
  protected final String getAdminMethodName() {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        // The after-returning hook receives the same constant that the method returns, so the
        // trace records the method name.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1("RESTORE_CONTENT", joinPoint);
      }
      return "RESTORE_CONTENT";
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      // The exception is rethrown after tracing, so a caller sees the same failure it would see
      // without the hooks.
      throw e;
    }
  }

  // Join point descriptors used by the tracing aspect.
  static {
    try {
      // Failure of Class.forName or of any Factory call here is passed to the catch, which
      // rethrows it unchanged, so the class does not load with unset descriptors.
      Factory factory = new Factory("ApplyRestoreContent.java", Class.forName("com.seldevia.fc.commands.admin.impl.ApplyRestoreContent"));
      // tjp_0 through tjp_3 describe setContentId, setFilePath, setOtherFile and
      // getAdminMethodName, and tjp_4 describes the constructor; the index in each member's makeJP
      // call must match this mapping, or the trace would name the wrong member.
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentId", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "com.seldevia.fc.common.IDfId:", "contentId:", "", "void"), 16);

      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFilePath", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "java.lang.String:", "filePath:", "", "void"), 21);

      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherFile", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "java.lang.String:", "otherFile:", "", "void"), 26);

      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getAdminMethodName", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "", "", "", "java.lang.String"), 31);

      ajc$tjp_4 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyRestoreContent", "", "", ""), 9);
    } catch (Throwable e) {
      throw rethrow$(e);
    }
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // Casting to the inferred type parameter lets any Throwable escape without a throws clause.
    // The RuntimeException return type exists only so the static block can write throw rethrow$(e)
    // and still satisfy the definite-assignment rules for the final descriptor fields.
    throw (T) thrown;
  }
}
