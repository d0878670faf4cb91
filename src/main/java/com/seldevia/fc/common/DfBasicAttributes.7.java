package com.seldevia.fc.common;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

public class DfBasicAttributes
  implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal
{
  protected String m_objectName;
  private String m_contentType;
  private String m_category;
  private String m_compoundArchitecture;
  private String m_title;
  protected IDfId m_objectId;
  protected IDfId m_chronicleId;
  protected IDfId m_assembledFromId;
  protected IDfSysObject m_sysObject;
  protected IDfProperties m_properties;
  protected int m_vStamp;

  /**
   * A bound repository object answers every read; otherwise the cached id fields are checked
   * before the property map.
   */
  public IDfId getId(String propertyName)
    throws DfException
  {
    if (m_sysObject != null)
      return m_sysObject.getId(propertyName);

    propertyName = propertyName.intern();
    if (propertyName.equals(DfDocbaseConstants.R_OBJECT_ID))
      return m_objectId;
    if (propertyName.equals(DfDocbaseConstants.I_CHRONICLE_ID))
      return m_chronicleId;
    if (propertyName.equals(DfDocbaseConstants.R_ASSEMBLED_FROM_ID))
      return m_assembledFromId;

    if (m_properties != null)
    {
      String val = m_properties.getString(propertyName);
      // An empty stored string yields null rather than an empty id.
      if ((val != null) && (val.length() > 0))
        return new DfId(val);
    }
    return null;
  }

