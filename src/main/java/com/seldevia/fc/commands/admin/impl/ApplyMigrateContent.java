/*
 * Collects the arguments for the MIGRATE_CONTENT admin method. Most setters record one value under
 * a fixed parameter key through the inherited setString, setInt or setBoolean. setContentId
 * instead assigns the inherited m_objectId, and getAdminMethodName hands the method name to the
 * base class. Every body, the constructor included, is wrapped the same way: whenever
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before call, then either an
 * afterReturning call or an afterThrowing call just before the throwable is rethrown. The join
 * point for these calls is built lazily from a static descriptor that the static initializer
 * creates once, before any instance can exist.
 */
package com.seldevia.fc.commands.admin.impl;

import com.seldevia.fc.commands.admin.IDfApplyMigrateContent;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

//*******************************************************
// This class is responsible for building the parameters
// for the admin method MIGRATE_CONTENT.
//
//*******************************************************
public class ApplyMigrateContent extends AdminApplyCommand implements IDfApplyMigrateContent
{
   /**
    * Parameter keys used by the setters. SOURCE_STORE, TARGET_STORE, LOG_FILE, QUERY and
    * COMMAND_FILE_NAME are written as strings. MAX_MIGRATE_COUNT, BATCH_SIZE and PARALLEL_DEGREE
    * are written as ints. The remaining keys are written as booleans.
    */
   private static final String s_sourceStoreParam = "SOURCE_STORE";
   private static final String s_targetStoreParam = "TARGET_STORE";
   private static final String s_maxMigrateCountParam = "MAX_MIGRATE_COUNT";
   private static final String s_removeOriginalParam = "REMOVE_ORIGINAL";
   private static final String s_logFileParam = "LOG_FILE";
   private static final String s_queryParam = "QUERY";
   private static final String s_batchSizeParam = "BATCH_SIZE";
   private static final String s_parallelDegreeParam = "PARALLEL_DEGREE";
   /**
    * The key text differs from the field name: setSourceDirectAccess records its flag under
    * SOURCE_DIRECT_ACCESS_OK.
    */
   private static final String s_sourceDirectAccess = "SOURCE_DIRECT_ACCESS_OK";
   /**
    * Neither of these two keys has a setter of its own; setMigrateWith chooses between them based
    * on its string argument.
    */
   private static final String s_directCopy = "DIRECT_COPY";
   private static final String s_directMove = "DIRECT_MOVE";
   private static final String s_updateOnly = "UPDATE_ONLY";
   private static final String s_commandFileName = "COMMAND_FILE_NAME";

   /**
    * One descriptor per traced method, plus one for construction. Each is final and assigned
    * exactly once in the static block, and every call of a method reuses its descriptor instead of
    * building signature data per call.
    */
   private static final JoinPoint.StaticPart setContentIdStaticPart;
   private static final JoinPoint.StaticPart setTargetStoreStaticPart;
   private static final JoinPoint.StaticPart setSourceStoreStaticPart;
   private static final JoinPoint.StaticPart setQueryStaticPart;
   private static final JoinPoint.StaticPart setMaximumMigrateCountStaticPart;
   private static final JoinPoint.StaticPart setRemoveOriginalStaticPart;
   private static final JoinPoint.StaticPart setLogFileStaticPart;
   private static final JoinPoint.StaticPart setBatchSizeStaticPart;
   private static final JoinPoint.StaticPart setParallelDegreeStaticPart;
   private static final JoinPoint.StaticPart setSourceDirectAccessStaticPart;
   private static final JoinPoint.StaticPart setMigrateWithStaticPart;
   private static final JoinPoint.StaticPart setUpdateOnlyStaticPart;
   private static final JoinPoint.StaticPart setCommandFileNameStaticPart;
   private static final JoinPoint.StaticPart getAdminMethodNameStaticPart;
   private static final JoinPoint.StaticPart initializationStaticPart;

