/*
 * Checks that DfVDMUnixPlatformUtils.copyFile, given a source path that does not exist, throws
 * DfException and leaves an existing destination file as it was.
 */
package com.seldevia.operations.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.seldevia.fc.common.DfException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file copy of the platform utilities off Windows.
 */
public class DfVDMUnixPlatformUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCopyFromAMissingFileLeavesTheDestinationAsItWas() throws Exception {
        File dest = folder.newFile("report.txt");
        Files.write(dest.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        try {
            // The source path lies inside the temporary folder but is never created.
            new DfVDMUnixPlatformUtils().copyFile(new File(folder.getRoot(), "missing.txt").getPath(), dest.getPath());
            fail("a missing source was copied");
        } catch (DfException expected) {
            // the source can't be read
        }
        // The destination held "kept" before the copy, so any truncation or partial write by the
        // failed copy would show here.
        assertEquals("kept", new String(Files.readAllBytes(dest.toPath()), StandardCharsets.UTF_8));
    }
}
