/*
 * Models a policy whose states are stored as many parallel repeating attributes, one value per
 * state at the same position in each list. Callers can read, insert, remove and move whole states,
 * and those operations keep the lists in step. New state numbers come from m_nextStateNo, which
 * init and onDataRefresh raise above every number already present. The state-extension methods use
 * those numbers to reach per-state extension objects through the docbase API. Computed attributes
 * such as _next_state or _state_type are answered by the handlers in s_handlerMap, which
 * getAttributeHandler consults before the inherited lookup. Validate, install, uninstall, branch
 * and checkin are followed by a delayed data refresh, and save-as-new marks the copy so that
 * getSaveMethod picks a dedicated save method.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import java.util.HashMap;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;

/**
 * Policy object on top of DfSysObject that exposes the repeating attributes allow_attach,
 * allow_schedule, return_to_base and type_override_id by index. Every accessor below follows the
 * same traced pattern, so a change to that pattern has to be made in all fourteen methods.
 */
//	---------- FOR Policy ----------
@IntrinsicObject
public class DfPolicy extends DfSysObject implements IPolicy
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each slot holds the static part of one traced method. The accessors pair that static part
     * with the receiver and the call's arguments to build the join point passed to the tracing
     * aspect. Many slots describe no method here and stay null.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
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
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;
    private static final JoinPoint.StaticPart ajc$tjp_97;
    private static final JoinPoint.StaticPart ajc$tjp_98;
    private static final JoinPoint.StaticPart ajc$tjp_99;
    private static final JoinPoint.StaticPart ajc$tjp_100;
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
    private static final JoinPoint.StaticPart ajc$tjp_131;
    private static final JoinPoint.StaticPart ajc$tjp_132;
    private static final JoinPoint.StaticPart ajc$tjp_133;
    private static final JoinPoint.StaticPart ajc$tjp_134;
    private static final JoinPoint.StaticPart ajc$tjp_135;
    private static final JoinPoint.StaticPart ajc$tjp_136;
    private static final JoinPoint.StaticPart ajc$tjp_137;
    private static final JoinPoint.StaticPart ajc$tjp_138;
    private static final JoinPoint.StaticPart ajc$tjp_139;
    private static final JoinPoint.StaticPart ajc$tjp_140;
    private static final JoinPoint.StaticPart ajc$tjp_141;
    private static final JoinPoint.StaticPart ajc$tjp_142;
    private static final JoinPoint.StaticPart ajc$tjp_143;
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
    private static final JoinPoint.StaticPart ajc$tjp_158;
    private static final JoinPoint.StaticPart ajc$tjp_159;
    private static final JoinPoint.StaticPart ajc$tjp_160;
    private static final JoinPoint.StaticPart ajc$tjp_161;
    private static final JoinPoint.StaticPart ajc$tjp_162;
    private static final JoinPoint.StaticPart ajc$tjp_163;
    private static final JoinPoint.StaticPart ajc$tjp_164;
    private static final JoinPoint.StaticPart ajc$tjp_165;
    private static final JoinPoint.StaticPart ajc$tjp_166;
    private static final JoinPoint.StaticPart ajc$tjp_167;
    private static final JoinPoint.StaticPart ajc$tjp_168;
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
    private static final JoinPoint.StaticPart ajc$tjp_179;
    private static final JoinPoint.StaticPart ajc$tjp_180;
    private static final JoinPoint.StaticPart ajc$tjp_181;
    private static final JoinPoint.StaticPart ajc$tjp_182;
    private static final JoinPoint.StaticPart ajc$tjp_183;
    private static final JoinPoint.StaticPart ajc$tjp_184;
    private static final JoinPoint.StaticPart ajc$tjp_185;
    private static final JoinPoint.StaticPart ajc$tjp_186;
    private static final JoinPoint.StaticPart ajc$tjp_187;
    private static final JoinPoint.StaticPart ajc$tjp_188;
    private static final JoinPoint.StaticPart ajc$tjp_189;
    private static final JoinPoint.StaticPart ajc$tjp_190;
    private static final JoinPoint.StaticPart ajc$tjp_191;
    private static final JoinPoint.StaticPart ajc$tjp_192;
    private static final JoinPoint.StaticPart ajc$tjp_193;
    private static final JoinPoint.StaticPart ajc$tjp_194;

    /**
     * Runs once when the class is initialised and builds the static part for each traced accessor.
     * Each part records the kind "method-execution", a modifier string, the method name, the
     * declaring class, colon-separated parameter types and names, the declared exception and the
     * return type. Every static final slot must be definitely assigned exactly once by the end of
     * this block, so slots without a method get an explicit null.
     */
    static
    {
        try
        {
            // The Factory is bound to the class object looked up by its full name. Class.forName
            // declares ClassNotFoundException, which is why the whole block sits in a try.
            Factory factory = new Factory("DfPolicy.java", Class.forName("com.seldevia.fc.client.DfPolicy"));
            // The modifier strings "1" and "2" are the java.lang.reflect.Modifier values for
            // public and private. Multi-valued entries such as "int:boolean:" list one type per
            // parameter, each followed by a colon, in declaration order.
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertAllowAttach", "com.seldevia.fc.client.DfPolicy", "int:boolean:", "repeatingIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 509);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllowAttach", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "void"), 549);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllowSchedule", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "boolean"), 573);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllowScheduleCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException:", "int"), 599);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAllowSchedule", "com.seldevia.fc.client.DfPolicy", "int:boolean:", "repeatingIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 624);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertAllowSchedule", "com.seldevia.fc.client.DfPolicy", "int:boolean:", "repeatingIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 648);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllowSchedule", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "void"), 668);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllowSchedule", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "void"), 668);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getReturnToBaseCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException:", "int"), 713);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setReturnToBase", "com.seldevia.fc.client.DfPolicy", "int:boolean:", "repeatingIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 734);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertReturnToBase", "com.seldevia.fc.client.DfPolicy", "int:boolean:", "repeatingIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 754);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeAllowSchedule", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "void"), 668);
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeOverrideId", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 798);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypeOverrideId", "com.seldevia.fc.client.DfPolicy", "int:", "repeatingIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 798);
            // From this slot on, the signatures describe the user-service accessors, whose int
            // parameter is named index rather than repeatingIndex. The parameter types here must
            // match the arguments later passed to Factory.makeJP, or the traced argument list will
            // not line up with its names.
            ajc$tjp_121 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCriteriaService", "com.seldevia.fc.client.DfPolicy", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 848);
            ajc$tjp_122 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserCriteriaServiceCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException:", "int"), 892);
            ajc$tjp_123 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserCriteriaService", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 925);
            ajc$tjp_124 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertUserCriteriaService", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 956);
            ajc$tjp_125 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeUserCriteriaService", "com.seldevia.fc.client.DfPolicy", "int:", "index:", "com.seldevia.fc.common.DfException:", "void"), 986);
            ajc$tjp_126 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserActionService", "com.seldevia.fc.client.DfPolicy", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1017);
            ajc$tjp_127 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserActionServiceCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException:", "int"), 1048);
            ajc$tjp_128 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserActionService", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 1079);
            ajc$tjp_129 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertUserActionService", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 1108);
            ajc$tjp_130 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "removeUserActionService", "com.seldevia.fc.client.DfPolicy", "int:", "index:", "com.seldevia.fc.common.DfException:", "void"), 1137);
            ajc$tjp_131 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserPostprocessingService", "com.seldevia.fc.client.DfPolicy", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1167);
            ajc$tjp_132 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserPostprocessingServiceCount", "com.seldevia.fc.client.DfPolicy", "", "", "com.seldevia.fc.common.DfException:", "int"), 1197);
            ajc$tjp_133 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserPostprocessingService", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 1227);
            ajc$tjp_134 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "insertUserPostprocessingService", "com.seldevia.fc.client.DfPolicy", "int:java.lang.String:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 1257);
            // No method of this class uses these numbers.
            ajc$tjp_0 = null;
            // These null assignments are only there to satisfy the definite-assignment rule for
            // static finals. Any accessor that reaches Factory.makeJP with one of these slots
            // would build a join point without a signature.
            ajc$tjp_1 = null;
            ajc$tjp_2 = null;
            ajc$tjp_3 = null;
            ajc$tjp_4 = null;
            ajc$tjp_5 = null;
            ajc$tjp_6 = null;
            ajc$tjp_7 = null;
            ajc$tjp_8 = null;
            ajc$tjp_9 = null;
            ajc$tjp_10 = null;
            ajc$tjp_11 = null;
            ajc$tjp_12 = null;
            ajc$tjp_13 = null;
            ajc$tjp_14 = null;
            ajc$tjp_15 = null;
            ajc$tjp_16 = null;
            ajc$tjp_17 = null;
            ajc$tjp_18 = null;
            ajc$tjp_19 = null;
            ajc$tjp_20 = null;
            ajc$tjp_21 = null;
            ajc$tjp_22 = null;
            ajc$tjp_23 = null;
            ajc$tjp_24 = null;
            ajc$tjp_25 = null;
            ajc$tjp_26 = null;
            ajc$tjp_27 = null;
            ajc$tjp_28 = null;
            ajc$tjp_29 = null;
            ajc$tjp_30 = null;
            ajc$tjp_31 = null;
            ajc$tjp_32 = null;
            ajc$tjp_33 = null;
            ajc$tjp_34 = null;
            ajc$tjp_35 = null;
            ajc$tjp_36 = null;
            ajc$tjp_37 = null;
            ajc$tjp_38 = null;
            ajc$tjp_39 = null;
            ajc$tjp_40 = null;
            ajc$tjp_41 = null;
            ajc$tjp_42 = null;
            ajc$tjp_43 = null;
            ajc$tjp_44 = null;
            ajc$tjp_45 = null;
            ajc$tjp_46 = null;
            ajc$tjp_47 = null;
            ajc$tjp_48 = null;
            ajc$tjp_49 = null;
            ajc$tjp_50 = null;
            ajc$tjp_51 = null;
            ajc$tjp_52 = null;
            ajc$tjp_53 = null;
            ajc$tjp_54 = null;
            ajc$tjp_55 = null;
            ajc$tjp_56 = null;
            ajc$tjp_57 = null;
            ajc$tjp_58 = null;
            ajc$tjp_59 = null;
            ajc$tjp_60 = null;
            ajc$tjp_61 = null;
            ajc$tjp_62 = null;
            ajc$tjp_63 = null;
            ajc$tjp_64 = null;
            ajc$tjp_65 = null;
            ajc$tjp_66 = null;
            ajc$tjp_67 = null;
            ajc$tjp_68 = null;
            ajc$tjp_69 = null;
            ajc$tjp_70 = null;
            ajc$tjp_71 = null;
            ajc$tjp_72 = null;
            ajc$tjp_73 = null;
            ajc$tjp_74 = null;
            ajc$tjp_75 = null;
            ajc$tjp_76 = null;
            ajc$tjp_77 = null;
            ajc$tjp_92 = null;
            ajc$tjp_93 = null;
            ajc$tjp_94 = null;
            ajc$tjp_95 = null;
            ajc$tjp_96 = null;
            ajc$tjp_97 = null;
            ajc$tjp_98 = null;
            ajc$tjp_99 = null;
            ajc$tjp_100 = null;
            ajc$tjp_101 = null;
            ajc$tjp_102 = null;
            ajc$tjp_103 = null;
            ajc$tjp_104 = null;
            ajc$tjp_105 = null;
            ajc$tjp_106 = null;
            ajc$tjp_107 = null;
            ajc$tjp_108 = null;
            ajc$tjp_109 = null;
            ajc$tjp_110 = null;
            ajc$tjp_111 = null;
            ajc$tjp_112 = null;
            ajc$tjp_113 = null;
            ajc$tjp_114 = null;
            ajc$tjp_115 = null;
            ajc$tjp_116 = null;
            ajc$tjp_117 = null;
            ajc$tjp_118 = null;
            ajc$tjp_119 = null;
            ajc$tjp_120 = null;
            ajc$tjp_135 = null;
            ajc$tjp_136 = null;
            ajc$tjp_137 = null;
            ajc$tjp_138 = null;
            ajc$tjp_139 = null;
            ajc$tjp_140 = null;
            ajc$tjp_141 = null;
            ajc$tjp_142 = null;
            ajc$tjp_143 = null;
            ajc$tjp_144 = null;
            ajc$tjp_145 = null;
            ajc$tjp_146 = null;
            ajc$tjp_147 = null;
            ajc$tjp_148 = null;
            ajc$tjp_149 = null;
            ajc$tjp_150 = null;
            ajc$tjp_151 = null;
            ajc$tjp_152 = null;
            ajc$tjp_153 = null;
            ajc$tjp_154 = null;
            ajc$tjp_155 = null;
            ajc$tjp_156 = null;
            ajc$tjp_157 = null;
            ajc$tjp_158 = null;
            ajc$tjp_159 = null;
            ajc$tjp_160 = null;
            ajc$tjp_161 = null;
            ajc$tjp_162 = null;
            ajc$tjp_163 = null;
            ajc$tjp_164 = null;
            ajc$tjp_165 = null;
            ajc$tjp_166 = null;
            ajc$tjp_167 = null;
            ajc$tjp_168 = null;
            ajc$tjp_169 = null;
            ajc$tjp_170 = null;
            ajc$tjp_171 = null;
            ajc$tjp_172 = null;
            ajc$tjp_173 = null;
            ajc$tjp_174 = null;
            ajc$tjp_175 = null;
            ajc$tjp_176 = null;
            ajc$tjp_177 = null;
            ajc$tjp_178 = null;
            ajc$tjp_179 = null;
            ajc$tjp_180 = null;
            ajc$tjp_181 = null;
            ajc$tjp_182 = null;
            ajc$tjp_183 = null;
            ajc$tjp_184 = null;
            ajc$tjp_185 = null;
            ajc$tjp_186 = null;
            ajc$tjp_187 = null;
            ajc$tjp_188 = null;
            ajc$tjp_189 = null;
            ajc$tjp_190 = null;
            ajc$tjp_191 = null;
            ajc$tjp_192 = null;
            ajc$tjp_193 = null;
            ajc$tjp_194 = null;
        }
        catch (ClassNotFoundException e)
        {
            // A static initializer may not throw a checked exception, so the lookup failure is
            // rethrown as an error carrying the same message. Class initialisation then fails, and
            // the JVM answers any later use of the class with NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

   /**
    * A fixed value keeps the serialized form's identifier stable when members are added or
    * removed. Otherwise the JVM would derive the identifier from the class shape.
    */
   static final long serialVersionUID = 4042489679072217282L;
   /**
    * Written only by setSaveForSaveAsNew and read by getSaveMethod. While true, saving uses
    * "PolicySaveAsNew" instead of the inherited save method. It starts false in the constructor.
    */
   private boolean m_isSaveForSaveAsNew;
   /**
    * Snapshot of extension_type taken in init and again in onDataRefresh. doSaveAsNew passes this
    * snapshot, not the current value, to createExtTypeObj. It therefore reflects the type as last
    * loaded, not any edit made since.
    */
   private String m_oldExtensionType;
   /**
    * Cache of the comma-separated type list that the server returns for this policy. Null means
    * not fetched yet. onDataStale resets it to null, so the next read asks the server again.
    */
   private String m_includedTypes;
   /**
    * Next number insertState hands to a new state. getNextStateNo returns it and then adds one.
    * initilizeNextStateNo only ever raises it, so within one object a number already handed out is
    * not handed out again.
    */
   private int m_nextStateNo;
   /**
    * The underscore names are the computed attributes registered in s_handlerMap. They are
    * answered by handlers from other state attributes or from server calls, not read from stored
    * values.
    */
   private static final String ENTRY_CRITERIA_ATTR_NAME = "_entry_criteria";
   private static final String STATE_EXTENSION_OBJ_ATTR_NAME = "_state_extension_obj";
   private static final String INCLUDED_TYPES_ATTR_NAME = "_included_types";
   private static final String COMPUTED_STATE_TYPE_ATTR_NAME = "_state_type";
   private static final String PREVIOUS_STATE_ATTR_NAME = "_previous_state";
   private static final String NEXT_STATE_ATTR_NAME = "_next_state";
   private static final String ALIAS_SETS_ATTR_NAME = "_alias_sets";
   /**
    * Defaults for the string lists of a new state. insertState writes the same empty-string values
    * as literals.
    */
   private static final String STATE_NAME_DEFAULT = "";
   private static final String STATE_DESCRIPTION_DEFAULT = "";
   private static final String USER_CRITERIA_VER_DEFAULT = "";
   private static final String USER_ACTION_VER_DEFAULT = "";
   private static final String USER_POSTPROC_VER_DEFAULT = "";
   private static final String EXCEPTION_STATE_DEFAULT = "";
   private static final String STATE_TYPE_DEFAULT = "";
   private static final String USER_CRITERIA_SERVICE_DEFAULT = "";
   private static final String USER_ACTION_SERVICE_DEFAULT = "";
   private static final String USER_POST_PRCESSING_SERVICE_DEFAULT = "";
   private static final String DM_EXPR_STRING_DEFAULT = "";
   /**
    * Stored attribute names. Most are repeating lists indexed by state position, so the value at
    * position i of each list belongs to the same state.
    */
   private static final String DEFINITION_STATE_ATTR_NAME = "r_definition_state";
   private static final String INCLUDED_TYPE_ATTR_NAME = "included_type";
   private static final String INCLUDE_SUBTYPES_ATTR_NAME = "include_subtypes";
   private static final String STATE_NO_ATTR_NAME = "i_state_no";
   private static final String STATE_NAME_ATTR_NAME = "state_name";
   private static final String STATE_DESCRIPTION_ATTR_NAME = "state_description";
   private static final String STATE_CLASS_ATTR_NAME = "state_class";
   private static final String ENTRY_CRITERIA_ID_ATTR_NAME = "entry_criteria_id";
   private static final String USER_CRITERIA_ID_ATTR_NAME = "user_criteria_id";
   private static final String USER_CRITERIA_VER_ATTR_NAME = "user_criteria_ver";
   private static final String ACTION_OBJECT_ID_ATTR_NAME = "action_object_id";
   private static final String USER_ACTION_ID_ATTR_NAME = "user_action_id";
   private static final String USER_ACTION_VER_ATTR_NAME = "user_action_ver";
   private static final String USER_POSTPROC_ID_ATTR_NAME = "user_postproc_id";
   private static final String USER_POSTPROC_VER_ATTR_NAME = "user_postproc_ver";
   private static final String EXCEPTION_STATE_ATTR_NAME = "exception_state";
   private static final String ALLOW_ATTACH_ATTR_NAME = "allow_attach";
   private static final String ALLOW_SCHEDULE_ATTR_NAME = "allow_schedule";
   private static final String RETURN_TO_BASE_ATTR_NAME = "return_to_base";
   private static final String TYPE_OVERRIDE_ID_ATTR_NAME = "type_override_id";
   private static final String ALLOW_DEMOTE_ATTR_NAME = "allow_demote";
   private static final String ALIAS_SET_IDS_ATTR_NAME = "alias_set_ids";
   private static final String RETURN_CONDITION_ATTR_NAME = "return_condition";
   private static final String STATE_TYPE_ATTR_NAME = "state_type";
   private static final String EXTENSION_TYPE_ATTR_NAME = "extension_type";
   private static final String APP_VALIDATION_ID_ATTR_NAME = "app_validation_id";
   private static final String APP_VALIDATION_VER_ATTR_NAME = "app_validation_ver";
   private static final String JAVA_METHODS_ATTR_NAME = "java_methods";
   private static final String USER_CRITERIA_SERVICE = "user_criteria_service";
   private static final String USER_ACTION_SERVICE_ATTR_NAME = "user_action_service";
   private static final String USER_POSTPROCESSING_SERVICE_ATTR_NAME = "user_postprocessing_service";
   private static final String USER_VALIDATION_SERVICE_ATTR_NAME = "user_validation_service";
   private static final String SYSTEM_ACTIONS_ATTR_NAME = "system_actions";
   /**
    * The expression text list uses an upper-case name, unlike the other stored names.
    * getDmExprString, insertDmExprString and removeDmExprString must use exactly this spelling.
    */
   private static final String DM_EXPR_STRING_ATTR_NAME = "DM_EXPR_STRING";
	/**
	 * One raw map shared by all policy instances and filled once in the static block below.
	 * Because it is shared, the handlers keep no per-object state: each call receives the policy
	 * as its first argument and casts it back to DfPolicy.
	 */
	private static final Map s_handlerMap = new HashMap<Object, Object>();

	// Handlers keyed by the attribute name they serve
	static {
		// Keys are attribute names exactly as getAttributeHandler receives them. The computed
		// "_entry_criteria" is served by DmExprStringHandler, which reads the DM_EXPR_STRING list.
		s_handlerMap.put("_state_extension_obj", new StateExtensionObjHandler());
		s_handlerMap.put("_included_types", new IncludedTypeHandler());
		s_handlerMap.put("_state_type", new StateTypeHandler());
		s_handlerMap.put("_previous_state", new PreviousStateHandler());
		s_handlerMap.put("_next_state", new NextStateHandler());
		s_handlerMap.put("_alias_sets", new AliasSetsHandler());
		s_handlerMap.put("_entry_criteria", new DmExprStringHandler());
		// state_class and user_validation_service are stored attributes, so their handlers extend
		// the filter base and defer to the stored value when it exists. The other seven entries
		// are read-only computed attributes.
		s_handlerMap.put("state_class", new StateClassHandler());
		s_handlerMap.put("user_validation_service", new UserValidationServiceHandler());
	}
/**
 * Answers _next_state for a state position by delegating to getNextStateNameForStateIndex. A
 * position with no later state of class 0 yields null.
 */
private static class NextStateHandler extends DfReadOnlyAttributeHandler
  {
    private NextStateHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // Example: with state classes [0, 1, 0, 0], index 0 skips position 1 (class 1) and returns
      // the name at position 2. Index 3 finds nothing after it and returns null.
      return policy.getNextStateNameForStateIndex(index);
    }
}

