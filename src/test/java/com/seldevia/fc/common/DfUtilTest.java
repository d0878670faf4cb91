package com.seldevia.fc.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

/**
 * The rules of DfUtil that the client rests on: obfuscated values and object ids.
 */
public class DfUtilTest {
    @Test
    public void anObfuscatedValueUnObfuscatesToTheValue() {
        String obfuscated = DfUtil.obfuscate("dmadmin-Pässword1");
        assertNotEquals("dmadmin-Pässword1", obfuscated);
        assertTrue(obfuscated.matches("[0-9a-f]+"));
        assertEquals("dmadmin-Pässword1", DfUtil.unObfuscate(obfuscated));
    }

    @Test
    public void aDumpOfThePreferencesShowsPasswordsOnlyObfuscated() throws DfException {
        DfPreferences prefs = DfPreferences.getInstance();
        String password = prefs.getString(DfPreferences.DFC_SEARCH_ECIS_PASSWORD);
        String dump = prefs.dump();
        // The dump holds the encoded password and never the plain one, and taking the dump leaves
        // the preference unchanged.
        assertTrue(dump, dump.contains(DfUtil.obfuscate(password)));
        assertFalse(dump, dump.contains(password));
        assertEquals(password, prefs.getString(DfPreferences.DFC_SEARCH_ECIS_PASSWORD));
    }

    @Test
    public void anObjectIdIsParsedIntoTypeDocbaseAndNumber() {
        IDfId id = DfUtil.toId("0900000180001fff");
        assertTrue(DfUtil.isObjectId(id.getId()));
        assertFalse(id.isNull());
        // For 0900000180001fff the type part is 0x09 and the id reports docbase "1".
        // DfUtil.getDocbaseId gives the same docbase as the zero-padded "000001".
        assertEquals(0x09, id.getTypePart());
        assertEquals("1", id.getDocbaseId());
        assertEquals("000001", DfUtil.getDocbaseId(id.getId()));
        // nextSequentialId adds one to the trailing hex number, carrying as needed: 1fff becomes
        // 2000.
        assertEquals("0900000180002000", ((DfId) id).nextSequentialId().getId());
        // Hex digits are compared regardless of case.
        assertEquals(id, DfUtil.toId("0900000180001FFF"));
    }

    @Test
    public void onlyNoTextGivesTheNullId() {
        // Only null or empty text gives the null id.
        assertTrue(DfUtil.toId(null).isNull());
        assertTrue(DfUtil.toId("").isNull());
        assertFalse(DfUtil.isObjectId("090000018000zzzz"));
        // Fourteen characters are too few for an object id.
        assertFalse(DfUtil.isObjectId("09000001800012"));
        // A malformed id is not null, but it is no object id either, and it reports type part 0
        // and docbase "0".
        IDfId bad = DfUtil.toId("090000018000zzzz");
        assertFalse(bad.isNull());
        assertFalse(bad.isObjectId());
        assertEquals(0, bad.getTypePart());
        assertEquals("0", bad.getDocbaseId());
    }

    @Test
    public void aStreamIsReadToItsEnd() throws Exception {
        StringBuilder text = new StringBuilder();
        // With 1023 letters before it, the surrogate pair sits at characters 1023 and 1024,
        // straddling a 1024 boundary. The whole text must still come back.
        for (int i = 0; i < 1023; i++) {
            text.append('a');
        }
        text.append("\uD83D\uDE00 and the rest");
        byte[] bytes = text.toString().getBytes(DfUtil.getDefaultEncoding());
        assertEquals(text.toString(), DfUtil.streamToString(new ByteArrayInputStream(bytes)));
    }
}
