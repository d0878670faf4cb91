/*
 * Delivers a message by finding the messaging client and the post URL of the messaging server,
 * then handing both to the message sender; the URL is queried anew on every send.
 */
package com.seldevia.fc.client.acs.impl.dms.acs.impl;

import com.seldevia.fc.client.DfQuery;
import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfQuery;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.AcsGlobalRegistryImpl;
import com.seldevia.fc.client.acs.impl.dms.DfDmsException;
import com.seldevia.fc.client.acs.impl.dms.acs.IAcsMessageSendFactory;
import com.seldevia.fc.client.acs.impl.dms.dfdms.IDfDmsProxy;
import com.seldevia.fc.client.acs.impl.dms.dfdms.impl.DfDmsFactory;
import com.seldevia.fc.client.acs.impl.dms.message.IAcsDmsMessage;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.StringUtil;

/**
 * Sends messages to the messaging server registered in the global registry.
 */
public final class AcsMessageSendFactory implements IAcsMessageSendFactory
{
    /**
     * Reads message_post_url of the messaging configuration objects kept in the
     * /System/NetworkLocation folder.
     */
    private static final String POST_URL_QUERY = "select message_post_url from dm_dms_config WHERE FOLDER('/System/NetworkLocation')";

    private static final AcsMessageSendFactory INSTANCE = new AcsMessageSendFactory();

    private AcsMessageSendFactory()
    {
    }

    public static IAcsMessageSendFactory getInstance()
    {
        return INSTANCE;
    }

    public void send(IAcsDmsMessage message) throws DfException
    {
        IDfDmsProxy proxy = DfDmsFactory.getDmsProxy();
        // No messaging client means the send fails before any query runs.
        if (proxy == null)
            throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { "The messaging client is unavailable" });
        MessageSender.send(getMessagePostUrl(), message, proxy);
    }

    private static String getMessagePostUrl() throws DfException
    {
        // Uses the global registry's session, not one of the caller.
        IDfSession session = AcsGlobalRegistryImpl.getInstance().getSession();
        IDfQuery query = new DfQuery();
        query.setDQL(POST_URL_QUERY);
        IDfCollection collection = query.execute(session, DfQuery.DF_READ_QUERY);
        try
        {
            // The first row with a non-empty URL wins; empty or null values are skipped.
            while (collection.next())
            {
                String url = collection.getString("message_post_url");
                if (!StringUtil.isEmptyOrNull(url))
                    return url;
            }
        }
        finally
        {
            // Closed on every path, including the early return.
            collection.close();
        }
        // Reached when no row, or no non-empty URL, is found.
        throw new DfDmsException("DFC_ACS_DMS_MESSAGE_SEND_ERROR", new Object[] { "No messaging server is registered" });
    }
}
