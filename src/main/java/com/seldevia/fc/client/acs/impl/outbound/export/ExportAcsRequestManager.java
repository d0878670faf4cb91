/*
 * Builds the ACS export requests for one repository object's content. getAcsRequestArray looks up
 * data and resource content info for a format and page, optionally filters it, and attaches
 * caller-supplied elements through set. It then turns the entries into export requests, assigns
 * BOCS servers, processes them with the object's encryption mode and signs them. The caller adds
 * BOCS requests, any request still unsigned is signed, and all are wrapped as public requests. A
 * DfException anywhere in that chain is logged and yields an empty array.
 */
package com.seldevia.fc.client.acs.impl.outbound.export;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.acs.IDfAcsRequest;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.content.ContentInfoElements;
import com.seldevia.fc.client.acs.impl.common.request.impl.AcsRequestManager;
import com.seldevia.fc.client.acs.impl.common.request.impl.RequestUtil;
import com.seldevia.fc.client.acs.impl.common.sign.DigSigManager;
import com.seldevia.fc.client.acs.impl.common.util.Filter;
import com.seldevia.fc.client.acs.impl.common.util.FilterUtil;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.content.AcsExportContentManager;
import com.seldevia.fc.client.acs.impl.outbound.export.content.DataAndResourceContentInfo;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ContentRequestFactory;
import com.seldevia.fc.client.acs.impl.outbound.export.request.ExportRequestFactory;
import com.seldevia.fc.client.acs.internal.IAcsUrlCommand;
import com.seldevia.fc.client.acs.internal.IContentInfoDataElement;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfId;

public class ExportAcsRequestManager {
	/**
	 * Shared empty result, returned for a null sysObject, for content left empty after filtering,
	 * or after a logged DfException.
	 */
	private static final IDfAcsRequest[] ACS_REQUEST_EMPTY_ARRAY = new IDfAcsRequest[0];
	/**
	 * Passed only as the type argument to toArray, so the filtered list comes back as a
	 * DataAndResourceContentInfo array.
	 */
	private static final DataAndResourceContentInfo[] DRCI_EMPTY_ARRAY = new DataAndResourceContentInfo[0];

	/**
	 * Both constructor values are passed unchanged to every content lookup this instance makes.
	 */
	private final IDfAcsTransferPreferencesImmutable m_transferPreferences;
	private final boolean m_skipUnavailableServers;

	public ExportAcsRequestManager(IDfAcsTransferPreferencesImmutable transferPreferences,
			boolean skipUnavailableServers) {
		super();

		m_transferPreferences = transferPreferences;
		m_skipUnavailableServers = skipUnavailableServers;
	}

