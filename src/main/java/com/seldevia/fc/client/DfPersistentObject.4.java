package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.GregorianCalendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every traced method in this class follows one pattern. The joinpoint is built lazily the first
 * time the tracing guard holds, and then reused for the before, after-returning and after-throwing
 * calls. Any Throwable is reported to the tracer and then rethrown unchanged, so tracing never
 * alters what a caller sees.
 */
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
@IntrinsicObject
public class DfPersistentObject extends DfTypedObject implements IPersistentObject, IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects
{

    private static final JoinPoint.StaticPart ajc$tjp_5;
    
    /**
     * Beyond tracing entry and exit this does nothing, and session, id and viewName are used only
     * as traced arguments.
     */
    protected void initialize(IDfSession session, IDfId id, String viewName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        session, id, viewName
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        session, id, viewName
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {
                        session, id, viewName
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            // Rethrowing the caught Throwable compiles because the variable is never reassigned.
            // Java then limits it to what the try block can throw: DfException or unchecked
            // exceptions.
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_6;
    
    /**
     * Applies the type's declared defaults to this object, one attribute at a time, in attribute
     * index order.
     */
    private void setDefaultValues()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfType type = getType();
            IDfSession session = getObjectSession();
            IDfTypedObject typeDescription = session.getTypeDescription(getTypeName(), null, null, null);
            // Only walk the attributes when at least one of them has a default value
            if(typeDescription.findBoolean("r_has_default", true) >= 0)
            {
                // Position i in r_has_default is used directly as the attribute index below. This
                // relies on that list running parallel to the type's attributes, in the same order
                // and with the same length.
                int attrCount = typeDescription.getValueCount("r_has_default");
                for(int i = 0; i < attrCount; i++)
                    if(typeDescription.getRepeatingBoolean("r_has_default", i))
                    {
                        String attrName = type.getTypeAttr(i).getName();
                        setAttrDefaultValues(session, attrName);
                    }

            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_6, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_7;
    
    /**
     * Decides between setting and appending from whether the attribute is repeating in this
     * object's type.
     */
    private void setAttrDefaultValues(IDfSession session, String attrName)
        throws DfException
    {
        // The arguments are copied at entry so the trace reports the values the call started with.
        IDfSession tracedSession = session;
        String tracedAttrName = attrName;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, tracedSession, tracedAttrName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            setAttrDefaultValuesImpl(session, getTypeName(), attrName, getType().isTypeAttrRepeating(attrName));
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, tracedSession, tracedAttrName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_7, this, this, tracedSession, tracedAttrName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_8;
    
    /**
     * Each non-null id in default_value names one expression object, and they are applied in list
     * order. For a repeating attribute every entry appends, so three expressions give three
     * values. For a single-valued attribute each entry overwrites the last, so only the final one
     * remains.
     */
    private void setAttrDefaultValuesImpl(IDfSession session, String typeName, String attrName, boolean isRepeating)
        throws DfException
    {
        IDfSession tracedSession = session;
        String tracedTypeName = typeName;
        String tracedAttrName = attrName;
        boolean tracedIsRepeating = isRepeating;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        tracedSession, tracedTypeName, tracedAttrName, Conversions.booleanObject(tracedIsRepeating)
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            IDfTypedObject attrDesc = session.getTypeDescription(typeName, attrName, null, null);
            int defValCount = attrDesc.getValueCount("default_value");
            for(int i = 0; i < defValCount; i++)
            {
                IDfId defExprObjId = attrDesc.getRepeatingId("default_value", i);
                // Null or null-id entries are skipped, so an empty default_value list leaves the
                // attribute untouched.
                if(defExprObjId != null && !defExprObjId.isNull())
                {
                    // The expression object is fetched before its kind is checked. A fetch failure
                    // therefore surfaces ahead of the invalid-default error.
                    IDfPersistentObject defExprObj = session.getObject(defExprObjId);
                    // Type part 83 marks a literal expression, 84 a builtin one
                    if(defExprObjId.getTypePart() == 83)
                    {
                        appendLiteralDefaultValue(attrName, isRepeating, defExprObj);
                        continue;
                    }
                    // Any other type part aborts the whole default pass with an invalid-default
                    // error. Attributes already processed keep the values set so far.
                    if(defExprObjId.getTypePart() == 84)
                        appendBuiltinDefaultValue(session, attrName, isRepeating, defExprObj);
                    else
                        throw DfException.newInvalidDefaultValue(getTypeName(), attrName, defExprObjId.getId());
                }
            }

            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        tracedSession, tracedTypeName, tracedAttrName, Conversions.booleanObject(tracedIsRepeating)
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[] {
                        tracedSession, tracedTypeName, tracedAttrName, Conversions.booleanObject(tracedIsRepeating)
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_9;
    
    /**
     * expression_type selects the value kind: 0 boolean, 1 int, 2 string, 3 id, 4 time, 5 double.
     * Any other number is rejected as a bad data type.
     */
    private void appendLiteralDefaultValue(String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
        throws DfException
    {
        String tracedAttrName = attrName;
        boolean tracedIsRepeating = bIsRepeating;
        IDfPersistentObject tracedDefExprObj = defExprObj;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int exprType = 0;
            exprType = defExprObj.getInt("expression_type");
            String exprStr = defExprObj.getString("expression_text");
            switch(exprType)
            {
            case 0:
                if(bIsRepeating)
                {
                    // Only "1" or "true" in any letter case gives true. "0", "yes" and "TRUE "
                    // with a trailing space all give false.
                    boolean appendedValue = exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue();
                    appendBooleanInternal(attrName, appendedValue);
                } else
                {
                    boolean setValue = exprStr.equals("1") || Boolean.valueOf(exprStr).booleanValue();
                    setBooleanInternal(attrName, setValue);
                }
                break;

            case 1:
                if(bIsRepeating)
                {
                    // Integer.valueOf accepts only a plain decimal integer. For example "42" gives
                    // 42, while "4.2" or "" throw NumberFormatException, which is unchecked and
                    // passes through the tracing catch as is.
                    int appendedValue = Integer.valueOf(exprStr).intValue();
                    appendIntInternal(attrName, appendedValue);
                } else
                {
                    int setValue = Integer.valueOf(exprStr).intValue();
                    setIntInternal(attrName, setValue);
                }
                break;

            case 2:
                if(bIsRepeating)
                    appendStringInternal(attrName, exprStr);
                else
                    setStringInternal(attrName, exprStr);
                break;

            case 3:
                if(bIsRepeating)
                    appendIdInternal(attrName, new DfId(exprStr));
                else
                    setIdInternal(attrName, new DfId(exprStr));
                break;

            case 4:
                // The literal text has to match this DfTime pattern: day, month, year, then hours,
                // minutes and seconds.
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
                else
                    setTimeInternal(attrName, new DfTime(exprStr, "dd/mm/yyyy hh:mi:ss"));
                break;

            case 5:
                if(bIsRepeating)
                {
                    // Double.valueOf accepts forms such as "2.5" or "1e3". Text it cannot parse
                    // throws NumberFormatException rather than DfException.
                    double appendedValue = Double.valueOf(exprStr).doubleValue();
                    appendDoubleInternal(attrName, appendedValue);
                } else
                {
                    double setValue = Double.valueOf(exprStr).doubleValue();
                    setDoubleInternal(attrName, setValue);
                }
                break;

            default:
                throw DfException.newBadDataTypeException(exprType);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] {
                        tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_10;
    
    /**
     * builtin_tag picks a value computed at the moment the object gets its defaults, not one
     * stored in the expression.
     */
    private void appendBuiltinDefaultValue(IDfSession session, String attrName, boolean bIsRepeating, IDfPersistentObject defExprObj)
        throws DfException
    {
        IDfSession tracedSession = session;
        String tracedAttrName = attrName;
        boolean tracedIsRepeating = bIsRepeating;
        IDfPersistentObject tracedDefExprObj = defExprObj;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        tracedSession, tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            int builtinTag = 0;
            builtinTag = defExprObj.getInt("builtin_tag");
            // The current time comes from the JVM default time zone. The day-based cases keep only
            // its year, month and day, which gives midnight of that day.
            GregorianCalendar nowCalendar = new GregorianCalendar();
            // Builtin tags: 1 NULL, 2 now, 3 today, 4 tomorrow, 5 yesterday, 6 login user name
            switch(builtinTag)
            {
            case 1:
                // A NULL builtin is rejected as an invalid default instead of leaving the
                // attribute empty.
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "NULL");

            case 2:
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(nowCalendar.getTime()));
                break;

            case 3:
                // Fields 1, 2 and 5 are YEAR, the zero-based MONTH and DAY_OF_MONTH.
                GregorianCalendar todayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5));
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(todayCalendar.getTime()));
                break;

            case 4:
                // The calendar constructor is lenient, so day 31 plus one rolls over to the first
                // of the next month. In December this also carries into the next year.
                GregorianCalendar tomorrowCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) + 1);
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(tomorrowCalendar.getTime()));
                break;

            case 5:
                // Day 1 minus one gives day 0, which the lenient calendar reads as the last day of
                // the previous month.
                GregorianCalendar yesterdayCalendar = new GregorianCalendar(nowCalendar.get(1), nowCalendar.get(2), nowCalendar.get(5) - 1);
                if(bIsRepeating)
                    appendTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                else
                    setTimeInternal(attrName, new DfTime(yesterdayCalendar.getTime()));
                break;

            case 6:
                // This stores the session's login user name, not the object's owner.
                if(bIsRepeating)
                    appendStringInternal(attrName, session.getLoginUserName());
                else
                    setStringInternal(attrName, session.getLoginUserName());
                break;

            default:
                // Tags outside 1 to 6 are reported with the tag number in the message, for example
                // "builtin tag 7".
                throw DfException.newInvalidDefaultValue(getTypeName(), attrName, "builtin tag " + builtinTag);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        tracedSession, tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] {
                        tracedSession, tracedAttrName, Conversions.booleanObject(tracedIsRepeating), tracedDefExprObj
                    });
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_11;
    
    /**
     * Only light objects can be unmaterialized. Every other object always returns false.
     */
    public boolean isUnmaterializedLightObject()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean unmaterialized = false;
            if(this instanceof IDfLightObject)
            {
                IDfLightObject lightObject = (IDfLightObject)this;
                boolean materialized = lightObject.isMaterialized();
                unmaterialized = !materialized;
            }
            boolean tracedResult = unmaterialized;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject(tracedResult);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return unmaterialized;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_11, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_12;
    
    /**
     * This class returns false for every attrName.
     */
    protected boolean isFederatedGlobalAttribute(String attrName)
    {
        String tracedAttrName = attrName;
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this, tracedAttrName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean result = false;
            boolean tracedResult = result;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                Object returnValue = Conversions.booleanObject(tracedResult);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this, tracedAttrName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return result;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_12, this, this, tracedAttrName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    private static final JoinPoint.StaticPart ajc$tjp_13;

    /**
     * Does nothing beyond tracing entry and exit.
     */
    @Deprecated
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void onObjectReinit()
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            Object returnValue = null;
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect1 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinpoint);
            }
            return;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingaspect2 = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_13, this, this);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    
}
