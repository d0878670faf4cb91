package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.UTF8Util;

/**
 * Manages the content of a sysobject.
 */
public final class ContentManager {

    private final ISysObject m_object;

    private final ContentFinder m_contentFinder;

    /**
     * Returns the object ID of the page zero primary content of the object.
     *
     * @return the object ID of the primary content, or the null ID if the object has no pages.
     * @throws DfException
     */
    public IDfId getPageZeroPrimaryContentId() throws DfException {
        // With no pages this returns the null ID and reads no content. Otherwise page 0 is looked
        // up in the object's content type with a null page modifier and no permission check.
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
        // The current page count is the index of the new last page. For example, with pages 0 to 2
        // the count is 3, so the new content becomes page 3. The same number goes to the unlink
        // operation and to the audit record.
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
        // Existing pages from pageNumber onward are renumbered to make room for the new page.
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
        // Only null or "" fall back to normalValue. A modifier of " " is returned unchanged.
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
        // A single space counts as empty here, just like null or "". normalizePageModifier does
        // not treat a space this way.
        return StringUtil.isEmptyOrNull(pageModifier) || " ".equals(pageModifier);
    }

    public IFormat getFormat(ISession session, FormatSpecification formatSpec) throws DfException {
        // This returns null for a format the session does not know, and verifyFormatExists relies
        // on that.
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
        String primaryFormat = m_object.getContentType();
        // A rendition in the primary format is rejected only when its modifier is empty in the
        // sense of isEmptyPageModifier. Any other modifier lets it coexist with the primary
        // content.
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
        if (m_contentFinder.isContentChanged()) {
            // This is an unchecked exception, not a DfException, so callers that catch only
            // DfException will not see it.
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
        // The limit is in bytes of UTF-8, not in characters, so a modifier of 10 characters each
        // taking 2 bytes needs room for 20. A null modifier skips the check.
        if ((null != pageModifier) &&
                (UTF8Util.calculateEncodedLength(pageModifier) > maxByteLength)) {
            throw new IllegalArgumentException("pageModifier may not exceed " + maxByteLength + " bytes.");
        }
    }

}
