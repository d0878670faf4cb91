package com.seldevia.fc.client;

import com.seldevia.fc.client.attributehandler.DfReadOnlyAttributeHandler;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.typeddata.DataConverter;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;

@IntrinsicObject
public class DfTypedObject extends DfObject implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
  /**
   * Read-only handler that reports the number of attributes of an object.
   */
  private static class CountHandler extends DfReadOnlyAttributeHandler
  {
    /**
     * Private, so only DfTypedObject creates instances.
     */
    private CountHandler()
    {
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // attributeName and valueIndex are ignored; 12 attributes yields "12".
      return DataConverter.convertToString(object.getAttrCount());
    }
  }

  /**
   * Read-only handler that lists the attribute names of an object, one value per attribute.
   */
  private static class NamesHandler extends DfReadOnlyAttributeHandler
  {
    private NamesHandler()
    {
    }

    public int getValueCount(IDfTypedObject object, String attributeName)
      throws DfException
    {
      // One value per attribute, so each value index maps to exactly one attribute.
      return object.getAttrCount();
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      // valueIndex is used directly as the attribute position, so it must lie in
      // 0..getAttrCount()-1; attributeName is ignored.
      IDfAttr attr = object.getAttr(valueIndex);
      return attr.getName();
    }
  }

  /**
   * Read-only handler that lists the attribute data types of an object, one value per attribute.
   */
  private static class TypesHandler extends DfReadOnlyAttributeHandler
  {
    private TypesHandler()
    {
    }

    public int getValueCount(IDfTypedObject object, String attributeName)
      throws DfException
    {
      return object.getAttrCount();
    }

    public String get(IDfTypedObject object, String attributeName, int valueIndex)
      throws DfException
    {
      IDfAttr attr = object.getAttr(valueIndex);
      // The numeric data type is returned as a string, indexed like NamesHandler's names.
      return DataConverter.convertToString(attr.getDataType());
    }
  }
}
