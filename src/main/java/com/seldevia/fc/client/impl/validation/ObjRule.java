/*
 * Holds an object-level rule as a list of ObjExprConstraint entries plus a list of dependencies,
 * and checks either a persistent object or parallel lists of attribute names and values against
 * each entry. Both evaluate overloads run the constraints in list order, chain each
 * DfValidationException they raise and throw the chain at the end, so they return true only when
 * nothing failed or no constraint list is set. setObjExprConstraints must supply the list before
 * addObjExprConstraint can append to it. Every member is wrapped in the same tracing pattern: when
 * BaseTracingAspect.ajc$if_0() is true, TracingAspect gets a before call, then an after-returning
 * call with the result or an after-throwing call with the exception, all sharing one JoinPoint
 * built lazily from a static part set up in the static block.
 */
package com.seldevia.fc.client.impl.validation;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfValidator;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfValidationException;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ObjRule extends Rule {
   /**
    * Constraints run in order by both evaluate overloads; it stays null until
    * setObjExprConstraints is called, and while null every evaluate returns true without checking
    * anything.
    */
   private IDfList exprs;
   /**
    * Only getDependencies reads this; nothing in this class uses it while evaluating.
    */
   private IDfList dependencies;

   /**
    * Does no setup of its own, so both lists start null; the body only reports construction to the
    * tracing aspect, with the before and after-returning calls back to back.
    */
   ObjRule() {
      // Created at most once per call, by the first hook that needs it, so before, after-returning
      // and after-throwing all see the same join point; it stays null when tracing is off.
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
         }
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_6, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         // The same Throwable is rethrown after the after-throwing hook, so tracing does not
         // change what the caller receives.
         throw e;
      }
   }

   /**
    * Returns the stored reference as it was set, or null if setDependencies was never called; the
    * same value goes to the after-returning hook.
    */
   public IDfList getDependencies() {
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         IDfList result=dependencies;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
         }
         return result;
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_0, this, this);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Replaces the whole constraint list with the given reference; passing null makes both evaluate
    * overloads succeed without checking anything.
    */
   protected void setObjExprConstraints(IDfList exprs) {
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, exprs);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         this.exprs = exprs;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, exprs);
            }
            // Void methods hand null to the after-returning hook as their returned value.
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_1, this, this, exprs);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   protected void addObjExprConstraint(ObjExprConstraint expr) throws DfException {
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, expr);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Needs a list from setObjExprConstraints first; the constraint is appended to that same
         // list object, so whoever passed the list sees the addition too.
         exprs.append(expr);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, expr);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_2, this, this, expr);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   protected void setDependencies(IDfList dependencies) {
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, dependencies);
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         // Stored as given, with no copy and no null check.
         this.dependencies = dependencies;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, dependencies);
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
         }
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_3, this, this, dependencies);
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Checks a persistent object against each constraint in order and never returns false: success
    * is true, and failure is a thrown DfValidationException chain.
    */
   protected boolean evaluate(IDfPersistentObject object, int stopAfterNumOfErrors, IDfValidator validator) throws DfException, DfValidationException {
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{object, Conversions.intObject(stopAfterNumOfErrors), validator});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         boolean result;
         // With no constraint list the object passes.
         if(exprs == null) {
            result=true;
         } else {
            DfValidationException vexptHead=null;
            // Error budget for the next constraint; the first constraint gets the full
            // stopAfterNumOfErrors.
            int numLeft=stopAfterNumOfErrors;
            for(int index=0; index < exprs.getCount(); index++) {
               try {
                  // Time patterns come from the validator, or are an empty string when no
                  // validator is given; here the pattern is looked up again for every constraint.
                  if(vexptHead != null) {
                     // Once errors are collected, the budget shrinks by their count: with
                     // stopAfterNumOfErrors 5 and a chain whose getCount() is 2, the next
                     // constraint is given 3.
                     numLeft=stopAfterNumOfErrors - vexptHead.getCount();
                  }

                  ((ObjExprConstraint)exprs.get(index)).evaluate(object, numLeft, validator != null?validator.getTimePattern():"");
               } catch (DfValidationException constraintError) {
                  try {
                     // Each failure joins the chain with stopAfterNumOfErrors as the limit, and
                     // the loop goes on, so later constraints still run and add their own
                     // failures.
                     vexptHead=(DfValidationException)DfException.appendException(vexptHead, constraintError, stopAfterNumOfErrors);
                  } catch (DfValidationException appendError) {
                     // reset the validator's error count before giving up
                     if(validator != null) {
                        ((Validator)validator).resetCurrErrors();
                     }

                     // This exception, not the chain gathered so far, reaches the caller, and the
                     // remaining constraints are skipped; the cast above requires any given
                     // validator to be a Validator.
                     throw appendError;
                  }
               }
            }
            // Thrown only after every constraint has run, so one call reports failures from
            // several constraints together.
            if(vexptHead != null) {
               throw vexptHead;
            }
            result=true;
         }
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            // The boolean is boxed because the hook takes an Object.
            Object returned = Conversions.booleanObject(result);
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{object, Conversions.intObject(stopAfterNumOfErrors), validator});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
         return result;
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{object, Conversions.intObject(stopAfterNumOfErrors), validator});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   /**
    * Same loop as the object overload, applied to attribute names and their matching value lists;
    * failures still arrive as a thrown DfValidationException chain, and true is the only value
    * returned.
    */
   protected boolean evaluate(IDfList attrNameList, IDfList valueListList, int stopAfterNumOfErrors, IDfValidator validator) throws DfException {
      JoinPoint point = null;
      try {
         /* Begin Tracing */
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{attrNameList, valueListList, Conversions.intObject(stopAfterNumOfErrors), validator});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
         }
         boolean result;
         if(exprs == null) {
            result=true;
         } else {
            DfValidationException vexptHead=null;
            int numLeft=stopAfterNumOfErrors;
            // Looked up once before the loop rather than per constraint; it is an empty string
            // when no validator is given.
            String timePattern=validator != null?validator.getTimePattern():"";
            for(int index=0; index < exprs.getCount(); index++) {
               try {
                  if(vexptHead != null) {
                     // Same budget rule as the object overload: stopAfterNumOfErrors minus the
                     // count already chained.
                     numLeft=stopAfterNumOfErrors - vexptHead.getCount();
                  }

                  ((ObjExprConstraint)exprs.get(index)).evaluate(attrNameList, valueListList, numLeft, timePattern);
               } catch (DfValidationException constraintError) {
                  try {
                     // Failures accumulate up to stopAfterNumOfErrors while the loop continues
                     // with the next constraint.
                     vexptHead=(DfValidationException)DfException.appendException(vexptHead, constraintError, stopAfterNumOfErrors);
                  } catch (DfValidationException appendError) {
                     // reset the validator's error count before giving up
                     if(validator != null) {
                        ((Validator)validator).resetCurrErrors();
                     }

                     // Replaces the gathered chain and ends the loop early; the validator's count
                     // was reset first when a validator was given.
                     throw appendError;
                  }
               }
            }
            if(vexptHead != null) {
               throw vexptHead;
            }
            result=true;
         }
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            Object returned = Conversions.booleanObject(result);
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{attrNameList, valueListList, Conversions.intObject(stopAfterNumOfErrors), validator});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returned, point);
         }
         return result;
         /* End Tracing */
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(point == null) {
               point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{attrNameList, valueListList, Conversions.intObject(stopAfterNumOfErrors), validator});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
         }
         throw e;
      }
   }

   //					Begin Tracing Aspects
   private static final JoinPoint.StaticPart ajc$tjp_0;
   /**
    * One static part per traced member, filled once in the static block and shared by every call:
    * tjp_0 to tjp_5 cover the methods in declaration order, and tjp_6 covers the constructor.
    */
   private static final JoinPoint.StaticPart ajc$tjp_1;
   private static final JoinPoint.StaticPart ajc$tjp_2;
   private static final JoinPoint.StaticPart ajc$tjp_3;
   private static final JoinPoint.StaticPart ajc$tjp_4;
   private static final JoinPoint.StaticPart ajc$tjp_5;
   private static final JoinPoint.StaticPart ajc$tjp_6;

   static {
      try {
         // A failure here or in any makeSJP call is rethrown unchanged through sneakyThrow, which
         // makes initialisation of this class fail.
         Factory factory = new Factory("ObjRule.java", Class.forName("com.seldevia.fc.client.impl.validation.ObjRule"));
         // Each signature string gives modifiers, name, declaring type, parameter types, parameter
         // names, declared exceptions and return type, with colon-separated entries inside the
         // list fields.
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDependencies", "com.seldevia.fc.client.impl.validation.ObjRule", "", "", "", "com.seldevia.fc.common.IDfList"), 20);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setObjExprConstraints", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.common.IDfList:", "exprs:", "", "void"), 28);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "addObjExprConstraint", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.client.impl.validation.ObjExprConstraint:", "expr:", "com.seldevia.fc.common.DfException:", "void"), 34);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setDependencies", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.common.IDfList:", "dependencies:", "", "void"), 39);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "evaluate", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.client.IDfPersistentObject:int:com.seldevia.fc.client.IDfValidator:", "object:stopAfterNumOfErrors:validator:", "com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException:", "boolean"), 49);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "evaluate", "com.seldevia.fc.client.impl.validation.ObjRule", "com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:com.seldevia.fc.client.IDfValidator:", "attrNameList:valueListList:stopAfterNumOfErrors:validator:", "com.seldevia.fc.common.DfException:", "boolean"), 93);
         ajc$tjp_6 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.impl.validation.ObjRule", "", "", ""), 13);
      } catch (Throwable undeclared) {
         // Writing throw in front of sneakyThrow lets the compiler see that the block ends here,
         // which the final static fields need to count as definitely assigned.
         throw sneakyThrow(undeclared);
      }
   }

   // rethrows any throwable without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic types are erased, so this cast checks nothing at run time and the original
      // throwable leaves unchanged, whether checked or not.
      throw (T) thrown;
   }
   //					End Tracing Aspects
}
