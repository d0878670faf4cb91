package com.seldevia.fc.impl.util;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.tracing.impl.annotation.Mask;

/**
 * Encrypts and decrypts the passwords kept in preferences and registries, in the text form of the
 * password encryption tool (com.seldevia.fc.tools.RegistryPasswordUtils), which does the work.
 */
public final class RegistryPasswordUtils {
    private RegistryPasswordUtils() {
    }

    @Mask
    public static String encrypt(@Mask String password) throws DfException {
        return com.seldevia.fc.tools.RegistryPasswordUtils.encrypt(password);
    }

    /**
     * Decrypts text made by encrypt; text in no known encrypted form gives a DfException.
     */
    @Mask
    public static String decrypt(@Mask String password) throws DfException {
        return com.seldevia.fc.tools.RegistryPasswordUtils.decrypt(password);
    }
}
