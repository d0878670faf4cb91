package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

class DfDbFormatPatternHandler
{

    private void processSuffix(int suffixIndex)
    {
        // An exhausted pattern still records an empty suffix for this slot.
        if(m_nIndex >= m_nLength)
        {
            m_formatPattern.setSuffix(suffixIndex, "");
            return;
        }
        StringBuffer suffix = new StringBuffer(m_nLength);
        boolean doBreak = true;
        do
        {
            if(!doBreak || m_nIndex >= m_nLength)
                break;
            char ch1 = m_caRawPattern[m_nIndex];
            char ch = Character.toLowerCase(ch1);
            switch(ch)
            {
            // These literals are the only characters allowed unquoted in a suffix; anything else
            // raises an error.
            case 32: // ' '
            case 36: // '$'
            case 40: // '('
            case 41: // ')'
            case 43: // '+'
            case 45: // '-'
                suffix.append(ch);
                break;

            // A trailing backslash with nothing to escape is an error.
            case 92: // '\\'
                m_nIndex++;
                if(m_nIndex < m_nLength)
                    suffix.append(m_caRawPattern[m_nIndex]);
                else
                    raiseInvalidProcCallError();
                break;

            case 34: // '"'
                m_nIndex++;
                processQuote(suffix);
                break;

            // The ';' is left unconsumed so the caller sees the section separator.
            case 59: // ';'
                doBreak = false;
                break;

            default:
                raiseInvalidProcCallError();
                break;
            }
            if(doBreak)
                m_nIndex++;
        } while(true);
        m_formatPattern.setSuffix(suffixIndex, suffix.toString());
    }

    private StringBuffer processQuote(StringBuffer pattern)
    {
        return processQuote(pattern, false);
    }

    /**
     * Returns with m_nIndex on the closing quote; callers' own loop increment steps past it. A
     * doubled quote ("") yields one literal quote. Running off the end without a closing quote
     * raises an error.
     */
    private StringBuffer processQuote(StringBuffer pattern, boolean isProcessEscapeSequence)
    {
        boolean endFound = false;
        do
        {
            if(m_nIndex >= m_nLength)
                break;
            char ch = m_caRawPattern[m_nIndex];
            if(ch == '"')
            {
                int nextIndex = m_nIndex + 1;
                if(nextIndex >= m_nLength)
                {
                    endFound = true;
                    break;
                }
                if(m_caRawPattern[nextIndex] == '"')
                {
                    m_nIndex++;
                    pattern.append(ch);
                    m_nIndex++;
                } else
                {
                    endFound = true;
                    break;
                }
            } else
            {
                // With escaping on, each single quote is emitted twice.
                if(isProcessEscapeSequence && ch == '\'')
                    pattern.append(ch).append(ch);
                else
                    pattern.append(ch);
                m_nIndex++;
            }
        } while(true);
        if(!endFound)
            raiseInvalidProcCallError();
        return pattern;
    }

