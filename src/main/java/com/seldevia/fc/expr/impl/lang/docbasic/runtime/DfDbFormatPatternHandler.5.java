package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import java.text.DateFormat;
import java.util.TimeZone;

class DfDbFormatPatternHandler
{
    private char[] m_caRawPattern;
    private FormatPattern m_formatPattern;
    private int m_nLength;
    private int m_nIndex;
    private static final DateFormat QUARTER_OF_YEAR_FORMAT;
    private static final DateFormat DAY_OF_WEEK_FORMAT;
    private static final Object MUTEX_DATE_FORMAT;

    void fixHhMmMistake(int lastIdxAfterH)
    {
        // The bounds checks keep reads at lastIdxAfterH + 1 and + 2 inside the pattern length.
        if (m_nLength - lastIdxAfterH > 1 && m_caRawPattern[lastIdxAfterH] == ':' && m_caRawPattern[lastIdxAfterH + 1] == 'm')
        {
            m_caRawPattern[lastIdxAfterH + 1] = 'n';
            if (m_nLength - lastIdxAfterH > 2 && m_caRawPattern[lastIdxAfterH + 2] == 'm')
                m_caRawPattern[lastIdxAfterH + 2] = 'n';
        }
    }

    /**
     * Recognises "ampm", "am/pm" and "a/p" in any case. The case of the first letter selects
     * lowercase output. With bAdjustIndex, m_nIndex ends on the last marker character. Returns
     * null when no marker matches.
     */
    DateFormat findAMPM(boolean bAdjustIndex)
    {
        DateFormat amPmFormat = null;
        int remain = m_nLength - m_nIndex;
        boolean bUseLowerCase = m_caRawPattern[m_nIndex] == 'a';
        if (remain > 2)
            switch (Character.toLowerCase(m_caRawPattern[m_nIndex + 1]))
            {
            case 109: // 'm'
                if (remain > 3 && Character.toLowerCase(m_caRawPattern[m_nIndex + 2]) == 'p')
                {
                    if (Character.toLowerCase(m_caRawPattern[m_nIndex + 3]) == 'm')
                    {
                        amPmFormat = new DbAmPmFormat(false, bUseLowerCase);
                        if (bAdjustIndex)
                            m_nIndex += 3;
                    }
                } else
                if (remain > 4 && m_caRawPattern[m_nIndex + 2] == '/' && Character.toLowerCase(m_caRawPattern[m_nIndex + 3]) == 'p' && Character.toLowerCase(m_caRawPattern[m_nIndex + 4]) == 'm')
                {
                    amPmFormat = new DbAmPmFormat(false, bUseLowerCase);
                    if (bAdjustIndex)
                        m_nIndex += 4;
                }
                break;

            case 47: // '/'
                if (Character.toLowerCase(m_caRawPattern[m_nIndex + 2]) == 'p')
                {
                    amPmFormat = new DbAmPmFormat(true, bUseLowerCase);
                    if (bAdjustIndex)
                        m_nIndex += 2;
                }
                break;
            }
        return amPmFormat;
    }

    /**
     * Counts a run of character c starting at the current index. The run must be at least min
     * long. It lowercases the run and leaves m_nIndex on its last character, because the caller's
     * loop then steps past it. Below min it returns null and the index is unchanged.
     */
    String grab(char c, int min, int max)
    {
        int count = 1;
        int n = m_nIndex + 1;
        for (; count <= max && n < m_nLength && Character.toLowerCase(m_caRawPattern[n]) == c; count++)
            n++;

        String retval = null;
        if (count >= min)
        {
            retval = new String(m_caRawPattern, m_nIndex, count);
            retval = retval.toLowerCase();
            m_nIndex = n - 1;
        }
        return retval;
    }

    /**
     * Starts a quoted literal run with a single quote unless one is already open. It always
     * returns true, so callers store the result as the new open state.
     */
    static boolean openEscapeInDate(boolean bBufOpen, StringBuffer escBuf)
    {
        if (!bBufOpen)
        {
            escBuf.setLength(0);
            escBuf.append('\'');
        }
        return true;
    }

