/*
 * Holds a fixed name, value and content-attribute type. When set is called, it passes them with
 * the format, page and page modifier to that type's add method for the given sysobject.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;

public class ContentAttrHolder {
   private final String m_name;
   private final String m_value;
   private final ContentAttrType m_type;

   public ContentAttrHolder(String name, String value, ContentAttrType type) {
      this.m_name = name;
      this.m_value = value;
      this.m_type = type;
   }

   void set(IDfSysObject so, String formatName, int page, String pageModifier) throws DfException {
      this.m_type.add(so, this.m_name, this.m_value, formatName, page, pageModifier);
   }
}
