/*
 * Picks a string-search strategy for a locale: an exact match against four fixed English locales
 * gives a PatternStringSearch, and any other locale gives a LocalizedStringSearch built for that
 * locale.
 */
package com.seldevia.fc.client.search.impl.rater.eval.stringsearch;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class StringSearchFactory {
    public static StringSearch create(Locale locale) {
        // Both sets hold the same locales, so this branch always passes false: Locale.UK yields a
        // pattern search with false, while Locale.FRANCE yields a localized search.
        return ((isPatternSearchLocale(locale)) ? new PatternStringSearch(
                !isUsAsciiCharsetLocale(locale)) : new LocalizedStringSearch(
                locale));
    }

    private static boolean isPatternSearchLocale(Locale locale) {
        // Matching uses Locale.equals, so en_AU misses even though it shares the language of
        // Locale.ENGLISH.
        return PATTERN_SEARCH_LOCALES.contains(locale);
    }

    private static boolean isUsAsciiCharsetLocale(Locale locale) {
        return US_ASCII_CHARSET_LOCALES.contains(locale);
    }

    private static Collection<Locale> getLocales(Locale[] locales) {
        Set<Locale> result = new HashSet<>(10);

        for (Locale loc : locales) {
            result.add(loc);
        }

        return Collections.unmodifiableCollection(result);
    }

    private static final Collection<Locale> PATTERN_SEARCH_LOCALES = getLocales(new Locale[] {
            Locale.ENGLISH, Locale.UK, Locale.US, Locale.CANADA });

    private static final Collection<Locale> US_ASCII_CHARSET_LOCALES = getLocales(new Locale[] {
            Locale.ENGLISH, Locale.UK, Locale.US, Locale.CANADA });
}