    static boolean openEscapeInDate(char c, boolean bBufOpen, StringBuffer escBuf)
    {
        bBufOpen = openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(c);
        return bBufOpen;
    }

    static boolean openEscapeInDate(String s, boolean bBufOpen, StringBuffer escBuf)
    {
        bBufOpen = openEscapeInDate(bBufOpen, escBuf);
        escBuf.append(s);
        return bBufOpen;
    }

    private void processDatePattern(int n)
    {
        StringBuffer buf = new StringBuffer(m_nLength);
        StringBuffer escBuf = new StringBuffer(m_nLength);
        String strSubFormat;
        boolean bEscActive = false;
        int patternCnt = 0;
        boolean hasAMPM = false;

        // check if we have any of the AMPM patterns. We need it because the hh pattern
        // depends on it
        strSubFormat = new String(m_caRawPattern, m_nIndex, m_nLength - m_nIndex);
        strSubFormat = strSubFormat.toLowerCase();
        if (strSubFormat.indexOf("am/pm") >= 0 || strSubFormat.indexOf("a/p") >= 0 || strSubFormat.indexOf("ampm") >= 0)
            hasAMPM = true;

        while (m_nIndex < m_nLength)
        {
            char c = m_caRawPattern[m_nIndex];

            if (Character.isLetter(c))
            {
                // QUARTER_OF_YEAR_FORMAT and DAY_OF_WEEK_FORMAT are shared static instances, so
                // all handling of letters holds this lock.
                synchronized (MUTEX_DATE_FORMAT)
                {
                    boolean bIsFormatChar;
                    boolean bRequiresSepFormatter;
                    DateFormat formatter;

                    bIsFormatChar = true;
                    bRequiresSepFormatter = false;
                    formatter = null;
                    strSubFormat = null;

                    char lc = Character.toLowerCase(m_caRawPattern[m_nIndex]);

                    switch (lc)
                    {
                    case 99: // 'c'
                        bRequiresSepFormatter = true;
                        // The style values 3 and 2 are DateFormat.SHORT and MEDIUM. GMT keeps the
                        // formatter from shifting the value into the local zone.
                        formatter = DateFormat.getDateTimeInstance(3, 2);
                        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                        break;

                    case 100: // 'd'
                        strSubFormat = grab(lc, 1, 6);

                        // Lengths 1 and 2 stay as d and dd. Lengths 3 and 4 become short and long
                        // day names. Lengths 5 and 6 use the locale's SHORT and FULL date formats.
                        switch (strSubFormat.length())
                        {
                        case 3:
                            strSubFormat = "E";
                            break;

                        case 4:
                            strSubFormat = "EEEE";
                            break;

                        case 5:
                            bRequiresSepFormatter = true;
                            formatter = DateFormat.getDateInstance(3);
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                            break;

                        case 6:
                            bRequiresSepFormatter = true;
                            formatter = DateFormat.getDateInstance(0);
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                            break;
                        }
                        break;

                    case 104: // 'h'
                        strSubFormat = grab(lc, 1, 2);
                        // Lowercase h (12-hour) is kept only when an AM/PM marker appears later in
                        // the pattern. Otherwise it becomes H (24-hour).
                        if (!hasAMPM)
                            strSubFormat = strSubFormat.toUpperCase();
                        // After an hour field, ":m" or ":mm" is rewritten to "n" or "nn" so the
                        // next pass reads it as minutes rather than month. For example "hh:mm"
                        // becomes "hh:nn".
                        fixHhMmMistake(m_nIndex + 1);
                        break;

                    case 109: // 'm'
                        strSubFormat = grab(lc, 1, 4);
                        // Uppercasing makes m a month field. Minutes come only from n.
                        strSubFormat = strSubFormat.toUpperCase();
                        break;

                    case 110: // 'n'
                        strSubFormat = grab(lc, 1, 2);
                        strSubFormat = strSubFormat.length() != 1 ? "mm" : "m";
                        break;

                    case 113: // 'q'
                        bRequiresSepFormatter = true;
                        formatter = QUARTER_OF_YEAR_FORMAT;

                    case 115: // 's'
                        strSubFormat = grab(lc, 1, 2);
                        break;

                    case 116: // 't'
                        // Only exactly five t's select the medium time format. Any other t is
                        // copied as literal text.
                        strSubFormat = grab(lc, 5, 5);
                        if (strSubFormat != null)
                        {
                            bRequiresSepFormatter = true;
                            formatter = DateFormat.getTimeInstance(2);
                            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                            break;
                        }
                        bIsFormatChar = false;
                        bEscActive = openEscapeInDate(c, bEscActive, escBuf);
                        break;

                    case 119: // 'w'
                        strSubFormat = grab(lc, 1, 2);
                        // A single w produces the day-of-week number through its own formatter.
                        // Two w's produce week of year.
                        if (strSubFormat.length() == 1)
                        {
                            bRequiresSepFormatter = true;
                            formatter = DAY_OF_WEEK_FORMAT;
                        } else
                        {
                            strSubFormat = "w";
                        }
                        break;

                    case 121: // 'y'
                        strSubFormat = grab(lc, 2, 4);
                        // A run of four or more becomes yyyy. A run of two or three becomes yy.
                        strSubFormat = strSubFormat.length() >= 4 ? "yyyy" : "yy";
                        break;

                    case 97: // 'a'
                        // "a" is treated as an AM/PM marker only when the pattern contains one.
                        // Otherwise it is literal text.
                        if (hasAMPM && (formatter = findAMPM(true)) != null)
                        {
                            bRequiresSepFormatter = true;
                            break;
                        }
                        bIsFormatChar = false;
                        bEscActive = openEscapeInDate(c, bEscActive, escBuf);
                        break;

                    default:
                        bIsFormatChar = false;
                        bEscActive = openEscapeInDate(c, bEscActive, escBuf);
                        break;
                    }

                    if (bRequiresSepFormatter)
                    {
                        bEscActive = closeEscapeInDate(bEscActive, escBuf, buf);
                        // A separate formatter splits the output into slots. The text built so far
                        // goes into slot patternCnt, the formatter into the next slot, and buf
                        // restarts empty.
                        m_formatPattern.setPattern(patternCnt++, buf.toString());
                        m_formatPattern.setFormatter(patternCnt++, formatter);
                        buf.setLength(0);
                    } else
                    if (bIsFormatChar)
                    {
                        bEscActive = closeEscapeInDate(bEscActive, escBuf, buf);
                        buf.append(strSubFormat);
                    }
                }
            } else
            if (c == '\\')
            {
                m_nIndex++;
                // A backslash must be followed by a character. A trailing backslash raises the
                // invalid-call error.
                if (m_nIndex < m_nLength)
                    bEscActive = openEscapeInDate(m_caRawPattern[m_nIndex], bEscActive, escBuf);
                else
                    raiseInvalidProcCallError();
            } else
            if (c == '"')
            {
                bEscActive = openEscapeInDate(bEscActive, escBuf);
                // The opening double quote is skipped, and processQuote reads the quoted text into
                // escBuf.
                m_nIndex++;
                processQuote(escBuf, true);
            } else
            if (c == '\'')
                bEscActive = openEscapeInDate("''", bEscActive, escBuf);
            else
            {
                // Non-letters close any open quoted run and are copied as they are.
                bEscActive = closeEscapeInDate(bEscActive, escBuf, buf);
                buf.append(c);
            }
            m_nIndex++;
        }

        closeEscapeInDate(bEscActive, escBuf, buf);
        // The trailing text always goes into slot n, even when it is empty.
        m_formatPattern.setPattern(n, buf.toString());
    }
}
