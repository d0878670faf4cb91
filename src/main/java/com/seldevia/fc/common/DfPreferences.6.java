package com.seldevia.fc.common;
import com.seldevia.fc.common.impl.preferences.TypedPreferences;

/**
 * Adds no members; all preference behavior is inherited from TypedPreferences.
 */
public class DfPreferences extends TypedPreferences {
}
