package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.ISysObject;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import org.aspectj.runtime.internal.Conversions;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.LinkedHashSet;
import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.impl.util.io.InputStreamHandle;
import com.seldevia.fc.impl.util.io.StreamUtility;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.client.content.impl.storePicker.AddNewContentStorePicker;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.UTF8Util;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.storePicker.AddRenditionStorePicker;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.client.IDfSysObjectRetention;
import com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.content.impl.saver.ContentSaverFactory;
import com.seldevia.fc.client.content.impl.storePicker.CheckinStorePicker;
import com.seldevia.fc.client.content.impl.storePicker.SaveAsNewStorePicker;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;

/**
 * Manages the content of a sysobject.
 */
public final class ContentManager {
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
    private static final JoinPoint.StaticPart ajc$tjp_82;
    private static final JoinPoint.StaticPart ajc$tjp_83;
    private static final JoinPoint.StaticPart ajc$tjp_84;
    private static final JoinPoint.StaticPart ajc$tjp_85;
    private static final JoinPoint.StaticPart ajc$tjp_86;
    private static final JoinPoint.StaticPart ajc$tjp_87;
    private static final JoinPoint.StaticPart ajc$tjp_88;
    private static final JoinPoint.StaticPart ajc$tjp_89;
    private static final JoinPoint.StaticPart ajc$tjp_90;
    private static final JoinPoint.StaticPart ajc$tjp_91;
    private static final JoinPoint.StaticPart ajc$tjp_92;
    private static final JoinPoint.StaticPart ajc$tjp_93;
    private static final JoinPoint.StaticPart ajc$tjp_94;
    private static final JoinPoint.StaticPart ajc$tjp_95;
    private static final JoinPoint.StaticPart ajc$tjp_96;


    /**
     * Flag name on the object's extended data that linkContent, the iterator form of
     * unlinkContent, the iterator form of renumberPagesForInsert and removeContent set to true
     * after a link change; those methods write the same text as a literal rather than through this
     * constant.
     */
    private static final String _CONTENTS_CHANGED_ = "_CONTENTS_CHANGED_";

    /**
     * Keys that addSetfileAuditRecord appends to on the object's extended data; the flag key's
     * text is '_E_SETFILE_', not the constant's name. Each set, append, insert or bind call
     * appends one value per key, so the n-th values of the keys describe the same call, except
     * that the name key is skipped for the bindfile API and its list can then be shorter than the
     * others.
     */
    private static final String _SETFILE_ = "_E_SETFILE_";
    private static final String _SETFILE_API_ = "_SETFILE_API_";
    private static final String _SETFILE_CONTID_ = "_SETFILE_CONTID_";
    private static final String _SETFILE_FORMAT_ = "_SETFILE_FORMAT_";
    private static final String _SETFILE_PAGE_ = "_SETFILE_PAGE_";
    private static final String _SETFILE_NAME_ = "_SETFILE_NAME_";

    /**
     * API name passed by bindFile; addSetfileAuditRecord compares against the literal 'bindfile'
     * to leave out the file-name entry for that API.
     */
    private static final String BINDFILE = "bindfile";

    /**
     * Boolean extended-data key that addRendition sets on a new rendition when batch is true;
     * verifyNotBatchAndChangedContentSameFormatAndPage reads it back from changed content to
     * detect batch conflicts on the same page.
     */
    private static final String BATCH_FLAG = "BATCH_FLAG";

    /**
     * Keys addRemoveContentAuditRecord appends to for each primary content that removeContent
     * unlinks: a flag, the page as a decimal string, and the content id, one value of each per
     * removal.
     */
    private static final String _REMOVECONTENT_ = "_REMOVECONTENT_";
    private static final String _REMOVECONTENT_PAGE_ = "_REMOVECONTENT_PAGE_";
    private static final String _REMOVECONTENT_ID_ = "_REMOVECONTENT_ID_";

    /**
     * The sysobject whose content is managed; every permission check, page count, content type,
     * contents id and extended-data flag in this class is read from or written to it.
     */
    private final ISysObject m_object;
    /**
     * Lookup and cache of this object's content, keyed by format, page and page modifier. Whenever
     * a link is added, moved or removed, the code calls registerContent or unRegisterLink on it;
     * skipping that would leave later lookups returning content at its old position.
     */
    private final ContentFinder m_contentFinder;
    /**
     * Pairs of original and prepared content built by prepareForCheckin and saved by checkin. It
     * is cleared only at the start of prepareForCheckin, after the page-count check, so checkin
     * saves whatever the most recent preparation left.
     */
    private List<ContentPair> m_checkinList;
    /**
     * Content objects prepared for the new object by makeTransferForSaveAsNewList;
     * transferContentForSaveAsNew pre-pushes them and saveAsNew saves them in list order. It is
     * cleared at the start of each list build.
     */
    private List<IContent> m_transferForSaveAsNewList;
    /**
     * Store name recorded by setRetainUntil. While it is non-null, save() ends by migrating all
     * content of the object to that store; nothing in this class resets it.
     */
    private String m_setRetainUntilStoreName;

    private static final boolean $assertionsOff;

    // Builds the static join point descriptors for every advised method of this class.
    static 
    {
        // Builds one static join point descriptor per traced member: the kind, the member name,
        // the declaring type and colon-terminated lists of parameter types, parameter names,
        // declared exceptions and the return type. The descriptors are made once and shared by all
        // calls. If any step throws, including Class.forName, rethrow$ passes the throwable on
        // unchanged and class initialization fails.
        try
        {
            Factory factory = new Factory("ContentManager.java", Class.forName("com.seldevia.fc.client.content.impl.ContentManager"));
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 50);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStreamWithoutUpdatingAccessDate", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 66);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:boolean:", "fileName:format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 172);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean:", "fileName:content:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 180);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "namedGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:boolean:", "fileName:content:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 218);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "namelessGetFile", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean:", "content:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 247);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPath", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:boolean:", "format:page:pageModifier:other:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 266);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:", "contentSaver:fullFormat:page:", "com.seldevia.fc.common.DfException:", "void"), 282);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStringContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:", "name:value:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 289);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.common.IDfTime:java.lang.String:int:java.lang.String:", "name:value:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 295);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDoubleContentAttribute", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:double:java.lang.String:int:java.lang.String:", "name:value:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 302);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStringContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:", "name:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "java.lang.String"), 308);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAllContent", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "com.seldevia.fc.common.DfException:", "java.util.Iterator"), 77);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:", "name:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.common.IDfTime"), 317);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDoubleContentAttr", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:int:java.lang.String:", "name:formatName:page:pageModifier:", "com.seldevia.fc.common.DfException:", "java.lang.Double"), 326);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyValidPageNumberForNewPrimaryContent", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "page:", "com.seldevia.fc.common.DfException:", "void"), 338);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "newContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.saver.IContentSaver:com.seldevia.fc.client.content.impl.FormatSpecification:com.seldevia.fc.client.content.impl.IStore:", "contentSaver:formatSpec:store:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.IContent"), 344);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "linkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:java.lang.String:", "content:page:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 360);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isFormatChange", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.IDfFormat:", "newFormat:", "com.seldevia.fc.common.DfException:", "boolean"), 379);
            ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isExistingPage", "com.seldevia.fc.client.content.impl.ContentManager", "int:", "pageNo:", "com.seldevia.fc.common.DfException:", "boolean"), 388);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSetfileAuditRecord", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.IContent:int:", "operation:content:page:", "com.seldevia.fc.common.DfException:", "void"), 393);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:java.lang.Integer:", "c:pageNo:", "com.seldevia.fc.common.DfException:", "boolean"), 405);
            ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unlinkContent", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:java.lang.Integer:", "it:page:", "com.seldevia.fc.common.DfException:", "void"), 435);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStream", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:boolean:", "content:other:", "com.seldevia.fc.common.DfException:", "com.seldevia.fc.client.content.impl.ContentInputStream"), 83);
            ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.IContent:int:com.seldevia.fc.client.content.impl.ContentManager$PageRenumberer:", "content:fromPageNo:pageRenumberer:", "com.seldevia.fc.common.DfException:", "boolean"), 448);
            ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "renumberPagesForInsert", "com.seldevia.fc.client.content.impl.ContentManager", "java.util.Iterator:int:", "it:fromPage:", "com.seldevia.fc.common.DfException:", "void"), 464);
            ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFile", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:com.seldevia.fc.client.content.impl.saver.IContentSaver:java.lang.String:int:", "API:contentSaver:fullFormat:page:", "com.seldevia.fc.common.DfException:", "void"), 480);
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
            ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "normalizePageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:java.lang.String:", "pageModifier:normalValue:", "", "java.lang.String"), 620);
            ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isEmptyPageModifier", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:", "pageModifier:", "", "boolean"), 627);
            ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "verifyRenditionFormat", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.FormatSpecification:java.lang.String:", "formatSpec:pageModifier:", "com.seldevia.fc.common.DfException:", "void"), 631);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isARenditionRequestAndPrimaryContentForPageIsChanged", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:int:java.lang.String:", "format:page:pageModifier:", "com.seldevia.fc.common.DfException:", "boolean"), 96);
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
            ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "", "", "", "java.lang.String"), 1529);
            ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setSetRetainUntilStoreName", "com.seldevia.fc.client.content.impl.ContentManager", "java.lang.String:", "n:", "", "void"), 1534);
            ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:", "x0:", "", "com.seldevia.fc.client.impl.ISysObject"), 39);
            ajc$tjp_93 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:", "x0:", "", "com.seldevia.fc.client.content.impl.ContentFinder"), 39);
            ajc$tjp_94 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:java.lang.Integer:", "x0:x1:x2:", "com.seldevia.fc.common.DfException:", "void"), 39);
            ajc$tjp_95 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.content.impl.ContentManager:java.util.Iterator:int:", "x0:x1:x2:", "com.seldevia.fc.common.DfException:", "void"), 39);
            ajc$tjp_96 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "com.seldevia.fc.client.content.impl.ContentManager", "com.seldevia.fc.client.impl.ISysObject:", "object:", ""), 1566);
            $assertionsOff = !ContentManager.class.desiredAssertionStatus();
        }
        catch(Throwable undeclared)
        {
            // rethrow$ never returns; the throw keyword only ends the statement so the final
            // static fields count as definitely assigned under the language's rules.
            throw rethrow$(undeclared);
        }
    }
/**
 * Immutable pair built by prepareAContentForCheckin: the content as linked to the checked-out
 * object, and the clone prepared for the new version. checkin reads both to decide whether to copy
 * links, repoint them or revert.
 */
private static class ContentPair {
        private final IContent m_parentContent;
        private final IContent m_newContent;
        private static final JoinPoint.StaticPart staticPart0;
        private static final JoinPoint.StaticPart staticPart1;
        private static final JoinPoint.StaticPart staticPart2;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$ContentPair"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "getParentContent", "com.seldevia.fc.client.content.impl.ContentManager$ContentPair", "", "", "", "com.seldevia.fc.client.content.impl.IContent"), 1515);
                staticPart1 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("0", "getNewContent", "com.seldevia.fc.client.content.impl.ContentManager$ContentPair", "", "", "", "com.seldevia.fc.client.content.impl.IContent"), 1519);
                staticPart2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("0", "com.seldevia.fc.client.content.impl.ContentManager$ContentPair", "com.seldevia.fc.client.content.impl.IContent:com.seldevia.fc.client.content.impl.IContent:", "parentContent:newContent:", ""), 1510);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        ContentPair(IContent parentContent, IContent newContent) {
            // The join point stays null and is built at most once per call, from staticPart2 and
            // the arguments, the first time BaseTracingAspect.ajc$if_0() returns true; the before,
            // after-returning and after-throwing advice then share it. Every traced member below
            // repeats this shape around its real body, which here is just the two field
            // assignments.
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, parentContent, newContent);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                m_parentContent = parentContent;
                m_newContent = newContent;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, parentContent, newContent);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, parentContent, newContent);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                // The original throwable is rethrown unchanged after the aspect has seen it, so
                // callers get the same exception as they would without tracing.
                throw e;
            }
        }

        IContent getParentContent() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IContent parentContent;
                // The field is read once into two locals, one handed to the after-returning advice
                // and one returned, so both see the same reference.
                IContent content = parentContent = this.m_parentContent;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, point);
                }
                return parentContent;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        IContent getNewContent() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IContent newContent;
                IContent content = newContent = this.m_newContent;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, point);
                }
                return newContent;
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so any throwable, checked or not, leaves here
            // unchanged; callers write throw rethrow$(e) only to end their statement.
            throw (T) thrown;
        }
}

