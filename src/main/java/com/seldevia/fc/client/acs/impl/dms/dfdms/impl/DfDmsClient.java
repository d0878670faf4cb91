/*
 * Implements the messaging client over plain HTTP: messages and destinations built by this class
 * are turned into URL-encoded forms, each message is posted on its own connection, and the trimmed
 * reply body becomes that message's id. Message and Destination only store what their setters
 * receive; toForm reads their fields directly, so objects made elsewhere fail the cast in send or
 * toForm.
 */
package com.seldevia.fc.client.acs.impl.dms.dfdms.impl;

import com.seldevia.dms.client.common.DmsClientException;
import com.seldevia.dms.client.message.IDmsClientMessage;
import com.seldevia.dms.client.message.IDmsClientMessageDestination;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The messaging client of this product: it posts each message to the messaging server as an
 * HTTP form (destinations as repeated fields "dest_id", "dest_name", "dest_url",
 * "dest_delivery"), and reads the id the server gave the message from the reply body.
 */
final class DfDmsClient implements IDfDmsClient
{
    /**
     * One charset for the request body, the URL encoding of values and the decoding of the reply.
     */
    private static final String ENCODING = "UTF-8";
    /**
     * The client holds no state, so one instance is shared.
     */
    private static final DfDmsClient INSTANCE = new DfDmsClient();

    private DfDmsClient()
    {
    }

    static IDfDmsClient getInstance()
    {
        return INSTANCE;
    }

    public IDmsClientMessage newMessage()
    {
        return new Message();
    }

    public IDmsClientMessageDestination newDestination()
    {
        return new Destination();
    }

    /**
     * Ids come back in message order; a failing post stops the loop, and messages before it stay
     * posted.
     */
    public String[] send(String messagePostUrl, IDmsClientMessage[] messages) throws DmsClientException
    {
        String[] ids = new String[messages.length];
        for (int i = 0; i < messages.length; i++)
            ids[i] = post(messagePostUrl, ((Message)messages[i]).toForm());
        return ids;
    }

    private static String post(String url, String form) throws DmsClientException
    {
        try
        {
            HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
            // POST with output enabled; the form goes in the body, declared as UTF-8 form data.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + ENCODING);
            // The stream is closed in finally, before the response code is read.
            OutputStream out = connection.getOutputStream();
            try
            {
                out.write(form.getBytes(ENCODING));
            }
            finally
            {
                out.close();
            }
            int status = connection.getResponseCode();
            // Only 2xx passes: 200 or 204 give 2, while 302 gives 3 and 500 gives 5 and fail with
            // status and reason.
            if (status / 100 != 2)
                throw new DmsClientException("The messaging server answered " + status + " " + connection.getResponseMessage());
            // Reached only on 2xx; the reply is read fully into memory in 4 KiB reads.
            InputStream in = connection.getInputStream();
            try
            {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1;)
                    reply.write(buffer, 0, n);
                // Surrounding whitespace, such as a trailing newline, is trimmed from the id.
                return new String(reply.toByteArray(), ENCODING).trim();
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            // Connection, write and read errors all become DmsClientException with the URL and
            // cause.
            throw new DmsClientException("Cannot post to " + url, e);
        }
    }

    private static final class Destination implements IDmsClientMessageDestination
    {
        private String m_id;
        private String m_name;
        private String m_url;
        private String m_deliveryType;

        public void setId(String id)
        {
            m_id = id;
        }

        public void setName(String name)
        {
            m_name = name;
        }

        public void setUrl(String url)
        {
            m_url = url;
        }

        public void setDeliveryType(String deliveryType)
        {
            m_deliveryType = deliveryType;
        }
    }

    private static final class Message implements IDmsClientMessage
    {
        private String m_name;
        private String m_type;
        private String m_body;
        private String m_objectId;
        private String m_docbaseId;
        private long m_contentSize;
        private int m_priority;
        /**
         * Starts empty so toForm can loop without a null check.
         */
        private List<IDmsClientMessageDestination> m_destinations = new ArrayList<IDmsClientMessageDestination>();
        private Date m_creationDate;
        private Date m_expirationDate;
        private String m_version;

        public void setName(String name)
        {
            // Rejects null and empty names at once rather than at send time.
            if (name == null || name.length() == 0)
                throw new IllegalArgumentException("A message needs a name");
            m_name = name;
        }

        public void setType(String type)
        {
            m_type = type;
        }

        public void setBody(String body)
        {
            m_body = body;
        }

        public void setObjectId(String objectId)
        {
            m_objectId = objectId;
        }

        public void setDocbaseId(String docbaseId)
        {
            m_docbaseId = docbaseId;
        }

        public void setContentSize(long contentSize)
        {
            m_contentSize = contentSize;
        }

        public void setPriority(int priority)
        {
            m_priority = priority;
        }

        public void setDestinations(List<IDmsClientMessageDestination> destinations)
        {
            // Null resets to an empty list; a given list is kept as passed, not copied.
            m_destinations = destinations == null ? new ArrayList<IDmsClientMessageDestination>() : destinations;
        }

        public void setCreationDate(Date creationDate)
        {
            m_creationDate = creationDate;
        }

        public void setExpirationDate(Date expirationDate)
        {
            m_expirationDate = expirationDate;
        }

        public void setVersion(String version)
        {
            m_version = version;
        }

        /**
         * Builds the body in a fixed order: message fields, then four fields per destination.
         */
        String toForm() throws DmsClientException
        {
            StringBuilder sb = new StringBuilder();
            add(sb, "name", m_name);
            add(sb, "type", m_type);
            add(sb, "body", m_body);
            add(sb, "object_id", m_objectId);
            add(sb, "docbase_id", m_docbaseId);
            // Size and priority are always sent, even when zero.
            add(sb, "content_size", String.valueOf(m_contentSize));
            add(sb, "priority", String.valueOf(m_priority));
            // Dates go as milliseconds since the epoch; an unset date is left out.
            add(sb, "creation_date", m_creationDate == null ? null : String.valueOf(m_creationDate.getTime()));
            add(sb, "expiration_date", m_expirationDate == null ? null : String.valueOf(m_expirationDate.getTime()));
            add(sb, "version", m_version);
            for (IDmsClientMessageDestination d : m_destinations)
            {
                // Destinations must come from newDestination; any other implementation fails this
                // cast.
                Destination destination = (Destination)d;
                add(sb, "dest_id", destination.m_id);
                add(sb, "dest_name", destination.m_name);
                add(sb, "dest_url", destination.m_url);
                add(sb, "dest_delivery", destination.m_deliveryType);
            }
            return sb.toString();
        }

        private static void add(StringBuilder sb, String name, String value) throws DmsClientException
        {
            // Null values are left out altogether, not sent empty.
            if (value == null)
                return;
            try
            {
                // '&' goes only between pairs, never first.
                if (sb.length() > 0)
                    sb.append('&');
                // Example: name "a b&c" becomes "name=a+b%26c".
                sb.append(name).append('=').append(URLEncoder.encode(value, ENCODING));
            }
            catch (UnsupportedEncodingException e)
            {
                // Only raised if the platform lacks the charset.
                throw new DmsClientException("Cannot encode " + name, e);
            }
        }
    }
}
