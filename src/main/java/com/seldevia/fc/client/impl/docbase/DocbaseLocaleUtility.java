package com.seldevia.fc.client.impl.docbase;

import java.util.Locale;

/**
 * The locales a docbase server knows, each with the number the client sends for it (LANGUAGE).
 */
public final class DocbaseLocaleUtility
{
    private DocbaseLocaleUtility()
    {
    }

    /**
     * Returns the server's number for the locale, or that of its language, or that of English.
     */
    public static int getLocaleId(Locale locale)
    {
        // Examples: "pt_BR" gives 11, "pt_PT" falls back to "pt" and gives 10, and an unsupported
        // language gives 0 ("en").
        String best = getBestFitSupportedLocaleName(locale.toString());
        return best == null ? 0 : indexOf(best);
    }

    /**
     * Returns the supported locale name that fits the given one best: itself when supported
     * (ignoring case, "-" read as "_"), else its language when that is supported, else null.
     */
    public static String getBestFitSupportedLocaleName(String localeName)
    {
        if (localeName == null)
            return null;
        // "-" is read as "_", so "zh-TW" finds "zh_TW".
        String name = localeName.trim().replace('-', '_');
        if (name.length() == 0)
            return null;
        int index = indexOf(name);
        // The table's spelling is returned, so "ZH_tw" gives "zh_TW".
        if (index >= 0)
            return s_supportedLocales[index];
        int underscore = name.indexOf('_');
        // The check is greater than 0, so a name starting with "_" has no language part to fall
        // back to.
        if (underscore > 0)
        {
            index = indexOf(name.substring(0, underscore));
            if (index >= 0)
                return s_supportedLocales[index];
        }
        return null;
    }

    private static int indexOf(String name)
    {
        for (int i = 0; i < s_supportedLocales.length; i++)
        {
            if (s_supportedLocales[i].equalsIgnoreCase(name))
                return i;
        }
        return -1;
    }

    /**
     * The index is the number sent to the server, so the order must not change.
     */
    private static final String[] s_supportedLocales = {
        "en", "fr", "de", "it", "es", "ja", "ko", "zh", "zh_CN", "zh_TW", "pt", "pt_BR", "sv", "nl", "ru", "he",
        "ar", "da", "fi", "no", "pl", "cs", "hu", "el", "tr"
    };
}
