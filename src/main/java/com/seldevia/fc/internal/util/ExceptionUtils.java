package com.seldevia.fc.internal.util;

import com.seldevia.fc.client.DfDocbaseUnreachableException;
import com.seldevia.fc.client.DfDocbrokerException;
import com.seldevia.fc.client.DfIOException;
import com.seldevia.fc.client.DfNoServersException;
import com.seldevia.fc.common.DfException;

/**
 * Classifies exceptions, following their causes and chained exceptions.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /**
     * Tells whether the failure comes from the repository being out of reach: no server, no
     * connection broker, or a broken connection.
     */
    public static boolean isDocbaseUnavailableException(DfException e) {
        // Walks causes first, then DfException's chained exceptions, as next decides.
        for (Throwable t = e; t != null; t = next(t)) {
            if (t instanceof DfIOException || t instanceof DfNoServersException
                    || t instanceof DfDocbaseUnreachableException || t instanceof DfDocbrokerException) {
                return true;
            }
            if (t instanceof DfException) {
                String id = ((DfException) t).getMessageId();
                // Message ids also catch DfExceptions that are not of the typed subclasses above.
                if ("DM_SESSION_E_NO_SERVERS".equals(id) || "DM_SESSION_E_DOCBASE_UNREACHABLE".equals(id)
                        || "DM_API_E_COMMUNICATION_FAILURE".equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tells whether the failure comes from content that cannot be read for now: parked content or
     * a storage area out of reach.
     */
    public static boolean isContentTemporarilyUnavailableException(DfException e) {
        for (Throwable t = e; t != null; t = next(t)) {
            if (t instanceof DfException) {
                String id = ((DfException) t).getMessageId();
                // Any message id that contains PARKED counts, whatever its prefix.
                if (id != null && (id.indexOf("PARKED") >= 0 || "DM_STORAGE_E_STORE_UNREACHABLE".equals(id))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Throwable next(Throwable t) {
        // A cause that is the throwable itself is skipped, since it would repeat forever. When a
        // throwable has both a cause and a next exception, only the cause is followed.
        if (t.getCause() != null && t.getCause() != t) {
            return t.getCause();
        }
        if (t instanceof DfException) {
            return (Throwable) ((DfException) t).getNextException();
        }
        return null;
    }
}
