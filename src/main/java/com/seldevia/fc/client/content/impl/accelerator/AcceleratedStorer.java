/*
 * Turns the values held in a StoredFileInfo into a repository store result and registers that
 * result on a content object, through a chain of three step objects. Callers go initialize, then
 * storeData, then storeOther; the third step's constructor does the work by reading the outer
 * storer's StoredFileInfo and related ids, asking the storage API for push storage info and a
 * repository result, and keeping that result for getResult and registerStoredContent. The step
 * classes are inner classes, so every step in a chain shares the outer storer's two fields through
 * storedFileInfoOf and relatedIdsOf. Each constructor and each method except rethrow runs inside
 * the same tracing pattern: when BaseTracingAspect.ajc$if_0() is true, TracingAspect gets before,
 * after-returning and after-throwing calls with one lazily built JoinPoint whose static part is
 * set up once per class in a static block.
 */
package com.seldevia.fc.client.content.impl.accelerator;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Entry point of the storing chain; one instance holds the ids and stored-file values that every
 * step created from it reads.
 */
public class AcceleratedStorer implements IContentStorer
{

    /**
     * Only stores its two arguments; no storage work happens until a third step is built from this
     * storer.
     */
    public AcceleratedStorer(IContentDataRelatedIds relatedIds, StoredFileInfo storedFileInfo)
    {
        // Starts null and is built at most once per call, on the first hook that runs with tracing
        // on; later hooks in the same call reuse it.
        JoinPoint point = null;
        try
        {
            // The tracing switch is checked again before each hook, so a hook runs only if tracing
            // is on at that moment.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // Both the executing object and the target are this object; the join point's
                    // arguments are the two constructor arguments in their declared order.
                    point = Factory.makeJP(constructorJp, this, this, relatedIds, storedFileInfo);
                }
                // This hook runs before the fields are assigned, so tracing code that reads this
                // object sees both fields still null here.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_relatedIds = relatedIds;
            m_storedFileInfo = storedFileInfo;
            // If tracing was off at the start and is on now, point is still null and is built
            // here; if it was on before, the earlier point is reused.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(constructorJp, this, this, relatedIds, storedFileInfo);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable e)
        {
            // The try also covers the before hook, so an exception thrown by the tracing code
            // itself also reaches afterThrowing.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(constructorJp, this, this, relatedIds, storedFileInfo);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrows the exception unchanged; because the try block can only throw unchecked
            // exceptions, Java accepts this without a throws clause.
            throw e;
        }
    }

