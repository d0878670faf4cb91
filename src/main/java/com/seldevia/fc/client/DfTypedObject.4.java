package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.Attribute;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{

	/**
	 * Returns the value of an attribute as a double, read directly from the typed data.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized double getDoubleRaw(String attributeName) throws DfException
	{
		// Synchronized so the fill by onDataMissing and the second read both run under this
		// object's lock, and other synchronized callers cannot slip in between them.
		try
		{
			return getData(false).getDouble(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// This read sits outside the try, so a value still missing after onDataMissing goes to the
		// caller. There is at most one retry, never a loop.
		return getData(false).getDouble(attributeName);
	}

	/**
	 * Gets the double value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final double getDoubleUnchecked(String attributeName)
	{
		try
		{
			return getDouble(attributeName);
		}
		catch (DfException e)
		{
			// Only DfException is wrapped, and the converted exception is thrown, not returned.
			// Runtime exceptions from getDouble pass through unchanged.
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as an ID.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to ID fails
	 */
	public final IDfId getId(String attributeName) throws DfException
	{
		// Reads through getString and converts the text, unlike getIdRaw, which reads the stored
		// ID from the typed data directly.
		return DataConverter.convertToId(getString(attributeName));
	}

	/**
	 * Returns the value of an attribute as an ID, read directly from the typed data.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized IDfId getIdRaw(String attributeName) throws DfException
	{
		try
		{
			return getData(false).getId(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// A second miss is not caught, as in getDoubleRaw.
		return getData(false).getId(attributeName);
	}

	/**
	 * Gets the Id value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final IDfId getIdUnchecked(String attributeName)
	{
		try
		{
			return getId(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as an integer.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to int fails
	 */
	public final int getInt(String attributeName) throws DfException
	{
		// Goes through getString, so a value that does not parse as an int fails in the converter,
		// not in the typed data.
		return DataConverter.convertToInt(getString(attributeName));
	}

	/**
	 * Returns the value of an attribute as an integer, read directly from the typed data.
	 *
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized int getIntRaw(String attributeName) throws DfException
	{
		try
		{
			return getData(false).getInt(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// A second miss is not caught, as in getDoubleRaw.
		return getData(false).getInt(attributeName);
	}

	/**
	 * Gets the int value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final int getIntUnchecked(String attributeName)
	{
		try
		{
			return getInt(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as a long.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to long fails
	 */
	public final long getLong(String attributeName) throws DfException
	{
		// Goes through getString, so a value that does not parse as a long fails in the converter.
		return DataConverter.convertToLong(getString(attributeName));
	}

	/**
	 * Returns the value of an attribute as a long, read directly from the typed data.
	 *
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized long getLongRaw(String attributeName) throws DfException
	{
		try
		{
			return getData(false).getLong(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// A second miss is not caught, as in getDoubleRaw.
		return getData(false).getLong(attributeName);
	}

	/**
	 * Gets the long value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final long getLongUnchecked(String attributeName)
	{
		try
		{
			return getLong(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}

	/**
	 * Returns the value of an attribute as a time.
	 * 
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute is not found or converting the string value
	 *             to time fails
	 */
	public IDfTime getTime(String attributeName) throws DfException
	{
		String value = getString(attributeName);
		// The cast needs getAttr to return an Attribute, or a ClassCastException follows. The
		// attribute's restriction goes to the converter with the string. Unlike the other getters
		// here, this method is not final, so subclasses may override it.
		return DataConverter.convertToTime(value, ((Attribute)getAttr(attributeName)).getRestriction());
	}

	/**
	 * Returns the value of an attribute as a time, read directly from the typed data.
	 *
	 * @param attributeName
	 *            the name of the attribute
	 * @return the attribute value
	 * @throws DfException
	 *             if the attribute cannot be read
	 */
	protected final synchronized IDfTime getTimeRaw(String attributeName) throws DfException
	{
		try
		{
			return getData(false).getTime(attributeName);
		}
		catch (MissingValueException e)
		{
			// Let the object supply the missing data, then read again.
			onDataMissing(attributeName);
		}
		// A second miss is not caught, as in getDoubleRaw.
		return getData(false).getTime(attributeName);
	}

	/**
	 * Gets the time value of an attribute. A DfException is rethrown as a
	 * runtime exception.
	 */
	protected final IDfTime getTimeUnchecked(String attributeName)
	{
		try
		{
			return getTime(attributeName);
		}
		catch (DfException e)
		{
			throw convertToRuntimeException(e);
		}
	}
}
