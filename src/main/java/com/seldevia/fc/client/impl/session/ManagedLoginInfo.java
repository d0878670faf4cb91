package com.seldevia.fc.client.impl.session;

import com.seldevia.fc.client.impl.docbase.IDocbaseSpec;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfLoginInfo;

import java.io.Serializable;

/**
 * A login info that a session manager keeps for a docbase. It holds a copy of the login info the
 * caller gave, which it also keeps, and it records whether a session has logged in with it.
 */
class ManagedLoginInfo implements IDfLoginInfo, Serializable
{
    ManagedLoginInfo(IDocbaseSpec docbaseSpec, IDfLoginInfo loginInfo)
    {
        m_docbaseSpec = docbaseSpec;
        m_originalLoginInfo = loginInfo;
        // A copy, so the setters below change only the copy and getOriginalLoginInfo keeps
        // returning the caller's object as given; destroy likewise clears only the copy's
        // password.
        m_loginInfo = new DfLoginInfo(loginInfo);
    }

    /**
     * Returns the login info as the caller gave it.
     */
    IDfLoginInfo getOriginalLoginInfo()
    {
        return m_originalLoginInfo;
    }

    IDocbaseSpec getDocbaseSpec()
    {
        return m_docbaseSpec;
    }

    /**
     * Records that the session logged in with this login info.
     */
    synchronized void markLoginInfoSuccessfullyUsed(ISession session)
    {
        // Stays set until destroy; from then on isExtraSynchronizationNeeded answers false and
        // logins no longer wait for one another.
        m_successfullyUsed = true;
    }

    /**
     * Until a session has logged in with it, logins with this login info are made one at a time,
     * so that only the first one marks it as used.
     */
    synchronized boolean isExtraSynchronizationNeeded()
    {
        // Synchronized like the methods that set and clear the flag, so a thread sees a mark made
        // by another thread.
        return !m_successfullyUsed;
    }

    synchronized boolean isSuccessfullyUsed()
    {
        return m_successfullyUsed;
    }

    /**
     * Forgets the password once the login info is no longer kept.
     */
    synchronized void destroy()
    {
        m_loginInfo.setPassword(null);
        // With the mark cleared, the next login with this info is again made one at a time.
        m_successfullyUsed = false;
    }

    public boolean matches(IDfLoginInfo that)
    {
        // Compares against the copy, so values changed through the setters take part in the match.
        return m_loginInfo.matches(that);
    }

    public String getUser()
    {
        return m_loginInfo.getUser();
    }

    public void setUser(String user)
    {
        m_loginInfo.setUser(user);
    }

    public String getPassword()
    {
        return m_loginInfo.getPassword();
    }

    public void setPassword(String password)
    {
        m_loginInfo.setPassword(password);
    }

    public String getDomain()
    {
        return m_loginInfo.getDomain();
    }

    public void setDomain(String domain)
    {
        m_loginInfo.setDomain(domain);
    }

    public String getUserArg1()
    {
        return m_loginInfo.getUserArg1();
    }

    public void setUserArg1(String userArg1)
    {
        m_loginInfo.setUserArg1(userArg1);
    }

    public void setUserArg2(String userArg2)
    {
        m_loginInfo.setUserArg2(userArg2);
    }

    public String getUserArg2()
    {
        return m_loginInfo.getUserArg2();
    }

    public String getApplicationId()
    {
        return m_loginInfo.getApplicationId();
    }

    public void setApplicationId(String id)
    {
        m_loginInfo.setApplicationId(id);
    }

    public String getApplicationToken()
    {
        return m_loginInfo.getApplicationToken();
    }

    public void setApplicationToken(String token)
    {
        m_loginInfo.setApplicationToken(token);
    }

    public String getSecurityMode()
    {
        return m_loginInfo.getSecurityMode();
    }

    public void setSecurityMode(String securityMode)
    {
        m_loginInfo.setSecurityMode(securityMode);
    }

    public boolean getPrincipalMode()
    {
        return m_loginInfo.getPrincipalMode();
    }

    public void setPrincipalMode(boolean principalMode)
    {
        m_loginInfo.setPrincipalMode(principalMode);
    }

    public boolean getForceAuthentication()
    {
        return m_loginInfo.getForceAuthentication();
    }

    public void setForceAuthentication(boolean forceAuthentication)
    {
        m_loginInfo.setForceAuthentication(forceAuthentication);
    }

    public boolean getPeriodicAuthentication()
    {
        return m_loginInfo.getPeriodicAuthentication();
    }

    public void setPeriodicAuthentication(boolean periodicAuthentication)
    {
        m_loginInfo.setPeriodicAuthentication(periodicAuthentication);
    }

    public void setBinaryCredential(Object binaryCredential)
    {
        m_loginInfo.setBinaryCredential(binaryCredential);
    }

    public Object getBinaryCredential()
    {
        return m_loginInfo.getBinaryCredential();
    }

    public String toString()
    {
        return m_loginInfo.toString();
    }

    /**
     * Serializing needs these three fields, when not null, to be serializable too; otherwise
     * writing throws NotSerializableException.
     */
    private final IDocbaseSpec m_docbaseSpec;
    private final IDfLoginInfo m_originalLoginInfo;
    private final DfLoginInfo m_loginInfo;
    private boolean m_successfullyUsed;
    private static final long serialVersionUID = 1L;
}
