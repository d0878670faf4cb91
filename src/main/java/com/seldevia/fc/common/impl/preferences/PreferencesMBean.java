/*
 * Exposes one set of typed preferences as a JMX dynamic MBean, reading values by their DFC data
 * type and writing them back as strings. Each successful write is recorded in a pending-change
 * map, and setAttribute also announces it to listeners as an attribute change notification. The
 * "save" and "saveAndMakeActive" operations hand that map to the preferences manager and then
 * empty it. The MBean description lists the non-deprecated attributes of known type, sorted by
 * name, and marks each writable when the manager allows persistence or the preference is dynamic.
 * Connector preferences named in a fixed static list are refused by both write paths.
 */
package com.seldevia.fc.common.impl.preferences;

import com.seldevia.fc.client.DfPreferenceException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.impl.util.RegistryPasswordUtils;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.OperationsException;
import javax.management.ReflectionException;
import javax.management.openmbean.ArrayType;
import javax.management.openmbean.OpenMBeanAttributeInfo;
import javax.management.openmbean.OpenMBeanAttributeInfoSupport;
import javax.management.openmbean.OpenMBeanInfoSupport;
import javax.management.openmbean.OpenMBeanOperationInfo;
import javax.management.openmbean.OpenMBeanOperationInfoSupport;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class PreferencesMBean
  implements DynamicMBean, NotificationBroadcaster
{
  /**
   * Manager used to check whether persistence is allowed, to look up each preference's origin and
   * to persist the pending changes.
   */
  private final PreferencesManager m_manager;
  private final String m_description;
  private final TypedPreferences m_preferences;
  /**
   * Pending changes keyed by attribute name, holding each value as read back after the write; only
   * invoke clears it, after handing it to the manager.
   */
  private final Properties m_modifiedAttributes;
  /**
   * Delegate that holds the listeners and delivers notifications; the NotificationBroadcaster
   * methods below forward to it.
   */
  private final NotificationBroadcasterSupport m_broadcaster;

  private static final String PERSIST_ACTION = "save";
  private static final String PERSIST_AND_MAKE_ACTIVE_ACTION = "saveAndMakeActive";
  /**
   * Orders attribute descriptors by name so that getMBeanInfo lists them alphabetically.
   */
  private static final Comparator<? super OpenMBeanAttributeInfo> ATTRIBUTE_COMPARATOR = new AttributeComparator();
  /**
   * Shared by all instances; setAttribute increments it before use, so the first notification sent
   * carries sequence number 2.
   */
  private static int m_sequenceNumber = 1;

  // Connector preferences that may not be changed through JMX
  private static ArrayList<String> s_JMXPreferences = new ArrayList<String>();

  /**
   * Fills the list consulted by checkForJMXAttributes; names are matched exactly and
   * case-sensitively through contains.
   */
  static
  {
    s_JMXPreferences.add("dfc.jmx.connector.port");
    s_JMXPreferences.add("dfc.jmx.connector.readonly.password");
    s_JMXPreferences.add("dfc.jmx.connector.readonly.user");
    s_JMXPreferences.add("dfc.jmx.connector.readwrite.password");
    s_JMXPreferences.add("dfc.jmx.connector.readwrite.user");
    s_JMXPreferences.add("dfc.jmx.mbeanserver.domain");
    s_JMXPreferences.add("dfc.jmx.mbean_server_provider");
  }

  /**
   * The description may be null; it becomes the MBean description in getMBeanInfo. The null checks
   * on manager and preferences run only when assertions are enabled.
   */
  public PreferencesMBean(PreferencesManager manager, TypedPreferences preferences, String description)
  {
    m_modifiedAttributes = new Properties();
    m_broadcaster = new NotificationBroadcasterSupport();
    assert null != manager : "PreferencesManager argument cannot be null";
    assert null != preferences : "Preferences argument cannot be null";
    m_manager = manager;
    m_preferences = preferences;
    m_description = description;
  }

  /**
   * Boxes the value by data type code: 0, 1, 2, 5 and 4 give Boolean, Integer, String, Double and
   * the getDate form of the time value. Repeating attributes come back as an Object array with one
   * slot per stored value, so three int values give an array of three Integers. Any other code, or
   * any DfException, is logged and turned into AttributeNotFoundException.
   */
  public Object getAttribute(String name)
    throws AttributeNotFoundException, MBeanException, ReflectionException
  {
    try
    {
      switch (m_preferences.getAttrDataType(name))
      {
      case 0:
        if (m_preferences.isAttrRepeating(name))
        {
          int valueCount = m_preferences.getValueCount(name);
          Object values[] = new Object[valueCount];
          for (int i = 0; i < valueCount; i++)
            values[i] = m_preferences.getRepeatingBoolean(name, i);

          return values;
        }
        return m_preferences.getBoolean(name);
      case 1:
        if (m_preferences.isAttrRepeating(name))
        {
          int valueCount = m_preferences.getValueCount(name);
          Object values[] = new Object[valueCount];
          for (int i = 0; i < valueCount; i++)
            values[i] = m_preferences.getRepeatingInt(name, i);

          return values;
        }
        return m_preferences.getInt(name);
      case 2:
        if (m_preferences.isAttrRepeating(name))
        {
          int valueCount = m_preferences.getValueCount(name);
          Object values[] = new Object[valueCount];
          for (int i = 0; i < valueCount; i++)
            values[i] = m_preferences.getRepeatingString(name, i);

          return values;
        }

        // Single password values are returned in the form produced by
        // RegistryPasswordUtils.encrypt, never as stored; repeating string values skip this step.
        if (PreferencesManager.isPasswordAttribute(name))
        {
          String s = m_preferences.getString(name);
          return RegistryPasswordUtils.encrypt(s);
        }

        return m_preferences.getString(name);
      case 5:
        if (m_preferences.isAttrRepeating(name))
        {
          int valueCount = m_preferences.getValueCount(name);
          Object values[] = new Object[valueCount];
          for (int i = 0; i < valueCount; i++)
            values[i] = Double.valueOf(m_preferences.getRepeatingDouble(name, i));

          return values;
        }
        return Double.valueOf(m_preferences.getDouble(name));
      case 4:
        if (m_preferences.isAttrRepeating(name))
        {
          int valueCount = m_preferences.getValueCount(name);
          Object values[] = new Object[valueCount];
          for (int i = 0; i < valueCount; i++)
            values[i] = m_preferences.getRepeatingTime(name, i).getDate();

          return values;
        }
        return m_preferences.getTime(name).getDate();
      }
      // Reached for codes with no case above; the catch just below turns it into
      // AttributeNotFoundException like every other lookup failure.
      throw new DfException((new StringBuilder()).append("Unable to identify type for attribute: ").append(name).toString());
    }
    catch (DfException ex)
    {
      DfLogger.getLogger(PreferencesMBean.class).warn((new StringBuilder()).append("Unable to obtain value for attribute: ").append(name).toString(), ex);
    }
    throw new AttributeNotFoundException((new StringBuilder()).append("Unable to obtain value for attribute: ").append(name).toString());
  }

  /**
   * The protected-name check runs first, so a refused attribute is neither written nor announced.
   * The notification carries the old value as a string, encrypted for passwords, and the new value
   * exactly as it was passed in.
   */
  public void setAttribute(Attribute attribute)
    throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
  {
    checkForJMXAttributes(attribute.getName());
    Object oldValue = setAttributeValue(attribute.getName(), attribute.getValue());
    AttributeChangeNotification notification = new AttributeChangeNotification(this, ++m_sequenceNumber, System.currentTimeMillis(), (new StringBuilder()).append(attribute.getName()).append(" value changed").toString(), attribute.getName(), String.class.getName(), oldValue.toString(), attribute.getValue());
    m_broadcaster.sendNotification(notification);
  }

  /**
   * Stops at the first attribute that fails and returns an empty list, discarding values already
   * collected, rather than a partial result.
   */
  public AttributeList getAttributes(String attributeNames[])
  {
    AttributeList resultList = new AttributeList();
    String value[] = attributeNames;
    int i = 0; for (int j = value.length; i < j; i++)
    {
      String attr = value[i];
      try
      {
        Object attrValue = getAttribute(attr);
        resultList.add(new Attribute(attr, attrValue));
      }
      catch (Exception ex)
      {
        DfLogger.getLogger(getClass()).warn((new StringBuilder()).append("Error getting typed value for attribute: ").append(attr).toString(), ex);
        resultList = new AttributeList();
        break;
      }
    }

    return resultList;
  }

  /**
   * Unlike getAttributes, a failing attribute is only skipped; the result holds just the Attribute
   * objects that were written, and no change notifications are sent from this path.
   */
  public AttributeList setAttributes(AttributeList attributes)
  {
    AttributeList resultList = new AttributeList();
    for (Object object : attributes)
    {
      Attribute attr = (Attribute)object;
      try
      {
        checkForJMXAttributes(attr.getName());
        setAttributeValue(attr.getName(), attr.getValue());
        resultList.add(attr);
      }
      catch (OperationsException oe)
      {
        // attributes that cannot be set are left out of the result
      }
      catch (MBeanException me)
      {
        // attributes that cannot be set are left out of the result
      }
    }

    return resultList;
  }

  /**
   * Maps the data type codes handled in getAttribute to open types; any other code gives null,
   * which makes getMBeanInfo leave that attribute out.
   */
  protected OpenType lookupDataTypeClass(int dfcDataType)
  {
    switch (dfcDataType)
    {
      case 2:
        return SimpleType.STRING;
      case 0:
        return SimpleType.BOOLEAN;
      case 1:
        return SimpleType.INTEGER;
      case 5:
        return SimpleType.DOUBLE;
      case 4:
        return SimpleType.DATE;
    }
    return null;
  }

  public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback)
    throws IllegalArgumentException
  {
    m_broadcaster.addNotificationListener(listener, filter, handback);
  }

  /**
   * Builds a new descriptor on each call, declaring the single attribute change type that
   * setAttribute emits.
   */
  public MBeanNotificationInfo[] getNotificationInfo()
  {
    String notifTypes[] = {
      "jmx.attribute.change"
    };
    String name = AttributeChangeNotification.class.getName();
    String description = "Preferences attribute change notification.";
    MBeanNotificationInfo info = new MBeanNotificationInfo(notifTypes, name, description);
    return (new MBeanNotificationInfo[] {
      info
    });
  }

  public void removeNotificationListener(NotificationListener listener)
    throws ListenerNotFoundException
  {
    m_broadcaster.removeNotificationListener(listener);
  }

  /**
   * params and signature are ignored; the action name alone picks the operation. The pending map
   * is cleared only after the manager call returns, so if that call throws, the changes stay
   * queued for another try.
   */
  public Object invoke(String actionName, Object params[], String signature[])
    throws MBeanException, ReflectionException
  {
    if (PERSIST_ACTION.equals(actionName))
    {
      m_manager.persistChanges(m_modifiedAttributes);
      m_modifiedAttributes.clear();
      return null;
    }
    if (PERSIST_AND_MAKE_ACTIVE_ACTION.equals(actionName))
    {
      m_manager.persistAndApplyChanges(m_modifiedAttributes);
      m_modifiedAttributes.clear();
      return null;
    } else
    {
      throw new ReflectionException(new NoSuchMethodException(actionName));
    }
  }

  /**
   * Reads the old value as a string before writing and returns it. Repeating attributes are
   * rejected before anything changes. Lookup failures become AttributeNotFoundException and write
   * failures InvalidAttributeValueException, so a caller can tell an unknown name from a bad
   * value.
   */
  private Object setAttributeValue(String name, Object value)
    throws AttributeNotFoundException, InvalidAttributeValueException
  {
    Object oldValue;
    try
    {
      if (m_preferences.isAttrRepeating(name))
        throw new InvalidAttributeValueException("Repeating attributes cannot be set using JMX yet");
      oldValue = m_preferences.getString(name);
      if (PreferencesManager.isPasswordAttribute(name))
        oldValue = RegistryPasswordUtils.encrypt((String)oldValue);
    }
    catch (DfException nsae2)
    {
      throw new AttributeNotFoundException(nsae2.getMessage());
    }
    try
    {
      // Every value is stored through its string form, whatever its declared type, so an Integer 5
      // is written as "5".
      String strValue = value.toString();
      m_preferences.setString(name, strValue);
      // The value read back after setString, not the input, is queued, so the map holds whatever
      // form the preferences store kept.
      m_modifiedAttributes.put(name, m_preferences.getString(name));
    }
    catch (DfException iave2)
    {
      throw new InvalidAttributeValueException(iave2.getMessage());
    }
    return oldValue;
  }

  /**
   * Any exception while building the description is logged, and null is returned in place of a
   * partial description.
   */
  public MBeanInfo getMBeanInfo()
  {
    OpenMBeanInfoSupport openMBeanInfoSupport;
    try
    {
      Enumeration attrs = m_preferences.enumAttrs();
      List attrInfo = new ArrayList();
      boolean isPersistable = m_manager.allowsPersistence(m_preferences);
      while (attrs.hasMoreElements())
      {
          IDfAttr attr = (IDfAttr)attrs.nextElement();
          String name = attr.getName();
          TypedPreferences.PreferenceMetadata pm = m_preferences.getPreference(name, true);
          String description = getPreferenceMetadata(pm);
          // Writable when the whole set can be persisted, or when this single preference is
          // dynamic even though the set cannot be persisted.
          boolean isWritable = isPersistable || pm.isDynamic();
          int dfcDataType = attr.getDataType();
          // Deprecated preferences are skipped after their metadata has been read, so they never
          // appear to JMX clients.
          if (pm.isDeprecated())
            continue;
          OpenType openType = lookupDataTypeClass(dfcDataType);
          if (null == openType)
            continue;
          if (attr.isRepeating())
            openType = new ArrayType(1, openType);
          // The final flag marks the "is" getter form only for single boolean values; repeating
          // booleans are exposed as arrays.
          OpenMBeanAttributeInfo attributeInfo = new OpenMBeanAttributeInfoSupport(name, description, openType, true, isWritable, 0 == dfcDataType && !attr.isRepeating());
          attrInfo.add(attributeInfo);
      }
      Collections.sort(attrInfo, ATTRIBUTE_COMPARATOR);
      // Stays null when persistence is not allowed, so no operations are advertised; invoke still
      // dispatches on the two names regardless.
      OpenMBeanOperationInfo openMBeanOpInfo[] = null;
      if (isPersistable)
        openMBeanOpInfo = (new OpenMBeanOperationInfo[] {
          new OpenMBeanOperationInfoSupport(PERSIST_ACTION, "Save the preferences configuration to storage", null, SimpleType.VOID, 1),
          new OpenMBeanOperationInfoSupport(PERSIST_AND_MAKE_ACTIVE_ACTION, "Save the preferences configuration to storage and make active", null, SimpleType.VOID, 1)
        });
      OpenMBeanAttributeInfo openMBeanAttrInfo[] = (OpenMBeanAttributeInfo[])attrInfo.toArray(new OpenMBeanAttributeInfo[0]);
      openMBeanInfoSupport = new OpenMBeanInfoSupport(getClass().getName(), m_description, openMBeanAttrInfo, null, openMBeanOpInfo, getNotificationInfo());
    }
    catch (Exception ex)
    {
      DfLogger.getLogger(getClass()).warn("Unable to create MBeanInfo instance", ex);
      openMBeanInfoSupport = null;
    }
    return openMBeanInfoSupport;
  }

  /**
   * Builds the attribute description as the preference description followed by its origin in
   * parentheses, for example "Max size (defaulted)" when the manager reports no origin, or the
   * origin URL in external form otherwise. A null or empty description yields only the
   * parenthesised part.
   */
  private String getPreferenceMetadata(TypedPreferences.PreferenceMetadata pm)
  {
    String name = pm.getName();
    String description = pm.getDescription();
    URL origin = m_manager.getPreferenceOrigin(name);
    StringBuffer buff = new StringBuffer();
    if (null != description && description.length() > 0)
    {
      buff.append(description);
      buff.append(' ');
    }
    buff.append('(');
    if (null == origin)
      buff.append("defaulted");
    else
      buff.append(origin.toExternalForm());
    buff.append(')');
    return buff.toString();
  }

  /**
   * Wraps the preference exception in MBeanException, so a JMX client sees a refused write to a
   * connector preference as an MBean-level error.
   */
  private void checkForJMXAttributes(String attributeName)
    throws MBeanException
  {
    if (s_JMXPreferences.contains(attributeName))
    {
      throw new MBeanException(DfPreferenceException.newNotProgrammaticException(m_preferences, attributeName));
    }
  }

  /**
   * Raw Comparator over OpenMBeanAttributeInfo, Serializable with a fixed serialVersionUID.
   */
  private static class AttributeComparator
    implements Comparator, Serializable
  {
    private static final long serialVersionUID = -6767547683876655240L;

    private AttributeComparator()
    {
    }

    /**
     * @param  firstArg  the first Object to be compared.
     * @param  secondArg  the second Object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     *         first argument is less than, equal to, or greater than the
     *         second.
     */
    public int compare(Object firstArg, Object secondArg)
    {
      assert firstArg instanceof OpenMBeanAttributeInfo : (new StringBuilder()).append("First argument passed to compare was not an OpenMBeanAttributeInfo instance: ").append(firstArg.getClass()).toString();
      assert secondArg instanceof OpenMBeanAttributeInfo : (new StringBuilder()).append("Second argument passed to compare was not an OpenMBeanAttributeInfo instance: ").append(secondArg.getClass()).toString();
      OpenMBeanAttributeInfo one = (OpenMBeanAttributeInfo)firstArg;
      OpenMBeanAttributeInfo two = (OpenMBeanAttributeInfo)secondArg;
      // Plain String ordering by name, so uppercase names sort before lowercase ones and equal
      // names compare as zero.
      return one.getName().compareTo(two.getName());
    }
  }
}
