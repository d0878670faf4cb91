/*
 * Holds the outcome of a content save as one of two alternatives: an IContentSaver that still has
 * to carry out a direct save, or an IContentStoreResult from the store. Each constructor fills one
 * field and sets the other to null. isDirectSaveNeeded therefore reduces to a null test on the
 * saver, and the two getters return whichever field was set. The constructors and accessors run
 * the same tracing protocol: a gate check on BaseTracingAspect.ajc$if_0(), entry advice, return
 * advice carrying any result, and throw advice followed by rethrowing the original throwable.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ContentSaveResult implements IContentSaveResult {
    /**
     * Set only by the saver constructor; non-null here is what marks this result as needing a
     * direct save.
     */
    private final IContentSaver m_contentSaver;
    /**
     * Set only by the store-result constructor; stays null whenever the saver constructor was
     * used.
     */
    private final IContentStoreResult m_storeResult;
    /**
     * Shared static join-point descriptions, one per traced member, built before any instance
     * exists.
     */
    private static final JoinPoint.StaticPart isDirectSaveNeededPoint;
    private static final JoinPoint.StaticPart getDirectContentSaverPoint;
    private static final JoinPoint.StaticPart getStoreResultPoint;
    private static final JoinPoint.StaticPart contentSaverConstructorPoint;
    private static final JoinPoint.StaticPart storeResultConstructorPoint;

    /**
     * Builds the direct-save form; a null argument produces a result where isDirectSaveNeeded is
     * false and both getters return null.
     */
    public ContentSaveResult(IContentSaver contentSaver) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    // The join point records contentSaver as its argument, so tracing sees which
                    // saver this result wraps.
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.contentSaverConstructorPoint, this, this, contentSaver);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            this.m_contentSaver = contentSaver;
            // Assigning null explicitly satisfies the rule that every final field is assigned in
            // each constructor.
            this.m_storeResult = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.contentSaverConstructorPoint, this, this, contentSaver);
                }
                // Constructor return advice carries no value, since a constructor returns none.
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.contentSaverConstructorPoint, this, this, contentSaver);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // Any throwable raised inside the try, including from the advice calls, is reported
            // once and rethrown unchanged.
            throw e;
        }
    }

    /**
     * Builds the stored form, the counterpart of the saver constructor; exactly one of the two
     * fields comes from the argument.
     */
    public ContentSaveResult(IContentStoreResult storeResult) {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.storeResultConstructorPoint, this, this, storeResult);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Leaving the saver null is what makes isDirectSaveNeeded return false for results
            // built this way.
            this.m_contentSaver = null;
            this.m_storeResult = storeResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.storeResultConstructorPoint, this, this, storeResult);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.storeResultConstructorPoint, this, this, storeResult);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Reports whether a direct save is still required, derived only from which constructor ran and
     * with what argument.
     */
    @Override
    public boolean isDirectSaveNeeded() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.isDirectSaveNeededPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Example: new ContentSaveResult(saver) with a non-null saver gives true here, while
            // new ContentSaveResult(storeResult) always gives false.
            boolean result = this.m_contentSaver != null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                // The return advice takes an Object, so the primitive result is boxed to a Boolean
                // only when tracing is on.
                Object boxedResult = Conversions.booleanObject(result);
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.isDirectSaveNeededPoint, this, this);
                }
                // This return-advice form receives the result, unlike the constructors' form, so
                // traces can show the returned value.
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxedResult, thisJoinPoint);
            }
            // The unboxed local is returned, so the boxing above never affects the caller's value.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.isDirectSaveNeededPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            // Declared DfException is never raised by the body itself; only advice or unchecked
            // errors reach this rethrow.
            throw e;
        }
    }

    /**
     * Returns the saver to use for the direct save; callers should check isDirectSaveNeeded first,
     * since this is null otherwise.
     */
    @Override
    public IContentSaver getDirectContentSaver() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.getDirectContentSaverPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Reading into a local lets the same value be both reported to return advice and
            // returned.
            IContentSaver result = this.m_contentSaver;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.getDirectContentSaverPoint, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.getDirectContentSaverPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    /**
     * Returns the store result, or null when this object was built from a content saver.
     */
    @Override
    public IContentStoreResult getStoreResult() throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.getStoreResultPoint, this, this);
                }
                aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // For a saver-built instance this is always null, because that constructor assigns
            // null to this field.
            IContentStoreResult result = this.m_storeResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.getStoreResultPoint, this, this);
                }
                aspectOf.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            // The returned reference is the one passed to the constructor, not a copy.
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspectOf = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ContentSaveResult.getStoreResultPoint, this, this);
                }
                aspectOf.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
            }
            throw e;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred type parameter lets a checked throwable escape from a context
        // that cannot declare it, such as this static initializer.
        throw (T) thrown;
    }

    static {
        // Runs once at class load and must assign every static join-point field, because the
        // tracing code reads them on each call.
        try {
            Factory factory = new Factory("ContentSaveResult.java", Class.forName("com.seldevia.fc.client.content.impl.saver.ContentSaveResult"));
            // Method signature strings list modifier code, name, declaring type, parameter types,
            // parameter names, declared exceptions and return type; here DfException is recorded
            // as the declared exception.
            isDirectSaveNeededPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isDirectSaveNeeded", "com.seldevia.fc.client.content.impl.saver.ContentSaveResult", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 29);
            getDirectContentSaverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDirectContentSaver", "com.seldevia.fc.client.content.impl.saver.ContentSaveResult", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.saver.IContentSaver"), 34);
            getStoreResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStoreResult", "com.seldevia.fc.client.content.impl.saver.ContentSaveResult", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStoreResult"), 39);
            // The two constructor descriptions differ only in parameter type, which is how traces
            // tell the saver and store-result forms apart.
            contentSaverConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.saver.ContentSaveResult", "com.seldevia.fc.client.content.impl.saver.IContentSaver:", "contentSaver:", ""), 17);
            storeResultConstructorPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.saver.ContentSaveResult", "com.seldevia.fc.client.content.internal.IContentStoreResult:", "storeResult:", ""), 23);
        } catch (Throwable e) {
            // Written as a throw statement so the compiler sees the catch end abruptly and accepts
            // the final fields as definitely assigned.
            throw rethrow(e);
        }
    }
}
