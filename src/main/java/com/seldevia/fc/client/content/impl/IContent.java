/*
 * Declares a content object's contract: how its bytes are read and pushed to a store, how it is
 * linked to the pages of parent objects, and the store, format, size, ticket, retention and
 * content-attribute values it carries. getStream takes the same arguments as IStore.getStream
 * except the content itself. Links are read by index and counted by getParentCount, with parent
 * id, page and page modifier each taken at the same index. Content attributes are kept the same
 * way, as name, value and data type lists, each read by index.
 */
package com.seldevia.fc.client.content.impl;

import com.seldevia.fc.client.content.IDfContent;
import com.seldevia.fc.client.content.impl.saver.IContentSaver;
import com.seldevia.fc.client.content.internal.IACSCacheKeysHolder;
import com.seldevia.fc.client.content.internal.IContentStoreResult;
import com.seldevia.fc.client.content.internal.IParkedContentInfo;
import com.seldevia.fc.client.impl.IFormat;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ISysObject;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.client.impl.typeddata.ILiteType;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfTime;

/**
 * A content object (dmr_content): the link between the bytes in a store and the pages and
 * renditions of the objects that use them.
 */
public interface IContent extends IPersistentObject, IDfContent
{
    /**
     * Declared to return Object, so callers cast the copy back to IContent.
     */
    public Object clone();

    public boolean hasAttr(String attrName) throws DfException;

    public ILiteType getLiteType();

    public ITypedData getExtendedData() throws DfException;

    public boolean isReplica() throws DfException;

    /**
     * Pushes the content if needed and saves this object for the given parent.
     */
    public void save(ISysObject parent) throws DfException;

    public IStore getStore() throws DfException;

    /**
     * The other flag has the same meaning as in LocalContentManager, where it picks the _other
     * copy of the file.
     */
    public ContentInputStream getStream(IDfId sysObjectId, boolean other, boolean updateAccessTime) throws DfException;

    public void setStore(IStore store) throws DfException;

    /**
     * LocalContentManager treats a null format as having no file extension.
     */
    public IFormat getFormat() throws DfException;

    public void setFormat(IFormat format) throws DfException;

    public IContentSaver getContentSaver();

    public void setContentSaver(IContentSaver contentSaver);

    public void pushContent(ISysObject parent) throws DfException;

    public void prePushIfNeeded(ISysObject newParent, boolean requireDirectPush) throws DfException;

    /**
     * Takes an IContentStoreResult, the type IPushStep2.pushOther returns at the end of a push.
     */
    public void recordStoreResult(IContentStoreResult storeResult, ISysObject sysObject) throws DfException;

    public IACSCacheKeysHolder updateOnContentChange() throws DfException;

    public void checkContentIsAvailable() throws DfException;

    public void setBatch() throws DfException;

    public boolean isBatch() throws DfException;

    public void setAuditParent(IDfId parentId) throws DfException;

    public void setAddRendition() throws DfException;

    public void setReplaceRendition() throws DfException;

    /**
     * A link is set with object, page and page modifier, but unlink identifies it by object and
     * page only.
     */
    public void link(ISysObject sysObject, int page, String pageModifier) throws DfException;

    public void unlink(ISysObject sysObject, int page) throws DfException;

    public void resetLinks() throws DfException;

    public void copyLinks(IContent from) throws DfException;

    /**
     * Where an object is linked at several pages, getParentIndex finds only its first link;
     * isParentOnOrAfterPage checks from a given page onward.
     */
    public boolean isParent(IDfId parentId) throws DfException;

    /**
     * The index of the first link to the given object, or -1.
     */
    public int getParentIndex(IDfId parentId) throws DfException;

    public boolean isParentOnOrAfterPage(IDfId parentId, int page) throws DfException;

    public IDfId getParentId(int index) throws DfException;

    public void setParentId(int index, IDfId value) throws DfException;

    public int getPage(int index) throws DfException;

    public void setPage(int index, int value) throws DfException;

    public String getPageModifier(int index) throws DfException;

    public int getRendition() throws DfException;

    public void setRendition(int value) throws DfException;

    public int getParentCount() throws DfException;

