/*
 * Declares the legacy query manager. A caller fills it with display and hidden attributes,
 * attribute conditions, locations and a full-text part, reads it back as DQL through getDQL, and
 * follows a running search through result listeners. Each display attribute carries a width.
 */
package com.seldevia.fc.client.qb;

import com.seldevia.fc.common.IDfList;

/**
 * The legacy query builder: a query made of display attributes, attribute conditions, locations
 * and a full-text part, turned into DQL.
 */
public interface IDfQueryMgr
{
    int getDisplayAttrCount();

    String getDisplayAttr(int index);

    void insertDisplayAttr(int index, String attrName, int attrWidth);

    int getDisplayAttrWidth(int index);

    void setDisplayAttrWidth(int index, int attrWidth);

    void removeDisplayAttrs(int iStart, int iEnd);

    void removeAllDisplayAttrs();

    int findDisplayAttr(String attrName);

    int getHiddenAttrCount();

    String getHiddenAttr(int index);

    void setHiddenAttr(int index, String attrName);

    void insertHiddenAttr(int index, String attrName);

    void removeHiddenAttrs(int iStart, int iEnd);

    boolean reSort();

    /**
     * Listeners receive IDfQueryResultEvent objects such as SEARCH_FINISHED.
     */
    void addIDfQueryResultListener(IDfQueryResultListener listener);

    void removeIDfQueryResultListener(IDfQueryResultListener listener);

    boolean copyAttrLine(int srcIndex, int destIndex);

    boolean pasteAttrLine(int srcIndex, int destIndex);

    /**
     * Takes an index and a group for both the old and the new place of the line.
     */
    boolean moveAttrLine(int iOld, int grpOld, int iNew, int grpNew);

    int getAttrLineCount();

    /**
     * Attribute lines are addressed by an index together with a group.
     */
    IDfAttrLine getAttrLine(int index, int group);

    IDfAttrLine insertAttrLine(int group, int index, int position);

    boolean removeAttrLines(int iStart, int iEnd, int group);

    boolean isIgnoreCaseSorting();

    IDfList getSearchedDocbases();

    IDfQueryFullText getFullText();

    boolean getFindAllVersions();

    boolean getFindHidden();

    void setFindHidden(boolean bFindHidden);

    boolean isIgnoreCaseSearching();

    void setIgnoreCaseSearching(boolean bIgnore);

    int getLocationCount();

    IDfQueryLocation getLocation(int index);

    String getInformation();

    void setInformation(String info);

    String getDQL();

    boolean isForm();

    void setServerSorting(boolean bServerSort);

    boolean isServerSorting();

    void setQueryMgrSorting(boolean bQueryMgrSort);
}
