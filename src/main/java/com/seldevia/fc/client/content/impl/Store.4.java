package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DynamicallyTypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ITypedDataIterator;
import com.seldevia.fc.client.impl.typeddata.TypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Persistent store object. Each method reports entry, normal return and thrown exceptions to
 * TracingAspect, but only while BaseTracingAspect.ajc$if_0() is true.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding=false)
public class Store
extends DfPersistentObject
implements IStore {
    /**
     * Set back to null on every data refresh, so no value from before a refresh outlives it.
     */
    private String m_obfuscatedCredentials;
    /**
     * Each method passes its own StaticPart to Factory.makeJP, so trace events from different
     * methods stay apart.
     */
    private static final JoinPoint.StaticPart ajc$tjp_57;
    private static final JoinPoint.StaticPart ajc$tjp_58;
    private static final JoinPoint.StaticPart ajc$tjp_59;
    private static final JoinPoint.StaticPart ajc$tjp_60;
    private static final JoinPoint.StaticPart ajc$tjp_61;
    private static final JoinPoint.StaticPart ajc$tjp_62;
    private static final JoinPoint.StaticPart ajc$tjp_63;
    private static final JoinPoint.StaticPart ajc$tjp_64;
    private static final JoinPoint.StaticPart ajc$tjp_65;
    private static final JoinPoint.StaticPart ajc$tjp_66;
    private static final JoinPoint.StaticPart ajc$tjp_67;
    private static final JoinPoint.StaticPart ajc$tjp_68;

    /**
     * This version always returns null, so callers must handle a missing retention time.
     */
    public IDfTime calculateRetentionForServer(IContent cargo) throws DfException {
        // Built lazily and at most once per call: the before, after-returning and after-throwing
        // hooks reuse the same join point. With tracing off it stays null and nothing is
        // allocated.
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_57, this, this, cargo)) : jp);
            }
            IDfTime result = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_57, this, this, cargo)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_57, this, this, cargo)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Final, so subclasses cannot replace the assembly. They add entries by overriding
     * addContentStorerExtraDataAttributes, which fills a fresh map on every call.
     */
    public final IContentStorerExtraData makeContentStorerExtraData(ISysObject sysObj, IContent cargo) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_58, this, this, sysObj, cargo)) : jp);
            }
            TypedData dynamicTypedData = new DynamicallyTypedData();
            this.addContentStorerExtraDataAttributes(sysObj, cargo, dynamicTypedData);
            ContentStorerExtraData result = new ContentStorerExtraData(dynamicTypedData);
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp == null ? (jp = Factory.makeJP(ajc$tjp_58, this, this, sysObj, cargo)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_58, this, this, sysObj, cargo)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Hook for adding storer attributes to the map. Overrides that call this version keep the
     * parked-migration flag.
     */
    protected void addContentStorerExtraDataAttributes(ISysObject sysObj, IContent cargo, TypedData map) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {sysObj, cargo, map})) : jp);
            }
            // Only a parked state above zero sets the flag. Zero or a negative value leaves the
            // map untouched, and the flag is never written as false.
            if (cargo.getParkedState() > 0) {
                map.setBoolean("_MIGRATING_FROM_PARKED_", true);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {sysObj, cargo, map})) : jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_59, this, this, new Object[] {sysObj, cargo, map})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Does nothing in this class beyond the tracing hooks.
     */
    public void pushContentAttrsToStore(ISysObject sysObj, IContent cargo) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_60, this, this, sysObj, cargo)) : jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_60, this, this, sysObj, cargo)) : jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_60, this, this, sysObj, cargo)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Completes without throwing in this class, so the check always passes here.
     */
    public void ckNotPushedGetfileSupport() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_61, this, this)) : jp);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_61, this, this)) : jp);
            }
            return;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_61, this, this)) : jp);
            }
            throw throwable;
        }
    }

    /**
     * The two boolean flags pass to BlockPuller unchanged. The stream reads through that puller.
     */
    protected PullerInputStream makePullerInputStream(IContent content, IDfId sysObjectId, boolean fileAccess, boolean checkAccess) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {content, sysObjectId, Conversions.booleanObject(fileAccess), Conversions.booleanObject(checkAccess)})) : jp);
            }
            PullerInputStream result = new PullerInputStream(new BlockPuller(content, sysObjectId, fileAccess, checkAccess));
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(result, jp == null ? (jp = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {content, sysObjectId, Conversions.booleanObject(fileAccess), Conversions.booleanObject(checkAccess)})) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_62, this, this, new Object[] {content, sysObjectId, Conversions.booleanObject(fileAccess), Conversions.booleanObject(checkAccess)})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Asks the docbase API for the path, using the content id and the sysobject's object and
     * chronicle ids, and returns the "result" string of the first row only.
     */
    public String getPath(ISysObject sysObj, IContent cargo, boolean linkResolved) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {sysObj, cargo, Conversions.booleanObject(linkResolved)})) : jp);
            }
            ITypedDataIterator iter = this.getDocbaseApi().getPath(cargo.getObjectId(), sysObj.getObjectId(), sysObj.getChronicleId(), linkResolved);
            String path;
            try {
                ITypedData result = iter.next();
                path = result.getString("result");
            }
            finally {
                iter.close();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(path, jp == null ? (jp = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {sysObj, cargo, Conversions.booleanObject(linkResolved)})) : jp);
            }
            return path;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_63, this, this, new Object[] {sysObj, cargo, Conversions.booleanObject(linkResolved)})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * Always true in this class.
     */
    public boolean onlyPushInContentXact() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_64, this, this)) : jp);
            }
            boolean result = true;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp == null ? (jp = Factory.makeJP(ajc$tjp_64, this, this)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_64, this, this)) : jp);
            }
            throw throwable;
        }
    }

    @Override
    protected void doSave(boolean keepLock, String versionLabels, Object[] extendedArgs) throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs})) : jp);
            }
            // Runs before anything is saved, so an exception here ends the save before
            // super.doSave is reached.
            this.validateNameIsUnique();
            // Taken before super.doSave because it reads the modification state pending for this
            // save. setStorageState then runs only after the parent save has returned normally.
            boolean setStorageState = this.isSetStorageStateNeeded();
            super.doSave(keepLock, versionLabels, extendedArgs);
            if (setStorageState) {
                this.setStorageState();
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs})) : jp);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_65, this, this, new Object[] {Conversions.booleanObject(keepLock), versionLabels, extendedArgs})) : jp);
            }
            throw throwable;
        }
    }

    /**
     * New objects never need it. Existing objects need it only when r_status has been modified.
     */
    protected boolean isSetStorageStateNeeded() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_66, this, this)) : jp);
            }
            boolean result = this.isNew() ? false : this.isModified("r_status");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(Conversions.booleanObject(result), jp == null ? (jp = Factory.makeJP(ajc$tjp_66, this, this)) : jp);
            }
            return result;
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_66, this, this)) : jp);
            }
            throw throwable;
        }
    }

    @Override
    protected void init() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_67, this, this)) : jp);
            }
            // The parent's init runs first, so the object's data is set up before the
            // offline-fetch flag is worked out from it.
            super.init();
            this.calculateCanFetchOfflineContent();
            // Only new objects get store type 0. Objects that already exist keep the type they
            // were loaded with.
            if (this.isNew()) {
                this.setStoreType(0);
            }
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_67, this, this)) : jp);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_67, this, this)) : jp);
            }
            throw throwable;
        }
    }

    @Override
    protected void onDataRefresh() throws DfException {
        JoinPoint jp = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(jp == null ? (jp = Factory.makeJP(ajc$tjp_68, this, this)) : jp);
            }
            // The parent refresh runs first, so the offline-fetch flag is recomputed from the
            // refreshed data rather than the old values.
            super.onDataRefresh();
            this.calculateCanFetchOfflineContent();
            this.m_obfuscatedCredentials = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1((Object)null, jp == null ? (jp = Factory.makeJP(ajc$tjp_68, this, this)) : jp);
            }
        }
        catch (Throwable throwable) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect.aspectOf().ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(throwable, jp == null ? (jp = Factory.makeJP(ajc$tjp_68, this, this)) : jp);
            }
            throw throwable;
        }
    }
}
