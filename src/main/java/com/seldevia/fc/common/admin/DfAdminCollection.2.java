package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
 * Static join point descriptors for the woven methods and constructors of this class.
 */
class DfAdminCollection implements IDfCollection

{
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

	static
	{
		try
		{
			// Every field below is static final, so Java requires each one to be assigned exactly
			// once inside this block; removing or duplicating an assignment stops the class from
			// compiling. The class name passed to Class.forName must match this class's fully
			// qualified name exactly, or the lookup throws and the catch below rethrows it, so
			// class initialization fails.
			Factory factory = new Factory("DfAdminCollection.java", Class.forName("com.seldevia.fc.common.admin.DfAdminCollection"));
			// Each makeSJP call pairs a join point kind with a signature. The method signature
			// arguments are, in order: modifiers, method name, declaring type, colon-separated
			// parameter types, colon-separated parameter names, colon-separated exception types,
			// and return type. The trailing number is the source line recorded for the join point,
			// here 43 for next.
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 43);

			// Assignments run in string order of the suffix (0, 1, 10, 11, ..., 19, 2, 20, ...).
			// Because nothing reads these fields until initialization finishes, this order is
			// harmless; keep each field paired with its own signature when reordering.
			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "void"), 48);

			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dump", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 98);

			// Parameter types and names must stay aligned position by position. For example, a
			// single java.lang.String parameter is written "java.lang.String:" with the name
			// "attrName:".
			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 103);

			// With two parameters, each list has two colon-terminated entries:
			// "java.lang.String:boolean:" with "attrName:value:".
			ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 108);

			ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 113);

			ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 118);

			ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 123);

			ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 128);

			ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 133);

			ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 138);

			ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:java.lang.String:", "attrName:separator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 143);

			ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 56);

			ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.common.admin.DfAdminCollection", "int:", "attrIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfAttr"), 148);

			ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "int"), 153);

			ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 158);

			ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 163);

			ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "double"), 168);

			ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 173);

			ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 178);

			ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLong", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "long"), 183);

			ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 188);

			ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "boolean"), 193);

			ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 61);

			ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "double"), 198);

			ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 203);

			ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 208);

			ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "long"), 213);

			ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 218);

			ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 223);

			ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 228);

			// An empty exceptions string marks a method that declares no checked exceptions. This
			// applies to getSession, getObjectSession and getOriginalSession, unlike the
			// DfException accessors around them.
			ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 233);

			ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 238);

			ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSession"), 243);

			ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 66);

			ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 248);

			ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 253);

			ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 258);

			ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.common.admin.DfAdminCollection", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 263);

			ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 268);

			ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 273);

			ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:boolean:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 278);

			ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:double:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 283);

			ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 288);

			ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:int:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 293);

			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 71);

			ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 298);

			ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 303);

			ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 308);

			ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 313);

			// The parameter name here is "attrname" in lower case, unlike "attrName" elsewhere.
			// These strings are kept as written, since they describe the method as it is declared.
			ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNull", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrname:", "com.seldevia.fc.common.DfException:", "boolean"), 318);

			ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 323);

			ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "void"), 328);

			ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 333);

			ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 338);

			ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 343);

			ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 76);

			ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 348);

			ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNull", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrname:", "com.seldevia.fc.common.DfException:", "void"), 353);

			ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:boolean:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 358);

			ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:double:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 363);

			ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 368);

			ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:int:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 373);

			ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 378);

			ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 383);

			ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 388);

			ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 393);

			ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 81);

			ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 398);

			ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 403);

			ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "truncate", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 408);

			// This signature has four parameters, so both the type list and the name list carry
			// four colon-terminated entries.
			ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:java.lang.String:java.lang.String:int:", "cmd:buf:buflen:length:", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayInputStream"), 417);

			ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 422);

			// getState and getStateEx declare no exceptions, so their exception strings are empty.
			ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "int"), 427);

			ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "int"), 432);

			ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection", "com.seldevia.fc.client.IDfSessionManager:", "sessMgr:", "com.seldevia.fc.common.DfException:", "void"), 441);

			ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 452);

			// An "initialization" join point uses makeConstructorSig, which takes no method name
			// or return type. The modifiers string "4" is the Java protected flag, and this is the
			// no-argument constructor.
			ajc$tjp_79 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", ""), 30);

			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 86);

			// Modifiers "0" means package-private access. This constructor takes one IDfCollection
			// named collection, and both constructor join points record source line 30.
			ajc$tjp_80 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.admin.DfAdminCollection", "com.seldevia.fc.client.IDfCollection:", "collection:", ""), 30);

			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "java.util.Enumeration"), 92);
		}
		catch(Throwable thrown)
		{
			// Any failure while building the descriptors, including a failed class lookup, is
			// passed through rethrow$ and thrown from here, so the class never finishes
			// initializing with some descriptors left unset.
			throw rethrow$(thrown);
		}
	}
}
