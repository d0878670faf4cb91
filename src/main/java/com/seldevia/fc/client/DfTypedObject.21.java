package com.seldevia.fc.client;
import com.seldevia.fc.client.impl.IPersistentObject;
import com.seldevia.fc.client.impl.ITypedObject;
import com.seldevia.fc.client.impl.objectmanager.IntrinsicObject;
import com.seldevia.fc.client.impl.session.ISession;
import com.seldevia.fc.client.impl.session.ISessionManager;
import com.seldevia.fc.client.impl.typeddata.NoSuchAttributeException;
import com.seldevia.fc.client.impl.typeddata.ValueIndexException;
import com.seldevia.fc.client.impl.util.IllegalDateValueException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfObject;
import com.seldevia.fc.common.DfPreferences;
import com.seldevia.fc.common.DfRuntimeException;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.impl.util.DfcToStringStyle;
import com.seldevia.fc.tracing.IUserTracingInfo;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 *
 * Represents an object in a DocBase.
 *
 */

@IntrinsicObject
public class DfTypedObject extends DfObject
    implements ITypedObject, Cloneable, IDfTypedObjectInternal
{
    // ////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////
    // fields
    // ////////////////////////////////////////////////////////////////////
    // ////////////////////////////////////////////////////////////////////

    /**
     * The session of this object; not serialized with the object.
     */
    private transient ISession m_session;

    private static final Set<String> s_computedTypeInfoAttributes;

    /**
     * Gets the session manager of this object's session.
     *
     * @return the session manager
     */
    public final IDfSessionManager getSessionManager() {
        return getSession().getSessionManager();
    }

    /**
     * Sets the session manager for this object, replacing its object and original sessions with dynamic
     * sessions from the given manager.
     *
     * @param sessionManager the new session manager
     * @throws DfException
     */
    public void setSessionManager(IDfSessionManager sessionManager) throws DfException {
        /** can't get session if one is not assigned yet */
        String currentDocbase;
        String objectDocbase;
        if (m_session == null) {
            // With no session yet, both docbase names come from the object id, so they are equal
            // and the shared-session branch below is always taken.
            final String docbaseName = DfClient.getLocalClient().getDocbaseNameFromId(getObjectId());
            currentDocbase = docbaseName;
            objectDocbase = docbaseName;
        } else {
            currentDocbase = getObjectSession().getDocbaseName();
            objectDocbase = getOriginalSession().getDocbaseName();
        }

        /** if it was the same docbase, just proceed */
        if (objectDocbase.equals(currentDocbase)) {
            // The given manager must implement ISessionManager; any other implementation fails
            // here with a ClassCastException.
            final ISession newSession = ((ISessionManager) sessionManager).getDynamicSession(currentDocbase);
            setObjectSession(newSession);
            setOriginalSession(newSession);
        }
        // keep the two sessions separate
        else {
            setObjectSession(((ISessionManager) sessionManager).getDynamicSession(currentDocbase));
            setOriginalSession(((ISessionManager) sessionManager).getDynamicSession(objectDocbase));
        }
    }

    /**
     * Returns a new strong handle to the session associated with this object. The caller must
     * <B>always</B> release it, typically by calling releaseSession(session) in a finally block.
     *
     * @return the session
     */
	protected IDfSession getSessionThatNeedsToBeReleased() throws DfException
    {
        // Each call yields a new strong handle, so every call must be paired with releaseSession
        // or the handle stays open.
        return ((ISession) getSession()).newStrongHandle();
    }

    /**
     * Disconnects the specified session. Callers of getSessionThatNeedsToBeReleased must call this method to release the
     * session. Input parameter cannot be null
     *
     * @param session the session to be released
     */
	protected void releaseSession(IDfSession session)
    {
        try {
            // A null session fails here with a NullPointerException.
            session.disconnect();
        } catch (DfException e) {
            // A failed disconnect surfaces unchecked, so callers releasing in a finally block need
            // no catch clause.
            throw DfRuntimeException.newUnexpectedException(e);
        }
    }

    /**
     * Returns the session of this object.
     */
    @Deprecated
    public IDfSession connectToDMCL(boolean doConnect) throws DfException
    {
        return getSession();
    }

    /**
     * Does nothing.
     */
    @Deprecated
    public void disconnectFromDMCL(boolean doDisconnect) throws DfException
    {
    }

	public String[] getUsersForTracing()
    {
        String[] retval = null;

        // Without a session the result is null, not an empty array.
        if (m_session != null) {
            retval = m_session.getUsersForTracing();
        }

        return retval;
    }

	public IUserTracingInfo getUserTracingInfo(final String p_user)
    {
        IUserTracingInfo retval = null;

        // Without a session the result is null.
        if (m_session != null) {
            retval = m_session.getUserTracingInfo(p_user);
        }

        return retval;
    }

    /**
     * Executes the passed query against the docbase of the object with the
     * passed id and returns the resulting collection. Does _not_ close the
     * collection; this is the responsibility of the callers.
     */
	public IDfCollection executeDocbaseScopedQuery(IDfId objId, IDfQuery query, int queryType)
            throws DfException
    {
        // The object is looked up through this object's session, but the query runs on the
        // resolved object's own session, so it targets the docbase holding objId.
        final IPersistentObject rslvdObject = (IPersistentObject)getSession().getObject(objId);
        return query.execute(rslvdObject.getObjectSession(), queryType);
    }

    /**
     * Converts a known attribute-related RuntimeException to a DfException, or rethrows the RuntimeException
     * otherwise.
     */
    protected final DfException possiblyConvertToCheckedException(RuntimeException sre, String attrName)
    {
        // No attribute value is known here, so null is passed in its place.
        return possiblyConvertToCheckedException(sre, attrName, null);
    }

    /**
     * Converts a known attribute-related RuntimeException to a DfException, or rethrows the RuntimeException
     * otherwise.
     */
    protected final DfException possiblyConvertToCheckedException(RuntimeException sre, String attrName, String attrValue)
    {
        // The attribute-specific types are tested before the generic IllegalArgumentException
        // case; any other runtime exception is rethrown unchanged.
        if (sre instanceof ValueIndexException) {
            return DfTypedObjectException.newBadAttrIndexException(this, (ValueIndexException) sre);
        } else if (sre instanceof NoSuchAttributeException) {
            return DfTypedObjectException.newBadAttrNameException(this, (NoSuchAttributeException) sre);
        } else if (sre instanceof IllegalDateValueException) {
            final IllegalDateValueException idve = (IllegalDateValueException) sre;
            // The message carries the rejected value and the date format currently set in
            // preferences.
            return DfTypedObjectException.newBadDateException(idve.getValue(), DfPreferences.getInstance()
                    .getDateFormat());
        } else if (sre instanceof IllegalArgumentException) {
            // default conversion
            return DfAttributeValueException.newBadAttrValueException(this, attrName, attrValue,
                    (IllegalArgumentException) sre);
        } else {
            // Thrown rather than returned, so a caller writing "throw
            // possiblyConvertToCheckedException(...)" still propagates the original runtime
            // exception.
            throw sre;
        }

    }

    /**
     * Converts the DfException to a RuntimeException.
     */
    private static RuntimeException convertToRuntimeException(DfException de)
    {
        return DfRuntimeException.convertToRuntimeException(de);
    }

    /**
     * Returns the string presentation of this object
     */
	@Override
    public String toString()
    {
        try {
            // Reflection can fail on some field; any Exception falls back to the plain superclass
            // string, so none escapes toString.
            return ToStringBuilder.reflectionToString(this, DfcToStringStyle.INSTANCE);
        } catch (Exception ex) {
            return super.toString();
        }

    }

    /** indicates whether the attribute is one of the computed type info attributes */
    public static boolean isComputedTypeInfoAttribute(String p_attrName)
    {
        return s_computedTypeInfoAttributes.contains(p_attrName);
    }

}
