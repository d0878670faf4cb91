package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.IReferenceBinding;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfTime;
import java.util.Map;

@IntrinsicObject
@ReplicaClassInfo(
    allowForwarding=false
)
public class DfReference extends DfPersistentObject
    implements IReference
{

    private static Map s_handlerMap;

    /**
     * Marks the reference as pointing to an object that was not found.
     * A deleted referenced object gets null-reference flag 2 and no next refresh;
     * otherwise the flag is 1 and the next refresh is scheduled from the server time.
     */
    private void markDangling(boolean isNull, IDfTime serverTime) throws DfException
    {
        if (isNull)
        {
            setNullRefFlag(2);
            setNextRefresh(DfTime.DF_NULLDATE);
        }
        else
        {
            setNullRefFlag(1);
            setNextRefresh(computeNextRefresh(serverTime));
        }

        setRefreshStatus("Referenced Object Not Found");

        // A null-date server time leaves the previous last refresh in place.
        if (!(serverTime.isNullDate()))
            setLastRefresh(serverTime);
    }

    /**
     * Unlike markDangling, this sets the last refresh even when serverTime is a null date, and
     * clears the status to an empty string.
     */
    private void markRefreshed(IDfTime serverTime)
        throws DfException
    {
        setLastRefresh(serverTime);
        setRefreshStatus("");
        setNextRefresh(computeNextRefresh(serverTime));
    }

    private boolean isReplicaReference()
    throws DfException
    {
        return getReferenceInfo().equals("Replica");
    }

    private IReferenceBinding getReferenceBinding(boolean isMaster)
    throws DfException
    {
        // Replicas always bind to an exact id, the master id or the source id, whatever their
        // binding condition says.
        if (isReplicaReference())
            return new ExactReferenceBinding( isMaster ? getReplicaMasterId() : getReplicaSourceId());
        else if (getBindingCondition().equals("EXACT_ID"))
        {
            // Only replica references have a master, so asking for it on any other reference
            // throws.
            if (isMaster)
                throw new IllegalArgumentException("master only available for replicas.");

            return new ExactReferenceBinding(getRefObjectId());
        }
        if (isMaster)
            throw new IllegalArgumentException("master only available for replicas.");

        // Any binding condition other than "EXACT_ID" falls through to version-label binding; no
        // other value is rejected here.
        return new VersionLabelReferenceBinding();
    }

    @Override
    protected IDfAttributeHandler getAttributeHandler(String attrName)
    {
        // Attributes with no entry in the map use the superclass handler.
        IDfAttributeHandler handler = (IDfAttributeHandler)s_handlerMap.get(attrName);
        if (null == handler)
            return super.getAttributeHandler(attrName);

        return handler;
    }

    private static class BindingCondition
    {

        static final BindingCondition EXACT = new BindingCondition("EXACT_ID");
        static final BindingCondition VERSION_LABEL = new BindingCondition("VERSION_LABEL");
        private final String m_tag;

        /**
         * Unknown names throw IllegalArgumentException.
         */
        static BindingCondition getFromName(String name)
        {
            if (name.equals("VERSION_LABEL"))
                return VERSION_LABEL;
            if (name.equals("EXACT_ID"))
                return EXACT;

            throw new IllegalArgumentException("Invalid binding condition " + name);
        }

        @Override
        public String toString()
        {
            return m_tag;
        }

        private BindingCondition(String tag)
        {
            m_tag = tag;
        }

    }

}
