package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Random;
import org.aspectj.runtime.internal.Conversions;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Calendar;
import java.util.Date;
import com.seldevia.fc.common.DfLogger;

/**
 * Built-in conversion and selection functions (CBool, CCur, CDate, CVDate, CDbl,
 * Choose, Chr, CInt) of the DocBasic runtime.
 */
/**
 * Each built-in first passes its call to DfDbRuntimeUtil.callOverride under a fixed id. Any
 * non-null result is returned unchanged, and the built-in behaviour is skipped.
 */
// Date built-in functions (DATE, DATE$, DATEADD, DATEDIFF, DATEPART, DATESERIAL, DATEVALUE and DAY).
// Each one first gives a registered override the chance to supply the result.
/**
 * Docbasic built-ins in this class do no work themselves. Each one asks
 * DfDbRuntimeUtil.callOverride for a registered implementation under a fixed numeric id. A
 * non-null result is returned as is. A null result becomes DfDbFuncNotSupportedException carrying
 * the Docbasic name of the function. Every call is wrapped in TracingAspect before,
 * after-returning and after-throwing reports.
 */
/**
 * Each built-in first asks DfDbRuntimeUtil.callOverride with its own id. A non-null result
 * replaces the built-in behaviour, and a null result falls through.
 */
/**
 * Docbasic built-in functions. Each function first asks
 * DfDbRuntimeUtil.callOverride for an override and returns its result when
 * there is one; calls are traced through the TracingAspect.
 */
// Built-in functions of the DocBasic expression runtime.
/**
 * Static implementations of the built-in functions from Lof to MidB$. Each method first offers its
 * arguments to DfDbRuntimeUtil.callOverride under a fixed id, then falls back to its own code or
 * fails as unsupported. Each id matches the suffix of the ajc$tjp field that the method traces
 * with, so keep the two paired when adding a function.
 */
