/*
 * Reads big-endian 4-byte unsigned integers and fixed-width NUL-terminated text fields from a byte
 * array through one shared offset that each call advances, so callers must request fields in the
 * order they were written.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

public class CDataParser
{

    public CDataParser(byte cData[])
    {
        m_offset = 0;
        m_cData = cData;
    }

    /**
     * Bytes are masked with 255 and combined high byte first: 00 00 01 02 gives 258, and the
     * maximum is 4294967295. Fails without moving the offset when fewer than four bytes remain.
     */
    public long getUnsigned()
        throws InvalidCDataException
    {
        long value;
        if(m_cData.length < m_offset + 4)
            throw new InvalidCDataException();
        long result = 0L;
        result = m_cData[m_offset] & 255;
        result <<= 8;
        result |= m_cData[m_offset + 1] & 255;
        result <<= 8;
        result |= m_cData[m_offset + 2] & 255;
        result <<= 8;
        result |= m_cData[m_offset + 3] & 255;
        m_offset += 4;
        value = result;
        return value;
    }

    public String getName()
        throws InvalidCDataException
    {
        String name;
        name = getString(33);
        return name;
    }

    public String getString(int size)
        throws InvalidCDataException
    {
        String result;
        if(m_cData.length < m_offset + size)
            throw new InvalidCDataException();
        StringBuffer sb = new StringBuffer();
        // read up to the first NUL byte, staying inside this field
        for(int i = 0; i < size && i < 32; i++)
        {
            char ch = (char)m_cData[m_offset + i];
            if(ch == 0)
                break;
            sb.append(ch);
        }

        // Advances by the full size even when text stops early at a NUL or at 32 characters,
        // keeping the next field aligned.
        m_offset += size;
        result = sb.toString();
        return result;
    }

    private static final int NAME_LENGTH = 33;
    private final byte m_cData[];
    private int m_offset;
}
