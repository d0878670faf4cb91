package com.seldevia.fc.client;
import com.seldevia.fc.client.attributehandler.IDfAttributeHandler;
import com.seldevia.fc.client.distributed.replica.ReplicaAttributeMap;
import com.seldevia.fc.client.distributed.replica.ReplicaMethodBehavior;
import com.seldevia.fc.client.distributed.replica.ReplicaRedirectPolicy;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.client.impl.typeddata.MissingValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

@IntrinsicObject
public class DfTypedObject extends DfObject
  implements ITypedObject, Cloneable, IDfTypedObjectInternal
{

  /**
   * Synchronized so the write, the reload and the retry run as one step against other synchronized
   * calls on this object.
   */
  protected final synchronized void setIntInternal(String attributeName, int value)
    throws DfException
  {
    try
    {
      getData(true).setInt(attributeName, value);
    }
    catch (MissingValueException e)
    {
      // load the missing data, then retry once
      onDataMissing(attributeName);
      // Only one retry: a second MissingValueException from this call is not caught here.
      getData(true).setInt(attributeName, value);
    }
  }

  protected final void setIntUnchecked(String attributeName, int value)
  {
    try
    {
      setInt(attributeName, value);
    }
    catch (DfException e)
    {
      // For callers without a throws clause, the DfException is rethrown unchecked.
      throw convertToRuntimeException(e);
    }
  }

  public final void setLong(String attributeName, long value)
    throws DfException
  {
    // Long values go through setString, so handler lookup and access checks in doSetString apply
    // to them too; only the string form reaches the data.
    setString(attributeName, DataConverter.convertToString(value));
  }

  protected final void setLongRaw(String attributeName, long value)
    throws DfException
  {
    verifyInternalAttributeAccessRights(attributeName);
    setLongInternal(attributeName, value);
  }

  protected final synchronized void setLongInternal(String attributeName, long value)
    throws DfException
  {
    try
    {
      getData(true).setLong(attributeName, value);
    }
    catch (MissingValueException e)
    {
      // load the missing data, then retry once
      onDataMissing(attributeName);
      getData(true).setLong(attributeName, value);
    }
  }

  protected final void setLongUnchecked(String attributeName, long value)
  {
    try
    {
      setLong(attributeName, value);
    }
    catch (DfException e)
    {
      throw convertToRuntimeException(e);
    }
  }

  public final void setTime(String attributeName, IDfTime value)
    throws DfException
  {
    // Same route as setLong: the time is stored through its string form.
    setString(attributeName, DataConverter.convertToString(value));
  }

  protected final void setTimeRaw(String attributeName, IDfTime value)
    throws DfException
  {
    verifyInternalAttributeAccessRights(attributeName);
    setTimeInternal(attributeName, value);
  }

  protected final synchronized void setTimeInternal(String attributeName, IDfTime value)
    throws DfException
  {
    try
    {
      getData(true).setTime(attributeName, value);
    }
    catch (MissingValueException e)
    {
      // load the missing data, then retry once
      onDataMissing(attributeName);
      getData(true).setTime(attributeName, value);
    }
  }

  protected final void setTimeUnchecked(String attributeName, IDfTime value)
  {
    try
    {
      setTime(attributeName, value);
    }
    catch (DfException e)
    {
      throw convertToRuntimeException(e);
    }
  }

  public void setString(String attributeName, String value) throws DfException
  {
    // Index 0 with no caller context is a plain single-value set.
    doSetString(attributeName, 0, value, null);
  }

  @ReplicaMethodBehavior(value=ReplicaRedirectPolicy.RUNTIME_TEST, runtimeTest="isGlobalAttribute($1)")
  @Visibility(visibility=VisibilityType.PUBLIC)
  protected void doSetString(String attributeName, int valueIndex, @ReplicaAttributeMap(value="com.seldevia.fc.client.distributed.replica.impl.ReplicaIdToMasterIdMap", attributeName="$1") String value, Object[] callerSideContext)
    throws DfException
  {
    // A null name is rejected before any handler lookup.
    if (attributeName == null)
      throw DfTypedObjectException.newBadAttrNameException(this, attributeName);
    try
    {
      IDfAttributeHandler handler = getAttributeHandler(attributeName);
      // With no handler, index 0 goes to the single-value setter and any other index to the
      // repeating one.
      if (handler != null)
      {
        handler.set(this, attributeName, valueIndex, value);
      }
      else if (valueIndex == 0)
        setStringRaw(attributeName, value);
      else
        setRepeatingStringRaw(attributeName, valueIndex, value);
    }
    catch (RuntimeException re)
    {
      // Runtime failures from a handler or the raw setters go to
      // possiblyConvertToCheckedException, and whatever it returns is thrown.
      throw possiblyConvertToCheckedException(re, attributeName, value);
    }
  }

  protected final void setStringRaw(String attributeName, String value)
    throws DfException
  {
    // Access rights are checked before anything is written.
    verifyInternalAttributeAccessRights(attributeName);
    setStringInternal(attributeName, value);
  }
}
