/*
 * Wraps another IDfCollection, held in m_collection, and forwards each collection call to it,
 * reporting most calls to TracingAspect. A traced method builds one JoinPoint lazily from its
 * static descriptor, runs before advice, delegates, then runs after-returning advice with the
 * boxed result; on any Throwable it runs after-throwing advice and rethrows the same throwable
 * instead. BaseTracingAspect.ajc$if_0() guards every advice call. The static initializer builds
 * all descriptors once. The long-typed methods, getString, getObjectId, the getRepeating getters
 * and the session getters forward untraced, while setSessionManager throws without delegating and
 * getSessionManager returns null.
 */
package com.seldevia.fc.common.admin;

import com.seldevia.fc.client.IDfCollection;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfUnsupportedOperationException;
import java.io.ByteArrayInputStream;

/*
 * Static join point descriptors for the woven methods and constructors of this class.
 */
class DfAdminCollection implements IDfCollection
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each ajc$tjp field holds the static descriptor for one traced member: ajc$tjp_0 above is
     * next and this one is close. The numbering follows no method order, so look up a member's
     * index in the static initializer before touching its advice calls; using the wrong field
     * makes the trace report a different method than the one running.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    /**
     * ajc$tjp_2 to ajc$tjp_8 describe appendBoolean, appendDouble, appendId, appendInt,
     * appendString, appendTime and appendValue, in that order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    /**
     * ajc$tjp_9 describes enumAttrs and ajc$tjp_10 describes dump.
     */
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    /**
     * ajc$tjp_11 describes findAttrIndex; ajc$tjp_12 to ajc$tjp_18 describe findBoolean,
     * findDouble, findId, findInt, findString, findTime and findValue.
     */
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    /**
     * ajc$tjp_19 to ajc$tjp_22 describe getAllRepeatingStrings, getAttr, getAttrCount and
     * getAttrDataType.
     */
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    /**
     * ajc$tjp_23 to ajc$tjp_28 describe getBoolean, getDouble, getId, getInt, getLong and
     * getObjectId.
     */
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    /**
     * ajc$tjp_29 to ajc$tjp_36 describe getRepeatingBoolean, getRepeatingDouble, getRepeatingId,
     * getRepeatingInt, getRepeatingLong, getRepeatingString, getRepeatingTime and
     * getRepeatingValue.
     */
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    private static final JoinPoint.StaticPart ajc$tjp_35;
    private static final JoinPoint.StaticPart ajc$tjp_36;
    /**
     * ajc$tjp_37 to ajc$tjp_39 describe getSession, getObjectSession and getOriginalSession, the
     * only methods in this group declared without exceptions.
     */
    private static final JoinPoint.StaticPart ajc$tjp_37;
    private static final JoinPoint.StaticPart ajc$tjp_38;
    private static final JoinPoint.StaticPart ajc$tjp_39;
    /**
     * ajc$tjp_40 to ajc$tjp_45 describe getString, getTime, getValue, getValueAt, getValueCount
     * and hasAttr.
     */
    private static final JoinPoint.StaticPart ajc$tjp_40;
    private static final JoinPoint.StaticPart ajc$tjp_41;
    private static final JoinPoint.StaticPart ajc$tjp_42;
    private static final JoinPoint.StaticPart ajc$tjp_43;
    private static final JoinPoint.StaticPart ajc$tjp_44;
    private static final JoinPoint.StaticPart ajc$tjp_45;
    /**
     * ajc$tjp_46 to ajc$tjp_52 describe the insert methods for Boolean, Double, Id, Int, String,
     * Time and Value, in that order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_46;
    private static final JoinPoint.StaticPart ajc$tjp_47;
    private static final JoinPoint.StaticPart ajc$tjp_48;
    private static final JoinPoint.StaticPart ajc$tjp_49;
    private static final JoinPoint.StaticPart ajc$tjp_50;
    private static final JoinPoint.StaticPart ajc$tjp_51;
    private static final JoinPoint.StaticPart ajc$tjp_52;
    /**
     * ajc$tjp_53 to ajc$tjp_56 describe isAttrRepeating, isNull, remove and removeAll.
     */
    private static final JoinPoint.StaticPart ajc$tjp_53;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    /**
     * ajc$tjp_57 to ajc$tjp_61 describe setBoolean, setDouble, setId, setInt and setNull.
     */
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    /**
     * ajc$tjp_62 to ajc$tjp_68 describe the setRepeating methods for Boolean, Double, Id, Int,
     * String, Time and Value, in that order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;
    /**
     * ajc$tjp_69 to ajc$tjp_72 describe setString, setTime, setValue and truncate.
     */
    private static final JoinPoint.StaticPart ajc$tjp_69;
    private static final JoinPoint.StaticPart ajc$tjp_70;
    private static final JoinPoint.StaticPart ajc$tjp_71;
    private static final JoinPoint.StaticPart ajc$tjp_72;
    /**
     * ajc$tjp_73 to ajc$tjp_78 describe getBytesBuffer, getTypedObject, getState, getStateEx,
     * setSessionManager and getSessionManager.
     */
    private static final JoinPoint.StaticPart ajc$tjp_73;
    private static final JoinPoint.StaticPart ajc$tjp_74;
    private static final JoinPoint.StaticPart ajc$tjp_75;
    private static final JoinPoint.StaticPart ajc$tjp_76;
    private static final JoinPoint.StaticPart ajc$tjp_77;
    private static final JoinPoint.StaticPart ajc$tjp_78;
    /**
     * ajc$tjp_79 describes the protected no-argument constructor and ajc$tjp_80 describes the
     * constructor taking a collection; both are of kind initialization rather than
     * method-execution, so a trace can tell object creation apart from method calls.
     */
    private static final JoinPoint.StaticPart ajc$tjp_79;
    private static final JoinPoint.StaticPart ajc$tjp_80;

    // The collection that this one delegates to.
    protected IDfCollection m_collection;

	/**
	 * Runs once when the class is initialized and assigns every descriptor field. The fields are
	 * final, so the language requires each one to be assigned exactly once on the normal path;
	 * adding a traced member therefore needs both a new field and one assignment here, and
	 * forgetting the assignment stops the class from compiling. If anything in this block fails,
	 * the class cannot be initialized and every later use of it fails as well.
	 */
	static
	{
		try
		{
			// Class.forName on this class's own name is what makes the try necessary, since it
			// declares the checked ClassNotFoundException. The file name given to the Factory is
			// the source file that every descriptor built from it reports.
			Factory factory = new Factory("DfAdminCollection.java", Class.forName("com.seldevia.fc.common.admin.DfAdminCollection"));
			// makeMethodSig takes the modifier flags, the method name, the declaring type, the
			// parameter types and the parameter names (each ended by a colon), the declared
			// exceptions (each ended by a colon) and the return type. The flag "1" is
			// java.lang.reflect.Modifier.PUBLIC. next takes no parameters, so both parameter lists
			// are empty strings. makeSJP adds the join point kind and a source position.
			ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 43);

			ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "void"), 48);

			// Assignments run in the text order of the field names (0, 1, 10 to 19, 2, 20 and so
			// on), so ajc$tjp_10 follows ajc$tjp_1. Each field is written once before any method
			// can run, so this order has no effect on behaviour.
			ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dump", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 98);

			ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 103);

			// With two parameters, each list holds two colon-ended entries:
			// "java.lang.String:boolean:" for the types and "attrName:value:" for the names.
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

			// The three session getters declare no exceptions, so their exception list is the
			// empty string rather than "com.seldevia.fc.common.DfException:".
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

			// The insert descriptors list three parameters, matching the three-element argument
			// arrays that the insert methods pass to makeJP.
			ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:boolean:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 278);

			ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:double:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 283);

			ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertId", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 288);

			ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:int:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 293);

			ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 71);

			ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertString", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 298);

			ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 303);

			ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 308);

			ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 313);

			// The parameter name recorded here is attrname, written in lower case just as the
			// isNull parameter itself is spelled.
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

			// getBytesBuffer is the only member with four parameters. The names a trace shows for
			// its arguments are the ones recorded here: cmd, buf, buflen and length.
			ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:java.lang.String:java.lang.String:int:", "cmd:buf:buflen:length:", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayInputStream"), 417);

			ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 422);

			// getState and getStateEx declare no exceptions, so their exception lists are empty,
			// like those of the session getters.
			ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "int"), 427);

			ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "int"), 432);

			ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection", "com.seldevia.fc.client.IDfSessionManager:", "sessMgr:", "com.seldevia.fc.common.DfException:", "void"), 441);

			ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 452);

			// makeConstructorSig takes modifiers, declaring type, parameter types, parameter names
			// and exceptions, but no name or return type. The flag "4" is
			// java.lang.reflect.Modifier.PROTECTED, matching the no-argument constructor.
			ajc$tjp_79 = factory.makeSJP("initialization", factory.makeConstructorSig("4", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", ""), 30);

			ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.common.admin.DfAdminCollection", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 86);

			// The flag "0" means no modifier flags, matching the package-access constructor that
			// takes a collection.
			ajc$tjp_80 = factory.makeSJP("initialization", factory.makeConstructorSig("0", "com.seldevia.fc.common.admin.DfAdminCollection", "com.seldevia.fc.client.IDfCollection:", "collection:", ""), 30);

			ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.common.admin.DfAdminCollection", "", "", "com.seldevia.fc.common.DfException:", "java.util.Enumeration"), 92);
		}
		catch(Throwable thrown)
		{
			// rethrow$ throws the caught object itself. Writing throw in front of the call makes
			// the catch end abruptly, so the final fields still count as definitely assigned after
			// the try. A checked exception leaves this block unwrapped, and the JVM reports the
			// initializer failure as ExceptionInInitializerError for any throwable that is not an
			// Error.
			throw rethrow$(thrown);
		}
	}

    /**
     * Creates a wrapper with no delegate, for subclasses that supply one later. Until m_collection
     * is set, every forwarding method fails with NullPointerException; traced methods report that
     * through after-throwing advice before rethrowing it. Construction itself is traced with
     * ajc$tjp_79.
     */
    protected DfAdminCollection()
    {
        // Starts null and is created at most once per call, so the before, after-returning and
        // after-throwing advice of one execution all share the same JoinPoint object.
        JoinPoint point = null;
        try
        {
            // The guard is checked again before each advice call rather than once per execution.
            // If it turns from true to false in between, before advice runs but after advice is
            // skipped; the null checks still build the point whenever a later branch needs it
            // first.
            if (BaseTracingAspect.ajc$if_0())
            {
                // aspectOf supplies the TracingAspect instance that the advice runs on; it is
                // fetched again in each branch rather than kept in a local.
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // makeJP takes the static part, then the executing object and the target (both
                    // this here), then the arguments; this constructor has no arguments.
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                // Before advice runs ahead of the field write, so it sees the object before
                // m_collection has been assigned.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Explicit null store; the field already defaults to null, so the object's state is
            // the same either way.
            m_collection = null;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                // Constructors use the after-returning advice ending in 6$509ea924, which takes
                // only the join point. Methods use the one ending in 9$b2797f1, which also takes a
                // result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            // Any Throwable is caught, reported and then rethrown unchanged, so tracing never
            // swallows or replaces a construction failure.
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_79, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The constructor declares no checked exceptions. Rethrowing a caught Throwable
            // compiles only because the try body throws none, so adding a call that throws a
            // checked exception here would also need a throws clause.
            throw e;
        }
    }

    /**
     * Package-access constructor that wraps the given collection. No null check is made, so a null
     * argument is only noticed at the first forwarding call. The collection is the single argument
     * passed to makeJP, so a trace of ajc$tjp_80 shows which collection is being wrapped.
     */
    DfAdminCollection(IDfCollection collection)
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_80, this, this, collection);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The null store comes first and the argument right after. Only the second write
            // matters for the finished object, and before advice has already run while the field
            // still held its default.
            m_collection = null;
            m_collection = collection;
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_80, this, this, collection);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_80, this, this, collection);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The same rethrow rule applies as in the other constructor: this compiles only
            // because the try body has no checked exceptions.
            throw e;
        }
    }

    /**
     * Moves the delegate's cursor and returns its answer unchanged. The primitive result is boxed
     * only for the advice, so with tracing off there is no boxing. For example, if the delegate
     * returns false, the advice receives Boolean.FALSE from Conversions.booleanObject and the
     * caller gets false.
     */
    public boolean next()
        throws DfException
    {
        // Stays null until advice needs it. next has no arguments, so the point built from
        // ajc$tjp_0 carries an empty argument list.
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate call is the only real work. An exception from it skips the
            // after-returning branch and goes straight to the catch.
            boolean next = m_collection.next();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens inside the guard and after the call, so the boxed value is
                // exactly what the method goes on to return.
                Object result = Conversions.booleanObject(next);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                // This call sits inside the try, so if the advice itself throws, the catch below
                // reports that throwable through after-throwing advice and rethrows it instead of
                // returning the result.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return next;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_0, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // Rethrowing a caught Throwable from a method that declares only DfException compiles
            // because the try body can throw only DfException or unchecked types. A new call that
            // throws another checked exception would have to be declared as well.
            throw e;
        }
    }

    /**
     * Closes the delegate. A DfException from the delegate's close reaches after-throwing advice
     * and then the caller unchanged.
     */
    public void close()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The field is not cleared afterwards: m_collection still refers to the closed
            // delegate, so later calls on this wrapper are still forwarded to it.
            m_collection.close();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                // close returns nothing, so after-returning advice receives null as the result;
                // the point still carries the call details.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards appendBoolean(attrName, value) unchanged. No check is made on attrName here, so a
     * null or unknown name reaches the delegate, and any DfException the delegate throws is
     * reported and rethrown.
     */
    public void appendBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    // The boolean is boxed with Conversions.booleanObject only while the point is
                    // being built, so with tracing off there is no boxing here.
                    point = Factory.makeJP(ajc$tjp_2, this, this, attrName, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendBoolean(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, attrName, Conversions.booleanObject(value));
                }
                // After-returning advice gets null as the result because appendBoolean returns
                // nothing; the name and value stay readable from the point.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_2, this, this, attrName, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Follows the same forward-and-trace sequence as appendBoolean, using ajc$tjp_3. The double is
     * boxed with Conversions.doubleObject for the point, so 2.5 becomes a Double of 2.5 there,
     * while the delegate receives the primitive.
     */
    public void appendDouble(String attrName, double value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, attrName, Conversions.doubleObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate gets the unboxed double, so tracing never changes the value that is
            // appended.
            m_collection.appendDouble(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, attrName, Conversions.doubleObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_3, this, this, attrName, Conversions.doubleObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Uses ajc$tjp_4. The IDfId reference goes into the join point as it is, without boxing, so
     * the advice and the delegate see the same object, and a null id reaches both.
     */
    public void appendId(String attrName, IDfId value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendId(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_4, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Uses ajc$tjp_5. The int is boxed with Conversions.intObject, so 7 becomes an Integer of 7 in
     * the point while the delegate receives 7.
     */
    public void appendInt(String attrName, int value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, attrName, Conversions.intObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendInt(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, attrName, Conversions.intObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_5, this, this, attrName, Conversions.intObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Uses ajc$tjp_6. Both arguments are already references, so the point is built from attrName
     * and value directly and no Conversions call is needed.
     */
    public void appendString(String attrName, String value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendString(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_6, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Uses ajc$tjp_7. The IDfTime reference is shared by the point and the delegate call; nothing
     * here converts or checks it.
     */
    public void appendTime(String attrName, IDfTime value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendTime(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_7, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Uses ajc$tjp_8 and forwards the IDfValue reference. This is the last traced append method;
     * appendLong near the end of the class forwards without tracing.
     */
    public void appendValue(String attrName, IDfValue value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_collection.appendValue(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, attrName, value);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
            }
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_8, this, this, attrName, value);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the delegate's Enumeration. No copy is made here, so after-returning advice and the
     * caller receive one and the same enumeration object.
     */
    public Enumeration enumAttrs()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If the delegate throws, no enumeration exists and the catch reports the failure
            // instead.
            Enumeration enumeration = m_collection.enumAttrs();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(enumeration, point);
            }
            return enumeration;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the delegate's dump text. The String goes to after-returning advice without
     * conversion, and the caller receives that same String.
     */
    public String dump()
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String dump = m_collection.dump();
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dump, point);
            }
            return dump;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_10, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards the name lookup and returns the delegate's index unchanged, whether negative or
     * not. The index is boxed with Conversions.intObject only for the advice.
     */
    public int findAttrIndex(String attrName)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this, attrName);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int index = m_collection.findAttrIndex(attrName);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing is done after the delegate has answered, so the advice sees the exact
                // index that is returned on the next path.
                Object result = Conversions.intObject(index);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this, attrName);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return index;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_11, this, this, attrName);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Uses ajc$tjp_12. The boolean search value is boxed for the point, and the int answer is
     * boxed separately for after-returning advice.
     */
    public int findBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_12, this, this, attrName, Conversions.booleanObject(value));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int index = m_collection.findBoolean(attrName, value);
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(index);
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_12, this, this, attrName, Conversions.booleanObject(value));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return index;
        }
        catch (Throwable e)
        {
            if (BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null)
                {
                    point = Factory.makeJP(ajc$tjp_12, this, this, attrName, Conversions.booleanObject(value));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

	/**
	 * The locals are named jp and ajc$-prefixed here, but the flow is the same as in the methods
	 * above. The double search value is boxed for the point and the int result for after-returning
	 * advice; for example, dVal 0.5 becomes a Double of 0.5 in the point.
	 */
	@Override
	public int findDouble(String strAttr, double dVal)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, strAttr, Conversions.doubleObject(dVal));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			// ajc$result is returned only after the after-returning branch, so it is exactly what
			// the delegate produced.
			int ajc$result = m_collection.findDouble(strAttr, dVal);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, strAttr, Conversions.doubleObject(dVal));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_13, this, this, strAttr, Conversions.doubleObject(dVal));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_14. The IDfId search value is passed to the point as it is, and the int result
	 * is boxed for the advice.
	 */
	@Override
	public int findId(String strAttr, IDfId id)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this, strAttr, id);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findId(strAttr, id);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this, strAttr, id);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_14, this, this, strAttr, id);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Both the search value and the result are ints, and each is boxed separately with
	 * Conversions.intObject: iVal for the point and ajc$result for after-returning advice.
	 */
	@Override
	public int findInt(String strAttr, int iVal)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, strAttr, Conversions.intObject(iVal));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findInt(strAttr, iVal);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, strAttr, Conversions.intObject(iVal));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_15, this, this, strAttr, Conversions.intObject(iVal));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_16. Both the name and the searched string are references, so only the int
	 * result needs boxing.
	 */
	@Override
	public int findString(String strAttr, String strVal)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this, strAttr, strVal);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findString(strAttr, strVal);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this, strAttr, strVal);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_16, this, this, strAttr, strVal);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_17. The IDfTime search value is shared by the point and the delegate, and the
	 * delegate alone decides what counts as a match.
	 */
	@Override
	public int findTime(String strAttr, IDfTime dfTime)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, strAttr, dfTime);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findTime(strAttr, dfTime);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, strAttr, dfTime);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_17, this, this, strAttr, dfTime);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_18 and forwards the IDfValue as it is. The last find method below, findLong, is
	 * not traced.
	 */
	@Override
	public int findValue(String strAttr, IDfValue value)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this, strAttr, value);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.findValue(strAttr, value);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this, strAttr, value);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_18, this, this, strAttr, value);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Forwards both the attribute name and the separator; how the values are joined is left to the
	 * delegate. The String result needs no conversion and is assigned to an Object only so it can
	 * be passed to the advice.
	 */
	@Override
	public String getAllRepeatingStrings(String strAttr, String separator)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, strAttr, separator);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			String ajc$result = m_collection.getAllRepeatingStrings(strAttr, separator);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = ajc$result;

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, strAttr, separator);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_19, this, this, strAttr, separator);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * The int index is boxed for the point only. The IDfAttr result is passed to the advice and
	 * returned as the same reference, and an out-of-range index is left for the delegate to
	 * handle.
	 */
	@Override
	public IDfAttr getAttr(int iIndex)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(iIndex));
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfAttr ajc$result = m_collection.getAttr(iIndex);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = ajc$result;

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(iIndex));
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_20, this, this, Conversions.intObject(iIndex));
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Takes no arguments, so the point from ajc$tjp_21 is built from the static part and this
	 * alone. The count is boxed only for the advice.
	 */
	@Override
	public int getAttrCount()
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.getAttrCount();

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_21, this, this);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Returns the delegate's int type code unchanged; the code is boxed only for after-returning
	 * advice.
	 */
	@Override
	public int getAttrDataType(String attrName)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this, attrName);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.getAttrDataType(attrName);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this, attrName);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_22, this, this, attrName);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_23. The boolean value read from the delegate is boxed for the advice and
	 * returned in primitive form.
	 */
	@Override
	public boolean getBoolean(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			boolean ajc$result = m_collection.getBoolean(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.booleanObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_23, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_24. The double read from the delegate is boxed with Conversions.doubleObject
	 * only inside the guard.
	 */
	@Override
	public double getDouble(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			double ajc$result = m_collection.getDouble(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.doubleObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_24, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_25. The IDfId is handed to the advice and then to the caller as the same
	 * reference, null included.
	 */
	@Override
	public IDfId getId(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			IDfId ajc$result = m_collection.getId(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = ajc$result;

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_25, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

	/**
	 * Uses ajc$tjp_26. This is the last traced single-value getter of this style; getLong below it
	 * is not traced.
	 */
	@Override
	public int getInt(String strAttr)
			throws DfException {
		// --- <AspectJ> ---
		JoinPoint jp = null;
		try {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, strAttr);
				}
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp);
			}
			int ajc$result = m_collection.getInt(strAttr);

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				Object ajc$ret = Conversions.intObject(ajc$result);

				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, strAttr);
				}
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$ret, jp);
			}
			return ajc$result;
		} catch (Throwable ajc$ex) {

			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (jp == null) {
					jp = Factory.makeJP(ajc$tjp_26, this, this, strAttr);
				}
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(ajc$ex, jp);
			}
			throw ajc$ex;
		}
		// --- </AspectJ> ---
	}

    /**
     * Unlike getInt above, this forwards with no join point and no advice calls, so getLong does
     * not appear in the trace. A DfException from the delegate reaches the caller directly.
     */
    @Override
    public long getLong(String attrName) throws DfException {
        return this.m_collection.getLong(attrName);
    }

    /**
     * Forwards without tracing, although getTime and getValue further down are traced.
     */
    @Override
    public String getString(String attrName) throws DfException {
        return this.m_collection.getString(attrName);
    }

    /**
     * Forwards without tracing; the id comes from the delegate as it is.
     */
    @Override
    public IDfId getObjectId() throws DfException {
        return this.m_collection.getObjectId();
    }

    /**
     * This method and the seven getRepeating methods after it pass the name and value index
     * straight to the delegate without tracing. Checking the index range is left to the delegate.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingBoolean(attrName, valueIndex);
    }

    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingDouble(attrName, valueIndex);
    }

    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingId(attrName, valueIndex);
    }

    public int getRepeatingInt(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingInt(attrName, valueIndex);
    }

    /**
     * Returns the delegate's long as it is; nothing here narrows it to an int.
     */
    public long getRepeatingLong(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingLong(attrName, valueIndex);
    }

    public String getRepeatingString(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingString(attrName, valueIndex);
    }

    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingTime(attrName, valueIndex);
    }

    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException {
        return this.m_collection.getRepeatingValue(attrName, valueIndex);
    }

    /**
     * Declares no exceptions, so only unchecked exceptions from the delegate can come through. The
     * session is returned as the delegate gives it, null included.
     */
    public IDfSession getSession() {
        return this.m_collection.getSession();
    }

    /**
     * Each session getter asks the delegate separately; this wrapper neither keeps nor compares
     * the sessions it hands back.
     */
    public IDfSession getObjectSession() {
        return this.m_collection.getObjectSession();
    }

    public IDfSession getOriginalSession() {
        return this.m_collection.getOriginalSession();
    }

  /**
   * Traced like the methods above, but each block is written on a single line.
   */
  public IDfTime getTime(String attrName)
    throws DfException
  {
    // Each advice call builds the point inline with point == null ? (point = Factory.makeJP(...))
    // : point, so it is created on first use and reused afterwards, just as the if blocks do
    // elsewhere. The IDfTime result goes to the advice as it is.
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_41, this, this, attrName)) : point); } IDfTime result = this.m_collection.getTime(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_41, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_41, this, this, attrName)) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_42 in the same compact form; the IDfValue is passed on unconverted.
   */
  public IDfValue getValue(String attrName)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_42, this, this, attrName)) : point); } IDfValue result = this.m_collection.getValue(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_42, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_42, this, this, attrName)) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_43. The int position is boxed inline each time the point is made, and the
   * IDfValue at that position comes from the delegate unchanged.
   */
  public IDfValue getValueAt(int index)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(index))) : point); } IDfValue result = this.m_collection.getValueAt(index); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point == null ? (point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(index))) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_43, this, this, Conversions.intObject(index))) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_44. The count is boxed directly inside the after-returning call, with no separate
   * local.
   */
  public int getValueCount(String attrName)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_44, this, this, attrName)) : point); } int result = this.m_collection.getValueCount(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.intObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_44, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_44, this, this, attrName)) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_45. The boolean answer is boxed inline for the advice and returned in primitive
   * form.
   */
  public boolean hasAttr(String attrName)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_45, this, this, attrName)) : point); } boolean result = this.m_collection.hasAttr(attrName); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), point == null ? (point = Factory.makeJP(ajc$tjp_45, this, this, attrName)) : point); return result; } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_45, this, this, attrName)) : point); throw e; }
  }

  /**
   * With three arguments, makeJP is given an explicit Object[] holding the name, the boxed index
   * and the boxed value, in parameter order, matching the three names recorded for ajc$tjp_46.
   * What the index means is decided by the delegate.
   */
  public void insertBoolean(String attrName, int index, boolean booleanValue)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(booleanValue) })) : point); } this.m_collection.insertBoolean(attrName, index, booleanValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(booleanValue) })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_46, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.booleanObject(booleanValue) })) : point); throw e; }
  }

  /**
   * The array holds the name, an Integer index and a Double value; for example, index 0 with 1.5
   * gives {attrName, 0, 1.5}.
   */
  public void insertDouble(String attrName, int index, double doubleValue)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(doubleValue) })) : point); } this.m_collection.insertDouble(attrName, index, doubleValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(doubleValue) })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_47, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.doubleObject(doubleValue) })) : point); throw e; }
  }

  /**
   * Only the index needs boxing; the IDfId goes into the array as the same reference the delegate
   * receives.
   */
  public void insertId(String attrName, int index, IDfId value)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } this.m_collection.insertId(attrName, index, value); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_48, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); throw e; }
  }

  /**
   * The index and the value are both ints and both boxed with Conversions.intObject, giving
   * {attrName, index, intValue}. Keep this order if the parameters change, because the descriptor
   * lists them in the same order.
   */
  public void insertInt(String attrName, int index, int intValue)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.intObject(intValue) })) : point); } this.m_collection.insertInt(attrName, index, intValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.intObject(intValue) })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_49, this, this, new Object[] { attrName, Conversions.intObject(index), Conversions.intObject(intValue) })) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_50. The string value is placed in the array unboxed after the boxed index.
   */
  public void insertString(String attrName, int index, String stringValue)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_50, this, this, new Object[] { attrName, Conversions.intObject(index), stringValue })) : point); } this.m_collection.insertString(attrName, index, stringValue); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_50, this, this, new Object[] { attrName, Conversions.intObject(index), stringValue })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_50, this, this, new Object[] { attrName, Conversions.intObject(index), stringValue })) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_51. The IDfTime is shared by the array and the delegate call.
   */
  public void insertTime(String attrName, int index, IDfTime value)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } this.m_collection.insertTime(attrName, index, value); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_51, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); throw e; }
  }

  /**
   * Uses ajc$tjp_52, the last insert descriptor. insertLong near the end of the class is not
   * traced.
   */
  public void insertValue(String attrName, int index, IDfValue value)
    throws DfException
  {
    JoinPoint point = null; try { if (BaseTracingAspect.ajc$if_0()) { TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point == null ? (point = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } this.m_collection.insertValue(attrName, index, value); if (BaseTracingAspect.ajc$if_0()) TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point == null ? (point = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); } catch (Throwable e) { if (BaseTracingAspect.ajc$if_0())
        TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point == null ? (point = Factory.makeJP(ajc$tjp_52, this, this, new Object[] { attrName, Conversions.intObject(index), value })) : point); throw e; }
  }

    /**
     * Returns the delegate's answer on whether attrName repeats. The boolean is boxed only for
     * after-returning advice.
     */
    public boolean isAttrRepeating(String attrName)
        throws DfException
    {
        // The join point is built lazily, only once tracing is enabled
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_53, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            // A failing lookup skips the after-returning branch and goes to the catch below.
            boolean flag = m_collection.isAttrRepeating(attrName);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_53, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_53, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses ajc$tjp_54 with the lower-case attrname parameter and returns the delegate's answer for
     * that attribute unchanged.
     */
    public boolean isNull(String attrname)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_54, this, this, attrname);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            boolean flag = m_collection.isNull(attrname);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(flag);
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_54, this, this, attrname);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinpoint);
            }
            return flag;
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_54, this, this, attrname);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards removal of the value at valueIndex. The index is boxed into the point, and only the
     * delegate checks its range.
     */
    public void remove(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_55, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.remove(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_55, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_55, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Forwards removeAll for one attribute name; the result is reported as null because nothing is
     * returned.
     */
    public void removeAll(String attrName)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_56, this, this, attrName);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.removeAll(attrName);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_56, this, this, attrName);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_56, this, this, attrName);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses ajc$tjp_57. The boolean is boxed for the point, and after-returning advice receives
     * null because the setter returns nothing.
     */
    public void setBoolean(String attrName, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_57, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setBoolean(attrName, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_57, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_57, this, this, attrName, Conversions.booleanObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses ajc$tjp_58. The double is boxed with Conversions.doubleObject for the point only.
     */
    public void setDouble(String attrName, double value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_58, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setDouble(attrName, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_58, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_58, this, this, attrName, Conversions.doubleObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses ajc$tjp_59. The IDfId goes unboxed into both the point and the delegate call.
     */
    public void setId(String attrName, IDfId value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_59, this, this, attrName, value);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setId(attrName, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_59, this, this, attrName, value);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_59, this, this, attrName, value);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses ajc$tjp_60. The int is boxed with Conversions.intObject for the point only.
     */
    public void setInt(String attrName, int value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_60, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setInt(attrName, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_60, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_60, this, this, attrName, Conversions.intObject(value));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Uses ajc$tjp_61 with the single attrname argument; the delegate alone decides what setting
     * null means for that attribute.
     */
    public void setNull(String attrname)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_61, this, this, attrname);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setNull(attrname);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_61, this, this, attrname);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_61, this, this, attrname);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The three-element argument array is written inline across lines; its order (name, boxed
     * index, boxed value) must match the parameter list recorded for ajc$tjp_62.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setRepeatingBoolean(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Same layout as setRepeatingBoolean, with the value boxed by Conversions.doubleObject.
     */
    public void setRepeatingDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setRepeatingDouble(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * The IDfId goes into the array unboxed; only valueIndex is boxed.
     */
    public void setRepeatingId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_64, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setRepeatingId(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_64, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_64, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Both valueIndex and value are ints; each is boxed separately, so the array is {attrName,
     * Integer valueIndex, Integer value}.
     */
    public void setRepeatingInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        JoinPoint joinpoint = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinpoint);
            }
            m_collection.setRepeatingInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinpoint);
            }
        }
        catch(Throwable throwable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(joinpoint == null)
                    joinpoint = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinpoint);
            }
            throw throwable;
        }
    }

    /**
     * Builds the argument array element by element into args, args2 or args3, depending on which
     * branch creates the point first. Each array gets the same three entries: the name, the boxed
     * index and the value.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_66;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingString(attrName, valueIndex, value);
            // result stays null and is what after-returning advice receives, since the method
            // returns nothing.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_66;
                    Object[] args2 = new Object[3];
                    args2[0] = attrName;
                    args2[1] = Conversions.intObject(valueIndex);
                    args2[2] = value;
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_66;
                    Object[] args3 = new Object[3];
                    args3[0] = attrName;
                    args3[1] = Conversions.intObject(valueIndex);
                    args3[2] = value;
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Same element-by-element array layout as setRepeatingString, with the IDfTime as the third
     * entry.
     */
    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_67;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingTime(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_67;
                    Object[] args2 = new Object[3];
                    args2[0] = attrName;
                    args2[1] = Conversions.intObject(valueIndex);
                    args2[2] = value;
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_67;
                    Object[] args3 = new Object[3];
                    args3[0] = attrName;
                    args3[1] = Conversions.intObject(valueIndex);
                    args3[2] = value;
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Same layout again, with the IDfValue as the third entry; ajc$tjp_68 is the last setRepeating
     * descriptor.
     */
    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_68;
                    Object[] args = new Object[3];
                    args[0] = attrName;
                    args[1] = Conversions.intObject(valueIndex);
                    args[2] = value;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingValue(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_68;
                    Object[] args2 = new Object[3];
                    args2[0] = attrName;
                    args2[1] = Conversions.intObject(valueIndex);
                    args2[2] = value;
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_68;
                    Object[] args3 = new Object[3];
                    args3[0] = attrName;
                    args3[1] = Conversions.intObject(valueIndex);
                    args3[2] = value;
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Uses ajc$tjp_69. Both arguments are strings, so the point needs no boxing, and the null
     * result local is passed to after-returning advice.
     */
    public void setString(String attrName, String value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setString(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_69, this, this, attrName, value);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Uses ajc$tjp_70. The IDfTime reference reaches the point and the delegate unchanged.
     */
    public void setTime(String attrName, IDfTime value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setTime(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_70, this, this, attrName, value);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Uses ajc$tjp_71. The IDfValue reference reaches the point and the delegate unchanged.
     */
    public void setValue(String attrName, IDfValue value) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setValue(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_71, this, this, attrName, value);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Forwards truncation at valueIndex. The index is boxed for the point, and the delegate
     * decides what happens to values at or after it.
     */
    public void truncate(String attrName, int valueIndex) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.truncate(attrName, valueIndex);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_72, this, this, attrName, Conversions.intObject(valueIndex));
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Forwards four arguments to the delegate's getBytesBuffer and returns its
     * ByteArrayInputStream. No copy is made, so the advice and the caller receive one and the same
     * stream object.
     */
    public ByteArrayInputStream getBytesBuffer(String dmlText, String columnName, String idColumn, int colId) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_73;
                    Object[] args = new Object[4];
                    args[0] = dmlText;
                    args[1] = columnName;
                    args[2] = idColumn;
                    // Only colId needs boxing; the three strings go into the array as they are.
                    args[3] = Conversions.intObject(colId);
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            ByteArrayInputStream result = this.m_collection.getBytesBuffer(dmlText, columnName, idColumn, colId);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part2 = ajc$tjp_73;
                    Object[] args2 = new Object[4];
                    args2[0] = dmlText;
                    args2[1] = columnName;
                    args2[2] = idColumn;
                    args2[3] = Conversions.intObject(colId);
                    point = Factory.makeJP(part2, this, this, args2);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part3 = ajc$tjp_73;
                    Object[] args3 = new Object[4];
                    args3[0] = dmlText;
                    args3[1] = columnName;
                    args3[2] = idColumn;
                    args3[3] = Conversions.intObject(colId);
                    point = Factory.makeJP(part3, this, this, args3);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Takes no arguments. The IDfTypedObject from the delegate is passed to the advice and then
     * returned as the same reference.
     */
    public IDfTypedObject getTypedObject() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IDfTypedObject result = this.m_collection.getTypedObject();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_74, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Takes no arguments and declares no exceptions. The int state is returned as the delegate
     * reports it.
     */
    public int getState() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_collection.getState();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                // The boxed result is placed in a one-element array and only that element is
                // passed on, which has the same effect as passing the boxed value directly.
                Object[] args = {Conversions.intObject(result)};
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(args[0], point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_75, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            // The method has no throws clause, so rethrowing the caught Throwable compiles only
            // while the try body throws nothing checked.
            throw thrown;
        }
    }

    /**
     * Works like getState but forwards getStateEx, with ajc$tjp_76 and the same no-throws rethrow
     * rule.
     */
    public int getStateEx() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int result = this.m_collection.getStateEx();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                Object[] args = {Conversions.intObject(result)};
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(args[0], point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_76, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Never reaches the delegate. After before advice it always throws
     * DfUnsupportedOperationException, which the catch reports through after-throwing advice and
     * rethrows. There is no after-returning call, because the method cannot return normally. The
     * sessionManager argument is recorded in the point and otherwise ignored.
     */
    public void setSessionManager(IDfSessionManager sessionManager) throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, sessionManager);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The throw sits inside the try, so the catch below receives this exact exception
            // object.
            throw new DfUnsupportedOperationException("The IDfCollection object does not supported this method.");
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_77, this, this, sessionManager);
                }
                aspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * Runs before and after-returning advice around a fixed null result. m_collection is not
     * consulted, so whenever this method returns, it returns null.
     */
    public IDfSessionManager getSessionManager() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // result never holds anything but null, and that null is what the advice reports.
            IDfSessionManager result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect2 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return result;
        } catch (Throwable thrown) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect3 = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_78, this, this);
                }
                aspect3.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(thrown, point);
            }
            throw thrown;
        }
    }

    /**
     * setLong and the four methods after it forward long-typed operations straight to the
     * delegate, with no join point or advice, unlike their int counterparts above.
     */
    public void setLong(String attrName, long value) throws DfException {
        this.m_collection.setLong(attrName, value);
    }

    public void setRepeatingLong(String attrName, int valueIndex, long value) throws DfException {
        this.m_collection.setRepeatingLong(attrName, valueIndex, value);
    }

    public void appendLong(String attrName, long value) throws DfException {
        this.m_collection.appendLong(attrName, value);
    }

    public void insertLong(String attrName, int valueIndex, long value) throws DfException {
        this.m_collection.insertLong(attrName, valueIndex, value);
    }

    /**
     * Returns the delegate's index as it is, without tracing.
     */
    public int findLong(String attrName, long value) throws DfException {
        return this.m_collection.findLong(attrName, value);
    }

    /**
     * Throws its argument without wrapping. The cast to the type parameter T is unchecked, so no
     * ClassCastException occurs, and a checked throwable can leave a context that does not declare
     * it. The method never returns normally; the RuntimeException return type only lets callers
     * write throw rethrow$(x).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
