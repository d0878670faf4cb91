package com.seldevia.fc.client;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * AspectJ join point static parts for the collection's methods, built in a static block.
 */
public final class DfCollectionX
    implements IDfCollection, IDfContentCollection
{

    /**
     * Each static part describes one join point of this class: its kind, its signature and a
     * source line. Every field is final and set exactly once in the static block below, so the
     * values are shared by all instances and never change after class loading.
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
    private static final JoinPoint.StaticPart ajc$tjp_72;

    /**
     * Builds every static part once, when the class is initialised. If any step fails, class
     * initialisation fails and the class cannot be used.
     */
    static 
    {
        // Class.forName throws the checked ClassNotFoundException, which a static initializer may
        // not let escape, so the whole block sits inside one try.
        try
        {
            // The factory is given the source file name and the class object. Every static part it
            // makes carries these, so it must exist before any makeSJP call below. The class is
            // looked up by its full name, so that string has to change if the class is renamed or
            // moved.
            Factory factory = new Factory("DfCollectionX.java", Class.forName("com.seldevia.fc.client.DfCollectionX"));
            // The arguments to makeMethodSig are, in order: the modifier bits, the method name,
            // the declaring type, the parameter types, the parameter names, the declared
            // exceptions and the return type. "1" is the public bit from
            // java.lang.reflect.Modifier. Each list is written as names ending in ":" and is empty
            // when there are none. Here close takes no parameters, so both parameter strings are
            // "", and it declares only DfException. The trailing int is the source line recorded
            // for the join point.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "close", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "void"), 35);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "next", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 40);
            // The assignments run in string order of the index (0, 1, 10, 11, ... 19, 2, 20, ...),
            // not numeric order. Each one depends only on the factory, so their order does not
            // matter. Inserting or renumbering entries only requires that each field name keeps
            // matching its signature.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:boolean:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 85);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:double:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 90);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfId:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 95);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 100);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 105);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfTime:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 110);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:com.seldevia.fc.common.IDfValue:", "attrName:value:", "com.seldevia.fc.common.DfException:", "void"), 115);
            // The getter signatures take one parameter and return the type in their name. For
            // example, getBoolean has parameter types "java.lang.String:", names "attrName:" and
            // return type "boolean".
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "boolean"), 120);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "double"), 125);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 130);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTypedObject", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfTypedObject"), 45);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "int"), 135);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 140);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 145);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 150);
            // The getRepeating* signatures add an int valueIndex after attrName. Their parameter
            // types read "java.lang.String:int:" and their names "attrName:valueIndex:".
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "boolean"), 155);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "double"), 160);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 165);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "int"), 170);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 175);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 180);
            // getState declares no exceptions, so its exception string is empty. getStateEx,
            // getSession, getObjectSession, getOriginalSession and getSessionManager follow the
            // same pattern. Their static parts must keep "" there, or the recorded signature will
            // no longer match the method.
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.seldevia.fc.client.DfCollectionX", "", "", "", "int"), 50);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 185);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllRepeatingStrings", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:java.lang.String:", "attrName:separator:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 190);
            // The insert* and setRepeating* signatures take three parameters: attrName, valueIndex
            // and value, with value typed per method, for example "java.lang.String:int:boolean:"
            // for insertBoolean.
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertBoolean", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:boolean:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 195);
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertDouble", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:double:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 200);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertId", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfId:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 205);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertInt", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:int:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 210);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertString", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:java.lang.String:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 215);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertTime", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfTime:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 220);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertValue", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:com.seldevia.fc.common.IDfValue:", "attrName:valueIndex:value:", "com.seldevia.fc.common.DfException:", "void"), 225);
            // The find* signatures take attrName and the value to find, and all of them return int
            // whatever the value type.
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
            // getBytesBuffer is the only signature with four parameters: three Strings followed by
            // an int, named cmd, buf, buflen and length. Its return type is
            // java.io.ByteArrayInputStream, the same as getCurrentBuffer.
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
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueAt", "com.seldevia.fc.client.DfCollectionX", "int:", "index:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfValue"), 405);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSessionManager", "com.seldevia.fc.client.DfCollectionX", "com.seldevia.fc.client.IDfSessionManager:", "sessMgr:", "com.seldevia.fc.common.DfException:", "void"), 410);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSessionManager", "com.seldevia.fc.client.DfCollectionX", "", "", "", "com.seldevia.fc.client.IDfSessionManager"), 415);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLong", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:", "attrName:", "com.seldevia.fc.common.DfException:", "long"), 420);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRepeatingLong", "com.seldevia.fc.client.DfCollectionX", "java.lang.String:int:", "attrName:valueIndex:", "com.seldevia.fc.common.DfException:", "long"), 425);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentBuffer", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "java.io.ByteArrayInputStream"), 430);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOriginalSession", "com.seldevia.fc.client.DfCollectionX", "", "", "", "com.seldevia.fc.client.IDfSession"), 75);
            // From here on the recorded lines step by 8 instead of 5: 438, 446, 454, and so on up
            // to 494. Each entry keeps its own source line, so the numbers are not expected to
            // form one even sequence.
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seek", "com.seldevia.fc.client.DfCollectionX", "int:int:", "position:root:", "com.seldevia.fc.common.DfException:", "void"), 438);
            // seekEx differs from seek only in its first parameter, which is long rather than int.
            // Both name their parameters "position:root:".
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "seekEx", "com.seldevia.fc.client.DfCollectionX", "long:int:", "position:root:", "com.seldevia.fc.common.DfException:", "void"), 446);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBufferSize", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 454);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentLength", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 462);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "int"), 470);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFullContentSize", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "long"), 478);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isSeekable", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "boolean"), 486);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBytePosition", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "long"), 494);
            // This is the only static part of kind "initialization". It uses a constructor
            // signature, which has no method name and no return type. It records the public
            // constructor taking an IDfCollection and an IDfSessionManager, whose parameters are
            // named collection and notUsed, and which declares DfException. Its recorded line, 30,
            // is lower than that of any method.
            ajc$tjp_88 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.DfCollectionX", "com.seldevia.fc.client.IDfCollection:com.seldevia.fc.client.IDfSessionManager:", "collection:notUsed:", "com.seldevia.fc.common.DfException:"), 30);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getObjectId", "com.seldevia.fc.client.DfCollectionX", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 80);
        }
        catch(Throwable ex)
        {
            // Any Throwable, including ClassNotFoundException from the lookup above, is passed to
            // rethrow$, and the result is thrown. Ending the catch with a throw means no path
            // leaves the block normally, which keeps every static final field definitely assigned.
            throw rethrow$(ex);
        }
    }
}
