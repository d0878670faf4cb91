package com.seldevia.fc.client.search;

import com.seldevia.fc.client.IDfEnumeration;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Compares an attribute with a list of values (in, not in).
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfValueListAttrExpression extends IDfAttrExpression {
    /**
     * The number of values the attribute is compared with.
     */
    int getValueCount();

    IDfEnumeration getValues();

    void addValue(String value);

    /**
     * Adds the values of the list to the values compared with.
     */
    void addValueList(IDfList values);
}
