/*
 * Sets content attributes on one content page of a sysobject. First the format, page and page
 * modifier are read as separate tokens. The whole rest of the command is then parsed into typed
 * name and value holders. Each holder then writes itself onto the object for that page.
 */
package com.seldevia.dmcl.impl;

import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.IDfSysObject;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles setcontentattrs: "setcontentattrs,s,id,format,page,page_modifier,attributes" sets
 * content attributes of one content page. The attributes are name=value pairs separated by commas:
 * a text value in single quotes, a date as DATE(...), a number as it is.
 */
public class SetContentAttrsHandler extends AbstractMethodHandler
{
    @Override
    public boolean exec(ApiContext apiContext, String method, CommandTokenizer remainingCommand)
        throws DfException
    {
        IDfSession session = apiContext.getSession(remainingCommand.nextToken());
        IDfSysObject sysObject = DmclUtils.cast(apiContext.getObject(session, remainingCommand.nextToken()), IDfSysObject.class, "IDfSysObject");
        String format = remainingCommand.nextToken();
        int page = StringUtil.getInt(remainingCommand.nextToken());
        String pageModifier = remainingCommand.nextToken();
        // The attributes are taken from the rest of the command rather than token by token,
        // because their values can hold commas.
        List<ContentAttrHolder> holders = parseAttributes(remainingCommand.getRemainingCommand());
        for (ContentAttrHolder holder : holders)
            holder.set(sysObject, format, page, pageModifier);
        return true;
    }

    /**
     * Splits "a='x,y',b=2,c=DATE(01/01/2000)" into its name and value pairs; commas inside quotes
     * or parentheses belong to the value.
     */
    private static List<ContentAttrHolder> parseAttributes(String text)
        throws DfException
    {
        List<ContentAttrHolder> holders = new ArrayList<ContentAttrHolder>();
        int start = 0;
        boolean inQuotes = false;
        int depth = 0;
        // The loop runs one step past the end so that the last pair is flushed like any other.
        for (int i = 0; i <= text.length(); i++)
        {
            // Past the end, a virtual comma stands in for the missing character.
            char c = (i < text.length()) ? text.charAt(i) : ',';
            // Each single quote toggles the quoted state; parentheses and commas inside quotes are
            // ignored.
            if (c == '\'')
                inQuotes = !inQuotes;
            else if (!inQuotes && c == '(')
                depth++;
            else if (!inQuotes && c == ')')
                depth--;
            else if (!inQuotes && depth == 0 && c == ',')
            {
                // The pair ends before the comma, and Math.min keeps the virtual end-of-text comma
                // inside the string's bounds.
                String pair = text.substring(start, Math.min(i, text.length())).trim();
                start = i + 1;
                // Empty pairs, as from "a=1,,b=2" or a trailing comma, are skipped without error.
                if (pair.length() == 0)
                    continue;
                int equals = pair.indexOf('=');
                // A pair with no '=' or with an empty name, such as "=5", is rejected with the
                // offending text.
                if (equals <= 0)
                    throw new DfException("DM_API_E_BAD_CONTENT_ATTR", new Object[] { pair });
                String name = pair.substring(0, equals).trim();
                String value = pair.substring(equals + 1).trim();
                // For "a='x,y',b=2,c=DATE(01/01/2000)", a gets the STRING x,y and b the NUMBER 2.
                // For c, the five characters "DATE(" and the closing parenthesis are stripped to
                // give the TIME 01/01/2000. A single lone quote is too short to count as a quoted
                // text.
                if (value.length() > 1 && value.startsWith("'") && value.endsWith("'"))
                    holders.add(new ContentAttrHolder(name, value.substring(1, value.length() - 1), ContentAttrType.STRING));
                else if (value.toUpperCase().startsWith("DATE(") && value.endsWith(")"))
                    holders.add(new ContentAttrHolder(name, value.substring(5, value.length() - 1).trim(), ContentAttrType.TIME));
                else
                    holders.add(new ContentAttrHolder(name, value, ContentAttrType.NUMBER));
            }
        }
        return holders;
    }
}
