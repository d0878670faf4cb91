/*
 * Holds the credentials and options for one login. Its setters map null strings to empty, and
 * setSecurityMode rejects unknown modes. equals and hashCode cover every field. matches ignores
 * the authentication flags and, outside principal mode, compares either passwords or binary
 * credentials, judging GSSCredentials by name and remaining lifetime. Most methods run their body
 * between before, after-returning and after-throwing calls on TracingAspect, gated by
 * BaseTracingAspect.ajc$if_0() and using join points built from static parts prepared in the
 * static initializer. writeExternal and readExternal share one fixed field order.
 */
package com.seldevia.fc.common;

import com.seldevia.fc.impl.util.CompareUtil;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;
import com.seldevia.fc.tracing.impl.Verbosity;
import com.seldevia.fc.tracing.impl.annotation.Mask;
import com.seldevia.fc.tracing.impl.annotation.TracingVerbosity;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import java.io.Externalizable;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.WriteAbortedException;
import java.text.MessageFormat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;

/*************************************************************************
 * DfLoginInfo holds the user name, password (or binary credential), domain
 * and related login options used to authenticate against the docbase.
 * 
 * The password is never included in the printable form of this object. When
 * serialized, the binary credential is written only if it is serializable;
 * otherwise null is written in its place.
 */
