package com.seldevia.fc.expr;

import com.seldevia.fc.common.DfLogger;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Base class for the runtime exceptions of the expression subsystem. It
 * provides a way to obtain a message for reporting to the user, and also
 * provides methods (and supporting data) to obtain the position the exception
 * occurred in the expression text.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public abstract class DfExprUncheckedException extends RuntimeException {
    /**
     * The line in the expression where the exception occurred.
     */
    protected int m_nLine;

    /**
     * The column in the expression text where the exception occurred.
     */
    protected int m_nColumn;

    /**
     * The DfExpr resource string key for the error message associated with
     * this error.
     */
    protected String m_strKey;

    /**
     * The DfExpr resource string key for extra text to be appended after the
     * message.
     */
    protected String m_strExtraMsgKey;

    /**
     * The arguments to be formatted into the message at the time it is
     * produced.
     */
    protected Object[] m_args;

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     */
    protected DfExprUncheckedException(String strKey) {
        // A line and column of zero mean that no position in the expression text is known.
        this(strKey, null, null, 0, 0, null);
    }

    /**
     * Constructs this exception with the given key as the message key. The
     * text of the cause is used as the message argument.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param cause
     *           the exception that caused this exception to occur
     */
    protected DfExprUncheckedException(String strKey, Throwable cause) {
        // The cause must not be null, since its toString() is dereferenced here. The cause's text
        // becomes argument {0} of the message.
        this(
                strKey,
                null,
                new String[] { cause.toString() },
                0, // line
                0, // column
                cause);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param args
     *           an array of arguments to be substituted in message format
     *           replacement tokens
     */
    protected DfExprUncheckedException(String strKey, Object[] args) {
        // Here the args are formatted into the main message, because no extra key is given.
        this(strKey, null, args, 0, 0, null);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param strExtraMsgKey
     *           the KEY of extra text appended after the message
     * @param args
     *           an array of arguments to be substituted in message format
     *           replacement tokens
     */
    protected DfExprUncheckedException(String strKey, String strExtraMsgKey,
            Object[] args) {
        this(strKey, strExtraMsgKey, args, 0, 0, null);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param strExtraMsgKey
     *           the KEY of extra text appended after the message
     * @param args
     *           an array of arguments to be substituted in message format
     *           replacement tokens
     * @param cause
     *           the exception that caused this exception to occur
     */
    protected DfExprUncheckedException(String strKey, String strExtraMsgKey,
            Object[] args, Throwable cause) {
        // The position is left at zero (unknown) while the cause is still chained.
        this(strKey, strExtraMsgKey, args, 0, 0, cause);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param line
     *           the line where this exception occurred
     * @param column
     *           the column where this exception occurred
     */
    protected DfExprUncheckedException(String strKey, int line, int column) {
        this(strKey, null, null, line, column, null);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param args
     *           an array of arguments to be substituted in message format
     *           replacement tokens
     * @param line
     *           the line where this exception occurred
     * @param column
     *           the column where this exception occurred
     */
    protected DfExprUncheckedException(String strKey, Object[] args, int line,
            int column) {
        // This carries both the message arguments and the position; no extra text is appended.
        this(strKey, null, args, line, column, null);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param strExtraMsgKey
     *           the KEY of extra text appended after the message
     * @param args
     *           an array of arguments to be substituted in message format
     *           replacement tokens
     * @param line
     *           the line where this exception occurred
     * @param column
     *           the column where this exception occurred
     */
    protected DfExprUncheckedException(String strKey, String strExtraMsgKey,
            Object[] args, int line, int column) {
        // There is no cause, so getCause() returns null.
        this(strKey, strExtraMsgKey, args, line, column, null);
    }

    /**
     * Constructs this exception with the given key as the message key.
     * 
     * @param strKey
     *           the KEY in the resource bundle associated with this message.
     * @param strExtraMsgKey
     *           the KEY of extra text appended after the message
     * @param args
     *           an array of arguments to be substituted in message format
     *           replacement tokens
     * @param line
     *           the line where this exception occurred
     * @param column
     *           the column where this exception occurred
     * @param cause
     *           the exception that caused this exception to occur
     */
    protected DfExprUncheckedException(String strKey, String strExtraMsgKey,
            Object[] args, int line, int column, Throwable cause) {
        // The cause is the only thing passed to Throwable; the text is built on demand by
        // getMessage. Because of that, later changes through setArgs still show up in messages
        // produced afterwards.
        super(cause);
        m_nLine = line;
        m_nColumn = column;
        m_strKey = strKey;
        m_strExtraMsgKey = strExtraMsgKey;
        m_args = args;
    }

    /**
     * Returns the message for this exception. This overrides the
     * <code>Throwable</code> method. It just returns what
     * <code>getErrorMessage</code> returns.
     * 
     * @return the message for this exception
     */
    @Override
    public String getMessage() {
        // Overriding getMessage means that toString, stack traces and logging all show the
        // localized text from the bundle.
        return getErrorMessage();
    }

    /**
     * Returns the message for this exception.
     * 
     * @return the message for this exception
     */
    public String getErrorMessage() {
        // Only the main text is formatted when there is no extra key and args exist; when args are
        // null the main text is returned raw, with any {n} tokens left in place.
        String retval = getResourceString(m_strKey);
        // A null or empty extra key selects plain formatting of the main message.
        if ((m_strExtraMsgKey == null || m_strExtraMsgKey.length() == 0)
                && (m_args != null)) {
            // if this exception doesn't have an extra error message string
            // key, then format the error message by replacing the args
            retval = format(retval);
        } else if (m_strExtraMsgKey != null) {
            // the exception has an extra message string
            StringBuffer buffer = new StringBuffer(128);
            // insert two spaces between the main and supplemental parts
            buffer.append(retval).append("  ");
            // do local argument object replacement (if they exist) on the
            // extra message string
            String extraMsg = getResourceString(m_strExtraMsgKey);
            // In this branch the args are applied to the extra text only; the main text is used
            // exactly as the bundle stores it. With "Bad token." and "Expected {0}." and args
            // {")"}, the result is "Bad token.  Expected )."
            if (m_args != null) {
                extraMsg = format(extraMsg);
            }
            // The extra text always follows the main text, even when no args are set.
            buffer.append(extraMsg);
            retval = buffer.toString();
        }
        return retval;
    }

    /**
     * Returns the error number for this exception.
     * 
     * @return the error number for this exception
     */
    public abstract int getErrorNumber();

    /**
     * Returns the line where this exception occurred.
     * 
     * @return the line where this exception occurred (or zero)
     */
    public int getLineNumber() {
        // A value of zero means the position is unknown.
        return m_nLine;
    }

    /**
     * Returns the column where this exception occurred.
     * 
     * @return the column where this exception occurred (or zero)
     */
    public int getColumn() {
        // A value of zero means the position is unknown.
        return m_nColumn;
    }

    /**
     * Sets the arguments for the error message resource string for this
     * exception.
     * 
     * @param args
     *           the arguments of this exception
     */
    public void setArgs(Object[] args) {
        // This replaces the arguments after construction. Every later getMessage/getErrorMessage
        // call formats with the new array.
        m_args = args;
    }

    /**
     * Returns the error key for this exception.
     * 
     * @return the error key for this exception
     */
    public String getErrorKey() {
        // This is the raw bundle key, not the resolved text.
        return m_strKey;
    }

    /**
     * Returns the error subsystem type for this exception. Returns Integer.MIN_VALUE
     * as a dummy value.
     * 
     * @return the error subsystem type for this exception
     */
    public int getExprMgrErrorType() {
        // Integer.MIN_VALUE here only means that no type is assigned.
        return Integer.MIN_VALUE;
    }

    /**
     * A utility method to format a text string with the arguments set in this
     * class.
     * 
     * @param s
     *           the string to format
     * @return the formatted string
     */
    protected String format(String s) {
        String retval;
        try {
            // This uses MessageFormat rules, so single quotes in the bundle text act as escapes.
            // For example, "Line {0}" with args {I(5)} becomes "Line 5".
            retval = MessageFormat.format(s, m_args);
        } catch (IllegalArgumentException iae) {
            // the given string was not a valid format string
            retval = s;
        }
        // If the pattern is malformed, the unformatted pattern is returned instead of throwing, so
        // building a message never fails for that reason.
        return retval;
    }

    /**
     * Returns the name of the resource bundle associated with this particular
     * exception.
     * 
     * @return the name of the resource bundle associated with this particular
     *         exception
     */
    protected abstract String getBundleName();

    /**
     * Returns the string associated with the given key from the subsystem's
     * resource bundle, or the key itself if the bundle is not available.
     * 
     * @param strKey
     *           the key
     * @return the associated string from the resource bundle, or the key
     */
    protected String getResourceString(String strKey) {
        ResourceBundle b = getResourceBundle();
        // The key is returned only when no bundle could be loaded. A bundle that is present but
        // lacks the key throws MissingResourceException from getString.
        return (b != null) ? b.getString(strKey) : strKey;
    }

    /**
     * Returns the subsystem's resource bundle. This method may return null if
     * the bundle is not found for some reason. In this event, a warning message
     * is logged.
     * 
     * @return the subsystem's resource bundle, or null
     */
    protected ResourceBundle getResourceBundle() {
        ResourceBundle retval = null;
        try {
            // The bundle is looked up on every call, so each message build repeats the lookup.
            // When loading fails, a warning is logged each time.
            retval = ResourceBundle.getBundle(getBundleName());
        } catch (Exception e) {
            DfLogger.warn(this, "DM_VALIDATION_BUNDLE_NOT_FOUND",
                    new String[] { getBundleName() }, e);
        }
        return retval;
    }

    /**
     * Boxes the given int value.
     */
    protected static Integer I(int v) {
        // This creates a new Integer on every call; it is convenient for building the Object[]
        // message arguments.
        return new Integer(v);
    }
}
