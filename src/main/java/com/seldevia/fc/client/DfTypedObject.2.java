package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.impl.util.reflection.proxy.IProxyHandler;

@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
	private ITypedData m_data = null;
	/**
	 * Sessions are transient and come back null after deserialization, while m_data is serialized.
	 */
	private transient ISession m_session = null;
	private transient ISession m_originalSession = null;

	/**
	 * Leaves m_data null until data is supplied.
	 */
	public DfTypedObject()
	{
	}

	public DfTypedObject(ITypedData data)
	{
		initData(data);
	}

	/**
	 * Each operation goes to the matching Raw accessor of the unwrapped object, so a subclass
	 * overrides only the operations it filters.
	 */
	public static abstract class AbstractAttributeFilterImpl implements IDfAttributeHandler
	{
		public String get(IDfTypedObject object, String attributeName, int valueIndex)
			throws DfException
		{
			return getImpl(object).getRepeatingStringRaw(attributeName, valueIndex);
		}

		public void set(IDfTypedObject object, String attributeName, int valueIndex, String value)
			throws DfException
		{
			getImpl(object).setRepeatingStringRaw(attributeName, valueIndex, value);
		}

		public void insert(IDfTypedObject object, String attributeName, int valueIndex, String value)
			throws DfException
		{
			getImpl(object).insertStringRaw(attributeName, valueIndex, value);
		}

		/**
		 * Both indexes are inclusive, and nothing is removed when endIndex is below beginIndex.
		 */
		public void remove(IDfTypedObject object, String attributeName, int beginIndex, int endIndex)
			throws DfException
		{
			// Removes from the end so the lower indexes stay valid
			for(int valueIndex = endIndex; valueIndex >= beginIndex; valueIndex--)
				getImpl(object).removeRaw(attributeName, valueIndex);

		}

		public int getValueCount(IDfTypedObject object, String attributeName)
			throws DfException
		{
			return getImpl(object).getValueCountRaw(attributeName);
		}

		public int find(IDfTypedObject object, String attributeName, String value)
			throws DfException
		{
			return getImpl(object).findStringRaw(attributeName, value);
		}

		// Unwraps a proxy to reach the underlying implementation object
		private DfTypedObject getImpl(IDfTypedObject object)
		{
			// Throws ClassCastException when the object, or the implementation behind its proxy,
			// is not a DfTypedObject.
			return object instanceof IProxyHandler ? (DfTypedObject)((IProxyHandler)object).____getImp____() : (DfTypedObject)object;
		}
	}

}
