package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;

/**
 * Handles encrypttext: "encrypttext,apisession,text,key_name" returns the text encrypted with
 * the named key, or with the default key when none is named.
 */
public class EncryptTextHandler extends AbstractMethodHandler
{
    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        // The session context is looked up only for its checks on the session token; the result is
        // not used.
        apiContext.getSessionContext(remainingCommand.nextToken());
        String text = remainingCommand.nextToken();
        String keyName = remainingCommand.nextToken();
        IDfClient client = DfClient.getLocalClient();
        // An empty key name is passed as null, which asks for the default key.
        return client.encryptText(text, keyName.length() == 0 ? null : keyName);
    }
}
