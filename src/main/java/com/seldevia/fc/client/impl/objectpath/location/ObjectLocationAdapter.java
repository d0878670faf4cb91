/*
 * Wraps ObjectLocation objects so a tree builder can read them through the Indexed interface, with
 * every constructor and method reporting to a tracing aspect. getIndexed casts its argument to
 * ObjectLocation and returns a new Adapter. The Adapter's size is the location's parent count, and
 * get(index) looks up the index-th parent id with the IGetObjectLocationById given to the outer
 * constructor. That lookup is the only state the outer instance shares with its Adapters. Each
 * member calls TracingAspect before, after-returning and after-throwing advice, and each call
 * happens only when BaseTracingAspect.ajc$if_0() is true.
 */
package com.seldevia.fc.client.impl.objectpath.location;

import com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed;
import com.seldevia.fc.client.impl.objectpath.common.tree.TreeBuilderAdapter;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements TreeBuilderAdapter by turning an opaque node object into an Indexed view. It holds no
 * state but the lookup, so one instance can serve any number of getIndexed calls.
 */
public class ObjectLocationAdapter
    implements TreeBuilderAdapter
{

    /**
     * Lookup from a parent id to its ObjectLocation, set once by the constructor and read directly
     * by every Adapter.get. The constructor does no null check, so a null lookup only shows up
     * later as a NullPointerException in Adapter.get.
     */
    private final IGetObjectLocationById m_getObjectLocationById;
    /**
     * Static join point descriptors: tjp_0 is the TreeBuilderAdapter initialization used in the
     * constructor's inner bracket, tjp_1 is getIndexed, tjp_2 is access$100 and tjp_3 is this
     * class's constructor.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    static 
    {
        try
        {
            // Class.forName needs this class by its full name; any failure here goes to
            // sneakyRethrow and makes class initialization fail.
            Factory factory = new Factory("ObjectLocationAdapter.java", Class.forName("com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter"));
            ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.common.tree.TreeBuilderAdapter", "", "", ""), 18);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexed", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter", "java.lang.Object:", "object:", "", "com.seldevia.fc.client.impl.objectpath.common.enumeration.Indexed"), 24);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter:", "x0:", "", "com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById"), 13);
            ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter", "com.seldevia.fc.client.impl.objectpath.location.IGetObjectLocationById:", "getObjectLocationById:", ""), 18);
        }
        catch(Throwable throwable)
        {
            // Passes the throwable on unchanged; the throw keyword only satisfies the compiler,
            // since sneakyRethrow never returns.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Non-static inner class, so each Adapter reaches the outer instance's lookup. getIndexed
     * builds a new one per call, and none is cached or reused.
     */
    private class Adapter
        implements Indexed
    {
        /**
         * The wrapped location; size and get read its parent data and never change it.
         */
        private final ObjectLocation m_objectLocation;
        /**
         * Descriptors for this class: tjp_0 is size, tjp_1 is get, tjp_2 is the private
         * constructor and tjp_3 is the constructor that takes the ObjectLocationAdapter$1 marker.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;
        private static final JoinPoint.StaticPart ajc$tjp_3;

        static 
        {
            try
            {
                Factory factory = new Factory("ObjectLocationAdapter.java", Class.forName("com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$Adapter"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "size", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$Adapter", "", "", "", "int"), 39);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$Adapter", "int:", "index:", "", "java.lang.Object"), 44);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$Adapter", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter:com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:", "arg0:objectLocation:", ""), 34);
                ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$Adapter", "com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter:com.seldevia.fc.client.impl.objectpath.location.ObjectLocation:com.seldevia.fc.client.impl.objectpath.location.ObjectLocationAdapter$1:", "x0:x1:x2:", ""), 34);
            }
            catch(Throwable throwable)
            {
                throw sneakyRethrow(throwable);
            }
        }

        /**
         * Stores the location; the outer instance and the location become the join point arguments
         * for tracing.
         */
        private Adapter(ObjectLocation objectlocation)
        {
            ObjectLocationAdapter objectlocationadapter = ObjectLocationAdapter.this;
            JoinPoint thisJoinPoint = null;
            try
            {
                // Advice runs only while this guard is true, so when tracing is off the
                // constructor only assigns the field and allocates no JoinPoint.
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    // thisJoinPoint starts as null and is built on first use, so at most one
                    // JoinPoint is made per call and the before and after advice share it.
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, objectlocationadapter, objectlocation);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                m_objectLocation = objectlocation;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, objectlocationadapter, objectlocation);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, objectlocationadapter, objectlocation);
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                // After the after-throwing advice has seen it, the original throwable goes on
                // unchanged to the caller.
                throw throwable;
            }
        }

        /**
         * Reports the location's parent count as the number of entries. For example, a location
         * with three parents gives 3, so valid get indexes are 0 to 2 if ObjectLocation numbers
         * its parents from zero.
         */
        public int size()
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                int parentSize;
                // The count is kept in two locals: one goes to the advice and the other is
                // returned, so the caller gets the same value the trace records.
                int value = parentSize = m_objectLocation.getParentSize();
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    // Boxing is needed only because after-returning advice takes an Object; the
                    // method itself still returns the primitive int.
                    Object integer = Conversions.intObject(value);
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(integer, thisJoinPoint);
                }
                return parentSize;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * Turns an index into the parent ObjectLocation in two steps: the wrapped location gives
         * the parent id, then the outer lookup resolves that id. get(0), for example, returns
         * whatever the lookup gives for the first parent id. Errors from either step reach the
         * after-throwing advice first and are then rethrown.
         */
        public Object get(int index)
        {
            JoinPoint thisJoinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                String id = m_objectLocation.getParentId(index);
                ObjectLocation objectlocation;
                // Reads the outer instance's field directly, so all Adapters made by one
                // ObjectLocationAdapter share its lookup.
                ObjectLocation objectlocation1 = objectlocation = m_getObjectLocationById.get(id);
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(objectlocation1, thisJoinPoint);
                }
                return objectlocation;
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                        thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(index));
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }

        /**
         * getIndexed uses this constructor, passing null for accessMarker. The marker only appears
         * among the traced join point arguments; apart from that, the body matches the private
         * constructor.
         */
        Adapter(ObjectLocation objectlocation, ObjectLocationAdapter$1 accessMarker)
        {
            ObjectLocationAdapter objectlocationadapter = ObjectLocationAdapter.this;
            JoinPoint thisJoinPoint = null;
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                    {
                        // Three join point arguments are passed as an array, unlike the other
                        // constructor's short form. The order is the outer instance, the location,
                        // then the marker.
                        Object aobj[] = new Object[3];
                        aobj[0] = objectlocationadapter;
                        aobj[1] = objectlocation;
                        aobj[2] = accessMarker;
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, aobj);
                    }
                    tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
                }
                m_objectLocation = objectlocation;
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                    {
                        Object aobj[] = new Object[3];
                        aobj[0] = objectlocationadapter;
                        aobj[1] = objectlocation;
                        aobj[2] = accessMarker;
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, aobj);
                    }
                    tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(thisJoinPoint == null)
                    {
                        Object aobj[] = new Object[3];
                        aobj[0] = objectlocationadapter;
                        aobj[1] = objectlocation;
                        aobj[2] = accessMarker;
                        thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, aobj);
                    }
                    tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
                }
                throw throwable;
            }
        }
    }

    /**
     * Two nested tracing brackets run here. The outer bracket uses tjp_3 for this constructor. The
     * inner one uses tjp_0 for the TreeBuilderAdapter initialization, with its own JoinPoint
     * variable, and finishes before the field is assigned.
     */
    public ObjectLocationAdapter(IGetObjectLocationById getobjectlocationbyid)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, getobjectlocationbyid);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // initialization join point of the TreeBuilderAdapter interface
            JoinPoint interfaceJoinPoint = null;
            // If anything in this inner bracket throws, its own after-throwing advice runs first.
            // The outer catch below then reports the same throwable again under tjp_3, so tracing
            // records two failures for one throw.
            try
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                    if(interfaceJoinPoint == null)
                        interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingaspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(interfaceJoinPoint);
                }
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                    if(interfaceJoinPoint == null)
                        interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(interfaceJoinPoint);
                }
            }
            catch(Throwable throwable)
            {
                if(BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingaspect3 = TracingAspect.aspectOf();
                    if(interfaceJoinPoint == null)
                        interfaceJoinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                    tracingaspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, interfaceJoinPoint);
                }
                throw throwable;
            }
            // The field is assigned only after the interface's initialization has been traced, and
            // the constructor's after-returning advice follows it, so the trace sees a fully set
            // object.
            m_getObjectLocationById = getobjectlocationbyid;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect4 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, getobjectlocationbyid);
                tracingaspect4.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(thisJoinPoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect5 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, getobjectlocationbyid);
                tracingaspect5.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Wraps a node for the tree builder. Anything that is not an ObjectLocation throws
     * ClassCastException, which is traced and rethrown. A null obj passes the cast and yields an
     * Adapter whose size and get throw NullPointerException.
     */
    public Indexed getIndexed(Object obj)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, obj);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ObjectLocation objectlocation = (ObjectLocation)obj;
            Adapter adapter;
            // Uses the constructor that takes the ObjectLocation$1 marker, with null as the
            // marker, so each call returns a new Adapter instead of a shared one.
            Adapter adapter1 = adapter = new Adapter(objectlocation, null);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, obj);
                // After-returning advice receives the new Adapter itself, so a trace can follow it
                // into its later size and get calls.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(adapter1, thisJoinPoint);
            }
            return adapter;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, obj);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Static accessor that returns the lookup held by the given instance. Being static, its join
     * point has null for both this and target, and the instance is passed only as an argument.
     */
    static IGetObjectLocationById access$100(ObjectLocationAdapter objectlocationadapter)
    {
        JoinPoint thisJoinPoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, objectlocationadapter);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            IGetObjectLocationById getobjectlocationbyid;
            // Reads the field directly with no null check, so a null objectlocationadapter throws
            // NullPointerException, which is traced and rethrown.
            IGetObjectLocationById getobjectlocationbyid1 = getobjectlocationbyid = objectlocationadapter.m_getObjectLocationById;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, objectlocationadapter);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(getobjectlocationbyid1, thisJoinPoint);
            }
            return getobjectlocationbyid;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(thisJoinPoint == null)
                    thisJoinPoint = Factory.makeJP(ajc$tjp_2, null, null, objectlocationadapter);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
            }
            throw throwable;
        }
    }

    // Rethrows any throwable unchecked, so static initializers need not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable throwable)
        throws T
    {
        // The cast to T is erased at run time and cannot fail, so the original throwable is thrown
        // as it is and never wrapped.
        throw (T)throwable;
    }


}
