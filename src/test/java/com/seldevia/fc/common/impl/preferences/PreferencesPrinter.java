package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.common.DfPreferences;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Test program: prints the named preferences as the client loaded them, one "name=value" line
 * each, the values of a repeating preference joined by '|'. Given "-append LINE" first, it adds
 * the line to the configuration file (dfc.config.file) and waits for the client to reload it.
 */
public final class PreferencesPrinter {
    private PreferencesPrinter() {
    }

    public static void main(String[] args) throws Exception {
        DfPreferences prefs = DfPreferences.getInstance();
        // "-append" counts only when a line follows it; otherwise every argument is a preference
        // name.
        if (args.length > 1 && args[0].equals("-append")) {
            final CountDownLatch reloaded = new CountDownLatch(1);
            // The observer is added before the file changes, so the reload cannot be missed.
            prefs.addObserver(new IPreferencesObserver() {
                public void update(TypedPreferences preferences, String name) {
                    reloaded.countDown();
                }
            });
            // The file is opened for appending, and the leading newline keeps the line from
            // joining the file's last line.
            try (FileOutputStream out = new FileOutputStream(System.getProperty("dfc.config.file"), true)) {
                out.write(("\n" + args[1] + "\n").getBytes("UTF-8"));
            }
            // No reload within 20 seconds ends the program with an exception, which gives a
            // nonzero exit code.
            if (!reloaded.await(20, TimeUnit.SECONDS)) {
                throw new IllegalStateException("not reloaded");
            }
            args = Arrays.copyOfRange(args, 2, args.length);
        }
        for (String name : args) {
            StringBuilder line = new StringBuilder(name).append('=');
            if (prefs.isAttrRepeating(name)) {
                for (int i = 0; i < prefs.getValueCount(name); i++) {
                    // Values are separated by '|', with nothing before the first.
                    line.append(i == 0 ? "" : "|").append(prefs.getRepeatingString(name, i));
                }
            } else {
                line.append(prefs.getString(name));
            }
            System.out.println(line);
        }
    }
}
