package com.seldevia.fc.client.impl.connection.netwise;

import com.seldevia.fc.common.DfException;

/**
 * A message that does not follow the wire protocol: a wrong field, sequence number or status.
 */
public class ProtocolException extends DfException {
    public ProtocolException(String message) {
        // Carries only a message text, not a message id with arguments.
        super(message);
    }
}
