package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A condition of a search query: an attribute condition, a full-text condition or a set of
 * conditions.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfExpression {
    /** The date format of date values when none is given (a java.text pattern). */
    String DATE_FORMAT_DEFAULT = "MM/dd/yyyy HH:mm:ss";

    /**
     * @return 1 for a set, 2 for full text, 3 for a simple attribute condition, 4 for a value
     *         range, 5 for a value list, 6 for a relative date
     */
    int getExpressionType();

    /**
     * java.text pattern of the expression's date values.
     */
    String getDateFormat();

    void setDateFormat(String dateFormat);

    /**
     * Calls back the visitor overload for this expression's kind; for a set, that visit goes on to
     * its children.
     */
    void acceptVisitor(DfExpressionVisitor visitor) throws DfException;

    /**
     * Writes the expression as an element appended to the parent.
     *
     * @return the element written
     */
    Node generateXML(Document doc, Node parent);
}