/**
 * Page-count rule for replacing a page: the count grows only when the linked page equals the
 * current count, that is, when the page was appended right after the last one. With a count of 3,
 * page 3 makes the count 4 while page 1 leaves it at 3. Used by setStream, setFile and bindFile.
 */
private class SetPageCountSetter implements IPageCountSetter {
        private static final JoinPoint.StaticPart staticPart0;
        private static final JoinPoint.StaticPart staticPart1;
        private static final JoinPoint.StaticPart staticPart2;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter", "int:", "newPageNo:", "com.seldevia.fc.common.DfException:", "void"), 1501);
                staticPart1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:", "arg0:", ""), 1497);
                staticPart2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.ContentManager$SetPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:com.seldevia.fc.client.content.impl.ContentManager$1:", "x0:x1:", ""), 1497);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        /**
         * Does nothing beyond tracing; setFile creates the setter through this form.
         */
        private SetPageCountSetter() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void setPageCount(int newPageNo) throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Compared before incrementing, so after a format change, where
                // makeContentInternal sets the count to 0, linking page 0 gives 0 == 0 and the
                // count becomes 1.
                if (newPageNo == ContentManager.this.m_object.getPageCount()) {
                    ContentManager.this.m_object.incrementPageCount();
                }
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Does nothing beyond tracing; the argument only reaches the join point, and setStream and
         * bindFile pass null.
         */
        SetPageCountSetter(Object anon) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/**
 * Page-count rule for inserting: every insertion adds one page wherever it lands, so the count is
 * incremented without looking at newPageNo, which only reaches the trace. With a count of 2,
 * inserting at page 0 makes it 3.
 */
private class InsertPageCountSetter implements IPageCountSetter {
        private static final JoinPoint.StaticPart staticPart0;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$InsertPageCountSetter"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.content.impl.ContentManager$InsertPageCountSetter", "int:", "newPageNo:", "com.seldevia.fc.common.DfException:", "void"), 1494);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        public void setPageCount(int newPageNo) throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                ContentManager.this.m_object.incrementPageCount();
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/**
 * Page-count rule for appending: appendStream and appendFile link at page equal to the current
 * count, so the count always grows by one and newPageNo is not consulted.
 */
private class AppendPageCountSetter implements IPageCountSetter {
        private static final JoinPoint.StaticPart staticPart0;
        private static final JoinPoint.StaticPart staticPart1;
        private static final JoinPoint.StaticPart staticPart2;

        static {
            try {
                Factory factory = new Factory("ContentManager.java",
                        Class.forName("com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter"));
                staticPart0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "setPageCount", "com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter", "int:", "newPageNo:", "com.seldevia.fc.common.DfException:", "void"), 1487);
                staticPart1 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:", "arg0:", ""), 1483);
                staticPart2 = factory.makeSJP("initialization",
                        factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.ContentManager$AppendPageCountSetter", "com.seldevia.fc.client.content.impl.ContentManager:com.seldevia.fc.client.content.impl.ContentManager$1:", "x0:x1:", ""), 1483);
            } catch (Throwable e) {
                throw rethrow$(e);
            }
        }

        private AppendPageCountSetter() {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart1, this, this, ContentManager.this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        public void setPageCount(int newPageNo) throws DfException {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                ContentManager.this.m_object.incrementPageCount();
                Object result = null;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart0, this, this, Conversions.intObject(newPageNo));
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

        /**
         * Does nothing beyond tracing; appendStream and appendFile call this form with null, and
         * the argument only reaches the join point.
         */
        AppendPageCountSetter(Object anon) {
            JoinPoint point = null;
            try {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable e) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(staticPart2, this, this, ContentManager.this, anon);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
                }
                throw e;
            }
        }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/**
 * Strategy called by linkContentInternal and bindFile right after the new content is linked, with
 * the page it was linked at; each implementation decides whether the object's page count grows.
 */
private static interface IPageCountSetter {
        void setPageCount(int i) throws DfException;
}


    /**
     * Creates both work lists empty and a ContentFinder on the given object; m_object is assigned
     * before the finder is built from it. No content is loaded here.
     */
    public ContentManager(final ISysObject object) {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_96, this, this, object);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_checkinList = new ArrayList<>();
            m_transferForSaveAsNewList = new ArrayList<>();
            m_object = object;
            m_contentFinder = new ContentFinder(m_object);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_96, this, this, object);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
            }
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_96, this, this, object);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Looks up the content with a READ permission check, refuses content that is still new with
     * the get-stream-on-new-content exception, then opens it through the private getStream, which
     * checks availability first and passes true as the last argument to content.getStream.
     */
    public ContentInputStream getStream(final String format, final int page, final String pageModifier, final boolean other) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent content = getContent(format, page, pageModifier);

            if (content.isNew())
            {
                throw DfContentException.newGetStreamOnNewContentException();
            }

            ContentInputStream contentInputStream = getStream(content, other);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentInputStream, point);
            }

            return contentInputStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Same lookup, permission check and rejection of new content as getStream, but it calls
     * content.getStream itself with false as the last argument instead of going through the
     * private helper, which passes true.
     */
    public ContentInputStream getStreamWithoutUpdatingAccessDate(final String format, final int page, final String pageModifier, final boolean other) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContent content = getContent(format, page, pageModifier);

            if (content.isNew()) {
                throw DfContentException.newGetStreamOnNewContentException();
            }
            content.checkContentIsAvailable();

            ContentInputStream contentInputStream = content.getStream(m_object.getObjectId(), other, false);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentInputStream, point);
            }
            return contentInputStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this, new Object[] {format, Conversions.intObject(page), pageModifier, Conversions.booleanObject(other)});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }


    /**
     * Every content linked to this object, fetched through the finder with the object's session;
     * setRetainUntil walks it to stamp a retention attribute on each one.
     */
    private Iterator getAllContent() throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            Iterator iterator = m_contentFinder.getAllContent(m_object.getObjectSession());
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(iterator, point);
            }
            return iterator;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Shared by getStream, namedGetFile and namelessGetFile: availability is checked before
     * opening, so unavailable content fails before any stream exists, and this object's id, the
     * other flag and true go to content.getStream.
     */
    private ContentInputStream getStream(final IContent content, final boolean other) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, content, Conversions.booleanObject(other));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            content.checkContentIsAvailable();

            ContentInputStream contentInputStream = content.getStream(m_object.getObjectId(), other, true);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, content, Conversions.booleanObject(other));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(contentInputStream, point);
            }
            return contentInputStream;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this, content, Conversions.booleanObject(other));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Public readers that check permission come through here: READ with the 'dm_getcontent'
     * operation is checked first, then the lookup runs with wasContentSet true, so the finder gets
     * convert true for any format other than the server content type.
     */
    private IContent getContent(final String format, final int page, final String pageModifier) throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            m_object.checkPermission("READ", "dm_getcontent");
            IContent content = getContentNoPermissionCheck(format, page, pageModifier, true);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(content, point);
            }
            return content;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }

    /**
     * Returns true only for a request that is not plain primary content, meaning its format
     * differs from the object's content type or its page modifier is neither empty nor a single
     * space, while the cached primary content of that page is dirty. Example: content type pdf,
     * request txt at page 0, cached pdf page-0 content dirty gives true; if no pdf page-0 content
     * is cached the answer is false. getContentNoPermissionCheck uses a true result to stop
     * searching the server.
     */
    private boolean isARenditionRequestAndPrimaryContentForPageIsChanged(String format, int page, String pageModifier)
            throws DfException {
        JoinPoint point = null;
        try
        {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean dirty;
            if (!m_object.getContentType().equals(format) || !StringUtil.isEmptyOrNull(pageModifier) && !pageModifier.equals(" "))
            {
                // Only the cache is consulted; primary content is keyed here with the single-space
                // modifier.
                IContent pc = m_contentFinder.getCachedContent(m_object.getContentType(), page, " ");
                dirty = pc != null && pc.isDirty();
            }
            else
            {
                dirty = false;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object result = Conversions.booleanObject(dirty);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, point);
            }
            return dirty;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this, new Object[] {format, Conversions.intObject(page), pageModifier});
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
            }
            throw throwable;
        }
    }
/**
 * Keeps the latest usable retention time seen across the contents prepared for checkin;
 * prepareForCheckin returns get(), which stays null when no usable time arrived.
 */
private static class RetainUntilAccumulator {
    // ajc$tjp fields: union over all parts (numbering is shared across parts)
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

        /**
         * Null until the first accepted time; afterwards it can only move later.
         */
        IDfTime m_retainUntil;

