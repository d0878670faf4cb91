package com.seldevia.fc.expr.impl.lang.docbasic.runtime;
import java.text.Format;

class DfDbFormatPatternHandler {

    // stores the pattern
    private char[] m_caRawPattern;

    // after parsing, the pattern handler is set to one of the three type of format pattern
    // handlers, which provide the abstraction to perform the actual format operations
    // given a data input.
    private FormatPattern m_formatPattern;

    // indices used for parsing
    private int m_nLength;
    private int m_nIndex;

    abstract static class FormatPattern {

        public FormatPattern() {
        }

        public abstract String format(DfDbVariant input);

        public abstract String getPrefix(int loc);

        public abstract void setPrefix(int loc, String strPrefix);

        public abstract String getSuffix(int loc);

        public abstract void setSuffix(int loc, String strSuffix);

        public abstract int getType();

        public abstract void setPattern(int loc, String strPattern);

        public void setFormatter(int loc, Format formatter) {
        }

        public void setExpInfo(boolean hasExp, boolean isLowerCase, boolean includePlus) {
        }

        public void setCase(int nCase) {
        }

        public void setLeftToRight() {
        }

        public void setFillChar(char c) {
        }
    }

    /**
     * The index starts at zero and only moves forward as sections are parsed.
     */
    public DfDbFormatPatternHandler(String format) {
        m_caRawPattern = format.toCharArray();
        m_nLength = m_caRawPattern.length;
        m_nIndex = 0;
    }

    public String format(DfDbVariant input) {
        process();

        return m_formatPattern.format(input);
    }

    /**
     * Parsing runs once and is cached in m_formatPattern, so repeated format calls reuse the same
     * handler and the index state is not reset.
     */
    private void process() {
        if (m_formatPattern != null)
            return;

        // number patterns may hold up to four sections separated by ';'
        for (int patternCount = 0; ; ) {
            processPrefix(patternCount);

            switch (m_formatPattern.getType()) {
                case 1: // number
                    processNumberPattern(patternCount);
                    break;
                case 2: // string
                    processStringPattern(patternCount);
                    break;
                case 3: // date
                    processDatePattern(patternCount);
                    break;
                default:
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL2", "Format");
            }

            processSuffix(patternCount);

            // After the suffix, the only character allowed to follow is ';', and only for number
            // patterns; anything else makes the whole pattern invalid.
            if (m_nIndex < m_nLength) {
                char ch = m_caRawPattern[m_nIndex++];

                if (m_formatPattern.getType() == 1 && ch == ';') {
                    // A fourth section ends parsing even if more text follows, and a trailing ';'
                    // with nothing after it is accepted without opening an empty section.
                    if (patternCount == 3 || m_nIndex >= m_nLength) {
                        return;
                    }
                    patternCount++;
                } else {
                    throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "BAD_FORMAT_PATTERN", new Object[]{new String(m_caRawPattern)});
                }
            } else {
                return;
            }

        }
    }

    private void processPrefix(int nCount) {
        StringBuffer sbuf = new StringBuffer(m_nLength);
        char ch = 0;
        boolean bContinue = true;

        // collects literal prefix characters until the first pattern symbol decides the pattern type
        while (bContinue && m_nIndex < m_nLength) {
            // Only the lowercased character is compared, so the uppercase labels 'I', 'K', 'M',
            // 'P' and 'Z' never match and those letters fall through to the error branch with any
            // other unknown symbol.
            ch = Character.toLowerCase(m_caRawPattern[m_nIndex]);

            switch (ch) {
                case 63: // '?'
                case 73: // 'I'
                case 75: // 'K'
                case 77: // 'M'
                case 80: // 'P'
                case 90: // 'Z'
                case 105: // 'i'
                case 107: // 'k'
                case 112: // 'p'
                case 122: // 'z'
                default:
                    raiseInvalidProcCallError();
                    break;
                case 46: // '.'
                case 35: // '#'
                case 37: // '%'
                case 48: // '0'
                    bContinue = false;
                    // Only the first section picks the pattern type; later sections reuse it, so
                    // the type check in process rejects a ';' unless that first section was
                    // numeric.
                    if (nCount == 0) {
                        m_formatPattern = new NumberFormatPattern();
                    }
                    break;
                case 60: // '<'
                case 62: // '>'
                case 38: // '&'
                case 33: // '!'
                case 64: // '@'
                    bContinue = false;
                    if (nCount == 0) {
                        m_formatPattern = new StringFormatPattern();
                    }
                    break;
                case 116: // 't'
                case 119: // 'w'
                case 100: // 'd'
                case 121: // 'y'
                case 115: // 's'
                case 109: // 'm'
                case 104: // 'h'
                case 110: // 'n'
                case 113: // 'q'
                case 99: // 'c'
                    bContinue = false;
                    if (nCount == 0) {
                        m_formatPattern = new DateFormatPattern();
                    }
                    break;
                case 97: // 'a'
                    // A lone 'a' starts a date pattern only when an AM/PM marker is found here;
                    // otherwise it is an invalid symbol.
                    if (findAMPM(false) != null) {
                        bContinue = false;
                        if (nCount == 0) {
                            m_formatPattern = new DateFormatPattern();
                        }
                        break;
                    }
                    raiseInvalidProcCallError();
                    break;
                case 40: // '('
                case 41: // ')'
                case 45: // '-'
                case 32: // ' '
                case 36: // '$'
                case 43: // '+'
                    sbuf.append(ch);
                    break;
                // The index is moved past the opening quote before processQuote collects the
                // quoted literal text.
                case 34: // '"'
                    m_nIndex++;
                    processQuote(sbuf);
                    break;
                // The backslash escapes exactly one following character into the prefix; a
                // backslash at the end of the pattern is an error.
                case 92: // '\\'
                    m_nIndex++;
                    if (m_nIndex < m_nLength) {
                        sbuf.append(m_caRawPattern[m_nIndex]);
                    } else {
                        raiseInvalidProcCallError();
                    }
                    break;
            }

            // The index stays on the symbol that ended the prefix so the section parser reads it
            // as its first symbol.
            if (bContinue) {
                m_nIndex++;
            }
        }

        // A pattern with no type symbol at all, such as only literal text, is treated as a string
        // pattern, so setPrefix below always has a handler on the first section.
        if (nCount == 0 && m_nIndex == m_nLength) {
            m_formatPattern = new StringFormatPattern();
        }
        m_formatPattern.setPrefix(nCount, sbuf.toString());
    }

}
