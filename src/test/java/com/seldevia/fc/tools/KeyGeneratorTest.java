/*
 * Runs KeyGenerator in a child JVM whose dfc.config.dir points at a fresh folder. That folder
 * holds only a dfc.properties that sets dfc.data.dir. The create test decrypts the exported key
 * file with the password and compares it with the installed copy, which it decrypts with the
 * machine key stored beside it. The failure test checks for exit status 1 and that nothing was
 * installed. Each test gets a new TemporaryFolder, so both tests can use the same folder names.
 */
package com.seldevia.fc.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.impl.util.PBEUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The shared-key tool, run as its own program: its data directory comes from the dfc.properties
 * that the system property dfc.config.dir points at (a temporary folder), so the test JVM's
 * preferences stay as they are.
 */
public class KeyGeneratorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createWritesTheSharedKeyAndInstallsItUnderTheDataDirectory() throws Exception {
        File config = configDir();
        File out = tmp.newFolder("out");
        // The arguments are the action, the key password and the folder the key file is written
        // to; status 0 means success.
        assertEquals(0, run(config, "create", "key-pw", out.getPath()));

        // The exported ws.key is encrypted with the password, so decrypting it with the same
        // password yields the plain shared key.
        byte[] sharedKey = PBEUtils.getInstance().decryptFIPS("key-pw".toCharArray(),
                Files.readAllBytes(new File(out, "ws.key").toPath()));
        File installed = new File(config, "data/config/Secure/ws.key");
        // The installed file holds two serialized byte arrays, the encrypted shared key followed
        // by the machine key, so they must be read in that order.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(installed))) {
            byte[] encryptedSharedKey = (byte[]) in.readObject();
            byte[] machineKey = (byte[]) in.readObject();
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(machineKey, "DESede"));
            // Decrypting with Triple DES and the machine key must give back the same shared key as
            // the exported file.
            assertArrayEquals(sharedKey, cipher.doFinal(encryptedSharedKey));
        }
    }

    @Test
    public void aFileWithoutAKeyOrTooFewArgumentsEndWithStatusOneAndInstallNothing() throws Exception {
        File config = configDir();
        File notAKey = tmp.newFile();
        Files.write(notAKey.toPath(), "not a key".getBytes("UTF-8"));

        // The file's text is not a key, so install must fail. The next call leaves out the file
        // argument altogether.
        assertEquals(1, run(config, "install", "key-pw", notAKey.getPath()));
        assertEquals(1, run(config, "install", "key-pw"));
        assertFalse(new File(config, "data/config/Secure/ws.key").exists());
    }

    private File configDir() throws Exception {
        File config = tmp.newFolder("config");
        try (FileOutputStream out = new FileOutputStream(new File(config, "dfc.properties"))) {
            // Backslashes become slashes because a properties file treats a backslash as an
            // escape, which would mangle a Windows path.
            out.write(("dfc.data.dir=" + new File(config, "data").getPath().replace('\\', '/') + "\n").getBytes("UTF-8"));
        }
        return config;
    }

    private int run(File configDir, String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Ddfc.config.dir=" + configDir.getPath(),
                "-cp", System.getProperty("java.class.path"), KeyGenerator.class.getName()));
        command.addAll(Arrays.asList(args));
        // The child runs in the temporary root, and its output goes to a throwaway file, so
        // nothing lands in the test's working folder or on its console.
        Process process = new ProcessBuilder(command).directory(tmp.getRoot())
                .redirectErrorStream(true).redirectOutput(tmp.newFile()).start();
        // A run longer than 60 seconds fails the test instead of hanging it. exitValue is read
        // only after the wait has returned true.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return process.exitValue();
    }
}
