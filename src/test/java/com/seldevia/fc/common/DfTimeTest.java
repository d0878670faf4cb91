/*
 * Checks DfTime with both kinds of pattern. In the server's kind, mm is the month, mi the minutes
 * and hh the hour; in Java's kind, MM is the month and HH the hour. Beyond parsing and formatting,
 * it covers the null date, which is valid, and the invalid date, which keeps its text. It also
 * checks how those two order before real times, and that serialization keeps each one as it was.
 */
package com.seldevia.fc.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * Times parsed from and formatted to text, in the server's and in Java's patterns.
 */
public class DfTimeTest {
    @Test
    public void aTimeInTheServerPatternIsParsedAndFormatted() {
        // Hour 13 read through hh shows that the server pattern takes the hour in 24-hour form.
        DfTime time = new DfTime("03/15/2024 13:45:30", "mm/dd/yyyy hh:mi:ss");
        assertTrue(time.isValid());
        assertEquals(2024, time.getYear());
        assertEquals(3, time.getMonth());
        assertEquals(15, time.getDay());
        assertEquals(13, time.getHour());
        assertEquals(45, time.getMinutes());
        assertEquals(30, time.getSeconds());
        assertEquals("2024-03-15 13:45:30", time.asString("yyyy-MM-dd HH:mm:ss"));
        // The time formats in either kind of pattern and remembers the pattern it was parsed with.
        assertEquals("03/15/2024 13:45:30", time.asString("mm/dd/yyyy hh:mi:ss"));
        assertEquals("mm/dd/yyyy hh:mi:ss", time.getPattern());
    }

    @Test
    public void aTimeWrittenInTheClientFormatReadsBack() {
        DfTime now = new DfTime();
        // toString writes text that the one-argument constructor reads back to an equal time.
        // asString with an empty pattern gives text that valueOf reads back in the same way.
        assertEquals(now, new DfTime(now.toString()));
        assertEquals(now, DfTime.valueOf(now.asString("")));
    }

    @Test
    public void emptyAndUnreadableTextGiveTheNullAndTheInvalidDate() {
        // The word nulldate and empty text both give the null date. It counts as valid and reports
        // year 0.
        DfTime nullDate = new DfTime("nulldate", "yyyy-MM-dd");
        assertTrue(nullDate.isNullDate());
        assertTrue(nullDate.isValid());
        assertEquals(0, nullDate.getYear());
        assertTrue(new DfTime("", "yyyy-MM-dd").isNullDate());

        DfTime invalid = new DfTime("no date at all", "yyyy-MM-dd");
        assertFalse(invalid.isValid());
        // Unreadable text makes an invalid time that gives back the very text it was made from.
        assertEquals("no date at all", invalid.toString());

        DfTime real = new DfTime("2024-03-15", "yyyy-MM-dd");
        // Ordering: the invalid time comes before the null date, the null date before a real time,
        // and real times follow their dates.
        assertTrue(invalid.compareTo(nullDate) < 0);
        assertTrue(nullDate.compareTo(real) < 0);
        assertTrue(real.compareTo(new DfTime("2024-03-16", "yyyy-MM-dd")) < 0);
    }

    @Test
    public void aYearFirstTimeOutsideThePatternIsReadInTheServerLayouts() {
        // Year/month/day text with slashes and a time is still read when the given pattern does
        // not match it. The time of day is kept even though the pattern has no place for it.
        DfTime time = new DfTime("2024/03/15 13:45:30", "yyyy-MM-dd");
        assertEquals("2024-03-15 13:45:30", time.asString("yyyy-MM-dd HH:mm:ss"));
        assertEquals("2024-03-15", new DfTime("2024/03/15", "yyyy-MM-dd").asString("yyyy-MM-dd"));
    }

    @Test
    public void theNullAndTheInvalidDateStaySoWhenSerialized() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(DfTime.DF_NULLDATE);
        // Both special values go through Java serialization. Read back in the same order, they
        // must still be the null date and an invalid time rather than some real time.
        out.writeObject(new DfTime("no date at all", "yyyy-MM-dd"));
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertTrue(((DfTime) in.readObject()).isNullDate());
        assertFalse(((DfTime) in.readObject()).isValid());
    }

    @Test
    public void onlyPatternsThatMakeAFormatAreValid() {
        assertTrue(DfTime.isValidPattern("yyyy-MM-dd"));
        assertTrue(DfTime.isValidPattern("mm/dd/yyyy hh:mi:ss"));
        assertFalse(DfTime.isValidPattern(""));
        // isValidPattern refuses a pattern with an unknown letter and an empty pattern.
        assertFalse(DfTime.isValidPattern("yyyy-qq"));
    }
}
