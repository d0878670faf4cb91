package com.seldevia.fc.client.search;

import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

/**
 * A result entry that a result filter may change.
 */
@Visibility(
        visibility = VisibilityType.PUBLIC
)
public interface IDfModifiableResultEntry extends IDfResultEntry {
}
