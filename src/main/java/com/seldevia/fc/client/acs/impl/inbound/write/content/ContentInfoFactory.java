package com.seldevia.fc.client.acs.impl.inbound.write.content;

import com.seldevia.fc.client.acs.impl.AcsTransferPreferencesUtil;
import com.seldevia.fc.client.acs.impl.DfAcsLogger;
import com.seldevia.fc.client.acs.impl.IDfAcsTransferPreferencesImmutable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoComparable;
import com.seldevia.fc.client.acs.impl.common.config.cache.AcsInfoSortUtils;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsDataMap;
import com.seldevia.fc.client.acs.impl.common.config.cache.IAcsServerBaseInfo;
import com.seldevia.fc.client.acs.impl.common.config.cache.IDocbaseAcsConfig;
import com.seldevia.fc.client.acs.impl.common.info.AcsContentInfoSorter;
import com.seldevia.fc.client.acs.impl.common.request.IAcsContentIdentification;
import com.seldevia.fc.client.acs.impl.common.util.sort.AcsSortParameter;

import java.util.Iterator;
import java.util.List;

/**
 * Collects write content infos for one piece of content across ACS servers and returns them
 * sorted.
 */
final class ContentInfoFactory
{
	private final IDfAcsTransferPreferencesImmutable m_transferPreferences;	
	private final IDocbaseAcsConfig m_docbaseAcsConfig;
	
	private final String m_requestTime;
	private final String m_deltaPeriod;
	private final ContentMetaData m_contentMetaData; // created in constructor		
	private ContentMetaDataPlus m_contentMetaDataPlus; // created in 'set' method
	private IAcsContentIdentification m_contentIdentification; // created in 'set' method

	private final IAcsDataMap m_acsDataMap; // created in constructor
	private final AcsContentInfoSorter<DataAndResourceWriteContentInfo, ProximityComparable> m_sorter;
			
	/**
	 * The transfer preferences are not modified here, so an IDfAcsTransferPreferencesImmutable
	 * is taken rather than an IDfAcsTransferPreferences.
	 */
	ContentInfoFactory(IDfAcsTransferPreferencesImmutable transferPreferences, IDocbaseAcsConfig docbaseAcsConfig, ContentMetaData contentMetaData, String requestTime, String deltaPeriod) 
	{
		m_transferPreferences = transferPreferences;			
		m_docbaseAcsConfig = docbaseAcsConfig;

		m_requestTime = requestTime;
		m_deltaPeriod = deltaPeriod;
		
		m_contentMetaData = contentMetaData;
		
		String clientNetworkLocationId = m_transferPreferences.getClientNetworkLocationId();
				 
		// Get the ACS data map for the client's network location
		m_acsDataMap = m_docbaseAcsConfig.getAcsDataMap(clientNetworkLocationId);				

		m_sorter = new AcsContentInfoSorter<DataAndResourceWriteContentInfo, ProximityComparable>();
	}

	public String getRequestTime()
	{
		return m_requestTime;
	}
	
	public String getDeltaPeriod()
	{
		return m_deltaPeriod;
	}	
	
	public void set(String userName, String storeName)
	{
		m_contentMetaDataPlus = new ContentMetaDataPlus(m_contentMetaData, userName, storeName, m_requestTime, m_deltaPeriod);
		m_contentIdentification = m_contentMetaDataPlus.getContentIdentification();
		
		DfAcsLogger.info("DFC_ACS_WRITE_LOG_INFO", new Object[] { m_contentIdentification, AcsTransferPreferencesUtil.toString(m_transferPreferences) });
	}
	
	/**
	 * Call set() first, because each entry is built from m_contentMetaDataPlus and logged with
	 * m_contentIdentification, and both stay null until then. Repeated calls keep adding to the
	 * same sorter.
	 */
	public void add(String acsName, int mode, String hashCode)
	{
		// Get proximity value for this ACS Id
		int proximity = m_acsDataMap.getProximity(acsName);

		DfAcsLogger.info("DFC_ACS_WRITE_LOG_STORE_ACS", new Object[] { m_contentIdentification, acsName, String.valueOf(proximity) });

		// get the iterator
		Iterator acsInfoIterator = m_docbaseAcsConfig.getAcsBaseUrlIterator(acsName);
		
		// A null iterator means the config has no ACS of this name, so nothing is added.
		if (acsInfoIterator == null)
		{
			DfAcsLogger.info("DFC_ACS_LOG_ACS_NOT_FOUND", new Object[] { m_contentIdentification, "There is no ACS", acsName });
		}
		else 
		{			
			 // use a flag to help with logging in the case where there is no suitable ACS
			boolean acsFilteredOut = true;
	        
	        while (acsInfoIterator.hasNext()) 
	        {
	            AcsInfo acsInfo = (AcsInfo) acsInfoIterator.next();
	            
	            boolean isWriteEnabled = acsInfo.isWriteEnabled();
	            if (isWriteEnabled)
	            {
	            	// Now check protocol
		    		String protocol = acsInfo.getProtocol();
		    		
		    		// null if the protocol is not one of the transfer preferences' protocols
		    		Integer protocolIndex = m_transferPreferences.getProtocolIndex(protocol);
		    		
		    		if (protocolIndex != null)
		    		{
		    			acsFilteredOut = false; // We have found an ACS that can be used
		    			
		    			// create the AcsInfoComparable object once per ACS
		    			AcsInfoComparable acsInfoComparable =  AcsInfoSortUtils.getAcsInfoComparable(acsInfo, protocolIndex);			
	
		    			add(acsInfo, acsInfoComparable, proximity, mode, hashCode);
		    		}		    		
	            }
	        }
	        
	        if (acsFilteredOut)
	        {
				String protocolFilter = AcsTransferPreferencesUtil.getProtocolFilterString(m_transferPreferences);
	        	
	        	DfAcsLogger.info("DFC_ACS_LOG_ACS_NOT_FOUND", new Object[] { m_contentIdentification, "There is no ACS with a protocol to use; " + protocolFilter, acsName });
	        }
		}	
	}

	/**
	 * Adds a server's write content info to the sorter.
	 */
	private void add(IAcsServerBaseInfo serverBaseInfo, AcsInfoComparable acsInfoComparable, int proximity,
			int mode, String hashCode) 
	{
		AcsWriteContentInfo contentInfo = new AcsWriteContentInfo(m_contentMetaDataPlus, serverBaseInfo, proximity, mode, hashCode);
		
		// Get the AcsSortParameter from DataAndResourceWriteContentInfo
		AcsSortParameter acsSortParameter = DataAndResourceWriteContentInfo.getAcsSortParameter(contentInfo, acsInfoComparable);
    	m_sorter.add(acsSortParameter);		
	}	
	
	/**
	 * The sorter orders every entry added so far and uses the docbase id from the metadata; an
	 * empty sorter gives an empty array rather than null.
	 */
	DataAndResourceWriteContentInfo[] getAcsContentInfoArray(boolean skipUnavailableServers)
	{
		// Get sorted list and return an array of sorted ACS servers 
		List<DataAndResourceWriteContentInfo> acsContentInfoList =  m_sorter.getContentInfoList(m_contentMetaData.getDocbaseId(), skipUnavailableServers);		
									
		DataAndResourceWriteContentInfo[] acsContentInfoArray = acsContentInfoList.toArray(new DataAndResourceWriteContentInfo[acsContentInfoList.size()]);

		return acsContentInfoArray;
	}		
}
