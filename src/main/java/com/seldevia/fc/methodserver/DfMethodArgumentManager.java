/*
 * Collects a method's named arguments as a map from name to String[] values, adds any arguments
 * stored on a job object, and hands them out as typed values. Construction keeps the caller's map
 * and runs getJobArguments. If the standard job arguments read through this manager carry a
 * non-null job id, getJobArguments opens a session and inserts each "method_arguments" entry of
 * that job into the same map. The typed getters all read through getString, and getString reads
 * through getRaw, which records every name it finds. After all reads, checkForUnsupportedArguments
 * rejects any supplied name that was never read. Two static entry points build the map from
 * command-line tokens or extend an existing map with job arguments.
 */
package com.seldevia.fc.methodserver;

import com.seldevia.com.DfClientX;
import com.seldevia.com.IDfClientX;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.methodserver.impl.ExecuteArgumentBuilder;
import com.seldevia.fc.methodserver.impl.StringListUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every member reports its entry, its result and any thrown exception to the
 * tracing aspect when tracing is enabled.
 */
public class DfMethodArgumentManager implements IDfMethodArgumentManager {
    /**
     * Name of the repeating attribute on the job object that getJobArguments reads, one argument
     * per value.
     */
    private static final String METHOD_ARGUMENTS_NAME = "method_arguments";

    /**
     * The map passed by the caller, kept without copying, so job arguments inserted by
     * getJobArguments show up in the caller's map too. Values are cast to String[] in getRaw, so
     * each entry must hold a String array.
     */
    private final Map m_executeArguments;
    /**
     * Used as a set: each name that getRaw found is stored as both key and value.
     * checkForUnsupportedArguments compares the keys of m_executeArguments against it.
     */
    private final Map m_readArguments;
    /**
     * One static part per traced member, built once in the static block and passed to
     * Factory.makeJP whenever tracing needs a join point for that member.
     */
    private static final JoinPoint.StaticPart jpFillInJobArguments;
    private static final JoinPoint.StaticPart jpGetString;
    private static final JoinPoint.StaticPart jpGetInt;
    private static final JoinPoint.StaticPart jpGetId;
    private static final JoinPoint.StaticPart jpGetBoolean;
    private static final JoinPoint.StaticPart jpGetIdList;
    private static final JoinPoint.StaticPart jpGetIntList;
    private static final JoinPoint.StaticPart jpGetStringList;
    private static final JoinPoint.StaticPart jpGetRaw;
    private static final JoinPoint.StaticPart jpCheckForUnsupportedArguments;
    private static final JoinPoint.StaticPart jpGetSessionManagerIfNeeded;
    private static final JoinPoint.StaticPart jpGetJobSession;
    private static final JoinPoint.StaticPart jpGetJobArguments;
    private static final JoinPoint.StaticPart jpIsArgumentProvided;
    private static final JoinPoint.StaticPart jpGetArgumentsFromCommandLine;
    private static final JoinPoint.StaticPart jpGetExecuteArguments;
    private static final JoinPoint.StaticPart jpConstructorMap;
    private static final JoinPoint.StaticPart jpConstructorMapSessionManager;

