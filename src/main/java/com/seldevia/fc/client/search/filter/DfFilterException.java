package com.seldevia.fc.client.search.filter;

import com.seldevia.fc.client.search.DfSearchException;

/**
 * Thrown by a search filter. Its type tells which query event error code reports it.
 */
public class DfFilterException extends DfSearchException
{
    /**
     * The kinds of filter failure, each with the error code of the query event that reports it.
     */
    public enum FilterExceptionType
    {
        /**
         * The failed login is reported by a query event with error code 73.
         */
        LOGINFAILED(73);

        private final int m_eventErrorCode;

        /**
         * Each type carries the event error code that reports it.
         */
        FilterExceptionType(int eventErrorCode)
        {
            m_eventErrorCode = eventErrorCode;
        }

        public int getEventErrorCode()
        {
            return m_eventErrorCode;
        }
    }

    private final FilterExceptionType m_errorType;

    public DfFilterException(FilterExceptionType errorType, Throwable cause)
    {
        // The cause carries the failure itself; this class adds only its type.
        super(cause);
        m_errorType = errorType;
    }

    public FilterExceptionType getErrorType()
    {
        return m_errorType;
    }
}
