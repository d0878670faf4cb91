/*
 * Declares internal system-object operations on top of IPersistentObject and ISysObjectInternal,
 * with no behaviour of its own. The members cover saving and saving as new, content size and
 * content id, page and link counters, storage type flags, retention, and content saver managers.
 * Accessors return ContentManager, ContainmentManager and AssemblyManager, and reset methods exist
 * for the content and assembly managers. Most members declare DfException, so implementations may
 * fail on any of them.
 */
package com.seldevia.fc.client.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfLightObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.content.impl.ContentManager;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.internal.ISysObjectInternal;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.vdm.impl.AssemblyManager;
import com.seldevia.vdm.impl.ContainmentManager;

public abstract interface ISysObject extends IPersistentObject, ISysObjectInternal
{
  /**
   * Implementations can compare against this constant instead of repeating the literal string.
   */
  public static final String CURRENT_VERSION_LABEL = "CURRENT";
  public static final String KEEP_LOCK = "_KEEP_LOCK_";

  public abstract void setACLForMirror(boolean paramBoolean, IDfACL paramIDfACL)
    throws DfException;

  public abstract void setFoldersForNewMirrorObject(IFolder paramIFolder)
    throws DfException;

  public abstract void saveEx(boolean paramBoolean, String paramString)
    throws DfException;

  public abstract void scheduleDemoteEx(String paramString, IDfTime paramIDfTime, boolean paramBoolean)
    throws DfException;

  /**
   * The five-argument overload below differs only by one trailing boolean, and both return the new
   * object's id.
   */
  public abstract IDfId saveAsNew(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, IDfSession paramIDfSession)
    throws DfException;

  public abstract IDfId saveAsNew(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, IDfSession paramIDfSession, boolean paramBoolean4)
    throws DfException;

  public abstract void addExtendedAttributes(String paramString, int paramInt, Object paramObject)
    throws DfException;

  public abstract boolean canBypassDfcForOutboundContent(String paramString, int paramInt, String paramString1)
    throws DfException;

  public abstract boolean canBypassDfcForInboundContent(String paramString, int paramInt, String paramString1)
    throws DfException;

  public abstract String getContentEncryptionMode(String paramString, int paramInt, String paramString1)
    throws DfException;

  public abstract void setContentSize(long paramLong)
    throws DfException;

  public abstract void setContentsId(IDfId paramIDfId)
    throws DfException;

  public abstract ContentManager getContentManager()
    throws DfException;

  public abstract ContainmentManager getContainmentManager()
    throws DfException;

  public abstract AssemblyManager getAssemblyManager()
    throws DfException;

  /**
   * Unlike the getter above, this reset declares no DfException.
   */
  public abstract void resetAssemblyManager();

  public abstract void checkPermission(String paramString1, String paramString2)
    throws DfException;

  public abstract void setLinkCount(int paramInt)
    throws DfException;

  public abstract void setLinkHighCount(int paramInt)
    throws DfException;

  public abstract IDfId appendPartEx(IDfId paramIDfId, String paramString1, boolean paramBoolean1, boolean paramBoolean2, int paramInt, String paramString2, String paramString3)
    throws DfException;

  /**
   * One of the few queries here that declares no DfException.
   */
  public abstract boolean isContentAccessSupported(boolean paramBoolean, int paramInt);

  public abstract void resetContentManager();

  public abstract boolean isStorageTypeModified()
    throws DfException;

  public abstract boolean isStorageTypeModifiedByUser()
    throws DfException;

  /**
   * This takes no argument, so the by-user flag can only be set through it; no method here clears
   * it.
   */
  public abstract void setStorageTypeModifiedByUser();

  public abstract void setStorageTypeInternal(String paramString)
    throws DfException;

  /**
   * Decrement, increment and the absolute setPageCount below give three ways to change the same
   * count.
   */
  public abstract void decrementPageCount()
    throws DfException;

  public abstract void incrementPageCount()
    throws DfException;

  public abstract void setPageCount(int paramInt)
    throws DfException;

  public abstract void setRetainUntilDate(IDfTime paramIDfTime)
    throws DfException;

  public abstract String getContentTypeOnServer();

  public abstract void setContentSaverManager(IContentSaverManager paramIContentSaverManager, String paramString, int paramInt)
    throws DfException;

  /**
   * Appending adds at the end, while insertContentSaverManager below places a manager at the given
   * int position.
   */
  public abstract void appendContentSaverManager(IContentSaverManager paramIContentSaverManager)
    throws DfException;

  public abstract void insertContentSaverManager(IContentSaverManager paramIContentSaverManager, int paramInt)
    throws DfException;

  public abstract void addContentSaverManagerForRendition(IContentSaverManager paramIContentSaverManager, String paramString1, int paramInt, String paramString2, String paramString3, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3)
    throws DfException;

  public abstract IParkedContentInfo getParkedContentInfo(String paramString1, int paramInt, String paramString2)
    throws DfException;

  public abstract void collectRetainers(ITypedData paramITypedData)
    throws DfException;

  public abstract void setDisallowRelockFlag(boolean paramBoolean);

  /**
   * Both find methods return an int rather than a boolean, so callers get a number back, not a yes
   * or no.
   */
  public abstract int findFolderId(IDfId paramIDfId)
    throws DfException;

  public abstract int findVersionLabel(String paramString)
    throws DfException;

  /**
   * onChildArrive and onChildLeave below take the same light object and id arguments.
   */
  public abstract void onChildArrive(IDfLightObject paramIDfLightObject, IDfId paramIDfId)
    throws DfException;

  public abstract void onChildLeave(IDfLightObject paramIDfLightObject, IDfId paramIDfId)
    throws DfException;
}