    static {
        try {
            // One Factory for this class builds every static part from the member's kind,
            // modifiers, name, declaring type, parameter types and names, declared exceptions and
            // return type.
            Factory factory = new Factory("DfMethodArgumentManager.java",
                    Class.forName("com.seldevia.fc.methodserver.DfMethodArgumentManager"));
            jpFillInJobArguments = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "fillInJobArguments",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.util.Map:com.seldevia.fc.client.IDfSessionManager:", "executeArguments:sessionManager:",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:com.seldevia.fc.common.DfException:",
                    "java.util.Map"), 53);
            jpGetString = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getString", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "com.seldevia.fc.methodserver.DfMethodArgumentException:",
                    "java.lang.String"), 102);
            jpGetSessionManagerIfNeeded = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getSessionManagerIfNeeded",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "com.seldevia.fc.client.IDfSessionManager:", "sm:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.client.IDfSessionManager"), 227);
            jpGetJobSession = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getJobSession",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "com.seldevia.fc.methodserver.DfStandardJobArguments:com.seldevia.fc.client.IDfSessionManager:",
                    "sja:sm:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfSession"), 236);
            jpGetJobArguments = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getJobArguments",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "com.seldevia.fc.client.IDfSessionManager:", "sm:",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:com.seldevia.fc.common.DfException:",
                    "void"), 248);
            jpIsArgumentProvided = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isArgumentProvided",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager", "java.lang.String:", "argumentName:", "",
                    "boolean"), 284);
            jpGetArgumentsFromCommandLine = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getArgumentsFromCommandLine",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager", "[Ljava.lang.String;:", "cmdLineArgs:",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:", "java.util.Map"), 316);
            jpGetExecuteArguments = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getExecuteArguments",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager", "", "", "", "java.util.Map"), 332);
            jpConstructorMap = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.util.Map:", "executeArguments:",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:com.seldevia.fc.common.DfException:"),
                    30);
            jpConstructorMapSessionManager = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.util.Map:com.seldevia.fc.client.IDfSessionManager:", "executeArguments:sessionManager:",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:com.seldevia.fc.common.DfException:"),
                    30);
            jpGetInt = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInt", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "com.seldevia.fc.methodserver.DfMethodArgumentException:",
                    "java.lang.Integer"), 113);
            jpGetId = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getId", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "com.seldevia.fc.methodserver.DfMethodArgumentException:",
                    "com.seldevia.fc.common.IDfId"), 129);
            jpGetBoolean = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "com.seldevia.fc.methodserver.DfMethodArgumentException:",
                    "java.lang.Boolean"), 142);
            jpGetIdList = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIdList", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "com.seldevia.fc.methodserver.DfMethodArgumentException:",
                    "[Lcom.seldevia.fc.common.IDfId;"), 159);
            jpGetIntList = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIntList", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "com.seldevia.fc.methodserver.DfMethodArgumentException:",
                    "[I"), 176);
            jpGetStringList = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getStringList",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager", "java.lang.String:", "argumentName:",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:", "[Ljava.lang.String;"), 200);
            jpGetRaw = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRaw", "com.seldevia.fc.methodserver.DfMethodArgumentManager",
                    "java.lang.String:", "argumentName:", "", "[Ljava.lang.String;"), 209);
            jpCheckForUnsupportedArguments = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkForUnsupportedArguments",
                    "com.seldevia.fc.methodserver.DfMethodArgumentManager", "", "",
                    "com.seldevia.fc.methodserver.DfMethodArgumentException:", "void"), 217);
        } catch (Throwable t) {
            // A failure here must stop class initialization, since otherwise the final static
            // parts would be left unassigned.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a manager with the given session manager, which runs getJobArguments, and then
     * returns the executeArguments map itself, now holding any job arguments as well. A null
     * sessionManager is replaced only when a job id is present.
     */
    public static Map fillInJobArguments(Map executeArguments, IDfSessionManager sessionManager)
            throws DfMethodArgumentException, DfException {
        // The join point is created lazily, and only while tracing is enabled. Once created, the
        // same object is handed to the before, after-returning and after-throwing calls of this
        // invocation.
        JoinPoint jp = null;
        try {
            // Tracing is checked again before each report, so when it is off none of these calls
            // build a join point.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpFillInJobArguments, null, null, executeArguments, sessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // The constructor does all the work: the map is extended during construction, and
            // getExecuteArguments simply returns it.
            DfMethodArgumentManager mam = new DfMethodArgumentManager(executeArguments, sessionManager);
            Map map = mam.getExecuteArguments();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpFillInJobArguments, null, null, executeArguments, sessionManager);
                }
                // The after-returning report receives the actual result, here the same map that
                // was passed in.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, jp);
            }
            return map;
        } catch (Throwable e) {
            // Every failure is reported, including unchecked exceptions and errors, before being
            // rethrown unchanged.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpFillInJobArguments, null, null, executeArguments, sessionManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            // Rethrowing the caught Throwable is legal because the try body can only throw the
            // declared checked exceptions or unchecked ones.
            throw e;
        }
    }

    /**
     * Passes no session manager. getSessionManagerIfNeeded creates one from the local client only
     * if a job id turns out to be present.
     */
    public DfMethodArgumentManager(Map executeArguments) throws DfMethodArgumentException, DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpConstructorMap, this, this, executeArguments);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Both final fields are set before getJobArguments runs, because that call hands this
            // partly built object to DfStandardJobArguments.
            m_readArguments = new HashMap();
            m_executeArguments = executeArguments;
            // With a null session manager, any job lookup uses a fresh session manager created for
            // it.
            getJobArguments(null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpConstructorMap, this, this, executeArguments);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpConstructorMap, this, this, executeArguments);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Same as the single-argument constructor, except that job lookups use the caller's session
     * manager when it is non-null.
     */
    public DfMethodArgumentManager(Map executeArguments, IDfSessionManager sessionManager)
            throws DfMethodArgumentException, DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpConstructorMapSessionManager, this, this, executeArguments, sessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            m_readArguments = new HashMap();
            m_executeArguments = executeArguments;
            // The caller's session manager is passed on, and the session taken from it is released
            // again inside getJobArguments.
            getJobArguments(sessionManager);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpConstructorMapSessionManager, this, this, executeArguments, sessionManager);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpConstructorMapSessionManager, this, this, executeArguments, sessionManager);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns null when the name is absent, and the single value when exactly one is stored. For
     * example, {"x"} gives "x", while {"x","y"} or an empty array throws duplicateArgument.
     */
    public String getString(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetString, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Going through getRaw also marks the name as read, even when the value turns out to
            // be rejected.
            String[] values = getRaw(argumentName);
            String str;
            if (values == null) {
                str = null;
            } else {
                // Any length other than one is treated as a duplicate, including zero.
                if (values.length != 1) {
                    throw DfMethodArgumentException.duplicateArgument(argumentName);
                }
                str = values[0];
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetString, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, jp);
            }
            return str;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetString, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    public Integer getInt(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetInt, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Absent gives null, not zero. A present value must be a plain decimal integer.
            String stringValue = getString(argumentName);
            Integer result = null;
            if (stringValue != null) {
                try {
                    // Parsing does not trim, so "42" gives 42 while " 42" or "4.2" end up as
                    // invalidArgument carrying the original text.
                    result = new Integer(stringValue);
                } catch (NumberFormatException nfe) {
                    throw DfMethodArgumentException.invalidArgument(argumentName, stringValue);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetInt, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetInt, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Absent gives DfId.DF_NULLID rather than null, so callers test with isNull().
     */
    public IDfId getId(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetId, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String stringValue = getString(argumentName);
            IDfId result = DfId.DF_NULLID;
            if (stringValue != null) {
                result = new DfId(stringValue);
                // A value that DfId reads as a null id is accepted. Any other value must be a
                // valid object id.
                if (!result.isNull() && !result.isObjectId()) {
                    throw DfMethodArgumentException.invalidArgument(argumentName, stringValue);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetId, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetId, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Accepts t, 1, true, f, 0 and false in any letter case. Absent gives null.
     */
    public Boolean getBoolean(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetBoolean, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String stringValue = getString(argumentName);
            Boolean result = null;
            if (stringValue != null) {
                // Only the case is folded and nothing is trimmed. So "TRUE" gives TRUE, while "
                // true" or "yes" throw invalidArgument.
                String lower = stringValue.toLowerCase();
                if (!lower.equals("t") && !lower.equals("1") && !lower.equals("true")) {
                    if (!lower.equals("f") && !lower.equals("0") && !lower.equals("false")) {
                        throw DfMethodArgumentException.invalidArgument(argumentName, stringValue);
                    }
                    result = Boolean.FALSE;
                } else {
                    result = Boolean.TRUE;
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetBoolean, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetBoolean, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Absent gives an empty array, never null. Otherwise the value is split on commas into ids.
     */
    public IDfId[] getIdList(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetIdList, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String stringValue = getString(argumentName);
            IDfId[] ids;
            if (stringValue == null) {
                ids = new IDfId[0];
            } else {
                List list = new ArrayList();
                // StringTokenizer skips empty tokens and keeps spaces. So "a,,b" yields two
                // tokens, and a space next to a comma becomes part of the next id.
                StringTokenizer st = new StringTokenizer(stringValue, ",");
                while (st.hasMoreTokens()) {
                    IDfId id = new DfId(st.nextToken());
                    if (!id.isNull() && !id.isObjectId()) {
                        // The whole argument text is reported, not just the bad token.
                        throw DfMethodArgumentException.invalidArgument(argumentName, stringValue);
                    }
                    list.add(id);
                }
                // The ids keep the order in which they appear in the text. A value made only of
                // commas yields an empty array.
                ids = (IDfId[]) list.toArray(new IDfId[0]);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetIdList, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ids, jp);
            }
            return ids;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetIdList, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Absent gives an empty array. For example, "1,2,3" gives {1,2,3}.
     */
    public int[] getIntList(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetIntList, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String stringValue = getString(argumentName);
            int[] ints;
            if (stringValue == null) {
                ints = new int[0];
            } else {
                List list = new ArrayList();
                StringTokenizer st = new StringTokenizer(stringValue, ",");
                while (st.hasMoreTokens()) {
                    try {
                        // Integer.parseInt does not trim, so "1, 2" fails on " 2" and the whole
                        // text is reported as invalid.
                        list.add(new Integer(Integer.parseInt(st.nextToken())));
                    } catch (NumberFormatException nfe) {
                        throw DfMethodArgumentException.invalidArgument(argumentName, stringValue);
                    }
                }
                int[] result = new int[list.size()];
                for (int ix = 0; ix < result.length; ix++) {
                    // Unboxes each collected Integer into the primitive array, in the original
                    // order.
                    result[ix] = (Integer) list.get(ix);
                }
                ints = result;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetIntList, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ints, jp);
            }
            return ints;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetIntList, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Absent gives an empty array. Splitting a present value is left entirely to
     * StringListUtil.parse, which receives the name for its own error reports.
     */
    public String[] getStringList(String argumentName) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetStringList, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            String stringValue = getString(argumentName);
            String[] strings;
            if (stringValue == null) {
                strings = new String[0];
            } else {
                strings = StringListUtil.parse(argumentName, stringValue);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetStringList, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(strings, jp);
            }
            return strings;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetStringList, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller's changes to it show in the
     * map. Returns null when the name is absent.
     */
    public String[] getRaw(String argumentName) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetRaw, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // A stored value that is not a String[] fails here with a ClassCastException.
            String[] result = (String[]) m_executeArguments.get(argumentName);
            if (result != null) {
                // remembered so that checkForUnsupportedArguments accepts it
                m_readArguments.put(argumentName, argumentName);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetRaw, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetRaw, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Call only after every expected argument has been read, since any name not yet looked up
     * counts as unsupported. Job arguments inserted into the map are checked the same way.
     */
    public void checkForUnsupportedArguments() throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpCheckForUnsupportedArguments, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Stops at the first unread key. Which name is reported depends on the map's iteration
            // order.
            Iterator i = m_executeArguments.keySet().iterator();
            while (i.hasNext()) {
                Object key = i.next();
                if (!m_readArguments.containsKey(key)) {
                    // Keys are cast to String, so the map is expected to use String names.
                    throw DfMethodArgumentException.unsupportedArgument((String) key);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpCheckForUnsupportedArguments, this, this);
                }
                // A void method reports null as its result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpCheckForUnsupportedArguments, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the given session manager unchanged, or a new one from the local client when it is
     * null.
     */
    private IDfSessionManager getSessionManagerIfNeeded(IDfSessionManager sm) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetSessionManagerIfNeeded, this, this, sm);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            IDfSessionManager result = sm;
            // A manager created here is not stored, so it lives only for the job lookup that asked
            // for it.
            if (result == null) {
                IDfClient client = DfClient.getLocalClient();
                result = client.newSessionManager();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetSessionManagerIfNeeded, this, this, sm);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetSessionManagerIfNeeded, this, this, sm);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * The caller must release the returned session through the same session manager.
     */
    private IDfSession getJobSession(DfStandardJobArguments sja, IDfSessionManager sm) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetJobSession, this, this, sja, sm);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // An identity is set only when the manager has none for the job's docbase. It carries
            // just the user name from the standard job arguments. An existing identity is left as
            // it is.
            if (!sm.hasIdentity(sja.getDocbaseName())) {
                IDfClientX clientx = new DfClientX();
                IDfLoginInfo loginInfo = clientx.getLoginInfo();
                loginInfo.setUser(sja.getUserName());
                sm.setIdentity(sja.getDocbaseName(), loginInfo);
            }
            // The session is requested by docbase name only, so it uses whatever identity the
            // manager holds for that docbase.
            IDfSession session = sm.getSession(sja.getDocbaseName());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetJobSession, this, this, sja, sm);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(session, jp);
            }
            return session;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetJobSession, this, this, sja, sm);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * DfStandardJobArguments is built from this manager, so its reads go through getRaw and mark
     * those names as read. Without a job id nothing else happens.
     */
    private void getJobArguments(IDfSessionManager sm) throws DfMethodArgumentException, DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetJobArguments, this, this, sm);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            DfStandardJobArguments sja = new DfStandardJobArguments(this);
            if (!sja.getJobId().isNull()) {
                // the job object carries further arguments as "name value" entries
                IDfSessionManager sessionManager = getSessionManagerIfNeeded(sm);
                // The session is opened before the try, so the finally block only releases a
                // session that was actually obtained.
                IDfSession session = getJobSession(sja, sessionManager);
                try {
                    ExecuteArgumentBuilder eab = new ExecuteArgumentBuilder();
                    IDfPersistentObject job = session.getObject(sja.getJobId());
                    // Each value of the repeating attribute holds one argument. When the attribute
                    // has no values, the loop does nothing, but insertInto still runs.
                    int valueCount = job.getValueCount(METHOD_ARGUMENTS_NAME);
                    for (int ix = 0; ix < valueCount; ix++) {
                        String argument = job.getRepeatingString(METHOD_ARGUMENTS_NAME, ix).trim();
                        // Only the first space separates the name from the value. For example, "-a
                        // b c" gives name "-a" and value "b c", and "-a  b" gives value " b".
                        int blankIndex = argument.indexOf(" ");
                        // The name must be at least two characters long. For example, "-a 5"
                        // splits into "-a" and "5", while "a 5" has its space at index 1 and is
                        // added whole as "a 5" with a null value. An entry without a space is also
                        // added as a name with no value.
                        if (blankIndex > 1 && blankIndex != argument.length() - 1) {
                            eab.add(argument.substring(0, blankIndex), argument.substring(blankIndex + 1));
                        } else {
                            eab.add(argument, null);
                        }
                    }
                    // The collected arguments go into the caller's own map, which is also the map
                    // that getRaw and checkForUnsupportedArguments later read.
                    eab.insertInto(m_executeArguments);
                } finally {
                    // The session is released even when reading the job or inserting the arguments
                    // fails.
                    sessionManager.release(session);
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetJobArguments, this, this, sm);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetJobArguments, this, this, sm);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Since this goes through getRaw, a name found here also counts as read for
     * checkForUnsupportedArguments.
     */
    public boolean isArgumentProvided(String argumentName) {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpIsArgumentProvided, this, this, argumentName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            boolean booleanValue = getRaw(argumentName) != null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because the after-returning report takes an
                // Object.
                Object boxed = Conversions.booleanObject(booleanValue);
                if (jp == null) {
                    jp = Factory.makeJP(jpIsArgumentProvided, this, this, argumentName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, jp);
            }
            return booleanValue;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpIsArgumentProvided, this, this, argumentName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Pairs each token with the following one unless that token starts with "-". For example,
     * {"-a","1","-b","-c","x"} gives -a=1, -b=null, -c=x. Keys need not start with "-": {"x","y"}
     * gives x=y. A null array fails on its length.
     */
    public static Map getArgumentsFromCommandLine(String[] cmdLineArgs) throws DfMethodArgumentException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetArgumentsFromCommandLine, (Object) null, (Object) null, (Object) cmdLineArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            ExecuteArgumentBuilder eab = new ExecuteArgumentBuilder();
            for (int ix = 0; ix < cmdLineArgs.length; ix++) {
                String key = cmdLineArgs[ix];
                String value = null;
                // a following token that is not an option is this option's value
                if (ix + 1 < cmdLineArgs.length && !cmdLineArgs[ix + 1].startsWith("-")) {
                    // Advancing ix here makes the loop's own increment skip past the consumed
                    // value.
                    ix++;
                    value = cmdLineArgs[ix];
                }
                eab.add(key, value);
            }
            Map map = new HashMap();
            // A fresh HashMap is filled, so the result is a new map every time and is independent
            // of any earlier call.
            eab.insertInto(map);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetArgumentsFromCommandLine, (Object) null, (Object) null, (Object) cmdLineArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, jp);
            }
            return map;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetArgumentsFromCommandLine, (Object) null, (Object) null, (Object) cmdLineArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    /**
     * Returns the field itself, so fillInJobArguments hands back the caller's own map.
     */
    private Map getExecuteArguments() {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetExecuteArguments, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            Map map = m_executeArguments;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetExecuteArguments, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(map, jp);
            }
            return map;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (jp == null) {
                    jp = Factory.makeJP(jpGetExecuteArguments, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jp);
            }
            throw e;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable propagates as it is.
        // The RuntimeException return type only lets the static block end in a throw statement,
        // which keeps the final static fields definitely assigned.
        throw (T) thrown;
    }
}
