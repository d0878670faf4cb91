package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.impl.saver.IContentSaveResult;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.content.internal.IStorageApi;
import com.seldevia.fc.client.content.internal.StorageApiFactory;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.FormatManager;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.impl.aspects.BaseTracingAspect;
import com.seldevia.fc.tracing.impl.aspects.TracingAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/*
 * Persistent content object: store and format accessors, batch and
 * rendition flags, and the logic that saves content and records the
 * store result, including the parked-content bookkeeping.
 */
@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Content extends DfPersistentObject implements IContent {
    private IStore m_store;
    private IFormat m_format;
    /**
     * m_iPushedTheContent stops pushContent from saving twice. m_iUploadedParkedContent becomes
     * true only when a store result clears a previously parked state.
     */
    private boolean m_iPushedTheContent, m_iUploadedParkedContent;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;
    private static final JoinPoint.StaticPart ajc$tjp_27;
    private static final JoinPoint.StaticPart ajc$tjp_28;
    private static final JoinPoint.StaticPart ajc$tjp_29;
    private static final JoinPoint.StaticPart ajc$tjp_30;
    private static final JoinPoint.StaticPart ajc$tjp_31;
    private static final JoinPoint.StaticPart ajc$tjp_32;
    private static final JoinPoint.StaticPart ajc$tjp_33;
    private static final JoinPoint.StaticPart ajc$tjp_34;

    /**
     * Resolves the store manager through the session's docbase on every call; nothing is cached
     * here.
     */
    private StoreManager getStoreManager() throws DfException {
        JoinPoint point = null;
        try {
            // Every traced method follows the same pattern: a before hook, the body, and an
            // after-returning hook, plus an after-throwing hook that reports the error and
            // rethrows it unchanged. The join point is built lazily and at most once per call, and
            // only while tracing is enabled.
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            StoreManager resolvedManager;
            StoreManager manager = resolvedManager = getObjectSession().getDocbase().getStoreManager();
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(manager, point);
            }
            return resolvedManager;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_23, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The storage id is set before the cached store, so if reading the store's id fails, the
     * cached field is left as it was. A null store fails before anything changes.
     */
    public synchronized void setStore(IStore store) throws DfException {
        IStore storeArg = store;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_24, this, this, storeArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            setStorageId(store.getObjectId());
            this.m_store = store;
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_24, this, this, storeArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_24, this, this, storeArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * The format is looked up lazily from the format manager by this object's format id and then
     * cached. setFormat replaces the cached value, but changing the format id by other means does
     * not clear it.
     */
    public synchronized IFormat getFormat() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            if (this.m_format == null) {
                FormatManager formatMgr = this.getObjectSession().getDocbase().getFormatManager();
                this.m_format = (IFormat)formatMgr.getFormat(this.getFormatId(), this.getObjectSession());
            }
            IFormat resolved;
            IFormat format = resolved = this.m_format;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(format, point);
            }
            return resolved;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_25, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public synchronized void setFormat(IFormat format) throws DfException {
        IFormat formatArg = format;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_26, this, this, formatArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The id is written before the field for the same reason as in setStore: a failure
            // leaves the cached format unchanged. A null format fails before any change.
            this.setFormatId(format.getObjectId());
            this.m_format = format;
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_26, this, this, formatArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_26, this, this, formatArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Not synchronized, unlike the store and format accessors, so the pushed-once check does not
     * by itself guard against concurrent callers.
     */
    public void pushContent(ISysObject parent) throws DfException {
        ISysObject parentArg = parent;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_27, this, this, parentArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Pushing happens at most once per object: after a push that needed no further direct
            // save, later calls do nothing here and record no second store result.
            if (!this.m_iPushedTheContent) {
                // Passing true forces a direct save, so a result that still reports one as needed
                // means the saver could not honour the request. That case fails below before
                // anything is recorded, and the pushed flag stays false.
                IContentSaveResult saveResult = this.attemptPush(parent, true);
                if (saveResult.isDirectSaveNeeded()) {
                    throw new IllegalStateException("Only direct saves are supported here.");
                }
                // The store result is recorded only after a successful direct save, so the store,
                // the parking attributes and the parent sizes are updated together with the push.
                this.recordStoreResult(saveResult.getStoreResult(), parent);
            }
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_27, this, this, parentArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_27, this, this, parentArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setBatch() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Batch mode is kept in extended data rather than a field, and there is no method here
            // to clear it; attemptPush reads it to force direct saves.
            this.getExtendedData().setBoolean("BATCH_FLAG", true);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_28, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public boolean isBatch() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            boolean batch;
            // An absent BATCH_FLAG counts as false; hasAttr is checked first so getBoolean is only
            // read when the attribute exists.
            boolean batchCopy = batch = this.getExtendedData().hasAttr("BATCH_FLAG") && this.getExtendedData().getBoolean("BATCH_FLAG");
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                Object o = Conversions.booleanObject(batchCopy);
                if (point == null) point = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
            return batch;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_29, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setAuditParent(IDfId parentId) throws DfException {
        IDfId parentIdArg = parentId;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_30, this, this, parentIdArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // The audited parent id is stored as given in extended data, including a null id.
            this.getExtendedData().setId("AUDITED_PARENT", parentId);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_30, this, this, parentIdArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_30, this, this, parentIdArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setAddRendition() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only sets the flag in extended data; nothing in this class reads IS_ADDRENDITION
            // back.
            this.getExtendedData().setBoolean("IS_ADDRENDITION", true);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_31, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    public void setReplaceRendition() throws DfException {
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            // Only sets the flag in extended data; nothing in this class reads
            // REPLACE_OLD_RENDITION back.
            this.getExtendedData().setBoolean("REPLACE_OLD_RENDITION", true);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_32, this, this);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Saves this content's bytes through the content saver and returns the saver's result
     * unchanged. The save is direct when the caller asks for it or when this object is flagged as
     * batch; otherwise the saver may answer that a direct save is still needed.
     * m_iPushedTheContent is set only when no further direct save is needed, so a result that
     * still asks for one leaves this object eligible for another push.
     */
    private IContentSaveResult attemptPush(ISysObject parent, boolean requireDirectSave) throws DfException {
        ISysObject parentArg = parent;
        boolean requireDirectSaveArg = requireDirectSave;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_33, this, this, parentArg, Conversions.booleanObject(requireDirectSaveArg));
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IContentSaver cs = this.getContentSaver();
            IStore s = this.getStore();
            // Partition stays 0 unless this object carries an i_partition attribute; only then is
            // the parent's partition used, so objects without that attribute never read it from
            // the parent.
            int partition = 0;
            if (this.hasAttr("i_partition")) {
                partition = parent.getPartition();
            }
            // The parent must be non-null here even when no partition is read, since it is passed
            // to the store to build the extra storer data.
            IContentStorerExtraData storeData = s.makeContentStorerExtraData(parent, this);
            IStorageApi sapi = StorageApiFactory.getInstance();
            // The related ids tie together this object's id, its format id, its store id and the
            // partition chosen above. getStore() is called again here rather than reusing s.
            IContentDataRelatedIds relatedContentIds = sapi.newContentDataRelatedIds(this.getObjectId(), this.getFormatId(), this.getStore().getObjectId(), partition);
            // The last argument is true when either the batch flag or the caller requires a direct
            // save. For example, batch false and requireDirectSave false lets the saver defer;
            // either one true forces a direct save.
            IContentSaveResult saveResult = cs.save(this.getObjectSession(), relatedContentIds, storeData, this.isBatch() || requireDirectSave);
            // A null result is turned into an immediate NullPointerException with a clear message
            // instead of failing later at isDirectSaveNeeded().
            if (saveResult == null) {
                throw new NullPointerException("IContentSaver.save() returned a null result");
            }
            if (!saveResult.isDirectSaveNeeded()) {
                this.m_iPushedTheContent = true;
            }
            IContentSaveResult result = saveResult;
            IContentSaveResult savedResult = saveResult;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_33, this, this, parentArg, Conversions.booleanObject(requireDirectSaveArg));
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(savedResult, point);
            }
            return result;
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_33, this, this, parentArg, Conversions.booleanObject(requireDirectSaveArg));
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }

    /**
     * Applies a store result to this content. The store updates the content first; then the
     * parking attributes are set or cleared; finally the sizes in the selected parents are updated
     * from the supplied sysObject.
     */
    public void recordStoreResult(IContentStoreResult storeResult, ISysObject sysObject) throws DfException {
        IContentStoreResult resultArg = storeResult;
        ISysObject sysObjectArg = sysObject;
        JoinPoint point = null;
        try {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_34, this, this, resultArg, sysObjectArg);
                aspect.ajc$before$com_seldevia_fc_tracing_impl_aspects_TracingAspect$3$cbec3e36(point);
            }
            IStore s = this.getStore();
            s.updateContentForStoreResult(this, storeResult);
            IContentStorageInfo csi = storeResult.getContentStorageInfo();
            String parkingServerConfigName = csi.getParkingServerConfigName();
            // A non-empty parking server name means the content is parked. The parked state, the
            // server name and both parked tokens are written together, so all four always describe
            // the same parking.
            if (!StringUtil.isEmptyOrNull(parkingServerConfigName)) {
                this.setParkedState(csi.getServerType());
                this.setContentAttrValue("parking_server_name", parkingServerConfigName);
                this.setContentAttrValue("parked_content_data_token", csi.getParkedContentToken());
                this.setContentAttrValue("parked_content_resource_fork_token", csi.getParkedOtherToken());
            } else if (this.isContentParked()) {
                this.setParkedState(AcsServerType.NONE.getStorageServerType());
                this.removeInternalContentAttrIfItExists("parking_server_name");
                this.removeInternalContentAttrIfItExists("parked_content_data_token");
                this.removeInternalContentAttrIfItExists("parked_content_resource_fork_token");
                this.m_iUploadedParkedContent = true;
            }
            // Parent sizes are updated last, after the store and parking attributes reflect the
            // new result.
            this.updateSizeInSelectedParents(sysObject);
            Object o = null;
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_34, this, this, resultArg, sysObjectArg);
                aspect.ajc$afterReturning$com_seldevia_fc_tracing_impl_aspects_TracingAspect$9$b2797f1(o, point);
            }
        } catch (Throwable e) {
            if (BaseTracingAspect.ajc$if_0()) {
                TracingAspect aspect = TracingAspect.aspectOf();
                if (point == null) point = Factory.makeJP(ajc$tjp_34, this, this, resultArg, sysObjectArg);
                aspect.ajc$afterThrowing$com_seldevia_fc_tracing_impl_aspects_TracingAspect$12$cbec3e36(e, point);
            }
            throw e;
        }
    }
}
