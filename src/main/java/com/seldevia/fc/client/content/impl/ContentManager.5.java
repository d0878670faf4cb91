package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfSysObjectException;
import com.seldevia.fc.client.IDfContentCollection;
import com.seldevia.fc.client.content.impl.saver.DirectContentSaver;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.impl.util.io.InputStreamHandle;
import com.seldevia.fc.impl.util.io.StreamUtility;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentManager {
    private final ISysObject m_object;
    private final ContentFinder m_contentFinder;

    /**
     * Checks run before anything is read: the page must exist, the modifier must be valid and read
     * access must be allowed for that page. An empty or null format falls back to the object's own
     * content type.
     */
    private IContent getContentNoPermissionCheck(String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        this.verifyPageExists(pageNumber);
        this.verifyPageModifier(pageModifier);
        this.verifyContentAccessSupported(false, pageNumber);
        pageModifier = this.normalizePageModifier(pageModifier, null);
        if (StringUtil.isEmptyOrNull(format)) {
            format = this.m_object.getContentType();
        }

        // The server is searched only when it knows a content type, that type matches the local
        // one, and this is not a rendition request for a page whose primary content has changed.
        boolean searchServer = !StringUtil.isEmptyOrNull(this.m_object.getContentTypeOnServer())
                && (this.m_object.getContentTypeOnServer().equals(this.m_object.getContentType()))
                && !(this.isARenditionRequestAndPrimaryContentForPageIsChanged(format, pageNumber, pageModifier));
        boolean convert;
        // Asking for the format already on the server never converts; any other format converts
        // only when content was set.
        if (format.equals(this.m_object.getContentTypeOnServer())) {
            convert = false;
        }
        else {
            convert = wasContentSet;
        }
        return this.m_contentFinder.getContent(format, pageNumber, pageModifier, searchServer, convert, false);
    }

    private void verifyPageExists(int index) throws DfException {
        int maxPage = this.m_object.getPageCount();
        // Valid pages run from 0 to pageCount - 1, so an object with no pages rejects every index.
        if ((index < 0) || (index >= maxPage)) {
            throw DfSysObjectException.newInvalidPageNumberException(this.m_object, index);
        }
    }

    private void verifyContentAccessSupported(boolean isWriteAccess, int pageNumber) throws DfSysObjectException {
        if (!this.m_object.isContentAccessSupported(isWriteAccess, pageNumber)) {
            throw DfSysObjectException.newCantHaveContentException(this.m_object);
        }
    }

    public IDfContentCollection getCollection(String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        IContent content = this.getContent(format, pageNumber, pageModifier);
        ContentInputStream contentStream = this.getStream(format, pageNumber, pageModifier, wasContentSet);
        ContentCollection collection = ContentCollection.newInstance(content.getObjectSession(), contentStream, content
                .getContentSize());
        return (new ContentCollectionHandle(collection));
    }

    public String getFile(String fileName, String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        IContent content = this.getContent(format, pageNumber, pageModifier);
        String file = this.getFile(fileName, content, wasContentSet);
        return file;
    }

    private String getFile(String fileName, IContent content, boolean wasContentSet) throws DfException {
        String fullPath = null;
        // Unpushed content can only be read back through a DirectContentSaver. The casts below
        // depend on this check having passed.
        if (content.isNew()) {
            IContentSaver saver = content.getContentSaver();
            content.checkContentIsAvailable();
            if (!(saver instanceof DirectContentSaver)) {
                throw new IllegalStateException("get not supported for unpushed content with remote files");
            }
        }

        if (StringUtil.isEmptyOrNull(fileName)) {
            if (content.isNew()) {
                // A nameless get on unpushed content is allowed only if the store supports it.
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
            // A failed close is ignored so that the result or exception from the copy stands.
            try {
                cis.close();
            }
            catch (IOException ex) {
            }
        }
        return fileName;
    }

    private String namelessGetFile(IContent content, boolean wasContentSet) throws DfException {
        String path = null;
        try {
            IStore store = content.getStore();
            boolean isStoredContentImmutable = store.isContentImmutable();
            // Only immutable store content may reuse a cached local file. Mutable content always
            // gets a new file written from the stream.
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

    public String getPath(String format, int pageNumber, String pageModifier, boolean wasContentSet)
            throws DfException {
        IContent content = this.getContent(format, pageNumber, pageModifier);
        // Availability is checked before the store is asked for a path.
        content.checkContentIsAvailable();
        IStore store = content.getStore();
        String path = store.getPath(this.m_object, content, wasContentSet);
        return path;
    }
}
