/*
 * Tracks a per-attribute status for expression analysis, keyed by attribute name in insertion
 * order. add records an attribute's name, search operation code and value type with status 0, and
 * setStatus later marks it; setting status 1 also replaces the attribute's operation code with 13.
 * Callers read the entries back through getStatus, size and iterator. Every method and constructor
 * wraps its body in the same tracing pattern: when BaseTracingAspect.ajc$if_0() is true, it passes
 * a JoinPoint to TracingAspect before the body, after it returns, or after it throws, and then
 * rethrows the same exception.
 */
package com.seldevia.fc.client.search.impl.generation.ecis;

import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds one AttributeStatus per attribute name. There is no remove method, so an entry stays until
 * add replaces it under the same name.
 */
class ExternalExprAnalysisStatus {
   /**
    * Status values kept in AttributeStatus.m_status. A new AttributeStatus starts at 0, and
    * AttributeStatus.setStatus treats 1 specially.
    */
   public static final int BOOLEAN_EXPRESSION = 0;
   public static final int MERGE_INTO_BETWEEN = 1;
   /**
    * Name-to-status map filled only by add and read by iterator, size and getStatus. A
    * LinkedHashMap keeps the order in which names were first added.
    */
   private Map<String, ExternalExprAnalysisStatus.AttributeStatus> m_attributesStatus;
   /**
    * Static join point descriptors built in the static initializer, one per traced member: 0
    * iterator, 1 size, 2 getStatus, 3 add, 4 setStatus, 5 constructor initialization.
    */
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;

   /**
    * Creates an empty status set. Its tracing uses descriptor 5 and the constructor form of
    * after-returning advice, which takes no result value.
    */
   ExternalExprAnalysisStatus() {
      JoinPoint point = null;

      TracingAspect aspect;
      try {
         // The tracing guard is checked again before each advice call. If it turns true only after
         // the body has run, the JoinPoint is created at that later point.
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            // The JoinPoint is built lazily and only once, so the before, after-returning and
            // after-throwing calls in one invocation share the same object, and no object is
            // allocated while tracing is off.
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Five is only the starting capacity; the map grows as more attributes are added.
         this.m_attributesStatus = new LinkedHashMap<>(5);
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         // The catch passes the exception to after-throwing advice and then rethrows the same
         // object, so callers see the original exception unchanged.
         throw e;
      }
   }