@TracingVerbosity(verbosity = Verbosity.VERBOSE)
public final class DfLoginInfo implements IDfLoginInfo, ITraceString,
        Externalizable {

    /**
     * Starts as the empty string, and setUser keeps it non-null by mapping null to empty.
     * setBinaryCredential can overwrite it with the principal name of a GSSCredential, so the last
     * of setUser and setBinaryCredential decides the final user.
     */
    private String m_user; // username

    /**
     * Never printed by toString. equals and hashCode count it only when principal mode is off.
     * credentialMatches compares it only when neither side holds a binary credential.
     */
    private String m_password; // password

    /**
     * toString calls equals on this field directly, so the field must hold a non-null value. The
     * default constructor and setDomain both ensure that.
     */
    private String m_domain; // domain name

    /**
     * Value of the first user argument, empty when unset. No matching field exists for a second
     * argument, because setUserArg2 stores nothing.
     */
    private String m_userArg1; // Save the "USER_ARG1" options

    /**
     * Set through setSecurityMode, this holds either the empty string or an interned value
     * accepted by isValidSecurityMode. A rejected value leaves the previous mode in place.
     */
    private String m_securityMode; // security mode

    /**
     * Compared by equals, hashCode and matches. toString prints it as appId only when it is not
     * empty.
     */
    private String m_applicationId;

    /**
     * Compared like the other strings. When it is not empty, toString prints a fixed mask in its
     * place instead of the value.
     */
    private String m_applicationToken;

    /**
     * When true, equals and hashCode skip the password, and matches skips both the password and
     * the binary credential. Two infos that differ only in those values then match. equals still
     * compares the binary credential.
     */
    private boolean m_principalMode; // True to enable login via an
                                      // application/authentication plug-in

    private boolean m_forceAuthentication;

    /**
     * Defaults to false, while force authentication defaults to true. Both flags take part in
     * equals, hashCode and toString, but matches ignores them.
     */
    private boolean m_periodicAuthentication;

    /**
     * Not set by the default constructor, so it stays null until setBinaryCredential or
     * readExternal assigns it. A GSSCredential here also drives the user name and the special
     * comparison in the static matches helper.
     */
    private Object m_binaryCredential;

    /**
     * Declared explicitly so the stream identity of the class does not depend on computed
     * defaults. The actual field layout in the stream is defined by writeExternal and
     * readExternal.
     */
    static final long serialVersionUID = 4988617120819082953L;

    /**********************************************************************
     * Construct a DfLoginInfo object
     **********************************************************************/
    public DfLoginInfo() {
        // Every string field starts empty rather than null, so toString can call equals on each
        // one and writeExternal never hands null to writeUTF. Externalizable also needs this
        // public no-arg constructor to create the instance before readExternal fills it.
        m_user = StringUtil.EMPTY_STRING;
        m_password = StringUtil.EMPTY_STRING;
        m_domain = StringUtil.EMPTY_STRING;
        m_userArg1 = StringUtil.EMPTY_STRING;
        m_securityMode = StringUtil.EMPTY_STRING;
        m_applicationId = StringUtil.EMPTY_STRING;
        m_applicationToken = StringUtil.EMPTY_STRING;
        m_principalMode = false;
        // Force authentication is on by default, so a fresh instance prints as DfLoginInfo{user=,
        // forceAuth=true}.
        m_forceAuthentication = true;
        m_periodicAuthentication = false;
    }

    /**************************************************************************
     * Construct a DfLoginInfo object when given a user name and password
     * 
     * The user name and password are initialized to the given values; all
     * other properties keep their default values.
     **************************************************************************/
    public DfLoginInfo(String user, @Mask String password) {
        // Delegating to the no-arg constructor first gives every other field its default. The
        // setters then turn a null user or password into the empty string.
        this();
        setUser(user);
        setPassword(password);
    }

    /**************************************************************************
     * Create an IDfLoginInfo from some other IDfLoginInfo.
     * 
     * This constructor initializes each member with the associated member of
     * the given login info.
     * 
     * @param that
     *            the IDfLoginInfo object to copy
     **************************************************************************/
    public DfLoginInfo(IDfLoginInfo that) {
        // Checked only when assertions are enabled. Without them, a null argument fails at the
        // first getter call below with a NullPointerException.
        assert that != null;

        // Fields are assigned directly rather than through the setters, so values are taken as the
        // source returns them. No null-to-empty mapping, no security-mode validation and no user
        // override from a GSSCredential takes place.
        m_user = that.getUser();
        m_password = that.getPassword();
        m_domain = that.getDomain();
        m_userArg1 = that.getUserArg1();
        m_applicationId = that.getApplicationId();
        m_applicationToken = that.getApplicationToken();
        m_securityMode = that.getSecurityMode();
        m_principalMode = that.getPrincipalMode();
        m_forceAuthentication = that.getForceAuthentication();
        m_periodicAuthentication = that.getPeriodicAuthentication();
        // Stores whatever reference the source returns, so both objects may then refer to the same
        // credential object.
        m_binaryCredential = that.getBinaryCredential();
    }

    /**************************************************************************
     * Test whether the given login info matches this one. The password or
     * binary credential is only compared when principal mode is off; the
     * authentication flags are not compared.
     **************************************************************************/
    public boolean matches(IDfLoginInfo that) {
        // Built lazily and at most once per call, thanks to the null checks before each makeJP.
        // The same join point then serves the before call and whichever after call follows. When
        // tracing is off, none is built.
        JoinPoint point = null;
        try {
            // Before-advice runs only when BaseTracingAspect.ajc$if_0() returns true. The same
            // test gates the after-returning and after-throwing calls.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, that);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            boolean retVal;
            // The identity check comes first, so an object always matches itself. This holds even
            // when it carries a GSSCredential whose remaining lifetime is zero, which the static
            // matches helper would otherwise reject.
            if (that == this) {
                retVal = true;
            } else if (that == null) {
                retVal = false;
            } else {
                // Six string fields must be equal and both principal modes must agree. Only then,
                // with principal mode off, does credentialMatches decide. The short-circuit skips
                // it as soon as an earlier term fails. The two authentication flags are not
                // consulted, so infos differing only in forceAuthentication match while equals
                // reports them different.
                retVal = (CompareUtil.isEqual(m_user, that.getUser())
                        && CompareUtil.isEqual(m_domain, that.getDomain())
                        && CompareUtil.isEqual(m_userArg1, that.getUserArg1())
                        && CompareUtil.isEqual(m_applicationId, that
                                .getApplicationId())
                        && CompareUtil.isEqual(m_applicationToken, that
                                .getApplicationToken())
                        && CompareUtil.isEqual(m_securityMode, that.getSecurityMode())
                        && m_principalMode == that.getPrincipalMode() && (m_principalMode || credentialMatches(that)));
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // The primitive result is boxed because after-returning advice receives the
                // returned value as an Object.
                Object result = Conversions.booleanObject(retVal);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, that);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return retVal;
        } catch (Throwable e) {
            // Any throwable is reported to after-throwing advice and then rethrown unchanged. The
            // try body throws no checked exceptions, so rethrowing the caught Throwable needs no
            // throws clause.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_0, this, this, that);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**********************************************************************
     * Test for equality.
     **********************************************************************/
    public boolean equals(Object o) {
        // Reflexive shortcut that avoids comparing eleven fields when both references are the
        // same.
        if (o == this)
            return true;
        // instanceof excludes null and any other IDfLoginInfo implementation. Comparisons across
        // implementations go through matches instead.
        if (!(o instanceof DfLoginInfo))
            return false;
        DfLoginInfo that = (DfLoginInfo) o;
        // Unlike matches, this compares the binary credential with CompareUtil.isEqual even in
        // principal mode, without the GSSCredential lifetime rule, and it also compares both
        // authentication flags. The password is skipped only in principal mode. That is consistent
        // because both sides must already share the same principal mode by then.
        return CompareUtil.isEqual(m_user, that.m_user)
                && CompareUtil.isEqual(m_domain, that.m_domain)
                && CompareUtil.isEqual(m_userArg1, that.m_userArg1)
                && CompareUtil.isEqual(m_applicationId, that.m_applicationId)
                && CompareUtil.isEqual(m_applicationToken, that.m_applicationToken)
                && CompareUtil.isEqual(m_securityMode, that.m_securityMode)
                && CompareUtil.isEqual(m_binaryCredential, that.m_binaryCredential)
                && m_principalMode == that.m_principalMode
                && (m_principalMode || CompareUtil.isEqual(m_password, that.m_password))
                && m_forceAuthentication == that.m_forceAuthentication
                && m_periodicAuthentication == that.m_periodicAuthentication;
    }

    /**********************************************************************
     * Compute a hash for this object.
     **********************************************************************/
    public int hashCode() {
        // Seed 17 and multiplier 37 fold each field in turn. int overflow simply wraps, which
        // keeps the result well defined for any input.
        int retval = 17;
        // With an empty user, whose hash is 0, the value after this step is 17 * 37 + 0 = 629. A
        // null user also contributes 0.
        retval = retval * 37
                + ((m_user != null) ? m_user.hashCode() : 0);
        // equals() ignores the password in principal mode
        retval = retval * 37
                + ((!m_principalMode && m_password != null) ? m_password.hashCode() : 0);
        // Every field that equals compares is folded in, so equal objects produce equal hashes.
        retval = retval * 37
                + ((m_domain != null) ? m_domain.hashCode() : 0);
        retval = retval * 37 + ((m_userArg1 != null) ? m_userArg1.hashCode() : 0
                );
        retval = retval * 37
                + ((m_applicationId != null) ? m_applicationId.hashCode() : 0);
        retval = retval
                * 37
                + ((m_applicationToken != null) ? m_applicationToken.hashCode()
                        : 0);
        retval = retval
                * 37
                + ((m_securityMode != null) ? m_securityMode.hashCode() : 0);
        // Included because equals compares the binary credential whatever the principal mode.
        retval = retval
                * 37
                + ((m_binaryCredential != null) ? m_binaryCredential.hashCode()
                        : 0);
        // Each flag adds 1 when true and 0 when false. With the defaults, only force
        // authentication contributes a 1 here.
        retval = retval * 37 + ((m_principalMode == true) ? 1 : 0);
        retval = retval * 37 + ((m_forceAuthentication == true) ? 1 : 0);
        retval = retval * 37 + ((m_periodicAuthentication == true) ? 1 : 0);

        return retval;
    }

    /**********************************************************
     * Make a printable form of this object.
     **********************************************************/
    public String toString() {
        // 64 is only an initial capacity hint, and the builder grows if the content is longer.
        StringBuilder b = new StringBuilder(64);
        b.append("DfLoginInfo{"); //$NON-NLS-1$
        // The user is always printed, even when empty. The password never appears in the output.
        b.append("user=").append(m_user); //$NON-NLS-1$

        // Optional parts are appended only when not empty. A user u1 with domain d and default
        // flags prints as DfLoginInfo{user=u1, domain=d, forceAuth=true}.
        if (!m_domain.equals(StringUtil.EMPTY_STRING)) {
            b.append(", domain=").append(m_domain); //$NON-NLS-1$
        }

        if (!m_userArg1.equals(StringUtil.EMPTY_STRING)) {
            b.append(", userArg=").append(m_userArg1); //$NON-NLS-1$
        }

        if (!m_applicationId.equals(StringUtil.EMPTY_STRING)) {
            b.append(", appId=").append(m_applicationId); //$NON-NLS-1$
        }

        // Calls equals on the token, so the token must be non-null. setApplicationToken and the
        // default constructor keep it that way.
        if (!m_applicationToken.equals(StringUtil.EMPTY_STRING)) {
            // the token is a credential and is not printed
            b.append(", appToken=").append("****"); //$NON-NLS-1$
        }

        if (!m_securityMode.equals(StringUtil.EMPTY_STRING)) {
            b.append(", securityMode=").append(m_securityMode); //$NON-NLS-1$
        }

        // Flags are printed only when true, so a false flag shows up by its absence. forceAuth
        // therefore appears for a default instance, while the other two do not.
        if (m_principalMode) {
            b.append(", principalMode=").append(m_principalMode); //$NON-NLS-1$
        }

        if (m_forceAuthentication) {
            b.append(", forceAuth=").append(m_forceAuthentication); //$NON-NLS-1$
        }

        if (m_periodicAuthentication) {
            b.append(", periodicAuth=").append(m_periodicAuthentication); //$NON-NLS-1$
        }
        b.append("}"); //$NON-NLS-1$

        return b.toString();
    }

    /**********************************************************************
     * Return a textual description of the key contents of the object. It is
     * meant for logging, and relatively human-readable.
     **********************************************************************/
    public String toTraceString(boolean verbose) {
        // The verbose flag has no effect. Trace output is exactly toString, which already leaves
        // out the password and masks the token.
        return toString();
    }

    /**************************************************************************
     * Retrieve the name of the user connecting to the docbase
     * 
     * The default value of the user name is the empty string. It returns the
     * user name last assigned via a call to setUser() method
     * 
     * @return user's name
     * @see #setUser(java.lang.String)
     **************************************************************************/
    public String getUser() {
        // Getters share one shape: read the field into a local, hand that value to after-returning
        // advice, and return it. The join point carries no arguments.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Empty by default and never null once set through setUser. A GSSCredential passed to
            // setBinaryCredential may have replaced it with its principal name.
            String result = m_user;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_1, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Set the name of the user connecting to the docbase
     * 
     * When accessing the docbase, access is based on the user that was
     * assigned via setUser().
     * 
     * @param user
     *            The user name of the user connecting to the docbase. A null
     *            user name is stored as the empty string.
     * 
     * @see #getUser()
     **************************************************************************/
    public void setUser(String user) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, user);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // A null user becomes the empty string, so later toString and writeUTF calls get a
            // non-null value.
            m_user = StringUtil.nullToEmpty(user);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, user);
                }
                // Setters are void, so they pass null as the returned value to after-returning
                // advice.
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_2, this, this, user);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Retrieve the password used to validate a user name
     * 
     * This method retrieves the password used to validate a user
     * 
     * @return the user's password
     **************************************************************************/
    @Mask
    public String getPassword() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0() || BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // The empty string when no password was given, because the default constructor and
            // setPassword both avoid null.
            String result = m_password;
            if (BaseTracingAspect.ajc$if_0() || BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0() || BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_3, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Set the password used to validate a user name
     * 
     * This method set the password used to validate a user
     * 
     * @param password
     *            the user's password
     **************************************************************************/
    public void setPassword(@Mask String password) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, password);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Null becomes empty, so writeExternal can write the password with writeUTF and
            // credentialMatches compares two non-null strings.
            m_password = StringUtil.nullToEmpty(password);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, password);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_4, this, this, password);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Retrieve the domain of the user name
     * 
     * This method retrieves the domain of the assigned user or EMPTY_STRING if
     * no domain is assigned.
     * 
     * @return user domain name
     **************************************************************************/
    public String getDomain() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // The empty string means no domain was assigned.
            String result = m_domain;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_5, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Set the domain of the name used to connect to the docbase
     * 
     * This method sets the domain name of a given user name used to access the
     * docbase
     * 
     * @param domain
     *            this is the domain name that will be combined with the docbase
     *            user name
     **************************************************************************/
    public void setDomain(String domain) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, domain);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Null becomes empty, and toString then omits the domain part.
            m_domain = StringUtil.nullToEmpty(domain);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, domain);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_6, this, this, domain);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Retrieve the string value of the 'USER_ARG1' login option
     * 
     * This method retrieves the string value of the 'USER_ARG1' login options
     * 
     * @return the string value of the 'USER_ARG1' login option if the option is
     *         available else EMPTY_STRING
     **************************************************************************/
    public String getUserArg1() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // The empty string when no value was set.
            String result = m_userArg1;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_7, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * Set the string value of the 'USER_ARG1' login option
     * 
     * @param userArg1
     *            the string value of the 'USER_ARG1' login option; null is
     *            stored as the empty string
     **************************************************************************/
    public void setUserArg1(String userArg1) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, userArg1);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Null becomes empty, and toString then omits the userArg part.
            m_userArg1 = StringUtil.nullToEmpty(userArg1);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, userArg1);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_8, this, this, userArg1);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * No op setter for USER_ARG2.
     * 
     * @param userArg2
     *            new value for "USER_ARG2"
     **************************************************************************/
    public void setUserArg2(String userArg2) {
        // Accepts a value for interface compatibility but keeps nothing. getUserArg2 keeps
        // returning the empty string afterwards.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The argument reaches the tracing join point only, and it is not stored
                    // anywhere.
                    point = Factory.makeJP(ajc$tjp_10, this, this, userArg2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // No work happens between the before and after-returning calls, because no field
            // exists for this value.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, userArg2);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_10, this, this, userArg2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**************************************************************************
     * No op getter for USER_ARG2; always returns the empty string.
     **************************************************************************/
    public String getUserArg2() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // A constant empty string, unrelated to any value passed to setUserArg2.
            String result = StringUtil.EMPTY_STRING;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_9, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the application id as stored, which is the empty string unless setApplicationId or
     * the copy constructor assigned something else.
     */
    public String getApplicationId() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = m_applicationId;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_11, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public void setApplicationId(String id) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, id);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Null becomes empty, so toString leaves the appId part out.
            m_applicationId = StringUtil.nullToEmpty(id);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, id);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_12, this, this, id);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the token in clear text. Only toString masks it.
     */
    public String getApplicationToken() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = m_applicationToken;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_13, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public void setApplicationToken(String token) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, token);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Null becomes empty, which also keeps toString from adding the masked appToken part.
            m_applicationToken = StringUtil.nullToEmpty(token);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, token);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_14, this, this, token);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * The empty string means no mode was chosen. Otherwise the value has passed
     * isValidSecurityMode.
     */
    public String getSecurityMode() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            String result = m_securityMode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_15, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Normalises the argument, validates it, and stores it only if it is accepted. Null and empty
     * both become the empty string.
     */
    public void setSecurityMode(String securityMode) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, securityMode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }

            // The value is interned so the stored mode is a canonical String
            String canonicalSecurityMode = StringUtil.isEmptyOrNull(securityMode) ? StringUtil.EMPTY_STRING
                    : securityMode.intern();

            // Validation runs on the normalised value, so null and empty both pass as the empty
            // string. Any other value must equal one of the four SECURITY_MODE_ constants exactly,
            // by a case-sensitive equals.
            if (!isValidSecurityMode(canonicalSecurityMode)) {
                // Thrown before the assignment below, so the previous mode stays. The exception
                // passes through after-throwing advice and reaches the caller, which includes
                // readExternal when a stream holds an unknown mode.
                throw new IllegalArgumentException(
                        "Invalid security mode");
            }

            // Stores the interned form. Because every mode is checked against the constants with
            // equals, validation does not depend on the interning.
            m_securityMode = canonicalSecurityMode;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, securityMode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_16, this, this, securityMode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Checks whether the given string is a valid security mode.
     */
    public static boolean isValidSecurityMode(String securityMode) {
        // Static, so there is no instance, and the join point is built with null for both this and
        // target.
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, null, null, securityMode);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }

            // Accepts null or empty, or an exact match with one of the four SECURITY_MODE_
            // constants. For instance, a mode spelled in different letter case fails the equals
            // checks and is rejected.
            boolean result = (StringUtil.isEmptyOrNull(securityMode)
                    || securityMode.equals(SECURITY_MODE_NATIVE)
                    || securityMode.equals(SECURITY_MODE_SECURE)
                    || securityMode.equals(SECURITY_MODE_TRY_SECURE_FIRST) || securityMode
                    .equals(SECURITY_MODE_TRY_NATIVE_FIRST));

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                // Boxed so the after-returning advice can receive the boolean result as an Object.
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, null, null, securityMode);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_17, null, null, securityMode);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Returns the flag that decides whether equals, hashCode and matches look at the password and
     * the binary credential.
     */
    public boolean getPrincipalMode() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            boolean result = m_principalMode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_18, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Changing this flag changes the results of equals, hashCode and matches. Changing it while
     * the object sits in a hash-based collection leaves it filed under its old hash.
     */
    public void setPrincipalMode(boolean principalMode) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // The primitive argument is boxed because join point arguments are Objects.
                    point = Factory.makeJP(ajc$tjp_19, this, this, Conversions
                            .booleanObject(principalMode));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Stored as given. No other field is touched, and the password is kept even when
            // principal mode is switched on.
            m_principalMode = principalMode;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, Conversions
                            .booleanObject(principalMode));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_19, this, this, Conversions
                            .booleanObject(principalMode));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Defaults to true. The value takes part in equals, hashCode and toString, but not in matches.
     */
    public boolean getForceAuthentication() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            boolean result = m_forceAuthentication;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_20, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public void setForceAuthentication(boolean forceAuthentication) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, Conversions
                            .booleanObject(forceAuthentication));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Stored as given. toString prints forceAuth only while this is true.
            m_forceAuthentication = forceAuthentication;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, Conversions
                            .booleanObject(forceAuthentication));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_21, this, this, Conversions
                            .booleanObject(forceAuthentication));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Defaults to false. The value takes part in equals, hashCode and toString, but not in
     * matches.
     */
    public boolean getPeriodicAuthentication() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            boolean result = m_periodicAuthentication;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_22, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public void setPeriodicAuthentication(boolean periodicAuthentication) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions
                            .booleanObject(periodicAuthentication));
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Stored as given. toString prints periodicAuth only while this is true.
            m_periodicAuthentication = periodicAuthentication;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions
                            .booleanObject(periodicAuthentication));
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_23, this, this, Conversions
                            .booleanObject(periodicAuthentication));
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /** Externalizable Interface ********************************* */
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this, objectOutput);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Writes seven strings, then three booleans, then the credential object, an order
            // readExternal must mirror exactly. Each value is read through its getter, so tracing
            // fires for each one. writeUTF fails on null, and it fails on a string whose modified
            // UTF-8 form exceeds 65535 bytes.
            objectOutput.writeUTF(this.getUser());
            objectOutput.writeUTF(this.getPassword());
            objectOutput.writeUTF(this.getDomain());
            objectOutput.writeUTF(this.getUserArg1());
            objectOutput.writeUTF(this.getSecurityMode());
            objectOutput.writeUTF(this.getApplicationId());
            objectOutput.writeUTF(this.getApplicationToken());
            // The booleans follow all seven strings. Inserting a field anywhere in this sequence
            // needs the same change at the same position in readExternal.
            objectOutput.writeBoolean(this.getPrincipalMode());
            objectOutput.writeBoolean(this.getForceAuthentication());
            objectOutput.writeBoolean(this.getPeriodicAuthentication());
            try {
                // The credential travels with writeObject, so the stream can carry it only if its
                // class is Serializable.
                objectOutput.writeObject(this.getBinaryCredential());
            } catch (NotSerializableException nse) {
                // A non-serializable credential is reported as a warning under its message key and
                // does not abort the whole write.
                DfLogger
                        .warn(this,
                                "DFC_LOGIN_SERIALIZE_BINARY_CRED_FAIL",
                                null, nse);
                // Writes null in the credential slot, so readExternal still finds an object to
                // read and restores the credential as null.
                objectOutput.writeObject(null);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this, objectOutput);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_24, this, this, objectOutput);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Restores the fields in the order writeExternal wrote them. Because it goes through the
     * setters, null mapping, security-mode validation and the GSSCredential user override all
     * apply again.
     */
    public void readExternal(ObjectInput objectInput) throws IOException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this, objectInput);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }

            setUser(objectInput.readUTF());
            setPassword(objectInput.readUTF());
            setDomain(objectInput.readUTF());
            setUserArg1(objectInput.readUTF());
            // Re-validates the stored mode, so a stream with an unknown mode makes the read fail
            // with IllegalArgumentException after the first four fields have already been set.
            setSecurityMode(objectInput.readUTF());
            setApplicationId(objectInput.readUTF());
            setApplicationToken(objectInput.readUTF());
            setPrincipalMode(objectInput.readBoolean());
            setForceAuthentication(objectInput.readBoolean());
            setPeriodicAuthentication(objectInput.readBoolean());
            try {
                Object credential = objectInput.readObject();
                // Applied last, so a GSSCredential in the stream replaces the user read at the
                // start with the name from its principal.
                setBinaryCredential(credential);
            } catch (ClassNotFoundException e) {
                // readExternal declares only IOException, so a credential whose class cannot be
                // found is wrapped in one.
                IOException ioEx = new IOException(
                        MessageFormat
                                .format(
                                        "DFC_LOGIN_DESERIALIZATION_FAILURE",
                                        e.getMessage()));
                // Keeps the ClassNotFoundException as the cause, so callers can still see which
                // class was missing.
                ioEx.initCause(e);
                throw ioEx;
            } catch (WriteAbortedException e) {
                // A WriteAbortedException means an exception occurred while this object was being
                // written. The fields already read are kept, and only the credential is given up
                // with a warning.
                DfLogger.warn(this,
                        "DFC_LOGIN_DESERIALIZE_BINARY_CRED_FAIL",
                        null, e);
                // Clears the credential so it does not keep a value from before this read.
                setBinaryCredential(null);
            }

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this, objectInput);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_25, this, this, objectInput);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public void setBinaryCredential(Object binaryCredential) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this, binaryCredential);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Only a GSSCredential triggers the user name update. Any other object, null included,
            // is just stored below.
            if (binaryCredential instanceof GSSCredential) {
                try {
                    // The user name is taken from the Kerberos principal,
                    // without the realm part
                    GSSCredential userTGT = (GSSCredential) binaryCredential;
                    // The name comes from the credential's principal and is rendered with
                    // toString.
                    String userName = userTGT.getName().toString();
                    // The realm is dropped. A principal named svc@REALM gives the user svc, and a
                    // name without any @ is used whole.
                    int index = userName.indexOf("@");
                    userName = ((index != -1) ? userName.substring(0,
                            userName.indexOf("@")) : userName);
                    // Goes through setUser, so the change is traced like any other user change and
                    // overwrites the previous user.
                    setUser(userName);
                } catch (GSSException e) {
                    // If the name cannot be read, a warning is logged and the user stays as it
                    // was. The credential is still stored below.
                    DfLogger.warn(DfLoginInfo.class,
                            "Unexpected failure while processing binary credential",
                            null, e);
                }
            }
            // Stored after the user update, whatever the outcome of the GSSCredential branch.
            m_binaryCredential = binaryCredential;

            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this, binaryCredential);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(null, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_26, this, this, binaryCredential);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    public Object getBinaryCredential() {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            // Null unless a credential was set. The stored reference itself is returned.
            Object result = m_binaryCredential;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(result, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_27, this, this);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Reached only from the instance matches, after both principal modes have been found equal and
     * off.
     */
    private boolean credentialMatches(IDfLoginInfo that) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this, that);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            boolean result;
            // Passwords decide only when neither side has a binary credential. Once either side
            // has one, passwords are ignored. For example, equal passwords with a credential on
            // one side only are judged by the static helper comparing that credential with null.
            if (that.getBinaryCredential() == null
                    && m_binaryCredential == null) {
                result = CompareUtil.isEqual(m_password, that
                        .getPassword());
            } else {
                // Delegates to the static two-argument matches, which gives GSSCredentials their
                // own name and lifetime rule.
                result = matches(m_binaryCredential, that
                        .getBinaryCredential());
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this, that);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_28, this, this, that);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * Compares two credentials by content when both are GSSCredentials, and otherwise through
     * CompareUtil.isEqual.
     */
    private static boolean matches(Object object1, Object object2) {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    // Built with null for this and target because the method is static. Both
                    // compared objects are passed as arguments.
                    point = Factory.makeJP(ajc$tjp_29, null, null, object1, object2);
                }
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$2$3a1af18d(point);
            }
            boolean result;
            // The GSS rule applies only when both objects are GSSCredentials. A mixed pair, or a
            // pair with a null side, falls through to the general comparison.
            if ((object1 instanceof GSSCredential)
                    && (object2 instanceof GSSCredential)) {
                GSSCredential credential1 = (GSSCredential) object1;
                GSSCredential credential2 = (GSSCredential) object2;
                try {
                    // Both credentials must still have remaining lifetime, in seconds, and their
                    // names must be equal. Two credentials for one principal with 3600 and 10
                    // seconds left match. If either reports 0, they do not, even when the same
                    // object is passed twice.
                    result = ((credential1
                            .getRemainingLifetime() > 0)
                            && (credential2.getRemainingLifetime() > 0) && credential1
                            .getName().equals(credential2.getName()));
                } catch (GSSException e) {
                    // A failure while reading the lifetime or the name is logged as a warning and
                    // counts as no match instead of being thrown.
                    DfLogger.warn(DfLoginInfo.class,
                            "Unexpected failure comparing GSSCredential",
                            null, e);
                    result = false;
                }
            } else {
                // Used for everything other than a pair of GSSCredentials, including two null
                // credentials.
                result = CompareUtil.isEqual(object1, object2);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object returned = Conversions.booleanObject(result);
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null, object1, object2);
                }
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$8$a77ff472(returned, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) {
                    point = Factory.makeJP(ajc$tjp_29, null, null, object1, object2);
                }
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$11$3a1af18d(e, point);
            }
            throw e;
        }
    }

    /**
     * One static part exists per traced method. Each is built once in the static initializer and
     * combined by Factory.makeJP with this, target and arguments on each traced call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private static final JoinPoint.StaticPart ajc$tjp_1;

    private static final JoinPoint.StaticPart ajc$tjp_2;

    private static final JoinPoint.StaticPart ajc$tjp_3;

    private static final JoinPoint.StaticPart ajc$tjp_4;

    private static final JoinPoint.StaticPart ajc$tjp_5;

    private static final JoinPoint.StaticPart ajc$tjp_6;

    private static final JoinPoint.StaticPart ajc$tjp_7;

    private static final JoinPoint.StaticPart ajc$tjp_8;

    private static final JoinPoint.StaticPart ajc$tjp_9;

    private static final JoinPoint.StaticPart ajc$tjp_10;

    private static final JoinPoint.StaticPart ajc$tjp_11;

    private static final JoinPoint.StaticPart ajc$tjp_12;

    private static final JoinPoint.StaticPart ajc$tjp_13;

    private static final JoinPoint.StaticPart ajc$tjp_14;

    private static final JoinPoint.StaticPart ajc$tjp_15;

    /**
     * Describes setSecurityMode, the only traced setter here that can throw, through its
     * IllegalArgumentException.
     */
    private static final JoinPoint.StaticPart ajc$tjp_16;

    private static final JoinPoint.StaticPart ajc$tjp_17;

    private static final JoinPoint.StaticPart ajc$tjp_18;

    private static final JoinPoint.StaticPart ajc$tjp_19;

    private static final JoinPoint.StaticPart ajc$tjp_20;

    private static final JoinPoint.StaticPart ajc$tjp_21;

    private static final JoinPoint.StaticPart ajc$tjp_22;

    private static final JoinPoint.StaticPart ajc$tjp_23;

    private static final JoinPoint.StaticPart ajc$tjp_24;

    private static final JoinPoint.StaticPart ajc$tjp_25;

    private static final JoinPoint.StaticPart ajc$tjp_26;

    private static final JoinPoint.StaticPart ajc$tjp_27;

    private static final JoinPoint.StaticPart ajc$tjp_28;

    /**
     * Describes the static two-argument matches helper, which is told apart from the instance
     * matches in ajc$tjp_0 by its parameter types.
     */
    private static final JoinPoint.StaticPart ajc$tjp_29;

    /*
     * Join point descriptions used by the tracing aspect
     */
    static {
        try {
            // The Factory is tied to this class, looked up by name, and to its source file name. A
            // failed lookup surfaces through the catch below.
            Factory factory = new Factory("DfLoginInfo.java", Class
                    .forName("com.seldevia.fc.common.DfLoginInfo"));

            // Each static part records the kind of join point, then the method's name, declaring
            // type, parameter types and names, declared exceptions and return type, in the string
            // forms makeMethodSig takes. These must be kept in step with the method when its
            // signature changes.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "matches",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "com.seldevia.fc.common.IDfLoginInfo:",
                            "that:", "", "boolean"),
                    71);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getUser",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    164);
            // Parameter types and names are listed as colon-terminated lists, one entry per
            // parameter, so a one-argument setter has one entry in each.
            ajc$tjp_2 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setUser",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "user:", "", "void"),
                    169);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getPassword",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    175);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setPassword",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "password:", "",
                            "void"),
                    180);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getDomain",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    185);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setDomain",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "domain:", "", "void"),
                    190);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getUserArg1",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    195);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setUserArg1",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "userArg1:", "", "void"),
                    200);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getUserArg2",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    208);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setUserArg2",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "userArg2:", "", "void"),
                    216);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getApplicationId",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    220);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setApplicationId",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "id:", "", "void"),
                    225);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getApplicationToken",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    230);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setApplicationToken",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "token:", "", "void"),
                    235);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getSecurityMode",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.String"),
                    240);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setSecurityMode",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "securityMode:", "",
                            "void"),
                    245);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("9",
                            "isValidSecurityMode",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.String:", "securityMode:", "",
                            "boolean"),
                    255);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getPrincipalMode",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "boolean"),
                    264);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setPrincipalMode",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "boolean:", "principalMode:", "", "void"),
                    269);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getForceAuthentication",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "boolean"),
                    274);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setForceAuthentication",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "boolean:", "forceAuthentication:", "",
                            "void"),
                    279);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getPeriodicAuthentication",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "boolean"),
                    284);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1",
                            "setPeriodicAuthentication",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "boolean:", "periodicAuthentication:", "",
                            "void"),
                    289);
            // The exception list names IOException because writeExternal declares it.
            // readExternal's entry below does the same.
            ajc$tjp_24 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "writeExternal",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.io.ObjectOutput:", "objectOutput:",
                            "java.io.IOException:", "void"),
                    294);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "readExternal",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.io.ObjectInput:", "objectInput:",
                            "java.io.IOException:", "void"),
                    318);
            // Describes setBinaryCredential, whose Object parameter is why its type list names
            // java.lang.Object.
            ajc$tjp_26 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "setBinaryCredential",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.Object:",
                            "binaryCredential:", "", "void"),
                    350);
            ajc$tjp_27 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("1", "getBinaryCredential",
                            "com.seldevia.fc.common.DfLoginInfo", "", "",
                            "", "java.lang.Object"),
                    370);
            ajc$tjp_28 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("2", "credentialMatches",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "com.seldevia.fc.common.IDfLoginInfo:",
                            "that:", "", "boolean"),
                    375);
            // Two parameters give two entries in both the type list and the name list.
            ajc$tjp_29 = factory.makeSJP("method-execution", factory
                    .makeMethodSig("a", "matches",
                            "com.seldevia.fc.common.DfLoginInfo",
                            "java.lang.Object:java.lang.Object:",
                            "object1:object2:", "", "boolean"),
                    383);
        } catch (Throwable e) {
            // Passes the original throwable on without wrapping. Writing throw in front tells
            // definite-assignment analysis that the final fields need no value on this path. The
            // JVM reports a failure here as an ExceptionInInitializerError when the throwable is
            // not itself an Error.
            throw rethrow(e);
        }
    }

    /*
     * Rethrows the given throwable unchanged, including checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates without
        // wrapping. The RuntimeException return type exists only so callers can write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
