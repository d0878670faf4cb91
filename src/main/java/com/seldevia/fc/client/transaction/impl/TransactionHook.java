/*
 * Wraps one XAResource and enlists it in the current transaction when cast() is called. The hook
 * gets its transaction manager from RuntimeContext when it is built. On each cast() it asks that
 * manager for the current transaction. It enlists the wrapper only if that transaction is a
 * different object from the one remembered in m_transaction and its status is 0 or 1. The inner
 * wrapper forwards every XAResource call to m_resource, and its end() clears m_transaction, so a
 * later cast() may enlist again. Each constructor and each method except rethrow reports before,
 * after-returning and after-throwing events to TracingAspect whenever BaseTracingAspect.ajc$if_0()
 * is true.
 */
package com.seldevia.fc.client.transaction.impl;

import com.seldevia.fc.client.transaction.DfTransactionHook;
import com.seldevia.fc.client.transaction.IDfTransaction;
import com.seldevia.fc.client.transaction.IDfTransactionManager;
import com.seldevia.fc.impl.RuntimeContext;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * cast() is the only method this class adds to DfTransactionHook, and it is the only place the
 * resource gets enlisted.
 */
public class TransactionHook extends DfTransactionHook
{
    /**
     * The wrapped resource. Every wrapper method forwards to it unchanged, reading it through the
     * outer instance at call time.
     */
    private XAResource m_resource;
    /**
     * Built once in the constructor and reused, so each enlistment hands the same wrapper object
     * to the transaction.
     */
    private XAResource m_resourceWrapper;
    /**
     * Fetched once at construction and never replaced; cast() asks it for the current transaction
     * on every call.
     */
    private IDfTransactionManager m_transactionManager;
    /**
     * The last transaction this hook enlisted into, or null. cast() writes it and the wrapper's
     * end() clears it, so the outer object and its inner wrapper share it. It is the only thing
     * that stops cast() from enlisting twice into the same transaction.
     */
    private IDfTransaction m_transaction;

    /**
     * Built in the static block below and reused for every join point of cast().
     */
    private static final JoinPoint.StaticPart castJp;
    /**
     * Built in the static block below and reused for every join point of the public constructor.
     */
    private static final JoinPoint.StaticPart constructorJp;

    // Delegates to the wrapped resource; ending a branch forgets the enlisted transaction.
    private class XAResourceWrapper implements XAResource {

        /**
         * Built once in the static block below. Each call reuses one of these static parts to make
         * its own per-call join point.
         */
        private static final JoinPoint.StaticPart getTransactionTimeoutJp;
        private static final JoinPoint.StaticPart setTransactionTimeoutJp;
        private static final JoinPoint.StaticPart isSameRmJp;
        private static final JoinPoint.StaticPart recoverJp;
        private static final JoinPoint.StaticPart prepareJp;
        private static final JoinPoint.StaticPart forgetJp;
        private static final JoinPoint.StaticPart rollbackJp;
        private static final JoinPoint.StaticPart endJp;
        private static final JoinPoint.StaticPart startJp;
        private static final JoinPoint.StaticPart commitJp;
        private static final JoinPoint.StaticPart wrapperConstructorJp;
        private static final JoinPoint.StaticPart accessorConstructorJp;

