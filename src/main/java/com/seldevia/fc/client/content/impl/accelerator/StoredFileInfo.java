/*
 * Holds nine plain values for one stored file: two path, ticket and size triples, a store id, a
 * content hash and an encoded attribute string. Every accessor and the constructor follow the same
 * traced shape. If BaseTracingAspect.ajc$if_0() returns true, the TracingAspect before advice
 * runs, then the field is read or written, then the after-returning advice receives the result.
 * Any throwable along the way goes to the after-throwing advice and is rethrown. The static
 * initializer builds one JoinPoint.StaticPart per method once, and each call wraps it into a
 * JoinPoint at most once, only when some advice needs it. Instances share nothing with each other
 * except those static parts and whatever TracingAspect.aspectOf() returns.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Mutable value holder with no checks. Each setter stores its argument as given, null included for
 * the reference fields, and each getter returns the stored value or reference itself. A fresh
 * instance holds null, 0 and 0L until a setter runs, so readers must handle those defaults.
 */
public class StoredFileInfo {
   /**
    * First of the path, ticket and size triple. No setter compares or derives one of these from
    * another, so keeping the three consistent is the caller's job.
    */
   private String path;
   private int dataTicket;
   private long contentSize;
   /**
    * Second triple, parallel to path, dataTicket and contentSize. It has its own getters and
    * setters and is never filled from the first triple, so otherPath stays null even when path is
    * set.
    */
   private String otherPath;
   private int otherDataTicket;
   private long otherContentSize;
   /**
    * Held by reference exactly as passed to setStoreId, and getStoreId hands back that same
    * reference.
    */
   private IDfId storeId;
   private String contentHash;
   private String encodedContentAttrs;
   /**
    * One static join-point description per traced method, all assigned in the static initializer.
    * makeJP combines one of them with the current instance and arguments into a per-call
    * JoinPoint, so each static part is shared by every instance and every call.
    */
   private static final JoinPoint.StaticPart getPathJp;
   private static final JoinPoint.StaticPart setPathJp;
   private static final JoinPoint.StaticPart getDataTicketJp;
   private static final JoinPoint.StaticPart setDataTicketJp;
   private static final JoinPoint.StaticPart getContentSizeJp;
   private static final JoinPoint.StaticPart setContentSizeJp;
   private static final JoinPoint.StaticPart getOtherPathJp;
   private static final JoinPoint.StaticPart setOtherPathJp;
   private static final JoinPoint.StaticPart getOtherDataTicketJp;
   private static final JoinPoint.StaticPart setOtherDataTicketJp;
   private static final JoinPoint.StaticPart getOtherContentSizeJp;
   private static final JoinPoint.StaticPart setOtherContentSizeJp;
   private static final JoinPoint.StaticPart getStoreIdJp;
   private static final JoinPoint.StaticPart setStoreIdJp;
   private static final JoinPoint.StaticPart getContentHashJp;
   private static final JoinPoint.StaticPart setContentHashJp;
   private static final JoinPoint.StaticPart getEncodedContentAttrsJp;
   private static final JoinPoint.StaticPart setEncodedContentAttrsJp;
   /**
    * Unlike the others, this one is built with the initialization kind and a constructor
    * signature, and only the constructor uses it.
    */
   private static final JoinPoint.StaticPart constructorJp;

   /**
    * Has no work beyond tracing: the fields keep their defaults, and all three advice calls get a
    * JoinPoint whose this and target are both the new instance.
    */
   public StoredFileInfo() {
      // Created lazily so that nothing is allocated when every gate check is false. The first
      // advice that runs builds it, and later advice in the same call reuses it.
      JoinPoint point = null;

      try {
         // The gate is evaluated again before each advice call, not once per call. If its result
         // changes mid-call, the before and after advice can disagree about whether to run.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorJp, this, this);
            }

            // The before advice gets the JoinPoint built from constructorJp; the fields already
            // hold their defaults here.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorJp, this, this);
            }

