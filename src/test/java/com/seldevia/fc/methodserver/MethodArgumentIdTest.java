/*
 * Builds a DfMethodArgumentManager from a command line of "-name value" pairs and checks getId and
 * getIdList. A valid id comes back as given, the -none value reads as the null id, and malformed
 * text makes either call throw DfMethodArgumentException.
 */
package com.seldevia.fc.methodserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * A method's id arguments, read from its command line: text that is no object id is refused.
 */
public class MethodArgumentIdTest {
    private static DfMethodArgumentManager arguments(String... commandLine) throws Exception {
        // The raw command line is parsed first, then the parsed arguments are handed to the
        // manager.
        return new DfMethodArgumentManager(DfMethodArgumentManager.getArgumentsFromCommandLine(commandLine));
    }

    @Test
    public void idsAndTheNullIdAreReadAndOtherTextIsRefused() throws Exception {
        DfMethodArgumentManager args = arguments("-id", "0900000180001fff", "-none", "0000000000000000",
            "-bad", "notanid", "-list", "0900000180001fff,garbage");
        assertEquals("0900000180001fff", args.getId("id").getId());
        assertTrue(args.getId("none").isNull());
        try {
            args.getId("bad");
            fail("notanid read as an id");
        } catch (DfMethodArgumentException expected) {
        }
        try {
            // One malformed entry makes the whole list fail, even though its first entry is a
            // valid id.
            args.getIdList("list");
            fail("garbage read as an id");
        } catch (DfMethodArgumentException expected) {
        }
    }
}
