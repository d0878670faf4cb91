package com.seldevia.fc.client.content.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Final and holding only static state here, so every join point descriptor below exists once per
 * class loader and is shared by every instance and call.
 */
public final class ContentManager
{

    /**
     * True when assertions are disabled for this class. It is read once during class
     * initialization, so a later change to the class loader's assertion settings does not reach
     * it.
     */
    private static final boolean $assertionsOff;
    /**
     * Each of these holds the static description of one advised method or constructor of this
     * class: its kind, signature and source position. Advice reads it through JoinPoint.StaticPart
     * without building anything per call. Each is final and is assigned once, in the static block
     * below, before any advice can run.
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

    // Builds the static join point descriptors for every advised method of this class.
    static 
    {
        // Everything that can fail during class setup sits inside one try block. If any descriptor
        // cannot be built, the class never finishes initializing and none of its members become
        // usable.
        try
        {
            // The Factory binds every descriptor it makes to this source file name and to this
            // class. Class.forName here names the class that is being initialized. On the
            // initializing thread it returns that same class, so it does not trigger a second
            // initialization. It is declared to throw ClassNotFoundException, and that checked
            // exception is one reason for the surrounding try.
            Factory factory = new Factory("ContentManager.java", Class.forName("com.seldevia.fc.client.content.impl.ContentManager"));
            // In makeMethodSig the arguments are, in order: modifiers, method name, declaring
            // type, parameter types, parameter names, declared exceptions, and return type. Every
            // list ends with a colon after each entry. The type list and the name list must match
            // one for one: here the four types String, int, String and boolean pair with format,
            // page, pageModifier and other. The modifier string is read as hex, so "1" is public
            // and "2" is private. The trailing int is the position that getSourceLocation()
            // reports for this join point.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 50);
            // This has the same parameter types and names as the getStream descriptor above. Only
            // the method name tells the two apart, so both must stay in step with their
            // declarations.
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStreamWithoutUpdatingAccessDate", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 66);
            // Two getFile descriptors exist. They differ only in their parameter lists (five
            // entries here and three in the next one) and in visibility. The type list therefore
            // decides which overload a descriptor matches. Renaming a parameter changes the name
            // list and nothing else.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:boolean:", "fileName:format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 172);
            // This is the private getFile overload. It pairs fileName with String, content with
            // IContent and other with boolean.
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean:", "fileName:content:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 180);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "namedGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean:", "fileName:content:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 218);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "namelessGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean:", "content:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 247);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 266);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:", "contentSaver:fullFormat:page:", "com.seldevia.fc.common.DfException:", "void"), 282);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:", "name:value:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 289);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String:", "name:value:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 295);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDoubleContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:double:java.lang.String:int:java.lang.String:", "name:value:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 302);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:", "name:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 308);
            // The assignments run in the string order of the field names (0, 1, 10 to 19, 2, 20
            // and so on), not in numeric order. Each one depends only on the factory, so the order
            // has no effect on the result. A new entry can go anywhere in the block as long as its
            // field is assigned exactly once.
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllContent", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 77);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:", "name:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 317);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:", "name:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "java.lang.Double"), 326);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyValidPageNumberForNewPrimaryContent", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "page:", "com.seldevia.fc.common.DfException:", "void"), 338);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:com.seldevia.fc.client.content.impl.FormatSpecification:com.seldevia.fc.client.content.impl.IStore:", "contentSaver:formatSpec:store:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 344);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "linkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:java.lang.String:", "content:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 360);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFormatChange", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.IDfFormat:", "newFormat:", "com.seldevia.fc.common.DfException:", "boolean"), 379);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isExistingPage", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "pageNo:", "com.seldevia.fc.common.DfException:", "boolean"), 388);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSetfileAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:int:", "operation:content:page:", "com.seldevia.fc.common.DfException:", "void"), 393);
            // The two unlinkContent overloads are told apart only by their first parameter type,
            // IContent here and Iterator in the next one. Both take an Integer as their second
            // parameter, which may be null, unlike an int.
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:java.lang.Integer:", "c:pageNo:", "com.seldevia.fc.common.DfException:", "boolean"), 405);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:java.lang.Integer:", "it:page:", "com.seldevia.fc.common.DfException:", "void"), 435);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean:", "content:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 83);
            // A nested type in a parameter list is written with "$", as in
            // ContentManager$PageRenumberer. That is the binary name the class loader uses, not
            // the dotted source name.
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$PageRenumberer:", "content:fromPageNo:pageRenumberer:", "com.seldevia.fc.common.DfException:", "boolean"), 448);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:int:", "it:fromPage:", "com.seldevia.fc.common.DfException:", "void"), 464);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:", "API:contentSaver:fullFormat:page:", "com.seldevia.fc.common.DfException:", "void"), 480);
            // This signature has five parameters and two of them are nested types,
            // ContentManager$IContentOperation and ContentManager$IPageCountSetter. The name list
            // has to carry exactly five entries in the same order, ending with pageAdjustments and
            // pageCountSetter.
            ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter:", "contentSaver:fullFormat:page:pageAdjustments:pageCountSetter:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 486);
            ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifySetContentandLink", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter:", "contentSaver:fullFormat:page:pageAdjustments:pageCountSetter:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 493);
            ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:com.seldevia.fc.client.content.impl.ContentManager$IContentOperation:", "contentSaver:fullFormat:page:pageAdjustments:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 502);
            ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "linkContentInternal", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$IPageCountSetter:", "newContent:page:pageCountSetter:", "com.seldevia.fc.common.DfException:", "void"), 527);
            ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOtherStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.io.InputStream:java.lang.String:int:long:", "stream:fullFormat:page:size:", "com.seldevia.fc.common.DfException:", "void"), 535);
            ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifySetPrimaryFormatOnlyForPage0", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:", "fullFormat:page:", "com.seldevia.fc.common.DfException:", "void"), 551);
            ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentState", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "page:", "com.seldevia.fc.common.DfException:", "int"), 558);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "format:page:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 90);
            ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageZeroPrimaryContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "int"), 566);
            ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageZeroPrimaryFullContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "long"), 574);
            ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPageZeroPrimaryContentId", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfId"), 582);
            ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:", "contentSaver:", "com.seldevia.fc.common.DfException:", "void"), 590);
            ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "appendFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:", "contentSaver:", "com.seldevia.fc.common.DfException:", "void"), 599);
            ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:int:", "contentSaver:pageNumber:", "com.seldevia.fc.common.DfException:", "void"), 607);
            ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "insertFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:int:", "contentSaver:pageNumber:", "com.seldevia.fc.common.DfException:", "void"), 614);
            // An empty string in the exception position means the method declares no checked
            // exceptions. This holds for normalizePageModifier and isEmptyPageModifier and for the
            // accessors further down. Every other entry declares DfException.
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "normalizePageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:", "pageModifier:normalValue:", "", "java.lang.String"), 620);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEmptyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:", "pageModifier:", "", "boolean"), 627);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyRenditionFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.FormatSpecification:java.lang.String:", "formatSpec:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 631);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isARenditionRequestAndPrimaryContentForPageIsChanged", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "format:page:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 96);
            // Here the session parameter is named s, and that is the name the descriptor stores.
            // The names are recorded exactly as declared and are not expanded.
            ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyFormatExists", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.FormatSpecification:", "s:formatSpec:", "com.seldevia.fc.common.DfException:", "void"), 637);
            ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.session.ISession:com.seldevia.fc.client.content.impl.FormatSpecification:", "s:formatSpec:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.impl.IFormat"), 642);
            ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyNoUnsavedContentChanges", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "void"), 647);
            ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:", "pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 652);
            ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyNotBatchAndChangedContentSameFormatAndPage", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:boolean:", "formatName:page:batch:", "com.seldevia.fc.common.DfException:", "void"), 659);
            ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isReplicaRendition", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 681);
            ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "validateAddRenitionParmas", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.FormatSpecification"), 689);
            ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addRendition", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:java.lang.String:java.lang.String:boolean:boolean:boolean:", "contentSaver:formatName:page:pageModifier:storageName:atomic:keep:batch:", "com.seldevia.fc.common.DfException:", "void"), 702);
            ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addRemoveContentAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:", "content:page:", "com.seldevia.fc.common.DfException:", "void"), 779);
            ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeContent", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "pageNumber:", "com.seldevia.fc.common.DfException:", "void"), 787);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getContentNoPermissionCheck", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:convert:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 106);
            ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeRendition", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "formatName:pageNumber:pageModifier:atomic:", "com.seldevia.fc.common.DfException:", "void"), 846);
            ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bindFile", "com.seldevia.fc.client.content.impl.ContentManager", "int:com.seldevia.fc.common.IDfId:int:", "pageNumber:srcId:srcPageNumber:", "com.seldevia.fc.common.DfException:", "void"), 902);
            ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareForSave", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "void"), 934);
            ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fixFormatIfNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:", "parent:c:", "com.seldevia.fc.common.DfException:", "void"), 951);
            ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setFormatForContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.IFormat:", "c:formatObj:", "com.seldevia.fc.common.DfException:", "void"), 971);
            ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareAContentForSave", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker:com.seldevia.fc.client.content.impl.IContent:", "sp:c:", "com.seldevia.fc.common.DfException:", "void"), 980);
            ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "migrateContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:", "storeName:", "com.seldevia.fc.common.DfException:", "void"), 988);
            ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "save", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "void"), 1011);
            ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRetainUntil", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:", "storeName:retentionDate:retentionAttrName:", "com.seldevia.fc.common.DfException:", "void"), 1031);
            ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyContentForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:boolean:boolean:", "sc:tso:keepStorageAreas:isDistributed:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 1046);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyPageExists", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "page:", "com.seldevia.fc.common.DfException:", "void"), 149);
            ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "duplicateParentLinks", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:", "fromContent:fromParentId:toContent:toParent:", "com.seldevia.fc.common.DfException:", "void"), 1073);
            ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "changeParentLinks", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.common.IDfId:com.seldevia.fc.common.IDfId:", "content:fromId:toId:", "com.seldevia.fc.common.DfException:", "void"), 1086);
            ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyContentAttrsIfChanged", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent:", "from:to:", "com.seldevia.fc.common.DfException:", "void"), 1093);
            ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "copyContentAttrs", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent:", "from:to:", "com.seldevia.fc.common.DfException:", "void"), 1099);
            ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "skipContentForCheckinAndSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.IContent:", "parentId:c:", "com.seldevia.fc.common.DfException:", "boolean"), 1108);
            ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareForCheckin", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 1138);
            ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareAContentForCheckin", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.common.IDfId:com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator:com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker:com.seldevia.fc.client.content.impl.IContent:", "parentId:rua:sp:parentContent:", "com.seldevia.fc.common.DfException:", "void"), 1165);
            ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "serverMayChangeContentBehindMyBack", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:", "c:", "com.seldevia.fc.common.DfException:", "boolean"), 1197);
            ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "checkin", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:", "newObject:", "com.seldevia.fc.common.DfException:", "void"), 1202);
            ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "boolean:boolean:", "shareContent:keepStorageAreas:", "com.seldevia.fc.common.DfException:", "void"), 1238);
            // verifyContentAccessSupported is the only method whose declared exception is
            // DfSysObjectException rather than DfException. The descriptor has to name that exact
            // type.
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyContentAccessSupported", "com.seldevia.fc.client.content.impl.ContentManager", "boolean:int:", "isWriteAccess:page:", "com.seldevia.fc.client.DfSysObjectException:", "void"), 156);
            ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "transferContentForSaveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean:", "newObject:shareContent:keepStorageAreas:", "com.seldevia.fc.common.DfException:", "void"), 1259);
            ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeTransferForSaveAsNewList", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean:", "newObject:shareContent:keepStorageAreas:", "com.seldevia.fc.common.DfException:", "void"), 1272);
            ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addAContentToTransferListifNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean:com.seldevia.fc.common.IDfId:boolean:com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker:com.seldevia.fc.client.content.impl.IContent:", "newObject:shareContent:keepStorageAreas:sourceParentId:isDistributed:sp:parentContent:", "com.seldevia.fc.common.DfException:", "void"), 1296);
            ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setParentRetainUntil", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.content.impl.IContent:", "parent:c:", "com.seldevia.fc.common.DfException:", "void"), 1333);
            ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prePushIfNeeded", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.impl.ISysObject:com.seldevia.fc.client.impl.ISysObject:", "c:newParent:operationSource:", "com.seldevia.fc.common.DfException:", "void"), 1357);
            ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "saveAsNew", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:boolean:boolean:", "newObject:shareContent:keepStorageAreas:", "com.seldevia.fc.common.DfException:", "void"), 1370);
            ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getParkedContentInfo", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.internal.IParkedContentInfo"), 1384);
            ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isInEncryptedStore", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 1391);
            ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContentSize", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "long"), 1398);
            ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherFileSize", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "formatName:pageNumber:pageModifier:", "com.seldevia.fc.common.DfException:", "long"), 1404);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollection", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.IDfContentCollection"), 163);
            // Both the exception list and the parameter list are empty here. For a method with no
            // parameters, the type and name positions are both "", as they are for getAllContent.
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "", "java.lang.String"), 1529);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:", "n:", "", "void"), 1534);
            // The modifier "1008" read as hex is 0x1000 (synthetic) plus 0x0008 (static). These
            // access$ methods take the owning ContentManager as their first parameter, named x0,
            // followed by any further arguments as x1 and x2. All four share one source position
            // because they have no declaration of their own.
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:", "x0:", "", "com.seldevia.fc.client.impl.ISysObject"), 39);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:", "x0:", "", "com.seldevia.fc.client.content.impl.ContentFinder"), 39);
            // access$600 has the same argument shape as the Iterator and Integer overload of
            // unlinkContent, with the ContentManager added in front.
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:java.lang.Integer:", "x0:x1:x2:", "com.seldevia.fc.common.DfException:", "void"), 39);
            // access$700 has the same argument shape as the Iterator and int overload of
            // renumberPagesForInsert, with the ContentManager added in front.
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:int:", "x0:x1:x2:", "com.seldevia.fc.common.DfException:", "void"), 39);
            // "initialization" describes the public constructor taking an ISysObject named object,
            // not a method call. makeConstructorSig takes no name or return type. Its final ""
            // means the constructor declares no checked exceptions.
            ajc$tjp_96 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:", "object:", ""), 1566);
            // This is computed after all descriptors are built, so a failure above leaves it
            // unassigned and the class unusable. It is the inverse of desiredAssertionStatus(), so
            // it is true when assertions are off for this class.
            $assertionsOff = !ContentManager.class.desiredAssertionStatus();
        }
        catch(Throwable undeclared)
        {
            // The throw keeps the static finals definitely assigned under the language's rules,
            // because the block cannot complete normally without assigning them. Any throwable
            // that escapes a static initializer marks the class as failed. From then on, every use
            // of ContentManager in the same class loader raises NoClassDefFoundError.
            throw rethrow$(undeclared);
        }
    }
}
