/*
 * Checks date formatting by the Docbasic pattern handler in two ways: the sample output of its
 * main, and single patterns formatted from DfDbVariant date values. The results depend on JVM
 * defaults, so each test sets the locale to US, and one test also sets the time zone. The saved
 * values are restored in a finally block, so later tests see the defaults unchanged.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Test;

public class DfDbFormatPatternHandlerTest {

    /** The handler's main formats sample dates, times and date-like values with the date patterns. */
    @Test
    public void mainPrintsFormattedSamples() throws Exception {
        // Both the locale and System.out are saved before being replaced, since main prints to
        // System.out and formats with the default locale.
        Locale locale = Locale.getDefault();
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        Locale.setDefault(Locale.US);
        // Autoflush makes every println reach buf before buf is read below.
        System.setOut(new PrintStream(buf, true, "UTF-8"));
        try {
            DfDbFormatPatternHandler.main(new String[0]);
        } finally {
            System.setOut(out);
            Locale.setDefault(locale);
        }
        String strOut = buf.toString("UTF-8");
        // Splitting on an optional carriage return lets the lines match whatever line separator
        // the platform uses.
        List<String> lines = Arrays.asList(strOut.split("\r?\n"));
        assertTrue(lines.contains("format(2004/08/01,\"dddddd\") ==> \"Sunday, August 1, 2004\""));
        assertTrue(lines.contains("format(2004/08/01,\"ww\") ==> \"32\""));
        assertTrue(lines.contains("format(1899/12/30 23:34:12,\"ttttt\") ==> \"11:34:12 PM\""));
        assertTrue(lines.contains("format(2003/12/18 09:17:52,\"mm/dd/yyyy at hh:mm:ss\") ==> \"12/18/2003 at 09:17:52\""));
        // A plain number is formatted as a date too: 345678 with "dddddd" gives the long date
        // shown.
        assertTrue(lines.contains("format(345678,\"dddddd\") ==> \"Wednesday, June 6, 2846\""));
        // Without AM/PM in the pattern, h shows the 24-hour value, so midnight prints as 0.
        assertTrue(lines.contains("format(\"2004/07/04\",\"mmm-dd-yy at h \"o'clock\"\") ==> \"Jul-04-04 at 0 o'clock\""));
        // No text containing "Exception" may appear anywhere in the printed output.
        assertFalse(strOut, strOut.contains("Exception"));
    }

    /** Text after a token with a formatter of its own (quarter, AM/PM) comes after that token. */
    @Test
    public void textAfterATokenWithItsOwnFormatterFollowsIt() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            DfDbVariant time = DfDbVariant.createDateVariant("2024/03/05 13:05:00");
            // March is in the first quarter, so q gives 1, followed by the year.
            assertEquals("1 2024", new DfDbFormatPatternHandler("q yyyy").format(time));
            // With AM/PM in the pattern, hour 13 prints as 1, and the marker comes first, as the
            // pattern places it.
            assertEquals("PM 1:05", new DfDbFormatPatternHandler("AM/PM h:nn").format(time));
            String s = new DfDbFormatPatternHandler("ddd d mmm yy, q, ww").format(DfDbVariant.createDateVariant("1999/12/31"));
            // Only the prefix is compared, so the week number after the last comma is left
            // unchecked. December falls in quarter 4.
            assertTrue(s, s.startsWith("Fri 31 Dec 99, 4, "));
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** The AM/PM marker goes with the hour shown, whatever the host's time zone. */
    @Test
    public void theAmPmMarkerMatchesTheHourOnAHostOutsideGmt() {
        Locale locale = Locale.getDefault();
        TimeZone zone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        // A zone behind GMT makes any mix-up between the local hour and the GMT hour show in the
        // formatted result.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            DfDbVariant time = DfDbVariant.createDateVariant("2024/03/05 13:05:00");
            assertEquals("PM 1:05", new DfDbFormatPatternHandler("AM/PM h:nn").format(time));
        } finally {
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }
}
