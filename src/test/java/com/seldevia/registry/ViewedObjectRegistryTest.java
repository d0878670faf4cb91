/*
 * Checks that a viewed object recorded in a client registry file can be found again by its local
 * path from a registry read afresh over that file. A dm_document is saved through a local client
 * session and registered as viewed with a local file path. Its name, id and parent ids are then
 * compared through the IViewedObjectInternal view.
 */
package com.seldevia.registry;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.io.File;
import java.lang.reflect.Constructor;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandinServers;

/**
 * The client registry keeps the objects a user viewed, recorded from the object alone.
 */
public class ViewedObjectRegistryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
    }

    @Test
    public void aViewedObjectIsFoundAgainWithItsOwnIdAsParent() throws Exception {
        IDfSession session = DfClient.getLocalClient().newSession(StandinServers.DOCBASE, new DfLoginInfo("dmadmin", "dmadmin"));
        IDfSysObject document = (IDfSysObject) session.newObject("dm_document");
        document.setObjectName("viewed");
        document.save();
        File registryFile = new File(folder.getRoot(), "client.ini");
        File local = folder.newFile("viewed.txt");
        Constructor<DfRegistryIniFile> constructor = DfRegistryIniFile.class.getDeclaredConstructor(String.class, File.class);
        constructor.setAccessible(true);

        // This registry is dropped right after the call, so the lookup below works only if
        // addViewedObject wrote the entry to the file.
        new DfClientRegistry(constructor.newInstance("client", registryFile)).addViewedObject(document, local.getPath(), "/Temp");

        IDfViewedObject viewed = new DfClientRegistry(constructor.newInstance("client", registryFile)).getViewedObjectByPath(local.getPath());
        assertEquals("viewed", viewed.getObjectName());
        assertEquals(document.getObjectId().getId(), viewed.getObjectId());
        // The parent id list must hold exactly one entry, the document's own id, since only the
        // object itself was given when it was recorded.
        assertEquals(document.getObjectId().getId(), ((IViewedObjectInternal) viewed).getParentObjectIds().getString(0));
        assertEquals(1, ((IViewedObjectInternal) viewed).getParentObjectIds().getCount());
        session.disconnect();
    }
}
