package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.IDfSysObjectRetention;
import com.seldevia.fc.client.content.impl.storePicker.SaveStorePicker;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.util.TransactionalFunctorWithRetry;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.Functor;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.Iterator;

public final class ContentManager {
    private final ISysObject m_object;

    private final ContentFinder m_contentFinder;

    public void removeRendition(String formatName, int pageNumber, String pageModifier, boolean autocommit)
            throws DfException {
        verifyPageModifier(pageModifier);
        if (!m_object.isContentAccessSupported(true, pageNumber)) {
            throw DfSysObjectException.newCantHaveContentException(m_object);
        }

        if (StringUtil.isEmptyOrNull(formatName)) {
            throw DfSysObjectException.newBadFormat(m_object, "");
        }

        if (autocommit) {
            m_object.checkPermission("VERSION", "dm_removerendition");
            // Atomic removal requires an already saved object with no pending content changes, so
            // the save below commits only these unlinks.
            if (m_object.isNew()) {
                throw new IllegalStateException("removerendition does not support atomic for new objects.");
            }
            verifyNoUnsavedContentChanges();
        }

        verifyPageExists(pageNumber);
        verifyNotBatchAndChangedContentSameFormatAndPage(formatName, pageNumber, false);

        Iterator it;
        // An empty modifier is looked up as a single space, while null is passed on unchanged.
        if (pageModifier != null && pageModifier.length() == 0) {
            pageModifier = " ";
        }
        it = m_contentFinder.getRenditions(m_object.getObjectSession(), formatName, pageNumber, pageModifier);
        // Removing a rendition that has no match is an error, not a no-op.
        if (!it.hasNext()) {
            throw DfSysObjectException.newCantRemoveRendition(m_object, pageNumber, formatName);
        }

        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            // Each content is tagged with its parent and the removal flag before it is unlinked.
            c.getExtendedData().setId("AUDITED_PARENT", m_object.getObjectId());
            c.getExtendedData().setBoolean("IS_REMOVERENDITION", true);
            unlinkContent(c, new Integer(pageNumber));
        }

        if (autocommit) {
            try {
                new TransactionalFunctorWithRetry(m_object.getObjectSession(), new Functor() {
                    public Object evaluate() throws DfException {
                        save();
                        return null;
                    }
                }, false).evaluate();
            } finally {
                // The content manager is reset in every case, whether the save succeeds or throws.
                m_object.resetContentManager();
            }
        }
    }

    public void bindFile(int pageNumber, IDfId srcId, int srcPageNumber)
            throws DfException {
        verifyContentAccessSupported(true, pageNumber);
        verifyValidPageNumberForNewPrimaryContent(pageNumber);

        ISession session = m_object.getObjectSession();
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
            // A target with no format accepts any source format. Otherwise the names must match
            // exactly, case included.
            if (!targetFormat.getName().equals(sourceFormat.getName())) {
                throw new IllegalStateException("Format " +
                        targetFormat.getName()
                        + " does not match target format " +
                        sourceFormat.getName()
                );
            }
        }

        IDfId originalContentId = session.getDocbaseApi().originalContent(srcId, srcPageNumber);
        IContent sourceContent = (IContent) session.getUncachedObject(originalContentId, null);
        if (sourceContent.isReplica()) {
            throw DfSysObjectException.newBindFileOfReplicaSourceUnsupported(m_object, srcId);
        }

        // Any content already on the page is unlinked first, so the page ends up holding only the
        // bound content.
        if (isExistingPage(pageNumber)) {
            new UnlinkPageContentOperation(pageNumber).doIt();
        }
        linkContent(sourceContent, pageNumber, null);

        new SetPageCountSetter(null).setPageCount(pageNumber);
        m_contentFinder.registerContent(sourceContent);

        addSetfileAuditRecord("bindfile", sourceContent, pageNumber);

        // The retention date is copied only when the source store enforces retention and the
        // source has a date set.
        if (sourceContent.getStore().isRetentionEnabled()
                && !sso.getRetainUntilDate().isNullDate()) {
            m_object.setRetainUntilDate(sso.getRetainUntilDate());
        }
    }

    public void prepareForSave() throws DfException {
        SaveStorePicker sp = new SaveStorePicker(m_object, getSetRetainUntilStoreName());
        // The primary content is prepared first, before any other changed content
        IContent primaryContent = m_contentFinder.getContentOrNullIfNotCached(m_object.getContentsId());
        if (primaryContent != null) {
            prepareAContentForSave(sp, primaryContent);
        }
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            // Identity comparison skips the primary content, which was already prepared above.
            if (c != primaryContent) {
                prepareAContentForSave(sp, c);
            }
        }
    }

    private void fixFormatIfNeeded(ISysObject parent, IContent c) throws DfException {
        // Only new content is adjusted. Rendition 0 takes the parent's format, rendition 2 takes
        // the format named by its full format, and any other value is left as is.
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

    private void setFormatForContent(IContent c, IFormat formatObj) throws DfException {
        // Formats are compared by object id, and content whose format already matches is not
        // modified.
        if (!c.getFormat().getObjectId().equals(formatObj.getObjectId())) {
            c.setFormat(formatObj);
            c.setFullFormat(formatObj.getName());
        }

    }

    private void prepareAContentForSave(SaveStorePicker sp, IContent c) throws DfException {
        // The format is fixed before the store is chosen and before retention is applied.
        fixFormatIfNeeded(m_object, c);
        sp.determineStore(c);
        c.setUnsavedRetentionForServer(m_object);
        setParentRetainUntil(m_object, c);
        prePushIfNeeded(c, m_object, m_object);
    }

    private void migrateContent(String storeName) throws DfException {
        ISession session = m_object.getObjectSession();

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
            // The iterator is closed and a refresh requested even when migration fails.
            iti.close();
            m_object.requestDelayedDataRefresh();
        }
    }

    public void save() throws DfException {
        for (IContent c : m_contentFinder.getAllChangedContent()) {
            // The clone is saved, so c keeps its local links and attributes to copy back after a
            // revert.
            IContent cc = (IContent) c.clone();
            // Start from the server's state and reapply the local links and changed attributes
            if (serverMayChangeContentBehindMyBack(cc)) {
                cc.revert();
                cc.resetLinks();
                cc.copyLinks(c);
                copyContentAttrsIfChanged(c, cc);
            }
            cc.save(m_object);
        }
        // Migration runs only after all changed content is saved, and only when a retain-until
        // store name is set.
        if (getSetRetainUntilStoreName() != null)
            migrateContent(getSetRetainUntilStoreName());
    }
}
