package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.StorePickerUtils;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import java.util.Iterator;

public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;

    private void linkContent(IContent contentToUse, int pageToUse, String pageModifier) throws DfException {
        contentToUse.link(m_object, pageToUse, pageModifier);
        // Only primary content, page 0 and rendition 0, sets the parent's contents id, type, size
        // and store.
        if (pageToUse == 0 && contentToUse.getRendition() == 0) {
            m_object.setContentsId(contentToUse.getObjectId());
            String newContentType = contentToUse.getFormat().getName();
            // An empty current type counts as unset, so it is always replaced.
            String currentParentContentType = StringUtil.emptyToNull(m_object.getContentType());
            if (currentParentContentType == null || !currentParentContentType.equals(newContentType)) {
                m_object.setContentType(contentToUse.getFormat().getName());
            }
            m_object.setContentSize(contentToUse.getContentSize());
            StorePickerUtils.setParentStore(m_object, contentToUse);
        }
        m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
    }

    private boolean isFormatChange(IDfFormat fmt) throws DfException {
        IDfFormat oldFormat = m_object.getFormat();
        if (oldFormat == null) {
            // An object with no current format never counts as a format change.
            return false;
        }
        return !fmt.getObjectId().equals(oldFormat.getObjectId());
    }

    private boolean isExistingPage(int pageNo) throws DfException {
        // Pages are zero-based. With a page count of 3, pages 0 to 2 exist and 3 does not.
        return pageNo < m_object.getPageCount();
    }

    private boolean unlinkContent(IContent c, Integer pageNo) throws DfException {
        boolean iUnlinkedOne = false;
        IDfId parentId = m_object.getObjectId();
        // Walks parent entries from last to first, so entries removed by unlink do not shift the
        // indices still to be visited.
        for (int index = c.getParentCount() - 1; index >= 0; --index) {
            if (parentId.equals(c.getParentId(index))
                    && (pageNo == null || c.getPage(index) == pageNo.intValue())) {
                String format = c.getFormat().getName();
                // Format, page and modifier are read before unlink, because unlink can remove the
                // entry at this index.
                int page = c.getPage(index);
                String pageModifier = c.getPageModifier(index);
                if (!m_object.isNew()) {
                    String owner = m_object.getLockOwner();
                    // A saved object that is not locked cannot drop content under an active
                    // retention policy. New objects skip this check.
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

    private void unlinkContent(Iterator it, Integer cv) throws DfException {
        boolean contentChanged = false;
        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            // Contents with rendition 3 are never unlinked here, and they do not set the changed
            // flag.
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
        ContentManager.PageRenumberer renumberer = new PageRenumberer(1);
        while (it.hasNext()) {
            IContent c = (IContent) it.next();
            if (renumberPagesForInsert(c, fromPage, renumberer)) {
                contentChanged = true;
            }
        }
        // Registrations run once, after every content has been renumbered, not per link.
        renumberer.performPendingRegistrations();
        if (contentChanged) {
            m_object.getExtendedData().setBoolean("_CONTENTS_CHANGED_", true);
        }
    }

    private void addSetfileAuditRecord(String API, IContent resultContent, int page) throws DfException {
        ITypedData extendedData = m_object.getExtendedData();
        // Values are appended, so each setFile before a save adds its own audit entry.
        extendedData.appendBoolean("_E_SETFILE_", true);
        extendedData.appendId("_SETFILE_CONTID_", resultContent.getObjectId());
        extendedData.appendString("_SETFILE_API_", API);
        extendedData.appendString("_SETFILE_FORMAT_", resultContent.getFullFormat());
        extendedData.appendString("_SETFILE_PAGE_", Integer.toString(page));
        // Bindfile records carry no file name.
        if (!API.equals("bindfile")) {
            extendedData.appendString("_SETFILE_NAME_", resultContent.getSetFile());
        }
    }

    public void setFile(String API, IContentSaver contentSaver, String fullFormat, int page) throws DfException {
        UnlinkPageContentOperation unlinker = new UnlinkPageContentOperation(page);
        SetPageCountSetter pageCountSetter = new SetPageCountSetter();
        IContent resultContent = addContentInternal(contentSaver, fullFormat, page, unlinker, pageCountSetter);
        addSetfileAuditRecord(API, resultContent, page);
    }
}