/**
 * The names of the alias sets the policy lists in alias_set_ids, one per id.
 */
private static class AliasSetsHandler extends DfReadOnlyAttributeHandler
  {
    private AliasSetsHandler()
    {
    }

    public int getValueCount(IDfTypedObject object, String attrName)
      throws DfException
    {
      // The value count comes from alias_set_ids, so the computed list has exactly one name per
      // stored id, independent of the number of states.
      return ((DfPolicy)object).getValueCount("alias_set_ids");
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      IDfId aliasSetId = policy.getRepeatingId("alias_set_ids", index);
      // A null id yields an empty string without a lookup. Otherwise the alias set object is
      // fetched through the policy's session on every read, and its object_name is returned.
      return aliasSetId.isNull() ? "" : policy.getObjectSession().getObject(aliasSetId).getString("object_name");
    }
}

/**
 * The entry criteria of each state as expression text.
 */
private static class DmExprStringHandler extends DfReadOnlyAttributeHandler
  {
    private DmExprStringHandler()
    {
    }

    public int getValueCount(IDfTypedObject object, String attrName)
      throws DfException
    {
      // The count is the number of states (state_name values), not the length of DM_EXPR_STRING.
      // The two agree as long as insertState, removeState and moveState keep the lists in step.
      return ((DfPolicy)object).getStateCount();
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      // Reads the DM_EXPR_STRING value stored at the same state position.
      return ((DfPolicy)object).getDmExprString(index);
    }
}

