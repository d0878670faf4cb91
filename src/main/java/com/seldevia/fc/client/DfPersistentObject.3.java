package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.aspect.IDfAttachAspectCallback;
import com.seldevia.fc.client.aspect.IDfDetachAspectCallback;
import com.seldevia.fc.client.aspect.impl.DfAspectCallbackException;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Collections;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject
    implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{
    /**
     * Set from isNew in initialize(), together with m_dirty.
     */
    private boolean m_new;
    private boolean m_deleted;
    private boolean m_stale;
    private boolean m_dirty;
    private boolean m_cached;
    private boolean m_invalid;
    private ITypedData m_extendedData;
    // Per-thread flag, initially false.
    private transient ThreadLocal<Boolean> m_refreshingData;
    /**
     * This field is set only in initialize(). Being transient, it is null again after
     * deserialization.
     */
    private transient IPersistentObjectFactory m_objectFactory;
    /**
     * While false, reinitialize and invokeCallbacksAfterObjectReinitialized reject null callback
     * maps with an AssertionError.
     */
    private static final boolean $assertionsOff;
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    /**
     * In the methods shown here, tjp_0 through tjp_4 belong to initialize, reinitialize,
     * invokeCallbacksAfterObjectReinitialized, init and shouldUseVirtualDefaultAsepct, and tjp_158
     * belongs to the constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_158;

    /**
     * Read-only attribute handler that reports the object's isNew() as a string through
     * DataConverter. An object that is not an IPersistentObject fails with a ClassCastException,
     * which is traced and rethrown.
     */
    private static class IsNewHandler
            extends DfReadOnlyAttributeHandler
    {
        private static final JoinPoint.StaticPart ajc$tjp_0;

        static
        {
            try
            {
                Factory factory = new Factory("DfPersistentObject.java", Class.forName("com.seldevia.fc.client.DfPersistentObject$IsNewHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfPersistentObject$IsNewHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "", "java.lang.String"), 2032);
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
        {
            // The join point is built only when the first hook needs it, then reused by the later
            // hooks, so before, after-returning and after-throwing share one instance. With
            // tracing off, nothing is allocated.
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String value = DataConverter.convertToString(((IPersistentObject)object).isNew());
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            }
            catch (Throwable exception)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                // The exception is rethrown unchanged after tracing. Catching Throwable adds no
                // checked exceptions, because the try body can only throw what the method already
                // allows.
                throw exception;
            }
        }

        /**
         * Throws any Throwable, checked ones included, without declaring it. The RuntimeException
         * return type lets a static initializer write "throw rethrow$(...)", so a failed
         * Class.forName or join-point setup reaches the caller unchanged rather than wrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Same as IsNewHandler, but reports isReplica(), which may throw a DfException. That exception
     * is traced and rethrown.
     */
    private static class IsReplicaHandler
            extends DfReadOnlyAttributeHandler
    {
        private static final JoinPoint.StaticPart ajc$tjp_0;

        static
        {
            try
            {
                Factory factory = new Factory("DfPersistentObject.java", Class.forName("com.seldevia.fc.client.DfPersistentObject$IsReplicaHandler"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.DfPersistentObject$IsReplicaHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 2040);
            }
            catch (Throwable undeclared$)
            {
                throw rethrow$(undeclared$);
            }
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex)
                throws DfException
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                String value = DataConverter.convertToString(((IPersistentObject)object).isReplica());
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
                }
                return value;
            }
            catch (Throwable exception)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                        point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                            object, attributeName, Conversions.intObject(valueIndex)
                        });
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                }
                throw exception;
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Every state flag starts false and both references start null until initialize() runs.
     */
    public DfPersistentObject()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_158, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_new = false;
            m_deleted = false;
            m_stale = false;
            m_dirty = false;
            m_cached = false;
            m_invalid = false;
            m_extendedData = null;
            m_objectFactory = null;
            // A new ThreadLocal is created for each object, so the flag is kept per object and per
            // thread. Every thread starts with Boolean.FALSE.
            m_refreshingData = new ThreadLocal<Boolean>() {
                private static final JoinPoint.StaticPart ajc$tjp_0;
                private static final JoinPoint.StaticPart ajc$tjp_1;

                static
                {
                    try
                    {
                        Factory factory = new Factory("DfPersistentObject.java", Class.forName("com.seldevia.fc.client.DfPersistentObject$1"));
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.client.DfPersistentObject$1", "", "", "", "java.lang.Boolean"), 84);
                        ajc$tjp_1 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.client.DfPersistentObject$1", "com.seldevia.fc.client.DfPersistentObject:", "arg0:", ""), 81);
                    }
                    catch (Throwable undeclared$)
                    {
                        throw rethrow$(undeclared$);
                    }
                }

                {
                    // The enclosing object is passed as the argument of the initialization join
                    // point.
                    DfPersistentObject outer = DfPersistentObject.this;
                    JoinPoint initPoint = null;
                    try
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect initAspect = TracingAspect.aspectOf();
                            if (initPoint == null)
                                initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                            initAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(initPoint);
                        }
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect initAspect = TracingAspect.aspectOf();
                            if (initPoint == null)
                                initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                            initAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(initPoint);
                        }
                    }
                    catch (Throwable initException)
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect initAspect = TracingAspect.aspectOf();
                            if (initPoint == null)
                                initPoint = Factory.makeJP(ajc$tjp_1, this, this, outer);
                            initAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(initException, initPoint);
                        }
                        throw initException;
                    }
                }

                @Override
                protected synchronized Boolean initialValue()
                {
                    JoinPoint point = null;
                    try
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null)
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                        }
                        Boolean result = Boolean.FALSE;
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null)
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                        }
                        return result;
                    }
                    catch (Throwable exception)
                    {
                        if (BaseTracingAspect.ajc$if_0())
                        {
                            TracingAspect aspect = TracingAspect.aspectOf();
                            if (point == null)
                                point = Factory.makeJP(ajc$tjp_0, this, this);
                            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
                        }
                        throw exception;
                    }
                }
            };
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_158, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_158, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Sets up a freshly constructed object. It can fail with a DfException from any of the steps
     * below, leaving the object partly initialized.
     */
    public void initialize(IPersistentObjectFactory factory, ITypedData data, ISession session, ISession originalSession, boolean isNew)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        factory, data, session, originalSession, Conversions.booleanObject(isNew)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_new = isNew;
            // A new object starts dirty and an existing one starts clean. Both flags always take
            // the same value here.
            m_dirty = isNew;
            initData(data);
            setObjectSession(session);
            setOriginalSession(originalSession);
            m_objectFactory = factory;
            // This call comes after initData, setObjectSession and setOriginalSession, so the
            // session, object id and type name it reads are the ones just set. Moving it earlier
            // would hand it the constructor's empty state.
            initialize(getOriginalSession(), getObjectId(), getTypeName());
            // This must run last. It reads isNew(), which depends on m_new being set above, and it
            // may write default values into the data loaded by initData.
            init();
            // Void methods report a null result to the after-returning trace.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        factory, data, session, originalSession, Conversions.booleanObject(isNew)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {
                        factory, data, session, originalSession, Conversions.booleanObject(isNew)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Calls both onObjectReinit hooks, the no-argument one first, and then runs the post-detach
     * and post-attach callbacks. Both maps must be non-null; empty maps are fine.
     */
    public void reinitialize(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // These checks apply only while $assertionsOff is false. Otherwise a null map fails
            // later, in keySet() or values(), with a NullPointerException.
            if (!$assertionsOff && attachCallbacks == null)
                throw new AssertionError();
            if (!$assertionsOff && detachCallbacks == null)
                throw new AssertionError();
            onObjectReinit();
            // Both key sets are passed as read-only views, so the hook cannot add or remove
            // callbacks. The views are still backed by the maps, so changes made elsewhere to the
            // maps show through.
            onObjectReinit(Collections.unmodifiableSet(attachCallbacks.keySet()), Collections.unmodifiableSet(detachCallbacks.keySet()));
            invokeCallbacksAfterObjectReinitialized(attachCallbacks, detachCallbacks);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_1, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Detach callbacks run before attach callbacks. A failure in a detach callback means no attach
     * callback runs.
     */
    private void invokeCallbacksAfterObjectReinitialized(Map<String, IDfAttachAspectCallback> attachCallbacks, Map<String, IDfDetachAspectCallback> detachCallbacks)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsOff && attachCallbacks == null)
                throw new AssertionError();
            if (!$assertionsOff && detachCallbacks == null)
                throw new AssertionError();
            // Detach callbacks run before attach callbacks; any failure is wrapped.
            try
            {
                for (IDfDetachAspectCallback callback : detachCallbacks.values())
                {
                    // Each callback receives the object returned by getDoubleProxyHandler(), not
                    // this. The first callback that throws stops the rest. Empty maps produce no
                    // calls, and the order within each loop is the map's own iteration order.
                    callback.doPostDetach((IDfPersistentObject)getDoubleProxyHandler());
                }

                for (IDfAttachAspectCallback callback : attachCallbacks.values())
                {
                    callback.doPostAttach((IDfPersistentObject)getDoubleProxyHandler());
                }
            }
            catch (Exception exception)
            {
                // Any Exception is wrapped, a DfException included, so callers see only
                // DfAspectCallbackException from this step. Errors are not caught here and pass
                // through as they are.
                throw DfAspectCallbackException.newCallbackException(exception);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_2, this, this, attachCallbacks, detachCallbacks);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    /**
     * Called at the end of initialize().
     */
    protected void init()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // New materialized objects get default values and default aspects;
            // existing objects may still get the default aspects attached virtually.
            if (isNew() && !isUnmaterializedLightObject())
            {
                // Default values are set before default aspects are attached, so the aspects see
                // an object that already has its defaults.
                setDefaultValues();
                attachDefaultAspects();
            } else
            if (shouldUseVirtualDefaultAsepct())
                attachDefaultAspects();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }

    private boolean shouldUseVirtualDefaultAsepct()
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // All three conditions must hold. Since this requires !isNew(), a new object that is
            // an unmaterialized light object falls through init() with neither default values nor
            // default aspects.
            boolean useVirtual = !isNew() && DfPreferences.access().isVirtualDefaultAspectSupported() && this instanceof IDfSysObject;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The result is boxed only when tracing is active.
                Object result = Conversions.booleanObject(useVirtual);
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return useVirtual;
        }
        catch (Throwable exception)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_4, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(exception, point);
            }
            throw exception;
        }
    }
}
