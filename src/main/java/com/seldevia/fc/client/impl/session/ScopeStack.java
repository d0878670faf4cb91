/*
 * Keeps an ordered stack of IDfScope objects, with the first pushed scope at the bottom and the
 * current one on top, and gives newly pushed scopes an id based on their depth. Callers push and
 * pop scopes, read the base or current scope, walk the stack, clear it, or search it by boundary
 * identity or by copy relation. Every public member, constructor included, reports to
 * TracingAspect before running, after returning with its result, and after throwing, but only
 * while BaseTracingAspect.ajc$if_0() is true. The signature descriptions those hooks receive are
 * built once in the static initializer and shared by all instances, while the stack is the only
 * per-instance state.
 */
package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.ScopeBoundary;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.Iterator;
import java.util.Stack;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScopeStack {
   /**
    * Backed by Vector, so index 0 holds the first scope pushed and the last index is the top; it
    * is set once in the constructor and never replaced, so the iterator and both searches read
    * this same stack.
    */
   private Stack<IDfScope> m_scopes;
   /**
    * Each StaticPart describes one member's kind and signature for tracing; it is built once at
    * class load and combined on each call with the live target and arguments through
    * Factory.makeJP.
    */
   private static final JoinPoint.StaticPart pushScopeJp;
   private static final JoinPoint.StaticPart popScopeJp;
   private static final JoinPoint.StaticPart sizeJp;
   private static final JoinPoint.StaticPart baseScopeJp;
   private static final JoinPoint.StaticPart currentScopeJp;
   private static final JoinPoint.StaticPart getScopeStackIteratorJp;
   private static final JoinPoint.StaticPart clearJp;
   /**
    * The two find overloads need separate parts because their parameter and return types differ,
    * which is how the traces tell them apart.
    */
   private static final JoinPoint.StaticPart findBoundaryJp;
   private static final JoinPoint.StaticPart findScopeJp;
   private static final JoinPoint.StaticPart constructorJp;

   static {
      try {
         // Any throwable raised while loading the class by name or building these parts goes
         // through rethrow, so class initialization fails and no instance can be created.
         Factory factory = new Factory("ScopeStack.java", Class.forName("com.seldevia.fc.client.impl.session.ScopeStack"));
         pushScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pushScope", "com.seldevia.fc.client.impl.session.ScopeStack", "com.seldevia.fc.client.IDfScope:", "scope:", "", "void"), 18);
         popScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "popScope", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", "", "com.seldevia.fc.client.IDfScope"), 25);
         sizeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", "", "int"), 30);
         baseScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "baseScope", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", "", "com.seldevia.fc.client.IDfScope"), 35);
         currentScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "currentScope", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", "", "com.seldevia.fc.client.IDfScope"), 40);
         getScopeStackIteratorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getScopeStackIterator", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", "", "java.util.Iterator"), 45);
         clearJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clear", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", "", "void"), 50);
         findBoundaryJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "find", "com.seldevia.fc.client.impl.session.ScopeStack", "com.seldevia.fc.client.ScopeBoundary:", "boundary:", "", "com.seldevia.fc.client.IDfScope"), 55);
         findScopeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "find", "com.seldevia.fc.client.impl.session.ScopeStack", "com.seldevia.fc.client.IDfScope:", "scope:", "", "boolean"), 65);
         // The constructor is described as an initialization join point rather than a method
         // execution, and its signature has no parameters.
         constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.session.ScopeStack", "", "", ""), 73);
      } catch(Throwable t) {
         throw rethrow(t);
      }
   }

   public ScopeStack() {
      // jp starts null and is built at most once per call, the first time a hook needs it, so the
      // before, after-returning and after-throwing hooks of one call all receive the same object;
      // while tracing is off no join point is allocated.
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(constructorJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         this.m_scopes = new Stack<>();
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(constructorJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
         }
      } catch(Throwable e) {
         // The hook sees the failure first, and then the same throwable is rethrown unchanged, so
         // callers get the original exception.
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(constructorJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public void pushScope(IDfScope scope) {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(pushScopeJp, this, this, scope);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         // The cast means only Scope implementations can be pushed; any other IDfScope fails with
         // ClassCastException before the stack changes. A scope whose id is -1 gets the current
         // depth plus one, so pushing onto a stack of two gives it 3, its 1-based position after
         // the push; a scope carrying any other id keeps it whatever its depth. The size() call is
         // itself traced, so tracing shows it nested inside this call.
         if(((Scope)scope).getScopeId() == -1) {
            ((Scope)scope).setScopeId(this.size() + 1);
         }

         this.m_scopes.push(scope);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(pushScopeJp, this, this, scope);
            }
            // A void method has no result, so null is passed to the hook as the returned value.
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp);
         }
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(pushScopeJp, this, this, scope);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public IDfScope popScope() {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(popScopeJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         // On an empty stack Stack.pop throws EmptyStackException, which is reported to the
         // after-throwing hook and then reaches the caller; baseScope and currentScope return null
         // in that case instead.
         IDfScope check = this.m_scopes.pop();
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(popScopeJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(check, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(popScopeJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public int size() {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(sizeJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         int check = this.m_scopes.size();
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            // The hook takes an Object, so the count is boxed only for tracing; the primitive is
            // what the method returns.
            Object result = Conversions.intObject(check);
            if(jp == null) {
               jp = Factory.makeJP(sizeJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(sizeJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public IDfScope baseScope() {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(baseScopeJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         IDfScope check = null;
         // The guard through size(), itself a traced call, keeps get(0) from throwing on an empty
         // stack, so null means nothing is pushed. Index 0 is the oldest entry: after pushing A
         // and then B, the base scope is A.
         if(this.size() > 0) {
            check = this.m_scopes.get(0);
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(baseScopeJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(check, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(baseScopeJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public IDfScope currentScope() {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(currentScopeJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         IDfScope check = null;
         if(this.size() > 0) {
            // peek reads the top without removing it, so after pushing A and then B this gives B;
            // the guard turns an empty stack into null instead of EmptyStackException.
            check = this.m_scopes.peek();
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(currentScopeJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(check, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(currentScopeJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public Iterator<IDfScope> getScopeStackIterator() {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(getScopeStackIteratorJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         // The stack's own iterator is handed out, walking bottom to top, oldest first; it is
         // fail-fast, so a push, pop or clear while a caller is still iterating makes that
         // caller's next step throw ConcurrentModificationException.
         Iterator<IDfScope> check = this.m_scopes.iterator();
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(getScopeStackIteratorJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(check, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(getScopeStackIteratorJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public void clear() {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(clearJp, this, this);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         // Clearing removes every scope but leaves their ids untouched; after it, a pushed scope
         // with id -1 is numbered from 1 again.
         this.m_scopes.clear();
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(clearJp, this, this);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp);
         }
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(clearJp, this, this);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public IDfScope find(ScopeBoundary boundary) {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(findBoundaryJp, this, this, boundary);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         IDfScope check = null;
         Iterator<IDfScope> it = this.m_scopes.iterator();

         // The walk runs bottom to top and stops at the first match, so when several scopes share
         // the boundary the oldest one is returned; null means no match, including on an empty
         // stack.
         while(it.hasNext()) {
            IDfScope scope = it.next();
            // Comparison is by reference, not equals, so only the very same boundary object
            // matches; a null boundary matches a scope whose getBoundary() returns null.
            if(scope.getBoundary() == boundary) {
               check = scope;
               break;
            }
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(findBoundaryJp, this, this, boundary);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(check, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(findBoundaryJp, this, this, boundary);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   public boolean find(IDfScope target) {
      JoinPoint jp = null;
      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(findScopeJp, this, this, target);
            }
            a.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }

         // On an empty stack the loop never runs, so the result is false and target is never cast.
         boolean check = false;
         Iterator<IDfScope> it = this.m_scopes.iterator();

         while(it.hasNext()) {
            IDfScope scope = it.next();
            // Each entry and the target are cast to Scope, so a non-Scope value throws
            // ClassCastException, which the catch reports and rethrows; a match is decided by
            // isCopyOf rather than identity, and the first match ends the walk with true.
            if(((Scope)scope).isCopyOf((Scope)target)) {
               check = true;
               break;
            }
         }

         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            // Boxed only for the hook; the method still returns the primitive.
            Object result = Conversions.booleanObject(check);
            if(jp == null) {
               jp = Factory.makeJP(findScopeJp, this, this, target);
            }
            a.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
         }

         return check;
      } catch(Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect a = TracingAspect.aspectOf();
            if(jp == null) {
               jp = Factory.makeJP(findScopeJp, this, this, target);
            }
            a.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
         }
         throw e;
      }
   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
      // checked throwable, and the unchecked cast is erased, so the original object is thrown as
      // is. The declared return type only lets the caller write throw rethrow(t), which tells the
      // compiler that path ends; the method never returns normally.
      throw (T)thrown;
   }
}
