/*
 * MirrorObject is a sys object that stands in for another object. It finds an IReference through
 * ReferenceFinder from its own object id and session, then forwards content, path, file, id and
 * e-signature calls to the object that reference dereferences to. Every method here, and the
 * constructor, runs inside the same tracing sequence: TracingAspect before advice, then the body,
 * then after-returning advice with the result, or after-throwing advice followed by a rethrow. All
 * of it is gated on BaseTracingAspect.ajc$if_0(). The static join-point parts those advice calls
 * use are built once when the class is initialized and shared by all instances. Refreshing the
 * reference also refreshes the mirror, and saving as new is always refused.
 */
package com.seldevia.fc.client.distributed.impl;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.distributed.DfReferenceLinkException;
import com.seldevia.fc.client.distributed.IDfMirror;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MirrorObject extends DfSysObject implements IDfMirror
{
  /**
   * One static part per traced member, each built once in the static initializer; if that block
   * fails, the class cannot initialize and none of these methods can run.
   */
  private static final JoinPoint.StaticPart dereferenceMirrorJp;
  private static final JoinPoint.StaticPart refreshMirrorJp;
  private static final JoinPoint.StaticPart doRefreshReferenceJp;
  private static final JoinPoint.StaticPart getRemoteIdJp;
  private static final JoinPoint.StaticPart getPathEx2Jp;
  private static final JoinPoint.StaticPart getFileEx2Jp;
  private static final JoinPoint.StaticPart getContentEx3Jp;
  private static final JoinPoint.StaticPart doAddESignatureJp;
  private static final JoinPoint.StaticPart doVerifyESignatureJp;
  private static final JoinPoint.StaticPart doSaveAsNewJp;
  private static final JoinPoint.StaticPart constructorJp;

  /**
   * Resolves the target object on every call, with no caching. Each delegating method below
   * therefore repeats the ReferenceFinder lookup once per call.
   */
  public ISysObject dereferenceMirror()
    throws DfException
  {
    // The join point is created lazily, at most once per call, and reused by the after advice.
    // When tracing is off, no join point is allocated.
    JoinPoint thisJoinPoint_ = null;
    try {
      // The tracing gate is checked again before each advice call rather than once per method, so
      // each check sees the value current at that moment.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(dereferenceMirrorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // The lookup key is this mirror's own object id together with its session. The reference is
      // therefore tied to the mirror, not to the remote object.
      IReference reference = ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession());
      // dereferenceMirror(false) returns an untyped value. The cast requires it to be an
      // ISysObject, otherwise a ClassCastException reaches the catch below and is traced like any
      // other failure.
      ISysObject result = (ISysObject)reference.dereferenceMirror(false);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(dereferenceMirrorJp, this, this);
        }
        // The advice receives the dereferenced object as the traced return value.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(dereferenceMirrorJp, this, this);
        }
        // Any Throwable is reported, including runtime exceptions and errors, before it is
        // rethrown unchanged.
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      // Because thrown is effectively final, this rethrow is limited to what the try block can
      // actually throw, which keeps the method within its DfException clause.
      throw thrown;
    }
  }
  
  /**
   * Delegates the refresh to the IReference found for this mirror. The force flag is passed
   * through unchanged.
   */
  public void refreshMirror(boolean force)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          // Primitive arguments are boxed for the join point. For example, force = true becomes
          // Boolean.TRUE in the traced argument list.
          thisJoinPoint_ = Factory.makeJP(refreshMirrorJp, this, this, Conversions.booleanObject(force));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      IReference reference = ReferenceFinder.getForMirrorId(getObjectId(), getObjectSession());
      reference.refreshReference(force);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(refreshMirrorJp, this, this, Conversions.booleanObject(force));
        }
        // The method is void, so null is passed as the traced result.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_);
      }
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(refreshMirrorJp, this, this, Conversions.booleanObject(force));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Refreshes in two stages: the superclass's own reference handling first, then this mirror's
   * IReference, without forcing it.
   */
  @Override
  protected void doRefreshReference(Object[] extendedArgs)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          // The cast to Object makes extendedArgs one traced argument. Without it, the call would
          // bind to the makeJP overload that takes an Object[], and each array element would be
          // traced as a separate argument.
          thisJoinPoint_ = Factory.makeJP(doRefreshReferenceJp, this, this, (Object)extendedArgs);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // The superclass refresh must finish first. If it throws, refreshMirror is skipped and the
      // exception goes to the after-throwing advice.
      super.doRefreshReference(extendedArgs);
      // refreshMirror is traced on its own, so a single doRefreshReference call produces nested
      // trace events for both methods.
      refreshMirror(false);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doRefreshReferenceJp, this, this, (Object)extendedArgs);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_);
      }
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doRefreshReferenceJp, this, this, (Object)extendedArgs);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Reports the id of the object this mirror dereferences to, not the mirror's own object id.
   */
  @Override
  public IDfId getRemoteId()
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getRemoteIdJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // A failed lookup or dereference surfaces here as the exception from dereferenceMirror. It
      // is traced twice, once inside dereferenceMirror and once here.
      IDfId result = dereferenceMirror().getObjectId();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getRemoteIdJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getRemoteIdJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Path resolution is done entirely by the dereferenced object; this mirror contributes none of
   * its own content.
   */
  @Override
  public String getPathEx2(String formatName, int page, String pageModifier, boolean other)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          // Each argument becomes one traced element. For example, getPathEx2("pdf", 0, null,
          // false) is traced as {"pdf", Integer 0, null, Boolean.FALSE}.
          thisJoinPoint_ = Factory.makeJP(getPathEx2Jp, this, this, new Object[] { formatName, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // All four arguments are forwarded in the order they were received.
      String result = dereferenceMirror().getPathEx2(formatName, page, pageModifier, other);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getPathEx2Jp, this, this, new Object[] { formatName, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getPathEx2Jp, this, this, new Object[] { formatName, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Same delegation as getPathEx2, with an extra leading fileName argument that is passed through
   * unchanged.
   */
  @Override
  public String getFileEx2(String fileName, String formatName, int page, String pageModifier, boolean other)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getFileEx2Jp, this, this, new Object[] { fileName, formatName, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // The returned string comes from the dereferenced object's getFileEx2.
      String result = dereferenceMirror().getFileEx2(fileName, formatName, page, pageModifier, other);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getFileEx2Jp, this, this, new Object[] { fileName, formatName, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getFileEx2Jp, this, this, new Object[] { fileName, formatName, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Content bytes are read from the dereferenced object. The stream returned is the one that
   * object produces.
   */
  @Override
  public ByteArrayInputStream getContentEx3(String format, int page, String pageModifier, boolean other)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getContentEx3Jp, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // The stream is passed to the after-returning advice before the caller receives it.
      ByteArrayInputStream result = dereferenceMirror().getContentEx3(format, page, pageModifier, other);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getContentEx3Jp, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(getContentEx3Jp, this, this, new Object[] { format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other) });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Adds the signature to the dereferenced object, not to the mirror. The returned id is whatever
   * that object's addESignature returns.
   */
  @Override
  protected IDfId doAddESignature(String userName, String password, String signatureJustification, String formatToSign, String hashAlgorithm, String preSignatureHash, String signatureMethodName, String applicationProperties, String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          // The traced arguments hold all eleven parameters, in declaration order.
          thisJoinPoint_ = Factory.makeJP(doAddESignatureJp, this, this, new Object[] { userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // Only the ten signature arguments are forwarded. extendedArgs appears in the trace but is
      // not passed to addESignature.
      IDfId result = dereferenceMirror().addESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doAddESignatureJp, this, this, new Object[] { userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs });
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint_);
      }
      return result;
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doAddESignatureJp, this, this, new Object[] { userName, password, signatureJustification, formatToSign, hashAlgorithm, preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Verification runs against the dereferenced object. extendedArgs is only traced and is not
   * forwarded.
   */
  @Override
  protected void doVerifyESignature(Object[] extendedArgs)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doVerifyESignatureJp, this, this, (Object)extendedArgs);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // A lookup failure stops the method here, before any verification happens.
      ISysObject reference = dereferenceMirror();
      // Success means verifyESignature returned without throwing. This method has no result of its
      // own.
      reference.verifyESignature();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doVerifyESignatureJp, this, this, (Object)extendedArgs);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, thisJoinPoint_);
      }
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doVerifyESignatureJp, this, this, (Object)extendedArgs);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * A mirror cannot be saved as a new object. Every call ends in an exception, so no
   * after-returning advice is ever reached.
   */
  @Override
  protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations, Object[] extendedArgs)
    throws DfException
  {
    JoinPoint thisJoinPoint_ = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doSaveAsNewJp, this, this, new Object[] { Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), extendedArgs });
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint_);
      }
      // The exception is thrown inside the try, so the catch below traces it with after-throwing
      // advice before it leaves the method.
      throw DfReferenceLinkException.newSaveAsNewNotImplementedException();
    } catch (Throwable thrown) {
      // This is the only path out of doSaveAsNew: the before advice, then this after-throwing
      // report, then the rethrow.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint_ == null) {
          thisJoinPoint_ = Factory.makeJP(doSaveAsNewJp, this, this, new Object[] { Conversions.booleanObject(shareContent), Conversions.booleanObject(copyRelations), extendedArgs });
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint_);
      }
      throw thrown;
    }
  }
  
  /**
   * Builds every static part before any instance exists; the constructor relies on constructorJp
   * already being set. The join-point kinds used are "method-execution" for methods and
   * "initialization" for the constructor.
   */
  static
  {
    try {
      // The Factory is bound to this class, loaded by its fully qualified name, and to the source
      // file name, which it records as the location of each join point.
      Factory factory = new Factory("MirrorObject.java", Class.forName("com.seldevia.fc.client.distributed.impl.MirrorObject"));
      // The method-signature strings are, in order: the modifiers ("1" for public methods, "4" for
      // protected ones, matching java.lang.reflect.Modifier), the method name, the declaring type,
      // colon-separated parameter types, parameter names, exception types, and the return type.
      // These must match the real methods for the trace output to be accurate.
      dereferenceMirrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dereferenceMirror", "com.seldevia.fc.client.distributed.impl.MirrorObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.ISysObject"), 26);
      refreshMirrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "refreshMirror", "com.seldevia.fc.client.distributed.impl.MirrorObject", "boolean:", "force:", "com.seldevia.fc.common.DfException:", "void"), 32);
      // A constructor signature needs no name or return type, so only the modifiers and the
      // declaring type are filled in.
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.impl.MirrorObject", "", "", ""), 22);
      doRefreshReferenceJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRefreshReference", "com.seldevia.fc.client.distributed.impl.MirrorObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 38);
      getRemoteIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRemoteId", "com.seldevia.fc.client.distributed.impl.MirrorObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 44);
      getPathEx2Jp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPathEx2", "com.seldevia.fc.client.distributed.impl.MirrorObject", "java.lang.String:int:java.lang.String:boolean:", "formatName:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 49);
      getFileEx2Jp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileEx2", "com.seldevia.fc.client.distributed.impl.MirrorObject", "java.lang.String:java.lang.String:int:java.lang.String:boolean:", "fileName:formatName:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 56);
      getContentEx3Jp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentEx3", "com.seldevia.fc.client.distributed.impl.MirrorObject", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayInputStream"), 63);
      // The parameter-type string lists ten Strings followed by an Object array, which matches
      // doAddESignature's eleven parameters.
      doAddESignatureJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doAddESignature", "com.seldevia.fc.client.distributed.impl.MirrorObject", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 72);
      doVerifyESignatureJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doVerifyESignature", "com.seldevia.fc.client.distributed.impl.MirrorObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 80);
      doSaveAsNewJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doSaveAsNew", "com.seldevia.fc.client.distributed.impl.MirrorObject", "boolean:boolean:[Ljava.lang.Object;:", "shareContent:copyRelations:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 87);
    } catch (Throwable thrown) {
      // Rethrowing through the generic helper lets a checked exception from Class.forName escape
      // the static block without being wrapped. Class initialization then fails.
      throw rethrow(thrown);
    }
  }
  
  /**
   * The constructor does nothing beyond tracing. It relies on the static initializer having set
   * constructorJp before it runs.
   */
  public MirrorObject()
  {
    JoinPoint thisJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          // The join point for the initialization of this object gets this as both the executing
          // object and the target, like the method join points above.
          thisJoinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(constructorJp, this, this);
        }
        // The constructor uses a different after-returning advice from the methods, one that takes
        // no result argument.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
      }
    } catch (Throwable thrown) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (thisJoinPoint == null) {
          thisJoinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, thisJoinPoint);
      }
      // Only runtime exceptions or errors can reach this point, because the try block throws no
      // checked exceptions.
      throw thrown;
    }
  }

  // Rethrows any throwable unchecked, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased, so no check happens at runtime and the original Throwable is thrown
    // as it is. The RuntimeException return type only lets callers write throw rethrow(...), so
    // the compiler sees that control ends there.
    throw (T)thrown;
  }
}
