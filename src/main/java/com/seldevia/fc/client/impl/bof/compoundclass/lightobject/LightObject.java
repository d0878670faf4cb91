/*
 * Extends the sys object so that an instance can work while it still shares its data with a
 * sharing parent, and changes behaviour depending on whether it is materialized, which is decided
 * by comparing its own id with its i_sharing_parent attribute. Operations that need a full object
 * do one of three things: they call the helper's verifyAutoMaterializability and materialize()
 * before delegating to the superclass, they check content changeability without materializing, or
 * they refuse with a DfException. Reads of six attribute names go through static read-only
 * handlers that are looked up before the superclass handlers. A LightObjectHelper, created on
 * first use, carries the per-instance work. Many methods report before, after-returning and
 * after-throwing events to TracingAspect.
 */
package com.seldevia.fc.client.impl.bof.compoundclass.lightobject;

import com.seldevia.fc.client.DfSysObject;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import java.util.Map;
import java.util.Collections;
import java.util.HashMap;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeFilter;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Lightweight sys object. The lifecycle state-transition operations (demote, suspend,
 * resume and their scheduled and cancelled variants) are traced and are only allowed
 * once the object is materialized.
 */
/**
  * Overrides of the containment and virtual document operations. Each one materializes the
  * object first when it is not yet materialized, and reports to the tracing aspect around the call.
  */
/**
 * Overrides that freeze, thaw, convert to a virtual document, manage references,
 * e-signatures and retention, guarded by the materialization state of the object.
 */
public class LightObject extends DfSysObject implements IDfLightObject {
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
     * ajc$tjp_69 is the only static part here that describes a constructor, and LightObject()
     * hands it to Factory.makeJP. Every other field describes a method. All of them are assigned
     * in the static initializer in the string order of their names (0, 1, 10, 11 and so on), so
     * the order of the assignments has no meaning.
     */
    private static final JoinPoint.StaticPart ajc$tjp_69;

	// Attribute handlers shared by all light objects, keyed by attribute name
	final static Map<String, IDfAttributeHandler> s_handlerMap;
	/**
	 * Null until the first getHelper() call, then kept for the life of this object. Every use in
	 * this class goes through getHelper() rather than reading the field directly, so code never
	 * sees it null. getHelper() also points it back at this instance whenever its object is a
	 * different reference.
	 */
	private LightObjectHelper m_helper;

	// Join point descriptors for the woven methods and the handlers for the computed attributes.
	static{ 
		// Any Throwable raised while building the static parts or the handlers leaves through
		// rethrow$. This includes the checked ClassNotFoundException that Class.forName can raise.
		// Because it escapes a static initializer, the JVM wraps any non-Error exception in
		// ExceptionInInitializerError, and the class cannot be used afterwards.
		try {
		// The Factory is bound to this class by its fully qualified name. Renaming the class or
		// its package without updating this string makes Class.forName fail, which aborts class
		// initialization.
		Factory factory = new Factory("LightObject.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject")); 
		
		// Each static part records the method name, its declaring type, its colon-separated
		// parameter types and parameter names, its declared exceptions and its return type. The
		// string "[Ljava.lang.Object;" is the JVM descriptor for Object[]. These parts are built
		// once here and shared by every call on every instance; only the per-call JoinPoint is
		// created at run time.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getHelper", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObjectHelper"), 25);

		// init is recorded with no parameters and a void return. init() passes this static part to
		// makeJP at each of its three advice points.
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "init", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "void"), 38);

		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doCheckout", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "versionLabel:compoundArchValue:specialAppValue:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 105);

		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doLock", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 264);

		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRegisterEvent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:boolean:[Ljava.lang.Object;:", "message:event:priority:sendMail:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 280);

		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doUnRegisterEvent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "event:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 294);

		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetString", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "attributeName:valueIndex:value:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 308);

		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doInsertString", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "attributeName:valueIndex:value:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 324);

		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemove", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:int:[Ljava.lang.Object;:", "attributeName:beginIndex:endIndex:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 340);

		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doPrune", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:[Ljava.lang.Object;:", "keepLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 356);

		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDestroyAllVersions", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 370);

		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBranch", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:[Ljava.lang.Object;:", "versionLabel:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 384);

		// materialize, dematerialize, reparent, getObjectImpl, isMaterialized and getSharingParent
		// each have a static part in the range 0 to 7. Their bodies below hand these parts to
		// Factory.makeJP.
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

		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetContent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.io.ByteArrayOutputStream:java.lang.String:int:boolean:[Ljava.lang.Object;:", "content:format:page:other:extendedArgs:", "com.seldevia.fc.common.DfException:", "boolean"), 558);

		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "fileName:format:page:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 573);

		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSetPath", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "fileName:format:page:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 588);

		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAppendFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:[Ljava.lang.Object;:", "fileName:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 603);

		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doInsertFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:[Ljava.lang.Object;:", "fileName:pageNumber:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 618);

		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddRendition", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:java.lang.String:[Ljava.lang.Object;:", "fileName:formatName:pageNumber:pageModifier:storageName:atomic:keep:batch:otherFileName:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 633);

		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doRemoveRendition", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:int:java.lang.String:boolean:[Ljava.lang.Object;:", "formatName:pageNumber:pageModifier:atomic:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 648);

		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doBindFile", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "int:com.seldevia.fc.common.IDfId:int:[Ljava.lang.Object;:", "pageNumber:srcId:srcPageNumber:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 663);

		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAttachPolicy", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "policyId:stateNameOrIndex:scope:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 678);

		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doDetachPolicy", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 692);

		// reparent is the only entry in the range 0 to 7 that declares a parameter. reparent()
		// therefore builds its join point with newParentId as the single argument value.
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

		// The parameter types and names listed here should stay in the same order as the values
		// doInsertPart puts into its join point array, where orderNo is boxed with
		// Conversions.doubleObject. The aspect receives the names from this part and the values
		// from that array.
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

		ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doAddESignature", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:", "userName:password:signatureJustification:formatToSign:hashAlgorithm:preSignatureHash:signatureMethodName:applicationProperties:passThroughArgument1:passThroughArgument2:extendedArgs:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 1058);

		ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainUntilDate", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfTime:java.lang.String:", "retentionDate:storeName:", "com.seldevia.fc.common.DfException:", "void"), 1072);

		ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyRetention", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:", "retainerId:", "com.seldevia.fc.common.DfException:", "void"), 1088);

		ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRetention", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:", "retainerId:", "com.seldevia.fc.common.DfException:", "void"), 1104);

		ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "swapRetainer", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "oldRetainerId:newRetainerId:", "com.seldevia.fc.common.DfException:", "void"), 1121);

		// The constructor part uses the "initialization" kind and a constructor signature whose
		// parameter, exception and return lists are empty. This matches the no-argument
		// LightObject() constructor.
		ajc$tjp_69 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", ""), 223);

		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSharingParent", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 69);

		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doSave", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 74);

		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeCopyForSaveAsNew", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject", "com.seldevia.fc.client.impl.session.ISession:", "targetSession:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.ISysObject"), 90);
		// The map is filled as a local and published to s_handlerMap only after it is wrapped, so
		// code outside this block never sees a partly built or mutable map. The raw HashMap is
		// converted without a type check, but only IDfAttributeHandler values are put into it
		// below.
		final Map<String, IDfAttributeHandler> handlerMap = new HashMap();
		// Each handler receives null as its marker. The marker constructors shown ignore it, and
		// ChronicleIdHandler's uses it only as the traced constructor argument. r_object_type is
		// answered from the light object's own lite type name.
		handlerMap.put("r_object_type", new ObjectTypeHandler(null));
		// i_chronicle_id depends on materialization. A materialized object returns the value the
		// superclass filter reads; an unmaterialized object returns its own object id as a string.
		handlerMap.put("i_chronicle_id", new ChronicleIdHandler(null));
		// The three content attributes map to handlers that add nothing to
		// DfReadOnlyAttributeFilter except a marker constructor. Their behaviour is therefore
		// entirely that filter's.
		handlerMap.put("r_content_size", new ContentSize32Handler(null));
		handlerMap.put("r_full_content_size", new ContentFullSizeHandler(null));
		handlerMap.put("i_contents_id", new ContentIdHandler(null));
		// i_partition also uses a handler with no overrides, so it too behaves exactly as
		// DfReadOnlyAttributeFilter does.
		handlerMap.put("i_partition", new PartitionHandler(null));
		// After wrapping, any put call throws UnsupportedOperationException. Because the field is
		// assigned during class initialization, every thread that uses LightObject sees the fully
		// built map without further locking.
		s_handlerMap = Collections.unmodifiableMap(handlerMap);
		} catch (Throwable undeclared$) {
			// rethrow$ never returns; it throws its argument unchanged. Writing throw before the
			// call tells Java this path cannot complete normally. That keeps every static final
			// definitely assigned on each path that does finish.
			throw rethrow$(undeclared$);
		}
	}
