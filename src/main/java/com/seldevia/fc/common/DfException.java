package com.seldevia.fc.common;

import com.seldevia.fc.common.impl.ExceptionCompatability;
import com.seldevia.fc.common.impl.MessageHelper;
import com.seldevia.fc.common.impl.documentation.Visibility;
import com.seldevia.fc.common.impl.documentation.VisibilityType;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class holds information about exceptions that occur during a DFC operation.
 * <p>
 * A DfException can be linked serially (via {@link DfException#setNextException setNextException()}) to a second DfException. This allows programmers to
 * keep track of all the exceptions that occur during the processing of a particular operation.
 * <p>
 * DfException can be passed a string message identifier using {@link MessageHelper}.
 */
@Visibility(visibility = VisibilityType.PUBLIC)
public class DfException extends java.lang.Exception implements IDfException {
    private int m_errorCode;
    private String m_threadName;
    private DfException m_nextException;
    private DfProperties m_properties;

    //The MessageHelper contains the message or message Id, along with the arguments.
    private MessageHelper m_messageHelper;

    private boolean m_insidePrintStackTrace;

    // Constants used by toString()
    private static final String THREAD = ":: THREAD: ";
    private static final String ERRORCODE = "; ERRORCODE: ";
    private static final String MSG = "; MSG: ";
    private static final String NEXT = "; NEXT: ";

    // Factory methods

    /**
     * Creates exception for case "no ID specified"
     * @param APIName
     * @return DfException with given message
     */
    public static DfException newNoIdException(String APIName) {
        return new DfException("DM_API_E_NOID", new Object[]{APIName});
    }

    /**
     * Creates exception for case "wrong ID format"
     * @param id
     * @return DfException with given message
     */
    public static DfException newBadIdException(IDfId id) {
        return new DfException("DM_API_E_BADID", new Object[]{id});
    }

    /**
     * Creates exception for case "wrong date format"
     * @param date
     * @param format
     * @return DfException with given message
     */
    public static DfException newBadDateException(String date, String format) {
        return new DfException("DM_API_E_BADDATE", new Object[]{date, format});
    }

    /**
     * Creates exception for case "wrong scope docbaseid format"
     * @param docbaseId
     * @return DfException with given message
     */
    public static DfException newBadDocbaseScopeIdException(long docbaseId) {
        // String.valueOf(long) produces no grouping commas. The replace step only guarantees a
        // plain digit string as the message argument.
        String docbaseIdStr = String.valueOf(docbaseId).replace(",", "");
        return new DfException("DM_API_E_DOCBASE_SCOPE_ID", new Object[]{docbaseIdStr});
    }

    /**
     * Creates exception for case "wrong type name"
     * @param typeName
     * @return DfException with given message
     */
    public static DfException newBadTypeException(String typeName) {
        return new DfException("DM_API_E_NOTYPE", new Object[]{typeName});
    }

    /**
     * Creates exception for case "wrong datatype"
     * @param dataType
     * @return DfException with given message
     */
    public static DfException newBadDataTypeException(int dataType) {
        return new DfException("DM_DFC_E_BAD_DATATYPE", new Object[]{Integer.valueOf(dataType)});
    }

    /**
     * Creates exception
     * @param id
     * @return DfException with given message
     */
    public static DfException newApiBadType(IDfId id, String argInfo) {
        return new DfException("DM_API_E_BAD_TYPE", new Object[]{id, argInfo});
    }

    /**
     * Creates exception
     * @param className
     * @param baseclassName
     * @param e
     * @return DfException with given message
     */
    public static DfException newBadClassException(String className, String baseclassName, Throwable e) {
        return new DfException("DM_DFC_E_BAD_CLASS", new Object[]{className, baseclassName}, e);
    }

    /**
     * Creates exception
     * @param className
     * @param e
     * @return DfException with given message
     */
    public static DfException newClassNotFoundException(String className, Throwable e) {
        return new DfException("DM_DFC_E_CLASS_NOT_FOUND", new Object[]{className}, e);
    }

    /**
     * Creates exception
     * @param className
     * @param e
     * @return DfException with given message
     */
    public static DfException newProxyInstantiateFailedException(String className, Throwable e) {
        return new DfException("DFC_BOF_PROXY_INSTANTIATE_FAILED", new Object[]{className}, e);
    }
    
    /**
     * Creates exception
     * @param className
     * @param e
     * @return DfException with given message
     */
    public static DfException newReplicaAspectGenerationFailed(String className, Throwable e) {
        return new DfException("DFC_BOF_REPLICA_ASPECT_GENERATION_FAILED", new Object[]{className}, e);
    }

    /**
     * Creates exception
     * @param socName
     * @return DfException with given message
     */
    public static DfException newIllegalSBOAccessException(String socName) {
        return new DfException("DFC_BOF_ILLEGAL_SBO_ACCESS", new Object[]{socName});
    }

    /**
     * Creates new exception
     * @param arg
     * @return DfException with given message
     */
    public static DfException newCantApplyException(String arg) {
        return new DfException("DFC_SESSION_CANT_APPLY", new Object[]{arg});
    }

    /**
     * Creates new exception
     * @param arg
     * @return DfException with given message
     */
    public static DfException newCantFetchInvalidId(String arg) {
        return new DfException("DM_SYSOBJECT_E_CANT_FETCH_INVALID_ID", new Object[]{arg});
    }

    /**
     * Creates new exception
     * @param obj The failed to serialize object
     * @return DfException with given message
     */
    public static DfException newSerializeFailedException(Object obj, Throwable t) {
        return new DfException("DFC_CORE_SERIALIZE_FAILED", new Object[]{obj}, t);
    }

    /**
     * Creates exception
     * @param serializedObj The failed to deserialize object
     * @param t
     * @return DfException with given message
     */
    public static DfException newDeserializeFailedException(String serializedObj, Throwable t) {
        return new DfException("DFC_CORE_DESERIALIZE_FAILED", new Object[]{serializedObj}, t);
    }

    /**
     * Creates exception
     * @param predicate
     * @param reponse
     * @return DfException with given message
     */
    public static DfException newMultipleObjectsQualify(String predicate, String reponse) {
        return new DfException("DFC_SESSION_MULTIPLE_OBJECTS_QUALIFY", new Object[]{predicate, reponse});
    }

    /**
     * Creates exception
     * @param date
     * @return DfException with given message
     */
    public static DfException newIllegalDateFormatException(String date) {
        return new DfException("DM_LOCALE_W_ILLEGAL_DATE_FORMAT", new Object[]{date});

    }

    /**
     * Creates exception
     * @param objId8
     * @return DfException with given message
     */
    public static DfException newMaterializationOptionMismatchException(IDfId objId8) {
        // Calls getId() on objId8, so a null id fails here with a NullPointerException before any
        // exception is built.
        return new DfException("DFC_LITEOBJ_MAT_OPTION_MISMATCH", new Object[]{objId8.getId()});
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newTransactionActiveException() {
        return new DfException("DFC_SESSION_TRANSACTION_ACTIVE", new Object[]{});
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newTransactionLostException() {
        return new DfException("DFC_SESSION_TRANSACTION_LOST", new Object[]{});
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newDynamicGroupUpdateException() {
        return new DfException("DM_API_E_DYNAMIC_GROUP_UPDATE", new Object[]{});
    }

    /**
     * Creates exception
     * @param method
     * @return DfException with given message
     */
    public static DfException newCantWithOpenTranException(String method) {
        return new DfException("DM_API_E_CANT_WITH_OPEN_TRAN", new Object[]{method});
    }

    /**
     * Creates exception
     * @param option
     * @return DfException with given message
     */
    public static DfException newBadFlushArgException(String option) {
        return new DfException("DM_API_E_FLUSH_BAD_ARG", new Object[]{option});
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newFlushDDCacheNoKeyException() {
        return new DfException("DM_API_E_FLUSH_DD_CACHE_NO_KEY", new Object[]{});
    }

    /**
     * Creates exception
     * @param key
     * @return DfException with given message
     */
    public static DfException newFlushDDCacheBadKeyException(String key) {
        return new DfException("DM_API_E_FLUSH_DD_CACHE_BAD_KEY", new Object[]{key});
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newFlushRegistryCacheNoKeyException() {
        return new DfException("DM_API_E_FLUSH_REGISTRY_CACHE_NO_KEY", new Object[]{});
    }

    /**
     * Creates exception
     * @param type1
     * @param objId
     * @param type2
     * @return DfException with given message
     */
    public static DfException newInvalidTypeException(String type1, IDfId objId, String type2) {
        return new DfException("DM_SYSOBJECT_E_INVALID_TYPE", new Object[]{type1, objId, type2});
    }

    /**
     * Creates exception
     * @param typeName
     * @return DfException with given message
     */
    public static DfException newInvalidNewObjectException(String typeName) {
        return new DfException("DM_API_E_INVALID_TYPE_CREATE", new Object[]{typeName});
    }

    /**
     * Creates exception
     * @param aspectName
     * @return DfException with given message
     */
    public static DfException newInvalidAspectName(String aspectName) {
        return new DfException("DFC_BOF_INVALID_ASPECT_NAME", new Object[]{aspectName});
    }

    /**
     * Creates exception
     * @param aspectName
     * @return DfException with given message
     */
    public static DfException newCannotDestroyAspect(String aspectName) {
        return new DfException("DFC_BOF_CANNOT_DESTROY_ASPECT", new Object[]{aspectName});
    }

    /**
     * Creates exception
     * @param objId8
     * @return DfException with given message
     */
    public static DfException newAlreadyMaterializedException(IDfId objId8) {
        return new DfException("DFC_LITEOBJ_MAT_BEFORE", new String[]{objId8.getId()});
    }

    /**
     * Creates exception
     * @param sql
     * @param tCause
     * @return DfException with given message
     */
    public static DfException newQueryFailException(String sql, Throwable tCause) {
        return new DfException("DM_API_E_QUERY_FAIL", new Object[]{sql}, tCause);
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newQuerySessionClosedException() {
        return new DfException("DFC_QUERY_SESSION_CLOSED", new Object[]{});
    }

    /**
     * Creates exception
     * @param aspectName
     * @param objectId
     * @param attributeName
     * @return DfException with given message
     */
    public static DfException newAspectMissingPropertyBag(String aspectName, IDfId objectId, String attributeName) {
        // The arguments are ordered aspect, attribute, then object id, unlike the parameter order,
        // to match the message's placeholders.
        return new DfException("DFC_BOF_ASPECT_NO_PROPBAG", new Object[]{aspectName, attributeName, objectId.getId()}, null);
    }

    /**
     * Creates exception
     * @param aclName
     * @param paramName
     * @param group
     * @return DfException with given message
     */
    public static DfException newInvalidDefaultValue(String aclName, String paramName, String group) {
        // None of the three parameters is passed to the message, so the text cannot include them.
        return new DfException("DFC_TYPE_INVALID_DEFAULT_VALUE");
    }

    /**
     * Creates exception
     * @return DfException with given message
     */
    public static DfException newRetentionOnParkedContentDisabled() {
        return new DfException("DM_CONT_RETENTION_ON_PARKED_CONTENT_DISABLED");
    }

    /**
     * Creates exception
     * @param index
     * @param name
     * @param size
     * @return DfException with given message
     */
    public static DfException newAuditTrailOutOfRangeException(int index, String name, int size) {
        // The message reports the valid index range as 0 to size - 1. For size 5 the arguments are
        // index, name, "0", "4". For size 0 the upper bound shows as "-1".
        return new DfException("DM_AUDITTRAIL_E_OUT_OF_RANGE", new String[]{String.valueOf(index), name, "0", String.valueOf(size - 1)});
    }

    /**
     * Creates DfException
     * @param operation
     * @return DfException with given message
     */
    public static DfException newNoEventNameException(String operation) {
        return new DfException("DM_API_E_NO_EVENT_NAME", new String[]{operation});
    }

    /**
     * Creates DfException
     * @param key
     * @param value
     * @param throwable
     * @return DfException with given message
     */
    public static DfException newDecodingFailedException(String key, String value, Throwable throwable) {
        return new DfException("DM_API_E_DECODING_FAILED", new String[]{key, value}, throwable);
    }

    /**
     * Creates DfException
     * @param version
     * @return DfException with given message
     */
    public static DfException newUnsupportedLoginTicketObjectVersionException(int version) {
        return new DfException("DFC_SECURITY_UNSUPPORTED_LOGIN_TICKET_OBJECT_VERSION", new String[]{Integer.toString(version)});
    }

    /**
     * Creates DfException
     * @return DfException with given message
     */
    public static DfException newNoCacheNameException() {
        return new DfException("DM_API_E_NO_CACHE_NAME");
    }

    /**
     * Creates DfException
     * @param cacheName
     * @return DfException with given message
     */
    public static DfException newWrongCacheNameException(String cacheName) {
        return new DfException("DM_API_E_WRONG_CACHE_NAME", new Object[]{cacheName});
    }

    /**
     * Creates DfException
     * @param missingAttrName
     * @return DfException with given message
     */
    public static DfException newUpdateBadAttrException(String missingAttrName) {
        return new DfException("DM_API_E_UPDATE_BAD_ATTR", new Object[]{missingAttrName});
    }

    /**
     * Creates DfException
     * @param exp
     * @return DfException with given message
     */
    public static DfException newFailedPolicyUpdateException(Throwable exp) {
        return new DfException("DFC_SECURITY_FAILED_POLICY_UPDATE", new Object[]{}, exp);
    }

    /**
     * Creates DfException
     * @param id
     * @return DfException with given message
     */
    public static DfException newCantExportDirtyObjectException(IDfId id) {
        return new DfException("DFC_FULLTEXT_CANT_EXPORT_DIRTY_OBJECT", new Object[]{id});
    }

    /**
     * Creates a DfException for an isCached failure
     *
     * @return A DfException
     */
    public static DfException newNoCacheTypeNameException() {
        return new DfException("DM_API_E_ISCACHED_NO_CACHE_NAME");
    }

    /**
     * Creates a DfException for an isCached failure
     *
     * @return A DfException
     */
    public static DfException newBadCacheTypeNameException(String name) {
        return new DfException("DM_API_E_ISCACHED_BAD_CACHE_NAME", new Object[]{name});
    }

    /**
     * Creates a DfException for an isCached failure
     *
     * @return A DfException
     */
    public static DfException newNoCacheKeyException() {
        return new DfException("DM_API_E_ISCACHED_NO_CACHE_KEY");
    }

    /**
     * Creates a DfException for the lightweight object failure
     *
     * @return A DfException
     */
    public static DfException newCannotChangeSharedParentException() {
        return new DfException("DFC_LWO_CANT_CHANGE_SHARED_PARENT");
    }

    public static DfException noLightweightParentTypeException(String lwoType) {
        return new DfException("DFC_LWO_NO_SHARED_PARENT_TYPE", new Object[]{lwoType});
    }

    public static DfException notShareableParentTypeException(String lwoType) {
        return new DfException("DFC_LWO_NOT_SHAREABLE_PARENT_TYPE", new Object[]{lwoType});
    }

    public static DfException materializedLightObjectException(IDfId objId) {
        return new DfException("DFC_LWO_MATERIALIZED_LIGHT_OBJECT", new Object[]{objId});
    }

    /**
     * Tells the message helper to use the bundles supplied by calls to this in its lookup process.
     * <p>
     * Note: DfcMessages is registered automatically when this class is loaded.
     *
     * @param bundle Resource bundle containing messages.
     */
    public static void registerResourceBundle(ResourceBundle bundle) {
        MessageHelper.registerResourceBundle(bundle);
    }

    /**
     * Constructs an <code>DfException</code> with no detail message.
     */
    public DfException() {
        this("");
    }

    /**
     * Construct an <code>DfException</code> with an empty detail message and a nested exception.
     * @param e nested exception.
     */
    public DfException(Throwable e) {
        this("", e);
    }

    /**
     * Constructs an <code>DfException</code> with the specified detail message. The default resource bundle will be used.
     * @param msg The detail message.
     */
    public DfException(final String msg) {
        this(msg, new Object[0]);
    }

    /**
     * Constructs an <code>DfException</code> with the specified detail message and nested exception The default resource bundle will be used.
     * @param msg The detail message.
     * @param e nested exception.
     */
    public DfException(final String msg, Throwable e) {
        this(msg, new Object[0], e);
    }

    /**
     * Constructs an <code>DfException</code> with the specified detail message and input arguments. The default resource bundle will be used.
     * @param msg The detail message
     * @param args arguments.
     */
    public DfException(final String msg, Object[] args) {
        this(new MessageHelper(msg, args));
    }

    /**
     * Constructs an <code>DfException</code> with the specified detail message,input arguments and nested exception. The default resource bundle will be used.
     * @param msg The detail message
     * @param args arguments.
     * @param e nested exception.
     */
    public DfException(final String msg, Object[] args, Throwable e) {
        this(new MessageHelper(msg, args), e);
    }

    /**
     * Constructs an <code>DfException</code> with the specified MessageHelper with no nested exception.
     */
    public DfException(final MessageHelper helper) {
        doCommonConstruction(helper);
    }

    /**
     * Constructs an <code>DfException</code> with the specified MessageHelper and nested exception
     */
    public DfException(final MessageHelper helper, Throwable e) {
        super(e);
        doCommonConstruction(helper);
    }

    /**
     * Dup passed exception
     * @param sourceException
     */
    protected DfException(final DfException sourceException) {
        // Copies the message helper and cause, then the stack trace, so the copy reports the throw
        // site of the source rather than this constructor. The message helper object is shared,
        // not cloned, so setMessage on either exception changes both.
        this(sourceException.getMessageHelper(), sourceException.getCause());
        setStackTrace(sourceException.getStackTrace());
    }

    private void doCommonConstruction(final MessageHelper helper) {
        m_insidePrintStackTrace = false;
        m_messageHelper = helper;
        m_properties = null;
        m_nextException = null;
        m_threadName = Thread.currentThread().getName();
        // The error code is derived from the message id at construction. Constructors that take an
        // explicit error code overwrite it right after this call returns.
        m_errorCode = ExceptionCompatability.mapMessageIdToErrorCode(m_messageHelper.getMessageId());

    }
    /**
     * Constructs an <code>DfException</code> from an error code.
     * @param errorType The error code.
     */
    public DfException(final int errorType) {
        this(ExceptionCompatability.mapErrorCodeToMessageId(errorType), new Object[0]);
        // Keeps the caller's code even if the reverse mapping from the message id would give a
        // different one.
        m_errorCode = errorType;
    }

    /**
     * Constructs an <code>DfException</code> from an error code and a detail message.
     * @param msg The detail message
     * @param errorType The error code.
     */
    public DfException(final int errorType, final String msg) {
        this(msg);
        // Here the message is free text, so the code mapped from it is replaced with the given
        // one.
        m_errorCode = errorType;
    }

    /**
     * Constructs an <code>DfException</code> from an error code and three message arguments.
     * @param errorType The error type.
     * @param category The exception category.
     * @param attr The attribute to be printed as part of the detail message.
     * @param className The class name to printed as part of the detail message.
     */
    public DfException(final int errorType, final String category, final String attr, final String className) {
        this(ExceptionCompatability.mapErrorCodeToMessageId(errorType), new Object[]{category, attr, className});
        m_errorCode = errorType;
    }

    /**
     * Constructs an <code>DfException</code> from an error code, looking the message up in the given resource bundle.
     * @param errorType The error code.
     */
    public DfException(ResourceBundle resource, final int errorType) {
        this(new MessageHelper(ExceptionCompatability.mapErrorCodeToMessageId(errorType), new Object[]{}, resource));
        m_errorCode = errorType;
    }


    /**
     * Constructs an <code>DfException</code> from an error code and three message arguments, looking the message up in
     * the given resource bundle.
     * @param errorType The error type.
     * @param category The exception category.
     * @param attr The attribute to be printed as part of the detail message.
     * @param className The class name to printed as part of the detail message.
     */
    public DfException(ResourceBundle resource, final int errorType, final String category, final String attr, final String className) {
        this(new MessageHelper(ExceptionCompatability.mapErrorCodeToMessageId(errorType), new Object[]{category, attr, className}, resource));
        m_errorCode = errorType;
    }

    protected final MessageHelper getMessageHelper() {
        return m_messageHelper;
    }

    /**
     * Return the message, with the stack trace if that is enabled and no stack trace is being printed.
     */
    @Override
	public synchronized String getMessage() {
        // The stack is added only when the global preference asks for it and no stack trace of
        // this exception is being printed.
        if (MessageHelper.shouldIncludeStackInMessage() && !m_insidePrintStackTrace) {
            return m_messageHelper.getMessageWithStack(this);
        } else {
            return m_messageHelper.getMessageWithoutStack();
        }
    }
    

    /**
     * Return the message id.
     */
    public String getMessageId() {
        return m_messageHelper.getMessageId();
    }

    /**
     * @return The arguments which were used during MessageHelper construction of the receiver proper.
     */
    public Object[] getArguments() {
        return m_messageHelper.getArguments();
    }

    /**
     * Replaces the message of this exception.
     *
     * @param msg is the new message.
     */
    public final void setMessage(String msg) {
        // Changes the message text on the helper, but the error code keeps its old value.
        // setErrorCode updates both.
        m_messageHelper.setMessage(msg, null);
    }

    /**
     * Prints the <code>DfException</code> stack and the stack of
     * subsequent linked <code>DfException</code> to the
     * specified print stream.
     *
     * @param s The <code>PrintStream</code> to use for output.
     */

    @Override
	public synchronized void printStackTrace(PrintStream s) {
        boolean oldFlag = m_insidePrintStackTrace;
        try {
            // Set before super.printStackTrace, which calls toString() and through it
            // getMessage(), so the header line carries the message without the stack.
            m_insidePrintStackTrace = true;

            super.printStackTrace(s);
            if (m_nextException != null) {
                s.print("Followed by: ");
                // Each linked exception prints its own trace, so a chain of N prints N traces,
                // each after a "Followed by: " marker. This only ends if the chain has no cycle,
                // and setNextException rejects only direct self reference.
                m_nextException.printStackTrace(s);
            }
        }
        finally { //restore old flag
            // Restoring the saved value rather than false keeps the flag right when printing
            // re-enters this object, and the finally clause keeps getMessage() working normally if
            // printing throws.
            m_insidePrintStackTrace = oldFlag;
        }
    }

    /**
     * Prints the <code>DfException</code> stack and the stack of
     * subsequent linked <code>DfException</code> to the
     * specified print stream.
     *
     * @param s The <code>PrintWriter</code> to use for output.
     */
    @Override
	public synchronized void printStackTrace(PrintWriter s) {
        boolean oldFlag = m_insidePrintStackTrace;
        try {
            // Same reason as the PrintStream overload: the message in the trace header must not
            // repeat the stack.
            m_insidePrintStackTrace = true;

            super.printStackTrace(s);
            if (m_nextException != null) {
                s.print("Followed by: ");
                m_nextException.printStackTrace(s);
            }
        }
        finally { //restore old flag
            m_insidePrintStackTrace = oldFlag;
        }
    }

    /**
     * @return the error code of the <code>DfException</code>.
     */
    public final int getErrorCode() {
        return m_errorCode;
    }

    /**
     * Sets the error code and replaces the message with the message id mapped from it.
     */
    public final void setErrorCode(int errorCode) {
        // The message is replaced first and the field set after, so the code stays the one passed
        // in even though setMessage leaves it alone.
        setMessage(ExceptionCompatability.mapErrorCodeToMessageId(errorCode));
        m_errorCode = errorCode;
    }

    /**
     * Set the errorcode to an arbitrary number.
     */
    protected final void setErrorCodeRaw(int errorCode) {
        // Unlike setErrorCode, this leaves the message untouched, so the code and the message id
        // may disagree afterwards.
        m_errorCode = errorCode;
    }

    /**
     * @return thread information where the <code>DfException</code> was raised.
     */
    public final String getThreadInfo() {
        return m_threadName;
    }

    /**
     * @return the number of errors.
     */
    public final int getCount() {
        // Counts this exception plus every linked one. A lone exception gives 1 and a chain a -> b
        // -> c gives 3.
        int cnt = 0;
        IDfException e = this;
        while (e != null) {
            cnt++;
            e = e.getNextException();
        }
        return cnt;
    }

    /**
     * @return the next <code>DfException</code>.
     */
    public final IDfException getNextException() {
        return m_nextException;
    }

    /**
     * Sets the next <code>DfException</code>. If <code>this</code> and
     * the <code>nextException</code> are the same, an
     * <code>IllegalArgumentException</code> is raised.
     *
     * @param nextException The next <code>DfException</code>.
     */
    public final void setNextException(DfException nextException) {
        // Only the direct self link is refused. A longer cycle such as a -> b -> a is still
        // accepted and would make getCount, getTailException and printStackTrace loop forever.
        if (nextException == this)
        {
            throw new IllegalArgumentException("Can't reference self as next exception");
        }
        m_nextException = nextException;
    }

    /**
     * @return the last <code>DfException</code> in the chain.
     */
    public final synchronized IDfException getTailException() {
        // The walk ends on the first element whose next is null. For a lone exception that is this
        // exception itself.
        IDfException e = this;
        while (e.getNextException() != null) {
            e = e.getNextException();
        }
        return e;
    }

    /**
     * @return the properties of the exception.
     */
    public synchronized IDfProperties getProperties() {
        // Created lazily under the instance lock, so concurrent callers get the same instance.
        if (m_properties == null) {
            m_properties = new DfProperties();
        }
        return m_properties;
    }

    /**
     * This method will return an exception stack trace as a String.
     *
     * @return a String containing the stack trace of this exception.
     */
    public String getStackTraceAsString() {
        return MessageHelper.getStackTraceAsString(this);
    }

    /**
     * Returns {@link #toStringForCOM()} when decoration is enabled, otherwise the default representation.
     */
    @Override
	public String toString() {
        if (MessageHelper.shouldIncludeDecorationInToString()) {
            return toStringForCOM();
        } else {
            return super.toString();
        }
    }

    /**
     * Returns a custom string representation of this exception and remembers this exception for its thread, so that
     * {@link #parseException(String)} can find it again.
     * @return Class name, thread, message, error code and next exception (recursive)
     */
    public String toStringForCOM() {
        // The error code is printed in hex, so code 255 shows as "ff". The next exception is
        // rendered through its own toString(), so the whole chain is decorated the same way only
        // while decoration is enabled.
        String retval = getSimpleClassName() + THREAD + getThreadInfo() + MSG + getMessage() + ERRORCODE + Integer.toHexString(m_errorCode) + NEXT + (getNextException() != null ? getNextException().toString() : "null");
        // Only the most recent exception rendered per thread name is kept, and entries are never
        // removed. parseException relies on this entry to return the same object for its rendered
        // text.
        s_savedExceptions.put(getThreadInfo(), this);
        return retval;
    }

    private String getSimpleClassName() {
        String cname = getClass().getName();
        int i = cname.lastIndexOf('.');
        return cname.substring(i + 1);
    }

    /**
     * Keyed by thread name, so different threads that share a name overwrite each other's entry.
     */
    private static final Map<String, DfException> s_savedExceptions = Collections.synchronizedMap(new HashMap<String, DfException>());

    // Static constructor.  This constructor is only called when the enclosing class is used 
    // for the first time.
    static {
        try {
            // Registers the default bundle when the class loads. A missing bundle is only logged,
            // so the class still loads and message lookups go without it.
            registerResourceBundle(DfcMessages.getResourceBundle());
        } catch (MissingResourceException mre) {
            DfLogger.error(DfException.class, mre.getMessage(), null, mre);
        }
    }


    /**
     * Appends an exception to a chain of exceptions.
     * @param exptHead
     *          a DfException object, or null
     * @param e
     *          a DfException object
     * @param numOfErrs
     *          number of errors to accept before exptHead is thrown (0 means no limit)
     * @return
     *          modified exptHead, or e if exptHead is null
     * @exception
     *          <b>IF (0<numOfErrs<=exptHead.getCount()) THROW exptHead; ELSE RETURN exptHead;</b>
     */
    public static DfException appendException(DfException exptHead, DfException e, int numOfErrs) throws DfException {
        // With an empty head, e becomes the head and nothing is thrown, whatever the limit.
        if (exptHead == null) {
            exptHead = e;
        } else {
            // Skipping e when it is already the head stops the head from linking to itself, which
            // would hit the self-reference check.
            if (e != exptHead) {
                ((DfException) exptHead.getTailException()).setNextException(e);
            }
            // A limit of 0 or less never throws. With numOfErrs = 3, the call that brings the
            // chain to 3 entries throws the whole chain instead of returning it.
            if (numOfErrs > 0 && numOfErrs <= exptHead.getCount()) {
                throw exptHead;
            }
        }
        return exptHead;
    }

    /**
     * parse the string passed to create a DfException Object.
     * @param exceptionString
     * @return DfException - the saved exception if it matches, otherwise a new one.
     */
    public static IDfException parseException(String exceptionString) {

        String serverThreadName = Thread.currentThread().getName();

        if (exceptionString.indexOf(THREAD) >= 0) {
            // The thread name is the text between the THREAD and MSG markers, matching the layout
            // written by toStringForCOM. A string with THREAD but no later MSG makes substring
            // fail.
            int iStart = exceptionString.indexOf(THREAD) + THREAD.length();

            int iEnd = exceptionString.indexOf(MSG);
            serverThreadName = exceptionString.substring(iStart, iEnd);
        }
        DfException dfException = s_savedExceptions.get(serverThreadName);
        if (dfException != null) {
            // The saved exception is rendered again and returned only if the input starts with
            // that text. Otherwise a new exception takes the whole string as its message.
            // Rendering again also re-saves the exception.
            if (exceptionString.startsWith(dfException.toStringForCOM())) {
                return dfException;
            }
        }
        return new DfException(exceptionString);
    }

    /*
    * set whether to include stack trace in the Exception's message.
    */
    public synchronized static void setIncludeStackTraceInMsg(boolean includeStack) {
        DfPreferences.getInstance().setIncludeExceptionStack(includeStack);
    }

    /**
     * Converts any exception to a DfException.
     * @param e
     * @return e itself if it is a DfException, its cause if that is a DfException with the same message,
     * otherwise a new DfException wrapping e
     */
    public static DfException convert(Exception e) {
        if (e instanceof DfException) {
            return (DfException) e;
        } else {
            Throwable t = e.getCause();
            // Unwraps only a cause that is a DfException and has the same message, so no
            // information is lost. A null message matches only a null message.
            if ((t != null) && (t instanceof DfException) && (e.getMessage() == null ? t.getMessage() == null : e.getMessage().equals(t.getMessage()))) {
                return (DfException)t;
            } else {
                // The new exception keeps e as its cause and reuses its message as the message id
                // text.
                return new DfException(e.getMessage(), e);
            }

        }
    }

}
