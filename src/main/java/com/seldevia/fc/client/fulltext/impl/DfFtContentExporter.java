/*
 * Builds the full-text export for one repository object. After the folder exporter writes the
 * object's attributes and folders, this code decides which content pages and renditions go into
 * the index. It writes them as children of a new dmftcontents element under the document root. The
 * chosen items collect in the export context's shared content list, so the selection steps must
 * run before that list is turned into elements, and entries other code put in the list are written
 * too. Selection depends on read permission, the object's full-text flag, the boolean options
 * bypassContent, getAllRenditions and use_primary_content_only, and per-page rendition data from
 * the context's batch operation map. Each method reports entry, normal return and thrown
 * exceptions to TracingAspect whenever the tracing guard allows it.
 */
package com.seldevia.fc.client.fulltext.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.internal.DfFtContentSpec;
import com.seldevia.fc.client.fulltext.internal.DfFtUriSpec;
import com.seldevia.fc.client.fulltext.internal.IDfFtBatchOpManager;
import com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
 * Each instance serves one object within one export context. The object and session are fixed at
 * construction, while the content list it fills belongs to the context and outlives this exporter.
 */
public class DfFtContentExporter implements IIndexingExporter {
    /**
     * Shared with the rest of the export: it supplies the DOM document, the options, the batch
     * operation manager and the content list this class appends to.
     */
    private final IDfFtExportContextInternal m_context;
    /**
     * The object being exported. Log messages and batch map lookups use this field's id even in
     * methods that take the object as a parameter.
     */
    private final IDfSysObject m_sysObject;
    /**
     * Captured once from the context and used only to look up formats and ask whether they can be
     * indexed.
     */
    private final IDfSession m_session;
    /**
     * One static tracing descriptor per traced method or constructor. Each is built once in the
     * static block below and passed to Factory.makeJP whenever a call is traced.
     */
    private static final JoinPoint.StaticPart skipAllContentPoint;
    private static final JoinPoint.StaticPart makeDmftcontentsPoint;
    private static final JoinPoint.StaticPart addTheContentsPoint;
    private static final JoinPoint.StaticPart setDefaultContentsPoint;
    private static final JoinPoint.StaticPart putIndexAllContentPoint;
    private static final JoinPoint.StaticPart putIndexContentPoint;
    private static final JoinPoint.StaticPart isFilteredPoint;
    private static final JoinPoint.StaticPart getBooleanOptionPoint;
    private static final JoinPoint.StaticPart constructorPoint;

