package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ACL object type. Beyond what DfPersistentObject provides, this class sets up two things once per
 * class load: a fixed table of attribute handlers keyed by attribute name, and AspectJ join point
 * descriptions for its methods and constructor.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfACL extends DfPersistentObject implements IDfACL
{

    /**
     * Assigned and filled only in the static block. Class initialization finishes before any other
     * thread can use the class, so these puts need no locking. A write made later, outside
     * initialization, would get no such ordering, and this plain HashMap would then need guarding.
     */
    private static Map<String, IDfAttributeHandler> s_handlerMap;

    /**
     * One AspectJ join point static part for each method listed in the static block below, plus
     * one for the constructor. Each is built once at class load, so advice can read the signature
     * without it being rebuilt on every call. Each field is final and must be assigned exactly
     * once in that block.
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
    private static final JoinPoint.StaticPart ajc$tjp_71;

    /**
     * Runs once, when the class is initialized. Any exception escaping this block makes
     * initialization of DfACL fail, so every later attempt to use the class fails as well.
     */
    static
    {
        try
        {
            // Class.forName names this very class, which the current thread is already
            // initializing, so the JVM returns it without starting initialization again. The
            // string must match the class's real package and name. If it drifts, forName fails and
            // the static block ends in the catch below.
            Factory factory = new Factory("DfACL.java", Class.forName("com.seldevia.fc.client.DfACL"));
            // Every static part is built through the factory, so the factory must be created
            // first. The parts do not depend on one another, so the order in which they are
            // assigned does not matter.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "void"), 29);
            // In each method signature, the parameter type list and the parameter name list are
            // colon-terminated and must stay in step, one name per type. For example, grant has
            // three types, "java.lang.String:int:java.lang.String:", and three names,
            // "accessorName:permit:extendedPermitNames:". Methods without parameters use empty
            // strings for both lists.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "grant", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String:", "accessorName:permit:extendedPermitNames:", "com.seldevia.fc.common.DfException:", "void"), 57);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "upgradeACLIfNecessary", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "void"), 219);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateAuditTrail", "com.seldevia.fc.client.DfACL", "int:java.lang.String:", "aceIndex:operation:", "com.seldevia.fc.common.DfException:", "void"), 236);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "findMatchingAuditRecord", "com.seldevia.fc.client.DfACL", "int:", "aceIndex:", "com.seldevia.fc.common.DfException:", "int"), 256);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "addAuditRecord", "com.seldevia.fc.client.DfACL", "int:java.lang.String:", "aceIndex:operation:", "com.seldevia.fc.common.DfException:", "void"), 288);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "updateAuditRecord", "com.seldevia.fc.client.DfACL", "int:int:java.lang.String:", "aceIndex:auditIndex:operation:", "com.seldevia.fc.common.DfException:", "void"), 299);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.IDfPermit:boolean:", "index:permit:granting:", "com.seldevia.fc.common.DfException:", "void"), 310);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "updateEntry", "com.seldevia.fc.client.DfACL", "int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean:", "index:permit:extendedPermit:applicationPermit:granting:", "com.seldevia.fc.common.DfException:", "void"), 340);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 372);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setNormalizedAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 386);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:int:", "index:value:", "com.seldevia.fc.common.DfException:", "void"), 394);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyAccessorNamePresent", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "", "void"), 70);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revoke", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String:", "accessorName:extendedPermitNames:", "com.seldevia.fc.common.DfException:", "void"), 399);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "removeEntry", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "void"), 418);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "revokePermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:", "permit:", "com.seldevia.fc.common.DfException:", "void"), 437);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isIntrinsicEntry", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "boolean"), 496);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermissions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 502);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:java.lang.String:", "permitType:accessorName:value:", "", "com.seldevia.fc.client.IDfPermit"), 541);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newPermit", "com.seldevia.fc.client.DfACL", "int:java.lang.String:int:", "permitType:accessorName:value:", "", "com.seldevia.fc.client.IDfPermit"), 550);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyACL", "com.seldevia.fc.client.DfACL", "boolean:", "force:", "com.seldevia.fc.common.DfException:", "void"), 555);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPermission", "com.seldevia.fc.client.DfACL", "java.lang.String:java.lang.String:", "permissionName:accessorName:", "com.seldevia.fc.common.DfException:", "boolean"), 560);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPermitData", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 571);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "grantPermit", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:", "permit:", "com.seldevia.fc.common.DfException:", "void"), 76);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isSessionUser", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "boolean"), 579);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "getPermitDataForSessionUser", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 585);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPermitDataForOtherUser", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 596);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPermitDataFromServer", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 601);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPermit", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "int"), 608);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPermit", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "int"), 613);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPermitNames", "com.seldevia.fc.client.DfACL", "java.lang.String:", "accessorName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 618);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getXPermitList", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 623);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 631);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 658);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyDocbaseCanHandlePermit", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "com.seldevia.fc.common.DfException:", "void"), 88);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfACL", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 663);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 668);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.seldevia.fc.client.DfACL", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 673);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDomain", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 678);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDomain", "com.seldevia.fc.client.DfACL", "java.lang.String:", "value:", "com.seldevia.fc.common.DfException:", "void"), 683);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInternal", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 691);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorCount", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "int"), 696);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorName", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 701);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorPermitType", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 706);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 711);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "findEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:", "permit:", "com.seldevia.fc.common.DfException:", "int"), 97);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorXPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "int"), 716);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorXPermitNames", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 721);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAccessorApplicationPermit", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 726);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGroup", "com.seldevia.fc.client.DfACL", "int:", "index:", "com.seldevia.fc.common.DfException:", "boolean"), 731);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isGloballyManaged", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 736);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setGloballyManaged", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 741);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getACLClass", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "int"), 746);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setACLClass", "com.seldevia.fc.client.DfACL", "int:", "value:", "com.seldevia.fc.common.DfException:", "void"), 751);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasEvents", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 756);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRequiredGroups", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 761);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "findEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:java.lang.String:", "accessorName:permitType:applicationPermit:", "com.seldevia.fc.common.DfException:", "int"), 111);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasRequiredGroups", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 766);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 771);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasRequiredGroupSet", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 776);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAccessRestrictions", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 781);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHasAccessRestrictions", "com.seldevia.fc.client.DfACL", "boolean:", "value:", "com.seldevia.fc.common.DfException:", "void"), 786);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTemplateId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 791);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfACL", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 796);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "swapWithLastEntry", "com.seldevia.fc.client.DfACL", "int:", "toDeleteIndex:", "com.seldevia.fc.common.DfException:", "void"), 811);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "mapAccessTypeToExtendedType", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "", "int"), 835);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "mapExtendedTypeToAccessType", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "", "int"), 853);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.IDfPermit:boolean:", "permit:granting:", "com.seldevia.fc.common.DfException:", "void"), 134);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.DfACL", "com.seldevia.fc.client.DfACL:java.lang.String:", "x0:x1:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.security.CombinedPermitData"), 25);
            // Unlike the others, this part describes construction of the class rather than a
            // method execution. It is therefore built with a constructor signature, which carries
            // no name and no return type.
            ajc$tjp_71 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfACL", "", "", ""), 973);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("22", "addEntry", "com.seldevia.fc.client.DfACL", "java.lang.String:int:com.seldevia.fc.client.impl.security.PermitData:com.seldevia.fc.client.impl.security.ExtendedPermitData:java.lang.String:boolean:", "accessorName:permitType:permit:extendedPermit:applicationPermit:granting:", "com.seldevia.fc.common.DfException:", "void"), 173);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "determineDefaultExtendedPermit", "com.seldevia.fc.client.DfACL", "int:", "permitType:", "", "com.seldevia.fc.client.impl.security.ExtendedPermitData"), 211);
            // Computed and defaulted attributes, keyed by attribute name
            s_handlerMap = new HashMap<String, IDfAttributeHandler>();
            // put replaces an existing mapping, so a repeated key would quietly keep only the last
            // handler. Every key in this table must be unique.
            s_handlerMap.put("_permit", new PermitHandler());
            s_handlerMap.put("_xpermit", new XPermitHandler());
            s_handlerMap.put("_xpermit_names", new XPermitNamesHandler());
            s_handlerMap.put("_xpermit_list", new XPermitListHandler());
            s_handlerMap.put("_accessor_name", new AccessorNameHandler());
            s_handlerMap.put("_accessor_permit", new AccessorPermitHandler());
            s_handlerMap.put("_accessor_xpermit", new AccessorXPermitHandler());
            s_handlerMap.put("_accessor_xpermit_names", new AccessorXPermitNamesHandler());
            s_handlerMap.put("_accessor_app_permit", new AccessorApplicationPermitHandler());
            // Each allow handler gets the attribute name with its "_allow_" prefix removed, so
            // "_allow_change_location" is paired with "change_location". A new entry must follow
            // the same pattern for its key and argument to line up.
            s_handlerMap.put("_allow_change_location", new AllowHandler("change_location"));
            s_handlerMap.put("_allow_change_permit", new AllowHandler("change_permit"));
            s_handlerMap.put("_allow_change_state", new AllowHandler("change_state"));
            s_handlerMap.put("_allow_execute_proc", new AllowHandler("execute_proc"));
            s_handlerMap.put("_allow_change_owner", new AllowHandler("change_owner"));
            s_handlerMap.put("_allow_delete_object", new AllowHandler("delete_object"));
            // These three handlers take the string that attribute falls back to. The keys carry
            // the "r_" prefix of stored attributes, unlike the "_" keys above.
            s_handlerMap.put("r_application_permit", new DefaultMissingAccessorAttributeHandler(""));
            // Integer.toString(0) gives "0", the same string as the literal used for
            // r_accessor_xpermit below. Both integer attributes therefore get "0", while
            // r_application_permit gets an empty string.
            s_handlerMap.put("r_permit_type", new DefaultMissingAccessorAttributeHandler(Integer.toString(0)));
            s_handlerMap.put("r_accessor_xpermit", new DefaultMissingAccessorAttributeHandler("0"));
        }
        catch (Throwable e)
        {
        	// Throwing here, rather than only calling, tells the compiler the catch never
        	// completes normally. The definite-assignment rule for the static final fields above
        	// depends on that, and a catch that fell through would not compile. The catch also
        	// covers the checked ClassNotFoundException from Class.forName.
        	throw rethrow$(e);
        }
    }
}
