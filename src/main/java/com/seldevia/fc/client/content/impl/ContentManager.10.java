package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.AddRenditionStorePicker;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adds, checks and removes the content and renditions linked to one ISysObject, using a
 * ContentFinder to locate them.
 */
public final class ContentManager {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_54;
    private static final JoinPoint.StaticPart ajc$tjp_55;
    private static final JoinPoint.StaticPart ajc$tjp_56;
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;

    /**
     * Throws a batch rendition conflict when the requested rendition would clash with a changed
     * rendition of the same format; returns normally otherwise.
     */
    private void verifyNotBatchAndChangedContentSameFormatAndPage(String formatName, int page, boolean batch) throws DfException {
        // The join point is built only while tracing is enabled. The return and throw paths build
        // it if it is still null, because tracing may be switched on during the call.
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[] {formatName, Conversions.intObject(page), Conversions.booleanObject(batch)});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // This looks only at changed content held by the finder, so renditions that are
            // already saved and unchanged are not checked here.
            Iterator it = m_contentFinder.getAllChangedContent().iterator();
            while (it.hasNext()) {
                IContent c = (IContent) it.next();
                // Content whose rendition value is 0, or whose full format differs from
                // formatName, is skipped; only the other changed renditions of this format are
                // checked.
                if (!(c.getRendition() == 0 || !c.getFullFormat().equals(formatName))) {
                    ITypedData ed = c.getExtendedData();
                    // A negative index means the content has no link to this object, and it is
                    // then treated as page -1.
                    int parentIndex = c.getParentIndex(this.m_object.getObjectId());
                    int parentPage = parentIndex < 0 ? -1 : c.getPage(parentIndex);
                    // A batch request conflicts with any changed rendition of this format that is
                    // not linked to this object (parentPage -1) or sits on the same page. A
                    // non-batch request conflicts only with a same-page rendition flagged
                    // BATCH_FLAG. For example, with batch false, page 2 and a changed rendition on
                    // page 2 carrying BATCH_FLAG true, this throws; on page 3 it passes.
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
            // The original throwable is rethrown unchanged after tracing sees it.
            throw th;
        }
    }

