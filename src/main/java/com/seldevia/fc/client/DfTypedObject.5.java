package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaAttributeMap;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfValue;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
    public String getString(String attributeName) throws DfException    { return doGetString(attributeName, 0, null); }

    @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.ON_GLOBAL_CHANGE_AND_RUNTIME_TEST,runtimeTest="isGlobalAttribute($1)")
    @ReplicaAttributeMap(value="com.seldevia.fc.client.distributed.replica.impl.MasterIdToReplicaIdMap", attributeName="$1")
    @Visibility(visibility=VisibilityType.PUBLIC)
    protected String doGetString(String attributeName, int valueIndex, Object[] optionalParams) throws DfException
    {
        // A null name is rejected before any handler lookup.
        if (attributeName == null)
            throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
        try
        {
            IDfAttributeHandler handler = getAttributeHandler(attributeName);
            // A registered attribute handler takes precedence over the stored data. Without one,
            // index 0 is read as a single value and any other index as a repeating value.
            return handler != null ? handler.get(this, attributeName, valueIndex) :
                   valueIndex == 0 ? getStringRaw(attributeName) :
                   getRepeatingStringRaw(attributeName, valueIndex);
        }
        catch (IndexOutOfBoundsException e)
        {
            // Only the single-value slot (index 0) can fall back to null, and only when the
            // preference allows it. Any other index is always reported as a bad attribute index.
            if (valueIndex == 0
                && DfPreferences.getInstance().shouldReturnNullWhenNoValues())
            {
                // m_session is transient, so it can be null. In that case the warning is skipped,
                // but null is still returned.
                if (m_session != null)
                {
                    m_session.getDocbaseConnection().addMessage(2, "DM_API_W_NO_VALUE",
                                                                new Object[]{attributeName});
                }
                return null;
            }
            else
            {
                throw DfTypedObjectException.newBadAttrIndexException(this, attributeName, valueIndex);
            }
        }
        catch (RuntimeException e)
        {
            // Other runtime failures are turned into checked exceptions, so callers of this method
            // see DfException.
            throw possiblyConvertToCheckedException(e, attributeName);
        }
    }

    /**
     * Synchronized so that the load done by onDataMissing and the re-read that follows run under
     * one lock on this object.
     */
    protected final synchronized String getStringRaw(String attributeName) throws DfException
    {
        try
        {
            return getData(false).getString(attributeName);
        }
        catch (MissingValueException e)
        {
            // The data is loaded once for this attribute and then read again. If the value is
            // still missing, the second MissingValueException reaches the caller unhandled.
            onDataMissing(attributeName);
            return getData(false).getString(attributeName);
        }
    }

    /**
     * Method similar to getString() method but without checked exceptions.
     * It throws an unchecked exception instead in case of errors.
     */
    protected final String getStringUnchecked(String attributeName)
    {
        try
        {
            return getString(attributeName);
        }
        catch (DfException e)
        {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * Get the value object for a property given its name.
     * Names starting with an underscore are treated as string properties.
     *
     * @param attributeName the name of the attribute to get the value for.
     * @return the object with the data-type value for the attribute.
     * @throws DfException
     */
    public final IDfValue getValue(String attributeName) throws DfException
    {
        // Names starting with "_" are always read as strings, whatever type they might otherwise
        // have.
        int type = attributeName.startsWith("_")
                   ? IDfAttr.DM_STRING
                   : getAttrDataType(attributeName);
        // Time values are read through getTime, so the resulting DfValue holds a time rather than
        // a string tagged with the time type.
        if (type == IDfAttr.DM_TIME)
            return new DfValue(getTime(attributeName));
        else
            return new DfValue(getString(attributeName), type);
    }

    /**
     * Retrieve the value object for the property at a given position.
     *
     * @param attributeIndex the index of the attribute to get the value at.
     * @return the object with the data-type value for the attribute.
     * @throws DfException
     */
    public final IDfValue getValueAt(int attributeIndex) throws DfException
    {
        IDfAttr attr = getAttr(attributeIndex);
        // The lookup goes by name, so the "_" prefix rule of getValue also applies here.
        return getValue(attr.getName());
    }

    /**
     * Get the boolean value of a value of the property.
     *
     * @param attributeName the name of the attribute to get the boolean for.
     * @param valueIndex    the index of the value in the property.
     * @return the boolean value for the property.
     * @throws DfException
     */
    public final boolean getRepeatingBoolean(String attributeName, int valueIndex) throws DfException
    {
        // The value is read through the string path, so attribute handlers and its index rules
        // apply, and is then parsed as a boolean.
        return DataConverter.convertToBoolean(getRepeatingString(attributeName, valueIndex));
    }

    protected final synchronized boolean getRepeatingBooleanRaw(String attributeName, int valueIndex) throws DfException
    {
        try
        {
            return getData(false).getRepeatingBoolean(attributeName, valueIndex);
        }
        catch (MissingValueException e)
        {
            onDataMissing(attributeName);
            return getData(false).getRepeatingBoolean(attributeName, valueIndex);
        }
    }

    /**
     * Method similar to repeating boolean getRepeatingBoolean() method but without checked exceptions.
     * It throws an unchecked exception instead in case of errors.
     */
    protected final boolean getRepeatingBooleanUnchecked(String attributeName, int valueIndex)
    {
        try
        {
            return getRepeatingBoolean(attributeName, valueIndex);
        }
        catch (DfException e)
        {
            throw convertToRuntimeException(e);
        }
    }

    /**
     * Get the double value of a value of the property.
     */
    public final double getRepeatingDouble(String attributeName, int valueIndex) throws DfException
    {
        return DataConverter.convertToDouble(getRepeatingString(attributeName, valueIndex));
    }

    protected final synchronized double getRepeatingDoubleRaw(String attributeName, int valueIndex) throws DfException
    {
        try
        {
            return getData(false).getRepeatingDouble(attributeName, valueIndex);
        }
        catch (MissingValueException e)
        {
            onDataMissing(attributeName);
            return getData(false).getRepeatingDouble(attributeName, valueIndex);
        }
    }

    private transient ISession m_session;

}
