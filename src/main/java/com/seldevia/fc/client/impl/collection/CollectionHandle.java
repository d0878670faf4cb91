/*
 * Wraps an ICollectionInternal behind the IDfCollection and ICollectionInternal interfaces and
 * forwards every attribute read, write, search and cursor call to that one target. The target is
 * kept in a nested disposable holder. When resource diagnostics are on, the constructor records
 * where the handle was made and registers the holder with ResourceHousekeeper; the holder's
 * dispose logs and closes a collection that is still open. A preferences observer created during
 * class initialization sets the two static diagnostics flags and subscribes for later changes, and
 * each handle reads those flags at construction. Some methods bracket the forwarded call with
 * before, after-returning and after-throwing reports to the tracing aspect, using join point
 * descriptors built once in the static initializer.
 */
package com.seldevia.fc.client.impl.collection;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.internal.ICollectionInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.impl.util.ThrowableStack;
import com.seldevia.fc.internal.reshousekeeper.IDisposableResource;
import com.seldevia.fc.internal.reshousekeeper.ResourceHousekeeper;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.impl.preferences.IPreferencesObserver;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;
import java.io.ByteArrayInputStream;
import com.seldevia.fc.tracing.IUserIdentifyingObject;
import com.seldevia.fc.tracing.IUserTracingInfo;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Enumeration;
import org.aspectj.runtime.internal.Conversions;

/**
 * Handle that exposes a collection through IDfCollection and ICollectionInternal; its constructor
 * takes the ICollectionInternal it is built from. Each public method and the constructor have a
 * join point descriptor built once in the static initializer below, and tracing code reads these
 * descriptors rather than building them on every call.
 */
// Accessors and appenders that forward each call to the target collection;
// tracing is woven in around them by the tracing aspect.
// Each method delegates to the target collection; when tracing is enabled the call is
// reported to the tracing aspect before, after returning and after throwing.
public class CollectionHandle implements IDfCollection, ICollectionInternal,
        IUserIdentifyingObject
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
    /**
     * tjp_82 is the only descriptor of kind initialization rather than method-execution; it
     * describes the public constructor that takes one ICollectionInternal named collection.
     */
    private static final JoinPoint.StaticPart ajc$tjp_82;

/**
 * Holds the target collection and the optional construction stack apart from the handle. As a
 * static nested class it keeps no reference to the CollectionHandle, so whatever holds it for
 * cleanup does not keep the handle itself reachable.
 */
