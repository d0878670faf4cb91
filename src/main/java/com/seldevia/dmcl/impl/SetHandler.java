/*
 * Assigns a value to one attribute of a typed object. set reads a session alias, an object id and
 * an attribute spec from the tokenizer, and treats the rest of the command as an optional date
 * pattern, which may be wrapped in single quotes. The attribute spec may carry an index in
 * brackets. set chooses a setter from three things: whether the name starts with an underscore,
 * whether the attribute repeats, and whether its data type code is 4, which the code parses with
 * DfTime. An invalid pattern or a pattern given for a non-date attribute only adds a warning to
 * the session. Bad dates and bad indexes throw. Tracing hooks guarded by
 * BaseTracingAspect.ajc$if_0() wrap set and the constructor.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfTypedObjectException;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SetHandler extends AbstractMethodHandler
{
    /**
     * Static descriptor of set, built once in the static block. It is shared by every call's
     * tracing hooks.
     */
    private static final JoinPoint.StaticPart setJoinPoint;
    /**
     * Static descriptor of the constructor, shared by all instances' tracing hooks.
     */
    private static final JoinPoint.StaticPart constructorJoinPoint;
    
    @Override
    public boolean set(final ApiContext apiContext, final String method, final CommandTokenizer remainingCommand, final String value) throws DfException {
        // Created by the first tracing hook that fires and reused by later ones in the same call,
        // so it is never allocated when every guard returns false.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setJoinPoint, this, this, new Object[] { apiContext, method, remainingCommand, value });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // The alias and object id are read first, because the attribute token and the
            // remaining text that follow are read positionally from the same tokenizer.
            final String sessionAlias = remainingCommand.nextToken();
            final AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias, true);
            final String objectId = remainingCommand.nextToken();
            final IDfTypedObject object = sessionContext.getObject(objectId, null, false, true);
            // The attribute token is read with nextTokenForAttributes, and whatever text is left
            // over becomes the candidate date pattern.
            final String nextTokenForAttributes = remainingCommand.nextTokenForAttributes();
            String pattern = remainingCommand.getRemainingCommand();
            // An optional date pattern may be given in single quotes
            if (pattern.length() > 0 && pattern.startsWith("'") && pattern.endsWith("'")) {
                pattern = pattern.substring(1, pattern.length() - 1);
            }
            // An invalid pattern does not stop the call. A warning is added when a session is
            // available, and the pattern is cleared so DfTime gets an empty one.
            if (pattern.length() > 0 && !DfTime.isValidPattern(pattern)) {
                if (sessionContext.getSession() != null) {
                    sessionContext.getSession().addMessage(2, "DM_LOCALE_W_ILLEGAL_DATE_FORMAT", new Object[] { pattern });
                }
                pattern = "";
            }
            // Splits on either bracket character. For example, "keywords[3]" gives ["keywords",
            // "3"] and "title" gives ["title"], because String.split drops trailing empty strings.
            // split[0] is always the bare name, and split[1], when present, is the index text.
            final String[] split = nextTokenForAttributes.split("[\\[\\]]");
            // Names starting with an underscore skip the type and repeating lookups entirely. They
            // are always written as repeating strings, at the bracketed index or at index 0 when
            // there is none.
            if (split[0].startsWith("_")) {
                if (split.length > 1) {
                    object.setRepeatingString(split[0], StringUtil.getInt(split[1]), value);
                }
                else {
                    object.setRepeatingString(nextTokenForAttributes, 0, value);
                }
            }
            else {
                // The data type and the repeating check both use the bare name, so a bracketed
                // index never reaches these lookups.
                final int attrDataType = object.getAttrDataType(split[0]);
                if (object.isAttrRepeating(split[0])) {
                    // Type code 4 is parsed into a DfTime with the pattern before anything is
                    // written, so an unparseable value leaves the object untouched.
                    if (attrDataType == 4) {
                        final IDfTime idfTime = new DfTime(value, pattern);
                        if (!idfTime.isValid()) {
                            // When no pattern was given, the error reports the date format from
                            // DfPreferences instead of an empty pattern.
                            if (StringUtil.isEmptyOrNull(pattern)) {
                                pattern = DfPreferences.getInstance().getDateFormat();
                            }
                            throw DfTypedObjectException.newBadDateException(value, pattern);
                        }
                        // The bracketed index selects the repeating slot. Without brackets, the
                        // unsplit token is used as the name at index 0.
                        if (split.length > 1) {
                            object.setRepeatingTime(split[0], StringUtil.getInt(split[1]), idfTime);
                        }
                        else {
                            object.setRepeatingTime(nextTokenForAttributes, 0, idfTime);
                        }
                    }
                    else {
                        // A pattern is meaningless for non-date attributes. It produces a warning
                        // only when a session exists, and the value is still set as a string.
                        if (pattern.length() > 0 && sessionContext.getSession() != null) {
                            sessionContext.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] { pattern });
                        }
                        if (split.length > 1) {
                            object.setRepeatingString(split[0], StringUtil.getInt(split[1]), value);
                        }
                        else {
                            object.setRepeatingString(nextTokenForAttributes, 0, value);
                        }
                    }
                }
                else {
                    // Single-valued attributes accept an index only if it is 0. For example,
                    // "title[0]" is written as "title", while "title[2]" throws
                    // DM_API_E_BADATTRINDX.
                    String attributeName = nextTokenForAttributes;
                    if (split.length > 1) {
                        if (StringUtil.getInt(split[1]) != 0) {
                            throw new DfException("DM_API_E_BADATTRINDX", new String[] { nextTokenForAttributes, split[1] });
                        }
                        attributeName = split[0];
                    }
                    // This is the same date handling as the repeating branch: validate first, fall
                    // back to the preference format for the error message, then set the time.
                    if (attrDataType == 4) {
                        final IDfTime idfTime2 = new DfTime(value, pattern);
                        if (!idfTime2.isValid()) {
                            if (StringUtil.isEmptyOrNull(pattern)) {
                                pattern = DfPreferences.getInstance().getDateFormat();
                            }
                            throw DfTypedObjectException.newBadDateException(value, pattern);
                        }
                        object.setTime(attributeName, idfTime2);
                    }
                    else {
                        if (pattern.length() > 0 && sessionContext.getSession() != null) {
                            sessionContext.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] { pattern });
                        }
                        object.setString(attributeName, value);
                    }
                }
            }
            // The after-returning hook receives a boxed true, the only value set returns.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                final Object result = Conversions.booleanObject(true);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setJoinPoint, this, this, new Object[] { apiContext, method, remainingCommand, value });
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
            return true;
        }
        catch (Throwable t) {
            // The after-throwing hook sees the failure, and then the same throwable is rethrown.
            // Precise rethrow keeps the checked exceptions to the declared DfException.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(setJoinPoint, this, this, new Object[] { apiContext, method, remainingCommand, value });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    /**
     * Apart from tracing the constructor does nothing, so its catch only handles exceptions from
     * the hooks themselves.
     */
    public SetHandler() {
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        }
        catch (Throwable t) {
            // Reports a hook failure to the aspect, then rethrows it so construction still fails.
            if (BaseTracingAspect.ajc$if_0()) {
                final TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
            }
            throw t;
        }
    }
    
    static {
        // Builds both static descriptors with an AspectJ Factory for this class. Note that the set
        // descriptor lists four parameters, including value.
        try {
            final Factory factory = new Factory("SetHandler.java", Class.forName("com.seldevia.dmcl.impl.SetHandler"));
            setJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "set", "com.seldevia.dmcl.impl.SetHandler", "com.seldevia.dmcl.impl.ApiContext:java.lang.String:com.seldevia.dmcl.impl.CommandTokenizer:java.lang.String:", "apiContext:method:remainingCommand:value:", "com.seldevia.fc.common.DfException:", "boolean"), 22);
            constructorJoinPoint = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.dmcl.impl.SetHandler", "", "", ""), 17);
        }
        catch (Throwable t) {
            // Any failure escapes the static initializer unwrapped by this code, so the class
            // cannot be initialized.
            throw sneakyThrow(t);
        }
    }
    
    // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
