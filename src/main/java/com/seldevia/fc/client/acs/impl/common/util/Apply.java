/*
 * Builds a named-argument call to a server-side method and runs it against one object. Each append
 * adds a name, a one-letter type code and a string value to three parallel lists, so index i in
 * each list describes the same argument. A running length grows with every argument. Calling apply
 * picks a session for the object's docbase and passes it the object id, method name and all three
 * lists.
 */
package com.seldevia.fc.client.acs.impl.common.util;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsFactory;
import com.seldevia.fc.client.acs.internal.IDocbaseId;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;

public class Apply implements IApply {

    /**
     * Protected, so callers get instances through getInstance. The length starts at 30 plus the
     * method name's length; for a method named "GET_X" it starts at 35.
     */
    protected Apply(final String methodName) {
        m_methodName = methodName;
        m_args = new DfList(2);
        m_dataType = new DfList(2);
        m_values = new DfList(2);
        m_length = 30 + m_methodName.length();
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#append(java.lang.String,
     *      IDfId)
     */
    @Override
    public void append(final String name, final IDfId id) {
        // A null id becomes a null value sent with type code "S", and it adds nothing to the
        // length.
        append(name, toString(id));
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#append(java.lang.String,
     *      int)
     */
    @Override
    public void append(final String name, final int value) {
        // Sends the decimal text with code "I"; for example, 42 is sent as "42".
        this.append(name, "I", String.valueOf(value));
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#append(java.lang.String,
     *      boolean)
     */
    @Override
    public void append(final String name, final boolean value) {
        // Booleans are encoded as the single characters "T" or "F" under code "B".
        String strValue = (value ? "T" : "F");
        this.append(name, "B", strValue);
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#append(java.lang.String,
     *      java.lang.String)
     */
    @Override
    public void append(final String name, final String value) {
        append(name, "S", value);
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#append(java.lang.String,
     *      java.lang.String, java.lang.String)
     */
    @Override
    public void append(final String name, final String type, final String value) {
        // All three lists are appended in the same order so their indexes stay aligned.
        try {
            m_args.appendString(name);
            m_dataType.appendString(type);
            m_values.appendString(value);
            // Each argument adds its name length, its value length and 4; for name "count" with
            // value "42" that is 5 + 2 + 4 = 11.
            m_length += getLength(name) + getLength(value) + 4;
        } catch (DfException e) {
            // Since this method declares no checked exception, the DfException is rethrown wrapped
            // in DfCriticalException.
            throw new DfCriticalException(
                    "All IDfLists here should be String type", e);
        }
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#apply(IDfSession,
     *      IDfId)
     */
    @Override
    public IDfCollection apply(final IDfSession session, final IDfId objectId)
            throws DfException {
        // Derives the docbase id from the object id itself, then uses the three-argument form.
        IDocbaseId docbaseId = AcsFactory.getDocbaseId(objectId);
        return apply(session, objectId, docbaseId);
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#apply(IDfSession,
     *      IDfId, IDocbaseId)
     */
    @Override
    public IDfCollection apply(final IDfSession session,
                               final IDfId objectId,
                               final IDocbaseId docbaseId) throws DfException {
        // The call runs on the session tied to the given docbase, which may not be the session
        // passed in.
        IDfSession relatedSession = AcsFactory.getRelatedSession(session,
                                                                 docbaseId);
        return relatedSession.apply(toString(objectId),
                                    m_methodName,
                                    m_args,
                                    m_dataType,
                                    m_values);
    }

    /**
     * @see com.seldevia.fc.client.acs.impl.common.util.IApply#getLength()
     */
    @Override
    public int getLength() {
        return m_length;
    }

    // Length of s, counting null as empty.
    private static int getLength(final String s) {
        return (null == s) ? 0 : s.length();
    }

    // String form of id, or null when id is null.
    private static String toString(final IDfId id) {
        return (null == id) ? null : id.getId();
    }

    public static IApply getInstance(final String methodName) {
        return new Apply(methodName);
    }

    private final IDfList m_args;

    private final IDfList m_dataType;

    private final IDfList m_values;

    private final String m_methodName;

    /**
     * Only grows: every append adds to it, and nothing lowers it.
     */
    private int m_length;

}