        static {
            try {
                Factory factory = new Factory("ContentManager.java", Class.forName("com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator"));
                ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "update", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "com.seldevia.fc.common.IDfTime:", "t:", "com.seldevia.fc.common.DfException:", "void"), 1118);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "get", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "", "", "", "com.seldevia.fc.common.IDfTime"), 1130);
                ajc$tjp_2 = factory.makeSJP("initialization", factory.makeConstructorSig("2", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "", "", ""), 1114);
                ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1000", "com.seldevia.fc.client.content.impl.ContentManager$RetainUntilAccumulator", "com.seldevia.fc.client.content.impl.ContentManager$1:", "x0:", ""), 1114);
            } catch (Throwable undeclared) {
                throw rethrow$(undeclared);
            }
        }

        /**
         * Does nothing beyond tracing; the held time starts null.
         */
        private RetainUntilAccumulator() {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_2, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        void update(IDfTime t) throws DfException {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, t);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                // Null references and null dates are ignored; a later time replaces the held one
                // and an equal or earlier one is dropped. Feeding T1, then an earlier T0, then a
                // later T2 leaves T2.
                if (t != null && !t.isNullDate()) {
                    if (m_retainUntil == null) {
                        m_retainUntil = t;
                    } else if (t.compareTo(m_retainUntil) > 0) {
                        m_retainUntil = t;
                    }
                }

                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, t);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, point);
                }
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_0, this, this, t);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        /**
         * Returns the held reference as is; null when no usable time was seen.
         */
        IDfTime get() {
            JoinPoint point = null;
            try
            {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
                }
                IDfTime retainUntil = m_retainUntil;
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(retainUntil, point);
                }
                return retainUntil;
            } catch (Throwable throwable) {
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect aspect = TracingAspect.aspectOf();
                    if (point == null) {
                        point = Factory.makeJP(ajc$tjp_1, this, this);
                    }
                    aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, point);
                }
                throw throwable;
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
}


    /**
     * Lookup without a permission check. It validates the page (0 to count minus 1), the page
     * modifier's byte length and read access, turns an empty modifier into null and an empty
     * format into the object's content type, then asks the finder. The last argument is used as
     * the convert flag only for formats other than the server content type.
     */
    private IContent getContentNoPermissionCheck(String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        this.verifyPageExists(pageNumber);
        this.verifyPageModifier(pageModifier);
        this.verifyContentAccessSupported(false, pageNumber);
        // Null stands for no modifier here; a single space is kept as given because its length is
        // one.
        pageModifier = this.normalizePageModifier(pageModifier, null);
        if (StringUtil.isEmptyOrNull(format)) {
            format = this.m_object.getContentType();
        }

        // The server is searched only when the object has a server content type equal to its local
        // one, meaning the primary format was not changed locally, and the request is not a
        // rendition whose primary page is dirty. Example: server type doc, local doc, request pdf,
        // clean primary gives true; with the local type changed to txt it gives false.
        boolean searchServer = !StringUtil.isEmptyOrNull(this.m_object.getContentTypeOnServer())
                && (this.m_object.getContentTypeOnServer().equals(this.m_object.getContentType()))
                && !(this.isARenditionRequestAndPrimaryContentForPageIsChanged(format, pageNumber, pageModifier));
        boolean convert;
        // Asking for the server content type never converts. For any other format, getContent
        // passes true and gets conversion, while the attribute, size and state readers pass false.
        if (format.equals(this.m_object.getContentTypeOnServer())) {
            convert = false;
        }
        else {
            convert = wasContentSet;
        }
        return this.m_contentFinder.getContent(format, pageNumber, pageModifier, searchServer, convert, false);
    }

    /**
     * Valid pages run from 0 to count minus 1: with 2 pages, 0 and 1 pass while 2 or -1 throw;
     * with 0 pages every number throws.
     */
    private void verifyPageExists(int index) throws DfException {
        int maxPage = this.m_object.getPageCount();
        if ((index < 0) || (index >= maxPage)) {
            throw DfSysObjectException.newInvalidPageNumberException(this.m_object, index);
        }
    }

    /**
     * The object decides per page, and per read or write, whether it may hold content; a false
     * answer becomes the cannot-have-content exception.
     */
    private void verifyContentAccessSupported(boolean isWriteAccess, int pageNumber) throws DfSysObjectException {
        if (!this.m_object.isContentAccessSupported(isWriteAccess, pageNumber)) {
            throw DfSysObjectException.newCantHaveContentException(this.m_object);
        }
    }

    /**
     * The content and the stream come from two separate lookups, each with its own READ check, and
     * the public getStream also refuses new content. The fourth argument becomes getStream's other
     * flag, and the collection's size is taken from the first lookup's content.
     */
    public IDfContentCollection getCollection(String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        IContent content = this.getContent(format, pageNumber, pageModifier);
        ContentInputStream contentStream = this.getStream(format, pageNumber, pageModifier, wasContentSet);
        ContentCollection collection = ContentCollection.newInstance(content.getObjectSession(), contentStream, content
                .getContentSize());
        return (new ContentCollectionHandle(collection));
    }

    /**
     * Looks up with a READ check and hands the content to the private getFile, which picks one of
     * four ways to produce the file.
     */
    public String getFile(String fileName, String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        IContent content = this.getContent(format, pageNumber, pageModifier);
        String file = this.getFile(fileName, content, wasContentSet);
        return file;
    }

    /**
     * For new content the saver must be a DirectContentSaver, else an IllegalStateException is
     * thrown after the availability check. Then: no name with new content uses the saver's
     * nameless copy once the store allows it; no name with saved content goes to namelessGetFile;
     * a name with new content uses the saver's named copy; a name with saved content goes to
     * namedGetFile.
     */
    private String getFile(String fileName, IContent content, boolean wasContentSet) throws DfException {
        String fullPath = null;
        if (content.isNew()) {
            IContentSaver saver = content.getContentSaver();
            content.checkContentIsAvailable();
            if (!(saver instanceof DirectContentSaver)) {
                throw new IllegalStateException("get not supported for unpushed content with remote files");
            }
        }

        if (StringUtil.isEmptyOrNull(fileName)) {
            if (content.isNew()) {
                // The store may refuse a nameless copy of content that has not been pushed; that
                // check throws before the saver is asked for a path.
                content.getStore().ckNotPushedGetfileSupport();
                IContentSaver saver = content.getContentSaver();
                fullPath = ((DirectContentSaver) saver).namelessNotPushedGetFile(content, wasContentSet);
            }
            else {
                fullPath = this.namelessGetFile(content, wasContentSet);
            }
        }
        else if (content.isNew()) {
            IContentSaver saver = content.getContentSaver();
            fullPath = ((DirectContentSaver) saver).namedNotPushedGetFile(fileName, content, wasContentSet);
        }
        else {
            fullPath = this.namedGetFile(fileName, content, wasContentSet);
        }
        return fullPath;
    }

    /**
     * Copies the whole stream into the named file, replacing any earlier contents, and returns the
     * same name. An IOException is reported as a cannot-access exception naming the file; the
     * input stream is closed in every case and a failure while closing is ignored.
     */
    private String namedGetFile(String fileName, IContent content, boolean wasContentSet)
            throws DfException {
        ContentInputStream cis = getStream(content, wasContentSet);
        try {
            StreamUtility.copyContents(cis, new FileOutputStream(fileName), false, true);
        }
        catch (IOException e) {
            throw DfSysObjectException.newCantAccessException(this.m_object, fileName, e);
        }
        finally {
            try {
                cis.close();
            }
            catch (IOException ex) {
            }
        }
        return fileName;
    }

    /**
     * Returns the path of a local copy. Only when the store reports immutable content is an
     * existing local file looked up and reused; otherwise, or if none is found, the content is
     * streamed into a new local file that is told whether the store is immutable. An IOException
     * becomes a DfException through DfException.convert.
     */
    private String namelessGetFile(IContent content, boolean wasContentSet) throws DfException {
        String path = null;
        try {
            IStore store = content.getStore();
            boolean isStoredContentImmutable = store.isContentImmutable();
            ILocalContentFile file = isStoredContentImmutable ? (LocalContentManager.getContentFile(content, wasContentSet))
                    : null;
            if (file == null) {
                InputStream stream = new InputStreamHandle(getStream(content, wasContentSet));
                file = LocalContentManager.createContentFile(content, stream, wasContentSet, isStoredContentImmutable);
            }
            path = file.getFullPath();
        }
        catch (IOException e) {
            throw DfException.convert(e);
        }
        return path;
    }

    /**
     * Copies nothing: after the READ check and the availability check, the store computes a path
     * for this object and content.
     */
    public String getPath(String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        IContent content = this.getContent(format, pageNumber, pageModifier);
        content.checkContentIsAvailable();
        IStore store = content.getStore();
        String path = store.getPath(this.m_object, content, wasContentSet);
        return path;
    }

   public void setStream(final IContentSaver contentSaver, final String fullFormat, final int page) throws DfException {
      // join point is built lazily, only when tracing is enabled
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{contentSaver, fullFormat, Conversions.intObject(page)});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Page adjustments unlink whatever is at page if that page exists, the store must accept
         // set content, and SetPageCountSetter grows the count only for page equal to the count.
         // Example: with 2 pages, page 1 replaces its content and keeps 2 pages, while page 2
         // appends and makes 3. The audit record uses the API name setcontent.
         IContent content = this.verifySetContentandLink(contentSaver, fullFormat, page, new UnlinkPageContentOperation(page), new SetPageCountSetter(null));
         this.addSetfileAuditRecord("setcontent", content, page);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{contentSaver, fullFormat, Conversions.intObject(page)});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{contentSaver, fullFormat, Conversions.intObject(page)});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setStringContentAttribute(final String name, final String value, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // Sets the attribute on the IContent the finder returns for that format, page and
         // modifier, without a permission check and with convert false; nothing is saved here, and
         // the time and double setters below work the same way.
         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         c.setStringContentAttribute(name, value);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setTimeContentAttribute(final String name, final IDfTime value, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         c.setTimeContentAttribute(name, value);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{name, value, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public void setDoubleContentAttribute(final String name, final double value, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         c.setDoubleContentAttribute(name, value);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
         }
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{name, Conversions.doubleObject(value), formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public String getStringContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         // A missing attribute gives null rather than an error, since a negative index from
         // findContentAttr means the name is absent; the time and double readers follow the same
         // rule.
         int attrIx = c.findContentAttr(name);
         String result = attrIx >= 0?c.getStringContentAttr(attrIx):null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public IDfTime getTimeContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         int attrIx = c.findContentAttr(name);
         IDfTime result = attrIx >= 0?c.getTimeContentAttr(attrIx):null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   public Double getDoubleContentAttr(final String name, final String formatName, final int page, final String pageModifier) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IContent c = this.getContentNoPermissionCheck(formatName, page, pageModifier, false);
         int attrIx = c.findContentAttr(name);
         // Boxing lets a missing attribute show as null, distinct from a stored 0.0.
         Double result = attrIx >= 0?Double.valueOf(c.getDoubleContentAttr(attrIx)):null;
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, joinPoint);
         }

         return result;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{name, formatName, Conversions.intObject(page), pageModifier});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Accepts 0 through the current count inclusive: with 3 pages, 0 to 3 pass while -1 and 4 throw
    * the invalid-page exception.
    */
   private void verifyValidPageNumberForNewPrimaryContent(final int page) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         // a new primary content may replace an existing page or be appended right after the last one
         if(page >= 0 && page <= this.m_object.getPageCount()) {
            if(BaseTracingAspect.ajc$if_0()) {
               TracingAspect aspect = TracingAspect.aspectOf();
               if(joinPoint == null) {
                  joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
               }
               aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
         }

         throw DfSysObjectException.newInvalidPageNumberException(this.m_object, page);
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(page));
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

   /**
    * Creates an unlinked, unsaved dmr_content through the object's session without caching it, and
    * sets store, format, full format text and saver. The format is resolved in the store's session
    * while the object is created in the object's session. Linking is left to the caller.
    */
   private IContent newContent(final IContentSaver contentSaver, final FormatSpecification formatSpec, final IStore store) throws DfException {
      JoinPoint joinPoint = null;

      try {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{contentSaver, formatSpec, store});
            }
            aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
         }

         IFormat format = this.getFormat(store.getObjectSession(), formatSpec);
         ISession session = this.m_object.getObjectSession();
         IContent newContent = (IContent)session.getObjectManager().newUncachedObject("dmr_content", null);
         newContent.setStore(store);
         newContent.setFormat(format);
         newContent.setFullFormat(formatSpec.toString());
         newContent.setContentSaver(contentSaver);
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{contentSaver, formatSpec, store});
            }
            aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(newContent, joinPoint);
         }

         return newContent;
      } catch (Throwable e) {
         if(BaseTracingAspect.ajc$if_0()) {
            TracingAspect aspect = TracingAspect.aspectOf();
            if(joinPoint == null) {
               joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{contentSaver, formatSpec, store});
            }
            aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, joinPoint);
         }

         throw e;
      }
   }

    /**
     * Links the content at the page, then, only for page 0 with rendition value 0, copies its id,
     * format name, size and store onto the object so the object's primary fields follow page 0.
     * The content type is rewritten only when it differs, an empty current type counting as
     * different. Every call sets _CONTENTS_CHANGED_, so adding a rendition at page 0 marks the
     * object changed without touching its contents id.
     */
    private void linkContent(IContent contentToUse, int pageToUse, String pageModifier) throws DfException {
        contentToUse.link(m_object, pageToUse, pageModifier);
        if (pageToUse == 0 && contentToUse.getRendition() == 0) {
            m_object.setContentsId(contentToUse.getObjectId());
            String newContentType = contentToUse.getFormat().getName();
            String currentParentContentType = StringUtil.emptyToNull(m_object.getContentType());
            if (currentParentContentType == null || !currentParentContentType.equals(newContentType)) {
                m_object.setContentType(contentToUse.getFormat().getName());
            }
            m_object.setContentSize(contentToUse.getContentSize());
            StorePickerUtils.setParentStore(m_object, contentToUse);
        }
        m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
    }

    /**
     * An object without a format yet never counts as changing format, so the first content of a
     * new object does not trigger the unlink-all path. Otherwise formats are compared by object
     * id: pdf to pdf is false, pdf to txt is true.
     */
    private boolean isFormatChange(IDfFormat fmt) throws DfException {
        IDfFormat oldFormat = m_object.getFormat();
        if (oldFormat == null) {
            return false;
        }
        return !fmt.getObjectId().equals(oldFormat.getObjectId());
    }

    /**
     * Only the upper bound is tested; callers reject negative pages beforehand. With 3 pages, page
     * 2 exists and page 3 does not.
     */
    private boolean isExistingPage(int pageNo) throws DfException {
        return pageNo < m_object.getPageCount();
    }

    /**
     * Removes this object's links from one content: every link when pageNo is null, otherwise only
     * links at that page. Links are visited from last to first, so if unlink drops an entry the
     * ones still to visit keep their indices. Format, page and modifier are read before unlinking
     * so the finder can forget the link afterwards. Returns whether any link was removed.
     */
    private boolean unlinkContent(IContent c, Integer pageNo) throws DfException {
        boolean iUnlinkedOne = false;
        IDfId parentId = m_object.getObjectId();
        for (int index = c.getParentCount() - 1; index >= 0; --index) {
            if (parentId.equals(c.getParentId(index))
                    && (pageNo == null || c.getPage(index) == pageNo.intValue())) {
                String format = c.getFormat().getName();
                int page = c.getPage(index);
                String pageModifier = c.getPageModifier(index);
                if (!m_object.isNew()) {
                    String owner = m_object.getLockOwner();
                    // A saved object with no lock owner may not drop content under an active
                    // retention policy; new objects and locked objects skip this test.
                    if ((owner == null || owner.length() == 0) && c.hasActiveRetentionPolicy()) {
                        throw DfSysObjectException.newCantRemoveRendition2(m_object, pageNo);
                    }
                }
                c.unlink(m_object, c.getPage(index));
                m_contentFinder.unRegisterLink(format, page, pageModifier);
                iUnlinkedOne = true;
            }
        }
        return iUnlinkedOne;
    }

    /**
     * Applies the single-content unlink to each content, leaving out contents with rendition value
     * 3, and sets _CONTENTS_CHANGED_ only when something was removed. Passing null removes all of
     * this object's links from each content.
     */
    private void unlinkContent(Iterator it, Integer cv) throws DfException {
        boolean contentChanged = false;
        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            if (c.getRendition() != 3
                    && unlinkContent(c, cv)) {
                contentChanged = true;
            }
        }
        if (contentChanged) {
            m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
        }
    }

    // Shifts every page link of this object at or after fromPage
    private boolean renumberPagesForInsert(IContent content, int fromPage, PageRenumberer renumberer) throws DfException {
        // Returns true when at least one link of this object on the content was at or after
        // fromPage. Example: fromPage 1 with links at pages 0 and 2 leaves page 0 and moves page 2
        // to 3 through the renumberer, whose registration happens later.
        IDfId parentId = m_object.getObjectId();
        boolean iRenumberedOne = false;
        for (int index = 0; index < content.getParentCount(); ++index) {
            int foundPage = content.getPage(index);
            if (parentId.equals(content.getParentId(index))
                    && foundPage >= fromPage) {
                renumberer.renumberPage(content, index);
                iRenumberedOne = true;
            }
        }
        return iRenumberedOne;
    }

    private void renumberPagesForInsert(Iterator it, int fromPage) throws DfException {
        boolean contentChanged = false;
        // One renumberer with delta +1 serves every content on or after fromPage;
        // performPendingRegistrations runs once, after the loop.
        ContentManager.PageRenumberer renumberer = new PageRenumberer(1);
        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            if (renumberPagesForInsert(c, fromPage, renumberer)) {
                contentChanged = true;
            }
        }
        renumberer.performPendingRegistrations();
        if (contentChanged) {
            m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
        }
    }

    /**
     * Appends one value to each set-file key: flag, content id, API name, full format and page as
     * text, plus the set file name unless the API is bindfile. Example: appendfile at page 2 adds
     * '2' to the page list next to the new content's id in the id list.
     */
    private void addSetfileAuditRecord(String API, IContent resultContent, int page) throws DfException {
        ITypedData extendedData = m_object.getExtendedData();
        extendedData.appendBoolean("_E_SETFILE_", true);
        extendedData.appendId("_SETFILE_CONTID_", resultContent.getObjectId());
        extendedData.appendString("_SETFILE_API_", API);
        extendedData.appendString("_SETFILE_FORMAT_", resultContent.getFullFormat());
        extendedData.appendString("_SETFILE_PAGE_", Integer.toString(page));
        if (!API.equals("bindfile")) {
            extendedData.appendString("_SETFILE_NAME_", resultContent.getSetFile());
        }
    }

    /**
     * Same as setStream except that the API name comes from the caller and the store is not asked
     * to verify setting content; the page rules, page-count rule and audit record are otherwise
     * the same.
     */
    public void setFile(String API, IContentSaver contentSaver, String fullFormat, int page) throws DfException {
        UnlinkPageContentOperation unlinker = new UnlinkPageContentOperation(page);
        SetPageCountSetter pageCountSetter = new SetPageCountSetter();
        IContent resultContent = addContentInternal(contentSaver, fullFormat, page, unlinker, pageCountSetter);
        addSetfileAuditRecord(API, resultContent, page);
    }

    /**
     * Creates new content and links it to this object.
     */
    private IContent addContentInternal(final IContentSaver contentSaver,
                                        String fullFormat, int page,
                                        final IContentOperation pageAdjustments,
                                        final IPageCountSetter pageCountSetter)
        throws DfException
    {
        // The page adjustments run inside makeContentInternal before the new content is linked;
        // run afterwards, the unlink of the target page would also remove the link just made.
        final IContent newContent = makeContentInternal(contentSaver, fullFormat, page, pageAdjustments);
        linkContentInternal(newContent, page, pageCountSetter);
        return newContent;
    }
    
    /**
     * Creates new content, verifies that its store allows setting content, and links it to this object.
     */
    private IContent verifySetContentandLink(final IContentSaver contentSaver,
            String fullFormat, int page,
            final IContentOperation pageAdjustments,
            final IPageCountSetter pageCountSetter)
        throws DfException
    {
        final IContent newContent = makeContentInternal(contentSaver, fullFormat, page, pageAdjustments);
        // The store only exists once makeContentInternal has picked it, so the check follows
        // creation; it comes before linking, so a refusal leaves the new content unlinked.
        IStore verifiableStore = newContent.getStore();
        verifiableStore.verifyStoreSetContent();        
        linkContentInternal(newContent, page, pageCountSetter);
        return newContent;
    }
    /**
     * Creates new content for this object. On a format change all existing
     * content is unlinked; otherwise, if the page already exists, the given
     * page adjustments are run first.
     *
     * @param contentSaver  instance to hold data that is to be added
     * @param fullFormat    used format
     * @param page          new page
     * @return new content
     * @throws DfException on DFC failure
     */
    private IContent makeContentInternal(final IContentSaver contentSaver,
                                         String fullFormat, int page,
                                         final IContentOperation pageAdjustments)
        throws DfException 
    {
        // Checks run first: write access at the page, a format other than the current one only for
        // page 0, and a page from 0 to the count.
        verifyContentAccessSupported(true, page);
        verifySetPrimaryFormatOnlyForPage0(fullFormat, page);
        verifyValidPageNumberForNewPrimaryContent(page);

        if (StringUtil.isEmptyOrNull(fullFormat))
        {
            fullFormat = m_object.getContentType();
        }
        FormatSpecification formatSpec = new FormatSpecification(m_object, fullFormat);
        verifyFormatExists(m_object.getObjectSession(), formatSpec);

        // Looked up before any unlinking, so the store picker below can see what content held this
        // format and page before the change; null when there was none.
        IContent existingContent = m_contentFinder.getContentOrNullIfNotFound(
                fullFormat, page, " ");

        if (isFormatChange(getFormat(m_object.getObjectSession(), formatSpec)))
        {
            // I am adding the content of a different format to the object, therefore I should cleanup all the existing
            // content of the object.
            unlinkContent(m_contentFinder.getAllContent(m_object.getObjectSession()), null);
            // All pages go with the old format. Example: a 3-page pdf given txt at page 0 loses
            // every link, the count becomes 0, and SetPageCountSetter then makes it 1 once page 0
            // is linked.
            m_object.setPageCount(0);
        }
        else if (isExistingPage(page))
        {
            // Same format and the page is in use: the replace or insert work happens here,
            // unlinking for set and append, shifting by one for insert. A page equal to the count
            // is new and needs no adjustment.
            pageAdjustments.doIt();
        }

        //determine storage location for content and create it
        AddNewContentStorePicker ancsp = new AddNewContentStorePicker(m_object);
        // The store is chosen from the resolved format and the prior content at that slot, then
        // newContent builds the unlinked content around it.
        final IContent newContent = newContent(contentSaver, formatSpec,
                                    ancsp.determineStore(getFormat(m_object.getObjectSession(), formatSpec), existingContent));
        return newContent;
    }
    /**
     * Links content. Associates content with the object, sets the page count and registers the content.
     *
     * @param newContent    new content to link
     * @param page          new page
     * @param pageCountSetter setter for the page count
     * @throws DfException on DFC failure
     */
    private void linkContentInternal(final IContent newContent,
                                     int page, final IPageCountSetter pageCountSetter
                                     )
        throws DfException 
    {
        // Order matters: linking first updates the object's page-0 fields, the count is then
        // adjusted for the linked page, and registration last makes the content visible to later
        // finder lookups.
        linkContent(newContent, page, null);
        pageCountSetter.setPageCount(page);
        m_contentFinder.registerContent(newContent);
    }
    /**
     * Set content resource fork.
     *
     * @param instream the stream with the resource fork content
     * @param fullFormat   used format
     * @param page         new page number
     * @param filesize     size of the resource fork content
     * @throws DfException on DFC failure
     */
    public void setOtherStream(final InputStream instream, final String fullFormat, final int page,
                               final long filesize)
        throws DfException
    {
        // Adds the other part to content that was set earlier and is still unsaved, at the given
        // page with modifier ' '; saved content and savers other than DirectContentSaver are
        // refused. So a caller sets the page first and calls this before saving; the page must
        // already exist, since the lookup checks the page range.
        if (instream == null)
        {
            throw new IllegalArgumentException("InputStrem==null");
        }
        String newFormat = fullFormat;
        if (StringUtil.isEmptyOrNull(newFormat))
        {
            newFormat = m_object.getContentType();
        }
        final IContent existingContent = getContentNoPermissionCheck(newFormat, page, " ", false);

        if (!existingContent.isNew())
        {
            throw new IllegalArgumentException("Unable to set resource fork for saved content format=" + newFormat + 
                " page=" + page +" pageModifier=" + null);
        }

        final IContentSaver cs = existingContent.getContentSaver();
        if (cs instanceof DirectContentSaver)
        {
            ((DirectContentSaver) cs).setOther(new InputStreamContentSource(instream, filesize), filesize);
        }
        else
        {
            throw new IllegalStateException("Other stream may not be set separatly for remote files");
        }
    }
    /**
     * Verify that a format differing from the current format is given only for page zero
     *
     * @param fullFormat   used format
     * @param page         used page number
     * @throws DfException on DFC failure
     */
    private void verifySetPrimaryFormatOnlyForPage0(String fullFormat, int page) throws
        DfException
    {
        // Example: with object format pdf, fullFormat txt at page 1 throws, txt at page 0 passes,
        // and pdf at any page passes; an empty fullFormat or an object without a format always
        // passes.
        IDfFormat format = m_object.getFormat();
        if (!StringUtil.isEmptyOrNull(fullFormat) && page != 0 && format != null && !fullFormat.equals(
            format.getName()))
        {
            throw new IllegalArgumentException(
                "fullFormat specified for non-zero page");
        }
    }
    /**
     * Gets the state of the content associated with the given page.
     *
     * @param page page to check for
     * @return state of content, or -1 if the page does not exist
     * @throws DfException on DFC failre
     */
    public int getContentState(int page) throws DfException
    {
        // Pages past the end give -1 instead of an error: with 2 pages, page 2 returns -1. A
        // negative page is not caught here and throws from the page check in the lookup.
        if (page > m_object.getPageCount() - 1)
        {
            return -1;
        }
        IContent c = getContentNoPermissionCheck(m_object.getContentType(), page, null, false);
        return c.getContentState();
    }

    /**
     * Gets the size in bytes of primary content at page 0. The returned value is an int value.
     * If it over limit , use getPageZeroPrimaryFullContentSize instead.
     *
     * @return primary content size
     * @throws DfException on DFC failure
     */
    public int getPageZeroPrimaryContentSize() throws DfException
    {
        if (m_object.getPageCount() <= 0)
        {
            return 0;
        }
        else
        {
            IContent c = getContentNoPermissionCheck(m_object.getContentType(), 0, null, false);
            // The cast keeps the low 32 bits: a 3,000,000,000-byte content reads as
            // -1,294,967,296.
            return (int) c.getContentSize();
        }
    }

    /**
     * Gets the size in bytes of primary content at page 0. The returned value is an long value.
     *
     * @return primary content size
     * @throws DfException on DFC failure
     */
    public long getPageZeroPrimaryFullContentSize() throws DfException
    {
        if (m_object.getPageCount() <= 0)
        {
            return 0;
        }
        else
        {
            // No page yields 0 rather than an error; the lookup passes no permission check and
            // never converts.
            IContent c = getContentNoPermissionCheck(m_object.getContentType(), 0, null, false);
            return c.getContentSize();
        }
    }