// Each built-in asks the runtime for an override first, then computes its result or reports it
// as unsupported; tracing advice runs before, after returning and after throwing.
// Static Docbasic built-in functions. Each call is traced and first offered to a registered
// override; functions without a local implementation fail when no override handles them.
// Built-in functions Shell, ShellSync, Sin, Sln, Space, Space$, Spc, Sqr, Str and Str$.
// Each one first asks DfDbRuntimeUtil.callOverride (override ids 149 through 157) and only
// falls back to its own implementation when no override result is returned.
//
// BaseTracingAspect.ajc$if_0() tells whether tracing is enabled; the join point passed to the
// tracing advice is only built when it is needed.
/**
 * Built-in Docbasic runtime functions. Each function first asks for an
 * override and only falls back to its own implementation when none answers.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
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

    /**
     * This holds the class's MetaData and is null when static initialization finishes. Its type is
     * the one that appears in the access$000 and access$002 descriptors.
     */
    private static MetaData s_instance;
    /**
     * These are argument tables for built-ins whose fewest and most arguments differ. Each is
     * assigned exactly once in the static block. The first two constructor arguments are the
     * fewest and most arguments, and the most always equals the parameter count in that built-in's
     * descriptor, for example 14 for CHOOSE, 4 for INSTR and 3 for MID.
     */
    public static final DfDbBuiltInArgInfo CHOOSEArgInfo;
    public static final DfDbBuiltInArgInfo FORMATArgInfo;
    public static final DfDbBuiltInArgInfo FORMAT$ArgInfo;
    public static final DfDbBuiltInArgInfo INSTRArgInfo;
    public static final DfDbBuiltInArgInfo INSTRBArgInfo;
    public static final DfDbBuiltInArgInfo ITEM$ArgInfo;
    public static final DfDbBuiltInArgInfo ITEMCOUNTArgInfo;
    public static final DfDbBuiltInArgInfo LBOUNDArgInfo;
    public static final DfDbBuiltInArgInfo LINE$ArgInfo;
    public static final DfDbBuiltInArgInfo MIDArgInfo;
    public static final DfDbBuiltInArgInfo MID$ArgInfo;
    public static final DfDbBuiltInArgInfo MIDBArgInfo;
    /**
     * Unlike its neighbours this name is lowercase; search for it with the exact case. Like
     * MID$ArgInfo and MIDBArgInfo, it is a clone of MIDArgInfo.
     */
    public static final DfDbBuiltInArgInfo midb$ArgInfo;
    public static final DfDbBuiltInArgInfo RNDArgInfo;
    /**
     * This is the random-number holder, created once in the static block.
     */
    private static RndThreadLocal s_RNDThreadLocal;
    public static final DfDbBuiltInArgInfo STRCOMPArgInfo;
    public static final DfDbBuiltInArgInfo SWITCHArgInfo;
    public static final DfDbBuiltInArgInfo UBOUNDArgInfo;
    public static final DfDbBuiltInArgInfo WORD$ArgInfo;
    /**
     * ARG1 to ARG4 hold 1 to 4 as distinct Integer objects, each created by new Integer in the
     * static block.
     */
    private static final Integer ARG1;
    private static final Integer ARG2;
    private static final Integer ARG3;
    private static final Integer ARG4;
    /**
     * NUM1 is set from ARG1 and refers to the same object.
     */
    private static final Integer NUM1;

    static {
        // All static state is set in this one block, inside a single try, so any failure ends in
        // the one handler below. That covers the reflective class lookup, a descriptor, or an
        // argument table. Java then treats the class as failed to initialize: the first use gets
        // the thrown error and every later use gets NoClassDefFoundError. No caller can see some
        // fields set and others still null. Order inside the block matters wherever a value is
        // read from an earlier one, as with the clones and NUM1.
        try {
            // The Factory stamps every descriptor below with the file name DfDbBuiltIns.java and
            // this Class. Class.forName looks the class up by the literal string, so moving the
            // package or renaming the class without editing the string throws
            // ClassNotFoundException here. The catch then fails class initialization. Calling
            // forName on the class this thread is already initializing returns it without starting
            // initialization again.
            Factory factory = new Factory("DfDbBuiltIns.java",
                                             Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns"));
            // Each makeSJP call builds one JoinPoint.StaticPart from a kind, a signature, and the
            // position in DfDbBuiltIns.java that the join point reports. makeMethodSig parses the
            // modifier string as hexadecimal flags, so 9 is public (1) plus static (8). Parameter
            // types, parameter names and declared exceptions are each a list with a colon after
            // every entry, and an empty string stands for an empty list. The strings must match
            // the real method exactly: here one String named strMethodName, no declared
            // exceptions, returning DfDbBuiltInInfo.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9",
                                                                    "getBuiltInInfo",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "java.lang.String:",
                                                                    "strMethodName:",
                                                                    "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltInInfo"),
                                           85);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "ABS",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           145);
            // The descriptors are assigned in text order of the field suffix, not numeric order:
            // 0, 1, 10, 100 to 109, 11, 110 to 119, 12, and so on, so ajc$tjp_10 comes before
            // ajc$tjp_2. Find a method's descriptor by searching for its name, not by counting.
            // When editing, keep each suffix paired with the same method.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CVDATE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            310);
            // LEFT, LEFT$, LEFTB and LEFTB$ all take vText and vNumChars. The four descriptors
            // differ only in name and position, so a parameter change has to touch all four.
            ajc$tjp_100 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LEFT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1832);
            ajc$tjp_101 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LEFT$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1858);
            ajc$tjp_102 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LEFTB",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1865);
            ajc$tjp_103 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LEFTB$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1897);
            // LEN and LENB take one v and declare nothing.
            ajc$tjp_104 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LEN",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1903);
            ajc$tjp_105 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LENB",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1918);
            // LINE$ takes vText, vFirst and vLast. Three parameters matches LINE$ArgInfo's maximum
            // of 3.
            ajc$tjp_106 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LINE$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vFirst:vLast:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1948);
            // LINECOUNT takes vText alone. WORDCOUNT at ajc$tjp_182 has the same shape.
            ajc$tjp_107 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LINECOUNT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1975);
            // LOC and LOF take v and declare DfDbFuncNotSupportedException.
            ajc$tjp_108 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LOC",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             1990);
            ajc$tjp_109 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "LOF",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2002);
            // CDBL has the one-parameter shape. The names list holds a single "v:" entry because
            // the method has one parameter.
            ajc$tjp_11 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CDBL",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            321);
            ajc$tjp_110 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "LOG",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2013);
            // LTRIM names its parameter vText while LTRIM$ names it v. RTRIM and RTRIM$ both use
            // vText, so the names must be checked pair by pair.
            ajc$tjp_111 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LTRIM",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2027);
            ajc$tjp_112 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "LTRIM$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2058);
            // MACID takes vText and declares DfDbFuncNotSupportedException.
            ajc$tjp_113 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MACID",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2066);
            // MCI takes vCmd, vResult and vErr, three parameters with a declared exception.
            ajc$tjp_114 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "MCI",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vCmd:vResult:vErr:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2078);
            // MID takes vText, vStart and vLen. Three parameters matches MIDArgInfo's maximum, and
            // the two-argument row {0,1} leaves vLen out.
            ajc$tjp_115 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "MID",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vStart:vLen:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2101);
            // MID$ repeats MID's three parameters. Its table is a clone of MIDArgInfo, so the
            // parameter lists must stay identical.
            ajc$tjp_116 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MID$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vStart:vLen:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2149);
            // MIDB repeats MID's three parameters and also uses a clone of MIDArgInfo.
            ajc$tjp_117 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MIDB",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vStart:vLen:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2158);
            // MIDB$ is the fourth method with vText, vStart and vLen. The clones cover all four,
            // so a parameter change touches four methods, four descriptors and, if the count
            // moves, MIDArgInfo.
            ajc$tjp_118 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MIDB$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vStart:vLen:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2208);
            ajc$tjp_119 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MINUTE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vDate:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2214);
            // CHOOSE lists fourteen DfDbVariant parameters, vIndex and then vExpr1 to vExpr13.
            // That count must equal CHOOSEArgInfo's maximum of 14. The type list and the name list
            // each need fourteen colon-terminated entries in the same order.
            ajc$tjp_12 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CHOOSE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vIndex:vExpr1:vExpr2:vExpr3:vExpr4:vExpr5:vExpr6:vExpr7:vExpr8:vExpr9:vExpr10:vExpr11:vExpr12:vExpr13:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            349);
            // MIRR takes array, vFinRate and vReinvestRate, with all three typed DfDbVariant in
            // its descriptor.
            ajc$tjp_120 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MIRR",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "array:vFinRate:vReinvestRate:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2232);
            ajc$tjp_121 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MONTH",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vDate:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2244);
            // MSGBOX takes vMsg and declares DfDbFuncNotSupportedException.
            ajc$tjp_122 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "MSGBOX",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vMsg:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2260);
            // NOW has the same all-empty lists as DATE; only the return type DfDbVariant is given.
            ajc$tjp_123 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "NOW",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "",
                                                                      "",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2271);
            // NPER takes vRate, vPmt, vPv, vFv and vDue, five parameters with a declared
            // exception.
            ajc$tjp_124 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "NPER",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vRate:vPmt:vPv:vFv:vDue:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2285);
            // NPV takes vRate first and then a DfDbArray named array. The array is second here but
            // first in IRR, so the type order must follow each method.
            ajc$tjp_125 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "NPV",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:",
                                                                      "vRate:array:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2298);
            ajc$tjp_126 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "OCT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2310);
            ajc$tjp_127 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "OCT$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2320);
            // OPENFILENAME$ and SAVEFILENAME$ both take v1 and v2 and declare
            // DfDbFuncNotSupportedException.
            ajc$tjp_128 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "OPENFILENAME$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v1:v2:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2328);
            // PMT takes vRate, vNPer, vPv, vFv and vDue and declares
            // DfDbFuncNotSupportedException.
            ajc$tjp_129 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "PMT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vRate:vNPer:vPv:vFv:vDue:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2342);
            // CHR and CHR$ at ajc$tjp_14 share one parameter v and no declared exceptions.
            ajc$tjp_13 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CHR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            411);
            // PPMT takes six parameters, vRate, vPer, vNPer, vPv, vFv and vDue, with a declared
            // exception.
            ajc$tjp_130 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "PPMT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vRate:vPer:vNPer:vPv:vFv:vDue:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2357);
            // PRINTERGETORIENTATION takes nothing and declares DfDbFuncNotSupportedException.
            ajc$tjp_131 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "PRINTERGETORIENTATION",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2370);
            // PRINTFILE takes vFileName and declares DfDbFuncNotSupportedException.
            ajc$tjp_132 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "PRINTFILE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vFileName:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2382);
            ajc$tjp_133 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "PV",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vRate:vNPer:vPmt:vFv:vDue:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2396);
            // RANDOM takes vMin and vMax and declares nothing. It has no argument table, unlike
            // RND.
            ajc$tjp_134 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RANDOM",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vMin:vMax:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2408);
            // RATE takes vNPer, vPmt, vPv, vFv, vDue and vGuess. At six parameters it shares the
            // longest financial signature with PPMT and IPMT.
            ajc$tjp_135 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RATE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vNPer:vPmt:vPv:vFv:vDue:vGuess:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2436);
            // READINI$ takes vSection, vItem and vFileName and declares
            // DfDbFuncNotSupportedException.
            ajc$tjp_136 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "READINI$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vSection:vItem:vFileName:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2450);
            // RIGHT, RIGHT$, RIGHTB and RIGHTB$ repeat the LEFT family's vText and vNumChars
            // shape.
            ajc$tjp_137 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RIGHT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2462);
            ajc$tjp_138 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RIGHT$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2490);
            ajc$tjp_139 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RIGHTB",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2497);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CHR$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            423);
            ajc$tjp_140 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RIGHTB$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vNumChars:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2524);
            // RND takes a single v. One parameter matches RNDArgInfo's maximum, and its minimum of
            // 0 allows calling it with none.
            ajc$tjp_141 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RND",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2544);
            ajc$tjp_142 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RTRIM",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2609);
            // RTRIM$ keeps vText, matching RTRIM, unlike the LTRIM pair.
            ajc$tjp_143 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "RTRIM$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2640);
            ajc$tjp_144 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SAVEFILENAME$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v1:v2:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2648);
            ajc$tjp_145 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SECOND",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vDate:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2659);
            ajc$tjp_146 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SEEK",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vFileNum:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2675);
            ajc$tjp_147 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SETAPPINFO",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vSection:vEntry:vString:vFileName:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2689);
            ajc$tjp_148 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SGN",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2701);
            // SHELL takes vCmd and vWindowStyle, while SHELLSYNC takes only vCmd; both declare
            // DfDbFuncNotSupportedException.
            ajc$tjp_149 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SHELL",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vCmd:vWindowStyle:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2722);
            // CINT has the one-parameter shape with no declared exceptions.
            ajc$tjp_15 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CINT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            429);
            ajc$tjp_150 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SHELLSYNC",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vCmd:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2734);
            ajc$tjp_151 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SIN",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2745);
            // SLN takes vCost, vSalvage and vLife, one fewer than DDB and SYD.
            ajc$tjp_152 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "SLN",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vCost:vSalvage:vLife:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2759);
            // SPACE and SPACE$ take one v and declare nothing. SPC takes vNumSpaces and does
            // declare DfDbFuncNotSupportedException.
            ajc$tjp_153 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SPACE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2771);
            ajc$tjp_154 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SPACE$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2796);
            ajc$tjp_155 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SPC",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vNumSpaces:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2803);
            ajc$tjp_156 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "SQR",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2814);
            // STR and STR$ share one v and no declared exceptions.
            ajc$tjp_157 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "STR",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2833);
            ajc$tjp_158 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "STR$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2898);
            // STRCOMP takes vStr1, vStr2 and vType. Three parameters matches STRCOMPArgInfo's
            // maximum, and vType is the one that may be left out.
            ajc$tjp_159 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "STRCOMP",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vStr1:vStr2:vType:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2917);
            // CLIPBOARD$ has no parameters, so both the type and name lists are empty strings, yet
            // it still declares DfDbFuncNotSupportedException. An empty parameter list is an empty
            // string, never a lone colon.
            ajc$tjp_16 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CLIPBOARD$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            447);
            // STRING and STRING$ take vNum and vCharCodeOrStr, two parameters with no declared
            // exceptions.
            ajc$tjp_160 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "STRING",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vNum:vCharCodeOrStr:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             2968);
            ajc$tjp_161 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "STRING$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vNum:vCharCodeOrStr:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3034);
            // SWITCH lists fourteen parameters alternating vCondN and vExprN for N from 1 to 7.
            // Fourteen equals SWITCHArgInfo's maximum, and the alternation matches its pair size
            // of 2.
            ajc$tjp_162 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "SWITCH",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vCond1:vExpr1:vCond2:vExpr2:vCond3:vExpr3:vCond4:vExpr4:vCond5:vExpr5:vCond6:vExpr6:vCond7:vExpr7:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3048);
            ajc$tjp_163 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "SYD",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vCost:vSalvage:vLife:vPeriod:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3091);
            // TAB takes vColumn and declares DfDbFuncNotSupportedException.
            ajc$tjp_164 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "TAB",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vColumn:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3104);
            ajc$tjp_165 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "TAN",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3115);
            // TIME, TIME$ and TIMER, the next three, all take nothing and declare nothing, like
            // NOW and DATE.
            ajc$tjp_166 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TIME",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "",
                                                                      "",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3127);
            ajc$tjp_167 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TIME$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "",
                                                                      "",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3138);
            ajc$tjp_168 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TIMER",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "",
                                                                      "",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3145);
            ajc$tjp_169 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TIMESERIAL",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vHour:vMinute:vSecond:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3164);
            // CLNG has the one-parameter shape with no declared exceptions.
            ajc$tjp_17 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CLNG",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            458);
            ajc$tjp_170 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TIMEVALUE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3188);
            // TRIM and TRIM$ both take vText and declare nothing.
            ajc$tjp_171 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TRIM",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3220);
            ajc$tjp_172 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TRIM$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3235);
            // TYPENAME declares nothing, while TYPEOF next declares DfDbFuncNotSupportedException
            // for the same single v.
            ajc$tjp_173 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TYPENAME",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3246);
            ajc$tjp_174 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "TYPEOF",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3259);
            // UBOUND mirrors LBOUND: a DfDbArray named array, then vDim. Two parameters matches
            // UBOUNDArgInfo's maximum.
            ajc$tjp_175 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "UBOUND",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "array:vDim:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3276);
            // UCASE and UCASE$ both take vText, unlike the LCASE pair, whose second member uses v.
            ajc$tjp_176 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "UCASE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3300);
            ajc$tjp_177 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "UCASE$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3313);
            // VAL and VARTYPE share the one-parameter shape with no declared exceptions.
            ajc$tjp_178 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9", "VAL",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3320);
            ajc$tjp_179 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "VARTYPE",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "v:", "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3370);
            // COMMAND and COMMAND$ at ajc$tjp_19 both take nothing and both declare
            // DfDbFuncNotSupportedException.
            ajc$tjp_18 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "COMMAND",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            476);
            ajc$tjp_180 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "WEEKDAY",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vDate:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3381);
            // WORD$ takes vText, vStart and vLast. Three parameters matches WORD$ArgInfo's maximum
            // of 3.
            ajc$tjp_181 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "WORD$",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:vStart:vLast:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3405);
            ajc$tjp_182 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "WORDCOUNT",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vText:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3470);
            ajc$tjp_183 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("9",
                                                                      "YEAR",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                      "vDate:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                             3490);
            // access$000 has modifiers 1008, read as hexadecimal: static (8) plus the synthetic
            // flag (1000). It takes nothing and returns DfDbBuiltIns$MetaData, the type of
            // s_instance. Its position, 14, is shared with the two descriptors after it.
            ajc$tjp_184 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("1008",
                                                                      "access$000",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "",
                                                                      "",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$MetaData"),
                                             14);
            // access$002 carries the same static and synthetic flags. It takes one MetaData named
            // x0 and returns a MetaData. Together with access$000, it is the only descriptor here
            // whose types mention MetaData.
            ajc$tjp_185 = factory.makeSJP("method-execution",
                                             factory.makeMethodSig("1008",
                                                                      "access$002",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$MetaData:",
                                                                      "x0:",
                                                                      "",
                                                                      "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$MetaData"),
                                             14);
            // This descriptor is of kind "initialization", not "method-execution", and is built
            // with makeConstructorSig. Its modifier 1 means public, with no parameters and no
            // declared exceptions. It describes creating a DfDbBuiltIns instance, even though
            // every field the class declares is static.
            ajc$tjp_186 = factory.makeSJP("initialization",
                                             factory.makeConstructorSig("1",
                                                                           "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                           "",
                                                                           "",
                                                                           ""),
                                             14);
            ajc$tjp_19 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "COMMAND$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            487);
            // ARRAYDIMS is the only one-parameter built-in here typed DfDbArray instead of
            // DfDbVariant. The descriptor carries that type, so changing the method to accept a
            // variant means changing this string too.
            ajc$tjp_2 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9",
                                                                    "ARRAYDIMS",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:",
                                                                    "array:",
                                                                    "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           181);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "COS",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            493);
            // CREATEOBJECT has no parameters in its descriptor and declares
            // DfDbFuncNotSupportedException.
            ajc$tjp_21 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CREATEOBJECT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            506);
            // CSNG has the one-parameter shape; the type, name and return strings are written on a
            // single line but are read the same way.
            ajc$tjp_22 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "CSNG",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            517);
            // CSTR has the one-parameter shape with no declared exceptions.
            ajc$tjp_23 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "CSTR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            534);
            // CURDIR and CURDIR$ at ajc$tjp_25 take nothing and declare
            // DfDbFuncNotSupportedException, the same shape as COMMAND.
            ajc$tjp_24 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CURDIR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            562);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CURDIR$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            573);
            // CVAR has the one-parameter shape. CVERR, next, adds a declared exception.
            ajc$tjp_26 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "CVAR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            579);
            // CVERR declares DfDbFuncNotSupportedException, so its exception list is that class
            // name followed by a colon.
            ajc$tjp_27 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "CVERR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            591);
            // DATE and DATE$ at ajc$tjp_29 take nothing and declare nothing, so all three list
            // strings are empty; only the return type is filled in.
            ajc$tjp_28 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            602);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATE$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            614);
            // ASC, ASCB at ajc$tjp_4 and ASCW at ajc$tjp_5 share the one-parameter shape: a
            // DfDbVariant named v in, a DfDbVariant out, no declared exceptions.
            ajc$tjp_3 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9",
                                                                    "ASC",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           192);
            // DATEADD takes vIntervalStr, vInc and vDate in that order. The type and name lists
            // must keep the same order, so the third type belongs to vDate.
            ajc$tjp_30 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATEADD",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vIntervalStr:vInc:vDate:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            626);
            // DATEDIFF takes vIntervalStr, vDate1 and vDate2, three parameters with no declared
            // exceptions.
            ajc$tjp_31 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATEDIFF",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vIntervalStr:vDate1:vDate2:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            661);
            // DATEPART takes two parameters, vIntervalStr and vDate, one fewer than DATEADD and
            // DATEDIFF.
            ajc$tjp_32 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATEPART",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vIntervalStr:vDate:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            688);
            // DATESERIAL takes vYear, vMonth and vDay. TIMESERIAL at ajc$tjp_169 has the same
            // three-parameter shape with vHour, vMinute and vSecond.
            ajc$tjp_33 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATESERIAL",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vYear:vMonth:vDay:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            719);
            // DATEVALUE takes one v. TIMEVALUE at ajc$tjp_170 has the identical shape.
            ajc$tjp_34 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DATEVALUE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            754);
            // DAY takes vDate, as do HOUR, MINUTE, MONTH, SECOND, WEEKDAY and YEAR; none of them
            // declares an exception.
            ajc$tjp_35 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "DAY",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vDate:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            786);
            // DDB takes vCost, vSalvage, vLife and vPeriod and declares
            // DfDbFuncNotSupportedException. SYD at ajc$tjp_163 has the same four parameters.
            ajc$tjp_36 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "DDB",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vCost:vSalvage:vLife:vPeriod:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            803);
            // DDEINITIATE takes vApp and vTopic. Every DDE descriptor here declares
            // DfDbFuncNotSupportedException.
            ajc$tjp_37 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DDEINITIATE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vApp:vTopic:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            816);
            // DDEREQUEST and DDEREQUEST$ both take vChannel and vDataItem and declare the same
            // exception.
            ajc$tjp_38 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DDEREQUEST",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vChannel:vDataItem:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            828);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DDEREQUEST$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vChannel:vDataItem:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            841);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "ASCB",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           203);
            // DIR and DIR$ take vFileSpec and vAttrs and declare DfDbFuncNotSupportedException.
            ajc$tjp_40 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "DIR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileSpec:vAttrs:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            854);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DIR$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileSpec:vAttrs:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            865);
            // DISKFREE takes vDrive and declares DfDbFuncNotSupportedException.
            ajc$tjp_42 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DISKFREE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vDrive:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            872);
            // DMAPIEXEC and DMAPIGET take vMethod alone. DMAPISET adds vValue, and all three
            // declare DfDbFuncNotSupportedException.
            ajc$tjp_43 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DMAPIEXEC",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vMethod:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            884);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DMAPIGET",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vMethod:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            896);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DMAPISET",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vMethod:vValue:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            908);
            // DMEXIT takes vStatus and declares DfDbFuncNotSupportedException.
            ajc$tjp_46 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "DMEXIT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vStatus:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            920);
            // ENVIRON and ENVIRON$ take vVar and declare DfDbFuncNotSupportedException.
            ajc$tjp_47 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ENVIRON",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vVar:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            932);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ENVIRON$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vVar:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            943);
            // EOF takes vFileNum, as SEEK does, and both declare DfDbFuncNotSupportedException.
            ajc$tjp_49 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "EOF",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileNum:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            950);
            // ASCW has the same single v and empty exception list as ASC and ASCB.
            ajc$tjp_5 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "ASCW",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           224);
            // ERL and ERR take nothing and declare DfDbFuncNotSupportedException. Their two empty
            // lists sit on one line.
            ajc$tjp_50 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "ERL",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            962);
            ajc$tjp_51 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "ERR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            974);
            // ERROR and ERROR$ take vErrNum and declare DfDbFuncNotSupportedException.
            ajc$tjp_52 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ERROR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vErrNum:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            986);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ERROR$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vErrNum:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            997);
            // EXP has the plain one-parameter shape, shared with ATN, COS, LOG, SIN, SQR and TAN.
            ajc$tjp_54 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "EXP",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1003);
            // EXTERNAL takes v and declares DfDbFuncNotSupportedException.
            ajc$tjp_55 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "EXTERNAL",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1016);
            // FILEATTR takes vFileNum and vAttr. Like FILEDATETIME and FILEPARSE$, it declares
            // DfDbFuncNotSupportedException.
            ajc$tjp_56 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FILEATTR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileNum:vAttr:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1028);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FILEDATETIME",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileName:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1040);
            // FILEEXISTS, FILELEN and FILETYPE take vFileName and declare no exception. This
            // differs from FILEATTR, FILEDATETIME and FILEPARSE$, so the exception list is not
            // uniform across the FILE built-ins.
            ajc$tjp_58 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FILEEXISTS",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileName:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1051);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FILELEN",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileName:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1063);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "ATN",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           245);
            // FILEPARSE$ takes vFileName and vOp and declares DfDbFuncNotSupportedException.
            ajc$tjp_60 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FILEPARSE$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileName:vOp:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1076);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FILETYPE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileName:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1087);
            // FIX and INT at ajc$tjp_85 share the plain one-parameter shape.
            ajc$tjp_62 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "FIX",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1098);
            // FORMAT takes v and vFormat, two parameters, matching FORMATArgInfo's maximum of 2.
            // It declares no exceptions, so the exception list is empty.
            ajc$tjp_63 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FORMAT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:vFormat:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1151);
            // FORMAT$ has the same two parameters and empty exception list as FORMAT. Its table,
            // FORMAT$ArgInfo, is built separately but holds the same counts.
            ajc$tjp_64 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FORMAT$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:vFormat:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1196);
            // FREEFILE takes nothing and declares DfDbFuncNotSupportedException.
            ajc$tjp_65 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "FREEFILE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1203);
            // FV takes vRate, vNPer, vPmt, vPv and vDue. PV at ajc$tjp_133 takes the same five
            // names with vFv in place of vPv, so the orders differ.
            ajc$tjp_66 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "FV",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vRate:vNPer:vPmt:vPv:vDue:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1217);
            // GETAPPINFO takes vSection, vEntry and vFileName. SETAPPINFO at ajc$tjp_147 adds
            // vString before vFileName, giving four.
            ajc$tjp_67 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "GETAPPINFO",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vSection:vEntry:vFileName:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1231);
            // GETATTR takes vFileName and declares DfDbFuncNotSupportedException.
            ajc$tjp_68 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "GETATTR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vFileName:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1244);
            // GETOBJECT and GETOPTION both take v and declare DfDbFuncNotSupportedException.
            ajc$tjp_69 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "GETOBJECT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1256);
            // CBOOL has the plain one-parameter shape. Compare CCUR at ajc$tjp_8, which adds a
            // declared exception.
            ajc$tjp_7 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "CBOOL",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           257);
            ajc$tjp_70 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "GETOPTION",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1268);
            // GETSESSION takes nothing and declares DfDbFuncNotSupportedException.
            ajc$tjp_71 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "GETSESSION",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1280);
            // GETSETTING takes vApp, vSection, vKey and vDefault, four parameters with a declared
            // exception.
            ajc$tjp_72 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "GETSETTING",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vApp:vSection:vKey:vDefault:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1293);
            // HEX and HEX$ share one v and no declared exceptions; OCT and OCT$ follow the same
            // pattern.
            ajc$tjp_73 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "HEX",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1305);
            ajc$tjp_74 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "HEX$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1319);
            ajc$tjp_75 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "HOUR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vDate:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1325);
            // IIF takes vCond, vTrueExpr and vFalseExpr and declares nothing.
            ajc$tjp_76 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "IIF",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vCond:vTrueExpr:vFalseExpr:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1342);
            // INPUT, INPUT$, INPUTB and INPUTB$ all take v1 and v2 and all declare
            // DfDbFuncNotSupportedException.
            ajc$tjp_77 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INPUT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v1:v2:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1361);
            ajc$tjp_78 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INPUT$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v1:v2:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1372);
            ajc$tjp_79 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INPUTB",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v1:v2:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1379);
            // CCUR is the only conversion among CBOOL, CCUR, CDATE, CDBL, CINT, CLNG, CSNG, CSTR
            // and CVAR whose descriptor lists DfDbFuncNotSupportedException. The exception list
            // follows the same colon-terminated form as the parameter lists.
            ajc$tjp_8 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "CCUR",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           275);
            ajc$tjp_80 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INPUTB$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v1:v2:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1390);
            // INPUTBOX and INPUTBOX$ take vPrompt, vTitle, vDefault, vX and vY, five parameters
            // with a declared exception.
            ajc$tjp_81 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INPUTBOX",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vPrompt:vTitle:vDefault:vX:vY:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1399);
            ajc$tjp_82 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INPUTBOX$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vPrompt:vTitle:vDefault:vX:vY:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1413);
            // INSTR lists four parameters with the generic names v1 to v4. Four is INSTRArgInfo's
            // maximum, and the table's positions 0 to 3 refer to these four in order.
            ajc$tjp_83 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INSTR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v1:v2:v3:v4:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1433);
            // INSTRB has the same four parameters as INSTR and uses a clone of its table. Any
            // change to INSTR's parameter list has to be made to both methods and both
            // descriptors.
            ajc$tjp_84 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "INSTRB",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v1:v2:v3:v4:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1505);
            ajc$tjp_85 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "INT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1557);
            // IPMT takes the same six parameters as PPMT, but spells the third one vNper. The name
            // list must use the method's own spelling, not PPMT's.
            ajc$tjp_86 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "IPMT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vRate:vPer:vNper:vPv:vFv:vDue:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1603);
            // IRR takes a DfDbArray named array and then vGuess, and declares
            // DfDbFuncNotSupportedException.
            ajc$tjp_87 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9", "IRR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "array:vGuess:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1616);
            // ISDATE, ISEMPTY, ISNULL, ISNUMERIC and ISOBJECT declare no exception. ISERROR and
            // ISMISSING do, so check each IS descriptor on its own.
            ajc$tjp_88 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISDATE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1628);
            ajc$tjp_89 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISEMPTY",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1659);
            // CDATE takes v and declares nothing. CVDATE at ajc$tjp_10 has the identical parameter
            // and exception lists.
            ajc$tjp_9 = factory.makeSJP("method-execution",
                                           factory.makeMethodSig("9", "CDATE",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                    "v:", "",
                                                                    "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                           286);
            // ISERROR takes v and declares DfDbFuncNotSupportedException, unlike ISDATE and
            // ISEMPTY.
            ajc$tjp_90 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISERROR",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1671);
            // ISMISSING also declares DfDbFuncNotSupportedException for its single v.
            ajc$tjp_91 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISMISSING",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbFuncNotSupportedException:",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1683);
            ajc$tjp_92 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISNULL",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1694);
            ajc$tjp_93 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISNUMERIC",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1705);
            ajc$tjp_94 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ISOBJECT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1716);
            // ITEM$ takes vText, vFirst, vLast and vDelim. Four parameters equals ITEM$ArgInfo's
            // maximum, and its minimum of 3 leaves only vDelim optional.
            ajc$tjp_95 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ITEM$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vText:vFirst:vLast:vDelim:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1734);
            // ITEMCOUNT takes vText and vDelim. Two parameters matches ITEMCOUNTArgInfo's range of
            // 1 to 2.
            ajc$tjp_96 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "ITEMCOUNT",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vText:vDelim:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1763);
            // LBOUND's first parameter is typed DfDbArray, not DfDbVariant, and the descriptor
            // must name that type exactly. vDim is the second parameter, the optional one in
            // LBOUNDArgInfo.
            ajc$tjp_97 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "LBOUND",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbArray:com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "array:vDim:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1788);
            // LCASE names its parameter vText but LCASE$ names it v. Each descriptor records the
            // name its own method declares, even where a pair differs.
            ajc$tjp_98 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "LCASE",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "vText:",
                                                                     "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1812);
            // LCASE$ uses the name v; copying LCASE's vText here would make the name list disagree
            // with the method.
            ajc$tjp_99 = factory.makeSJP("method-execution",
                                            factory.makeMethodSig("9",
                                                                     "LCASE$",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant:",
                                                                     "v:", "",
                                                                     "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbVariant"),
                                            1825);
            // s_instance is set to null only after all descriptors are built. Until something
            // stores a MetaData, it stays null, and code that reads it must allow for that.
            s_instance = null;
            // CHOOSE takes vIndex and then up to thirteen expressions, vExpr1 to vExpr13. So 14 is
            // the most arguments and 2 the fewest: an index plus one expression. Only the bounds
            // are given, with no row table. Raising 14 also needs more parameters on CHOOSE and a
            // longer list in its descriptor, which now holds 14 types and 14 names.
            CHOOSEArgInfo = new DfDbBuiltInArgInfo(2, 14);
            // An argument table has one row per allowed count, from the minimum to the maximum,
            // and row i holds minimum + i entries. The entries run from 0 up to one less than the
            // maximum, in step with the method's parameters. For FORMAT, 1 to 2 arguments give the
            // rows {0} and {0,1}, matching v and vFormat. A row whose length differs from its
            // count, or a range that differs from the number of rows, breaks this shape.
            FORMATArgInfo = new DfDbBuiltInArgInfo(1, 2,
                                                      new int[][]{new int[]{0},
                                                                   new int[]{0,
                                                                                1}});
            // FORMAT$ repeats FORMAT's counts and rows through its own constructor call. Unlike
            // MID's variants it is not a clone, so the two must be edited together by hand.
            FORMAT$ArgInfo = new DfDbBuiltInArgInfo(1, 2,
                                                       new int[][]{new int[]{0},
                                                                    new int[]{0,
                                                                                 1}});
            // INSTR accepts 2 to 4 arguments, with one row per count: {1,2} for two, {0,1,2} for
            // three and {0,1,2,3} for four. The two-argument row is the only row in this class
            // that does not start at 0, so two supplied values are mapped past position 0 of v1 to
            // v4. Rewriting it as {0,1} changes which parameters those two values reach.
            INSTRArgInfo = new DfDbBuiltInArgInfo(2, 4,
                                                     new int[][]{new int[]{1,
                                                                              2},
                                                                  new int[]{0,
                                                                               1,
                                                                               2},
                                                                  new int[]{0,
                                                                               1,
                                                                               2,
                                                                               3}});
            // INSTRB gets its table by cloning INSTRArgInfo, so this statement must stay after
            // INSTRArgInfo is assigned. Moved above it, it would not compile, because a blank
            // final cannot be read by its simple name before it is definitely assigned.
            INSTRBArgInfo = (DfDbBuiltInArgInfo) INSTRArgInfo.clone();
            // ITEM$ is the only table with a minimum of 3: vText, vFirst and vLast are required,
            // and vDelim is optional. Its two rows cover counts 3 and 4, so a two-argument call
            // has no row.
            ITEM$ArgInfo = new DfDbBuiltInArgInfo(3, 4,
                                                     new int[][]{new int[]{0,
                                                                              1,
                                                                              2},
                                                                  new int[]{0,
                                                                               1,
                                                                               2,
                                                                               3}});
            // ITEMCOUNT takes 1 or 2 arguments, vText and an optional vDelim. The second row only
            // adds position 1 to the first, so the delimiter is the trailing optional argument.
            ITEMCOUNTArgInfo = new DfDbBuiltInArgInfo(1, 2,
                                                         new int[][]{new int[]{0},
                                                                      new int[]{0,
                                                                                   1}});
            // LBOUND takes the array and an optional vDim: rows {0} and {0,1}. UBOUNDArgInfo has
            // the same counts and rows, and both descriptors take a DfDbArray first and a
            // DfDbVariant second.
            LBOUNDArgInfo = new DfDbBuiltInArgInfo(1, 2,
                                                      new int[][]{new int[]{0},
                                                                   new int[]{0,
                                                                                1}});
            // LINE$ takes vText and vFirst, with vLast optional: 2 to 3 arguments, rows {0,1} and
            // {0,1,2}. WORD$ has an identical layout over vText, vStart and vLast.
            LINE$ArgInfo = new DfDbBuiltInArgInfo(2, 3,
                                                     new int[][]{new int[]{0,
                                                                              1},
                                                                  new int[]{0,
                                                                               1,
                                                                               2}});
            // MID takes vText and vStart, with vLen optional: counts 2 to 3, rows {0,1} and
            // {0,1,2}. The three statements below clone this object, so changing these constructor
            // arguments changes MID$, MIDB and midb$ as well.
            MIDArgInfo = new DfDbBuiltInArgInfo(2, 3, new int[][]{new int[]{0,
                                                                                  1},
                                                                       new int[]{0,
                                                                                    1,
                                                                                    2}});
            // MID$, MIDB and midb$ all clone MIDArgInfo, which is why they follow it. All four end
            // up with counts 2 to 3 and the same two rows. That matches the three parameters
            // vText, vStart and vLen in each of their descriptors.
            MID$ArgInfo = (DfDbBuiltInArgInfo) MIDArgInfo.clone();
            MIDBArgInfo = (DfDbBuiltInArgInfo) MIDArgInfo.clone();
            midb$ArgInfo = (DfDbBuiltInArgInfo) MIDArgInfo.clone();
            // RND accepts 0 or 1 argument. The zero-argument row is an empty array, so a call with
            // no arguments still has a row of length 0. The one-argument row {0} matches RND's
            // single parameter v.
            RNDArgInfo = new DfDbBuiltInArgInfo(0, 1,
                                                   new int[][]{new int[]{},
                                                                new int[]{0}});
            // One RndThreadLocal is created per load of this class and kept in a private field.
            // Code outside this class reaches it only through this class.
            s_RNDThreadLocal = new RndThreadLocal();
            // STRCOMP takes 2 or 3 arguments: vStr1 and vStr2, plus vType in the three-argument
            // form. The rows {0,1} and {0,1,2} add vType at the end, so the optional argument is
            // the last one.
            STRCOMPArgInfo = new DfDbBuiltInArgInfo(2, 3,
                                                       new int[][]{new int[]{0,
                                                                                1},
                                                                    new int[]{0,
                                                                                 1,
                                                                                 2}});
            // SWITCH's descriptor lists vCond1, vExpr1 through vCond7, vExpr7: fourteen parameters
            // in condition and expression pairs. The bounds 2 and 14 are one pair and seven pairs.
            // The third argument, 2, is the size of a pair and is passed where the other built-ins
            // pass a row table. An eighth pair would need 16 here and two more parameters on
            // SWITCH and in its descriptor.
            SWITCHArgInfo = new DfDbBuiltInArgInfo(2, 14, 2);
            // This is the same layout as LBOUNDArgInfo, built by its own constructor call rather
            // than cloned, so the two tables are separate objects.
            UBOUNDArgInfo = new DfDbBuiltInArgInfo(1, 2,
                                                      new int[][]{new int[]{0},
                                                                   new int[]{0,
                                                                                1}});
            // The counts and rows are identical to LINE$ArgInfo but built by a separate call, so a
            // change to one does not reach the other.
            WORD$ArgInfo = new DfDbBuiltInArgInfo(2, 3,
                                                     new int[][]{new int[]{0,
                                                                              1},
                                                                  new int[]{0,
                                                                               1,
                                                                               2}});
            // new Integer always creates a fresh object, unlike Integer.valueOf, which hands out
            // shared instances for small values. So ARG1 == Integer.valueOf(1) is false. Compare
            // these constants with equals or intValue, and use == only between NUM1 and ARG1.
            ARG1 = new Integer(1);
            ARG2 = new Integer(2);
            ARG3 = new Integer(3);
            ARG4 = new Integer(4);
            // NUM1 is the same object as ARG1, not an equal copy, so NUM1 == ARG1 holds. Moved
            // above the assignment of ARG1, this line would not compile, because a blank final
            // must be definitely assigned before it is read.
            NUM1 = ARG1;
        } catch (Throwable undeclared$) {
            // Whatever rethrow$ returns is thrown out of the static initializer. If it is not an
            // Error, Java wraps it in ExceptionInInitializerError. Either way the class stays
            // unusable for the life of its class loader, so a fault anywhere above shows up as
            // NoClassDefFoundError at later call sites, well away from its cause.
            throw rethrow$(undeclared$);
        }
    }
