package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A DfSysObject that also implements IDfLightObject. Its static state is built once, when the
 * class is initialized, and is shared by every instance. That state is a fixed map from attribute
 * name to attribute handler, plus one AspectJ static join point descriptor for each method
 * execution listed below and one for construction.
 */
public class LightObject extends DfSysObject implements IDfLightObject
{
	/**
	 * This map is filled and wrapped in the static initializer and is never replaced, since it is
	 * final. All instances therefore see the same six entries. Map.get returns null for any
	 * attribute name not listed. Callers must treat a missing key as "no handler" rather than
	 * expect an entry for every attribute.
	 */
	final static Map<String, IDfAttributeHandler> s_handlerMap;
	
	/**
	 * Each ajc$tjp_ field is final and assigned exactly once in the static initializer. Adding a
	 * field without an assignment, or assigning one twice, stops the class from compiling.
	 */
	private final static JoinPoint.StaticPart ajc$tjp_0;
	private final static JoinPoint.StaticPart ajc$tjp_1;
	private final static JoinPoint.StaticPart ajc$tjp_2;
	private final static JoinPoint.StaticPart ajc$tjp_3;
	private final static JoinPoint.StaticPart ajc$tjp_4;
	private final static JoinPoint.StaticPart ajc$tjp_5;
	private final static JoinPoint.StaticPart ajc$tjp_6;
	private final static JoinPoint.StaticPart ajc$tjp_7;
	private final static JoinPoint.StaticPart ajc$tjp_8;
	private final static JoinPoint.StaticPart ajc$tjp_9;
	private final static JoinPoint.StaticPart ajc$tjp_10;
	private final static JoinPoint.StaticPart ajc$tjp_11;
	private final static JoinPoint.StaticPart ajc$tjp_12;
	private final static JoinPoint.StaticPart ajc$tjp_13;
	private final static JoinPoint.StaticPart ajc$tjp_14;
	private final static JoinPoint.StaticPart ajc$tjp_15;
	private final static JoinPoint.StaticPart ajc$tjp_16;
	private final static JoinPoint.StaticPart ajc$tjp_17;
	private final static JoinPoint.StaticPart ajc$tjp_18;
	private final static JoinPoint.StaticPart ajc$tjp_19;
	private final static JoinPoint.StaticPart ajc$tjp_20;
	private final static JoinPoint.StaticPart ajc$tjp_21;
	private final static JoinPoint.StaticPart ajc$tjp_22;
	private final static JoinPoint.StaticPart ajc$tjp_23;
	private final static JoinPoint.StaticPart ajc$tjp_24;
	private final static JoinPoint.StaticPart ajc$tjp_25;
	private final static JoinPoint.StaticPart ajc$tjp_26;
	private final static JoinPoint.StaticPart ajc$tjp_27;
	private final static JoinPoint.StaticPart ajc$tjp_28;
	private final static JoinPoint.StaticPart ajc$tjp_29;
	private final static JoinPoint.StaticPart ajc$tjp_30;
	private final static JoinPoint.StaticPart ajc$tjp_31;
	private final static JoinPoint.StaticPart ajc$tjp_32;
	private final static JoinPoint.StaticPart ajc$tjp_33;
	private final static JoinPoint.StaticPart ajc$tjp_34;
	private final static JoinPoint.StaticPart ajc$tjp_35;
	private final static JoinPoint.StaticPart ajc$tjp_36;
	private final static JoinPoint.StaticPart ajc$tjp_37;
	private final static JoinPoint.StaticPart ajc$tjp_38;
	private final static JoinPoint.StaticPart ajc$tjp_39;
	private final static JoinPoint.StaticPart ajc$tjp_40;
	private final static JoinPoint.StaticPart ajc$tjp_41;
	private final static JoinPoint.StaticPart ajc$tjp_42;
	private final static JoinPoint.StaticPart ajc$tjp_43;
	private final static JoinPoint.StaticPart ajc$tjp_44;
	private final static JoinPoint.StaticPart ajc$tjp_45;
	private final static JoinPoint.StaticPart ajc$tjp_46;
	private final static JoinPoint.StaticPart ajc$tjp_47;
	private final static JoinPoint.StaticPart ajc$tjp_48;
	private final static JoinPoint.StaticPart ajc$tjp_49;
	private final static JoinPoint.StaticPart ajc$tjp_50;
	private final static JoinPoint.StaticPart ajc$tjp_51;
	private final static JoinPoint.StaticPart ajc$tjp_52;
	private final static JoinPoint.StaticPart ajc$tjp_53;
	private final static JoinPoint.StaticPart ajc$tjp_54;
	private final static JoinPoint.StaticPart ajc$tjp_55;
	private final static JoinPoint.StaticPart ajc$tjp_56;
	private final static JoinPoint.StaticPart ajc$tjp_57;
	private final static JoinPoint.StaticPart ajc$tjp_58;
	private final static JoinPoint.StaticPart ajc$tjp_59;
	private final static JoinPoint.StaticPart ajc$tjp_60;
	private final static JoinPoint.StaticPart ajc$tjp_61;
	private final static JoinPoint.StaticPart ajc$tjp_62;
	private final static JoinPoint.StaticPart ajc$tjp_63;
	private final static JoinPoint.StaticPart ajc$tjp_64;
	private final static JoinPoint.StaticPart ajc$tjp_65;
	private final static JoinPoint.StaticPart ajc$tjp_66;
	private final static JoinPoint.StaticPart ajc$tjp_67;
	private final static JoinPoint.StaticPart ajc$tjp_68;
	private final static JoinPoint.StaticPart ajc$tjp_69;