            // A different after-returning method from the one the accessors call; it takes only
            // the JoinPoint, with no result value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(constructorJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Rethrown unchanged, so construction fails with the original throwable. If the
         // after-throwing advice throws instead, that exception replaces the original.
         throw e;
      }
   }

   /**
    * Returns the stored path, or null if it was never set. The before advice runs first, and the
    * after-returning advice receives the same value that is returned.
    */
   public String getPath() {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getPathJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Read into a local so that the value returned is exactly the one passed to the
         // after-returning advice.
         String value = this.path;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getPathJp, this, this);
            }

            // The accessors' after-returning advice takes the result first and the JoinPoint
            // second; for a getter the result is the field value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }

         // Assigned only after the after-returning advice completes. If that advice throws, the
         // method throws instead of returning the value.
         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getPathJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Same rethrow rule as the constructor: the caller sees the original throwable unless the
         // after-throwing advice throws its own.
         throw e;
      }

      return result;
   }

   /**
    * Stores the argument with no validation, so null and empty strings are kept as given. The
    * argument is also captured in the JoinPoint, so the advice sees the incoming value.
    */
   public void setPath(String path) {
      JoinPoint point = null;

      try {
         // Always null. A void method has no result, but the after-returning advice still takes
         // one, so null is passed in its place.
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // The JoinPoint records the argument as it was on entry. Because it is built once
               // and reused, the later advice sees that same argument.
               point = Factory.makeJP(setPathJp, this, this, path);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Runs only if the before advice returned normally. A throwing before advice leaves the
         // old path in place.
         this.path = path;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setPathJp, this, this, path);
            }

            // Gets null as the result and the JoinPoint built before the write, so it carries the
            // argument rather than the old field value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setPathJp, this, this, path);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Same traced read as getPath, but for an int field; returns 0 until setDataTicket runs.
    */
   public int getDataTicket() {
      JoinPoint point = null;

      int result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDataTicketJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int value = this.dataTicket;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxes the int with Conversions.intObject because the advice takes an Object. The
            // conditional builds the JoinPoint inline when no earlier advice did, with the same
            // effect as the if-blocks elsewhere. Example: a ticket of 7 reaches the advice as
            // Integer 7 and is returned as int 7.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(value), point == null ? (point = Factory.makeJP(getDataTicketJp, this, this)) : point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getDataTicketJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores any int, including zero and negative values, without checks.
    */
   public void setDataTicket(int dataTicket) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // The argument is boxed before it goes into the JoinPoint because makeJP takes
               // Object arguments.
               point = Factory.makeJP(setDataTicketJp, this, this, Conversions.intObject(dataTicket));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.dataTicket = dataTicket;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setDataTicketJp, this, this, Conversions.intObject(dataTicket));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setDataTicketJp, this, this, Conversions.intObject(dataTicket));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Traced read of a long that is 0L until set; nothing here ties it to the path or to the other
    * size.
    */
   public long getContentSize() {
      JoinPoint point = null;

      long result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentSizeJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         long value = this.contentSize;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxed with Conversions.longObject and never narrowed, so a size such as 5000000000L
            // reaches the advice unchanged as a Long.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(value), point == null ? (point = Factory.makeJP(getContentSizeJp, this, this)) : point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentSizeJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores any long, negative included, without comparing it to the other size field.
    */
   public void setContentSize(long contentSize) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setContentSizeJp, this, this, Conversions.longObject(contentSize));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A plain write to a non-volatile long with no synchronization. Under the Java memory
         // model, another thread may not see it, and such a write need not be atomic, so shared
         // use needs outside coordination.
         this.contentSize = contentSize;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setContentSizeJp, this, this, Conversions.longObject(contentSize));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setContentSizeJp, this, this, Conversions.longObject(contentSize));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Returns otherPath, which is independent of path and null until setOtherPath runs; the advice
    * shape matches getPath.
    */
   public String getOtherPath() {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherPathJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String value = this.otherPath;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherPathJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherPathJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores otherPath as given and does not touch path, otherDataTicket or otherContentSize.
    */
   public void setOtherPath(String otherPath) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherPathJp, this, this, otherPath);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Skipped if the before advice throws, which leaves the earlier value in place.
         this.otherPath = otherPath;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherPathJp, this, this, otherPath);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherPathJp, this, this, otherPath);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Traced int read like getDataTicket, but of the second ticket; returns 0 until set.
    */
   public int getOtherDataTicket() {
      JoinPoint point = null;

      int result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherDataTicketJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int value = this.otherDataTicket;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxing and inline JoinPoint creation work as in getDataTicket.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(value), point == null ? (point = Factory.makeJP(getOtherDataTicketJp, this, this)) : point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherDataTicketJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores the second ticket without checks and records the boxed argument in the JoinPoint for
    * the advice.
    */
   public void setOtherDataTicket(int otherDataTicket) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherDataTicketJp, this, this, Conversions.intObject(otherDataTicket));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.otherDataTicket = otherDataTicket;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherDataTicketJp, this, this, Conversions.intObject(otherDataTicket));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherDataTicketJp, this, this, Conversions.intObject(otherDataTicket));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Traced long read of the second size; returns 0L until set.
    */
   public long getOtherContentSize() {
      JoinPoint point = null;

      long result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherContentSizeJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         long value = this.otherContentSize;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // Boxed with Conversions.longObject as in getContentSize, so the full long value
            // reaches the advice.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.longObject(value), point == null ? (point = Factory.makeJP(getOtherContentSizeJp, this, this)) : point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getOtherContentSizeJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores the second size as given, with no link to contentSize.
    */
   public void setOtherContentSize(long otherContentSize) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherContentSizeJp, this, this, Conversions.longObject(otherContentSize));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Has the same visibility and non-atomic long write caveat as the contentSize write.
         this.otherContentSize = otherContentSize;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherContentSizeJp, this, this, Conversions.longObject(otherContentSize));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setOtherContentSizeJp, this, this, Conversions.longObject(otherContentSize));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Returns the stored IDfId reference itself. It is null if setStoreId was never called or was
    * called with null.
    */
   public IDfId getStoreId() {
      JoinPoint point = null;

      IDfId result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getStoreIdJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfId value = this.storeId;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getStoreIdJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getStoreIdJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Keeps the reference it is given, and the JoinPoint records that same reference as the
    * argument.
    */
   public void setStoreId(IDfId storeId) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setStoreIdJp, this, this, storeId);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Overwrites any earlier reference; passing null clears it.
         this.storeId = storeId;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setStoreIdJp, this, this, storeId);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setStoreIdJp, this, this, storeId);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Returns the hash string exactly as stored; nothing here computes it or checks it against any
    * content.
    */
   public String getContentHash() {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentHashJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String value = this.contentHash;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentHashJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getContentHashJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores the string without format checks, following the traced shape of the other setters.
    */
   public void setContentHash(String contentHash) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setContentHashJp, this, this, contentHash);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Stored as given, so an empty string and null stay distinct to later readers.
         this.contentHash = contentHash;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setContentHashJp, this, this, contentHash);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setContentHashJp, this, this, contentHash);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

   }

   /**
    * Returns the stored string as is; nothing here decodes or parses it.
    */
   public String getEncodedContentAttrs() {
      JoinPoint point = null;

      String result;
      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getEncodedContentAttrsJp, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String value = this.encodedContentAttrs;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getEncodedContentAttrsJp, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
         }

         result = value;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(getEncodedContentAttrsJp, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Stores the string as given, with the same traced before, after-returning and after-throwing
    * sequence as every setter.
    */
   public void setEncodedContentAttrs(String encodedContentAttrs) {
      JoinPoint point = null;

      try {
         Object returned = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setEncodedContentAttrsJp, this, this, encodedContentAttrs);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Runs only after the before advice returns, and replaces the previous string.
         this.encodedContentAttrs = encodedContentAttrs;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setEncodedContentAttrsJp, this, this, encodedContentAttrs);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(setEncodedContentAttrsJp, this, this, encodedContentAttrs);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Rethrows the original throwable unless the after-throwing advice throws first, like
         // every other method here.
         throw e;
      }

   }

   static {
      // Runs once, when the class initializes, and must assign every static part because they are
      // final and each method uses its own. The assignment order differs from the field order, but
      // each field is set exactly once.
      try {
         // Class.forName names this class itself, so it resolves to the class being initialized.
         // The file name string is recorded with the join points made from this factory.
         Factory factory = new Factory("StoredFileInfo.java", Class.forName("com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo"));
         // Each static part pairs a join-point kind with a method signature. Parameter types and
         // names end with a colon separator, so no-argument getters pass empty strings there.
         getPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "java.lang.String"), 9);
         setPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPath", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "java.lang.String:", "path:", "", "void"), 14);
         getOtherContentSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherContentSize", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "long"), 59);
         setOtherContentSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherContentSize", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "long:", "otherContentSize:", "", "void"), 64);
         getStoreIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreId", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "com.seldevia.fc.common.IDfId"), 69);
         setStoreIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStoreId", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "com.seldevia.fc.common.IDfId:", "storeId:", "", "void"), 74);
         getContentHashJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentHash", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "java.lang.String"), 79);
         setContentHashJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentHash", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "java.lang.String:", "contentHash:", "", "void"), 84);
         getEncodedContentAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEncodedContentAttrs", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "java.lang.String"), 89);
         setEncodedContentAttrsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEncodedContentAttrs", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "java.lang.String:", "encodedContentAttrs:", "", "void"), 94);
         // Uses the initialization kind, so advice sees the constructor as object initialization
         // rather than method execution.
         constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", ""), 5);
         getDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataTicket", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "int"), 19);
         setDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDataTicket", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "int:", "dataTicket:", "", "void"), 24);
         getContentSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "long"), 29);
         setContentSizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContentSize", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "long:", "contentSize:", "", "void"), 34);
         getOtherPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherPath", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "java.lang.String"), 39);
         setOtherPathJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherPath", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "java.lang.String:", "otherPath:", "", "void"), 44);
         getOtherDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherDataTicket", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "", "", "", "int"), 49);
         setOtherDataTicketJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherDataTicket", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo", "int:", "otherDataTicket:", "", "void"), 54);
      } catch (Throwable e) {
         // Any failure here leaves the static finals unassigned. A throwable escaping a static
         // initializer fails class initialization, so this use and later uses of the class get an
         // error.
         throw sneakyRethrow(e);
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no cast happens at run time and the original
      // throwable, checked or not, is thrown unchanged. The RuntimeException return type is never
      // produced; it only lets callers write throw sneakyRethrow(e) so that their code path
      // visibly ends in a throw.
      throw (T) thrown;
   }
}
