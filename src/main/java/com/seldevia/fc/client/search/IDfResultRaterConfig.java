package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Configures the rating of results: the attributes that count, their weights and the date attribute
 * of the currency rating.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfResultRaterConfig {
    boolean isPrimaryAttribute(String attrName);

    boolean isAttributeValueRequired(String attrName);

    /**
     * The weight may depend on the attribute's values, so all of them are passed.
     */
    float getAttributeWeight(String attrName, String[] attrValues);

    /**
     * The date attribute that the currency rating reads.
     */
    String getDateAttribute();
}
