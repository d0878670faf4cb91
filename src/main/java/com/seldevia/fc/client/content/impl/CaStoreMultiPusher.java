/*
 * Pushes a batch of content items to a content-addressed store through one raw multi-pusher
 * session, and retries the whole batch when the server reports a streaming error. The constructor
 * opens the raw pusher. push builds one argument set with createPushArgs. Each attempt then calls
 * startPush, streams each item's data and optional other source with doPush, and ends in endPush,
 * which turns the server reply into store results keyed by content object id. If every normal
 * attempt aborts, an optional last attempt runs in full blob name mode; otherwise push throws.
 * close kills any pending push, and every method reports entry, return and exceptions to a tracing
 * aspect when tracing is on.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.DfContentPushException;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.connection.docbase.RawMultiPusher;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one raw multi-pusher for its whole life. Its retry settings are fixed at construction, and
 * close ends the raw push.
 */
public class CaStoreMultiPusher {
   /**
    * Created once in the constructor; every start, doPush, endPush and kill in this class goes
    * through this one pusher.
    */
   private final RawMultiPusher m_rawPusher;
   /**
    * Upper bound on normal push attempts. With zero or less, no attempt runs, no exception is
    * thrown, and push returns an empty map.
    */
   private final int m_maxRetries;
   /**
    * Initial retry delay in seconds; push converts it to milliseconds and doubles it after each
    * attempt.
    */
   private final int m_sleepInterval;
   /**
    * When true, push makes one extra attempt in full blob name mode after all normal attempts
    * abort, instead of throwing the maximum-writes exception.
    */
   private final boolean m_isFullBlobModeRetryEnabled;
   /**
    * Factor that turns the configured seconds into the milliseconds that Thread.sleep expects.
    */
   private static final int CNVT_SEC_2_MS = 1000;
   /**
    * Backoff threshold: the delay stops doubling once it has reached this value, although the last
    * doubling can carry it past.
    */
   private static final int MS_IN_HOUR = 3600000;
   /**
    * Width of the server's int. A 64-bit size is split at this bit into a low int and a high int.
    */
   private static final int NUMBER_OF_BITS_IN_SERVER_INT = 32;
   private static final String STREAMING_ERROR_STR = "STREAMING_ERROR";
   /**
    * Static descriptors for the traced methods and the constructor. They are built once in the
    * static initializer, and each call builds its join point from them only when tracing asks for
    * one.
    */
   private static final JoinPoint.StaticPart closeJp;
   private static final JoinPoint.StaticPart pushJp;
   private static final JoinPoint.StaticPart createPushArgsJp;
   private static final JoinPoint.StaticPart endPushJp;
   private static final JoinPoint.StaticPart sleepJp;
   private static final JoinPoint.StaticPart newPushStorageInfoJp;

   private static final JoinPoint.StaticPart constructorJp;


