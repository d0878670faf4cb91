package com.seldevia.fc.client.distributed;
import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.distributed.impl.IReference;
import com.seldevia.fc.client.distributed.impl.MirrorACLManager;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.objectmanager.TypeMechanics;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.util.TransactionalFunctor;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfTime;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.util.IdUtil;
import com.seldevia.fc.impl.util.Functor;

import java.util.Date;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class DfReference extends DfPersistentObject implements IReference {
    private static String REFERENCE_DB_NAME;
    private static String REFRESH_INTERVAL;
    private static String REF_VERSION_ID;
    private static String REFERENCE_INFO;
    private static String GLOBAL_VSTAMP;
    private static String REF_ACL_NAME;
    private static String REF_ACL_DOMAIN;
    private static String REF_ACL_VSTAMP;
    private static String NULL_REF_FLAG;

    public void setReferenceDbName(final String referenceDbName) throws DfException {
        setString(REFERENCE_DB_NAME, referenceDbName);
    }

    public void setReferenceInfo(final String referenceInfo) throws DfException {
        setString(REFERENCE_INFO, referenceInfo);
    }

    public void setRefreshInterval(final int refreshInterval) throws DfException {
        setInt(REFRESH_INTERVAL, refreshInterval);
    }

    public boolean isFederated() throws DfException {
        return !this.getExternalRep();
    }

    public void refreshReference(final boolean force) throws DfException {
        final ISession sourceSession = this.getObjectSession().getRelatedSession(this.getRefObjectId());
        final RefInfo refInfo = new RefInfo(sourceSession);
        if (refInfo.isSourceMissing()) {
            // The dangling state is saved before the exception is thrown, so it persists even
            // though the caller only sees the failure.
            this.markDangling(refInfo.getIsNuked(), refInfo.getServerTime());
            this.save();
            throw this.getMissingSourceException();
        }
        final boolean refreshMirror = force || refInfo.isSourceChanged();
        final boolean refreshACL = force || refInfo.isMirrorACLChanged();
        final ISysObject mirrorObject = (ISysObject)this.getObjectSession().getObject(this.getMirrorObjectId());
        // Refusing here, before anything is written, keeps unsaved edits on the mirror from being
        // mixed with refreshed source data.
        if (mirrorObject.isDirty()) {
            throw DfReferenceLinkException.newRefreshWithDirtyMirror(mirrorObject.getObjectId());
        }
        // Both flags include force, so a forced refresh always takes the full path below.
        if (!refreshMirror && !refreshACL && refInfo.isRefreshDue()) {
            // Nothing changed at the source: only record the refresh time.
            this.markRefreshed(refInfo.getServerTime());
            this.save();
        }
        else {
            // The mirror, ACL and reference updates run as one transactional unit on the object
            // session.
            new TransactionalFunctor(this.getObjectSession(), new Functor() {
                @Override
                public Object evaluate() throws DfException {
                    DfReference.this.applyRefresh(sourceSession, refInfo, refreshACL, mirrorObject);
                    return null;
                }
            }).evaluate();
        }
    }

    private void applyRefresh(final ISession sourceSession, final RefInfo refInfo, boolean refreshACL, final ISysObject mirrorObject) throws DfReferenceLinkException, DfException {
        // The type is checked from the id alone, before the source object is fetched.
        if (!TypeMechanics.getInstance(refInfo.getRefId()).isSysObject()) {
            throw DfReferenceLinkException.newReferenceSourceNotSysobjectException(refInfo.getRefId(), sourceSession.getDocbaseName());
        }
        // An uncached fetch reads the source's current state rather than a possibly stale cached
        // copy.
        final ISysObject sourceObject = (ISysObject)sourceSession.getUncachedObject(refInfo.getRefId(), null);
        try {
            this.getObjectSession().getDocbaseApi().referenceRefresh(this.getMirrorObjectId(), sourceObject.getRefreshData());
            // A changed ACL name or domain forces an ACL refresh even when it was neither forced
            // nor flagged by RefInfo.
            if (!this.getRefAclName().equals(sourceObject.getACLName()) || !this.getRefAclDomain().equals(sourceObject.getACLDomain())) {
                refreshACL = true;
            }
            final MirrorACLManager aclManager = new MirrorACLManager(this.getObjectSession(), sourceObject);
            if (refreshACL) {
                this.getObjectSession().getDocbaseApi().referenceRefreshAcl(this.getMirrorObjectId(), aclManager.getRefreshData());
                aclManager.setACLStaleIfNeeded();
            }
            final ITypedData data = this.getData(true);
            data.setInt(DfReference.GLOBAL_VSTAMP, sourceObject.getVStamp());
            if (refreshACL) {
                data.setString(DfReference.REF_ACL_NAME, sourceObject.getACLName());
                data.setString(DfReference.REF_ACL_DOMAIN, sourceObject.getACLDomain());
                data.setInt(DfReference.REF_ACL_VSTAMP, aclManager.getRefACLVstamp());
            }
            // With version-label binding, the id of the source version just read is recorded.
            if (this.getBindingCondition().equals("VERSION_LABEL")) {
                data.setId(DfReference.REF_VERSION_ID, sourceObject.getObjectId());
            }
            if (sourceObject.isReplica()) {
                this.updateForReplica(sourceObject, sourceSession);
            }
            data.setInt(DfReference.NULL_REF_FLAG, 0);
            mirrorObject.requestDelayedDataRefresh();
        }
        catch (DfException exception) {
            throw DfReferenceLinkException.newRefreshFailedException(this.getMirrorObjectId(), exception);
        }
        this.markRefreshed(refInfo.getServerTime());
        this.save();
    }

    private DfMissingSourceByIdException getMissingSourceException() throws DfException {
        final IDfId sourceId = this.getRefObjectId();
        final String sourceDocbaseName = IdUtil.getDocbaseName(sourceId);
        // Version-label bindings add the binding label to the exception.
        return this.getBindingCondition().equals("VERSION_LABEL") ? DfMissingSourceByIdException.newMissingSourceByIdAndVersionException(sourceId, sourceDocbaseName, this.getBindingLabel()) : DfMissingSourceByIdException.newMissingSourceByIdException(sourceId, sourceDocbaseName);
    }

    /**
     * The interval is in minutes, e.g. 30 gives the base time plus 1,800,000 ms. The 60L makes the
     * product a long, so large intervals do not overflow int.
     */
    private DfTime computeNextRefresh(final IDfTime baseTimeFromServer) throws DfException {
        final int intervalInMinutes = this.getRefreshInterval();
        final long baseTimeMillis = baseTimeFromServer.getDate().getTime();
        final long nextRefreshMillis = baseTimeMillis + intervalInMinutes * 60L * 1000;
        return new DfTime(new Date(nextRefreshMillis));
    }
}