    public boolean isReplicaRendition(String formatName, int page, String pageModifier) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[] {formatName, Conversions.intObject(page), pageModifier});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // Unlike addRendition, the default here is null, so a missing modifier is looked up as
            // null rather than as a single space.
            String normalizedModifier = normalizePageModifier(pageModifier, null);
            FormatSpecification formatSpec = validateAddRenitionParmas(formatName, page, normalizedModifier);
            IContent existingContent = m_contentFinder.getContentOrNullIfNotFound(formatSpec.getFileFormat(), page, normalizedModifier);
            // When no content exists for this format, page and modifier, the answer is false
            // rather than an error.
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
     * The checks run in this order and the first failure throws: modifier, content access, page
     * existence, format existence, rendition format.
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

    public void addRendition(IContentSaver contentSaver, String formatName, int page, String pageModifier, String storageName, boolean atomic, boolean keep, boolean batch) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[] {contentSaver, formatName, Conversions.intObject(page), pageModifier, storageName, Conversions.booleanObject(atomic), Conversions.booleanObject(keep), Conversions.booleanObject(batch)});
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            // These checks run before any validation or linking, so a rejected atomic call leaves
            // this manager's state unchanged.
            if (atomic) {
                this.m_object.checkPermission("VERSION", "dm_addrendition");
                if (this.m_object.isNew()) {
                    throw new IllegalStateException("addrendition does not support atomic for new objects.");
                }
                // The transaction below saves this manager, so no other content changes may be
                // pending when it starts.
                verifyNoUnsavedContentChanges();
            }
            // Here the default modifier is a single space, which is also the only modifier a batch
            // rendition accepts.
            String normalizedModifier = normalizePageModifier(pageModifier, " ");
            FormatSpecification formatSpec = validateAddRenitionParmas(formatName, page, normalizedModifier);
            IContent existingContent = m_contentFinder.getContentOrNullIfNotFound(formatSpec.getFileFormat(), page, normalizedModifier);
            // The check against other changed content runs before the batch checks, so it can
            // throw even when no content exists for this slot.
            verifyNotBatchAndChangedContentSameFormatAndPage(formatSpec.getFileFormat(), page, batch);
            if (batch) {
                if (existingContent != null) {
                    throw DfContentException.newBatchRenditionConflict();
                } else if (!normalizedModifier.equals(" ")) {
                    throw DfContentException.newNoPageModifierForBatch(normalizedModifier);
                }
            }
            // dm_batch is refused as an explicit modifier, whether or not batch is set.
            if ("dm_batch".equals(normalizedModifier)) {
                throw DfContentException.newBadPageModifier();
            }
            AddRenditionStorePicker storePicker = new AddRenditionStorePicker(this.m_object);
            IFormat format = getFormat(this.m_object.getObjectSession(), formatSpec);
            IStore store = storePicker.determineStore(page, format, normalizedModifier, contentSaver.getContentSize(), storageName, atomic, batch);
            IContent newContent = newContent(contentSaver, formatSpec, store);
            if (!StringUtil.isEmptyOrNull(storageName)) {
                newContent.setIsExplicitStoreRequestedForRendition(true);
            }
            // keep maps to rendition value 3, otherwise to 2. In removeContent, value 3 content is
            // not unlinked from the removed page.
            if (keep) {
                newContent.setRendition(3);
            } else {
                newContent.setRendition(2);
            }
            if (batch) {
                newContent.getExtendedData().setBoolean("BATCH_FLAG", true);
            }
            newContent.getExtendedData().setId("AUDITED_PARENT", this.m_object.getObjectId());
            newContent.getExtendedData().setBoolean("IS_ADDRENDITION", true);
            newContent.setContentSaver(contentSaver);
            // The old rendition is unlinked before the new one is linked, so each format, page and
            // modifier slot ends up holding a single content.
            if (existingContent != null) {
                newContent.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
                unlinkContent(existingContent, new Integer(page));
            }
            linkContent(newContent, page, normalizedModifier);
            // This is registered only after linking, so the finder sees the new content with its
            // page already set.
            this.m_contentFinder.registerContent(newContent);
            if (atomic) {
                try {
                    prePushIfNeeded(newContent, this.m_object, this.m_object);
                    new TransactionalFunctorWithRetry(this.m_object.getObjectSession(), new Functor() {
                        public Object evaluate() throws DfException {
                            ContentManager.this.save();
                            return null;
                        }
                    }, false).evaluate();
                } finally {
                    // This runs even when prePush or the save throws, so after an atomic call this
                    // object's content manager is always reset.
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

    private void addRemoveContentAuditRecord(IContent content, int page) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_58, this, this, content, Conversions.intObject(page));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            ITypedData extendedData = this.m_object.getExtendedData();
            // Each removal appends one entry to each of these three attributes, so the entries
            // stay aligned by position across several removals.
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

    public void removeContent(int pageNumber) throws DfException {
        JoinPoint thisJoinPoint = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                thisJoinPoint = Factory.makeJP(ajc$tjp_59, this, this, Conversions.intObject(pageNumber));
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(thisJoinPoint);
            }
            verifyContentAccessSupported(true, pageNumber);
            // Valid pages run from 0 to pageCount-1. With 3 pages, 3 is rejected.
            if (pageNumber < 0 || pageNumber >= this.m_object.getPageCount()) {
                throw DfSysObjectException.newInvalidPageNumberException(this.m_object, pageNumber);
            }
            IDfSession session = this.m_object.getObjectSession();
            Iterator it = this.m_contentFinder.getOnOrAfterPageContent(session, pageNumber);
            boolean contentChanged = false;
            // This shifts later pages down by one. With page 1 removed, content on page 3 moves to
            // page 2.
            PageRenumberer renumberer = new PageRenumberer(-1);
            while (it.hasNext()) {
                IContent c = (IContent) it.next();
                for (int parentIndex = 0; parentIndex < c.getParentCount(); parentIndex++) {
                    // Only links from this object are touched, and each parent link of a content
                    // is judged on its own.
                    if (c.getParentId(parentIndex).equals(this.m_object.getObjectId()) && c.getPage(parentIndex) == pageNumber && c.getRendition() != 3) {
                        unlinkContent(c, new Integer(c.getPage(parentIndex)));
                        contentChanged = true;
                        if (c.getRendition() == 0) {
                            // Only content with rendition value 0 gets a remove-content audit
                            // record; renditions are unlinked without one.
                            addRemoveContentAuditRecord(c, pageNumber);
                        }
                    } else if (c.getParentId(parentIndex).equals(this.m_object.getObjectId()) && c.getPage(parentIndex) > pageNumber) {
                        renumberer.renumberPage(c, parentIndex);
                        contentChanged = true;
                    }
                }
            }
            // This holds only when assertions are enabled; the method does not otherwise fail if
            // nothing changed.
            assert contentChanged;
            // Renumbering is applied only after the iteration over the finder's content is
            // finished.
            renumberer.performPendingRegistrations();
            this.m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
            this.m_object.decrementPageCount();
            // When the last page is removed, the object keeps no content id and its size is 0.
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
}
