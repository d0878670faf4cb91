package com.seldevia.fc.common;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.internal.IBasicAttributesInternal;

import java.util.HashMap;
import java.util.Vector;

/**
 * Holds basic object attributes and cached state bits for a single object.
 */
public class DfBasicAttributes implements IDfProperties, IDfBasicAttributes, IBasicAttributesInternal {

  protected String m_objectName;
  private String m_objectType;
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
  private int m_contentPageNumber = 0;
  protected static int s_mandatoryAttrsCount;

  // bit mask constants for the cached state held in flags
  private static final short S_IS_VIRTUAL_DOC        = 0x0001;
  private static final short S_IS_REFERENCE          = 0x0002;
  private static final short S_HAS_FRZN_ASSEMBLY     = 0x0004;
  private static final short S_HAS_LINK_COUNT        = 0x0008;
  private static final short S_IS_LOCKED             = 0x0010;
  private static final short S_IS_LOCKED_BY_CURRENT_USER = 0x0020;
  private static final short S_IS_REPLICA            = 0x0040;

  /**
   * Content-page bits are kept in the same short as the other cached states, so new bits must stay
   * below 0x8000 to avoid the sign bit.
   */
  private static final short S_HAS_ONE_CONTENT_PAGE  = 0x0080;
  private static final short S_HAS_CONTENT_PAGE      = 0x0100;

  // bit mask constants for m_changedAttrsFlag
  private static final short S_OBJECT_NAME_CHANGED   = 0x0001;
  private static final short S_OBJECT_TYPE_CHANGED   = 0x0002;
  private static final short S_CONTENT_TYPE_CHANGED  = 0x0004;
  private static final short S_CATEGORY_CHANGED      = 0x0008;
  private static final short S_COMPOUND_ARCH_CHANGED = 0x0010;
  private static final short S_TITLE_CHANGED         = 0x0020;

  private static final String ATTRVALUES;

  /**
   * Zero means no cached state bit is set.
   */
  private short flags = 0;

  /**
   * Bit set of the S_*_CHANGED flags for attributes that were modified.
   */
  private int m_changedAttrsFlag;

  /**
   * Appended repeating attribute values, keyed by attribute name.
   */
  private HashMap m_appendedRepValues;

  /**
   * Static, so this list and its count are shared by every instance.
   */
  protected static Vector s_mandatoryAttributeList;

}
