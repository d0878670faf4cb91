/*
 * Saves a document in the first docbase and reserves a new id of the same type in the second. A
 * PersistentObjectCopyOperation then writes the document into the second docbase under that id as
 * a replica. Reading the object back through the client checks the replica flag and the copied
 * name, title and keywords. A query in the source docbase checks that dm_replica_catalog gained a
 * row for the source object. The servers and the session manager are set up inside the test method
 * itself.
 */
package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;
import com.seldevia.fc.common.IDfId;

import org.junit.Test;

import standin.StandinServers;

/**
 * A document of one docbase copied into a replica of another: the replica, fetched through the client,
 * holds the document's values, and the replica catalog the copy.
 */
public class ReplicaCopyJobTest {
    @Test
    public void aDocumentIsCopiedIntoAReplicaWithItsValuesAndCatalogued() throws Exception {
        StandinServers.start();
        IDfSessionManager manager = DfClient.getLocalClient().newSessionManager();
        for (String docbase : new String[]{StandinServers.DOCBASE, StandinServers.SECOND}) {
            DfLoginInfo login = new DfLoginInfo();
            login.setUser("dmadmin");
            login.setPassword("dmadmin");
            manager.setIdentity(docbase, login);
        }
        IDfSysObject source = (IDfSysObject) manager.getSession(StandinServers.DOCBASE).newObject("dm_document");
        source.setObjectName("replicated");
        source.setTitle("copy");
        source.appendString("keywords", "k0");
        source.save();

        IDfSession target = manager.getSession(StandinServers.SECOND);
        // nextId draws one new id carrying the source id's type part, so the replica gets an id of
        // the same type in the target docbase.
        IDfId replicaId = ((ISession) target).getDocbaseApi().nextId(source.getObjectId().getTypePart(), 1);
        // invoke runs the copy at once. The source's current vstamp is passed last, and the
        // catalog query below selects i_vstamp for the source's id.
        new PersistentObjectCopyOperation(source.getSession(), target, new RefreshHelper(new ReplicationOptions(DfId.DF_NULLID,
                false, false, null, null, null, null)), source.getObjectId(), replicaId, source.getObjectId(), false, 0,
                source.getVStamp()).invoke();
        IDfSysObject replica = (IDfSysObject) target.getObject(replicaId);
        assertTrue(replica.isReplica());
        assertEquals("replicated", replica.getObjectName());
        assertEquals("copy", replica.getTitle());
        assertEquals("k0", replica.getAllRepeatingStrings("keywords", ","));
        // The catalog is queried in the source's session by the source id, not the replica id. One
        // row is enough to pass, and the collection is closed afterwards.
        IDfCollection catalog = new DfQuery("select i_vstamp from dm_dbo.dm_replica_catalog where object_id = '"
                + source.getObjectId() + "'").execute(source.getSession(), IDfQuery.DF_READ_QUERY);
        assertTrue(catalog.next());
        catalog.close();
    }
}