	public IDfAcsRequest[] getAcsRequestArray(IDfSysObject sysObject, String formatName,
			int pageNumber, String pageModifier, IAcsUrlCommand command, Filter<DataAndResourceContentInfo> filter,
			ContentInfoElements dataResourceElements, IAddBocsRequests addRequests,
			IAcsBocsFactorySourcePlus bocsFactorySource) {
		// Replaced only when every step of the pipeline completes without a DfException.
		IDfAcsRequest[] retVal = ACS_REQUEST_EMPTY_ARRAY;

		if (sysObject != null) {
			// Declared outside the try so the catch block can log it; it stays null, and is logged
			// as "N/A", if the failure comes before getObjectId returns.
			IDfId objectId = null;

			try {
				String objectName = sysObject.getObjectName();
				objectId = sysObject.getObjectId();

				// The cast assumes every IDfSysObject passed in also implements ISysObject; a
				// ClassCastException here is not caught.
				ISysObject sysObjectInternal = (ISysObject) sysObject;
				IDfSession session = sysObjectInternal.getObjectSession();

				DataAndResourceContentInfo[] dataAndResourceContentInfoArray =
					AcsExportContentManager.getContentInfoArray(session,
						command, objectName, objectId, formatName,
						pageNumber, pageModifier, m_transferPreferences, m_skipUnavailableServers);

				// A null filter keeps every entry; otherwise FilterUtil returns a list, which is
				// copied back into an array.
				DataAndResourceContentInfo[] filteredDataAndResourceContentInfoArray =
					(null == filter) ? dataAndResourceContentInfoArray
							: FilterUtil.filter(filter, dataAndResourceContentInfoArray).toArray(
									DRCI_EMPTY_ARRAY);

				// With no content left, nothing is signed, no BOCS work is done, and the empty
				// array is returned.
				if (filteredDataAndResourceContentInfoArray.length > 0) {
					set(filteredDataAndResourceContentInfoArray, dataResourceElements);

					RequestUtil requestUtil =
						new RequestUtil(new ExportRequestFactory());

					// The cast needs the array that RequestUtil returns to have runtime type
					// AcsExportRequest[], or a ClassCastException follows.
					AcsExportRequest[] acsExportRequestArray =
						(AcsExportRequest[]) requestUtil.getRequestArray(filteredDataAndResourceContentInfoArray);

					// bocsFactorySource and addRequests are dereferenced only on this branch, so
					// they must be non-null whenever content is found.
					bocsFactorySource.setBocsServers(session, objectId, acsExportRequestArray);

					sysObjectInternal = (ISysObject) sysObject;

					String encryptionMode =
						sysObjectInternal.getContentEncryptionMode(formatName, pageNumber, pageModifier);
					AcsRequestManager.process(bocsFactorySource, acsExportRequestArray, encryptionMode);

					// This first pass signs the requests built from content info, before the
					// caller adds BOCS requests.
					acsExportRequestArray = DigSigManager.sign(session, acsExportRequestArray);

					AcsExportRequest[] acsExportRequestArrayWithBocsRequests =
						addRequests.addBocsRequests(acsExportRequestArray,
								bocsFactorySource.getBocsFactory(), bocsFactorySource.isMerge());

					AcsExportRequest[] finalRequests =
						new AcsExportRequest[acsExportRequestArrayWithBocsRequests.length];

					// Sign only the requests that are still unsigned (e.g. added BOCS requests)
					int i = 0;
					// Order is kept. For example, two requests signed above plus one added BOCS
					// request gives three final requests, and only the third is signed again.
					for (AcsExportRequest acsExportRequest: acsExportRequestArrayWithBocsRequests) {
						AcsExportRequest[] singleAcsExportRequestArray =
							new AcsExportRequest[] { acsExportRequest };

						// A request counts as unsigned when its data carries no signature.
						if (acsExportRequest.getData().getSignature() == null)
							singleAcsExportRequestArray = DigSigManager.sign(session,
									singleAcsExportRequestArray);

						finalRequests[i++] = singleAcsExportRequestArray[0];
					}

					retVal = ContentRequestFactory.getAcsRequestArray(finalRequests);
				}
			} catch (final DfException e) {
				String objectIdStr = (objectId == null) ? "N/A" : objectId.getId();

				DfLogger
						.error(
								this,
								"Exception in getAcsRequests(). objectId=\"{0}\"",
								new String[] { objectIdStr }, e);
			}
		}

		return retVal;
	}

	/**
	 * Appends the data elements to each entry's data content info and the resource elements to
	 * each entry's resource info, skipping null infos. A null container or null or empty element
	 * arrays change nothing.
	 */
	private static void set(
			DataAndResourceContentInfo[] dataAndResourceContentInfoArray,
			ContentInfoElements dataResourceElements) {
		if (dataResourceElements != null) {
			IContentInfoDataElement[] dataElements =
				dataResourceElements.getDataElements();

			if (dataElements != null && dataElements.length > 0) {
				for (DataAndResourceContentInfo dataAndResourceContentInfo: dataAndResourceContentInfoArray) {
					AcsExportContentInfo dataContentInfo = dataAndResourceContentInfo.getData();

					if (dataContentInfo != null)
						dataContentInfo.add(dataElements);
				}
			}

			// The resource step runs whether or not the data step found any elements.
			dataElements = dataResourceElements.getResourceElements();

			if (dataElements != null && dataElements.length > 0) {
				for (DataAndResourceContentInfo dataAndResourceContentInfo: dataAndResourceContentInfoArray) {
					AcsExportContentInfo resourceContentInfo = dataAndResourceContentInfo.getResource();

					if (resourceContentInfo != null)
						resourceContentInfo.add(dataElements);
				}
			}
		}
	}
}
