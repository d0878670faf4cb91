package com.emc.documentum.kerberos.utility;

import java.util.Base64;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

/**
 * Stand-in for the outside Kerberos sign-in helper (not served by any registry): only the members
 * the docbase connection calls, done with the JDK's GSS-API.
 */
public final class KerberosUtility
{
    private static final String KERBEROS_V5_OID = "1.2.840.113554.1.2.2";

    private KerberosUtility()
    {
    }

    /**
     * Whether the service principal name must carry the user's domain. This stand-in names
     * services without one.
     */
    public static boolean isDomainRequired()
    {
        return false;
    }

    /**
     * Makes a Kerberos service ticket for the service principal from the user's credential and
     * returns the first token of the security context, Base64 encoded.
     */
    public static String delegate(String servicePrincipalName, GSSCredential credential)
        throws GSSException
    {
        GSSManager manager = GSSManager.getInstance();
        Oid kerberos = new Oid(KERBEROS_V5_OID);
        GSSName service = manager.createName(servicePrincipalName, null);
        GSSContext context = manager.createContext(service, kerberos, credential, GSSContext.DEFAULT_LIFETIME);
        try
        {
            context.requestCredDeleg(true);
            context.requestMutualAuth(false);
            byte[] token = context.initSecContext(new byte[0], 0, 0);
            return Base64.getEncoder().encodeToString(token);
        }
        finally
        {
            context.dispose();
        }
    }
}
