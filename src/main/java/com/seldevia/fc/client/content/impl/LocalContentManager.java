package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.impl.util.StringUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps copies of content in the local content area (the local directory of the preferences),
 * under "content" and the docbase name. A kept copy is named after the content object and fork,
 * so a later request for the same content finds it; other copies get fresh names.
 */
public final class LocalContentManager
{
    private static final String CONTENT_DIRECTORY = "content";

    private LocalContentManager()
    {
    }

    /**
     * The kept copy of the content, or null when there is none.
     */
    public static ILocalContentFile getContentFile(IContent content, boolean other) throws DfException
    {
        // Only the kept name is looked up, so copies made with keep false are never found. For
        // data in format "pdf" the name is "<id>.pdf", or "<id>_other.pdf" for the other data.
        File file = new File(getDirectory(content), getKeptFileName(content, other));
        // isFile, so a directory of that name counts as no copy.
        return file.isFile() ? new LocalContentFile(file) : null;
    }

    /**
     * Writes the stream to a new file of the local content area; the stream is read to its end but
     * not closed.
     *
     * @param keep whether the copy is kept for later requests of the same content
     */
    public static ILocalContentFile createContentFile(IContent content, InputStream stream, boolean other, boolean keep) throws DfException, IOException
    {
        File directory = getDirectory(content);
        // An existing directory is used as it is; only a failed creation throws.
        if (!directory.isDirectory() && !directory.mkdirs())
            throw new IOException("Cannot create directory " + directory);
        String extension = getExtension(content);
        File file;
        File target = null;
        if (keep)
        {
            target = new File(directory, getKeptFileName(content, other));
            // A kept copy is written under a temporary name in the same directory first. The kept
            // name then appears only once the file is complete, and the rename stays within one
            // directory.
            file = File.createTempFile(target.getName(), ".tmp", directory);
        }
        else
        {
            // Copies that are not kept get a fresh name such as "<id>_" or "<id>_other_" plus a
            // random part and the extension, so they never clash.
            file = File.createTempFile(content.getObjectId().getId() + (other ? "_other_" : "_"), extension, directory);
        }
        // Closed in finally, so a failing read still releases the file; the caller's stream stays
        // open.
        OutputStream out = new FileOutputStream(file);
        try
        {
            byte[] buffer = new byte[65536];
            for (int n; (n = stream.read(buffer)) != -1;)
                out.write(buffer, 0, n);
        }
        finally
        {
            out.close();
        }
        if (target != null)
        {
            // If a kept copy already exists it is left as it is, and the new file is dropped; the
            // first copy wins.
            if (!target.isFile() && !file.renameTo(target))
                throw new IOException("Cannot rename " + file + " to " + target);
            // After a successful rename the temporary name is gone. It still exists only when the
            // kept copy was already there.
            if (file.exists())
                file.delete();
            file = target;
        }
        return new LocalContentFile(file);
    }

    private static File getDirectory(IContent content) throws DfException
    {
        File root = new File(DfPreferences.access().getLocalDir(), CONTENT_DIRECTORY);
        // Copies are separated by docbase: <localDir>/content/<docbase>/.
        return new File(root, content.getObjectSession().getDocbaseName());
    }

    private static String getKeptFileName(IContent content, boolean other) throws DfException
    {
        return content.getObjectId().getId() + (other ? "_other" : "") + getExtension(content);
    }

    private static String getExtension(IContent content) throws DfException
    {
        IFormat format = content.getFormat();
        String extension = format == null ? null : format.getDOSExtension();
        // With no format, or an empty DOS extension, there is no extension; "pdf" gives ".pdf".
        return StringUtil.isEmptyOrNull(extension) ? "" : "." + extension;
    }

    private static final class LocalContentFile implements ILocalContentFile
    {
        private final File m_file;

        LocalContentFile(File file)
        {
            m_file = file;
        }

        public String getFullPath()
        {
            return m_file.getAbsolutePath();
        }

        public long length()
        {
            // Read from the file on each call; it is 0 once the file is gone.
            return m_file.length();
        }
    }
}
