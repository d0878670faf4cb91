/*
 * traceOf points the trace file into a temporary folder and turns tracing on only while the given
 * calls run. It then restores both preferences and returns the whole file as text. Two tests trace
 * real calls of RegistryPasswordUtils and check that text. The third builds a MethodContext by
 * hand for a parameter marked with a partial mask and checks that the argument still comes out
 * fully masked.
 */
package com.seldevia.fc.tracing.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.tools.RegistryPasswordUtils;
import com.seldevia.fc.tracing.impl.annotation.Mask;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tracing switched on by dfc.tracing.enable: the woven calls write their trace lines into the
 * trace file, secret arguments masked.
 */
public class TracingTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aTracedCallWritesATraceLineWithItsSecretMasked() throws Exception {
        String trace = traceOf(new Runnable() {
            public void run() {
                try {
                    RegistryPasswordUtils.encrypt("trace-pw");
                } catch (DfException e) {
                    throw new AssertionError(e);
                }
            }
        });
        // The argument is written as MASKED_VALUE in quotes, and the password itself appears
        // nowhere in the file.
        assertTrue(trace, trace.contains("RegistryPasswordUtils.encrypt(\"" + MethodContext.MASKED_VALUE + "\")"));
        assertFalse(trace, trace.contains("trace-pw"));
    }

    @Test
    public void aFailingTracedCallTracesItsException() throws Exception {
        String trace = traceOf(new Runnable() {
            public void run() {
                try {
                    // A text that is not encrypted makes decrypt throw; reaching fail means it did
                    // not.
                    RegistryPasswordUtils.decrypt("#not encrypted#");
                    fail();
                } catch (DfException e) {
                    // expected
                }
            }
        });
        // Both the method name and the exception type must appear, so the failure itself is
        // traced.
        assertTrue(trace, trace.contains("RegistryPasswordUtils.decrypt"));
        assertTrue(trace, trace.contains("DfException"));
    }

    @Test
    public void aPartlyMaskedArgumentWithNoSecretInfoTracerStaysMasked() throws Exception {
        // MethodContext is given the reflected method, whose parameter carries the @Mask
        // annotation.
        Method method = TracingTest.class.getDeclaredMethod("partlyMasked", String.class);
        MethodContext context = new MethodContext(this, TracingTest.class, "partlyMasked", method, null, false,
                new Object[] {"trace-pw"});
        // Even with partialMask set, the whole value is replaced by MASKED_VALUE rather than shown
        // in part.
        assertEquals(MethodContext.MASKED_VALUE, context.getArgs()[0]);
    }

    /**
     * Exists only to be reflected; its body is never run.
     */
    private static void partlyMasked(@Mask(partialMask = true) String password) {
    }

    private String traceOf(Runnable calls) throws Exception {
        DfPreferences prefs = DfPreferences.getInstance();
        File file = new File(tmp.getRoot(), "trace.log");
        // Saved so that the outer finally can put back what was set before.
        String override = prefs.getString(DfPreferences.DFC_TRACING_FILE_OVERRIDE);
        prefs.setString(DfPreferences.DFC_TRACING_FILE_OVERRIDE, file.getPath());
        try {
            // The file override is set before tracing is switched on, so the first traced call
            // already writes into the temporary file.
            prefs.setString(DfPreferences.DFC_TRACING_ENABLE, "true");
            try {
                calls.run();
            } finally {
                // Switched off in finally, so a failing call does not leave tracing on for later
                // tests.
                prefs.setString(DfPreferences.DFC_TRACING_ENABLE, "false");
            }
        } finally {
            prefs.setString(DfPreferences.DFC_TRACING_FILE_OVERRIDE, override);
        }
        // Checks that switching the preference off reached Tracing before the file is read.
        assertFalse(Tracing.isEnabled());
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
