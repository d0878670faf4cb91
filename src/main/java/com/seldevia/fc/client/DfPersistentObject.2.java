package com.seldevia.fc.client;

import com.seldevia.fc.client.aspect.IDfAspects;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.relationship.IDfRelatable;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyTarget;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The helper for replicas is named by a string, not by a class literal. Renaming or moving that
 * helper therefore compiles cleanly and fails only when the name is looked up.
 */
@IntrinsicObject
@ReplicaClassInfo(helperName = "com.seldevia.fc.client.distributed.replica.impl.ReplicaHelper")
public class DfPersistentObject extends DfTypedObject implements IPersistentObject,
		IDfPersistentObjectInternal, IProxyTarget, IDfRelatable, IDfAspects {

	/**
	 * This maps an attribute name to the handler that supplies its value. The shown code fills it
	 * only in the static initializer. After class initialization completes it is only read, so the
	 * unsynchronized HashMap is seen fully populated by every thread that uses the class.
	 */
	private static Map<String, IDfAttributeHandler> s_handlerMap;

	/**
	 * This is fixed once, when the class is initialized. Enabling or disabling assertions for this
	 * class afterwards does not change it.
	 */
	private static final boolean $assertionsOff;

	/**
	 * Each StaticPart describes one join point: its kind, its signature and where it lives in the
	 * source file. Because the fields are static final, each one must be assigned exactly once
	 * inside the static initializer, or the class does not compile.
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

	// Woven join point descriptors and the intrinsic attribute handlers.
	static {
		// Everything below runs during class initialization. If any step throws, the initializer
		// completes abruptly and the class is left unusable. The first use reports the cause, and
		// every later use of the class in the same class loader fails as well.
		try {
			// The class is looked up by its name as a string. The literal must always match this
			// class's package and simple name, or Class.forName throws ClassNotFoundException. The
			// file name is recorded only as part of the source location of each join point.
			Factory factory = new Factory("DfPersistentObject.java",
					Class.forName("com.seldevia.fc.client.DfPersistentObject"));
			// AspectJ's makeMethodSig reads the modifier string as hexadecimal. Here "1" is 0x1,
			// which is public. Parameter types and parameter names are colon-separated and end
			// with a trailing colon. The two lists must stay the same length and in the same
			// order, so that "factory" pairs with IPersistentObjectFactory and "isNew" pairs with
			// boolean. The trailing number is recorded as the join point's source location and has
			// no effect on behaviour.
			ajc$tjp_0 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "initialize", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.objectmanager.IPersistentObjectFactory:com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.impl.session.ISession:boolean:",
							"factory:data:session:originalSession:isNew:", "com.seldevia.fc.common.DfException:", "void"),
					100);
			// Parameter types are recorded as raw class names, so both Map parameters appear as
			// plain java.util.Map with no type arguments.
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "reinitialize", "com.seldevia.fc.client.DfPersistentObject",
							"java.util.Map:java.util.Map:", "attachCallbacks:detachCallbacks:",
							"com.seldevia.fc.common.DfException:", "void"), 124);
			// The assignments run in string order of the suffix (0, 1, 10, 100, 101 and so on),
			// not in numeric order. To find a given descriptor, search for its name rather than
			// relying on its position. Every assignment is independent of the others, so the order
			// has no effect. "2" is 0x2, which is private.
			ajc$tjp_10 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "appendBuiltinDefaultValue",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject:",
							"session:attrName:bIsRepeating:defExprObj:", "com.seldevia.fc.common.DfException:", "void"), 291);
			// This is the public entry point. Its protected counterpart, doAddChildRelative, has
			// its own descriptor below with one extra trailing parameter.
			ajc$tjp_100 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:",
							"relationTypeName:childId:childLabel:isPermanent:description:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1384);
			// "4" is 0x4, which is protected. "[Ljava.lang.Object;" is the JVM descriptor form of
			// Object[]. Array parameters must use this form, not "java.lang.Object[]", so that the
			// descriptor names the array class.
			ajc$tjp_101 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doAddChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:childId:childLabel:isPermanent:description:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1398);
			// This has the same parameter types as addChildRelative. Only the second and third
			// names differ (parentId, childLabel), and names are recorded exactly as written.
			ajc$tjp_102 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:",
							"relationTypeName:parentId:childLabel:isPermanent:description:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1417);
			ajc$tjp_103 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doAddParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:boolean:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:parentId:childLabel:isPermanent:description:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfRelation"), 1431);
			ajc$tjp_104 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getChildRelatives", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "relationTypeName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfCollection"), 1449);
			ajc$tjp_105 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getParentRelatives", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "relationTypeName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfCollection"), 1463);
			ajc$tjp_106 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
							"relationTypeName:childId:childLabel:", "com.seldevia.fc.common.DfException:", "void"), 1477);
			ajc$tjp_107 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPartition", "com.seldevia.fc.client.DfPersistentObject", "int:",
							"partition:", "com.seldevia.fc.common.DfException:", "void"), 1482);
			// A method with no parameters is described by empty strings for both the type list and
			// the name list. No single colon is used.
			ajc$tjp_108 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPartition", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "int"), 1487);
			ajc$tjp_109 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "registerEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:int:boolean:", "message:event:priority:sendMail:",
							"com.seldevia.fc.common.DfException:", "void"), 1492);
			ajc$tjp_11 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isUnmaterializedLightObject",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "com.seldevia.fc.common.DfException:",
							"boolean"), 348);
			// The do* variants carry the same leading parameters as their public entry point. They
			// add extendedArgs as a trailing Object[], which keeps the two signatures distinct
			// even when the names match.
			ajc$tjp_110 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRegisterEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:int:boolean:[Ljava.lang.Object;:",
							"message:event:priority:sendMail:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"),
					1501);
			ajc$tjp_111 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unRegisterEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "event:", "com.seldevia.fc.common.DfException:", "void"), 1506);
			ajc$tjp_112 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unRegisterEventEx", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "event:userName:", "com.seldevia.fc.common.DfException:",
							"void"), 1511);
			ajc$tjp_113 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doUnRegisterEvent", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:[Ljava.lang.Object;:", "event:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 1519);
			ajc$tjp_114 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRemoveChildRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:childId:childLabel:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1535);
			ajc$tjp_115 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
							"relationTypeName:parentId:childLabel:", "com.seldevia.fc.common.DfException:", "void"), 1571);
			ajc$tjp_116 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRemoveParentRelative", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:[Ljava.lang.Object;:",
							"relationTypeName:parentId:childLabel:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1584);
			ajc$tjp_117 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "apiGet", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "method:arguments:", "com.seldevia.fc.common.DfException:",
							"java.lang.String"), 1617);
			// An empty exception string means the method declares no checked exceptions. That
			// differs from the methods above, which list com.seldevia.fc.common.DfException
			// followed by a colon.
			ajc$tjp_118 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "prependObjectIdToArguments",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:", "arguments:", "",
							"java.lang.String"), 1622);
			ajc$tjp_119 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "apiSet", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:java.lang.String:", "method:arguments:value:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1633);
			ajc$tjp_12 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isFederatedGlobalAttribute",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:", "attributeName:", "", "boolean"),
					361);
			ajc$tjp_120 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "apiExec", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "method:arguments:", "com.seldevia.fc.common.DfException:",
							"boolean"), 1641);
			ajc$tjp_121 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrAssistance", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 1649);
			ajc$tjp_122 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrAssistanceWithValues",
							"com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:",
							"attrName:depAttrNameList:depAttrValueListList:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 1658);
			ajc$tjp_123 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrAsstDependencies", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfList"), 1666);
			ajc$tjp_124 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getWidgetType", "com.seldevia.fc.client.DfPersistentObject",
							"int:java.lang.String:", "environment:attrName:", "com.seldevia.fc.common.DfException:",
							"java.lang.String"), 1674);
			// Several declared exceptions are joined with colons in declaration order. Here the
			// method declares DfException and then DfValidationException.
			ajc$tjp_125 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAllRules", "com.seldevia.fc.client.DfPersistentObject",
							"int:", "stopAfterNumOfErrors:",
							"com.seldevia.fc.common.DfException:com.seldevia.fc.common.DfValidationException:", "void"),
					1682);
			ajc$tjp_126 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAttrRules", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:int:", "attrName:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:",
							"void"), 1690);
			ajc$tjp_127 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAttrRulesWithValue",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:java.lang.String:int:",
							"attrName:value:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"), 1700);
			ajc$tjp_128 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateAttrRulesWithValues",
							"com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfList:int:",
							"attrName:valueList:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"), 1709);
			ajc$tjp_129 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateObjRules", "com.seldevia.fc.client.DfPersistentObject",
							"int:", "stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"), 1717);
			// This is one of two overloads of onObjectReinit. The parameter type list is what
			// tells them apart: this one has none, and ajc$tjp_14 takes two Sets.
			ajc$tjp_13 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 374);
			ajc$tjp_130 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateObjRulesWithValues",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.common.IDfList:com.seldevia.fc.common.IDfList:int:",
							"attrNames:valuesLists:stopAfterNumOfErrors:", "com.seldevia.fc.common.DfException:", "void"),
					1726);
			ajc$tjp_131 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelationshipRoles", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "java.util.List"), 1732);
			ajc$tjp_132 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isQualifiedPeerRole", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:",
							"boolean"), 1737);
			ajc$tjp_133 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfPersistentObject"), 1742);
			// This is one of two overloads of relate. They differ only in the trailing
			// java.util.Map parameter, linkData. Two descriptors with identical type lists would
			// describe the same method.
			ajc$tjp_134 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "relate", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:java.util.Map:",
							"name:peerId:role:linkData:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfPersistentObject"), 1748);
			ajc$tjp_135 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unrelate", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "void"), 1754);
			ajc$tjp_136 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "unrelateAll", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:", "void"),
					1760);
			ajc$tjp_137 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkData", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "java.util.Map"), 1766);
			ajc$tjp_138 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkDataWithType", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 1771);
			ajc$tjp_139 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getRelated", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.relationship.IDfObjectIdentity"), 1776);
			ajc$tjp_14 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onObjectReinit", "com.seldevia.fc.client.DfPersistentObject",
							"java.util.Set:java.util.Set:", "attachedAspects:detachedAspects:",
							"com.seldevia.fc.common.DfException:", "void"), 379);
			ajc$tjp_140 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAllRelated", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:", "name:role:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.relationship.IDfResourceIterator"), 1781);
			ajc$tjp_141 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isRelated", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:", "name:peerId:role:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1786);
			ajc$tjp_142 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "applyUpdates", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1791);
			// "22" is hex 0x22, which is PRIVATE (0x2) plus SYNCHRONIZED (0x20). It must not be
			// read as decimal 22, which would set different modifier bits.
			ajc$tjp_143 = factory.makeSJP("method-execution",
					factory.makeMethodSig("22", "getRelatable", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.relationship.IDfRelatable"),
					1796);
			ajc$tjp_144 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getAttrValidator", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.impl.validation.AttrValidator"), 1807);
			ajc$tjp_145 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getObjValidator", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.validation.ObjValidator"),
					1812);
			ajc$tjp_146 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "isInSameDocbase", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.IPersistentObject:", "object:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1817);
			// "11" is hex 0x11, which is PUBLIC (0x1) plus FINAL (0x10).
			ajc$tjp_147 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "exportForFtIndexing", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.fulltext.internal.IDfFtOptions:com.seldevia.fc.client.fulltext.internal.IDfFtFileStoreMap:com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager:",
							"operation:options:fsMap:batchOpMgr:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportResult"), 1825);
			// "10" is hex 0x10, which is FINAL alone. The method therefore has package access,
			// with neither public, private nor protected.
			ajc$tjp_148 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "invokeCustomExportForIndexing",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:", "context:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal"), 1854);
			// The exception list is empty, so this method declares no checked exceptions, unlike
			// its neighbour invokeCustomExportForIndexing.
			ajc$tjp_149 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "importCustomExportForIndexing",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:",
							"context:customContext:", "", "void"), 1876);
			ajc$tjp_15 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onDataStale", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"void"), 406);
			ajc$tjp_150 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "filterUnauthorizedContent",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:", "context:",
							"com.seldevia.fc.common.DfException:", "void"), 1890);
			ajc$tjp_151 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getIndexExporter", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContext:", "context:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.fulltext.impl.IIndexingExporter"),
					1903);
			ajc$tjp_152 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "customExportForIndexing", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.fulltext.internal.IDfFtExportContext:", "context:",
							"com.seldevia.fc.common.DfException:", "void"), 1918);
			ajc$tjp_153 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "attachDefaultAspects", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "void"), 1923);
			ajc$tjp_154 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "isExistingAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:", "boolean"), 1956);
			ajc$tjp_155 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "isVirtualDefaultAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:", "boolean"), 1970);
			ajc$tjp_156 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "hasNonQualifiableAttrs", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.session.ISession:java.lang.String:", "session:typeName:",
							"com.seldevia.fc.common.DfException:", "boolean"), 1986);
			ajc$tjp_157 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "verifyCanAttach", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspect:", "com.seldevia.fc.common.DfException:", "void"), 1999);
			// This is the only descriptor of kind "initialization". It describes the public
			// no-argument constructor, so it carries no method name and no return type. Every
			// other descriptor here uses "method-execution". Kind strings must match the names
			// AspectJ defines for join point kinds.
			ajc$tjp_158 = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.DfPersistentObject", "", "", ""), 71);
			ajc$tjp_16 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onDataRefresh", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 425);
			ajc$tjp_17 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "onTransactionJoin", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "void"), 442);
			ajc$tjp_18 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "onTransactionRollback", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:", "revertToNew:", "", "void"), 452);
			// "14" is hex 0x14, which is PROTECTED (0x4) plus FINAL (0x10).
			ajc$tjp_19 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "onDataMissing", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "void"), 472);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "invokeCallbacksAfterObjectReinitialized",
							"com.seldevia.fc.client.DfPersistentObject", "java.util.Map:java.util.Map:",
							"attachCallbacks:detachCallbacks:", "com.seldevia.fc.common.DfException:", "void"), 136);
			// This records a public final method that declares no checked exceptions and returns
			// void.
			ajc$tjp_20 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler:", "proxyHandler:", "", "void"),
					490);
			ajc$tjp_21 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getDoubleProxyHandler", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "com.seldevia.fc.impl.util.reflection.proxy.IDoubleProxyHandler"), 495);
			ajc$tjp_22 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:", "boolean"), 521);
			ajc$tjp_23 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getAttr", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "attributeName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfAttr"), 528);
			// "31" is hex 0x31, which is PUBLIC (0x1) plus FINAL (0x10) plus SYNCHRONIZED (0x20).
			ajc$tjp_24 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "setData", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "newData:",
							"com.seldevia.fc.common.DfException:", "void"), 547);
			ajc$tjp_25 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setDataWithoutRefresh", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "newData:",
							"com.seldevia.fc.common.DfException:", "void"), 557);
			ajc$tjp_26 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "refreshStaleData", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "void"), 573);
			ajc$tjp_27 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "getExtendedData", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"),
					578);
			ajc$tjp_28 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "setExtendedData", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "data:", "", "void"), 589);
			// The declared exceptions include unchecked ones, NullPointerException and
			// SecurityException. They are recorded because they appear in the method's throws
			// clause, and a checked-only filter would drop them.
			ajc$tjp_29 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "myGetMethod", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.Class:java.lang.String:[Ljava.lang.Class;:", "c:methodName:parameterTypes:",
							"java.lang.NoSuchMethodException:java.lang.NullPointerException:java.lang.SecurityException:",
							"java.lang.reflect.Method"), 594);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "init", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 159);
			ajc$tjp_30 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "dynamicInvoke", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:[Ljava.lang.Class;:[Ljava.lang.Object;:",
							"methodName:parameterTypes:parameterValues:", "com.seldevia.fc.common.DfException:",
							"java.lang.Object"), 615);
			// Parameter names such as typeNameIgnored are recorded exactly as they appear in the
			// method declaration.
			ajc$tjp_31 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "fetch", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "typeNameIgnored:", "com.seldevia.fc.common.DfException:", "boolean"), 643);
			ajc$tjp_32 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "fetchWithCaching", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:boolean:", "currencyCheckValue:cachePersistently:useSharedCacheIgnored:",
							"com.seldevia.fc.common.DfException:", "boolean"), 649);
			ajc$tjp_33 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doFetch", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:boolean:[Ljava.lang.Object;:",
							"currencyCheckValue:cachePersistently:useSharedCacheIgnored:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "boolean"), 664);
			ajc$tjp_34 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "refreshData", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:boolean:", "currencyCheckValue:forFetch:preserveModifications:",
							"com.seldevia.fc.common.DfException:", "boolean"), 676);
			ajc$tjp_35 = factory.makeSJP("method-execution",
					factory.makeMethodSig("31", "replaceData", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:boolean:",
							"oldData:newData:newDataDirty:forFetch:", "com.seldevia.fc.common.DfException:", "void"), 727);
			ajc$tjp_36 = factory.makeSJP("method-execution",
					factory.makeMethodSig("22", "markDataClean", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:", "newData:",
							"com.seldevia.fc.common.DfException:", "void"), 743);
			ajc$tjp_37 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getNewData", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:", "currencyCheckValue:forFetch:",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 752);
			ajc$tjp_38 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isCurrentWithServer", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "boolean"), 783);
			ajc$tjp_39 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getDataManager", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"", "com.seldevia.fc.client.impl.objectmanager.PersistentDataManager"), 791);
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "shouldUseVirtualDefaultAsepct",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "", "boolean"), 170);
			ajc$tjp_40 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "shouldDataBeChanged", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.impl.typeddata.ITypedData:com.seldevia.fc.client.impl.typeddata.ITypedData:boolean:",
							"oldData:newData:forFetch:", "", "boolean"), 802);
			ajc$tjp_41 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "scheduleClassRebuilding",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 826);
			ajc$tjp_42 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "requestDelayedDataRefresh",
							"com.seldevia.fc.client.DfPersistentObject", "", "", "", "void"), 853);
			ajc$tjp_43 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "updateStateAfterSave", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "void"), 858);
			ajc$tjp_44 = factory.makeSJP("method-execution",
					factory.makeMethodSig("22", "setStale", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"stale:", "", "void"), 868);
			// "21" is hex 0x21, which is PUBLIC (0x1) plus SYNCHRONIZED (0x20).
			ajc$tjp_45 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "setDirty", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"dirty:", "com.seldevia.fc.common.DfException:", "void"), 877);
			ajc$tjp_46 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "markDeletedForRead", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "void"), 892);
			ajc$tjp_47 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isCached", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 899);
			ajc$tjp_48 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setCached", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"cached:", "", "void"), 904);
			ajc$tjp_49 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isInvalid", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 909);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "initialize", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:com.seldevia.fc.common.IDfId:java.lang.String:",
							"session:objectId:typeName:", "com.seldevia.fc.common.DfException:", "void"), 182);
			ajc$tjp_50 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setInvalid", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"invalid:", "", "void"), 914);
			ajc$tjp_51 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "save", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 919);
			ajc$tjp_52 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "saveEx", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:", "keepLock:versionLabels:", "com.seldevia.fc.common.DfException:",
							"void"), 924);
			ajc$tjp_53 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doSave", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 936);
			ajc$tjp_54 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "saveInternal", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 947);
			// "24" is hex 0x24, which is PROTECTED (0x4) plus SYNCHRONIZED (0x20).
			ajc$tjp_55 = factory.makeSJP("method-execution",
					factory.makeMethodSig("24", "doSaveEx", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:[Ljava.lang.Object;:", "keepLock:versionLabels:extendedArgs:",
							"com.seldevia.fc.common.DfException:", "void"), 962);
			ajc$tjp_56 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "getSaveMethod", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"", "java.lang.String"), 976);
			ajc$tjp_57 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getSaveData", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"), 989);
			ajc$tjp_58 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getRefreshData", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.typeddata.ITypedData"),
					1004);
			ajc$tjp_59 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getDocbaseApi", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"", "com.seldevia.fc.client.impl.docbase.DocbaseApi"), 1022);
			ajc$tjp_6 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setDefaultValues", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "void"), 188);
			ajc$tjp_60 = factory.makeSJP("method-execution",
					factory.makeMethodSig("14", "getObjectManager", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.impl.objectmanager.PersistentObjectManager"), 1027);
			ajc$tjp_61 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "revert", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1032);
			ajc$tjp_62 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "revertEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"aclOnly:", "com.seldevia.fc.common.DfException:", "void"), 1037);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doRevert", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:[Ljava.lang.Object;:", "aclOnly:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1049);
			ajc$tjp_64 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "refreshForReplicaSave", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "void"), 1054);
			ajc$tjp_65 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "destroy", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1089);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "destroyEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"force:", "com.seldevia.fc.common.DfException:", "void"), 1094);
			ajc$tjp_67 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "destroyEx2", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:", "force:reason:", "com.seldevia.fc.common.DfException:", "void"),
					1099);
			ajc$tjp_68 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "destroyEx3", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:java.lang.String:boolean:", "force:reason:forceDeleteChildren:",
							"com.seldevia.fc.common.DfException:", "void"), 1104);
			ajc$tjp_69 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doDestroy", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1115);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setAttrDefaultValues", "com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:java.lang.String:", "session:attrName:",
							"com.seldevia.fc.common.DfException:", "void"), 208);
			ajc$tjp_70 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "destroyInternal", "com.seldevia.fc.client.DfPersistentObject",
							"boolean:[Ljava.lang.Object;:", "force:extendedArgs:", "com.seldevia.fc.common.DfException:",
							"void"), 1133);
			// "10" has no access bit, so markObjectDeleted has package access and is final.
			ajc$tjp_71 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "markObjectDeleted", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "com.seldevia.fc.common.DfException:", "void"), 1138);
			ajc$tjp_72 = factory.makeSJP("method-execution",
					factory.makeMethodSig("10", "flushObjectFromCache", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "com.seldevia.fc.common.DfException:", "void"), 1145);
			ajc$tjp_73 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getExpungeMethod", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "java.lang.String"), 1152);
			ajc$tjp_74 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "lock", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "void"), 1157);
			ajc$tjp_75 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "lockEx", "com.seldevia.fc.client.DfPersistentObject", "boolean:",
							"validateStamp:", "com.seldevia.fc.common.DfException:", "void"), 1162);
			ajc$tjp_76 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doLock", "com.seldevia.fc.client.DfPersistentObject",
							"[Ljava.lang.Object;:", "extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 1169);
			// This is one of two attachAspect overloads. This one returns IDfPersistentObject,
			// while the overload taking a callback (ajc$tjp_79) returns void.
			ajc$tjp_77 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfPersistentObject"), 1180);
			ajc$tjp_78 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "aspectName:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfPersistentObject"), 1192);
			ajc$tjp_79 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "attachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback:", "aspectName:callback:",
							"com.seldevia.fc.common.DfException:", "void"), 1199);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setAttrDefaultValuesImpl",
							"com.seldevia.fc.client.DfPersistentObject",
							"com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:boolean:",
							"session:typeName:attrName:isRepeating:", "com.seldevia.fc.common.DfException:", "void"), 214);
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "setAspectAttrDefaultValues",
							"com.seldevia.fc.client.DfPersistentObject", "java.lang.String:", "aspectName:",
							"com.seldevia.fc.common.DfException:", "void"), 1214);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "registerAttachCallback", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfAttachAspectCallback:", "aspectName:callback:",
							"", "void"), 1230);
			// This getter and clearAttachCallbacks are both "21", public synchronized. The
			// matching detach pair, ajc$tjp_86 and ajc$tjp_87, carries the same modifiers.
			ajc$tjp_82 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "getAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "java.util.Map"), 1240);
			ajc$tjp_83 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "clearAttachCallbacks", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "void"), 1247);
			ajc$tjp_84 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "detachAspect", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback:", "aspectName:callback:",
							"com.seldevia.fc.common.DfException:", "void"), 1253);
			ajc$tjp_85 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "registerDetachCallback", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:com.seldevia.fc.client.aspect.IDfDetachAspectCallback:", "aspectName:callback:",
							"", "void"), 1266);
			ajc$tjp_86 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "getDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject", "",
							"", "", "java.util.Map"), 1276);
			ajc$tjp_87 = factory.makeSJP("method-execution",
					factory.makeMethodSig("21", "clearDetachCallbacks", "com.seldevia.fc.client.DfPersistentObject",
							"", "", "", "void"), 1283);
			ajc$tjp_88 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getAspects", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfList"), 1289);
			ajc$tjp_89 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "setAspects", "com.seldevia.fc.client.DfPersistentObject",
							"java.util.List:", "aspects:", "com.seldevia.fc.common.DfException:", "void"), 1300);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "appendLiteralDefaultValue",
							"com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:boolean:com.seldevia.fc.client.IDfPersistentObject:",
							"attrName:bIsRepeating:defExprObj:", "com.seldevia.fc.common.DfException:", "void"), 242);
			ajc$tjp_90 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isNew", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 1316);
			ajc$tjp_91 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isDirty", "com.seldevia.fc.client.DfPersistentObject", "", "", "",
							"boolean"), 1321);
			ajc$tjp_92 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isDeleted", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "boolean"), 1326);
			ajc$tjp_93 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "isReplica", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "boolean"), 1331);
			ajc$tjp_94 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getVStamp", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "int"), 1336);
			ajc$tjp_95 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getType", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfType"), 1341);
			// "1" marks this public but not final, unlike isNew, isDirty and getType around it,
			// which are "11".
			ajc$tjp_96 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isInstanceOf", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:", "typeName:", "com.seldevia.fc.common.DfException:", "boolean"), 1346);
			ajc$tjp_97 = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "getValidator", "com.seldevia.fc.client.DfPersistentObject", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfValidator"), 1354);
			ajc$tjp_98 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "signoff", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:java.lang.String:", "user:password:reason:",
							"com.seldevia.fc.common.DfException:", "void"), 1360);
			ajc$tjp_99 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "doSignoff", "com.seldevia.fc.client.DfPersistentObject",
							"java.lang.String:java.lang.String:java.lang.String:[Ljava.lang.Object;:",
							"user:password:reason:extendedArgs:", "com.seldevia.fc.common.DfException:", "void"), 1373);
			// This is true when assertions are disabled for this class, for example when the JVM
			// runs without -ea for this package. It is computed after all descriptors, so a
			// failure in any descriptor above leaves it unassigned and the class unusable.
			$assertionsOff = !DfPersistentObject.class.desiredAssertionStatus();
			// The map is created before any handler is stored. All puts must stay after this line.
			s_handlerMap = new HashMap<>();
			// Keys are looked up with exact, case-sensitive string matching. "_isnew" matches and
			// "_IsNew" does not. A repeated put with the same key would silently replace the
			// earlier handler.
			s_handlerMap.put("_isnew", new IsNewHandler());
			s_handlerMap.put("_isreplica", new IsReplicaHandler());
			// Both "_id" and "r_object_id" resolve to IdHandler behaviour. Each gets its own
			// IdHandler instance, so the two map values are distinct objects, not one shared
			// handler.
			s_handlerMap.put("_id", new IdHandler());
			s_handlerMap.put("_docbase_id", new DocbaseIdHandler(null));
			s_handlerMap.put("_cached", new CachedHandler(null));
			s_handlerMap.put("_status", new StatusHandler(null));
			// This is inserted last. Adding another key here keeps the existing entries unchanged,
			// because a HashMap's contents do not depend on insertion order.
			s_handlerMap.put("r_object_id", new IdHandler());
		} catch (Throwable undeclared$) {
			// rethrow$ is called only to supply the expression after throw. Because the statement
			// is a throw, the static initializer always completes abruptly on this path. This also
			// satisfies the definite-assignment rules for the static final fields.
			throw rethrow$(undeclared$);
		}
	}

}
