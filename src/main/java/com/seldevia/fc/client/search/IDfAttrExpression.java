package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A condition on one attribute: its name, the data type of its values, the search operation, case
 * sensitivity and whether the attribute is repeating.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfAttrExpression extends IDfExpression {
    String getAttrName();

    /**
     * Data type of the compared values, as a numeric code.
     */
    int getValueDataType();

    int getSearchOperationCode();

    boolean isCaseSensitive();

    boolean isRepeated();
}
