/*
 * Wraps a native detector object, identified by an int handle, so Java code can call its init,
 * deinit, scan and patch operations. The constructor stores the handle through setComImp. Each
 * public method reads it back with getComImp and passes it to a matching native method. Every
 * public entry point is also wrapped in tracing: when BaseTracingAspect.ajc$if_0() is true,
 * TracingAspect is told before the call, after a normal return, and on failure, using join-point
 * descriptors built once in the static initializer. That initializer also loads the native library
 * on Windows.
 */
package com.seldevia.operations.contentdetectors;

import com.seldevia.fc.common.BaseComBridgeObj;
import com.seldevia.fc.common.DfSystem;
import com.seldevia.fc.common.IBaseComBridgeObj;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DfContentDetector extends BaseComBridgeObj
  implements IDfContentDetector
{
  /**
   * Static join-point descriptors, one per traced member. Each is created once in the static block
   * and reused on every call as the fixed part of the JoinPoint given to the tracing advice.
   */
  private static final JoinPoint.StaticPart INIT_JP;
  private static final JoinPoint.StaticPart DEINIT_JP;
  private static final JoinPoint.StaticPart SCAN_JP;
  private static final JoinPoint.StaticPart PATCH_JP;
  private static final JoinPoint.StaticPart CONSTRUCTOR_JP;

  /**
   * The before-advice receives a JoinPoint carrying the boxed handle as its only argument.
   * setComImp runs only after that advice returns.
   */
  public DfContentDetector(int comPtr)
  {
    int ptr = comPtr;
    // The ternary in each advice call creates the JoinPoint only on first use. If tracing is off,
    // nothing is allocated; if it is on, the before-advice and the after-advice share one
    // instance.
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, Conversions.intObject(ptr))) : joinPoint);
      }

      // Keeps the handle in the base class; all later native calls get it back through getComImp.
      setComImp(comPtr);
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint == null ? (joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, Conversions.intObject(ptr))) : joinPoint); return;
    }
    catch (Throwable thrown)
    {
      // A failure in setComImp or in the before-advice is reported to the after-throwing advice,
      // then rethrown unchanged, so construction still fails.
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(CONSTRUCTOR_JP, this, this, Conversions.intObject(ptr))) : joinPoint); throw thrown;
    }
  }

  public void init()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(INIT_JP, this, this)) : joinPoint);
      // The native side receives only the stored handle; no other state is passed.
      initImp(getComImp());
      // Null is passed as the return value to the after-returning advice because the method is
      // void.
      if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(INIT_JP, this, this)) : joinPoint); return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(INIT_JP, this, this)) : joinPoint); throw thrown;
    }
  }

  public void deinit()
  {
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(DEINIT_JP, this, this)) : joinPoint);
      // Same pattern as init, with the handle passed to deinitImp.
      deinitImp(getComImp());
      if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(DEINIT_JP, this, this)) : joinPoint); return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, joinPoint == null ? (joinPoint = Factory.makeJP(DEINIT_JP, this, this)) : joinPoint); throw thrown;
    }
  }

  /**
   * When parent is null, the native call gets 0 as the parent handle. Otherwise parent is cast to
   * IBaseComBridgeObj and its own handle is passed. A parent that lacks that interface throws
   * ClassCastException, which goes through the after-throwing advice and is rethrown.
   */
  public void scan(IDfCDScanDocument document, IDfContentDetector parent, IDfCDManager manager)
  {
    // Copies of the arguments that fill the Object[] of the JoinPoint, so the traced values are
    // the ones the method was called with.
    IDfCDScanDocument tracedDocument = document;
    IDfContentDetector tracedParent = parent;
    IDfCDManager tracedManager = manager;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(SCAN_JP, this, this, new Object[] { tracedDocument, tracedParent, tracedManager })) : joinPoint);
      if (parent == null)
        scanImp(getComImp(), document, 0, manager);
      else
        scanImp(getComImp(), document, ((IBaseComBridgeObj) parent).getComImp(), manager);
      if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(SCAN_JP, this, this, new Object[] { tracedDocument, tracedParent, tracedManager })) : joinPoint); return;
    }
    catch (Throwable thrown)
    {
      // Same failure reporting as the other methods, split into locals; the throwable is rethrown
      // whether or not tracing is on.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        JoinPoint failedPoint = joinPoint == null ? (joinPoint = Factory.makeJP(SCAN_JP, this, this, new Object[] { tracedDocument, tracedParent, tracedManager })) : joinPoint;
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, failedPoint); } throw thrown;
    }
  }

  /**
   * Mirrors scan exactly, but takes an IDfCDDocument and forwards to patchImp. A null parent again
   * becomes handle 0.
   */
  public void patch(IDfCDDocument document, IDfContentDetector parent, IDfCDManager manager)
  {
    IDfCDDocument tracedDocument = document;
    IDfContentDetector tracedParent = parent;
    IDfCDManager tracedManager = manager;
    JoinPoint joinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint == null ? (joinPoint = Factory.makeJP(PATCH_JP, this, this, new Object[] { tracedDocument, tracedParent, tracedManager })) : joinPoint);
      if (parent == null)
        patchImp(getComImp(), document, 0, manager);
      else
        patchImp(getComImp(), document, ((IBaseComBridgeObj) parent).getComImp(), manager);
      if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint == null ? (joinPoint = Factory.makeJP(PATCH_JP, this, this, new Object[] { tracedDocument, tracedParent, tracedManager })) : joinPoint); return;
    }
    catch (Throwable thrown)
    {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect tracingAspect = TracingAspect.aspectOf();
        JoinPoint failedPoint = joinPoint == null ? (joinPoint = Factory.makeJP(PATCH_JP, this, this, new Object[] { tracedDocument, tracedParent, tracedManager })) : joinPoint;
        tracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, failedPoint); } throw thrown;
    }
  }

  /**
   * Each native method takes this object's handle as its first argument and is resolved from the
   * library loaded in the static block.
   */
  private native void initImp(int comPtr);

  private native void deinitImp(int comPtr);

  /**
   * parentComPtr is 0 when no parent detector is given; otherwise it is the parent's own handle.
   */
  private native void scanImp(int comPtr, IDfCDScanDocument document, int parentComPtr, IDfCDManager manager);

  private native void patchImp(int comPtr, IDfCDDocument document, int parentComPtr, IDfCDManager manager);

  // Rethrows any throwable unchanged without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  static
  {
    try
    {
      // The Factory is tied to this class and its file name, and every descriptor below is created
      // from it.
      Factory factory = new Factory("DfContentDetector.java", Class.forName("com.seldevia.operations.contentdetectors.DfContentDetector"));

      // The signature strings give parameter types and parameter names as colon-separated lists;
      // init and deinit take no parameters, so both lists are empty.
      INIT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "init", "com.seldevia.operations.contentdetectors.DfContentDetector", "", "", "", "void"), 25);

      DEINIT_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deinit", "com.seldevia.operations.contentdetectors.DfContentDetector", "", "", "", "void"), 30);

      SCAN_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "scan", "com.seldevia.operations.contentdetectors.DfContentDetector", "com.seldevia.operations.contentdetectors.IDfCDScanDocument:com.seldevia.operations.contentdetectors.IDfContentDetector:com.seldevia.operations.contentdetectors.IDfCDManager:", "document:parent:manager:", "", "void"), 35);

      PATCH_JP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "patch", "com.seldevia.operations.contentdetectors.DfContentDetector", "com.seldevia.operations.contentdetectors.IDfCDDocument:com.seldevia.operations.contentdetectors.IDfContentDetector:com.seldevia.operations.contentdetectors.IDfCDManager:", "document:parent:manager:", "", "void"), 43);

      // The constructor descriptor uses the kind "initialization" rather than "method-execution",
      // and lists the single int parameter comPtr.
      CONSTRUCTOR_JP = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.operations.contentdetectors.DfContentDetector", "int:", "comPtr:", ""), 20);

      // The native stubs are only loaded on Windows.
      try
      {
        // On other systems no library is loaded here, and no error is raised at this point.
        if (DfSystem.isOSWindows())
          System.loadLibrary("DfcStubs");
      }
      catch (Throwable t) {
        // A failed load is wrapped so that it leaves this inner block as an unchecked exception.
        throw new RuntimeException(t);
      }
    }
    catch (Throwable thrown)
    {
      // Class.forName can throw a checked ClassNotFoundException. sneakyThrow lets it and any
      // other throwable escape the initializer undeclared, and the leading throw marks the block
      // as ending there. Either way, initialization of this class fails.
      throw sneakyThrow(thrown);
    }
  }
}
