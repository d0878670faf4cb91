package com.seldevia.fc.client;

import java.io.ByteArrayInputStream;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.common.IDfAttr;
import java.util.Enumeration;

/**
 * AspectJ join point static parts for the collection's methods, built in a static block.
 */
// Referenced classes of package com.seldevia.fc.client:
//            IDfContentCollection, IDfCollection
/**
 * Final wrapper over another IDfCollection: every shown method forwards to m_collection unchanged
 * and surrounds the call with tracing hooks (before, after returning, after throwing) that run
 * only while tracing is switched on.
 */
// Attribute accessors and value-manipulation methods, each wrapped with tracing hooks that
// delegate to the underlying collection.
public final class DfCollectionX implements IDfCollection, IDfContentCollection
{
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Each static part here is final and is assigned exactly once in the static initializer below.
     * The number in a field's name is only a key. The method a part describes comes from the
     * signature built for it there: ajc$tjp_27, for example, belongs to getRepeatingInt(String,
     * int), and that method hands it to every Factory.makeJP call it makes.
     */
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    /**
     * ajc$tjp_3 and ajc$tjp_4 describe getState and getStateEx, whose signatures declare no
     * exceptions, unlike most parts in this list.
     */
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
    /**
     * ajc$tjp_17 through ajc$tjp_23 describe the single-value getters, from getBoolean to
     * getValue, each taking one String attribute name.
     */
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
    /**
     * ajc$tjp_24 through ajc$tjp_30 describe the repeating getters, each taking an attribute name
     * and an int index. ajc$tjp_27 to ajc$tjp_30 are the ones the traced repeating getters below
     * use.
     */
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;
    /**
     * ajc$tjp_32 through ajc$tjp_38 belong to the three-argument insert methods, which is why
     * those methods build their join points from an Object array.
     */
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
    /**
     * ajc$tjp_46 through ajc$tjp_52 are the single-value setters, and ajc$tjp_53 through
     * ajc$tjp_59 the setRepeating methods that follow them.
     */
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
    /**
     * ajc$tjp_60 through ajc$tjp_75 cover getValueCount, dump, the attribute-inspection methods,
     * remove, removeAll, truncate, isNull, setNull, getValueAt and setSessionManager, in that
     * order.
     */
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
    /**
     * ajc$tjp_79 through ajc$tjp_87 describe the content-buffer and seek methods of the
     * IDfContentCollection side.
     */
    private static final JoinPoint.StaticPart ajc$tjp_80;
    private static final JoinPoint.StaticPart ajc$tjp_81;
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    /**
     * ajc$tjp_88 is the only part of kind "initialization" and is built from the constructor's
     * signature, not from a method signature.
     */
    private static final JoinPoint.StaticPart ajc$tjp_88;

    /**
     * The one delegate for every call on this wrapper. The constructor sets it, and no shown code
     * assigns it again. The content-buffer methods also require the object to implement
     * IDfContentCollection, or their cast fails with ClassCastException.
     */
    private IDfCollection m_collection;

    /**
     * Keeps the given collection as the target for every later call. Only the reference is stored,
     * so changes made through the original reference are seen through this wrapper and the other
     * way round.
     */
    public DfCollectionX(IDfCollection collection, IDfSessionManager notUsed)
        throws DfException
    {
        // There is no null check. A null collection is accepted here and only fails, with
        // NullPointerException, at the first method that dereferences m_collection.
        m_collection = collection;
    }

