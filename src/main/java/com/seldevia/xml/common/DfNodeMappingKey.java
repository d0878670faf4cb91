package com.seldevia.xml.common;

/**
 * The key under which a node of the operation's tree is mapped while a document is processed. Each
 * key is a distinct object; it also carries what is learnt of the node's object on the way: its id
 * once it exists, its folder locations and the chunk of the document it came from.
 */
public class DfNodeMappingKey {

    private String m_strObjectId;

    private DfLocationInfo m_locationInfo;

    private DfXMLChunk m_xmlChunk;

    /**
     * There is no equals or hashCode of its own, so a key matches only itself. The same key object
     * must be kept to reach its node again.
     */
    public DfNodeMappingKey() {
    }

    /** The id of the node's object; null until it is known. */
    public String getObjectId() {
        return m_strObjectId;
    }

    public void setObjectId(String strObjectId) {
        m_strObjectId = strObjectId;
    }

    /** Where the node's object is to be filed. */
    public DfLocationInfo getLocationInfo() {
        return m_locationInfo;
    }

    public void setLocationInfo(DfLocationInfo locationInfo) {
        m_locationInfo = locationInfo;
    }

    /** The chunk of the document the node was made from. */
    public DfXMLChunk getXMLChunk() {
        return m_xmlChunk;
    }

    public void setXMLChunk(DfXMLChunk xmlChunk) {
        m_xmlChunk = xmlChunk;
    }
}