private static class RndThreadLocal extends ThreadLocal
    {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;


        // Join point descriptors used by the tracing aspect
        static
        {
            // Class.forName can fail with a checked exception. It is rethrown as is, and the
            // failure surfaces as a class initialisation error.
            try
            {
                Factory factory = new Factory("DfDbBuiltIns.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal"));
                ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getRandom", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper"), 120);
                ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getNextFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "float"), 124);
                ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getLast", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "float"), 128);
                ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "seedAndGetFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "long:", "l:", "", "float"), 132);
                ajc$tjp_4 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("24", "initialValue", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", "", "java.lang.Object"), 136);
                ajc$tjp_5 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("2", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "", "", ""), 116);
                ajc$tjp_6 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("1000", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndThreadLocal", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$1:", "x0:", ""), 116);
            }
            catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        /**
         * Private, so only DfDbBuiltIns can create instances. The tracing advice wraps an empty
         * body.
         */
        private RndThreadLocal()
        {
            // The join point is built lazily and at most once per call. Tracing that is off costs
            // only the ajc$if_0 checks and no allocation.
            JoinPoint point = null;
            try
            {
                // Each advice site checks ajc$if_0 again. If tracing is switched on or off
                // mid-call, a before may appear without its matching after, or the reverse.
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_5, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * get() calls initialValue on the first use in a thread, so this never returns a helper
         * shared with another thread.
         */
        public RndHelper getRandom()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                RndHelper helper = (RndHelper)get();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, point);
                }
                return helper;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Returns a new value in [0.0, 1.0) from this thread's generator and records it as the
         * thread's last value.
         */
        public float getNextFloat()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float nextFloat = getRandom().getNextFloat();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    // Boxing happens only inside the tracing branch, so the untraced path returns
                    // the primitive without allocating.
                    Object result = Conversions.floatObject(nextFloat);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return nextFloat;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Repeats the value most recently drawn in this thread without advancing the generator. On
         * a thread's first call it creates the helper and returns the value primed in its
         * constructor.
         */
        public float getLast()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float last = getRandom().getLast();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(last);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return last;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Reseeds only the calling thread's generator. Later getNextFloat calls in this thread
         * continue the reseeded sequence.
         */
        public float seedAndGetFloat(long l)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float seeded = getRandom().seedAndGetFloat(l);
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(seeded);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return seeded;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * ThreadLocal calls this once per thread, on that thread's first get(). The lock is on
         * this ThreadLocal, so threads initialising at the same time run it one after another.
         */
        @Override
        protected synchronized Object initialValue()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A fresh helper per thread. Returning a shared instance here would let threads
                // interleave draws on one Random and overwrite each other's last value.
                RndHelper helper = new RndHelper();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, point);
                }
                return helper;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_4, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Rethrows any Throwable, checked or not, without declaring it. The RuntimeException
         * return type lets callers write "throw rethrow$(t)", which ends the static initializer in
         * a throw so its final fields count as definitely assigned.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
}

private static class RndHelper
    {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Created in the constructor and never reassigned. Reseeding changes its state in place.
         */
        Random m_random;
        /**
         * Always the most recent value returned by getNextFloat or seedAndGetFloat, or the draw
         * made at construction.
         */
        float m_fLast;

        // Join point descriptors used by the tracing aspect
        static
        {
            // A failure here leaves RndHelper uninitialised. Every later use of the class in this
            // class loader then fails, including RndThreadLocal.initialValue.
            try
            {
                Factory factory = new Factory("DfDbBuiltIns.java", Class.forName("com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper"));
                ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getNextFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "", "", "", "float"), 97);
                ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getLast", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "", "", "", "float"), 101);
                ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "seedAndGetFloat", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "long:", "l:", "", "float"), 105);
                ajc$tjp_3 = factory.makeSJP(JoinPoint.INITIALIZATION, factory.makeConstructorSig("0", "com.seldevia.fc.expr.impl.lang.docbasic.runtime.DfDbBuiltIns$RndHelper", "", "", ""), 92);
            }
            catch (Throwable throwable)
            {
                throw rethrow$(throwable);
            }
        }

        RndHelper()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // The no-argument Random picks its own seed, so two threads do not start with the
                // same sequence unless seedAndGetFloat sets one.
                m_random = new Random();
                // Primes the last value with a real draw, so getLast before any other call returns
                // a value in [0.0, 1.0) rather than the field default 0.0.
                m_fLast = m_random.nextFloat();
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_3, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public float getNextFloat()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                float nextFloat = m_random.nextFloat();
                // Must be stored before returning so that a following getLast yields exactly this
                // value.
                m_fLast = nextFloat;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(nextFloat);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return nextFloat;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public float getLast()
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // A plain read with no side effect. Repeated calls return the same value until the
                // next draw or reseed.
                float last = m_fLast;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(last);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return last;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Seeding first and then drawing makes the result depend only on l. Two calls with the
         * same l return the same float, and the getNextFloat calls after each follow the same
         * sequence. Drawing before setSeed would return a value from the old sequence.
         */
        public float seedAndGetFloat(long l)
        {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Random.setSeed accepts any long, including 0 and negative values, so no range
                // check is needed here.
                m_random.setSeed(l);
                float nextFloat = m_random.nextFloat();
                // Keeps getLast in step with the seeded draw. Without it getLast would still
                // report the value from before reseeding.
                m_fLast = nextFloat;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    Object result = Conversions.floatObject(nextFloat);
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
                return nextFloat;
            }
            catch (Throwable e)
            {
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null)
                    {
                        point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.longObject(l));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Same rethrow helper as in RndThreadLocal. It is kept here so this class's static
         * initializer can end in a throw on its own.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
}

