package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
  * Overrides of the containment and virtual document operations. Each one materializes the
  * object first when it is not yet materialized, and reports to the tracing aspect around the call.
  */
public class LightObject extends DfSysObject implements IDfLightObject {

  private static final JoinPoint.StaticPart ajc$tjp_52;
  /**
   * Materializes on demand, then delegates to the superclass. The join point tjp is built at most
   * once per call, and only while BaseTracingAspect.ajc$if_0() returns true. The before,
   * after-returning and after-throwing reports all reuse it. Because each report checks for null,
   * tracing switched on partway through a call still gets a join point at the later report.
   */
  @Override
  public void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_52, this, (Object) this, (Object)Conversions.booleanObject(treatAsVirtual), (Object)extendedArgs); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      // When the object is already materialized, it goes straight to the superclass, and the
      // verification and materialization cost is paid only in the else branch.
      super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
    } else {
      // This check runs before materialize(). An object that may not be materialized automatically
      // fails here and stays unmaterialized. The exception goes to the catch below, which reports
      // it as a failure and rethrows it unchanged.
      getHelper().verifyAutoMaterializability();
      // Runs only after verification passes. If materialize() itself throws, the superclass call
      // is never reached and the failure is reported and rethrown.
      materialize();
      super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
    }
    // The operation is void, so null is reported as its return value. This report sits inside the
    // try, so an exception thrown by tracing itself is also reported through the after-throwing
    // path and rethrown.
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_52, this, (Object) this, (Object)Conversions.booleanObject(treatAsVirtual), (Object)extendedArgs); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_52, this, (Object) this, (Object)Conversions.booleanObject(treatAsVirtual), (Object)extendedArgs); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }

  private static final JoinPoint.StaticPart ajc$tjp_53;
  /**
   * Primitive arguments are boxed through Conversions so that all eight values fit the Object[]
   * handed to Factory.makeJP. The array order matches the parameter order.
   */
  @Override
  public IDfId doAppendPart(IDfId componentID, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_53, this, (Object) this, (Object[])new Object[]{
          componentID, versionLabel, Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  IDfId retValue;
    // Same branching as doSetIsVirtualDocument. Both paths end in the same superclass call with
    // identical arguments, so the result does not depend on which path was taken.
    if (isMaterialized())
    {
      retValue = super.doAppendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      retValue = super.doAppendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    }

    // Reports the same retValue that is returned on the next line. Nothing is reported as returned
    // when the superclass call throws.
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_53, this, (Object) this, (Object[])new Object[]{
          componentID, versionLabel, Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, tjp); }
    return retValue;
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_53, this, (Object) this, (Object[])new Object[]{
          componentID, versionLabel, Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } } 
  private static final JoinPoint.StaticPart ajc$tjp_54;
  /**
   * orderNo is boxed as a double and orderNoFlag as a boolean for tracing. The superclass still
   * receives the primitive values.
   */
  @Override
  public IDfId doInsertPart(IDfId componentID, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_54, this, (Object) this, (Object[])new Object[]{
          componentID, versionLabel, beforeContainmentId, 
          Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  IDfId retValue;
    if (isMaterialized())
    {
      retValue = super.doInsertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    } else {
      // As in the other operations, verification comes before materialization, so a rejected
      // object never reaches doInsertPart.
      getHelper().verifyAutoMaterializability();
      materialize();
      retValue = super.doInsertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    }

    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_54, this, (Object) this, (Object[])new Object[]{
          componentID, versionLabel, beforeContainmentId, 
          Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, tjp); }
    return retValue;
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_54, this, (Object) this, (Object[])new Object[]{
          componentID, versionLabel, beforeContainmentId, 
          Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } } 
  private static final JoinPoint.StaticPart ajc$tjp_55;
  @Override
  public void doRemovePart(IDfId containmentId, double orderNo, boolean orderNoFlag, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_55, this, (Object) this, (Object[])new Object[]{
          containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doRemovePart(containmentId, orderNo, orderNoFlag, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doRemovePart(containmentId, orderNo, orderNoFlag, extendedArgs);
    }
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_55, this, (Object) this, (Object[])new Object[]{
          containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_55, this, (Object) this, (Object[])new Object[]{
          containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }

  private static final JoinPoint.StaticPart ajc$tjp_56;
  /**
   * orderNumber is boxed as a double for the trace. The nine-element array follows the parameter
   * order.
   */
  @Override
  public void doUpdatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_56, this, (Object) this, (Object[])new Object[]{
          containmentId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    }
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_56, this, (Object) this, (Object[])new Object[]{
          containmentId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_56, this, (Object) this, (Object[])new Object[]{
          containmentId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }

  private static final JoinPoint.StaticPart ajc$tjp_57;
  @Override
  public IDfCollection doAssemble(IDfId virtualDocumentId, int interruptFrequency, String qualification, String nodesortList, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_57, this, (Object) this, (Object[])new Object[]{
          virtualDocumentId, Conversions.intObject(interruptFrequency), qualification, nodesortList, 
          extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  IDfCollection retValue;
    if (isMaterialized())
    {
      retValue = super.doAssemble(virtualDocumentId, interruptFrequency, qualification, nodesortList, extendedArgs);
    } else {
      // Assembling an unmaterialized object first requires it to pass verification and be
      // materialized. Callers can therefore get a DfException from either step before any assembly
      // starts.
      getHelper().verifyAutoMaterializability();
      materialize();
      retValue = super.doAssemble(virtualDocumentId, interruptFrequency, qualification, nodesortList, extendedArgs);
    }

    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_57, this, (Object) this, (Object[])new Object[]{
          virtualDocumentId, Conversions.intObject(interruptFrequency), qualification, nodesortList, 
          extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, tjp); }
    return retValue;
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_57, this, (Object) this, (Object[])new Object[]{
          virtualDocumentId, Conversions.intObject(interruptFrequency), qualification, nodesortList, 
          extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } } 
  private static final JoinPoint.StaticPart ajc$tjp_58;
  @Override
  public void doDisassemble(Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, (Object) extendedArgs); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doDisassemble(extendedArgs);
    } else {
      // Same order as the other overrides: verify, then materialize, then delegate.
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doDisassemble(extendedArgs);
    }
    // void result, so null is reported. On failure the throwable is rethrown as is after tracing.
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, (Object) extendedArgs); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_58, (Object) this, (Object) this, (Object) extendedArgs); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
}
