package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A persistent object whose state lives in the named repository attributes below. All static
 * state, including the attribute names, the descriptors and the handler map, is filled in by the
 * static block during class initialization.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class DfReference extends DfPersistentObject implements IReference {
   /**
    * Package-private and not final, so any class in this package can change the limit. The static
    * block sets it to 5.
    */
   static int MAX_DEREFERENCES;
   /**
    * These hold attribute names exactly as stored on the object. Changing a string changes which
    * attribute is read or written, not just a label. They are not final and are assigned in the
    * static block, not here.
    */
   private static String REFERENCE_DB_NAME;
   private static String REFERENCE_BY_ID;
   private static String REFERENCE_BY_NAME;
   private static String BINDING_CONDITION;
   private static String BINDING_LABEL;
   private static String REFRESH_INTERVAL;
   private static String LOCAL_FOLDER_LINK;
   private static String MIRROR_OBJECT_ID;
   private static String REF_CREATOR;
   private static String REF_OBJECT_ID;
   private static String REF_VERSION_ID;
   private static String REPLICA_SOURCE;
   private static String REPLICA_MASTER;
   private static String REPLICA_JOB_ID;
   private static String REFERENCE_INFO;
   private static String GLOBAL_VSTAMP;
   private static String REF_ACL_NAME;
   private static String REF_ACL_DOMAIN;
   private static String REF_ACL_VSTAMP;
   private static String REFRESH_STATUS;
   private static String LAST_REFRESH;
   private static String NEXT_REFRESH;
   private static String NULL_REF_FLAG;
   private static String EXTERNAL_REP;
   private static String USAGE_COUNT;
   /**
    * Maps an attribute name to the handler that supplies its default value. It is a raw,
    * unsynchronized HashMap that is written only during class initialization.
    */
   private static Map s_handlerMap;
   /**
    * One descriptor per advised method or constructor, each built once in the static block. The
    * numeric suffix only names the slot. The method, its signature and its source line are
    * recorded in the assignment itself.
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

   // Builds the join point descriptors, then the attribute names and their default-value handlers.
   static {
      try {
         // The factory ties every descriptor to this source file name and this class.
         // Class.forName throws the checked ClassNotFoundException, which a static initializer
         // cannot declare, so the whole block sits inside the try.
         Factory factory = new Factory("DfReference.java",
               Class.forName("com.seldevia.fc.client.distributed.DfReference"));
         // The modifier strings are hexadecimal modifier flags: "1" is public, "2" private and "4"
         // protected. An empty parameter list is written as two empty strings, one for types and
         // one for names.
         ajc$tjp_0 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "init", "com.seldevia.fc.client.distributed.DfReference", "", "",
               "com.seldevia.fc.common.DfException:", "void"), 50);
         // Parameter types and names are colon-terminated lists that pair up by position, here
         // keepLock, versionLabels and extendedArgs. Array types use the JVM descriptor form
         // "[Ljava.lang.Object;". The final int is the source line recorded for the join point.
         ajc$tjp_1 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "create", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
               "com.seldevia.fc.common.DfException:", "void"), 97);
         // Assignments follow the lexical order of the field names (0, 1, 10, 11, …, 2, 20, …),
         // not numeric order. Each one is independent of the others, so the order carries no
         // meaning.
         ajc$tjp_10 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "fetchSourceObject", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId:", "s:id:",
               "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.IPersistentObject"), 329);
         ajc$tjp_11 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "fetchForVersionLabel",
               "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.IDfSession:com.seldevia.fc.client.impl.ISysObject:", "s:relative:",
               "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.ISysObject"), 340);
         ajc$tjp_12 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "dereferenceMirror", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:", "getMasterBinding:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.impl.IPersistentObject"), 361);
         ajc$tjp_13 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getCompatibleType", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ILiteType:",
               "ms:st:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.impl.typeddata.ILiteType"), 382);
         ajc$tjp_14 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "typeExists", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.typeddata.ILiteType:",
               "ms:st:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.impl.typeddata.ILiteType"), 399);
         ajc$tjp_15 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "typesMatch", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.typeddata.ILiteType:com.seldevia.fc.client.impl.typeddata.ILiteType:",
               "t1:t2:", "", "boolean"), 425);
         ajc$tjp_16 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "fixMirror", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.IPersistentObject:", "mirror:",
               "com.seldevia.fc.common.DfException:", "void"), 450);
         ajc$tjp_17 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "deriveRefInfo", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 496);
         ajc$tjp_18 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getBindingCondition",
               "com.seldevia.fc.client.distributed.DfReference", "", "", "com.seldevia.fc.common.DfException:",
               "java.lang.String"), 525);
         ajc$tjp_19 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getBindingLabel", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 535);
         ajc$tjp_2 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "saveForCreate", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.ISysObject:boolean:java.lang.String:[Ljava.lang.Object;:",
               "mirrorObject:keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:",
               "void"), 166);
         // A boolean return is named by its primitive type, just as "int" and "void" are
         // elsewhere.
         ajc$tjp_20 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getExternalRep", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "boolean"), 545);
         ajc$tjp_21 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getLocalFolderLink", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 555);
         ajc$tjp_22 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getGlobalVStamp", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "int"), 565);
         ajc$tjp_23 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getLastRefresh", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 575);
         ajc$tjp_24 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "setLastRefresh", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.common.IDfTime:", "t:", "com.seldevia.fc.common.DfException:", "void"), 580);
         ajc$tjp_25 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getMirrorObjectId", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 590);
         ajc$tjp_26 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getNextRefresh", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 600);
         ajc$tjp_27 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "setNextRefresh", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.common.IDfTime:", "t:", "com.seldevia.fc.common.DfException:", "void"), 605);
         ajc$tjp_28 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getNullRefFlag", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "int"), 615);
         ajc$tjp_29 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setNullRefFlag", "com.seldevia.fc.client.distributed.DfReference",
               "int:", "flag:", "com.seldevia.fc.common.DfException:", "void"), 620);
         ajc$tjp_3 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "updateForReplica", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.impl.session.ISession:",
               "sourceObject:sourceSession:", "com.seldevia.fc.common.DfException:", "void"), 173);
         ajc$tjp_30 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefAclDomain", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 630);
         ajc$tjp_31 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefAclName", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 640);
         ajc$tjp_32 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefAclVStamp", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "int"), 650);
         ajc$tjp_33 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefCreator", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 660);
         ajc$tjp_34 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReferenceById", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 670);
         ajc$tjp_35 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReferenceByName", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 680);
         ajc$tjp_36 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReferenceDbName", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 690);
         ajc$tjp_37 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReferenceInfo", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 700);
         ajc$tjp_38 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefObjectId", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 710);
         ajc$tjp_39 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefreshInterval", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "int"), 720);
         ajc$tjp_4 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
               "com.seldevia.fc.common.DfException:", "void"), 185);
         ajc$tjp_40 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefreshStatus", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 730);
         ajc$tjp_41 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "setRefreshStatus", "com.seldevia.fc.client.distributed.DfReference",
               "java.lang.String:", "status:", "com.seldevia.fc.common.DfException:", "void"), 735);
         ajc$tjp_42 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getRefVersionId", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 744);
         ajc$tjp_43 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReplicaJobId", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 754);
         ajc$tjp_44 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReplicaMasterId", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 764);
         ajc$tjp_45 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getReplicaSourceId", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 774);
         ajc$tjp_46 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "getUsageCount", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "int"), 784);
         ajc$tjp_47 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setUsageCount", "com.seldevia.fc.client.distributed.DfReference",
               "int:", "v:", "com.seldevia.fc.common.DfException:", "void"), 790);
         ajc$tjp_48 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setBindingCondition",
               "com.seldevia.fc.client.distributed.DfReference", "java.lang.String:", "bindingCondition:",
               "com.seldevia.fc.common.DfException:", "void"), 801);
         ajc$tjp_49 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setBindingLabel", "com.seldevia.fc.client.distributed.DfReference",
               "java.lang.String:", "bindingLabel:", "com.seldevia.fc.common.DfException:", "void"), 811);
         ajc$tjp_5 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "validateReferenceBy",
               "com.seldevia.fc.client.distributed.DfReference", "", "", "com.seldevia.fc.common.DfException:",
               "void"), 223);
         ajc$tjp_50 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setLocalFolderLink", "com.seldevia.fc.client.distributed.DfReference",
               "java.lang.String:", "localFolderLink:", "com.seldevia.fc.common.DfException:", "void"), 821);
         ajc$tjp_51 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setReferenceById", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.common.IDfId:", "referenceById:", "com.seldevia.fc.common.DfException:",
               "void"), 831);
         ajc$tjp_52 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setReferenceByName", "com.seldevia.fc.client.distributed.DfReference",
               "java.lang.String:", "referenceByName:", "com.seldevia.fc.common.DfException:", "void"), 841);
         ajc$tjp_53 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setReferenceDbName", "com.seldevia.fc.client.distributed.DfReference",
               "java.lang.String:", "referenceDbName:", "com.seldevia.fc.common.DfException:", "void"), 851);
         ajc$tjp_54 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setReferenceInfo", "com.seldevia.fc.client.distributed.DfReference",
               "java.lang.String:", "referenceInfo:", "com.seldevia.fc.common.DfException:", "void"), 856);
         ajc$tjp_55 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "setRefreshInterval", "com.seldevia.fc.client.distributed.DfReference",
               "int:", "refreshInterval:", "com.seldevia.fc.common.DfException:", "void"), 866);
         // The return type is the plain string "boolean", and the declared exceptions are still
         // listed even when the method has no parameters.
         ajc$tjp_56 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "isFederated", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "boolean"), 871);
         ajc$tjp_57 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "refreshReference", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:", "force:", "com.seldevia.fc.common.DfException:", "void"), 933);
         // Nested types are written with '$' (DfReference$RefInfo), and the declared exceptions
         // form their own colon-terminated list. The string must name the same types as the method
         // it describes.
         ajc$tjp_58 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "applyRefresh", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.distributed.DfReference$RefInfo:boolean:com.seldevia.fc.client.impl.ISysObject:",
               "ss:ri:refreshACL:mirrorObject:",
               "com.seldevia.fc.client.distributed.DfReferenceLinkException:com.seldevia.fc.common.DfException:",
               "void"), 965);
         ajc$tjp_59 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getMissingSourceException",
               "com.seldevia.fc.client.distributed.DfReference", "", "", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.distributed.DfMissingSourceByIdException"), 1010);
         ajc$tjp_6 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getSourceSession", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.common.IDfId:java.lang.String:", "id:docbaseName:",
               "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.session.ISession"), 242);
         ajc$tjp_60 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "computeNextRefresh", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.common.IDfTime:", "baseTimeFromServer:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.common.DfTime"), 1020);
         ajc$tjp_61 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "markDangling", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:com.seldevia.fc.common.IDfTime:", "isNuked:serverTime:",
               "com.seldevia.fc.common.DfException:", "void"), 1028);
         ajc$tjp_62 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "markRefreshed", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.common.IDfTime:", "serverTime:", "com.seldevia.fc.common.DfException:", "void"),
               1045);
         ajc$tjp_63 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "isReplicaReference", "com.seldevia.fc.client.distributed.DfReference",
               "", "", "com.seldevia.fc.common.DfException:", "boolean"), 1052);
         ajc$tjp_64 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getReferenceBinding",
               "com.seldevia.fc.client.distributed.DfReference", "boolean:", "getMasterBinding:",
               "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.distributed.impl.IReferenceBinding"), 1057);
         // Modifier "1008" is read as hexadecimal by the AspectJ factory, giving static plus
         // synthetic. The first parameter, x0, is the instance being accessed. The remaining
         // parameters match saveForCreate exactly, so this descriptor belongs to the accessor that
         // lets nested classes reach that private method.
         ajc$tjp_65 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.ISysObject:boolean:java.lang.String:[Ljava.lang.Object;:",
               "x0:x1:x2:x3:x4:", "com.seldevia.fc.common.DfException:", "void"), 40);
         // The parameters after x0 match the private applyRefresh, including the declared
         // DfReferenceLinkException. Changing applyRefresh's signature means changing this
         // descriptor too.
         ajc$tjp_66 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.distributed.DfReference$RefInfo:boolean:com.seldevia.fc.client.impl.ISysObject:",
               "x0:x1:x2:x3:x4:",
               "com.seldevia.fc.client.distributed.DfReferenceLinkException:com.seldevia.fc.common.DfException:",
               "void"), 40);
         // The parameters after x0 match the private fetchSourceObject. Like the other two
         // accessors, it is recorded against line 40 rather than the line of the method it
         // forwards to.
         ajc$tjp_67 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId:",
               "x0:x1:x2:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.impl.IPersistentObject"), 40);
         // This descriptor has kind "initialization" rather than "method-execution". It describes
         // the public no-argument constructor, so the type and name lists are empty.
         ajc$tjp_68 = factory.makeSJP("initialization",
               factory.makeConstructorSig("1", "com.seldevia.fc.client.distributed.DfReference", "", "", ""), 46);
         ajc$tjp_7 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getLocalFolder", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.IFolder"), 250);
         ajc$tjp_8 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "selectCurrentVersionFromName",
               "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.impl.session.ISession:", "s:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.impl.ISysObject"), 259);
         ajc$tjp_9 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "getSourceObjectForCreate",
               "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference$BindingCondition:", "bindCondition:",
               "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.ISysObject"), 281);
         // Assigned in the same try block as the descriptors, so a failure while building any
         // descriptor leaves these values unset and the class unusable.
         MAX_DEREFERENCES = 5;
         REFERENCE_DB_NAME = "reference_db_name";
         REFERENCE_BY_ID = "reference_by_id";
         REFERENCE_BY_NAME = "reference_by_name";
         BINDING_CONDITION = "binding_condition";
         BINDING_LABEL = "binding_label";
         REFRESH_INTERVAL = "refresh_interval";
         LOCAL_FOLDER_LINK = "local_folder_link";
         MIRROR_OBJECT_ID = "r_mirror_object_id";
         REF_CREATOR = "r_ref_creator";
         REF_OBJECT_ID = "r_ref_object_id";
         REF_VERSION_ID = "r_ref_version_id";
         REPLICA_SOURCE = "i_replica_source";
         REPLICA_MASTER = "i_replica_master";
         REPLICA_JOB_ID = "i_replica_job_id";
         REFERENCE_INFO = "r_reference_info";
         GLOBAL_VSTAMP = "i_global_vstamp";
         REF_ACL_NAME = "i_ref_acl_name";
         REF_ACL_DOMAIN = "i_ref_acl_domain";
         REF_ACL_VSTAMP = "i_ref_acl_vstamp";
         REFRESH_STATUS = "r_refresh_status";
         LAST_REFRESH = "r_last_refresh";
         NEXT_REFRESH = "r_next_refresh";
         NULL_REF_FLAG = "i_null_ref_flag";
         EXTERNAL_REP = "i_external_rep";
         USAGE_COUNT = "i_usage_count";
         // The map is created only after the attribute-name strings above are assigned, because
         // its keys are those strings. Moving it earlier would put both handlers under a null key,
         // which HashMap accepts, so the second entry would silently replace the first.
         s_handlerMap = new HashMap<>();
         // Only binding_label and refresh_interval get default-value handlers. Every other
         // attribute has no entry in the map.
         s_handlerMap.put(BINDING_LABEL, new SetDefaultAttributeHandler("CURRENT"));
         // The handler takes its default as a String, so the number is converted here. Reference
         // objects therefore default to a refresh interval of "1440".
         s_handlerMap.put(REFRESH_INTERVAL, new SetDefaultAttributeHandler(Integer.toString(1440)));
      } catch (Throwable thrown) {
         // Whatever rethrow$ throws escapes class initialization. The JVM reports a non-Error as
         // ExceptionInInitializerError, and later uses of the class then fail with
         // NoClassDefFoundError.
         throw rethrow$(thrown);
      }
   }
}
