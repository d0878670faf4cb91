package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Output device object. It must have a name before it can be saved, refuses check-in, print and
 * branch, and never offers content access.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfOutputDevice extends DfSysObject
{
  /**
   * One descriptor for each traced method plus the constructor. Each is assigned once in the
   * static block below and never changes after that.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0; private static final JoinPoint.StaticPart ajc$tjp_1; private static final JoinPoint.StaticPart ajc$tjp_2; private static final JoinPoint.StaticPart ajc$tjp_3; private static final JoinPoint.StaticPart ajc$tjp_4; private static final JoinPoint.StaticPart ajc$tjp_5;

  // Static join point descriptors handed to the tracing aspect
  static
  {
    try { Factory localFactory = new Factory("DfOutputDevice.java", Class.forName("com.seldevia.fc.client.DfOutputDevice"));
      ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("11", "isContentAccessSupported", "com.seldevia.fc.client.DfOutputDevice", "boolean:int:", "writeAccess:page:", "", "boolean"), 20);
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("24", "doSave", "com.seldevia.fc.client.DfOutputDevice", "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 26);
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "doCheckin", "com.seldevia.fc.client.DfOutputDevice", "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "fRetainLock:versionLabels:oldCompoundArchValue:oldSpecialAppValue:newCompoundArchValue:newSpecialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 36);
      ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "doPrint", "com.seldevia.fc.client.DfOutputDevice", "java.lang.String:boolean:boolean:int:int:int:[Ljava.lang.Object;:", "printer:printCover:saveOutput:numCopies:startingContentPage:endingContentPage:extendedArgs:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 43);
      ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("4", "doBranch", "com.seldevia.fc.client.DfOutputDevice", "java.lang.String:[Ljava.lang.Object;:", "versionLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 48);
      ajc$tjp_5 = localFactory.makeSJP("initialization", localFactory.makeConstructorSig("1", "com.seldevia.fc.client.DfOutputDevice", "", "", ""), 16);
    }
    catch (Throwable localThrowable) {
      // Any failure while building the descriptors, including the class lookup, is rethrown
      // unchecked, so class initialization fails with that throwable.
      throw rethrow$(localThrowable);
    }
  }

  /**
   * The join point is built only while tracing is on, and at most once, then shared by the before
   * and after advice. With tracing off, no join point object is allocated.
   */
  public DfOutputDevice() { JoinPoint local1 = null; try { if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect1 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_5, this, this); } localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(local1); }  if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect2 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_5, this, this); } localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(local1); }
     }
    catch (Throwable localThrowable) {
      // Every failure is reported to the after-throwing advice and then rethrown unchanged, so
      // callers see the original exception type.
      if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect3 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_5, this, this); } localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, local1); }  throw localThrowable; } 
  }

  @Override
  public final boolean isContentAccessSupported(boolean writeAccess, int page)
  {
    // Always returns false, whatever writeAccess and page are, so no content access is offered on
    // an output device. The value passed to the tracing advice is also false.
    JoinPoint local1 = null; try { if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect1 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(writeAccess), Conversions.intObject(page)); } localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(local1); }  boolean bool1 = false;
      boolean bool2 = false; if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect2 = TracingAspect.aspectOf(); Object localObject = Conversions.booleanObject(bool2); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(writeAccess), Conversions.intObject(page)); } localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, local1); }  return bool1;
     }
    catch (Throwable localThrowable) {
      if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect3 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(writeAccess), Conversions.intObject(page)); } localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, local1); }  throw localThrowable; } 
  }

  /**
   * Synchronized on this object, so other synchronized calls on the same device cannot interleave
   * between the name check and the save.
   */
  @Override
  protected synchronized void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException
  {
    // The name check runs before super.doSave. A null or empty name fails with a must-have-name
    // exception, and nothing reaches the parent save.
    JoinPoint local1 = null; try { if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect1 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { Conversions.booleanObject(keepLock), versionLabels, extendedArgs }); } localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(local1); }  if (StringUtil.isEmptyOrNull(getObjectName())) {
        throw DfSysObjectException.newMustHaveNameException(this, "Output Device");
      }
      // The after-returning advice receives null as the result because this method returns void.
      super.doSave(keepLock, versionLabels, extendedArgs); if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect2 = TracingAspect.aspectOf(); Object localObject = null; if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { Conversions.booleanObject(keepLock), versionLabels, extendedArgs }); } localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, local1); }
     }
    catch (Throwable localThrowable) {
      if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect3 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_1, this, this, new Object[] { Conversions.booleanObject(keepLock), versionLabels, extendedArgs }); } localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, local1); }  throw localThrowable;
    }
  }

  @Override
  protected IDfId doCheckin(boolean retainLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue, String newCompoundArchValue, String newSpecialAppValue, Object[] extendedArgs) throws DfException
  {
    JoinPoint local1 = null; try { if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect1 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { Conversions.booleanObject(retainLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs }); } localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(local1); } 
      // Check-in is never allowed for this type. The exception still passes through the
      // after-throwing advice below before it leaves the method.
      throw DfSysObjectException.newInvalidTypeForOperationException(this, "checkin");
    }
    catch (Throwable localThrowable) {
      if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect2 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { Conversions.booleanObject(retainLock), versionLabels, oldCompoundArchValue, oldSpecialAppValue, newCompoundArchValue, newSpecialAppValue, extendedArgs }); } localTracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, local1); }  throw localThrowable;
    }
  }

  @Override
  protected String doPrint(String printer, boolean printCover, boolean saveOutput, int numCopies, int startingContentPage, int endingContentPage, Object[] extendedArgs) throws DfException
  {
    JoinPoint local1 = null; try { if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect1 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { printer, Conversions.booleanObject(printCover), Conversions.booleanObject(saveOutput), Conversions.intObject(numCopies), Conversions.intObject(startingContentPage), Conversions.intObject(endingContentPage), extendedArgs }); } localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(local1); } 
      // Printing is never allowed for this type, whatever printer, copy count or page range is
      // given. No argument is checked first.
      throw DfSysObjectException.newInvalidTypeForOperationException(this, "print");
    }
    catch (Throwable localThrowable) {
      if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect2 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { printer, Conversions.booleanObject(printCover), Conversions.booleanObject(saveOutput), Conversions.intObject(numCopies), Conversions.intObject(startingContentPage), Conversions.intObject(endingContentPage), extendedArgs }); } localTracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, local1); }  throw localThrowable;
    }
  }

  @Override
  protected IDfId doBranch(String versionLabel, Object[] extendedArgs) throws DfException
  {
    JoinPoint local1 = null; try { if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect1 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_4, this, this, versionLabel, extendedArgs); } localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(local1); } 
      // Branching is never allowed for this type, for any version label.
      throw DfSysObjectException.newInvalidTypeForOperationException(this, "branch");
    }
    catch (Throwable localThrowable) {
      if ((BaseTracingAspect.ajc$if_0())) { TracingAspect localTracingAspect2 = TracingAspect.aspectOf(); if (local1 == null) { local1 = Factory.makeJP(ajc$tjp_4, this, this, versionLabel, extendedArgs); } localTracingAspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, local1); }  throw localThrowable;
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    // The unchecked cast lets a checked throwable leave without a throws clause. The
    // RuntimeException return type exists only so callers can write throw rethrow$(...). This
    // method never returns normally.
    throw (T) thrown;
  }
}