public static class MetaData
    {
        public static MetaData getInstance()
        {
            return getInstance(true);
        }
    
        /**
         * Builds the shared instance once; when refresh is set, override 0 runs on every call,
         * even if the instance already exists.
         */
        public static MetaData getInstance(boolean refresh)
        {
            if (DfDbBuiltIns.s_instance == null)
            {
                synchronized (DfDbBuiltIns.class)
                {
                    // Checked again under the class lock so that two threads racing past the first
                    // check build only one MetaData.
                    if (DfDbBuiltIns.s_instance == null)
                        DfDbBuiltIns.s_instance = new MetaData();
                }
            }
    
            /* Call a customization exit. */
            if (refresh)
                DfDbOverrides.getOverride(0);
    
            return DfDbBuiltIns.s_instance;
        }
    
        private MetaData()
        {
            // Only public static methods become built-ins, keyed by their exact name; an
            // overloaded name keeps whichever Method comes last.
            Method[] mm = DfDbBuiltIns.class.getMethods();
            int len = mm.length;
    
            for (int i = 0; i < len; i++)
            {
                int modifiers = mm[i].getModifiers();
                if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers))
                {
                    String strName = mm[i].getName();
                    m_mapMethodInfo.put(strName, new DfDbBuiltInInfo(mm[i]));
                }
            }
        }
    
        public DfDbBuiltInInfo getMethodInfo(String strMethodName)
        {
            // Lookup is upper-cased, so "abs" finds ABS. A null name throws.
            return (DfDbBuiltInInfo) m_mapMethodInfo.get(strMethodName.toUpperCase());
        }
    
        private HashMap m_mapMethodInfo = new HashMap();
}

    
    public DfDbBuiltIns()
    {
    }
    
    public static DfDbBuiltInInfo getBuiltInInfo(String strMethodName)
    {
        // Always passes refresh true, so each lookup runs override 0.
        return MetaData.getInstance().getMethodInfo(strMethodName);
    }

    public static DfDbVariant ABS(DfDbVariant v)
    {
        DfDbVariant retval = null;
        // A non-null override result replaces the built-in entirely.
        if ((retval = DfDbRuntimeUtil.callOverride(1, v)) != null)
            return retval;
    
        retval = v;
        switch (v.getType())
        {
        case 1:
            retval = DfDbVariant.NULL;
            break;
        case 0:
        case 2:
        case 3:
        case 11:
            // Non-negative input returns the same variant object, not a copy.
            if (v.toDbLong() < 0)
                retval = v.unaryMinus();
            break;
        case 4:
        case 5:
        case 7:
        case 8:
            if (v.toDbDouble() < 0)
                retval = v.unaryMinus();
            break;
        // Unlisted types fail, naming argument ARG1.
        default:
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC",
                    new Object[]{"Abs", ARG1, v.getTypeName()});
        }
        return retval;
    }

    public static DfDbVariant ARRAYDIMS(DfDbArray array)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(2, array)) != null)
            return retval;
    
        return DfDbVariant.createVariant(array.getDimensions());
    }

    public static DfDbVariant ASC(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(3, v)) != null)
            return retval;
        // Runs override 3, then ASCB's override 4.
        return ASCB(v);
    }

    public static DfDbVariant ASCB(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(4, v)) != null)
            return retval;
    
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscB", v, ARG1);
    
        String s = v.toString();
        // Rejected because indexing element 0 would fail.
        if (s.length() == 0)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{"AscB", ARG1});
    
        int n = DfDbRuntimeUtil.getBytes(s)[0];
        return DfDbVariant.createVariant((short) n);
    }

    public static DfDbVariant ASCW(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(5, v)) != null)
            return retval;
    
        DfDbRuntimeUtil.checkInvalidUseOfNull("AscW", v, ARG1);

        String s = v.toString();
        if (s.length() == 0)
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL",
                    "ZERO_LENGTH_STRING", new Object[]{"AscW", ARG1});

        // Only the first UTF-16 unit, so a surrogate pair yields its high half.
        return DfDbVariant.createVariant(s.charAt(0));
    }

    public static DfDbVariant ATN(DfDbVariant v)
    {
        DfDbVariant retval = null;
        if ((retval = DfDbRuntimeUtil.callOverride(6, v)) != null)
            return retval;

        DfDbRuntimeUtil.checkInvalidUseOfNull("Atn", v, ARG1);

        // Result is in radians.
        return DfDbVariant.createVariant(Math.atan(v.toDbDouble()));
    }

    public static DfDbVariant CCUR(DfDbVariant v)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        // CCur has no built-in conversion, so only an override produces a result; otherwise it
        // always throws.
        if ((retval = DfDbRuntimeUtil.callOverride(8, v)) != null) {
            return retval;
        }

        throw new DfDbFuncNotSupportedException("CCur");
    }

    public static DfDbVariant CBOOL(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(7, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CBool", v, ARG1);
        // A value already of type 11 is returned as is, without conversion.
        if (v.getType() == 11) {
            return v;
        }

        return v.toBooleanVariant();
    }

    public static DfDbVariant CDATE(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(9, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CDate", v, ARG1);
        try {
            return v.toDate();
        } catch (DfDbRuntimeException rte) {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{ARG1, "CDate"});
        }
    }

    public static DfDbVariant CDBL(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(10, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CDbl", v, ARG1);
        if (v.getType() == 5) {
            return v;
        }

        return v.toDoubleVariant();
    }

    public static DfDbVariant CINT(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(14, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("CInt", v, ARG1);
        if (v.getType() == 2) {
            return v;
        }

        return v.toIntegerVariant();
    }

    public static DfDbVariant CHR(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(12, v)) != null) {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("Chr", v, ARG1);

        // The cast keeps only the low 16 bits, so 65 gives "A" and 65601 also gives "A" (65601 -
        // 65536 = 65).
        return DfDbVariant.createVariant(new String(new char[]{(char) v.toDbInteger()}));
    }

    public static DfDbVariant CVDATE(DfDbVariant arg1) {
        DfDbVariant retval;
        // Override 26 is checked here, and CDATE then checks override 9, so either can supply the
        // result.
        if ((retval = DfDbRuntimeUtil.callOverride(26, arg1)) != null) {
            return retval;
        }
        return CDATE(arg1);
    }

    public static DfDbVariant CHOOSE(DfDbVariant vIndex, DfDbVariant vExpr1, DfDbVariant vExpr2, DfDbVariant vExpr3, DfDbVariant vExpr4, DfDbVariant vExpr5, DfDbVariant vExpr6, DfDbVariant vExpr7, DfDbVariant vExpr8, DfDbVariant vExpr9, DfDbVariant vExpr10, DfDbVariant vExpr11, DfDbVariant vExpr12, DfDbVariant vExpr13) {
        Object[] args = {vIndex, vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7, vExpr8, vExpr9, vExpr10, vExpr11, vExpr12, vExpr13};
        // The override receives all fourteen arguments, with the index first.
        DfDbVariant v = DfDbRuntimeUtil.callOverride(11, args);
        if (v != null) {
            return v;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("Choose", vIndex, ARG1);
        // An index outside 1..13 leaves this NULL as the result.
        DfDbVariant vResult = DfDbVariant.NULL;
        int index = vIndex.toDbInteger();
        switch (index) {
            case 13:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr13);
                break;
            case 12:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr12);
                break;
            case 11:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr11);
                break;
            case 10:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr10);
                break;
            case 9:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr9);
                break;
            case 8:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr8);
                break;
            case 7:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr7);
                break;
            case 6:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr6);
                break;
            case 5:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr5);
                break;
            case 4:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr4);
                break;
            case 3:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr3);
                break;
            case 2:
                vResult = DfDbRuntimeUtil.nullCheck(vExpr2);
                break;
            case 1:
                // Unlike the other cases, this returns vExpr1 without nullCheck.
                vResult = vExpr1;
            default:
                break;
        }

        return vResult;
    }

    public static DfDbVariant CHR$(DfDbVariant v) {
        // Shares CHR's override id 12 and its behaviour.
        return CHR(v);
    }

    /**
     * With no override registered for id 15, this always throws DfDbFuncNotSupportedException.
     * Command, CreateObject, CurDir and CVErr behave the same way for their own ids.
     */
    public static DfDbVariant CLIPBOARD$() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(15)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("Clipboard");
    }

    public static DfDbVariant CLNG(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(16, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("CLng", variant, ARG1);
        // A variant already of type 3 is returned as the same object rather than converted.
        variant1 = variant.getType() == 3 ? variant : variant.toLongVariant();
        return variant1;
    }

    public static DfDbVariant COMMAND() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(17)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("Command");
    }

    // The string form has the same result as the plain function.
    public static DfDbVariant COMMAND$() throws DfDbFuncNotSupportedException
    {
        return COMMAND();
    }

    public static DfDbVariant COS(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(19, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Cos", variant, ARG1);
        // Math.cos works in radians, and an infinite or NaN argument gives NaN.
        variant1 = DfDbVariant.createVariant(Math.cos(variant.toDbDouble()));
        return variant1;
    }

    public static DfDbVariant CREATEOBJECT() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(20)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("CreateObject");
    }

    public static DfDbVariant CSNG(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(21, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("CSng", variant, ARG1);
        // As with CLng, a variant already of type 4 is returned unchanged.
        variant1 = variant.getType() == 4 ? variant : variant.toSingleVariant();
        return variant1;
    }

    public static DfDbVariant CSTR(DfDbVariant variant)
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(22, variant)) != null)
            return variant1;
        DfDbRuntimeUtil.checkInvalidUseOfNull("CStr", variant, ARG1);
        if(variant.isNull())
            throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] {
                "CStr", ARG1
            });
        variant1 = variant.getType() == 8 ? variant : variant.toStringVariant();
        return variant1;
    }

    public static DfDbVariant CURDIR() throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant;
        if((variant = DfDbRuntimeUtil.callOverride(23)) != null)
            return variant;
        else
            throw new DfDbFuncNotSupportedException("CurDir");
    }

    public static DfDbVariant CURDIR$() throws DfDbFuncNotSupportedException
    {
        // This reuses the override id of CurDir, so one override serves both forms.
        return CURDIR();
    }

    public static DfDbVariant CVAR(DfDbVariant variant)
    {
        DfDbVariant variant1;
        // Without an override, the argument itself is returned, not a copy.
        if((variant1 = DfDbRuntimeUtil.callOverride(25, variant)) != null)
            return variant1;
        else
            return variant;
    }

    public static DfDbVariant CVERR(DfDbVariant variant)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant variant1;
        if((variant1 = DfDbRuntimeUtil.callOverride(27, variant)) != null)
            return variant1;
        else
            throw new DfDbFuncNotSupportedException("CVErr");
    }

    public static DfDbVariant DATE()
    {
        // Overrides are looked up by a fixed id per function; any non-null result replaces the
        // built-in behaviour entirely, so the argument checks below never run for it.
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(28);
        if(retVal != null)
            return retVal;
        return DfDbVariant.dateNow();
    }

    public static DfDbVariant DATE$()
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(29);
        if(retVal != null)
            return retVal;
        return DfDbVariant.createVariant(DATE().toString());
    }

    public static DfDbVariant DATEADD(DfDbVariant vIntervalStr, DfDbVariant vInc, DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(30, vIntervalStr, vInc, vDate);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateAdd", vIntervalStr, ARG1, vInc, ARG2);
        // Only the interval and increment must be non-Null; a Null date just yields Null.
        if(vDate.isNull())
            return DfDbVariant.NULL;
        // The cast truncates toward zero, so an increment of 2.9 adds 2 and -1.5 adds -1.
        int inc = (int)vInc.toDbDouble();
        int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateAdd", ARG1);
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        // -1234 stands for the quarter interval: three months per step
        if(fieldNum == -1234)
            c.add(2, 3 * inc);
        else
            c.add(fieldNum, inc);
        return DfDbVariant.createDateVariant(c.getTime());
    }

    public static DfDbVariant DATEDIFF(DfDbVariant vIntervalStr, DfDbVariant vDate1, DfDbVariant vDate2)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(31, vIntervalStr, vDate1, vDate2);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateDiff", vIntervalStr, ARG1);
        if(vDate1.isNull() || vDate2.isNull())
            return DfDbVariant.NULL;
        int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, "DateDiff", ARG1);
        Date d1 = ((DfDbDateVariant)vDate1.toDate()).getJavaDate();
        Date d2 = ((DfDbDateVariant)vDate2.toDate()).getJavaDate();
        double diff = DfDbRuntimeUtil.getDateDiff(d1, d2, fieldNum);
        // The fractional difference is turned into a whole Long through the variant conversion,
        // not by a Java cast.
        return DfDbVariant.createVariant(DfDbVariant.createVariant(diff).toDbLong());
    }

    public static DfDbVariant DATEPART(DfDbVariant vIntervalStr, DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(32, vIntervalStr, vDate);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DatePart", vIntervalStr, ARG1);
        if(vDate.isNull())
            return DfDbVariant.NULL;
        String map[] = new String[2];
        map[0] = "d";
        map[1] = "!@#$%^*}(){~_DOM";
        int fieldNum = DfDbRuntimeUtil.strToDateField(vIntervalStr, map, "DatePart", ARG1);
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        // -1234 stands for the quarter interval
        if(fieldNum == -1234)
            return DfDbVariant.createVariant(c.get(2) / 3 + 1);
        // Shifts Calendar's 0-11 month to the 1-12 range callers expect.
        if(fieldNum == 2)
            return DfDbVariant.createVariant(c.get(fieldNum) + 1);
        else
            return DfDbVariant.createVariant(c.get(fieldNum));
    }

    public static DfDbVariant DATESERIAL(DfDbVariant vYear, DfDbVariant vMonth, DfDbVariant vDay)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(33, vYear, vMonth, vDay);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateSerial", vYear, ARG1, vMonth, ARG2, vDay, ARG3);
        int year = vYear.toDbInteger();
        // Years below 100 are moved up by 2000: 5 becomes 2005 and -50 becomes 1950; -1901 or
        // lower is rejected.
        if(year < 100)
            if(year <= -1901)
                throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] {
                    "1", "DateSerial"
                });
            else
                year = 2000 + year;
        Calendar c = DfDbRuntimeUtil.getCalendar();
        c.set(1, year);
        // The caller's month is 1-based; Calendar's is 0-based.
        c.set(2, vMonth.toDbInteger() - 1);
        c.set(5, vDay.toDbInteger());
        // Hour, minute and second are cleared so the result falls at the start of the day.
        c.set(11, 0);
        c.set(12, 0);
        c.set(13, 0);
        return DfDbVariant.createDateVariant(c.getTime());
    }

    public static DfDbVariant DATEVALUE(DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(34, vDate);
        if(retVal != null)
            return retVal;
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", vDate, ARG1);
        // Only variant types 7 and 8 are accepted.
        if(vDate.getType() != 8 && vDate.getType() != 7)
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] {
                "DateValue", ARG1, "String or Date"
            });
        DfDbRuntimeUtil.checkInvalidUseOfNull("DateValue", vDate, ARG1);
        DfDbDateVariant vDate1 = (DfDbDateVariant)vDate.toDate(true);
        Calendar c = DfDbRuntimeUtil.getCalendar();
        c.setTime(vDate1.getJavaDate());
        c.set(11, 0);
        c.set(12, 0);
        c.set(13, 0);
        return DfDbVariant.createDateVariant(c.getTime());
    }

    public static DfDbVariant DAY(DfDbVariant vDate)
    {
        DfDbVariant retVal = DfDbRuntimeUtil.callOverride(35, vDate);
        if(retVal != null)
            return retVal;
        // DAY has no invalid-Null check; a Null date simply returns Null.
        if(vDate.isNull())
            return DfDbVariant.NULL;
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        return DfDbVariant.createVariantToSize(c.get(5));
    }

    /**
     * DDB is override id 36. The four arguments are passed to the override and to tracing
     * unchanged, nulls included. The method returns a value only if an override answers for id 36.
     */
    public static DfDbVariant DDB(DfDbVariant vCost, DfDbVariant vSalvage, DfDbVariant vLife, DfDbVariant vPeriod)
            throws DfDbFuncNotSupportedException {
        DfDbVariant cost = vCost;
        DfDbVariant salvage = vSalvage;
        DfDbVariant life = vLife;
        DfDbVariant period = vPeriod;
        // The join point is built lazily, at most once per call, and only when tracing is on.
        // Later branches reuse it rather than building a second one.
        JoinPoint point = null;
        try {
            // ajc$if_0() is read again at every tracing step. Tracing can therefore turn on
            // partway through a call, and a later step may still find point null. That is why each
            // step repeats the null check before building it.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_36;
                    // Factory.makeJP has fixed-arity overloads for up to two arguments only. With
                    // four arguments they must be packed into an Object[] in declaration order.
                    Object[] os = new Object[4];
                    os[0] = cost;
                    os[1] = salvage;
                    os[2] = life;
                    os[3] = period;
                    point = Factory.makeJP(part, null, null, os);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The override receives the original parameters, and tracing receives the local
            // aliases. Both name the same references, so the two always see identical objects.
            Object[] args = {vCost, vSalvage, vLife, vPeriod};
            DfDbVariant retval;
            // Null from callOverride means no implementation is registered for this id. It is not
            // treated as a null result; execution falls through to the not-supported exception.
            if ((retval = DfDbRuntimeUtil.callOverride(36, args)) != null) {
                DfDbVariant value = retval;
                // valueCopy is the same reference as value. Anything the after-returning advice
                // does to that object is visible in what the caller receives.
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        JoinPoint.StaticPart part = ajc$tjp_36;
                        Object[] os = new Object[4];
                        os[0] = cost;
                        os[1] = salvage;
                        os[2] = life;
                        os[3] = period;
                        point = Factory.makeJP(part, null, null, os);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            // This throw sits inside the try. The not-supported case is therefore reported through
            // after-throwing like any other failure, and then rethrown.
            throw new DfDbFuncNotSupportedException("DDB");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_36;
                    Object[] os = new Object[4];
                    os[0] = cost;
                    os[1] = salvage;
                    os[2] = life;
                    os[3] = period;
                    point = Factory.makeJP(part, null, null, os);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DDEINITIATE is override id 37. It is reported to tracing with the application and topic
     * arguments in that order.
     */
    public static DfDbVariant DDEINITIATE(DfDbVariant vApp, DfDbVariant vTopic) throws DfDbFuncNotSupportedException {
        DfDbVariant app = vApp;
        DfDbVariant topic = vTopic;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With one or two arguments the matching makeJP overload is used directly, so
                    // no array is needed.
                    point = Factory.makeJP(ajc$tjp_37, null, null, app, topic);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(37, vApp, vTopic)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_37, null, null, app, topic);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DDEInitiate");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_37, null, null, app, topic);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DDEREQUEST is override id 38.
     */
    public static DfDbVariant DDEREQUEST(DfDbVariant vChannel, DfDbVariant vDataItem)
            throws DfDbFuncNotSupportedException {
        DfDbVariant channel = vChannel;
        DfDbVariant dataItem = vDataItem;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, null, null, channel, dataItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(38, vChannel, vDataItem)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_38, null, null, channel, dataItem);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DDERequest");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_38, null, null, channel, dataItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DDEREQUEST$ has its own id, 39, and does not fall back to DDEREQUEST. Registering an
     * override for 38 alone leaves this function unsupported.
     */
    public static DfDbVariant DDEREQUEST$(DfDbVariant vChannel, DfDbVariant vDataItem)
            throws DfDbFuncNotSupportedException {
        DfDbVariant channel = vChannel;
        DfDbVariant dataItem = vDataItem;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, null, null, channel, dataItem);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(39, vChannel, vDataItem)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_39, null, null, channel, dataItem);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DDERequest$");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, null, null, channel, dataItem);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DIR is override id 40. DIR$ also routes through this method.
     */
    public static DfDbVariant DIR(DfDbVariant vFileSpec, DfDbVariant vAttrs) throws DfDbFuncNotSupportedException {
        DfDbVariant fileSpec = vFileSpec;
        DfDbVariant attrs = vAttrs;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, null, null, fileSpec, attrs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(40, vFileSpec, vAttrs)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_40, null, null, fileSpec, attrs);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("Dir");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, null, null, fileSpec, attrs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DIR$ has no override lookup of its own. It returns whatever DIR returns, and it fails
     * exactly when DIR fails.
     */
    public static DfDbVariant DIR$(DfDbVariant vFileSpec, DfDbVariant vAttrs)
            throws DfDbFuncNotSupportedException {
        DfDbVariant fileSpec = vFileSpec;
        DfDbVariant attrs = vAttrs;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, null, null, fileSpec, attrs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant value;
            // Calling DIR nests a complete traced call inside this one. With tracing on, a single
            // DIR$ call produces before and after reports for both DIR$ and DIR.
            DfDbVariant valueCopy = value = DIR(vFileSpec, vAttrs);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, null, null, fileSpec, attrs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
            }
            return value;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, null, null, fileSpec, attrs);
                }
                // A failure raised inside DIR has already gone through DIR's after-throwing
                // advice. It is reported here a second time under the DIR$ join point.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DISKFREE is override id 42 and takes one argument, the drive.
     */
    public static DfDbVariant DISKFREE(DfDbVariant vDrive) throws DfDbFuncNotSupportedException {
        DfDbVariant drive = vDrive;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, null, null, drive);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(42, vDrive)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_42, null, null, drive);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("DiskFree");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, null, null, drive);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMAPIEXEC is override id 43. The not-supported message uses the mixed-case name dmAPIExec,
     * not the upper-case method name.
     */
    public static DfDbVariant DMAPIEXEC(DfDbVariant vMethod) throws DfDbFuncNotSupportedException {
        DfDbVariant method = vMethod;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, null, null, method);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(43, vMethod)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_43, null, null, method);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmAPIExec");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, null, null, method);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMAPIGET is override id 44. The same pattern applies as for DMAPIEXEC.
     */
    public static DfDbVariant DMAPIGET(DfDbVariant vMethod) throws DfDbFuncNotSupportedException {
        DfDbVariant method = vMethod;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, null, null, method);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(44, vMethod)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_44, null, null, method);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmAPIGet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, null, null, method);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMAPISET is override id 45. The second parameter is held as val because value names the
     * returned result further down.
     */
    public static DfDbVariant DMAPISET(DfDbVariant vMethod, DfDbVariant vValue)
            throws DfDbFuncNotSupportedException {
        DfDbVariant method = vMethod;
        DfDbVariant val = vValue;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, null, null, method, val);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(45, vMethod, vValue)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_45, null, null, method, val);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmAPISet");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, null, null, method, val);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * DMEXIT is override id 46. Any effect of the status argument belongs entirely to the
     * registered override.
     */
    public static DfDbVariant DMEXIT(DfDbVariant vStatus) throws DfDbFuncNotSupportedException {
        DfDbVariant status = vStatus;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, null, null, status);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(46, vStatus)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_46, null, null, status);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("dmExit");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, null, null, status);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * ENVIRON is override id 47, the last id handled in this class.
     */
    public static DfDbVariant ENVIRON(DfDbVariant vVar) throws DfDbFuncNotSupportedException {
        DfDbVariant var = vVar;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, null, null, var);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(47, vVar)) != null) {
                DfDbVariant value = retval;
                DfDbVariant valueCopy = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_47, null, null, var);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(valueCopy, point);
                }
                return value;
            }
            throw new DfDbFuncNotSupportedException("Environ");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, null, null, var);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public static DfDbVariant ENVIRON$(DfDbVariant vVar) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(48, vVar)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Environ$");
    }

    public static DfDbVariant EOF(DfDbVariant vFileNum) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(49, vFileNum)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Eof");
    }

    public static DfDbVariant ERL() throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(50)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Erl");
    }

    public static DfDbVariant ERR() throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(51)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Err");
    }

    public static DfDbVariant ERROR(DfDbVariant vErrNum) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(52, vErrNum)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Error");
    }

    public static DfDbVariant ERROR$(DfDbVariant vErrNum) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(53, vErrNum)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Error$");
    }

    /**
     * e raised to the power of v, a Double.
     */
    public static DfDbVariant EXP(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(54, v)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Exp", v, ARG1);
        double d = Math.exp(v.toDbDouble());
        if (Double.isInfinite(d))
            throw new DfDbRuntimeException("OVERFLOW_FUNC", "Exp");
        return DfDbVariant.createVariant(d);
    }

    public static DfDbVariant EXTERNAL(DfDbVariant v) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(55, v)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("External");
    }

    public static DfDbVariant FILEATTR(DfDbVariant vFileNum, DfDbVariant vAttr) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(56, vFileNum, vAttr)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("FileAttr");
    }

    public static DfDbVariant FILEDATETIME(DfDbVariant vFileName) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(57, vFileName)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("FileDateTime");
    }

    /**
     * True when a file of that name exists on the machine the expression runs on.
     */
    public static DfDbVariant FILEEXISTS(DfDbVariant vFileName) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(58, vFileName)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("FileExists", vFileName, ARG1);
        return DfDbVariant.createVariant(new File(vFileName.toString()).isFile());
    }

    /**
     * The length in bytes of the named file; a file that does not exist is an invalid call.
     */
    public static DfDbVariant FILELEN(DfDbVariant vFileName) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(59, vFileName)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("FileLen", vFileName, ARG1);
        File f = new File(vFileName.toString());
        if (!f.isFile())
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"FileLen", ARG1});
        return DfDbVariant.createLongVariant(f.length());
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FILEPARSE$(DfDbVariant vFileName, DfDbVariant vOp)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        // No built-in body exists here, so without an override this always throws
        // DfDbFuncNotSupportedException.
        if ((retVal = DfDbRuntimeUtil.callOverride(60, vFileName, vOp)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("FileParse$");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FILETYPE(DfDbVariant vFileName) {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(61, vFileName)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("FileType");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FIX(DfDbVariant v) {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(62, v)) != null)
            return retVal;

        // Null and zero-typed values map to the NULL and ZERO constants, and types 2 and 3 are
        // returned unchanged.
        switch (v.getType()) {
            case 1: // '\001'
                return DfDbVariant.NULL;

            case 0: // '\0'
                return DfDbVariant.ZERO;

            case 2: // '\002'
            case 3: // '\003'
                return v;

            case 4: // '\004'
                // Single values truncate toward zero: floor for non-negative, ceil for negative.
                // Math.floor and Math.ceil widen the float, so a double is what reaches
                // createVariant.
                float f = v.toDbSingle();
                if (f >= (float) 0) {
                    return DfDbVariant.createVariant(Math.floor(f));
                }
                return DfDbVariant.createVariant(Math.ceil(f));

            case 5: // '\005'
            case 7: // '\007'
            case 8: // '\b'
                // Truncates toward zero, so 2.7 gives 2 and -2.7 gives -2. Type 8 goes through
                // toDbDouble as well.
                double d = v.toDbDouble();
                if (d >= (double) 0) {
                    return DfDbVariant.createVariant(Math.floor(d));
                } else {
                    return DfDbVariant.createVariant(Math.ceil(d));
                }
        }
        // Any other type is rejected, and ARG1 reports the first argument.
        throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{
                "Fix", ARG1, v.getTypeName()
        });
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FORMAT(DfDbVariant v, DfDbVariant vFormat) {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(63, v, vFormat)) != null)
            return retVal;

        String formatted;
        // A Java null format means the argument was omitted, so plain toString is used.
        if (vFormat == null) {
            if (v.isNull())
                formatted = "";
            else
                formatted = v.toString();
        } else {
            // The format is checked before v, so a Null format throws even when v is Null.
            if (vFormat.isNull())
                throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[]{
                        "Format", ARG2
                });
            if (vFormat.getType() != 8)
                throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[]{
                        "Format", ARG2, "String"
                });
            if (v.isNull()) {
                formatted = "";
            } else {
                formatted = DfDbFormatImpl.format(v, vFormat.toString());
            }
        }
        return DfDbVariant.createVariant(formatted);
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FORMAT$(DfDbVariant v, DfDbVariant vFormat) {
        // Shares override id 63 and all rules with FORMAT.
        return FORMAT(v, vFormat);
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FREEFILE()
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(65)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("FreeFile");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant FV(DfDbVariant vRate, DfDbVariant vNPer,
                                 DfDbVariant vPmt, DfDbVariant vPv,
                                 DfDbVariant vDue)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        // Five arguments are passed as an Object array.
        if ((retVal = DfDbRuntimeUtil.callOverride(66, new Object[]{
                vRate, vNPer, vPmt, vPv, vDue
        })) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("Fv");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant GETAPPINFO(DfDbVariant vSection,
                                         DfDbVariant vEntry,
                                         DfDbVariant vFileName)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(67, vSection,
                vEntry, vFileName)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("GetAppInfo");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant GETATTR(DfDbVariant vFileName)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(68, vFileName)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("GetAttr");
    }

    /**
     * A DocBasic built-in function.
     */
    public static DfDbVariant GETOBJECT(DfDbVariant v)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retVal;
        if ((retVal = DfDbRuntimeUtil.callOverride(69, v)) != null)
            return retVal;
        throw new DfDbFuncNotSupportedException("GetObject");
    }

    public static DfDbVariant GETOPTION(DfDbVariant v) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(70, v)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetOption");
    }

    public static DfDbVariant GETSESSION() throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(71)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetSession");
    }

    public static DfDbVariant GETSETTING(DfDbVariant vApp, DfDbVariant vSection, DfDbVariant vKey, DfDbVariant vDefault)
            throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(72, vApp, vSection, vKey, vDefault)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("GetSetting");
    }

    /**
     * The whole number in hexadecimal digits; a negative Integer as its 16 bits, any other
     * negative number as its 32 bits. Null gives Null.
     */
    public static DfDbVariant HEX(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(73, v)) != null)
            return retval;
        return DfDbRuntimeUtil.intToRadixString(v, 16);
    }

    /**
     * As Hex, but Null is an invalid use.
     */
    public static DfDbVariant HEX$(DfDbVariant v) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(74, v)) != null)
            return retval;
        DfDbRuntimeUtil.checkInvalidUseOfNull("Hex$", v, ARG1);
        return HEX(v);
    }

    public static DfDbVariant HOUR(DfDbVariant vDate) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(75, vDate)) != null)
            return retval;
        if (vDate.isNull())
            return DfDbVariant.NULL;
        Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
        // 11 is Calendar.HOUR_OF_DAY, 0 to 23.
        return DfDbVariant.createVariant(c.get(11));
    }

    /**
     * vTrueExpr when the condition is True, else vFalseExpr; both are evaluated in any case.
     */
    public static DfDbVariant IIF(DfDbVariant vCond, DfDbVariant vTrueExpr, DfDbVariant vFalseExpr) {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(76, vCond, vTrueExpr, vFalseExpr)) != null)
            return retval;
        return vCond.isTrue() ? vTrueExpr : vFalseExpr;
    }

    public static DfDbVariant INPUT(DfDbVariant v1, DfDbVariant v2) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(77, v1, v2)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Input");
    }

    public static DfDbVariant INPUT$(DfDbVariant v1, DfDbVariant v2) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(78, v1, v2)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("Input$");
    }

    public static DfDbVariant INPUTB(DfDbVariant v1, DfDbVariant v2) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(79, v1, v2)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("InputB");
    }

    public static DfDbVariant INPUTB$(DfDbVariant v1, DfDbVariant v2) throws DfDbFuncNotSupportedException {
        DfDbVariant retval;
        if ((retval = DfDbRuntimeUtil.callOverride(80, v1, v2)) != null)
            return retval;
        throw new DfDbFuncNotSupportedException("InputB$");
    }

    /**
     * Has no built-in implementation. The result comes only from an override registered under id
     * 81. Without one, the call fails with DfDbFuncNotSupportedException, which also passes
     * through the after-throwing advice.
     */
    public static DfDbVariant INPUTBOX(DfDbVariant vPrompt, DfDbVariant vTitle, DfDbVariant vDefault, DfDbVariant vX, DfDbVariant vY) throws DfDbFuncNotSupportedException {
        DfDbVariant tracedPrompt = vPrompt;
        DfDbVariant tracedTitle = vTitle;
        DfDbVariant tracedDefault = vDefault;
        DfDbVariant tracedX = vX;
        DfDbVariant tracedY = vY;
        // The join point is built lazily, at most once per call, and shared by the before,
        // after-returning and after-throwing advice. Each advice site re-checks for null because
        // tracing may be off at the first site and on at a later one.
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            // The tracing condition is evaluated again at every advice site, so switching tracing
            // mid-call yields only the later events.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_81;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Arguments go to the override as one array, in declared order. An override relying on
            // positions must keep this order.
            Object[] args = new Object[]{vPrompt, vTitle, vDefault, vX, vY};
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(81, args)) != null) {
                DfDbVariant result = retval;
                tracedResult = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_81;
                        Object[] jpArgs = new Object[5];
                        jpArgs[0] = tracedPrompt;
                        jpArgs[1] = tracedTitle;
                        jpArgs[2] = tracedDefault;
                        jpArgs[3] = tracedX;
                        jpArgs[4] = tracedY;
                        joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
                }

                return result;
            }

            // Thrown inside the try, so the after-throwing advice sees it before it is rethrown.
            throw new DfDbFuncNotSupportedException("InputBox");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_81;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            // Rethrowing the caught Throwable compiles with only the declared checked exception,
            // because the try block throws nothing else checked. Adding a call that throws another
            // checked exception would break this.
            throw e;
        }
    }

    /**
     * String-returning variant that just delegates to INPUTBOX. A single call therefore produces
     * trace events for both join points, nested.
     */
    public static DfDbVariant INPUTBOX$(DfDbVariant vPrompt, DfDbVariant vTitle, DfDbVariant vDefault, DfDbVariant vX, DfDbVariant vY) throws DfDbFuncNotSupportedException {
        DfDbVariant tracedPrompt = vPrompt;
        DfDbVariant tracedTitle = vTitle;
        DfDbVariant tracedDefault = vDefault;
        DfDbVariant tracedX = vX;
        DfDbVariant tracedY = vY;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_82;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // No separate override lookup here. Whatever override INPUTBOX finds under id 81
            // serves both names.
            DfDbVariant result = INPUTBOX(vPrompt, vTitle, vDefault, vX, vY);
            tracedResult = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_82;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_82;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedPrompt;
                    jpArgs[1] = tracedTitle;
                    jpArgs[2] = tracedDefault;
                    jpArgs[3] = tracedX;
                    jpArgs[4] = tracedY;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Instr(start, searchIn, searchFor, compare). v1 and v4 may be absent (Java null); v2 and v3
     * must be non-null references. The result is a 1-based position, or 0 when nothing is found.
     */
    public static DfDbVariant INSTR(DfDbVariant v1, DfDbVariant v2, DfDbVariant v3, DfDbVariant v4) {
        DfDbVariant tracedV1 = v1;
        DfDbVariant tracedV2 = v2;
        DfDbVariant tracedV3 = v3;
        DfDbVariant tracedV4 = v4;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        DfDbVariant returned;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_83;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfDbVariant retval;
            // The labelled block lets the null result still pass the after-returning advice.
            compute: {
                if ((retval = DfDbRuntimeUtil.callOverride(83, v1, v2, v3, v4)) != null) {
                    returned = retval;
                } else {
                    // A start argument that is present but holds Null is an invalid call, not a
                    // Null result.
                    if (v1 != null && v1.isNull()) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Instr", ARG1});
                    }

                    // When a compare argument is given, only it is checked for Null. A Null
                    // searchIn or searchFor yields Null only on the three-argument form.
                    if (v4 != null) {
                        DfDbRuntimeUtil.checkInvalidUseOfNull("Instr", v4, ARG4);
                    } else if (v2.isNull() || v3.isNull()) {
                        retval = DfDbVariant.NULL;
                        returned = retval;
                        break compute;
                    }

                    int result = 0;
                    // Converts the 1-based start to a 0-based index; an absent start searches from
                    // the beginning. For example, start 4 becomes index 3.
                    int start = v1 == null ? 0 : v1.toDbInteger() - 1;
                    int searchType = v4 == null ? 0 : (int)v4.toDbInteger();
                    String searchIn = v2.toString();
                    String searchFor = v3.toString();
                    // Start 0 or any negative start becomes a negative index and is rejected here.
                    // Without this check, String.indexOf would silently treat it as 0.
                    if (start < 0) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Instr", ARG1});
                    }

                    // An empty searchIn gives 0 even when searchFor is also empty. An empty
                    // searchFor in a non-empty string gives 1, whatever the start.
                    if (searchIn.length() == 0) {
                        result = 0;
                    } else if (searchFor.length() == 0) {
                        result = 1;
                    } else {
                        // Compare mode 0 is case-sensitive and mode 1 compares both strings
                        // lowercased. Any other value is an invalid call naming the fourth
                        // argument.
                        switch(searchType) {
                        case 0:
                            // indexOf returns -1 when not found, so adding 1 maps a miss to 0 and
                            // a hit to a 1-based position. Example: Instr(4, "abcabc", "b")
                            // searches from index 3, finds index 4 and returns 5. A start past the
                            // end also gives 0.
                            result = searchIn.indexOf(searchFor, start) + 1;
                            break;
                        case 1:
                            result = searchIn.toLowerCase().indexOf(searchFor.toLowerCase(), start) + 1;
                            break;
                        default:
                            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Instr", ARG4});
                        }
                    }

                    retval = DfDbVariant.createVariant(result);
                    returned = retval;
                }
            }

            // Both the override result and the computed result reach the after-returning advice
            // through this one point.
            tracedResult = retval;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_83;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_83;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Byte-oriented Instr. The fourth argument is accepted but has no effect beyond a logged
     * warning. v2 and v3 must be non-null references.
     */
    public static DfDbVariant INSTRB(DfDbVariant v1, DfDbVariant v2, DfDbVariant v3, DfDbVariant v4) {
        DfDbVariant tracedV1 = v1;
        DfDbVariant tracedV2 = v2;
        DfDbVariant tracedV3 = v3;
        DfDbVariant tracedV4 = v4;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        DfDbVariant returned;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_84;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfDbVariant retval;
            // The labelled block lets the null result still pass the after-returning advice.
            compute: {
                if ((retval = DfDbRuntimeUtil.callOverride(84, v1, v2, v3, v4)) != null) {
                    returned = retval;
                } else {
                    // Logged rather than rejected, so scripts passing a compare mode keep running.
                    if (v4 != null) {
                        String message = "InstrB ignores the fourth argument.  It was called with the non-null argument ";
                        DfLogger.warn(DfDbBuiltIns.class, message + v4.toString(), new String[0], (Throwable)null);
                    }

                    // A present start holding Null is handled by checkInvalidUseOfNull. Only when
                    // the start is absent does a Null searchIn or searchFor produce a Null result.
                    if (v1 != null) {
                        DfDbRuntimeUtil.checkInvalidUseOfNull("InstrB", v1, ARG1);
                    } else if (v2.isNull() || v3.isNull()) {
                        retval = DfDbVariant.NULL;
                        returned = retval;
                        break compute;
                    }

                    int start = v1 == null ? 0 : v1.toDbInteger() - 1;
                    String searchIn = v2.toString();
                    String searchFor = v3.toString();
                    if (start < 0) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"InstrB", ARG1});
                    } else if (start >= searchIn.length()) {
                        retval = DfDbVariant.ZERO;
                        returned = retval;
                    } else {
                        // Both strings are converted with the same DfDbRuntimeUtil.getBytes, so
                        // positions are compared in one encoding. The meaning of the result comes
                        // from DfDbRuntimeUtil.indexOf.
                        byte[] searchInBytes = DfDbRuntimeUtil.getBytes(searchIn);
                        byte[] searchForBytes = DfDbRuntimeUtil.getBytes(searchFor);
                        int result = DfDbRuntimeUtil.indexOf(start, searchInBytes, searchForBytes);
                        retval = DfDbVariant.createVariant(result);
                        returned = retval;
                    }
                }
            }

            tracedResult = retval;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_84;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_84;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedV1;
                    jpArgs[1] = tracedV2;
                    jpArgs[2] = tracedV3;
                    jpArgs[3] = tracedV4;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Int(v): rounds toward negative infinity, not toward zero. v must be a non-null reference.
     */
    public static DfDbVariant INT(DfDbVariant v) {
        DfDbVariant tracedV = v;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        DfDbVariant returned;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, (Object)null, (Object)null, tracedV);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(85, v)) != null) {
                tracedResult = retval;
                returned = retval;
            } else {
                double value;
                // Type 0 gives ZERO, and type 1 keeps NULL as the result. Types 2 and 3 are
                // returned as the same object with no rounding. Types 4, 5, 7 and 8 are floored,
                // and every other type is a type mismatch.
                switch(v.getType()) {
                case 0:
                    retval = DfDbVariant.ZERO;
                    break;
                case 1:
                    retval = DfDbVariant.NULL;
                    break;
                case 2:
                case 3:
                    retval = v;
                    break;
                case 4:
                    // Read as single precision first, so the floor applies to the float value
                    // widened to double, not to a double conversion of v.
                    float single = v.toDbSingle();
                    value = Math.floor((double)single);
                    retval = DfDbVariant.createLongVariant(value);
                    break;
                case 5:
                case 7:
                case 8:
                    value = v.toDbDouble();
                    // Floor, not truncation: 2.7 gives 2 and -2.5 gives -3. The result is created
                    // through createLongVariant.
                    value = Math.floor(value);
                    retval = DfDbVariant.createLongVariant(value);
                    break;
                default:
                    // The error carries the function name, the argument position and the actual
                    // type name.
                    throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{"Int", ARG1, v.getTypeName()});
                }

                tracedResult = retval;
                returned = retval;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, (Object)null, (Object)null, tracedV);
                }

                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
            }

            return returned;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_85, (Object)null, (Object)null, tracedV);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Has no built-in implementation. The result comes only from an override under id 86, which
     * receives all six arguments as one array in declared order. Otherwise
     * DfDbFuncNotSupportedException is thrown.
     */
    public static DfDbVariant IPMT(DfDbVariant vRate, DfDbVariant vPer, DfDbVariant vNper, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        DfDbVariant tracedRate = vRate;
        DfDbVariant tracedPer = vPer;
        DfDbVariant tracedNper = vNper;
        DfDbVariant tracedPv = vPv;
        DfDbVariant tracedFv = vFv;
        DfDbVariant tracedDue = vDue;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_86;
                    Object[] jpArgs = new Object[6];
                    jpArgs[0] = tracedRate;
                    jpArgs[1] = tracedPer;
                    jpArgs[2] = tracedNper;
                    jpArgs[3] = tracedPv;
                    jpArgs[4] = tracedFv;
                    jpArgs[5] = tracedDue;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            Object[] args = new Object[]{vRate, vPer, vNper, vPv, vFv, vDue};
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(86, args)) != null) {
                DfDbVariant result = retval;
                tracedResult = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = ajc$tjp_86;
                        Object[] jpArgs = new Object[6];
                        jpArgs[0] = tracedRate;
                        jpArgs[1] = tracedPer;
                        jpArgs[2] = tracedNper;
                        jpArgs[3] = tracedPv;
                        jpArgs[4] = tracedFv;
                        jpArgs[5] = tracedDue;
                        joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
                }

                return result;
            }

            throw new DfDbFuncNotSupportedException("IPmt");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_86;
                    Object[] jpArgs = new Object[6];
                    jpArgs[0] = tracedRate;
                    jpArgs[1] = tracedPer;
                    jpArgs[2] = tracedNper;
                    jpArgs[3] = tracedPv;
                    jpArgs[4] = tracedFv;
                    jpArgs[5] = tracedDue;
                    joinPoint = Factory.makeJP(staticPart, (Object)null, (Object)null, jpArgs);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Has no built-in implementation. The array and the guess go to the override under id 87, and
     * without an override the call fails with DfDbFuncNotSupportedException.
     */
    public static DfDbVariant IRR(DfDbArray array, DfDbVariant vGuess) throws DfDbFuncNotSupportedException {
        DfDbArray tracedArray = array;
        DfDbVariant tracedGuess = vGuess;
        JoinPoint joinPoint = null;

        DfDbVariant tracedResult;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_87, (Object)null, (Object)null, tracedArray, tracedGuess);
                }

                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            Object[] args = new Object[]{array, vGuess};
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(87, args)) != null) {
                DfDbVariant result = retval;
                tracedResult = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_87, (Object)null, (Object)null, tracedArray, tracedGuess);
                    }

                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(tracedResult, joinPoint);
                }

                return result;
            }

            throw new DfDbFuncNotSupportedException("IRR");
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_87, (Object)null, (Object)null, tracedArray, tracedGuess);
                }

                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    public static DfDbVariant ISDATE(final DfDbVariant v)
    {
        // A non-null result from the override replaces the built-in behaviour; null falls through
        // to the default below.
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(88, v);
        if (obj != null) {

            return obj;
        } else {
            // Any type other than the two handled cases yields FALSE.
            DfDbVariant retval = DfDbVariant.FALSE;
            switch (v.getType()) {
                case 7:
                    retval = DfDbVariant.TRUE;
                    break;
                case 8:
                    // a string counts if it parses as a date
                    try {
                        // The parsed date is discarded; only whether toDate throws decides the
                        // result.
                        v.toStringVariant().toDate(true);
                        retval = DfDbVariant.TRUE;
                    } catch (Exception e) {
                        //not a date!
                    }
                    break;
            }
            return retval;
        }
    }

    public static DfDbVariant ISEMPTY(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(89, v);
        if (obj != null) {
            return obj;
        } else {
            return DfDbVariant.createVariant(v.isEmpty());
        }
    }

    public static DfDbVariant ISERROR(final DfDbVariant v) throws DfDbFuncNotSupportedException
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(90, v);
        if (obj != null) {

            return obj;
        } else {
            // Without an override this function is unsupported, so callers always get this
            // exception.
            throw new DfDbFuncNotSupportedException("IsError");
        }
    }


    public static DfDbVariant ISMISSING(final DfDbVariant v) throws DfDbFuncNotSupportedException
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(91, v);
        if (obj != null) {

            return obj;
        } else {
            // As with IsError, only an override can supply a result.
            throw new DfDbFuncNotSupportedException("IsMissing");
        }

    }


    public static DfDbVariant ISNULL(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(92, v);
        if (obj != null) {

            return obj;
        } else {
            return DfDbVariant.createVariant(v.isNull());
        }
    }

    public static DfDbVariant ISNUMERIC(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(93, v);
        if (obj != null) {

            return obj;
        } else {
            return DfDbVariant.createVariant(v.isNumeric());
        }
    }

    public static DfDbVariant ISOBJECT(final DfDbVariant v)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(94, v);
        if (obj != null) {

            return obj;
        } else {
            return DfDbVariant.createVariant(v.isObject());
        }
    }

    public static DfDbVariant ITEM$(final DfDbVariant vText, final DfDbVariant vFirst, final DfDbVariant vLast, final DfDbVariant vDelim)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(95, vText, vFirst, vLast, vDelim);
        if (obj != null) {

            return obj;
        } else {
            // Null in text, first or last raises an invalid-use-of-null error naming the function
            // and argument position.
            DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vText, ARG1, vFirst, ARG2, vLast, ARG3);

            // The delimiter is optional and is checked only when supplied.
            if (vDelim != null) {
                DfDbRuntimeUtil.checkInvalidUseOfNull("Item$", vDelim, ARG4);
            }
            // An omitted delimiter falls back to comma, carriage return and line feed.
            String strDelim = vDelim == null ? ",\r\n" : vDelim.toString();

            return DfDbVariant.createVariant(DfDbRuntimeUtil.item(vText.toString(), vFirst.toDbInteger(), vLast.toDbInteger(), strDelim));

        }
    }

    public static DfDbVariant ITEMCOUNT(final DfDbVariant vText, final DfDbVariant vDelim)
    {
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(96, vText, vDelim);
        if (obj != null) {

            return obj;
        } else {
            DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vText, ARG1);

            if (vDelim != null) {
                DfDbRuntimeUtil.checkInvalidUseOfNull("ItemCount", vDelim, ARG2);
            }
            // Uses the same default delimiter string as Item$.
            String strDelim = vDelim == null ? ",\r\n" : vDelim.toString();

            return DfDbVariant.createVariant(DfDbRuntimeUtil.itemCount(vText.toString(), strDelim));

        }
    }

    public static DfDbVariant LBOUND(final DfDbArray array,
                                     final DfDbVariant vDim) {
        Object [] allArgs = {array, vDim};
        DfDbVariant obj = DfDbRuntimeUtil.callOverride(97, allArgs);
        if(obj != null) {
            return obj;
        }
        // only one-dimensional arrays are supported
        if (vDim != null) {
            DfDbRuntimeUtil.checkInvalidUseOfNull("LBound", vDim, ARG2);
            if(vDim.toDbLong() != 1) {
                throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE", new Object[]{new Integer(vDim.toDbLong()), NUM1, NUM1});
            }
        }
        DfDbVariant result = DfDbVariant.createVariant(array.lbound());
        return result;
    }

    public static DfDbVariant LCASE( DfDbVariant vText)
    {
        DfDbVariant retval;
        // The override runs before any Null check, so it also receives Null arguments.
        if ( (retval = DfDbRuntimeUtil.callOverride( 98, vText)) != null)
        {
            return retval;
        }

        if (vText.isNull())
        {
            return DfDbVariant.NULL;
        }
        
        return DfDbVariant.createVariant( vText.toString().toLowerCase());
    }

    public static DfDbVariant LCASE$( DfDbVariant v)
    {
        // Unlike LCASE, a Null argument raises an error instead of returning Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull( "LCase$", v, ARG1);

        return LCASE( v);
    }

    public static DfDbVariant LEFT( DfDbVariant vText, DfDbVariant vNumChars)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 100, vText, vNumChars)) != null)
        {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull( "Left", vNumChars, ARG2);
        
        if ( vText.isNull())
        {
            return DfDbVariant.NULL;
        }

	    try
	    {
            String s = vText.toString();
            // Math.min clamps the count to the text length, so Left("abc", 5) gives "abc". A
            // negative count makes substring throw, which is reported as an invalid call on
            // argument 2.
            return DfDbVariant.createVariant( s.substring(0, Math.min( vNumChars.toDbInteger(), s.length())));
        }
        catch ( IndexOutOfBoundsException iobe)
        {
            throw new DfDbRuntimeException( "INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Left", ARG2});
        }
    }

    public static DfDbVariant LEFT$( DfDbVariant vText, DfDbVariant vNumChars)
    {
        // Only the text is checked here; LEFT checks the count. So Left$ raises on Null text where
        // Left returns Null.
        DfDbRuntimeUtil.checkInvalidUseOfNull( "Left$", vText, ARG1);

        return LEFT( vText, vNumChars);
    }

    public static DfDbVariant LEFTB( DfDbVariant vText, DfDbVariant vNumChars)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 102, vText, vNumChars)) != null)
        {
            return retval;
        }

        return LEFT( vText, vNumChars);
    }

    public static DfDbVariant LEFTB$( DfDbVariant vText, DfDbVariant vNumChars)
    {
        return LEFT$( vText, vNumChars);
    }

    public static DfDbVariant LEN( DfDbVariant v)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 104, v)) != null)
        {
            return retval;
        }

        return v.isNull() ? DfDbVariant.NULL : DfDbVariant.createVariant( v.toString().length());
    }

    public static DfDbVariant LENB( DfDbVariant v)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 105, v)) != null)
        {
            return retval;
        }
        
        if (v.isNull())
        {
            return DfDbVariant.NULL;
        }
        
        // Counts the bytes from getBytes, not characters, so the result can differ from LEN.
        byte[] bb = DfDbRuntimeUtil.getBytes(v.toString());
        
        return DfDbVariant.createVariant( bb.length);
    }

    public static DfDbVariant LINE$(DfDbVariant vText, DfDbVariant vFirst, DfDbVariant vLast)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 106, vText, vFirst, vLast)) != null)
        {
            return retval;
        }
        
        DfDbRuntimeUtil.checkInvalidUseOfNull( "Line$", vText, ARG1, vFirst, ARG2);
        if (vLast != null)
        {
            DfDbRuntimeUtil.checkInvalidUseOfNull( "Line$", vLast, ARG3);
        }

        String strText = vText.toString();
        int first = vFirst.toDbInteger();
        // last is exclusive. Without vLast only line first is taken: first 2 gives last 3, so just
        // line 2.
        int last = (vLast == null ? first : vLast.toDbInteger()) + 1;

        // A start below 1 or an end before the start gives an empty string, not an error.
        if (first < 1 || last <= first)
        {
            return DfDbVariant.createVariant("");
        }

        
        String s = DfDbRuntimeUtil.getLines(strText, first, last);
        return DfDbVariant.createVariant(s);
    }

    public static DfDbVariant LINECOUNT( DfDbVariant vText)
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 107, vText)) != null)
        {
            return retval;
        }
        
        DfDbRuntimeUtil.checkInvalidUseOfNull( "LineCount", vText, ARG1);
        
        String strText = vText.toString();
        int count = DfDbRuntimeUtil.getLineCount(strText);
        
        return DfDbVariant.createVariant(count);
    }

    public static DfDbVariant LOC( DfDbVariant v)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if ( (retval = DfDbRuntimeUtil.callOverride( 108, v)) != null)
        {
            return retval;
        }

        // Loc works only through an override.
        throw new DfDbFuncNotSupportedException("Loc");
    }

	public static DfDbVariant LOF(DfDbVariant v) throws DfDbFuncNotSupportedException {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The join point is built lazily and only while BaseTracingAspect.ajc$if_0() is
				// true, so an untraced call allocates nothing for tracing.
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_109, (Object)null, (Object)null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			// A non-null override result replaces the built-in; null means no override applies.
			// Lof has no built-in of its own, so without an override the call always fails as
			// unsupported.
			if((retval = DfDbRuntimeUtil.callOverride(109, v)) != null) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_109, (Object)null, (Object)null, v);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
				}
				return retval;
			}
			throw new DfDbFuncNotSupportedException("Lof");
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_109, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant LOG(DfDbVariant v) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_110, (Object)null, (Object)null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(110, v)) != null) {
				rv = retval;
			} else {
				DfDbRuntimeUtil.checkInvalidUseOfNull("Log", v, ARG1);
				// Math.log returns NaN for negative input and negative infinity for zero. Apart
				// from the Null check, no range check is made here.
				rv = DfDbVariant.createVariant(Math.log(v.toDbDouble()));
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_110, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_110, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}


	public static DfDbVariant LTRIM(DfDbVariant vText) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_111, (Object)null, (Object)null, vText);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(111, vText)) != null) {
				rv = retval;
			} else if(vText.isNull()) {
				rv = DfDbVariant.NULL;
			} else {
				String str = vText.toString();
				int len;
				String sRet;
				// An empty string gives an empty result without any scanning.
				if(str != null && (len = str.length()) != 0) {
					int i;
					// skip leading characters of type SPACE_SEPARATOR (12)
					for(i = 0; i < len && Character.getType(str.charAt(i)) == 12; ++i) {
					}

					sRet = str.substring(i);
				} else {
					sRet = "";
				}

				rv = DfDbVariant.createVariant(sRet);
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_111, (Object)null, (Object)null, vText);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_111, (Object)null, (Object)null, vText);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant LTRIM$(DfDbVariant v) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_112, (Object)null, (Object)null, v);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// LTrim returns Null for a Null argument, but LTrim$ turns it into an error before
			// delegating. LTRIM still consults its own override.
			DfDbRuntimeUtil.checkInvalidUseOfNull("LTrim$", v, ARG1);
			DfDbVariant rv = LTRIM(v);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_112, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_112, (Object)null, (Object)null, v);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MACID(DfDbVariant vText) throws DfDbFuncNotSupportedException {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_113, (Object)null, (Object)null, vText);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			// MacID follows the same pattern as Lof and works only through an override.
			if((retval = DfDbRuntimeUtil.callOverride(113, vText)) != null) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_113, (Object)null, (Object)null, vText);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
				}
				return retval;
			}
			throw new DfDbFuncNotSupportedException("MacID");
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_113, (Object)null, (Object)null, vText);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MCI(DfDbVariant vCmd, DfDbVariant vResult, DfDbVariant vErr) throws DfDbFuncNotSupportedException {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_114, (Object)null, (Object)null, new Object[]{vCmd, vResult, vErr});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			// Mci also works only through an override, and all three arguments are passed to it
			// unchanged.
			if((retval = DfDbRuntimeUtil.callOverride(114, vCmd, vResult, vErr)) != null) {
				if(BaseTracingAspect.ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if(point == null) {
						point = Factory.makeJP(ajc$tjp_114, (Object)null, (Object)null, new Object[]{vCmd, vResult, vErr});
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, point);
				}
				return retval;
			}
			throw new DfDbFuncNotSupportedException("Mci");
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_114, (Object)null, (Object)null, new Object[]{vCmd, vResult, vErr});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MID(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_115, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(115, vText, vStart, vLen)) != null) {
				rv = retval;
			} else {
				// Start and length are checked for Null before the text is looked at. A Null start
				// therefore raises an error even when the text itself is Null.
				DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vStart, ARG2);
				// A Java null length means the optional argument was left out, and everything from
				// the start position to the end is returned.
				if(vLen != null) {
					DfDbRuntimeUtil.checkInvalidUseOfNull("Mid", vLen, ARG3);
				}

				if(vText.isNull()) {
					rv = DfDbVariant.NULL;
				} else {
					String s = vText.toString();
					// Start is 1-based. "Hello" with start 2 and length 3 gives beg 1 and end
					// min(5, 4) = 4, so the result is "ell".
					int beg = vStart.toDbLong() - 1;
					int length = s.length();
					if(beg < 0) {
						// Any start below 1 is rejected; a start of zero is not treated as 1.
						throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[]{"Mid", ARG2});
					}
					String sRet;
					// A start just after the last character makes beg equal to length, and
					// substring already returns an empty string for that. Only a beg above length
					// needs this branch.
					if(beg > length) {
						sRet = "";
					} else if(vLen == null) {
						sRet = s.substring(beg);
					} else {
						int len = vLen.toDbLong();
						// A length that runs past the end is clamped. "Hello" with start 4 and
						// length 10 gives end min(5, 13) = 5 and the result "lo".
						int end = Math.min(length, beg + len);
						sRet = s.substring(beg, end);
					}

					rv = DfDbVariant.createVariant(sRet);
				}
			}
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_115, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_115, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MID$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_116, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Mid$ adds no check of its own, so a Null text still yields Null here.
			DfDbVariant rv = MID(vText, vStart, vLen);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_116, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_116, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MIDB(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;
		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_117, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant retval;
			DfDbVariant rv;
			if((retval = DfDbRuntimeUtil.callOverride(117, vText, vStart, vLen)) != null) {
				rv = retval;
			} else {
				// Without an override, MidB returns exactly the Mid result, counting characters by
				// String index.
				rv = MID(vText, vStart, vLen);
			}

			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_117, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_117, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

	public static DfDbVariant MIDB$(DfDbVariant vText, DfDbVariant vStart, DfDbVariant vLen) {
		JoinPoint point = null;

		try {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_118, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			DfDbVariant rv = MID$(vText, vStart, vLen);
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_118, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(rv, point);
			}
			return rv;
		} catch (Throwable e) {
			if(BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if(point == null) {
					point = Factory.makeJP(ajc$tjp_118, (Object)null, (Object)null, new Object[]{vText, vStart, vLen});
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
			}
			throw e;
		}
	}

    /**
     * Returns the minute of a date, or NULL for a null date, unless an override answers first.
     */
    public static DfDbVariant MINUTE(final DfDbVariant vDate) {
        JoinPoint tjp = null;
        try {
            // Trace advice runs only while tracing is enabled; when it is disabled, no join point
            // is ever built.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The join point is built lazily and reused by the before, after-returning and
                // after-throwing advice. If tracing is switched on only after the before advice,
                // it is built at the later point instead.
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_119, null, null, vDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            // The override is asked before the null check, so an override also receives null dates
            // and can answer for them; without one, a null date yields NULL and never reaches the
            // calendar conversion.
            if ((retval = DfDbRuntimeUtil.callOverride(119, vDate)) != null) {
                result = retval;
            }
            else if (vDate.isNull()) {
                result = DfDbVariant.NULL;
            }
            else {
                final Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                // 12 is Calendar.MINUTE, so the result is the minute within the hour, 0 to 59.
                final int minute = c.get(12);
                result = DfDbVariant.createVariant(minute);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_119, null, null, vDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_119, null, null, vDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            // The same throwable is rethrown after tracing reports it, so callers see the original
            // exception type.
            throw t;
        }
    }

    /**
     * MIRR has no built-in computation: it returns only an override's result and otherwise reports
     * itself as unsupported.
     */
    public static DfDbVariant MIRR(final DfDbVariant array, final DfDbVariant vFinRate, final DfDbVariant vReinvestRate) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_120, null, null, new Object[] { array, vFinRate, vReinvestRate });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The three arguments reach the override together in one array, in parameter order.
            final Object[] args = { array, vFinRate, vReinvestRate };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(120, args)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_120, null, null, new Object[] { array, vFinRate, vReinvestRate });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            // This throw is caught below, passed to the after-throwing trace advice and then
            // rethrown to the caller.
            throw new DfDbFuncNotSupportedException("MIRR");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_120, null, null, new Object[] { array, vFinRate, vReinvestRate });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Returns the month number of a date, or NULL for a null date, unless an override answers
     * first.
     */
    public static DfDbVariant MONTH(final DfDbVariant vDate) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_121, null, null, vDate);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(121, vDate)) != null) {
                result = retval;
            }
            else if (vDate.isNull()) {
                result = DfDbVariant.NULL;
            }
            else {
                final Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
                // Calendar.MONTH counts from zero, so the +1 gives the usual month number: January
                // is 0 and becomes 1, December is 11 and becomes 12.
                result = DfDbVariant.createVariant(c.get(2) + 1);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_121, null, null, vDate);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_121, null, null, vDate);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * MsgBox returns only an override's result; without one it is unsupported.
     */
    public static DfDbVariant MSGBOX(final DfDbVariant vMsg) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_122, null, null, vMsg);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(122, vMsg)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_122, null, null, vMsg);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("MsgBox");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_122, null, null, vMsg);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Returns the current date and time unless an override answers first; the override is called
     * with no arguments.
     */
    public static DfDbVariant NOW() {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_123, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(123)) != null) {
                result = retval;
            }
            else {
                result = DfDbDateVariant.now();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_123, null, null);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_123, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * NPer returns only an override's result; all five arguments are passed to it in parameter
     * order.
     */
    public static DfDbVariant NPER(final DfDbVariant vRate, final DfDbVariant vPmt, final DfDbVariant vPv, final DfDbVariant vFv, final DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_124, null, null, new Object[] { vRate, vPmt, vPv, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            final Object[] args = { vRate, vPmt, vPv, vFv, vDue };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(124, args)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_124, null, null, new Object[] { vRate, vPmt, vPv, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("NPer");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_124, null, null, new Object[] { vRate, vPmt, vPv, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Npv takes the cash flows as a DfDbArray rather than a variant; it returns only an override's
     * result.
     */
    public static DfDbVariant NPV(final DfDbVariant vRate, final DfDbArray array) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_125, null, null, vRate, array);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            final Object[] args = { vRate, array };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(125, args)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_125, null, null, vRate, array);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            throw new DfDbFuncNotSupportedException("Npv");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_125, null, null, vRate, array);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Formats v in radix 8 unless an override answers first. Unlike Oct$, this method does not
     * check v for null itself.
     */
    public static DfDbVariant OCT(final DfDbVariant v) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_126, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant result;
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(126, v)) != null) {
                result = retval;
            }
            else {
                result = DfDbRuntimeUtil.intToRadixString(v, 8);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_126, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_126, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    public static DfDbVariant OCT$(final DfDbVariant v) {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_127, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // A null argument is rejected here, before delegating, so Oct$ fails on null while Oct
            // hands it on to intToRadixString.
            DfDbRuntimeUtil.checkInvalidUseOfNull("Oct$", v, ARG1);
            // Oct$ asks for no override of its own; any override registered for Oct also applies
            // here through this call. Tracing then records both calls, Oct$ and the nested Oct.
            final DfDbVariant result = OCT(v);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_127, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
            return result;
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_127, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * OpenFilename$ returns only an override's result; without one it is unsupported.
     */
    public static DfDbVariant OPENFILENAME$(final DfDbVariant v1, final DfDbVariant v2) throws DfDbFuncNotSupportedException {
        JoinPoint tjp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_128, null, null, v1, v2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(128, v1, v2)) != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (tjp == null) {
                        tjp = Factory.makeJP(ajc$tjp_128, null, null, v1, v2);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval, tjp);
                }
                return retval;
            }
            // The name given here is the one the unsupported-function error reports.
            throw new DfDbFuncNotSupportedException("OpenFilename$");
        }
        catch (Throwable t) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (tjp == null) {
                    tjp = Factory.makeJP(ajc$tjp_128, null, null, v1, v2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, tjp);
            }
            throw t;
        }
    }

    /**
     * Pmt is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PMT(DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPv, DfDbVariant vFv,
            DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point is built at most once per call and only while tracing is on. The same join
                // point then serves the before, afterReturning and afterThrowing hooks.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_129, null, null, new Object[] { vRate, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Arguments reach the override in declared parameter order, the same order the join
            // point records.
            Object[] args = { vRate, vNPer, vPv, vFv, vDue };
            DfDbVariant retval;
            // A null result means no override handled id 129. The same number suffixes
            // ajc$tjp_129, so the trace and the override refer to one function.
            if ((retval = DfDbRuntimeUtil.callOverride(129, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_129, null, null, new Object[] { vRate, vNPer, vPv, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            // Pmt has no local implementation, so reaching here means no override produced a
            // value. The message uses the Docbasic spelling of the function name.
            throw new DfDbFuncNotSupportedException("Pmt");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_129, null, null, new Object[] { vRate, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * PPmt is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PPMT(DfDbVariant vRate, DfDbVariant vPer, DfDbVariant vNPer, DfDbVariant vPv, DfDbVariant vFv,
            DfDbVariant vDue) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_130, null, null, new Object[] { vRate, vPer, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object[] args = { vRate, vPer, vNPer, vPv, vFv, vDue };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(130, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_130, null, null, new Object[] { vRate, vPer, vNPer, vPv, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("PPmt");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_130, null, null, new Object[] { vRate, vPer, vNPer, vPv, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * PrinterGetOrientation is available only through an override. It takes no arguments, so the
     * join point carries no values.
     */
    public static DfDbVariant PRINTERGETORIENTATION() throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_131, null, null);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // With no arguments, the override is called with the id alone.
            if ((retval = DfDbRuntimeUtil.callOverride(131)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_131, null, null);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("PrinterGetOrientation");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_131, null, null);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * PrintFile is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PRINTFILE(DfDbVariant vFileName) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_132, null, null, vFileName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            // A single argument is passed directly rather than in an array.
            if ((retval = DfDbRuntimeUtil.callOverride(132, vFileName)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_132, null, null, vFileName);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("PrintFile");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_132, null, null, vFileName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Pv is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant PV(DfDbVariant vRate, DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vFv, DfDbVariant vDue)
            throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_133, null, null, new Object[] { vRate, vNPer, vPmt, vFv, vDue });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object[] args = { vRate, vNPer, vPmt, vFv, vDue };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(133, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_133, null, null, new Object[] { vRate, vNPer, vPmt, vFv, vDue });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("Pv");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_133, null, null, new Object[] { vRate, vNPer, vPmt, vFv, vDue });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns an integer from vMin to vMax inclusive, unless an override supplies the value. A max
     * below min is an invalid procedure call.
     */
    public static DfDbVariant RANDOM(DfDbVariant vMin, DfDbVariant vMax) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_134, null, null, vMin, vMax);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfDbVariant retval;
            DfDbVariant result;
            // A non-null override result replaces the local computation. The local code runs only
            // when no override answers.
            if ((retval = DfDbRuntimeUtil.callOverride(134, vMin, vMax)) != null) {
                result = retval;
            } else {
                // ARG1 and ARG2 tag which argument position an error refers to. Both arguments are
                // checked before either is converted with toDbLong.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Random", vMin, ARG1, vMax, ARG2);

                int min = vMin.toDbLong();
                int max = vMax.toDbLong();
                // This is the inclusive count of values, so 1 to 6 gives 6. It is computed before
                // the order check but used only once max >= min holds.
                int range = max - min + 1;
                // An equal min and max is allowed and always yields min.
                if (max < min) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "MAX_LESS_THAN_MIN", null);
                }
                // Math.random() is in [0, 1), so the truncated product lies in 0..range-1, and
                // adding min gives min..max inclusive. For min 1 and max 6, range is 6, the
                // product is 0 to just under 6, truncation gives 0..5, and the result is 1..6.
                result = DfDbVariant.createVariant((int) (Math.random() * range) + min);
            }

            // The return hook fires for both the override result and the local result.
            DfDbVariant drv = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_134, null, null, vMin, vMax);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_134, null, null, vMin, vMax);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Rate is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant RATE(DfDbVariant vNPer, DfDbVariant vPmt, DfDbVariant vPv, DfDbVariant vFv, DfDbVariant vDue,
            DfDbVariant vGuess) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_135, null, null, new Object[] { vNPer, vPmt, vPv, vFv, vDue, vGuess });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Object[] args = { vNPer, vPmt, vPv, vFv, vDue, vGuess };
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(135, args)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_135, null, null, new Object[] { vNPer, vPmt, vPv, vFv, vDue, vGuess });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("Rate");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_135, null, null, new Object[] { vNPer, vPmt, vPv, vFv, vDue, vGuess });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * ReadIni$ is available only through an override. Without one, the call fails with
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant READINI$(DfDbVariant vSection, DfDbVariant vItem, DfDbVariant vFileName)
            throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_136, null, null, new Object[] { vSection, vItem, vFileName });
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant retval;
            if ((retval = DfDbRuntimeUtil.callOverride(136, vSection, vItem, vFileName)) != null) {
                DfDbVariant result = retval;
                DfDbVariant drv = retval;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_136, null, null, new Object[] { vSection, vItem, vFileName });
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
                }
                return result;
            }
            throw new DfDbFuncNotSupportedException("ReadIni$");
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_136, null, null, new Object[] { vSection, vItem, vFileName });
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the last vNumChars characters of vText, unless an override supplies the value. A
     * null text gives Null, and a negative count is an invalid call.
     */
    public static DfDbVariant RIGHT(DfDbVariant vText, DfDbVariant vNumChars) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_137, null, null, vText, vNumChars);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }

            DfDbVariant retval;
            DfDbVariant result;
            if ((retval = DfDbRuntimeUtil.callOverride(137, vText, vNumChars)) != null)
                result = retval;
            else {
                // Only the count is checked here. A null text is allowed and is handled next.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Right", vNumChars, ARG2);

                // A null text yields Null, and the count is then never converted.
                if (vText.isNull())
                    result = DfDbVariant.NULL;
                else
                    try {
                        String text = vText.toString();
                        // Clamping the start at 0 makes a count larger than the text return the
                        // whole text. With "Hello", a count of 3 gives substring(2) = "llo", 10
                        // gives substring(0) = "Hello", and 0 gives "". A negative count pushes
                        // the start past the length, so -2 starts at 7, which substring rejects.
                        retval = DfDbVariant.createVariant(text.substring(Math.max(text.length() - vNumChars.toDbLong(), 0)));
                        result = retval;
                    } catch (IndexOutOfBoundsException iobe) {
                        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC", new Object[] { "Right", ARG2 });
                    }
            }

            DfDbVariant drv = result;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_137, null, null, vText, vNumChars);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(drv, point);
            }
            return result;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_137, null, null, vText, vNumChars);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
  
  public static DfDbVariant RIGHT$(DfDbVariant vText, DfDbVariant vNumChars)
  {
    DfDbRuntimeUtil.checkInvalidUseOfNull("Right$", vText, ARG1);
    return RIGHT(vText, vNumChars);
  }
  
  public static DfDbVariant RIGHTB(DfDbVariant vText, DfDbVariant vNumChars)
  {
    DfDbVariant override;
    // A non-null override result always wins over the built-in behaviour.
    return (override = DfDbRuntimeUtil.callOverride(139, vText, 
      vNumChars)) != null ? override : RIGHT(vText, vNumChars);
  }
  
  public static DfDbVariant RIGHTB$(DfDbVariant vText, DfDbVariant vNumChars)
  {
    return RIGHT(vText, vNumChars);
  }
  
  public static DfDbVariant RND(DfDbVariant v)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(141, v)) != null) {
      return override;
    }

    // negative argument reseeds, zero repeats the last number, otherwise the next number
    float result = 0.0F;
    int arg = 1;
    long l = 0L;
    // A missing argument keeps arg at 1, so Rnd with no argument returns the next number.
    if (v != null)
    {
      DfDbRuntimeUtil.checkInvalidUseOfNull("Rnd", v, ARG1);
      double dArg = v.toDbDouble();
      // The argument must fit a single-precision value before it can pick a mode.
      if (!DfDbRuntimeUtil.fitsInDbSingle(dArg)) {
        throw new DfDbRuntimeException("OVERFLOW_FUNC", "Rnd");
      }
      if (dArg < 0.0D)
      {
        arg = -1;
        // Integral values in long range seed directly, so -3.0 seeds with -3. Fractional values
        // such as -2.5, or values below the long range, seed with the raw bit pattern of the
        // double instead.
        if ((dArg < -9.223372036854776E+18D) || (dArg - Math.ceil(dArg) != 0.0D)) {
          l = Double.doubleToRawLongBits(dArg);
        } else {
          l = (long)dArg;
        }
      }
      else if (dArg == 0.0D)
      {
        arg = 0;
      }
    }
    switch (arg)
    {
    case 1: 
      result = s_RNDThreadLocal.getNextFloat();
      break;
    case 0: 
      result = s_RNDThreadLocal.getLast();
      break;
    case -1: 
      result = s_RNDThreadLocal.seedAndGetFloat(l);
    }
    return DfDbVariant.createVariant(result);
  }
  
  public static DfDbVariant RTRIM(DfDbVariant vText)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(142, vText)) != null) {
      return override;
    }
    if (vText.isNull()) {
      return DfDbVariant.NULL;
    }
    String s = vText.toString();
    int len = s.length();
    String sRet;
    if (len == 0)
    {
      sRet = s;
    }
    else
    {
      int i = len - 1;
      while (i >= 0)
      {
        int type = Character.getType(s.charAt(i));
        // Type 12 is Character.SPACE_SEPARATOR, so only space-class characters are trimmed. Tabs
        // and line breaks stay, so "ab \t" is returned unchanged.
        if (type != 12) {
          break;
        }
        i--;
      }
      // If every character is a space, i ends at -1 and the result is "".
      sRet = s.substring(0, i + 1);
    }
    return DfDbVariant.createVariant(sRet);
  }
  
  public static DfDbVariant RTRIM$(DfDbVariant vText)
  {
    DfDbRuntimeUtil.checkInvalidUseOfNull("RTrim$", vText, ARG1);
    return RTRIM(vText);
  }
  
  public static DfDbVariant SAVEFILENAME$(DfDbVariant vFirst, DfDbVariant vSecond)
    throws DfDbFuncNotSupportedException
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(144, vFirst, vSecond)) != null) {
      return override;
    }
    throw new DfDbFuncNotSupportedException("SaveFilename$");
  }
  
  public static DfDbVariant SECOND(DfDbVariant vDate)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(145, vDate)) != null) {
      return override;
    }
    if (vDate.isNull()) {
      return DfDbVariant.NULL;
    }
    Calendar cal = DfDbRuntimeUtil.getCalendarFromDate(vDate);
    // Field 13 is Calendar.SECOND, giving 0 to 59.
    return DfDbVariant.createVariant(cal.get(13));
  }
  
  public static DfDbVariant SEEK(DfDbVariant vFileNum)
    throws DfDbFuncNotSupportedException
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(146, vFileNum)) != null) {
      return override;
    }
    throw new DfDbFuncNotSupportedException("Seek");
  }
  
  public static DfDbVariant SETAPPINFO(DfDbVariant vSection, DfDbVariant vEntry, DfDbVariant vString, DfDbVariant vFileName)
    throws DfDbFuncNotSupportedException
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(147, vSection, vEntry, vString, vFileName)) != null) {
      return override;
    }
    throw new DfDbFuncNotSupportedException("SetAppInfo");
  }
  
  public static DfDbVariant SGN(DfDbVariant v)
  {
    DfDbVariant override;
    if ((override = DfDbRuntimeUtil.callOverride(148, v)) != null) {
      return override;
    }
    DfDbRuntimeUtil.checkInvalidUseOfNull("Sgn", v, ARG1);
    short result = 0;
    double d = v.toDbDouble();
    // NaN fails both comparisons and yields 0.
    if (d < 0.0D) {
      result = -1;
    } else if (d > 0.0D) {
      result = 1;
    }
    return DfDbVariant.createVariant(result);
  }

    public static DfDbVariant SHELL(DfDbVariant vCmd, DfDbVariant vWindowStyle) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // point starts out null and is built at most once per call. Each tracing site
                // rechecks it because tracing may be off at entry and switched on before a later
                // site.
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, null, null, vCmd, vWindowStyle);
                }
                // The before-advice runs ahead of the override lookup, so it sees the arguments
                // exactly as passed in.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(149, vCmd, vWindowStyle);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_149, null, null, vCmd, vWindowStyle);
                    }
                    // If the after-returning advice throws, the catch below reports that as a
                    // throw for the same call.
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            // There is no built-in Shell, so the call always fails when no override answers. This
            // exception also passes through the catch below, so it is traced as a throw.
            throw new DfDbFuncNotSupportedException("Shell");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_149, null, null, vCmd, vWindowStyle);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * ShellSync has no built-in fallback either: it returns the override result or throws
     * DfDbFuncNotSupportedException.
     */
    public static DfDbVariant SHELLSYNC(DfDbVariant vCmd) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, null, null, vCmd);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(150, vCmd);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_150, null, null, vCmd);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            throw new DfDbFuncNotSupportedException("ShellSync");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_150, null, null, vCmd);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Sin converts its argument with toDbDouble and passes it to Math.sin, so the value is taken
     * as radians.
     */
    public static DfDbVariant SIN(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant result;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(151, v);
            if (override != null) {
                result = override;
            } else {
                // The null check is made only on the fallback path. An override result is returned
                // without it, so an override also receives null arguments.
                DfDbRuntimeUtil.checkInvalidUseOfNull("Sin", v, ARG1);
                result = DfDbVariant.createVariant(Math.sin(v.toDbDouble()));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_151, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Sln has no built-in computation; only an override result is ever returned.
     */
    public static DfDbVariant SLN(DfDbVariant vCost, DfDbVariant vSalvage, DfDbVariant vLife) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Factory.makeJP takes at most two single arguments, so the three arguments of
                    // Sln are passed as an array.
                    point = Factory.makeJP(ajc$tjp_152, null, null, new Object[]{vCost, vSalvage, vLife});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(152, vCost, vSalvage, vLife);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_152, null, null, new Object[]{vCost, vSalvage, vLife});
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            throw new DfDbFuncNotSupportedException("Sln");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_152, null, null, new Object[]{vCost, vSalvage, vLife});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant SPACE(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_153, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant result;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(153, v);
            if (override != null) {
                result = override;
            } else {
                DfDbRuntimeUtil.checkInvalidUseOfNull("Space", v, ARG1);
                int num = v.toDbInteger();
                // The sign check must come before the StringBuffer is sized, because a negative
                // capacity would make the StringBuffer constructor throw
                // NegativeArraySizeException instead of the runtime error raised here. Zero passes
                // and yields an empty string; Space(3) yields three spaces.
                if (num < 0) {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "ARG_MUST_BE_NON_NEGATIVE", null);
                }
                // The buffer is presized to exactly num characters, so a very large count
                // allocates that much up front.
                StringBuffer sb = new StringBuffer(num);
                for (int i = 0; i < num; i++) {
                    sb.append(' ');
                }
                result = DfDbVariant.createVariant(sb.toString());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_153, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_153, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant SPACE$(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_154, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Space$ has no override id of its own. An override reaches it only through id 153
            // inside SPACE, and SPACE's own tracing runs nested inside this one.
            DfDbVariant result = SPACE(v);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_154, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_154, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Spc likewise returns only an override result and otherwise throws.
     */
    public static DfDbVariant SPC(DfDbVariant vNumSpaces) throws DfDbFuncNotSupportedException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_155, null, null, vNumSpaces);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant override = DfDbRuntimeUtil.callOverride(155, vNumSpaces);
            if (override != null) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_155, null, null, vNumSpaces);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(override, point);
                }
                return override;
            }
            throw new DfDbFuncNotSupportedException("Spc");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_155, null, null, vNumSpaces);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant SQR(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_156, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant result;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(156, v);
            if (override != null) {
                result = override;
            } else {
                DfDbRuntimeUtil.checkInvalidUseOfNull("Sqr", v, ARG1);
                double d = v.toDbDouble();
                // Negative input is rejected before Math.sqrt, which would otherwise return NaN;
                // zero passes and gives 0.
                if (d < 0.0d) {
                    throw new DfDbRuntimeException("OVERFLOW_FUNC", "Sqr");
                }
                result = DfDbVariant.createVariant(Math.sqrt(d));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_156, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_156, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant STR(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_157, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            DfDbVariant value;
            DfDbVariant override = DfDbRuntimeUtil.callOverride(157, v);
            if (override != null) {
                value = override;
            } else if (v.isNull()) {
                value = DfDbVariant.NULL;
            } else {
                String result = null;
                switch (v.getType()) {
                    // Type 0 always gives " 0" without looking at the value.
                    case 0:
                        result = " 0";
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // Non-negative values get one leading space where a minus sign would
                        // otherwise stand: 5 becomes " 5" and -5 stays "-5".
                        if (v.lessThan(DfDbVariant.ZERO).isTrue()) {
                            result = v.toString();
                            break;
                        } else {
                            StringBuffer sb = new StringBuffer();
                            sb.append(' ').append(v.toString());
                            result = sb.toString();
                            break;
                        }
                    // This type always gets the leading space, with no sign test.
                    case 7:
                        StringBuffer sb2 = new StringBuffer();
                        sb2.append(' ').append(v.toString());
                        result = sb2.toString();
                        break;
                    case 8:
                        // The value is converted to a double variant first. Both the sign test and
                        // the text use that converted value, so the string shows the double form.
                        DfDbVariant dv = v.toDoubleVariant();
                        if (dv.lessThan(DfDbVariant.ZERO).isTrue()) {
                            result = dv.toString();
                            break;
                        } else {
                            StringBuffer sb3 = new StringBuffer();
                            sb3.append(' ').append(dv.toString());
                            result = sb3.toString();
                            break;
                        }
                    // This type is returned as its plain string with no leading space.
                    case 11:
                        result = v.toString();
                        break;
                    // Any type code not listed above, including 1, is a type mismatch reported
                    // against ARG1.
                    default:
                        throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{"Str", ARG1, v.getTypeName()});
                }
                value = DfDbVariant.createVariant(result);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_157, null, null, v);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(value, point);
            }
            return value;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_157, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    public static DfDbVariant STR$(DfDbVariant v) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_158, null, null, v);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // This type check runs before STR is called. For type 1, neither an override for id
            // 157 nor the null handling in STR is ever reached; every other type is handled
            // entirely by STR.
            switch (v.getType()) {
                case 1:
                    throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[]{"Str$", ARG1, v.getTypeName()});
                default:
                    DfDbVariant result = STR(v);
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect aspect = TracingAspect.aspectOf();
                        if (point == null) {
                            point = Factory.makeJP(ajc$tjp_158, null, null, v);
                        }
                        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                    }
                    return result;
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_158, null, null, v);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, point);
            }
            throw th;
        }
    }

    /**
     * Returns the expression paired with the first condition that is true,
     * or Null when none is. A null condition ends the list.
     */
    @TraceMethodAutomatic
    public static DfDbVariant SWITCH(
        DfDbVariant vCond1,DfDbVariant vExpr1,
        DfDbVariant vCond2,DfDbVariant vExpr2,
        DfDbVariant vCond3,DfDbVariant vExpr3,
        DfDbVariant vCond4,DfDbVariant vExpr4,
        DfDbVariant vCond5,DfDbVariant vExpr5,
        DfDbVariant vCond6,DfDbVariant vExpr6,
        DfDbVariant vCond7,DfDbVariant vExpr7
    )  {
            DfDbVariant retval;
        // Only a Java null result falls through to the built-in code, so an override that returns
        // the Null variant still wins.
        if((retval = DfDbRuntimeUtil.callOverride(162, new Object[]{ vCond1,  vExpr1,  vCond2,  vExpr2,  vCond3,  vExpr3,  vCond4,  vExpr4,
                                                  vCond5,  vExpr5,  vCond6,  vExpr6,  vCond7,  vExpr7})) != null)
        {
            return retval;
        }


        // Every supplied condition is checked for Null before any is evaluated, so a Null
        // condition after a true one still throws. vCond1 must never be a Java null, since it is
        // dereferenced without a check.
        if( vCond1.isNull() ||
            (vCond2 != null && vCond2.isNull()) ||
            (vCond3 != null && vCond3.isNull()) ||
            (vCond4 != null && vCond4.isNull()) ||
            (vCond5 != null && vCond5.isNull()) ||
            (vCond6 != null && vCond6.isNull()) ||
            (vCond7 != null && vCond7.isNull()) 
            )
        {
            throw new DfDbRuntimeException("INVALID_USE_OF_NULL");
        }
        
        retval = DfDbVariant.NULL;
        DfDbVariant[] conds = {
                vCond1, vCond2, vCond3, vCond4, vCond5, vCond6, vCond7
        };
        DfDbVariant[] exprs = {
                vExpr1, vExpr2, vExpr3, vExpr4, vExpr5, vExpr6, vExpr7
        };
        for(int i = 0; i<conds.length; ++i)
        {
            // A Java null marks an unsupplied pair, and no pair after it is examined, even if it
            // is given.
            if(conds[i] == null)
            {
                break;
            }
            if(conds[i].isTrue())
            {
                retval = exprs[i];
                break;
            }
        }
        return retval;
    }

    /**
     * Computes SYD through an override. Throws if no override handles it.
     * 
     * @param vCost <code>DfDbVariant</code>
     * @param vSalvage <code>DfDbVariant</code>
     * @param vLife <code>DfDbVariant</code>
     * @param vPeriod <code>DfDbVariant</code>
     * @return <code>DfDbVariant</code>
     * @throws DfDbFuncNotSupportedException
     */
    @TraceMethodAutomatic
    public static DfDbVariant SYD(DfDbVariant vCost, DfDbVariant vSalvage,
                                  DfDbVariant vLife, DfDbVariant vPeriod)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(163, new Object[]{ vCost,  vSalvage,  vLife,  vPeriod})) != null)
        {
            return retval;
        }

        throw new DfDbFuncNotSupportedException("SYD");
    }

    /**
     * Only an override can supply Tab; otherwise the call throws.
     */
    @TraceMethodAutomatic
    public static DfDbVariant TAB(DfDbVariant vColumn)
        throws DfDbFuncNotSupportedException
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(164, vColumn)) != null)
        {
            return retval;
        }

        throw new DfDbFuncNotSupportedException("Tab");
    }

    /**
     * The override is asked first, and only the built-in path rejects a Null argument.
     */
    @TraceMethodAutomatic
    public static DfDbVariant TAN(DfDbVariant v)
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(165, v)) != null)
        {
            return retval;
        }

        DfDbRuntimeUtil.checkInvalidUseOfNull("Tan", v, ARG1);
        return DfDbVariant.createVariant(Math.tan(v.toDbDouble()));
    }

    @TraceMethodAutomatic
    public static DfDbVariant TIME()
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(166)) != null)
        {
            return retval;
        }

        DfDbDateVariant vDate = DfDbVariant.timeNow();
        return vDate;
    }


    /**
     * Returns -1, 0 or 1 as the first non-Null string is less than, equal to,
     * or greater than the second; returns Null if either string is Null.
     */
    @TraceMethodAutomatic
    public static DfDbVariant STRCOMP(DfDbVariant vStr1, DfDbVariant vStr2, DfDbVariant vType)
    {
        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(159, vStr1, vStr2, vType)) != null)
        {
            return retval;
        }

        int type = 0;       // 0 = binary compare, 1 = textual compare
        if(vType != null)
        {
            DfDbRuntimeUtil.checkInvalidUseOfNull("StrComp", vType, ARG3);
            type = vType.toDbInteger();
        }
        // vType is checked for Null first, so a Null type throws even when a string is Null. The
        // range check comes after this return, so an out-of-range type with a Null string yields
        // Null instead of an error.
        if(vStr1.isNull() || vStr2.isNull())
        {
            return DfDbVariant.NULL;
        }
        if(type != 0 && type != 1)
        {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                       new Object[]
                                       {"StrComp", ARG3});
        }
        String s1 = vStr1.toString();
        String s2 = vStr2.toString();

        int rv;
        if(type == 1)
        {
            rv = s1.compareToIgnoreCase(s2);
        }
        else
        {
            rv = s1.compareTo(s2);
        }
        // compareTo can return any magnitude, for example -2 for "a" against "c", so the result is
        // reduced to -1, 0 or 1.
        if(rv < 0)
        {
            rv = -1;
        }
        else if(rv > 0)
        {
            rv = 1;
        }

        return DfDbVariant.createVariant(rv);
    }

    /**
     * Returns a string of length n, every element of which is the same
     * character.
     * 
     * @param vNum <code>DfDbVariant</code> The length of the returned string.
     * @param vCharCodeOrStr <code>DfDbVariant</code> Either a character code
     *  or a string whose first character is the desired character. If a
     *  character code outside 0..255 is given, it is truncated to its lower
     *  order byte.
     * @return <code>DfDbVariant</code>
     */
    @TraceMethodAutomatic
    public static DfDbVariant STRING(DfDbVariant vNum, DfDbVariant vCharCodeOrStr)
    {

        DfDbVariant retval;
        if((retval = DfDbRuntimeUtil.callOverride(160, vNum, vCharCodeOrStr)) != null)
        {
            return retval;
        }

        // Process parms

        DfDbRuntimeUtil.checkInvalidUseOfNull("String", vNum, ARG1);
        // This return comes before the count is range-checked, so a negative count with a Null
        // character still gives Null.
        if(vCharCodeOrStr.isNull())
        {
            return DfDbVariant.NULL;
        }
        int n = vNum.toDbLong();
        if(n < 0 || !DfDbRuntimeUtil.fitsInDbInteger(n))
        {
            throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                       new Object[]
                                       {"String", ARG1});
        }
        
        char c;
        // type 8 is a string value
        if(vCharCodeOrStr.getType() == 8)
        {
            String s = vCharCodeOrStr.toString();
            // An empty string has no first character to repeat and is rejected as an invalid
            // second argument.
            if(s.length() < 1)
            {
                throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
                                           new Object[]
                                           {"String", ARG2});
            }
            c = s.charAt(0);
        }
        else
        {
            int charCode = vCharCodeOrStr.toDbLong();
            DfDbRuntimeUtil.verifyDbInteger(charCode);
            // Only the low byte is kept, for example 300 becomes 44 and -1 becomes 255, and 255
            // then triggers the warning below.
            if(charCode > 255 || charCode < 0)
            {
                charCode = charCode & 0xFF;
            }
            if(charCode > 127)
            {
                DfLogger.warn(DfDbBuiltIns.class, "The String function was passed a character code whose value is above 127.  The results may be unexpected", new String[0], null);
            }
            c = (char) charCode;
        }
        // A count of zero gives an empty string.
        StringBuffer b = new StringBuffer(n);
        for(int i = 0; i < n; ++i)
        {
            b.append(c);
        }

        return DfDbVariant.createVariant(b.toString());
    }   

    /**
     * Like STRING, but a Null character argument is an invalid use of Null.
     */
    @TraceMethodAutomatic
    public static DfDbVariant STRING$(DfDbVariant vNum, DfDbVariant vCharCodeOrStr)
    {

        // This check runs before STRING, so for a Null character no override is asked.
        DfDbRuntimeUtil.checkInvalidUseOfNull("String$", vCharCodeOrStr, ARG2);
        return STRING(vNum, vCharCodeOrStr);
    }

    public static DfDbVariant TIME$()
    {
        DfDbDateVariant date = (DfDbDateVariant) TIME();
        return DfDbVariant.createVariant(date.toTimeString());
    }

    public static DfDbVariant TIMER()
    {
        DfDbVariant o;
        // A non-null result from a registered override replaces the built-in behaviour entirely.
        if ((o = DfDbRuntimeUtil.callOverride(168)) != null) {
            return o;
        }
        // Seconds elapsed since midnight, with millisecond fraction
        Calendar calendar = Calendar.getInstance();
        // Fields 11–14 are hour of day, minute, second and millisecond. For example, 01:02:03.500
        // gives 3600 + 120 + 3 + 0.5 = 3723.5.
        double timerVal = calendar.get(11) * 3600 + calendar.get(12) * 60 + calendar.get(13) + calendar.get(14) / 1000.0D;
        // Narrowing to float leaves about 1/128 second of resolution near the end of the day.
        return DfDbVariant.createVariant((float) timerVal);
    }

    public static DfDbVariant TIMESERIAL(DfDbVariant vHour, DfDbVariant vMinute, DfDbVariant vSecond)
    {
        DfDbVariant o;
        if ((o = DfDbRuntimeUtil.callOverride(169, vHour, vMinute, vSecond)) != null) {
            return o;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("TimeSerial", vHour, ARG1, vMinute, ARG2, vSecond, ARG3);
        // Time-only values are anchored to the base date 30 December 1899
        Calendar calendar = DfDbRuntimeUtil.getCalendar();
        // Calendar months are zero-based, so month 11 is December; fields 1 and 5 are year and day
        // of month.
        calendar.set(1, 1899);
        calendar.set(2, 11);
        calendar.set(5, 30);
        calendar.set(11, vHour.toDbInteger());
        calendar.set(12, vMinute.toDbInteger());
        calendar.set(13, vSecond.toDbInteger());
        return DfDbVariant.createDateVariant(calendar.getTime());
    }

    public static DfDbVariant TIMEVALUE(DfDbVariant v)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(170, v)) != null) {
            return of;
        }
        DfDbRuntimeUtil.checkInvalidUseOfNull("TimeValue", v, ARG1);
        // Only string arguments are accepted, even when another type could convert to a date.
        if (v.getType() != 8) {
            throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC2", new Object[] { "TimeValue", ARG1, "String" });
        }
        DfDbDateVariant date = (DfDbDateVariant) v.toDate(true);
        // Keep the time of day, replace the date part with the base date
        Calendar cal = DfDbRuntimeUtil.getCalendar();
        cal.setTime(date.getJavaDate());
        cal.set(1, 1899);
        cal.set(2, 11);
        cal.set(5, 30);
        return DfDbVariant.createDateVariant(cal.getTime());
    }

    public static DfDbVariant TRIM(DfDbVariant vVar)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(171, vVar)) != null) {
            return of;
        }
        // A NULL argument passes through as NULL rather than being trimmed.
        if (vVar.isNull()) {
            return DfDbVariant.NULL;
        }
        return RTRIM(LTRIM(vVar));
    }

    public static DfDbVariant TRIM$(DfDbVariant vVar)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(172, vVar)) != null) {
            return of;
        }
        return RTRIM$(LTRIM$(vVar));
    }

    public static DfDbVariant TYPENAME(DfDbVariant v)
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(173, v)) != null) {
            return of;
        }
        return DfDbVariant.createVariant(v.getTypeName());
    }

    public static DfDbVariant TYPEOF(DfDbVariant v) throws DfDbFuncNotSupportedException
    {
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(174, v)) != null) {
            return of;
        }
        // Without a registered override, TypeOf always fails.
        throw new DfDbFuncNotSupportedException("TypeOf");
    }

    public static DfDbVariant UBOUND(DfDbArray a, DfDbVariant vDim)
    {
        Object[] args = { a, vDim };
        DfDbVariant of;
        if ((of = DfDbRuntimeUtil.callOverride(175, args)) != null) {
            return of;
        }

        // Only one-dimensional arrays are supported
        if (vDim != null) {
            DfDbRuntimeUtil.checkInvalidUseOfNull("UBound", vDim, ARG2);
            if (vDim.toDbLong() != 1) {
                throw new DfDbRuntimeException("SUBSCRIPT_OUT_OF_RANGE2", new Object[] { new Integer(vDim.toDbLong()), NUM1, NUM1 });
            }
        }

        return DfDbVariant.createVariant(a.ubound());
    }

    public static DfDbVariant UCASE(DfDbVariant vText)
    {
        DfDbVariant of;

        if ((of = DfDbRuntimeUtil.callOverride(176, vText)) != null) {
            return of;
        }

        if (vText.isNull()) {
            return DfDbVariant.NULL;
        }

        return DfDbVariant.createVariant(vText.toString().toUpperCase());
    }

    public static DfDbVariant UCASE$(DfDbVariant vText) {
        // A NULL argument raises an error here before delegating, because UCASE would return NULL
        // instead.
        DfDbRuntimeUtil.checkInvalidUseOfNull("UCase$", vText, ARG1);
        return UCASE(vText);
    }

	public static DfDbVariant VAL(DfDbVariant v) {
		// A non-null result from the override replaces the built-in behaviour entirely, so none of
		// the checks below run.
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(178,v);
		if( vOverride != null )
			return vOverride;
		DfDbVariant vRet = null;
		
		String sFunc= "Val";
		DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,v,ARG1);

		switch( v.getType() )
		{
		case 0:
			vRet = DfDbVariant.ZERO;
			break;
		case 1:
			throw new DfDbRuntimeException("INVALID_USE_OF_NULL_FUNC", new Object[] { sFunc,ARG1 });
		case 2:
		case 3:
		case 4:
			vRet = v.toDoubleVariant();
			break;
		case 5:
			// Type 5 values are returned as they are, without conversion.
			vRet = v;
			break;
		case 7:
		case 8:
			// Types 7 and 8 are parsed from their text form.
			vRet = DfDbRuntimeUtil.parseValString(v.toString());
			break;
		case 11:
			vRet = DfDbVariant.ZERO;
			break;
		default:
			throw new DfDbRuntimeException("TYPE_MISMATCH_FUNC", new Object[] { sFunc,ARG1,v.getTypeName() });
		}
		return vRet;
	}
	
	public static DfDbVariant VARTYPE(DfDbVariant v) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(179,v);
		if( vOverride != null )
			return vOverride;

		// The result is the numeric type code itself, and a null value is not rejected.
		return (DfDbVariant.createVariant(v.getType()));
	}
	
	public static DfDbVariant WEEKDAY(DfDbVariant vDate) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(180,vDate);
		if( vOverride != null )
			return vOverride;

		// Null dates pass through as null instead of raising an error.
		if( vDate.isNull() )
			return DfDbVariant.NULL;
		Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);
		
		// DAY_OF_WEEK yields 1 for Sunday through 7 for Saturday.
		int nDay = c.get(Calendar.DAY_OF_WEEK);
		
		return DfDbVariant.createVariant( nDay );
	}
	
	public static DfDbVariant WORD$(DfDbVariant vText,DfDbVariant vStart,DfDbVariant vLast) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(181,vText,vStart,vLast);
		if( vOverride != null )
			return vOverride;

		String sFunc= "Word$";
		DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,vText,ARG1,vStart,ARG2);
		if( vLast != null )
			DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,vLast,ARG3);

		int start = vStart.toDbInteger();
		// Without a third argument the range is the single start word.
		int last = start;
		if( vLast != null )
			last = (int) vLast.toDbInteger();

       String sVal = vText.toString();
       int len = sVal.length();
 
       // A start below 1 is an invalid call, while empty text or a last before start just gives an
       // empty string.
       if( (start < 1) || (len == 0) || (last < start) )
       {
    	   if( start < 1 )
    		   throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL_FUNC",
    				   new Object[] { sFunc,ARG2});
    	   return DfDbVariant.createVariant("");
       }
       StringBuffer buf = new StringBuffer(len);
       int cnt = 0;
       DfDbWordIterator iter = new DfDbWordIterator(sVal);

       // skip the words before start, then take the start word
       while( iter.hasNext() && (cnt < start) )
       {
    	   cnt++;
    	   if(  cnt >= start ) {
    		   // Separators are switched on from the start word only when more than one word is
    		   // wanted, so a single word comes back bare.
    		   if( start < last )
    			   iter.setIncludeSeps(true);
    		   buf.append(iter.nextString());
    	   }
    	   else
    		   iter.next();
       }
       // append the following words up to last, separators included
       if( start < last )
       {
    	   iter.setIncludeSeps(true);
    	   while( (cnt < last) && iter.hasNext() )
    	   {
    		   cnt++;
    		   buf.append(iter.nextString());
    	   }
       }
 
       return DfDbVariant.createVariant(buf.toString());
	}
	
	public static DfDbVariant WORDCOUNT(DfDbVariant vText) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(182,vText);
		if( vOverride != null )
			return vOverride;

		String sFunc="WordCount";
		DfDbRuntimeUtil.checkInvalidUseOfNull( sFunc,vText,ARG1);
	    DfDbWordIterator iter = new DfDbWordIterator(vText.toString());
		int cnt = 0;

		while( iter.hasNext() ) {
			cnt++;
			iter.next();
		}

		return DfDbVariant.createVariant(cnt);
	}
	
	public static DfDbVariant YEAR(DfDbVariant vDate) {
		DfDbVariant vOverride = DfDbRuntimeUtil.callOverride(183,vDate);
		if( vOverride != null )
			return vOverride;

		if( vDate.isNull() )
			return DfDbVariant.NULL;
		Calendar c = DfDbRuntimeUtil.getCalendarFromDate(vDate);

		int nYear = c.get(Calendar.YEAR);

		return DfDbVariant.createVariantToSize( nYear );
	}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
