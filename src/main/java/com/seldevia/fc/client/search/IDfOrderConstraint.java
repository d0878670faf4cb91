/*
 * Declares one sort key: attribute name, direction, locale and an ASCII flag.
 */
package com.seldevia.fc.client.search;

import java.util.Locale;

public interface IDfOrderConstraint {
    String getAttributeName();

    boolean isAscending();

    Locale getLocale();

    boolean isASCII();
}
