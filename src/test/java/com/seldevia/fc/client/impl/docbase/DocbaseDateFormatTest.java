/*
 * Checks what DocbaseDateFormat derives from a Java date pattern. This covers the code for the
 * order of day, month and year, the separators, leading zeros on days and months, year width, a
 * 12- or 24-hour clock and the AM marker. It also checks how a pattern without a time part is
 * completed and how an unsupported field is refused.
 */
package com.seldevia.fc.client.impl.docbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Locale;

import org.junit.Test;

/**
 * The client's date format, as a session start describes it to the server.
 */
public class DocbaseDateFormatTest {
    @Test
    public void describesDateOrderSeparatorsAndLeadingZeros() {
        // Here "d" gives days no leading zero and "MM" gives months one. "yy" means a two-digit
        // year, and "hh" with "a" means a 12-hour clock.
        DocbaseDateFormat format = new DocbaseDateFormat("d.MM.yy hh-mm a", Locale.ENGLISH);
        assertEquals(2, format.getDateOrder()); // day, month, year
        assertEquals(".", format.getDateSeparator());
        assertFalse(format.getDayLeadingZero());
        assertTrue(format.getMonthLeadingZero());
        assertFalse(format.getFourDigitYear());
        assertEquals("-", format.getTimeSeparator());
        assertFalse(format.getHours24());
        assertEquals("AM", format.getAm());
    }

    @Test
    public void aPatternWithoutTimeGetsTheDefaultTime() {
        DocbaseDateFormat format = new DocbaseDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        // A pattern with no time part gets " HH:mm:ss" appended, which is why getHours24 is true.
        assertEquals("MM/dd/yyyy HH:mm:ss", format.getPattern());
        assertEquals(0, format.getDateOrder()); // month, day, year
        assertTrue(format.getHours24());
    }

    @Test
    public void anUnsupportedDatePartIsRefused() {
        try {
            new DocbaseDateFormat("yyyy-ww HH:mm", Locale.ENGLISH);
            fail();
        } catch (IllegalArgumentException e) {
            // The expected message shows the pattern's date part with "/" where the pattern has
            // "-".
            assertEquals("Unrecognized or unsupported date format - yyyy/ww", e.getMessage());
        }
    }
}
