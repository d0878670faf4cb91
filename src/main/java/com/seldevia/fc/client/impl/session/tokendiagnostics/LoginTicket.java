/*
 * Decodes a login ticket string into its fields and formats them as a readable text dump. The
 * static factory checks for the text prefix and base64-decodes the rest. It then reads a leading
 * version number and dispatches on it. Versions 1 and 2 are read field by field from the binary
 * parser, while the V3 marker causes the whole decoded payload to be deserialized as a UTF-8
 * object-protocol string. Both paths end in the private constructor, and toString renders the
 * stored fields, flag bits and times.
 */
package com.seldevia.fc.client.impl.session.tokendiagnostics;

import com.seldevia.fc.client.impl.objectprotocol.ObjectProtocolV0;
import com.seldevia.fc.client.impl.typeddata.ITypedData;
import com.seldevia.fc.common.DfCriticalException;
import com.seldevia.fc.common.DfException;
import com.seldevia.fc.impl.util.DfSimpleEncoderDecoder;

import java.io.UnsupportedEncodingException;

/**
 * Immutable once built; instances come only from makeFromEncodedForm, since the constructor is
 * private.
 */
public class LoginTicket {
    private static final String TOKEN_NAME_FOR_EXCEPTIONS = "Login ticket";

    private static final String ENCODED_FORM_PREFIX = "DM_TICKET=";

    private static final long V1_FORM = 1L;

    private static final long V2_FORM = 2L;

    private static final long V3_FORM = 1329744416L;

    private static final int V3_OBJECT_VERSION = 3;

    private static final int DM_TICKET_PROP_SERVER = 4;

    private static final int DM_TICKET_PROP_DOCBASE = 2;

    private static final int DM_TICKET_PROP_SINGLE_USE = 8;

    private final long m_version;

    private final long m_tokenSize;

    private final long m_flags;

    private final long m_sequenceNumber;

    private final long m_creationTime;

    private final long m_expirationTime;

    private final long m_signatureLength;

    private final String m_docbaseName;

    private final String m_userName;

    private final String m_domainName;

    private final String m_serverName;

    private final String m_hostName;

    public static boolean isEncodedForm(String form) {
        return form.startsWith(ENCODED_FORM_PREFIX);
    }

    public static LoginTicket makeFromEncodedForm(String encodedForm)
            throws DfException {
        try {
            // Input without the prefix is rejected before any decoding, so the error reports the
            // original string.
            if (!isEncodedForm(encodedForm))
                throw DfException.newDecodingFailedException(
                        TOKEN_NAME_FOR_EXCEPTIONS,
                        encodedForm, null);
            byte[] data = DfSimpleEncoderDecoder.base64Decode(encodedForm.substring(
                    ENCODED_FORM_PREFIX.length()).toCharArray());

            CDataParser cdp = new CDataParser(data);
            // This first unsigned value acts only as a format selector; the V3 path discards the
            // parser and re-reads the full byte array.
            long version = cdp.getUnsigned();
            if ((version == 1L) || (version == 2L)) {
                return makeFromV1OrV2Form(version, cdp);
            }
            if (version == 1329744416L) {
                return makeFromV3Form(data);
            }
            // Any other leading value is reported as the same decoding failure as a missing
            // prefix.
            throw DfException
                    .newDecodingFailedException(
                            TOKEN_NAME_FOR_EXCEPTIONS,
                            encodedForm, null);
        }
        catch (InvalidCDataException icde) {
            // Parser failures from the V1/V2 path are wrapped so callers see a single
            // decoding-failure exception type.
            throw DfException
                    .newDecodingFailedException(
                            TOKEN_NAME_FOR_EXCEPTIONS,
                            encodedForm, icde);
        }
    }

    private static LoginTicket makeFromV3Form(byte[] data)
            throws DfException {
        String form = getStringFormFromData(data);
        ObjectProtocolV0 op = new ObjectProtocolV0();
        ITypedData to = op.deserializeObject(form, null);
        int version = to.getInt("version");
        // The deserialized object carries its own version, which must be exactly 3; otherwise a
        // dedicated unsupported-version exception is thrown instead of a decoding failure.
        if (version != 3) {
            throw DfException
                    .newUnsupportedLoginTicketObjectVersionException(version);
        }
        // The V3 object is not read for a token size, so -1 is stored in its place.
        long tokenSize = -1L;
        long flags = to.getInt("flags");
        long sequenceNumber = to.getInt("sequence_num");
        // Times arrive as int seconds and are widened to milliseconds through the helper, so
        // negative values do not become negative times.
        long createTime = getMillisFromSignedSeconds(to
                .getInt("create_time"));
        long expireTime = getMillisFromSignedSeconds(to
                .getInt("expire_time"));
        long signatureLength = to.getInt("signature_len");
        String docbaseName = to.getString("docbase_name");
        String userName = to.getString("user_name");
        String domainName = to.getString("domain");
        String serverName = to.getString("server_name");
        String hostName = to.getString("host_name");
        return new LoginTicket(version, tokenSize, flags,
                sequenceNumber, createTime, expireTime, signatureLength,
                docbaseName, userName, domainName, serverName, hostName);
    }

