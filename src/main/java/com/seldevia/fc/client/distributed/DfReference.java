/*
 * Maintains a reference object that ties a local mirror copy to a source sysobject reached through
 * a related session. On the first save, doSave hands off to create, which checks the binding
 * attributes and resolves the source by id or by name. It applies the version-label binding and
 * follows at most five chained references. It then builds the mirror from a compatible type,
 * records the source's stamps and ACL, and saves mirror and reference together in one transaction.
 * Later, refreshReference compares what RefInfo reads from the source with the stored stamps, then
 * marks the reference dangling, only reschedules it, or pushes fresh data into the mirror.
 * dereferenceMirror picks an exact or version-label binding to fetch the current source object.
 */
package com.seldevia.fc.client.distributed;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import java.util.Map;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfAbstractAttributeFilter;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.client.distributed.impl.MirrorACLManager;
import com.seldevia.fc.client.distributed.impl.ReferenceFinder;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.client.DfNameNotFoundException;
import com.seldevia.fc.client.DfObjectNotFoundException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.impl.IFolder;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.impl.util.IdUtil;
import java.util.Date;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;

/**
 * Attribute values are not held in fields: every getter and setter reads or writes the inherited
 * typed data by one of the attribute-name strings set in the static initializer, so those names
 * must match the repository type's attributes exactly.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference
{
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


    /**
     * 1440 minutes is 24 hours. init, create and the interval handler each use the literal 1440
     * rather than this constant, so changing the constant alone changes none of them.
     */
    public static final int REFERENCE_REFRESH_MINUTES_DEFAULT = 1440;
	static final long serialVersionUID = 9023519149610035078L;
    /**
     * Hop limit for getSourceObjectForCreate when the source is itself a reference. It is assigned
     * 5 in the static initializer and is neither final nor private, so other classes in the
     * package can change it.
     */
    static int MAX_DEREFERENCES;
    /**
     * Attribute-name strings, all assigned in the static initializer before any instance exists.
     * They serve as keys for typed-data access and for s_handlerMap.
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
     * Maps an attribute name to the handler that replaces empty values with a default. It is
     * filled once in the static initializer and afterwards only read, by getAttributeHandler.
     */
    private static Map s_handlerMap;

   // Builds the join point descriptors, then the attribute names and their default-value handlers.
   static {
      try {
         // The factory is bound to this class's Class object; Class.forName can throw
         // ClassNotFoundException, which the catch at the end passes on through rethrow$.
         Factory factory = new Factory("DfReference.java",
               Class.forName("com.seldevia.fc.client.distributed.DfReference"));
         ajc$tjp_0 = factory.makeSJP("method-execution",
               factory.makeMethodSig("4", "init", "com.seldevia.fc.client.distributed.DfReference", "", "",
               "com.seldevia.fc.common.DfException:", "void"), 50);
         ajc$tjp_1 = factory.makeSJP("method-execution",
               factory.makeMethodSig("2", "create", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
               "com.seldevia.fc.common.DfException:", "void"), 97);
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
         ajc$tjp_56 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "isFederated", "com.seldevia.fc.client.distributed.DfReference", "",
               "", "com.seldevia.fc.common.DfException:", "boolean"), 871);
         ajc$tjp_57 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1", "refreshReference", "com.seldevia.fc.client.distributed.DfReference",
               "boolean:", "force:", "com.seldevia.fc.common.DfException:", "void"), 933);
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
         ajc$tjp_65 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access$000", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.ISysObject:boolean:java.lang.String:[Ljava.lang.Object;:",
               "x0:x1:x2:x3:x4:", "com.seldevia.fc.common.DfException:", "void"), 40);
         ajc$tjp_66 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access$100", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.distributed.DfReference$RefInfo:boolean:com.seldevia.fc.client.impl.ISysObject:",
               "x0:x1:x2:x3:x4:",
               "com.seldevia.fc.client.distributed.DfReferenceLinkException:com.seldevia.fc.common.DfException:",
               "void"), 40);
         ajc$tjp_67 = factory.makeSJP("method-execution",
               factory.makeMethodSig("1008", "access$200", "com.seldevia.fc.client.distributed.DfReference",
               "com.seldevia.fc.client.distributed.DfReference:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.common.IDfId:",
               "x0:x1:x2:", "com.seldevia.fc.common.DfException:",
               "com.seldevia.fc.client.impl.IPersistentObject"), 40);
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
         // With 5, getSourceObjectForCreate follows up to five reference hops; the sixth throws a
         // chain-too-long exception.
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
         // Only binding_label and refresh_interval get default-value handlers; every other
         // attribute falls through to the superclass handler.
         s_handlerMap = new HashMap<>();
         s_handlerMap.put(BINDING_LABEL, new SetDefaultAttributeHandler("CURRENT"));
         // Handlers receive values as strings, so the default interval is given as the text form
         // of 1440.
         s_handlerMap.put(REFRESH_INTERVAL, new SetDefaultAttributeHandler(Integer.toString(1440)));
      } catch (Throwable thrown) {
         // Any failure here escapes the static initializer unwrapped by this code; the JVM then
         // reports it as an ExceptionInInitializerError, and the class cannot be used afterwards.
         throw rethrow$(thrown);
      }
   }
/**
 * Attribute filter that replaces a null or empty incoming string with a fixed default before
 * handing it to the superclass. One instance is shared through s_handlerMap by every DfReference,
 * so it must hold no per-object state beyond the final default.
 */
private static class SetDefaultAttributeHandler extends DfAbstractAttributeFilter {

