package com.seldevia.fc.common;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;
import java.util.Vector;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the basic attributes of a sys object and serves them as named properties. The signatures
 * below show it can be filled from an IDfSysObject, or from an IDfTypedObject with an IDfSession,
 * and read and written through typed get and put methods.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {
    /**
     * Assigned only in the static initializer, so code that runs after class initialization has
     * finished sees it non-null.
     */
    private static final String ATTRVALUES;

    /**
     * Shared by every instance and not final, so a write anywhere changes the value all instances
     * see. It is set to 14 in the static initializer.
     */
    protected static int s_mandatoryAttrsCount;

    /**
     * Also shared across instances. Vector's methods synchronize on the list, so single calls are
     * atomic but a check followed by an add is not. It is created in the static initializer before
     * populateMandatoryAttributes() runs.
     */
    protected static Vector s_mandatoryAttributeList;

    /**
     * One static descriptor per advised method or constructor. The numeric suffix is only an
     * identifier and follows neither declaration order nor method order in the file. Each of these
     * fields is assigned exactly once in the static block below.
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

    // Builds the AspectJ join point descriptors, then the list of mandatory attributes.
    static {
        // Everything sits in one try, so any failure reaches the single handler below, including a
        // ClassNotFoundException from Class.forName. Statements after a failing one do not run, so
        // an error while building descriptors also leaves the mandatory list unbuilt.
        try {
            // The file name and the class are recorded in every descriptor this factory makes.
            // Class.forName runs while this class is still being initialized by the same thread.
            // It therefore returns the class being initialized and does not start a second
            // initialization.
            Factory factory = new Factory("DfBasicAttributes.java",
                    Class.forName("com.seldevia.fc.common.DfBasicAttributes"));
            // Each descriptor pairs a join point kind with a signature. The signature strings are,
            // in order: modifier bits, method name, declaring type, parameter types, parameter
            // names, thrown types and return type. Lists are colon-terminated, so the single
            // parameter here is "com.seldevia.fc.client.IDfSysObject:", and an empty string
            // means none. The final argument is the position reported with the join point, 37 for
            // this init.
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:",
                    "void"), 37);
            // The init overloads are told apart only by their parameter type lists. This one takes
            // three parameters; the one reported at 276 takes two. Parameter names line up
            // one-to-one with the types: attrList with IDfList, typedObject with IDfTypedObject,
            // session with IDfSession.
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfList:com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession:",
                    "attrList:typedObject:session:", "com.seldevia.fc.common.DfException:", "void"), 68);
            // Assignments run in the string order of the field names (0, 1, 10, 100, 101 ...), not
            // in numeric order. Each descriptor stands alone, so this order carries no meaning.
            ajc$tjp_10 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getVStamp", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "int"), 660);
            // The change-flag setters from here on are private ("2") and each takes one boolean.
            // Their is...Changed readers take no arguments and declare no exceptions.
            ajc$tjp_100 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setObjectTypeChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isObjTypeChanged:", "", "void"), 2547);
            ajc$tjp_101 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isContentTypeChanged", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "boolean"), 2557);
            ajc$tjp_102 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setContentTypeChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isContentypeChanged:", "", "void"), 2564);
            ajc$tjp_103 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCategoryChanged", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "boolean"), 2574);
            ajc$tjp_104 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setCategoryChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isCategoryChanged:", "", "void"), 2581);
            ajc$tjp_105 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isCompoundArchitectureChanged",
                    "com.seldevia.fc.common.DfBasicAttributes", "", "", "", "boolean"), 2591);
            ajc$tjp_106 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setCompoundArchitectureChanged",
                    "com.seldevia.fc.common.DfBasicAttributes", "boolean:", "isCompArchChanged:", "", "void"), 2598);
            ajc$tjp_107 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isTitleChanged", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "", "boolean"), 2608);
            ajc$tjp_108 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setTitleChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isTitleChanged:", "", "void"), 2615);
            ajc$tjp_109 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "appendRepValuesInt", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:com.seldevia.fc.common.IDfList:",
                    "sysObj:attrName:repValues:", "com.seldevia.fc.common.DfException:", "void"), 2623);
            ajc$tjp_11 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVStamp", "com.seldevia.fc.common.DfBasicAttributes", "int:",
                    "vStamp:", "com.seldevia.fc.common.DfException:", "void"), 669);
            ajc$tjp_110 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isObjectIdValid", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "", "boolean"), 2653);
            ajc$tjp_111 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "replaceSysObject", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObj:", "", "void"), 2663);
            // Constructor descriptors use the "initialization" kind and makeConstructorSig, which
            // has no name or return type. All three constructors report the same position, 2708,
            // so only their parameter lists tell them apart.
            ajc$tjp_112 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes", "", "", ""), 2708);
            ajc$tjp_113 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:"),
                    2708);
            ajc$tjp_114 = factory.makeSJP("initialization",
                    factory.makeConstructorSig("1", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession:",
                    "typedObject:session:", "com.seldevia.fc.common.DfException:"), 2708);
            // getTitle and setTitle are both public and both declare DfException, unlike the
            // internal flag setters further down, which declare none.
            ajc$tjp_12 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTitle", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 677);
            ajc$tjp_13 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTitle", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "title:", "com.seldevia.fc.common.DfException:", "void"), 688);
            ajc$tjp_14 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsLocked", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 707);
            // Modifier strings are read as hex bits. "4" is protected, as here; "1" is public and
            // "2" is private.
            ajc$tjp_15 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsLocked", "com.seldevia.fc.common.DfBasicAttributes", "boolean:",
                    "isLocked:", "", "void"), 722);
            ajc$tjp_16 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsLockedByCurrentUser", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "com.seldevia.fc.common.DfException:", "boolean"), 733);
            ajc$tjp_17 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsLockedByCurrentUser", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isLockedByCurrentUser:", "", "void"), 748);
            ajc$tjp_18 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsReplica", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 759);
            // "2" marks setIsReplica as private, unlike the protected setters of the neighbouring
            // lock, virtual-doc and reference flags.
            ajc$tjp_19 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setIsReplica", "com.seldevia.fc.common.DfBasicAttributes", "boolean:",
                    "isReplica:", "", "void"), 773);
            ajc$tjp_2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfTypedObject:com.seldevia.fc.client.IDfSession:",
                    "typedObject:session:", "com.seldevia.fc.common.DfException:", "void"), 276);
            ajc$tjp_20 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentType", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 784);
            ajc$tjp_21 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setContentType", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "contentType:", "com.seldevia.fc.common.DfException:", "void"), 795);
            ajc$tjp_22 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCompoundArchitecture", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 814);
            ajc$tjp_23 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCompoundArchitecture", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "compoundArchitecture:", "com.seldevia.fc.common.DfException:", "void"), 825);
            ajc$tjp_24 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCategory", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 845);
            ajc$tjp_25 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCategory", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "category:", "com.seldevia.fc.common.DfException:", "void"), 856);
            ajc$tjp_26 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isVirtualDoc", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 878);
            ajc$tjp_27 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsVirtualDoc", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isVirtualDoc:", "", "void"), 891);
            ajc$tjp_28 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsReference", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 902);
            ajc$tjp_29 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setIsReference", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isReference:", "", "void"), 917);
            ajc$tjp_3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetProperties", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "", "void"), 520);
            ajc$tjp_30 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHasFrozenAssembly", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "com.seldevia.fc.common.DfException:", "boolean"), 928);
            ajc$tjp_31 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setHasFrozenAssembly", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "hasFrozenAssembly:", "", "void"), 943);
            ajc$tjp_32 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHasChildren", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 954);
            ajc$tjp_33 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setHasChildren", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "hasChildren:", "", "void"), 968);
            ajc$tjp_34 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 979);
            // setObjectId declares no thrown types, while getObjectId above declares DfException.
            // The exception list is the fifth signature argument and is empty here.
            ajc$tjp_35 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setObjectId", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfId:", "objectId:", "", "void"), 989);
            ajc$tjp_36 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getChronicleId", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 997);
            ajc$tjp_37 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "setChronicleId", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfId:", "chronicleId:", "", "void"), 1007);
            ajc$tjp_38 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAssembledFromId", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1015);
            ajc$tjp_39 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasOneContentPage", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "com.seldevia.fc.common.DfException:", "boolean"), 1030);
            ajc$tjp_4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "releaseSysObjectInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "com.seldevia.fc.common.DfException:", "void"), 553);
            // The setter takes an int pageCount although hasOneContentPage returns boolean. The
            // same pairing holds for setHasContentPage.
            ajc$tjp_40 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setHasOneContentPage", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:", "pageCount:", "", "void"), 1042);
            ajc$tjp_41 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasContentPage", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "boolean"), 1052);
            ajc$tjp_42 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setHasContentPage", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:", "pageCount:", "", "void"), 1064);
            ajc$tjp_43 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "containsValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.Object:", "propertyValue:", "", "boolean"), 1073);
            ajc$tjp_44 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "containsProperty", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "", "boolean"), 1080);
            ajc$tjp_45 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "get", "com.seldevia.fc.common.DfBasicAttributes", "java.lang.String:",
                    "propertyName:", "", "java.lang.Object"), 1127);
            ajc$tjp_46 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
                    1143);
            ajc$tjp_47 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "boolean"), 1241);
            ajc$tjp_48 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "double"), 1267);
            ajc$tjp_49 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.common.IDfId"), 1292);
            ajc$tjp_5 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "releaseSysObject", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "void"), 588);
            ajc$tjp_50 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "int"), 1328);
            // getList declares no exceptions, unlike the other typed getters such as getString,
            // getInt and getTime.
            ajc$tjp_51 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getList", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "", "com.seldevia.fc.common.IDfList"), 1366);
            ajc$tjp_52 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.common.IDfTime"), 1373);
            ajc$tjp_53 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:",
                    "com.seldevia.fc.common.IDfValue"), 1387);
            // Parameter order here is index, then attrName. This is the reverse of the name-first
            // order used by the put and repeating-value methods.
            ajc$tjp_54 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:java.lang.String:", "index:attrName:", "", "java.lang.String"), 1401);
            // The put methods are public and declare no exceptions. Their protected ...Internal
            // counterparts further down have the same parameter lists.
            ajc$tjp_55 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "put", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:java.lang.Object:", "propertyName:propertyValue:", "", "void"), 1430);
            ajc$tjp_56 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putString", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:java.lang.String:", "propertyName:propertyValue:", "", "void"), 1442);
            ajc$tjp_57 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putBoolean", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 1562);
            ajc$tjp_58 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putDouble", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:double:", "propertyName:propertyValue:", "", "void"), 1607);
            ajc$tjp_59 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putId", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfId:", "propertyName:propertyValue:", "", "void"),
                    1636);
            ajc$tjp_6 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 614);
            ajc$tjp_60 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putInt", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:int:", "propertyName:propertyValue:", "", "void"), 1676);
            ajc$tjp_61 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putList", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfList:", "propertyName:propertyValue:", "", "void"),
                    1705);
            ajc$tjp_62 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putTime", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfTime:", "propertyName:propertyValue:", "", "void"),
                    1713);
            ajc$tjp_63 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "putValue", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfValue:", "propertyName:propertyValue:", "", "void"),
                    1733);
            ajc$tjp_64 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "appendRepeatingValues", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfList:", "attrName:repValues:",
                    "com.seldevia.fc.common.DfException:", "void"), 1751);
            ajc$tjp_65 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRepeatingValues", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfList:", "attrName:repValues:",
                    "com.seldevia.fc.common.DfException:", "void"), 1776);
            ajc$tjp_66 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "", "void"), 1812);
            ajc$tjp_67 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeAllRepeatingValues", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "attrName:", "", "void"), 1820);
            ajc$tjp_68 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isEmpty", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "boolean"), 1851);
            ajc$tjp_69 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getProperties", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1857);
            ajc$tjp_7 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "objectName:", "com.seldevia.fc.common.DfException:", "void"), 625);
            ajc$tjp_70 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCount", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "int"), 1876);
            ajc$tjp_71 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getAttributeAt", "com.seldevia.fc.common.DfBasicAttributes", "int:",
                    "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 1885);
            ajc$tjp_72 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRepeatingValueCount", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "attrName:", "", "int"), 1900);
            ajc$tjp_73 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clear", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "void"), 1929);
            ajc$tjp_74 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPropertyType", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "propertyName:", "com.seldevia.fc.common.DfException:", "int"), 1935);
            ajc$tjp_75 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSysObject", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObject:", "com.seldevia.fc.common.DfException:",
                    "void"), 1982);
            ajc$tjp_76 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleAppendedRepeatingValues",
                    "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject:",
                    "sysObject:", "com.seldevia.fc.common.DfException:", "void"), 2140);
            ajc$tjp_77 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSysObject", "com.seldevia.fc.common.DfBasicAttributes", "", "", "",
                    "com.seldevia.fc.client.IDfSysObject"), 2153);
            ajc$tjp_78 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleStringTypeRepeatingAttrs",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.client.IDfSysObject:",
                    "list:attrName:sysObject:", "com.seldevia.fc.common.DfException:", "void"), 2159);
            ajc$tjp_79 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleTimeTypeRepeatingAttrs",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.common.IDfList:java.lang.String:com.seldevia.fc.client.IDfSysObject:",
                    "list:attrName:sysObject:", "com.seldevia.fc.common.DfException:", "void"), 2204);
            ajc$tjp_8 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObjectType", "com.seldevia.fc.common.DfBasicAttributes", "", "",
                    "com.seldevia.fc.common.DfException:", "java.lang.String"), 644);
            ajc$tjp_80 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isStringAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:java.lang.String:",
                    "object:attrName:attrValue:", "com.seldevia.fc.common.DfException:", "boolean"), 2241);
            ajc$tjp_81 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isBooleanAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:boolean:", "object:attrName:attrValue:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2255);
            ajc$tjp_82 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDoubleAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:double:", "object:attrName:attrValue:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2266);
            ajc$tjp_83 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isIntAttrValueIdenticalInDocbase",
                    "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:java.lang.String:int:", "object:attrName:attrValue:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2277);
            ajc$tjp_84 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putStringInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:java.lang.String:", "propertyName:propertyValue:", "", "void"), 2292);
            ajc$tjp_85 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putBooleanInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:boolean:", "propertyName:propertyValue:", "", "void"), 2342);
            ajc$tjp_86 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putIntInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:int:", "propertyName:propertyValue:", "", "void"), 2358);
            ajc$tjp_87 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "putIdInternal", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:com.seldevia.fc.common.IDfId:", "propertyName:propertyValue:", "", "void"),
                    2372);
            ajc$tjp_88 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setContentPageNumber", "com.seldevia.fc.common.DfBasicAttributes",
                    "int:", "iPageNumber:", "", "void"), 2402);
            ajc$tjp_89 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentPageNumber", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "int"), 2407);
            ajc$tjp_9 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setObjectType", "com.seldevia.fc.common.DfBasicAttributes",
                    "java.lang.String:", "strType:", "com.seldevia.fc.common.DfException:", "void"), 653);
            // "c" is hex 0xc: static (8) plus protected (4). That matches
            // populateMandatoryAttributes being called from this static block with no instance.
            ajc$tjp_90 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("c", "populateMandatoryAttributes",
                    "com.seldevia.fc.common.DfBasicAttributes", "", "", "", "void"), 2412);
            ajc$tjp_91 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getRuntimeExceptionFromErrorCode",
                    "com.seldevia.fc.common.DfBasicAttributes", "int:", "errorCode:", "",
                    "java.lang.RuntimeException"), 2430);
            // "[Ljava.lang.Object;" is the JVM name for Object[]. This overload takes an error
            // code and an argument array; the one above takes only the code.
            ajc$tjp_92 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getRuntimeExceptionFromErrorCode",
                    "com.seldevia.fc.common.DfBasicAttributes", "int:[Ljava.lang.Object;:", "errorCode:arguments:",
                    "", "java.lang.RuntimeException"), 2435);
            ajc$tjp_93 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInternalProperties", "com.seldevia.fc.common.DfBasicAttributes",
                    "", "", "", "com.seldevia.fc.common.IDfProperties"), 2441);
            ajc$tjp_94 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getIsLockedFromSysObject", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfSysObject:", "sysObj:", "com.seldevia.fc.common.DfException:",
                    "boolean"), 2450);
            ajc$tjp_95 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getIsLockedByCurrUserFromSysObject",
                    "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject:", "sysObj:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2457);
            ajc$tjp_96 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getHasLinkCountFromSysObject",
                    "com.seldevia.fc.common.DfBasicAttributes", "com.seldevia.fc.client.IDfSysObject:", "sysObj:",
                    "com.seldevia.fc.common.DfException:", "boolean"), 2474);
            ajc$tjp_97 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "getVerLabelString", "com.seldevia.fc.common.DfBasicAttributes",
                    "com.seldevia.fc.client.IDfTypedObject:", "typedObject:", "com.seldevia.fc.common.DfException:",
                    "java.lang.String"), 2481);
            // isObjectNameChanged is public ("1"), while its setter and the other change-flag
            // readers and setters are private.
            ajc$tjp_98 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isObjectNameChanged", "com.seldevia.fc.common.DfBasicAttributes", "",
                    "", "", "boolean"), 2522);
            ajc$tjp_99 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setObjectNameChanged", "com.seldevia.fc.common.DfBasicAttributes",
                    "boolean:", "isObjNameChanged:", "", "void"), 2529);
            // Fixed here, not counted from the list built below.
            s_mandatoryAttrsCount = 14;
            // A string literal is already interned, so this returns the literal's own instance. An
            // identity comparison against "ATTRVALUES" therefore holds.
            ATTRVALUES = "ATTRVALUES".intern();
            s_mandatoryAttributeList = null;
            // Created before populateMandatoryAttributes() on the next line, so the list is a new,
            // non-null Vector when that call runs.
            s_mandatoryAttributeList = new Vector<>();
            populateMandatoryAttributes();
        } catch (Throwable undeclared$) {
            // Whatever rethrow$ returns is thrown. Any throwable that leaves a static initializer
            // fails class initialization. Later uses of the class then get NoClassDefFoundError
            // rather than a retry.
            throw rethrow$(undeclared$);
        }
    }
}
