/*
 * Checks that DfLocalItemUtils marks a checked-out object as a local copy in a client registry
 * kept in an ini file under a temporary folder. The test saves a new dm_document through a local
 * client session and records it as checked out in the registry. It then flags the object by its
 * chronicle and object ids, and reads a second registry over the same file to find the flag.
 */
package com.seldevia.operations.impl;

import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.registry.DfClientRegistry;
import com.seldevia.registry.DfRegistryIniFile;

import java.io.File;
import java.lang.reflect.Constructor;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * The local items of a client registry that keeps them (as a registry other than the file one does).
 */
public class DfLocalItemUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /** A client registry over a registry file of its own, read afresh, that keeps local items. */
    private DfClientRegistry registryOver(File file) throws Exception {
        // The constructor taking a name and a file is not accessible as declared, so setAccessible
        // must come before newInstance or the call fails.
        Constructor<DfRegistryIniFile> constructor = DfRegistryIniFile.class.getDeclaredConstructor(String.class, File.class);
        constructor.setAccessible(true);
        // The anonymous subclass answers true for isLocalItemProcessingRequired, so this registry
        // is one that handles local items.
        return new DfClientRegistry(constructor.newInstance("client", file)) {
            @Override
            public boolean isLocalItemProcessingRequired() {
                return true;
            }
        };
    }

    @Test
    public void aCheckoutOfTheVersionTreeOfALocalItemIsFlaggedAndKeptAsItsLocalCopy() throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("local item");
        document.save();
        File registryFile = new File(folder.getRoot(), "client.ini");
        DfClientRegistry registry = registryOver(registryFile);
        registry.addCheckedOutObject(document, folder.newFile("local item.txt").getPath(), false, "/Temp");

        // The chronicle id and the object id are passed as separate arguments, and the call must
        // answer true for the test to go on.
        assertTrue(DfLocalItemUtils.flagAllCheckedOutObjectsMatchingChronAsLocalItems(registry, document.getChronicleId(), document.getObjectId()));
        // This registry is built anew over the same file, so it sees the flag only if the first
        // registry wrote it to the file rather than holding it in memory.
        assertTrue(registryOver(registryFile).getCheckedOutObjectById(document.getObjectId()).getCreatedAsLocalCopy());
        session.disconnect();
    }
}
