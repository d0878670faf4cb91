/*
 * Checks three things: encrypt and decrypt of RegistryPasswordUtils round-trip a password; the
 * tools class's main prints text that decrypt turns back into its argument; and decrypt throws
 * DfException for text in neither form.
 */
package com.seldevia.fc.impl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Passwords kept in preferences and registries: encrypted to text and decrypted back.
 */
public class RegistryPasswordUtilsTest {
    @Test
    public void anEncryptedPasswordDecryptsToThePassword() throws DfException {
        String encrypted = RegistryPasswordUtils.encrypt("s3cret-Pw");
        // The cipher text must not show the readable part of the password.
        assertFalse(encrypted.contains("s3cret"));
        assertEquals("s3cret-Pw", RegistryPasswordUtils.decrypt(encrypted));
    }

    @Test
    public void theToolPrintsTextThatDecryptsToItsArgument() throws DfException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // This is the command-line class of the same simple name in the tools package, not the
            // one in this package.
            com.seldevia.fc.tools.RegistryPasswordUtils.main(new String[] {"tool-pw"});
        } finally {
            System.setOut(out);
        }
        // trim drops the line separator that println adds.
        assertEquals("tool-pw", RegistryPasswordUtils.decrypt(printed.toString().trim()));
    }

    @Test
    public void textInNoEncryptedFormIsRefused() {
        // not Base64 at all; Base64 that is no cipher text
        for (String text : new String[] {"#not base64#", "AAAAAAAAAAAAAAAA"}) {
            try {
                RegistryPasswordUtils.decrypt(text);
                // This line is reached only when decrypt returned instead of throwing.
                fail(text);
            } catch (DfException e) {
                // expected
            }
        }
    }
}
