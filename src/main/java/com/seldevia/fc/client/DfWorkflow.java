package com.seldevia.fc.client;

import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.IAliasResolution;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfWorkflow extends DfPersistentObject implements IPersistentObject, IAliasResolution, IDfWorkflow {

    /**
     * Package-private compile-time constants: classes in this package that read these server
     * version strings get the value inlined, so changing one requires recompiling them.
     */
    final static String SERVER_53_SP1 = "5.3.SP1";
    final static String SERVER_D6 = "6.0";

}