    /**
     * Builds every JoinPoint.StaticPart once, when the class is initialised, so the traced methods
     * only have to combine a ready static part with the current arguments.
     */
    static 
    {
        try
        {
            // Class.forName can throw the checked ClassNotFoundException, which is why the whole
            // block sits in a try that catches Throwable.
            Factory factory = new Factory("DfCollectionX.java", Class.forName("com.seldevia.fc.client.DfCollectionX"));
            // makeSJP takes the join-point kind, a signature and a number. makeMethodSig takes
            // modifiers, the method name, the declaring type, the parameter types, the parameter
            // names, the declared exceptions and the return type, each list given as
            // colon-terminated text. close has no parameters, so both parameter strings are empty.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "void"), 35);
            // The exception list follows the same colon-terminated form as the parameters: a
            // single DfException is written "com.seldevia.fc.common.DfException:".
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 40);
            // Assignments follow the text order of the field names (0, 1, 10, 11, …, 19, 2, 20 …),
            // not numeric order. Each final field is set once, so the order has no effect, but
            // removing any line leaves a final field unassigned and the class no longer compiles.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 85);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 90);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 95);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 100);
            // A two-parameter signature lists both types and then both names, each ending in a
            // colon: "java.lang.String:java.lang.String:" and "attrName:value:".
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 105);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 110);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 115);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 120);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "double"), 125);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 130);
            // getTypedObject's return type is given as the full name
            // com.seldevia.fc.client.IDfTypedObject. Every type in these strings is written fully
            // qualified.
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 45);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 135);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 140);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 145);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 150);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "boolean"), 155);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "double"), 160);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 165);
            // This is the part that getRepeatingInt uses for all three of its hooks. Its parameter
            // names, attrName and valueIndex, are what a tracing hook can read back from the join
            // point's signature.
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 170);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 175);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 180);
            // getState declares no exceptions, so its exception string is empty. getStateEx,
            // getSession, getObjectSession, getOriginalSession and getSessionManager are built the
            // same way.
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"), 50);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 185);
            // getAllRepeatingStrings takes two Strings, an attribute name and a separator, so its
            // join points record those two values and no index.
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:", "attrName:separator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 190);
            // The first three-parameter signature: types "java.lang.String:int:boolean:" and names
            // "attrName:valueIndex:value:". The Object array built in insertBoolean has to follow
            // the same order.
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:boolean:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 195);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:double:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 200);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 205);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:int:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 210);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 215);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 220);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 225);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 230);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStateEx", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"), 55);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 235);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 240);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 245);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 250);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 255);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "int"), 260);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 265);
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 270);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 275);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 280);
            // The getBytesBuffer part records four parameters, three Strings and an int, and a
            // java.io.ByteArrayInputStream return type.
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytesBuffer", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:java.lang.String:int:", "cmd:buf:buflen:length:", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayInputStream"), 60);
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 285);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 290);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 295);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:boolean:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 300);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:double:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 305);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 310);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:int:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 315);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 320);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 325);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRepeatingValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 330);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSession", "com.seldevia.fc.client.DfCollectionX", "", "", "", "com.seldevia.fc.client.IDfSession"), 65);
            // getValueCount's part, ajc$tjp_60, has one String parameter and an int return type,
            // matching the single boxed argument and boxed result its hooks receive.
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueCount", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 335);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dump", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "java.lang.String"), 340);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enumAttrs", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "java.util.Enumeration"), 345);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "findAttrIndex", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 350);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttr", "com.seldevia.fc.client.DfCollectionX", "int:", "attrIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfAttr"), 355);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrCount", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 360);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAttrDataType", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 365);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasAttr", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 370);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAttrRepeating", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 375);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "remove", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 380);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectSession", "com.seldevia.fc.client.DfCollectionX", "", "", "", "com.seldevia.fc.client.IDfSession"), 70);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeAll", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "void"), 385);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "truncate", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "void"), 390);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isNull", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 395);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setNull", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "void"), 400);
            // getValueAt takes a single int named index, so its join point holds one boxed
            // Integer.
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.client.DfCollectionX", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 405);
            // setSessionManager's parameter type is com.seldevia.fc.client.IDfSessionManager, and
            // the method returns void.
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.client.DfCollectionX", "com.seldevia.fc.client.IDfSessionManager:", "sessMgr:", "com.seldevia.fc.common.DfException:", "void"), 410);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.client.DfCollectionX", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 415);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLong", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "long"), 420);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "long"), 425);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentBuffer", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayInputStream"), 430);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.client.DfCollectionX", "", "", "", "com.seldevia.fc.client.IDfSession"), 75);
            // seek takes two ints (position, root), while seekEx below takes a long position and
            // an int root, so the two parts differ only in the first parameter type and the name.
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.DfCollectionX", "int:int:", "position:root:", "com.seldevia.fc.common.DfException:", "void"), 438);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seekEx", "com.seldevia.fc.client.DfCollectionX", "long:int:", "position:root:", "com.seldevia.fc.common.DfException:", "void"), 446);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBufferSize", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 454);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentLength", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 462);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 470);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullContentSize", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "long"), 478);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 486);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytePosition", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "long"), 494);
            // Uses makeConstructorSig, which has no method-name or return-type slot: modifiers,
            // declaring type, parameter types, parameter names and exceptions.
            ajc$tjp_88 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfCollectionX", "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.IDfSessionManager:", "collection:notUsed:", "com.seldevia.fc.common.DfException:"), 30);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 80);
        }
        catch(Throwable ex)
        {
            // A static initializer may not throw a checked exception, so rethrow$ throws the
            // caught Throwable unchecked instead of wrapping it. At run time the JVM still wraps
            // any non-Error failure in ExceptionInInitializerError, and the class cannot be used
            // afterwards.
            throw rethrow$(ex);
        }
    }

    /**
     * Forwards attrName and valueIndex to the wrapped collection's getRepeatingInt and returns its
     * int. The method follows the pattern every traced method here follows: before hook, delegate
     * call, after-returning hook, and after-throwing hook in the catch, each hook guarded
     * separately.
     */
    public int getRepeatingInt(String attrName, int valueIndex)
        throws DfException
    {
        // the join point is built lazily, only once tracing is on
        JoinPoint tjp = null;
        // Declared outside the try so that it is only read after a normal return; on an exception
        // control leaves through the catch and result is never returned.
        int result;
        try
        {
            // ajc$if_0 is asked again at each hook, not once per call. If tracing is switched on
            // or off while the delegate runs, the after hook can run without the before hook, or
            // the other way round.
            if(BaseTracingAspect.ajc$if_0())
            {
                // aspectOf() with no arguments fetches the aspect instance the hook methods are
                // called on; it is looked up again in each guarded block, not kept in a field.
                TracingAspect aspect = TracingAspect.aspectOf();
                // At this first hook tjp is still null on every call. The check keeps the block
                // identical in shape to the two later ones, where tjp may already exist.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                // The before hook runs inside the try. If the hook itself throws, the delegate is
                // never called, and that throwable goes to the after-throwing hook and is
                // rethrown.
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // valueIndex goes through without any range check here. Whatever bounds apply, and
            // what happens outside them, is decided by the wrapped collection.
            result = m_collection.getRepeatingInt(attrName, valueIndex);
            // Checked again rather than reusing the earlier answer, so a change to the tracing
            // switch during the delegate call takes effect immediately.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The hook takes an Object, so the primitive result is boxed only for it. A result
                // of 7 reaches the hook as an Integer 7, while the method still returns the
                // primitive 7.
                Object boxed = Conversions.intObject(result);
                // Only reached with a null tjp when tracing was off at the before hook and is on
                // now. Otherwise the join point from the before hook is reused, so both hooks see
                // the same object.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                // The after-returning hook also runs inside the try. A throwable from it is caught
                // below, reported through the after-throwing hook, and replaces the normal return.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            // Catches Throwable, not only DfException, so runtime exceptions and errors from the
            // delegate or from the earlier hooks also reach the after-throwing hook.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_27, this, this, attrName, Conversions.intObject(valueIndex));
                // The hook gets the caught throwable together with the same join point used
                // before, or with a new one if none was built yet.
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            // Rethrown unchanged, so callers see the original exception type and stack trace, not
            // a wrapper.
            throw localThrowable;
        }
        return result;
    }

    /**
     * Forwards to the wrapped collection's getRepeatingString and returns its String, traced in
     * the same three hooks as getRepeatingInt.
     */
    public String getRepeatingString(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint tjp = null;
        String result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // No conversion is needed for a String result; the value from the wrapped collection
            // is both traced and returned as is.
            result = m_collection.getRepeatingString(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                // The String goes to the after-returning hook without boxing, so the hook receives
                // exactly the reference the caller gets, null included.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_28, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            // Any failure, including one raised by a hook, leaves the method here; nothing is
            // swallowed.
            throw localThrowable;
        }
        return result;
    }

    /**
     * Returns the IDfTime that the wrapped collection reports for attrName at valueIndex, under
     * the same tracing hooks.
     */
    public IDfTime getRepeatingTime(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint tjp = null;
        IDfTime result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The IDfTime reference returned here is the same object the caller receives. This
            // wrapper makes no copy, so changes to it are shared with whatever the wrapped
            // collection holds.
            result = m_collection.getRepeatingTime(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                // An object result goes to the after-returning hook directly; only primitive
                // results are passed through Conversions first.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_29, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Forwards to getRepeatingValue on the wrapped collection and returns its IDfValue unchanged,
     * traced with ajc$tjp_30.
     */
    public IDfValue getRepeatingValue(String attrName, int valueIndex)
        throws DfException
    {
        JoinPoint tjp = null;
        IDfValue result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Nothing here inspects or converts the IDfValue; its type and any null result are
            // whatever the wrapped collection produced.
            result = m_collection.getRepeatingValue(attrName, valueIndex);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_30, this, this, attrName, Conversions.intObject(valueIndex));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Forwards attrName and separator to the wrapped collection's getAllRepeatingStrings. Both
     * arguments are Strings, so the join point holds them without boxing.
     */
    public String getAllRepeatingStrings(String attrName, String separator)
        throws DfException
    {
        JoinPoint tjp = null;
        String result;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // How the values are joined, and what is returned when the attribute has no values, is
            // decided by the wrapped collection; this method returns its String as is.
            result = m_collection.getAllRepeatingStrings(attrName, separator);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_31, this, this, attrName, separator);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
        return result;
    }

    /**
     * Inserts into the wrapped collection at valueIndex with no checks of its own. With three
     * arguments the join point is built from an Object array, because Factory.makeJP's
     * separate-argument forms take at most two arguments.
     */
    public void insertBoolean(String attrName, int valueIndex, boolean value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Array order must follow the parameter list of ajc$tjp_32,
                // attrName:valueIndex:value:. A call with ("keywords", 2, true) becomes an array
                // of "keywords", an Integer 2 and a Boolean true.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The delegate is void. If it returns normally the after-returning hook runs, and if
            // it throws, the catch reports and rethrows.
            m_collection.insertBoolean(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                // The delegate returns nothing, so the after-returning hook receives null as its
                // result argument.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            // The same array is built here when no earlier hook made a join point, so a failure
            // still records all three arguments.
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_32, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.booleanObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Same shape as insertBoolean, with the third argument boxed through Conversions.doubleObject.
     */
    public void insertDouble(String attrName, int valueIndex, double value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // For ("score", 0, 2.5) the array holds "score", an Integer 0 and a Double 2.5, in
                // parameter order.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The primitive double goes to the delegate unboxed; only the copy in the join point
            // is boxed.
            m_collection.insertDouble(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_33, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.doubleObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Inserts an IDfId at valueIndex through the wrapped collection, traced with ajc$tjp_34.
     */
    public void insertId(String attrName, int valueIndex, IDfId value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The IDfId goes into the array as the same reference, null included; only the int
                // index needs boxing.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // Whatever the wrapped collection does with a null IDfId or an out-of-range index
            // surfaces here and reaches the after-throwing hook if it throws.
            m_collection.insertId(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_34, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Inserts an int value at valueIndex through the wrapped collection, with both ints boxed for
     * tracing.
     */
    public void insertInt(String attrName, int valueIndex, int value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The two ints are boxed separately and keep their positions: valueIndex 0 and
                // value 5 become the second and third elements, Integer 0 and Integer 5.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The delegate receives the original primitives, not the boxed copies in the join
            // point.
            m_collection.insertInt(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_35, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), Conversions.intObject(value)
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Inserts a String at valueIndex through the wrapped collection, traced with ajc$tjp_36.
     */
    public void insertString(String attrName, int valueIndex, String value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The String value needs no conversion, so the array holds the same references
                // that are passed to the delegate.
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_36, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            m_collection.insertString(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_36, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_36, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    /**
     * Inserts an IDfTime at valueIndex through the wrapped collection, traced with ajc$tjp_37.
     */
    public void insertTime(String attrName, int valueIndex, IDfTime value)
        throws DfException
    {
        JoinPoint tjp = null;
        try
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(tjp);
            }
            // The IDfTime reference is shared with the wrapped collection and not copied, so later
            // changes to it by the caller are not isolated by this wrapper.
            m_collection.insertTime(attrName, valueIndex, value);
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, tjp);
            }
        }
        catch(Throwable localThrowable)
        {
            if(BaseTracingAspect.ajc$if_0())
            {
                TracingAspect aspect = TracingAspect.aspectOf();
                if(tjp == null)
                    tjp = Factory.makeJP(ajc$tjp_37, this, this, new Object[] {
                        attrName, Conversions.intObject(valueIndex), value
                    });
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(localThrowable, tjp);
            }
            throw localThrowable;
        }
    }

    // Each method delegates to the wrapped collection; when tracing is enabled the
    // join point is built lazily and passed to the before/afterReturning/afterThrowing advice.
    public void insertValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        // These locals copy the parameters for the join point. Nothing reassigns them, so the join
        // point records the same values the delegate call receives.
        String tracedName = attrName;
        int tracedIndex = valueIndex;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // ajc$tjp_38 is the insertValue part. Using another method's part would make
                    // the hooks report the wrong method name and parameter list.
                    JoinPoint.StaticPart part = ajc$tjp_38;
                    // The three-element array must match the insertValue signature order:
                    // attribute name, boxed index, then the IDfValue.
                    Object[] args = new Object[3];
                    args[0] = tracedName;
                    args[1] = Conversions.intObject(tracedIndex);
                    args[2] = tracedValue;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate gets the parameters themselves, not the copies. Both hold the same
            // values, so which one is used makes no difference.
            m_collection.insertValue(attrName, valueIndex, value);
            // insertValue returns nothing, so null is what the after-returning hook receives as
            // the result.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_38;
                    Object[] args = new Object[3];
                    args[0] = tracedName;
                    args[1] = Conversions.intObject(tracedIndex);
                    args[2] = tracedValue;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // Leaving through return inside the try skips the catch; only a throwable reaches the
            // after-throwing hook.
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    JoinPoint.StaticPart part = ajc$tjp_38;
                    Object[] args = new Object[3];
                    args[0] = tracedName;
                    args[1] = Conversions.intObject(tracedIndex);
                    args[2] = tracedValue;
                    point = Factory.makeJP(part, this, this, args);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            // The caught throwable is rethrown as is, after tracing, so callers see the delegate's
            // own DfException or runtime failure.
            throw e;
        }
    }

    /**
     * Returns the int that the wrapped collection's findBoolean gives for attrName and value. What
     * it returns when nothing matches is decided by the wrapped collection.
     */
    public int findBoolean(String attrName, boolean value) throws DfException {
        String tracedName = attrName;
        boolean tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Two arguments fit Factory.makeJP's two-argument form, so no array is needed;
                    // the boolean is boxed as a Boolean.
                    point = Factory.makeJP(ajc$tjp_39, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The index is kept in a local so it can be both boxed for the hook and returned as a
            // primitive.
            int found = m_collection.findBoolean(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxing happens only when tracing is on. A found value of 3 is passed to the hook
                // as Integer 3 and returned as the int 3.
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            // The primitive found is returned, not the boxed copy, so the caller never sees the
            // Integer built for tracing.
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_39, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to findDouble on the wrapped collection and returns its int, traced with
     * ajc$tjp_40.
     */
    public int findDouble(String attrName, double value) throws DfException {
        String tracedName = attrName;
        double tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The double argument is boxed through Conversions.doubleObject, so 2.5 is
                    // recorded as a Double 2.5. The result is boxed later as an Integer.
                    point = Factory.makeJP(ajc$tjp_40, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate compares the primitive double itself; how it treats values such as NaN
            // is up to the wrapped collection.
            int found = m_collection.findDouble(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_40, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to findId on the wrapped collection and returns its int, traced with ajc$tjp_41.
     */
    public int findId(String attrName, IDfId value) throws DfException {
        String tracedName = attrName;
        IDfId tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The IDfId goes into the join point unboxed, the same reference that is
                    // passed to the delegate.
                    point = Factory.makeJP(ajc$tjp_41, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int found = m_collection.findId(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The int result is boxed for the hook whether or not the search found anything; a
                // search that returns -1 is recorded as Integer -1 too.
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_41, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to findInt on the wrapped collection, tracing both the int argument and the int
     * result.
     */
    public int findInt(String attrName, int value) throws DfException {
        String tracedName = attrName;
        int tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The value argument and the later result are boxed separately. Searching for
                    // 5 and getting index 0 gives the argument Integer 5 in the join point and
                    // Integer 0 to the after-returning hook.
                    point = Factory.makeJP(ajc$tjp_42, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The wrapped collection receives the primitive value unchanged.
            int found = m_collection.findInt(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_42, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to findString on the wrapped collection and returns its int, traced with
     * ajc$tjp_43.
     */
    public int findString(String attrName, String value) throws DfException {
        String tracedName = attrName;
        String tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Matching rules, such as case handling for the String value, belong to the wrapped
            // collection; nothing here changes the argument first.
            int found = m_collection.findString(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_43, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to findTime on the wrapped collection and returns its int, traced with ajc$tjp_44.
     */
    public int findTime(String attrName, IDfTime value) throws DfException {
        String tracedName = attrName;
        IDfTime tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The IDfTime is passed by reference; the same object is recorded in the join point
            // and given to the delegate.
            int found = m_collection.findTime(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_44, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Forwards to findValue on the wrapped collection and returns its int, traced with ajc$tjp_45.
     */
    public int findValue(String attrName, IDfValue value) throws DfException {
        String tracedName = attrName;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only the int result is converted for tracing; the IDfValue argument is used as is
            // both here and in the join point.
            int found = m_collection.findValue(attrName, value);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.intObject(found);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return found;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_45, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets a boolean attribute on the wrapped collection with the three-hook tracing pattern and
     * returns nothing.
     */
    public void setBoolean(String attrName, boolean value) throws DfException {
        String tracedName = attrName;
        boolean tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The boolean is boxed only for the join point and only when tracing is on;
                    // with tracing off no Boolean is made.
                    point = Factory.makeJP(ajc$tjp_46, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // If the wrapped collection rejects the name or value, its exception goes to the catch
            // below, is reported, then rethrown.
            m_collection.setBoolean(attrName, value);
            // A void delegate has no result, so the after-returning hook gets null.
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_46, this, this, tracedName, Conversions.booleanObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets a double attribute on the wrapped collection, traced with ajc$tjp_47.
     */
    public void setDouble(String attrName, double value) throws DfException {
        String tracedName = attrName;
        double tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The double is recorded as a Double through Conversions.doubleObject; the
                    // delegate below still receives the primitive.
                    point = Factory.makeJP(ajc$tjp_47, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Forwarded with the original attrName and value; the copies above are only for the
            // join point.
            m_collection.setDouble(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_47, this, this, tracedName, Conversions.doubleObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets an IDfId attribute on the wrapped collection, traced with ajc$tjp_48.
     */
    public void setId(String attrName, IDfId value) throws DfException {
        String tracedName = attrName;
        IDfId tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The IDfId reference is handed over without copying; the wrapped collection decides
            // what a null value means.
            m_collection.setId(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_48, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets an int attribute on the wrapped collection, traced with ajc$tjp_49.
     */
    public void setInt(String attrName, int value) throws DfException {
        String tracedName = attrName;
        int tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The int is boxed for the join point, so setInt("count", 42) records an
                    // Integer 42 next to "count".
                    point = Factory.makeJP(ajc$tjp_49, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The delegate receives the primitive 42, not the boxed copy.
            m_collection.setInt(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_49, this, this, tracedName, Conversions.intObject(tracedValue));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets a String attribute on the wrapped collection, traced with ajc$tjp_50.
     */
    public void setString(String attrName, String value) throws DfException {
        String tracedName = attrName;
        String tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, tracedName, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The String is passed through without trimming or checks; empty or null values reach
            // the wrapped collection exactly as given.
            m_collection.setString(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_50, this, this, tracedName, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Sets an IDfTime attribute on the wrapped collection, traced with ajc$tjp_51.
     */
    public void setTime(String attrName, IDfTime value) throws DfException {
        String name = attrName;
        IDfTime time = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The IDfTime reference is placed in the join point as is, so a hook that
                    // reads it sees the same object the wrapped collection receives.
                    point = Factory.makeJP(ajc$tjp_51, this, this, name, time);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setTime(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, name, time);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_51, this, this, name, time);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Sets an IDfValue attribute on the wrapped collection, traced with ajc$tjp_52.
     */
    public void setValue(String attrName, IDfValue value) throws DfException {
        String name = attrName;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this, name, tracedValue);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The IDfValue is not converted to a particular type here; how it is stored depends on
            // the wrapped collection.
            this.m_collection.setValue(attrName, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this, name, tracedValue);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_52, this, this, name, tracedValue);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes a boolean at valueIndex of a repeating attribute through the wrapped collection.
     * Three arguments mean the join point is built from an Object array.
     */
    public void setRepeatingBoolean(String attrName, int valueIndex, boolean value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        boolean bl = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The array follows attrName:valueIndex:value:, so
                    // setRepeatingBoolean("flags", 1, false) is recorded as "flags", Integer 1 and
                    // a Boolean false.
                    point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{name, Conversions.intObject(n), Conversions.booleanObject(bl)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The index goes to the delegate unchecked, and range errors come back as whatever the
            // wrapped collection throws.
            this.m_collection.setRepeatingBoolean(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{name, Conversions.intObject(n), Conversions.booleanObject(bl)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{name, Conversions.intObject(n), Conversions.booleanObject(bl)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes a double at valueIndex of a repeating attribute through the wrapped collection,
     * traced with ajc$tjp_54.
     */
    public void setRepeatingDouble(String attrName, int valueIndex, double value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        double d = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Both numbers are boxed separately: index 2 and value 0.75 become Integer 2
                    // and Double 0.75 in the second and third slots.
                    point = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{name, Conversions.intObject(n), Conversions.doubleObject(d)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingDouble(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{name, Conversions.intObject(n), Conversions.doubleObject(d)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{name, Conversions.intObject(n), Conversions.doubleObject(d)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes an IDfId at valueIndex of a repeating attribute through the wrapped collection,
     * traced with ajc$tjp_55.
     */
    public void setRepeatingId(String attrName, int valueIndex, IDfId value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        IDfId iDfId = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Only the index is boxed; the IDfId sits in the third slot as the caller's
                    // reference.
                    point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{name, Conversions.intObject(n), iDfId});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingId(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{name, Conversions.intObject(n), iDfId});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{name, Conversions.intObject(n), iDfId});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes an int at valueIndex of a repeating attribute through the wrapped collection, traced
     * with ajc$tjp_56.
     */
    public void setRepeatingInt(String attrName, int valueIndex, int value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        int n2 = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Index and value are both ints, so their order in the array is what tells
                    // them apart: for (name, 3, 10) the second slot holds 3 and the third holds
                    // 10.
                    point = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{name, Conversions.intObject(n), Conversions.intObject(n2)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            this.m_collection.setRepeatingInt(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{name, Conversions.intObject(n), Conversions.intObject(n2)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{name, Conversions.intObject(n), Conversions.intObject(n2)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes a String at valueIndex of a repeating attribute through the wrapped collection,
     * traced with ajc$tjp_57.
     */
    public void setRepeatingString(String attrName, int valueIndex, String value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        String string = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{name, Conversions.intObject(n), string});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The String goes to the wrapped collection untouched; any length or content rule is
            // enforced there, not here.
            this.m_collection.setRepeatingString(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{name, Conversions.intObject(n), string});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{name, Conversions.intObject(n), string});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes an IDfTime at valueIndex of a repeating attribute through the wrapped collection,
     * traced with ajc$tjp_58.
     */
    public void setRepeatingTime(String attrName, int valueIndex, IDfTime value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        IDfTime iDfTime = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{name, Conversions.intObject(n), iDfTime});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The IDfTime reference is shared, not copied, between the join point, the delegate
            // and the caller.
            this.m_collection.setRepeatingTime(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{name, Conversions.intObject(n), iDfTime});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{name, Conversions.intObject(n), iDfTime});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Writes an IDfValue at valueIndex of a repeating attribute through the wrapped collection,
     * traced with ajc$tjp_59.
     */
    public void setRepeatingValue(String attrName, int valueIndex, IDfValue value) throws DfException {
        String name = attrName;
        int n = valueIndex;
        IDfValue tracedValue = value;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{name, Conversions.intObject(n), tracedValue});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The last traced setter; after it the pattern switches to the inspection methods,
            // which pass one or no argument to makeJP.
            this.m_collection.setRepeatingValue(attrName, valueIndex, value);
            Object result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{name, Conversions.intObject(n), tracedValue});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{name, Conversions.intObject(n), tracedValue});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the wrapped collection's value count for attrName, traced with ajc$tjp_60. Only one
     * argument goes into the join point.
     */
    public int getValueCount(String attrName) throws DfException {
        String name = attrName;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // A single argument uses Factory.makeJP's one-argument form; the String needs
                    // no conversion.
                    point = Factory.makeJP(ajc$tjp_60, this, this, name);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            int n = this.m_collection.getValueCount(attrName);
            // A second local holds the same count. The boxed copy for the hook is made from it
            // while n is returned, and both carry the same number.
            int n2 = n;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // A count of 0 is boxed as Integer 0 and traced like any other result; an
                // attribute with no values is not treated as a special case here.
                Object boxed = Conversions.intObject(n2);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, name);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boxed, point);
            }
            return n;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_60, this, this, name);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns the wrapped collection's dump text unchanged. The join point has no arguments, since
     * dump takes none.
     */
    public String dump() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // With no arguments makeJP records only the static part, this and the target,
                    // which are the same object here.
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            String returnValue = this.m_collection.dump();
            // The copy and returnValue refer to the same String; the hook gets one, the caller the
            // other, so both see identical text.
            String string = returnValue;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(string, point);
            }
            return returnValue;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_61, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
	
	/**
	 * Forwards to the wrapped collection's enumAttrs and returns the raw Enumeration it gives. The
	 * hooks carry no arguments.
	 */
	@Override
	public Enumeration enumAttrs() throws DfException {
		JoinPoint point = null;
		try {
			Enumeration ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_62, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The hook and the caller get the same Enumeration instance, not a copy; if a hook
			// advances it, the caller sees the advanced position.
			ajc$return = m_collection.enumAttrs();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_62, this, this);
				aspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return, point);
			}
			// Returning inside the try keeps a failing after-returning hook within the catch, so
			// such a failure replaces the return with a rethrown throwable.
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_62, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName to the wrapped collection's findAttrIndex and returns the int it gives,
	 * boxing it only for the after-returning hook.
	 */
	@Override
	public int findAttrIndex(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			int ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_63, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The meaning of the index, and what comes back for an unknown name, are defined by
			// the wrapped collection; nothing here adjusts the value.
			ajc$return = m_collection.findAttrIndex(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_63, this, this, attrName);
				// Boxing is done inline in the call, so the method has no separate boxed local; a
				// result of 4 is traced as Integer 4 and returned as 4.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_63, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrIndex to the wrapped collection's getAttr. The index is boxed for the join
	 * point because it is the only argument.
	 */
	@Override
	public IDfAttr getAttr(int attrIndex) throws DfException {
		JoinPoint point = null;
		try {
			IDfAttr ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// No bounds check on attrIndex here; an index outside the range the wrapped collection
			// accepts surfaces as its exception.
			ajc$return = m_collection.getAttr(attrIndex);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex));
				aspect
						.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return, point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_64, this, this, Conversions.intObject(attrIndex));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Returns the wrapped collection's attribute count, traced with ajc$tjp_65 and no arguments.
	 */
	@Override
	public int getAttrCount() throws DfException {
		JoinPoint point = null;
		try {
			int ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_65, this, this);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The count is read from the wrapped collection on every call; this wrapper caches
			// nothing, so the value follows whatever row the wrapped collection is on.
			ajc$return = m_collection.getAttrCount();
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_65, this, this);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_65, this, this);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName to getAttrDataType on the wrapped collection and returns its int code
	 * unchanged.
	 */
	@Override
	public int getAttrDataType(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			int ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_66, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The returned code is not mapped or checked here; callers must read it in terms of
			// whatever codes the wrapped collection uses.
			ajc$return = m_collection.getAttrDataType(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_66, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.intObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_66, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName to the wrapped collection's hasAttr and returns its answer, boxing the
	 * boolean for the after-returning hook.
	 */
	@Override
	public boolean hasAttr(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			boolean ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_67, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			ajc$return = m_collection.hasAttr(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_67, this, this, attrName);
				// Conversions.booleanObject turns the primitive answer into a Boolean only for
				// tracing; a false answer is traced as a Boolean false.
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_67, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName to isAttrRepeating on the wrapped collection and returns its boolean,
	 * traced with ajc$tjp_68.
	 */
	@Override
	public boolean isAttrRepeating(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			boolean ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_68, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Whether an unknown attribute name makes this throw or return false depends on the
			// wrapped collection.
			ajc$return = m_collection.isAttrRepeating(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_68, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_68, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Removes the value at valueIndex of attrName through the wrapped collection, with the usual
	 * three hooks and a null result on success.
	 */
	@Override
	public void remove(String attrName, int valueIndex) throws DfException {
		JoinPoint point = null;
		try {
			// The after-returning hook needs a result argument even for a void method, so this
			// local is set to null before the delegate runs.
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Index handling, including what happens to later values after the removal, belongs to
			// the wrapped collection.
			m_collection.remove(attrName, valueIndex);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_69, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Removes all values of attrName through the wrapped collection; the join point carries only
	 * the attribute name.
	 */
	@Override
	public void removeAll(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_70, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// One call to the wrapped collection does the whole removal; this wrapper does not
			// loop over values itself.
			m_collection.removeAll(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_70, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_70, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName and valueIndex to the wrapped collection's truncate, traced with
	 * ajc$tjp_71.
	 */
	@Override
	public void truncate(String attrName, int valueIndex) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// How values at or after valueIndex are treated is up to the wrapped collection; this
			// wrapper passes the index through unchanged.
			m_collection.truncate(attrName, valueIndex);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_71, this, this, attrName, Conversions.intObject(valueIndex));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName to the wrapped collection's isNull and returns its boolean, traced with
	 * ajc$tjp_72.
	 */
	@Override
	public boolean isNull(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			boolean ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_72, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The answer is taken from the wrapped collection on every call and is not cached, so
			// it follows later setNull or set calls made through any reference.
			ajc$return = m_collection.isNull(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_72, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(
						Conversions.booleanObject(ajc$return), point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_72, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards attrName to the wrapped collection's setNull, traced with ajc$tjp_73, and returns
	 * nothing.
	 */
	@Override
	public void setNull(String attrName) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, attrName);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// Paired with isNull above: both reach the same wrapped object, so a value set null
			// here is what isNull reports afterwards, if the wrapped collection keeps it.
			m_collection.setNull(attrName);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, attrName);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_73, this, this, attrName);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Forwards index to the wrapped collection's getValueAt and returns the IDfValue it gives,
	 * traced with ajc$tjp_74.
	 */
	@Override
	public IDfValue getValueAt(int index) throws DfException {
		JoinPoint point = null;
		try {
			IDfValue ajc$return;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// The index is not range-checked here; the int is boxed only for the join point.
			ajc$return = m_collection.getValueAt(index);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
			return ajc$return;
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_74, this, this, Conversions.intObject(index));
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

	/**
	 * Hands sessMgr to the wrapped collection, traced with ajc$tjp_75. This wrapper keeps no copy,
	 * and getSessionManager below also asks the wrapped collection.
	 */
	@Override
	public void setSessionManager(IDfSessionManager sessMgr) throws DfException {
		JoinPoint point = null;
		try {
			Object ajc$return = null;
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, sessMgr);
				aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
			}
			// A null manager is passed through as is; whether that is accepted is decided by the
			// wrapped collection.
			m_collection.setSessionManager(sessMgr);
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, sessMgr);
				aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(ajc$return,
						point);
			}
		} catch (Throwable throwable) {
			if (BaseTracingAspect.ajc$if_0()) {
				TracingAspect aspect = TracingAspect.aspectOf();
				if (point == null)
					point = Factory.makeJP(ajc$tjp_75, this, this, sessMgr);
				aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable,
						point);
			}
			throw throwable;
		}
	}

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown
        // unchanged while the compiler treats the call as throwing an unchecked type. The
        // RuntimeException return type only lets callers write throw rethrow$(ex); the method
        // never returns normally.
        throw (T) thrown;
    }


    /**
     * From here on methods call the wrapped collection directly with no tracing hooks, so no join
     * point is built and its exceptions pass straight through.
     */
    public IDfId getObjectId() throws DfException
    {
        // The IDfId is whatever the wrapped collection returns; nothing is cached here, so every
        // call asks it again.
        return m_collection.getObjectId();
    }

    public IDfSession getSession()
    {
        // getSession and the two session getters after it declare no checked exception and simply
        // return what the wrapped collection gives.
        return m_collection.getSession();
    }

    public IDfSession getObjectSession()
    {
        return m_collection.getObjectSession();
    }

    public IDfSession getOriginalSession()
    {
        // Returned as is from the wrapped collection; the wrapper keeps no session state of its
        // own.
        return m_collection.getOriginalSession();
    }

    public IDfSessionManager getSessionManager()
    {
        // The counterpart of setSessionManager above: both go to the wrapped collection, so a
        // manager set through this wrapper is read back from it as well.
        return m_collection.getSessionManager();
    }

    /**
     * The single-value getters from here to getValue are not traced; they forward attrName and
     * return the wrapped result unchanged.
     */
    public boolean getBoolean(String attrName) throws DfException
    {
        return m_collection.getBoolean(attrName);
    }

    public int getInt(String attrName) throws DfException
    {
        return m_collection.getInt(attrName);
    }

    public long getLong(String attrName) throws DfException
    {
        // getLong and the other long-based methods below have no tracing hooks and forward the
        // primitive long unchanged.
        return m_collection.getLong(attrName);
    }

    public double getDouble(String attrName) throws DfException
    {
        return m_collection.getDouble(attrName);
    }

    public String getString(String attrName) throws DfException
    {
        return m_collection.getString(attrName);
    }

    public IDfId getId(String attrName) throws DfException
    {
        return m_collection.getId(attrName);
    }

    public IDfTime getTime(String attrName) throws DfException
    {
        return m_collection.getTime(attrName);
    }

    /**
     * The IDfValue is returned by reference, so changes to it are shared with the wrapped
     * collection.
     */
    public IDfValue getValue(String attrName) throws DfException
    {
        return m_collection.getValue(attrName);
    }

    /**
     * The repeating getters for boolean, long, double and IDfId forward directly, unlike the
     * traced repeating getters for int, String, time and value above.
     */
    public boolean getRepeatingBoolean(String attrName, int valueIndex) throws DfException
    {
        return m_collection.getRepeatingBoolean(attrName, valueIndex);
    }

    public long getRepeatingLong(String attrName, int valueIndex) throws DfException
    {
        return m_collection.getRepeatingLong(attrName, valueIndex);
    }

    public double getRepeatingDouble(String attrName, int valueIndex) throws DfException
    {
        return m_collection.getRepeatingDouble(attrName, valueIndex);
    }

    public IDfId getRepeatingId(String attrName, int valueIndex) throws DfException
    {
        return m_collection.getRepeatingId(attrName, valueIndex);
    }

    /**
     * The long setters forward the primitive as is; no conversion or check happens in this
     * wrapper.
     */
    public void setLong(String attrName, long value) throws DfException
    {
        m_collection.setLong(attrName, value);
    }

    public void setRepeatingLong(String attrName, int valueIndex, long value) throws DfException
    {
        m_collection.setRepeatingLong(attrName, valueIndex, value);
    }

    /**
     * The append methods down to appendValue are untraced and forward both arguments to the
     * wrapped collection in the same order.
     */
    public void appendBoolean(String attrName, boolean value) throws DfException
    {
        m_collection.appendBoolean(attrName, value);
    }

    public void appendInt(String attrName, int value) throws DfException
    {
        m_collection.appendInt(attrName, value);
    }

    public void appendLong(String attrName, long value) throws DfException
    {
        m_collection.appendLong(attrName, value);
    }

    public void appendDouble(String attrName, double value) throws DfException
    {
        m_collection.appendDouble(attrName, value);
    }

    public void appendString(String attrName, String value) throws DfException
    {
        m_collection.appendString(attrName, value);
    }

    public void appendId(String attrName, IDfId value) throws DfException
    {
        m_collection.appendId(attrName, value);
    }

    public void appendTime(String attrName, IDfTime value) throws DfException
    {
        m_collection.appendTime(attrName, value);
    }

    /**
     * The IDfValue is passed by reference; what an append does with a null value is decided by the
     * wrapped collection.
     */
    public void appendValue(String attrName, IDfValue value) throws DfException
    {
        m_collection.appendValue(attrName, value);
    }

    /**
     * Unlike the other insert methods, insertLong has no tracing hooks and calls the wrapped
     * collection directly.
     */
    public void insertLong(String attrName, int valueIndex, long value) throws DfException
    {
        m_collection.insertLong(attrName, valueIndex, value);
    }

    /**
     * Returns the wrapped collection's int for the long search unchanged; findLong is the only
     * find method without tracing hooks.
     */
    public int findLong(String attrName, long value) throws DfException
    {
        return m_collection.findLong(attrName, value);
    }

    /**
     * Moves the wrapped collection on and returns its boolean. Because the row state lives in the
     * wrapped object, every getter in this class reads whichever row this call has reached.
     */
    public boolean next() throws DfException
    {
        return m_collection.next();
    }

    /**
     * Closes the wrapped collection; later calls through this wrapper reach the closed object, and
     * what they do then is up to it.
     */
    public void close() throws DfException
    {
        m_collection.close();
    }

    /**
     * getState and getStateEx declare no checked exception and return the wrapped collection's int
     * unchanged.
     */
    public int getState()
    {
        return m_collection.getState();
    }

    public int getStateEx()
    {
        return m_collection.getStateEx();
    }

    /**
     * The typed object comes straight from the wrapped collection; this wrapper does not wrap it
     * in turn.
     */
    public IDfTypedObject getTypedObject() throws DfException
    {
        return m_collection.getTypedObject();
    }

    /**
     * All four arguments go to the wrapped collection's getBytesBuffer in the same order, and its
     * stream is returned unchanged.
     */
    public ByteArrayInputStream getBytesBuffer(String dmlText, String columnName, String idColumn, int colId) throws DfException
    {
        return m_collection.getBytesBuffer(dmlText, columnName, idColumn, colId);
    }

    /**
     * The content-buffer methods cast m_collection to IDfContentCollection on each call. If the
     * wrapped object does not implement it, each of them throws ClassCastException instead of
     * DfException.
     */
    public ByteArrayInputStream getCurrentBuffer() throws DfException
    {
        return ((IDfContentCollection) m_collection).getCurrentBuffer();
    }

    /**
     * The cast is repeated per call rather than stored, so the requirement holds for every content
     * method, not only the first one called.
     */
    public int getBufferSize() throws DfException
    {
        return ((IDfContentCollection) m_collection).getBufferSize();
    }

    public int getCurrentLength() throws DfException
    {
        return ((IDfContentCollection) m_collection).getCurrentLength();
    }

    /**
     * getContentSize returns an int and getFullContentSize below a long; both values come straight
     * from the wrapped content collection.
     */
    public int getContentSize() throws DfException
    {
        return ((IDfContentCollection) m_collection).getContentSize();
    }

    public long getFullContentSize() throws DfException
    {
        return ((IDfContentCollection) m_collection).getFullContentSize();
    }

    /**
     * Forwarded through the same cast; callers should check this before calling seek or seekEx,
     * since those also go straight to the wrapped object.
     */
    public boolean isSeekable() throws DfException
    {
        return ((IDfContentCollection) m_collection).isSeekable();
    }

    /**
     * The position is read from the wrapped object every time, so it reflects any seek made
     * through either reference.
     */
    public long getBytePosition() throws DfException
    {
        return ((IDfContentCollection) m_collection).getBytePosition();
    }

    /**
     * Forwards the int position and root to the wrapped content collection's seek; their meaning
     * and valid range are set there.
     */
    public void seek(int position, int root) throws DfException
    {
        ((IDfContentCollection) m_collection).seek(position, root);
    }

    /**
     * Like seek but with a long position, for offsets beyond the int range; it goes through the
     * same IDfContentCollection cast.
     */
    public void seekEx(long position, int root) throws DfException
    {
        ((IDfContentCollection) m_collection).seekEx(position, root);
    }
}