   /**
    * Returns a raw Iterator over the AttributeStatus values in insertion order.
    */
   public Iterator iterator() {
      JoinPoint point = null;

      TracingAspect aspect;
      Iterator result;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // The iterator walks the live values view of the map. Removing through it also removes
         // the map entry, and calling add for a new name during iteration makes the iterator fail
         // with ConcurrentModificationException.
         result = this.m_attributesStatus.values().iterator();
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Returns the number of distinct attribute names added so far. Adding a name again replaces its
    * entry and does not raise the count.
    */
   public int size() {
      JoinPoint point = null;

      TracingAspect aspect;
      int result;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         result = this.m_attributesStatus.size();
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            // The int result is boxed only inside the tracing branch, because the after-returning
            // advice takes an Object; no boxing happens when tracing is off.
            Object boxedResult = Conversions.intObject(result);
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Looks up the status entry for a name and returns null when that name was never added.
    */
   public ExternalExprAnalysisStatus.AttributeStatus getStatus(String attrName) {
      // The argument is copied into a local so the JoinPoint can record it as the call's argument.
      String attrNameArg = attrName;
      JoinPoint point = null;

      TracingAspect aspect;
      ExternalExprAnalysisStatus.AttributeStatus result;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, attrNameArg);
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Lookup is an exact, case-sensitive string match. A null key is accepted by
         // LinkedHashMap and matches only an entry that was added under null.
         result = this.m_attributesStatus.get(attrName);
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, attrNameArg);
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, attrNameArg);
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }

      return result;
   }

   /**
    * Registers an attribute with its search operation code and value type, starting at status 0.
    */
   public void add(String attrName, int searchOperationCode, int valueDataType) {
      String attrNameArg = attrName;
      int opCodeArg = searchOperationCode;
      int valueTypeArg = valueDataType;
      JoinPoint point = null;

      TracingAspect aspect;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               // The three arguments are packed into an Object array, with the ints boxed, because
               // the factory call takes a variable argument list.
               point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{attrNameArg, Conversions.intObject(opCodeArg), Conversions.intObject(valueTypeArg)});
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // A fresh AttributeStatus is built on every call, so an earlier status for the same name
         // is not carried over.
         ExternalExprAnalysisStatus.AttributeStatus attrStatus = new ExternalExprAnalysisStatus.AttributeStatus(attrName, searchOperationCode, valueDataType);
         // For a duplicate name, put replaces the old entry, so its status returns to 0 and any
         // opcode set to 13 is lost. LinkedHashMap keeps the name at its original position in
         // iteration order.
         this.m_attributesStatus.put(attrName, attrStatus);
         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{attrNameArg, Conversions.intObject(opCodeArg), Conversions.intObject(valueTypeArg)});
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{attrNameArg, Conversions.intObject(opCodeArg), Conversions.intObject(valueTypeArg)});
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Sets the status of an attribute that must already have been added. For example, add("a", op,
    * type) then setStatus("a", 1) leaves that entry with status 1 and operation code 13.
    */
   public void setStatus(String attrName, int status) {
      String attrNameArg = attrName;
      int statusArg = status;
      JoinPoint point = null;

      TracingAspect aspect;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, attrNameArg, Conversions.intObject(statusArg));
            }

            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }

         // Calls the traced getStatus, so one setStatus call produces a nested pair of trace
         // events for the lookup inside its own.
         ExternalExprAnalysisStatus.AttributeStatus attrStatus = this.getStatus(attrName);
         // An unknown name makes the lookup return null, and this call then throws
         // NullPointerException, which reaches after-throwing advice and is rethrown.
         attrStatus.setStatus(status);
         Object result = null;
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, attrNameArg, Conversions.intObject(statusArg));
            }

            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, attrNameArg, Conversions.intObject(statusArg));
            }

            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }

         throw e;
      }
   }

   /**
    * Throws any Throwable without declaring it. The cast to T is erased at run time, so the
    * original exception object propagates unchanged.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Builds the join point descriptors once when the class is loaded. Each makeSJP call pairs a
      // join point kind with a method or constructor signature.
      try {
         // Class.forName can throw a checked exception, which a static initializer cannot declare,
         // hence the catch and rethrow below.
         Factory factory = new Factory("ExternalExprAnalysisStatus.java", Class.forName("com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus"));
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "iterator", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus", "", "", "", "java.util.Iterator"), 97);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus", "", "", "", "int"), 105);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus", "java.lang.String:", "attrName:", "", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus"), 113);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "add", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus", "java.lang.String:int:int:", "attrName:searchOperationCode:valueDataType:", "", "void"), 121);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus", "java.lang.String:int:", "attrName:status:", "", "void"), 133);
         ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus", "", "", ""), 89);
      } catch (Throwable e) {
         // The method never returns; the throw keyword only satisfies the compiler's flow rules.
         // The original exception escapes and class initialization fails.
         throw rethrow$(e);
      }
   }

   /**
    * A mutable record of one attribute's name, search operation code, value type and status. The
    * name, code and type are set only by the constructor, and the status only by setStatus.
    */
   static class AttributeStatus {
      private String m_attrName;
      private int m_opCode;
      private int m_valueType;
      /**
       * Starts at 0 in the constructor. Any int is stored, but only 1 has an extra effect, in
       * setStatus.
       */
      private int m_status;
      private static final JoinPoint.StaticPart ajc$tjp_0;
      private static final JoinPoint.StaticPart ajc$tjp_1;
      private static final JoinPoint.StaticPart ajc$tjp_2;
      private static final JoinPoint.StaticPart ajc$tjp_3;
      private static final JoinPoint.StaticPart ajc$tjp_4;
      private static final JoinPoint.StaticPart ajc$tjp_5;

      /**
       * Stores the three arguments as given, without checking them, and sets the status to 0.
       */
      AttributeStatus(String attrName, int searchOperationCode, int valueDataType) {
         String attrNameArg = attrName;
         int opCodeArg = searchOperationCode;
         int valueTypeArg = valueDataType;
         JoinPoint point = null;

         TracingAspect aspect;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{attrNameArg, Conversions.intObject(opCodeArg), Conversions.intObject(valueTypeArg)});
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            this.m_attrName = attrName;
            this.m_opCode = searchOperationCode;
            this.m_valueType = valueDataType;
            // Every new entry starts at status 0, so a name re-added through the outer add is
            // reset as well.
            this.m_status = 0;
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{attrNameArg, Conversions.intObject(opCodeArg), Conversions.intObject(valueTypeArg)});
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{attrNameArg, Conversions.intObject(opCodeArg), Conversions.intObject(valueTypeArg)});
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Returns the name given at construction, which is also this entry's key in the outer map.
       */
      public String getAttrName() {
         JoinPoint point = null;

         TracingAspect aspect;
         String result;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            result = this.m_attrName;
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_0, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }

         return result;
      }

      /**
       * Returns the operation code. It equals the constructor's value until setStatus(1) has been
       * called and is 13 from then on.
       */
      public int getSearchOpCode() {
         JoinPoint point = null;

         TracingAspect aspect;
         int result;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            result = this.m_opCode;
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               Object boxedResult = Conversions.intObject(result);
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_1, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }

         return result;
      }

      /**
       * Returns the value type passed to the constructor; nothing in this class changes it.
       */
      public int getValueType() {
         JoinPoint point = null;

         TracingAspect aspect;
         int result;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            result = this.m_valueType;
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               Object boxedResult = Conversions.intObject(result);
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_2, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }

         return result;
      }

      /**
       * Stores any status value. Status 1 also overwrites the operation code, and later setting
       * another status does not restore the old code.
       */
      public void setStatus(int status) {
         JoinPoint point = null;

         TracingAspect aspect;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(status));
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            // The status is written before it is tested, so the check below sees the new value.
            this.m_status = status;
            // an attribute merged into a BETWEEN gets operation code 13
            if(this.m_status == 1) {
               this.m_opCode = 13;
            }

            Object result = null;
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(status));
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(status));
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }
      }

      /**
       * Returns the last value stored by setStatus, or 0 if setStatus was never called.
       */
      public int getStatus() {
         JoinPoint point = null;

         TracingAspect aspect;
         int result;
         try {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }

               aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            result = this.m_status;
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               Object boxedResult = Conversions.intObject(result);
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }

               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, point);
            }
         } catch (Throwable e) {
            if(BaseTracingAspect.ajc$if_0()) {
               aspect = TracingAspect.aspectOf();
               if(point == null) {
                  point = Factory.makeJP(ajc$tjp_4, this, this);
               }

               aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }

            throw e;
         }

         return result;
      }

      /**
       * Same unchecked rethrow helper as in the outer class, repeated here for this nested class's
       * own static initializer.
       */
      private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
         throw (T) thrown;
      }

      static {
         try {
            // The nested class is loaded through its binary name, with a dollar sign between the
            // outer and inner class names.
            Factory factory = new Factory("ExternalExprAnalysisStatus.java", Class.forName("com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrName", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus", "", "", "", "java.lang.String"), 54);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSearchOpCode", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus", "", "", "", "int"), 59);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueType", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus", "", "", "", "int"), 64);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus", "int:", "status:", "", "void"), 69);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus", "", "", "", "int"), 78);
            // Descriptor 5 holds the constructor signature with its three parameter types and
            // names, matching the argument array built in the constructor.
            ajc$tjp_5 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.search.impl.generation.ecis.ExternalExprAnalysisStatus$AttributeStatus", "java.lang.String:int:int:", "attrName:searchOperationCode:valueDataType:", ""), 46);
         } catch (Throwable e) {
            throw rethrow$(e);
         }
      }
   }
}
