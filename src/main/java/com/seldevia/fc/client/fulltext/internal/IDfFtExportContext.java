package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The context of one full-text export, as an object's own (custom) export code sees it: the XML
 * document being built, the contents to index and the messages.
 */
public interface IDfFtExportContext
{
    Document getDocument();

    String getOperation();

    List getContentList() throws DfException;

    Set getAttributesToExclude();

    boolean isSuperUser();

    void addMessage(String msg);

    IDfFtContentSpec makeFtContentSpec(IDfId sysObjectId, int page, String format, String pageModifier);

    IDfFtContentSpec makeFtContentSpec(IDfId sysObjectId, int page, String format, String pageModifier, Map customMetaDataMap);

    IDfFtUriSpec makeFtUriSpec(String uri, boolean delete, String mimeType);

    IDfFtUriSpec makeFtUriSpec(String uri, boolean delete, String mimeType, Map customMetaDataMap);

    /**
     * Builds the content element either from a repository content spec or from a URI spec made by
     * the factory methods above.
     */
    Element makeContentElement(IDfFtContentSpec contentSpec) throws DfException;

    Element makeContentElement(IDfFtUriSpec uriSpec) throws DfException;
}