        static {
            try {
                // Looks the class up by its binary name, where $ marks the nested class. If the
                // class or package is renamed and this string is not, the lookup fails and so does
                // class initialization.
                Factory factory = new Factory("TransactionHook.java", Class.forName("com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper"));
                // Each makeMethodSig call lists, in order: modifiers, name, declaring type, then
                // colon-terminated parameter types, parameter names and declared exceptions, then
                // the return type. "method-execution" marks a static part that describes a method
                // body running.
                getTransactionTimeoutJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTransactionTimeout", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "", "", "javax.transaction.xa.XAException:", "int"), 50);
                setTransactionTimeoutJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTransactionTimeout", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "int:", "i:", "javax.transaction.xa.XAException:", "boolean"), 55);
                // The two constructor static parts use "initialization". The second lists
                // TransactionHook$1 as an extra parameter type, beside the outer TransactionHook,
                // and pairs it with the names x0 and x1.
                wrapperConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "com.seldevia.fc.client.transaction.impl.TransactionHook:", "arg0:", ""), 46);
                accessorConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "com.seldevia.fc.client.transaction.impl.TransactionHook:com.seldevia.fc.client.transaction.impl.TransactionHook$1:", "x0:x1:", ""), 46);
                // The parameter name string here is xaResource, while the method's parameter is
                // named xaresource. Only the tracing output sees this string.
                isSameRmJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSameRM", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.XAResource:", "xaResource:", "javax.transaction.xa.XAException:", "boolean"), 60);
                recoverJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "recover", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "int:", "i:", "javax.transaction.xa.XAException:", "[Ljavax.transaction.xa.Xid;"), 65);
                prepareJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepare", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.Xid:", "xid:", "javax.transaction.xa.XAException:", "int"), 70);
                forgetJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "forget", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.Xid:", "xid:", "javax.transaction.xa.XAException:", "void"), 75);
                rollbackJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "rollback", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.Xid:", "xid:", "javax.transaction.xa.XAException:", "void"), 80);
                endJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "end", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.Xid:int:", "xid:i:", "javax.transaction.xa.XAException:", "void"), 85);
                startJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "start", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.Xid:int:", "xid:i:", "javax.transaction.xa.XAException:", "void"), 91);
                commitJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "commit", "com.seldevia.fc.client.transaction.impl.TransactionHook$XAResourceWrapper", "javax.transaction.xa.Xid:boolean:", "xid:b:", "javax.transaction.xa.XAException:", "void"), 96);
            } catch (Throwable e) {
                // Any failure leaves the static block as the same throwable, checked or not. Java
                // then reports a failed class initialization, and the wrapper type cannot be used
                // afterward.
                throw rethrow(e);
            }
        }

        /**
         * Sets no state and only reports tracing events. The outer instance is the single join
         * point argument, matching the one parameter type in wrapperConstructorJp.
         */
        private XAResourceWrapper() {

            // The join point is made lazily. It stays null until the first guarded block needs it,
            // and later blocks in the same call reuse it. So a call makes at most one JoinPoint,
            // and none if the guard is false every time.
            JoinPoint joinPoint = null;
            try{
            // The guard is checked again before each event, so its answer can differ between the
            // before and after events of one call. A join point is made only when an event will
            // actually be sent.
            if (BaseTracingAspect.ajc$if_0())
            {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(wrapperConstructorJp, this, this, TransactionHook.this);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Constructors use the after-returning variant with no result argument, because there
            // is no value to report.
            if (BaseTracingAspect.ajc$if_0())
            {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(wrapperConstructorJp, this, this, TransactionHook.this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            }catch (Throwable e){
                if (BaseTracingAspect.ajc$if_0())
                {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(wrapperConstructorJp, this, this, TransactionHook.this);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // Java's precise rethrow allows rethrowing a caught Throwable here, because the
                // try body can throw only unchecked exceptions. The caller sees the original
                // exception, not a wrapper.
                throw e;
            }
        }

        /**
         * The outer constructor calls this with null. Apart from the join point arguments, the
         * argument is ignored.
         */
        XAResourceWrapper(Object accessMarker)
        {
            JoinPoint joinPoint = null;
            try{
            if (BaseTracingAspect.ajc$if_0())
            {
                if (joinPoint == null) {
                    // The join point arguments are the outer instance and accessMarker, in the
                    // same order as the two parameter types in accessorConstructorJp's signature.
                    joinPoint = Factory.makeJP(accessorConstructorJp, this, this, TransactionHook.this, accessMarker);
                }
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (BaseTracingAspect.ajc$if_0())
            {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(accessorConstructorJp, this, this, TransactionHook.this, accessMarker);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            }catch (Throwable e){
                if (BaseTracingAspect.ajc$if_0())
                {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(accessorConstructorJp, this, this, TransactionHook.this, accessMarker);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Forwards to m_resource. The int result is boxed with Conversions.intObject only for the
         * after-returning event; the caller gets the raw value.
         */
        public int getTransactionTimeout() throws XAException {

            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getTransactionTimeoutJp, this, this);
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // If the delegate throws, the after-returning event is skipped and the catch block
                // reports the throwable instead. The same holds for every forwarding call below.
                int result = m_resource.getTransactionTimeout();
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getTransactionTimeoutJp, this, this);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(getTransactionTimeoutJp, this, this);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                // The try body throws only XAException or unchecked exceptions, so rethrowing the
                // Throwable fits the throws clause. Callers see the delegate's exception
                // unchanged.
                throw e;
            }
        }

        /**
         * Passes the timeout straight through and returns the delegate's boolean answer unchanged.
         */
        public boolean setTransactionTimeout(int i) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        // The int argument is boxed with Conversions.intObject, because join point
                        // arguments are objects.
                        joinPoint = Factory.makeJP(setTransactionTimeoutJp, this, this, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result = m_resource.setTransactionTimeout(i);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(setTransactionTimeoutJp, this, this, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(setTransactionTimeoutJp, this, this, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * The comparison is made by m_resource against the argument exactly as given. The wrapper
         * adds no identity of its own, so comparing against another wrapper is decided by the
         * wrapped resource alone.
         */
        public boolean isSameRM(XAResource xaresource) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(isSameRmJp, this, this, xaresource);
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                boolean result = m_resource.isSameRM(xaresource);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(isSameRmJp, this, this, xaresource);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(isSameRmJp, this, this, xaresource);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Returns the delegate's array reference as is. The tracing event receives that same
         * reference.
         */
        public Xid[] recover(int i) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(recoverJp, this, this, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                Xid[] result = m_resource.recover(i);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(recoverJp, this, this, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(recoverJp, this, this, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Returns the delegate's prepare vote unchanged, including on a second prepare of the same
         * xid.
         */
        public int prepare(Xid xid) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(prepareJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                int result = m_resource.prepare(xid);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(prepareJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
                }
                return result;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(prepareJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * A void method reports null as its after-returning result.
         */
        public void forget(Xid xid) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(forgetJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_resource.forget(xid);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(forgetJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;

            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(forgetJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Rollback does not touch m_transaction; only end() clears it.
         */
        public void rollback(Xid xid) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(rollbackJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_resource.rollback(xid);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(rollbackJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(rollbackJp, this, this, xid);
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Ends the branch on m_resource and also drops the hook's record of the enlisted
         * transaction.
         */
        public void end(Xid xid, int i) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(endJp, this, this, xid, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                // Cleared before delegating, so the hook forgets the transaction even if
                // m_resource.end throws. For example, cast() enlists T and m_transaction becomes
                // T. Then end(xid, i) sets it to null. A later cast() that still sees T now finds
                // T != null, so it enlists again if T's status is 0 or 1.
                m_transaction = null;
                m_resource.end(xid, i);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(endJp, this, this, xid, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(endJp, this, this, xid, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * Forwards only. Start does not set m_transaction; recording the transaction happens
         * solely in cast().
         */
        public void start(Xid xid, int i) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(startJp, this, this, xid, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_resource.start(xid, i);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(startJp, this, this, xid, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(startJp, this, this, xid, Conversions.intObject(i));
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }

        /**
         * The flag goes to m_resource unchanged. It is boxed with Conversions.booleanObject only
         * for the join point arguments.
         */
        public void commit(Xid xid, boolean flag) throws XAException {
            JoinPoint joinPoint = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(commitJp, this, this, xid, Conversions.booleanObject(flag));
                    }
                    TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }
                m_resource.commit(xid, flag);
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(commitJp, this, this, xid, Conversions.booleanObject(flag));
                    }
                    TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
                }
                return;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(commitJp, this, this, xid, Conversions.booleanObject(flag));
                    }
                    TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }
                throw e;
            }
        }
    }

    static {
        // The outer class's two static parts are built here. A failure propagates through rethrow
        // exactly as in the wrapper's static block.
        try {
            Factory factory = new Factory("TransactionHook.java", Class.forName("com.seldevia.fc.client.transaction.impl.TransactionHook"));
            castJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cast", "com.seldevia.fc.client.transaction.impl.TransactionHook", "", "", "", "void"), 32);
            // The parameter type list names XAResource once, matching the single constructor
            // argument passed to makeJP below.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.transaction.impl.TransactionHook", "javax.transaction.xa.XAResource:", "resource:", ""), 24);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The before event fires before any field is assigned. If the RuntimeContext lookup throws,
     * the after-throwing event fires and construction fails.
     */
    public TransactionHook(XAResource resource)
    {
        JoinPoint joinPoint = null;
        try{
        if (BaseTracingAspect.ajc$if_0())
        {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(constructorJp, this, this, resource);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }

        // Starting from null means the first cast() that sees any non-null transaction with status
        // 0 or 1 will enlist.
        m_transaction = null;
        m_resource = resource;
        // Null is the only value passed as the marker. The wrapper keeps a reference to this outer
        // instance and reads m_resource and m_transaction through it.
        m_resourceWrapper = new XAResourceWrapper(null);
        // The RuntimeContext singleton is read once. A manager replaced later in RuntimeContext is
        // not seen by this hook.
        m_transactionManager = RuntimeContext.getInstance().getTransactionManager();

        if (BaseTracingAspect.ajc$if_0())
        {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(constructorJp, this, this, resource);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
        }
        }catch (Throwable e){
            if (BaseTracingAspect.ajc$if_0())
            {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJp, this, this, resource);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    /**
     * Callers may invoke this repeatedly. It enlists at most once per distinct transaction object
     * between end() calls, and does nothing when there is no current transaction.
     */
    public void cast()
    {
        JoinPoint joinPoint = null;
        try{
        if (BaseTracingAspect.ajc$if_0())
        {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(castJp, this, this);
            }
            TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
        }

        // The manager is asked each time, so the result follows whatever transaction is current
        // when cast() runs.
        IDfTransaction dftransaction = m_transactionManager.getTransaction();
        // Enlistment needs all three conditions: the transaction is non-null, it is a different
        // object from m_transaction (a reference comparison, not equals), and getStatus() returns
        // 0 or 1. For example, status 2 does nothing and leaves m_transaction unchanged. The same
        // object seen twice is skipped the second time. getStatus() may be called twice, and the
        // two calls can return different values.
        if(dftransaction != null && dftransaction != m_transaction && (dftransaction.getStatus() == 0 || dftransaction.getStatus() == 1))
        {
            // Enlisting happens before m_transaction is recorded. If enlistResource throws,
            // m_transaction keeps its old value, so a later cast() tries again.
            dftransaction.enlistResource(m_resourceWrapper);
            // Records the transaction only after enlistResource returns normally, which is what
            // the reference check above compares against.
            m_transaction = dftransaction;
        }

        if (BaseTracingAspect.ajc$if_0())
        {
            if (joinPoint == null) {
                joinPoint = Factory.makeJP(castJp, this, this);
            }
            TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
        }
        }catch (Throwable e){
            if (BaseTracingAspect.ajc$if_0())
            {
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(castJp, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never fails, so the original throwable leaves
        // unchanged. The declared RuntimeException is never actually returned. Callers write
        // "throw rethrow(e)" only so the compiler treats that statement as not completing
        // normally.
        throw (T) thrown;
    }
}
