package com.seldevia.fc.client.search;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * Tells the attributes of a type of the metadata repository.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfSearchTypeAssistant {
    String getTypeName();

    /**
     * @return the data type code of the attribute, or -1 when the type has no such attribute
     */
    int getAttrDataType(String attrName) throws DfException;

    /**
     * Check getAttrDataType for -1 first, since it marks an attribute the type lacks.
     */
    boolean isAttrRepeating(String attrName) throws DfException;
}