    static {
        Factory factory;
        try {
            // Each descriptor is built from the method's name, declaring class, parameter types,
            // parameter names, declared exceptions and return type, given as colon-separated
            // strings in the form the AspectJ Factory reads.
            factory = new Factory("DfFtContentExporter.java",
                              Class.forName("com.seldevia.fc.client.fulltext.impl.DfFtContentExporter"));
            skipAllContentPoint = factory.makeSJP("method-execution",
                                                          factory.makeMethodSig("0",
                                                                                    "skipAllContent",
                                                                                    "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                    "com.seldevia.fc.client.IDfSysObject:",
                                                                                    "so:",
                                                                                    "com.seldevia.fc.common.DfException:",
                                                                                    "boolean"),
                                                          29);
            makeDmftcontentsPoint = factory.makeSJP("method-execution",
                                                            factory.makeMethodSig("0",
                                                                                      "makeDmftcontentsElement",
                                                                                      "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                      "org.w3c.dom.Element:",
                                                                                      "parent:",
                                                                                      "com.seldevia.fc.common.DfException:",
                                                                                      "org.w3c.dom.Element"),
                                                            64);
            addTheContentsPoint = factory.makeSJP("method-execution",
                                                          factory.makeMethodSig("0",
                                                                                    "addTheContents",
                                                                                    "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                    "org.w3c.dom.Element:com.seldevia.fc.client.IDfSysObject:",
                                                                                    "dmftcontents:sysObj:",
                                                                                    "com.seldevia.fc.common.DfException:java.lang.IllegalArgumentException:org.w3c.dom.DOMException:",
                                                                                    "void"),
                                                          71);
            setDefaultContentsPoint = factory.makeSJP("method-execution",
                                                              factory.makeMethodSig("0",
                                                                                        "setDefaultContentsForIndexing",
                                                                                        "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                        "com.seldevia.fc.client.IDfSysObject:",
                                                                                        "so:",
                                                                                        "com.seldevia.fc.common.DfException:",
                                                                                        "void"),
                                                              127);
            putIndexAllContentPoint = factory.makeSJP("method-execution",
                                                              factory.makeMethodSig("2",
                                                                                        "putIndexAllContent",
                                                                                        "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                        "com.seldevia.fc.client.fulltext.impl.DfFtContentBatchItem:",
                                                                                        "cbi:",
                                                                                        "com.seldevia.fc.common.DfException:",
                                                                                        "void"),
                                                              204);
            putIndexContentPoint = factory.makeSJP("method-execution",
                                                           factory.makeMethodSig("2",
                                                                                     "putIndexContent",
                                                                                     "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                     "com.seldevia.fc.client.fulltext.impl.DfFtContentBatchItem:java.util.HashSet:boolean:",
                                                                                     "cbi:formatsToExclude:useOnlyFTAlwaysFormats:",
                                                                                     "com.seldevia.fc.common.DfException:",
                                                                                     "void"),
                                                           223);
            isFilteredPoint = factory.makeSJP("method-execution",
                                                      factory.makeMethodSig("2",
                                                                                "isFiltered",
                                                                                "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                "com.seldevia.fc.client.fulltext.impl.DfFtContentInfo:java.util.Set:boolean:",
                                                                                "item:excludeTheseFormats:useOnlyFTAlwaysFormats:",
                                                                                "com.seldevia.fc.common.DfException:",
                                                                                "boolean"),
                                                      287);
            getBooleanOptionPoint = factory.makeSJP("method-execution",
                                                            factory.makeMethodSig("2",
                                                                                      "getBooleanOption",
                                                                                      "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                      "java.lang.String:",
                                                                                      "optionName:",
                                                                                      "",
                                                                                      "boolean"),
                                                            303);
            constructorPoint = factory.makeSJP("initialization",
                                                       factory.makeConstructorSig("0",
                                                                                      "com.seldevia.fc.client.fulltext.impl.DfFtContentExporter",
                                                                                      "com.seldevia.fc.client.fulltext.internal.IDfFtExportContextInternal:com.seldevia.fc.client.IDfSysObject:",
                                                                                      "context:sysObject:",
                                                                                      "com.seldevia.fc.common.DfException:"),
                                                       22);
        } catch (Throwable throwable) {
            // Class.forName declares a checked exception; sneakyThrow rethrows whatever was caught
            // unchanged. The throw keyword ends this path, so the final static fields are never
            // seen as left unassigned.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the context and object and reads the session from the context. A null context fails
     * here with NullPointerException, which reaches the after-throwing hook and is rethrown.
     */
    public DfFtContentExporter(IDfFtExportContextInternal context, IDfSysObject sysObject)
                    throws DfException {
        JoinPoint joinPoint;

        // The join point is built lazily, at most once per call, and reused by every hook in that
        // call, so before, after-returning and after-throwing events share one object.
        joinPoint = null;
        try {
            // Tracing hooks run only when this guard returns true; the code between the hooks runs
            // either way.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this, context, sysObject);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            m_context = context;
            m_sysObject = sysObject;
            m_session = context.getSession();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;

                tracingaspect1 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this, context, sysObject);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$6$509ea924(joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(constructorPoint, this, this, context, sysObject);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            // Rethrowing the caught Throwable keeps its original type. Since the try block can
            // only throw DfException or unchecked exceptions, the declared throws clause still
            // holds.
            throw throwable;
        }
    }

    /**
     * Writes the object's attributes and folders, then the contents chosen for indexing (with
     * those a custom export added).
     */
    public void export(ILiteType liteType) throws DfException {
        // Folder output is written first; content selection and the content element follow it.
        new DfFtFolderExporter(m_context, m_sysObject).export(liteType);
        // A skipped object still gets the dmftcontents element below, holding only what the
        // content list already holds.
        if (!skipAllContent(m_sysObject))
            setDefaultContentsForIndexing(m_sysObject);
        // The element is always created and attached under the document root, even when the list
        // is empty. makeDmftcontentsElement runs first because addTheContents writes into the
        // element it returns.
        addTheContents(makeDmftcontentsElement(m_context.getDocument().getDocumentElement()), m_sysObject);
    }

    /**
     * Decides whether default content selection is skipped. It checks read permission first (not
     * for a superuser), then the full-text flag, then the bypassContent option. Example: a
     * superuser exporting an object with the full-text flag true and bypassContent false gets
     * false, so default contents are chosen.
     */
    boolean skipAllContent(IDfSysObject so)
                    throws DfException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(skipAllContentPoint, this, this, so);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean flag;

            // A permit below 3 is treated as lacking read permission, as the warning says;
            // superusers skip this check. Only this case logs at warn level; the other skips log
            // at debug.
            if (!m_context.isSuperUser() && so.getPermit() < 3) {
                DfLogger.warn(this,
                          "No read permission for " + m_sysObject.getObjectId().getId() + ", bypassing content",
                          null,
                          null);
                flag = true;
            } else if (so.getFullText()) {
                if (getBooleanOption("bypassContent")) {
                    boolean flag1;

                    flag1 = true;
                    if (DfLogger.isDebugEnabled(this)) {
                        DfLogger.debug(this,
                                   "bypassContent option set for " + m_sysObject.getObjectId().getId() + ", bypassing content",
                                   null,
                                   null);
                    }
                    // Each early return calls the after-returning hook itself; a new return path
                    // without this call would go untraced.
                    if (BaseTracingAspect.ajc$if_0()) {
                        TracingAspect tracingaspect1;
                        Object boolean2;

                        tracingaspect1 = TracingAspect.aspectOf();
                        // The boolean result is boxed because the hook takes an Object.
                        boolean2 = Conversions.booleanObject(flag1);
                        if (joinPoint == null)
                            joinPoint = Factory.makeJP(skipAllContentPoint, this, this, so);
                        tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean2, joinPoint);
                    }
                    return flag1;
                }
                flag = false;
            } else {
                // With the full-text flag off, content is always skipped, whatever the options
                // say.
                boolean flag2;

                flag2 = true;
                if (DfLogger.isDebugEnabled(this))
                    DfLogger.debug(this,
                               "a_full_text is false for " + m_sysObject.getObjectId().getId() + ", bypassing content",
                               null,
                               null);
                if (BaseTracingAspect.ajc$if_0()) {
                    TracingAspect tracingaspect2;
                    Object boolean4;

                    tracingaspect2 = TracingAspect.aspectOf();
                    boolean4 = Conversions.booleanObject(flag2);
                    if (joinPoint == null)
                        joinPoint = Factory.makeJP(skipAllContentPoint, this, this, so);
                    tracingaspect2.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean4, joinPoint);
                }
                return flag2;
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect3;
                Object boolean6;

                tracingaspect3 = TracingAspect.aspectOf();
                boolean6 = Conversions.booleanObject(flag);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(skipAllContentPoint, this, this, so);
                tracingaspect3.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean6, joinPoint);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect4;