    // Negative seconds are mapped above Integer.MAX_VALUE before converting to milliseconds.
    private static long getMillisFromSignedSeconds(int ss) {
        long ms;
        if (ss >= 0)
            ms = ss;
        else {
            // Subtracting a negative value adds its magnitude, for example ss = -1 gives
            // 2147483647 + 1 = 2147483648, then 2147483648000 ms.
            ms = 2147483647L - ss;
        }
        return ms * 1000L;
    }

    private static String getStringFormFromData(byte[] data)
            throws DfException {
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is treated as a critical
            // failure, not a decoding error.
            throw new DfCriticalException("UTF-8 should always be supported",
                    e);
        }
    }

    private static LoginTicket makeFromV1OrV2Form(long version, CDataParser cdp)
            throws InvalidCDataException {
        // The read order must match the binary layout exactly: six unsigned values, then five
        // names, each read consuming the parser's position.
        long tokenSize = cdp.getUnsigned();
        long flags = cdp.getUnsigned();
        long sequenceNumber = cdp.getUnsigned();
        // V1/V2 times are unsigned seconds, scaled to milliseconds to match the V3 path.
        long createTime = cdp.getUnsigned() * 1000L;
        long expireTime = cdp.getUnsigned() * 1000L;
        long signatureLength = cdp.getUnsigned();
        String docbaseName = cdp.getName();
        String userName = cdp.getName();
        String domainName = cdp.getName();
        String serverName = cdp.getName();
        String hostName = cdp.getName();
        return new LoginTicket(version, tokenSize, flags, sequenceNumber,
                createTime, expireTime, signatureLength, docbaseName,
                userName, domainName, serverName, hostName);
    }

    public String toString() {
        DumpLineAccumulator dla = new DumpLineAccumulator();
        dla.addLine("LOGIN TICKET DUMP");
        dla.addLine("==========================================");

        // V3 tickets always hold version 3 here, because makeFromV3Form rejects anything else, so
        // each constructed ticket gets a version line.
        if ((this.m_version == 1L) || (this.m_version == 2L)) {
            dla.addLine("Version         : 5.3");
        } else if (this.m_version == 3L) {
            dla.addLine("Version         : 6.0(" + this.m_version + ")");
        }

        dla.addLine("Scope           : ", getScope());
        dla.addLine("Sequence Number : ", padSequenceNumber());
        dla.addLine("Single Use      : ", getSingleUse());
        dla.addLine("Create Time     : ", TokenDumpUtils
                .getTimeString(this.m_creationTime));
        dla.addLine("Expiration Time : ", TokenDumpUtils
                .getTimeString(this.m_expirationTime));
        dla.addLine("User            : ", this.m_userName);
        dla.addLine("Domain          : ", this.m_domainName);
        dla.addLine("Server          : ", this.m_serverName);
        dla.addLine("Docbase         : ", this.m_docbaseName);
        dla.addLine("Host            : ", this.m_hostName);
        return dla.toString();
    }

    private String getScope() {
        // Bit 4 is tested before bit 2, so flags = 6 reports "server"; only when neither bit is
        // set is the scope "global".
        if ((this.m_flags & 4L) == 4L) {
            return "server";
        }
        if ((this.m_flags & 2L) == 2L) {
            return "docbase";
        }
        return "global";
    }

    private String getSingleUse() {
        // Bit 8 is independent of the scope bits, for example flags = 12 gives scope "server" and
        // single use "Yes".
        if ((this.m_flags & 8L) == 8L)
            return "Yes";
        return "No";
    }

    private String padSequenceNumber() {
        StringBuffer sb = new StringBuffer();
        sb.append(this.m_sequenceNumber);
        // Left-pads with zeros to ten characters, so 42 becomes "0000000042"; values already ten
        // or more characters long are left unchanged.
        while (sb.length() < 10)
            sb.insert(0, "0");
        return sb.toString();
    }

    private LoginTicket(long version, long tokenSize, long flags,
                         long sequenceNumber, long creationTime, long expirationTime,
                         long signatureLenght, String docbaseName, String userName,
                         String domainName, String serverName, String hostName) {
        // The creation and expiration arguments are expected in milliseconds, as both factories
        // convert them before calling.
        this.m_version = version;
        this.m_tokenSize = tokenSize;
        this.m_flags = flags;
        this.m_sequenceNumber = sequenceNumber;
        this.m_creationTime = creationTime;
        this.m_expirationTime = expirationTime;
        this.m_signatureLength = signatureLenght;
        this.m_docbaseName = docbaseName;
        this.m_userName = userName;
        this.m_domainName = domainName;
        this.m_serverName = serverName;
        this.m_hostName = hostName;
    }
}
