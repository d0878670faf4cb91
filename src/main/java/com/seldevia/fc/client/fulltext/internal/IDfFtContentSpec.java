package com.seldevia.fc.client.fulltext.internal;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.IDfId;

import java.util.Map;

/**
 * Names one content of a sys object to export: page, format and page modifier.
 */
public interface IDfFtContentSpec
{
    /**
     * Page, format and page modifier together pick one content of this sys object.
     */
    IDfId getSysObjectId() throws DfException;

    int getPage() throws DfException;

    String getFormat() throws DfException;

    String getPageModifier() throws DfException;

    Map getCustomMetaDataMap();
}
