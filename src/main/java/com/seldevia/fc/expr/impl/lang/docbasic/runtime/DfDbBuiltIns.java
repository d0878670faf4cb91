package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Static state used by the built-in function library: the argument descriptors
 * for each built-in, the shared random-number holder, the fixed integer
 * constants, and the join point descriptors that the method executions of the
 * built-ins refer to.
 */
public final class DfDbBuiltIns implements IDfDbOverrideIds {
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
    /**
     * There is one descriptor per join point of this class, each assigned once in the static
     * block. Its signature strings name the method it describes.
     */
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
            s_RNDThreadLocal = new RndThreadLocal(null);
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
}
