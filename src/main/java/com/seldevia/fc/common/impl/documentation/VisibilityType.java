package com.seldevia.fc.common.impl.documentation;

/**
 * Who a type or member is meant for.
 */
public enum VisibilityType {
    /** Part of the published interface. */
    PUBLIC,
    /** For the library's own use only. */
    INTERNAL
}