	// Join point descriptors for the woven methods and the handlers for the computed attributes.
	static{ 
		// Everything in this block runs while the class is being initialized. A Throwable that
		// escapes it means the class fails to initialize and cannot be used at all.
		try {
		// The class is named by a literal string. If the class or its package is renamed without
		// updating this string, Class.forName throws ClassNotFoundException and class
		// initialization fails. The "LightObject.java" name and the trailing number in each
		// makeSJP call together form the source location reported for that join point.
		Factory factory = new Factory("LightObject.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject")); 
		
		// In each signature, the modifier string uses java.lang.reflect.Modifier values. For
		// example, "1" is public, and "4" (used for init below) is protected. Parameter types,
		// parameter names and exception types are lists separated by colons, each ending in a
		// colon. An empty string means none, as for getHelper, which takes no arguments. The last
		// signature argument is the return type.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHelper", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObjectHelper"), 25);

		// init is the only method here recorded as protected ("4"). Every other method execution
		// is recorded as public ("1").
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 38);

		// Assignments run in the string order of the field suffixes (0, 1, 10, 11, ... 19, 2, 20,
		// ...), not in numeric order. Each assignment is independent, so the order has no effect.
		// Where a new one goes is a matter of keeping the list readable.
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckout", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "versionLabel:compoundArchValue:specialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 105);

		// "[Ljava.lang.Object;" is the JVM name for Object[]. Here it is the extendedArgs
		// parameter that most of the do* methods end with.
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doLock", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 264);

		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRegisterEvent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:boolean:[Ljava.lang.Object;:", "message:event:priority:sendMail:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 280);

		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUnRegisterEvent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "event:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 294);

		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetString", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "attributeName:valueIndex:value:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 308);

		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doInsertString", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "attributeName:valueIndex:value:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 324);

		// The number of entries in the type list must match the number of entries in the name
		// list. Here there are four of each: String, int, int, Object[] against attributeName,
		// beginIndex, endIndex, extendedArgs.
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemove", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:int:[Ljava.lang.Object;:", "attributeName:beginIndex:endIndex:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 340);

		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doPrune", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:[Ljava.lang.Object;:", "keepLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 356);

		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroyAllVersions", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 370);

		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBranch", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "versionLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 384);

		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "materialize", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 44);

		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doMark", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 398);

		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUnmark", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 414);

		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doLink", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "folderSpec:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 430);

		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUnlink", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "folderSpec:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 446);

		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doGrant", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "accessorName:permit:extendedPermitNames:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 462);

		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doGrantPermit", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.client.IDfPermit:[Ljava.lang.Object;:", "permit:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 478);

		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRevoke", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:[Ljava.lang.Object;:", "accessorName:extendedPermitNames:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 494);

		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRevokePermit", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.client.IDfPermit:[Ljava.lang.Object;:", "permit:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 510);

		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetACL", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.client.IDfACL:[Ljava.lang.Object;:", "acl:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 526);

		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUseACL", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "aclType:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 542);

		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dematerialize", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 49);

		// doSetContent is the one content setter recorded with a boolean return. The other content
		// and file setters return void.
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetContent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.io.ByteArrayOutputStream:java.lang.String:int:boolean:[Ljava.lang.Object;:", "content:format:page:other:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 558);

		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "fileName:format:page:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 573);

		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetPath", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "fileName:format:page:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 588);

		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAppendFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:[Ljava.lang.Object;:", "fileName:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 603);

		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doInsertFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "fileName:pageNumber:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 618);

		// This is the longest signature recorded for content: ten parameters. The types and names
		// must stay aligned position by position, so that, for example, the three booleans map to
		// atomic, keep and batch in that order.
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddRendition", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;:", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 633);

		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemoveRendition", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:boolean:[Ljava.lang.Object;:", "formatName:pageNumber:pageModifier:atomic:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 648);

		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBindFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "int:com.seldevia.fc.common.IDfId:int:[Ljava.lang.Object;:", "pageNumber:srcId:srcPageNumber:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 663);

		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAttachPolicy", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "policyId:stateNameOrIndex:scope:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 678);

		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDetachPolicy", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 692);

		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "reparent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:", "newParentId:", "com.seldevia.fc.common.DfException:", "void"), 54);

		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doPromote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:override:fTestOnly:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 706);

		ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSchedulePromote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:scheduleDate:override:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 720);

		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledPromote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;:", "scheduleDate:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 734);

		ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDemote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:toBase:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 748);

		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doScheduleDemote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;:", "stateNameOrIndex:scheduleDate:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 762);

		ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledDemote", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;:", "scheduleDate:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 776);

		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSuspend", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:override:fTestOnly:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 790);

		ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doScheduleSuspend", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:scheduleDate:override:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 804);

		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledSuspend", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;:", "scheduleDate:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 818);

		ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doResume", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:boolean:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:toBase:override:fTestOnly:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 832);

		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectImpl", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 59);

		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doScheduleResume", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:com.seldevia.fc.common.IDfTime:boolean:boolean:[Ljava.lang.Object;:", "stateNameOrIndex:scheduleDate:toBase:override:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 846);

		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCancelScheduledResume", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:[Ljava.lang.Object;:", "scheduleDate:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 860);

		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetIsVirtualDocument", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:[Ljava.lang.Object;:", "treatAsVirtual:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 874);

		ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAppendPart", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:java.lang.String:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "componentID:versionLabel:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 890);

		// The order number is recorded as a double ("double:orderNo"), not an int. A changed
		// signature has to use the JVM type name exactly as written here.
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doInsertPart", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:java.lang.String:com.seldevia.fc.common.IDfId:double:boolean:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "componentID:versionLabel:beforeContainmentId:orderNo:orderNoFlag:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 906);

		ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemovePart", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:double:boolean:[Ljava.lang.Object;:", "containmentId:orderNo:orderNoFlag:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 922);

		ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUpdatePart", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:java.lang.String:double:boolean:boolean:int:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "containmentId:versionLabel:orderNumber:useNodeVerLabel:followAssembly:copyChild:containType:containDesc:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 938);

		ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAssemble", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:int:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "virtualDocumentId:interruptFrequency:qualification:nodesortList:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfCollection"), 954);

		ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDisassemble", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 970);

		ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doFreeze", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:[Ljava.lang.Object;:", "freezeComponents:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 986);

		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isMaterialized", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 64);

		ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUnfreeze", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:[Ljava.lang.Object;:", "thawComponents:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 1000);

		ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAsVirtualDocument", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:boolean:[Ljava.lang.Object;:", "lateBindingValue:followRootAssembly:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfVirtualDocument"), 1014);

		ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddReference", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "folderId:bindingCondition:bindingLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1030);

		ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRefreshReference", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 1044);

		// Ten String parameters plus extendedArgs. Types and names are paired only by position, so
		// inserting or reordering a parameter means editing both lists in the same place.
		ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddESignature", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1058);

		// From here through swapRetainer, the methods do not follow the do* naming and take no
		// extendedArgs. Their type lists end with the last real parameter.
		ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainUntilDate", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:java.lang.String:", "retentionDate:storeName:", "com.seldevia.fc.common.DfException:", "void"), 1072);

		ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyRetention", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:", "retainerId:", "com.seldevia.fc.common.DfException:", "void"), 1088);

		ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRetention", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:", "retainerId:", "com.seldevia.fc.common.DfException:", "void"), 1104);

		ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "swapRetainer", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "oldRetainerId:newRetainerId:", "com.seldevia.fc.common.DfException:", "void"), 1121);

		// This is the only descriptor of kind "initialization" rather than "method-execution". It
		// is built with makeConstructorSig for a public ("1") no-argument constructor. No
		// parameters and no declared exceptions appear, so the last three strings are empty.
		ajc$tjp_69 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", ""), 223);

		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSharingParent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 69);

		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSave", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 74);

		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeCopyForSaveAsNew", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.client.impl.session.ISession:", "targetSession:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.ISysObject"), 90);
		// The handlers are collected in a local map first, so that the only reference that
		// outlives this block is the read-only view assigned below. The raw HashMap is accepted
		// for the typed Map through an unchecked conversion.
		final Map<String, IDfAttributeHandler> handlerMap = new HashMap();
		// Keys are attribute names. Map.put replaces silently, so a repeated key would leave only
		// the last handler registered for that name, with no error.
		handlerMap.put("r_object_type", new ObjectTypeHandler(null));
		handlerMap.put("i_chronicle_id", new ChronicleIdHandler(null));
		// r_content_size and r_full_content_size are registered under separate keys with separate
		// handlers. A lookup for one never falls back to the other.
		handlerMap.put("r_content_size", new ContentSize32Handler(null));
		handlerMap.put("r_full_content_size", new ContentFullSizeHandler(null));
		handlerMap.put("i_contents_id", new ContentIdHandler(null));
		handlerMap.put("i_partition", new PartitionHandler(null));
		// This is a read-only view. Any put or remove through s_handlerMap throws
		// UnsupportedOperationException. Nothing else holds the local map once this block ends, so
		// the six entries are fixed for the life of the class.
		s_handlerMap = Collections.unmodifiableMap(handlerMap);
		} catch (Throwable undeclared$) {
			// The throw keeps the block from completing normally when an exception occurs. That
			// lets the compiler treat every final static field above as definitely assigned on the
			// paths that do complete.
			throw rethrow$(undeclared$);
		}
	}
	
}