    public void setParentCount(int parentCount) throws DfException;

    public IDfId getStorageId() throws DfException;

    public void setStorageId(IDfId storageId) throws DfException;

    public int getDataTicket() throws DfException;

    public void setDataTicket(int dataTicket) throws DfException;

    public int getOtherTicket() throws DfException;

    public void setOtherTicket(int otherTicket) throws DfException;

    /**
     * Sizes are long here, unlike ContentCollection.getContentSize, which turns values above
     * Integer.MAX_VALUE into -1.
     */
    public long getOtherFileSize() throws DfException;

    public void setOtherFileSize(long otherSize) throws DfException;

    public long getContentSize() throws DfException;

    public void setContentSize(long contentSize) throws DfException;

    public String getFullFormat() throws DfException;

    public void setFullFormat(String format) throws DfException;

    public IDfId getFormatId() throws DfException;

    public void setFormatId(IDfId formatId) throws DfException;

    public int getResolution() throws DfException;

    public String getSetClient() throws DfException;

    public void setSetClient(String value) throws DfException;

    public String getSetFile() throws DfException;

    public void setSetFile(String value) throws DfException;

    public String getContents() throws DfException;

    public void setContents(String contents) throws DfException;

    public int getMaxContentsLength() throws DfException;

    public boolean isOffline() throws DfException;

    public int getContentState() throws DfException;

    public boolean hasOther() throws DfException;

    public String getContentHash() throws DfException;

    public void setContentHash(String value) throws DfException;

    public String getEncodedContentAttrs();

    public void setEncodedContentAttrs(String encodedAttrs);

    public int getParkedState() throws DfException;

    public IParkedContentInfo getParkedContentInfo() throws DfException;

    public boolean hasActiveRetentionPolicy() throws DfException;

    /**
     * Reads the date that setUnsavedRetentionForServer below took from the parent's store.
     */
    public IDfTime getUnsavedRetentionForServer() throws DfException;

    /**
     * Takes the retention date the parent's store asks for, to be sent with the next save.
     */
    public void setUnsavedRetentionForServer(ISysObject parent) throws DfException;

    public boolean getIsExplicitStoreRequestedForRendition();

    public void setIsExplicitStoreRequestedForRendition(boolean value);

    /**
     * Returns an index for use with the indexed content-attribute getters and setters below.
     */
    public int findContentAttr(String name) throws DfException;

    /**
     * Each content-attribute list has its own count: names, string values, numeric values, date
     * values and data types.
     */
    public int getContentAttrNameCount() throws DfException;

    public String getContentAttrName(int index) throws DfException;

    public void setContentAttrName(int index, String name) throws DfException;

    public int getContentAttrValueCount() throws DfException;

    public String getStringContentAttr(int index) throws DfException;

    public void setStringContentAttr(int index, String value) throws DfException;

    public int getContentAttrNumValueCount() throws DfException;

    public double getDoubleContentAttr(int index) throws DfException;

    public void setDoubleContentAttr(int index, double value) throws DfException;

    public int getContentAttrDateValueCount() throws DfException;

    public IDfTime getTimeContentAttr(int index) throws DfException;

    public void setTimeContentAtt(int index, IDfTime value) throws DfException;

    public int getContentAttrDataTypeCount() throws DfException;

    public int getContentAttrDataType(int index) throws DfException;

    public void setContentAttrDataType(int index, int dataType) throws DfException;

    public boolean isContentAttrsModified() throws DfException;

    public void resetContentAttrs() throws DfException;

    /**
     * Copies from this object into the argument, the reverse direction of copyLinks, which copies
     * from its argument.
     */
    public void copyContentAttrs(IContent to) throws DfException;

    /**
     * Name-based setters, for callers that hold no index from findContentAttr.
     */
    public void setStringContentAttribute(String name, String value) throws DfException;

    public void setTimeContentAttribute(String name, IDfTime value) throws DfException;

    public void setDoubleContentAttribute(String name, double value) throws DfException;

    /**
     * The value is passed as a String, unlike the typed setters above.
     */
    public void setContentAttrValue(String name, String value) throws DfException;
}
