/*
 * Builds the content-info objects used to form ACS URLs for exporting and writing content. Export
 * info is assembled here: a server-info bean for an ACS server with no priority is paired with an
 * identification string made from the object id and server name. Write info is produced by the
 * shared ContentUrlInfoBuilderImpl instance, and the overloads that take a content path and rf
 * path then attach data elements built from those paths. The class holds no fields, so each call
 * returns a new object built only from its arguments.
 */
package com.seldevia.fc.client.acs.impl.internal.acs;

import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoDataElement;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsBaseContentIdentification;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsServerBaseInfoBean;
import com.seldevia.fc.client.acs.impl.common.util.AcsStringUtil;
import com.seldevia.fc.client.acs.impl.inbound.write.content.AcsWriteContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlExportContentInfo;
import com.seldevia.fc.client.acs.internal.acs.IAcsUrlWriteContentInfo;
import com.seldevia.fc.client.acs.internal.acs.IContentUrlInfoBuilder;
import com.seldevia.fc.client.content.internal.AcsServerType;
import com.seldevia.fc.common.IDfId;

final class ContentUrlInfoBuilder implements IContentUrlInfoBuilder {

	public IAcsUrlExportContentInfo getAcsExportContentInfo(
			IAcsUrlCommand urlCommand, IDfId objectId, String format,
			int pageNumber, String pageModifier, String requestTime,
			String deltaPeriod, String serverName, String protocol,
			String baseUrl, String cacheId, String basePath, String fileInfo,
			int pass, long length, String mimeType) {
		// Delegates to the full overload with request-expiration customization switched off, so
		// callers of this shorter form get the default behaviour.
		return getAcsExportContentInfo(urlCommand, objectId, format,
				pageNumber, pageModifier, requestTime, deltaPeriod, serverName,
				protocol, baseUrl, cacheId, basePath, fileInfo, pass, length, mimeType, false);
	}

	public IAcsUrlExportContentInfo getAcsExportContentInfo(
			IAcsUrlCommand urlCommand, IDfId objectId, String format,
			int pageNumber, String pageModifier, String requestTime,
			String deltaPeriod, String serverName, String protocol,
			String baseUrl, String cacheId, String basePath, String fileInfo,
			int pass, long length, String mimeType, boolean isRequestExpirationCustomizationSupported) {

		final String TIME_UNLIMITED = "";
		final int NO_PRIORITY = 0;

		// The id joins two labelled parts with ", ", each formatted by AcsStringUtil.toString, and
		// becomes the content identification passed in the last constructor argument below;
		// objectId must be non-null because getId is called on it.
		final String id = AcsStringUtil.toString("objectId", objectId.getId())
				+ ", " + AcsStringUtil.toString("serverName", serverName);

		// Only the server name, protocol, base URL and expiration-customization flag come from the
		// caller; the server type is fixed to ACS and the priority to NO_PRIORITY.
		IAcsServerBaseInfo acsServerBaseInfoBean = new AcsServerBaseInfoBean(
				serverName, protocol, baseUrl, AcsServerType.ACS, NO_PRIORITY,
				0,
				false, isRequestExpirationCustomizationSupported);

		// Arguments are forwarded in the constructor's positional order, so reordering parameters
		// here would silently swap values of the same type, such as the many String fields.
		return new AcsExportContentInfo(urlCommand, objectId, format,
				pageNumber, pageModifier, requestTime, deltaPeriod, cacheId,
				basePath, fileInfo, acsServerBaseInfoBean, 0,
				pass, length, mimeType, TIME_UNLIMITED,
				new AcsBaseContentIdentification(id));
	}

	public IAcsUrlWriteContentInfo getAcsWriteContentInfo(
			IAcsUrlCommand urlCommand, long length, long rfLength,
			IDfId contentObjectId, IDfId formatId, IDfId contentFileStoreId,
			String extraData, int partition, String requestTime,
			String serverName, String protocol, String baseUrl, int writePass) {
		// Returns the impl's write info as built, with no content-path or rf-path elements
		// attached.
		return ContentUrlInfoBuilderImpl
				.getInstance()
				.getAcsWriteContentInfo(urlCommand,
						length, rfLength, contentObjectId, formatId,
						contentFileStoreId, extraData, partition, requestTime,
						serverName, protocol, baseUrl, writePass);
	}

	public IAcsUrlWriteContentInfo getAcsWriteContentInfo(
			IAcsUrlCommand urlCommand, long length, long rfLength,
			IDfId contentObjectId, IDfId formatId, IDfId contentFileStoreId,
			String extraData, int partition, String requestTime,
			String serverName, String protocol, String baseUrl, int writePass,
			String contentPath, String rfPath) {
		final ContentUrlInfoBuilderImpl builder = ContentUrlInfoBuilderImpl
				.getInstance();
		// The base write info must exist before the path elements can be attached to it.
		AcsWriteContentInfo writeContentInfo = builder.getAcsWriteContentInfo(
				urlCommand, length, rfLength, contentObjectId, formatId,
				contentFileStoreId, extraData, partition, requestTime,
				serverName, protocol, baseUrl, writePass);
		ContentInfoDataElement[] elements = builder
				.getContentInfoDataElementArray(contentPath, rfPath);
		// Attaching the elements mutates writeContentInfo in place; without this step the returned
		// info would carry no content-path or rf-path data.
		writeContentInfo.add(elements);
		return writeContentInfo;
	}

	public IAcsUrlWriteContentInfo getAcsWriteContentInfo(
			IAcsUrlCommand urlCommand, long length, long rfLength,
			IDfId contentObjectId, IDfId formatId, IDfId contentFileStoreId,
			String extraData, int partition, String requestTime,
			String serverName, String protocol, String baseUrl, int writePass,
			String contentPath, String rfPath, String deltaPeriod, boolean isRequestExpirationCustomizationSupported) {
		final ContentUrlInfoBuilderImpl builder = ContentUrlInfoBuilderImpl
				.getInstance();
		// Same flow as the overload above, except that deltaPeriod and the
		// expiration-customization flag are forwarded to the impl's longer overload rather than
		// left at its defaults.
		AcsWriteContentInfo writeContentInfo = builder.getAcsWriteContentInfo(
				urlCommand, length, rfLength, contentObjectId, formatId,
				contentFileStoreId, extraData, partition, requestTime,
				serverName, protocol, baseUrl, writePass, deltaPeriod, isRequestExpirationCustomizationSupported);
		ContentInfoDataElement[] elements = builder
				.getContentInfoDataElementArray(contentPath, rfPath);
		writeContentInfo.add(elements);
		return writeContentInfo;
	}

}
