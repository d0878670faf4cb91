/*
 * Declares the full-text part of a legacy query. It holds an indexed list of search texts, with
 * insertion and removal by index, plus matching settings: variant, zone, word order, case,
 * any-word, negation and nearness, and whether the part is shown.
 */
package com.seldevia.fc.client.qb;

/**
 * The full-text part of a legacy query: a list of words or phrases and how they are matched.
 */
public interface IDfQueryFullText
{
    int getTextCount();

    /**
     * Returns whether the text was inserted at the given index.
     */
    boolean insertText(String text, int index);

    boolean removeText(int iStart, int iEnd);

    boolean removeAllText();

    String getText(int index);

    String getVariant();

    void setVariant(String variant);

    String getZone();

    void setZone(String zone);

    String getZoneAttribute();

    void setZoneAttribute(String zoneAttr);

    String getZoneOp();

    void setZoneOp(String zoneOper);

    String getZoneValue();

    void setZoneValue(String val);

    String getVerityString();

    void setVerityString(String str);

    boolean getInOrder();

    void setInOrder(boolean bOrder);

    boolean isIgnoreCaseSearching();

    void setIgnoreCaseSearching(boolean bIgnoreCase);

    boolean getFindAny();

    void setFindAny(boolean bAny);

    boolean getNegate();

    void setNegate(boolean bNegate);

    String getNearValue();

    void setNearValue(String val);

    boolean getMany();

    void setMany(boolean bMany);

    boolean isVisible();

    void setVisible(boolean bVisible);

    boolean hasPhrases();

    boolean hasWildcards();
}