    private void processNumberPattern(int patternIndex)
    {
        char prev = '\0';
        StringBuffer pattern = new StringBuffer(m_nLength);
        boolean doBreak = true;
        boolean allowComma = false;
        boolean allowExp = false;
        boolean containsComma = false;
        boolean needDigit = false;
// Stops at the first character that is not part of a number pattern, leaving it unconsumed; '%' is
// consumed and ends the pattern.
label0:
        do
        {
            if(!doBreak || m_nIndex >= m_nLength)
                break;
            char ch = m_caRawPattern[m_nIndex];
            // A ',' must be immediately followed by '0' or '#'.
            if(needDigit)
            {
                if(ch != '0' && ch != '#')
                    raiseInvalidProcCallError();
                needDigit = false;
            }
            switch(ch)
            {
            case 37: // '%'
                pattern.append(ch);
                doBreak = false;
                m_nIndex++;
                break label0;

            case 46: // '.'
                // Only one '.' is allowed, and never after an exponent.
                if(allowComma || allowExp)
                    raiseInvalidProcCallError();
                allowComma = true;
                pattern.append(ch);
                break;

            case 69: // 'E'
            case 101: // 'e'
                // The exponent must follow a digit placeholder and be followed by '+' or '-';
                // m_nIndex is left on the sign, which the loop increment then skips.
                if(allowExp || prev != '0' && prev != '#')
                    raiseInvalidProcCallError();
                m_nIndex++;
                char epowSign = m_nIndex < m_nLength ? m_caRawPattern[m_nIndex] : '\0';
                if(m_nIndex < m_nLength && (epowSign == '-' || epowSign == '+'))
                {
                    pattern.append('E');
                    m_formatPattern.setExpInfo(true, ch == 'e', epowSign == '+');
                } else
                {
                    raiseInvalidProcCallError();
                }
                break;

            case 48: // '0'
            case 35: // '#'
                pattern.append(ch);
                break;

            // The comma itself is not kept; insertCommaSep adds one back at a fixed position once
            // the whole pattern is read.
            case 44: // ','
                if(prev != '0' && prev != '#')
                    raiseInvalidProcCallError();
                needDigit = true;
                containsComma = true;
                break;

            default:
                doBreak = false;
                break;
            }
            prev = ch;
            if(doBreak)
                m_nIndex++;
        } while(true);
        if(containsComma)
            insertCommaSep(pattern);
        m_formatPattern.setPattern(patternIndex, pattern.toString());
    }

    // Rebuilds the pattern with a grouping separator three digits before the decimal point (or the end)
    private void insertCommaSep(StringBuffer pattern)
    {
        String strPattern = pattern.toString();
        pattern.setLength(0);
        int commaIndex = strPattern.indexOf('.');
        if(commaIndex < 0)
        {
            // With no '.', a trailing '%' is excluded so the separator is placed relative to the
            // digits only.
            commaIndex = strPattern.length() - 1;
            if(strPattern.charAt(commaIndex) != '%')
                commaIndex++;
        }
        // Fewer than four digits before the split point: pad with '#' placeholders so a group of
        // three still fits before the comma.
        if(commaIndex < 4)
            pattern.append("#,###".substring(0, 5 - commaIndex)).append(strPattern);
        else
        {
            commaIndex -= 3;
            pattern.append(strPattern.substring(0, commaIndex)).append(',').append(strPattern.substring(commaIndex));
        }
    }

    private void processStringPattern(int patternIndex)
    {
        StringBuffer pattern = new StringBuffer(m_nLength);
        char ch;
        for(; m_nIndex < m_nLength; m_nIndex++)
        {
            ch = m_caRawPattern[m_nIndex];
            switch(ch)
            {
            case 33: // '!'
                m_formatPattern.setLeftToRight();
                break;

            case 34: // '"'
                m_nIndex++;
                processQuote(pattern);
                break;

            case 38: // '&'
            case 64: // '@'
                pattern.append(ch);
                break;

            // The character after '*' becomes the fill character; a '*' at the end is ignored.
            case 42: // '*'
                m_nIndex++;
                if(m_nIndex < m_nLength)
                    m_formatPattern.setFillChar(m_caRawPattern[m_nIndex]);
                break;

            case 60: // '<'
                m_formatPattern.setCase(1);
                break;

            case 62: // '>'
                m_formatPattern.setCase(2);
                break;

            case 92: // '\\'
                m_nIndex++;
                if(m_nIndex < m_nLength)
                {
                    char c = m_caRawPattern[m_nIndex];
                    // Escaped '@' or '&' keeps its backslash; any other escaped character is
                    // appended bare.
                    if(c == '@' || c == '&')
                        pattern.append(ch).append(c);
                    else
                        pattern.append(c);
                } else
                {
                    raiseInvalidProcCallError();
                }
                break;

            default:
                pattern.append(ch);
                break;
            }
        }

        m_formatPattern.setPattern(patternIndex, pattern.toString());
    }

    private char[] m_caRawPattern;
    private FormatPattern m_formatPattern;
    private int m_nLength;
    private int m_nIndex;
}
