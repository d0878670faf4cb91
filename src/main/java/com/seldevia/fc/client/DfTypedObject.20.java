package com.seldevia.fc.client;

import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfId;
import java.util.Collection;

@IntrinsicObject
public class DfTypedObject extends DfObject
  implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
  /**
   * Sorts attributes into four sections by name prefix: "i_" or "_", then "r_", then "a_", and the
   * rest as user attributes. Within each section, attributes keep the iteration order of ids.
   */
  protected final synchronized String dump(Collection<String> ids)
    throws DfException
  {
    StringBuffer user = new StringBuffer();
    StringBuffer system = new StringBuffer();
    StringBuffer app = new StringBuffer();
    StringBuffer intrn = new StringBuffer();

    for (String attrName : ids)
    {
      if (attrName.startsWith("i_") || attrName.startsWith("_")) {
        dumpAttribute(intrn, getAttr(attrName));
      }
      else if (attrName.startsWith("r_")) {
        dumpAttribute(system, getAttr(attrName));
      }
      else if (attrName.startsWith("a_")) {
        dumpAttribute(app, getAttr(attrName));
      }
      else {
        dumpAttribute(user, getAttr(attrName));
      }

    }

    StringBuffer buf = new StringBuffer();
    // buf is still empty here, so the user section gets no leading newline; every later header is
    // preceded by a blank-line separator because buf is never empty again.
    if (buf.length() > 0)
      buf.append("\n");
    buf.append("USER ATTRIBUTES\n\n");
    buf.append(user);

    if (buf.length() > 0)
      buf.append("\n");
    buf.append("SYSTEM ATTRIBUTES\n\n");
    buf.append(system);

    if (buf.length() > 0)
      buf.append("\n");
    buf.append("APPLICATION ATTRIBUTES\n\n");
    buf.append(app);

    if (buf.length() > 0)
      buf.append("\n");
    buf.append("INTERNAL ATTRIBUTES\n\n");
    buf.append(intrn);

    String retVal = buf.toString();
    return retVal;
  }

  protected void dumpAttribute(StringBuffer buf, IDfAttr attr) throws DfException
  {
    dumpAttribute(buf, attr, 0);
    for (int i = 1; i < getValueCount(attr.getName()); i++) {
      dumpAttribute(buf, attr, i);
    }
  }

  private void dumpAttribute(StringBuffer buf, IDfAttr attr, int valueNum)
    throws DfException
  {
    buf.append("  ");
    dumpNameColumn(buf, attr, valueNum);
    buf.append(": ");
    dumpValueColumn(buf, attr, valueNum);
    buf.append("\n");
  }

  private void dumpNameColumn(StringBuffer buf, IDfAttr attr, int valueNum)
    throws DfException
  {
    String attrName = attr.getName();
    String indexSuffix = "";
    if (attr.isRepeating())
    {
      if (getValueCount(attrName) > 0)
        indexSuffix = "[" + valueNum + "]";
      else {
        indexSuffix = "[]";
      }
    }

    // The name column is 32 characters wide, including the index suffix;
    // the name itself is only written for the first value.
    int usageLen = 32 - indexSuffix.length();
    if (valueNum == 0)
    {
      // A name that fills or exceeds the space left is cut to fit, so the column stays 32 wide.
      // For example, suffix "[3]" leaves 29 characters for the name.
      if (attrName.length() < usageLen)
      {
        buf.append(attrName);
        usageLen -= attrName.length();
      }
      else
      {
        buf.append(attrName.substring(0, usageLen));
        usageLen = 0;
      }
    }

    // Later values of a repeating attribute skip the name and pad the full width, which lines
    // their index under the first one.
    for (int i = 0; i < usageLen; i++)
      buf.append(' ');
    buf.append(indexSuffix);
  }

  private void dumpValueColumn(StringBuffer buf, IDfAttr attr, int valueNum)
    throws DfException
  {
    if (attr.isRepeating())
    {
      if ((valueNum == 0) && (getValueCount(attr.getName()) == 0))
        buf.append("<none>");
      else {
        buf.append(getRepeatingString(attr.getName(),
          valueNum));
      }
    }
    else
      buf.append(getString(attr.getName()));
  }

  public final IDfId getObjectId()
  {
    IDfId retVal = getData().getObjectId();
    return retVal;
  }

  public final ILiteType getLiteType()
  {
    ILiteType retVal = getData().getType().getUnextendedType();
    return retVal;
  }

  public final String getTypeName()
  {
    String retVal = getLiteType().getName();
    return retVal;
  }

  public boolean isModified(String attrName) throws DfException
  {
    boolean retVal = getData(false).isModified(attrName);
    return retVal;
  }

  protected final synchronized void setModified(String attrName, boolean modified)
    throws DfException
  {
    getData(true).setModified(attrName, modified);
  }

  public final synchronized void setValidated(String attrName, boolean validated)
    throws DfException
  {
    getData(true).setValidated(attrName, validated);
  }

  public final boolean isModifiedButNotValidated(String attrName)
    throws DfException
  {
    boolean retVal;
    retVal = getData(false).isModifiedButNotValidated(attrName);
    return retVal;
  }
}
