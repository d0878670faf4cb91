package com.seldevia.fc.client.impl;

/**
 * The authentication levels a server reports for a session (AUTHENTICATION_LEVEL). A session
 * authenticated for a password change only is restricted to that.
 */
public final class AuthenticationLevel
{
    private AuthenticationLevel()
    {
    }

    /**
     * Fully authenticated.
     */
    public static final int ALNormal = 1;

    /**
     * Authenticated only to change an expired password.
     */
    public static final int ALChangePassword = 2;
}
