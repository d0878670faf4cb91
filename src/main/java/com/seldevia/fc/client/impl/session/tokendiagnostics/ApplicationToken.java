/*
 * Decodes a prefixed, base64-encoded binary token into an immutable value object and renders it as
 * a readable diagnostic dump. makeFromEncodedForm checks the prefix, decodes the rest and walks
 * the bytes with one CDataParser: seven 4-byte header values, five fixed-width names, then two
 * trailing fields whose order depends on the version. Any parse failure becomes a DfException, and
 * toString reads the stored values back through DumpLineAccumulator.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.DfSimpleEncoderDecoder;

public class ApplicationToken
{
    private ApplicationToken(long version, long tokenSize, long flags, long sequenceNumber, long createTime, long expireTime, long signatureLength, String docbaseName, String userName, String domainName,
            String serverName, String hostName, String appData, String machineId)
    {
        m_version = version;
        m_tokenSize = tokenSize;
        m_flags = flags;
        m_sequenceNumber = sequenceNumber;
        m_createTime = createTime;
        m_expireTime = expireTime;
        m_signatureLength = signatureLength;
        m_docbaseName = docbaseName;
        m_userName = userName;
        m_domainName = domainName;
        m_serverName = serverName;
        m_hostName = hostName;
        m_appData = appData;
        m_machineId = machineId;
    }    

	/**
	 * Checks only the prefix, not the payload, so a true result does not mean makeFromEncodedForm
	 * will succeed; a null argument throws NullPointerException.
	 */
	public static boolean isEncodedForm(String form)
    {
		//must at least start with this prefix
        return form.startsWith(ENCODED_FORM_PREFIX);
    }

	public static ApplicationToken makeFromEncodedForm(String encodedForm)
        throws DfException
    {
		ApplicationToken token;
		
        if(!isEncodedForm(encodedForm))
            throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, null);
        
        String base64Form = encodedForm.substring(ENCODED_FORM_PREFIX.length());
        try
        {
            char[] encodedData = base64Form.toCharArray();
            byte[] cData = DfSimpleEncoderDecoder.base64Decode(encodedData);
            
            // One parser carries the read offset through every call below, so the order of these
            // reads is the byte layout; reordering any of them shifts every later field.
            CDataParser parser = new CDataParser(cData);
        	long version = parser.getUnsigned();
            // Only versions 1 and 2 have a known layout, and the check comes before anything else
            // is read.
            if(version != 1 && version != 2)
                throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, null);

            long tokenSize = parser.getUnsigned();
            long flags = parser.getUnsigned();
            long sequenceNumber = parser.getUnsigned();
            // Both times are multiplied by 1000 here, so a decoded 1,700 is stored as 1,700,000.
            long createTime = parser.getUnsigned() * 1000L;
            long expireTime = parser.getUnsigned() * 1000L;
            long signatureLength = parser.getUnsigned();
            // Each name takes 33 bytes, so the header plus five names consume 28 + 165 = 193
            // bytes.
            String docbaseName = parser.getName();
            String userName = parser.getName();
            String domainName = parser.getName();
            String serverName = parser.getName();
            String hostName = parser.getName();
            String appData = null;
            String machineId = null;
            // Version 1 reads 20 bytes of application data then 13 of machine ID (226 bytes in
            // all); version 2 reads 13 of machine ID then 32 of application data (238 bytes).
            if(version == 1)
            { 	
			 	appData = parser.getString(DM_CRYPTO_DIGEST_DATA_LENGTH_SHA1);
			 	machineId = parser.getString(DM_TOKEN_MACHINE_ID_SIZE);
	        }
	        else if(version == 2)
	        { 	
			 	machineId = parser.getString(DM_TOKEN_MACHINE_ID_SIZE);
			 	appData = parser.getString(DM_CRYPTO_DIGEST_DATA_LENGTH_SHA256);
	        }
	        
            token = new ApplicationToken(version, tokenSize, flags, sequenceNumber, createTime, expireTime, signatureLength, docbaseName, userName, domainName, serverName, hostName, appData, machineId);

        }
        catch(InvalidCDataException e)
        {
            // A read past the end of the data is rethrown with the encoded text and the parser
            // exception as cause.
            throw DfException.newDecodingFailedException(TOKEN_NAME_FOR_EXCEPTIONS, encodedForm, e);
        }
        
        return token;
    }

    public String toString()
    {
        DumpLineAccumulator dla = new DumpLineAccumulator();
        dla.addLine("APPLICATION ACCESS CONTROL TOKEN DUMP");
        dla.addLine("==========================================");
        if(m_version == 1)
        	dla.addLine("Version         : 5.3");
        else if(m_version == 2)
        	dla.addLine("Version         : 7.0 (" + m_version + ")");
        // Bit 2 selects docbase scope and bit 4 marks a machine-only token; flags 6 prints docbase
        // and Yes.
        dla.addLine("Scope           : ", (m_flags & 2L) != 0L ? "docbase" : "global");
        dla.addLine("Machine Only    : ", (m_flags & 4L) != 0L ? "Yes" : "No");
        
        dla.addLine("Create Time     : ", TokenDumpUtils.getTimeString(m_createTime));
        dla.addLine("Expiration Time : ", TokenDumpUtils.getTimeString(m_expireTime));
        dla.addLine("User            : ", m_userName);
        dla.addLine("Domain          : ", m_domainName);
        dla.addLine("Server          : ", m_serverName);
        dla.addLine("Docbase         : ", m_docbaseName);
        dla.addLine("Host            : ", m_hostName);
        dla.addLine("Machine ID      : ", m_machineId);
        // The application data itself is never printed; a fixed row of asterisks replaces it.
        dla.addLine("Application ID  : **********");        
        
        return dla.toString();
    }

    private static final String TOKEN_NAME_FOR_EXCEPTIONS = "Application access control token";
    private static final String ENCODED_FORM_PREFIX = "DM_TOKEN=";
    private static final int DM_CRYPTO_DIGEST_DATA_LENGTH_SHA1 = 20;
    private static final int DM_CRYPTO_DIGEST_DATA_LENGTH_SHA256 = 32;
    private static final int DM_TOKEN_MACHINE_ID_SIZE = 13;
    
    private final long m_version;
    private final long m_tokenSize;
    private final long m_flags;
    private final long m_sequenceNumber;
    private final long m_createTime;
    private final long m_expireTime;
    private final long m_signatureLength;
    private final String m_docbaseName;
    private final String m_userName;
    private final String m_domainName;
    private final String m_serverName;
    private final String m_hostName;
    private final String m_appData;
    private final String m_machineId;    
}
