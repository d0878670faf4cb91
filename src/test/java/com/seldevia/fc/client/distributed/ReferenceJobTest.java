/*
 * Saves a document in the first docbase and adds a reference to it into a folder of the second
 * docbase. A fresh session then finds the mirror by path and checks that it carries the source's
 * id as its remote id, plus copies of its title and repeating keywords. After the source's title
 * changes and is saved, refreshReference on the mirror brings in the new value. The session
 * manager is built once with the same login for both docbases, so getSession and newSession work
 * for either one.
 */
package com.seldevia.fc.client.distributed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandinServers;

/**
 * A document of one docbase is referenced from a folder of another: the reference's mirror is made,
 * found from the mirror and refreshed after the document changes.
 */
public class ReferenceJobTest {
    /**
     * The second docbase, which holds the mirror.
     */
    private static final String OTHER = StandinServers.SECOND;
    /**
     * Set once before the test. An identity is registered for each docbase.
     */
    private static IDfSessionManager manager;

    @BeforeClass
    public static void startServers() throws Exception {
        StandinServers.start();
        manager = DfClient.getLocalClient().newSessionManager();
        for (String docbase : new String[]{StandinServers.DOCBASE, OTHER}) {
            DfLoginInfo login = new DfLoginInfo();
            login.setUser("dmadmin");
            login.setPassword("dmadmin");
            manager.setIdentity(docbase, login);
        }
    }

    @Test
    public void aReferenceIsMadeFoundAndRefreshed() throws Exception {
        IDfSession here = manager.getSession(StandinServers.DOCBASE);
        IDfSession there = manager.getSession(OTHER);
        IDfSysObject source = (IDfSysObject) here.newObject("dm_document");
        source.setObjectName("price list");
        source.setTitle("2026");
        source.appendString("keywords", "k0");
        source.save();

        IDfId mirrorId = source.addReference(there.getFolderByPath("/dmadmin").getObjectId(), null, null);
        // A separate session of the second docbase looks up the mirror, and it is released at the
        // end of the test.
        IDfSession elsewhere = manager.newSession(OTHER);
        IDfSysObject mirror = (IDfSysObject) elsewhere.getObjectByPath("/dmadmin/price list");
        assertEquals(mirrorId, mirror.getObjectId());
        assertTrue(mirror.isReference());
        assertEquals("2026", mirror.getTitle());
        // With a single value, the joined string has no separator and is just "k0".
        assertEquals("k0", mirror.getAllRepeatingStrings("keywords", ","));
        assertEquals(source.getObjectId(), mirror.getRemoteId());

        source.setTitle("2027");
        source.save();
        // Until this refresh the mirror still holds the old title. The refresh pulls in the
        // source's saved values.
        mirror.refreshReference();
        assertEquals("2027", mirror.getTitle());
        manager.release(elsewhere);
    }
}
