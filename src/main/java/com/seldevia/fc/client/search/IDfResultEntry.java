package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.common.IDfAttr;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.common.IDfValue;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * One result of a query: its attributes, the source it came from and its place in the results.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultEntry extends IDfTypedObject {
    /**
     * @return the key that identifies the result in its source
     */
    String getKey();

    /**
     * @return the name of the source of the result
     */
    String getSource();

    /**
     * @return the order in which the result arrived
     */
    int getSeqNumber();

    /**
     * Adds the value to the end of the attribute's repeating values.
     */
    void appendRepeatingValue(String attrName, IDfValue value);

    /**
     * @return the attribute of the name, or null when the result has none
     */
    IDfAttr getAttr(String attrName);

    /**
     * @return the score the source gave the result (its score attribute, else its rank), 0 when
     *         it gave none
     */
    double getScore();

    /**
     * Check this before getAttr when a missing attribute must not yield null.
     */
    boolean hasAttr(String attrName);

    /**
     * The index found here is the one getValueAt takes.
     */
    int findAttrIndex(String attrName);

    /**
     * Reads a value by the index that findAttrIndex gives.
     */
    IDfValue getValueAt(int index);

    /**
     * The value of a date attribute as a repository time.
     */
    IDfTime getTime(String attrName);
}
