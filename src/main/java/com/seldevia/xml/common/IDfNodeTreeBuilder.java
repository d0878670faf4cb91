package com.seldevia.xml.common;

import com.seldevia.fc.common.DfException;

import java.io.IOException;

/**
 * What the actions of an XML application do to the operation's node tree while a document is
 * read: open and close chunks (parts of the document that become objects of their own), add
 * links and entities to a chunk, and set the properties and policy of its object.
 */
public interface IDfNodeTreeBuilder {

    /**
     * Opens a chunk for the target; endChunk closes it again.
     */
    public void startChunk(String target) throws Exception, DfException, IOException;

    public DfNodeMappingKey endChunk() throws IOException;

    public boolean startEntityChunk(String entityName, String chunkId, boolean virtualDocEditable, String status,
                                    boolean makeObject) throws DfException, IOException;

    /**
     * Pairs with endBase64Data, which ends the data and returns a node key.
     */
    public void startBase64Data(String target, String formatName);

    public DfNodeMappingKey endBase64Data() throws Exception;

    public DfNodeMappingKey getCurrentNodeMappingKey();

    public DfNodeMappingKey addLeaf(String target, String objectId, String status) throws DfException, IOException;

    public void addChildEntity(DfNodeMappingKey parentNodeKey, String entityName, String bindingLabel,
                               boolean b_makeIntoInlineObject) throws Exception, DfException;

    public String addChildLink(DfNodeMappingKey parentNodeKey, String target, String bindingLabel, boolean is_a_ndata)
        throws Exception, DfException;

    public String addPeerLink(DfNodeMappingKey parentNodeKey, String peerType, String target, String bindingLabel,
                              boolean b_has_anchor) throws Exception, DfException;

    public void setProperty(DfNodeMappingKey nodeKey, String attributeName, String value) throws Exception, DfException;

    public void appendRepeatingProperty(DfNodeMappingKey nodeKey, String attrName, String value)
        throws Exception, DfException;

    public void setTime(DfNodeMappingKey nodeKey, String attributeName, String value, String dateFormat)
        throws Exception, DfException;

    public void appendRepeatingTime(DfNodeMappingKey nodeKey, String attrName, String value, String dateFormat)
        throws Exception;

    public void attachBusinessPolicy(DfNodeMappingKey nodeKey, String policyName, String state, String scope)
        throws Exception, DfException;

    public DfNodeMappingKey SetLocation(DfNodeMappingKey newNodeKey, String docbaseFolder, String folderType)
        throws DfException;

    public void endDocument(DfContextStack c) throws Exception;

    /** The keys of the chunks made so far, outer chunks before the chunks inside them. */
    public java.util.Vector getChunkList();

    /** Whether the current chunk's object is a virtual document that can be edited. */
    public void setVirtualDocumentEditable(boolean makeNodeVDocEditable) throws Exception, DfException;

    /** A chunk id, unique within the process, made from a base name and a hash code. */
    public String generateChunkID(String basename, int hashcode);
}
