package com.seldevia.fc.common;

import java.util.Date;

/**
 * A date and time value as the repository stores it.
 */
public interface IDfTime {
    /** The pattern in which the server's database gives dates. */
    public static final String DF_TIME_PATTERN_DB = "yyyy/mm/dd hh:mi:ss";

    public int compareTo(IDfTime object);

    /**
     * Patterns such as DF_TIME_PATTERN_DB write mm for the month and mi for the minutes, unlike
     * SimpleDateFormat.
     */
    public String asString(String pattern);

    public Date getDate();

    public int getDay();

    public int getHour();

    public int getMinutes();

    public int getMonth();

    public int getSeconds();

    public int getYear();

    public boolean isValid();

    public boolean isNullDate();

    public String getPattern();
}
