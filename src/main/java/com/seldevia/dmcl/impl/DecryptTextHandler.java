package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;

/**
 * Handles decrypttext: "decrypttext,apisession,encrypted_text,key_name" returns the plain text.
 * The answer is secret and is masked in traces.
 */
public class DecryptTextHandler extends AbstractMethodHandler
{
    /**
     * Decrypts with the local client, so no repository call is made.
     */
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The session context is fetched but not used.
        apiContext.getSessionContext(remainingCommand.nextToken());
        String encryptedText = remainingCommand.nextToken();
        String keyName = remainingCommand.nextToken();
        IDfClient client = DfClient.getLocalClient();
        // An empty key name is passed as null.
        return client.decryptText(encryptedText, keyName.length() == 0 ? null : keyName);
    }
}
