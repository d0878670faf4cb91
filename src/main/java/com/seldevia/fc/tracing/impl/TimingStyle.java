package com.seldevia.fc.tracing.impl;

/**
 * The units of the time and duration columns of a trace (dfc.tracing.timing_style).
 */
public enum TimingStyle {
    NO_TIMING,
    NANOSECONDS,
    MICROSECONDS,
    MILLISECONDS,
    MILLISECONDS_FROM_START,
    DATE,
    SECONDS;

    /**
     * Returns the style named by the preference value; an unknown name gives SECONDS.
     */
    public static TimingStyle fromPreference(String value) {
        if (value != null) {
            for (TimingStyle style : values()) {
                // Case and surrounding blanks are ignored, so " milliseconds " gives MILLISECONDS.
                if (style.name().equalsIgnoreCase(value.trim())) {
                    return style;
                }
            }
        }
        return SECONDS;
    }
}
