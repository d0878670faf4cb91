/*
 * Holds a process definition made of activities, links between activity ports, performer entries
 * and choose lists, all kept as parallel repeating attributes on this object. The server-side
 * state changes (validate, install, uninstall, invalidate) are passed to the docbase API's
 * procStateOp with an operation code, followed by a request for a delayed data refresh.
 * Package-to-schema associations are not attributes: each one is a separate relation object whose
 * parent is this process, found again by its relation name and by a description equal to the
 * package name. Add and remove methods touch every list of a group at the same index, because
 * counts and index lookups read one list and apply the index to the others. Every method,
 * including the constructor and the private helpers, runs inside the same tracing wrapper. That
 * wrapper builds a join point only when BaseTracingAspect.ajc$if_0() says tracing is on, then
 * calls before, after-returning and after-throwing advice around the body.
 */
package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfProcess extends DfSysObject implements IDfProcess
{
	/**
	 * Public int constants for performer rules. appendActPerformer stores whatever rule value it
	 * receives and never checks it against these two.
	 */
	public static final int ACT_PERF_RULE_LAST_PERF_ONLY = 0;
	public static final int ACT_PERF_RULE_LAST_PERF_ALL = 1;

	/**
	 * Relation object type, relation name and string attribute used for package schema
	 * associations. newPackageSchemaRelation and getPackageSchemaRelation spell the same values as
	 * literals, and getPackageSchemaUri reads SCHEMA_URI, so a change to one spelling must be made
	 * at every use.
	 */
	private static final String DM_PACKAGE_SCHEMA = "dm_package_schema";
	private static final String DMC_WF_PACKAGE_SCHEMA = "dmc_wf_package_schema";
	private static final String SCHEMA_URI = "schema_uri";

	/**
	 * The array index of each word is the int code stored in r_act_type by addActivity: 0 step, 1
	 * begin, 2 end, 3 exception, 4 initiate. getStartActivities relies on code 1, so reordering
	 * the array changes the stored codes and what counts as a start activity.
	 */
	private static final String ACT_TYPE_STR[] = { "step", "begin", "end", "exception", "initiate" };
	/**
	 * Names of the four activity attributes and the five link attributes. The methods below spell
	 * the same names as string literals, so these constants and those literals must stay in step.
	 */
	private static final String ACT_NAME = "r_act_name";
	private static final String ACT_TYPE = "r_act_type";
	private static final String ACT_DEF_ID = "r_act_def_id";
	private static final String ACT_PRIORITY = "r_act_priority";
	private static final String LINK_NAME = "r_link_name";
	private static final String LINK_SRC_ACT = "r_link_src_act";
	private static final String LINK_SRC_PORT = "r_link_src_port";
	private static final String LINK_DEST_ACT = "r_link_dest_act";
	private static final String LINK_DEST_PORT = "r_link_dest_port";
	/**
	 * Names of the three performer attributes. appendActPerformer and removeActPerformer keep
	 * these three lists the same length by always touching all three at one index.
	 */
	private static final String ACT_PERFORMER_RULE = "act_performer_rule";
	private static final String ACT_PERFORMER_FROM = "act_performer_from";
	private static final String ACT_PERFORMER_TO = "act_performer_to";

	/**
	 * One static part per traced method or constructor, each assigned exactly once in the static
	 * block. Every call hands its own static part to Factory.makeJP, so a wrong pairing would make
	 * the trace report the wrong method name and signature.
	 */
	private static final JoinPoint.StaticPart VALIDATE_JP;
	private static final JoinPoint.StaticPart VALIDATE_EX_JP;
	private static final JoinPoint.StaticPart VALIDATE_PROCESS_JP;
	private static final JoinPoint.StaticPart INVALIDATE_JP;
	private static final JoinPoint.StaticPart INSTALL_JP;
	private static final JoinPoint.StaticPart UNINSTALL_JP;
	private static final JoinPoint.StaticPart ADD_ACTIVITY_JP;
	private static final JoinPoint.StaticPart REMOVE_ACTIVITY_JP;
	private static final JoinPoint.StaticPart ADD_LINK_JP;
	private static final JoinPoint.StaticPart REMOVE_LINK_JP;
	private static final JoinPoint.StaticPart IS_PRIVATE_JP;
	private static final JoinPoint.StaticPart SET_PRIVATE_JP;
	private static final JoinPoint.StaticPart GET_DEFINITION_STATE_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_COUNT_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_NAME_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_PRIORITY_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_TYPE_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_DEF_ID_JP;
	private static final JoinPoint.StaticPart GET_LINK_NAME_JP;
	private static final JoinPoint.StaticPart GET_PROCESS_LINK_COUNT_JP;
	private static final JoinPoint.StaticPart GET_LINK_SRC_ACTIVITY_JP;
	private static final JoinPoint.StaticPart GET_LINK_SRC_PORT_JP;
	private static final JoinPoint.StaticPart GET_LINK_DEST_ACTIVITY_JP;
	private static final JoinPoint.StaticPart GET_LINK_DEST_PORT_JP;
	private static final JoinPoint.StaticPart GET_PERFORMER_ALIAS_ID_JP;
	private static final JoinPoint.StaticPart SET_PERFORMER_ALIAS_ID_JP;
	private static final JoinPoint.StaticPart GET_ACT_CHOOSE_NAME_COUNT_JP;
	private static final JoinPoint.StaticPart GET_ACT_CHOOSE_NAME_JP;
	private static final JoinPoint.StaticPart SET_ACT_CHOOSE_NAME_JP;
	private static final JoinPoint.StaticPart GET_ACT_CHOOSE_BY_COUNT_JP;
	private static final JoinPoint.StaticPart GET_ACT_CHOOSE_BY_JP;
	private static final JoinPoint.StaticPart SET_ACT_CHOOSE_BY_JP;
	private static final JoinPoint.StaticPart GET_ACT_CHOOSE_FOR_COUNT_JP;
	private static final JoinPoint.StaticPart GET_ACT_CHOOSE_FOR_JP;
	private static final JoinPoint.StaticPart SET_ACT_CHOOSE_FOR_JP;
	private static final JoinPoint.StaticPart GET_PACKAGE_CONTROL_JP;
	private static final JoinPoint.StaticPart SET_PACKAGE_CONTROL_JP;
	private static final JoinPoint.StaticPart SET_PACKAGE_SCHEMA_URI_JP;
	private static final JoinPoint.StaticPart SET_PACKAGE_SCHEMA_ID_JP;
	private static final JoinPoint.StaticPart REMOVE_PACKAGE_SCHEMA_ASSOCIATION_JP;
	private static final JoinPoint.StaticPart GET_PACKAGE_SCHEMA_URI_JP;
	private static final JoinPoint.StaticPart GET_PACKAGE_SCHEMA_ID_JP;
	private static final JoinPoint.StaticPart APPEND_ACT_PERFORMER_JP;
	private static final JoinPoint.StaticPart GET_ACT_PERFORMER_COUNT_JP;
	private static final JoinPoint.StaticPart REMOVE_ACT_PERFORMER_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_TYPE_BY_NAME_JP;
	private static final JoinPoint.StaticPart GET_ACTIVITY_ID_BY_NAME_JP;
	private static final JoinPoint.StaticPart GET_START_ACTIVITIES_JP;
	private static final JoinPoint.StaticPart NEW_PACKAGE_SCHEMA_RELATION_JP;
	private static final JoinPoint.StaticPart GET_PACKAGE_SCHEMA_RELATION_JP;
	private static final JoinPoint.StaticPart STR_PREFIX_JP;
	private static final JoinPoint.StaticPart CONSTRUCTOR_JP;
	/**
	 * True when assertions are disabled for this class. The hand-written checks in
	 * appendActPerformer and removeActPerformer run only when it is false, that is, when the JVM
	 * was started with assertions enabled for this class.
	 */
	private static final boolean $assertionsOff = !DfProcess.class.desiredAssertionStatus();

	// Join point descriptors used by the tracing aspect
	static
	{
		// Any failure while building the descriptors is rethrown unchecked, so class
		// initialisation fails rather than leaving final fields unassigned.
		try {
			// The factory is tied to this class, loaded by name, and to a source file name. Every
			// static part below is built from it, so they all report this class as the declaring
			// type.
			Factory factory = new Factory("DfProcess.java", Class.forName("com.seldevia.fc.client.DfProcess"));
			// Each makeMethodSig call takes, in order: a modifier string, the method name, the
			// declaring type, the parameter types, the parameter names, the declared exceptions
			// and the return type. List values end with a colon. validate has no parameters, so
			// both its parameter fields are empty strings.
			VALIDATE_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validate", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "void"), 29);
			// validateEx has one boolean parameter, so its lists read "boolean:" and
			// "checkActivity:". The names must match the real parameters, or trace output shows
			// wrong labels.
			VALIDATE_EX_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateEx", "com.seldevia.fc.client.DfProcess", "boolean:",
					"checkActivity:", "com.seldevia.fc.common.DfException:", "void"), 34);
			// Descriptors are not assigned in the order the fields are declared. Order does not
			// matter, because nothing reads them until the static block has finished.
			IS_PRIVATE_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "isPrivate", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "boolean"), 190);
			SET_PRIVATE_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPrivate", "com.seldevia.fc.client.DfProcess", "boolean:",
					"isPrivate:", "com.seldevia.fc.common.DfException:", "void"), 195);
			GET_DEFINITION_STATE_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getDefinitionState", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 200);
			GET_ACTIVITY_COUNT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityCount", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 205);
			GET_ACTIVITY_NAME_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityName", "com.seldevia.fc.client.DfProcess", "int:",
					"actIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 210);
			GET_ACTIVITY_PRIORITY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityPriority", "com.seldevia.fc.client.DfProcess", "int:",
					"actIndex:", "com.seldevia.fc.common.DfException:", "int"), 215);
			GET_ACTIVITY_TYPE_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityType", "com.seldevia.fc.client.DfProcess", "int:",
					"actIndex:", "com.seldevia.fc.common.DfException:", "int"), 220);
			GET_ACTIVITY_DEF_ID_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityDefId", "com.seldevia.fc.client.DfProcess", "int:",
					"actIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 225);
			GET_LINK_NAME_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkName", "com.seldevia.fc.client.DfProcess", "int:",
					"linkIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 230);
			GET_PROCESS_LINK_COUNT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getProcessLinkCount", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 235);
			// VALIDATE_PROCESS_JP is placed among the getters here but describes
			// validateProcessAndActivities. It is distinct from VALIDATE_EX_JP even though both
			// methods send the same operation code.
			VALIDATE_PROCESS_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "validateProcessAndActivities", "com.seldevia.fc.client.DfProcess", "",
					"", "com.seldevia.fc.common.DfException:", "void"), 40);
			GET_LINK_SRC_ACTIVITY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkSrcActivity", "com.seldevia.fc.client.DfProcess", "int:",
					"linkIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 240);
			GET_LINK_SRC_PORT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkSrcPort", "com.seldevia.fc.client.DfProcess", "int:",
					"linkIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 245);
			GET_LINK_DEST_ACTIVITY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkDestActivity", "com.seldevia.fc.client.DfProcess", "int:",
					"linkIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 250);
			GET_LINK_DEST_PORT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getLinkDestPort", "com.seldevia.fc.client.DfProcess", "int:",
					"linkIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 255);
			GET_PERFORMER_ALIAS_ID_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPerformerAliasId", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 260);
			// The only parameter is an IDfId, so the type list names the full interface name
			// followed by a colon.
			SET_PERFORMER_ALIAS_ID_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPerformerAliasId", "com.seldevia.fc.client.DfProcess",
					"com.seldevia.fc.common.IDfId:", "aliasId:", "com.seldevia.fc.common.DfException:", "void"),
					265);
			GET_ACT_CHOOSE_NAME_COUNT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActChooseNameCount", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 275);
			GET_ACT_CHOOSE_NAME_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActChooseName", "com.seldevia.fc.client.DfProcess", "int:",
					"index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 286);
			// Setters with two parameters list both types and both names in matching order, here
			// an int index and a String name.
			SET_ACT_CHOOSE_NAME_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setActChooseName", "com.seldevia.fc.client.DfProcess",
					"int:java.lang.String:", "index:name:", "com.seldevia.fc.common.DfException:", "void"), 297);
			GET_ACT_CHOOSE_BY_COUNT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActChooseByCount", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 307);
			INVALIDATE_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "invalidate", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "void"), 46);
			GET_ACT_CHOOSE_BY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActChooseBy", "com.seldevia.fc.client.DfProcess", "int:", "index:",
					"com.seldevia.fc.common.DfException:", "java.lang.String"), 318);
			SET_ACT_CHOOSE_BY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setActChooseBy", "com.seldevia.fc.client.DfProcess",
					"int:java.lang.String:", "index:name:", "com.seldevia.fc.common.DfException:", "void"), 329);
			GET_ACT_CHOOSE_FOR_COUNT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActChooseForCount", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 339);
			GET_ACT_CHOOSE_FOR_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActChooseFor", "com.seldevia.fc.client.DfProcess", "int:",
					"index:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 350);
			SET_ACT_CHOOSE_FOR_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setActChooseFor", "com.seldevia.fc.client.DfProcess",
					"int:java.lang.String:", "index:name:", "com.seldevia.fc.common.DfException:", "void"), 361);
			GET_PACKAGE_CONTROL_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPackageControl", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 373);
			SET_PACKAGE_CONTROL_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPackageControl", "com.seldevia.fc.client.DfProcess", "int:",
					"packageControl:", "com.seldevia.fc.common.DfException:", "void"), 388);
			// Both parameters of setPackageSchemaUri are Strings. The join points built from this
			// descriptor carry packageName and schemaUri in that order.
			SET_PACKAGE_SCHEMA_URI_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPackageSchemaUri", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:java.lang.String:", "packageName:schemaUri:",
					"com.seldevia.fc.common.DfException:", "void"), 401);
			SET_PACKAGE_SCHEMA_ID_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setPackageSchemaId", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:com.seldevia.fc.common.IDfId:", "packageName:schemaId:",
					"com.seldevia.fc.common.DfException:", "void"), 426);
			REMOVE_PACKAGE_SCHEMA_ASSOCIATION_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removePackageSchemaAssociation", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "packageName:", "com.seldevia.fc.common.DfException:", "void"), 452);
			INSTALL_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "install", "com.seldevia.fc.client.DfProcess", "boolean:boolean:",
					"installActivity:resume:", "com.seldevia.fc.common.DfException:", "void"), 53);
			GET_PACKAGE_SCHEMA_URI_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPackageSchemaUri", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "packageName:", "com.seldevia.fc.common.DfException:", "java.lang.String"),
					472);
			GET_PACKAGE_SCHEMA_ID_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getPackageSchemaId", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "packageName:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.common.IDfId"), 494);
			// appendActPerformer has three parameters, so its join points are built with an
			// explicit Object array rather than the one- and two-argument makeJP forms.
			APPEND_ACT_PERFORMER_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "appendActPerformer", "com.seldevia.fc.client.DfProcess",
					"int:java.lang.String:java.lang.String:", "actPerfRule:actPerfFrom:actPerfTo:",
					"com.seldevia.fc.common.DfException:", "void"), 516);
			GET_ACT_PERFORMER_COUNT_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActPerformerCount", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "int"), 531);
			REMOVE_ACT_PERFORMER_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeActPerformer", "com.seldevia.fc.client.DfProcess", "int:",
					"index:", "com.seldevia.fc.common.DfException:", "void"), 536);
			GET_ACTIVITY_TYPE_BY_NAME_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityTypeByName", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "actName:", "com.seldevia.fc.common.DfException:", "int"), 550);
			GET_ACTIVITY_ID_BY_NAME_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getActivityIdByName", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "actName:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.common.IDfId"), 565);
			GET_START_ACTIVITIES_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStartActivities", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "initiateAct:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.common.IDfList"), 582);
			// The two private helpers get descriptors as well, so relation creation and lookup
			// also show up in traces when tracing is on.
			NEW_PACKAGE_SCHEMA_RELATION_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "newPackageSchemaRelation", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:",
					"packageName:schemaId:schemaUri:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.IDfRelation"), 610);
			GET_PACKAGE_SCHEMA_RELATION_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getPackageSchemaRelation", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "packageName:", "com.seldevia.fc.common.DfException:",
					"com.seldevia.fc.client.IDfRelation"), 624);
			UNINSTALL_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "uninstall", "com.seldevia.fc.client.DfProcess", "", "",
					"com.seldevia.fc.common.DfException:", "void"), 59);
			// strPrefix declares no exceptions, so the exception list is an empty string. Its join
			// points carry null as this and target because the method is static.
			STR_PREFIX_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1a", "strPrefix", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:java.lang.String:", "str:prefix:", "", "boolean"), 647);
			// The constructor uses the initialization kind and a constructor signature with no
			// parameters, unlike the method-execution kind used for every method.
			CONSTRUCTOR_JP = factory.makeSJP("initialization",
					factory.makeConstructorSig("1", "com.seldevia.fc.client.DfProcess", "", "", ""), 24);
			ADD_ACTIVITY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addActivity", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:com.seldevia.fc.common.IDfId:java.lang.String:int:",
					"actName:actId:actType:actPriority:", "com.seldevia.fc.common.DfException:", "void"), 77);
			REMOVE_ACTIVITY_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeActivity", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:", "actName:", "com.seldevia.fc.common.DfException:", "void"), 114);
			// addLink's five String parameters appear in the same order as its arguments. The join
			// points in addLink pass a five-element array in that same order.
			ADD_LINK_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "addLink", "com.seldevia.fc.client.DfProcess",
					"java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:",
					"linkName:linkSrcActivity:linkSrcPortName:linkDestActivity:linkDstPortName:",
					"com.seldevia.fc.common.DfException:", "void"), 144);
			REMOVE_LINK_JP = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "removeLink", "com.seldevia.fc.client.DfProcess", "java.lang.String:",
					"linkName:", "com.seldevia.fc.common.DfException:", "void"), 169);
		} catch (Throwable t) {
			// rethrow always throws, so the compiler treats this path as never finishing normally,
			// and every final static field still counts as definitely assigned.
			throw rethrow(t);
		}
	}

	/**
	 * Has no body of its own; only tracing runs. Before-advice and after-returning advice both see
	 * this object as this and target, with no arguments.
	 */
	public DfProcess() {
		JoinPoint.StaticPart jpStaticPart = CONSTRUCTOR_JP;
		JoinPoint joinPoint = null;
		try {
			// ajc$if_0 is checked before each piece of advice, not once per call. If tracing
			// switches on between the checks, the join point is still built on first need, because
			// joinPoint is created lazily at each check.
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = CONSTRUCTOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Construction ends with a different after-returning advice from the one used by
			// methods, and it receives no return value.
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = CONSTRUCTOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
			}
		} catch (Throwable throwable) {
			// After-throwing advice sees the throwable first. It is then rethrown unchanged, so
			// tracing never swallows or wraps a failure.
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = CONSTRUCTOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
			}
			throw throwable;
		}
	}

	/**
	 * Same effect as validateEx(false) but traced under its own join point. A caller tracing
	 * validate therefore sees two nested entries, validate and validateEx.
	 */
	public void validate() throws DfException {
		JoinPoint.StaticPart jpStaticPart = VALIDATE_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Passing false skips the activity check that validateProcessAndActivities requests
			// with true.
			validateEx(false);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				// Void methods report null to after-returning advice, since there is no result to
				// record.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			// Precise rethrow: the try body can only throw DfException or unchecked throwables, so
			// rethrowing the caught Throwable needs no wider throws clause.
			throw t;
		}
	}

	/**
	 * Asks the server to run state operation code 1 on this object, with the caller's flag as the
	 * first option and false as the second. The same code and options are used by validate (flag
	 * false) and validateProcessAndActivities (flag true).
	 */
	public void validateEx(boolean checkActivity) throws DfException {
		JoinPoint joinPoint;
		// The copy holds the parameter's value for the join point, which is built lazily at any of
		// the three advice sites.
		boolean checkActivityArg = checkActivity;
		JoinPoint.StaticPart jpStaticPart = VALIDATE_EX_JP;
		joinPoint = null;
		try {
			if (ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_EX_JP;
					// The primitive argument is boxed with Conversions.booleanObject, because join
					// point arguments are Objects.
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.booleanObject(checkActivityArg));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Identifies the target by getObjectId(), so this object must already have an id.
			// Failures from the server call come back as DfException through the after-throwing
			// path.
			getDocbaseApi().procStateOp(getObjectId(), 1, checkActivity, false);
			// Runs only after procStateOp returns normally. A failed state operation therefore
			// leaves no refresh request.
			requestDelayedDataRefresh();
			if (ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_EX_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.booleanObject(checkActivityArg));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinPoint);
			}
		} catch (Throwable t) {
			if (ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_EX_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.booleanObject(checkActivityArg));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Sends operation code 1 with the first option fixed to true and the second to false. It is
	 * the traced counterpart of validateEx(true), not a separate server operation.
	 */
	public void validateProcessAndActivities() throws DfException {
		JoinPoint.StaticPart jpStaticPart = VALIDATE_PROCESS_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_PROCESS_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Same call as in validateEx, with checkActivity forced to true.
			getDocbaseApi().procStateOp(getObjectId(), 1, true, false);
			requestDelayedDataRefresh();
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_PROCESS_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = VALIDATE_PROCESS_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Sends state operation code 4 with both options false, then requests the delayed refresh.
	 * Takes no arguments, so its join point carries none.
	 */
	public void invalidate() throws DfException {
		JoinPoint.StaticPart jpStaticPart = INVALIDATE_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = INVALIDATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Both boolean options are fixed to false for this operation code.
			getDocbaseApi().procStateOp(getObjectId(), 4, false, false);
			requestDelayedDataRefresh();
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = INVALIDATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = INVALIDATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Sends state operation code 2, passing installActivity and resume straight through as the two
	 * options. Both flags are recorded, boxed, in the trace.
	 */
	public void install( boolean installActivity, boolean resume ) throws DfException {
		JoinPoint joinPoint;

		boolean installActivityArg = installActivity;
		boolean resumeArg = resume;
		JoinPoint.StaticPart jpStaticPart = INSTALL_JP;
		joinPoint = null;
		try {
			if (ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = INSTALL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,
							Conversions.booleanObject(installActivityArg), Conversions.booleanObject(resumeArg));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Argument order matters: installActivity goes in the first option slot and resume in
			// the second, the same slots validateEx uses for checkActivity and false.
			getDocbaseApi().procStateOp(getObjectId(), 2, installActivity, resume);
			requestDelayedDataRefresh();
			if (ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = INSTALL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,
							Conversions.booleanObject(installActivityArg), Conversions.booleanObject(resumeArg));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinPoint);
			}
		} catch (Throwable t) {
			if (ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = INSTALL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,
							Conversions.booleanObject(installActivityArg), Conversions.booleanObject(resumeArg));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Sends state operation code 3 with both options false, then requests the delayed refresh.
	 */
	public void uninstall() throws DfException {
		JoinPoint.StaticPart jpStaticPart = UNINSTALL_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = UNINSTALL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// No local state changes here. Any change to this object's data is expected from the
			// refresh that follows.
			getDocbaseApi().procStateOp(getObjectId(), 3, false, false);
			requestDelayedDataRefresh();
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = UNINSTALL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = UNINSTALL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Adds one activity by appending to four parallel lists. The name and id are checked first,
	 * then actType is turned into an int code before anything is written, so a rejected type
	 * leaves all four lists unchanged. actPriority is stored as given, without a range check.
	 */
	public void addActivity( String actName, IDfId actId, String actType, int actPriority ) throws DfException {
		JoinPoint joinPoint;

		String actNameArg = actName;
		IDfId actIdArg = actId;
		String actTypeArg = actType;
		int actPriorityArg = actPriority;
		JoinPoint.StaticPart jpStaticPart = ADD_ACTIVITY_JP; joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = ADD_ACTIVITY_JP;
					// Four arguments use an Object array, with the int priority boxed so the trace
					// records it.
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { actNameArg, actIdArg, actTypeArg, Conversions.intObject( actPriorityArg ) } );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}
			// Checked before the id, so a call with both a bad name and a bad id reports the name.
			if(StringUtil.isEmptyOrNull(actName))
				throw new IllegalArgumentException("activity name is null or empty");
			// Accepts neither a Java null nor an id whose isNull() is true.
			if(actId == null || actId.isNull())
				throw new IllegalArgumentException("activity id is null or null id");
			// strPrefix(word, actType) asks whether the type word starts with the trimmed,
			// lowercased actType, so abbreviations match the first word they prefix, tested in the
			// order step, begin, exception, end, initiate. Examples: null or "  " gives 0; "S"
			// gives 0; " Begin " gives 1; "e" gives 2, because "end" starts with "e"; "i" gives 4.
			// "Exception" gives 3 only by a case-insensitive whole-word match, which does not
			// trim. "steps" matches nothing, because "step" does not start with it, and raises
			// IllegalArgumentException.
			int act_type = 0;
			if(actType == null || actType.trim().equals(""))
				act_type = 0;
			else
			if(strPrefix(ACT_TYPE_STR[0], actType))
				act_type = 0;
			else
			if(strPrefix(ACT_TYPE_STR[1], actType))
				act_type = 1;
			else
			if(actType.equalsIgnoreCase(ACT_TYPE_STR[3]))
				act_type = 3;
			else
			if(strPrefix(ACT_TYPE_STR[2], actType))
				act_type = 2;
			else
			if(strPrefix(ACT_TYPE_STR[4], actType))
				act_type = 4;
			else
				throw new IllegalArgumentException("unknown activity type");
			// The four appends write the same new last index in every activity list.
			// getActivityCount reads only r_act_name, and the index getters read the other lists
			// by that index, so all four must always grow together. A duplicate name is not
			// rejected here.
			appendStringInternal("r_act_name", actName);
			appendIdInternal("r_act_def_id", actId);
			appendIntInternal("r_act_type", act_type);
			appendIntInternal("r_act_priority", actPriority);
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = ADD_ACTIVITY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { actNameArg, actIdArg, actTypeArg, Conversions.intObject( actPriorityArg ) } );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, joinPoint );
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = ADD_ACTIVITY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { actNameArg, actIdArg, actTypeArg, Conversions.intObject( actPriorityArg ) } );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36( t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Removes one activity by name from all four activity lists. It refuses if any link still
	 * names the activity as source or destination, so links must be removed first.
	 */
	public void removeActivity(String actName) throws DfException {
		JoinPoint.StaticPart jpStaticPart = REMOVE_ACTIVITY_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// A null or empty name is rejected before any lookup.
			if(StringUtil.isEmptyOrNull(actName))
				throw new IllegalArgumentException("activity name is null or empty");
			// findString gives -1 for no match. Otherwise its index is used for all four lists, so
			// with duplicate names only the entry at that index is removed.
			int act_index = findString("r_act_name", actName);
			if(act_index == -1)
				throw DfWorkflowException.newActNameException(this, actName);
			// The source list is searched first and the destination list only if there is no
			// source match. The error names just one link, the first one found by this order.
			int link_index = -1;
			link_index = findString("r_link_src_act", actName);
			if(link_index == -1)
				link_index = findString("r_link_dest_act", actName);
			// getLinkName(link_index) works because the link lists share the index found in
			// r_link_src_act or r_link_dest_act.
			if(link_index != -1)
				throw DfWorkflowException.newActivityInUseException(this, actName, getLinkName(link_index));
			// The same index is removed from each of the four lists, so later entries shift down
			// together and stay aligned. Removing from only some lists would pair names with the
			// wrong ids, types and priorities.
			removeInternal("r_act_name", act_index);
			removeInternal("r_act_def_id", act_index);
			removeInternal("r_act_type", act_index);
			removeInternal("r_act_priority", act_index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Appends one link across five parallel lists after checking that no argument is null or
	 * empty. It does not check that the named activities exist or that the link name is unique.
	 */
	public void addLink( String linkName, String linkSrcActivity, String linkSrcPortName, String linkDestActivity, String linkDstPortName ) throws DfException {
		JoinPoint joinPoint;

		String linkNameArg = linkName;
		String linkSrcActivityArg = linkSrcActivity;
		String linkSrcPortNameArg = linkSrcPortName;
		String linkDestActivityArg = linkDestActivity;
		String linkDstPortNameArg = linkDstPortName;
		JoinPoint.StaticPart jpStaticPart = ADD_LINK_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = ADD_LINK_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { linkNameArg, linkSrcActivityArg, linkSrcPortNameArg, linkDestActivityArg, linkDstPortNameArg } );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}
			// All five checks run before any append, so a rejected call leaves every link list
			// unchanged. The checks go in argument order, and the first failure is the one
			// reported.
			if(StringUtil.isEmptyOrNull(linkName))
				throw new IllegalArgumentException("link name is null or empty");
			if(StringUtil.isEmptyOrNull(linkSrcActivity))
				throw new IllegalArgumentException("link source activity name is null or empty");
			if(StringUtil.isEmptyOrNull(linkSrcPortName))
				throw new IllegalArgumentException("link source port name is null or empty");
			if(StringUtil.isEmptyOrNull(linkDestActivity))
				throw new IllegalArgumentException("link destination activity name is null or empty");
			if(StringUtil.isEmptyOrNull(linkDstPortName))
				throw new IllegalArgumentException("link destination port name is null or empty");
			// The five appends share one new index. getProcessLinkCount counts only r_link_name,
			// and the link getters read the other lists at the same index.
			appendStringInternal("r_link_name", linkName);
			appendStringInternal("r_link_src_act", linkSrcActivity);
			appendStringInternal("r_link_src_port", linkSrcPortName);
			appendStringInternal("r_link_dest_act", linkDestActivity);
			appendStringInternal("r_link_dest_port", linkDstPortName);

			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = ADD_LINK_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { linkNameArg, linkSrcActivityArg, linkSrcPortNameArg, linkDestActivityArg, linkDstPortNameArg } );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1( null, joinPoint );
			}
		}catch(Throwable t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = ADD_LINK_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { linkNameArg, linkSrcActivityArg, linkSrcPortNameArg, linkDestActivityArg, linkDstPortNameArg } );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Removes the link whose name findString finds, dropping that index from all five link lists.
	 * An unknown name raises the workflow link-name exception instead of doing nothing.
	 */
	public void removeLink(String linkName) throws DfException {
		JoinPoint.StaticPart jpStaticPart = REMOVE_LINK_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_LINK_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, linkName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			if(StringUtil.isEmptyOrNull(linkName))
				throw new IllegalArgumentException("link name is null or empty");
			// -1 means the name is absent. With duplicate names only the index reported by
			// findString is affected.
			int link_index = findString("r_link_name", linkName);
			if(link_index == -1)
				throw DfWorkflowException.newLinkNameException(this, linkName);
			// All five lists lose the same index, so entries after it shift together and stay
			// aligned.
			removeInternal("r_link_name", link_index);
			removeInternal("r_link_src_act", link_index);
			removeInternal("r_link_src_port", link_index);
			removeInternal("r_link_dest_act", link_index);
			removeInternal("r_link_dest_port", link_index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_LINK_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, linkName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_LINK_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, linkName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns the is_private attribute as read through getBoolean.
	 */
	public boolean isPrivate() throws DfException {
		JoinPoint.StaticPart jpStaticPart = IS_PRIVATE_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = IS_PRIVATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The boolean result is boxed for after-returning advice and returned unchanged.
			boolean result = getBoolean("is_private");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = IS_PRIVATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
			}
			return result;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = IS_PRIVATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Writes is_private with setBoolean. There is no validation or side effect beyond the
	 * attribute write.
	 */
	public void setPrivate( boolean isPrivate ) throws DfException {
		JoinPoint joinPoint;

		boolean isPrivateArg = isPrivate;
		JoinPoint.StaticPart jpStaticPart = SET_PRIVATE_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_PRIVATE_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.booleanObject( isPrivateArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// The change is written only to this object's attribute; there is no server state
			// operation as in install or validate.
			setBoolean("is_private", isPrivate);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PRIVATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.booleanObject( isPrivateArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PRIVATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.booleanObject( isPrivateArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns the r_definition_state attribute as an int. This class never writes it directly; it
	 * is read after the procStateOp calls and their refresh requests.
	 */
	public int getDefinitionState() throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_DEFINITION_STATE_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_DEFINITION_STATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Whatever int the attribute holds is returned; the code gives no meaning to
			// particular values.
			int result = getInt("r_definition_state");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_DEFINITION_STATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), joinPoint);
			}
			return result;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_DEFINITION_STATE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Counts activities by the length of r_act_name alone. Valid indexes for the activity getters
	 * run from 0 to this count minus one, provided the parallel lists were kept aligned.
	 */
	public int getActivityCount() throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_COUNT_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// The other three activity lists are assumed to be the same length, which addActivity
			// and removeActivity keep by always changing all four.
			int count = getValueCount("r_act_name");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(count), joinPoint);
			}
			return count;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_act_name at actIndex. Range checking is left to getRepeatingString; nothing here
	 * checks actIndex.
	 */
	public String getActivityName( int actIndex ) throws DfException {
		JoinPoint joinPoint;

		int actIndexArg = actIndex;
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_NAME_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACTIVITY_NAME_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("r_act_name", actIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_act_priority at actIndex, the value addActivity stored unchanged.
	 */
	public int getActivityPriority( int actIndex ) throws DfException {
		JoinPoint joinPoint;

		int actIndexArg = actIndex;
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_PRIORITY_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACTIVITY_PRIORITY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			int  temp = getRepeatingInt("r_act_priority", actIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_PRIORITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_PRIORITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns the stored type code, 0 to 4 for entries written by addActivity, matching the
	 * positions in ACT_TYPE_STR.
	 */
	public int getActivityType( int actIndex ) throws DfException {
		JoinPoint joinPoint;

		int actIndexArg = actIndex;
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_TYPE_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACTIVITY_TYPE_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// getActivityTypeByName and getStartActivities both call this with indexes from
			// r_act_name, relying on the lists being aligned.
			int temp = getRepeatingInt("r_act_type", actIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_TYPE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_TYPE_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_act_def_id at actIndex. addActivity never stores a null id, so a null here would
	 * come from data written some other way.
	 */
	public IDfId getActivityDefId( int actIndex ) throws DfException {
		JoinPoint joinPoint;

		int actIndexArg = actIndex;
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_DEF_ID_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACTIVITY_DEF_ID_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			IDfId temp = getRepeatingId("r_act_def_id", actIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_DEF_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_DEF_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( actIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_link_name at linkIndex. removeActivity also calls this to name the link that blocks
	 * a removal.
	 */
	public String getLinkName( int linkIndex ) throws DfException {
		JoinPoint joinPoint;

		int linkIndexArg = linkIndex;
		JoinPoint.StaticPart jpStaticPart = GET_LINK_NAME_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_LINK_NAME_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("r_link_name", linkIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Counts links by the length of r_link_name only. getStartActivities loops from 0 to this
	 * count minus one over the source and destination lists.
	 */
	public int getProcessLinkCount() throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_PROCESS_LINK_COUNT_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PROCESS_LINK_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			int temp = getValueCount("r_link_name");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PROCESS_LINK_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PROCESS_LINK_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_link_src_act at linkIndex. The value is an activity name, not an index into the
	 * activity lists.
	 */
	public String getLinkSrcActivity(int linkIndex) throws DfException {
		JoinPoint joinPoint;

		int linkIndexArg = linkIndex;
		JoinPoint.StaticPart jpStaticPart = GET_LINK_SRC_ACTIVITY_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_LINK_SRC_ACTIVITY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("r_link_src_act", linkIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_SRC_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_SRC_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_link_src_port at linkIndex; addLink never stores an empty port name.
	 */
	public String getLinkSrcPort(int linkIndex) throws DfException {
		JoinPoint joinPoint;

		int linkIndexArg = linkIndex;
		JoinPoint.StaticPart jpStaticPart = GET_LINK_SRC_PORT_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_LINK_SRC_PORT_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("r_link_src_port", linkIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_SRC_PORT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_SRC_PORT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_link_dest_act at linkIndex; getStartActivities collects these names for links
	 * leaving the initiate activity.
	 */
	public String getLinkDestActivity(int linkIndex) throws DfException {
		JoinPoint joinPoint;

		int linkIndexArg = linkIndex;
		JoinPoint.StaticPart jpStaticPart = GET_LINK_DEST_ACTIVITY_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_LINK_DEST_ACTIVITY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("r_link_dest_act", linkIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_DEST_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_DEST_ACTIVITY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads r_link_dest_port at linkIndex, the last of the five parallel link lists.
	 */
	public String getLinkDestPort(int linkIndex) throws DfException {
		JoinPoint joinPoint;

		int linkIndexArg = linkIndex;
		JoinPoint.StaticPart jpStaticPart = GET_LINK_DEST_PORT_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_LINK_DEST_PORT_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("r_link_dest_port", linkIndex);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_DEST_PORT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_LINK_DEST_PORT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, Conversions.intObject( linkIndexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns the single-valued perf_alias_set_id attribute through getId.
	 */
	public IDfId getPerformerAliasId() throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_PERFORMER_ALIAS_ID_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PERFORMER_ALIAS_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			IDfId temp = getId("perf_alias_set_id");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PERFORMER_ALIAS_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PERFORMER_ALIAS_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Writes perf_alias_set_id with no null check here. What happens on a null id is up to setId.
	 */
	public void setPerformerAliasId( IDfId aliasId ) throws DfException {
		JoinPoint joinPoint;

		IDfId aliasIdArg = aliasId;
		JoinPoint.StaticPart jpStaticPart = SET_PERFORMER_ALIAS_ID_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_PERFORMER_ALIAS_ID_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, aliasIdArg  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			setId("perf_alias_set_id", aliasId);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PERFORMER_ALIAS_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, aliasIdArg );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PERFORMER_ALIAS_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, aliasIdArg );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Number of entries in act_choose_name. This list is read and written only by index here,
	 * never appended or removed.
	 */
	public int getActChooseNameCount()throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_ACT_CHOOSE_NAME_COUNT_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_NAME_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			int temp = getValueCount("act_choose_name");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_NAME_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_NAME_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads act_choose_name at index with no range check of its own.
	 */
	public String getActChooseName(int index)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		JoinPoint.StaticPart jpStaticPart = GET_ACT_CHOOSE_NAME_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACT_CHOOSE_NAME_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("act_choose_name", index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Overwrites act_choose_name at index. Unlike the activity and link lists, there is no partner
	 * list that must change with it.
	 */
	public void setActChooseName(int index, String name)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		String nameArg = name;
		JoinPoint.StaticPart jpStaticPart = SET_ACT_CHOOSE_NAME_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_ACT_CHOOSE_NAME_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			setRepeatingString("act_choose_name", index, name);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_ACT_CHOOSE_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_ACT_CHOOSE_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Number of entries in act_choose_by, counted on its own and not tied to the other choose
	 * lists.
	 */
	public int getActChooseByCount()throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_ACT_CHOOSE_BY_COUNT_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_BY_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			int temp =  getValueCount("act_choose_by");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_BY_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_BY_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads act_choose_by at index.
	 */
	public String getActChooseBy(int index)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		JoinPoint.StaticPart jpStaticPart = GET_ACT_CHOOSE_BY_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACT_CHOOSE_BY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp =  getRepeatingString("act_choose_by", index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_BY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_BY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Overwrites act_choose_by at index with name. The parameter is called name here too, as the
	 * trace signature records.
	 */
	public void setActChooseBy(int index, String name)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		String nameArg = name;
		JoinPoint.StaticPart jpStaticPart = SET_ACT_CHOOSE_BY_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_ACT_CHOOSE_BY_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			setRepeatingString("act_choose_by", index, name);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_ACT_CHOOSE_BY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_ACT_CHOOSE_BY_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Number of entries in act_choose_for.
	 */
	public int getActChooseForCount()throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_ACT_CHOOSE_FOR_COUNT_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_FOR_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			int temp = getValueCount("act_choose_for");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_FOR_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_FOR_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads act_choose_for at index.
	 */
	public String getActChooseFor(int index)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		JoinPoint.StaticPart jpStaticPart = GET_ACT_CHOOSE_FOR_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACT_CHOOSE_FOR_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			String temp = getRepeatingString("act_choose_for", index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_FOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_CHOOSE_FOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Overwrites act_choose_for at index; null or empty names are passed through without checks.
	 */
	public void setActChooseFor(int index, String name)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		String nameArg = name;
		JoinPoint.StaticPart jpStaticPart = SET_ACT_CHOOSE_FOR_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_ACT_CHOOSE_FOR_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			setRepeatingString("act_choose_for", index, name);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_ACT_CHOOSE_FOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_ACT_CHOOSE_FOR_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ),  nameArg );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Reads package_control only if the object has that attribute, and returns 0 otherwise.
	 * Callers cannot tell a stored 0 from a missing attribute.
	 */
	public int getPackageControl()throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_PACKAGE_CONTROL_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_CONTROL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// The hasAttr check keeps the read from failing on objects whose type lacks
			// package_control.
			int pkgcon = 0;
			if(hasAttr("package_control"))
				pkgcon = getInt("package_control");
			int temp = pkgcon;
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_CONTROL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				// pkgcon and temp hold the same value, so the trace records exactly what is
				// returned.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(pkgcon),
						joinPoint);
			}
			return temp;

		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_CONTROL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Writes package_control only when the attribute exists. On objects without it the call
	 * returns normally and nothing is stored, so a later getPackageControl still returns 0.
	 */
	public void setPackageControl(int packageControl)throws DfException {
		JoinPoint joinPoint;

		int packageControlArg = packageControl;
		JoinPoint.StaticPart jpStaticPart = SET_PACKAGE_CONTROL_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_PACKAGE_CONTROL_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( packageControlArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			if(hasAttr("package_control"))
				setInt("package_control", packageControl);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PACKAGE_CONTROL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( packageControlArg ) );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PACKAGE_CONTROL_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( packageControlArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Makes schemaUri the only schema association for packageName. Any existing relation for that
	 * name is destroyed first, then a new one with a null child id and the URI is created and
	 * saved.
	 */
	public void setPackageSchemaUri( String packageName, String schemaUri ) throws DfException {
		JoinPoint joinPoint;

		String packageNameArg = packageName;
		String schemaUriArg = schemaUri;
		JoinPoint.StaticPart jpStaticPart = SET_PACKAGE_SCHEMA_URI_JP; joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_PACKAGE_SCHEMA_URI_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, packageNameArg, schemaUriArg  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// The version check comes before the null checks, so on an older server even a null
			// argument gets DfException 519 rather than NullPointerException.
			if(!DfUtil.isServerVersion53rHigher(getSession()))
				throw new DfException(519, "setPackageSchemaUri", "5.3", null);
			// Null arguments are rejected with NullPointerException naming the parameter. Empty
			// strings are allowed.
			if(packageName == null)
				throw new NullPointerException("packageName");
			if(schemaUri == null)
				throw new NullPointerException("schemaUri");
			// This lookup only decides whether removal is needed. removePackageSchemaAssociation
			// repeats the lookup itself before destroying.
			IDfRelation relation = getPackageSchemaRelation(packageName);
			if(relation != null)
				removePackageSchemaAssociation(packageName);
			// Removing before creating keeps at most one relation per package name from this
			// method, which matters because getPackageSchemaRelation returns only the first match.
			relation = newPackageSchemaRelation(packageName, DfId.DF_NULLID, schemaUri);
			// The relation exists on the server only after save. If save throws, the old
			// association has already been destroyed, and nothing replaces it.
			relation.save();
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PACKAGE_SCHEMA_URI_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg, schemaUriArg );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
						joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PACKAGE_SCHEMA_URI_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg, schemaUriArg  );

				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t,  joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Same replace-then-create sequence as setPackageSchemaUri, but the new relation has schemaId
	 * as its child and a null schema_uri.
	 */
	public void setPackageSchemaId( String packageName, IDfId schemaId )throws DfException {
		JoinPoint joinPoint;

		String packageNameArg = packageName;
		IDfId schemaIdArg = schemaId;
		JoinPoint.StaticPart jpStaticPart = SET_PACKAGE_SCHEMA_ID_JP; joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = SET_PACKAGE_SCHEMA_ID_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, packageNameArg, schemaIdArg );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			if(!DfUtil.isServerVersion53rHigher(getSession()))
				throw new DfException(519, "setPackageSchemaId", "5.3", null);
			if(packageName == null)
				throw new NullPointerException("packageName");
			if(schemaId == null)
				throw new NullPointerException("schemaId");
			// A null id value is rejected separately from a Java null, because a null child id
			// would look like no schema to getPackageSchemaId.
			if(schemaId.isNull())
				throw new IllegalArgumentException("schemaId");
			IDfRelation relation = getPackageSchemaRelation(packageName);
			if(relation != null)
				removePackageSchemaAssociation(packageName);
			// Passing null as the URI leaves schema_uri unset for id-based associations, so
			// getPackageSchemaUri does not return a URI for them.
			relation = newPackageSchemaRelation(packageName, schemaId, null);
			relation.save();
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PACKAGE_SCHEMA_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg, schemaIdArg );

				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = SET_PACKAGE_SCHEMA_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg, schemaIdArg );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Destroys the schema relation found for packageName, after the same version and null checks
	 * as the other package schema methods.
	 */
	public void removePackageSchemaAssociation(String packageName)
		throws DfException
	{
		JoinPoint.StaticPart jpStaticPart = REMOVE_PACKAGE_SCHEMA_ASSOCIATION_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_PACKAGE_SCHEMA_ASSOCIATION_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			// Raises DfException 519 with this method's name before touching any relations.
			if(!DfUtil.isServerVersion53rHigher(getSession()))
				throw new DfException(519, "removePackageSchemaAssociation", "5.3", null);
			if(packageName == null) {
				throw new NullPointerException("packageName");
			} else {
				IDfRelation relation = getPackageSchemaRelation(packageName);
				// A package with no association is not an error; the call just returns. Removal
				// destroys the relation object found for this package name, and no other.
				if(relation != null)
					relation.destroy();
				if( ajc$if_0()) {
					TracingAspect aspect = TracingAspect.aspectOf();
					if (joinPoint == null) {
						jpStaticPart = REMOVE_PACKAGE_SCHEMA_ASSOCIATION_JP;
						joinPoint = Factory.makeJP(jpStaticPart, this, this, packageName);
					}
					aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null,
							joinPoint);
				}
				// The explicit return sits inside the else branch, after after-returning advice,
				// so advice runs once on the success path only.
				return;
			}
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_PACKAGE_SCHEMA_ASSOCIATION_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns the schema_uri string of the relation for packageName, or null when the package has
	 * no relation.
	 */
	public String getPackageSchemaUri(String packageName)
		throws DfException
	{
		JoinPoint joinPoint;

		String packageNameArg = packageName;
		JoinPoint.StaticPart jpStaticPart = GET_PACKAGE_SCHEMA_URI_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_PACKAGE_SCHEMA_URI_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, packageNameArg );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}


			if(!DfUtil.isServerVersion53rHigher(getSession()))
				throw new DfException(519, "getPackageSchemaUri", "5.3", null);
			if(packageName == null)
				throw new NullPointerException("packageName");
			// uri stays null unless a relation is found, which is how "no association" reaches the
			// caller.
			String uri = null;
			IDfRelation relation = getPackageSchemaRelation(packageName);
			// For a relation made by setPackageSchemaId the URI was written as null, so whatever
			// getString gives for that attribute is returned.
			if(relation != null)
				uri = relation.getString(SCHEMA_URI);

			String temp = uri;
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_SCHEMA_URI_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(uri,
						joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_SCHEMA_URI_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns the child id of the relation for packageName. It returns null when there is no
	 * relation, and also when the child id is a null id, as it is for URI-based associations.
	 */
	public IDfId getPackageSchemaId( String packageName ) throws DfException {
		JoinPoint joinPoint;

		String packageNameArg = packageName;
		JoinPoint.StaticPart jpStaticPart = GET_PACKAGE_SCHEMA_ID_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_PACKAGE_SCHEMA_ID_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, packageNameArg );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			if(!DfUtil.isServerVersion53rHigher(getSession()))
				throw new DfException(519, "getPackageSchemaId", "5.3", null);
			if(packageName == null)
				throw new NullPointerException("packageName");
			IDfId schemaId = null;
			IDfRelation relation = getPackageSchemaRelation(packageName);
			if(relation != null)
			{
				// Example: after setPackageSchemaUri the child is DfId.DF_NULLID, isNull() is
				// true, and schemaId stays null. After setPackageSchemaId the child id is returned
				// as is.
				IDfId childId = relation.getChildId();
				if(childId == null || !childId.isNull())
					schemaId = childId;
			}
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_SCHEMA_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(schemaId, joinPoint);
			}
			return schemaId;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_SCHEMA_ID_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Appends one performer entry to three parallel lists. Both strings must be non-empty, and the
	 * rule is stored without checking it against the rule constants.
	 */
	public void appendActPerformer( int actPerfRule, String actPerfFrom, String actPerfTo ) throws DfException {
		JoinPoint joinPoint;

		int actPerfRuleArg = actPerfRule;
		String actPerfFromArg = actPerfFrom;
		String actPerfToArg = actPerfTo;
		JoinPoint.StaticPart jpStaticPart = APPEND_ACT_PERFORMER_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = APPEND_ACT_PERFORMER_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { Conversions.intObject( actPerfRuleArg ), actPerfFromArg, actPerfToArg } );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// Checks run before any append, so an invalid call leaves all three lists unchanged.
			if(StringUtil.isEmptyOrNull(actPerfFrom))
				throw new IllegalArgumentException("actPerfFrom is null or empty");
			if(StringUtil.isEmptyOrNull(actPerfTo))
				throw new IllegalArgumentException("actPerfTo is null or empty");
			// With assertions enabled, the three performer lists must already be the same length
			// before the append. The error is raised before anything is written.
			if(!$assertionsOff && getValueCount("act_performer_rule") != getValueCount("act_performer_from"))
				throw new AssertionError();
			if(!$assertionsOff && getValueCount("act_performer_rule") != getValueCount("act_performer_to"))
				throw new AssertionError();
			// The three appends share one new index; getActPerformerCount counts only
			// act_performer_rule.
			appendIntInternal("act_performer_rule", actPerfRule);
			appendStringInternal("act_performer_from", actPerfFrom);
			appendStringInternal("act_performer_to", actPerfTo);

			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = APPEND_ACT_PERFORMER_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, new Object[] { Conversions.intObject( actPerfRuleArg ), actPerfFromArg, actPerfToArg } );

				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = APPEND_ACT_PERFORMER_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, new Object[] { Conversions.intObject( actPerfRuleArg ), actPerfFromArg, actPerfToArg } );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Counts performer entries by act_performer_rule alone. removeActPerformer uses this count as
	 * its upper bound.
	 */
	public int getActPerformerCount()throws DfException {
		JoinPoint.StaticPart jpStaticPart = GET_ACT_PERFORMER_COUNT_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_PERFORMER_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			int temp = getValueCount("act_performer_rule");
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_PERFORMER_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp), joinPoint);
			}
			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACT_PERFORMER_COUNT_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this  );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Removes the performer entry at index from all three lists. Only the upper bound is checked
	 * here; the index must be less than getActPerformerCount().
	 */
	public void removeActPerformer(int index)throws DfException {
		JoinPoint joinPoint;

		int indexArg = index;
		JoinPoint.StaticPart jpStaticPart = REMOVE_ACT_PERFORMER_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = REMOVE_ACT_PERFORMER_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// The count comes from a traced call, so a trace of this method shows a nested
			// getActPerformerCount entry.
			if(index >= getActPerformerCount())
				throw new IllegalArgumentException("index is not valid");
			// The same length checks as appendActPerformer, active only when assertions are
			// enabled, run before any removal.
			if(!$assertionsOff && getValueCount("act_performer_rule") != getValueCount("act_performer_from"))
				throw new AssertionError();
			if(!$assertionsOff && getValueCount("act_performer_rule") != getValueCount("act_performer_to"))
				throw new AssertionError();
			// The same index is removed from all three lists in rule, from, to order, so the
			// entries stay aligned.
			removeInternal("act_performer_rule", index);
			removeInternal("act_performer_from", index);
			removeInternal("act_performer_to", index);

			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_ACT_PERFORMER_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );

				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
			}
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = REMOVE_ACT_PERFORMER_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this,  Conversions.intObject( indexArg ) );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Finds the activity by name in r_act_name and returns its type code through getActivityType.
	 * A missing name raises the workflow activity-name exception.
	 */
	public int getActivityTypeByName(String actName)
		throws DfException
	{
		JoinPoint joinPoint;

		String actNameArg = actName;
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_TYPE_BY_NAME_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_ACTIVITY_TYPE_BY_NAME_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, actNameArg  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			if(StringUtil.isEmptyOrNull(actName))
				throw new IllegalArgumentException("activity name is null or empty");
			// With duplicate names, the index findString reports decides which activity's type is
			// returned.
			int act_index = findString("r_act_name", actName);
			if(act_index == -1)
				throw DfWorkflowException.newActNameException(this, actName);

			// Calling the traced getter nests its trace entry inside this one.
			int temp =  getActivityType(act_index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_TYPE_BY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actNameArg );

				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(temp),
						joinPoint);
			}

			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_TYPE_BY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actNameArg );

				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}

	}

	/**
	 * Name-to-id lookup that uses the same search as getActivityTypeByName, then returns
	 * r_act_def_id at the index found.
	 */
	public IDfId getActivityIdByName(String actName)
		throws DfException
	{
		JoinPoint.StaticPart jpStaticPart = GET_ACTIVITY_ID_BY_NAME_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_ID_BY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actName);

				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}


			if(StringUtil.isEmptyOrNull(actName))
				throw new IllegalArgumentException("activity name is null or empty");
			// A name not found gives -1, which becomes the workflow activity-name exception rather
			// than an index error.
			int act_index = findString("r_act_name", actName);
			if(act_index == -1)
				throw DfWorkflowException.newActNameException(this, actName);

			// Works because r_act_def_id is kept index-aligned with r_act_name.
			IDfId temp = getActivityDefId(act_index);
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_ID_BY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actName);

				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(temp, joinPoint);
			}

			return temp;
		} catch (Throwable t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_ACTIVITY_ID_BY_NAME_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, actName);

				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Returns names of activities where a run begins. With no initiate activity, these are all
	 * activities of type 1 (begin). Otherwise they are the destinations of every link whose source
	 * is initiateAct. The result is a new list that the caller may change.
	 */
	public IDfList getStartActivities(String initiateAct)
		throws DfException
	{
		JoinPoint.StaticPart jpStaticPart = GET_START_ACTIVITIES_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_START_ACTIVITIES_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, initiateAct);

				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}

			// Starts empty, so a process with no matches returns an empty list, never null.
			IDfList start_acts = new DfList();
			String act = null;
			// Null and empty initiateAct take the same branch. Example: activities A type 1, B
			// type 0, C type 1 give [A, C].
			if(StringUtil.isEmptyOrNull(initiateAct))
			{
				// Activities are visited in index order, so the list follows the order in which
				// they were added.
				int act_count = getActivityCount();
				for(int i = 0; i < act_count; i++)
					if(getActivityType(i) == 1)
						start_acts.appendString(getActivityName(i));

			} else
			{
				// Example: links A to B, A to C, and B to D with initiateAct "A" give [B, C]. Two
				// links from A to the same activity add that name twice, because nothing removes
				// duplicates.
				int link_count = getProcessLinkCount();
				for(int i = 0; i < link_count; i++)
				{
					act = getLinkSrcActivity(i);
					// The match is exact and case-sensitive, unlike the type matching in
					// addActivity.
					if(act.equals(initiateAct))
						start_acts.appendString(getLinkDestActivity(i));
				}

			}
			IDfList result = start_acts;
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_START_ACTIVITIES_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, initiateAct);

				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(start_acts,
						joinPoint);
			}
			return result;
		}catch (Throwable  t) {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_START_ACTIVITIES_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, initiateAct);

				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Builds an unsaved relation of type dmc_wf_package_schema with this process as parent and
	 * packageName as its description. The description is the key getPackageSchemaRelation later
	 * matches on. Callers must save the returned object themselves.
	 */
	private IDfRelation newPackageSchemaRelation( String packageName, IDfId schemaId, String schemaUri ) throws DfException {
		JoinPoint joinPoint;

		String packageNameArg = packageName;
		IDfId schemaIdArg = schemaId;
		String schemaUriArg = schemaUri;
		JoinPoint.StaticPart jpStaticPart = NEW_PACKAGE_SCHEMA_RELATION_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = NEW_PACKAGE_SCHEMA_RELATION_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, new Object[] { packageNameArg, schemaIdArg, schemaUriArg } );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// newObject creates the relation in this object's session; the cast relies on that
			// type being a relation type.
			IDfRelation relation = (IDfRelation)getSession().newObject("dmc_wf_package_schema");
			relation.setRelationName("dm_package_schema");
			// The description must equal the package name exactly, because the lookup compares
			// with equals and not by case or trimmed value.
			relation.setDescription(packageName);
			// The parent is this process. The relation name dm_package_schema is also what
			// getChildRelatives uses to find the relation, so both must change together.
			relation.setParentId(getObjectId());
			// Takes DfId.DF_NULLID from setPackageSchemaUri or a real id from setPackageSchemaId.
			// getPackageSchemaId turns a null child id back into a null result.
			relation.setChildId(schemaId);
			// Child label CURRENT and the permanent-link flag are set the same way for both kinds
			// of association.
			relation.setChildLabel("CURRENT");
			relation.setPermanentLink(true);
			// schema_uri is written even when it is null, as it is for id-based associations.
			relation.setString("schema_uri", schemaUri);
			IDfRelation temp = relation;
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = NEW_PACKAGE_SCHEMA_RELATION_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, new Object[] { packageNameArg, schemaIdArg, schemaUriArg } );
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relation,
						joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = NEW_PACKAGE_SCHEMA_RELATION_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, new Object[] { packageNameArg, schemaIdArg, schemaUriArg } );
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Scans this object's child relatives with relation name dm_package_schema and returns the
	 * first whose description equals packageName, fetched as a full relation object. Returns null
	 * when none match. Callers check packageName for null beforehand, since it is the receiver of
	 * equals.
	 */
	private IDfRelation getPackageSchemaRelation( String packageName ) throws DfException {
		JoinPoint joinPoint;

		String packageNameArg = packageName;
		JoinPoint.StaticPart jpStaticPart = GET_PACKAGE_SCHEMA_RELATION_JP;
		joinPoint = null;
		try {
			if ( ajc$if_0() )
			{
				TracingAspect aspect = TracingAspect.aspectOf();
				if ( joinPoint == null )
				{
					jpStaticPart = GET_PACKAGE_SCHEMA_RELATION_JP;
					joinPoint = Factory.makeJP( jpStaticPart, this, this, packageNameArg  );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36( joinPoint );
			}

			// Stays null unless a matching row is found, which callers treat as no association.
			IDfRelation relation = null;
			IDfCollection relations = null;
			try
			{
				// The loop stops at the first match, so if two relations share a description only
				// the first one returned by the query is used.
				for(relations = getChildRelatives("dm_package_schema"); relations.next(); )
					if(packageName.equals(relations.getString("description")))
					{
						// The row gives only the id; getObject loads the relation so callers can
						// read its attributes or destroy it.
						relation = (IDfRelation)getSession().getObject(relations.getId("r_object_id"));
						break;
					}

			}
			finally
			{
				// The finally block closes the collection on every path, including a match, a
				// failure in getObject, or an exhausted scan. The null check covers
				// getChildRelatives itself throwing.
				if(relations != null)
					relations.close();
			}
			IDfRelation temp =  relation;
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_SCHEMA_RELATION_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(relation,
						joinPoint);
			}
			return temp;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = GET_PACKAGE_SCHEMA_RELATION_JP;
					joinPoint = Factory.makeJP(jpStaticPart, this, this, packageNameArg);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}
	}

	/**
	 * Every advice site in this class asks this before doing any tracing work. When it returns
	 * false, no join point objects are built and methods only run their bodies.
	 */
	private static final  boolean ajc$if_0() {
		return BaseTracingAspect.ajc$if_0();
	}

	/**
	 * Reports whether str starts with prefix, ignoring case and surrounding whitespace on both.
	 * addActivity passes the fixed type word as str and the caller's text as prefix. Example:
	 * ("begin", " BEG ") becomes "begin" and "beg" and returns true.
	 */
	private static final boolean strPrefix( String str, String prefix ) {
		JoinPoint.StaticPart jpStaticPart = STR_PREFIX_JP;
		JoinPoint joinPoint = null;
		try {
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = STR_PREFIX_JP;
					// Static, so both this and target in the join point are null.
					joinPoint = Factory.makeJP(jpStaticPart, null, null, str, prefix );
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
			}
			boolean result;
			// Either argument null gives false instead of an exception.
			if(str == null || prefix == null)
				result = false;
			else
			{
				// Both strings are lowercased and trimmed before comparing. An input made only of
				// whitespace therefore becomes "" and matches any word, but addActivity handles
				// blank types before it calls this.
				String temp_str = str.toLowerCase().trim();
				String temp_prefix = prefix.toLowerCase().trim();
				result = temp_str.startsWith(temp_prefix);
			}
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = STR_PREFIX_JP;
					joinPoint = Factory.makeJP(jpStaticPart, null, null, str, prefix);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), joinPoint);
			}
			return result;
		}catch(Throwable  t){
			if( ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (joinPoint == null) {
					jpStaticPart = STR_PREFIX_JP;
					joinPoint = Factory.makeJP(jpStaticPart, null, null, str, prefix);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(t, joinPoint);
			}
			throw t;
		}

	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and does nothing at run time, so the original throwable
		// propagates as it is. Callers write "throw rethrow(t)" so the compiler sees the statement
		// end abruptly.
		throw (T) thrown;
	}
}
