package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed attribute access for repository objects. Each insert method here reports a before event, a
 * returning event and a throwing event to the tracing aspect, but only while
 * BaseTracingAspect.ajc$if_0() is true at each point.
 */
@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{

    // Tracing join points, one per traced method below
    private static final JoinPoint.StaticPart ajc$tjp_169;
    private static final JoinPoint.StaticPart ajc$tjp_170;
    private static final JoinPoint.StaticPart ajc$tjp_171;
    private static final JoinPoint.StaticPart ajc$tjp_172;
    private static final JoinPoint.StaticPart ajc$tjp_173;
    private static final JoinPoint.StaticPart ajc$tjp_174;
    private static final JoinPoint.StaticPart ajc$tjp_175;
    private static final JoinPoint.StaticPart ajc$tjp_176;
    private static final JoinPoint.StaticPart ajc$tjp_177;
    private static final JoinPoint.StaticPart ajc$tjp_178;

    /**
     * Unchecked variant of insertDouble for callers that cannot declare DfException. Failures
     * surface as the runtime exception built by convertToRuntimeException.
     */
    protected final void insertDoubleUnchecked(String attributeName, int valueIndex, double value)
    {
        // The join point is created lazily by whichever tracing branch needs it first, then shared
        // by the later events of the same call. Primitive arguments are boxed only at that moment.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                insertDouble(attributeName, valueIndex, value);
            } catch (DfException e)
            {
                // The runtime exception made here is caught by the outer catch, so tracing reports
                // it rather than the original DfException.
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                // The tracing flag is read again here, not remembered from the start. If tracing
                // is switched on mid-call, this event can appear without a matching before event.
                // The join point is then built here on first use. Also, if this advice throws, the
                // outer catch reports that throwable as a failure of this call.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                // Every throwable reaches this catch, including ones thrown by the before advice.
                // Each one is reported and then rethrown unchanged.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // This rethrow of a Throwable compiles in a method with no throws clause only because
            // e is never reassigned and the try body can throw nothing checked once DfException is
            // converted above. Adding a checked call to the try body breaks that.
            throw e;
        }
    }

    /**
     * Stores the id in its string form through insertString, so whatever rules insertString
     * applies also apply to id values. Both this call and the nested insertString call produce
     * trace events.
     */
    public final void insertId(String attributeName, int valueIndex, IDfId value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_170, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The id is converted to text before the insert; the typed write path is insertIdRaw.
            insertString(attributeName, valueIndex, DataConverter.convertToString(value));
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_170, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_170, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The rethrow relies on e never being reassigned, so only DfException and unchecked
            // types can leave here. A new checked call in the try body must fit the throws clause.
            throw e;
        }
    }

    /**
     * Writes the IDfId as a typed value through insertIdInternal, after checking internal
     * attribute access rights. It does not go through insertString, unlike insertId.
     */
    protected final void insertIdRaw(String attributeName, int valueIndex, IDfId value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_171, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The access check runs before the write, so a call that fails the check does not
            // reach insertIdInternal.
            verifyInternalAttributeAccessRights(attributeName);
            insertIdInternal(attributeName, valueIndex, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_171, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_171, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Synchronized so the failed insert, the onDataMissing call and the retry run under one lock
     * on this object. The retry happens once only: a second MissingValueException is not caught
     * here and goes to the outer catch, which reports it and rethrows it.
     */
    protected final synchronized void insertIdInternal(String attributeName, int valueIndex, IDfId value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                getData(true).insertId(attributeName, valueIndex, value);
            } catch (MissingValueException e)
            {
                onDataMissing(attributeName);
                // getData(true) is called again rather than reused, so the retry writes into
                // whatever data onDataMissing leaves in place.
                getData(true).insertId(attributeName, valueIndex, value);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_172, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Unchecked variant that goes through insertId, the string path, not insertIdRaw. DfException
     * becomes a runtime exception. Traced separately from the nested insertId call.
     */
    protected final void insertIdUnchecked(String attributeName, int valueIndex, IDfId value)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                insertId(attributeName, valueIndex, value);
            } catch (DfException e)
            {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_173, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the int in its string form through insertString. For example, 42 would be passed on
     * as the text form DataConverter produces for it.
     */
    public final void insertInt(String attributeName, int valueIndex, int value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            insertString(attributeName, valueIndex, DataConverter.convertToString(value));
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_174, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Writes the int as a typed value through insertIntInternal, after the internal access check.
     * It skips the string conversion used by insertInt.
     */
    protected final void insertIntRaw(String attributeName, int valueIndex, int value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The access check runs before the write, so a call that fails the check does not
            // reach insertIntInternal.
            verifyInternalAttributeAccessRights(attributeName);
            insertIntInternal(attributeName, valueIndex, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_175, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Synchronized so the failed insert, the onDataMissing call and the retry run under one lock
     * on this object. The retry happens once only: a second MissingValueException propagates to
     * the caller.
     */
    protected final synchronized void insertIntInternal(String attributeName, int valueIndex, int value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                getData(true).insertInt(attributeName, valueIndex, value);
            } catch (MissingValueException e)
            {
                onDataMissing(attributeName);
                // getData(true) is called again so the retry sees the data as onDataMissing leaves
                // it.
                getData(true).insertInt(attributeName, valueIndex, value);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_176, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Unchecked variant that goes through insertInt, the string path. DfException is turned into a
     * runtime exception by convertToRuntimeException.
     */
    protected final void insertIntUnchecked(String attributeName, int valueIndex, int value)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try
            {
                insertInt(attributeName, valueIndex, value);
            } catch (DfException e)
            {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_177, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Stores the long in its string form through insertString, like insertInt and insertId.
     */
    public final void insertLong(String attributeName, int valueIndex, long value) throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.longObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            insertString(attributeName, valueIndex, DataConverter.convertToString(value));
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.longObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        } catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_178, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.longObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
