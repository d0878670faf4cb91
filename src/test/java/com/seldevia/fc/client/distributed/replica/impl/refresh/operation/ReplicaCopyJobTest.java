package com.seldevia.fc.client.distributed.replica.impl.refresh.operation;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.DfClient;
import com.seldevia.fc.client.IDfSessionManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.distributed.replica.impl.refresh.helper.ReplicationOptions;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.DfLoginInfo;

import org.junit.Test;

import standin.StandinServers;

/**
 * A document of one docbase copied into a replica of another: what the copy sends holds the
 * document's values.
 */
public class ReplicaCopyJobTest {
    @Test
    public void theCopiedValuesGoWithTheReplicasSaveData() throws Exception {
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

        PersistentObjectCopyOperation copy = new PersistentObjectCopyOperation(source.getSession(),
                manager.getSession(StandinServers.SECOND), new RefreshHelper(new ReplicationOptions(DfId.DF_NULLID,
                false, false, null, null, null, null)), source.getObjectId(), new DfId("0900000200000999"),
                source.getObjectId(), false, 0, source.getVStamp());
        copy.processReplica();
        ITypedData sent = copy.transferObject.getSaveData();
        assertEquals("replicated", sent.getString("object_name"));
        assertEquals("copy", sent.getString("title"));
        assertEquals("k0", sent.getRepeatingString("keywords", 0));
    }
}
