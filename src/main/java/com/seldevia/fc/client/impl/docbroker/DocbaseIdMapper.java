package com.seldevia.fc.client.impl.docbroker;

import com.seldevia.fc.client.IDfDocbaseMap;
import com.seldevia.fc.common.DfException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/* package */ class DocbaseIdMapper
{

   private Map m_idToNameMap = Collections.synchronizedMap(new HashMap());

   /**
    * Returns null if the id is still unknown after one reload; every miss triggers a full reload.
    */
   String getName(long docbaseId) throws DfException {
      String docbaseName = (String)m_idToNameMap.get(new Long(docbaseId));
      if (docbaseName == null) {
         reloadMap();
         docbaseName = (String)m_idToNameMap.get(new Long(docbaseId));
      }
      return docbaseName;
   }
   private void reloadMap() throws DfException {
      // The map is fetched outside the lock; the lock covers the clear-and-fill, and as the map
      // locks itself, a lookup in getName waits until the fill is done.
      IDfDocbaseMap docbaseMap = DocbrokerClient.getGlobalInstance().getDocbaseMap();
      synchronized (m_idToNameMap){
         m_idToNameMap.clear();
         int count = docbaseMap.getDocbaseCount();
         for (int i = 0; i < count; i++){
            m_idToNameMap.put(new Long(docbaseMap.getDocbaseId(i)), docbaseMap.getDocbaseName(i));
         }
      }
   }
}