/**
 * Servers that predate state classes have no state_class attribute; every state then reads as
 * class 0.
 */
private static class StateClassHandler extends DfAbstractAttributeFilter
  {
    private StateClassHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // getData(false) exposes the loaded attribute data, and hasAttr tells whether the type has
      // state_class at all. When the type lacks it, each state reads as "0", the class the code
      // treats as a normal state.
      if (!policy.getData(false).hasAttr(attrName))
        return "0";
      return super.get(object, attrName, index);
    }

    public int getValueCount(IDfTypedObject object, String attrName)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      if (!policy.getData(false).hasAttr(attrName))
        return policy.getStateCount();
      return super.getValueCount(object, attrName);
    }
}

/**
 * Servers that predate validation services have no user_validation_service attribute; it then
 * reads as empty.
 */
private static class UserValidationServiceHandler extends DfAbstractAttributeFilter
  {
    private UserValidationServiceHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // Without the attribute the value reads as an empty string. Only get is overridden here; the
      // value count is left to the filter base.
      if (!policy.getData(false).hasAttr(attrName))
        return "";
      return super.get(object, attrName, index);
    }
}

private static class PreviousStateHandler extends DfReadOnlyAttributeHandler
  {
    private PreviousStateHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // Answers _previous_state with the name of the nearest earlier state of class 0, or null
      // when there is none.
      return policy.getPreviousStateNameForStateIndex(index);
    }
}

private static class StateTypeHandler extends DfReadOnlyAttributeHandler
  {
    private StateTypeHandler()
    {
    }

    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // Turns the computed type into text: 0 for the base state, 1 for the terminal state, 2 for
      // other normal states, -1 for exception states and bad positions.
      return DataConverter.convertToString(policy.getComputedStateType(index));
    }
}

/**
 * Unlike the other handlers it declares no constructor and relies on the default one.
 */
