/*
 * Holds the user, session, session-manager hash and RPC count shown in trace lines. update merges
 * another info into this one, taking only the fields that are set.
 */
package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserTracingInfo;

/**
 * The user details recorded in trace lines.
 */
public class UserTracingInfo implements IUserTracingInfo {
    private String m_user;
    private String m_sessionId;
    private int m_sessionManagerIdHash;
    private int m_rpcCount;

    public UserTracingInfo(String user, String sessionId, int sessionManagerIdHash, int rpcCount) {
        m_user = user;
        m_sessionId = sessionId;
        m_sessionManagerIdHash = sessionManagerIdHash;
        m_rpcCount = rpcCount;
    }

    public String getUser() {
        return m_user;
    }

    public String getSessionId() {
        return m_sessionId;
    }

    public int getSessionManagerIdHash() {
        return m_sessionManagerIdHash;
    }

    public int getRpcCount() {
        return m_rpcCount;
    }

    public void setRpcCount(int rpcCount) {
        m_rpcCount = rpcCount;
    }

    /**
     * Copies only non-null strings and non-zero ints, so update can never reset a field. Example:
     * an info with a null user and an RPC count of 5 changes only m_rpcCount, to 5.
     */
    public void update(IUserTracingInfo info) {
        // Merging with itself would change nothing, so it is skipped.
        if (info == null || info == this) {
            return;
        }
        if (info.getUser() != null) {
            m_user = info.getUser();
        }
        if (info.getSessionId() != null) {
            m_sessionId = info.getSessionId();
        }
        if (info.getSessionManagerIdHash() != 0) {
            m_sessionManagerIdHash = info.getSessionManagerIdHash();
        }
        if (info.getRpcCount() != 0) {
            m_rpcCount = info.getRpcCount();
        }
    }
}
