package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Tests that an attribute lies between two values.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfValueRangeAttrExpression extends IDfAttrExpression {
    /**
     * Both bounds are strings, whatever the attribute's data type.
     */
    String getFromValue();

    String getToValue();
}