private static class DisposableData implements IDisposableResource
    {
        /**
         * Set once in the constructor and read by getTargetCollection, so the handle's forwarding
         * and dispose act on the same collection object.
         */
        private ICollectionInternal m_collection;
        /**
         * Null unless s_saveStacks was on when the handle was built; dispose passes it as the
         * throwable argument of the leak error log.
         */
        private ThrowableStack m_constructionStack;

        DisposableData(ICollectionInternal collection, ThrowableStack constructionStack)
        {
            m_collection = collection;
            m_constructionStack = constructionStack;
        }

        /**
         * Acts only on a collection that was never closed: any state other than DF_CLOSED_STATE is
         * logged as an error and then closed. An already closed collection is left alone, so
         * dispose after an explicit close does nothing. The state is read straight from the
         * target, since the holder has no handle to ask.
         */
        public void dispose()
        {
            if (m_collection.getState() != IDfCollection.DF_CLOSED_STATE)
            {
                // Logging comes before closing, so the report naming the collection and its
                // construction stack is written even if the close that follows fails.
                DfLogger.error(this,
                               "DFC_QUERY_NOT_CLOSED",
                               new Object[]{m_collection},
                               m_constructionStack);

                // A DfException from close does not leave dispose; it is logged as a warning
                // together with the collection, and dispose returns normally.
                try
                {
                    m_collection.close();
                }
                catch (DfException dfe)
                {
                    DfLogger.warn(this,
                                  "DFC_QUERY_CLOSE_ERROR",
                                  new Object[]{m_collection},
                                  dfe);
                }
            }
        }
}


    /**
     * The only per-instance state; each forwarding method reaches the target through this holder
     * via getTargetCollection.
     */
    private DisposableData m_data;

    /**
     * Read only in the constructor: when true, each new handle gives its holder a fresh
     * ThrowableStack recording where the handle was made.
     */
    private static boolean s_saveStacks;
    /**
     * Read only in the constructor: when true, the holder is registered with ResourceHousekeeper.
     * Both flags are written only by PreferencesObserver.update, so a change affects only handles
     * built after it.
     */
    private static boolean s_watchForLeaks;
	/**
	 * True when assertions are disabled for this class, as the negation of desiredAssertionStatus.
	 */
	private static final boolean $assertionsOff;
	// Creates the join point descriptors for the traced methods and the constructor of this class.
	static {
		// Class.forName throws the checked ClassNotFoundException, which a static initializer
		// cannot let through, so the whole block sits in a try and any failure is passed to
		// rethrow$.
		try {
			Factory factory;
			// One Factory for this class makes every descriptor. Each makeMethodSig takes
			// modifiers, method name, declaring type, colon-terminated parameter types, matching
			// parameter names, thrown types and return type. For example, appendBoolean lists
			// java.lang.String:boolean: and attrName:value:. A descriptor has to match the
			// signature of the method that uses it, or tracing reports the wrong parameter list.
			ajc$tjp_0 = (factory = new Factory("CollectionHandle.java",
					Class.forName("com.seldevia.fc.client.impl.collection.CollectionHandle"))).makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "close",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:", "void"),
					42);
			// Descriptors are assigned in string order of their index (0, 1, 10 to 19, 2, 20 and
			// so on), so tjp_2 comes after tjp_19. Only the index ties a descriptor to its method,
			// not its position in this block.
			ajc$tjp_1 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "next",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:", "boolean"),
					47);
			ajc$tjp_10 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getObjectId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"),
					92);
			ajc$tjp_11 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:boolean:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					97);
			ajc$tjp_12 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:double:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					102);
			ajc$tjp_13 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					107);
			ajc$tjp_14 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					112);
			ajc$tjp_15 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:java.lang.String:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					117);
			ajc$tjp_16 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					122);
			ajc$tjp_17 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "appendValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfValue:",
							"attrName:value:", "com.seldevia.fc.common.DfException:", "void"),
					127);
			ajc$tjp_18 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "boolean"),
					132);
			ajc$tjp_19 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "double"),
					137);
			ajc$tjp_2 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "nextRowsAsXML",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "int:",
							"noOfRows:", "com.seldevia.fc.common.DfException:",
							"java.lang.String"),
					52);
			ajc$tjp_20 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfId"),
					142);
			ajc$tjp_21 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "int"),
					147);
			ajc$tjp_22 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "java.lang.String"),
					152);
			ajc$tjp_23 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfTime"),
					157);
			ajc$tjp_24 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfValue"),
					162);
			ajc$tjp_25 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "boolean"),
					167);
			ajc$tjp_26 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "double"),
					172);
			ajc$tjp_27 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfId"),
					177);
			ajc$tjp_28 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "int"),
					182);
			ajc$tjp_29 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "java.lang.String"),
					187);
			ajc$tjp_3 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getTypedObject",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.client.IDfTypedObject"),
					57);
			ajc$tjp_30 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfTime"),
					192);
			ajc$tjp_31 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfValue"),
					197);
			ajc$tjp_32 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getAllRepeatingStrings",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:java.lang.String:", "attrName:separator:",
							"com.seldevia.fc.common.DfException:", "java.lang.String"),
					202);
			ajc$tjp_33 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:boolean:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					207);
			ajc$tjp_34 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:double:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					212);
			ajc$tjp_35 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:com.seldevia.fc.common.IDfId:",
							"attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					217);
			ajc$tjp_36 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:int:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					222);
			ajc$tjp_37 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					227);
			ajc$tjp_38 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:com.seldevia.fc.common.IDfTime:",
							"attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					232);
			ajc$tjp_39 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "insertValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:com.seldevia.fc.common.IDfValue:",
							"attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					237);
			// getState lists an empty thrown-types string, matching its declaration without throws
			// DfException; getStateEx, getSession, getObjectSession, getOriginalSession and
			// getSessionManager are described the same way.
			ajc$tjp_4 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getState",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"", "int"),
					62);
			ajc$tjp_40 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:boolean:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "int"),
					242);
			ajc$tjp_41 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:double:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "int"),
					247);
			ajc$tjp_42 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "int"),
					252);
			ajc$tjp_43 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "int"),
					257);
			ajc$tjp_44 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:java.lang.String:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "int"),
					262);
			ajc$tjp_45 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfTime:",
							"attrName:value:", "com.seldevia.fc.common.DfException:", "int"),
					267);
			ajc$tjp_46 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfValue:",
							"attrName:value:", "com.seldevia.fc.common.DfException:", "int"),
					272);
			ajc$tjp_47 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:boolean:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					277);
			ajc$tjp_48 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:double:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					282);
			ajc$tjp_49 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					287);
			ajc$tjp_5 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getStateEx",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
							"int"),
					67);
			ajc$tjp_50 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					292);
			ajc$tjp_51 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:java.lang.String:", "attrName:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					297);
			ajc$tjp_52 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfTime:",
							"attrName:value:", "com.seldevia.fc.common.DfException:", "void"),
					302);
			ajc$tjp_53 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:com.seldevia.fc.common.IDfValue:",
							"attrName:value:", "com.seldevia.fc.common.DfException:", "void"),
					307);
			ajc$tjp_54 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingBoolean",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:boolean:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					312);
			ajc$tjp_55 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingDouble",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:double:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					317);
			ajc$tjp_56 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingId",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:com.seldevia.fc.common.IDfId:",
							"attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					322);
			ajc$tjp_57 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingInt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:int:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					327);
			ajc$tjp_58 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingString",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					332);
			ajc$tjp_59 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingTime",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:com.seldevia.fc.common.IDfTime:",
							"attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					337);
			// getBytesBuffer is the only signature with four parameters, three Strings followed by
			// an int, and it is listed in that same order in the parameter names.
			ajc$tjp_6 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getBytesBuffer",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:java.lang.String:java.lang.String:int:",
							"cmd:buf:buflen:length:", "com.seldevia.fc.common.DfException:",
							"java.io.ByteArrayInputStream"),
					72);
			ajc$tjp_60 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setRepeatingValue",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:com.seldevia.fc.common.IDfValue:",
							"attrName:valueIndex:value:",
							"com.seldevia.fc.common.DfException:", "void"),
					342);
			ajc$tjp_61 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getValueCount",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "int"),
					347);
			ajc$tjp_62 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "dump",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:", "java.lang.String"),
					352);
			ajc$tjp_63 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "enumAttrs",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:", "java.util.Enumeration"),
					357);
			ajc$tjp_64 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "findAttrIndex",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "int"),
					362);
			ajc$tjp_65 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getAttr",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "int:",
							"attrIndex:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfAttr"),
					367);
			ajc$tjp_66 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getAttrCount",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"com.seldevia.fc.common.DfException:", "int"),
					372);
			ajc$tjp_67 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getAttrDataType",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "int"),
					377);
			ajc$tjp_68 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "hasAttr",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "boolean"),
					382);
			ajc$tjp_69 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "isAttrRepeating",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "boolean"),
					387);
			ajc$tjp_7 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSession",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "",
							"", "com.seldevia.fc.client.IDfSession"),
					77);
			ajc$tjp_70 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "remove",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "void"),
					392);
			ajc$tjp_71 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "removeAll",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "void"),
					397);
			ajc$tjp_72 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "truncate",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "void"),
					402);
			ajc$tjp_73 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "isNull",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "boolean"),
					407);
			ajc$tjp_74 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setNull",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "void"),
					412);
			ajc$tjp_75 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getValueAt",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "int:",
							"index:", "com.seldevia.fc.common.DfException:",
							"com.seldevia.fc.common.IDfValue"),
					417);
			ajc$tjp_76 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "setSessionManager",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"com.seldevia.fc.client.IDfSessionManager:", "sessMgr:",
							"com.seldevia.fc.common.DfException:", "void"),
					422);
			ajc$tjp_77 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getSessionManager",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
							"com.seldevia.fc.client.IDfSessionManager"),
					427);
			ajc$tjp_78 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getLong",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:", "attrName:",
							"com.seldevia.fc.common.DfException:", "long"),
					432);
			ajc$tjp_79 = factory.makeSJP(
					"method-execution",
					factory.makeMethodSig("1", "getRepeatingLong",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"java.lang.String:int:", "attrName:valueIndex:",
							"com.seldevia.fc.common.DfException:", "long"),
					437);
			ajc$tjp_8 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getObjectSession",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
							"com.seldevia.fc.client.IDfSession"),
					82);
			// access$302 and access$402 are described with modifiers 1008 instead of 1, each
			// taking a single boolean parameter x0 and returning boolean.
			ajc$tjp_80 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "access$302",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"boolean:", "x0:", "", "boolean"),
					23);
			ajc$tjp_81 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1008", "access$402",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"boolean:", "x0:", "", "boolean"),
					23);
			// makeConstructorSig takes no method name or return type; its last argument is the
			// empty thrown-types list, because the constructor declares none.
			ajc$tjp_82 = factory.makeSJP(
					"initialization",
					factory.makeConstructorSig("1",
							"com.seldevia.fc.client.impl.collection.CollectionHandle",
							"com.seldevia.fc.client.internal.ICollectionInternal:", "collection:",
							""),
					27);
			ajc$tjp_9 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getOriginalSession",
							"com.seldevia.fc.client.impl.collection.CollectionHandle", "", "", "",
							"com.seldevia.fc.client.IDfSession"),
					87);
			// Computed after all descriptors exist; nothing else in the block depends on it.
			$assertionsOff = !(CollectionHandle.class).desiredAssertionStatus();
			// Created only for the work its constructor does: setting s_saveStacks and
			// s_watchForLeaks from the preference and subscribing for changes. Because it runs
			// inside class initialization, the flags hold the preference value before the first
			// CollectionHandle constructor can run.
			new PreferencesObserver();
		} catch (Throwable ajc$initFailureCause) {
			// rethrow$ throws the original throwable itself; its RuntimeException return type only
			// lets this line be written as a throw. Under Java rules, a non-Error failure reaches
			// the first user of the class wrapped in ExceptionInInitializerError, and later uses
			// get NoClassDefFoundError.
			throw rethrow$(ajc$initFailureCause);
		}
	}
	/**
	 * Forwards straight to the target with no tracing around it; this one declares no DfException.
	 */
	public IDfSession getOriginalSession()
	{
		return getTargetCollection().getOriginalSession();
	}

	/**
	 * Returns whatever id the target reports; the handle keeps no copy, so repeated calls can
	 * differ if the target changes.
	 */
	public IDfId getObjectId() throws DfException
    {
		return getTargetCollection().getObjectId();
	}

	/**
	 * The appenders pass attrName and value through unchanged; a DfException from the target
	 * reaches the caller directly, with no report to the tracing aspect.
	 */
	public void appendBoolean(String attrName, boolean value) throws DfException
    {
        getTargetCollection().appendBoolean(attrName, value);
	}

	public void appendDouble(String attrName, double value) throws DfException
    {
        getTargetCollection().appendDouble(attrName, value);
	}

	public void appendId(String attrName, IDfId value) throws DfException
    {
        getTargetCollection().appendId(attrName, value);
	}

	public void appendInt(String attrName, int value) throws DfException
    {
        getTargetCollection().appendInt(attrName, value);
	}

	public void appendString(String attrName, String value) throws DfException
    {
        getTargetCollection().appendString(attrName, value);
	}

	public void appendTime(String attrName, IDfTime value) throws DfException
    {
        getTargetCollection().appendTime(attrName, value);
	}

	public void appendValue(String attrName, IDfValue value) throws DfException
    {
        getTargetCollection().appendValue(attrName, value);
	}

	/**
	 * The single-valued getters return the target's value as is; any conversion between attribute
	 * type and the requested Java type is done by the target.
	 */
	public boolean getBoolean(String attrName) throws DfException
    {
		return getTargetCollection().getBoolean(attrName);
	}

	public double getDouble(String attrName) throws DfException
    {
		return getTargetCollection().getDouble(attrName);
	}

	public IDfId getId(String attrName) throws DfException
    {
		return getTargetCollection().getId(attrName);
	}

	public int getInt(String attrName) throws DfException
    {
		return getTargetCollection().getInt(attrName);
	}

	public String getString(String attrName) throws DfException
    {
		return getTargetCollection().getString(attrName);
	}

  /**
   * Traced form of the forwarding pattern, using descriptor tjp_58. The join point is built lazily
   * from the three arguments, with valueIndex boxed through Conversions.intObject. The same join
   * point object serves the before, after-returning and after-throwing reports of this one call.
   */
  public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException
  {
    // Starts null so that no join point is built at all while tracing is off; the null check
    // before each report makes the build happen at most once per call.
    JoinPoint localJoinPoint = null;
    try {
      // The guard is asked again before each report. If tracing is switched on between the before
      // and after steps, the join point is first built at that later step, so a call that started
      // untraced still gets an after-returning report.
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      // The actual work. If it throws, no after-returning report is made and control passes to the
      // catch.
      getTargetCollection().setRepeatingString(attrName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        // A void method hands null to the after-returning report as its result.
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      // Rethrowing the caught variable keeps the caller's view the same as an untraced call: a
      // DfException from the target surfaces as that same DfException object.
      throw localThrowable;
    }
  }

  /**
   * Same traced pattern with descriptor tjp_59. The IDfTime value goes into the argument array as
   * is; only valueIndex needs boxing.
   */
  public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      getTargetCollection().setRepeatingTime(attrName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Same traced pattern with descriptor tjp_60; the IDfValue argument is stored in the join point
   * without conversion.
   */
  public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      getTargetCollection().setRepeatingValue(attrName, valueIndex, value);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, localJoinPoint);
      }
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_60, this, this, new Object[] { attrName, Conversions.intObject(valueIndex), value });
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced read that returns a primitive. The count is kept in a local so that it can be both
   * reported and returned; for a count of 3, the aspect receives the boxed value 3 and the caller
   * gets the int 3.
   */
  public int getValueCount(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          // A single non-array argument is passed straight to makeJP, unlike the three-argument
          // setters, which build an Object array.
          localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().getValueCount(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        // Boxing happens only inside the guard, so an untraced call does no conversion for the
        // report.
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_61, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_62. There are no arguments, so makeJP gets only the descriptor and
   * this as both this and target.
   */
  public String dump()
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      String str = getTargetCollection().dump();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
        }
        // The dump string is reported exactly as it will be returned.
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(str, localJoinPoint);
      }

      return str;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_62, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_63. The Enumeration from the target is both reported and returned,
   * so the aspect sees the same object the caller will iterate.
   */
  public Enumeration enumAttrs()
    throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      Enumeration localEnumeration = getTargetCollection().enumAttrs();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localEnumeration, localJoinPoint);
      }

      return localEnumeration;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_63, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_64; the index from the target is boxed for the report and returned
   * unchanged.
   */
  public int findAttrIndex(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().findAttrIndex(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_64, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_65. Its single argument is an int, so it is boxed with intObject
   * before makeJP, each of the three times a join point might be built.
   */
  public IDfAttr getAttr(int attrIndex) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(attrIndex));
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      IDfAttr localIDfAttr = getTargetCollection().getAttr(attrIndex);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(attrIndex));
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localIDfAttr, localJoinPoint);
      }

      return localIDfAttr;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_65, this, this, Conversions.intObject(attrIndex));
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_66 and no arguments; the int result is boxed only for the
   * after-returning report.
   */
  public int getAttrCount() throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().getAttrCount();
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_66, this, this);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_67; the data type code comes from the target and passes back
   * without interpretation.
   */
  public int getAttrDataType(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      int i = getTargetCollection().getAttrDataType(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.intObject(i);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return i;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_67, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_68. The boolean result is boxed with booleanObject for the report,
   * mirroring the intObject use in the int-returning methods.
   */
  public boolean hasAttr(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      boolean bool = getTargetCollection().hasAttr(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.booleanObject(bool);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return bool;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_68, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

  /**
   * Traced with descriptor tjp_69, in the same shape as hasAttr.
   */
  public boolean isAttrRepeating(String attrName) throws DfException
  {
    JoinPoint localJoinPoint = null;
    try {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName);
        }
        localTracingAspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(localJoinPoint);
      }
      boolean bool = getTargetCollection().isAttrRepeating(attrName);
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        Object localObject = Conversions.booleanObject(bool);
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName);
        }
        localTracingAspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(localObject, localJoinPoint);
      }

      return bool;
    } catch (Throwable localThrowable) {
      if (BaseTracingAspect.ajc$if_0()) {
        TracingAspect localTracingAspect = TracingAspect.aspectOf();
        if (localJoinPoint == null) {
          localJoinPoint = Factory.makeJP(ajc$tjp_69, this, this, attrName);
        }
        localTracingAspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, localJoinPoint);
      }
      throw localThrowable;
    }
  }

    /**
     * Builds the holder first, so m_data is set before any registration. Both diagnostics flags
     * are read once here, so a handle built while they are off is never captured or watched, even
     * if diagnostics are turned on later.
     */
    public CollectionHandle(ICollectionInternal collection)
    {
        // With s_saveStacks off, the holder gets null, and a leak found later is logged without a
        // construction stack.
        m_data = new DisposableData(collection, s_saveStacks ? new ThrowableStack() : null);
        // Only the disposable data is registered, so the housekeeper can close a collection that
        // was left open after this handle became unreachable.
        if (s_watchForLeaks)
            ResourceHousekeeper.registerForCleanup(this, m_data);
    }

    /**
     * Returns the collection this handle stands for.
     */
    protected ICollectionInternal getTargetCollection()
    {
        // m_data is assigned in the constructor and not reassigned in the code shown, so the
        // holder needs no null check here. The collection is whatever the constructor was given.
        return m_data.m_collection;
    }

    /**
     * Closes the target directly. Afterwards dispose finds the target in DF_CLOSED_STATE, provided
     * the target reports that state once closed, and does nothing more.
     */
    public void close() throws DfException
    {
        getTargetCollection().close();
    }

    /**
     * Cursor movement is forwarded as is; the result and any DfException come from the target.
     */
    public boolean next() throws DfException
    {
        return getTargetCollection().next();
    }

    /**
     * noOfRows goes to the target unchecked, so zero, negative or large counts are left to the
     * target.
     */
    public String nextRowsAsXML(int noOfRows) throws DfException
    {
        return getTargetCollection().nextRowsAsXML(noOfRows);
    }

    /**
     * Forwarded unchanged; whether a missing attribute raises DfException or yields a value is up
     * to the target.
     */
    public IDfTime getTime(String attrName) throws DfException
    {
        return getTargetCollection().getTime(attrName);
    }

    public IDfValue getValue(String attrName) throws DfException
    {
        return getTargetCollection().getValue(attrName);
    }

    /**
     * valueIndex is not range-checked here; an index beyond the values of attrName is handled, or
     * rejected, by the target.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingBoolean(attrName, valueIndex);
    }

    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingDouble(attrName, valueIndex);
    }

    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingId(attrName, valueIndex);
    }

    public int getRepeatingInt(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingInt(attrName, valueIndex);
    }

    public String getRepeatingString(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingString(attrName, valueIndex);
    }

    /**
     * Returns the target's typed object itself, not a wrapper around it.
     */
    public IDfTypedObject getTypedObject() throws DfException
    {
        return getTargetCollection().getTypedObject();
    }

    public IDfTime getRepeatingTime(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingTime(attrName, valueIndex);
    }

    public IDfValue getRepeatingValue(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingValue(attrName, valueIndex);
    }

    /**
     * separator goes to the target as given; the handle does no joining of its own.
     */
    public String getAllRepeatingStrings(String attrName, String separator) throws DfException
    {
        return getTargetCollection().getAllRepeatingStrings(attrName, separator);
    }

    /**
     * The inserters forward attrName, valueIndex and value in the same order; the target decides
     * how a value at an existing index is shifted.
     */
    public void insertBoolean(String attrName, int valueIndex, boolean value) throws DfException
    {
        getTargetCollection().insertBoolean(attrName, valueIndex, value);
    }

    public void insertDouble(String attrName, int valueIndex, double value) throws DfException
    {
        getTargetCollection().insertDouble(attrName, valueIndex, value);
    }

    public void insertId(String attrName, int valueIndex, IDfId value) throws DfException
    {
        getTargetCollection().insertId(attrName, valueIndex, value);
    }

    public void insertInt(String attrName, int valueIndex, int value) throws DfException
    {
        getTargetCollection().insertInt(attrName, valueIndex, value);
    }

    public void insertString(String attrName, int valueIndex, String value) throws DfException
    {
        getTargetCollection().insertString(attrName, valueIndex, value);
    }

    public void insertTime(String attrName, int valueIndex, IDfTime value) throws DfException
    {
        getTargetCollection().insertTime(attrName, valueIndex, value);
    }

    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException
    {
        getTargetCollection().insertValue(attrName, valueIndex, value);
    }

    /**
     * Reports the target's state; dispose reads the same state straight from the target to decide
     * whether closing is needed.
     */
    public int getState()
    {
        return getTargetCollection().getState();
    }

    /**
     * Search results come straight from the target; the handle adds no caching or filtering.
     */
    public int findBoolean(String attrName, boolean value) throws DfException
    {
        return getTargetCollection().findBoolean(attrName, value);
    }

    public int findDouble(String attrName, double value) throws DfException
    {
        return getTargetCollection().findDouble(attrName, value);
    }

    public int findId(String attrName, IDfId value) throws DfException
    {
        return getTargetCollection().findId(attrName, value);
    }

    public int findInt(String attrName, int value) throws DfException
    {
        return getTargetCollection().findInt(attrName, value);
    }

    public int findString(String attrName, String value) throws DfException
    {
        return getTargetCollection().findString(attrName, value);
    }

    public int findTime(String attrName, IDfTime value) throws DfException
    {
        return getTargetCollection().findTime(attrName, value);
    }

    public int findValue(String attrName, IDfValue value) throws DfException
    {
        return getTargetCollection().findValue(attrName, value);
    }

    /**
     * The single-valued setters write through to the target at once; the handle holds no pending
     * changes.
     */
    public void setBoolean(String attrName, boolean value) throws DfException
    {
        getTargetCollection().setBoolean(attrName, value);
    }

    public void setDouble(String attrName, double value) throws DfException
    {
        getTargetCollection().setDouble(attrName, value);
    }

    public void setId(String attrName, IDfId value) throws DfException
    {
        getTargetCollection().setId(attrName, value);
    }

    /**
     * Like getState, declared without throws DfException and forwarded directly.
     */
    public int getStateEx()
    {
        return getTargetCollection().getStateEx();
    }

    public void setInt(String attrName, int value) throws DfException
    {
        getTargetCollection().setInt(attrName, value);
    }

    public void setString(String attrName, String value) throws DfException
    {
        getTargetCollection().setString(attrName, value);
    }

    public void setTime(String attrName, IDfTime value) throws DfException
    {
        getTargetCollection().setTime(attrName, value);
    }

    public void setValue(String attrName, IDfValue value) throws DfException
    {
        getTargetCollection().setValue(attrName, value);
    }

    /**
     * The repeating setters pass valueIndex through unchecked, as the repeating getters do.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException
    {
        getTargetCollection().setRepeatingBoolean(attrName, valueIndex, value);
    }

    public void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException
    {
        getTargetCollection().setRepeatingDouble(attrName, valueIndex, value);
    }

    public void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException
    {
        getTargetCollection().setRepeatingId(attrName, valueIndex, value);
    }

    public void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException
    {
        getTargetCollection().setRepeatingInt(attrName, valueIndex, value);
    }

    /**
     * All four arguments pass through unchanged, and the returned stream is the target's own.
     */
    public ByteArrayInputStream getBytesBuffer(String cmd, String buf, String buflen, int length) throws DfException
    {
        return getTargetCollection().getBytesBuffer(cmd, buf, buflen, length);
    }

    /**
     * Forwarded without tracing; the result may be a different session from getObjectSession or
     * getOriginalSession, depending on the target.
     */
    public IDfSession getSession()
    {
        return getTargetCollection().getSession();
    }

    /**
     * Removal calls forward their arguments unchanged; bounds and missing names are left to the
     * target.
     */
    public void remove(String attrName, int valueIndex) throws DfException
    {
        getTargetCollection().remove(attrName, valueIndex);
    }

    public void removeAll(String attrName) throws DfException
    {
        getTargetCollection().removeAll(attrName);
    }

    public void truncate(String attrName, int valueIndex) throws DfException
    {
        getTargetCollection().truncate(attrName, valueIndex);
    }

    /**
     * isNull and setNull work by attribute name only and forward without any check of their own.
     */
    public boolean isNull(String attrName) throws DfException
    {
        return getTargetCollection().isNull(attrName);
    }

    public void setNull(String attrName) throws DfException
    {
        getTargetCollection().setNull(attrName);
    }

    /**
     * index is positional, unlike the name-based getters, and is forwarded unchecked.
     */
    public IDfValue getValueAt(int index) throws DfException
    {
        return getTargetCollection().getValueAt(index);
    }

    /**
     * Changes the session manager on the target itself, so every handle wrapping the same target
     * sees the change.
     */
    public void setSessionManager(IDfSessionManager sessMgr) throws DfException
    {
        getTargetCollection().setSessionManager(sessMgr);
    }

    public IDfSessionManager getSessionManager()
    {
        return getTargetCollection().getSessionManager();
    }

    /**
     * The long accessors follow the same plain forwarding as the int ones.
     */
    public long getLong(String attrName) throws DfException
    {
        return getTargetCollection().getLong(attrName);
    }

    public long getRepeatingLong(String attrName, int valueIndex) throws DfException
    {
        return getTargetCollection().getRepeatingLong(attrName, valueIndex);
    }

    public IDfSession getObjectSession()
    {
        return getTargetCollection().getObjectSession();
    }

    /**
     * The long search, append, insert and set methods forward their parameters unchanged, in the
     * order received.
     */
    public int findLong(String attrName, long value) throws DfException
    {
        return getTargetCollection().findLong(attrName, value);
    }

    public void appendLong(String arg0, long arg1) throws DfException
    {
        getTargetCollection().appendLong(arg0, arg1);
    }

    public void insertLong(String arg0, int arg1, long arg2) throws DfException
    {
        getTargetCollection().insertLong(arg0, arg1, arg2);
    }

    public void setLong(String arg0, long arg1) throws DfException
    {
        getTargetCollection().setLong(arg0, arg1);
    }

    public void setRepeatingLong(String arg0, int arg1, long arg2) throws DfException
    {
        getTargetCollection().setRepeatingLong(arg0, arg1, arg2);
    }

    /**
     * The users of the collection's session.
     */
    public String[] getUsersForTracing()
    {
        // Asks the target's object session. A session that is null or not an
        // IUserIdentifyingObject fails the instanceof test, so the result is null rather than an
        // exception.
        IDfSession session = getTargetCollection().getObjectSession();
        return (session instanceof IUserIdentifyingObject) ? ((IUserIdentifyingObject)session).getUsersForTracing() : null;
    }

    public IUserTracingInfo getUserTracingInfo(String user)
    {
        // Same lookup as getUsersForTracing, with user forwarded to the session; a null or
        // non-identifying session gives null.
        IDfSession session = getTargetCollection().getObjectSession();
        return (session instanceof IUserIdentifyingObject) ? ((IUserIdentifyingObject)session).getUserTracingInfo(user) : null;
    }

    /**
     * Reads the resource diagnostics preference: with it on, each handle records where it was
     * made and is watched for being left open.
     */
    private static class PreferencesObserver implements IPreferencesObserver
    {
        /**
         * update is called once before addObserver, so the flags hold the current preference value
         * even before any change notice arrives.
         */
        PreferencesObserver()
        {
            DfPreferences preferences = DfPreferences.getInstance();
            update(preferences, null);
            preferences.addObserver(this);
        }

        /**
         * preferenceName is not consulted: each notice rereads the diagnostics preference, so a
         * change to an unrelated preference just rewrites the same values.
         */
        public void update(TypedPreferences preferences, String preferenceName)
        {
            boolean enabled;
            try
            {
                enabled = preferences.getBoolean(DfPreferences.DFC_DIAGNOSTICS_RESOURCES_ENABLE);
            }
            catch (DfException e)
            {
                // If the preference cannot be read, diagnostics are switched off rather than left
                // at their previous values.
                enabled = false;
            }
            // Both flags are set from the one value, so stacks are captured exactly when leaks are
            // watched.
            s_saveStacks = enabled;
            s_watchForLeaks = enabled;
        }
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Relies on erasure: the cast to T is not checked at run time, so the original throwable,
        // checked or not, is thrown as is and the method never returns normally. With no
        // constraint on T, Java infers RuntimeException at the call site, so the static
        // initializer need not declare a checked exception.
        throw (T) thrown;
    }

}
