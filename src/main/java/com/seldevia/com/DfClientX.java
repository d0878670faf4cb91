/*
 * Acts as a single factory through which callers obtain framework objects: new queries, lists,
 * properties, ids, times, files, permits and option holders; the local client; trace settings that
 * pass through to DfTrace; content operations built by an operation manager; and virtual documents
 * or nodes resolved from a sysobject or a token string. Every method has the same frame. When
 * BaseTracingAspect.ajc$if_0() is true, a JoinPoint built on first need goes to the TracingAspect
 * before the body runs, after it returns, and after any throwable, which is then rethrown
 * unchanged. The static join-point parts are built once when the class loads and are shared by all
 * instances. No instance state is kept, so calls may come in any order. getOperation and the typed
 * operation getters all go through getNewOperation. getVirtualDocumentNodeFromToken splits its
 * token and then passes the child path to recursiveGetVDMNodeFromToken.
 */
package com.seldevia.com;

import com.seldevia.djcb.DfDjcbLogger;
import com.seldevia.djcb.DfDjcbTracer;
import com.seldevia.djcb.IDfLogger;
import com.seldevia.djcb.IDfTracer;
import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfDborEntry;
import com.seldevia.fc.client.DfEnumeration;
import com.seldevia.fc.client.DfGetObjectOptions;
import com.seldevia.fc.client.DfIteratorWrapper;
import com.seldevia.fc.client.DfPermit;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.client.IDfDborEntry;
import com.seldevia.fc.client.IDfDocbrokerClient;
import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.client.IDfGetObjectOptions;
import com.seldevia.fc.client.IDfPermit;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfVirtualDocument;
import com.seldevia.fc.client.IDfVirtualDocumentNode;
import com.seldevia.fc.client.acs.IDfAcsClient;
import com.seldevia.fc.client.acs.IDfAcsTransferPreferences;
import com.seldevia.fc.client.acs.impl.DfAcsClient;
import com.seldevia.fc.client.acs.impl.DfAcsTransferPreferences;
import com.seldevia.fc.client.impl.docbroker.DocbrokerClient;
import com.seldevia.fc.client.qb.DfQueryMgr;
import com.seldevia.fc.client.qb.IDfQueryMgr;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfProperties;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.DfTrace;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.IDfLoginInfo;
import com.seldevia.fc.common.IDfProperties;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;
import com.seldevia.fc.impl.util.DfSimpleEncoderDecoder;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import com.seldevia.operations.DfFormatRecognizer;
import com.seldevia.operations.IDfCancelCheckoutOperation;
import com.seldevia.operations.IDfCheckinOperation;
import com.seldevia.operations.IDfCheckoutOperation;
import com.seldevia.operations.IDfCopyOperation;
import com.seldevia.operations.IDfDeleteOperation;
import com.seldevia.operations.IDfExportOperation;
import com.seldevia.operations.IDfFile;
import com.seldevia.operations.IDfFormatRecognizer;
import com.seldevia.operations.IDfImportOperation;
import com.seldevia.operations.IDfMoveOperation;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.IDfOperationManager;
import com.seldevia.operations.IDfPredictiveCachingOperation;
import com.seldevia.operations.IDfValidationOperation;
import com.seldevia.operations.IDfXMLDocType;
import com.seldevia.operations.IDfXMLTransformOperation;
import com.seldevia.operations.IDfXMLUtils;
import com.seldevia.operations.contentpackage.IDfContentPackageFactory;
import com.seldevia.operations.contentpackage.impl.DfContentPackageFactory;
import com.seldevia.operations.impl.DfFile;
import com.seldevia.operations.impl.DfMacFormatRecognizer;
import com.seldevia.operations.impl.DfXMLDocType;
import com.seldevia.operations.impl.DfXMLUtils;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.IDfClientRegistry;
import com.seldevia.xml.xdql.DfXmlQuery;
import com.seldevia.xml.xdql.IDfXmlQuery;
import com.seldevia.xml.xquery.DfFullTextXQueryTargets;
import com.seldevia.xml.xquery.DfStoreXQueryTargets;
import com.seldevia.xml.xquery.DfXQuery;
import com.seldevia.xml.xquery.DfXQueryTargets;
import com.seldevia.xml.xquery.IDfXQuery;
import com.seldevia.xml.xquery.IDfXQueryTargets;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IDfClientX and Serializable. The class declares no instance fields, and every method
 * either creates a new object or calls static methods of other classes. Because of this, any
 * instance behaves like any other, and one instance can be shared or replaced freely.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfClientX extends DfObject implements IDfClientX, Serializable {
	/**
	 * Fixed serialization version id. Leaving it unchanged lets a serialized DfClientX written by
	 * one build be read by another. Changing it makes older images fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4986051094388696341L;

	/**
	 * Each ajc$tjp_ field holds one immutable JoinPoint.StaticPart, which describes a single
	 * method or the constructor. The static block assigns each of them once, and each method
	 * passes its own part to Factory.makeJP only while tracing is on. The numeric suffixes do not
	 * follow the order of the methods in the class, so match a field to its method by the name in
	 * its signature string, not by position.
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
	/**
	 * ajc$tjp_38 is the part for the private recursive token walker, so every level of recursion
	 * reports against this one shared description.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_38;
	private static final JoinPoint.StaticPart ajc$tjp_39;
	private static final JoinPoint.StaticPart ajc$tjp_40;
	private static final JoinPoint.StaticPart ajc$tjp_41;
	/**
	 * ajc$tjp_42 describes the private getNewOperation, which getOperation and every typed
	 * operation getter call. Its trace entries therefore appear nested inside theirs.
	 */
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
	/**
	 * ajc$tjp_63 is the only part for the constructor rather than for a method. It is built with a
	 * constructor signature and an initialization kind.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_63;

	/* join point static parts used by the tracing aspect */
	static {
		// One Factory, bound to this class and its source file name, creates every static part
		// below. The parts are final, so each must be assigned exactly once inside this block, or
		// the class will not compile.
		Factory factory = new Factory("DfClientX.java",
				DfClientX.class);
		// The assignments run in the string order of the field names (0, 1, 10 through 19, 2, 20
		// and so on), not in numeric order. Each assignment is independent, so the order has no
		// effect. Each signature string gives the modifier flags, method name, declaring class,
		// colon-terminated parameter types and names, declared exceptions, and return type. Edit
		// the matching entry whenever a described method's signature changes, so that tracing
		// reports it correctly.
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getLocalClient", "com.seldevia.com.DfClientX", "", "",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.fc.client.IDfClient"), 43);
		// A method with no parameters and no checked exceptions passes empty strings for the
		// parameter types, names and exceptions, as getLoginInfo does here.
		ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getLoginInfo", "com.seldevia.com.DfClientX", "", "",
				"", "com.seldevia.fc.common.IDfLoginInfo"), 48);
		ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getProperties", "com.seldevia.com.DfClientX", "", "",
				"", "com.seldevia.fc.common.IDfProperties"), 101);
		// Each parameter type and name ends with a colon, so one String argument reads
		// "java.lang.String:" with the name "id:".
		ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getId", "com.seldevia.com.DfClientX",
				"java.lang.String:", "id:", "",
				"com.seldevia.fc.common.IDfId"), 106);
		// Two parameters are joined in declaration order. The types
		// "java.lang.String:java.lang.String:" pair with the names "time:pattern:".
		ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getTime", "com.seldevia.com.DfClientX",
				"java.lang.String:java.lang.String:", "time:pattern:", "",
				"com.seldevia.fc.common.IDfTime"), 111);
		ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getEnumeration", "com.seldevia.com.DfClientX",
				"java.util.Enumeration:", "en:", "",
				"com.seldevia.fc.client.IDfEnumeration"), 116);
		ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getEnumerationFromIterator",
				"com.seldevia.com.DfClientX", "java.util.Iterator:", "it:",
				"", "com.seldevia.fc.client.IDfEnumeration"), 121);
		// A primitive return type is written by its plain name, "int" here and "boolean" for the
		// trace time and thread getters.
		ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getTraceLevel", "com.seldevia.com.DfClientX", "", "",
				"", "int"), 126);
		// A void method records "void" as its return type. The setters below do the same.
		ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setTraceLevel", "com.seldevia.com.DfClientX", "int:",
				"level:", "", "void"), 131);
		ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getTraceFileName", "com.seldevia.com.DfClientX", "",
				"", "", "java.lang.String"), 136);
		ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setTraceFileName", "com.seldevia.com.DfClientX",
				"java.lang.String:", "fileName:", "", "void"), 141);
		ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "flushTrace", "com.seldevia.com.DfClientX", "", "", "",
				"void"), 146);
		ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getQuery", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.fc.client.IDfQuery"), 53);
		ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "closeTrace", "com.seldevia.com.DfClientX", "", "", "",
				"void"), 151);
		ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "traceMsg", "com.seldevia.com.DfClientX",
				"java.lang.String:", "msg:", "", "void"), 156);
		ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "traceMsgCond", "com.seldevia.com.DfClientX",
				"int:java.lang.String:", "triggerLevel:msg:", "", "void"), 161);
		ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "parseException", "com.seldevia.com.DfClientX",
				"java.lang.String:", "streamedExc:", "",
				"com.seldevia.fc.common.IDfException"), 166);
		ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getQueryMgr", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.fc.client.qb.IDfQueryMgr"), 171);
		// The three parameter types here include the primitive "boolean", matching the
		// followRootAssembly argument that the method body boxes when it builds its join point.
		ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getVirtualDocument", "com.seldevia.com.DfClientX",
				"com.seldevia.fc.client.IDfSysObject:java.lang.String:boolean:",
				"rootObject:lateBindingValue:followRootAssembly:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.fc.client.IDfVirtualDocument"), 184);
		// The exceptions field names DfException because getOperation declares it. Methods that
		// declare no checked exception leave this field empty.
		ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getOperation", "com.seldevia.com.DfClientX",
				"java.lang.String:", "operationName:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfOperation"), 269);
		ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getFile", "com.seldevia.com.DfClientX",
				"java.lang.String:", "filePath:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfFile"), 282);
		ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getFormatRecognizer", "com.seldevia.com.DfClientX",
				"com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:",
				"session:filePath:suggestedFormat:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfFormatRecognizer"), 288);
		ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getMacFormatRecognizer", "com.seldevia.com.DfClientX",
				"com.seldevia.fc.client.IDfSession:java.lang.String:java.lang.String:java.lang.String:",
				"session:dataForkPath:resForkPath:suggestedFormat:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfFormatRecognizer"), 294);
		ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getGetObjectOptions", "com.seldevia.com.DfClientX", "",
				"", "", "com.seldevia.fc.client.IDfGetObjectOptions"), 59);
		ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getClientRegistry", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.registry.IDfClientRegistry"), 299);
		ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getDFCVersion", "com.seldevia.com.DfClientX", "", "",
				"", "java.lang.String"), 304);
		ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getLocalClient32", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.fc.client.IDfClient"), 309);
		ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setTraceTime", "com.seldevia.com.DfClientX",
				"boolean:", "fEnable:", "", "void"), 314);
		ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getTraceTime", "com.seldevia.com.DfClientX", "", "",
				"", "boolean"), 319);
		ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "setTraceThreads", "com.seldevia.com.DfClientX",
				"boolean:", "fEnable:", "", "void"), 324);
		ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getTraceThreads", "com.seldevia.com.DfClientX", "",
				"", "", "boolean"), 329);
		ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getVirtualDocumentNodeFromToken",
				"com.seldevia.com.DfClientX",
				"com.seldevia.fc.client.IDfSession:java.lang.String:",
				"session:token:", "com.seldevia.fc.common.DfException:",
				"com.seldevia.fc.client.IDfVirtualDocumentNode"), 338);
		// This is the only recursive method described. Its modifier string "2" is the
		// java.lang.reflect.Modifier value for private, while the public methods use "1".
		ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"2", "recursiveGetVDMNodeFromToken",
				"com.seldevia.com.DfClientX",
				"com.seldevia.fc.client.IDfVirtualDocumentNode:java.lang.String:java.lang.String:",
				"node:previousId:tokenToParse:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.fc.client.IDfVirtualDocumentNode"), 437);
		ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "ByteArrayInputStreamToString",
				"com.seldevia.com.DfClientX", "java.io.ByteArrayInputStream:",
				"bais:", "", "java.lang.String"), 562);
		ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getXmlQuery", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.xml.xdql.IDfXmlQuery"), 64);
		ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "StringToByteArrayOutputStream",
				"com.seldevia.com.DfClientX", "java.lang.String:", "s:", "",
				"java.io.ByteArrayOutputStream"), 586);
		ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getXMLUtils", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.operations.IDfXMLUtils"), 617);
		// getNewOperation is also private, so its modifier string is "2" as well.
		ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"2", "getNewOperation", "com.seldevia.com.DfClientX",
				"java.lang.String:", "operationType:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfOperation"), 623);
		ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getImportOperation", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfImportOperation"), 630);
		ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getCheckinOperation", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfCheckinOperation"), 635);
		ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getExportOperation", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfExportOperation"), 640);
		ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getPredictiveCachingOperation",
				"com.seldevia.com.DfClientX", "", "",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfPredictiveCachingOperation"),
				645);
		ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getCheckoutOperation", "com.seldevia.com.DfClientX",
				"", "", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfCheckoutOperation"), 650);
		ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getCancelCheckoutOperation",
				"com.seldevia.com.DfClientX", "", "",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfCancelCheckoutOperation"), 655);
		ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getCopyOperation", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfCopyOperation"), 660);
		ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getXQuery", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.xml.xquery.IDfXQuery"), 69);
		ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getDeleteOperation", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfDeleteOperation"), 665);
		ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getMoveOperation", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfMoveOperation"), 670);
		ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getXMLTransformOperation", "com.seldevia.com.DfClientX",
				"", "", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfXMLTransformOperation"), 675);
		ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getValidationOperation", "com.seldevia.com.DfClientX",
				"", "", "com.seldevia.fc.common.DfException:",
				"com.seldevia.operations.IDfValidationOperation"), 680);
		ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getContentPackageFactory",
				"com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.operations.contentpackage.IDfContentPackageFactory"),
				685);
		ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getTracer", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.djcb.IDfTracer"), 690);
		ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getLogger", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.djcb.IDfLogger"), 695);
		ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getXMLDocType", "com.seldevia.com.DfClientX", "", "",
				"", "com.seldevia.operations.IDfXMLDocType"), 700);
		ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getPermit", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.fc.client.IDfPermit"), 705);
		ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getDocbrokerClient", "com.seldevia.com.DfClientX", "",
				"", "com.seldevia.fc.common.DfException:",
				"com.seldevia.fc.client.IDfDocbrokerClient"), 710);
		ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getDborEntry", "com.seldevia.com.DfClientX", "", "",
				"", "com.seldevia.fc.client.IDfDborEntry"), 74);
		ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getAcsTransferPreferences",
				"com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.fc.client.acs.IDfAcsTransferPreferences"), 715);
		ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getAcsClient", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.fc.client.acs.IDfAcsClient"), 720);
		ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getXQueryTargets", "com.seldevia.com.DfClientX",
				"int:", "targetCategory:",
				"com.seldevia.fc.common.DfException:",
				"com.seldevia.xml.xquery.IDfXQueryTargets"), 725);
		// The constructor uses the "initialization" kind and makeConstructorSig, not
		// "method-execution" and makeMethodSig. Its signature therefore has no method name and no
		// return type.
		ajc$tjp_63 = factory.makeSJP("initialization", factory
				.makeConstructorSig("1", "com.seldevia.com.DfClientX", "",
						"", ""), 38);
		ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "serializeObject", "com.seldevia.com.DfClientX",
				"java.lang.Object:", "object:", "", "java.lang.String"), 81);
		ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "deserializeObject", "com.seldevia.com.DfClientX",
				"java.lang.String:", "image:",
				"com.seldevia.fc.common.DfException:", "java.lang.Object"),
				91);
		ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig(
				"1", "getList", "com.seldevia.com.DfClientX", "", "", "",
				"com.seldevia.fc.common.IDfList"), 96);
	}

	/**
	 * @undocumented
	 */
	public DfClientX() {
		// jPoint starts as null and is built at most once per call, by whichever advice call first
		// needs it. Later advice calls in the same invocation reuse that same object.
		JoinPoint jPoint = null;
		try {
			// BaseTracingAspect.ajc$if_0() is the tracing switch. When it returns false, no
			// JoinPoint is created and no advice runs, so the body pays only for these checks.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_63, this, this);
				// The before advice runs ahead of the body, which is empty for this constructor. A
				// trace still records the entry and the exit.
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The switch is read again here instead of being cached. If tracing is turned on or
			// off between the before and after points, the after-returning advice follows the
			// newer setting. That advice may then be the one that builds jPoint.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_63, this, this);
				// A constructor has no result, so this after-returning variant takes only the join
				// point. The methods below call a variant that also receives the returned value.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(jPoint);
			}
			return;
		} catch (Throwable e) {
			// The catch also covers the before and after-returning advice calls, because they sit
			// inside the try. An exception thrown by the tracing advice itself therefore also
			// reaches the after-throwing advice.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_63, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			// The caught Throwable is rethrown unchanged, so the caller sees the same failure as
			// an untraced call would give. Because e is never reassigned, Java treats this rethrow
			// as throwing only what the try block can throw, so no wider throws clause is needed.
			throw e;
		}
	}

	/**
	 * Returns the local client instance.
	 * 
	 * @return the client interface for the current DFC instance
	 * @exception DfException
	 * @see com.seldevia.fc.client.IDfClient
	 */
	public IDfClient getLocalClient() throws DfException {
		// The frame is the same as in the constructor. Here Factory.makeJP records this object as
		// both the executing object and the target, with no arguments.
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Delegates to the static DfClient.getLocalClient(). Whether it returns a shared
			// client or a new one is decided there. A DfException from it goes through the catch
			// below, is seen by the after-throwing advice, and is rethrown as is.
			IDfClient dfClient = DfClient.getLocalClient();
			// The result is held in retval so that the after-returning advice and the return
			// statement use the same reference.
			IDfClient retval = dfClient;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_0, this, this);
				// This after-returning variant receives the result object, which lets the trace
				// record what was returned as well as that the call ended.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_0, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return an IDfLoginInfo instance.
	 * 
	 * @return an instance which implements the IDfLoginInfo interface
	 * @see com.seldevia.fc.common.IDfLoginInfo
	 */
	public IDfLoginInfo getLoginInfo() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Each call builds a new DfLoginInfo. Changes one caller makes to its object do not
			// reach objects returned by other calls.
			DfLoginInfo dfLoginInfo = new DfLoginInfo();
			IDfLoginInfo retval = dfLoginInfo;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_1, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Get a new IDfQuery object.
	 * 
	 * @return interface of an object which implements the IDfQuery interface
	 * @see com.seldevia.fc.client.IDfQuery
	 */
	public IDfQuery getQuery() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfQuery is built on every call. No query object is pooled or reused here, so
			// two callers never receive the same instance from this method.
			DfQuery dfQuery = new DfQuery();
			IDfQuery retval = dfQuery;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_2, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfGetObjectOptions object.
	 * 
	 * @return interface of object which implements the IDfGetObjectOptions.
	 * @see com.seldevia.fc.client.IDfGetObjectOptions
	 */
	public IDfGetObjectOptions getGetObjectOptions() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new options holder is built per call. Settings one caller puts on it do not affect
			// later calls.
			DfGetObjectOptions dfGetObjectOptions = new DfGetObjectOptions();
			IDfGetObjectOptions retval = dfGetObjectOptions;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_3, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfXmlQuery object.
	 * 
	 * @return interface of an object which implements the IDfXmlQuery interface
	 * @see com.seldevia.xml.xdql.IDfXmlQuery
	 */
	public IDfXmlQuery getXmlQuery() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfXmlQuery is built per call and exposed only through IDfXmlQuery.
			DfXmlQuery dfXmlQuery = new DfXmlQuery();
			IDfXmlQuery retval = dfXmlQuery;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_4, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfXQuery object.
	 * 
	 * @return interface of an object which implements the IDfXQuery interface
	 * 
	 * @see com.seldevia.xml.xquery.IDfXQuery
	 */
	public IDfXQuery getXQuery() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfXQuery is built per call. For the targets such a query runs against, see
			// getXQueryTargets at the end of the class.
			DfXQuery dfXQuery = new DfXQuery();
			IDfXQuery retval = dfXQuery;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_5, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfDborEntry object.
	 * 
	 * @return interface of an object which implements the IDfDborEntry interface
	 * @see com.seldevia.fc.client.IDfDborEntry
	 */
	public IDfDborEntry getDborEntry() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfDborEntry is built per call and returned through its interface.
			DfDborEntry dfDborEntry = new DfDborEntry();
			IDfDborEntry retval = dfDborEntry;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_6, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Serialize any object to a Java String object.
	 * 
	 * @param object
	 *            object to be serialized
	 * @return String object serialized
	 */
	public String serializeObject(Object object) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// Here the join point also carries the argument, so the trace can show which
				// object was to be serialized.
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_7, this, this, object);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// retval starts as null and is replaced only on success. The inner catch always
			// throws, so null is never returned from this path.
			String retval = null;
			try {
				// DfSimpleEncoderDecoder turns the object into a String image, which
				// deserializeObject reads back with the matching decode call.
				retval = DfSimpleEncoderDecoder.serializeObjectToString(object);
			} catch (Exception ex) {
				// Any checked or runtime Exception from the encoder is wrapped in the unchecked
				// DfRuntimeException, which is why this method declares no throws clause. The
				// original exception stays attached as the cause. Errors are not Exceptions, so
				// they skip this handler and go straight to the outer catch.
				DfRuntimeException dfRuntimeException = new DfRuntimeException("Object could not be serialized", ex);
				// The new DfRuntimeException is then caught by the outer Throwable handler, passed
				// to the after-throwing advice, and rethrown to the caller.
				throw dfRuntimeException;
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_7, this, this, object);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_7, this, this, object);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Deserialize any object serialized using the {@link #serializeObject}
	 * method.
	 * 
	 * @param image
	 *            String image to deserialize
	 * @return Deserialized object
	 */
	public Object deserializeObject(String image) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_8, this, this, image);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Reverses serializeObject. Unlike the encoding side, nothing is wrapped here, so a
			// DfException or any other failure from the decoder reaches the caller directly after
			// the after-throwing advice has seen it.
			Object retval = DfSimpleEncoderDecoder.deserializeObjectFromString(image);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_8, this, this, image);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_8, this, this, image);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return a new IDfList instance.
	 * 
	 * @return an object which implements the interface IDfList
	 * @see com.seldevia.fc.common.IDfList
	 */
	public IDfList getList() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_9, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new empty DfList is built per call and returned through IDfList.
			DfList dfList = new DfList();
			IDfList retval = dfList;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_9, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_9, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return a new IDfProperties instance.
	 * 
	 * @return an object which implements the IDfProperties interface
	 * @see com.seldevia.fc.common.IDfProperties
	 */
	public IDfProperties getProperties() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfProperties is built per call, so property sets from different calls are
			// independent objects.
			DfProperties dfProperties = new DfProperties();
			IDfProperties retval = dfProperties;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_10, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfId object.
	 * 
	 * @return interface of an object which implements the IDfId interface
	 * @see com.seldevia.fc.common.IDfId
	 */
	public IDfId getId(String id) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_11, this, this, id);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// DfId is built directly from the given string. This method adds no format check of
			// its own, so any validation of the id text happens inside DfId.
			DfId dfId = new DfId(id);
			IDfId retval = dfId;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_11, this, this, id);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_11, this, this, id);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfTime object.
	 * 
	 * @return an object which implements the IDfTime interface
	 * @see com.seldevia.fc.common.IDfTime
	 */
	public IDfTime getTime(String time, String pattern) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] { time, pattern });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Both the time text and its pattern go to DfTime unchanged. How the pattern is read,
			// and what happens when the text does not match it, is decided by DfTime.
			DfTime dfTime = new DfTime(time, pattern);
			IDfTime retval = dfTime;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] { time, pattern });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[] { time, pattern });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfEnumeration object.
	 * 
	 * @return interface of an object which implements the IDfEnumeration
	 *         interface
	 * @see com.seldevia.fc.client.IDfEnumeration
	 */
	public IDfEnumeration getEnumeration(Enumeration en) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_13, this, this, en);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Hands the caller's Enumeration to DfEnumeration, which provides the IDfEnumeration
			// view of it.
			DfEnumeration dfEnumeration = new DfEnumeration(en);
			IDfEnumeration retval = dfEnumeration;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_13, this, this, en);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_13, this, this, en);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfEnumeration object wrapping the given iterator.
	 * 
	 * @return interface of an object which implements the IDfEnumeration
	 *         interface
	 * @see com.seldevia.fc.client.IDfEnumeration
	 */
	public IDfEnumeration getEnumerationFromIterator(Iterator it) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_14, this, this, it);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// DfIteratorWrapper is used here instead of DfEnumeration because the source is an
			// Iterator, not an Enumeration. Both results are typed as IDfEnumeration, so callers
			// can treat them the same way.
			DfIteratorWrapper dfIteratorWrapper = new DfIteratorWrapper(it);
			IDfEnumeration retval = dfIteratorWrapper;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_14, this, this, it);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_14, this, this, it);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the Trace level for the program.
	 * 
	 * @return an integer which indicates the trace level for the program.
	 * @see java.lang.Integer
	 */
	public int getTraceLevel() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_15, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Reads the level through the static DfTrace, not through any state of this object, so
			// the value does not depend on which DfClientX instance is asked.
			int retval = DfTrace.getTraceLevel();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The int result is boxed with Conversions.intObject because the after-returning
				// advice takes an Object. The primitive retval is still the value returned to the
				// caller.
				Object obj = Conversions.intObject(retval);
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_15, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_15, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Sets the Trace level for the program.
	 * 
	 * @param level
	 *            trace level
	 * @see java.lang.Integer
	 */
	public void setTraceLevel(int level) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(level));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The new level is handed to DfTrace. Because no instance state is involved, the
			// change is seen through every DfClientX.
			DfTrace.setTraceLevel(level);
			// A void method has no result, so the after-returning advice is passed null.
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(level));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			// The try holds no return statement. On success, control falls out of the try and the
			// method ends normally. This catch runs only when DfTrace or the advice throws.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_16, this, this, Conversions.intObject(level));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}

	}

	/**
	 * Return the Trace file name for the program.
	 * 
	 * @return the trace file name for the program
	 */
	public String getTraceFileName() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_17, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The name comes from DfTrace. Nothing here adds a default or a path when no trace
			// file has been set.
			String retval = DfTrace.getTraceFileName();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_17, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_17, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Sets the trace fileName for the application.
	 * 
	 * @param fileName
	 *            fully qualified file path
	 */
	public void setTraceFileName(String fileName) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_18, this, this, fileName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The name is passed to DfTrace as given. The Javadoc expects a fully qualified path,
			// but this method itself does not check it.
			DfTrace.setTraceFileName(fileName);
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_18, this, this, fileName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_18, this, this, fileName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Flush the buffer to a file object.
	 */
	public void flushTrace() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_19, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Only asks DfTrace to flush. Unlike closeTrace, it does not close the trace file.
			DfTrace.flushTrace();
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_19, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_19, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Close the trace file and flush the buffer to the file object.
	 */
	public void closeTrace() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Closes the trace through DfTrace. Whether later trace calls reopen a file is up to
			// DfTrace.
			DfTrace.closeTrace();
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_20, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Write a message directly into the trace file.
	 * 
	 * @param msg
	 *            String to write
	 */
	public void traceMsg(String msg) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_21, this, this, msg);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The message goes to DfTrace without any level check. Use traceMsgCond to make it
			// depend on the trace level.
			DfTrace.traceMsg(msg);
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_21, this, this, msg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_21, this, this, msg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Write a message directly into the trace file if the desired trace level
	 * is equal to or less than the current trace level.
	 * 
	 * @param triggerLevel
	 *            trigger level
	 * @param msg
	 *            String to write
	 */
	public void traceMsgCond(int triggerLevel, String msg) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(triggerLevel),
							msg);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The level comparison described in the Javadoc is made inside DfTrace.traceMsgCond.
			// This method only forwards both arguments.
			DfTrace.traceMsgCond(triggerLevel, msg);
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(triggerLevel),
							msg);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(triggerLevel),
							msg);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Parse a Java exception which has been previously converted to a String
	 * image and return that exception.
	 * 
	 * @param streamedExc
	 *            String image
	 * @return an instance which implements the IDfException interface
	 * @see com.seldevia.fc.common.IDfException
	 */
	public IDfException parseException(String streamedExc) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_23, this, this, streamedExc);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Delegates to DfException.parseException, which turns a streamed exception image back
			// into an exception object. This method adds no handling, so a malformed image is
			// treated however that parser decides.
			IDfException retval = DfException.parseException(streamedExc);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_23, this, this, streamedExc);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_23, this, this, streamedExc);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a new IDfQueryMgr object.
	 * 
	 * @return an object which implements the IDfQueryMgr interface
	 * @see com.seldevia.fc.client.qb.IDfQueryMgr
	 */
	public IDfQueryMgr getQueryMgr() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_24, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfQueryMgr is built per call and returned through IDfQueryMgr.
			DfQueryMgr dfQueryMgr = new DfQueryMgr();
			IDfQueryMgr retval = dfQueryMgr;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_24, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_24, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Get a virtualdocument object from a sysobject interface.
	 * 
	 * @param rootObject
	 *            an IDfSysObject object
	 * @param lateBindingValue
	 *            the late-binding version label; if null or empty, the root
	 *            object's resolution label is used, or CURRENT if that is
	 *            empty too
	 * @param followRootAssembly
	 *            whether the node should be the root of an assembled virtual
	 *            document
	 * @return Object which implements the IDfVirtualDocument interface
	 * @see com.seldevia.vdm.impl.VirtualDocument
	 * @see com.seldevia.fc.client.IDfVirtualDocument
	 * @exception DfException
	 */
	public IDfVirtualDocument getVirtualDocument(IDfSysObject rootObject, String lateBindingValue,
			boolean followRootAssembly) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The three arguments are traced as the caller passed them, with the boolean
				// boxed. The trace therefore shows the original lateBindingValue even when a
				// default label is chosen below.
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_25, this,
							this, new Object[] { rootObject,
									lateBindingValue,
									Conversions.booleanObject(followRootAssembly) });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The label is chosen in up to three steps: the caller's value if it is non-empty,
			// otherwise the root object's resolution label, otherwise the literal CURRENT. For
			// example, with lateBindingValue "" and a root whose label is null, strTheValue ends
			// as CURRENT. With lateBindingValue "approved", the root object is never asked for its
			// label.
			String strTheValue = lateBindingValue;
			if (lateBindingValue == null || lateBindingValue.length() == 0) {
				// rootObject is dereferenced here only when no label was supplied. If rootObject
				// is null and no label was given, this call throws NullPointerException, which the
				// outer catch reports and rethrows.
				strTheValue = rootObject.getResolutionLabel();
				if (strTheValue == null || strTheValue.length() == 0) {
					strTheValue = "CURRENT";
				}
			}
			// The implementation class is found by name at run time, so this class holds no
			// compile-time reference to com.seldevia.vdm.impl.VirtualDocument. Any lookup problem
			// is reported as a DfException instead of a linkage error.
			Class cClass = null;
			Class bindClass = null;
			Class cParam = null;
			Class followParam = null;
			try {

				/*
				 * get the specified class
				 */
				cClass = Class.forName("com.seldevia.vdm.impl.VirtualDocument");
				// bindClass and cParam supply the first two constructor parameter types,
				// IDfSysObject and String. Together with followParam they form the exact signature
				// searched for below.
				bindClass = Class.forName("com.seldevia.fc.client.IDfSysObject");

				cParam = Class.forName("java.lang.String");
				// Boolean.TYPE is the Class object for primitive boolean. getConstructor matches
				// parameter types exactly, so Boolean.class would describe a different
				// constructor.
				followParam = Boolean.TYPE;
			} catch (Exception e) {
				// A ClassNotFoundException or other lookup failure becomes a DfException with code
				// 2304 and the original message. The original exception object is not attached as
				// a cause.
				throw new DfException(2304, e.getMessage());
			}

			/*
			 * get the corresponding constructor
			 */
			Class[] cParams = new Class[] { bindClass, cParam, followParam };
			// getConstructor finds only a public constructor that takes exactly (IDfSysObject,
			// String, boolean). NoSuchMethodException or SecurityException becomes the same
			// DfException 2304.
			Constructor cConstructor = null;
			try {
				cConstructor = cClass.getConstructor(cParams);
			} catch (Exception e) {
				throw new DfException(2304, e.getMessage());

			}

			/*
			 * create a virtual document
			 */
			Object[] args = new Object[3];
			// The arguments are placed in the same order as cParams: the root object, then the
			// chosen label, then the flag.
			args[0] = rootObject;
			args[1] = strTheValue;
			// followRootAssembly is autoboxed to Boolean. Constructor.newInstance unboxes it again
			// to match the primitive boolean parameter.
			args[2] = followRootAssembly;
			IDfVirtualDocument vdoc = null;
			try {
				// newInstance and the cast both sit inside this try. A constructor failure, which
				// reflection wraps in InvocationTargetException, an instantiation or access
				// failure, or a failed cast all become DfException 2304.
				vdoc = (IDfVirtualDocument) cConstructor.newInstance(args);
			} catch (Exception e) {
				// When the constructor itself threw, e is an InvocationTargetException, so the
				// message passed on is that wrapper's, which may differ from the message of the
				// underlying cause.
				throw new DfException(2304, e.getMessage());
			}

			IDfVirtualDocument retval = vdoc;
			// The after-returning advice receives the new document, while the join point still
			// holds the caller's original lateBindingValue rather than the chosen one.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_25, this,
							this, new Object[] { rootObject,
									lateBindingValue,
									Conversions.booleanObject(followRootAssembly) });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			// Reflection failures arrive here already converted to DfException 2304. A
			// NullPointerException from a null rootObject arrives unconverted.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_25, this,
							this, new Object[] { rootObject,
									lateBindingValue,
									Conversions.booleanObject(followRootAssembly) });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Make the 'operationName' operation instance.
	 * 
	 * @param operationName
	 *            - the name of operation type; 'XMLTransform' is mapped to
	 *            'Transformation'
	 * @throws DfException
	 */
	public IDfOperation getOperation(String operationName) throws DfException {
		// The caller's name is saved in originalName before operationName may be rewritten, so all
		// three tracing calls report the name that was actually passed in.
		String originalName = operationName;
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_26, this, this, originalName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A null name is rejected with a DfException before any mapping or manager lookup. An
			// empty string is not checked here and goes on to the operation manager.
			if (operationName == null) {
				throw new DfException(" Must provide valid operation name, null is not supported");
			}
			// Only the exact, case-sensitive text XMLTransform is renamed. For example,
			// getOperation("XMLTransform") asks the manager for Transformation, the same type
			// getXMLTransformOperation requests, while "xmltransform" passes through unchanged.
			if (operationName.equals("XMLTransform")) {
				operationName = "Transformation";
			}
			// The rest of the work, including how an unknown name is handled, happens in
			// getNewOperation, which records its own trace entries nested inside this one.
			IDfOperation retval = getNewOperation(operationName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_26, this, this, originalName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_26, this, this, originalName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			// A DfException from the null check or from getNewOperation is rethrown after the
			// advice has seen it. A failure inside getNewOperation is therefore reported once
			// there and once more here.
			throw e;
		}
	}

	/**
	 * Make the IDfFile object.
	 * 
	 * @param filePath
	 *            the full path that IDfFile object will represent
	 * @throws DfException
	 */
	public IDfFile getFile(String filePath) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_27, this, this, filePath);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// DfFile is built from the path as given. This method does no check on the path
			// itself.
			DfFile dfFile = new DfFile(filePath);
			IDfFile retval = dfFile;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_27, this, this, filePath);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_27, this, this, filePath);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the format recognizer for the given session, file path and
	 * suggested format.
	 * 
	 * @param session
	 *            the session
	 * @param filePath
	 *            a fully qualified path: drive/device, directory names, and
	 *            file name
	 * @param suggestedFormat
	 *            the suggested format
	 * @throws DfException
	 */
	public IDfFormatRecognizer getFormatRecognizer(IDfSession session, String filePath, String suggestedFormat)
			throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[] { session, filePath,
							suggestedFormat });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// All three arguments go unchanged to DfFormatRecognizer. This method applies no
			// default for a null suggestedFormat.
			DfFormatRecognizer dfFormatRecognizer = new DfFormatRecognizer(session, filePath, suggestedFormat);
			IDfFormatRecognizer retval = dfFormatRecognizer;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[] { session, filePath,
							suggestedFormat });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[] { session, filePath,
							suggestedFormat });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the mac specific format recognizer for the given session, data
	 * and resource fork paths and suggested format.
	 * 
	 * @param session
	 *            the session
	 * @param dataForkPath
	 *            a fully qualified path: drive/device, directory names, and
	 *            file name
	 * @param resForkPath
	 *            a fully qualified path: drive/device, directory names, and
	 *            file name
	 * @param suggestedFormat
	 *            the suggested format
	 */
	public IDfFormatRecognizer getMacFormatRecognizer(IDfSession session, String dataForkPath, String resForkPath,
			String suggestedFormat) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[] { session, dataForkPath,
							resForkPath, suggestedFormat });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The Mac variant takes the data-fork and resource-fork paths separately and uses
			// DfMacFormatRecognizer. It is still returned through the same IDfFormatRecognizer
			// interface as getFormatRecognizer, so callers handle both results the same way.
			DfMacFormatRecognizer dfMacFormatRecognizer = new DfMacFormatRecognizer(session, dataForkPath,
					resForkPath, suggestedFormat);
			IDfFormatRecognizer retval = dfMacFormatRecognizer;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[] { session, dataForkPath,
							resForkPath, suggestedFormat });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[] { session, dataForkPath,
							resForkPath, suggestedFormat });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the client registry
	 * 
	 * @return the client registry
	 * @see com.seldevia.registry.IDfClientRegistry
	 */
	public IDfClientRegistry getClientRegistry() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_30, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfClientRegistry is built on each call and returned through IDfClientRegistry.
			DfClientRegistry dfClientRegistry = new DfClientRegistry();
			IDfClientRegistry retval = dfClientRegistry;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_30, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_30, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the DFC version
	 * 
	 * @return a string containing the version of DFC.
	 */
	public String getDFCVersion() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_31, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Delegates to the static DfClient.getDFCVersion(). No version text is stored or
			// formatted here.
			String retval = DfClient.getDFCVersion();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_31, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_31, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the local client instance.
	 * 
	 * @return the client interface for the current DFC instance
	 * @exception DfException
	 * @see com.seldevia.fc.client.IDfClient
	 */
	public IDfClient getLocalClient32() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_32, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Calls the same DfClient.getLocalClient() as getLocalClient, so both methods return
			// whatever that call returns. They differ only in the static part used for tracing.
			IDfClient retval = DfClient.getLocalClient();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_32, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_32, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Sets trace time
	 */
	public void setTraceTime(boolean fEnable) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(fEnable));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The flag is handed to DfTrace. Like the other trace settings, it does not depend on
			// which DfClientX instance is used.
			DfTrace.setTraceTime(fEnable);
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(fEnable));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_33, this, this, Conversions.booleanObject(fEnable));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Gets trace time
	 */
	public boolean getTraceTime() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_34, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Reads the current flag from DfTrace, so it reflects the last setTraceTime call made
			// through any instance.
			boolean retval = DfTrace.getTraceTime();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				// The boolean is boxed with Conversions.booleanObject for the after-returning
				// advice. The primitive value is what the method returns.
				Object obj = Conversions.booleanObject(retval);
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_34, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_34, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Sets thread tracing
	 */
	public void setTraceThreads(boolean fEnable) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_35, this, this, Conversions.booleanObject(fEnable));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The thread-tracing flag is handed to DfTrace. Its effect on trace output is decided
			// there.
			DfTrace.setTraceThreads(fEnable);
			Object retval = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_35, this, this, Conversions.booleanObject(fEnable));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}

		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_35, this, this, Conversions.booleanObject(fEnable));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Gets thread tracing
	 */
	public boolean getTraceThreads() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_36, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Reads the flag back from DfTrace. The value is boxed on the next lines only for the
			// advice.
			boolean retval = DfTrace.getTraceThreads();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object obj = Conversions.booleanObject(retval);
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_36, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(obj, jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_36, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Given a session and a virtual document token, returns the virtual
	 * document node the token identifies. The token holds the root object id,
	 * optionally followed by '_'-separated chronicle id parts (each with an
	 * optional '-' order number), and optionally '|' followed by a resolution
	 * label or FA to follow the assembly. If no order number is specified the
	 * first matching child is used.
	 * 
	 * @param session
	 *            the IDfSession instance.
	 * @param token
	 *            the virtual document token
	 * 
	 * @return retrieved object, null if no such object exists
	 * @see com.seldevia.fc.common.IDfId
	 * 
	 * @exception DfException
	 */
	public IDfVirtualDocumentNode getVirtualDocumentNodeFromToken(IDfSession session, String token) throws DfException {
		// token is cut down step by step while parsing, so the caller's original is kept in
		// originalToken for the three tracing calls.
		String originalToken = token;
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_37, this, this, session,
							originalToken);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// retval stays null for a null or empty token, so such input returns null instead of
			// throwing.
			IDfVirtualDocumentNode retval = null;
			if (token != null && token.length() != 0) {

				// The defaults before parsing are the resolution label CURRENT and no assembly
				// following. A '|' suffix can change one of them, never both.
				String strResolutionLabel;
				boolean bFollowAssembly;
				strResolutionLabel = "CURRENT";
				bFollowAssembly = false;

				/*
				 * Find out if we have any extra parameters. If we do then we
				 * need to parse them off (right side).
				 */
				int nIndex = token.indexOf('|');
				// Only the first '|' acts as the separator. Everything after it, including any
				// later '|', forms the suffix. For "R_C|FA" the suffix is FA and the remaining
				// token is "R_C".
				if (nIndex != -1) {
					/*
					 * resolution label is any thing after the '|' separator
					 */
					String te = token.substring(nIndex + 1);
					// The exact suffix FA turns on assembly following and leaves the label at
					// CURRENT. Any other suffix becomes the resolution label, including an empty
					// one from a trailing '|'. So "R_C|FA" follows assembly, while "R_C|approved"
					// uses the label approved.
					if (te.compareTo("FA") == 0) {
						bFollowAssembly = true;
					} else {
						strResolutionLabel = te;
					}
					/*
					 * get rid of extra parameters
					 */
					token = token.substring(0, nIndex);
				}
				String strRootObjectId;
				// With the suffix removed, the first '_' separates the root id from the child
				// path. For "R_C_D" the root is R and the token becomes "C_D". With no '_' the
				// whole token is the root id.
				nIndex = token.indexOf('_');
				boolean bOnlyRoot = false;
				if (nIndex != -1) {
					strRootObjectId = token.substring(0, nIndex);

					/*
					 * we got the root so get rid of it
					 */
					token = token.substring(nIndex + 1);
				} else {
					strRootObjectId = token;
					// bOnlyRoot makes the method return the root node itself and skip the child
					// search entirely.
					bOnlyRoot = true;
				}
				/*
				 * Now we got the root value. So lets get it!
				 */
				IDfSysObject rootObj = (IDfSysObject) session.getObject(new DfId(strRootObjectId));
				// If the session finds no object, the result is null rather than an exception. The
				// cast on the line above still requires any object found to be an IDfSysObject.
				if (rootObj != null) {
					/*
					 * have the root object. Now materialize the vdm
					 */
					IDfVirtualDocument vdoc = rootObj.asVirtualDocument(strResolutionLabel, bFollowAssembly);
					// The virtual document is built with the label and assembly flag parsed from
					// the suffix. Its root node is where the child search starts.
					IDfVirtualDocumentNode rootNode = vdoc.getRootNode();
					if (!bOnlyRoot) {
						// The root id text is passed as previousId because the child parts may be
						// written as shortened forms of it (see the expansion in
						// recursiveGetVDMNodeFromToken). A token such as "R_" leaves an empty
						// remainder, for which the recursion returns the root node.
						retval = recursiveGetVDMNodeFromToken(rootNode, strRootObjectId, token);
					} else {
						/*
						 * just root
						 */
						retval = rootNode;
					}
				} else {
					retval = null;
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_37, this, this, session,
							originalToken);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			// Failures from session.getObject, asVirtualDocument or the recursion, such as a
			// NumberFormatException from a bad order number, are reported here with the original
			// token and rethrown.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_37, this, this, session,
							originalToken);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns a node from vdm based on the token
	 * 
	 * @throws DfException
	 * @see com.seldevia.fc.client.IDfVirtualDocumentNode
	 */
	private IDfVirtualDocumentNode recursiveGetVDMNodeFromToken(IDfVirtualDocumentNode node, String previousId,
			String tokenToParse) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[] { node,
							previousId, tokenToParse });
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			IDfVirtualDocumentNode retval = null;
			// A null or empty remainder means the path has been fully used, so the current node
			// itself is the answer (the else branch below).
			if (tokenToParse != null && tokenToParse.length() != 0) {

				/*
				 * Determine if there are still any more children below in the
				 * token
				 */
				int nIndex = tokenToParse.indexOf('_');
				String strCurrent;
				// Only the first '_' is used. strCurrent becomes the part for this level, and
				// nIndex records whether deeper parts follow, which decides below between
				// returning a match and descending into it.
				if (nIndex != -1) {
					strCurrent = tokenToParse.substring(0, nIndex);
				} else {
					strCurrent = tokenToParse;
				}

				/*
				 * Now retrieve the duplicate incrementer
				 */
				int nOrderNumber = 0;
				// Character 45 is '-'. An optional -n suffix on the part selects the n-th matching
				// child, counting from 0. For "ABCD-2", nOrderNumber becomes 2 and strCurrent
				// becomes ABCD. Without a '-', the first match (number 0) is taken.
				int nOrderIndex = strCurrent.indexOf(45);
				if (nOrderIndex != -1) {
					/*
					 * order number present
					 */
					String tempInt = strCurrent.substring(nOrderIndex + 1);
					// The digits after '-' are parsed as an Integer. A non-numeric or empty
					// suffix, as in "ABCD-", throws NumberFormatException, which the outer catch
					// reports and rethrows.
					nOrderNumber = new Integer(tempInt).intValue();
					strCurrent = strCurrent.substring(0, nOrderIndex);
				}
				String strChronicleToken;
				// A part shorter than previousId replaces the tail of that id. The first
				// (previousId length minus part length) characters of previousId are kept and the
				// part is appended. For previousId ABCDEF and part XY, the kept prefix ABCD plus
				// XY gives ABCDXY. A part exactly as long as previousId is used whole.
				int nAdjust = previousId.length() - strCurrent.length();
				if (nAdjust == 0) {
					/*
					 * the token part holds the full id
					 */
					strChronicleToken = strCurrent;
				} else {
					// If the part is longer than previousId, the computed end index is negative
					// and substring throws StringIndexOutOfBoundsException.
					strChronicleToken = previousId.substring(0, previousId.length() - strCurrent.length());
					strChronicleToken = strChronicleToken.concat(strCurrent);
				}
				/*
				 * Find the child matching the chronicle id and order number
				 */
				int cnt = node.getChildCount();
				// nDuplicateIndex counts the matching children seen so far. It starts at -1 so
				// that the first match becomes 0 and can equal an order number of 0.
				int nDuplicateIndex = -1;
				// Children are scanned in index order, so order numbers count position among the
				// matches, not among all children. If children 0, 2 and 5 share the chronicle id
				// and the order number is 1, child 2 is chosen.
				for (int i = 0; i < cnt; ++i) {
					IDfVirtualDocumentNode childNode = node.getChild(i);
					/*
					 * Check if the chronicle id of object matches
					 */
					IDfId thisId = childNode.getSelectedObject().getChronicleId();
					// Each child's selected object's chronicle id is compared with a DfId built
					// from the expanded token. A new DfId is built on every pass of the loop.
					if (thisId.equals(new DfId(strChronicleToken))) {
						/*
						 * Check if the duplicate incrementer matches
						 */
						++nDuplicateIndex;
						// Only the match whose count equals the requested order number is used.
						// Earlier matches are counted and passed over.
						if ((nOrderNumber == nDuplicateIndex)) {
							/*
							 * if there is NOT anymore children then return this
							 * otherwise call recursively
							 */
							if (nIndex == -1) {
								/*
								 * no more children so we don't care
								 */
								retval = childNode;
								// This was the last part of the path, so the matching child is the
								// result and the scan stops.
								break;
							}
							/*
							 * recursive call return the results in our return
							 * value
							 */
							String strSubToken = tokenToParse.substring(nIndex + 1);
							// Descends one level with the expanded id as the new previousId, so
							// the next part is shortened relative to this child's chronicle id,
							// not the root's. The result of the recursive call, null included,
							// becomes this call's result, and later matching children are not
							// tried.
							retval = recursiveGetVDMNodeFromToken(childNode, strChronicleToken, strSubToken);
							break;
						}
					}
				}
			} else {
				// This branch is reached for an empty remainder, for example when a token ends
				// with '_'. The node that was passed in is returned as is.
				retval = node;
			}
			// If the loop ended without a match, retval is still null here. An unknown chronicle
			// id, or an order number beyond the number of matches, therefore yields null rather
			// than an exception.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[] { node,
							previousId, tokenToParse });
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			// Each recursion level has its own catch. A failure deep in the path is reported by
			// the after-throwing advice once per level on its way out, innermost first, before
			// reaching the caller.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[] { node,
							previousId, tokenToParse });
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the value of the ByteArrayInputStream's contents as a String
	 * 
	 * @return the String value
	 */
	public String ByteArrayInputStreamToString(ByteArrayInputStream bais) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_39, this, this, bais);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Starts as the empty string, which is what callers receive if reading fails with one
			// of the two exceptions caught below.
			String retval = "";
			try {
				// DfUtil.streamToString produces the text from the stream. The character encoding
				// it uses is decided there.
				retval = DfUtil.streamToString(bais);
			} catch (UnsupportedEncodingException uee) {
				// Encoding failures are logged as warnings and swallowed, so the method returns ""
				// instead of throwing. This handler must come before the IOException handler,
				// because UnsupportedEncodingException is a subclass of IOException and would
				// otherwise be unreachable.
				DfLogger.warn(this, "ByteArrayInputStreamToString", null, uee);
			} catch (IOException io) {
				// Other I/O failures are handled the same way. The finally block below then resets
				// bais to its mark, which is its start offset unless mark() was called. The same
				// bytes can then be read again, whether or not the conversion succeeded.
				DfLogger.warn(this, "ByteArrayInputStreamToString", null, io);
			} finally {
				/*
				 * Reset the stream to its mark
				 */
				bais.reset();
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_39, this, this, bais);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_39, this, this, bais);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Converts a String into a ByteArrayOutputStream
	 */
	public ByteArrayOutputStream StringToByteArrayOutputStream(String s) {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_40, this, this, s);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The result stream is created first, so every path, including a failed encoding,
			// returns a non-null stream.
			ByteArrayOutputStream retval = new ByteArrayOutputStream();
			// Null and empty strings are treated alike, and both produce an empty stream.
			if (s == null || s.length() == 0) {
				/*
				 * just fake in an empty...
				 */
				byte[] b = new byte[2];
				b[0] = 0;
				b[1] = 0;
				// The two zero bytes are written and then dropped by reset(), which sets the count
				// back to 0. For null or empty input, the returned stream therefore has size 0.
				retval.write(b, 0, b.length);
				retval.reset();
			} else {
				try {
					// Characters are encoded with the encoding named by
					// DfUtil.getDefaultEncoding(). If that name is unknown, the OutputStreamWriter
					// constructor throws UnsupportedEncodingException, an IOException handled
					// below.
					OutputStreamWriter ow = new OutputStreamWriter(retval, DfUtil.getDefaultEncoding());
					ow.write(s);
					// flush is required because OutputStreamWriter buffers encoded bytes. Without
					// it, some or all of s could fail to reach retval. Closing the writer is not
					// needed for retval to hold the bytes, because ByteArrayOutputStream.close has
					// no effect.
					ow.flush();
				} catch (IOException wox) {
					// A failure is logged as an error and not rethrown. The caller then receives
					// whatever bytes were written before the failure, possibly none.
					DfLogger.error(this, "Failed conversion of the String into ByteArrayOutputStream", null,
							wox);
				}
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_40, this, this, s);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_40, this, this, s);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfXMLUtils interface pointer of a new instance of a class
	 * which implements IDfXMLUtils
	 * 
	 * @see com.seldevia.operations.IDfXMLUtils
	 */
	public IDfXMLUtils getXMLUtils() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_41, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfXMLUtils is built per call and exposed only through IDfXMLUtils.
			DfXMLUtils dfXMLUtils = new DfXMLUtils();
			IDfXMLUtils retval = dfXMLUtils;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_41, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_41, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Common method used to return new IDfOperation and sub-classes.
	 * 
	 * @param operationType
	 *            - the name of operation type
	 * @throws DfException
	 */
	private IDfOperation getNewOperation(String operationType) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_42, this, this, operationType);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new operation manager is obtained from the local client on each call, so
			// operations from separate calls do not share a manager. The call to getLocalClient is
			// itself traced, which nests its entries inside this method's.
			IDfOperationManager opManager = getLocalClient().newOperationManager();
			// The type name is passed unchanged, with null for both remaining parameters. What
			// those parameters control, and how an unknown type name is handled, belongs to
			// IDfOperationManager.
			IDfOperation retval = opManager.getOperation(operationType, null, null);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_42, this, this, operationType);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			// Failures from getLocalClient, the manager, or the lookup pass through this handler.
			// When called from getOperation or a typed getter, they are reported again in that
			// caller's catch.
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_42, this, this, operationType);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfImportOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfImportOperation getImportOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_43, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Import type and casts the result. If the manager returned some other
			// IDfOperation, the cast would throw ClassCastException, which is reported through the
			// after-throwing advice and rethrown.
			IDfImportOperation retval = (IDfImportOperation) getNewOperation("Import");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_43, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_43, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfCheckinOperation object.
	 * 
	 * @return the Checkin Operation object
	 * @throws DfException
	 */
	public IDfCheckinOperation getCheckinOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_44, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Checkin type and casts it to IDfCheckinOperation in the same way as the
			// import getter.
			IDfCheckinOperation retval = (IDfCheckinOperation) getNewOperation("Checkin");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_44, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_44, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfExportOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfExportOperation getExportOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_45, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Export type. The result comes from a fresh operation manager, as with
			// every typed getter.
			IDfExportOperation retval = (IDfExportOperation) getNewOperation("Export");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_45, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_45, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfPredictiveCachingOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfPredictiveCachingOperation getPredictiveCachingOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_46, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the PredictiveCaching type and casts it to IDfPredictiveCachingOperation.
			// Casting to the same type twice has the same effect as casting once.
			IDfPredictiveCachingOperation retval = (IDfPredictiveCachingOperation) (IDfPredictiveCachingOperation) getNewOperation("PredictiveCaching");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_46, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_46, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfCheckoutOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfCheckoutOperation getCheckoutOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_47, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Checkout type and casts it to IDfCheckoutOperation.
			IDfCheckoutOperation retval = (IDfCheckoutOperation) getNewOperation("Checkout");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_47, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_47, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfCancelCheckoutOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfCancelCheckoutOperation getCancelCheckoutOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_48, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the CancelCheckout type. The name is passed to the manager exactly as
			// written here.
			IDfCancelCheckoutOperation retval = (IDfCancelCheckoutOperation) getNewOperation("CancelCheckout");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_48, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_48, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfCopyOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfCopyOperation getCopyOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_49, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Copy type and casts it to IDfCopyOperation.
			IDfCopyOperation retval = (IDfCopyOperation) getNewOperation("Copy");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_49, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_49, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfDeleteOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfDeleteOperation getDeleteOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_50, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Delete type and casts it to IDfDeleteOperation.
			IDfDeleteOperation retval = (IDfDeleteOperation) getNewOperation("Delete");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_50, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_50, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfMoveOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfMoveOperation getMoveOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_51, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Move type and casts it to IDfMoveOperation.
			IDfMoveOperation retval = (IDfMoveOperation) getNewOperation("Move");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_51, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_51, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfXMLTransformOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfXMLTransformOperation getXMLTransformOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_52, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Uses the name Transformation directly, the same name getOperation maps XMLTransform
			// to. Both paths therefore request the same operation type.
			IDfXMLTransformOperation retval = (IDfXMLTransformOperation) getNewOperation("Transformation");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_52, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_52, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfValidationOperation object.
	 * 
	 * @throws DfException
	 */
	public IDfValidationOperation getValidationOperation() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_53, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Requests the Validation type and casts it to IDfValidationOperation. The repeated
			// cast has no extra effect.
			IDfValidationOperation retval = (IDfValidationOperation) (IDfValidationOperation) getNewOperation("Validation");
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_53, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_53, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns the content pakcage factory interface.
	 * 
	 * @return a IDfContentPackageFactory interface pointer
	 * @see com.seldevia.operations.contentpackage.IDfContentPackageFactory
	 */
	public IDfContentPackageFactory getContentPackageFactory() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_54, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Obtained from DfContentPackageFactory.getInstance() rather than constructed, so
			// whether calls share an instance is up to that method.
			IDfContentPackageFactory retval = DfContentPackageFactory.getInstance();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_54, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_54, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns an IDfTracer implementation.
	 * 
	 * @return IDfTracer implementation
	 */
	public IDfTracer getTracer() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_55, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfDjcbTracer is built per call and returned as IDfTracer.
			DfDjcbTracer dfDjcbTracer = new DfDjcbTracer();
			IDfTracer retval = dfDjcbTracer;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_55, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_55, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns an IDfLogger implementation.
	 * 
	 * @return IDFLogger implementation
	 */
	public IDfLogger getLogger() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_56, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfDjcbLogger is built per call and returned as IDfLogger.
			DfDjcbLogger dfDjcbLogger = new DfDjcbLogger();
			IDfLogger retval = dfDjcbLogger;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_56, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_56, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns an IDfXMLDocType instance.
	 */
	public IDfXMLDocType getXMLDocType() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_57, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfXMLDocType is built per call and returned through IDfXMLDocType.
			DfXMLDocType dfXMLDocType = new DfXMLDocType();
			IDfXMLDocType retval = dfXMLDocType;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_57, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_57, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfPermit interface pointer for an instance of a class which
	 * implements IDfPermit
	 * 
	 * @return IDfPermit
	 * @see com.seldevia.fc.client.IDfPermit
	 */
	public IDfPermit getPermit() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_58, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfPermit is built per call. Values set on it by one caller do not reach other
			// callers.
			DfPermit dfPermit = new DfPermit();
			IDfPermit retval = dfPermit;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_58, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_58, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return the IDfDocbrokerClient interface pointer for an instance of a
	 * class which implements IDfDocbrokerClient
	 * 
	 * @return IDfDocbrokerClient
	 * @see com.seldevia.fc.client.IDfDocbrokerClient
	 */
	public IDfDocbrokerClient getDocbrokerClient() throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_59, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// The DocbrokerClient from the impl.docbroker package is built per call and exposed
			// only as IDfDocbrokerClient.
			DocbrokerClient dc = new DocbrokerClient();
			IDfDocbrokerClient retval = dc;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_59, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_59, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Return an IDfAcsTransferPreferences instance.
	 */
	public IDfAcsTransferPreferences getAcsTransferPreferences() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_60, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// A new DfAcsTransferPreferences is built per call and returned through its interface.
			DfAcsTransferPreferences dfAcsTransferPreferences = new DfAcsTransferPreferences();
			IDfAcsTransferPreferences retval = dfAcsTransferPreferences;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_60, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_60, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Returns an IDfAcsClient implementation.
	 * 
	 * @return IDfACSClient implementation
	 */
	public IDfAcsClient getAcsClient() {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_61, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Uses getInstance instead of new, as the content package factory does. The two extra
			// local variables only hold the same reference.
			IDfAcsClient dfAcsClient = DfAcsClient.getInstance();
			IDfAcsClient ac = dfAcsClient;
			IDfAcsClient retval = ac;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_61, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_61, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

	/**
	 * Creates an XQueryTargets object that is appropriate for the category of
	 * input document to be queried.
	 * 
	 * @param targetCategory
	 *            identifier of the category of the input documents: 0 for
	 *            store targets, 1 for full-text targets
	 * @return the new XQueryTargets object
	 * @throws DfException
	 */
	public IDfXQueryTargets getXQueryTargets(int targetCategory) throws DfException {
		JoinPoint jPoint = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_62, this, this, Conversions.intObject(targetCategory));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jPoint);
			}
			// Both concrete target classes share the base type DfXQueryTargets. retval is declared
			// as that base type and returned as IDfXQueryTargets.
			DfXQueryTargets retval;
			// Category 0 selects store targets and 1 selects full-text targets, as the Javadoc
			// lists. For example, getXQueryTargets(1) returns a new DfFullTextXQueryTargets.
			if (targetCategory == 0) {
				retval = new DfStoreXQueryTargets();
			} else if (targetCategory == 1) {
				retval = new DfFullTextXQueryTargets();
			} else {
				// Any other value, such as 2 or -1, throws a DfException whose message includes
				// the value. The outer catch passes it to the after-throwing advice before
				// rethrowing it.
				throw new DfException("Unknow XQuery target category: " + targetCategory);
			}
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_62, this, this, Conversions.intObject(targetCategory));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retval,
						jPoint);
			}
			return retval;
		} catch (Throwable e) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jPoint == null)
					jPoint = Factory.makeJP(ajc$tjp_62, this, this, Conversions.intObject(targetCategory));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, jPoint);
			}
			throw e;
		}
	}

}
