/*
 * Extends the public sys-object contract with lower-level operations. These cover content streams
 * and content attributes addressed by format, page and page modifier, retention dates, part
 * insertion with containment options, forced deletion, lifecycle policy state, folder-id access
 * and touching a timestamp. It declares behaviour only, and implementations decide how each
 * options string is read.
 */
package com.seldevia.fc.client.internal;

import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

import java.io.InputStream;

public abstract interface ISysObjectInternal
  extends IPersistentObjectInternal, IDfSysObject
{
  /**
   * Format, page and page modifier together select one content, the same addressing that the
   * content-attribute getters and getStream take.
   */
  public abstract String getStorageTypeEx(String format, int page, String pageModifier)
    throws DfException;
  
  public abstract void setRetainUntilDate(IDfTime retainUntilDate, String options)
    throws DfException;
  
  public abstract IDfTime getRetainUntilDate()
    throws DfException;
  
  /**
   * insertPartEx takes the same component and containment options plus beforeContainmentId and
   * orderNo to position the new part.
   */
  public abstract IDfId appendPartEx(IDfId componentId, String versionLabel, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDescription)
    throws DfException;
  
  public abstract IDfId insertPartEx(IDfId componentId, String versionLabel, IDfId beforeContainmentId, double orderNo, boolean orderNoFlag, boolean useNodeVerLabel, boolean followAssembly, int copyChild, String containType, String containDescription)
    throws DfException;
  
  public abstract String getStringContentAttr(String attrName, String format, int page, String pageModifier)
    throws DfException;
  
  public abstract IDfTime getTimeContentAttr(String attrName, String format, int page, String pageModifier)
    throws DfException;
  
  /**
   * Unlike the String and IDfTime getters, this returns a boxed Double, so callers handle an
   * object rather than a primitive.
   */
  public abstract Double getDoubleContentAttr(String attrName, String format, int page, String pageModifier)
    throws DfException;
  
  public abstract void forceDelete(String options)
    throws DfException;
  
  public abstract void forceDeleteSharedParentWithChildren(boolean deleteChildren, String options)
    throws DfException;
  
  public abstract void setPolicyInfo(IDfId policyId, int currentState, int resumeState, IDfId scopeId, boolean suspended)
    throws DfException;
  
  public abstract InputStream getStream(String format, int page, String pageModifier, boolean other)
    throws DfException;
  
  public abstract void setStream(InputStream content, int page, String format)
    throws DfException;
  
  /**
   * Each stream comes with its own length, so content and otherContent are sized independently.
   */
  public abstract void setStreamEx(InputStream content, long length, String format, int page, InputStream otherContent, long otherLength)
    throws DfException;
  
  public abstract void unlinkForSaveasNew(String folderSpec)
    throws DfException;
  
  /**
   * Used together with getFolderIdEx to read folder ids one index at a time.
   */
  public abstract int getFolderIdCountEx()
    throws DfException;
  
  public abstract IDfId getFolderIdEx(int index)
    throws DfException;
  
  public abstract void touch(IDfTime time)
    throws DfException;
}
