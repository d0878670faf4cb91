package com.seldevia.fc.client.content.impl;
import com.seldevia.fc.client.IDfFormat;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.impl.storePicker.AddNewContentStorePicker;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import java.io.InputStream;

public final class ContentManager
{

    /**
     * associated sysobject
     */
    private final ISysObject m_object;
    /**
     * content finder for this object
     */
    private final ContentFinder m_contentFinder;

    /**
     * Creates new content and links it to this object.
     */
    private IContent addContentInternal(final IContentSaver contentSaver,
                                        String fullFormat, int page,
                                        final IContentOperation pageAdjustments,
                                        final IPageCountSetter pageCountSetter)
        throws DfException
    {
        // Unlike verifySetContentandLink, this links the new content without asking its store to
        // verify that setting content is allowed.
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
        IStore verifiableStore = newContent.getStore();
        // The store check runs after the content is made but before it is linked, so a store that
        // refuses leaves the new content unlinked and the page count unchanged.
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
        verifyContentAccessSupported(true, page);
        verifySetPrimaryFormatOnlyForPage0(fullFormat, page);
        verifyValidPageNumberForNewPrimaryContent(page);

        // The empty-format fallback runs only after the page-0 check, so an empty or null format
        // never triggers that check and simply takes the object's content type.
        if (StringUtil.isEmptyOrNull(fullFormat))
        {
            fullFormat = m_object.getContentType();
        }
        FormatSpecification formatSpec = new FormatSpecification(m_object, fullFormat);
        verifyFormatExists(m_object.getObjectSession(), formatSpec);

        IContent existingContent = m_contentFinder.getContentOrNullIfNotFound(
                fullFormat, page, " ");

        // On a format change every existing page is unlinked and the count drops to 0, so the page
        // adjustments are skipped; they only run when the format stays the same and the page
        // already exists.
        if (isFormatChange(getFormat(m_object.getObjectSession(), formatSpec)))
        {
            // I am adding the content of a different format to the object, therefore I should cleanup all the existing
            // content of the object.
            unlinkContent(m_contentFinder.getAllContent(m_object.getObjectSession()), null);
            m_object.setPageCount(0);
        }
        else if (isExistingPage(page))
        {
            pageAdjustments.doIt();
        }

        //determine storage location for content and create it
        AddNewContentStorePicker ancsp = new AddNewContentStorePicker(m_object);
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
        linkContent(newContent, page, null);
        // The page count is set only after the link succeeds, and the content is registered with
        // the finder last.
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

        // A resource fork can only be attached to content that is still new; content that is
        // already saved is rejected.
        if (!existingContent.isNew())
        {
            throw new IllegalArgumentException("Unable to set resource fork for saved content format=" + newFormat + 
                " page=" + page +" pageModifier=" + null);
        }

        final IContentSaver cs = existingContent.getContentSaver();
        // Only a DirectContentSaver can take a separate other stream; any other saver is refused
        // with an IllegalStateException.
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
        IDfFormat format = m_object.getFormat();
        // The check applies only when a format is given, the page is not 0 and the object already
        // has a format. Otherwise any format is accepted.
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
        // Pages count from 0, so with a page count of 3 the valid pages are 0 to 2, and page 3 or
        // higher returns -1.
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
        // With no pages there is no primary content to look up, so 0 is returned directly.
        if (m_object.getPageCount() <= 0)
        {
            return 0;
        }
        else
        {
            IContent c = getContentNoPermissionCheck(m_object.getContentType(), 0, null, false);
            // The cast keeps only the low 32 bits; a size of 3,000,000,000 bytes comes back as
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
            IContent c = getContentNoPermissionCheck(m_object.getContentType(), 0, null, false);
            return c.getContentSize();
        }
    }

    /**
     * Callback for setting page count once a new content has been added.
     */
    private interface IPageCountSetter
    {
        /**
         * Set new page count based on given page number
         *
         * @param pageNo page number for which to set page count
         */
        void setPageCount(int pageNo) throws DfException;
    }

    /**
     * Callback for adjusting an existing page before new content is created.
     */
    private interface IContentOperation
    {
        /**
         * Do some operation
         */
        void doIt() throws DfException;
    }

   
}
