package com.seldevia.fc.client.impl.caching;

import com.seldevia.fc.client.IDfScope;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.common.DfException;

/**
 * Decides whether cached data fetched at a given time may still be used, by the currency check
 * value the caller asks for: "check_always" (never), "check_never" (always), "check_first_access"
 * (always, once it was fetched), "check_once_per_scope" (when it was fetched within the session's
 * current scope), a number of seconds the data stays current, or the name of a cache config (never:
 * the server decides).
 */
public final class CacheCurrencyChecker
{
    private CacheCurrencyChecker()
    {
    }

    /**
     * fetchTimestamp is in milliseconds, on the same clock as System.currentTimeMillis. The
     * keywords are tested before the letter test, which would otherwise take them for config
     * names.
     */
    public static boolean isCurrent(IDfSession session, String currencyCheckValue, long fetchTimestamp) throws DfException
    {
        // Null or empty counts as "check_always".
        if (currencyCheckValue == null || currencyCheckValue.length() == 0 || currencyCheckValue.equalsIgnoreCase("check_always"))
            return false;
        if (currencyCheckValue.equalsIgnoreCase("check_never") || currencyCheckValue.equalsIgnoreCase("check_first_access"))
            return true;
        if (currencyCheckValue.equalsIgnoreCase("check_once_per_scope"))
        {
            IDfScope scope = session.getSessionScopeManager().getCurrentScope();
            // Without a current scope, the data is never current.
            return scope != null && fetchTimestamp >= scope.getTimeStamp();
        }
        // any other name is that of a cache config, whose state the server keeps: fetch again
        if (Character.isLetter(currencyCheckValue.charAt(0)))
            return false;
        long seconds;
        try
        {
            // A value that starts with a non-letter but is not a whole number, such as "5s",
            // throws.
            seconds = Long.parseLong(currencyCheckValue.trim());
        }
        catch (NumberFormatException e)
        {
            throw new DfException("DFC_BAD_CURRENCY_CHECK_VALUE", new Object[] { currencyCheckValue });
        }
        // With "60", data fetched 59,999 ms ago is current, and at 60,000 ms it is not.
        return System.currentTimeMillis() - fetchTimestamp < seconds * 1000L;
    }
}
