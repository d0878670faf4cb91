package com.seldevia.fc.common;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DfUtil {
    public static final String TRUE = "T";
    public static final String FALSE = "F";
    private static final Pattern m_pattern_pathOrFile;

    private static Hashtable s_serverVersionTable;
    /**
     * Group 1 is everything before the last slash or backslash, group 3 everything after it;
     * greedy matching means "a/b\c" splits at the backslash, and a bare name never matches.
     */
    private static final String PATH_FILE_REGEX = "^(.+)(/|\\\\)(.+)$";
    private static Matcher m_matcherHn;
    private static Matcher m_matcherFqdn;
    private static final String slash = "/";
    private static final String backSlash = "\\";
    /**
     * Regex form of one backslash, for split or replace calls where a lone backslash would be an
     * invalid pattern.
     */
    private static final String doubleBackSlash = "\\\\";
    private static final Pattern m_hnRegex;
    private static final Pattern m_fqdnRegex;

    private static Boolean s_isDualSTack;
    private static final char[] DAI;
}
