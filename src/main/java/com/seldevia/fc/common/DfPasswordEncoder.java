package com.seldevia.fc.common;

import com.seldevia.fc.client.impl.crypto.CryptoUtils;

/**
 * Turns login information with an encrypted password (made by the client's password encryption)
 * into login information with the plain password.
 */
public final class DfPasswordEncoder {
    private DfPasswordEncoder() {
    }

    /**
     * Returns the login information with its password decrypted: a copy when the password was
     * encrypted, else the given object itself.
     */
    public static IDfLoginInfo decode(IDfLoginInfo loginInfo) throws DfException {
        if (loginInfo == null || loginInfo.getPassword() == null) {
            return loginInfo;
        }
        String password = CryptoUtils.getInstance().decryptPassword(loginInfo.getPassword());
        // A result equal to the input is taken as a plain password, and the given object is
        // returned without copying.
        if (password.equals(loginInfo.getPassword())) {
            return loginInfo;
        }
        // The plain password is set on a new object, so the caller's object keeps the password it
        // had.
        DfLoginInfo decoded = new DfLoginInfo(loginInfo);
        decoded.setPassword(password);
        return decoded;
    }
}
