package com.seldevia.fc.client.distributed.replica.impl;

import static org.junit.Assert.assertEquals;

import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfId;
import com.seldevia.fc.common.IDfId;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A checkout of a replica goes to its master: the replica and master here answer what the checkout
 * asks of them, and the master keeps the labels it was checked out by.
 */
public class ReplicaSysObjectHelperTest {
    @Test
    public void aCurrentReplicaIsCheckedOutByTheLabelTheCallerNames() throws Exception {
        final List<String> checkedOutLabels = new ArrayList<String>();
        final IDfId masterId = new DfId("0900000180000001");
        final IDfId replicaId = new DfId("0900000280000001");
        final ISysObject master = (ISysObject) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISysObject.class}, (proxy, method, args) -> {
            if (method.getName().equals("checkoutEx")) {
                checkedOutLabels.add((String) args[0]);
            }
            return method.getName().equals("setDisallowRelockFlag") ? null : masterId;
        });
        IReplica replica = (IReplica) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ISysObject.class, IReplica.class}, (proxy, method, args) -> {
            if (method.getName().equals("findVersionLabel")) {
                // the replica carries CURRENT as its first label
                return "CURRENT".equals(args[0]) ? 0 : -1;
            }
            if (method.getName().equals("getMaster")) {
                return master;
            }
            return method.getName().equals("refreshReplica") ? null : replicaId;
        });

        new ReplicaSysObjectHelper(replica).doCheckout("1.0", null, null, null);

        assertEquals("[1.0]", checkedOutLabels.toString());
    }
}