        @Override
        public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            // Example: setting binding_label to "" stores "CURRENT", and setting refresh_interval
            // to null stores "1440"; a non-empty value such as "APPROVED" passes through
            // unchanged.
            super.set(object, attributeName, valueIndex, StringUtil.isEmptyOrNull(value) ? m_defaultValue : value);
        }

        @Override
        public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
            throws DfException
        {
            // Inserts get the same empty-to-default substitution as set, and are written through
            // the superclass set call at the given index.
            super.set(object, attributeName, valueIndex, StringUtil.isEmptyOrNull(value) ? m_defaultValue : value);
        }

        SetDefaultAttributeHandler(String defaultValue) {
            m_defaultValue = defaultValue;
        }

        /**
         * Fixed when the handler is built in the static initializer and never changed.
         */
        private final String m_defaultValue;
}

/**
 * Binding that resolves the source by version label across a version tree. It takes a snapshot of
 * the source id, label and condition when it is built, so attribute changes made afterwards do not
 * affect an existing instance.
 */
private class VersionLabelReferenceBinding implements IReferenceBinding {

        public IPersistentObject fetch() throws DfException {
            // The session is chosen from the source id. The server call is asked which object in
            // that tree carries the label under the given condition.
            ISession session = getObjectSession().getRelatedSession(m_sourceId);
            ITypedData record = session.getDocbaseApi().referenceFetchInfo(m_sourceId, m_versionLabel, m_bindingCondition, false);
            IDfId refObject = record.getId("REF_OBJECT_ID");
            // A null REF_OBJECT_ID in the server's answer means no version currently carries the
            // label, which is reported as a missing source by id and version.
            if (refObject.isNull())
                throw DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(m_sourceId, session.getDocbaseName(), m_versionLabel);
            else
                return (IPersistentObject)session.getObject(refObject);
        }

        private final IDfId m_sourceId;
        private final String m_versionLabel;
        private final String m_bindingCondition;

        /**
         * Reads the reference's own attributes, so it may throw DfException; getReferenceBinding
         * builds it on every dereference.
         */
        VersionLabelReferenceBinding()
            throws DfException
        {
            String sessionDefaultBindingLabel;
            // For a version-label reference, create stores the chronicle id in REF_OBJECT_ID, so
            // this id names the whole version tree rather than one version.
            m_sourceId = getRefObjectId();
            // A binding label configured on the session overrides the reference's own label
            sessionDefaultBindingLabel = getObjectSession().getSessionConfig().getString("ref_binding_label");
            if (StringUtil.isEmptyOrNull(sessionDefaultBindingLabel))
                m_versionLabel = getBindingLabel();
            else
                m_versionLabel = sessionDefaultBindingLabel;
            m_bindingCondition = getBindingCondition();
        }
}

/**
 * Binding to one fixed object id: either the reference's own source id or, for replicas, the
 * replica source or master id chosen by getReferenceBinding.
 */
private class ExactReferenceBinding implements IReferenceBinding {

        public IPersistentObject fetch() throws DfException {
            ISession session = getObjectSession().getRelatedSession(m_id);
            // Going through fetchSourceObject turns a not-found error into a missing-source-by-id
            // exception that names the id and the repository.
            return fetchSourceObject(session, m_id);
        }

        private final IDfId m_id;

