package com.seldevia.fc.client.impl.objectprotocol;

import com.seldevia.fc.client.impl.connection.LiteTypeManager;
import com.seldevia.fc.client.impl.connection.docbase.IDocbaseConnection;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Version 1 of the object serialization protocol, used with servers that report serialization
 * version 2. The text layout is that of version 0; with time-zone awareness on, time values are
 * exchanged in UTC instead of the client's local time.
 *
 * <p><b>WARNING:</b> This interface is not for external use.
 */
public class ObjectProtocolV1 extends ObjectProtocolV0
{
    public ObjectProtocolV1(IDocbaseConnection connection, LiteTypeManager typeManager, int serializationVersion,
                            boolean timeZoneAware)
    {
        super(connection, typeManager);
        // The version number is kept as it was passed in.
        m_serializationVersion = serializationVersion;
        m_timeZoneAware = timeZoneAware;
    }

    public int getSerializationVersion()
    {
        return m_serializationVersion;
    }

    public boolean isTimeZoneAware()
    {
        return m_timeZoneAware;
    }

    protected SimpleDateFormat getDateFormat()
    {
        // With time-zone awareness off, the base format is returned unchanged.
        SimpleDateFormat format = super.getDateFormat();
        if (!m_timeZoneAware)
            return format;
        // setTimeZone changes the format it is called on. Working on a clone leaves the instance
        // from the base class in its own zone.
        SimpleDateFormat utcFormat = (SimpleDateFormat)format.clone();
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utcFormat;
    }

    private final int m_serializationVersion;
    private final boolean m_timeZoneAware;
}
