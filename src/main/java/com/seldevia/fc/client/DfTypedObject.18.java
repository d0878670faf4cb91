package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaAttributeMap;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Typed-value find and remove operations, each wrapped in tracing hooks.
 */
@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal {
    /**
     * Each static part identifies one traced method in trace output: 199 to 209 belong, in order,
     * to findIntRaw, findLong, findLongRaw, findTime, findTimeRaw, findString, findStringRaw,
     * findValue, remove, doRemove and removeRaw. Pairing a method with another method's part would
     * mislabel its trace entries.
     */
    private static final JoinPoint.StaticPart ajc$tjp_199;
    private static final JoinPoint.StaticPart ajc$tjp_200;
    private static final JoinPoint.StaticPart ajc$tjp_201;
    private static final JoinPoint.StaticPart ajc$tjp_202;
    private static final JoinPoint.StaticPart ajc$tjp_203;
    private static final JoinPoint.StaticPart ajc$tjp_204;
    private static final JoinPoint.StaticPart ajc$tjp_205;
    private static final JoinPoint.StaticPart ajc$tjp_206;
    private static final JoinPoint.StaticPart ajc$tjp_207;
    private static final JoinPoint.StaticPart ajc$tjp_208;
    private static final JoinPoint.StaticPart ajc$tjp_209;

    /**
     * Looks the value up directly in the data, with no attribute handler and no null-name check.
     * The method is synchronized so that the first lookup and the retry after onDataMissing see
     * the same data.
     */
    protected final synchronized int findIntRaw(String attributeName, int value)
            throws DfException {
        // The arguments are copied so the trace records the values as passed in. A join point
        // built in a later hook will then not see any later changes.
        String name = attributeName;
        int intValue = value;

        // The join point is built lazily, by whichever hook runs first, and then reused. With
        // tracing off, no join point is ever allocated. If tracing is switched on partway through
        // a call, the after hook still builds one.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_199, this, this, name, Conversions.intObject(intValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            int returnValue;
            try {
                // Only one retry is made. If onDataMissing does not supply the value, the second
                // MissingValueException goes to the outer handler and reaches the caller.
                returnValue = getData(false).findInt(attributeName, value);
            } catch (MissingValueException missingValueException) {
                onDataMissing(attributeName);
                returnValue = getData(false).findInt(attributeName, value);
            }
            int _ajc_ret = returnValue;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_199, this, this, name, Conversions.intObject(intValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_199, this, this, name, Conversions.intObject(intValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Not synchronized itself. Locking happens in findStringRaw, or in whatever the attribute
     * handler does.
     */
    public final int findLong(String attributeName, long value) throws DfException {
        String name = attributeName;
        long longValue = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_200, this, this, name, Conversions.longObject(longValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // The long is searched for in its string form through findString. It never goes
            // through findLongRaw, so attribute handlers and the findString checks apply to it.
            int returnValue = findString(attributeName, DataConverter.convertToString(value));
            int _ajc_ret = returnValue;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_200, this, this, name, Conversions.longObject(longValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_200, this, this, name, Conversions.longObject(longValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Same retry-once rule as findIntRaw, here for long values.
     */
    protected final synchronized int findLongRaw(String attributeName, long value)
            throws DfException {
        String name = attributeName;
        long longValue = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_201, this, this, name, Conversions.longObject(longValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            int returnValue;
            try {
                returnValue = getData(false).findLong(attributeName, value);
            } catch (MissingValueException missingValueException) {
                onDataMissing(attributeName);
                returnValue = getData(false).findLong(attributeName, value);
            }
            int _ajc_ret = returnValue;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_201, this, this, name, Conversions.longObject(longValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_201, this, this, name, Conversions.longObject(longValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    public final int findTime(String attributeName, IDfTime value) throws DfException {
        String name = attributeName;
        IDfTime time = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_202, this, this, name, time);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Like findLong, this converts to a string and goes through findString, not
            // findTimeRaw. A handler registered for the attribute therefore sees the time as a
            // string.
            int returnValue = findString(attributeName, DataConverter.convertToString(value));
            int _ajc_ret = returnValue;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_202, this, this, name, time);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_202, this, this, name, time);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Same retry-once rule as findIntRaw, here for time values.
     */
    protected final synchronized int findTimeRaw(String attributeName, IDfTime value)
            throws DfException {
        String name = attributeName;
        IDfTime time = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_203, this, this, name, time);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            int returnValue;
            try {
                returnValue = getData(false).findTime(attributeName, value);
            } catch (MissingValueException missingValueException) {
                onDataMissing(attributeName);
                returnValue = getData(false).findTime(attributeName, value);
            }
            int _ajc_ret = returnValue;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_203, this, this, name, time);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_203, this, this, name, time);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The runtime test is evaluated against the attribute name argument, so the redirect policy
     * depends on which attribute is searched, not on the value.
     */
    @ReplicaMethodBehavior(
            value = ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,
            runtimeTest = "isGlobalAttribute($1)"
    )
    public int findString(String attributeName,
                          @ReplicaAttributeMap(value = "com.seldevia.fc.client.distributed.replica.impl.ReplicaIdToMasterIdMap", attributeName = "$1")
                          String value) throws DfException {
        String name = attributeName;
        String traceValue = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_204, this, this, name, traceValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // A null name is rejected before any handler lookup. This method, and every typed find
            // that routes through it, fails with the bad-attribute-name exception rather than a
            // NullPointerException.
            if (attributeName == null) {
                throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
            } else {
                IDfAttributeHandler attributeHandler = getAttributeHandler(attributeName);
                int returnValue;
                // A registered attribute handler takes full precedence, and the stored data is not
                // consulted. RuntimeExceptions from the handler are not passed through
                // possiblyConvertToCheckedException.
                if (attributeHandler != null) {
                    returnValue = attributeHandler.find(this, attributeName, value);
                } else {
                    try {
                        returnValue = findStringRaw(attributeName, value);
                    } catch (RuntimeException runtimeException) {
                        // Only the raw path's RuntimeExceptions are offered for conversion, with
                        // the name and value as context. A DfException from findStringRaw
                        // propagates unchanged.
                        throw possiblyConvertToCheckedException(runtimeException, attributeName, value);
                    }
                }

                int _ajc_ret = returnValue;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object ret = Conversions.intObject(_ajc_ret);
                    if (jp == null) {
                        jp = Factory.makeJP(ajc$tjp_204, this, this, name, traceValue);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
                }
                return _ajc_ret;
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_204, this, this, name, traceValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Same retry-once rule as findIntRaw. This is also the final step for findLong and findTime
     * when no handler is registered.
     */
    protected final synchronized int findStringRaw(String attributeName, String value)
            throws DfException {
        String name = attributeName;
        String traceValue = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_205, this, this, name, traceValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            int returnValue;
            try {
                returnValue = getData(false).findString(attributeName, value);
            } catch (MissingValueException missingValueException) {
                onDataMissing(attributeName);
                returnValue = getData(false).findString(attributeName, value);
            }
            int _ajc_ret = returnValue;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_205, this, this, name, traceValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_205, this, this, name, traceValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * A null name is not checked here. It is caught by findString, which both branches reach.
     */
    public final int findValue(String attributeName, IDfValue value) throws DfException {
        String name = attributeName;
        IDfValue traceValue = value;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_206, this, this, name, traceValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            int returnValue;
            // A null value fails with a plain NullPointerException naming the parameter, before
            // any attribute lookup.
            if (value == null) {
                throw new NullPointerException("value");
            } else if (value.getDataType() == 4) {
                // time values are looked up by time, everything else by its string form
                returnValue = findTime(attributeName, value.asTime());
            } else {
                // The value's string form is what gets matched. It must use the same
                // representation that the stored attribute values compare against.
                returnValue = findString(attributeName, value.toString());
            }

            int _ajc_ret = returnValue;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object ret = Conversions.intObject(_ajc_ret);
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_206, this, this, name, traceValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return _ajc_ret;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_206, this, this, name, traceValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Remove single value from attribute list.
     *
     * @param attributeName the name of the attribute from which to remove the value
     * @param valueIndex    index of the element that needs to be removed.
     *
     * @exception DfException thrown if value cannot be removed.
     */
    public void remove(String attributeName, int valueIndex) throws DfException {
        String name = attributeName;
        int intIndex = valueIndex;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_207, this, this, name, Conversions.intObject(intIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // Removing a single element is a range whose begin and end are both valueIndex.
            doRemove(attributeName, valueIndex, valueIndex, null);
            Object ret = null;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_207, this, this, name, Conversions.intObject(intIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_207, this, this, name, Conversions.intObject(intIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The runtime test uses the attribute name argument, as in findString.
     */
    @ReplicaMethodBehavior(
            value = ReplicaRedirectPolicy.RUNTIME_TEST,
            runtimeTest = "isGlobalAttribute($1)"
    )
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRemove(String attributeName, int beginIndex, int endIndex, Object[] indexes)
            throws DfException {
        String name = attributeName;
        int begin = beginIndex;
        int end = endIndex;
        Object[] traceArgs = indexes;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_208, this, this, new Object[]{
                            name,
                            Conversions.intObject(begin),
                            Conversions.intObject(end),
                            traceArgs
                    });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // A null name is rejected before any handler is looked up or any value removed.
            if (attributeName == null) {
                throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
            }

            try {
                IDfAttributeHandler attributeHandler = getAttributeHandler(attributeName);
                if (attributeHandler != null) {
                    // The handler receives the whole range and decides the removal order itself.
                    // The descending loop below applies only when there is no handler.
                    attributeHandler.remove(this, attributeName, beginIndex, endIndex);
                } else {
                    // validates that the attribute exists before removing values
                    getAttr(attributeName);
                    // Elements are removed from the highest index down so that each removal leaves
                    // the lower indices still to be removed unchanged. For example, with begin 1
                    // and end 3 on [a, b, c, d, e], removing 3, 2 and then 1 leaves [a, e]. Going
                    // upward would remove b, then d (shifted into index 2), then hit a shifted
                    // index. If beginIndex is greater than endIndex, nothing is removed.
                    for (int i = endIndex; i >= beginIndex; i--) {
                        // Each element is removed separately, with no rollback. If one removal
                        // fails, the higher indices already removed stay removed.
                        removeRaw(attributeName, i);
                    }
                }
            } catch (RuntimeException runtimeException) {
                // A RuntimeException from the handler, getAttr or removeRaw is offered for
                // conversion with the attribute name. A DfException passes through unchanged.
                throw possiblyConvertToCheckedException(runtimeException, attributeName);
            }

            Object ret = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_208, this, this, new Object[]{
                            name,
                            Conversions.intObject(begin),
                            Conversions.intObject(end),
                            traceArgs
                    });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_208, this, this, new Object[]{
                            name,
                            Conversions.intObject(begin),
                            Conversions.intObject(end),
                            traceArgs
                    });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Removes one value and skips attribute handlers. Callers that need handler behavior must go
     * through remove or doRemove.
     */
    protected final void removeRaw(String attributeName, int valueIndex)
            throws DfException {
        String name = attributeName;
        int intIndex = valueIndex;

        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_209, this, this, name, Conversions.intObject(intIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }

            // The access check runs before the removal, so a rejected call leaves the value list
            // untouched.
            verifyInternalAttributeAccessRights(attributeName);
            removeInternal(attributeName, valueIndex);
            Object ret = null;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_209, this, this, name, Conversions.intObject(intIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(ajc$tjp_209, this, this, name, Conversions.intObject(intIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }
}