/**
 * This read-only filter for i_chronicle_id chooses where the value comes from based on the
 * object's materialization. Its constructors and its get method report to TracingAspect through
 * the three static parts declared below.
 */
private static class ChronicleIdHandler extends DfReadOnlyAttributeFilter {
        /**
         * getJp describes get, constructorJp describes the private no-argument constructor, and
         * accessorInitJp describes the constructor taking one marker argument. All three are
         * assigned once in the nested class's own static initializer.
         */
        private static final JoinPoint.StaticPart getJp;
        private static final JoinPoint.StaticPart constructorJp;
        private static final JoinPoint.StaticPart accessorInitJp;

        static {
            try {
                // This Factory is bound to the nested class by its binary name, which contains
                // "$". As a result, the join points report ChronicleIdHandler, not LightObject, as
                // the declaring type.
                Factory factory = new Factory("LightObject.java", Class.forName("com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler"));
                getJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "get", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler", "com.seldevia.fc.client.IDfTypedObject:java.lang.String:int:", "object:attributeName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 125);
                constructorJp = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler", "", "", ""), 121);
                accessorInitJp = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$ChronicleIdHandler", "com.seldevia.fc.client.impl.bof.compoundclass.lightobject.LightObject$1:", "x0:", ""), 121);
            } catch (Throwable failure) {
                throw rethrow$(failure);
            }
        }

        /**
         * This constructor does no work beyond tracing. LightObject's static initializer calls the
         * one-argument constructor instead, because passing null selects that overload.
         */
        private ChronicleIdHandler() {
            JoinPoint joinPoint = null;

            try {
                // When BaseTracingAspect.ajc$if_0() returns false, no JoinPoint is created and no
                // aspect method runs. An untraced construction costs only these checks.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // this is passed as both the executing object and the target. This
                        // overload of makeJP takes no argument values, so the join point carries
                        // an empty argument list.
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    }

                    traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                // The tracing check is made again at every advice point rather than once. It can
                // pass here even though it failed at entry, so joinPoint may still be null. That
                // is why each advice point builds the join point if it is absent.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    }

                    traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                // The catch sees anything thrown inside the try, including exceptions from the
                // advice calls themselves. After-throwing advice is told of it, and the same
                // Throwable is then rethrown.
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(constructorJp, this, this);
                    }

                    traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }

                // Rethrowing the caught Throwable itself keeps its original type and stack trace
                // for the code that constructs the handler.
                throw e;
            }
        }

        /**
         * Reads i_chronicle_id for a light object. When the object is materialized, it returns the
         * value the superclass filter reads. Otherwise it returns the object's own id string. For
         * example, an unmaterialized object whose id is X reads X here, whatever value the stored
         * attribute holds.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The parameters are copied into locals that feed every join point built in this call.
            // The traced values are therefore exactly those received at entry.
            Object tracedObject = object;
            Object tracedAttribute = attributeName;
            int tracedIndex = valueIndex;
            JoinPoint joinPoint = null;

            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = getJp;
                        // The array has three slots, and the int index is boxed separately with
                        // Conversions.intObject because an Object[] cannot hold a primitive.
                        Object[] args = new Object[]{tracedObject, tracedAttribute, null};
                        args[2] = Conversions.intObject(tracedIndex);
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }

                    traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                String idString;
                // This cast, and the ISysObject cast in the other branch, assume the attribute is
                // read on a light object. Any other IDfTypedObject fails with ClassCastException,
                // which the catch below reports to after-throwing advice before rethrowing.
                IDfLightObject sourceObject = (IDfLightObject)object;
                if (sourceObject.isMaterialized()) {
                    // super.get is DfReadOnlyAttributeFilter's read of the attribute. It is
                    // reached only when isMaterialized() on the source object is true.
                    idString = super.get(object, attributeName, valueIndex);
                } else {
                    ISysObject sysObject = (ISysObject)object;
                    // getObjectId().getId() yields the id as a String, the same type the
                    // materialized branch returns. The result therefore does not depend on which
                    // branch ran.
                    idString = sysObject.getObjectId().getId();
                }
                
                // result is a second reference to the same string. It goes to after-returning
                // advice, while idString is the value returned.
                String result = idString;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = getJp;
                        Object[] args = new Object[]{tracedObject, tracedAttribute, null};
                        args[2] = Conversions.intObject(tracedIndex);
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }

                    traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
                }

                // The value is returned only after after-returning advice has run. An exception
                // thrown by that advice therefore replaces the result and passes through the catch
                // below.
                return idString;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart = getJp;
                        Object[] args = new Object[]{tracedObject, tracedAttribute, null};
                        args[2] = Conversions.intObject(tracedIndex);
                        joinPoint = Factory.makeJP(staticPart, this, this, args);
                    }

                    traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }

                // The caught Throwable is rethrown unchanged, so callers of get see the
                // DfException or runtime exception exactly as it was raised.
                throw e;
            }
        }

        /**
         * LightObject's static initializer calls this constructor with null. The argument is not
         * stored; it serves only as the single traced constructor argument.
         */
        ChronicleIdHandler(Object x0) {
            Object tracedArg = x0;
            JoinPoint joinPoint = null;

            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        // This single-argument overload of makeJP records x0 as the constructor's
                        // one argument value.
                        joinPoint = Factory.makeJP(accessorInitJp, this, this, tracedArg);
                    }

                    traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
                }

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect traceAspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(accessorInitJp, this, this, tracedArg);
                    }

                    traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(accessorInitJp, this, this, tracedArg);
                    }

                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
                }

                throw e;
            }
        }

        /**
         * The cast to the type variable T is unchecked and erased at run time. The Throwable is
         * therefore thrown as it is, checked or not, without appearing in any throws clause.
         * Callers write throw before the call so Java treats that path as ending.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}


    /**
     * The constructor does no setup of its own. The helper is created later by getHelper(), and
     * the shared handler map already exists from class initialization.
     */
    public LightObject() {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // Uses ajc$tjp_69, the constructor's static part, with this as both the
                    // executing object and the target.
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_69, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns the single helper for this instance and creates it on first use. The helper's object
     * is checked against this on every call, and a helper left pointing at another object is
     * rebound first. Callers therefore always act through a helper aimed at this instance.
     */
    public LightObjectHelper getHelper() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The helper is constructed with this, so a freshly created helper already targets
            // this object and needs no setObject call.
            if (this.m_helper == null) {
                this.m_helper = new LightObjectHelper(this);
            } else if (this != this.m_helper.getObject()) {
                this.m_helper.setObject(this);
            }

            // helper and result refer to the same object. One goes to after-returning advice and
            // the other is returned.
            LightObjectHelper helper = this.m_helper;
            LightObjectHelper result = this.m_helper;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(helper, joinPoint);
            }

            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Runs the superclass initialization first and the helper's init second. If super.init()
     * throws, this call never reaches getHelper(), so the helper is neither created nor
     * initialized here, and after-throwing advice sees the failure.
     */
    @Override
    protected void init() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            super.init();
            // getHelper() may create the helper at this point, so the helper is built against an
            // object whose superclass initialization has already finished.
            this.getHelper().init();
            // A void method reports null as its result to after-returning advice.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Delegates all materialization work to the helper, with no check of the current state here.
     * Several overrides call this only after verifyAutoMaterializability returns normally.
     */
    public void materialize() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getHelper().materialize();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Delegates to the helper without checking materialization first and without any state of its
     * own. The only added work here is the tracing.
     */
    public void dematerialize() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getHelper().dematerialize();
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Passes newParentId to the helper unchanged, without checking materialization. The same id is
     * the single argument recorded in the join point.
     */
    public void reparent(IDfId newParentId) throws DfException {
        Object tracedArg = newParentId;
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tracedArg);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            this.getHelper().reparent(newParentId);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tracedArg);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_4, this, this, tracedArg);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Returns whatever persistent object the helper supplies, without caching it here.
     * After-returning advice sees the same reference.
     */
    public IDfPersistentObject getObjectImpl() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            IDfPersistentObject persistentObject = this.getHelper().getObjectImpl();
            IDfPersistentObject result = persistentObject;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return persistentObject;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Compares this object's id with the id returned by getSharingParent(). For object id A, a
     * sharing parent of A gives true and a sharing parent of B gives false. Nothing is cached, so
     * every guarded method below reads the attribute again on each call.
     */
    public boolean isMaterialized() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // Materialized once the object is its own sharing parent
            boolean isSameSharingParent = this.getObjectId().equals(this.getSharingParent());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                // The boolean is boxed only inside the tracing branch, so an untraced call
                // allocates nothing for its result.
                Object result = Conversions.booleanObject(isSameSharingParent);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return isSameSharingParent;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Reads i_sharing_parent through getData(false) on every call, with no caching.
     * isMaterialized() relies on this value.
     */
    public IDfId getSharingParent() throws DfException {
        JoinPoint joinPoint = null;

        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                traceAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }

            // The id comes straight from the data object. Whatever getId returns for this
            // attribute is passed on unchanged.
            IDfId id = this.getData(false).getId("i_sharing_parent");
            IDfId result = id;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                traceAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
            }

            return id;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect traceAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
                }

                traceAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
            }

            throw e;
        }
    }

    /**
     * Both branches do the same thing: the helper's doSave runs before the superclass save. If the
     * helper throws, the superclass save is never called. This method reports nothing to the
     * tracing aspect.
     */
    @Override
    public void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        } else {
            getHelper().doSave(keepLock, versionLabels, extendedArgs);
            super.doSave(keepLock, versionLabels, extendedArgs);
        }
    }

    /**
     * A materialized object is copied by the superclass alone, and the helper is not involved. An
     * unmaterialized object is copied by the superclass and then handed to the helper.
     */
    @Override
    public ISysObject makeCopyForSaveAsNew(ISession targetSession) throws DfException {
        // 1. call super to make copy
        // 2. associate helper to the copy

        if (isMaterialized()) {
            return super.makeCopyForSaveAsNew(targetSession);
        }
        ISysObject newSobj = super.makeCopyForSaveAsNew(targetSession);
        // The helper's return value, not the original copy, is what callers receive, so the helper
        // decides which ISysObject is returned.
        newSobj = getHelper().doMakeCopyForSaveAsNew(newSobj);
        return newSobj;
    }

    /**
     * Checkout never runs on an unmaterialized object. Such an object is verified and materialized
     * first, so the checkout always sees a materialized object.
     */
    @Override
    public IDfId doCheckout(String versionLabel, String compoundArchValue, String specialAppValue,
                            Object[] extendedArgs) throws DfException {
        // Unsaved changes are thrown away by revert() before either branch runs, so a checkout
        // never carries locally modified values.
        if (isDirty()) {
            revert();
        }

        IDfId newId = null;
        if (isMaterialized()) {
            newId = super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedArgs);
        } else {
            // prepare to materialize
            getHelper().verifyAutoMaterializability();

            // materialize and checkout
            materialize();
            // Reached only after verification and materialization have both returned normally. If
            // either throws, no checkout is attempted and the DfException reaches the caller.
            newId = super.doCheckout(versionLabel, compoundArchValue, specialAppValue, extendedArgs);
        }
        return newId;
    }

    /**
     * The static map is checked first, so its six attribute names take priority over any handler
     * the superclass would supply. For example, r_object_type yields ObjectTypeHandler, while an
     * unlisted name falls through to super.getAttributeHandler.
     */
    @Override
    protected IDfAttributeHandler getAttributeHandler(String attributeName) {
        IDfAttributeHandler attrHandler = s_handlerMap.get(attributeName);
        // A null from the map means the name is not listed. The handler objects themselves are
        // never null, because all six are created in the static initializer.
        if (attrHandler != null) {
            return attrHandler;
        }
        return super.getAttributeHandler(attributeName);
    }

    /**
     * Locking an unmaterialized object follows a fixed order: the helper checks it may be
     * materialized automatically, the object is materialized, and then it is locked. If the check
     * fails, the object stays unmaterialized and unlocked.
     */
    @Override
    public void doLock(Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            super.doLock(extendedArgs);
        } else {
            getHelper().verifyAutoMaterializability();
            materialize();
            super.doLock(extendedArgs);
        }
    }

    /**
     * Event registration is refused outright for an unmaterialized object rather than triggering
     * materialization. This method reports nothing to the tracing aspect.
     */
    @Override
    public void doRegisterEvent(String message, String event, int priority, boolean sendMail, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            super.doRegisterEvent(message, event, priority, sendMail, extendedArgs);
        } else {
            throw new DfException("Operation doRegisterEvent is Prohibited in unmaterialized object");
        }
    }

    /**
     * Unregistering follows the same rule as registering: it is refused for an unmaterialized
     * object, and materialize() is not called.
     */
    @Override
    public void doUnRegisterEvent(String event, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            super.doUnRegisterEvent(event, extendedArgs);
        } else {
            throw new DfException("Operation doUnRegisterEvent is Prohibited in unmaterialized object");
        }
    }

    /**
     * Both branches do the same thing: the helper's preAttrSetter decides whether the write goes
     * ahead. A false answer skips the write without throwing, so the caller cannot tell a skipped
     * write from a completed one.
     */
    @Override
    public void doSetString(String attributeName, int valueIndex, String value, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            if (getHelper().preAttrSetter(attributeName)) {
                super.doSetString(attributeName, valueIndex, value, extendedArgs);
            }
        } else {
            if (getHelper().preAttrSetter(attributeName)) {
                super.doSetString(attributeName, valueIndex, value, extendedArgs);
            }
        }
    }

    /**
     * Inserting a value follows the same gate as doSetString. preAttrSetter must return true
     * before the superclass inserts anything, and a false answer silently drops the insert.
     */
    @Override
    public void doInsertString(String attributeName, int valueIndex, String value, Object[] extendedArgs) throws DfException {
        if (isMaterialized()) {
            if (getHelper().preAttrSetter(attributeName)) {
                super.doInsertString(attributeName, valueIndex, value, extendedArgs);
            }
        } else {
            if (getHelper().preAttrSetter(attributeName)) {
                super.doInsertString(attributeName, valueIndex, value, extendedArgs);
            }
        }
    }

    /**
     * Unlike the containment methods, this one never materializes the object. For an
     * unmaterialized object, the helper's verifyContentChangable runs, and if it returns normally
     * the rendition is added to the object as it is.
     */
    @Override
    public void doAddRendition(String fileName, String formatName, int pageNumber, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch, String otherFileName, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    // All ten arguments go into the join point in parameter order, with primitives
                    // boxed through Conversions, so the aspect sees the full call.
                    _aj_jpo = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, extendedArgs);
            } else {
                // If verifyContentChangable throws, the superclass is not called. The exception
                // passes through the catch below, where after-throwing advice reports it.
                getHelper().verifyContentChangable();
                super.doAddRendition(fileName, formatName, pageNumber, pageModifier, storageName, atomic, keep, batch, otherFileName, extendedArgs);
            }
            // Void methods pass null as the returned value to after-returning advice.
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                // Both paths return normally. The return inside the tracing branch simply ends the
                // method right after the after-returning advice.
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{fileName, formatName, Conversions.intObject(pageNumber), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch), otherFileName, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Removing a rendition follows the same rule as adding one: content changeability is checked
     * for an unmaterialized object, but no materialization takes place.
     */
    @Override
    public void doRemoveRendition(String formatName, int pageNumber, String pageModifier, boolean atomic, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doRemoveRendition(formatName, pageNumber, pageModifier, atomic, extendedArgs);
            } else {
                getHelper().verifyContentChangable();
                super.doRemoveRendition(formatName, pageNumber, pageModifier, atomic, extendedArgs);
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{formatName, Conversions.intObject(pageNumber), pageModifier, Conversions.booleanObject(atomic), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Binding a file is also gated only by verifyContentChangable when the object is
     * unmaterialized. A materialized object goes straight to the superclass.
     */
    @Override
    public void doBindFile(int pageNumber, IDfId srcId, int srcPageNumber, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{Conversions.intObject(pageNumber), srcId, Conversions.intObject(srcPageNumber), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doBindFile(pageNumber, srcId, srcPageNumber, extendedArgs);
            } else {
                getHelper().verifyContentChangable();
                super.doBindFile(pageNumber, srcId, srcPageNumber, extendedArgs);
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{Conversions.intObject(pageNumber), srcId, Conversions.intObject(srcPageNumber), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{Conversions.intObject(pageNumber), srcId, Conversions.intObject(srcPageNumber), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Policy attachment is refused for an unmaterialized object. The DfException is thrown inside
     * the try, so the catch below reports it to after-throwing advice before rethrowing, and no
     * after-returning advice runs.
     */
    @Override
    public void doAttachPolicy(IDfId policyId, String stateNameOrIndex, String scope, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{policyId, stateNameOrIndex, scope, extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doAttachPolicy(policyId, stateNameOrIndex, scope, extendedArgs);
            } else {
                // The check comes after the before advice, so a refused call is still traced as
                // entered and then as thrown.
                throw new DfException("Operation doAttachPolicy is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{policyId, stateNameOrIndex, scope, extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{policyId, stateNameOrIndex, scope, extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Detaching a policy follows the same refusal rule as attaching one, and it is traced in the
     * same way.
     */
    @Override
    public void doDetachPolicy(Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    // The cast to Object selects makeJP's single-argument overload. extendedArgs
                    // is therefore recorded as one argument instead of being taken as the whole
                    // argument list.
                    _aj_jpo = Factory.makeJP(ajc$tjp_39, this, this, (Object) extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doDetachPolicy(extendedArgs);
            } else {
                throw new DfException("Operation doDetachPolicy is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_39, this, this, (Object) extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_39, this, this, (Object) extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Promotion requires a materialized object. A refused call reaches the tracing aspect twice,
     * once through before advice and once through after-throwing advice.
     */
    @Override
    public void doPromote(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doPromote(stateNameOrIndex, override, fTestOnly, extendedArgs);
            } else {
                throw new DfException("Operation doPromote is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{stateNameOrIndex, Conversions.booleanObject(override), Conversions.booleanObject(fTestOnly), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Scheduling a promotion is refused for an unmaterialized object in the same way. scheduleDate
     * is passed into the join point unboxed because IDfTime is already an object.
     */
    @Override
    public void doSchedulePromote(String stateNameOrIndex, IDfTime scheduleDate, boolean override, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doSchedulePromote(stateNameOrIndex, scheduleDate, override, extendedArgs);
            } else {
                throw new DfException("Operation doSchedulePromote is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{stateNameOrIndex, scheduleDate, Conversions.booleanObject(override), extendedArgs});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * Cancelling a scheduled promotion is refused when the object is unmaterialized, even though
     * nothing could have been scheduled through this class while it was unmaterialized.
     */
    @Override
    public void doCancelScheduledPromote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        JoinPoint _aj_jpo = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    // The two-argument overload of makeJP records scheduleDate and extendedArgs as
                    // two separate argument values.
                    _aj_jpo = Factory.makeJP(ajc$tjp_42, this, this, scheduleDate, extendedArgs);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(_aj_jpo);
            }
            if (isMaterialized()) {
                super.doCancelScheduledPromote(scheduleDate, extendedArgs);
            } else {
                throw new DfException("Operation doCancelScheduledPromote is Prohibited in unmaterialized object");
            }
            Object _aj_ro = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_42, this, this, scheduleDate, extendedArgs);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(_aj_ro, _aj_jpo);
                return;
            }
            return;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (_aj_jpo == null) {
                    _aj_jpo = Factory.makeJP(ajc$tjp_42, this, this, scheduleDate, extendedArgs);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, _aj_jpo);
            }
            throw th;
        }
    }

    /**
     * The after-returning advice and the return sit inside the materialized branch. The throw
     * after the if is therefore reached only for an unmaterialized object.
     */
    @Override
    public void doDemote(String stateNameOrIndex, boolean toBase, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        boolean tracedToBase = toBase;
        Object[] tracedArgs = extendedArgs;
        // The join point is built lazily, only when tracing is enabled.
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_43;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            // isMaterialized() is itself a traced method, so when tracing is on this call adds its
            // own before and after-returning events inside this demotion's trace.
            if (isMaterialized()) {
                super.doDemote(stateNameOrIndex, toBase, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_43;
                        Object[] jpArgs2 = new Object[3];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = Conversions.booleanObject(tracedToBase);
                        jpArgs2[2] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            // The exception is thrown inside the try, so the catch below sees it, reports it to
            // after-throwing advice and rethrows it unchanged.
            throw new DfException("Operation doDemote is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_43;
                    Object[] jpArgs3 = new Object[3];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs3[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Scheduling a demotion uses the same guard. The three argument values are collected into an
     * array, with the schedule date kept as its IDfTime object.
     */
    @Override
    public void doScheduleDemote(String stateNameOrIndex, IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_44;
                    Object[] jpArgs = new Object[3];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = tracedTime;
                    jpArgs[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doScheduleDemote(stateNameOrIndex, scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_44;
                        Object[] jpArgs2 = new Object[3];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = tracedTime;
                        jpArgs2[2] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doScheduleDemote is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_44;
                    Object[] jpArgs3 = new Object[3];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = tracedTime;
                    jpArgs3[2] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Cancelling a scheduled demotion is refused for an unmaterialized object. The join point is
     * built with the two-argument overload of makeJP.
     */
    @Override
    public void doCancelScheduledDemote(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    // tracedTime and tracedArgs are the values copied at entry, so every advice
                    // point sees the same two arguments.
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, tracedTime, tracedArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doCancelScheduledDemote(scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_45, this, this, tracedTime, tracedArgs);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doCancelScheduledDemote is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_45, this, this, tracedTime, tracedArgs);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Suspension requires a materialized object. Both boolean flags are boxed separately into the
     * four-slot join point array.
     */
    @Override
    public void doSuspend(String stateNameOrIndex, boolean override, boolean fTestOnly, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        boolean tracedOverride = override;
        boolean tracedTestOnly = fTestOnly;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_46;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = Conversions.booleanObject(tracedOverride);
                    jpArgs[2] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doSuspend(stateNameOrIndex, override, fTestOnly, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_46;
                        Object[] jpArgs2 = new Object[4];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[2] = Conversions.booleanObject(tracedTestOnly);
                        jpArgs2[3] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doSuspend is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_46;
                    Object[] jpArgs3 = new Object[4];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[2] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs3[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Scheduling a suspension is refused for an unmaterialized object. The join point array keeps
     * the parameter order: state, date, override flag, extended arguments.
     */
    @Override
    public void doScheduleSuspend(String stateNameOrIndex, IDfTime scheduleDate, boolean override, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        IDfTime tracedTime = scheduleDate;
        boolean tracedOverride = override;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_47;
                    Object[] jpArgs = new Object[4];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = tracedTime;
                    jpArgs[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doScheduleSuspend(stateNameOrIndex, scheduleDate, override, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_47;
                        Object[] jpArgs2 = new Object[4];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = tracedTime;
                        jpArgs2[2] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[3] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doScheduleSuspend is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_47;
                    Object[] jpArgs3 = new Object[4];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = tracedTime;
                    jpArgs3[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[3] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Cancelling a scheduled suspension follows the same refusal rule and uses two-argument
     * tracing.
     */
    @Override
    public void doCancelScheduledSuspend(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, tracedTime, tracedArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doCancelScheduledSuspend(scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_48, this, this, tracedTime, tracedArgs);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doCancelScheduledSuspend is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_48, this, this, tracedTime, tracedArgs);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Resuming requires a materialized object. If the materialized branch runs while the tracing
     * check fails, control leaves the if and reaches the end of the method, which for a void
     * method is a normal return.
     */
    @Override
    public void doResume(String stateNameOrIndex, boolean toBase, boolean override, boolean fTestOnly, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        boolean tracedToBase = toBase;
        boolean tracedOverride = override;
        boolean tracedTestOnly = fTestOnly;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    JoinPoint.StaticPart staticPart = ajc$tjp_49;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs[3] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized())
            {
                super.doResume(stateNameOrIndex, toBase, override, fTestOnly, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0())
                {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null)
                    {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_49;
                        Object[] jpArgs2 = new Object[5];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = Conversions.booleanObject(tracedToBase);
                        jpArgs2[2] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[3] = Conversions.booleanObject(tracedTestOnly);
                        jpArgs2[4] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    // This return skips nothing, because it is the last statement on the
                    // materialized path.
                    return;
                }
            } else
            {
                // Thrown inside the try, so after-throwing advice still reports the refusal before
                // the exception reaches the caller.
                throw new DfException("Operation doResume is Prohibited in unmaterialized object");
            }
        }
        catch (Throwable throwable)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null)
                {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_49;
                    Object[] jpArgs3 = new Object[5];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = Conversions.booleanObject(tracedToBase);
                    jpArgs3[2] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[3] = Conversions.booleanObject(tracedTestOnly);
                    jpArgs3[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Scheduling a resumption is refused for an unmaterialized object. The five-slot array holds
     * the state, the date, two boxed flags and the extended arguments.
     */
    @Override
    public void doScheduleResume(String stateNameOrIndex, IDfTime scheduleDate, boolean toBase, boolean override, Object[] extendedArgs) throws DfException {
        String tracedState = stateNameOrIndex;
        IDfTime tracedTime = scheduleDate;
        boolean tracedToBase = toBase;
        boolean tracedOverride = override;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart = ajc$tjp_50;
                    Object[] jpArgs = new Object[5];
                    jpArgs[0] = tracedState;
                    jpArgs[1] = tracedTime;
                    jpArgs[2] = Conversions.booleanObject(tracedToBase);
                    jpArgs[3] = Conversions.booleanObject(tracedOverride);
                    jpArgs[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart, this, this, jpArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doScheduleResume(stateNameOrIndex, scheduleDate, toBase, override, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        JoinPoint.StaticPart staticPart2 = ajc$tjp_50;
                        Object[] jpArgs2 = new Object[5];
                        jpArgs2[0] = tracedState;
                        jpArgs2[1] = tracedTime;
                        jpArgs2[2] = Conversions.booleanObject(tracedToBase);
                        jpArgs2[3] = Conversions.booleanObject(tracedOverride);
                        jpArgs2[4] = tracedArgs;
                        joinPoint = Factory.makeJP(staticPart2, this, this, jpArgs2);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doScheduleResume is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    JoinPoint.StaticPart staticPart3 = ajc$tjp_50;
                    Object[] jpArgs3 = new Object[5];
                    jpArgs3[0] = tracedState;
                    jpArgs3[1] = tracedTime;
                    jpArgs3[2] = Conversions.booleanObject(tracedToBase);
                    jpArgs3[3] = Conversions.booleanObject(tracedOverride);
                    jpArgs3[4] = tracedArgs;
                    joinPoint = Factory.makeJP(staticPart3, this, this, jpArgs3);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }

    /**
     * Cancelling a scheduled resumption follows the same refusal rule as the other cancel methods.
     */
    @Override
    public void doCancelScheduledResume(IDfTime scheduleDate, Object[] extendedArgs) throws DfException {
        IDfTime tracedTime = scheduleDate;
        Object[] tracedArgs = extendedArgs;
        JoinPoint joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, tracedTime, tracedArgs);
                }
                tracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            if (isMaterialized()) {
                super.doCancelScheduledResume(scheduleDate, extendedArgs);
                Object returnValue = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingAspect2 = TracingAspect.aspectOf();
                    if (joinPoint == null) {
                        joinPoint = Factory.makeJP(ajc$tjp_51, this, this, tracedTime, tracedArgs);
                    }
                    tracingAspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(returnValue, joinPoint);
                    return;
                }
                return;
            }
            throw new DfException("Operation doCancelScheduledResume is Prohibited in unmaterialized object");
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingAspect3 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(ajc$tjp_51, this, this, tracedTime, tracedArgs);
                }
                tracingAspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, joinPoint);
            }
            throw th;
        }
    }
  /**
   * The boxed treatAsVirtual flag and extendedArgs are recorded as two separate argument values.
   * After-returning advice receives null because the method is void.
   */
  @Override
  public void doSetIsVirtualDocument(boolean treatAsVirtual, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_52, this, this, (Object)Conversions.booleanObject(treatAsVirtual), (Object)extendedArgs); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
    } else {
      // If verifyAutoMaterializability throws, materialize() never runs, so a refused object is
      // left unchanged. Placing the check first is what keeps the object's state intact on
      // refusal.
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doSetIsVirtualDocument(treatAsVirtual, extendedArgs);
    }
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_52, this, this, (Object)Conversions.booleanObject(treatAsVirtual), (Object)extendedArgs); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_52, this, this, (Object)Conversions.booleanObject(treatAsVirtual), (Object)extendedArgs); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
  /**
   * The IDfId from the superclass is both the value returned and the value given to
   * after-returning advice. If verification, materialization or the append throws, no id is
   * returned and after-throwing advice sees the failure.
   */
  @Override
  public IDfId doAppendPart(IDfId componentID, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_53, this, this, (Object[])new Object[]{
          componentID, versionLabel, Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  IDfId retValue;
    if (isMaterialized())
    {
      retValue = super.doAppendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      retValue = super.doAppendPart(componentID, versionLabel, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    }

    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_53, this, this, (Object[])new Object[]{
          componentID, versionLabel, Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, tjp); }
    // Returned only after after-returning advice has run, so the aspect sees the new part's id
    // before the caller does.
    return retValue;
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_53, this, this, (Object[])new Object[]{
          componentID, versionLabel, Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
  /**
   * orderNo is boxed with Conversions.doubleObject and the other primitives are boxed likewise,
   * keeping all eleven values in parameter order.
   */
  @Override
  public IDfId doInsertPart(IDfId componentID, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_54, this, this, (Object[])new Object[]{
          componentID, versionLabel, beforeContainmentId, 
          Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  IDfId retValue;
    if (isMaterialized())
    {
      retValue = super.doInsertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      retValue = super.doInsertPart(componentID, versionLabel, beforeContainmentId, orderNo, orderNoFlag, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    }

    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_54, this, this, (Object[])new Object[]{
          componentID, versionLabel, beforeContainmentId, 
          Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, tjp); }
    return retValue;
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_54, this, this, (Object[])new Object[]{
          componentID, versionLabel, beforeContainmentId, 
          Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
  /**
   * Removing a part materializes an unmaterialized object first, just like appending or inserting.
   * The boxed orderNo and its flag are recorded with the containment id.
   */
  @Override
  public void doRemovePart(IDfId containmentId, double orderNo, boolean orderNoFlag, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_55, this, this, (Object[])new Object[]{
          containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doRemovePart(containmentId, orderNo, orderNoFlag, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doRemovePart(containmentId, orderNo, orderNoFlag, extendedArgs);
    }
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_55, this, this, (Object[])new Object[]{
          containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_55, this, this, (Object[])new Object[]{
          containmentId, Conversions.doubleObject(orderNo), Conversions.booleanObject(orderNoFlag), extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
  /**
   * Updating a part follows the same materialize-before-delegate order. orderNumber is recorded as
   * a boxed Double.
   */
  @Override
  public void doUpdatePart(IDfId containmentId, String versionLabel, double orderNumber, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDesc, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_56, this, this, (Object[])new Object[]{
          containmentId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doUpdatePart(containmentId, versionLabel, orderNumber, useNodeVerLabel, followAssembly, copyChild, containType, containDesc, extendedArgs);
    }
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_56, this, this, (Object[])new Object[]{
          containmentId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_56, this, this, (Object[])new Object[]{
          containmentId, versionLabel, Conversions.doubleObject(orderNumber), Conversions.booleanObject(useNodeVerLabel), 
          Conversions.booleanObject(followAssembly), Conversions.intObject(copyChild), containType, 
          containDesc, extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
  /**
   * The IDfCollection the superclass returns is passed unchanged to both the caller and
   * after-returning advice, so both refer to one collection object.
   */
  @Override
  public IDfCollection doAssemble(IDfId virtualDocumentId, int interruptFrequency, String qualification, String nodesortList, Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_57, this, this, (Object[])new Object[]{
          virtualDocumentId, Conversions.intObject(interruptFrequency), qualification, nodesortList, 
          extendedArgs }); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  IDfCollection retValue;
    if (isMaterialized())
    {
      retValue = super.doAssemble(virtualDocumentId, interruptFrequency, qualification, nodesortList, extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      retValue = super.doAssemble(virtualDocumentId, interruptFrequency, qualification, nodesortList, extendedArgs);
    }

    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_57, this, this, (Object[])new Object[]{
          virtualDocumentId, Conversions.intObject(interruptFrequency), qualification, nodesortList, 
          extendedArgs }); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retValue, tjp); }
    // The collection is returned only after verification, any needed materialization and the
    // superclass call have all succeeded.
    return retValue;
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_57, this, this, (Object[])new Object[]{
          virtualDocumentId, Conversions.intObject(interruptFrequency), qualification, nodesortList, 
          extendedArgs }); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
  /**
   * Disassembly materializes an unmaterialized object first, after the same verification.
   * extendedArgs is traced as a single argument through the cast to Object.
   */
  @Override
  public void doDisassemble(Object[] extendedArgs) throws DfException { JoinPoint tjp = null; try { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_58, this, this, (Object) extendedArgs); TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp); }  if (isMaterialized()) {
      super.doDisassemble(extendedArgs);
    } else {
      getHelper().verifyAutoMaterializability();
      materialize();
      super.doDisassemble(extendedArgs);
    }
    if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_58, this, this, (Object) extendedArgs); TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp); }
   } catch (Throwable throwable) { if (BaseTracingAspect.ajc$if_0()) { if (tjp == null) tjp = Factory.makeJP(ajc$tjp_58, this, this, (Object) extendedArgs); TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, tjp); }  throw throwable; } }
    /**
     * This body does no tracing. An unmaterialized object is refused before the superclass ever
     * sees the freeze request.
     */
    @Override
    public void doFreeze(boolean freezeComponents, Object[] extendedArgs) throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doFreeze is Prohibited in unmaterialized object");
        }
    	super.doFreeze(freezeComponents, extendedArgs);
    }
    
    /**
     * Unfreezing uses the same guard as freezing, so thawing is never attempted on an
     * unmaterialized object.
     */
    @Override
    public void doUnfreeze(boolean thawComponents, Object[] extendedArgs)
            throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doUnfreeze is Prohibited in unmaterialized object");
        }
    	super.doUnfreeze(thawComponents, extendedArgs);    
    }

    /**
     * After the guard, the superclass builds the virtual document for a materialized object in
     * every case. This method reports nothing to the tracing aspect.
     */
    @Override
    public IDfVirtualDocument doAsVirtualDocument(String lateBindingValue, boolean followRootAssembly, Object[] extendedArgs)
    throws DfException
    {
	    // materialize on demand before delegating
	    if (!isMaterialized()) {
	        // Verification runs before materialize(), so an object that may not be materialized
	        // automatically fails before any state change.
	        getHelper().verifyAutoMaterializability();
	        materialize();
	    }
	    return super.doAsVirtualDocument(lateBindingValue, followRootAssembly, extendedArgs);
	}
    
    /**
     * Every call ends in a DfException with the same message, whether or not the object is
     * materialized. The superclass method is never reached from here.
     */
    @Override
    public IDfId doAddReference(IDfId fmtObjId, String branchLabel, String docbaseType, Object[] args)
            throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
        }
    	// Reached for a materialized object. It throws the same exception as the guard above, so
    	// the outcome does not depend on isMaterialized().
    	throw new DfException("Operation doAddReference is Prohibited in unmaterialized object");
    }
    
    /**
     * Like doAddReference, every call ends in a DfException with one fixed message, and the
     * superclass method is never called.
     */
    @Override
    public void doRefreshReference(Object[] args) throws DfException 
    {
    	if (!isMaterialized()) {
            throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
        }
    	throw new DfException("Operation doRefreshReference is Prohibited in unmaterialized object");
    }

	 /**
	  * E-signing is refused for an unmaterialized object; it is not materialized first. Otherwise
	  * all eleven arguments pass to the superclass unchanged and its returned id is returned as
	  * is.
	  */
	 @Override
	 public IDfId doAddESignature(String userName, @Mask String password,
			      String signatureJustification, String formatToSign, String hashAlgorithm,
			      String preSignatureHash, String signatureMethodName, String applicationProperties,
			      String passThroughArgument1, String passThroughArgument2, Object[] extendedArgs)
		      throws DfException {
		    if (!isMaterialized()) {
		      throw new DfException("Operation doAddESignature is Prohibited in unmaterialized object");
		    }
		    // The password is forwarded as received. This body itself neither stores it nor passes
		    // it to any join point.
		    return super.doAddESignature(userName, password, signatureJustification, formatToSign, hashAlgorithm,
		        preSignatureHash, signatureMethodName, applicationProperties, passThroughArgument1, passThroughArgument2, extendedArgs);
		  }

    /**
     * Retention changes materialize on demand instead of refusing. Like the other retention
     * methods here, this body runs without tracing.
     */
    @Override
    public void setRetainUntilDate(IDfTime retentionDate, String storeName)
            throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.setRetainUntilDate(retentionDate, storeName);
    }

    /**
     * Applying a retainer follows the same order: verify, materialize if needed, then delegate. A
     * failed check stops the call before anything changes.
     */
    @Override
    public void applyRetention(IDfId retainerId) throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.applyRetention(retainerId);
    }

    /**
     * Removing a retainer materializes an unmaterialized object first. A materialized object goes
     * straight to the superclass.
     */
    @Override
    public void removeRetention(IDfId retainerId) throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.removeRetention(retainerId);
    }

    /**
     * Swapping retainers makes a single materialization check, before the superclass handles both
     * ids in one call.
     */
    @Override
    public void swapRetainer(IDfId oldRetainerId, IDfId newRetainerId)
            throws DfException {
        if(!isMaterialized())
        {
            getHelper().verifyAutoMaterializability();
            materialize();
        }
        super.swapRetainer(oldRetainerId, newRetainerId);
    }

/**
 * The type of a light object is its own type, not the type of its sharing parent.
 */
private static class ObjectTypeHandler extends DfReadOnlyAttributeFilter {

        /**
         * The marker argument is ignored. The static initializer passes null.
         */
        ObjectTypeHandler(Object marker) {
        }

        /**
         * The cast means that reading r_object_type through this handler on anything but a
         * LightObject fails with ClassCastException.
         */
        @Override
        public String get(IDfTypedObject object, String attributeName, int valueIndex) throws DfException {
            // The answer is the name of getLiteType(), so an object whose lite type is named alpha
            // reads alpha here.
            return ((LightObject)object).getLiteType().getName();
        }
}

/**
 * The content attributes are kept by the server as the content changes, so they are read-only.
 */
private static class ContentSize32Handler extends DfReadOnlyAttributeFilter {

        /**
         * Adds only a marker constructor, so r_content_size behaves exactly as
         * DfReadOnlyAttributeFilter defines.
         */
        ContentSize32Handler(Object marker) {
        }
}

private static class ContentFullSizeHandler extends DfReadOnlyAttributeFilter {

        /**
         * Adds only a marker constructor, so r_full_content_size behaves exactly as
         * DfReadOnlyAttributeFilter defines.
         */
        ContentFullSizeHandler(Object marker) {
        }
}

private static class ContentIdHandler extends DfReadOnlyAttributeFilter {

        /**
         * Adds only a marker constructor, so i_contents_id behaves exactly as
         * DfReadOnlyAttributeFilter defines.
         */
        ContentIdHandler(Object marker) {
        }
}

/**
 * A light object is kept in the partition of its sharing parent, so its partition is read-only.
 */
private static class PartitionHandler extends DfReadOnlyAttributeFilter {

        /**
         * Adds only a marker constructor, which the static initializer calls with null. All other
         * behaviour comes from the filter.
         */
        PartitionHandler(Object marker) {
        }
}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the given Throwable unchanged through an unchecked cast to T. This lets the
        // static initializer pass on checked exceptions such as ClassNotFoundException without
        // declaring them. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

}
