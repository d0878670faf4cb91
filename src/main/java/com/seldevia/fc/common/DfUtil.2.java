package com.seldevia.fc.common;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DfUtil
{
    @SuppressWarnings("rawtypes") private static Hashtable s_serverVersionTable = new Hashtable();

    private static final Pattern m_pattern_pathOrFile = Pattern.compile("");
    private static Matcher m_matcherHn = null;
    private static Matcher m_matcherFqdn = null;
    private static final Pattern m_hnRegex = Pattern.compile(Gremlin.hnRegex);
    private static final Pattern m_fqdnRegex = Pattern.compile(Gremlin.fqdnRegex);

    private static Boolean s_isDualSTack = null;

    private static final char[] DAI = {};
}
