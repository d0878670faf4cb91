/*
 * Checks JMX connection credentials against the two user/password pairs given at construction. On
 * success it returns a read-only Subject holding a JMXPrincipal for the user, and isReadOnlyUser
 * later tells the two roles apart by name.
 */
package com.seldevia.fc.common.impl.preferences;

import java.util.Collections;

import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXPrincipal;
import javax.security.auth.Subject;

/**
 * Lets the two configured JMX users in: the read-only user and the read-write user. The
 * credentials a client sends are its user name and password.
 */
public class DfJMXAuthenticator implements JMXAuthenticator {
    private final String m_readOnlyUser;
    private final String m_readOnlyPassword;
    private final String m_readWriteUser;
    private final String m_readWritePassword;

    public DfJMXAuthenticator(String readOnlyUser, String readOnlyPassword, String readWriteUser, String readWritePassword) {
        m_readOnlyUser = readOnlyUser;
        m_readOnlyPassword = readOnlyPassword;
        m_readWriteUser = readWriteUser;
        m_readWritePassword = readWritePassword;
    }

    public Subject authenticate(Object credentials) {
        // Anything but a two-element String array, null included, is refused with
        // SecurityException, which is how a JMXAuthenticator rejects a connection.
        if (!(credentials instanceof String[]) || ((String[]) credentials).length != 2) {
            throw new SecurityException("Credentials must be a user name and a password");
        }
        String user = ((String[]) credentials)[0];
        String password = ((String[]) credentials)[1];
        // Null entries are refused before equals is called. If a configured user is null, its pair
        // can never match, because equals(null) is false.
        if (user == null || password == null
                || !((user.equals(m_readWriteUser) && password.equals(m_readWritePassword))
                    || (user.equals(m_readOnlyUser) && password.equals(m_readOnlyPassword)))) {
            throw new SecurityException("Invalid user name or password");
        }
        // Passing true makes the Subject read-only. It holds no credentials, only the principal.
        return new Subject(true, Collections.singleton(new JMXPrincipal(user)),
                Collections.emptySet(), Collections.emptySet());
    }

    /**
     * Tells whether the user may only read.
     */
    public boolean isReadOnlyUser(String user) {
        // A name configured for both roles counts as read-write, so it returns false here.
        return user != null && user.equals(m_readOnlyUser) && !user.equals(m_readWriteUser);
    }
}
