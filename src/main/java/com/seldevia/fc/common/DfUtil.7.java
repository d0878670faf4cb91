package com.seldevia.fc.common;
import com.seldevia.fc.client.security.internal.AuthenticationMgr;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a static utility class for some Documentum utility services.
 */

// **************************************************************************************
// <Class> DfUtil
// **************************************************************************************
public class DfUtil
{

    public static String getMyHostName() throws DfException
    {
        try
        {
            return AccessController.doPrivileged(new PrivilegedExceptionAction<String>()
            {
                public String run() throws DfException
                {
                    return getMyHostNameImpl();
                }
            });
        }
        catch (PrivilegedActionException e)
        {
            throw (DfException) e.getCause();
        }
    }

    public static boolean canUseIPV6()
    {
        synchronized (DfUtil.class)
        {
            if (s_isDualSTack != null) {
                return s_isDualSTack;
            }
            boolean result = false;
            try
            {
                InetAddress[] ads = InetAddress.getAllByName(getMyHostName());
                for (InetAddress a : ads)
                {
                    if (a instanceof Inet6Address)
                    {
                        // 6to4 addresses (2002::/16) do not count as native IPv6
                        if (!a.getHostAddress().startsWith("2002")) {
                            result = true;
                        }
                    }
                }
            }
            catch (Exception ex)
            {
            }
            s_isDualSTack = result;
            return s_isDualSTack;
        }
    }

    private static String getMyHostNameImpl() throws DfException
    {
        SortedMap privHnIa = new TreeMap();
        SortedMap pubHnIa = new TreeMap();
        SortedMap privFqdnIa = new TreeMap();
        SortedMap pubFqdnIa = new TreeMap();
        String hName = null;
        try
        {
            InetAddress ilo = InetAddress.getLocalHost();
            InetAddress[] abn = InetAddress.getAllByName(ilo.getCanonicalHostName());
            for (InetAddress ia : abn)
            {
                if (ia.isSiteLocalAddress())
                {
                    hName = ia.getCanonicalHostName();
                    m_matcherHn = m_hnRegex.matcher(hName);
                    m_matcherFqdn = m_fqdnRegex.matcher(hName);
                    if (m_matcherFqdn.matches()) {
                        privFqdnIa.put(hName, ia);
                    } else if (m_matcherHn.matches()) {
                        privHnIa.put(hName, ia);
                    }
                }
                else
                {
                    hName = ia.getCanonicalHostName();
                    m_matcherHn = m_hnRegex.matcher(hName);
                    m_matcherFqdn = m_fqdnRegex.matcher(hName);
                    if (m_matcherFqdn.matches()) {
                        pubFqdnIa.put(hName, ia);
                    } else if (m_matcherHn.matches()) {
                        pubHnIa.put(hName, ia);
                    }
                }
            }
        }
        catch (UnknownHostException e)
        {
            throw new DfException("DFC_SECURITY_HOSTNAME", null, e);
        }
        String host = "";
        if (0 < pubFqdnIa.size()) {
            host = (String) pubFqdnIa.keySet().iterator().next();
        } else if (0 < pubHnIa.size()) {
            host = (String) pubHnIa.keySet().iterator().next();
        } else if (0 < privFqdnIa.size()) {
            host = (String) privFqdnIa.keySet().iterator().next();
        } else if (0 < privHnIa.size()) {
            host = (String) privHnIa.keySet().iterator().next();
        } else {
            throw new DfException("DFC_SECURITY_HOSTNAME", null, null);
        }
        return host;
    }

    public static String formatDouble(double d)
    {
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setMaximumFractionDigits(128 + 1);
        nf.setMaximumIntegerDigits(128 + 1);
        nf.setGroupingUsed(false);
        return nf.format(d);
    }

    // ~ Static
    // ===================================================================================

    private static Matcher m_matcherHn;
    private static Matcher m_matcherFqdn;
    private static final Pattern m_hnRegex;
    private static final Pattern m_fqdnRegex;
    private static Boolean s_isDualSTack;
    private static final char[] DAI;

    private static abstract class Gremlin extends AuthenticationMgr
    {

        public static String hnRegex = "";
        public static String fqdnRegex = "";

        private Gremlin()
        {
        }

    }

}
