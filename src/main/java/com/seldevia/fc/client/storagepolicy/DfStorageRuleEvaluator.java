/*
 * Shared helpers for storage-rule evaluation: one logs the rule line that picked a store, and the
 * other decides whether an exception raised while evaluating a rule line stops evaluation or is
 * logged and skipped. The constructor and both methods run tracing hooks before entry, after a
 * normal return and after any throwable, each only while BaseTracingAspect.ajc$if_0() is true.
 * Within one call the hooks share a JoinPoint. It is built on first need from a static part that
 * the static initializer creates when the class loads.
 */
package com.seldevia.fc.client.storagepolicy;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class DfStorageRuleEvaluator {

    /**
     * Writes one info-level log line naming the rule line and reports no outcome to the caller; a
     * null ruleLine prints as "null" through string concatenation.
     */
    protected void logSatisfiedRuleLine(String ruleLine) {
        JoinPoint thisJoinPoint = null;
        try {
            // The JoinPoint is created only at the first hook that runs, so no object is built
            // while tracing is off; later hooks in the same call reuse it.
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(logSatisfiedRuleLineJp, this, this, ruleLine);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Checking the level first skips building the message string when info logging is off.
            if (DfLogger.isInfoEnabled(this))
                DfLogger.info(this, "Storage rule used to determine store is : " + ruleLine, null, null);

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(logSatisfiedRuleLineJp, this, this, ruleLine);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(logSatisfiedRuleLineJp, this, this, ruleLine);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }
            // Any throwable, including one from a tracing hook, passes the after-throwing hook and
            // then leaves unchanged; rethrowing e compiles because only unchecked throwables can
            // reach this catch.
            throw e;
        }
    }

    /**
     * Returns normally only when the message id is DM_API_E_BADATTRNAME and the ignore preference
     * is true, and that return lets the caller go on to the next rule line. Example: a bad
     * attribute name with the preference false makes dfe leave the method through the catch below,
     * where the after-throwing hook sees it.
     */
    protected void checkException(DfException dfe, String ruleLine)
            throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(checkExceptionJp, this, this, dfe, ruleLine);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            // Only a bad-attribute-name error can be skipped, by the preference below; any other
            // message id is rethrown unchanged.
            if (dfe.getMessageId().equals("DM_API_E_BADATTRNAME")) {
                // The preference is read on every call, so a change to it applies to the next
                // exception handled.
                boolean ignoreRuleErrors = DfPreferences.access()
                        .getIgnoreStorageRuleErrors();
                if (!ignoreRuleErrors)
                    throw dfe;
                // The failure is logged with dfe attached, and execution falls through to the
                // after-returning hook and a normal return.
                DfLogger.error(
                        this,
                        "Unable to evaluate the rule line : " + ruleLine
                                + ". Proceeding to the next rule line.", null, dfe);
            } else
                throw dfe;

            // Reached only on the skip path, because every other path has already thrown.
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(checkExceptionJp, this, this, dfe, ruleLine);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                        null, thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(checkExceptionJp, this, this, dfe, ruleLine);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                        e, thisJoinPoint);
            }
            // Rethrowing e keeps the throws clause to DfException, since only that or an unchecked
            // throwable can arrive here.
            throw e;
        }
    }
    
    /**
     * Join point descriptions, one per traced member, built once at class load and shared by all
     * instances and calls.
     */
    static final private JoinPoint.StaticPart checkExceptionJp;
    static final private JoinPoint.StaticPart logSatisfiedRuleLineJp;
    static final private JoinPoint.StaticPart constructorJp;

    static {
        // Class.forName can throw a checked exception; rethrow lets it escape the initializer
        // undeclared, so class initialization fails.
        try {
            Factory factory = 
                new Factory("DfStorageRuleEvaluator.java", Class.forName("com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator"));
            checkExceptionJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "checkException", "com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator", "com.seldevia.fc.common.DfException:java.lang.String:", "dfe:ruleLine:", "com.seldevia.fc.common.DfException:", "void"), 24);
            logSatisfiedRuleLineJp = factory.makeSJP("method-execution", factory.makeMethodSig("4", "logSatisfiedRuleLine", "com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator", "java.lang.String:", "ruleLine:", "", "void"), 44);
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.storagepolicy.DfStorageRuleEvaluator", "", "", ""), 17);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Does no work beyond tracing, and its after-returning hook takes no return value, unlike the
     * hook the methods use.
     */
    public DfStorageRuleEvaluator() {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } 
        catch(Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(constructorJp, this, this);
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException result is never produced but lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
