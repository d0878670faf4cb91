/*
 * Stores one required content stream and an optional second ("other") stream to the repository,
 * and hands out local file paths for either stream on request. The constructor and setOther hold
 * the sources, local paths and sizes that the other methods share. save drives the storer through
 * initialize, storeData and storeOther in that order. When a file is needed but no local path is
 * known, the stream is copied into the local content area, and the saver switches its source, path
 * and size to that copy so later calls reuse it.
 */
package com.seldevia.fc.client.content.impl.saver;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.content.impl.FileContentSource;
import com.seldevia.fc.client.content.impl.IContent;
import com.seldevia.fc.client.content.impl.ILocalContentFile;
import com.seldevia.fc.client.content.impl.LocalContentManager;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentSource;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IContentStorerStep1;
import com.seldevia.fc.client.content.internal.IContentStorerStep2;
import com.seldevia.fc.client.content.internal.IContentStorerStep3;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.io.StreamUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DirectContentSaver extends ContentSaverBase {

    private IContentSource m_contentSource;

    private IContentSource m_otherSource;

    private String m_localPath;

    private String m_otherLocalPath;

    public DirectContentSaver(IContentSource contentSource, String localPath, IContentSource otherSource, String otherLocalPath, String clientHost, String clientPath, long contentSize, long otherSize) {
        super(clientHost, clientPath, contentSize, otherSize, true);
        m_contentSource = contentSource;
        m_otherSource = otherSource;
        m_localPath = localPath;
        m_otherLocalPath = otherLocalPath;
    }

    /**
     * The last parameter is not read. The storer gets m_localPath, which is null until a local
     * path is given or a copy has been made.
     */
    public IContentSaveResult save(IDfSession session, IContentDataRelatedIds relatedContentIds, IContentStorerExtraData extraData, boolean requireDirectPushUnused) throws DfException {
        super.execute();
        IContentSaveResult saveResult = null;
        IStorageApi sapi = StorageApiFactory.getInstance();
        IContentStorer cs = sapi.newContentStorer(session, relatedContentIds, extraData, m_localPath);
        try {
            IContentStorerStep1 css1 = cs.initialize();
            IContentStorerStep2 css2 = css1.storeData(m_contentSource, getContentSize());
            // storeOther is called even when hasOther() is false, in which case a null source is
            // passed.
            IContentStorerStep3 css3 = css2.storeOther(m_otherSource, getOtherSize());
            saveResult = new ContentSaveResult(css3.getResult());
        } finally {
            // The storer is closed on success and on failure; if a step throws, the exception
            // propagates and no result is returned.
            cs.close();
        }
        return saveResult;
    }

    @Override
    public boolean hasOther() {
        boolean result = m_otherSource != null;
        return result;
    }

    /**
     * Returns the known local path for the requested stream, or else makes a local copy. For the
     * other stream, a missing source is rejected before any path is checked.
     */
    public String namelessNotPushedGetFile(IContent c, boolean other) throws DfException {
        String result;
        if (other) {
            if (m_otherSource == null) {
                throw new IllegalArgumentException("No resource fork available.");
            }
            if (m_otherLocalPath != null) result = m_otherLocalPath; else result = saveStreamToLocalContentArea(c, other);
        } else {
            if (m_localPath != null) result = m_localPath; else result = saveStreamToLocalContentArea(c, other);
        }
        return result;
    }

    // Copies the stream into the local content area (unless already there) and switches the source to that file.
    private String saveStreamToLocalContentArea(IContent c, boolean other) throws DfException {
        InputStream is = null;
        String fullPath;
        try {
            // If the local content area already holds a file for this content and stream, its path
            // is returned and the saver's fields are left unchanged.
            ILocalContentFile file = LocalContentManager.getContentFile(c, other);
            if (file == null) {
                IContentSource cs = other ? m_otherSource : m_contentSource;
                is = cs.getInputStream();
                file = LocalContentManager.createContentFile(c, is, other, true);
                // After copying, later reads and save use the file-backed source instead of the
                // original stream, and the size is reset to the file's actual length.
                IContentSource fcs = new FileContentSource(file.getFullPath());
                if (other) {
                    m_otherSource = fcs;
                    m_otherLocalPath = file.getFullPath();
                    setOtherSize(file.length());
                } else {
                    m_contentSource = fcs;
                    m_localPath = file.getFullPath();
                    setContentSize(file.length());
                }
            }
            fullPath = file.getFullPath();
        } catch (IOException e) {
            throw DfException.convert(e);
        } finally {
            // A failure while closing is converted and thrown, which replaces any exception
            // already leaving the try block.
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                throw DfException.convert(e);
            }
        }
        return fullPath;
    }

    /**
     * The missing other-stream check comes before the null-name check, so a call with both faults
     * reports the fork error.
     */
    public String namedNotPushedGetFile(String toFileName, IContent c, boolean other) throws DfException {
        if (other && m_otherSource == null) {
            throw new IllegalArgumentException("No resource fork available.");
        } else if (toFileName == null) {
            throw new IllegalArgumentException("namedNotPusedGetFile toFileName=null");
        }
        File fromFile = getNamedNotPushedFromFile(c, other);
        File toFile = new File(toFileName);
        // File.equals compares abstract paths, so a relative and an absolute name for the same
        // file do not match, and the stream is copied anyway.
        if (fromFile != null && fromFile.equals(toFile)) return toFileName;
        if (other) saveStreamToLocalFile(toFile, m_otherSource); else saveStreamToLocalFile(toFile, m_contentSource);
        return toFileName;
    }

    private File getNamedNotPushedFromFile(IContent c, boolean other) throws DfException {
        // For the main stream, the client path is used when no local path exists. For the other
        // stream, null is returned, so the copy always runs.
        File file = other ? getFile(m_otherLocalPath) : (m_localPath == null ? getFile(getClientPath()) : new File(m_localPath));
        return file;
    }

    private static File getFile(String path) {
        return path == null ? null : new File(path);
    }

    private void saveStreamToLocalFile(File toFile, IContentSource from) throws DfException {
        InputStream is = from.getInputStream();
        try {
            StreamUtility.copyContents(is, new FileOutputStream(toFile), false, true);
        } catch (IOException e) {
            throw DfException.convert(e);
        } finally {
            try {
                // A failure while closing the input is ignored here, unlike in
                // saveStreamToLocalContentArea.
                is.close();
            } catch (IOException ge) {
            }
        }
    }

    public void setOther(IContentSource otherSource, long otherSize) throws DfException {
        super.setOtherSize(otherSize);
        m_otherSource = otherSource;
        // Clearing the path forces namelessNotPushedGetFile to copy the new source rather than
        // return the previous stream's file.
        m_otherLocalPath = null;
    }
}
