/*
 * Loads the local client's key store. The session argument is only resolved. The directory is
 * always passed on, and the key file name only when one is given.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfClient;
import com.seldevia.fc.common.DfException;

/**
 * Handles initcrypto: "initcrypto,apisession,keystore_directory,key_file_name" loads the client's
 * key store used by encrypttext and decrypttext.
 */
public class InitCryptoHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        apiContext.getSessionContext(remainingCommand.nextToken());
        String keyStoreDirectory = remainingCommand.nextToken();
        String keyFileName = remainingCommand.nextToken();
        IDfClient client = DfClient.getLocalClient();
        // Without a key file name, only the directory goes to initCrypto. With one, initCryptoEx
        // gets both. For example, "initcrypto,apisession,dir" calls initCrypto(dir), and
        // "initcrypto,apisession,dir,k" calls initCryptoEx(dir, k).
        if (keyFileName.length() == 0)
            client.initCrypto(keyStoreDirectory);
        else
            client.initCryptoEx(keyStoreDirectory, keyFileName);
        return true;
    }
}
