package com.seldevia.fc.client.acs.impl.common.sign;

import com.seldevia.fc.client.IDfCollection;
import com.seldevia.fc.client.IDfSession;
import com.seldevia.fc.client.acs.impl.common.util.Apply;
import com.seldevia.fc.client.acs.impl.common.util.IApply;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportContentRequest;
import com.seldevia.fc.client.acs.impl.outbound.export.request.AcsExportRequest;
import com.seldevia.fc.common.DfException;

/**
 * Signs export requests. The content server holds the key content-transfer servers trust, so
 * each request is signed by the server method GET_ACS_SIGNATURE (a proposal of this client: it
 * takes the request text in DATA and the server in SERVER_NAME, and answers a row with the
 * "signature"). A request whose signature cannot be had is left unsigned.
 */
public final class DigSigManager
{
    private static final String SIGN_METHOD = "GET_ACS_SIGNATURE";

    private DigSigManager()
    {
    }

    public static AcsExportRequest[] sign(IDfSession session, AcsExportRequest[] requests) throws DfException
    {
        for (AcsExportRequest request : requests)
        {
            // Each fork is signed on its own, with a server method call of its own.
            sign(session, request.getData());
            if (request.getResource() != null)
                sign(session, request.getResource());
        }
        return requests;
    }

    private static void sign(IDfSession session, AcsExportContentRequest request) throws DfException
    {
        IApply apply = Apply.getInstance(SIGN_METHOD);
        apply.append("DATA", getSignedText(request));
        apply.append("SERVER_NAME", request.getServerName());
        // The method runs in the docbase of the request's object.
        IDfCollection result = apply.apply(session, request.getObjectId());
        try
        {
            // A null result or no row leaves the signature unchanged, so the request goes out
            // without one.
            if (result != null && result.next())
                request.setSignature(result.getString("signature"));
        }
        finally
        {
            // Closed in every case, also when reading the row throws.
            if (result != null)
                result.close();
        }
    }

    /**
     * The values a signature vouches for, in a fixed order.
     */
    private static String getSignedText(AcsExportContentRequest request)
    {
        // Any change of field, order or '|' separator changes the text that is signed. A null
        // value appears as "null".
        return request.getCommandName() + '|' + request.getServerName() + '|' + request.getObjectId() + '|' + request.getFormat() + '|' + request.getPageNumber() + '|' + request.getPageModifier() + '|' + request.getRequestTime() + '|' + request.getDeltaPeriod() + '|' + request.getSignatureVersion();
    }
}
