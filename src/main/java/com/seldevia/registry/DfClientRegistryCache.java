/*
 * Keeps client registry objects in an insertion-ordered list plus three hashtables keyed by object
 * id, file path and parent object id. The checked-out and viewed overloads of add and remove first
 * call the general overload, then handle extra keys: reference and master ids for checked-out
 * objects, and each file path with its paired parent id for viewed objects. File path keys are
 * lowercased when the preferences report Windows registry mode, both when stored and when looked
 * up, so the mode must be the same at add, remove and lookup time.
 */
package com.seldevia.registry;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.registry.internal.IViewedObjectInternal;

import java.util.Hashtable;

/**
 * Registry cache. Holds a collection of IDfClientRegistryObjects, indexed by
 * object id, file path and parent object id.
 *
 */
class DfClientRegistryCache
{
	/**
	 * Holds every added object, including those with no id or path; remove checks membership here
	 * before touching any index.
	 */
	private IDfList m_regObjects;

	/**
	 * Several keys may point at one object: its own id plus, for checked-out objects, its
	 * reference ids and master id.
	 */
	private Hashtable m_objectIdIndex;

	private Hashtable m_filePathIndex;

	/**
	 * Each parent id is paired by position with the viewed object's file path at the same index.
	 */
	private Hashtable m_parentObjectIdIndex;

	/**
	 * Initial capacity of each hashtable, also used when a size of zero is requested.
	 */
	private final static int DEFAULT_CACHE_SIZE = 7;

	DfClientRegistryCache()
  {
		this(DEFAULT_CACHE_SIZE);
	}

	/**
	 * numItems only sizes the three hashtables; for example 0 becomes 7, while the list grows by
	 * itself.
	 */
	DfClientRegistryCache(int numItems)
   {

		m_regObjects = null;
		m_objectIdIndex = null;
		m_filePathIndex = null;
		m_parentObjectIdIndex = null;

		m_regObjects = new DfList();

		if (numItems == 0)
			numItems = DEFAULT_CACHE_SIZE;

		m_objectIdIndex = new Hashtable(numItems);
		m_filePathIndex = new Hashtable(numItems);
		m_parentObjectIdIndex = new Hashtable(numItems);
	}

	void add(IDfClientRegistryObject regObject)
    throws DfException
  {
		m_regObjects.append(regObject);
		String key = regObject.getObjectId();
		// Null keys are skipped because Hashtable rejects them.
		if (key != null)
		  m_objectIdIndex.put(key, regObject);
		key = regObject.getFilePath();
		if (key != null)
		{
		  // In Windows registry mode file paths are indexed in lower case.
		  if (DfPreferences.access().getRegistryMode() ==
		    DfPreferences.REG_MODE_WINDOWS)
		      key = key.toLowerCase();
			m_filePathIndex.put(key, regObject);
		}
	}

	void add(IDfCheckedOutObject regObject)
    throws DfException
  {
		add((IDfClientRegistryObject)regObject);
		// Each reference id is mapped to this object, so a lookup by any of them finds it.
		IDfEnumeration refObjIds = ((IDfCheckedOutObjectInternal)regObject).getReferenceObjectIds();
		while (refObjIds.hasMoreElements())
		{
			String objId = (String)refObjIds.nextElement();
			m_objectIdIndex.put(objId, regObject);
		}

		String masterId = regObject.getMasterObjectId();
		// The master id is stored only when it differs from the object id, which the general add
		// has already indexed.
		if (masterId != null && !regObject.getObjectId().equals(masterId))
			m_objectIdIndex.put(masterId, regObject);
	}

	void add(IDfViewedObject regObject)
    throws DfException
  {
		IDfList parentObjectIds = null;

		add((IDfClientRegistryObject)regObject);
		IDfList filePaths = regObject.getFilePaths();
		if (regObject instanceof IViewedObjectInternal)
			parentObjectIds = ((IViewedObjectInternal)regObject).getParentObjectIds();

		// Path i is always indexed, but parent id i only if it exists; for example 3 paths and 2
		// parent ids index 3 paths and 2 parents.
		final int count = filePaths.getCount();
		for (int i = 0; i < count; i++)
		{
			String path = filePaths.getString(i);
			// In Windows registry mode file paths are indexed in lower case.
	  if (DfPreferences.access().getRegistryMode() ==
		 DfPreferences.REG_MODE_WINDOWS)
			path = path.toLowerCase();
			m_filePathIndex.put(path, regObject);
			if (parentObjectIds != null && i < parentObjectIds.getCount())
			{
				String parentObjectId = parentObjectIds.getString(i);
				m_parentObjectIdIndex.put(parentObjectId, regObject);
			}
		}
	}

	void remove(IDfClientRegistryObject regObject)
    throws DfException
  {
		int index = m_regObjects.findIndex(regObject);
		// An object not in the list is left alone, and its index entries are not touched.
		if (index != -1)
		{
			m_regObjects.remove(index);
			String key = regObject.getObjectId();
			if (key != null)
			   m_objectIdIndex.remove(key);
			if (regObject instanceof IDfCheckedOutObject)
			{
				IDfEnumeration refObjIds = ((IDfCheckedOutObjectInternal)regObject).getReferenceObjectIds();
				while (refObjIds.hasMoreElements())
					m_objectIdIndex.remove(refObjIds.nextElement(), regObject);
				String masterId = ((IDfCheckedOutObject)regObject).getMasterObjectId();
				if (masterId != null)
					m_objectIdIndex.remove(masterId, regObject);
			}
			key = regObject.getFilePath();
			if (key != null)
			{
				// In Windows registry mode file paths are indexed in lower case.
        if (DfPreferences.access().getRegistryMode() ==
          DfPreferences.REG_MODE_WINDOWS)
          key = key.toLowerCase();
				m_filePathIndex.remove(key);
	    }
	  }
	}

	void remove(IDfViewedObject regObject)
    throws DfException
  {
		IDfList parentObjectIds = null;

		// The loop below runs even when the general remove found nothing, dropping whatever
		// entries hold these paths and parent ids.
		remove((IDfClientRegistryObject)regObject);

    IDfList filePaths = regObject.getFilePaths();
		if (regObject instanceof IViewedObjectInternal)
		{
				parentObjectIds = ((IViewedObjectInternal)regObject).getParentObjectIds();
    }
		final int count = filePaths.getCount();
		for (int i = 0; i < count; i++)
		{
			String path = filePaths.getString(i);
			// In Windows registry mode file paths are indexed in lower case.

	  if (DfPreferences.access().getRegistryMode() ==
		 DfPreferences.REG_MODE_WINDOWS)
			path = path.toLowerCase();
			m_filePathIndex.remove(path);
			if (parentObjectIds != null && i < parentObjectIds.getCount())
			{
				String parentObjectId = parentObjectIds.getString(i);
				m_parentObjectIdIndex.remove(parentObjectId);
      }
		}
	}

	IDfClientRegistryObject getObjectById(IDfId objectId)
  {
		// The key is the id's string form, which must match the strings stored by add.
		return (IDfClientRegistryObject)m_objectIdIndex.get(objectId.toString());
	}

	IDfClientRegistryObject getObjectByPath(String filePath)
  {
		String path = filePath;
		// In Windows registry mode file paths are indexed in lower case.

		if (DfPreferences.access().getRegistryMode() == DfPreferences.REG_MODE_WINDOWS)
    path = filePath.toLowerCase();
		return (IDfClientRegistryObject)m_filePathIndex.get(path);
	}

	IDfList getObjects()
  {
		// Returns the internal list itself rather than a copy.
		return m_regObjects;
	}
}
