/*
 * Queues persistent objects to save, objects to destroy and nested IDeferredUpdates sets, then
 * applies them all in one pass when doUpdates is called. doUpdates runs doSaves, then doDestroys,
 * then doActions, which calls doUpdates on each nested set and passes on the same excluded id. The
 * m_updating flag blocks re-entry, so a doUpdates call that reaches this same instance while it is
 * already running does nothing. The lists are emptied only by clearUpdates, never by doUpdates.
 * Every method reports entry, normal return and any throwable to TracingAspect, but only while
 * BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.relationship.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.relationship.internal.IDeferredUpdates;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds three ordered, duplicate-permitting work lists plus a re-entrancy flag. The save, destroy
 * and add methods return this, so registrations can be chained, for example
 * updates.save(a).destroy(b).add(child).
 */
public final class DeferredUpdates
    implements IDeferredUpdates
{

    /**
     * Starts with all three lists empty and m_updating false. Tracing advice runs before and after
     * the field setup.
     */
    public DeferredUpdates()
    {
        // The join point is built only when a tracing check passes. It is then reused for the
        // matching afterReturning or afterThrowing call, so no allocation happens while tracing is
        // off.
        JoinPoint joinpoint = null;
        TracingAspect itracingaspect;
        try
        {
            // The tracing switch is read again at each hook, so the before, after and throwing
            // reports are decided independently.
            if(BaseTracingAspect.ajc$if_0())
            {
                itracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this);
                itracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_toBeSaved = new ArrayList<>();
            m_toBeDestroyed = new ArrayList<>();
            m_toBeActioned = new ArrayList<>();
            m_updating = false;
            if(BaseTracingAspect.ajc$if_0())
            {
                itracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this);
                itracingaspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinpoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(tjpConstructor, this, this);
                itracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, joinpoint);
            }
            // After afterThrowing advice has seen it, the same throwable propagates unchanged to
            // the caller.
            throw exception;
        }
    }

    /**
     * Runs only when this instance is not already updating. Saves come first (skipping the
     * excluded id), then destroys, then nested sets. If any step throws, the later steps for this
     * call are not run. The lists are left intact either way, so a second call repeats every
     * queued save, destroy and nested update unless clearUpdates runs in between.
     */
    public void doUpdates(IDfId excludedId)
        throws DfException
    {
        // Copy of the argument used only to build the traced join point.
        IDfId excludedIdArg = excludedId;
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoUpdates, this, this, excludedIdArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Re-entrancy guard. If a save, destroy or nested action leads back into doUpdates on
            // this same object, that inner call sees true here and returns at once instead of
            // processing the lists a second time.
            if(!m_updating)
            {
                try
                {
                    m_updating = true;
                    // Kept in a field so that doSaves and doActions can read it. It is not reset
                    // afterwards, so it keeps the last value passed until the next update run.
                    m_excludedId = excludedId;
                    // The order matters to callers. Every queued save completes before any
                    // destroy, and this instance's own work completes before nested sets run.
                    doSaves();
                    doDestroys();
                    doActions();
                }
                finally
                {
                    // Resetting in finally means a failed run does not leave the flag stuck at
                    // true, which would make every later doUpdates a silent no-op.
                    m_updating = false;
                }
            }
            // A void method reports null as its result to the afterReturning advice.
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoUpdates, this, this, excludedIdArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect1 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoUpdates, this, this, excludedIdArg);
                itracingaspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Empties this instance's three lists only. Nested sets that were added are dropped from this
     * set but are not cleared themselves, and m_excludedId and m_updating are left as they are.
     */
    public void clearUpdates()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpClearUpdates, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            m_toBeSaved.clear();
            m_toBeDestroyed.clear();
            m_toBeActioned.clear();
            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpClearUpdates, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpClearUpdates, this, this);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Appends to the save list with no duplicate check. An object queued twice is passed to save
     * twice, unless it reports as deleted by then. The assert only fires when assertions are
     * enabled; otherwise a null entry is stored and fails later, when doSaves calls getObjectId on
     * it.
     */
    public IDeferredUpdates save(IDfPersistentObject dirtyObject)
    {
        IDfPersistentObject dirtyObjectArg = dirtyObject;
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpSave, this, this, dirtyObjectArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            assert dirtyObject != null;
            m_toBeSaved.add(dirtyObject);
            Object obj = null;
            // The returned instance is also the value reported to the afterReturning advice.
            obj = this;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpSave, this, this, dirtyObjectArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
            return this;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpSave, this, this, dirtyObjectArg);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Appends to the destroy list, in the same way as save. Destroy order follows registration
     * order, and duplicates are kept.
     */
    public IDeferredUpdates destroy(IDfPersistentObject dirtyObject)
    {
        IDfPersistentObject dirtyObjectArg = dirtyObject;
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDestroy, this, this, dirtyObjectArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Without assertions enabled, a null entry is accepted here and fails in doDestroys,
            // when trace logging or isDeleted is reached.
            assert dirtyObject != null;
            m_toBeDestroyed.add(dirtyObject);
            Object obj = null;
            obj = this;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDestroy, this, this, dirtyObjectArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
            return this;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDestroy, this, this, dirtyObjectArg);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Queues another set whose doUpdates will run after this set's own saves and destroys. The
     * nested set keeps its own lists and its own re-entrancy flag.
     */
    public IDeferredUpdates add(IDeferredUpdates deferredUpdates)
    {
        IDeferredUpdates deferredUpdatesArg = deferredUpdates;
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpAdd, this, this, deferredUpdatesArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            assert deferredUpdates != null;
            m_toBeActioned.add(deferredUpdates);
            Object obj = null;
            obj = this;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpAdd, this, this, deferredUpdatesArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
            return this;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpAdd, this, this, deferredUpdatesArg);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Returns the number of queued save entries, counted recursively. Example: 2 direct saves plus
     * nested sets holding 1 and 3 saves gives 1 + 3 + 2 = 6. Duplicates, the excluded object and
     * deleted objects are all counted, so the result can exceed the number of save calls doSaves
     * actually makes.
     */
    public int saveCount()
    {
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpSaveCount, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int count = 0;
            // Each nested set adds its own saveCount, which in turn includes its own nested sets,
            // so the whole tree is summed.
            for(Iterator iter = m_toBeActioned.iterator(); iter.hasNext();)
            {
                IDeferredUpdates action = (IDeferredUpdates)iter.next();
                count += action.saveCount();
            }

            int total = count + m_toBeSaved.size();
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                // The int result is boxed only when tracing needs it as an Object.
                Object result = Conversions.intObject(total);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpSaveCount, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return total;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpSaveCount, this, this);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Same recursive sum as saveCount, over the destroy lists. Example: 1 direct destroy and one
     * nested set with 2 destroys gives 3. Entries already deleted are still counted.
     */
    public int destroyCount()
    {
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDestroyCount, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            int count = 0;
            for(Iterator iter = m_toBeActioned.iterator(); iter.hasNext();)
            {
                IDeferredUpdates action = (IDeferredUpdates)iter.next();
                count += action.destroyCount();
            }

            int total = count + m_toBeDestroyed.size();
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(total);
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDestroyCount, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, thisJoinPoint);
            }
            return total;
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDestroyCount, this, this);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Runs each nested set's doUpdates in insertion order, passing along this set's m_excludedId.
     * The first DfException stops the loop, and later nested sets are not run. A nested set that
     * is already mid-update returns immediately because of its own flag.
     */
    void doActions()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoActions, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            for(ListIterator actionIter = m_toBeActioned.listIterator(); actionIter.hasNext();)
            {
                IDeferredUpdates deferredUpdates = (IDeferredUpdates)actionIter.next();
                deferredUpdates.doUpdates(m_excludedId);
            }

            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoActions, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoActions, this, this);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Destroys each queued object in order. The excluded id is not consulted here, so an object
     * can be destroyed even when its id was excluded from saving.
     */
    void doDestroys()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoDestroys, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            for(ListIterator destroyIter = m_toBeDestroyed.listIterator(); destroyIter.hasNext();)
            {
                IDfPersistentObject object = (IDfPersistentObject)destroyIter.next();
                // The object id is fetched only to build the trace message, so it is not read at
                // all when tracing is off.
                if(DfLogger.isTraceEnabled(this))
                    DfLogger.trace(this, "Destroying object [{0}]", new String[] {
                        object.getObjectId().getId()
                    }, null);
                // An object that is already deleted, whether by an earlier entry in this list or
                // by an earlier save step, is skipped rather than destroyed again.
                if(!object.isDeleted())
                    object.destroy();
            }

            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoDestroys, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoDestroys, this, this);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    /**
     * Saves each queued object in order, except those whose id equals m_excludedId. Example: with
     * entries A and B and excluded id set to B's id, only A is saved. A duplicate entry of A would
     * be saved twice.
     */
    void doSaves()
        throws DfException
    {
        JoinPoint thisJoinPoint = null;
        TracingAspect aspect;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoSaves, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            for(ListIterator saveIter = m_toBeSaved.listIterator(); saveIter.hasNext();)
            {
                IDfPersistentObject object = (IDfPersistentObject)saveIter.next();
                // The comparison calls equals on the object's id with m_excludedId as the
                // argument. That means getObjectId is called for every entry, so a null entry
                // throws here.
                if(!object.getObjectId().equals(m_excludedId))
                {
                    if(DfLogger.isTraceEnabled(this))
                        DfLogger.trace(this, "Saving object [{0}]", new String[] {
                            object.getObjectId().getId()
                        }, null);
                    // Deleted objects are skipped so that save is never called on them, even when
                    // they are still in this list.
                    if(!object.isDeleted())
                        object.save();
                }
            }

            Object obj = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                aspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoSaves, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, thisJoinPoint);
            }
        }
        catch(Throwable exception)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect itracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(tjpDoSaves, this, this);
                itracingaspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, thisJoinPoint);
            }
            throw exception;
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions can leave the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
        throws T
    {
        // The cast to T is unchecked and has no runtime effect, so the original throwable, checked
        // or not, is thrown as it is. The declared RuntimeException return is never produced; it
        // only lets callers write throw in front of the call.
        throw (T)thrown;
    }

    /**
     * Objects queued for save, in registration order. It is read by doSaves and saveCount.
     */
    List<IDfPersistentObject> m_toBeSaved;
    /**
     * Objects queued for destroy, in registration order. It is read by doDestroys and
     * destroyCount.
     */
    List<IDfPersistentObject> m_toBeDestroyed;
    /**
     * Nested sets run by doActions and summed by both count methods.
     */
    List<IDeferredUpdates> m_toBeActioned;
    /**
     * True only while doUpdates is between its start and its finally block. It is what makes
     * nested re-entry a no-op.
     */
    boolean m_updating;
    /**
     * Id of an object that doSaves skips and that doActions hands on to nested sets. It is set on
     * each update run.
     */
    private IDfId m_excludedId;
    /**
     * Static join point descriptions, one per traced method and one for the constructor. Each one
     * is paired with a runtime join point only when tracing is enabled.
     */
    private static final JoinPoint.StaticPart tjpDoUpdates;
    private static final JoinPoint.StaticPart tjpClearUpdates;
    private static final JoinPoint.StaticPart tjpSave;
    private static final JoinPoint.StaticPart tjpDestroy;
    private static final JoinPoint.StaticPart tjpAdd;
    private static final JoinPoint.StaticPart tjpSaveCount;
    private static final JoinPoint.StaticPart tjpDestroyCount;
    private static final JoinPoint.StaticPart tjpDoActions;
    private static final JoinPoint.StaticPart tjpDoDestroys;
    private static final JoinPoint.StaticPart tjpDoSaves;
    private static final JoinPoint.StaticPart tjpConstructor;

    /**
     * Builds the static join point descriptions once, when the class initializes. Each description
     * records the kind of join point, the method name, the declaring class, the parameter types
     * and names, the declared exceptions and the return type, all as they appear in this class's
     * declarations.
     */
    static 
    {
        try
        {
            // Class.forName can throw a checked ClassNotFoundException, which a static initializer
            // may not declare. That is why the whole block is wrapped.
            Factory factory = new Factory("DeferredUpdates.java",
                Class.forName("com.seldevia.fc.client.relationship.impl.DeferredUpdates"));
            tjpDoUpdates = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "doUpdates", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "com.seldevia.fc.common.IDfId:", "excludedId:", "com.seldevia.fc.common.DfException:", "void"), 25);
            tjpClearUpdates = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearUpdates", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 40);
            tjpConstructor = factory.makeSJP("initialization",
                factory.makeConstructorSig("1", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", ""), 16);
            tjpSave = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "save", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "com.seldevia.fc.client.IDfPersistentObject:", "dirtyObject:", "",
                    "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 47);
            tjpDestroy = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroy", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "com.seldevia.fc.client.IDfPersistentObject:", "dirtyObject:", "",
                    "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 55);
            tjpAdd = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "add", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "com.seldevia.fc.client.relationship.internal.IDeferredUpdates:", "deferredUpdates:", "",
                    "com.seldevia.fc.client.relationship.internal.IDeferredUpdates"), 63);
            tjpSaveCount = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveCount", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", "", "int"), 71);
            tjpDestroyCount = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "destroyCount", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", "", "int"), 79);
            tjpDoActions = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "doActions", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 89);
            tjpDoDestroys = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "doDestroys", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 98);
            tjpDoSaves = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "doSaves", "com.seldevia.fc.client.relationship.impl.DeferredUpdates",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 110);
        }
        catch(Throwable thrown)
        {
            // Writing throw before the call tells the compiler this path ends here, so the final
            // static fields count as definitely assigned. Any failure surfaces as an
            // initialization error of this class.
            throw rethrowUnchecked(thrown);
        }
    }
}
