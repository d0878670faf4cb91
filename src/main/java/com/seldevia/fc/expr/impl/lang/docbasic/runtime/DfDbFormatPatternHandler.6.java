package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

class DfDbFormatPatternHandler
{
    private char[] m_caRawPattern;

    /**
     * Ends an open escape run: when one is open, appends the closing quote to escBuf and flushes
     * it into patBuf. Returns false in every case so callers can reset their open flag with the
     * result.
     */
    static boolean closeEscapeInDate(boolean bufOpen, StringBuffer escBuf, StringBuffer patBuf)
    {
        if (bufOpen)
        {
            escBuf.append('\'');
            patBuf.append(escBuf);
        }
        return false;
    }

    void raiseInvalidProcCallError()
    {
        // Always throws; the raw pattern text is passed as the message argument so the error names
        // the pattern that failed to parse.
        throw new DfDbRuntimeException("INVALID_PROCEDURE_CALL", "BAD_FORMAT_PATTERN", new Object[]{new String(
                m_caRawPattern)});
    }

    // Runs sample variants through the date patterns and prints the results.
    public static void main(String[] a)
    {
        DfDbVariant[] vv = new DfDbVariant[22];
        vv[0] = DfDbVariant.createVariant(true);
        vv[1] = DfDbVariant.createVariant(false);
        vv[2] = DfDbVariant.createDateVariant("2004/08/01");
        vv[3] = DfDbVariant.createDateVariant("23:34:12");
        vv[4] = DfDbVariant.createDateVariant("2003/12/18 09:17:52");
        vv[5] = DfDbVariant.createVariant(234.56787891234);
        vv[6] = DfDbVariant.createVariant((-1.23E18));
        vv[7] = DfDbVariant.createVariant((short) (23));
        vv[8] = DfDbVariant.createVariant((short) (-3467));
        vv[9] = DfDbVariant.createVariant(345678);
        vv[10] = DfDbVariant.createVariant(-567890);
        vv[11] = DfDbVariant.createVariant((float) 34.56);
        vv[12] = DfDbVariant.createVariant(-.96);
        vv[13] = DfDbVariant.createVariant(76234.56787891233);
        vv[14] = DfDbVariant.createVariant("Bob");
        vv[15] = DfDbVariant.createVariant("True");
        vv[16] = DfDbVariant.createVariant("2004/07/04");
        vv[17] = DfDbVariant.createVariant("2345.568763");
        vv[18] = DfDbVariant.createVariant("512");
        vv[19] = DfDbVariant.createVariant("123456");
        vv[20] = DfDbVariant.createVariant("1.54");
        vv[21] = DfDbVariant.createVariant("False");
        try
        {
            // PRINT BIG BLOCKS OF RESULTS
            doDates(vv);
        }
        catch (Throwable e)
        {
            // Throwable is caught so that even an Error is printed rather than ending the run
            // silently.
            e.printStackTrace();
        }
    }

    static void doNumbers(DfDbVariant[] vv)
    {
        // A doubled quote inside a quoted literal stands for one quote character, as in the last
        // two patterns.
        final String[] GOOD_PATTERNS = {"###.###", "#,00.00#", "#,###%", "00.000E+00",
                                        "##0.000e-00", "\"ABC\" #.000 \\h\\e\\r\\e",
                                        "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"Another Quote\"\"\"",
                                        "\"ABC\" #.000 \\h\\e\\r\\e\"\"\"Another\"\" Quote\""};
         // Each bad pattern is a near copy of a good one at the same position, changed by a stray
         // space or letter, a missing exponent sign, an extra quote or a doubled backslash.
         final String[] BAD_PATTERNS = {"### ###", "#,00.00# a", "#.##.#%", "00.000E00",
                                        "##0.000e00", "\"\"ABC\" #.000 \\h\\e\\r\\e",
                                        "\"ABC\" #.000 \\\\h\\e\\r\\e\"\"\"Another Quote\"\"\"",
                                        "\"ABC\" #.000 \\h\\e\\r\\e\"\"Another\"\" Quote\""};
        for (int vi = 0; vi < vv.length; vi++)
        {
            for (int pi = 0; pi < GOOD_PATTERNS.length; pi++)
            {
                DfDbFormatPatternHandler.f(vv[vi], GOOD_PATTERNS[pi]);
            }
        }
        System.out.println("BAD PATTERNS");
        for (int vi = 0; vi < vv.length; vi++)
        {
            for (int pi = 0; pi < BAD_PATTERNS.length; pi++)
            {
                f(vv[vi], BAD_PATTERNS[pi]);
            }
        }
    }