        ExactReferenceBinding(IDfId bindId)
            throws DfException
        {
            m_id = bindId;
        }
}


	/**
	 * Runs when the object is set up. Only new objects get the defaults, so a reference loaded
	 * from the repository keeps its stored label and interval.
	 */
	@Override
	protected void init()
			throws DfException {
		super.init();
		if (isNew()) {
			setBindingLabel("CURRENT");
			setRefreshInterval(1440);
		}
	}

	/**
	 * First-save path, reached from doSave while isNew() is true. The order matters: the
	 * attributes are validated and given defaults, the source is resolved, the mirror is built and
	 * fixed, the reference's own attributes are filled, and both objects are saved in one
	 * transaction.
	 */
	private void create(boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
		// Fails with IllegalStateException before any mirror object is created, so a badly set up
		// reference leaves nothing behind.
		validateReferenceBy();
		if (StringUtil.isEmptyOrNull(getBindingCondition())) {
			setBindingCondition("VERSION_LABEL");
		}
		// getFromName accepts only "VERSION_LABEL" and "EXACT_ID", exactly as written; any other
		// text, such as "exact_id", throws IllegalArgumentException here.
		BindingCondition bindCondition = BindingCondition.getFromName(getBindingCondition());
		String bindingLabel = getBindingLabel();
		if (StringUtil.isEmptyOrNull(bindingLabel)) {
			setBindingLabel("CURRENT");
		}
		// An interval of 0 counts as unset and becomes 1440 minutes.
		if (getRefreshInterval() == 0) {
			setRefreshInterval(1440);
		}

		// May follow chained references, so the object returned can live in a different repository
		// from the one named by reference_db_name.
		ISysObject source = getSourceObjectForCreate(bindCondition);
		// Overwrites reference_db_name with the repository of the object actually resolved, so it
		// reflects the end of any reference chain.
		setReferenceDbName(source.getObjectSession().getDocbaseName());
		ISession session = getObjectSession();
		// The mirror's type comes from the local session and may be a supertype of the source's
		// type when the exact type is missing here.
		ILiteType mirrorType = getCompatibleType(session, source.getLiteType());
		final ISysObject mirror = (ISysObject) session.newObject(mirrorType.getName());
		ISession sourceSession = source.getObjectSession();
		// The ACL manager is built from the source before any mirror attribute changes; later it
		// supplies the mirror ACL and the ACL vstamp stored below.
		final MirrorACLManager aclSetter = new MirrorACLManager(session, source);
		// Copies every source value into the mirror's data. fixMirror and the ACL step must come
		// afterwards, because the copy would overwrite their changes.
		mirror.getData(true).copyValuesFrom(source.getData(false));
		// copied values are not marked modified: marked here, they go with the mirror's save
		mirror.getData(true).setModified(true);
		// Reads local_folder_link before it is cleared further down; an empty link yields a null
		// folder.
		mirror.setFoldersForNewMirrorObject(getLocalFolder());
		// Resets the copied version, content and flag attributes so the mirror stands alone.
		fixMirror(mirror);
		aclSetter.setMirrorACL(mirror);
		ITypedData data = getData(true);
		// Together with the mirror id, these values make up the reference's bookkeeping: creator,
		// mirror id, zero usage, a cleared dangling flag, and the source's vstamp and ACL as they
		// were at creation.
		data.setString(REF_CREATOR, session.getLoginUserName());
		data.setId(MIRROR_OBJECT_ID, mirror.getObjectId());
		data.setInt(USAGE_COUNT, 0);
		data.setInt(NULL_REF_FLAG, 0);
		// This vstamp snapshot is what RefInfo later compares with the source to decide whether a
		// refresh is needed; updateForReplica may overwrite it just below.
		data.setInt(GLOBAL_VSTAMP, source.getVStamp());
		data.setString(REF_ACL_NAME, source.getACLName());
		data.setString(REF_ACL_DOMAIN, source.getACLDomain());
		data.setInt(REF_ACL_VSTAMP, aclSetter.getRefACLVstamp());
		// Reference info set by the caller is kept. For example, "Replica" is never produced by
		// deriveRefInfo but is what isReplicaReference tests for.
		if (StringUtil.isEmptyOrNull(data.getString(REFERENCE_INFO))) {
			data.setString(REFERENCE_INFO, deriveRefInfo());
		}
		// Must stay after getLocalFolder and deriveRefInfo have read the link. Clearing it earlier
		// would give every new reference "Link Reference" and a null folder.
		setLocalFolderLink("");
		// Version-label binding stores the chronicle id as the object id and the exact version
		// separately in r_ref_version_id. Exact binding stores only the source's own id.
		if (bindCondition == BindingCondition.VERSION_LABEL) {
			data.setId(REF_OBJECT_ID, source.getChronicleId());
			data.setId(REF_VERSION_ID, source.getObjectId());
		} else {
			data.setId(REF_OBJECT_ID, source.getObjectId());
		}
		// For a replica source, the vstamp and the replica source and master ids come from the
		// source's own reference.
		if (source.isReplica()) {
			updateForReplica(source, sourceSession);
		}
		// mirror and reference are saved together in one transaction
		new TransactionalFunctor(getObjectSession(), new Functor() {
			@Override
			public Object evaluate()
					throws DfException {
				// keepLock, versionLabels and extendedArgs are captured from create's parameters,
				// which the anonymous class may do because they are never reassigned.
				saveForCreate(mirror, keepLock, versionLabels, extendedArgs);
				return null;
			}

		}).evaluate();
	}

	/**
	 * Runs inside create's transaction: the mirror is saved before the reference whose
	 * r_mirror_object_id names it.
	 */
	private void saveForCreate(ISysObject mirrorObject, boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
		mirrorObject.save();
		mirrorObject.scheduleClassRebuilding();
		// Calls the superclass save directly: isNew() is still true, so calling this class's
		// doSave would re-enter create and build a second mirror.
		super.doSave(keepLock, versionLabels, extendedArgs);
	}

	/**
	 * Fills the replica-related attributes from the reference whose mirror is the source object,
	 * which ReferenceFinder looks up in the source session.
	 */
	private void updateForReplica(ISysObject sourceObject, ISession sourceSession)
			throws DfException {
		ITypedData data = getData(true);
		IDfReference sourceRef = ReferenceFinder.getForMirrorId(sourceObject.getObjectId(), sourceSession);
		// The replica source and master are written only when the reference is created; later
		// refreshes keep the original ids.
		if (isNew()) {
			data.setId(REPLICA_SOURCE, sourceObject.getObjectId());
			data.setId(REPLICA_MASTER, sourceRef.getReplicaMasterId());
		}
		// Replaces whatever global vstamp was written from the source object itself. Both callers
		// run this after writing that value, so the source reference's stamp is the one kept.
		data.setInt(GLOBAL_VSTAMP, sourceRef.getGlobalVStamp());
	}

	/**
	 * The first save of a new reference goes through create, which builds the mirror; later saves
	 * are plain persists.
	 */
	@Override
	protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs)
			throws DfException {
		if (isNew()) {
			create(keepLock, versionLabels, extendedArgs);
		} else {
			super.doSave(keepLock, versionLabels, extendedArgs);
		}
	}

	/**
	 * Enforces that exactly one of reference_by_name and reference_by_id is set, and that a name
	 * binding also names the repository. Examples: name only with a db name passes; id only passes
	 * with or without a db name; both set, neither set, or name without db name all throw
	 * IllegalStateException.
	 */
	private void validateReferenceBy()
			throws DfException {
		String referenceByName = getReferenceByName();
		IDfId referenceById = getReferenceById();
		String referenceDbName = getReferenceDbName();
		if (StringUtil.isEmptyOrNull(referenceByName) && referenceById.isNull()) {
			throw new IllegalStateException("Either " + REFERENCE_BY_NAME + " or " + REFERENCE_BY_ID + " must be set.");
		}
		if ((!StringUtil.isEmptyOrNull(referenceByName)) && (!referenceById.isNull())) {
			throw new IllegalStateException("Both " + REFERENCE_BY_NAME + " amd " + REFERENCE_BY_ID + " may not be set.");
		}
		if ((referenceById.isNull()) && (StringUtil.isEmptyOrNull(referenceDbName))) {
			throw new IllegalStateException("For name binding " + REFERENCE_DB_NAME + " must be set.");
		}
	}

  /**
   * Given an id, locate the session to the source docbase.
   * <p>
   * A null id falls back to the session of the docbase given by docbaseName.
   */
  private ISession getSourceSession(IDfId id, String docbaseName)
    throws DfException {
    ISession s;
    // The docbase name is used only when no id is given; with an id, the session is found from the
    // id itself.
    if (id.isNull())
    {
      s = getObjectSession().getRelatedSession(docbaseName);
    }
    else
    {
      s = getObjectSession().getRelatedSession(id);
    }
    return s;
  }

  /**
   * Get the target folder indicated by the local_folder_link
   */
  private IFolder getLocalFolder()
    throws DfException {
    // An empty link means no target folder, and create passes the resulting null on to
    // setFoldersForNewMirrorObject.
    String local = getLocalFolderLink();

    if (local.length() == 0) {
      return null;
    }
    IFolder f = (IFolder)getObjectSession().getFolderBySpecification(local);

    return f;
  }

  /**
   * Figure out the current version and return it
   */
  private ISysObject selectCurrentVersionFromName(ISession s)
    throws DfException {
    // Resolves reference_by_name to one object in session s: a value starting with "/" is a folder
    // path, anything else an object_name match.
    String path = getReferenceByName();

    ISysObject so = null;
    try {
      if (path.startsWith("/"))
      {
        // Passing true selects the variant that throws DfObjectNotFoundException when nothing
        // matches; that exception is turned into a missing-by-path error below.
        so = (ISysObject)s.getObjectByPathEx(path, true);
      }
      else
      {
        // quotes are doubled so the name stays a single DQL string literal
        so = (ISysObject)s.getObjectByQualificationEx("dm_sysobject where object_name = '" + path.replace("'", "''") + "'", true);
      }
    }
    catch (DfObjectNotFoundException dfnfe)
    {
      // Only the not-found case is translated; other DfExceptions from the lookup propagate
      // unchanged.
      throw DfMissingSourceByPathException.newMissingSourceByPathException(path, s.getDocbaseName());
    }

    return so;
  }

  /**
   * Locate the source object indicated by the id or, lacking an id, by the name
   * @param bindCondition how the reference is bound to its source
   */
  private ISysObject getSourceObjectForCreate(BindingCondition bindCondition)
    throws DfException {
    // Counts reference hops taken in the loop below; compared against MAX_DEREFERENCES.
    int derefCount = 0;
    IDfId firstId = getReferenceById();
    ISession ss = getSourceSession(firstId, getReferenceDbName());
    // Checks the id's type from the id alone, before any fetch, so a non-sysobject id fails early
    // with the source repository's name.
    if ((!firstId.isNull()) && (!TypeMechanics.getInstance(firstId).isSysObject()))
    {
      throw DfReferenceLinkException.newReferenceSourceNotSysobjectException(firstId, ss.getDocbaseName());
    }

    ISysObject so2;
    IDfId id2;
    if (firstId.isNull())
    {
      so2 = selectCurrentVersionFromName(ss);
      id2 = so2.getObjectId();
      // Setting firstId here means a chain-too-long error names the object the name resolved to,
      // not a null id.
      firstId = id2;
    }
    else
    {
      id2 = firstId;
      so2 = (ISysObject)fetchSourceObject(ss, id2);
    }

    if (bindCondition == BindingCondition.VERSION_LABEL)
    {
      // May return a different version of the same tree: the one carrying the binding label.
      so2 = fetchForVersionLabel(ss, so2);
    }

    // a source that is itself a reference is resolved through its own binding
    while (so2.isReference())
    {
      // Trace with limit 5: the check sees 0, 1, 2, 3 and 4 and lets each hop through, then sees 5
      // and throws, so at most five references are followed.
      if (derefCount++ >= MAX_DEREFERENCES)
      {
        throw DfReferenceLinkException.newReferenceChainTooLongException(firstId);
      }

      // Each hop asks the reference found for this object to return its source, and the session
      // moves with the result so the next lookup runs in the right repository.
      IReference cr = ReferenceFinder.getForReferenceObjectId(id2, ss);
      IPersistentObject po = cr.dereferenceMirror(false);
      so2 = (ISysObject)po;
      id2 = so2.getObjectId();
      ss = so2.getObjectSession();
    }

    return so2;
  }

  /**
   * Search for the source object indicated by the id
   */
  private IPersistentObject fetchSourceObject(ISession s, IDfId id)
    throws DfException {
    // Maps a not-found fetch to a missing-source exception; all other DfExceptions propagate as
    // they are.
    try
    {
      IPersistentObject ipo = (IPersistentObject)s.getObject(id);
      return ipo;
    }
    catch (DfObjectNotFoundException dfnfe)
    {
      throw DfMissingSourceByIdException.newMissingSourceByIdException(id, s.getDocbaseName());
    }
  }

  /**
   * Find the version with target version label from the collection of objects related to the
   * given object
   */
  private ISysObject fetchForVersionLabel(IDfSession s, ISysObject relative)
    throws DfException {
    ISysObject target = relative;
    // findString returns -1 when none of the object's r_version_label values equals the binding
    // label; otherwise the given object is already the target.
    if (relative.findString("r_version_label", getBindingLabel()) == -1)
    {
      StringBuffer sb = new StringBuffer();
      // The "(all)" form searches every version. Quotes in the label are doubled, so for example
      // label APPROVED becomes a match on r_version_label 'APPROVED' within the given object's
      // i_chronicle_id.
      sb.append("dm_sysobject (all) where any r_version_label = '");
      sb.append(getBindingLabel().replace("'", "''"));

      sb.append("' and i_chronicle_id = '");
      sb.append(relative.getString("i_chronicle_id"));
      sb.append("'");

      // A null result means no version of the tree carries the label, which is reported with the
      // object id, repository and label.
      target = (ISysObject)s.getObjectByQualification(sb.toString());
      if (target == null)
      {
        throw DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(relative.getObjectId(), s.getDocbaseName(), getBindingLabel());
      }
    }
    return target;
  }

  /**
   * Given a binding, return the referenced object in the reference source docbase
   * @param getMasterBinding whether the master binding is used
   */
  public IPersistentObject dereferenceMirror(boolean getMasterBinding)
    throws DfException {
    // getMasterBinding=true is accepted only for replica references; otherwise getReferenceBinding
    // throws IllegalArgumentException before any fetch.
    IReferenceBinding rb = getReferenceBinding(getMasterBinding);

    return rb.fetch();
  }

  /**
   * Locate a compatible type for target server.
   */
  private ILiteType getCompatibleType(ISession ms, ILiteType st)
    throws DfException {
    // Kept before the loop because st climbs to supertypes, while the error must name the type
    // originally required.
    String requiredTypeName = st == null ? "null" : st.getName();

    // Walks the source type upward until the local repository has a type of the same name with an
    // identical hierarchy. Example: source my_doc extends dm_document extends dm_sysobject; if
    // my_doc is missing locally but dm_document has the same chain, dm_document is returned.
    while (st != null)
    {
      ILiteType mt = typeExists(ms, st);
      if ((mt != null) && (typesMatch(st, mt)))
      {
        return mt;
      }
      st = st.getSuperType();
    }
    // Reached when no level of the source hierarchy matched, including when the source type was
    // null from the start.
    throw DfReferenceLinkException.newSourceTypeUnavailableException(requiredTypeName);
  }

  /**
   * Looks the type up by name only; a missing name gives null rather than an exception, so
   * getCompatibleType can try the supertype.
   */
  private ILiteType typeExists(ISession ms, ILiteType st)
    throws DfException {
    ILiteType mt;
    try
    {
      mt = ms.getLiteType(st.getName());
    }
    catch (DfNameNotFoundException dnnfe)
    {
      mt = null;
    }
    return mt;
  }

    /**
     * Example: a→b→null against a→b→null returns true; a→b→null against a→null returns false on
     * the next pass, once the supertype on one side is null and on the other is not.
     */
    private boolean typesMatch(ILiteType myType, ILiteType yourType) {
        // Both type hierarchies must have the same names at every level and end together
        while (true) {
            if (myType == null)
                return false;
            if (yourType == null)
                return false;
            if (!myType.getName().equals(yourType.getName())) {
                return false;
            }
            myType = myType.getSuperType();
            yourType = yourType.getSuperType();
            if (myType == null && yourType == null)
                return true;
        }
    }

    private void fixMirror(IPersistentObject mirror) throws DfException {
        // Reset version and content state so the mirror acts as a standalone reference object
        ITypedData data = mirror.getData(true);
        // Making the chronicle id equal to the mirror's own object id makes it the root of its own
        // one-version tree, with no antecedent and no branches.
        data.setId("i_chronicle_id", data.getObjectId());
        data.setId("i_antecedent_id", DfId.DF_NULLID);
        data.setInt("i_branch_cnt", 0);
        data.setBoolean("i_direct_dsc", false);
        data.setBoolean("r_has_events", false);
        data.setBoolean("i_latest_flag", true);
        data.setBoolean("i_has_folder", true);
        data.setInt("r_page_cnt", 0);
        // The mirror carries no content pages or contents object of its own.
        data.setId("i_contents_id", DfId.DF_NULLID);
        data.setBoolean("i_is_reference", true);
        data.setBoolean("i_is_replica", false);
        // Overwrites the copied source type name with the mirror's own type, which may be a
        // supertype chosen by getCompatibleType.
        data.setString("r_object_type", data.getType().getName());
        ITypedData extendedData = mirror.getExtendedData();
        // Sets a flag in the mirror's extended data; that data is separate from the attributes
        // copied from the source.
        extendedData.setBoolean("_KEEP_LOCK_", true);
    }

    /**
     * Classifies the reference by the prefix of local_folder_link. For example,
     * "/System/Distributed References/Workflow/x" gives "Workflow Reference", and an empty link or
     * any other path gives "Link Reference".
     */
    private String deriveRefInfo() throws DfException {
        String path = getLocalFolderLink();
        String refInfo;
        if (path.startsWith("/System/Distributed References/VDM")) {
            refInfo = "VDM Reference";
        } else if (path.startsWith("/System/Distributed References/Assemblies")) {
            refInfo = "Assembly Reference";
        } else if (path.startsWith("/System/Distributed References/Workflow")) {
            refInfo = "Workflow Reference";
        } else if (path.startsWith("/System/Distributed References/Checkout")) {
            refInfo = "Checkout Reference";
        }
        else {
            refInfo = "Link Reference";
        }
        return refInfo;
    }

    /**
     * These getters read the typed data directly by attribute name; the refresh logic compares
     * their values with the source state.
     */
    public String getBindingCondition() throws DfException {
        return getString(BINDING_CONDITION);
    }

    public String getBindingLabel() throws DfException {
        return getString(BINDING_LABEL);
    }

    public boolean getExternalRep() throws DfException {
        return getBoolean(EXTERNAL_REP);
    }

    public String getLocalFolderLink() throws DfException {
        return getString(LOCAL_FOLDER_LINK);
    }

    public int getGlobalVStamp() throws DfException {
        return getInt(GLOBAL_VSTAMP);
    }

    public IDfTime getLastRefresh() throws DfException {
        return getTime(LAST_REFRESH);
    }

    /**
     * Private: only markDangling and markRefreshed change the last refresh time.
     */
    private void setLastRefresh(IDfTime refreshTime) throws DfException {
        setTimeRaw(LAST_REFRESH, refreshTime);
    }

    public IDfId getMirrorObjectId() throws DfException {
        return getId(MIRROR_OBJECT_ID);
    }

    /**
     * Read by RefInfo.isRefreshDue to decide whether the refresh time has come.
     */
    public IDfTime getNextRefresh() throws DfException {
        return getTime(NEXT_REFRESH);
    }

	public String getRefreshStatus() throws DfException {
		return getString(REFRESH_STATUS);
	}

	private void setRefreshStatus(String status) throws DfException {
		setString(REFRESH_STATUS, status);
	}

	public IDfId getRefVersionId() throws DfException {
		return getId(REF_VERSION_ID);
	}

	public IDfId getReplicaJobId() throws DfException {
		return getId(REPLICA_JOB_ID);
	}

	public IDfId getReplicaMasterId() throws DfException {
		return getId(REPLICA_MASTER);
	}

	public IDfId getReplicaSourceId() throws DfException {
		return getId(REPLICA_SOURCE);
	}

	public int getUsageCount() throws DfException {
		return getInt(USAGE_COUNT);
	}

	/**
	 * Written through the raw int setter rather than setInt.
	 */
	public void setUsageCount(int usageCount) throws DfException {
		setIntRaw(USAGE_COUNT, usageCount);
	}

	public void setBindingCondition(String bindingCondition) throws DfException {
		setString(BINDING_CONDITION, bindingCondition);
	}

	public void setBindingLabel(String bindingLabel) throws DfException {
		setString(BINDING_LABEL, bindingLabel);
	}

	public void setLocalFolderLink(String localFolderLink) throws DfException {
		setString(LOCAL_FOLDER_LINK, localFolderLink);
	}

	public void setReferenceById(IDfId referenceById) throws DfException {
		setId(REFERENCE_BY_ID, referenceById);
	}

	public void setReferenceByName(String referenceByName) throws DfException {
		setString(REFERENCE_BY_NAME, referenceByName);
	}

    public void setReferenceDbName(final String referenceDbName) throws DfException {
        setString(REFERENCE_DB_NAME, referenceDbName);
    }

    public void setReferenceInfo(final String referenceInfo) throws DfException {
        setString(REFERENCE_INFO, referenceInfo);
    }

    public void setRefreshInterval(final int refreshInterval) throws DfException {
        setInt(REFRESH_INTERVAL, refreshInterval);
    }

    /**
     * A reference counts as federated exactly when i_external_rep is false.
     */
    public boolean isFederated() throws DfException {
        return !this.getExternalRep();
    }

    /**
     * Refresh entry point. RefInfo reads the source state once, then the reference either becomes
     * dangling, only gets new refresh times, or has the source's data and ACL pushed into its
     * mirror.
     */
    public void refreshReference(final boolean force) throws DfException {
        // The source session is found from r_ref_object_id, the chronicle id for version-label
        // references and the exact id otherwise.
        final ISession sourceSession = this.getObjectSession().getRelatedSession(this.getRefObjectId());
        final RefInfo refInfo = new RefInfo(sourceSession);
        if (refInfo.isSourceMissing()) {
            this.markDangling(refInfo.getIsNuked(), refInfo.getServerTime());
            // Saved before the throw, so the dangling flag and status persist even though the
            // caller gets the missing-source exception.
            this.save();
            throw this.getMissingSourceException();
        }
        // force refreshes both the mirror and the ACL no matter what RefInfo found.
        final boolean refreshMirror = force || refInfo.isSourceChanged();
        final boolean refreshACL = force || refInfo.isMirrorACLChanged();
        final ISysObject mirrorObject = (ISysObject)this.getObjectSession().getObject(this.getMirrorObjectId());
        // Refuses to refresh over unsaved local changes to the mirror, before anything is written.
        if (mirrorObject.isDirty()) {
            throw DfReferenceLinkException.newRefreshWithDirtyMirror(mirrorObject.getObjectId());
        }
        if (!refreshMirror && !refreshACL && refInfo.isRefreshDue()) {
            // Nothing changed at the source: only record the refresh time.
            this.markRefreshed(refInfo.getServerTime());
            this.save();
        }
        else {
            new TransactionalFunctor(this.getObjectSession(), new Functor() {
                @Override
                public Object evaluate() throws DfException {
                    // The push into the mirror and the reference's own save happen inside one
                    // transactional functor.
                    DfReference.this.applyRefresh(sourceSession, refInfo, refreshACL, mirrorObject);
                    return null;
                }
            }).evaluate();
        }
    }

    private void applyRefresh(final ISession sourceSession, final RefInfo refInfo, boolean refreshACL, final ISysObject mirrorObject) throws DfReferenceLinkException, DfException {
        // The source id from RefInfo must be a sysobject; this is checked from the id before the
        // uncached fetch.
        if (!TypeMechanics.getInstance(refInfo.getRefId()).isSysObject()) {
            throw DfReferenceLinkException.newReferenceSourceNotSysobjectException(refInfo.getRefId(), sourceSession.getDocbaseName());
        }
        // Uncached, so the refresh data and vstamp reflect the repository rather than a session
        // copy that may be out of date.
        final ISysObject sourceObject = (ISysObject)sourceSession.getUncachedObject(refInfo.getRefId(), null);
        try {
            this.getObjectSession().getDocbaseApi().referenceRefresh(this.getMirrorObjectId(), sourceObject.getRefreshData());
            // A source ACL name or domain that differs from the stored one forces an ACL refresh
            // even when RefInfo saw no change, for example if the source ACL was reassigned after
            // RefInfo was built.
            if (!this.getRefAclName().equals(sourceObject.getACLName()) || !this.getRefAclDomain().equals(sourceObject.getACLDomain())) {
                refreshACL = true;
            }
            final MirrorACLManager aclManager = new MirrorACLManager(this.getObjectSession(), sourceObject);
            if (refreshACL) {
                // The stored ACL name, domain and vstamp below are updated only when the ACL was
                // actually pushed to the mirror.
                this.getObjectSession().getDocbaseApi().referenceRefreshAcl(this.getMirrorObjectId(), aclManager.getRefreshData());
                aclManager.setACLStaleIfNeeded();
            }
            final ITypedData data = this.getData(true);
            // Stores the new source vstamp, so the next RefInfo sees no change until the source is
            // modified again.
            data.setInt(DfReference.GLOBAL_VSTAMP, sourceObject.getVStamp());
            if (refreshACL) {
                data.setString(DfReference.REF_ACL_NAME, sourceObject.getACLName());
                data.setString(DfReference.REF_ACL_DOMAIN, sourceObject.getACLDomain());
                data.setInt(DfReference.REF_ACL_VSTAMP, aclManager.getRefACLVstamp());
            }
            // Storing the version the label now resolves to stops the next RefInfo from reporting
            // the same version change again.
            if (this.getBindingCondition().equals("VERSION_LABEL")) {
                data.setId(DfReference.REF_VERSION_ID, sourceObject.getObjectId());
            }
            if (sourceObject.isReplica()) {
                // Runs after the vstamp write, so for a replica the vstamp from the source's
                // reference replaces the one just stored.
                this.updateForReplica(sourceObject, sourceSession);
            }
            // A successful push clears any earlier dangling flag.
            data.setInt(DfReference.NULL_REF_FLAG, 0);
            mirrorObject.requestDelayedDataRefresh();
        }
        catch (DfException exception) {
            // Any DfException in the push is rethrown as a refresh-failed link exception naming
            // the mirror; the reference save below is then skipped.
            throw DfReferenceLinkException.newRefreshFailedException(this.getMirrorObjectId(), exception);
        }
        // Outside the try block, so failures while saving the reference are not wrapped as refresh
        // failures.
        this.markRefreshed(refInfo.getServerTime());
        this.save();
    }

    private DfMissingSourceByIdException getMissingSourceException() throws DfException {
        final IDfId sourceId = this.getRefObjectId();
        // The repository name is derived from the id itself rather than from a session.
        final String sourceDocbaseName = IdUtil.getDocbaseName(sourceId);
        return this.getBindingCondition().equals("VERSION_LABEL") ? DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(sourceId, sourceDocbaseName, this.getBindingLabel()) : DfMissingSourceByIdException.newMissingSourceByIdException(sourceId, sourceDocbaseName);
    }

    /**
     * Example: interval 1440 and base time T give T + 1440 × 60 × 1000 ms = T + 86,400,000 ms, 24
     * hours later.
     */
    private DfTime computeNextRefresh(final IDfTime baseTimeFromServer) throws DfException {
        final int intervalInMinutes = this.getRefreshInterval();
        final long baseTimeMillis = baseTimeFromServer.getDate().getTime();
        // The 60L makes the product long, so large intervals do not overflow int arithmetic.
        final long nextRefreshMillis = baseTimeMillis + intervalInMinutes * 60L * 1000;
        return new DfTime(new Date(nextRefreshMillis));
    }

    /**
     * Marks the reference as pointing to an object that was not found.
     * A deleted referenced object gets null-reference flag 2 and no next refresh;
     * otherwise the flag is 1 and the next refresh is scheduled from the server time.
     */
    private void markDangling(boolean isNull, IDfTime serverTime) throws DfException
    {
        if (isNull)
        {
            setNullRefFlag(2);
            setNextRefresh(DfTime.DF_NULLDATE);
        }
        else
        {
            setNullRefFlag(1);
            setNextRefresh(computeNextRefresh(serverTime));
        }

        // The status is set in both cases; markRefreshed later resets it to an empty string.
        setRefreshStatus("Referenced Object Not Found");

        // A null server time leaves the previous last-refresh time in place.
        if (!(serverTime.isNullDate()))
            setLastRefresh(serverTime);
    }

    private void markRefreshed(IDfTime serverTime)
        throws DfException
    {
        // The server time from the source session sets both the last refresh and the base for the
        // next one, so client clock skew plays no part.
        setLastRefresh(serverTime);
        setRefreshStatus("");
        setNextRefresh(computeNextRefresh(serverTime));
    }

    private boolean isReplicaReference()
    throws DfException
    {
        // An exact, case-sensitive match. deriveRefInfo never produces "Replica", so only
        // reference info set explicitly makes a reference a replica reference.
        return getReferenceInfo().equals("Replica");
    }

    private IReferenceBinding getReferenceBinding(boolean isMaster)
    throws DfException
    {
        // Replica references bind exactly to the stored master or source id. Non-replicas bind
        // exactly for "EXACT_ID" and by version label for anything else; the master binding is
        // rejected for all non-replicas.
        if (isReplicaReference())
            return new ExactReferenceBinding( isMaster ? getReplicaMasterId() : getReplicaSourceId());
        else if (getBindingCondition().equals("EXACT_ID"))
        {
            if (isMaster)
                throw new IllegalArgumentException("master only available for replicas.");

            return new ExactReferenceBinding(getRefObjectId());
        }
        if (isMaster)
            throw new IllegalArgumentException("master only available for replicas.");

        return new VersionLabelReferenceBinding();
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName)
    {
        // Only the two defaulted attributes get the shared handler; any other name falls back to
        // the superclass handler.
        IDfAttributeHandler handler = (IDfAttributeHandler)s_handlerMap.get(attrName);
        if (null == handler)
            return super.getAttributeHandler(attrName);

        return handler;
    }
