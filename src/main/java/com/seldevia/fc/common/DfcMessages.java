package com.seldevia.fc.common;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Lookup of the DFC messages, kept in the resource bundle named after this class. When that bundle
 * cannot be found an empty one stands in, so every key is then missing.
 */
public class DfcMessages {
    private static ResourceBundle s_resourceBundle = null;

    public DfcMessages() {
    }

    public static synchronized ResourceBundle getResourceBundle() {
        if (s_resourceBundle == null) {
            try {
                // Found by the class name, for the default locale.
                s_resourceBundle = ResourceBundle.getBundle(DfcMessages.class.getName());
            } catch (MissingResourceException e) {
                s_resourceBundle = new ListResourceBundle() {
                    protected Object[][] getContents() {
                        return new Object[0][];
                    }
                };
            }
        }
        return s_resourceBundle;
    }

    /**
     * Returns the text stored under the key; throws MissingResourceException for an unknown key.
     */
    public static String getString(String key) {
        return getResourceBundle().getString(key);
    }

    public static String getString(String key, Object[] params) {
        // An unknown key throws MissingResourceException; a pattern MessageFormat cannot parse
        // throws IllegalArgumentException.
        return MessageFormat.format(getString(key), params);
    }
}
