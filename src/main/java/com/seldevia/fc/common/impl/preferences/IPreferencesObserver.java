package com.seldevia.fc.common.impl.preferences;

/**
 * Is told when a preference changes.
 */
public interface IPreferencesObserver {
    /**
     * @param typedPreferences the preferences that changed
     * @param preferenceName the name of the preference that changed
     */
    public void update(TypedPreferences typedPreferences, String preferenceName);
}
