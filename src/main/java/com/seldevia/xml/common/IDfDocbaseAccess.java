package com.seldevia.xml.common;

/**
 * What the actions of an outbound XML application read from the repository while a document is
 * exported: the attributes of the objects its parts were made from, and the content of its
 * entities; external entities open files of their own.
 */
public interface IDfDocbaseAccess {

    public String getEntityContent(String drlStr) throws Exception;

    public void resetEntityContent(String drlStr) throws Exception;

    public boolean entityHasContent(String drlStr) throws Exception;

    public String getAttributeValue(String objectId, String attrName, String dateFormat) throws Exception;

    /**
     * index picks one value of the repeating attribute.
     */
    public String getRepeatingAttributeValue(String objectId, String attrName, int index, String dateFormat) throws Exception;

    public DfChildLinkInfo getLinkInfo(String mungedURI) throws Exception;

    public boolean shouldAddDCTMObjectXMLAttrs() throws Exception;

    /**
     * startExternalEntity and endExternalEntity enclose the content of an external entity that is
     * written to a file of its own.
     */
    public void startExternalEntity(String filePath) throws Exception;

    public void endExternalEntity() throws Exception;
}
