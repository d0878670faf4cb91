package com.seldevia.operations.contentpackage;

/**
 * An item whose content is copied out of the repository.
 */
public interface IDfOutboundPackageItem extends IDfContentPackageItem
{
    IDfClientServerFile getFile();

    void setFile(IDfClientServerFile file);

    String getFormat();

    /**
     * Code telling how the Mac resource fork is handled on export.
     */
    int getMacResourceForkOption();
}