  public int getInt(String propertyName)
    throws DfException
  {
    if (m_sysObject != null)
      return m_sysObject.getInt(propertyName);

    propertyName = propertyName.intern();
    // Derived from isVirtualDoc() as 1 or 0, never read from the property map.
    if (propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
    {
      return isVirtualDoc() ? 1 : 0;
    }if (propertyName.equals(DfDocbaseConstants.I_VSTAMP))
      return m_vStamp;
    if (m_properties != null)
    {
      String val = m_properties.getString(propertyName);
      // A missing or empty value reads as 0, so absence and a stored zero look the same;
      // non-numeric text throws NumberFormatException.
      if ((val != null) && (val.length() != 0))
        return Integer.parseInt(val);
    }
    return 0;
  }

  /**
   * Lists can't be read through this class; any call throws.
   */
  public IDfList getList(String propertyName) {
    throw new DfUnsupportedOperationException(DfUtil.getDFCBundleString(512));
  }

  /**
   * Returns null when neither a bound object nor a property map exists.
   */
  public IDfTime getTime(String propertyName)
    throws DfException
  {
    IDfTime timeVal = null;
    if (m_sysObject != null)
      timeVal = m_sysObject.getTime(propertyName);
    else if (m_properties != null)
    {
      timeVal = m_properties.getTime(propertyName);
    }
    return timeVal;
  }

  public IDfValue getValue(String propertyName)
    throws DfException
  {
    IDfValue value = null;
    if (m_sysObject != null)
      value = m_sysObject.getValue(propertyName);
    else if (m_properties != null)
    {
      value = m_properties.getValue(propertyName);
    }
    return value;
  }

  public String getRepeatingValue(int index, String attrName)
  {
    String repeatingValue = null;
    try
    {
      if (m_sysObject != null)
      {
        repeatingValue = m_sysObject.getRepeatingString(attrName, index);
      }
      else
      {
        IDfProperties props = getInternalProperties();
        IDfList repeatingValList = props.getList(attrName);
        // A missing repeating attribute raises error 569 instead of returning null.
        if (repeatingValList == null)
          throw new DfException(569, attrName, "", "");

        repeatingValue = repeatingValList.getString(index);
      }
    }
    catch (DfException ex)
    {
      // Checked errors become unchecked here, carrying only the message.
      throw new RuntimeException(ex.getMessage());
    }

    return repeatingValue;
  }

  public void put(String propertyName, Object val) {
    String exceptionString = DfUtil.getDFCBundleString(512);
    throw new DfUnsupportedOperationException(exceptionString);
  }

  public void putString(String propertyName, String propertyValue)
  {
    try
    {
      propertyName = propertyName.intern();
      if (propertyName.equals(DfDocbaseConstants.OBJECT_NAME))
      {
        if (m_sysObject != null)
        {
          // The repository setter runs only when the value differs from the stored one, but the
          // cached field below is updated either way.
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setObjectName(propertyValue);
          }
          m_objectName = propertyValue;
        }
        else
        {
          // Unbound, the value is only cached and the change flag is set; nothing reaches a
          // repository object here.
          m_objectName = propertyValue;
          setObjectNameChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.TITLE))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setTitle(propertyValue);
          }
          m_title = propertyValue;
        }
        else
        {
          m_title = propertyValue;
          setTitleChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.R_OBJECT_TYPE))
      {
        // The object type cannot be set through this method.
        throw getRuntimeExceptionFromErrorCode(560);
      }
      else if (propertyName.equals(DfDocbaseConstants.A_CATEGORY))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setString(DfDocbaseConstants.A_CATEGORY, propertyValue);
          }
          // intern() means a null category throws NullPointerException; the same holds for content
          // type and compound architecture.
          m_category = propertyValue.intern();
        }
        else
        {
          m_category = propertyValue.intern();
          setCategoryChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.A_CONTENT_TYPE))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setContentType(propertyValue);
          }
          m_contentType = propertyValue.intern();
        }
        else
        {
          m_contentType = propertyValue.intern();
          setContentTypeChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.A_COMPOUND_ARCHITECTURE))
      {
        if (m_sysObject != null)
        {
          if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
          {
            m_sysObject.setCompoundArchitecture(propertyValue);
          }
          m_compoundArchitecture = propertyValue.intern();
        }
        else
        {
          m_compoundArchitecture = propertyValue.intern();
          setCompoundArchitectureChanged(true);
        }

      }
      else if (propertyName.equals(DfDocbaseConstants.R_VERSION_LABEL))
      {
        // Version labels cannot be set through this method.
        throw getRuntimeExceptionFromErrorCode(568);
      }
      else if (m_sysObject != null)
      {
        if (!isStringAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
        {
          m_sysObject.setString(propertyName, propertyValue);
        }
      }
      else
      {
        getInternalProperties().putString(propertyName, propertyValue);
      }
    }
    catch (DfException dfException)
    {
      throw new RuntimeException(dfException.getMessage());
    }
  }

  public void putBoolean(String propertyName, boolean propertyValue)
  {
    try
    {
      propertyName = propertyName.intern();
      // Read-only flags are rejected before anything is written, whether bound or not.
      if (propertyName.equals(DfDocbaseConstants.R_IS_VIRTUAL_DOC))
      {
        throw getRuntimeExceptionFromErrorCode(562);
      }if (propertyName.equals(DfDocbaseConstants.I_IS_REFERENCE))
      {
        throw getRuntimeExceptionFromErrorCode(563);
      }if (propertyName.equals(DfDocbaseConstants.R_HAS_FRZN_ASSEMBLY))
      {
        throw getRuntimeExceptionFromErrorCode(564);
      }
      if (propertyName.equals(DfDocbaseConstants.I_IS_REPLICA))
      {
        throw getRuntimeExceptionFromErrorCode(581);
      }if (m_sysObject != null)
      {
        if (!isBooleanAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
        {
          m_sysObject.setBoolean(propertyName, propertyValue);
        }
        // Bound, the value is still mirrored into the internal properties, unlike the named string
        // attributes in putString.
        getInternalProperties().putBoolean(propertyName, propertyValue);
      }
      else
      {
        getInternalProperties().putBoolean(propertyName, propertyValue);
      }
    }
    catch (DfException dfException)
    {
      throw new RuntimeException(dfException.getMessage());
    }
  }

  public void putDouble(String propertyName, double propertyValue)
  {
    try
    {
      if (m_sysObject != null)
      {
        if (!isDoubleAttrValueIdenticalInDocbase(m_sysObject, propertyName, propertyValue))
        {
          m_sysObject.setDouble(propertyName, propertyValue);
        }
        getInternalProperties().putDouble(propertyName, propertyValue);
      }
      else
      {
        // Unbound, the double is stored as text from Double.toString, so 1.5 becomes "1.5" and 3
        // becomes "3.0"; getInt on either then throws NumberFormatException.
        String val = Double.toString(propertyValue);
        getInternalProperties().putString(propertyName, val);
      }
    }
    catch (DfException dfException)
    {
      throw new RuntimeException(dfException.getMessage());
    }
  }
}
