/*
 * Models a type as a name, an ordered list of attributes and an optional super type whose
 * attributes come first in index order. Lookups by name, id or index try the super type before the
 * local list, and the attribute count is the super type's count plus the local one. New attributes
 * go through addAttr, which rejects changes to read-only types and names already in the chain, and
 * gives each attribute the next index across the chain. clone and readExternal rebuild the lists
 * through addAttrInternal and keep the indexes the attributes already carry. Equality, hashing and
 * serialization cover the name, attributes, super type and aspect fields, and each treats the
 * version stamps differently.
 */
package com.seldevia.fc.client.impl.typeddata;

import com.seldevia.fc.impl.util.StringUtil;
import com.seldevia.fc.tracing.ITraceString;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiteType
  implements ILiteType, ITraceString, Externalizable, Cloneable
{
  public LiteType()
  {
    this(null, null);
  }

  public LiteType(String name)
  {
    this(name, null);
  }

  /**
   * A null name becomes the empty string. Marking the super type read-only keeps its attribute
   * count fixed, which matters because the count is cached here and offsets every local index; the
   * declared parent type name is also taken from the super type.
   */
  public LiteType(String name, ILiteType superType)
  {
    this.m_name = StringUtil.nullToEmpty(name);
    this.m_attributes = new ArrayList();
    this.m_attributeNameMap = new HashMap();
    this.m_attributeIdMap = new HashMap();
    this.m_superType = superType;
    if (this.m_superType != null) {
      this.m_superType.setReadOnly(true);
      this.m_superTypeAttributeCount = this.m_superType.getAttrCount();
      this.m_declaredParentTypeName = this.m_superType.getDeclaredParentTypeName();
    }
  }

  /**
   * Copies every attribute the source reports, its super type's included, as new Attribute objects
   * through addAttr. They therefore get fresh indexes in this type, and a name already in this
   * chain throws IllegalStateException.
   */
  public void copyTypeInfoFrom(ILiteType liteTypeInfo)
  {
    this.m_aspectName = liteTypeInfo.getAspectName();
    this.m_aspectDataShareable = liteTypeInfo.isAspectDataShareable();
    this.m_vStamp = liteTypeInfo.getVStamp();
    this.m_declaredParentTypeName = liteTypeInfo.getDeclaredParentTypeName();
    this.m_version = liteTypeInfo.getVersion();

    int size = liteTypeInfo.getAttrCount();
    for (int i = 0; i < size; i++)
    {
      Attribute attr = new Attribute(liteTypeInfo.getAttr(i));
      addAttr(attr);
    }
    // The read-only flag is copied last; copying it first would make addAttr throw for a read-only
    // source.
    m_readOnly = liteTypeInfo.isReadOnly();
  }

  public final String getName()
  {
    return this.m_name;
  }

  public String getDeclaredParentTypeName()
  {
    return this.m_declaredParentTypeName;
  }

  public void setDeclaredParentTypeName(String declaredParentTypeName)
  {
    this.m_declaredParentTypeName = declaredParentTypeName;
  }

  public int getVStamp()
  {
    return this.m_vStamp;
  }

  public int getVersion()
  {
    return this.m_version;
  }

  public int getCacheVStamp()
  {
    return this.m_cacheVStamp;
  }

  /**
   * The only setter for the cache stamp; copyTypeInfoFrom copies vStamp and version but not
   * cacheVStamp.
   */
  public void setVersionInfo(int vStamp, int version, int cacheVStamp)
  {
    this.m_vStamp = vStamp;
    this.m_version = version;
    this.m_cacheVStamp = cacheVStamp;
  }

  public boolean isLightObjectType()
  {
    return false;
  }

  public final ILiteType getSuperType()
  {
    return this.m_superType;
  }

  public ILiteType getUnextendedType()
  {
    return this;
  }

  /**
   * Walks up the chain: a type 'doc' whose super type is 'base' is a type of both, and a subtype
   * only of 'base'.
   */
  public final boolean isTypeOf(String typeName)
  {
    return (this.m_name.equals(typeName)) || (isSubTypeOf(typeName));
  }

  public final boolean isSubTypeOf(String typeName)
  {
    return (this.m_superType != null) && (this.m_superType.isTypeOf(typeName));
  }

  public final boolean hasAttr(String name)
  {
    if (name == null) {
      return false;
    }
    if ((this.m_superType != null) && (this.m_superType.hasAttr(name))) {
      return true;
    }

    return this.m_attributeNameMap.get(name) != null;
  }

  /**
   * True for any name not declared locally, including a name that no type in the chain has.
   */
  public final boolean isSuperTypeAttribute(String name)
  {
    return this.m_attributeNameMap.get(name) == null;
  }

  public final int getAttrCount()
  {
    return this.m_superTypeAttributeCount + this.m_attributes.size();
  }

  public final Attribute getAttr(String name)
  {
    Attribute attr = getAttrIfPresent(name);
    if (attr == null) {
      throw new NoSuchAttributeException(name);
    }
    return attr;
  }

  public Attribute getAttrById(String attrId) throws NoSuchAttributeException {
    Attribute attr = getAttrByIdIfPresent(attrId);
    if (attr == null) {
      throw new NoSuchAttributeException(attrId);
    }
    return attr;
  }

  /**
   * With 5 super-type attributes and 3 local ones, index 6 maps to local position 1, and index 8
   * throws NoSuchAttributeException.
   */
  public final Attribute getAttr(int index)
    throws NoSuchAttributeException
  {
    // indexes below the super type's count belong to the super type
    if (index < this.m_superTypeAttributeCount) {
      return this.m_superType.getAttr(index);
    }
    int relativeIndex = index - this.m_superTypeAttributeCount;
    if (relativeIndex >= this.m_attributes.size()) {
      throw new NoSuchAttributeException(Integer.toString(index));
    }
    return this.m_attributes.get(relativeIndex);
  }

  /**
   * The super type is asked first, so its attribute wins when both define the name.
   */
  public final Attribute getAttrIfPresent(String name)
  {
    if (this.m_superType != null)
    {
      Attribute attribute = this.m_superType.getAttrIfPresent(name);
      if (attribute != null) {
        return attribute;
      }
    }
    return this.m_attributeNameMap.get(name);
  }

  /**
   * Same order as getAttrIfPresent; only attributes with a non-empty id are in the id maps.
   */
  public final Attribute getAttrByIdIfPresent(String attrId)
  {
    if (this.m_superType != null) {
      Attribute attribute = this.m_superType.getAttrByIdIfPresent(attrId);
      if (attribute != null) {
        return attribute;
      }
    }
    return this.m_attributeIdMap.get(attrId);
  }

  /**
   * Returns the index stored on the attribute, which is its position across the whole chain, not
   * within the local list.
   */
  public int getAttrIndex(String name)
    throws NoSuchAttributeException
  {
    return getAttr(name).getIndex();
  }

  public String getAttrName(int i)
    throws NoSuchAttributeException
  {
    return getAttr(i).getName();
  }

  /**
   * Each new attribute takes the next index across the chain: with 5 super-type attributes and 2
   * local ones it gets 7. The passed object itself is modified and stored, not a copy of it.
   */
  public final void addAttr(Attribute attr)
  {
    if (isReadOnly()) {
      throw new UnsupportedOperationException("type can not be modified");
    }

    if (hasAttr(attr.getName())) {
      throw new IllegalStateException("attribute '" + attr.getName() + "' already exists");
    }

    attr.setIndex(this.m_superTypeAttributeCount + this.m_attributes.size());

    addAttrInternal(attr);
  }

  /**
   * No read-only check, duplicate check or reindexing happens here, so callers pass attributes
   * whose indexes are already set. If a later attribute has the same name or id, it replaces the
   * earlier map entry while both stay in the list.
   */
  private void addAttrInternal(Attribute attr)
  {
    this.m_attributes.add(attr);
    this.m_attributeNameMap.put(attr.getName(), attr);

    if (!StringUtil.isEmptyOrNull(attr.getId()))
      this.m_attributeIdMap.put(attr.getId(), attr);
  }

  public final boolean isReadOnly()
  {
    return this.m_readOnly;
  }

  /**
   * Only addAttr checks this flag; the setters for names, stamps and aspect fields ignore it.
   */
  public final void setReadOnly(boolean readOnly)
  {
    this.m_readOnly = readOnly;
  }

  public String toString()
  {
    return toTraceString(true);
  }

  public String toTraceString(boolean isVerbose)
  {
    StringBuilder sb = new StringBuilder(128);
    sb.append(getTraceInstanceId());

    String stringDetails = getTraceStringDetails(isVerbose);
    if (stringDetails.length() > 0)
    {
      sb.append('{').append(stringDetails).append('}');
    }

    return sb.toString();
  }

  /**
   * Combines the class name with '@' and the hexadecimal identity hash, so two equal types still
   * get different ids.
   */
  public String getTraceInstanceId()
  {
    StringBuilder sb = new StringBuilder(64);

    String className = getClass().getName();
    sb.append(className.substring(className.lastIndexOf(46) + 1));
    sb.append('@');
    sb.append(Integer.toHexString(System.identityHashCode(this)));

    return sb.toString();
  }

  /**
   * Verbose output lists only local attribute names, because the loop starts at the super type's
   * count. The super type is appended through its own toString, so each level of the chain prints
   * itself nested.
   */
  protected String getTraceStringDetails(boolean isVerbose)
  {
    StringBuilder sb = new StringBuilder(128);
    sb.append("name=").append(this.m_name);
    if (isVerbose)
    {
      sb.append(", typeVersion=").append(this.m_vStamp);
      sb.append(", cacheVStamp=").append(this.m_cacheVStamp);

      sb.append(", attributes={");
      for (int i = this.m_superTypeAttributeCount; i < getAttrCount(); i++)
      {
        if (i > this.m_superTypeAttributeCount) {
          sb.append(", ");
        }
        sb.append(getAttr(i).getName());
      }
      sb.append('}');
    }

    if (this.m_superType != null) {
      sb.append(", superType=").append(this.m_superType);
    }
    return sb.toString();
  }

  /**
   * super.clone shares the super type reference and copies the stamps and the read-only flag. The
   * attribute list and maps are rebuilt with copied Attribute objects, so changing the copy's
   * attributes leaves the original untouched; the copies keep their indexes.
   */
  public Object clone()
  {
    try {
      LiteType copy = (LiteType)super.clone();

      copy.m_declaredParentTypeName = this.m_declaredParentTypeName;
      copy.m_aspectName = this.m_aspectName;
      copy.m_aspectDataShareable = this.m_aspectDataShareable;

      copy.m_attributes = new ArrayList();
      copy.m_attributeNameMap = new HashMap();
      copy.m_attributeIdMap = new HashMap();
      for (int i = 0; i < this.m_attributes.size(); i++) {
        copy.addAttrInternal(new Attribute(this.m_attributes.get(i)));
      }
      return copy;
    }
    catch (CloneNotSupportedException e) {
      throw new RuntimeException("This should not happen since clone is implemented");
    }
  }

  /**
   * Compares m_version and m_cacheVStamp, while hashCode uses m_version.
   */
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }

    if ((other == null) || (!(other instanceof LiteType))) {
      return false;
    }

    LiteType that = (LiteType)other;

    if (!this.m_name.equals(that.m_name)) {
      return false;
    }

    if (this.m_version != that.m_version) {
      return false;
    }

    if (this.m_cacheVStamp != that.m_cacheVStamp) {
      return false;
    }

    if (!this.m_attributes.equals(that.m_attributes)) {
      return false;
    }

    if (this.m_declaredParentTypeName != null ? !this.m_declaredParentTypeName.equals(that.m_declaredParentTypeName) : that.m_declaredParentTypeName != null)
    {
      return false;
    }

    if (this.m_aspectName != null ? !this.m_aspectName.equals(that.m_aspectName) : that.m_aspectName != null)
    {
      return false;
    }

    if (this.m_aspectDataShareable != that.m_aspectDataShareable) {
      return false;
    }

    if (this.m_superType != null ? !this.m_superType.equals(that.m_superType) : that.m_superType != null)
    {
      return false;
    }

    return true;
  }

  /**
   * Uses version but not cacheVStamp, so objects that equals accepts still hash alike.
   */
  public int hashCode()
  {
    int result = 45;
    result = 37 * result + this.m_name.hashCode();
    result = 37 * result + this.m_version;
    result = 37 * result + this.m_attributes.hashCode();

    result = 37 * result + (this.m_superType != null ? this.m_superType.hashCode() : 0);
    result = 37 * result + (this.m_declaredParentTypeName != null ? this.m_declaredParentTypeName.hashCode() : 0);
    result = 37 * result + (this.m_aspectName != null ? this.m_aspectName.hashCode() : 0);
    result = 37 * result + (this.m_aspectDataShareable ? 1 : 0);
    return result;
  }

  /**
   * Runs after the public no-arg constructor, which has already created the empty list and maps
   * that addAttrInternal fills. Reads in writeExternal's order. Version, cacheVStamp and the
   * read-only flag are not in the stream, so they stay 0 and false, and the super-type count is
   * recomputed, not read.
   */
  public void readExternal(ObjectInput in)
    throws IOException, ClassNotFoundException
  {
    Attribute[] attrs = ( Attribute[])(Attribute[])in.readObject();
    for (Attribute attr : attrs) {
      addAttrInternal(attr);
    }
    this.m_name = ((String)in.readObject());
    this.m_vStamp = ((Integer)in.readObject()).intValue();

    this.m_superType = ((ILiteType)in.readObject());
    this.m_superTypeAttributeCount = ((this.m_superType != null) ? this.m_superType.getAttrCount() : 0);

    this.m_declaredParentTypeName = ((String)in.readObject());
    this.m_aspectName = ((String)in.readObject());

    this.m_aspectDataShareable = ((Boolean)in.readObject()).booleanValue();
  }

  /**
   * The stamp and flag are written as boxed Integer and Boolean objects, so readExternal must read
   * them back as objects in this same order.
   */
  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    out.writeObject(this.m_attributes.toArray(new Attribute[0]));
    out.writeObject(this.m_name);
    out.writeObject(Integer.valueOf(this.m_vStamp));

    out.writeObject(this.m_superType);
    out.writeObject(this.m_declaredParentTypeName);
    out.writeObject(this.m_aspectName);

    out.writeObject(Boolean.valueOf(this.m_aspectDataShareable));
  }

  public void setAspectName(String aspectName)
  {
    this.m_aspectName = aspectName;
  }

  public String getAspectName()
  {
    return this.m_aspectName;
  }

  /**
   * True when an aspect name is set and non-empty.
   */
  public boolean isAspectAttrDefType()
  {
    return !StringUtil.isEmptyOrNull(this.m_aspectName);
  }

  public void setAspectDataShareable(boolean aspectDataShareable)
  {
    this.m_aspectDataShareable = aspectDataShareable;
  }

  public boolean isAspectDataShareable()
  {
    return this.m_aspectDataShareable;
  }

  private String m_name;
  private int m_vStamp;
  private int m_version;
  private int m_cacheVStamp;
  private String m_declaredParentTypeName;
  private String m_aspectName;
  private boolean m_aspectDataShareable;
  private ILiteType m_superType;
  /**
   * Cached from the super type when there is one. It offsets local indexes and decides which
   * indexes getAttr hands to the super type.
   */
  private int m_superTypeAttributeCount;
  private List<Attribute> m_attributes;
  /**
   * Holds only local attributes; super-type names are resolved through m_superType.
   */
  private Map<String, Attribute> m_attributeNameMap;
  private Map<String, Attribute> m_attributeIdMap;
  /**
   * Checked only by addAttr.
   */
  private boolean m_readOnly;
  private static final long serialVersionUID = 8066148690234779558L;
}
