/*
 * Stores an object's attribute values in an ITypedData and exposes typed get, set, append, insert,
 * find and remove operations on them, plus a text dump and session bookkeeping. Public typed calls
 * turn values into strings and pass them to doGetString, doSetString, doInsertString, findString
 * or doRemove. Those send the three computed names to read-only handlers and all other names to
 * Raw methods. Raw writers check internal-attribute rights against the call stack before Internal
 * methods change the data, which is first swapped for a writable copy when it is read-only. Raw
 * and Internal accesses that hit MissingValueException call onDataMissing and retry once.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import com.seldevia.fc.common.IDfAttr;
import java.util.Map;
import java.util.Enumeration;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.client.distributed.replica.ReplicaAttributeMap;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.client.security.impl.util.ClassContextFetcher;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import java.net.URL;
import java.security.CodeSource;
import com.seldevia.fc.client.impl.typeddata.ValueLengthException;
import java.util.ArrayList;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import java.util.Collection;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISessionManager;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.impl.util.DfcToStringStyle;
import com.seldevia.fc.tracing.IUserTracingInfo;
import java.util.Set;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Typed object backed by per-attribute data and an optional session. Every method here reports
 * entry, normal return and thrown exceptions to TracingAspect, but only while
 * BaseTracingAspect.ajc$if_0() is true. The join point is built at most once per call, and only
 * when a report is made. A reported exception is then rethrown unchanged.
 */
// Each method reports its entry, its normal return and any thrown exception to the
// tracing aspect while tracing is enabled; the join point is built only once, on first use.
/**
 * Typed attribute access for repository objects. Each insert method here reports a before event, a
 * returning event and a throwing event to the tracing aspect, but only while
 * BaseTracingAspect.ajc$if_0() is true at each point.
 */
// Typed insert methods for long, time and string attributes, with their raw and
// unchecked variants.
/**
 * Typed-value find and remove operations, each wrapped in tracing hooks.
 */
/**
 *
 * Represents an object in a DocBase.
 *
 */
