/*
 * Declares the sign-in credentials and options as pairs of getters and setters, so any
 * implementation is a changeable holder that callers fill in before signing in.
 * DfPasswordEncoder.decode reads getPassword and, when the client's decryption changes it, hands
 * back a copy carrying the plain password; the object it was given is left as it was.
 */
package com.seldevia.fc.common;

/**
 * The credentials and options with which a user signs in to a repository.
 */
public interface IDfLoginInfo {
    public static final String SECURITY_MODE_NATIVE = "native";
    public static final String SECURITY_MODE_SECURE = "secure";
    public static final String SECURITY_MODE_TRY_NATIVE_FIRST = "try_native_first";
    public static final String SECURITY_MODE_TRY_SECURE_FIRST = "try_secure_first";

    public boolean matches(IDfLoginInfo that);

    public String getUser();

    public void setUser(String user);

    /**
     * May hold the password in the client's encrypted form. DfPasswordEncoder.decode returns the
     * object itself when this is null or when decrypting leaves it unchanged.
     */
    public String getPassword();

    public void setPassword(String password);

    public String getDomain();

    public void setDomain(String domain);

    public String getUserArg1();

    public void setUserArg1(String userArg1);

    public void setUserArg2(String userArg2);

    public String getUserArg2();

    public String getApplicationId();

    public void setApplicationId(String id);

    public String getApplicationToken();

    public void setApplicationToken(String token);

    public String getSecurityMode();

    public void setSecurityMode(String securityMode);

    public boolean getPrincipalMode();

    public void setPrincipalMode(boolean principalMode);

    public boolean getForceAuthentication();

    public void setForceAuthentication(boolean forceAuthentication);

    public boolean getPeriodicAuthentication();

    public void setPeriodicAuthentication(boolean periodicAuthentication);

    public void setBinaryCredential(Object binaryCredential);

    /**
     * Typed as Object, so the interface puts no limit on what kind of credential is stored here.
     */
    public Object getBinaryCredential();
}