    /**
     * Starts a new chain; each call returns a fresh first step tied to this storer, so several
     * chains from one storer share the same ids and stored-file values.
     */
    public IContentStorerStep1 initialize()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(initializeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Calls the marker constructor with null.
            ContentStorerStep1 step = new ContentStorerStep1(null);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(initializeJp, this, this);
                }
                // The after-returning hook gets the new step as the returned value, together with
                // the same join point used by the before hook.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, point);
            }
            return step;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(initializeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Only the tracing hooks run here; nothing is released and no state of this storer changes.
     */
    public void close()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(closeJp, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A void method has no value to report, so the after-returning hook is given null as
            // the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(closeJp, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(closeJp, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Set once in the constructor; the third step uses it both to find the content object id and
     * as the first argument to newRepositoryResult.
     */
    private final IContentDataRelatedIds m_relatedIds;
    /**
     * Supplies the six values passed to newPushStorageInfo; the inner steps read it only through
     * storedFileInfoOf.
     */
    private StoredFileInfo m_storedFileInfo;
    /**
     * The static parts below are assigned in the class's static block and are shared by every
     * instance's join points.
     */
    private static final  JoinPoint.StaticPart initializeJp;
    private static final  JoinPoint.StaticPart closeJp;
    /**
     * Static part for join points in storedFileInfoOf; relatedIdsAccessJp serves relatedIdsOf the
     * same way.
     */
    private static final  JoinPoint.StaticPart storedFileInfoAccessJp;
    private static final  JoinPoint.StaticPart relatedIdsAccessJp;
    /**
     * Static part for this class's constructor; each inner class declares its own constructorJp
     * that hides this one.
     */
    private static final   JoinPoint.StaticPart constructorJp;

    /**
     * First step of the chain; it holds no fields of its own, only the implicit reference to the
     * outer storer.
     */
    private class ContentStorerStep1
        implements IContentStorerStep1
    {

        /**
         * Moves the chain to the second step; the returned step is bound to the same outer storer
         * as this one.
         */
        public IContentStorerStep2 storeData(IContentSource source, long size)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        // The primitive size is boxed through Conversions.longObject, so a size of
                        // 4096 shows up as a Long 4096 after source in the join point's arguments.
                        point = Factory.makeJP(storeDataJp, this, this, source, Conversions.longObject(size));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The next step is created with a null marker and keeps the outer storer reference
                // this step has.
                ContentStorerStep2 step = new ContentStorerStep2(null);
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(storeDataJp, this, this, source, Conversions.longObject(size));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, point);
                }
                return step;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(storeDataJp, this, this, source, Conversions.longObject(size));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * These static parts are assigned once in the static block below; storeDataJp serves
         * storeData, and the two constructor parts serve the two constructors.
         */
        private static final  JoinPoint.StaticPart storeDataJp;
        private static final  JoinPoint.StaticPart constructorJp;
        private static final  JoinPoint.StaticPart markerConstructorJp;


        /**
         * Runs once, when this nested class is first initialized, and looks the class up by its
         * binary name with the dollar separator.
         */
        static 
        {
            try
            {
                // Class.forName can throw a checked ClassNotFoundException, which is why the block
                // is wrapped and passed to rethrow.
                Factory factory = new Factory("AcceleratedStorer.java", Class.forName("com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep1"));
                storeDataJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "storeData", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep1", "com.seldevia.fc.client.content.internal.IContentSource:long:", "source:size:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorerStep2"), 31);
                // constructorJp is used by the private no-argument constructor and
                // markerConstructorJp by the marker constructor.
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep1", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:", "arg0:", ""), 25);
                markerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep1", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$1:", "x0:x1:", ""), 25);
            }
            catch (Throwable e)
            {
                // Written as throw so the language treats the block as ending abruptly, which
                // keeps the final fields definitely assigned; an exception from a static
                // initializer fails class initialization.
                throw rethrow(e);
            }
        }


        /**
         * Runs only the tracing hooks; the join point's single argument is the outer storer.
         */
        private ContentStorerStep1()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        // The outer storer is passed as the join point argument, while this and
                        // the target are the new step.
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // The marker argument only distinguishes this constructor; callers pass null.
        ContentStorerStep1(Object marker)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        // The join point's arguments are the outer storer followed by the marker,
                        // which is null from every caller in this class.
                        point = Factory.makeJP(markerConstructorJp, this, this, AcceleratedStorer.this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(markerConstructorJp, this, this, AcceleratedStorer.this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(markerConstructorJp, this, this, AcceleratedStorer.this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    }

    /**
     * Second step of the chain; like the first it keeps only the outer storer reference.
     */
    private class ContentStorerStep2
        implements IContentStorerStep2
    {

        /**
         * Moves the chain to the third step, whose constructor builds the store result, so this
         * call is where the storage API is first used.
         */
        public IContentStorerStep3 storeOther(IContentSource source, long size)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        // As in storeData, size is boxed, so a size of 0 appears as a Long 0 after
                        // source.
                        point = Factory.makeJP(storeOtherJp, this, this, source, Conversions.longObject(size));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // If the storage API fails with an unchecked exception inside this constructor,
                // the third step's afterThrowing hook runs first, then this method's afterThrowing
                // hook, and the exception leaves storeOther.
                ContentStorerStep3 step = new ContentStorerStep3();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(storeOtherJp, this, this, source, Conversions.longObject(size));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(step, point);
                }
                return step;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(storeOtherJp, this, this, source, Conversions.longObject(size));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * storeOtherJp serves storeOther; these constructor parts hide the outer class's
         * constructorJp inside this class.
         */
        private static final  JoinPoint.StaticPart storeOtherJp;
        private static final  JoinPoint.StaticPart constructorJp;
        private static final  JoinPoint.StaticPart markerConstructorJp;


        /**
         * Same setup as the first step's static block, but keyed to this nested class, so its join
         * points report this class.
         */
        static 
        {
            try
            {
                Factory factory = new Factory("AcceleratedStorer.java", Class.forName("com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep2"));
                storeOtherJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "storeOther", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep2", "com.seldevia.fc.client.content.internal.IContentSource:long:", "source:size:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorerStep3"), 41);
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep2", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:", "arg0:", ""), 35);
                markerConstructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep2", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$1:", "x0:x1:", ""), 35);
            }
            catch (Throwable e)
            {
                // Any failure here, such as the class lookup failing, stops this class from
                // initializing and so stops storeOther from creating steps.
                throw rethrow(e);
            }
        }


        /**
         * Runs only the tracing hooks, with the outer storer as the join point's argument.
         */
        private ContentStorerStep2()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // The marker argument only distinguishes this constructor; callers pass null.
        ContentStorerStep2(Object marker)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        // The join point carries the outer storer and the null marker as
                        // arguments, in that order.
                        point = Factory.makeJP(markerConstructorJp, this, this, AcceleratedStorer.this, marker);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(markerConstructorJp, this, this, AcceleratedStorer.this, marker);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(markerConstructorJp, this, this, AcceleratedStorer.this, marker);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    }

    /**
     * Final step; it builds and keeps the store result and can register it on the content object.
     */
    private class ContentStorerStep3
        implements IContentStorerStep3
    {

        /**
         * Returns the result built by the constructor; no further work is done, so repeated calls
         * return the same object.
         */
        public IContentStoreResult getResult()
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(getResultJp, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // m_result is read as it stands; it is null only if newRepositoryResult returned
                // null.
                IContentStoreResult result = m_result;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(getResultJp, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return result;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(getResultJp, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Records this step's result on the content object named by the related ids and returns
         * the cache-key holder produced by the content update.
         */
        public IACSCacheKeysHolder registerStoredContent(ISysObject sysObject)
            throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(registerStoredContentJp, this, this, sysObject);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A null sysObject fails here with a NullPointerException after the before hook
                // has run, and afterThrowing reports it.
                IDfSession session = sysObject.getObjectSession();
                // The content object is looked up in the sysObject's session by the related ids'
                // content object id; an object that is not an IContent fails the cast with a
                // ClassCastException.
                IContent content = (IContent)session.getObject(relatedIdsOf(AcceleratedStorer.this).getContentObjectId());
                // The result is recorded on the content object before updateOnContentChange is
                // called on that same object.
                content.recordStoreResult(m_result, sysObject);
                // The holder returned here is passed unchanged to the after-returning hook and to
                // the caller.
                IACSCacheKeysHolder holder = content.updateOnContentChange();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(registerStoredContentJp, this, this, sysObject);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(holder, point);
                }
                return holder;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(registerStoredContentJp, this, this, sysObject);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Assigned once, in the constructor, before any method of this step can be called.
         */
        private IContentStoreResult m_result;
        private static final  JoinPoint.StaticPart getResultJp;
        private static final  JoinPoint.StaticPart registerStoredContentJp;
        private static final  JoinPoint.StaticPart constructorJp;


        /**
         * Builds this class's three static parts; a failure is passed to rethrow as in the other
         * static blocks.
         */
        static 
        {
            try
            {
                Factory factory = new Factory("AcceleratedStorer.java", Class.forName("com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep3"));
                getResultJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getResult", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep3", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStoreResult"), 63);
                registerStoredContentJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "registerStoredContent", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep3", "com.seldevia.fc.client.impl.ISysObject:", "sysObject:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IACSCacheKeysHolder"), 68);
                // Static part for the constructor below; the join point's argument is the outer
                // storer.
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer$ContentStorerStep3", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:", "arg0:", ""), 49);
            }
            catch (Throwable e)
            {
                throw rethrow(e);
            }
        }


        /**
         * Builds the store result as soon as the step is created, so storeOther already bears the
         * cost and the failures of the storage calls.
         */
        ContentStorerStep3()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Both storage calls below go through this one API object.
                IStorageApi api = StorageApiFactory.getInstance();
                // Arguments go in this order: data ticket, other data ticket, content size, other
                // content size, encoded content attributes, content hash. Each value is read
                // through storedFileInfoOf, so with tracing on this line alone produces six before
                // and after-returning pairs.
                IContentStorageInfo info = api.newPushStorageInfo(storedFileInfoOf(AcceleratedStorer.this).getDataTicket(), storedFileInfoOf(AcceleratedStorer.this).getOtherDataTicket(), storedFileInfoOf(AcceleratedStorer.this).getContentSize(), storedFileInfoOf(AcceleratedStorer.this).getOtherContentSize(), storedFileInfoOf(AcceleratedStorer.this).getEncodedContentAttrs(), storedFileInfoOf(AcceleratedStorer.this).getContentHash());
                // The repository result combines the outer storer's related ids with the push info
                // just built; relatedIdsOf is traced like storedFileInfoOf.
                m_result = api.newRepositoryResult(relatedIdsOf(AcceleratedStorer.this), info);
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
                return;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(constructorJp, this, this, AcceleratedStorer.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    }

    /**
     * Static reader of the outer storer's stored-file info, used by the third step's constructor
     * for each of its six values.
     */
    static StoredFileInfo storedFileInfoOf(AcceleratedStorer storer)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // As a static method it has no executing object or target, so both are null
                    // and the storer is the only argument.
                    point = Factory.makeJP(storedFileInfoAccessJp, null, null, storer);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Returns the field as it stands; a null storer fails here with a NullPointerException
            // after the before hook.
            StoredFileInfo info = storer.m_storedFileInfo;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(storedFileInfoAccessJp, null, null, storer);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(info, point);
            }
            return info;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(storedFileInfoAccessJp, null, null, storer);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Static reader of the outer storer's related ids; a full chain calls it once in the third
     * step's constructor and once more in each registerStoredContent call.
     */
    static IContentDataRelatedIds relatedIdsOf(AcceleratedStorer storer)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(relatedIdsAccessJp, null, null, storer);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The ids object is returned as is and shared with every caller; it is never replaced
            // after the constructor.
            IContentDataRelatedIds ids = storer.m_relatedIds;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(relatedIdsAccessJp, null, null, storer);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ids, point);
            }
            return ids;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(relatedIdsAccessJp, null, null, storer);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is not checked at run time, so the thrown object leaves unchanged while
        // callers need not declare it; T is inferred as an unchecked type at each call site.
        throw (T) thrown;
    }

    /**
     * Runs once when the outer class is initialized, before any constructor or method of it can
     * build a join point.
     */
    static 
    {
        try
        {
            // Class.forName is called on the outer class itself, naming it in full.
            Factory factory = new Factory("AcceleratedStorer.java", Class.forName("com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer"));
            initializeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IContentStorerStep1"), 22);
            closeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer", "", "", "", "void"), 81);
            // These two static parts describe the two static readers; the signature strings are
            // kept exactly as given.
            storedFileInfoAccessJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:", "x0:", "", "com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo"), 12);
            relatedIdsAccessJp = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer:", "x0:", "", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds"), 12);
            // The constructor's static part lists both parameter types and names, matching the two
            // arguments the constructor passes to makeJP.
            constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.accelerator.AcceleratedStorer", "com.seldevia.fc.client.content.internal.IContentDataRelatedIds:com.seldevia.fc.client.content.impl.accelerator.StoredFileInfo:", "relatedIds:storedFileInfo:", ""), 16);
        }
        catch (Throwable e)
        {
            // Passed to rethrow for the same reason as in the nested classes' static blocks; if it
            // throws, the outer class fails to initialize.
            throw rethrow(e);
        }
    }
}