    static void doStrings(DfDbVariant[] vv)
    {
        // A backslash escapes a single literal character, so the placeholders @, &, <, > and ! can
        // appear in output text.
        final String[] GOOD_PATTERNS = {"&&&@@@@",
                                        "\"Prefix:\" @@@@@@@@@@",
                                        "\\S\\o\\m\\e \\e\\s\\c\\a\\p\\e\\d \\c\\h\\a\\r\\s\\: @@@@@. These don't need to be",
                                        "\"This should be upper case: \" &>&@<<@<@",
                                        "@@@!@@@@ Left to Right ",
                                        "@!<@&><><>!!@!@>@@!<@&!>&!>&!&& Bunches of \\< \\> and \\! chars mixed with \\@"};
        for (int vi = 0; vi < vv.length; vi++)
        {
            for (int pi = 0; pi < GOOD_PATTERNS.length; pi++)
            {
                DfDbFormatPatternHandler.f(vv[vi], GOOD_PATTERNS[pi]);
            }
        }
    }

    static void doDates(DfDbVariant[] vv)
    {
        // Picks out the date variant, time-only variant, date-time variant, an integer and a
        // date-like string, so each pattern is tried on several kinds of input.
        DfDbVariant[] vvd = new DfDbVariant[5];
        vvd[0] = vv[2];
        vvd[1] = vv[3];
        vvd[2] = vv[4];
        vvd[3] = vv[9];
        vvd[4] = vv[16];
        final String[] GOOD_PATTERNS = new String[]{
                                                    "c", "d", "dd", "ddd", "dddd", "ddddd", "dddddd", "w", "ww", "m", "mm", "mmm", "mmmm",
                                                    "q", "yy", "yyyy", "h", "hh", "n", "nn", "s", "ss", "ttttt", "AM/PM", "am/pm", "A/P", "a/p",
                                                    "AMPM", "mm/dd/yyyy", "mm/dd/yyyy at hh:mm:ss", "mmm-dd-yy at h \"o'clock\"",
                                                    "\"The \"\"surprise\"\" meeting starts at \" h o'\\clo\\ck"};
        for (int vi = 0; vi < vvd.length; vi++)
        {
            for (int pi = 0; pi < GOOD_PATTERNS.length; pi++)
            {
                f(vvd[vi], GOOD_PATTERNS[pi]);
            }
        }
    }

    // Formats v with the given pattern and prints the outcome (or the error).
    static void f(DfDbVariant v, String pattern)
    {
        DfDbFormatPatternHandler fph = new DfDbFormatPatternHandler(pattern);
        String result;
        try
        {
            result = fph.format(v);
        }
        catch (DfDbRuntimeException dre)
        {
            // A runtime exception from a bad pattern or value is an expected outcome, so it
            // becomes the printed result instead of stopping the loop.
            result = dre.toString();
        }
        catch (Exception e)
        {
            // Any other exception is unexpected, so its stack trace is printed before it becomes
            // the result.
            e.printStackTrace();
            result = e.toString();
        }
        String quoter = "";
        // Type code 8 marks a string variant here; its value is wrapped in quotes in the printed
        // line so it can be told apart from a number or date.
        if (v.getType() == 8)
        {
            quoter = "\"";
        }
        System.out.println("format(" + quoter + v.toString() + quoter + ",\"" + pattern + "\") ==> \"" + result + "\"");
    }
}
