package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.DfPersistentObject;
import com.seldevia.fc.client.content.internal.IContentDataRelatedIds;
import com.seldevia.fc.client.content.internal.IContentStorageInfo;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IContentStorer;
import com.seldevia.fc.client.content.internal.IContentStorerExtraData;
import com.seldevia.fc.client.distributed.replica.ReplicaClassInfo;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.StringUtil;

@IntrinsicObject
@ReplicaClassInfo(allowForwarding = false)
public class Store extends DfPersistentObject implements IStore {

	private boolean m_canFetchOfflineContent;
	private ContentAccessorFactory m_accessorfactory;

	/**
	 * Opens a read stream for content, choosing the plugin path or the non-plugin path.
	 */
	public ContentInputStream getStream(IContent content, IDfId sysObjectId,
			boolean other, boolean updateAccessTime) throws DfException {

		ReadContentAccessorContext ctx = new ReadContentAccessorContext(this,
				content, sysObjectId, other, updateAccessTime);
		DfLogger.debug(this, "Preparing for read with {0}",
				new Object[] { ctx.toString() }, null);
		if (isPluginEnabledStore()) {
			DfLogger.debug(this, "trying to use store plugin for read", null,
					null);
			// Only plugin-enabled stores let the store-access check choose the accessor path;
			// others always pass false.
			return m_accessorfactory.getStream(ctx, hasStoreAccess());
		} else {
			DfLogger.debug(this, "Using Puller for read", null, null);
			return m_accessorfactory.getStream(ctx, false);
		}
	}

	public IContentStorer newContentStorer(ISession session,
			IContentDataRelatedIds relatedIds,
			IContentStorerExtraData extraData, String constraint)
			throws DfException {
		WriteContentAccessorContext ctx = new WriteContentAccessorContext(this,
				session, relatedIds, extraData);
		DfLogger.debug(this, "Preparing for write with {0}",
				new Object[] { ctx.toString() }, null);

		if (isPluginEnabledStore()) {
			DfLogger.debug(this, "trying to use store plugin for write", null,
					null);
			// As in getStream, the store-access flag is consulted only for plugin-enabled stores.
			return m_accessorfactory.makeStorer(ctx, hasStoreAccess());
		} else {
			DfLogger.debug(this, "Using Pusher for write", null, null);
			return m_accessorfactory.makeStorer(ctx, false);
		}

	}

	/**
	 * Copies storage results onto the content object; content size, hash and encoded attributes
	 * are set last, and only when no other content handle is present.
	 */
	public void updateContentForStoreResult(IContent content,
			IContentStoreResult storeResult) throws DfException {
		IContentStorageInfo csi = storeResult.getContentStorageInfo();
		content.setDataTicket(csi.getDataTicket());
		content.setOtherTicket(csi.getOtherTicket());
		// The other file size is copied only when this content type carries the other_file_size
		// attribute.
		if (content.hasAttr("other_file_size"))
			content.setOtherFileSize(csi.getOtherSize());
		// A null or empty handle leaves the content's existing contents value as it was.
		if (!StringUtil.isEmptyOrNull(csi.getContentHandle()))
			content.setContents(csi.getContentHandle());
		// This throws only after tickets, other size and contents have already been set on
		// content, so the caller's object is left partly updated.
		if (!StringUtil.isEmptyOrNull(csi.getOtherContentHandle())) {
			throw new UnsupportedOperationException(
					"Other content handle is not supported yet");
		}
		content.setContentSize(csi.getContentSize());
		content.setContentHash(csi.getDataHash());
		content.setEncodedContentAttrs(csi.getEncodedContentAttrs());
	}

	// Direct reads by content handle are only available on plugin-enabled stores.
	public ContentInputStream getStream(String contentHandle)
			throws DfException {
		if (isPluginEnabledStore()) {
			ReadContentAccessorContext ctx = new ReadContentAccessorContext(
					this, contentHandle);
			DfLogger.debug(this, "Preparing for read with {0}",
					new Object[] { ctx.toString() }, null);
			DfLogger.debug(this, "Plugin Store direct read", null, null);
			// A direct read by handle has no content object to fall back on, so store access is
			// always requested.
			ContentInputStream contentInputStream = m_accessorfactory
					.getStream(ctx, true);
			return contentInputStream;
		} else {
			throw new UnsupportedOperationException(
					"This operation is not supported for non-pluing enabled or old stores");
		}
	}

	// Deletion by content handle is only available on plugin-enabled stores.
	public void deleteContent(String contentHandle) throws DfException {
		if (isPluginEnabledStore()) {
			DeleteContentContext ctx = new DeleteContentContext(this,
					contentHandle);
			DfLogger.debug(this, "Preparing for delete with {0}",
					new Object[] { ctx.toString() }, null);
			DfLogger.debug(this, "Plugin Store delete", null, null);
			m_accessorfactory.delete(ctx);
		} else {
			throw new UnsupportedOperationException(
					"This operation is not supported for non-pluing enabled or old stores");
		}

	}

	public boolean canFetchOfflineContent() throws DfException {
		return m_canFetchOfflineContent;
	}

	final public String getName() throws DfException {
		return getString("name");
	}

	final public void setName(String value) throws DfException {
		setString("name", value);
	}

	final public int getStoreType() throws DfException {
		return getInt("store_type");
	}

	final public void setStoreType(int value) throws DfException {
		setInt("store_type", value);
	}

	final public int getCapacity() throws DfException {
		return getInt("capacity");
	}

}
