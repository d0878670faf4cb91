package com.seldevia.operations.nodes.inbound.impl;

import com.seldevia.fc.client.acs.impl.content.saver.IContentSaverManager;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.operations.IDfOperation;
import com.seldevia.operations.contentpackage.IDfContentPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundPackageItem;
import com.seldevia.operations.contentpackage.IDfInboundServerFile;
import com.seldevia.operations.contentpackage.impl.IDfInboundPackageItemImpl;
import com.seldevia.operations.contentpackage.impl.IDfInboundPackageItemInternal;
import com.seldevia.operations.inbound.impl.DfInboundOperationObject;
import com.seldevia.operations.nodes.impl.DfOperationNode;
import java.io.ByteArrayOutputStream;

/**
 * A node of an operation that puts content into the repository: the new object made for it, the
 * content it brings (a file or bytes), and the package item it came from.
 */
public class DfInboundOperationNode extends DfOperationNode
{
    public DfInboundOperationNode(IDfOperation operation) throws DfException
    {
        super(operation);
    }

    /**
     * Every inbound node needs a DfInboundOperationObject as its operation object, or this cast
     * throws.
     */
    private DfInboundOperationObject getInboundObject()
    {
        return (DfInboundOperationObject)getOperationObject();
    }

    /**
     * A node is for a new object when its operation object names no existing one.
     */
    public boolean isNewObject() throws DfException
    {
        // A null id and an id holding the null value both mean there is no existing object.
        IDfId id = getObjectId();
        return id == null || id.isNull();
    }

    public IDfSysObject getNewObject() throws DfException
    {
        return getInboundObject().getNewObject();
    }

    public String getNewObjectName() throws DfException
    {
        String name = getInboundObject().getNewObjectName();
        // A null or empty stored name falls back to the default name.
        if (name == null || name.length() == 0)
            name = getDefaultNewObjectName();
        return name;
    }

    public void setNewObjectName(String newObjectName) throws DfException
    {
        getInboundObject().setNewObjectName(newObjectName);
    }

    /**
     * Returns the base node's value unchanged.
     */
    public int getCheckinVersion() throws DfException
    {
        return super.getCheckinVersion();
    }

    public ByteArrayOutputStream getContent()
    {
        return getInboundObject().getContent();
    }

    public void setContent(ByteArrayOutputStream content)
    {
        getInboundObject().setContent(content);
    }

    /**
     * Sets the page of the content, in the operation cache and in the object properties.
     */
    public void setContentPageNumber(int pageNumber) throws DfException
    {
        // The cache and the object properties are both updated so that they agree on the page.
        getOperationInternal().getOperationCache().setContentPageNumber(this, pageNumber);
        getOperationObject().getOpProperties().setContentPageNumber(pageNumber);
    }

    public void setDestinationFolderId(IDfId destinationFolderId) throws DfException
    {
        getOperationInternal().getOperationCache().setDestinationFolderId(this, destinationFolderId);
    }

    public String getAnchor() throws DfException
    {
        // Null when no anchor was set.
        return m_properties.containsProperty("Anchor") ? m_properties.getString("Anchor") : null;
    }

    public void setAnchor(String anchor) throws DfException
    {
        m_properties.putString("Anchor", anchor);
    }

    public void enableFullTextIndex(Boolean enable)
    {
        // Kept as a Boolean so that null can mean "not said", apart from true and false.
        m_properties.put("FullTextIndex", enable);
    }

    /**
     * Whether the content is to be full-text indexed; null when not said.
     */
    public Boolean isEnabledFullTextIndexAsBoolObj()
    {
        // The value is cast back without a type test, so only a Boolean may be stored under this
        // key.
        return (Boolean)m_properties.get("FullTextIndex");
    }

    /**
     * The inbound package item the node was made from; null for other nodes.
     */
    public IDfInboundPackageItem getPackageItem()
    {
        Object item = m_properties.get("PackageItem");
        // populateNodeFromPackageItem stores any item type under this key, so items that are not
        // inbound give null here instead of failing.
        return item instanceof IDfInboundPackageItem ? (IDfInboundPackageItem)item : null;
    }

    /**
     * The content saver that parked the content of the package item, if any.
     */
    public IContentSaverManager getContentSaverManager()
    {
        IDfInboundPackageItem item = getPackageItem();
        // Only the implementation class carries a content saver; other item types, and a missing
        // item, give null.
        return item instanceof IDfInboundPackageItemImpl ? ((IDfInboundPackageItemImpl)item).getContentSaverManager() : null;
    }

    public void populateNodeFromPkgItem(IDfContentPackageItem pkgItem) throws DfException
    {
        // Both method names run the same population.
        populateNodeFromPackageItem(pkgItem);
    }

    /**
     * Takes from the package item its attribute values, its file, whether the local file is kept
     * and the aspects to change.
     */
    public void populateNodeFromPackageItem(IDfContentPackageItem pkgItem) throws DfException
    {
        // The item is stored before anything else, so getPackageItem returns it even if a later
        // step throws.
        m_properties.put("PackageItem", pkgItem);
        super.populateNodeFromPkgItem(pkgItem);
        handleSingleValueAttrs(pkgItem);
        handleAppendRepeatingAttrs(pkgItem);
        handleReplaceRepeatingAttrs(pkgItem);
        if (pkgItem instanceof IDfInboundPackageItem)
        {
            IDfInboundPackageItem inboundItem = (IDfInboundPackageItem)pkgItem;
            // The delete-local-file flag is the inverse of the item's keep flag.
            getInboundObject().setDeleteLocalFile(!inboundItem.shouldKeepLocalFile());
            IDfInboundServerFile file = inboundItem.getInboundServerFile();
            // A file already set by the base population is kept; the server file only fills an
            // empty slot.
            if (file != null && getFile() == null)
                setFile(file);
        }
        if (pkgItem instanceof IDfInboundPackageItemInternal)
        {
            IDfInboundPackageItemInternal internalItem = (IDfInboundPackageItemInternal)pkgItem;
            // The attach list and the detach list are handed over together.
            getInboundObject().setAspectChanges(internalItem.getAttachAspects(), internalItem.getDetachAspects());
        }
    }
}
