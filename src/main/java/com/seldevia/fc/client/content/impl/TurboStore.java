/*
 * Serves content for a store that keeps small content inline: content whose size fits the
 * i_contents attribute length is read straight from DocbaseApi.getTurboContent as an in-memory,
 * non-seekable stream, and larger content goes to Store. Writing goes through a TurboContentStorer
 * given the i_contents length of the dmr_content type, and updateContentForStoreResult copies any
 * inline string from the store result onto the content after Store's own update. Path lookup is
 * refused. Every method and the constructor use the same tracing pattern: when
 * BaseTracingAspect.ajc$if_0() is true, one join point, built lazily from a static part set up in
 * the static initializer, is passed to the before, after-returning and after-throwing advice.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.IDfType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.docbase.DocbaseApi;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.ByteArrayInputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final Store subclass; anything not overridden here, including reading content that does not fit
 * in one row, is Store's behaviour.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public final class TurboStore extends Store implements ITurboStore {
  /**
   * Fixed so serialized instances stay readable while the class's serialized form is unchanged.
   */
  static final long serialVersionUID = -3436799692222918023L;

  static {
    // Builds one static join point part per traced method and one for the constructor at class
    // initialization, before any method can read these fields. Class.forName declares a checked
    // exception, so the catch passes any failure through rethrow, which lets it leave the
    // initializer without a throws clause.
    try {
      Factory factory = new Factory("TurboStore.java", Class.forName("com.seldevia.fc.client.content.impl.TurboStore"));
      getStreamJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.TurboStore", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:boolean:boolean:", "content:sysObjectId:other:updateAccessTime:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 36);
      isStoredInSingleRowJp = factory.makeSJP("method-execution", factory.makeMethodSig("a", "isStoredInSingleRow", "com.seldevia.fc.client.content.impl.TurboStore", "com.seldevia.fc.client.content.impl.IContent:", "content:", "com.seldevia.fc.common.DfException:", "boolean"), 49);
      newContentStorerJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "newContentStorer", "com.seldevia.fc.client.content.impl.TurboStore", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.internal.IContentStorerExtraData:java.lang.String:", "session:relatedIds:extraData:localPath:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorer"), 57);
      getMaxSingleRowSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMaxSingleRowSize", "com.seldevia.fc.client.content.impl.TurboStore", "", "", "com.seldevia.fc.common.DfException:", "int"), 62);
      getPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.TurboStore", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:boolean:", "so:c:isOther:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 68);
      updateContentForStoreResultJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateContentForStoreResult", "com.seldevia.fc.client.content.impl.TurboStore", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.internal.IContentStoreResult:", "c:storeResult:", "com.seldevia.fc.common.DfException:", "void"), 73);
      constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.TurboStore", "", "", ""), 29);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Assigned only in the static initializer above; Java allows that assignment to come textually
   * before these declarations.
   */
  private static final JoinPoint.StaticPart getStreamJp;
  private static final JoinPoint.StaticPart isStoredInSingleRowJp;
  private static final JoinPoint.StaticPart newContentStorerJp;
  private static final JoinPoint.StaticPart getMaxSingleRowSizeJp;
  private static final JoinPoint.StaticPart getPathJp;
  private static final JoinPoint.StaticPart updateContentForStoreResultJp;
  private static final JoinPoint.StaticPart constructorJp;

  @Override
  public ContentInputStream getStream(IContent content, IDfId sysObjectId, boolean other, boolean updateAccessTime) throws DfException {
    // Stays null until tracing is active; once built it is reused by the after-returning or
    // after-throwing advice, so each call creates at most one join point.
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          // Primitive arguments are boxed with Conversions because the join point holds its
          // arguments as Objects.
          joinPoint = Factory.makeJP(getStreamJp, this, this, new Object[]{content, sysObjectId, Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      ContentInputStream stream;
      // Example: with an i_contents length of 2000, a 2000-byte content is read inline below,
      // while a 2001-byte one goes to Store.getStream.
      if (!isStoredInSingleRow(content)) {
        stream = super.getStream(content, sysObjectId, other, updateAccessTime);
      } else {
        DocbaseApi api = content.getObjectSession().getDocbaseApi();
        // Exposes only the first getContentSize() bytes of the returned array;
        // ByteArrayInputStream stops at the array's end if the array is shorter than that.
        ByteArrayInputStream byteStream = new ByteArrayInputStream(api.getTurboContent(content.getObjectId(), sysObjectId), 0, (int)content.getContentSize());
        // The bytes sit in memory with no seek support, so the stream is paired with
        // UnsupportedSeeker, whose isSeekable is false and whose seek throws.
        stream = new ContentInputStream(byteStream, new UnsupportedSeeker());
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStreamJp, this, this, new Object[]{content, sysObjectId, Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(stream, joinPoint);
      }
      return stream;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getStreamJp, this, this, new Object[]{content, sysObjectId, Conversions.booleanObject(other), Conversions.booleanObject(updateAccessTime)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Chooses the read path by comparing the content's size with the declared length of the
   * i_contents attribute on the content's lite type. The comparison is inclusive, so a size equal
   * to the length counts as one row. The method is static, so its join point carries no this or
   * target.
   */
  private static boolean isStoredInSingleRow(IContent c) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isStoredInSingleRowJp, null, null, c);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      boolean ret = c.getContentSize() <= c.getLiteType().getAttr("i_contents").getLength();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.booleanObject(ret);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isStoredInSingleRowJp, null, null, c);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return ret;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(isStoredInSingleRowJp, null, null, c);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Does no work beyond tracing; the after-returning advice used here takes no result value.
   */
  public TurboStore() {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(constructorJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }

  }

  /**
   * Returns a TurboContentStorer bound to this store and to the limit from getMaxSingleRowSize, so
   * each call looks up the dmr_content type through the store's session.
   */
  @Override
  public IContentStorer newContentStorer(ISession ses, IContentDataRelatedIds relatedIds, IContentStorerExtraData extraData, String localPath) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(newContentStorerJp, this, this, new Object[]{ses, relatedIds, extraData, localPath});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      TurboContentStorer storer = new TurboContentStorer(ses, this, relatedIds, extraData, this.getMaxSingleRowSize());
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(newContentStorerJp, this, this, new Object[]{ses, relatedIds, extraData, localPath});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storer, joinPoint);
      }
      return storer;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(newContentStorerJp, this, this, new Object[]{ses, relatedIds, extraData, localPath});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Reads the limit from the dmr_content type through this store's session, so it needs no content
   * object; isStoredInSingleRow compares against the same i_contents attribute on the read side.
   */
  private int getMaxSingleRowSize() throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getMaxSingleRowSizeJp, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      IDfType dmrContentType = this.getObjectSession().getType("dmr_content");
      int length = dmrContentType.getTypeAttrLength("i_contents");
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        Object result = Conversions.intObject(length);
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getMaxSingleRowSizeJp, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
      }
      return length;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getMaxSingleRowSizeJp, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Throws UnsupportedOperationException for every argument, so only the after-throwing advice
   * follows the before advice; callers must not ask this store for a path.
   */
  @Override
  public String getPath(ISysObject so, IContent c, boolean isOther) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getPathJp, this, this, new Object[]{so, c, Conversions.booleanObject(isOther)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      throw new UnsupportedOperationException("getPath not supported for Turbo Store.");
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(getPathJp, this, this, new Object[]{so, c, Conversions.booleanObject(isOther)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }
  }

  /**
   * Applies Store's update first, so when a check below throws, the changes Store made to the
   * content are already in place.
   */
  @Override
  public void updateContentForStoreResult(IContent c, IContentStoreResult storeResult) throws DfException {
    JoinPoint joinPoint = null;

    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(updateContentForStoreResultJp, this, this, c, storeResult);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
      }
      super.updateContentForStoreResult(c, storeResult);
      IContentStorageInfo csi = storeResult.getContentStorageInfo();
      String turboContents = csi.getTurboContents();
      String parkingServerConfig = csi.getParkingServerConfigName();
      // A store result may carry an inline contents string or a parking server config name, not
      // both. Both non-empty is rejected, while either one alone, or neither, passes.
      if (!StringUtil.isEmptyOrNull(parkingServerConfig) && !StringUtil.isEmptyOrNull(turboContents)) {
        throw new IllegalArgumentException("storeResult.turboContents() && storeResult.getParkingServerConfigName both returned non-null/empty values.");
      }

      if (!StringUtil.isEmptyOrNull(turboContents)) {
        // Example: if getMaxContentsLength() is 2000, a 2001-character string is rejected here and
        // is never set on the content.
        if (turboContents.length() > c.getMaxContentsLength()) {
          throw new IllegalArgumentException("storeResult.getTurboContents() is too long");
        }

        // Only a non-empty string is copied, so a null or empty one leaves whatever contents
        // Store's update set.
        c.setContents(turboContents);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(updateContentForStoreResultJp, this, this, c, storeResult);
        }
        // Passes null as the result because the method returns void.
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
      }
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (joinPoint == null) {
          joinPoint = Factory.makeJP(updateContentForStoreResultJp, this, this, c, storeResult);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
      }
      throw e;
    }

  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