   /**
    * Records the retry settings and asks the session for a multi-pusher bound to the store's
    * object id, sized by the expected file count and total bytes. If that call throws, no instance
    * is produced and the tracing aspect is told of the failure.
    */
   public CaStoreMultiPusher(ISession session, IStore store, boolean compression, int caStoreMaxRetries, int caStoreSleepInterval, boolean isFullBlobNameEnabled, int numberOfFiles, long totalDataSize) throws DfException {
      JoinPoint joinPoint = null;

      try {
         // Tracing is checked at each hook. The join point is built at most once per call and
         // reused by the later hooks of the same call.
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, new Object[]{session, store, Conversions.booleanObject(compression), Conversions.intObject(caStoreMaxRetries), Conversions.intObject(caStoreSleepInterval), Conversions.booleanObject(isFullBlobNameEnabled), Conversions.intObject(numberOfFiles), Conversions.longObject(totalDataSize)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         this.m_maxRetries = caStoreMaxRetries;
         this.m_sleepInterval = caStoreSleepInterval;
         this.m_isFullBlobModeRetryEnabled = isFullBlobNameEnabled;
         this.m_rawPusher = session.makeMultiPusher(store.getObjectId(), compression, numberOfFiles, totalDataSize);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, new Object[]{session, store, Conversions.booleanObject(compression), Conversions.intObject(caStoreMaxRetries), Conversions.intObject(caStoreSleepInterval), Conversions.booleanObject(isFullBlobNameEnabled), Conversions.intObject(numberOfFiles), Conversions.longObject(totalDataSize)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(constructorJp, this, this, new Object[]{session, store, Conversions.booleanObject(compression), Conversions.intObject(caStoreMaxRetries), Conversions.intObject(caStoreSleepInterval), Conversions.booleanObject(isFullBlobNameEnabled), Conversions.intObject(numberOfFiles), Conversions.longObject(totalDataSize)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         // The original throwable is rethrown unchanged once the aspect has seen it, so callers
         // get the same exception the body raised.
         throw e;
      }
   }

   /**
    * Kills the raw push so that no partial batch stays open. A DfException from the kill is logged
    * as a warning and swallowed, so close does not pass it on.
    */
   public void close() {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(closeJp, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         try {
            this.m_rawPusher.killPush();
         } catch (DfException dfe) {
            DfLogger.warn(this, "DFC_CORE_EXCEPTION_IGNORED", (Object[])null, dfe);
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(closeJp, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(closeJp, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Returns a map from content object id to store result for the objects the server reported as
    * pushed in the last attempt that ran, or throws if the batch could not be stored. The list is
    * walked in order and must match the argument set built from it.
    */
   public HashMap<IDfId, IContentStoreResult> push(ArrayList<MultiPusherContentData> contentList) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(pushJp, this, this, contentList);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Built once and reused by every attempt, the full blob name attempt included, so the
         // server gets the same per-item metadata each time.
         ITypedData args = this.createPushArgs(contentList);
         // Replaced by endPush at the end of each attempt; it stays empty only when no attempt
         // runs.
         HashMap<IDfId, IContentStoreResult> storeResultList = new HashMap<IDfId, IContentStoreResult>();
         boolean doAbort = false;
         // Example: a setting of 5 seconds waits 5000 ms on a streaming error in the first
         // attempt, 10000 ms in the second, 20000 ms in the third, and so on.
         long sleepInterval = CNVT_SEC_2_MS * this.m_sleepInterval;

         // A streaming error aborts the current attempt; the whole batch is retried after a growing delay.
         for(int retry = 0; retry < this.m_maxRetries; ++retry) {
            // Reset per attempt so that only the latest attempt's outcome decides whether to go
            // on.
            doAbort = false;

            try {
               // Opens a new push with the full argument set; the items are then streamed in the
               // same order as in those arguments.
               this.m_rawPusher.startPush(args);

               for(MultiPusherContentData item : contentList) {
                  boolean dataForkPushed = false;
                  InputStream inputStream = null;
                  InputStream otherInputStream = null;

                  try {
                     inputStream = item.getDataSource().getInputStream();
                     // The third argument is false for the main data and true for the other source
                     // below. The fourth is false in normal attempts and true in the full blob
                     // name attempt.
                     ITypedData pushResult = this.m_rawPusher.doPush(inputStream, item.getRelatedIds().getContentObjectId(), false, false);
                     // A streaming error waits the current delay and then breaks out of the item
                     // loop. The remaining items are not sent, and the finally below ends this
                     // attempt as aborted.
                     if(pushResult.hasAttr("STREAMING_ERROR") && pushResult.getInt("STREAMING_ERROR") == 1) {
                        this.sleep(sleepInterval);
                        doAbort = true;
                        break;
                     }

                     // A plain failure is not retried: the pusher's stored exception is thrown,
                     // which ends the attempt with an abort and leaves push.
                     if(!pushResult.getBoolean("RESULT")) {
                        doAbort = true;
                        throw this.m_rawPusher.getPushException();
                     }

                     dataForkPushed = true;
                     // The other source is sent only after the main data went through, and only
                     // for items that have one.
                     if(dataForkPushed && item.getOtherSource() != null) {
                        otherInputStream = item.getOtherSource().getInputStream();
                        pushResult = this.m_rawPusher.doPush(otherInputStream, item.getRelatedIds().getContentObjectId(), true, false);
                        if(pushResult.hasAttr("STREAMING_ERROR") && pushResult.getInt("STREAMING_ERROR") == 1) {
                           this.sleep(sleepInterval);
                           doAbort = true;
                           break;
                        }

                        if(!pushResult.getBoolean("RESULT")) {
                           doAbort = true;
                           throw this.m_rawPusher.getPushException();
                        }
                     }
                  } finally {
                     // Both streams are closed whether the item succeeded, broke or threw. A close
                     // failure is ignored so it does not replace the push outcome.
                     try {
                        if(inputStream != null) {
                           inputStream.close();
                        }

                        if(otherInputStream != null) {
                           otherInputStream.close();
                        }
                     } catch (IOException ioe) {
                        // do nothing
                     }
                  }
               }

               // The delay doubles after each attempt that no exception stopped. From 5000 ms it
               // grows to 2560000 ms, then doubles one last time to 5120000 ms, where it stays.
               if(sleepInterval < (long)MS_IN_HOUR) {
                  sleepInterval *= 2L;
               }
            } catch (DfException dfe) {
               // Marks the attempt aborted so the finally ends the server push with an abort
               // before the exception leaves push.
               doAbort = true;
               throw dfe;
            } finally {
               // endPush runs after each attempt, successful or not, so no push stays open between
               // attempts. If endPush itself throws, that exception replaces any one in flight.
               storeResultList = this.endPush(doAbort, contentList);
            }

            // A clean attempt ends the loop; otherwise the next attempt starts over from the first
            // item.
            if(!doAbort) {
               break;
            }
         }

         // doAbort can be true here only when every normal attempt hit a streaming error, because
         // every other failure has already thrown out of push.
         if(doAbort && this.m_isFullBlobModeRetryEnabled) {
            try {
               doAbort = false;
               this.m_rawPusher.startPush(args);

               for(MultiPusherContentData item : contentList) {
                  boolean dataForkPushed = false;
                  InputStream inputStream = null;
                  InputStream otherInputStream = null;

                  try {
                     inputStream = item.getDataSource().getInputStream();
                     // Same flow as a normal attempt, but with the fourth argument true and no
                     // delay before it.
                     ITypedData pushResult = this.m_rawPusher.doPush(inputStream, item.getRelatedIds().getContentObjectId(), false, true);
                     // In this last mode a streaming error is not retried; it raises the full blob
                     // name failure at once.
                     if(pushResult.hasAttr("STREAMING_ERROR") && pushResult.getInt("STREAMING_ERROR") == 1) {
                        doAbort = true;
                        throw DfContentPushException.newMaximumCAStoreFullBlobNamePushFailed();
                     }

                     if(!pushResult.getBoolean("RESULT")) {
                        doAbort = true;
                        throw this.m_rawPusher.getPushException();
                     }

                     dataForkPushed = true;
                     if(dataForkPushed && item.getOtherSource() != null) {
                        otherInputStream = item.getOtherSource().getInputStream();
                        pushResult = this.m_rawPusher.doPush(otherInputStream, item.getRelatedIds().getContentObjectId(), true, true);
                        if(pushResult.hasAttr("STREAMING_ERROR") && pushResult.getInt("STREAMING_ERROR") == 1) {
                           doAbort = true;
                           throw DfContentPushException.newMaximumCAStoreFullBlobNamePushFailed();
                        }

                        if(!pushResult.getBoolean("RESULT")) {
                           doAbort = true;
                           throw this.m_rawPusher.getPushException();
                        }
                     }
                  } finally {
                     try {
                        if(inputStream != null) {
                           inputStream.close();
                        }

                        if(otherInputStream != null) {
                           otherInputStream.close();
                        }
                     } catch (IOException ioe) {
                        // do nothing
                     }
                  }
               }
            } finally {
               // Ends the last attempt the same way as the normal ones; its results replace those
               // of the last aborted attempt.
               storeResultList = this.endPush(doAbort, contentList);
            }
         } else if(doAbort) {
            // Without the fallback, running out of attempts raises an exception that carries the
            // configured attempt count.
            throw DfContentPushException.newMaximumCAStoreWritesFailed(this.m_maxRetries);
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(pushJp, this, this, contentList);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storeResultList, joinPoint);
         }

         return storeResultList;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(pushJp, this, this, contentList);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Builds one argument record with one repeating value per attribute, appended in list order so
    * that index i of every attribute describes item i.
    */
   private ITypedData createPushArgs(ArrayList<MultiPusherContentData> contentList) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(createPushArgsJp, this, this, contentList);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         DynamicallyTypedData args = new DynamicallyTypedData();

         for(MultiPusherContentData item : contentList) {
            args.appendId("CONTENT_ID", item.getRelatedIds().getContentObjectId());
            args.appendId("FORMAT_ID", item.getRelatedIds().getFormatId());
            args.appendInt("PARTITION_ID", item.getRelatedIds().getPartition());
            // Sizes go to the server as two 32-bit ints. Example: 5000000000 bytes gives
            // DATASIZE_LOW 705032704, the low 32 bits, and DATASIZE_HIGH 1.
            args.appendInt("DATASIZE_LOW", (int)item.getDataSize());
            args.appendInt("DATASIZE_HIGH", (int)(item.getDataSize() >> NUMBER_OF_BITS_IN_SERVER_INT));
            if(item.getOtherSource() != null) {
               args.appendBoolean("HAS_OTHER", true);
               args.appendInt("OTHERSIZE_LOW", (int)item.getOtherSize());
               args.appendInt("OTHERSIZE_HIGH", (int)(item.getOtherSize() >> NUMBER_OF_BITS_IN_SERVER_INT));
            } else {
               args.appendBoolean("HAS_OTHER", false);
               // Items without an other source still get entries, with -1 in both halves, so each
               // repeating attribute keeps exactly one value per item.
               args.appendInt("OTHERSIZE_LOW", -1);
               args.appendInt("OTHERSIZE_HIGH", -1);
            }

            // Each item's extra values are merged into the same record after its fixed attributes.
            args.addValuesFrom(item.getExtraData().getExtraData());
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(createPushArgsJp, this, this, contentList);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(args, joinPoint);
         }

         return args;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(createPushArgsJp, this, this, contentList);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Ends the current raw push, aborting it when doAbort is true, and maps each object the server
    * reports as pushed to a store result. A reply without success yields an empty map rather than
    * an exception.
    */
   public HashMap<IDfId, IContentStoreResult> endPush(boolean doAbort, ArrayList<MultiPusherContentData> contentList) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(endPushJp, this, this, Conversions.booleanObject(doAbort), contentList);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         HashMap<IDfId, IContentStoreResult> storeResultList = new HashMap<IDfId, IContentStoreResult>();
         ITypedData pushResult = this.m_rawPusher.endPush(doAbort);
         boolean success = pushResult.getBoolean("RESULT");
         if(success) {
            int numberOfContentObjects = pushResult.getInt("NUMBER_OF_OBJECTS_PUSHED");

            // The reply holds repeating attributes indexed from 0 to NUMBER_OF_OBJECTS_PUSHED
            // minus 1, one index per stored object.
            for(int i = 0; i < numberOfContentObjects; ++i) {
               PushResult result = new PushResult();
               result.setContentId(pushResult.getRepeatingId("CONTENT_ID", i));
               result.setContentAddress(pushResult.getRepeatingString("CONTENT_ADDRESS", i));
               result.setDataTicket(pushResult.getRepeatingInt("DATA_TICKET", i));
               result.setOtherTicket(pushResult.getRepeatingInt("OTHER_TICKET", i));
               result.setContentHash(pushResult.getRepeatingString("CONTENT_HASH", i));
               result.setEncodedContentAttrs(pushResult.getRepeatingString("ENCODED_CONTENT_ATTRS", i));

               for(MultiPusherContentData item : contentList) {
                  // Results are matched to items by content object id, not by position. An item
                  // whose id the server did not return gets no entry. For items sharing an id, the
                  // last match sets the sizes and wins the map slot.
                  if(item.getRelatedIds().getContentObjectId().compareTo(result.getContentId()) == 0) {
                     result.setSize(item.getDataSize());
                     result.setOtherSize(item.getOtherSize());
                     IContentStorageInfo storageInfo = this.newPushStorageInfo(result);
                     IContentStoreResult storeResult = StorageApiFactory.getInstance().newRepositoryResult(item.getRelatedIds(), storageInfo);
                     storeResultList.put(result.getContentId(), storeResult);
                  }
               }
            }
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(endPushJp, this, this, Conversions.booleanObject(doAbort), contentList);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(storeResultList, joinPoint);
         }

         return storeResultList;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(endPushJp, this, this, Conversions.booleanObject(doAbort), contentList);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Waits between attempts. An interrupt is logged at info level and ends the wait early, and
    * push then carries on with its abort and retry.
    */
   private void sleep(long millis) {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(sleepJp, this, this, Conversions.longObject(millis));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         try {
            Thread.currentThread();
            Thread.sleep(millis);
         } catch (InterruptedException ie) {
            DfLogger.info(this, "Unexpected iterrupt waiting for a CA store retry", new Object[0], ie);
         }

         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(sleepJp, this, this, Conversions.longObject(millis));
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(sleepJp, this, this, Conversions.longObject(millis));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Turns one parsed server result into content-addressed storage info. Tickets, encoded
    * attributes, hash and address come from the server reply, and endPush fills in the sizes from
    * the matching item. Being protected, it can be overridden by a subclass.
    */
   protected IContentStorageInfo newPushStorageInfo(PushResult pr) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(newPushStorageInfoJp, this, this, pr);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IStorageApi api = StorageApiFactory.getInstance();
         IContentStorageInfo info = api.newCAStorageInfo(pr.getDataTicket(), pr.getOtherTicket(), pr.getSize(), pr.getOtherSize(), pr.getEncodedContentAttrs(), pr.getContentHash(), pr.getContentAddress());
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(newPushStorageInfoJp, this, this, pr);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, joinPoint);
         }

         return info;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(newPushStorageInfoJp, this, this, pr);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // Creates the factory for this class and one static descriptor per traced method and for
         // the constructor. Each descriptor records the member's modifiers, parameter types and
         // names, declared exceptions and return type.
         Factory factory = new Factory("CaStoreMultiPusher.java", Class.forName("com.seldevia.fc.client.content.impl.CaStoreMultiPusher"));
         closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "", "", "", "void"), 69);
         pushJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "push", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "java.util.ArrayList:", "contentList:", "com.seldevia.fc.common.DfException:", "java.util.HashMap"), 99);
         createPushArgsJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createPushArgs", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "java.util.ArrayList:", "contentList:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 306);
         endPushJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "endPush", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "boolean:java.util.ArrayList:", "doAbort:contentList:", "com.seldevia.fc.common.DfException:", "java.util.HashMap"), 350);
         sleepJp = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sleep", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "long:", "millis:", "", "void"), 384);
         newPushStorageInfoJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "newPushStorageInfo", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "com.seldevia.fc.client.content.impl.PushResult:", "pr:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorageInfo"), 394);
         constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.CaStoreMultiPusher", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.IStore:boolean:int:int:boolean:int:long:", "session:store:compression:caStoreMaxRetries:caStoreSleepInterval:isFullBlobNameEnabled:numberOfFiles:totalDataSize:", "com.seldevia.fc.common.DfException:"), 53);
      } catch (Throwable t) {
         // Any failure here makes class initialization fail, so the class cannot be used at all.
         throw sneakyThrow(t);
      }
   }
}
