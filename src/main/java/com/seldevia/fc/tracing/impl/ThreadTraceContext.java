package com.seldevia.fc.tracing.impl;

import com.seldevia.fc.tracing.IUserTracingInfo;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * The tracing state of one thread: the open calls, the items waiting to be written (in order of
 * entrance), the call depth, and the user last seen on the thread.
 */
class ThreadTraceContext {
    /** Trace items of the calls not yet exited, innermost last. */
    private final Deque<TraceItem> m_methodStack = new ArrayDeque<TraceItem>();
    /** Items in order of entrance; written once they and all before them are complete. */
    private final LinkedList<TraceItem> m_pending = new LinkedList<TraceItem>();
    /** For each entered call, whether it is traced; the depth is the size. */
    private final Deque<Boolean> m_calls = new ArrayDeque<Boolean>();
    /**
     * Number of RPCs open on this thread; exitRpc never takes it below zero.
     */
    private int m_rpcDepth;
    /**
     * Nesting count of disable calls. An extra enable cannot go below zero, so it does not cancel
     * a later disable.
     */
    private int m_disableCount;
    /**
     * A single switch, apart from the count; tracing is off while either is set.
     */
    private boolean m_muted;
    private String m_threadUserName;
    private IUserTracingInfo m_threadUserInfo;
    private int m_rpcCount;
    /**
     * -1 while no open call has matched. exitCall clears it once the matched call exits.
     */
    private int m_matchedMethodDepth = -1;

    /**
     * Leaves the call depth, RPC depth and matched depth as they are.
     */
    void resetStack() {
        m_methodStack.clear();
        m_pending.clear();
    }

    void pushMethodTraceItem(TraceItem item) {
        m_methodStack.addLast(item);
        // Also queued, so output keeps entrance order. It is written only once methodExited marks
        // it complete.
        m_pending.addLast(item);
    }

    /**
     * Removes and returns the innermost open item, or null when there is none.
     */
    TraceItem popMethodTraceItem() {
        return m_methodStack.pollLast();
    }

    /**
     * Adds a complete item (a log event) to those waiting to be written.
     */
    void pushTraceItem(TraceItem item) {
        m_pending.addLast(item);
    }

    /**
     * Writes, in order, the waiting items that are complete, up to the first that is not.
     */
    void trace(Logger logger) {
        // An open outer call holds back everything queued after it, nested items included, until
        // it exits.
        while (!m_pending.isEmpty() && m_pending.getFirst().isExited()) {
            logger.debug(m_pending.removeFirst());
        }
    }

    /**
     * Adds to every open RPC item on the stack, not only the innermost.
     */
    void addTimeAdjustmentToSurroundingRpcTraceItems(long nanos) {
        Iterator<TraceItem> it = m_methodStack.iterator();
        while (it.hasNext()) {
            TraceItem item = it.next();
            if (item.isRpcItem()) {
                item.addTimeAdjustment(nanos);
            }
        }
    }

    /**
     * Records the entrance of a call and whether it is traced; returns the new depth.
     */
    int enterCall(boolean traced) {
        m_calls.addLast(Boolean.valueOf(traced));
        return m_calls.size();
    }

    /**
     * Records the exit of the innermost call; returns whether it was traced.
     */
    boolean exitCall() {
        Boolean traced = m_calls.pollLast();
        // After the pop, a matched depth above the remaining depth means the matched call has just
        // exited. E.g. matched at 3: exiting depth 3 leaves size 2, so the match is cleared.
        if (m_matchedMethodDepth > m_calls.size()) {
            m_matchedMethodDepth = -1;
        }
        // An exit without an entrance gives false instead of failing.
        return traced != null && traced.booleanValue();
    }

    int getCallDepth() {
        return m_calls.size();
    }

    int getRpcDepth() {
        return m_rpcDepth;
    }

    void enterRpc() {
        m_rpcDepth++;
    }

    void exitRpc() {
        if (m_rpcDepth > 0) {
            m_rpcDepth--;
        }
    }

    /**
     * Depth (1 = outermost) of the call that matched a method name filter, or -1 when none did.
     */
    int getMatchedMethodDepth() {
        return m_matchedMethodDepth;
    }

    void setMatchedMethodDepth(int depth) {
        m_matchedMethodDepth = depth;
    }

    void disable() {
        m_disableCount++;
    }

    void enable() {
        if (m_disableCount > 0) {
            m_disableCount--;
        }
    }

    boolean isDisabled() {
        return m_disableCount > 0 || m_muted;
    }

    void setMuted(boolean muted) {
        m_muted = muted;
    }

    String getThreadUserName() {
        return m_threadUserName;
    }

    void setThreadUserName(String user) {
        m_threadUserName = user;
    }

    IUserTracingInfo getThreadUserInfo() {
        return m_threadUserInfo;
    }

    void setThreadUserInfo(IUserTracingInfo info) {
        m_threadUserInfo = info;
        // A null user leaves the last known name in place.
        if (info != null && info.getUser() != null) {
            m_threadUserName = info.getUser();
        }
    }

    int getRpcCount() {
        return m_rpcCount;
    }

    void setRpcCount(int rpcCount) {
        m_rpcCount = rpcCount;
    }
}
