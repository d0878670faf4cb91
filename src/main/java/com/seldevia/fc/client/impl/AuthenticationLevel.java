package com.seldevia.fc.client.impl;

/**
 * The authentication levels a server reports for a session (AUTHENTICATION_LEVEL). A session
 * authenticated for a password change only is restricted to that.
 */
public enum AuthenticationLevel
{
    /**
     * Fully authenticated.
     */
    ALNormal(1),

    /**
     * Authenticated only to change an expired password.
     */
    ALChangePassword(2);

    private AuthenticationLevel(int authLevel)
    {
        // 1 and 2 are the numbers the server reports, so they must not be renumbered.
        m_authLevel = authLevel;
    }

    /**
     * The number the server reports for the level.
     */
    public int getAuthLevel()
    {
        return m_authLevel;
    }

    private final int m_authLevel;
}