/**
 * Closed set of binding conditions keyed by the attribute's stored text. The private constructor
 * limits it to the two constants, which is why create can compare instances with ==.
 */
private static class BindingCondition
    {

        static final BindingCondition EXACT = new BindingCondition("EXACT_ID");
        static final BindingCondition VERSION_LABEL = new BindingCondition("VERSION_LABEL");
        private final String m_tag;

        /**
         * Case-sensitive match on the stored text; a null name throws NullPointerException from
         * equals, which create avoids by defaulting empty conditions first.
         */
        static BindingCondition getFromName(String name)
        {
            if (name.equals("VERSION_LABEL"))
                return VERSION_LABEL;
            if (name.equals("EXACT_ID"))
                return EXACT;

            throw new IllegalArgumentException("Invalid binding condition " + name);
        }

        @Override
        public String toString()
        {
            return m_tag;
        }

        private BindingCondition(String tag)
        {
            m_tag = tag;
        }
}


    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is not checked at run time, so the Throwable is rethrown as it
        // is, checked or not, without wrapping; the declared return type only lets callers write
        // "throw rethrow$(...)".
        throw (T) thrown;
    }


    private void setNextRefresh(IDfTime t) throws DfException {
        // Private: only markDangling and markRefreshed schedule the next refresh.
        setTimeInternal(NEXT_REFRESH, t);
    }

    public int getNullRefFlag() throws DfException {
        return getInt(NULL_REF_FLAG);
    }

    public void setNullRefFlag(int flag) throws DfException {
        // Value 0 clears the flag; markDangling sets 1 for a missing label version and 2 when no
        // version of the source is left.
        setIntInternal(NULL_REF_FLAG, flag);
    }

    public String getRefAclDomain() throws DfException {
        return getString(REF_ACL_DOMAIN);
    }

    public String getRefAclName() throws DfException {
        return getString(REF_ACL_NAME);
    }

    public int getRefAclVStamp() throws DfException {
        return getInt(REF_ACL_VSTAMP);
    }

    public String getRefCreator() throws DfException {
        return getString(REF_CREATOR);
    }

    public IDfId getReferenceById() throws DfException {
        return getId(REFERENCE_BY_ID);
    }

    public String getReferenceByName() throws DfException {
        return getString(REFERENCE_BY_NAME);
    }

    public String getReferenceDbName() throws DfException {
        return getString(REFERENCE_DB_NAME);
    }

    public String getReferenceInfo() throws DfException {
        return getString(REFERENCE_INFO);
    }

    public IDfId getRefObjectId() throws DfException {
        return getId(REF_OBJECT_ID);
    }

    public int getRefreshInterval() throws DfException {
        return getInt(REFRESH_INTERVAL);
    }

    /**
     * What the source repository says about the source of this reference at refresh time.
     */
    private class RefInfo {
        /**
         * All values are read once in the constructor, so every decision in refreshReference uses
         * one consistent snapshot of the source.
         */
        private final IDfTime m_serverTime;
        private final IDfId m_refId;
        private final boolean m_nuked;
        private final boolean m_sourceChanged;
        private final boolean m_aclChanged;

        RefInfo(ISession sourceSession) throws DfException {
            // Read first and from the source repository; refreshReference uses it for the due
            // check and for both refresh times.
            m_serverTime = sourceSession.getDocbaseApi().getServerTime();
            // The last argument differs from the one the version-label binding passes; a null
            // REF_OBJECT_ID in the answer means the binding currently resolves to nothing.
            ITypedData record = sourceSession.getDocbaseApi().referenceFetchInfo(getRefObjectId(), getBindingLabel(),
                    getBindingCondition(), true);
            m_refId = record.getId("REF_OBJECT_ID");
            if (m_refId.isNull()) {
                // The source is gone entirely when no version of its version tree is left.
                IDfId anyVersion = sourceSession.getIdByQualification("dm_sysobject (all) where i_chronicle_id = '"
                        + getRefObjectId().getId() + "'");
                m_nuked = anyVersion == null || anyVersion.isNull();
                // With no source, neither change flag is meaningful, so both stay false and
                // refreshReference takes the dangling path instead.
                m_sourceChanged = false;
                m_aclChanged = false;
            } else {
                m_nuked = false;
                ISysObject source = (ISysObject) sourceSession.getObject(m_refId);
                // Example: stored vstamp 3 and source vstamp 4 flags a change; so does an
                // unchanged vstamp when the label now resolves to an id other than
                // r_ref_version_id.
                m_sourceChanged = source.getVStamp() != getGlobalVStamp()
                        || (getBindingCondition().equals("VERSION_LABEL") && !m_refId.equals(getRefVersionId()));
                boolean aclChanged = !source.getACLName().equals(getRefAclName())
                        || !source.getACLDomain().equals(getRefAclDomain());
                // The ACL's own vstamp is checked only when name and domain still match; a null
                // ACL counts as unchanged.
                if (!aclChanged) {
                    IDfACL acl = sourceSession.getACL(source.getACLDomain(), source.getACLName());
                    aclChanged = acl != null && acl.getVStamp() != getRefAclVStamp();
                }
                m_aclChanged = aclChanged;
            }
        }

        boolean isSourceMissing() {
            // The same null test as in the constructor, so isSourceMissing and the nuked check
            // always agree.
            return m_refId.isNull();
        }

        boolean getIsNuked() {
            return m_nuked;
        }

        IDfTime getServerTime() {
            return m_serverTime;
        }

        IDfId getRefId() {
            return m_refId;
        }

        boolean isSourceChanged() {
            return m_sourceChanged;
        }

        boolean isMirrorACLChanged() {
            return m_aclChanged;
        }

        /**
         * True when the next refresh is not set or has come.
         */
        boolean isRefreshDue() throws DfException {
            IDfTime next = getNextRefresh();
            // Example: a next refresh at 10:00 against a server time of 10:00 counts as due,
            // because compareTo returns 0.
            return next == null || next.isNullDate() || next.compareTo(m_serverTime) <= 0;
        }
    }
}
