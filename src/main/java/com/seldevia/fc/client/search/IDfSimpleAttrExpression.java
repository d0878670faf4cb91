/*
 * An attribute condition with a single value, held as a string that can be read and replaced.
 */
package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Compares an attribute with one value.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSimpleAttrExpression extends IDfAttrExpression {
    String getValue();

    void setValue(String value);
}
