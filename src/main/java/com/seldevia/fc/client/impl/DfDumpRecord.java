/*
 * Client-side persistent object that holds a dump's settings and progress attributes and, on save,
 * asks the docbase API either to start that dump or to continue it. Setters write plain or
 * repeating attributes through the inherited typed accessors. save reads those attributes back
 * into a DynamicallyTypedData argument for makeDump and then calls updateStateAfterSave.
 * Attributes whose names start with r_ are exposed only through getters here. Every method, the
 * constructor included, runs its body between TracingAspect advice calls: before, after-returning
 * with the result, and after-throwing with the throwable, which is then rethrown. Each advice call
 * is skipped unless BaseTracingAspect.ajc$if_0() returns true, and the join points come from
 * static parts built once in the static initializer.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.IDfDumpRecord;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(
        allowForwarding = false
)
public class DfDumpRecord extends DfPersistentObject implements IDfDumpRecord {
   /**
    * Attribute names of the persistent object. The repeating ones (predicate, predicate2, type,
    * dump_parameter) are read and written by index. The r_ names are only read in this class,
    * while every other name also has a setter.
    */
   private static final String FILE_NAME = "file_name";
   private static final String PREDICATE = "predicate";
   private static final String PREDICATE2 = "predicate2";
   private static final String TYPE = "type";
   private static final String START_TIME = "r_start_time";
   private static final String END_TIME = "r_end_time";
   private static final String ROOT_COUNT = "r_root_count";
   private static final String CURRENT_ROOT_COUNT = "r_current_root_count";
   private static final String CURRENT_OBJECT_COUNT = "r_current_object_count";
   private static final String CURRENT_POS = "r_current_pos";
   private static final String INCLUDE_CONTENT = "include_content";
   private static final String DUMP_OPERATION = "dump_operation";
   private static final String DUMP_PARAMETER = "dump_parameter";
   private static final String CURRENT_OFFSET = "r_current_offset";
   private static final String IS_COMPLETE = "r_is_complete";
   private static final String IS_MORE = "r_is_more";
   /**
    * Static join-point parts: one for each traced method, plus ajc$tjp_24 for the constructor.
    * Each is assigned once in the static initializer, and each method passes only its own part to
    * Factory.makeJP, so the advice can tell which execution it is reporting.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;
   private static final JoinPoint.StaticPart ajc$tjp_7;
   private static final JoinPoint.StaticPart ajc$tjp_8;
   private static final JoinPoint.StaticPart ajc$tjp_9;
   private static final JoinPoint.StaticPart ajc$tjp_10;
   private static final JoinPoint.StaticPart ajc$tjp_11;
   private static final JoinPoint.StaticPart ajc$tjp_12;
   private static final JoinPoint.StaticPart ajc$tjp_13;
   private static final JoinPoint.StaticPart ajc$tjp_14;
   private static final JoinPoint.StaticPart ajc$tjp_15;
   private static final JoinPoint.StaticPart ajc$tjp_16;
   private static final JoinPoint.StaticPart ajc$tjp_17;
   private static final JoinPoint.StaticPart ajc$tjp_18;
   private static final JoinPoint.StaticPart ajc$tjp_19;
   private static final JoinPoint.StaticPart ajc$tjp_20;
   private static final JoinPoint.StaticPart ajc$tjp_21;
   private static final JoinPoint.StaticPart ajc$tjp_22;
   private static final JoinPoint.StaticPart ajc$tjp_23;
   private static final JoinPoint.StaticPart ajc$tjp_24;

   /**
    * Does no work of its own beyond tracing. The implicit superclass constructor runs before the
    * try, so a failure there never reaches the after-throwing advice; the catch below is reached
    * only if an advice call itself throws.
    */
   public DfDumpRecord() {
      // Created lazily on the first advice call and reused by the later ones, so the before and
      // after advice of a single call share one join point object; it stays null when tracing is
      // off.
      JoinPoint point = null;

      try {
         // The gate is asked again before each advice call rather than once per method, so each
         // call follows whatever the gate answers at that moment.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_24, this, this);
            }

            // The join point carries this object as both the executing object and the target; the
            // constructor has no arguments to add.
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_24, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }

      } catch (Throwable e) {
         // The null check matters here: if the gate was off for the before call, no join point
         // exists yet and one has to be built before the throwable can be reported.
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_24, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // The throwable goes back to the caller unchanged after being reported, so tracing never
         // swallows an error.
         throw e;
      }
   }

   /**
    * Starts the dump on the first save and continues it on later ones. Example: predicate ["a",
    * "b"], predicate2 ["x"], type ["t1", "t2"] and one dump parameter "p" give QUERY_PREDICATE
    * "ax" and "b", QUERY_TYPE "t1" and "t2", DUMP_PARAMETER "p", plus FILE_NAME, INCLUDE_CONTENT
    * and DUMP_OPERATION. This is all sent to makeDump under the object id. updateStateAfterSave
    * runs only if the docbase call returns normally.
    */
   @Override
   public void save() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A record the docbase does not know yet starts a new dump; a known one continues its dump.
         boolean isNew = false;

         // Both a null type and a DfException from the lookup count as unknown. Any lookup
         // failure, not only a missing object, therefore sends save down the makeDump path.
         try {
            Object type = this.getDocbaseApi().getType(this.getObjectId());
            if (type == null) {
               isNew = true;
            }
         } catch (DfException e) {
            isNew = true;
         }

         // Each value count bounds its own loop. With zero predicates and zero parameters the
         // argument carries only the three scalar entries.
         if (isNew) {
            int i = 0;
            int j = 0;
            int predCount = this.getValueCount("predicate");
            int pred2Count = this.getValueCount("predicate2");
            int paramCount = this.getValueCount("dump_parameter");
            String predStr = null;
            // The argument keys are upper-case names chosen here. They are separate from the
            // lower-case attribute names their values are read from.
            DynamicallyTypedData arg = new DynamicallyTypedData();
            arg.setString("FILE_NAME", this.getFileName());
            arg.setBoolean("INCLUDE_CONTENT", this.isIncludeContent());
            arg.setString("DUMP_OPERATION", this.getDumpOperation());

            // Pairs each predicate with the predicate2 value and the type at the same index.
            // Predicate2 values at indexes at or beyond the predicate count are never read, so
            // they do not reach the argument.
            for(i = 0; i < predCount; ++i) {
               predStr = this.getPredicate(i);
               // A predicate without a second part at its index is sent as it is; in the example,
               // "b" at index 1 has no predicate2 value.
               if (i < pred2Count) {
                  // The two parts are joined with no separator, so any space between them has to
                  // be inside the stored values.
                  predStr = predStr + this.getPredicate2(i);
               }

               // appendString adds another value under the same key on each pass, so the order of
               // QUERY_PREDICATE values follows the predicate indexes.
               arg.appendString("QUERY_PREDICATE", predStr);
               // The type is read at the predicate's index, so the QUERY_PREDICATE and QUERY_TYPE
               // values are appended in step and match up by position.
               arg.appendString("QUERY_TYPE", this.getDumpType(i));
            }

            // Parameters are copied in stored order; their count does not depend on the predicate
            // count.
            for(j = 0; j < paramCount; ++j) {
               arg.appendString("DUMP_PARAMETER", this.getDumpParameter(j));
            }

            // The object id identifies the dump, so makeDump and any later continueDump on this
            // record refer to the same dump.
            this.getDocbaseApi().makeDump(this.getObjectId(), arg);
         } else {
            // Only the object id is sent on this path. The argument built above, and any setting
            // changed since, is not passed to continueDump.
            this.getDocbaseApi().continueDump(this.getObjectId());
         }

         // Runs after either branch, but only if that docbase call returned without throwing; a
         // failing makeDump or continueDump skips it.
         this.updateStateAfterSave();
         // save returns void, so the after-returning advice receives null as the result.
         Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         // The explicit return keeps the normal path out of the catch; only a throwable from the
         // steps above goes there.
         return;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // Exceptions from makeDump, continueDump or updateStateAfterSave reach the caller after
         // the after-throwing advice. A DfException from the type lookup never gets here, because
         // it was caught above to mark the record as new.
         throw e;
      }
   }

   /**
    * Returns the file_name attribute, which save sends as FILE_NAME only when it starts a new
    * dump.
    */
   public String getFileName() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getString("file_name");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            // The string result is passed to the advice as it is, before it is returned to the
            // caller.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes file_name. save reads it only on the makeDump path; a continuing save passes the
    * object id alone.
    */
   public void setFileName(final String value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // Unlike the getters, this join point also carries the new value, so the advice can
               // see what is being set.
               point = Factory.makeJP(ajc$tjp_2, this, this, value);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setString("file_name", value);
         // A void setter reports null as its result to the after-returning advice.
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, value);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, value);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns the predicate value at the given position of the repeating attribute. save reads
    * indexes 0 up to the value count of predicate minus one.
    */
   public String getPredicate(final int index) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // The int index is boxed with Conversions.intObject because join-point arguments
               // are objects.
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getRepeatingString("predicate", index);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes the predicate value at index. save later combines it with the predicate2 and type
    * values at the same index.
    */
   public void setPredicate(final int index, final String value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // Both the boxed index and the value go into the join point, in parameter order.
               point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setRepeatingString("predicate", index, value);
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns the second part of the predicate at index. save appends it to the first part only
    * when index is below the value count of predicate2.
    */
   public String getPredicate2(final int index) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getRepeatingString("predicate2", index);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes the second part at index. It extends the predicate at that same index, and it is never
    * read unless a predicate value exists at that position.
    */
   public void setPredicate2(final int index, final String value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setRepeatingString("predicate2", index, value);
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Reads the type attribute at index. save sends it as the QUERY_TYPE that goes with the
    * predicate at the same index.
    */
   public String getDumpType(final int index) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getRepeatingString("type", index);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes the type at index. Keeping it at its predicate's position is what lets save pair the
    * two.
    */
   public void setDumpType(final int index, final String value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setRepeatingString("type", index, value);
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_start_time as an IDfTime. This class only reads it, and save sends it to neither
    * docbase call.
    */
   public IDfTime getStartTime() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Read through getTime, the only time-typed accessor this class uses.
         IDfTime result = this.getTime("r_start_time");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_9, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_end_time as an IDfTime. Like the start time it has no setter here and is not part
    * of the dump argument.
    */
   public IDfTime getEndTime() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         IDfTime result = this.getTime("r_end_time");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_10, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_root_count as an int. This class has no setter for it, and save does not send it.
    */
   public int getRootCount() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int result = this.getInt("r_root_count");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this);
            }

            // The primitive result is boxed with Conversions.intObject for the after-returning
            // advice, while the caller still gets the plain int.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_11, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_current_root_count as an int. It is read-only here, next to the total in
    * r_root_count.
    */
   public int getCurrentRootCount() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int result = this.getInt("r_current_root_count");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_12, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_current_object_count as an int. This class only reads it.
    */
   public int getCurrentObjectCount() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_13, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int result = this.getInt("r_current_object_count");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_13, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_13, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_current_pos as an int. This class only reads it.
    */
   public int getCurrentPos() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_14, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         int result = this.getInt("r_current_pos");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_14, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_14, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns include_content. save sends it with setBoolean as INCLUDE_CONTENT, the only boolean
    * entry in the dump argument.
    */
   public boolean isIncludeContent() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_15, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean result = this.getBoolean("include_content");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_15, this, this);
            }

            // Conversions.booleanObject boxes the flag for the advice, while the caller gets the
            // primitive.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_15, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes include_content. save reads it back only when it starts a new dump.
    */
   public void setIncludeContent(final boolean value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               // The boolean argument is boxed for the join point the same way the int indexes
               // are.
               point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(value));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setBoolean("include_content", value);
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(value));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_16, this, this, Conversions.booleanObject(value));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns dump_operation. save sends it as DUMP_OPERATION on the makeDump path.
    */
   public String getDumpOperation() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_17, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getString("dump_operation");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_17, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_17, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes dump_operation. A continuing save does not send it.
    */
   public void setDumpOperation(final String value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_18, this, this, value);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setString("dump_operation", value);
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_18, this, this, value);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_18, this, this, value);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns the dump_parameter value at index. save appends every value, in index order, as
    * DUMP_PARAMETER.
    */
   public String getDumpParameter(final int index) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(index));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getRepeatingString("dump_parameter", index);
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_19, this, this, Conversions.intObject(index));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Writes the dump_parameter value at index. Its position decides where it falls among the
    * DUMP_PARAMETER values save sends.
    */
   public void setDumpParameter(final int index, final String value) throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         this.setRepeatingString("dump_parameter", index, value);
         final Object result = null;
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(index), value);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Unlike the other r_ progress values, the offset is returned as a String and read with
    * getString.
    */
   public String getCurrentOffset() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_21, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         String result = this.getString("r_current_offset");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_21, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_21, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_is_complete. This class has no setter for it.
    */
   public boolean isComplete() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_22, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean result = this.getBoolean("r_is_complete");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_22, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_22, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Returns r_is_more. Like the other r_ values, it is only read in this class.
    */
   public boolean isMore() throws DfException {
      JoinPoint point = null;

      try {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_23, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         boolean result = this.getBoolean("r_is_more");
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_23, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point);
         }

         return result;
      } catch (Throwable e) {
         if (BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if (point == null) {
               point = Factory.makeJP(ajc$tjp_23, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
      // RuntimeException return type only lets a caller write throw rethrow$(e).
      throw (T) thrown;
   }

   static {
      // Builds every static part once when the class loads, before any instance exists, so the
      // ajc$tjp fields are set by the time any method or the constructor reads them.
      try {
         // Class.forName can throw the checked ClassNotFoundException, which a static initializer
         // cannot declare; the catch passes it on through rethrow$.
         Factory factory = new Factory("DfDumpRecord.java", Class.forName("com.seldevia.fc.client.impl.DfDumpRecord"));
         // Each method-execution part records the method name, the declaring type, colon-separated
         // parameter types and names, declared exceptions and return type, matching the method
         // that uses the same field.
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "void"), 21);
         // The fields are assigned in a different order from their declaration. Each final static
         // field is still assigned exactly once, which the language requires.
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFileName", "com.seldevia.fc.client.impl.DfDumpRecord", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 76);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPredicate", "com.seldevia.fc.client.impl.DfDumpRecord", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 86);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPredicate2", "com.seldevia.fc.client.impl.DfDumpRecord", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 96);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDumpType", "com.seldevia.fc.client.impl.DfDumpRecord", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 106);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEndTime", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 116);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentRootCount", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "int"), 126);
         ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentPos", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "int"), 136);
         ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIncludeContent", "com.seldevia.fc.client.impl.DfDumpRecord", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 146);
         ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDumpOperation", "com.seldevia.fc.client.impl.DfDumpRecord", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 156);
         ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDumpParameter", "com.seldevia.fc.client.impl.DfDumpRecord", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 166);
         ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isComplete", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 176);
         // The getters carry empty parameter lists, or only the index, since they take no value.
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFileName", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 71);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPredicate", "com.seldevia.fc.client.impl.DfDumpRecord", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 81);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPredicate2", "com.seldevia.fc.client.impl.DfDumpRecord", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 91);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDumpType", "com.seldevia.fc.client.impl.DfDumpRecord", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 101);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 111);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRootCount", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "int"), 121);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentObjectCount", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "int"), 131);
         ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIncludeContent", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 141);
         ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDumpOperation", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 151);
         ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDumpParameter", "com.seldevia.fc.client.impl.DfDumpRecord", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 161);
         ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentOffset", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 171);
         ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMore", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 181);
         // The constructor's part is of kind initialization and uses a constructor signature, with
         // empty parameter and exception lists.
         ajc$tjp_24 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.DfDumpRecord", "", "", ""), 17);
      } catch (Throwable e) {
         // A throwable that is not an Error leaves the initializer wrapped in
         // ExceptionInInitializerError, and the class then fails to initialize.
         throw rethrow$(e);
      }
   }
}