/**
     * Unlinks all content of this object at one page.
     */
    private class UnlinkPageContentOperation implements IContentOperation
    {
        private final int m_page;

        UnlinkPageContentOperation(int page)
        {
            m_page = page;
        }

        public void doIt() throws DfException
        {
            // Only links at m_page are removed, so content also linked at other pages keeps those
            // links.
            unlinkContent(m_contentFinder.getPageContent(m_object.getObjectSession(), m_page), Integer.valueOf(m_page));
        }
    }

    /**
     * Moves all content of this object at or after one page a page further, to make room for an
     * inserted page.
     */
    private class RenumberPagesContentOperation implements IContentOperation
    {
        private final int m_page;

        RenumberPagesContentOperation(int page)
        {
            m_page = page;
        }

        public void doIt() throws DfException
        {
            // Uses the finder's content on or after m_page, so content only on earlier pages is
            // never touched.
            renumberPagesForInsert(m_contentFinder.getOnOrAfterPageContent(m_object.getObjectSession(), m_page), m_page);
        }
    }

    /**
     * Moves page links of this object by a fixed number of pages. The content finder forgets each
     * old link at once and learns the moved content once all moves are done, so a move never
     * meets a link that was itself just moved.
     */
    private class PageRenumberer
    {
        /**
         * +1 when a page is inserted, -1 when removeContent closes a gap.
         */
        private final int m_delta;
        /**
         * A set, so content with several moved links is registered once; the linked set keeps
         * registration in first-seen order.
         */
        private final Set<IContent> m_pending = new LinkedHashSet<IContent>();

        PageRenumberer(int delta)
        {
            m_delta = delta;
        }

        /**
         * The old link is forgotten before the page changes because the finder key includes the
         * page; after the change the key would no longer match.
         */
        void renumberPage(IContent content, int index) throws DfException
        {
            int page = content.getPage(index);
            m_contentFinder.unRegisterLink(content.getFormat().getName(), page, content.getPageModifier(index));
            content.setPage(index, page + m_delta);
            m_pending.add(content);
        }

        void performPendingRegistrations() throws DfException
        {
            for (IContent content : m_pending)
                m_contentFinder.registerContent(content);
            m_pending.clear();
        }
    }