private static class IncludedTypeHandler extends DfReadOnlyAttributeHandler
  {
    public String get(IDfTypedObject object, String attrName, int index)
      throws DfException
    {
      DfPolicy policy = (DfPolicy)object;
      // The index is ignored: every value read returns the whole comma-separated list fetched from
      // the server and cached in m_includedTypes.
      return policy.getAllIncludedTypesInternal();
    }
}

private static class StateExtensionObjHandler extends DfReadOnlyAttributeHandler
    {
        private StateExtensionObjHandler()
        {
        }

        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException
        {
            DfPolicy p = (DfPolicy) object;
            // Each read makes a server call that maps the state number at valueIndex to its
            // extension object id, then converts that id to text.
            return DataConverter.convertToString(p.getExtensionObjectId(valueIndex));
        }
}


    /**
     * Construct a new Policy object.
     */
    public DfPolicy()
    {
        // m_nextStateNo is not set here. It keeps its default 0 until init or onDataRefresh raises
        // it past the existing state numbers.
        m_isSaveForSaveAsNew = false;
        m_oldExtensionType = null;
        m_includedTypes = null;
    }

    /**
     * Method to check if policy supports content access.
     *
     * @param writeAccess True if intent is to update content, access otherwise
     * @param page        Provides page number for which intent is content access
     * @return True if content access is supported for given intent. False, otherwise
     */
    @Override
    public final boolean isContentAccessSupported(boolean writeAccess, int page)
    {
        // Reads are allowed for any page; writes only for pages above 1. Example: (true, 0) and
        // (true, 1) give false, (true, 2) gives true, and (false, 0) gives true.
        return ((page > 1) || !writeAccess);
    }

    /**
     * Returns the definition state of a policy.
     *
     * @return the value of r_definition_state
     * @throws DfException
     */
    public int getDefinitionState() throws DfException
    {
        return getInt("r_definition_state");
    }

    /**
     * Returns a type for which a policy applies.
     *
     * @param index the index of the repeating field to get the specified value from.
     * @return the specified value as a String
     * @throws DfException
     */
    public String getIncludedType(int index) throws DfException
    {
        // included_type is its own repeating list of type names. Its positions are unrelated to
        // state positions, so its count can differ from the state count.
        return getRepeatingString("included_type", index);
    }

    /**
     * Returns number of types a policy applies to.
     *
     * @return Returns number of types this policy applies.
     */
    public int getIncludedTypeCount() throws DfException
    {
        return getValueCount("included_type");
    }

    /**
     * Sets the value of a type (doctype) in a policy.
     *
     * @param index the index of the repeating field to set the specified value of
     * @param value the new value for the field
     */
    public void setIncludedType(int index, String value) throws DfException
    {
        // Writes through the plain setRepeatingString, not the *Internal setters the state
        // accessors use.
        setRepeatingString("included_type", index, value);
    }

    /**
     * Returns whether or not the policy applies to subtypes of a policy.
     *
     * @param index the index of the repeating field to get the specified value from.
     * @return Returns whether the policy applies to subtypes
     * @throws DfException
     */
    public boolean getIncludeSubtypes(int index) throws DfException
    {
        // Read position by position alongside included_type. The two lists are separate
        // attributes, and nothing here forces them to the same length.
        return getRepeatingBoolean("include_subtypes", index);
    }

    /**
     * Returns the number of include_subtypes values of a policy.
     *
     * @return number of include_subtypes values
     */
    public int getIncludeSubtypesCount() throws DfException
    {
        return getValueCount("include_subtypes");
    }

    /**
     * Sets whether or not the policy applies to subtypes of a policy.
     *
     * @param index the index of the repeating field to set the specified value of
     * @param value the new value for the field
     */
    public void setIncludeSubtypes(int index, boolean value) throws DfException
    {
        setRepeatingBoolean("include_subtypes", index, value);
    }

    // Each accessor reports entry, return and failure to the tracing aspect while tracing is on;
    // the join point is built once, on first use.
    private void insertAllowAttach(int repeatingIndex, boolean value)
        throws DfException
    {
        // Stays null until an advice call needs it. The conditional expression both assigns and
        // yields it, so the before, afterReturning and afterThrowing calls within one execution
        // share a single join point object.
        JoinPoint joinpoint = null;

        try {
            // The tracing switch is checked again before each advice call. If tracing is off at
            // entry but on at exit, the join point is first built at the afterReturning step.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            // Inserts the value into allow_attach at repeatingIndex. This is one of the parallel
            // state lists, so insertState and moveState call it with the same index as every other
            // list.
            insertBooleanInternal("allow_attach", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            // Any Throwable is reported, including runtime exceptions and errors, and then the
            // same object is rethrown. Java's precise rethrow lets this compile even though only
            // DfException is declared, because the try body can throw nothing else that is
            // checked.
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_78, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Same tracing pattern as insertAllowAttach. A void result is reported to afterReturning as
     * null.
     */
    private void removeAllowAttach(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            // Called by removeState with the same position as every other state list. Skipping it
            // would leave allow_attach one value longer than the others.
            removeInternal("allow_attach", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_79, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Public read of one state's allow_schedule flag. The tracing aspect receives the result boxed
     * through Conversions.booleanObject, and the primitive is returned unchanged.
     */
    public boolean getAllowSchedule(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_80, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            // moveState calls this with the old position before inserting the copy, so the read
            // sees the list before it shifts.
            boolean flag = getRepeatingBoolean("allow_schedule", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_80, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_80, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Number of allow_schedule values. It should equal the state count while the state operations
     * keep the lists aligned.
     */
    public int getAllowScheduleCount()
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_81, this, this) : joinpoint);
            int i = getValueCount("allow_schedule");
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_81, this, this) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_81, this, this) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Overwrites in place through setRepeatingBooleanInternal. The count is unchanged and no other
     * list moves.
     */
    public void setAllowSchedule(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_82, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            setRepeatingBooleanInternal("allow_schedule", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_82, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_82, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Private, so only insertState and moveState add values. insertState passes true, which makes
     * allow_schedule the one flag whose default for a new state is on.
     */
    private void insertAllowSchedule(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            insertBooleanInternal("allow_schedule", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_83, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Removes the flag at repeatingIndex, shifting later positions down by one, as removeInternal
     * does for every state list removeState touches.
     */
    private void removeAllowSchedule(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_84, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            removeInternal("allow_schedule", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_84, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_84, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Public read of one state's return_to_base flag. The tracing aspect receives the boxed
     * result, and the caller receives the primitive.
     */
    public boolean getReturnToBase(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            boolean flag = getRepeatingBoolean("return_to_base", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(flag), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_85, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Value count of return_to_base, reported to tracing boxed through Conversions.intObject.
     */
    public int getReturnToBaseCount()
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_86, this, this) : joinpoint);
            int i = getValueCount("return_to_base");
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_86, this, this) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_86, this, this) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Overwrites one position in place. As with setAllowSchedule, no position shifts and the count
     * stays the same.
     */
    public void setReturnToBase(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            setRepeatingBooleanInternal("return_to_base", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_87, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Private insert used by insertState with false and by moveState with the value copied from
     * the old position.
     */
    private void insertReturnToBase(int repeatingIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            insertBooleanInternal("return_to_base", repeatingIndex, value);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_88, this, this, Conversions.intObject(repeatingIndex), Conversions.booleanObject(value)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Private remove called from removeState at the removed state's position.
     */
    private void removeReturnToBase(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            removeInternal("return_to_base", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_89, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Public read of one state's type override id. The IDfId result is handed to the aspect as it
     * is, since it is already an object and needs no boxing.
     */
    public IDfId getTypeOverrideId(int repeatingIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_90, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            IDfId idfid = getRepeatingId("type_override_id", repeatingIndex);
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(idfid, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_90, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            return idfid;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_90, this, this, Conversions.intObject(repeatingIndex)) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Counts the type_override_id values, which stay one per state as long as the insert and
     * remove helpers are always used together with the other lists.
     */
    public int getTypeOverrideIdCount()
        throws DfException
    {
        JoinPoint joinpoint = null;

        try {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_91, this, this) : joinpoint);
            int i = getValueCount("type_override_id");
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(i), joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_91, this, this) : joinpoint);
            return i;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint == null ? joinpoint = Factory.makeJP(ajc$tjp_91, this, this) : joinpoint);
            throw throwable;
        }
    }

    /**
     * Builds the join point directly inside the first tracing check. The later null checks only
     * matter when tracing was off at entry and on afterwards. The String result goes to the aspect
     * unboxed.
     */
    public String getUserCriteriaService(final int index) throws DfException {
        // The join point is only built when tracing is enabled.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_121, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            // Callers should check hasAttr("user_criteria_service") first, as moveState does,
            // because some types lack this attribute.
            final String ret = this.getRepeatingString("user_criteria_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_121, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_121, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Count of user_criteria_service values. insertState and removeState touch this list only when
     * the attribute exists, so on types without it the count is not tied to the state count.
     */
    public int getUserCriteriaServiceCount() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_122, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int ret = this.getValueCount("user_criteria_service");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_122, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ret), jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_122, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * The String value is passed to the join point as it is, and only the index is boxed. The
     * write goes through setRepeatingStringInternal and does not change the count.
     */
    public void setUserCriteriaService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_123, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.setRepeatingStringInternal("user_criteria_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_123, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_123, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Private insert reached only from insertState and moveState, and only after they confirm the
     * attribute exists.
     */
    private void insertUserCriteriaService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_124, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.insertStringInternal("user_criteria_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_124, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_124, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Private remove called by removeState under the same hasAttr guard, which keeps this optional
     * list aligned with the states on types that have it.
     */
    private void removeUserCriteriaService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_125, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.removeInternal("user_criteria_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_125, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_125, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Same shape as getUserCriteriaService, reading the user_action_service list with the slot for
     * this method.
     */
    public String getUserActionService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_126, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String ret = this.getRepeatingString("user_action_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_126, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_126, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Count of user_action_service values. Like the other optional service lists, it follows the
     * states only on types that define the attribute.
     */
    public int getUserActionServiceCount() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_127, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int ret = this.getValueCount("user_action_service");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_127, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ret), jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_127, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * In-place overwrite at index. The String value is traced unboxed, next to the boxed index.
     */
    public void setUserActionService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_128, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.setRepeatingStringInternal("user_action_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_128, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_128, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Private insert, reached from insertState (with an empty string) and moveState (with the
     * copied value) under a hasAttr guard.
     */
    private void insertUserActionService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_129, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.insertStringInternal("user_action_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_129, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_129, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Private remove, reached only from removeState under a hasAttr guard.
     */
    private void removeUserActionService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_130, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.removeInternal("user_action_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_130, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_130, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Reads user_postprocessing_service at index, with the same lazy join point handling as the
     * other user-service getters.
     */
    public String getUserPostprocessingService(final int index) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_131, this, this, Conversions.intObject(index));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final String ret = this.getRepeatingString("user_postprocessing_service", index);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_131, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ret, jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_131, this, this, Conversions.intObject(index));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Count of user_postprocessing_service values, reported to tracing boxed.
     */
    public int getUserPostprocessingServiceCount() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_132, this, this);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            final int ret = this.getValueCount("user_postprocessing_service");
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_132, this, this);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(ret), jp);
            }
            return ret;
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_132, this, this);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Overwrites one position of user_postprocessing_service. No other state list changes.
     */
    public void setUserPostprocessingService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_133, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.setRepeatingStringInternal("user_postprocessing_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_133, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_133, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }
    
    /**
     * Private insert used by insertState and moveState, guarded by hasAttr there.
     */
    private void insertUserPostprocessingService(final int index, final String value) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                jp = Factory.makeJP(DfPolicy.ajc$tjp_134, this, this, Conversions.intObject(index), value);
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
            }
            this.insertStringInternal("user_postprocessing_service", index, value);
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_134, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, jp);
            }
        }
        catch (Throwable __aw_thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (jp == null) {
                    jp = Factory.makeJP(DfPolicy.ajc$tjp_134, this, this, Conversions.intObject(index), value);
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(__aw_thrown, jp);
            }
            throw __aw_thrown;
        }
    }

    /**
     * Removes the value directly and, unlike the other user-service accessors, reports nothing to
     * the tracing aspect.
     */
    private void removeUserPostprocessingService(int index) throws DfException
    {
        removeInternal("user_postprocessing_service", index);
    }

    /**
     * Single-valued, not per state: the state operations never insert into or remove from it.
     */
    public String getUserValidationService() throws DfException
    {
        return getString("user_validation_service");
    }

    public void setUserValidationService(String value) throws DfException
    {
        setString("user_validation_service", value);
    }

    /**
     * Per-state list of action ids. Like the user-service lists, it exists only on some types, so
     * every state operation checks hasAttr("system_actions") before touching it.
     */
    public IDfId getSystemActions(int index) throws DfException
    {
        return getRepeatingId("system_actions", index);
    }

    public int getSystemActionsCount() throws DfException
    {
        return getValueCount("system_actions");
    }

    public void setSystemActions(int index, IDfId value) throws DfException
    {
        // In-place overwrite through setRepeatingIdInternal. Changing the list's length is left to
        // the private insert and remove helpers.
        setRepeatingIdInternal("system_actions", index, value);
    }

    private void insertSystemActions(int index, IDfId value) throws DfException
    {
        insertIdInternal("system_actions", index, value);
    }

    private void removeSystemActions(int index) throws DfException
    {
        removeInternal("system_actions", index);
    }

    private int getStateCount() throws DfException
    {
        // The state count is defined by the state_name list. The other state lists are expected to
        // have the same length, and every state operation maintains that.
        return getValueCount("state_name");
    }

    // Moves the next state number past the highest state number already in use.
    private void initilizeNextStateNo() throws DfException
    {
        // Starts at -1 so that an empty state list ends at 0 after the increment below.
        int lastStateNumber = -1;
        // Scans every state number for the highest one. getStateCount is called again on each
        // pass.
        for (int ix = 0; ix < getStateCount(); ix++)
        {
            if (getStateNo(ix) > lastStateNumber)
                lastStateNumber = getStateNo(ix);
        }
        lastStateNumber++;
        // Only ever raises the counter. Example: state numbers 0, 3 and 1 give 3, then 4, so
        // m_nextStateNo becomes 4 if it was lower. If it was already 6 from earlier inserts, it
        // stays 6.
        if (m_nextStateNo < lastStateNumber)
            m_nextStateNo = lastStateNumber;
    }

    private int getNextStateNo() throws DfException
    {
        // Post-increment: the current value is returned and the counter moves on. Example: at 4
        // this returns 4 and leaves 5 for the next insertState.
        return m_nextStateNo++;
    }

    public void insertState(int index) throws DfException
    {
        // The index may equal the state count, which appends. Example: with three states, 0 to 3
        // are accepted, and -1 or 4 throw IllegalArgumentException, an unchecked exception rather
        // than DfException.
        if (index < 0 || index > getStateCount())
        {
            throw new IllegalArgumentException("index = " + index);
        }
        else
        {
            // The number is taken before any list changes, and the counter has advanced by the
            // time the first insert runs.
            int nextStateNumber = getNextStateNo();
            insertStateNo(index, nextStateNumber);
            // A new state gets null ids, empty strings, class 0 and return_condition 0. All flags
            // are false except allow_schedule.
            insertUserPostprocId(index, DfId.DF_NULLID);
            insertStateName(index, "");
            insertStateDescription(index, "");
            insertStateClass(index, 0);
            insertEntryCriteriaId(index, DfId.DF_NULLID);
            insertUserCriteriaId(index, DfId.DF_NULLID);
            insertUserCriteriaVer(index, "");
            insertActionObjectId(index, DfId.DF_NULLID);
            insertUserActionId(index, DfId.DF_NULLID);
            insertUserActionVer(index, "");
            insertUserPostprocVer(index, "");
            insertExceptionState(index, "");
            insertAllowAttach(index, false);
            insertAllowSchedule(index, true);
            insertReturnToBase(index, false);
            insertTypeOverrideId(index, DfId.DF_NULLID);
            insertAllowDemote(index, false);
            insertReturnCondition(index, 0);
            insertStateType(index, "");
            // These four lists exist only on some types, so each is extended only when present.
            // Where present, they stay one value per state.
            if (hasAttr("user_criteria_service"))
                insertUserCriteriaService(index, "");
            if (hasAttr("user_action_service"))
                insertUserActionService(index, "");
            if (hasAttr("user_postprocessing_service"))
                insertUserPostprocessingService(index, "");
            if (hasAttr("system_actions"))
                insertSystemActions(index, DfId.DF_NULLID);
            // DM_EXPR_STRING is extended last, gaining an empty expression for the new state.
            insertDmExprString(index, "");
        }
    }

    public int appendState() throws DfException
    {
        // Appends after the last state and returns its position. Example: with three states, this
        // inserts at 3 and returns 3.
        insertState(getStateCount());
        return getStateCount() - 1;
    }


   /**
    * Removes one state from every list in the same order as insertState adds it. The optional
    * lists are handled only when the type has them.
    */
   public void removeState(int index) throws DfException {
      // The number must be read before removeStateNo deletes it, because it is needed again below
      // for the extended-data entry.
      int oldStateNo =getStateNo(index); //this is the state number of the
                                                               //state being deleted
      removeStateNo(index);
      removeStateName(index);
      removeStateDescription(index);
      removeStateClass(index);
      removeEntryCriteriaId(index);
      removeUserCriteriaId(index);
      removeUserCriteriaVer(index);
      removeActionObjectId(index);
      removeUserActionId(index);
      removeUserActionVer(index);
      removeUserPostprocId(index);
      removeUserPostprocVer(index);
      removeExceptionState(index);
      removeAllowAttach(index);
      removeAllowSchedule(index);
      removeReturnToBase(index);
      removeTypeOverrideId(index);
      removeAllowDemote(index);
      removeReturnCondition(index);
      removeStateType(index);

      // These are the same hasAttr guards insertState uses, so a list that insertState extended is
      // the one shortened here.
      if (hasAttr("user_criteria_service"))
         removeUserCriteriaService(index);

      if (hasAttr("user_action_service"))
         removeUserActionService(index);

      if (hasAttr("user_postprocessing_service"))
         removeUserPostprocessingService(index);

      if (hasAttr("system_actions"))
         removeSystemActions(index);

      // When the policy has an extension type, the removed state's number is appended to the
      // _REMOVE_STATE_NO_ list of the extended data, so it stays recorded after all per-state
      // values are gone.
      String extType = getExtensionType();
      if (!StringUtil.isEmptyOrNull(extType)) {
         getExtendedData().appendInt("_REMOVE_STATE_NO_", oldStateNo);
      }

      // DM_EXPR_STRING is removed last, after the extended-data entry, mirroring its place at the
      // end of insertState.
      removeDmExprString(index);
   }

   public void moveState(int oldIndex, int newIndex) throws DfException {
      // Both positions must name existing states, 0 to count minus 1. This is stricter than
      // insertState, which also accepts the count itself.
      if (oldIndex < 0 || oldIndex >= getStateCount()) {
         throw new IllegalArgumentException("oldIndex = " + oldIndex);
      }
      if (newIndex < 0 || newIndex >= getStateCount()) {
         throw new IllegalArgumentException("newIndex = " + newIndex);
      }
      // Each list is read at oldIndex just before that same list gets its insert. Lists not yet
      // inserted into have not shifted, so oldIndex stays valid for every read that follows.
      insertStateNo(newIndex, getStateNo(oldIndex));
      insertStateName(newIndex, getStateName(oldIndex));
      insertStateDescription(newIndex, getStateDescription(oldIndex));
      insertStateClass(newIndex, getStateClass(oldIndex));
      insertEntryCriteriaId(newIndex, getEntryCriteriaId(oldIndex));
      insertUserCriteriaId(newIndex, getUserCriteriaId(oldIndex));
      insertUserCriteriaVer(newIndex, getUserCriteriaVer(oldIndex));
      insertActionObjectId(newIndex, getActionObjectId(oldIndex));
      insertUserActionId(newIndex, getUserActionId(oldIndex));
      insertUserActionVer(newIndex, getUserActionVer(oldIndex));
      insertUserPostprocId(newIndex, getUserPostprocId(oldIndex));
      insertUserPostprocVer(newIndex, getUserPostprocVer(oldIndex));
      insertExceptionState(newIndex, getExceptionState(oldIndex));
      insertAllowAttach(newIndex, getAllowAttach(oldIndex));
      insertAllowSchedule(newIndex, getAllowSchedule(oldIndex));
      insertReturnToBase(newIndex, getReturnToBase(oldIndex));
      insertTypeOverrideId(newIndex, getTypeOverrideId(oldIndex));
      insertAllowDemote(newIndex, getAllowDemote(oldIndex));
      insertReturnCondition(newIndex, getReturnCondition(oldIndex));
      insertStateType(newIndex, getStateType(oldIndex));

      // The optional lists are copied under the same hasAttr guards that removeState applies
      // afterwards.
      if (hasAttr("user_criteria_service"))
         insertUserCriteriaService(newIndex, getUserCriteriaService(oldIndex));

      if (hasAttr("user_action_service"))
         insertUserActionService(newIndex, getUserActionService(oldIndex));

      if (hasAttr("user_postprocessing_service"))
         insertUserPostprocessingService(newIndex, getUserPostprocessingService(oldIndex));

      if (hasAttr("system_actions"))
         insertSystemActions(newIndex, getSystemActions(oldIndex));

      // After this line every list holds the state twice, once at newIndex and once at the old
      // position, possibly shifted.
      insertDmExprString(newIndex, getDmExprString(oldIndex));

      // inserting before the old position shifts it one place up
      removeState((oldIndex > newIndex) ? (oldIndex + 1) : oldIndex);
   }

   /**
    * Wraps the cached server answer in a list split at commas. Example: "a,b,c" becomes a
    * three-element list.
    */
   public IDfList getAllIncludedTypes() throws DfException {
      return new DfList(getAllIncludedTypesInternal().split(","));
   }

   private String getAllIncludedTypesInternal() throws DfException {
      // The first call asks the server for the subtypes of this policy's id. Later calls reuse the
      // string until onDataStale clears it.
      if (m_includedTypes == null)
         m_includedTypes = getDocbaseApi().policySubtypes(getObjectId());
      return m_includedTypes;
   }

   public void validate() throws DfException {
      // The server validates the stored policy by id. The delayed refresh is then requested
      // because the server call can change data this object holds.
      getDocbaseApi().policyValidate(getObjectId());
      requestDelayedDataRefresh();
   }

   public void install(boolean notify) throws DfException {
      // The notify flag is passed through to the server unchanged. A refresh is requested
      // afterwards, as with validate.
      getDocbaseApi().policyInstall(getObjectId(), notify);
      requestDelayedDataRefresh();
   }

   public void unInstall(boolean notify) throws DfException {
      // Mirrors install: the server acts by object id, then this object asks for a delayed
      // refresh.
      getDocbaseApi().policyUninstall(getObjectId(), notify);
      requestDelayedDataRefresh();
   }

   /**
    * The branch creates a different object, so the new version is fetched through the session and
    * asked to refresh, not this instance.
    */
   @Override
   protected IDfId doBranch(String versionLabel, Object extendedArgs[]) throws DfException {
      IDfId newId = super.doBranch(versionLabel, extendedArgs);
      IPolicy np = (IPolicy)getObjectSession().getObject(newId);
      np.requestDelayedDataRefresh();
      return newId;
   }

   /**
    * Same as doBranch: the checked-in version's id is looked up and that object is asked for a
    * delayed refresh before the id is returned.
    */
   @Override
   protected IDfId doCheckin(boolean keepLock, String versionLabels, String oldCompoundArchValue, String oldSpecialAppValue,
      String newCompoundArchValue, String newSpecialAppValue, Object extendedArgs[]) throws DfException {
      IDfId newId = super.doCheckin(keepLock, versionLabels, oldCompoundArchValue, oldSpecialAppValue,
                                    newCompoundArchValue, newSpecialAppValue, extendedArgs);
      IPolicy np = (IPolicy)getObjectSession().getObject(newId);
      np.requestDelayedDataRefresh();
      return newId;
   }

   @Override
   protected void doSave(boolean keepLock, String versionLabel, Object extendedArgs[]) throws DfException {
      // Only delegates. Save-as-new is handled separately by getSaveMethod and doSaveAsNew.
      super.doSave(keepLock, versionLabel, extendedArgs);
   }
  
    /**
     * The parent refresh runs first, so the extension-type snapshot and the next state number
     * below are taken from the freshly loaded data.
     */
    @Override
    public void onDataRefresh() throws DfException {
        super.onDataRefresh();
        m_oldExtensionType = getExtensionType();
        initilizeNextStateNo();
    }

    @Override
    public void onDataStale() {
        super.onDataStale();
        // Drops the cached type list, so the next getAllIncludedTypes asks the server again.
        m_includedTypes = null;
    }

    /**
     * Mirrors onDataRefresh for first load: take the extension-type snapshot, then raise the next
     * state number above those present.
     */
    @Override
    protected void init() throws DfException {
        super.init();
        m_oldExtensionType = getExtensionType();
        initilizeNextStateNo();
    }
    
    @Override
    public String getSaveMethod() {
        // The flag is set on the copy by makeCopyForSaveAsNew and cleared by doSaveAsNew in its
        // finally block.
        if (getSaveForSaveAsNew())
            return "PolicySaveAsNew";
        else
            return super.getSaveMethod();
    }
    
    /**
     * The copy comes back as a proxy. insertStateNo is private to DfPolicy, so the loop below
     * reaches the implementation behind the proxy and casts it before copying the numbers in
     * order.
     */
    @Override
    protected ISysObject makeCopyForSaveAsNew(ISession targetSession) throws DfException {
        // Example: states numbered 0, 2 and 5 produce inserts of 0, 2 and 5 at positions 0, 1 and
        // 2 of the copy.
        IPolicy result = (IPolicy)super.makeCopyForSaveAsNew(targetSession);
        // the state numbers are the policy's own, not the server's: they go with the copy
        for (int i = 0; i < getStateNoCount(); i++)
            ((DfPolicy)((IProxyHandler)result).____getImp____()).insertStateNo(i, getStateNo(i));
        // Makes the copy's getSaveMethod return "PolicySaveAsNew" until doSaveAsNew resets it.
        result.setSaveForSaveAsNew(true);
        return result;
    }
    /**
     * Saves as new, then asks the server to create extension type objects for the new policy from
     * this one's. The finally block clears the save-as-new flag on the new object.
     */
    @Override
    protected IDfId doSaveAsNew(boolean shareContent, boolean copyRelations,
            Object[] extendedArgs) throws DfException {
        IPolicy newObject = null;
        try {
            // If this call throws, newObject is still null and the finally block resets nothing.
            IDfId newId = super.doSaveAsNew(shareContent, copyRelations, extendedArgs);
            newObject = (IPolicy)getObjectSession().getObject(newId);
            String oldExtensionType = getExtensionType();
            // The call is made only when this policy has an extension type. It passes the new id,
            // this policy's id and the type snapshot taken at init or the last refresh.
            if (!StringUtil.isEmptyOrNull(oldExtensionType))
                newObject.getObjectSession().getDocbaseApi().createExtTypeObj(newId, getObjectId(), m_oldExtensionType);
            return newId;
        }
        finally {
            // Runs whether the extension call succeeds or throws, so the new object's later saves
            // use the normal save method.
            if (newObject != null)
                ((IPolicy)newObject).setSaveForSaveAsNew(false);
        }
    }
    
    public IDfId getExtensionObjectId(int stateIndex) throws DfException {
        // The server lookup takes the policy id and the state number at stateIndex. The result
        // therefore follows the state's number, not its position.
        IDfId id = getDocbaseApi().getExtTypeObjId(getObjectId(), getStateNo(stateIndex));
        return id;
    }
    
    public IDfStateExtension newStateExtension(int stateNo) throws DfException  {
        // An unknown number is rejected with IllegalArgumentException and a missing extension type
        // with IllegalStateException, both before any object is created.
        if (getStateIndex(stateNo) == -1) throw new IllegalArgumentException(
            "state with state_no " + stateNo + " does not exist.");
        if (StringUtil.isEmptyOrNull(getExtensionType())) throw new IllegalStateException(
            "state extension type not set.");
        // Creates a new object of the extension type through the session and links it to this
        // policy and state number. It is not saved here.
        IDfStateExtension se = (IDfStateExtension)getObjectSession().newObject(getExtensionType());
        se.setParentId(getObjectId());
        se.setStateNo(stateNo);
        return se;
    }
    
    public IDfStateExtension getStateExtension(int stateNo) throws DfException {
        // Returns null both for an unknown state number and for a state whose extension id is
        // null. Only an existing id is fetched.
        int stateIndex = getStateIndex(stateNo);
        if (stateIndex < 0) return null;
        IDfId id = getExtensionObjectId(stateIndex);
        if (id.isNull()) return null;
        else return (IDfStateExtension)getObjectSession().getObject(id);
    }
        
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName) {
        // Names registered in s_handlerMap take precedence. Every other name falls through to the
        // inherited handler lookup.
        IDfAttributeHandler handler = (IDfAttributeHandler)s_handlerMap.get(attrName);
        if (handler != null)
            return handler;
        else
            return super.getAttributeHandler(attrName);
    }
    
    private int getStateIndex(int stateNo) throws DfException {
        // findInt gives the first position holding stateNo in i_state_no. The callers here treat
        // -1, or any negative value, as "no such state".
        return findInt("i_state_no", stateNo);
    }
    
    public boolean canPromote(int stateNo) throws DfException {
        // An unknown number gives index -1, the computed type is then -1, and the method returns
        // false. The terminal state (type 1) cannot be promoted either.
        int index = getStateIndex(stateNo);
        int stype = getComputedStateType(index);
        // computed state types 0 and 2 allow promotion
        return (stype == 0 || 
                stype == 2);
    }
 
    public boolean canDemote(int stateNo) throws DfException {
        // The && short-circuits, so allow_demote is read only for types 1 and 2. An unknown number
        // (-1) or the base state never reaches getAllowDemote.
        int index = getStateIndex(stateNo);
        int stype = getComputedStateType(index);
        // computed state types 2 and 1 allow demotion when the state permits it
        return (stype == 2 ||
                stype == 1) && getAllowDemote(index);
    }

    public boolean isExceptionState(int stateNo)
        throws DfException
    {
        int index = getStateIndex(stateNo);
        // The index check separates a real exception-class state from an unknown number, since
        // both have computed type -1.
        int stateType = getComputedStateType(index);
        return index >= 0 && stateType == -1;
    }

    public String getStateNameForStateNo(int stateNo)
        throws DfException
    {
        int index = getStateIndex(stateNo);
        // Null signals an unknown state number. A known state returns its stored name, which can
        // be an empty string.
        String stateName = null;
        if(index >= 0)
            stateName = getStateName(index);
        return stateName;
    }

    public boolean canSuspend(int stateNo)
        throws DfException
    {
        String exceptionState = getExceptionStateNameForStateNo(stateNo);
        // A state can be suspended only when it names an exception state. Unknown numbers give ""
        // from the lookup, so the result is false.
        return !"".equals(exceptionState);
    }

    public String getExceptionStateNameForStateNo(int stateNo)
        throws DfException
    {
        String exceptionStateName = "";
        int index = getStateIndex(stateNo);
        if(index >= 0)
            exceptionStateName = getExceptionState(index);
        return exceptionStateName;
    }

    public String getNextStateNameForStateNo(int stateNo)
        throws DfException
    {
        // An unknown number gives index -1, and the helper then returns null.
        String nextStateName = getNextStateNameForStateIndex(getStateIndex(stateNo));
        return nextStateName;
    }

    private String getNextStateNameForStateIndex(int index)
        throws DfException
    {
        String nextStateName = null;
        // The i > 0 guard stops the scan at once when index is -1, so an unknown number yields
        // null instead of the first normal state. Scanning starts just after index and returns the
        // first class-0 name.
        for(int i = index + 1; i > 0 && i < getStateCount(); i++)
            if(getStateClass(i) == 0)
            {
                nextStateName = getStateName(i);
                break;
            }

        return nextStateName;
    }

    public String getPreviousStateNameForStateNo(int stateNo)
        throws DfException
    {
        String prevStateName = getPreviousStateNameForStateIndex(getStateIndex(stateNo));
        return prevStateName;
    }

    private String getPreviousStateNameForStateIndex(int index)
        throws DfException
    {
        String prevStateName = null;
        // Walks backwards from index - 1. For index 0 or -1 the loop never runs and the result is
        // null.
        for(int i = index - 1; i >= 0; i--)
            if(getStateClass(i) == 0)
            {
                prevStateName = getStateName(i);
                break;
            }

        return prevStateName;
    }

    private int getTermStateIndex()
        throws DfException
    {
        int index = -1;
        // Scans from the end, so the terminal state is the last state of class 0. The result is -1
        // when no state has class 0.
        for(int i = getStateCount() - 1; i >= 0; i--)
            if(getStateClass(i) == 0)
            {
                index = i;
                break;
            }

        return index;
    }

    public int getBaseStateIndex()
        throws DfException
    {
        int index = -1;
        // The base state is the first state of class 0, or -1 when there is none.
        for(int i = 0; i < getStateCount(); i++)
            if(getStateClass(i) == 0)
            {
                index = i;
                break;
            }

        return index;
    }

    // 0 for the base state, 1 for the terminal state, 2 for other normal states,
    // -1 for exception states and invalid indexes
    private int getComputedStateType(int index)
        throws DfException
    {
        // Example: with classes [0, 1, 0, 0, 1], position 0 gives 0, position 3 gives 1, position
        // 2 gives 2, and positions 1, 4 or -1 give -1. With a single normal state, base and
        // terminal coincide, and 0 wins because the base is tested first.
        int type = -1;
        if(index >= 0 && index < getStateCount() && getStateClass(index) == 0)
            if(index == getBaseStateIndex())
                type = 0;
            else
            if(index == getTermStateIndex())
                type = 1;
            else
                type = 2;
        return type;
    }

    public void setSaveForSaveAsNew(boolean saveForSaveAsNew)
    {
        // Set to true on the copy by makeCopyForSaveAsNew and back to false by doSaveAsNew.
        // Between the two, getSaveMethod chooses "PolicySaveAsNew".
        m_isSaveForSaveAsNew = saveForSaveAsNew;
    }

    // Accessors of the repeating state attributes; index is the position of a state in the
    // state lists, which all attributes below keep in step.

    private int getStateNo(int index) throws DfException
    {
        // State number at a position. The numbers are stable identifiers that getStateIndex maps
        // back to positions and that the extension lookups use.
        return getRepeatingInt("i_state_no", index);
    }

    private void insertStateNo(int index, int value) throws DfException
    {
        // Written only by insertState with a fresh number, by moveState with the moved state's
        // number, and by makeCopyForSaveAsNew on the copy.
        insertIntInternal("i_state_no", index, value);
    }

    private void removeStateNo(int index) throws DfException
    {
        removeInternal("i_state_no", index);
    }

    public String getStateName(int index) throws DfException
    {
        return getRepeatingString("state_name", index);
    }

    private void insertStateName(int index, String value) throws DfException
    {
        insertStringInternal("state_name", index, value);
    }

    private void removeStateName(int index) throws DfException
    {
        removeInternal("state_name", index);
    }

    private String getStateDescription(int index) throws DfException
    {
        return getRepeatingString("state_description", index);
    }

    private void insertStateDescription(int index, String value) throws DfException
    {
        insertStringInternal("state_description", index, value);
    }

    private void removeStateDescription(int index) throws DfException
    {
        removeInternal("state_description", index);
    }

    private int getStateClass(int index) throws DfException
    {
        // State class 0 marks a normal state. The base, terminal, next and previous lookups
        // consider only class-0 states.
        return getRepeatingInt("state_class", index);
    }

    private void insertStateClass(int index, int value) throws DfException
    {
        insertIntInternal("state_class", index, value);
    }

    private void removeStateClass(int index) throws DfException
    {
        removeInternal("state_class", index);
    }

    private IDfId getEntryCriteriaId(int index) throws DfException
    {
        return getRepeatingId("entry_criteria_id", index);
    }

    private void insertEntryCriteriaId(int index, IDfId value) throws DfException
    {
        insertIdInternal("entry_criteria_id", index, value);
    }

    private void removeEntryCriteriaId(int index) throws DfException
    {
        removeInternal("entry_criteria_id", index);
    }

    private IDfId getUserCriteriaId(int index) throws DfException
    {
        return getRepeatingId("user_criteria_id", index);
    }

    private void insertUserCriteriaId(int index, IDfId value) throws DfException
    {
        insertIdInternal("user_criteria_id", index, value);
    }

    private void removeUserCriteriaId(int index) throws DfException
    {
        removeInternal("user_criteria_id", index);
    }

    private String getUserCriteriaVer(int index) throws DfException
    {
        return getRepeatingString("user_criteria_ver", index);
    }

    private void insertUserCriteriaVer(int index, String value) throws DfException
    {
        insertStringInternal("user_criteria_ver", index, value);
    }

    private void removeUserCriteriaVer(int index) throws DfException
    {
        removeInternal("user_criteria_ver", index);
    }

    private IDfId getActionObjectId(int index) throws DfException
    {
        return getRepeatingId("action_object_id", index);
    }

    private void insertActionObjectId(int index, IDfId value) throws DfException
    {
        insertIdInternal("action_object_id", index, value);
    }

    private void removeActionObjectId(int index) throws DfException
    {
        removeInternal("action_object_id", index);
    }

    private IDfId getUserActionId(int index) throws DfException
    {
        return getRepeatingId("user_action_id", index);
    }

    private void insertUserActionId(int index, IDfId value) throws DfException
    {
        insertIdInternal("user_action_id", index, value);
    }

    private void removeUserActionId(int index) throws DfException
    {
        removeInternal("user_action_id", index);
    }

    private String getUserActionVer(int index) throws DfException
    {
        return getRepeatingString("user_action_ver", index);
    }

    private void insertUserActionVer(int index, String value) throws DfException
    {
        insertStringInternal("user_action_ver", index, value);
    }

    private void removeUserActionVer(int index) throws DfException
    {
        removeInternal("user_action_ver", index);
    }

    private IDfId getUserPostprocId(int index) throws DfException
    {
        return getRepeatingId("user_postproc_id", index);
    }

    private void insertUserPostprocId(int index, IDfId value) throws DfException
    {
        insertIdInternal("user_postproc_id", index, value);
    }

    private void removeUserPostprocId(int index) throws DfException
    {
        removeInternal("user_postproc_id", index);
    }

    private String getUserPostprocVer(int index) throws DfException
    {
        return getRepeatingString("user_postproc_ver", index);
    }

    private void insertUserPostprocVer(int index, String value) throws DfException
    {
        insertStringInternal("user_postproc_ver", index, value);
    }

    private void removeUserPostprocVer(int index) throws DfException
    {
        removeInternal("user_postproc_ver", index);
    }

    private String getExceptionState(int index) throws DfException
    {
        return getRepeatingString("exception_state", index);
    }

    private void insertExceptionState(int index, String value) throws DfException
    {
        insertStringInternal("exception_state", index, value);
    }

    private void removeExceptionState(int index) throws DfException
    {
        removeInternal("exception_state", index);
    }

    private void insertTypeOverrideId(int index, IDfId value) throws DfException
    {
        insertIdInternal("type_override_id", index, value);
    }

    private void removeTypeOverrideId(int index) throws DfException
    {
        removeInternal("type_override_id", index);
    }

    private boolean getAllowDemote(int index) throws DfException
    {
        // Consulted by canDemote only after the state's computed type has been found to be 1 or 2.
        return getRepeatingBoolean("allow_demote", index);
    }

    private void insertAllowDemote(int index, boolean value) throws DfException
    {
        insertBooleanInternal("allow_demote", index, value);
    }

    private void removeAllowDemote(int index) throws DfException
    {
        removeInternal("allow_demote", index);
    }

    private int getReturnCondition(int index) throws DfException
    {
        // Copied as a plain int by moveState. insertState writes 0 for a new state.
        return getRepeatingInt("return_condition", index);
    }

    private void insertReturnCondition(int index, int value) throws DfException
    {
        insertIntInternal("return_condition", index, value);
    }

    private void removeReturnCondition(int index) throws DfException
    {
        removeInternal("return_condition", index);
    }

    private String getStateType(int index) throws DfException
    {
        return getRepeatingString("state_type", index);
    }

    private void insertStateType(int index, String value) throws DfException
    {
        insertStringInternal("state_type", index, value);
    }

    private void removeStateType(int index) throws DfException
    {
        removeInternal("state_type", index);
    }

    private String getDmExprString(int index) throws DfException
    {
        // Backing list of the computed _entry_criteria attribute, one expression text per state.
        return getRepeatingString("DM_EXPR_STRING", index);
    }

    private void insertDmExprString(int index, String value) throws DfException
    {
        insertStringInternal("DM_EXPR_STRING", index, value);
    }

    private void removeDmExprString(int index) throws DfException
    {
        removeInternal("DM_EXPR_STRING", index);
    }

    private boolean getAllowAttach(int index) throws DfException
    {
        // Used only by moveState, to copy the flag to the new position.
        return getRepeatingBoolean("allow_attach", index);
    }

    public String getExtensionType() throws DfException
    {
        // Single-valued. A non-empty value enables the state-extension paths in removeState,
        // newStateExtension and doSaveAsNew.
        return getString("extension_type");
    }

    /**
     * True while the policy is being saved as a new policy.
     */
    private boolean getSaveForSaveAsNew()
    {
        // Read only by getSaveMethod.
        return m_isSaveForSaveAsNew;
    }

    public int getStateNoCount() throws DfException
    {
        // Counts i_state_no values. makeCopyForSaveAsNew uses this count to copy every state
        // number into the new copy.
        return getValueCount("i_state_no");
    }
}
