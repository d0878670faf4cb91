/*
 * Runtime exception for internal failures: every constructor passes the fixed key INTERNAL_ERROR,
 * the extra message and any arguments and cause to the parent, then logs the built message at
 * error level.
 */
package com.seldevia.fc.expr.impl.lang.docbasic.runtime;

import com.seldevia.fc.common.DfLogger;

final class DfDbInternalError extends DfDbRuntimeException
{

    DfDbInternalError(String strExtraMsg)
    {
        super("INTERNAL_ERROR", strExtraMsg, ((Object []) (null)), ((Throwable) (null)));
        // Logging runs after super so getErrorMessage already includes the extra message; this
        // constructor logs no cause.
        DfLogger.error(this, "DM_VALIDATION_INTERNAL_ERROR", new String[] {
            getErrorMessage()
        }, null);
    }

    DfDbInternalError(String strExtraMsg, Throwable t)
    {
        super("INTERNAL_ERROR", strExtraMsg, ((Object []) (null)), t);
        DfLogger.error(this, "DM_VALIDATION_INTERNAL_ERROR", new String[] {
            getErrorMessage()
        }, t);
    }

    DfDbInternalError(String strExtraMsg, Object args[], Throwable t)
    {
        super("INTERNAL_ERROR", strExtraMsg, args, t);
        DfLogger.error(this, "DM_VALIDATION_INTERNAL_ERROR", new String[] {
            getErrorMessage()
        }, t);
    }
}
