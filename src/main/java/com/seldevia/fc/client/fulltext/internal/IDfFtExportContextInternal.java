package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.fulltext.impl.DfFtExportContext;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Internal view of the export context, adding content element building, session access and
 * filtering on top of the public context.
 */
public interface IDfFtExportContextInternal extends IDfFtExportContext {

    /**
     * <p>
     * Returns the content <code>Element</code> for the content using the parameters as element content.
     * </p>
     *
     * @param a_contentId id of which content <code>Element</code> has to be created.
     * @param a_obj the sys object.
     * @param a_fmtId format ID.
     * @param a_pageId page ID.
     * @param a_pageIdx page index.
     * @param a_pageModifier page modifier.
     * @param a_offset offset.
     * @param a_size size.
     * @param a_attr Other attributes that has to be added.
     * @return content <code>Element</code> using the parameters.
     */
    Element makeContentElement(IDfId a_contentId, IDfSysObject a_obj, IDfId a_fmtId, IDfId a_pageId, int a_pageIdx, String a_pageModifier, String a_offset, int a_size, Map a_attr) throws DfException;

    DfFtServerVersion getServerVersion() throws DfException;

    IDfFtOptions getOptions();


    IDfFtExportResult getResult() throws DfException;

    IDfSession getSession() throws DfException;

    void addRoot(IDfId a_id) throws DfException;

    IDfFtBatchOpManager getBatchOpManager();


    /**
     * Returns the concrete context class, for callers that need the implementation rather than the
     * interface.
     */
    public DfFtExportContext getExportContextForCustom() throws DfException;

    public void importCustomContent(final Document a_doc, final IDfId a_id) throws DfException;

    /**
     * Decides per sys object whether it takes part in the export.
     */
    public abstract boolean isExportSysObject(final IDfSysObject a_obj) throws DfException;

    public void filterUnauthSysObjContent(final IDfSysObject a_ftDocObj) throws DfException;

    public void filterUnauthPersistentObjCont(final IDfPersistentObject a_ftDocObj) throws DfException;

    /**
     * Builds an element that refers to content by id and path instead of holding it inline.
     */
    public Element makeContentReferenceElement(final String a_refId, final boolean a_ro, final String a_path) throws DfException;

    public Element makeContentElement(final Element a_contentElement, final boolean a_format, final String a_fmtExtension, final boolean a_text, final String a_textCharset, final Map a_attr) throws DfException;

    /**
     * Same as the int size overload above, but the size is a long so content past the int range
     * can be described.
     */
    public Element makeContentElement(IDfId a_contentId, IDfSysObject a_obj, IDfId a_fmtId, IDfId a_pageId, int a_pageIdx, String a_pageModifier, String a_offset, long a_size, Map a_attr) throws DfException;
}
