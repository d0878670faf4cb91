/*
 * Copies a client file's content stream into a fresh temporary file under the configured local
 * directory and returns its path, with no resource fork path.
 */
package com.seldevia.fc.client.acs.impl.content.saver.bring;

import com.seldevia.fc.client.acs.impl.content.saver.ILocalFileInfo;
import com.seldevia.fc.client.content.internal.IContentMover;
import com.seldevia.fc.client.content.internal.IContentMoverData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.operations.contentpackage.IDfInboundRemoteClientFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Brings the content of a client file here, into a new file of the local directory. The content
 * is read from the stream the client file carries; the resource fork does not travel in that
 * stream, so only the data fork is brought.
 */
public final class BringTransferManager
{
    private BringTransferManager()
    {
    }

    public static ILocalFileInfo transferContentHere(IContentMover contentMover, IDfInboundRemoteClientFile clientFile, IContentMoverData.ResourceForkMode resourceForkMode) throws DfException
    {
        InputStream in = clientFile.getContentInputStream();
        // A missing stream fails before any directory or file is created.
        if (in == null)
            throw new DfException("DFC_ACS_NO_CLIENT_CONTENT", new Object[] { clientFile });
        try
        {
            File directory = new File(DfPreferences.access().getLocalDir());
            // mkdirs runs only when the directory is missing; its failure becomes an IOException
            // and so a DfException.
            if (!directory.isDirectory() && !directory.mkdirs())
                throw new IOException("Cannot create directory " + directory);
            // A unique name with prefix "bring" and suffix ".tmp" keeps parallel transfers apart;
            // nothing here deletes the file.
            final File file = File.createTempFile("bring", ".tmp", directory);
            OutputStream out = new FileOutputStream(file);
            try
            {
                byte[] buffer = new byte[65536];
                // Copies in 64 KiB reads until end of stream: 150000 bytes take reads of 65536,
                // 65536 and 18928.
                for (int n; (n = in.read(buffer)) != -1;)
                    out.write(buffer, 0, n);
            }
            finally
            {
                // The output closes even when a read or write fails.
                out.close();
            }
            return new ILocalFileInfo()
            {
                public String getPath()
                {
                    return file.getAbsolutePath();
                }

                public String getResourceForkPath()
                {
                    return null;
                }
            };
        }
        catch (IOException e)
        {
            // Directory, file and copy errors all leave as DfException.
            throw DfException.convert(e);
        }
        finally
        {
            try
            {
                // A close failure is ignored so it cannot replace the result or an earlier
                // exception.
                in.close();
            }
            catch (IOException e)
            {
            }
        }
    }
}