/**
 * Work run by makeContentInternal on an existing page when the format is unchanged: unlinking for
 * set and append, shifting for insert.
 */
private interface IContentOperation
    {
        /**
         * Do some operation
         */
        void doIt() throws DfException;
}


    /**
     * Returns the object ID of the page zero primary content of the object.
     *
     * @return the object ID of the primary content, or the null ID if the object has no pages.
     * @throws DfException
     */
    public IDfId getPageZeroPrimaryContentId() throws DfException {
        // Gives the null id for an object with no pages instead of failing the page check.
        return m_object.getPageCount() <= 0
            ? DfId.DF_NULLID
            : getContentNoPermissionCheck(m_object.getContentType(), 0, null, false).getObjectId();
    }

    //---------------------------------------------------------------------
    // Append content and set file

    /**
     * Appends a new content object to the specified SysObject
     *
     * @param contentSaver saver of the new content
     * @throws DfException
     */
    public void appendStream(IContentSaver contentSaver) throws DfException {
        // The target page is the current count, so isExistingPage is false and the unlink
        // operation never runs; a null format means the current content type. Example: with 2
        // pages, the new content is linked at page 2 and the count becomes 3. Audited as
        // appendcontent.
        int page_no = m_object.getPageCount();
        IContent content = verifySetContentandLink(contentSaver, null, page_no,
                new UnlinkPageContentOperation(page_no), new AppendPageCountSetter(null));
        addSetfileAuditRecord("appendcontent", content, page_no);
    }

    /**
     * Appends a new content object to the specified SysObject
     *
     * @param contentSaver saver of the new content
     * @throws DfException
     */
    public void appendFile(IContentSaver contentSaver) throws DfException {
        // Same as appendStream without the store's set-content check, audited as appendfile.
        int page_no = m_object.getPageCount();
        IContent content = addContentInternal(contentSaver, null, page_no,
                new UnlinkPageContentOperation(page_no), new AppendPageCountSetter(null));
        addSetfileAuditRecord("appendfile", content, page_no);
    }

    //---------------------------------------------------------------------
    // Insert content and set file

    /**
     * Inserts the content object at the specified page.
     *
     * @param contentSaver saver of the new content
     * @param pageNumber the page number where the new content is added.
     * @throws DfException
     */
    public void insertStream(IContentSaver contentSaver, int pageNumber) throws DfException {
        // Example: with 3 pages, inserting at 1 moves pages 1 and 2 to 2 and 3, links the new
        // content at 1 and leaves 4 pages. Inserting at the count has no existing page to shift
        // and acts as an append. Audited as insertcontent.
        IContent content = verifySetContentandLink(contentSaver, null, pageNumber,
                new RenumberPagesContentOperation(pageNumber), new InsertPageCountSetter());
        addSetfileAuditRecord("insertcontent", content, pageNumber);
    }

    /**
     * Inserts the content object at the specified page.
     *
     * @param contentSaver saver of the new content
     * @param pageNumber the page number where the new content is added.
     * @throws DfException on error
     */
    public void insertFile(IContentSaver contentSaver, int pageNumber) throws DfException {
        // Same as insertStream without the store's set-content check, audited as insertfile.
        IContent content = addContentInternal(contentSaver, null, pageNumber,
                new RenumberPagesContentOperation(pageNumber), new InsertPageCountSetter());
        addSetfileAuditRecord("insertfile", content, pageNumber);
    }

    //---------------------------------------------------------------------
    // Internal helpers

    /**
     * Returns the proffered page modifier, or the normal value if it is null or empty.
     *
     * @param pageModifier the proffered page modifier.
     * @param normalValue  value used when no page modifier is given.
     * @return the normalized page modifier.
     */
    private String normalizePageModifier(String pageModifier, String normalValue) {
        // Only null and empty are replaced: null or '' give normalValue, while ' ' is kept since
        // its length is one.
        return ((null != pageModifier) && (pageModifier.length() != 0))
                ? pageModifier
                : normalValue;
    }

    /**
     * Returns true if the specified pageModifier should be interpreted as the empty page modifier.
     *
     * @param pageModifier page modifier to check.
     * @return true if the page modifier should be interpreted as the empty page modifier.
     */
    private boolean isEmptyPageModifier(String pageModifier) {
        // Treats null, '' and a single space alike.
        return StringUtil.isEmptyOrNull(pageModifier) || " ".equals(pageModifier);
    }

    /**
     * Resolves the file-format part of the specification in the given session; the result can be
     * null, which verifyFormatExists turns into a bad-format exception.
     */
    public IFormat getFormat(ISession session, FormatSpecification formatSpec) throws DfException {
        return (IFormat) session.getFormat(formatSpec.getFileFormat());
    }

    /**
     * Rejects a rendition whose format is the primary format and whose page modifier is empty.
     *
     * @param formatSpec the format of the rendition
     * @param pageModifier the page modifier of the rendition. Empty is interpreted
     *                     as for primary content.
     * @throws DfException on error
     */
    private void verifyRenditionFormat(FormatSpecification formatSpec, String pageModifier)
            throws DfException {
        // Example: primary pdf with a pdf rendition and modifier ' ' throws; the same with a
        // non-empty modifier, or a txt rendition, passes.
        String primaryFormat = m_object.getContentType();
        if (formatSpec.getFileFormat().equals(primaryFormat) && isEmptyPageModifier(pageModifier))
            throw DfSysObjectException.newRenditionFormatSameAs(m_object);
    }

    /**
     * Verifies that the format of the specification is known to the session.
     *
     * @throws DfException on error
     */
    private void verifyFormatExists(ISession session, FormatSpecification formatSpec)
            throws DfException {
        if (getFormat(session, formatSpec) == null)
            throw DfSysObjectException.newBadFormat(m_object, formatSpec.getFileFormat());
    }

    /**
     * Throws if the object has unsaved content changes.
     *
     * @throws DfException on error
     */
    private void verifyNoUnsavedContentChanges() throws DfException {
        // Atomic addRendition and removeRendition save right away through save(), which saves
        // every changed content; this check stops those calls while other changes are pending.
        if (m_contentFinder.isContentChanged()) {
            throw new IllegalStateException("Operation not supported with unsaved content changes");
        }
    }

    /**
     * Checks that the supplied page modifier fits the page_modifier attribute of dmr_content.
     *
     * @param pageModifier page modifier to be set on the sysobject.
     * @throws DfException
     */
    private void verifyPageModifier(String pageModifier) throws DfException {
        // Validate the encoded length against the attribute's limit.
        int maxByteLength = m_object.getObjectSession().getType("dmr_content").getTypeAttrLength("page_modifier");
        // Length is measured in UTF-8 bytes, not characters: with a limit of 16, ten characters of
        // two bytes each make 20 and are refused. Null passes.
        if ((null != pageModifier) &&
                (UTF8Util.calculateEncodedLength(pageModifier) > maxByteLength)) {
            throw new IllegalArgumentException("pageModifier may not exceed " + maxByteLength + " bytes.");
        }
    }

    /**
     * Scans changed content with a non-zero rendition value whose full format equals formatName,
     * finding the page it holds on this object, or -1 when not linked here. A conflict is reported
     * when a batch request meets such content not linked here, when a batch request meets it at
     * the same page, or when any request meets it at the same page while it carries BATCH_FLAG
     * true. Example: such content linked here at page 0 with BATCH_FLAG true blocks any request
     * for page 0.
     */
    private void verifyNotBatchAndChangedContentSameFormatAndPage(String formatName, int page, boolean batch) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] {formatName, Conversions.intObject(page), Conversions.booleanObject(batch)});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            Iterator it = m_contentFinder.getAllChangedContent().iterator();
            while (it.hasNext()) {
                IContent c = (IContent) it.next();
                // The negated condition keeps only content whose rendition value is not 0 and
                // whose full format matches.
                if (!(c.getRendition() == 0 || !c.getFullFormat().equals(formatName))) {
                    ITypedData ed = c.getExtendedData();
                    int parentIndex = c.getParentIndex(this.m_object.getObjectId());
                    int parentPage = parentIndex < 0 ? -1 : c.getPage(parentIndex);
                    if ((batch && parentPage < 0) || ((batch && parentPage == page) || (parentPage == page && ed.hasAttr("BATCH_FLAG") && ed.getBoolean("BATCH_FLAG")))) {
                        throw DfContentException.newBatchRenditionConflict();
                    }
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] {formatName, Conversions.intObject(page), Conversions.booleanObject(batch)});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, thisJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] {formatName, Conversions.intObject(page), Conversions.booleanObject(batch)});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Reports whether existing content at format, page and modifier is a replica; none found gives
     * false. The modifier is normalized to null, not ' ', and the same checks as for adding a
     * rendition apply, so asking about the primary format with an empty modifier throws.
     */
    public boolean isReplicaRendition(String formatName, int page, String pageModifier) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            String normalizedModifier = normalizePageModifier(pageModifier, null);
            FormatSpecification formatSpec = validateAddRenitionParmas(formatName, page, normalizedModifier);
            IContent existingContent = m_contentFinder.getContentOrNullIfNotFound(formatSpec.getFileFormat(), page, normalizedModifier);
            boolean replica = existingContent != null ? existingContent.isReplica() : false;
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(replica), thisJoinPoint);
            }
            return replica;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Checks, in order, the modifier length, write access, the page range 0 to count minus 1, that
     * the format is known, and that it is not the primary format with an empty modifier; returns
     * the specification for reuse.
     */
    private FormatSpecification validateAddRenitionParmas(String formatName, int page, String pageModifier) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            verifyPageModifier(pageModifier);
            verifyContentAccessSupported(true, page);
            verifyPageExists(page);
            FormatSpecification formatSpec = new FormatSpecification(this.m_object, formatName);
            verifyFormatExists(this.m_object.getObjectSession(), formatSpec);
            verifyRenditionFormat(formatSpec, pageModifier);
            FormatSpecification specification = formatSpec;
            FormatSpecification specificationForTrace = formatSpec;
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(specificationForTrace, thisJoinPoint);
            }
            return specification;
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Adds one rendition at an existing page, replacing content already at the same format, page
     * and modifier; the page count never changes. With atomic true the result is saved in a
     * retried transaction before returning.
     */
    public void addRendition(IContentSaver contentSaver, String formatName, int page, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {contentSaver, formatName, Conversions.intObject(page), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Atomic mode saves immediately, so it needs VERSION permission, an already saved
            // object and no other pending content changes.
            if (atomic) {
                this.m_object.checkPermission("VERSION", "dm_addrendition");
                if (this.m_object.isNew()) {
                    throw new IllegalStateException("addrendition does not support atomic for new objects.");
                }
                verifyNoUnsavedContentChanges();
            }
            // Empty or null becomes a single space, the form used for lookup, validation and the
            // link below.
            String normalizedModifier = normalizePageModifier(pageModifier, " ");
            FormatSpecification formatSpec = validateAddRenitionParmas(formatName, page, normalizedModifier);
            IContent existingContent = m_contentFinder.getContentOrNullIfNotFound(formatSpec.getFileFormat(), page, normalizedModifier);
            verifyNotBatchAndChangedContentSameFormatAndPage(formatSpec.getFileFormat(), page, batch);
            // A batch rendition may not replace existing content and may only use the single-space
            // modifier.
            if (batch) {
                if (existingContent != null) {
                    throw DfContentException.newBatchRenditionConflict();
                } else if (!normalizedModifier.equals(" ")) {
                    throw DfContentException.newNoPageModifierForBatch(normalizedModifier);
                }
            }
            // The modifier dm_batch is refused for every request.
            if ("dm_batch".equals(normalizedModifier)) {
                throw DfContentException.newBadPageModifier();
            }
            AddRenditionStorePicker storePicker = new AddRenditionStorePicker(this.m_object);
            IFormat format = getFormat(this.m_object.getObjectSession(), formatSpec);
            // The store picker gets the page, format, modifier, the saver's size, any requested
            // storage name and both mode flags.
            IStore store = storePicker.determineStore(page, format, normalizedModifier, contentSaver.getContentSize(), storageName, atomic, batch);
            IContent newContent = newContent(contentSaver, formatSpec, store);
            if (!StringUtil.isEmptyOrNull(storageName)) {
                newContent.setIsExplicitStoreRequestedForRendition(true);
            }
            // Rendition value 3 when keep is true, 2 otherwise; the iterator form of unlinkContent
            // and removeContent leave content with value 3 linked.
            if (keep) {
                newContent.setRendition(3);
            } else {
                newContent.setRendition(2);
            }
            if (batch) {
                newContent.getExtendedData().setBoolean("BATCH_FLAG", true);
            }
            // Records this object's id as AUDITED_PARENT and sets IS_ADDRENDITION on the new
            // content's extended data.
            newContent.getExtendedData().setId("AUDITED_PARENT", this.m_object.getObjectId());
            newContent.getExtendedData().setBoolean("IS_ADDRENDITION", true);
            newContent.setContentSaver(contentSaver);
            // The old rendition is unlinked from this page before the new one is linked, and
            // REPLACE_OLD_RENDITION is set on the new content.
            if (existingContent != null) {
                newContent.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
                unlinkContent(existingContent, new Integer(page));
            }
            // Linked with the normalized modifier and registered so later lookups find it; with a
            // non-zero rendition value, linkContent leaves the object's primary fields alone even
            // at page 0.
            linkContent(newContent, page, normalizedModifier);
            this.m_contentFinder.registerContent(newContent);
            if (atomic) {
                try {
                    // The new content is pre-pushed against this object, then
                    // ContentManager.this.save() runs inside TransactionalFunctorWithRetry.
                    // resetContentManager is called in the finally block, whether the save
                    // succeeds or throws.
                    prePushIfNeeded(newContent, this.m_object, this.m_object);
                    new TransactionalFunctorWithRetry(this.m_object.getObjectSession(), new Functor() {
                        public Object evaluate() throws DfException {
                            ContentManager.this.save();
                            return null;
                        }
                    }, false).evaluate();
                } finally {
                    this.m_object.resetContentManager();
                }
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {contentSaver, formatName, Conversions.intObject(page), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, thisJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {contentSaver, formatName, Conversions.intObject(page), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Appends flag, page as text and content id to the remove-content keys, one value of each per
     * removed primary content, keeping the three lists aligned.
     */
    private void addRemoveContentAuditRecord(IContent content, int page) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, content, Conversions.intObject(page));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ITypedData extendedData = this.m_object.getExtendedData();
            extendedData.appendBoolean("_REMOVECONTENT_", true);
            extendedData.appendString("_REMOVECONTENT_PAGE_", Integer.toString(page));
            extendedData.appendId("_REMOVECONTENT_ID_", content.getObjectId());
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, content, Conversions.intObject(page));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, thisJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, content, Conversions.intObject(page));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Removes one page and shifts later pages down by one. Example: with 4 pages, removing page 1
     * unlinks the page-1 content, moves pages 2 and 3 to 1 and 2, and leaves 3 pages.
     */
    public void removeContent(int pageNumber) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(pageNumber));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            verifyContentAccessSupported(true, pageNumber);
            // Valid pages are 0 to count minus 1; with 4 pages, page 4 throws.
            if (pageNumber < 0 || pageNumber >= this.m_object.getPageCount()) {
                throw DfSysObjectException.newInvalidPageNumberException(this.m_object, pageNumber);
            }
            IDfSession session = this.m_object.getObjectSession();
            Iterator it = this.m_contentFinder.getOnOrAfterPageContent(session, pageNumber);
            boolean contentChanged = false;
            PageRenumberer renumberer = new PageRenumberer(-1);
            while (it.hasNext()) {
                IContent c = (IContent) it.next();
                for (int parentIndex = 0; parentIndex < c.getParentCount(); parentIndex++) {
                    // Links at the removed page are unlinked unless the content has rendition
                    // value 3, and only rendition value 0 is audited; links after the page go
                    // through the renumberer with delta -1.
                    if (c.getParentId(parentIndex).equals(this.m_object.getObjectId()) && c.getPage(parentIndex) == pageNumber && c.getRendition() != 3) {
                        unlinkContent(c, new Integer(c.getPage(parentIndex)));
                        contentChanged = true;
                        if (c.getRendition() == 0) {
                            addRemoveContentAuditRecord(c, pageNumber);
                        }
                    } else if (c.getParentId(parentIndex).equals(this.m_object.getObjectId()) && c.getPage(parentIndex) > pageNumber) {
                        renumberer.renumberPage(c, parentIndex);
                        contentChanged = true;
                    }
                }
            }
            // With assertions enabled, a call that changed nothing fails here.
            assert contentChanged;
            // Registrations for moved content are flushed before the page-0 lookup below, so that
            // lookup sees the shifted pages.
            renumberer.performPendingRegistrations();
            this.m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
            this.m_object.decrementPageCount();
            // When the last page goes, the object's contents id and size are cleared; when page 0
            // goes, the former page 1 is now page 0 and its id and size are copied, looked up with
            // server search on and no conversion.
            if (this.m_object.getPageCount() == 0) {
                this.m_object.setContentsId(DfId.DF_NULLID);
                this.m_object.setContentSize(0L);
            } else if (pageNumber == 0) {
                IContent c = this.m_contentFinder.getContent(this.m_object.getContentType(), 0, " ", true, false, false);
                this.m_object.setContentsId(c.getObjectId());
                this.m_object.setContentSize(c.getContentSize());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(pageNumber));
                }
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object) null, thisJoinPoint);
            }
        } catch (Throwable th) {
            if (BaseTracingAspect.ajc$if_0()) {
                if (thisJoinPoint == null) {
                    thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(pageNumber));
                }
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(th, thisJoinPoint);
            }
            throw th;
        }
    }

    /**
     * Removes every rendition of formatName at the page that matches the modifier, without a trace
     * wrapper. An empty modifier becomes ' ' while null is passed on unchanged to getRenditions.
     * Finding none throws the cannot-remove-rendition exception.
     */
    public void removeRendition(String formatName, int pageNumber, String pageModifier, boolean autocommit)
            throws DfException {
        verifyPageModifier(pageModifier);
        if (!m_object.isContentAccessSupported(true, pageNumber)) {
            throw DfSysObjectException.newCantHaveContentException(m_object);
        }

        if (StringUtil.isEmptyOrNull(formatName)) {
            throw DfSysObjectException.newBadFormat(m_object, "");
        }

        // Autocommit saves at the end, so, as in addRendition, it needs VERSION permission, a
        // saved object and no pending content changes.
        if (autocommit) {
            m_object.checkPermission("VERSION", "dm_removerendition");
            if (m_object.isNew()) {
                throw new IllegalStateException("removerendition does not support atomic for new objects.");
            }
            verifyNoUnsavedContentChanges();
        }

        verifyPageExists(pageNumber);
        verifyNotBatchAndChangedContentSameFormatAndPage(formatName, pageNumber, false);

        Iterator it;
        if (pageModifier != null && pageModifier.length() == 0) {
            pageModifier = " ";
        }
        it = m_contentFinder.getRenditions(m_object.getObjectSession(), formatName, pageNumber, pageModifier);
        if (!it.hasNext()) {
            throw DfSysObjectException.newCantRemoveRendition(m_object, pageNumber, formatName);
        }

        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            // Each removed rendition is marked with this object's id and IS_REMOVERENDITION before
            // its links at this page are removed.
            c.getExtendedData().setId("AUDITED_PARENT", m_object.getObjectId());
            c.getExtendedData().setBoolean("IS_REMOVERENDITION", true);
            unlinkContent(c, new Integer(pageNumber));
        }

        // Same save path as atomic addRendition, without a pre-push, since nothing new is linked
        // here.
        if (autocommit) {
            try {
                new TransactionalFunctorWithRetry(m_object.getObjectSession(), new Functor() {
                    public Object evaluate() throws DfException {
                        save();
                        return null;
                    }
                }, false).evaluate();
            } finally {
                m_object.resetContentManager();
            }
        }
    }

    /**
     * Links the source object's original content itself, not a copy, to this object at pageNumber,
     * which may replace a page or append one. The source needs READ permission, a format matching
     * this object's format when this object has one, no retention hold, and non-replica content.
     */
    public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber)
            throws DfException {
        verifyContentAccessSupported(true, pageNumber);
        verifyValidPageNumberForNewPrimaryContent(pageNumber);

        ISession session = m_object.getObjectSession();
        // The source object is fetched twice by id, once as ISysObject for permission, format and
        // retain date, and once as IDfSysObjectRetention for the hold check.
        ISysObject sso = (ISysObject) session.getObject(srcId);
        sso.checkPermission("READ", "dm_bindfile");
        IDfFormat sourceFormat = sso.getFormat();
        if (sourceFormat == null) {
            throw new IllegalStateException("Format not set for source object id=" +
                    srcId
                            .getId()
            );
        }

        IDfSysObjectRetention sourceRetention = (IDfSysObjectRetention) session.getObject(srcId);
        if (sourceRetention.isObjectUnderRetentionHold()) {
            throw new IllegalStateException("Source object (id = " +
                    srcId
                            .getId()
                    + ") is under retention hold"
            );
        }

        IDfFormat targetFormat = m_object.getFormat();
        if (targetFormat != null) {
            if (!targetFormat.getName().equals(sourceFormat.getName())) {
                throw new IllegalStateException("Format " +
                        targetFormat.getName()
                        + " does not match target format " +
                        sourceFormat.getName()
                );
            }
        }

        // The content id comes from the repository API for the source page, and that content
        // object is loaded uncached.
        IDfId originalContentId = session.getDocbaseApi().originalContent(srcId, srcPageNumber);
        IContent sourceContent = (IContent) session.getUncachedObject(originalContentId, null);
        if (sourceContent.isReplica()) {
            throw DfSysObjectException.newBindFileOfReplicaSourceUnsupported(m_object, srcId);
        }

        // An existing page loses its current links first; then the page-count rule of setStream
        // applies: with 2 pages, binding at 2 makes 3, binding at 1 keeps 2.
        if (isExistingPage(pageNumber)) {
            new UnlinkPageContentOperation(pageNumber).doIt();
        }
        linkContent(sourceContent, pageNumber, null);

        new SetPageCountSetter(null).setPageCount(pageNumber);
        m_contentFinder.registerContent(sourceContent);

        // Audited as bindfile, which leaves out the file-name entry.
        addSetfileAuditRecord("bindfile", sourceContent, pageNumber);

        // The source's retain-until date moves to this object only when the bound content's store
        // has retention enabled and the source date is set.
        if (sourceContent.getStore().isRetentionEnabled()
                && !sso.getRetainUntilDate().isNullDate()) {
            m_object.setRetainUntilDate(sso.getRetainUntilDate());
        }
    }

    public void prepareForSave() throws DfException {
        // The picker is given the store name from setRetainUntil, which is null when none was
        // recorded.
        SaveStorePicker sp = new SaveStorePicker(m_object, getSetRetainUntilStoreName());
        // The primary content is prepared first, before any other changed content
        IContent primaryContent = m_contentFinder.getContentOrNullIfNotCached(m_object.getContentsId());
        // Only a cached primary content is prepared first; an uncached one is not fetched here.
        if (primaryContent != null) {
            prepareAContentForSave(sp, primaryContent);
        }
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            // Compared by reference, so the primary content, if also changed, is not prepared
            // twice.
            if (c != primaryContent) {
                prepareAContentForSave(sp, c);
            }
        }
    }

    /**
     * Only new content is adjusted: rendition value 0 takes the parent's format, rendition value 2
     * has its full format resolved again in the parent's session, and other values keep their
     * format. Passing the new object as parent lets save-as-new align formats with the target
     * session.
     */
    private void fixFormatIfNeeded(ISysObject parent, IContent c) throws DfException {
        if (c.isNew()) {
            if (c.getRendition() == 0) {
                IFormat parentFormat = (IFormat) parent.getFormat();
                setFormatForContent(c, parentFormat);
            } else if (c.getRendition() == 2) {
                ISession targetSession = parent.getObjectSession();
                IFormat renditionFormat = (IFormat) targetSession.getFormat(c.getFullFormat());
                setFormatForContent(c, renditionFormat);
            }

        }

    }

    /**
     * Nothing happens when the ids already match; otherwise the full format becomes the bare
     * format name, replacing whatever full-format text the content had.
     */
    private void setFormatForContent(IContent c, IFormat formatObj) throws DfException {
        if (!c.getFormat().getObjectId().equals(formatObj.getObjectId())) {
            c.setFormat(formatObj);
            c.setFullFormat(formatObj.getName());
        }

    }

    /**
     * Order: the format is settled before the store is picked, retention for the server is
     * computed before the parent's retain date is copied from it, and pre-push comes last once
     * everything is set.
     */
    private void prepareAContentForSave(SaveStorePicker sp, IContent c) throws DfException {
        fixFormatIfNeeded(m_object, c);
        sp.determineStore(c);
        c.setUnsavedRetentionForServer(m_object);
        setParentRetainUntil(m_object, c);
        prePushIfNeeded(c, m_object, m_object);
    }

    private void migrateContent(String storeName) throws DfException {
        ISession session = m_object.getObjectSession();

        // The migration covers all content of the object; the first result row is read below.
        ITypedDataIterator iti = session.getDocbaseApi().migrateContent(m_object.getObjectId(), storeName, "all", true);
        try {
            // Migration succeeded only if a result row is returned with a non-zero result
            boolean ok = iti.hasNext();
            if (ok) {
                ITypedData td = iti.next();
                ok = td.getInt("result") != 0;
            }
            if (!ok) {
                throw DfSysObjectException.newMigrateContentFailed(m_object, session.getMessage(1));
            }
        } finally {
            // Runs on success and failure alike: the result iterator is closed and the object asks
            // for a delayed refresh of its data.
            iti.close();
            m_object.requestDelayedDataRefresh();
        }
    }

    /**
     * Saves a clone of each changed content rather than the cached instance, then migrates to the
     * retention store if setRetainUntil recorded one.
     */
    public void save() throws DfException {
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            IContent cc = (IContent) c.clone();
            // Start from the server's state and reapply the local links and changed attributes
            if (serverMayChangeContentBehindMyBack(cc)) {
                // revert loads the server state, resetLinks and copyLinks restore the local links,
                // and attributes come over only if they were modified locally.
                cc.revert();
                cc.resetLinks();
                cc.copyLinks(c);
                copyContentAttrsIfChanged(c, cc);
            }
            cc.save(m_object);
        }
        if (getSetRetainUntilStoreName() != null)
            migrateContent(getSetRetainUntilStoreName());
    }

    /**
     * Stamps the named time attribute on every content of the object, not only changed ones, and
     * records the store; save() later carries out the migration. Nothing is saved here.
     */
    public void setRetainUntil(String storeName, IDfTime retentionDate, String retentionAttrName)
        throws DfException
    {
        for(Iterator it = getAllContent(); it.hasNext();)
        {
            IContent c = (IContent)it.next();
            c.setTimeContentAttribute(retentionAttrName, retentionDate);
        }

        setSetRetainUntilStoreName(storeName);
    }

    /**
     * Builds an unsaved dmr_content in the new object's session with the old rendition value,
     * format, full format and set client; when toDistributed is true the format is re-resolved by
     * name in that session. Saved source content is first copied to local files, the main part
     * and, when present, the other part, and a new direct saver points at them; unsaved source
     * content gets a clone of its saver. Content attributes are copied; links are left to the
     * caller.
     */
    private IContent copyContentForSaveAsNew(IContent oldContent, ISysObject newObject, boolean isLocalTarget, boolean toDistributed)
        throws DfException
    {
        ISession ts = newObject.getObjectSession();
        IFormat format = oldContent.getFormat();
        if(toDistributed)
            format = (IFormat)ts.getFormat(format.getName());
        IContent newContent = (IContent)ts.newObject("dmr_content");
        newContent.setRendition(oldContent.getRendition());
        newContent.setFormat(format);
        newContent.setFullFormat(oldContent.getFullFormat());
        newContent.setSetClient(oldContent.getSetClient());
        if(!oldContent.isNew())
        {
            String fileName = getFile(null, oldContent, false);
            String fileName2 = null;
            if(oldContent.hasOther())
                fileName2 = getFile(null, oldContent, true);
            newContent.setContentSaver(ContentSaverFactory.getInstance().newDirectContentSaver(fileName, fileName2, oldContent.getSetClient(), oldContent.getSetFile()));
        } else
        {
            newContent.setContentSaver((IContentSaver)oldContent.getContentSaver().clone());
        }
        copyContentAttrs(oldContent, newContent);
        return newContent;
    }

    /**
     * For each link of the old content to oldParentId, adds a link from the new content to
     * newObject at the same page and modifier, visiting links from last to first.
     */
    private void duplicateParentLinks(IContent oldContent, IDfId oldParentId, IContent newContent, ISysObject newObject)
        throws DfException
    {
        int pageCount = oldContent.getParentCount();
        for(int i = pageCount - 1; i >= 0; i--)
        {
            if(!oldContent.getParentId(i).equals(oldParentId))
                continue;
            newContent.link(newObject, oldContent.getPage(i), oldContent.getPageModifier(i));
            pageCount--;
        }

    }

    /**
     * Repoints matching links in place instead of adding new ones, so the content ends up linked
     * to the new id only.
     */
    private void changeParentLinks(IContent content, IDfId oldObjectId, IDfId newObjectId)
        throws DfException
    {
        int pageCount = content.getParentCount();
        for(int i = pageCount - 1; i >= 0; i--)
            if(content.getParentId(i).equals(oldObjectId))
                content.setParentId(i, newObjectId);

    }

    private void copyContentAttrsIfChanged(IContent oldContent, IContent newContent)
        throws DfException
    {
        if(oldContent.isContentAttrsModified())
            copyContentAttrs(oldContent, newContent);
    }

    /**
     * The target's attributes are reset first so it ends with exactly the source's attributes,
     * none of its own left over.
     */
    private void copyContentAttrs(IContent oldContent, IContent newContent)
        throws DfException
    {
        newContent.resetContentAttrs();
        oldContent.copyContentAttrs(newContent);
    }

    // Skips the content when any of its pages is not accessible on this object
    private boolean skipContentForCheckinAndSaveAsNew(IDfId ancestorId, IContent ancestorContent)
        throws DfException
    {
        // Returns true at the first link whose page fails the write-access check; content with no
        // links, or whose links all pass, is kept.
        for(int loop = ancestorContent.getParentCount() - 1; loop >= 0; loop--)
            if(m_object.isContentAccessSupported(true, ancestorContent.getPage(loop)))
                continue;
            else
                return true;

        return false;
    }

    /**
     * An object without pages returns null straight away. Otherwise the list is cleared, READ is
     * checked, page-0 primary content is prepared first when the contents id is set, then every
     * other content, and the latest retention time found is returned, or null.
     */
    public IDfTime prepareForCheckin()
        throws DfException
    {
        if(m_object.getPageCount() == 0)
            return null;
        m_checkinList.clear();
        m_object.checkPermission("READ", "dm_checkin");
        ISession ts = m_object.getObjectSession();
        IDfId newID = m_object.getObjectId();
        RetainUntilAccumulator rua = new RetainUntilAccumulator();
        IContent firstContent = null;
        CheckinStorePicker storePicker = new CheckinStorePicker(m_object);
        if(!m_object.getContentsId().isNull())
            firstContent = getContentNoPermissionCheck(null, 0, null, false);
        if(firstContent != null)
            prepareAContentForCheckin(newID, rua, storePicker, firstContent);
        for(Iterator it = m_contentFinder.getAllContent(ts); it.hasNext();)
        {
            IContent c = (IContent)it.next();
            // Reference comparison keeps the primary content from being prepared twice.
            if(firstContent != c)
                prepareAContentForCheckin(newID, rua, storePicker, c);
        }

        return rua.get();
    }

    /**
     * Skipped content and content not linked to this object add nothing. Otherwise a clone gets
     * its format fixed, a store and its server retention; the accumulator takes that retention
     * and, for saved content in a retention-enabled store on an object without retainers, the
     * object's own retain-until date. The clone is pre-pushed and stored with the original.
     */
    private void prepareAContentForCheckin(IDfId newID, RetainUntilAccumulator rua, CheckinStorePicker storePicker, IContent c)
        throws DfException
    {
        if(skipContentForCheckinAndSaveAsNew(newID, c))
            return;
        if(c.isParent(m_object.getObjectId()))
        {
            IContent newContent = (IContent)c.clone();
            fixFormatIfNeeded(m_object, newContent);
            storePicker.determineStore(newContent);
            newContent.setUnsavedRetentionForServer(m_object);
            rua.update(newContent.getUnsavedRetentionForServer());
            if(!newContent.isNew() && newContent.getStore().isRetentionEnabled() && m_object.getRetainerCount() == 0)
                rua.update(m_object.getRetainUntilDate());
            prePushIfNeeded(newContent, m_object, m_object);
            m_checkinList.add(new ContentPair(c, newContent));
        }
    }

    /**
     * For each prepared pair a fresh clone is saved against newObject. Clean content is refetched
     * when the server may have moved it and gains links to newObject copied from the original; new
     * dirty content has its links repointed to newObject; saved dirty content is reverted to the
     * server state, then given links and any modified attributes from the original.
     */
    public void checkin(ISysObject newObject)
        throws DfException
    {
        IDfId id = m_object.getObjectId();
        for(Iterator iterator = m_checkinList.iterator(); iterator.hasNext();)
        {
            ContentPair cp = (ContentPair)iterator.next();
            IContent newContent = cp.getNewContent();
            newContent = (IContent)newContent.clone();
            IContent parentContent = cp.getParentContent();
            if(!newContent.isDirty())
            {
                if(serverMayChangeContentBehindMyBack(newContent))
                    newContent.fetch(null);
                duplicateParentLinks(parentContent, id, newContent, newObject);
            } else
            if(newContent.isNew())
            {
                changeParentLinks(newContent, id, newObject.getObjectId());
            } else
            {
                newContent.revert();
                duplicateParentLinks(parentContent, id, newContent, newObject);
                copyContentAttrsIfChanged(parentContent, newContent);
            }
            newContent.save(newObject);
        }

    }

    private boolean serverMayChangeContentBehindMyBack(IContent c)
        throws DfException
    {
        // True for saved content when the object's storage type was changed and no longer names
        // the content's store; new content never counts.
        return !c.isNew() && m_object.isStorageTypeModified() && !m_object.getStorageType().equals(c.getStore().getName());
    }

    /**
     * Does nothing; the save-as-new work happens in transferContentForSaveAsNew and saveAsNew.
     */
    public void prepareForSaveAsNew(boolean shareContent, boolean keepStorageAreas)
        throws DfException
    {
    }

    public void transferContentForSaveAsNew(ISysObject newObject, boolean shareContent, boolean keepStorageAreas)
        throws DfException
    {
        // An object without pages skips the permission check and the list build.
        if(m_object.getPageCount() != 0)
        {
            m_object.checkPermission("READ", "dm_saveasnew");
            makeTransferForSaveAsNewList(newObject, shareContent, keepStorageAreas);
            IContent cc;
            // The loop's update step pre-pushes each content after it is taken from the list,
            // against newObject with this object as the source of the operation.
            for(Iterator iter = m_transferForSaveAsNewList.iterator(); iter.hasNext(); prePushIfNeeded(cc, newObject, m_object))
                cc = (IContent)iter.next();

        }
    }

    private void makeTransferForSaveAsNewList(ISysObject newObject, boolean shareContent, boolean keepStorageAreas)
        throws DfException
    {
        m_transferForSaveAsNewList.clear();
        ISession session = m_object.getObjectSession();
        IDfId id = m_object.getObjectId();
        // Repositories are compared by docbase name; a different one disables sharing and is
        // passed to the store picker.
        boolean differentRepository = !newObject.getSession().getDocbaseName().equals(m_object.getSession().getDocbaseName());
        SaveAsNewStorePicker sp = new SaveAsNewStorePicker(newObject, differentRepository, m_object.isStorageTypeModified());
        // Page-0 primary content is looked up only when the contents id is set, added first, and
        // skipped by reference in the loop below.
        IContent primaryParentContent = m_object.getContentsId().isNull() ? null : getContentNoPermissionCheck(null, 0, null, false);
        if(primaryParentContent != null)
            addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, id, differentRepository, sp, primaryParentContent);
        // The primary content was already handled above
        for(Iterator iter = m_contentFinder.getAllContent(session); iter.hasNext();)
        {
            IContent parentContent = (IContent)iter.next();
            if(parentContent != primaryParentContent)
                addAContentToTransferListifNeeded(newObject, shareContent, keepStorageAreas, id, differentRepository, sp, parentContent);
        }

    }

    /**
     * Only content linked to fromId and not skipped is considered, and it must be available.
     * Sharing happens only within one repository and for clean content: a reverted clone of the
     * same content gains links to the new object, and the retain-until date follows when the store
     * has retention enabled and this object has no retainers. Otherwise a copy is made, linked,
     * format-fixed and stored, and when it replaces the primary content the new object's contents
     * id and size follow it.
     */
    private void addAContentToTransferListifNeeded(ISysObject newObject, boolean shareContent, boolean keepStorageAreas, IDfId fromId, boolean crossRepositoryPush, SaveAsNewStorePicker sp, IContent parentContent)
        throws DfException
    {
        if(parentContent.isParent(fromId) && !skipContentForCheckinAndSaveAsNew(fromId, parentContent))
        {
            parentContent.checkContentIsAvailable();
            IContent newContent = null;
            boolean allowSharing = shareContent && !crossRepositoryPush;
            if(allowSharing && !parentContent.isDirty())
            {
                newContent = (IContent)parentContent.clone();
                newContent.revert();
                duplicateParentLinks(parentContent, fromId, newContent, newObject);
                if(parentContent.getStore().isRetentionEnabled() && m_object.getRetainerCount() == 0)
                    newObject.setRetainUntilDate(m_object.getRetainUntilDate());
            } else
            {
                newContent = copyContentForSaveAsNew(parentContent, newObject, keepStorageAreas, crossRepositoryPush);
                duplicateParentLinks(parentContent, fromId, newContent, newObject);
                fixFormatIfNeeded(newObject, newContent);
                sp.determineStore(parentContent, newContent, keepStorageAreas);
                if(parentContent.getObjectId().equals(m_object.getContentsId()))
                {
                    newObject.setContentsId(newContent.getObjectId());
                    newObject.setContentSize(newContent.getContentSize());
                }
                newContent.setUnsavedRetentionForServer(m_object);
            }
            // Either branch ends the same way: the new object's retain date is updated from the
            // content and the content joins the transfer list.
            setParentRetainUntil(newObject, newContent);
            m_transferForSaveAsNewList.add(newContent);
        }
    }

    private void setParentRetainUntil(ISysObject parent, IContent c)
        throws DfException
    {
        // Only a parent the content is linked to, and one that is not an unmaterialized light
        // object, takes the date; a null unsaved retention leaves the parent's date as it is.
        if(c.isParent(parent.getObjectId()) && !parent.isUnmaterializedLightObject())
        {
            IDfTime ur = c.getUnsavedRetentionForServer();
            if(ur != null)
                parent.setRetainUntilDate(ur);
        }
    }

    private void prePushIfNeeded(IContent c, ISysObject newParent, ISysObject operationSource)
        throws DfException
    {
        // Saved content is never pushed here. New content must be linked to newParent, else
        // IllegalStateException; a direct push is required when
        // operationSource.canBypassDfcForInboundContent returns false for that link's format, page
        // and modifier.
        if(c.isNew())
        {
            int parentIx = c.getParentIndex(newParent.getObjectId());
            if(parentIx == -1)
                throw new IllegalStateException("Attempt to push unlinked contents");
            boolean requireDirectPush = !operationSource.canBypassDfcForInboundContent(c.getFormat().getName(), c.getPage(parentIx), c.getPageModifier(parentIx));
            c.prePushIfNeeded(newParent, requireDirectPush);
        }
    }

    public void saveAsNew ( final ISysObject sysObject, final boolean isvc, final boolean verifystore ) throws DfException
    {
        // The list must be set before this runs, or iteration throws NullPointerException, and an
        // empty list saves nothing. Each content is saved against the given sysObject, in list
        // order.
        final Iterator<IContent> itr = this.m_transferForSaveAsNewList.iterator();
        while ( itr.hasNext() )
        {
            final IContent content = itr.next();
            // Each content in the list already carries links to the new object from the transfer
            // step.
            content.save ( sysObject );
        }
    }

    public IParkedContentInfo getParkedContentInfo ( final String format, final int page, final String pageModifier ) throws DfException
    {
        // READ is checked through getContent before the parked information is read.
        final IContent content = this.getContent ( format, page, pageModifier );
        return content.getParkedContentInfo();
    }

    public boolean isInEncryptedStore ( final String format, final int page, final String pageModifier ) throws DfException
    {
        final IContent content = this.getContent ( format, page, pageModifier );
        // A null store gives false; any crypto mode above zero counts.
        final IStore store = content.getStore();
        return store != null && store.getCryptoMode() > 0;
    }

    public long getContentSize ( final String format, final int page, final String pageModifier ) throws DfException
    {
        final boolean convert = false;
        // No permission check, unlike the parked-info and encryption queries, and no conversion.
        final IContent content = this.getContentNoPermissionCheck ( format, page, pageModifier, convert );
        return content.getContentSize();
    }

    public long getOtherFileSize ( final String format, final int page, final String pageModifier ) throws DfException
    {
        final boolean convert = false;
        final IContent content = this.getContentNoPermissionCheck ( format, page, pageModifier, convert );
        // Same lookup as getContentSize; the size of the other part is read instead.
        return content.getOtherFileSize();
    }

    private String getSetRetainUntilStoreName()
    {
        return this.m_setRetainUntilStoreName;
    }

    private void setSetRetainUntilStoreName ( final String setRetainUntilStoreName )
    {
        this.m_setRetainUntilStoreName = setRetainUntilStoreName;
    }

    // added by merge: helper used by the static initialiser but declared in no part
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