   // Join point descriptors handed to the tracing aspect
   static
   {
       // Class.forName can throw the checked ClassNotFoundException, so the whole block is
       // guarded. The catch has to end abruptly because every final descriptor must be definitely
       // assigned whenever the block completes normally.
       try
       {
           // The Factory binds each descriptor it makes to this class and to the given file name.
           Factory factory = new Factory("ApplyMigrateContent.java",
                   Class.forName("com.seldevia.fc.commands.admin.impl.ApplyMigrateContent"));
           // Each signature lists parameter types and parameter names as colon-terminated strings.
           // For one String argument that is java.lang.String: and targetStore:. The empty string
           // that follows stands for no declared exception types.
           setContentIdStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setContentId",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "com.seldevia.fc.common.IDfId:",
                   "contentId:", "", "void"), 28);
           setTargetStoreStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setTargetStore",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "java.lang.String:", "targetStore:",
                   "", "void"), 33);
           setMigrateWithStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setMigrateWith",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "java.lang.String:", "migrateWith:",
                   "", "void"), 78);
           setUpdateOnlyStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setUpdateOnly",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "boolean:", "updateOnly:", "", "void"),
                   90);
           setCommandFileNameStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setCommandFileName",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "java.lang.String:", "fileName:", "",
                   "void"), 95);
           // getAdminMethodName takes no parameters, so both lists are empty. Its return type is
           // java.lang.String instead of void, which matches the real value it later hands to
           // afterReturning.
           getAdminMethodNameStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("14", "getAdminMethodName",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "", "", "", "java.lang.String"), 100);
           // Construction is described as an initialization join point with a constructor
           // signature, not a method-execution one. All three of the constructor's tracing hooks
           // use it.
           initializationStaticPart = factory.makeSJP("initialization",
                   factory.makeConstructorSig("1", "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "", "",
                   ""), 9);
           // Assignment order here does not follow field order. That has no effect, because no
           // descriptor depends on another.
           setSourceStoreStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setSourceStore",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "java.lang.String:", "sourceStore:",
                   "", "void"), 38);
           setQueryStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setQuery", "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent",
                   "java.lang.String:", "query:", "", "void"), 43);
           setMaximumMigrateCountStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setMaximumMigrateCount",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "int:", "count:", "", "void"), 48);
           setRemoveOriginalStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setRemoveOriginal",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "boolean:", "remove:", "", "void"), 53);
           setLogFileStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setLogFile",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "java.lang.String:", "logFile:", "",
                   "void"), 58);
           setBatchSizeStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setBatchSize",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "int:", "size:", "", "void"), 63);
           setParallelDegreeStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setParallelDegree",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "int:", "degree:", "", "void"), 68);
           setSourceDirectAccessStaticPart = factory.makeSJP("method-execution",
                   factory.makeMethodSig("1", "setSourceDirectAccess",
                   "com.seldevia.fc.commands.admin.impl.ApplyMigrateContent", "boolean:", "directAccess:", "",
                   "void"), 73);
       }
       catch (Throwable thrown)
       {
           // rethrow never returns normally; the throw in front of it lets the compiler see that
           // the catch ends abruptly. A non-Error failure here reaches the first user of the class
           // as ExceptionInInitializerError.
           throw rethrow(thrown);
       }
   }

   /**
    * The constructor body itself is empty, so only the tracing hooks run. The implicit superclass
    * constructor call has already finished before the first hook starts.
    */
   public ApplyMigrateContent()
   {
       // The join point starts out null. Whichever hook first finds tracing enabled creates it,
       // and later hooks of the same call reuse it.
       JoinPoint point = null;
       try
       {
           // The condition is evaluated again before each hook, so a hook may run even though the
           // one before it did not. That is why every hook checks point for null on its own.
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               // On the first hook of a call this null check always passes; on later hooks it
               // skips rebuilding a join point that already exists.
               if (point == null)
               {
                   // For initialization, the new instance fills both the this and target
                   // positions, and no arguments are passed.
                   point = Factory.makeJP(initializationStaticPart, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(initializationStaticPart, this, this);
               }
               // The constructor's after-returning hook takes only the join point, unlike the
               // setters' variant, which also takes a returned value.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
           }
       }
       catch (Throwable thrown)
       {
           // A throwable raised by the hooks themselves also lands here. It is reported to the
           // after-throwing hook before being rethrown.
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(initializationStaticPart, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           // Rethrowing the same object keeps its type and stack trace for the caller.
           throw thrown;
       }
   }

   /**
    * Assigns the content id straight to the inherited m_objectId field. It is the only value in
    * this class that does not go through a parameter key.
    */
   public void setContentId(IDfId contentId)
   {
       JoinPoint point = null;
       try
       {
           // Each hook evaluates this condition afresh, so enabling or disabling tracing during a
           // call can lead to only some hooks running.
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   // The id is placed in the join point's argument list, with this instance as
                   // both this and target.
                   point = Factory.makeJP(setContentIdStaticPart, this, this, contentId);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           // No null check is made, so a null id is stored as given.
           m_objectId = contentId;
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setContentIdStaticPart, this, this, contentId);
               }
               // Void setters pass null as the returned value to the after-returning hook.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setContentIdStaticPart, this, this, contentId);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           // Callers see the original throwable, whether or not tracing was enabled.
           throw thrown;
       }
   }

   /**
    * Records the target store name under TARGET_STORE through setString. The value is passed on
    * without any checks, so null or empty names reach setString unchanged.
    */
   public void setTargetStore(String targetStore)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setTargetStoreStaticPart, this, this, targetStore);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setString(s_targetStoreParam, targetStore);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setTargetStoreStaticPart, this, this, targetStore);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setTargetStoreStaticPart, this, this, targetStore);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Works like setTargetStore, recording the store to read from under SOURCE_STORE.
    */
   public void setSourceStore(String sourceStore)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setSourceStoreStaticPart, this, this, sourceStore);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setString(s_sourceStoreParam, sourceStore);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setSourceStoreStaticPart, this, this, sourceStore);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setSourceStoreStaticPart, this, this, sourceStore);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the query text under QUERY. The text is neither parsed nor validated here; it only
    * goes to setString.
    */
   public void setQuery(String query)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setQueryStaticPart, this, this, query);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setString(s_queryParam, query);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setQueryStaticPart, this, this, query);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setQueryStaticPart, this, this, query);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the count under MAX_MIGRATE_COUNT through setInt. Zero and negative values are passed
    * on unchanged.
    */
   public void setMaximumMigrateCount(int count)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   // Conversions.intObject boxes the int so it fits the join point's Object
                   // argument list; a count of 500 travels as an Integer of 500.
                   point = Factory.makeJP(setMaximumMigrateCountStaticPart, this, this, Conversions.intObject(count));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setInt(s_maxMigrateCountParam, count);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setMaximumMigrateCountStaticPart, this, this, Conversions.intObject(count));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setMaximumMigrateCountStaticPart, this, this, Conversions.intObject(count));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the flag under REMOVE_ORIGINAL. Passing false still calls setBoolean, with false, so
    * the key is written either way.
    */
   public void setRemoveOriginal(boolean remove)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   // Conversions.booleanObject boxes the flag for the join point's argument list,
                   // just as intObject does for ints.
                   point = Factory.makeJP(setRemoveOriginalStaticPart, this, this, Conversions.booleanObject(remove));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setBoolean(s_removeOriginalParam, remove);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setRemoveOriginalStaticPart, this, this, Conversions.booleanObject(remove));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setRemoveOriginalStaticPart, this, this, Conversions.booleanObject(remove));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the log file path under LOG_FILE exactly as given, with no check that the path exists
    * or is writable.
    */
   public void setLogFile(String logFile)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setLogFileStaticPart, this, this, logFile);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setString(s_logFileParam, logFile);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setLogFileStaticPart, this, this, logFile);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setLogFileStaticPart, this, this, logFile);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the size under BATCH_SIZE through setInt, with no range check.
    */
   public void setBatchSize(int size)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setBatchSizeStaticPart, this, this, Conversions.intObject(size));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setInt(s_batchSizeParam, size);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setBatchSizeStaticPart, this, this, Conversions.intObject(size));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setBatchSizeStaticPart, this, this, Conversions.intObject(size));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the degree under PARALLEL_DEGREE through setInt, also without a range check; this key
    * and BATCH_SIZE are written independently.
    */
   public void setParallelDegree(int degree)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setParallelDegreeStaticPart, this, this, Conversions.intObject(degree));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setInt(s_parallelDegreeParam, degree);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setParallelDegreeStaticPart, this, this, Conversions.intObject(degree));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setParallelDegreeStaticPart, this, this, Conversions.intObject(degree));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the flag under SOURCE_DIRECT_ACCESS_OK, not under a key matching the method name.
    */
   public void setSourceDirectAccess(boolean directAccess)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setSourceDirectAccessStaticPart, this, this, Conversions.booleanObject(directAccess));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setBoolean(s_sourceDirectAccess, directAccess);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setSourceDirectAccessStaticPart, this, this, Conversions.booleanObject(directAccess));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setSourceDirectAccessStaticPart, this, this, Conversions.booleanObject(directAccess));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Turns a mode word into one of two boolean parameters instead of storing the string itself.
    */
   public void setMigrateWith(String migrateWith)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setMigrateWithStaticPart, this, this, migrateWith);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           // Matching ignores case, so copy, Copy and COPY all set DIRECT_COPY to true, and the
           // MOVE spellings set DIRECT_MOVE. Any other word sets neither key. The method only ever
           // writes true, so a flag set by an earlier call stays as it was. A null argument makes
           // equalsIgnoreCase throw NullPointerException.
           if (migrateWith.equalsIgnoreCase("COPY"))
               setBoolean(s_directCopy, true);
           else
           if (migrateWith.equalsIgnoreCase("MOVE"))
               setBoolean(s_directMove, true);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setMigrateWithStaticPart, this, this, migrateWith);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setMigrateWithStaticPart, this, this, migrateWith);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           // That NullPointerException reaches the after-throwing hook first and then the caller
           // unchanged.
           throw thrown;
       }
   }

   /**
    * Records the flag under UPDATE_ONLY through setBoolean, writing false as well as true.
    */
   public void setUpdateOnly(boolean updateOnly)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setUpdateOnlyStaticPart, this, this, Conversions.booleanObject(updateOnly));
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setBoolean(s_updateOnly, updateOnly);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setUpdateOnlyStaticPart, this, this, Conversions.booleanObject(updateOnly));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setUpdateOnlyStaticPart, this, this, Conversions.booleanObject(updateOnly));
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Records the file name under COMMAND_FILE_NAME through setString, without checking it.
    */
   public void setCommandFileName(String fileName)
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setCommandFileNameStaticPart, this, this, fileName);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           setString(s_commandFileName, fileName);
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setCommandFileNameStaticPart, this, this, fileName);
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
           }
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(setCommandFileNameStaticPart, this, this, fileName);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           throw thrown;
       }
   }

   /**
    * Gives the base class the fixed admin method name. Because the method is final, no subclass
    * can change which admin method these parameters are built for.
    */
   @Override
   protected final String getAdminMethodName()
   {
       JoinPoint point = null;
       try
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
               }
               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
           }
           // The result is held in a local so the same string can first be reported to the
           // after-returning hook and then returned.
           String methodName = "MIGRATE_CONTENT";
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
               }
               // Unlike the void setters, this hook receives the real result, the string
               // MIGRATE_CONTENT.
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(methodName, point);
           }
           return methodName;
       }
       catch (Throwable thrown)
       {
           if (BaseTracingAspect.ajc$if_0())
           {
               TracingAspect aspect = TracingAspect.aspectOf();
               if (point == null)
               {
                   point = Factory.makeJP(getAdminMethodNameStaticPart, this, this);
               }
               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
           }
           // Since the body only assigns a constant, anything caught here comes from the tracing
           // hooks.
           throw thrown;
       }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
       // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
       // unchanged. At the call site T is inferred as RuntimeException, so no throws clause is
       // needed. The RuntimeException return type exists only so callers can write throw
       // rethrow(...); the method never returns.
       throw (T) thrown;
   }
}
