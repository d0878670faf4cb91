/*
 * Represents one workflow instance stored on the server and exposes its stored attributes, its
 * state changes and its packages, attachments and performers. Each whole-workflow operation
 * (execute, haltAll, resumeAll, restartAll, abort) passes an action code to stateOp. Each
 * per-activity operation (restart, restartEx, halt, haltEx, resume) passes one to actStateOp. Both
 * reject an object that is still new, send the code through getDocbaseApi() together with the
 * session's alias set, and then request a delayed data refresh. Those public entry points,
 * stateOp, actStateOp and the constructor are wrapped in tracing: a lazily built JoinPoint is
 * handed to TracingAspect before the body, after it returns and after it throws, but only while
 * BaseTracingAspect.ajc$if_0() is true. The remaining members read or write named attributes, run
 * DQL queries, or call further server operations directly.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.impl.DfWflowAction;
import com.seldevia.fc.client.impl.DfWlowActAction;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;

/**
 * This class represents an instance of a workflow. It allows control over the
 * execution of the workflow such as halting, resuming or restarting of the
 * workflow.
 *
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {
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


    final static String SERVER_53_SP1 = "5.3.SP1";
    final static String SERVER_D6 = "6.0";
    /**
     * Assigned once in the static block, as the negation of the assertion status the class loader
     * wants for this class.
     */
    private static final boolean $assertionsOff;

    // Sets up the join point descriptors of the traced methods and the constructor.
    static 
    {
        // Any failure here, such as Class.forName not finding the class, is handed to rethrow$
        // unchanged. Because it escapes a static initializer, the JVM wraps any throwable that is
        // not an Error in an ExceptionInInitializerError, and the class cannot then be used.
        try
        {
            // A single Factory, tied to the file name and to this class, builds every static join
            // point part below. Each part is created once and shared by all calls and instances.
            Factory factory = new Factory("DfWorkflow.java", Class.forName("com.seldevia.fc.client.DfWorkflow"));
            // makeSJP takes the join point kind, a method signature and a trailing number that is
            // passed through as is. makeMethodSig takes the modifier mask written in hex ("1"
            // public, "4" protected, "2" private, "9" public static), the method name, the
            // declaring type, then colon-terminated lists of parameter types, parameter names and
            // thrown exceptions, and finally the return type.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "execute", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "void"), 33);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haltAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "void"), 38);
            // The "4" mask matches stateOp being protected. The parameter-name list
            // "action:extraArguments:" lines up with the two types before it, so the tracing side
            // can pair each traced argument with its name.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "stateOp", "com.seldevia.fc.client.DfWorkflow", "int:com.seldevia.fc.client.impl.typeddata.ITypedData:", "action:extraArguments:", "com.seldevia.fc.common.DfException:", "void"), 85);
            // The "2" mask matches actStateOp being private. The four types and names line up with
            // the four-element argument array that actStateOp builds for its join point.
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "actStateOp", "com.seldevia.fc.client.DfWorkflow", "int:int:int:boolean:", "action:actSeqNo:suspendInterval:manualComplete:", "com.seldevia.fc.common.DfException:", "void"), 94);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "queue", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:int:boolean:com.seldevia.fc.common.IDfTime:java.lang.String:", "supervisor:eventType:priority:sendMail:dueDate:message:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 109);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 125);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:componentNames:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 138);
            // The "9" mask matches isServer53SP1Above being public static. Static methods get the
            // same kind of signature part as instance methods.
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isServer53SP1Above", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 145);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:int:", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:skillLevel:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 157);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageEx", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:componentNames:skillLevel:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 171);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addPackageInternal", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:", "startActivityName:inputPortName:packageName:packageType:noteText:persistentNote:componentIds:compNameList:skillLevel:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 187);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "invokeAddPackageRPC", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.seldevia.fc.common.IDfId:boolean:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:", "startActivityName:inputPortName:packageName:packageType:noteId:persistentNote:componentIds:compNameList:skillLevel:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 217);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resumeAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "void"), 43);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNoteId", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "noteText:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 225);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resolveAlias", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "scopeAlias:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 245);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getComponentNames", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfList:", "session:componentsId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 254);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getComponentName", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:compId:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 270);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isNewAddPackageSupported", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:", "session:workflowId:", "com.seldevia.fc.common.DfException:", "boolean"), 318);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildPkgControlQryFromWorkflowId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:", "workflowId:", "", "java.lang.String"), 352);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildComponentNameQry", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:", "compId:", "", "java.lang.String"), 362);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "buildSkillLevelQry", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:java.lang.String:", "workflowId:packageName:", "", "java.lang.String"), 377);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removePackage", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:java.lang.String:", "startActivityName:portName:packageName:", "com.seldevia.fc.common.DfException:", "void"), 394);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 419);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartAll", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "void"), 48);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setObjectName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "objectName:", "com.seldevia.fc.common.DfException:", "void"), 429);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProcessId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 439);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProcessId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:", "processId:", "com.seldevia.fc.common.DfException:", "void"), 449);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreatorName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 459);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSupervisorName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 469);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSupervisorName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "supervisorName:", "com.seldevia.fc.common.DfException:", "void"), 479);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRuntimeState", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "int"), 489);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartDate", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 499);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNextSeqno", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "int"), 509);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActSeqno", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 519);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "abort", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "void"), 53);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivityCount", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "int"), 530);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActName", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 540);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActDefId", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 551);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActErrorno", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 561);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActState", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 571);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatInvoke", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "boolean"), 576);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerThresh", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 586);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerInput", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 596);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTriggerRevert", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 606);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPreTimer", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 616);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restart", "com.seldevia.fc.client.DfWorkflow", "int:", "activitySeqNo:", "com.seldevia.fc.common.DfException:", "void"), 58);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPostTimer", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 626);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTotalWitem", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 636);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompleteWitem", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 646);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastPerformer", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 656);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLastWitemId", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 666);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerFlag", "com.seldevia.fc.client.DfWorkflow", "int:", "valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 676);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAliasSetId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 686);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructionsCount", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "int"), 696);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructions", "com.seldevia.fc.client.DfWorkflow", "int:", "index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 707);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInstructions", "com.seldevia.fc.client.DfWorkflow", "int:java.lang.String:", "index:instr:", "com.seldevia.fc.common.DfException:", "void"), 718);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "restartEx", "com.seldevia.fc.client.DfWorkflow", "int:boolean:", "activitySeqNo:manualComplete:", "com.seldevia.fc.common.DfException:", "void"), 63);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPerformers", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:com.seldevia.fc.common.IDfList:", "actName:userGroupList:", "com.seldevia.fc.common.DfException:", "void"), 729);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformerActivityNames", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 744);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPerformers", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "actName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 766);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateSupervisorName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "supervisorName:", "com.seldevia.fc.common.DfException:", "void"), 787);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAttachment", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:com.seldevia.fc.common.IDfId:", "componentType:componentId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 796);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAttachment", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:", "attachmentId:", "com.seldevia.fc.common.DfException:", "void"), 808);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachments", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 816);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttachment", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:", "attachmentId:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfWorkflowAttachment"), 826);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPackageSkillLevel", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:int:", "packageName:skillLevel:", "com.seldevia.fc.common.DfException:", "void"), 837);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPackageSkillLevel", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "packageName:", "com.seldevia.fc.common.DfException:", "int"), 848);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "halt", "com.seldevia.fc.client.DfWorkflow", "int:", "activitySeqNo:", "com.seldevia.fc.common.DfException:", "void"), 68);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentId", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 873);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentId", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.common.IDfId:", "parentId:", "com.seldevia.fc.common.DfException:", "void"), 878);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentActName", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 883);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentActName", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "parentActName:", "com.seldevia.fc.common.DfException:", "void"), 888);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParentActSeqno", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "int"), 893);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setParentActSeqno", "com.seldevia.fc.client.DfWorkflow", "int:", "parentActSeqno:", "com.seldevia.fc.common.DfException:", "void"), 898);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCorrelationIdentifier", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 903);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInitiateAct", "com.seldevia.fc.client.DfWorkflow", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 908);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:", "actName:", "com.seldevia.fc.common.DfException:", "void"), 913);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageToInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:", "packageName:packageType:componentIds:", "com.seldevia.fc.common.DfException:", "void"), 921);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "haltEx", "com.seldevia.fc.client.DfWorkflow", "int:int:", "activitySeqNo:suspendInterval:", "com.seldevia.fc.common.DfException:", "void"), 73);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPackageToInitiateAct", "com.seldevia.fc.client.DfWorkflow", "java.lang.String:java.lang.String:com.seldevia.fc.common.IDfList:java.lang.String:boolean:int:", "packageName:packageType:componentIds:noteText:persistentNote:skillLevel:", "com.seldevia.fc.common.DfException:", "void"), 930);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isServerD6Above", "com.seldevia.fc.client.DfWorkflow", "com.seldevia.fc.client.IDfSession:", "session:", "com.seldevia.fc.common.DfException:", "boolean"), 980);
            // The constructor gets an "initialization" part built with makeConstructorSig. It has
            // no method name and no return type, and its parameter lists are empty because
            // DfWorkflow() takes no arguments.
            ajc$tjp_82 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfWorkflow", "", "", ""), 29);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resume", "com.seldevia.fc.client.DfWorkflow", "int:", "activitySeqNo:", "com.seldevia.fc.common.DfException:", "void"), 80);
            // desiredAssertionStatus reports whether assertions would be on for this class when it
            // is initialized.
            $assertionsOff = !DfWorkflow.class.desiredAssertionStatus();
        }
        catch (Throwable throwable)
        {
            // rethrow$ always throws, so it never actually returns a value. Writing "throw" in
            // front of it only tells the compiler that this path ends, which lets the static final
            // fields count as definitely assigned.
            throw rethrow$(throwable);
        }
    }

  /**
   * Only tracing runs here besides the implicit super() call. Before-advice and after-returning
   * advice fire around an otherwise empty body, and after-throwing advice fires if anything inside
   * throws.
   */
  public DfWorkflow()
  {
    // The join point starts as null and is built on first use, so calls made while tracing is off
    // allocate nothing. Once built, the same object is reused by every later advice call within
    // the same invocation.
    JoinPoint point = null;
    try {
      // The tracing switch is read again before each advice call, not once per method. A call that
      // begins with tracing off and sees it turned on later still builds its join point at that
      // moment.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_82, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_82, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_82, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Starts the workflow by sending action code 0 through stateOp. All checks, the server call and
   * the refresh happen there.
   */
  public void execute()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(0, null);
      // The method is void, so after-returning advice always receives null as the result.
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_0, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      // Rethrows the same exception object, so callers see exactly what stateOp threw, for example
      // the not-applicable DfWorkflowException when the object is new.
      throw e;
    }
  }

  /**
   * Sends whole-workflow action code 2 through stateOp, with no extra arguments.
   */
  public void haltAll()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(2, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_1, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Sends whole-workflow action code 4 through stateOp. That is the same number restartEx passes,
   * but it goes to a different server call and table, so the two codes do not mean the same thing.
   */
  public void resumeAll()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(4, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_2, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Sends whole-workflow action code 3 through stateOp, with no extra arguments.
   */
  public void restartAll()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(3, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_3, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Sends whole-workflow action code 5 through stateOp. Like the other wrappers it adds nothing
   * but tracing around that call.
   */
  public void abort()
    throws DfException
  {
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      stateOp(5, null);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_4, this, this);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Delegates to restartEx with manualComplete set to false. Because restartEx is itself traced,
   * one restart call produces two nested traced executions.
   */
  public void restart(int activitySeqNo)
    throws DfException
  {
    // Local copies of the parameters feed the join point, so the traced arguments are the values
    // the caller passed.
    int tracedSeqNo = activitySeqNo;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      restartEx(activitySeqNo, false);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Restarts one activity, identified by its sequence number, through actStateOp with action 4 and
   * a suspend interval of 0. The manualComplete flag is passed on to the server as given.
   */
  public void restartEx(int activitySeqNo, boolean manualComplete)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    boolean tracedManualComplete = manualComplete;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // Primitive arguments are boxed through Conversions so that the join point can hold them
          // as objects.
          point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(tracedSeqNo),
            Conversions.booleanObject(tracedManualComplete));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      actStateOp(4, activitySeqNo, 0, manualComplete);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(tracedSeqNo),
            Conversions.booleanObject(tracedManualComplete));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_6, this, this, Conversions.intObject(tracedSeqNo),
            Conversions.booleanObject(tracedManualComplete));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Halts one activity by delegating to haltEx with a suspend interval of 0. Zero passes haltEx's
   * negative-interval check.
   */
  public void halt(int activitySeqNo)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      haltEx(activitySeqNo, 0);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Halts one activity through actStateOp with action 5, passing the caller's suspend interval and
   * manualComplete set to false.
   */
  public void haltEx(int activitySeqNo, int suspendInterval)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    int tracedInterval = suspendInterval;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(tracedSeqNo), Conversions.intObject(tracedInterval));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Checked after the before-advice but ahead of any server call. A value such as -1 throws an
      // IllegalArgumentException, which the catch below reports to after-throwing advice and
      // rethrows, so nothing is sent to the server.
      if (suspendInterval < 0) {
        throw new IllegalArgumentException("suspend interval cannot be negative.");
      }
      actStateOp(5, activitySeqNo, suspendInterval, false);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(tracedSeqNo), Conversions.intObject(tracedInterval));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_8, this, this, Conversions.intObject(tracedSeqNo), Conversions.intObject(tracedInterval));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * Resumes one activity through actStateOp with action 6, a suspend interval of 0 and
   * manualComplete set to false.
   */
  public void resume(int activitySeqNo)
    throws DfException
  {
    int tracedSeqNo = activitySeqNo;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      actStateOp(6, activitySeqNo, 0, false);
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(tracedSeqNo));
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The shared path for whole-workflow operations: an isNew() guard, one wflowStateOpEx call, then
   * a delayed data refresh. Protected, so a subclass can call it with other action codes or with a
   * non-null extraArguments, which is passed to the server untouched. Every public caller in this
   * class passes null.
   */
  protected void stateOp(int action, ITypedData extraArguments)
    throws DfException
  {
    int tracedAction = action;
    ITypedData tracedArguments = extraArguments;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(tracedAction), tracedArguments);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // Fails before any server call when isNew() is true. The exception is built from this object
      // and from the API name that DfWflowAction.wflowActionToAPI maps the action code to, so its
      // message names the operation the caller attempted.
      if (isNew()) {
        throw DfWorkflowException.newMethodNotApplicableException(this, DfWflowAction.wflowActionToAPI(action));
      }
      // The server receives the object id, the action code, the alias set of the object's session
      // and the extra arguments. Any DfException it raises propagates after after-throwing advice,
      // and in that case no refresh is requested.
      getDocbaseApi().wflowStateOpEx(getObjectId(), action, getObjectSession().getAliasSet(), extraArguments);
      // Requested only after the server call returns normally. The server has just changed the
      // workflow, so the attributes held locally may no longer match it.
      requestDelayedDataRefresh();
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(tracedAction), tracedArguments);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          point = Factory.makeJP(ajc$tjp_10, this, this, Conversions.intObject(tracedAction), tracedArguments);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

  /**
   * The per-activity counterpart of stateOp. It applies the same isNew() guard and refresh, but
   * names the failed operation through DfWlowActAction and calls wflowActStateOp, which also
   * carries the activity sequence number, the suspend interval and the manual-complete flag.
   */
  private void actStateOp(int action, int actSeqNo, int suspendInterval, boolean manualComplete)
    throws DfException
  {
    int tracedAction = action;
    int tracedSeqNo = actSeqNo;
    int tracedInterval = suspendInterval;
    boolean tracedManualComplete = manualComplete;
    JoinPoint point = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          // With four arguments the join point gets an explicit Object array. The order of the
          // array matches the parameter order recorded in its signature: action, actSeqNo,
          // suspendInterval, manualComplete.
          JoinPoint.StaticPart part = ajc$tjp_11;
          Object[] args = new Object[4];
          args[0] = Conversions.intObject(tracedAction);
          args[1] = Conversions.intObject(tracedSeqNo);
          args[2] = Conversions.intObject(tracedInterval);
          args[3] = Conversions.booleanObject(tracedManualComplete);
          point = Factory.makeJP(part, this, this, args);
        }
        aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
      }
      // A new workflow has no server-side activities to act on, so the call stops here with an
      // exception that names the activity-level API for this action code.
      if (isNew()) {
        throw DfWorkflowException.newMethodNotApplicableException(this, DfWlowActAction.wactActionToAPI(action));
      }
      // The alias set of the object's session is passed last, after the four caller-supplied
      // values, matching the order wflowActStateOp expects here.
      getDocbaseApi()
        .wflowActStateOp(getObjectId(), action, actSeqNo, suspendInterval, manualComplete,
          getObjectSession().getAliasSet());
      // Runs only when the server call succeeds, the same as in stateOp.
      requestDelayedDataRefresh();
      Object result = null;
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          JoinPoint.StaticPart part = ajc$tjp_11;
          Object[] args = new Object[4];
          args[0] = Conversions.intObject(tracedAction);
          args[1] = Conversions.intObject(tracedSeqNo);
          args[2] = Conversions.intObject(tracedInterval);
          args[3] = Conversions.booleanObject(tracedManualComplete);
          point = Factory.makeJP(part, this, this, args);
        }
        aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
      }
      return;
    } catch (Throwable e) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect aspect = TracingAspect.aspectOf();
        if (point == null) {
          JoinPoint.StaticPart part = ajc$tjp_11;
          Object[] args = new Object[4];
          args[0] = Conversions.intObject(tracedAction);
          args[1] = Conversions.intObject(tracedSeqNo);
          args[2] = Conversions.intObject(tracedInterval);
          args[3] = Conversions.booleanObject(tracedManualComplete);
          point = Factory.makeJP(part, this, this, args);
        }
        aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
      }
      throw e;
    }
  }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the type parameter T lets any Throwable, checked or not, leave the
        // method without being wrapped or declared. The RuntimeException return type exists only
        // so that callers can write "throw rethrow$(t)".
        throw (T) thrown;
    }


    /**
     * True for a server of version 5.3 with a service pack, or any later version.
     */
    public static boolean isServer53SP1Above(IDfSession session) throws DfException
    {
        // Anything older than 5.3, as DfUtil judges it, returns false at once, before the version
        // array is examined.
        if (!DfUtil.isServerVersion53rHigher(session))
            return false;
        // Only the first two elements of the returned array are examined, and only after the
        // length check on the next line.
        String[] version = DfUtil.getServerVersionAsArray(session);
        // Example: elements "5" and "3" make is53 true; "6" and "0", or an array with one element,
        // make it false. The comparison is on exact strings, so "05" would not count as "5".
        boolean is53 = version.length > 1 && version[0].equals("5") && version[1].equals("3");
        // A version that is not 5.3 passes outright. A 5.3 version passes only when the full
        // server version string contains " SP" with a leading space, so a string such as "5.3 SP2"
        // passes and plain "5.3" fails.
        return !is53 || session.getServerVersion().indexOf(" SP") >= 0;
    }

    /**
     * The object names of the components, in the order of their ids.
     */
    public static IDfList getComponentNames(IDfSession session, IDfList componentsId) throws DfException
    {
        // An empty id list gives an empty name list. Each id costs one getObject call through
        // getComponentName, so the cost grows with the list size, and the first failed fetch
        // aborts the whole list with its DfException.
        IDfList names = new DfList();
        for (int i = 0; i < componentsId.getCount(); i++)
            names.appendString(getComponentName(session, componentsId.getId(i)));
        return names;
    }

    /**
     * The object name of a component; "" for an object without a name.
     */
    public static String getComponentName(IDfSession session, IDfId compId) throws DfException
    {
        // Fetches the full object only to read its name. A failure to fetch propagates as a
        // DfException from the session.
        IDfPersistentObject component = session.getObject(compId);
        // The hasAttr check lets components of types without an object_name attribute still be
        // added, with "" as their name, instead of failing on the read.
        return component.hasAttr("object_name") ? component.getString("object_name") : "";
    }

    /**
     * Reads the locally held value of object_name. After a state operation the value may be
     * reloaded, because stateOp and actStateOp request a data refresh.
     */
    public String getObjectName() throws DfException
    {
        return getString("object_name");
    }

    public IDfId getProcessId() throws DfException
    {
        return getId("process_id");
    }

    public String getCreatorName() throws DfException
    {
        return getString("r_creator_name");
    }

    public String getSupervisorName() throws DfException
    {
        return getString("supervisor_name");
    }

    /**
     * The run-time state as stored in r_runtime_state. State operations change it on the server,
     * and stateOp's refresh request is what lets a later read see the new value.
     */
    public int getRuntimeState() throws DfException
    {
        return getInt("r_runtime_state");
    }

    public IDfTime getStartDate() throws DfException
    {
        return getTime("r_start_date");
    }

    public int getNextSeqno() throws DfException
    {
        return getInt("r_next_seqno");
    }

    public IDfId getAliasSetId() throws DfException
    {
        return getId("r_alias_set_id");
    }

    /**
     * parent_id, parent_act_name and parent_act_seqno are read here and written by the matching
     * setters further down, always by these exact attribute names.
     */
    public IDfId getParentId() throws DfException
    {
        return getId("parent_id");
    }

    public String getParentActName() throws DfException
    {
        return getString("parent_act_name");
    }

    public int getParentActSeqno() throws DfException
    {
        return getInt("parent_act_seqno");
    }

    public String getCorrelationIdentifier() throws DfException
    {
        return getString("correlation_identifier");
    }

    /**
     * Read by addPackageToInitiateAct to decide which activity receives the package.
     */
    public String getInitiateAct() throws DfException
    {
        return getString("initiate_act");
    }

    /**
     * The r_act_* and per-activity accessors below each read one value of a repeating attribute at
     * valueIndex. getPerformerActivityNames treats r_act_name and r_performer_flag as parallel
     * lists sharing the same index, with getActivityCount giving the bound.
     */
    public int getActSeqno(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_act_seqno", valueIndex);
    }

    public String getActName(int valueIndex) throws DfException
    {
        return getRepeatingString("r_act_name", valueIndex);
    }

    public IDfId getActDefId(int valueIndex) throws DfException
    {
        return getRepeatingId("r_act_def_id", valueIndex);
    }

    public int getActErrorno(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_act_errorno", valueIndex);
    }

    public int getActState(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_act_state", valueIndex);
    }

    /**
     * Reads repeat_invoke as a boolean at the given index. Unlike most neighbours, the attribute
     * name carries no r_ prefix.
     */
    public boolean getRepeatInvoke(int valueIndex) throws DfException
    {
        return getRepeatingBoolean("repeat_invoke", valueIndex);
    }

    public int getTriggerThresh(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_trigger_threshold", valueIndex);
    }

    public int getTriggerInput(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_trigger_input", valueIndex);
    }

    public int getTriggerRevert(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_trigger_revert", valueIndex);
    }

    public IDfTime getPreTimer(int valueIndex) throws DfException
    {
        return getRepeatingTime("r_pre_timer", valueIndex);
    }

    public IDfTime getPostTimer(int valueIndex) throws DfException
    {
        return getRepeatingTime("r_post_timer", valueIndex);
    }

    public int getTotalWitem(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_total_witem", valueIndex);
    }

    public int getCompleteWitem(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_complete_witem", valueIndex);
    }

    public String getLastPerformer(int valueIndex) throws DfException
    {
        return getRepeatingString("r_last_performer", valueIndex);
    }

    public IDfId getLastWitemId(int valueIndex) throws DfException
    {
        return getRepeatingId("r_last_witem_id", valueIndex);
    }

    public int getPerformerFlag(int valueIndex) throws DfException
    {
        return getRepeatingInt("r_performer_flag", valueIndex);
    }

    /**
     * The only repeating attribute with both a getter and a setter here; the setter is
     * setInstructions and the count comes from getInstructionsCount.
     */
    public String getInstructions(int valueIndex) throws DfException
    {
        return getRepeatingString("instructions", valueIndex);
    }

    /**
     * The setters below change attributes on the local object through setString, setId and setInt.
     * Unlike updateSupervisorName, none of them calls the server or requests a data refresh.
     */
    public void setObjectName(String value) throws DfException
    {
        setString("object_name", value);
    }

    public void setProcessId(IDfId value) throws DfException
    {
        setId("process_id", value);
    }

    /**
     * Writes supervisor_name locally only. updateSupervisorName instead sends the new name to the
     * server through wflowSetSupervisor and then requests a refresh.
     */
    public void setSupervisorName(String value) throws DfException
    {
        setString("supervisor_name", value);
    }

    public void setParentId(IDfId value) throws DfException
    {
        setId("parent_id", value);
    }

    public void setParentActName(String value) throws DfException
    {
        setString("parent_act_name", value);
    }

    public void setParentActSeqno(int value) throws DfException
    {
        setInt("parent_act_seqno", value);
    }

    public void setInitiateAct(String value) throws DfException
    {
        setString("initiate_act", value);
    }

    /**
     * Counts the values of r_act_name. getPerformerActivityNames uses the same count as its loop
     * bound.
     */
    public int getActivityCount() throws DfException
    {
        return getValueCount("r_act_name");
    }

    /**
     * Valid indices for getInstructions and setInstructions run from 0 up to this count minus one.
     */
    public int getInstructionsCount() throws DfException
    {
        return getValueCount("instructions");
    }

    /**
     * Writes one value of the repeating instructions attribute at index, through
     * setRepeatingString, with no server call.
     */
    public void setInstructions(int index, String instr) throws DfException
    {
        setRepeatingString("instructions", index, instr);
    }

    /**
     * Resolved on the server against this workflow's id, with the alias set of the object's
     * session passed in as well.
     */
    public String resolveAlias(String scopeAlias) throws DfException
    {
        return getDocbaseApi().aliasSetResolveAlias(getObjectId(), scopeAlias, getObjectSession().getAliasSet());
    }

    /**
     * Creates an inbox item on the server for this workflow and returns its id. The server call
     * takes priority before eventType, the reverse of this method's parameter order, and the
     * session's alias set is appended last.
     */
    public IDfId queue(String supervisor, String eventType, int priority, boolean sendMail, IDfTime dueDate, String message)
        throws DfException
    {
        return getDocbaseApi().inboxItemAppend(getObjectId(), supervisor, priority, eventType, sendMail, message, dueDate,
                getObjectSession().getAliasSet());
    }

    /**
     * With no names and a skill level of 0, addPackageInternal looks up each component's name
     * itself.
     */
    public IDfId addPackage(String startActivityName, String inputPortName, String packageName, String packageType,
            String noteText, boolean persistentNote, IDfList componentIds) throws DfException
    {
        return addPackageInternal(startActivityName, inputPortName, packageName, packageType, noteText, persistentNote,
                componentIds, null, 0);
    }

    /**
     * The caller supplies the component names, so no lookup is needed. The skill level is fixed at
     * 0.
     */
    public IDfId addPackage(String startActivityName, String inputPortName, String packageName, String packageType,
            String noteText, boolean persistentNote, IDfList componentIds, IDfList componentNames) throws DfException
    {
        return addPackageInternal(startActivityName, inputPortName, packageName, packageType, noteText, persistentNote,
                componentIds, componentNames, 0);
    }

    /**
     * Same as the seven-argument addPackage, but passes the caller's skill level through instead
     * of 0.
     */
    public IDfId addPackageEx(String startActivityName, String inputPortName, String packageName, String packageType,
            String noteText, boolean persistentNote, IDfList componentIds, int skillLevel) throws DfException
    {
        return addPackageInternal(startActivityName, inputPortName, packageName, packageType, noteText, persistentNote,
                componentIds, null, skillLevel);
    }

    /**
     * The fullest form, passing caller-supplied names and skill level straight to
     * addPackageInternal.
     */
    public IDfId addPackageEx(String startActivityName, String inputPortName, String packageName, String packageType,
            String noteText, boolean persistentNote, IDfList componentIds, IDfList componentNames, int skillLevel)
        throws DfException
    {
        return addPackageInternal(startActivityName, inputPortName, packageName, packageType, noteText, persistentNote,
                componentIds, componentNames, skillLevel);
    }

    /**
     * Without names from the caller, the names of the components are looked up.
     */
    private IDfId addPackageInternal(String startActivityName, String inputPortName, String packageName,
            String packageType, String noteText, boolean persistentNote, IDfList componentIds, IDfList compNameList,
            int skillLevel) throws DfException
    {
        // A null name list means "look them up": one name per id, in id order. A list supplied by
        // the caller is passed on unchecked, so its length and order are the caller's to keep in
        // step with componentIds.
        if (compNameList == null)
            compNameList = getComponentNames(getObjectSession(), componentIds);
        // getNoteId runs only after the names are resolved, so a failed name lookup stops the call
        // before any note is created. If there is note text, the note is saved before the package
        // call itself is made.
        return invokeAddPackageRPC(startActivityName, inputPortName, packageName, packageType, getNoteId(noteText),
                persistentNote, componentIds, compNameList, skillLevel);
    }

    /**
     * A single server call that sends all the package data plus the session's alias set and
     * returns the id from wflowAddPackage. Protected, so a subclass can change how the package
     * request is sent.
     */
    protected IDfId invokeAddPackageRPC(String startActivityName, String inputPortName, String packageName,
            String packageType, IDfId noteId, boolean persistentNote, IDfList componentIds, IDfList compNameList,
            int skillLevel) throws DfException
    {
        return getDocbaseApi().wflowAddPackage(getObjectId(), startActivityName, inputPortName, packageName, packageType,
                noteId, persistentNote, componentIds, compNameList, skillLevel, getObjectSession().getAliasSet());
    }

    /**
     * A note object holding the text, saved; the null id when there is no text.
     */
    private IDfId getNoteId(String noteText) throws DfException
    {
        // Null and "" both mean "no note": nothing is created and the null id goes to the server.
        if (noteText == null || noteText.length() == 0)
            return DfId.DF_NULLID;
        // The new object is created as type dm_note in the object's session and cast to
        // IDfSysObject to set its content.
        IDfSysObject note = (IDfSysObject) getObjectSession().newObject("dm_note");
        java.io.ByteArrayOutputStream content = new java.io.ByteArrayOutputStream();
        // getBytes with no argument encodes the text in the platform's default charset.
        byte[] bytes = noteText.getBytes();
        content.write(bytes, 0, bytes.length);
        // The content type is set before the content so that the bytes are stored as type crtext.
        note.setContentType("crtext");
        note.setContent(content);
        // Saved before its id is taken, so the id returned refers to a stored object that the
        // package call can point at.
        note.save();
        return note.getObjectId();
    }

    /**
     * Servers from D6 on take package names along with the components.
     */
    public static boolean isNewAddPackageSupported(IDfSession session, IDfId workflowId) throws DfException
    {
        // The answer depends only on the server version, through isServerD6Above. The workflowId
        // argument is not read.
        return isServerD6Above(session);
    }

    public static boolean isServerD6Above(IDfSession session) throws DfException
    {
        // Delegates entirely to DfUtil's version check.
        return DfUtil.isServerVersion6OrHigher(session);
    }

    /**
     * Sends the removal straight to the server by activity, port and package name. No refresh is
     * requested afterwards.
     */
    public void removePackage(String startActivityName, String portName, String packageName) throws DfException
    {
        getDocbaseApi().wflowRemovePackage(getObjectId(), startActivityName, portName, packageName);
    }

    /**
     * Sends the user and group list to the server for the named activity, then requests a refresh
     * because the server-side data has changed.
     */
    public void setPerformers(String actName, IDfList userGroupList) throws DfException
    {
        getDocbaseApi().wflowSetPerformers(getObjectId(), actName, userGroupList);
        requestDelayedDataRefresh();
    }

    /**
     * The names of the activities whose performers are chosen at run time.
     */
    public IDfList getPerformerActivityNames() throws DfException
    {
        // Reads the count once. Each index is then read through getPerformerFlag and getActName,
        // which treat the two repeating attributes as parallel.
        IDfList names = new DfList();
        int count = getValueCount("r_act_name");
        for (int i = 0; i < count; i++) {
            // Any non-zero flag counts, so an activity whose flag is 0 is left out. Example: flags
            // 0, 1, 2 with names A, B, C give the list B, C.
            if (getPerformerFlag(i) != 0)
                names.appendString(getActName(i));
        }
        return names;
    }

    /**
     * The performers chosen for the activity, from the workflow's alias set.
     */
    public IDfList getPerformers(String actName) throws DfException
    {
        // Starts empty, so a workflow with no alias set, or no matching alias, returns an empty
        // list rather than null.
        IDfList performers = new DfList();
        IDfId aliasSetId = getAliasSetId();
        // A null alias set id ends the method before any object fetch.
        if (aliasSetId.isNull())
            return performers;
        // The alias set is fetched fresh from the session on each call.
        IDfPersistentObject aliasSet = getObjectSession().getObject(aliasSetId);
        int count = aliasSet.getValueCount("alias_name");
        for (int i = 0; i < count; i++) {
            // Matching is exact and case-sensitive via equals. Every matching alias contributes
            // its value, so names A, B, A with values x, y, z asked for A give x, z.
            if (aliasSet.getRepeatingString("alias_name", i).equals(actName))
                performers.appendString(aliasSet.getRepeatingString("alias_value", i));
        }
        return performers;
    }

    /**
     * The server-side counterpart of setSupervisorName: the change is made on the server, and a
     * refresh is requested so the local supervisor_name can catch up.
     */
    public void updateSupervisorName(String supervisorName) throws DfException
    {
        getDocbaseApi().wflowSetSupervisor(getObjectId(), supervisorName);
        requestDelayedDataRefresh();
    }

    public IDfId addAttachment(String componentType, IDfId componentId) throws DfException
    {
        // Both a Java null and a null id are rejected before any server or session call.
        if (componentId == null || componentId.isNull())
            throw new IllegalArgumentException("component id is null or null id");
        // The component's name is looked up through getComponentName, "" if its type has no
        // object_name, and sent along with the type and id.
        return getDocbaseApi().wflowAddAttachment(getObjectId(), componentType, componentId,
                getComponentName(getObjectSession(), componentId));
    }

    public void removeAttachment(IDfId attachmentId) throws DfException
    {
        // The same null checks as addAttachment, applied before the server is asked to remove
        // anything.
        if (attachmentId == null || attachmentId.isNull())
            throw new IllegalArgumentException("attachment id is null or null id");
        getDocbaseApi().wflowRemoveAttachment(getObjectId(), attachmentId);
    }

    public IDfCollection getAttachments() throws DfException
    {
        // The workflow id text is placed inside quotes in the DQL. Each row describes one
        // attachment of this workflow.
        IDfQuery query = new DfQuery();
        query.setDQL("select r_object_id, r_component_id, r_component_name, r_component_type, r_creator_name, r_creation_date from dmi_wf_attachment where r_workflow_id = '"
                + getObjectId().getId() + "'");
        // Run as a read query. The collection is returned open, and unlike getPackageSkillLevel
        // this method does not close it, so the caller owns it.
        return query.execute(getObjectSession(), IDfQuery.DF_READ_QUERY);
    }

    public IDfWorkflowAttachment getAttachment(IDfId attachmentId) throws DfException
    {
        // The object is fetched by id and cast to IDfWorkflowAttachment before its ownership is
        // checked.
        IDfWorkflowAttachment attachment = (IDfWorkflowAttachment) getObjectSession().getObject(attachmentId);
        // An attachment that exists but belongs to another workflow is treated the same as a
        // missing one.
        if (attachment != null && attachment.getWorkflowId().equals(getObjectId()))
            return attachment;
        // The error carries the code DM_API_E_BADID and the requested id as its only argument.
        throw new DfException("DM_API_E_BADID", new String[] { attachmentId.toString() });
    }

    public void setPackageSkillLevel(String packageName, int skillLevel) throws DfException
    {
        // A direct server call by package name. No refresh is requested, and getPackageSkillLevel
        // reads the value back through a query instead.
        getDocbaseApi().wflowSetSkillLevel(getObjectId(), packageName, skillLevel);
    }

    /**
     * The skill level of the package in this workflow; 0 when it has none.
     */
    public int getPackageSkillLevel(String packageName) throws DfException
    {
        IDfQuery query = new DfQuery();
        // Single quotes in the package name are doubled for the DQL literal, so a name like A'B
        // becomes 'A''B'. A null packageName throws a NullPointerException before any query is
        // run.
        query.setDQL("select r_package_skill_level from dmi_package where r_workflow_id = '" + getObjectId().getId()
                + "' and r_package_name = '" + packageName.replace("'", "''") + "'");
        IDfCollection rows = query.execute(getObjectSession(), IDfQuery.DF_READ_QUERY);
        try {
            // Only the first row is read. If no package matches, the result is 0, the same value a
            // package whose level is 0 would give.
            return rows.next() ? rows.getInt("r_package_skill_level") : 0;
        } finally {
            // Closed in finally, so the collection is released even when next or getInt throws.
            rows.close();
        }
    }

    public void addPackageToInitiateAct(String packageName, String packageType, IDfList componentIds) throws DfException
    {
        // No note, no persistent note and a skill level of 0.
        addPackageToInitiateAct(packageName, packageType, componentIds, null, false, 0);
    }

    public void addPackageToInitiateAct(String packageName, String packageType, IDfList componentIds, String noteText,
            boolean persistentNote, int skillLevel) throws DfException
    {
        // The start activity comes from the initiate_act attribute and the input port is null. The
        // call goes through addPackageEx with no names, so component names are looked up, and the
        // returned package id is discarded.
        addPackageEx(getInitiateAct(), null, packageName, packageType, noteText, persistentNote, componentIds,
                skillLevel);
    }
}
