/*
 * Exercises DfClientRegistry over a DfRegistryIniFile kept in the test's temporary folder, whose
 * (String, File) constructor is reached by reflection. One test writes a checked-out object
 * through one registry and finds it through fresh registries over the same file until it is
 * removed. Another lists application support documents past an application key left with nothing
 * under it. The last finds replicas by their shared master id until each is removed.
 */
package com.seldevia.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfList;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * The client registry keeps the objects a user checked out across registry instances.
 */
public class DfClientRegistryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    /** A client registry over a registry file of its own, read afresh. */
    private DfClientRegistry registryOver(File file) throws Exception {
        // getDeclaredConstructor with setAccessible(true) opens the constructor even where it is
        // not public; "client" is always passed as its first argument.
        Constructor<DfRegistryIniFile> constructor = DfRegistryIniFile.class.getDeclaredConstructor(String.class, File.class);
        constructor.setAccessible(true);
        return new DfClientRegistry(constructor.newInstance("client", file));
    }

    @Test
    public void aCheckedOutObjectIsFoundAgainByIdAndPathUntilRemoved() throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("registered");
        document.save();
        File registryFile = new File(folder.getRoot(), "client.ini");
        File local = folder.newFile("registered.txt");

        DfClientRegistry registry = registryOver(registryFile);
        registry.addCheckedOutObject(document, local.getPath(), true, "/Temp");

        // A second registry over the same file sees the entry, so addCheckedOutObject has to reach
        // the file and not only the first registry's memory.
        DfClientRegistry reread = registryOver(registryFile);
        IDfCheckedOutObject checkedOut = reread.getCheckedOutObjectById(document.getObjectId());
        assertEquals("registered", checkedOut.getObjectName());
        assertEquals(local.getPath(), checkedOut.getFilePath());
        // The lookup by path takes the same local path that was given to addCheckedOutObject, and
        // its object id is compared as the id string.
        assertEquals(document.getObjectId().getId(), reread.getCheckedOutObjectByPath(local.getPath()).getObjectId());
        reread.removeCheckedOutObject(checkedOut);

        // Built a third time, so that the assertions below see what the file holds after the
        // removal.
        DfClientRegistry afterRemoval = registryOver(registryFile);
        assertNull(afterRemoval.getCheckedOutObjectById(document.getObjectId()));
        assertEquals(0, afterRemoval.getCheckedOutObjects().getCount());
        session.disconnect();
    }

    @Test
    public void theSupportDocumentsOfLaterApplicationsAreListedWhenAnEarlierOneHasNoneLeft() throws Exception {
        Constructor<DfRegistryIniFile> constructor = DfRegistryIniFile.class.getDeclaredConstructor(String.class, File.class);
        constructor.setAccessible(true);
        DfRegistryIniFile file = constructor.newInstance("client", new File(folder.getRoot(), "client.ini"));
        // the key of an application whose last document was removed stays, with no document under it
        file.openKey("Common\\ApplicationSupportDocuments\\standin\\dmadmin\\editor");
        file.closeKey();
        // The registry is built directly over this file object, so it sees the empty key created
        // above.
        DfClientRegistry registry = new DfClientRegistry(file);
        DfAppSupportDocument document = new DfAppSupportDocument("standin", "dmadmin", "viewer", new DfId("0900000180000001"));
        document.setFilePath(folder.newFile("viewer.dot").getPath());
        document.setLastModified(Calendar.getInstance());
        registry.addAppSupportDocument(document);

        IDfList documents = registry.getApplicationSupportDocuments();
        assertEquals(1, documents.getCount());
        // Exactly one entry is expected: the viewer document, with nothing listed for the empty
        // editor key.
        assertEquals("viewer", ((IDfAppSupportDocumentInternal) documents.get(0)).getApplicationName());
    }

    @Test
    public void aRemovedReplicaIsNoLongerFoundByItsMasterId() throws Exception {
        DfClientRegistry registry = registryOver(new File(folder.getRoot(), "client.ini"));
        DfId masterId = new DfId("0900000280000001");
        IDfCheckedOutObject[] replicas = new IDfCheckedOutObject[2];
        for (int i = 0; i < replicas.length; i++) {
            // Appending i + 2 to the prefix gives the ids 0900000180000002 and 0900000180000003;
            // both replicas then get the same master id.
            replicas[i] = registry.createCheckedOutObject(new DfId("090000018000000" + (i + 2)));
            replicas[i].setMasterObjectId(masterId.getId());
            registry.addCheckedOutObject(replicas[i]);
        }

        // the other replica of the same master is still found by the master id
        registry.removeCheckedOutObject(replicas[0]);
        assertEquals(replicas[1].getObjectId(), registry.getCheckedOutObjectById(masterId).getObjectId());
        // After the second replica is removed too, nothing is left under the master id and the
        // lookup gives null.
        registry.removeCheckedOutObject(replicas[1]);
        assertNull(registry.getCheckedOutObjectById(masterId));
    }
}
