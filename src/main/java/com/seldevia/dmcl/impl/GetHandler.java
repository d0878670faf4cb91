/*
 * Answers a get command by reading one attribute value from an object in a session and returning
 * it as a string. The command supplies a session alias, an object id token, an attribute token and
 * an extra token; the extra token is handed to the permission calls or used as a time format
 * pattern. The server version and underscore-prefixed names are handled first, then ordinary
 * attributes are read through repeating or single-value accessors depending on their definition.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfACL;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.client.IDfTypedObject;
import com.seldevia.fc.client.impl.collection.TypedDataCollection;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.common.DfUtil;
import com.seldevia.fc.common.IDfTime;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.HashSet;
import java.util.Set;

class GetHandler extends AbstractMethodHandler
{
    /**
     * Attribute names that, when the object id token is empty, are read from the "sessionconfig"
     * object; matching is case-sensitive, so "_CHANGED" is not in the set.
     */
    private final Set<String> m_defaultSessionConfigAttributeName = new HashSet<String>();

    GetHandler()
    {
        m_defaultSessionConfigAttributeName.add("_changed");
        m_defaultSessionConfigAttributeName.add("_isdeadlocked");
        m_defaultSessionConfigAttributeName.add("_istransactionopen");
        m_defaultSessionConfigAttributeName.add("_is_restricted_session");
    }

    private boolean isDefaultSessionConfigAttributeName(String n)
    {
        return m_defaultSessionConfigAttributeName.contains(n);
    }

    @Override
    public String get(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        String sessionAlias = remainingCommand.nextToken();
        AApiSessionContext sessionContext = apiContext.getSessionContext(sessionAlias, true);
        String objectIdToken = remainingCommand.nextToken();
        String attributeName = remainingCommand.nextTokenForAttributes();
        String extra = remainingCommand.nextToken();
        // The server version comes straight from the session, before any index parsing or object
        // lookup, and the token and name match ignoring case.
        if ((objectIdToken.equalsIgnoreCase("serverconfig")) && (attributeName.equalsIgnoreCase("r_server_version")))
            return sessionContext.getSession().getServerVersion();
        // The attribute name may carry a value index, as in "name[2]"
        String[] pieces = attributeName.split("[\\[\\]]");
        // Splitting on either bracket turns "keywords[2]" into {"keywords", "2"}, giving index 2;
        // a name without brackets yields one piece and index 0.
        attributeName = pieces[0];
        int valueIndex = (pieces.length > 1) ? StringUtil.getInt(pieces[1]) : 0;
        IDfTypedObject object = null;
        // Only an empty object id token is redirected; any other token is looked up as given, even
        // for these attribute names.
        if ((objectIdToken.length() == 0) && (isDefaultSessionConfigAttributeName(attributeName)))
            objectIdToken = "sessionconfig";
        object = sessionContext.getObject(objectIdToken, null, false, false);
        // A collection whose state is not 1 only answers computed type info attributes
        if ((object instanceof IDfCollection) && (((IDfCollection)object).getStateEx() != 1)
            && (!TypedDataCollection.isComputedTypeInfoAttribute(attributeName)))
            return null;
        String value;
        // Names starting with an underscore never go through the data type checks below; any that
        // are not one of the permission forms are read with getRepeatingString at the parsed
        // index.
        if (attributeName.startsWith("_"))
        {
            if (attributeName.equalsIgnoreCase("_permit"))
            {
                // ACLs and sysobjects answer through their own permission calls using the extra
                // token; any other object falls back to reading the name as a plain attribute.
                if ((object instanceof IDfACL))
                    value = DfUtil.toString(((IDfACL)object).getPermit(extra));
                else if ((object instanceof IDfSysObject))
                    value = DfUtil.toString(((IDfSysObject)object).getPermitEx(extra));
                else
                    value = object.getRepeatingString(attributeName, valueIndex);
            }
            else if (attributeName.equalsIgnoreCase("_xpermit"))
            {
                if ((object instanceof IDfACL))
                    value = DfUtil.toString(((IDfACL)object).getXPermit(extra));
                else if ((object instanceof IDfSysObject))
                    value = DfUtil.toString(((IDfSysObject)object).getXPermit(extra));
                else
                    value = object.getRepeatingString(attributeName, valueIndex);
            }
            else if (attributeName.equalsIgnoreCase("_xpermit_names"))
            {
                if ((object instanceof IDfACL))
                    value = ((IDfACL)object).getXPermitNames(extra);
                else if ((object instanceof IDfSysObject))
                    value = ((IDfSysObject)object).getXPermitNames(extra);
                else
                    value = object.getRepeatingString(attributeName, valueIndex);
            }
            else if (attributeName.startsWith("_allow_"))
            {
                // Cutting seven characters strips the "_allow_" prefix, so "_allow_read" asks
                // about the permission "read".
                String permissionName = attributeName.substring(7);
                if ((object instanceof IDfACL))
                    value = DfUtil.toString(((IDfACL)object).hasPermission(permissionName, extra));
                else if ((object instanceof IDfSysObject))
                    value = DfUtil.toString(((IDfSysObject)object).hasPermission(permissionName, extra));
                else
                    value = object.getRepeatingString(attributeName, valueIndex);
            }
            else
            {
                value = object.getRepeatingString(attributeName, valueIndex);
            }
        }
        else
        {
            String pattern = extra;
            int attrDataType = object.getAttrDataType(attributeName);
            if (object.isAttrRepeating(attributeName))
            {
                // Type code 4 is read as a time and formatted with the pattern; other types are
                // read as strings.
                if (attrDataType == 4)
                    if ((valueIndex == 0) && (object.getValueCount(attributeName) == 0))
                        value = object.getRepeatingString(attributeName, valueIndex);
                    else
                        value = object.getRepeatingTime(attributeName, valueIndex).asString(pattern);
                else
                {
                    // Non-time attributes have no use for a pattern, so a non-empty extra token
                    // only adds a warning message to the session; the value is still returned.
                    if ((pattern.length() > 0) && (sessionContext.getSession() != null))
                        sessionContext.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] { pattern });
                    value = object.getRepeatingString(attributeName, valueIndex);
                }
            }
            else
            {
                // A single-valued attribute accepts an index only if it parses to 0: "title[0]"
                // reads normally, while "title[1]" throws DM_API_E_BADATTRINDX with the name and
                // "1".
                if (pieces.length > 1)
                {
                    if (StringUtil.getInt(pieces[1]) != 0)
                    {
                        String[] args = new String[] { attributeName, pieces[1] };
                        throw new DfException("DM_API_E_BADATTRINDX", args);
                    }
                    attributeName = pieces[0];
                }
                if (attrDataType == 4)
                {
                    IDfTime time = object.getTime(attributeName);
                    // A missing time yields a null result instead of a formatted string.
                    if (time != null)
                        value = time.asString(pattern);
                    else
                        value = null;
                }
                else
                {
                    if ((pattern.length() > 0) && (sessionContext.getSession() != null))
                        sessionContext.getSession().addMessage(2, "DM_API_W_EXTRA_PARAMETER", new Object[] { pattern });
                    value = object.getString(attributeName);
                }
            }
        }
        return value;
    }
}