                tracingaspect4 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(skipAllContentPoint, this, this, so);
                tracingaspect4.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Creates an empty dmftcontents element in the context's document, appends it to parent and
     * returns it so contents can be added. Every call adds another such element, so export calls
     * it exactly once.
     */
    Element makeDmftcontentsElement(Element parent)
                    throws DfException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(makeDmftcontentsPoint, this, this, parent);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            Element dmftcontents;

            // The element comes from the same document that parent belongs to during export, which
            // appendChild needs; a node from another document would raise DOMException.
            dmftcontents = m_context.getDocument().createElement("dmftcontents");
            parent.appendChild(dmftcontents);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;

                tracingaspect1 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(makeDmftcontentsPoint, this, this, parent);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(dmftcontents, joinPoint);
            }
            return dmftcontents;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(makeDmftcontentsPoint, this, this, parent);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Turns each entry of the context's content list into an element and appends it to
     * dmftcontents, in list order. It accepts three entry types: DfFtContentInfo from renditions
     * picked here, DfFtContentSpec as built for primary content, and DfFtUriSpec. Any other entry,
     * including null, throws IllegalArgumentException and stops the loop, leaving earlier elements
     * appended.
     */
    void addTheContents(Element dmftcontents, IDfSysObject sysObj)
                    throws DfException, IllegalArgumentException, DOMException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(addTheContentsPoint, this, this, dmftcontents, sysObj);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            List list = m_context.getContentList();
            // An empty list is only logged; the dmftcontents element stays empty but remains in
            // the document.
            if (list.isEmpty() && DfLogger.isDebugEnabled(this))
                DfLogger.debug(this,
                           "No contents of interest for " + m_sysObject.getObjectId().getId(),
                           null,
                           null);

            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object item1;
                Element content;
                item1 = iterator.next();
                content = null;
                if (item1 instanceof DfFtContentInfo) {
                    DfFtContentInfo info = (DfFtContentInfo) item1;
                    long fileSize;

                    fileSize = info.getContentSize();
                    // This form needs the concrete DfFtExportContext, so the context must be of
                    // that class here or the cast throws ClassCastException. The size, storage,
                    // page modifier and custom metadata map are passed through unchanged.
                    content = ((DfFtExportContext) m_context).makeContentElement(info
                                                                                 .getSysObjectId(), sysObj, info.getContentId(), info
                                                                                 .getStorageId(), info.getPage(), info.getFormat(), info
                                                                                 .getPageModifier(), fileSize, info.getCustomMetaDataMap());
                } else if (item1 instanceof DfFtContentSpec) {
                    DfFtContentSpec spec = (DfFtContentSpec) item1;
                    content = m_context.makeContentElement(spec);
                } else if (item1 instanceof DfFtUriSpec) {
                    DfFtUriSpec uriItem = (DfFtUriSpec) item1;
                    content = m_context.makeContentElement(uriItem);
                } else {
                    throw new IllegalArgumentException("item=" + item1);
                }
                // A null element from the context is skipped rather than appended, so the element
                // count can be lower than the list size.
                if (content != null)
                    dmftcontents.appendChild(content);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;

                tracingaspect1 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(addTheContentsPoint, this, this, dmftcontents, sysObj);
                // Void methods report null as their return value to the hook.
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(addTheContentsPoint, this, this, dmftcontents, sysObj);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds the default content choice for so to the context's content list, using the first option
     * that is set. getAllRenditions adds every indexable rendition. use_primary_content_only adds
     * the primary content if its format can be indexed. Otherwise renditions are picked per page
     * by format class, and when isExportSysObject is true the primary content is added as well.
     */
    void setDefaultContentsForIndexing(IDfSysObject so)
                    throws DfException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(setDefaultContentsPoint, this, this, so);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean doExportOperation;

            // Only the last branch reads this. When it is true, that branch keeps the primary
            // format out of the rendition pick and adds the primary content itself as page 0.
            doExportOperation = m_context.isExportSysObject(so);
            if (getBooleanOption("getAllRenditions")) {
                IDfFtBatchOpManager bom;
                Map cmap;
                DfFtContentBatchItem cbi;

                bom = m_context.getBatchOpManager();
                // The batch map is keyed by object id. A null map, or no entry for this object,
                // means no renditions are added in this branch, and no error is raised.
                cmap = bom.getBatchOpMap(new DfFtContentBatchOp(m_context));
                cbi = null;
                if (cmap != null)
                    cbi = (DfFtContentBatchItem) cmap.get(m_sysObject.getObjectId());
                if (cbi != null)
                    putIndexAllContent(cbi);
            } else if (getBooleanOption("use_primary_content_only")) {
                List<DfFtContentSpec> contentList;

                contentList = new ArrayList<DfFtContentSpec>();
                // The primary format decides alone: if it cannot be indexed, nothing at all is
                // added for this object, not even another rendition.
                if (m_session.getFormat(so.getContentType()).canIndex()) {
                    // Inserting at index 0 of a new empty list just makes it the only entry. The
                    // spec names page 0 in the object's content type, and its last two arguments
                    // are null.
                    contentList.add(0, new DfFtContentSpec(so
                                                           .getObjectId(), 0, so
                                                           .getContentType(), null, null));
                    if (DfLogger.isDebugEnabled(this))
                        DfLogger.debug(this,
                                   "use_primary_content_only specified and primary format " + so
                                                   .getContentType() + " is indexable",
                                   null,
                                   null);
                } else {
                    if (DfLogger.isDebugEnabled(this))
                        DfLogger.debug(this,
                                   "use_primary_content_only specified but primary format " + so
                                                   .getContentType() + " not indexable - skipping content",
                                   null,
                                   null);
                }
                // Appends to the context list, so entries already there stay ahead of this one.
                m_context.getContentList().addAll(contentList);
            } else {
                HashSet formatsToExclude;
                boolean useOnlyFTAlwaysFormats;
                // Starts empty with the flag off, so when doExportOperation is false every
                // rendition of positive class competes, with nothing excluded.
                formatsToExclude = new HashSet();
                useOnlyFTAlwaysFormats = false;

                if (doExportOperation) {
                    // Lowercased because isFiltered compares lowercased format names. With
                    // useOnlyFTAlwaysFormats set, only renditions of class 3 or above survive.
                    // Example: primary format pdf with renditions pdf class 3, text class 3 and
                    // html class 2 keeps only text; the primary spec is then appended after it.
                    formatsToExclude.add(so.getContentType().toLowerCase());
                    useOnlyFTAlwaysFormats = true;
                }
                IDfFtBatchOpManager bom = m_context.getBatchOpManager();
                Map cmap = bom.getBatchOpMap(new DfFtContentBatchOp(m_context));
                DfFtContentBatchItem cbi;
                cbi = null;
                if (cmap != null)
                    cbi = (DfFtContentBatchItem) cmap.get(m_sysObject.getObjectId());
                if (cbi != null)
                    putIndexContent(cbi, formatsToExclude, useOnlyFTAlwaysFormats);

                // Added after the renditions, so it comes last in the list and in the written
                // elements.
                if (doExportOperation)
                    m_context.getContentList().add(new DfFtContentSpec(so
                                                   .getObjectId(), 0, so.getContentType(), null, null));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;

                tracingaspect1 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(setDefaultContentsPoint, this, this, so);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(setDefaultContentsPoint, this, this, so);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Adds, for each page from 0 to getNumPages() minus 1, every rendition whose format the
     * session reports as indexable. It applies no exclusions and no format-class ranking, and
     * keeps the order of each page list.
     */
    private void putIndexAllContent(DfFtContentBatchItem cbi)
                    throws DfException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(putIndexAllContentPoint, this, this, cbi);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int pageNum;

            pageNum = cbi.getNumPages();
            for (int i = 0; i < pageNum; i++) {
                List contentPerPage;
                Iterator li;
                DfFtContentInfo bestItem;
                DfFtContentInfo thisItem;
                // Each entry of a page list is cast to DfFtContentInfo, so the batch item must
                // hold only that type.
                contentPerPage = cbi.getPageList(i);
                li = contentPerPage.iterator();
                bestItem = null;
                while (li.hasNext()) {
                    thisItem = (DfFtContentInfo) li.next();
                    // The session is asked about the format of every rendition, so the number of
                    // format lookups grows with the total rendition count.
                    if (m_session.getFormat(thisItem.getFormat()).canIndex())
                        m_context.getContentList().add(thisItem);
                }
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;

                tracingaspect1 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(putIndexAllContentPoint, this, this, cbi);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(putIndexAllContentPoint, this, this, cbi);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Walks the pages from 0 to getNumPages() minus 1 and skips each rendition that isFiltered
     * rejects. Items whose class is 0 or below are never added. Example: a page holding text of
     * class 3, then html of class 2 with id B, then another class 2 item with id A below B adds
     * text at once, then the id A item as the page's best.
     */
    private void putIndexContent(DfFtContentBatchItem cbi, HashSet formatsToExclude, boolean useOnlyFTAlwaysFormats)
                    throws DfException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(putIndexContentPoint, this, this, new Object[] {cbi, formatsToExclude, Conversions.booleanObject(useOnlyFTAlwaysFormats)});
                }
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            int pageNum;

            pageNum = cbi.getNumPages();
            for (int i = 0; i < pageNum; i++) {
                List contentPerPage;
                Iterator li;
                DfFtContentInfo bestItem;
                contentPerPage = cbi.getPageList(i);
                li = contentPerPage.iterator();
                // Reset for every page, so each page contributes its own best item independently.
                bestItem = null;
                // Class 3 items are always added; otherwise only the highest-class item per page is kept,
                // ties going to the lower content id.
                while (li.hasNext()) {
                    DfFtContentInfo thisItem;
                    boolean flag;
                    thisItem = (DfFtContentInfo) li.next();
                    // Filtering happens before ranking, so an excluded format can never become the
                    // best item or block another from it.
                    flag = isFiltered(thisItem, formatsToExclude, useOnlyFTAlwaysFormats);
                    if (flag)
                        continue;
                    boolean addToList;
                    int thisFormatClass;
                    IDfId thisContentId;
                    int bestFormatClass;
                    IDfId bestContentId;
                    addToList = false;
                    thisFormatClass = thisItem.getFormatClassInt();
                    thisContentId = thisItem.getContentId();
                    // With no best item yet the best class counts as 0. Any positive class then
                    // wins outright, so compareTo is never reached with a null id.
                    bestFormatClass = 0;
                    bestContentId = null;
                    if (thisFormatClass == 3) {
                        addToList = true;
                    } else if (thisFormatClass > 0) {

                        if (bestItem != null) {
                            bestFormatClass = bestItem.getFormatClassInt();
                            bestContentId = bestItem.getContentId();
                        }
                        // A class above 3 takes this branch too and competes for best, since only
                        // exactly 3 is added directly.
                        if (thisFormatClass > bestFormatClass)
                            bestItem = thisItem;
                        else if (thisFormatClass == bestFormatClass && thisContentId
                                                        .compareTo(bestContentId) < 0)
                            bestItem = thisItem;
                    }
                    // Class 3 items go in as they are met, so they precede the page's best item in
                    // the list.
                    if (addToList)
                        m_context.getContentList().add(thisItem);
                }
                if (bestItem != null)
                    m_context.getContentList().add(bestItem);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;

                tracingaspect1 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(putIndexContentPoint, this, this, new Object[] {cbi, formatsToExclude, Conversions.booleanObject(useOnlyFTAlwaysFormats)});
                }
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(null, joinPoint);
            }
            return;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(putIndexContentPoint, this, this, new Object[] {cbi, formatsToExclude, Conversions.booleanObject(useOnlyFTAlwaysFormats)});
                }
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Returns true when item must not be indexed: either its lowercased format is in
     * excludeTheseFormats, or useOnlyFTAlwaysFormats is set and its class is below 3. Example:
     * format PDF against the set containing pdf is filtered, and format text of class 2 with an
     * empty set is filtered only when the flag is true.
     */
    private boolean isFiltered(DfFtContentInfo item, Set excludeTheseFormats, boolean useOnlyFTAlwaysFormats)
                    throws DfException {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isFilteredPoint, this, this, new Object[] {item, excludeTheseFormats, Conversions.booleanObject(useOnlyFTAlwaysFormats)});
                }
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean flag;

            String formatStr;

            formatStr = item.getFormat();
            // The set must hold lowercase names, since only the item's format is lowercased. When
            // the set is empty the format is never lowercased, so a null format passes this test.
            if (!excludeTheseFormats.isEmpty() && excludeTheseFormats
                                        .contains(formatStr.toLowerCase()))
                flag = true;
            else {
                int formatClass;
                formatClass = item.getFormatClassInt();
                // Without the flag the class is not checked here; putIndexContent itself drops
                // classes of 0 or below.
                if (useOnlyFTAlwaysFormats && formatClass < 3)
                    flag = true;
                else
                    flag = false;
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;
                Object boolean2;

                tracingaspect1 = TracingAspect.aspectOf();
                boolean2 = Conversions.booleanObject(flag);
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isFilteredPoint, this, this, new Object[] {item, excludeTheseFormats, Conversions.booleanObject(useOnlyFTAlwaysFormats)});
                }
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean2, joinPoint);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null) {
                    joinPoint = Factory.makeJP(isFilteredPoint, this, this, new Object[] {item, excludeTheseFormats, Conversions.booleanObject(useOnlyFTAlwaysFormats)});
                }
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Reads one named flag from the context's options each time it is called, so an option changed
     * during the export is seen by later calls. It declares no checked exception, so any failure
     * reaches callers unchecked after the after-throwing hook.
     */
    private boolean getBooleanOption(String optionName) {
        JoinPoint joinPoint;

        joinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect;

                tracingaspect = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getBooleanOptionPoint, this, this, optionName);
                tracingaspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(joinPoint);
            }
            boolean flag;

            flag = m_context.getOptions().getBoolean(optionName);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect1;
                Object boolean2;

                tracingaspect1 = TracingAspect.aspectOf();
                boolean2 = Conversions.booleanObject(flag);
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getBooleanOptionPoint, this, this, optionName);
                tracingaspect1.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(boolean2, joinPoint);
            }
            return flag;
        } catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect tracingaspect2;

                tracingaspect2 = TracingAspect.aspectOf();
                if (joinPoint == null)
                    joinPoint = Factory.makeJP(getBooleanOptionPoint, this, this, optionName);
                tracingaspect2.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, joinPoint);
            }
            throw throwable;
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked and erased, so a
     * checked exception passes through as is. It never returns normally; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
                    throws T {
        throw (T) throwable;
    }
}
