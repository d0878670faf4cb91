package com.seldevia.fc.client.qb;

/**
 * Where a legacy query searches: a docbase, optionally narrowed to a folder path, a folder id, a
 * virtual document or an assembly.
 */
public interface IDfQueryLocation
{
    /**
     * @return "DC_PATH", "DC_FOLDERID", "DC_VDOC" or "DC_ASSEMBLY"
     */
    String getLocationType();

    /**
     * One of the four type names listed above.
     */
    void setLocationType(String type);

    String getPath();

    void setPath(String path);

    boolean isDescend();

    void setDescend(boolean bDescend);

    String getRootVersion();

    void setRootVersion(String ver);

    String getFloatVersion();

    void setFloatVersion(String ver);

    boolean isEditable();

    void setEditable(boolean bEdit);

    String getObjectId();

    void setObjectId(String objectID);

    String getUserName();

    void setUserName(String name);

    String getDocbaseName();

    void setDocbaseName(String name);

    /**
     * Each of these tells whether the location type is the matching one of the four.
     */
    boolean isVirtual();

    boolean isAssembly();

    boolean isPath();

    boolean isFolder();
}
