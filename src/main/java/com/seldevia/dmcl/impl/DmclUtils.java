package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfPersistentObject;
import com.seldevia.fc.client.IDfPolicy;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.IPolicy;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfList;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfId;
import com.seldevia.fc.common.IDfList;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.StringTokenizer;

/**
 * Conversions of command tokens to values and back, shared by the method handlers.
 */
final class DmclUtils
{
    private DmclUtils()
    {
    }

    /**
     * The object as the given interface, or DM_DFC_E_TYPE_MISMATCH_ADD naming the interface and the
     * object's class.
     */
    static <T> T cast(IDfTypedObject object, Class<T> type, String typeName)
        throws DfException
    {
        // Checked before the cast so a mismatch reports the given interface name instead of a
        // ClassCastException.
        if (!type.isInstance(object))
            throw new DfException("DM_DFC_E_TYPE_MISMATCH_ADD", new String[] { typeName, object.getClass().getName() });
        return type.cast(object);
    }

    /**
     * "T", "TRUE", "Y", "YES" and "1", in any case, are true; an empty token is false.
     */
    static boolean getBoolean(String token)
    {
        return getBoolean(token, false);
    }

    /**
     * As getBoolean(String), with the value to use for an empty token.
     */
    static boolean getBoolean(String token, boolean defaultValue)
    {
        // A null token is treated like an empty one.
        if (token == null)
            return defaultValue;
        String t = token.trim();
        if (t.length() == 0)
            return defaultValue;
        // Anything else, such as "F", "no" or "2", is false and never an error.
        return t.equalsIgnoreCase("T") || t.equalsIgnoreCase("TRUE") || t.equalsIgnoreCase("Y")
            || t.equalsIgnoreCase("YES") || t.equals("1");
    }

    /**
     * The API form of a boolean result: "T" or "F".
     */
    static String getString(boolean value)
    {
        return value ? "T" : "F";
    }

    /**
     * An empty token is 0.
     */
    static double getDouble(String token)
    {
        String t = token.trim();
        if (t.length() == 0)
            return 0.0D;
        // Surrounding whitespace is ignored: " 2.5 " gives 2.5. Other non-numeric text throws
        // NumberFormatException.
        return Double.parseDouble(t);
    }

    /**
     * An empty token is 0; anything else that is no number throws NumberFormatException.
     */
    static long getLong(String token)
    {
        String t = token.trim();
        if (t.length() == 0)
            return 0L;
        // A leading sign is accepted: "-7" gives -7, while "1.0" throws.
        return Long.parseLong(t);
    }

    /**
     * Splits the text at the separators into a list of ids; empty pieces are left out.
     */
    static IDfList getListOfIdObjs(String text, String separators)
        throws DfException
    {
        IDfList list = new DfList();
        // A piece of only spaces trims to empty and is skipped: "a, ,b" split at "," gives a and
        // b.
        StringTokenizer tokens = new StringTokenizer(text, separators);
        while (tokens.hasMoreTokens())
        {
            String piece = tokens.nextToken().trim();
            if (piece.length() > 0)
                list.appendId(DfUtil.toId(piece));
        }
        return list;
    }

    /**
     * Splits the text at the separators into a list of strings; empty pieces are left out.
     */
    static IDfList getListOfStrings(String text, String separators)
        throws DfException
    {
        IDfList list = new DfList();
        StringTokenizer tokens = new StringTokenizer(text, separators);
        while (tokens.hasMoreTokens())
        {
            String piece = tokens.nextToken().trim();
            if (piece.length() > 0)
                list.appendString(piece);
        }
        return list;
    }

    /**
     * A command may address an object by an id other than the one the object carries (an
     * operation can move the object to a new id, as a checkin or a branch does). When the id given
     * and the object's own id differ, the copy the session holds under the id given is refetched so
     * later commands with that id see the server's state.
     */
    static void refreshIfIDRedirectionRequested(String requestedId, IDfSession session, ApiContext apiContext)
        throws DfException
    {
        IDfId id = DfUtil.toId(requestedId);
        // A token that is no object id is not looked up at all.
        if (!id.isObjectId())
            return;
        IDfTypedObject object = apiContext.getObject(session, requestedId);
        if ((object instanceof IDfPersistentObject) && !object.getObjectId().equals(id))
            ((IDfPersistentObject)object).fetch(null);
    }

    /**
     * True when the token names a state of the lifecycle attached to the object.
     */
    static boolean validateStateName(ApiContext apiContext, IDfSession session, IDfTypedObject object, String stateName)
        throws DfException
    {
        if (!(object instanceof IDfSysObject))
            return false;
        IDfId policyId = ((IDfSysObject)object).getPolicyId();
        // An object with no lifecycle attached has no states, so no name matches.
        if (policyId == null || !policyId.isObjectId())
            return false;
        IDfTypedObject policy = apiContext.getObject(session, policyId.getId());
        // An id that names something other than a lifecycle counts as no match, not as an error.
        if (!(policy instanceof IPolicy))
            return false;
        return findState((IPolicy)policy, stateName) >= 0;
    }

    /**
     * The position of a state in the lifecycle, given by its position or its name. An unknown
     * name or a position out of range adds a DM_POLICY_E_INVALID_STATE message to the session and
     * gives -1.
     */
    static int checkPolicyStateInput(IDfSession session, IPolicy policy, String stateInput)
        throws DfException
    {
        int position;
        // 0 is accepted besides positive integers. With three states, "2" gives position 2 and "3"
        // gives -1.
        if (StringUtil.isPositiveInteger(stateInput) || stateInput.equals("0"))
        {
            position = StringUtil.getInt(stateInput);
            if (position >= ((IDfPolicy)policy).getStateNoCount())
                position = -1;
        }
        else
            position = findState(policy, stateInput);
        // The message is added only on sessions of the implementation class; other sessions just
        // get -1.
        if (position == -1 && session instanceof com.seldevia.fc.client.impl.session.ISession)
            ((com.seldevia.fc.client.impl.session.ISession)session).addMessage(3, "DM_POLICY_E_INVALID_STATE", new Object[] { stateInput });
        return position;
    }

    /**
     * Position of the first state whose name matches, or -1.
     */
    private static int findState(IPolicy policy, String stateName)
        throws DfException
    {
        int count = ((IDfPolicy)policy).getStateNoCount();
        for (int i = 0; i < count; i++)
        {
            // Names match regardless of case, so of two states differing only in case the lower
            // position wins.
            if (((IDfPolicy)policy).getStateName(i).equalsIgnoreCase(stateName))
                return i;
        }
        return -1;
    }
}
