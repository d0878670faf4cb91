/*
 * Declares the builders that turn a URL command, ids, server details and timing values into the
 * read and write content descriptions that IUrlFactory makes URLs from. Each overload of a kind
 * takes the parameters of the one before it plus a few more.
 */
package com.seldevia.fc.client.acs.internal.acs;

import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.common.IDfId;

/**
 * Builds the content descriptions that content-transfer URLs are made from.
 */
public interface IContentUrlInfoBuilder
{
    /**
     * Read description built from the object id, format, page and page modifier, the request time
     * and delta period, and the server, protocol and paths the content is reached through.
     */
    public IAcsUrlExportContentInfo getAcsExportContentInfo(IAcsUrlCommand urlCommand, IDfId objectId, String format, int pageNumber, String pageModifier, String requestTime, String deltaPeriod, String serverName, String protocol, String baseUrl, String cacheId, String basePath, String fileInfo, int pass, long length, String mimeType);

    /**
     * Adds only the flag saying whether the request's expiration may be customized.
     */
    public IAcsUrlExportContentInfo getAcsExportContentInfo(IAcsUrlCommand urlCommand, IDfId objectId, String format, int pageNumber, String pageModifier, String requestTime, String deltaPeriod, String serverName, String protocol, String baseUrl, String cacheId, String basePath, String fileInfo, int pass, long length, String mimeType, boolean isRequestExpirationCustomizationSupported);

    /**
     * Write description built from the content, format and store ids, the storer extra data and
     * the partition that a write request carries, plus the server that receives it.
     */
    public IAcsUrlWriteContentInfo getAcsWriteContentInfo(IAcsUrlCommand urlCommand, long length, long rfLength, IDfId contentObjectId, IDfId formatId, IDfId contentFileStoreId, String extraData, int partition, String requestTime, String serverName, String protocol, String baseUrl, int writePass);

    /**
     * Adds contentPath and rfPath to the first write overload.
     */
    public IAcsUrlWriteContentInfo getAcsWriteContentInfo(IAcsUrlCommand urlCommand, long length, long rfLength, IDfId contentObjectId, IDfId formatId, IDfId contentFileStoreId, String extraData, int partition, String requestTime, String serverName, String protocol, String baseUrl, int writePass, String contentPath, String rfPath);

    /**
     * Adds the delta period and the expiration customization flag to the path-taking overload.
     */
    public IAcsUrlWriteContentInfo getAcsWriteContentInfo(IAcsUrlCommand urlCommand, long length, long rfLength, IDfId contentObjectId, IDfId formatId, IDfId contentFileStoreId, String extraData, int partition, String requestTime, String serverName, String protocol, String baseUrl, int writePass, String contentPath, String rfPath, String deltaPeriod, boolean isRequestExpirationCustomizationSupported);
}
