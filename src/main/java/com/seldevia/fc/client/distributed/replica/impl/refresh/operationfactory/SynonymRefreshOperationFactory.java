package com.seldevia.fc.client.distributed.replica.impl.refresh.operationfactory;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.distributed.replica.impl.refresh.RefreshHelper;
import com.seldevia.fc.client.impl.objectprotocol.IObjectProtocol;
import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

/**
 * Factory for objects that other objects name rather than reference by id (an ACL is named by its
 * name and domain). The synonym is the text form of such a name: either a serialized object
 * (starting with the "TYPE" preamble) or a bare object name. Subclasses rewrite it for the target
 * through remapSourceSynonym.
 */
class SynonymRefreshOperationFactory extends RefreshOperationFactory
{
    public SynonymRefreshOperationFactory(IDfSession sourceSession, IDfSession targetSession, IDfId globalId, RefreshHelper refreshHelper)
    {
        super(sourceSession, targetSession, globalId, refreshHelper);
        // Each factory has its own protocol instance, used to deserialize synonyms.
        m_op = new ObjectProtocolV0();
    }

    /** The synonym to use on the target for the given source synonym. */
    public String getTargetSynonym(String sourceSynonym)
        throws DfException
    {
        // Subclasses change the mapping only through remapSourceSynonym.
        return remapSourceSynonym(sourceSynonym);
    }

    /** By default a synonym is kept as it is. */
    protected String remapSourceSynonym(String synonymName)
        throws DfException
    {
        return synonymName;
    }

    /** The synonym as an object: deserialized when serialized, else an object holding the name. */
    protected ITypedData getSynonymObject(String synonymName)
        throws DfException
    {
        // The check is case-sensitive and tests the prefix only. A bare name starting with "TYPE"
        // is also deserialized.
        if(synonymName != null && synonymName.startsWith("TYPE"))
            return m_op.deserializeObjectWithPreamble(synonymName);
        ITypedData data = new DynamicallyTypedData();
        // A null synonym yields an object whose object_name is an empty string rather than null.
        data.setString("object_name", synonymName != null ? synonymName : "");
        return data;
    }

    protected final IObjectProtocol m_op;
}
