package com.seldevia.fc.common;

/**
 * Unified logon signs a user in with the identity of the operating system session, which needs
 * native support of the Windows client. This library has none, so unified logon is not supported.
 */
public final class UnifiedLoginHelper {
    private UnifiedLoginHelper() {
    }

    public static boolean isULSupportedByClient() {
        // Always false, as unified logon needs native support this library has not got.
        return false;
    }

    /**
     * Returns the security identifier of the operating system user, or null when it cannot be had.
     */
    public static String getULUserSid() {
        // Always null, since there is no native support to ask the operating system.
        return null;
    }
}
