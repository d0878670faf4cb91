package com.seldevia.fc.client.impl.tokenstorage;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the tokens kept for docbases in the token storage directory of the preferences: the
 * application token of a docbase in "docbase.tkn" and the client token in "docbase.ctkn", each
 * file holding the token text.
 */
public final class TokenStorageManager
{
    private TokenStorageManager()
    {
    }

    /**
     * Returns the stored application token of the docbase, or the empty string.
     */
    public static String getApplicationToken(String docbaseName) throws DfException
    {
        // For docbase "main" this reads main.tkn in the storage directory.
        return readToken(docbaseName + ".tkn");
    }

    /**
     * Returns the stored client token of the docbase, or the empty string.
     */
    public static String getClientToken(String docbaseName) throws DfException
    {
        return readToken(docbaseName + ".ctkn");
    }

    private static String readToken(String fileName) throws DfException
    {
        String dir = DfPreferences.getInstance().getTokenStorageDir();
        // No configured directory, or no regular file, means no token: the empty string, not an
        // error.
        if (dir == null || dir.length() == 0)
            return "";
        File file = new File(dir, fileName);
        if (!file.isFile())
            return "";
        try
        {
            // Decoded as UTF-8 and trimmed, so a trailing newline in the file is not part of the
            // token.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        }
        catch (IOException e)
        {
            // Only a failed read of an existing file throws; the file path goes into the message.
            throw new DfException("DFC_TOKEN_STORAGE_READ_ERROR", new Object[] { file.getPath() }, e);
        }
    }
}