@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_101;
    private static final JoinPoint.StaticPart ajc$tjp_102;
    private static final JoinPoint.StaticPart ajc$tjp_103;
    private static final JoinPoint.StaticPart ajc$tjp_104;
    private static final JoinPoint.StaticPart ajc$tjp_105;
    private static final JoinPoint.StaticPart ajc$tjp_106;
    private static final JoinPoint.StaticPart ajc$tjp_107;
    private static final JoinPoint.StaticPart ajc$tjp_108;
    private static final JoinPoint.StaticPart ajc$tjp_109;
    private static final JoinPoint.StaticPart ajc$tjp_110;
    private static final JoinPoint.StaticPart ajc$tjp_111;
    private static final JoinPoint.StaticPart ajc$tjp_112;
    private static final JoinPoint.StaticPart ajc$tjp_113;
    private static final JoinPoint.StaticPart ajc$tjp_114;
    private static final JoinPoint.StaticPart ajc$tjp_115;
    private static final JoinPoint.StaticPart ajc$tjp_116;
    private static final JoinPoint.StaticPart ajc$tjp_117;
    private static final JoinPoint.StaticPart ajc$tjp_118;
    private static final JoinPoint.StaticPart ajc$tjp_119;
    private static final JoinPoint.StaticPart ajc$tjp_120;
    private static final JoinPoint.StaticPart ajc$tjp_121;
    private static final JoinPoint.StaticPart ajc$tjp_122;
    private static final JoinPoint.StaticPart ajc$tjp_123;
    private static final JoinPoint.StaticPart ajc$tjp_124;
    private static final JoinPoint.StaticPart ajc$tjp_125;
    private static final JoinPoint.StaticPart ajc$tjp_126;
    private static final JoinPoint.StaticPart ajc$tjp_127;
    private static final JoinPoint.StaticPart ajc$tjp_128;
    private static final JoinPoint.StaticPart ajc$tjp_129;
    private static final JoinPoint.StaticPart ajc$tjp_130;
    private static final JoinPoint.StaticPart ajc$tjp_144;
    private static final JoinPoint.StaticPart ajc$tjp_145;
    private static final JoinPoint.StaticPart ajc$tjp_146;
    private static final JoinPoint.StaticPart ajc$tjp_147;
    private static final JoinPoint.StaticPart ajc$tjp_148;
    private static final JoinPoint.StaticPart ajc$tjp_149;
    private static final JoinPoint.StaticPart ajc$tjp_150;
    private static final JoinPoint.StaticPart ajc$tjp_151;
    private static final JoinPoint.StaticPart ajc$tjp_152;
    private static final JoinPoint.StaticPart ajc$tjp_153;
    private static final JoinPoint.StaticPart ajc$tjp_154;
    private static final JoinPoint.StaticPart ajc$tjp_155;
    private static final JoinPoint.StaticPart ajc$tjp_156;
    private static final JoinPoint.StaticPart ajc$tjp_157;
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
    private static final JoinPoint.StaticPart ajc$tjp_188;
    private static final JoinPoint.StaticPart ajc$tjp_189;
    private static final JoinPoint.StaticPart ajc$tjp_190;
    private static final JoinPoint.StaticPart ajc$tjp_191;
    private static final JoinPoint.StaticPart ajc$tjp_192;
    private static final JoinPoint.StaticPart ajc$tjp_193;
    private static final JoinPoint.StaticPart ajc$tjp_194;
    private static final JoinPoint.StaticPart ajc$tjp_195;
    private static final JoinPoint.StaticPart ajc$tjp_196;
    private static final JoinPoint.StaticPart ajc$tjp_197;
    private static final JoinPoint.StaticPart ajc$tjp_198;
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
    private static final JoinPoint.StaticPart ajc$tjp_210;
    private static final JoinPoint.StaticPart ajc$tjp_211;
    private static final JoinPoint.StaticPart ajc$tjp_212;
    private static final JoinPoint.StaticPart ajc$tjp_213;
    private static final JoinPoint.StaticPart ajc$tjp_214;
    private static final JoinPoint.StaticPart ajc$tjp_215;
    private static final JoinPoint.StaticPart ajc$tjp_216;
    private static final JoinPoint.StaticPart ajc$tjp_217;
    private static final JoinPoint.StaticPart ajc$tjp_218;
    private static final JoinPoint.StaticPart ajc$tjp_219;
    private static final JoinPoint.StaticPart ajc$tjp_220;
    private static final JoinPoint.StaticPart ajc$tjp_221;
    private static final JoinPoint.StaticPart ajc$tjp_222;
    private static final JoinPoint.StaticPart ajc$tjp_223;

    /**
     * Runs once when the class loads. It builds the name-to-handler map for _count, _names and
     * _types, freezes a copy of that map's key set for isComputedTypeInfoAttribute, and then
     * creates one static join point description for each traced method below.
     */
    static
    {
        // Class.forName throws the checked ClassNotFoundException, and a static initializer may
        // not throw checked exceptions. So the whole block sits in this try, and the catch at the
        // end turns that exception into an Error.
        try
        {
            // The computed type info attributes: read-only, and worked out from the attribute list.
            Map<String, IDfAttributeHandler> handlerMap = new java.util.HashMap<String, IDfAttributeHandler>();
            // Each handler instance is shared by all objects of the class. None of the three has
            // fields, so each answer is computed from the object passed in on that call.
            handlerMap.put("_count", new CountHandler());
            handlerMap.put("_names", new NamesHandler());
            handlerMap.put("_types", new TypesHandler());
            // Assigning s_handlerMap here, above its declaration further down, is legal Java: only
            // reads by simple name are restricted before a declaration, not assignments. The final
            // field gets exactly this one assignment.
            s_handlerMap = handlerMap;
            // The key set is copied into a new HashSet before it is wrapped, so
            // isComputedTypeInfoAttribute reads its own three names. The unmodifiable wrapper
            // rejects add and remove calls.
            s_computedTypeInfoAttributes = java.util.Collections.unmodifiableSet(new java.util.HashSet<String>(handlerMap.keySet()));
            // The factory is tied to this class and its source name, and every makeSJP call below
            // goes through it. Nothing keeps a reference to it once the block ends.
            Factory factory = new Factory("DfTypedObject.java", Class.forName("com.seldevia.fc.client.DfTypedObject"));
            // In makeMethodSig the first argument is the modifier set written in hexadecimal. It
            // is followed by the method name, declaring type, colon-joined parameter types and
            // names, declared exceptions and return type. Here 14 is 0x14, final plus protected,
            // which matches getRepeatingTimeUnchecked.
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getRepeatingTimeUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:index:", "", "com.seldevia.fc.common.IDfTime"), 1063);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1099);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "getRepeatingStringRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1134);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "getRepeatingStringUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:index:", "", "java.lang.String"), 1181);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getRepeatingValue", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 1217);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "getAllRepeatingStrings", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:java.lang.String:", "attributeName:separator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1257);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("10", "verifyInternalAttributeAccessRights", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 1317);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isInternalAttribute", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "", "boolean"), 1359);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isCalledByTrustedCaller", "com.seldevia.fc.client.DfTypedObject", "", "", "", "boolean"), 1398);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCallStackStartingAtTopOfStack", "com.seldevia.fc.client.DfTypedObject", "", "", "", "java.lang.Class[]"), 1460);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isTrustedDfcClass", "com.seldevia.fc.client.DfTypedObject", "java.lang.Class:", "clazz:", "", "boolean"), 1493);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isProxyClass", "com.seldevia.fc.client.DfTypedObject", "java.lang.Class:", "clazz:", "", "boolean"), 1554);
            // Modifier 34 is 0x34, which is 0x20 synchronized, 0x10 final and 0x04 protected,
            // matching setStringInternal. Each static part is read only by the method named in its
            // signature, so renaming or retyping a method means changing these strings to match,
            // or traces keep the old signature.
            ajc$tjp_101 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setStringInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:java.lang.String:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "void"), 1854);
            ajc$tjp_102 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setStringUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:java.lang.String:", "attributeName:value:", "", "void"), 1928);
            ajc$tjp_103 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setValue", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "void"), 1972);
            ajc$tjp_104 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRepeatingBoolean", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:boolean:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2015);
            ajc$tjp_105 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingBooleanRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:boolean:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2053);
            ajc$tjp_106 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingBooleanInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:boolean:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2091);
            ajc$tjp_107 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingBooleanUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:boolean:", "attributeName:index:value:", "", "void"), 2136);
            ajc$tjp_108 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRepeatingDouble", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:double:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2176);
            ajc$tjp_109 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingDoubleRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:double:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2210);
            ajc$tjp_110 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingDoubleInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:double:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2248);
            ajc$tjp_111 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingDoubleUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:double:", "attributeName:index:value:", "", "void"), 2293);
            ajc$tjp_112 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRepeatingId", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2370);
            ajc$tjp_113 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingIdRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2430);
            ajc$tjp_114 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingIdInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2490);
            ajc$tjp_115 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingIdUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:index:value:", "", "void"), 2557);
            ajc$tjp_116 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRepeatingInt", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2619);
            ajc$tjp_117 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingIntRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2674);
            ajc$tjp_118 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingIntInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2730);
            ajc$tjp_119 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingIntUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:index:value:", "", "void"), 2794);
            ajc$tjp_120 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRepeatingLong", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:long:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2855);
            ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingLongRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:long:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2911);
            ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingLongInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:long:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 2971);
            ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingLongUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:long:", "attributeName:index:value:", "", "void"), 3032);
            ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setRepeatingTime", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 3086);
            ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingTimeRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 3133);
            ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingTimeInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 3179);
            ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingTimeUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attributeName:index:value:", "", "void"), 3233);
            ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:java.lang.String:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 3280);
            ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "setRepeatingStringRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:java.lang.String:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 3326);
            ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "setRepeatingStringInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:java.lang.String:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 3372);
            // The append signatures record the parameter names each method declares, such as s:i:
            // for appendInt and attrName:attrValue: for appendIntRaw. These strings must follow
            // any renamed parameter.
            ajc$tjp_144 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendIdUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:attrValue:", "", "void"), 3593);
            ajc$tjp_145 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "appendInt", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "s:i:", "com.seldevia.fc.common.DfException:", "void"), 3649);
            ajc$tjp_146 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendIntRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 3692);
            ajc$tjp_147 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "appendIntInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 3736);
            ajc$tjp_148 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendIntUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attrName:attrValue:", "", "void"), 3788);
            ajc$tjp_149 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "appendLong", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:long:", "s:l:", "com.seldevia.fc.common.DfException:", "void"), 3836);
            ajc$tjp_150 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendLongRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:long:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 3877);
            ajc$tjp_151 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "appendLongInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:long:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 3917);
            ajc$tjp_152 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendLongUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:long:", "attrName:attrValue:", "", "void"), 3964);
            ajc$tjp_153 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "appendTime", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfTime:", "s:t:", "com.seldevia.fc.common.DfException:", "void"), 4009);
            ajc$tjp_154 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendTimeRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 4049);
            ajc$tjp_155 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "appendTimeInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 4089);
            ajc$tjp_156 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "appendTimeUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:attrValue:", "", "void"), 4136);
            ajc$tjp_157 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "appendString", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:java.lang.String:", "attrName:attrValue:", "com.seldevia.fc.common.DfException:", "void"), 4188);
            // insertDoubleUnchecked lists no exceptions in its signature, because the method turns
            // a DfException into a runtime exception before it can leave.
            ajc$tjp_169 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertDoubleUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:double:", "attributeName:valueIndex:value:", "", "void"), 4230);
            ajc$tjp_170 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "insertId", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4293);
            ajc$tjp_171 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertIdRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4339);
            ajc$tjp_172 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "insertIdInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4386);
            ajc$tjp_173 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertIdUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attributeName:valueIndex:value:", "", "void"), 4438);
            ajc$tjp_174 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "insertInt", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4487);
            ajc$tjp_175 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertIntRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4530);
            ajc$tjp_176 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "insertIntInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4577);
            ajc$tjp_177 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertIntUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:", "attributeName:valueIndex:value:", "", "void"), 4629);
            ajc$tjp_178 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "insertLong", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:long:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4677);
            ajc$tjp_188 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertStringRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:java.lang.String:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4807);
            ajc$tjp_189 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "insertStringInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:java.lang.String:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4857);
            ajc$tjp_190 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "insertStringUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:java.lang.String:", "attributeName:valueIndex:value:", "", "void"), 4925);
            ajc$tjp_191 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "insertValue", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attributeName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 4969);
            // The find signatures return int, so their methods box the result with
            // Conversions.intObject before it is handed to the returning report.
            ajc$tjp_192 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findBoolean", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:boolean:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5024);
            ajc$tjp_193 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findBooleanRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:boolean:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5070);
            ajc$tjp_194 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findDouble", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:double:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5119);
            ajc$tjp_195 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findDoubleRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:double:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5161);
            ajc$tjp_196 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findId", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfId:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5208);
            ajc$tjp_197 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findIdRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfId:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5250);
            ajc$tjp_198 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findInt", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5296);
            ajc$tjp_199 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findIntRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5340);
            ajc$tjp_200 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findLong", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:long:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5396);
            ajc$tjp_201 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findLongRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:long:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5439);
            ajc$tjp_202 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findTime", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5484);
            ajc$tjp_203 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findTimeRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5528);
            ajc$tjp_204 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findString", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:java.lang.String:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5581);
            ajc$tjp_205 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "findStringRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:java.lang.String:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5648);
            ajc$tjp_206 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "findValue", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attributeName:value:", "com.seldevia.fc.common.DfException:", "int"), 5696);
            // Modifier 1 is plain public and not final, so a subclass may override remove. The
            // signature still names DfTypedObject as the declaring type.
            ajc$tjp_207 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 5754);
            // doRemove has modifier 4, protected. Its Object array parameter is read only to build
            // the join point; the removal logic never uses it.
            ajc$tjp_208 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "doRemove", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:int:java.lang.Object[]:", "attributeName:beginIndex:endIndex:indexes:", "com.seldevia.fc.common.DfException:", "void"), 5800);
            ajc$tjp_209 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "removeRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 5887);
            ajc$tjp_210 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "removeInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 5933);
            ajc$tjp_211 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "removeUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "", "void"), 5992);
            ajc$tjp_212 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6039);
            ajc$tjp_213 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "removeAllRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6084);
            ajc$tjp_214 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "removeAllInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6130);
            ajc$tjp_215 = factory.makeSJP("method-execution", factory.makeMethodSig("14", "removeAllUnchecked", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "", "void"), 6179);
            ajc$tjp_216 = factory.makeSJP("method-execution", factory.makeMethodSig("21", "truncate", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:int:", "attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 6226);
            ajc$tjp_217 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "isNull", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "", "boolean"), 6269);
            ajc$tjp_218 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "setNull", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "", "void"), 6310);
            ajc$tjp_219 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "decrementIntRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6349);
            ajc$tjp_220 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "decrementIntInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6394);
            ajc$tjp_221 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "incrementIntRaw", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6440);
            ajc$tjp_222 = factory.makeSJP("method-execution", factory.makeMethodSig("34", "incrementIntInternal", "com.seldevia.fc.client.DfTypedObject", "java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 6484);
            // dump takes no arguments, so its join points are built from the static part with only
            // this as target and this.
            ajc$tjp_223 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dump", "com.seldevia.fc.client.DfTypedObject", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 6529);
        }
        catch (ClassNotFoundException e)
        {
            // The NoClassDefFoundError carries only the message of the ClassNotFoundException, not
            // the exception itself as its cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

/**
 * Read-only handler behind the computed name _count. Every index yields the object's attribute
 * count as text, so on an object with five attributes getInt("_count") reads "5" through getString
 * and returns 5.
 */
private static class CountHandler extends DfReadOnlyAttributeHandler
  {
    /**
     * The private constructor can still be called from the enclosing class's static initializer,
     * because Java lets an enclosing class use the private members of its nested classes.
     */
    private CountHandler()
    {
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // valueIndex is ignored, so any index gives the same count text.
      return DataConverter.convertToString(object.getAttrCount());
    }
}

/**
 * Read-only handler behind _names. It presents the attribute names as one repeating value, with
 * one entry for each attribute in getAttr index order.
 */
private static class NamesHandler extends DfReadOnlyAttributeHandler
  {
    private NamesHandler()
    {
    }

    /**
     * The value count equals the attribute count. On an object with three attributes, _names has
     * indexes 0 to 2.
     */
    public int getValueCount(IDfTypedObject object, String attributeName)
      throws DfException
    {
      return object.getAttrCount();
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // valueIndex is used as an attribute position, so index 1 of _names is the name of the
      // attribute at position 1. An index past the last attribute fails inside getAttr.
      IDfAttr attr = object.getAttr(valueIndex);
      return attr.getName();
    }
}

/**
 * Read-only handler behind _types. It works like NamesHandler but yields each attribute's data
 * type code as text, so _types[i] lines up with _names[i].
 */
private static class TypesHandler extends DfReadOnlyAttributeHandler
  {
    private TypesHandler()
    {
    }

    public int getValueCount(IDfTypedObject object, String attributeName)
      throws DfException
    {
      return object.getAttrCount();
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      IDfAttr attr = object.getAttr(valueIndex);
      // The code is returned as a string because handlers exchange values as strings.
      // getRepeatingInt on _types turns the text back into the number.
      return DataConverter.convertToString(attr.getDataType());
    }
}

	/**
	 * The attribute layout and values. initData sets it once, setData replaces it, and
	 * getData(true) swaps it for a writable copy. Only the private getData() checks it for null.
	 */
	private ITypedData m_data = null;
	/**
	 * The session used for warnings, rights checks and tracing lookups. It holds the dynamic
	 * handle of the session it was given, and being transient it is not serialized and is null
	 * after deserialization.
	 */
	private transient ISession m_session = null;
	/**
	 * The session getSession returns. When it is null, getOriginalSession falls back to m_session.
	 */
	private transient ISession m_originalSession = null;

	/**
	 * Leaves m_data null, so every read through getData throws IllegalStateException until
	 * initData is called.
	 */
	public DfTypedObject()
	{
	}

	/**
	 * Sets the data but no session, so getObjectSession and getSession throw IllegalStateException
	 * until a session is assigned.
	 */
	public DfTypedObject(ITypedData data)
	{
		initData(data);
	}
/**
 * Base handler that keeps values in the object's own data. Each method forwards to the matching
 * Raw method of the underlying DfTypedObject. Raw methods do not consult the handler map, so a
 * filter cannot loop back into itself.
 */
public static abstract class AbstractAttributeFilterImpl implements IDfAttributeHandler
	{
		public String get(IDfTypedObject object, String attributeName, int valueIndex)
			throws DfException
		{
			// Index 0 also goes through getRepeatingStringRaw here, whereas doGetString uses
			// getStringRaw for index 0.
			return getImpl(object).getRepeatingStringRaw(attributeName, valueIndex);
		}

		public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
			throws DfException
		{
			// setRepeatingStringRaw runs verifyInternalAttributeAccessRights first, so writing
			// through a filter still gets the internal-name check.
			getImpl(object).setRepeatingStringRaw(attributeName, valueIndex, value);
		}

		public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
			throws DfException
		{
			// insertStringRaw also checks rights, and it cuts over-long values when the truncation
			// preference is on.
			getImpl(object).insertStringRaw(attributeName, valueIndex, value);
		}

		/**
		 * Removes beginIndex through endIndex inclusive. With begin 1 and end 3 on five values it
		 * removes 3, 2 and 1, leaving the original values 0 and 4. When end is below begin,
		 * nothing is removed.
		 */
		public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex)
			throws DfException
		{
			// Removes from the end so the lower indexes stay valid
			for(int valueIndex = endIndex; valueIndex >= beginIndex; valueIndex--)
				getImpl(object).removeRaw(attributeName, valueIndex);

		}

		public int getValueCount(IDfTypedObject object, String attributeName)
			throws DfException
		{
			// getValueCountRaw reads the stored count, retries once after onDataMissing, and
			// converts known runtime errors to DfException.
			return getImpl(object).getValueCountRaw(attributeName);
		}

		public int find(IDfTypedObject object, String attributeName, String value)
			throws DfException
		{
			// findStringRaw searches the stored values only. Unlike findString, it does not
			// convert runtime exceptions here.
			return getImpl(object).findStringRaw(attributeName, value);
		}

		// Unwraps a proxy to reach the underlying implementation object
		private DfTypedObject getImpl(IDfTypedObject object)
		{
			// A proxy is unwrapped through ____getImp____ and anything else is cast directly. An
			// IDfTypedObject that is neither a proxy nor a DfTypedObject therefore fails with
			// ClassCastException.
			return object instanceof IProxyHandler ? (DfTypedObject)((IProxyHandler)object).____getImp____() : (DfTypedObject)object;
		}
}

    /**
     * Maps each computed attribute name to its handler. It is filled in the static initializer and
     * read only through getAttributeHandler.
     */
    private static final Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * The empty extended-argument array passed to the overridable do methods.
     */
    public static final Object[] NO_ARGS = new Object[0];

    /**
     * Builds an object from data and a session. The object session and the original session both
     * start as the same session's dynamic handle.
     */
    public DfTypedObject(ITypedData p_data, ISession p_session) {
        // These resets repeat the values the field initializers already gave, so initData's
        // assertion that m_data is null still holds.
        this.m_data = null;
        this.m_session = null;
        this.m_originalSession = null;
        initData(p_data);
        // A null session leaves both session fields null, and getObjectSession then throws.
        setObjectSession(p_session);
        setOriginalSession(p_session);
    }

    /**
     * Final, so subclasses inherit this single-assignment check unchanged. Both assertions run
     * only when assertions are enabled; otherwise a null value or a second call is accepted
     * silently.
     */
    protected final synchronized void initData(ITypedData p_data) {
        assert (p_data != null);
        assert (this.m_data == null);
        this.m_data = p_data;
    }

    /**
     * Unlike initData, this replaces existing data and asserts only that the new data is non-null.
     * It takes the same lock as the getData methods, so a synchronized reader never sees the swap
     * halfway through.
     */
    protected synchronized void setData(ITypedData data) throws DfException {
        assert (data != null);
        this.m_data = data;
    }

    /**
     * Private accessor used by getObjectId and getLiteType. It throws IllegalStateException with
     * the text "Not initialized" while m_data is null.
     */
    private synchronized ITypedData getData() {
        if (this.m_data == null)
            throw new IllegalStateException("Not initialized");
        return this.m_data;
    }

    /**
     * Copy-on-write access. After an object with read-only data is cloned, both objects share that
     * data. The first call with writeAccess true on either one replaces only that object's m_data,
     * and later calls find writable data and reuse it.
     */
    public synchronized ITypedData getData(boolean writeAccess) throws DfException {
        // Read-only data is replaced by a writable copy before it is handed out for writing
        if ((writeAccess) && (getData().isReadOnly())) {
            this.m_data = this.m_data.newWritableCopy();
        }
        return this.m_data;
    }

    /**
     * True when the given data was fetched at the same time as the current data or later, because
     * the test is >=. It reads m_data directly, so it throws NullPointerException before initData.
     */
    final synchronized boolean isDataNewer(ITypedData data) {
        return data.getFetchTimestamp() >= this.m_data.getFetchTimestamp();
    }

    /**
     * Stores the dynamic handle of the session, not the session object itself. Passing null clears
     * the object session.
     */
    public final void setObjectSession(ISession p_session) {
        this.m_session = ((p_session != null) ? p_session.getDynamicHandle() : null);
    }

    /**
     * Does not return null: with no session it throws IllegalStateException.
     */
    public final ISession getObjectSession() {
        if (this.m_session == null) {
            throw new IllegalStateException("The object has no associated session");
        }
        return this.m_session;
    }

    public final void setOriginalSession(ISession p_session) {
        this.m_originalSession = ((p_session != null) ? p_session.getDynamicHandle() : null);
    }

    /**
     * Falls back to the object session when no original session is set, so with neither set it
     * throws IllegalStateException.
     */
    public final ISession getOriginalSession() {
        return (this.m_originalSession == null) ? getObjectSession() : this.m_originalSession;
    }

    /**
     * The public session is the original one, not the object session. setSessionManager can make
     * the two differ when the docbases differ.
     */
    public final IDfSession getSession() {
        return getOriginalSession();
    }

    /**
     * Makes a shallow copy with Object.clone and then gives writable data its own clone, so the
     * two objects do not share a writable data object. Read-only data stays shared until
     * getData(true) copies it. Both session fields are copied as the same handles.
     */
    @Override
    public synchronized Object clone() {
        try {
            DfTypedObject obj = (DfTypedObject) super.clone();
            if (!(this.m_data.isReadOnly()))
                obj.m_data = ((ITypedData) this.m_data.clone());
            return obj;
        } catch (CloneNotSupportedException e) {
            // Cannot happen while the class implements Cloneable, so the checked exception is
            // wrapped in a RuntimeException.
            throw new RuntimeException("This should not happen since clone is implemented", e);
        }
    }

    /**
     * Returns null for any name except the three computed ones, and that null sends callers down
     * the Raw path. A subclass may override this to supply other handlers.
     */
    protected IDfAttributeHandler getAttributeHandler(String name) {
        return s_handlerMap.get(name);
    }

    /**
     * The count comes from the unextended lite type returned by getLiteType, while getAttr(int)
     * reads getData(false).getType(). dump and enumAttrs pair the two when they walk positions 0
     * to count minus 1.
     */
    public synchronized int getAttrCount() throws DfException {
        return getLiteType().getAttrCount();
    }

    public synchronized IDfAttr getAttr(int index) throws DfException {
        // getData(false) does not copy, so reading attribute metadata leaves shared read-only data
        // shared.
        try {
            return getData(false).getType().getAttr(index);
        } catch (RuntimeException e) {
            // The index is passed as text in place of a name, so a failure for index 7 is reported
            // against attribute "7".
            throw possiblyConvertToCheckedException(e, Integer.toString(index));
        }
    }

    protected synchronized IDfAttr getAttr(String name) throws DfException {
        try {
            return getData(false).getType().getAttr(name);
        } catch (RuntimeException e) {
            // Known runtime errors, such as NoSuchAttributeException, become DfException. Runtime
            // errors of any other type propagate unchanged from inside the conversion call.
            throw possiblyConvertToCheckedException(e, name);
        }
    }

    /**
     * Adds an attribute to writable data. The method is final and unchecked, so callers need no
     * throws clause, and a DfException reaches them as a runtime exception.
     */
    protected final synchronized void addAttr(String name, boolean repeating, int dataType, int length) {
        try {
            getData(true).addAttr(name, repeating, dataType, length);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

	/**
	 * Returns the value of an attribute as a double, read directly from the typed data.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized double getDoubleRaw(String attributeName) throws DfException
	{
		// Reads the stored double directly. This skips the handler map, the text round trip and
		// the null-on-no-value preference that getDouble gets through getString.
		try
		{
			return getData(false).getDouble(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// The retry is outside the try, so a second MissingValueException is not caught and
		// reaches the caller. The retry succeeds only if an override of onDataMissing supplied the
		// value.
		return getData(false).getDouble(attributeName);
	}

	/**
	 * Gets the boolean value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final boolean getBooleanUnchecked(String attributeName)
	{
		try
		{
			// Goes through getBoolean, so the handler map and the text conversion apply, unlike
			// getBooleanRaw.
			return getBoolean(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Gets the number of values of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final int getValueCountUnchecked(String attributeName)
	{
		try
		{
			// Goes through getValueCount, so computed names report their handler's count and a
			// null name gets the bad-name exception.
			return getValueCount(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Gets the double value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final double getDoubleUnchecked(String attributeName)
	{
		try
		{
			// Goes through getDouble and therefore getString, so a DfException from parsing the
			// text also becomes a runtime exception.
			return getDouble(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as an ID.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to ID fails
	 */
	public final IDfId getId(String attributeName) throws DfException
	{
		// Reads via getString, so computed names and the no-value preference apply. Under that
		// preference a missing value arrives here as null, and that null is what convertToId
		// receives.
		return DataConverter.convertToId(getString(attributeName));
	}

	/**
	 * Returns the value of an attribute as an ID, read directly from the typed data.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized IDfId getIdRaw(String attributeName) throws DfException
	{
		try
		{
			// Returns the ID object the data stores, with no trip through text and no handler
			// lookup.
			return getData(false).getId(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// Second and final attempt. It only succeeds if an override of onDataMissing filled in the
		// value.
		return getData(false).getId(attributeName);
	}

	/**
	 * Gets the Id value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final IDfId getIdUnchecked(String attributeName)
	{
		try
		{
			// A DfException from the lookup or from the ID conversion becomes a runtime exception
			// through DfRuntimeException.
			return getId(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as an integer.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to int fails
	 */
	public final int getInt(String attributeName) throws DfException
	{
		// The value is read as text and parsed, so a stored "42" gives 42. A computed name like
		// _count is parsed the same way from its handler's text.
		return DataConverter.convertToInt(getString(attributeName));
	}

	/**
	 * Returns the value of an attribute as an integer, read directly from the typed data.
	 *
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized int getIntRaw(String attributeName) throws DfException
	{
		try
		{
			// Reads the int the data stores, without parsing any text.
			return getData(false).getInt(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// This class's onDataMissing does nothing, so here a second miss throws again. The retry
		// only helps when a subclass fills the data in.
		return getData(false).getInt(attributeName);
	}

	/**
	 * Gets the int value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final int getIntUnchecked(String attributeName)
	{
		try
		{
			// Goes through getInt, so the handler map applies; a parse or lookup DfException
			// becomes unchecked.
			return getInt(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as a long.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to long fails
	 */
	public final long getLong(String attributeName) throws DfException
	{
		// Same route as getInt but parsed as long, so a value above the int range, such as
		// 3000000000, is kept.
		return DataConverter.convertToLong(getString(attributeName));
	}

	/**
	 * Returns the value of an attribute as a long, read directly from the typed data.
	 *
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized long getLongRaw(String attributeName) throws DfException
	{
		try
		{
			// Reads the stored long directly, skipping handlers and text.
			return getData(false).getLong(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// The retry runs after onDataMissing, and a failure here is not caught.
		return getData(false).getLong(attributeName);
	}

	/**
	 * Gets the long value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final long getLongUnchecked(String attributeName)
	{
		try
		{
			// Goes through getLong, so the text is parsed and handler names apply before any
			// conversion to unchecked.
			return getLong(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as a time.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to time fails
	 */
	public IDfTime getTime(String attributeName) throws DfException
	{
		// The text is read first and the attribute's restriction second, and convertToTime
		// receives both.
		String value = getString(attributeName);
		// getAttr's result is cast to Attribute, which holds the restriction. An unknown name
		// fails in getAttr with the converted bad-name exception.
		return DataConverter.convertToTime(value, ((Attribute)getAttr(attributeName)).getRestriction());
	}

	/**
	 * Returns the value of an attribute as a time, read directly from the typed data.
	 *
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized IDfTime getTimeRaw(String attributeName) throws DfException
	{
		try
		{
			// Returns the stored time object. It skips the text parse and the restriction that
			// getTime applies.
			return getData(false).getTime(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// The second read after onDataMissing. Its exceptions reach the caller.
		return getData(false).getTime(attributeName);
	}

	/**
	 * Gets the time value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final IDfTime getTimeUnchecked(String attributeName)
	{
		try
		{
			// Goes through getTime, so the restriction-based parse applies before a DfException is
			// made unchecked.
			return getTime(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}
    /**
     * Single-value read: index 0 with no extra context, passed through doGetString.
     */
    public String getString(String attributeName) throws DfException    { return doGetString(attributeName, 0, null); }

    /**
     * The replica annotations name an isGlobalAttribute runtime test and a master-to-replica ID
     * map for the attribute given as the first argument. They are metadata only; this body never
     * reads them.
     */
    @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,runtimeTest="isGlobalAttribute($1)")
    @ReplicaAttributeMap(value="com.seldevia.fc.client.distributed.replica.impl.MasterIdToReplicaIdMap", attributeName="$1")
    @Visibility(visibility=VisibilityType.PUBLIC)
    protected String doGetString(String attributeName, int valueIndex, Object[] optionalParams) throws DfException
    {
        // A null name is rejected before any lookup, with a bad-name exception that also carries
        // this object.
        if (attributeName == null)
            throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
        // The IndexOutOfBoundsException catch must come before the RuntimeException catch. It is a
        // subclass, and Java rejects a catch that an earlier, broader catch makes unreachable.
        try
        {
            // Computed names go to their handler with the index as given. Other names use
            // getStringRaw for index 0 and getRepeatingStringRaw for any other index.
            IDfAttributeHandler handler = getAttributeHandler(attributeName);
            return handler != null ? handler.get(this, attributeName, valueIndex) :
                   valueIndex == 0 ? getStringRaw(attributeName) :
                   getRepeatingStringRaw(attributeName, valueIndex);
        }
        catch (IndexOutOfBoundsException e)
        {
            // Only index 0 can yield null, and only while shouldReturnNullWhenNoValues is on.
            // Reading a single-valued attribute that has no value then gives null, while reading
            // index 2 of a two-value attribute throws the bad-index exception.
            if (valueIndex == 0
                && DfPreferences.getInstance().shouldReturnNullWhenNoValues())
            {
                // The warning DM_API_W_NO_VALUE, severity 2 and naming the attribute, goes to the
                // docbase connection only when a session is set. Without a session the null is
                // returned with no message.
                if (m_session != null)
                {
                    m_session.getDocbaseConnection().addMessage(2, "DM_API_W_NO_VALUE",
                                                                new Object[]{attributeName});
                }
                return null;
            }
            else
            {
                // The failing index is reported together with the attribute name and this object.
                throw DfTypedObjectException.newBadAttrIndexException(this, attributeName, valueIndex);
            }
        }
        catch (RuntimeException e)
        {
            // Other runtime errors are mapped where their type is known. For example,
            // NoSuchAttributeException becomes the bad-name exception and IllegalArgumentException
            // a bad-value exception.
            throw possiblyConvertToCheckedException(e, attributeName);
        }
    }

    /**
     * Reads the stored text of the single value. No handler, rights check or null preference
     * applies here, and a miss gets one onDataMissing and retry.
     */
    protected final synchronized String getStringRaw(String attributeName) throws DfException
    {
        try
        {
            return getData(false).getString(attributeName);
        }
        catch (MissingValueException e)
        {
            onDataMissing(attributeName);
            // Returned from inside the catch. A second MissingValueException leaves the method
            // uncaught.
            return getData(false).getString(attributeName);
        }
    }

    /**
     * Method similar to getString() method but without checked exceptions.
     * It throws an unchecked exception instead in case of errors.
     */
    protected final String getStringUnchecked(String attributeName)
    {
        try
        {
            return getString(attributeName);
        }
        catch (DfException e)
        {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * Get the value object for a property given its name.
     * Names starting with an underscore are treated as string properties.
     *
     * @param attributeName the name of the attribute to get the value for.
     * @return the object with the data-type value for the attribute.
     * @throws DfException
     */
    public final IDfValue getValue(String attributeName) throws DfException
    {
        // Names starting with _ are typed as strings without a lookup, so computed names like
        // _count never reach getAttrDataType and its getAttr call.
        int type = attributeName.startsWith("_")
                   ? IDfAttr.DM_STRING
                   : getAttrDataType(attributeName);
        // Time values are read through getTime so the restriction is used. Other types wrap the
        // text with the type code; an int attribute holding "7" becomes a DfValue of "7" with the
        // int code.
        if (type == IDfAttr.DM_TIME)
            return new DfValue(getTime(attributeName));
        else
            return new DfValue(getString(attributeName), type);
    }

    /**
     * Retrieve the value object for the property at a given position.
     *
     * @param attributeIndex the index of the attribute to get the value at.
     * @return the object with the data-type value for the attribute.
     * @throws DfException
     */
    public final IDfValue getValueAt(int attributeIndex) throws DfException
    {
        // Turns a position into a name, then reads by name, so the value passes through the
        // handler map and the text path just as getValue does.
        IDfAttr attr = getAttr(attributeIndex);
        return getValue(attr.getName());
    }

    /**
     * Get the boolean value of a value of the property.
     *
     * @param attributeName the name of the attribute to get the boolean for.
     * @param valueIndex    the index of the value in the property.
     * @return the boolean value for the property.
     * @throws DfException
     */
    public final boolean getRepeatingBoolean(String attributeName, int valueIndex) throws DfException
    {
        // The value travels as text through getRepeatingString and its tracing, and is then parsed
        // by DataConverter.
        return DataConverter.convertToBoolean(getRepeatingString(attributeName, valueIndex));
    }

    protected final synchronized boolean getRepeatingBooleanRaw(String attributeName, int valueIndex) throws DfException
    {
        try
        {
            // Reads the boolean at valueIndex straight from the data, without handlers or text.
            return getData(false).getRepeatingBoolean(attributeName, valueIndex);
        }
        catch (MissingValueException e)
        {
            onDataMissing(attributeName);
            return getData(false).getRepeatingBoolean(attributeName, valueIndex);
        }
    }

    /**
     * Method similar to repeating boolean getRepeatingBoolean() method but without checked exceptions.
     * It throws an unchecked exception instead in case of errors.
     */
    protected final boolean getRepeatingBooleanUnchecked(String attributeName, int valueIndex)
    {
        try
        {
            // Goes through getRepeatingBoolean; a DfException from the read or the parse becomes
            // unchecked.
            return getRepeatingBoolean(attributeName, valueIndex);
        }
        catch (DfException e)
        {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * Get the double value of a value of the property.
     */
    public final double getRepeatingDouble(String attributeName, int valueIndex) throws DfException
    {
        // Parses the text at the index; a stored "2.5" at index 1 gives 2.5.
        return DataConverter.convertToDouble(getRepeatingString(attributeName, valueIndex));
    }

    protected final synchronized double getRepeatingDoubleRaw(String attributeName, int valueIndex) throws DfException
    {
        try
        {
            // Reads the double at valueIndex straight from the data.
            return getData(false).getRepeatingDouble(attributeName, valueIndex);
        }
        catch (MissingValueException e)
        {
            onDataMissing(attributeName);
            // The retry after onDataMissing; its failure propagates.
            return getData(false).getRepeatingDouble(attributeName, valueIndex);
        }
    }

    protected final double getRepeatingDoubleUnchecked(String attributeName, int valueIndex)
    {
        double value;
        try {
            // The value comes from the traced getRepeatingDouble. Only a DfException is converted;
            // runtime exceptions pass through as they are.
            value = getRepeatingDouble(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return value;
    }

    public final IDfId getRepeatingId(String attributeName, int valueIndex)
        throws DfException
    {
        // The value is read as text first, so index 0 takes doGetString's single-value path and
        // computed names use their handler.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToId(value);
    }

    protected final synchronized IDfId getRepeatingIdRaw(String attributeName, int valueIndex)
        throws DfException
    {
        // The null start value is replaced by whichever read succeeds. A failing retry throws
        // before the return.
        IDfId id = null;
        try {
            id = getData(false).getRepeatingId(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            onDataMissing(attributeName);
            id = getData(false).getRepeatingId(attributeName, valueIndex);
        }
        return id;
    }

    protected final IDfId getRepeatingIdUnchecked(String attributeName, int valueIndex)
    {
        IDfId value;
        try {
            // Goes through getRepeatingId, so the ID is parsed from text before a DfException is
            // made unchecked.
            value = getRepeatingId(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return value;
    }

    public final int getRepeatingInt(String attributeName, int valueIndex)
        throws DfException
    {
        // Read as text through the traced getRepeatingString, then parsed with convertToInt.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToInt(value);
    }

    protected final synchronized int getRepeatingIntRaw(String attributeName, int valueIndex)
        throws DfException
    {
        // The zero start value is overwritten by whichever read succeeds; it is never returned on
        // its own.
        int i = 0;
        try {
            i = getData(false).getRepeatingInt(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            onDataMissing(attributeName);
            i = getData(false).getRepeatingInt(attributeName, valueIndex);
        }
        return i;
    }

    protected final int getRepeatingIntUnchecked(String attributeName, int valueIndex)
    {
        // The local named index holds the value that was read, not a position.
        int index;
        try {
            index = getRepeatingInt(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return index;
    }

    public final long getRepeatingLong(String attributeName, int valueIndex)
        throws DfException
    {
        // The text at valueIndex is parsed as long, so values beyond the int range are kept.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToLong(value);
    }

    protected final synchronized long getRepeatingLongRaw(String attributeName, int valueIndex)
        throws DfException
    {
        // The zero start value is replaced by the first or the retried read.
        long l = 0L;
        try {
            l = getData(false).getRepeatingLong(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            onDataMissing(attributeName);
            l = getData(false).getRepeatingLong(attributeName, valueIndex);
        }
        return l;
    }

    protected final long getRepeatingLongUnchecked(String attributeName, int valueIndex)
    {
        long longVal;
        try {
            // A DfException from the read or the long parse becomes unchecked; other exceptions
            // pass unchanged.
            longVal = getRepeatingLong(attributeName, valueIndex);
        } catch (DfException ex) {
            throw convertToRuntimeException(ex);
        }
        return longVal;
    }

    public final IDfTime getRepeatingTime(String attributeName, int valueIndex)
        throws DfException
    {
        // Unlike getTime, no attribute restriction is passed, so only the text is converted.
        String value = getRepeatingString(attributeName, valueIndex);
        return DataConverter.convertToTime(value);
    }

    protected final synchronized IDfTime getRepeatingTimeRaw(String attributeName, int valueIndex)
        throws DfException
    {
        // The null start value is replaced by one of the two reads before it is returned.
        IDfTime time = null;
        try {
            time = getData(false).getRepeatingTime(attributeName, valueIndex);
        } catch (MissingValueException mve) {
            onDataMissing(attributeName);
            time = getData(false).getRepeatingTime(attributeName, valueIndex);
        }
        return time;
    }

    /**
     * Computed once when the class initialises. It is true when assertions are disabled for this
     * class, and then the explicit null checks in isTrustedDfcClass and isProxyClass are skipped.
     */
    private static final boolean $assertionsOff = !DfTypedObject.class.desiredAssertionStatus();

    protected final IDfTime getRepeatingTimeUnchecked(String attributeName, int index) {
        // The join point is built lazily because makeJP allocates an object and boxes the
        // arguments. Null means no join point has been built yet in this call, so the cost is paid
        // only when a report is made.
        JoinPoint point = null;
        try {
            // ajc$if_0 is asked again at each reporting point, so tracing switched on mid-call
            // still gets its after report, with the join point built at that moment.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Conversions.intObject boxes the int index, because join point arguments are
                    // objects.
                    point = Factory.makeJP(ajc$tjp_62, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTime result;
            try {
                // The DfException is converted inside the traced try, so the throwing report sees
                // the same runtime exception the caller receives.
                result = getRepeatingTime(attributeName, index);
            } catch (DfException e) {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, attributeName, Conversions.intObject(index));
                }
                // The result is reported before it is returned. If this report itself throws, the
                // catch below reports that exception as thrown as well.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable t) {
            // Runs for anything thrown in the try, whether an error, a runtime exception or an
            // exception from a before or returning report. The throwable is rethrown unchanged
            // after the report.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_62, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            // Rethrowing a caught Throwable compiles because t is never reassigned. Java's precise
            // rethrow then limits it to what the try body can throw, which in this method is only
            // unchecked exceptions.
            throw t;
        }
    }

    /**
     * Public, non-final read of one value. It goes through doGetString with the index, so a
     * subclass that overrides doGetString changes this method too.
     */
    public String getRepeatingString(String attributeName, int valueIndex)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Index 0 takes the single-value getStringRaw path inside doGetString, so
            // getRepeatingString(name, 0) reads the same way getString(name) does.
            String result = doGetString(attributeName, valueIndex, null);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_63, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Synchronized like the other Raw readers, so the read and its retry see one data object that
     * setData cannot swap out from another thread in between.
     */
    protected final synchronized String getRepeatingStringRaw(String attributeName,
            int index)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String str;
            try {
                // getData(false) hands out the current data without copying it.
                str = getData(false).getRepeatingString(attributeName, index);
            } catch (MissingValueException mve) {
                // Load the missing value and read it again
                onDataMissing(attributeName);
                str = getData(false).getRepeatingString(attributeName, index);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_64, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    protected final String getRepeatingStringUnchecked(String attributeName, int index) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String result;
            try {
                // A DfException becomes unchecked here. Both this method's throwing report and
                // getRepeatingString's own report fire for the same failure when tracing is on.
                result = getRepeatingString(attributeName, index);
            } catch (DfException e) {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_65, this, this, attributeName, Conversions.intObject(index));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    public final IDfValue getRepeatingValue(String attributeName, int valueIndex)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The declared type is looked up first, so an unknown name fails here before any value
            // is read.
            int type = getAttrDataType(attributeName);
            DfValue dfValue;
            // Type 4 takes the time branch, the code setRepeatingValue's own comment names as
            // time. Any other type keeps the text together with its type code.
            if (type == 4) {
                dfValue = new DfValue(getRepeatingTime(attributeName, valueIndex));
            } else {
                dfValue = new DfValue(getRepeatingString(attributeName, valueIndex), type);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dfValue, point);
            }
            return dfValue;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_66, this, this, attributeName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Synchronized, so the count and all the reads happen under this object's lock, and no
     * synchronized writer can change the values between them.
     */
    public synchronized String getAllRepeatingStrings(String attributeName,
            String separator)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this, attributeName, separator);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String sepStr;
            // A null separator means a comma.
            if (separator == null)
                sepStr = ",";
            else
                sepStr = separator;
            String str;
            // The count comes from getValueCount, so computed names join their handler values. An
            // object whose attributes are a, b and c gives "a,b,c" for _names with the default
            // separator.
            int cnt = getValueCount(attributeName);
            if (cnt > 0) {
                // 64 characters per value is only the starting capacity; StringBuffer grows when
                // the values are longer.
                StringBuffer result = new StringBuffer(64 * cnt);
                // The first value is written without a separator and every later one is preceded
                // by it, so three values give two separators.
                result.append(getRepeatingString(attributeName, 0));
                for (int i = 1; i < cnt; i++) {
                    result.append(sepStr);
                    result.append(getRepeatingString(attributeName, i));
                }
                str = result.toString();
            } else {
                // No values give the empty string, not null.
                str = "";
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this, attributeName, separator);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, point);
            }
            return str;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_67, this, this, attributeName, separator);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Package-private and final, so it cannot be overridden. Each Raw writer in this class calls
     * it before its Internal method, while Internal methods skip it.
     */
    final void verifyInternalAttributeAccessRights(String attributeName)
            throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, attributeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Throws only when all four tests hold, checked in this order with short-circuit: an
            // internal name, an object session, isCalledByTrustedCaller false, and a
            // non-superuser. So the stack walk runs only for internal names when a session exists,
            // and getUser only after that. Setting r_object_id from application code as an
            // ordinary user throws; a name without i_ or r_ never does.
            if (isInternalAttribute(attributeName)
                    && m_session != null
                    && !isCalledByTrustedCaller()
                    && !m_session.getUser(null).isSuperUser()) {
                // The exception names the attribute. Because it is thrown inside the traced try,
                // it is reported as thrown before it leaves.
                DfException dfe = DfException.newUpdateBadAttrException(attributeName);
                throw dfe;
            }
            // The void result is reported as null.
            Object obj = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, attributeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, point);
            }
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_68, this, this, attributeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private boolean isInternalAttribute(String attributeName) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attributeName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // A prefix test only: r_object_id and any i_ name are internal, a_ names are not. A
            // null name throws NullPointerException.
            boolean result = attributeName.startsWith("i_") || attributeName.startsWith("r_");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attributeName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attributeName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private boolean isCalledByTrustedCaller() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Frames of this class are skipped. Until a proxy frame is seen, any trusted
            // DFC class makes the caller trusted; after it, the next frame decides.
            boolean insideProxy = true;
            // Starts false, so a stack that holds no class accepted by isTrustedDfcClass, or one
            // that ends right after a proxy frame, gives false.
            boolean trustedCaller = false;
            // The loop reads frames in the order ClassContextFetcher returns them and stops at the
            // first frame that decides, so that order sets which caller counts.
            Class[] stack = getCallStackStartingAtTopOfStack();
            for (Class cls : stack) {
                // Compares class identity, so frames of DfTypedObject are skipped but subclass
                // frames are not. A subclass from DfTypedObject's code source whose name starts
                // with com.seldevia.fc is accepted by isTrustedDfcClass.
                if (cls == DfTypedObject.class) {
                    continue;
                }
                // Once a ___PROXY frame has been passed, only the next frame not of this class is
                // checked, and its result is final. The stack DfTypedObject, Foo___PROXY, AppMain,
                // com.seldevia.fc.X gives false, because AppMain decides before the DFC frame
                // below it is reached.
                if (!insideProxy) {
                    // The decision is final after one frame: a false result here ends the walk
                    // with false, even if DFC frames lie further down.
                    trustedCaller = isTrustedDfcClass(cls);
                    break;
                }
                // The proxy test runs before the name and source test. So a proxy class whose name
                // starts with com.seldevia.fc never counts as the caller itself; it only hands
                // the decision to the frame after it.
                if (isProxyClass(cls)) {
                    insideProxy = false;
                    continue;
                }
                if (!isTrustedDfcClass(cls)) {
                    continue;
                }
                trustedCaller = true;
                break;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(trustedCaller);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return trustedCaller;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private Class[] getCallStackStartingAtTopOfStack() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The array is returned exactly as the fetcher gave it.
            Class[] fullStack = ClassContextFetcher.getClassContext();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(fullStack, point);
            }
            return fullStack;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private boolean isTrustedDfcClass(Class clazz) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, clazz);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Checked only when assertions are enabled; otherwise a null class fails with
            // NullPointerException at getName.
            if (!$assertionsOff && clazz == null) {
                throw new AssertionError();
            }
            // The name prefix alone is not enough. The class must also come from the same code
            // source location as DfTypedObject, so a class from elsewhere that only uses a
            // com.seldevia.fc package name is rejected.
            boolean result = clazz.getName().startsWith("com.seldevia.fc")
                    && isLoadedFromDfcCodeSource(clazz);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, clazz);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, clazz);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    private static boolean isLoadedFromDfcCodeSource(Class clazz) {
        URL own = codeSourceLocation(DfTypedObject.class);
        URL other = codeSourceLocation(clazz);
        // A null location, for example for a class that has no CodeSource, is accepted only when
        // both are null and the class shares DfTypedObject's class loader.
        if (own == null || other == null) {
            return own == other && clazz.getClassLoader() == DfTypedObject.class.getClassLoader();
        }
        // Compares the URLs' text rather than using URL.equals, which may resolve host names. The
        // same jar path matches, while a different jar in the same folder does not.
        return own.toExternalForm().equals(other.toExternalForm());
    }

    private static URL codeSourceLocation(Class clazz) {
        // getCodeSource can be null, and then null is returned. Under a security manager without
        // the needed permission, getProtectionDomain throws SecurityException, which
        // isTrustedDfcClass then reports as thrown.
        CodeSource source = clazz.getProtectionDomain().getCodeSource();
        return source == null ? null : source.getLocation();
    }

    private boolean isProxyClass(Class clazz) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_73, this, this, clazz);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (!$assertionsOff && clazz == null) {
                throw new AssertionError();
            }
            // A name suffix test only: Foo___PROXY counts as a proxy frame, Foo does not, and the
            // package plays no part.
            boolean result = clazz.getName().endsWith("___PROXY");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object boxed = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_73, this, this, clazz);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return result;
        } catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_73, this, this, clazz);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
            }
            throw t;
        }
    }

    /**
     * Converts the boolean to text and stores it through setString, so computed names reach their
     * handler and other names get the rights check in setStringRaw.
     */
    public final void setBoolean(String name, boolean value) throws DfException {
        setString(name, DataConverter.convertToString(value));
    }

    /**
     * The rights check runs first; the native boolean is then stored with no text conversion or
     * handler lookup.
     */
    protected final void setBooleanRaw(String name, boolean value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setBooleanInternal(name, value);
    }

    /**
     * No rights check here. getData(true) makes the data writable, and a MissingValueException
     * gets one onDataMissing and retry.
     */
    protected final synchronized void setBooleanInternal(String name, boolean value) throws DfException {
        try {
            getData(true).setBoolean(name, value);
        } catch (MissingValueException e) {
            onDataMissing(name);
            getData(true).setBoolean(name, value);
        }
    }

    /**
     * Goes through setBoolean and its text path; a DfException becomes a runtime exception.
     */
    protected final void setBooleanUnchecked(String name, boolean value) {
        try {
            setBoolean(name, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * The stored form is the text DataConverter produces for the double, written through
     * setString.
     */
    public final void setDouble(String attrname, double value) throws DfException {
        setString(attrname, DataConverter.convertToString(value));
    }

    /**
     * Rights check, then the native double write.
     */
    protected final void setDoubleRaw(String name, double value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setDoubleInternal(name, value);
    }

    /**
     * Writes the double into writable data, retrying once after onDataMissing.
     */
    protected final synchronized void setDoubleInternal(String name, double value) throws DfException {
        try {
            getData(true).setDouble(name, value);
        } catch (MissingValueException e) {
            onDataMissing(name);
            getData(true).setDouble(name, value);
        }
    }

    protected final void setDoubleUnchecked(String name, double value) {
        try {
            // Goes through setDouble; a DfException, such as a rights refusal, becomes unchecked.
            setDouble(name, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * The ID is stored by its text form through setString.
     */
    public final void setId(String name, IDfId value) throws DfException {
        setString(name, DataConverter.convertToString(value));
    }

    /**
     * Rights check, then the ID object is written directly.
     */
    protected final void setIdRaw(String name, IDfId value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setIdInternal(name, value);
    }

    /**
     * Copies read-only data before writing the ID, with one retry after onDataMissing.
     */
    protected final synchronized void setIdInternal(String name, IDfId value) throws DfException {
        try {
            getData(true).setId(name, value);
        } catch (MissingValueException e) {
            onDataMissing(name);
            getData(true).setId(name, value);
        }
    }

    protected final void setIdUnchecked(String name, IDfId value) {
        try {
            // Goes through setId; a DfException becomes unchecked.
            setId(name, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * For example, setInt("x", 7) ends in doSetString("x", 0, the text of 7, null), and for an
     * ordinary name in setStringRaw.
     */
    public final void setInt(String attrname, int value) throws DfException {
        setString(attrname, DataConverter.convertToString(value));
    }

    /**
     * Used by incrementIntRaw and decrementIntRaw, so those counters pass the rights check.
     */
    protected final void setIntRaw(String name, int value) throws DfException {
        verifyInternalAttributeAccessRights(name);
        setIntInternal(name, value);
    }

  /**
   * Used by the Internal counters, which therefore skip the rights check.
   */
  protected final synchronized void setIntInternal(String attributeName, int value)
    throws DfException
  {
    try
    {
      getData(true).setInt(attributeName, value);
    }
    catch (MissingValueException e)
    {
      // load the missing data, then retry once
      onDataMissing(attributeName);
      getData(true).setInt(attributeName, value);
    }
  }

  protected final void setIntUnchecked(String attributeName, int value)
  {
    try
    {
      // Goes through setInt and its text path before converting a DfException.
      setInt(attributeName, value);
    }
    catch (DfException e)
    {
      throw convertToRuntimeException(e);
    }
  }

  public final void setLong(String attributeName, long value)
    throws DfException
  {
    // The long is stored as text; values beyond the int range keep all their digits.
    setString(attributeName, DataConverter.convertToString(value));
  }

  protected final void setLongRaw(String attributeName, long value)
    throws DfException
  {
    // Rights check first; a refusal leaves the data unchanged.
    verifyInternalAttributeAccessRights(attributeName);
    setLongInternal(attributeName, value);
  }

  protected final synchronized void setLongInternal(String attributeName, long value)
    throws DfException
  {
    try
    {
      // Writes the native long into writable data.
      getData(true).setLong(attributeName, value);
    }
    catch (MissingValueException e)
    {
      // load the missing data, then retry once
      onDataMissing(attributeName);
      getData(true).setLong(attributeName, value);
    }
  }

  protected final void setLongUnchecked(String attributeName, long value)
  {
    try
    {
      // Goes through setLong; a DfException becomes unchecked.
      setLong(attributeName, value);
    }
    catch (DfException e)
    {
      throw convertToRuntimeException(e);
    }
  }

  public final void setTime(String attributeName, IDfTime value)
    throws DfException
  {
    // Times are stored as text as well; setValue calls this for time values.
    setString(attributeName, DataConverter.convertToString(value));
  }

  protected final void setTimeRaw(String attributeName, IDfTime value)
    throws DfException
  {
    // Rights check, then the time object is written directly.
    verifyInternalAttributeAccessRights(attributeName);
    setTimeInternal(attributeName, value);
  }

  protected final synchronized void setTimeInternal(String attributeName, IDfTime value)
    throws DfException
  {
    try
    {
      // Writes the time into writable data, retrying once after onDataMissing.
      getData(true).setTime(attributeName, value);
    }
    catch (MissingValueException e)
    {
      // load the missing data, then retry once
      onDataMissing(attributeName);
      getData(true).setTime(attributeName, value);
    }
  }

  protected final void setTimeUnchecked(String attributeName, IDfTime value)
  {
    try
    {
      // Goes through setTime; a DfException becomes unchecked.
      setTime(attributeName, value);
    }
    catch (DfException e)
    {
      throw convertToRuntimeException(e);
    }
  }

  /**
   * Public and overridable. Each typed public single-value setter in this class ends up here with
   * index 0.
   */
  public void setString(String attributeName, String value) throws DfException
  {
    doSetString(attributeName, 0, value, null);
  }

  /**
   * A runtime test with a replica-to-master ID map on the value parameter. The body never reads
   * these annotations.
   */
  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.RUNTIME_TEST, runtimeTest="isGlobalAttribute($1)")
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSetString(String attributeName, int valueIndex, @ReplicaAttributeMap(value="com.seldevia.fc.client.distributed.replica.impl.ReplicaIdToMasterIdMap", attributeName="$1") String value, Object[] callerSideContext)
    throws DfException
  {
    // A null name fails before the handler lookup.
    if (attributeName == null)
      throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
    try
    {
      IDfAttributeHandler handler = getAttributeHandler(attributeName);
      // Handlers receive the index. Otherwise index 0 goes to the single-value raw setter and any
      // other index to the repeating one, so index 2 calls setRepeatingStringRaw.
      if (handler != null)
      {
        handler.set(this, attributeName, valueIndex, value);
      }
      else if (valueIndex == 0)
        setStringRaw(attributeName, value);
      else
        setRepeatingStringRaw(attributeName, valueIndex, value);
    }
    catch (RuntimeException re)
    {
      // The value is passed along so that a bad-value exception can name both the attribute and
      // the value.
      throw possiblyConvertToCheckedException(re, attributeName, value);
    }
  }

  protected final void setStringRaw(String attributeName, String value)
    throws DfException
  {
    // The rights check runs first, so a refusal leaves the data untouched.
    verifyInternalAttributeAccessRights(attributeName);
    setStringInternal(attributeName, value);
  }

  protected final synchronized void setStringInternal(String attributeName, String value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_101, this, this, attributeName, value);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        // getData(true) copies read-only data before the write.
        getData(true).setString(attributeName, value);
      }
      catch (MissingValueException ex)
      {
        onDataMissing(attributeName);
        getData(true).setString(attributeName, value);
      }
      catch (ValueLengthException ex)
      {
        // With truncation off, the length error propagates unchanged. With it on, a warning is
        // added and the value is cut.
        if (!DfPreferences.getInstance().shouldTruncateLongValues())
        {
          throw ex;
        }
        if (getObjectSession() != null)
        {
          // A severity 2 warning, DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG, naming the attribute.
          getObjectSession().addMessage(2, "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] { attributeName });
        }

        // Cut the value down to the length the attribute allows and set it again
        Attribute attribute = (Attribute)getAttr(attributeName);

        // getAllowedLength works out the cut from the value itself. With an allowed length of 10,
        // a 15-character value keeps its first 10 characters.
        int allowedLength = attribute.getAllowedLength(value);
        // The recursive call re-enters the same lock and makes its own trace reports. A cut value
        // that fits ends the recursion after this one extra call.
        setStringInternal(attributeName, value.substring(0, allowedLength));
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_101, this, this, attributeName, value);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_101, this, this, attributeName, value);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final void setStringUnchecked(String attributeName, String value)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_102, this, this, attributeName, value);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        // Goes through the public setString and its handler dispatch; a DfException is turned
        // unchecked and then reported by this method's throwing hook.
        setString(attributeName, value);
      }
      catch (DfException ex)
      {
        throw convertToRuntimeException(ex);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_102, this, this, attributeName, value);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_102, this, this, attributeName, value);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  public final void setValue(String attributeName, IDfValue value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_103, this, this, attributeName, value);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A null value throws NullPointerException with the message "value", inside the traced try,
      // so it is reported first.
      if (value == null)
      {
        throw new NullPointerException("value");
      }
      // Type 4 goes through setTime with asTime. Other types store toString of the value, so an
      // int value stores its text.
      if (value.getDataType() == 4)
      {
        setTime(attributeName, value.asTime());
      }
      else
      {
        setString(attributeName, value.toString());
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_103, this, this, attributeName, value);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_103, this, this, attributeName, value);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  public final void setRepeatingBoolean(String attributeName, int valueIndex, boolean value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          // With three arguments the join point takes an Object array, with the index and the
          // boolean boxed.
          point = Factory.makeJP(ajc$tjp_104, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The boolean is stored as text through setRepeatingString, so index 0 ends in setStringRaw
      // and any other index in setRepeatingStringRaw.
      setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_104, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_104, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final void setRepeatingBooleanRaw(String attributeName, int valueIndex, boolean value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_105, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The rights check runs inside the trace, so a refusal is reported as thrown by this method.
      verifyInternalAttributeAccessRights(attributeName);
      // The Internal call stores the native boolean at valueIndex, without text.
      setRepeatingBooleanInternal(attributeName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_105, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_105, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final synchronized void setRepeatingBooleanInternal(String attributeName, int valueIndex, boolean value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_106, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        // Writes at valueIndex in writable data. What happens for an index out of range is up to
        // the ITypedData.
        getData(true).setRepeatingBoolean(attributeName, valueIndex, value);
      }
      catch (MissingValueException ex)
      {
        onDataMissing(attributeName);
        getData(true).setRepeatingBoolean(attributeName, valueIndex, value);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_106, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_106, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final void setRepeatingBooleanUnchecked(String attributeName, int index, boolean value)
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_107, this, this, new Object[]{attributeName, Conversions.intObject(index), Conversions.booleanObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        // Goes through setRepeatingBoolean and its text path; the DfException is made unchecked
        // inside the traced try.
        setRepeatingBoolean(attributeName, index, value);
      }
      catch (DfException ex)
      {
        throw convertToRuntimeException(ex);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_107, this, this, new Object[]{attributeName, Conversions.intObject(index), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_107, this, this, new Object[]{attributeName, Conversions.intObject(index), Conversions.booleanObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  public final void setRepeatingDouble(String attributeName, int valueIndex, double value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_108, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // The double is stored as text at valueIndex, reaching doSetString by way of
      // setRepeatingString.
      setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_108, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_108, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final void setRepeatingDoubleRaw(String attributeName, int valueIndex, double value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_109, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Rights check first; a refusal is reported as thrown and nothing is written.
      verifyInternalAttributeAccessRights(attributeName);
      setRepeatingDoubleInternal(attributeName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_109, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_109, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

  protected final synchronized void setRepeatingDoubleInternal(String attributeName, int valueIndex, double value)
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_110, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      try
      {
        // Writes the native double at valueIndex, retrying once after onDataMissing.
        getData(true).setRepeatingDouble(attributeName, valueIndex, value);
      }
      catch (MissingValueException ex)
      {
        onDataMissing(attributeName);
        getData(true).setRepeatingDouble(attributeName, valueIndex, value);
      }
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_110, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, point);
      }
    }catch(Throwable t) {
      if (BaseTracingAspect.ajc$if_0()){
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null){
          point = Factory.makeJP(ajc$tjp_110, this, this, new Object[]{attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)});
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, point);
      }
      throw t;
    }
  }

    protected final void setRepeatingDoubleUnchecked(String attributeName, int index, double value) {
        // These copies feed only the join point arguments; the call below uses the parameters
        // themselves.
        String attrArg = attributeName;
        int indexArg = index;
        double valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_111;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.doubleObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                setRepeatingDouble(attributeName, index, value);
            } catch (DfException e) {
                // The runtime exception is thrown inside the traced try, so this method's throwing
                // report sees it.
                throw convertToRuntimeException(e);
            }
            // Null stands in for the void result in the returning report.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_111;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.doubleObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_111;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.doubleObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public final void setRepeatingId(String attributeName, int valueIndex, IDfId value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_112;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The ID's text form is stored through setRepeatingString, so index 0 reaches
            // setStringRaw.
            setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_112;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_112;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final void setRepeatingIdRaw(String attributeName, int valueIndex, IDfId value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_113;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Rights check, then the ID object is written directly at valueIndex.
            verifyInternalAttributeAccessRights(attributeName);
            setRepeatingIdInternal(attributeName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_113;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_113;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final synchronized void setRepeatingIdInternal(String attributeName, int valueIndex, IDfId value)
            throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_114;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // Writes the ID into writable data at valueIndex.
                getData(true).setRepeatingId(attributeName, valueIndex, value);
            } catch (MissingValueException e) {
                // Load the missing data, then retry on the refreshed data.
                onDataMissing(attributeName);
                getData(true).setRepeatingId(attributeName, valueIndex, value);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_114;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_114;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final void setRepeatingIdUnchecked(String attributeName, int index, IDfId value) {
        String attrArg = attributeName;
        int indexArg = index;
        IDfId valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_115;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // Goes through the traced setRepeatingId; a DfException is made unchecked here.
                setRepeatingId(attributeName, index, value);
            } catch (DfException e) {
                throw convertToRuntimeException(e);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_115;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_115;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = valueArg;
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public final void setRepeatingInt(String attributeName, int valueIndex, int value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_116;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // For example, setRepeatingInt("n", 2, 9) stores the text of 9 at index 2 through
            // setRepeatingStringRaw.
            setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_116;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_116;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final void setRepeatingIntRaw(String attributeName, int valueIndex, int value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_117;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Rights check, then the native int write at valueIndex.
            verifyInternalAttributeAccessRights(attributeName);
            setRepeatingIntInternal(attributeName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_117;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_117;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final synchronized void setRepeatingIntInternal(String attributeName, int valueIndex, int value)
            throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_118;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // Writes the int into writable data, retrying once after onDataMissing.
                getData(true).setRepeatingInt(attributeName, valueIndex, value);
            } catch (MissingValueException e) {
                // Load the missing data, then retry on the refreshed data.
                onDataMissing(attributeName);
                getData(true).setRepeatingInt(attributeName, valueIndex, value);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_118;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_118;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    protected final void setRepeatingIntUnchecked(String attributeName, int index, int value) {
        String attrArg = attributeName;
        int indexArg = index;
        int valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_119;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            try {
                // Goes through setRepeatingInt; a DfException becomes unchecked.
                setRepeatingInt(attributeName, index, value);
            } catch (DfException e) {
                throw convertToRuntimeException(e);
            }
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_119;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_119;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.intObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public final void setRepeatingLong(String attributeName, int valueIndex, long value) throws DfException {
        String attrArg = attributeName;
        int indexArg = valueIndex;
        long valueArg = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_120;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.longObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The long is stored as text at valueIndex, keeping values beyond the int range.
            setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_120;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.longObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_120;
                    Object[] args = new Object[3];
                    args[0] = attrArg;
                    args[1] = Conversions.intObject(indexArg);
                    args[2] = Conversions.longObject(valueArg);
                    point = Factory.makeJP(staticPart, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

   protected final void setRepeatingLongRaw(String attributeName, int valueIndex, long value) throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_121, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // The rights check runs inside the trace, before any write.
         verifyInternalAttributeAccessRights(attributeName);
         setRepeatingLongInternal(attributeName, valueIndex, value);
         // This local only carries the null result passed to the returning report.
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_121, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_121, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
               jp);
         }
         throw th;
      }
   }

   protected final synchronized void setRepeatingLongInternal(String attributeName, int valueIndex, long value)
      throws DfException
   {

      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_122, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            // Writes the native long at valueIndex into writable data.
            getData(true).setRepeatingLong(attributeName, valueIndex, value);
         }
         catch (MissingValueException ex)
         {
            onDataMissing(attributeName);
            getData(true).setRepeatingLong(attributeName, valueIndex, value);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_122,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_122,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex),
                     Conversions.longObject(value) });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
               jp);
         }
         throw th;
      }
   }

   protected final void setRepeatingLongUnchecked(String attributeName, int index, long value)
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_123,
                  this, this, new Object[] { attributeName, Conversions.intObject(index),
                     Conversions.longObject(value) });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            // Goes through setRepeatingLong and its text path before a DfException is converted.
            setRepeatingLong(attributeName, index, value);
         }
         catch (DfException dfe)
         {
            throw convertToRuntimeException(dfe);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_123,
                  this, this, new Object[] { attributeName, Conversions.intObject(index),
                     Conversions.longObject(value) });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_123,
                  this, this, new Object[] { attributeName, Conversions.intObject(index),
                     Conversions.longObject(value) });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th,
               jp);
         }
         throw th;
      }
   }

   public final void setRepeatingTime(String attributeName, int valueIndex, IDfTime value) throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_124, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // The time is stored as text at valueIndex, through setRepeatingString.
         setRepeatingString(attributeName, valueIndex, DataConverter.convertToString(value));
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_124, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_124, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   protected final void setRepeatingTimeRaw(String attributeName, int valueIndex, IDfTime value)
      throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_125, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // Rights check, then the time object is written directly.
         verifyInternalAttributeAccessRights(attributeName);
         setRepeatingTimeInternal(attributeName, valueIndex, value);
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_125, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_125, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   protected final synchronized void setRepeatingTimeInternal(String attributeName, int valueIndex,
      IDfTime value) throws DfException
   {

      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_126, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            // Writes the time at valueIndex into writable data, retrying once after onDataMissing.
            getData(true).setRepeatingTime(attributeName, valueIndex, value);
         }
         catch (MissingValueException ex)
         {
            onDataMissing(attributeName);
            getData(true).setRepeatingTime(attributeName, valueIndex, value);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_126,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_126,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   protected final void setRepeatingTimeUnchecked(String attributeName, int index, IDfTime value)
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_127,
                  this, this, new Object[] { attributeName, Conversions.intObject(index), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            // Goes through setRepeatingTime; a DfException becomes unchecked.
            setRepeatingTime(attributeName, index, value);
         }
         catch (DfException dfe)
         {
            throw convertToRuntimeException(dfe);
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_127,
                  this, this, new Object[] { attributeName, Conversions.intObject(index), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_127,
                  this, this, new Object[] { attributeName, Conversions.intObject(index), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * Public and overridable. Each setRepeating typed setter in this class stores its text through
    * here.
    */
   public void setRepeatingString(String attributeName, int valueIndex, String value) throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_128, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // Delegates with the index and no context; doSetString then chooses the handler,
         // single-value or repeating path.
         doSetString(attributeName, valueIndex, value, null);
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_128, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_128, this, this,
                  new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   /**
    * Called by the filter handlers, and by doSetString for indexes other than 0.
    */
   protected final void setRepeatingStringRaw(String attributeName, int valueIndex, String value)
      throws DfException
   {
      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_129, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         // The rights check runs first, so a refused write leaves the data untouched.
         verifyInternalAttributeAccessRights(attributeName);
         setRepeatingStringInternal(attributeName, valueIndex, value);
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_129, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_129, this,
                  this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

   protected final synchronized void setRepeatingStringInternal(String attributeName, int valueIndex,
      String value) throws DfException
   {

      JoinPoint jp = null;
      try
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_130,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
         }
         try
         {
            // getData(true) copies read-only data before the write.
            getData(true).setRepeatingString(attributeName, valueIndex, value);
         }
         catch (MissingValueException ex)
         {
            onDataMissing(attributeName);
            getData(true).setRepeatingString(attributeName, valueIndex, value);
         }
         catch (ValueLengthException vlex)
         {
            // With truncation off, the length error leaves unchanged.
            if (!DfPreferences.getInstance().shouldTruncateLongValues())
            {
               throw vlex;
            }
            // Truncate the value to the attribute's allowed length and warn the session
            if (getObjectSession() != null)
            {
               getObjectSession().addMessage(2,
                  "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] { attributeName });
            }
            Attribute attribute = (Attribute) getAttr(attributeName);
            // The allowed length is worked out from the value; a limit of 10 keeps the first 10
            // characters.
            int length = attribute.getAllowedLength(value);
            // The recursive call re-enters the lock and makes its own trace reports; a cut value
            // that fits ends it.
            setRepeatingStringInternal(attributeName, valueIndex, value.substring(0, length));
         }
         Object ajc$aroundClosure = null;
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf2 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_130,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
               ajc$aroundClosure, jp);
         }
      }
      catch (Throwable th)
      {
         if (BaseTracingAspect.ajc$if_0())
         {
            TracingAspect aspectOf3 = TracingAspect.aspectOf();
            if (jp == null)
               jp = Factory.makeJP(ajc$tjp_130,
                  this, this, new Object[] { attributeName, Conversions.intObject(valueIndex), value });
            aspectOf3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
               th, jp);
         }
         throw th;
      }
   }

    protected final void setRepeatingStringUnchecked(String attributeName, int index, String value)
    {
        try
        {
            // Not traced itself; the traced setRepeatingString it calls makes the reports.
            setRepeatingString(attributeName, index, value);
        }
        catch(DfException ex)
        {
            throw convertToRuntimeException(ex);
        }
    }

    public final void setRepeatingValue(String attributeName, int valueIndex, IDfValue value)
        throws DfException
    {
        // A null value throws NullPointerException with the message "value" before any write.
        if(value == null)
            throw new NullPointerException("value");
        // data type 4 is a time value
        if(value.getDataType() == 4)
            setRepeatingTime(attributeName, valueIndex, value.asTime());
        else
            setRepeatingString(attributeName, valueIndex, value.toString());
    }

    public final void appendBoolean(String attrname, boolean value)
        throws DfException
    {
        // Appends the boolean's text through appendString, which inserts it at index
        // getValueCount.
        appendString(attrname, DataConverter.convertToString(value));
    }

    protected final void appendBooleanRaw(String attrName, boolean value)
        throws DfException
    {
        // Rights check, then the native boolean is appended without text.
        verifyInternalAttributeAccessRights(attrName);
        appendBooleanInternal(attrName, value);
    }

    protected final synchronized void appendBooleanInternal(String attrName, boolean value)
        throws DfException
    {
        try
        {
            // Appends into writable data; a MissingValueException gets one onDataMissing and
            // retry.
            getData(true).appendBoolean(attrName, value);
        }
        catch(MissingValueException missing)
        {
            // load the missing data, then retry once
            onDataMissing(attrName);
            getData(true).appendBoolean(attrName, value);
        }
    }

    protected final void appendBooleanUnchecked(String attrname, boolean value)
    {
        try
        {
            // Goes through appendBoolean and its text path; a DfException becomes unchecked.
            appendBoolean(attrname, value);
        }
        catch(DfException ex)
        {
            throw convertToRuntimeException(ex);
        }
    }

    public final void appendDouble(String attrname, double value)
        throws DfException
    {
        // The double's DataConverter text is appended through appendString.
        appendString(attrname, DataConverter.convertToString(value));
    }

    protected final void appendDoubleRaw(String attrName, double value)
        throws DfException
    {
        // Rights check, then the native double is appended.
        verifyInternalAttributeAccessRights(attrName);
        appendDoubleInternal(attrName, value);
    }

    protected final synchronized void appendDoubleInternal(String attrName, double value)
        throws DfException
    {
        try
        {
            // Appends the double into writable data.
            getData(true).appendDouble(attrName, value);
        }
        catch(MissingValueException missing)
        {
            // load the missing data, then retry once
            onDataMissing(attrName);
            getData(true).appendDouble(attrName, value);
        }
    }

    protected final void appendDoubleUnchecked(String attrname, double value)
    {
        try
        {
            // Goes through appendDouble; a DfException becomes unchecked.
            appendDouble(attrname, value);
        }
        catch(DfException ex)
        {
            throw convertToRuntimeException(ex);
        }
    }

    public final void appendId(String attrname, IDfId value)
        throws DfException
    {
        // The ID's text form is appended through appendString.
        appendString(attrname, DataConverter.convertToString(value));
    }

    protected final void appendIdRaw(String attrName, IDfId value)
        throws DfException
    {
        // Rights check, then the ID object is appended.
        verifyInternalAttributeAccessRights(attrName);
        appendIdInternal(attrName, value);
    }

    protected final synchronized void appendIdInternal(String attrName, IDfId value)
        throws DfException
    {
        try
        {
            // Appends the ID into writable data, retrying once after onDataMissing.
            getData(true).appendId(attrName, value);
        }
        catch(MissingValueException missing)
        {
            // load the missing data, then retry once
            onDataMissing(attrName);
            getData(true).appendId(attrName, value);
        }
    }

  protected final void appendIdUnchecked(String attrName, IDfId attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_144, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Goes through appendId; a DfException is made unchecked inside the traced try.
        appendId(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      // A final local holding the null reported for the void result.
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_144, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_144, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  public final void appendInt(String s, int i)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_145, this, this, s, Conversions.intObject(i));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The int becomes text before appendString places it after the last value.
      String value = DataConverter.convertToString(i);
      appendString(s, value);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_145, this, this, s, Conversions.intObject(i));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_145, this, this, s, Conversions.intObject(i));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendIntRaw(String attrName, int attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_146, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // Rights check inside the trace, then the native int append.
      verifyInternalAttributeAccessRights(attrName);
      appendIntInternal(attrName, attrValue);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_146, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_146, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final synchronized void appendIntInternal(String attrName, int attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_147, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Appends the int into writable data; a miss gets one onDataMissing and retry.
        getData(true).appendInt(attrName, attrValue);
      }
      catch(MissingValueException missingValueException)
      {
        onDataMissing(attrName);
        getData(true).appendInt(attrName, attrValue);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_147, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_147, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendIntUnchecked(String attrName, int attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_148, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Goes through appendInt and its text path before converting a DfException.
        appendInt(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_148, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_148, this, this, attrName, Conversions.intObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  public final void appendLong(String s, long l)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_149, this, this, s, Conversions.longObject(l));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The long becomes text, keeping values beyond the int range, before it is appended.
      String value = DataConverter.convertToString(l);
      appendString(s, value);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_149, this, this, s, Conversions.longObject(l));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_149, this, this, s, Conversions.longObject(l));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendLongRaw(String attrName, long attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_150, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // Rights check, then the native long append.
      verifyInternalAttributeAccessRights(attrName);
      appendLongInternal(attrName, attrValue);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_150, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_150, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final synchronized void appendLongInternal(String attrName, long attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_151, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Appends the long into writable data.
        getData(true).appendLong(attrName, attrValue);
      }
      catch(MissingValueException missingValueException)
      {
        onDataMissing(attrName);
        getData(true).appendLong(attrName, attrValue);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_151, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_151, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendLongUnchecked(String attrName, long attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_152, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Goes through appendLong; a DfException becomes unchecked.
        appendLong(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_152, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_152, this, this, attrName, Conversions.longObject(attrValue));
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  public final void appendTime(String s, IDfTime t)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_153, this, this, s, t);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // The time becomes its text form before appendString.
      String value = DataConverter.convertToString(t);
      appendString(s, value);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_153, this, this, s, t);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_153, this, this, s, t);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendTimeRaw(String attrName, IDfTime attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_154, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // Rights check, then the time object is appended.
      verifyInternalAttributeAccessRights(attrName);
      appendTimeInternal(attrName, attrValue);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_154, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_154, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final synchronized void appendTimeInternal(String attrName, IDfTime attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_155, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Appends the time into writable data, retrying once after onDataMissing.
        getData(true).appendTime(attrName, attrValue);
      }
      catch(MissingValueException missingValueException)
      {
        onDataMissing(attrName);
        getData(true).appendTime(attrName, attrValue);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_155, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_155, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  protected final void appendTimeUnchecked(String attrName, IDfTime attrValue)
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_156, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      try
      {
        // Goes through appendTime; a DfException becomes unchecked.
        appendTime(attrName, attrValue);
      }
      catch(DfException e)
      {
        throw convertToRuntimeException(e);
      }
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_156, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_156, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

  /**
   * Synchronized, so reading the count and inserting run under one lock. With three values, the
   * new value goes to index 3.
   */
  public synchronized void appendString(String attrName, String attrValue)
    throws DfException
  {
    JoinPoint thisJoinPoint = null;
    try
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_157, this, this, attrName, attrValue);
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
      }
      // Appending means inserting after the last existing value.
      doInsertString(attrName, getValueCount(attrName), attrValue, null);
      final Object returnValue = null;
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_157, this, this, attrName, attrValue);
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, thisJoinPoint);
      }
      return;
    }
    catch(Throwable throwable)
    {
      if(BaseTracingAspect.ajc$if_0())
      {
        TracingAspect aspect = TracingAspect.aspectOf();
        if(thisJoinPoint == null)
          thisJoinPoint = Factory.makeJP(ajc$tjp_157, this, this, attrName, attrValue);
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, thisJoinPoint);
      }
      throw throwable;
    }
  }

    protected final void insertDoubleUnchecked(String attributeName, int valueIndex, double value)
    {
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
                // insertDouble converts the value to text and goes through insertString.
                insertDouble(attributeName, valueIndex, value);
            } catch (DfException e)
            {
                throw convertToRuntimeException(e);
            }
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                    point = Factory.makeJP(ajc$tjp_169, this, this, new Object[] {
                        attributeName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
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
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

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
            // The ID's text is inserted at valueIndex through insertString and doInsertString.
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
            throw e;
        }
    }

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
            // Rights check inside the trace, before the native ID insert.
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
                // Inserts the ID into writable data at valueIndex.
                getData(true).insertId(attributeName, valueIndex, value);
            } catch (MissingValueException e)
            {
                onDataMissing(attributeName);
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
                // Goes through insertId; a DfException is made unchecked.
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
            // The int's text is inserted at valueIndex through insertString.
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
            // Rights check, then the native int insert.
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
                // Inserts the int into writable data; a miss gets one onDataMissing and retry.
                getData(true).insertInt(attributeName, valueIndex, value);
            } catch (MissingValueException e)
            {
                onDataMissing(attributeName);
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
                // Goes through insertInt and its text path before converting a DfException.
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
            // The long's text is inserted at valueIndex, keeping values beyond the int range.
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

    protected final void insertLongRaw(String attrName, int valueIndex, long value)
            throws DfException {
        // Not traced, unlike insertIntRaw: the rights check runs, then the native long insert.
        verifyInternalAttributeAccessRights(attrName);
        insertLongInternal(attrName, valueIndex, value);
    }

    protected synchronized final void insertLongInternal(String attrName, int valueIndex, long value)
            throws DfException {
        try {
            // Inserts the long into writable data, retrying once after onDataMissing.
            getData(true).insertLong(attrName, valueIndex, value);
        }catch (MissingValueException e) {
            onDataMissing(attrName);
            getData(true).insertLong(attrName, valueIndex, value);
        }
    }

    protected final void insertLongUnchecked(String attrName, int valueIndex, long value) {
        try {
            // Goes through insertLong; a DfException becomes unchecked.
            insertLong(attrName, valueIndex, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    public final void insertTime(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        // The time's text is inserted through insertString.
        insertString(attrName, valueIndex, DataConverter.convertToString(value));
    }

    protected final void insertTimeRaw(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        // Rights check, then the time object is inserted directly.
        verifyInternalAttributeAccessRights(attrName);
        insertTimeInternal(attrName, valueIndex, value);
    }

    protected synchronized final void insertTimeInternal(String attrName, int valueIndex, IDfTime value)
            throws DfException {
        try {
            // Inserts the time into writable data.
            getData(true).insertTime(attrName, valueIndex, value);
        }catch (MissingValueException e) {
            onDataMissing(attrName);
            getData(true).insertTime(attrName, valueIndex, value);
        }
    }

    protected final void insertTimeUnchecked(String attrName, int valueIndex, IDfTime value) {
        try {
            // Goes through insertTime; a DfException becomes unchecked.
            insertTime(attrName, valueIndex, value);
        } catch (DfException e) {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * Public, overridable entry for text inserts. appendString skips it and calls doInsertString
     * directly.
     */
    @Override
    public void insertString(String attrName, int valueIndex, String value) throws DfException {
        doInsertString(attrName, valueIndex, value, null);
    }

    /**
     * A runtime test with a replica-to-master ID map on the value; the body never reads these
     * annotations.
     */
    @ReplicaMethodBehavior(runtimeTest = "isGlobalAttribute($1)", value = ReplicaRedirectPolicy.RUNTIME_TEST)
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doInsertString(String attrName, int valueIndex, @ReplicaAttributeMap(attributeName = "$1", value = "com.seldevia.fc.client.distributed.replica.impl.ReplicaIdToMasterIdMap") String value, Object[] os) throws DfException {
        // A null name fails before the handler lookup.
        if(attrName == null)
            throw DfTypedObjectException.newBadAttrNameException(this, attrName);
        try {
            IDfAttributeHandler handler = getAttributeHandler(attrName);
            // Handlers receive the insert with its index. Other names go to insertStringRaw at any
            // index, because inserts have no single-value path.
            if (handler != null)
                handler.insert(this, attrName, valueIndex, value);
            else
                insertStringRaw(attrName, valueIndex, value);
        } catch (RuntimeException e) {
            // The value is passed so that a bad-value exception can name it.
            throw possiblyConvertToCheckedException(e, attrName, value);
        }
    }	
	
	protected final void insertStringRaw(String attributeName, int valueIndex, String value) throws DfException {
		 JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
              {
                TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                  thisJoinPoint = Factory.makeJP(ajc$tjp_188, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
                }
                localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
              }
              // Rights check inside the trace, so a refusal is reported as thrown and nothing is
              // inserted.
              verifyInternalAttributeAccessRights(attributeName);
              insertStringInternal(attributeName, valueIndex, value);
              Object localObject1 = null;
              if (BaseTracingAspect.ajc$if_0())
              {
                TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
                if (thisJoinPoint == null) {
                  thisJoinPoint = Factory.makeJP(ajc$tjp_188, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
                }
                localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
              }
		 }catch (Throwable e){
			 if (BaseTracingAspect.ajc$if_0())
			 {
				 TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
                 if (thisJoinPoint == null) {
                 thisJoinPoint = Factory.makeJP(ajc$tjp_188, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
                 }
                 localTracingAspect1.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
                 }	 
                 throw e;
		    }
   }

	protected final synchronized void insertStringInternal(String attributeName, int valueIndex, String value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_189, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			try{
				// getData(true) copies read-only data before the insert.
				getData(true).insertString(attributeName, valueIndex,value);
	        }
	        catch (MissingValueException mve){
	            onDataMissing(attributeName);
	            getData(true).insertString(attributeName, valueIndex,value);
	        }
			 catch (ValueLengthException vle){
	            DfPreferences prefs = DfPreferences.getInstance();
	            // With truncation off, the length error propagates unchanged.
	            if (!prefs.shouldTruncateLongValues())
	                throw vle;
	            // Adds the severity 2 too-long warning naming the attribute before the value is
	            // cut.
	            if (getObjectSession() != null)
	                getObjectSession().addMessage(2, "DM_OBJECT_W_SET_ATTR_STRING_TOO_LONG", new Object[] {
	                    attributeName
	                });
	            Attribute attr = (Attribute)getAttr(attributeName);
	            // The allowed length is worked out from the value; a limit of 10 keeps 10
	            // characters.
	            int length = attr.getAllowedLength(value);
	            // The recursive insert uses the same index and re-enters the lock, making its own
	            // trace reports.
	            insertStringInternal(attributeName, valueIndex,value.substring(0, length));
	        }
			Object localObject1 = null;
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_189, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }

	   }catch (Throwable localThrowable)
       {
         if (BaseTracingAspect.ajc$if_0())
         {
           TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
           if (thisJoinPoint == null) {
             thisJoinPoint = Factory.makeJP(ajc$tjp_189, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
           }
           localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoinPoint);
         }
         throw localThrowable;
       }
	}

	protected final void insertStringUnchecked(String attributeName, int valueIndex, String value){
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_190, this, this, new Object[] {attributeName,  Conversions.intObject(valueIndex), value});
                }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
              }
			try{
				// Goes through the public insertString; a DfException is made unchecked inside the
				// traced try.
				insertString(attributeName, valueIndex, value);
			}catch (DfException localDfException)
	        {
	          throw convertToRuntimeException(localDfException);
	        }
			Object localObject1 = null;
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_190, this, this, new Object[] {attributeName,  Conversions.intObject(valueIndex), value});
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
 
	  }catch (Throwable localThrowable)
      {
        if (BaseTracingAspect.ajc$if_0())
        {
          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
          if (thisJoinPoint == null) {
            thisJoinPoint = Factory.makeJP(ajc$tjp_190, this, this, new Object[] {attributeName,  Conversions.intObject(valueIndex), value});
          }
          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoinPoint);
        }
        throw localThrowable;
      }
	}

	public final void insertValue(String attributeName, int valueIndex, IDfValue value) throws DfException {
		
		JoinPoint thisJoinPoint = null;
		
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_191, this, this,
                new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			// A null value throws NullPointerException with the message "value", reported by the
			// throwing hook.
			if (value == null)
	        {
	          throw new NullPointerException("value");
	        }
			// Type 4 is inserted as a time through insertTime; other types insert their toString
			// text.
			if (value.getDataType() == 4)
	        {
	          insertTime(attributeName, valueIndex, value.asTime());
	        }
	        else
	        {
	          insertString(attributeName, valueIndex, value.toString());
	        }
			Object localObject1 = null;
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_191, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
 
		}catch (Throwable localThrowable)
	      {
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_191, this, this, new Object[] {attributeName, Conversions.intObject(valueIndex), value});
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, thisJoinPoint);
	        }
	        throw localThrowable;
	      }
	}
	
	public final int findBoolean(String attributeName, boolean value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_192, this, this, attributeName, Conversions.booleanObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			// Searches by the boolean's text through findString, so it matches values whose stored
			// text equals DataConverter's form.
			int res = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 = Conversions.intObject(res);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_192, this, this, attributeName, Conversions.booleanObject(value));
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return res;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_192, this, this,attributeName, Conversions.booleanObject(value));
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }   
	}

	protected synchronized final int findBooleanRaw(String attributeName, boolean value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_193, this, this, attributeName, Conversions.booleanObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			int res;
	        try
	        {
	          // getData(false): searching does not force a writable copy.
	          res = getData(false).findBoolean(attributeName, value);
	        }
	        catch (MissingValueException mve)
	        {
	          onDataMissing(attributeName);
	          res = getData(false).findBoolean(attributeName, value);
	        }
	        // The result is copied so the same int can be boxed for the report and returned.
	        int localInt1 = res;
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
	          Object localObject2 = Conversions.intObject(localInt1);
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_193, this, this, attributeName, Conversions.booleanObject(value));
	          }
	          localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, thisJoinPoint);
	        }
	        return localInt1;

		}catch (Throwable e){
	    	if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_193, this, this, attributeName, Conversions.booleanObject(value));
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
	        }
	        throw e;
	    }   
	}

	public final int findDouble(String attributeName, double value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_194, this, this, attributeName, Conversions.doubleObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			
			// Searches by the double's DataConverter text through findString.
			int index = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 =  Conversions.intObject(index);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_194, this, this, attributeName, Conversions.doubleObject(value));
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return index;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_194, this, this,attributeName, Conversions.doubleObject(value));
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }
	}

	protected synchronized final int findDoubleRaw(String attributeName, double value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_195, this, this, attributeName, Conversions.doubleObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			int res;
	        try
	        {
	          // Searches the stored doubles directly, retrying once after onDataMissing.
	          res = getData(false).findDouble(attributeName, value);
	        }
	        catch (MissingValueException mve)
	        {
	          onDataMissing(attributeName);
	          res = getData(false).findDouble(attributeName, value);
	        }
	        int localInt1 = res;
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
	          Object localObject2 = Conversions.intObject(localInt1);
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_195, this, this, attributeName, Conversions.doubleObject(value));
	          }
	          localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, thisJoinPoint);
	        }
	        return localInt1;

		}catch (Throwable e){
	    	if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_195, this, this, attributeName, Conversions.doubleObject(value));
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
	        }
	        throw e;
	    }   
	}
	
	public final int findId(String attributeName, IDfId value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_196, this, this, attributeName, value);
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			
			// Searches by the ID's text form through findString.
			int index = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 =  Conversions.intObject(index);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_196, this, this, attributeName, value);
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return index;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_196, this, this,attributeName, value);
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }
	}

	protected synchronized final int findIdRaw(String attributeName, IDfId value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_197, this, this, attributeName, value);
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			int res;
	        try
	        {
	          // Searches the stored IDs directly, without copying the data.
	          res = getData(false).findId(attributeName, value);
	        }
	        catch (MissingValueException mve)
	        {
	          onDataMissing(attributeName);
	          res = getData(false).findId(attributeName, value);
	        }
	        int localInt1 = res;
	        if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
	          Object localObject2 = Conversions.intObject(localInt1);
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_197, this, this, attributeName, value);
	          }
	          localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject2, thisJoinPoint);
	        }
	        return localInt1;

		}catch (Throwable e){
	    	if (BaseTracingAspect.ajc$if_0())
	        {
	          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
	          if (thisJoinPoint == null) {
	            thisJoinPoint = Factory.makeJP(ajc$tjp_197, this, this, attributeName, value);
	          }
	          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
	        }
	        throw e;
	    }   
	}
	public final int findInt(String attributeName, int value) throws DfException {
		JoinPoint thisJoinPoint = null;
		try{
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect1 = TracingAspect.aspectOf();
              if (thisJoinPoint == null) {
            	  
                thisJoinPoint = Factory.makeJP(ajc$tjp_198, this, this, attributeName, Conversions.intObject(value));
              }
              localTracingAspect1.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
			
			// Searches by the int's text through findString, so computed names use their handler's
			// find.
			int index = findString(attributeName, DataConverter.convertToString(value));
			if (BaseTracingAspect.ajc$if_0())
            {
              TracingAspect localTracingAspect2 = TracingAspect.aspectOf();
              Object localObject1 =  Conversions.intObject(index);
              if (thisJoinPoint == null) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_198, this, this, attributeName, Conversions.intObject(value));
              }
              localTracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject1, thisJoinPoint);
            }
			return index;
		    }catch (Throwable e){
		    	if (BaseTracingAspect.ajc$if_0())
		        {
		          TracingAspect localTracingAspect3 = TracingAspect.aspectOf();
		          if (thisJoinPoint == null) {
		            thisJoinPoint = Factory.makeJP(ajc$tjp_198, this, this,attributeName, Conversions.intObject(value));
		          }
		          localTracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, thisJoinPoint);
		        }
		        throw e;
		    }
	}

    protected final synchronized int findIntRaw(String attributeName, int value)
            throws DfException {
        // These copies are used only to build the join point.
        String name = attributeName;
        int intValue = value;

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
                // Searches the stored ints directly, retrying once after onDataMissing.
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

            // Searches by the long's text through findString.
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
                // Searches the stored longs directly.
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

            // Searches by the time's text form through findString.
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
                // Searches the stored times directly, retrying once after onDataMissing.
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
     * The annotations describe replica handling of the first argument and map the value; the body
     * never reads them.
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

            // A null name throws inside the traced try, so it is reported before it leaves.
            if (attributeName == null) {
                throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
            } else {
                IDfAttributeHandler attributeHandler = getAttributeHandler(attributeName);
                int returnValue;
                // Only the raw branch converts runtime exceptions; a handler's runtime exception
                // propagates unchanged.
                if (attributeHandler != null) {
                    returnValue = attributeHandler.find(this, attributeName, value);
                } else {
                    try {
                        returnValue = findStringRaw(attributeName, value);
                    } catch (RuntimeException runtimeException) {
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
                // Searches the stored text directly, with no handler and no rights check.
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
            // A null value throws NullPointerException with the message "value".
            if (value == null) {
                throw new NullPointerException("value");
            } else if (value.getDataType() == 4) {
                // time values are looked up by time, everything else by its string form
                returnValue = findTime(attributeName, value.asTime());
            } else {
                // Other types search by toString text; an int value searches for its digits.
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
        // remove is a one-element range: doRemove with begin and end both set to valueIndex, so
        // remove("k", 2) takes out only index 2.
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

    @ReplicaMethodBehavior(
            value = ReplicaRedirectPolicy.RUNTIME_TEST,
            runtimeTest = "isGlobalAttribute($1)"
    )
    @Visibility(visibility = VisibilityType.PUBLIC)
    protected void doRemove(String attributeName, int beginIndex, int endIndex, Object[] indexes)
            throws DfException {
        // Copies used only for the join point arguments.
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

            // A null name fails before the handler lookup, inside the traced try.
            if (attributeName == null) {
                throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
            }

            try {
                // Handlers receive the whole range at once; other names are checked for existence
                // and then removed one index at a time.
                IDfAttributeHandler attributeHandler = getAttributeHandler(attributeName);
                if (attributeHandler != null) {
                    attributeHandler.remove(this, attributeName, beginIndex, endIndex);
                } else {
                    // validates that the attribute exists before removing values
                    getAttr(attributeName);
                    // If endIndex is below beginIndex, as removeAll passes for an empty attribute
                    // with 0 and -1, the loop does not run.
                    for (int i = endIndex; i >= beginIndex; i--) {
                        // Each index goes through removeRaw, so the rights check runs once for
                        // each removed value.
                        removeRaw(attributeName, i);
                    }
                }
            } catch (RuntimeException runtimeException) {
                // Known runtime errors, such as a bad index from the data, become DfException.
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

            // Rights check first; a refused removal leaves the values in place.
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
    
    
    protected final synchronized void removeInternal(String attributeName, int valueIndex)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_210, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                // getData(true) copies read-only data before removing the value.
                getData(true).remove(attributeName, valueIndex);
            } catch (MissingValueException e) {
                onDataMissing(attributeName);
                getData(true).remove(attributeName, valueIndex);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_210, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_210, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final void removeUnchecked(String attributeName, int valueIndex) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_211, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                // Goes through the public remove and doRemove; a DfException becomes unchecked.
                remove(attributeName, valueIndex);
            } catch (DfException dfexception) {
                throw convertToRuntimeException(dfexception);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_211, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_211, this,
                            this, attributeName, Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public void removeAll(String attributeName) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_212, this, this,
                            attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // end is the count minus one, so with four values doRemove removes 3, 2, 1 and 0. With
            // none it removes nothing but still checks the name.
            doRemove(attributeName, 0, getValueCount(attributeName) - 1, null);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_212, this, this,
                            attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_212, this, this,
                            attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final void removeAllRaw(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_213, this,
                            this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Rights check, then all values are cleared in one data call.
            verifyInternalAttributeAccessRights(attributeName);
            removeAllInternal(attributeName);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_213, this,
                            this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_213, this,
                            this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final synchronized void removeAllInternal(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_214,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                // Clears the values in one call on writable data instead of looping over indexes.
                getData(true).removeAll(attributeName);
            } catch (MissingValueException e) {
                onDataMissing(attributeName);
                getData(true).removeAll(attributeName);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_214,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_214,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final void removeAllUnchecked(String attributeName) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_215,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            try {
                // Goes through removeAll and its per-index doRemove; a DfException becomes
                // unchecked.
                removeAll(attributeName);
            } catch (DfException dfexception) {
                throw convertToRuntimeException(dfexception);
            }
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_215,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_215,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Synchronized, so the count read and the removals run under one lock.
     */
    public synchronized void truncate(String attributeName, int valueIndex) throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_216, this, this, attributeName,
                            Conversions.intObject(valueIndex));
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Keeps the indexes below valueIndex. truncate("k", 2) on five values removes 4, 3 and
            // 2, leaving two; a valueIndex at or beyond the count removes nothing.
            doRemove(attributeName, valueIndex, getValueCount(attributeName) - 1, null);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_216, this, this, attributeName,
                            Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_216, this, this, attributeName,
                            Conversions.intObject(valueIndex));
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Always reports false.
    public final boolean isNull(String attributeName) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_217, this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Both locals are false; the traced copy is boxed for the returning report.
            boolean result = false;
            boolean tracedResult = false;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                Object boxedResult = Conversions.booleanObject(tracedResult);
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_217, this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                boxedResult, joinpoint);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_217, this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    // Does nothing apart from tracing.
    public final void setNull(String attributeName) {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_218, this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The void result is reported as null.
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_218, this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_218, this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final synchronized void decrementIntRaw(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_219, this,
                            this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A read-modify-write under this object's lock, so 5 becomes 4. getIntRaw reads the
            // stored int and setIntRaw checks rights and writes. At Integer.MIN_VALUE the int
            // subtraction wraps to Integer.MAX_VALUE.
            setIntRaw(attributeName, getIntRaw(attributeName) - 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_219, this,
                            this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_219, this,
                            this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final synchronized void decrementIntInternal(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_220,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // The same read, but the write goes through setIntInternal and skips the rights check.
            setIntInternal(attributeName, getIntRaw(attributeName) - 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_220,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_220,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final synchronized void incrementIntRaw(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_221, this,
                            this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Adds one under the lock, so 4 becomes 5, with the rights check in setIntRaw. At
            // Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
            setIntRaw(attributeName, getIntRaw(attributeName) + 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_221, this,
                            this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_221, this,
                            this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    protected final synchronized void incrementIntInternal(String attributeName)
            throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_222,
                            this, this, attributeName);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Adds one and writes through setIntInternal, without the rights check.
            setIntInternal(attributeName, getIntRaw(attributeName) + 1);
            Object returnValue = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_222,
                            this, this, attributeName);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                returnValue, joinpoint);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_222,
                            this, this, attributeName);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }

    public String dump() throws DfException {
        JoinPoint joinpoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_223, this, this);
                aspect
                        .ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // Names are collected by position up to getAttrCount, in getAttr order.
            int attributeCount = getAttrCount();
            ArrayList<String> attributeNames = new ArrayList<String>();
            for (int i = 0; i < attributeCount; i++)
                attributeNames.add(getAttr(i).getName());

            // r_object_id is added when hasAttr reports it but the indexed list lacks it, so it
            // appears at most once.
            if (hasAttr("r_object_id")
                    && !attributeNames.contains("r_object_id"))
                attributeNames.add("r_object_id");
            String dumpText = null;
            // The names go to dump(Collection), which groups them by prefix and formats each row.
            dumpText = dump(attributeNames);
            String tracedDump = dumpText;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_223, this, this);
                aspect
                        .ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
                                tracedDump, joinpoint);
            }
            return dumpText;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect
                        .aspectOf();
                if (joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_223, this, this);
                aspect
                        .ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(
                                throwable, joinpoint);
            }
            throw throwable;
        }
    }
  protected final synchronized String dump(Collection<String> ids)
    throws DfException
  {
    StringBuffer user = new StringBuffer();
    StringBuffer system = new StringBuffer();
    StringBuffer app = new StringBuffer();
    StringBuffer intrn = new StringBuffer();

    for (String attrName : ids)
    {
      // Prefix tests run in this order: i_ or _ first is internal, then r_ is system, a_ is
      // application, and anything else is user. So _count is internal and r_object_id is system.
      if (attrName.startsWith("i_") || attrName.startsWith("_")) {
        dumpAttribute(intrn, getAttr(attrName));
      }
      else if (attrName.startsWith("r_")) {
        dumpAttribute(system, getAttr(attrName));
      }
      else if (attrName.startsWith("a_")) {
        dumpAttribute(app, getAttr(attrName));
      }
      else {
        dumpAttribute(user, getAttr(attrName));
      }

    }

    // A heading gets a leading newline only when text already precedes it, so the dump starts with
    // USER ATTRIBUTES. Sections appear user, system, application, internal, and each heading is
    // written even when its section is empty.
    StringBuffer buf = new StringBuffer();
    if (buf.length() > 0)
      buf.append("\n");
    buf.append("USER ATTRIBUTES\n\n");
    buf.append(user);

    if (buf.length() > 0)
      buf.append("\n");
    buf.append("SYSTEM ATTRIBUTES\n\n");
    buf.append(system);

    if (buf.length() > 0)
      buf.append("\n");
    buf.append("APPLICATION ATTRIBUTES\n\n");
    buf.append(app);

    if (buf.length() > 0)
      buf.append("\n");
    buf.append("INTERNAL ATTRIBUTES\n\n");
    buf.append(intrn);

    String retVal = buf.toString();
    return retVal;
  }

  protected void dumpAttribute(StringBuffer buf, IDfAttr attr) throws DfException
  {
    dumpAttribute(buf, attr, 0);
    // getValueCount is called again on each loop test, through the handler map.
    for (int i = 1; i < getValueCount(attr.getName()); i++) {
      dumpAttribute(buf, attr, i);
    }
  }

  private void dumpAttribute(StringBuffer buf, IDfAttr attr, int valueNum)
    throws DfException
  {
    // A row is two spaces, the 32-wide name column, a colon and a space, the value text, then a
    // newline.
    buf.append("  ");
    dumpNameColumn(buf, attr, valueNum);
    buf.append(": ");
    dumpValueColumn(buf, attr, valueNum);
    buf.append("\n");
  }

  private void dumpNameColumn(StringBuffer buf, IDfAttr attr, int valueNum)
    throws DfException
  {
    String attrName = attr.getName();
    String indexSuffix = "";
    // Only repeating attributes get a suffix: [n] when they have values and [] when they have
    // none. Single-valued attributes have an empty suffix.
    if (attr.isRepeating())
    {
      if (getValueCount(attrName) > 0)
        indexSuffix = "[" + valueNum + "]";
      else {
        indexSuffix = "[]";
      }
    }

    // The name column is 32 characters wide, including the index suffix;
    // the name itself is only written for the first value.
    int usageLen = 32 - indexSuffix.length();
    // For example, keywords with three values: row 0 writes keywords (8 characters), then 21
    // spaces and [0], 32 in all. Row 1 writes 29 spaces and [1].
    if (valueNum == 0)
    {
      if (attrName.length() < usageLen)
      {
        buf.append(attrName);
        usageLen -= attrName.length();
      }
      else
      {
        // A name as long as the space or longer is cut to fit and gets no padding. A 40-character
        // single-valued name keeps its first 32 characters.
        buf.append(attrName.substring(0, usageLen));
        usageLen = 0;
      }
    }

    for (int i = 0; i < usageLen; i++)
      buf.append(' ');
    buf.append(indexSuffix);
  }

  private void dumpValueColumn(StringBuffer buf, IDfAttr attr, int valueNum)
    throws DfException
  {
    if (attr.isRepeating())
    {
      if ((valueNum == 0) && (getValueCount(attr.getName()) == 0))
        buf.append("<none>");
      else {
        buf.append(getRepeatingString(attr.getName(),
          valueNum));
      }
    }
    else
      buf.append(getString(attr.getName()));
  }

  /**
   * Not synchronized; it uses the private getData, so it throws IllegalStateException before
   * initialisation.
   */
  public final IDfId getObjectId()
  {
    IDfId retVal = getData().getObjectId();
    return retVal;
  }

  public final ILiteType getLiteType()
  {
    // The unextended type of the data's type. getAttrCount counts its attributes.
    ILiteType retVal = getData().getType().getUnextendedType();
    return retVal;
  }

  public final String getTypeName()
  {
    // The name of the unextended type, not of any extended type the data may carry.
    String retVal = getLiteType().getName();
    return retVal;
  }

  public boolean isModified(String attrName) throws DfException
  {
    // Reads the flag without copying the data.
    boolean retVal = getData(false).isModified(attrName);
    return retVal;
  }

  protected final synchronized void setModified(String attrName, boolean modified)
    throws DfException
  {
    // getData(true) comes first, so shared read-only data is copied before the flag changes.
    ITypedData data = getData(true);
    // Flags are addressed by position, so the name is turned into its index first. getAttrIndex
    // decides what happens for an unknown name.
    data.setModified(data.getAttrIndex(attrName), modified);
  }

  public final synchronized void setValidated(String attrName, boolean validated)
    throws DfException
  {
    // Validation flags are set on writable data, by position.
    ITypedData data = getData(true);
    data.setValidated(data.getAttrIndex(attrName), validated);
  }

  public final boolean isModifiedButNotValidated(String attrName)
    throws DfException
  {
    boolean retVal;
    // Reads both flags without copying, by the attribute's position.
    ITypedData data = getData(false);
    retVal = data.isModifiedButNotValidated(data.getAttrIndex(attrName));
    return retVal;
  }

    /**
     * Unmodifiable copy of the handler names, filled in the static initializer.
     */
    private static final Set<String> s_computedTypeInfoAttributes;

    /**
     * Gets the session manager of this object's session.
     *
     * @return the session manager
     */
    public final IDfSessionManager getSessionManager() {
        // Goes through getSession, so it is the original session's manager, falling back to the
        // object session.
        return getSession().getSessionManager();
    }

    /**
     * Sets the session manager for this object, replacing its object and original sessions with dynamic
     * sessions from the given manager.
     *
     * @param sessionManager the new session manager
     * @throws DfException
     */
    public void setSessionManager(IDfSessionManager sessionManager) throws DfException {
        /** can't get session if one is not assigned yet */
        String currentDocbase;
        String objectDocbase;
        // Without an object session the docbase name comes from the object ID, and both names are
        // the same, so the one-session branch below is taken.
        if (m_session == null) {
            final String docbaseName = DfClient.getLocalClient().getDocbaseNameFromId(getObjectId());
            currentDocbase = docbaseName;
            objectDocbase = docbaseName;
        } else {
            currentDocbase = getObjectSession().getDocbaseName();
            objectDocbase = getOriginalSession().getDocbaseName();
        }

        /** if it was the same docbase, just proceed */
        if (objectDocbase.equals(currentDocbase)) {
            // Same docbase: one dynamic session serves as both the object session and the original
            // session.
            final ISession newSession = ((ISessionManager) sessionManager).getDynamicSession(currentDocbase);
            setObjectSession(newSession);
            setOriginalSession(newSession);
        }
        // keep the two sessions separate
        else {
            // Different docbases: the object session follows the current docbase and the original
            // session the object's own docbase.
            setObjectSession(((ISessionManager) sessionManager).getDynamicSession(currentDocbase));
            setOriginalSession(((ISessionManager) sessionManager).getDynamicSession(objectDocbase));
        }
    }

    /**
     * Returns a new strong handle to the session associated with this object. The caller must
     * <B>always</B> release it, typically by calling releaseSession(session) in a finally block.
     *
     * @return the session
     */
	protected IDfSession getSessionThatNeedsToBeReleased() throws DfException
    {
        // The strong handle comes from getSession, the original session, cast to ISession.
        return ((ISession) getSession()).newStrongHandle();
    }

    /**
     * Disconnects the specified session. Callers of getSessionThatNeedsToBeReleased must call this method to release the
     * session. Input parameter cannot be null
     *
     * @param session the session to be released
     */
	protected void releaseSession(IDfSession session)
    {
        try {
            session.disconnect();
        } catch (DfException e) {
            // A failed disconnect becomes an unchecked unexpected-error exception.
            throw DfRuntimeException.newUnexpectedException(e);
        }
    }

    /**
     * Returns the session of this object.
     */
    @Deprecated
    public IDfSession connectToDMCL(boolean doConnect) throws DfException
    {
        // doConnect is ignored and the current session is returned.
        return getSession();
    }

    /**
     * Does nothing.
     */
    @Deprecated
    public void disconnectFromDMCL(boolean doDisconnect) throws DfException
    {
    }

	public String[] getUsersForTracing()
    {
        String[] retval = null;

        // Reads m_session directly rather than calling getObjectSession, so with no session it
        // returns null instead of throwing.
        if (m_session != null) {
            retval = m_session.getUsersForTracing();
        }

        return retval;
    }

	public IUserTracingInfo getUserTracingInfo(final String p_user)
    {
        IUserTracingInfo retval = null;

        // Same direct field read, giving null when no session is set.
        if (m_session != null) {
            retval = m_session.getUserTracingInfo(p_user);
        }

        return retval;
    }

    /**
     * Executes the passed query against the docbase of the object with the
     * passed id and returns the resulting collection. Does _not_ close the
     * collection; this is the responsibility of the callers.
     */
	public IDfCollection executeDocbaseScopedQuery(IDfId objId, IDfQuery query, int queryType)
            throws DfException
    {
        // getObject resolves the ID through getSession, the original session. The object found is
        // cast to IPersistentObject.
        final IPersistentObject rslvdObject = (IPersistentObject)getSession().getObject(objId);
        // The query runs on the resolved object's own object session, so it goes to whichever
        // docbase that session points at.
        return query.execute(rslvdObject.getObjectSession(), queryType);
    }

    /**
     * Converts a known attribute-related RuntimeException to a DfException, or rethrows the RuntimeException
     * otherwise.
     */
    protected final DfException possiblyConvertToCheckedException(RuntimeException sre, String attrName)
    {
        // Passes a null value, so a bad-value exception from this overload names no value.
        return possiblyConvertToCheckedException(sre, attrName, null);
    }

    /**
     * Converts a known attribute-related RuntimeException to a DfException, or rethrows the RuntimeException
     * otherwise.
     */
    protected final DfException possiblyConvertToCheckedException(RuntimeException sre, String attrName, String attrValue)
    {
        // The types are tested in this order and the first match wins. Each known type becomes a
        // DfException returned for the caller to throw.
        if (sre instanceof ValueIndexException) {
            return DfTypedObjectException.newBadAttrIndexException(this, (ValueIndexException) sre);
        } else if (sre instanceof NoSuchAttributeException) {
            return DfTypedObjectException.newBadAttrNameException(this, (NoSuchAttributeException) sre);
        } else if (sre instanceof IllegalDateValueException) {
            // The date error is built from the rejected value together with the date format from
            // DfPreferences.
            final IllegalDateValueException idve = (IllegalDateValueException) sre;
            return DfTypedObjectException.newBadDateException(idve.getValue(), DfPreferences.getInstance()
                    .getDateFormat());
        } else if (sre instanceof IllegalArgumentException) {
            // default conversion
            return DfAttributeValueException.newBadAttrValueException(this, attrName, attrValue,
                    (IllegalArgumentException) sre);
        } else {
            // Unknown runtime exceptions are thrown from here, so a caller's throw of the result
            // never runs for them and the original propagates unchanged.
            throw sre;
        }

    }

    /**
     * Converts the DfException to a RuntimeException.
     */
    private static RuntimeException convertToRuntimeException(DfException de)
    {
        // Shared by the Unchecked methods and addAttr to turn a DfException into an unchecked one.
        return DfRuntimeException.convertToRuntimeException(de);
    }

    /**
     * Returns the string presentation of this object
     */
	@Override
    public String toString()
    {
        try {
            // Reflection reads every field, including the data and the sessions. Any exception
            // falls back to super.toString.
            return ToStringBuilder.reflectionToString(this, DfcToStringStyle.INSTANCE);
        } catch (Exception ex) {
            return super.toString();
        }

    }

    /** indicates whether the attribute is one of the computed type info attributes */
    public static boolean isComputedTypeInfoAttribute(String p_attrName)
    {
        // True only for _count, _names and _types.
        return s_computedTypeInfoAttributes.contains(p_attrName);
    }

    /**
     * Called when a read or write finds a value that the data does not hold yet. A plain typed
     * object has nowhere to load it from, so nothing happens and the retried access reports the
     * value as missing; persistent objects load it from the server.
     */
    protected void onDataMissing(String attributeName) throws DfException
    {
    }

    public synchronized boolean hasAttr(String attributeName) throws DfException
    {
        // True for the computed names as well as for attributes the data has. findAttrIndex checks
        // only the data.
        return getAttributeHandler(attributeName) != null || getData(false).hasAttr(attributeName);
    }

    /**
     * The position of the attribute; -1 when the object has no such attribute.
     */
    public synchronized int findAttrIndex(String attributeName) throws DfException
    {
        // An absent name returns -1 here instead of reaching getAttrIndex.
        if (!getData(false).hasAttr(attributeName))
            return -1;
        try {
            // Runtime errors from the index lookup are converted to DfException.
            return getData(false).getAttrIndex(attributeName);
        } catch (RuntimeException e) {
            throw possiblyConvertToCheckedException(e, attributeName);
        }
    }

    public int getAttrDataType(String attributeName) throws DfException
    {
        // Unknown names throw the converted exception from getAttr. Computed names are looked up
        // in the type, not in a handler.
        return getAttr(attributeName).getDataType();
    }

    public boolean isAttrRepeating(String attributeName) throws DfException
    {
        // Same lookup through getAttr, reading the repeating flag.
        return getAttr(attributeName).isRepeating();
    }

    /**
     * The names of all attributes, as IDfAttr objects, in attribute order.
     */
    public synchronized Enumeration enumAttrs() throws DfException
    {
        // The Vector is filled now, so later changes to the attributes do not show in the
        // enumeration; its length comes from getAttrCount.
        int count = getAttrCount();
        java.util.Vector<IDfAttr> attrs = new java.util.Vector<IDfAttr>(count);
        for (int i = 0; i < count; i++)
            attrs.add(getAttr(i));
        return attrs.elements();
    }

    /**
     * The number of values, through the attribute handler when the attribute has one.
     */
    public int getValueCount(String attributeName) throws DfException
    {
        // A null name fails before the handler lookup.
        if (attributeName == null)
            throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
        IDfAttributeHandler handler = getAttributeHandler(attributeName);
        // Computed names report their handler's count; other names read the stored count.
        return handler != null ? handler.getValueCount(this, attributeName) : getValueCountRaw(attributeName);
    }

    protected final synchronized int getValueCountRaw(String attributeName) throws DfException
    {
        // The outer try also covers the retry, so a runtime error from either read is converted to
        // DfException.
        try {
            try {
                return getData(false).getValueCount(attributeName);
            } catch (MissingValueException e) {
                onDataMissing(attributeName);
            }
            return getData(false).getValueCount(attributeName);
        } catch (RuntimeException e) {
            throw possiblyConvertToCheckedException(e, attributeName);
        }
    }

    public final boolean getBoolean(String attributeName) throws DfException
    {
        // Read through getString, like getInt.
        return DataConverter.convertToBoolean(getString(attributeName));
    }

    protected final synchronized boolean getBooleanRaw(String attributeName) throws DfException
    {
        try {
            return getData(false).getBoolean(attributeName);
        } catch (MissingValueException e) {
            onDataMissing(attributeName);
        }
        // The retry is outside the try, so a second miss reaches the caller.
        return getData(false).getBoolean(attributeName);
    }

    public final double getDouble(String attributeName) throws DfException
    {
        // The text is parsed as a double, and computed names use their handler's text.
        return DataConverter.convertToDouble(getString(attributeName));
    }

    public final void insertBoolean(String attributeName, int valueIndex, boolean value) throws DfException
    {
        // Inserts the boolean's text at valueIndex through insertString.
        insertString(attributeName, valueIndex, DataConverter.convertToString(value));
    }

    protected final void insertBooleanRaw(String attributeName, int valueIndex, boolean value) throws DfException
    {
        // Rights check, then the native boolean insert.
        verifyInternalAttributeAccessRights(attributeName);
        insertBooleanInternal(attributeName, valueIndex, value);
    }

    protected final synchronized void insertBooleanInternal(String attributeName, int valueIndex, boolean value)
        throws DfException
    {
        try {
            // Inserts into writable data, retrying once after onDataMissing.
            getData(true).insertBoolean(attributeName, valueIndex, value);
        } catch (MissingValueException e) {
            onDataMissing(attributeName);
            getData(true).insertBoolean(attributeName, valueIndex, value);
        }
    }

    public final void insertDouble(String attributeName, int valueIndex, double value) throws DfException
    {
        // Inserts the double's text at valueIndex through insertString.
        insertString(attributeName, valueIndex, DataConverter.convertToString(value));
    }

    protected final void insertDoubleRaw(String attributeName, int valueIndex, double value) throws DfException
    {
        // Rights check, then the native double insert.
        verifyInternalAttributeAccessRights(attributeName);
        insertDoubleInternal(attributeName, valueIndex, value);
    }

    protected final synchronized void insertDoubleInternal(String attributeName, int valueIndex, double value)
        throws DfException
    {
        try {
            // Inserts the double into writable data.
            getData(true).insertDouble(attributeName, valueIndex, value);
        } catch (MissingValueException e) {
            onDataMissing(attributeName);
            getData(true).insertDouble(attributeName, valueIndex, value);
        }
    }

    protected final void appendStringRaw(String attributeName, String value) throws DfException
    {
        // Rights check, then the text append without handler dispatch or truncation.
        verifyInternalAttributeAccessRights(attributeName);
        appendStringInternal(attributeName, value);
    }

    protected final synchronized void appendStringInternal(String attributeName, String value) throws DfException
    {
        try {
            // Appends into writable data, retrying once after onDataMissing.
            getData(true).appendString(attributeName, value);
        } catch (MissingValueException e) {
            onDataMissing(attributeName);
            getData(true).appendString(attributeName, value);
        }
    }

    /**
     * Appends the value in its own data type: a time as a time, anything else by its string form.
     */
    public final void appendValue(String attributeName, IDfValue value) throws DfException
    {
        // Uses asString for the text and IDfAttr.DM_TIME for the type test. There is no explicit
        // null check, so a null value throws NullPointerException at getDataType.
        if (value.getDataType() == IDfAttr.DM_TIME)
            appendTime(attributeName, value.asTime());
        else
            appendString(attributeName, value.asString());
    }
}
